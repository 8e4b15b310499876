/*
 * Hibernate queries behind the health-room usage list print. The student list and its count share
 * appendGakseFromWhere, which joins student, affiliation and personal data. It keeps only students
 * with at least one visit matching the date and staff filters, plus the generic student search
 * conditions. The per-category counts join visits to reason, treatment or progress rows, may map
 * each code to its major code through the code table, and group by student and code.
 * appendHknryCondition and setHknryParameters must stay in step, because one writes the named
 * parameters and the other binds them.
 */
package com.belnonex.campus.system.kenko.hkst.rsip.dao.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.system.gakse.common.util.GakseBreakOrderUtil;
import com.belnonex.campus.system.kenko.hkst.rsip.bean.HkstRsipPrintCountResponse;
import com.belnonex.campus.system.kenko.hkst.rsip.bean.HkstRsipPrintRaisituGoukeiResponse;
import com.belnonex.campus.system.kenko.hkst.rsip.bean.HkstRsipPrintRequest;
import com.belnonex.campus.system.kenko.hkst.rsip.bean.HkstRsipPrintResponse;
import com.belnonex.campus.system.kenko.hkst.rsip.dao.HkstRsipDAO;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * {@link HkstRsipDAO}の実装クラスです。
 * 利用日の範囲に保健室を利用した学生と、その来室理由・処置・経過ごとの件数を取得します。
 */
public class HkstRsipDAOImpl extends GenericExtendedHibernateDAOImpl<Gakse, Integer> implements HkstRsipDAO {

    /**
     * コンストラクタ
     */
    public HkstRsipDAOImpl() {
        super(Gakse.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<HkstRsipPrintResponse> findHkstRsipGakseList(HkstRsipPrintRequest request)
            throws IllegalArgumentException {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Distinct collapses duplicate student rows, such as rows that the outer joins may repeat.
        HQLUtil.appendDistinct(strQuery);
        // Aliases must match HkstRsipPrintResponse property names, because aliasToBean fills the
        // bean by alias.
        HQLUtil.appendSelectItem(strQuery, "gakse.id", "gakseId");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "gaksekno");
        HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd", "gradeCd");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiK", "shimeiK");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.settiCd", "settiCd");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd1", "syozkcd1");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd2", "syozkcd2");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd3", "syozkcd3");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd4", "syozkcd4");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd5", "syozkcd5");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamR", "szknamR");
        appendGakseFromWhere(request, strQuery);
        HQLUtil.appendOrderBy(strQuery);
        // 改ページ項目（設置・所属、学年）、画面の並び順（学籍番号、カナ氏名）の順
        GakseBreakOrderUtil.appendBreakOrderBy(strQuery, request.getPrintInfo().getBreakPage(), "syozk.id.");
        if (request.getSort() != null) {
            for (SortItem item : request.getSort().getSortItemList()) {
                // A sort item without a dot is taken as a student property and prefixed, so
                // gaksekno becomes gakse.gaksekno while kojin.shimeiK is used as given. Each item
                // is followed by its order value.
                HQLUtil.appendOrderByItems(strQuery, (item.getItem().indexOf('.') < 0 ? "gakse." : "") + item.getItem()
                        + " " + item.getOrder().getValue());
            }
        }
        // Student number is appended last as the final tie-breaker.
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");

        Query query = createQuery(request, strQuery);
        query.setResultTransformer(Transformers.aliasToBean(HkstRsipPrintResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long findHkstRsipGakseListCount(HkstRsipPrintRequest request) throws IllegalArgumentException {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The count is built on the same from and where clauses as findHkstRsipGakseList so the
        // two results agree.
        HQLUtil.appendCount(strQuery, "gakse.id", true);
        appendGakseFromWhere(request, strQuery);
        return (Long) createQuery(request, strQuery).uniqueResult();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HkstRsipPrintCountResponse> findRaisituRiyuCountList(HkstRsipPrintRequest request)
            throws IllegalArgumentException {
        // The three public count methods differ only in the child entity, its code property, and
        // the code kind used to look up major codes.
        return findCountList(request, "MRairy", "comp_id.rairyscd", KubunKenko.CODE_RAISHITSUSYOU);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HkstRsipPrintCountResponse> findRaisituSyoriCountList(HkstRsipPrintRequest request)
            throws IllegalArgumentException {
        return findCountList(request, "MSyony", "comp_id.naiyoscd", KubunKenko.CODE_SYOTISYOU);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HkstRsipPrintCountResponse> findRaisituKeikaCountList(HkstRsipPrintRequest request)
            throws IllegalArgumentException {
        return findCountList(request, "MKeika", "comp_id.keikascd", KubunKenko.CODE_KEIKASYOU);
    }

    /**
     * The total response type has no fields, so the totals it should carry cannot be determined.
     */
    @Override
    public List<HkstRsipPrintRaisituGoukeiResponse> findRaisituGoukeiRiyuCountList(HkstRsipPrintRequest request)
            throws IllegalArgumentException {
        throw new UnsupportedOperationException("HkstRsipPrintRaisituGoukeiResponse has no fields");
    }

    /**
     * The total response type has no fields, so the totals it should carry cannot be determined.
     */
    @Override
    public List<HkstRsipPrintRaisituGoukeiResponse> findRaisituGoukeiSyoriCountList(HkstRsipPrintRequest request)
            throws IllegalArgumentException {
        throw new UnsupportedOperationException("HkstRsipPrintRaisituGoukeiResponse has no fields");
    }

    /**
     * The total response type has no fields, so the totals it should carry cannot be determined.
     */
    @Override
    public List<HkstRsipPrintRaisituGoukeiResponse> findRaisituGoukeiKeikaCountList(HkstRsipPrintRequest request)
            throws IllegalArgumentException {
        throw new UnsupportedOperationException("HkstRsipPrintRaisituGoukeiResponse has no fields");
    }

    /**
     * 学生ごと・コードごとの件数を取得します。
     *
     * @param request 出力条件
     * @param entity 来室理由・処置・経過のエンティティ名
     * @param codeProperty コードのプロパティ
     * @param minKubun 小分類のコード区分（大分類はそのコードの汎用01）
     * @return 件数
     */
    @SuppressWarnings("unchecked")
    private List<HkstRsipPrintCountResponse> findCountList(HkstRsipPrintRequest request, String entity,
            String codeProperty, Kubun minKubun) {
        // 大分類では小分類コードの汎用01(大分類コード)ごとに数える
        boolean wide = HkstRsipPrintRequest.OUTPUT_CATEGORY_TYPE.WIDE.equals(request.getOutputType());
        // In wide mode the grouped value is the major code held in the code row's cdkan01, so
        // minor codes that share a major code are summed into one row. Otherwise each minor code
        // gets its own row. Either value is returned under the narrowcd alias.
        String group = wide ? "code.cdkan01" : "item." + codeProperty;
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "hknry.gakse.id", "gakseId");
        HQLUtil.appendSelectItem(strQuery, group, "narrowcd");
        HQLUtil.appendSelectItem(strQuery, "count(*)", "count");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "MHknry", "hknry");
        // Visits and child rows are joined by the where condition, so only visits with at least
        // one child row of this category are counted.
        HQLUtil.appendFromItem(strQuery, entity, "item");
        if (wide) {
            HQLUtil.appendFromItem(strQuery, "Code", "code");
        }
        HQLUtil.appendWhere(strQuery);
        HQLUtil.append(strQuery, "item.comp_id.riyouId = hknry.riyouId");
        if (wide) {
            // The code row is matched by the kind passed as minKubun and by the child's code. A
            // child code with no matching code row drops out of wide counts.
            HQLUtil.append(strQuery, " and code.id.codeKn = :minKubun and code.id.codeNo = item." + codeProperty);
        }
        appendHknryCondition(request, strQuery, "hknry");
        // Without ids the student filter is left out and every matching visit is counted. This
        // condition and the binding below must use the same test.
        if (request.getGakseIds() != null && request.getGakseIds().length > 0) {
            HQLUtil.append(strQuery, " and hknry.gakse.id in (:gakseIds)");
        }
        // Grouping and ordering by student first lets callers read each student's codes in order.
        strQuery.append(" group by hknry.gakse.id, ").append(group);
        strQuery.append(" order by hknry.gakse.id, ").append(group);

        // The session query is used directly rather than createQuery, because this query carries
        // no student search conditions. Only visit, kind and id values are bound.
        Query query = getSession().createQuery(strQuery.toString());
        setHknryParameters(request, query);
        if (wide) {
            query.setString("minKubun", minKubun.getValue());
        }
        if (request.getGakseIds() != null && request.getGakseIds().length > 0) {
            query.setParameterList("gakseIds", request.getGakseIds());
        }
        query.setResultTransformer(Transformers.aliasToBean(HkstRsipPrintCountResponse.class));
        return query.list();
    }

    /**
     * 学生のfrom句と、学生検索条件・保健室利用の条件のwhere句を追加します。
     */
    private void appendGakseFromWhere(HkstRsipPrintRequest request, StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
        HQLUtil.appendWhere(strQuery);
        // The exists subquery keeps students with at least one visit that meets the date and staff
        // filters, without repeating a student once per visit.
        HQLUtil.append(strQuery, "exists (from MHknry hknry where hknry.gakse = gakse");
        appendHknryCondition(request, strQuery, "hknry");
        HQLUtil.append(strQuery, ")");
        GakseGenericHQLAppender.andAppend(strQuery, request);
    }

    /**
     * 利用日と対応者の条件を追加します。
     */
    private void appendHknryCondition(HkstRsipPrintRequest request, StringBuilder strQuery, String alias) {
        if (request.getRiyouDyFrom() != null) {
            // The upper bound is exclusive and is compared against the day after To, which is
            // computed in setHknryParameters.
            HQLUtil.append(strQuery, " and " + alias + ".riyouDy >= :riyouDyFrom");
        }
        if (request.getRiyouDyTo() != null) {
            HQLUtil.append(strQuery, " and " + alias + ".riyouDy < :riyouDyToNext");
        }
        // An empty or null staff code applies no staff filter.
        if (StringUtils.isNotEmpty(request.getTaiosycd())) {
            HQLUtil.append(strQuery, " and " + alias + ".taiosycd = :taiosycd");
        }
    }

    /**
     * 利用日と対応者の値を設定します。利用日Toはその日の終わりまでを含めます。
     */
    private void setHknryParameters(HkstRsipPrintRequest request, Query query) {
        if (request.getRiyouDyFrom() != null) {
            query.setTimestamp("riyouDyFrom", request.getRiyouDyFrom());
        }
        if (request.getRiyouDyTo() != null) {
            // To is cut to midnight and moved one day on. A To of day D at 15:30 becomes D+1 at
            // 00:00, so the < test takes in all of day D.
            query.setTimestamp("riyouDyToNext",
                    org.apache.commons.lang.time.DateUtils.addDays(
                            org.apache.commons.lang.time.DateUtils.truncate(request.getRiyouDyTo(),
                                    java.util.Calendar.DATE), 1));
        }
        if (StringUtils.isNotEmpty(request.getTaiosycd())) {
            query.setString("taiosycd", request.getTaiosycd());
        }
    }

    /**
     * クエリを作成し、条件を設定します。
     */
    private Query createQuery(HkstRsipPrintRequest request, StringBuilder strQuery) {
        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds named parameters from matching request getters. Parameters without
        // one, such as riyouDyToNext, are bound by the calls below.
        query.setProperties(request);
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        setHknryParameters(request, query);
        return query;
    }
}
