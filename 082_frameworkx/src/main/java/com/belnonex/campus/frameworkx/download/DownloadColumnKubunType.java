/*
 * Turns a division value in the row into that division's name or short name. The category is
 * merged from the "kubunCategory" and "kubunCategoryType" extended properties, and the "display"
 * property chooses which name is output.
 */
package com.belnonex.campus.frameworkx.download;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Map;

/**
 * ダウンロード分類項目を表すクラスです。
 */
public class DownloadColumnKubunType extends AbstractDownloadColumnType {

    /** 区分分類種別 プロパティの名前 */
    private static final String KUBUN_CATEGORY_TYPE_KEY = "kubunCategoryType";

    /** 区分分類 プロパティの名前 */
    private static final String KUBUN_CATEGORY_KEY = "kubunCategory";

    /** 表示項目 プロパティの名前 */
    private static final String KUBUN_DISPLAY_PROPERTY_KEY = "display";

    /** 名称 */
    private static final String NAME = "NAME";

    /** 略称名 */
    private static final String SHORT_NAME = "SHORT_NAME";

    /**
     * {@inheritDoc}
     * @return String 区分値
     */
    public String convert(DownloadColumn columnDefinition,
                          Map<String, Object> downloaddata) {
        // The row must contain the column's key, resolved by alias or by the last dotted path
        // segment.
        Assert.isTrue(downloaddata.containsKey(getPropertyMergedAlias(columnDefinition)));

        Assert.notNull(columnDefinition.getProperties());
        String kubunCateogryType = columnDefinition.getProperties().getString(DownloadColumnKubunType.KUBUN_CATEGORY_TYPE_KEY);
        String kubunCategoryStr = columnDefinition.getProperties().getString(DownloadColumnKubunType.KUBUN_CATEGORY_KEY);
        // Without a "display" setting, NAME is used, so the full name is the default.
        String kubunDisplayProperty = columnDefinition.getProperties().getString(DownloadColumnKubunType.KUBUN_DISPLAY_PROPERTY_KEY, DownloadColumnKubunType.NAME);

        // The cast needs a String value. A null or empty value returns "" before the category is
        // built.
        String kubunValue = (String) downloaddata.get(getPropertyMergedAlias(columnDefinition));
        if (StringUtil.isEmpty(kubunValue)) {
            return "";
        }

        KubunCategory kubunCategory =
             KubunUtil.createMergedKubunCategory(kubunCategoryStr, kubunCateogryType);
        // The row value is looked up as a division within the merged category.
        Kubun kubun = kubunCategory.getKubun(kubunValue);

        if (StringUtil.notEmpty(kubunDisplayProperty)
            && DownloadColumnKubunType.SHORT_NAME.equals(kubunDisplayProperty)) {
            kubunDisplayProperty = DownloadColumnKubunType.SHORT_NAME;
        }
        // Only the exact text "SHORT_NAME" selects the short name. "NAME" or any other text gives
        // the full name.
        if (DownloadColumnKubunType.SHORT_NAME.equals(kubunDisplayProperty)) {
            return kubun.getShortName();
        } else {
            return kubun.getName();
        }

    }
}
