/*
 * Serializable bean for one row of the error table in RisyErrorDialog. Each of its four string
 * properties fills one table column, in the order code, name, error kind, message.
 */
package com.belnonex.campus.system.kyomu.risy.rsuj.bean;

import java.io.Serializable;

/**
 * 履修エラー一覧の1行を保持するBeanクラスです。
 *
 */
public class RisyRsujErrorBean implements Serializable{

	private static final long serialVersionUID = -2870046026002014936L;

	/**
	 * RisyErrorDialog leaves this and rsunamR as empty strings for Rsger rows, which carry no
	 * course.
	 */
	private String kougicd;

	private String rsunamR;

	/**
	 * RisyErrorDialog stores the display name of the error kind here, not its raw code.
	 */
	private String rsuerrkn;

	private String rsuermsg;

	/** 講義コードの取得メソッド */
	public String getKougicd() {
		return kougicd;
	}

	/** 講義コードの設定メソッド */
	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	/** 講義名略称の取得メソッド */
	public String getRsunamR() {
		return rsunamR;
	}

	/** 講義名略称の設定メソッド */
	public void setRsunamR(String rsunamR) {
		this.rsunamR = rsunamR;
	}

	/** 履修限界時エラー種別の取得メソッド */
	public String getRsuerrkn() {
		return rsuerrkn;
	}

	/** 履修限界時エラー種別の設定メソッド */
	public void setRsuerrkn(String rsuerrkn) {
		this.rsuerrkn = rsuerrkn;
	}

	/** 履修限界時エラーメッセージの取得メソッド */
	public String getRsuermsg() {
		return rsuermsg;
	}

	/** 履修限界時エラーメッセージの設定メソッド */
	public void setRsuermsg(String rsuermsg) {
		this.rsuermsg = rsuermsg;
	}

}
