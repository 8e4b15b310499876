/*
 * Builds and runs one HQL query over the document master, adding a WHERE clause only for the
 * search fields that are filled in and always sorting by the three key columns. The four flags
 * computed at the start decide both which conditions enter the query text and which named
 * parameters get bound, so both halves must change together.
 */
package com.belnonex.campus.system.jkcmn.kihn.bnss.dao.impl;

import com.belnonex.campus.domain.JBunsy;
import com.belnonex.campus.domain.JBunsyPK;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jkcmn.kihn.bnss.bean.KihnBnssRequest;
import com.belnonex.campus.system.jkcmn.kihn.bnss.dao.KihnBnssDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * 文書情報設定のDAO。
 */
public class KihnBnssDAOImpl extends GenericExtendedHibernateDAOImpl<JBunsy, JBunsyPK> implements KihnBnssDAO {

    private static final long serialVersionUID = 2618543077112093571L;

    /**
     * コンストラクタ
     */
    public KihnBnssDAOImpl() {
        super(JBunsy.class);
    }

    /**
     * 文書区分・詳細区分・文書コード・文書名（部分一致）に該当する文書を
     * 文書区分、詳細区分、文書コード順に取得する。条件が空のものは絞り込まない。
     * @param request 検索条件
     * @return 文書リスト
     * @throws IllegalArgumentException requestがnullの場合
     */
    @SuppressWarnings("unchecked")
    public List<JBunsy> findKihnBnssList(KihnBnssRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");
        // A field that is empty drops its condition, so a request with all four fields empty
        // returns every document.
        boolean bunsyokn = StringUtil.notEmpty(request.getBunsyokn());
        boolean syosaikn = StringUtil.notEmpty(request.getSyosaikn());
        boolean jbnsyocd = StringUtil.notEmpty(request.getJbnsyocd());
        boolean bunnamC = StringUtil.notEmpty(request.getBunnamC());

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "bunsy");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, JBunsy.class.getSimpleName(), "bunsy");
        // The WHERE keyword is written only when at least one condition follows, which keeps an
        // all-empty search from producing a bare WHERE.
        if (bunsyokn || syosaikn || jbnsyocd || bunnamC) {
            HQLUtil.appendWhere(strQuery);
            HQLUtil.andAppend(strQuery, "bunsy.comp_id.bunsyokn = :bunsyokn", bunsyokn);
            HQLUtil.andAppend(strQuery, "bunsy.comp_id.syosaikn = :syosaikn", syosaikn);
            HQLUtil.andAppend(strQuery, "bunsy.comp_id.jbnsyocd = :jbnsyocd", jbnsyocd);
            HQLUtil.andAppend(strQuery, "bunsy.bunnamC like :bunnamC", bunnamC);
        }
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "bunsy.comp_id.bunsyokn", "bunsy.comp_id.syosaikn",
                "bunsy.comp_id.jbnsyocd");

        // Hibernate fails if a named parameter is bound but absent from the query text, or present
        // but left unbound, which is why each binding below tests the same flag as its condition.
        Query query = getSession().createQuery(strQuery.toString());
        if (bunsyokn) {
            query.setString("bunsyokn", request.getBunsyokn());
        }
        if (syosaikn) {
            query.setString("syosaikn", request.getSyosaikn());
        }
        if (jbnsyocd) {
            query.setString("jbnsyocd", request.getJbnsyocd());
        }
        if (bunnamC) {
            // Wrapping in % turns the like into a contains match: a name of "abc" binds as "%abc%"
            // and matches any name containing abc.
            query.setString("bunnamC", "%" + request.getBunnamC() + "%");
        }
        // Paging applies only when maxResults is set, with firstResult defaulting to 0. For
        // example, maxResults 20 with no firstResult returns the first 20 rows in key order, and a
        // null maxResults returns all rows even if firstResult is set.
        if (request.getMaxResults() != null) {
            query.setFirstResult(request.getFirstResult() == null ? 0 : request.getFirstResult());
            query.setMaxResults(request.getMaxResults());
        }
        return query.list();
    }
}
