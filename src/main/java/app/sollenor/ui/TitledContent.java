package app.sollenor.ui;

/**
 * Restart lambda for {@link StatusComponents#sectionCard}.
 */
public final class TitledContent implements m3.e_2 {

    public final String title;

    public final String discipline;

    public final String labels;

    public final m3.f_2 content;

    public final int cache;

    public TitledContent(
        final String title,
        final String discipline,
        final String labels,
        final m3.f_2 content,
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
        final J.p_2 composer = (J.p_2) composerArg;
        // Sets the low bit of cache before J.d_2.V, e.g. 0 becomes 1. changedArg is not read.
        final int masked = J.d_2.V(cache | 1);
        StatusComponents.sectionCard(title, discipline, labels, content, composer, masked, 0);
        return Z2.A_2.a;
    }
}
