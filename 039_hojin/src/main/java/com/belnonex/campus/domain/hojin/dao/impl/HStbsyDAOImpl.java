/*
 * Writes and reads HStbsy records in h_stbsytbl. Insert and update stamp the stored user id onto
 * the record before the statement runs, while delete and the campus-code methods pass their
 * argument through.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.entity.HStbsy;
import com.belnonex.campus.domain.hojin.dao.HStbsyDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.List;

/**
 * h_stbsytbl用DAOクラス.
 */
public class HStbsyDAOImpl extends AbstractMybatisDAO implements HStbsyDAO {

	/**
	 * Read once, when the DAO instance is created, and reused for every later insert and update on
	 * that instance.
	 */
	private String userID = UserManager.get().getId();

	@Override
	public void insert(HStbsy record) {
		record.setUpdatuid(userID);
		insert("h_stbsytbl.insert",record);
	}

	@Override
	public int update(HStbsy record) {
		record.setUpdatuid(userID);
		int rows =  update("h_stbsytbl.update", record);
		return rows;
	}

	@Override
	public int delete(HStbsy record) {
		int rows = delete("h_stbsytbl.delete", record);
		return rows;
	}

	@Override
	public int deleteHstbsy(String campuscd) {
		int rows = delete("h_stbsytbl.deleteHstbsy", campuscd);
		return rows;
	}

	@Override
	public List<HStbsy> findHStbsyList(String campuscd) {
		return queryForList("h_stbsytbl.findHStbsyList",campuscd);
	}

}
