/*
 * Holds the state of one train service as an EMF model object, exposing each value through typed
 * accessors and through the reflective eGet, eSet, eUnset and eIsSet switches keyed by feature IDs
 * 0 to 45. Every setter stores the value and, only when listeners are attached, sends a SET
 * notification carrying the old and new values. The Crossing and train-model Consist references
 * and the Job and Annotation lists are two-way: changing this side calls eInverseAdd or
 * eInverseRemove on the other object, and that object calls back into this class's eInverseAdd and
 * eInverseRemove. The Time references and consistPlaceholder are set through the container slot,
 * so the referenced object becomes a child of this one.
 */
package com.valdaza.game.model.service.impl;

import com.valdaza.game.model.road.Crossing;
import com.valdaza.game.model.service.Category;
import com.valdaza.game.model.service.Consist;
import com.valdaza.game.model.service.ModelLiterals;
import com.valdaza.game.model.service.ServiceKind;
import com.valdaza.game.model.service.StopType;
import com.valdaza.game.model.service.Time;
import com.valdaza.game.model.service.Train;
import com.valdaza.game.track.model.Annotation;
import com.valdaza.game.track.model.Job;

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
 * Extending MinimalEObjectImpl.Container gives each instance the container slot that the Time and
 * consistPlaceholder references use when they attach a child. The class is final and its
 * constructor protected, so only code in this package can create instances.
 */
public final class TrainService extends MinimalEObjectImpl.Container implements
    Train {
  /**
   * These statics are initial field values and are what eUnset restores. The three enum ones are
   * also the fallback the enum setters use on null and the values eIsSet compares against.
   */
  private static String defaultId = null;

  private static String defaultFromStation = null;

  private static String defaultToStation = null;

  /**
   * FREIGHT is the starting kind. setKind(null) stores FREIGHT, and eIsSet reports feature 7 as
   * unset whenever the field holds FREIGHT.
   */
  private static ServiceKind defaultServiceType = ServiceKind.FREIGHT;

  private static StopType defaultStationaryType = StopType.STOP;

  private static String defaultStartingName = null;

  private static String defaultTerminalName = null;

  private static Category defaultServiceClass = Category.A;

  private static String defaultConsistName = null;

  /**
   * Every starting value comes from the field initializers, for example FREIGHT for the kind, STOP
   * for the stop type and 60000 for feature 27.
   */
  protected TrainService() {
    // use super constructor
  }

  /**
   * The reflective layer uses this EClass to interpret the numeric feature IDs in the switches
   * below, so those IDs have to line up with that class's features.
   */
  protected EClass eStaticClass() {
    return ModelLiterals.SERVICE;
  }

  /**
   * Backs feature 0 and is created on the first getSchedules call. eIsSet reads this field
   * directly, so asking whether the feature is set never allocates an empty list.
   */
  private EList passengers;

  @Override
  public EList getSchedules() {
    if (passengers == null) {
      // The list is feature 0 on this object and feature 10 on each Job. Adding or removing a Job
      // through it updates that Job's opposite reference, and proxies in the list are resolved
      // when read.
      passengers = new EObjectWithInverseResolvingEList(Job.class, this,
          0, 10);
    }
    return passengers;
  }

  private EList carriages;

  /**
   * Same lazy pattern for Annotation objects, as feature 1 here and feature 0 on the Annotation
   * side. The method is private, so outside code reaches this list only through the reflective
   * methods with feature 1.
   */
  private EList getRoutePlaceholder() {
    if (carriages == null) {
      carriages = new EObjectWithInverseResolvingEList(Annotation.class, this,
          1, 0);
    }
    return carriages;
  }

  /**
   * May hold an unresolved proxy. getTimetable resolves it, while eGet with resolve false returns
   * it exactly as stored.
   */
  private Crossing platform;

  @Override
  public Crossing getTimetable() {
    // A proxy stands in for a Crossing that has not been loaded. The field is replaced and a
    // RESOLVE notification sent only when eResolveProxy returns a different object; if resolution
    // fails, the proxy stays in the field and is returned.
    if (platform != null && platform.eIsProxy()) {
      InternalEObject oldPlatform = (InternalEObject) platform;
      platform = (Crossing) eResolveProxy(oldPlatform);
      if (platform != oldPlatform) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE,
              2, oldPlatform, platform));
      }
    }
    return platform;
  }

  /**
   * Assigns the field without touching the opposite end; callers (setTimetable, eInverseAdd,
   * eInverseRemove) do that part. Returns the chain with the SET notification appended, or the
   * same chain when notification is off.
   */
  private NotificationChain basicSetPlatform(Crossing newPlatform,
      NotificationChain msgs) {
    Crossing oldPlatform = platform;
    platform = newPlatform;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this,
          Notification.SET, 2, oldPlatform,
          newPlatform);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  /**
   * Keeps both ends consistent in a fixed order: detach from the old Crossing's feature 37, attach
   * to the new Crossing's feature 37, then store the field. All notifications collect in one chain
   * that is dispatched at the end, so listeners never see one side updated without the other. It
   * is private, so callers use eSet or eUnset with feature 2.
   */
  private void setTimetable(Crossing newPlatform) {
    // Passing the current value changes nothing on either side, but it still sends a SET whose old
    // and new values are equal, which listeners can treat as a touch.
    if (newPlatform != platform) {
      NotificationChain msgs = null;
      if (platform != null)
        msgs = ((InternalEObject) platform).eInverseRemove(this,
            37, Crossing.class, msgs);
      if (newPlatform != null)
        msgs = ((InternalEObject) newPlatform).eInverseAdd(this,
            37, Crossing.class, msgs);
      msgs = basicSetPlatform(newPlatform, msgs);
      if (msgs != null)
        msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          2, newPlatform, newPlatform));
  }

  /**
   * Feature 3, read and written through getCode and setCode. toString labels it ID.
   */
  private String serviceId = null;

  @Override
  public String getCode() {
    return serviceId;
  }

  @Override
  public void setCode(String newCode) {
    String oldCode = serviceId;
    serviceId = newCode;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          3, oldCode, serviceId));
  }

  private ServiceKind serviceType = defaultServiceType;

  @Override
  public ServiceKind getKind() {
    return serviceType;
  }

  /**
   * Null is replaced by FREIGHT, so the field never holds null and the notification reports the
   * substituted value. For example, setKind(null) on a kind of FREIGHT sends FREIGHT to FREIGHT.
   * The method is private, so feature 7 is written only through eSet or eUnset.
   */
  private void setKind(ServiceKind newServiceType) {
    ServiceKind oldServiceType = serviceType;
    serviceType = newServiceType == null ? defaultServiceType : newServiceType;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          7, oldServiceType, serviceType));
  }

  /**
   * Feature 4, served by getDescription and setDescription despite the field name.
   */
  private String fromStation = null;

  @Override
  public String getDescription() {
    return fromStation;
  }

  @Override
  public void setDescription(String newDescription) {
    String oldDescription = fromStation;
    fromStation = newDescription;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          4, oldDescription, fromStation));
  }

  /**
   * Feature 5, served by getRemark and setRemark.
   */
  private String toStation = null;

  @Override
  public String getRemark() {
    return toStation;
  }

  @Override
  public void setRemark(String newRemark) {
    String oldRemark = toStation;
    toStation = newRemark;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          5, oldRemark, toStation));
  }

  /**
   * Feature 6, served by isHidden and setHidden. eIsSet reports it set only while it is true.
   */
  private boolean activated = false;

  @Override
  public boolean isHidden() {
    return activated;
  }

  @Override
  public void setHidden(boolean newHidden) {
    boolean oldHidden = activated;
    activated = newHidden;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          6, oldHidden, activated));
  }

  /**
   * Feature 8, served by isReversed and setReversed.
   */
  private boolean completed = false;

  @Override
  public boolean isReversed() {
    return completed;
  }

  @Override
  public void setReversed(boolean newReversed) {
    boolean oldReversed = completed;
    completed = newReversed;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          8, oldReversed, completed));
  }

  /**
   * Feature 9 has no getter in this class and only a private setter, so it is read and written
   * only through eGet and eSet.
   */
  private boolean random = false;

  private void setRandom(boolean newRandom) {
    boolean oldRandom = random;
    random = newRandom;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          9, oldRandom, random));
  }

  /**
   * Feature 10. STOP is both the fallback for null and the value eIsSet treats as unset.
   */
  private StopType stationaryType = defaultStationaryType;

  @Override
  public StopType getStopType() {
    return stationaryType;
  }

  @Override
  public void setStopType(StopType newStopType) {
    StopType oldStopType = stationaryType;
    // setStopType(null) and eUnset both leave the field at STOP, so afterwards eIsSet reports
    // feature 10 as unset.
    stationaryType = newStopType == null ? defaultStationaryType : newStopType;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          10, oldStopType, stationaryType));
  }

  /**
   * Feature 11, served by getLabel and setLabel.
   */
  private String startingName = null;

  @Override
  public String getLabel() {
    return startingName;
  }

  @Override
  public void setLabel(String newLabel) {
    String oldLabel = startingName;
    startingName = newLabel;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          11, oldLabel, startingName));
  }

  /**
   * Feature 12, served by getNote and setNote.
   */
  private String terminalName = null;

  @Override
  public String getNote() {
    return terminalName;
  }

  @Override
  public void setNote(String newNote) {
    String oldNote = terminalName;
    terminalName = newNote;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          12, oldNote, terminalName));
  }

  private Category serviceClass = defaultServiceClass;

  @Override
  public Category getCategory() {
    return serviceClass;
  }

  /**
   * Null falls back to Category.A, the same value eUnset passes in. The setter is private, so only
   * getCategory is reachable directly.
   */
  private void setCategory(Category newServiceClass) {
    Category oldServiceClass = serviceClass;
    serviceClass = newServiceClass == null ? defaultServiceClass
        : newServiceClass;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          13, oldServiceClass, serviceClass));
  }

  /**
   * Features 14 to 18, 20, 21 and 33 to 36 have only private setters and no getter here, so the
   * reflective methods are their only access path. Each int among them starts at and resets to 0.
   */
  private int platformArranged = 0;

  private void setPlatformArranged(int newPlatformArranged) {
    int oldPlatformArranged = platformArranged;
    platformArranged = newPlatformArranged;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          14, oldPlatformArranged,
          platformArranged));
  }

  private int price = 0;

  private void setPrice(int newPrice) {
    int oldPrice = price;
    price = newPrice;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          15, oldPrice, price));
  }

  private int ticketsSold = 0;

  private void setTicketsSold(int newTicketsSold) {
    int oldTicketsSold = ticketsSold;
    ticketsSold = newTicketsSold;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          16, oldTicketsSold, ticketsSold));
  }

  private int capacity = 0;

  private void setCapacity(int newCapacity) {
    int oldCapacity = capacity;
    capacity = newCapacity;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          17, oldCapacity, capacity));
  }

  private boolean selling = false;

  private void setSelling(boolean newSelling) {
    boolean oldSelling = selling;
    selling = newSelling;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          18, oldSelling, selling));
  }

  /**
   * Feature 19, written by setDelayed2 and by nothing else in this class. isDelayed and setDelayed
   * use waitForLoadingPassenger (feature 24) instead, so the two flags change independently.
   */
  private boolean delayed = false;

  @Override
  public void setDelayed2(boolean newDelayed) {
    boolean oldDelayed = delayed;
    delayed = newDelayed;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          19, oldDelayed, delayed));
  }

  private boolean readyToSell = false;

  private void setReadyToSell(boolean newReadyToSell) {
    boolean oldReadyToSell = readyToSell;
    readyToSell = newReadyToSell;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          20, oldReadyToSell, readyToSell));
  }

  private int checkedIn = 0;

  private void setCheckedIn(int newCheckedIn) {
    int oldCheckedIn = checkedIn;
    checkedIn = newCheckedIn;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          21, oldCheckedIn, checkedIn));
  }

  /**
   * Feature 22, served by isExpress and setExpress.
   */
  private boolean meetRed = false;

  @Override
  public boolean isExpress() {
    return meetRed;
  }

  @Override
  public void setExpress(boolean newExpress) {
    boolean oldExpress = meetRed;
    meetRed = newExpress;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          22, oldExpress, meetRed));
  }

  /**
   * Feature 23, served by isSpecial and setSpecial.
   */
  private boolean meetFlashingYellow = false;

  @Override
  public boolean isSpecial() {
    return meetFlashingYellow;
  }

  @Override
  public void setSpecial(boolean newSpecial) {
    boolean oldSpecial = meetFlashingYellow;
    meetFlashingYellow = newSpecial;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          23, oldSpecial, meetFlashingYellow));
  }

  /**
   * Feature 24, the field that isDelayed returns. It is separate from the delayed field that
   * setDelayed2 writes.
   */
  private boolean waitForLoadingPassenger = false;

  @Override
  public boolean isDelayed() {
    return waitForLoadingPassenger;
  }

  @Override
  public void setDelayed(boolean newDelayed) {
    boolean oldDelayed = waitForLoadingPassenger;
    waitForLoadingPassenger = newDelayed;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          24, oldDelayed, waitForLoadingPassenger));
  }

  /**
   * Feature 25, served by isCancelled and setCancelled.
   */
  private boolean approvedToLoadPassenger = false;

  @Override
  public boolean isCancelled() {
    return approvedToLoadPassenger;
  }

  @Override
  public void setCancelled(boolean newCancelled) {
    boolean oldCancelled = approvedToLoadPassenger;
    approvedToLoadPassenger = newCancelled;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          25, oldCancelled,
          approvedToLoadPassenger));
  }

  /**
   * Feature 26, served by isDiverted and setDiverted.
   */
  private boolean passengerLoaded = false;

  @Override
  public boolean isDiverted() {
    return passengerLoaded;
  }

  @Override
  public void setDiverted(boolean newDiverted) {
    boolean oldDiverted = passengerLoaded;
    passengerLoaded = newDiverted;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          26, oldDiverted, passengerLoaded));
  }

  /**
   * Feature 27, served by getLength and setLength. It is the one int that starts at 60000 rather
   * than 0, and eUnset restores 60000. Because eIsSet compares against 60000, calling
   * setLength(60000) leaves the feature reported as unset.
   */
  private int loadingWaitMs = 60000;

  @Override
  public int getLength() {
    return loadingWaitMs;
  }

  @Override
  public void setLength(int newLength) {
    int oldLength = loadingWaitMs;
    loadingWaitMs = newLength;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          27, oldLength, loadingWaitMs));
  }

  /**
   * Features 28 to 31 are plain ints that default to 0: getSeats reads this field, getMaxSpeed
   * reads loadPassengerNumber, getPriority reads totalPassengerNumber and getDelay reads
   * totalUnloadingTime.
   */
  private int unloadPassengerTime = 0;

  @Override
  public int getSeats() {
    return unloadPassengerTime;
  }

  @Override
  public void setSeats(int newSeats) {
    int oldSeats = unloadPassengerTime;
    unloadPassengerTime = newSeats;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          28, oldSeats, unloadPassengerTime));
  }

  private int loadPassengerNumber = 0;

  @Override
  public int getMaxSpeed() {
    return loadPassengerNumber;
  }

  @Override
  public void setMaxSpeed(int newMaxSpeed) {
    int oldMaxSpeed = loadPassengerNumber;
    loadPassengerNumber = newMaxSpeed;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          29, oldMaxSpeed, loadPassengerNumber));
  }

  private int totalPassengerNumber = 0;

  @Override
  public int getPriority() {
    return totalPassengerNumber;
  }

  @Override
  public void setPriority(int newPriority) {
    int oldPriority = totalPassengerNumber;
    totalPassengerNumber = newPriority;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          30, oldPriority, totalPassengerNumber));
  }

  private int totalUnloadingTime = 0;

  @Override
  public int getDelay() {
    return totalUnloadingTime;
  }

  @Override
  public void setDelay(int newDelay) {
    int oldDelay = totalUnloadingTime;
    totalUnloadingTime = newDelay;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          31, oldDelay, totalUnloadingTime));
  }

  /**
   * Feature 32, served by isOvernight and setOvernight.
   */
  private boolean inRightCloser = false;

  @Override
  public boolean isOvernight() {
    return inRightCloser;
  }

  @Override
  public void setOvernight(boolean newOvernight) {
    boolean oldOvernight = inRightCloser;
    inRightCloser = newOvernight;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          32, oldOvernight, inRightCloser));
  }

  private String consistName = null;

  private void setConsistName(String newConsistName) {
    String oldConsistName = consistName;
    consistName = newConsistName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          33, oldConsistName, consistName));
  }

  private boolean repeat = false;

  private void setRepeat(boolean newRepeat) {
    boolean oldRepeat = repeat;
    repeat = newRepeat;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          34, oldRepeat, repeat));
  }

  private int repeatIntervalSecond = 0;

  private void setRepeatIntervalSecond(int newRepeatIntervalSecond) {
    int oldRepeatIntervalSecond = repeatIntervalSecond;
    repeatIntervalSecond = newRepeatIntervalSecond;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          35,
          oldRepeatIntervalSecond, repeatIntervalSecond));
  }

  private int repeatTimes = 0;

  private void setRepeatTimes(int newRepeatTimes) {
    int oldRepeatTimes = repeatTimes;
    repeatTimes = newRepeatTimes;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          36, oldRepeatTimes, repeatTimes));
  }

  /**
   * Sets feature 37 through the container slot. The old value is told to drop this object as its
   * container, the new value is made a child of this object, and then the field is stored. In EMF,
   * adopting a child first removes it from any previous container, which calls that container's
   * eInverseRemove. The chain is dispatched once at the end.
   */
  @Override
  public void setConsist(Consist newConsistPlaceholder) {
    if (newConsistPlaceholder != consistPlaceholder) {
      NotificationChain msgs = null;
      if (consistPlaceholder != null)
        msgs = ((InternalEObject) consistPlaceholder).eInverseRemove(this,
            EOPPOSITE_FEATURE_BASE - 37, null, msgs);
      if (newConsistPlaceholder != null)
        msgs = ((InternalEObject) newConsistPlaceholder).eInverseAdd(this,
            EOPPOSITE_FEATURE_BASE - 37, null, msgs);
      msgs = basicSetConsistPlaceholder(newConsistPlaceholder, msgs);
      if (msgs != null)
        msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          37, newConsistPlaceholder, newConsistPlaceholder));
  }

  /**
   * Feature 39, returned by getStartTime. The Time IDs do not follow the field names: firstSignal
   * is 38 (end time), secondSignal 39, thirdSignal 40, and after the route at 41 come fourthSignal
   * to seventhSignal at 42 to 45.
   */
  private Time secondSignal;

  @Override
  public Time getStartTime() {
    return secondSignal;
  }

  /**
   * Only swaps the field and queues the SET. Child bookkeeping happens in setStartTime, or in
   * eInverseRemove with feature 39 when the child is moved to another container.
   */
  private NotificationChain basicSetSecondSignal(Time newSecondSignal,
      NotificationChain msgs) {
    Time oldSecondSignal = secondSignal;
    secondSignal = newSecondSignal;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this,
          Notification.SET, 39,
          oldSecondSignal, newSecondSignal);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  @Override
  public void setStartTime(Time newSecondSignal) {
    // Follows the same order as setConsist: release the old child, adopt the new one, store it,
    // then dispatch. Passing the current value sends only a touch SET.
    if (newSecondSignal != secondSignal) {
      NotificationChain msgs = null;
      if (secondSignal != null)
        msgs = ((InternalEObject) secondSignal).eInverseRemove(this,
            EOPPOSITE_FEATURE_BASE - 39, null,
            msgs);
      if (newSecondSignal != null)
        msgs = ((InternalEObject) newSecondSignal).eInverseAdd(this,
            EOPPOSITE_FEATURE_BASE - 39, null,
            msgs);
      msgs = basicSetSecondSignal(newSecondSignal, msgs);
      if (msgs != null)
        msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          39, newSecondSignal, newSecondSignal));
  }

  /**
   * Feature 38, returned by getEndTime and written by setEndTime.
   */
  private Time firstSignal;

  @Override
  public Time getEndTime() {
    return firstSignal;
  }

  private NotificationChain basicSetFirstSignal(Time newFirstSignal,
      NotificationChain msgs) {
    Time oldFirstSignal = firstSignal;
    firstSignal = newFirstSignal;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this,
          Notification.SET, 38, oldFirstSignal,
          newFirstSignal);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  @Override
  public void setEndTime(Time newFirstSignal) {
    if (newFirstSignal != firstSignal) {
      NotificationChain msgs = null;
      if (firstSignal != null)
        msgs = ((InternalEObject) firstSignal).eInverseRemove(this,
            EOPPOSITE_FEATURE_BASE - 38, null,
            msgs);
      if (newFirstSignal != null)
        msgs = ((InternalEObject) newFirstSignal).eInverseAdd(this,
            EOPPOSITE_FEATURE_BASE - 38, null,
            msgs);
      msgs = basicSetFirstSignal(newFirstSignal, msgs);
      if (msgs != null)
        msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          38, newFirstSignal, newFirstSignal));
  }

  /**
   * Feature 40, returned by getPlannedTime and written by setPlannedTime.
   */
  private Time thirdSignal;

  @Override
  public Time getPlannedTime() {
    return thirdSignal;
  }

  private NotificationChain basicSetThirdSignal(Time newThirdSignal,
      NotificationChain msgs) {
    Time oldThirdSignal = thirdSignal;
    thirdSignal = newThirdSignal;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this,
          Notification.SET, 40,
          oldThirdSignal, newThirdSignal);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  @Override
  public void setPlannedTime(Time newThirdSignal) {
    if (newThirdSignal != thirdSignal) {
      NotificationChain msgs = null;
      if (thirdSignal != null)
        msgs = ((InternalEObject) thirdSignal).eInverseRemove(this,
            EOPPOSITE_FEATURE_BASE - 40, null,
            msgs);
      if (newThirdSignal != null)
        msgs = ((InternalEObject) newThirdSignal).eInverseAdd(this,
            EOPPOSITE_FEATURE_BASE - 40, null,
            msgs);
      msgs = basicSetThirdSignal(newThirdSignal, msgs);
      if (msgs != null)
        msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          40, newThirdSignal, newThirdSignal));
  }

  /**
   * Feature 41. Its type is the train-model Consist, not this package's Consist held in
   * consistPlaceholder. It uses a declared opposite, feature 8 on that Consist, rather than the
   * container slot.
   */
  private com.valdaza.game.sm.model.train.Consist track;

  @Override
  public com.valdaza.game.sm.model.train.Consist getRoute() {
    // Resolves a proxy the same way getTimetable does and sends RESOLVE with feature 41 only when
    // resolution returns a different object.
    if (track != null && track.eIsProxy()) {
      InternalEObject oldTrack = (InternalEObject) track;
      track = (com.valdaza.game.sm.model.train.Consist) eResolveProxy(oldTrack);
      if (track != oldTrack) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE,
              41, oldTrack, track));
      }
    }
    return track;
  }

  private NotificationChain basicSetTrack(com.valdaza.game.sm.model.train.Consist newTrack,
      NotificationChain msgs) {
    com.valdaza.game.sm.model.train.Consist oldTrack = track;
    track = newTrack;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this,
          Notification.SET, 41, oldTrack, newTrack);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  @Override
  public void setRoute(com.valdaza.game.sm.model.train.Consist newTrack) {
    // Two-way update through the Consist's feature 8, in the same order as setTimetable: remove
    // from the old Consist, add to the new one, store, dispatch.
    if (newTrack != track) {
      NotificationChain msgs = null;
      if (track != null)
        msgs = ((InternalEObject) track).eInverseRemove(this,
            8, com.valdaza.game.sm.model.train.Consist.class, msgs);
      if (newTrack != null)
        msgs = ((InternalEObject) newTrack).eInverseAdd(this,
            8, com.valdaza.game.sm.model.train.Consist.class, msgs);
      msgs = basicSetTrack(newTrack, msgs);
      if (msgs != null)
        msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          41, newTrack, newTrack));
  }

  /**
   * Feature 42, used by getSlackTime and setSlackTime. The next three fields follow the same child
   * pattern: fifthSignal for layover time (43), sixthSignal for dwell time (44) and seventhSignal
   * for turn time (45).
   */
  private Time fourthSignal;

  @Override
  public Time getSlackTime() {
    return fourthSignal;
  }

  private NotificationChain basicSetFourthSignal(Time newFourthSignal,
      NotificationChain msgs) {
    Time oldFourthSignal = fourthSignal;
    fourthSignal = newFourthSignal;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this,
          Notification.SET, 42,
          oldFourthSignal, newFourthSignal);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  @Override
  public void setSlackTime(Time newFourthSignal) {
    if (newFourthSignal != fourthSignal) {
      NotificationChain msgs = null;
      if (fourthSignal != null)
        msgs = ((InternalEObject) fourthSignal).eInverseRemove(this,
            EOPPOSITE_FEATURE_BASE - 42, null,
            msgs);
      if (newFourthSignal != null)
        msgs = ((InternalEObject) newFourthSignal).eInverseAdd(this,
            EOPPOSITE_FEATURE_BASE - 42, null,
            msgs);
      msgs = basicSetFourthSignal(newFourthSignal, msgs);
      if (msgs != null)
        msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          42, newFourthSignal, newFourthSignal));
  }

  private Time fifthSignal;

  @Override
  public Time getLayoverTime() {
    return fifthSignal;
  }

  private NotificationChain basicSetFifthSignal(Time newFifthSignal,
      NotificationChain msgs) {
    Time oldFifthSignal = fifthSignal;
    fifthSignal = newFifthSignal;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this,
          Notification.SET, 43,
          oldFifthSignal, newFifthSignal);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  @Override
  public void setLayoverTime(Time newFifthSignal) {
    if (newFifthSignal != fifthSignal) {
      NotificationChain msgs = null;
      if (fifthSignal != null)
        msgs = ((InternalEObject) fifthSignal).eInverseRemove(this,
            EOPPOSITE_FEATURE_BASE - 43, null,
            msgs);
      if (newFifthSignal != null)
        msgs = ((InternalEObject) newFifthSignal).eInverseAdd(this,
            EOPPOSITE_FEATURE_BASE - 43, null,
            msgs);
      msgs = basicSetFifthSignal(newFifthSignal, msgs);
      if (msgs != null)
        msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          43, newFifthSignal, newFifthSignal));
  }

  private Time sixthSignal;

  @Override
  public Time getDwellTime() {
    return sixthSignal;
  }

  private NotificationChain basicSetSixthSignal(Time newSixthSignal,
      NotificationChain msgs) {
    Time oldSixthSignal = sixthSignal;
    sixthSignal = newSixthSignal;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this,
          Notification.SET, 44, oldSixthSignal,
          newSixthSignal);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  @Override
  public void setDwellTime(Time newSixthSignal) {
    if (newSixthSignal != sixthSignal) {
      NotificationChain msgs = null;
      if (sixthSignal != null)
        msgs = ((InternalEObject) sixthSignal).eInverseRemove(this,
            EOPPOSITE_FEATURE_BASE - 44, null,
            msgs);
      if (newSixthSignal != null)
        msgs = ((InternalEObject) newSixthSignal).eInverseAdd(this,
            EOPPOSITE_FEATURE_BASE - 44, null,
            msgs);
      msgs = basicSetSixthSignal(newSixthSignal, msgs);
      if (msgs != null)
        msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          44, newSixthSignal, newSixthSignal));
  }

  private Time seventhSignal;

  @Override
  public Time getTurnTime() {
    return seventhSignal;
  }

  private NotificationChain basicSetSeventhSignal(Time newSeventhSignal,
      NotificationChain msgs) {
    Time oldSeventhSignal = seventhSignal;
    seventhSignal = newSeventhSignal;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this,
          Notification.SET, 45,
          oldSeventhSignal, newSeventhSignal);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  @Override
  public void setTurnTime(Time newSeventhSignal) {
    if (newSeventhSignal != seventhSignal) {
      NotificationChain msgs = null;
      if (seventhSignal != null)
        msgs = ((InternalEObject) seventhSignal).eInverseRemove(this,
            EOPPOSITE_FEATURE_BASE - 45, null,
            msgs);
      if (newSeventhSignal != null)
        msgs = ((InternalEObject) newSeventhSignal).eInverseAdd(this,
            EOPPOSITE_FEATURE_BASE - 45, null,
            msgs);
      msgs = basicSetSeventhSignal(newSeventhSignal, msgs);
      if (msgs != null)
        msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          45, newSeventhSignal, newSeventhSignal));
  }

  /**
   * Feature 37. Its type is this package's Consist, which is distinct from the train-model Consist
   * kept in track.
   */
  private Consist consistPlaceholder;

  /**
   * Stores the new value and queues the SET for feature 37; the inverse side is handled by
   * setConsist or eInverseRemove.
   */
  private NotificationChain basicSetConsistPlaceholder(Consist newConsistPlaceholder, NotificationChain msgs)
  {
    Consist oldConsistPlaceholder = consistPlaceholder;
    consistPlaceholder = newConsistPlaceholder;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 37, oldConsistPlaceholder, newConsistPlaceholder);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  @Override
  public Consist getConsist() {
    return consistPlaceholder;
  }

  @Override
  public NotificationChain eInverseAdd(InternalEObject otherEnd,
      int featureID, NotificationChain msgs) {
    // Runs when the other end of a two-way reference adds this object, so only this side is
    // updated here. For the single-valued features 2 and 41, the current partner is released
    // first. For example, if Crossing Y adds this train while X holds it, X's feature 37 loses the
    // train before Y is stored, and no Crossing keeps a stale link.
    switch (featureID) {
    case 0:
      // basicAdd inserts without calling back into the Job that started this call. A plain add
      // would notify the Job again and repeat the round trip.
      return ((InternalEList) getSchedules()).basicAdd(otherEnd, msgs);
    case 1:
      return ((InternalEList) getRoutePlaceholder()).basicAdd(otherEnd, msgs);
    case 2:
      if (platform != null)
        msgs = ((InternalEObject) platform).eInverseRemove(this,
            37, Crossing.class, msgs);
      return basicSetPlatform((Crossing) otherEnd, msgs);
    case 41:
      if (track != null)
        msgs = ((InternalEObject) track).eInverseRemove(this,
            8, com.valdaza.game.sm.model.train.Consist.class, msgs);
      return basicSetTrack((com.valdaza.game.sm.model.train.Consist) otherEnd, msgs);
    default:
      return super.eInverseAdd(otherEnd, featureID, msgs);
    }
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd,
      int featureID, NotificationChain msgs) {
    // Runs when another object drops its link to this one. List features remove the element
    // without calling back, and single references are set to null locally. Cases 37 to 40 and 42
    // to 45 handle a child that is being moved to another container, and case 41 handles the
    // Consist releasing its side.
    switch (featureID) {
    case 0:
      return ((InternalEList) getSchedules()).basicRemove(otherEnd, msgs);
    case 1:
      return ((InternalEList) getRoutePlaceholder()).basicRemove(otherEnd,
          msgs);
    case 2:
      // The Crossing is already clearing its own side, so only the field is reset. Going through
      // setTimetable would call eInverseRemove on the Crossing again.
      return basicSetPlatform(null, msgs);
    case 37:
      return basicSetConsistPlaceholder(null, msgs);
    case 38:
      return basicSetFirstSignal(null, msgs);
    case 39:
      return basicSetSecondSignal(null, msgs);
    case 40:
      return basicSetThirdSignal(null, msgs);
    case 41:
      return basicSetTrack(null, msgs);
    case 42:
      return basicSetFourthSignal(null, msgs);
    case 43:
      return basicSetFifthSignal(null, msgs);
    case 44:
      return basicSetSixthSignal(null, msgs);
    case 45:
      return basicSetSeventhSignal(null, msgs);
    default:
      return super.eInverseRemove(otherEnd, featureID, msgs);
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    // With resolve false, features 2 and 41 return the stored reference, which may be a proxy,
    // without triggering a load. Features 0 and 1 create their lists on first read, and primitive
    // fields come back boxed as Boolean or Integer.
    switch (featureID) {
    case 0:
      return getSchedules();
    case 1:
      return getRoutePlaceholder();
    case 2:
      if (resolve)
        return getTimetable();
      return platform;
    case 3:
      return serviceId;
    case 4:
      return fromStation;
    case 5:
      return toStation;
    case 6:
      return activated;
    case 7:
      return serviceType;
    case 8:
      return completed;
    case 9:
      return random;
    case 10:
      return stationaryType;
    case 11:
      return startingName;
    case 12:
      return terminalName;
    case 13:
      return serviceClass;
    case 14:
      return platformArranged;
    case 15:
      return price;
    case 16:
      return ticketsSold;
    case 17:
      return capacity;
    case 18:
      return selling;
    case 19:
      return delayed;
    case 20:
      return readyToSell;
    case 21:
      return checkedIn;
    case 22:
      return meetRed;
    case 23:
      return meetFlashingYellow;
    case 24:
      return waitForLoadingPassenger;
    case 25:
      return approvedToLoadPassenger;
    case 26:
      return passengerLoaded;
    case 27:
      return loadingWaitMs;
    case 28:
      return unloadPassengerTime;
    case 29:
      return loadPassengerNumber;
    case 30:
      return totalPassengerNumber;
    case 31:
      return totalUnloadingTime;
    case 32:
      return inRightCloser;
    case 33:
      return consistName;
    case 34:
      return repeat;
    case 35:
      return repeatIntervalSecond;
    case 36:
      return repeatTimes;
    case 37:
      return consistPlaceholder;
    case 38:
      return firstSignal;
    case 39:
      return secondSignal;
    case 40:
      return thirdSignal;
    case 41:
      if (resolve)
        return getRoute();
      return track;
    case 42:
      return fourthSignal;
    case 43:
      return fifthSignal;
    case 44:
      return sixthSignal;
    case 45:
      return seventhSignal;
    default:
      return super.eGet(featureID, resolve, coreType);
    }
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    // Lists are replaced by clearing them and then adding every element of the given collection,
    // so each removed and each added element has its inverse updated. Boolean and int features
    // expect a non-null Boolean or Integer because the value is unboxed. Enum features accept null
    // and fall back to their defaults.
    switch (featureID) {
    case 0:
      getSchedules().clear();
      getSchedules().addAll((Collection) newValue);
      return;
    case 1:
      getRoutePlaceholder().clear();
      getRoutePlaceholder().addAll((Collection) newValue);
      return;
    case 2:
      setTimetable((Crossing) newValue);
      return;
    case 3:
      setCode((String) newValue);
      return;
    case 4:
      setDescription((String) newValue);
      return;
    case 5:
      setRemark((String) newValue);
      return;
    case 6:
      setHidden(((Boolean) newValue).booleanValue());
      return;
    case 7:
      setKind((ServiceKind) newValue);
      return;
    case 8:
      setReversed(((Boolean) newValue).booleanValue());
      return;
    case 9:
      setRandom(((Boolean) newValue).booleanValue());
      return;
    case 10:
      setStopType((StopType) newValue);
      return;
    case 11:
      setLabel((String) newValue);
      return;
    case 12:
      setNote((String) newValue);
      return;
    case 13:
      setCategory((Category) newValue);
      return;
    case 14:
      setPlatformArranged(((Integer) newValue).intValue());
      return;
    case 15:
      setPrice(((Integer) newValue).intValue());
      return;
    case 16:
      setTicketsSold(((Integer) newValue).intValue());
      return;
    case 17:
      setCapacity(((Integer) newValue).intValue());
      return;
    case 18:
      setSelling(((Boolean) newValue).booleanValue());
      return;
    case 19:
      setDelayed2(((Boolean) newValue).booleanValue());
      return;
    case 20:
      setReadyToSell(((Boolean) newValue).booleanValue());
      return;
    case 21:
      setCheckedIn(((Integer) newValue).intValue());
      return;
    case 22:
      setExpress(((Boolean) newValue).booleanValue());
      return;
    case 23:
      setSpecial(((Boolean) newValue).booleanValue());
      return;
    case 24:
      setDelayed(((Boolean) newValue).booleanValue());
      return;
    case 25:
      setCancelled(((Boolean) newValue).booleanValue());
      return;
    case 26:
      setDiverted(((Boolean) newValue).booleanValue());
      return;
    case 27:
      setLength(((Integer) newValue).intValue());
      return;
    case 28:
      setSeats(((Integer) newValue).intValue());
      return;
    case 29:
      setMaxSpeed(((Integer) newValue).intValue());
      return;
    case 30:
      setPriority(((Integer) newValue).intValue());
      return;
    case 31:
      setDelay(((Integer) newValue).intValue());
      return;
    case 32:
      setOvernight(((Boolean) newValue).booleanValue());
      return;
    case 33:
      setConsistName((String) newValue);
      return;
    case 34:
      setRepeat(((Boolean) newValue).booleanValue());
      return;
    case 35:
      setRepeatIntervalSecond(((Integer) newValue).intValue());
      return;
    case 36:
      setRepeatTimes(((Integer) newValue).intValue());
      return;
    case 37:
      setConsist((Consist) newValue);
      return;
    case 38:
      setEndTime((Time) newValue);
      return;
    case 39:
      setStartTime((Time) newValue);
      return;
    case 40:
      setPlannedTime((Time) newValue);
      return;
    case 41:
      setRoute((com.valdaza.game.sm.model.train.Consist) newValue);
      return;
    case 42:
      setSlackTime((Time) newValue);
      return;
    case 43:
      setLayoverTime((Time) newValue);
      return;
    case 44:
      setDwellTime((Time) newValue);
      return;
    case 45:
      setTurnTime((Time) newValue);
      return;
    default:
      super.eSet(featureID, newValue);
      return;
    }
  }

  @Override
  public void eUnset(int featureID) {
    // Restores each feature to the value eIsSet treats as unset: empty lists, null references and
    // strings, false, 0, the static enum defaults, and 60000 for feature 27. References go through
    // their full setters, so the partner or child is detached as well.
    switch (featureID) {
    case 0:
      getSchedules().clear();
      return;
    case 1:
      getRoutePlaceholder().clear();
      return;
    case 2:
      setTimetable((Crossing) null);
      return;
    case 3:
      setCode((String) null);
      return;
    case 4:
      setDescription((String) null);
      return;
    case 5:
      setRemark((String) null);
      return;
    case 6:
      setHidden(false);
      return;
    case 7:
      setKind(defaultServiceType);
      return;
    case 8:
      setReversed(false);
      return;
    case 9:
      setRandom(false);
      return;
    case 10:
      setStopType(defaultStationaryType);
      return;
    case 11:
      setLabel((String) null);
      return;
    case 12:
      setNote((String) null);
      return;
    case 13:
      setCategory(defaultServiceClass);
      return;
    case 14:
      setPlatformArranged(0);
      return;
    case 15:
      setPrice(0);
      return;
    case 16:
      setTicketsSold(0);
      return;
    case 17:
      setCapacity(0);
      return;
    case 18:
      setSelling(false);
      return;
    case 19:
      setDelayed2(false);
      return;
    case 20:
      setReadyToSell(false);
      return;
    case 21:
      setCheckedIn(0);
      return;
    case 22:
      setExpress(false);
      return;
    case 23:
      setSpecial(false);
      return;
    case 24:
      setDelayed(false);
      return;
    case 25:
      setCancelled(false);
      return;
    case 26:
      setDiverted(false);
      return;
    case 27:
      setLength(60000);
      return;
    case 28:
      setSeats(0);
      return;
    case 29:
      setMaxSpeed(0);
      return;
    case 30:
      setPriority(0);
      return;
    case 31:
      setDelay(0);
      return;
    case 32:
      setOvernight(false);
      return;
    case 33:
      setConsistName((String) null);
      return;
    case 34:
      setRepeat(false);
      return;
    case 35:
      setRepeatIntervalSecond(0);
      return;
    case 36:
      setRepeatTimes(0);
      return;
    case 37:
      setConsist((Consist) null);
      return;
    case 38:
      setEndTime((Time) null);
      return;
    case 39:
      setStartTime((Time) null);
      return;
    case 40:
      setPlannedTime((Time) null);
      return;
    case 41:
      setRoute((com.valdaza.game.sm.model.train.Consist) null);
      return;
    case 42:
      setSlackTime((Time) null);
      return;
    case 43:
      setLayoverTime((Time) null);
      return;
    case 44:
      setDwellTime((Time) null);
      return;
    case 45:
      setTurnTime(null);
      return;
    default:
      super.eUnset(featureID);
      return;
    }
  }

  @Override
  public boolean eIsSet(int featureID) {
    // Compares against the same defaults eUnset restores, so a feature set explicitly to its
    // default reads as unset. For example, after setKind(FREIGHT) feature 7 reports false, and
    // after setSelling(true) feature 18 reports true. Enum constants are compared by identity,
    // which is exact for Java enums.
    switch (featureID) {
    case 0:
      // Reads the field instead of calling getSchedules so the check never creates the list; an
      // allocated but empty list also counts as unset.
      return passengers != null && !passengers.isEmpty();
    case 1:
      return carriages != null && !carriages.isEmpty();
    case 2:
      return platform != null;
    case 3:
      return serviceId != null;
    case 4:
      return fromStation != null;
    case 5:
      return toStation != null;
    case 6:
      return activated;
    case 7:
      return serviceType != defaultServiceType;
    case 8:
      return completed;
    case 9:
      return random;
    case 10:
      return stationaryType != defaultStationaryType;
    case 11:
      return startingName != null;
    case 12:
      return terminalName != null;
    case 13:
      return serviceClass != defaultServiceClass;
    case 14:
      return platformArranged != 0;
    case 15:
      return price != 0;
    case 16:
      return ticketsSold != 0;
    case 17:
      return capacity != 0;
    case 18:
      return selling;
    case 19:
      return delayed;
    case 20:
      return readyToSell;
    case 21:
      return checkedIn != 0;
    case 22:
      return meetRed;
    case 23:
      return meetFlashingYellow;
    case 24:
      return waitForLoadingPassenger;
    case 25:
      return approvedToLoadPassenger;
    case 26:
      return passengerLoaded;
    case 27:
      return loadingWaitMs != 60000;
    case 28:
      return unloadPassengerTime != 0;
    case 29:
      return loadPassengerNumber != 0;
    case 30:
      return totalPassengerNumber != 0;
    case 31:
      return totalUnloadingTime != 0;
    case 32:
      return inRightCloser;
    case 33:
      return consistName != null;
    case 34:
      return repeat;
    case 35:
      return repeatIntervalSecond != 0;
    case 36:
      return repeatTimes != 0;
    case 37:
      return consistPlaceholder != null;
    case 38:
      return firstSignal != null;
    case 39:
      return secondSignal != null;
    case 40:
      return thirdSignal != null;
    case 41:
      return track != null;
    case 42:
      return fourthSignal != null;
    case 43:
      return fifthSignal != null;
    case 44:
      return sixthSignal != null;
    case 45:
      return seventhSignal != null;
    default:
      return super.eIsSet(featureID);
    }
  }

  @Override
  public String toString() {
    // A proxy prints only the base form, which EMF builds to include the proxy URI. Otherwise the
    // attribute fields for features 3 to 36 are appended in feature-ID order, and the lists and
    // references are omitted.
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    // The labels follow the field names rather than the accessor names, so getCode's value appears
    // as ID and getDescription's as fromStation.
    result.append(" (ID: ");
    result.append(serviceId);
    result.append(", fromStation: ");
    result.append(fromStation);
    result.append(", toStation: ");
    result.append(toStation);
    result.append(", activated: ");
    result.append(activated);
    result.append(", serviceType: ");
    result.append(serviceType);
    result.append(", completed: ");
    result.append(completed);
    result.append(", random: ");
    result.append(random);
    result.append(", stationaryType: ");
    result.append(stationaryType);
    result.append(", startingName: ");
    result.append(startingName);
    result.append(", terminalName: ");
    result.append(terminalName);
    result.append(", serviceClass: ");
    result.append(serviceClass);
    result.append(", platformArranged: ");
    result.append(platformArranged);
    result.append(", price: ");
    result.append(price);
    result.append(", ticketSoled: ");
    result.append(ticketsSold);
    result.append(", capacity: ");
    result.append(capacity);
    result.append(", selling: ");
    result.append(selling);
    result.append(", delayed: ");
    result.append(delayed);
    result.append(", readyToSell: ");
    result.append(readyToSell);
    result.append(", checkedin: ");
    result.append(checkedIn);
    result.append(", meetRed: ");
    result.append(meetRed);
    result.append(", meetFlashingYellow: ");
    result.append(meetFlashingYellow);
    result.append(", waitForLoadingPassenger: ");
    result.append(waitForLoadingPassenger);
    result.append(", approvedToLoadPassenger: ");
    result.append(approvedToLoadPassenger);
    result.append(", passengerLoaded: ");
    result.append(passengerLoaded);
    result.append(", loadingWaitms: ");
    result.append(loadingWaitMs);
    result.append(", unloadPassengerTime: ");
    result.append(unloadPassengerTime);
    result.append(", loadPassengerNumber: ");
    result.append(loadPassengerNumber);
    result.append(", totalPassengerNumber: ");
    result.append(totalPassengerNumber);
    result.append(", totalUnloadingTime: ");
    result.append(totalUnloadingTime);
    result.append(", inRightCloser: ");
    result.append(inRightCloser);
    result.append(", consistName: ");
    result.append(consistName);
    result.append(", repeat: ");
    result.append(repeat);
    result.append(", repeatIntervalSecond: ");
    result.append(repeatIntervalSecond);
    result.append(", repeatTimes: ");
    result.append(repeatTimes);
    result.append(')');
    return result.toString();
  }

} /* TrainService */
