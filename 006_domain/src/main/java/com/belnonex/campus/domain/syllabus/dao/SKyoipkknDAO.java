/*
 * Declares reads and writes for SKyoipkkn records. Lookups go by a KyosyBean or by a pair of
 * Integer keys. Writes comprise a merge that also receives a nowDate string, an insert, an update,
 * a bulk update from CyosaTargetBean entries, and a delete by Integer id.
 */
package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SKyoipkkn;
import com.belnonex.campus.domain.syllabus.bean.CyosaTargetBean;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;

import java.util.List;

/**
 * 教授研究室在室管理DAO
 */
public interface SKyoipkknDAO {

	/**
	 * 取得する
	 */
	public SKyoipkkn findSKyoipkknByOfficehour(KyosyBean kyosyBean);

	/**
	 * 登録する
	 */
	public void mergeSKyoipkkn(SKyoipkkn sKyoipkkn, String nowDate);

	/**
	 * 取得する
	 * @param staffno
	 * @param siknlintrsp
	 * @return
	 */
	public SKyoipkkn findSKyoipkknByPK(Integer staffno, Integer siknlintrsp);
	public void updateCyosaTarget(List<CyosaTargetBean> InSKyoipkkn);
	public void deleteSKyoipkknNoTransaction(Integer id);
	public void insertSKyoipkkn(SKyoipkkn sKyoipkkn);
	public void updateSKyoipkkn(SKyoipkkn sKyoipkkn);
}
