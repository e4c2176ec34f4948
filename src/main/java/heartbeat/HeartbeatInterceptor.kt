package heartbeat

import content.access.AccessProvider
import access.AccessProviderHolder
import command.Command
import interceptor.SuspendInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.Response

class HeartbeatInterceptor : SuspendInterceptor() {
    override suspend fun interceptSuspended(chain: Interceptor.Chain): Response {
        val request = chain.request()
            .newBuilder()
            .build()

        val response = withContext(Dispatchers.IO) {
            chain.proceed(request)
        }

        // The server may attach a slash-separated command to any response
        val command = response.header("x-app-command") ?: return response
        val commands = command.split("/")
        // The response is returned only after the command has been handled on Main.
        withContext(Dispatchers.Main) {
            handleCommand(commands)
        }
        return response
    }

    private suspend fun handleCommand(commands: List<String>) {
        val provider: AccessProvider? = AccessProviderHolder.provider
        // split always yields at least one element, so first() cannot throw; unknown commands and
        // a null provider are ignored.
        when (commands.first()) {
            "stop" -> provider?.setCallback(Command.Stop)
            "reload" -> provider?.setCallback(Command.Reload)
            "relogin" -> provider?.setCallback(Command.Relogin)
            "logout" -> provider?.setCallback(Command.Logout)
            "exit" -> provider?.setCallback(Command.Exit)
            "time" -> {
                try {
                    // A missing second segment or a non-numeric value falls into the catch, which
                    // sends Time(0).
                    val tm = commands[1].toLong()
                    provider?.setCallback(Command.Time(tm))
                } catch (e: Exception) {
                    provider?.setCallback(Command.Time(0))
                }
            }
        }
    }
}
