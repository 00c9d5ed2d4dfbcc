package com.valdaza.game.engine.diagram;

import java.awt.geom.Rectangle2D;

/**
 * Набор базовых свойств элементов диаграммы и интерфейсов построенных на их основе  
 */
public interface Element extends Positioned 
{
	/**
	 * Возвращает заголовок элемента
	 * @return Заголовок
	 */
	String getLabel();

	/**
	 * @param newLabel Новый заголовок
	 */
	void setLabel( String newLabel );

	/**
	 * Bounds come as a float rectangle from AWT geometry.
	 */
	Rectangle2D.Float getBounds();
	void setBounds( Rectangle2D.Float bounds );

	/**
	 * Возвращает значение прозрачности.
	 * @return Коэффициент прозрачности
	 */
	float getOpacity();

	/**
	 * Устанавливает прозрачность.
	 * @param newOpacity Новый коэффициент 
	 */
	void setOpacity( float newOpacity );

	/**
	 * Возвращает угол поворота
	 * @return Угол поворота
	 */
	double getRotation();

	/**
	 * Устанавливает новый угол поворота
	 * @param newRotation Новый угол
	 */
	void setRotation( double newRotation );

	/**
	 * Horizontal and vertical alignment are set on their own, each from its own enum.
	 */
	HorizontalAlignment getHorizontalAlignment();
	void setHorizontalAlignment( HorizontalAlignment newHorizontalAlignment );

	VerticalAlignment getVerticalAlignment();
	void setVerticalAlignment( VerticalAlignment newVerticalAlignment );

	boolean isVisible();
	void setVisible( boolean newVisible );

	/**
	 * The four margins are separate float values, one for each side.
	 */
	float getMarginLeft();
	void setMarginLeft( float newMarginLeft );

	float getMarginTop();
	void setMarginTop( float newMarginTop );

	float getMarginRight();
	void setMarginRight( float newMarginRight );

	float getMarginBottom();
	void setMarginBottom( float newMarginBottom );

	/**
	 * Устанавливает коэффициент для масштабирования
	 * @param scale Масштабирующий коэффициент
	 */
	void setScale( double scale );

	/**
	 * Устанавливает смещение
	 * @param offset Смещение
	 */
	void setOffset( double offset );

	/**
	 * Устанавливает ширину линии
	 * @param lineWidth Ширина линии
	 */
	void setLineWidth( float lineWidth );
	
} //Element
