/*
 * Passes HKmkkz entities unchanged to statements in the h_kmkkztbl namespace for an insert, an
 * update and two deletes. delete and deleteHKmkkz take the same argument and differ only in the
 * mapped statement they name.
 */
package com.belnonex.campus.domain.hjrnk.dao.impl;

import com.belnonex.campus.domain.entity.HKmkkz;
import com.belnonex.campus.domain.hjrnk.dao.HKmkkzDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

public class HKmkkzDAOImpl extends AbstractMybatisDAO implements HKmkkzDAO {

	@Override
	public void insert(HKmkkz hkmkkz) {
		insert("h_kmkkztbl.insert", hkmkkz);
	}

	@Override
	public int update(HKmkkz hkmkkz) {
		return update("h_kmkkztbl.update", hkmkkz);
	}

	@Override
	public int delete(HKmkkz hkmkkz) {
		return delete("h_kmkkztbl.delete", hkmkkz);
	}

	@Override
	public int deleteHKmkkz(HKmkkz hkmkkz) {
		return delete("h_kmkkztbl.deleteHKmkkz", hkmkkz);
	}

}
