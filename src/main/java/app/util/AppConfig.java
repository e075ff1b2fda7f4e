package app.util;

public class AppConfig {

    // First part of the Base64 text decoded in AppUtils
    public static String encodedPrefix = "Y29tLmFwcHNtZC5l";

    public static String encodedKey = "eUE0VlQ4NnE4cnJyR1dxQQP02pNGUeej4emfArdhJAXBfpweFTq4V5pTBVhDYU1Q";

    public static int counter = 0;
    public static int interstitialInterval = 4;
}
