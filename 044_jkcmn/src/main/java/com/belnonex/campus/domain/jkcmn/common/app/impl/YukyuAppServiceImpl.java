/*
 * Checks whether a paid-leave request (yukyuCheck) can be granted, and works out the remaining
 * days and hours (getYukyuZan) for one person and leave type. getYukyuZan fills instance fields in
 * a fixed order: setJkjyuRequest loads the grant records into jkjnyuList; setJKjyusRequest, or the
 * caller's totals in the overload, fills jkjyusSumResponse; setJKeiprList loads jkeiprList and may
 * raise keifukaFlag; getZaisykkn reads all of them to build the response. yukyuCheck calls
 * getYukyuZan first, then runs the balance, duplicate-date, daily-hours and year-range checks in
 * turn and stops at the first failure with an error code. isRodjkntyokCheck reuses the jkeiprList
 * left by that getYukyuZan call, so it must not run before it. Two settings, the grant processing
 * class and the hourly-leave day count, are read from the current user's environment.
 */
package com.belnonex.campus.domain.jkcmn.common.app.impl;

import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKeipr;
import com.belnonex.campus.domain.JKeiprPK;
import com.belnonex.campus.domain.JKjnyu;
import com.belnonex.campus.domain.JKjyus;
import com.belnonex.campus.domain.JKjyusPK;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.JKysykPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.app.YukyuAppService;
import com.belnonex.campus.domain.jkcmn.common.bean.YukyuCheckRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.YukyuCheckResponse;
import com.belnonex.campus.domain.jkcmn.common.bean.YukyuZanRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.YukyuZanResponse;
import com.belnonex.campus.domain.jkysy.app.JJnkjnAppService;
import com.belnonex.campus.domain.jkysy.app.JKeiprAppService;
import com.belnonex.campus.domain.jkysy.app.JKjnyuAppService;
import com.belnonex.campus.domain.jkysy.app.JKysykAppService;
import com.belnonex.campus.domain.jkysy.bean.JKjnyuRequest;
import com.belnonex.campus.domain.jkysy.bean.JKjyusRequest;
import com.belnonex.campus.domain.jkysy.bean.JKjyusSumResponse;
import com.belnonex.campus.domain.jkysy.dao.JKjyusDAO;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.config.PropertyAccessException;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 有給共通アプリケーションサービス実装
 *
 */
public class YukyuAppServiceImpl implements YukyuAppService {

    /**
     * 有休付与処理区分
     */
    private String yukyufuyosyori = null;

    /**
     * 有休取得管理DAO
     */
    private JKjyusDAO jkjyusDAO;

    /**
     * 有休時間取得日数
     */
    private Integer yukyujikansyutokudays = null;

    /**
     * 人給グローバル変数：人給個人
     */
    private List<JKjnyu> jkjnyuList;

    /**
     * 計算パラメータリスト
     */
    private List<JKeipr> jkeiprList;

    /**
     * 有休取得情報集計結果(レスポンス)
     */
    private JKjyusSumResponse jkjyusSumResponse;

    /**
     * 計不化フラグ
     */
    private boolean keifukaFlag;

    /**
     * 有休取得管理データ発行用ダオを取得します。
     *
     * @return 有休取得管理Dao
     */
    public JKjyusDAO getJkjyusDAO() {
        return jkjyusDAO;
    }

    /**
     * 有休取得管理データ発行用ダオを設定します。
     *
     * @param jkjyusDAO　有休取得管理Dao
     */
    @DAO
    public void setJkjyusDAO(JKjyusDAO jkjyusDAO) {
        // The sum, duplicate and daily-hours queries all go through getJkjyusDAO, so this must be
        // set before any check or balance call.
        this.jkjyusDAO = jkjyusDAO;
    }

    /**
     * 有休取得チェックを行います。
     * <ul>
     * <li>取得日を適用日として有休残日数を取得する。</li>
     * <li>計不化フラグがtrueの場合、Result = false、Errorkn = null を返却</li>
     * <li>「日単」の取得で残日数が取得日数より少ない場合、日数超過エラー</li>
     * <li>「時間単」の取得で残時間が取得時間より少ない場合、時間超過エラー</li>
     * <li>有休の取得日重複チェックを実施する</li>
     * <li>1日の労働時間超過チェックを実施する</li>
     * <li>取得期間が対象年度外の場合、年度外エラー</li>
     * <li>上記以外の場合、Result = true、Errorkn = null を返却</li>
     * </ul>
     *
     *
     * @param request 有休チェック要求リクエスト
     * @return 有休チェック要求レスポンス
     * @exception IllegalArgumentException
     *                            <ul>
     *                            <li>リクエストがnullの場合</li>
     *                            <li>リクエストの個人IDがnullの場合</li>
     *                            <li>リクエストの給休種別コードがnullの場合</li>
     *                            <li>リクエストの取得日がnullの場合</li>
     *                            <li>リクエストの単位記号がnullの場合</li>
     *                            <li>リクエストの対象年度がnullの場合</li>
     *                            </ul>
     */
    @Override
    public YukyuCheckResponse yukyuCheck(YukyuCheckRequest request)
            throws IllegalArgumentException {

        // 前提条件チェック：有休取得チェック要求リクエストがnullの場合には、例外を発生させる。
        Assert.notNull(request, "requestにnullを指定することはできません");

        // 前提条件チェック：リクエストの個人IDがnullの場合には、例外を発生させる。
        Assert.notNull(request.getKojinId(), "request.kojinIdにnullを指定することはできません");

        // 前提条件チェック：リクエストの給休種別コードがnullの場合には、例外を発生させる。
        Assert.notNull(request.getKyuksbcd(),
                "request.kyuksbcdにnullを指定することはできません");

        // 前提条件チェック：リクエストの取得日がnullの場合には、例外を発生させる。
        Assert.notNull(request.getSyutokdy(),
                "request.syutokdyにnullを指定することはできません");

        // 前提条件チェック：リクエストの単位記号がnullの場合には、例外を発生させる。
        Assert.notNull(request.getTanikn(), "request.taniknにnullを指定することはできません");

        // 前提条件チェック：リクエストの対象年度がnullの場合には、例外を発生させる。
        Assert.notNull(request.getTaisyonen(),
                "request.taisyonenにnullを指定することはできません");

        // The response is filled only at the exit points below, and each exit sets result, error
        // code and keifukaFlag together.
        YukyuCheckResponse response = new YukyuCheckResponse();

        // 有休残日数取得リクエストの設定
        YukyuZanRequest yukyuZanrequest = new YukyuZanRequest();

        // 個人ID
        yukyuZanrequest.setKojinId(request.getKojinId());

        // 教職員ID
        if (request.getKyosyoid() != null) {
            // kyosyoid is copied only when present; when it is null, setJKeiprList uses kojinId as
            // the household key.
            yukyuZanrequest.setKyosyoid(request.getKyosyoid());
        }
        // 給休種別コード
        yukyuZanrequest.setKyuksbcd(request.getKyuksbcd());

        // 適用日に取得日を設定
        yukyuZanrequest.setTekiyody(request.getSyutokdy());

        // Cleared because the flag is read right after getYukyuZan returns; getYukyuZan also
        // clears it, and only setJKeiprList sets it to true.
        keifukaFlag = false;

        // 有休残日数取得サービスの呼び出し
        YukyuZanResponse yukyuZanResponse = getYukyuZan(yukyuZanrequest);

        // Missing calculation parameters end the check at once with result false and no error
        // code, so callers tell this case apart by the returned keifukaFlag rather than by
        // errorkn.
        if (keifukaFlag) {

            response.setKeifukaFlag(keifukaFlag);
            response.setResult(false);
            response.setErrorkn(null);

            return response;
        }

        // 「日単」の取得かつ、有休の残日数 < 取得日数の場合エラーが発生
        if (request.getTanikn().equals(
                KubunJkcmn.YUKYUSYUTOKUTANI_NICHITANNI.getValue())) {
            // Day unit: remaining days minus requested days below zero is an overrun. E.g. 3.5
            // left and 4 requested gives -0.5 and error NISSUCHOKA, while 4 requested against
            // exactly 4 left passes. When the person has no grant record the balance is 0.0, so
            // any positive request fails here.
            if (yukyuZanResponse.getSytknisu().subtract(request.getSytknisu())
                    .compareTo(nullToZero(null)) < 0) {
                response.setKeifukaFlag(keifukaFlag);
                response.setResult(false);
                response
                        .setErrorkn(KubunJkcmn.YUKYUERRORKN_NISSUCHOKA.getValue());

                return response;
            }
        }

        // 有休取得単位が「時間単」の取得
        if (request.getTanikn().equals(
                KubunJkcmn.YUKYUSYUTOKUTANI_JIKANTANNI.getValue())) {
            // 有休取得時間の残りﾁｪｯｸ
            if (((Integer) ValueUtil.convertWhenNull(yukyuZanResponse
                    .getSytkjikn(), new Integer(0)))
                    - request.getSytkjikn() < 0) {
                // Hour unit: a null available time counts as 0, so e.g. 6 hours available and 8
                // requested gives -2 and error JIKANCHOKA.
                response.setKeifukaFlag(keifukaFlag);
                response.setResult(false);
                response
                        .setErrorkn(KubunJkcmn.YUKYUERRORKN_JIKANCHOKA.getValue());

                return response;
            }
        }

        // 有休の取得日重複チェック
        if (!isJuhkCheck(request)) {
            // Reached when a record already exists on a requested date; isJuhkCheck decides which
            // records count.
            response.setKeifukaFlag(keifukaFlag);
            response.setResult(false);
            response
                    .setErrorkn(KubunJkcmn.YUKYUERRORKN_SYUTOKUBICHOFUKU.getValue());

            return response;
        }

        // 1日の労働時間超過チェック
        if (!isRodjkntyokCheck(request)) {
            // Reached when existing plus requested hours on the day exceed one working day; this
            // check depends on jkeiprList as filled by the getYukyuZan call above.
            response.setKeifukaFlag(keifukaFlag);
            response.setResult(false);
            response
                    .setErrorkn(KubunJkcmn.YUKYUERRORKN_NICHIRODOJIKANCHOKA.getValue());

            return response;
        }

        // 対象年度内のチェック
        if (!isNend(request.getSyutokdy(), request.getTaisyonen())
                || (request.getTanikn().equals(
                        KubunJkcmn.YUKYUSYUTOKUTANI_NICHITANNI.getValue()) && !isNend(
                        DateUtil.getDateByAddDayOfMonth(request.getSyutokdy(),
                                request.getSytknisu().setScale(0,
                                        BigDecimal.ROUND_UP).intValue() - 1),
                        request.getTaisyonen()))) {
            // The first day must fall inside taisyonen as judged by isNend, and for day units so
            // must the last day, which is syutokdy plus ceil(sytknisu) minus 1 days. E.g. 2.5 days
            // from the 1st ends on the 3rd, and 0.5 days checks the first day again.
            response.setKeifukaFlag(keifukaFlag);
            response.setResult(false);
            response.setErrorkn(KubunJkcmn.YUKYUERRORKN_NENDOGAI.getValue());

            return response;
        }

        // All checks passed; keifukaFlag is false here because a raised flag returns earlier.
        response.setResult(true);
        response.setErrorkn(null);
        response.setKeifukaFlag(keifukaFlag);
        return response;
    }

    /**
     * 有休残日数を取得します。
     * <ul>
     * <li>対象年度≠nullの場合、有休付与処理区分が歴年なら対象年度の1月1日〜12月31日、
     * それ以外なら対象年度の開始日〜終了日に有休付与開始日がある人給個人データを取得する。</li>
     * <li>対象年度＝nullの場合、適用日を条件に人給個人データを取得する。</li>
     * <li>データが無い場合、取得時間・取得日数・残時間を0として返却する。</li>
     * <li>有休取得情報より取得日数・取得時間の合計を取得する。</li>
     * <li>計算パラメータを取得し、取得できない場合は計不化フラグを立て0として返却する。</li>
     * <li>残時間、残日数、時間単位の取得可能時間を算出する。</li>
     * </ul>
     *
     *
     * @param request
     *            有休残日数取得リクエスト
     * @return 有休残日数取得レスポンス
     * @exception IllegalArgumentException
     *                            <ul>
     *                            <li>リクエストがnullの場合</li>
     *                            <li>Requestのリクエストの個人IDがnullの場合</li>
     *                            <li>Requestのリクエストの給休種別コードがnullの場合</li>
     *                            </ul>
     */
    @Override
    public YukyuZanResponse getYukyuZan(YukyuZanRequest request)
            throws IllegalArgumentException {

        // 前提条件チェック：有休残日数取得リクエストがnullの場合には、例外を発生させる。
        Assert.notNull(request, "requestにnullを指定することはできません");

        // 前提条件チェック：リクエストの個人IDがnullの場合には、例外を発生させる。
        Assert.notNull(request.getKojinId(), "request.kojinIdにnullを指定することはできません");

        // 前提条件チェック：リクエストの給休種別がnullの場合には、例外を発生させる。
        Assert.notNull(request.getKyuksbcd(),
                "request.kyuksbcdにnullを指定することはできません");

        // Reset on each call because the field keeps its value between calls on this instance.
        keifukaFlag = false;

        // 人給個人データを取得する
        setJkjyuRequest(request);

        // 有休残日数レスポンスを生成する
        YukyuZanResponse response = new YukyuZanResponse();

        // 人給個人の付与関係データなし
        if (jkjnyuList.size() == 0) {

            // 取得時間を0にする
            response.setSytkjikn(0);

            // 取得日数を0にする
            response.setSytknisu(new BigDecimal("0.0"));

            // 残時間を0にする
            response.setZanjikn(0);

            // With no grant record, no parameter lookup has run, so the flag stays false and this
            // all-zero result is not marked as uncomputable.
            response.setKeifukaFlag(keifukaFlag);

            return response;
        }

        // Needs jkjnyuList filled above; the totals it stores in jkjyusSumResponse are read later
        // by getZaisykkn.
        setJKjyusRequest(request);
        // 計算パラメータを取得
        setJKeiprList(request);

        // 計不化フラグが立っている場合
        if (keifukaFlag) {
            // Parameters missing: every balance is reported as zero with the flag set, and
            // getZaisykkn is skipped because it reads jkeiprList.get(0).
            response.setKeifukaFlag(keifukaFlag);
            response.setSytkjikn(0);
            response.setSytknisu(new BigDecimal("0.0"));
            response.setZanjikn(0);

            return response;
        }

        // 「有休残日数取得情報算出」の呼び出し
        return getZaisykkn(response);
    }

    /**
     * 有休残日数を取得します。
     * <ul>
     * <li>取得日数・取得時間の合計には引数の値を使用する。</li>
     * <li>対象年度≠nullの場合、有休付与処理区分が歴年なら対象年度の1月1日〜12月31日、
     * それ以外なら対象年度の開始日〜終了日に有休付与開始日がある人給個人データを取得する。</li>
     * <li>対象年度＝nullの場合、適用日を条件に人給個人データを取得する。</li>
     * <li>データが無い場合、取得時間・取得日数・残時間を0として返却する。</li>
     * <li>計算パラメータを取得し、取得できない場合は計不化フラグを立て0として返却する。</li>
     * <li>残時間、残日数、時間単位の取得可能時間を算出する。</li>
     * </ul>
     *
     *
     * @param request
     *            有休残日数取得リクエスト
     * @param sytknisu
     *            取得日数
     * @param sytkjkn
     *            取得時間
     * @return 有休残日数取得レスポンス
     * @exception IllegalArgumentException
     *                            <ul>
     *                            <li>Requestのリクエストがnullの場合</li>
     *                            <li>Requestの取得日数がnullの場合</li>
     *                            <li>Requestの取得時間がnullの場合</li>
     *                            <li>Requestのリクエストの個人IDがnullの場合</li>
     *                            <li>Requestのリクエストの給休種別コードがnullの場合</li>
     *                            </ul>
     */
    @Override
    public YukyuZanResponse getYukyuZan(YukyuZanRequest request,
            BigDecimal sytknisu, Long sytkjkn) throws IllegalArgumentException {

        // 前提条件チェック：有休残日数取得リクエストがnullの場合には、例外を発生させる。
        Assert.notNull(request, "requestにnullを指定することはできません");

        // 前提条件チェック：取得日数がnullの場合には、例外を発生させる。
        Assert.notNull(sytknisu, "sytknisuにnullを指定することはできません");

        // 前提条件チェック：取得時間がnullの場合には、例外を発生させる。
        Assert.notNull(sytkjkn, "sytkjknにnullを指定することはできません");

        // 前提条件チェック：リクエストの個人IDがnullの場合には、例外を発生させる。
        Assert.notNull(request.getKojinId(), "request.kojinIdにnullを指定することはできません");

        // 前提条件チェック：リクエストの給休種別がnullの場合には、例外を発生させる。
        Assert.notNull(request.getKyuksbcd(),
                "request.kyuksbcdにnullを指定することはできません");

        // Reset for the same reason as in the one-argument form.
        keifukaFlag = false;

        // 引数の取得日数・取得時間を有休取得情報の合計として設定
        jkjyusSumResponse = new JKjyusSumResponse();

        // The caller's totals take the place of the database sum, so setJKjyusRequest is not
        // called in this overload.
        jkjyusSumResponse.setSumSytkjikn(sytkjkn);

        jkjyusSumResponse.setSumSytknisu(sytknisu);

        // 有休残日数レスポンスを生成する
        YukyuZanResponse yukyuZanResponse = new YukyuZanResponse();

        // 人給個人データを取得する
        setJkjyuRequest(request);

        // 人給個人の付与関係データなし
        if (jkjnyuList.size() == 0) {

            // 取得時間を0にする

            yukyuZanResponse.setSytkjikn(0);

            // 取得日数を0にする

            yukyuZanResponse.setSytknisu(new BigDecimal("0.0"));

            // 残時間を0にする

            yukyuZanResponse.setZanjikn(0);

            // As in the one-argument form, an empty grant list returns zeros with the flag false.
            yukyuZanResponse.setKeifukaFlag(keifukaFlag);

            return yukyuZanResponse;

        }
        // 計算パラメータを取得
        setJKeiprList(request);

        // 計不化フラグが立っている場合
        if (keifukaFlag) {
            yukyuZanResponse.setKeifukaFlag(keifukaFlag);
            yukyuZanResponse.setSytkjikn(0);
            yukyuZanResponse.setSytknisu(new BigDecimal("0.0"));
            yukyuZanResponse.setZanjikn(0);

            return yukyuZanResponse;
        }

        // 「有休残日数取得情報算出」の呼び出し
        return getZaisykkn(yukyuZanResponse);
    }

    /**
     * 人給個人の有休付与関係データを取得する
     *
     * @param request
     *            有休残日数取得リクエスト
     */
    private void setJkjyuRequest(YukyuZanRequest request) {

        // Builds the grant-record query; its date condition depends on whether taisyonen is given.
        JKjnyuRequest jkjnyuRequest = new JKjnyuRequest();

        // 個人ID
        jkjnyuRequest.setKojinId(request.getKojinId());

        // 給休種別
        jkjnyuRequest.setKyuksbcd(request.getKyuksbcd());

        // 対象年度≠null（有給付与処理区分が歴年の場合、歴年対応）
        if (request.getTaisyonen() != null) {

            // 有給付与処理区分を取得
            setYukyufuyosyori();

            // Calendar-year processing (REKINEN) limits grant start dates to 1 January through 31
            // December of taisyonen; any other setting uses the range from DateUtil.getStartDate
            // and getEndDate. yukyufuyosyori is read again from the user environment on each call.
            if (yukyufuyosyori.equals(KubunJkcmn.YUKYUFUYOSYORI_NENJI_REKINEN
                    .getValue())) {

                // 付与開始日(開始)
                jkjnyuRequest.setFuysttdyGe(convertYearToDate(request
                        .getTaisyonen()));

                // 付与開始日(終了)
                jkjnyuRequest.setFuysttdyLe(convertYearToMaxDate(request
                        .getTaisyonen()));

            } else {

                // 年度対応

                // 付与開始日(開始)
                jkjnyuRequest.setFuysttdyGe(DateUtil.getStartDate(request
                        .getTaisyonen()));

                // 付与開始日(終了)
                jkjnyuRequest.setFuysttdyLe(DateUtil.getEndDate(request
                        .getTaisyonen()));
            }

        } else {

            // Without taisyonen the lookup is by tekiyody, so one of the two must be present;
            // yukyuCheck always supplies tekiyody from syutokdy.
            Assert
                    .notNull(
                            request.getTekiyody(),
                            "request.Taisyonenがnullの場合、request.tekiyodyにnullを指定することはできません");

            // 適用日を条件に設定
            jkjnyuRequest.setDate(request.getTekiyody());

        }

        // Replaces jkjnyuList; both getYukyuZan forms call size() on it at once, so a null result
        // would throw NullPointerException.
        jkjnyuList = getJKjnyuAppService().findJKjnyuList(jkjnyuRequest);
    }

    /**
     * 有休取得情報の取得日数・取得時間の合計を取得する
     *
     * @param request
     *            有休残日数取得リクエスト
     */
    private void setJKjyusRequest(YukyuZanRequest request) {

        // One request object is reused across the loop, and each pass overwrites it, so the sum
        // query uses the key and date range of the last grant record in jkjnyuList. The range ends
        // at fuyenddy when taisyonen is given, otherwise at tekiyody.
        JKjyusRequest jkjyusRequest = new JKjyusRequest();

        for (JKjnyu jkjnyu : jkjnyuList) {

            // 個人ID
            jkjyusRequest.setKojinId(jkjnyu.getComp_id().getKojinId());

            // 給休種別コード
            jkjyusRequest.setKyuksbcd(jkjnyu.getComp_id().getKyuksbcd());

            // 対象年度 != NULL
            if (request.getTaisyonen() != null) {
                // 開始日
                jkjyusRequest.setSyutokdyGe(jkjnyu.getComp_id().getFuysttdy());

                // 終了日
                jkjyusRequest.setSyutokdyLe(jkjnyu.getFuyenddy());

            }
            // 対象年度=NULL
            else {

                // 開始日
                jkjyusRequest.setSyutokdyGe(jkjnyu.getComp_id().getFuysttdy());

                // 終了日
                jkjyusRequest.setSyutokdyLe(request.getTekiyody());

            }
        }

        // 有休取得情報の合計を取得する

        jkjyusSumResponse = getJkjyusDAO().findSumSytknisu(jkjyusRequest);

        // A missing sum row becomes zero totals, so getZaisykkn can read both fields.
        if (jkjyusSumResponse == null) {
            jkjyusSumResponse = new JKjyusSumResponse();

            // 取得時間
            jkjyusSumResponse.setSumSytkjikn(new Long(0));

            // 取得日数
            jkjyusSumResponse.setSumSytknisu(new BigDecimal(0));
        }
    }

    /**
     * 個人の計算パラメータを取得する
     *
     * @param request
     *            有休残日数取得リクエスト
     */
    private void setJKeiprList(YukyuZanRequest request) {

        // 要求サービス
        // 人給事業所データより（個人Id）を条件
        JJnkjn jjnkjn = getJJnkjnAppService().findJJnkjnByKojinId(
                request.getKojinId());

        // The key is filled only when both the person record and the household record are found.
        JKeiprPK jkeiprPK = new JKeiprPK();

        // Reference date for both the household and the parameter lookups: the first day of the
        // grant year when taisyonen is given, otherwise tekiyody.
        Date teksttdy = null;

        if (request.getTaisyonen() != null) {

            // 有給付与処理区分を取得
            setYukyufuyosyori();

            // Same calendar-year versus year-range rule as setJkjyuRequest, using only the start
            // date.
            if (yukyufuyosyori.equals(KubunJkcmn.YUKYUFUYOSYORI_NENJI_REKINEN
                    .getValue())) {

                // 歴年対応
                teksttdy = convertYearToDate(request.getTaisyonen());

            } else {

                // 対象年度
                teksttdy = DateUtil.getStartDate(request.getTaisyonen());
            }

        } else {

            teksttdy = request.getTekiyody();
        }

        // 要求サービス
        JKysykPK jkysykPK = new JKysykPK();

        // Without a separate kyosyoid, the person ID serves as the household key.
        if (request.getKyosyoid() == null) {

            // 教員ID
            jkysykPK.setKyosyoid(request.getKojinId());

        } else {
            jkysykPK.setKyosyoid(request.getKyosyoid());
        }

        // 教員世帯データより（教員Id）を条件
        JKysyk jkysyk = getJKysykAppService()
                .findUniqueJKysykByPrimaryKey(teksttdy, jkysykPK);

        // 対象年度指定で該当データなしの場合、現在日付で再取得
        if (jkysyk == null && request.getTaisyonen() != null) {
            // When the chosen year has no household record, the lookup is retried with today's
            // date. teksttdy is updated as well, so the parameter list below is also looked up as
            // of today.
            teksttdy = getThisDate();
            jkysyk = getJKysykAppService().findUniqueJKysykByPrimaryKey(
                    teksttdy, jkysykPK);
        }

        // 要求サービス
        // 計算パラメータより
        if (jjnkjn != null && jkysyk != null) {

            // 月次勤務時間外集計
            jkeiprPK.setKsprsykn(KubunJkcmn.KEISANPARAMETER_JIKANGAI_SOSU
                    .getValue());

            // Both the working-status code and the pattern code are needed to form the parameter
            // key; if either is null, the flag is raised without querying.
            if ((jjnkjn.getRjknsycd() != null)
                    && (jkysyk.getKsnptncd() != null)) {

                // 勤務状況コード
                jkeiprPK.setKspraCd(jjnkjn.getRjknsycd());

                // 在勤パターンコード
                jkeiprPK.setKsnptncd(jkysyk.getKsnptncd());

                // 計算パラメータリスト
                jkeiprList = getJKeiprAppService().findJKeiprList(teksttdy,
                        jkeiprPK);

                // 該当パラメータなし
                if (jkeiprList == null || jkeiprList.size() == 0) {
                    // A null or empty parameter list marks the balance as uncomputable.
                    keifukaFlag = true;
                }
            } else {
                keifukaFlag = true;
            }
        } else {
            // A missing person record or household record also marks the balance as uncomputable.
            keifukaFlag = true;
        }
    }

    /**
     * 残日数を取得情報算出
     *
     * @param response
     *            有休残日数取得レスポンス
     */
    private YukyuZanResponse getZaisykkn(YukyuZanResponse response) {

        // 給与有休カード残時間
        BigDecimal kurjkan = nullToZero(jkjnyuList.get(0).getKurjikan());

        // 取得日数の全有休集計の取得日数をセット
        BigDecimal sumSytknisu = nullToZero(jkjyusSumResponse
                .getSumSytknisu());

        // 営業日１日の勤務時間
        BigDecimal komkval4 = nullToZero(jkeiprList.get(0).getKomkval4())
                .setScale(0, BigDecimal.ROUND_UP);

        // 取得時間の全有休集計の取得時間
        BigDecimal sumSytkjikn = nullToZero(null);

        // 有休年休計
        BigDecimal kykeikei = nullToZero(null);

        // 所定の取得日数
        BigDecimal nisukei = nullToZero(null);

        // 給与有休カード残時間
        BigDecimal kurjkanZan = nullToZero(null);

        // 残時間
        BigDecimal zanjkn = nullToZero(null);

        // 取得日数
        BigDecimal sytknisu = nullToZero(null);

        // 取得時間の残り時間
        BigDecimal sytkzanjkn = nullToZero(null);

        // 取得時間をセット
        if (jkjyusSumResponse.getSumSytkjikn() != null) {

            // The hours total is a long, converted here to a scale-0 BigDecimal.
            sumSytkjikn = nullToZero(new BigDecimal(jkjyusSumResponse
                    .getSumSytkjikn().longValue()));
        }

        // 有休年休計計算
        if (sumSytkjikn.subtract(kurjkan).compareTo(nullToZero(null)) >= 0) {

            // Hours taken beyond the card balance kurjkan are charged as days: nisukei is kykeikei
            // divided by komkval4, rounded up at kykeikei's scale, so with scale-0 values it is a
            // whole-day ceiling. E.g. kurjkan 3, 13 hours taken and an 8-hour day give kykeikei 10
            // and nisukei 2. A zero komkval4 makes this divide throw ArithmeticException.
            kykeikei = sumSytkjikn.subtract(kurjkan);

            // 所定の取得日数計算
            nisukei = kykeikei.divide(komkval4, BigDecimal.ROUND_UP);

        } else {

            // 給与有休カード残時間計算　kurjkan-sumSytkjkn
            kurjkanZan = sumSytkjikn.subtract(kurjkan).abs();

        }
        // kurjkanZan is zero both when hours taken exceed the card balance and when they match it
        // exactly. Then zanjkn is the unused part of the last day charged, e.g. 2 × 8 − 10 = 6,
        // and 0 when hours equal the balance. Otherwise the card still holds kurjkanZan hours,
        // e.g. 5 − 2 = 3, and no extra days are charged.
        if (kurjkanZan.compareTo(nullToZero(null)) == 0) {

            // 残時間計算
            zanjkn = nisukei.multiply(komkval4).subtract(kykeikei);

        } else {

            zanjkn = kurjkanZan;
        }

        // 給与有休カード時間の残時間をセット
        response.setZanjikn(zanjkn.intValue());

        // 取得日数計算
        sytknisu = sumSytknisu.add(nisukei);

        // 取得日数計算　（有休付与日数＋繰越日数＋前々繰越日数）- 取得日数
        response.setSytknisu(nullToZero(jkjnyuList.get(0).getYukfynsu()).add(
                nullToZero(jkjnyuList.get(0).getZnkurnsu())).add(
                nullToZero(jkjnyuList.get(0).getZzkurnsu()))
                .subtract(sytknisu));

        // 有休時間取得日数を設定
        setYukyujikansyutokudays();

        // 取得時間の残り時間
        sytkzanjkn = new BigDecimal(yukyujikansyutokudays.intValue()).multiply(
                komkval4).subtract(sumSytkjikn);

        // 時間単位の取得可能時間の計算
        // 取得時間の残り時間と（残日数×1日の勤務時間＋残時間）の小さい方
        if (sytkzanjkn.compareTo(response.getSytknisu().setScale(0,
                BigDecimal.ROUND_DOWN).multiply(komkval4).add(zanjkn)) < 0) {
            // Remaining days are grant days plus carry-over plus the earlier carry-over, minus
            // recorded days and nisukei, e.g. 20 + 5 + 0 − (7.5 + 2) = 15.5. sytkzanjkn is the
            // hourly allowance minus hours taken, e.g. 5 × 8 − 13 = 27. The reported available
            // hours are the smaller of that and whole remaining days × komkval4 + zanjkn, here 15
            // × 8 + 6 = 126, so 27.
            response.setSytkjikn(sytkzanjkn.intValue());
        } else {

            // Here remaining days and hours are the tighter limit. E.g. 1.5 days left, an 8-hour
            // day and 6 spare hours give 1 × 8 + 6 = 14, because ROUND_DOWN drops the half day.
            response.setSytkjikn(response.getSytknisu().setScale(0,
                    BigDecimal.ROUND_DOWN).multiply(komkval4).add(zanjkn)
                    .intValue());
        }
        // 計不化フラグ
        response.setKeifukaFlag(keifukaFlag);

        // Returns the same object that was passed in, now with every balance field filled.
        return response;
    }

    /**
     * 有休の取得日重複チェック
     *
     * @param request
     *            有休取得チェック要求リクエスト
     * @return この結果
     */
    private boolean isJuhkCheck(YukyuCheckRequest request) {

        // 有休取得単位が「時間単」の取得
        // 有休が「日単」の取得で取得日数が0.5日の取得
        if (request.getTanikn().equals(
                KubunJkcmn.YUKYUSYUTOKUTANI_JIKANTANNI.getValue())
                || (request.getTanikn().equals(
                        KubunJkcmn.YUKYUSYUTOKUTANI_NICHITANNI.getValue()) && nullToZero(
                        request.getSytknisu()).compareTo(new BigDecimal("0.5")) == 0)) {

            // Hour-unit and half-day requests are checked by exact primary key on the request
            // date. The key includes the unit, so only a record stored under the same unit
            // matches. compareTo ignores scale, so 0.50 also counts as a half day.
            JKjyusPK jkjyusPK = new JKjyusPK();

            // 個人ID
            jkjyusPK.setKojinId(request.getKojinId());

            // 取得日
            jkjyusPK.setSyutokdy(request.getSyutokdy());

            // 取得単位
            jkjyusPK.setSyutokkn(request.getTanikn());

            // 給休種別
            jkjyusPK.setKyuksbcd(request.getKyuksbcd());

            if (getJkjyusDAO().findByPrimaryKey(jkjyusPK) != null) {

                // A record with the same person, date, unit and leave type is a duplicate.
                return false;
            }
        } else { // 時間単位・半日以外の取得
            // 取得日数より繰り返し
            for (int i = 0; i <= request.getSytknisu().intValue() - 1; i++) {

                // Whole-day requests check each day starting at syutokdy. intValue truncates, so
                // 2.5 days checks two days (offsets 0 and 1) and 1 day checks only syutokdy. The
                // query sets no unit, so a record of any unit on a checked day is a duplicate.
                JKjyusRequest jkjyusRequest = new JKjyusRequest();

                // 個人ID
                jkjyusRequest.setKojinId(request.getKojinId());

                // 給休種別コード
                jkjyusRequest.setKyuksbcd(request.getKyuksbcd());

                // 取得日（開始）
                jkjyusRequest.setSyutokdyGe(DateUtil.getDateByAddDayOfMonth(
                        request.getSyutokdy(), i));

                // 取得日（終了）
                jkjyusRequest.setSyutokdyLe(DateUtil.getDateByAddDayOfMonth(
                        request.getSyutokdy(), i));

                // 有休取得情報リスト
                List<JKjyus> jkjyusList = getJkjyusDAO().findJKjyusList(
                        jkjyusRequest);

                if (jkjyusList.size() != 0) {
                    return false;
                }
            }

        }

        // No duplicate was found on any checked date.
        return true;
    }

    /**
     * 1日の労働時間超過チェック
     *
     * @param request
     *            有休取得チェック要求リクエスト
     * @return bool 結果（true、falseのみ）
     */
    private boolean isRodjkntyokCheck(YukyuCheckRequest request) {

        // 営業日１日の勤務時間
        BigDecimal komkval4 = nullToZero(jkeiprList.get(0).getKomkval4())
                .setScale(0, BigDecimal.ROUND_UP);

        // 半休取得の所定勤務時間
        BigDecimal komkval5 = nullToZero(jkeiprList.get(0).getKomkval5())
                .setScale(0, BigDecimal.ROUND_UP);

        // ①取得時間
        if (request.getTanikn()
                .equals(KubunJkcmn.YUKYUSYUTOKUTANI_JIKANTANNI.getValue())) {
            // 取得時間が1日の勤務時間を超える場合はエラー
            if (komkval4.compareTo(new BigDecimal(request.getSytkjikn()
                    .intValue())) < 0) {
                // An hourly request longer than one working day fails before existing records are
                // read, e.g. 9 hours against an 8-hour day.
                return false;

            }
        }

        // Hours already taken on the date; stays 0 when nothing is recorded.
        BigDecimal sytkjikn = nullToZero(null);

        // ②の取得時間
        BigDecimal prmSytkjikn = nullToZero(null);

        // 有休取得単位が「時間単」の取得
        // 有休取得単位が「日単」の取得で取得日数が0.5日の取得場合
        if (request.getTanikn().equals(
                KubunJkcmn.YUKYUSYUTOKUTANI_JIKANTANNI.getValue())
                || (request.getTanikn().equals(
                        KubunJkcmn.YUKYUSYUTOKUTANI_NICHITANNI.getValue()) && nullToZero(
                        request.getSytknisu()).compareTo(new BigDecimal("0.5")) == 0)) {
            // Only hour-unit and half-day requests are compared with the day's existing records;
            // full-day requests pass this check.
            JKjyusRequest jkjyusRequest = new JKjyusRequest();

            // 個人ID
            jkjyusRequest.setKojinId(request.getKojinId());

            // 給休種別コード
            jkjyusRequest.setKyuksbcd(request.getKyuksbcd());

            // 取得日（開始）
            jkjyusRequest.setSyutokdyGe(request.getSyutokdy());

            // 取得日（終了）
            jkjyusRequest.setSyutokdyLe(request.getSyutokdy());

            // 有休取得情報リスト
            List<JKjyus> jkjyusList = getJkjyusDAO().findJKjyusList(
                    jkjyusRequest);

            // sytkjikn is assigned, not added, on each pass, so when several records exist on the
            // date the last one listed decides.
            for (JKjyus jkjyus : jkjyusList) {
                if (jkjyus.getComp_id().getSyutokkn().equals(
                        KubunJkcmn.YUKYUSYUTOKUTANI_NICHITANNI.getValue())) {
                    // BigDecimal.equals also compares scale, so only values stored as exactly 0.5
                    // and 1 take these branches; any other day value leaves sytkjikn unchanged.
                    if (jkjyus.getSytknisu().equals(new BigDecimal("0.5"))) {
                        // 0.5日の場合
                        sytkjikn = komkval5;
                    } else if (jkjyus.getSytknisu().equals(new BigDecimal("1"))) {
                        // 1日の場合
                        sytkjikn = komkval4;
                    }
                } else {
                    // Hour-unit records contribute their own hours, with null counting as 0.
                    sytkjikn = new BigDecimal(((Integer) ValueUtil
                            .convertWhenNull(jkjyus.getSytkjikn(),
                                    new Integer(0))).intValue());
                }
            }
            // The new request adds komkval5 for a half day, or its own hours for an hourly
            // request.
            if (request.getTanikn().equals(
                    KubunJkcmn.YUKYUSYUTOKUTANI_NICHITANNI.getValue())) {
                // 日単での取得の場合、半休の所定時間を取得
                prmSytkjikn = komkval5;
            } else {
                // ②時間単での取得の場合、その時点の取得時間を取得
                prmSytkjikn = new BigDecimal(request.getSytkjikn().intValue());

            }

            // ①(sytkjikn)+②(prmSytkjikn)がkomkval4を超える場合
            if (sytkjikn.add(prmSytkjikn).compareTo(komkval4) > 0) {
                // E.g. an 8-hour day, a 4-hour half day and a recorded 5-hour leave: a half-day
                // request gives 5 + 4 = 9, which is over 8, so the check fails; a 3-hour request
                // gives exactly 8 and passes.
                return false;

            }

        }

        return true;
    }

    /**
     * 年をDate型に変換
     * <p>
     * 例）2003→2003/01/01
     *
     * @param year
     *            年
     * @return date 日時
     */
    private Date convertYearToDate(Integer year) {

        return DateUtil.convertStringToDate(String.format("%s/01/01", year));
    }

    /**
     * 年をDate型に変換
     * <p>
     * 例）2003→2003/12/31
     *
     * @param year
     *            年
     * @return date 日時
     */
    private Date convertYearToMaxDate(Integer year) {

        return DateUtil.convertStringToDate(String.format("%s/12/31", year));
    }

    /**
     * nullをBigDecimal.ZEROに変換
     * <p>
     *
     * @param value
     *            　数字
     *
     * @return BigDecimal.ZEROまたは数字
     */
    protected BigDecimal nullToZero(BigDecimal value) {
        // Returns BigDecimal.ZERO at scale 0; throughout the class, nullToZero(null) also serves
        // as the zero constant.
        if (value == null) {
            return BigDecimal.ZERO;
        } else {
            return value;
        }
    }

    /**
     * 対象年度判断
     *
     * @param date
     *            日付
     * @param nendo
     *            対象年度
     * @return この結果
     */
    private boolean isNend(Date date, int nendo) {
        // Both ends are inclusive, so the first and last days of the year range count as inside.
        if (date.compareTo(DateUtil.getStartDate(nendo)) >= 0
                && date.compareTo(DateUtil.getEndDate(nendo)) <= 0) {

            return true;
        }
        return false;
    }

    /**
     * 有休付与処理区分を設定
     */
    private void setYukyufuyosyori() {

        // Settings come from the current user's environment, under the KubunCommon.UNYOU_JINKYU
        // section.
        User user = UserManager.get();

        try {

            yukyufuyosyori = user.getEnv().getString(KubunCommon.UNYOU_JINKYU,
                    "yukyufuyosyori");

            // A missing value fails through Assert, so once this returns, yukyufuyosyori is not
            // null.
            Assert.notNull(yukyufuyosyori,
                    "yukyufuyosyoriにnullを指定することはできません");

        } catch (PropertyAccessException e) {

            // A read failure becomes an Assert failure carrying the message looked up by key.
            Assert
                    .fail(MessageManager
                            .getMessage("gtjikmsp.errormsg.yukyufuyosyorierror"));
        }
    }

    /**
     * 有休時間取得日数を設定
     */
    private void setYukyujikansyutokudays() {

        User user = UserManager.get();

        try {

            // Number of leave days that may be taken by the hour; getZaisykkn multiplies it by the
            // daily hours to get the hourly allowance.
            yukyujikansyutokudays = user.getEnv().getInteger(
                    KubunCommon.UNYOU_JINKYU, "yukyujikansyutokudays");

            // A missing value fails here, so the intValue call in getZaisykkn never sees null.
            Assert.notNull(yukyujikansyutokudays,
                    "yukyujikansyutokudaysにnullを指定することはできません");

        } catch (PropertyAccessException e) {

            Assert
                    .fail(MessageManager
                            .getMessage("gtjikmsp.errormsg.yukyufuyosyorierror"));
        }
    }

    /**
     * 現在日付を取得します。
     *
     * @return 現在日付
     */
    public static final Date getThisDate() {
        Calendar calendar = null;
        Date currentDate = null;
        calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1; only year, month and day are passed to
        // DateUtil.getDate.
        currentDate = DateUtil.getDate(calendar.get(Calendar.YEAR), calendar
                .get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
        return currentDate;
    }

    /**
     * サービスレジストリからApplicationServiceを取得
     *
     * @return JJnkjnAppService
     */
    protected JJnkjnAppService getJJnkjnAppService() {
        // Each service is looked up in the registry on every call, not cached; these getters are
        // protected, so a subclass can override them to supply other instances.
        return (JJnkjnAppService) ApplicationServiceRegistry
                .getServiceObject(JJnkjnAppService.class);
    }

    /**
     * サービスレジストリからApplicationServiceを取得
     *
     * @return JKysykAppService
     */
    protected JKysykAppService getJKysykAppService() {
        return (JKysykAppService) ApplicationServiceRegistry
                .getServiceObject(JKysykAppService.class);
    }

    /**
     * サービスレジストリからApplicationServiceを取得
     *
     * @return JKjnyuAppService
     */
    protected JKjnyuAppService getJKjnyuAppService() {
        return (JKjnyuAppService) ApplicationServiceRegistry
                .getServiceObject(JKjnyuAppService.class);
    }

    /**
     * サービスレジストリからApplicationServiceを取得
     *
     * @return JKeiprAppService
     */
    protected JKeiprAppService getJKeiprAppService() {
        return (JKeiprAppService) ApplicationServiceRegistry
                .getServiceObject(JKeiprAppService.class);
    }

}
