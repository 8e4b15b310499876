package com.belnonex.campus.system.sseki.common.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 連続欠席時限数による送信対象学生の抽出結果です。
 *
 */
public class ExtractRenzokuKessekiJigenResponse implements Serializable {

    /**
     * Fixed serialization ID. Changing it breaks deserialization of instances written before the
     * change.
     */
    private static final long serialVersionUID = 9007065040950510092L;

    /** 学籍ID */
    private Integer gakseId;

    /** 開講日 */
    private Date kaikoudy;

    /** 時限コード */
    private String jigencd;

    /** 出欠状況コード */
    private String sskjyocd;

    /** 出欠記録 */
    private String ssekikn;

    /**
     * @return 学籍ID
     */
    public Integer getGakseId() {
        return gakseId;
    }

    /**
     * @param gakseId 学籍ID
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * @return 開講日
     */
    public Date getKaikoudy() {
        // Returns the stored Date object itself. A caller that mutates it changes this bean.
        return kaikoudy;
    }

    /**
     * @param kaikoudy 開講日
     */
    public void setKaikoudy(Date kaikoudy) {
        // Stores the given Date reference as is, without a defensive copy.
        this.kaikoudy = kaikoudy;
    }

    /**
     * @return 時限コード
     */
    public String getJigencd() {
        return jigencd;
    }

    /**
     * @param jigencd 時限コード
     */
    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }

    /**
     * @return 出欠状況コード
     */
    public String getSskjyocd() {
        // Holds a code string. Equality checks against it must use equals, not ==.
        return sskjyocd;
    }

    /**
     * @param sskjyocd 出欠状況コード
     */
    public void setSskjyocd(String sskjyocd) {
        this.sskjyocd = sskjyocd;
    }

    /**
     * @return 出欠記録
     */
    public String getSsekikn() {
        return ssekikn;
    }

    /**
     * @param ssekikn 出欠記録
     */
    public void setSsekikn(String ssekikn) {
        this.ssekikn = ssekikn;
    }
}
