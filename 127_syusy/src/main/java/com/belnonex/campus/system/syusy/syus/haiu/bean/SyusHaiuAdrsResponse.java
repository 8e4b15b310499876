package com.belnonex.campus.system.syusy.syus.haiu.bean;

import java.io.Serializable;

/**
 *<p>
 * 説明：<br>
 * 配信対象者学生メールアドレスBean（返回値）クラス<br>
 *</p>
 */
public class SyusHaiuAdrsResponse implements Serializable  {
	
	/**
	 * Fixed so serialized instances stay readable; changing it breaks deserializing earlier forms.
	 */
	private static final long serialVersionUID = 4436572730732747365L;
	
    /** 学生ＩＤ */
	private Integer 	gakseId;
	/** メール用アドレス */
	private String 	mailAdd;
	/** 卒業進級ステップフラグ */
	private String 	mlstpflg;
	/** メール送信フラグ */
	private String 	mailFlg;

	/**
     * 学生ＩＤ取得
     * @return 学生ＩＤ
     */
    public Integer getGakseId() {
        // Holds a student SEQ, the same kind of value passed in the list to findSinkiAdrsList.
        return gakseId;
    }
    
    /**
     * 学生ＩＤ設定
     * @param gakseId 学生ＩＤ
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * メール用アドレス取得
     * @return メール用アドレス
     */
	public String getMailAdd() {
		return mailAdd;
	}
	
	/**
	 * メール用アドレス設定
	 * @param mailAdd メール用アドレス
	 */
	public void setMailAdd(String mailAdd) {
		this.mailAdd = mailAdd;
	}

    /**
     * 卒業進級ステップフラグ取得
     * @return 卒業進級ステップフラグ
     */
	public String getMlstpflg() {
		// Both flags are held as strings, not booleans, so compare them as codes.
		return mlstpflg;
	}
	
	/**
	 * 卒業進級ステップフラグ設定
	 * @param mlstpflg 卒業進級ステップフラグ
	 */
	public void setMlstpflg(String mlstpflg) {
		this.mlstpflg = mlstpflg;
	}

    /**
     * メール送信フラグ取得
     * @return メール送信フラグ
     */
	public String getMailFlg() {
		return mailFlg;
	}
	
	/**
	 * メール送信フラグ設定
	 * @param mailFlg メール送信フラグ
	 */
	public void setMailFlg(String mailFlg) {
		this.mailFlg = mailFlg;
	}
    
   
}
