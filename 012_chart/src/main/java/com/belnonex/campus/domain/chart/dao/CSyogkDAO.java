package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CSyogk;
import com.belnonex.campus.domain.CSyogkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 教科用図書整理簿にアクセスするための DAOインタフェース。
 *
 */
public interface CSyogkDAO extends GenericDAO<CSyogk, CSyogkPK> {

	/**
	 * 引数の学籍番号で教科科目履修情報を取得する。
	 * 
	 * @param gaksekno 学籍番号
	 * @return 学籍番号で検索した教科科目履修情報
	 * @throws IllegalArgumentException 不正なフォーマットを指定
	 */
	List<CSyogk> findCSyogkListByGaksekno(String gaksekno) throws IllegalArgumentException ;
}
