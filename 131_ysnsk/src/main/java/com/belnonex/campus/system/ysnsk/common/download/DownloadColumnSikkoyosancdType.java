/*
 * Formats a column with the code of an execution budget. convert gathers six values from the row
 * and returns what MokutekiAppService.findMoktkicd gives for them. Each map key comes from a fixed
 * position in the column's property list: company code, budget table ID, fiscal year, purpose
 * level ID, expense item code and department code. A missing alias list or a position past the end
 * of the list gives an empty key. Empty keys become "" for strings and null for the year and ID,
 * so the service is still called with those placeholders. The service must be injected through its
 * setter before use.
 */
package com.belnonex.campus.system.ysnsk.common.download;

import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.download.AbstractDownloadColumnType;
import com.belnonex.campus.frameworkx.download.DownloadColumn;
import com.belnonex.campus.system.ysnsk.common.app.MokutekiAppService;

import java.math.BigDecimal;
import java.util.Map;

/**
 * 出力フォーマット 執行予算コード
 */
public class DownloadColumnSikkoyosancdType extends AbstractDownloadColumnType {

    /**
     * @category 会社コード
     */
    private static final int INDEX_KAISYOCD = 0;
    /**
     * @category 予算テーブルID
     */
    private static final int INDEX_YSNTKECD = 1;
    /**
     * @category 会計年度
     */
    private static final int INDEX_KAIKENEN = 2;
    /**
     * @category 目的レベルID
     */
    private static final int INDEX_MOBUNID = 3;
    /**
     * @category 費目科目コード
     */
    private static final int INDEX_UNKAMKCD = 4;
    /**
     * @category 部門コード 
     */
    private static final int INDEX_BUMONCD = 5;
    
    /**
     * Set by setMokutekiAppService; convert calls it directly, so injection must come first.
     */
    private MokutekiAppService mokutekiAppService;

    /**
     * {@inheritDoc}
     */
    @Override
    public String convert(DownloadColumn column, Map<String, Object> downloadData) {
        // Only the presence of a properties object is checked; no entry of it is read.
        Assert.notNull(column.getProperties());

        // プロパティもエイリアスも設定されていない場合は空文字をセットする
        if (column.getPropertyList().isEmpty() && column.getAliasList().isEmpty()
                && StringUtil.isEmpty(column.getProperty()) && StringUtil.isEmpty(column.getAlias())) {
            return "";
        }

        // Keys resolve by list size. With five properties and aliases, for example, every key
        // except the department key resolves, and bumoncd reaches the service as "".
        String kaisyocdKey = getKaisyocd(column);
        String ysntkecdKey = getYsntkecd(column);
        String kaikenenKey = getKaikenen(column);
        String mobunIdKey = getMobunId(column);
        String unkamkcdKey = getUnkamkcd(column);
        String bumoncdKey = getBumoncd(column);
        // プロパティを利用してデータを取得する
        String kaisyocd = getDownloadDataTypeString(downloadData, kaisyocdKey);
        String ysntkecd = getDownloadDataTypeString(downloadData, ysntkecdKey);
        // The year and ID stay null when their key is empty or the row has no value under it.
        Integer kaikenen = getDownloadDataTypeInteger(downloadData, kaikenenKey);
        Long mobunId = getDownloadDataTypeLong(downloadData, mobunIdKey);
        String unkamkcd = getDownloadDataTypeString(downloadData, unkamkcdKey);
        String bumoncd = getDownloadDataTypeString(downloadData, bumoncdKey);
        
        // The code from findMoktkicd is returned as the cell text with no formatting applied.
        return getMokutekiAppService().findMoktkicd(kaisyocd, ysntkecd, kaikenen, mobunId, unkamkcd, bumoncd);
    }

    /**
     * 文字列を取得
     * @param downloadData 出力データ
     * @param propertyMergedAlias 対象データのキー
     * @return 対象データ
     */
    protected String getDownloadDataTypeString(Map<String, Object> downloadData, String propertyMergedAlias) {
        if (StringUtil.notEmpty(propertyMergedAlias)) {
            // The cast requires a String or null under the key.
            return (String) downloadData.get(propertyMergedAlias);
        }
        return "";
    }

    /**
     * Integerを取得
     * @param downloadData 出力データ
     * @param propertyMergedAlias 対象データのキー
     * @return 対象データ
     */
    protected Integer getDownloadDataTypeInteger(Map<String, Object> downloadData, String propertyMergedAlias) {
        if (StringUtil.notEmpty(propertyMergedAlias)) {
            // Numeric row values must be BigDecimal. intValue drops any fraction, so 3.0 gives 3,
            // and it keeps only the low 32 bits of values beyond int range.
            BigDecimal value = (BigDecimal)downloadData.get(propertyMergedAlias);
            if (value != null) {
                return value.intValue();
            }
        }
        return null;
    }

    /**
     * Longを取得
     * @param downloadData 出力データ
     * @param propertyMergedAlias 対象データのキー
     * @return 対象データ
     */
    protected Long getDownloadDataTypeLong(Map<String, Object> downloadData, String propertyMergedAlias) {
        if (StringUtil.notEmpty(propertyMergedAlias)) {
            BigDecimal value = (BigDecimal)downloadData.get(propertyMergedAlias);
            // longValue also truncates, so 105.6 gives 105.
            if (value != null) {
                return value.longValue();
            }
        }
        return null;
    }
    
    /**
     * @param column 出力カラム定義
     * @return 会社コードのキー
     */
    protected String getKaisyocd(DownloadColumn column) {
        // Index 0 is used when aliases exist; otherwise a single property set on the column
        // supplies the company key, the only key with that fallback.
        if (!column.getPropertyList().isEmpty() && column.getPropertyList().size() > 0 && !column.getAliasList().isEmpty()) {
            // プロパティ⇒エイリアス
            return getPropertyMergedAlias(column, INDEX_KAISYOCD);
        }

        if (StringUtil.notEmpty(column.getProperty())) {
            // プロパティ⇒エイリアス
            return getPropertyMergedAlias(column);
        }

        return "";
    }

    /**
     * @param column 出力カラム定義
     * @return 予算テーブルIDのキー
     */
    protected String getYsntkecd(DownloadColumn column) {
        // Needs more than one list entry; a single-property column leaves the table ID as "".
        if (!column.getPropertyList().isEmpty() && column.getPropertyList().size() > 1 && !column.getAliasList().isEmpty()) {
            // プロパティ⇒エイリアス
            return getPropertyMergedAlias(column, INDEX_YSNTKECD);
        }
        return "";
    }
    
    /**
     * @param column 出力カラム定義
     * @return 会計年度のキー
     */
    protected String getKaikenen(DownloadColumn column) {
        // Needs at least three entries for the year key at index 2.
        if (!column.getPropertyList().isEmpty() && column.getPropertyList().size() > 2 && !column.getAliasList().isEmpty()) {
            // プロパティ⇒エイリアス
            return getPropertyMergedAlias(column, INDEX_KAIKENEN);
        }
        return "";
    }
    
    /**
     * @param column 出力カラム定義
     * @return 目的レベルIDのキー
     */
    protected String getMobunId(DownloadColumn column) {
        // Needs at least four entries for the purpose level ID key.
        if (!column.getPropertyList().isEmpty() && column.getPropertyList().size() > 3 && !column.getAliasList().isEmpty()) {
            // プロパティ⇒エイリアス
            return getPropertyMergedAlias(column, INDEX_MOBUNID);
        }
        return "";
    }
    
    /**
     * @param column 出力カラム定義
     * @return 費目科目コードのキー
     */
    protected String getUnkamkcd(DownloadColumn column) {
        // Needs at least five entries for the expense item key.
        if (!column.getPropertyList().isEmpty() && column.getPropertyList().size() > 4 && !column.getAliasList().isEmpty()) {
            // プロパティ⇒エイリアス
            return getPropertyMergedAlias(column, INDEX_UNKAMKCD);
        }
        return "";
    }

    /**
     * @param column 出力カラム定義
     * @return 部門コードのキー
     */
    protected String getBumoncd(DownloadColumn column) {
        // Needs all six entries, so this key is the first to go empty in a shorter list.
        if (!column.getPropertyList().isEmpty() && column.getPropertyList().size() > 5 && !column.getAliasList().isEmpty()) {
            // プロパティ⇒エイリアス
            return getPropertyMergedAlias(column, INDEX_BUMONCD);
        }
        return "";
    }

    /**
     * @return the mokutekiAppService
     */
    public MokutekiAppService getMokutekiAppService() {
        // Returns null until the setter has run.
        return mokutekiAppService;
    }

    /**
     * @param mokutekiAppService the mokutekiAppService to set
     */
    @ApplicationService
    public void setMokutekiAppService(MokutekiAppService mokutekiAppService) {
        this.mokutekiAppService = mokutekiAppService;
    }
}
