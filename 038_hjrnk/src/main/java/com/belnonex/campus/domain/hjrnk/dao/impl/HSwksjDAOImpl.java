/*
 * Inserts HSwksj records, deletes all of them for one swhnptcd, and lists them by swhnptcd
 * together with dnpctlkn through h_swksjtbl statements. The single-key delete passes the bare
 * string, while the two-key finder needs both values non-null and sends them in a map.
 */
package com.belnonex.campus.domain.hjrnk.dao.impl;

import com.belnonex.campus.domain.entity.HSwksj;
import com.belnonex.campus.domain.hjrnk.dao.HSwksjDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HSwksjDAOImpl extends AbstractMybatisDAO implements HSwksjDAO {



    /*(非 Javadoc)
     * @see com.belnonex.campus.domain.hjrnk.dao.HSwksjDAO#insert(com.belnonex.campus.domain.entity.HSwksj)
     */
    @Override
    public void insert(HSwksj record) {

        insert("h_swksjtbl.insert", record);
    }

    /*(非 Javadoc)
     * @see com.belnonex.campus.domain.hjrnk.dao.HSwksjDAO#deleteBySwhnptcd(java.lang.String)
     */
    @Override
    public int deleteBySwhnptcd(String swhnptcd) throws IllegalArgumentException {
        // A null swhnptcd is refused before the delete runs.
        Assert.notNull(swhnptcd,
                "swhnptcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // The String itself is the statement parameter, and the base delete's int is returned as
        // is.
        return delete("h_swksjtbl.deleteBySwhnptcd", swhnptcd);
    }

    @Override
    public List<HSwksj> findHSwksjList(String swhnptcd, String dnpctlkn) throws IllegalArgumentException {

        Assert.notNull(swhnptcd,
                "swhnptcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002");
        Assert.notNull(dnpctlkn,
                "dnpctlkn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002");

        // Both keys are always present in the map, since the asserts above have already ruled out
        // null. The map keys must match the names the mapped statement refers to.
        Map<String, String> parms = new HashMap<String, String>();
        parms.put("swhnptcd", swhnptcd);
        parms.put("dnpctlkn", dnpctlkn);

        return queryForList("h_swksjtbl.findHSwksjList", parms);
    }
}
