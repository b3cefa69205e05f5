/*
 * Wraps the package's main() call as a no-argument suspend function object.
 */
package test

internal object MainReference : suspend () -> Unit {
    override suspend operator fun invoke() = main()
}
