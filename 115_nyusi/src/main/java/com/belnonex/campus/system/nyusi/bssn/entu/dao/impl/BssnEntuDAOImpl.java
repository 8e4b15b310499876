/*
 * Builds HQL queries over applicant records for the entry screens and maps each row into a
 * response bean. Every query starts from valid records only and appends its conditions through
 * HQLUtil. Each one orders the result so the order is fixed, and binds parameters either from the
 * request bean's properties or one by one. findSednamR and appendFrom are shared helpers for the
 * list queries.
 */
package com.belnonex.campus.system.nyusi.bssn.entu.dao.impl;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.sgnjy.bean.FindAosjyListRequest;
import com.belnonex.campus.domain.sgnjy.common.dao.impl.AosjyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.bssn.entu.bean.BssnEntuDoujinRequest;
import com.belnonex.campus.system.nyusi.bssn.entu.bean.BssnEntuDoujinResponse;
import com.belnonex.campus.system.nyusi.bssn.entu.bean.BssnEntuHeiganInfoResponse;
import com.belnonex.campus.system.nyusi.bssn.entu.bean.BssnEntuResponse;
import com.belnonex.campus.system.nyusi.bssn.entu.dao.BssnEntuDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 入試参照　AO 活動状態登録のDAO実装クラス<br>
 * 有効な志願情報（論理削除されていないもの）だけを対象にします。
 */
public class BssnEntuDAOImpl extends GenericExtendedHibernateDAOImpl<NAosjy, Integer> implements BssnEntuDAO {

    /**
     * コンストラクタ
     */
    public BssnEntuDAOImpl() {
        super(NAosjy.class);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 並び順の指定がなければ受験番号順です。
     */
    public List<BssnEntuResponse> findAosjyList(FindAosjyListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Two items are selected, so each row comes back as an Object array with the record at
        // index 0 and the person at index 1.
        HQLUtil.appendSelectItems(strQuery, "aosjy", "kojin");
        // Outer joins keep records that have no application basics or person; that is why the
        // person is null-checked when the row is mapped.
        appendFrom(strQuery);
        HQLUtil.appendWhere(strQuery);
        HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), new String[]{"aosjy"});
        // Search conditions from the request are added by the shared appender; their named
        // parameters are bound by setProperties below.
        AosjyGenericHQLAppender.andAppend(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        if (request.getSort() != null) {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
            // asignId follows any caller-chosen sort as the last key, so rows with equal sort
            // values keep a fixed order between pages.
            HQLUtil.append(strQuery, ", aosjy.asignId");
        } else {
            HQLUtil.appendOrderByItems(strQuery, "aosjy.jyukenno", "aosjy.asignId");
        }
        Query query = getSession().createQuery(strQuery.toString());
        // Named parameters are filled from the request's bean properties of the same names.
        query.setProperties(request);
        HibernateUtil.setPagingCount(query, request);

        List<BssnEntuResponse> result = new ArrayList<BssnEntuResponse>();
        for (Object row : query.list()) {
            Object[] items = (Object[]) row;
            NAosjy aosjy = (NAosjy) items[0];
            Kojin kojin = (Kojin) items[1];
            BssnEntuResponse response = new BssnEntuResponse();
            response.setAsignId(aosjy.getAsignId());
            response.setEntjyokn(aosjy.getEntjyokn());
            response.setEntryNo(aosjy.getEntryNo());
            response.setJyukenno(aosjy.getJyukenno());
            response.setShimeiK(kojin == null ? null : kojin.getShimeiK());
            response.setNyusinen(aosjy.getNyusinen());
            response.setNyugabcd(aosjy.getNyugabcd());
            response.setNyugakcd(aosjy.getNyugakcd());
            response.setSednamR(findSednamR(aosjy));
            result.add(response);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 画面（アプリケーションサービス）は、第2引数に個人ID、第3引数に表示中の志願IDを渡します。
     * 同じ入試年度の同じ個人の志願のうち、表示中の志願を除いたものを受験番号順に返します。
     */
    public List<BssnEntuHeiganInfoResponse> findHeiganInfoList(Integer nyusinen, Integer nyugabcd, Integer nyugakcd)
            throws IllegalArgumentException {
        Assert.notNull(nyusinen, "nyusinenにnullを指定することはできません");
        Assert.notNull(nyugabcd, "nyugabcdにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // With a single select item each row is the record itself, not an array.
        HQLUtil.appendSelectItems(strQuery, "aosjy");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NAosjy", "aosjy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), new String[]{"aosjy"});
        HQLUtil.andAppend(strQuery, "aosjy.nyusinen = :nyusinen");
        HQLUtil.andAppend(strQuery, "aosjy.kojinId = :kojinId");
        // The exclusion is added only when a third argument is given; with null, every valid
        // record of that person in that year is returned, and the parameter is not bound.
        HQLUtil.andAppend(strQuery, "aosjy.asignId <> :asignId", nyugakcd != null);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "aosjy.jyukenno", "aosjy.asignId");
        Query query = getSession().createQuery(strQuery.toString());
        query.setParameter("nyusinen", nyusinen);
        // The second argument is bound as the person ID.
        query.setParameter("kojinId", nyugabcd);
        if (nyugakcd != null) {
            query.setParameter("asignId", nyugakcd);
        }

        List<BssnEntuHeiganInfoResponse> result = new ArrayList<BssnEntuHeiganInfoResponse>();
        for (Object row : query.list()) {
            NAosjy aosjy = (NAosjy) row;
            BssnEntuHeiganInfoResponse response = new BssnEntuHeiganInfoResponse();
            response.setNyusinen(aosjy.getNyusinen());
            response.setNyugabcd(aosjy.getNyugabcd());
            response.setNyugakcd(aosjy.getNyugakcd());
            response.setJyukenno(aosjy.getJyukenno());
            response.setEntryNo(aosjy.getEntryNo());
            response.setSednamR(findSednamR(aosjy));
            response.setEntjyokn(aosjy.getEntjyokn());
            result.add(response);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 同じ入試年度の申込者のうち、氏名カナが一致し、入力された生年月日・性別・出身校・電話番号（指定の住所種別）が
     * すべて一致する個人の志願を、個人・受験番号順に返します。
     */
    public List<BssnEntuDoujinResponse> findAosjyDoujinList(BssnEntuDoujinRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getNyusinen(), "nyusinenにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "aosjy", "sgnkh", "kojin");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NAosjy", "aosjy");
        // Inner joins: a record without application basics or a person is never a candidate.
        HQLUtil.appendFromItemInnerJoin(strQuery, "aosjy.NSgnkh", "sgnkh");
        HQLUtil.appendFromItemInnerJoin(strQuery, "sgnkh.kojin", "kojin");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), new String[]{"aosjy"});
        HQLUtil.andAppend(strQuery, "aosjy.nyusinen = :nyusinen");
        // The kana name is always compared, while each later condition is added only when its
        // input is present, so an empty field widens the match rather than narrowing it.
        HQLUtil.andAppend(strQuery, "kojin.shimeiK = :shimeiK");
        HQLUtil.andAppend(strQuery, "kojin.birthday = :birthday", request.getBirthday() != null);
        HQLUtil.andAppend(strQuery, "kojin.seibetkn = :seibetkn", StringUtil.notEmpty(request.getSeibetkn()));
        HQLUtil.andAppend(strQuery, "sgnkh.koukoucd = :koukoucd", StringUtil.notEmpty(request.getKoukoucd()));
        boolean phone = StringUtil.notEmpty(request.getPhoneNo());
        // Phone matching is an EXISTS over any of the person's addresses. It is added only with a
        // phone number, and the address type narrows it only when both are given, so an address
        // type alone has no effect.
        HQLUtil.andAppend(strQuery, "exists (select jyusy.comp_id.kojinId from Jyusy jyusy where jyusy.comp_id.kojinId = kojin.kojinId"
                + " and jyusy.phoneNo = :phoneNo"
                + (StringUtil.notEmpty(request.getGenjyusyucd()) ? " and jyusy.comp_id.jyusyucd = :genjyusyucd" : "") + ")", phone);
        HQLUtil.appendOrderBy(strQuery);
        // Sorting by person first puts all the records of one candidate next to each other.
        HQLUtil.appendOrderByItems(strQuery, "kojin.kojinId", "aosjy.jyukenno");
        Query query = getSession().createQuery(strQuery.toString());
        // Named parameters such as :phoneNo and :genjyusyucd are bound from request properties;
        // they appear in the query text only when their conditions were added.
        query.setProperties(request);

        List<BssnEntuDoujinResponse> result = new ArrayList<BssnEntuDoujinResponse>();
        for (Object row : query.list()) {
            Object[] items = (Object[]) row;
            NAosjy aosjy = (NAosjy) items[0];
            // Index 2 holds the person, since the select lists the record, the application basics
            // and the person in that order.
            Kojin kojin = (Kojin) items[2];
            BssnEntuDoujinResponse response = new BssnEntuDoujinResponse();
            response.setGansyono(aosjy.getEntryNo());
            response.setJyukenno(aosjy.getJyukenno());
            response.setNyusinen(aosjy.getNyusinen());
            response.setNyusedcd(aosjy.getNyusedcd());
            response.setNyugabcd(aosjy.getNyugabcd());
            response.setNyugakcd(aosjy.getNyugakcd());
            response.setKojinId(kojin.getKojinId());
            response.setShimeiK(kojin.getShimeiK());
            // The phone number shown is the one searched for, copied from the request rather than
            // read from an address.
            response.setPhoneNo(request.getPhoneNo());
            result.add(response);
        }
        return result;
    }

    /**
     * FROM句を追記します。
     */
    protected void appendFrom(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NAosjy", "aosjy");
        // Outer joins, so records lacking application basics or a person still appear in the list.
        HQLUtil.appendFromItemOuterJoin(strQuery, "aosjy.NSgnkh", "sgnkh");
        HQLUtil.appendFromItemOuterJoin(strQuery, "sgnkh.kojin", "kojin");
    }

    /**
     * 志願の選抜区分略称を取得します。
     */
    protected String findSednamR(NAosjy aosjy) {
        // Either link may be absent; in that case the short name is null instead of an exception.
        if (aosjy.getNNykei() == null || aosjy.getNNykei().getNNysed() == null) {
            return null;
        }
        return aosjy.getNNykei().getNNysed().getSednamR();
    }
}
