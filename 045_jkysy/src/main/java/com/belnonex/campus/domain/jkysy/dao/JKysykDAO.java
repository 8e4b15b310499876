/*
 * Declares JKysyk operations: create, update and delete that take a whole entity; single and list
 * lookups by JKysykPK with or without a teksttdy date; lookups by kysykno, kyosyoid, kojinId or
 * zaisykkn values; and request-driven queries. Most methods return JKysyk entities. The exceptions
 * are the three void writes, a count and a list of JKysykResponse beans.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.JKysykPK;
import com.belnonex.campus.domain.jkysy.bean.JKysykRequest;
import com.belnonex.campus.domain.jkysy.bean.JKysykResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

public interface JKysykDAO extends GenericDAO<JKysyk, JKysykPK> {
	public void createJKysyk(JKysyk entity) throws IllegalArgumentException;
	public void updateJKysyk(JKysyk entity) throws IllegalArgumentException;
	public void deleteJKysyk(JKysyk entity) throws IllegalArgumentException;
	public JKysyk findUniqueJKysykByPrimaryKey(Date teksttdy, JKysykPK jKysykPK) throws IllegalArgumentException;
	public JKysyk findUniqueJKysykDetailInfo(JKysykPK jKysykPK) throws IllegalArgumentException;
	/**
	 * Returns a primitive int, so unlike the entity finders the result can never be null.
	 */
	public int findJKysykCountByKysykNo(String pKysykno) throws IllegalArgumentException;
	public JKysyk findJKysykByKojinIdAndKyosyoid(Integer pKojinId, Integer pKyosyoId) throws IllegalArgumentException;
	List<JKysyk> findJKysykTeksttdyDescList(JKysykPK pk) throws IllegalArgumentException;
	/**
	 * This method and findJKysykListFromTeksttdy share the parameters (Date, JKysykPK), so only
	 * the method name selects which query runs.
	 */
	List<JKysyk> findJKysykList(Date teksttdy, JKysykPK jKysykPK) throws IllegalArgumentException;
	List<JKysyk> findJKysykListFromTeksttdy(Date teksttdy, JKysykPK jKysykPK) throws IllegalArgumentException;

	JKysyk findJKysyk(String pKysykno, Date teksttdy) throws IllegalArgumentException;
	JKysyk findLastJKysyk(String pKysykno) throws IllegalArgumentException;
	JKysyk findLastJKysykByKyosyoid(Integer Kyosyoid)throws IllegalArgumentException;
	/**
	 * The Lt, Ge and Gt variants take only a JKysykPK with no separate date, so the name alone
	 * chooses among them.
	 */
	List<JKysyk> findJKysykTeksttdyLtList(JKysykPK jKysykPK) throws IllegalArgumentException;
	List<JKysyk> findJKysykTeksttdyGeList(JKysykPK jKysykPK) throws IllegalArgumentException;
	List<JKysyk> findJKysykTeksttdyGtList(JKysykPK jKysykPK) throws IllegalArgumentException;
	List<JKysyk> findJkysykListByKyosyoidAndZaisykkn(Integer pKyosyoid, String pZaisykkn)throws IllegalArgumentException;
	List<JKysyk> findJkysykListByKyosyoNoAndDate(String pKyosyoNo, Date date)throws IllegalArgumentException;
	/**
	 * Takes an array of pZaisinkns, whereas findJkysykListByKyosyoidAndZaisykkn takes a single
	 * String; note the lowercase k in the Jkysyk names when searching for callers.
	 */
	List<JKysyk> findJKysyListByPKAndZaisykkn(JKysykPK key, String[] pZaisinkns) throws IllegalArgumentException;
	List<JKysyk> findJKysykByTekenddyAndKyosyoid(Date tekenddy, Integer pKyosyoid) throws IllegalArgumentException;
	public List<JKysyk> findKysykList(JKysykRequest key) throws IllegalArgumentException;
	public List<JKysykResponse> findKysykResponseList(JKysykRequest key) throws IllegalArgumentException;
}
