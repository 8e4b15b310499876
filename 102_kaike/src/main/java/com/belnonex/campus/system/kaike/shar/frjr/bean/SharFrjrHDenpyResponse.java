/*
 * Holds one row of the transfer-fee slip list: the date, the slip number, the payment-condition
 * display name, the two journal summaries and the amount as BigDecimal. The combined summary,
 * tekiyo, is built from the two journal summaries on the first read unless a value has been set
 * already.
 */
package com.belnonex.campus.system.kaike.shar.frjr.bean;

import com.belnonex.campus.system.hojin.common.util.HJStringUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class SharFrjrHDenpyResponse implements Serializable {
    /** serialVersionUID. */
    private static final long serialVersionUID = -501827210054693183L;

    /** 伝票日付. */
    private Date denpyody;

    /** 伝票番号. */
    private String denpyono;

    /** 支払条件表示名. */
    private String shrjyokn;

    /** 摘要（仕訳摘要1）. */
    private String mstekyo1;

    /** 摘要（仕訳摘要2）. */
    private String mstekyo2;

    /** 伝票円. */
    private BigDecimal dnpyoyen;

    /** 摘要. */
    private String tekiyo;

    public Date getDenpyody() {
        return denpyody;
    }

    public void setDenpyody(final Date denpyody) {
        this.denpyody = denpyody;
    }

    public String getDenpyono() {
        return denpyono;
    }

    public void setDenpyono(final String denpyono) {
        this.denpyono = denpyono;
    }

    public String getShrjyokn() {
        return shrjyokn;
    }

    public void setShrjyokn(final String shrjyokn) {
        this.shrjyokn = shrjyokn;
    }

    public String getMstekyo1() {
        return mstekyo1;
    }

    public void setMstekyo1(final String mstekyo1) {
        this.mstekyo1 = mstekyo1;
    }

    public String getMstekyo2() {
        return mstekyo2;
    }

    public void setMstekyo2(final String mstekyo2) {
        this.mstekyo2 = mstekyo2;
    }

    public BigDecimal getDnpyoyen() {
        return dnpyoyen;
    }

    public void setDnpyoyen(final BigDecimal dnpyoyen) {
        this.dnpyoyen = dnpyoyen;
    }

    /**
     * If tekiyo is null, it passes "/" and the array {mstekyo1, mstekyo2} to HJStringUtil and
     * caches the result. Because the value is cached, later calls to setMstekyo1 or setMstekyo2 do
     * not change it. If the utility returns null, it is rebuilt on every call.
     */
    public String getTekiyo() {
        if (this.tekiyo == null) {
            this.tekiyo = HJStringUtil.stringsToDelimitedListExceptEmpty("/", new String[]{getMstekyo1(), getMstekyo2()});
        }
        return this.tekiyo;
    }

    /**
     * A non-null value takes priority over the built summary; setting null makes the next
     * getTekiyo rebuild it.
     */
    public void setTekiyo(final String tekiyo) {
        this.tekiyo = tekiyo;
    }

}
