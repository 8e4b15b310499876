/*
 * Declares the enrolment transaction DAO, whose four added methods all take a WRisyRequest: one
 * returns lecture codes as strings, one returns whole WRstrk rows, one counts and one deletes.
 */
package com.belnonex.campus.domain.wrisy.dao;

import com.belnonex.campus.domain.WRstrk;
import com.belnonex.campus.domain.WRstrkPK;
import com.belnonex.campus.domain.wrisy.bean.WRisyRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * <P>
 * 履修登録トランザクションDAOクラス。
 * </P>
 */
public interface WRstrkDAO extends GenericDAO<WRstrk, WRstrkPK> {

	public List<String> findKougicdList(WRisyRequest criteria) throws IllegalArgumentException;

	public void deleteWRstrk(WRisyRequest criteria) throws IllegalArgumentException;

	public Integer countWRstrkByKougicd(final WRisyRequest criteria) throws IllegalArgumentException;

	public List<WRstrk> findWRstrkList(final WRisyRequest criteria) throws IllegalArgumentException;
}
