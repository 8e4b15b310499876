package com.belnonex.campus.system.nyusi.common.help.sedf.bean;

import java.io.Serializable;

/**
 * 入試設定情報（バッチ用）の写です。
 *
 */
public class HelpSedfResponse implements Serializable{

    /**
     * 必須
     */
    private static final long serialVersionUID = 5506745157878325677L;

    /**
     * 入試設定コード
     */
    private String nyusedcd;
    /**
     * 正式名称
     */
    private String sednamR;
    /**
     * 名称カナ
     */
    private String sednamK;

    /**
     * 入試設定コード を取得する。
     * @return 入試設定コード
     */
    public String getNyusedcd() {
        // Returns the stored reference as it is, so this is null until setNyusedcd has been
        // called.
        return nyusedcd;
    }
    /**
     * 入試設定コード を設定する。
     * @param NYUSEDCD 入試設定コード
     */
    public void setNyusedcd(String NYUSEDCD) {
        // The value is stored as given, with no trimming and no null check.
        this.nyusedcd = NYUSEDCD;
    }
    /**
     * 正式名称 を取得する。
     * @return 正式名称
     */
    public String getSednamR() {
        return sednamR;
    }
    /**
     * 正式名称 を設定する。
     * @param SEDNAM_R 正式名称
     */
    public void setSednamR(String SEDNAM_R) {
        this.sednamR = SEDNAM_R;
    }
    /**
     * 名称カナ を取得する。
     * @return 名称カナ
     */
    public String getSednamK() {
        return sednamK;
    }
    /**
     * 名称カナ を設定する。
     * @param SEDNAM_K 名称カナ
     */
    public void setSednamK(String SEDNAM_K) {
        this.sednamK = SEDNAM_K;
    }

}
