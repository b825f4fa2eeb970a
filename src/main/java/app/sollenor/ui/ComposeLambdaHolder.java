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
    public static final ComposableLambda headerButtonLambda;

    public static final ComposableLambda titleButtonLambda;

    public static final ComposableLambda subtitleButtonLambda;

    public static final ComposableLambda contentButtonLambda;

    public static final ComposableLambda footerButtonLambda;

    public static final ComposableLambda secondVariantLambda;

    public static final ComposableLambda actionButtonLambda;

    public static final ComposableLambda bodyButtonLambda;

    public static final ComposableLambda placeholderButtonLambda;

    public static final ComposableLambda firstVariantLambda;

    public static final ComposableLambda hintButtonLambda;

    public static final ComposableLambda errorButtonLambda;

    public static final ComposableLambda leadingButtonLambda;

    public static final ComposableLambda trailingButtonLambda;

    static {
        // Each lambda reads its content class's static instance, so the JVM initialises
        // ActionButtonContent or IconTextLambda on first access before the wrapper is built.
        final Object header = ActionButtonContent.getOpenButton();
        headerButtonLambda = ComposableLambdaKt.composableLambdaInstance(-450484296, false, header);
        final Object title = ActionButtonContent.getThreadButton();
        titleButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1253533352, false, title);
        final Object subtitle = ActionButtonContent.getEditPlaybookButton();
        subtitleButtonLambda = ComposableLambdaKt.composableLambdaInstance(-588178844, false, subtitle);
        final Object content = ActionButtonContent.getThreadLinkButton();
        contentButtonLambda = ComposableLambdaKt.composableLambdaInstance(-529451359, false, content);
        final Object footer = ActionButtonContent.getOpenAltButton();
        footerButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1751766501, false, footer);
        // This field and firstVariantLambda wrap IconTextLambda rather than ActionButtonContent,
        // and both draw the same "default" label.
        final IconTextLambda secondVariant = IconTextLambda.secondVariant;
        secondVariantLambda = ComposableLambdaKt.composableLambdaInstance(440212162, false, secondVariant);
        final Object action = ActionButtonContent.getTestAltButton();
        actionButtonLambda = ComposableLambdaKt.composableLambdaInstance(-977513890, false, action);
        final Object body = ActionButtonContent.getMakeDefaultButton();
        bodyButtonLambda = ComposableLambdaKt.composableLambdaInstance(1379608419, false, body);
        final Object placeholder = ActionButtonContent.getRemoveKeyButton();
        placeholderButtonLambda = ComposableLambdaKt.composableLambdaInstance(2048614663, false, placeholder);
        final IconTextLambda firstVariant = IconTextLambda.firstVariant;
        firstVariantLambda = ComposableLambdaKt.composableLambdaInstance(1375847466, false, firstVariant);
        final Object hint = ActionButtonContent.getSendTestButton();
        hintButtonLambda = ComposableLambdaKt.composableLambdaInstance(-977910842, false, hint);
        final Object fail = ActionButtonContent.getRemoveButton();
        errorButtonLambda = ComposableLambdaKt.composableLambdaInstance(1717362799, false, fail);
        final Object leading = ActionButtonContent.getTestButton();
        leadingButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1918050147, false, leading);
        final Object trailing = ActionButtonContent.getRemoveProviderButton();
        trailingButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1831105836, false, trailing);
    }
}
