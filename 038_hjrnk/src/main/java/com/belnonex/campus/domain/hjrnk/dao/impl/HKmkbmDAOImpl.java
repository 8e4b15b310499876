/*
 * Inserts and deletes HKmkbm records by handing the entity to statements in the h_kmkbmtbl
 * namespace. Its two delete methods differ only in which mapped statement they run: delete or
 * deleteHKmkbm.
 */
package com.belnonex.campus.domain.hjrnk.dao.impl;

import com.belnonex.campus.domain.entity.HKmkbm;
import com.belnonex.campus.domain.hjrnk.dao.HKmkbmDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

public class HKmkbmDAOImpl extends AbstractMybatisDAO implements HKmkbmDAO {
	
	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.domain.hjrnk.dao.HKmkbmDAO#insert(com.belnonex.campus.domain.entity.HKmkbm)
	 */
	@Override
	public void insert(HKmkbm hkmkbm) {
		insert("h_kmkbmtbl.insert", hkmkbm);
	}
	
	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.domain.hjrnk.dao.HKmkbmDAO#delete(com.belnonex.campus.domain.entity.HKmkbm)
	 */
	@Override
	public int delete(HKmkbm hkmkbm) {
		return delete("h_kmkbmtbl.delete", hkmkbm);
	}
	
	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.domain.hjrnk.dao.HKmkbmDAO#deleteHKmkbm(com.belnonex.campus.domain.entity.HKmkbm)
	 */
	@Override
	public int deleteHKmkbm(HKmkbm hkmkbm) {
		// Same parameter as delete, but it runs the deleteHKmkbm statement, whose matching
		// criteria are set by that mapped statement.
		return delete("h_kmkbmtbl.deleteHKmkbm", hkmkbm);
	}
}
