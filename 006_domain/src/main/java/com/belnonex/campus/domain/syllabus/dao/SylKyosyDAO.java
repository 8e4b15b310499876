/*
 * Adds one lookup by Integer code to the generic Kyosy DAO. The lookup loads the entity together
 * with its detail data.
 */
package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface SylKyosyDAO extends GenericDAO<Kyosy,Integer> {

	/**
	 * 教室詳細情報を含めた教室情報の取得を行う.Detachedオブジェクトを返却する.
	 * プライマリー情報の取り扱いは、プライマリーキーの範囲分のみ対応する.
	 * @param kyosyCode 教室コード
	 * @exception IllegalArgumentException - プライマリーキー（教室コード）にnullが含まれる場合.
	 */
	public Kyosy findUniqueKyosyDetailInfo(Integer kyosyCode) throws IllegalArgumentException ;

}
