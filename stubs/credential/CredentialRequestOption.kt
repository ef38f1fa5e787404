// Stand-in for Credential Manager's request option base type (a sign-in service, not served here): the common type of the Google options.
package credential

abstract class CredentialRequestOption
