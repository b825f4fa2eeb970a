/*
 * Defines an exception that carries only a message, with no cause.
 */
package net.alleren.sollenor.data

class ApiException(msg: String) : Exception(msg)
