/*
 * Inserts and deletes HKzshn records by passing the entity to h_kzshntbl.insert and
 * h_kzshntbl.delete via the inherited MyBatis helpers.
 */
package com.belnonex.campus.domain.hjrnk.dao.impl;

import com.belnonex.campus.domain.entity.HKzshn;
import com.belnonex.campus.domain.hjrnk.dao.HKzshnDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

public class HKzshnDAOImpl extends AbstractMybatisDAO implements HKzshnDAO {

	/*
	 * (非 Javadoc)
	 *
	 * @see com.belnonex.campus.domain.hjrnk.dao.HKzshnDAO#insert(com.belnonex.campus.domain.entity.HKzshn)
	 */
	@Override
	public void insert(HKzshn hkzshn) {
		
		insert("h_kzshntbl.insert", hkzshn);
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see com.belnonex.campus.domain.hjrnk.dao.HKzshnDAO#delete(com.belnonex.campus.domain.entity.HKzshn)
	 */
	@Override
	public int delete(HKzshn hkzshn) {
		
		// The int from the base delete is returned unchanged to the caller.
		int rows = delete("h_kzshntbl.delete", hkzshn);
		return rows;
	}
}
