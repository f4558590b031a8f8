package com.lorrilia.exhibition.router;

/**
 * Has no fields; navigation depends solely on the PATH value.
 */
public class RouterMineLive extends AbstractRouter {
    public static final String PATH = "/path/RouterMineLive";

    @Override
    public String getPath() {
        return PATH;
    }
}
