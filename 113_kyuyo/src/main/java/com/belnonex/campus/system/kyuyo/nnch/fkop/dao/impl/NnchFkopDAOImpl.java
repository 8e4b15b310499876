/*
 * DAO for the deduction-declaration output. findList runs the shared one-row-per-person staff
 * query, reads each Object[] row by position, and adds the person's income, residence and family
 * history valid on the valid base date. It also adds the establishment entity. The address,
 * dependent-list and spouse methods each take a date and look up one person, calling the helpers
 * in the parent class. The base date for the address is January 1 of the target year, or the valid
 * base date when no year is given.
 */
package com.belnonex.campus.system.kyuyo.nnch.fkop.dao.impl;

import com.belnonex.campus.domain.JJukyo;
import com.belnonex.campus.domain.JKazok;
import com.belnonex.campus.domain.JKosyo;
import com.belnonex.campus.domain.JKzksy;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.nnch.fkop.bean.NnchFkopJKzksyResponse;
import com.belnonex.campus.system.kyuyo.nnch.fkop.bean.NnchFkopJyusyResponse;
import com.belnonex.campus.system.kyuyo.nnch.fkop.bean.NnchFkopRequest;
import com.belnonex.campus.system.kyuyo.nnch.fkop.bean.NnchFkopResponse;
import com.belnonex.campus.system.kyuyo.nnch.fkop.dao.NnchFkopDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 扶養控除申告書出力のDAO実装です。<br>
 * 教職員の検索条件に該当する教職員（J_AGMTRTBL）と、その個人の有効基準日時点の個人所得（J_KOSYOTBL）・住居（J_JUKYOTBL）・
 * 家族（J_KAZOKTBL）・設置（SETTITBL）を取得します。住所（J_JYUSYTBL）、扶養家族（J_KZKSYTBL）、配偶者（J_KAZOKTBL）は
 * 個人ごとに指定日時点のものを取得します。
 */
public class NnchFkopDAOImpl extends AbstractNnchFkopDAOImpl implements NnchFkopDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public int countNnchFkopList(final NnchFkopRequest nnchFkopRequest) throws IllegalArgumentException {
        // The count is the size of the unpaged list from the shared query; it does not fetch the
        // histories that findList adds.
        return createKojnSykuQuery(nnchFkopRequest).list().size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<NnchFkopResponse> findNnchFkopList(final NnchFkopRequest request) throws IllegalArgumentException {
        return findList(request);
    }

    /**
     * 教職員の一覧を返します（扶養控除申告書の印刷と共通）。
     *
     * @param request 教職員の検索条件
     * @return 教職員の一覧
     */
    protected List<NnchFkopResponse> findList(final FindJKysykListRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // This one date drives every history lookup below; if it is null, findValid returns null,
        // so income, residence and family stay empty.
        Date kijunDy = request.getYukoKijundy();
        List<NnchFkopResponse> list = new ArrayList<NnchFkopResponse>();
        // Each row makes up to four more lookups: three history queries and an establishment load.
        for (Object row : createKojnSykuQuery(request).list()) {
            Object[] cols = (Object[]) row;
            // The index must advance in KYSYK_ITEMS order, so adding or moving a name there needs
            // the same change here.
            int i = 0;
            NnchFkopResponse response = new NnchFkopResponse();
            response.setKyosyoid((Integer) cols[i++]);
            response.setKojinId((Integer) cols[i++]);
            response.setKysykNo((String) cols[i++]);
            response.setBirthday((Date) cols[i++]);
            response.setSeibetkn((String) cols[i++]);
            response.setShimeiC((String) cols[i++]);
            response.setShimeiK((String) cols[i++]);
            response.setKounamC((String) cols[i++]);
            response.setKounamK((String) cols[i++]);
            response.setKsetticd((String) cols[i++]);
            response.setKsyzkcd1((String) cols[i++]);
            response.setKsyzkcd2((String) cols[i++]);
            response.setKsyzkcd3((String) cols[i++]);
            response.setKsyzkcd4((String) cols[i++]);
            response.setKsyzkcd5((String) cols[i++]);
            response.setKszknamc((String) cols[i++]);
            // When no income history is valid on the date, the two income fields stay unset.
            JKosyo jkosyo = (JKosyo) findValid("JKosyo", response.getKojinId(), kijunDy);
            if (jkosyo != null) {
                response.setHgaitokn(jkosyo.getHgaitokn());
                response.setHsyogakn(jkosyo.getHsyogakn());
            }
            JJukyo jjukyo = (JJukyo) findValid("JJukyo", response.getKojinId(), kijunDy);
            if (jjukyo != null) {
                response.setSetainkn(jjukyo.getSetainkn());
            }
            // The family history is stored as is and may be null.
            response.setJkazok((JKazok) findValid("JKazok", response.getKojinId(), kijunDy));
            if (response.getKsetticd() != null) {
                // The establishment is loaded by primary key only when a code is present, since
                // Session.get rejects a null ID.
                response.setSetti((Setti) super.getSession().get(Setti.class, response.getKsetticd()));
            }
            list.add(response);
        }
        return list;
    }

    /**
     * {@inheritDoc}<br>
     * 基準日（対象年の1月1日）に有効な住所のうち、住所種別・住所番号の若いものです。
     */
    @Override
    public NnchFkopJyusyResponse findNnchFkopJyusy(final Integer kojinId, final NnchFkopRequest request)
            throws IllegalArgumentException {
        // The request decides the base date: January 1 of the target year, or the valid base date
        // when no year is set.
        return findJyusyResponse(kojinId, getKijunDy(request));
    }

    /**
     * 基準日に有効な住所を返します（扶養控除申告書の印刷と共通）。
     *
     * @param kojinId 個人ID
     * @param kijunDy 基準日
     * @return 住所（なければ null）
     */
    protected NnchFkopJyusyResponse findJyusyResponse(final Integer kojinId, final Date kijunDy) {
        Jyusy jyusy = findJyusy(kojinId, kijunDy);
        // With no valid address, null is returned, not an empty response.
        if (jyusy == null) {
            return null;
        }
        NnchFkopJyusyResponse response = new NnchFkopJyusyResponse();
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
     * 指定日に扶養期間内の家族（家族番号ごとに指定日以前の最新の履歴）に、指定日時点の家族情報を添えて家族番号順に返します。
     */
    @Override
    public List<NnchFkopJKzksyResponse> findNnchFkopJKzksyList(final Integer kojinId, final Date currentDate,
            final NnchFkopRequest request) throws IllegalArgumentException {
        // The family history is fetched once and copied into every dependent's response, so each
        // one carries the same spouse and disability counts.
        JKazok jkazok = (JKazok) findValid("JKazok", kojinId, currentDate);
        List<NnchFkopJKzksyResponse> list = new ArrayList<NnchFkopJKzksyResponse>();
        for (JKzksy jkzksy : findJKzksyList(kojinId, currentDate)) {
            // createKazokResponse returns an empty response when there is no family history, so
            // dependents are still listed.
            NnchFkopJKzksyResponse response = createKazokResponse(jkazok);
            response.setKazokNo(jkzksy.getComp_id().getKazokNo());
            response.setKaznamC(jkzksy.getKaznamC());
            response.setZokgarcd(jkzksy.getZokgarcd());
            response.setBirthday(jkzksy.getBirthday());
            response.setRoujinkn(jkzksy.getRoujinkn());
            response.setSyogaikn(jkzksy.getSyogaikn());
            response.setSyotkzkn(jkzksy.getSyotkzkn());
            response.setDoukyokn(jkzksy.getDoukyokn());
            response.setFuyottkn(jkzksy.getFuyottkn());
            response.setFyosttdy(jkzksy.getFyosttdy());
            response.setFyoenddy(jkzksy.getFyoenddy());
            list.add(response);
        }
        return list;
    }

    /**
     * {@inheritDoc}<br>
     * 指定日時点の家族情報（配偶者の氏名・生年月日・控除区分等）です。家族情報がなければ null です。
     */
    @Override
    public NnchFkopJKzksyResponse findNnchFkopHaigu(final Integer kojinId, final Date currentDate,
            final NnchFkopRequest request) throws IllegalArgumentException {
        JKazok jkazok = (JKazok) findValid("JKazok", kojinId, currentDate);
        // Unlike the dependent list, the spouse lookup returns null when no family history is
        // valid on the date.
        return jkazok == null ? null : createKazokResponse(jkazok);
    }

    /**
     * 家族情報（配偶者・障害者数）を写したレスポンスを作成します。
     */
    private static NnchFkopJKzksyResponse createKazokResponse(final JKazok jkazok) {
        NnchFkopJKzksyResponse response = new NnchFkopJKzksyResponse();
        // A null family history gives a response with only default values, not null.
        if (jkazok == null) {
            return response;
        }
        response.setFusyogsu(jkazok.getFusyogsu());
        response.setFusytbsu(jkazok.getFusytbsu());
        response.setFusydtsu(jkazok.getFusydtsu());
        response.setHaigunam(jkazok.getHaigunam());
        response.setHaibirdy(jkazok.getHaibirdy());
        response.setKojtaflg(jkazok.getKojtaflg());
        response.setKojroflg(jkazok.getKojroflg());
        response.setHaisygkn(jkazok.getHaisygkn());
        response.setHaidoukn(jkazok.getHaidoukn());
        response.setHaiguflg(jkazok.getHaiguflg());
        return response;
    }

    /**
     * 対象年の1月1日を返します（対象年がなければ有効基準日）。
     *
     * @param request 印刷条件
     * @return 基準日
     */
    public static Date getKijunDy(final NnchFkopRequest request) {
        return getKijunDy(request.getTaisyonen(), request.getYukoKijundy());
    }
}
