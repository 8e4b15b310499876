package com.belnonex.campus.system.nyusi.nytk.sktp.bean;

import java.io.Serializable;

/**
 * 入試統計表の集計単位となる項目領域(入試区分、学科、選考区分、所属区分)と集計対象の配列である。
 * 
 */
public class NytkSktpCountRequest implements Serializable {
    
    /** シリアルバージョンUID */
    private static final long serialVersionUID = -8066340797911224270L;
    
    /** 判定区分配列 */
    private String[] hanteicds = new String[0];
    
    /** 入試区分 */
    private String nyugabcd;
    
    /** 入試学科コード */
    private String nyugakcd;
    
    /** 選考区分コード */
    private String nyusedcd;
    
    /** 入試年度 */
    private Integer nyusinen;
    
    /** 設置区分コード */
    private String settiCd;
    
    /** 所属区分1コード */
    private String syozkcd1;
    
    /** 所属区分2コード */
    private String syozkcd2;
    
    /** 所属区分3コード */
    private String syozkcd3;
    
    /** 所属区分4コード */
    private String syozkcd4;
    
    /** 所属区分5コード */
    private String syozkcd5;
    
    /** 日程コード */
    private String sedtkcd;
    
   /** 日程略称 */
    private String sednamC;

    /**
     * 判定配列取得ステータスメソッドです。
     * 
     * @return hanteicds 判定配列
     */
    public String[] getHanteicds() {
        // Returns the held array itself, not a copy, so changes the caller makes show up in this
        // bean. It starts as an empty array, so it is non-null unless null was passed to the
        // setter.
        return hanteicds;
    }

    /**
     * 判定配列設定ステータスメソッドです。
     * 
     * @param hanteicds
     *            判定配列
     */
    public void setHanteicds(String[] hanteicds) {
        // Keeps the caller's array by reference. Passing null replaces the empty default, and the
        // getter then returns null.
        this.hanteicds = hanteicds;
    }

    /**
     * 入試区分取得ステータスメソッドです。
     * 
     * @return 入試区分
     */
    public String getNyugabcd() {
        return nyugabcd;
    }

    /**
     * 入試区分設定ステータスメソッドです。
     * 
     * @param nyugabcd
     *            入試区分
     */
    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }

    /**
     * 入試学科コード取得ステータスメソッドです。
     * 
     * @return 入試学科コード
     */
    public String getNyugakcd() {
        return nyugakcd;
    }

    /**
     * 入試学科コード設定ステータスメソッドです。
     * 
     * @param nyugakcd
     *            入試学科コード
     */
    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
    }

    /**
     * 選考区分コード取得ステータスメソッドです。
     * 
     * @return 選考区分コード
     */
    public String getNyusedcd() {
        return nyusedcd;
    }

    /**
     * 選考区分コード設定ステータスメソッドです。
     * 
     * @param nyusedcd
     *            選考区分コード
     */
    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

    /**
     * 入試年度取得ステータスメソッドです。
     * 
     * @return 入試年度
     */
    public Integer getNyusinen() {
        // No default is set, so this is null until the setter runs. Unboxing it to int without a
        // check throws NullPointerException.
        return nyusinen;
    }

    /**
     * 入試年度設定ステータスメソッドです。
     * 
     * @param nyusinen
     *            入試年度
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * 設置区分コード取得ステータスメソッドです。
     * 
     * @return 設置区分コード
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * 設置区分コード設定ステータスメソッドです。
     * 
     * @param settiCd
     *            設置区分コード
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * 所属区分1コード取得ステータスメソッドです。
     * 
     * @return 所属区分1コード
     */
    public String getSyozkcd1() {
        // The five affiliation codes are separate fields with no default. Nothing in this class
        // keeps a lower level consistent with a higher one, and any of them may be null.
        return syozkcd1;
    }

    /**
     * 所属区分1コード設定ステータスメソッドです。
     * 
     * @param syozkcd1
     *            所属区分1コード
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * 所属区分2コード取得ステータスメソッドです。
     * 
     * @return 所属区分2コード
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * 所属区分2コード設定ステータスメソッドです。
     * 
     * @param syozkcd2
     *            所属区分2コード
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * 所属区分3コード取得ステータスメソッドです。
     * 
     * @return 所属区分3コード
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * 所属区分3コード設定ステータスメソッドです。
     * 
     * @param syozkcd3
     *            所属区分3コード
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * 所属区分4コード取得ステータスメソッドです。
     * 
     * @return 所属区分4コード
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * 所属区分4コード設定ステータスメソッドです。
     * 
     * @param syozkcd4
     *            所属区分4コード
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * 所属区分5コード取得ステータスメソッドです。
     * 
     * @return 所属区分5コード
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * 所属区分5コード設定ステータスメソッドです。
     * 
     * @param syozkcd5
     *            所属区分5コード
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * 日程コード取得ステータスメソッドです。
     * 
     * @return 日程コード
     */
    public String getSedtkcd() {
        return sedtkcd;
    }

    /**
     * 日程コード設定ステータスメソッドです。
     * 
     * @param sedtkcd
     *            日程コード
     */
    public void setSedtkcd(String sedtkcd) {
        this.sedtkcd = sedtkcd;
    }

	/**
	 * Holds the abbreviation that goes with sedtkcd. The two are set independently, so one can be
	 * present while the other is null.
	 */
	public String getSednamC() {
		return sednamC;
	}

	public void setSednamC(String sednamC) {
		this.sednamC = sednamC;
	}

}
