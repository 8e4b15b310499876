/*
 * Fills one CSV record per high school and logs the school code. The record uses the school name
 * plus a suffix chosen by school kind, the prefecture name plus a single address field, and an
 * optional prefixed phone number.
 */
package com.belnonex.campus.system.kyotu.cmst.atep.util;

import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.NamedStringRecords;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyotu.cmst.atep.bean.PrintKoukoListRequest;

/**
 * 高校一覧のCSVデータ出力用ユーティリティ。
 */
public class CmstAtepKoukoCSVBuilder extends CmstAtepCSVBuilder<Kouko , PrintKoukoListRequest> {

	@Override
	protected void createCSVRecord(Kouko kouko, NamedStringRecords nsr, PrintKoukoListRequest request) {

		nsr.addNamedValue(KEY_ZIPCD, kouko.getKouzipcd());
		nsr.addNamedValue(KEY_JYUSY, createKoukoJyusy(kouko));
		nsr.addNamedValue(KEY_KIKANNAME, createKoukoName(kouko));
		nsr.addNamedValue(KEY_ATENA, request.getAtena());
		nsr.addNamedValue(KEY_TELNO, createKoukoTelNo(kouko, request));
		nsr.addNamedValue(KEY_CODE, kouko.getKoukoucd());
		nsr.addNamedValue(KEY_BIKOU, request.getBikou());

		// Requires the batch logger to be set; the high school code is passed as the log argument.
		getBatchLogger().info(MessageManager.getMessage("cmstatep.msg.printkouko",
							  new Object[]{}), new Object[]{kouko.getKoukoucd()});
	}

	/** {@inheritDoc} */
	@Override
	protected boolean compareEntities(Kouko one, Kouko another) {
		// Selection matches on the high school code alone.
		return one.getKoukoucd().equals(another.getKoukoucd());
	}

	/**
	 * 高校の住所情報を作成します。
	 *
	 * @param kouko 高校
	 * @return 結合した住所情報
	 */
	protected String createKoukoJyusy(Kouko kouko) {

		StringBuilder sb = new StringBuilder();
		// Unlike the university and partner builders, a high school has only one address field
		// after the prefecture name.
		sb.append(getTodofukenName(kouko.getKouadrcd()));
		sb.append(StringUtil.nullToEmpty(kouko.getKouaddrs()));

		return sb.toString();
	}

	/**
	 * 高校名と校種を作成します。
	 *
	 * @param kouko 高校
	 * @return 高校名+校種
	 */
	protected String createKoukoName(Kouko kouko) {

		StringBuilder sb = new StringBuilder();
		sb.append(kouko.getKounamC());

		// 校種によって文字列を連結する
		String kousyuKn = kouko.getKousyukn();
		// At most one suffix is added. The MOU, ROU and YOUGO kinds share the same gakkou message,
		// and a kind matching none of the listed constants leaves the name without a suffix.
		if (KubunCommon.KOUKOUSYU_KOUTOU.valueEquals(kousyuKn)) {
			sb.append(MessageManager.getMessage("cmstatep.print.koukousyu.koutou", new Object[]{}));
		} else if (KubunCommon.KOUKOUSYU_TYUUYOU.valueEquals(kousyuKn)) {
			sb.append(MessageManager.getMessage("cmstatep.print.koukousyu.tyuuyou", new Object[]{}));
		} else if (KubunCommon.KOUKOUSYU_MOU.valueEquals(kousyuKn)
			|| KubunCommon.KOUKOUSYU_ROU.valueEquals(kousyuKn)
			|| KubunCommon.KOUKOUSYU_YOUGO.valueEquals(kousyuKn)) {
			sb.append(MessageManager.getMessage("cmstatep.print.koukousyu.gakkou", new Object[]{}));
		} else if (KubunCommon.KOUKOUSYU_SENMON.valueEquals(kousyuKn)) {
			sb.append(MessageManager.getMessage("cmstatep.print.koukousyu.senmon", new Object[]{}));
		}
		return sb.toString();
	}

	/**
	 * 電話番号を作成します。
	 *
	 * @param kouko 高校
	 * @param request 印字リクエスト
	 * @return 電話番号。なければ空文字列
	 */
	protected String createKoukoTelNo(Kouko kouko, PrintKoukoListRequest request) {

		// As in the other builders, the prefix message and number appear only when the request
		// flag is on and the stored number is non-empty; otherwise the column is an empty string.
		if (KubunCommon.FLAG_ON.valueEquals(request.getTelOutputFlg())
			&& StringUtil.notEmpty(kouko.getKoukotel())) {
			StringBuilder telNo = new StringBuilder();
			telNo.append(MessageManager.getMessage("cmstatep.print.telno", new Object[]{}));
			telNo.append(kouko.getKoukotel());

			return telNo.toString();
		}
		return "";

	}
}
