/*
 * Reads import headers (JFilet) and their detail rows (JFilt) for the import deletion screens and
 * batch. The header list skips deleted imports and applies optional number and date filters. Each
 * header is turned into a response with formatted date and time and the importer's name. Detail
 * rows are read by import number alone, which both the batch and the detail screen reuse. For the
 * detail screen, staff data and names are added through single-row lookup queries.
 */
package com.belnonex.campus.system.kyuyo.gtji.filb.dao.impl;

import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JFilet;
import com.belnonex.campus.domain.JFilt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyuyo.gtji.filb.bean.GtjiFilbDetailRequest;
import com.belnonex.campus.system.kyuyo.gtji.filb.bean.GtjiFilbDetailResponse;
import com.belnonex.campus.system.kyuyo.gtji.filb.bean.GtjiFilbRequest;
import com.belnonex.campus.system.kyuyo.gtji.filb.bean.GtjiFilbResponse;
import com.belnonex.campus.system.kyuyo.gtji.filb.dao.GtjiFilbDAO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;

/**
 * 給与等取込情報の削除バッチ実行のDAO実装クラスです。<br>
 * 取込情報(J_FILETTBL)のうち削除済(delsyflg)でないものと、その取込明細(J_FILTTBL)を取得します。
 */
public class GtjiFilbDAOImpl extends AbstractHibernateDAO implements GtjiFilbDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<GtjiFilbResponse> findJFiletList(final GtjiFilbRequest request) throws IllegalArgumentException {
        // The check runs before the HQL is built, so a null request fails before touching the
        // session.
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JFilet", "jfilet");
        HQLUtil.appendWhere(strQuery);
        // A null delsyflg counts as not deleted, because a SQL <> comparison against null is never
        // true and would drop those rows.
        HQLUtil.andAppend(strQuery, "(jfilet.delsyflg is null or jfilet.delsyflg <> :delsyflg)");
        // Each optional clause is appended under the same condition that guards its binding below.
        // Those conditions must stay in step, or Hibernate fails on an unbound or undeclared
        // parameter.
        HQLUtil.andAppend(strQuery, "jfilet.filetskn = :taishokn", StringUtil.notEmpty(request.getTaishokn()));
        HQLUtil.andAppend(strQuery, "jfilet.torikmno >= :trkmNoFrom", request.getTrkmNoFrom() != null);
        HQLUtil.andAppend(strQuery, "jfilet.torikmno <= :trkmNoTo", request.getTrkmNoTo() != null);
        HQLUtil.andAppend(strQuery, "jfilet.torikmdy >= :trkmdyFrom", request.getTrkmdyFrom() != null);
        // 取込日(終了)はその日の終わりまで
        HQLUtil.andAppend(strQuery, "jfilet.torikmdy < :trkmdyTo", request.getTrkmdyTo() != null);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jfilet.torikmno");

        Query query = super.getSession().createQuery(strQuery.toString());
        // delsyflg is always bound, because its clause is always appended.
        query.setString("delsyflg", KubunCommon.FLAG_ON.getValue());
        if (StringUtil.notEmpty(request.getTaishokn())) {
            query.setString("taishokn", request.getTaishokn());
        }
        if (request.getTrkmNoFrom() != null) {
            query.setLong("trkmNoFrom", request.getTrkmNoFrom());
        }
        if (request.getTrkmNoTo() != null) {
            query.setLong("trkmNoTo", request.getTrkmNoTo());
        }
        if (request.getTrkmdyFrom() != null) {
            query.setTimestamp("trkmdyFrom", request.getTrkmdyFrom());
        }
        if (request.getTrkmdyTo() != null) {
            // The To day is shifted by one through getChangedDate and compared with a strict <, so
            // an import made at any time on the To day itself still matches.
            query.setTimestamp("trkmdyTo", DateUtil.getChangedDate(request.getTrkmdyTo(), 1));
        }
        // Paging is set after all bindings and before list() runs.
        HibernateUtil.setPagingCount(query, request);

        // The formatters are created per call, because SimpleDateFormat instances keep internal
        // state while formatting.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
        List<GtjiFilbResponse> list = new ArrayList<GtjiFilbResponse>();
        for (JFilet jfilet : (List<JFilet>) query.list()) {
            // A null import date gives null date and time strings rather than an error.
            Date torikmdy = jfilet.getTorikmdy();
            // Each header row runs one more query to resolve the importer's name.
            list.add(new GtjiFilbResponse(jfilet.getTorikmno(), torikmdy, jfilet.getTorifile(),
                    findUserName(jfilet.getToriuser()), jfilet.getToriknsu(), jfilet.getFiletskn(),
                    torikmdy == null ? null : dateFormat.format(torikmdy),
                    torikmdy == null ? null : timeFormat.format(torikmdy)));
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<JFilt> findJFiltList(final GtjiFilbResponse request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JFilt", "jfilt");
        HQLUtil.appendWhere(strQuery);
        // The ordering keeps the batch's deletions and the detail screen grouped by staff,
        // contract, item, detail and expense.
        HQLUtil.andAppend(strQuery, "jfilt.id.torikmno = :torikmno");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jfilt.id.kyosyoid", "jfilt.id.keyakNo", "jfilt.id.kesnkmcd",
                "jfilt.id.kskmsycd", "jfilt.id.himokucd");
        Query query = super.getSession().createQuery(strQuery.toString());
        // Only getTorikmno is read from the argument, so a response holding just the import number
        // is enough.
        query.setLong("torikmno", request.getTorikmno());
        return query.list();
    }

    /**
     * {@inheritDoc}<br>
     * 教職員はシステム日付時点(なければ直前)の情報、名称は計算項目コード・明細細目・費目の名称です。
     */
    @Override
    public List<GtjiFilbDetailResponse> findJFiltDetailList(final GtjiFilbDetailRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // A null sysdate in the request falls back to the current system date, which is used for
        // the staff lookup.
        Date sysdate = request.getSysdate() != null ? request.getSysdate() : DateUtil.getNowSystemDate();

        // The import number is wrapped in a response so findJFiltList can be reused.
        GtjiFilbResponse filet = new GtjiFilbResponse();
        filet.setTorikmno(request.getTorikmno());
        List<GtjiFilbDetailResponse> list = new ArrayList<GtjiFilbDetailResponse>();
        for (JFilt jfilt : findJFiltList(filet)) {
            GtjiFilbDetailResponse response = new GtjiFilbDetailResponse();
            response.setKeyakNo(jfilt.getComp_id().getKeyakNo());
            // The staff data is as of sysdate. When none is found, the staff number, name and
            // affiliation stay unset while the rest of the row is still filled.
            JAgmti jagmti = findJAgmti(jfilt.getComp_id().getKyosyoid(), jfilt.getComp_id().getKeyakNo(), sysdate);
            if (jagmti != null) {
                response.setKysykNo(jagmti.getKysykNo());
                response.setShimeiC(jagmti.getShimeiC());
                response.setKszknamr(jagmti.getKszknamr());
            }
            response.setSyoritdy(jfilt.getComp_id().getSyoritdy());
            response.setShikyukn(jfilt.getComp_id().getShikyukn());
            response.setKesnkmcd(jfilt.getComp_id().getKesnkmcd());
            // p3 is passed null, so only codeKn and codeNo are bound for the calculation item
            // name.
            response.setKesnkmnm(findName("select code.codnamC from Code code where code.id.codeKn = :p1"
                    + " and code.id.codeNo = :p2", KubunJkcmn.CODE_KEISANKOUMOKU.getValue(),
                    jfilt.getComp_id().getKesnkmcd(), null));
            response.setKskmsycd(jfilt.getComp_id().getKskmsycd());
            // The detail item name is keyed by calculation item code and detail code, with no
            // date.
            response.setKskmsnam(findName("select jmeisk.kskmsnam from JMeisk jmeisk where jmeisk.id.ksnkmkcd = :p1"
                    + " and jmeisk.id.kskmsycd = :p2", jfilt.getComp_id().getKesnkmcd(),
                    jfilt.getComp_id().getKskmsycd(), null));
            response.setHimokucd(jfilt.getComp_id().getHimokucd());
            // The newest expense name effective on or before the processing date wins, through the
            // descending sort and the one-row limit; p2 is null, so it stays unbound.
            response.setHimokrya(findName("select jhimok.himokrya from JHimok jhimok where jhimok.id.himokucd = :p1"
                    + " and jhimok.id.teksttdy <= :p3 order by jhimok.id.teksttdy desc",
                    jfilt.getComp_id().getHimokucd(), null, jfilt.getComp_id().getSyoritdy()));
            response.setValue(jfilt.getValue());
            list.add(response);
        }
        return list;
    }

    /**
     * 教職員の、指定日時点(なければ直前)の情報を取得します。
     */
    private JAgmti findJAgmti(final Integer kyosyoid, final Integer keyakNo, final Date sysdate) {
        // The query picks the newest JAgmti row whose effective date is on or before the given
        // date, limited to one row.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JAgmti", "jagmti");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jagmti.id.kyosyoid = :kyosyoid");
        HQLUtil.andAppend(strQuery, "jagmti.id.keyakNo = :keyakNo");
        HQLUtil.andAppend(strQuery, "jagmti.id.teksttdy <= :sysdate");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jagmti.id.teksttdy desc");
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("kyosyoid", kyosyoid);
        query.setParameter("keyakNo", keyakNo);
        query.setTimestamp("sysdate", sysdate);
        query.setMaxResults(1);
        return (JAgmti) query.uniqueResult();
    }

    /**
     * 取込者(利用者ID)の氏名を取得します。ない場合は利用者IDを返します。
     */
    private String findUserName(final String userId) {
        // A null user ID returns null without a query.
        if (userId == null) {
            return null;
        }
        String name = findName("select kojin.shimeiC from Paswd paswd, Kojin kojin where paswd.id.userId = :p1"
                + " and kojin.kojinId = paswd.kojinId", userId, null, null);
        // When the user ID has no linked name, the ID itself is shown instead.
        return name != null ? name : userId;
    }

    /**
     * 名称を一件取得します。
     */
    private String findName(final String hql, final String p1, final String p2, final Date p3) {
        // p1 is always bound, and p2 and p3 only when non-null. Each HQL passed in must therefore
        // name exactly the parameters supplied non-null, or Hibernate fails on the mismatch.
        Query query = super.getSession().createQuery(hql);
        query.setString("p1", p1);
        if (p2 != null) {
            query.setString("p2", p2);
        }
        if (p3 != null) {
            query.setTimestamp("p3", p3);
        }
        // Limiting to one row keeps uniqueResult from failing when several rows match; no match
        // returns null.
        query.setMaxResults(1);
        return (String) query.uniqueResult();
    }
}
