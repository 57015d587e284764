// Stand-in for a Play Store asset-delivery internal type (not served).
package app.keys;

public class KeyStore {
}
