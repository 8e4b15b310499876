package com.belnonex.campus.system.hojin.hojn.knib.bean;

import java.io.Serializable;

/**
 * 金融機関情報Bean
 */
public class HojnKnibKinyuInfoBean implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 148230593819897287L;

    /** 変更前金融機関コード */
    private String beforeKinyuucd;

    /** 変更前本支店コード */
    private String beforeHonstncd;

    /** 変更前本支店名 */
    private String beforeHonstnnam;

    /**  画面に表示される金融機関コード*/
    private String kinyuucd;

    /**  画面に表示される本支店コード*/
    private String honstncd;

    /** UPDATENO */
    private Short updateno;

    /** ROWID */
    private String rowid;

    /**
     * @return beforeKinyuucd
     */
    public String getBeforeKinyuucd() {
        // The before* fields keep the codes as they were, while kinyuucd and honstncd hold the
        // codes shown on the screen. Keeping both lets the old and new values travel in one bean.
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
     * @return beforeHonstnnam
     */
    public String getBeforeHonstnnam() {
        return beforeHonstnnam;
    }

    /**
     * @param beforeHonstnnam セットする beforeHonstnnam
     */
    public void setBeforeHonstnnam(String beforeHonstnnam) {
        this.beforeHonstnnam = beforeHonstnnam;
    }

    /**
     * @return kinyuucd
     */
    public String getKinyuucd() {
        return kinyuucd;
    }

    /**
     * @param kinyuucd セットする kinyuucd
     */
    public void setKinyucd(String kinyuucd) {
        // The setter for kinyuucd is named setKinyucd, not setKinyuucd.
        this.kinyuucd = kinyuucd;
    }

    /**
     * @return honstncd
     */
    public String getHonstncd() {
        return honstncd;
    }

    /**
     * @param honstncd セットする honstncd
     */
    public void setHonstncd(String honstncd) {
        this.honstncd = honstncd;
    }

    /**
     * @return updateno
     */
    public Short getUpdateno() {
        // updateno is a Short wrapper, so it is null until set. Unboxing it to a short while it is
        // null throws NullPointerException.
        return updateno;
    }

    /**
     * @param updateno セットする updateno
     */
    public void setUpdateno(Short updateno) {
        this.updateno = updateno;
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
}
