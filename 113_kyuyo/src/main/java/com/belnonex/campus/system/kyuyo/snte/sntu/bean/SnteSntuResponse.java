package com.belnonex.campus.system.kyuyo.snte.sntu.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <pre>
 * DAOレスポンスBean 社会保険算定登録一括
 * </pre> 
 */
public class SnteSntuResponse implements Serializable {

    /** SerialVersionUID */
    private static final long serialVersionUID = 2479340043983354933L;

    /** 個人ID */
    private Integer kojinId;

    /** 出力先組織ID */
    private Integer kyosyoid;

    /** 削除時刻 */
    private Date teksttdy;

    /** 計算結果格納用 */
    private Integer keyakNo;

    /** 個人番号 */
    private String kysykNo;

    /** 氏名C */
    private String shimeiC;

    /** 氏名K */
    private String shimeiK;

    /** J_SANTEI SANTEI_KN 算定区分 */
    private String santeikn;

    /** J_SANTEI STTDY 開始日 */
    private Date sansttdy;

    /** J_SANTEI 前月支給月数 */
    private Integer sikisoh1;

    /** J_SANTEI 前々月支給月数 */
    private Integer sikisoh2;

    /** J_SANTEI 前々々月支給月数 */
    private Integer sikisoh3;

    /** J_SANTEI TANJI_FLG 短時間フラグ */
    private String tanjiflg;

    /** J_SANTEI TEKSTTDY 作成日 */
    private Date teksttdy1;

    /** J_SANTEI TANTOKYU 短時間給与 */
    private String tantokyu;

    /** J_SANTEI CHOTOKYU 長時間給与 */
    private String chotokyu;

    /** J_SANTEI TANHJKYUYOG 短時間基準給与 */
    private Integer tanhjkyuyog;

    /** J_SANTEI CHOHJKYUYOG 長時間基準給与 */
    private Integer chohjkyuyog;

    /** J_SANTEI KYUYOG 給与額 */
    private Integer kyuyog;

    /** 給与係数番号 */
    private String kykanykn;

    /** B_VALUE */
    private BigDecimal bValue;

    /** I_VALUE */
    private Long iValue;

    /** 1ヶ月前勤務日数（勤） */
    private Integer k1monkaz;

    /** 3ヶ月前勤務日数（勤） */
    private Integer k3monkaz;

    /** 6ヶ月前勤務日数（勤） */
    private Integer k6monkaz;

    /** 1ヶ月支給月数（勤） */
    private Integer k1monhka;

    /** 3ヶ月支給月数（勤） */
    private Integer k3monhka;

    /** 6ヶ月支給月数（勤） */
    private Integer k6monhka;

    /** 1ヶ月前勤務日数（休） */
    private Integer y1monkaz;

    /** 3ヶ月前勤務日数（休） */
    private Integer y3monkaz;

    /** 6ヶ月前勤務日数（休） */
    private Integer y6monkaz;

    /** 1ヶ月支給月数（休） */
    private Integer y1monhka;

    /** 3ヶ月支給月数（休） */
    private Integer y3monhka;

    /** 6ヶ月支給月数（休） */
    private Integer y6monhka;

    /**
     * コンストラクタです。
     */
    public SnteSntuResponse(BigDecimal bValue) {
        // Only bValue is filled here; iValue and every other field stay null until set.
        this.bValue = bValue;
    }

    /**
     * コンストラクタです。
     */
    public SnteSntuResponse(long lValue) {
        // The argument is boxed, so iValue is never null after this constructor, while bValue
        // stays null; new SnteSntuResponse(1200L) gives getIValue() 1200 and getBValue() null.
        this.iValue = lValue;
    }

    /**
     * コンストラクタです。
     */
    public SnteSntuResponse() {
    }

    /**
     * 個人IDを返します。
     * @return kojinId 個人ID
     */
    public Integer getKojinId() {
        // Null until set; unboxing into int throws NullPointerException, so check before
        // arithmetic or lookups.
        return kojinId;
    }

    /**
     * 個人IDをセットします。
     * @param kojinId 個人ID
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * 出力先組織IDを返します。
     * @return kyosyoid 出力先組織ID
     */
    public Integer getKyosyoid() {
        // Null until set, like the other Integer ids here.
        return kyosyoid;
    }

    /**
     * 出力先組織IDをセットします。
     * @param kyosyoid 出力先組織ID
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * 削除時刻を返します。
     * @return teksttdy 削除時刻
     */
    public Date getTeksttdy() {
        // Returns the bean's own Date, not a copy; calling setTime on the result changes this
        // bean.
        return teksttdy;
    }

    /**
     * 削除時刻をセットします。
     * @param teksttdy 削除時刻
     */
    public void setTeksttdy(Date teksttdy) {
        // Stores the caller's Date by reference, so later changes to that object show up here.
        this.teksttdy = teksttdy;
    }

    /**
     * 計算結果格納用を返します。
     * @return keyakNo 計算結果格納用
     */
    public Integer getKeyakNo() {
        return keyakNo;
    }

    /**
     * 計算結果格納用をセットします。
     * @param keyakNo 計算結果格納用
     */
    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    /**
     * 個人番号を返します。
     * @return kysykNo 個人番号
     */
    public String getKysykNo() {
        return kysykNo;
    }

    /**
     * 個人番号をセットします。
     * @param kysykNo 個人番号
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    /**
     * 氏名Cを返します。
     * @return shimeiC 氏名C
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 氏名Cをセットします。
     * @param shimeiC 氏名C
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 氏名Kを返します。
     * @return shimeiK 氏名K
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * 氏名Kをセットします。
     * @param shimeiK 氏名K
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * 算定区分 を返します。
     * @return santeikn 算定区分 
     */
    public String getSanteikn() {
        // Compare with equals, not ==, since the value is a String that may also be null.
        return santeikn;
    }

    /**
     * 算定区分 をセットします。
     * @param santeikn 算定区分 
     */
    public void setSanteikn(String santeikn) {
        this.santeikn = santeikn;
    }

    /**
     * 開始日を返します。
     * @return sansttdy 開始日
     */
    public Date getSansttdy() {
        // Same shared-Date rule as teksttdy: the returned object is the stored one.
        return sansttdy;
    }

    /**
     * 開始日をセットします。
     * @param sansttdy 開始日
     */
    public void setSansttdy(Date sansttdy) {
        this.sansttdy = sansttdy;
    }

    /**
     * 前月支給月数を返します。
     * @return sikisoh1 前月支給月数
     */
    public Integer getSikisoh1() {
        // Each of the three month counts is set on its own, so any may be null while the others
        // hold values.
        return sikisoh1;
    }

    /**
     * 前月支給月数をセットします。
     * @param sikisoh1 前月支給月数
     */
    public void setSikisoh1(Integer sikisoh1) {
        this.sikisoh1 = sikisoh1;
    }

    /**
     * 前々月支給月数を返します。
     * @return sikisoh2 前々月支給月数
     */
    public Integer getSikisoh2() {
        return sikisoh2;
    }

    /**
     * 前々月支給月数をセットします。
     * @param sikisoh2 前々月支給月数
     */
    public void setSikisoh2(Integer sikisoh2) {
        this.sikisoh2 = sikisoh2;
    }

    /**
     * 前々々月支給月数を返します。
     * @return sikisoh3 前々々月支給月数
     */
    public Integer getSikisoh3() {
        return sikisoh3;
    }

    /**
     * 前々々月支給月数をセットします。
     * @param sikisoh3 前々々月支給月数
     */
    public void setSikisoh3(Integer sikisoh3) {
        this.sikisoh3 = sikisoh3;
    }

    /**
     * 短時間フラグを返します。
     * @return tanjiflg 短時間フラグ
     */
    public String getTanjiflg() {
        // The flag is text; test it with a constant-first equals so a null flag gives false
        // instead of throwing.
        return tanjiflg;
    }

    /**
     * 短時間フラグをセットします。
     * @param tanjiflg 短時間フラグ
     */
    public void setTanjiflg(String tanjiflg) {
        this.tanjiflg = tanjiflg;
    }

    /**
     * 作成日を返します。
     * @return teksttdy1 作成日
     */
    public Date getTeksttdy1() {
        // Returned without copying; mutating it changes the stored creation date.
        return teksttdy1;
    }

    /**
     * 作成日をセットします。
     * @param teksttdy1 作成日
     */
    public void setTeksttdy1(Date teksttdy1) {
        this.teksttdy1 = teksttdy1;
    }

    /**
     * 短時間給与を返します。
     * @return tantokyu 短時間給与
     */
    public String getTantokyu() {
        // Held as text; convert before adding it to an amount, and converting null or blank text
        // throws NumberFormatException.
        return tantokyu;
    }

    /**
     * 短時間給与をセットします。
     * @param tantokyu 短時間給与
     */
    public void setTantokyu(String tantokyu) {
        this.tantokyu = tantokyu;
    }

    /**
     * 長時間給与を返します。
     * @return chotokyu 長時間給与
     */
    public String getChotokyu() {
        // Same text form as tantokyu, with the same parsing rule.
        return chotokyu;
    }

    /**
     * 長時間給与をセットします。
     * @param chotokyu 長時間給与
     */
    public void setChotokyu(String chotokyu) {
        this.chotokyu = chotokyu;
    }

    /**
     * 短時間基準給与を返します。
     * @return tanhjkyuyog 短時間基準給与
     */
    public Integer getTanhjkyuyog() {
        // Integer, unlike the text tantokyu; may be null, so guard before unboxing.
        return tanhjkyuyog;
    }

    /**
     * 短時間基準給与をセットします。
     * @param tanhjkyuyog 短時間基準給与
     */
    public void setTanhjkyuyog(Integer tanhjkyuyog) {
        this.tanhjkyuyog = tanhjkyuyog;
    }

    /**
     * 長時間基準給与を返します。
     * @return chohjkyuyog 長時間基準給与
     */
    public Integer getChohjkyuyog() {
        return chohjkyuyog;
    }

    /**
     * 長時間基準給与をセットします。
     * @param chohjkyuyog 長時間基準給与
     */
    public void setChohjkyuyog(Integer chohjkyuyog) {
        this.chohjkyuyog = chohjkyuyog;
    }

    /**
     * 給与額を返します。
     * @return kyuyog 給与額
     */
    public Integer getKyuyog() {
        // Null until set; adding it to an int unboxes it and throws on null.
        return kyuyog;
    }

    /**
     * 給与額をセットします。
     * @param kyuyog 給与額
     */
    public void setKyuyog(Integer kyuyog) {
        this.kyuyog = kyuyog;
    }

    /**
     * 給与係数番号を返します。
     * @return kykanykn 給与係数番号
     */
    public String getKykanykn() {
        return kykanykn;
    }

    /**
     * 給与係数番号をセットします。
     * @param kykanykn 給与係数番号
     */
    public void setKykanykn(String kykanykn) {
        this.kykanykn = kykanykn;
    }

    /**
     * B_VALUEを返します。
     * @return bValue B_VALUE
     */
    public BigDecimal getBValue() {
        // BigDecimal is immutable, so the shared reference can't be altered through it; it is null
        // after the long constructor unless setBValue is called.
        return bValue;
    }

    /**
     * B_VALUEをセットします。
     * @param bValue B_VALUE
     */
    public void setBValue(BigDecimal bValue) {
        // Accepts null, which makes getBValue return null again even after the BigDecimal
        // constructor.
        this.bValue = bValue;
    }

    /**
     * I_VALUEを返します。
     * @return iValue I_VALUE
     */
    public Long getIValue() {
        // Null unless set or filled by the long constructor; getting a primitive from it throws on
        // null.
        return iValue;
    }

    /**
     * I_VALUEをセットします。
     * @param iValue I_VALUE
     */
    public void setIValue(Long iValue) {
        // Passing null clears a value set by the long constructor.
        this.iValue = iValue;
    }

    /**
     * 1ヶ月前勤務日数（勤）を返します。
     * @return k1monkaz 1ヶ月前勤務日数（勤）
     */
    public Integer getK1monkaz() {
        // The (勤) and (休) sets are separate fields; filling the k-prefixed ones leaves the
        // y-prefixed ones null.
        return k1monkaz;
    }

    /**
     * 1ヶ月前勤務日数（勤）をセットします。
     * @param k1monkaz 1ヶ月前勤務日数（勤）
     */
    public void setK1monkaz(Integer k1monkaz) {
        this.k1monkaz = k1monkaz;
    }

    /**
     * 3ヶ月前勤務日数（勤）を返します。
     * @return k3monkaz 3ヶ月前勤務日数（勤）
     */
    public Integer getK3monkaz() {
        return k3monkaz;
    }

    /**
     * 3ヶ月前勤務日数（勤）をセットします。
     * @param k3monkaz 3ヶ月前勤務日数（勤）
     */
    public void setK3monkaz(Integer k3monkaz) {
        this.k3monkaz = k3monkaz;
    }

    /**
     * 6ヶ月前勤務日数（勤）を返します。
     * @return k6monkaz 6ヶ月前勤務日数（勤）
     */
    public Integer getK6monkaz() {
        return k6monkaz;
    }

    /**
     * 6ヶ月前勤務日数（勤）をセットします。
     * @param k6monkaz 6ヶ月前勤務日数（勤）
     */
    public void setK6monkaz(Integer k6monkaz) {
        this.k6monkaz = k6monkaz;
    }

    /**
     * 1ヶ月支給月数（勤）を返します。
     * @return k1monhka 1ヶ月支給月数（勤）
     */
    public Integer getK1monhka() {
        return k1monhka;
    }

    /**
     * 1ヶ月支給月数（勤）をセットします。
     * @param k1monhka 1ヶ月支給月数（勤）
     */
    public void setK1monhka(Integer k1monhka) {
        this.k1monhka = k1monhka;
    }

    /**
     * 3ヶ月支給月数（勤）を返します。
     * @return k3monhka 3ヶ月支給月数（勤）
     */
    public Integer getK3monhka() {
        return k3monhka;
    }

    /**
     * 3ヶ月支給月数（勤）をセットします。
     * @param k3monhka 3ヶ月支給月数（勤）
     */
    public void setK3monhka(Integer k3monhka) {
        this.k3monhka = k3monhka;
    }

    /**
     * 6ヶ月支給月数（勤）を返します。
     * @return k6monhka 6ヶ月支給月数（勤）
     */
    public Integer getK6monhka() {
        return k6monhka;
    }

    /**
     * 6ヶ月支給月数（勤）をセットします。
     * @param k6monhka 6ヶ月支給月数（勤）
     */
    public void setK6monhka(Integer k6monhka) {
        this.k6monhka = k6monhka;
    }

    /**
     * 1ヶ月前勤務日数（休）を返します。
     * @return y1monkaz 1ヶ月前勤務日数（休）
     */
    public Integer getY1monkaz() {
        // Same null rule as the k-prefixed fields: check before unboxing.
        return y1monkaz;
    }

    /**
     * 1ヶ月前勤務日数（休）をセットします。
     * @param y1monkaz 1ヶ月前勤務日数（休）
     */
    public void setY1monkaz(Integer y1monkaz) {
        this.y1monkaz = y1monkaz;
    }

    /**
     * 3ヶ月前勤務日数（休）を返します。
     * @return y3monkaz 3ヶ月前勤務日数（休）
     */
    public Integer getY3monkaz() {
        return y3monkaz;
    }

    /**
     * 3ヶ月前勤務日数（休）をセットします。
     * @param y3monkaz 3ヶ月前勤務日数（休）
     */
    public void setY3monkaz(Integer y3monkaz) {
        this.y3monkaz = y3monkaz;
    }

    /**
     * 6ヶ月前勤務日数（休）を返します。
     * @return y6monkaz 6ヶ月前勤務日数（休）
     */
    public Integer getY6monkaz() {
        return y6monkaz;
    }

    /**
     * 6ヶ月前勤務日数（休）をセットします。
     * @param y6monkaz 6ヶ月前勤務日数（休）
     */
    public void setY6monkaz(Integer y6monkaz) {
        this.y6monkaz = y6monkaz;
    }

    /**
     * 1ヶ月支給月数（休）を返します。
     * @return y1monhka 1ヶ月支給月数（休）
     */
    public Integer getY1monhka() {
        return y1monhka;
    }

    /**
     * 1ヶ月支給月数（休）をセットします。
     * @param y1monhka 1ヶ月支給月数（休）
     */
    public void setY1monhka(Integer y1monhka) {
        this.y1monhka = y1monhka;
    }

    /**
     * 3ヶ月支給月数（休）を返します。
     * @return y3monhka 3ヶ月支給月数（休）
     */
    public Integer getY3monhka() {
        return y3monhka;
    }

    /**
     * 3ヶ月支給月数（休）をセットします。
     * @param y3monhka 3ヶ月支給月数（休）
     */
    public void setY3monhka(Integer y3monhka) {
        this.y3monhka = y3monhka;
    }

    /**
     * 6ヶ月支給月数（休）を返します。
     * @return y6monhka 6ヶ月支給月数（休）
     */
    public Integer getY6monhka() {
        return y6monhka;
    }

    /**
     * 6ヶ月支給月数（休）をセットします。
     * @param y6monhka 6ヶ月支給月数（休）
     */
    public void setY6monhka(Integer y6monhka) {
        this.y6monhka = y6monhka;
    }

}
