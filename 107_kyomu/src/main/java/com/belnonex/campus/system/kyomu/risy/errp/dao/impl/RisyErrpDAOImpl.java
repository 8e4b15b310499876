/*
 * Queries the registration error list for printing. findRisyErrpList and countRisyErrpList build
 * their from and where text with appendFromWhere and bind their parameters with createQuery, so
 * both see the same filters and parameters. The list query also adds ordering: first the
 * page-break keys, then the user's sort items, then a fixed tie-break order. The output mode
 * decides whether, and how, the forced flag narrows the rows.
 */
package com.belnonex.campus.system.kyomu.risy.errp.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.system.gakse.common.util.GakseBreakOrderUtil;
import com.belnonex.campus.system.kyomu.risy.errp.bean.RisyErrpRequest;
import com.belnonex.campus.system.kyomu.risy.errp.bean.RisyErrpResponse;
import com.belnonex.campus.system.kyomu.risy.errp.bean.RisyErrpSyutryokuMode;
import com.belnonex.campus.system.kyomu.risy.errp.dao.RisyErrpDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * WRIS010Pr 履修例外処理リストのDAO実装クラス。<br>
 * 履修状態（履修エラー）を履修・講義・学生とともに取得します。
 */
public class RisyErrpDAOImpl extends AbstractHibernateDAO implements RisyErrpDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<RisyErrpResponse> findRisyErrpList(RisyErrpRequest riserrrequest) throws IllegalArgumentException {
        Assert.notNull(riserrrequest, "riserrrequestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Every alias matches a RisyErrpResponse property name, because aliasToBean fills the bean
        // by alias.
        HQLUtil.appendSelectItem(strQuery, "rsuer.comp_id.risyunen", "risyunen");
        HQLUtil.appendSelectItem(strQuery, "rsuer.comp_id.semekikn", "semekikn");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "gaksekno");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiK", "shimeiK");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamR", "syozkR");
        HQLUtil.appendSelectItem(strQuery, "syozk.comp_id.settiCd", "settiCd");
        HQLUtil.appendSelectItem(strQuery, "syozk.comp_id.syozkcd1", "syozkcd1");
        HQLUtil.appendSelectItem(strQuery, "syozk.comp_id.syozkcd2", "syozkcd2");
        HQLUtil.appendSelectItem(strQuery, "syozk.comp_id.syozkcd3", "syozkcd3");
        HQLUtil.appendSelectItem(strQuery, "syozk.comp_id.syozkcd4", "syozkcd4");
        HQLUtil.appendSelectItem(strQuery, "syozk.comp_id.syozkcd5", "syozkcd5");
        HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd", "gradeCd");
        HQLUtil.appendSelectItem(strQuery, "rsuer.comp_id.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsunamC", "rsunamC");
        HQLUtil.appendSelectItem(strQuery, "rsuer.comp_id.rsuerrkn", "rsuerrkn");
        HQLUtil.appendSelectItem(strQuery, "risyu.kyseiflg", "kyseiflg");
        HQLUtil.appendSelectItem(strQuery, "rsuer.rsuermsg", "rsuermsg");
        appendFromWhere(strQuery, riserrrequest);
        HQLUtil.appendOrderBy(strQuery);
        // 改ページ項目（設置・所属、学年）、画面の並び順（学籍番号、カナ氏名、エラー区分）の順
        GakseBreakOrderUtil.appendBreakOrderBy(strQuery, riserrrequest.getPrintInfo().getBreakPage(), "syozk.comp_id.");
        if (riserrrequest.getSort() != null) {
            for (SortItem item : riserrrequest.getSort().getSortItemList()) {
                // The sort item name picks its entity: shimeiK goes to kojin., rsuerrkn goes to
                // rsuer.comp_id., and any other name goes to gakse. For example, item rsuerrkn
                // with a descending order becomes "rsuer.comp_id.rsuerrkn" followed by that
                // order's value.
                HQLUtil.appendOrderByItems(strQuery, ("shimeiK".equals(item.getItem()) ? "kojin."
                        : "rsuerrkn".equals(item.getItem()) ? "rsuer.comp_id." : "gakse.") + item.getItem() + " "
                        + item.getOrder().getValue());
            }
        }
        // The fixed tie-break keys always come last, so rows tied on the earlier keys still print
        // in a stable order.
        HQLUtil.appendOrderByItems(strQuery, new String[] {"gakse.gaksekno ASC", "rsuer.comp_id.risyunen ASC",
                "rsuer.comp_id.semekikn ASC", "rsuer.comp_id.kougicd ASC", "rsuer.comp_id.rsuerrkn ASC"});

        Query query = createQuery(strQuery, riserrrequest);
        query.setResultTransformer(Transformers.aliasToBean(RisyErrpResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countRisyErrpList(RisyErrpRequest riserrrequest) throws IllegalArgumentException {
        Assert.notNull(riserrrequest, "riserrrequestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The count query has no order by, because the order does not change the count.
        HQLUtil.append(strQuery, "count(*)");
        appendFromWhere(strQuery, riserrrequest);

        Query query = createQuery(strQuery, riserrrequest);
        // The count result is read as a Number, so it works whatever numeric type Hibernate
        // returns for count(*).
        return Integer.valueOf(((Number) query.uniqueResult()).intValue());
    }

    /**
     * 履修状態・履修・講義・学生・個人・所属と画面の条件を追加します。
     * 学生グループは指定された場合だけ結合します。
     */
    private void appendFromWhere(StringBuilder strQuery, RisyErrpRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Rsuer", "rsuer");
        HQLUtil.appendFromItemInnerJoin(strQuery, "rsuer.risyu", "risyu");
        HQLUtil.appendFromItemInnerJoin(strQuery, "risyu.kougi", "kougi");
        HQLUtil.appendFromItemInnerJoin(strQuery, "risyu.gakse", "gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin", "kojin");
        // The affiliation join is an outer join, so students without an affiliation still appear,
        // with empty affiliation columns.
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.syozk", "syozk");
        // Inner joins to the student groups would drop students who belong to no group and repeat
        // those in several groups, so these joins are added only when a group code is given.
        if (StringUtil.notEmpty(request.getGroupCd())) {
            HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.gkgkgs", "gkgkg");
            HQLUtil.appendFromItemInnerJoin(strQuery, "gkgkg.gkgrp", "gkgrp");
        }
        // If no condition follows, the text is cut back to this length so no empty " where "
        // remains.
        int fromLength = strQuery.length();
        HQLUtil.appendWhere(strQuery);
        int whereLength = strQuery.length();
        HQLUtil.andAppend(strQuery, "rsuer.comp_id.risyunen = :risyunen", request.getRisyunen() != null);
        HQLUtil.andAppend(strQuery, "rsuer.comp_id.semekikn = :semekikn", StringUtil.notEmpty(request.getSemekikn()));
        HQLUtil.andAppend(strQuery, "rsuer.comp_id.rsuerrkn = :rsuerrkn", StringUtil.notEmpty(request.getRsuerrkn()));
        // KYOUSEIONLY keeps rows whose flag equals :kyseiflg. KYOUSEIIGAI keeps every other row.
        // Any other mode, including null, adds no flag condition.
        if (RisyErrpSyutryokuMode.KYOUSEIONLY == request.getSyutryokuMode()) {
            HQLUtil.andAppend(strQuery, "risyu.kyseiflg = :kyseiflg");
        } else if (RisyErrpSyutryokuMode.KYOUSEIIGAI == request.getSyutryokuMode()) {
            // The explicit null test keeps rows with a null flag, which the <> comparison alone
            // would drop because a comparison with null is never true in SQL.
            HQLUtil.andAppend(strQuery, "(risyu.kyseiflg is null or risyu.kyseiflg <> :kyseiflg)");
        }
        GakseGenericHQLAppender.andAppend(strQuery, request);
        // 条件がない場合はwhere句を付けません
        if (strQuery.length() == whereLength) {
            strQuery.setLength(fromLength);
        }
    }

    /**
     * クエリを作成し、条件を設定します。
     */
    private Query createQuery(StringBuilder strQuery, RisyErrpRequest request) {
        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds every named parameter in the query from the request getter of the
        // same name.
        query.setProperties(request);
        // :kyseiflg is bound for every non-null mode except ALL, which covers the two modes that
        // add the parameter, and it is set to the ON flag value.
        if (request.getSyutryokuMode() != null && RisyErrpSyutryokuMode.ALL != request.getSyutryokuMode()) {
            query.setString("kyseiflg", KubunCommon.FLAG_ON.getValue());
        }
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        return query;
    }
}
