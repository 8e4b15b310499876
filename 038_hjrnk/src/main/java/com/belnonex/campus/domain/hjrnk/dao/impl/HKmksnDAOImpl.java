/*
 * Passes HKmksn entities straight to h_kmksntbl statements: one insert and two deletes. The
 * deletes, delete and deleteHKmksn, share a parameter type and differ only in the mapped statement
 * id.
 */
package com.belnonex.campus.domain.hjrnk.dao.impl;

import com.belnonex.campus.domain.entity.HKmksn;
import com.belnonex.campus.domain.hjrnk.dao.HKmksnDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

public class HKmksnDAOImpl extends AbstractMybatisDAO implements HKmksnDAO {

	@Override
	public void insert(HKmksn hkmksn) {
		insert("h_kmksntbl.insert", hkmksn);

	}

	@Override
	public int delete(HKmksn hkmksn) {
		return delete("h_kmksntbl.delete", hkmksn);
	}

	@Override
	public int deleteHKmksn(HKmksn hkmksn) {
		return delete("h_kmksntbl.deleteHKmksn", hkmksn);
	}
}
