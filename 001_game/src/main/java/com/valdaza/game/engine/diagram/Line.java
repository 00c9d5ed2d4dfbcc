package com.valdaza.game.engine.diagram;

import java.awt.Color;
import java.awt.geom.Line2D;

/**
 * A line is a container too, so it also carries bounds, margins and paint calls.
 */
public interface Line extends Container 
{
	/**
	 * Возвращает координаты точек линии
	 * @return Координаты точек линии
	 */
	Line2D.Float getPoints();
	/**
	 * The points are one AWT segment, so a line has exactly one start and one end.
	 */
	void setPoints( Line2D.Float newPoints );

	/**
	 * Устанавливает размер стрелки
	 * @param newArrowSize Новый размер стрелки
	 */
	void setArrowSize( int newArrowSize );

	/**
	 * Устанавливает цвет линии
	 * @param newColor Новый цвет
	 */
	void setColor( Color newColor );
} //Line
