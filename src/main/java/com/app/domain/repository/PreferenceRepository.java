package com.app.domain.repository;

import app.util.Optional;

import io.reactivex.Observable;

/**
 * The app's stored preferences that SelectedMspImpl reads.
 */
public interface PreferenceRepository {

    /** The RFID of the charge card chosen to charge with, or None. */
    Observable<Optional<String>> observeRfId();
}
