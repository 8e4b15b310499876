/*
 * Reads accounting print settings from the current user's environment under the accounting
 * category and turns them into values for Excel output: border style, font weight, colour index or
 * RGB colour, title visibility, a truncation setting and number formats. Each method reads the
 * environment again on every call, so no state is kept. Number formats are message texts chosen by
 * two settings: one selects bracketed or unbracketed subject codes, and the other selects the
 * fixed or standard variant.
 */
package com.belnonex.campus.system.kaike.common.print.util;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;

import java.awt.Color;

import org.apache.poi.hssf.util.HSSFColor;

/**
 * EXCELのプロパティ設定ユーティリティクラス
 *
 */
public final class ExcelPropertyUtil {
	/**
	 * アクセス先環境フィールド名(タイトル表示)
	 */
	private static final String ENV_TTLHYJKN = "ttlhyjkn";

	/**
	 * アクセス用環境フィールド名（勘定明細色）
	 * 勘定明細色として各色のセルスタイルを指定する
	 */
	private static final String ENV_TDKMCOLOR = "dkmcolor";
	/**
	 * アクセス先環境フィールド名(詳細欄の表示形式)
	 */
	private static final String ENV_SNKHYJKN = "snkhyjkn";
	/**
	 * アクセス先環境フィールド名(科目コード欄の括弧表示種類)
	 */
	private static final String ENV_KGKHYJKN = "kgkhyjkn";

	/**
	 * アクセス先環境フィールド名(摘要の切り捨て文字数)
	 */
	private static final String ENV_UKMKGSKN = "ukmkgskn";

	/**
	 * アクセス先環境フィールド名(勘定明細罫線引き)
	 */
	private static final String ENV_DKMBODER = "dkmboder";

	/**
	 * アクセス先環境フィールド名(強調表示の指定)
	 */
	private static final String ENV_DKMSTYLE = "dkmstyle";

	/**
	 * コンストラクタ
	 */
	private ExcelPropertyUtil() {
	}

	/**
	 * 罫線種別を返します
	 *
	 * @return セルの border種別
	 */
	public static short getIntervalBorderStyle() {
		EnvProperties env = UserManager.get().getEnv();
		// When the setting is absent the default 1 is used, and the int is narrowed to short, so
		// values outside the short range wrap.
		int value = env.getInteger(KubunCommon.UNYOU_KAIKEI, ENV_DKMBODER, 1);
		return (short)value;
	}

	/**
	 * セルスタイルのフォントの太さ指定を返します
	 *
	 * @return セルスタイルのフォントの太さ指定
	 */
	public static short getTitleBoldWeight() {
		EnvProperties env = UserManager.get().getEnv();
		// Defaults to 400 when unset and is narrowed to short in the same way as the border style.
		int value = env.getInteger(KubunCommon.UNYOU_KAIKEI, ENV_DKMSTYLE, 400);
		return (short)value;
	}

	/**
	 * タイトル項目の出力判断の設定値から、タイトル項目の出力有無を返します
	 *
	 * @return true : 出力する false : 出力しない
	 */
	public static boolean isPrintTitle() {
		EnvProperties env = UserManager.get().getEnv();
		String value = env.getString(KubunCommon.UNYOU_KAIKEI, ENV_TTLHYJKN);
		// Titles are printed only when the value matches TAISYOU_YES; any other value turns them
		// off.
		return KubunCommon.TAISYOU_YES.valueEquals(value);
	}

	/**
	 * 勘定明細色の設定値から、勘定明細色の色インデックスを返します
	 *
	 * @return 色インデックス
	 */
	public static short getKamokuColor() {
		EnvProperties env = UserManager.get().getEnv();
		// Returns the stored palette index itself, defaulting to 8; getKamokuRGBColor reads the
		// same setting.
		int value = env.getInteger(KubunCommon.UNYOU_KAIKEI, ENV_TDKMCOLOR, 8);
		return (short)value;
	}

	/**
	 * 勘定明細色の設定値から、勘定明細色のスタイルのスタイル色を返します
	 *
	 * @return セル色
	 */
	public static Color getKamokuRGBColor() {
		EnvProperties env = UserManager.get().getEnv();
		int value = env.getInteger(KubunCommon.UNYOU_KAIKEI, ENV_TDKMCOLOR, 8);
		// The index is looked up in POI's HSSF palette and its RGB triplet becomes an AWT colour,
		// so the stored index must be a palette key for the lookup to give a colour.
		HSSFColor color = (HSSFColor)HSSFColor.getIndexHash().get(value);
		return new Color(color.getTriplet()[0], color.getTriplet()[1], color.getTriplet()[2]);
	}

	/**
	 * 摘要の切り捨て文字数の値を返します
	 *
	 * @return 摘要の切り捨て文字数
	 */
	public static String getUkmkgskn() {
		EnvProperties env = UserManager.get().getEnv();
		// The setting is returned as the stored string, with no conversion to a number.
		return env.getString(KubunCommon.UNYOU_KAIKEI, ENV_UKMKGSKN);
	}

	/**
	 * 環境プロパティ情報より科目コードフォーマット情報を取得します。
	 *
	 * @return 科目書式
	 */
	public static String getTitleNumberFormat() {
		EnvProperties env = UserManager.get().getEnv();
		String kgkhyjkn = env.getString(KubunCommon.UNYOU_KAIKEI, ENV_KGKHYJKN);
		// Enabled code brackets give the bracketed format and anything else the unbracketed one;
		// each then picks its fixed or standard variant, giving four possible formats.
		if(KubunCommon.HYOUJI_YES.valueEquals(kgkhyjkn)) {
			return getBracketsNumberFormat();
		}
		return getNoBracketsNumberFormat();
	}

	/**
	 * 環境プロパティ情報より明細コードフォーマット情報を取得します。
	 *
	 * @return 明細書式
	 */
	public static String getDetailNumberFormat() {
		EnvProperties env = UserManager.get().getEnv();
		String snkhyjkn = env.getString(KubunCommon.UNYOU_KAIKEI, ENV_SNKHYJKN);
		// The fixed variant is used only when the display form equals SNKHYJKN_ITIKOTEI, and any
		// other value gives the standard one.
		if(KubunKaike.SNKHYJKN_ITIKOTEI.valueEquals(snkhyjkn)) {
			return MessageManager.getMessage("proputil.format.mesaikotei");
		}
		return MessageManager.getMessage("proputil.format.mesaihyoujun");
	}

	/**
	 * 環境プロパティ情報より予備科目コードフォーマット情報を取得します。
	 *
	 * @return 予備科目書式
	 */
	public static String getYobiNumberFormat() {
		// Always bracketed, regardless of the bracket setting that getTitleNumberFormat checks.
		return getBracketsNumberFormat();
	}

	/**
	 * 環境プロパティ情報より括弧付きの数値フォーマット情報を取得します。
	 *
	 * @return フォーマット情報
	 */
	public static String getBracketsNumberFormat() {
		EnvProperties env = UserManager.get().getEnv();
		String snkhyjkn = env.getString(KubunCommon.UNYOU_KAIKEI, ENV_SNKHYJKN);
		// Same fixed-or-standard choice as the detail format, but between the bracketed message
		// texts.
		if(KubunKaike.SNKHYJKN_ITIKOTEI.valueEquals(snkhyjkn)) {
			return MessageManager.getMessage("proputil.format.hyojikotei");
		}
		return MessageManager.getMessage("proputil.format.hyojihyojun");
	}

	/**
	 * 環境プロパティ情報より括弧なしの数値フォーマット情報を取得します。
	 *
	 * @return フォーマット情報
	 */
	public static String getNoBracketsNumberFormat() {
		EnvProperties env = UserManager.get().getEnv();
		String snkhyjkn = env.getString(KubunCommon.UNYOU_KAIKEI, ENV_SNKHYJKN);
		// Same choice again, between the unbracketed message texts.
		if(KubunKaike.SNKHYJKN_ITIKOTEI.valueEquals(snkhyjkn)) {
			return MessageManager.getMessage("proputil.format.nohyojikotei");
		}
		return MessageManager.getMessage("proputil.format.nohyojihyojun");
	}

}
