package com.belnonex.campus.system.syusy.syus.haiu.bean;

import java.io.Serializable;
import java.util.Date;

/**
 *<p>
 * 説明：<br>
 * 掲示情報検索結果BEANクラス<br>
 *</p>
 */
public class FindHasinListResponse implements Serializable {

    /**
     * Fixed so serialized instances stay readable across builds; changing it breaks deserializing
     * earlier forms.
     */
    private static final long serialVersionUID = -124678652712995241L;

    /** 更新日時 */
	private Date      		updatedy;
    /** 差出人職員名 */
	private String    		sakseish;
    /** 掲示名 */
	private String    		title;
    /** 掲示内容 */
	private String    		naiyou;

    /** 有効期間from */
	private Date      		kskknF;
    /** 有効期間to */
	private Date      		kskknT;

	/** 受信情報SEQ */
    private Integer jhoseqno;
    
    
    /**
     * 受信情報SEQ取得
     * @return 受信情報SEQ
     */
    public Integer getJhoseqno() {
        // Key of the entry. SyusHaiuAppService takes this same value in findHasin,
        // findHasinWithKeiji and isExistsHasin to reload it.
        return jhoseqno;
    }
    
    /**
     * 受信情報SEQ設定
     * @param jhoseqno
     */
    public void setJhoseqno(Integer jhoseqno) {
        this.jhoseqno = jhoseqno;
    }

    /**
     * 有効期間from（更新日時）取得
     * @return 有効期間from（更新日時)
     */
    public Date getKskknF() {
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
     * 掲示内容を取得します。
     *
     * @return 掲示内容
     */
	public String getNaiyou() {
		return naiyou;
	}

	/**
	 * Content is kept apart from the title here, while the request searches both through one
	 * titleNaiyou string.
	 */
	public void setNaiyou(String naiyou) {
		this.naiyou = naiyou;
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
     * 掲示名取得
     * @return 掲示名
     */
    public String getTitle() {
        return title;
    }
    
    /**
     * 掲示名設定
     * @param title 掲示名
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 更新日時取得
     * @return 更新日時
     */
    public Date getUpdatedy() {
        // Last update time of the entry; the list search filters on it through updatedyF and
        // updatedyT.
        return updatedy;
    }
    
    /**
     * 更新日時設定
     * @param updatedy 更新日時
     */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    
}
