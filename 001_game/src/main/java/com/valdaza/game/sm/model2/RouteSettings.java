package com.valdaza.game.sm.model2;

/**
 * 
 *             Route settings interface for event definitions
 *           
 */
public interface RouteSettings extends TimeEvent
{
    /**
     * Service fields are all strings except the relativeTime flag.
     */
    public String getServiceID();


    public String getArrivalTime();


    public String getDepartureTime();


    public String getStationaryType();


    public String getNewServiceID();


    public boolean isRelativeTime();


    public String getStartingName();


    public String getTerminalName();


    public String getFromStation();


    public String getToStation();
}
