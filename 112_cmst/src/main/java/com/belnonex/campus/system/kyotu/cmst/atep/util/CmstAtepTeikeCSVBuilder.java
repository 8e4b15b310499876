/*
 * Fills one CSV record per partner school; unlike the other builders, the addressee is assembled
 * for each record from the request or the entity. Address and phone follow the same pattern as the
 * university builder, and the partner code is logged after each record.
 */
package com.belnonex.campus.system.kyotu.cmst.atep.util;

import com.belnonex.campus.domain.Teike;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.NamedStringRecords;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyotu.cmst.atep.bean.PrintTeikeListRequest;

/**
 * 提携校一覧のCSVデータ出力用ユーティリティ。
 */
public class CmstAtepTeikeCSVBuilder extends CmstAtepCSVBuilder<Teike , PrintTeikeListRequest> {

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void createCSVRecord(Teike entity, NamedStringRecords nsr, PrintTeikeListRequest request) {
		nsr.addNamedValue(KEY_ZIPCD, entity.getTeizipcd());
		nsr.addNamedValue(KEY_JYUSY, createTeikeJyusy(entity));
		nsr.addNamedValue(KEY_KIKANNAME, entity.getTeinamC());
		nsr.addNamedValue(KEY_ATENA, createTeikeAtena(entity, request));
		nsr.addNamedValue(KEY_TELNO, createTeikeTelNo(entity, request));
		nsr.addNamedValue(KEY_CODE, entity.getTeikeicd());
		nsr.addNamedValue(KEY_BIKOU, request.getBikou());

		// Requires the batch logger to be set; the partner code is the log argument.
		getBatchLogger().info(MessageManager.getMessage("cmstatep.msg.printteike",
							  new Object[]{}), new Object[]{entity.getTeikeicd()});
	}

	/** {@inheritDoc} */
	@Override
	protected boolean compareEntities(Teike one, Teike another) {
		// Selection matches on partner code alone.
		return one.getTeikeicd().equals(another.getTeikeicd());
	}

	/**
	 * 提携校の住所情報を作成します。
	 *
	 * @param teike 提携校
	 * @return 結合した住所情報
	 */
	protected String createTeikeJyusy(Teike teike) {

		StringBuilder sb = new StringBuilder();
		sb.append(getTodofukenName(teike.getTeiadrcd()));
		sb.append(StringUtil.nullToEmpty(teike.getTeiadr1()));
		sb.append(StringUtil.nullToEmpty(teike.getTeiadr2()));
		sb.append(StringUtil.nullToEmpty(teike.getTeiadr3()));
		sb.append(StringUtil.nullToEmpty(teike.getTeiadr4()));

		return sb.toString();
	}

	/**
	 * 電話番号を作成します。
	 *
	 * @param teike 提携校
	 * @param request 印字リクエスト
	 * @return 電話番号。なければ空文字列
	 */
	protected String createTeikeTelNo(Teike teike, PrintTeikeListRequest request) {

		// The phone column is filled only when the request flag is on and the partner has a
		// non-empty number.
		if (KubunCommon.FLAG_ON.valueEquals(request.getTelOutputFlg())
			&& StringUtil.notEmpty(teike.getTeitelno())) {
			StringBuilder telNo = new StringBuilder();
			telNo.append(MessageManager.getMessage("cmstatep.print.telno", new Object[]{}));
			telNo.append(teike.getTeitelno());

			return telNo.toString();
		}
		return "";

	}

	/**
	 * 宛名を作成します。
	 *
	 * @param teike 提携校
	 * @param request 印字リクエスト
	 * @return 宛名
	 */
	protected String createTeikeAtena(Teike teike, PrintTeikeListRequest request) {

		StringBuilder sb = new StringBuilder();

		// 敬称（前）
		if (request.isPreKeisyoSelected()) {
			sb.append(StringUtil.nullToEmpty(request.getPreKeisyo()));
		} else {
			sb.append(StringUtil.nullToEmpty(teike.getKeisyo1()));
		}

		// 代表者名
		if (request.isDaihynamSelected()) {
			sb.append(StringUtil.nullToEmpty(request.getPrintDaihynam()));
		} else {
			sb.append(StringUtil.nullToEmpty(teike.getDaihynam()));
		}

		// 敬称（後）
		if (request.isPostKeisyoSelected()) {
			sb.append(StringUtil.nullToEmpty(request.getPostKeisyo()));
		} else {
			sb.append(StringUtil.nullToEmpty(teike.getKeisyo2()));
		}

		return sb.toString();
	}
}
