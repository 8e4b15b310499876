package com.belnonex.campus.domain.hojin.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 法人運用勘定科目検索リクエスト
 *
 */
public class HUnkmkFindRequest implements Serializable, ParamSettable {

    /**
     * シリアルバージョンナンバー
     */
    private static final long serialVersionUID = -1788759221484868289L;

    /** 会社コード */
    private String kaisyocd;

    /** 運用勘定科目コード */
    private String unkamkcd;

    /** 終了年度 */
    private Integer syurynen;

    /** 内部取引区分 */
    private String naibthkn;

    /** 支払手段区分の配列 */
    private String[] shrsknkns;

    /** 目分類科目区分 */
    private String mbrkmkkn;

    /** 運用勘定科目階層区分 */
    private String ukmkgskn;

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
     * 終了年度を取得します。
     *
     * @return 終了年度
     */
    public Integer getSyurynen() {
        return syurynen;
    }

    /**
     * 終了年度を設定します。
     *
     * @param syurynen
     *            終了年度
     */
    public void setSyurynen(Integer syurynen) {
        this.syurynen = syurynen;
    }

    /**
     * 内部取引区分を取得します。
     *
     * @return 内部取引区分
     */
    public String getNaibthkn() {
        return naibthkn;
    }

    /**
     * 内部取引区分を設定します。
     *
     * @param naibthkn
     *            内部取引区分
     */
    public void setNaibthkn(String naibthkn) {
        this.naibthkn = naibthkn;
    }

    /**
     * 支払手段区分の配列を取得します。
     *
     * @return 支払手段区分の配列
     */
    public String[] getShrsknkns() {
        return shrsknkns;
    }

    /**
     * 支払手段区分の配列を設定します。
     *
     * @param shrsknkns
     *            支払手段区分の配列
     */
    public void setShrsknkns(String[] shrsknkns) {
        this.shrsknkns = shrsknkns;
    }

    /**
     * 目分類科目区分を取得します。
     *
     * @return 目分類科目区分
     */
    public String getMbrkmkkn() {
        return mbrkmkkn;
    }

    /**
     * 目分類科目区分を設定します。
     *
     * @param mbrkmkkn
     *            目分類科目区分
     */
    public void setMbrkmkkn(String mbrkmkkn) {
        this.mbrkmkkn = mbrkmkkn;
    }

    /**
     * 運用勘定科目階層区分を取得します。
     *
     * @return 運用勘定科目階層区分
     */
    public String getUkmkgskn() {
        return ukmkgskn;
    }

    /**
     * 運用勘定科目階層区分を設定します。
     *
     * @param ukmkgskn
     *            運用勘定科目階層区分
     */
    public void setUkmkgskn(String ukmkgskn) {
        this.ukmkgskn = ukmkgskn;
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
