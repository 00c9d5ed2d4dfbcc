/*
 * Plays queued train announcements one at a time as a TimerTask: each run takes the first
 * Procedure from the world's event list, streams a notification sound and then one wav per Caption
 * on a source named by the procedure's tag, and removes that procedure from the list. A new
 * announcement starts only after the previous source has stopped playing.
 */
package com.valdaza.game.rsm.runtime.util;

import com.valdaza.game.engine.base.MathEngine;
import com.valdaza.game.engine.sound.SoundEngine;
import com.valdaza.game.track.model.Caption;
import com.valdaza.game.track.model.Procedure;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;

import java.io.File;
import java.util.TimerTask;

import org.eclipse.emf.common.util.EList;

public final class SpeechSoundTask extends TimerTask {

    private String lastSound;

    public SpeechSoundTask() {

        lastSound = "unknown";

    }

    @Override
    public final void run() {

        EList messages;

        if ((messages = WorldScene.world.getEvents()).size() == 0) {

            return;

        }

        // Waits while the last announcement still plays; only after that is its source removed.
        if (SoundEngine.isPlaying(lastSound)) {

            return;

        }

        SoundEngine.removeSource(lastSound);

        Procedure proc = (Procedure) messages.get(0);
        String sourceId = proc.getTag();
        String voice = proc.getLabel();

        SoundEngine.playStreaming(sourceId);

        SoundEngine.setVolume(sourceId, 0.3f);

        // Notification sound queue
        int value = MathEngine.randomInt(0, 9);
        // A random value up to 3 picks 1351.wav, up to 6 picks 1351-2.wav, and anything higher
        // picks 5351-1.wav.
        SoundEngine.queueSound(sourceId, RuntimePaths.getSoundsDir() + (value <= 3 ? "1351.wav" : value <= 6 ? "1351-2.wav" : "5351-1.wav"));

        EList steps = proc.getSteps();

        for (int i = 0, stepsSize = steps.size(); i < stepsSize; i++) {

            Caption word = (Caption) steps.get(i);
            SoundEngine.queueSound(sourceId, RuntimePaths.getVoiceDir() + voice + File.separator + word.getText() + ".wav");

        }

        SoundEngine.playSound(sourceId);

        lastSound = sourceId;

        messages.remove(proc);

    }

}
