package com.belnonex.campus.system.kaike.niji.dnpu.bean;

import com.belnonex.campus.domain.entity.HDenpy;

import java.io.Serializable;

/**
 * [概要]<br>
 * 伝票更新 更新リクエスト
 */
public class NijiDnpuUpdateRequest implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** 伝票摘要 */
    private String dnptekyo;
    /** 伝票 */
    private HDenpy hdenpy;
    /** 更新前伝票 */
    private HDenpy hdenpyBefore;

    /**
     * 伝票摘要を取得する。
     *
     * @return 伝票摘要
     */
    public String getDnptekyo() {
        return dnptekyo;
    }

    /**
     * 伝票摘要を設定する。
     *
     * @param dnptekyo 伝票摘要
     */
    public void setDnptekyo(String dnptekyo) {
        this.dnptekyo = dnptekyo;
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
    public void setHdenpy(HDenpy hdenpy) {
        this.hdenpy = hdenpy;
    }

    /**
     * 更新前伝票を取得する。
     *
     * @return 更新前伝票
     */
    public HDenpy getHdenpyBefore() {
        return hdenpyBefore;
    }

    /**
     * 更新前伝票を設定する。
     *
     * @param hdenpyBefore 更新前伝票
     */
    public void setHdenpyBefore(HDenpy hdenpyBefore) {
        this.hdenpyBefore = hdenpyBefore;
    }
}
