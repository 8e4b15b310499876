/*
 * Declares one lookup that returns the 住居手当 code as a Code and may throw IllegalArgumentException.
 */
package com.belnonex.campus.system.jkcmn.common.calc.dao;

import com.belnonex.campus.domain.Code;

public interface JukyoteateCalcDAO {

	/**
	 * 住居手当コードを取得します
	 * @return 住居手当コード
	 */
	Code findJyukyoteateCode() throws IllegalArgumentException;
}
