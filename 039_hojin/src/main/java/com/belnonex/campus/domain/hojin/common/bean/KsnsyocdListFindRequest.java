/*
 * Carries a company code, a fiscal year and a list of statement kinds as search conditions,
 * together with the kubun map that ParamSettable exposes. The map is created empty with each
 * instance. The other three fields stay null until their setters run, so a caller has to treat
 * null as "condition not given".
 */
package com.belnonex.campus.domain.hojin.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 決算書科目一覧検索リクエスト
 *
 */
public class KsnsyocdListFindRequest implements Serializable, ParamSettable {

    /**
     * シリアルバージョンナンバー
     */
    private static final long serialVersionUID = 2464806978986101096L;

    /** 会社コード */
    private String kaisyocd;

    /** 会計年度 */
    private Integer kaikenen;

    /** 決算書区分リスト */
    private List<String> ksnsyoknList;

    /** 区分情報 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * 会社コードを取得します。
     *
     * @return 会社コード
     */
    public String getKaisyocd() {
        // Returns null if setKaisyocd was never called.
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
        // Accepts null, since the field is an Integer rather than an int.
        this.kaikenen = kaikenen;
    }

    /**
     * 決算書区分リストを取得します。
     *
     * @return 決算書区分リスト
     */
    public List<String> getKsnsyoknList() {
        // Returns the same list reference the setter received, or null if none was set.
        return ksnsyoknList;
    }

    /**
     * 決算書区分リストを設定します。
     *
     * @param ksnsyoknList
     *            決算書区分リスト
     */
    public void setKsnsyoknList(List<String> ksnsyoknList) {
        // Keeps the caller's list without copying, so later changes the caller makes to that list
        // also change this request.
        this.ksnsyoknList = ksnsyoknList;
    }

    /**
     * 区分情報を取得します。
     *
     * @return 区分情報
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        // Never null, because the field is initialized where it is declared and has no setter.
        return kubun;
    }
}
