/*
 * Stand-in for the paulscode WAV codec: a marker; SoundSystem reads WAVs through javax.sound.sampled.
 */
package paulscode.sound.codecs;

/**
 * Empty, unlike paulscode's, which decodes WAV data.
 */
public class CodecWav
{
}
