/*
 * Inserts HKzsyr records and fetches a single numeric value from h_kzsyrtbl.findKzrrkId, a
 * statement that takes no parameter.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.entity.HKzsyr;
import com.belnonex.campus.domain.hojin.dao.HKzsyrDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

public class HKzsyrDAOImpl extends AbstractMybatisDAO implements HKzsyrDAO{

	@Override
	public void insert(HKzsyr hkzsyr){

		insert("h_kzsyrtbl.insert", hkzsyr);
	}

	@Override
	public long findKzrrkId() {
		// The Long result is unboxed to long, so a null result would raise NullPointerException
		// here.
		return (Long)queryForObject("h_kzsyrtbl.findKzrrkId");
	}
}
