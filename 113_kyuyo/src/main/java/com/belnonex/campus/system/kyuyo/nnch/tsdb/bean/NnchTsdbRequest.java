package com.belnonex.campus.system.kyuyo.nnch.tsdb.bean;

import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.math.BigDecimal;

/**
 * 源泉徴収票提出データ作成ダウンロードのリクエストデータクラス
 */
public class NnchTsdbRequest extends PrintKyuyoRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = 3477078971659879318L;

    /** 対象年 */
    private String taisyonen;

    /** 整理番号1 */
    private BigDecimal seirino1;

    /** 整理番号2 */
    private BigDecimal seirino2;

    /**
     * 対象年を取得します。
     * @return 対象年
     */
    public String getTaisyonen() {
        return taisyonen;
    }

    /**
     * 対象年を設定します。
     * @param taisyonen 対象年
     */
    public void setTaisyonen(String taisyonen) {
        this.taisyonen = taisyonen;
    }

    /**
     * 整理番号1を取得します。
     * @return 整理番号1
     */
    public BigDecimal getSeirino1() {
        return seirino1;
    }

    /**
     * 整理番号1を設定します。
     * @param seirino1 整理番号1
     */
    public void setSeirino1(BigDecimal seirino1) {
        this.seirino1 = seirino1;
    }

    /**
     * 整理番号2を取得します。
     * @return 整理番号2
     */
    public BigDecimal getSeirino2() {
        return seirino2;
    }

    /**
     * 整理番号2を設定します。
     * @param seirino2 整理番号2
     */
    public void setSeirino2(BigDecimal seirino2) {
        this.seirino2 = seirino2;
    }
}
