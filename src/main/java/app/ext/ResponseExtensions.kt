package app.ext

import io.reactivex.Single
import io.reactivex.Observable
import java.io.File
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

/** A Retrofit answer's body; an unsuccessful answer (or one without a body) fails with its HTTP error. */
fun <T> Single<Response<T>>.mapResponse(): Single<T> = map { response ->
    response.body().takeIf { response.isSuccessful } ?: throw HttpException(response)
}

/**
 * Writes a downloaded body into [file] as it arrives, emitting the share written so far in percent
 * (100 last); a body of unknown length emits 100 once written. An error ends the stream.
 */
fun Single<ResponseBody>.writeTo(file: File): Observable<Int> = flatMapObservable { body ->
    Observable.create<Int> { emitter ->
        val total = body.contentLength()
        var written = 0L
        var reported = -1
        body.byteStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(512)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    written += read
                    val percent = if (total > 0) (written * 100 / total).toInt() else 0
                    if (percent != reported && percent < 100) {
                        reported = percent
                        emitter.onNext(percent)
                    }
                }
            }
        }
        emitter.onNext(100)
        emitter.onComplete()
    }
}
