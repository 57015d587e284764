/*
 * Tests the constants of AesGcmKeyParser. PARAMETER_PARSER turns a SerializedKey (type URL, proto
 * bytes, prefix-type number and id 42) into a Delegate holding AesGcmParameters, the key bytes and
 * the id requirement. The other constants serve unrelated roles: writing a response bundle,
 * scaling a dimension, wrapping JSON or a primitive, and turning a binder into a service
 * interface. The proto and parse helpers build the serialized input.
 */
package app.keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import android.util.TypedValue;

import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.proto.AesGcmKey;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.ByteString;

import java.security.GeneralSecurityException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.android.play.core.assetpacks.AssetPackExtractionService;

import render.Delegate;
import render.DelegateWrapper;
import render.JsonKeyset;
import render.SerializedKey;
import units.DimensionType;

@RunWith(RobolectricTestRunner.class)
public class AesGcmKeyParserTest {
    /**
     * The only type URL the parser accepts; any other URL is rejected with
     * IllegalArgumentException.
     */
    private static final String URL = "type.googleapis.com/google.crypto.tink.AesGcmKey";

    /**
     * Only the version and the key length vary between cases; no assertion depends on the key's
     * contents.
     */
    private static ByteString proto(int version, int size) {
        return AesGcmKey.newBuilder().setVersion(version).setKeyValue(ByteString.copyFrom(new byte[size])).build().toByteString();
    }

    /**
     * Passes the prefix type as its protobuf number and a fixed id requirement of 42, which the
     * parsed key must carry through.
     */
    private static Delegate parse(String url, ByteString value, OutputPrefixType type) throws GeneralSecurityException {
        return (Delegate) AesGcmKeyParser.PARAMETER_PARSER.parseParameters(new SerializedKey(url, value, type.getNumber(), 42));
    }

    @Test
    public void parsesSerializedKey() throws Exception {
        byte[] keyBytes = new byte[32];
        // One distinct byte lets the later equality check catch key bytes that were dropped or
        // reordered.
        keyBytes[5] = 7;
        ByteString value = AesGcmKey.newBuilder().setKeyValue(ByteString.copyFrom(keyBytes)).build().toByteString();
        Delegate key = parse(URL, value, OutputPrefixType.TINK);
        assertEquals(32, key.parameters.keySizeBytes);
        // IV and tag sizes are fixed at 12 and 16 bytes whatever the key size.
        assertEquals(12, key.parameters.ivSizeBytes);
        assertEquals(16, key.parameters.tagSizeBytes);
        assertEquals(AesGcmParameters.Variant.TINK, key.parameters.variant);
        assertEquals(ByteString.copyFrom(keyBytes), key.keyBytes);
        assertEquals(Integer.valueOf(42), key.idRequirement);
    }

    @Test
    public void variantFollowsPrefixType() throws Exception {
        // LEGACY and CRUNCHY both map to the CRUNCHY variant and RAW maps to NO_PREFIX; 16- and
        // 24-byte keys are accepted as well as 32.
        assertEquals(AesGcmParameters.Variant.CRUNCHY, parse(URL, proto(0, 16), OutputPrefixType.LEGACY).parameters.variant);
        assertEquals(AesGcmParameters.Variant.NO_PREFIX, parse(URL, proto(0, 24), OutputPrefixType.RAW).parameters.variant);
        assertEquals(AesGcmParameters.Variant.CRUNCHY, parse(URL, proto(0, 16), OutputPrefixType.CRUNCHY).parameters.variant);
    }

    @Test
    public void rejectsBadKeys() {
        assertThrows(IllegalArgumentException.class, () -> parse("type.googleapis.com/google.crypto.tink.AesEaxKey", proto(0, 16), OutputPrefixType.TINK));
        // Version 1 is refused, and so is a 20-byte key, a length outside the accepted 16, 24 and
        // 32.
        assertThrows(GeneralSecurityException.class, () -> parse(URL, proto(1, 16), OutputPrefixType.TINK));
        assertThrows(GeneralSecurityException.class, () -> parse(URL, proto(0, 20), OutputPrefixType.TINK));
        GeneralSecurityException prefix = assertThrows(GeneralSecurityException.class, () -> parse(URL, proto(0, 16), OutputPrefixType.UNKNOWN_PREFIX));
        assertEquals("Unable to parse OutputPrefixType: UNKNOWN_PREFIX", prefix.getMessage());
        // A single 0xff byte is not a valid AesGcmKey message, so proto parsing fails with this
        // message.
        GeneralSecurityException bytes = assertThrows(GeneralSecurityException.class, () -> parse(URL, ByteString.copyFrom(new byte[] {(byte) 0xff}), OutputPrefixType.TINK));
        assertEquals("Parsing AesGcmKey failed", bytes.getMessage());
    }

    @Test
    public void servesOtherRoles() throws Exception {
        Bundle[] sent = new Bundle[1];
        AesGcmKeyParser.OBJECT_WRITER.writeTo((render.ResponseSink) response -> sent[0] = response);
        // The writer sends a bundle whose response_code is 11.
        assertEquals(11, sent[0].getInt("response_code"));

        // 10 px times 1.25 is 12.5, which comes back as 13.
        assertEquals(13, AesGcmKeyParser.DIMENSION_SCALER.scaleDimension(new DimensionType(10, TypedValue.COMPLEX_UNIT_PX), 1.25f));

        JSONObject json = new JSONObject();
        assertSame(json, ((JsonKeyset) AesGcmKeyParser.JSON_WRAPPER.fromJson(json)).json);

        Delegate key = parse(URL, proto(0, 16), OutputPrefixType.TINK);
        assertSame(key, ((DelegateWrapper) AesGcmKeyParser.RESULT_CONVERTER.wrapPrimitive(key)).delegate);
    }

    @Test
    public void givesServiceInterfaceForBinder() {
        AssetPackExtractionService service = new AssetPackExtractionService();
        ExtractionManager manager = new ExtractionManager();
        // The first constructor argument is null; the handler keeps the service and manager and
        // logs under the service's simple name.
        AssetPackExtractionHandler handler = new AssetPackExtractionHandler(null, service, manager);
        assertSame(service, handler.service);
        assertSame(manager, handler.provider);
        assertEquals("AssetPackExtractionService", handler.logger.tag);
        // A local handler converts to itself; a bare Binder is wrapped in a proxy whose asBinder
        // returns the original binder.
        assertSame(handler, AesGcmKeyParser.SERVICE_CONNECTOR.toInterface(handler));

        Binder remote = new Binder();
        IInterface proxy = (IInterface) AesGcmKeyParser.SERVICE_CONNECTOR.toInterface(remote);
        assertSame(remote, proxy.asBinder());
    }
}
