/*
 * Inserts and deletes HSwktk records and lists them by swhnptcd through h_swktktbl statements. The
 * entity-based delete passes the record unchanged, while deleteBySwhnptcd and findHSwktkList each
 * assert swhnptcd non-null and pass the bare string as the statement parameter.
 */
package com.belnonex.campus.domain.hjrnk.dao.impl;

import com.belnonex.campus.domain.entity.HSwktk;
import com.belnonex.campus.domain.hjrnk.dao.HSwktkDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

public class HSwktkDAOImpl extends AbstractMybatisDAO implements HSwktkDAO {

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.hjrnk.dao.HSwktkDAO#insert(com.belnonex.campus.domain.entity.HSwktk)
     */
    @Override
    public void insert(HSwktk record) {

        insert("h_swktktbl.insert", record);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.hjrnk.dao.HSwktkDAO#delete(com.belnonex.campus.domain.entity.HSwktk)
     */
    @Override
    public int delete(HSwktk record) {

        // The int from the base delete is passed back unchanged.
        int rows = delete("h_swktktbl.delete", record);
        return rows;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.hjrnk.dao.HSwktkDAO#deleteBySwhnptcd(java.lang.String)
     */
    @Override
    public int deleteBySwhnptcd(String swhnptcd) throws IllegalArgumentException {

        // Rejects a null code before any rows can be removed by it.
        Assert.notNull(swhnptcd,
                "swhnptcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        return delete("h_swktktbl.deleteBySwhnptcd", swhnptcd);
    }

    @Override
    public List<HSwktk> findHSwktkList(String swhnptcd) throws IllegalArgumentException {

        Assert.notNull(swhnptcd,
                "swhnptcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002");

        // The same bare String is the parameter, so this query and the delete above key on the
        // same single value.
        return queryForList("h_swktktbl.findHSwktkList", swhnptcd);
    }
}
