/*
 * Persists HYwkgn rows in h_ywkgntbl: entity-based insert, update and delete, plus a delete and a
 * list lookup keyed by the pair codsbtkn and codeCd. The two keyed methods share one shape. Each
 * checks both strings with Assert.notNull and passes them in a string map whose keys must match
 * the parameter names used by the mapped statements.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.entity.HYwkgn;
import com.belnonex.campus.domain.hojin.dao.HYwkgnDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HYwkgnDAOImpl extends AbstractMybatisDAO implements HYwkgnDAO {
    
    @Override
    public void insert(final HYwkgn hywkgn) {
        insert("h_ywkgntbl.insert", hywkgn);
    }

    @Override
    public int update(final HYwkgn hywkgn) {
        int rows = update("h_ywkgntbl.update", hywkgn);
        return rows;
    }

    @Override
    public int delete(final HYwkgn hywkgn) {
        int rows = delete("h_ywkgntbl.delete", hywkgn);
        return rows;
    }
    
    @Override
    public int deleteHYwkgn(final String codsbtkn, final String codeCd) throws IllegalArgumentException {
        Assert.notNull(codsbtkn, "codsbtknにnullを指定することはできません");
        Assert.notNull(codeCd, "codeCdにnullを指定することはできません");
        Map<String, String> parms = new HashMap<String, String>();
        parms.put("codsbtkn", codsbtkn);
        parms.put("codeCd", codeCd);
        // Returns the affected row count reported by the delete helper, so a caller can tell
        // whether any row matched the pair.
        int rows = delete("h_ywkgntbl.deleteHYwkgn",
                parms);
        return rows;
    }

    @Override
    public List<HYwkgn> findHYwkgnList(final String codsbtkn, final String codeCd) throws IllegalArgumentException {
        Assert.notNull(codsbtkn, "codsbtknにnullを指定することはできません");
        Assert.notNull(codeCd, "codeCdにnullを指定することはできません");
        final Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("codsbtkn", codsbtkn);
        paramMap.put("codeCd", codeCd);
        return this.queryForList(
                "h_ywkgntbl.findHYwkgnList", paramMap);
    }
}
