/*
 * Handles user-defined extended columns named by the "tableKn" and "extndnam" extended properties.
 * The definitions for that table are fetched from ExtndAppService, and the one whose name matches
 * is picked. Its title becomes the column header. If its input division is the date division, the
 * cell is rendered by the factory's "date" column type; otherwise the raw value's toString is
 * used. Both the service and the factory must be injected before use.
 */
package com.belnonex.campus.frameworkx.download;

import com.belnonex.campus.domain.Extnd;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.extnd.app.ExtndAppService;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.download.app.DownloadColumnTypeFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ダウンロード拡張項目を表すクラスです。<br>
 * ダウンロードレイアウトの拡張値設定で「tableKn」「extndnam」を指定してください。<br>
 * [tableKn] テーブル区分<br>
*  [extndnam] 拡張項目名
 */
public class DownloadColumnExtndType extends AbstractDownloadColumnType {

    /** テーブル区分 プロパティの名前*/
    private static final String TABLE_KN_KEY = "tableKn";

    /** 拡張項目名 プロパティの名前*/
    private static final String EXTNDNAM_KEY = "extndnam";

    /** 拡張項目App */
    private ExtndAppService extndAppService;

    /** ダウンロード列タイプのファクトリ */
    private DownloadColumnTypeFactory columnTypeFactory;

    /** キャッシュマップ */
    private Map<String, DownloadColumnType> typeCache = new HashMap<String, DownloadColumnType>();

    /**
     * {@inheritDoc}
     * @return String
     */
    public String convert(DownloadColumn columnDefinition,
                          Map<String, Object> downloadData) {

        // A null row value gives "" without any definition lookup.
        Object obj = downloadData.get(getPropertyMergedAlias(columnDefinition));

        if (obj != null) {
            // The definition list is fetched from the service on every non-null cell, not cached.
            Extnd extnd = findExtndList(columnDefinition);

            if (extnd != null && KubunCommon.NYURYOKU_DATE.valueEquals(extnd.getNyryokkn())) {
                // Hands over this same column definition and row, so the date type reads its era
                // and format settings from this column's extended properties.
                return getColumnTypeFactory().createDownloadColumnType("date").convert(columnDefinition, downloadData, null);
            }
            return obj.toString();
        }
        return "";
    }

    /** {@inheritDoc} */
    public String convertPropertyName(DownloadColumn columnDefinition) {
        Assert.notNull(columnDefinition.getProperties());
        Extnd extnd = findExtndList(columnDefinition);
        if (extnd != null) {
            // The definition's title replaces the layout's column name. If no definition matches,
            // the layout's name is kept.
            return extnd.getExttitle();
        }
        return columnDefinition.getPropertyName();
    }

    /**
     * 拡張項目情報を取得する。
     * @param columnDefinition DownloadColumn
     * @return Extnd 拡張項目情報
     */
    protected Extnd findExtndList(DownloadColumn columnDefinition) {
        String tableKn = columnDefinition.getProperties().getString(TABLE_KN_KEY);
        String extndnam = columnDefinition.getProperties().getString(EXTNDNAM_KEY);

        List<Extnd> extndList = getExtndAppService().findExtndList(tableKn);
        for (Extnd extnd : extndList) {
            // The first definition whose name equals the configured extndnam wins. A missing
            // extndnam setting matches none.
            if (extnd.getComp_id().getExtndnam().equals(extndnam)) {
                return extnd;
            }
        }
        return null;
    }

    /**
     * 各カラムのタイプを取得します。<br>
     * <br>
     * @param typeStr typeのキー
     * @return ダウンロード列タイプ判定Utilityクラスのインスタンス
     */
    protected DownloadColumnType getDownloadColumnType(String typeStr) {
        Assert.state(getColumnTypeFactory() != null);

        // Each type key is created once through the factory and then reused from the per-instance
        // HashMap, which has no locking.
        if (!this.typeCache.containsKey(typeStr)) {
            DownloadColumnType type = getColumnTypeFactory().createDownloadColumnType(typeStr);
            this.typeCache.put(typeStr, type);
        }
        return this.typeCache.get(typeStr);
    }

    /**
     * 拡張項目Appを取得する。
     * @return ExtndAppService 拡張項目App
     */
    public ExtndAppService getExtndAppService() {
        return extndAppService;
    }

    /**
     * 拡張項目Appを設定する。
     * @param extndAppService ExtndAppService　拡張項目App
     */
    @ApplicationService
    public void setExtndAppService(ExtndAppService extndAppService) {
        this.extndAppService = extndAppService;
    }

    /**
     * ダウンロード列タイプのファクトリ。
     * @return DownloadColumnTypeFactory 　ダウンロード列タイプのファクトリ
     */
    public DownloadColumnTypeFactory getColumnTypeFactory() {
        return columnTypeFactory;
    }

    /**
     * ダウンロード列タイプのファクトリ。
     * @param columnTypeFactory DownloadColumnTypeFactory ダウンロード列タイプのファクトリ
     */
    @ApplicationService
    public void setColumnTypeFactory(DownloadColumnTypeFactory columnTypeFactory) {
        this.columnTypeFactory = columnTypeFactory;
    }

}
