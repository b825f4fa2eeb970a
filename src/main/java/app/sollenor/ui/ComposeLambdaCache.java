/*
 * Creates four ComposableLambda wrappers once, at class initialisation, so every reader gets the
 * same instance instead of a new lambda per composition.
 */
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
        // Each wrapper pairs a fixed int key with false and one shared content object. The four
        // keys differ from each other, and the first read of any field runs this block once.
        thirdVariantLambda = ComposableLambdaKt.composableLambdaInstance(-1024217820, false, IconTextLambda.thirdVariant);
        manageKeyringButtonLambda = ComposableLambdaKt.composableLambdaInstance(1143857314, false, ActionButtonContent.getManageKeyringButton());
        openOutboundButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1211276917, false, ActionButtonContent.getOpenOutboundButton());
        openDefaultButtonLambda = ComposableLambdaKt.composableLambdaInstance(238367211, false, ActionButtonContent.getOpenDefaultButton());
    }
}
