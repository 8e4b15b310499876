package com.belnonex.campus.domain.hojin.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * コード取得(コードリスト)用リクエストクラス
 *
 */
public class FindCodeByHYwkgnRequest implements Serializable, ParamSettable {

    /** SerialVersionUID */
    private static final long serialVersionUID = -1945261767870064991L;

    /** コード区分 */
    private String codeKn;

    /** コード発行区分 */
    private String kgnstkn;

    /** コード種別 */
    private String codsbtkn;

    /** 役割コードリスト */
    private List<String> yakuwacdList;

    /** 機能名称 */
    private String kinounam;


    /** 区分情報 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * @return CODE_KN
     */
    public String getCodeKn() {
        return codeKn;
    }

    /**
     * @param codeKn セットする codeKn
     */
    public void setCodeKn(String codeKn) {
        this.codeKn = codeKn;
    }

    /**
     * @return 発行区分
     */
    public String getKgnstkn() {
        return kgnstkn;
    }

    /**
     * @param kgnstkn セットする kgnstkn
     */
    public void setKgnstkn(String kgnstkn) {
        this.kgnstkn = kgnstkn;
    }

    /**
     * @return コード種別
     */
    public String getCodsbtkn() {
        return codsbtkn;
    }

    /**
     * @param codsbtkn セットする codsbtkn
     */
    public void setCodsbtkn(String codsbtkn) {
        this.codsbtkn = codsbtkn;
    }

    /**
     * @return 役割コードリスト
     */
    public List<String> getYakuwacdList() {
        // No initializer, so this is null until set, unlike AbstractAuthorityRequest, whose list
        // starts empty.
        return yakuwacdList;
    }

    /**
     * @param yakuwacdList セットするyakuwacdList
     */

    public void setYakuwacdList(List<String> yakuwacdList) {
        // Stores the given list without copying. Later edits by the caller show up here.
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * @return 機能名称
     */
    public String getKinounam() {
        return kinounam;
    }

    /** 機能名称 をセットします。
     * @param kinounam 機能名称
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }



    /* (非 Javadoc)
     * ParamSettableの実装です。
     */
    public Map<String, Map<String, String>> getKubun() {
        // Returns the live map created with the instance. There is no setter, so it is never null,
        // and callers fill it in place.
        return kubun;
    }

}
