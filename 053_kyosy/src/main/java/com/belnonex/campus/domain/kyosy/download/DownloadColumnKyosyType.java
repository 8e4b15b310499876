/*
 * Turns a teacher management number held in a download row into the text of one teacher property,
 * which each column chooses through its "display" property. convert reads the row value stored
 * under the column's merged alias and looks the teacher up through the KyosyAppService. It then
 * reads the named property from the found entity. A null value, non-integer text, a missing
 * teacher or a null property each give an empty string instead of an error. setKyosyAppService
 * must have run before convert, because convert reaches the service only through the getter.
 */
package com.belnonex.campus.domain.kyosy.download;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.download.AbstractDownloadColumnType;
import com.belnonex.campus.frameworkx.download.DownloadColumn;

import java.util.Map;

/**
 * <p>
 * ダウンロード時に教員管理番号を指定して表示に変換するカラムの型。
 * </p>
 *
 */
public class DownloadColumnKyosyType extends AbstractDownloadColumnType {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(DownloadColumnKyosyType.class);

    /** サービス。ApplicationContextより注入する。 */
    private KyosyAppService kyosyAppService;

    /** カラムテーブルにプロパティとして設定した表示項目 */
    private static final String KYOSY_DISPLAY_PROPERTY_KEY = "display";

    /**
     * {@inheritDoc}
     * <p>
     * 教員管理番号を指定した表示項目の値へ変換する。
     * </p>
     * <ul>
     * <li>ダウンロードデータから教員管理番号を取得し、教員情報を検索する。</li>
     * <li>カラムのプロパティ「display」で指定された教員情報のプロパティ値を文字列で返す。</li>
     * <li>値がnullまたは数値でない場合、教員が存在しない場合、表示項目の値がnullの場合は空文字を返す。</li>
     * </ul>
     * 
     * @param column
     *            表示項目定義
     * @param downloadData
     *            表示項目に対するデータ
     */
    @Override
    public String convert(DownloadColumn column, Map<String, Object> downloadData) {
        // The row must already hold the column's merged alias as a key, so a missing key fails
        // this assertion instead of giving an empty cell.
        Assert.isTrue(downloadData.containsKey(getPropertyMergedAlias(column)));
        // プロパティ定義領域なのでNOT NULL
        Assert.notNull(column.getProperties());

        logger.debug("DownloadColumnKyosyType-convert-Start[対象となるプロパティ値=%s]", getPropertyMergedAlias(column));

        // ダウンロード時に変換する項目名を取得
        String kyosyDisplayProperty = column.getProperties().getString(KYOSY_DISPLAY_PROPERTY_KEY);

        // A null value means no teacher is linked to this row, so the cell stays empty.
        if ((Integer) downloadData.get(getPropertyMergedAlias(column)) == null) {
            return "";
        }
        // 値が数値に変更可能かをチェック
        if (!ValidateUtil.isInteger(String.valueOf(downloadData.get(getPropertyMergedAlias(column))))) {
            // A value whose text form is not an integer also gives an empty cell.
            return "";
        }
        // 教員管理番号を取得する
        Integer kyosyoId = (Integer) downloadData.get(getPropertyMergedAlias(column));
        logger.debug("教員管理番号を変換します[教員管理番号=%s,表示項目=%s]", kyosyoId, kyosyDisplayProperty);
        // One service lookup is made for each converted cell.
        Kyosy kyosy = getKyosyAppService().findUniqueKyosyByKyosyoId(kyosyoId);
        if (kyosy == null) {
            // 教員管理番号の登録されている教員が存在しない場合
            return "";
        }
        // 表示項目の値を取得
        Object kyosyDisplayValue = PropertyUtil.getProperty(kyosy, kyosyDisplayProperty, Object.class, true);
        // The display property is read by name from the entity, and only a non-null value is
        // turned into text with toString.
        if (kyosyDisplayValue != null) {
            return kyosyDisplayValue.toString();
        }
        return "";
    }

    /**
     * kyosyAppServiceを取得する。
     *
     * @return kyosyAppService
     */
    public KyosyAppService getKyosyAppService() {
        return kyosyAppService;
    }

    /**
     * kyosyAppServiceを設定する。
     *
     * @param kyosyAppService
     *            kyosyAppService
     */
    @ApplicationService
    public void setKyosyAppService(KyosyAppService kyosyAppService) {
        this.kyosyAppService = kyosyAppService;
    }

}
