package com.belnonex.campus.system.kaike.kkmg.jsku.bean;

import com.belnonex.campus.domain.entity.HJisek;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * [概要]<br>
 * 実績更新 実績情報レスポンス
 */
public class KkmgJskuJisekResponse implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** 借方実績 */
    private HJisek kariHJisek;
    /** 貸方実績 */
    private HJisek kasiHJisek;
    /** 発生額 */
    private BigDecimal hasseiyen;
    /** 対象区分 */
    private String taisykkn;
    /** 残高計算区分 */
    private String zanksnkn;
    /** 運用科目コード */
    private String unkamkcd;
    /** 運用科目名称 */
    private String ukanamC;

    /**
     * 借方実績を取得する。
     *
     * @return 借方実績
     */
    public HJisek getKariHJisek() {
        return kariHJisek;
    }

    /**
     * 借方実績を設定する。
     *
     * @param kariHJisek 借方実績
     */
    public void setKariHJisek(HJisek kariHJisek) {
        this.kariHJisek = kariHJisek;
    }

    /**
     * 貸方実績を取得する。
     *
     * @return 貸方実績
     */
    public HJisek getKasiHJisek() {
        return kasiHJisek;
    }

    /**
     * 貸方実績を設定する。
     *
     * @param kasiHJisek 貸方実績
     */
    public void setKasiHJisek(HJisek kasiHJisek) {
        this.kasiHJisek = kasiHJisek;
    }

    /**
     * 発生額を取得する。
     *
     * @return 発生額
     */
    public BigDecimal getHasseiyen() {
        return hasseiyen;
    }

    /**
     * 発生額を設定する。
     *
     * @param hasseiyen 発生額
     */
    public void setHasseiyen(BigDecimal hasseiyen) {
        this.hasseiyen = hasseiyen;
    }

    /**
     * 対象区分を取得する。
     *
     * @return 対象区分
     */
    public String getTaisykkn() {
        return taisykkn;
    }

    /**
     * 対象区分を設定する。
     *
     * @param taisykkn 対象区分
     */
    public void setTaisykkn(String taisykkn) {
        this.taisykkn = taisykkn;
    }

    /**
     * 残高計算区分を取得する。
     *
     * @return 残高計算区分
     */
    public String getZanksnkn() {
        return zanksnkn;
    }

    /**
     * 残高計算区分を設定する。
     *
     * @param zanksnkn 残高計算区分
     */
    public void setZanksnkn(String zanksnkn) {
        this.zanksnkn = zanksnkn;
    }

    /**
     * 運用科目コードを取得する。
     *
     * @return 運用科目コード
     */
    public String getUnkamkcd() {
        return unkamkcd;
    }

    /**
     * 運用科目コードを設定する。
     *
     * @param unkamkcd 運用科目コード
     */
    public void setUnkamkcd(String unkamkcd) {
        this.unkamkcd = unkamkcd;
    }

    /**
     * 運用科目名称を取得する。
     *
     * @return 運用科目名称
     */
    public String getUkanamC() {
        return ukanamC;
    }

    /**
     * 運用科目名称を設定する。
     *
     * @param ukanamC 運用科目名称
     */
    public void setUkanamC(String ukanamC) {
        this.ukanamC = ukanamC;
    }
}
