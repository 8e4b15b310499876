/*
 * Reads the data for the calendar target list: a count of every calendar, one row per calendar
 * condition, the targets registered for a calendar, and the calendar targets with no target-person
 * record. The condition list uses outer joins, so a calendar without conditions still yields one
 * row. The target lookup delegates to the shared base query with the Sdtai entity. Every method
 * builds HQL with HQLUtil and runs it on the inherited Hibernate session.
 */
package com.belnonex.campus.system.wbase.wbsk.sdtb.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.wbase.common.bean.TargetInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.common.dao.impl.AbstractTaisyoJokenDAOImpl;
import com.belnonex.campus.system.wbase.wbsk.sdtb.bean.WbskSdtbRequest;
import com.belnonex.campus.system.wbase.wbsk.sdtb.bean.WbskSdtbResponse;
import com.belnonex.campus.system.wbase.wbsk.sdtb.dao.WbskSdtbDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 日程取込対象リスト表(カレンダー対象更新)のDAO実装クラスです。
 * <p>
 * 対象はカレンダー対象条件(SDJKNTBL)を持つカレンダーです。
 * </p>
 */
public class WbskSdtbDAOImpl extends AbstractTaisyoJokenDAOImpl implements WbskSdtbDAO {

    /**
     * {@inheritDoc}
     * カレンダーの数です。
     */
    @Override
    public Integer countScheduleCalnd() {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // There is no where clause, so every Calnd row is counted whether or not it has
        // conditions.
        HQLUtil.appendCount(strQuery, "calnd.calndCd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Calnd", "calnd");

        Query query = getSession().createQuery(strQuery.toString());
        return ((Number) query.uniqueResult()).intValue();
    }

    /**
     * {@inheritDoc}
     * カレンダーの条件を、カレンダーコード・条件連番の順に返します(1行が1条件)。
     * 条件を全て削除したカレンダーも条件の無い1行で返し、バッチがその対象者を削除します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<WbskSdtbResponse> findScheduleCalndList(WbskSdtbRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "calnd.calndCd", "calndCd");
        HQLUtil.appendSelectItem(strQuery, "calnd.calndnam", "calndnam");
        HQLUtil.appendSelectItem(strQuery, "sdjkn.id.jknseqno", "jknseqno");
        HQLUtil.appendSelectItem(strQuery, "jkmst.fileId", "fileId");
        HQLUtil.appendSelectItem(strQuery, "jkmst.jokennam", "jokennam");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Calnd", "calnd");
        // Outer joins keep a calendar with no conditions as one row whose jknseqno, fileId and
        // jokennam are null; inner joins would drop that row.
        HQLUtil.appendFromItemOuterJoin(strQuery, "calnd.sdjkns", "sdjkn");
        HQLUtil.appendFromItemOuterJoin(strQuery, "sdjkn.jkmst", "jkmst");
        HQLUtil.appendOrderBy(strQuery);
        // Example: calendar C1 with conditions 1 and 2 and calendar C2 with none give rows C1/1,
        // C1/2 and then C2 with null condition fields.
        HQLUtil.appendOrderByItems(strQuery, "calnd.calndCd", "sdjkn.id.jknseqno");

        Query query = getSession().createQuery(strQuery.toString());
        // Each select alias must match a WbskSdtbResponse property, because aliasToBean fills the
        // bean by alias.
        query.setResultTransformer(Transformers.aliasToBean(WbskSdtbResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     * カレンダー対象(SDTAITBL)の対象者を、対象者情報(番号・氏名)と合わせて返します。
     */
    @Override
    public List<TargetInfoResponse> findSdtaiByCalndCd(String calndCd) throws IllegalArgumentException {
        Assert.notNull(calndCd, "calndCd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Sdtai with the calndCd key selects the calendar-target entity for the shared query,
        // which binds the code as a string.
        return findTargetInfoList("Sdtai", "calndCd", calndCd);
    }

    /**
     * {@inheritDoc}
     * カレンダー対象の個人のうち、対象者情報(TSYKH)に個人が存在しないものの個人IDを返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Integer> findSdtaiNotExistsKojinList(String calndCd) throws IllegalArgumentException {
        Assert.notNull(calndCd, "calndCd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "sdtai.id.kojinId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Sdtai", "sdtai");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sdtai.id.calndCd = :calndCd");
        // Matches Tsykh by personal ID alone and returns the calendar's kojinIds with no such row,
        // in ascending order.
        HQLUtil.andAppend(strQuery, "not exists (from Tsykh tsykh where tsykh.kojinId = sdtai.id.kojinId)");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "sdtai.id.kojinId");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("calndCd", calndCd);
        return query.list();
    }
}
