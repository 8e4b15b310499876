/*
 * Queries Hyoka evaluation rows in three ways: all of them, one by code, or through their Hykkg
 * links filtered by group and by fields of a request. Queries are assembled in a StringBuilder
 * from small protected append methods plus HQLUtil calls, so a subclass can replace a single
 * clause. In the request-driven search, appendFindHyokacdListWhereQuery adds a condition only when
 * its request field is set, and setProperties must bind exactly those named parameters, so the two
 * methods have to keep the same guards. List results are ordered by sortNo, with hyoukacd breaking
 * ties.
 */
package com.belnonex.campus.domain.crclm.dao.impl;

import com.belnonex.campus.domain.Hyoka;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.crclm.bean.FindHyokaListRequest;
import com.belnonex.campus.domain.crclm.dao.HyokaDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 *
 * HyokaDAOのDAO実装クラス
 * 
 */
public class HyokaDAOImpl extends GenericExtendedHibernateDAOImpl<Hyoka, String> implements HyokaDAO {

    /**
     * コンストラクタ
     */
    public HyokaDAOImpl() {
        super(Hyoka.class);
    }

    // ------------------------------------------------------------------------
    // Methods
    // ------------------------------------------------------------------------
    /** {@inheritDoc} */
    @Override
    public List<Hyoka> findHyokacdList(String hykgrpcd) throws IllegalArgumentException {

        // The group code is checked with Assert.notEmpty before any HQL is built.
        Assert.notEmpty(hykgrpcd, "hykgrpcdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        appendFindHyokacdListSelectQuery(strQuery);
        appendFindHyokacdListFromQuery(strQuery);

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "hykkg.id.hykgrpcd = :hykgrpcd");

        HQLUtil.appendOrderBy(strQuery);
        // Both keys are passed in one call; rows with the same sortNo are ordered by hyoukacd.
        HQLUtil.appendOrderByItems(strQuery, "hyoka.sortNo", "hyoka.hyoukacd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("hykgrpcd", hykgrpcd);
        return query.list();
    }

    /** {@inheritDoc} */
    @Override
    public List<Hyoka> findHyokacdList(FindHyokaListRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        appendFindHyokacdListSelectQuery(strQuery);
        appendFindHyokacdListFromQuery(strQuery);
        // Every filter is optional, and the result has one entry per matching Hykkg row, so
        // without a group filter a Hyoka linked to several groups appears several times.
        appendFindHyokacdListWhereQuery(request, strQuery);

        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "hyoka.sortNo", "hyoka.hyoukacd");

        Query query = super.getSession().createQuery(strQuery.toString());

        // Binding must come after the WHERE clause is built, because it binds only the names that
        // the added conditions use.
        setProperties(request, query);
        HibernateUtil.setPagingCount(query, request);

        return query.list();
    }

    /**
     * Selectを附加する
     * @param strQuery StringBuilderオブジェクト　
     */
    protected void appendFindHyokacdListSelectQuery(StringBuilder strQuery) {

        HQLUtil.appendSelect(strQuery);
        // The joined hyoka is what gets selected, so the list holds Hyoka entities even though the
        // FROM root is Hykkg.
        HQLUtil.appendSelectItem(strQuery, "hyoka");

    }

    /**
     * Fromを附加する
     * @param strQuery StringBuilderオブジェクト　
     */
    protected void appendFindHyokacdListFromQuery(StringBuilder strQuery) {

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Hykkg");
        // This is an inner join, so a Hyoka with no Hykkg row is never returned by the methods
        // that use this clause.
        HQLUtil.appendFromItemInnerJoin(strQuery, "hykkg.hyoka");

    }

    /**
     * Whereを附加する
     * @param request 評価検索要求Bean
     * @param strQuery StringBuilderオブジェクト　
     */
    protected void appendFindHyokacdListWhereQuery(FindHyokaListRequest request, StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        // The third argument decides whether the condition is appended; a null or empty group code
        // means no group filter.
        HQLUtil.andAppend(strQuery, "hykkg.id.hykgrpcd = :hykgrpcd", StringUtil.notEmpty(request.getHykgrpcd()));
        HQLUtil.andAppend(strQuery, "hyoka.syutokkn = :syutokkn", request.getSyutokkn() != null);
        // The condition is added only for a non-empty list, because an empty IN list is not valid;
        // the same test guards the binding in setProperties.
        if (request.getSeisekknList() != null && request.getSeisekknList().size() > 0) {
            HQLUtil.andAppend(strQuery, "hyoka.seisekkn in (:seisekkns)");
        }
        HQLUtil.andAppend(strQuery, "hyoka.webssflg = :webssflg", StringUtil.notEmpty(request.getWebssflg()));

        // The three flag conditions compare against a fixed value bound in setProperties, not
        // against the string held in the request.
        HQLUtil.andAppend(strQuery, "hyoka.teikiflg = :teikiflg", StringUtil.notEmpty(request.getTeikiflg()));
        HQLUtil.andAppend(strQuery, "hyoka.tuisiflg = :tuisiflg", StringUtil.notEmpty(request.getTuisiflg()));
        HQLUtil.andAppend(strQuery, "hyoka.saisiflg = :saisiflg", StringUtil.notEmpty(request.getSaisiflg()));

    }

    /**
     * リクエストからクエリオブジェクトに値をセットする
     * @param request リクエスト 
     * @param query クエリオブジェクト
     */
    protected void setProperties(FindHyokaListRequest request, Query query) {

        // リクエストのプロパティをバインド
        query.setProperties(request);

        if (request.getSyutokkn() != null) {
            // syutokkn is a Kubun, so its string value is bound here; these explicit bindings come
            // after the bean binding, so the converted values are the ones left on the query.
            query.setString("syutokkn", request.getSyutokkn().getValue());
        }

        if (request.getSeisekknList() != null && request.getSeisekknList().size() > 0) {
            // Converts each Kubun to its value; for example, two Kubun entries become a list of
            // two strings that fills the IN clause.
            List<String> seisekkns = new ArrayList<String>();
            for (Kubun seisekkn : request.getSeisekknList()) {
                seisekkns.add(seisekkn.getValue());
            }
            query.setParameterList("seisekkns", seisekkns);
        }

        if (StringUtil.notEmpty(request.getTeikiflg())) {
            // Any non-empty teikiflg in the request binds KubunCommon.TAISYOU_YES, so this filter
            // only matches rows flagged with that value; the two flags below work the same way.
            query.setString("teikiflg", KubunCommon.TAISYOU_YES.getValue());
        }

        if (StringUtil.notEmpty(request.getTuisiflg())) {
            query.setString("tuisiflg", KubunCommon.TAISYOU_YES.getValue());
        }

        if (StringUtil.notEmpty(request.getSaisiflg())) {
            query.setString("saisiflg", KubunCommon.TAISYOU_YES.getValue());
        }
    }

    /** {@inheritDoc} */
    @Override
    public String findHyknamCByPrimaryKey(String hyoukacd) throws IllegalArgumentException {

        Assert.notNull(hyoukacd, "hyoukacdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        appendFindHyknamCByPrimaryKeySelectQuery(strQuery);
        appendFindHyokaFromQuery(strQuery);
        appendFindHyknamCByPrimaryKeyWhereQuery(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("hyoukacd", hyoukacd);
        // uniqueResult is null both when no Hyoka has the code and when its hyknamC is null; both
        // cases pass through StringUtil.nullToEmpty.
        return StringUtil.nullToEmpty((String) query.uniqueResult());
    }

    /**
     * Select句を附加する
     * @param strQuery StringBuilderオブジェクト　
     */
    protected void appendFindHyknamCByPrimaryKeySelectQuery(StringBuilder strQuery) {

        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "hyoka.hyknamC");

    }

    /**
     * From句を附加する
     * @param strQuery StringBuilderオブジェクト　
     */
    protected void appendFindHyokaFromQuery(StringBuilder strQuery) {

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Hyoka");

    }

    /**
     * Where句を附加する
     * @param strQuery StringBuilderオブジェクト　
     */
    protected void appendFindHyknamCByPrimaryKeyWhereQuery(StringBuilder strQuery) {

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "hyoka.hyoukacd = :hyoukacd");

    }

    /** {@inheritDoc} */
    @Override
    public List<Hyoka> findAllList() {

        StringBuilder strQuery = new StringBuilder();

        appendFindAllListFromQuery(strQuery);

        HQLUtil.appendOrderBy(strQuery);
        // The ordering matches findHyokacdList, so both methods return Hyoka in the same sequence.
        HQLUtil.appendOrderByItems(strQuery, "hyoka.sortNo", "hyoka.hyoukacd");

        Query query = super.getSession().createQuery(strQuery.toString());
        return query.list();
    }

    /**
     * From句を附加する
     * @param strQuery StringBuilderオブジェクト　
     */
    protected void appendFindAllListFromQuery(StringBuilder strQuery) {

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Hyoka");

    }

}
