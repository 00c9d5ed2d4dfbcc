/*
 * EMF enumerator for vertical placement with four constants. Each holds a fixed int value and a
 * matching name and literal, and getByLiteral looks a constant up by its literal.
 */
package com.valdaza.game.engine.diagram;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.Enumerator;

public enum VerticalAlignment implements Enumerator 
{
    ABSOLUTE(0, "absolute", "absolute"),
    TOP(1, "top", "top"),
    BOTTOM(2, "bottom", "bottom"),
    CENTER(3, "center", "center");

    private static final VerticalAlignment[] VALUES_ARRAY =
        new VerticalAlignment[] 
        {
            ABSOLUTE,
            TOP,
            BOTTOM,
            CENTER,
        };

    static
    {
    	Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    }

    /**
     * Checks constants in declaration order with an exact, case-sensitive equals on the literal.
     * "bottom" misses absolute and top, then returns BOTTOM at i=2. "middle", a
     * HorizontalAlignment literal, or null returns null.
     */
    public static VerticalAlignment getByLiteral( String literal ) 
    {
    	VerticalAlignment result = null;
    	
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

    private VerticalAlignment( int value, String name, String literal ) 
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
     * Gives the lowercase literal, e.g. "center" for CENTER, so printing a constant shows its
     * literal.
     */
    @Override
    public final String toString() 
    {
    	String result = this.literal; 
    	
        return result;
    }

} //VerticalAlignment
