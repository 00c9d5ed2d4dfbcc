/*
 * Stand-in for the paulscode OpenAL library plug-in: a marker; SoundSystem plays through javax.sound.sampled.
 */
package paulscode.sound.libraries;

/**
 * Empty, unlike paulscode's, which plays through OpenAL.
 */
public class LibraryLWJGLOpenAL
{
}
