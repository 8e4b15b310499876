package com.belnonex.campus.system.hojin.hojn.knib.bean;

import java.io.Serializable;

/**
 * 口座情報Bean
 */
public class HojnKnibKozInfoBean implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -2691311054374321226L;

    /** 変更前金融機関コード */
    private String beforeKinyuucd;

    /** 変更前本支店コード */
    private String beforeHonstncd;

    /** 変更後金融機関コード */
    private String afterKinyuucd;

    /** 変更後本支店コード */
    private String afterHonstncd;

    /** ROWID */
    private String rowid;

    /** UPDATENO */
    private Short updateno;

    /**
     * @return beforeKinyuucd
     */
    public String getBeforeKinyuucd() {
        // Each before* field pairs with an after* field that holds the new code. The bean does not
        // check that the pairs are consistent; it holds whatever values were set.
        return beforeKinyuucd;
    }

    /**
     * @param beforeKinyuucd セットする beforeKinyuucd
     */
    public void setBeforeKinyuucd(String beforeKinyuucd) {
        this.beforeKinyuucd = beforeKinyuucd;
    }

    /**
     * @return beforeHonstncd
     */
    public String getBeforeHonstncd() {
        return beforeHonstncd;
    }

    /**
     * @param beforeHonstncd セットする beforeHonstncd
     */
    public void setBeforeHonstncd(String beforeHonstncd) {
        this.beforeHonstncd = beforeHonstncd;
    }

    /**
     * @return afterKinyuucd
     */
    public String getAfterKinyuucd() {
        return afterKinyuucd;
    }

    /**
     * @param afterKinyuucd セットする afterKinyuucd
     */
    public void setAfterKinyuucd(String afterKinyuucd) {
        this.afterKinyuucd = afterKinyuucd;
    }

    /**
     * @return afterHonstncd
     */
    public String getAfterHonstncd() {
        return afterHonstncd;
    }

    /**
     * @param afterHonstncd セットする afterHonstncd
     */
    public void setAfterHonstncd(String afterHonstncd) {
        this.afterHonstncd = afterHonstncd;
    }

    /**
     * @return rowid
     */
    public String getRowid() {
        return rowid;
    }

    /**
     * @param rowid セットする rowid
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    /**
     * @return updateno
     */
    public Short getUpdateno() {
        // updateno is a Short wrapper, so it is null until set. Unboxing it while it is null
        // throws NullPointerException.
        return updateno;
    }

    /**
     * @param updateno セットする updateno
     */
    public void setUpdateno(Short updateno) {
        this.updateno = updateno;
    }


}
