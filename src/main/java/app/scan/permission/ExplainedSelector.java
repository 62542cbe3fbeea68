/*
 * Shared stateless function that maps an explanation view to its confirmations stream, for the
 * presenter's explanation step.
 */
package app.scan.permission;

import app.core.presentation.view.ExplainedView;

import io.reactivex.functions.Function;

public final class ExplainedSelector<T, R> implements Function {
    public static final ExplainedSelector INSTANCE = new ExplainedSelector<>();

    @Override
    public Object apply(Object o) {
        ExplainedView explainedView = (ExplainedView) o;
        return explainedView.confirmations();
    }
}
