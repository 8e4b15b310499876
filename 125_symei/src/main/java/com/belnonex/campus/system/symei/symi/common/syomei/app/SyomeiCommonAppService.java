package com.belnonex.campus.system.symei.symi.common.syomei.app;

import com.belnonex.campus.domain.SybanPK;
import com.belnonex.campus.domain.gakse.bean.GaksePrintHeaderResponse;
import com.belnonex.campus.system.symei.symi.common.syomei.bean.GakseBunsyRequest;

/**
 * 証明書共通Applicationクラス。
 */


public interface SyomeiCommonAppService {

	/**
	 * 証明書番号を採番する。
	 *
	 * @param untn
	 *            管理帳票フラグ
	 * @param kojinFlg
	 *            個人指定フラグ
	 * @param syban
	 *            採番キー
	 *
	 * @return 証明書番号
	 *
	 */
	Integer getSyomeino(boolean untn, boolean kojinFlg, SybanPK syban);

	/**
	 * 証明書を受印登録する。
	 *
	 * @param fmbiReq
	 *            受印登録対象（学生・住所）
	 * @param prtItmRes
	 *            設定管理画面の印字項目
	 * @param yousi
	 *            様式
	 *
	 */
	void createSyrrk(GakseBunsyRequest fmbiReq,
			GaksePrintHeaderResponse prtItmRes, int yousi);

	/**
	 * 保証人Or本人と作成元の使者選択言語により和文、英文を切り替え、使者氏名を出力する。
	 *
	 * @param header
	 *            印字項目設定情報
	 * @param kn
	 *            作成元識別コード
	 *
	 * @return 使者氏名
	 *
	 */
	String getHakosyaSyomeiC(GaksePrintHeaderResponse header, String kn);

	/**
	 * 保証人Or本人と作成元の使者選択言語により和文、英文を切り替え、使者英文氏名を出力する。
	 *
	 * @param header
	 *            印字項目設定情報
	 * @param kn
	 *            作成元識別コード
	 *
	 * @return 使者氏名
	 *
	 */
	String getHakosyaSyomeiE(GaksePrintHeaderResponse header, String kn);

	/**
	 * 保証人Or本人と作成元の使者選択言語により和文、英文を切り替え、使者続柄を出力する。
	 *
	 * @param header
	 *            印字項目設定情報
	 * @param kn
	 *            作成元識別コード
	 *
	 * @return 使者続柄
	 *
	 */
	String getHakoSetnamC(GaksePrintHeaderResponse header, String kn);

	/**
	 * 保証人Or本人と作成元の使者選択言語により和文、英文を切り替え、使者続柄を出力する。
	 *
	 * @param header
	 *            印字項目設定情報
	 * @param kn
	 *            作成元識別コード
	 *
	 * @return 使者続柄
	 *
	 */
	String getHakoSetnamE(GaksePrintHeaderResponse header, String kn);

	/**
	 * 対象学籍に学籍文書メニューの発行登録項目マスタと受印登録を行う対象に発行番号情報が存在するかチェックする。
	 *
	 * @param kojinFlg
	 *            個人指定フラグ
	 * @param syban
	 *            採番キー
	 *
	 * @return true:存在、false:存在しない
	 *
	 */
	boolean isExistHakonoKn(boolean kojinFlg, SybanPK syban);
}
