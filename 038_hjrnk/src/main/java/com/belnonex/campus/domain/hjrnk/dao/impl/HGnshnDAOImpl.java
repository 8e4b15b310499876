/*
 * Writes and removes HGnshn records by passing the whole entity to the MyBatis statements
 * h_gnshntbl.insert and h_gnshntbl.delete through the inherited AbstractMybatisDAO helpers.
 */
package com.belnonex.campus.domain.hjrnk.dao.impl;

import com.belnonex.campus.domain.entity.HGnshn;
import com.belnonex.campus.domain.hjrnk.dao.HGnshnDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

public class HGnshnDAOImpl extends AbstractMybatisDAO implements HGnshnDAO {

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.domain.hjrnk.dao.HGnshnDAO#insert(com.belnonex.campus.domain.entity.HGnshn)
     */
    @Override
    public void insert(HGnshn record) {

        insert("h_gnshntbl.insert", record);
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.domain.hjrnk.dao.HGnshnDAO#delete(com.belnonex.campus.domain.entity.HGnshn)
     */
    @Override
    public int delete(HGnshn record) {

        // The int from the base delete is handed back unchanged as the row count.
        int rows = delete("h_gnshntbl.delete", record);
        return rows;
    }
}
