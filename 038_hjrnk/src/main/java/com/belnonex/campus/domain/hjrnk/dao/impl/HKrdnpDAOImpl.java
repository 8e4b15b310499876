/*
 * Stores, updates, looks up and deletes HKrdnp records through h_krdnptbl statements. The lookup
 * and the delete each take a bare Integer key that is asserted non-null first.
 */
package com.belnonex.campus.domain.hjrnk.dao.impl;

import com.belnonex.campus.domain.entity.HKrdnp;
import com.belnonex.campus.domain.hjrnk.dao.HKrdnpDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

public class HKrdnpDAOImpl extends AbstractMybatisDAO implements HKrdnpDAO {

	@Override
	public void insert(HKrdnp hkrdnp) {
		insert("h_krdnptbl.insert", hkrdnp);
	}

	@Override
	public int update(HKrdnp hkrdnp) {
		return update("h_krdnptbl.update", hkrdnp);
	}

	@Override
	public HKrdnp findHKrdnp(Integer key) throws IllegalArgumentException {
		Assert.notNull(key,
				"key\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		// The Integer key is the whole parameter, and the single result is cast to HKrdnp.
		return (HKrdnp) queryForObject("h_krdnptbl.findHKrdnp", key);
	}

	@Override
	public int deleteBySinseiid(Integer sinseiid) throws IllegalArgumentException {

		// This is the same guard as in findHKrdnp, here applied to sinseiid before the delete.
		Assert.notNull(sinseiid,
				"sinseiid\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		int rows = delete("h_krdnptbl.deleteBySinseiid", sinseiid);
		return rows;
	}
}
