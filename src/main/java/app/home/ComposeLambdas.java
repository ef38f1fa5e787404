package app.home;

/**
 * Each lambda pairs a distinct integer literal with one content constant. Changing a key changes
 * the identity the M.a_2 wrapper is built with.
 */
public abstract class ComposeLambdas {
    public static final M.a_2 textButtonAltLambda;
    public static final M.a_2 textButtonLambda;
    public static final M.a_2 topBarLambda;
    public static final M.a_2 navIconLambda = new M.a_2(-1088949058, ScreenContent.logoutIcon, false);
    public static final M.a_2 titleLambda = new M.a_2(-1541690719, ScreenContent.titleText, false);
    public static final M.a_2 subtitleLambda = new M.a_2(-255208414, ScreenContent.subtitleText, false);

    static {
        // These run after the field initialisers above. The ScreenContent and TextButtonContent
        // constants they use are loaded by their own class initialisation first.
        textButtonLambda = new M.a_2(1927961498, TextButtonContent.logoutButton, false);
        textButtonAltLambda = new M.a_2(205958812, TextButtonContent.settingsButton, false);
        topBarLambda = new M.a_2(508904976, ScreenContent.mainScreen, false);
    }
}
