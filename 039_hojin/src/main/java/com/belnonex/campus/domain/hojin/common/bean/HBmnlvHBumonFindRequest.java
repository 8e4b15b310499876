package com.belnonex.campus.domain.hojin.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 部門レベル・法人部門検索リクエスト
 *
 */
public class HBmnlvHBumonFindRequest implements Serializable, ParamSettable {

    /**
     * シリアルバージョンナンバー
     */
    private static final long serialVersionUID = -3117904332084966047L;

    /** 会社コード */
    private String kaisyocd;

    /** 会計年度（From） */
    private Integer kaikenenFrom;

    /** 会計年度（To） */
    private Integer kaikenenTo;

    /** 部門階層区分 */
    private String bmnkgskn;

    /** システム区分 */
    private String systemkn;

    /** コード種別区分 */
    private String codsbtkn;

    /** 役割コードリスト */
    private List<String> yakuwacdList;

    /** 機能名 */
    private String kinounam;

    /** 区分情報 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * 会社コードを取得します。
     *
     * @return 会社コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会社コードを設定します。
     *
     * @param kaisyocd
     *            会社コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 会計年度（From）を取得します。
     *
     * @return 会計年度（From）
     */
    public Integer getKaikenenFrom() {
        return kaikenenFrom;
    }

    /**
     * 会計年度（From）を設定します。
     *
     * @param kaikenenFrom
     *            会計年度（From）
     */
    public void setKaikenenFrom(Integer kaikenenFrom) {
        this.kaikenenFrom = kaikenenFrom;
    }

    /**
     * 会計年度（To）を取得します。
     *
     * @return 会計年度（To）
     */
    public Integer getKaikenenTo() {
        return kaikenenTo;
    }

    /**
     * 会計年度（To）を設定します。
     *
     * @param kaikenenTo
     *            会計年度（To）
     */
    public void setKaikenenTo(Integer kaikenenTo) {
        this.kaikenenTo = kaikenenTo;
    }

    /**
     * 部門階層区分を取得します。
     *
     * @return 部門階層区分
     */
    public String getBmnkgskn() {
        return bmnkgskn;
    }

    /**
     * 部門階層区分を設定します。
     *
     * @param bmnkgskn
     *            部門階層区分
     */
    public void setBmnkgskn(String bmnkgskn) {
        this.bmnkgskn = bmnkgskn;
    }

    /**
     * システム区分を取得します。
     *
     * @return システム区分
     */
    public String getSystemkn() {
        return systemkn;
    }

    /**
     * システム区分を設定します。
     *
     * @param systemkn
     *            システム区分
     */
    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    /**
     * コード種別区分を取得します。
     *
     * @return コード種別区分
     */
    public String getCodsbtkn() {
        return codsbtkn;
    }

    /**
     * コード種別区分を設定します。
     *
     * @param codsbtkn
     *            コード種別区分
     */
    public void setCodsbtkn(String codsbtkn) {
        this.codsbtkn = codsbtkn;
    }

    /**
     * 役割コードリストを取得します。
     *
     * @return 役割コードリスト
     */
    public List<String> getYakuwacdList() {
        return yakuwacdList;
    }

    /**
     * 役割コードリストを設定します。
     *
     * @param yakuwacdList
     *            役割コードリスト
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * 機能名を取得します。
     *
     * @return 機能名
     */
    public String getKinounam() {
        return kinounam;
    }

    /**
     * 機能名を設定します。
     *
     * @param kinounam
     *            機能名
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    /**
     * 区分情報を取得します。
     *
     * @return 区分情報
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }
}
