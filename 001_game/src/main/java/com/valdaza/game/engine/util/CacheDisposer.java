package com.valdaza.game.engine.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * Empties the cache maps a class or an object holds in its fields. Only Map fields are cleared;
 * other collections and the objects in the maps are left as they are.
 */
public final class CacheDisposer
{
	/**
	 * Clears the static Map fields of the class.
	 */
	public static void dispose(Class type)
	{
		clearMaps(type, null);
	}

	/**
	 * Clears the Map fields of the object declared by its class.
	 */
	public static void dispose(Object owner)
	{
		clearMaps(owner.getClass(), owner);
	}

	public static void release(Object owner)
	{
		dispose(owner);
	}

	private static void clearMaps(Class type, Object owner)
	{
		for (Field field : type.getDeclaredFields())
		{
			// The static test must match the call: with no owner only static maps are cleared,
			// with an owner only instance maps. Inherited fields are never visited.
			if (Map.class.isAssignableFrom(field.getType()) && Modifier.isStatic(field.getModifiers()) == (owner == null))
			{
				try
				{
					// Needed to read private fields.
					field.setAccessible(true);
					Map map = (Map) field.get(owner);
					if (map != null)
					{
						map.clear();
					}
				}
				catch (IllegalAccessException e)
				{
					e.printStackTrace();
				}
			}
		}
	}
}
