package Z2;

import kotlin.Unit;

/** Stand-in for the obfuscated kotlin.Unit. */
public final class A_2 {
    private A_2() {}

    public static final Unit a = Unit.INSTANCE;
}
