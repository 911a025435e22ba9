/*
 * Empty interface declaring no members, so implementing it adds only a type.
 */
package app.terminal.api;

public interface Marker {}
