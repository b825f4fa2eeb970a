package v;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Stand-in for the obfuscated ColumnKt; the alignment is always Start. */
public final class r_2 {
    private r_2() {}

    public static MeasurePolicy a(Arrangement.Vertical arrangement, Composer composer, int changed) {
        // ColumnKt itself takes this horizontal alignment as a parameter.
        return ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, changed);
    }
}
