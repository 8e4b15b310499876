package com.belnonex.campus.domain.syllabus.bean.common;

import java.io.Serializable;
import java.util.regex.Pattern;

/**
 *
 * CSVローダ出力ファイルの項目マッピング情報
 *
 * <p>CSVローダ取込み時のロード・エンテティを構築するための<br>マッピング設定情報</p>
 *
 *
 */
public class CSVItemMapping implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1717272116638042299L;

    /** Entity上のプロパティ */
    private String propName;

    /** プロパティのJavaタイプ */
    private Class type;

    /** 主キーかどうか */
    private boolean primaryKey = false;

    /** カラム名 */
    private String columnName;

    /** エンティティで上記の情報にマッピングするためのプロパティ */
    private String fkEntityPropName;

    /** 外部キーにマッピング用のエンティティ */
    private Class fkEntityClass;

    /** NOT NULL指定 */
    private boolean notNull = false;

    /** 正規表現にチェック用パターン */
    private Pattern chkPattern = null;

    /** 日付フォーマット */
    private String dateFormat;

    /** 文字長さ */
    private String limitLength;
    /** 半角文字のみ */
    private boolean asciiCharas;

    /**
     * コンストラクタ
     */
    public CSVItemMapping() {
    }
    /**
     * コンストラクタ
     * @param propName プロパティ名
     * @param type プロパティ型
     * @param columnName カラム名
     * @param primaryKey 主キーフラグ
     * @param notNull NOT NULL指定
     */
    public CSVItemMapping(String propName,
            Class type,
            String columnName,
            boolean primaryKey,
            boolean notNull) {
        // The no-argument constructor sets nothing, so fields not passed here keep their defaults:
        // primaryKey and notNull false, and chkPattern, dateFormat, limitLength and the
        // foreign-key fields null.
        this();
        this.type = type;
        this.propName      = propName;
        this.columnName    = columnName;
        this.primaryKey    = primaryKey;
        this.notNull = notNull;
    }

    /**
     * コンストラクタ
     * @param propName プロパティ名
     * @param type プロパティ型
     * @param columnName カラム名
     * @param primaryKey 主キーフラグ
     * @param notNull NOT NULL指定
     * @param fkEntityPropName 外部キープロパティ名
     * @param fkEntityClass 外部エンティティ型
     */
    public CSVItemMapping(String propName,
            Class type,
            String columnName,
            boolean primaryKey,
            boolean notNull,
            String fkEntityPropName,
            Class fkEntityClass) {
        // Foreign-key variant: fkEntityPropName and fkEntityClass are set together on top of the
        // base five values, while dateFormat and limitLength stay null.
        this();
        this.type = type;
        this.propName      = propName;
        this.columnName    = columnName;
        this.primaryKey    = primaryKey;
        this.notNull = notNull;
        this.fkEntityPropName = fkEntityPropName;
        this.fkEntityClass = fkEntityClass;
    }
    /**
     * コンストラクタ
     * @param propName プロパティ名
     * @param type プロパティ型
     * @param columnName カラム名
     * @param primaryKey 主キーフラグ
     * @param notNull NOT NULL指定
     * @param dateFormat 年月日形式
     */
    public CSVItemMapping(String propName,
            Class type,
            String columnName,
            boolean primaryKey,
            boolean notNull,
            String dateFormat) {
        // Date variant: only dateFormat is added to the base five values, and the foreign-key
        // fields stay null.
        this();
        this.type = type;
        this.propName      = propName;
        this.columnName    = columnName;
        this.primaryKey    = primaryKey;
        this.notNull = notNull;
        this.dateFormat = dateFormat;
    }
    /**
     * コンストラクタ
     * @param propName プロパティ名
     * @param type プロパティ型
     * @param limitLength 文字長さ制限
     * @param asciiCharas 半角文字のみ
     * @param columnName カラム名
     * @param primaryKey 主キーフラグ
     * @param notNull NOT NULL指定
     * @param fkEntityPropName 外部キープロパティ名
     * @param fkEntityClass 外部エンティティ型
     */
    public CSVItemMapping(String propName,
            Class type,
            String limitLength,
            boolean asciiCharas,
            String columnName,
            boolean primaryKey,
            boolean notNull,
            String fkEntityPropName,
            Class fkEntityClass) {
        // The argument order differs from the other constructors: limitLength and asciiCharas come
        // between type and columnName. A null limitLength means no length limit, as hasLimitLength
        // shows.
        this();
        this.type = type;
        this.propName      = propName;
        this.columnName    = columnName;
        this.limitLength    = limitLength;
        this.asciiCharas    = asciiCharas;
        this.primaryKey    = primaryKey;
        this.notNull = notNull;
        this.fkEntityPropName = fkEntityPropName;
        this.fkEntityClass = fkEntityClass;
    }
    /**
     * コンストラクタ
     * @param propName プロパティ名
     * @param type プロパティ型
     * @param limitLength 文字長さ制限
     * @param asciiCharas 半角文字のみ
     * @param columnName カラム名
     * @param primaryKey 主キーフラグ
     * @param notNull NOT NULL指定
     */
    public CSVItemMapping(String propName, Class type, String limitLength, boolean asciiCharas, String columnName, boolean primaryKey, boolean notNull) {
        // Same as the constructor above but without the foreign-key fields, which stay null.
        this();
        this.type = type;
        this.propName      = propName;
        this.columnName    = columnName;
        this.limitLength    = limitLength;
        this.asciiCharas    = asciiCharas;
        this.primaryKey    = primaryKey;
        this.notNull = notNull;
    }
    /**
     * カラム名を取得する。
     * @return カラム名
     */

    public String getColumnName() {
        return this.columnName;
    }
    /**
     * カラム名を設定する。
     * @param columnName カラム名
     */
    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }


    /**
     * 主キーフラグを取得する。
     * @return 主キーフラグ
     */

    public boolean isPrimaryKey() {
        return primaryKey;
    }
    /**
     * 主キーフラグを設定する。
     * @param primaryKey 主キーフラグ
     */
    public void setPrimaryKey(boolean primaryKey) {
        this.primaryKey = primaryKey;
    }


    /**
     * プロパティ名を取得する。
     * @return プロパティ名
     */

    public String getPropName() {
        return this.propName;
    }
    /**
     * プロパティ名を設定する。
     * @param propName プロパティ名
     */
    public void setPropName(String propName) {
        this.propName = propName;
    }


    /**
     * プロパティ型を取得する。
     * @return プロパティ型
     */

    public Class getType() {
        return this.type;
    }
    /**
     * プロパティ型を設定する。
     * @param type プロパティ型
     */
    public void setType(Class type) {
        this.type = type;
    }

    /**
     * NOT NULL指定を取得する。
     * @return NOT NULL指定
     */
    public boolean isNotNull() {
        return notNull;
    }
    /**
     * NOT NULL指定を設定する。
     * @param notNull NOT NULL指定
     */
    public void setNotNull(boolean notNull) {
        this.notNull = notNull;
    }

    /**
     * 正規表現パターンを取得する。
     * @return 正規表現パターン
     */
    public Pattern getChkPattern() {
        return chkPattern;
    }

    /**
     * 正規表現パターンを設定する。
     * @param chkPattern 正規表現パターン
     */
    public void setChkPattern(Pattern chkPattern) {
        // Passing null removes the check. Null is also the default.
        this.chkPattern = chkPattern;
    }
    /**
     * 正規表現文字列をコンパイルしてパターンを設定する。
     * @param regex 正規表現パターン
     */
    public void setChkPattern(String regex) {
        // The regex is compiled here, so an invalid expression throws PatternSyntaxException at
        // setup time and never during a later check.
        this.chkPattern = Pattern.compile(regex);
    }

    /**
     * 外部エンティティ型を取得する。
     * @return 外部エンティティ型
     */
    public Class getFkEntityClass() {
        return fkEntityClass;
    }

    /**
     * 外部エンティティ型を設定する。
     * @param fkEntityClass 外部エンティティ型
     */
    public void setFkEntityClass(Class fkEntityClass) {
        this.fkEntityClass = fkEntityClass;
    }

    /**
     * 外部キープロパティ名を取得する。
     * @return 外部キープロパティ名
     */
    public String getFkEntityPropName() {
        return fkEntityPropName;
    }

    /**
     * 外部キープロパティ名を設定する。
     * @param fkEntityPropName 外部キープロパティ名
     */
    public void setFkEntityPropName(String fkEntityPropName) {
        this.fkEntityPropName = fkEntityPropName;
    }

    /**
     * 年月日形式を取得する。
     * @return 年月日形式
     */
    public String getDateFormat() {
        return dateFormat;
    }
    /**
     * 年月日形式を設定する。
     * @param dateFormat 年月日形式
     */
    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }
    /**
     * Returns the limit as a string exactly as it was given, or null when no limit was set.
     */
    public String getLimitLength() {
        return limitLength;
    }

    public void setLimitLength(String limitLength) {
        this.limitLength = limitLength;
    }
    /**
     * Only null counts as no limit, so an empty string still returns true.
     */
    public boolean hasLimitLength() {
        return limitLength != null;
    }

    /**
     * False unless a constructor or the setter supplied true.
     */
    public boolean isAsciiCharas() {
        return asciiCharas;
    }

    public void setAsciiCharas(boolean asciiCharas) {
        this.asciiCharas = asciiCharas;
    }
}
