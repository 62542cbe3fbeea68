package com.brinobex.backend.storage.entity

import app.util.Optional
import com.brinobex.validation.SingleEntityValidator
import io.reactivex.functions.Function

/**
 * Maps a query result that holds at most one entity to Some(entity), or None when it is empty.
 */
class SingleEntityMapper<T>(private val validator: SingleEntityValidator) : Function<List<T>, Optional<T>> {

    override fun apply(entities: List<T>): Optional<T> {
        validator.validate(entities)
        return if (entities.isEmpty()) Optional.None else Optional.Some(entities[0])
    }
}
