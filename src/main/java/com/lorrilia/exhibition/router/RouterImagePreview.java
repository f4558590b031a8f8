package com.lorrilia.exhibition.router;

/**
 * Has no fields; the preview target is identified only by PATH.
 */
public class RouterImagePreview extends AbstractRouter {
    public static final String PATH = "/path/RouterImagePreview";

    @Override
    public String getPath() {
        return PATH;
    }
}
