/*
 * Runs insert, update, delete, list and bulk-delete statements on knprptbl, each taking a Knprp
 * entity as its parameter. Every method first checks the entity with Assert.notNull, declared as
 * IllegalArgumentException, before its statement runs.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.entity.Knprp;
import com.belnonex.campus.domain.hojin.dao.KnprpDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

public class KnprpDAOImpl extends AbstractMybatisDAO implements KnprpDAO {

    @Override
    public void insert(final Knprp knprp) throws IllegalArgumentException{
        Assert.notNull(knprp, "knprpにnullを指定することはできません");
        insert("knprptbl.insert",knprp);
    }

    @Override
    public int update(final Knprp knprp) throws IllegalArgumentException {
        Assert.notNull(knprp, "knprpにnullを指定することはできません");
        return update("knprptbl.update",knprp);
    }

    @Override
    public int delete(final Knprp knprp) throws IllegalArgumentException {
        Assert.notNull(knprp, "knprpにnullを指定することはできません");
        return delete("knprptbl.delete",knprp);
    }

    @Override
    public List<Knprp> findKnprpList(final Knprp knprp) throws IllegalArgumentException {
        Assert.notNull(knprp, "knprpにnullを指定することはできません");
        return this.queryForList("knprptbl.findKnprpList",knprp);
    }

    @Override
    public int deleteAll(final Knprp knprp) throws IllegalArgumentException {
        Assert.notNull(knprp, "knprpにnullを指定することはできません");
        // Goes through the separate deleteAll statement instead of delete, and returns its
        // affected row count.
        return delete("knprptbl.deleteAll",knprp);
    }
}
