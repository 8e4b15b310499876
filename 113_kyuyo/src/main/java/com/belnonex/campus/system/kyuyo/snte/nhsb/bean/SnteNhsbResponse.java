package com.belnonex.campus.system.kyuyo.snte.nhsb.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 一括処理のResponseBean 
 */
public class SnteNhsbResponse implements Serializable {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 2479340043983354933L;

    /**
     * 個人ID
     */
    private Integer kojinId;

    /**
     * 共通業務コード
     */
    private Integer kyosyoid;

    /**
     * 適用年度
     */
    private Date teksttdy;

    /**
     * 給与契約No
     */
    private Integer keyakNo;

    /**
     * 教職員番号
     */
    private String kysykNo;

    /**
     * 氏名コード
     */
    private String shimeiC;

    /**
     * 氏名Kana
     */
    private String shimeiK;

    /**
     * 算定区分
     */
    private String santeikn;

    /**
     * 算定適用年度
     */
    private Date sansttdy;

    /**
     * 単価適用年度
     */
    private Date teksttdy1;

    /**
     * 丹後級表番号
     */
    private String tantokyu;

    /**
     * 庁訓級表番号
     */
    private String chotokyu;

    /**
     * 長時間級別区分
     */
    private Integer tanhjkyuyog;

    /**
     * 庁訓級別区分
     */
    private Integer chohjkyuyog;

    /**
     * 給与級別
     */
    private Integer kyuyog;

    /**
     * 給与項目適用期間
     */
    private String kykanykn;

    /**
     * 金額
     */
    private BigDecimal bValue;

    /**
     * 件数
     */
    private Long iValue;
    /**
     * 現給 期間短縮 金額
     */
    private Integer k1monkaz;
    /**
     * 現給 期間進呈 金額
     */
    private Integer k3monkaz;
    /**
     * 現給 6ヶ月後
     */
    private Integer k6monkaz;
    /**
     * 新給 期間短縮 金額
     */
    private Integer k1monhka;
    /**
     * 新給 期間進呈 金額
     */
    private Integer k3monhka;
    /**
     * 新給 6ヶ月後
     */
    private Integer k6monhka;
    /**
     * 80%現給 期間短縮 金額
     */
    private Integer y1monkaz;
    /**
     * 80%現給 期間進呈 金額
     */
    private Integer y3monkaz;
    /**
     * 80%現給 6ヶ月後
     */
    private Integer y6monkaz;
    /**
     * 80%新給 期間短縮 金額
     */
    private Integer y1monhka;
    /**
     * 80%新給 期間進呈 金額
     */
    private Integer y3monhka;
    /**
     * 80%新給 6ヶ月後
     */
    private Integer y6monhka;
    /**
     * @return the kojinId
     */
    public Integer getKojinId() {
        // Every field is a boxed number, a String or a Date. An unset value therefore reads as
        // null, never as zero, and callers must null-check before unboxing or doing arithmetic.
        return kojinId;
    }

    /**
     * @param kojinId
     *            the kojinId to set
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * @return the kyosyoid
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * @param kyosyoid
     *            the kyosyoid to set
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * @return the teksttdy
     */
    public Date getTeksttdy() {
        // The Date is stored and returned as the same reference, not a copy. Changing it after
        // setTeksttdy also changes what this bean holds.
        return teksttdy;
    }

    /**
     * @param teksttdy
     *            the teksttdy to set
     */
    public void setTeksttdy(Date teksttdy) {
        this.teksttdy = teksttdy;
    }

    /**
     * @return the keyakNo
     */
    public Integer getKeyakNo() {
        return keyakNo;
    }

    /**
     * @param keyakNo
     *            the keyakNo to set
     */
    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    /**
     * @return the kysykNo
     */
    public String getKysykNo() {
        return kysykNo;
    }

    /**
     * @param kysykNo
     *            the kysykNo to set
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    /**
     * @return the shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * @param shimeiC
     *            the shimeiC to set
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * @return the shimeiK
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * @param shimeiK
     *            the shimeiK to set
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * @return the santeikn
     */
    public String getSanteikn() {
        return santeikn;
    }

    /**
     * @param santeikn
     *            the santeikn to set
     */
    public void setSanteikn(String santeikn) {
        this.santeikn = santeikn;
    }

    /**
     * @return the sansttdy
     */
    public Date getSansttdy() {
        return sansttdy;
    }

    /**
     * @param sansttdy
     *            the sansttdy to set
     */
    public void setSansttdy(Date sansttdy) {
        this.sansttdy = sansttdy;
    }

    /**
     * @return the teksttdy1
     */
    public Date getTeksttdy1() {
        // This is a separate date from teksttdy. Setting one never updates the other.
        return teksttdy1;
    }

    /**
     * @param teksttdy1
     *            the teksttdy1 to set
     */
    public void setTeksttdy1(Date teksttdy1) {
        this.teksttdy1 = teksttdy1;
    }

    /**
     * @return the tantokyu
     */
    public String getTantokyu() {
        return tantokyu;
    }

    /**
     * @param tantokyu
     *            the tantokyu to set
     */
    public void setTantokyu(String tantokyu) {
        this.tantokyu = tantokyu;
    }

    /**
     * @return the chotokyu
     */
    public String getChotokyu() {
        return chotokyu;
    }

    /**
     * @param chotokyu
     *            the chotokyu to set
     */
    public void setChotokyu(String chotokyu) {
        this.chotokyu = chotokyu;
    }

    /**
     * @return the tanhjkyuyog
     */
    public Integer getTanhjkyuyog() {
        return tanhjkyuyog;
    }

    /**
     * @param tanhjkyuyog
     *            the tanhjkyuyog to set
     */
    public void setTanhjkyuyog(Integer tanhjkyuyog) {
        this.tanhjkyuyog = tanhjkyuyog;
    }

    /**
     * @return the chohjkyuyog
     */
    public Integer getChohjkyuyog() {
        return chohjkyuyog;
    }

    /**
     * @param chohjkyuyog
     *            the chohjkyuyog to set
     */
    public void setChohjkyuyog(Integer chohjkyuyog) {
        this.chohjkyuyog = chohjkyuyog;
    }

    /**
     * @return the kyuyog
     */
    public Integer getKyuyog() {
        return kyuyog;
    }

    /**
     * @param kyuyog
     *            the kyuyog to set
     */
    public void setKyuyog(Integer kyuyog) {
        this.kyuyog = kyuyog;
    }

    /**
     * @return the kykanykn
     */
    public String getKykanykn() {
        return kykanykn;
    }

    /**
     * @param kykanykn
     *            the kykanykn to set
     */
    public void setKykanykn(String kykanykn) {
        this.kykanykn = kykanykn;
    }

    /**
     * 金額を取得
     * 
     * @return 金額
     */
    public BigDecimal getBValue() {
        // Null when the bean was built with the count constructor or the no-arg constructor.
        return bValue;
    }

    /**
     * 金額を設定
     * 
     * @param bValue
     *            金額
     */
    public void setBValue(BigDecimal bValue) {
        this.bValue = bValue;
    }

    /**
     * 金額を指定するコンストラクター
     * 
     * @param bValue
     *            金額
     */
    public SnteNhsbResponse(BigDecimal bValue) {
        // Sets only bValue. iValue and every other field stay null.
        this.bValue = bValue;
    }

    /**
     * 件数を指定するコンストラクター
     * 
     * @param lValue
     *            件数
     */
    public SnteNhsbResponse(long lValue) {
        // The primitive long is boxed into iValue, so a bean built this way never has a null
        // count. bValue and all other fields stay null. For example, new SnteNhsbResponse(3L)
        // gives getIValue() == 3 and getBValue() == null. An int argument such as new
        // SnteNhsbResponse(5) also selects this constructor through widening, not the BigDecimal
        // one.
        iValue = lValue;
    }

    /**
     * 件数を取得
     * 
     * @return 件数
     */
    public Long getIValue() {
        // Null when the bean was built with the amount constructor or the no-arg constructor.
        // Unboxing it to long directly then throws NullPointerException.
        return iValue;
    }

    /**
     * 件数を設定
     * 
     * @param iValue
     *            the iValue to set
     */
    public void setIValue(Long iValue) {
        this.iValue = iValue;
    }

    /**
     * コンストラクター
     */
    public SnteNhsbResponse() {
    }

    /**
     * @return the k1monkaz
     */
    public Integer getK1monkaz() {
        // The twelve amount fields are Integer, not int. A value the source did not supply stays
        // null rather than 0, so a sum over them must skip or replace nulls. Adding two large
        // amounts as int can also overflow past 2147483647.
        return k1monkaz;
    }

    /**
     * @param k1monkaz
     *            the k1monkaz to set
     */
    public void setK1monkaz(Integer k1monkaz) {
        this.k1monkaz = k1monkaz;
    }

    /**
     * @return the k3monkaz
     */
    public Integer getK3monkaz() {
        return k3monkaz;
    }

    /**
     * @param k3monkaz
     *            the k3monkaz to set
     */
    public void setK3monkaz(Integer k3monkaz) {
        this.k3monkaz = k3monkaz;
    }

    /**
     * @return the k6monkaz
     */
    public Integer getK6monkaz() {
        return k6monkaz;
    }

    /**
     * @param k6monkaz
     *            the k6monkaz to set
     */
    public void setK6monkaz(Integer k6monkaz) {
        this.k6monkaz = k6monkaz;
    }

    /**
     * @return the k1monhka
     */
    public Integer getK1monhka() {
        return k1monhka;
    }

    /**
     * @param k1monhka
     *            the k1monhka to set
     */
    public void setK1monhka(Integer k1monhka) {
        this.k1monhka = k1monhka;
    }

    /**
     * @return the k3monhka
     */
    public Integer getK3monhka() {
        return k3monhka;
    }

    /**
     * @param k3monhka
     *            the k3monhka to set
     */
    public void setK3monhka(Integer k3monhka) {
        this.k3monhka = k3monhka;
    }

    /**
     * @return the k6monhka
     */
    public Integer getK6monhka() {
        return k6monhka;
    }

    /**
     * @param k6monhka
     *            the k6monhka to set
     */
    public void setK6monhka(Integer k6monhka) {
        this.k6monhka = k6monhka;
    }

    /**
     * @return the y1monkaz
     */
    public Integer getY1monkaz() {
        // The y-prefixed fields match the k-prefixed ones. Per their field comments they hold the
        // 80% figures. This bean does no scaling and stores exactly what it is given.
        return y1monkaz;
    }

    /**
     * @param y1monkaz
     *            the y1monkaz to set
     */
    public void setY1monkaz(Integer y1monkaz) {
        this.y1monkaz = y1monkaz;
    }

    /**
     * @return the y3monkaz
     */
    public Integer getY3monkaz() {
        return y3monkaz;
    }

    /**
     * @param y3monkaz
     *            the y3monkaz to set
     */
    public void setY3monkaz(Integer y3monkaz) {
        this.y3monkaz = y3monkaz;
    }

    /**
     * @return the y6monkaz
     */
    public Integer getY6monkaz() {
        return y6monkaz;
    }

    /**
     * @param y6monkaz
     *            the y6monkaz to set
     */
    public void setY6monkaz(Integer y6monkaz) {
        this.y6monkaz = y6monkaz;
    }

    /**
     * @return the y1monhka
     */
    public Integer getY1monhka() {
        return y1monhka;
    }

    /**
     * @param y1monhka
     *            the y1monhka to set
     */
    public void setY1monhka(Integer y1monhka) {
        this.y1monhka = y1monhka;
    }

    /**
     * @return the y3monhka
     */
    public Integer getY3monhka() {
        return y3monhka;
    }

    /**
     * @param y3monhka
     *            the y3monhka to set
     */
    public void setY3monhka(Integer y3monhka) {
        this.y3monhka = y3monhka;
    }

    /**
     * @return the y6monhka
     */
    public Integer getY6monhka() {
        return y6monhka;
    }

    /**
     * @param y6monhka
     *            the y6monhka to set
     */
    public void setY6monhka(Integer y6monhka) {
        this.y6monhka = y6monhka;
    }

}
