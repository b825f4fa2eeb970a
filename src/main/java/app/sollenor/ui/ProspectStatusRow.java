/*
 * Content for one prospect's status label. invoke reads the prospect's status, looks up that
 * string in statusColors, and passes the status, a Modifier, the chosen color and the labelSmall
 * text style to G.Z0.b. It skips when the low two flag bits equal 2 and the composer is skipping.
 */
package app.sollenor.ui;

import java.util.Map;

import net.alleren.sollenor.data.Prospect;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;

public final class ProspectStatusRow implements Function2 {
    public final Prospect prospect;
    /**
     * Stored as Object but cast back to Map on each use; the constructor accepts only a Map.
     */
    public final Object statusColors;

    public ProspectStatusRow(Prospect prospect, Map statusColors) {
        this.prospect = prospect;
        this.statusColors = statusColors;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // nothing changed: skip recomposition
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String status = this.prospect.getStatus();
            Modifier modifier = androidx.compose.foundation.layout.b_2.f(Modifier.Companion, 9, 3);
            // Typography comes from composer.consume on each composition, so the value in effect
            // at this point in the tree is used.
            TextStyle style = ((Typography) composer.consume(G.g1_2.a)).getLabelSmall();
            // A status with no entry in the map, or one mapped to null, falls back to
            // AppColors.statusFallback, so every status gets a color.
            c0.s_2 statusColor = (c0.s_2) ((Map) statusColors).get(this.prospect.getStatus());
            G.Z0.b(status, modifier, statusColor != null ? statusColor.a : AppColors.statusFallback, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
        }
        return Unit.INSTANCE;
    }
}
