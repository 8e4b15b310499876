package com.belnonex.campus.domain.gaibu.dao;

import com.belnonex.campus.domain.Yujyu;
import com.belnonex.campus.domain.gaibu.bean.FindYujyuRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 学生情報-DAO.<p>
 * 学生書籍-Daoインターフェース
 * <br>
 */
public interface YujyuDAO extends GenericDAO<Yujyu, Integer>{

	/**
	 * 学生情報-一覧取得.<br>
	 * 
	 * 検索条件を元に、学生情報一覧を取得し、返します。<br>
	 * 
	 * 取得する情報...<br>
	 * ・年度<br>
	 * ・学生ID <br>
	 * ・生協コード<br>
	 * ・生協名(漢字)<br>
	 * 
	 * @param request 学生書籍-情報 <br>
	 * @return 学生情報一覧
	 * @throws IllegalArgumentException 
	 * 		条件なし(null) or 条件リストが空
	 */
	List<Yujyu> findYujyuList(FindYujyuRequest request) throws IllegalArgumentException;

	
	/**
	 * 学生情報データ件数取得.<br>
	 * 
	 * 検索条件を元に、学生情報件数を取得して返します。<br>
	 * 年度,学籍番号,生協コードで、データの件数を取得します。<br>
	 * 
	 * @param request 学生書籍-情報 <br>
	 * @return 学生情報件数
	 * @throws IllegalArgumentException 
	 * 		条件なし(null) or 条件リストが空
	 */
	Integer countYujyuList(FindYujyuRequest request) throws IllegalArgumentException;
	
	/**
	 * 学生情報テーブル全削除.<br>
	 * 
	 */
	void deleteAllYujyu();
}
