package com.belnonex.campus.domain.sgnjy.dao;

import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.NSgnkhPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 *
 * 出願科目情報Dao
 *
 */
public interface SgnkhDAO extends GenericDAO<NSgnkh, NSgnkhPK>{
	/**
	 * 対象試験実施科目区分の出願科目情報が存在するかを
	 * チェックします。<br/>
	 * @param teikeicd 定型コード
	 * @return 存在する場合TRUEを返す
	 * @throws IllegalArgumentException 無効な引数が指定された場合、例外スローします。
	 */
	boolean existsByTeikeicd(String teikeicd) throws IllegalArgumentException;
}
