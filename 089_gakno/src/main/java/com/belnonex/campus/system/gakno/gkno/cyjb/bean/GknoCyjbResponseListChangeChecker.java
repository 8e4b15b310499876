/*
 * Keeps a snapshot of a GknoCyjbResponse list and later compares a current list with it by
 * position. setPreviousResponseList must be called first to store the baseline. After that,
 * isChanged and getChangedResponseList compare each current row with the snapshot row at the same
 * index. They write the three change flags on the current row, and when any flag is true they link
 * that row to its snapshot through prevResponse. Rows must therefore keep the same order between
 * snapshot and check, or rows get compared with the wrong partner.
 */
package com.belnonex.campus.system.gakno.gkno.cyjb.bean;

import com.belnonex.campus.framework.util.PropertyUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 前回の一覧のコピーを保持し、現在の一覧と比較して変更の有無を判定する
 */
public class GknoCyjbResponseListChangeChecker implements Serializable {

    private static final long serialVersionUID = 8297208717761533328L;

    /**
     * Starts empty, so a check made before any snapshot throws IndexOutOfBoundsException from get.
     */
    private List<GknoCyjbResponse> previousResponseList = new ArrayList<GknoCyjbResponse>();

    /**
     * Replaces the baseline with fresh copies. A null argument, or a row whose child list is null,
     * throws NullPointerException; an empty argument leaves an empty baseline.
     */
    public void setPreviousResponseList(List<GknoCyjbResponse> responseList) {

        // A new list is built rather than clearing the old one, so a list obtained earlier from
        // getPreviousResponseList keeps the older snapshot.
        this.previousResponseList = new ArrayList<GknoCyjbResponse>();
        for (GknoCyjbResponse gknoCyjbResponse : responseList) {
            GknoCyjbResponse copyResponse = new GknoCyjbResponse();
            PropertyUtil.copyProperty(copyResponse, gknoCyjbResponse);
            // 子リストも個別にコピーし、元の一覧の変更が影響しないようにする
            List<GknoCyjbCyoptnResponse> copyCyoptnResponseList = new ArrayList<GknoCyjbCyoptnResponse>();
            for (GknoCyjbCyoptnResponse gknoCyjbCyoptnResponse : gknoCyjbResponse.getGknoCyjbCyoptnResponseList()) {
                GknoCyjbCyoptnResponse copyCyoptnResponse = new GknoCyjbCyoptnResponse();
                PropertyUtil.copyProperty(copyCyoptnResponse, gknoCyjbCyoptnResponse);
                copyCyoptnResponseList.add(copyCyoptnResponse);
            }
            // Replaces whatever child list the property copy left on the row, so the snapshot row
            // holds its own list.
            copyResponse.setGknoCyjbCyoptnResponseList(copyCyoptnResponseList);
            this.previousResponseList.add(copyResponse);
        }
    }

    /**
     * The index must be valid for the snapshot, otherwise get throws IndexOutOfBoundsException.
     */
    public boolean isChanged(int index, GknoCyjbResponse response) {
        return isChanged(this.previousResponseList.get(index), response);
    }

    /**
     * All three flags are computed and written before the result is decided, so each call
     * refreshes them even when it returns false. Example: only cyosyudy differs, so changeCyosyudy
     * is true and the other two are false, prevResponse is set, and true is returned.
     */
    protected boolean isChanged(GknoCyjbResponse previous, GknoCyjbResponse current) {
        current.setChangeCyosyudy(isChangedProperty(previous, current, "cyosyudy"));
        current.setChangeOthers(isChangedProperty(previous, current, "jyusyucd") || isChangedProperty(previous, current, "syukgndy")
                || isChangedProperty(previous, current, "bnoenocd"));
        List<GknoCyjbCyoptnResponse> previousCyoptnResponseList = previous.getGknoCyjbCyoptnResponseList();
        List<GknoCyjbCyoptnResponse> currentCyoptnResponseList = current.getGknoCyjbCyoptnResponseList();
        current.setChangeCyoptncd(this.isChangeCyoptncd(previousCyoptnResponseList, currentCyoptnResponseList));
        if (!current.isChangeCyosyudy() && !current.isChangeCyoptncd() && !current.isChangeOthers()) {
            return false;
        }
        current.setPrevResponse(previous);
        return true;
    }

    /**
     * 件数の違い、cyptsbcd の欠落、同じ cyptsbcd での cyoptncd の違いを変更とみなす
     */
    protected boolean isChangeCyoptncd(List<GknoCyjbCyoptnResponse> previousCyoptnResponseList,
            List<GknoCyjbCyoptnResponse> currentCyoptnResponseList) {
        // Example: two previous entries against three current ones returns true at once, without
        // comparing any codes.
        if (previousCyoptnResponseList.size() != currentCyoptnResponseList.size()) {
            return true;
        }
        // Equal sizes alone do not prove equality, so each previous entry is looked up by cyptsbcd
        // in the current list. This nested scan grows with the square of the list length.
        for (GknoCyjbCyoptnResponse previousCyoptnResponse : previousCyoptnResponseList) {
            boolean hasCyptsbcd = false;
            for (GknoCyjbCyoptnResponse currentCyoptnResponse : currentCyoptnResponseList) {
                // equals is called on the previous values, so a null cyptsbcd or cyoptncd in a
                // previous entry throws NullPointerException, while a null in a current entry just
                // compares as different.
                if (!previousCyoptnResponse.getCyptsbcd().equals(currentCyoptnResponse.getCyptsbcd())) {
                    continue;
                }
                hasCyptsbcd = true;
                if (!previousCyoptnResponse.getCyoptncd().equals(currentCyoptnResponse.getCyoptncd())) {
                    return true;
                } else {
                    // Only the first current entry with the same cyptsbcd is checked. Because only
                    // previous entries are looked up, previous A:1, A:1 against current A:1, B:2
                    // has equal sizes, finds A:1 twice and returns false.
                    break;
                }
            }
            if (!hasCyptsbcd) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the named property through PropertyUtil. A null on both sides means unchanged, a null
     * on one side means changed, and otherwise equals decides. Example: previous null against a
     * current Date gives true.
     */
    protected boolean isChangedProperty(GknoCyjbResponse previous, GknoCyjbResponse current, String property) {
        Object previousProperty = PropertyUtil.getProperty(previous, property, Object.class);
        Object currentProperty = PropertyUtil.getProperty(current, property, Object.class);
        if (previousProperty == null) {
            if (currentProperty == null) {
                return false;
            } else {
                return true;
            }
        }
        if (currentProperty == null) {
            return true;
        }
        return !previousProperty.equals(currentProperty);
    }

    /**
     * Returns the live snapshot list, not a copy, so edits through it change the baseline for
     * later checks.
     */
    public List<GknoCyjbResponse> getPreviousResponseList() {
        return this.previousResponseList;
    }

    /**
     * Walks the current list by position. It must not be longer than the snapshot, or get throws
     * IndexOutOfBoundsException, and extra snapshot rows are ignored. Flags are written on every
     * row, but only changed rows are returned, in their original order.
     */
    public List<GknoCyjbResponse> getChangedResponseList(List<GknoCyjbResponse> gknoCyjbResponseList) {
        List<GknoCyjbResponse> returnList = new ArrayList<GknoCyjbResponse>();
        for (int i = 0; i < gknoCyjbResponseList.size(); i++) {
            if (isChanged(this.previousResponseList.get(i), gknoCyjbResponseList.get(i))) {
                returnList.add(gknoCyjbResponseList.get(i));
            }
        }
        return returnList;
    }
}
