package com.lorrilia.exhibition.netBody;

/**
 * Booth design application; the screens hand it on without setting fields.
 */
public class BuildDesignBody {
}
