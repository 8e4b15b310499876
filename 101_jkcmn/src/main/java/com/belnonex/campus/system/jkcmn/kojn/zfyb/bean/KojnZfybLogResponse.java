package com.belnonex.campus.system.jkcmn.kojn.zfyb.bean;

import java.io.Serializable;

/**
 * ログのレスポンスクラス
 **/
public class KojnZfybLogResponse implements Serializable{

	/**
	 * Fixed ID keeps serialized log entries compatible; the negative value is as valid as any
	 * long.
	 */
	private static final long serialVersionUID = -4253503617159857440L;

	/**
	 * 申請NO
	 **/
	private String kysykNo;

	/**
	 * 氏名
	 **/
	private String shimeiC;

	/**
	 * 銀行名
	 */
	private String entryName;

	/**
	 * 更新内容
	 */
	private String updateNaiyo;

	/**
	 * エラー内容
	 */
	private String errorNaiyo;

	/**
	 * 結果タイプを列挙する<br>
	 *  ・「SUCCESS」：データ更新に成功<br>
	 *  ・「ERROR_UPDATE」：データ更新に失敗<br>
	 *  ・「KKVAL_FAIL」：排他バージョンチエック失敗
	 **/
	public enum RESULT_TYPE { SUCCESS, ERROR_UPDATE, KKVAL_FAIL };

	/**
	 * 申請NOを取得します。
	 * @return kysykNo 申請NO
	 */
	public String getKysykNo() {
		return kysykNo;
	}

	/**
	 * 申請NOを設定します。
	 * @param kysykNo 申請NO
	 */
	public void setKysykNo(String kysykNo) {
		this.kysykNo = kysykNo;
	}

	/**
	 * 氏名を取得します。
	 * @return shimeiC 氏名
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * 氏名を設定します。
	 * @param shimeiC 氏名
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * 銀行名を取得します。
	 * @return entryName 銀行名
	 */
	public String getEntryName() {
		return entryName;
	}

	/**
	 * 銀行名を設定します。
	 * @param entryName 銀行名
	 */
	public void setEntryName(String entryName) {
		this.entryName = entryName;
	}

	/**
	 * エラー内容を取得します。
	 * @return errorNaiyo エラー内容
	 */
	public String getErrorNaiyo() {
		return errorNaiyo;
	}

	/**
	 * エラー内容を設定します。
	 * @param errorNaiyo エラー内容
	 */
	public void setErrorNaiyo(String errorNaiyo) {
		// Sets only the error text; updateNaiyo is left as it was, so both can be filled at once.
		this.errorNaiyo = errorNaiyo;
	}

	/**
	 * 更新内容を取得します。
	 * @return updateNaiyo 更新内容
	 */
	public String getUpdateNaiyo() {
		return updateNaiyo;
	}

	/**
	 * 更新内容を設定します。
	 * @param updateNaiyo 更新内容
	 */
	public void setUpdateNaiyo(String updateNaiyo) {
		// Sets only the update text; errorNaiyo is not cleared.
		this.updateNaiyo = updateNaiyo;
	}

}
