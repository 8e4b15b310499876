/*
 * Maintains HTrhks records in h_trhkstbl. Insert and update first stamp the user id captured when
 * the instance was created, then run the statement. The lookups return a single record by id or by
 * code, and findTrhksId reads one Integer from a parameterless statement.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.entity.HTrhks;
import com.belnonex.campus.domain.hojin.dao.HTrhksDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * h_trhkstbl用DAOクラス
 *
 */
public class HTrhksDAOImpl extends AbstractMybatisDAO implements HTrhksDAO {

	private String userID = UserManager.get().getId();

	@Override
	public void insert(HTrhks htrhks) {
		htrhks.setUpdatuid(userID);
		insert("h_trhkstbl.insert", htrhks);
	}

	@Override
	public int update(HTrhks htrhks) {
		htrhks.setUpdatuid(userID);
		return update("h_trhkstbl.update", htrhks);
	}

	@Override
	public int delete(HTrhks htrhks) {
		return delete("h_trhkstbl.delete", htrhks);
	}

	@Override
	public HTrhks findHTrhks(Integer trhksId) throws IllegalArgumentException {

		Assert.notNull(trhksId, "trhksIdにnullを指定することはできません");

		return (HTrhks) queryForObject("h_trhkstbl.findHTrhks", trhksId);
	}

	@Override
	public HTrhks findHTrhksByTrhkskcd(String trhkskcd) throws IllegalArgumentException{

		// Unlike the id lookup, this makes no null check; the code goes to the statement as is.
		return (HTrhks) queryForObject("h_trhkstbl.findHTrhksByTrhkskcd", trhkskcd);
	}

	@Override
	public Integer findTrhksId() {
		return (Integer) queryForObject("h_trhkstbl.findTrhksId");
	}
}
