/*
 * Builds the count and the list from one shared FROM/WHERE builder, so both queries apply
 * identical conditions. appendFromWhere adds the shared application clauses, the scope condition
 * on the outer row, and a subquery that keeps only people with more than one valid application in
 * the same year and scope. createQuery binds the request's properties by name and adds the
 * valid-record flag.
 */
package com.belnonex.campus.system.nyusi.sikn.hgnp.dao.impl;

import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.gohi.common.dao.impl.GohiSgnjyHQLUtil;
import com.belnonex.campus.system.nyusi.sikn.hgnp.bean.SiknHgnpHeiganTypeMode;
import com.belnonex.campus.system.nyusi.sikn.hgnp.bean.SiknHgnpPrintListRequest;
import com.belnonex.campus.system.nyusi.sikn.hgnp.dao.SiknHgnpDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * 併願者一覧表のDAO実装クラスです。
 * 併願の範囲は、同一入試制度なら選択した入試制度、同一グループならグループの入試制度、年度全体なら年度のすべての出願です。
 */
public class SiknHgnpDAOImpl extends GenericExtendedHibernateDAOImpl<NSgnjy, Integer> implements SiknHgnpDAO {

    public SiknHgnpDAOImpl() {
        super(NSgnjy.class);
    }

    /**
     * {@inheritDoc}
     */
    public Integer countHeiganSgnjyList(SiknHgnpPrintListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counts application IDs, the same rows findHeiganSgnjyList returns for this request.
        HQLUtil.appendCount(strQuery, "sgnjy.siganId");
        appendFromWhere(strQuery, request);
        return ((Number) createQuery(strQuery, request).uniqueResult()).intValue();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<NSgnjy> findHeiganSgnjyList(SiknHgnpPrintListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "sgnjy");
        appendFromWhere(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        // Orders by person first so each person's applications sit together on the form. Exam
        // number and then application ID break ties, which keeps the order stable.
        HQLUtil.appendOrderByItems(strQuery, "sgnjy.kojinId", "sgnjy.jyukenno", "sgnjy.siganId");
        return createQuery(strQuery, request).list();
    }

    /**
     * FROM句とWHERE句を追記します。
     */
    protected void appendFromWhere(StringBuilder strQuery, SiknHgnpPrintListRequest request) {
        GohiSgnjyHQLUtil.appendFrom(strQuery);
        GohiSgnjyHQLUtil.appendWhere(strQuery, request);
        // The scope is applied to the outer row as well as the subquery, so only in-scope
        // applications are printed, not every application of a qualifying person.
        appendScope(strQuery, request, "sgnjy");
        strQuery.append(" and sgnjy.kojinId in (select other.kojinId from NSgnjy other");
        // A null record flag counts as valid, the same as the valid value. For example, a person
        // with three valid applications in the year, two of them in the selected system, shows two
        // rows under the same-system scope and three under the whole-year scope.
        strQuery.append(" where other.nyusinen = :nyusinen and (other.yukreckn = :yuko or other.yukreckn is null)");
        appendScope(strQuery, request, "other");
        // Keeps only people with at least two applications in scope. A person with a single
        // in-scope application is left out.
        strQuery.append(" group by other.kojinId having count(other.siganId) > 1)");
    }

    /**
     * 併願種別の範囲の条件を追記します。
     */
    protected void appendScope(StringBuilder strQuery, SiknHgnpPrintListRequest request, String alias) {
        // The same-system scope needs a non-empty exam system code, and the group scope needs a
        // non-empty code list. In every other case, including the whole-year type or a null type,
        // nothing is appended and the scope becomes the whole year.
        if (SiknHgnpHeiganTypeMode.DOUITSUSEIDO.equals(request.getHeiganType())
                && StringUtil.notEmpty(request.getNyusedcd())) {
            strQuery.append(" and " + alias + ".nyusedcd = :nyusedcd");
        } else if (SiknHgnpHeiganTypeMode.DOUITSUGROUP.equals(request.getHeiganType())
                && request.getGrpNyusedcds().length > 0) {
            strQuery.append(" and " + alias + ".nyusedcd in (:grpNyusedcds)");
        }
    }

    /**
     * クエリを作成し、条件の値をバインドします。
     */
    protected Query createQuery(StringBuilder strQuery, SiknHgnpPrintListRequest request) {
        Query query = getSession().createQuery(strQuery.toString());
        // Binds each named parameter from the request getter with the same name, such as nyusinen,
        // nyusedcd and grpNyusedcds. The yuko flag is not a request property, so it is bound
        // separately.
        query.setProperties(request);
        query.setString("yuko", KubunCommon.YUKRECKN_YUKO.getValue());
        return query;
    }
}
