/*
 * Holds the search conditions and paging window for a list query over the five-level 所属 hierarchy,
 * and is the parameter type of SyozkDAO.findSyozkList. Every field is an object type, so an unset
 * condition stays null. Setters store the value as given, with no checks. It implements
 * Serializable with a fixed serialVersionUID, so adding or removing fields changes its serialized
 * form.
 */
package com.belnonex.campus.domain.syozk.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * 所属情報一覧取得のリクエストビーンクラスです。<br />
 */
public class FindSyozkListRequest implements Serializable,Pagable {

    /** serialVersionUID */
    private static final long serialVersionUID = 6037184658537721548L;

    /** 対象年度 */
    private Integer nendo;
    
    /** 設置コード */
    private String settiCd;
    
    /** 所属コード１ */
    private String syozkcd1;
    
    /** 所属コード２ */
    private String syozkcd2;
    
    /** 所属コード３ */
    private String syozkcd3;
    
    /** 所属コード４ */
    private String syozkcd4;
    
    /** 所属コード５ */
    private String syozkcd5;
    
    /** 開始位置 */
	private Integer firstResult;

	/** 最大取得件数 */
	private Integer maxResults;
	
	/** 学籍有りフラグ */
	private String gakseflg;
	
	/** 講師有りフラグ */
	private String kssyoflg;
	
	/** 所属名 */
	private String syozknam;

	/** 漢字名称 */
	private String szknamC;
	/** 漢字略称 */
    private String szknamR;
    /** カナ略称 */
    private String szknamK;
    /** 英語略称 */
    private String szknamE;
   
	/**
	 * nendo is an Integer rather than an int, so a caller can leave the year unset (null) instead
	 * of being forced to pass 0.
	 */
	public Integer getNendo() {
		return nendo;
	}

	public void setNendo(Integer nendo) {
		this.nendo = nendo;
	}

	public String getSettiCd() {
		return settiCd;
	}

	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	/**
	 * The five code pairs follow the levels 所属１ to 所属５. Each level is set and read on its own, so
	 * the bean itself does not require the deeper codes to come with the shallower ones.
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}

	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	public String getSyozkcd2() {
		return syozkcd2;
	}

	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	public String getSyozkcd3() {
		return syozkcd3;
	}

	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	public String getSyozkcd4() {
		return syozkcd4;
	}

	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	public String getSyozkcd5() {
		return syozkcd5;
	}

	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}
	
	/**
     * {@inheritDoc}
     */
    @Override
    public Integer getFirstResult() {
        // Both paging values come from the Pagable contract and may be null when the caller sets
        // no paging window.
        return firstResult;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

	/**
	 * Unlike SettiDAO.findAllFetchedSettiList, which takes booleans, the flags here are kept as
	 * Strings, so the caller supplies the flag value itself.
	 */
	public String getGakseflg() {
		return gakseflg;
	}

	public void setGakseflg(String gakseflg) {
		this.gakseflg = gakseflg;
	}
    
	public String getKssyoflg() {
		return kssyoflg;
	}

	public void setKssyoflg(String kssyoflg) {
		this.kssyoflg = kssyoflg;
	}

	/**
	 * The searched name and the four name variants below are plain Strings with no validation.
	 */
	public String getSyozknam() {
		return syozknam;
	}

	public void setSyozknam(String syozknam) {
		this.syozknam = syozknam;
	}

	public String getSzknamC() {
		return szknamC;
	}

	public void setSzknamC(String szknamC) {
		this.szknamC = szknamC;
	}

	public String getSzknamE() {
		return szknamE;
	}

	public void setSzknamE(String szknamE) {
		this.szknamE = szknamE;
	}

	public String getSzknamK() {
		return szknamK;
	}

	public void setSzknamK(String szknamK) {
		this.szknamK = szknamK;
	}

	public String getSzknamR() {
		return szknamR;
	}

	public void setSzknamR(String szknamR) {
		this.szknamR = szknamR;
	}
}
