/*
 * Hibernate DAO for KCmnjt keyed by KCmnjtPK, adding a bulk delete and two reads filtered by
 * jgntimcd. Each method builds an HQL string in a StringBuilder through HQLUtil helpers, creates a
 * query on the current session, binds named parameters and runs it. Both reads join KCmnjt to Code
 * by matching code.comp_id.codeNo to kCmnjt.id.jigencd, with codeKn fixed to
 * KubunJikan.CODE_SISETU_JIGEN. Both reads order by code.sortNo and then jigencd. findJigenList
 * returns whole entities, while findKcmnjtList returns three selected values per row mapped into
 * FindKcmnjtResponse.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KCmnjt;
import com.belnonex.campus.domain.KCmnjtPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.jikan.bean.FindKcmnjtResponse;
import com.belnonex.campus.domain.jikan.dao.KCmnjtDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * <p>
 * 施設コマ時間分単位のDAOの実装クラスです。
 * </p>
 * 
 */
public class KCmnjtDAOImpl extends GenericHibernateDAOImpl<KCmnjt, KCmnjtPK> implements KCmnjtDAO {

    /**
     * コンストラクタ
     */
    public KCmnjtDAOImpl() {
        // Passing the entity class lets the inherited generic methods operate on KCmnjt.
        super(KCmnjt.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteByJgntimcd(final String jgntimcd)
            throws IllegalArgumentException {
        // A null jgntimcd stops here before any HQL is built.
        Assert.notNull(jgntimcd, "jgntimcdにnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder();
        // This is an HQL bulk delete. executeUpdate removes matching rows in the database without
        // loading them as entities.
        strQuery.append("delete");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KCmnjt", "kCmnjt");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kCmnjt.id.jgntimcd = :jgntimcd");

        final Query query = this.getSession().createQuery(strQuery.toString());
        query.setString("jgntimcd", jgntimcd);
        query.executeUpdate();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<KCmnjt> findJigenList(final String jgntimcd)
            throws IllegalArgumentException {
        Assert.notNull(jgntimcd, "jgntimcdにnullを指定することはできません");
        // Delegates with a null hyoujikn, so the hyoujikn condition and its binding are both
        // skipped and rows are not filtered on code.hyoujikn.
        return findJigenList(jgntimcd, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<KCmnjt> findJigenList(final String jgntimcd, final String hyoujikn)
            throws IllegalArgumentException {
        Assert.notNull(jgntimcd, "jgntimcdにnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kCmnjt");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KCmnjt", "kCmnjt");
        // Code is a second FROM item with no explicit join; it is joined by the codeNo = jigencd
        // condition below.
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendWhere(strQuery);

        HQLUtil.andAppend(strQuery, "kCmnjt.id.jgntimcd = :jgntimcd");
        HQLUtil.andAppend(strQuery, "code.comp_id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.comp_id.codeNo = kCmnjt.id.jigencd");
        // The third argument adds this condition only when StringUtil.notEmpty(hyoujikn) holds.
        // The same test guards the binding below, and the two must stay in step, because Hibernate
        // rejects a named parameter that is bound but absent from the query, or present but
        // unbound.
        HQLUtil.andAppend(strQuery, "code.hyoujikn = :hyoujikn", StringUtil.notEmpty(hyoujikn));

        HQLUtil.appendOrderBy(strQuery);
        // Rows sort by code.sortNo first, and jigencd breaks ties between equal sort numbers.
        HQLUtil.appendOrderByItems(strQuery, "code.sortNo ASC");
        HQLUtil.appendOrderByItems(strQuery, "kCmnjt.id.jigencd ASC");

        final Query query = this.getSession().createQuery(strQuery.toString());
        query.setString("codeKn", KubunJikan.CODE_SISETU_JIGEN.getValue());
        query.setParameter("jgntimcd", jgntimcd);
        if (StringUtil.notEmpty(hyoujikn)) {
            query.setParameter("hyoujikn", hyoujikn);
        }
        // Because the only select item is the kCmnjt alias, each element is a KCmnjt entity; the
        // list is empty when nothing matches.
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<FindKcmnjtResponse> findKcmnjtList(final String jgntimcd)
            throws IllegalArgumentException {
        Assert.notNull(jgntimcd, "jgntimcdにnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // aliasToBean below maps each selected value onto a FindKcmnjtResponse property, so
        // changing these select items means changing that bean too.
        HQLUtil.appendSelectItem(strQuery, "kCmnjt.id.jigencd"); // 施設時限コード
        HQLUtil.appendSelectItem(strQuery, "kCmnjt.stime"); // 開始時刻
        HQLUtil.appendSelectItem(strQuery, "kCmnjt.etime"); // 終了時刻
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KCmnjt", "kCmnjt");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendWhere(strQuery);

        HQLUtil.andAppend(strQuery, "kCmnjt.id.jgntimcd = :jgntimcd"); // 時間割コード
        HQLUtil.andAppend(strQuery, "code.comp_id.codeKn = :codeKn"); // コード区分
        HQLUtil.andAppend(strQuery, "code.comp_id.codeNo = kCmnjt.id.jigencd"); // コード番号＝施設時限コード
        // Unlike findJigenList, the hyoujikn condition is always present here and is bound to
        // KubunCommon.TAISYOU_YES.
        HQLUtil.andAppend(strQuery, "code.hyoujikn = :hyoujikn");

        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "code.sortNo ASC");
        HQLUtil.appendOrderByItems(strQuery, "kCmnjt.id.jigencd ASC");

        // QUERY
        final Query query = this.getSession().createQuery(strQuery.toString());
        // With the transformer, each result row becomes a new FindKcmnjtResponse instead of an
        // Object[].
        query.setResultTransformer(Transformers.aliasToBean(FindKcmnjtResponse.class));
        query.setString("codeKn", KubunJikan.CODE_SISETU_JIGEN.getValue());
        query.setString("hyoujikn", KubunCommon.TAISYOU_YES.getValue());
        query.setParameter("jgntimcd", jgntimcd);
        return query.list();
    }
}
