/*
 * Hibernate DAO for the deletion screen and batch. Queries are built as HQL text through HQLUtil
 * and bound from request beans with setProperties. The two read queries are mapped into response
 * beans with aliasToBean. There is one bulk delete on PJknyt. Three interface methods throw
 * UnsupportedOperationException when called.
 */
package com.belnonex.campus.system.jikan.jgyo.nldb.dao.impl;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

import com.belnonex.campus.domain.KJgyhs;
import com.belnonex.campus.domain.KJgysh;
import com.belnonex.campus.domain.jyugy.common.dao.impl.KougiGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.system.jikan.jgyo.nldb.bean.JgyoNldbKougiInfoResponse;
import com.belnonex.campus.system.jikan.jgyo.nldb.bean.JgyoNldbPJknytDeleteRequest;
import com.belnonex.campus.system.jikan.jgyo.nldb.bean.JgyoNldbRequest;
import com.belnonex.campus.system.jikan.jgyo.nldb.bean.JgyoNldbResponse;
import com.belnonex.campus.system.jikan.jgyo.nldb.dao.JgyoNldbDAO;

/**
 * 授業名簿ＤＢ処理（不開講授業の削除）ＤＡＯ実装クラス
 */
@SuppressWarnings("serial")
public class JgyoNldbDAOImpl extends GenericExtendedHibernateDAOImpl<KJgysh, Long> implements JgyoNldbDAO {

    /**
     * コンストラクタ
     */
    public JgyoNldbDAOImpl() {
        super(KJgysh.class);
    }

    /**
     * 条件の講義の、授業期間内に施設予約日のある授業スケジュールを、予約した教室とともに取得します。
     *
     * @see com.belnonex.campus.system.jikan.jgyo.nldb.dao.JgyoNldbDAO#findJgyoNldbList(com.belnonex.campus.system.jikan.jgyo.nldb.bean.JgyoNldbRequest)
     */
    @SuppressWarnings("unchecked")
    public List<JgyoNldbResponse> findJgyoNldbList(final JgyoNldbRequest iJgyoNldbRequest)
            throws IllegalArgumentException {
        Assert.notNull(iJgyoNldbRequest, "iJgyoNldbRequestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // DISTINCT removes duplicate rows. Because each KStyym date is selected, a schedule still
        // yields one row per reservation date.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kjgysh.risyunen", "risyunen");
        HQLUtil.appendSelectItem(strQuery, "kjgysh.semekikn", "semekikn");
        HQLUtil.appendSelectItem(strQuery, "kjgysh.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "kjgysh.jikanNo", "jikanNo");
        HQLUtil.appendSelectItem(strQuery, "kjgysh.jygyoNo", "jygyoNo");
        HQLUtil.appendSelectItem(strQuery, "kjgysh.jigencd", "jigencd");
        HQLUtil.appendSelectItem(strQuery, "kjgysh.messgId", "messgId");
        HQLUtil.appendSelectItem(strQuery, "kjgysh.jgknrNo", "jgknrNo");
        HQLUtil.appendSelectItem(strQuery, "kjgysh.sstyykid", "sstyykid");
        HQLUtil.appendSelectItem(strQuery, "kjgysh.yykktgrp", "yykktgrp");
        HQLUtil.appendSelectItem(strQuery, "kjgysh.kohengrp", "kohengrp");
        HQLUtil.appendSelectItem(strQuery, "kstyym.id.sstyykdy", "sstyykdy");
        // The facility code is aliased as kyositcd so that aliasToBean fills that bean property.
        // Each alias must match a setter on JgyoNldbResponse, or the transform fails.
        HQLUtil.appendSelectItem(strQuery, "kstyym.id.sisetucd", "kyositcd");
        // Correlated subqueries return null room names when no Kyost row has the facility code,
        // instead of dropping the row as a join would.
        HQLUtil.appendSelectItem(strQuery,
                "(select kyost.kstnamC from Kyost kyost where kyost.kyositcd = kstyym.id.sisetucd)", "kstnamC");
        HQLUtil.appendSelectItem(strQuery,
                "(select kyost.kstnamR from Kyost kyost where kyost.kyositcd = kstyym.id.sisetucd)", "kstnamR");
        HQLUtil.appendFrom(strQuery);
        // The three entities are joined by the where conditions below, on the course key and on
        // sstyykid.
        HQLUtil.appendFromItem(strQuery, "Kougi", "kougi");
        HQLUtil.appendFromItem(strQuery, "KJgysh", "kjgysh");
        HQLUtil.appendFromItem(strQuery, "KStyym", "kstyym");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kjgysh.risyunen = kougi.id.risyunen");
        HQLUtil.andAppend(strQuery, "kjgysh.semekikn = kougi.id.semekikn");
        HQLUtil.andAppend(strQuery, "kjgysh.kougicd = kougi.id.kougicd");
        HQLUtil.andAppend(strQuery, "kstyym.id.sstyykid = kjgysh.sstyykid");
        // KougiGenericHQLAppender adds the request's course conditions against the kougi alias.
        // Its course-code parameters are bound separately after the query is created.
        KougiGenericHQLAppender.andAppend(strQuery, iJgyoNldbRequest, "kougi");
        // Each bound of the date range is added only when it is set. For example, with only
        // jugyoKikanF set, only dates on or after it are returned.
        HQLUtil.andAppend(strQuery, "kstyym.id.sstyykdy >= :jugyoKikanF", iJgyoNldbRequest.getJugyoKikanF() != null);
        HQLUtil.andAppend(strQuery, "kstyym.id.sstyykdy <= :jugyoKikanT", iJgyoNldbRequest.getJugyoKikanT() != null);
        HQLUtil.appendOrderBy(strQuery);
        // This ordering decides the row order inside each course group in JgyoNldbAppServiceImpl.
        HQLUtil.appendOrderByItems(strQuery, "kjgysh.kougicd", "kstyym.id.sstyykdy", "kjgysh.jikanNo", "kjgysh.sstyykid");
        Query query = getSession().createQuery(strQuery.toString());
        // setProperties fills the named parameters in the query from the request's getters, so the
        // parameter names must match property names.
        query.setProperties(iJgyoNldbRequest);
        KougiGenericHQLAppender.setPropertyKougicds(query, iJgyoNldbRequest);
        query.setResultTransformer(Transformers.aliasToBean(JgyoNldbResponse.class));
        return query.list();
    }

    /**
     * 条件の講義を講義コード順に取得します。
     *
     * @see com.belnonex.campus.system.jikan.jgyo.nldb.dao.JgyoNldbDAO#findKougiInfoList(com.belnonex.campus.system.jikan.jgyo.nldb.bean.JgyoNldbRequest)
     */
    @SuppressWarnings("unchecked")
    public List<JgyoNldbKougiInfoResponse> findKougiInfoList(final JgyoNldbRequest iJgyoNldbRequest)
            throws IllegalArgumentException {
        // This query uses the same course conditions as findJgyoNldbList but has no date range. It
        // may return courses without any schedule, and the service skips those.
        Assert.notNull(iJgyoNldbRequest, "iJgyoNldbRequestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kougi.id.risyunen", "risyunen");
        HQLUtil.appendSelectItem(strQuery, "kougi.id.semekikn", "semekikn");
        HQLUtil.appendSelectItem(strQuery, "kougi.id.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsunamC", "rsunamC");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsunamR", "rsunamR");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kougi", "kougi");
        HQLUtil.appendWhere(strQuery);
        KougiGenericHQLAppender.andAppend(strQuery, iJgyoNldbRequest, "kougi");
        HQLUtil.appendOrderBy(strQuery);
        // The service emits groups in this year, term, code order.
        HQLUtil.appendOrderByItems(strQuery, "kougi.id.risyunen", "kougi.id.semekikn", "kougi.id.kougicd");
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(iJgyoNldbRequest);
        KougiGenericHQLAppender.setPropertyKougicds(query, iJgyoNldbRequest);
        query.setResultTransformer(Transformers.aliasToBean(JgyoNldbKougiInfoResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}<br>
     * 「授業依頼DB情報」のテーブルがどのマッピングにも定義されていないため、本メソッドは提供しません。
     */
    public void deleteTblByLongs(final List<Long> iTargetMessgIds, final String iNendo, final String iGakki,
            final String iKyomuOpCd, final String iKougiCd) throws IllegalArgumentException {
        // Every call throws, so callers must not use this method.
        throw new UnsupportedOperationException("deleteTblByLongs");
    }

    /**
     * {@inheritDoc}<br>
     * 「教務OPTBL」と利用区分の列がどのマッピングにも定義されていないため、本メソッドは提供しません。
     */
    public void updateKyomuOpTblDeletflgChangeByMessgIds(List<Long> messgIds, String nendo, String gakki,
            String kyomuOpCd, boolean flg, String riyokbn) throws IllegalArgumentException {
        // Every call throws.
        throw new UnsupportedOperationException("updateKyomuOpTblDeletflgChangeByMessgIds");
    }

    /**
     * {@inheritDoc}<br>
     * 履歴レスポンスの項目(履歴番号)と授業変更情報の対応が定義されていないため、本メソッドは提供しません。
     */
    public List<JgyoNldbResponse> findRirekiList(final KJgyhs iKjgyhs) throws IllegalArgumentException {
        // Every call throws.
        throw new UnsupportedOperationException("findRirekiList");
    }

    /**
     * 時間割キー(履修年度・学期・講義コード・時間割番号)に紐づく時間割予定を削除します。
     *
     * @see com.belnonex.campus.system.jikan.jgyo.nldb.dao.JgyoNldbDAO#deletePKknytsByJikanKey(com.belnonex.campus.system.jikan.jgyo.nldb.bean.JgyoNldbPJknytDeleteRequest)
     */
    public void deletePKknytsByJikanKey(JgyoNldbPJknytDeleteRequest iJgyoNldbPJknytDeleteRequest)
            throws IllegalArgumentException {
        Assert.notNull(iJgyoNldbPJknytDeleteRequest, "iJgyoNldbPJknytDeleteRequestにnullを指定することはできません");
        // An empty or null jikanNo list returns before any query is built, so the method never
        // runs a delete with an empty in-list.
        if (CollectionUtil.isEmpty(iJgyoNldbPJknytDeleteRequest.getJikanNoList())) {
            return;
        }
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "PJknyt", "pjknyt");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "pjknyt.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "pjknyt.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "pjknyt.id.kougicd = :kougicd");
        // The rows are matched on the first three key parts plus any jikanNo in the list, whatever
        // their remaining key parts.
        HQLUtil.andAppend(strQuery, "pjknyt.id.jikanNo in (:jikanNoList)");
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(iJgyoNldbPJknytDeleteRequest);
        // executeUpdate runs a bulk HQL delete directly in the database without loading entities
        // into the session.
        query.executeUpdate();
    }
}
