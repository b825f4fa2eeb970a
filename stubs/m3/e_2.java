package m3;

import kotlin.jvm.functions.Function2;

/** Stand-in for the obfuscated Function2, the shape of a composable () -> Unit. */
public interface e_2 extends Function2 {
}
