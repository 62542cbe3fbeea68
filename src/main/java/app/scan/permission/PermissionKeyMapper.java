/*
 * Turns the integer from the permission request into the presenter's permission check Single,
 * passing that value and true.
 */
package app.scan.permission;

import io.reactivex.functions.Function;

public final class PermissionKeyMapper<T, R> implements Function {
  public final PermissionPresenter presenter;

  public PermissionKeyMapper(PermissionPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public Object apply(Object o) {
    Integer it = (Integer) o;
    return presenter.checkPermission.check(it, true);
  }
}
