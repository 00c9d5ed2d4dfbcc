package com.valdaza.game.sm.model2;

/**
 * 
 *             Route settings interface for event definitions
 *           
 */
public interface RouteSettings extends TimeEvent
{
    /**
     * Route fields are all strings except the enabled flag.
     */
    public String getRouteName();

    public String getRouteCode();

    public String getRouteDescription();

    public String getRouteColor();

    public String getRouteType();

    public boolean isRouteEnabled();

    public String getRouteStart();

    public String getRouteEnd();

    public String getRouteSpeed();

    public String getRouteTimeout();
}
