/*
 * Inserts, updates and deletes HShkoz records through h_shkoztbl mapped statements, and adds a
 * bulk delete keyed only by a code string.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.entity.HShkoz;
import com.belnonex.campus.domain.hojin.dao.HShkozDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

/**
 * h_shkoztbl用DAOクラス
 */
public class HShkozDAOImpl extends AbstractMybatisDAO implements HShkozDAO {

	@Override
	public int delete(HShkoz hshkoz) {
		return delete("h_shkoztbl.delete",hshkoz);
	}

	@Override
	public void insert(HShkoz hshkoz) {
		insert("h_shkoztbl.insert",hshkoz);
	}

	@Override
	public int update(HShkoz hshkoz) {
		return update("h_shkoztbl.update",hshkoz);
	}

	@Override
	public int deleteHShkoz(String shtanicd) throws IllegalArgumentException{
		Assert.notNull(shtanicd, "shtanicdにnullを指定することはできません");
		// Passes the bare String as the parameter object rather than an entity, after rejecting
		// null.
		return delete("h_shkoztbl.deleteHShkozSQL",shtanicd);
	}
}
