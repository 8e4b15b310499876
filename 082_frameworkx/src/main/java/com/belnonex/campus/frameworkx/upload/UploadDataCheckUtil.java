package com.belnonex.campus.frameworkx.upload;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.framework.util.ConvertFailedException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.frameworkx.batch.util.BatchDataCheckResult;

import java.math.BigDecimal;
import java.util.Set;

/**
 * アップロードデータチェックユーティリティクラスです。
 *
 *
 */
public final class UploadDataCheckUtil {

	/**
	 * Static helpers only. Each check records its own error in checkResult and returns false, and
	 * a blank value passes unless blankness is what is being checked.
	 */
	private UploadDataCheckUtil() {

	}

	/**
	 * 主キー項目のチェックをします。<br>
	 *
	 * @param columnIndex カラムインデックス
	 * @param record 行データ
	 * @param checkResult チェック結果
	 * @return チェックOKの場合、true
	 * @see #checkNotEmpty(int, UploadDataRecord, BatchDataCheckResult, UploadType)
	 */
	public static final boolean checkKey(final int columnIndex, final UploadDataRecord record, final BatchDataCheckResult checkResult) {

		// UploadType.NONE means the update-target exemption never applies, so a blank key column
		// is always reported.
		return checkNotEmpty(columnIndex, record, checkResult, UploadType.NONE);
	}

	/**
	 * 必須項目のチェックをします。<br>
	 * アップロード区分が「アップロード時の動作を更新」の場合のみ、「更新対象項目」のチェックをします。<br>
	 *
	 * @param columnIndex カラムインデックス
	 * @param record 行データ
	 * @param checkResult チェック結果
	 * @param uploadType アップロード区分
	 * @return チェックOKの場合、true
	 */
	public static final boolean checkNotEmpty(final int columnIndex, final UploadDataRecord record,
			final BatchDataCheckResult checkResult, final UploadType uploadType) {

		if (StringUtil.notEmpty(record.getStringAt(columnIndex))) {

			return true;
		}

		// In update mode, a blank column that is not an update target still fails but records no
		// error. A blank update-target column falls through and is reported.
		if (UploadType.UPDATE == uploadType && ! record.isUpdateTargetColumn(columnIndex)) {

			return false;
		}

		checkResult.error(record.getColumnInfoAt(columnIndex), MessageManager.getMessage("upload.error.checkNotEmpty"));

		return false;
	}

	/**
	 * 区分にコードが存在するかをチェックします。<br>
	 *
	 * @param columnIndex カラムインデックス
	 * @param record 行データ
	 * @param checkResult チェック結果
	 * @param codeKubun コード区分
	 * @param codeUtilityService {@link CodeUtilityService}
	 * @return チェックOKの場合、true
	 */
	public static final boolean checkExistsCode(final int columnIndex, final UploadDataRecord record, final BatchDataCheckResult checkResult, final Kubun codeKubun,
			final CodeUtilityService codeUtilityService) {

		String codeNo = record.getStringAt(columnIndex);

		if (StringUtil.isEmpty(codeNo)) {

			return true;
		}

		Code code = codeUtilityService.getCode(codeKubun, codeNo);

		// A missing code shows up as a returned Code whose comp id is null, so the test is on the
		// id rather than on the returned object.
		if (code.getComp_id() == null) {

			checkResult.error(record.getColumnInfoAt(columnIndex),
					MessageManager.getMessage("upload.error.checkExistsCode"), codeKubun.getName(), codeKubun.getValue(), codeNo);

			return false;
		}

		return true;
	}

	/**
	 * 連結区分にコードが存在するかをチェックします。<br>
	 *
	 * @param columnIndex カラムインデックス
	 * @param record 行データ
	 * @param checkResult チェック結果
	 * @param codeKubun コード区分
	 * @param delemiter デリミタ
	 * @param codeUtilityService {@link CodeUtilityService}
	 * @return チェックOKの場合、true
	 */
	public static final boolean checkExistsCodes(final int columnIndex, final UploadDataRecord record, final BatchDataCheckResult checkResult, final Kubun codeKubun,
			final String delemiter, final CodeUtilityService codeUtilityService) {

		String codeNo = record.getStringAt(columnIndex);

		boolean result = true;

		if (StringUtil.isEmpty(codeNo)) {

			return true;
		}

		// String.split takes a regular expression and drops trailing empty pieces, so "A,B,"
		// yields two codes. Regex characters such as "|" or "." have to be escaped by the caller.
		String[] codeNos = codeNo.split(delemiter);

		// Every piece is looked up, and each missing code adds its own error instead of stopping
		// at the first.
		for (int i = 0; i < codeNos.length; i++) {

			Code code = codeUtilityService.getCode(codeKubun, codeNos[i]);

			if (code.getComp_id() == null) {

				checkResult.error(record.getColumnInfoAt(columnIndex),
						MessageManager.getMessage("upload.error.checkExistsCode"), codeKubun.getName(), codeKubun.getValue(), codeNos[i]);

				result = false;
			}
		}

		return result;
	}

	/**
	 * 区分にコードが存在するかをチェックします。<br>
	 *
	 * @param columnIndex カラムインデックス
	 * @param record 行データ
	 * @param checkResult チェック結果
	 * @param kubunCategory 区分カテゴリー
	 * @return チェックOKの場合、true
	 */
	public static final boolean checkExistsKubun(final int columnIndex, final UploadDataRecord record, final BatchDataCheckResult checkResult, final KubunCategory kubunCategory) {

		String value = record.getStringAt(columnIndex);

		if (StringUtil.isEmpty(value)) {

			return true;
		}

		if (! kubunCategory.containsKubun(value)) {

			checkResult.error(record.getColumnInfoAt(columnIndex), MessageManager.getMessage("upload.error.checkExistsKubun"), kubunCategory.getName(),
					kubunCategory.getValue(), value);

			return false;
		}

		return true;
	}

	/**
	 * 指定された範囲内にあることをチェックします。<br>
	 *
	 * <ul>
	 * <li>nullチェックは行いません。</li>
	 * <li>{@link UploadDataCheckUtil#checkInteger(int, UploadDataRecord, BatchDataCheckResult)}のチェックも行います</li>
	 * </ul>
	 *
	 * @param columnIndex カラムインデックス
	 * @param record 行データ
	 * @param checkResult チェック結果
	 * @param minValue 最小値
	 * @param maxValue 最大値
	 * @return チェックOKの場合、true
	 */
	public static final boolean checkWithinRange(final int columnIndex, final UploadDataRecord record, final BatchDataCheckResult checkResult, final int minValue,
			final int maxValue) {

		if (StringUtil.isEmpty(record.getStringAt(columnIndex))) {

			return true;
		}

		// A value that fails checkInteger gets only that error; the range error is added only for
		// values that parse.
		if (checkInteger(columnIndex, record, checkResult)) {

			if (ValidateUtil.isWithinRange(minValue, maxValue, record.getIntegerAt(columnIndex).intValue())) {

				return true;
			}

			checkResult.error(record.getColumnInfoAt(columnIndex),
					MessageManager.getMessage("upload.error.checkWithinRange"), minValue, maxValue);

			return false;
		}

		return false;
	}

	/**
	 * 指定された範囲内にあることをチェックします。<br>
	 *
	 * <ul>
	 * <li>nullチェックは行いません。</li>
	 * <li>{@link UploadDataCheckUtil#checkBigDecimal(int, UploadDataRecord, BatchDataCheckResult)}または<br>
	 *     {@link UploadDataCheckUtil#checkInteger(int, UploadDataRecord, BatchDataCheckResult)}のチェックも行います</li>
	 * </ul>
	 *
	 * @param columnIndex カラムインデックス
	 * @param record 行データ
	 * @param checkResult チェック結果
	 * @param minValue 最小値
	 * @param maxValue 最大値
	 * @return チェックOKの場合、true
	 */
	public static final boolean checkWithinRange(final int columnIndex, final UploadDataRecord record, final BatchDataCheckResult checkResult, final BigDecimal minValue,
			final BigDecimal maxValue) {

		if (StringUtil.isEmpty(record.getStringAt(columnIndex))) {

			return true;
		}

		// When both bounds pass isInteger, e.g. 0 and 100, the int path is taken and the value
		// must pass checkInteger. Bounds such as 0 and 99.9 use the decimal path instead.
		if (ValidateUtil.isInteger(minValue.toString()) && ValidateUtil.isInteger(maxValue.toString())) {

			return checkWithinRange(columnIndex, record, checkResult, minValue.intValue(), maxValue.intValue());
		}

		if (checkBigDecimal(columnIndex, record, checkResult)) {

			if (ValidateUtil.isWithinRange(minValue, maxValue, record.getBigDecimalAt(columnIndex))) {

				return true;
			}

			checkResult.error(record.getColumnInfoAt(columnIndex), MessageManager.getMessage("upload.error.checkWithinRange"), minValue, maxValue);

			return false;
		}

		return false;
	}


	/**
	 * 指定された範囲内にあることをチェックします。<br>
	 *
	 * <ul>
	 * <li>nullチェックは行いません。</li>
	 * <li>{@link UploadDataCheckUtil#checkLong(int, UploadDataRecord, BatchDataCheckResult)}のチェックも行います</li>
	 * </ul>
	 *
	 * @param columnIndex カラムインデックス
	 * @param record 行データ
	 * @param checkResult チェック結果
	 * @param minValue 最小値
	 * @param maxValue 最大値
	 * @return チェックOKの場合、true
	 */
	public static final boolean checkWithinRange(final int columnIndex, final UploadDataRecord record, final BatchDataCheckResult checkResult, final Long minValue,
			final Long maxValue) {

		if (StringUtil.isEmpty(record.getStringAt(columnIndex))) {

			return true;
		}

		if (checkLong(columnIndex, record, checkResult)) {

			String value = record.getStringAt(columnIndex);
			// Normalizes the text through BigDecimal before the range test, e.g. "007" becomes "7"
			// and "+5" becomes "5".
			value = String.valueOf(new BigDecimal(value));

			if (ValidateUtil.isWithinRange(minValue, maxValue, value)) {

				return true;
			}

			checkResult.error(record.getColumnInfoAt(columnIndex), MessageManager.getMessage("upload.error.checkWithinRange"), minValue, maxValue);

			return false;
		}

		return false;
	}

	/**
	 * 指定された小数桁数内にあることを桁数チェックします。<br>
	 *
	 * <ul>
	 * <li>nullチェックは行いません。</li>
	 * <li>{@link UploadDataCheckUtil#checkBigDecimal(int, UploadDataRecord, BatchDataCheckResult)}のチェックも行います</li>
	 * </ul>
	 *
	 * @param columnIndex カラムインデックス
	 * @param record 行データ
	 * @param checkResult チェック結果
	 * @param minValue 最小値
	 * @param maxValue 最大値
	 * @return チェックOKの場合、true
	 */
	public static final boolean checkWithinScale(final int columnIndex, final UploadDataRecord record, final BatchDataCheckResult checkResult, final BigDecimal minValue,
			final BigDecimal maxValue) {

		if (StringUtil.isEmpty(record.getStringAt(columnIndex))) {

			return true;
		}

		if (checkBigDecimal(columnIndex, record, checkResult)) {

			if (ValidateUtil.isWithinScale(minValue, maxValue, record.getBigDecimalAt(columnIndex))) {

				return true;
			}

			// The message reports the larger scale of the two bounds, e.g. bounds 0.0 and 999.99
			// give 2.
			int maxScale = minValue.scale();

			if (minValue.scale() < maxValue.scale()) {

				maxScale = maxValue.scale();
			}

			checkResult.error(record.getColumnInfoAt(columnIndex), MessageManager.getMessage("upload.error.checkWithinScale"), maxScale);

			return false;
		}

		return false;
	}

	/**
	 * 2つの項目の大小関係をint型で比較します<br>
	 * <p>片方の項目が未入力の場合、大小関係は比較しません。<br>
	 * 未入力かどうかは、{@link UploadDataCheckUtil#checkNotEmpty(int, UploadDataRecord, BatchDataCheckResult, UploadType)}で事前にチェックを行います。</p>
	 *
	 * @param fromColumnIndex 小さいほうのカラムインデックス
	 * @param toColumnIndex 大きいほうのカラムインデックス
	 * @param record 行データ
	 * @param checkResult チェック結果
	 * @return チェックOKの場合、true
	 */
	public static final boolean checkIntegerRange(final int fromColumnIndex, final int toColumnIndex, final UploadDataRecord record,
			final BatchDataCheckResult checkResult) {

		// If either side is blank, no comparison is made; blanks are left to checkNotEmpty.
		if (StringUtil.isEmpty(record.getStringAt(fromColumnIndex))
				|| StringUtil.isEmpty(record.getStringAt(toColumnIndex))) {

			return true;
		}

		// && stops at the first column that fails, so at most one integer error is added here.
		if (checkInteger(fromColumnIndex, record, checkResult) && checkInteger(toColumnIndex, record, checkResult)) {

			Integer fromInteger = record.getIntegerAt(fromColumnIndex);

			Integer toInteger = record.getIntegerAt(toColumnIndex);

			// Equal values pass; only a from value greater than the to value is an error.
			if (fromInteger > toInteger) {

				// The error belongs to no single column, so the column info is empty and both
				// column names go into the message.
				checkResult.error("", MessageManager.getMessage("upload.error.checkIntegerRange"), record.getColumnInfoAt(fromColumnIndex),
						record.getColumnInfoAt(toColumnIndex));

				return false;
			}

			return true;
		}

		return false;
	}

	/**
	 * 項目が年(1000～9999)であることをチェックします。<br>
	 *
	 * <ul>
	 * <li>{@link UploadDataCheckUtil#checkWithinRange(int, UploadDataRecord, BatchDataCheckResult, int, int)}をコールします。</li>
	 * </ul>
	 * @param columnIndex カラムインデックス
	 * @param record 行データ
	 * @param checkResult チェック結果
	 * @return チェックOKの場合、true
	 */
	public static final boolean checkYear(final int columnIndex, final UploadDataRecord record, final BatchDataCheckResult checkResult) {

		int minYear = 1000;
		int maxYear = 9999;

		// Goes through the int range check, so a blank passes and non-integer text gets the
		// integer error rather than the range error.
		return checkWithinRange(columnIndex, record, checkResult, minYear, maxYear);
	}

	/**
	 * 項目が月(1～12)であることをチェックします。<br>
	 *
	 * <ul>
	 * <li>{@link UploadDataCheckUtil#checkWithinRange(int, UploadDataRecord, BatchDataCheckResult, int, int)}をコールします。</li>
	 * </ul>
	 * @param columnIndex カラムインデックス
	 * @param record 行データ
	 * @param checkResult チェック結果
	 * @return チェックOKの場合、true
	 */
	public static final boolean checkMonth(final int columnIndex, final UploadDataRecord record, final BatchDataCheckResult checkResult) {

		int minMonth = 1;
		int maxMonth = 12;

		// Same delegation as checkYear: a blank passes and non-integer text gets the integer
		// error.
		return checkWithinRange(columnIndex, record, checkResult, minMonth, maxMonth);
	}

	/**
	 * 項目が整数型(int型)であることをチェックします。<br>
	 *
	 * <ul>
	 * <li>{@link ValidateUtil#isInteger(String)}をコールします。</li>
	 * <li>読込んだデータは整数型で取得できなくなります。<br>
	 *     {@link UploadDataRecord#getIntegerAt(int)}で取得してください。</li>
	 * </ul>
	 * @param columnIndex カラムインデックス
	 * @param record 行データ
	 * @param checkResult チェック結果
	 * @return チェックOKの場合、true
	 */
	public static final boolean checkInteger(final int columnIndex, final UploadDataRecord record, final BatchDataCheckResult checkResult) {

		String value = record.getStringAt(columnIndex);

		// Blank passes; only non-empty text rejected by isInteger is an error.
		if (StringUtil.notEmpty(value) && ! ValidateUtil.isInteger(value)) {

			checkResult.error(record.getColumnInfoAt(columnIndex), MessageManager.getMessage("upload.error.checkInteger"));

			return false;
		}
		return true;
	}

	/**
	 * 項目が実数(BigDecimal型)であることをチェックします。<br>
	 *
	 * <ul>
	 * <li>{@link ValidateUtil#isBigDecimal(String)}をコールします。</li>
	 * <li>読込んだデータはBigDecimal型で取得できなくなります。<br>
	 *     {@link UploadDataRecord#getBigDecimalAt(int)}で取得してください。</li>
	 * </ul>
	 * @param columnIndex カラムインデックス
	 * @param record 行データ
	 * @param checkResult チェック結果
	 * @return チェックOKの場合、true
	 */
	public static final boolean checkBigDecimal(final int columnIndex, final UploadDataRecord record, final BatchDataCheckResult checkResult) {

		String value = record.getStringAt(columnIndex);

		if (StringUtil.notEmpty(value) && ! ValidateUtil.isBigDecimal(value)) {

			checkResult.error(record.getColumnInfoAt(columnIndex), MessageManager.getMessage("upload.error.checkBigDecimal"));

			return false;
		}
		return true;
	}

	/**
	 * 項目が整数型(Long型)であることをチェックします。<br>
	 *
	 * <ul>
	 * <li>{@link ValidateUtil#isLong(String)}をコールします。</li>
	 * </ul>
	 * @param columnIndex カラムインデックス
	 * @param record 行データ
	 * @param checkResult チェック結果
	 * @return チェックOKの場合、true
	 */
	public static final boolean checkLong(final int columnIndex, final UploadDataRecord record, final BatchDataCheckResult checkResult) {

		String value = record.getStringAt(columnIndex);

		try {
			// Normalizes through BigDecimal first, so "007" or "+5" reach isLong as "7" or "5".
			// Text that does not parse keeps its original form, and any exception here is ignored.
			value = String.valueOf(new BigDecimal(value));
		} catch (Exception e) {
			//無視
		}

		if (StringUtil.notEmpty(value) && ! ValidateUtil.isLong(value)) {

			checkResult.error(record.getColumnInfoAt(columnIndex), MessageManager.getMessage("upload.error.checkLong"));

			return false;
		}
		return true;
	}

	/**
	 * 項目が正の整数型(int型)であることをチェックします。<br>
	 *
	 * <ul>
	 * <li>正の整数チェックを行います。</li>
	 * <li>読込んだデータは正の整数型で取得できなくなります。<br>
	 *     {@link UploadDataRecord#getIntegerAt(int)}で取得してください。</li>
	 * </ul>
	 * @param columnIndex カラムインデックス
	 * @param record 行データ
	 * @param checkResult チェック結果
	 * @return チェックOKの場合、true
	 */
	public static final boolean checkPositiveInteger(final int columnIndex, final UploadDataRecord record, final BatchDataCheckResult checkResult) {

		String value = record.getStringAt(columnIndex);

		if (StringUtil.notEmpty(value) && ! ValidateUtil.isPositiveInteger(value)) {

			checkResult.error(record.getColumnInfoAt(columnIndex), MessageManager.getMessage("upload.error.checkPositiveInteger"));

			return false;
		}
		return true;
	}

	/**
	 * 文字列が指定バイト分であることをバイト数チェックします。<br>
	 * <ul>
	 * <li>{@link ValidateUtil#isEqualLengthByBytes(String, int)}をコールします。</li>
	 * <li>{@link ValidateUtil#isEqualLength(String, int)}と同ですが、バイトでのチェックとなります。</li>
	 * </ul>
	 * @param columnIndex カラムインデックス
	 * @param record 行データ
	 * @param checkResult チェック結果
	 * @param length バイト数
	 * @return チェックOKの場合、true
	 */
	public static final boolean checkEqualLengthByBytes(final int columnIndex, final UploadDataRecord record, final BatchDataCheckResult checkResult, final int length) {
		String value = record.getStringAt(columnIndex);

		if (StringUtil.notEmpty(value) && ! ValidateUtil.isEqualLengthByBytes(value, length)) {

			// The message carries both the expected and the actual byte count.
			checkResult.error(record.getColumnInfoAt(columnIndex), MessageManager.getMessage("upload.error.checkEqualLengthByBytes"), length, StringUtil.getBytes(value).length);

			return false;
		}
		return true;
	}


	/**
	 * 文字列が半角で指定文字数であることを文字数チェックします。<br>
	 * <ul>
	 * <li>{@link ValidateUtil#isEqualLengthH(String, int)}をコールします。</li>
	 * </ul>
	 * @param columnIndex カラムインデックス
	 * @param record 行データ
	 * @param checkResult チェック結果
	 * @param length 文字数
	 * @return チェックOKの場合、true
	 */
	public static final boolean checkEqualLengthH(final int columnIndex, final UploadDataRecord record, final BatchDataCheckResult checkResult, final int length) {

		String value = record.getStringAt(columnIndex);

		if (StringUtil.notEmpty(value) && ! ValidateUtil.isEqualLengthH(value, length)) {

			checkResult.error(record.getColumnInfoAt(columnIndex), MessageManager.getMessage("upload.error.checkEqualLengthH"), length);

			return false;
		}
		return true;
	}

	/**
	 * 文字列が全角、または半角が全角文字数*2+半角文字数であることをチェックします。<br>
	 * <ul>
	 * <li>{@link ValidateUtil#isEqualLengthF(String, int)}をコールします。</li>
	 * </ul>
	 * @param columnIndex カラムインデックス
	 * @param record 行データ
	 * @param checkResult チェック結果
	 * @param length 文字長さ
	 * @return チェックOKの場合、true
	 */
	public static final boolean checkEqualLengthF(final int columnIndex, final UploadDataRecord record, final BatchDataCheckResult checkResult, final int length) {

		String value = record.getStringAt(columnIndex);

		if (StringUtil.notEmpty(value) && ! ValidateUtil.isEqualLengthF(value, length)) {

			checkResult.error(record.getColumnInfoAt(columnIndex), MessageManager.getMessage("upload.error.checkEqualLengthF"), length);

			return false;
		}
		return true;
	}

	/**
	 * 文字列が指定はバイト数以内であることをバイト数チェックします。<br>
	 * <ul>
	 * <li>{@link ValidateUtil#isWithinLimitsByBytes(String, int)}をコールします。</li>
	 * <li>{@link ValidateUtil#isWithinLimits(String, int)}と同ですが、バイトでのチェックとなります。</li>
	 * </ul>
	 * @param columnIndex カラムインデックス
	 * @param record 行データ
	 * @param checkResult チェック結果
	 * @param length バイト数
	 * @return チェックOKの場合、true
	 */
	public static final boolean checkWithinLimitsByBytes(final int columnIndex, final UploadDataRecord record, final BatchDataCheckResult checkResult, final int length) {
		String value = record.getStringAt(columnIndex);

		if (StringUtil.notEmpty(value) && ! ValidateUtil.isWithinLimitsByBytes(value, length)) {

			// The actual byte count is computed with StringUtil.getBytes, the same measure the
			// message reports.
			checkResult.error(record.getColumnInfoAt(columnIndex), MessageManager.getMessage("upload.error.checkWithinLimitsByBytes"), length, StringUtil.getBytes(value).length);

			return false;
		}
		return true;
	}

	/**
	 * 文字列が半角で指定文字数以内であることを文字数チェックします。<br>
	 * <ul>
	 * <li>{@link ValidateUtil#isWithinLimitsH(String, int)}をコールします。</li>
	 * </ul>
	 * @param columnIndex カラムインデックス
	 * @param record 行データ
	 * @param checkResult チェック結果
	 * @param length 文字数
	 * @return チェックOKの場合、true
	 */
	public static final boolean checkWithinLimitsH(final int columnIndex, final UploadDataRecord record, final BatchDataCheckResult checkResult, final int length) {
		String value = record.getStringAt(columnIndex);

		if (StringUtil.notEmpty(value) && ! ValidateUtil.isWithinLimitsH(value, length)) {

			checkResult.error(record.getColumnInfoAt(columnIndex), MessageManager.getMessage("upload.error.checkWithinLimitsH"), length);

			return false;
		}
		return true;
	}

	/**
	 * 文字列が全角、または半角が全角文字数*2+半角文字数以内であることをチェックします。<br>
	 * <ul>
	 * <li>{@link ValidateUtil#isWithinLimitsF(String, int)}をコールします。</li>
	 * </ul>
	 * @param columnIndex カラムインデックス
	 * @param record 行データ
	 * @param checkResult チェック結果
	 * @param length 文字長さ
	 * @return チェックOKの場合、true
	 */
	public static final boolean checkWithinLimitsF(final int columnIndex, final UploadDataRecord record, final BatchDataCheckResult checkResult, final int length) {
		String value = record.getStringAt(columnIndex);

		if (StringUtil.notEmpty(value) && ! ValidateUtil.isWithinLimitsF(value, length)) {

			checkResult.error(record.getColumnInfoAt(columnIndex), MessageManager.getMessage("upload.error.checkWithinLimitsF"), length);

			return false;
		}
		return true;
	}

	/**
	 * 文字列が指定はバイト数以内であることをバイト数チェックします。 連結区分用となり複数選択の場合、分割してチェックをします。<br>
	 * <ul>
	 * <li>{@link ValidateUtil#isWithinLimitsByBytes(String, int)}をコールします。</li>
	 * <li>{@link ValidateUtil#isWithinLimits(String, int)}と同ですが、バイトでのチェックとなります。</li>
	 * </ul>
	 * @param columnIndex カラムインデックス
	 * @param record 行データ
	 * @param checkResult チェック結果
	 * @param length バイト数
	 * @param delimiter デリミタ文字
	 * @return チェックOKの場合、true
	 */
	public static final boolean checkWithinLimitsByBytes(final int columnIndex, final UploadDataRecord record, final BatchDataCheckResult checkResult, final int length,
			final String delimiter) {
		boolean result = true;

		String value = record.getStringAt(columnIndex);

		if (StringUtil.isEmpty(value)) {

			return result;
		}

		// Each piece is checked against length on its own, not the whole joined value. Empty
		// pieces are skipped, and each piece that is too long adds its own error.
		String[] values = value.split(delimiter);

		for (int i = 0; i < values.length; i++) {

			if (StringUtil.notEmpty(values[i]) && ! ValidateUtil.isWithinLimitsByBytes(values[i], length)) {

				checkResult.error(record.getColumnInfoAt(columnIndex), MessageManager.getMessage("upload.error.checkWithinLimitsByBytes"), length, StringUtil.getBytes(values[i]).length);

				// result only ever turns false here, so one failing piece fails the whole column.
				result &= false;
			}
		}
		return result;
	}

	/**
	 * 文字列が半角で指定文字数以内であることを文字数チェックします。 連結区分用となり複数選択の場合、分割してチェックをします。<br>
	 * <ul>
	 * <li>{@link ValidateUtil#isWithinLimitsH(String, int)}をコールします。</li>
	 * </ul>
	 * @param columnIndex カラムインデックス
	 * @param record 行データ
	 * @param checkResult チェック結果
	 * @param length 文字数
	 * @param delimiter デリミタ文字
	 * @return チェックOKの場合、true
	 */
	public static final boolean checkWithinLimitsH(final int columnIndex, final UploadDataRecord record, final BatchDataCheckResult checkResult, final int length,
			final String delimiter) {
		boolean result = true;

		String value = record.getStringAt(columnIndex);

		if (StringUtil.isEmpty(value)) {

			return result;
		}

		String[] values = value.split(delimiter);

		for (int i = 0; i < values.length; i++) {

			if (StringUtil.notEmpty(values[i]) && ! ValidateUtil.isWithinLimitsH(values[i], length)) {

				checkResult.error(record.getColumnInfoAt(columnIndex), MessageManager.getMessage("upload.error.checkWithinLimitsH"), length);

				// One error per offending piece, and any failure fails the column.
				result &= false;
			}
		}
		return result;
	}

	/**
	 * 文字列が全角、または半角が全角文字数*2+半角文字数以内であることをチェックします。 連結区分用となり複数選択の場合、分割してチェックをします。<br>
	 * <ul>
	 * <li>{@link ValidateUtil#isWithinLimitsF(String, int)}をコールします。</li>
	 * </ul>
	 * @param columnIndex カラムインデックス
	 * @param record 行データ
	 * @param checkResult チェック結果
	 * @param length 文字長さ
	 * @param delimiter デリミタ文字
	 * @return チェックOKの場合、true
	 */
	public static final boolean checkWithinLimitsF(final int columnIndex, final UploadDataRecord record, final BatchDataCheckResult checkResult, final int length,
			final String delimiter) {
		boolean result = true;

		String value = record.getStringAt(columnIndex);

		if (StringUtil.isEmpty(value)) {

			return result;
		}

		String[] values = value.split(delimiter);

		for (int i = 0; i < values.length; i++) {

			if (StringUtil.notEmpty(values[i]) && ! ValidateUtil.isWithinLimitsF(values[i], length)) {

				checkResult.error(record.getColumnInfoAt(columnIndex), MessageManager.getMessage("upload.error.checkWithinLimitsF"), length);

				result &= false;
			}
		}
		return result;
	}

	/**
	 * 項目が日付型であることをチェックします。<br>
	 *
	 * @param columnIndex カラムインデックス
	 * @param record 行データ
	 * @param checkResult チェック結果
	 * @return チェックOKの場合、true
	 */
	public static final boolean checkDate(final int columnIndex, final UploadDataRecord record, final BatchDataCheckResult checkResult) {

		String value = record.getStringAt(columnIndex);

		if (StringUtil.isEmpty(value)) {

			return true;
		}

		try {
			// The value is read with getDateAt and round-tripped through a string. Only
			// ConvertFailedException counts as an invalid date.
			DateUtil.convertStringToDate(DateUtil.convertDateToString(record.getDateAt(columnIndex)));

		} catch (ConvertFailedException e) {
			checkResult.error(record.getColumnInfoAt(columnIndex), MessageManager.getMessage("upload.error.checkDate"));
			return false;
		}
		return true;
	}

	/**
	 * 項目が日付型であることをチェックします。<br>
	 * 連結区分用となり複数選択の場合、分割してチェックをします
	 * @param columnIndex カラムインデックス
	 * @param record 行データ
	 * @param checkResult チェック結果
	 * @param delimiter デリミタ文字
	 * @return チェックOKの場合、true
	 */
	public static final boolean checkDate(final int columnIndex, final UploadDataRecord record, final BatchDataCheckResult checkResult, final String delimiter) {

		boolean result = true;

		String value = record.getStringAt(columnIndex);

		if (StringUtil.isEmpty(value)) {

			return true;
		}

		String[] values = value.split(delimiter);

		for (int i = 0; i < values.length; i++) {

			try {
				// Unlike the single-value check, each piece is parsed straight from its text
				// rather than through getDateAt.
				DateUtil.convertStringToDate(values[i]);

			} catch (ConvertFailedException e) {
				checkResult.error(record.getColumnInfoAt(columnIndex), MessageManager.getMessage("upload.error.checkDate"));

				result &= false;
			}
		}
		return result;
	}

	/**
	 * 違反文字が存在するかをチェックします。<br>
	 *
	 * システムでデフォルトで定義されている違反文字をチェックします
	 *
	 * @param columnIndex カラムインデックス
	 * @param record 行データ
	 * @param checkResult チェック結果
	 * @return チェックOKの場合、true
	 */
	public static final boolean checkDefaultInvalidCharacters(final int columnIndex, final UploadDataRecord record, final BatchDataCheckResult checkResult) {

		String value = record.getStringAt(columnIndex);

		// チェック
		if (StringUtil.notEmpty(value)) {

			// 違反文字が含まれる場合は
			Set<String> invalidChars = ValidateUtil.getDefaultInvalidCharacters(value);
			if (! invalidChars.isEmpty()) {

				// エラー表示
				checkResult.error(record.getColumnInfoAt(columnIndex), MessageManager.getMessage("upload.error.checkDefaultInvalidCharacters", convertInvalidCharsForDisplay(invalidChars)));

				return false;
			}
		}

		return true;
	}

	/**
	 * 違反文字コレクションを画面表示用文字列に変換する
	 *
	 * @param invalidChars 違反文字
	 * @return 画面表示用文字列
	 */
	private static final String convertInvalidCharsForDisplay(final Set<String> invalidChars) {

		// Elements appear in the set's own iteration order.
		return StringUtil.collectionToDelimitedList(invalidChars, ",");
	}

}
