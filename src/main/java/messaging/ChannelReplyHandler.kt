package messaging

import p9.c_2

/**
 * Wraps the raw reply from one channel call in a Result and hands it to callback. apiIndex chooses
 * how the reply is decoded. channelName is used only in the connection-failure message.
 */
class ChannelReplyHandler(
    val callback: (Result<Any?>) -> Unit,
    val channelName: String,
    val apiIndex: Int
) : c_2<Any?> {

    /**
     * Every path that completes calls callback exactly once. A cast that fails throws out of h
     * instead, so callback is not called.
     */
    override fun h(message: Any?) {
        // Every branch tells an error from a value by list length. More than one element is read
        // as [code, message, details], and a single element holds the return value.
        when (apiIndex) {
            0 -> {
                if (message is List<*>) {
                    // takeIf gives null for a list of zero or one element, so such replies count
                    // as success with Unit and their contents are ignored.
                    val error = message.takeIf { it.size > 1 }?.let {
                        val code = it[0] as String
                        val msg = it[1] as String
                        // details may be null, so listOf("E1", "bad input", null) becomes
                        // FlutterError("E1", "bad input", null).
                        val details = it[2] as String?
                        FlutterError(code, msg, details)
                    }
                    if (error != null) {
                        callback(Result.failure(error))
                    } else {
                        callback(Result.success(Unit))
                    }
                } else {
                    // A reply that is not a list, null included, becomes a "channel-error" failure
                    // with empty details.
                    val msg = "Unable to establish connection on channel: '" + channelName + "'."
                    callback(Result.failure(FlutterError("channel-error", msg, "")))
                }
            }
            // Decoded the same way as index 0, as a call with no return value.
            1 -> {
                if (message is List<*>) {
                    val error = message.takeIf { it.size > 1 }?.let {
                        val code = it[0] as String
                        val msg = it[1] as String
                        val details = it[2] as String?
                        FlutterError(code, msg, details)
                    }
                    if (error != null) {
                        callback(Result.failure(error))
                    } else {
                        callback(Result.success(Unit))
                    }
                } else {
                    val msg = "Unable to establish connection on channel: '" + channelName + "'."
                    callback(Result.failure(FlutterError("channel-error", msg, "")))
                }
            }
            // The return value is a nullable String, so listOf(null) succeeds with null and
            // listOf("x") succeeds with "x".
            20 -> {
                if (message is List<*>) {
                    if (message.size > 1) {
                        val code = message[0] as String
                        val msg = message[1] as String
                        val details = message[2] as String?
                        callback(Result.failure(FlutterError(code, msg, details)))
                    } else {
                        val output = message[0] as String?
                        callback(Result.success(output))
                    }
                } else {
                    val msg = "Unable to establish connection on channel: '" + channelName + "'."
                    callback(Result.failure(FlutterError("channel-error", msg, "")))
                }
            }
            // The return value may not be null here, unlike index 20.
            24 -> {
                if (message is List<*>) {
                    if (message.size > 1) {
                        val code = message[0] as String
                        val msg = message[1] as String
                        val details = message[2] as String?
                        callback(Result.failure(FlutterError(code, msg, details)))
                    } else if (message[0] == null) {
                        callback(Result.failure(FlutterError("null-error",
                            "Flutter api returned null value for non-null return value.", "")))
                    } else {
                        // For example, listOf(true) gives Result.success(true).
                        val output = message[0] as Boolean
                        callback(Result.success(output))
                    }
                } else {
                    val msg = "Unable to establish connection on channel: '" + channelName + "'."
                    callback(Result.failure(FlutterError("channel-error", msg, "")))
                }
            }
            // Same checks as index 24, but the value is a list of strings.
            27 -> {
                if (message is List<*>) {
                    if (message.size > 1) {
                        val code = message[0] as String
                        val msg = message[1] as String
                        val details = message[2] as String?
                        callback(Result.failure(FlutterError(code, msg, details)))
                    } else if (message[0] == null) {
                        callback(Result.failure(FlutterError("null-error",
                            "Flutter api returned null value for non-null return value.", "")))
                    } else {
                        // Only the List part of the cast is checked at runtime. Elements that are
                        // not Strings show up only when a consumer reads them.
                        @Suppress("UNCHECKED_CAST")
                        val output = message[0] as List<String>
                        callback(Result.success(output))
                    }
                } else {
                    val msg = "Unable to establish connection on channel: '" + channelName + "'."
                    callback(Result.failure(FlutterError("channel-error", msg, "")))
                }
            }
            else -> {
                // Any apiIndex not matched above is decoded like indexes 0 and 1, as a reply that
                // carries no return value.
                if (message is List<*>) {
                    val error = message.takeIf { it.size > 1 }?.let {
                        val code = it[0] as String
                        val msg = it[1] as String
                        val details = it[2] as String?
                        FlutterError(code, msg, details)
                    }
                    if (error != null) {
                        callback(Result.failure(error))
                    } else {
                        callback(Result.success(Unit))
                    }
                } else {
                    val msg = "Unable to establish connection on channel: '" + channelName + "'."
                    callback(Result.failure(FlutterError("channel-error", msg, "")))
                }
            }
        }
    }
}
