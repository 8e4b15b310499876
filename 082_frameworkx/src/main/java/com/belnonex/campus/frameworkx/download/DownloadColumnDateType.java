/*
 * Formats a date cell. The row value may be a String or a Date. Settings come from the extended
 * properties eraType, formatType, displayType and unyouKn. The era is taken from eraType, or else
 * from the operation division's "eratypekn" setting in the current user's environment, falling
 * back to UNYOU_ALL. The format and display types are then passed to DateUtil. If no era resolves,
 * the original date string is returned unformatted, whatever the other settings say.
 */
package com.belnonex.campus.frameworkx.download;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.Date;
import java.util.Map;

/**
 * ダウンロード日付項目を表すダウンロードレコードのクラスです。
 */
public class DownloadColumnDateType extends AbstractDownloadColumnType {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(DownloadColumnDateType.class);

    /** 暦形式タイプ プロパティの名前*/
    private static final String DATE_ERATYPE_KEY = "eraType";

    /** フォーマット形式タイプ プロパティの名前*/
    private static final String DATE_FORMATTYPE_KEY = "formatType";

    /** 表示形式タイプ プロパティの名前*/
    private static final String DATE_DISPLAYTYPE_KEY = "displayType";

    /** 運用区分 プロパティの名前*/
    private static final String DATE_UNYOU_KN_KEY = "unyouKn";

    /** 日付表示種別 区分設定参照用 */
    private static final String ERATYPEKN_UNPRP = "eratypekn";

    /**
     * {@inheritDoc}
     * @return String
     */
    public String convert(DownloadColumn columnDefinition,
                          Map<String, Object> downloaddata) {
        Assert.isTrue(downloaddata.containsKey(getPropertyMergedAlias(columnDefinition)));

        Assert.notNull(columnDefinition.getProperties());
        // The "" defaults make missing settings look empty, so the matching helpers below return
        // null for them.
        String eraType = columnDefinition.getProperties().getString(DATE_ERATYPE_KEY, "");
        String formatType = columnDefinition.getProperties().getString(DATE_FORMATTYPE_KEY, "");
        String displayType = columnDefinition.getProperties().getString(DATE_DISPLAYTYPE_KEY, "");
        String unyouKn = columnDefinition.getProperties().getString(DATE_UNYOU_KN_KEY, "");

        Object obj = downloaddata.get(getPropertyMergedAlias(columnDefinition));
        String dateString = "";
        // Values other than String or Date, and null, leave dateString empty, so the cell becomes
        // "".
        if (obj != null) {
            if (obj instanceof String) {
                dateString = (String) obj;
            } else if (obj instanceof Date) {
                // A Date is first turned into text and then parsed back later, so both input forms
                // follow one path.
                dateString = DateUtil.convertDateToString((Date) obj);
            }
        }
        if (StringUtil.isEmpty(dateString)) {
            return "";
        }

        logger.debug("日付を変換します[日付値=%s,暦形式タイプ=%s,フォーマット形式タイプ=%s,表示形式タイプ=%s]",
                    dateString, eraType, formatType, displayType);

        // The era is resolved first. Format and display types are still looked up even if no era
        // is found.
        DateUtil.EraType changeEraType = getEqualsEraType(eraType, unyouKn);
        DateUtil.FormatType changeFormatType = getEqualsFormatType(formatType);
        DateUtil.DisplayType changeDisplayType = getEqualsDisplayType(displayType);

        // Without an era, the text as read from the row (or from DateUtil's default Date-to-string
        // form) is the output.
        if (changeEraType == null) {
            return dateString;
        }
        Date date = DateUtil.convertStringToDate(dateString);
        return convertDateToString(dateString, date, changeEraType, changeFormatType, changeDisplayType);
    }

    /**
     * 一致する暦タイプを取得する。
     * @param eraType String 暦タイプの名前
     * @param unyouKn String 運用区分の名前
     * @return DateUtil.EraType 暦タイプ
     */
    protected DateUtil.EraType getEqualsEraType(String eraType,
                                                String unyouKn) {
        // Matches by the enum constant's toString, exact and case-sensitive. An unknown name falls
        // through to the unyouKn fallback instead of failing.
        if (StringUtil.notEmpty(eraType)) {
            for (DateUtil.EraType era : DateUtil.EraType.values()) {
                if (era.toString().equals(eraType)) {
                    return era;
                }
            }
        }
        if (StringUtil.notEmpty(unyouKn)) {
            // Only a division that exists in the UNYOU category is used. Otherwise the result is
            // null, which later yields the raw date string.
            if (KubunUtil.getKubun(KubunCommonCategory.UNYOU, unyouKn) != null) {
                return getEraFromUnprp(KubunUtil.getKubun(KubunCommonCategory.UNYOU, unyouKn));
            }
        }
        return null;
    }

    /**
     * 一致するフォーマットタイプを取得する。
     * @param formatType String フォーマットタイプ
     * @return DateUtil.FormatType フォーマットタイプ
     */
    protected DateUtil.FormatType getEqualsFormatType(String formatType) {
        // An empty or unmatched name returns null. convertDateToString then substitutes a default
        // for it.
        if (StringUtil.notEmpty(formatType)) {
            for (DateUtil.FormatType format : DateUtil.FormatType.values()) {
                if (format.toString().equals(formatType)) {
                    return format;
                }
            }
        }
        return null;
    }

    /**
     * 一致する表示タイプを取得する。
     * @param displayType String 表示タイプ
     * @return DateUtil.DisplayType 表示タイプ
     */
    protected DateUtil.DisplayType getEqualsDisplayType(String displayType) {
        // Same matching rule as for formats: an exact toString match, otherwise null.
        if (StringUtil.notEmpty(displayType)) {
            for (DateUtil.DisplayType display : DateUtil.DisplayType.values()) {
                if (display.toString().equals(displayType)) {
                    return display;
                }
            }
        }
        return null;
    }


    /**
     * DateからStringに変換する。
     * @param dateString String 日付文字列
     * @param date Date 日付
     * @param changeEraType EraType 暦タイプ
     * @param changeFormatType FormatType フォーマットタイプ
     * @param changeDisplayType DisplayType 表示タイプ
     * @return String 日付文字列
     */
    protected String convertDateToString(String dateString,
                                         Date date,
                                         DateUtil.EraType changeEraType,
                                         DateUtil.FormatType changeFormatType,
                                         DateUtil.DisplayType changeDisplayType) {
        // Four cases follow. With neither type set, only the era is applied. A format alone is
        // paired with the YEAR_MONTH_DAY display. A display alone is paired with the NENGAPPI
        // format. When both are set, both are used.
        if (changeFormatType == null
            && changeDisplayType == null) {
            return DateUtil.convertDateToString(date, changeEraType);
        } else if (changeFormatType != null
                   && changeDisplayType == null) {
            return DateUtil.convertDateToFormattedString(date, changeEraType,
                    changeFormatType, DateUtil.DisplayType.YEAR_MONTH_DAY);
        } else if (changeFormatType == null
                   && changeDisplayType != null) {
            return DateUtil.convertDateToFormattedString(date, changeEraType,
                    DateUtil.FormatType.NENGAPPI, changeDisplayType);
        } else if (changeFormatType != null
                   && changeDisplayType != null) {
            return DateUtil.convertDateToFormattedString(date, changeEraType,
                    changeFormatType, changeDisplayType);
        }
        return dateString;
    }



    /**
     * 運用区分から暦区分を取得する。
     * @param mangrKn Kubun 運用区分
     * @return EraType 暦区分
     */
    protected static final DateUtil.EraType getEraFromUnprp(Kubun mangrKn) {
        // The division's own "eratypekn" setting is preferred. If absent, UNYOU_ALL's setting is
        // used. If neither has it, null is returned and convert outputs the unformatted string.
        String prpValue = null;
        if (UserManager.get().getEnv().hasKey(mangrKn, ERATYPEKN_UNPRP)) {
            prpValue = UserManager.get().getEnv().getString(mangrKn, ERATYPEKN_UNPRP);
        } else {
            logger.debug(mangrKn.getName() + "に" + ERATYPEKN_UNPRP + "が設定されていません。", new Object[0]);
            if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_ALL, ERATYPEKN_UNPRP)) {
                prpValue = UserManager.get().getEnv().getString(KubunCommon.UNYOU_ALL, ERATYPEKN_UNPRP);
            } else {
                logger.debug(mangrKn.getName() + "および" + KubunCommon.UNYOU_ALL.getName() + "に" + ERATYPEKN_UNPRP + "が設定されていません。", new Object[0]);
                return null;
            }
        }
        // Only the three KubunCommon era values map to an era. Any other text is logged at debug
        // level and gives null.
        if (KubunCommon.ERATYPE_CHRISTIAN.valueEquals(prpValue)) {
            return DateUtil.EraType.CHRISTIAN_ERA;
        } else if (KubunCommon.ERATYPE_CHRISTIAN_ENG.valueEquals(prpValue)) {
            return DateUtil.EraType.CHRISTIAN_ERA_ENGLISH;
        } else if (KubunCommon.ERATYPE_JAPANESE.valueEquals(prpValue)) {
            return DateUtil.EraType.JAPANESE_ERA;
        }

        logger.debug(String.format("日付表示種別が正しくありません。「%s」または「%s」または「%s」を指定して下さい[eratypekn=%s]",
                KubunCommon.ERATYPE_CHRISTIAN.getValue(),
                KubunCommon.ERATYPE_CHRISTIAN_ENG.getValue(), KubunCommon.ERATYPE_JAPANESE.getValue(), prpValue),
                new Object[0]);
        return null;
    }

}
