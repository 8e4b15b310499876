package com.belnonex.campus.frameworkx.upload;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.config.PropertyAccessException;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.batch.util.BatchDataCheckResult;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * アップロードデータ(CSVファイル)の一項目に関して、バリデーション処理及びエンティティへのマッピング処理をまとめて取り扱う為のクラスです。本クラスを利用する事で
 * アプロードデータを取り扱う為のバリデーション、エンティティへのマッピング処理が容易となります。<p>
 * <h3>プロパティ値へのマッピング</h3> コンストラクタでプロパティ名を指定すると、マッピング実行時に 指定されたプロパティ名のプロパティに対してアップロードデータを設定します。<br>
 * mapping時に{@link #mappingToEntity(Object, UploadDataRecord)}への引数として指定されたエンティティに対して処理を行います。<br> マッピング処理対象となるプロパティ名を
 * コンストラクタで指定しない場合は、カラム名をそのままプロパティ名として取り扱います。
 * <h3>アップロードデータのバリデーション</h3> プロパティ値にマッピングする為の一項目単位のバリデーションを行う事が可能です。<br>
 * 主キーとして利用する項目か 、必須項目かの指定、入力値の文字種や入力値長などバリデーションルールをサブクラスに実装する事によって拡張が可能です。 詳しくは{@link #check(UploadDataRecord, BatchDataCheckResult)}を参照くだ
 * さい。
 */
public class UploadColumn {

    private final static Logger logger = Logger.getLogger(UploadColumn.class);

    /**
     * 列情報に表示する列番号の補正値(カラム位置は0始まり)
     */
    private static final int INDEX_FOR_DISPLAY_VALUE = 1;
    /**
     * カラム位置
     */
    private final int index;
    /**
     * カラム名
     */
    private final String name;
    /**
     * マッピングプロパティ名
     */
    private final String mappingPropertyName;
    /**
     * カラム種類(主キーかどうか)
     */
    private final TYPE type;
    /**
     * 文字列のBytesベースの最大桁数
     */
    private Integer withinLimitsByBytes;
    /**
     * 文字列の最大文字数
     */
    private Integer limitLength;
    /**
     * 更新対象とするか
     */
    private boolean supportUpdate = true;
    /**
     * 改行コード有無を許容するか
     */
    private boolean supportLineFeedCode;
    /**
     * 空白文字(前後、前後以外)有無を許容するか
     */
    private boolean supportBlank;
    /**
     * 文字種
     */
    private INPUT_TYPE inputType;
    /**
     * 列情報
     */
    private String columnInfo;

    /**
     * カラム種類列挙型
     */
    public enum TYPE {
        /**
         * 主キー
         */
        KEY,
        /**
         * 必須項目
         */
        NOTNULL
    };

    /**
     * 入力文字種類挙型
     */
    public enum INPUT_TYPE {
        /**
         * 全角カタカナ
         */
        FULLKATAKANA,
        /**
         * 半角英数記号（スペース除く）
         */
        ASCIICHARAS
    };

    /**
     * マッピングプロパティ名及びカラムを指定してのコンストラクタです。カラム種類には主キー、必須項目のいずれかを指定する事が可能です。<br>
     * マッピングプロパティ名はこのクラスの管理対象である項目に対するプロパティ名として取り扱われます。
     *
     * @param columnIndex
     *            カラム番号
     * @param columnName
     *            カラム名
     * @param mappingPropertyName
     *            カラムに対してマッピング処理を行うエンティティのプロパティ名
     * @param type
     *            カラム種類(主キーかどうか)
     */
    public UploadColumn(final int columnIndex,
                        final String columnName,
                        final String mappingPropertyName,
                        final TYPE type) {
        // Only the column name is required, since it is the key under which UploadColumns stores
        // the column and the fallback property name. A null mapping property name maps to the
        // column name, and a null type turns off both the key and the required checks.
        Assert.notNull(columnName, "columnNameにnullを指定することはできません");
        this.index = columnIndex;
        this.name = columnName;
        this.mappingPropertyName = mappingPropertyName;
        this.type = type;
    }

    /**
     * カラム番号、カラム名を指定してのコンストラクタです。カラム名はマッピングプロパティ名として取り扱われます。<br>
     * このクラスの管理対象となるプロパティに対して、アップロードデータを対応付ける際には、プロパティ名としてカラム名が使用されます。
     *
     * @param columnIndex
     *            カラム番号
     * @param columnName
     *            カラム名
     */
    public UploadColumn(final int columnIndex, final String columnName) {
        this(columnIndex, columnName, null, null);
    }

    /**
     * カラム番号、カラム名を指定してのコンストラクタです。カラム名はマッピングプロパティ名として取り扱われます。<br>
     * このクラスの管理対象となるプロパティに対して、アップロードデータを対応付ける際には、プロパティ名としてカラム名が使用されます。
     *
     * @param columnIndex
     *            カラム番号
     * @param columnName
     *            カラム名
     * @param type
     *            カラム種類(主キーかどうか)
     */
    public UploadColumn(final int columnIndex, final String columnName, final TYPE type) {
        this(columnIndex, columnName, null, type);
    }

    /**
     * アップロードデータのカラム位置を取得します。
     *
     * @return カラム位置
     */
    public int getIndex() {
        return index;
    }

    /**
     * アップロードデータのカラム名を取得します。
     *
     * @return カラム名
     */
    public String getName() {
        return this.name;
    }

    /**
     * マッピングプロパティ名を取得します。
     *
     * @return マッピングプロパティ名
     */
    public String getMappingPropertyName() {
        return this.mappingPropertyName;
    }

    /**
     * このクラスで定義されている各種ロジックを元に、指定されたエンティティに対してアップロードデータの内容をセットします。<br>
     *
     * @param entity
     *            マッピング処理を実行するエンティティ
     * @param record
     *            マッピングを実行する為のデータレコード
     * @param uploadType
     *            アップロード形式
     * @throws IllegalArgumentException
     *             指定されたプロパティ名に対して値を設定できない場合、またはマッピング処理時に例外が発生した場合
     */

    public void mappingToEntity(final Object entity, final UploadDataRecord record, UploadType uploadType)
                                                                                                                       throws IllegalArgumentException {
        // Every failure in this method is rethrown as IllegalArgumentException with the cause
        // attached, including the writability assertion, a null record and a
        // PropertyAccessException from the inner mapping. The writability assertion runs before
        // the target test, so it applies even to columns an update would skip.
        try {
            Assert
                    .isTrue(
                            PropertyUtils.isWriteable(entity, getName()),
                            String
                                    .format(
                                            "指定されたプロパティにアクセス不能です[エンティティ名=%s,プロパティ名=%s]",
                                            entity.getClass().getName(), getName()));

            // このカラムに対する処理を行うかどうか
            if (!isCheckTarget(record, uploadType)) {
                // 処理対象外の場合、マッピングは実施しない
                return;
            }
            // Logs the raw string at this column's index, even when a subclass's getValue returns
            // something else.
            logger.debug(" mapping property=%s,value=%s", new Object[] {
                    getAvailableMappingToPropertyName(), record.getStringAt(getIndex()) });

            // マッピング処理の実行
            mappingToEntity(entity, record);

        } catch (Exception e) {
            throw new IllegalArgumentException(
                    String
                            .format(
                                    "プロパティアクセス時に異常が発生しました[エンティティ名=%s,プロパティ名=%s]", entity
                                            .getClass().getName(), getName()), e);
        }
    }

    /**
     * アップロードデータの内容を文字列として取得します。
     *
     * @param record
     *            マッピングを実行する為のデータレコード
     * @return カラム位置に対して指定されたデータレコードの値
     */
    public String getString(final UploadDataRecord record) {
        return record.getStringAt(getIndex());
    }

    /**
     * アップロードデータの内容を{@link Integer}として取得します。
     *
     * @param record
     *            マッピングを実行する為のデータレコード
     * @return カラム位置に対して指定されたデータレコードの値
     */
    public Integer getInteger(final UploadDataRecord record) {
        return record.getIntegerAt(getIndex());
    }

    /**
     * アップロードデータの内容を{@link Date}として取得します。
     *
     * @param record
     *            マッピングを実行する為のデータレコード
     * @return カラム位置に対して指定されたデータレコードの値
     */
    public Date getDate(final UploadDataRecord record) {
        return record.getDateAt(getIndex());
    }

    /**
     * アップロードデータの内容を{@link Long}として取得します。
     *
     * @param record
     *            マッピングを実行する為のデータレコード
     * @return カラム位置に対して指定されたデータレコードの値
     */
    public Long getLong(final UploadDataRecord record) {
        return record.getLongAt(getIndex());
    }

    /**
     * アップロードデータの内容を{@link Double}として取得します。
     *
     * @param record
     *            マッピングを実行する為のデータレコード
     * @return カラム位置に対して指定されたデータレコードの値
     */
    public Double getDouble(final UploadDataRecord record) {
        return record.getDoubleAt(getIndex());
    }

    /**
     * アップロードデータの内容を{@link Float}として取得します。
     *
     * @param record
     *            マッピングを実行する為のデータレコード
     * @return カラム位置に対して指定されたデータレコードの値
     */
    public Float getFloat(final UploadDataRecord record) {
        return record.getFloatAt(getIndex());
    }

    /**
     * アップロードデータの内容を{@link BigDecimal}として取得します。
     *
     * @param record
     *            マッピングを実行する為のデータレコード
     * @return カラム位置に対して指定されたデータレコードの値
     */
    public BigDecimal getBigDecimal(final UploadDataRecord record) {
        return record.getBigDecimalAt(getIndex());
    }

    /**
     * 実際にマッピング処理で使用されるプロパティ名を返します。複数条項目のマッピングが必要な場合は、マッピング処理対象となるエンティティに対して複数のプロパティをセットする必要がある為、<br>
     * プロパティ名はアップロード定義に依存する事になります。<br>
     *
     * @return マッピング処理で使用されるプロパティ名
     */
    protected String getAvailableMappingToPropertyName() {
        // Only null falls back to the column name.
        if (getMappingPropertyName() != null) {
            return getMappingPropertyName();
        }
        return getName();
    }

    /**
     * エンティティに対するマッピング処理を実行します。
     *
     * @param entity
     *            マッピング処理を実行するエンティティ
     * @param record
     *            マッピングを実行する為のデータレコード
     * @throws PropertyAccessException
     *             マッピング時に例外が発生した場合
     */
    protected void mappingToEntity(final Object entity, final UploadDataRecord record)
                                                                                      throws PropertyAccessException {
        // Declared outside the try so the error message can report the value; it stays null when
        // getValue itself throws.
        Object value = null;
        try {
            value = getValue(record);
            // A non-empty value goes through BeanUtils, which converts it to the property's type.
            // The empty-string test only matches String values; other types are tested for null
            // only. For a null or empty value, a record with isSkipBlank leaves the entity's
            // current value untouched; otherwise the property is set to null.
            if (value != null && !"".equals(value)) {
                BeanUtils.setProperty(entity, getAvailableMappingToPropertyName(), value);
            } else if (!record.isSkipBlank()) {
                //空の場合は空白処理のフラグ判定を行い、スキップしない場合はnullを設定する
                PropertyUtil.setProperty(entity, getAvailableMappingToPropertyName(), null);
            }

        } catch (Exception e) {
            throw new PropertyAccessException("FX-00003", e, new Object[] {
                    entity.getClass().getName(), getAvailableMappingToPropertyName(), value });
        }
    }

    /**
     * マッピング処理に利用する値を取り出します。<br>
     * 本メソッドの戻り値が実際に マッピング処理対象となるエンティティに対してセットされます。
     * サブクラスでは、本メソッドの実装を変更する事で、マッピング処理の実態をカスタマイズする事が可能です。
     *
     * @param record
     *            マッピング時に利用するデータレコード
     * @return マッピング処理で利用するアップロードデータの値
     */
    protected Object getValue(final UploadDataRecord record) {
        // デフォルトの実装では、文字列として取り扱う
        return record.getStringAt(getIndex());
    }

    /**
     * 指定された各項目に対して、サブクラスでオーバーライドしたルールでバリデーションを実行します。<br>
     * バリデーションの結果は{@link BatchDataCheckResult}にて管理され、チェックエラーが発生した場合は、このクラスの呼び出し元でアップロード処理の中断するか、
     * そのまま処理を継続するかを選択可能です。<br>
     * checkメソッド内でのバリデーションエラーによる処理中断有無は、 {@link UploadDataCheckUtil} で保持している 非チェックの状態を維持するように実装してください。<br>
     * 上記を実現する為、このクラスの動作は以下の通りです。
     *
     * <ol>
     * <li>このクラスの管理対象である指定されたカラムの項目が求める書式を行っているかどうかを チェックする(checkメソッドによるオーバーライドしたチェック)。</li>
     * <li>主キーとして利用する項目の場合は、アップロードされたファイル出名で一位になっているかを チェックする。</li>
     * <li>文字種が指定されている場合は、文字数を表す長さをチェックする。</li>
     * <li>数値に対する情報チェックなどを行う</li>
     * </ol>
     *
     * <h5>上記以外のバリデーションをサブクラスに実装する場合</h5> サブクラスの前に呼び出す事にて、以下のように動作させる事を想定しています。
     *
     * <pre>
     * publicbooleancheck(UploadDataRecord record, BatchDataCheckResult checkResult, UploadTypetype) {
     * booleanresult = true;
     *
     * //disabledバリデーションチェック ・・・(1)
     * result &= super.check(record, checkResult, type);
     *
     * //独自バリデーションチェックの場合は非チェック時にスルー
     * if(!isSupportUpdate()) {
     * returntrue;
     * }
     *
     * //独自バリデーションチェックを実施(処理例) ・・・(2)
     * if(!record.isAllowKey(getIndex())) {
     * checkResult.error(record.getColumnInfoAt(getIndex()),
     * MessageManager.getMessage(&quot;カラムでは利用できない値が指定されています&quot;), getInteger(record));
     * result = false;
     * }
     *
     * returnresult;
     * }
     * </pre>
     *
     * (1)の処理では以下を実行しています。
     *
     * <ul>
     * <li>ブランクチェック</li>
     * <li>文字種チェック</li>
     * <li>桁数チェック</li>
     * <li>行位置チェック</li>
     * </ul>
     *
     * (2)ではアップロード時に書き込み対象にしたくない場合(経理側で設定しない項目など)に値が入っていないかどうかのチェックを実施しています。<br>
     * このようなチェックを行うには、予め上記のマッピングで本クラスでは検知できない値を指定しない、という操作もあります。 アップロード時に静的な値を利用する場合などは、実際に利用する場合も チェックする場合もこのような実装が最適です。
     *
     * <p>
     * (2)では、以下のようなデータレコードを想定しています。
     *
     * <pre>
     * 500行ほど存在する社員一巻を元にアップロード処理を実行する
     * 社員のIDのみをアップロードデータとして受け取り、名前、住所などは業務側で個別に持っている
     * 業務領域外での社員に関する処理を防ぐ
     * </pre>
     *
     * ヘッダを読み取る・・・・ヘッダの先頭カラムは社員のIDである(ヘッダ行の値でチェックを行う)<br>
     * 以降・・・・各カラムの先頭は社員のID
     *
     * <pre>
     * Id,Kojin,Mei,Htel
     * A001,201000,青山 太郎,090-****-****
     * A020,201005,愛特 一太,070-****-****
     * :
     * :
     * :
     * </pre>
     *
     * @param record
     *            チェックを実行する為のデータレコード
     * @param checkResult
     *            チェック結果を管理するクラス
     * @return 管理するカラムがチェックNGの場合はfalse、その他の場合はtrueを戻す
     */
    public boolean check(final UploadDataRecord record,
                         final BatchDataCheckResult checkResult) {

        // UploadType.NONE makes isCheckTarget always true and keeps the required check independent
        // of isSkipBlank.
        return this.check(record, checkResult, UploadType.NONE);
    }

    /**
     * 指定された各項目に対して、サブクラスでオーバーライドしたルールでバリデーションを実行します。<br>
     * バリデーションの結果は{@link BatchDataCheckResult}にて管理され、チェックエラーが発生した場合は、このクラスの呼び出し元でアップロード処理の中断するか、
     * そのまま処理を継続するかを選択可能です。<br>
     * checkメソッド内でのバリデーションエラーによる処理中断有無は、 {@link UploadDataCheckUtil} で保持している 非チェックの状態を維持するように実装してください。<br>
     * 上記を実現する為、このクラスの動作は以下の通りです。
     *
     * <ol>
     * <li>このクラスの管理対象である指定されたカラムの項目が求める書式を行っているかどうかを チェックする(checkメソッドによるオーバーライドしたチェック)。</li>
     * <li>主キーとして利用する項目の場合は、アップロードされたファイル出名で一位になっているかを チェックする。</li>
     * <li>文字種が指定されている場合は、文字数を表す長さをチェックする。</li>
     * <li>数値に対する情報チェックなどを行う</li>
     * </ol>
     *
     * <h5>上記以外のバリデーションをサブクラスに実装する場合</h5> サブクラスの前に呼び出す事にて、以下のように動作させる事を想定しています。
     *
     * <pre>
     * publicbooleancheck(UploadDataRecord record, BatchDataCheckResult checkResult) {
     * booleanresult = true;
     *
     * //disabledバリデーションチェック ・・・(1)
     * result &= super.check(record, checkResult);
     *
     * //独自バリデーションチェックの場合は非チェック時にスルー
     * if(!isSupportUpdate()) {
     * returntrue;
     * }
     *
     * //独自バリデーションチェックを実施(処理例) ・・・(2)
     * if(!record.isAllowKey(getIndex())) {
     * checkResult.error(record.getColumnInfoAt(getIndex()),
     * MessageManager.getMessage(&quot;カラムでは利用できない値が指定されています&quot;), getInteger(record));
     * result = false;
     * }
     *
     * returnresult;
     * }
     * </pre>
     *
     * (1)の処理では以下を実行しています。
     *
     * <ul>
     * <li>ブランクチェック</li>
     * <li>文字種チェック</li>
     * <li>桁数チェック</li>
     * <li>行位置チェック</li>
     * </ul>
     *
     * (2)ではアップロード時に書き込み対象にしたくない場合(経理側で設定しない項目など)に値が入っていないかどうかのチェックを実施しています。<br>
     * このようなチェックを行うには、予め上記のマッピングで本クラスでは検知できない値を指定しない、という操作もあります。 アップロード時に静的な値を利用する場合などは、実際に利用する場合も チェックする場合もこのような実装が最適です。
     *
     * <p>
     * (2)では、以下のようなデータレコードを想定しています。
     *
     * <pre>
     * 500行ほど存在する社員一巻を元にアップロード処理を実行する
     * 社員のIDのみをアップロードデータとして受け取り、名前、住所などは業務側で個別に持っている
     * 業務領域外での社員に関する処理を防ぐ
     * </pre>
     *
     * ヘッダを読み取る・・・・ヘッダの先頭カラムは社員のIDである(ヘッダ行の値でチェックを行う)<br>
     * 以降・・・・各カラムの先頭は社員のID
     *
     * <pre>
     * Id,Kojin,Mei,Htel
     * A001,201000,青山 太郎,090-****-****
     * A020,201005,愛特 一太,070-****-****
     * :
     * :
     * :
     * </pre>
     *
     * @param record
     *            チェックを実行する為のデータレコード
     * @param checkResult
     *            チェック結果を管理するクラス
     * @param uploadType
     *            アップロード形式
     * @return 管理するカラムがチェックNGの場合はfalse、その他の場合はtrueを戻す
     */
    public boolean check(final UploadDataRecord record, final BatchDataCheckResult checkResult,
                         UploadType uploadType) {

        // Failures are combined with &= rather than returned early, so every applicable check runs
        // and records its own error in checkResult. Only a failed key check returns at once,
        // skipping the invalid character and length checks.
        boolean result = true;

        // このカラムに対する処理を行うかどうか
        if (!isCheckTarget(record, uploadType)) {
            // 処理対象外の場合、チェックは実施しない
            return true;
        }

        // 主キー項目の場合
        if (getType() == TYPE.KEY) {
            // アップロードデータの主キーのチェック
            if (!UploadDataCheckUtil.checkKey(getIndex(), record, checkResult)) {
                return false;
            }
        } else {
            // In an update whose record skips blanks, an empty cell leaves the entity value
            // untouched during mapping, so the required check is not applied there.
            if (getType() == TYPE.NOTNULL
                    && !(UploadType.UPDATE.equals(uploadType) && record.isSkipBlank())) {
                // アップロードデータの必須項目のチェック
                result &= UploadDataCheckUtil.checkNotEmpty(getIndex(), record, checkResult,
                        uploadType);
            }
        }

        // アップロードデータの不正文字のチェック
        result &= UploadDataCheckUtil.checkDefaultInvalidCharacters(getIndex(), record,
                checkResult);

        // アップロードデータの長さのチェック
        if (getLimitLength() != null) { // 優先して文字数比較を行う
            // A character limit takes precedence: when both limits are set, the byte limit is
            // ignored here and was only warned about when set. Only ASCIICHARAS uses the
            // half-width variant; a null input type or FULLKATAKANA uses the full-width one.
            if (isInputTypeHalfWidth()) {
                // 半角の場合
                result &= UploadDataCheckUtil.checkWithinLimitsH(getIndex(), record, checkResult,
                        getLimitLength());
            } else {
                // 全角の場合
                result &= UploadDataCheckUtil.checkWithinLimitsF(getIndex(), record, checkResult,
                        getLimitLength());
            }
        } else if (getWithinLimitsBytes() != null) {
            result &= UploadDataCheckUtil.checkWithinLimitsByBytes(getIndex(), record, checkResult,
                    getWithinLimitsBytes());
        }

        //以下チェックはここまでのチェックをすべて通過し、値が空でない場合にチェックする
        if (result && StringUtil.notEmpty(getString(record))) {

            //単独項目の入力文字種チェック
            if (getInputType() != null) {
                // Reached only when every earlier check passed and the value is non-empty, so an
                // empty cell, or a cell that already has an error, gets no input type, line feed
                // or blank errors.
                result &= checkInputType(record, checkResult);
            }

            //単独項目の改行コードチェック
            if (!isSupportLineFeedCode()) {
                result &= checkLineFeedCode(record, checkResult);
            }

            //単独項目の空白チェック
            if (!isSupportBlank() && !isSupportLineFeedCode()) {
                // Allowing line feeds also turns off the blank check, even when blanks are not
                // allowed.
                result &= checkBlank(record, checkResult);
            }
        }

        return result;
    }

    /**
     * 入力文字種チェック
     *
     * @param record
     *            アップロードデータ 必須
     * @param checkResult
     *            チェック結果 必須
     * @return boolean
     */
    protected boolean checkInputType(final UploadDataRecord record,
                                     final BatchDataCheckResult checkResult) {

        // Both branches are tested but at most one matches, since the input type holds a single
        // value; a null input type always passes.
        boolean result = true;
        String checkString = getString(record);

        if (INPUT_TYPE.FULLKATAKANA == getInputType()) {
            // Fails only when ValidateUtil.isNotHalfKatakana returns false; no other character
            // test is made for FULLKATAKANA.
            if (!ValidateUtil.isNotHalfKatakana(checkString)) {
                // 半角カタカナが含まれる場合
                checkResult.error(record.getColumnInfoAt(getIndex()),
                        MessageManager.getMessage("upload.error.checkHalfKana"), getString(record));
                result = false;
            }
        }

        if (INPUT_TYPE.ASCIICHARAS == getInputType()) {
            if (!StringUtil.isAscii(checkString)) {
                // 半角英数記号以外の場合
                checkResult.error(record.getColumnInfoAt(getIndex()),
                        MessageManager.getMessage("upload.error.checkOnlyHalfString"),
                        getString(record));
                result = false;
            }
        }

        return result;
    }

    /**
     * 改行コードチェック
     *
     * @param record
     *            アップロードデータ 必須
     * @param checkResult
     *            チェック結果 必須
     * @return boolean
     */
    protected boolean checkLineFeedCode(final UploadDataRecord record,
                                        final BatchDataCheckResult checkResult) {

        String checkString = getString(record);

        // 改行コードが含まれている場合
        if (!isNotIncludedLineFeedCode(checkString)) {
            checkResult.error(record.getColumnInfoAt(getIndex()),
                    MessageManager.getMessage("upload.error.checkLineFeedCode"));
            return false;
        }

        return true;
    }

    /**
     * 空白チェック
     *
     * @param record
     *            アップロードデータ 必須
     * @param checkResult
     *            チェック結果 必須
     * @return boolean
     */
    protected boolean checkBlank(final UploadDataRecord record,
                                 final BatchDataCheckResult checkResult) {

        String checkString = getString(record);

        // The blank-only test comes first and returns, so a whitespace-only value is reported once
        // rather than also as having leading or trailing blanks.
        if (ValidateUtil.isBlankOnly(checkString)) {
            // 空白のみの場合
            checkResult.error(record.getColumnInfoAt(getIndex()),
                    MessageManager.getMessage("upload.error.checkBlankOnly"), checkString);
            return false;
        }

        if (!ValidateUtil.isNotBlankFrontAndBehind(checkString)) {
            // 前後に空白がある場合
            checkResult.error(record.getColumnInfoAt(getIndex()),
                    MessageManager.getMessage("upload.error.checkBlankFrontAndBehind"), checkString);
            return false;
        }

        return true;

    }

    /**
     * 改行コードが含まれないか
     *
     * @param checkString
     *            チェック対象データ
     * @return boolean
     */
    protected boolean isNotIncludedLineFeedCode(String checkString) {
        // Subclasses can override this to change what checkLineFeedCode treats as a line feed.
        return StringUtil.countLineFeedCode(checkString) == 0;
    }

    /**
     * このカラムの種類(主キーかどうか)を取得します。
     *
     * @return カラム種類
     */
    public TYPE getType() {
        return type;
    }

    /**
     * 利用する最大桁数(バイトベース)を取得します。
     *
     * @return 最大桁数
     */
    public Integer getWithinLimitsBytes() {
        return withinLimitsByBytes;
    }

    /**
     * 利用する最大桁数(バイトベース)を設定します。
     *
     * @param withinLimitsBytes
     *            最大桁数
     */
    public void setWithinLimitsBytes(final Integer withinLimitsBytes) {
        this.withinLimitsByBytes = withinLimitsBytes;
        checkDuplicateLimitsValue();
    }

    /**
     * 最大文字数を取得します。
     *
     * @return 最大文字数
     */
    public Integer getLimitLength() {
        return limitLength;
    }

    /**
     * 最大文字数を設定します。
     *
     * @param limitLength
     *            最大文字数
     */
    public void setLimitLength(final Integer limitLength) {
        this.limitLength = limitLength;
        checkDuplicateLimitsValue();
    }

    /**
     * 最大桁数、最大文字数の指定が重複した場合に警告ログを出力します。
     */
    protected void checkDuplicateLimitsValue() {
        // Only logs a warning; setting both limits is accepted, and check then uses the character
        // limit.
        if (getWithinLimitsBytes() != null && getLimitLength() != null) {
            logger
                    .warn(
                            "最大桁数が複数設定されています[最大桁数(バイト数:非推奨)=%s,制限桁数=%s]",
                            new Object[] { getWithinLimitsBytes(), getLimitLength() });
        }
    }

    /**
     * このクラスの処理対象かどうかを判定します。
     *
     * @param record
     *            処理判定元のアップロードデータ
     * @param uploadType
     *            アップロード形式
     * @return true:処理対象、 false:処理対象外
     */
    protected boolean isCheckTarget(final UploadDataRecord record, UploadType uploadType) {

        // A null record fails here, before any check or mapping step.
        Assert.notNull(record, "recordにnullを指定することはできません");

        // Key columns and uploads other than UPDATE are always processed. In an update, a non-key
        // column is processed only when the record marks its index as an update target and
        // supportUpdate is true; otherwise both check and mapping skip it.
        if ((getType() != TYPE.KEY) && (UploadType.UPDATE == uploadType)
                && (!(record.isUpdateTargetColumn(getIndex()) && isSupportUpdate()))) {
            // 更新対象外の項目の場合、または、当クラスがあらかじめ処理対象外と指定されている場合
            return false;
        }

        return true;
    }

    /**
     * 当クラス自身が更新時にチェックや更新処理を行うかどうかを判定します。<br>
     *
     * @return true:処理対象、 false:処理対象外
     */
    public boolean isSupportUpdate() {
        return supportUpdate;
    }

    /**
     * 当クラス自身が更新時にチェックや更新処理を行うかどうかを設定します。<br>
     *
     * @param supportUpdate
     *            true:処理対象、 false:処理対象外
     */
    public void setSupportUpdate(boolean supportUpdate) {
        this.supportUpdate = supportUpdate;
    }

    /**
     * 文字種を取得します。
     *
     * @return inputType
     */
    public INPUT_TYPE getInputType() {
        return inputType;
    }

    /**
     * 半角利用かどうか
     *
     * @return boolean
     */
    protected boolean isInputTypeHalfWidth() {
        // A null input type counts as not half-width, so the full-width length check applies.
        return getInputType() == INPUT_TYPE.ASCIICHARAS;
    }

    /**
     * 文字種を設定します。
     *
     * @param inputType
     *            文字種
     */
    public void setInputType(INPUT_TYPE inputType) {
        this.inputType = inputType;
    }

    /**
     * 列情報を取得します。
     *
     * @return columnInfo
     */
    public String getColumnInfo() {
        return columnInfo;
    }

    /**
     * 列情報を設定します。
     *
     * @param key
     *            列情報のメッセージキー
     */
    public void setColumnInfo(String key) {
        // A null or empty key leaves any earlier column info unchanged.
        if (StringUtil.notEmpty(key)) {
            // The message gets the 1-based position: index 0 is shown as 1, index 4 as 5.
            this.columnInfo = MessageManager.getMessage(key, index + INDEX_FOR_DISPLAY_VALUE);
        }
    }

    /**
     * 改行コード有無を許容するか取得します。
     *
     * @return 改行コード有無許容有無
     */
    public boolean isSupportLineFeedCode() {
        return supportLineFeedCode;
    }

    /**
     * 改行コード有無を許容するか設定します。
     *
     * @param supportLineFeedCode
     *            改行コード有無許容有無
     */
    public void setSupportLineFeedCode(boolean supportLineFeedCode) {
        this.supportLineFeedCode = supportLineFeedCode;
    }

    /**
     * 空白文字（前後、前後以外）有無を許容するか取得します。
     *
     * @return 空白文字（前後、前後以外）有無許容有無
     */
    public boolean isSupportBlank() {
        return supportBlank;
    }

    /**
     * 空白文字（前後、前後以外）有無を許容するか設定します。
     *
     * @param supportBlank
     *            空白文字（前後、前後以外）有無許容有無
     */
    public void setSupportBlank(boolean supportBlank) {
        this.supportBlank = supportBlank;
    }
}
