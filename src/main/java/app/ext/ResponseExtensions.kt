package app.ext

import io.reactivex.Single
import retrofit2.HttpException
import retrofit2.Response

/** A Retrofit answer's body; an unsuccessful answer (or one without a body) fails with its HTTP error. */
fun <T> Single<Response<T>>.mapResponse(): Single<T> = map { response ->
    response.body().takeIf { response.isSuccessful } ?: throw HttpException(response)
}
