package com.belnonex.campus.domain.kanza.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 事業共用償却計算引数
 */
public class CalcJysykyenRequest implements Serializable {

    /** default serial version id. */
    private static final long serialVersionUID = 1L;

    /** ssnidocd */
    private String ssnidocd;

    /** ssnidody */
    private Date ssnidody;

    /** ssnsricd */
    private String ssnsricd;

    /** sykykyen */
    private BigDecimal sykykyen;

    /** syokaidy */
    private Date syokaidy;

    /** syotaikn */
    private String syotaikn;

    /** syurynen */
    private Integer syurynen;

    /**
     * @return ssnidocd
     */
    public String getSsnidocd() {
        return ssnidocd;
    }

    /**
     * @param ssnidocd ssnidocd
     */
    public void setSsnidocd(String ssnidocd) {
        this.ssnidocd = ssnidocd;
    }

    /**
     * @return ssnidody
     */
    public Date getSsnidody() {
        return ssnidody;
    }

    /**
     * @param ssnidody ssnidody
     */
    public void setSsnidody(Date ssnidody) {
        this.ssnidody = ssnidody;
    }

    /**
     * @return ssnsricd
     */
    public String getSsnsricd() {
        return ssnsricd;
    }

    /**
     * @param ssnsricd ssnsricd
     */
    public void setSsnsricd(String ssnsricd) {
        this.ssnsricd = ssnsricd;
    }

    /**
     * @return sykykyen
     */
    public BigDecimal getSykykyen() {
        return sykykyen;
    }

    /**
     * @param sykykyen sykykyen
     */
    public void setSykykyen(BigDecimal sykykyen) {
        this.sykykyen = sykykyen;
    }

    /**
     * @return syokaidy
     */
    public Date getSyokaidy() {
        return syokaidy;
    }

    /**
     * @param syokaidy syokaidy
     */
    public void setSyokaidy(Date syokaidy) {
        this.syokaidy = syokaidy;
    }

    /**
     * @return syotaikn
     */
    public String getSyotaikn() {
        return syotaikn;
    }

    /**
     * @param syotaikn syotaikn
     */
    public void setSyotaikn(String syotaikn) {
        this.syotaikn = syotaikn;
    }

    /**
     * @return syurynen
     */
    public Integer getSyurynen() {
        return syurynen;
    }

    /**
     * @param syurynen syurynen
     */
    public void setSyurynen(Integer syurynen) {
        this.syurynen = syurynen;
    }

}
