package app.asn1.util;

import org.spongycastle.asn1.ASN1EncodableVector;
import org.spongycastle.asn1.DERSequence;

public final class Asn1Util {

    /**
     * Appends the class name, then line, and returns the whole builder contents, including
     * anything already in sb.
     */
    public static String appendClassName(Class clazz, StringBuilder sb, String line) {
        return sb.append(clazz.getName()).append(line).toString();
    }

    // Wraps inner in a DER sequence, adds it to outer and returns a fresh, empty vector.
    public static ASN1EncodableVector addSequence(ASN1EncodableVector inner, ASN1EncodableVector outer) {
        // The sequence snapshots inner at this point; inner itself is left as is, so callers
        // usually switch to the returned vector.
        outer.add(new DERSequence(inner));
        return new ASN1EncodableVector();
    }

}
