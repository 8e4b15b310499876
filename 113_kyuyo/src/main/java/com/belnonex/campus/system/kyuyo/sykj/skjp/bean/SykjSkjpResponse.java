package com.belnonex.campus.system.kyuyo.sykj.skjp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 各種情報印刷/ＣＳＶ出力リスト情報のDTO
 */
public class SykjSkjpResponse implements Serializable{

    /** serialVersionUID*/
   private static final long serialVersionUID = -1298400060567932544L;

    /** 教職員ＩＤ */
    private Integer kyosyoid;

    /** 決算NO */
    private String kysykNo;

    /** 社員NO */
    private String shimeiC;

    /** 氏名(カナ) */
    private String shimeiK;

    /** 所属コード */
    private String ksetticd;

    /** 控除コード１ */
    private String ksyzkcd1;

    /** 控除コード２ */
    private String ksyzkcd2;

    /** 控除コード３ */
    private String ksyzkcd3;

    /** 控除コード４ */
    private String ksyzkcd4;

    /** 控除コード５ */
    private String ksyzkcd5;

    /** 控除補足内容 */
    private String kszknamc;

    /** 就業コード */
    private String kojsyucd;

    /** 口座タイプ */
    private String kojkaicd;

    /** 口座NO */
    private Integer kuchiNo;

    /** 控除開始月 */
    private Date kojsttdy;

    /** 控除終了月 */
    private Date kojenddy;

    /** 掛目安（月） */
    private Integer keigetug;

    /** 掛目安（6月以内） */
    private Integer kei6kima;

    /** 掛目安（12ヶ月以下） */
    private Integer kei12kim;

    /** 掛目安（3ヶ月以内） */
    private Integer kei3kima;

    /** 控除目安（月） */
    private Integer kojgetug;

    /** 控除目安（6ヶ月以内） */
    private Integer koj6kima;

    /** 控除目安（12ヶ月以下） */
    private Integer koj12kim;

    /** 控除目安（3ヶ月以内） */
    private Integer koj3kima;

    /** 証書番号 */
    private String syokenno;

    /** 情報出力順 */
    private Integer sortNo;

    /**教職員ＩＤ取得。
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        // Returns null when no ID was set. Unboxing the result into an int throws
        // NullPointerException.
        return kyosyoid;
    }

    /**
     * 教職員ＩＤ設定。
     * @param kyosyoid 教職員ＩＤを設定
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * 決算NO取得。
     * @return kysykNo
     */
    public String getKysykNo() {
        // Held as a String, so comparing two values compares characters, not numbers, and "10"
        // sorts before "9".
        return kysykNo;
    }

    /**
     * 決算NO設定。
     * @param kysykNo 決算NOを設定
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    /**
     * 社員NO取得。
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 社員NO設定。
     * @param shimeiC 社員NOを設定
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 氏名(カナ)取得。
     * @return shimeiK
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * 氏名(カナ)設定。
     * @param shimeiK 氏名(カナ)を設定
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * 所属コード取得。
     * @return ksetticd
     */
    public String getKsetticd() {
        return ksetticd;
    }

    /**
     * 所属コード設定。
     * @param ksetticd 所属コードを設定
     */
    public void setKsetticd(String ksetticd) {
        this.ksetticd = ksetticd;
    }

    /**
     * 控除コード１取得。
     * @return ksyzkcd1
     */
    public String getKsyzkcd1() {
        // The five deduction codes are separate fields with no shared check. An unused slot holds
        // whatever was set, null or otherwise.
        return ksyzkcd1;
    }

    /**
     * 控除コード１設定。
     * @param ksyzkcd1 控除コード１を設定
     */
    public void setKsyzkcd1(String ksyzkcd1) {
        this.ksyzkcd1 = ksyzkcd1;
    }

    /**
     * 控除コード２取得。
     * @return ksyzkcd2
     */
    public String getKsyzkcd2() {
        return ksyzkcd2;
    }

    /**
     * 控除コード２設定。
     * @param ksyzkcd2 控除コード２を設定
     */
    public void setKsyzkcd2(String ksyzkcd2) {
        this.ksyzkcd2 = ksyzkcd2;
    }

    /**
     * 控除コード３取得。
     * @return ksyzkcd3
     */
    public String getKsyzkcd3() {
        return ksyzkcd3;
    }

    /**
     * 控除コード３設定。
     * @param ksyzkcd3 控除コード３を設定
     */
    public void setKsyzkcd3(String ksyzkcd3) {
        this.ksyzkcd3 = ksyzkcd3;
    }

    /**
     * 控除コード４取得。
     * @return ksyzkcd4
     */
    public String getKsyzkcd4() {
        return ksyzkcd4;
    }

    /**
     * 控除コード４設定。
     * @param ksyzkcd4 控除コード４を設定
     */
    public void setKsyzkcd4(String ksyzkcd4) {
        this.ksyzkcd4 = ksyzkcd4;
    }

    /**
     * 控除コード５取得。
     * @return ksyzkcd5
     */
    public String getKsyzkcd5() {
        return ksyzkcd5;
    }

    /**
     * 控除コード５設定。
     * @param ksyzkcd5 控除コード５を設定
     */
    public void setKsyzkcd5(String ksyzkcd5) {
        this.ksyzkcd5 = ksyzkcd5;
    }

    /**
     * 控除補足内容取得。
     * @return kszknamc
     */
    public String getKszknamc() {
        return kszknamc;
    }

    /**
     * 控除補足内容設定。
     * @param kszknamc 控除補足内容を設定
     */
    public void setKszknamc(String kszknamc) {
        this.kszknamc = kszknamc;
    }

    /**
     * 就業コード取得。
     * @return kojsyucd
     */
    public String getKojsyucd() {
        return kojsyucd;
    }

    /**
     * 就業コード設定。
     * @param kojsyucd 就業コードを設定
     */
    public void setKojsyucd(String kojsyucd) {
        this.kojsyucd = kojsyucd;
    }

    /**
     * 口座タイプ取得。
     * @return kojkaicd
     */
    public String getKojkaicd() {
        return kojkaicd;
    }

    /**
     * 口座タイプ設定。
     * @param kojkaicd 口座タイプを設定
     */
    public void setKojkaicd(String kojkaicd) {
        this.kojkaicd = kojkaicd;
    }

    /**
     * 口座NO取得。
     * @return kuchiNo
     */
    public Integer getKuchiNo() {
        // Integer rather than int, so an unset account number stays null instead of 0. Callers
        // must check it before arithmetic or unboxing.
        return kuchiNo;
    }

    /**
     * 口座NO設定。
     * @param kuchiNo 口座NOを設定
     */
    public void setKuchiNo(Integer kuchiNo) {
        this.kuchiNo = kuchiNo;
    }

    /**
     * 控除開始月取得。
     * @return kojsttdy
     */
    public Date getKojsttdy() {
        // Returns the stored Date itself, not a copy. Changing it in place alters this response's
        // start month.
        return kojsttdy;
    }

    /**
     * 控除開始月設定。
     * @param kojsttdy 控除開始月を設定
     */
    public void setKojsttdy(Date kojsttdy) {
        // Keeps the caller's Date reference, so later changes to that object show up here too.
        this.kojsttdy = kojsttdy;
    }

    /**
     * 控除終了月取得。
     * @return kojenddy
     */
    public Date getKojenddy() {
        // May be null when no end month was set. Nothing in this class checks that the end is not
        // before the start.
        return kojenddy;
    }

    /**
     * 控除終了月設定。
     * @param kojenddy 控除終了月を設定
     */
    public void setKojenddy(Date kojenddy) {
        // Stores the reference as given, with no copy and no check against kojsttdy.
        this.kojenddy = kojenddy;
    }

    /**
     * 掛目安（月）取得。
     * @return keigetug
     */
    public Integer getKeigetug() {
        // The eight guide amounts, keigetug through koj3kima, are independent Integer fields. None
        // is derived from another in this class, so each must be set separately.
        return keigetug;
    }

    /**
     * 掛目安（月）設定。
     * @param keigetug 掛目安（月）を設定
     */
    public void setKeigetug(Integer keigetug) {
        // Accepts null and any int, including negatives. No range is enforced here.
        this.keigetug = keigetug;
    }

    /**
     * 掛目安（6月以内）取得。
     * @return kei6kima
     */
    public Integer getKei6kima() {
        return kei6kima;
    }

    /**
     * 掛目安（6月以内）設定。
     * @param kei6kima 掛目安（6月以内）を設定
     */
    public void setKei6kima(Integer kei6kima) {
        this.kei6kima = kei6kima;
    }

    /**
     * 掛目安（12ヶ月以下）取得。
     * @return kei12kim
     */
    public Integer getKei12kim() {
        return kei12kim;
    }

    /**
     * 掛目安（12ヶ月以下）設定。
     * @param kei12kim 掛目安（12ヶ月以下）を設定
     */
    public void setKei12kim(Integer kei12kim) {
        this.kei12kim = kei12kim;
    }

    /**
     * 掛目安（3ヶ月以内）取得。
     * @return kei3kima
     */
    public Integer getKei3kima() {
        return kei3kima;
    }

    /**
     * 掛目安（3ヶ月以内）設定。
     * @param kei3kima 掛目安（3ヶ月以内）を設定
     */
    public void setKei3kima(Integer kei3kima) {
        this.kei3kima = kei3kima;
    }

    /**
     * 控除目安（月）取得。
     * @return kojgetug
     */
    public Integer getKojgetug() {
        return kojgetug;
    }

    /**
     * 控除目安（月）設定。
     * @param kojgetug 控除目安（月）を設定
     */
    public void setKojgetug(Integer kojgetug) {
        this.kojgetug = kojgetug;
    }

    /**
     * 控除目安（6ヶ月以内）取得。
     * @return koj6kima
     */
    public Integer getKoj6kima() {
        return koj6kima;
    }

    /**
     * 控除目安（6ヶ月以内）設定。
     * @param koj6kima 控除目安（6ヶ月以内）を設定
     */
    public void setKoj6kima(Integer koj6kima) {
        this.koj6kima = koj6kima;
    }

    /**
     * 控除目安（12ヶ月以下）取得。
     * @return koj12kim
     */
    public Integer getKoj12kim() {
        return koj12kim;
    }

    /**
     * 控除目安（12ヶ月以下）設定。
     * @param koj12kim 控除目安（12ヶ月以下）を設定
     */
    public void setKoj12kim(Integer koj12kim) {
        this.koj12kim = koj12kim;
    }

    /**
     * 控除目安（3ヶ月以内）取得。
     * @return koj3kima
     */
    public Integer getKoj3kima() {
        return koj3kima;
    }

    /**
     * 控除目安（3ヶ月以内）設定。
     * @param koj3kima 控除目安（3ヶ月以内）を設定
     */
    public void setKoj3kima(Integer koj3kima) {
        this.koj3kima = koj3kima;
    }

    /**
     * 証書番号取得。
     * @return syokenno
     */
    public String getSyokenno() {
        // Kept as a String, so the certificate number is returned exactly as set, leading zeros
        // included.
        return syokenno;
    }

    /**
     * 証書番号設定。
     * @param syokenno 証書番号を設定
     */
    public void setSyokenno(String syokenno) {
        this.syokenno = syokenno;
    }

    /**
     * 情報出力順取得。
     * @return sortNo
     */
    public Integer getSortNo() {
        // Null until set. Sorting on this value must handle null, since Integer.compareTo throws
        // NullPointerException on a null argument.
        return sortNo;
    }

    /**
     * 情報出力順設定。
     * @param sortNo 情報出力順を設定
     */
    public void setSortNo(Integer sortNo) {
        // Stores any value, including null. The class does not check that output orders are unique
        // across responses.
        this.sortNo = sortNo;
    }
}
