/*
 * Holds twelve features, IDs 0 to 11: name, an int id, three images, x, y, width, a visibility
 * flag, description, and two bidirectional lists, one of Junctions and one of Consists. Each
 * setter stores its value and then calls changed, which sends a SET notification only when
 * adapters listen. The three images share one array indexed by feature ID minus 2. Both lists are
 * created on first use, paired with fixed opposite features on the other side. eGet, eSet, eUnset
 * and eIsSet translate feature IDs to these members, and each treats a field's starting value as
 * its unset state.
 */
package com.valdaza.game.crossing.impl;

import com.valdaza.game.model.road.Junction;
import com.valdaza.game.model.road.Metadata;
import com.valdaza.game.model.road.Shape;
import com.valdaza.game.sm.model.train.Consist;

import java.awt.Image;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The route EClass CloserStation, its features in order as the Shape accessors name them: 0 name,
 * 1 distanceToStation (id), 2-4 the nocar/carinrange/outgoing images (image, hover, down),
 * 5 lineNumber (x), 6 stationLength (y), 7 outDistance (width, default 8000), 8 lock (visible),
 * 9 shortName (description), 10 its shadows (points, opposite of the shadow's feature 15) and
 * 11 docking consists (links, opposite of the consist's feature 3).
 */
public class ShapeImpl extends MinimalEObjectImpl.Container implements Shape
{
	private static final int DEFAULT_OUT_DISTANCE = 8000;

	private String name;

	private String description;

	private int id;

	private int x;

	private int y;

	/**
	 * width starts at 8000 rather than 0, and eUnset and eIsSet use the same constant, so these
	 * three must agree.
	 */
	private int width = DEFAULT_OUT_DISTANCE;

	private boolean visible;

	/**
	 * Slots 0, 1 and 2 hold features 2, 3 and 4, which are read by getImage, getHoverImage and
	 * getDownImage.
	 */
	private final Image[] images = new Image[3];

	private EList<Junction> points;

	private EList<Consist> links;

	protected ShapeImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return Metadata.CLOSER_STATION;
	}

	private void changed(int featureID, Object oldValue, Object newValue)
	{
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, featureID, oldValue, newValue));
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public void setName(String value)
	{
		String old = name;
		name = value;
		changed(0, old, value);
	}

	@Override
	public int getId()
	{
		return id;
	}

	@Override
	public void setId(int value)
	{
		int old = id;
		id = value;
		changed(1, old, value);
	}

	private void setImage(int featureID, Image value)
	{
		// Maps a feature ID to its array slot: feature 3, for example, goes to images[1], the
		// hover image. Only IDs 2 to 4 fall inside the array.
		Image old = images[featureID - 2];
		images[featureID - 2] = value;
		changed(featureID, old, value);
	}

	@Override
	public Image getImage()
	{
		return images[0];
	}

	@Override
	public void setImage(Image value)
	{
		setImage(2, value);
	}

	@Override
	public Image getHoverImage()
	{
		return images[1];
	}

	@Override
	public void setHoverImage(Image value)
	{
		setImage(3, value);
	}

	@Override
	public Image getDownImage()
	{
		return images[2];
	}

	@Override
	public void setDownImage(Image value)
	{
		setImage(4, value);
	}

	@Override
	public int getX()
	{
		return x;
	}

	@Override
	public void setX(int value)
	{
		int old = x;
		x = value;
		changed(5, old, value);
	}

	@Override
	public int getY()
	{
		return y;
	}

	@Override
	public void setY(int value)
	{
		int old = y;
		y = value;
		changed(6, old, value);
	}

	@Override
	public int getWidth()
	{
		return width;
	}

	@Override
	public void setWidth(int value)
	{
		int old = width;
		width = value;
		changed(7, old, value);
	}

	@Override
	public boolean isVisible()
	{
		return visible;
	}

	@Override
	public void setVisible(boolean value)
	{
		boolean old = visible;
		visible = value;
		changed(8, old, value);
	}

	@Override
	public String getDescription()
	{
		return description;
	}

	@Override
	public void setDescription(String value)
	{
		String old = description;
		description = value;
		changed(9, old, value);
	}

	@Override
	public EList<Junction> getPoints()
	{
		// Feature 10, paired with feature 15 on each Junction: adding a Junction here also sets
		// its opposite end, and removing one clears that end.
		if (points == null)
			points = new EObjectWithInverseResolvingEList<>(Junction.class, this, 10, 15);
		return points;
	}

	@Override
	public EList<Consist> getLinks()
	{
		// Feature 11, paired with feature 3 on each Consist and kept in step the same way.
		if (links == null)
			links = new EObjectWithInverseResolvingEList<>(Consist.class, this, 11, 3);
		return links;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		// Called by the opposite end when a Junction or Consist sets its own side. It passes
		// feature 10 or 11, and basicAdd or basicRemove changes the list without calling back.
		switch (featureID)
		{
			case 10:
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getPoints()).basicAdd(otherEnd, msgs);
			case 11:
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getLinks()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 10:
				return ((InternalEList<?>) getPoints()).basicRemove(otherEnd, msgs);
			case 11:
				return ((InternalEList<?>) getLinks()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		// Reads fields directly except for the lists, which go through their getters so that a
		// list always exists when asked for; primitives come back boxed.
		switch (featureID)
		{
			case 0:
				return name;
			case 1:
				return id;
			case 2:
			case 3:
			case 4:
				return images[featureID - 2];
			case 5:
				return x;
			case 6:
				return y;
			case 7:
				return width;
			case 8:
				return visible;
			case 9:
				return description;
			case 10:
				return getPoints();
			case 11:
				return getLinks();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 0:
				setName((String) newValue);
				return;
			case 1:
				setId((Integer) newValue);
				return;
			case 2:
			case 3:
			case 4:
				setImage(featureID, (Image) newValue);
				return;
			case 5:
				setX((Integer) newValue);
				return;
			case 6:
				setY((Integer) newValue);
				return;
			case 7:
				setWidth((Integer) newValue);
				return;
			case 8:
				setVisible((Boolean) newValue);
				return;
			case 9:
				setDescription((String) newValue);
				return;
			case 10:
				// Clearing first detaches the old elements' opposite ends, then addAll links every
				// element of the new collection.
				getPoints().clear();
				getPoints().addAll((Collection<? extends Junction>) newValue);
				return;
			case 11:
				getLinks().clear();
				getLinks().addAll((Collection<? extends Consist>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			// The int and boolean features are reset without null, because eSet unboxes them: id,
			// x and y go to 0, width goes back to 8000 and visible to false.
			case 1:
			case 5:
			case 6:
				eSet(featureID, 0);
				return;
			case 7:
				setWidth(DEFAULT_OUT_DISTANCE);
				return;
			case 8:
				setVisible(false);
				return;
			case 10:
				getPoints().clear();
				return;
			case 11:
				getLinks().clear();
				return;
		}
		// The remaining features 0, 2, 3, 4 and 9, the name, images and description, take null as
		// their default.
		if (featureID >= 0 && featureID < 10)
			eSet(featureID, null);
		else
			super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 0:
				return name != null;
			case 1:
				return id != 0;
			case 2:
			case 3:
			case 4:
				return images[featureID - 2] != null;
			case 5:
				return x != 0;
			case 6:
				return y != 0;
			case 7:
				// For example, a new object has width 8000 and reports feature 7 unset. After
				// setWidth(100) it reports set, and after eUnset the width is 8000 and unset
				// again.
				return width != DEFAULT_OUT_DISTANCE;
			case 8:
				return visible;
			case 9:
				return description != null;
			case 10:
				// Checks the field rather than getPoints so asking does not create the list; an
				// empty list counts as unset.
				return points != null && !points.isEmpty();
			case 11:
				return links != null && !links.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
