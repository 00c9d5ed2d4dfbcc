/*
 * Cycles an ImageShape through an array of images, switching to the next image each time loopTime
 * of game time has passed. clear2() accumulates time, shows the current frame, advances the index,
 * and at the end of the array either wraps for another pass or calls stop(). stop() clears every
 * counter and shows the first frame again. The number of passes is set by loopLimit, or is
 * unbounded when loopForever is set.
 */
package com.valdaza.game.engine.animation;

import com.valdaza.game.engine.diagram.ImageShape;

import java.awt.Image;

public final class FrameAnimation extends Animation
{

    private Image[] frames;

    private int loopTime;

    private boolean loopForever = false;

    private ImageShape target2;

    private int loopLimit;

    /**
     * Overshoot past loopTime that is kept for the next frame; it is only used when loopTime
     * exceeds 500.
     */
    private int carry = 0;

    private int frameIndex = 0;

    private int loopsDone = 0;

    private int elapsed = 0;

    public FrameAnimation(ImageShape target, Image[] frames, int loopTime,
            int loopLimit, boolean loopForever)
    {
        super(target);
        // Rejects intervals under 40, so each frame stays on screen for at least that much game
        // time.
        if (loopTime < 40)
        {
            throw new RuntimeException("loop time can not less than 40");
        }
        this.target2 = target;
        this.frames = frames;
        this.loopTime = loopTime;
        this.loopForever = loopForever;
        this.loopLimit = loopLimit;
        if (loopForever)
        {
            // Looping forever is counted against Integer.MAX_VALUE instead of a separate path, so
            // clear2() can use the same loopsDone check.
            this.loopLimit = Integer.MAX_VALUE;
        }
    }

    @Override
    public final void clear2()
    {
        if (!running)
        {
            return;
        }
        super.clear2();

        long time2 = getElapsedGameTime();
        elapsed += time2;
        // For long intervals the overshoot from the previous frame is added back, so timing drift
        // does not build up; for intervals up to 500 it is dropped.
        if (loopTime > 500)
        {
            elapsed += carry;
            carry = 0;
        }
        if (elapsed >= loopTime)
        {
            if (loopTime > 500)
            {
                // Example: loopTime 600 and elapsed 650 gives value 1.08, so carry is 650 - 600 =
                // 50, which is added on the next tick.
                float value = ((float) elapsed) / loopTime;
                carry = elapsed - (((int) value) * loopTime);
            }
            elapsed = 0;
            // The frame at the current index is shown first and the index is advanced afterwards,
            // so frame 0 appears once the first interval has passed.
            Image image = frames[frameIndex];
            target2.setImage(image);
            ++frameIndex;
            if (frameIndex == frames.length)
            {
                // finished.
                if (loopForever || loopLimit > 0)
                {
                    // loopsDone is only incremented when loopLimit is positive; with loopLimit 3
                    // the third completed pass stops the animation.
                    if (loopLimit > 0 && ++loopsDone == loopLimit)
                    {
                        // Loop count is finished.
                        stop();
                    }
                    else
                    {
                        frameIndex = 0;
                    }
                }
                else
                {
                    // single loop.
                    stop();
                }
            }
        }
    }

    /**
     * Stops the animation and shows the first frame again.
     */
    @Override
    public final void stop()
    {
        running = false;
        carry = 0;
        elapsed = 0;
        frameIndex = 0;
        loopsDone = 0;
        // Shows frames[0] at once, so when the last pass ends the final frame is replaced within
        // the same clear2() call.
        Image image = frames[0];
        target2.setImage(image);
        setState(AnimationState.STOPPED);
    }

    @Override
    public final void reset()
    {
        super.reset();
        target2 = null;
        if (frames != null)
        {
            int index = 0;
            while (index < frames.length)
            {
                frames[index] = null;
                ++index;
            }
        }
        frames = null;
    }
}
