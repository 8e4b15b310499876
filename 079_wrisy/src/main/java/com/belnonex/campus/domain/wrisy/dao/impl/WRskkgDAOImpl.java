/*
 * Reads, counts and bulk-deletes WRskkg rows through HQL strings built piece by piece with
 * HQLUtil. Each optional clause carries its own condition, so a filter is part of the query only
 * when the matching request field is set. Every method binds its named parameters with
 * query.setProperties(request), which fills each :name from the request getter of the same name,
 * so clause parameter names and request properties must stay in step.
 */
package com.belnonex.campus.domain.wrisy.dao.impl;

import com.belnonex.campus.domain.WRskkg;
import com.belnonex.campus.domain.WRskkgPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.wrisy.bean.WRskkgRequest;
import com.belnonex.campus.domain.wrisy.dao.WRskkgDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * 講義別時限情報DAO実装クラス
 */
public class WRskkgDAOImpl extends GenericExtendedHibernateDAOImpl<WRskkg, WRskkgPK> implements WRskkgDAO {

    /**
     * コンストラクタ
     */
    public WRskkgDAOImpl() {
        // Hands WRskkg.class to the generic Hibernate base class, fixing the entity type this DAO
        // works on.
        super(WRskkg.class);
    }

    /**
     * 受講する学生情報を取得します。<br>
     *
     * @param     request リクエスト情報
     * @return    受講する学生情報リスト
     * @exception IllegalArgumentException リクエストにnullを指定することはできません。
     */
    public List<WRskkg> findWRskkgList(WRskkgRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // gakseId is required because its clause below has no condition and is always part of the
        // query.
        Assert.notNull(request.getGakseId(), "GakseIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "WRskkg");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "wrskkg.id.gakseId = :gakseId");                                               // 学生ID
        // Year and term narrow the result only when supplied; a null year or an empty term returns
        // the student's rows for every year or term.
        HQLUtil.andAppend(strQuery, "wrskkg.id.risyunen = :risyunen", request.getRisyunen() != null);              // 履修年度
        HQLUtil.andAppend(strQuery, "wrskkg.id.semekikn = :semekikn", StringUtil.notEmpty(request.getSemekikn())); // セメスタ学期
        // The code list filter is added only when the list has at least one entry, so a null or
        // empty list means no restriction on lecture code rather than an empty result.
        HQLUtil.andAppend(strQuery, "wrskkg.id.kougicd in (:kougicdList)",                                         // 講義コード
                request.getKougicdList() != null && request.getKougicdList().size() > 0);
        HQLUtil.andAppend(strQuery, "wrskkg.chgfkflg = :chgfkflg", StringUtil.notEmpty(request.getChgfkflg()));     // 時限変更フラグ
        HQLUtil.appendOrderBy(strQuery);
        // Rows come back sorted by year, then term, then lecture code, each added as its own
        // order-by item in that order.
        HQLUtil.appendOrderByItems(strQuery, new String[]{"wrskkg.id.risyunen"});
        HQLUtil.appendOrderByItems(strQuery, new String[]{"wrskkg.id.semekikn"});
        HQLUtil.appendOrderByItems(strQuery, new String[]{"wrskkg.id.kougicd"});
        Query query = super.getSession().createQuery(strQuery.toString());
        // Binds :gakseId, :risyunen and the other parameters in the built query from the request
        // getters of the same names.
        query.setProperties(request);

        // query.list() yields an empty list, not null, when no row matches.
        return query.list();
    }

    /**
     * 講義情報毎の学生登録件数を取得します。
     * @param     request リクエスト情報
     * @return    件数
     * @exception IllegalArgumentException リクエストにnullを指定することはできません。
     */
    public Integer countWRskkgByKougicd(WRskkgRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // kougicd is required since its clause is unconditional; gakseId is not used here, so the
        // count spans every student of the lecture.
        Assert.notNull(request.getKougicd(), "kougicdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "wrskkg.id.gakseId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "WRskkg");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "wrskkg.id.risyunen = :risyunen", request.getRisyunen() != null);              // 履修年度
        HQLUtil.andAppend(strQuery, "wrskkg.id.semekikn = :semekikn", StringUtil.notEmpty(request.getSemekikn())); // セメスタ学期
        HQLUtil.andAppend(strQuery, "wrskkg.id.kougicd = :kougicd");                                               // 講義コード
        // chgfkflg is always filtered, but its value does not come from the request: the setString
        // below replaces whatever setProperties bound.
        HQLUtil.andAppend(strQuery, "wrskkg.chgfkflg = :chgfkflg");                                                // 時限変更フラグ

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // Must run after setProperties, otherwise the request's own chgfkflg would overwrite this
        // fixed value.
        query.setString("chgfkflg", KubunCommon.TAISYOU_YES.getValue());                                           // 時限変更フラグ

        // An HQL count returns a single Long row, narrowed here to Integer; with no matching rows
        // the result is 0, not null.
        return ((Long)query.uniqueResult()).intValue();
    }

    /**
     * 講義別時限情報を削除します。
     * @param     request リクエスト情報
     * @exception IllegalArgumentException リクエストにnullを指定することはできません。
     */
    public void deleteWRskkgs(WRskkgRequest request) throws IllegalArgumentException {
        // Only the request itself is checked; every filter below is optional, so which rows are
        // removed depends entirely on which fields are set.
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "WRskkg");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "wrskkg.id.gakseId = :gakseId", request.getGakseId() != null);                  // 学生ID
        HQLUtil.andAppend(strQuery, "wrskkg.id.risyunen = :risyunen", request.getRisyunen() != null);              // 履修年度
        HQLUtil.andAppend(strQuery, "wrskkg.id.semekikn = :semekikn", StringUtil.notEmpty(request.getSemekikn())); // セメスタ学期
        // A single code and a code list may both be set, in which case both clauses are ANDed
        // together.
        HQLUtil.andAppend(strQuery, "wrskkg.id.kougicd = :kougicd", StringUtil.notEmpty(request.getKougicd()));    // 講義コード
        HQLUtil.andAppend(strQuery, "wrskkg.id.kougicd in (:kougicdList)",                                         // 講義コードリスト
                request.getKougicdList() != null && request.getKougicdList().size() > 0);

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // The bulk delete runs directly in the database; its affected-row count is discarded.
        query.executeUpdate();

        // The session is cleared after the bulk delete, since executeUpdate leaves WRskkg
        // instances already loaded in the session unchanged.
        HibernateUtil.clearSession();
    }
}
