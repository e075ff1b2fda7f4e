package app.cachekey;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/** A cache key that adds nothing to the digest. */
public final class EmptyCacheKey implements Key {
  /**
   * One shared instance. It has no state, so every use adds nothing to a digest.
   */
  public static final EmptyCacheKey EMPTY_KEY = new EmptyCacheKey();

  /** Returns an empty cache key. */
  public static EmptyCacheKey getInstance() {
    return EMPTY_KEY;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
