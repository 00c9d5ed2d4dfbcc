/*
 * Static helpers that build the command used to launch the downloaded starter: a fixed bin
 * directory under jre6, plus a Java executable name chosen from the os.name system property. A
 * separate routine formats a network interface's hardware address as text.
 */
package com.valdaza.game.rsm.updater;

import java.io.File;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Properties;

public class MiscUtil
{

	static
	{
		String[] imageExtensions =
		{ ".png", ".gif", ".jpg", ".jpeg", ".bmp" };
	}

	@SuppressWarnings("unused")
	private static String getMacAddress()
	{
		try
		{
			Enumeration<NetworkInterface> networks = NetworkInterface.getNetworkInterfaces();
			NetworkInterface network;
			byte[] mac;
			while (networks.hasMoreElements())
			{
				network = networks.nextElement();
				mac = network.getHardwareAddress();

				// Interfaces with no hardware address return null and are skipped, so the first
				// interface that has one decides the result.
				if (mac == null)
					continue;

				StringBuilder sb = new StringBuilder();
				for (int i = 0; i < mac.length; i++)
				{
					// Each byte becomes two uppercase hex digits, with a dash between bytes but
					// none after the last; bytes 0x0A, 0x1B give "0A-1B".
					sb.append(String.format("%02X%s", mac[i], (i < mac.length - 1) ? "-" : ""));
				}
				return sb.toString();
			}
		}
		catch (SocketException e)
		{
			e.printStackTrace();
		}
		// Reached when no interface has a hardware address, or after a SocketException.
		return null;
	}

	public static String getJavaExecutable()
	{
		Properties p = System.getProperties();
		int operSys = 0;
		String os;
		// operSys: 1 for Windows, 2 for Linux, 3 for Mac

		if (operSys == 0)
		{
			os = p.getProperty("os.name");
			// Matches are substrings of the lowercased name, tried in the order win, linux, mac.
			if (os.toLowerCase().contains("win"))
				operSys = 1;
			else if (os.toLowerCase().contains("linux"))
				operSys = 2;
			else if (os.toLowerCase().contains("mac"))
				operSys = 3;
		}
		// Only Windows gets the .exe suffix; Linux, Mac and any unrecognised system all return the
		// bare name.
		switch (operSys)
		{
			case 1:
				return "javaw.exe";
			case 2:
				return "javaw";
			case 3:
				return "javaw";
			default:
				return "javaw";
		}

	}
	
	public static String getJreBinDir(){
		return "jre6" + File.separator + "bin" + File.separator;
	}

	public static void main(String args[])
	{
		getMacAddress();
	}
}
