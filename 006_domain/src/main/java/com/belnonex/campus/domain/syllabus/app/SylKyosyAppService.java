package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.Kyosy;

/**
 * Looks up one teacher record by id.
 */
public interface SylKyosyAppService {

	/**
	 * キー項目で一意にレコードを取得する。
	 * 
	 * @param kyosyoId　教員ID
	 * @return
	 */
	Kyosy findUniqueKyosyByKyosyoId(Integer kyosyoId);

}
