/*
 * Maintains HYskkz records through h_yskkztbl statements. Insert, update and delete hand the
 * entity over as is, and deleteHYskkz runs a separate delete statement on the same entity after
 * asserting it is not null.
 */
package com.belnonex.campus.domain.hjrnk.dao.impl;

import com.belnonex.campus.domain.entity.HYskkz;
import com.belnonex.campus.domain.hjrnk.dao.HYskkzDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

public class HYskkzDAOImpl extends AbstractMybatisDAO implements HYskkzDAO {

    /* (非 Javadoc)
     * @see com.belnonex.campus.domain.hjrnk.dao.HYskkzDAO#insert(com.belnonex.campus.domain.entity.HYskkz)
     */
    @Override
    public void insert(HYskkz record) {

        insert("h_yskkztbl.insert", record);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.domain.hjrnk.dao.HYskkzDAO#update(com.belnonex.campus.domain.entity.HYskkz)
     */
    @Override
    public int update(HYskkz record) {

        // The int from the base update is returned unchanged.
        int rows = update("h_yskkztbl.update", record);
        return rows;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.hjrnk.dao.HYskkzDAO#delete(com.belnonex.campus.domain.entity.HYskkz)
     */
    @Override
    public int delete(HYskkz record) {

        // The int from the base delete is returned unchanged.
        int rows = delete("h_yskkztbl.delete", record);
        return rows;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.hjrnk.dao.HYskkzDAO#deleteHYskkz(com.belnonex.campus.domain.entity.HYskkz)
     */
    @Override
    public int deleteHYskkz(HYskkz record) throws IllegalArgumentException {

        // Only deleteHYskkz guards its argument; insert, update and delete here pass the record to
        // the base helpers without a null check.
        Assert.notNull(record,
                "record\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        return delete("h_yskkztbl.deleteHYskkz", record);
    }
}
