/*
 * Supplies the print batch with its staff list and with per-person address lookups. The list and
 * its count share createQuery, which fixes entity, alias and validity date on the request and
 * calls the inherited createKojnSykuQuery. The overridden hooks replace the SELECT with a DISTINCT
 * list of twelve fixed columns, join JKysai, and keep insurance records valid on the system date.
 * Three independent lookups each take the first row of an ordered query, or return null. They
 * fetch the representative setti from the code table, a person's address, and the kana address of
 * a postcode.
 */
package com.belnonex.campus.system.kyuyo.snte.ktsp.dao.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.Yujyu;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.snte.ktsp.bean.SnteKtspDaihyokouRequest;
import com.belnonex.campus.system.kyuyo.snte.ktsp.bean.SnteKtspDaihyokouResponse;
import com.belnonex.campus.system.kyuyo.snte.ktsp.bean.SnteKtspJyusyRequest;
import com.belnonex.campus.system.kyuyo.snte.ktsp.bean.SnteKtspJyusyResponse;
import com.belnonex.campus.system.kyuyo.snte.ktsp.bean.SnteKtspRequest;
import com.belnonex.campus.system.kyuyo.snte.ktsp.bean.SnteKtspResponse;
import com.belnonex.campus.system.kyuyo.snte.ktsp.bean.SnteKtspYujyuRequest;
import com.belnonex.campus.system.kyuyo.snte.ktsp.bean.SnteKtspYujyuResponse;
import com.belnonex.campus.system.kyuyo.nnch.fkop.dao.impl.AbstractNnchFkopDAOImpl;
import com.belnonex.campus.system.kyuyo.snte.ktsp.dao.SnteKtspDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;

/**
 * 現況調査（算定通知印字）のDAO実装です。<br>
 * 教職員の検索条件に該当する教職員（J_AGMTRTBL、個人ごとに1行）のうち、システム日付に有効な共済加入（J_KYSAITBL）を持つ者を、
 * 学校記号番号・教採番号とともに取得します。住所は住所種別コード（CODE_TBL）の区分1で選んだ種別の住所（JYUSYTBL）、
 * カナ住所は郵便番号の住所（YUJYUTBL）です。
 */
public class SnteKtspDAOImpl extends JKyosyDAOImpl implements SnteKtspDAO {

    /** 検索元エンティティ（並び順の項目名に合わせる） */
    private static final String FROM_NAME = "JAgmtr";

    /** 検索元エイリアス */
    private static final String FROM_ALIAS = "jagmtr";

    /** 選択項目 */
    private static final String[] ITEMS = {"jagmtr.id.kojinId", "jagmtr.id.kyosyoid", "jagmtr.id.keyakNo",
        "jagmtr.kysykNo", "jagmtr.shimeiC", "jagmtr.shimeiK", "jagmtr.birthday", "jagmtr.seibetkn",
        "jagmtr.ksetticd", "jagmtr.kszknamc", "jkysai.gkkigono", "jkysai.kyosaino", };

    /**
     * {@inheritDoc}
     */
    @Override
    public int countSnteKtspList(final SnteKtspRequest request) throws IllegalArgumentException {
        // No COUNT query is used: every row is fetched and only the list size is kept, so a count
        // costs as much as the full list.
        return createQuery(request).list().size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SnteKtspResponse> findSnteKtspList(final SnteKtspRequest request) throws IllegalArgumentException {
        List<SnteKtspResponse> list = new ArrayList<SnteKtspResponse>();
        // Each row is an Object[] in ITEMS order because appendSelectQuery replaces the whole
        // select; the running index i must follow that order. For example, row[10] is gkkigono and
        // row[11] is kysaino, so any change to ITEMS needs the same change here.
        for (Object[] row : (List<Object[]>) createQuery(request).list()) {
            int i = 0;
            SnteKtspResponse response = new SnteKtspResponse();
            response.setKojinId((Integer) row[i++]);
            response.setKyosyoid((Integer) row[i++]);
            response.setKeyakNo((Integer) row[i++]);
            response.setKysykNo((String) row[i++]);
            response.setShimeiC((String) row[i++]);
            response.setShimeiK((String) row[i++]);
            response.setBirthday((Date) row[i++]);
            response.setSeibetkn((String) row[i++]);
            response.setKsetticd((String) row[i++]);
            response.setKszknamc((String) row[i++]);
            response.setGkkigono((String) row[i++]);
            response.setKysaino((String) row[i++]);
            list.add(response);
        }
        return list;
    }

    /**
     * {@inheritDoc}<br>
     * コード体系のうち区分1が指定値のコードを設置コードとし、その設置（SETTITBL）と名称を返します（なければ null）。
     */
    @Override
    @SuppressWarnings("unchecked")
    public SnteKtspDaihyokouResponse findSnteKtspDaihyokou(final SnteKtspDaihyokouRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Ordering by codeNo and keeping one result means that when several codes carry the flag,
        // the one with the smallest codeNo becomes the representative setti.
        Query query = super.getSession().createQuery("from Code code where code.comp_id.codeKn = :codeKn"
                + " and code.cdkan01 = :cdkan01 order by code.comp_id.codeNo");
        query.setString("codeKn", request.getCodeKn());
        query.setString("cdkan01", request.getCdkan01());
        query.setMaxResults(1);
        List<Code> list = query.list();
        if (list.isEmpty()) {
            return null;
        }
        SnteKtspDaihyokouResponse response = new SnteKtspDaihyokouResponse();
        response.setDaihyoSetticd(list.get(0).getComp_id().getCodeNo());
        // get returns null when no setti has that code; the response is still returned, holding
        // the code but no name.
        Setti setti = (Setti) super.getSession().get(Setti.class, response.getDaihyoSetticd());
        response.setSetti(setti);
        if (setti != null) {
            response.setKounamC(setti.getSetnamC());
        }
        return response;
    }

    /**
     * {@inheritDoc}<br>
     * 住所種別（コード体系の区分1が指定値）の住所のうち、基準日に有効な最新の住所番号のものです（なければ null）。
     */
    @Override
    @SuppressWarnings("unchecked")
    public SnteKtspJyusyResponse findSnteKtspJyusy(final SnteKtspJyusyRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // kojinId is asserted because setInteger takes a primitive int, and unboxing a null
        // Integer would throw NullPointerException.
        Assert.notNull(request.getKojinId(), "kojinIdにnullを指定することはできません");
        // Joins each address to the code row of its address type, so only types whose cdkan01
        // equals the requested flag count; a null start or end date leaves that side of the period
        // open.
        Query query = super.getSession().createQuery("select jyusy from Jyusy jyusy, Code code"
                + " where jyusy.comp_id.kojinId = :kojinId"
                + " and code.comp_id.codeKn = :codeKn and code.comp_id.codeNo = jyusy.comp_id.jyusyucd"
                + " and code.cdkan01 = :cdkan01"
                + " and (jyusy.kaishidy is null or jyusy.kaishidy <= :kijundyMax)"
                + " and (jyusy.syuryody is null or jyusy.syuryody >= :kijundy)"
                + " order by jyusy.comp_id.jyusyono desc");
        query.setInteger("kojinId", request.getKojinId());
        query.setString("codeKn", request.getCodeKn());
        query.setString("cdkan01", request.getCdkan01());
        query.setTimestamp("kijundy", request.getDate());
        // 住所の開始日は時刻付きで登録されるため、基準日の終わりまでに開始した住所を有効とする
        query.setTimestamp("kijundyMax", DateUtil.getDateMaximumTime(request.getDate()));
        // Descending jyusyono with a single result picks the highest-numbered address when several
        // are valid.
        query.setMaxResults(1);
        List<Jyusy> list = query.list();
        if (list.isEmpty()) {
            return null;
        }
        Jyusy jyusy = list.get(0);
        SnteKtspJyusyResponse response = new SnteKtspJyusyResponse();
        response.setKojinId(jyusy.getComp_id().getKojinId());
        response.setJyusyono(jyusy.getComp_id().getJyusyono());
        response.setZipCd(jyusy.getZipCd());
        response.setTdfknCd(jyusy.getTdfknCd());
        response.setJyusyo1(jyusy.getJyusyo1());
        response.setJyusyo2(jyusy.getJyusyo2());
        response.setJyusyo3(jyusy.getJyusyo3());
        response.setJyusyo4(jyusy.getJyusyo4());
        return response;
    }

    /**
     * {@inheritDoc}<br>
     * 郵便番号の住所（カナ）です（なければ null）。
     */
    @Override
    @SuppressWarnings("unchecked")
    public SnteKtspYujyuResponse findSnteKtspYujyu(final SnteKtspYujyuRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Query query = super.getSession().createQuery("from Yujyu yujyu where yujyu.ybjzipcd = :zipCd"
                + " order by yujyu.yujyuNo");
        query.setString("zipCd", request.getZipCd());
        // When several rows share a postcode, the one with the lowest yujyuNo is used.
        query.setMaxResults(1);
        List<Yujyu> list = query.list();
        if (list.isEmpty()) {
            return null;
        }
        SnteKtspYujyuResponse response = new SnteKtspYujyuResponse();
        response.setYbjadrcd(list.get(0).getYbjadrcd());
        response.setYbjad1K(list.get(0).getYbjad1K());
        response.setYbjad2K(list.get(0).getYbjad2K());
        return response;
    }

    /**
     * 教職員と、システム日付に有効な共済加入を結合したクエリを作成します。
     *
     * @param request 出力条件
     * @return クエリ
     */
    private Query createQuery(final SnteKtspRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getSysdate(), "sysdateにnullを指定することはできません");
        // Overwrites entity, alias and validity date on the caller's request on every call, so the
        // count and the list run with identical settings.
        request.setFromName(FROM_NAME);
        request.setFromAliasName(FROM_ALIAS);
        // 在職期間はシステム日付で判定します
        request.setYukoKijundy(request.getSysdate());
        return createKojnSykuQuery(request);
    }

    /**
     * 選択項目を重複なく設定します。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        // super is not called, so the inherited select list is discarded; DISTINCT removes
        // duplicate rows from the result.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItems(strQuery, ITEMS);
    }

    /**
     * 共済加入を結合します。
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendFromQuery(param, strQuery);
        // A second FROM item; the kojinId equality in appendWhereQuery links it to the staff row.
        HQLUtil.appendFromItem(strQuery, "JKysai", "jkysai");
    }

    /**
     * 共済加入はシステム日付に有効なものです。共済加入は個人ごとなので、教職員も個人ごとに1行です。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        AbstractNnchFkopDAOImpl.appendOnePerPerson(strQuery, FROM_ALIAS);
        HQLUtil.andAppend(strQuery, "jkysai.comp_id.kojinId = jagmtr.id.kojinId");
        // Both ends are compared with :sysdate inclusively. For example, with sysdate June 1, a
        // record from April 1 to March 31 is kept and one ending May 31 is dropped.
        HQLUtil.andAppend(strQuery, "jkysai.comp_id.teksttdy <= :sysdate");
        HQLUtil.andAppend(strQuery, "jkysai.tekenddy >= :sysdate");
    }
}
