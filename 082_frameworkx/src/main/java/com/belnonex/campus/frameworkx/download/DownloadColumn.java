package com.belnonex.campus.frameworkx.download;

import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ダウンロード列のデータを保持するクラスです。
 */
public class DownloadColumn implements Serializable {

    /** シリアルバーション UID */
    private static final long serialVersionUID = 7344639567244943177L;

    /** 列コード */
    private String propertyName;

    /** Entityクラス名 */
    private String entityName;

    /** プロパティ名 */
    private String property;

    /** プロパティのエイリアス */
    private String alias;

    /** カテゴリ */
    private String category;

    /** 型定義 */
    private String type;

    /** 対象になるプロパティかどうか */
    private boolean target;

    /** 固定値チェック */
    private boolean fixed;

    /** Exclude操作チェック */
    private boolean exclude;

    /** 改行コード削除プロパティ */
    private boolean convertLF = true;

    /** 改行コード変換文字プロパティ */
    private String convertLFto = " ";

    /** 拡張プロパティ */
    private ConfigurationProperties props = ConfigurationProperties.getEmptyProperties();

    /**
     * 列コード取得。
     * @return　String 列コード
     */
    public String getPropertyName() {
        return propertyName;
    }

    /**
     * 列コード設定
     * @param propertyName String 列コード
     */
    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    /**
     * Entityクラス名取得。
     * @return String　Entityクラス名
     */
    public String getEntityName() {
        return entityName;
    }

    /**
     * Entityクラス名設定。
     * @param tableName String Entityクラス名
     */
    public void setEntityName(String tableName) {
        this.entityName = tableName;
    }


    /**
     * 拡張プロパティ。
     * @param name String　プロパティ名
     * @param value String　プロパティ値
     */
    public void addProperty(String name, String value) {
        this.props.set(name, value);
    }

    /**
     * 拡張プロパティ。
     * @return ConfigurationProperties 拡張プロパティデータ
     */
    public ConfigurationProperties getProperties() {
        // Callers get a read-only view; change values only through addProperty or
        // setPropertiesMap.
        return ConfigurationProperties.unmodifiableConfiguration(this.props);
    }

    /**
     * 拡張プロパティMap。
     * @return Map
     */
    public Map<String, Object> getPropertiesMap() {
        // Builds a new map on each call, so changes to the returned map do not reach this column.
        Map<String, Object> propsMap = new HashMap<String, Object>();
        for (String key : this.props.getKeys()) {
            propsMap.put(key, this.props.get(key));
        }
        return propsMap;
    }

    /**
     * 拡張プロパティ設定。
     * @param propsMap Map props
     */
    public void setPropertiesMap(Map<String, Object> propsMap) {
        // Cleared first so that keys missing from the given map are removed, not kept from earlier
        // settings.
        this.props.clear();
        for (Map.Entry<String, Object> entry : propsMap.entrySet()) {
            this.props.set(entry.getKey(), entry.getValue());
        }
    }

    /**
     * カテゴリ。
     * @return String
     */
    public String getCategory() {
        return category;
    }

    /**
     * カテゴリ設定。
     * @param category String カテゴリ
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * プロパティ名。
     * @return String
     */
    public String getProperty() {
        return property;
    }

    /**
     * プロパティ名設定。
     * @param property String プロパティ名
     */
    public void setProperty(String property) {
        this.property = property;
    }

    /**
     * 複数プロパティ名。
     * @return List<String>
     */
    public List<String> getPropertyList() {
        // A list is returned only when a comma follows the first character. For example, "a,b"
        // gives [a, b], while a single "a" or ",a" gives an empty list, not [a]. Trailing empty
        // entries are dropped by split, so "a,b," gives [a, b]. The list from Arrays.asList cannot
        // grow or shrink.
        if (StringUtil.notEmpty(getProperty()) && getProperty().indexOf(",") > 0) {
            return Arrays.asList(getProperty().split(","));
        }
        return new ArrayList<String>();
    }
    /**
     * 対象になるプロパティかどうか。
     * @return boolean
     */
    public boolean isTarget() {
        return target;
    }

    /**
     * 対象になるプロパティかどうか設定。
     * @param target boolean 対象になるプロパティかどうか
     */
    public void setTarget(boolean target) {
        this.target = target;
    }

    /**
     * 型定義。
     * @return String
     */
    public String getType() {
        return type;
    }

    /**
     * 型定義設定。
     * @param type String 型定義
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * プロパティのエイリアス。
     * @return String
     */
    public String getAlias() {
        return alias;
    }


    /**
     * プロパティのエイリアス設定。
     * @param alias String プロパティのエイリアス
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }


    /**
     * 複数プロパティのエイリアス。
     * @return List<String>
    */
    public List<String> getAliasList() {
        // Follows the same comma rule as getPropertyList, so alias positions line up with property
        // positions only when both texts split into matching counts.
        if (StringUtil.notEmpty(getAlias()) && getAlias().indexOf(",") > 0) {
            return Arrays.asList(getAlias().split(","));
        }
        return new ArrayList<String>();
    }

    /**
     * 固定値チェック。
     * @return boolean
     */
    public boolean isFixed() {
        return fixed;
    }

    /**
     * 固定値チェック設定。
     * @param fixed boolean 固定値チェック
     */
    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

     /*
     * Exclude操作チェック。
     * @return boolean
     */
    public boolean isExclude() {
        return exclude;
    }

    /**
     * Exclude操作チェック設定。
     * @param exclude boolean Exclude操作チェック
     */
    public void setExclude(boolean exclude) {
        this.exclude = exclude;
    }

    /**
     * 改行コード削除チェック。
     * @return boolean
     */
    public boolean isConvertLF() {
        return convertLF;
    }

    /**
     * 改行コード削除チェック設定。
     * @param convertLF boolean 改行コード削除チェック
     */
    public void setConvertLF(boolean convertLF) {
        this.convertLF = convertLF;
    }

    /**
     * 変換文字。
     * @return String
     */
    public String getConvertLFto() {
        return convertLFto;
    }

    /**
     * 変換文字設定。
     * @param convertLFto String 変換文字
     */
    public void setConvertLFto(String convertLFto) {
        this.convertLFto = convertLFto;
    }
}
