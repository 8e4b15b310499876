package com.belnonex.campus.system.kanza.kanz.itru.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of the findHSisanList result. ssnidId, ssnidono and sisanId have the same names and
 * types as the fields of KanzItruFindIdoSsnRequest, so a chosen row can supply the keys for
 * findIdoCancelSisan.
 */
public class KanzItruFindHSisanListResponse
    implements Serializable {

    /**
     * <B>概 要：</B>SerialVersionUID
     */
    private static final long serialVersionUID = -2682430229350384745L;

    /**
     * <B>概 要：</B>資産ノコード
     * <br><B>説 明：</B>資産ノコード。
     */
    private String ssnsricd;
    /**
     * <B>概 要：</B>資産NO
     * <br><B>説 明：</B>資産NO。
     */
    private String sisanNo;
    /**
     * <B>概 要：</B>資産名
     * <br><B>説 明：</B>資産名。
     */
    private String sisannam;
    /**
     * <B>概 要：</B>取得日
     * <br><B>説 明：</B>取得日付。
     */
    private Date syutokdy;
    /**
     * <B>概 要：</B>資産履歴ID
     * <br><B>説 明：</B>資産履歴ID。
     */
    private Long ssnidId;
    /**
     * <B>概 要：</B>資産履歴ノ
     * <br><B>説 明：</B>資産履歴ノ。
     */
    private Integer ssnidono;
    /**
     * <B>概 要：</B>資産ID
     * <br><B>説 明：</B>資産ID。
     */
    private Long sisanId;
    /**
     * <B>概 要：</B>資産移動日
     * <br><B>説 明：</B>資産移動日。
     */
    private Date ssnidody;

    /**
     * @return ssnsricd 資産ノコード
     */
    public String getSsnsricd() {
        return ssnsricd;
    }

    /**
     * @param ssnsricd 資産ノコード
     */
    public void setSsnsricd(String ssnsricd) {
        this.ssnsricd = ssnsricd;
    }

    /**
     * @return sisanNo 資産NO
     */
    public String getSisanNo() {
        return sisanNo;
    }

    /**
     * @param sisanNo 資産NO
     */
    public void setSisanNo(String sisanNo) {
        this.sisanNo = sisanNo;
    }

    /**
     * @return sisannam 資産名
     */
    public String getSisannam() {
        return sisannam;
    }

    /**
     * @param sisannam 資産名
     */
    public void setSisannam(String sisannam) {
        this.sisannam = sisannam;
    }


    /**
     * @return syutokdy 取得日
     */
    public Date getSyutokdy() {
        // The stored Date is returned as is, so changing it changes this row.
        return syutokdy;
    }

    /**
     * @param syutokdy 取得日
     */
    public void setSyutokdy(Date syutokdy) {
        this.syutokdy = syutokdy;
    }

    /**
     * @return ssnidId 資産履歴ID
     */
    public Long getSsnidId() {
        // Boxed, so a row without a history ID yields null; unboxing it into a long would throw
        // NullPointerException.
        return ssnidId;
    }

    /**
     * @param ssnidId 資産履歴ID
     */
    public void setSsnidId(Long ssnidId) {
        this.ssnidId = ssnidId;
    }

    /**
     * @return ssnidono 資産履歴ノ
     */
    public Integer getSsnidono() {
        // Same as ssnidId: the number is boxed, and unboxing a null into an int would throw
        // NullPointerException.
        return ssnidono;
    }

    /**
     * @param ssnidono 資産履歴ノ
     */
    public void setSsnidono(Integer ssnidono) {
        this.ssnidono = ssnidono;
    }

    /**
     * @return sisanId 資産ID
     */
    public Long getSisanId() {
        return sisanId;
    }

    /**
     * @param sisanId 資産ID
     */
    public void setSisanId(Long sisanId) {
        this.sisanId = sisanId;
    }

    /**
     * @return ssnidody 資産移動日
     */
    public Date getSsnidody() {
        // Returned without copying, like syutokdy, so changing it in place changes this row.
        return ssnidody;
    }

    /**
     * @param ssnidody 資産移動日
     */
    public void setSsnidody(Date ssnidody) {
        this.ssnidody = ssnidody;
    }

}
