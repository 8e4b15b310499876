/*
 * Carries the conditions for a role-authority search: a code kind, a code and a list of role
 * codes, each stored and read through plain accessors. It also owns a nested map of division
 * values, created empty with the object, which it exposes through getKubun as its part of the
 * ParamSettable contract.
 */
package com.belnonex.campus.domain.hojin.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 業務役割権限検索リクエスト
 *
 */
public class FindHYwkgnRequest implements Serializable, ParamSettable {

    /**
     * シリアルバージョンナンバー
     */
    private static final long serialVersionUID = 2188149049312413148L;

    /** コード種別区分 */
    private String codsbtkn;

    /** コード */
    private String codeCd;

    /** 役割コードリスト */
    private List<String> yakuwacdList;

    /** 区分情報 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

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
     * コードを取得します。
     *
     * @return コード
     */
    public String getCodeCd() {
        return codeCd;
    }

    /**
     * コードを設定します。
     *
     * @param codeCd
     *            コード
     */
    public void setCodeCd(String codeCd) {
        this.codeCd = codeCd;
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
        // Keeps the caller's list reference as given; the list is not copied and null is accepted.
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * 区分情報を取得します。
     *
     * @return 区分情報
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        // Hands out the map created with the object rather than a copy, and no method here
        // replaces it, so callers fill or read it through this reference and their changes stay
        // visible in this request.
        return kubun;
    }
}
