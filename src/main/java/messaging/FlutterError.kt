/*
 * A Throwable carrying an error code, an optional message and arbitrary details; message overrides
 * Throwable's own.
 */
package messaging

class FlutterError(val code: String, override val message: String?, val details: Any?) : Throwable()
