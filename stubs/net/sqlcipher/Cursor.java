// Stand-in for SQLCipher's net.sqlcipher.Cursor (SQLCipher's native library loads on Android only).
package net.sqlcipher;

public interface Cursor extends android.database.Cursor {
}
