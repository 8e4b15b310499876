package com.belnonex.campus.domain.kanza.common.bean;

import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSykyk;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 資産異動情報取得結果用BEAN
 */
public class FindSsnIdoResponse implements Serializable {

    /** default serial version id. */
    private static final long serialVersionUID = 1L;

    /** bibouyen */
    private BigDecimal bibouyen;

    /** bmnabncd */
    private String bmnabncd;

    /** bumoncd */
    private String bumoncd;

    /** jysykyen */
    private Long jysykyen;

    /** kaisyocd */
    private String kaisyocd;

    /** ksruiyen */
    private Long ksruiyen;

    /** ksstkyen */
    private Long ksstkyen;

    /** kykabncd */
    private String kykabncd;

    /** menseki */
    private BigDecimal menseki;

    /** rowid */
    private String rowid;

    /** sbrcyuR */
    private String sbrcyuR;

    /** sbrcyucd */
    private String sbrcyucd;

    /** sbrdaiR */
    private String sbrdaiR;

    /** sbrdaicd */
    private String sbrdaicd;

    /** sbrsyoR */
    private String sbrsyoR;

    /** sbrsyocd */
    private String sbrsyocd;

    /** sisanId */
    private Long sisanId;

    /** sisanNo */
    private String sisanNo;

    /** sisannam */
    private String sisannam;

    /** ssnid */
    private HSsnid ssnid;

    /** ssnidId */
    private Long ssnidId;

    /** ssnidody */
    private Date ssnidody;

    /** ssnidono */
    private Integer ssnidono;

    /** ssnsricd */
    private String ssnsricd;

    /** sutanicd */
    private String sutanicd;

    /** suuryou */
    private Integer suuryou;

    /** sykkeikn */
    private String sykkeikn;

    /** sykyk */
    private HSykyk sykyk;

    /** sykykyen */
    private BigDecimal sykykyen;

    /** syotaikn */
    private String syotaikn;

    /** syurynen */
    private Integer syurynen;

    /** syutknen */
    private Integer syutknen;

    /** syutokdy */
    private Date syutokdy;

    /** updateno */
    private Integer updateno;

    /** zanznyen */
    private BigDecimal zanznyen;

    /** zanzonrt */
    private Integer zanzonrt;

    /** zgruiyen */
    private BigDecimal zgruiyen;

    /** zgstkyen */
    private BigDecimal zgstkyen;

    /** zznstikn */
    private String zznstikn;

    /** taiyonen */
    private Integer taiyonen;

    /**
     * @return bibouyen
     */
    public BigDecimal getBibouyen() {
        return bibouyen;
    }

    /**
     * @param bibouyen bibouyen
     */
    public void setBibouyen(BigDecimal bibouyen) {
        this.bibouyen = bibouyen;
    }

    /**
     * @return bmnabncd
     */
    public String getBmnabncd() {
        return bmnabncd;
    }

    /**
     * @param bmnabncd bmnabncd
     */
    public void setBmnabncd(String bmnabncd) {
        this.bmnabncd = bmnabncd;
    }

    /**
     * @return bumoncd
     */
    public String getBumoncd() {
        return bumoncd;
    }

    /**
     * @param bumoncd bumoncd
     */
    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }

    /**
     * @return jysykyen
     */
    public Long getJysykyen() {
        return jysykyen;
    }

    /**
     * @param jysykyen jysykyen
     */
    public void setJysykyen(Long jysykyen) {
        this.jysykyen = jysykyen;
    }

    /**
     * @return kaisyocd
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * @param kaisyocd kaisyocd
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * @return ksruiyen
     */
    public Long getKsruiyen() {
        return ksruiyen;
    }

    /**
     * @param ksruiyen ksruiyen
     */
    public void setKsruiyen(Long ksruiyen) {
        this.ksruiyen = ksruiyen;
    }

    /**
     * @return ksstkyen
     */
    public Long getKsstkyen() {
        return ksstkyen;
    }

    /**
     * @param ksstkyen ksstkyen
     */
    public void setKsstkyen(Long ksstkyen) {
        this.ksstkyen = ksstkyen;
    }

    /**
     * @return kykabncd
     */
    public String getKykabncd() {
        return kykabncd;
    }

    /**
     * @param kykabncd kykabncd
     */
    public void setKykabncd(String kykabncd) {
        this.kykabncd = kykabncd;
    }

    /**
     * @return menseki
     */
    public BigDecimal getMenseki() {
        return menseki;
    }

    /**
     * @param menseki menseki
     */
    public void setMenseki(BigDecimal menseki) {
        this.menseki = menseki;
    }

    /**
     * @return rowid
     */
    public String getRowid() {
        return rowid;
    }

    /**
     * @param rowid rowid
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    /**
     * @return sbrcyuR
     */
    public String getSbrcyuR() {
        return sbrcyuR;
    }

    /**
     * @param sbrcyuR sbrcyuR
     */
    public void setSbrcyuR(String sbrcyuR) {
        this.sbrcyuR = sbrcyuR;
    }

    /**
     * @return sbrcyucd
     */
    public String getSbrcyucd() {
        return sbrcyucd;
    }

    /**
     * @param sbrcyucd sbrcyucd
     */
    public void setSbrcyucd(String sbrcyucd) {
        this.sbrcyucd = sbrcyucd;
    }

    /**
     * @return sbrdaiR
     */
    public String getSbrdaiR() {
        return sbrdaiR;
    }

    /**
     * @param sbrdaiR sbrdaiR
     */
    public void setSbrdaiR(String sbrdaiR) {
        this.sbrdaiR = sbrdaiR;
    }

    /**
     * @return sbrdaicd
     */
    public String getSbrdaicd() {
        return sbrdaicd;
    }

    /**
     * @param sbrdaicd sbrdaicd
     */
    public void setSbrdaicd(String sbrdaicd) {
        this.sbrdaicd = sbrdaicd;
    }

    /**
     * @return sbrsyoR
     */
    public String getSbrsyoR() {
        return sbrsyoR;
    }

    /**
     * @param sbrsyoR sbrsyoR
     */
    public void setSbrsyoR(String sbrsyoR) {
        this.sbrsyoR = sbrsyoR;
    }

    /**
     * @return sbrsyocd
     */
    public String getSbrsyocd() {
        return sbrsyocd;
    }

    /**
     * @param sbrsyocd sbrsyocd
     */
    public void setSbrsyocd(String sbrsyocd) {
        this.sbrsyocd = sbrsyocd;
    }

    /**
     * @return sisanId
     */
    public Long getSisanId() {
        return sisanId;
    }

    /**
     * @param sisanId sisanId
     */
    public void setSisanId(Long sisanId) {
        this.sisanId = sisanId;
    }

    /**
     * @return sisanNo
     */
    public String getSisanNo() {
        return sisanNo;
    }

    /**
     * @param sisanNo sisanNo
     */
    public void setSisanNo(String sisanNo) {
        this.sisanNo = sisanNo;
    }

    /**
     * @return sisannam
     */
    public String getSisannam() {
        return sisannam;
    }

    /**
     * @param sisannam sisannam
     */
    public void setSisannam(String sisannam) {
        this.sisannam = sisannam;
    }

    /**
     * @return ssnid
     */
    public HSsnid getSsnid() {
        return ssnid;
    }

    /**
     * @param ssnid ssnid
     */
    public void setSsnid(HSsnid ssnid) {
        this.ssnid = ssnid;
    }

    /**
     * @return ssnidId
     */
    public Long getSsnidId() {
        return ssnidId;
    }

    /**
     * @param ssnidId ssnidId
     */
    public void setSsnidId(Long ssnidId) {
        this.ssnidId = ssnidId;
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
     * @return ssnidono
     */
    public Integer getSsnidono() {
        return ssnidono;
    }

    /**
     * @param ssnidono ssnidono
     */
    public void setSsnidono(Integer ssnidono) {
        this.ssnidono = ssnidono;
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
     * @return sutanicd
     */
    public String getSutanicd() {
        return sutanicd;
    }

    /**
     * @param sutanicd sutanicd
     */
    public void setSutanicd(String sutanicd) {
        this.sutanicd = sutanicd;
    }

    /**
     * @return suuryou
     */
    public Integer getSuuryou() {
        return suuryou;
    }

    /**
     * @param suuryou suuryou
     */
    public void setSuuryou(Integer suuryou) {
        this.suuryou = suuryou;
    }

    /**
     * @return sykkeikn
     */
    public String getSykkeikn() {
        return sykkeikn;
    }

    /**
     * @param sykkeikn sykkeikn
     */
    public void setSykkeikn(String sykkeikn) {
        this.sykkeikn = sykkeikn;
    }

    /**
     * @return sykyk
     */
    public HSykyk getSykyk() {
        return sykyk;
    }

    /**
     * @param sykyk sykyk
     */
    public void setSykyk(HSykyk sykyk) {
        this.sykyk = sykyk;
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

    /**
     * @return syutknen
     */
    public Integer getSyutknen() {
        return syutknen;
    }

    /**
     * @param syutknen syutknen
     */
    public void setSyutknen(Integer syutknen) {
        this.syutknen = syutknen;
    }

    /**
     * @return syutokdy
     */
    public Date getSyutokdy() {
        return syutokdy;
    }

    /**
     * @param syutokdy syutokdy
     */
    public void setSyutokdy(Date syutokdy) {
        this.syutokdy = syutokdy;
    }

    /**
     * @return updateno
     */
    public Integer getUpdateno() {
        return updateno;
    }

    /**
     * @param updateno updateno
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * @return zanznyen
     */
    public BigDecimal getZanznyen() {
        return zanznyen;
    }

    /**
     * @param zanznyen zanznyen
     */
    public void setZanznyen(BigDecimal zanznyen) {
        this.zanznyen = zanznyen;
    }

    /**
     * @return zanzonrt
     */
    public Integer getZanzonrt() {
        return zanzonrt;
    }

    /**
     * @param zanzonrt zanzonrt
     */
    public void setZanzonrt(Integer zanzonrt) {
        this.zanzonrt = zanzonrt;
    }

    /**
     * @return zgruiyen
     */
    public BigDecimal getZgruiyen() {
        return zgruiyen;
    }

    /**
     * @param zgruiyen zgruiyen
     */
    public void setZgruiyen(BigDecimal zgruiyen) {
        this.zgruiyen = zgruiyen;
    }

    /**
     * @return zgstkyen
     */
    public BigDecimal getZgstkyen() {
        return zgstkyen;
    }

    /**
     * @param zgstkyen zgstkyen
     */
    public void setZgstkyen(BigDecimal zgstkyen) {
        this.zgstkyen = zgstkyen;
    }

    /**
     * @return zznstikn
     */
    public String getZznstikn() {
        return zznstikn;
    }

    /**
     * @param zznstikn zznstikn
     */
    public void setZznstikn(String zznstikn) {
        this.zznstikn = zznstikn;
    }

    /**
     * @return taiyonen
     */
    public Integer getTaiyonen() {
        return taiyonen;
    }

    /**
     * @param taiyonen taiyonen
     */
    public void setTaiyonen(Integer taiyonen) {
        this.taiyonen = taiyonen;
    }

}
