/*
 * Holds one row of lease-asset search results as a serializable bean: asset attributes, lease
 * contract terms, classification and location codes, amounts, and the display names for those
 * codes, each in a private field reached through a getter and setter pair.
 * KanzLespDAO.findKanzLespList returns a list of these. The bean keeps no rules between fields,
 * and its only logic lives in the accessors. The three Date fields pass through
 * HJObjectUtil.getClone on both set and get, and the four BigDecimal getters can hand back
 * BigDecimal.ZERO in place of the stored field. Every other accessor reads or writes its field
 * unchanged.
 */
package com.belnonex.campus.system.kanza.kanz.lesp.bean;

import com.belnonex.campus.domain.hojin.common.util.HJObjectUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Has only the implicit no-argument constructor, so every field starts null until its setter runs;
 * instances are built empty and filled field by field.
 */
public class KanzLespResponse implements Serializable {

    /**
     * Fixed stream identifier for Java serialization; if it changes, data serialized under the old
     * value fails to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5751893150164158479L;

    /** 資産名(G).E0003 */
    private String sisannam;

    /** 資産種別コード(G).E0003 */
    private String ssnsidcd;

    /** 取得日(G).E0003 */
    private Date syutokdy;

    /** 業者etc(G).E0003 */
    private String gyousya;

    /** 資産摘要1(G).E0003 */
    private String ssnsyo1;

    /** 資産摘要2(G).E0003 */
    private String ssnsyo2;

    /** リース契約№(L).E0013 */
    private String leskykno;

    /** リース開始日(L).E0013 */
    private Date lesstrdy;

    /** リース終了予定日(L).E0013 */
    private Date lesenddy;

    /** リース支払回数(L).E0013 */
    private Integer lesshrno;

    /** 所有権区分(L).E0013 */
    private String syoyukkn;

    /** 採番リース№(L).E0013 */
    private String sailesno;

    /** 資産NO(U).E0003 */
    private String sisanNo;

    /** 資産種類コード(U).E0003 */
    private String ssnsricd;

    /** 部コード(U).E0003 */
    private String sbrdaicd;

    /** 中コード(U).E0003 */
    private String sbrcyucd;

    /** 小コード(U).E0003 */
    private String sbrsyocd;

    /** 取得金額(U).E0003 */
    private BigDecimal syutkyen;

    /** 数量(U).E0003 */
    private BigDecimal suuryou;

    /** 部局コード.E0516 */
    private String busyocd;

    /** キャンパスコード.E0516 */
    private String campuscd;

    /** 建物コード.E0516 */
    private String tatemncd;

    /** 教室コード.E0516 */
    private String kyositcd;

    /** 増加点数.E0487 */
    private BigDecimal tensuu;

    /** 累計金額.E0335 */
    private BigDecimal ruiyen;

    /** 送り先.E0230 */
    private String trhkskcd;

    /** 資産種別名称.K000004 */
    private String shimeiC;

    /** 部名称.K000005 */
    private String sbrdaiR;

    /** 中名称.K000005 */
    private String sbrcyuR;

    /** 小名称.K000005 */
    private String sbrsyoR;

    /**担当者コード.E0429*/
    private String tantsyno;

    /**担当者名.E0429*/
    private String tntnamR;

    /**キャンパス名称.K000002*/
    private String camnamR;

    /**建物名称.K000002*/
    private String tmnnamR;

    /**教室名称.K000002*/
    private String kyonamR;

    public String getSisannam() {
        return sisannam;
    }

    public void setSisannam(String sisannam) {
        this.sisannam = sisannam;
    }

    public String getSsnsidcd() {
        return ssnsidcd;
    }

    public void setSsnsidcd(String ssnsidcd) {
        this.ssnsidcd = ssnsidcd;
    }

    /**
     * Returns the result of HJObjectUtil.getClone on the field rather than the field itself, and
     * the setter does the same on the way in; the lease start and end dates follow the identical
     * pattern.
     */
    public Date getSyutokdy() {
        return HJObjectUtil.getClone(syutokdy);
    }

    public void setSyutokdy(Date syutokdy) {
        this.syutokdy = HJObjectUtil.getClone(syutokdy);
    }

    public String getGyousya() {
        return gyousya;
    }

    public void setGyousya(String gyousya) {
        this.gyousya = gyousya;
    }

    public String getSsnsyo1() {
        return ssnsyo1;
    }

    public void setSsnsyo1(String ssnsyo1) {
        this.ssnsyo1 = ssnsyo1;
    }

    public String getSsnsyo2() {
        return ssnsyo2;
    }

    public void setSsnsyo2(String ssnsyo2) {
        this.ssnsyo2 = ssnsyo2;
    }

    public String getLeskykno() {
        return leskykno;
    }

    public void setLeskykno(String leskykno) {
        this.leskykno = leskykno;
    }

    /**
     * Same getClone wrapping on read and write as the acquisition date accessors.
     */
    public Date getLesstrdy() {
        return HJObjectUtil.getClone(lesstrdy);
    }

    public void setLesstrdy(Date lesstrdy) {
        this.lesstrdy = HJObjectUtil.getClone(lesstrdy);
    }

    public Date getLesenddy() {
        return HJObjectUtil.getClone(lesenddy);
    }

    public void setLesenddy(Date lesenddy) {
        this.lesenddy = HJObjectUtil.getClone(lesenddy);
    }

    /**
     * Returned as stored: unlike the BigDecimal getters, a null payment count is not replaced, so
     * a caller unboxing it to int must handle null itself.
     */
    public Integer getLesshrno() {
        return lesshrno;
    }

    public void setLesshrno(Integer lesshrno) {
        this.lesshrno = lesshrno;
    }

    public String getSyoyukkn() {
        return syoyukkn;
    }

    public void setSyoyukkn(String syoyukkn) {
        this.syoyukkn = syoyukkn;
    }

    public String getSailesno() {
        return sailesno;
    }

    public void setSailesno(String sailesno) {
        this.sailesno = sailesno;
    }

    public String getSisanNo() {
        return sisanNo;
    }

    public void setSisanNo(String sisanNo) {
        this.sisanNo = sisanNo;
    }

    public String getSsnsricd() {
        return ssnsricd;
    }

    public void setSsnsricd(String ssnsricd) {
        this.ssnsricd = ssnsricd;
    }

    public String getSbrdaicd() {
        return sbrdaicd;
    }

    public void setSbrdaicd(String sbrdaicd) {
        this.sbrdaicd = sbrdaicd;
    }

    public String getSbrcyucd() {
        return sbrcyucd;
    }

    public void setSbrcyucd(String sbrcyucd) {
        this.sbrcyucd = sbrcyucd;
    }

    public String getSbrsyocd() {
        return sbrsyocd;
    }

    public void setSbrsyocd(String sbrsyocd) {
        this.sbrsyocd = sbrsyocd;
    }

    /**
     * Returns BigDecimal.ZERO whenever StringUtil.nullToEmpty maps the field to the empty string,
     * and the stored value otherwise. Because the check compares that helper's String result with
     * the empty string, a caller reading ZERO here cannot tell whether that case fired or a zero
     * was actually stored.
     */
    public BigDecimal getSyutkyen() {
        if (StringUtil.nullToEmpty(syutkyen).equals("")) {
            return BigDecimal.ZERO;
        }
        return syutkyen;
    }

    /**
     * Stores the argument as given, null included; the getter above decides what readers see, so
     * the field and the getter's result can differ.
     */
    public void setSyutkyen(BigDecimal syutkyen) {
        this.syutkyen = syutkyen;
    }

    /**
     * Same substitution as getSyutkyen: BigDecimal.ZERO comes back whenever nullToEmpty gives the
     * empty string for the field.
     */
    public BigDecimal getSuuryou() {
        if (StringUtil.nullToEmpty(suuryou).equals("")) {
            return BigDecimal.ZERO;
        }
        return suuryou;
    }

    public void setSuuryou(BigDecimal suuryou) {
        this.suuryou = suuryou;
    }

    public String getBusyocd() {
        return busyocd;
    }

    public void setBusyocd(String busyocd) {
        this.busyocd = busyocd;
    }

    public String getCampuscd() {
        return campuscd;
    }

    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    public String getTatemncd() {
        return tatemncd;
    }

    public void setTatemncd(String tatemncd) {
        this.tatemncd = tatemncd;
    }

    public String getKyositcd() {
        return kyositcd;
    }

    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    /**
     * Third getter with the BigDecimal.ZERO substitution; setTensuu below stores its argument
     * without it.
     */
    public BigDecimal getTensuu() {
        if (StringUtil.nullToEmpty(tensuu).equals("")) {
            return BigDecimal.ZERO;
        }
        return tensuu;
    }

    public void setTensuu(BigDecimal tensuu) {
        this.tensuu = tensuu;
    }

    /**
     * Last of the four defaulting getters; the getters after it all return String, apply no
     * substitution and return null when nothing was set.
     */
    public BigDecimal getRuiyen() {
        if (StringUtil.nullToEmpty(ruiyen).equals("")) {
            return BigDecimal.ZERO;
        }
        return ruiyen;
    }

    public void setRuiyen(BigDecimal ruiyen) {
        this.ruiyen = ruiyen;
    }

    public String getTrhkskcd() {
        return trhkskcd;
    }

    public void setTrhkskcd(String trhkskcd) {
        this.trhkskcd = trhkskcd;
    }

    public String getShimeiC() {
        return shimeiC;
    }

    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    public String getSbrdaiR() {
        return sbrdaiR;
    }

    public void setSbrdaiR(String sbrdaiR) {
        this.sbrdaiR = sbrdaiR;
    }

    public String getSbrcyuR() {
        return sbrcyuR;
    }

    public void setSbrcyuR(String sbrcyuR) {
        this.sbrcyuR = sbrcyuR;
    }

    public String getSbrsyoR() {
        return sbrsyoR;
    }

    public void setSbrsyoR(String sbrsyoR) {
        this.sbrsyoR = sbrsyoR;
    }

    /**
     * Code and name pairs such as this one and tntnamR are independent fields; nothing here keeps
     * a name in step with its code, so whoever fills the bean has to set both.
     */
    public String getTantsyno() {
        return tantsyno;
    }

    public void setTantsyno(String tantsyno) {
        this.tantsyno = tantsyno;
    }

    public String getTntnamR() {
        return tntnamR;
    }

    public void setTntnamR(String tntnamR) {
        this.tntnamR = tntnamR;
    }

    public String getCamnamR() {
        return camnamR;
    }

    public void setCamnamR(String camnamR) {
        this.camnamR = camnamR;
    }

    public String getTmnnamR() {
        return tmnnamR;
    }

    public void setTmnnamR(String tmnnamR) {
        this.tmnnamR = tmnnamR;
    }

    public String getKyonamR() {
        return kyonamR;
    }

    public void setKyonamR(String kyonamR) {
        this.kyonamR = kyonamR;
    }
}
