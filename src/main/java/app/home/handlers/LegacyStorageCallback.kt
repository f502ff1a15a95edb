/*
 * Function object that forwards each invocation to the wrapped onComplete callback.
 */
package app.home.handlers

class LegacyStorageCallback(private val onComplete: () -> Unit) : () -> Unit {
    override fun invoke() = onComplete()
}
