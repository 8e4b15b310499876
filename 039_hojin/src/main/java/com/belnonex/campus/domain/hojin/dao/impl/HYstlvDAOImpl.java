/*
 * Inserts, lists and deletes h_ystlvtbl rows through MyBatis statements, building an HYstlv as the
 * parameter object for the keyed calls. The year list lookup fixes ysnsyocd to the
 * TEISUKN_NULLYSNSYO constant, while the delete lets the caller supply it.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HYstlv;
import com.belnonex.campus.domain.hojin.dao.HYstlvDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

public class HYstlvDAOImpl extends AbstractMybatisDAO implements HYstlvDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public void insert(final HYstlv hystlv) {
        insert("h_ystlvtbl.insert",hystlv);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Integer>findYstlvKaikenenList(String kaisyocd,String ysntkecd) throws IllegalArgumentException {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ysntkecd, "ysntkecdにnullを指定することはできません");
        HYstlv hystlv = new HYstlv();
        hystlv.setKaisyocd(kaisyocd);
        hystlv.setYsntkecd(ysntkecd);
        // Callers cannot choose ysnsyocd here; the query always receives the TEISUKN_NULLYSNSYO
        // value, and its result rows are returned as a list of Integer.
        hystlv.setYsnsyocd(KubunHojin.TEISUKN_NULLYSNSYO.getValue());
        return this.queryForList("h_ystlvtbl.findYstlvKaikenenList",hystlv);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int delteHYstlv(String kaisyocd,String ysntkecd,String ysnsyocd,Integer kaikenen) throws IllegalArgumentException {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ysntkecd, "ysntkecdにnullを指定することはできません");
        Assert.notNull(ysnsyocd, "ysnsyocdにnullを指定することはできません");
        HYstlv hystlv = new HYstlv();
        hystlv.setKaisyocd(kaisyocd);
        hystlv.setYsntkecd(ysntkecd);
        hystlv.setYsnsyocd(ysnsyocd);
        // kaikenen is not asserted, so a null year reaches the statement unchanged, while the
        // three string key parts must be non-null.
        hystlv.setKaikenen(kaikenen);
        return delete("h_ystlvtbl.deleteHYstlv",hystlv);
    }
}
