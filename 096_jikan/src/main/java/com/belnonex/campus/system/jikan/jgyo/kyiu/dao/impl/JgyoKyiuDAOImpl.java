/*
 * Searches lesson schedule rows for the cancellation screens. Each search method starts with
 * appendScheduleSelect, which writes the SELECT, the FROM and the opening WHERE joins of KJgysh
 * with KStyyk, KStyym, Jikan and Kougi. It then adds filters through appendCommonCondition and its
 * own calls, recording each placeholder value in a parameter map. findScheduleList closes the text
 * with ORDER BY, binds the map, applies paging and maps rows to JgyoKyiuResponse, and
 * setKyostNames then fills in room codes and names with a second query. The steps must run in that
 * order, since each one appends to text the previous one opened. findTorikesiKeijiInfo and
 * findKYykktList are standalone queries, and every other public method throws
 * UnsupportedOperationException.
 */
package com.belnonex.campus.system.jikan.jgyo.kyiu.dao.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KJgysh;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.jikan.bean.FindKstyymRequest;
import com.belnonex.campus.domain.jikan.bean.FindKstyymResponse;
import com.belnonex.campus.domain.jyugy.common.dao.impl.KougiGenericHQLAppender;
import com.belnonex.campus.domain.prtal.bean.PrtalTaisyosyaRequest;
import com.belnonex.campus.domain.prtal.bean.PrtalTaisyosyaResponse;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuDuplicateKougiResponse;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuJikkyInfoResponse;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuJikttInfoResponse;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuKYykktResponse;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuKeijiResponse;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuKyosyInfoResponse;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuMessgInfoRequest;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuMessgInfoResponse;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuRequest;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuResponse;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuRirekiResponse;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorikesiRequest;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorokuJyugyoDayDetailRequest;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorokuKougiRequest;
import com.belnonex.campus.system.jikan.jgyo.kyiu.dao.JgyoKyiuDAO;

/**
 * 授業休講DAO実装クラス<br>
 * 掲示連携(教務運用)で使うメッセージ・配付対象・異動履歴の処理は、休講取消時の掲示情報の取得を除き本実装では提供しません。
 */
@SuppressWarnings("serial")
public class JgyoKyiuDAOImpl extends GenericExtendedHibernateDAOImpl<KJgysh, Long> implements JgyoKyiuDAO {

    /** 教室名の区切り文字 */
    private static final String KYOST_DELIMITER = "、";

    /** 休講の元になった授業スケジュール(履歴)が存在する条件 */
    private static final String EXISTS_KJGYHS = "exists (from KJgyhs kjgyhs where kjgyhs.risyunen = kjgysh.risyunen"
            + " and kjgyhs.semekikn = kjgysh.semekikn and kjgyhs.kougicd = kjgysh.kougicd"
            + " and kjgyhs.jikanNo = kjgysh.jikanNo and kjgyhs.jygyoNo = kjgysh.jygyoNo)";

    /**
     * コンストラクタ
     */
    public JgyoKyiuDAOImpl() {
        super(KJgysh.class);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.kyiu.dao.JgyoKyiuDAO#findJgyoKyiuTorokuJyugyoDayDetailList(com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorokuJyugyoDayDetailRequest)
     */
    public List<JgyoKyiuResponse> findJgyoKyiuTorokuJyugyoDayDetailList(JgyoKyiuTorokuJyugyoDayDetailRequest reqParam)
            throws IllegalArgumentException {
        Assert.notNull(reqParam, "reqParamにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        Map<String, Object> params = new HashMap<String, Object>();
        appendScheduleSelect(strQuery);
        // The date bounds come from this request's lesson-day fields; the cancellation search
        // passes its cancel-day fields instead and shares the other conditions.
        appendCommonCondition(strQuery, params, reqParam, reqParam.getJyugyoDayF(), reqParam.getJyugyoDayT());
        // 曜日
        String[] yobikns = reqParam.getYobikns();
        // A null or empty array adds no condition, which also keeps the in-list from ever being
        // empty.
        if (yobikns != null && yobikns.length > 0) {
            HQLUtil.andAppend(strQuery, "jikan.yobikn in (:yobikns)");
            params.put("yobikns", yobikns);
        }
        // 時限
        if (reqParam.getJigencds() != null && reqParam.getJigencds().length > 0) {
            // The period filter is on the KJgysh row's own jigencd, while the weekday filter above
            // uses the timetable's yobikn.
            HQLUtil.andAppend(strQuery, "kjgysh.jigencd in (:jigencds)");
            params.put("jigencds", reqParam.getJigencds());
        }
        return findScheduleList(strQuery, params, reqParam);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.kyiu.dao.JgyoKyiuDAO#findJgyoKyiuTorokuKougiList(com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorokuKougiRequest)
     */
    public List<JgyoKyiuResponse> findJgyoKyiuTorokuKougiList(JgyoKyiuTorokuKougiRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        Map<String, Object> params = new HashMap<String, Object>();
        appendScheduleSelect(strQuery);
        appendCommonCondition(strQuery, params, request, request.getJyugyoDayF(), request.getJyugyoDayT());
        // appendEquals skips null and empty values, so each of these lines narrows the search only
        // when the request has that field filled.
        appendEquals(strQuery, params, "kougi.kkikancd", "kkikancd", request.getKkikancd());
        appendEquals(strQuery, params, "kougi.kaisyocd", "kaisyocd", request.getKaisyocd());
        appendEquals(strQuery, params, "kougi.jyukeicd", "jyukeicd", request.getJyukeicd());
        if (StringUtil.notEmpty(request.getRsunam())) {
            // The appender writes the lecture-name condition. Its value is bound from the map
            // under the name rsunam, which has to match the placeholder that appender writes.
            KougiGenericHQLAppender.RSUNAM_MULTI.andAppend(strQuery, request, "kougi");
            params.put("rsunam", request.getRsunam());
        }
        appendEquals(strQuery, params, "jikan.jkikancd", "jkikancd", request.getJkikancd());
        appendEquals(strQuery, params, "jikan.kzengokn", "kzengokn", request.getKzengokn());
        appendEquals(strQuery, params, "jikan.yobikn", "yobikn", request.getYobikn());
        appendEquals(strQuery, params, "jikan.jzengokn", "jzengokn", request.getJzengokn());
        appendEquals(strQuery, params, "jikan.jigencd", "jigencd", request.getJigencd());
        appendEquals(strQuery, params, "jikan.kaksyucd", "kaksyucd", request.getKaksyucd());
        appendEquals(strQuery, params, "jikan.campuscd", "campuscd", request.getCampuscd());
        return findScheduleList(strQuery, params, request);
    }

    /**
     * 休講取消対象取得<br>
     * 授業状態が「休講」で、休講前の授業スケジュールが履歴に残っているものを取得します。
     *
     * @see com.belnonex.campus.system.jikan.jgyo.kyiu.dao.JgyoKyiuDAO#findJgyoKyiuTorikesiList(com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorikesiRequest)
     */
    public List<JgyoKyiuResponse> findJgyoKyiuTorikesiList(JgyoKyiuTorikesiRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        Map<String, Object> params = new HashMap<String, Object>();
        appendScheduleSelect(strQuery);
        appendCommonCondition(strQuery, params, request, request.getKyukoDayF(), request.getKyukoDayT());
        // Besides the cancelled status, EXISTS_KJGYHS is a subquery tied to the kjgysh alias. It
        // requires a KJgyhs row with the same year, term, lecture, timetable and lesson numbers,
        // so it can only be appended after appendScheduleSelect.
        HQLUtil.andAppend(strQuery, "kjgysh.jgyjtikn = :jgyjtikn");
        params.put("jgyjtikn", KubunJikan.JYUGYO_STATUS_KYUKO.getValue());
        HQLUtil.andAppend(strQuery, EXISTS_KJGYHS);
        return findScheduleList(strQuery, params, request);
    }

    /**
     * {@inheritDoc}<br>
     * 掲示連携(教務運用)の処理は本実装では提供しません。
     */
    public List<JgyoKyiuJikkyInfoResponse> findJgyoKyiuJikkyList(JgyoKyiuRequest request) {
        // Each method of this kind throws at once with its own name as the message, so a caller
        // that reaches one fails immediately instead of getting an empty result.
        throw new UnsupportedOperationException("findJgyoKyiuJikkyList");
    }

    /**
     * {@inheritDoc}<br>
     * 掲示連携(教務運用)の処理は本実装では提供しません。
     */
    public List<JgyoKyiuJikkyInfoResponse> findJgyoKyiuKyostList(String[] kyostCds) {
        throw new UnsupportedOperationException("findJgyoKyiuKyostList");
    }

    /**
     * {@inheritDoc}<br>
     * 掲示連携(教務運用)の処理は本実装では提供しません。
     */
    public List<JgyoKyiuJikttInfoResponse> findJgyoKyiuJikttList(JgyoKyiuRequest request) {
        throw new UnsupportedOperationException("findJgyoKyiuJikttList");
    }

    /**
     * {@inheritDoc}<br>
     * 掲示連携(教務運用)の処理は本実装では提供しません。
     */
    public List<JgyoKyiuMessgInfoResponse> findJgyoKyiuMessgList(JgyoKyiuMessgInfoRequest request) {
        throw new UnsupportedOperationException("findJgyoKyiuMessgList");
    }

    /**
     * 休講取消時通報メッセージ取得<br>
     * メッセージと教務メッセージから、休講掲示の送信元・掲示期間・休講理由・備考を取得します。
     *
     * @see com.belnonex.campus.system.jikan.jgyo.kyiu.dao.JgyoKyiuDAO#findTorikesiKeijiInfo(java.lang.Long)
     */
    public JgyoKyiuKeijiResponse findTorikesiKeijiInfo(Long messgId) throws IllegalArgumentException {
        Assert.notNull(messgId, "messgIdにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "messg.sndrNam", "sndrNam");
        HQLUtil.appendSelectItem(strQuery, "messg.mailfwkn", "mailfwkn");
        HQLUtil.appendSelectItem(strQuery, "messg.keijdyF", "keijdyF");
        HQLUtil.appendSelectItem(strQuery, "messg.keijthF", "keijthF");
        HQLUtil.appendSelectItem(strQuery, "messg.keijtmF", "keijtmF");
        HQLUtil.appendSelectItem(strQuery, "messg.keijdyT", "keijdyT");
        HQLUtil.appendSelectItem(strQuery, "messg.keijthT", "keijthT");
        HQLUtil.appendSelectItem(strQuery, "messg.keijtmT", "keijtmT");
        HQLUtil.appendSelectItem(strQuery, "messg.updateno", "messgUpdateno");
        HQLUtil.appendSelectItem(strQuery, "pkmmsg.kkriyucd", "kkriyucd");
        HQLUtil.appendSelectItem(strQuery, "pkmmsg.kkriyu", "kkriyu");
        HQLUtil.appendSelectItem(strQuery, "pkmmsg.kkriyukjkn", "kkriyukjkn");
        HQLUtil.appendSelectItem(strQuery, "pkmmsg.kkhokokn", "kkhokokn");
        HQLUtil.appendSelectItem(strQuery, "pkmmsg.keijibiko", "keijibiko");
        HQLUtil.appendSelectItem(strQuery, "pkmmsg.kanribiko", "kanribiko");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Messg", "messg");
        HQLUtil.appendFromItem(strQuery, "PKmmsg", "pkmmsg");
        HQLUtil.appendWhere(strQuery);
        // Messg and PKmmsg are joined on messgId in the WHERE clause. uniqueResult returns null
        // when no message matches and throws when more than one row does.
        HQLUtil.andAppend(strQuery, "pkmmsg.messgId = messg.messgId");
        HQLUtil.andAppend(strQuery, "messg.messgId = :messgId");
        Query query = getSession().createQuery(strQuery.toString());
        query.setLong("messgId", messgId);
        query.setResultTransformer(Transformers.aliasToBean(JgyoKyiuKeijiResponse.class));
        return (JgyoKyiuKeijiResponse) query.uniqueResult();
    }

    /**
     * {@inheritDoc}<br>
     * 掲示連携(教務運用)の処理は本実装では提供しません。
     */
    public List<JgyoKyiuJikttInfoResponse> findJikttList(JikanPK jikanPK) {
        throw new UnsupportedOperationException("findJikttList");
    }

    /**
     * {@inheritDoc}<br>
     * 掲示連携(教務運用)の処理は本実装では提供しません。
     */
    public List<JgyoKyiuKyosyInfoResponse> findKyosyInfoList(Integer[] kyosyNos) {
        throw new UnsupportedOperationException("findKyosyInfoList");
    }

    /**
     * {@inheritDoc}<br>
     * 掲示連携(教務運用)の処理は本実装では提供しません。
     */
    public List<PrtalTaisyosyaResponse> findTaisyosyaList(PrtalTaisyosyaRequest request) {
        throw new UnsupportedOperationException("findTaisyosyaList");
    }

    /**
     * {@inheritDoc}<br>
     * 掲示連携(教務運用)の処理は本実装では提供しません。
     */
    public List<JgyoKyiuRirekiResponse> findMoveKJgyhsList(JgyoKyiuRequest request) {
        throw new UnsupportedOperationException("findMoveKJgyhsList");
    }

    /**
     * {@inheritDoc}<br>
     * 掲示連携(教務運用)の処理は本実装では提供しません。
     */
    public List<JgyoKyiuRirekiResponse> findMoveKStyyhList(JgyoKyiuRequest request) {
        throw new UnsupportedOperationException("findMoveKStyyhList");
    }

    /**
     * {@inheritDoc}<br>
     * 掲示連携(教務運用)の処理は本実装では提供しません。
     */
    public List<JgyoKyiuRirekiResponse> findAllRirekiList(JgyoKyiuRequest request) {
        throw new UnsupportedOperationException("findAllRirekiList");
    }

    /**
     * {@inheritDoc}<br>
     * 掲示連携(教務運用)の処理は本実装では提供しません。
     */
    public void updateMessgList(Long[] messgIdList, String messgCd, Integer kyosyNo) {
        throw new UnsupportedOperationException("updateMessgList");
    }

    /**
     * {@inheritDoc}<br>
     * 掲示連携(教務運用)の処理は本実装では提供しません。
     */
    public void updateHsmsgList(Long[] messgIdList, String tatjtyCd) {
        throw new UnsupportedOperationException("updateHsmsgList");
    }

    /**
     * {@inheritDoc}<br>
     * 掲示連携(教務運用)の処理は本実装では提供しません。
     */
    public void updateHmtaiList(Long[] messgIds) {
        throw new UnsupportedOperationException("updateHmtaiList");
    }

    /**
     * {@inheritDoc}<br>
     * 掲示連携(教務運用)の処理は本実装では提供しません。
     */
    public List<JgyoKyiuDuplicateKougiResponse> findDuplicateCheckKJgysh(List<Long> messgIdList) {
        throw new UnsupportedOperationException("findDuplicateCheckKJgysh");
    }

    /**
     * {@inheritDoc}<br>
     * 掲示連携(教務運用)の処理は本実装では提供しません。
     */
    public List<FindKstyymResponse> findDuplicateCheckKStyym(FindKstyymRequest reqParam, boolean dupFlg) {
        throw new UnsupportedOperationException("findDuplicateCheckKStyym");
    }

    /**
     * {@inheritDoc}<br>
     * 掲示連携(教務運用)の処理は本実装では提供しません。
     */
    public void deleteTblByLongs(List<Long> deleteLongList, String tableName, String keyName1, String keyName2,
            String keyName3) {
        throw new UnsupportedOperationException("deleteTblByLongs");
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.kyiu.dao.JgyoKyiuDAO#findKYykktList(java.util.List)
     */
    @SuppressWarnings("unchecked")
    public List<JgyoKyiuKYykktResponse> findKYykktList(List<Long> yykktgrpList) throws IllegalArgumentException {
        Assert.notNull(yykktgrpList, "yykktgrpListにnullを指定することはできません");
        // An empty list returns a new empty list without querying, so the in-list below is never
        // empty.
        if (yykktgrpList.isEmpty()) {
            return new ArrayList<JgyoKyiuKYykktResponse>();
        }
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kyykkt.id.yykktgrp", "yykktgrp");
        HQLUtil.appendSelectItem(strQuery, "kyykkt.id.kyosyoid", "kyosyoid");
        HQLUtil.appendSelectItem(strQuery, "kyosy.kojin.kojinId", "kojinId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KYykkt", "kyykkt");
        HQLUtil.appendFromItem(strQuery, "Kyosy", "kyosy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kyosy.kyosyoid = kyykkt.id.kyosyoid");
        HQLUtil.andAppend(strQuery, "kyykkt.id.yykktgrp in (:yykktgrps)");
        HQLUtil.appendOrderBy(strQuery);
        // Sorting by group and then teacher keeps the rows of one group together.
        HQLUtil.appendOrderByItems(strQuery, "kyykkt.id.yykktgrp", "kyykkt.id.kyosyoid");
        Query query = getSession().createQuery(strQuery.toString());
        query.setParameterList("yykktgrps", yykktgrpList);
        query.setResultTransformer(Transformers.aliasToBean(JgyoKyiuKYykktResponse.class));
        return query.list();
    }

    /**
     * 授業スケジュール(中間・施設予約・明細)と講義・時間割・主担当教員の選択項目と結合条件を追加します。
     *
     * @param strQuery HQL
     */
    protected void appendScheduleSelect(StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        // KStyym's key includes sisetucd, which is not selected here. Without DISTINCT, a lesson
        // held in two rooms would therefore give two identical rows; setKyostNames adds the rooms
        // back afterwards.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kjgysh.sstyykid", "sstyykid");
        HQLUtil.appendSelectItem(strQuery, "kstyym.id.sstyykdy", "sstyykdy");
        HQLUtil.appendSelectItem(strQuery, "kstyym.id.stime", "stime");
        HQLUtil.appendSelectItem(strQuery, "kstyym.id.etime", "etime");
        HQLUtil.appendSelectItem(strQuery, "kjgysh.jigencd", "jigencd");
        HQLUtil.appendSelectItem(strQuery, "kjgysh.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsunamC", "rsunamC");
        HQLUtil.appendSelectItem(strQuery, "kjgysh.jgyjtikn", "jgyjtikn");
        HQLUtil.appendSelectItem(strQuery, "kjgysh.risyunen", "risyunen");
        HQLUtil.appendSelectItem(strQuery, "kjgysh.semekikn", "semekikn");
        HQLUtil.appendSelectItem(strQuery, "kjgysh.jikanNo", "jikanNo");
        HQLUtil.appendSelectItem(strQuery, "kjgysh.jygyoNo", "jygyoNo");
        HQLUtil.appendSelectItem(strQuery, "kjgysh.messgId", "messgId");
        HQLUtil.appendSelectItem(strQuery, "kjgysh.yykktgrp", "yykktgrp");
        HQLUtil.appendSelectItem(strQuery, "kjgysh.jgknrNo", "jgknrNo");
        HQLUtil.appendSelectItem(strQuery, "kstyyk.rsvsyucd", "rsvsyucd");
        HQLUtil.appendSelectItem(strQuery, "kstyyk.rsdetail", "rsdetail");
        HQLUtil.appendSelectItem(strQuery, "kstyyk.bikoutxt", "bikoutxt");
        HQLUtil.appendSelectItem(strQuery, "kstyyk.remark", "remark");
        HQLUtil.appendSelectItem(strQuery, "jikan.yobikn", "jyobikn");
        HQLUtil.appendSelectItem(strQuery, "jikan.jigencd", "jjigencd");
        // The grading teacher is reached from the lecture through outer joins, so lectures with no
        // teacher or no kojin still appear, with these three values null.
        HQLUtil.appendSelectItem(strQuery, "kyosy.kyosyoid", "ssktantoKyosyoid");
        HQLUtil.appendSelectItem(strQuery, "kojin.kojinId", "ssktantoKojinId");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "ssktantoShimeiC");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KJgysh", "kjgysh");
        HQLUtil.appendFromItem(strQuery, "KStyyk", "kstyyk");
        HQLUtil.appendFromItem(strQuery, "KStyym", "kstyym");
        HQLUtil.appendFromItem(strQuery, "Jikan", "jikan");
        HQLUtil.appendFromItem(strQuery, "Kougi", "kougi");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kougi.kyosy", "kyosy");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kyosy.kojin", "kojin");
        // WHERE is opened here together with the join conditions, so callers may only append
        // further AND conditions after this method.
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kstyyk.sstyykid = kjgysh.sstyykid");
        HQLUtil.andAppend(strQuery, "kstyym.id.sstyykid = kjgysh.sstyykid");
        // Jikan is matched on all four key parts and Kougi on three, which ties each KJgysh row to
        // its own timetable and lecture rows.
        HQLUtil.andAppend(strQuery, "jikan.id.risyunen = kjgysh.risyunen");
        HQLUtil.andAppend(strQuery, "jikan.id.semekikn = kjgysh.semekikn");
        HQLUtil.andAppend(strQuery, "jikan.id.kougicd = kjgysh.kougicd");
        HQLUtil.andAppend(strQuery, "jikan.id.jikanNo = kjgysh.jikanNo");
        HQLUtil.andAppend(strQuery, "kougi.id.risyunen = kjgysh.risyunen");
        HQLUtil.andAppend(strQuery, "kougi.id.semekikn = kjgysh.semekikn");
        HQLUtil.andAppend(strQuery, "kougi.id.kougicd = kjgysh.kougicd");
    }

    /**
     * 授業日・履修年度・学期・講義コード・担当教員の条件を追加します。
     *
     * @param strQuery HQL
     * @param params パラメータ
     * @param request リクエスト
     * @param dayFrom 授業日(開始)
     * @param dayTo 授業日(終了)
     */
    protected void appendCommonCondition(StringBuilder strQuery, Map<String, Object> params, JgyoKyiuRequest request,
            java.util.Date dayFrom, java.util.Date dayTo) {
        // Either bound may be null, which leaves the range open on that side.
        if (dayFrom != null) {
            HQLUtil.andAppend(strQuery, "kstyym.id.sstyykdy >= :dayFrom");
            params.put("dayFrom", dayFrom);
        }
        if (dayTo != null) {
            HQLUtil.andAppend(strQuery, "kstyym.id.sstyykdy <= :dayTo");
            params.put("dayTo", dayTo);
        }
        if (request.getRisyunen() != null) {
            HQLUtil.andAppend(strQuery, "kjgysh.risyunen = :risyunen");
            params.put("risyunen", request.getRisyunen());
        }
        appendEquals(strQuery, params, "kjgysh.semekikn", "semekikn", request.getSemekikn());
        // 講義コード
        if (request.getKougicds() != null && request.getKougicds().length > 0) {
            HQLUtil.andAppend(strQuery, "kjgysh.kougicd in (:kougicds)");
            params.put("kougicds", request.getKougicds());
        }
        // The array, list, like, range and comma-separated forms of the lecture code are
        // independent. Each one given adds its own AND condition, so supplying several keeps only
        // rows that meet all of them.
        if (CollectionUtil.notEmpty(request.getKougicdList())) {
            HQLUtil.andAppend(strQuery, "kjgysh.kougicd in (:kougicdList)");
            params.put("kougicdList", request.getKougicdList());
        }
        if (StringUtil.notEmpty(request.getKougicd())) {
            // The condition is added when getKougicd is non-empty, but the value bound is the one
            // from getKougicdLike.
            HQLUtil.andAppend(strQuery, "kjgysh.kougicd like :kougicdLike");
            params.put("kougicdLike", request.getKougicdLike());
        }
        appendFromTo(strQuery, params, "kjgysh.kougicd", "kougicdFrom", request.getKougicdFrom(), "kougicdTo",
                request.getKougicdTo());
        List<String> kougicdMulti = splitComma(request.getMappingFromKougicdMulti());
        if (!kougicdMulti.isEmpty()) {
            HQLUtil.andAppend(strQuery, "kjgysh.kougicd in (:kougicdMulti)");
            params.put("kougicdMulti", kougicdMulti);
        }
        // 担当教員(講義の主担当)
        if (request.getStaffNos() != null && request.getStaffNos().length > 0) {
            HQLUtil.andAppend(strQuery, "kyosy.staffNo in (:staffNos)");
            params.put("staffNos", request.getStaffNos());
        }
        if (StringUtil.notEmpty(request.getStaffNo())) {
            HQLUtil.andAppend(strQuery, "kyosy.staffNo like :staffNoLike");
            params.put("staffNoLike", request.getStaffNoLike());
        }
        appendFromTo(strQuery, params, "kyosy.staffNo", "staffNoFrom", request.getStaffNoFrom(), "staffNoTo",
                request.getStaffNoTo());
        List<String> staffNoMulti = splitComma(request.getMappingFromStaffNoMulti());
        if (!staffNoMulti.isEmpty()) {
            HQLUtil.andAppend(strQuery, "kyosy.staffNo in (:staffNoMulti)");
            params.put("staffNoMulti", staffNoMulti);
        }
    }

    /**
     * カンマ区切りの値を空白を除いて分割します。
     *
     * @param value カンマ区切りの値
     * @return 値のリスト
     */
    private List<String> splitComma(String value) {
        // For example, " A, ,B " gives [A, B]: blank pieces are dropped and the rest are trimmed.
        // A null or empty value returns an empty list, which callers treat as no condition.
        List<String> values = new ArrayList<String>();
        if (StringUtil.isEmpty(value)) {
            return values;
        }
        for (String s : value.split(",")) {
            if (StringUtil.notEmpty(s.trim())) {
                values.add(s.trim());
            }
        }
        return values;
    }

    /**
     * 値が空でない場合に一致条件を追加します。
     */
    private void appendEquals(StringBuilder strQuery, Map<String, Object> params, String item, String name,
            String value) {
        if (StringUtil.notEmpty(value)) {
            // For example, item kougi.kkikancd and name kkikancd produce kougi.kkikancd =
            // :kkikancd, with the value stored under kkikancd for findScheduleList to bind.
            HQLUtil.andAppend(strQuery, item + " = :" + name);
            params.put(name, value);
        }
    }

    /**
     * 値が空でない場合に範囲条件を追加します。
     */
    private void appendFromTo(StringBuilder strQuery, Map<String, Object> params, String item, String fromName,
            String from, String toName, String to) {
        // Each side is added on its own; for example, only a from value of K100 gives
        // kjgysh.kougicd >= :kougicdFrom and no upper bound.
        if (StringUtil.notEmpty(from)) {
            HQLUtil.andAppend(strQuery, item + " >= :" + fromName);
            params.put(fromName, from);
        }
        if (StringUtil.notEmpty(to)) {
            HQLUtil.andAppend(strQuery, item + " <= :" + toName);
            params.put(toName, to);
        }
    }

    /**
     * 授業スケジュールを検索し、教室名を設定して返します。
     *
     * @param strQuery HQL
     * @param params パラメータ
     * @param request リクエスト(並び順・取得件数)
     * @return 授業スケジュール一覧
     */
    @SuppressWarnings("unchecked")
    protected List<JgyoKyiuResponse> findScheduleList(StringBuilder strQuery, Map<String, Object> params,
            JgyoKyiuRequest request) {
        HQLUtil.appendOrderBy(strQuery);
        // Only the first sort item's name is used, rewritten from the screen's prefixes to this
        // query's aliases. For example, kStyyh.sstyykdy becomes kstyym.id.sstyykdy and
        // kJgysh.jigencd becomes kjgysh.jigencd.
        if (request.getSort() != null && !request.getSort().getSortItemList().isEmpty()) {
            // 画面の並び順（画面は予約明細・明細履歴・授業施設をkStyym・kStyyh・kJgyshと書く）
            HQLUtil.appendOrderByItems(strQuery, request.getSort().getSortItemList().get(0).getItem()
                    .replace("kStyym.", "kstyym.").replace("kStyyh.", "kstyym.id.").replace("kJgysh.", "kjgysh."));
        }
        // These fixed keys always follow the screen's choice, so rows that tie on it still come
        // out in date, period, lecture and reservation order.
        HQLUtil.appendOrderByItems(strQuery, "kstyym.id.sstyykdy", "kjgysh.jigencd", "kjgysh.kougicd",
                "kjgysh.sstyykid");
        Query query = getSession().createQuery(strQuery.toString());
        // Arrays and lists go through setParameterList to fill in-lists; any other value is bound
        // with setParameter, leaving the type to Hibernate.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() instanceof Object[]) {
                query.setParameterList(entry.getKey(), (Object[]) entry.getValue());
            } else if (entry.getValue() instanceof List) {
                query.setParameterList(entry.getKey(), (List<?>) entry.getValue());
            } else {
                query.setParameter(entry.getKey(), entry.getValue());
            }
        }
        // Paging applies to the distinct, ordered rows.
        if (request.getFirstResult() != null) {
            query.setFirstResult(request.getFirstResult());
        }
        if (request.getMaxResults() != null) {
            query.setMaxResults(request.getMaxResults());
        }
        query.setResultTransformer(Transformers.aliasToBean(JgyoKyiuResponse.class));
        List<JgyoKyiuResponse> list = query.list();
        // Room names are looked up only for the rows of the returned page.
        setKyostNames(list);
        return list;
    }

    /**
     * 授業スケジュールの教室コードと教室名を設定します。
     *
     * @param list 授業スケジュール一覧
     */
    @SuppressWarnings("unchecked")
    protected void setKyostNames(List<JgyoKyiuResponse> list) {
        // An empty result returns early, so the room query is never built with an empty id list.
        if (list.isEmpty()) {
            return;
        }
        // An id can appear more than once when its reservation has rows on several days; the
        // in-list then just repeats it.
        List<Long> sstyykids = new ArrayList<Long>();
        for (JgyoKyiuResponse response : list) {
            sstyykids.add(response.getSstyykid());
        }
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kstyym.id.sstyykid");
        HQLUtil.appendSelectItem(strQuery, "kstyym.id.sstyykdy");
        HQLUtil.appendSelectItem(strQuery, "kstyym.id.sisetucd");
        HQLUtil.appendSelectItem(strQuery, "kyost.kstnamC");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KStyym", "kstyym");
        HQLUtil.appendFromItem(strQuery, "Kyost", "kyost");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kyost.kyositcd = kstyym.id.sisetucd");
        HQLUtil.andAppend(strQuery, "kstyym.id.sstyykid in (:sstyykids)");
        HQLUtil.appendOrderBy(strQuery);
        // Ordering by room code makes each joined name list, and the first room chosen below,
        // follow code order.
        HQLUtil.appendOrderByItems(strQuery, "kstyym.id.sisetucd");
        Query query = getSession().createQuery(strQuery.toString());
        query.setParameterList("sstyykids", sstyykids);
        Map<String, List<Object[]>> kyosts = new LinkedHashMap<String, List<Object[]>>();
        for (Object[] row : (List<Object[]>) query.list()) {
            // The key joins the reservation id and the lesson date in milliseconds, e.g. id 42
            // with a date of 1000 ms gives 42|1000. Comparing getTime values keeps keys equal
            // whatever Date subclass the query returns.
            String key = row[0] + "|" + ((java.util.Date) row[1]).getTime();
            if (!kyosts.containsKey(key)) {
                kyosts.put(key, new ArrayList<Object[]>());
            }
            kyosts.get(key).add(row);
        }
        for (JgyoKyiuResponse response : list) {
            // The same key is rebuilt from the response, so its sstyykdy must be set, as it always
            // is when it comes from the KStyym key selected by appendScheduleSelect.
            List<Object[]> rows = kyosts.get(response.getSstyykid() + "|" + response.getSstyykdy().getTime());
            // A lesson with no matching Kyost rooms keeps its room fields unchanged.
            if (rows == null) {
                continue;
            }
            List<String> names = new ArrayList<String>();
            for (Object[] row : rows) {
                // Only the first room, the one with the lowest code, sets sisetucd, and only when
                // the bean has none yet; every room's name is still collected.
                if (response.getSisetucd() == null) {
                    response.setSisetucd((String) row[2]);
                }
                names.add((String) row[3]);
            }
            // For example, two rooms named A and B give A、B.
            response.setHyojiKyost(String.join(KYOST_DELIMITER, names));
        }
    }
}
