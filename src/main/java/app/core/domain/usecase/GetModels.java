/*
 * Answers the vehicle catalogue as one list of models.
 */
package app.core.domain.usecase;

import java.util.List;

import app.core.domain.model.Model;

import io.reactivex.Single;

/**
 * The backend's vehicle catalogue.
 */
public interface GetModels {
    Single<List<Model>> invoke();
}
