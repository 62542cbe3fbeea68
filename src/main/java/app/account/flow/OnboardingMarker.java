/*
 * Empty interface with no members, implemented by OnboardingViewModel as a type tag.
 */
package app.account.flow;

public interface OnboardingMarker {
}
