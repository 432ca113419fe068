package transcode;

import app.weather.request.Resource;

import options.DecodeOptions;

/**
 * Turns a loaded image resource into another form (Glide's ResourceTranscoder).
 */
public interface DataCallback {
    Resource transcode(Resource resource, DecodeOptions options);
}
