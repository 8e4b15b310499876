package com.belnonex.campus.system.kyuyo.snte.ktsp.bean;

import com.belnonex.campus.domain.Setti;

import java.io.Serializable;

/**
 * 算定通知印字用の代表校検索レスポンスオブジェクト。
 *
 */
public class SnteKtspDaihyokouResponse implements Serializable {

	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = 7149176662301788787L;

    /** 代表校コード */
    private String daihyoSetticd;

    /** 学校名 */
    private String kounamC;

    /** 代表校設置 */
    private Setti setti;

    /** 代表校個人 */
    private String daihyoKojinId;

    /**
     * 代表校コードを取得する。
     *
     * @return 代表校コード
     */
    public String getDaihyoSetticd() {
        return daihyoSetticd;
    }

    /**
     * 代表校コードを設定する。
     *
     * @param daihyoSetticd 代表校コード
     */
    public void setDaihyoSetticd(String daihyoSetticd) {
        this.daihyoSetticd = daihyoSetticd;
    }

    /**
     * 学校名を取得する。
     *
     * @return 学校名
     */
    public String getKounamC() {
        return kounamC;
    }

    /**
     * 学校名を設定する。
     *
     * @param kounamC 学校名
     */
    public void setKounamC(String kounamC) {
        this.kounamC = kounamC;
    }

    /**
     * 代表校設置を取得する。
     *
     * @return 代表校設置
     */
    public Setti getSetti() {
        return setti;
    }

    /**
     * 代表校設置を設定する。
     *
     * @param setti 代表校設置
     */
    public void setSetti(Setti setti) {
        // Holds the given Setti reference as is; it is null until set.
        this.setti = setti;
    }

    /**
     * 代表者個人idを取得する。
     *
     * @return 代表校個人
     */
   public String getDaihyoKojinId() {
        // Held as a String, unlike the Integer kojinId in SnteKtspJyusyRequest and
        // SnteKtspJyusyResponse, so callers convert it when passing it between them.
        return daihyoKojinId;
    }

    /**
     * 代表校個人を設定する。
     *
     * @param daihyoKojinId 代表校個人
     */
    public void setDaihyoKojinId(String daihyoKojinId) {
        this.daihyoKojinId = daihyoKojinId;
    }

}
