/*
 * Base EMF object for positioned elements, whose reflective class is the label metaclass and whose
 * every Positioned setter throws UnsupportedOperationException. Instances stay fixed in position
 * and size unless a subclass overrides a setter.
 */
package com.valdaza.game.engine.ui;

import com.valdaza.game.engine.diagram.DiagramClasses;
import com.valdaza.game.engine.diagram.Positioned;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public abstract class AbstractTransform extends EObjectImpl implements Positioned {
	protected AbstractTransform() {
	}

	@Override
	protected EClass eStaticClass() {
		// Used by every subclass that does not override it, so reflection reports them all as
		// labelMeta.
		return DiagramClasses.labelMeta;
	}

	@Override
	public void setRectangle(float l, float t, float w, float h) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setLeft(float nx) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setTop(float ny) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setPosition(float nx, float ny) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setWidth(float nw) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setHeight(float nh) {
		throw new UnsupportedOperationException();
		
	}

	@Override
	public void setSize(float w, float h) {
		throw new UnsupportedOperationException();
		
	}
		
	}
