package app.sollenor.ui;

/**
 * Holds R.a_2 lambdas that are built once when the class initialises, separately from
 * ComposeLambdaHolder. thirdVariantLambda draws the single-character label.
 */
public abstract class ComposeLambdaCache {

    public static final R.a_2 thirdVariantLambda;

    public static final R.a_2 manageKeyringButtonLambda;

    public static final R.a_2 openOutboundButtonLambda;

    public static final R.a_2 openDefaultButtonLambda;

    static {
        final IconTextLambda thirdVariant = IconTextLambda.thirdVariant;
        thirdVariantLambda = new R.a_2(-1024217820, thirdVariant, false);
        final ActionButtonContent manageKeyring = ActionButtonContent.manageKeyringButton;
        manageKeyringButtonLambda = new R.a_2(1143857314, manageKeyring, false);
        final ActionButtonContent openOutbound = ActionButtonContent.openOutboundButton;
        openOutboundButtonLambda = new R.a_2(-1211276917, openOutbound, false);
        final ActionButtonContent openDefault = ActionButtonContent.openDefaultButton;
        openDefaultButtonLambda = new R.a_2(238367211, openDefault, false);
    }
}
