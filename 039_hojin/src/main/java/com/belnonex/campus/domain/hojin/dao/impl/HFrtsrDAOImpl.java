/*
 * Inserts HFrtsr entities and deletes h_frtsrtbl rows matched by kinyuucd, honstncd and frihohcd
 * together.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.entity.HFrtsr;
import com.belnonex.campus.domain.hojin.dao.HFrtsrDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.HashMap;
import java.util.Map;

public class HFrtsrDAOImpl extends AbstractMybatisDAO implements HFrtsrDAO {

    public void insert(HFrtsr hfrtsr) {
        this.insert("h_frtsrtbl.insert", hfrtsr);
    }

    /**
     * All three keys must be non-null, and they are asserted in order, so the first null one stops
     * the call before the map or the statement is touched. The int returned by the delete is
     * passed back unchanged.
     */
    public int deleteCollective(String kinyuucd, String honstncd, String frihohcd)
        throws IllegalArgumentException {
        Assert.notNull(kinyuucd, "kinyuucdにnullを指定することはできません");
        Assert.notNull(honstncd, "honstncdにnullを指定することはできません");
        Assert.notNull(frihohcd, "frihohcdにnullを指定することはできません");
        Map<String, String> parms = new HashMap<String, String>();
        parms.put("kinyuucd", kinyuucd);
        parms.put("honstncd", honstncd);
        parms.put("frihohcd", frihohcd);
        int deleteNum = this.delete("h_frtsrtbl.deleteCollective", parms);
        return deleteNum;
    }
}
