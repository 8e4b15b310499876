/*
 * Maintains HKrdnm records through statements in the h_krdnmtbl namespace. Insert, update and
 * delete take the entity, while deleteBySinseiid removes records by a single Integer sinseiid
 * after a null check.
 */
package com.belnonex.campus.domain.hjrnk.dao.impl;

import com.belnonex.campus.domain.entity.HKrdnm;
import com.belnonex.campus.domain.hjrnk.dao.HKrdnmDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

public class HKrdnmDAOImpl extends AbstractMybatisDAO implements HKrdnmDAO {


	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.domain.hjrnk.dao.HKrdnmDAO#insert(com.belnonex.campus.domain.entity.HKrdnm)
	 */
	@Override
	public void insert(HKrdnm hkrdnm) {
		insert("h_krdnmtbl.insert", hkrdnm);
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.domain.hjrnk.dao.HKrdnmDAO#update(com.belnonex.campus.domain.entity.HKrdnm)
	 */
	 @Override
	public int update(HKrdnm hkrdnm) {

		// The int from the base update is returned directly.
		return update("h_krdnmtbl.update", hkrdnm);
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.domain.hjrnk.dao.HKrdnmDAO#delete(com.belnonex.campus.domain.entity.HKrdnm)
	 */
	 @Override
	public int delete(HKrdnm hkrdnm) {

		return delete("h_krdnmtbl.delete", hkrdnm);
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.domain.hjrnk.dao.HKrdnmDAO#deleteBySinseiid(java.lang.Integer)
	 */
	@Override
	public int deleteBySinseiid(Integer sinseiid) throws IllegalArgumentException {

		// A null sinseiid is stopped by Assert.notNull here, before the delete statement runs, in
		// line with the IllegalArgumentException the method declares.
		Assert.notNull(sinseiid,
				"sinseiid\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		// The Integer itself is the statement parameter, not wrapped in an entity or map. The int
		// the base delete returns is passed back as the row count.
		int rows = delete("h_krdnmtbl.deleteBySinseiid", sinseiid);
		return rows;
	}

}
