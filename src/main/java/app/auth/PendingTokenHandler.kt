package app.auth

import app.data.ConfigRepository
import app.signin.StateHolder

class PendingTokenHandler(
    private val stateFlow: StateHolder<AuthUiState>,
    private val tokenRepository: ConfigRepository,
    private val holder: AuthViewModel,
) {
    suspend operator fun invoke() {
        val token = stateFlow.value.pendingToken
        // A null token does nothing. After the exchange the token is cleared on the view model's
        // state, not on stateFlow.
        if (token != null) {
            tokenRepository.exchangeToken(token)
            holder.uiState.value = holder.uiState.value.copy(pendingToken = null)
        }
    }
}
