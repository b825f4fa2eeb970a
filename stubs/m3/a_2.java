package m3;

import kotlin.jvm.functions.Function0;

/** Stand-in for the obfuscated Function0. */
public interface a_2 extends Function0 {
}
