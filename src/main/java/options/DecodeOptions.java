package options;

/**
 * The options an image load was asked with, handed to the transcoders (Glide's Options).
 */
public final class DecodeOptions {
}
