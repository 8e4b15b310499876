package com.belnonex.campus.system.kaike.zbsk.hzmu.bean;

import com.belnonex.campus.domain.kaike.common.bean.FindBmnlvlListRequest;

import java.io.Serializable;

/**
 * 開示設定・簿記初期残高設定画面情報を取得時、データ転送のリクエストクラス。
 */
public class ZbskHzmuRequest extends FindBmnlvlListRequest implements Serializable {

    /**
     * Besides the four codes below, this carries what FindBmnlvlListRequest declares. The base
     * info panel reads getKaisyocd and getKaikenen through those inherited getters, not these
     * fields.
     */
    private static final long serialVersionUID = -2078286276261498851L;

    /** 大学コード */
    private String kaitnicd;

    /** 学校コード */
    private String gakkoucd;

    /** 学部コード */
    private String uwkbm1cd;

    /** 学科コード */
    private String uwkbm2cd;

    /**  @return 大学コード戻します */
    public String getKaitnicd() {
        return kaitnicd;
    }

    /**
     * @param kaitnicd
     *            大学コード を設定します。
     */
    public void setKaitnicd(String kaitnicd) {
        this.kaitnicd = kaitnicd;
    }

    /** @return 学校コード を戻します */
    public String getGakkoucd() {
        return gakkoucd;
    }

    /**
     * @param gakkoucd
     *            学校コード を設定します。
     */
    public void setGakkoucd(String gakkoucd) {
        this.gakkoucd = gakkoucd;
    }

    /** @return 学部コード を戻します */
    public String getUwkbm1cd() {
        return uwkbm1cd;
    }

    /**
     * @param uwkbm1cd
     *            学部コード を設定します。
     */
    public void setUwkbm1cd(String uwkbm1cd) {
        this.uwkbm1cd = uwkbm1cd;
    }

    /** @return 学科コード を戻します */
    public String getUwkbm2cd() {
        return uwkbm2cd;
    }

    /**
     * @param uwkbm2cd
     *            学科コード を設定します。
     */
    public void setUwkbm2cd(String uwkbm2cd) {
        this.uwkbm2cd = uwkbm2cd;
    }

}
