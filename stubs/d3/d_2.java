package d3;

import kotlin.coroutines.Continuation;

/** Stand-in for the obfuscated Continuation. */
public interface d_2 extends Continuation<Object> {
}
