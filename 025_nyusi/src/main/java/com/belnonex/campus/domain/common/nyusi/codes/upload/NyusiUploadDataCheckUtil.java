package com.belnonex.campus.domain.common.nyusi.codes.upload;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.nyusi.codes.app.NyusiCodeUtilityService;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.util.BatchDataCheckResult;
import com.belnonex.campus.frameworkx.upload.UploadDataRecord;

/**
 * 選抜アップロードデータチェック用ユーティリティ。
 * アップロードデータの選抜コードに対する存在チェックを行う。<br/>
 * 
 * @see NyusiUploadCodeColumn
 * @see NyusiUploadMultiCodeColumn
 */
public final class NyusiUploadDataCheckUtil {

	/**
	 * コンストラクタ。 インスタンスの作成はさせない。
	 */
	private NyusiUploadDataCheckUtil() {
		// nop
	}

	/**
	 * 選抜コード存在チェック。
	 * 
	 * @param index インデックス
	 * @param record データレコード
	 * @param result チェック結果
	 * @param codeKubun コード種別（区分）
	 * @param nyusiCodeUtilityService 選抜CD情報を取得するユーティリティ
	 * @param nyusinen 入試年度
	 * @return true:チェックOK、false:チェックNG
	 */
	public static final boolean checkExistsCode(int index, UploadDataRecord record, BatchDataCheckResult result,Kubun codeKubun,
			NyusiCodeUtilityService nyusiCodeUtilityService,Integer nyusinen) {
		// An empty value passes without a lookup, so this check never turns a blank field into an
		// error.
		String code = record.getStringAt(index);
		if (StringUtil.isEmpty(code)) {
			return true;
		}
		Code ncode = nyusiCodeUtilityService.getCode(nyusinen, codeKubun, code);
		// A missing code shows up as a returned Code whose comp_id is null, so the lookup must
		// return an object even when nothing matches.
		if (ncode.getComp_id() == null) {
			result.error(
					record.getColumnInfoAt(index),
					MessageManager.getMessage("upload.error.checkExistsCode"),
					new Object[] { codeKubun.getName(),
							codeKubun.getValue(), code });
			return false;
		}
		return true;
	}

	/**
	 * 選抜コード存在チェック（複数コードを指定されている場合はこちらを使用）。
	 * 
	 * @param index インデックス
	 * @param record データレコード
	 * @param result チェック結果
	 * @param codeKubun コード種別（区分）
	 * @param delimiter 区切り文字
	 * @param nyusiCodeUtilityService 選抜CD情報を取得するユーティリティ
	 * @param nyusinen 入試年度
	 * @return true:チェックOK、false:チェックNG
	 */
	public static final boolean checkExistsCodes(int index,
			UploadDataRecord record, BatchDataCheckResult result,
			Kubun codeKubun, String delimiter,
			NyusiCodeUtilityService nyusiCodeUtilityService,Integer nyusinen) {
		boolean ret = true;
		String code = record.getStringAt(index);
		if (StringUtil.isEmpty(code)) {
			return true;
		}
		// String.split takes the delimiter as a regular expression, so characters such as '|' or
		// '.' need escaping. Trailing empty pieces are dropped, but an empty piece between two
		// delimiters is still looked up.
		String codes[] = code.split(delimiter);
		for (int i = 0; i < codes.length; i++) {
			Code ncode = nyusiCodeUtilityService.getCode(nyusinen, codeKubun,
					codes[i]);
			if (ncode.getComp_id() == null) {
				result.error(
						record.getColumnInfoAt(index),
						MessageManager.getMessage("upload.error.checkExistsCode"),
						new Object[] { codeKubun.getName(),
								codeKubun.getValue(), codes[i] });
				ret = false;
			}
		}
		return ret;
	}
}
