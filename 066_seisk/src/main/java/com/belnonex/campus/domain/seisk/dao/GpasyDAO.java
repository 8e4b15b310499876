package com.belnonex.campus.domain.seisk.dao;

import com.belnonex.campus.domain.Gpasy;
import com.belnonex.campus.domain.GpasyPK;
import com.belnonex.campus.domain.seisk.bean.FindGpasyRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * findGpasy returns null when no row matches. findGpasyList returns the student's rows sorted by
 * the key columns.
 */
public interface GpasyDAO extends GenericDAO<Gpasy, GpasyPK>
 {
	/**
	 * GPA集計を取得します。
	 *
	 * @param gakseId 学生ID
	 * @return GPA集計リスト
	 */
	List<Gpasy> findGpasyList(Integer gakseId) throws IllegalArgumentException;

	/**
	 * GPA集計を削除します。
	 *
	 * @param gakseId 学生ID
	 */
	void deleteByGakseId(Integer gakseId) throws IllegalArgumentException;

	/**
	 * GPA集計を取得します。
	 * @param request GPA集計取得リクエスト
	 * @return GPA集計
	 */
	Gpasy findGpasy(FindGpasyRequest request)
			throws IllegalArgumentException;
}
