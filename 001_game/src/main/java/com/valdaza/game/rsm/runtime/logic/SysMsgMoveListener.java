package com.valdaza.game.rsm.runtime.logic;

/**
 * SysMsgMoveListener is an internal support class for the HUD,
 * the animation listener that is triggered after the pop-out animation of the
 * job alert group is finished; it releases the animations and recycles the group.
 */
final class SysMsgMoveListener implements com.valdaza.game.engine.animation.AnimationListener {
    private final com.valdaza.game.engine.animation.Animation first;
    private final com.valdaza.game.engine.animation.Animation second;
    private final com.valdaza.game.engine.animation.Animation third;
    private final com.valdaza.game.engine.diagram.Group group;

    SysMsgMoveListener(HudScreen screen,
                       com.valdaza.game.engine.animation.Animation first,
                       com.valdaza.game.engine.animation.Animation second,
                       com.valdaza.game.engine.animation.Animation third,
                       com.valdaza.game.engine.diagram.Group group){
        this.first = first;
        this.second = second;
        this.third = third;
        this.group = group;
    }

    @Override
    public final void onStateChanged(com.valdaza.game.engine.animation.AnimationState state){
        // All three animations are released and the group recycled only once, when the pop-out
        // stops; the group must not be used after this.
        if (state.equals(com.valdaza.game.engine.animation.AnimationState.STOPPED)){
            com.valdaza.game.engine.objects.ObjectRegistry.addPendingObject(first);
            com.valdaza.game.engine.objects.ObjectRegistry.addPendingObject(second);
            com.valdaza.game.engine.objects.ObjectRegistry.addPendingObject(third);
            // The group is recycled after the animations that move it have been released.
            com.valdaza.game.engine.objects.ElementFactory.release(this.group);
        }
    }
}
