package com.ralvirex.premiumapp3.utils

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object TaskClientBuilder {
    /**
     * Set to a base URL such as http://127.0.0.1:8080, it sends every call to that server instead
     * of the hosts the app names.
     */
    const val API_HOST_PROPERTY = "premiumapp3.apiHost"

    enum class TIMEOUT(val seconds: Long) {
        SHORT(10), LONG(60)
    }

    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request()
        val apiHost = System.getProperty(API_HOST_PROPERTY)?.toHttpUrl()
        chain.proceed(
            if (apiHost == null) request
            else request.newBuilder().url(request.url.newBuilder().scheme(apiHost.scheme).host(apiHost.host).port(apiHost.port).build()).build()
        )
    }.build()

    fun getClient(timeout: TIMEOUT): OkHttpClient = client.newBuilder()
        .connectTimeout(timeout.seconds, TimeUnit.SECONDS)
        .readTimeout(timeout.seconds, TimeUnit.SECONDS)
        .build()
}
