package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SKyoadinf;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;

import java.util.List;

/**
 * 教授研究室情報DAO
 */
public interface SKyoadinfDAO {

	/**
	 * オフィスアワーの教授研究室情報を取得する。
	 * @param bean
	 * @return
	 */
	public SKyoadinf findSKyoadinfByOfficehour(KyosyBean bean);

	/**
	 * オフィスアワーの教授研究室情報を取得する。
	 * @param bean
	 * @return
	 */
	public List<SKyoadinf> findSKyoadinfListByOfficehour(KyosyBean bean);

}
