package com.valdaza.game.engine.diagram;

import java.awt.Graphics;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Width and height are int pixels here, unlike Positioned, which uses floats.
 */
public interface Canvas extends EObject 
{
	/**
	 * Возвращает ширину
	 * @return Ширина
	 */
	int getWidth();
	void setWidth( int newWidth );

	/**
	 * Возвращает высоту
	 * @return Высота
	 */
	int getHeight();
	void setHeight( int newHeight );

	/**
	 * Возвращает графический контекст
	 * @return Графический контекст
	 */
	Graphics getGraphics();

	/**
	 * Устанавливает графический контекст для панели
	 * @param newGraphics Новый графический контекст
	 */
	void setGraphics( Graphics newGraphics );

    /**
     * Shapes come back as a raw EMF list.
     */
    EList getShapes();

    Stroke getStroke();

    void setStroke(Stroke stroke);
}
