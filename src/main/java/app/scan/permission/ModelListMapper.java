/*
 * Ignores its input and returns the options stream of the SelectionView given at construction, so
 * each upstream item maps to that stream.
 */
package app.scan.permission;

import app.feedback.reports.SelectionView;

import io.reactivex.functions.Function;

public final class ModelListMapper<T, R> implements Function {
  public final SelectionView source;

  public ModelListMapper(SelectionView view) {
    source = view;
  }

  @Override
  public Object apply(Object o) {
    return source.observeOptions();
  }
}
