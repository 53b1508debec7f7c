/*
 * Declares an empty class with no fields or methods.
 */
package net.quaronor.standstill.network;

public class ClientPayloadHandler {
}
