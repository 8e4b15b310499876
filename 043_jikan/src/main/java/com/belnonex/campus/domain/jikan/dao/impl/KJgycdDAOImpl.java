/*
 * Hibernate DAO for KJgycd that adds a find and a delete driven by a request bean, plus a
 * first-or-last lookup. The generic helpers build an HQL query over KJgycd and let
 * KJgycdGenericHQLAppender add its conditions from the request. They then bind parameters with
 * Query.setProperties, which reads the same bean, so the appender conditions and the bean's
 * getters must agree on names. The public JyugyoDaysKey methods only check for null and delegate
 * to these helpers. findFirstLastKJgycd writes its own conditions, sorts by jygyoDy ascending or
 * descending, and returns the top row or null.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KJgycd;
import com.belnonex.campus.domain.KJgycdPK;
import com.belnonex.campus.domain.jikan.bean.FindNitteiRequest;
import com.belnonex.campus.domain.jikan.bean.JyugyoDaysKey;
import com.belnonex.campus.domain.jikan.dao.KJgycdDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * <p>
 * 授業日コードマスタのDAO実装クラスです。
 * </p>
 *
 */
public class KJgycdDAOImpl extends GenericHibernateDAOImpl<KJgycd, KJgycdPK> implements KJgycdDAO {

    /**
     * コンストラクタ
     */
    public KJgycdDAOImpl() {
        super(KJgycd.class);
    }

    /**
     * リクエストから授業日コードマスタを検索します。
     *
     * @param <T>
     *            リクエストの型
     * @param request
     *            リクエスト
     * @return 授業日コードマスタ
     */
    protected <T> List<KJgycd> findKJgycdListByRequest(final T request) {
        // T is unconstrained, so any bean can be passed; only its property names matter to the
        // appender and to setProperties.
        Assert.notNull(request);

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KJgycd");
        HQLUtil.appendWhere(strQuery);
        // クエリ作成
        KJgycdGenericHQLAppender.andAppend(strQuery, request);

        final Query query = this.getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter in the HQL from the request property of the
        // same name.
        query.setProperties(request);
        // Returns an empty list when no row matches.
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<KJgycd> findKJgycdList(final JyugyoDaysKey jyugyoDaysKey) {

        Assert.notNull(jyugyoDaysKey);

        return findKJgycdListByRequest(jyugyoDaysKey);
    }

    /**
     * リクエストから授業日コードマスタを削除します。
     *
     * @param <T>
     *            リクエストの型
     * @param request
     *            リクエスト
     * @return 削除した件数
     */
    protected <T> int deleteKJgycdsByRequest(final T request) {
        Assert.notNull(request);

        final StringBuilder strQuery = new StringBuilder();
        // This is an HQL bulk delete. Its result is the row count reported by executeUpdate, not a
        // count of loaded entities.
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KJgycd");
        HQLUtil.appendWhere(strQuery);
        // クエリ作成
        KJgycdGenericHQLAppender.andAppend(strQuery, request);

        final Query query = this.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        return query.executeUpdate();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int deleteKJgycds(final JyugyoDaysKey jyugyoDaysKey) {

        Assert.notNull(jyugyoDaysKey);

        return deleteKJgycdsByRequest(jyugyoDaysKey);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public KJgycd findFirstLastKJgycd(final FindNitteiRequest request)
            throws IllegalArgumentException {

        // risyunen and jgydyscd must be non-null because their conditions are always added. codeKn
        // is also always added but is not checked here.
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getRisyunen(), "Risyunenにnullを指定することはできません");
        Assert.notNull(request.getJgydyscd(), "Jgydyscdにnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KJgycd", "kjgycd");
        HQLUtil.appendWhere(strQuery);

        HQLUtil.andAppend(strQuery, "kjgycd.id.jgydyscd = :jgydyscd");
        HQLUtil.andAppend(strQuery, "kjgycd.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "kjgycd.id.codeKn = :codeKn");
        // A null or empty kikancds array skips the IN condition, so it means no filter on codeNo
        // rather than matching nothing.
        if (request.getKikancds() != null && request.getKikancds().length > 0) {
            HQLUtil.andAppend(strQuery, "kjgycd.id.codeNo in (:kikancds)");
        }

        // 先頭を取得する場合は昇順、末尾を取得する場合は降順で並べる
        HQLUtil.appendOrderBy(strQuery);
        // With isFirstSw true, jygyoDy sorts ascending, so the earliest date comes first; with
        // false it sorts descending and the latest date comes first.
        if (request.isFirstSw()) {
            HQLUtil.appendOrderByItems(strQuery, "kjgycd.id.jygyoDy ASC");
        } else {
            HQLUtil.appendOrderByItems(strQuery, "kjgycd.id.jygyoDy DESC");
        }

        logger.debug(strQuery.toString());
        // Logs the request's properties as a map next to the HQL above, at debug level.
        logger.debug(PropertyUtil.toMap(request).toString());

        final Query query = this.getSession().createQuery(strQuery.toString());
        // Binds jgydyscd, risyunen and codeKn, plus kikancds when its condition was added, from
        // the request's getters.
        query.setProperties(request);
        final List<KJgycd> list = query.list();
        // The whole result list is loaded and only its first element is returned; an empty result
        // gives null.
        return list.size() == 0 ? null : list.get(0);
    }
}
