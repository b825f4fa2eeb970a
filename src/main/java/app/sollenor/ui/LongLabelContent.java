package app.sollenor.ui;

/**
 * Restart lambda for {@link StatusComponents#clickableButton}.
 */
public final class LongLabelContent implements m3.e_2 {

    public final String label;

    public final m3.a_2 action;

    public final V.o_2 modifier;

    public final long lengthMillis;

    public final int flags;

    public final int extraFlags;

    public LongLabelContent(
        final String label,
        final m3.a_2 action,
        final V.o_2 modifier,
        final long lengthMillis,
        final int flags,
        final int extraFlags
    ) {
        this.label = label;
        this.action = action;
        this.modifier = modifier;
        this.lengthMillis = lengthMillis;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final J.p_2 composer = (J.p_2) composerArg;
        // flags gets its low bit set before J.d_2.V, e.g. 4 becomes 5. extraFlags goes through
        // untouched as the last argument.
        final int changed = J.d_2.V(flags | 1);
        StatusComponents.clickableButton(
            label,
            action,
            modifier,
            lengthMillis,
            composer,
            changed,
            extraFlags
        );
        return Z2.A_2.a;
    }
}
