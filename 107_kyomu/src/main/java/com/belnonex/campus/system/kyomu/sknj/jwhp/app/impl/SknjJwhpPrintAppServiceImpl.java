/*
 * Formats one exam row for the timetable sheet. setPrintData finds the row's column in the ordered
 * list of exam date and period pairs, then stores the formatted date and the from–to texts for
 * period and time. getTitle and convertSikndym are small formatting helpers, and fromTo builds the
 * range text.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhp.app.impl;

import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyomu.sknj.jwhp.app.SknjJwhpPrintAppService;
import com.belnonex.campus.system.kyomu.sknj.jwhp.bean.SknjJwhpRequest;
import com.belnonex.campus.system.kyomu.sknj.jwhp.bean.SknjJwhpResponse;
import com.belnonex.campus.system.kyomu.sknj.jwhp.bean.SknjJwhpSkndyResponse;
import java.util.Date;
import java.util.List;
import org.apache.commons.lang.StringUtils;

/**
 * 試験時間割表印刷の帳票編集サービス実装クラスです。
 */
public class SknjJwhpPrintAppServiceImpl implements SknjJwhpPrintAppService {

    /** 試験日の書式 */
    private static final String SIKENDY_FORMAT = "yyyy/MM/dd";

    /**
     * 試験の列位置（試験日・試験時限の一覧で、試験日と開始時限が一致する位置）と、試験日・時限・時刻の表示を設定します。
     *
     * @param sknjJwhpRes 試験
     * @param sknjJwhpSkndyResList 試験日・試験時限の一覧（列順）
     */
    @Override
    public void setPrintData(SknjJwhpResponse sknjJwhpRes, List<SknjJwhpSkndyResponse> sknjJwhpSkndyResList) {
        // A null exam date becomes an empty string here, so it compares equal only to list entries
        // whose date is also null.
        String sikendym = convertSikndym(sknjJwhpRes.getSikendy(), SIKENDY_FORMAT);
        for (int i = 0; i < sknjJwhpSkndyResList.size(); i++) {
            SknjJwhpSkndyResponse skndy = sknjJwhpSkndyResList.get(i);
            // Dates are compared as formatted strings, so only the day counts and any time part is
            // ignored; the period code must match the row's starting period.
            if (sikendym.equals(convertSikndym(skndy.getSikendy(), SIKENDY_FORMAT))
                    && StringUtils.equals(skndy.getSknjgcd(), sknjJwhpRes.getSkjgcdF())) {
                sknjJwhpRes.setExcelCol(i);
                // The first matching index wins; if nothing matches, this method does not set
                // excelCol.
                break;
            }
        }
        sknjJwhpRes.setSikendym(sikendym);
        // fromTo example: from 1 and to 3 give 1～3; a to that is empty or equal to from gives just
        // 1; a null from with to 3 gives ～3.
        sknjJwhpRes.setSkjgcdFT(fromTo(sknjJwhpRes.getSkjgcdF(), sknjJwhpRes.getSkjgcdT()));
        sknjJwhpRes.setSknjknFT(fromTo(sknjJwhpRes.getSknjknF(), sknjJwhpRes.getSknjknT()));
    }

    /**
     * 年度表示のタイトルを返します。
     *
     * @param sknjJwhpReq 出力条件
     * @return タイトル
     */
    @Override
    public String getTitle(SknjJwhpRequest sknjJwhpReq) {
        // A null year gives an empty title; otherwise the year is followed by 年度.
        return sknjJwhpReq.getRisyunen() == null ? "" : sknjJwhpReq.getRisyunen() + "\u5e74\u5ea6";
    }

    /**
     * 日付を指定の書式の文字列にします（nullは空文字）。
     *
     * @param date 日付
     * @param format 書式
     * @return 文字列
     */
    @Override
    public String convertSikndym(Date date, String format) {
        return date == null ? "" : DateUtil.getCustomFormatDate(date, format);
    }

    /**
     * 自～至の表示を返します（至が空か自と同じ場合は自のみ）。
     */
    private static String fromTo(String from, String to) {
        if (StringUtils.isEmpty(to) || to.equals(from)) {
            return StringUtils.defaultString(from);
        }
        return StringUtils.defaultString(from) + "\uff5e" + to;
    }
}
