package com.belnonex.campus.domain.hojin.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 振替先目的分類ID検索リクエスト
 *
 */
public class FindSakiMobunIdRequest implements Serializable, ParamSettable {

    /**
     * シリアルバージョンナンバー
     */
    private static final long serialVersionUID = 3677674876038523805L;

    /** 会社コード */
    private String kaisyocd;

    /** 予算体系コード */
    private String ysntkecd;

    /** 会計年度 */
    private Integer kaikenen;

    /** 目的分類ID */
    private Long mobunId;

    /** 運用勘定科目コード */
    private String unkamkcd;

    /** 部門コード */
    private String bumoncd;

    /** 目的分類テーブル名 */
    private String mobunTable;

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
     * 予算体系コードを取得します。
     *
     * @return 予算体系コード
     */
    public String getYsntkecd() {
        return ysntkecd;
    }

    /**
     * 予算体系コードを設定します。
     *
     * @param ysntkecd
     *            予算体系コード
     */
    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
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
     * 目的分類IDを取得します。
     *
     * @return 目的分類ID
     */
    public Long getMobunId() {
        return mobunId;
    }

    /**
     * 目的分類IDを設定します。
     *
     * @param mobunId
     *            目的分類ID
     */
    public void setMobunId(Long mobunId) {
        this.mobunId = mobunId;
    }

    /**
     * 運用勘定科目コードを取得します。
     *
     * @return 運用勘定科目コード
     */
    public String getUnkamkcd() {
        return unkamkcd;
    }

    /**
     * 運用勘定科目コードを設定します。
     *
     * @param unkamkcd
     *            運用勘定科目コード
     */
    public void setUnkamkcd(String unkamkcd) {
        this.unkamkcd = unkamkcd;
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
     * 目的分類テーブル名を取得します。
     *
     * @return 目的分類テーブル名
     */
    public String getMobunTable() {
        return mobunTable;
    }

    /**
     * 目的分類テーブル名を設定します。
     *
     * @param mobunTable
     *            目的分類テーブル名
     */
    public void setMobunTable(String mobunTable) {
        this.mobunTable = mobunTable;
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
