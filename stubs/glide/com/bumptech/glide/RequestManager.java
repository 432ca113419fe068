package com.bumptech.glide;

/**
 * Stand-in for Glide's RequestManager: starts a request for a model (a URL or path string, or
 * image bytes after k(...)). Every request it starts is a j_2 (RequestBuilder).
 */
public class RequestManager {

    public final j_2 load(String model) {
        j_2 request = new j_2();
        request.model = model;
        return request;
    }

    /** Shrunk name of load(String). */
    public final j_2 o(String model) {
        return load(model);
    }

    /** Shrunk name of as(Class): the resource class does not change how the stand-in loads. */
    public final j_2 k(Class<?> resourceClass) {
        return new j_2();
    }
}
