/*
 * Google sign-in failure carrying the caller's message.
 */
package app.auth

class GoogleSignInException(message: String) : Exception(message)
