/*
 * Loads the lectures for the elective-course list together with their lottery tallies.
 * appendFromWhere builds the shared FROM/WHERE, so the count and list queries cover the same
 * lectures. It joins the lecture to an optional responsible teacher, adds the generic lecture
 * conditions and teacher-number filters, and requires at least one lottery record. For each
 * lecture, createResponse calls countTyusn to tally applicants and winners per round and to derive
 * remaining seats. countTyusn is public and static, and the lottery-result DAO reuses it.
 */
package com.belnonex.campus.system.kyomu.risy.tkgp.dao.impl;

import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.jyugy.common.dao.impl.KougiGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;
import com.belnonex.campus.system.kyomu.risy.tkgp.bean.RisyTkgpResponse;
import com.belnonex.campus.system.kyomu.risy.tkgp.dao.RisyTkgpDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

/**
 * 選択授業一覧表DAO実装クラス。<br>
 * 画面の講義条件・責任教員に合い、抽選情報(開講区分の指定があればその区分)のある講義を、
 * 募集区分・当落区分ごとの抽選件数とともに取得します。
 */
public class RisyTkgpDAOImpl extends AbstractHibernateDAO implements RisyTkgpDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countRisyTkgpList(RisyTyusnRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // count(*) counts lectures, not lottery records, because lottery records are tested with
        // exists rather than joined.
        HQLUtil.appendCount(strQuery, "*");
        appendFromWhere(strQuery, request);
        return Integer.valueOf(((Number) createQuery(strQuery, request).uniqueResult()).intValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<RisyTkgpResponse> findRisyTkgpList(RisyTyusnRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // createResponse casts row[0] and row[1] as Kougi and Kyosy, so the select order must stay
        // as is.
        HQLUtil.append(strQuery, "kougi, kyosy");
        appendFromWhere(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] {"kougi.id.risyunen", "kougi.id.semekikn", "kougi.id.kougicd"});

        List<Object[]> rows = createQuery(strQuery, request).list();
        List<RisyTkgpResponse> responseList = new ArrayList<RisyTkgpResponse>();
        for (Object[] row : rows) {
            // The request's division is passed on, so each lecture's tallies use the same division
            // filter as the exists test.
            responseList.add(createResponse((Kougi) row[0], (Kyosy) row[1], request.getKaikoKn()));
        }
        return responseList;
    }

    /**
     * 講義（責任教員を外部結合）と画面の条件、抽選情報の存在を追加します。
     */
    private void appendFromWhere(StringBuilder strQuery, RisyTyusnRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kougi", "kougi");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kougi.kyosy", "kyosy");
        HQLUtil.appendWhere(strQuery);
        KougiGenericHQLAppender.andAppend(strQuery, request, "kougi");
        // Each teacher filter is appended only when its value is set. getStaffNos() must return an
        // array, possibly empty, since its length is read directly. When any teacher filter is
        // active, lectures without a responsible teacher drop out, because the comparison on a
        // null outer-joined staffNo is not true.
        HQLUtil.andAppend(strQuery, "kyosy.staffNo like :staffNoLike", StringUtil.notEmpty(request.getStaffNo()));
        HQLUtil.andAppend(strQuery, "kyosy.staffNo in (:staffNos)", request.getStaffNos().length > 0);
        HQLUtil.andAppend(strQuery, "kyosy.staffNo >= :staffNoFrom", StringUtil.notEmpty(request.getStaffNoFrom()));
        HQLUtil.andAppend(strQuery, "kyosy.staffNo <= :staffNoTo", StringUtil.notEmpty(request.getStaffNoTo()));
        // The closing parenthesis is added in both branches. With a division, any lottery record
        // of that division qualifies the lecture. Without one, any lottery record of the lecture
        // does.
        HQLUtil.andAppend(strQuery, "exists (from Tyusn tyusn where tyusn.kougi = kougi"
                + (StringUtil.notEmpty(request.getKaikoKn()) ? " and tyusn.kaikoKn = :kaikoKn)" : ")"));
    }

    /**
     * クエリを作成し、条件の値を設定します。
     */
    private Query createQuery(StringBuilder strQuery, RisyTyusnRequest request) {
        Query query = getSession().createQuery(strQuery.toString());
        // Named parameters are filled from same-named request properties, then the shared lecture
        // appender binds its lecture-code list.
        query.setProperties(request);
        KougiGenericHQLAppender.setPropertyKougicds(query, request);
        return query;
    }

    /**
     * 講義と責任教員、抽選件数からレスポンスを作成します。
     */
    private RisyTkgpResponse createResponse(Kougi kougi, Kyosy kyosy, String kaikoKn) {
        RisyTkgpResponse response = new RisyTkgpResponse();
        response.setRisyunen(kougi.getComp_id().getRisyunen());
        response.setSemekikn(kougi.getComp_id().getSemekikn());
        response.setKougicd(kougi.getComp_id().getKougicd());
        response.setRsunamC(kougi.getRsunamC());
        response.setTeiin(kougi.getTeiin());
        response.setTateiin(kougi.getTateiin());
        response.setKkikancd(kougi.getKkikancd());
        response.setKaikoKn(kaikoKn);
        // With no responsible teacher, teacher number and name stay null.
        if (kyosy != null) {
            response.setStaffNo(kyosy.getStaffNo());
            response.setSsktanto(kyosy.getSyomeiC());
        }

        // One grouped query per lecture, run in the current session.
        int[] counts = countTyusn(getSession(), kougi, kaikoKn);
        response.setKibou1ji(Integer.valueOf(counts[0]));
        response.setTousen1ji(Integer.valueOf(counts[1]));
        response.setKibou2ji(Integer.valueOf(counts[2]));
        response.setTousen2ji(Integer.valueOf(counts[3]));
        // Remaining seats are set only when capacity exists. For example, capacity 30 with 12
        // first-round and 5 second-round winners gives 30 - 12 - 5 = 13. A null capacity leaves
        // zansu null.
        if (kougi.getTeiin() != null) {
            response.setZansu(Integer.valueOf(kougi.getTeiin().intValue() - counts[1] - counts[3]));
        }
        return response;
    }

    /**
     * 講義の抽選件数を募集区分・当落区分ごとに数えます（抽選結果確認と共通）。
     * @return 1次希望、1次当選、2次希望、2次当選の件数
     */
    @SuppressWarnings("unchecked")
    public static int[] countTyusn(Session session, Kougi kougi, String kaikoKn) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Returns one count per combination of round and outcome for the lecture.
        HQLUtil.append(strQuery, "tyusn.id.bosyukn, tyusn.torakukn, count(*)");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Tyusn", "tyusn");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "tyusn.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "tyusn.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "tyusn.id.kougicd = :kougicd");
        HQLUtil.andAppend(strQuery, "tyusn.kaikoKn = :kaikoKn", StringUtil.notEmpty(kaikoKn));
        HQLUtil.append(strQuery, "group by tyusn.id.bosyukn, tyusn.torakukn");
        Query query = session.createQuery(strQuery.toString());
        // Year, term and lecture code come from the lecture's composite id. kaikoKn is not an id
        // property, so it is bound by hand below only when its condition was appended.
        query.setProperties(kougi.getComp_id());
        if (StringUtil.notEmpty(kaikoKn)) {
            query.setString("kaikoKn", kaikoKn);
        }
        // The array layout is [1st-round applicants, 1st-round winners, 2nd-round applicants,
        // 2nd-round winners], and all four stay zero when the lecture has no lottery records.
        int[] counts = new int[4];
        for (Object[] row : (List<Object[]>) query.list()) {
            // Any round other than first-round, including null, goes into the second-round slots.
            // For example, the groups (1st, won, 3), (1st, lost, 2) and (other, won, 1) give [5,
            // 3, 1, 1].
            int index = KubunKyomu.BOSYU_1JIBOSYU.valueEquals((String) row[0]) ? 0 : 2;
            int count = ((Number) row[2]).intValue();
            counts[index] += count;
            // Winners are added to both the applicant slot and the winner slot, so applicant
            // totals include winners.
            if (KubunKyomu.TORAKU_TOUSEN.valueEquals((String) row[1])) {
                counts[index + 1] += count;
            }
        }
        return counts;
    }
}
