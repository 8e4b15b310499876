package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKyryh;
import com.belnonex.campus.domain.JKyryhPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

public interface JKyryhDAO extends GenericDAO<JKyryh, JKyryhPK> {
	List<JKyryh> findJKyryhList(JKyryhPK pk) throws IllegalArgumentException;
	/**
	 * The dates come before the key, unlike the one-argument overload. The overloads of
	 * findJKyryhList differ in argument count and types, so each call binds to exactly one of
	 * them.
	 */
	List<JKyryh> findJKyryhList(Date teksttdyGe, Date teksttdyLe,  JKyryhPK pk) throws IllegalArgumentException;
	List<JKyryh> findJKyryhListByOverTeksttdy(Date sysDate, JKyryhPK pk) throws IllegalArgumentException;
	/**
	 * IllegalArgumentException is unchecked, so the throws clause on every method here informs
	 * callers, but the compiler does not require them to catch it.
	 */
	public JKyryh findUniqueJKyryhByPrimaryKey(Date teksttdy, JKyryhPK jKyryhPK) throws IllegalArgumentException;
	List<JKyryh> findJKyryhList(String ryukaNo, Date todoukDate) throws IllegalArgumentException;
	List<JKyryh> findJKyryhListByLtTeksttdy(String ryukaNo, Date todoukDate) throws IllegalArgumentException;
	List<JKyryh> findJKyryhListByPrimaryKey(JKyryhPK jKyryhPK) throws IllegalArgumentException;

	public void deleteJKyryh(JKyryhPK jKyryhPK) throws IllegalArgumentException;
}
