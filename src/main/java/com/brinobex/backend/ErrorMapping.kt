package com.brinobex.backend

import retrofit2.HttpException

/**
 * An HttpException becomes whatever httpCodeMap gives for it; when that is null, or the error is
 * not an HTTP one, the error itself is returned.
 */
fun mapError(error: Throwable, httpCodeMap: (HttpException) -> Throwable?): Throwable =
    if (error is HttpException) httpCodeMap(error) ?: error else error
