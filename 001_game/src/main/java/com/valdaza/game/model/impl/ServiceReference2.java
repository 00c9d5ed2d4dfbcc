package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.ServiceReferenceAccessor;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Service Reference2</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.valdaza.game.model.impl.ServiceReference2#getServiceId <em>Service Id</em>}</li>
 * </ul>
 * </p>
 */
public class ServiceReference2 extends ReferenceHolderBase implements ServiceReferenceAccessor {

	/**
	 * The default value of the '{@link #getServiceId <em>Service Id</em>}' attribute.
	 * @see #getServiceId
	 */
	private final static String SERVICE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getServiceId <em>Service Id</em>}' attribute.
	 * @see #getServiceId
	 */
	private String serviceId = SERVICE_ID_EDEFAULT;

	/**
	 * Create an instance of '<em><b>Service Reference2</b></em>'.
	 */
	protected ServiceReference2() {
		super();
	}

	/**
	 * @return the encapsulating class '<em><b>Service Reference2</b></em>'
	 */
    @Override
	protected EClass eStaticClass() {
		return ModelPackage.SERVICE_REFERENCE;

	}

	/**
	 * @return the value of the '<em><b>Service Id</b></em>' attribute
	 * @see #setServiceId
	 */
	@Override
	public final String getServiceId () {
		return serviceId;
	}

	/**
	 * @param newServiceId the new value of the '<em>Service Id</em>' attribute
	 * @see #getServiceId
	 */
	@Override
	public final void setServiceId (final String newServiceId) {
		String oldServiceId = serviceId;
		serviceId = newServiceId;
		if (eNotificationRequired()) {
			// Notifications for this attribute use feature ID 1, matching the ID handled by eGet,
			// eSet, eUnset and eIsSet below.
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldServiceId, serviceId));
		}
	}

	@Override
	public Object eGet (final int ref, final boolean l, final boolean resolve) {
		// Only ID 1 is handled here; all other IDs go to the superclass, which owns the lower
		// feature IDs.
		switch (ref) {
			case 1: return getServiceId();
		}
		return super.eGet(ref, l, resolve);
	}

	@Override
	public void eSet (final int ref, final Object newNew) {
		switch (ref) {
			case 1: { setServiceId((String)newNew); return; }
		}
		super.eSet(ref, newNew);
	}

	@Override
	public void eUnset (final int ref) {
		switch (ref) {
			// Unsetting assigns the null default and fires a SET notification like any other
			// change.
			case 1: { setServiceId(SERVICE_ID_EDEFAULT); return; }
		}
		super.eUnset(ref);
	}

	@Override
	public boolean eIsSet (final int ref) {
		switch (ref) {
			// With a null default this reduces to serviceId != null, so any non-null value, even
			// an empty string, counts as set.
			case 1: return !(SERVICE_ID_EDEFAULT == null ? serviceId == null : !SERVICE_ID_EDEFAULT.equals(serviceId));
		}
		return super.eIsSet(ref);
	}

	@Override
	public String toString () {
		// A proxy skips the attribute suffix and prints only the superclass form.
		if (eIsProxy()) {
			return super.toString();
		}

		final StringBuffer result = new StringBuffer(super.toString());
		result.append(" (serviceID: "); //$NON-NLS-1$
		result.append(serviceId);
		result.append(')');
		return result.toString();
	}

} // ServiceReference2
