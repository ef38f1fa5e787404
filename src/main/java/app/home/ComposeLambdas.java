package app.home;

import composable.ComposableLambda;

/**
 * Each lambda pairs a distinct integer literal with one content constant. Changing a key changes
 * the identity the ComposableLambda wrapper is built with.
 */
public abstract class ComposeLambdas {
    public static final ComposableLambda textButtonAltLambda;
    public static final ComposableLambda textButtonLambda;
    public static final ComposableLambda topBarLambda;
    public static final ComposableLambda navIconLambda = new ComposableLambda(-1088949058, ScreenContent.logoutIcon, false);
    public static final ComposableLambda titleLambda = new ComposableLambda(-1541690719, ScreenContent.titleText, false);
    public static final ComposableLambda subtitleLambda = new ComposableLambda(-255208414, ScreenContent.subtitleText, false);

    static {
        // These run after the field initialisers above. The ScreenContent and TextButtonContent
        // constants they use are loaded by their own class initialisation first.
        textButtonLambda = new ComposableLambda(1927961498, TextButtonContent.logoutButton, false);
        textButtonAltLambda = new ComposableLambda(205958812, TextButtonContent.settingsButton, false);
        topBarLambda = new ComposableLambda(508904976, ScreenContent.mainScreen, false);
    }
}
