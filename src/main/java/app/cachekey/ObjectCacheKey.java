/*
 * Wraps any non-null object as a Glide cache key. Equality and hash code come from the wrapped
 * object, while the disk-cache digest is fed the bytes of its toString text.
 */
package app.cachekey;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Key;

public final class ObjectCacheKey implements Key {
  public final Object object;

  /**
   * @param object The object to be used as a key; passed through {@code Preconditions.checkNotNull}.
   */
  public ObjectCacheKey(Object object) {
    // A null object fails here at construction, so equals, hashCode and the digest can use the
    // field without null checks.
    this.object = Preconditions.checkNotNull(object);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Two objects with the same toString text give the same disk key even when equals tells them
    // apart, so toString must identify the object.
    messageDigest.update(object.toString().getBytes(CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectCacheKey) {
      ObjectCacheKey other = (ObjectCacheKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{object=" + object + "}";
  }
}
