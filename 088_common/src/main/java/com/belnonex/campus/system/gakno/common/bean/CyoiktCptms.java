package com.belnonex.campus.system.gakno.common.bean;

import java.io.Serializable;

/**
 * 調整対象理由Interface
 */
public interface CyoiktCptms extends Serializable {
	/**
	 * @return 増減区分を返す
	 */
	public String getZougenkn();

	/**
	 * @return 増減設定区分を返す
	 */
	public String getZgnsetkn();

	/**
	 * @return 増減率を返す
	 */
	public Integer getZgnritsu();

	/**
	 * @return 増減分子を返す
	 */
	public Integer getZgnbunsi();

	/**
	 * @return 増減分母を返す
	 */
	public Integer getZgnbunbo();

	/**
	 * @return 増減額を返す
	 */
	public Integer getZogenyen();

	/**
	 * @return 調整単位数を返す
	 */
	public Integer getCytanisu();
}
