package com.cyleto.data.remote.model.auth

import com.google.gson.annotations.SerializedName as b_2

/**
 * حمولة المصادقة المباشرة بكود الدخول.
 */
data class OneTimeLoginCodeBody(
    @b_2("login_code") val loginCode: String
)
