/*
 * Declares a listener interface whose implementers must supply two no-argument callbacks, neither
 * returning a value.
 */
package app.callback

interface PlaybackListener {

    fun onStart()

    fun onStop()
}
