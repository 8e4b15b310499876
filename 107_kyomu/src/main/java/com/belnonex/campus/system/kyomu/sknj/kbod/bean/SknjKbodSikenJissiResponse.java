package com.belnonex.campus.system.kyomu.sknj.kbod.bean;

import java.io.Serializable;

/**
 *
 * 試験実施情報のレスポンス。<br>
 *
 * @package com.belnonex.campus.system.kyomu.sknj.kbod.bean
 * @file    SknjKbodSikenJissiResponse.java
 */
public class SknjKbodSikenJissiResponse implements Serializable {

    /**
     * Same value as SknjKbodSikenJissiKougiInfoResponse. The classes are unrelated, and
     * serialization checks the value per class, so the match has no effect.
     */
    private static final long serialVersionUID = -4815778834604858647L;

    /**
     * kyosyoid is an Integer and may be null, so unboxing it throws NullPointerException.
     */
    private Integer kyosyoid;
    private String staffNo;
    private String shimeiC;
    private String kaitoJyokyo;
    private String syuturyokuJyokyo;
    /**
     * downlddyFormat is a String, unlike the Date downlddy in SknjKbodSikenJissiKougiInfoResponse,
     * and nothing here converts between them.
     */
    private String downlddyFormat;

    /**
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * @param kyosyoid セットする kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * @return staffNo
     */
    public String getStaffNo() {
        return staffNo;
    }

    /**
     * @param staffNo セットする staffNo
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * @param shimeiC セットする shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * @return kaitoJyokyo
     */
    public String getKaitoJyokyo() {
        return kaitoJyokyo;
    }

    /**
     * @param kaitoJyokyo セットする kaitoJyokyo
     */
    public void setKaitoJyokyo(String kaitoJyokyo) {
        this.kaitoJyokyo = kaitoJyokyo;
    }

    /**
     * @return syuturyokuJyokyo
     */
    public String getSyuturyokuJyokyo() {
        return syuturyokuJyokyo;
    }

    /**
     * @param syuturyokuJyokyo セットする syuturyokuJyokyo
     */
    public void setSyuturyokuJyokyo(String syuturyokuJyokyo) {
        this.syuturyokuJyokyo = syuturyokuJyokyo;
    }

    /**
     * @return downlddyFormat
     */
    public String getDownlddyFormat() {
        return downlddyFormat;
    }

    /**
     * @param downlddyFormat セットする downlddyFormat
     */
    public void setDownlddyFormat(String downlddyFormat) {
        this.downlddyFormat = downlddyFormat;
    }
}
