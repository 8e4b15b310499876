/*
 * Adds to the shared student search DAO a bulk HQL delete of Skksn rows for one sikkjokn and one
 * student number.
 */
package com.belnonex.campus.system.kyomu.wbst.skkb.dao.impl;

import org.hibernate.Query;

import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.wbst.common.dao.impl.WbstDAOImpl;
import com.belnonex.campus.system.kyomu.wbst.skkb.dao.WbstSkkbDAO;

/**
 * WEB集計バッチのDAO実装です。
 */
public class WbstSkkbDAOImpl extends WbstDAOImpl implements WbstSkkbDAO {

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.kyomu.wbst.skkb.dao.WbstSkkbDAO#deleteSkksnsBySikkjokn(java.lang.Integer, java.lang.String)
     */
    @Override
    public void deleteSkksnsBySikkjokn(Integer sikkjokn, String gakusekino) throws IllegalArgumentException {
        // Both arguments are required; a null is rejected before the statement is built.
        Assert.notNull(sikkjokn, "sikkjoknにnullを指定することはできません");
        Assert.notNull(gakusekino, "gakusekinoにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.append(strQuery, "delete from Skksn skksn");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "skksn.sikkjokn = :sikkjokn");
        // The subquery turns the student number into gakseId, so nothing is deleted when no
        // student has that gaksekno.
        HQLUtil.andAppend(strQuery,
                "skksn.comp_id.gakseId in (select gakse.gakseId from Gakse gakse where gakse.gaksekno = :gaksekno)");

        Query query = super.getSession().createQuery(strQuery.toString());
        // 科目通番は文字列の列に保持されています
        query.setString("sikkjokn", sikkjokn.toString());
        query.setString("gaksekno", gakusekino);
        // executeUpdate runs directly against the database, so Skksn objects already loaded in
        // this session keep their old state.
        query.executeUpdate();
    }
}
