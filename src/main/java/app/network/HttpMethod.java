/*
 * Lists the three HTTP request methods this network package can name.
 */
package app.network;

public enum HttpMethod {
    POST,
    GET,
    HEAD
    ;
}
