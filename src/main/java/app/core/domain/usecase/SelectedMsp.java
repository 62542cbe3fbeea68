package app.core.domain.usecase;

import app.core.domain.entity.Msp;

import io.reactivex.Observable;

/**
 * The provider the app asks charge locations for, again whenever it changes.
 */
public interface SelectedMsp<M extends Msp> {
    Observable<M> observable();
}
