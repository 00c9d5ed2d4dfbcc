/*
 * Exposes a station's two object lists, its services and its timetables.
 */
package com.valdaza.game.model.service;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Station extends EObject {

	EList getServices();

	EList getTimetables();

}
