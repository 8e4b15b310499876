/*
 * Inserts HKrskn records and removes them in bulk through the h_krskntbl statements insert and
 * deleteCollective. Both statements are given the entity as their parameter, and deleteCollective
 * returns the base delete's int.
 */
package com.belnonex.campus.domain.hjrnk.dao.impl;

import com.belnonex.campus.domain.entity.HKrskn;
import com.belnonex.campus.domain.hjrnk.dao.HKrsknDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

public class HKrsknDAOImpl extends AbstractMybatisDAO implements HKrsknDAO {

	@Override
	public void insert(HKrskn hKrskn) {
		insert("h_krskntbl.insert", hKrskn);
	}

	@Override
	public int deleteCollective(HKrskn hKrskn) {
		int rows = delete("h_krskntbl.deleteCollective", hKrskn);
		return rows;
	}
}
