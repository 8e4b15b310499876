/*
 * Carries one result row of the calculation-target listing, adding the two member numbers and a
 * JKystk record to the fields of JKysykBaseResponse. SnteSntpDAO returns a list of these.
 */
package com.belnonex.campus.system.kyuyo.snte.sntp.bean;

import com.belnonex.campus.domain.JKystk;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.io.Serializable;

/**
 * 算定対象者全般情報Response。
 *
 */
public class SnteSntpResponse
        extends
            JKysykBaseResponse
        implements
            Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 340213099379686871L;

    /** 共済者番号 */
    private String kyosaino;

    /** 共済組合員番号 */
    private String gkkigono;

    /** 給与_勤務月基本給等データ */
    private JKystk jkystk;

    /**
     * 共済者番号を取得する。
     *
     * @return 共済者番号
     */
    public String getKyosaino() {
        // Paired with gkkigono, these are the columns of SORT_KYOSAINO.
        return kyosaino;
    }

    /**
     * 共済者番号に設定する。
     *
     * @param kyosaino
     *            共済者番号
     */
    public void setKyosaino(String kyosaino) {
        this.kyosaino = kyosaino;
    }

    /**
     * 共済組合員番号を取得する。
     *
     * @return 共済組合員番号
     */
    public String getGkkigono() {
        return gkkigono;
    }

    /**
     * 共済組合員番号に設定する。
     *
     * @param gkkigono
     *            共済組合員番号
     */
    public void setGkkigono(String gkkigono) {
        this.gkkigono = gkkigono;
    }
    /**
     * 給与_勤務月基本給等データを取得する。
     *
     * @return 給与_勤務月基本給等データ
     */
    public JKystk getJkystk() {
        return jkystk;
    }

    /**
     *  給与_勤務月基本給等データに設定する。
     *
     * @param jkystk
     *            給与_勤務月基本給等データ
     */
    public void setJkystk(JKystk jkystk) {
        // Stores the given JKystk reference unchanged; null is accepted.
        this.jkystk = jkystk;
    }

}
