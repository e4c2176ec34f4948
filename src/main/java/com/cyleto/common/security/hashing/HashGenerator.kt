package com.cyleto.common.security.hashing

import java.security.MessageDigest

/**
 * SHA-256 of a text's UTF-8 bytes, as lowercase hex.
 */
object HashGenerator {
    @JvmStatic
    fun getSha256Hash(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
