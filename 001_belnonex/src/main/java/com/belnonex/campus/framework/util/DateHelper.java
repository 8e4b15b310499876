package com.belnonex.campus.framework.util;

import com.belnonex.campus.framework.util.DateUtil.DisplayType;
import com.belnonex.campus.framework.util.DateUtil.EraType;
import com.belnonex.campus.framework.util.DateUtil.FormatType;

import java.io.Serializable;
import java.util.Date;

/**
 * 日付操作Util用ヘルパークラス。
 * <p>
 * 和暦種別と日付の区切り文字種別を保持し、{@link DateUtil}による日付の文字列変換に適用する。
 * </p>
 *
 */
public class DateHelper implements Serializable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -8595673522266397455L;

    /** 和暦種別 */
    private EraType eraType;

    /** 日付の区切り文字種別 */
    private FormatType formatType;

    /**
    * デフォルトコンストラクタ。
    * <p>
    * デフォルトの値は以下が適用される。
    * <ul>
    * <li>和暦：{@link EraType#CHRISTIAN_ERA}</li>
    * <li>区切り文字：{@link FormatType#SLASH}</li>
    * </ul>
    * </p>
    */
    public DateHelper() {
        this(null, null);
    }

    /**
    * コンストラクタ。
    * <p>
    * nullを指定した場合は下記のデフォルト値が適用される。
    * <ul>
    * <li>和暦：{@link EraType#CHRISTIAN_ERA}</li>
    * <li>区切り文字：{@link FormatType#SLASH}</li>
    * </ul>
    * </p>
    *
    * @param eraType 和暦種別
    * @param formatType 日付の区切り文字種別
    */
    public DateHelper(final EraType eraType, final FormatType formatType) {
        if (eraType != null) {
            this.eraType = eraType;
        } else {
            this.eraType = EraType.CHRISTIAN_ERA;
        }

        if (formatType != null) {
            this.formatType = formatType;
        } else {
            // デフォルト値
            this.formatType = FormatType.SLASH;
        }
    }

    /**
    * コンストラクタ。
    * <p>
    * 区切り文字には{@link FormatType#SLASH}が適用される。
    * nullを指定した場合、和暦には{@link EraType#CHRISTIAN_ERA}が適用される。
    * </p>
    *
    * @param eraType 和暦種別
    */
    public DateHelper(final EraType eraType) {
        this(eraType, null);
    }

    /**
    * コンストラクタ。
    * <p>
    * 和暦には{@link EraType#CHRISTIAN_ERA}が適用される。
    * nullを指定した場合、区切り文字には{@link FormatType#SLASH}が適用される。
    * </p>
    *
    * @param formatType 日付の区切り文字種別
    */
    public DateHelper(final FormatType formatType) {
        this(null, formatType);
    }

    /**
    * 日付の区切り文字種別を取得する。
    *
    * @return 日付の区切り文字種別
    */
    public FormatType getFormatType() {
        return formatType;
    }

    /**
    * 和暦種別を取得する。
    *
    * @return 和暦種別
    */
    public EraType getEraType() {
        return this.eraType;
    }

    /**
    * 和暦種別を変更する。
    *
    * @param eraType 和暦種別
    */
    public void setEraType(final EraType eraType) {
        Assert.notNull(eraType, "eraTypeにnullを指定することはできません");
        this.eraType = eraType;
    }

    /**
    * 日付の区切り文字種別を変更する。
    *
    * @param formatType 区切り文字種別
    */
    public void setFormatType(final FormatType formatType) {
        Assert.notNull(formatType, "formatTypeにnullを指定することはできません");
        this.formatType = formatType;
    }

    /**
    * {@link Date}から{@link String}への変換。
    * <p>
    * 年月日の形式にて出力される。
    * </p>
    * @param date 変換対象日付
    * @param eraType 和暦種別
    * @return 変換後の文字列
    * @see EraType
    */
    public final String convertDateToFormattedString(final Date date, final EraType eraType) {
        return convertDateToFormattedString(date, eraType, DisplayType.YEAR_MONTH_DAY);
    }

    /**
    * {@link Date}から{@link String}への変換。
    *
    * @param date 変換対象日付
    * @param eraType 和暦種別
    * @param dispType 出力パターン
    * @return 変換後の文字列
    * @see EraType
    */
    public final String convertDateToFormattedString(final Date date, final EraType eraType,
            final DisplayType dispType) {

        return DateUtil.convertDateToFormattedString(date, eraType, getFormatType(), dispType);
    }

    /**
    * {@link Date}から{@link String}への変換。
    * <p>
    * 年月日の形式にて出力される。保持している和暦種別が適用される。
    * </p>
    * @param date 変換対象日付
    * @return 変換後の文字列
    * @see EraType
    */
    public final String convertDateToFormattedString(final Date date) {
        return convertDateToFormattedString(date, getEraType());
    }

    /**
    * {@link Date}から{@link String}への変換。
    * <p>
    * 保持している和暦種別が適用される。
    * </p>
    *
    * @param date 変換対象日付
    * @param dispType 出力パターン
    * @return 変換後の文字列
    * @see EraType
    */
    public final String convertDateToFormattedString(final Date date, final DisplayType dispType) {
        return convertDateToFormattedString(date, getEraType(), dispType);
    }
}
