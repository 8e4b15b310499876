/*
 * Data access for HKdmht records: inserts a record, lists records matching a filled-in HKdmht
 * example, and deletes by the pair kaisyocd and kdnphncd. Each method names a statement in the
 * h_kdmhttbl namespace and hands it to the inherited MyBatis helpers.
 */
package com.belnonex.campus.domain.hjrnk.dao.impl;

import com.belnonex.campus.domain.entity.HKdmht;
import com.belnonex.campus.domain.hjrnk.dao.HKdmhtDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

public class HKdmhtDAOImpl extends AbstractMybatisDAO implements HKdmhtDAO {

	@Override
    public void insert(HKdmht hkdmht) {
    	insert("h_kdmhttbl.insert", hkdmht);
    }

	@Override
    public List<HKdmht> findHKdmhtList(HKdmht hkdmht) {
    	return queryForList("h_kdmhttbl.findHKdmhtList", hkdmht);
    }

	@Override
	public int deleteByKaisyocdAndKdnphncd(String kaisyocd, String kdnphncd) {
        // Both keys go through Assert.notNull before the parameter object is built, so the delete
        // statement is never reached with a null key.
        Assert.notNull(kaisyocd,
                "kaisyocd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002");
        Assert.notNull(kdnphncd,
                "kdnphncd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002");

        // The two keys travel in a fresh HKdmht whose other fields stay at their defaults.
        HKdmht hKdmht = new HKdmht();
        hKdmht.setKaisyocd(kaisyocd);
        hKdmht.setKdnphncd(kdnphncd);

        return delete("h_kdmhttbl.deleteByKaisyocdAndKdnphncd", hKdmht);
	}
}
