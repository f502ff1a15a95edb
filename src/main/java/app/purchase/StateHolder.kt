/*
 * Single-method callback interface; implementations decide what the boolean value means.
 */
package app.purchase

/** Target of ActionRunnable kind 0: receives a boolean state on the main thread. */
interface StateHolder {
    fun update(value: Boolean)
}
