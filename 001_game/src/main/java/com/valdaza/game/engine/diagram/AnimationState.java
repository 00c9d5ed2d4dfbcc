/*
 * Two-state EMF enumerator. Each constant fixes an int value, a name and a literal, which the
 * Enumerator getters read back. getByLiteral maps a literal string back to its constant.
 */
package com.valdaza.game.engine.diagram;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.Enumerator;

public enum AnimationState implements Enumerator 
{
    STOPPED(0, "stopped", "stopped"),
    ANIMATING(1, "animating", "animating");

    private static final AnimationState[] VALUES_ARRAY =
        new AnimationState[] 
        {
            STOPPED,
            ANIMATING,
        };

    static
    {
    	Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    }

    /**
     * Scans VALUES_ARRAY in order and compares toString(), which is the literal, with a
     * case-sensitive equals. For "animating", i=0 gives "stopped" and fails, then i=1 matches and
     * returns ANIMATING. "Animating", null or any unknown string falls through to null.
     */
    public static AnimationState getByLiteral( String literal ) 
    {
    	AnimationState result = null;
    	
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
     * Equals the declaration index for both constants: STOPPED is 0 and ANIMATING is 1.
     */
    private final int value;

    private final String name;

    private final String literal;

    private AnimationState( int value, String name, String literal ) 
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
} //AnimationState
