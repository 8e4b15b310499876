/*
 * Serializable query parameter for fetching a list of codes under authority-based access control.
 * It combines code criteria (a single code, an array of codes, a from/to range and three name
 * variants) with department-authority fields, a role code list and a function name. It also
 * supplies a kubun map through ParamSettable and paging values through Pagable. Every field except
 * kubun starts null, and nothing here checks which criteria are set or whether they agree, so that
 * choice is left to the query that consumes the object.
 */
package com.belnonex.campus.domain.hojin.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 権限によるデータアクセス制御を行うコードリスト取得Query情報です。
 *
 *
 */
public class FindCodeListWithAuthorityRequest implements Serializable,Pagable,ParamSettable{

    /** SerialVersionUID */
    private static final long serialVersionUID = 2039219335082440010L;

    /** コード種別 */
    private String codeKn;
    
    /** コード */
    private String codeNo;
    
    /** コード複数版 */
    private String[] codeNos;

    /** コード（開始範囲） */
    private String codeNoFrom;
    
    /** コード（終了範囲） */
    private String codeNoTo;
    
    /** コード名称C */
    private String codnamC;
    
    /** コード名称R */
    private String codnamR;
    
    /** コード名称K */
    private String codnamK;

    /** 部署権限機能ID */
    private String bsykgskn;

    /** 部署権限ユーザ認証ID */
    private String usrbsykn;

    /** 部署権限共用 */
    private Integer kyosyoid;

    /** 業務・ユーザ・業務データアクセス権限者判定マスタ（業務別）[H_GYWD_YAKUWA].[YAKUWACD] */
    private List<String> yakuwacdList;

    /** 機能名称 */
    private String kinounam;

    /**
     * 表示最大件数
     */
    private Integer maxResults;
    /**
     * リスト表示開始位置
     */
    private Integer firstResult;

    /** 区分情報 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * @return コード種別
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

    public String getCodeNo() {
        return codeNo;
    }
    
    public void setCodeNo(String codeNo) {
        this.codeNo = codeNo;
    }

    /**
     * Returns the array held, not a copy, so writing into it changes this request's criteria.
     */
    public String[] getCodeNos() {
        return codeNos;
    }
    
    /**
     * Keeps the caller's array reference, so later changes the caller makes to that array show up
     * here.
     */
    public void setCodeNos(String[] codeNos) {
        this.codeNos = codeNos;
    }

    /**
     * The range bounds are separate strings with no check that the start precedes the end, and
     * either one may be null on its own.
     */
    public String getCodeNoFrom() {
        return codeNoFrom;
    }
    
    public void setCodeNoFrom(String codeNoFrom) {
        this.codeNoFrom = codeNoFrom;
    }

    public String getCodeNoTo() {
        return codeNoTo;
    }
    
    public void setCodeNoTo(String codeNoTo) {
        this.codeNoTo = codeNoTo;
    }

    public String getCodnamC() {
        return codnamC;
    }
    
    public void setCodnamC(String codnamC) {
        this.codnamC = codnamC;
    }
    
    public String getCodnamR() {
        return codnamR;
    }
    
    public void setCodnamR(String codnamR) {
        this.codnamR = codnamR;
    }
    
    public String getCodnamK() {
        return codnamK;
    }
    
    public void setCodnamK(String codnamK) {
        this.codnamK = codnamK;
    }

    /**
     * @return 部署権限機能ID
     */
    public String getBsykgskn() {
        return bsykgskn;
    }
    /**
     * @param bsykgskn セットする bsykgskn
     */
    public void setBsykgskn(String bsykgskn) {
        this.bsykgskn = bsykgskn;
    }

    /**
     * @return 部署権限ユーザ認証ID
     */
    public String getUsrbsykn() {
        return usrbsykn;
    }
    /**
     * @param usrbsykn セットする usrbsykn
     */
    public void setUsrbsykn(String usrbsykn) {
        this.usrbsykn = usrbsykn;
    }

    /**
     * @return 部署権限共用kyosyoid
     */
    public Integer getKyosyoid() {
        // Integer rather than int, so an unset value reads as null and stays distinct from 0.
        return kyosyoid;
    }
    /**
     * @param kyosyoid セットするkyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * @return 業務・ユーザ・業務データアクセス権限者判定マスタ（業務別）
     */
    public List<String> getYakuwacdList() {
        // Unlike the list in AbstractAuthorityRequest, this one starts null, so callers reading it
        // before setYakuwacdList must handle null.
        return yakuwacdList;
    }
    /**
     * @param yakuwacds セットする yakuwacds
     */
    public void setYakuwacdList(List<String> yakuwacds) {
        this.yakuwacdList = yakuwacds;
    }

    /**
     * @return 機能名称
     */
    public String getKinounam() {
        return kinounam;
    }
    /**
     * @param kinounam セットする kinounam
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }
    /* (非 Javadoc)
     * ParamSettableの実装です。
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        // The map is created with the object and has no setter; callers add entries through the
        // returned reference.
        return kubun;
    }

    /**
     * @return 最大件数
     */
    @Override
    public Integer getMaxResults() {
        // Null until setMaxResults is called, so a Pagable consumer gets null rather than 0 when
        // no limit was given.
        return maxResults;
    }
    /**
     * @param maxResults セットする 最大件数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * Supplies the list start position for Pagable; it reads null until setFirstResult is called.
     */
    @Override
    public Integer getFirstResult() {
        return firstResult;
    }
    /**
     * @param firstResult セットする リスト表示開始位置
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

}
