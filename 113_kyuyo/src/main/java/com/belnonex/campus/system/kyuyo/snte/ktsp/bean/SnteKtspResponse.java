/*
 * One row of 算定通知印字 output. It adds 教採番号 and 学校記号番号 to the JKysykBaseResponse fields, the two
 * columns that SnteKtspRequest.SORT_KYOSAINO sorts by. Both are plain stored strings.
 */
package com.belnonex.campus.system.kyuyo.snte.ktsp.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.io.Serializable;

/**
 * 算定通知印字用のレスポンスオブジェクト。
 *
 */
public class SnteKtspResponse extends JKysykBaseResponse implements Serializable {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 8346976756291244373L;

    /** 教採番号 */
    private String kyosaino;

    /** 学校記号番号 */
    private String gkkigono;

    /**
     * 教採番号を取得する。
     *
     * @return 教採番号
     */
    public String getKyosaino() {
        return kyosaino;
    }

    /**
     * 教採番号を設定する。
     *
     * @param kyosaino 教採番号
     */
    public void setKysaino(String kyosaino) {
        // This setter is named setKysaino while the getter is getKyosaino, the same pairing that
        // SnteKsniResponse uses.
        this.kyosaino = kyosaino;
    }

    /**
     * 学校記号番号を取得する。
     *
     * @return 学校記号番号
     */
    public String getGkkigono() {
        return gkkigono;
    }

    /**
     * 学校記号番号を設定する。
     *
     * @param gkkigono 学校記号番号
     */
    public void setGkkigono(String gkkigono) {
        this.gkkigono = gkkigono;
    }

}
