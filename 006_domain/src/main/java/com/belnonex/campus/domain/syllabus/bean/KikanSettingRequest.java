/*
 * Carries the values of one update request as a plain mutable bean: a key made of risyunen and
 * semekikn, form numbers, several pairs of Date bounds, flag strings, counts and two target lists.
 * Every getter returns the field as stored and every setter assigns its argument unchanged, so
 * nothing is validated, defaulted or copied here and any null reaches the reader. Date and List
 * values are shared by reference, so a caller that edits a Date or a list after setting it also
 * changes this request. The object is Serializable, which succeeds only if the list instances and
 * their elements are serializable too.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 期間設定_更新リクエストDTO
 */
public class KikanSettingRequest implements Serializable {

    /**
     * Fixed stream version id; changing it makes previously serialized instances of this class
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 9155372832924664811L;

    /**
     * Held as Integer while KougiBean keeps risyunen as a String, so matching against targetKougi
     * needs a conversion: 123 here matches a bean whose getRisyunen is "123", or whose
     * getIntRisyunen returns 123.
     */
    private Integer risyunen;

    private String semekikn;

    private String formnum;

    /**
     * torokuF and torokuT are stored independently, like the other F/T and Fr/To date pairs below;
     * either end may be null, and this class never compares the two ends.
     */
    private Date torokuF;

    private Date torokuT;

    private Date kokaiF;

    private Date kokaiT;

    private String applyKn;

    /**
     * Integer rather than int, so the value can be null as well as 0; unboxing a null from
     * getJikannum or getYosyunum into an int throws NullPointerException.
     */
    private Integer jikannum;

    private String yosyuKn;

    private Integer yosyunum;

    private String bbsKn;

    private String hyokaKn;

    private Date hyokaF;

    private Date hyokaT;

    private String hyofmnum;

    private Date hkokaiF;

    private Date hkokaiT;

    private String hyokainKn;

    /**
     * Null until set; the getter hands back the same list, so callers must check for null, and any
     * change they make to the list is seen by this request.
     */
    private List<KougiBean> targetKougi;

    private Date ohiptFr;

    private Date ohiptTo;

    private Date isiptFr;

    private Date isiptTo;

    private String istgtFl;

    private String cyofmnum;

    private List<KyosyBean> targetKyosy;

    /* - -----------------------------------------------
     * アクセッサ・ミューテーター
     */
    public String getApplyKn() {
        return applyKn;
    }

    public void setApplyKn(String applyKn) {
        this.applyKn = applyKn;
    }

    public String getBbsKn() {
        return bbsKn;
    }

    public void setBbsKn(String bbsKn) {
        this.bbsKn = bbsKn;
    }

    public String getCyofmnum() {
        return cyofmnum;
    }

    public void setCyofmnum(String cyofmnum) {
        this.cyofmnum = cyofmnum;
    }

    public String getFormnum() {
        return formnum;
    }

    public void setFormnum(String formnum) {
        this.formnum = formnum;
    }

    public Date getHkokaiF() {
        return hkokaiF;
    }

    public void setHkokaiF(Date hkokaiF) {
        this.hkokaiF = hkokaiF;
    }

    public Date getHkokaiT() {
        return hkokaiT;
    }

    public void setHkokaiT(Date hkokaiT) {
        this.hkokaiT = hkokaiT;
    }

    public String getHyofmnum() {
        return hyofmnum;
    }

    public void setHyofmnum(String hyofmnum) {
        this.hyofmnum = hyofmnum;
    }

    public Date getHyokaF() {
        return hyokaF;
    }

    public void setHyokaF(Date hyokaF) {
        this.hyokaF = hyokaF;
    }

    public String getHyokainKn() {
        return hyokainKn;
    }

    public void setHyokainKn(String hyokainKn) {
        this.hyokainKn = hyokainKn;
    }

    public String getHyokaKn() {
        return hyokaKn;
    }

    public void setHyokaKn(String hyokaKn) {
        this.hyokaKn = hyokaKn;
    }

    public Date getHyokaT() {
        return hyokaT;
    }

    public void setHyokaT(Date hyokaT) {
        this.hyokaT = hyokaT;
    }

    public Date getIsiptFr() {
        return isiptFr;
    }

    public void setIsiptFr(Date isiptFr) {
        this.isiptFr = isiptFr;
    }

    public Date getIsiptTo() {
        return isiptTo;
    }

    public void setIsiptTo(Date isiptTo) {
        this.isiptTo = isiptTo;
    }

    public String getIstgtFl() {
        return istgtFl;
    }

    public void setIstgtFl(String istgtFl) {
        this.istgtFl = istgtFl;
    }

    public Date getKokaiF() {
        return kokaiF;
    }

    public void setKokaiF(Date kokaiF) {
        this.kokaiF = kokaiF;
    }

    public Date getKokaiT() {
        return kokaiT;
    }

    public void setKokaiT(Date kokaiT) {
        this.kokaiT = kokaiT;
    }

    public Date getOhiptFr() {
        return ohiptFr;
    }

    public void setOhiptFr(Date ohiptFr) {
        this.ohiptFr = ohiptFr;
    }

    public Date getOhiptTo() {
        return ohiptTo;
    }

    public void setOhiptTo(Date ohiptTo) {
        this.ohiptTo = ohiptTo;
    }

    public Integer getRisyunen() {
        return risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getSemekikn() {
        return semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    public Date getTorokuF() {
        return torokuF;
    }

    public void setTorokuF(Date torokuF) {
        this.torokuF = torokuF;
    }

    public Date getTorokuT() {
        return torokuT;
    }

    public void setTorokuT(Date torokuT) {
        this.torokuT = torokuT;
    }

    public String getYosyuKn() {
        return yosyuKn;
    }

    public void setYosyuKn(String yosyuKn) {
        this.yosyuKn = yosyuKn;
    }

    public Integer getYosyunum() {
        return yosyunum;
    }

    public void setYosyunum(Integer yosyunum) {
        this.yosyunum = yosyunum;
    }

    public Integer getJikannum() {
        return jikannum;
    }

    public void setJikannum(Integer jikannum) {
        this.jikannum = jikannum;
    }

    public List<KougiBean> getTargetKougi() {
        return targetKougi;
    }

    public void setTargetKougi(List<KougiBean> targetKougi) {
        this.targetKougi = targetKougi;
    }

    public List<KyosyBean> getTargetKyosy() {
        return targetKyosy;
    }

    public void setTargetKyosy(List<KyosyBean> targetKyosy) {
        this.targetKyosy = targetKyosy;
    }

}
