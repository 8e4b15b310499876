/*
 * Hibernate queries over report rows (NKouty) and exam scores for score registration.
 * findKoutyList and countKoutyList share appendKoutyFromWhere, so both apply the same applicant
 * filter from GohiSgnjyHQLUtil joined to report rows by applicant ID, and their results differ
 * only in paging. isExistNysei builds its own HQL joining scores to applications and adds only the
 * conditions whose values are present. Each public method rejects a null request before building a
 * query.
 */
package com.belnonex.campus.system.nyusi.sikn.khyb.dao.impl;

import com.belnonex.campus.domain.NKouty;
import com.belnonex.campus.domain.NKoutyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.gohi.common.dao.impl.GohiSgnjyHQLUtil;
import com.belnonex.campus.system.nyusi.sikn.khyb.dao.SiknKhybDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * 成績登録（調査書）DAO実装クラス.
 * 調査書(n_koutytbl)は、条件に該当する有効な出願情報の志願IDで結び付けます。
 */
public class SiknKhybDAOImpl extends GenericExtendedHibernateDAOImpl<NKouty, NKoutyPK> implements SiknKhybDAO {

    /**
     * コンストラクタ.
     */
    public SiknKhybDAOImpl() {
        // Binds the generic DAO to the report entity and its composite key.
        super(NKouty.class);
    }

    /**
     * 条件に該当する出願情報の調査書を、受験番号・調査書項目コードの順に取得します.
     * @param request 出願情報の条件
     * @return 調査書のリスト
     */
    @SuppressWarnings("unchecked")
    public List<NKouty> findKoutyList(FindSgnjyListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Only the select part differs between the list and count queries; the shared FROM and
        // WHERE are appended after it.
        StringBuilder strQuery = new StringBuilder("select kouty");
        appendKoutyFromWhere(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        // Rows are sorted by exam number, then applicant ID, then item code. Each applicant's rows
        // stay together, and applicants with equal exam numbers keep a fixed order.
        HQLUtil.appendOrderByItems(strQuery, "sgnjy.jyukenno", "sgnjy.siganId", "kouty.comp_id.ktyosacd");
        Query query = getSession().createQuery(strQuery.toString());
        // Named parameters are bound from the request's bean properties by name.
        query.setProperties(request);
        // Paging from the request limits the list. The count query has no paging, so it counts
        // every match.
        HibernateUtil.setPagingCount(query, request);
        return query.list();
    }

    /**
     * 条件に該当する出願情報の調査書の件数を取得します.
     * @param request 出願情報の条件
     * @return 件数
     */
    public Integer countKoutyList(FindSgnjyListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        StringBuilder strQuery = new StringBuilder("select count(*)");
        appendKoutyFromWhere(strQuery, request);
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // count(*) comes back as a Number and is narrowed to int.
        return ((Number) query.uniqueResult()).intValue();
    }

    /**
     * 条件の入試系統（・試験区分）の有効な出願情報に、入試成績が登録済みかを返します.
     * @param request 入試年度・入試制度グループ・入試制度・学部・学科・試験区分
     * @return 登録済みの入試成績があればtrue
     */
    public boolean isExistNysei(FindNykeiInfoRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counts score rows, not applicants, so a single score for any matching applicant makes
        // the result true.
        HQLUtil.appendCount(strQuery, "nysei.comp_id.siganId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NNysei", "nysei");
        HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "nysei.comp_id.siganId = sgnjy.siganId");
        // Only applications with the valid flag are considered.
        HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), new String[] {"sgnjy"});
        // Each condition is appended only when its request value is present, so an empty field
        // widens the search instead of matching empty codes.
        HQLUtil.andAppend(strQuery, "sgnjy.nyusinen = :nyusinen", request.getNyusinen() != null);
        // Restricts to the systems registered in the given system group for the application's own
        // year.
        HQLUtil.andAppend(strQuery, "sgnjy.nyusedcd in (select sdgrk.comp_id.nyusedcd from NSdgrk sdgrk"
                + " where sdgrk.comp_id.nyusinen = sgnjy.nyusinen and sdgrk.comp_id.sedgrpcd = :sedgrpcd)",
                StringUtil.notEmpty(request.getSedgrpcd()));
        HQLUtil.andAppend(strQuery, "sgnjy.nyusedcd = :nyusedcd", StringUtil.notEmpty(request.getNyusedcd()));
        HQLUtil.andAppend(strQuery, "sgnjy.nyusedcd in (:nyusedcds)", request.getNyusedcds().length > 0);
        HQLUtil.andAppend(strQuery, "sgnjy.nyugabcd = :nyugabcd", StringUtil.notEmpty(request.getNyugabcd()));
        HQLUtil.andAppend(strQuery, "sgnjy.nyugakcd = :nyugakcd", StringUtil.notEmpty(request.getNyugakcd()));
        // The exam category is tested on the score key, not on the application.
        HQLUtil.andAppend(strQuery, "nysei.comp_id.sikenkn = :sikenkn", StringUtil.notEmpty(request.getSikenkn()));
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        return ((Number) query.uniqueResult()).intValue() > 0;
    }

    /**
     * 調査書と出願情報のFROM句・WHERE句を追記します.
     * @param strQuery HQL
     * @param request 出願情報の条件
     */
    protected void appendKoutyFromWhere(StringBuilder strQuery, FindSgnjyListRequest request) {
        GohiSgnjyHQLUtil.appendFrom(strQuery);
        // The report table is added as a second FROM entry. The applicant-ID condition appended
        // after the WHERE makes it an inner join.
        strQuery.append(", NKouty kouty");
        GohiSgnjyHQLUtil.appendWhere(strQuery, request);
        // Placed after the shared WHERE so it is ANDed with the applicant filter.
        HQLUtil.andAppend(strQuery, "kouty.comp_id.siganId = sgnjy.siganId");
    }
}
