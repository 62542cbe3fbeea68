package com.brinobex.validation

/**
 * Checks that a query meant to find a single entity found no more than one.
 */
class SingleEntityValidator {

    fun validate(entities: List<*>) {
        check(entities.size <= 1) { "Expected at most one entity, found ${entities.size}" }
    }
}
