/*
 * Builds the data behind the reservation-target selection screen: for the facilities the logged-in
 * user may reserve, it gathers the reservation detail rows of the searched dates into one response
 * per facility, and it formats the period and display-format labels shown above the grid.
 * findYoyakuTaisyoFindList drives the main path. SisetuCommonDAO returns the permitted facilities,
 * and their codes are written into a copy of the search condition. The DAO then returns the detail
 * rows for those codes, and the row count is checked against the configured limit. Rows whose key
 * appears in the caller's exclusion list are dropped, and each remaining row is attached to its
 * facility's response. Rows are turned into view beans by
 * convertHelpEksfFindYoyakuJohoResponseToYoyakuInfoResponse, which can also build the entities
 * used for saving. Both DAOs are read through their getters, so the @DAO setters must have run
 * before any service method is called.
 */
package com.belnonex.campus.system.jikan.sist.common.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.KStyyk;
import com.belnonex.campus.domain.KStyykviw;
import com.belnonex.campus.domain.KStyym;
import com.belnonex.campus.domain.KStyymPK;
import com.belnonex.campus.domain.KStyymviw;
import com.belnonex.campus.domain.KStyymviwPK;
import com.belnonex.campus.domain.common.jikan.JWUnyouProperty;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.jikan.bean.FindKjgydyRequest;
import com.belnonex.campus.domain.jikan.bean.FindKjgydyResponse;
import com.belnonex.campus.domain.jikan.bean.KJgydyFindRequest;
import com.belnonex.campus.domain.jikan.dao.KJgydyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.common.exception.TooMuchDataException;
import com.belnonex.campus.system.jikan.common.help.eksf.bean.HelpEksfFindYoyakuJohoResponse;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuTaisyoAppService;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuSyokaiFindRequest;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuSyokaiResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindRequest;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindResponse;
import com.belnonex.campus.system.jikan.sist.common.dao.SisetuCommonDAO;
import com.belnonex.campus.system.jikan.sist.common.util.HyojikeisikiType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.ArrayUtils;

/**
 * 予約対象選択画面共通のAppの実装です。<br>
 * ログインユーザが予約申請できる施設ごとに、検索日付の予約明細(画面で取消・変更中の明細は除く)をまとめて返します。
 */
public class YoyakuTaisyoAppServiceImpl implements YoyakuTaisyoAppService {

    /** 期間ラベルの区切り */
    protected static final String KIKAN_SEPARATOR = "\uff5e";

    /** 予約対象共通DAO */
    private SisetuCommonDAO sisetuCommonDAO;

    /** 授業日DAO */
    private KJgydyDAO kJgydyDAO;

    /**
     * {@inheritDoc}
     * 画面は運用年度を渡すので、その年度の授業日が登録されているかを返します。
     */
    @Override
    public boolean isExistsJgydy(Integer taisyId) {
        Assert.notNull(taisyId);
        KJgydyFindRequest request = new KJgydyFindRequest();
        // The given id is used as the academic year of the lesson-day search, and the method
        // answers true as soon as at least one lesson day exists for that year.
        request.setRisyunen(taisyId);
        return !getKJgydyDAO().findKJgydyList(request).isEmpty();
    }

    /**
     * {@inheritDoc}
     * 除外リスト(取消候補・選択中の予約)の明細は結果に含めません。
     */
    @Override
    public List<YoyakuTaisyoFindResponse> findYoyakuTaisyoFindList(YoyakuTaisyoFindRequest taisyoFindCondition,
            List<YoyakuInfoResponse> bookInfoList, List<YoyakuInfoResponse> bookInfoListForKey,
            Map<String, String> optionmapKey) throws IllegalArgumentException, TooMuchDataException {
        Assert.notNull(taisyoFindCondition);
        // Permitted facilities come back ordered by sort number and then code. With none, an empty
        // list is returned before any detail query, so the code array passed to the DAO below
        // always holds at least one code.
        List<KSiset> sisetList = getSisetuCommonDAO().findLoginUserKanoSisetuList(taisyoFindCondition);
        if (sisetList.isEmpty()) {
            return new ArrayList<YoyakuTaisyoFindResponse>();
        }
        // The LinkedHashMap keyed by facility code keeps the DAO's facility order in the result. A
        // facility with no reservations still gets an entry, with an empty detail list. If a code
        // appeared twice, the later facility would replace the earlier one.
        Map<String, YoyakuTaisyoFindResponse> map = new LinkedHashMap<String, YoyakuTaisyoFindResponse>();
        for (KSiset kSiset : sisetList) {
            YoyakuTaisyoFindResponse response = new YoyakuTaisyoFindResponse();
            response.setkSiset(kSiset);
            map.put(kSiset.getSisetucd(), response);
        }
        // The caller's condition is copied, not modified, so overwriting sisetucds with the
        // permitted codes leaves the screen's own condition unchanged. Only the fields set in
        // copyRequest are carried over.
        YoyakuTaisyoFindRequest request = copyRequest(taisyoFindCondition);
        request.setSisetucds(map.keySet().toArray(new String[0]));
        List<HelpEksfFindYoyakuJohoResponse> yoyakuList = getSisetuCommonDAO().findYoyakuJohoSisetucdsList(request);
        // The limit is checked on the raw row count before exclusions are removed, so rows that
        // are excluded below still count toward it.
        checkMaxCount(yoyakuList.size());

        // These keys belong to the rows the screen is currently cancelling or changing, so those
        // rows are not offered again.
        Set<String> jogaiKeys = createKeySet(bookInfoList);
        for (HelpEksfFindYoyakuJohoResponse yoyaku : yoyakuList) {
            // The row is converted without entities (alcFlg false), because only the view beans
            // are needed for display and for building the key.
            YoyakuInfoResponse info = convertHelpEksfFindYoyakuJohoResponseToYoyakuInfoResponse(yoyaku);
            // Example: request id 12, facility A01, start 0900 and end 1000 give the key
            // 12|A01|<formatted date>|0900|1000. Any row whose key matches an excluded one is
            // skipped.
            if (jogaiKeys.contains(createKey(info.getkStyymviw()))) {
                continue;
            }
            // The query only returns rows of the codes passed in, so the lookup finds an entry
            // built above. The detail also receives its facility entity.
            YoyakuTaisyoFindResponse response = map.get(yoyaku.getSisetucd());
            info.setkSiset(response.getkSiset());
            response.getYoyakuInfoResponseList().add(info);
        }
        // The values are copied into a new list in the order the facilities were inserted.
        return new ArrayList<YoyakuTaisyoFindResponse>(map.values());
    }

    /**
     * {@inheritDoc}
     * 単日は日付、期間は開始～終了、授業日指定は最初～最後の授業日を返します。
     */
    @Override
    public String getBasicInfoKikanLabelText(YoyakuTaisyoFindRequest taisyoFindCondition) {
        Assert.notNull(taisyoFindCondition);
        // A single date takes priority over both a period and a date list.
        if (taisyoFindCondition.getDate() != null) {
            return DateUtil.convertDateToString(taisyoFindCondition.getDate());
        }
        Date from = taisyoFindCondition.getDateFrom();
        Date to = taisyoFindCondition.getDateTo();
        Date[] dates = taisyoFindCondition.getDates();
        // When either end of the period is missing, the earliest and latest entries of the date
        // list are used instead. The array is cloned first so that sorting leaves the request's
        // own array untouched. Example: dates {10th, 3rd, 7th} sort to 3rd, 7th, 10th, which gives
        // 3rd as from and 10th as to.
        if ((from == null || to == null) && !ArrayUtils.isEmpty(dates)) {
            Date[] sorted = dates.clone();
            Arrays.sort(sorted);
            from = sorted[0];
            to = sorted[sorted.length - 1];
        }
        // With no single date, no complete period and no date list, the label is the empty string.
        if (from == null || to == null) {
            return "";
        }
        // Both ends are formatted by DateUtil and joined with KIKAN_SEPARATOR.
        return DateUtil.convertDateToString(from) + KIKAN_SEPARATOR + DateUtil.convertDateToString(to);
    }

    /**
     * {@inheritDoc}
     * 時間単位は「時間」、時限単位は「時限(時限時間帯名)」を返します。
     */
    @Override
    public String getBasicInfoHyojiKeisikiLabelText(YoyakuTaisyoFindRequest taisyoFindCondition) {
        Assert.notNull(taisyoFindCondition);
        // Any display format other than JIKAN, including null, falls through to the period-unit
        // label.
        if (HyojikeisikiType.JIKAN.equals(taisyoFindCondition.getHyojikeisikiRadio())) {
            return MessageManager.getMessage("yoyakuTaisyo.jkn.rajio.jikan");
        }
        String text = MessageManager.getMessage("yoyakuTaisyo.jkn.rajio.jigen");
        // The time-band name is appended in parentheses only when a code was chosen and CodeUtil
        // returns a code that has a key. A null short name becomes empty, which yields the label
        // followed by an empty pair of parentheses.
        if (StringUtil.notEmpty(taisyoFindCondition.getJgntimcd())) {
            Code code = CodeUtil.getCode(KubunJikan.CODE_JIGEN_JIKAN, taisyoFindCondition.getJgntimcd(), true);
            if (code != null && code.getComp_id() != null) {
                text = text + "(" + StringUtil.nullToEmpty(code.getCodnamR()) + ")";
            }
        }
        return text;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public YoyakuInfoResponse convertHelpEksfFindYoyakuJohoResponseToYoyakuInfoResponse(
            HelpEksfFindYoyakuJohoResponse resp) {
        // This delegates with alcFlg false, so only the view beans are filled and the entity
        // fields stay unset.
        return convertHelpEksfFindYoyakuJohoResponseToYoyakuInfoResponse(resp, false);
    }

    /**
     * {@inheritDoc}
     * 表示用のビューBean(予約情報・予約明細)を作成します。alcFlgがtrueの場合は、
     * 登録用のエンティティ(予約情報・予約明細)も作成して設定します。
     */
    @Override
    public YoyakuInfoResponse convertHelpEksfFindYoyakuJohoResponseToYoyakuInfoResponse(
            HelpEksfFindYoyakuJohoResponse resp, boolean alcFlg) {
        Assert.notNull(resp);
        KStyykviw kStyykviw = new KStyykviw(resp.getSstyykidStyyk(), resp.getRyusyakn(), resp.getRiyouId(),
                resp.getShimeiC(), resp.getPhoneNo(), resp.getMailAdd(), resp.getRsvsyucdStyyk(),
                resp.getRsdetailStyyk(), resp.getBikoutxt(), resp.getSinsyukn(), resp.getSinssyid(),
                resp.getRemark(), resp.getRisyunen(), resp.getSemekikn(), resp.getKougicd(), resp.getJikanNo(),
                resp.getJygyoNo(), resp.getJgyjtikn(), resp.getRsunamC(), resp.getRsunamR(), resp.getRsunamK(),
                resp.getRsunamE(), resp.getKkikancd(), resp.getSsktanto(), resp.getTeiin(), resp.getTateiin(),
                resp.getJyukeicd(), resp.getSsknoflg(), resp.getRsnoflg(), resp.getTusaiflg(), resp.getKaisyocd(),
                resp.getSasiskdy(), resp.getTyusnflg(), resp.getJikannum(), resp.getJigencd(), resp.getUpdateno(),
                resp.getCreatedy(), resp.getUpdatedy(), resp.getUpdatskn(), resp.getUpdatuid());
        // The view key needs a history number, so a missing one becomes 0. This matches
        // toResponseList, which sets 0 on every row it builds.
        KStyymviwPK pk = new KStyymviwPK(resp.getRirekino() == null ? Long.valueOf(0) : resp.getRirekino(),
                resp.getSstyykdy(), resp.getStime(), resp.getEtime(), resp.getSisetucd());
        // The update number, dates and updating user come from the same response fields as in the
        // reservation view above, so both view beans share that metadata.
        KStyymviw kStyymviw = new KStyymviw(pk, resp.getSstyykidStyym(), resp.getStykjtkn(), resp.getRsvsyucdStyym(),
                resp.getRsdetailStyym(), resp.getUpdateno(), resp.getCreatedy(), resp.getUpdatedy(),
                resp.getUpdatskn(), resp.getUpdatuid());
        YoyakuInfoResponse response = new YoyakuInfoResponse();
        response.setkStyykviw(kStyykviw);
        response.setkStyymviw(kStyymviw);
        response.setSinseNm(resp.getSinseNm());
        // The save-side entities are built only when alcFlg is true. They receive just the fields
        // set below and none of the update metadata.
        if (alcFlg) {
            KStyyk kStyyk = new KStyyk();
            kStyyk.setSstyykid(resp.getSstyykidStyyk());
            kStyyk.setRyusyakn(resp.getRyusyakn());
            kStyyk.setRiyouId(resp.getRiyouId());
            kStyyk.setShimeiC(resp.getShimeiC());
            kStyyk.setPhoneNo(resp.getPhoneNo());
            kStyyk.setMailAdd(resp.getMailAdd());
            kStyyk.setRsvsyucd(resp.getRsvsyucdStyyk());
            kStyyk.setRsdetail(resp.getRsdetailStyyk());
            kStyyk.setBikoutxt(resp.getBikoutxt());
            kStyyk.setSinsyukn(resp.getSinsyukn());
            kStyyk.setSinssyid(resp.getSinssyid());
            kStyyk.setRemark(resp.getRemark());
            kStyyk.setJigencd(resp.getJigencd());
            KStyym kStyym = new KStyym();
            // The entity key lists date, start, end and facility first and the detail's request id
            // last, which is a different order from the view key built above.
            kStyym.setComp_id(new KStyymPK(resp.getSstyykdy(), resp.getStime(), resp.getEtime(), resp.getSisetucd(),
                    Long.valueOf(resp.getSstyykidStyym())));
            kStyym.setStykjtkn(resp.getStykjtkn());
            // The detail is linked to the new reservation entity, giving the same
            // detail-to-reservation link that the DAO's join fetch produces.
            kStyym.setKStyyk(kStyyk);
            response.setkStyyk(kStyyk);
            response.setkStyym(kStyym);
        }
        return response;
    }

    /**
     * {@inheritDoc}
     * 対象IDはログインユーザの対象IDです。
     */
    @Override
    public List<YoyakuSyokaiResponse> findDemandedReservationList(YoyakuSyokaiFindRequest dateTermRequest)
            throws IllegalArgumentException {
        // The DAO returns only reservations whose applicant id equals the request's taisyId.
        Assert.notNull(dateTermRequest);
        return getSisetuCommonDAO().findDemandedReservationList(dateTermRequest);
    }

    /**
     * {@inheritDoc}
     * 授業日数コード・運用年度・期間区分の期間コードに該当する授業日(振替曜日つき)を返します。
     */
    @Override
    public List<FindKjgydyResponse> findKJgydyResponseList(YoyakuTaisyoFindRequest taisyoFindCondition) {
        Assert.notNull(taisyoFindCondition);
        // When no period codes are given, no lesson-day query runs and an empty list is returned.
        if (taisyoFindCondition.getKikancds() == null || taisyoFindCondition.getKikancds().isEmpty()) {
            return new ArrayList<FindKjgydyResponse>();
        }
        FindKjgydyRequest request = new FindKjgydyRequest(taisyoFindCondition.getRisyunen(),
                taisyoFindCondition.getJgydyscd(), taisyoFindCondition.getKikancds());
        return getKJgydyDAO().findKJgydyResponseList(request);
    }

    /**
     * 検索件数が上限(運用設定 findcount)を超える場合例外とします。
     * @param count 件数
     * @throws TooMuchDataException 件数超過
     */
    protected void checkMaxCount(int count) throws TooMuchDataException {
        // A null setting disables the limit. A count equal to the limit is accepted: with a limit
        // of 500, 500 rows pass and 501 throw.
        Integer max = JWUnyouProperty.FINDCOUNT.getInteger();
        if (max != null && count > max.intValue()) {
            // The exception carries the message key together with the actual count and the limit.
            throw new TooMuchDataException("yoyakuTaisyo.dialog.error.maxProcessCount", count, max);
        }
    }

    /**
     * 検索条件をコピーします(施設コードの条件を書き換えるため)。
     * @param source 検索条件
     * @return コピー
     */
    protected YoyakuTaisyoFindRequest copyRequest(YoyakuTaisyoFindRequest source) {
        // Only the fields set below are carried over; every other field of the new request keeps
        // its default, so the copy starts with no facility-code filter.
        YoyakuTaisyoFindRequest request = new YoyakuTaisyoFindRequest();
        request.setDate(source.getDate());
        request.setDateFrom(source.getDateFrom());
        request.setDateTo(source.getDateTo());
        request.setDates(source.getDates());
        request.setTaisyId(source.getTaisyId());
        request.setJgntimcd(source.getJgntimcd());
        request.setJigencds(source.getJigencds());
        request.setHyojikeisikiRadio(source.getHyojikeisikiRadio());
        request.setRisyunen(source.getRisyunen());
        request.setJgydyscd(source.getJgydyscd());
        return request;
    }

    /**
     * 予約明細のキーの集合を作成します。
     * @param list 予約情報リスト
     * @return キーの集合
     */
    protected Set<String> createKeySet(List<YoyakuInfoResponse> list) {
        Set<String> keys = new HashSet<String>();
        // A null list gives an empty set. Entries that lack a detail view or its key are skipped,
        // so createKey never receives a null key.
        if (list != null) {
            for (YoyakuInfoResponse response : list) {
                if (response != null && response.getkStyymviw() != null && response.getkStyymviw().getComp_id() != null) {
                    keys.add(createKey(response.getkStyymviw()));
                }
            }
        }
        return keys;
    }

    /**
     * 予約明細のキー(申請ID・施設・日付・時間帯)を作成します。
     * @param kStyymviw 予約明細
     * @return キー
     */
    protected String createKey(KStyymviw kStyymviw) {
        KStyymviwPK pk = kStyymviw.getComp_id();
        // The history number in the key object is left out, so two rows that differ only in that
        // number produce the same key.
        return kStyymviw.getSstyykid() + "|" + pk.getSisetucd() + "|" + DateUtil.convertDateToString(pk.getSstyykdy())
                + "|" + pk.getStime() + "|" + pk.getEtime();
    }

    /**
     * 予約対象共通DAOを取得します。
     * @return 予約対象共通DAO
     */
    public SisetuCommonDAO getSisetuCommonDAO() {
        return sisetuCommonDAO;
    }

    /**
     * 予約対象共通DAOを設定します。
     * @param sisetuCommonDAO 予約対象共通DAO
     */
    @DAO
    public void setSisetuCommonDAO(SisetuCommonDAO sisetuCommonDAO) {
        // Every query method reads this DAO through getSisetuCommonDAO, so it must be set before
        // use.
        this.sisetuCommonDAO = sisetuCommonDAO;
    }

    /**
     * 授業日DAOを取得します。
     * @return 授業日DAO
     */
    public KJgydyDAO getKJgydyDAO() {
        return kJgydyDAO;
    }

    /**
     * 授業日DAOを設定します。
     * @param kJgydyDAO 授業日DAO
     */
    @DAO
    public void setKJgydyDAO(KJgydyDAO kJgydyDAO) {
        this.kJgydyDAO = kJgydyDAO;
    }
}
