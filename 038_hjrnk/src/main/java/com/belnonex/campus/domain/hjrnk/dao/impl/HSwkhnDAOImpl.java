/*
 * Writes HSwkhn records to h_swkhntbl statements, deletes them either by entity or by the code
 * pair swhnptcd and swhntskn, and fetches an ID value through findSwkhnID. The entity methods pass
 * the record unchanged. The code-pair delete first asserts both codes non-null and packs them into
 * a new HSwkhn.
 */
package com.belnonex.campus.domain.hjrnk.dao.impl;

import com.belnonex.campus.domain.entity.HSwkhn;
import com.belnonex.campus.domain.hjrnk.dao.HSwkhnDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

public class HSwkhnDAOImpl extends AbstractMybatisDAO implements HSwkhnDAO {

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.hjrnk.dao.HSwkhnDAO#insert(com.belnonex.campus.domain.entity.HSwkhn)
     */
    @Override
    public void insert(HSwkhn record) {
        insert("h_swkhntbl.insert", record);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.hjrnk.dao.HSwkhnDAO#update(com.belnonex.campus.domain.entity.HSwkhn)
     */
    @Override
    public int update(HSwkhn record) {
        int rows = update("h_swkhntbl.update", record);
        return rows;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.hjrnk.dao.HSwkhnDAO#delete(com.belnonex.campus.domain.entity.HSwkhn)
     */
    @Override
    public int delete(HSwkhn record) {
        int rows = delete("h_swkhntbl.delete", record);
        return rows;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.hjrnk.dao.HSwkhnDAO#deleteHSwkhn(java.lang.String, java.lang.String)
     */
    @Override
    public int deleteHSwkhn(String swhnptcd, String swhntskn) throws IllegalArgumentException {

        // Only null is checked here, so an empty string still reaches the statement, unlike the
        // notEmpty checks in HSwhtsDAOImpl.
        Assert.notNull(swhnptcd,
                "swhnptcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(swhntskn,
                "swhntskn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // The codes travel in a fresh HSwkhn whose other fields stay at their defaults.
        HSwkhn hswkhn = new HSwkhn();
        hswkhn.setSwhnptcd(swhnptcd);
        hswkhn.setSwhntskn(swhntskn);

        return delete("h_swkhntbl.deleteHSwkhn", hswkhn);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.hjrnk.dao.HSwkhnDAO#findSwkhnID()
     */
    @Override
    public long findSwkhnID() {
        // queryForObject is called with no parameter, and its result is cast to Long and unboxed
        // to long. A null result therefore throws NullPointerException, and a non-Long result
        // throws ClassCastException.
        return (Long) queryForObject("h_swkhntbl.findSwkhnID");
    }

}
