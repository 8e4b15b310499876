package com.belnonex.campus.system.sylbs.slbs.kgdd.bean;

import com.belnonex.campus.domain.syllabus.bean.CrclmszkBean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 出力オプション指定Bean。
 */
public class SlbsKgddOptionBean implements Serializable {

    // ---- 定数フィールド ----

    private static final long serialVersionUID = 1903849707508931036L;

    // ---- Beanフィールド ----
    private String formnum;
    /**
     * The form number and name are kept as separate strings, and nothing here keeps them in step.
     */
    private String formname;

    private String kogiwrky; // 講義分類
    private String kogiwrkyKn; // 講義分類名称
    /**
     * Each FROM/TO date pair is stored as given. Nothing here checks that FROM precedes TO or that
     * either is set, so a null end leaves that side unset.
     */
    private Date torokuF; // 登録日FROM
    private Date torokuT; // 登録日TO
    private Date kokaiF; // 講義公開日FROM
    private Date kokaiT; // 講義公開日TO

    private String yosyuKn;
    /**
     * Boxed Integer, so it may be null; check before unboxing to int.
     */
    private Integer yosyunum;
    private String bbsKn;

    // 評価項目フィールド
    private String hyofmnum;
    private String hyokaKn;
    private String hyokainKn;
    private Date hyokaF; // 評価実施日FROM
    private Date hyokaT; // 評価実施日TO

    // 評価項目公開日
    private Date hkokaiF;
    private Date hkokaiT;

    // 要覧・カリ束ね
    private String crclmszkType;
    /**
     * This list must itself be serializable, along with its elements, or serializing this bean
     * fails at run time.
     */
    private List<CrclmszkBean> crclmszks;

    // ---- Getterメソッド，Setterメソッド ----
    /**
     * @return bbsKn
     */
    public String getBbsKn() {
        return bbsKn;
    }

    /**
     * @param bbsKn
     *            設定する bbsKn
     */
    public void setBbsKn(String bbsKn) {
        this.bbsKn = bbsKn;
    }

    /**
     * @return formname
     */
    public String getFormname() {
        return formname;
    }

    /**
     * @param formname
     *            設定する formname
     */
    public void setFormname(String formname) {
        this.formname = formname;
    }

    /**
     * @return formnum
     */
    public String getFormnum() {
        return formnum;
    }

    /**
     * @param formnum
     *            設定する formnum
     */
    public void setFormnum(String formnum) {
        this.formnum = formnum;
    }

    /**
     * @return 評価項目公開日from
     */
    public Date getHkokaiF() {
        return hkokaiF;
    }

    /**
     * @param hkokaiF
     *            設定する hkokaiF
     */
    public void setHkokaiF(Date hkokaiF) {
        this.hkokaiF = hkokaiF;
    }

    /**
     * @return 評価項目公開日to
     */
    public Date getHkokaiT() {
        return hkokaiT;
    }

    /**
     * @param hkokaiT
     *            設定する hkokaiT
     */
    public void setHkokaiT(Date hkokaiT) {
        this.hkokaiT = hkokaiT;
    }

    /**
     * @return hyofmnum
     */
    public String getHyofmnum() {
        return hyofmnum;
    }

    /**
     * @param hyofmnum
     *            設定する hyofmnum
     */
    public void setHyofmnum(String hyofmnum) {
        this.hyofmnum = hyofmnum;
    }

    /**
     * @return hyokaF
     */
    public Date getHyokaF() {
        return hyokaF;
    }

    /**
     * @param hyokaF
     *            設定する hyokaF
     */
    public void setHyokaF(Date hyokaF) {
        this.hyokaF = hyokaF;
    }

    /**
     * @return hyokainKn
     */
    public String getHyokainKn() {
        return hyokainKn;
    }

    /**
     * @param hyokainKn
     *            設定する hyokainKn
     */
    public void setHyokainKn(String hyokainKn) {
        this.hyokainKn = hyokainKn;
    }

    /**
     * @return hyokaKn
     */
    public String getHyokaKn() {
        return hyokaKn;
    }

    /**
     * @param hyokaKn
     *            設定する hyokaKn
     */
    public void setHyokaKn(String hyokaKn) {
        this.hyokaKn = hyokaKn;
    }

    /**
     * @return hyokaT
     */
    public Date getHyokaT() {
        return hyokaT;
    }

    /**
     * @param hyokaT
     *            設定する hyokaT
     */
    public void setHyokaT(Date hyokaT) {
        this.hyokaT = hyokaT;
    }

    /**
     * @return kogiwrky
     */
    public String getKogiwrky() {
        return kogiwrky;
    }

    /**
     * @param kogiwrky
     *            設定する kogiwrky
     */
    public void setKogiwrky(String kogiwrky) {
        this.kogiwrky = kogiwrky;
    }

    /**
     * @return 講義分類名称
     */
    public String getKogiwrkyKn() {
        return kogiwrkyKn;
    }

    /**
     * @param kogiwrkyKn
     *            設定する 講義分類名称
     */
    public void setKogiwrkyKn(String kogiwrkyKn) {
        this.kogiwrkyKn = kogiwrkyKn;
    }

    /**
     * @return kokaiF
     */
    public Date getKokaiF() {
        return kokaiF;
    }

    /**
     * @param kokaiF
     *            設定する kokaiF
     */
    public void setKokaiF(Date kokaiF) {
        this.kokaiF = kokaiF;
    }

    /**
     * @return kokaiT
     */
    public Date getKokaiT() {
        return kokaiT;
    }

    /**
     * @param kokaiT
     *            設定する kokaiT
     */
    public void setKokaiT(Date kokaiT) {
        this.kokaiT = kokaiT;
    }

    /**
     * @return torokuF
     */
    public Date getTorokuF() {
        // Date is mutable and this getter returns the stored instance, so a caller changing it
        // changes this bean's range too.
        return torokuF;
    }

    /**
     * @param torokuF
     *            設定する torokuF
     */
    public void setTorokuF(Date torokuF) {
        // The caller's Date is kept without a copy; later changes to that object show up here.
        this.torokuF = torokuF;
    }

    /**
     * @return torokuT
     */
    public Date getTorokuT() {
        return torokuT;
    }

    /**
     * @param torokuT
     *            設定する torokuT
     */
    public void setTorokuT(Date torokuT) {
        this.torokuT = torokuT;
    }

    /**
     * @return yosyuKn
     */
    public String getYosyuKn() {
        return yosyuKn;
    }

    /**
     * @param yosyuKn
     *            設定する yosyuKn
     */
    public void setYosyuKn(String yosyuKn) {
        this.yosyuKn = yosyuKn;
    }

    /**
     * @return yosyunum
     */
    public Integer getYosyunum() {
        return yosyunum;
    }

    /**
     * @param yosyunum
     *            設定する yosyunum
     */
    public void setYosyunum(Integer yosyunum) {
        this.yosyunum = yosyunum;
    }

    /**
     * @return the crclmszks
     */
    public List<CrclmszkBean> getCrclmszks() {
        // Returns the stored list itself, so adding or removing entries through it edits this
        // bean.
        return crclmszks;
    }

    /**
     * @param crclmszks
     *            the crclmszks to set
     */
    public void setCrclmszks(List<CrclmszkBean> crclmszks) {
        this.crclmszks = crclmszks;
    }

    /**
     * @return crclmszkType
     */
    public String getCrclmszkType() {
        return crclmszkType;
    }

    /**
     * @param crclmszkType
     *            設定する crclmszkType
     */
    public void setCrclmszkType(String crclmszkType) {
        this.crclmszkType = crclmszkType;
    }

}
