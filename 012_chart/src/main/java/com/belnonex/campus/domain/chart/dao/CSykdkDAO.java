package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CSykdk;
import com.belnonex.campus.domain.CSykdkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 宛先情報にアクセスするための DAOインタフェース。
 *
 */
public interface CSykdkDAO extends GenericDAO<CSykdk, CSykdkPK> {

	/**
	 * 啓蒙情報の連番に対してPKが一致する宛先情報は物理削除する。
	 * @param syorenno 啓蒙連番
	 * @throws IllegalArgumentException 不正な値が指定された場合
	 */
	public void deleteSykdkBySyorenno(Long syorenno);

}
