/*
 * Runs three Hibernate queries for attendance capture: pending capture records within a date
 * range, the main time-table rows with teacher name for one AKaiyo key, and student details for
 * batches of student IDs. Each method asserts its argument and builds HQL through HQLUtil, with
 * select aliases that match the response bean's properties. It maps rows with
 * Transformers.aliasToBean, so an alias without a matching bean property makes the mapping fail.
 * The class keeps no state of its own; every query uses the session from AbstractHibernateDAO.
 */
package com.belnonex.campus.system.sseki.sskk.trsu.dao.impl;

import com.belnonex.campus.domain.AKaiyo;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.sseki.sskk.trsu.bean.SskkTrsuAStrrkRequest;
import com.belnonex.campus.system.sseki.sskk.trsu.bean.SskkTrsuAStrrkResponse;
import com.belnonex.campus.system.sseki.sskk.trsu.bean.SskkTrsuEstimatedJikanwariResponse;
import com.belnonex.campus.system.sseki.sskk.trsu.dao.SskkTrsuDAO;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * {@link SskkTrsuDAO}の実装クラスです。
 * 出席登録CSV管理（A_STRRKTBL）、時間割（A_JIKANTBL）、学生（GAKSETBL）を検索します。
 */
public class SskkTrsuDAOImpl extends AbstractHibernateDAO implements SskkTrsuDAO {

    /**
     * {@inheritDoc}
     * 取込日の範囲と取込状況に該当し、まだ処理されていない（処理フラグ未設定の）出席登録CSV管理を、
     * 受付区分名・取込区分名とともに取込日順に返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SskkTrsuAStrrkResponse> findAstrrkInfoList(SskkTrsuAStrrkRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "astrrk.ssktrkno", "ssktrkno");
        HQLUtil.appendSelectItem(strQuery, "astrrk.trkmfile", "trkmfile");
        HQLUtil.appendSelectItem(strQuery, "astrrk.torikmdy", "torikmdy");
        HQLUtil.appendSelectItem(strQuery, "auktuk.uktuknam", "uktuknam");
        HQLUtil.appendSelectItem(strQuery, "atrkkn.torikmnm", "torikmnm");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "AStrrk", "astrrk");
        // Outer join: records without an AUktuk still appear, with uktuknam left null.
        HQLUtil.appendFromItemOuterJoin(strQuery, "astrrk.AUktuk", "auktuk");
        HQLUtil.appendFromItem(strQuery, "ATrkkn", "atrkkn");
        HQLUtil.appendWhere(strQuery);
        // ATrkkn is tied in only through this WHERE condition, so it acts as an inner join: a
        // record whose torikmcd has no ATrkkn row is not returned.
        HQLUtil.andAppend(strQuery, "astrrk.torikmcd = atrkkn.torikmcd");
        // Both bounds are inclusive; with the same timestamp for from and to, only records stamped
        // exactly then match.
        HQLUtil.andAppend(strQuery, "astrrk.torikmdy >= :torikmdyFrom");
        HQLUtil.andAppend(strQuery, "astrrk.torikmdy <= :torikmdyTo");
        // This condition is added only when ssktrkkn is non-empty, and the parameter is bound
        // below under the same test; the two checks must stay in step, or the query has an
        // undeclared or unbound parameter.
        HQLUtil.andAppend(strQuery, "astrrk.ssktrkkn = :ssktrkkn", StringUtil.notEmpty(request.getSsktrkkn()));
        HQLUtil.andAppend(strQuery, "astrrk.syusiflg is null");
        HQLUtil.appendOrderBy(strQuery);
        // Records with the same torikmdy are ordered by ssktrkno, which keeps the order stable
        // between runs.
        HQLUtil.appendOrderByItems(strQuery, "astrrk.torikmdy", "astrrk.ssktrkno");

        Query query = getSession().createQuery(strQuery.toString());
        query.setTimestamp("torikmdyFrom", request.getTorikmdyFrom());
        query.setTimestamp("torikmdyTo", request.getTorikmdyTo());
        if (StringUtil.notEmpty(request.getSsktrkkn())) {
            query.setString("ssktrkkn", request.getSsktrkkn());
        }
        HibernateUtil.setPagingCount(query, request);
        query.setResultTransformer(Transformers.aliasToBean(SskkTrsuAStrrkResponse.class));
        List<SskkTrsuAStrrkResponse> list = query.list();
        // 一覧のファイル名は取込ファイルのパスの末尾
        for (SskkTrsuAStrrkResponse response : list) {
            // Only the last path element is kept, so /work/in/a.csv gives a.csv; a null or empty
            // trkmfile leaves trkmfileName unset.
            if (StringUtil.notEmpty(response.getTrkmfile())) {
                response.setTrkmfileName(new File(response.getTrkmfile()).getName());
            }
        }
        return list;
    }

    /**
     * {@inheritDoc}
     * 科目全体実施の講義・時間割番号の時間割のうち主教室・主担当の行を、担当教員の氏名とともに返します。
     * 開講日と時限は科目全体実施のものです。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SskkTrsuEstimatedJikanwariResponse> findEstimatedJikanwari(AKaiyo kaiyoRequest)
            throws IllegalArgumentException {
        Assert.notNull(kaiyoRequest, "kaiyoRequestにnullを指定することはできません");
        Assert.notNull(kaiyoRequest.getComp_id(), "kaiyoRequest.comp_idにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "akaiyo.id.risyunen", "risyunen");
        HQLUtil.appendSelectItem(strQuery, "akaiyo.id.semekikn", "semekikn");
        HQLUtil.appendSelectItem(strQuery, "akaiyo.id.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "akaiyo.id.jikanNo", "jikanNo");
        HQLUtil.appendSelectItem(strQuery, "akaiyo.id.kaikoudy", "kaikoudy");
        HQLUtil.appendSelectItem(strQuery, "akaiyo.jigencd", "jigencd");
        HQLUtil.appendSelectItem(strQuery, "jikan.rsunamR", "rsunamR");
        HQLUtil.appendSelectItem(strQuery, "jikan.id.jkntanto", "jkntanto");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        // The AJikan yobikn and jigencd are aliased jyobikn and jjigencd so they do not clash with
        // akaiyo.jigencd.
        HQLUtil.appendSelectItem(strQuery, "jikan.yobikn", "jyobikn");
        HQLUtil.appendSelectItem(strQuery, "jikan.jigencd", "jjigencd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "AKaiyo", "akaiyo");
        // AKaiyo, AJikan and Kyosy are separate roots tied together only by the WHERE conditions;
        // kojin is an inner join, so a Kyosy without a kojin drops the row.
        HQLUtil.appendFromItem(strQuery, "AJikan", "jikan");
        HQLUtil.appendFromItem(strQuery, "Kyosy", "kyosy");
        HQLUtil.appendFromItemInnerJoin(strQuery, "kyosy.kojin", "kojin");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "akaiyo.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "akaiyo.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "akaiyo.id.kougicd = :kougicd");
        HQLUtil.andAppend(strQuery, "akaiyo.id.jikanNo = :jikanNo");
        HQLUtil.andAppend(strQuery, "akaiyo.id.kaikoudy = :kaikoudy");
        // Each of these is an equality against the request's comp_id, so a null key field makes
        // the query match nothing.
        HQLUtil.andAppend(strQuery, "akaiyo.id.kyositcd = :kyositcd");
        // AJikan is matched on risyunen, semekikn, kougicd and jikanNo but not on kaikoudy, so the
        // same AJikan rows serve every kaikoudy of that key.
        HQLUtil.andAppend(strQuery, "jikan.id.risyunen = akaiyo.id.risyunen");
        HQLUtil.andAppend(strQuery, "jikan.id.semekikn = akaiyo.id.semekikn");
        HQLUtil.andAppend(strQuery, "jikan.id.kougicd = akaiyo.id.kougicd");
        HQLUtil.andAppend(strQuery, "jikan.id.jikanNo = akaiyo.id.jikanNo");
        // Joining jkntanto to kyosyoid brings in that person's kojin for shimeiC; the result holds
        // several rows when more than one AJikan row passes these filters, and none when no row
        // does.
        HQLUtil.andAppend(strQuery, "jikan.id.jkntanto = kyosy.kyosyoid");
        // 主教室・主担当の時間割
        HQLUtil.andAppend(strQuery, "jikan.syukyflg = :TAISYOU_YES");
        HQLUtil.andAppend(strQuery, "jikan.sytanflg = :TAISYOU_YES");

        Query query = getSession().createQuery(strQuery.toString());
        query.setParameter("risyunen", kaiyoRequest.getComp_id().getRisyunen());
        query.setString("semekikn", kaiyoRequest.getComp_id().getSemekikn());
        query.setString("kougicd", kaiyoRequest.getComp_id().getKougicd());
        query.setParameter("jikanNo", kaiyoRequest.getComp_id().getJikanNo());
        query.setTimestamp("kaikoudy", kaiyoRequest.getComp_id().getKaikoudy());
        query.setString("kyositcd", kaiyoRequest.getComp_id().getKyositcd());
        // One parameter serves both flags, so syukyflg and sytanflg must both equal the
        // TAISYOU_YES value.
        query.setString("TAISYOU_YES", KubunCommon.TAISYOU_YES.getValue());
        query.setResultTransformer(Transformers.aliasToBean(SskkTrsuEstimatedJikanwariResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     * 学生IDのリストごとに学生を検索し、学籍番号順に続けて返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<GakseResponse> findGkaseList(List<List<Integer>> gakseIdList) throws IllegalArgumentException {
        Assert.notNull(gakseIdList, "gakseIdListにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kojin.kojinId", "kojinId");
        HQLUtil.appendSelectItem(strQuery, "gakse.gakseId", "gakseId");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "gaksekno");
        HQLUtil.appendSelectItem(strQuery, "gakse.zaisekkn", "zaisekkn");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksyucd", "gaksyucd");
        HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd", "gradeCd");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiK", "shimeiK");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiE", "shimeiE");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.settiCd", "settiCd");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd1", "syozkcd1");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd2", "syozkcd2");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd3", "syozkcd3");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd4", "syozkcd4");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd5", "syozkcd5");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamC", "szknamC");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamR", "szknamR");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse", "gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin", "kojin");
        // Both joins are inner, so a student lacking a kojin or syozk is left out.
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk", "syozk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gakse.gakseId in (:gakseIds)");
        HQLUtil.appendOrderBy(strQuery);
        // This order holds within each query run below, not across the whole returned list.
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");

        List<GakseResponse> result = new ArrayList<GakseResponse>();
        // The HQL is built once and a new Query is made from it for each inner list, whose rows
        // are appended in list order. For example, [[5, 2], [9]] runs two queries and returns the
        // rows for 5 and 2, sorted by gaksekno, followed by the row for 9. An ID repeated in two
        // inner lists yields its row twice, and an empty outer list returns an empty list.
        for (List<Integer> gakseIds : gakseIdList) {
            // Null or empty inner lists are skipped, so no query runs with an empty IN list.
            if (gakseIds == null || gakseIds.isEmpty()) {
                continue;
            }
            Query query = getSession().createQuery(strQuery.toString());
            query.setParameterList("gakseIds", gakseIds);
            query.setResultTransformer(Transformers.aliasToBean(GakseResponse.class));
            result.addAll(query.list());
        }
        return result;
    }
}
