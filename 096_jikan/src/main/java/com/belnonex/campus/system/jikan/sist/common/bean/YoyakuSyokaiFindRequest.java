/*
 * Carries the search conditions for a reservation query, extending SistCommonRequest. The five
 * status strings act as flags: getReservationStates turns the non-null ones into the array the
 * query uses. The other fields are plain search values, two DateTermRepeatPatternMode settings and
 * three Date bounds, which are stored as given with no checks or copying.
 */
package com.belnonex.campus.system.jikan.sist.common.bean;

import com.belnonex.campus.system.jikan.common.ui.swing.DateTermRepeatPatternMode;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 機能概要：予約照会Request<br>
 * <br>
 */
public class YoyakuSyokaiFindRequest extends SistCommonRequest {
    private static final long serialVersionUID = 4025247749833073436L;
    /**
     * Each of these five strings that is non-null, even an empty string, adds one entry in
     * getReservationStates; null leaves it out.
     */
    private String pending;
    private String checked;
    private String approved;
    private String rejected;
    private String canceled;
    /**
     * Starts as an empty ArrayList; getReservationStates adds to this same list rather than to a
     * local copy.
     */
    private List<String> reservationStates = new ArrayList<>();
    /**
     * Separate from proposedDateTermRepeatPatternMode; the two are never read together or compared
     * here.
     */
    private DateTermRepeatPatternMode dateTermRepeatPatternMode;
    private String ryusyakn;
    private String riyouId;
    private String shimeiC;
    private String rsvsyucd;
    private String rsdetail;
    private DateTermRepeatPatternMode proposedDateTermRepeatPatternMode;
    /**
     * The three dates are held by reference and never checked against each other, so a From later
     * than To passes through unchanged.
     */
    private Date dateOfPropose;
    private Date dateOfProposeFrom;
    private Date dateOfProposeTo;

    /**
     * pendingを取得します。
     *
     * @return pending
     */
    public String getPending() {
        return pending;
    }

    /**
     * pendingを設定します。
     *
     * @param pending
     *            pending
     */
    public void setPending(String pending) {
        this.pending = pending;
    }

    /**
     * checkedを取得します。
     *
     * @return checked
     */
    public String getChecked() {
        return checked;
    }

    /**
     * checkedを設定します。
     *
     * @param checked
     *            checked
     */
    public void setChecked(String checked) {
        this.checked = checked;
    }

    /**
     * approvedを取得します。
     *
     * @return approved
     */
    public String getApproved() {
        return approved;
    }

    /**
     * approvedを設定します。
     *
     * @param approved
     *            approved
     */
    public void setApproved(String approved) {
        this.approved = approved;
    }

    /**
     * rejectedを取得します。
     *
     * @return rejected
     */
    public String getRejected() {
        return rejected;
    }

    /**
     * rejectedを設定します。
     *
     * @param rejected
     *            rejected
     */
    public void setRejected(String rejected) {
        this.rejected = rejected;
    }

    /**
     * canceledを取得します。
     *
     * @return canceled
     */
    public String getCanceled() {
        return canceled;
    }

    /**
     * canceledを設定します。
     *
     * @param canceled
     *            canceled
     */
    public void setCanceled(String canceled) {
        this.canceled = canceled;
    }

    /**
     * reservationStatesを取得します。
     *
     * @return reservationStates
     */
    public String[] getReservationStates() {

        // The getter changes this object's state: it appends the non-null flags, in the order
        // pending, checked, approved, rejected, canceled, to the stored list and then returns that
        // list as an array. Any values already in the list come first. Example on a fresh object
        // with pending "0" and approved "2" set and the rest null: the list becomes ["0","2"], and
        // the array returned is ["0","2"].
        if (this.getPending() != null) {
            reservationStates.add(this.getPending());
        }
        if (this.getChecked() != null) {
            reservationStates.add(this.getChecked());
        }
        if (this.getApproved() != null) {
            reservationStates.add(this.getApproved());
        }
        if (this.getRejected() != null) {
            reservationStates.add(this.getRejected());
        }
        if (this.getCanceled() != null) {
            reservationStates.add(this.getCanceled());
        }
        // toArray with a zero-length argument allocates a new array sized to the list, so writing
        // into the returned array does not change the stored list.
        return reservationStates.toArray(new String[0]);
    }

    /**
     * reservationStatesを設定します。
     *
     * @param reservationStates
     *            reservationStates
     */
    public void setReservationStates(List<String> reservationStates) {
        // Stores the given list itself, and the next getReservationStates call adds the flags to
        // it. An unmodifiable list such as List.of throws UnsupportedOperationException there, and
        // a null list throws NullPointerException as soon as any flag is non-null.
        this.reservationStates = reservationStates;
    }

    /**
     * dateTermRepeatPatternModeを取得します。
     *
     * @return dateTermRepeatPatternMode
     */
    public DateTermRepeatPatternMode getDateTermRepeatPatternMode() {
        return dateTermRepeatPatternMode;
    }

    /**
     * dateTermRepeatPatternModeを設定します。
     *
     * @param dateTermRepeatPatternMode
     *            dateTermRepeatPatternMode
     */
    public void setDateTermRepeatPatternMode(DateTermRepeatPatternMode dateTermRepeatPatternMode) {
        this.dateTermRepeatPatternMode = dateTermRepeatPatternMode;
    }

    /**
     * ryusyaknを取得します。
     *
     * @return ryusyakn
     */
    public String getRyusyakn() {
        return ryusyakn;
    }

    /**
     * ryusyaknを設定します。
     *
     * @param ryusyakn
     *            ryusyakn
     */
    public void setRyusyakn(String ryusyakn) {
        this.ryusyakn = ryusyakn;
    }

    /**
     * riyouIdを取得します。
     *
     * @return riyouId
     */
    public String getRiyouId() {
        return riyouId;
    }

    /**
     * riyouIdを設定します。
     *
     * @param riyouId
     *            riyouId
     */
    public void setRiyouId(String riyouId) {
        this.riyouId = riyouId;
    }

    /**
     * shimeiCを取得します。
     *
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * shimeiCを設定します。
     *
     * @param shimeiC
     *            shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * rsvsyucdを取得します。
     *
     * @return rsvsyucd
     */
    public String getRsvsyucd() {
        return rsvsyucd;
    }

    /**
     * rsvsyucdを設定します。
     *
     * @param rsvsyucd
     *            rsvsyucd
     */
    public void setRsvsyucd(String rsvsyucd) {
        this.rsvsyucd = rsvsyucd;
    }

    /**
     * rsdetailを取得します。
     *
     * @return rsdetail
     */
    public String getRsdetail() {
        return rsdetail;
    }

    /**
     * rsdetailを設定します。
     *
     * @param rsdetail
     *            rsdetail
     */
    public void setRsdetail(String rsdetail) {
        this.rsdetail = rsdetail;
    }

    /**
     * proposedDateTermRepeatPatternModeを取得します。
     *
     * @return proposedDateTermRepeatPatternMode
     */
    public DateTermRepeatPatternMode getProposedDateTermRepeatPatternMode() {
        return proposedDateTermRepeatPatternMode;
    }

    /**
     * proposedDateTermRepeatPatternModeを設定します。
     *
     * @param proposedDateTermRepeatPatternMode
     *            proposedDateTermRepeatPatternMode
     */
    public void setProposedDateTermRepeatPatternMode(DateTermRepeatPatternMode proposedDateTermRepeatPatternMode) {
        this.proposedDateTermRepeatPatternMode = proposedDateTermRepeatPatternMode;
    }

    /**
     * dateOfProposeを取得します。
     *
     * @return dateOfPropose
     */
    public Date getDateOfPropose() {
        return dateOfPropose;
    }

    /**
     * dateOfProposeを設定します。
     *
     * @param dateOfPropose
     *            dateOfPropose
     */
    public void setDateOfPropose(Date dateOfPropose) {
        this.dateOfPropose = dateOfPropose;
    }

    /**
     * dateOfProposeFromを取得します。
     *
     * @return dateOfProposeFrom
     */
    public Date getDateOfProposeFrom() {
        return dateOfProposeFrom;
    }

    /**
     * dateOfProposeFromを設定します。
     *
     * @param dateOfProposeFrom
     *            dateOfProposeFrom
     */
    public void setDateOfProposeFrom(Date dateOfProposeFrom) {
        this.dateOfProposeFrom = dateOfProposeFrom;
    }

    /**
     * dateOfProposeToを取得します。
     *
     * @return dateOfProposeTo
     */
    public Date getDateOfProposeTo() {
        return dateOfProposeTo;
    }

    /**
     * dateOfProposeToを設定します。
     *
     * @param dateOfProposeTo
     *            dateOfProposeTo
     */
    public void setDateOfProposeTo(Date dateOfProposeTo) {
        this.dateOfProposeTo = dateOfProposeTo;
    }

}
