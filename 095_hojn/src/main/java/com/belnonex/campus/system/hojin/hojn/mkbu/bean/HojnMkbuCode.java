/*
 * Extends Code with a single nullable Integer, ystlvlno, and fills the code lists of
 * HojnMkbuMobunRequest and HojnMkbuUpdateRequest.
 */
package com.belnonex.campus.system.hojin.hojn.mkbu.bean;

import com.belnonex.campus.domain.Code;

/**
 * 保健マッキング管理部目のコードモデル
 *
 *
 */
public class HojnMkbuCode extends Code {

	private static final long serialVersionUID = 214068588053985094L;

	private Integer ystlvlno;

	public Integer getYstlvlno() {
		return ystlvlno;
	}

	public void setYstlvlno(Integer ystlvlno) {
		this.ystlvlno = ystlvlno;
	}

}
