/*
 * Response bean that carries everything in SSyukt plus one extra string, kignamC, held with a
 * plain getter and setter. Because it extends SSyukt, it can be passed wherever an SSyukt is
 * expected, including the panels' mappingFromResponse.
 */
package com.belnonex.campus.system.syusy.syus.katu.bean;

import com.belnonex.campus.domain.SSyukt;

/**
 * ｼｭｳｼｮｸｶﾂﾄﾞｳｶﾝﾘ レスポンスBean
 */
public class SyusKatuResponse extends SSyukt {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 257148665866826765L;

    /**
     * 企業正式名Cを保持するフィールド
     */
    private String kignamC;

    /**
     * kignamCを取得する。<br />
     *
     * @return kignamC
     */
    public String getKignamC() {
        return kignamC;
    }

    /**
     * kignamCを設定する。<br />
     *
     * @param kignamC
     *            設定する kignamC
     */
    public void setKignamC(String kignamC) {
        this.kignamC = kignamC;
    }
}
