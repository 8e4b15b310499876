/*
 * Turns a Ryou code held in one download row into the text of a chosen property of the matching
 * Ryou, for use as a column value. convert reads the code under the column's merged alias, looks
 * up the Ryou through the RyouAppService, and reads the property named by the column's "display"
 * setting. A null code, an unknown Ryou or a null property each yields an empty string. The
 * service must be set through setRyouAppService before convert runs.
 */
package com.belnonex.campus.domain.gaibu.download;

import com.belnonex.campus.domain.Ryou;
import com.belnonex.campus.domain.gaibu.app.RyouAppService;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.download.AbstractDownloadColumnType;
import com.belnonex.campus.frameworkx.download.DownloadColumn;

import java.util.Map;

/**
 * 寮を変換して、別のプロパティ値を出力するための定義情報を持つ列タイプとします。
 */
public class DownloadColumnRyouType extends AbstractDownloadColumnType {

    private static final Logger logger = Logger.getLogger(DownloadColumnRyouType.class);

    /**
     * Key within the column properties whose value names the Ryou property to output.
     */
    private static final String RYOU_DISPLAY_PROPERTY_KEY = "display";

    private RyouAppService ryouAppService;

    /**
     * {@inheritDoc}
     */
    public String convert(DownloadColumn column, Map<String, Object> downloadData) {
        // The alias key must exist in the row, though its value may still be null, which is
        // handled below.
        Assert.isTrue(downloadData.containsKey(getPropertyMergedAlias(column)));
        // Properties must be present because the display property name is read from them.
        Assert.notNull(column.getProperties());
        logger.debug(
                "DownloadColumnRyouType-convert-Start[対象となるプロパティ値=%s]",
                new Object[]{getPropertyMergedAlias(column)});
        // 開発者様がテーブルで設定した対象Beanのプロパティ
        String ryouDisplayProperty = column.getProperties().getString(RYOU_DISPLAY_PROPERTY_KEY);
        // Checked before the String cast, so a null value returns "" without any lookup.
        if (downloadData.get(getPropertyMergedAlias(column)) == null) {
            // ダウンロードするテーブルの該当カラムはnullの場合、空の文字列を戻します。
            return "";
        }
        // 対象となる寮コード
        String ryouCd = (String) downloadData.get(getPropertyMergedAlias(column));
        logger.debug("寮コードを変換します[寮コード=%s,表示項目=%s]", new Object[]{ryouCd,
                ryouDisplayProperty});
        // 寮を取得します。
        Ryou ryou = getRyouAppService().findUniqueRyouByRyouCd(ryouCd);
        // An unknown code gives an empty cell rather than failing.
        if (ryou == null) {
            return "";
        }
        // 開発者様が設定したプロパティ値を取得します。
        Object ryouDisplayValue = PropertyUtil.getProperty(ryou, ryouDisplayProperty, Object.class, true);
        // 開発者様が設定したプロパティ値を戻します。
        if (ryouDisplayValue != null) {
            // Any non-null value is rendered with toString, so an Integer 3 becomes "3".
            return ryouDisplayValue.toString();
        }

        return "";
    }

    /**
     * ryouAppServiceを取得します。
     *
     * @return the ryouAppService
     */
    public RyouAppService getRyouAppService() {
        return ryouAppService;
    }

    /**
     * ryouAppServiceを設定します。
     *
     * @param ryouAppService the ryouAppService to set
     */
    @ApplicationService
    public void setRyouAppService(RyouAppService ryouAppService) {
        // convert reaches the service through the getter, so this must be called first.
        this.ryouAppService = ryouAppService;
    }
}
