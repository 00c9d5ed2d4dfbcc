/*
 * Moves a Container or Group from a start point to an end point over a fixed duration, advanced by
 * repeated clear2() calls. start() computes per-time-unit x and y speeds and places the target at
 * the start point, offset by the origin of an optional reference container. Each clear2() then
 * shifts the target by the distance covered since the last tick rather than setting an absolute
 * position. When the duration is reached, it places the target exactly at the offset end point and
 * reports STOPPED. For a Group, its ports can be shifted by the same amount when moveChildren is
 * set.
 */
package com.valdaza.game.engine.animation;

import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.Group;

import java.awt.geom.Point2D;
import java.util.Iterator;

/**
 * Move animation implementation.
 * 
 */
public final class MoveAnimation extends Animation
{

    private Point2D.Float startPoint;

    private Point2D.Float endPoint;

    private int duration;

    /**
     * Any value other than 0 or 1 leaves both axes free; 0 and 1 are handled in clear2().
     */
    private int axisLock = 2;

    private double xSpeed;

    private double ySpeed;

    private boolean finished = false;

    private long elapsed = 0;

    /**
     * Optional reference container; its top-left corner is added to both startPoint and endPoint,
     * so those points are relative to it.
     */
    private Container target3;

    /**
     * When true, the ports of a Group target are shifted along with the group on every step.
     */
    private final boolean moveChildren;

    public MoveAnimation(Point2D.Float startPoint, Point2D.Float endPoint,
            int duration, int axisLock, Object target, Container target2,
            boolean moveChildren)
    {
        super(target);
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.duration = duration;
        this.axisLock = axisLock;
        this.target3 = target2;
        this.moveChildren = moveChildren;
    }

    /**
     * This overload and the one below pass speed as the duration.
     */
    public MoveAnimation(Point2D.Float startPoint, Point2D.Float endPoint,
            int speed, int axisLock, Object target, Container target2)
    {
        this(startPoint, endPoint, speed, axisLock, target, target2, false);
    }

    public MoveAnimation(Point2D.Float startPoint, Point2D.Float endPoint,
            int speed, int axisLock, Object target)
    {
        this(startPoint, endPoint, speed, axisLock, target, null, false);
    }

    /**
     * @see com.valdaza.game.engine.animation.Animation#start()
     */
    @Override
    public final void start()
    {
        super.start();

        // Example: moving x from 0 to 300 over 600 gives xSpeed 0.5 per unit of elapsed game time.
        xSpeed = (endPoint.x - startPoint.x) / (double) duration;
        ySpeed = (endPoint.y - startPoint.y) / (double) duration;

        float xOffset = 0;
        float yOffset = 0;

        // With no reference container the offset stays 0 and the points are taken as absolute.
        if (target3 != null)
        {
            xOffset = target3.getBounds().x;
            yOffset = target3.getBounds().y;
        }
        // Targets that are neither a Container nor a Group are not repositioned here.
        if (target instanceof Container)
        {
            Container container = ((Container) target);
            container.setRectangle(startPoint.x + xOffset, startPoint.y
                    + yOffset, container.getBounds().width, container
                    .getBounds().height);
        }
        else if (target instanceof Group)
        {
            Group group = (Group) target;
            float x = group.getBounds().x;
            float y = group.getBounds().y;
            group.setRectangle(startPoint.x + xOffset, startPoint.y + yOffset,
                    group.getBounds().width, group.getBounds().height);
            // The step is measured from the group's bounds before and after setRectangle, so the
            // ports move by however far the group actually moved.
            float xStep = group.getBounds().x - x;
            float yStep = group.getBounds().y - y;
            if (moveChildren)
            {
                Iterator iterator = group.getPorts().iterator();
                while (iterator.hasNext())
                {
                    Container container = (Container) iterator.next();
                    container.setPosition(container.getBounds().x + xStep,
                            container.getBounds().y + yStep);
                }
            }
        }
    }

    /**
     * Not supported by this animation.
     */
    @Override
    public final void stop()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Releases the references held by this animation.
     */
    @Override
    public final void reset()
    {
        super.reset();
        target3 = null;
        startPoint = null;
        endPoint = null;
    }

    /**
     * @see com.valdaza.game.engine.animation.Animation#clear2()
     */
    @Override
    public final void clear2()
    {
        if (!running)
        {
            return;
        }
        super.clear2();

        long time = getElapsedGameTime();
        // The new delta is the distance at the new elapsed time minus the distance at the old one:
        // with xSpeed 0.5 and elapsed 100 then 200, x becomes 100 - 50 = 50.
        float x = (float) (xSpeed * elapsed);
        float y = (float) (ySpeed * elapsed);
        elapsed += time;
        x = (float) (xSpeed * elapsed) - x;
        y = (float) (ySpeed * elapsed) - y;

        if (elapsed >= duration)
        {
            x = endPoint.x - startPoint.x;
            y = endPoint.y - startPoint.y;
            finished = true;
        }

        // Axis lock 0 moves horizontally only, 1 moves vertically only.
        if (axisLock == 0)
        {
            y = 0;
        }
        if (axisLock == 1)
        {
            x = 0;
        }
        // The delta is added to the current bounds, so the target moves relative to wherever it is
        // now and not from startPoint.
        if (target instanceof Container)
        {
            Container container = ((Container) target);
            float tempx = (float) (container.getBounds().x + x);
            float tempy = (float) (container.getBounds().y + y);
            // On finishing, both coordinates are set from endPoint, whatever the axis lock.
            if (finished)
            {
                // endPoint is relative to target3, with the same offset that start() applied.
                float xOffset = target3 != null ? target3.getBounds().x : 0;
                float yOffset = target3 != null ? target3.getBounds().y : 0;
                container.setRectangle(endPoint.x + xOffset, endPoint.y + yOffset, container
                        .getBounds().width, container.getBounds().height);
            }
            else
            {
                container.setRectangle(tempx, tempy, container.getBounds().width,
                        container.getBounds().height);
            }
        }
        else if (target instanceof Group)
        {
            Group group = (Group) target;
            float tempx = (float) (group.getBounds().x + x);
            float tempy = (float) (group.getBounds().y + y);
            float xStep = x;
            float yStep = y;
            if (finished)
            {
                float x1 = group.getBounds().x;
                float y1 = group.getBounds().y;
                float xOffset = target3 != null ? target3.getBounds().x : 0;
                float yOffset = target3 != null ? target3.getBounds().y : 0;
                group.setRectangle(endPoint.x + xOffset, endPoint.y + yOffset, group.getBounds().width,
                        group.getBounds().height);
                // The final ports step is again measured from the group's actual movement, so the
                // ports finish aligned with the group.
                xStep = group.getBounds().x - x1;
                yStep = group.getBounds().y - y1;
            }
            else
            {
                group.setRectangle(tempx, tempy, group.getBounds().width,
                        group.getBounds().height);
            }

            if (moveChildren)
            {
                Iterator iterator = group.getPorts().iterator();
                while (iterator.hasNext())
                {
                    Container container = (Container) iterator.next();
                    container.setPosition(container.getBounds().x + xStep,
                            container.getBounds().y + yStep);
                }
            }
        }

        // Clears the running flag and the counters before reporting STOPPED, so start() can begin
        // a fresh run.
        if (finished)
        {
            running = false;
            finished = false;
            elapsed = 0;
            setState(AnimationState.STOPPED);
        }
    }

}
