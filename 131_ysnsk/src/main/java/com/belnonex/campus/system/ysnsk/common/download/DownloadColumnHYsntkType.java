/*
 * Formats one download column by looking up a budget-table record and printing one of its
 * properties. convert takes the "display" entry of the column properties as the name of the
 * property to show. It resolves the row-map keys for the company code and the budget table ID from
 * the column definition, reads those two values from the row, fetches the record through the
 * injected HYsntkUtilityService and turns the chosen property into text. A column with no property
 * or alias, an empty code, a missing record or a null property value each yields an empty string.
 * The service must be injected through its setter before convert runs.
 */
package com.belnonex.campus.system.ysnsk.common.download;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.download.AbstractDownloadColumnType;
import com.belnonex.campus.frameworkx.download.DownloadColumn;
import com.belnonex.campus.system.hojin.hysntk.app.HYsntkUtilityService;

import java.util.Map;

/**
 * プロパティ出力フォーマット(種別:予算基本情報)
 */
public class DownloadColumnHYsntkType extends AbstractDownloadColumnType {

    /**
     * 予算基本情報のプロパティ.
     */
    private static final String DISPLAY_PROPERTY_KEY = "display";

    /**
     * Positions in the column's property list: index 0 gives the company-code key and index 1 the
     * budget-table-ID key.
     */
    private static final int HYSNTKLIST_INDEX_KAISYOCD = 0;

    private static final int HYSNTKLIST_INDEX_YSNTKECD = 1;

    private HYsntkUtilityService hYsntkUtilityService;

    /**
     * {@inheritDoc}
     */
    @Override
    public String convert(DownloadColumn column, Map<String, Object> downloadData) {
        // Fails at once when the column has no properties object, since the display property name
        // is read from it.
        Assert.notNull(column.getProperties());
        String displayProperty = column.getProperties().getString(DISPLAY_PROPERTY_KEY);

        // プロパティもエイリアスも設定されていない場合は空文字をセットする
        if (column.getPropertyList().isEmpty() && column.getAliasList().isEmpty()
                && StringUtil.isEmpty(column.getProperty()) && StringUtil.isEmpty(column.getAlias())) {
            return "";
        }

        // 必要なプロパティを取得する
        String kaisyocdKey = getKaisyocd(column);
        String ysntkecdKey = getYsntkecd(column);
        // プロパティを利用してデータを取得する
        String kaisyocd = getDownloadData(downloadData, kaisyocdKey);
        String ysntkecd = getDownloadData(downloadData, ysntkecdKey);

        // getHYsntk returns null without calling the service when either code is empty, so rows
        // lacking either value end up as an empty cell.
        HYsntk ysntk = getHYsntk(kaisyocd, ysntkecd);

        // HYsntkが取得できなかったら空文字を返す
        if (ysntk == null) {
            return "";
        }

        // プロパティbeanベースの文字列にする
        Object displayValue = PropertyUtil.getProperty(ysntk, displayProperty, Object.class, true);
        // A null property value prints as an empty string rather than the text "null".
        if (displayValue != null) {
            return displayValue.toString();
        }

        return "";
    }

    /**
     * @param kaisyocd key
     * @param ysntkecd key
     * @return HYsntk
     * {@link com.belnonex.campus.system.hojin.hysntk.app.HYsntkUtilityService#getHYsntk}
     */
    protected HYsntk getHYsntk(String kaisyocd, String ysntkecd) {
        // Both codes are required; an empty one skips the lookup entirely.
        if (StringUtil.isEmpty(kaisyocd) || StringUtil.isEmpty(ysntkecd)) {
            return null;
        }

        // The lookup always passes the SETTEIKN_NO setting division and the SYSTEM_YS system
        // division, so callers cannot choose other divisions.
        return getHYsntkUtilityService().getHYsntk(kaisyocd, ysntkecd, KubunHojin.SETTEIKN_NO.getValue(), KubunCommon.SYSTEM_YS.getValue());
    }

    /**
     * @param columnData カラムデータ
     * @param key        対象データのキー
     * @return セットされたデータ
     */
    protected String getDownloadData(Map<String, Object> columnData, String key) {
        if (StringUtil.notEmpty(key)) {
            // The cast requires the row to hold a String or null under the key; an empty key
            // returns "" without touching the map.
            return (String) columnData.get(key);
        }

        return "";
    }

    /**
     * @param column 出力カラム定義
     * @return 会社コードのキー
     */
    protected String getKaisyocd(DownloadColumn column) {
        // With a property list and an alias list, the key comes from list index 0; otherwise a
        // single property set on the column supplies it, and with neither the key is empty.
        if (!column.getPropertyList().isEmpty() && column.getPropertyList().size() > 0 && !column.getAliasList().isEmpty()) {
            // プロパティ⇒エイリアス
            return getPropertyMergedAlias(column, HYSNTKLIST_INDEX_KAISYOCD);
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
        // Needs at least two list entries plus aliases. For a column with only a single property
        // this key is empty, so ysntkecd becomes "", getHYsntk returns null and the cell is empty.
        if (!column.getPropertyList().isEmpty() && column.getPropertyList().size() > 1 && !column.getAliasList().isEmpty()) {
            // プロパティ⇒エイリアス
            return getPropertyMergedAlias(column, HYSNTKLIST_INDEX_YSNTKECD);
        }

        return "";
    }

    /**
     * @return the hYsntkUtilityService
     */
    public HYsntkUtilityService getHYsntkUtilityService() {
        // Returns null until the setter has run.
        return hYsntkUtilityService;
    }

    /**
     * @param hYsntkUtilityService the hYsntkUtilityService to set
     */
    @ApplicationService
    public void setHYsntkUtilityService(HYsntkUtilityService hYsntkUtilityService) {
        this.hYsntkUtilityService = hYsntkUtilityService;
    }

}
