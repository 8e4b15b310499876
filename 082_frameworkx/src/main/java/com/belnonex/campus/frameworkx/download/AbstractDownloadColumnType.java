/*
 * Converts one row value per column into output text and resolves the header text for that column.
 * getPropertyMergedAlias finds the row-map key, and the three-argument convert hands off to the
 * two-argument convert. Subclasses override the two-argument convert, which returns null here, and
 * may override convertPropertyName, which defaults to the column's propertyName.
 */
package com.belnonex.campus.frameworkx.download;

import com.belnonex.campus.framework.util.StringUtil;

import java.util.Map;

/**
 * ダウンロード列タイプ 抽象クラスです。
 * ダウンロード列タイプを作成する場合、本クラスを継承します。
 *
 */
public abstract class AbstractDownloadColumnType implements DownloadColumnType {

    /**  ドット区切り文字 */
    public static final char DOT = '.';

    /**
     * プロパティのエイリアスを取得する。
     * @param columnDefinition DownloadColumn
     * @return String
     */
    public String getPropertyMergedAlias(DownloadColumn columnDefinition) {
        // An explicit alias wins. Otherwise the key is the last dotted segment of the property
        // path.
        if (StringUtil.notEmpty(columnDefinition.getAlias())) {
            return columnDefinition.getAlias();
        }
        String property = columnDefinition.getProperty();
        int index = property.lastIndexOf(AbstractDownloadColumnType.DOT);
        // For example, "student.name" has its dot at 7 and yields "name". With no dot (-1) or a
        // leading dot (0), the whole property is used.
        if (index > 0) {
            return property.substring(index + 1);
        }
        return property;
    }

    /**
     * 複数プロパティのエイリアスを取得する。
     * @param columnDefinition DownloadColumn
     * @param index int
     * @return String
     */
    public String getPropertyMergedAlias(DownloadColumn columnDefinition, int index) {
        // The index must lie within the comma-split alias and property lists. A value without a
        // comma gives an empty list.
        if (StringUtil.notEmpty(columnDefinition.getAliasList().get(index))) {
            return columnDefinition.getAliasList().get(index);
        }
        String property = columnDefinition.getPropertyList().get(index);
        int lastIndex = property.lastIndexOf(AbstractDownloadColumnType.DOT);
        if (lastIndex > 0) {
            return property.substring(lastIndex + 1);
        }
        return property;
    }

    /** {@inheritDoc} */
    public String convert(DownloadColumn columnDefinition,
                          Map<String, Object> downloadData,
                          DownloadRequest downloadRequest) {
        // The request is dropped, so subclasses that override only the two-argument form never see
        // it.
        return this.convert(columnDefinition, downloadData);
    }

    /**
     * 値を変換する。
     * @param columnDefinition DownloadColumn　ダウンロードカラムのデータを保持するクラス
     * @param downloadData　Map<String, Object>　ダウンロードデータ
     * @return String 変換後のプロパティ値
     */
    public String convert(DownloadColumn columnDefinition,
                          Map<String, Object> downloadData) {
        return null;
    }

    /** {@inheritDoc} */
    public String convertPropertyName(DownloadColumn columnDefinition) {
        return columnDefinition.getPropertyName();
    }

}
