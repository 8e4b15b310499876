/*
 * Deletes JSkmsi rows with a bulk HQL DELETE whose conditions come from whichever fields of a
 * JSkmsiPK are set. The statement is built with HQLUtil. Its named parameters are then filled from
 * the key object itself, and the delete runs directly in the database through the inherited
 * session.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JSkmsi;
import com.belnonex.campus.domain.JSkmsiPK;
import com.belnonex.campus.domain.jkysy.dao.JSkmsiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import org.hibernate.Query;

/**
 * JSkmsiのDAO実装クラス。
 * 
 * 
 */
public class JSkmsiDAOImpl extends GenericHibernateDAOImpl<JSkmsi, JSkmsiPK>
        implements JSkmsiDAO {

    /**
     * コンストラクタ。
     */
    public JSkmsiDAOImpl() {
        super(JSkmsi.class);
    }

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.domain.jkysy.dao.JSkmsiDAO#deleteJSkmsi(com.belnonex
     * .campus.domain.JSkmsiPK)
     */
    @Override
    public void deleteJSkmsi(JSkmsiPK jskmsiPK) throws IllegalArgumentException {
        Assert.notNull(jskmsiPK, "jskmsiPKにnullを指定することはできません");

        // JSkmsiテーブルの指定された条件の情報を削除
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JSkmsi", "jskmsi");
        HQLUtil.appendWhere(strQuery);
        // Each condition is passed with a flag telling whether the matching key field is set:
        // non-null for kyosyoid, syoritdy and keyakNo, and StringUtil.notEmpty for syorinen and
        // shikyukn.
        HQLUtil.andAppend(strQuery, "jskmsi.id.kyosyoid = :kyosyoid",
                jskmsiPK.getKyosyoid() != null);
        HQLUtil.andAppend(strQuery, "jskmsi.id.syorinen = :syorinen",
                StringUtil.notEmpty(jskmsiPK.getSyorinen()));
        HQLUtil.andAppend(strQuery, "jskmsi.id.syoritdy = :syoritdy",
                jskmsiPK.getSyoritdy() != null);
        HQLUtil.andAppend(strQuery, "jskmsi.id.keyakNo = :keyakNo",
                jskmsiPK.getKeyakNo() != null);
        HQLUtil.andAppend(strQuery, "jskmsi.id.shikyukn = :shikyukn",
                StringUtil.notEmpty(jskmsiPK.getShikyukn()));
        // クエリを生成し、パラメータを配置して実行する
        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties fills each named parameter from the key's getter of the same name, so the
        // parameter names must stay equal to the JSkmsiPK property names.
        query.setProperties(jskmsiPK);
        // The count of deleted rows that executeUpdate returns is not passed back to the caller.
        query.executeUpdate();
    }
}
