/*
 * Animates a Container's size linearly from a start size to an end size over a fixed duration,
 * advanced by repeated clear2() calls. start() turns the size difference into per-time-unit width
 * and height steps, and each clear2() adds the elapsed game time, applies the interpolated size,
 * and on reaching the duration snaps to the end size, clears its counters and reports STOPPED.
 * start() has to run before clear2(), because the steps are only computed there.
 */
package com.valdaza.game.engine.animation;

import com.valdaza.game.engine.diagram.Container;

import java.awt.Dimension;

/**
 * DimensionAnimation implementation.
 * 
 */
public final class DimensionAnimation extends Animation
{
    private boolean finished = false;

    private long elapsed = 0;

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
    public DimensionAnimation(Dimension startSize, Dimension endSize,
            int duration, Container target)
    {
        super(target);
        this.startSize = startSize;
        this.endSize = endSize;
        this.duration = duration;
    }

    /**
     * Releases the references held by this animation.
     */
    @Override
    public final void reset()
    {
        super.reset();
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

        // Steps are per unit of elapsed game time: for example, 100x50 to 200x50 over 1000 gives
        // widthStep 0.1, so after 400 units the width is 140.
        widthStep = (endSize.width - startSize.width) / (double) duration;
        heightStep = (endSize.height - startSize.height) / (double) duration;

        Container container = ((Container) target);
        container.setSize(container.getBounds().width,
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

        // The time is accumulated rather than measured from start, so the size depends only on the
        // sum of ticks seen while running.
        long time = getElapsedGameTime();

        elapsed += time;
        float width = (float) (startSize.width + widthStep * elapsed);
        float height = (float) (startSize.height + heightStep * elapsed);

        // Any overshoot past the duration is not interpolated; the end size is used exactly
        // instead.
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

        container.setSize(width, height);
        // Counters are cleared before reporting STOPPED, so a later start() begins again from zero
        // elapsed time.
        if (finished)
        {
            running = false;
            finished = false;
            elapsed = 0;
            setState(AnimationState.STOPPED);
        }
    }
}
