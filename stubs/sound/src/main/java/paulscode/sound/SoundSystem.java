/*
 * Stand-in for the paulscode SoundSystem (no registry serves it): only the members the game calls.
 * Named sources play WAV files through javax.sound.sampled, one daemon thread per playing source.
 * A source holds a queue of files (one file for a normal source, any number for a streaming one);
 * volume, pan (from the x position of a rolloff source) and pitch are applied through the line's
 * controls where the line has them. Where no audio device or line is available a source simply
 * ends at once, so the game runs on without sound.
 */
package paulscode.sound;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.SourceDataLine;

public class SoundSystem
{
	private final Map<String, Source> sources = new HashMap<String, Source>();
	private volatile float masterVolume = 1f;
	private int quickCount = 0;

	/**
	 * Ignored in this stub; paulscode moves the listener, which changes 3D attenuation and
	 * panning.
	 */
	public void setListenerPosition(float x, float y, float z)
	{
	}

	/**
	 * Also ignored here, while paulscode turns the listener.
	 */
	public void setListenerOrientation(float lookX, float lookY, float lookZ, float upX, float upY, float upZ)
	{
	}

	/**
	 * priority, y, z and rolloff are ignored here, unlike paulscode, which uses them to place and
	 * fade the source.
	 */
	public synchronized void newSource(boolean priority, String name, String url, boolean loop, float x, float y, float z, int attenuation, float rolloff)
	{
		removeSource(name);
		Source source = new Source(loop, attenuation);
		source.files.add(toPath(url));
		source.x = x;
		sources.put(name, source);
	}

	public synchronized void newStreamingSource(boolean priority, String name, String url, boolean loop, float x, float y, float z, int attenuation, float rolloff)
	{
		removeSource(name);
		Source source = new Source(loop, attenuation);
		source.streaming = true;
		if (url != null && url.length() > 0)
			source.files.add(toPath(url));
		source.x = x;
		sources.put(name, source);
	}

	public synchronized void queueSound(String name, String url)
	{
		Source source = sources.get(name);
		if (source != null)
			source.files.add(toPath(url));
	}

	/** Plays a one-shot source that removes itself when it ends; returns its name. */
	public synchronized String quickPlay(boolean priority, String url, boolean loop, float x, float y, float z, int attenuation, float rolloff)
	{
		String name = "quick" + (++quickCount);
		newSource(priority, name, url, loop, x, y, z, attenuation, rolloff);
		Source source = sources.get(name);
		source.temporary = name;
		source.start();
		return name;
	}

	/** Plays the named source from the start. */
	public synchronized void play(String name)
	{
		Source source = sources.get(name);
		if (source != null)
		{
			source.halt();
			source.start();
		}
	}

	public synchronized void stop(String name)
	{
		Source source = sources.get(name);
		if (source != null)
			source.halt();
	}

	public synchronized boolean playing(String name)
	{
		Source source = sources.get(name);
		return source != null && source.worker != null && source.worker.isAlive();
	}

	public synchronized void removeSource(String name)
	{
		Source source = sources.remove(name);
		if (source != null)
			source.halt();
	}

	public synchronized void setVolume(String name, float volume)
	{
		Source source = sources.get(name);
		if (source != null)
			source.volume = volume;
	}

	public void setMasterVolume(float volume)
	{
		masterVolume = volume;
	}

	public synchronized void setPosition(String name, float x, float y, float z)
	{
		Source source = sources.get(name);
		if (source != null)
			source.x = x;
	}

	public synchronized void setPitch(String name, float pitch)
	{
		Source source = sources.get(name);
		if (source != null)
			source.pitch = pitch;
	}

	public synchronized void cleanup()
	{
		for (Source source : sources.values())
			source.halt();
		sources.clear();
	}

	private static String toPath(String url)
	{
		return url.startsWith("file:///") && url.matches(SoundSystemConfig.PREFIX_URL) ? url.substring("file:///".length()) : url;
	}

	private final class Source implements Runnable
	{
		final List<String> files = new ArrayList<String>();
		final boolean loop;
		final int attenuation;
		boolean streaming;
		String temporary;
		volatile float volume = 1f, pitch = 1f, x;
		volatile Thread worker;

		Source(boolean loop, int attenuation)
		{
			this.loop = loop;
			this.attenuation = attenuation;
		}

		void start()
		{
			Thread thread = new Thread(this, "sound");
			thread.setDaemon(true);
			worker = thread;
			thread.start();
		}

		/** The playing thread notices that it is no longer the worker and ends. */
		void halt()
		{
			worker = null;
		}

		private boolean halted()
		{
			return worker != Thread.currentThread();
		}

		public void run()
		{
			int next = 0;
			while (!halted())
			{
				String file;
				synchronized (SoundSystem.this)
				{
					if (next >= files.size())
					{
						if (!loop || files.isEmpty())
							break;
						next = 0;
					}
					file = files.get(next++);
				}
				if (!playFile(file) && (!streaming || loop))
					break;
			}
			if (temporary != null)
			{
				synchronized (SoundSystem.this)
				{
					if (sources.get(temporary) == this)
						sources.remove(temporary);
				}
			}
		}

		/** Plays one WAV to its end (or until halted); false where it cannot be opened or played. */
		private boolean playFile(String file)
		{
			try (AudioInputStream in = AudioSystem.getAudioInputStream(new File(file)))
			{
				AudioFormat format = in.getFormat();
				SourceDataLine line = AudioSystem.getSourceDataLine(format);
				try
				{
					line.open(format);
					line.start();
					byte[] buffer = new byte[Math.max(format.getFrameSize(), 1) * 2048];
					int n;
					while (!halted() && (n = in.read(buffer)) > 0)
					{
						applyControls(line, format);
						line.write(buffer, 0, n);
					}
					if (!halted())
						line.drain();
				}
				finally
				{
					line.close();
				}
				return true;
			}
			catch (Exception | LinkageError e)
			{
				return false;
			}
		}

		private void applyControls(SourceDataLine line, AudioFormat format)
		{
			if (line.isControlSupported(FloatControl.Type.MASTER_GAIN))
			{
				FloatControl gain = (FloatControl) line.getControl(FloatControl.Type.MASTER_GAIN);
				float level = Math.max(volume * masterVolume, 0.0001f);
				gain.setValue(Math.max(gain.getMinimum(), Math.min(gain.getMaximum(), (float) (20 * Math.log10(level)))));
			}
			if (line.isControlSupported(FloatControl.Type.PAN))
			{
				float pan = attenuation == SoundSystemConfig.ATTENUATION_ROLLOFF ? Math.max(-1f, Math.min(1f, x / 100f)) : 0f;
				((FloatControl) line.getControl(FloatControl.Type.PAN)).setValue(pan);
			}
			if (line.isControlSupported(FloatControl.Type.SAMPLE_RATE))
			{
				FloatControl rate = (FloatControl) line.getControl(FloatControl.Type.SAMPLE_RATE);
				rate.setValue(Math.max(rate.getMinimum(), Math.min(rate.getMaximum(), format.getSampleRate() * pitch)));
			}
		}
	}
}
