/*
 * Declares the HTTP endpoints as Retrofit methods. Each one POSTs a Gson JsonObject as the request
 * body to a path resolved against BASE_URL, and returns a Call that sends nothing until it is
 * executed or enqueued. ApiClient builds the one shared Retrofit instance with BASE_URL and a
 * lenient Gson converter, and Retrofit.create on that instance supplies the implementation of this
 * interface. Request and reply are untyped JSON, so the compiler never checks the field names each
 * endpoint reads; they must match the server's by hand.
 */
package com.welveto.sarabets

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiInterface {
    /**
     * Companion constants are reached as ApiInterface.BASE_URL without any instance, which is how
     * ApiClient reads the base address.
     */
    companion object{
    const val EnvType = "Prod"

    const val BASE_URL = "https://api.matka-host.example/admin/"
}

    /**
     * A Call is single-use: executing or enqueuing it a second time throws, so a retry needs a
     * fresh call from this method or clone(). A non-2xx status still arrives as a Response whose
     * body() is null, so callers must check isSuccessful before reading the JsonObject.
     */
    @POST("api-user-login")
    fun apiUserLogin(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-get-notice")
    fun apiGetNotification(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-user-registration")
    fun apiUserRegister(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-check-mobile")
    fun apiCheckMobile(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-get-app-key")
    fun apiGetAppkey(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-forget-check-mobile")
    fun apiForgotCheckMobile(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-get-current-date")
    fun apiGetCurrentDate(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-forgot-password")
    fun apiForgotPassword(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-check-security-pin")
    fun apiCheckSecurityPin(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-resend-otp")
    fun apiResendOtp(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-get-slider-images")
    fun getSliderData(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-get-dashboard-data")
    fun apiGetDashboardGameData(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-how-to-play")
    fun apiGetHowToPlay(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-wallet-transaction-history")
    fun apiGetWalletHistory(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-user-withdraw-transaction-history")
    fun apiGetWithdrawTransactionHistory(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-get-profile")
    fun apiGetProfile(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-change-password")
    fun apiChangePassword(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-profile-update")
    fun apiUpdateProfile(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-game-rates")
    fun apiGetGameRates(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-wining-history-data")
    fun apiGetWinHistory(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-bid-history-data")
    fun apiGetBidHistory(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-user-payment-method-list")
    fun apiGetPaymentMethodList(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-get-user-payment-details")
    fun apiGetPaymentDetails(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-validate-bank")
    fun apiValidateBank(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-add-user-upi-details")
    fun apiAddUserUpi(@Body jsObj: JsonObject): Call<JsonObject>

    /**
     * Posts to the same path as apiAddUserUpi, so for the same body both methods send identical
     * requests.
     */
    @POST("api-add-user-upi-details")
    fun apiAddUserApi(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-submit-bid")
    fun apiMainGameSubmitBid(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-check-user-for-transfer-amt")
    fun apiCheckUserForTransferAmount(@Body jsObj: JsonObject): Call<JsonObject>

    /**
     * Retrofit appends this path exactly as written, capital letters included, so the server route
     * has to use the same spelling.
     */
    @POST("apiCheckUserMobile")
    fun apiCheckUserMobile(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("api-user-transfer-wallet-balance")
    fun apiTransferWalletBalance(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-user-withdraw-fund-request")
    fun apiWithdrawFundRequest(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-add-money-via-upi")
    fun apiAddMoneyViaUpi(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-last-fund-request-detail")
    fun apiGetLastFundRequestDetails(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-admin-bank-details")
    fun apiGetAdminBankDetails(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-get-auto-deposit-list")
    fun apiGetAddFundHistory(@Body jsObj: JsonObject): Call<JsonObject>

    /**
     * The body is a JsonObject like every other method here, not a multipart part, so any file
     * content has to travel inside that JSON.
     */
    @POST("api-fund-payment-slip-upload")
    fun apiFundPaymentSlipUpload(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-fund-request-add")
    fun apiFundRequestAdd(@Body jsObj: JsonObject): Call<JsonObject>

    //--------------------------------- Starline Games Start --------------------------------//
    @POST("api-starline-game")
    fun apiGetStarlineGames(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-starline-game-rates")
    fun apiGetStarlineGameRates(@Body jsObj: JsonObject): Call<JsonObject>

    /**
     * The reply is read as a JSON object; apiStarlineSubmitBids posts to this same path but reads
     * the reply differently.
     */
    @POST("api-starline-submit-bid")
    fun apiStarlineSubmitBid(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-check-game-status")
    fun apiCheckGameStatus(@Body jsObj: JsonObject): Call<JsonObject>

    /**
     * Same path as apiStarlineSubmitBid, but the Gson converter parses the reply as a JsonArray.
     * If the server sends an object instead, conversion fails and the call ends in failure rather
     * than a response.
     */
    @POST("api-starline-submit-bid")
    fun apiStarlineSubmitBids(@Body jsObj: JsonObject): Call<JsonArray>

    @POST("api-starline-bid-history-data")
    fun apiGetStarlineBidHistory(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-starline-wining-history-data")
    fun apiGetStarlineWinHistory(@Body jsObj: JsonObject): Call<JsonObject>

    //--------------------------------- Starline Games END --------------------------------//

    //--------------------------------- Galidisswar Games Start --------------------------------//
    @POST("api-galidisswar-game")
    fun apiGaliDisswarGame(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-user-wallet-balance")
    fun apiGetWalletBalance(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-galidisswar-game-rates")
    fun apiGaliDisswarGameRates(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-galidisswar-submit-bid")
    fun apiGaliDisswarSubmitBid(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-galidisswar-bid-history-data")
    fun apiGaliDisswarBidHistoryData(@Body jsObj: JsonObject): Call<JsonObject>

    @POST("api-galidisswar-wining-history-data")
    fun apiGaliDisswarWiningHistoryData(@Body jsObj: JsonObject): Call<JsonObject>

    //--------------------------------- Galidisswar Games END --------------------------------//
    @POST("api-get-social-data")
    fun apiGetSocialData(@Body jsObj: JsonObject): Call<JsonObject>

    /**
     * Like every method above, this only builds the Call; no request leaves the device until the
     * caller runs it.
     */
    @POST("api-get-contact-details")
    fun apiGetContactDetails(@Body jsObj: JsonObject): Call<JsonObject>
}
