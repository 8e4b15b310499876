/*
 * Converts between entity beans and rows of CSV strings, driven by a CSVMappingDefinition whose
 * item mapping list fixes the column order and each column's property name, type and checks. On
 * export, createCSVDataLine calls convertEntityToCSV for each bean, which reads each mapped
 * property and formats it through toString. On import, the convertCSVToEntity variants walk the
 * same list by index and pass each column to convertCSVToEntityByIndex. That method validates and
 * converts the value through getObjectToCSVData, verifyInputData and convertStringToType, then
 * sets it on the entity or on a nested key bean chosen by getTargetEntity. Validation failures are
 * collected in the caller's checkState map, keyed by error kind, so one pass over a row reports
 * problems in many columns.
 */
package com.belnonex.campus.domain.syllabus.util;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.bean.common.CSVItemMapping;
import com.belnonex.campus.domain.syllabus.bean.common.CSVMappingDefinition;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CharacterUtil;
import com.belnonex.campus.framework.util.ConvertFailedException;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * CSV <-> Entityのマッピングを行うクラス
 *
 */
public final class CSVMappingUtil {

    /**
     * Shared by every static method; the debug lines trace each column's index, name and value in
     * both directions.
     */
    private static final Logger logger = Logger.getLogger(CSVMappingUtil.class);

    /**
     * Default pattern for Date columns. toString uses it on export, and convertStringToType uses
     * it on import when an item mapping has no date format of its own, so exported timestamps read
     * back unchanged. Because the pattern is 12 characters long, such date input must also be
     * exactly 12 characters.
     */
    private static final String TIMESTAMP_FORMAT = "yyyyMMddHHmm";

    /**
     * Day-only pattern, used only by convertDateToString.
     */
    private static final String DATE_FORMAT = "yyyyMMdd";

    /**
     * All members are static, so no instances are made.
     */
    private CSVMappingUtil() {
    }

    /**
     * Entityのコレクションとマッピング定義からCSVデータのリストを生成する
     *
     * @param entityList
     *            Entityリスト
     * @param mappingDefinition
     *            マッピング定義
     * @return CSVデータ
     */
    public static List<List<String>> createCSVDataLine(final Collection entityList,
            final CSVMappingDefinition mappingDefinition,
            final String deleteFlg) {
        // Delegates with isExcel false, so values keep any line feeds they contain.
        return createCSVDataLine(entityList, mappingDefinition, deleteFlg, false);
    }

    /**
     * Entityのコレクションとマッピング定義からCSVデータのリストを生成する
     *
     * @param entityList
     *            Entityリスト
     * @param mappingDefinition
     *            マッピング定義
     * @return CSVデータ
     */
    public static List<List<String>> createCSVDataLine(final Collection entityList,
            final CSVMappingDefinition mappingDefinition,
            final String deleteFlg,
            final boolean isExcel) {
        // Both arguments must be non-null; an empty collection gives an empty list of rows.
        Assert.notNull(entityList);
        Assert.notNull(mappingDefinition);
        // Holds one inner list per bean, in the collection's iteration order.
        List<List<String>> csvLines = new ArrayList<List<String>>();
        for (Object bean : entityList) {
            List<String> csvData = convertEntityToCSV(bean, mappingDefinition, isExcel);
            // A non-null flag is appended after the mapped columns, so each row then has one more
            // value than the mapping list has items. With null, rows match the mapping exactly.
            if (deleteFlg != null) {
                // 削除フラグ追加
                logger.debug("index:[%d][%s]=[%s]",
                        new Object[] { csvData.size(), "削除フラグ", deleteFlg });
                csvData.add(deleteFlg);
            }
            csvLines.add(csvData);
        }
        return csvLines;
    }

    /**
     * Entityとマッピング定義からCSVデータを生成する
     *
     * @param entity
     *            Entity
     * @param mappingDefinition
     *            マッピング定義
     * @return 生成されたCSVデータ
     */
    public static List<String> convertEntityToCSV(final Object entity, final CSVMappingDefinition mappingDefinition) {
        // Delegates with isExcel false, so line feeds stay inside the values.
        return convertEntityToCSV(entity, mappingDefinition, false);
    }

    /**
     * Entityとマッピング定義からCSVデータを生成する
     *
     * @param entity
     *            Entity
     * @param mappingDefinition
     *            マッピング定義
     * @return 生成されたCSVデータ
     */
    public static List<String> convertEntityToCSV(final Object entity,
            final CSVMappingDefinition mappingDefinition,
            final boolean isExcel) {
        // Entity, マッピング定義のnullチェック
        Assert.notNull(entity);
        Assert.notNull(mappingDefinition);
        // The entity class is needed for the type check below, so a bean of another class is
        // rejected before any property is read.
        Assert.notNull(mappingDefinition.getEntityClass());
        // マッピング定義とEntityの型の一致チェック
        Assert.isTrue(mappingDefinition.getEntityClass().isInstance(entity),
                "マッピング定義のEntityの型と引数のEntityの型が一致しません");
        logger.debug("entity %s", new Object[] { entity });

        List<String> csvData = new ArrayList<String>();

        // マッピング定義情報の基づいてCSVデータの各項目を取り出す
        String convertLFto = " ";
        // Columns come out in mapping-list order. The import methods use the same index order, so
        // a row written here lines up column by column when it is read back.
        for (CSVItemMapping itemMapping : mappingDefinition.getItemMappingList()) {
            // エンティティーのプロパティ名が設定されていなければエラー
            Assert.notNull(itemMapping.getPropName(), "マッピングに使用するプロパティ名を必ず指定する必要があります");

            // 対象Bean
            Object targetBean = getTargetEntity(mappingDefinition, itemMapping, entity);

            // プロパティからデータを取り出す
            Object val = PropertyUtil.getProperty(targetBean, itemMapping.getPropName(), itemMapping.getType());
            // Starts as empty and is always replaced by one of the two branches below.
            String str = "";
            // For Excel output each value goes through StringUtil.replaceLineFeedCode with a
            // single space as the replacement, keeping a multi-line text value on one row.
            // Otherwise the value is written exactly as toString produced it.
            if (isExcel) {
                str = StringUtil.replaceLineFeedCode(toString(val), convertLFto);
            } else {
                str = toString(val);
            }
            logger.debug("index:[%d][%s]=[%s]",
                    new Object[] { csvData.size(), itemMapping.getColumnName(), str });
            // The value's position in the row equals its item's index in the mapping list.
            csvData.add(str);
        }
        return csvData;
    }

    /**
     * マッピング定義とCSVデータを元にEntityにデータを格納する
     *
     * <p>
     * entityがnullの場合はマッピング定義のEntityクラスのインスタンスを新たに生成する
     *
     * @param csvData
     *            CSVデータ
     * @param mappingDefinition
     *            マッピング定義
     * @param entity
     *            Objectオブジェクト（Entityオブジェクト）
     * @param checkState
     *            チェック結果格納リスト（Key=定義、Value=対象項目名）
     * @return Objectオブジェクト（Entityオブジェクト）
     */
    public static Object convertCSVToEntity(final List<String> csvData,
            final CSVMappingDefinition mappingDefinition,
            final Object entity,
            final Map<Kubun, List<String>> checkState) {
        // A null entity creates a fresh instance of the definition's entity class and fills it.
        // Otherwise the given bean is filled in place and returned. Both paths map every column,
        // not only the keys.
        if (entity == null) {
            return convertCSVToEntity(csvData, mappingDefinition, checkState, false);
        } else {
            return convertCSVToEntity(csvData, mappingDefinition, entity, checkState, false);
        }
    }

    /**
     * CSVデータ中の主キーの項目のみを新たに生成したEntityのインスタンスに格納する
     *
     * @param csvData
     *            CSVデータ
     * @param mappingDefinition
     *            対象のマッピング定義
     * @param checkState
     *            チェック結果格納リスト（Key=定義、Value=対象項目名）
     * @return Objectオブジェクト（Entityオブジェクト）
     */
    public static Object convertCSVToEntityPKOnly(
            final List<String> csvData,
            final CSVMappingDefinition mappingDefinition,
            final Map<Kubun, List<String>> checkState) {
        // Creates a new instance that holds only the primary-key columns. convertCSVToEntityNonePK
        // can then fill the remaining columns into the same bean.
        return convertCSVToEntity(csvData, mappingDefinition, checkState, true);
    }

    /**
     * CSVデータ中の非主キーの項目のみオブジェクトをEntityに設定する
     *
     * @param csvDatas
     *            CSVデータ
     * @param mappingDefinition
     *            マッピング定義
     * @param entity
     *            オブジェクト（Entityオブジェクト）
     * @param checkState
     *            チェック結果格納リスト（Key=定義、Value=対象項目名）
     * @return Objectオブジェクト（Entityオブジェクト）
     */
    public static Object convertCSVToEntityNonePK(final List<String> csvDatas,
            final CSVMappingDefinition mappingDefinition,
            final Object entity,
            final Map<Kubun, List<String>> checkState) {
        // nullチェック
        Assert.notNull(csvDatas);
        Assert.notNull(mappingDefinition);
        Assert.notNull(mappingDefinition.getClass());
        Assert.notNull(checkState);

        // マッピング定義情報の基づいてCSVデータの各項目を取り出す
        for (int index = 0; index < mappingDefinition.getItemMappingList().size(); index++) {
            // The index counts every mapping, including the skipped key items, so it stays aligned
            // with the CSV column positions.
            CSVItemMapping itemMapping = mappingDefinition.getItemMappingList().get(index);
            // Skips key columns, so values already set by a key-only pass are not overwritten.
            if (!itemMapping.isPrimaryKey()) {
                convertCSVToEntityByIndex(index, csvDatas, mappingDefinition, entity, checkState);
            }
        }
        // Returns the same bean that was passed in; no new instance is created.
        return entity;
    }

    /**
     * マッピング定義とCSVデータを元にBeanインスタンスを生成する<br>
     *
     * @param csvData
     *            CSVデータ
     * @param mappingDefinition
     *            マッピング定義
     * @param checkState
     *            チェック結果格納リスト（Key=定義、Value=対象項目名）
     * @param isPrimaryKeyOnly
     *            主キー項目のみのBeanインスタンスにするか否か
     * @return Objectオブジェクト（Entityオブジェクト）
     */
    public static Object convertCSVToEntity(final List<String> csvData,
            final CSVMappingDefinition mappingDefinition,
            final Map<Kubun, List<String>> checkState,
            final boolean isPrimaryKeyOnly) {
        Assert.notNull(csvData);
        Assert.notNull(mappingDefinition);
        Assert.notNull(mappingDefinition.getClass());
        Assert.notNull(checkState);

        // マッピング定義情報より対象のBeanのインスタンスを生成する
        Object entity = ObjectUtil.getInstance(mappingDefinition.getEntityClass().getName(),
                mappingDefinition.getEntityClass());
        // The newly created bean is filled by the shared overload below.
        return convertCSVToEntity(csvData, mappingDefinition, entity, checkState, isPrimaryKeyOnly);
    }

    /**
     * マッピング定義とCSVデータを元にBeanインスタンスにデータを格納する
     *
     * <p>
     * isPrimaryKeyOnlyがtrueの場合は主キーの項目のみを格納する
     *
     * @param csvDatas
     *            CSVデータ
     * @param mappingDefinition
     *            マッピング定義
     * @param entity
     *            オブジェクト（Entityオブジェクト）
     * @param checkState
     *            チェック結果格納リスト（Key=定義、Value=対象項目名）
     * @param isPrimaryKeyOnly
     *            主キーのみを格納する場合はtrue、それ以外の場合はfalse
     * @return Objectオブジェクト（Entityオブジェクト）
     */
    public static Object convertCSVToEntity(final List<String> csvDatas,
            final CSVMappingDefinition mappingDefinition,
            final Object entity,
            final Map<Kubun, List<String>> checkState,
            final boolean isPrimaryKeyOnly) {
        // nullチェック
        Assert.notNull(csvDatas);
        Assert.notNull(mappingDefinition);
        Assert.notNull(entity);
        Assert.notNull(checkState);

        // マッピング定義情報の基づいてCSVデータの各項目を取り出す
        for (int index = 0; index < mappingDefinition.getItemMappingList().size(); index++) {
            CSVItemMapping itemMapping = mappingDefinition.getItemMappingList().get(index);
            // With isPrimaryKeyOnly false, every item is mapped; with true, only items flagged as
            // primary key. For example, mappings [code(PK), name, credits] with true map only
            // column 0.
            if (!isPrimaryKeyOnly || itemMapping.isPrimaryKey()) {
                convertCSVToEntityByIndex(index, csvDatas, mappingDefinition, entity, checkState);
            }
        }
        // Returns the same instance it was given, now populated.
        return entity;
    }

    /**
     * 指定インデックスのCSVデータを変換し、Entityのプロパティに設定する
     */
    public static void convertCSVToEntityByIndex(final int index,
            final List<String> csvDatas,
            final CSVMappingDefinition mappingDefinition,
            final Object entity,
            final Map<Kubun, List<String>> checkState) {
        // The index selects both the mapping item and the CSV value, so csvDatas must be in
        // mapping-list order.
        CSVItemMapping itemMapping = mappingDefinition.getItemMappingList().get(index);
        // エンティティーのプロパティ名が設定されていなければエラー
        Assert.notNull(itemMapping.getPropName(), "マッピングに使用するプロパティ名を必ず指定する必要があります");
        // getObjectToCSVData is called with ignoreException false, so a short row, a failed check
        // or a failed conversion throws. The catch below turns that into a skipped column. The
        // property keeps whatever value it had, and any error the checks record is already in
        // checkState. The caller's loop then goes on to the remaining columns.
        try {
            // プロパティに値を元にOBJECTにデータを設定する
            Object val = getObjectToCSVData(index, csvDatas, mappingDefinition, checkState, false);
            // 対象Bean
            Object targetBean = getTargetEntity(mappingDefinition, itemMapping, entity);
            // オブジェクトからプロパティのデータを格納する
            PropertyUtil.setProperty(targetBean, itemMapping.getPropName(), val);
            // Logs the value actually set, which is null for an empty or blank column.
            logger.debug("◆  mapping:%s[%s]", new Object[] { itemMapping.getPropName(), val });
        } catch (ConvertFailedException e) {
            // The exception is swallowed on purpose; the caller learns of the problem only through
            // checkState.
            logger.debug("型変換失敗");
        }
    }

    /**
     * CSVデータの項目を定義情報でチェックしType情報を元にStringからプロパティのタイプに変換し、OBJECTで返却する
     *
     * @param index
     *            配列のインデックス
     * @param csvDatas
     *            CSVデータ
     * @param mappingDefinition
     *            マッピング定義
     * @param checkState
     *            チェック結果格納リスト（Key=定義、Value=対象項目名）
     * @return 型変換後のオブジェクト
     */
    public static Object getObjectToCSVData(final int index,
            final List<String> csvDatas,
            final CSVMappingDefinition mappingDefinition,
            final Map<Kubun, List<String>> checkState) {
        // This public form passes true, so bad or missing data gives null instead of an exception.
        // checkState still receives any errors the checks record.
        return getObjectToCSVData(index, csvDatas, mappingDefinition, checkState, true);
    }

    /**
     * CSVデータの項目を定義情報でチェックしType情報を元にStringからプロパティのタイプに変換し、OBJECTで返却する
     *
     * @param index
     *            配列のインデックス
     * @param csvDatas
     *            CSVデータ
     * @param mappingDefinition
     *            マッピング定義
     * @param checkState
     *            チェック結果格納リスト（Key=定義、Value=対象項目名）
     * @param ignoreException
     *            trueの場合は不正なデータがあっても例外は発生させない
     * @return 型変換後のオブジェクト
     */
    public static Object getObjectToCSVData(final int index,
            final List<String> csvDatas,
            final CSVMappingDefinition mappingDefinition,
            final Map<Kubun, List<String>> checkState,
            final boolean ignoreException) {
        // マッピング定義情報の取得
        CSVItemMapping itemMapping = mappingDefinition.getItemMappingList().get(index);
        // エンティティーのプロパティ名が設定されていなければエラー
        Assert.notNull(itemMapping.getPropName(), "マッピングに使用するプロパティ名を必ず指定する必要があります");

        // CSVデータを取得
        String str = null;
        // str stays null only if get throws, and that path always returns or throws inside the
        // catch.
        try {
            // get throws when the row has fewer values than the mapping list has items. For
            // example, reading index 3 of a 3-value row reports column 4 as missing, because the
            // message is 1-based.
            str = csvDatas.get(index);
            logger.debug("index:[%d][%s]=[%s]", new Object[] { index, itemMapping.getColumnName(), str });
        } catch (IndexOutOfBoundsException e) {
            // ここで例外発生ということはCSVのデータ中の項目数がマッピング定義中の項目数より少ない場合のみ
            String errMsg = String.format("%d列目項目目 CSVフォーマット異常　エラー[データが存在しません]", index + 1);
            logger.warn("%s", new Object[] { errMsg });
            // A missing column is only logged, not recorded in checkState. The result is then
            // either null or an exception.
            if (ignoreException) {
                return null;
            } else {
                throw new ConvertFailedException("SB-00016", e);
            }
        }

        // データの必須・正規表現・桁数チェック
        if (!verifyInputData(str, itemMapping, checkState)) {
            // verifyInputData has already recorded the required or length error, if any; the
            // exception carries the offending value.
            if (ignoreException) {
                return null;
            } else {
                throw new ConvertFailedException("SB-00016", str);
            }
        }

        // プロパティのタイプから変換
        Object val = null;
        try {
            // Runs only after validation passed. Conversion failures record their error in
            // checkState before throwing.
            val = convertStringToType(itemMapping, str, checkState);
        } catch (ConvertFailedException e) {
            logger.debug("型変換失敗");
            // 型変換に失敗したらvalは初期値(null)になる。
            if (!ignoreException) {
                // 例外を上に上げてそこでキャッチする場合
                throw e;
            }
        }

        // Null here also means an empty or blank value, because convertStringToType returns null
        // for those.
        return val;
    }

    /**
     * 入力データに対して必須、正規表現、桁数チェックを行う
     *
     * @param str
     *            入力データ
     * @param itemMapping
     *            マッピング定義
     * @param checkState
     *            チェック結果格納リスト（Key=定義、Value=対象項目名）
     * @return チェックOK:true, チェックNG:false
     */
    protected static boolean verifyInputData(final String str,
            final CSVItemMapping itemMapping,
            final Map<Kubun, List<String>> checkState) {
        // Starts true; each check below can only turn it false.
        boolean rtn = true;
        // 必須チェック
        if (itemMapping.isNotNull()) {
            // On failure this records an ESSENTIAL error with the column name as its detail.
            rtn = verifyEmpty(str);
            if (!rtn) {
                logger.warn("必須チェック違反[%s]", new Object[] { itemMapping.getColumnName() });
                putErrorState(checkState,
                        KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_ESSENTIAL,
                        itemMapping.getColumnName());
            }
        }
        // 正規表現チェック
        if (itemMapping.getChkPattern() != null) {
            // A pattern mismatch only logs and records nothing in checkState. Because &= evaluates
            // its right side regardless, the length check after it still runs following an earlier
            // failure, so one value can record both a required error and a length error.
            rtn &= verifyPatternMatch(str, itemMapping.getChkPattern());
        }
        // 桁数チェック
        rtn &= verifyLimitLength(str, itemMapping, checkState);

        // False if any of the three checks failed.
        return rtn;
    }

    /**
     * 制限桁数になっているかの確認
     *
     * @param str
     *            入力データ
     * @param itemMapping
     *            マッピング定義
     * @param checkState
     *            チェック結果格納リスト（Key=定義、Value=対象項目名）
     * @return 制限桁数OK:true, 制限桁数外:false
     */
    protected static boolean verifyLimitLength(final String str,
            final CSVItemMapping itemMapping,
            final Map<Kubun, List<String>> checkState) {
        // Mappings without a limit always pass.
        if (!itemMapping.hasLimitLength()) {
            // 制限桁数が無ければチェックしない
            return true;
        }
        // Empty values are left to the required check, so an empty optional column never fails
        // here.
        if (StringUtil.isEmpty(str)) {
            // 桁数チェック対象文字列が入っていなければ桁数チェックはしない
            return true;
        }
        // Filled with the readable maximum for the error detail when the value is over its limit.
        String maxValue = "";
        // String columns are counted with isWithinLimitsH when the item is flagged as ASCII
        // characters, and with isWithinLimitsF otherwise.
        if (String.class.equals(itemMapping.getType())) {
            logger.debug("文字列[String.class]チェック");
            if (itemMapping.isAsciiCharas()) {
                logger.debug("半角英数桁数チェック");
                if (ValidateUtil.isWithinLimitsH(str, Integer.valueOf(itemMapping.getLimitLength()))) {
                    // チェックOK
                    return true;
                }
            } else {
                logger.debug("全角桁数チェック[%s]", new Object[] { CharacterUtil.isUTF8Encoding() ? "UTF-8" : "Windows-31J" });
                if (ValidateUtil.isWithinLimitsF(str, Integer.valueOf(itemMapping.getLimitLength()))) {
                    // チェックOK
                    return true;
                }
            }
            // The message key follows the encoding CharacterUtil reports, so the limit wording
            // matches how characters are counted.
            if (CharacterUtil.isUTF8Encoding()) {
                maxValue = MessageManager.getMessage("slbskgdt.error.string_utf8", itemMapping.getLimitLength());
            } else {
                maxValue = MessageManager.getMessage("slbskgdt.error.string", itemMapping.getLimitLength());
            }
        } else if (Integer.class.equals(itemMapping.getType())) {
            logger.debug("数値[Integer.class]チェック");
            // A limit of "3" gives 999, so values from -999 to 999 pass.
            BigDecimal maxIntegerValue = getMaxIntegerValue(itemMapping.getLimitLength());
            if (checkNumberLimitLength(str, maxIntegerValue)) {
                // チェックOK
                return true;
            }
            maxValue = MessageManager.getMessage("slbskgdt.error.number", maxIntegerValue);
        } else if (Double.class.equals(itemMapping.getType())) {
            logger.debug("数値[Double.class]チェック");
            // A limit of "5.2" gives 999.99, so values from -999.99 to 999.99 pass.
            BigDecimal maxDoubleValue = getMaxDoubleValue(itemMapping.getLimitLength());
            if (checkNumberLimitLength(str, maxDoubleValue)) {
                // チェックOK
                return true;
            }
            maxValue = MessageManager.getMessage("slbskgdt.error.number", maxDoubleValue);
        } else {
            // Other types, such as Date, skip the length check and pass.
            logger.warn("%s[%s]制限桁数[%s]の桁数チェックが行われませんでした",
                    new Object[] { itemMapping.getPropName(), itemMapping.getType().getSimpleName(),
                            itemMapping.getLimitLength() });
            return true;
        }

        // Reached only when a String, Integer or Double value exceeded its limit. The stored
        // detail combines the column name with maxValue.
        logger.warn("制限桁数オーバー[%s]", new Object[] { itemMapping.getColumnName() });
        String moreInfo = MessageManager.getMessage("slbskgdt.error.limitLengthErrorMoreInfo",
                itemMapping.getColumnName(), maxValue);
        putErrorState(checkState, KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_LIMITLENGTH, moreInfo);
        return false;
    }

    /**
     * 数値の範囲チェックを行う
     *
     * @param str
     *            チェック対象文字列
     * @param limit
     *            最大値
     * @return true:範囲内 false:範囲外
     */
    protected static boolean checkNumberLimitLength(final String str,
            final BigDecimal limit) {
        // The range is symmetric, from the negated limit up to the limit. The raw string goes to
        // ValidateUtil.isWithinRange.
        return ValidateUtil.isWithinRange(limit.negate(), limit, str);
    }

    /**
     * 表示する最大の桁数（Integer）を取得する
     *
     * @param limitLength
     *            制限桁数
     * @return 最大の桁数（Integer）
     */
    protected static BigDecimal getMaxIntegerValue(final String limitLength) {
        // Multiplies by ten once per digit, so "4" gives 10000 and the result is 9999; "0" gives
        // 0.
        Long result = 1L;
        for (int i = 0; i < Integer.valueOf(limitLength); i++) {
            result = result * 10;
        }
        return new BigDecimal(result - 1);
    }

    /**
     * 表示する最大の桁数（Double）を取得する
     *
     * @param limitLength
     *            制限桁数
     * @return 最大の桁数（Double）
     */
    protected static BigDecimal getMaxDoubleValue(final String limitLength) {
        // 整数部分の制限桁数 と 小数部分の制限桁数の取得
        int index = limitLength.indexOf(".");
        // The limit has the form "precision.scale", where precision counts all digits including
        // the decimals. For example, "5.2" gives precision 5 and scale 2.
        Integer maxPrecision = Integer.valueOf(limitLength.substring(0, index));
        Integer maxScale = Integer.valueOf(limitLength.substring(index + 1));

        // 最大を表現が9の組み合わせの文字列を作成
        StringBuilder sb = new StringBuilder();
        // Writes precision minus scale nines for the integer part, then a dot and scale nines. For
        // example, 5.2 builds "999" + "." + "99" = 999.99.
        for (int i = 0; i < (maxPrecision - maxScale); i++) {
            sb.append("9");
        }
        sb.append(".");
        for (int i = 0; i < maxScale; i++) {
            sb.append("9");
        }

        // 最大の桁数
        return new BigDecimal(sb.toString());
    }

    /**
     * エラー内容を設定する
     *
     * @param checkState
     *            チェック結果格納リスト（Key=定義、Value=対象項目名）
     * @param errorKubun
     *            エラー区分
     * @param moreInfo
     *            エラー詳細
     */
    protected static void putErrorState(final Map<Kubun, List<String>> checkState,
            final Kubun errorKubun,
            final String moreInfo) {
        // Each error kind maps to a list of details. A detail that is already present is not added
        // again, so while one map is in use, a column failing the same check several times is
        // listed once.
        if (checkState.containsKey(errorKubun)) {
            // 既にEnumに対してエラーが発生していたら項目だけ追加
            if (!checkState.get(errorKubun).contains(moreInfo)) {
                checkState.get(errorKubun).add(moreInfo);
            }
        } else {
            // The first error of a kind creates its list.
            List<String> moreInfoList = new ArrayList<String>();
            moreInfoList.add(moreInfo);
            checkState.put(errorKubun, moreInfoList);
        }
    }

    /**
     * 必須チェック
     *
     * @param str
     *            入力データ
     * @return チェック結果　問題なければtrue、異常ならfalse
     */
    protected static boolean verifyEmpty(final String str) {
        boolean rtn = true;
        // StringUtil.isEmpty decides; an empty value fails the required check.
        if (StringUtil.isEmpty(str)) {
            rtn = false;
        }
        return rtn;
    }

    /**
     * 正規表現チェック
     *
     * @param str
     *            入力データ
     * @return チェック結果　問題なければtrue、異常ならfalse
     */
    protected static boolean verifyPatternMatch(final String str,
            final Pattern pattern) {
        boolean rtn = true;
        // Empty strings pass, leaving emptiness to the required check.
        if (str.length() > 0) {
            if (!pattern.matcher(str).matches()) {
                logger.debug("正規表現パターンエラー input[%s] pattern[%s]",
                        new Object[] { str, pattern.pattern() });
                rtn = false;
            }
        }
        return rtn;
    }

    /**
     * 処理対象エンティティーを取得する
     *
     * <p>
     * マッピング定義の主キークラスが定義されていて、かつマッピング項目が主キーの場合はその主キー格納プロパティのBeanを返す<br>
     * 項目に外部キークラスが定義されている場合はその外部キー格納プロパティのBeanを返す<br>
     * どちらでもない場合は引数のentityをそのまま返す
     *
     * @param mappingDefinition
     *            CSVマッピング定義
     * @param itemMapping
     *            項目情報
     * @param entity
     *            処理対象EntityもしくはEntityのフィールド情報
     * @return 処理対象ObjectオブジェクトもしくはObjectのフィールド情報
     */
    protected static Object getTargetEntity(final CSVMappingDefinition mappingDefinition,
            final CSVItemMapping itemMapping,
            final Object entity) {
        // The default target is the entity itself.
        Object targetEntity = entity;
        // Primary-key columns go to the nested key bean, but only when the definition names both
        // its class and its property.
        if (itemMapping.isPrimaryKey()
                && mappingDefinition.getPkEntityClass() != null
                && StringUtil.notEmpty(mappingDefinition.getPkEntityPropName())) {
            targetEntity = getPkBean(mappingDefinition.getPkEntityPropName(),
                    mappingDefinition.getPkEntityClass(), entity);
        }
        // This is checked after the key case, so a column with foreign-key settings is stored in
        // the foreign-key bean even when it is also a primary key.
        if (itemMapping.getFkEntityClass() != null
                && StringUtil.notEmpty(itemMapping.getFkEntityPropName())) {
            targetEntity = getPkBean(itemMapping.getFkEntityPropName(),
                    itemMapping.getFkEntityClass(), entity);
        }
        return targetEntity;
    }

    /**
     * 主キー値保持Beanを取得する
     *
     * <p>
     * entityのプロパティに主キー保持Beanが格納されている場合はそれを返し、無い場合は生成して格納する
     *
     * @param entity
     *            処理対象Entity
     * @return プロパティ主キー保持Bean
     */
    protected static Object getPkBean(final String pkEntityPropName,
            final Class pkEntityClass, final Object entity) {
        // Reads the nested bean; if it is absent, creates one and stores it on the entity. Later
        // columns of the same entity then find and share that one instance.
        Object pkBean = PropertyUtil.getProperty(entity, pkEntityPropName, pkEntityClass);
        if (pkBean == null) {
            pkBean = ObjectUtil.getInstance(pkEntityClass.getName(), pkEntityClass);
            PropertyUtil.setProperty(entity, pkEntityPropName, pkBean);
        }
        return pkBean;
    }

    /**
     * CSVの文字列をマッピング定義の型に変換します。
     *
     * @param itemMapping 項目情報
     * @param strVal 変換対象
     * @param checkState チェック結果格納リスト（Key=定義、Value=対象項目名）
     * @return 変換後のオブジェクト
     * @throws ConvertFailedException 変換に失敗した場合
     */
    protected static Object convertStringToType(final CSVItemMapping itemMapping,
            String strVal, Map<Kubun, List<String>> checkState) {
        Object val = null;
        // Surrounding whitespace is removed, so an empty or blank value returns null without any
        // type check.
        strVal = strVal.trim();
        if (strVal.length() > 0) {
            // The type is compared by identity with the Class object. Each numeric failure records
            // a NUMERIC error before throwing.
            if (itemMapping.getType() == Integer.class) {
                try {
                    // Text such as "12a", or a number outside the int range, fails here and is
                    // reported as a numeric error.
                    val = new Integer(strVal);
                } catch (Exception e) {
                    logger.warn("数値型チェック違反[%s]", new Object[] { itemMapping.getColumnName() });
                    putErrorState(checkState, KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_NUMERIC,
                            itemMapping.getColumnName());
                    throw new ConvertFailedException("SB-00016", e);
                }
            } else if (itemMapping.getType() == Double.class) {
                try {
                    val = new Double(strVal);
                } catch (Exception e) {
                    logger.warn("数値型チェック違反[%s]", new Object[] { itemMapping.getColumnName() });
                    putErrorState(checkState, KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_NUMERIC,
                            itemMapping.getColumnName());
                    throw new ConvertFailedException("SB-00016", e);
                }
            } else if (itemMapping.getType() == String.class) {
                val = strVal;
            } else if (itemMapping.getType() == Date.class) {
                // 日付書式の長さと一致しない文字列は日付パターン違反とする
                try {
                    // An item without its own format falls back to the 12-character timestamp
                    // pattern.
                    String dateFormat = itemMapping.getDateFormat();
                    if (StringUtil.isEmpty(dateFormat)) {
                        dateFormat = TIMESTAMP_FORMAT;
                    }
                    // The value must be as long as the pattern. An 8-character value checked
                    // against the 12-character default is rejected before parsing and reported as
                    // a date-pattern error.
                    if (dateFormat.length() != strVal.length()) {
                        throw new Exception();
                    }
                    // Parse failures throw here and land in the same catch, so they are also
                    // recorded as date-pattern errors.
                    val = convertStringToTimeStamp(strVal, dateFormat);
                } catch (Exception e) {
                    logger.warn("日付パターンチェック違反[%s]", new Object[] { itemMapping.getColumnName() });
                    putErrorState(checkState, KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_DATEPATTERN,
                            itemMapping.getColumnName());
                    throw new ConvertFailedException("SB-00016", e);
                }
            } else {
                // Types not handled above keep the trimmed string unchanged.
                val = strVal;
            }
        }
        return val;
    }

    /**
     * プロパティの型別にCSV形式に変換
     *
     * @param objVal
     *            変換対象
     * @return CSV形式に変換後の文字列
     */
    public static final String toString(final Object objVal) {
        // Null input gives an empty string. convertStringToType reads an empty column back as
        // null, so null values round-trip.
        String str = "";

        // Dates are formatted with the minute-precision pattern, which drops seconds. Every other
        // value uses its own toString.
        if (objVal != null) {
            if (objVal instanceof Date) {
                // 日付型の場合"yyyyMMddHHmm"の形式にする
                str = convertTimeStampToString((Date) objVal);
            } else {
                // 文字列型にキャスト後使用
                str = objVal.toString();
            }
        }

        return str;
    }

    /**
     * 文字列を日付に変換します。
     *
     * @param strDate 変換対象の文字列
     * @return 変換後の日付
     */
    public static final Date convertStringToTimeStamp(final String strDate, final String dateFormat)
            throws ConvertFailedException {
        // A null string is rejected here rather than in the parser.
        Assert.notNull(strDate, "strDateにnullを指定することはできません");
        // A new formatter is made on each call because SimpleDateFormat instances are not
        // thread-safe, so none is shared between callers.
        SimpleDateFormat format = new SimpleDateFormat(dateFormat);
        // Lenient parsing lets out-of-range fields roll over, so month 13 moves into the following
        // year instead of failing.
        format.setLenient(true);
        Date date = null;
        try {

            date = format.parse(strDate);

        } catch (Exception e) {
            logger.warn(e, "指定された文字列[%s]を日付に変換できませんでした。（FW-00037）", new Object[] {strDate});
            // The unparsable string goes into the exception detail, and the original error is kept
            // as its cause.
            throw new ConvertFailedException("FW-00037",
                    String.format("文字列:%s", strDate), e);
        }
        return date;
    }

    /**
     * 日付が示す時刻を'yyyyMMddHHmm'形式の文字列とします。
     *
     * @param date {@link java.util.Date}オブジェクト
     * @return 指定された日付が示す文字列形式の日時
     */
    public static final String convertTimeStampToString(final Date date) {
        // Used by toString, so this is the format every exported Date column gets.
        return convertTimeStampToString(date, TIMESTAMP_FORMAT);
    }

    /**
     * 日付が示す時刻を'yyyyMMdd'形式の文字列とします。
     *
     * @param date {@link java.util.Date}オブジェクト
     * @return 指定された日付が示す文字列形式の日時
     */
    public static final String convertDateToString(final Date date) {
        // Gives the day-only form with no time part.
        return convertTimeStampToString(date, DATE_FORMAT);
    }
    /**
     * 日付が示す時刻をformatStr形式の文字列とします。
     *
     * @param date 日付
     * @param formatStr フォーマット形式
     * @return 指定された日付が示す文字列形式の日時
     */
    private static final String convertTimeStampToString(final Date date, final String formatStr) {
        // A null date is rejected. toString already filters out null before calling here.
        Assert.notNull(date);
        SimpleDateFormat format = new SimpleDateFormat(formatStr);
        String str = format.format(date);
        return str;
    }
}
