package a3;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stand-in for the obfuscated kotlin.collections.CollectionsKt. */
public final class n_2 {
    private n_2() {}

    public static Object Y(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List h0(List list, Object element) {
        return CollectionsKt.plus(list, element);
    }
}
