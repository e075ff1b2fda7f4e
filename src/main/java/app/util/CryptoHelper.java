package app.util;

/**
 * Written as no working decoder: it keeps the key it is given, and decrypt hands its text back as
 * it is. The database stand-in has no encryption, so that text serves as its password.
 */
public class CryptoHelper {
    public final String key;

    public CryptoHelper(String key) {
        this.key = key;
    }

    public String decrypt(String text) {
        return text;
    }
}
