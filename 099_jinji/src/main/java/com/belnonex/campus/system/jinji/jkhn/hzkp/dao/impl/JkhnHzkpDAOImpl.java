/*
 * Builds the staff listing for the assignment chart from staff rows valid on the apply date. For
 * the by-role output type, the same query also joins role rows valid on that date and selects
 * three role columns. The list and the count share isYakshok and appendFromWhere, so both apply
 * the same join and filters. Only the list adds ordering, and it maps columns onto
 * JkhnHzkpResponse by alias.
 */
package com.belnonex.campus.system.jinji.jkhn.hzkp.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.system.jinji.jkhn.hzkp.bean.JkhnHzkpRequest;
import com.belnonex.campus.system.jinji.jkhn.hzkp.bean.JkhnHzkpResponse;
import com.belnonex.campus.system.jinji.jkhn.hzkp.dao.JkhnHzkpDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 配属表のDAO。
 * 適用日に有効な教員任免(JAgmti)を、役職別の出力では適用日に有効な役職(JYaksk)と組み合わせて取得します。
 */
public class JkhnHzkpDAOImpl extends AbstractHibernateDAO implements JkhnHzkpDAO {

    /** 教員任免の別名 */
    private static final String ALIAS = JKyosyGenericHQLAppender.ENTITY_JAGMTI_ALIAS;

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JkhnHzkpResponse> findJkhnHzkpList(final JkhnHzkpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        // Decided once and passed to both the from/where builder and the order-by builder, so the
        // selected role columns, the join and the role ordering stay consistent.
        final boolean yaksk = isYakshok(request);
        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Aliases must match JkhnHzkpResponse property names for aliasToBean.
        HQLUtil.appendSelectItem(strQuery, "jagmti.id.kojinId", "kojinId");
        HQLUtil.appendSelectItem(strQuery, "jagmti.id.kyosyoid", "kyosyoid");
        HQLUtil.appendSelectItem(strQuery, "jagmti.kysykNo", "kysykNo");
        HQLUtil.appendSelectItem(strQuery, "jagmti.shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "jagmti.shimeiK", "shimeiK");
        HQLUtil.appendSelectItem(strQuery, "jagmti.shimeiE", "shimeiE");
        HQLUtil.appendSelectItem(strQuery, "jagmti.kounamC", "kounamC");
        HQLUtil.appendSelectItem(strQuery, "jagmti.kounamK", "kounamK");
        HQLUtil.appendSelectItem(strQuery, "jagmti.ksetticd", "ksetticd");
        HQLUtil.appendSelectItem(strQuery, "jagmti.ksyzkcd1", "ksyzkcd1");
        HQLUtil.appendSelectItem(strQuery, "jagmti.ksyzkcd2", "ksyzkcd2");
        HQLUtil.appendSelectItem(strQuery, "jagmti.ksyzkcd3", "ksyzkcd3");
        HQLUtil.appendSelectItem(strQuery, "jagmti.ksyzkcd4", "ksyzkcd4");
        HQLUtil.appendSelectItem(strQuery, "jagmti.ksyzkcd5", "ksyzkcd5");
        HQLUtil.appendSelectItem(strQuery, "jagmti.kszknamr", "kszknamr");
        HQLUtil.appendSelectItem(strQuery, "jagmti.kyosyokn", "kyosyokn");
        HQLUtil.appendSelectItem(strQuery, "jagmti.mibunCd", "mibunCd");
        HQLUtil.appendSelectItem(strQuery, "jagmti.jyokinkn", "jyokinkn");
        HQLUtil.appendSelectItem(strQuery, "jagmti.zaisykkn", "zaisykkn");
        HQLUtil.appendSelectItem(strQuery, "jagmti.saiyody", "saiyody");
        HQLUtil.appendSelectItem(strQuery, "jagmti.id.teksttdy", "teksttdy");
        HQLUtil.appendSelectItem(strQuery, "jagmti.tekenddy", "tekenddy");
        HQLUtil.appendSelectItem(strQuery, "jagmti.keisttdy", "keisttdy");
        HQLUtil.appendSelectItem(strQuery, "jagmti.keienddy", "keienddy");
        // Role columns are selected only when the role entity is in the from clause; otherwise
        // those response properties stay unset.
        if (yaksk) {
            HQLUtil.appendSelectItem(strQuery, "jyaksk.id.yaksykno", "yaksykno");
            HQLUtil.appendSelectItem(strQuery, "jyaksk.yaksykcd", "yaksykcd");
            HQLUtil.appendSelectItem(strQuery, "jyaksk.kenmuflg", "kenmuflg");
        }
        appendFromWhere(strQuery, request, yaksk);
        appendOrderBy(strQuery, request, yaksk);

        final Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        query.setResultTransformer(Transformers.aliasToBean(JkhnHzkpResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int countJkhnHzkpList(final JkhnHzkpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counts joined rows, so in role output a staff member with two valid roles counts twice,
        // just as in the list.
        HQLUtil.appendCount(strQuery, "*", "cnt");
        appendFromWhere(strQuery, request, isYakshok(request));

        final Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // A count query returns a single row, which is read as a Number and narrowed to int.
        return ((Number) query.uniqueResult()).intValue();
    }

    /**
     * 役職別の出力かを返します。
     * @param request リクエスト
     * @return 役職別ならtrue
     */
    private boolean isYakshok(final JkhnHzkpRequest request) {
        // Because the constant is the receiver of equals, a null output type gives false rather
        // than an exception.
        return JkhnHzkpRequest.OUTPUTTYPE.YAKSHOK.equals(request.getOutputType());
    }

    /**
     * FROM句とWHERE句を追加します。
     * @param strQuery クエリ
     * @param request リクエスト
     * @param yaksk 役職と組み合わせるならtrue
     */
    private void appendFromWhere(final StringBuilder strQuery, final JkhnHzkpRequest request, final boolean yaksk) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, JKyosyGenericHQLAppender.ENTITY_JAGMTI, ALIAS);
        if (yaksk) {
            HQLUtil.appendFromItem(strQuery, "JYaksk", "jyaksk");
        }
        HQLUtil.appendWhere(strQuery);
        // Staff rows must cover the apply date in both their validity range and their contract
        // range.
        HQLUtil.append(strQuery, "jagmti.id.teksttdy <= :tekiyody and jagmti.tekenddy >= :tekiyody"
                + " and jagmti.keisttdy <= :tekiyody and jagmti.keienddy >= :tekiyody");
        if (yaksk) {
            // Role rows are joined to the staff by staff ID and must be valid on the apply date.
            HQLUtil.andAppend(strQuery, "jyaksk.id.kyosyoid = jagmti.id.kyosyoid");
            HQLUtil.andAppend(strQuery, "jyaksk.id.teksttdy <= :tekiyody and jyaksk.tekenddy >= :tekiyody");
            // Role rows with a null concurrent flag count as primary and are kept.
            if (KubunCommon.FLAG_ON.valueEquals(request.getHonmuflg())) {
                // 本務のみ: 兼務の役職を除きます。
                HQLUtil.andAppend(strQuery, "(jyaksk.kenmuflg is null or jyaksk.kenmuflg <> '"
                        + KubunCommon.FLAG_ON.getValue() + "')");
            }
        }
        // Shared staff conditions from the request come last, after the role join.
        JKyosyGenericHQLAppender.andAppend(strQuery, request, ALIAS);
    }

    /**
     * ORDER BY句を追加します。画面の並び順キー(所属コード、カナ氏名)は教員任免の勤務先所属の項目です。
     * @param strQuery クエリ
     * @param request リクエスト
     * @param yaksk 役職と組み合わせるならtrue
     */
    private void appendOrderBy(final StringBuilder strQuery, final JkhnHzkpRequest request, final boolean yaksk) {
        HQLUtil.appendOrderBy(strQuery);
        if (request.getSort() != null) {
            for (final SortItem sortItem : request.getSort().getSortItemList()) {
                String item = sortItem.getItem();
                // Screen keys become staff columns: the SETTICD key maps to ksetticd, and syozkcdN
                // maps to ksyzkcdN (syozkcd3 becomes jagmti.ksyzkcd3). Any other key is used as a
                // staff property as it stands.
                if (JkhnHzkpRequest.SETTICD.equals(item)) {
                    item = "jagmti.ksetticd";
                } else if (item.startsWith("syozkcd")) {
                    item = "jagmti.ksyzkcd" + item.substring("syozkcd".length());
                } else {
                    item = "jagmti." + item;
                }
                HQLUtil.appendOrderByItems(strQuery, item + " " + sortItem.getOrder().getValue());
            }
        }
        // After the screen keys, role output sorts by role code and other output by mibunCd; staff
        // number comes last as the final tie-breaker.
        if (yaksk) {
            HQLUtil.appendOrderByItems(strQuery, "jyaksk.yaksykcd");
        } else {
            HQLUtil.appendOrderByItems(strQuery, "jagmti.mibunCd");
        }
        HQLUtil.appendOrderByItems(strQuery, "jagmti.kysykNo");
    }
}
