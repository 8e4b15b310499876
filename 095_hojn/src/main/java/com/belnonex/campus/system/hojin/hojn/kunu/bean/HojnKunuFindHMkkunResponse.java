/*
 * Adds ystnamR to the fields it inherits from HMkkun. HojnKunuDAO.findHMkkun returns lists of this
 * type, and HojnKunuFindHKaiunResponse carries them.
 */
package com.belnonex.campus.system.hojin.hojn.kunu.bean;

import com.belnonex.campus.domain.entity.HMkkun;

import java.io.Serializable;

/**
 * 口数一覧検索結果格納用Bean
 *
 */
public class HojnKunuFindHMkkunResponse extends HMkkun implements Serializable{

	/** serialVersionUID */
	private static final long serialVersionUID = 5420129274866810180L;

	/**
	 * 指導員所属機関名(略称)
	 * <p>指導員所属機関名(略称)を予算取消管理Listに設定
	 */
	private String ystnamR;

	public String getYstnamR() {
		return ystnamR;
	}

	public void setYstnamR(String ystnamR) {
		this.ystnamR = ystnamR;
	}
	
}
