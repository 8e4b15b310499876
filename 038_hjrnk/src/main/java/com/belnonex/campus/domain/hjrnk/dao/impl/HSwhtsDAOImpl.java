/*
 * Inserts HSwhts records, and queries or deletes them by the code pair swhnptcd and swhntskn,
 * passing the codes to h_swhtstbl statements in a string map. The finder treats swhntskn as
 * optional while the delete requires both, so the same pair of arguments is validated differently
 * by the two methods.
 */
package com.belnonex.campus.domain.hjrnk.dao.impl;

import com.belnonex.campus.domain.entity.HSwhts;
import com.belnonex.campus.domain.hjrnk.dao.HSwhtsDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HSwhtsDAOImpl extends AbstractMybatisDAO implements HSwhtsDAO {

    @Override
    public void insert(HSwhts record) {
        insert("h_swhtstbl.insert", record);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.hjrnk.dao.HSwhtsDAO#findHSwhtsList(java.lang.String, java.lang.String)
     */
    @Override
    public List<HSwhts> findHSwhtsList(String swhnptcd, String swhntskn) throws IllegalArgumentException {

        // swhnptcd is checked with Assert.notEmpty. swhntskn is not checked here because it is
        // optional for this query.
        Assert.notEmpty(swhnptcd,
                "swhnptcd\u306bnull\u3001\u7a7a\u767d\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002");

        Map<String, String> params = new HashMap<>();
        params.put("swhnptcd", swhnptcd);
        // swhntskn is added only when StringUtil.notEmpty accepts it; otherwise the key is left
        // out of the map rather than stored. For example, a rejected swhntskn with swhnptcd "A01"
        // leaves the map as {swhnptcd=A01}.
        if (StringUtil.notEmpty(swhntskn)) {
            params.put("swhntskn", swhntskn);
        }

        return queryForList("h_swhtstbl.findHSwhtsList", params);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.hjrnk.dao.HSwhtsDAO#deleteHSwhts(java.lang.String, java.lang.String)
     */
    @Override
    public int deleteHSwhts(String swhnptcd, String swhntskn) {

        // Unlike the finder, the delete asserts both codes with notEmpty, so it cannot run with
        // only swhnptcd.
        Assert.notEmpty(swhnptcd,
                "swhnptcd\u306bnull\u3001\u7a7a\u767d\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002");
        Assert.notEmpty(swhntskn,
                "swhntskn\u306bnull\u3001\u7a7a\u767d\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002");

        // Both keys are always put in the map here, and their names must match the ones the mapped
        // delete statement refers to.
        Map<String, String> params = new HashMap<>();
        params.put("swhnptcd", swhnptcd);
        params.put("swhntskn", swhntskn);

        return delete("h_swhtstbl.deleteHSwhts", params);
    }
}
