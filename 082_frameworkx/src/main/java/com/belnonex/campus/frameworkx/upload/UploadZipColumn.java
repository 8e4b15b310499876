package com.belnonex.campus.frameworkx.upload;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.config.PropertyAccessException;
import com.belnonex.campus.frameworkx.batch.util.BatchDataCheckResult;

import org.apache.commons.beanutils.BeanUtils;

/**
 * 郵便番号カラム情報クラスです。
 *
 */
public class UploadZipColumn extends UploadColumn {

	/**
	 * コンストラクタです。
	 *
	 * @param index 列位置
	 * @param name 列名
	 * @param mappingPropertyName マッピング先のプロパティ名
	 * @param type アップロードデータのカラム属性
	 */
	public UploadZipColumn(int index, String name, String mappingPropertyName, UploadColumn.TYPE type) {
		super(index, name, mappingPropertyName, type);

	}

	/**
	 * コンストラクタです。<br>
	 * このコンストラクタ利用時はマッピング先のプロパティ名は列名と同じとなります。
	 *
	 * @param index 列位置
	 * @param name 列名
	 * @param type アップロードデータのカラム属性
	 */
	public UploadZipColumn(int index, String name, UploadColumn.TYPE type) {
		super(index, name, type);
	}

	/**
	 * コンストラクタです。<br>
	 * このコンストラクタ利用時はマッピング先のプロパティ名は列名と同じとなります。<br>
	 * また、カラム属性はTYPE.DATAとなります。
	 *
	 * @param index 列位置
	 * @param name 列名
	 */
	public UploadZipColumn(int index, String name) {
		super(index, name);
	}

	/**
	 * マッピングされた列データをエンティティクラスのプロパティに格納します。<br>
	 * 4桁以上の値は"-"を付け直して格納します。
	 *
	 * @param entity エンティティクラス
	 * @param record 対象レコード
	 * @throws PropertyAccessException プロパティのアクセス中にエラーが発生した場合
	 */
	@Override
	protected void mappingToEntity(Object entity, UploadDataRecord record) throws PropertyAccessException {

		Object value = null;

		try {
			// 郵便番号の"-"削除と"-"の付加
			String zipCd = String.valueOf(getValue(record));
			// Only the first hyphen is removed. For example, "123-4567" becomes "1234567" and is
			// stored as "123-4567".
			zipCd = zipCd.replaceFirst("-", "");
			// Values longer than 3 characters get a hyphen after the third, so "1234" becomes
			// "123-4". Shorter values, including "", are kept as they are.
			if(3 < zipCd.length()) {
				value = convertZipCd(zipCd);
			}
			else {
				value = zipCd;
			}

			// With blank skipping, an empty value leaves the entity property untouched. Otherwise
			// the property is set to null.
			if ((value == null) || ("".equals(value))) {

				// マッピング先のプロパティがnullの場合

				if (record.isSkipBlank()) {

					// ブランクをrecord.setSkipBlank()によりスキップさせている場合
					// 何もしない

				} else {

					// ブランクスキップさせていない場合
					PropertyUtil.setProperty(entity, getAvailableMappingToPropertyName(), null);

				}

			} else {

				// マッピング先のプロパティをセットする
				BeanUtils.setProperty(entity, getAvailableMappingToPropertyName(), value);
			}

		} catch (Exception e) {
			// Every failure is wrapped. value is still null if the failure came before it was
			// assigned.
			throw new PropertyAccessException("FX-00003", e, new Object[] { entity.getClass().getName(),
					getAvailableMappingToPropertyName(), value });
		}

	}

	/**
	 * 以下について検査します。（デフォルト検査：TYPEチェック、NOTNULLチェック）
	 */
	@Override
	public boolean check(UploadDataRecord record, BatchDataCheckResult checkResult, UploadType uploadType) {
		boolean result = true;

		// デフォルトのチェックを実行
		result &= super.check(record, checkResult, uploadType);

		if (isCheckTarget(record, uploadType)) {

			String checkString = getString(record);
			// Validates the raw cell, hyphen included, while mapping rebuilds the hyphen itself.
			if (!ValidateUtil.isZipCdCheck(checkString)) {
				checkResult.error(record.getColumnInfoAt(getIndex()),
						MessageManager.getMessage("upload.error.checkFormatZipCd"), getString(record));
				result = false;
			}
		}
		return result;
	}

	/**
	 * 郵便番号を "-"を付加するメソッドです。<br>
	 *
	 * @param zipCd 7桁の郵便番号
	 * @return 成形された郵便番号
	 */
	public static final String convertZipCd(String zipCd) {
		StringBuilder builder = new StringBuilder();
		// zipCd must have at least 3 characters, or substring throws. "123" gives "123-".
		builder.append(zipCd.substring(0, 3)); //頭3桁
		builder.append("-");
		builder.append(zipCd.substring(3, zipCd.length())); //4桁以降

		return new String(builder);
	}

}
