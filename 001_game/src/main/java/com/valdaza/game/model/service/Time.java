package com.valdaza.game.model.service;

import org.eclipse.emf.ecore.EObject;

/**
 * The setters do no range checks, so hour, minute, second or day can hold any int, including
 * negatives.
 */
public interface Time extends EObject {

	/**
	 * the hour component
	 * 
	 */
	int getHour();

	/**
	 * Sets the value of the '{@link com.valdaza.game.model.service.Time#getHour
	 * <em>Hour</em>}' attribute.
	 * @param value
	 *            the new value of the '{@link com.valdaza.game.model.service.Time#getHour()
	 *            <em>Hour</em>}' attribute.
	 * @see #getHour()
	 */
	void setHour(int value);

	/**
	 * the minute component
	 * 
	 */
	int getMinute();

	/**
	 * Sets the value of the '{@link com.valdaza.game.model.service.Time#getMinute
	 * <em>Minute</em>}' attribute.
	 * @param value
	 *            the new value of the '{@link com.valdaza.game.model.service.Time#getMinute()
	 *            <em>Minute</em>}' attribute.
	 * @see #getMinute()
	 */
	void setMinute(int value);

	/**
	 * the Second component
	 * 
	 */
	int getSecond();

	/**
	 * Sets the value of the '{@link com.valdaza.game.model.service.Time#getSecond
	 * <em>Second</em>}' attribute.
	 * @param value
	 *            the new value of the '{@link com.valdaza.game.model.service.Time#getSecond()
	 *            <em>Second</em>}' attribute.
	 * @see #getSecond()
	 */
	void setSecond(int value);

	/**
	 * the day component
	 * 
	 */
	int getDay();

	/**
	 * Sets the value of the '{@link com.valdaza.game.model.service.Time#getDay
	 * <em>Day</em>}' attribute.
	 * @param value
	 *            the new value of the '{@link com.valdaza.game.model.service.Time#getDay()
	 *            <em>Day</em>}' attribute.
	 * @see #getDay()
	 */
	void setDay(int value);

}
