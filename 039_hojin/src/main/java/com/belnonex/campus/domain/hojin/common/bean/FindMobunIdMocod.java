package com.belnonex.campus.domain.hojin.common.bean;

import java.io.Serializable;

/**
 * 目的分類ID検索用 目的管理コード・目的コードの組
 *
 */
public class FindMobunIdMocod implements Serializable {

    /**
     * シリアルバージョンナンバー
     */
    private static final long serialVersionUID = 2610354915532164127L;

    /** 目的管理コード（MOKKNRCD） */
    private String mokknrcd;

    /** 目的コード（MOKTKICD） */
    private String moktkicd;

    /**
     * コンストラクタ
     */
    public FindMobunIdMocod() {
    }

    /**
     * コンストラクタ
     *
     * @param mokknrcd
     *            目的管理コード
     * @param moktkicd
     *            目的コード
     */
    public FindMobunIdMocod(String mokknrcd, String moktkicd) {
        this.mokknrcd = mokknrcd;
        this.moktkicd = moktkicd;
    }

    /**
     * 目的管理コード（MOKKNRCD）
     *
     * @return 目的管理コード（MOKKNRCD）
     */
    public String getMokknrcd() {
        return mokknrcd;
    }

    /**
     * 目的管理コード（MOKKNRCD）
     *
     * @param mokknrcd
     *            目的管理コード（MOKKNRCD）
     */
    public void setMokknrcd(String mokknrcd) {
        this.mokknrcd = mokknrcd;
    }

    /**
     * 目的コード（MOKTKICD）
     *
     * @return 目的コード（MOKTKICD）
     */
    public String getMoktkicd() {
        return moktkicd;
    }

    /**
     * 目的コード（MOKTKICD）
     *
     * @param moktkicd
     *            目的コード（MOKTKICD）
     */
    public void setMoktkicd(String moktkicd) {
        this.moktkicd = moktkicd;
    }

}
