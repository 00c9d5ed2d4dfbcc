package com.valdaza.game.engine.diagram;

import org.eclipse.emf.ecore.EObject;

/**
 * Интерфейс позиционирования
 * класс, который его имеет, указывает, что объект может занимать место как двухмерная фигура
 */
public interface Positioned extends EObject
{
	/**
	 *Устанавливает позицию и размер элемента
	 * @param left Новая координата left
	 * @param top Новая координата top
	 * @param width Новая ширина
	 * @param height Новая высота
	 */
	void setRectangle( float left, float top, float width, float height );

	/**
	 * 
	 * @param left Новая координата left
	 */
	void setLeft( float left );

	/**
	 * 
	 * @param top Новая координата top
	 */
	void setTop( float top );

	/**
	 * Устанавливает позицию фигуры
	 * @param left Новая координата left
	 * @param top Новая координата top
	 */
	void setPosition( float left, float top );

	/**
	 * Устанавливает новую ширину фигуры
	 * @param width Новая ширина
	 */
	void setWidth( float width );

	/**
	 * Устанавливает новую высоту фигуры
	 * @param height Новая высота
	 */
	void setHeight( float height );

	/**
	 * Устанавливает размер фигуры
	 * @param width Новая ширина
	 * @param height Новая высота
	 */
	void setSize( float width, float height );

} //Positioned
