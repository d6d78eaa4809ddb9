/*
 * Builds HTTP requests, runs them on a background thread and delivers the parsed reply through
 * Bus. Builder collects the URL, query, body, headers, method, timeout, delay and retry flag, and
 * execute() turns them into a Download. The Download then runs on the IO dispatcher, and its
 * result is posted unless the coroutine was cancelled. Download sleeps for the delay, sends the
 * request through Firebase Performance and parses a successful JSON reply with Gson into the
 * requested BaseClass type. It then marks that object with a State and the caller's parameters.
 * The shared token is read by setBody(Bundle) and by build(), so it must be set before those
 * calls.
 */
package com.ralvirex.premiumapp3.utils

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle

import com.ralvirex.premiumapp3.ApplicationInstance
import com.ralvirex.premiumapp3.BuildConfig
import com.ralvirex.premiumapp3.feed.BaseClass
import com.ralvirex.premiumapp3.utils.TaskClientBuilder.TIMEOUT
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson

import java.io.ByteArrayOutputStream
import java.net.SocketTimeoutException
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.java
import kotlin.reflect.KClass
import kotlin.reflect.full.createInstance

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive

import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object Tasks {
    const val TOKEN = "token"
    private const val CLIENT_APPLICATION = "clientApplication"
    private const val AGENT_ID = "agentId"
    private const val APP_VERSION = "appVersion"
    private const val COMPRESS_QUALITY = 100

    /**
     * Read by setBody(Bundle) and copied by build(), so changing it later does not affect a
     * Download that has already been built.
     */
    var token: String? = null

    fun getOkHttpClient(timeout: TaskClientBuilder.TIMEOUT): OkHttpClient = TaskClientBuilder.getClient(timeout)

    fun hasToken() = token != null

    fun clearToken() {
        token = null
    }

    enum class Method {
        POST, GET, PUT, DELETE
    }

    enum class State {
        SUCCESS, FAILED, TIMEOUT, WORKING
    }

    /**
     * Cancelling cancels the HTTP call as well as the coroutine, because a blocking execute would
     * not notice coroutine cancellation on its own; a cancelled coroutine posts nothing.
     */
    class Deferred(private val download: Download<*>, private val deferred: kotlinx.coroutines.Deferred<Unit>) {
        fun cancel() {
            deferred.cancel()
            download.cancelCall()
        }

        fun isCompleted(): Boolean = deferred.isCompleted
    }

    abstract class BackgroundTask {
        abstract fun execute(): kotlinx.coroutines.Deferred<Unit>
    }

    class Builder {
        private var url: String? = null
        /**
         * Defaults to an empty JSON body so that POST and PUT still have a body when no setBody is
         * called, which the body!! in buildRequest depends on.
         */
        private var body = "".toRequestBody("application/json".toMediaTypeOrNull())
        private var method = Method.POST
        private var headers = Bundle()
        private val parameters = Bundle()
        private var timeout = TIMEOUT.SHORT
        private var query = ""
        private var delay: Long = 0
        private var retry = true

        private fun toByteArray(bitmap: Bitmap): ByteArray {
            val byteArrayOutputStream = ByteArrayOutputStream()
            // PNG is lossless, so the quality value does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, COMPRESS_QUALITY, byteArrayOutputStream)

            return byteArrayOutputStream.toByteArray()
        }

        /**
         * A null url becomes the text "null" in this concatenation, so setUrl is expected before
         * build.
         */
        fun <T : BaseClass> build(clazz: KClass<T>) =
            Download(clazz, url + query, method, body, headers, parameters, retry, timeout, delay, token)

        /**
         * Reified so T::class reaches build. Each call makes its own scope that is kept nowhere
         * else, so only the returned Deferred can cancel the work.
         */
        inline fun <reified T : BaseClass> execute(): Deferred {
            val download: Download<T> = build(T::class)

            return Deferred(
                download,
                CoroutineScope(Dispatchers.IO).async<Unit> {
                    // The isActive check means a request cancelled while it is blocked still
                    // finishes doInBackground but posts nothing.
                    download.doInBackground().let { if (isActive) Bus.post(it) }
                }
            )
        }

        /**
         * A null bitmap leaves the previous body in place.
         */
        fun setBody(bitmap: Bitmap?): Builder {
            if (bitmap != null) {
                this.body = toByteArray(bitmap).toRequestBody("image/png".toMediaTypeOrNull())
            }

            return this
        }

        /**
         * Writes into the caller's bundle. With defaults on, appVersion is added only if absent
         * and the token only if set. For example, {name=a} with no token becomes {name=a,
         * clientApplication, agentId, appVersion=VERSION_NAME}.
         */
        fun setBody(bundle: Bundle, includeDefaults: Boolean = true): Builder {
            if (includeDefaults) {
                bundle.putString(CLIENT_APPLICATION, "YOUR_CLIENT_APPLICATION")
                bundle.putString(AGENT_ID, "YOUR_AGENT_ID")

                if (!bundle.containsKey(APP_VERSION)) {
                    bundle.putString(APP_VERSION, BuildConfig.VERSION_NAME)
                }

                if (token != null) {
                    bundle.putString(TOKEN, token)
                }
            }

            val map = FormatUtility.bundleToMap(bundle)

            this.body = Gson()
                .toJson(map)
                .toRequestBody("application/json".toMediaTypeOrNull())

            return this
        }

        fun setDelay(delay: Long): Builder {
            this.delay = delay
            return this
        }

        /**
         * Replaces all headers. A non-empty bundle also stops buildRequest from adding the token
         * header.
         */
        fun setHeaders(headers: Bundle): Builder {
            this.headers = headers
            return this
        }

        fun setMethod(method: Method): Builder {
            this.method = method
            return this
        }

        /**
         * Merges into the bundle that buildEvent attaches to the result, and later keys overwrite
         * earlier ones.
         */
        fun setParameters(parameters: Bundle): Builder {
            this.parameters.putAll(parameters)
            return this
        }

        /**
         * Example: {a=1, b="x y"} gives "?&a=1&b=x%20y". An empty bundle leaves the query
         * unchanged.
         */
        fun setQuery(query: Bundle): Builder {
            val map = FormatUtility.bundleToMap(query)
            if (map.isNotEmpty()) {
                this.query += '?'

                // Each entry is appended as "&key=value" after the '?', the value URL-encoded
                for ((key, value) in map.entries) {
                    this.query = String.format("%s&%s=%s", this.query, key, Uri.encode(value.toString()))
                }
            }

            return this
        }

        fun setRetry(retry: Boolean): Builder {
            this.retry = retry
            return this
        }

        fun setTimeout(timeout: TIMEOUT): Builder {
            this.timeout = timeout
            return this
        }

        fun setUrl(url: String): Builder {
            this.url = url
            return this
        }
    }

    class Download<T : BaseClass>(
        private val clazz: KClass<T>,
        private val url: String,
        private val method: Method,
        private val body: RequestBody?,
        private val headers: Bundle,
        private val parameters: Bundle,
        private val retry: Boolean,
        timeout: TIMEOUT,
        private val delay: Long,
        private val token: String?
    )  {
        /**
         * The client is picked by timeout through TaskClientBuilder.
         */
        private val mClient: OkHttpClient = getOkHttpClient(timeout)
        /**
         * Stays null until sendRequest runs, so cancelCall before then cancels nothing on the
         * network side.
         */
        private var call: AtomicReference<Call>? = null

        private fun applyDelay() {
            if (delay > 0) {
                try {
                    // An interrupted sleep is swallowed and the request still goes out.
                    Thread.sleep(delay)
                } catch (_: Throwable) {
                }
            }
        }

        /**
         * TIMEOUT always yields a fresh instance. FAILED keeps a parsed object if there is one and
         * otherwise creates a new one. createInstance needs T to have a constructor that takes no
         * arguments.
         */
        private fun buildEvent(result: Pair<T?, State>): T {
            var t: T? = result.first

            when (result.second) {
                State.SUCCESS -> {}
                State.TIMEOUT -> t = clazz.createInstance()
                else -> if (t == null) t = clazz.createInstance()
            }

            t!!.state = result.second
            t.parameters = parameters

            return t
        }

        private fun buildRequest(): Request {
            // Tags the request with the retry flag so that code in the client can read it from the
            // request.
            val builder = Request.Builder().url(url).tag(retry)

            // The token header is sent only when no custom headers are set. Every custom header
            // must hold a String value, or the !! throws.
            if (headers.isEmpty && token != null) {
                builder.addHeader(TOKEN, token)
            } else {
                for (key in headers.keySet().filterNotNull()) {
                    builder.addHeader(key, headers.getString(key)!!)
                }
            }

            // GET adds nothing here because Request.Builder already defaults to GET.
            when (method) {
                Method.POST -> builder.post(body!!)
                Method.PUT -> builder.put(body!!)
                Method.DELETE -> if (body == null) builder.delete() else builder.delete(body)
                else -> {}
            }

            return builder.build()
        }

        private fun sendRequest(request: Request): Pair<T?, State> {
            var t: T? = null

            val state = try {
                // Stored before execute so that cancelCall on another thread can reach the running
                // call.
                call = AtomicReference(mClient.newCall(request))
                call!!.get()?.let {
                    FirebasePerfOkHttpClient.execute(it).use { response ->
                        if (response.isSuccessful) {
                            // Only 2xx replies are parsed. Otherwise t stays null and the state
                            // becomes FAILED.
                            response.body?.use { body -> t = Gson().fromJson(body.string(), clazz.java) }
                        }
                    }
                }

                // SUCCESS needs both a parsed object and isSuccess() returning true.
                if (t is BaseClass && (t as BaseClass).isSuccess()) State.SUCCESS else State.FAILED
            } catch (_: SocketTimeoutException) {
                State.TIMEOUT
            } catch (throwable: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(throwable)
                State.FAILED
            }

            return Pair(t, state)
        }

        fun cancelCall() {
            call?.get()?.cancel()
        }

        /**
         * Blocks for the delay and the whole HTTP exchange, so execute runs it on Dispatchers.IO.
         */
        fun doInBackground(): T {
            applyDelay()

            ApplicationInstance.log("Call: $url")

            val request = buildRequest()
            val result = sendRequest(request)

            return buildEvent(result)
        }
    }
}
