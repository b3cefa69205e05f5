package com.torvivo.www.net.ext

import android.content.Context
import com.torvivo.www.extensions.retrofit.BaseUrl
import com.torvivo.www.net.NET_CONFIG_OKHTTP_CONNECT_TIME_OUT
import com.torvivo.www.net.NET_CONFIG_OKHTTP_READ_TIME_OUT
import com.torvivo.www.net.NET_CONFIG_OKHTTP_WRITE_TIME_OUT
import com.torvivo.www.net.getURL6600
import com.torvivo.www.utils.GSON
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Invocation
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Parent of the HTTP clients: one OkHttp client (this class is its interceptor), the Retrofit
 * services over it with Gson and Flow return types, and net() for the calls they make.
 * Paths without @BaseUrl go to the default host (PORT6600).
 */
open class BaseClient(ctx: Context) : Interceptor {

    @get:JvmName("lazyOkHttpClient")
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(NET_CONFIG_OKHTTP_CONNECT_TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(NET_CONFIG_OKHTTP_READ_TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(NET_CONFIG_OKHTTP_WRITE_TIME_OUT, TimeUnit.SECONDS)
            .addInterceptor(this)
            .build()
    }

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(getURL6600())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(GSON))
            .addCallAdapterFactory(FlowCallAdapterFactory())
            .build()
    }

    fun getOkHttpClient(): OkHttpClient = okHttpClient

    fun <T> genIf(service: Class<T>): T = retrofit.create(service)

    /** Runs the request and its parsing off the collector's thread. */
    fun <T> net(flow: Flow<T>): Flow<T> = flow.flowOn(Dispatchers.IO)

    @JvmName("netOf")
    fun <T> Flow<T>.net(): Flow<T> = net(this)

    /** Sends a service method marked with @BaseUrl to that host; the path stays. */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val baseUrl = request.tag(Invocation::class.java)?.method()?.getAnnotation(BaseUrl::class.java)
            ?: return chain.proceed(request)
        val host = baseUrl.value.url.toHttpUrl()
        val url = request.url.newBuilder().scheme(host.scheme).host(host.host).port(host.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
