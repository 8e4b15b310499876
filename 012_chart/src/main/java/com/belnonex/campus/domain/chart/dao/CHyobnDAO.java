package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CHyobn;
import com.belnonex.campus.domain.CHyobnPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 個人標本情報にアクセスするための DAOインタフェース。
 *
 */
public interface CHyobnDAO extends GenericDAO<CHyobn, CHyobnPK> {

	/**
	 * 学籍番号に対応した個人標本情報を取得する。
	 * 
	 * @param gaksekno
	 * @return 学籍番号に対応した個人標本情報
	 */
	List<CHyobn> findCHyobnListByGaksekno(String gaksekno) throws IllegalArgumentException;

}
