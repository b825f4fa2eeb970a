package app.sollenor.ui;

/**
 * Cached composable lambdas built from the shared label contents.
 */
public abstract class ComposeLambdaHolder {

    /**
     * Each field wraps one shared content instance in an R.a_2 with its own fixed int and false.
     * All of them are built once in the static block and reused on every read.
     */
    public static final R.a_2 headerButtonLambda;

    public static final R.a_2 titleButtonLambda;

    public static final R.a_2 subtitleButtonLambda;

    public static final R.a_2 contentButtonLambda;

    public static final R.a_2 footerButtonLambda;

    public static final R.a_2 secondVariantLambda;

    public static final R.a_2 actionButtonLambda;

    public static final R.a_2 bodyButtonLambda;

    public static final R.a_2 placeholderButtonLambda;

    public static final R.a_2 firstVariantLambda;

    public static final R.a_2 hintButtonLambda;

    public static final R.a_2 errorButtonLambda;

    public static final R.a_2 leadingButtonLambda;

    public static final R.a_2 trailingButtonLambda;

    static {
        // Each lambda reads its content class's static instance, so the JVM initialises
        // ActionButtonContent or IconTextLambda on first access before the wrapper is built.
        final Object header = ActionButtonContent.getOpenButton();
        headerButtonLambda = new R.a_2(-450484296, header, false);
        final Object title = ActionButtonContent.getThreadButton();
        titleButtonLambda = new R.a_2(-1253533352, title, false);
        final Object subtitle = ActionButtonContent.getEditPlaybookButton();
        subtitleButtonLambda = new R.a_2(-588178844, subtitle, false);
        final Object content = ActionButtonContent.getThreadLinkButton();
        contentButtonLambda = new R.a_2(-529451359, content, false);
        final Object footer = ActionButtonContent.getOpenAltButton();
        footerButtonLambda = new R.a_2(-1751766501, footer, false);
        // This field and firstVariantLambda wrap IconTextLambda rather than ActionButtonContent,
        // and both draw the same "default" label.
        final IconTextLambda secondVariant = IconTextLambda.secondVariant;
        secondVariantLambda = new R.a_2(440212162, secondVariant, false);
        final Object action = ActionButtonContent.getTestAltButton();
        actionButtonLambda = new R.a_2(-977513890, action, false);
        final Object body = ActionButtonContent.getMakeDefaultButton();
        bodyButtonLambda = new R.a_2(1379608419, body, false);
        final Object placeholder = ActionButtonContent.getRemoveKeyButton();
        placeholderButtonLambda = new R.a_2(2048614663, placeholder, false);
        final IconTextLambda firstVariant = IconTextLambda.firstVariant;
        firstVariantLambda = new R.a_2(1375847466, firstVariant, false);
        final Object hint = ActionButtonContent.getSendTestButton();
        hintButtonLambda = new R.a_2(-977910842, hint, false);
        final Object fail = ActionButtonContent.getRemoveButton();
        errorButtonLambda = new R.a_2(1717362799, fail, false);
        final Object leading = ActionButtonContent.getTestButton();
        leadingButtonLambda = new R.a_2(-1918050147, leading, false);
        final Object trailing = ActionButtonContent.getRemoveProviderButton();
        trailingButtonLambda = new R.a_2(-1831105836, trailing, false);
    }
}
