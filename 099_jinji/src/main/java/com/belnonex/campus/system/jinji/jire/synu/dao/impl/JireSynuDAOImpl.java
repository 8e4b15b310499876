/*
 * Builds HQL queries over issue data for the approval screen. Two list methods share one private
 * find, which joins issues to staff rows and changes only the review-status condition. Other
 * methods read unit pay amounts and the largest committee appointment number for a staff member.
 * Named parameters are filled from the request's bean properties, and the not-approved status
 * value is bound separately when the condition needs it.
 */
package com.belnonex.campus.system.jinji.jire.synu.dao.impl;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jinji.jire.synu.bean.JireSynuHjhbRequest;
import com.belnonex.campus.system.jinji.jire.synu.bean.JireSynuMaxIinkainoRequest;
import com.belnonex.campus.system.jinji.jire.synu.bean.JireSynuMaxIinkainoResponse;
import com.belnonex.campus.system.jinji.jire.synu.bean.JireSynuRequest;
import com.belnonex.campus.system.jinji.jire.synu.bean.JireSynuResponse;
import com.belnonex.campus.system.jinji.jire.synu.bean.JireSynuTankaRequest;
import com.belnonex.campus.system.jinji.jire.synu.bean.JireSynuTankaResponse;
import com.belnonex.campus.system.jinji.jire.synu.dao.JireSynuDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 発令承認のDAO。
 * 発令(JHatri)を教職員(JAgmti、今日有効な行)と組み合わせ、承認対象(未承認)または取消対象(承認済)の発令を取得します。
 */
public class JireSynuDAOImpl extends AbstractHibernateDAO implements JireSynuDAO {

    /** 教職員の別名 */
    private static final String ALIAS = JKyosyGenericHQLAppender.ENTITY_JAGMTI_ALIAS;

    /**
     * {@inheritDoc}
     * 未承認(審議区分が未設定または未承認)の発令を取得します。
     */
    @Override
    public List<JireSynuResponse> findJireSynuList(final JireSynuRequest request) throws IllegalArgumentException {
        // The :misyonin placeholder appears only in this condition, so true is passed to have it
        // bound.
        return find(request, "(jhatri.singiKn is null or jhatri.singiKn = :misyonin)", true);
    }

    /**
     * {@inheritDoc}
     * 承認済(審議区分がリクエストの審議区分)の発令を取得します。
     */
    @Override
    public List<JireSynuResponse> findJireSynuDelList(final JireSynuRequest request) throws IllegalArgumentException {
        // :singikn is filled from the request's properties and needs no extra binding, so false is
        // passed.
        return find(request, "jhatri.singiKn = :singikn", false);
    }

    /**
     * 発令を取得します。
     *
     * @param request 条件
     * @param singiCondition 審議区分の条件
     * @param misyonin 未承認を条件にするならtrue
     * @return 発令一覧
     */
    @SuppressWarnings("unchecked")
    private List<JireSynuResponse> find(final JireSynuRequest request, final String singiCondition,
            final boolean misyonin) {
        Assert.notNull(request, "requestにnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // 教職員（契約ごとの行）が複数該当しても発令ごとに1行
        HQLUtil.appendDistinct(strQuery);
        // Each alias must match a JireSynuResponse property name, since aliasToBean sets bean
        // properties by alias.
        HQLUtil.appendSelectItem(strQuery, "jhatri.kojinId", "kojinId");
        HQLUtil.appendSelectItem(strQuery, "jhatri.kyosyoid", "kyosyoid");
        HQLUtil.appendSelectItem(strQuery, "jagmti.kysykNo", "kysykNo");
        HQLUtil.appendSelectItem(strQuery, "jagmti.shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "jhatri.hatureno", "hatureno");
        HQLUtil.appendSelectItem(strQuery, "jhatri.haturedy", "haturedy");
        HQLUtil.appendSelectItem(strQuery, "jhatri.hatreicd", "hatreicd");
        HQLUtil.appendSelectItem(strQuery, "jhatri.singiKn", "singiKn");
        HQLUtil.appendSelectItem(strQuery, "jhatri.syonindy", "syonindy");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JHatri", "jhatri");
        HQLUtil.appendFromItem(strQuery, JKyosyGenericHQLAppender.ENTITY_JAGMTI, ALIAS);
        HQLUtil.appendWhere(strQuery);
        // The join uses only the staff ID, so one issue joins every staff row with that ID that
        // the other conditions keep.
        HQLUtil.append(strQuery, "jagmti.id.kyosyoid = jhatri.kyosyoid");
        HQLUtil.andAppend(strQuery, singiCondition);
        // Each optional filter is added only when its request value is present; for example a null
        // haturenoto leaves the upper bound open. setProperties binds the placeholders that were
        // added.
        HQLUtil.andAppend(strQuery, "jhatri.hatreicd = :hatreicd", StringUtil.notEmpty(request.getHatreicd()));
        HQLUtil.andAppend(strQuery, "jhatri.hatureno >= :haturenofrom", request.getHaturenofrom() != null);
        HQLUtil.andAppend(strQuery, "jhatri.hatureno <= :haturenoto", request.getHaturenoto() != null);
        HQLUtil.andAppend(strQuery, "jhatri.haturedy >= :haturedyfrom", request.getHaturedyfrom() != null);
        HQLUtil.andAppend(strQuery, "jhatri.haturedy <= :haturedyto", request.getHaturedyto() != null);
        HQLUtil.andAppend(strQuery, "jhatri.syonindy >= :syonindyfrom", request.getSyonindyfrom() != null);
        HQLUtil.andAppend(strQuery, "jhatri.syonindy <= :syonindyto", request.getSyonindyto() != null);
        // Staff-side conditions from the shared appender use the staff alias.
        JKyosyGenericHQLAppender.andAppend(strQuery, request, ALIAS);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jhatri.hatureno");

        final Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // Bound only when the not-approved condition is in use, because Hibernate rejects a named
        // parameter that the query does not contain.
        if (misyonin) {
            query.setString("misyonin", KubunJkcmn.SINGI_MI_SYONIN.getValue());
        }
        HibernateUtil.setPagingCount(query, request);
        query.setResultTransformer(Transformers.aliasToBean(JireSynuResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     * 発令日に有効な支給単価(JSykct)のうち、計算項目コードの関連情報が本給・賃金のものを取得します。
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JireSynuTankaResponse> findJSykct(final JireSynuTankaRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Unit pay rows are joined to Code rows whose code number equals the calculation code. The
        // request's codekn, cdkan01 and cdkan04 values decide which codes qualify.
        HQLUtil.appendSelectItem(strQuery, "jsykct.comp_id.keisancd", "keisancd");
        HQLUtil.appendSelectItem(strQuery, "jsykct.comp_id.kskmsycd", "kskmsycd");
        HQLUtil.appendSelectItem(strQuery, "jsykct.kingaku", "kingaku");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JSykct", "jsykct");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.append(strQuery, "jsykct.comp_id.tnkrnkcd = :tnkrnkcd");
        HQLUtil.andAppend(strQuery, "jsykct.comp_id.shikyukn = :shikyukn");
        // A pay row must be valid on the issue date.
        HQLUtil.andAppend(strQuery, "jsykct.comp_id.teksttdy <= :haturedy and jsykct.tekenddy >= :haturedy");
        HQLUtil.andAppend(strQuery, "code.comp_id.codeKn = :codekn");
        HQLUtil.andAppend(strQuery, "code.comp_id.codeNo = jsykct.comp_id.keisancd");
        HQLUtil.andAppend(strQuery, "code.cdkan01 = :cdkan01");
        HQLUtil.andAppend(strQuery, "code.cdkan04 = :cdkan04");
        HQLUtil.appendOrderBy(strQuery);
        // Results come ordered by calculation code, then by item code.
        HQLUtil.appendOrderByItems(strQuery, "jsykct.comp_id.keisancd", "jsykct.comp_id.kskmsycd");

        final Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        query.setResultTransformer(Transformers.aliasToBean(JireSynuTankaResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     * 教職員の発令に付いた委員辞令(JIinkj)の委員辞令番号の最大値を返します(無ければnull)。
     */
    @Override
    public JireSynuMaxIinkainoResponse findJJireSynuMaxIinkaino(final JireSynuMaxIinkainoRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        // Joins appointments to issues by issue number and keeps this staff member's issues. A max
        // over no rows yields null.
        final Query query = super.getSession().createQuery("select max(jiinkj.comp_id.iinjinum)"
                + " from JIinkj jiinkj, JHatri jhatri"
                + " where jiinkj.comp_id.hatureno = jhatri.hatureno and jhatri.kyosyoid = :kyosyoid");
        query.setProperties(request);
        // The result is read as a Number and narrowed with intValue; a null result stays null in
        // the response.
        final Number max = (Number) query.uniqueResult();
        return new JireSynuMaxIinkainoResponse(max == null ? null : max.intValue());
    }

    /**
     * {@inheritDoc}
     * 準委任契約の計画日を持つ表・列はどのマッピングにも無いため、この更新は行えません。
     */
    @Override
    public int execKihnHjhb(final JireSynuHjhbRequest request) throws IllegalArgumentException {
        // Every call throws, whatever the request and even for null, so this method never updates
        // any rows.
        throw new UnsupportedOperationException("準委任契約計画日の表がマッピングされていません");
    }
}
