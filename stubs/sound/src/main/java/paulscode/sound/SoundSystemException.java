/*
 * Stand-in for the paulscode sound library (no registry serves it): only what the game calls.
 */
package paulscode.sound;

public class SoundSystemException extends Exception
{
	public SoundSystemException(String message)
	{
		super(message);
	}
}
