/*
 * Global switch held in one mutable static field, false until assigned.
 */
package debug;

public final class FeatureFlags {

    public static boolean enabled;
}
