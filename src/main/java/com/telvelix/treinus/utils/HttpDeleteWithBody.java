/*
 * Apache HttpClient DELETE request that extends the entity-enclosing base, so it can carry a body
 * through setEntity.
 */
package com.telvelix.treinus.utils;

import java.net.URI;

import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

class HttpDeleteWithBody extends HttpEntityEnclosingRequestBase {
    public static final String METHOD_NAME = "DELETE";

    public String getMethod() {
        return METHOD_NAME;
    }

    /**
     * URI.create throws IllegalArgumentException on a malformed string.
     */
    public HttpDeleteWithBody(final String uri) {
        super();
        setURI(URI.create(uri));
    }

    public HttpDeleteWithBody(final URI uri) {
        super();
        setURI(uri);
    }

    /**
     * Leaves the URI unset; setURI has to be called before the request is executed.
     */
    public HttpDeleteWithBody() {
        super();
    }
}
