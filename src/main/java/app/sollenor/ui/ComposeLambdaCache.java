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
        final Object manageKeyring = ActionButtonContent.getManageKeyringButton();
        manageKeyringButtonLambda = new R.a_2(1143857314, manageKeyring, false);
        final Object openOutbound = ActionButtonContent.getOpenOutboundButton();
        openOutboundButtonLambda = new R.a_2(-1211276917, openOutbound, false);
        final Object openDefault = ActionButtonContent.getOpenDefaultButton();
        openDefaultButtonLambda = new R.a_2(238367211, openDefault, false);
    }
}
