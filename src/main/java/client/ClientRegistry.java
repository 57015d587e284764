package client;

import ads.render.PixelConverter;

/** The helpers the client shares. */
public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();
    public final PixelConverter pixelConverter = new PixelConverter();
}
