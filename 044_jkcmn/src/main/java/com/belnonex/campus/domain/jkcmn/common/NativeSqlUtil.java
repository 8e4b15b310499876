package com.belnonex.campus.domain.jkcmn.common;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * NativeSQLの組み立てと結果の変換を行うユーティリティ.<br>
 * 値はSQLのリテラル文字列に変換されます。nullはNULLになります。
 */
public final class NativeSqlUtil {

    /** 日付リテラルの書式 */
    private static final String DATE_FORMAT = "yyyy/MM/dd";

    /**
     * インスタンスを生成しない。
     */
    private NativeSqlUtil() {
    }

    /**
     * 文字列を単一引用符で囲んだSQLの文字列リテラルに変換します。単一引用符は二重にします.<br>
     * @param value 値
     * @return 文字列リテラル
     */
    public static String toSqlString(String value) {
        if (value == null) {
            return "NULL";
        }
        return "'" + value.replace("'", "''") + "'";
    }

    /**
     * 文字列の配列をカンマ区切りの文字列リテラルに変換します(in句用).<br>
     * @param values 値
     * @return カンマ区切りの文字列リテラル
     */
    public static String toSqlStrings(String[] values) {
        StringBuilder sb = new StringBuilder();
        for (String value : values) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(toSqlString(value));
        }
        return sb.toString();
    }

    /**
     * 日付をSQLの日付(TO_DATE)に変換します.<br>
     * @param date 日付
     * @return 日付の式
     */
    public static String chgDateToQueryString(Date date) {
        if (date == null) {
            return "NULL";
        }
        return String.format("TO_DATE('%s', 'YYYY/MM/DD')", new SimpleDateFormat(DATE_FORMAT).format(date));
    }

    /**
     * NativeSQLの結果の値を文字列にします.<br>
     * @param value 結果の値(CHAR(1)の列はCharacterで返ります)
     * @return 文字列
     */
    public static String castString(Object value) {
        return value == null ? null : value.toString();
    }

    /**
     * NativeSQLの結果の値を整数にします.<br>
     * @param value 結果の値(数値)
     * @return 整数
     */
    public static Integer castInteger(Object value) {
        return value == null ? null : Integer.valueOf(((Number) value).intValue());
    }

    /**
     * NativeSQLの結果の値を日付にします.<br>
     * @param value 結果の値(日付)
     * @return 日付
     */
    public static Date castDate(Object value) {
        return (Date) value;
    }

}
