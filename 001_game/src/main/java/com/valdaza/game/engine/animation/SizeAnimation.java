/*
 * Grows or shrinks a Container between two sizes over a fixed 2000 units of game time while
 * keeping its centre on a given origin point. start() computes per-time-unit width and height
 * steps and centres the container on the origin using the start size. Each clear2() adds the
 * elapsed time, recomputes the size, and places the rectangle so that it stays centred. At the end
 * it snaps to the end size and reports STOPPED.
 */
package com.valdaza.game.engine.animation;

import com.valdaza.game.engine.diagram.Container;

import java.awt.Dimension;
import java.awt.geom.Point2D;

/**
 * SizeAnimation implementation.
 * 
 */
public final class SizeAnimation extends Animation
{
    private boolean finished = false;

    private long elapsed = 0;

    private Point2D.Float origin;

    private Dimension startSize;

    private Dimension endSize;

    private double widthStep;

    private double heightStep;

    private int duration;

    /**
     * Default Constructor
     * 
     * @param target
     * @param endSize
     */
    public SizeAnimation(Point2D.Float origin, Dimension startSize,
            Dimension endSize, int stateId, Container target)
    {
        super(target);
        this.origin = origin;
        this.startSize = startSize;
        this.endSize = endSize;

        // The duration is fixed here; the constructor's arguments do not change it.
        duration = 2000;
    }

    /**
     * Releases the references held by this animation.
     */
    @Override
    public final void reset()
    {
        super.reset();
        origin = null;
        startSize = null;
        endSize = null;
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
     * @see com.valdaza.game.engine.animation.Animation#start()
     */
    @Override
    public final void start()
    {
        super.start();

        // Example: width 40 to 240 over 2000 gives widthStep 0.1, so after 1000 units the width is
        // 140.
        widthStep = (endSize.width - startSize.width) / (double) duration;
        heightStep = (endSize.height - startSize.height) / (double) duration;

        Container container = ((Container) target);
        // startSize fields are ints, so halving truncates: a start width of 41 and origin.x 100
        // give left 80.
        float left = origin.x - startSize.width / 2;
        float top = origin.y - startSize.height / 2;
        // Only the position is set here; the width and height stay as they are until the first
        // clear2().
        container.setRectangle(left, top, container.getBounds().width,
                container.getBounds().height);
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

        elapsed += time;
        float width = (float) (startSize.width + widthStep * elapsed);
        float height = (float) (startSize.height + heightStep * elapsed);

        if (elapsed >= duration)
        {
            finished = true;
        }

        Container container = ((Container) target);
        if (finished)
        {
            width = endSize.width;
            height = endSize.height;
        }

        // Recomputing left and top from the current size keeps the centre fixed: a width of 140
        // around origin.x 100 gives left 30.
        float left = origin.x - width / 2;
        float top = origin.y - height / 2;
        container.setRectangle(left, top, width, height);

        // Counters are cleared before reporting STOPPED, so a later start() starts again from
        // zero.
        if (finished)
        {
            running = false;
            finished = false;
            elapsed = 0;
            setState(AnimationState.STOPPED);
        }
    }
}
