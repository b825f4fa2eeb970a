package app.sollenor.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda for {@link StatusComponents#sectionCard}.
 */
public final class TitledContent implements Function2 {

    public final String title;

    public final String discipline;

    public final String labels;

    public final Function3 content;

    public final int cache;

    public TitledContent(
        final String title,
        final String discipline,
        final String labels,
        final Function3 content,
        final int cache
    ) {
        this.title = title;
        this.discipline = discipline;
        this.labels = labels;
        this.content = content;
        this.cache = cache;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        // Sets the low bit of cache before updateChangedFlags, e.g. 0 becomes 1. changedArg is not read.
        final int masked = RecomposeScopeImplKt.updateChangedFlags(cache | 1);
        StatusComponents.sectionCard(title, discipline, labels, content, composer, masked, 0);
        return Unit.INSTANCE;
    }
}
