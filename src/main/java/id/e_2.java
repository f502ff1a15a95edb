/*
 * Subclasses app.coroutines.e_2 without adding members; the private constructor prevents
 * instances.
 */
package id;

/** The runBlocking holder of app.coroutines.e_2 under the other name the decompiled code uses. */
public final class e_2 extends app.coroutines.e_2 {
    private e_2() {}
}
