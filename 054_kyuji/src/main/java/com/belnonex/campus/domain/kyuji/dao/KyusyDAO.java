package com.belnonex.campus.domain.kyuji.dao;

import com.belnonex.campus.domain.SKyusy;
import com.belnonex.campus.domain.SKyusyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 求人系統（群）DAO
 *<br><br>
 * 求人年と求人連番に対応する系統（群）を削除する処理を記載する
 *
 */
public interface KyusyDAO extends GenericDAO<SKyusy, SKyusyPK> {

	/**
	 * 指定された求人年と求人連番を持つ求人系統（群）レコードをすべて削除する
	 *
	 * @param kyujinen 求人年
	 * @param kyuseqno 求人連番
	 * 
	 * @throws IllegalArgumentException
	 *         kyujinen、もしくは、kyuseqnoがnull
	 */
	public void deleteAllByKyujinenAndKyuseqno(Integer kyujinen, Integer kyuseqno)
			throws IllegalArgumentException;

}
