package com.live.livetvfree

import android.util.Log
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Receives the answer to the report the app sends when a connection becomes available. The report
 * needs no answer, so the body is only released; a failure is logged.
 */
class ConnectionCallback(private val app: App) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.d("ConnectionCallback", "report failed: ${e.message}")
    }

    override fun onResponse(call: Call, response: Response) {
        response.close()
    }
}
