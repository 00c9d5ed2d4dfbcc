package com.valdaza.game.rsm.runtime.test;

import static org.junit.Assert.assertTrue;

import com.valdaza.game.engine.core.impl.AbstractSceneItem;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.game.GameEntry;
import com.valdaza.game.engine.objects.ObjectRegistry;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;

/**
 * The engine's test scene as TestMain runs it: the window opens, the frames turn the front wheel
 * and move, fade and grow the smoke puffs, and closing the window ends the loop.
 */
public class TestSceneTest
{
	private static final String SMOKE = "gameroot/common/images/smoke.png";
	private static final String WHEEL = "test/com/valdaza/game/rsm/runtime/test/testwheel.png";

	/** Looks at the scene from inside the game loop after a second of game time, then closes the window. */
	private static final class Probe extends AbstractSceneItem
	{
		private final TestScene scene;
		private long time;
		double rotation;
		/**
		 * top and opacity start high so the first puff sets the minimum; width starts at 0 for the
		 * maximum. With no puffs they keep these values and the assertions fail.
		 */
		float top = Float.MAX_VALUE, opacity = Float.MAX_VALUE, width;

		Probe(TestScene scene)
		{
			this.scene = scene;
		}

		public void clear2()
		{
			super.clear2();
			time += getElapsedGameTime();
			// Waits for a full second of game time; once a non-zero rotation is recorded, later
			// frames do nothing.
			if (time < 1000 || rotation != 0)
				return;
			rotation = scene.wheelFront.getRotation();
			// The stage's first two children are skipped; every child from index 2 on is read as a
			// smoke puff.
			for (int i = 2; i < scene.stage.getChildren().size(); i++)
			{
				Container puff = (Container) scene.stage.getChildren().get(i);
				top = Math.min(top, puff.getBounds().y);
				opacity = Math.min(opacity, puff.getOpacity());
				width = Math.max(width, puff.getBounds().width);
			}
			// Closing every displayable frame is what ends the game loop, so the test gets past
			// shutdown to its assertions.
			for (Frame frame : Frame.getFrames())
				if (frame.isDisplayable())
					Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
		}
	}

	@Test
	public void wheelTurnsAndSmokeRisesUntilTheWindowIsClosed() throws Exception
	{
		// The scene reads its images relative to the working folder, where the module ships them.
		for (String path : new String[] { SMOKE, WHEEL })
		{
			new File(path).getParentFile().mkdirs();
			// REPLACE_EXISTING lets a rerun overwrite the copies left by an earlier run.
			Files.copy(new File("../../" + path).toPath(), new File(path).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		GameEntry.start("test", 1024, 768, 32, 60, false, null);
		GameEntry.update();
		TestScene scene = new TestScene(1, Color.orange);
		GameEntry.addLayer(scene.getLayer());
		Probe probe = new Probe(scene);
		ObjectRegistry.addObject(probe);

		GameEntry.shutdown();

		// Each bound is the puff's starting value given in the message, so any change in that
		// direction passes.
		assertTrue("the front wheel turned", probe.rotation != 0);
		assertTrue("a puff rose from y 400", probe.top < 400);
		assertTrue("a puff faded from 155", probe.opacity < 155);
		assertTrue("a puff grew from 32 px", probe.width > 32);
	}
}
