/*
 * Builds the HQL for the 発令履歴一覧 print. The count and list methods share appendFromWhere, so they
 * filter the same rows: the entity and alias come from the request, each row is joined to JHatrk
 * by kyosyoid, and optional 辞令区分 and 役職 filters are added before the shared staff conditions. The
 * list then orders by the screen's sort items, followed by staff number and 発令 date.
 */
package com.belnonex.campus.system.jinji.jkhn.hrkp.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.system.jinji.jkhn.hrkp.bean.JkhnHrkpRequest;
import com.belnonex.campus.system.jinji.jkhn.hrkp.bean.JkhnHrkpResponse;
import com.belnonex.campus.system.jinji.jkhn.hrkp.dao.JkhnHrkpDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 発令記録帳票のDAO。
 * 条件に合う教員の任免履歴(画面の指定する別名、基準日に有効な行)に、その教員の発令記録(JHatrk)のうち
 * 選択された辞令区分のものを組み合わせます。
 */
public class JkhnHrkpDAOImpl extends AbstractHibernateDAO implements JkhnHrkpDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countJkhnHrkpList(final JkhnHrkpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // count(*) over the joined rows, so a staff member with three matching 発令記録 counts three,
        // just as the list returns three rows.
        HQLUtil.appendCount(strQuery, "*", "cnt");
        appendFromWhere(strQuery, request);

        final Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // An aggregate count without grouping always yields one row, so uniqueResult is not null
        // here; the cast goes through Number because the Java type is left to Hibernate.
        return ((Number) query.uniqueResult()).intValue();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JkhnHrkpResponse> findJkhnHrkpList(final JkhnHrkpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        // The select items are qualified with this alias, and appendFromWhere registers the FROM
        // entity under the same getter's value, so the two agree.
        final String alias = request.getFromAliasName();
        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, alias + ".kysykNo", "kysykNo");
        HQLUtil.appendSelectItem(strQuery, alias + ".shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, alias + ".shimeiK", "shimeiK");
        HQLUtil.appendSelectItem(strQuery, alias + ".kszknamc", "szknamC");
        HQLUtil.appendSelectItem(strQuery, "jhatrk.id.haturedy", "haturedy");
        HQLUtil.appendSelectItem(strQuery, "jhatrk.id.jireiKn", "jireikn");
        HQLUtil.appendSelectItem(strQuery, "jhatrk.id.jiresykn", "jiresykn");
        HQLUtil.appendSelectItem(strQuery, "jhatrk.jirjiycd", "jirjiycd");
        HQLUtil.appendSelectItem(strQuery, "jhatrk.kikastdy", "kikastdy");
        HQLUtil.appendSelectItem(strQuery, "jhatrk.kikaendy", "kikaendy");
        appendFromWhere(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        // With no sort from the screen, only the fixed keys below order the rows.
        if (request.getSort() != null) {
            // 画面の並び順キーは別名付きの任免履歴の項目名です。
            for (final SortItem sortItem : request.getSort().getSortItemList()) {
                HQLUtil.appendOrderByItems(strQuery, sortItem.getItem() + " " + sortItem.getOrder().getValue());
            }
        }
        // Fixed tie-breakers added after any screen keys: staff number, then 発令 date.
        HQLUtil.appendOrderByItems(strQuery, alias + ".kysykNo", "jhatrk.id.haturedy");

        final Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        query.setResultTransformer(Transformers.aliasToBean(JkhnHrkpResponse.class));
        return query.list();
    }

    /**
     * FROM句とWHERE句を追加します。
     * @param strQuery クエリ
     * @param request リクエスト
     */
    private void appendFromWhere(final StringBuilder strQuery, final JkhnHrkpRequest request) {
        final String alias = request.getFromAliasName();
        HQLUtil.appendFrom(strQuery);
        // The FROM entity is taken from the request; the join below requires it to have
        // id.kyosyoid.
        HQLUtil.appendFromItem(strQuery, request.getFromName(), alias);
        HQLUtil.appendFromItem(strQuery, "JHatrk", "jhatrk");
        HQLUtil.appendWhere(strQuery);
        // Inner join: staff with no 発令記録 are left out, and each 発令記録 yields its own row. A null or
        // empty jireikns list and an empty yaksykcd each leave their filter out, so all 辞令区分 and
        // all 役職 are then included.
        HQLUtil.append(strQuery, "jhatrk.id.kyosyoid = " + alias + ".id.kyosyoid");
        // 辞令区分
        HQLUtil.andAppend(strQuery, "jhatrk.id.jireiKn in (:jireikns)",
                request.getJireikns() != null && !request.getJireikns().isEmpty());
        // 役職: 基準日に有効な役職を持つ教員
        HQLUtil.andAppend(strQuery, "exists (from JYaksk jyaksk where jyaksk.id.kyosyoid = " + alias
                + ".id.kyosyoid and jyaksk.yaksykcd = :yaksykcd and jyaksk.id.teksttdy <= :yukoKijundy"
                + " and jyaksk.tekenddy >= :yukoKijundy)", StringUtil.notEmpty(request.getYaksykcd()));
        // Adds the staff conditions that JKyosyGenericHQLAppender derives from the request under
        // this alias; the 役職 subquery's :yukoKijundy is bound by setProperties from the request
        // property of that name.
        JKyosyGenericHQLAppender.andAppend(strQuery, request, alias);
    }
}
