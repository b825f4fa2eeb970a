package net.alleren.sollenor.data

/** The signed-in user that the auth session returns. */
data class SessionUser(val email: String, val name: String)
