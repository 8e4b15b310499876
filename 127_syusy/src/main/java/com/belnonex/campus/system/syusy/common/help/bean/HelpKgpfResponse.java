/*
 * Extends SKgygp with a list of SKigyo records, so one response carries an SKgygp row together
 * with its SKigyo list.
 */
package com.belnonex.campus.system.syusy.common.help.bean;

import com.belnonex.campus.domain.SKgygp;
import com.belnonex.campus.domain.SKigyo;

import java.util.List;

/**
 * 業務パートナーエンティティクラス。
 */
public class HelpKgpfResponse extends SKgygp {
	
	private static final long serialVersionUID = 7626430967270856990L;
	
	/** 企業情報 */
	private List<SKigyo> kigyos;
	
	/**
	 * 企業情報を返す。<br>
	 * 
	 * @return 企業情報
	 */
	public List<SKigyo> getKigyos() {
		// Null until setKigyos is called; the stored list itself is returned, not a copy.
		return kigyos;
	}

	/**
	 * 企業情報にセットする。<br>
	 * @param kigyos 企業情報
	 */
	public void setKigyos(List<SKigyo> kigyos) {
		this.kigyos = kigyos;
	}
	
	
}
