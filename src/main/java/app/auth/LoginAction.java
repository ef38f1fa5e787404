/*
 * One callback class with two behaviours chosen by the constructor used: variant 0 reads the email
 * and password states and starts a login coroutine in the view model's scope, while variant 1
 * passes a server to a selection callback and then hides a visible state. The three shared fields
 * hold different things per variant, so invoke casts them according to variant.
 */
package app.auth;

import androidx.lifecycle.ViewModelKt;
import com.drararix.vpn.data.api.dto.ServerDto;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import runtime.MutableState;

public final class LoginAction implements Function0 {
    public final int variant;

    public final Object owner;
    public final MutableState state;
    public final Object source;

    public LoginAction(AuthViewModel owner, MutableState emailState, MutableState passwordState) {
        this.variant = 0;
        this.owner = owner;
        this.state = emailState;
        this.source = passwordState;
    }

    /**
     * Here owner is the selection callback, source is the server and state is the visibility flag.
     */
    public LoginAction(Function1 onSelect, ServerDto serverDto, MutableState visibleState) {
        this.variant = 1;
        this.owner = onSelect;
        this.source = serverDto;
        this.state = visibleState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                    // Only the email is trimmed; the password is sent exactly as typed.
                    String email = StringsKt.trim((String) state.getValue()).toString();
                    String password = (String) ((MutableState) source).getValue();
                    AuthViewModel viewModel = (AuthViewModel) owner;
                    Intrinsics.checkNotNullParameter(email, "email");
                    Intrinsics.checkNotNullParameter(password, "password");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> EmailLoginJobKt.EmailLoginJob(viewModel, email, password, (kotlin.coroutines.Continuation) continuation));
                    return kotlin.Unit.INSTANCE;
                }
            default: {
                    ((Function1) owner).invoke((ServerDto) source);
                    Boolean flag = Boolean.FALSE;
                    // Visibility is cleared only after the selection callback has returned.
                    state.setValue(flag);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
