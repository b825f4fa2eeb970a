package J

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Stand-in for the obfuscated MutableState: a real snapshot state, so composition observes it. */
class c0_2<T>(value: T) : MutableState<T> by mutableStateOf(value) {
    /** The Java-style accessors that the decompiled Kotlin calls. */
    @JvmName("get")
    fun getValue(): T = value

    @JvmName("set")
    fun setValue(value: T) {
        this.value = value
    }
}
