/*
 * Builds the data behind a Swing reservation status panel: it filters reservation detail entries
 * down to those that fall on a header's date or weekday and overlap its time range, and it builds
 * "sukima" lists that put each reservation next to the free intervals around it. Times arrive as
 * four-digit strings, are parsed to integers such as 900, and free slots are written back with
 * zero padding. The sukima builders walk the detail list in order and expect it sorted by date and
 * start time, comparing each entry with the one after it. A header flag chooses single-week or
 * multi-week building. The multi-week path also fills dates that have no reservations and re-sorts
 * the result. Small helpers choose the panel type from the date count and display mode, and split
 * HHMM strings.
 */
package com.belnonex.campus.system.jikan.sist.common.ui.swing;

import com.belnonex.campus.domain.KStyykviw;
import com.belnonex.campus.domain.KStyymviw;
import com.belnonex.campus.domain.KStyymviwPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindRequest;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoJokyoRightHeaderResponse;
import com.belnonex.campus.system.jikan.sist.common.util.HyojikeisikiType;
import com.belnonex.campus.system.jikan.sist.common.util.JokyoListType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * <pre>
 *  共通部品 - 時間帯予約共通 - Swing共通ユーティリティクラス
 * </pre>
 */
public final class YoyakuJikantaiUtil {

    /** 1週の日数 */
    private static final int NUM_OF_DAYS_A_WEEK = 7;

    /**
     * <pre>
     *  デフォルトコンストラクタ
     * </pre>
     */
    private YoyakuJikantaiUtil() {
    }

    /**
     * 対象日付との比較
     * @param header 画面ヘッダー情報
     * @param mesai 申請情報
     * @param furikaeMap 振替情報
     * @return 画面ヘッダに対して対象日付と申請の比較の結果
     */
    protected static boolean isTaisyoDate(YoyakuTaisyoJokyoRightHeaderResponse header, YoyakuInfoResponse mesai,
            Map<String, String> furikaeMap) {
        // 単日の場合
        Date hedDate = header.getDate();
        // A header without a single date is matched by range or date set plus weekday; a header
        // with a date only needs exact date equality below.
        if (hedDate == null) {

            // 開始日
            Date meiDate = mesai.getkStyymviw().getComp_id().getSstyykdy();

            // With dateFrom set, the entry date must lie in the range whose upper bound comes from
            // DateUtil.getDateMaximumTime(dateTo) rather than dateTo itself.
            if (header.getDateFrom() != null) {
                // 期間チェック
                if (!DateUtil.isDateInBetween(header.getDateFrom(), DateUtil.getDateMaximumTime(header.getDateTo()),
                        meiDate)) {
                    return false;
                }
            } else {
                // Without dateFrom, membership uses Date equality, so the entry date must equal a
                // set member to the millisecond.
                if (!header.getDateSet().contains(meiDate)) {
                    return false;
                }
            }
            // A null header weekday becomes an empty string, so it can only equal an empty
            // substitution value.
            String hy = StringUtil.nullToEmpty(header.getYobiKn());
            String my;
            // 振替情報を検索
            if (furikaeMap.containsKey(DateUtil.convertDateToString(meiDate))) {
                my = furikaeMap.get(DateUtil.convertDateToString(meiDate));
            } else {
                my = getYobiKn(meiDate);
            }

            // 比較
            return hy.equals(my);
        }
        Date hd = hedDate;
        Date md = mesai.getkStyymviw().getComp_id().getSstyykdy();
        // Date.equals compares exact milliseconds, so a time-of-day difference fails the match.
        return hd.equals(md);
    }

    /**
     * 曜日の区分値を取得
     * @param date 日付
     * @return 曜日の区分値
     */
    protected static String getYobiKn(Date date) {
        // A null date gives an empty string, which never equals a non-empty header weekday.
        if (null == date) {
            return "";
        }
        int weekIndex = DateUtil.getWeekIndex(date);
        // Index 0 maps to the YOBI_SUN value; any other index is used as its decimal digits, e.g.
        // index 3 gives "3".
        if (weekIndex == 0) {
            return KubunCommon.YOBI_SUN.getValue();
        } else {
            return Integer.valueOf(weekIndex).toString();
        }
    }

    /**
     * 申請リスト取得
     * @param meisaiList 全申請リスト
     * @param header 画面ヘッダ情報
     * @param furikaeMap 振替情報
     * @return 表示する申請リスト
     */
    public static List<YoyakuInfoResponse> createHyojiList(List<YoyakuInfoResponse> meisaiList,
            YoyakuTaisyoJokyoRightHeaderResponse header, Map<String, String> furikaeMap) {
        // The input list is not changed; each kept entry is a new response that holds the same
        // view objects as the original.
        List<YoyakuInfoResponse> hyojiList = new ArrayList<YoyakuInfoResponse>();
        for (YoyakuInfoResponse mesai : meisaiList) {
            // 対象日付との比較
            boolean taisyoDt = isTaisyoDate(header, mesai, furikaeMap);
            if (!taisyoDt) {
                continue;
            }
            // Header times are parsed on every pass and throw NumberFormatException if they are
            // not numeric.
            final Integer hedStime = Integer.parseInt(header.getStime());
            final Integer hedEtime = Integer.parseInt(header.getEtime());
            final Integer meiStime = Integer.parseInt(mesai.getkStyymviw().getComp_id().getStime());
            final Integer meiEtime = Integer.parseInt(mesai.getkStyymviw().getComp_id().getEtime());
            // 対象時間帯との比較
            // (hs<me && ms<he)
            if (hedStime < meiEtime && meiStime < hedEtime) {
                // Only the two views and the applicant name are copied; other fields of the new
                // response keep their defaults.
                final YoyakuInfoResponse hyojiResponse = new YoyakuInfoResponse();
                hyojiResponse.setkStyykviw(mesai.getkStyykviw());
                hyojiResponse.setkStyymviw(mesai.getkStyymviw());
                hyojiResponse.setSinseNm(mesai.getSinseNm());
                hyojiList.add(hyojiResponse);
            }
        }
        return hyojiList;
    }

    /**
     * 複数週表示判定処理
     * @param header 画面ヘッダ情報
     * @param list 申請(明細)リスト
     * @return 空き情報一覧
     */
    public static List<YoyakuInfoResponse> createSukimaList(YoyakuTaisyoJokyoRightHeaderResponse header,
            List<YoyakuInfoResponse> list) {
        // The header's multi-week flag alone decides which builder runs.
        if (header.isMultiWeekFlag()) {
            return createSukimaListFw(header, list);
        } else {
            return createSukimaList1w(header, list);
        }
    }

    /**
     * 申請(明細)情報取得
     * @param list 申請(明細)リスト
     * @param no 申請(明細)順番
     * @return 申請(明細)情報
     */
    protected static YoyakuInfoResponse getYoyakuInfoResponseBySiteNo(List<YoyakuInfoResponse> list, int no) {
        // Both -1 and any index past the end give null; callers ask for i+1, so the last entry
        // gets null to mean there is no following entry.
        if (no == -1) {
            return null;
        }
        if (list.size() <= no) {
            return null;
        }
        return list.get(no);
    }

    /**
     * 空き情報作成(1週間表示)
     * @param header 画面ヘッダー情報
     * @param list 申請(明細)リスト
     * @return 空き情報一覧
     */
    protected static List<YoyakuInfoResponse> createSukimaList1w(YoyakuTaisyoJokyoRightHeaderResponse header,
            List<YoyakuInfoResponse> list) {
        List<YoyakuInfoResponse> resultList = new ArrayList<YoyakuInfoResponse>();
        final Integer hs = Integer.parseInt(header.getStime());
        final Integer he = Integer.parseInt(header.getEtime());
        // リストが0の場合
        if (list.size() == 0) {
            // 無条件で登録

            addSukimaList(resultList, header.getDate(), hs, he, header.getSisetucd());
            // With no reservations, one slot covering the whole header range is added on
            // header.getDate().
            return resultList;
        }

        // 開始日の0の判定
        createSukimaListFwByFirstAddFirstDate(resultList, header, list.get(0));

        // 申請のソート(ソートをかけた前提)
        for (int i = 0; i < list.size(); i++) {

            // The current entry and the one after it are paired so that addSukimaListMain can
            // compute the gap between them.
            final YoyakuInfoResponse nowRes = getYoyakuInfoResponseBySiteNo(list, i);
            final YoyakuInfoResponse aftRes = getYoyakuInfoResponseBySiteNo(list, i + 1);

            // Each call adds the current entry and then any free slot after it, so the result
            // alternates between reservations and gaps in list order.
            addSukimaListMain(resultList, header, nowRes, aftRes);
        }

        return resultList;
    }

    /**
     * 合同授業かどうかの判定を行う
     * @param nowRes 現在の予約情報レスポンス
     * @param nextRes 次の予約情報レスポンス
     * @return 合同授業の場合は、true、それ以外の場合、false
     */
    protected static boolean isGodoJugyo(YoyakuInfoResponse nowRes, YoyakuInfoResponse nextRes) {
        // A missing following entry never counts as a joint class, so the last entry of the list
        // always goes on to gap calculation.
        if (nowRes == null || nextRes == null) {
            return false;
        }

        // 講義コードの取得
        final String nowKougiCd = StringUtil.nullToEmpty(nowRes.getkStyykviw().getKougicd());
        // The two lecture codes are only checked to be non-empty and are not compared with each
        // other; a match needs the same facility, date, start time and end time.
        final String nexKougiCd = StringUtil.nullToEmpty(nextRes.getkStyykviw().getKougicd());

        // 両方とも空文字でないか判定
        if (StringUtil.isEmpty(nowKougiCd) || StringUtil.isEmpty(nexKougiCd)) {
            // いずれかが空文字の場合
            return false;
        }

        // 明細PKを取得
        final KStyymviwPK nowPk = nowRes.getkStyymviw().getComp_id();
        final KStyymviwPK nexPk = nextRes.getkStyymviw().getComp_id();

        // 設備コード
        final String nowSisetucd = StringUtil.nullToEmpty(nowPk.getSisetucd());
        final String nexSisetucd = StringUtil.nullToEmpty(nexPk.getSisetucd());
        if (!nowSisetucd.equals(nexSisetucd)) {
            return false;
        }

        // 年月日
        String nowSstyykdy = DateUtil.convertDateToString(nowPk.getSstyykdy());
        // Dates are compared through DateUtil.convertDateToString, the same key form used for date
        // matching elsewhere in this class.
        String nexSstyykdy = DateUtil.convertDateToString(nexPk.getSstyykdy());
        if (!nowSstyykdy.equals(nexSstyykdy)) {
            return false;
        }

        // 開始時刻
        final String nowStime = StringUtil.nullToEmpty(nowPk.getStime());
        final String nexStime = StringUtil.nullToEmpty(nexPk.getStime());
        if (!nowStime.equals(nexStime)) {
            return false;
        }

        // 終了時刻
        final String nowEtime = StringUtil.nullToEmpty(nowPk.getEtime());
        final String nexEtime = StringUtil.nullToEmpty(nexPk.getEtime());
        if (!nowEtime.equals(nexEtime)) {
            return false;
        }

        // All five checks passed, so the two entries occupy the same slot.
        return true;
    }


    /**
     * 空き情報作成(複数週表示)
     * @param header 画面ヘッダー情報
     * @param list 申請(明細)リスト
     * @return 空き情報一覧
     */
    protected static List<YoyakuInfoResponse> createSukimaListFw(YoyakuTaisyoJokyoRightHeaderResponse header,
            List<YoyakuInfoResponse> list) {
        List<YoyakuInfoResponse> resultList = new ArrayList<YoyakuInfoResponse>();

        // These header times are used only by the fill loops after the main pass.
        final Integer hs = Integer.parseInt(header.getStime());
        final Integer he = Integer.parseInt(header.getEtime());

        // リストが0の場合
        if (list.size() == 0) {
            // 無条件開始日から終了日の最大日まで登録

            return createSukimaListFwByList0(header);
        }

        // 開始日の判定
        Date hedDate = createSukimaListFwByStartDate(header, list);

        // 明細の実施日の対比用のセット
        Set<String> meisaiDates = new HashSet<String>();

        // 日付の過ぎのキー
        String keyDate = "";

        // 申請のソート(ソートをかけた前提)
        for (int i = 0; i < list.size(); i++) {
            // keyDate starts as an empty string, so the first entry always counts as a new date;
            // with a date-sorted list, each date gets one leading gap before its first entry.
            String keyNowDate = DateUtil.convertDateToString(list.get(i).getkStyymviw().getComp_id().getSstyykdy());

            //明細の実事日をセット
            meisaiDates.add(keyNowDate);

            // 日付が進んだ場合(現日付処理と、現日付との比較)
            if (!keyDate.equals(keyNowDate)) {

                // 開始日から明細0までの間の時間が空いているかの確認を行う 有の場合追加をかける
                createSukimaListFwByFirstAddFirstDate(resultList, header, list.get(i));

                // 現日付を更新
                keyDate = keyNowDate;
            }

            // 該当レスポンスセットを取得
            final YoyakuInfoResponse nowRes = getYoyakuInfoResponseBySiteNo(list, i);
            // The following entry may be on a later date; addSukimaListMain drops it in that case.
            final YoyakuInfoResponse aftRes = getYoyakuInfoResponseBySiteNo(list, i + 1);

            addSukimaListMain(resultList, header, nowRes, aftRes);
        }

        // 申請の最終の整理
        if (isJygyoDySearch(header)) {
            // In date-set mode, every listed date that has no entry gets one slot spanning the
            // whole header range; the start date computed earlier is replaced here.
            Iterator<Date> dateIterator = header.getDateSet().iterator();
            while(dateIterator.hasNext()) {
                hedDate = dateIterator.next();
                if (!meisaiDates.contains(DateUtil.convertDateToString(hedDate))) {
                    // 申請にないものは無条件で空き状況登録
                    addSukimaList(resultList, hedDate, hs, he, header.getSisetucd());
                }
            }
        } else {

            // In range mode, the walk starts from the date matched to the first entry's weekday
            // and steps seven days while DateUtil.compareTo(hedDate, dateTo) holds, filling dates
            // that have no entries.
            while(DateUtil.compareTo(hedDate, header.getDateTo())) {

                // 日付チェック
                if (!meisaiDates.contains(DateUtil.convertDateToString(hedDate))) {
                    // 申請にないものは無条件で空き状況登録
                    addSukimaList(resultList, hedDate, hs, he, header.getSisetucd());
                }

                // 1週間分進める
                hedDate = DateUtil.addDate(hedDate, 0, 0, NUM_OF_DAYS_A_WEEK);
            }
        }

        // 申請のソート
        final ComparatorChain chain = new ComparatorChain();
        // The sort is needed because fill slots are appended after all reservation entries; the
        // generated times are zero-padded, so "0900" sorts before "1000" as a string.
        chain.addComparator(new BeanComparator("kStyymviw.comp_id.sstyykdy"));
        chain.addComparator(new BeanComparator("kStyymviw.comp_id.stime"));
        chain.addComparator(new BeanComparator("kStyymviw.comp_id.etime"));
        Collections.sort(resultList, chain);

        return resultList;
    }

    /**
     *
     * <pre>
     *  複数週表示用空き情報リストにデータ追加に使用する開始日時を取得
     * </pre>
     * @param header 画面ヘッダー情報
     * @param list 申請(明細)リスト
     * @return 開始日
     */
    protected static Date createSukimaListFwByStartDate(YoyakuTaisyoJokyoRightHeaderResponse header,
            List<YoyakuInfoResponse> list) {
        // In date-set mode, the start is the first element in the set's iteration order; otherwise
        // it is found from the first entry's weekday.
        Date hedDate;
        if (!isJygyoDySearch(header)) {
            // The caller has already returned on an empty list, so index 0 exists here.
            final Date mDate = list.get(0).getkStyymviw().getComp_id().getSstyykdy();
            String mYobi = getYobiKn(mDate);

            // 開始日の計算
            hedDate = header.getDateFrom();
            final int nissu = DateUtil.getDifferenceNumOfDays(header.getDateTo(), header.getDateFrom());
            // The walk moves from dateFrom one day at a time, at most nissu times, and stops on
            // the first day whose weekday or date matches the first entry; e.g. dateFrom on
            // weekday 1 and first entry on weekday 3 gives two steps.
            for (int i = 0; i < nissu; i++) {
                final String hedYobi = getYobiKn(hedDate);
                if (!mYobi.equals(hedYobi) && !mDate.equals(hedDate)) {
                    hedDate = DateUtil.addDate(hedDate, 0, 0, 1);
                }else{
                    break;
                }
            }
        } else {
            // 予約申請対象日付リストの先頭を開始日とする
            hedDate = (Date)header.getDateSet().toArray()[0];
        }
        return hedDate;
    }

    /**
     *
     * <pre>
     *   開始日から明細0までの間の時間が空いているかの確認を行う 有の場合追加をかける
     * </pre>
     * @param addList 追加リスト
     * @param header 画面ヘッダー情報
     * @param res 該当のレスポンス
     */
    protected static void createSukimaListFwByFirstAddFirstDate(List<YoyakuInfoResponse> addList,
            YoyakuTaisyoJokyoRightHeaderResponse header, YoyakuInfoResponse res) {
        final Integer hs = Integer.parseInt(header.getStime());
        // The leading gap runs from the header start to the given entry's start, not from any
        // earlier entry.
        final Integer ns0 = Integer.parseInt(res.getkStyymviw().getComp_id().getStime());

        // 対象開始時刻と該当レコードの開始時刻を比較
        if (hs < ns0) {
            final Date mSstyykdy = res.getkStyymviw().getComp_id().getSstyykdy();
            // 設備
            final String sisetucd = res.getkStyymviw().getComp_id().getSisetucd();
            // Example: header start 900 and entry start 1030 add a slot "0900"-"1030" on the
            // entry's date for the entry's facility.
            addSukimaList(addList, mSstyykdy, hs, ns0, sisetucd);
        }

    }

    /**
     * <pre>
     *  複数週表示用空き情報リストの構築（申請0件時）
     * </pre>
     * @param header ヘッダー情報
     * @return 空き情報一覧
     */
    protected static List<YoyakuInfoResponse> createSukimaListFwByList0(YoyakuTaisyoJokyoRightHeaderResponse header) {
        List<YoyakuInfoResponse> resultList = new ArrayList<YoyakuInfoResponse>();
        final Integer hs = Integer.parseInt(header.getStime());
        final Integer he = Integer.parseInt(header.getEtime());

        // With no reservations, date-set mode gives one full-range slot per listed date.
        if (isJygyoDySearch(header)) {
            // 予約申請対象日付リストの登録

            for (Date jygyoDy : header.getDateSet()) {
                addSukimaList(resultList, jygyoDy, hs, he, header.getSisetucd());
            }
        } else {
            // 対象期間登録

            // 開始日から終了日までの日数を取得
            int nissu = DateUtil.getDifferenceNumOfDays(header.getDateTo(), header.getDateFrom());
            Date date = header.getDateFrom();
            // nissu+1 passes include both dateFrom and the last day reached when stepping forward.
            for(int i = 0; i < nissu+1; i++){

                // Only the calendar weekday is used here, with no substitution map; a null header
                // weekday matches no day.
                String hedYobi = header.getYobiKn();
                String meiYobi = getYobiKn(date);

                if(meiYobi.equals(hedYobi)){
                    addSukimaList(resultList, date, hs, he, header.getSisetucd());
                }

                // 次の日
                date = DateUtil.addDate(date, 0, 0, 1);
            }
        }
        return resultList;
    }


    /**
     * <pre>
     *  日付および時間を指定して空き情報を登録
     * </pre>
     * @param addList 空き情報を追加するリスト
     * @param sstyykdy 空き時間帯の日付
     * @param sTime 開始時分
     * @param eTime 終了時分
     * @param sisetucd 設備コード
     */
    protected static void addSukimaList(List<YoyakuInfoResponse> addList, Date sstyykdy, Integer sTime,
            Integer eTime, String sisetucd) {

        // Integers are padded back to four digits, e.g. 900 becomes "0900", so they match the
        // string form of reservation times.
        final String mStime = convertTimeToString(sTime);
        final String mEtime = convertTimeToString(eTime);

        final YoyakuInfoResponse o = new YoyakuInfoResponse();
        // The first key field is null; the slot carries only date, times and facility.
        KStyymviwPK pk = new KStyymviwPK(null, sstyykdy, mStime, mEtime, sisetucd);
        o.setkStyymviw(new KStyymviw());
        // Both view objects are set so the slot has the same shape as a reservation entry and can
        // be sorted by the same comp_id paths.
        o.setkStyykviw(new KStyykviw());
        o.getkStyymviw().setComp_id(pk);
        addList.add(o);
    }

    /**
     * <pre>
     *  時刻文字列変換
     * </pre>
     * @param time 時間帯
     * @return 時刻(文字列) = 4桁0パディング
     */
    protected static String convertTimeToString(Integer time) {
        return String.format("%04d", time);
    }

    /**
     * <pre>
     *  空き情報更新処理
     * </pre>
     * @param addList 追加リスト
     * @param header ヘッダー情報
     * @param nowResponse 現在のレスポンス
     * @param afterResponse 次のレスポンス
     */
    protected static void addSukimaListMain(List<YoyakuInfoResponse> addList,
            YoyakuTaisyoJokyoRightHeaderResponse header, YoyakuInfoResponse nowResponse,
            YoyakuInfoResponse afterResponse) {
        // The current entry is added to the list before any early return, so every reservation
        // appears in the output even when no gap follows it.
        final Integer hs = Integer.parseInt(header.getStime());
        final Integer he = Integer.parseInt(header.getEtime());

        // 当日のレスポンスセットを判定にて後続が異なる日付のiの場合比較しない ※合同授業を除外
        // res自身を比較レスポンスの変数にセット ※nullの場合は処理で同月日で判定を行う

        final YoyakuInfoResponse nowRes = nowResponse;
        YoyakuInfoResponse aftRes = afterResponse;

        // 手前のレコードを必ずaddする
        addList.add(nowRes);

        // 合同授業にかかわる処理
        if (isGodoJugyo(nowRes, aftRes)) {
            // 合同授業の場合は、リソース抽出などはしない
            return;
        }

        // 現レコードの開始、終了時間を取得
        final Integer ns = Integer.parseInt(nowRes.getkStyymviw().getComp_id().getStime());
        // These values are read only after the joint-class check, because a joint-class pair
        // shares one slot and the gap is computed at the last entry of that pair.
        final Integer ne = Integer.parseInt(nowRes.getkStyymviw().getComp_id().getEtime());


        // 後続のレコードが、現レコードと異なる日付の場合比較しない
        // 後続レコードが存在し、現日付に異なる場合、後続をnull
        if (aftRes != null) {
            String nowDt = DateUtil.convertDateToString(nowRes.getkStyymviw().getComp_id().getSstyykdy());
            String aftDt = DateUtil.convertDateToString(aftRes.getkStyymviw().getComp_id().getSstyykdy());
            // A following entry on another date is treated as absent, so the last entry of each
            // day gets a gap running to the header end.
            aftRes = nowDt.equals(aftDt) ? aftRes : null;
        }

        // 対象始まりがレコードの開始終了時間内か
        boolean nowNai = false;
        // The current entry counts when it ends after the header start, e.g. header 900 with entry
        // 900-1000 gives 900<1000.
        if (hs < ne && ns < ne) {
            nowNai = true;
        }

        boolean aftNai = false;
        Integer as = null, ae = null;
        // nullでない場合後続も確認
        if (aftRes != null) {
            // 後続レコードの開始終了時間を取得
            as = Integer.parseInt(aftRes.getkStyymviw().getComp_id().getStime());
            ae = Integer.parseInt(aftRes.getkStyymviw().getComp_id().getEtime());

            // 対象始まりが後続の開始終了時間内か
            if (hs < ae && ns < ae) {
                // The following entry counts when it ends after the header start.
                aftNai = true;
            }
        }

        // 開始時間、終了時間の取得
        Integer ts = null, te = null;
        // 現レコード内にある場合
        if (nowNai) {
            // 後続レコードの　開始時間・終了時間がnullでない（後続レコードが存在する場合
            if (aftNai) {
                // 現レコードの終了時間と後続レコードの開始時間が等しくなく、かつ、後続レコードの開始時間が対象終了時間内にある場合
                if (!ne.equals(as) && as < he) {
                    // Example: header 900-1800, current 900-1000, next 1100-1200 gives a gap from
                    // 1000 to 1100; Integer.equals is used because == on boxed values such as 1000
                    // compares object identity.
                    ts = ne;
                    te = as;
                }
            } else if (ne < he) {
                // 現レコードの終了時間が対象終了時間内にある場合
                ts = ne;
                // With no relevant following entry, the gap runs from the current end to the
                // header end, e.g. 1200 to 1800.
                te = he;
            }
        }

        // 対象日付・時分の空き状況登録
        if (ts != null && te != null) {
            final Date mSstyykdy = nowRes.getkStyymviw().getComp_id().getSstyykdy();
            // 設備
            final String sisetucd = nowRes.getkStyymviw().getComp_id().getSisetucd();
            // The gap takes the current entry's date and facility and is added right after it.
            addSukimaList(addList, mSstyykdy, ts, te, sisetucd);
        }
    }

    /**
     * <pre>
     * 【「時間帯」の場合】開始時刻、終了時刻を時、分単位に変換
     * </pre>
     * @param sTime 申請開始時刻
     * @param eTime 申請終了時刻
     * @return 結果配列(配列要素数は0-3) 0:時間開始(時)、1:開始(分)、2：時間終了(時)、3：終了(分)
     */
    public static String[] getSeTime(String sTime, String eTime) {
        // The inputs must have at least four characters; e.g. "0930" and "1045" give
        // {"09","30","10","45"}, and shorter strings throw StringIndexOutOfBoundsException.
        String[] result = { null, null, null, null };
        result[0] = sTime.substring(0, 2);
        result[1] = sTime.substring(2, 4);
        result[2] = eTime.substring(0, 2);
        result[3] = eTime.substring(2, 4);
        return result;
    }

    /**
    *
    * <pre>
    *  予約申請対象日付リストで検索対象日付リトを前提として作成しているか
    * </pre>
    * @param header ヘッダー情報
    * @return 予約申請対象日付リストで検索対象日付リトを前提として作成しているか結果
    */
   protected static boolean isJygyoDySearch(YoyakuTaisyoJokyoRightHeaderResponse header) {

       // 予約申請対象日付リストが設定されている場合、予約申請対象日付から検索
       return header.getDateSet() == null ? false : header.getDateSet().size() == 0 ? false : true;
   }

   /**
    * <pre>
    *  ヘッダー情報、右ヘッダー情報から申請状況リストTypeを取得
    * </pre>
    * @param findRequest 対象情報
    * @return 申請状況リストType
    */
    public static JokyoListType getJokyoPanelType(YoyakuTaisyoFindRequest findRequest) {
        // 1週間表示
        boolean oneWeekFlg = findRequest.getDates().length <= NUM_OF_DAYS_A_WEEK ? true : false;
        // 時間帯表示の場合
        boolean jikanFlg = false;

        // The weekly view applies when the request has seven dates or fewer, so 14 dates give a
        // multi-week type; time-band display means the radio value equals HyojikeisikiType.JIKAN.
        jikanFlg = (HyojikeisikiType.JIKAN.equals(findRequest.getHyojikeisikiRadio()));
        return getJokyoListType(oneWeekFlg, jikanFlg);
    }

    /**
    * <pre>
    *  申請状況リストTypeの判別
    * </pre>
    * @param oneWeekFlg 1週間表示？
    * @param jikanFlg 時間帯表示？
    * @return 申請状況リストType
    */
   protected static JokyoListType getJokyoListType(boolean oneWeekFlg, boolean jikanFlg) {
       // Each of the four flag combinations maps to its own list type: weeks (one or many) by mode
       // (JIGEN or JIKAN).
       if (oneWeekFlg==false && jikanFlg==false) {
           return JokyoListType.MANY_WEEK_JIGEN;
       } else if (oneWeekFlg==false && jikanFlg==true) {
           return JokyoListType.MANY_WEEK_JIKAN;
       } else if (oneWeekFlg==true && jikanFlg==false) {
           return JokyoListType.ONE_WEEK_JIGEN;
       } else if (oneWeekFlg && jikanFlg) {
           return JokyoListType.ONE_WEEK_JIKAN;
       }
       return null;
   }

}
