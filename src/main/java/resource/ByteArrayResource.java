package resource;

import app.weather.request.Resource;

/**
 * An image resource held as encoded bytes; recycling leaves nothing to free.
 */
public final class ByteArrayResource implements Resource {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }

    @Override
    public void recycle() {
    }
}
