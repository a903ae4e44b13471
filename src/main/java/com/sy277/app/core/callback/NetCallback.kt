/*
 * ApiClient parses each answer into T, read from the anonymous subclass.
 */
package com.sy277.app.core.callback

/**
 * The answer of one server call, on the main thread: T is the answer's class.
 */
abstract class NetCallback<T> {
    abstract fun onSuccess(data: T?)

    open fun onFailure(msg: String?) {}
}
