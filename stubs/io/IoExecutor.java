// Stand-in for a Play Store asset-delivery internal type (not served).
package io;

public class IoExecutor {
}
