package com.valdaza.game.model.road;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Padding values are floats while gaps, rows, columns and the item limit are ints.
 */
public interface Layout extends EObject {

	String getName();

	void setName(String value);

	float getPaddingLeft();

	void setPaddingLeft(float value);

	int getColumns();

	void setColumns(int value);

	float getPaddingTop();

	void setPaddingTop(float value);

	float getPaddingRight();

	void setPaddingRight(float value);

	float getPaddingBottom();

	void setPaddingBottom(float value);

	int getRows();

	void setRows(int value);

	int getHorizontalGap();

	void setHorizontalGap(int value);

	int getVerticalGap();

	void setVerticalGap(int value);

	int getMaxItems();

	void setMaxItems(int value);

	Drawable getDrawable();

	void setDrawable(Drawable value);

	/**
	 * Each child kind has its own raw list.
	 */
	EList getElements();

	EList getLamps();

	EList getLabels();

	EList getPorts();

	EList getTiles();

	EList getFrames();

	EList getNodes();

	EList getToggles();

	EList getCells();

}
