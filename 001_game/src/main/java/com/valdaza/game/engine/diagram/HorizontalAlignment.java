/*
 * Four-way horizontal alignment enumerator for EMF. Each constant carries an int value, a name and
 * a literal, and getByLiteral turns a literal string back into its constant.
 */
package com.valdaza.game.engine.diagram;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.Enumerator;

public enum HorizontalAlignment implements Enumerator 
{
    ABSOLUTE(0, "absolute", "absolute"),
    LEFT(1, "left", "left"),
    RIGHT(2, "right", "right"),
    MIDDLE(3, "middle", "middle");

    private static final HorizontalAlignment[] VALUES_ARRAY =
        new HorizontalAlignment[] 
        {
            ABSOLUTE,
            LEFT,
            RIGHT,
            MIDDLE,
        };

    static
    {
    	Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    }

    /**
     * Linear scan that matches toString(), which is the literal, exactly and case-sensitively. For
     * "middle" it fails on absolute, left and right, then returns MIDDLE at i=3. "center" or null
     * matches nothing and yields null.
     */
    public static HorizontalAlignment getByLiteral( String literal ) 
    {
    	HorizontalAlignment result = null;
    	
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

    /**
     * Runs 0 to 3 in declaration order; in every constant, name and literal are the same string.
     */
    private final int value;

    private final String name;

    private final String literal;

    private HorizontalAlignment( int value, String name, String literal ) 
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

    @Override
    public final String toString() 
    {
    	String result = this.literal; 
    	
        return result;
    }
} //HorizontalAlignment
