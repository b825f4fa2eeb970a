package p;

/** Stand-in for an R8 outline: the concatenation a + b. */
public final class D_2 {
    private D_2() {}

    public static String h(String a, String b) {
        return a + b;
    }
}
