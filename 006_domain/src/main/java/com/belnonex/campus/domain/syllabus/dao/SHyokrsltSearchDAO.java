package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.FindSHyokrsltSearchRequest;
import com.belnonex.campus.domain.syllabus.bean.GakseHyokaBean;

import java.util.List;

/**
 * 評価基準検索DAO
 */
public interface SHyokrsltSearchDAO {

	/**
	 * 取得する
	 */
	public List<GakseHyokaBean> findGakseHyoka(FindSHyokrsltSearchRequest request);
}
