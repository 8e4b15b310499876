package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SKyooffhr;

import java.util.List;

/**
 * 教授研究室時間割DAO
 */
public interface SKyooffhrDAO {

	/**
	 * 時間割から教授研究室情報を取得する。
	 * @param staffno
	 * @param crclmid
	 * @return
	 */
	public List<SKyooffhr> findSKyooffhrs(Integer staffno, Integer crclmid);

}
