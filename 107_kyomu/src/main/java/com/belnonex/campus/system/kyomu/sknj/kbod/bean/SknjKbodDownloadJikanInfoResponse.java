package com.belnonex.campus.system.kyomu.sknj.kbod.bean;

/**
 *
 * 試験実施データダウンロード時間割情報のレスポンス。講義情報を含む。<br>
 *
 * @package com.belnonex.campus.system.kyomu.sknj.kbod.bean
 * @file    SknjKbodDownloadJikanInfoResponse.java
 */
public class SknjKbodDownloadJikanInfoResponse extends SknjKbodSikenJissiKougiInfoResponse {

    /**
     * Same value as SknjKbodDownloadResponse uses. Serialization checks the value per class, so
     * the match does not tie the two classes together.
     */
    private static final long serialVersionUID = -3825848080476211416L;
    private Integer jikanNo;
    private String yobikn;
    private String jigencd;
    private String jkikancd;
    private String kaksyucd;
    /**
     * This class declares its own shimeiC, separate from the private one in the superclass. The
     * overriding accessors below read and write only this field, so the inherited field is never
     * written on instances of this class.
     */
    private String shimeiC;

    /**
     * @return jikanNo
     */
    public Integer getJikanNo() {
        return jikanNo;
    }

    /**
     * @param jikanNo セットする jikanNo
     */
    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

    /**
     * @return yobikn
     */
    public String getYobikn() {
        return yobikn;
    }

    /**
     * @param yobikn セットする yobikn
     */
    public void setYobikn(String yobikn) {
        this.yobikn = yobikn;
    }

    /**
     * @return jigencd
     */
    public String getJigencd() {
        return jigencd;
    }

    /**
     * @param jigencd セットする jigencd
     */
    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }

    /**
     * @return jkikancd
     */
    public String getJkikancd() {
        return jkikancd;
    }

    /**
     * @param jkikancd セットする jkikancd
     */
    public void setJkikancd(String jkikancd) {
        this.jkikancd = jkikancd;
    }

    /**
     * @return kaksyucd
     */
    public String getKaksyucd() {
        return kaksyucd;
    }

    /**
     * @param kaksyucd セットする kaksyucd
     */
    public void setKaksyucd(String kaksyucd) {
        this.kaksyucd = kaksyucd;
    }

    /**
     * @return shimeiC
     */
    @Override
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * @param shimeiC セットする shimeiC
     */
    @Override
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }
}
