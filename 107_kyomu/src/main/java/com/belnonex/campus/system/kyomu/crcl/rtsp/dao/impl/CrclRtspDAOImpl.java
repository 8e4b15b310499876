/*
 * Queries curricula for the curriculum time table screen with HQL built in a StringBuilder. Both
 * public methods call appendFromWhere with the same request, so the count and the list apply the
 * same conditions. The count puts a count(*) select in front, while the list selects whole Crclm
 * entities and initializes each one's rslmts before returning.
 */
package com.belnonex.campus.system.kyomu.crcl.rtsp.dao.impl;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.crclm.bean.FindCrclmListRequest;
import com.belnonex.campus.domain.crclm.common.dao.impl.CrclmGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.crcl.rtsp.dao.CrclRtspDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * カリキュラム所要時間表用DAO実装クラス。<br>
 * 条件に合うカリキュラムを、履修単位制限とともに取得します。
 */
public class CrclRtspDAOImpl extends AbstractHibernateDAO implements CrclRtspDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countCrclmList(FindCrclmListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.append(strQuery, "count(*)");
        appendFromWhere(strQuery, request);

        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter in the HQL from the request property of the
        // same name, so the parameter names written by CrclmGenericHQLAppender must match request
        // getters.
        query.setProperties(request);
        return Integer.valueOf(((Number) query.uniqueResult()).intValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Crclm> findCrclmList(FindCrclmListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        appendFromWhere(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] {"crclm.sortNo ASC", "crclm.crclumcd ASC"});

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // With no select clause the query returns Crclm entities, ordered by sortNo and then by
        // curriculum code.
        List<Crclm> list = query.list();
        for (Crclm crclm : list) {
            HibernateUtil.initialize(crclm, "rslmts");
        }
        return list;
    }

    /**
     * カリキュラムと画面の条件を追加します。
     */
    private void appendFromWhere(StringBuilder strQuery, FindCrclmListRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Crclm");
        // fromLength marks the end of the from clause and whereLength the end of the where
        // keyword; if the appender adds nothing, the builder is cut back to fromLength, so a
        // request with no conditions yields a query with no dangling where.
        int fromLength = strQuery.length();
        HQLUtil.appendWhere(strQuery);
        int whereLength = strQuery.length();
        CrclmGenericHQLAppender.andAppend(strQuery, request);
        // 条件がない場合はwhere句を付けません
        if (strQuery.length() == whereLength) {
            strQuery.setLength(fromLength);
        }
    }
}
