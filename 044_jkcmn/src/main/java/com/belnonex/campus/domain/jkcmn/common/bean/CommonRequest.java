/*
 * Carries search conditions for code lookups: a code kind, code number, three name variants, a
 * setting code and a year, plus a condition string and paging bounds for the Pagable interface.
 * The Like getters turn a filled value into a prefix pattern by appending a percent sign. Values
 * that StringUtil.isEmpty reports as empty are returned unchanged, so an unset condition stays
 * unset.
 */
package com.belnonex.campus.domain.jkcmn.common.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;

/**
 * CommonRequestクラス
 *
 */
public class CommonRequest implements Serializable, Pagable {


    /**
     * Fixed so that instances serialized earlier can still be read; changing it makes those stored
     * instances unreadable.
     */
    private static final long serialVersionUID = -7232532342696836873L;

    private String codeKn;

    private String codeNo;

    private String codnamC;

    private String codnamR;

    private String codnamK;

    private String settiCd;

    private Integer nendo;

    //検索条件文
    private String where;
    /**
     * Both paging values stay null until set, and the class applies no default or range of its
     * own.
     */
    private Integer maxResults;
    private Integer firstResult;

    /**
     * コード種別を取得します。
     *
     * @return コード種別
     */
    public String getCodeKn() {
        return codeKn;
    }

    /**
     * コード種別を設定します。
     *
     * @param codeKn
     *            コード種別
     */
    public void setCodeKn(String codeKn) {
        this.codeKn = codeKn;
    }

    /**
     * コードNoを取得します。
     * 
     * @return コードNo
     */
    public String getCodeNo() {
        return codeNo;
    }

    /**
     * コードNoを設定します。
     * 
     * @param codeNo
     *            コードNo
     */
    public void setCodeNo(String codeNo) {
        this.codeNo = codeNo;
    }
    
    public String getCodeNoLike() {
    	// Empty code numbers are returned as they are rather than becoming a lone "%", which in a
    	// LIKE condition would match every row.
    	if (StringUtil.isEmpty(getCodeNo())) {
    		return getCodeNo();
    	}
    	// For example, codeNo "A1" gives "A1%", which matches every code number starting with A1.
    	return getCodeNo() + "%";
    }

    /**
     * コード名称(漢字)を取得します。
     *
     * @return コード名称(漢字)
     */
    public String getCodnamC() {
        return codnamC;
    }


    /**
     * コード名称(漢字)を設定します。
     *
     * @param codnamC
     *            コード名称(漢字)
     */
    public void setCodnamC(String codnamC) {
        this.codnamC = codnamC;
    }

    /**
     * コード名称(漢字)を取得します。<br>
     * 前方一致検索時に使用。
     * 
     * @return コード名称(漢字)
     */
    public String getNamCLike() {
    	// Reads the field through its getter, like the other Like getters, so all of them apply
    	// the same empty check.
    	if (StringUtil.isEmpty(getCodnamC())) {
    		return getCodnamC();
    	}

    	return getCodnamC() + "%";
    }

    /**
     * コード名称（略称）を取得します。
     * 
     * @return コード名称（略称）
     */
    public String getCodnamR() {
        return codnamR;
    }

    /**
     * コード名称（略称）を設定します。
     * 
     * @param codnamR
     *            コード名称（略称）
     */
    public void setCodnamR(String codnamR) {
        this.codnamR = codnamR;
    }

    /**
     * コード名称（略称）を取得します。<br>
     * 前方一致検索時に使用。
     * @return コード名称（略称）
     */
    public String getNamRLike() {
    	if (StringUtil.isEmpty(getCodnamR())) {
    		return getCodnamR();
    	}
    	// For example, an abbreviated name "Sci" becomes "Sci%".
    	return getCodnamR() + "%";
    }

    /**
     * コード名称(カナ)を取得します。
     *
     * @return コード名称(カナ)
     */
    public String getCodnamK() {
        return codnamK;
    }

    /**
     * コード名称(カナ)を設定します。
     *
     * @param codnamK
     *            コード名称(カナ)
     */
    public void setCodnamK(String codnamK) {
        this.codnamK = codnamK;
    }

    /**
     * コード名称(カナ)を取得します。<br>
     * 前方一致検索時に使用。
     * 
     * @return コード名称(カナ)
     */
    public String getNamKLike() {
    	if (StringUtil.isEmpty(getCodnamK())) {
    		return getCodnamK();
    	}
    	return getCodnamK() + "%";
    }

    /**
     * 設定コードを取得します。
     *
     * @return 設定コード
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * 設定コードを設定します。
     *
     * @param settiCd
     *            設定コード
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    public Integer getNendo() {
        return nendo;
    }

    /**
     * 年度を設定します。
     * 
     * @param nendo
     *            年度
     */
    public void setNendo(Integer nendo) {
        this.nendo = nendo;
    }

    public String getWhere() {
        return where;
    }

    public void setWhere(String where) {
        this.where = where;
    }

    /**
     * The paging accessors fulfil the Pagable contract and only store or return the values they
     * are given.
     */
    @Override
    public Integer getMaxResults() {
        return maxResults;
    }

    @Override
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    @Override
    public Integer getFirstResult() {
        return firstResult;
    }

    @Override
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

}
