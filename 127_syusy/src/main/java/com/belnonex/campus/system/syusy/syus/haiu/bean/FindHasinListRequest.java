package com.belnonex.campus.system.syusy.syus.haiu.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.Date;

/**
 *<p>
 * 説明：<br>
 * 掲示情報検索BEANクラス<br>
 *</p>
 */
public class FindHasinListRequest implements Serializable, Pagable {
	
	/**
	 * Fixed so that serialized instances stay readable across builds; changing it makes earlier
	 * serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 5655726183922457794L;
	
	/** 更新日時from */
	private Date      updatedyF;
    /** 更新日時to */
	private Date      updatedyT;
    /** 有効期間from */
	private Date      kskknF;
    /** 有効期間to */
	private Date      kskknT;
    /** 差出人職員名 */
	private String    sakseish;
    /** 掲示名・内容 */
	private String    titleNaiyou;
    /** 取得開始位置 */
	private Integer firstResult;
    /** 最大表示件数 */
	private Integer maxResults;
    
    /**
     * 有効期間from（更新日時）取得
     * @return 有効期間from（更新日時)
     */
    public Date getKskknF() {
        // Lower bound of the validity period. The condition panel maps its second date range to
        // kskknF and kskknT by these property names.
        return kskknF;
    }
    
    /**
     * 有効期間from（更新日時）設定
     * @param kskknF 有効期間from（更新日時)
     */
    public void setKskknF(Date kskknF) {
        this.kskknF = kskknF;
    }
    
    /**
     * 有効期間to（更新日時）取得
     * @return 有効期間to（更新日時)
     */
    public Date getKskknT() {
        return kskknT;
    }
    
    /**
     * 有効期間to（更新日時）設定
     * @param kskknT 有効期間to（更新日時)
     */
    public void setKskknT(Date kskknT) {
        this.kskknT = kskknT;
    }

    /**
     * 差出人職員名取得
     * @return 差出人職員名
     */
    public String getSakseish() {
        return sakseish;
    }
    
    /**
     * 差出人職員名設定
     * @param sakseish 差出人職員名
     */
    public void setSakseish(String sakseish) {
        this.sakseish = sakseish;
    }

    /**
     * 掲示名・内容取得
     * @return 掲示名・内容
     */
    public String getTitleNaiyou() {
        return titleNaiyou;
    }
    
    /**
     * 掲示名・内容設定
     * @param titleNaiyou 掲示名・内容
     */
    public void setTitleNaiyou(String titleNaiyou) {
        this.titleNaiyou = titleNaiyou;
    }
    
    /**
     * 更新日時from（更新日時）取得
     * @return 更新日時from（更新日時)
     */
    public Date getUpdatedyF() {
        // The condition panel maps its update-date range to updatedyF and updatedyT by name, so
        // renaming these accessors breaks that mapping.
        return updatedyF;
    }
    
    /**
     * 更新日時from（更新日時）設定
     * @param updatedyF 更新日時from（更新日時)
     */
    public void setUpdatedyF(Date updatedyF) {
        this.updatedyF = updatedyF;
    }

    /**
     * 更新日時to（更新日時）取得
     * @return 更新日時to（更新日時)
     */
    public Date getUpdatedyT() {
        return updatedyT;
    }
    
    /**
     * 更新日時to（更新日時）設定
     * @param updatedyT 更新日時to（更新日時)
     */
    public void setUpdatedyT(Date updatedyT) {
        this.updatedyT = updatedyT;
    }
    
    /**
     * 取得開始位置を取得します。
     * @return 取得開始位置
     */
	public Integer getFirstResult() {
		// Paging start offset for Pagable; it stays null unless a caller sets it.
		return firstResult;
	}
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}
	
    /**
     * 最大表示件数取得
     * @return 最大表示件数
     */
	public Integer getMaxResults() {
		return maxResults;
	}
	/**
	 * Page size for Pagable; like firstResult it stays null unless set.
	 */
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}
	
	
}
