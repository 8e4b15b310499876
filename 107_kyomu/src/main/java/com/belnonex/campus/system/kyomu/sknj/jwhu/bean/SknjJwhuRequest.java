/*
 * Carries search criteria and check switches for a request, adding to the fields inherited from
 * FindSknjwKougiRequest. Most members are plain getters and setters, but the two Like getters turn
 * a stored code into a prefix pattern ending in "%" for LIKE-style matching. The two array setters
 * replace null with an empty array, so the array getters never return null. The boolean flags are
 * plain fields that are false until set, and nothing in this class reads them.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhu.bean;

import com.belnonex.campus.domain.sknjw.bean.FindSknjwKougiRequest;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Date;

/**
 * The serialVersionUID field marks the bean as serializable; keep it unchanged if instances may be
 * stored or sent between processes.
 */
public class SknjJwhuRequest extends FindSknjwKougiRequest {

    /** Default Serial Version UID */
    private static final long serialVersionUID = 3708893612919795013L;
    
    /**
     * 未作成のフラグ
     */
    private boolean misakusei;

    /**
     * 作成済み（確定されていない）のフラグ
     */
    private boolean sakuseizumi;

    /**
     * 確定済みのフラグ
     */
    private boolean kakuteizumi;

    /** 試験企画コード */
    private String sknkticd;
    
    /** 試験日 */
    private Date sikendy;
    
    /** 教室コード */
    private String kyositcd;
    
    /** 教室コード(配列) */
    private String[] kyositcds = new String[0];
    
    /** 教室コード(FROM) */
    private String kyositcdFrom;
    
    /** 教室コード(TO) */
    private String kyositcdTo;
    
    /** 監督者スタッフNo. */
    private String kantokuStaffNo;
    
    /** 監督者スタッフNo.(FROM) */
    private String kantokuStaffNoFrom;
    
    /** 監督者スタッフNo.(TO) */
    private String kantokuStaffNoTo;
    
    /** 監督者スタッフNo.(配列) */
    private String[] kantokuStaffNos = new String[0];
    
    /** 必須項目エラーの使用フラグ */
    private boolean requiredCheck;
    
    /** 時間割チェックの使用フラグ */
    private boolean timeCheck;
    
    /** 収容定数チェックの使用フラグ  */
    private boolean capacityCheck;
    
    /** 履修者数チェックの使用フラグ */
    private boolean risyuCheck;
    
    /** 兼任-兼担チェックの使用フラグ */
    private boolean kantokuCheck;
    
    /** 兼任-教室担当チェックの使用フラグ */
    private boolean kyostKantokuCheck;
    
    
    
    /**
     * The three status flags are independent booleans. Nothing here stops several of them being
     * true at once, so callers that combine them must decide how overlapping flags are treated.
     */
    public boolean isMisakusei() {
        return misakusei;
    }

    public void setMisakusei(boolean misakusei) {
        this.misakusei = misakusei;
    }

    public boolean isSakuseizumi() {
        return sakuseizumi;
    }

    public void setSakuseizumi(boolean sakuseizumi) {
        this.sakuseizumi = sakuseizumi;
    }

    public boolean isKakuteizumi() {
        return kakuteizumi;
    }

    public void setKakuteizumi(boolean kakuteizumi) {
        this.kakuteizumi = kakuteizumi;
    }

    public String getSknkticd() {
        return sknkticd;
    }

    public void setSknkticd(String sknkticd) {
        this.sknkticd = sknkticd;
    }

    public Date getSikendy() {
        return sikendy;
    }

    public void setSikendy(Date sikendy) {
        this.sikendy = sikendy;
    }

    public String getKyositcd() {
        return kyositcd;
    }

    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    /**
     * An empty or null value is returned as it is, so a missing criterion stays missing instead of
     * becoming a bare "%" that would match every row. Otherwise a "%" is appended: "A10" becomes
     * "A10%", which matches any value starting with A10.
     */
    public String getKyositcdLike() {
        if (StringUtil.isEmpty(getKyositcd())) {
            return getKyositcd();
        } else {
            return getKyositcd() + "%";
        }

    }

    /**
     * The stored array itself is returned, not a copy, so changing its elements changes this
     * request's criteria.
     */
    public String[] getKyositcds() {
        return kyositcds;
    }

    /**
     * Turning null into an empty array lets callers loop over the result without a null check. A
     * non-null array is kept by reference, so later changes by the caller show through this bean.
     */
    public void setKyositcds(String[] kyositcds) {
        if (kyositcds == null) {
            this.kyositcds = new String[0];
        } else {
            this.kyositcds = kyositcds;
        }
    }

    
    public String getKyositcdFrom() {
        return kyositcdFrom;
    }

    public void setKyositcdFrom(String kyositcdFrom) {
        this.kyositcdFrom = kyositcdFrom;
    }

    
    public String getKyositcdTo() {
        return kyositcdTo;
    }

    public void setKyositcdTo(String kyositcdTo) {
        this.kyositcdTo = kyositcdTo;
    }

    
    public String getKantokuStaffNo() {
        return kantokuStaffNo;
    }

    public void setKantokuStaffNo(String kantokuStaffNo) {
        this.kantokuStaffNo = kantokuStaffNo;
    }

    /**
     * Works like getKyositcdLike: an empty or null value is passed through unchanged, and "S01"
     * becomes "S01%" for prefix matching.
     */
    public String getKantokuStaffNoLike() {
        if (StringUtil.isEmpty(getKantokuStaffNo())) {
            return getKantokuStaffNo();
        } else {
            return getKantokuStaffNo() + "%";
        }

    }

    public String getKantokuStaffNoFrom() {
        return kantokuStaffNoFrom;
    }

    public void setKantokuStaffNoFrom(String kantokuStaffNoFrom) {
        this.kantokuStaffNoFrom = kantokuStaffNoFrom;
    }

    
    public String getKantokuStaffNoTo() {
        return kantokuStaffNoTo;
    }

    public void setKantokuStaffNoTo(String kantokuStaffNoTo) {
        this.kantokuStaffNoTo = kantokuStaffNoTo;
    }

    public String[] getKantokuStaffNos() {
        return kantokuStaffNos;
    }

    /**
     * As with setKyositcds, null becomes an empty array and any other array is stored without
     * copying.
     */
    public void setKantokuStaffNos(String[] kantokuStaffNos) {
        if (kantokuStaffNos == null) {
            this.kantokuStaffNos = new String[0];
        } else {
            this.kantokuStaffNos = kantokuStaffNos;
        }
    }
    
    /**
     * The check flags below are primitive booleans, so each reads false until its setter is called
     * with true.
     */
    public boolean isRequiredCheck() {
        return requiredCheck;
    }

    public void setRequiredCheck(boolean requiredCheck) {
        this.requiredCheck = requiredCheck;
    }

    public boolean isTimeCheck() {
        return timeCheck;
    }

    public void setTimeCheck(boolean timeCheck) {
        this.timeCheck = timeCheck;
    }

    public boolean isCapacityCheck() {
        return capacityCheck;
    }

    public void setCapacityCheck(boolean capacityCheck) {
        this.capacityCheck = capacityCheck;
    }

    public boolean isRisyuCheck() {
        return risyuCheck;
    }

    public void setRisyuCheck(boolean risyuCheck) {
        this.risyuCheck = risyuCheck;
    }

    public boolean isKantokuCheck() {
        return kantokuCheck;
    }

    public void setKantokuCheck(boolean kantokuCheck) {
        this.kantokuCheck = kantokuCheck;
    }

    public boolean isKyostKantokuCheck() {
        return kyostKantokuCheck;
    }

    public void setKyostKantokuCheck(boolean kyostKantokuCheck) {
        this.kyostKantokuCheck = kyostKantokuCheck;
    }
    
    
}
