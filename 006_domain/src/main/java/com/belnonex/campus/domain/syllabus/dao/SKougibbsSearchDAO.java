package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SKougibb;
import com.belnonex.campus.domain.syllabus.bean.FindSKougibbsSearchRequest;

import java.util.List;

/**
 * 掲示板検索DAO
 */
public interface SKougibbsSearchDAO {

	/**
	 * 取得する
	 */
	public List<SKougibb> findSKougibbsList(FindSKougibbsSearchRequest request);

	/**
	 * 件数を取得する
	 */
	public int countSKougibbsList(FindSKougibbsSearchRequest request);
}
