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

    public void setServiceID(String value);

    public String getArrivalTime();

    public void setArrivalTime(String value);

    public String getDepartureTime();

    public void setDepartureTime(String value);

    public String getStationaryType();

    public void setStationaryType(String value);

    public String getNewServiceID();

    public void setNewServiceID(String value);

    public boolean isRelativeTime();

    public void setRelativeTime(boolean value);

    public String getStartingName();

    public void setStartingName(String value);

    public String getTerminalName();

    public void setTerminalName(String value);

    public String getFromStation();

    public void setFromStation(String value);

    public String getToStation();

    public void setToStation(String value);
}
