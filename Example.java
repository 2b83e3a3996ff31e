/*
 * Prints the native greeting and whether the licence pair args[0] and args[1] is accepted, then
 * decodes the hex tag in args[2] and prints selected fields.
 */
import com.calmezo.rifdmastercore.*;

public class Example {
    public static void main(String[] args) {
        System.out.println(LibCore.stringFromJNI());
        System.out.println("licence accepted: " + LibCore.verifyLicense(args[0], args[1]));
        ProductInfo p = LibCore.decode(LibCore.HexStringToByteArray(args[2]), args[0]);
        System.out.println(p == null ? "not a product tag"
            : p.version + " " + p.kind + " " + p.model + " " + p.manufacturer + " " + p.releaseDate);
    }
}
