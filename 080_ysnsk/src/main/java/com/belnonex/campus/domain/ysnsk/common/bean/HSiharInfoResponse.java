package com.belnonex.campus.domain.ysnsk.common.bean;

import java.io.Serializable;

/**
 * 仕払取引先マスタから取得レスポンスBEANクラス
 *
 */

public class HSiharInfoResponse implements Serializable {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 4550573337357244955L;
    /** 仕払部 */
    private String siharakn;
    /** 仕払ID */
    private Integer siharId;
    /** 仕払先コード */
    private String siharacd;
    /** 仕払名Ｃ */
    private String shrnamC;
    /** 仕払名Ｒ */
    private String shrnamR;

    /**
     * .仕払部を返します。
     *
     * @return siharakn
     */
    public String getSiharakn() {
        // Unlike the other Info responses here, this class extends no entity, so only these five
        // fields are carried.
        return siharakn;
    }

    /**
     * .仕払部を設定します。
     *
     * @param siharakn
     */
    public void setSiharakn(String siharakn) {
        this.siharakn = siharakn;
    }

    /**
     * .仕払IDを返します。
     *
     * @return siharId
     */
    public Integer getSiharId() {
        // siharId is an Integer while siharacd is a String code. They are separate values, and
        // neither is set from the other.
        return siharId;
    }

    /**
     * .仕払IDを設定します。
     *
     * @param siharId
     */
    public void setSiharId(Integer siharId) {
        this.siharId = siharId;
    }

    /**
     * .仕払先コードを返します。
     *
     * @return siharacd
     */
    public String getSiharacd() {
        return siharacd;
    }

    /**
     * .仕払先コードを設定します。
     *
     * @param siharacd
     */
    public void setSiharacd(String siharacd) {
        this.siharacd = siharacd;
    }

    /**
     * .仕払名Ｃを返します。
     *
     * @return shrnamC
     */
    public String getShrnamC() {
        // shrnamC and shrnamR are independent fields, so setting one leaves the other unchanged.
        return shrnamC;
    }

    /**
     * .仕払名Ｃを設定します。
     *
     * @param shrnamC
     */
    public void setShrnamC(String shrnamC) {
        this.shrnamC = shrnamC;
    }

    /**
     * .ShrnamR.
     *
     * @return shrnamR
    */
    public String getShrnamR() {
        return shrnamR;
    }

    /**
     * .ShrnamR.
     *
     * @param shrnamR to set
     */
    public void setShrnamR(String shrnamR) {
        this.shrnamR = shrnamR;
    }


}
