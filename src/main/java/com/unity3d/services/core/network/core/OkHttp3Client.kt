package com.unity3d.services.core.network.core

import app.network.HttpRequest
import app.network.HttpResponse
import app.network.request.RequestFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * The SDK's HTTP client over okhttp: the request is converted by RequestFactory and run on the
 * io dispatcher with the request's own timeouts; a protobuf answer keeps its body as bytes, any
 * other as text.
 */
class OkHttp3Client(
    private val ioDispatcher: CoroutineDispatcher,
    private val client: OkHttpClient = OkHttpClient(),
) : HttpClient {

    override suspend fun a(request: HttpRequest, flag: Boolean): HttpResponse = withContext(ioDispatcher) {
        // newBuilder shares the base client's connection pool while applying this request's
        // timeouts, each taken as milliseconds: 10000 gives ten seconds.
        val call = client.newBuilder()
            .connectTimeout(request.connectTimeout.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(request.readTimeout.toLong(), TimeUnit.MILLISECONDS)
            .writeTimeout(request.writeTimeout.toLong(), TimeUnit.MILLISECONDS)
            .callTimeout(request.callTimeout.toLong(), TimeUnit.MILLISECONDS)
            .build()
            .newCall(RequestFactory.build(request))
        // execute blocks the io thread; use closes the response even when reading the body throws.
        call.execute().use { response ->
            val body = response.body
            HttpResponse(
                body = if (request.isProtobuf) body?.bytes() ?: ByteArray(0) else body?.string() ?: "",
                statusCode = response.code,
                headers = response.headers.toMap(),
                urlString = response.request.url.toString(),
                protocol = response.protocol.toString(),
                client = "okhttp",
                contentSize = body?.contentLength() ?: -1,
            )
        }
    }
}
