package com.belnonex.campus.domain.hojin.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 法人予算単位検索リクエスト
 *
 */
public class HYsntkFindRequest implements Serializable, ParamSettable {

    /**
     * シリアルバージョンナンバー
     */
    private static final long serialVersionUID = 4384555203215441141L;

    /** 会社コード */
    private String kaisyocd;

    /** 予算体系コード */
    private String ysntkecd;

    /** 予算所属コード */
    private String ysnsyocd;

    /** 会計年度 */
    private Integer kaikenen;

    /** 目的分類区分 */
    private String mokbunkn;

    /** 予算体系階層区分 */
    private String ytkkgskn;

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
     * 予算所属コードを取得します。
     *
     * @return 予算所属コード
     */
    public String getYsnsyocd() {
        return ysnsyocd;
    }

    /**
     * 予算所属コードを設定します。
     *
     * @param ysnsyocd
     *            予算所属コード
     */
    public void setYsnsyocd(String ysnsyocd) {
        this.ysnsyocd = ysnsyocd;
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
     * 目的分類区分を取得します。
     *
     * @return 目的分類区分
     */
    public String getMokbunkn() {
        return mokbunkn;
    }

    /**
     * 目的分類区分を設定します。
     *
     * @param mokbunkn
     *            目的分類区分
     */
    public void setMokbunkn(String mokbunkn) {
        this.mokbunkn = mokbunkn;
    }

    /**
     * 予算体系階層区分を取得します。
     *
     * @return 予算体系階層区分
     */
    public String getYtkkgskn() {
        return ytkkgskn;
    }

    /**
     * 予算体系階層区分を設定します。
     *
     * @param ytkkgskn
     *            予算体系階層区分
     */
    public void setYtkkgskn(String ytkkgskn) {
        this.ytkkgskn = ytkkgskn;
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
