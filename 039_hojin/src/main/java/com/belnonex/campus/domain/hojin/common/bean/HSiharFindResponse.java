package com.belnonex.campus.domain.hojin.common.bean;

import java.io.Serializable;

/**
 * 支払先検索結果
 *
 */
public class HSiharFindResponse implements Serializable {

    /**
     * シリアルバージョンナンバー
     */
    private static final long serialVersionUID = -3520502079424056095L;

    /** 支払先ID */
    private Integer siharId;

    /** 支払先コード */
    private String siharacd;

    /** 支払先区分 */
    private String siharakn;

    /** 支払先名称 */
    private String shrnamC;

    /** 支払先名称（カナ） */
    private String shrnamK;

    /**
     * 支払先IDを取得します。
     *
     * @return 支払先ID
     */
    public Integer getSiharId() {
        return siharId;
    }

    /**
     * 支払先IDを設定します。
     *
     * @param siharId
     *            支払先ID
     */
    public void setSiharId(Integer siharId) {
        this.siharId = siharId;
    }

    /**
     * 支払先コードを取得します。
     *
     * @return 支払先コード
     */
    public String getSiharacd() {
        return siharacd;
    }

    /**
     * 支払先コードを設定します。
     *
     * @param siharacd
     *            支払先コード
     */
    public void setSiharacd(String siharacd) {
        this.siharacd = siharacd;
    }

    /**
     * 支払先区分を取得します。
     *
     * @return 支払先区分
     */
    public String getSiharakn() {
        return siharakn;
    }

    /**
     * 支払先区分を設定します。
     *
     * @param siharakn
     *            支払先区分
     */
    public void setSiharakn(String siharakn) {
        this.siharakn = siharakn;
    }

    /**
     * 支払先名称を取得します。
     *
     * @return 支払先名称
     */
    public String getShrnamC() {
        return shrnamC;
    }

    /**
     * 支払先名称を設定します。
     *
     * @param shrnamC
     *            支払先名称
     */
    public void setShrnamC(String shrnamC) {
        this.shrnamC = shrnamC;
    }

    /**
     * 支払先名称（カナ）を取得します。
     *
     * @return 支払先名称（カナ）
     */
    public String getShrnamK() {
        return shrnamK;
    }

    /**
     * 支払先名称（カナ）を設定します。
     *
     * @param shrnamK
     *            支払先名称（カナ）
     */
    public void setShrnamK(String shrnamK) {
        this.shrnamK = shrnamK;
    }
}
