/*
 * Describes an upload column whose cell holds several values joined by a delimiter, exposing the
 * cell split into typed arrays and validating it as a whole and piece by piece. getStrings is
 * where the cell is split, and the typed getters, getValues and checkInputType all build on it,
 * while checkDuplicate splits the raw cell itself. check replaces the inherited checks rather than
 * calling them, running required, invalid-character, length, duplicate and input-type checks in
 * that order.
 */
package com.belnonex.campus.frameworkx.upload;

import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.frameworkx.batch.util.BatchDataCheckResult;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 複数値が格納される可能性のある文字値カラム情報クラスです。<br>
 * 各メソッドの戻り値は文字列を指定した区切り文字で分解した結果となります。
 *
 */
public class UploadMultiColumn extends UploadColumn {

	/**
	 * Used as a regular expression by String.split, so a delimiter such as "|" or "." must be
	 * escaped to split on the literal character.
	 */
	private final String delemiter;

	/**
	 * コンストラクタです。
	 *
	 * @param index 列位置
	 * @param name 列名
	 * @param type アップロードデータのカラム属性
	 * @param delemiter 区切り文字
	 */
	public UploadMultiColumn(int index, String name, UploadColumn.TYPE type, String delemiter) {
		super(index, name, null, type);
		this.delemiter = delemiter;
	}

	/**
	 * コンストラクタです。<br>
	 * このコンストラクタ利用時はカラム属性はTYPE.DATAとなります。
	 */
	public UploadMultiColumn(int index, String name, String delemiter) {
		this(index, name, null, delemiter);
	}

	/**
	 * 文字列値の配列を取得します.
	 * @param record 対象行データ
	 * @return 文字列値
	 */
	public String[] getStrings(UploadDataRecord record) {

		// A null cell gives an empty array; otherwise trailing empty pieces are dropped, e.g.
		// "A,B,," with "," gives [A, B], while an empty string gives one empty piece.
		String value = super.getString(record);
		if (value == null) {
			return new String[0];
		}
		return value.split(delemiter);
	}

	/**
	 * 整数値(Integer型)の配列を取得します.
	 * @param record 対象行データ
	 * @return Integer値
	 */
	public Integer[] getIntegers(UploadDataRecord record) {
		String[] sValues = getStrings(record);
		Integer[] iValues = new Integer[sValues.length];
		for (int i = 0; i < sValues.length; i++) {
			// Each piece is parsed as is, so an empty or non-numeric piece, such as the middle one
			// of "1,,2", throws NumberFormatException and no array is returned.
			iValues[i] = Integer.parseInt(sValues[i]);
		}
		return iValues;
	}

	/**
	 * 日付値(Date型)の配列を取得します.
	 * @param record 対象行データ
	 * @return Date値
	 */
	public Date[] getDates(UploadDataRecord record) {
		String[] sValues = getStrings(record);
		Date[] dValues = new Date[sValues.length];
		for (int i = 0; i < sValues.length; i++) {
			dValues[i] = DateUtil.convertStringToDate(sValues[i]);
		}
		return dValues;
	}

	/**
	 * 整数値(Long型)の配列を取得します.
	 * @param record 対象行データ
	 * @return Long値
	 */
	public Long[] getLongs(UploadDataRecord record) {
		String[] sValues = getStrings(record);
		Long[] lValues = new Long[sValues.length];
		for (int i = 0; i < sValues.length; i++) {
			lValues[i] = Long.parseLong(sValues[i]);
		}
		return lValues;
	}

	/**
	 * 数値(Double型)の配列を取得します.
	 * @param record 対象行データ
	 * @return Double値
	 */
	public Double[] getDoubles(UploadDataRecord record) {
		String[] sValues = getStrings(record);
		Double[] dValues = new Double[sValues.length];
		for (int i = 0; i < sValues.length; i++) {
			dValues[i] = Double.parseDouble(sValues[i]);
		}

		return dValues;
	}

	/**
	 * 数値(Float型)の配列を取得します.
	 * @param record 対象行データ
	 * @return Float値
	 */
	public Float[] getFloats(UploadDataRecord record) {
		String[] sValues = getStrings(record);
		Float[] fValues = new Float[sValues.length];
		for (int i = 0; i < sValues.length; i++) {
			fValues[i] = Float.parseFloat(sValues[i]);
		}

		return fValues;
	}

	/**
	 * 数値(BigDecimal型)の配列を取得します.
	 * @param record 対象行データ
	 * @return BigDecimal値
	 */
	public BigDecimal[] getBigDecimals(UploadDataRecord record) {
		String[] sValues = getStrings(record);
		BigDecimal[] bValues = new BigDecimal[sValues.length];
		for (int i = 0; i < sValues.length; i++) {
			bValues[i] = new BigDecimal(sValues[i]);
		}

		return bValues;
	}

	/**
	 * Supplies the split strings as the column's values instead of the single cell value.
	 */
	protected Object[] getValues(UploadDataRecord record) {
		return getStrings(record);
	}

	/**
	 * 以下について検査します。（デフォルト検査：TYPEチェック、NOTNULLチェック）
	 */
	@Override
	public boolean check(UploadDataRecord record, BatchDataCheckResult checkResult) {
		return check(record, checkResult, UploadType.NONE);
	}

	@Override
	public boolean check(UploadDataRecord record, BatchDataCheckResult checkResult, UploadType type) {
		boolean result = true;

		// Rows that are not check targets pass at once with no error recorded.
		if (!isCheckTarget(record, type)) {
			return true;
		}

		// 必須チェック
		if (getType() == UploadColumn.TYPE.KEY) {
			// A failed key check ends the method at once, so no other error is reported for this
			// cell.
			if (!UploadDataCheckUtil.checkKey(getIndex(), record, checkResult)) {
				return false;
			}
		} else if (getType() == UploadColumn.TYPE.NOTNULL && !(UploadType.UPDATE.equals(type) && record.isSkipBlank())) {
			// Reached only for NOTNULL columns, and not for UPDATE rows whose record skips blanks.
			result &= UploadDataCheckUtil.checkNotEmpty(getIndex(), record, checkResult, type);
		}

		// 使用禁止文字チェック
		result &= UploadDataCheckUtil.checkDefaultInvalidCharacters(getIndex(), record, checkResult);

		// 文字数チェック
		
		if (getLimitLength() != null) {
			// A character limit takes precedence, and the byte limit below is checked only when
			// none is set. Half-width input is counted with the H variant and other input with the
			// F variant, each given the delimiter.
			if(isInputTypeHalfWidth()){
				// 半角文字数チェック
				result &= UploadDataCheckUtil.checkWithinLimitsH(getIndex(), record, checkResult, getLimitLength(), delemiter);
			}
			else{
				// 文字数チェック
				result &= UploadDataCheckUtil.checkWithinLimitsF(getIndex(), record, checkResult, getLimitLength(), delemiter);
			}
		}else if(getWithinLimitsBytes() != null) {
			//文字サイズチェック
			result &= UploadDataCheckUtil.checkWithinLimitsByBytes(getIndex(), record, checkResult, getWithinLimitsBytes(), delemiter);
		}

		// 重複検査
		result &= checkDuplicate(getIndex(), record, checkResult);

		// アップロード時の入力形式チェック
		if (result && getInputType() != null) {
			// Input type is checked only when every earlier check passed, so a cell already in
			// error gets no format messages.
			result &= checkInputType(record, checkResult);
		}

		return result;

	}

	/**
	 * 入力データの形式をチェックします。
	 * @param record 対象レコード
	 * @param checkResult エラー結果格納用オブジェクト
	 * @return true/false 検査結果
	 */
	@Override
	protected boolean checkInputType(UploadDataRecord record, BatchDataCheckResult checkResult) {
		boolean result = true;

		// Every piece is checked and each failing piece gets its own error, so one cell can report
		// several; input types other than the two below add nothing here.
		String[] checkStrings = getStrings(record);
		for (int i = 0; i < checkStrings.length; i++) {

			if (INPUT_TYPE.FULLKATAKANA == getInputType()) {
				if (!ValidateUtil.isFullKatakanaOnly(checkStrings[i])) {
					checkResult.error(record.getColumnInfoAt(getIndex()),
							MessageManager.getMessage("入力された[%s]は全角カタカナのみで構成されていません。"), checkStrings[i]);
					result &= false;
				}
			}
			if (INPUT_TYPE.ASCIICHARAS == getInputType()) {
				if (!StringUtil.isAscii(checkStrings[i])) {
					checkResult.error(record.getColumnInfoAt(getIndex()),
							MessageManager.getMessage("入力された[%s]は半角文字のみで構成されていません。"), checkStrings[i]);
					result &= false;
				}
			}
		}
		return result;
	}

	protected boolean checkDuplicate(int columnIndex, UploadDataRecord record, BatchDataCheckResult checkResult) {

		boolean result = true;

		// Reads the raw cell through the given index and splits it itself; an empty cell passes.
		String value = record.getStringAt(columnIndex);
		if (StringUtil.isEmpty(value)) {
			return true;
		}

		String[] values = value.split(delemiter);
		Map<String, String> valueMap = new HashMap<String, String>();

		for (int i = 0; i < values.length; i++) {

			// The map serves as a set of pieces seen so far; each repeat after the first reports
			// an error, so "A,A,A" gives two errors.
			if (valueMap.containsKey(values[i])) {
				// 重複エラー
				checkResult.error(record.getColumnInfoAt(getIndex()),
						MessageManager.getMessage("入力された[%s]は同一セル内で重複しています。"), values[i]);
				result &= false;
			}

			valueMap.put(values[i], null);
		}

		return result;
	}

}
