/*
 * Builds fourteen ComposableLambda wrappers in one static block and exposes them as constants, so
 * composables reuse the same lambda objects across recompositions. Twelve wrap content taken from
 * ActionButtonContent getters and two wrap IconTextLambda instances. The third IconTextLambda
 * variant is wrapped in ComposeLambdaCache instead.
 */
package app.sollenor.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Cached composable lambdas built from the shared label contents.
 */
public abstract class ComposeLambdaHolder {

    /**
     * Each field wraps one shared content instance in a ComposableLambda with its own fixed int and false.
     * All of them are built once in the static block and reused on every read.
     */
    public static final ComposableLambda openButtonLambda;

    public static final ComposableLambda threadButtonLambda;

    public static final ComposableLambda editPlaybookButtonLambda;

    public static final ComposableLambda threadLinkButtonLambda;

    public static final ComposableLambda openAltButtonLambda;

    /**
     * Wraps IconTextLambda.secondVariant, whose drawing call is the same as firstVariant's, so
     * this field and firstVariantLambda render identical labels.
     */
    public static final ComposableLambda secondVariantLambda;

    public static final ComposableLambda testAltButtonLambda;

    public static final ComposableLambda makeDefaultButtonLambda;

    public static final ComposableLambda removeKeyButtonLambda;

    /**
     * Wraps IconTextLambda.firstVariant. See secondVariantLambda for why the two look alike.
     */
    public static final ComposableLambda firstVariantLambda;

    public static final ComposableLambda sendTestButtonLambda;

    public static final ComposableLambda removeButtonLambda;

    public static final ComposableLambda testButtonLambda;

    public static final ComposableLambda removeProviderButtonLambda;

    static {
        // Runs once on first use of the class. Reading IconTextLambda's variants here first
        // initialises IconTextLambda, whose static fields create all three of its instances. Every
        // key in this block is distinct, so no two wrappers share a key.
        openButtonLambda = ComposableLambdaKt.composableLambdaInstance(-450484296, false, ActionButtonContent.getOpenButton());
        threadButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1253533352, false, ActionButtonContent.getThreadButton());
        editPlaybookButtonLambda = ComposableLambdaKt.composableLambdaInstance(-588178844, false, ActionButtonContent.getEditPlaybookButton());
        threadLinkButtonLambda = ComposableLambdaKt.composableLambdaInstance(-529451359, false, ActionButtonContent.getThreadLinkButton());
        openAltButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1751766501, false, ActionButtonContent.getOpenAltButton());
        secondVariantLambda = ComposableLambdaKt.composableLambdaInstance(440212162, false, IconTextLambda.secondVariant);
        testAltButtonLambda = ComposableLambdaKt.composableLambdaInstance(-977513890, false, ActionButtonContent.getTestAltButton());
        makeDefaultButtonLambda = ComposableLambdaKt.composableLambdaInstance(1379608419, false, ActionButtonContent.getMakeDefaultButton());
        removeKeyButtonLambda = ComposableLambdaKt.composableLambdaInstance(2048614663, false, ActionButtonContent.getRemoveKeyButton());
        firstVariantLambda = ComposableLambdaKt.composableLambdaInstance(1375847466, false, IconTextLambda.firstVariant);
        sendTestButtonLambda = ComposableLambdaKt.composableLambdaInstance(-977910842, false, ActionButtonContent.getSendTestButton());
        removeButtonLambda = ComposableLambdaKt.composableLambdaInstance(1717362799, false, ActionButtonContent.getRemoveButton());
        testButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1918050147, false, ActionButtonContent.getTestButton());
        // This is the last assignment, and the JVM finishes class initialisation before any other
        // thread can read these fields, so readers never see one of them unset.
        removeProviderButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1831105836, false, ActionButtonContent.getRemoveProviderButton());
    }
}
