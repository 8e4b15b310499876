/*
 * Keeps upload column definitions keyed by column name in insertion order, with a separate set of
 * the names whose columns are written to an entity. Checks run through each column's own check
 * method and their boolean results are cached per column object in checkResults, so a column is
 * checked at most once until clearCheckResults is called. Callers are expected to add every column
 * first, then check and map a record, and to clear the cache before moving on to the next record.
 */
package com.belnonex.campus.frameworkx.upload;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.util.BatchDataCheckResult;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * アップロードデータ(CSVファイル)を構成する一連の定義情報を管理する為のクラスです。
 */
public class UploadColumns {

    /**
     * カラム管理マップ
     */
    private final Map<String, UploadColumn> uploadColumns = new LinkedHashMap<String, UploadColumn>();

    /**
     * マッピング対象となるアップロードカラム名のセット
     */
    private final Set<String> mappingUploadColumnNames = new HashSet<String>();

    /**
     * 定義されている項目毎の一項目単位でのバリデーション結果
     */
    private final Map<UploadColumn, Boolean> checkResults = new HashMap<UploadColumn, Boolean>();

    /**
     * 指定されたカラムをこのクラスの管理対象とします。カラムオブジェクトのプロパティ名がエンティティのプロパティ名と異なる場合は このメソッドで登録したクラスはマッピング対象とする事が可能です。
     *
     * @param column
     *            管理対象カラムに追加するカラム
     */
    public void add(final UploadColumn column) {
        // Shortcut that registers the column as a mapping target.
        this.add(column, true);
    }

    /**
     * 指定されたカラムをこのクラスの管理対象とします。カラムオブジェクトのプロパティ名がエンティティのプロパティ名と異なる場合は
     * このメソッドで登録したクラスはマッピング対象とする事が可能です。
     *
     * 同じカラム名を持つクラスが複数存在する場合は、マッピングを行わない属性で指定します。
     * このメソッドにより、同カラム名のカラムを複数作成するが、マッピングは最後に追加されたカラムのみ、という指定が可能となっています。
     * 下記はマッピングを行わない例です。
     *
     * <pre>
     * //マッピング対象外のカラム
     * UploadColumn column1 = new UploadColumn(0, "Test", mappingPropertyName1,
     *                                     UploadColumn.TYPE.NOTNULL);
     * uploadColumns.add(column1, false);
     *
     * //通常カラム
     * final UploadColumn column = new UploadColumn(0, "Test", mappingPropertyName2,
     *                                     UploadColumn.TYPE.NOTNULL);
     * uploadColumns.add(column);
     * </pre>
     *
     * @param column
     *            管理対象カラムに追加するカラム
     * @param useMapping
     *            マッピングを行うかどうか(trueの場合はマッピングを行う)
     */
    public void add(final UploadColumn column, boolean useMapping) {
        // Names are unique keys, so adding a second column with the same name replaces the first;
        // only the last one added is then reachable through get, checks and mapping.
        uploadColumns.put(column.getName(), column);

        // UploadMultiColumn instances never join the mapping set, even when useMapping is true. A
        // name already in the set stays there even if a later column with that name is added with
        // false, and mapping then uses that later column.
        if (useMapping && !(column instanceof UploadMultiColumn)) {
            mappingUploadColumnNames.add(column.getName());
        }
    }

    /**
     * このクラスが管理対象とするアップロードカラムの一つをカラム名指定にて取得します。
     *
     * @param columnName
     *            取得対象となるカラム名
     * @return 取得カラム
     * @throws IllegalArgumentException
     *             指定されたカラム名を持つアップロードカラムが定義されていない場合
     */
    public UploadColumn get(final String columnName) throws IllegalArgumentException {
        Assert.notNull(columnName, "nameにnullを指定することはできません");
        // An unknown name fails here through Assert rather than returning null.
        Assert.isTrue(uploadColumns.containsKey(columnName),
                String.format("指定された項目が定義されていません[%s]", columnName));
        return uploadColumns.get(columnName);
    }

    /**
     * このクラスの管理対象となる、マッピング対象のカラム名の一覧を取得します。
     *
     * @return マッピング対象のアップロードデータ一項目の定義名一覧
     */
    public Set<String> getAllUploadColumnNames() {
        // Returns the live internal set, so changes made by a caller alter what mappingToEntity
        // goes through.
        return mappingUploadColumnNames;
    }

    /**
     * このクラスの管理対象となるアップロードデータを、指定されたエンティティにマッピング処理を行う。<br>
     * マッピング処理時の詳細な処理内容については、 このクラスで管理対象となるアップロード項目の各カラムのクラスの実装にて異なります。
     *
     * @param entity
     *            マッピング処理を実行するエンティティ
     * @param record
     *            マッピングを実行する為のデータレコード
     * @param uploadType
     *            アップロード形式
     * @throws IllegalArgumentException
     *             マッピング処理時に例外が発生(原因例外が同梱)
     */
    public void mappingToEntity(final Object entity, final UploadDataRecord record,
                                final UploadType uploadType)
                                                            throws IllegalArgumentException {
        Assert.notNull(entity, "entityにnullを指定することはできません");
        Assert.notNull(record, "recordにnullを指定することはできません");
        Assert.notNull(uploadType, "typeにnullを指定することはできません");

        // The set is a HashSet, so properties are written in no fixed column order.
        for (String columnName : mappingUploadColumnNames) {
            this.get(columnName).mappingToEntity(entity, record, uploadType);
        }
    }

    /**
     * このクラスに対して定義されている各カラムのチェックを実行し、チェック結果をクラス内部に保持します。
     *
     * @param record
     *            チェックを実行する為のデータレコード
     * @param checkResult
     *            チェック結果を管理するクラス
     * @param uploadType
     *            アップロード形式
     */
    public void checkAllColumn(final UploadDataRecord record,
                               final BatchDataCheckResult checkResult,
                               final UploadType uploadType) {
        Assert.notNull(record, "recordにnullを指定することはできません");
        Assert.notNull(record, "checkResultにnullを指定する事はできません");
        Assert.notNull(uploadType, "typeにnullを指定することはできません");

        // Goes through every registered column in insertion order, including those excluded from
        // mapping.
        for (Map.Entry<String, UploadColumn> entry : uploadColumns.entrySet()) {
            // チェック結果が保持されていない項目のみチェックを実施する
            if (!checkResults.containsKey(entry.getValue())) {
                // オーバーライドされたバリデーションチェックメソッド を呼び出す
                boolean result = entry.getValue().check(record, checkResult, uploadType);
                checkResults.put(entry.getValue(), result);
            }
        }
    }

    /**
     * このクラスが管理する項目に含まれる項目に対して、バリデーションを指定された任意の ルールでチェックを行い、内部でチェック結果を管理します。<br>
     * 再度同じ項目に対してチェックを行う場合は、内部で保持しているチェック結果が返されます。
     *
     * @param column
     *            チェックを行う対象となるカラム
     * @param record
     *            チェック実行する為のデータレコード
     * @param checkResult
     *            チェック結果管理クラス
     * @param type
     *            アップロード形式
     * @return チェック結果
     */
    public boolean checkColumn(final UploadColumn column, final UploadDataRecord record,
                               final BatchDataCheckResult checkResult, final UploadType type) {
        // The lookup is by name, so an unregistered name fails inside get. The check runs on the
        // registered column, but its result is cached under the object that was passed in.
        Assert.notNull(get(column.getName()), "管理されていないcolumnは指定できません");
        if (!checkResults.containsKey(column)) {
            // オーバーライドされたバリデーションチェックメソッド を呼び出す
            boolean result = get(column.getName()).check(record, checkResult, type);
            this.checkResults.put(column, result);
        }
        // A repeat call returns the cached boolean without checking again.
        return checkResults.get(column);
    }

    /**
     * 保持しているチェック結果をクリアします。
     */
    public void clearCheckResults() {
        // Must run between records so that the next checkAllColumn or checkColumn call really
        // validates.
        checkResults.clear();
    }

    /**
     * 列情報Mapを返却します。
     *
     * @return 列情報Map(キー：列位置, 値：列情報)
     */
    public Map<Integer, String> getColumnInfoMap() {

        Map<Integer, String> columnInfoMap = new HashMap<Integer, String>();

        // 管理カラムを順次処理
        for (Map.Entry<String, UploadColumn> entry : uploadColumns.entrySet()) {

            // Columns whose setColumnInfo never received a non-empty key have no info and are left
            // out. Keys are zero-based indexes: a column at index 0 maps to key 0 even though its
            // text shows 1. When two columns share an index, the later one in insertion order
            // wins.
            if (StringUtil.notEmpty(entry.getValue().getColumnInfo())) {
                columnInfoMap.put(entry.getValue().getIndex(), entry.getValue().getColumnInfo());
            }
        }
        return columnInfoMap;
    }
}
