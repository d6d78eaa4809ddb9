/* Stand-in for kotlinx.coroutines' old internal CommonPool (gone from served releases): only the static a() the app calls. */
package kotlinx.coroutines;

public final class CommonPool {
    /** Does nothing. */
    public static void a() {
    }
}
