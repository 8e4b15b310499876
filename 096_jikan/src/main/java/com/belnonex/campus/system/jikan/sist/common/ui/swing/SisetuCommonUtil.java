/*
 * Helpers for facility-reservation screens: they format a record's period range, merge reservation
 * lists in order of date and start period, and detect overlapping periods within one list or
 * between two lists. Ordering uses a number built by joining the yyyyMMdd date string with the
 * start-period string. The overlap checks flag a pair only when the facility code and the day
 * match and the period ranges intersect. The overlap methods return true when no overlap is found.
 */
package com.belnonex.campus.system.jikan.sist.common.ui.swing;

import com.belnonex.campus.domain.KStyymviw;
import com.belnonex.campus.domain.KStyymviwPK;
import com.belnonex.campus.system.jikan.common.util.DateUtilXXX;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;

import java.util.Date;
import java.util.List;

/**
 * 施設予約UI用共通メソッドを定義する。
 */
public final class SisetuCommonUtil {

    private SisetuCommonUtil() {
        // インスタンス化しない
    }

    /**
     * 時間帯 SETMETHOD。
     *
     * @param rec
     *            レコード
     * @return 主キーのF時限:T時限
     */
    public static String getListTableJikantai(KStyymviw rec) {

        String sTime = rec.getComp_id().getStime();
        String eTime = rec.getComp_id().getEtime();

        return DateUtilXXX.convertTimeFromTo(sTime, eTime);
    }

    /**
     * <pre>
     *   追加元リストの各要素を、予約日と開始時限の昇順となる位置で追加先リストに差し込む。
     * </pre>
     *
     * @param addSakiList 追加先リスト
     * @param addMotoList  追加元リスト
     * @return 追加後の追加先リスト
     */
    public static List<YoyakuInfoResponse> getYoyakuInfoResponseSasikomi(
            List<YoyakuInfoResponse> addSakiList,
            List<YoyakuInfoResponse> addMotoList) {

        for (YoyakuInfoResponse newRes : addMotoList) {

            // The new element's sort key is computed once, then compared against each existing
            // entry's key.
            Long dateTimeNew = getDateAndSTime(newRes);

            boolean addFlg = false;

            for (int i = 0; i < addSakiList.size(); i ++) {

                YoyakuInfoResponse resMst = addSakiList.get(i);
                Long dateTimeMst = getDateAndSTime(resMst);

                // The strict greater-than places the new element after any existing entries with
                // an equal key, so ties keep arrival order. The target list is changed in place
                // and the same list is returned.
                if (dateTimeMst > dateTimeNew) {
                    addSakiList.add(i, newRes);
                    addFlg = true;
                    break;
                }
            }

            // 挿入位置が無い場合は最後に追加
            if (!addFlg) {
                // Adding at size() appends, which also covers an empty target list.
                addSakiList.add(addSakiList.size(), newRes);
            }

        }

        return addSakiList;
    }

    /**
     * 時間帯重複しているかのチェック
     *
     * @param list 登録リスト
     * @return true=時間重複なし
     */
    public static boolean isJikanJufuku(List<YoyakuInfoResponse> list) {

        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.size(); j++) {

                // Skipping i == j stops an entry from clashing with itself. Each pair is checked
                // in both orders, and the method stops at the first overlap. An empty or
                // one-element list returns true.
                if (i == j) continue;

                KStyymviw kStyym1 = list.get(i).getkStyymviw();
                KStyymviw kStyym2 = list.get(j).getkStyymviw();

                boolean notErr = isJikanJufukuJikko(kStyym1 , kStyym2);
                if (!notErr) {
                    return false;
                }
            }
        }

        return true;
    }


    /**
     * 時間帯重複しているかのチェック
     *
     * @param list1 登録リスト1
     * @param list2 登録リスト2
     * @return true=時間重複なし
     */
    public static boolean isJikanJufuku(List<YoyakuInfoResponse> list1, List<YoyakuInfoResponse> list2) {

        // There is no self-skip here, so an entry present in both lists overlaps itself whenever
        // its start period is before its end period.
        for (int i = 0; i < list1.size(); i++) {
            for (int j = 0; j < list2.size(); j++) {

                KStyymviw kStyym1 = list1.get(i).getkStyymviw();
                KStyymviw kStyym2 = list2.get(j).getkStyymviw();

                boolean notErr = isJikanJufukuJikko(kStyym1 , kStyym2);
                if (!notErr) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * 予約日(yyyyMMdd)と開始時限を連結した数値を返す。
     *
     * @param res 予約情報
     * @return 予約日と開始時限を連結した数値
     */
    protected static Long getDateAndSTime(YoyakuInfoResponse res) {

        Date dtWork = res.getkStyymviw().getComp_id().getSstyykdy();
        String strDtWork = DateUtilXXX.convertDateToStringByYyyyMMdd(dtWork);
        String strSTimeWork = res.getkStyymviw().getComp_id().getStime();

        // The start-period strings must all have the same width for this number to sort by date
        // first and then period. A non-digit character makes parseLong throw
        // NumberFormatException.
        return Long.parseLong(strDtWork + strSTimeWork);
    }

    /**
     * 時間・日付重複しているかのチェック
     *
     * true=時間重複なし
     */
    protected static boolean isJikanJufukuJikko(KStyymviw kStyym1, KStyymviw kStyym2) {

        boolean result = true;

        KStyymviwPK pk1 = kStyym1.getComp_id();
        KStyymviwPK pk2 = kStyym2.getComp_id();

        String sisetucd1 = pk1.getSisetucd();
        String sisetucd2 = pk2.getSisetucd();

        // The dates are compared as yyyyMMdd numbers, so the check works at day precision.
        Long dt1 = Long.parseLong(DateUtilXXX.convertDateToStringByYyyyMMdd(pk1.getSstyykdy()));
        Long dt2 = Long.parseLong(DateUtilXXX.convertDateToStringByYyyyMMdd(pk2.getSstyykdy()));

        // Periods are parsed as integers, so a non-numeric period throws NumberFormatException.
        Integer time1F = Integer.parseInt(pk1.getStime());
        Integer time1T = Integer.parseInt(pk1.getEtime());
        Integer time2F = Integer.parseInt(pk2.getStime());
        Integer time2T = Integer.parseInt(pk2.getEtime());

        // 施設コードと日付が一致する場合、時限を比較する
        if (sisetucd1.equals(sisetucd2) && dt1.equals(dt2)) {

            boolean hani = isTimeHaninai(time1F, time1T, time2F, time2T);
            if (hani) {
                result = false;
            }
        }
        return result;
    }

    /**
     * 時限範囲同士の比較
     */
    protected static boolean isTimeHaninai(
            Integer time1From,
            Integer time1To,
            Integer time2From,
            Integer time2To) {

        // Ranges overlap only if each starts before the other ends. For example, 1–3 and 2–4
        // overlap because 1<4 and 2<3. Ranges that only touch, such as 1–3 and 3–5, do not overlap
        // because 3<3 is false.
        if (time1From < time2To && time2From < time1To) {
            return true;
        }

        return false;
    }
}
