/*
 * Extends the application list conditions with payee (支払先) and purchase-from (購入先) criteria for a
 * payment list query. Each is given as a code, a code list, a From/To range, a name and a
 * find-mode Integer, and two boolean flags are added. Both code lists follow the parent's pattern:
 * they start empty, null is stored as an empty array, and the *Single accessors map one input
 * value to the first element.
 */
package com.belnonex.campus.domain.ysnsk.common.bean;

import com.belnonex.campus.framework.util.StringUtil;

/**
 * 申請_支払一覧をDB取得するRequest
 */
public class FindHSiraiListRequest extends FindHSinseListRequest {
    /** シリアライズバージョンＩＤ */
	private static final long serialVersionUID = -6726643077367983643L;
	/** 購入（会社番号区分）フラグ */
	private boolean konyukagaiFlg;
	/** 支払先新規フラグ */
	private boolean newshriFlg;
	/** 支払先コード */
    private String siharacd;
    /** 支払先コード（複数可） */
    private String[] siharacds = new String[0];
    /** 支払先コード（検索条件、始点） */
    private String siharacdFrom;
    /** 支払先コード（検索条件、終点） */
    private String siharacdTo;
    /** 支払先名（検索条件） */
    private String shrnamC;
    /** 支払先コード 検索条件モード */
    private Integer siharacdFindMode;
    
    /** 購入先コード */
    private String kounyucd;
    /** 購入先コード（複数可） */
    private String[] kounyucds = new String[0];
    /** 購入先コード（検索条件、始点） */
    private String kounyucdFrom;
    /** 購入先コード（検索条件、終点） */
    private String kounyucdTo;
    /** 購入先名（検索条件） */
    private String knynamC;
    /** 購入先コード 検索条件モード */
    private Integer kounyucdFindMode;

    /**
     * Both flags are primitive and start false, so neither has an unset state.
     */
    public boolean isKonyukagaiFlg() {
        return konyukagaiFlg;
    }

    public void setKonyukagaiFlg(boolean konyukagaiFlg) {
        this.konyukagaiFlg = konyukagaiFlg;
    }

    public boolean isNewshriFlg() {
        return newshriFlg;
    }

    public void setNewshriFlg(boolean newshriFlg) {
        this.newshriFlg = newshriFlg;
    }

    public String getSiharacd() {
        return siharacd;
    }

    public void setSiharacd(String siharacd) {
        this.siharacd = siharacd;
    }

    /**
     * Returns siharacds[0], or "" when the list is empty. With {"S1","S2"} it returns "S1", and
     * the second code is not visible through this accessor.
     */
    public String getSiharacdSingle() {
        if(getSiharacds() == null || getSiharacds().length == 0) {
            return "";
        }
        return getSiharacds()[0];
    }

    /**
     * Input that StringUtil.isEmpty reports as empty clears siharacds via the no-argument varargs
     * call. Any other input replaces the whole list with that single code.
     */
    public void setSiharacdSingle(String siharacdSingle) {
        if(StringUtil.isEmpty(siharacdSingle)) {
            setSiharacds();
        } else {
            setSiharacds(siharacdSingle);
        }
    }

    public String[] getSiharacds() {
        return siharacds;
    }

    /**
     * Null becomes a new empty array directly, not through a nested call as in setSinseisys. A
     * given array is kept without copying, so later edits by the caller show here.
     */
    public void setSiharacds(String... siharacds) {
        if (siharacds == null) {
            this.siharacds = new String[0];
            return;
        }
        this.siharacds = siharacds;
    }

    public String getSiharacdFrom() {
        return siharacdFrom;
    }

    public void setSiharacdFrom(String siharacdFrom) {
        this.siharacdFrom = siharacdFrom;
    }

    public String getSiharacdTo() {
        return siharacdTo;
    }

    public void setSiharacdTo(String siharacdTo) {
        this.siharacdTo = siharacdTo;
    }

    public String getShrnamC() {
        return shrnamC;
    }

    public void setShrnamC(String shrnamC) {
        this.shrnamC = shrnamC;
    }

    public Integer getSiharacdFindMode() {
        return siharacdFindMode;
    }

    public void setSiharacdFindMode(Integer siharacdFindMode) {
        this.siharacdFindMode = siharacdFindMode;
    }
    
    public String getKounyucd() {
        return kounyucd;
    }

    public void setKounyucd(String kounyucd) {
        this.kounyucd = kounyucd;
    }

    /**
     * Purchase-from twin of getSiharacdSingle: returns the first element of kounyucds, or "" when
     * the list is empty.
     */
    public String getKounyucdSingle() {
        if(getKounyucds() == null || getKounyucds().length == 0) {
            return "";
        }
        return getKounyucds()[0];
    }

    public void setKounyucdSingle(String kounyucdSingle) {
        if(StringUtil.isEmpty(kounyucdSingle)) {
            setKounyucds();
        } else {
            setKounyucds(kounyucdSingle);
        }
    }

    public String[] getKounyucds() {
        return kounyucds;
    }

    /**
     * Follows the same null-to-empty rule as setSiharacds, so getKounyucds never returns null.
     */
    public void setKounyucds(String... kounyucds) {
        if (kounyucds == null) {
            this.kounyucds = new String[0];
            return;
        }
        this.kounyucds = kounyucds;
    }

    public String getKounyucdFrom() {
        return kounyucdFrom;
    }

    public void setKounyucdFrom(String kounyucdFrom) {
        this.kounyucdFrom = kounyucdFrom;
    }

    public String getKounyucdTo() {
        return kounyucdTo;
    }

    public void setKounyucdTo(String kounyucdTo) {
        this.kounyucdTo = kounyucdTo;
    }

    public String getKnynamC() {
        return knynamC;
    }

    public void setKnynamC(String knynamC) {
        this.knynamC = knynamC;
    }

    public Integer getKounyucdFindMode() {
        return kounyucdFindMode;
    }

    public void setKounyucdFindMode(Integer kounyucdFindMode) {
        this.kounyucdFindMode = kounyucdFindMode;
    }

}
