/*
 * Failure raised when the user cancels Google sign-in.
 */
package app.auth

class GoogleSignInCancelledException : Exception("Google sign in was cancelled")
