/*
 * Global switch held in one mutable static field, false until assigned.
 */
package debug;

public final class DebugFlags {

    public static boolean enabled;
}
