package app.account.onboarding;

/**
 * The model that WidgetHolder hands its ChargeHubBinding.
 */
public class WidgetModel {
}
