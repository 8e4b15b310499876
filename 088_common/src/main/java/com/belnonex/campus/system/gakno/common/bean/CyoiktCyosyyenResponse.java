package com.belnonex.campus.system.gakno.common.bean;

import java.io.Serializable;

/**
 * 調整支払額データ
 */
public class CyoiktCyosyyenResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 3758033158930743869L;

    /** 調整科目コード */
    private String cyokmkcd;

    /** 調整申請記号 */
    private String cyouwkcd;

    /** 調整支払額 */
    private Long cyosyyen;

    /** 増減区分 */
    private String zougenkn;

    /** 増減設定区分 */
    private String zgnsetkn;

    /**
     * 調整科目コード
     * 
     * @return cyokmkcd 調整科目コード
     */
    public String getCyokmkcd() {
        // This class carries the same cyokmkcd, cyouwkcd, zougenkn and zgnsetkn as
        // CyoiktCptmsResponse but does not implement CyoiktCptms. It therefore cannot be passed
        // where that type is expected.
        return cyokmkcd;
    }

    /**
     * 調整科目コード
     * 
     * @param cyokmkcd 調整科目コード
     */
    public void setCyokmkcd(String cyokmkcd) {
        this.cyokmkcd = cyokmkcd;
    }

    /**
     * 調整申請記号
     * 
     * @return cyouwkcd 調整申請記号
     */
    public String getCyouwkcd() {
        return cyouwkcd;
    }

    /**
     * 調整申請記号
     * 
     * @param cyouwkcd 調整申請記号
     */
    public void setCyouwkcd(String cyouwkcd) {
        this.cyouwkcd = cyouwkcd;
    }

    /**
     * 調整支払額
     * 
     * @return cyosyyen 調整支払額
     */
    public Long getCyosyyen() {
        // Long, like kihonyen in CyoiktCyosyyenRequest, so the amount can hold values past the
        // Integer range. It is null until set.
        return cyosyyen;
    }

    /**
     * 調整支払額
     * 
     * @param cyosyyen 調整支払額
     */
    public void setCyosyyen(Long cyosyyen) {
        this.cyosyyen = cyosyyen;
    }

    /**
     * 増減区分
     * 
     * @return 増減区分
     */
    public String getZougenkn() {
        return zougenkn;
    }

    /**
     * 増減区分
     * 
     * @param zougenkn 増減区分
     */
    public void setZougenkn(String zougenkn) {
        this.zougenkn = zougenkn;
    }

    /**
     * 増減設定区分
     * 
     * @return 増減設定区分
     */
    public String getZgnsetkn() {
        return zgnsetkn;
    }

    /**
     * 増減設定区分
     * 
     * @param zgnsetkn 増減設定区分
     */
    public void setZgnsetkn(String zgnsetkn) {
        this.zgnsetkn = zgnsetkn;
    }
}
