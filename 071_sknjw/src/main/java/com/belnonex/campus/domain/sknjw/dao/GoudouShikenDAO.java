package com.belnonex.campus.domain.sknjw.dao;

import com.belnonex.campus.domain.Sknkg;
import com.belnonex.campus.domain.sknjw.bean.FindGoudouShikenRequest;

import java.util.List;

/**
 * JW履修者系科目合同試験情報をもつエンティティに対するDAOです。
 */
public interface GoudouShikenDAO {

	/**
	 * Find SKNKG list with type of combined exam subjects based on criteria.
	 * 
	 * @param request Criteria object
	 * @return query result
	 * @exception IllegalArgumentException if criteria is null
	 */
	public List<Sknkg> findSknjcGoudouShikenSknkgList(
	    FindGoudouShikenRequest request) throws IllegalArgumentException;
	
	/**
	 * Find SKNKG list with type of combined exam subjects based on SKJKH criteria.
	 * 
	 * @param request Criteria object
	 * @return query result
	 * @exception IllegalArgumentException if criteria is null
	 */
	public List<Sknkg> findSkjkhGoudouShikenSknkgList(
	    FindGoudouShikenRequest request) throws IllegalArgumentException;


}
