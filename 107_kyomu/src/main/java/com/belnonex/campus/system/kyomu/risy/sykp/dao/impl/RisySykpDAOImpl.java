/*
 * Builds HQL over Jiktt rows inner-joined to Jikan, Kougi and Kyosy, with Kojin outer-joined, and
 * turns each row into a RisySykpResponse. The rows are filtered by risyunen, by semekikn when it
 * is given, and by the shared Kyosy conditions. Both count methods and the list method take their
 * FROM and WHERE text from appendFromWhere and bind parameters through createQuery, so the counts
 * and the list apply the same filter. createResponse then runs a classroom query for every row and
 * an address query for some rows, so a list costs one query plus one or two per row.
 */
package com.belnonex.campus.system.kyomu.risy.sykp.dao.impl;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Jiktt;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.risy.sykp.bean.RisySykpRequest;
import com.belnonex.campus.system.kyomu.risy.sykp.bean.RisySykpResponse;
import com.belnonex.campus.system.kyomu.risy.sykp.dao.RisySykpDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 出講簿DAO実装クラス。<br>
 * 年度・学期の時間割担当教員(教員条件に合う教員)ごとに、担当する時間割と講義、教室、
 * 指定の住所種別の住所を取得します。
 */
public class RisySykpDAOImpl extends AbstractHibernateDAO implements RisySykpDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countRisySykp(RisySykpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counts kyosy.id with the extra true flag, while countKyosyList counts every joined row
        // with "*"; both use the same joins and filter.
        HQLUtil.appendCount(strQuery, "kyosy.id", true);
        appendFromWhere(strQuery, request);
        // The count comes back as a Number whose concrete type is left to Hibernate, so it goes
        // through intValue rather than a cast to Integer.
        return Integer.valueOf(((Number) createQuery(strQuery, request).uniqueResult()).intValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countKyosyList(RisySykpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "*");
        appendFromWhere(strQuery, request);
        return Integer.valueOf(((Number) createQuery(strQuery, request).uniqueResult()).intValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<RisySykpResponse> findRisySykpList(RisySykpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The select order fixes the row array read below: index 0 is Jiktt, 1 Jikan, 2 Kougi, 3
        // Kyosy and 4 Kojin.
        HQLUtil.append(strQuery, "jiktt, jikan, kougi, kyosy, kojin");
        appendFromWhere(strQuery, request);
        // Sort priority is the print sort items, then staffNo, then the screen sort items, then
        // kougicd and jikanNo. A teacher's rows stay together unless a print sort item ranks above
        // staffNo.
        HQLUtil.appendOrderBy(strQuery);
        // Each of the two request sorts is skipped when it is null or has no items.
        if (request.getPrintSort() != null && !request.getPrintSort().getSortItemList().isEmpty()) {
            HQLUtil.appendOrderByItemList(strQuery, request.getPrintSort());
        }
        HQLUtil.appendOrderByItems(strQuery, "kyosy.staffNo");
        if (request.getSort() != null && !request.getSort().getSortItemList().isEmpty()) {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }
        HQLUtil.appendOrderByItems(strQuery, "kougi.id.kougicd", "jikan.id.jikanNo");

        List<RisySykpResponse> responseList = new ArrayList<RisySykpResponse>();
        // row[4] is null when the outer join finds no Kojin, and createResponse checks for that.
        for (Object[] row : (List<Object[]>) createQuery(strQuery, request).list()) {
            responseList.add(createResponse(request, (Jiktt) row[0], (Jikan) row[1], (Kougi) row[2], (Kyosy) row[3],
                    (Kojin) row[4]));
        }
        return responseList;
    }

    /**
     * 時間割担当・時間割・講義・教員と、年度・学期・教員条件を追加します。
     */
    private void appendFromWhere(StringBuilder strQuery, RisySykpRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jiktt", "jiktt");
        HQLUtil.appendFromItemInnerJoin(strQuery, "jiktt.jikan", "jikan");
        HQLUtil.appendFromItemInnerJoin(strQuery, "jikan.kougi", "kougi");
        HQLUtil.appendFromItemInnerJoin(strQuery, "jiktt.kyosy", "kyosy");
        // Kojin is outer-joined so a teacher without one still appears. The other joins are inner,
        // so a Jiktt whose Jikan, Kougi or Kyosy cannot be joined is left out.
        HQLUtil.appendFromItemOuterJoin(strQuery, "kyosy.kojin", "kojin");
        HQLUtil.appendWhere(strQuery);
        // risyunen is always in the query and must be bound from the request; semekikn is added
        // only when it is non-empty.
        HQLUtil.andAppend(strQuery, "jiktt.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "jiktt.id.semekikn = :semekikn", StringUtil.notEmpty(request.getSemekikn()));
        // Appends the shared teacher conditions against the alias kyosy; any staff-number list
        // they use is bound in createQuery.
        KyosyGenericHQLAppender.andAppend(strQuery, request, "kyosy");
    }

    /**
     * クエリを作成し、条件の値を設定します。
     */
    private Query createQuery(StringBuilder strQuery, RisySykpRequest request) {
        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter from the request getter of the same name, so
        // every :name written above needs a matching request property.
        query.setProperties(request);
        // Sets the staff-number list parameters through the same appender that wrote their
        // conditions.
        KyosyGenericHQLAppender.setPropertyStaffNos(query, request);
        return query;
    }

    /**
     * 時間割担当の行からレスポンスを作成します。教室は時間割の主教室(なければ教室コードの最初の教室)、
     * 住所は指定の住所種別の現住所です。
     */
    @SuppressWarnings("unchecked")
    private RisySykpResponse createResponse(RisySykpRequest request, Jiktt jiktt, Jikan jikan, Kougi kougi, Kyosy kyosy,
            Kojin kojin) {
        RisySykpResponse response = new RisySykpResponse();
        response.setStaffNo(kyosy.getStaffNo());
        response.setSyomeiC(kyosy.getSyomeiC());
        response.setJyokinkn(kyosy.getJyokinkn());
        response.setMibunCd(kyosy.getMibunCd());
        response.setMailAdd(kyosy.getMailAdd());
        response.setSettiCd(kyosy.getSettiCd());
        response.setSyozkcd1(kyosy.getSyozkcd1());
        response.setSyozkcd2(kyosy.getSyozkcd2());
        response.setSyozkcd3(kyosy.getSyozkcd3());
        response.setSyozkcd4(kyosy.getSyozkcd4());
        response.setSyozkcd5(kyosy.getSyozkcd5());
        response.setKsyakcd1(kyosy.getKsyakcd1());
        response.setKsyakcd2(kyosy.getKsyakcd2());
        response.setKsyakcd3(kyosy.getKsyakcd3());
        response.setJkikancd(jikan.getJkikancd());
        response.setYobikn(jikan.getYobikn());
        response.setJigencd(jikan.getJigencd());
        response.setKougicd(kougi.getComp_id().getKougicd());
        response.setRsunamC(kougi.getRsunamC());
        response.setKkikancd(kougi.getKkikancd());
        response.setJyukeicd(kougi.getJyukeicd());
        response.setKaisyocd(kougi.getKaisyocd());
        response.setJikannum(kougi.getJikannum());
        response.setAnbunSi(jiktt.getAnbunSi());
        response.setAnbunBo(jiktt.getAnbunBo());

        // 教室
        StringBuilder strQuery = new StringBuilder();
        // The classroom query runs once per result row and is keyed by this Jikan's composite id.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.append(strQuery, "jikky.syukyflg, kyost");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jikky", "jikky");
        HQLUtil.appendFromItemOuterJoin(strQuery, "jikky.kyost", "kyost");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jikky.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "jikky.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "jikky.id.kougicd = :kougicd");
        HQLUtil.andAppend(strQuery, "jikky.id.jikanNo = :jikanNo");
        HQLUtil.appendOrderBy(strQuery);
        // Rows whose syukyflg equals TAISYOU_YES sort first (0 before 1), then by kyositcd. With
        // max results 1, a flagged room wins, otherwise the lowest kyositcd does. For example,
        // room A unflagged and room B flagged give B; two unflagged rooms C and D give C.
        HQLUtil.appendOrderByItems(strQuery, "case when jikky.syukyflg = :syukyflg then 0 else 1 end",
                "jikky.id.kyositcd");
        Query query = getSession().createQuery(strQuery.toString());
        // Binds risyunen, semekikn, kougicd and jikanNo from the properties of the Jikan id, so
        // those parameter names must match its getters.
        query.setProperties(jikan.getComp_id());
        query.setString("syukyflg", KubunCommon.TAISYOU_YES.getValue());
        query.setMaxResults(1);
        // The loop body runs at most once. With no row, syukyflg and kstnamC stay unset; a null
        // Kyost from the outer join leaves only kstnamC unset.
        for (Object[] row : (List<Object[]>) query.list()) {
            response.setSyukyflg((String) row[0]);
            if (row[1] != null) {
                response.setKstnamC(((Kyost) row[1]).getKstnamC());
            }
        }

        if (kojin != null) {
            response.setShimeiC(kojin.getShimeiC());
            // 住所
            if (StringUtil.notEmpty(request.getJyusyucd())) {
                strQuery = new StringBuilder();
                HQLUtil.appendFrom(strQuery);
                HQLUtil.appendFromItem(strQuery, "Jyusy", "jyusy");
                HQLUtil.appendWhere(strQuery);
                HQLUtil.andAppend(strQuery, "jyusy.id.kojinId = :kojinId");
                HQLUtil.andAppend(strQuery, "jyusy.id.jyusyucd = :jyusyucd");
                // Only addresses flagged TAISYOU_YES count. Among several, the order and the
                // one-row limit take the lowest jyusyono.
                HQLUtil.andAppend(strQuery, "jyusy.ssjyuflg = :ssjyuflg");
                HQLUtil.appendOrderBy(strQuery);
                HQLUtil.appendOrderByItems(strQuery, "jyusy.id.jyusyono");
                query = getSession().createQuery(strQuery.toString());
                query.setParameter("kojinId", kojin.getKojinId());
                query.setParameter("jyusyucd", request.getJyusyucd());
                query.setParameter("ssjyuflg", KubunCommon.TAISYOU_YES.getValue());
                query.setMaxResults(1);
                // This loop also runs at most once; with no match the zip, address and phone
                // fields stay unset.
                for (Jyusy jyusy : (List<Jyusy>) query.list()) {
                    response.setZipCd(jyusy.getZipCd());
                    response.setJyusyo1(jyusy.getJyusyo1());
                    response.setJyusyo2(jyusy.getJyusyo2());
                    response.setJyusyo3(jyusy.getJyusyo3());
                    response.setJyusyo4(jyusy.getJyusyo4());
                    response.setPhoneNo(jyusy.getPhoneNo());
                }
            }
        }
        return response;
    }
}
