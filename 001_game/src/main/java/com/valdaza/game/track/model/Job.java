package com.valdaza.game.track.model;

import com.valdaza.game.model.service.Train;

/**
 * A representation of the model object '<em><b>Job</b></em>'.
 * The following features are supported:
 * 	step
 * 	approval
 * 	target
 */
public interface Job extends Report {
    /**
     * Returns the value of the '<em><b>Step</b></em>' data member.
     * The literals are from the enumeration {@link ServiceStep}.
     *
     * @return the value of the '<em>Step</em>' data member.
     * @see ServiceStep
     * @see #setStep
     */
    ServiceStep getStep();

    /**
     * Sets the value of the '{@link Job#getStep <em>Step</em>}' data member.
     *
     * @param value the new value of the '<em>Step</em>' data member.
     * @see ServiceStep
     * @see #getStep
     */
    void setStep(ServiceStep value);

    /**
     * Returns the value of the '<em><b>Approval</b></em>' data member.
     * The literals are from the enumeration {@link ApprovalState}.
     *
     * @return the value of the '<em>Approval</em>' data member.
     * @see ApprovalState
     * @see #setApproval
     */
    ApprovalState getApproval();

    /**
     * Sets the value of the '{@link Job#getApproval <em>Approval</em>}' data member.
     *
     * @param value the new value of the '<em>Approval</em>' data member.
     * @see ApprovalState
     * @see #getApproval
     */
    void setApproval(ApprovalState value);

    /**
     * Returns the value of the '<em><b>Target</b></em>' reference.
     *
     * @return the value of the '<em>Target</em>' reference.
     * @see #setTarget
     */
    Train getTarget();

    /**
     * Sets the value of the '{@link Job#getTarget <em>Target</em>}' reference.
     *
     * @param value the new value of the '<em>Target</em>' reference.
     * @see #getTarget
     */
    void setTarget(Train value);

} // Job
