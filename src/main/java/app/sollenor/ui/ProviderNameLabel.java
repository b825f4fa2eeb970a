/*
 * Content that passes an EmailProviderSpec's name to G.Z0.b, with every other argument null or
 * zero apart from the composer and the mask. Both kinds run the same code, so kind does not change
 * the output.
 */
package app.sollenor.ui;

import net.alleren.sollenor.data.EmailProviderSpec;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ProviderNameLabel implements Function2 {
    public final int kind;
    public final EmailProviderSpec spec;

    public ProviderNameLabel(EmailProviderSpec spec, int kind) {
        this.kind = kind;
        this.spec = spec;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // nothing changed: skip recomposition
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // getName is called on each composition rather than cached, so a spec
                        // whose name changes passes the new name next time.
                        G.Z0.b(this.spec.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    // Same skip rule as the first branch.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        G.Z0.b(this.spec.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
