/*
 * Each invoke reads what the auth screens currently hold, wraps one sign-up or Google sign-in call
 * in a suspend lambda and launches it in the view model's coroutine scope. The click returns at
 * once, before the call ends. Because the job runs in viewModelScope, it is cancelled with the
 * view model and not with the screen that started it.
 */
package app.auth;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import runtime.MutableState;

/**
 * Click actions of the auth screens, each run in the view model's scope. Variant 0 signs up with the
 * email, password and confirmation states. Variant 1 signs in with Google through GoogleSignInJob,
 * variant 2 through SignInCoroutine.
 */
public final class AuthAction implements Function0 {
    /**
     * Chooses the branch in invoke. The email-state constructor fixes it at 0, and the context
     * constructor takes it from the caller.
     */
    public final int variant;

    public final AuthViewModel viewModel;
    public final MutableState email;
    public final MutableState password;
    public final MutableState confirmation;
    public final Context context;

    public AuthAction(AuthViewModel viewModel, MutableState emailState, MutableState passwordState, MutableState confirmationState) {
        // The sign-up path never reads context, so leaving it null here is enough for branch 0.
        this.variant = 0;
        this.viewModel = viewModel;
        this.email = emailState;
        this.password = passwordState;
        this.confirmation = confirmationState;
        this.context = null;
    }

    /**
     * Branch 0 reads the three states, which stay null here. Callers of this constructor must
     * therefore pass a variant other than 0.
     */
    public AuthAction(AuthViewModel viewModel, Context context, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.email = null;
        this.password = null;
        this.confirmation = null;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        AuthViewModel viewModel = this.viewModel;
        Function2 job;
        switch (variant) {
            case 0: {
                // The values are read at click time, not when the action is built. Only the email
                // is trimmed, so spaces typed in the password or the confirmation are sent as they
                // are.
                String email = StringsKt.trim((String) this.email.getValue()).toString();
                String password = (String) this.password.getValue();
                String confirmation = (String) this.confirmation.getValue();
                // The lambda captures the strings already read, so edits made while the request
                // runs do not reach it.
                job = (scope, continuation) -> RegisterJobKt.RegisterJob(viewModel, email, password, confirmation, (Continuation) continuation);
                break;
            }
            case 1: {
                Context context = this.context;
                job = (scope, continuation) -> GoogleSignInJobKt.GoogleSignInJob(viewModel, context, (Continuation) continuation);
                break;
            }
            default: {
                // A new SignInCoroutine is made on each click, outside the lambda. Two clicks give
                // two independent instances.
                SignInCoroutine signIn = new SignInCoroutine(viewModel, this.context);
                job = (scope, continuation) -> signIn.invoke((Continuation) continuation);
                break;
            }
        }
        // With CoroutineStart.DEFAULT the job is scheduled right away. The Unit returned satisfies
        // Function0 and carries no result of the call.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
        return kotlin.Unit.INSTANCE;
    }
}
