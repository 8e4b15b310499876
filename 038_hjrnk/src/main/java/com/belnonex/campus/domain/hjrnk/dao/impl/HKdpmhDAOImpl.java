/*
 * Data access for HKdpmh records via statements in the h_kdpmhtbl namespace. Insert, update,
 * delete and the list finder take an HKdpmh directly, and a separate delete removes records by
 * kaisyocd and kdnphncd.
 */
package com.belnonex.campus.domain.hjrnk.dao.impl;

import com.belnonex.campus.domain.entity.HKdmht;
import com.belnonex.campus.domain.entity.HKdpmh;
import com.belnonex.campus.domain.hjrnk.dao.HKdpmhDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

public class HKdpmhDAOImpl extends AbstractMybatisDAO implements HKdpmhDAO {

    @Override
    public void insert(HKdpmh hkdpmh) {
        insert("h_kdpmhtbl.insert", hkdpmh);
    }

    @Override
    public int update(HKdpmh hkdpmh) {

        return update("h_kdpmhtbl.update", hkdpmh);
    }

    @Override
    public int delete(HKdpmh hkdpmh) {

        return delete("h_kdpmhtbl.delete", hkdpmh);
    }

    @Override
    public List<HKdpmh> findHKdpmhList(HKdpmh hkdpmh) {

        // The passed HKdpmh is the filter object for the mapped list query.
        return queryForList("h_kdpmhtbl.findHKdpmhList", hkdpmh);
    }

	@Override
	public int deleteByKaisyocdAndKdnphncd(String kaisyocd, String kdnphncd) {
        // Both keys are asserted non-null before the parameter object is built.
        Assert.notNull(kaisyocd,
                "kaisyocd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002");
        Assert.notNull(kdnphncd,
                "kdnphncd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002");

        // The keys are carried in an HKdmht rather than an HKdpmh, so the mapped statement reads
        // its kaisyocd and kdnphncd properties from that type.
        HKdmht hKdmht = new HKdmht();
        hKdmht.setKaisyocd(kaisyocd);
        hKdmht.setKdnphncd(kdnphncd);

        return delete("h_kdpmhtbl.deleteByKaisyocdAndKdnphncd", hKdmht);
	}
}
