package app.sollenor.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds ComposableLambda lambdas that are built once when the class initialises, separately from
 * ComposeLambdaHolder. thirdVariantLambda draws the single-character label.
 */
public abstract class ComposeLambdaCache {

    public static final ComposableLambda thirdVariantLambda;

    public static final ComposableLambda manageKeyringButtonLambda;

    public static final ComposableLambda openOutboundButtonLambda;

    public static final ComposableLambda openDefaultButtonLambda;

    static {
        final IconTextLambda thirdVariant = IconTextLambda.thirdVariant;
        thirdVariantLambda = ComposableLambdaKt.composableLambdaInstance(-1024217820, false, thirdVariant);
        final Object manageKeyring = ActionButtonContent.getManageKeyringButton();
        manageKeyringButtonLambda = ComposableLambdaKt.composableLambdaInstance(1143857314, false, manageKeyring);
        final Object openOutbound = ActionButtonContent.getOpenOutboundButton();
        openOutboundButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1211276917, false, openOutbound);
        final Object openDefault = ActionButtonContent.getOpenDefaultButton();
        openDefaultButtonLambda = ComposableLambdaKt.composableLambdaInstance(238367211, false, openDefault);
    }
}
