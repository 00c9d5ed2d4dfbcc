/*
 * Stand-in for the paulscode sound library's settings: only what the game calls.
 */
package paulscode.sound;

public class SoundSystemConfig
{
	public static final int ATTENUATION_NONE = 0;
	public static final int ATTENUATION_ROLLOFF = 1;

	/** Names that match this pattern are file URLs; SoundSystem strips the "file:///" before opening them. */
	public static String PREFIX_URL = "^[hH][tT][tT][pP]://.*";

	public static void addLibrary(Class libraryClass) throws SoundSystemException
	{
		if (libraryClass == null)
			throw new SoundSystemException("no library class");
	}

	/**
	 * Only checks for null; paulscode registers the codec.
	 */
	public static void setCodec(String extension, Class codecClass) throws SoundSystemException
	{
		if (extension == null || codecClass == null)
			throw new SoundSystemException("no codec for " + extension);
	}

	public static float getDefaultRolloff()
	{
		return 0.03f;
	}
}
