package com.belnonex.campus.domain.ssprt.dao;

import com.belnonex.campus.domain.SSiken;
import com.belnonex.campus.domain.SSikenPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 資格データアクセスオブジェクトインタフェース。
 */
public interface SikenDAO extends GenericDAO<SSiken, SSikenPK> {

	/**
	 * 学生IDを指定し、資格データインスタンスリストを取得する。
	 * 
	 * @param gakseId 学生ID
	 * @return 資格データインスタンスリスト
	 * @throws IllegalArgumentException 該当しない場合
	 */
	List<SSiken> findSikenList(Integer gakseId) throws IllegalArgumentException;
	
}
