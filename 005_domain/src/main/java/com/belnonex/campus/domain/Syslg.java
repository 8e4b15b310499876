/*
 * Carries one system-log entry. It holds a Long identifier, system, block and openam names, user
 * ID, kojinId, shimeiC, session ID, server and client names, and a note. It also holds the access
 * timestamp with its year-to-minute parts kept as separate Strings, a status flag and the same
 * update bookkeeping as Sdtai. Constructors and setters store values as given, toString shows only
 * syslgId, and a customProps map takes extra values. Unlike Sdtai, it overrides neither equals nor
 * hashCode, so two instances are equal only when they are the same object.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * システムログテーブルに対するドメインオブジェクトです。
 */
public class Syslg implements Serializable {

    /** 識別コード */
    private Long syslgId;

    /** システム名 */
    private String systenam;

    /** ブロック名 */
    private String blocknam;

    /**
     * Stored and returned unchanged; no method in this class reads or checks it.
     */
    private String openam;

    /** ユーザID */
    private String userId;

    /** 個人ID */
    private Integer kojinId;

    /** 氏名コード */
    private String shimeiC;

    /** JSESSIONID */
    private String jsesId;

    /** サーバ名 */
    private String servernm;

    /** クライアント名 */
    private String clientnm;

    /**
     * Takes any String with no length or format check; only the full constructor or setNote sets
     * it.
     */
    private String note;

    /** アクセス日時 */
    private java.util.Date accessdy;

    /** 年 */
    private String year;

    /** 月 */
    private String month;

    /** 日 */
    private String day;

    /** 時 */
    private String hour;

    /** 分 */
    private String minites;

    /** ステータス */
    private String stateflg;

    /** 更新番号 */
    private Integer updateno;

    /** 生成日時 */
    private java.util.Date createdy;

    /** 更新日時 */
    private java.util.Date updatedy;

    private String updatskn;

    /** 更新者ユーザID */
    private String updatuid;

    // constructors
    /** 各項目によるコンストラクタ */
    public Syslg (
        Long syslgId,
        String systenam,
        String blocknam,
        String openam,
        String userId,
        Integer kojinId,
        String shimeiC,
        String jsesId,
        String servernm,
        String clientnm,
        String note,
        java.util.Date accessdy,
        String year,
        String month,
        String day,
        String hour,
        String minites,
        String stateflg,
        Integer updateno,
        java.util.Date createdy,
        java.util.Date updatedy,
        String updatskn,
        String updatuid
    ) {
        // Assigns all twenty-three arguments with no checks. Nothing here derives year, month,
        // day, hour or minites from accessdy, so they agree with it only if the caller makes them
        // agree.
        this.syslgId = syslgId;
        this.systenam = systenam;
        this.blocknam = blocknam;
        this.openam = openam;
        this.userId = userId;
        this.kojinId = kojinId;
        this.shimeiC = shimeiC;
        this.jsesId = jsesId;
        this.servernm = servernm;
        this.clientnm = clientnm;
        this.note = note;
        this.accessdy = accessdy;
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minites = minites;
        this.stateflg = stateflg;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** デフォルトコンストラクタ */
    public Syslg () {
    }

    /** 最小限のコンストラクタ */
    public Syslg (
        Long syslgId
        ) {

        // Sets only the identifier; every other field, including accessdy and the date parts,
        // stays null.
        this.syslgId = syslgId;
    }

    // getters/setters
    public Long getSyslgId() {
        return this.syslgId;
    }

    public void setSyslgId(Long syslgId) {
        this.syslgId = syslgId;
    }
    public String getSystenam() {
        return this.systenam;
    }

    public void setSystenam(String systenam) {
        this.systenam = systenam;
    }
    public String getBlocknam() {
        return this.blocknam;
    }

    public void setBlocknam(String blocknam) {
        this.blocknam = blocknam;
    }
    public String getOpenam() {
        return this.openam;
    }

    public void setOpenam(String openam) {
        this.openam = openam;
    }
    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
    public Integer getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }
    public String getShimeiC() {
        return this.shimeiC;
    }

    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }
    public String getJsesId() {
        return this.jsesId;
    }

    public void setJsesId(String jsesId) {
        this.jsesId = jsesId;
    }
    public String getServernm() {
        return this.servernm;
    }

    public void setServernm(String servernm) {
        this.servernm = servernm;
    }
    public String getClientnm() {
        return this.clientnm;
    }

    public void setClientnm(String clientnm) {
        this.clientnm = clientnm;
    }
    public String getNote() {
        return this.note;
    }

    public void setNote(String note) {
        this.note = note;
    }
    public java.util.Date getAccessdy() {
        return this.accessdy;
    }

    public void setAccessdy(java.util.Date accessdy) {
        // Changing the timestamp leaves year, month, day, hour and minites as they were; update
        // them separately when they should agree.
        this.accessdy = accessdy;
    }
    public String getYear() {
        return this.year;
    }

    public void setYear(String year) {
        // The date parts are Strings, so no range or format check applies and any text or null is
        // accepted.
        this.year = year;
    }
    public String getMonth() {
        return this.month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
    public String getDay() {
        return this.day;
    }

    public void setDay(String day) {
        this.day = day;
    }
    public String getHour() {
        return this.hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }
    public String getMinites() {
        return this.minites;
    }

    public void setMinites(String minites) {
        this.minites = minites;
    }
    public String getStateflg() {
        return this.stateflg;
    }

    public void setStateflg(String stateflg) {
        // Any String is stored; the class defines no allowed status values.
        this.stateflg = stateflg;
    }
    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        // Plain setter: this class neither increments updateno nor sets createdy or updatedy, so
        // the caller maintains them.
        this.updateno = updateno;
    }
    public java.util.Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(java.util.Date createdy) {
        this.createdy = createdy;
    }
    public java.util.Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(java.util.Date updatedy) {
        this.updatedy = updatedy;
    }
    public String getUpdatskn() {
        return this.updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }
    public String getUpdatuid() {
        return this.updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    public String toString() {
        // Prints only syslgId after the class name and identity hash, so this output omits the
        // user, session and access details.
        return new ToStringBuilder(this)
            .append("syslgId", getSyslgId())
            .toString();
    }


/**
 * Begins as an empty HashMap, and the accessors below never leave it null.
 */
private java.util.Map<java.lang.String, java.lang.Object> customProps = new java.util.HashMap<java.lang.String, java.lang.Object>();

public java.util.Map<java.lang.String, java.lang.Object> getCustomProps() {
	// Recreates the map if the field is null, so the caller can add to the result directly.
	if (customProps == null) {
		customProps = new java.util.HashMap<java.lang.String, java.lang.Object>();
	}
	return customProps;
}

public void setCustomProps(java.util.Map<java.lang.String, java.lang.Object> customProps) {
	// A null argument resets the field to a fresh empty map; any other map is kept by reference,
	// so entries the caller adds later appear here too.
	if (customProps == null) {
		this.customProps = new java.util.HashMap<java.lang.String, java.lang.Object>();
	} else {
		this.customProps = customProps;
	}
}

}
