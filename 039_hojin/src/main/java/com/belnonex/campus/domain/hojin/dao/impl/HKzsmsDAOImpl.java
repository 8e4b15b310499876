/*
 * Writes one HKzsms record by handing the entity to the h_kzsmstbl.insert mapped statement; the
 * class offers no read, update or delete path.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.entity.HKzsms;
import com.belnonex.campus.domain.hojin.dao.HKzsmsDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

public class HKzsmsDAOImpl extends AbstractMybatisDAO implements HKzsmsDAO{

	@Override
	public void insert(HKzsms hkzsms){
		insert("h_kzsmstbl.insert", hkzsms);
	}
}
