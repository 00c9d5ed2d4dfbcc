/*
 * EMF enumerator of three link modes: single, split and union. Each is fixed to an int value and
 * an identical name and literal, and getByLiteral reverses the literal mapping.
 */
package com.valdaza.game.engine.diagram;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.Enumerator;

public enum LinkMode implements Enumerator 
{
    SINGLE(0, "single", "single"),
    SPLIT(1, "split", "split"),
    UNION(2, "union", "union");

    private static final LinkMode[] VALUES_ARRAY =
        new LinkMode[] 
        {
            SINGLE,
            SPLIT,
            UNION,
        };

    static
    {
    	Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    }

    /**
     * Walks VALUES_ARRAY comparing each literal with equals, so matching is exact and
     * case-sensitive. "split" returns SPLIT on the second pass, while "SPLIT" or null returns
     * null.
     */
    public static LinkMode getByLiteral( String literal ) 
    {
    	LinkMode result = null;
    	
        for ( int i = 0; i < VALUES_ARRAY.length; ++i ) 
        {
        	result = VALUES_ARRAY[i];
            
        	if ( result.toString().equals( literal ) ) 
            {
                return result;
            }
        }
        
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private LinkMode( int value, String name, String literal ) 
    {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    public final int getValue() 
    { 
    	int result = this.value; 
    	
    	return result; 
    }

    public final String getName() 
    { 
        String result = this.name; 
        
        return result; 
    }

    public final String getLiteral() 
    { 
        String result = this.literal; 
        
        return result; 
    }

    /**
     * Returns the literal, not the constant name, so it gives "union" where Enum.toString would
     * give "UNION"; getByLiteral depends on this.
     */
    @Override
    public final String toString() 
    {
    	String result = this.literal; 
    	
        return result;
    }
} //LinkMode
