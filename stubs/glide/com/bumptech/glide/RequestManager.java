package com.bumptech.glide;

/**
 * Stand-in for Glide's RequestManager: starts a request for a model (a URL or path string, or
 * image bytes after k(...)). Every request it starts is a RequestBuilder.
 */
public class RequestManager {

    public final RequestBuilder load(String model) {
        RequestBuilder request = new RequestBuilder();
        request.model = model;
        return request;
    }

    /** Shrunk name of as(Class): the resource class does not change how the stand-in loads. */
    public final RequestBuilder k(Class<?> resourceClass) {
        return new RequestBuilder();
    }
}
