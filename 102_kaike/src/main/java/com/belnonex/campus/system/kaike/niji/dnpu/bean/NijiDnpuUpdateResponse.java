package com.belnonex.campus.system.kaike.niji.dnpu.bean;

import com.belnonex.campus.domain.entity.HDenpy;

import java.io.Serializable;

/**
 * [概要]<br>
 * 伝票更新 更新結果レスポンス
 */
public class NijiDnpuUpdateResponse implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** 処理結果 */
    private boolean success;
    /** 伝票 */
    private HDenpy hdenpy;

    /**
     * 処理結果を取得する。
     *
     * @return 処理結果
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * 処理結果を設定する。
     *
     * @param success 処理結果
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * 伝票を取得する。
     *
     * @return 伝票
     */
    public HDenpy getHDenpy() {
        return hdenpy;
    }

    /**
     * 伝票を設定する。
     *
     * @param hdenpy 伝票
     */
    public void setHDenpy(HDenpy hdenpy) {
        this.hdenpy = hdenpy;
    }
}
