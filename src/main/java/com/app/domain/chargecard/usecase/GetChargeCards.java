package com.app.domain.chargecard.usecase;

import com.app.domain.model.ChargeCardOptional;

import io.reactivex.Observable;

import java.util.List;

/**
 * The account's charge cards, each with its provider.
 */
public interface GetChargeCards {
    Observable<List<ChargeCardOptional.ChargeCard>> stream();
}
