package com.valdaza.game.engine.diagram;

import java.awt.Color;
import java.awt.Font;

import org.eclipse.emf.ecore.EObject;

/**
 * A label carries text with its own colour and AWT font.
 */
public interface Label extends EObject 
{
	/**
	 * Возвращает текст
	 * @return Текст
	 */
	String getText();
	void setText( String newText );

	/**
	 * Возвращает цвет текста
	 * @return Цвет текста
	 */
	Color getTextColor();
	void setTextColor( Color newTextColor );

	/**
	 * Font is the AWT font that was set; this interface gives no default.
	 */
	Font getFont();
	void setFont( Font newFont );
} //Label
