/*
 * Builds the one-line display strings for an estimated timetable record. Each string starts with
 * either weekday plus period or class date plus weekday plus period, then kougicd, rsunamR and
 * shimeiC, all joined by half-width spaces. Weekday names come from KubunCommon short names,
 * period names come from the code master under KubunSseki.CODE_JIGEN, and getWeekKubun turns a
 * date into its weekday constant.
 */
package com.belnonex.campus.system.sseki.sskk.trsu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.sseki.KubunSseki;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.sseki.sskk.trsu.bean.SskkTrsuEstimatedJikanwariResponse;

import java.util.Date;

/**
 * Holds only static methods; the private constructor keeps it from being instantiated.
 */
public final class SskkTrsuJikanwariUtil {
    private SskkTrsuJikanwariUtil() {
    }

    /**
     * Result is "weekday period kougicd rsunamR shimeiC", with a half space between each part; the
     * leading part comes from createJikanYobiJigen using jyobikn and jjigencd.
     */
    public static String createEstimateJikanwariInfoDisplayStr(SskkTrsuEstimatedJikanwariResponse estimatedJikanwari) {
        StringBuilder estimatedJikanwariBuilder = new StringBuilder();
        estimatedJikanwariBuilder.append(createJikanYobiJigen(estimatedJikanwari));
        estimatedJikanwariBuilder.append(StringUtil.HALF_SPACE);
        estimatedJikanwariBuilder.append(estimatedJikanwari.getKougicd());
        estimatedJikanwariBuilder.append(StringUtil.HALF_SPACE);
        estimatedJikanwariBuilder.append(estimatedJikanwari.getRsunamR());
        estimatedJikanwariBuilder.append(StringUtil.HALF_SPACE);
        estimatedJikanwariBuilder.append(estimatedJikanwari.getShimeiC());
        return estimatedJikanwariBuilder.toString();
    }

    public static String createJikanYobiJigen(SskkTrsuEstimatedJikanwariResponse estimatedJikanwari) {
        StringBuilder yobiJigensb = new StringBuilder();
        // jyobikn is resolved through the YOBI category, and its short name becomes the weekday
        // text; the result of getKubun is cast to KubunCommon.
        KubunCommon yobikn = (KubunCommon) KubunCommonCategory.YOBI.getKubun(estimatedJikanwari.getJyobikn());
        yobiJigensb.append(yobikn.getShortName());
        yobiJigensb.append(StringUtil.HALF_SPACE);
        // The period code is turned into its short name from the code master, so the text shows
        // the name and not the raw code.
        yobiJigensb.append(CodeUtil.getCodnamR(KubunSseki.CODE_JIGEN, estimatedJikanwari.getJjigencd()));
        return yobiJigensb.toString();
    }

    /**
     * Uses the same layout as createEstimateJikanwariInfoDisplayStr, but the leading part is the
     * actual class date (kaikoudy) with its weekday and jigencd, not the weekday code and
     * jjigencd.
     */
    public static String createShifJikanwariInfoDisplayStr(SskkTrsuEstimatedJikanwariResponse recordEstimatedJikanwari) {
        StringBuilder estimatedDateBuilder = new StringBuilder();
        estimatedDateBuilder.append(createKaiyoDayWeekStr(recordEstimatedJikanwari));
        estimatedDateBuilder.append(StringUtil.HALF_SPACE);
        estimatedDateBuilder.append(recordEstimatedJikanwari.getKougicd());
        estimatedDateBuilder.append(StringUtil.HALF_SPACE);
        estimatedDateBuilder.append(recordEstimatedJikanwari.getRsunamR());
        estimatedDateBuilder.append(StringUtil.HALF_SPACE);
        estimatedDateBuilder.append(recordEstimatedJikanwari.getShimeiC());
        return estimatedDateBuilder.toString();
    }

    /**
     * Each part is optional: a null date leaves out the date and weekday, and an empty jigencd
     * leaves out the space and period name. With both missing the result is "", and with only
     * jigencd set the result starts with a half space.
     */
    public static String createKaiyoDayWeekStr(Date yomitoridy, String jigencd) {
        StringBuilder dayweekBuilder = new StringBuilder();
        if (yomitoridy != null){
            dayweekBuilder.append(DateUtil.convertDateToString(yomitoridy));
            // The weekday short name is inserted into the "sskktrsu.label.youbifmt" message
            // template and appended straight after the date.
            dayweekBuilder.append(MessageManager.getMessage("sskktrsu.label.youbifmt", getWeekKubun(yomitoridy).getShortName()));
        }
        if (StringUtil.notEmpty(jigencd)) {
            dayweekBuilder.append(StringUtil.HALF_SPACE);
            dayweekBuilder.append(CodeUtil.getCodnamR(KubunSseki.CODE_JIGEN, jigencd));
        }
        return dayweekBuilder.toString();
    }

    /**
     * Unlike the Date/String overload, this one checks nothing and always appends the date, the
     * weekday, a half space and the period name.
     */
    public static String createKaiyoDayWeekStr(SskkTrsuEstimatedJikanwariResponse recordEstimatedJikanwari) {
        StringBuilder dayweekBuilder = new StringBuilder();
        dayweekBuilder.append(DateUtil.convertDateToString(recordEstimatedJikanwari.getKaikoudy()));
        dayweekBuilder.append(MessageManager.getMessage("sskktrsu.label.youbifmt", getWeekKubun(recordEstimatedJikanwari.getKaikoudy()).getShortName()));
        dayweekBuilder.append(StringUtil.HALF_SPACE);
        dayweekBuilder.append(CodeUtil.getCodnamR(KubunSseki.CODE_JIGEN, recordEstimatedJikanwari.getJigencd()));
        return dayweekBuilder.toString();
    }

    /**
     * DateUtil.getWeekIndex gives a 0-based index starting at Sunday; 0 to 5 map to Sunday to
     * Friday, and any other value falls through to Saturday, e.g. index 3 gives YOBI_WED.
     */
    public static KubunCommon getWeekKubun(Date date) {
        int index = DateUtil.getWeekIndex(date);

        if (index == 0) {
            return KubunCommon.YOBI_SUN;
        }
        else if (index == 1) {
            return KubunCommon.YOBI_MON;
        }
        else if (index == 2) {
            return KubunCommon.YOBI_TSU;
        }
        else if (index == 3) {
            return KubunCommon.YOBI_WED;
        }
        else if (index == 4) {
            return KubunCommon.YOBI_THE;
        }
        else if (index == 5) {
            return KubunCommon.YOBI_FRI;
        }
        else {
            return KubunCommon.YOBI_SAT;
        }
    }
}
