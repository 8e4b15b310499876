/*
 * Reads and writes HKdnph records through statements in the h_kdnphtbl namespace. Insert, update
 * and delete take the entity as is, while the finders build their own parameter: a keyed HKdnph
 * for the single lookup and the bare kaisyocd string for the list.
 */
package com.belnonex.campus.domain.hjrnk.dao.impl;

import com.belnonex.campus.domain.entity.HKdnph;
import com.belnonex.campus.domain.hjrnk.dao.HKdnphDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

public class HKdnphDAOImpl extends AbstractMybatisDAO implements HKdnphDAO {

    @Override
    public void insert(HKdnph hkdnph) {
        insert("h_kdnphtbl.insert", hkdnph);
    }

    @Override
    public int update(HKdnph hkdnph) {

        return update("h_kdnphtbl.update", hkdnph);
    }

    @Override
    public int delete(HKdnph hkdnph) {

        return delete("h_kdnphtbl.delete", hkdnph);
    }

    @Override
    public HKdnph findHKdnph(String kaisyocd, String kdnphncd) {
        // Unlike the list finder, this lookup puts the keys into a new HKdnph without a null
        // check. The result of queryForObject is then cast to HKdnph.
        HKdnph hKdnph = new HKdnph();
        hKdnph.setKaisyocd(kaisyocd);
        hKdnph.setKdnphncd(kdnphncd);
        return (HKdnph) queryForObject("h_kdnphtbl.findHKdnph", hKdnph);
    }

    @Override
    public List<HKdnph> findHKdnphListByKaisyocd(String kaisyocd) {

        // The kaisyocd string itself is the statement parameter, so it is asserted non-null first.
        Assert.notNull(kaisyocd,
                "kaisyocd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002");
        return queryForList("h_kdnphtbl.findHKdnphListByKaisyocd", kaisyocd);
    }
}
