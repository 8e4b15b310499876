package com.belnonex.campus.domain.hojin.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 法人部門検索リクエスト
 *
 */
public class HBumonFindRequest implements Serializable, ParamSettable, Pagable {

    /**
     * シリアルバージョンナンバー
     */
    private static final long serialVersionUID = 2363011007819409912L;

    /** 会社コード */
    private String kaisyocd;

    /** 会計年度 */
    private Integer kaikenen;

    /** 会計年度（From） */
    private Integer kaikenenFrom;

    /** 会計年度（To） */
    private Integer kaikenenTo;

    /** 部門コード */
    private String bumoncd;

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

    /** 取得開始位置 */
    private Integer firstResult;

    /** 最大取得件数 */
    private Integer maxResults;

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
     * 会計年度を取得します。
     *
     * @return 会計年度
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 会計年度を設定します。
     *
     * @param kaikenen
     *            会計年度
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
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
     * 部門コードを取得します。
     *
     * @return 部門コード
     */
    public String getBumoncd() {
        return bumoncd;
    }

    /**
     * 部門コードを設定します。
     *
     * @param bumoncd
     *            部門コード
     */
    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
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
     * 取得開始位置を取得します。
     *
     * @return 取得開始位置
     */
    @Override
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * 取得開始位置を設定します。
     *
     * @param firstResult
     *            取得開始位置
     */
    @Override
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * 最大取得件数を取得します。
     *
     * @return 最大取得件数
     */
    @Override
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 最大取得件数を設定します。
     *
     * @param maxResults
     *            最大取得件数
     */
    @Override
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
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
