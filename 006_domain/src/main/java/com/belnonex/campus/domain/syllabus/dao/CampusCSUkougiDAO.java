package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.cs.CSUkougi;
import com.belnonex.campus.domain.syllabus.cs.CSUrkamk;

import java.util.List;

/**
 * 授業情報を取得するためのインタフェースです。
 */
public interface CampusCSUkougiDAO {
	/**
	 * 授業情報を取得します。
	 * 
	 * @param urkamk
	 *            取得条件パラメータ
	 * @return 授業Beanリスト
	 */
	public List<CSUkougi> findUkougiList(final CSUrkamk urkamk);

}
