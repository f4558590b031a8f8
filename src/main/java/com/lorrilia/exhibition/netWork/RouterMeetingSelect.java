/*
 * A router whose path is the constant PATH, returned by getPath for route lookup.
 */
package com.lorrilia.exhibition.netWork;

import com.lorrilia.exhibition.router.AbstractRouter;

public class RouterMeetingSelect extends AbstractRouter {

  public static final String PATH = "/path/RouterCreateExhibitioLive";

  @Override
  public String getPath() {
    return PATH;
  }
}
