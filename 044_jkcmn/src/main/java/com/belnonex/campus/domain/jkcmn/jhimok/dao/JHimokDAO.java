/*
 * Declares the date-scoped JHimok queries on top of the generic create, update and delete that
 * GenericDAO provides for the JHimokPK key.
 */
package com.belnonex.campus.domain.jkcmn.jhimok.dao;

import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JHimokPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

/**
 * Implemented by JHimokDAOImpl, where both queries count a row as in force when its period start
 * and end bracket the base date, both ends included.
 */
public interface JHimokDAO extends GenericDAO<JHimok, JHimokPK>{
	/*
	 * 基準日時点で適用期間内にあり、かつ
	 *                 費目コードが一致する
	 *                 JHimokデータを返す。
	 *                 １件のみの存在を期待するので、
	 *                 ２件以上ヒットした場合はIllegalArgumentException。
	 *                 １件もかからない場合はnull
	 */	
	 public JHimok findUniqueJHimokByPrimaryKey(Date baseDate, String himokucd) throws IllegalArgumentException ;

	 /*
	  * 基準日時点で適用期間内にある
	  *                 JHimokデータを
	  *                 費目コード順に返す。
	  */
	  public List<JHimok> findAllJHimokList(Date baseDate) throws IllegalArgumentException ;

}
