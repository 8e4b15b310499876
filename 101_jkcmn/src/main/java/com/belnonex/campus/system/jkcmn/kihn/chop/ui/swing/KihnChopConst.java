package com.belnonex.campus.system.jkcmn.kihn.chop.ui.swing;

/**
 * 定型抽出 - 定数定義クラス.
 */
public class KihnChopConst {

	/*----+----1----+----2----+----3----+----4----+----5
	*****************************************************
	基本設定
	*****************************************************
	-----+----1----+----2----+----3----+----4----+----5*/

	/**
	 * コンストラクタ.
	 */
	protected KihnChopConst() {
	}

	/*----+----1----+----2----+----3----+----4----+----5
	*****************************************************
	出力項目定義用設定
	*****************************************************
	-----+----1----+----2----+----3----+----4----+----5*/

	/** 出力項目種別　結合項目 */
	public static final String ITEMTYPE_JOINITEM = "joinItem";

	/** 出力項目種別　結合項目子 */
	public static final String ITEMTYPE_JOINITEM_CHILD = "joinItemChild";

	/** 出力項目種別　常時出力 */
	public static final String ITEMTYPE_DISPLAY = "display";

	/** 出力項目種別　ソート項目 */
	public static final String ITEMTYPE_SORTITEM = "sortItem";

	/*----+----1----+----2----+----3----+----4----+----5
	*****************************************************
	出力項目定義設定
	*****************************************************
	-----+----1----+----2----+----3----+----4----+----5*/

	/** 結合キー区切り文字 */
	public static final String ITEMNAME_REGEX =" ";

	/** 必須項目 */
	public static final String[] INDISPENSABLE_LIST_ITEM = {"KYOSYO kyosyoid", "KYOSYO kojin_id"};

	/** デフォルト項目 */
	public static final String[] DEFAULT_LIST_ITEM = { "KYOSYO kysyk_no", "KOJIN shimei_c", "KEIYAKU kszknamr", "KYOSYO mibun_cd", "KYOSYO zaisykkn" };

	/** 結果表示必須項目 */
	public static final String INDISPENSABLE_JOPITM_ITEM = "KYOSYO kysyk_no";

	/** 固定テーブル名（年齢） */
	public static final String FIXEDTBL_JAGMTI = "j_agmtiviw";

	/** 固定テーブル名（就職） */
	public static final String FIXEDTBL_JKYKRK = "j_kykrktbl";

	/** 個人IDテーブル名（取得対象テーブル） */
	public static final String KOJIN_ID = "KOJIN";

	/** 個人IDテーブル名（取得対象テーブル） */
	public static final String JKOJIN_ID = "JKOJIN";

	/** 変換タイプ：値 */
	public static final String CONVTYPE_VALUE = "VALUE";

	/** 変換タイプ：年齢 */
	public static final String CONVTYPE_AGE = "AGE";

	/** 変換タイプ：在年以外 */
	public static final String CONVTYPE_ZAINEN = "ZAINEN";

	/** 変換タイプ：就職 */
	public static final String CONVTYPE_KSKMSNAM = "KSKMSNAM";

	/** 変換タイプ：テーブル */
	public static final String CONVTYPE_TABLE = "TABLE";

	/** 変換タイプ：コード値 */
	public static final String CONVTYPE_CODE = "CODE";

	/** 変換タイプ：区分値 */
	public static final String CONVTYPE_KUBUN = "KUBUN";

	/** 変換タイプ：VARCHAR2型文字列 */
	public static final String CONVTYPE_VARCHAR = "VARCHAR";

	/** 変換タイプ：NUMBER型文字列 */
	public static final String CONVTYPE_NUMBER = "NUMBER";

	/** 変換タイプ：DATE型文字列 */
	public static final String CONVTYPE_DATE = "DATE";

	/** 変換タイプ：DATECHAR型文字列 */
	public static final String CONVTYPE_DATECHAR = "DATECHAR";

	/** 有効期間指定（期間指定）の出力可/不可（on = 出力　off = 出力しない) */
	public static final String VALIDITYTERM_ON = "on";

	/** 不要必須Item設定用フラグ（C） */
	public static final String COLUMN_C = "C";

	/** 不要必須Item設定用フラグ（R） */
	public static final String COLUMN_R = "R";

	/** DateCharフォーマット（年月）の長さ */
	public static final int DATECHAR_FORMAT_YM_LENGTH = 7;

	/** 有効期間(期間指定開始)の別名指定あり */
	public static final String VALIDITYTERMFROMALIAS_ON = "on";

	/** 有効期間(期間指定終了)の別名指定あり */
	public static final String VALIDITYTERMTOALIAS_ON = "on";

}
