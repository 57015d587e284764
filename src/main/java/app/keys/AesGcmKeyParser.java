/*
 * Turns a serialized Tink AES-GCM key record into a typed key object, and bundles several
 * single-method callbacks into one class. parseParameters checks the type URL and parses the
 * AesGcmKey proto. It then rejects any version other than 0 and any key length other than 16, 24
 * or 32 bytes, fixes the IV and tag sizes, and maps the output prefix type to a variant. It builds
 * the parameters first and then the key. The remaining methods are one-line adapters that hand off
 * to other helpers.
 */
package app.keys;

import android.os.IBinder;

import androidx.activity.GraphSupport;

import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.proto.AesGcmKey;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import org.json.JSONObject;

import connect.ServiceConnector;
import connect.ServiceStubs;
import prefix.PrefixTypes;
import ads.render.AbstractDelegate;
import render.AesGcmParams;
import render.Delegate;
import render.DelegateWrapper;
import render.DimensionScaler;
import render.JsonKeyset;
import render.JsonWrapper;
import render.KeyBuilder;
import render.KeyData;
import render.ObjectWriter;
import render.ParameterParser;
import render.ResponseSink;
import render.SerializedKey;
import ads.render.SourceHolder;
import units.DimensionException;
import units.DimensionType;
import util.ResultConverter;
import util.UnitConverter;

public final class AesGcmKeyParser
        implements ServiceConnector, ResultConverter, ParameterParser, ObjectWriter, DimensionScaler, JsonWrapper {
    /**
     * The class has no instance fields, so these six constants behave identically and differ only
     * in the role callers use them for.
     */
    public static final AesGcmKeyParser SERVICE_CONNECTOR = new AesGcmKeyParser();
    public static final AesGcmKeyParser RESULT_CONVERTER = new AesGcmKeyParser();
    public static final AesGcmKeyParser PARAMETER_PARSER = new AesGcmKeyParser();
    public static final AesGcmKeyParser OBJECT_WRITER = new AesGcmKeyParser();
    public static final AesGcmKeyParser DIMENSION_SCALER = new AesGcmKeyParser();
    public static final AesGcmKeyParser JSON_WRAPPER = new AesGcmKeyParser();

    @Override
    public AbstractDelegate parseParameters(KeyData keyData) throws GeneralSecurityException {
        // A KeyData that is not a SerializedKey fails the cast with ClassCastException before the
        // URL is compared. A URL mismatch raises IllegalArgumentException rather than
        // GeneralSecurityException.
        if (!((SerializedKey) keyData).typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
        }
        try {
            AesGcmKey proto = AesGcmKey.parseFrom(((SerializedKey) keyData).value, ExtensionRegistryLite.getEmptyRegistry());
            if (proto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            SourceHolder builder = new SourceHolder(null, null);
            int keySize = proto.getKeyValue().size();
            // Sizes are in bytes, so only AES-128, AES-192 and AES-256 keys pass. For example, a
            // 20-byte key is rejected with a message naming 20.
            if (keySize != 16 && keySize != 24 && keySize != 32) {
                throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                        Integer.valueOf(keySize)));
            }
            builder.keySizeBytes = keySize;
            // IV and tag sizes are not read from the proto: every parsed key gets a 12-byte IV and
            // a 16-byte tag.
            builder.ivSizeBytes = 12;
            builder.tagSizeBytes = 16;
            int prefixType = ((SerializedKey) keyData).outputPrefixType;
            // Maps the serialized output prefix type to the parameters variant
            int prefixIndex = PrefixTypes.ordinal(prefixType);
            AesGcmParameters.Variant variant;
            // Traced by index: 1 gives TINK, 2 and 4 both give CRUNCHY, and 3 gives NO_PREFIX. Any
            // other index throws, naming the prefix type in the message.
            if (prefixIndex != 1) {
                if (prefixIndex != 2) {
                    if (prefixIndex == 3) {
                        variant = AesGcmParameters.Variant.NO_PREFIX;
                    } else {
                        if (prefixIndex != 4) {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: "
                                    + GraphSupport.prefixTypeName(prefixType));
                        }
                        variant = AesGcmParameters.Variant.CRUNCHY;
                    }
                } else {
                    variant = AesGcmParameters.Variant.CRUNCHY;
                }
            } else {
                variant = AesGcmParameters.Variant.TINK;
            }
            builder.variant = variant;
            AesGcmParams params = builder.build();
            KeyBuilder keyBuilder = new KeyBuilder(null);
            keyBuilder.parameters = params;
            // toByteArray copies the key bytes out of the proto, and the builder receives its own
            // ByteString built from that copy.
            keyBuilder.keyBytes = ByteString.copyFrom(proto.getKeyValue().toByteArray());
            keyBuilder.idRequirement = ((SerializedKey) keyData).idRequirement;
            return keyBuilder.build();
        } catch (InvalidProtocolBufferException e) {
            // Malformed proto bytes surface to callers as GeneralSecurityException, like the other
            // rejections in this method.
            throw new GeneralSecurityException("Parsing AesGcmKey failed");
        }
    }

    @Override
    public void writeTo(Object resultsReceiver) {
        ((ResponseSink) resultsReceiver).send(ResponseHelper.createResponse(11, null, null));
    }

    @Override
    public Object scaleDimension(DimensionType dimension, float scale) throws DimensionException {
        // Converts the dimension, multiplies by scale and rounds to the nearest whole number. For
        // example, a converted 10 at scale 1.5 gives 15.
        return Math.round(UnitConverter.convert(dimension) * scale);
    }

    @Override
    public Object fromJson(JSONObject jsonObject) {
        return new JsonKeyset(jsonObject);
    }

    @Override
    public Object wrapPrimitive(AbstractDelegate delegate) throws GeneralSecurityException {
        return new DelegateWrapper((Delegate) delegate);
    }

    @Override
    public Object toInterface(IBinder binder) {
        return ServiceStubs.asInterface(binder);
    }
}
