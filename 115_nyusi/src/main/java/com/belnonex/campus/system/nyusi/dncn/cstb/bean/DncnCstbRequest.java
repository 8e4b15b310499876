/*
 * Carries the center-score batch conditions: the inherited FindNykeiInfoRequest fields plus three
 * boolean options that start out false. DncnCstbPanel fills it by property name, with each check
 * box naming one of these fields through setMappingPropertyName. A rename of a field or its
 * accessor must therefore be matched in the panel's strings.
 */
package com.belnonex.campus.system.nyusi.dncn.cstb.bean;

import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;

import java.io.Serializable;

/**
 * <pre>
 * [入試]センター成績登録処理のリクエストBeanです。
 * </pre>
 */
public class DncnCstbRequest extends FindNykeiInfoRequest implements Serializable {

	/**
	 * Fixed version id so Java serialization of this request stays stable while its fields are
	 * unchanged.
	 */
	private static final long serialVersionUID = -6334850844732604138L;
	
	/**
    * 地歴公民第2解答科目利用フラグ
    */
   private boolean tirekikoumindaininouseflg;

   /**
    * 理科第2解答科目利用フラグ
    */
   private boolean rikadaininouseflg;
   
   /**
    * リスニング必須科目利用フラグ
    */
   private boolean listeningRequiredflg;
   
	/**
	 * 
	 * @return 地歴公民第2解答科目利用フラグ
	 */
	public boolean isTirekikoumindaininouseflg() {
		return tirekikoumindaininouseflg;
	}

	/**
	 * 
	 * @param tirekikoumindaininouseflg 地歴公民第2解答科目利用フラグ
	 */
	public void setTirekikoumindaininouseflg(boolean tirekikoumindaininouseflg) {
		this.tirekikoumindaininouseflg = tirekikoumindaininouseflg;
	}

	/**
	 * 
	 * @return 理科第2解答科目利用フラグ
	 */
	public boolean isRikadaininouseflg() {
		return rikadaininouseflg;
	}

	/**
	 * 
	 * @param rikadaininouseflg 理科第2解答科目利用フラグ
	 */
	public void setRikadaininouseflg(boolean rikadaininouseflg) {
		this.rikadaininouseflg = rikadaininouseflg;
	}
	
	/**
	 * 
	 * @return リスニング必須科目利用フラグ
	 */
	public boolean isListeningRequiredflg() {
		return listeningRequiredflg;
	}

	/**
	 * 
	 * @param listeningRequiredflg リスニング必須科目利用フラグ
	 */
	public void setListeningRequiredflg(boolean listeningRequiredflg) {
		this.listeningRequiredflg = listeningRequiredflg;
	}
}
