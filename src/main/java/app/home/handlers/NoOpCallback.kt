/*
 * Single shared function object that does nothing; it serves as the default callback.
 */
package app.home.handlers

class NoOpCallback private constructor() : () -> Unit {
    override fun invoke() {
    }
    companion object {
        val INSTANCE = NoOpCallback()
    }
}
