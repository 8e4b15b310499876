/*
 * Builds an HQL query over SKjtrk with outer joins to the office SJgtrk and its SKgtrk, and
 * returns rows as WbrsKjnuResponse carrying the application company and office names. Each filter
 * in FindKjtrkListRequest adds an AND condition only when its value is set, and the same test
 * later decides whether the named parameter is bound, so the two halves must stay in step. Results
 * are sorted, paged from the request and mapped by alias.
 */
package com.belnonex.campus.system.syusy.wbrs.kjnu.dao.impl;

import com.belnonex.campus.domain.SKjtrk;
import com.belnonex.campus.domain.SKjtrkPK;
import com.belnonex.campus.domain.kgapl.dao.bean.FindKjtrkListRequest;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.wbrs.kjnu.bean.WbrsKjnuResponse;
import com.belnonex.campus.system.syusy.wbrs.kjnu.dao.WbrsKjnuDAO;

import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 求人情報登録（Web求人）データアクセスオブジェクト 実装クラス
 */
public class WbrsKjnuDAOImpl extends GenericExtendedHibernateDAOImpl<SKjtrk, SKjtrkPK> implements WbrsKjnuDAO {

    /**
     * コンストラクタ
     */
    public WbrsKjnuDAOImpl() {
        super(SKjtrk.class);
    }

    /**
     * 条件に合う求人受付を、申請企業名・事業所名とともに返します（求人年・受付日・連番の降順）。
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<WbrsKjnuResponse> findKjtrkList(FindKjtrkListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Array filters count as set only with at least one element, so a null or empty array adds
        // no in-clause and setParameterList is never given an empty list.
        boolean kigyoucds = request.getKigyoucds() != null && request.getKigyoucds().length > 0;
        boolean ksinsakns = request.getKsinsakns() != null && request.getKsinsakns().length > 0;

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Each alias must match a WbrsKjnuResponse property name, because aliasToBean fills the
        // bean property of that name.
        HQLUtil.appendSelectItem(strQuery, "kjtrk.id.kigyoucd", "kigyoucd");
        HQLUtil.appendSelectItem(strQuery, "kjtrk.id.jigyonum", "jigyonum");
        HQLUtil.appendSelectItem(strQuery, "kjtrk.id.kyujinen", "kyujinen");
        HQLUtil.appendSelectItem(strQuery, "kjtrk.id.kyuseqno", "kyuseqno");
        HQLUtil.appendSelectItem(strQuery, "kjtrk.kapplydy", "kapplydy");
        HQLUtil.appendSelectItem(strQuery, "kjtrk.obokknF", "obokknF");
        HQLUtil.appendSelectItem(strQuery, "kjtrk.obokknT", "obokknT");
        HQLUtil.appendSelectItem(strQuery, "kjtrk.ksinsakn", "ksinsakn");
        HQLUtil.appendSelectItem(strQuery, "kgtrk.kignamC", "kignamC");
        HQLUtil.appendSelectItem(strQuery, "jgtrk.jignamC", "jignamC");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SKjtrk", "kjtrk");
        // Outer joins keep an SKjtrk whose office or company application is missing; kignamC and
        // jignamC are then null and the row is not dropped.
        HQLUtil.appendFromItemOuterJoin(strQuery, "kjtrk.SJgtrk", "jgtrk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "jgtrk.SKgtrk", "kgtrk");
        HQLUtil.appendWhere(strQuery);
        // notEmpty treats null and an empty string alike as no filter.
        HQLUtil.andAppend(strQuery, "kjtrk.kapplykn = :kapplykn", notEmpty(request.getKapplykn()));
        HQLUtil.andAppend(strQuery, "kjtrk.kapplydy >= :kapplydyFrom", request.getKapplydyFrom() != null);
        HQLUtil.andAppend(strQuery, "kjtrk.kapplydy <= :kapplydyTo", request.getKapplydyTo() != null);
        HQLUtil.andAppend(strQuery, "kjtrk.id.kyujinen = :kyujinen", request.getKyujinen() != null);
        HQLUtil.andAppend(strQuery, "kjtrk.id.kigyoucd = :kigyoucd", notEmpty(request.getKigyoucd()));
        // The kigyoucd equality, the kigyoucds list and the kigyoucdFrom/To range are independent
        // and combine with AND when several are given.
        HQLUtil.andAppend(strQuery, "kjtrk.id.kigyoucd in (:kigyoucds)", kigyoucds);
        HQLUtil.andAppend(strQuery, "kjtrk.id.kigyoucd >= :kigyoucdFrom", notEmpty(request.getKigyoucdFrom()));
        HQLUtil.andAppend(strQuery, "kjtrk.id.kigyoucd <= :kigyoucdTo", notEmpty(request.getKigyoucdTo()));
        HQLUtil.andAppend(strQuery, "kjtrk.id.jigyonum = :jigyonum", notEmpty(request.getJigyonum()));
        // The bounds are crossed on purpose to test overlap: with a request from day 10 to day 20,
        // a row from day 5 to day 12 matches because 12 >= 10 and 5 <= 20, while a row ending on
        // day 8 does not.
        HQLUtil.andAppend(strQuery, "kjtrk.obokknT >= :obokknF", request.getObokknF() != null);
        HQLUtil.andAppend(strQuery, "kjtrk.obokknF <= :obokknT", request.getObokknT() != null);
        HQLUtil.andAppend(strQuery, "kjtrk.ksinsakn in (:ksinsakns)", ksinsakns);
        HQLUtil.andAppend(strQuery, "kjtrk.zuijiflg = :zuijiflg", notEmpty(request.getZuijiflg()));
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kjtrk.id.kyujinen desc", "kjtrk.kapplydy desc", "kjtrk.id.kyuseqno desc");

        // Each binding below repeats the guard used when its condition was appended; Hibernate
        // raises an error for a parameter left unbound or one set that the query does not contain.
        Query query = getSession().createQuery(strQuery.toString());
        if (notEmpty(request.getKapplykn())) {
            query.setString("kapplykn", request.getKapplykn());
        }
        if (request.getKapplydyFrom() != null) {
            query.setTimestamp("kapplydyFrom", request.getKapplydyFrom());
        }
        if (request.getKapplydyTo() != null) {
            query.setTimestamp("kapplydyTo", request.getKapplydyTo());
        }
        if (request.getKyujinen() != null) {
            query.setInteger("kyujinen", request.getKyujinen());
        }
        if (notEmpty(request.getKigyoucd())) {
            query.setString("kigyoucd", request.getKigyoucd());
        }
        if (kigyoucds) {
            query.setParameterList("kigyoucds", Arrays.asList(request.getKigyoucds()));
        }
        if (notEmpty(request.getKigyoucdFrom())) {
            query.setString("kigyoucdFrom", request.getKigyoucdFrom());
        }
        if (notEmpty(request.getKigyoucdTo())) {
            query.setString("kigyoucdTo", request.getKigyoucdTo());
        }
        if (notEmpty(request.getJigyonum())) {
            query.setString("jigyonum", request.getJigyonum());
        }
        if (request.getObokknF() != null) {
            query.setTimestamp("obokknF", request.getObokknF());
        }
        if (request.getObokknT() != null) {
            query.setTimestamp("obokknT", request.getObokknT());
        }
        if (ksinsakns) {
            query.setParameterList("ksinsakns", Arrays.asList(request.getKsinsakns()));
        }
        if (notEmpty(request.getZuijiflg())) {
            query.setString("zuijiflg", request.getZuijiflg());
        }
        // Paging is applied to the query before list() runs, so only the requested page of rows is
        // returned.
        HibernateUtil.setPagingCount(query, request);
        query.setResultTransformer(Transformers.aliasToBean(WbrsKjnuResponse.class));
        return query.list();
    }

    private static boolean notEmpty(String value) {
        return value != null && value.length() > 0;
    }
}
