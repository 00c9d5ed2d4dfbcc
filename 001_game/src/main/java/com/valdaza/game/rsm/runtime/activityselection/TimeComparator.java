package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.model.service.Time;
import com.valdaza.game.model.service.Train;
import com.valdaza.game.rsm.runtime.util.WorldTimeUtil;

import java.util.Comparator;

/**
 * time comparator
 */
final class TimeComparator implements Comparator {

    /**
     * constructor
     */
    TimeComparator(WorldScene world) {}

    /**
     * Uses the start time, or the end time when there is none. Trains with neither time sort
     * last, and equal times give 0.
     */
    @Override
    final public int compare(Object first, Object second) {
        Train train1 = (Train) first;
        Train train2 = (Train) second;
        Train col1 = train1;
        Train col2 = train2;
        Time aTime = col1.getStartTime();
        if (aTime == null) {
            aTime = col1.getEndTime();
        }
        Time bTime = col2.getStartTime();
        if (bTime == null) {
            bTime = col2.getEndTime();
        }
        if (aTime == null || bTime == null) {
            return aTime == bTime ? 0 : (aTime == null ? 1 : -1);
        }
        if (WorldTimeUtil.isNotAfter(aTime, bTime)) {
            return WorldTimeUtil.isNotAfter(bTime, aTime) ? 0 : -1;
        }
        return 1;
    }
}
