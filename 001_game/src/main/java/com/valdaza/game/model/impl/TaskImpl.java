package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ConditionTarget;
import com.valdaza.game.sm.model2.ElementAccessor;
import com.valdaza.game.sm.model2.ModelObject;
import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.Route;
import com.valdaza.game.sm.model2.State;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * the implementation of the model object '<em><b>Task</b></em>'.
 *
 */

final public class TaskImpl extends MinimalEObjectImpl.Container implements ModelObject
{

	/**
	 * the default value of the Name attribute.
	 */
	private static String defaultName	= null;
	/**
	 * the cached value of the Name attribute.
	 */
	private String	name	= null;
	/**
	 * the default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	private static String defaultDescription	= null;
	/**
	 * the cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	private String	description	= null;
	/**
	 * the default value of the '{@link #getState() <em>State</em>}' attribute.
	 * @see #getState()
	 */
	private static State defaultState	= State.SLEEPING;
	/**
	 * the cached value of the '{@link #getState() <em>State</em>}' attribute.
	 * @see #getState()
	 */
	private State	state	= defaultState;
	/**
	 * the cached value of the '{@link #getExpPlus() <em>Exp Plus</em>}' attribute.
	 * @see #getExpPlus()
	 */
	private int	expPlus	= 20;
	/**
	 * the cached value of the '{@link #getDuration() <em>Duration</em>}' attribute.
	 * @see #getDuration()
	 */
	private int	duration	= 0;
	/**
	 * the cached value of the '{@link #getPassed() <em>Passed</em>}' attribute.
	 * @see #getPassed()
	 */
	private int	passed	= 0;
	/**
	 * the cached value of the '{@link #isHasDuration() <em>Has Duration</em>}' attribute.
	 * @see #isHasDuration()
	 */
	private boolean	hasDuration	= false;
	/**
	 * the cached value of the '{@link #isTemplate() <em>Template</em>}' attribute.
	 * @see #isTemplate()
	 */
	private boolean	template	= false;
	/**
	 * the cached value of the '{@link #isShowInBubble() <em>Show In Bubble</em>}' attribute.
	 * @see #isShowInBubble()
	 */
	private boolean	showInBubble = false;
	/**
	 * the cached value of the '{@link #isShowTaskInList() <em>Show Task In List</em>}' attribute.
	 * @see #isShowTaskInList()
	 */
	private boolean	showTaskInList = true;
	/**
	 * the cached value of the '{@link #isShowProceed() <em>Show Proceed</em>}' attribute.
	 * @see #isShowProceed()
	 */
	private boolean	showProceed	= false;
	/**
	 * the cached value of the '{@link #getCondition() <em>Condition</em>}' containment reference.
	 * @see #getCondition()
	 */
	private ConditionTarget	condition; 

	/**
	 * the cached value of the '{@link #getTarget() <em>Target</em>}' reference.
	 * @see #getTarget()
	 */
	private ElementAccessor	target;

	/**
	 * Feature IDs used in this class: 0 name, 1 description, 2 state, 3 expPlus, 4 duration, 5
	 * passed, 6 hasDuration, 7 template, 8 showInBubble, 9 showTaskInList, 10 showProceed, 11
	 * group, 12 condition, 13 target. Each setter's notification, and eGet, eSet, eUnset and
	 * eIsSet, must all use the same IDs.
	 */
	protected TaskImpl()
	{
	}

	protected final EClass eStaticClass()
	{
		// The switch IDs below must match the feature order of this EClass.
		return ModelPackage.MODEL_OBJECT;
	}

	/**
	 * Returns the value of the Name attribute.
	 */
	final public String getName()
	{
		return name;
	}

	/**
	 * Sets the value of the Name attribute.
	 */
	private void setName(String newName)
	{
		// All attribute setters follow this pattern. The old value is kept for the SET
		// notification, which is built only when listeners exist. There is no equality check, so
		// setting an equal value still notifies.
		String	oldName	= name;
		name = newName;

		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
	}

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 * @return the value of the '<em>Description</em>' attribute.
	 * @see #setDescription(String)
	 */
	@Override
	final public String getDescription()
	{
		return description;
	}

	/**
	 * Sets the value of the '{@link #getDescription <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	@Override
	final public void setDescription(String newDescription)
	{
		String	oldDescription	= description;
		description = newDescription;

		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDescription, description));
	}

	/**
	 * Returns the value of the '<em><b>State</b></em>' attribute.
	 * @return the value of the '<em>State</em>' attribute.
	 * @see com.valdaza.game.sm.model2.State
	 * @see #setState(State)
	 */
	@Override
	final public State getState()
	{
		return state;
	}

	/**
	 * Sets the value of the '{@link #getState <em>State</em>}' attribute;
	 * null falls back to the default state.
	 * @see com.valdaza.game.sm.model2.State
	 * @see #getState()
	 */
	@Override
	final public void setState(State newState)
	{
		State	oldState	= state;
		// Because null maps to defaultState, the field is never null, and eUnset(2) has the same
		// effect as setState(null).
		state = (newState == null ? defaultState : newState);

		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldState, state));
	}

	/**
	 * Returns the value of the '<em><b>Exp Plus</b></em>' attribute.
	 * @return the value of the '<em>Exp Plus</em>' attribute.
	 * @see #setExpPlus(int)
	 */
	@Override
	final public int getExpPlus()
	{
		return expPlus;
	}

	/**
	 * Sets the value of the '{@link #getExpPlus <em>Exp Plus</em>}' attribute.
	 * @see #getExpPlus()
	 */
	private void setExpPlus(int newExpPlus)
	{
		int	oldExpPlus	= expPlus;
		expPlus = newExpPlus;

		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldExpPlus, expPlus));
	}

	/**
	 * Returns the value of the '<em><b>Duration</b></em>' attribute.
	 * @return the value of the '<em>Duration</em>' attribute.
	 * @see #setDuration(int)
	 */
	@Override
	final public int getDuration()
	{
		return duration;
	}

	/**
	 * Sets the value of the '{@link #getDuration <em>Duration</em>}' attribute.
	 * @see #getDuration()
	 */
	private void setDuration(int newDuration)
	{
		int	oldDuration	= duration;
		duration = newDuration;

		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDuration, duration));
	}

	/**
	 * Returns the value of the '<em><b>Passed</b></em>' attribute.
	 * @return the value of the '<em>Passed</em>' attribute.
	 * @see #setPassed(int)
	 */
	@Override
	final public int getPassed()
	{
		return passed;
	}

	/**
	 * Sets the value of the '{@link #getPassed <em>Passed</em>}' attribute.
	 * @see #getPassed()
	 */
	@Override
	final public void setPassed(int newPassed)
	{
		int	oldPassed	= passed;
		passed = newPassed;

		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldPassed, passed));
	}

	/**
	 * Returns the value of the '<em><b>Has Duration</b></em>' attribute.
	 * @return the value of the '<em>Has Duration</em>' attribute.
	 * @see #setHasDuration(boolean)
	 */
	@Override
	final public boolean isHasDuration()
	{
		return hasDuration;
	}

	/**
	 * Sets the value of the '{@link #isHasDuration <em>Has Duration</em>}' attribute.
	 * @see #isHasDuration()
	 */
	private void setHasDuration(boolean newHasDuration)
	{
		boolean	oldHasDuration	= hasDuration;
		hasDuration = newHasDuration;

		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldHasDuration,
															hasDuration));
	}

	/**
	 * Returns the value of the '<em><b>Template</b></em>' attribute.
	 * @return the value of the '<em>Template</em>' attribute.
	 * @see #setTemplate(boolean)
	 */
	@Override
	final public boolean isTemplate()
	{
		return template;
	}

	/**
	 * Sets the value of the '{@link #isTemplate <em>Template</em>}' attribute.
	 * @see #isTemplate()
	 */
	@Override
	final public void setTemplate(boolean newTemplate)
	{
		boolean	oldTemplate	= template;
		template = newTemplate;

		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldTemplate, template));
	}

	/**
	 * Returns the value of the '<em><b>Show In Bubble</b></em>' attribute.
	 * @return the value of the '<em>Show In Bubble</em>' attribute.
	 * @see #setShowInBubble(boolean)
	 */
	@Override
	final public boolean isShowInBubble()
	{
		return showInBubble;
	}

	/**
	 * Sets the value of the '{@link #isShowInBubble <em>Show In Bubble</em>}' attribute.
	 * @see #isShowInBubble()
	 */
	private void setShowInBubble(boolean newShowInBubble)
	{
		boolean	oldShowInBubble	= showInBubble;
		showInBubble = newShowInBubble;

		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldShowInBubble,
															showInBubble));
	}

	/**
	 * Returns the value of the '<em><b>Show Task In List</b></em>' attribute.
	 * @return the value of the '<em>Show Task In List</em>' attribute.
	 * @see #setShowTaskInList(boolean)
	 */
	@Override
	final public boolean isShowTaskInList()
	{
		return showTaskInList;
	}

	/**
	 * Sets the value of the '{@link #isShowTaskInList <em>Show Task In List</em>}' attribute.
	 * @see #isShowTaskInList()
	 */
	private void setShowTaskInList(boolean newShowTaskInList)
	{
		boolean	oldShowTaskInList	= showTaskInList;
		showTaskInList = newShowTaskInList;

		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9,
															oldShowTaskInList, showTaskInList));
	}

	/**
	 * Returns the value of the '<em><b>Show Proceed</b></em>' attribute.
	 * @return the value of the '<em>Show Proceed</em>' attribute.
	 * @see #setShowProceed(boolean)
	 */
	@Override
	final public boolean isShowProceed()
	{
		return showProceed;
	}

	/**
	 * Sets the value of the '{@link #isShowProceed <em>Show Proceed</em>}' attribute.
	 * @see #isShowProceed()
	 */
	private void setShowProceed(boolean newShowProceed)
	{
		boolean	oldShowProceed	= showProceed;
		showProceed = newShowProceed;

		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldShowProceed,
															showProceed));
	}

	/**
	 * Returns the value of the '<em><b>Group</b></em>' container reference.
	 * It is bidirectional and its opposite is '{@link com.valdaza.game.model.sm.model2.Route#getTasks <em>Tasks</em>}'.
	 * @return the value of the '<em>Group</em>' container reference.
	 * @see #setGroup(Route)
	 * @see com.valdaza.game.sm.model2.Route#getTasks
	 */
	@Override
	final public Route getGroup()
	{
		// The container counts as the group only when this task is held through feature 11. Under
		// any other containment feature this returns null even though eContainer() is not null.
		if (eContainerFeatureID() != 11) return null;
		return (Route) eContainer();
	}

	/**
	 * basicSetGroup
	 */
	private NotificationChain basicSetGroup(Route newGroup, NotificationChain msgs)
	{
		// Records only the container and feature 11 and leaves the Route's task list untouched.
		// The caller must do the inverse side (setGroup) or already be the inverse side
		// (eInverseAdd).
		msgs = eBasicSetContainer((InternalEObject) newGroup, 11, msgs);
		return msgs;
	}

	/**
	 * Sets the value of the '{@link #getGroup <em>Group</em>}' container reference.
	 * @see #getGroup()
	 */
	private void setGroup(Route newGroup)
	{
		// Proceeds when the container changes, or when the same object holds this task under
		// another feature and it must be re-attached through feature 11. Otherwise only a
		// notification with equal old and new values is sent.
		if ((newGroup != this.eInternalContainer()) || (this.eContainerFeatureID() != 11 && newGroup != null))
		{
			// Rejects placing this task inside one of its own descendants, which would form a
			// containment cycle.
			if (EcoreUtil.isAncestor(this, newGroup))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());

			// Order matters. First leave the old container, then let the new Route add this task
			// to its feature 1 list, then store the container. All notifications collect in one
			// chain that is dispatched once.
			NotificationChain	msgs	= null;
			if (this.eInternalContainer() != null)
				msgs = this.eBasicRemoveFromContainer(msgs);
			if (newGroup != null)
				msgs = ((InternalEObject) newGroup).eInverseAdd(this, 1, Route.class, msgs);

			if ((msgs = basicSetGroup(newGroup, msgs)) != null) msgs.dispatch();
		}
		else if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 11, newGroup,
																															newGroup));
	}

	/**
	 * Returns the value of the '<em><b>Condition</b></em>' containment reference.
	 * @return the value of the '<em>Condition</em>' containment reference.
	 */
	@Override
	final public ConditionTarget getCondition()
	{
		return condition;
	}

	/**
	 * Sets the value of the '{@link #getCondition <em>Condition</em>}' containment reference
	 * and adds the notification to the chain.
	 * @see #getCondition()
	 */
	private NotificationChain basicSetCondition(ConditionTarget newCondition, NotificationChain msgs)
	{
		// Appends to the caller's chain instead of notifying directly, so that one dispatch covers
		// the whole change. A null chain is replaced by this notification itself.
		final ConditionTarget	oldCondition	= condition;
		condition = newCondition;
		if (eNotificationRequired())
		{
			final ENotificationImpl	notification	= new ENotificationImpl(this, Notification.SET,
																																					12,
																																					oldCondition, newCondition);
			if (msgs == null)
				msgs = notification;
			else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Sets the value of the '{@link #getCondition <em>Condition</em>}' containment reference.
	 * @see #getCondition()
	 */
	private void setCondition(ConditionTarget newCondition)
	{
		// Condition is a containment with no opposite feature, so the ID passed is -1 - 12 = -13.
		// This is the EMF encoding for feature 12 of this object, not a feature of the condition.
		if (newCondition != condition)
		{
			NotificationChain	msgs	= null;
			if (condition != null)
				msgs = ((InternalEObject) condition).eInverseRemove(this, -13, null, msgs);
			if (newCondition != null)
				msgs = ((InternalEObject) newCondition).eInverseAdd(this, -13, null, msgs);

			if ((msgs = basicSetCondition(newCondition, msgs)) != null) msgs.dispatch();
		}
		else if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 12,
																															newCondition, newCondition));
	}

	/**
	 * Returns the value of the '<em><b>Target</b></em>' reference, resolving a proxy first.
	 * @return the value of the '<em>Target</em>' reference.
	 * @see #setTarget(ElementAccessor)
	 */
	@Override
	final public ElementAccessor getTarget()
	{
		// A proxy is replaced by the resolved object in place, so later calls skip resolution.
		// RESOLVE is sent only when resolution produced a different object.
		if (target != null && target.eIsProxy())
		{
			InternalEObject	oldTarget	= (InternalEObject) target;
			target = (ElementAccessor) eResolveProxy(oldTarget);
			if (target != oldTarget)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 13, oldTarget, target));
			}
		}
		return target;
	}

	/**
	 * basicSetTarget
	 */
	private NotificationChain basicSetTarget(ElementAccessor newTarget, NotificationChain msgs)
	{
		final ElementAccessor	oldTarget	= target;
		target = newTarget;
		if (eNotificationRequired())
		{
			final ENotificationImpl	notification	= new ENotificationImpl(this, Notification.SET,
																																					13, oldTarget,
																																					newTarget);
			if (msgs == null)
				msgs = notification;
			else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Sets the value of the '{@link #getTarget <em>Target</em>}' reference.
	 * @see #getTarget()
	 */
	private void setTarget(ElementAccessor newTarget)
	{
		// Target is bidirectional with feature 2 of ElementAccessor. Before the field changes, the
		// old target drops its back-reference and the new one adds it, all in one chain.
		if (newTarget != target)
		{
			NotificationChain	msgs	= null;
			if (target != null)
				msgs = ((InternalEObject) target).eInverseRemove(this, 2, ElementAccessor.class, msgs);
			if (newTarget != null)
				msgs = ((InternalEObject) newTarget).eInverseAdd(this, 2, ElementAccessor.class, msgs);

			if ((msgs = basicSetTarget(newTarget, msgs)) != null) msgs.dispatch();
		}
		else if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 13, newTarget,
																															newTarget));
	}

	@Override
	final public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		// Called by the other end of a bidirectional link, so only this side's field is updated,
		// with no call back.
		switch (featureID)
		{
			case 11:
				// A task has only one container, so it leaves the current one before the new Route
				// is recorded.
				if (eInternalContainer() != null) msgs = eBasicRemoveFromContainer(msgs);
				return basicSetGroup((Route) otherEnd, msgs);
			case 13:
				// Only one target is held, so the previous target is told to drop its
				// back-reference to this task.
				if (target != null)
					msgs = ((InternalEObject) target).eInverseRemove(this, 2, ElementAccessor.class, msgs);
				return basicSetTarget((ElementAccessor) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	final public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		// The other end has already dropped its side; each case clears only the local field.
		switch (featureID)
		{
			case 11:
				return basicSetGroup(null, msgs);
			case 12:
				return basicSetCondition(null, msgs);
			case 13:
				return basicSetTarget(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	final public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs)
	{
		// Only when held under feature 11 is the Route asked to remove this task from its feature
		// 1 list.
		switch (eContainerFeatureID())
		{
			case 11:
				return eInternalContainer().eInverseRemove(this, 1, Route.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	final public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 0:
				return name;
			case 1:
				return description;
			case 2:
				return state;
			case 3:
				return Integer.valueOf(expPlus);
			case 4:
				return Integer.valueOf(duration);
			case 5:
				return Integer.valueOf(passed);
			case 6:
				return hasDuration ? Boolean.TRUE : Boolean.FALSE;
			case 7:
				return template ? Boolean.TRUE : Boolean.FALSE;
			case 8:
				return showInBubble ? Boolean.TRUE : Boolean.FALSE;
			case 9:
				return showTaskInList ? Boolean.TRUE : Boolean.FALSE;
			case 10:
				return showProceed ? Boolean.TRUE : Boolean.FALSE;
			case 11:
				return getGroup();
			case 12:
				return condition;
			case 13:
				// With resolve false, the cached and possibly proxy target is returned without
				// triggering resolution.
				if (resolve) return getTarget();
				return target;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	final public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 0:
				setName((String) newValue);
				return;
			case 1:
				setDescription((String) newValue);
				return;
			case 2:
				setState((State) newValue);
				return;
			case 3:
				// Unboxing: for the int and boolean features, a null value throws
				// NullPointerException and a wrongly typed one throws ClassCastException.
				setExpPlus(((Integer) newValue).intValue());
				return;
			case 4:
				setDuration(((Integer) newValue).intValue());
				return;
			case 5:
				setPassed(((Integer) newValue).intValue());
				return;
			case 6:
				setHasDuration(((Boolean) newValue).booleanValue());
				return;
			case 7:
				setTemplate(((Boolean) newValue).booleanValue());
				return;
			case 8:
				setShowInBubble(((Boolean) newValue).booleanValue());
				return;
			case 9:
				setShowTaskInList(((Boolean) newValue).booleanValue());
				return;
			case 10:
				setShowProceed(((Boolean) newValue).booleanValue());
				return;
			case 11:
				setGroup((Route) newValue);
				return;
			case 12:
				setCondition((ConditionTarget) newValue);
				return;
			case 13:
				setTarget((ElementAccessor) newValue);
				return;
		}
		super.eSet(featureID, newValue);
		return;
	}

	@Override
	final public void eUnset(int featureID)
	{
		// Each reset value must equal the field initializer and the test in eIsSet, or a feature
		// would still report as set after unset.
		switch (featureID)
		{
			case 0:
				setName(null);
				return;
			case 1:
				setDescription((String) null);
				return;
			case 2:
				setState(defaultState);
				return;
			case 3:
				// 20 is the expPlus default, matching the initializer and eIsSet(3).
				setExpPlus(20);
				return;
			case 4:
				setDuration(0);
				return;
			case 5:
				setPassed(0);
				return;
			case 6:
				setHasDuration(false);
				return;
			case 7:
				setTemplate(false);
				return;
			case 8:
				setShowInBubble(false);
				return;
			case 9:
				// showTaskInList defaults to true, so unsetting it sets true.
				setShowTaskInList(true);
				return;
			case 10:
				setShowProceed(false);
				return;
			case 11:
				setGroup((Route) null);
				return;
			case 12:
				setCondition((ConditionTarget) null);
				return;
			case 13:
				setTarget((ElementAccessor) null);
				return;
		}
		super.eUnset(featureID);
		return;
	}

	@Override
	final public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 0:
				return name != null;
			case 1:
				return description != null;
			case 2:
				// A state explicitly set to the default value counts as unset.
				return state != defaultState;
			case 3:
				return expPlus != 20;
			case 4:
				return duration != 0;
			case 5:
				return passed != 0;
			case 6:
				return hasDuration;
			case 7:
				return template;
			case 8:
				return showInBubble;
			case 9:
				// Inverted: this feature counts as set only when showTaskInList has been changed
				// from its default of true.
				return !showTaskInList;
			case 10:
				return showProceed;
			case 11:
				return getGroup() != null;
			case 12:
				return condition != null;
			case 13:
				// Tests the raw field, so an unresolved proxy counts as set and is not resolved
				// here.
				return target != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Converts to a {@link java.lang.String string} representation.
	 * @return a string representation of the object.
	 */
	@Override
	public String toString()
	{
		// A proxy shows only the base text, without attribute values.
		if (eIsProxy()) return super.toString();

		final StringBuffer	result	= new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(", state: ");
		result.append(state);
		result.append(", expPlus: ");
		result.append(expPlus);
		result.append(", duration: ");
		result.append(duration);
		result.append(", passed: ");
		result.append(passed);
		result.append(", hasDuration: ");
		result.append(hasDuration);
		result.append(", template: ");
		result.append(template);
		result.append(", showInBubble: ");
		result.append(showInBubble);
		result.append(", showTaskInList: ");
		result.append(showTaskInList);
		result.append(", showproceed: ");
		result.append(showProceed);
		result.append(')');
		return result.toString();
	}
} // TaskImpl
