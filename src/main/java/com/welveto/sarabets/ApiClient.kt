package com.welveto.sarabets

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    private var retrofit: Retrofit? = null

    @JvmStatic
    val client: Retrofit
        @JvmName("clientInstance") get() {
            // The first call builds the shared Retrofit instance and later calls reuse it. Nothing
            // locks this check, so two threads calling at once could each build one.
            if (retrofit == null) {

                val logging = HttpLoggingInterceptor()
                // Request and response bodies carry passwords and PINs, so only the request line and status are logged
                logging.level = HttpLoggingInterceptor.Level.BASIC
                val client: OkHttpClient = OkHttpClient.Builder().addInterceptor(logging).build()

                // Lenient parsing accepts replies that are not strict JSON.
                val gson = GsonBuilder().setLenient().create()
                retrofit = Retrofit.Builder().baseUrl(ApiInterface.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson)).client(client).build()
            }
            return retrofit!!
        }

    /** The call form most screens use; the same shared instance as [client]. */
    @JvmStatic
    fun getClient(): Retrofit = client
}
