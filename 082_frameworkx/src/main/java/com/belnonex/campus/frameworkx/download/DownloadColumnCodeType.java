/*
 * Turns a code number in the row into a display value of the matching Code entity, fetched through
 * the injected CodeUtilityService. The code category and division come from the column's
 * "codeCategoryType" and "codeKn" extended properties. The "display" property names the Code
 * property that is output. Optional filter properties cdkan01 to cdkan20 must all match the Code's
 * same-named properties, or the cell becomes empty. setCodeUtilityService must run before convert.
 */
package com.belnonex.campus.frameworkx.download;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * ダウンロードコード項目を表すクラスです。
 */
public class DownloadColumnCodeType extends AbstractDownloadColumnType {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(DownloadColumnCodeType.class);

    /** コード分類区分種別 プロパティの名前 */
    private static final String CODE_CATEGORY_TYPE_KEY = "codeCategoryType";

    /** コード分類区分 プロパティの名前 */
    private static final String CODE_KN_KEY = "codeKn";

    /** 表示項目 プロパティの名前 */
    private static final String CODE_DISPLAY_PROPERTY_KEY = "display";

    /** 絞込項目 プロパティの名前 */
    private static final String CODE_CDKAN_PROPERTY_KEY = "cdkan";

    /** 絞込項目最小値 */
    private static final int CODE_CDKAN_MIN = 1;

    /** 絞込項目最大値 */
    private static final int CODE_CDKAN_MAX = 20;

    /** コード統合サービス */
    private CodeUtilityService codeUtilityService;


    /**
     * コード統合サービスを取得する。
     * @return CodeUtilityService コード統合サービス
     */
    public CodeUtilityService getCodeUtilityService() {
        return this.codeUtilityService;
    }

    /**
     * コード統合サービスを設定する。
     * @param codeUtilityService CodeUtilityService
     */
    @ApplicationService
    public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
        this.codeUtilityService = codeUtilityService;
    }


    /**
    * {@inheritDoc}
    */
    public String convert(DownloadColumn columnDefinition,
                          Map<String, Object> downloaddata) {
        // Checks that the row holds the column's key, resolved by alias or last path segment,
        // before any settings are read.
        Assert.isTrue(downloaddata.containsKey(getPropertyMergedAlias(columnDefinition)));

        Assert.notNull(columnDefinition.getProperties());
        String codeCateogryType = columnDefinition.getProperties().getString(DownloadColumnCodeType.CODE_CATEGORY_TYPE_KEY);
        String codeKnStr = columnDefinition.getProperties().getString(DownloadColumnCodeType.CODE_KN_KEY);
        String codeDisplayProperty = columnDefinition.getProperties().getString(DownloadColumnCodeType.CODE_DISPLAY_PROPERTY_KEY);

        List<String> cdkanList = new ArrayList<String>();
        List<String> cdkanKeyList = new ArrayList<String>();
        // Builds keys "cdkan01" to "cdkan20" with zero padding; for example, i=3 gives "cdkan03".
        // Only keys present in the properties are kept, so the key list and the value list stay
        // aligned index by index.
        for (int i = DownloadColumnCodeType.CODE_CDKAN_MIN; i <= DownloadColumnCodeType.CODE_CDKAN_MAX; i++) {
            String key = DownloadColumnCodeType.CODE_CDKAN_PROPERTY_KEY
                         + String.format("%02d", i);
            if (columnDefinition.getProperties().hasKey(key)) {
                cdkanList.add(columnDefinition.getProperties().getString(key));
                cdkanKeyList.add(key);
            }
        }

        // The cast needs a String value in the row. A null or empty code returns "" before any
        // category or service lookup.
        String codeNo = (String) downloaddata.get(getPropertyMergedAlias(columnDefinition));
        if (StringUtil.isEmpty(codeNo)) {
            return "";
        }

        logger.debug("コード値を変換します[コード値=%s,コード分類区分種別=%s, コード分類区分=%s,表示項目=%s]",
                codeNo, codeCateogryType, codeKnStr, codeDisplayProperty);
        KubunCategory codeCategory =
               KubunUtil.createMergedKubunCategory("CODE", codeCateogryType);
        // The division name is "CODE_" followed by the codeKn setting, looked up inside the merged
        // "CODE" category.
        Kubun codeKn = KubunUtil.getKubun(codeCategory, "CODE_" + codeKnStr);


        Code code = getCodeUtilityService().getCode(codeKn, codeNo);
        Object codeDisplayValue = PropertyUtil.getProperty(code, codeDisplayProperty, Object.class);

        // Filters are applied only when a display value was found. A failed filter blanks the
        // value rather than making it null.
        if (codeDisplayValue != null
            && !isCdkanCheck(code, cdkanKeyList, cdkanList)) {
            codeDisplayValue = "";
        }

        if (codeDisplayValue != null) {
            return codeDisplayValue.toString();
        }
        return "";
    }

    /**
     * 利用者入力による絞込が有効かどうか。
     * @param code Code コードエンティティ
     * @param cdkanKeyList List 絞込項目一覧
     * @param cdkanList List 絞込項目値一覧
     * @return 利用者入力による絞込が有効の場合、true
     */
    protected boolean isCdkanCheck(Code code, List<String> cdkanKeyList, List<String> cdkanList) {
        // With no cdkan settings, every code passes.
        if (cdkanKeyList.isEmpty() || cdkanList.isEmpty()) {
            return true;
        }
        for (int i = 0; i < cdkanKeyList.size(); i++) {
            String propertyName = cdkanKeyList.get(i);
            // A filter whose configured value is empty is skipped, so it matches anything.
            if (StringUtil.notEmpty(propertyName)
                && StringUtil.notEmpty(cdkanList.get(i))) {
                Object value =
                    PropertyUtil.getProperty(code, propertyName, Object.class);
                // equals compares the Code's property object with the configured string. A
                // non-String property with the same text does not match.
                if (!value.equals(cdkanList.get(i))) {
                    return false;
                }
            }
        }
        return true;
    }

}
