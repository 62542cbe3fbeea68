/*
 * Empty marker interface that many view contracts in this package extend as a shared base type.
 */
package app.feedback.reports;

public interface BaseView2 {
}
