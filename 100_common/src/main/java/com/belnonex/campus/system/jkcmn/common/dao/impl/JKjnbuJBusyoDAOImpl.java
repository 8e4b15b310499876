/*
 * Finds department names for personal department rows. It builds HQL that joins JKjnbu and JBusyo
 * on five department code columns, using equality that also matches nulls. It filters by whichever
 * key fields are set and, when a date is given, by the validity period of both entities. Rows are
 * ordered by the key columns, and only the JBusyo names are copied into responses.
 * findJKjnbuJBusyo returns the first of those rows, or null.
 */
package com.belnonex.campus.system.jkcmn.common.dao.impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;

import com.belnonex.campus.domain.JBusyo;
import com.belnonex.campus.domain.JKjnbu;
import com.belnonex.campus.domain.JKjnbuPK;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.common.bean.JKjnbuJBusyoResponse;
import com.belnonex.campus.system.jkcmn.common.dao.JKjnbuJBusyoDAO;

/**
 * 部+部署情報リスト取得の実装クラス。<BR>
 * 個人部署(JKjnbu)の部署コード1～5に一致し、有効日に有効な部署(JBusyo)の名称を返します。
 */
public class JKjnbuJBusyoDAOImpl extends GenericExtendedHibernateDAOImpl<JKjnbu, JKjnbuPK> implements JKjnbuJBusyoDAO {

    private static final long serialVersionUID = -2186330961265473901L;

    public JKjnbuJBusyoDAOImpl() {
        super(JKjnbu.class);
    }

    /**
     * {@inheritDoc}
     */
    public JKjnbuJBusyoResponse findJKjnbuJBusyo(Date currentDate, JKjnbuPK key) throws IllegalArgumentException {
        Assert.notNull(key, "keyにnullを指定することはできません");
        List<JKjnbuJBusyoResponse> list = findJKjnbuJBusyoList(currentDate, key);
        // No match gives null. Otherwise the first row in key order is returned, and any others
        // are ignored.
        if (list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    /**
     * {@inheritDoc}
     */
    public List<JKjnbuJBusyoResponse> findJKjnbuJBusyoList(Date currentDate, JKjnbuPK criteria)
        throws IllegalArgumentException {
        Assert.notNull(criteria, "criteriaにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jkjnbu");
        HQLUtil.appendSelectItem(strQuery, "jbusyo");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, JKjnbu.class.getSimpleName(), "jkjnbu");
        HQLUtil.appendFromItem(strQuery, JBusyo.class.getSimpleName(), "jbusyo");
        HQLUtil.appendWhere(strQuery);
        // In HQL, = is not true when both sides are null, so the or clause lets a null code match
        // a null code. For example, rows whose busyocd3 is null on both sides still join.
        for (int i = 1; i <= 5; i++) {
            HQLUtil.andAppend(strQuery, "(jkjnbu.busyocd" + i + " = jbusyo.comp_id.busyocd" + i
                + " or (jkjnbu.busyocd" + i + " is null and jbusyo.comp_id.busyocd" + i + " is null))");
        }
        // Each condition is added only when its field is non-null, and the parameter is bound
        // below under the same test. The two must stay paired so that every named parameter in the
        // query is bound, and no bound name is missing from the query.
        HQLUtil.andAppend(strQuery, "jkjnbu.comp_id.kyosyoid = :kyosyoid", criteria.getKyosyoid() != null);
        HQLUtil.andAppend(strQuery, "jkjnbu.comp_id.keyakNo = :keyakNo", criteria.getKeyakNo() != null);
        HQLUtil.andAppend(strQuery, "jkjnbu.comp_id.kenmuNo = :kenmuNo", criteria.getKenmuNo() != null);
        HQLUtil.andAppend(strQuery, "jkjnbu.comp_id.teksttdy = :teksttdy", criteria.getTeksttdy() != null);
        // A single currentDate bounds the validity of both JKjnbu and JBusyo, with inclusive start
        // and end. A null date drops all four conditions, and rows from every period are returned.
        HQLUtil.andAppend(strQuery, "jkjnbu.comp_id.teksttdy <= :currentDate", currentDate != null);
        HQLUtil.andAppend(strQuery, "jkjnbu.tekenddy >= :currentDate", currentDate != null);
        HQLUtil.andAppend(strQuery, "jbusyo.comp_id.teksttdy <= :currentDate", currentDate != null);
        HQLUtil.andAppend(strQuery, "jbusyo.tekenddy >= :currentDate", currentDate != null);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jkjnbu.comp_id.kyosyoid", "jkjnbu.comp_id.keyakNo",
            "jkjnbu.comp_id.kenmuNo", "jkjnbu.comp_id.teksttdy");

        Query query = super.getSession().createQuery(strQuery.toString());
        if (criteria.getKyosyoid() != null) {
            query.setParameter("kyosyoid", criteria.getKyosyoid());
        }
        if (criteria.getKeyakNo() != null) {
            query.setParameter("keyakNo", criteria.getKeyakNo());
        }
        if (criteria.getKenmuNo() != null) {
            query.setParameter("kenmuNo", criteria.getKenmuNo());
        }
        if (criteria.getTeksttdy() != null) {
            query.setTimestamp("teksttdy", criteria.getTeksttdy());
        }
        if (currentDate != null) {
            // setTimestamp binds the full date and time, so the time part of currentDate takes
            // part in the comparisons.
            query.setTimestamp("currentDate", currentDate);
        }

        List<JKjnbuJBusyoResponse> result = new ArrayList<JKjnbuJBusyoResponse>();
        for (Object row : query.list()) {
            // Each row is an Object[] in select order, with JKjnbu at index 0 and JBusyo at index
            // 1. Only the JBusyo part is used.
            JBusyo jbusyo = (JBusyo) ((Object[]) row)[1];
            JKjnbuJBusyoResponse response = new JKjnbuJBusyoResponse();
            response.setBsynamC(jbusyo.getBsynamC());
            response.setBsynamR(jbusyo.getBsynamR());
            result.add(response);
        }
        return result;
    }
}
