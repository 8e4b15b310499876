/*
 * Serializable request bean carrying three string values, a list of strings and a two-level string
 * map. It is the argument that HojnJyutDAO.findJyusyucdList takes.
 */
package com.belnonex.campus.system.hojin.hojn.jyut.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HojnJyutJyusyuRequest implements Serializable, ParamSettable{

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 704368876904159096L;

    /** 対象年度 */
    private String taisyokn;

    /** コード種別 */
    private String codsbtkn;

    /** 機能対象 */
    private String kinounam;

    /** 厚生単位コードリスト */
    private List<String> yakuwacdList;

    /** 区分 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String,String>>();

    /**
     * @return 対象年度
     */
    public String getTaisyokn() {
        return taisyokn;
    }

    /**
     * @param taisyokn
     *            対象年度
     */
    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    /**
     * @return コード種別
     */
    public String getCodsbtkn() {
        return codsbtkn;
    }

    /**
     * @param codsbtkn
     *            コード種別
     */
    public void setCodsbtkn(String codsbtkn) {
        this.codsbtkn = codsbtkn;
    }

    /**
     * @return 機能対象
     */
    public String getKinounam() {
        return kinounam;
    }

    /**
     * @param kinounam
     *            機能対象
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    /**
     * @return 厚生単位コードリスト
     */
    public List<String> getYakuwacdList() {
        // Null until setYakuwacdList is called, since the field has no default value.
        return yakuwacdList;
    }

    /**
     * @param yakuwacdList
     *            厚生単位コードリスト
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        // Keeps the caller's list reference, so later changes to that list show through this
        // request.
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * @return 区分
     */
    public Map<String, Map<String, String>> getKubun() {
        // Returns the live map. The field starts as an empty HashMap and has no setter, so callers
        // fill it in place through this getter.
        return kubun;
    }

}
