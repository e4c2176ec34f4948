package com.cyleto.data.remote.model.auth

import c9.b_2

/**
 * حمولة المصادقة المباشرة بكود الدخول.
 */
data class OneTimeLoginCodeBody(
    @b_2("login_code") val loginCode: String
)
