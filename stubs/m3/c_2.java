package m3;

import kotlin.jvm.functions.Function1;

/** Stand-in for the obfuscated Function1. */
public interface c_2 extends Function1 {
}
