/*
 * Declares, for use only inside its own module, the calls a login layer makes: sign-in by email,
 * phone, social token, device id or password, registration, session and token handling, and
 * reading or changing user data. Payloads arrive as the body classes from api.request, next to
 * plain String and Int arguments. Most methods return Any, so the implementer picks the result
 * type and callers must cast it. The rest return Unit and give no value back.
 */
package com.privonor.lib_login

import api.request.AuthBySocialTokenBody
import api.request.AuthViaDeviceIdBody
import api.request.CheckUserAgeBody
import api.request.CompleteAuthByEmailBody
import api.request.CompleteAuthByPhoneBody
import api.request.GetAttributesBody
import api.request.GetCodeBySocialCodeBody
import api.request.LinkEmailPasswordBody
import api.request.PasswordAuthBody
import api.request.RegisterUserBody
import api.request.ResendAccountConfirmationEmailBody
import api.request.ResetPasswordBody
import api.request.StartAuthByEmailBody
import api.request.StartAuthByPhoneBody
import api.request.UpdateAttributesBody
import api.request.UpdateUserDetailsBody
import api.request.UpdateUserFriendsRequest
import api.request.UpdateUserPhoneBody
import java.io.File
import java.io.IOException

internal interface LoginApi {
    @Throws(IOException::class)
    fun uploadFile(file: File, name: String): Any
    fun cancelRequest(id: Int, token: String)
    fun authorizeDevice(key: String, value: String, extra: String): Any
    fun clearSession(token: String)
    fun resendAccountConfirmationEmail(id: Int, key: String, value: String, extra: String, body: ResendAccountConfirmationEmailBody)
    fun checkUserAge(body: CheckUserAgeBody): Any
    fun updateUserDetails(key: String, value: String, body: UpdateUserDetailsBody): Any
    fun completeAuthByPhone(id: Int, body: CompleteAuthByPhoneBody): Any
    fun getAttributes(token: String, body: GetAttributesBody)
    fun startAuthByEmail(id: Int, key: String, value: String, body: StartAuthByEmailBody): Any
    fun getUserId(token: String): Any
    /**
     * Here key comes before id, while startAuthByEmail and startAuthByPhone put id first. Because
     * the String arguments are positional, a swapped key, value or extra still compiles.
     */
    fun authBySocialToken(key: String, id: Int, value: String, extra: String, body: AuthBySocialTokenBody): Any
    fun deleteSetting(key: String, value: String)
    fun confirmCode(key: String, value: String): Any
    fun getSession(token: String): Any
    fun sendFeedback(token: String, body: ResetPasswordBody)
    /**
     * Five String parameters take part in this call, so a mix-up in their order still type-checks.
     * Named arguments are the safer way to call it.
     */
    fun getAttestation(key: String, id: Int, value: String, extra: String, details: String, note: String): Any
    fun loginWithPassword(key: String, value: String, body: PasswordAuthBody)
    fun updateUserPhone(token: String, body: UpdateUserPhoneBody)
    fun linkAccount(key: String, value: String)
    fun getStatus(token: String): Any
    fun searchUsers(id: Int, key: String, value: String, extra: String): Any
    fun linkEmailPassword(id: Int, body: LinkEmailPasswordBody): Any
    fun completeAuthByEmail(token: String, body: CompleteAuthByEmailBody): Any
    fun exchangeToken(token: String, body: CompleteAuthByEmailBody): Any
    fun fetchUserInfo(token: String): Any
    fun startAuthByPhone(id: Int, key: String, value: String, body: StartAuthByPhoneBody): Any
    fun removeSession(key: String, value: String)
    fun fetchMap(id: Int, key: String, value: String, body: PasswordAuthBody): Any
    fun getBalance(id: Int, key: String, value: String): Any
    fun updateAttributes(id: Int, body: UpdateAttributesBody): Any
    fun authViaDeviceId(key: String, value: String, extra: String, body: AuthViaDeviceIdBody)
    fun requestToken(key: String, value: String, extra: String): Any
    /**
     * id and count are both Int, so passing them in reverse order compiles without any warning.
     */
    fun queryRanking(id: Int, count: Int, key: String, value: String): Any
    fun resetPassword(key: String, value: String)
    fun fetchAvatar(token: String): Any
    fun updateUserFriends(token: String, body: UpdateUserFriendsRequest)
    fun getCodeBySocialCode(key: String, id: Int, value: String, extra: String, body: GetCodeBySocialCodeBody): Any
    fun checkStatus(token: String): Any
    fun verifyCode(key: String, value: String): Any
    /**
     * number and count share the Int type and sit next to each other, so naming them at the call
     * site keeps them apart.
     */
    fun listItems(key: String, value: String, number: Int, count: Int, flag: Boolean): Any
    fun registerUser(id: Int, key: String, value: String, extra: String, body: RegisterUserBody)
    fun fetchItems(id: Int, key: String, value: String): Any
}
