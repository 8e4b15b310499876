/*
 * Builds HQL for the course situation survey print and returns one enriched row per student. A
 * shared from/where builder filters students by the generic student conditions, by sinkicd1 of
 * each student's newest SSinki record, by progress status, and by the linked staff member. The
 * list method and both count methods reuse that builder, so their totals agree. The list is
 * ordered by page-break keys, then the requested sort, then student number. Each row is then
 * filled by separate lookups: the staff name, the newest progress record, the current address and
 * an optional address of the requested type.
 */
package com.belnonex.campus.system.syusy.sinr.sjyp.dao.impl;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.syusy.common.dao.impl.AbstractPrintSinroDAOImpl;
import com.belnonex.campus.system.syusy.sinr.sjyp.bean.PrintSinrSjypRequest;
import com.belnonex.campus.system.syusy.sinr.sjyp.bean.SinrSjypResponse;
import com.belnonex.campus.system.syusy.sinr.sjyp.dao.SinrSjypDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * 進路状況調査票出力のデータアクセスオブジェクト実装です。<br>
 * 学生検索条件と、年度の進路希望(第1希望)・進路状況・就職指導員の条件で学生を絞り込み、
 * その年度の最新の進路(SSinro)、現住所と指定された種別の住所を付けて返します。
 */
public class SinrSjypDAOImpl extends AbstractHibernateDAO implements SinrSjypDAO {

    /**
     * @see SinrSjypDAO#findCourseSituationList(PrintSinrSjypRequest)
     */
    @SuppressWarnings("unchecked")
    public List<SinrSjypResponse> findCourseSituationList(PrintSinrSjypRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The column order fixes the row indexes read below: 0 is gakseId, 2 is the staff id, 4 is
        // the personal id, and 9 to 14 are the six affiliation codes.
        HQLUtil.appendSelectItems(strQuery, "gakse.gakseId", "gakse.gaksekno", "gakse.sysidoin", "gakse.mailAdd",
                "kojin.kojinId", "kojin.shimeiC", "kojin.shimeiK", "kojin.seibetkn", "kojin.MPhone1",
                "syozk.id.settiCd", "syozk.id.syozkcd1", "syozk.id.syozkcd2", "syozk.id.syozkcd3",
                "syozk.id.syozkcd4", "syozk.id.syozkcd5");
        appendFromWhere(strQuery, request);
        // Page-break keys come first so each break group stays together, then the user's sort
        // items, and student number last as the final tiebreak; empty break keys are skipped.
        List<String> orderItems = new ArrayList<String>();
        if (request.getPrintInfo() != null && request.getPrintInfo().getBreakPage() != null) {
            for (BreakKeyItem item : request.getPrintInfo().getBreakPage().getBreakKeyItemList()) {
                if (StringUtils.isNotEmpty(item.getItem())) {
                    orderItems.add(item.getItem());
                }
            }
        }
        if (request.getSort() != null) {
            for (SortItem item : request.getSort().getSortItemList()) {
                orderItems.add(item.getItem());
            }
        }
        orderItems.add(PrintSinrSjypRequest.ST_GAKSEKNO);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, orderItems.toArray(new String[orderItems.size()]));
        // Each row is an Object[] in the select order above, and every row then triggers further
        // queries, so the cost grows with the number of students.
        List<Object[]> rows = createQuery(strQuery, request).list();
        List<SinrSjypResponse> list = new ArrayList<SinrSjypResponse>();
        for (Object[] row : rows) {
            SinrSjypResponse res = new SinrSjypResponse();
            res.setGakseId((Integer) row[0]);
            res.setGaksekno((String) row[1]);
            // The staff id and personal id are kept in locals. The staff id is copied only when
            // present, and the personal id is not put on the response but drives both address
            // lookups.
            Integer sysidoin = (Integer) row[2];
            res.setMailAdd((String) row[3]);
            Integer kojinId = (Integer) row[4];
            res.setShimeiC((String) row[5]);
            res.setShimeiK((String) row[6]);
            res.setSeibetkn((String) row[7]);
            res.setMPhone1((String) row[8]);
            res.setSettiCd((String) row[9]);
            res.setSyozkcd1((String) row[10]);
            res.setSyozkcd2((String) row[11]);
            res.setSyozkcd3((String) row[12]);
            res.setSyozkcd4((String) row[13]);
            res.setSyozkcd5((String) row[14]);
            res.setSyusynen(request.getSyusynen());
            if (sysidoin != null) {
                res.setSysidoin(sysidoin);
                // The staff record is fetched by primary key; when none exists, the staff name
                // stays unset.
                Kyosy kyosy = (Kyosy) getSession().get(Kyosy.class, res.getSysidoin());
                if (kyosy != null) {
                    res.setSidoinmei(kyosy.getSyomeiC());
                }
            }
            setSinro(res, request);
            // Passing null asks for the current address; when none is found, zip code, address and
            // phone stay unset.
            Jyusy gen = findJyusy(getSession(), kojinId, null);
            if (gen != null) {
                res.setGakseZipCd(gen.getZipCd());
                res.setGakseAddress(address(gen));
                res.setGakseTelNo(gen.getPhoneNo());
            }
            // The second address is fetched only when an address type was requested, and it fills
            // a separate set of fields.
            if (StringUtils.isNotEmpty(request.getAddressType())) {
                Jyusy adr = findJyusy(getSession(), kojinId, request.getAddressType());
                if (adr != null) {
                    res.setAdrTypeZipCd(adr.getZipCd());
                    res.setAdrTypeAddress(address(adr));
                    res.setAdrTypeTelNo(adr.getPhoneNo());
                }
            }
            list.add(res);
        }
        return list;
    }

    /**
     * @see SinrSjypDAO#getCourseSituationListCount(PrintSinrSjypRequest)
     */
    public Long getCourseSituationListCount(PrintSinrSjypRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "gakse.gakseId");
        appendFromWhere(strQuery, request);
        // The count uses the same from/where as the list, so it equals the number of list rows;
        // the result is read as a Number before it is converted to long.
        return ((Number) createQuery(strQuery, request).uniqueResult()).longValue();
    }

    /**
     * 出力対象のうち卒業見込年月日のある学生の件数を返します。
     * @see SinrSjypDAO#countGakseList(PrintSinrSjypRequest)
     */
    public Long countGakseList(PrintSinrSjypRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "gakse.gakseId");
        appendFromWhere(strQuery, request);
        // This only narrows the shared conditions, so the result is never larger than
        // getCourseSituationListCount for the same request.
        HQLUtil.andAppend(strQuery, "gakse.syumkmdy is not null");
        return ((Number) createQuery(strQuery, request).uniqueResult()).longValue();
    }

    /**
     * 年度の最新の進路を設定します。
     */
    private void setSinro(SinrSjypResponse res, PrintSinrSjypRequest request) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SSinro", "sinro");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sinro.id.gakseId = :gakseId");
        // When no year is requested, this clause is left out and the newest record across all
        // years is taken.
        HQLUtil.andAppend(strQuery, "sinro.syusynen = :syusynen", request.getSyusynen() != null);
        HQLUtil.appendOrderBy(strQuery);
        // Descending snjseqno with a limit of one picks the highest sequence number, so
        // uniqueResult never sees more than one row; with no record, the progress fields stay
        // unset.
        HQLUtil.appendOrderByItems(strQuery, "sinro.id.snjseqno desc");
        Query query = getSession().createQuery(strQuery.toString());
        // getGakseId() is unboxed for setInteger, so the student id read from row[0] must be
        // present.
        query.setInteger("gakseId", res.getGakseId());
        // This is bound under the same condition that added the clause, because the named
        // parameter exists only then.
        if (request.getSyusynen() != null) {
            query.setInteger("syusynen", request.getSyusynen());
        }
        query.setMaxResults(1);
        SSinro sinro = (SSinro) query.uniqueResult();
        if (sinro != null) {
            res.setSinroCd(sinro.getSinroCd());
            res.setSnrjkykn(sinro.getSnrjkykn());
            res.setNaiteidy((Date) sinro.getNaiteidy());
            res.setKignam(sinro.getKignam());
            res.setSgsnam(sinro.getSgsnam());
            res.setSinronam(sinro.getSinronam());
        }
    }

    /**
     * 個人の実効の住所(主住所のうち住所番号が最大のもの)を取得します。住所種別を指定しないときは
     * 現住所(住所種別コードの汎用01が対象)です。面談応対記入シートも使います。
     * @param session セッション
     * @param kojinId 個人ID
     * @param jyusyucd 住所種別コード(nullなら現住所)
     * @return 住所
     */
    public static Jyusy findJyusy(Session session, Integer kojinId, String jyusyucd) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jyusy", "jyusy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jyusy.id.kojinId = :kojinId");
        // Only addresses whose ssjyuflg equals TAISYOU_YES are considered.
        HQLUtil.andAppend(strQuery, "jyusy.ssjyuflg = :ssjyuflg");
        // With no type given, any address type qualifies whose code row of kind CODE_JYUSYOSYUBETU
        // has cdkan01 equal to TAISYOU_YES; otherwise only the given type qualifies.
        if (jyusyucd == null) {
            HQLUtil.andAppend(strQuery, "jyusy.id.jyusyucd in (select code.id.codeNo from Code code"
                    + " where code.id.codeKn = :codeKn and code.cdkan01 = :cdkan01)");
        } else {
            HQLUtil.andAppend(strQuery, "jyusy.id.jyusyucd = :jyusyucd");
        }
        HQLUtil.appendOrderBy(strQuery);
        // The highest jyusyono wins: with numbers 1, 2 and 3 for the same kojinId, the row
        // numbered 3 is returned. The result is null when nothing matches.
        HQLUtil.appendOrderByItems(strQuery, "jyusy.id.jyusyono desc");
        Query query = session.createQuery(strQuery.toString());
        // kojinId is unboxed for setInteger, so a null id throws a NullPointerException.
        query.setInteger("kojinId", kojinId);
        query.setString("ssjyuflg", KubunCommon.TAISYOU_YES.getValue());
        if (jyusyucd == null) {
            query.setString("codeKn", KubunCommon.CODE_JYUSYOSYUBETU.getValue());
            query.setString("cdkan01", KubunCommon.TAISYOU_YES.getValue());
        } else {
            query.setString("jyusyucd", jyusyucd);
        }
        query.setMaxResults(1);
        return (Jyusy) query.uniqueResult();
    }

    /**
     * 住所１～４をつなげます。
     */
    private String address(Jyusy jyusy) {
        // Null parts become empty strings and the parts are joined without separators, so an
        // address with every part null yields an empty string.
        return StringUtils.defaultString(jyusy.getJyusyo1()) + StringUtils.defaultString(jyusy.getJyusyo2())
                + StringUtils.defaultString(jyusy.getJyusyo3()) + StringUtils.defaultString(jyusy.getJyusyo4());
    }

    /**
     * from句とwhere句を追加します。
     */
    private void appendFromWhere(StringBuilder strQuery, PrintSinrSjypRequest request) {
        HQLUtil.appendFrom(strQuery);
        // Students must have an affiliation and a personal record because those are inner joins,
        // while the nyugk and crclm outer joins drop no students.
        HQLUtil.appendFromItem(strQuery, "Gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.nyugk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm");
        AbstractPrintSinroDAOImpl.appendGroupJoin(strQuery, request);
        HQLUtil.appendWhere(strQuery);
        GakseGenericHQLAppender.andAppend(strQuery, request);
        // This is appended only when sinkicd is given. The subquery picks, per student and year,
        // the record with the highest skbseqno and requires its sinkicd1 to match. Without a year,
        // the maximum is still taken within each record's own year, so a match in any year's
        // newest record qualifies the student.
        HQLUtil.andAppend(strQuery, "exists (from SSinki sinki where sinki.id.gakseId = gakse.gakseId"
                + (request.getSyusynen() != null ? " and sinki.syusynen = :syusynen" : "")
                + " and sinki.id.skbseqno = (select max(s2.id.skbseqno) from SSinki s2 where s2.id.gakseId = sinki.id.gakseId"
                + " and s2.syusynen = sinki.syusynen)"
                + " and sinki.sinkicd1 = :sinkicd)", StringUtils.isNotEmpty(request.getSinkicd()));
        // This is appended only when snrjkykn is given. Unlike the wish check, any progress record
        // of the year with that status qualifies, not just the newest.
        HQLUtil.andAppend(strQuery, "exists (from SSinro sinro where sinro.id.gakseId = gakse.gakseId"
                + (request.getSyusynen() != null ? " and sinro.syusynen = :syusynen" : "")
                + " and sinro.snrjkykn = :snrjkykn)", StringUtils.isNotEmpty(request.getSnrjkykn()));
        // getStaffNos() is read for its length, so it must return an array, possibly empty, and
        // never null.
        boolean staff = StringUtils.isNotEmpty(request.getStaffNo()) || StringUtils.isNotEmpty(request.getStaffNoFrom())
                || StringUtils.isNotEmpty(request.getStaffNoTo()) || request.getStaffNos().length > 0;
        if (staff) {
            // The staff conditions combine with AND, so the pattern, both range bounds and the
            // list all narrow the same staff member linked through sysidoin; students without a
            // staff link fail this clause.
            StringBuilder kyosy = new StringBuilder("exists (from Kyosy kyosy where kyosy.kyosyoid = gakse.sysidoin");
            if (StringUtils.isNotEmpty(request.getStaffNo())) {
                kyosy.append(" and kyosy.staffNo like :staffNoLike");
            }
            if (StringUtils.isNotEmpty(request.getStaffNoFrom())) {
                kyosy.append(" and kyosy.staffNo >= :staffNoFrom");
            }
            if (StringUtils.isNotEmpty(request.getStaffNoTo())) {
                kyosy.append(" and kyosy.staffNo <= :staffNoTo");
            }
            if (request.getStaffNos().length > 0) {
                kyosy.append(" and kyosy.staffNo in (:staffNos)");
            }
            kyosy.append(")");
            HQLUtil.andAppend(strQuery, kyosy.toString());
        }
    }

    /**
     * クエリを作成し、条件の値を設定します。
     */
    private Query createQuery(StringBuilder strQuery, PrintSinrSjypRequest request) {
        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds the query's named parameters from the request bean's properties with
        // matching names.
        query.setProperties(request);
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        // The list parameter is bound under the same condition that added the in clause, so it is
        // set only when the query contains it.
        if (request.getStaffNos().length > 0) {
            query.setParameterList("staffNos", request.getStaffNos());
        }
        return query;
    }
}
