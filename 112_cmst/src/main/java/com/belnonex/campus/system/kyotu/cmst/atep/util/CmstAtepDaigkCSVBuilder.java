/*
 * Fills one CSV record per university and logs the university code after each record. The record
 * holds the postal code, the joined address, the name, the addressee and remark from the request,
 * an optional phone number, and the university code.
 */
package com.belnonex.campus.system.kyotu.cmst.atep.util;

import com.belnonex.campus.domain.Daigk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.NamedStringRecords;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyotu.cmst.atep.bean.PrintDaigkListRequest;

/**
 * 大学一覧のCSVデータ出力用ユーティリティ。
 */
public class CmstAtepDaigkCSVBuilder extends CmstAtepCSVBuilder<Daigk , PrintDaigkListRequest> {


	@Override
	protected void createCSVRecord(Daigk daigk, NamedStringRecords nsr, PrintDaigkListRequest request) {

		nsr.addNamedValue(KEY_ZIPCD, daigk.getDaizipcd());
		nsr.addNamedValue(KEY_JYUSY, createDaigkJyusy(daigk));
		nsr.addNamedValue(KEY_KIKANNAME, daigk.getDainamC());
		nsr.addNamedValue(KEY_ATENA, request.getAtena());
		nsr.addNamedValue(KEY_TELNO, createDaigkTelNo(daigk, request));
		nsr.addNamedValue(KEY_CODE, daigk.getDaigkCd());
		nsr.addNamedValue(KEY_BIKOU, request.getBikou());

		// The batch logger must have been set, since every record is logged with the university
		// code as its argument.
		getBatchLogger().info(MessageManager.getMessage("cmstatep.msg.printdaigk",
							  new Object[]{}), new Object[]{daigk.getDaigkCd()});
	}

	/** {@inheritDoc} */
	@Override
	protected boolean compareEntities(Daigk one, Daigk another) {
		// Selection matches on university code alone.
		return one.getDaigkCd().equals(another.getDaigkCd());
	}

	/**
	 * 大学の住所情報を作成します。
	 *
	 * @param daigk 大学
	 * @return 結合した住所情報
	 */
	protected String createDaigkJyusy(Daigk daigk) {

		StringBuilder sb = new StringBuilder();
		sb.append(getTodofukenName(daigk.getDaiadrcd()));
		sb.append(StringUtil.nullToEmpty(daigk.getDaiadr1()));
		sb.append(StringUtil.nullToEmpty(daigk.getDaiadr2()));
		sb.append(StringUtil.nullToEmpty(daigk.getDaiadr3()));
		sb.append(StringUtil.nullToEmpty(daigk.getDaiadr4()));

		return sb.toString();
	}

	/**
	 * 電話番号を作成します。
	 *
	 * @param daigk 大学
	 * @param request 印字リクエスト
	 * @return 電話番号。なければ空文字列
	 */
	protected String createDaigkTelNo(Daigk daigk, PrintDaigkListRequest request) {

		// The number is printed only when the request flag is on and the university has a
		// non-empty number. For example, flag on with a stored number yields the prefix message
		// followed by that number, while flag off yields an empty string.
		if (KubunCommon.FLAG_ON.valueEquals(request.getTelOutputFlg())
			&& StringUtil.notEmpty(daigk.getDaitelno())) {
			StringBuilder telNo = new StringBuilder();
			telNo.append(MessageManager.getMessage("cmstatep.print.telno", new Object[]{}));
			telNo.append(daigk.getDaitelno());

			return telNo.toString();
		}
		return "";

	}
}
