package app.auth;

import app.screens.LabelContent;

import com.drararix.vpn.R;

import composable.ComposableLambda;

/**
 * The constant composable lambdas of the login and sign-up screens: field labels and button texts.
 */
public abstract class LoginComposables {
    /**
     * Static, so one instance serves every composition. Each holds only a string id, so sharing
     * keeps no state between screens.
     */
    public static final ComposableLambda emailLabel = new ComposableLambda(-1893420511, new LabelContent(R.string.email), false);
    public static final ComposableLambda passwordLabel = new ComposableLambda(1310586626, new LabelContent(R.string.password), false);
    public static final ComposableLambda confirmPasswordLabel = new ComposableLambda(-1780373503, new LabelContent(R.string.confirm_password), false);
    public static final ComposableLambda signUpTitle = new ComposableLambda(215473186, new LabelContent(R.string.sign_up_title), false);
    /** The outlined button's text: the Google sign-in. */
    public static final ComposableLambda signUpContent = new ComposableLambda(-584563957, new LabelContent(R.string.continue_with_google), false);
    /** The text button's text: the way to the sign-up screen. */
    public static final ComposableLambda registerContent = new ComposableLambda(1702217452, new LabelContent(R.string.create_account), false);
}
