/*
 * Turns one row of download data into display text for a column. The column's property list gives
 * map keys in a fixed order: position 0 for the facility code and positions 1 to 5 for the
 * affiliation codes. convert reads those codes from the row and asks the injected
 * SyozkUtilityService for the record at the deepest level that has a non-empty code. It then reads
 * the property named by the column's "display" setting from that record. Whenever the column, the
 * codes or the record are missing, convert returns an empty string rather than null.
 */
package com.belnonex.campus.domain.syozk.download;

import com.belnonex.campus.domain.syozk.app.SyozkUtilityService;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.download.AbstractDownloadColumnType;
import com.belnonex.campus.frameworkx.download.DownloadColumn;

import java.util.Map;

/**
 * 所属コード連結値の情報を取得するDownloadColumnTypeクラスです。<br/>
 */
public class DownloadColumnSyozkType extends AbstractDownloadColumnType {

    private static final Logger logger = Logger
            .getLogger(DownloadColumnSyozkType.class);

    /** プロパティ表示キー保存用Attribute名 */
    private static final String SYOZK_DISPLAY_PROPERTY_KEY = "display";

    /** 施設コードのindex */
    private static final int SYOZKLIST_INDEX_SETTICD = 0;

    /** 第1所属コードのindex */
    private static final int SYOZKLIST_INDEX_SYOZKCD1 = 1;

    /** 第2所属コードのindex */
    private static final int SYOZKLIST_INDEX_SYOZKCD2 = 2;

    /** 第3所属コードのindex */
    private static final int SYOZKLIST_INDEX_SYOZKCD3 = 3;

    /** 第4所属コードのindex */
    private static final int SYOZKLIST_INDEX_SYOZKCD4 = 4;

    /** 第5所属コードのindex */
    private static final int SYOZKLIST_INDEX_SYOZKCD5 = 5;

    /** 所属関連ロジック */
    private SyozkUtilityService syozkUtilityService;

    /**
     * {@inheritDoc}<br/>
     */
    @Override
    public String convert(DownloadColumn column,
            Map<String, Object> downloadData) {

        // csv設定が正しくされているかチェック
        Assert.notNull(column.getProperties());

        // This names the property that will be read from the found record at the end of convert.
        String syozkDisplayProperty = column.getProperties().getString(
                SYOZK_DISPLAY_PROPERTY_KEY);

        // The column is treated as having no definition only when all four sources are empty:
        // property list, alias list, single property and alias.
        if (column.getPropertyList().isEmpty()
                && column.getAliasList().isEmpty()
                && StringUtil.isEmpty(column.getProperty())
                && StringUtil.isEmpty(column.getAlias())) {
            // カラム定義がない場合
            return "";
        }

        String settiCdKey = getSettiCd(column);
        // Array index i holds the key from property-list position i+1, so syozkcdKey[0] is the key
        // for the first affiliation code.
        String[] syozkcdKey = new String[] { getSyozkcd1(column),
                getSyozkcd2(column), getSyozkcd3(column), getSyozkcd4(column),
                getSyozkcd5(column) };

        // A key that is not configured comes back as an empty string; a key that is absent from
        // the map comes back as null from Map.get.
        String settiCd = getDownloadData(downloadData, settiCdKey);
        String[] syozkcd = new String[] {
                getDownloadData(downloadData, syozkcdKey[0]),
                getDownloadData(downloadData, syozkcdKey[1]),
                getDownloadData(downloadData, syozkcdKey[2]),
                getDownloadData(downloadData, syozkcdKey[3]),
                getDownloadData(downloadData, syozkcdKey[4]) };

        // 所属を取得するための、指定された一番最後の所属コードの配列index
        int targetIndex = 4;
        // The loop walks down from the fifth code to find the last key the column actually
        // configures. For example, a property list of four entries (facility, cd1, cd2, cd3)
        // leaves keys 3 and 4 empty, so targetIndex ends at 2. It ends at -1 when no affiliation
        // key is configured.
        while (targetIndex != -1
                && (!StringUtil.notEmpty(syozkcdKey[targetIndex]))) {
            targetIndex--;
        }

        // When the deepest configured code has no value in this row, the cell is blank. If only a
        // facility key is configured, the check is skipped.
        if (targetIndex != -1 && StringUtil.isEmpty(syozkcd[targetIndex])) {
            // 所属コード存在しない場合
            return "";
        }

        Object target = getObjectFromSyozk(settiCd, syozkcd[0], syozkcd[1],
                syozkcd[2], syozkcd[3], syozkcd[4]);
        // An empty facility code yields an empty string, even if the lookup above returned
        // something.
        if (StringUtil.isEmpty(settiCd)) {
            // 施設コードが空の場合は、空文字を返す
            return "";
        }

        logger.debug("コード値を変換します"
                + "[所属コード連結値=%s,表示項目=%s]",
                settiCd + "-" + syozkcd[0] + "-" + syozkcd[1] + "-" + syozkcd[2]
                        + "-" + syozkcd[3] + "-" + syozkcd[4],
                syozkDisplayProperty);

        // No record exists for the codes given, so the cell stays blank.
        if (target == null) {
            return "";
        }

        Object syozkDisplayValue = PropertyUtil.getProperty(target,
                syozkDisplayProperty, Object.class, true);
        // A null property value becomes an empty string; any other value is shown through its
        // toString.
        return syozkDisplayValue != null ? syozkDisplayValue.toString() : "";
    }

    /**
     * 最後に指定された所属コードの情報を取得します。
     *
     * @param settiCd 施設コード
     * @param syozkcd1 所属コード1
     * @param syozkcd2 所属コード2
     * @param syozkcd3 所属コード3
     * @param syozkcd4 所属コード4
     * @param syozkcd5 所属コード5
     *
     */
    protected Object getObjectFromSyozk(String settiCd, String syozkcd1,
            String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5) {
        // 所属が存在しないパターンを考慮
        Object result = null;
        // The level is chosen by the deepest non-empty code value, not by the configured keys. For
        // example, cd1 "A" and cd2 "B" with cd3 to cd5 empty leads to findSyzk2(settiCd, "A",
        // "B").
        if (StringUtil.notEmpty(syozkcd5)) {
            result = getSyozkUtilityService().findSyzk5(settiCd, syozkcd1,
                    syozkcd2, syozkcd3, syozkcd4, syozkcd5);
        } else if (StringUtil.notEmpty(syozkcd4)) {
            result = getSyozkUtilityService().findSyzk4(settiCd, syozkcd1,
                    syozkcd2, syozkcd3, syozkcd4);
        } else if (StringUtil.notEmpty(syozkcd3)) {
            result = getSyozkUtilityService().findSyzk3(settiCd, syozkcd1,
                    syozkcd2, syozkcd3);
        } else if (StringUtil.notEmpty(syozkcd2)) {
            result = getSyozkUtilityService().findSyzk2(settiCd, syozkcd1,
                    syozkcd2);
        } else if (StringUtil.notEmpty(syozkcd1)) {
            result = getSyozkUtilityService().findSyzk1(settiCd, syozkcd1);
        } else if (StringUtil.notEmpty(settiCd)) {
            // This branch is reached only when all five codes are empty, so the lookup falls back
            // to the facility alone.
            result = getSyozkUtilityService().findSetti(settiCd);
        }
        // Stays null when the facility code and all five codes are empty.
        return result;
    }

    /**
     * ダウンロードデータから、指定したカラムの値を取得します。
     *
     * @param downloadData ダウンロードデータ
     * @param key ダウンロードデータキー
     *
     * @return String データ
     */
    protected String getDownloadData(Map<String, Object> downloadData,
            String key) {
        // Empty keys short-circuit to an empty string, so unconfigured positions never touch the
        // map. A stored value is cast to String, so a value of any other type would raise
        // ClassCastException.
        if (StringUtil.notEmpty(key)) {
            return (String) downloadData.get(key);
        }
        return "";
    }

    /**
     * 施設コードのエイリアスを取得します。
     *
     * @param column 出力カラム
     *
     * @return String プロパティエイリアス
     */
    protected String getSettiCd(DownloadColumn column) {
        // A property list takes precedence: its first entry is the facility key. Without a list,
        // the column's single property is used instead.
        if (!column.getPropertyList().isEmpty()
                && column.getPropertyList().size() > 0) {
            return getPropertyMergedAlias(column, SYOZKLIST_INDEX_SETTICD);
        }
        if (StringUtil.notEmpty(column.getProperty())) {
            return getPropertyMergedAlias(column);
        }
        return "";
    }

    /**
     * 所属コード1のエイリアスを取得します。
     *
     * @param column 出力カラム
     *
     * @return String プロパティエイリアス
     */
    protected String getSyozkcd1(DownloadColumn column) {
        // Each getSyozkcdN needs a list longer than N, so that position N exists. For example, a
        // list of size 2 gives a key for cd1 only.
        if (!column.getPropertyList().isEmpty()
                && column.getPropertyList().size() > 1) {
            return getPropertyMergedAlias(column, SYOZKLIST_INDEX_SYOZKCD1);
        }
        return "";
    }

    /**
     * 所属コード2のエイリアスを取得します。
     *
     * @param column 出力カラム
     *
     * @return String プロパティエイリアス
     */
    protected String getSyozkcd2(DownloadColumn column) {
        if (!column.getPropertyList().isEmpty()
                && column.getPropertyList().size() > 2) {
            return getPropertyMergedAlias(column, SYOZKLIST_INDEX_SYOZKCD2);
        }
        return "";
    }

    /**
     * 所属コード3のエイリアスを取得します。
     *
     * @param column 出力カラム
     *
     * @return String プロパティエイリアス
     */
    protected String getSyozkcd3(DownloadColumn column) {
        if (!column.getPropertyList().isEmpty()
                && column.getPropertyList().size() > 3) {
            return getPropertyMergedAlias(column, SYOZKLIST_INDEX_SYOZKCD3);
        }
        return "";
    }

    /**
     * 所属コード4のエイリアスを取得します。
     *
     * @param column 出力カラム
     *
     * @return String プロパティエイリアス
     */
    protected String getSyozkcd4(DownloadColumn column) {
        if (!column.getPropertyList().isEmpty()
                && column.getPropertyList().size() > 4) {
            return getPropertyMergedAlias(column, SYOZKLIST_INDEX_SYOZKCD4);
        }
        return "";
    }

    /**
     * 所属コード5のエイリアスを取得します。
     *
     * @param column 出力カラム
     *
     * @return String プロパティエイリアス
     */
    protected String getSyozkcd5(DownloadColumn column) {
        // A list needs all six entries (facility plus five codes) before a fifth-level key is
        // returned.
        if (!column.getPropertyList().isEmpty()
                && column.getPropertyList().size() > 5) {
            return getPropertyMergedAlias(column, SYOZKLIST_INDEX_SYOZKCD5);
        }
        return "";
    }

    /**
     * {@link #syozkUtilityService} を設定<br>
     * <br>
     * 所属情報とのコード値変換を行う際の所属関連ロジックを依存性注入します。
     *
     * @param syozkUtilityService 所属関連ロジック
     */
    @ApplicationService
    public void setSyozkUtilityService(SyozkUtilityService syozkUtilityService) {
        // Must be set before convert runs, because getObjectFromSyozk reaches the service through
        // the getter below.
        this.syozkUtilityService = syozkUtilityService;
    }

    /**
     * {@link #syozkUtilityService} を取得<br>
     * <br>
     *
     * @return syozkUtilityService
     */
    public SyozkUtilityService getSyozkUtilityService() {
        // getObjectFromSyozk calls each level's find method through this getter.
        return this.syozkUtilityService;
    }
}
