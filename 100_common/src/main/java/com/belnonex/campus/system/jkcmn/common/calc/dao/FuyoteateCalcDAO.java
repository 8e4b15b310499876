/*
 * Declares one lookup that returns the 家族手当 code as a Code and may throw IllegalArgumentException.
 */
package com.belnonex.campus.system.jkcmn.common.calc.dao;

import com.belnonex.campus.domain.Code;

public interface FuyoteateCalcDAO {

	/**
	 * 家族手当コードを取得します
	 * @return 家族手当コード
	 */
	Code findKazokuteateCode() throws IllegalArgumentException;
}
