/*
 * Checks two disk cache keys against SHA-256. The empty key feeds no bytes to the digest, and an
 * object key feeds its object's text. Object keys are equal and hash alike exactly when their
 * objects are equal, and they refuse a null object.
 */
package app.cachekey;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.security.MessageDigest;

import org.junit.Test;

public class CacheKeyTest {
    /**
     * SHA-256 of the text's UTF-8 bytes, which is the expected digest for a key that writes that
     * text.
     */
    private static byte[] sha256(String text) throws Exception {
        return MessageDigest.getInstance("SHA-256").digest(text.getBytes(UTF_8));
    }

    @Test
    public void emptyKeyAddsNothingAndObjectKeyDigestsTheObjectsText() throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        EmptyCacheKey.getInstance().updateDiskCacheKey(digest);
        // digest() also resets the MessageDigest, so the next key starts from an empty state.
        assertArrayEquals(sha256(""), digest.digest());

        // 42 is boxed to an Integer whose text is "42".
        new ObjectCacheKey(42).updateDiskCacheKey(digest);
        assertArrayEquals(sha256("42"), digest.digest());
    }

    @Test
    public void objectKeysFollowTheObjectsEqualityAndRefuseNull() {
        assertEquals(new ObjectCacheKey("verb"), new ObjectCacheKey("verb"));
        assertEquals(new ObjectCacheKey("verb").hashCode(), new ObjectCacheKey("verb").hashCode());
        assertNotEquals(new ObjectCacheKey("verb"), new ObjectCacheKey("noun"));
        assertThrows(NullPointerException.class, () -> new ObjectCacheKey(null));
    }
}
