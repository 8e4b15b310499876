package com.belnonex.campus.system.gakno.gkmg.ncyu.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.List;

/**
 * 懲戒区分検索リクエスト
 */
public class GkmgNcyuRequest implements Serializable, Pagable {

    /** serialVersionUID */
    private static final long serialVersionUID = 2009320708562406171L;

    /** 懲戒年度 */
    private Integer cyosynen;

    /** コード区分 */
    private String codeKn;

    /** 懲戒区分コード */
    private String codeCd;

    /** 種別権限 */
    private String codsbtkn;

    /** 機能名称 */
    private String kinounam;

    /** 役割コードリスト */
    private List<String> yakuwacdList;

    /** 最大処理件数 */
    private Integer maxResults;

    /** 先頭行 */
    private Integer firstResult;

    /**
     * 懲戒年度
     * 
     * @return cyosynen 懲戒年度
     */
    public Integer getCyosynen() {
        return cyosynen;
    }

    /**
     * 懲戒年度
     * 
     * @param cyosynen 懲戒年度
     */
    public void setCyosynen(Integer cyosynen) {
        this.cyosynen = cyosynen;
    }

    /**
     * コード区分
     * 
     * @return codeKn コード区分
     */
    public String getCodeKn() {
        return codeKn;
    }

    /**
     * コード区分
     * 
     * @param codeKn コード区分
     */
    public void setCodeKn(String codeKn) {
        this.codeKn = codeKn;
    }

    /**
     * 懲戒区分コード
     * 
     * @return codeCd 懲戒区分コード
     */
    public String getCodeCd() {
        return codeCd;
    }

    /**
     * 懲戒区分コード
     * 
     * @param codeCd 懲戒区分コード
     */
    public void setCodeCd(String codeCd) {
        this.codeCd = codeCd;
    }

    /**
     * 種別権限
     * 
     * @return codsbtkn 種別権限
     */
    public String getCodsbtkn() {
        return codsbtkn;
    }

    /**
     * 種別権限
     * 
     * @param codsbtkn 種別権限
     */
    public void setCodsbtkn(String codsbtkn) {
        this.codsbtkn = codsbtkn;
    }

    /**
     * 機能名称
     * 
     * @return kinounam 機能名称
     */
    public String getKinounam() {
        return kinounam;
    }

    /**
     * 機能名称
     * 
     * @param kinounam 機能名称
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    /**
     * 役割コードリスト
     * 
     * @return yakuwacdList 役割コードリスト
     */
    public List<String> getYakuwacdList() {
        return yakuwacdList;
    }

    /**
     * 役割コードリスト
     * 
     * @param yakuwacdList 役割コードリスト
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * 最大処理件数
     * 
     * @return maxResults 最大処理件数
     */
    @Override
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 最大処理件数
     * 
     * @param maxResults 最大処理件数
     */
    @Override
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * 先頭行
     * 
     * @return firstResult 先頭行
     */
    @Override
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * 先頭行
     * 
     * @param firstResult 先頭行
     */
    @Override
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }
}
