/*
 * Writes HUkren records through h_ukrentbl mapped statements and offers an existence check and a
 * guarded bulk delete, both taking the entity as criteria.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.entity.HUkren;
import com.belnonex.campus.domain.hojin.dao.HUkrenDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

/**
 * h_ukrentbl用DAOクラス
 *
 */
public class HUkrenDAOImpl extends AbstractMybatisDAO implements HUkrenDAO {

	@Override
	public void insert(HUkren hukren) {

		insert("h_ukrentbl.insert", hukren);
	}

	@Override
	public int update(HUkren hukren) {
		int rows = update("h_ukrentbl.update", hukren);
		return rows;
	}

	@Override
	public int delete(HUkren hukren) {
		int rows = delete("h_ukrentbl.delete", hukren);
		return rows;
	}

	@Override
	public boolean existHUkren(HUkren hukren) throws IllegalArgumentException {
		Assert.notNull(hukren, "hukrenにnullを指定することはできません");

		// Loads every matching row and tests the list size: one or more rows gives true, an empty
		// list gives false.
		return (queryForList("h_ukrentbl.existHUkren", hukren).size() > 0) ? true : false;
	}

	@Override
	public int deleteHUkren(HUkren hukren) throws IllegalArgumentException {
		Assert.notNull(hukren, "hukrenにnullを指定することはできません");
		// Uses a separate statement from delete; here a null entity is rejected first.
		return delete("h_ukrentbl.deleteHUkren", hukren);
	}


}
