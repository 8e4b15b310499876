/*
 * Returns curriculum records (WRskrt) for the search help, each with its curriculum name, ordered
 * by record code. The static findRskrtRows builds and runs the query against the session it is
 * given, so code that has only a session can call it too. The instance method wraps each Object[]
 * row in a HelpRskfResponse.
 */
package com.belnonex.campus.system.kyomu.rskk.common.help.rskf.dao.impl;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

import com.belnonex.campus.domain.rskrt.bean.FindRskrtListRequest;
import com.belnonex.campus.domain.rskrt.common.dao.impl.RskrtGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.rskk.common.help.rskf.bean.HelpRskfResponse;
import com.belnonex.campus.system.kyomu.rskk.common.help.rskf.dao.HelpRskfDAO;

/**
 * 履修カルテ検索ヘルプのDAO実装です。<br>
 * 履修カルテをカリキュラム名とともに、カルテコード順に返します。
 */
public class HelpRskfDAOImpl extends AbstractHibernateDAO implements HelpRskfDAO {

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.kyomu.rskk.common.help.rskf.dao.HelpRskfDAO#findHelpRskfResponseList(com.belnonex.campus.domain.rskrt.bean.FindRskrtListRequest)
     */
    @Override
    public List<HelpRskfResponse> findHelpRskfResponseList(FindRskrtListRequest request)
            throws IllegalArgumentException {
        List<HelpRskfResponse> list = new ArrayList<HelpRskfResponse>();
        // The row positions 0 to 3 follow the select order in findRskrtRows: code, name, grade,
        // then curriculum name.
        for (Object[] row : findRskrtRows(getSession(), request)) {
            HelpRskfResponse response = new HelpRskfResponse();
            response.setRsykrtcd((String) row[0]);
            response.setKartenam((String) row[1]);
            response.setGradeCd((String) row[2]);
            response.setCrcnamC((String) row[3]);
            list.add(response);
        }
        return list;
    }

    /**
     * 条件に合う履修カルテの行（カルテコード、カルテ名、学年、カリキュラム名）をカルテコード順に返します（履修カルテ登録と共通）。
     */
    @SuppressWarnings("unchecked")
    public static List<Object[]> findRskrtRows(Session session, FindRskrtListRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // These three columns are selected without aliases because the rows are read as Object[]
        // by position, not mapped onto a bean.
        HQLUtil.appendSelectItems(strQuery, "rskrt.rsykrtcd", "rskrt.kartenam", "rskrt.gradeCd");
        // The curriculum name comes from a correlated subquery rather than a join, so a record
        // with no matching Crclm still appears, with null in position 3.
        HQLUtil.appendSelectItem(strQuery,
                "(select crclm.crcnamC from Crclm crclm where crclm.crclumcd = rskrt.crclumcd)", "crcnamC");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "WRskrt", "rskrt");
        HQLUtil.appendWhere(strQuery);
        // "1 = 1" gives the following AND conditions a clause to attach to even when none of them
        // is added.
        HQLUtil.append(strQuery, "1 = 1");
        RskrtGenericHQLAppender.andAppend(strQuery, request, "rskrt");
        HQLUtil.andAppend(strQuery, "rskrt.kartenam like :kartenamLike", StringUtil.notEmpty(request.getKartenam()));
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "rskrt.rsykrtcd");

        Query query = session.createQuery(strQuery.toString());
        // Request properties are bound by name first. The record-code list and the name pattern
        // are bound after that.
        query.setProperties(request);
        RskrtGenericHQLAppender.setPropertyRsykrtcds(query, request);
        // The name is bound exactly as given, with no wildcards added. A LIKE match wider than
        // equality therefore depends on the caller including % characters.
        if (StringUtil.notEmpty(request.getKartenam())) {
            query.setString("kartenamLike", request.getKartenam());
        }
        // Paging from the request limits the returned rows, and it is applied before the query is
        // executed.
        HibernateUtil.setPagingCount(query, request);
        return query.list();
    }
}
