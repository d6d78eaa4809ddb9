package app.asn1.util;

import org.spongycastle.asn1.ASN1EncodableVector;
import org.spongycastle.asn1.DERSequence;

public final class Asn1Util {

    /**
     * Appends the class name, then line, and returns the whole builder contents, including
     * anything already in sb.
     */
    public static String appendClassName(Class className, StringBuilder sb, String line) {
        return sb.append(className.getName()).append(line).toString();
    }

    // Wraps v1 in a DER sequence, adds it to v2 and returns a fresh, empty vector.
    public static ASN1EncodableVector addSequence(ASN1EncodableVector v1, ASN1EncodableVector v2) {
        // The sequence snapshots v1 at this point; v1 itself is left as is, so callers usually
        // switch to the returned vector.
        v2.add(new DERSequence(v1));
        return new ASN1EncodableVector();
    }

}
