// Stand-in for Credential Manager's credential base type (a sign-in service, not served here): the common type of what a request answers with.
package credential

abstract class Credential
