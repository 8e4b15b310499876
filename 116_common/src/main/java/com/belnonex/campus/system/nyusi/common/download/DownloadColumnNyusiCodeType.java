/*
 * Turns a code value in a download row into display text. It reads three settings from the
 * column's properties: code category type, code division and display property. The division is
 * resolved as the Kubun named "CODE_" plus the configured value in the merged CODE category. The
 * Code is then looked up by the row's entrance year, read from key nyusinen as an Integer, and the
 * chosen property of that Code is returned as a string. Empty code values and null display values
 * both give an empty string.
 */
package com.belnonex.campus.system.nyusi.common.download;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.nyusi.codes.app.NyusiCodeUtilityService;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.download.AbstractDownloadColumnType;
import com.belnonex.campus.frameworkx.download.DownloadColumn;

import java.util.Map;

/**
 * DOWNLOADのコードを変換します。
 * <pre>
 * コード変換するプロパティタイプです。<br>
 * 以下のプロパティに設定した値を基にコードをデコードします。<br>
 * ダウンロードデータには入試年度(nyusinen)が含まれていること。<br>
 * 
 * properties.codeCategoryType - コードカテゴリ種別<br>
 * 
 * properties.codeKn - コード区分<br>
 * 設定値の先頭に「CODE_」を付加した名前の区分を使用する。<br>
 * 
 * properties.display - 表示対象プロパティ<br>
 * コード変換する際に取得するCodeエンティティのプロパティを設定する<br>
 * 例:caption<br>
 * </pre>
 */
public class DownloadColumnNyusiCodeType extends AbstractDownloadColumnType {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(DownloadColumnNyusiCodeType.class);

    /** プロパティ：コードカテゴリ種別 */
    private static final String CODE_CATEGORY_TYPE_KEY = "codeCategoryType";
    /** プロパティ：コード区分 */
    private static final String CODE_KN_KEY = "codeKn";
    /** プロパティ：表示対象プロパティ */
    private static final String CODE_DISPLAY_PROPERTY_KEY = "display";
    /** プロパティ：入試年度 */
    private static final String CODE_NYUSINEN_KEY = "nyusinen";

    /** コードユーティリティ */
    private NyusiCodeUtilityService nyusiCodeUtilityService;

    public NyusiCodeUtilityService getNyusiCodeUtilityService() {
        return nyusiCodeUtilityService;
    }

    /**
     * convert reaches the service through the getter, so this setter must have been called before
     * any conversion.
     */
    @ApplicationService
    public void setNyusiCodeUtilityService(NyusiCodeUtilityService nyusiCodeUtilityService) {
        this.nyusiCodeUtilityService = nyusiCodeUtilityService;
    }

    @Override
    public String convert(DownloadColumn column, Map<String, Object> downloadData) {
        // 引数チェック
        Assert.isTrue(downloadData.containsKey(getPropertyMergedAlias(column)));
        // With the check above, the row must hold a value under the column's merged alias and the
        // column must have properties, or the assertions fail before any lookup.
        Assert.notNull(column.getProperties());

        // 設定値取得
        String codeCategoryType = column.getProperties().getString(CODE_CATEGORY_TYPE_KEY);
        String codeKnStr = column.getProperties().getString(CODE_KN_KEY);
        String codeDisplayProperty = column.getProperties().getString(CODE_DISPLAY_PROPERTY_KEY);
        // The row's value for this column must be a String or null for this cast to succeed.
        String codeNo = (String) downloadData.get(getPropertyMergedAlias(column));

        // 値が無い場合変換できない
        if (StringUtil.isEmpty(codeNo)) {
            // A null or empty code skips the year lookup and the service call, so the cell is
            // simply blank.
            return "";
        }

        // 変換内容をログに出力。
        logger.debug(
            "コード値を変換します[入試年度=%s,コード値=%s,コード分類区分種別=%s, コード分類区分=%s,表示項目=%s]"
            , downloadData.get(CODE_NYUSINEN_KEY)
            , codeNo
            , codeCategoryType
            , codeKnStr
            , codeDisplayProperty
            );

        // コードカテゴリ取得
        KubunCategory codeCategory = KubunUtil.createMergedKubunCategory("CODE", codeCategoryType);
        
        // コード分類の取得
        Kubun codeKn = KubunUtil.getKubun(codeCategory, "CODE_" + codeKnStr);

        // Codeの取得 
        Code code = getNyusiCodeUtilityService().getCode((Integer) downloadData.get(CODE_NYUSINEN_KEY),
            codeKn, codeNo);

        // コード値の中から、プロパティ設定値に対応する表示対象の値を取得します。
        Object codeDisplayValue = PropertyUtil.getProperty(code,
            codeDisplayProperty, Object.class);

        // A null property value becomes an empty cell rather than the text "null".
        return codeDisplayValue != null ? codeDisplayValue.toString() : "";
    }
}
