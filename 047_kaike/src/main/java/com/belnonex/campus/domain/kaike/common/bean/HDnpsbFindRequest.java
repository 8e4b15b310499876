package com.belnonex.campus.domain.kaike.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 非定型伝票操作情報検索条件
 */
public class HDnpsbFindRequest implements Serializable, ParamSettable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 6724184006868753980L;

    /** 会計組織コード */
    private String kaisyocd;

    /** 非定型伝票種別コード */
    private String dnpsbtcd;

    /** 非定型伝票操作機能名 */
    private String dsbkgskn;

    /** システム区分 */
    private String systemkn;

    /** 操作種別区分 */
    private String codsbtkn;

    /** 役割コードリスト */
    private List<String> yakuwacdList;

    /** 機能名 */
    private String kinounam;

    /** 承認申請画面フラグ */
    private boolean uknbtflg;

    /** マーカブル区分の値(選択肢/表示文字/ドロップダウン要素の使用可否) */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();


    /**
     * 会計組織コードを取得する。
     *
     * @return 会計組織コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会計組織コードを設定する。
     *
     * @param kaisyocd 会計組織コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 非定型伝票種別コードを取得する。
     *
     * @return 非定型伝票種別コード
     */
    public String getDnpsbtcd() {
        return dnpsbtcd;
    }

    /**
     * 非定型伝票種別コードを設定する。
     *
     * @param dnpsbtcd 非定型伝票種別コード
     */
    public void setDnpsbtcd(String dnpsbtcd) {
        this.dnpsbtcd = dnpsbtcd;
    }

    /**
     * 非定型伝票操作機能名を取得する。
     *
     * @return 非定型伝票操作機能名
     */
    public String getDsbkgskn() {
        return dsbkgskn;
    }

    /**
     * 非定型伝票操作機能名を設定する。
     *
     * @param dsbkgskn 非定型伝票操作機能名
     */
    public void setDsbkgskn(String dsbkgskn) {
        this.dsbkgskn = dsbkgskn;
    }

    /**
     * システム区分を取得する。
     *
     * @return システム区分
     */
    public String getSystemkn() {
        return systemkn;
    }

    /**
     * システム区分を設定する。
     *
     * @param systemkn システム区分
     */
    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    /**
     * 操作種別区分を取得する。
     *
     * @return 操作種別区分
     */
    public String getCodsbtkn() {
        return codsbtkn;
    }

    /**
     * 操作種別区分を設定する。
     *
     * @param codsbtkn 操作種別区分
     */
    public void setCodsbtkn(String codsbtkn) {
        this.codsbtkn = codsbtkn;
    }

    /**
     * 役割コードリストを取得する。
     *
     * @return 役割コードリスト
     */
    public List<String> getYakuwacdList() {
        return yakuwacdList;
    }

    /**
     * 役割コードリストを設定する。
     *
     * @param yakuwacdList 役割コードリスト
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        // Stores the caller's list as is; null and empty lists are both kept as given. The list
        // must be serializable for this request to serialize.
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * 機能名を取得する。
     *
     * @return 機能名
     */
    public String getKinounam() {
        return kinounam;
    }

    /**
     * 機能名を設定する。
     *
     * @param kinounam 機能名
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    /**
     * 承認申請画面フラグを取得する。
     *
     * @return true：承認申請画面、false：その他
     */
    public boolean isUknbtflg() {
        // This is a primitive boolean, so it defaults to false, and a request that never sets it
        // counts as not coming from the approval-request screen. The is-prefixed getter gives the
        // bean property the name uknbtflg.
        return uknbtflg;
    }

    /**
     * 承認申請画面フラグを設定する。
     *
     * @param uknbtflg true：承認申請画面、false：その他
     */
    public void setUknbtflg(boolean uknbtflg) {
        this.uknbtflg = uknbtflg;
    }

    /**
     * マーカブル区分の値(選択肢/表示文字/ドロップダウン要素の使用可否)を取得する。
     *
     * @return マーカブル区分の値(選択肢/表示文字/ドロップダウン要素の使用可否)
     */
    public Map<String, Map<String, String>> getKubun() {
        // The map is created with the object and has no setter, so it is never null. Callers fill
        // it through this getter, which returns the live map rather than a copy.
        return kubun;
    }

}
