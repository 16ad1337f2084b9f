package app.lib.net.client

import app.format.Format
import app.format.RequestFormat
import app.common2.tools.JsonFactory
import com.squareup.moshi.Moshi
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * Builds the OkHttp clients and Retrofit instances ApiService runs on.
 */
object NetFactory {

    /**
     * A Retrofit on [url] with [client]. Bodies are JSON through Moshi, except for methods marked
     * `@RequestFormat(format = Format.STR)`, whose body is read as plain text; String request
     * bodies (the encrypted calls) go out as written.
     */
    fun retrofit(url: String, client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(url)
        .client(client)
        .addConverterFactory(FormatConverterFactory(JsonFactory.moshiBuild))
        .build()

    /**
     * A client with [interceptors] in the order given. [retryOnConnectionFailure] and
     * [timeoutSeconds] (connect, read and write) have defaults.
     */
    @JvmOverloads
    fun createClient(
        retryOnConnectionFailure: Boolean = true,
        interceptors: List<Interceptor> = emptyList(),
        timeoutSeconds: Long = 30
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .retryOnConnectionFailure(retryOnConnectionFailure)
            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
        interceptors.forEach { builder.addInterceptor(it) }
        return builder.build()
    }

    /** Chooses the converter by the method's [RequestFormat]: STR is plain text, else JSON. */
    private class FormatConverterFactory(moshi: Moshi) : Converter.Factory() {
        private val scalars = ScalarsConverterFactory.create()
        private val json = MoshiConverterFactory.create(moshi)

        override fun responseBodyConverter(
            type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<ResponseBody, *>? {
            val format = annotations.filterIsInstance<RequestFormat>().firstOrNull()?.format
            return if (format == Format.STR) scalars.responseBodyConverter(type, annotations, retrofit)
            else json.responseBodyConverter(type, annotations, retrofit)
        }

        override fun requestBodyConverter(
            type: Type, parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<*, RequestBody>? =
            scalars.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
                ?: json.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }
}
