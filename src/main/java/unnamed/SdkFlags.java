/*
 * A public static debug switch that is neither volatile nor synchronized.
 */
package unnamed;

public class SdkFlags {
    public static boolean debug;
}
