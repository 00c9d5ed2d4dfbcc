/*
 * Handles presses on the close button and four action buttons for the single job given by setJob,
 * choosing each action from the component id and the job's step value. Outcomes that finish the
 * job go through complete, which records an approval, marks the job processed, reorders the HUD's
 * service messages, hides the message layer and restores the frame image. Route buttons go through
 * selectRoute, which leaves the job selected. With no job set, addComponent returns at once. Both
 * close and complete clear the job, so nothing more is handled until setJob is called again.
 */
package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.engine.animation.EffectHelper;
import com.valdaza.game.engine.base.ComponentGroup;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.sound.SoundEngine;
import com.valdaza.game.track.model.ApprovalState;
import com.valdaza.game.track.model.IncidentState;
import com.valdaza.game.track.model.Job;
import com.valdaza.game.model.road.Crossing;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.util.GameMessages;

/**
 * MessagePanel is a class associated with HUDScreen, it is the part of the
 * job list that is used to process the selected job.
 */
final class MessagePanel extends ComponentGroup {
    /**
     * Shared HUD whose serviceMsgLayer, serviceMessages, componentMap, serviceMsgFrame and owner
     * this panel reads or changes.
     */
    private HudScreen hud;
    /**
     * The selected job; null means no job is selected, and every handler in addComponent is
     * skipped.
     */
    private Job job;

    public MessagePanel(HudScreen hud) {
        this.hud = hud;
        // This is lower than the 20000 that TriggerPanel uses.
        zindex = 10000;
    }

    @Override
    public final void addComponent(String id, Container component) {
        // Even the alpha updates are skipped while no job is set.
        if (job == null)
            return;

        if (id.equals("id_close")) {
            if (Mouse.tryPress(component)) {
                SoundEngine.playSound("CLICK2");
                hud.serviceMsgLayer.setVisible(false);
                hud.serviceMsgLayer.setLeft(-500.0F);
                // Close puts the job back to RAISED instead of PROCESSED, so it is not recorded as
                // handled and gets no approval value.
                job.setState(IncidentState.RAISED);
                job = null;
                Mouse.consumeEvent();
            }

            Mouse.updateAlpha(component);
        }

        else if (id.equals("id_btn_1")) {
            // For steps 1 to 6 this button approves. Otherwise only step 8 acts, completing with
            // NONE; for example, at step 7 a press only reaches the alpha update.
            if (job.getStep().getValue() != 1 && job.getStep().getValue() != 6 &&
                    job.getStep().getValue() != 2 && job.getStep().getValue() != 4 &&
                    job.getStep().getValue() != 3 && job.getStep().getValue() != 5) {
                if (job.getStep().getValue() == 8 && component.isVisible() && Mouse.tryPress(component)) {
                    complete(ApprovalState.NONE);
                    EffectHelper.playEffect(13, null);
                    Mouse.consumeEvent();
                }
            }
            else if (component.isVisible() && Mouse.tryPress(component)) {
                complete(ApprovalState.APPROVE);
                EffectHelper.playEffect(13, null);
                Mouse.consumeEvent();
            }

            Mouse.updateAlpha(component);
        }

        else if (id.equals("id_btn_2")) {
            // For steps 1 to 6 this button completes with WAIT. At step 8 it selects the route
            // instead, and selectRoute consumes the event itself.
            if (job.getStep().getValue() != 1 && job.getStep().getValue() != 6 &&
                    job.getStep().getValue() != 2 && job.getStep().getValue() != 4 &&
                    job.getStep().getValue() != 3 && job.getStep().getValue() != 5) {
                if (job.getStep().getValue() == 8 && component.isVisible() && Mouse.tryPress(component)) {
                        selectRoute();
                }
            } else if (component.isVisible() && Mouse.tryPress(component)) {
                complete(ApprovalState.WAIT);
                EffectHelper.playEffect(13, null);
                Mouse.consumeEvent();
            }

            Mouse.updateAlpha(component);
        }

        else if (id.equals("id_btn_3")) {
            // Steps 3 to 6 reject the job, playing effect 14 for step 6 and 13 for steps 3, 4 and
            // 5. Steps 1 and 2 take the else branch, and any other step does nothing.
            if (job.getStep().getValue() != 1 && job.getStep().getValue() != 2) {
                if ((job.getStep().getValue() == 4 || job.getStep().getValue() == 3 ||
                        job.getStep().getValue() == 5 || job.getStep().getValue() == 6) &&
                        component.isVisible() && Mouse.tryPress(component)) {
                    if (job.getStep().getValue() == 6) {
                        EffectHelper.playEffect(14, null);
                    } else {
                        EffectHelper.playEffect(13, null);
                    }
                    complete(ApprovalState.REJECT);
                    Mouse.consumeEvent();
                }
            } else if (component.isVisible() && Mouse.tryPress(component)) {
                    hud.getParentGroup();
                    // For steps 1 and 2 the press is consumed without completing anything, so the
                    // job stays selected.
                    Mouse.consumeEvent();
            }

            Mouse.updateAlpha(component);
        }

        else if (id.equals("id_btn_4")) {
            // Steps 1 to 6 select the route, with no effect played; other steps do nothing.
            if ((job.getStep().getValue() == 4 || job.getStep().getValue() == 3 ||
                    job.getStep().getValue() == 5 || job.getStep().getValue() == 1 ||
                    job.getStep().getValue() == 6 || job.getStep().getValue() == 2) &&
                    component.isVisible() && Mouse.tryPress(component)) {
                    selectRoute();
            }

            Mouse.updateAlpha(component);
        }
    }

    /**
     * Passes the target's timetable and route to RouteSelector, then highlights that train in the
     * HUD owner's scene. The job and the layer are left as they are.
     */
    private void selectRoute() {
        Consist train = job.getTarget().getRoute();
        Crossing crossing = job.getTarget().getTimetable();
        WorldScene scene = hud.owner;
        RouteSelector.selectElement(crossing, train);
        SoundEngine.playSound("CLICK2");
        Mouse.consumeEvent();
        GameMessages.highlightTrackTarget(train, hud.owner);
    }

    /**
     * The approval is set before the state becomes PROCESSED, and the job is cleared only after
     * the layer is hidden.
     */
    private void complete(ApprovalState approval) {
        SoundEngine.playSound("CLICK2");
        this.job.setApproval(approval);
        this.job.setState(IncidentState.PROCESSED);
        // Moves the entry at the last index to index 0; with five messages, the one at index 4
        // goes to the front.
        this.hud.serviceMessages.move(this.hud.serviceMessages.size() - 1, 0);
        this.hud.serviceMsgLayer.setVisible(false);
        // Parks the layer at -1500, further left than the -500 that the close button uses.
        this.hud.serviceMsgLayer.setLeft(-1500.0F);
        this.job = null;
        ((ImageShape)this.hud.componentMap.get("id_ser_msg")).setImage(this.hud.serviceMsgFrame);
    }

    /**
     * No null check is made; passing null has the same effect as clearing the job.
     */
    public final void setJob(Job job) {
        this.job = job;
    }

    @Override
    public final void reset() {
        super.reset();
        // Clears the job after the base reset, so a reset panel ignores input until setJob is
        // called.
        this.job = null;
    }
}
