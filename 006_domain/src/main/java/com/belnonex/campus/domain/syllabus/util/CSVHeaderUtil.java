/*
 * Builds the column-name header lists for CSV files of the syllabus, curriculum, code-master,
 * organisation, student, staff and enrollment tables, one static method per table. Each call
 * creates and fills a new ArrayList, so a caller may change the returned list without touching
 * later results. The student and staff headers reuse the password and personal-information block
 * from getPswdKojin, placed just before their closing deletion-flag column. Every public method's
 * list ends with 削除フラグ, and the order of the add calls is the column order of the returned header.
 */
package com.belnonex.campus.domain.syllabus.util;

import java.util.ArrayList;
import java.util.List;

/**
 * CSVヘッダーを取得
 * 各テーブルの項目名がヘッダーとして設定されます
 */
public final class CSVHeaderUtil {
	
	/**
	 * コンストラクタ 外部からインスタンスが生成できないようにします
	 */
	private CSVHeaderUtil() {
	}
	/**
	 * S_KOUGIのCSVヘッダーを取得
	 * @return 講義CSVヘッダー
	 */
	public static List<String> getSKougiHeader() {
		// Returns 45 names: the year, semester and lecture-code key, the lecture names, ten remark
		// columns, the representative-curriculum fields, the format numbers, four FROM/TO period
		// pairs, the usage and status flags, the syllabus link and the deletion flag.
		List<String> headers = new ArrayList<String>();
		headers.add("履修年度");
		headers.add("セメスタ期");
		headers.add("講義コード");
		headers.add("講義科目名(正式名称)");
		headers.add("講義科目名(略称)");
		headers.add("講義科目名(カナ)");
		headers.add("講義科目名(英字)");
		headers.add("期間コード");
		headers.add("備考1");
		headers.add("備考2");
		headers.add("備考3");
		headers.add("備考4");
		headers.add("備考5");
		headers.add("備考6");
		headers.add("備考7");
		headers.add("備考8");
		headers.add("備考9");
		headers.add("備考10");
		// The representative-curriculum columns sit between the remarks and the lesson count, so
		// adding or removing a remark shifts every later column index.
		headers.add("代表カリキュラムコード");
		headers.add("代表カリキュラムソートNo");
		headers.add("代表カリキュラム科目名(正式名称)");
		headers.add("代表カリキュラム科目名(カナ)");
		headers.add("代表カリキュラム科目名(英字)");
		headers.add("授業回数");
		headers.add("フォーマット番号");
		headers.add("評価フォーマット番号");
		// Each period takes two adjacent columns, FROM then TO; the four pairs run from index 26
		// to 33.
		headers.add("登録期間FROM");
		headers.add("登録期間TO");
		headers.add("公開期間FROM");
		headers.add("公開期間TO");
		headers.add("評価入力期間FROM");
		headers.add("評価入力期間TO");
		headers.add("評価公開期間FROM");
		headers.add("評価公開期間TO");
		headers.add("予習・復習回数");
		headers.add("予習・復習利用区分");
		headers.add("掲示板利用区分");
		headers.add("評価利用区分");
		headers.add("評価入力区分");
		headers.add("シラバス完了区分");
		headers.add("シラバス年度");
		headers.add("シラバスコード");
		headers.add("統合区分");
		headers.add("事前統合フラグ");
		headers.add("削除フラグ");
		return headers;
	}

	/**
	 * S_KOUKMのCSVヘッダーを取得
	 * @return 講義科目CSVヘッダー
	 */
	public static List<String> getSKoukmHeader() {
		// Returns 21 names. The curriculum code comes first and is followed by the same year,
		// semester and lecture-code key used by the lecture header.
		List<String> headers = new ArrayList<String>();
		headers.add("カリキュラムコード");
		headers.add("履修年度");
		headers.add("セメスタ期");
		headers.add("講義コード");
		headers.add("科目種別コード");
		headers.add("科目コード");
		headers.add("科目名1(正式)");
		headers.add("科目名2(正式)");
		headers.add("科目名(略称)");
		headers.add("科目名(カナ)");
		headers.add("科目名1(英字)");
		headers.add("科目名2(英字)");
		headers.add("分野系列コード");
		headers.add("科目分類区分");
		headers.add("科目識別コード");
		headers.add("配当GRADE");
		headers.add("配当MAXGRADE");
		headers.add("単位");
		headers.add("開講区分");
		headers.add("表示順");
		headers.add("削除フラグ");
		return headers;
	}

	/**
	 * S_JKNWRのCSVヘッダーを取得
	 * @return 時間割CSVヘッダー
	 */
	public static List<String> getSJknwrHeader() {
		// Returns 12 names. The timetable sequence number after the lecture key tells apart
		// several timetable rows of one lecture.
		List<String> headers = new ArrayList<String>();
		headers.add("履修年度");
		headers.add("セメスタ期");
		headers.add("講義コード");
		headers.add("時間割連番");
		headers.add("時間割期間コード");
		headers.add("キャンパスコード");
		headers.add("曜日区分");
		headers.add("時限コード");
		headers.add("期間前後区分");
		headers.add("時間前後区分");
		headers.add("隔週コード");
		headers.add("削除フラグ");
		return headers;
	}

	/**
	 * S_JIKKYのCSVヘッダーを取得
	 * @return 時間割教室CSVヘッダー
	 */
	public static List<String> getSJikkyHeader() {
		// Returns 7 names. The key is the year, semester, lecture code and timetable sequence
		// number, so each classroom row links to one timetable row from getSJknwrHeader.
		List<String> headers = new ArrayList<String>();
		headers.add("履修年度");
		headers.add("セメスタ期");
		headers.add("講義コード");
		headers.add("時間割連番");
		headers.add("教室コード");
		headers.add("主教室フラグ");
		headers.add("削除フラグ");
		return headers;
	}

	/**
	 * S_KOGITNTOのCSVヘッダーを取得
	 * @return 講義担当CSVヘッダー
	 */
	public static List<String> getSKogitntoHeader() {
		// Returns 7 names keyed by the lecture key plus the staff number, with a main-teacher flag
		// and a sort number.
		List<String> headers = new ArrayList<String>();
		headers.add("履修年度");
		headers.add("セメスタ期");
		headers.add("講義コード");
		headers.add("教職員番号");
		headers.add("主担当フラグ");
		headers.add("ソートNo");
		headers.add("削除フラグ");
		return headers;
	}

	/**
	 * S_KOGIWRKYのCSVヘッダーを取得
	 * @return S_KOGIWRKYのCSVヘッダー
	 */
	public static List<String> getSKogiwrkyHeader() {
		// Returns 5 names: the lecture key, the staff number and the deletion flag.
		List<String> headers = new ArrayList<String>();
		headers.add("履修年度");
		headers.add("セメスタ期");
		headers.add("講義コード");
		headers.add("教職員番号");
		headers.add("削除フラグ");
		return headers;
	}

	/**
	 * コードマスタのCSVヘッダーを取得
	 * @return コードマスタCSVヘッダー
	 */
	public static List<String> getCodeHeader() {
		// Returns 29 names: code class and value, four name variants, display order and display
		// class, twenty numbered management columns and the deletion flag.
		List<String> headers = new ArrayList<String>();
		headers.add("コード区分");
		headers.add("コード値");
		headers.add("コード名称(正式)");
		headers.add("コード名称(略称)");
		headers.add("コード名称(カナ)");
		headers.add("コード名称(英語)");
		headers.add("表示順");
		headers.add("表示区分");
		// The management columns run 01 to 20 with two-digit numbers, at indexes 8 to 27.
		headers.add("管理情報01");
		headers.add("管理情報02");
		headers.add("管理情報03");
		headers.add("管理情報04");
		headers.add("管理情報05");
		headers.add("管理情報06");
		headers.add("管理情報07");
		headers.add("管理情報08");
		headers.add("管理情報09");
		headers.add("管理情報10");
		headers.add("管理情報11");
		headers.add("管理情報12");
		headers.add("管理情報13");
		headers.add("管理情報14");
		headers.add("管理情報15");
		headers.add("管理情報16");
		headers.add("管理情報17");
		headers.add("管理情報18");
		headers.add("管理情報19");
		headers.add("管理情報20");
		headers.add("削除フラグ");
		return headers;
	}

	/**
	 * S_BUNYAのCSVヘッダーを取得
	 * @return 分野CSVヘッダー
	 */
	public static List<String> getSBunyaHeader() {
		List<String> headers = new ArrayList<String>();
		// Returns 11 names. The three numbered field-series codes come before the unnumbered one.
		headers.add("カリキュラムコード");
		headers.add("分野系列コード1");
		headers.add("分野系列コード2");
		headers.add("分野系列コード3");
		headers.add("分野系列コード");
		headers.add("分野名称(正式)");
		headers.add("分野名称(略称)");
		headers.add("分野名称(カナ)");
		headers.add("分野名称(英語)");
		headers.add("表示順");
		headers.add("削除フラグ");
		return headers;
	}

	/**
	 * S_CRCLMのCSVヘッダーを取得
	 * @return カリキュラムCSVヘッダー
	 */
	public static List<String> getSCrclmHeader() {
		// Returns 8 names: the curriculum code, four name variants, display order, display flag
		// and deletion flag.
		List<String> headers = new ArrayList<String>();
		headers.add("カリキュラムコード");
		headers.add("カリキュラム名称(正式)");
		headers.add("カリキュラム名称(略称)");
		headers.add("カリキュラム名称(カナ)");
		headers.add("カリキュラム名称(英語)");
		headers.add("表示順");
		headers.add("表示フラグ");
		headers.add("削除フラグ");
		return headers;
	}

	/**
	 * S_SYOZKのCSVヘッダーを取得
	 * @return 所属CSVヘッダー
	 */
	public static List<String> getSSyozkHeader() {
		// Returns 17 names. Five affiliation-code levels follow the establishment code, and a
		// validity period closes the row before the deletion flag.
		List<String> headers = new ArrayList<String>();
		headers.add("設置コード");
		headers.add("所属コード1");
		headers.add("所属コード2");
		headers.add("所属コード3");
		headers.add("所属コード4");
		headers.add("所属コード5");
		headers.add("所属名称(正式)");
		headers.add("所属名称(略称)");
		headers.add("所属名称(カナ)");
		headers.add("所属名称(英語)");
		headers.add("学生所属フラグ");
		headers.add("教員所属フラグ");
		headers.add("表示順");
		headers.add("表示フラグ");
		headers.add("有効期間(FROM)");
		headers.add("有効期間(TO)");
		headers.add("削除フラグ");
		return headers;
	}

	/**
	 * S_GAKSEのCSVヘッダーを取得
	 * @return 学生基本CSVヘッダー
	 */
	public static List<String> getSGakseHeader() {
		// Yields 60 names in all: 33 student columns, the 26 from getPswdKojin and the deletion
		// flag, so the deletion flag sits at index 59.
		List<String> headers = new ArrayList<String>();
		headers.add("学生管理番号");
		headers.add("個人管理番号");
		headers.add("学生連番");
		headers.add("最新学生フラグ");
		headers.add("学籍番号");
		headers.add("在籍状態区分");
		headers.add("在籍区分");
		headers.add("学生種別");
		headers.add("学生区分");
		headers.add("証明書氏名(漢字)");
		headers.add("証明書氏名(カナ)");
		headers.add("証明書氏名(英字)");
		headers.add("設置");
		headers.add("所属1");
		headers.add("所属2");
		headers.add("所属3");
		headers.add("所属4");
		headers.add("所属5");
		headers.add("Grade");
		headers.add("学年");
		headers.add("在学期間");
		headers.add("入学相当年度");
		headers.add("出席番号");
		headers.add("住居形態区分");
		headers.add("寮");
		headers.add("メールアドレス");
		headers.add("適用カリキュラムコード");
		headers.add("ゼミ研究室コード");
		headers.add("主指導教員");
		headers.add("副指導教員");
		headers.add("特待生コード");
		headers.add("最終年度");
		headers.add("終了見込年月日");
		// addAll inserts the shared block in its own order. The personal management number is
		// already at index 1, so with this block the name appears more than once and columns here
		// can only be matched by position.
		headers.addAll(getPswdKojin());
		headers.add("削除フラグ");
		return headers;
	}

	/**
	 * S_KYOSYのCSVヘッダーを取得
	 * @return 教職員基本CSVヘッダー
	 */
	public static List<String> getSKyosyHeader() {
		// Yields 63 names in all: 36 staff columns, the 26 shared ones and the deletion flag at
		// index 62.
		List<String> headers = new ArrayList<String>();
		headers.add("教職員管理番号");
		headers.add("個人管理番号");
		headers.add("教員職員番号");
		headers.add("教職員区分");
		headers.add("退職区分");
		headers.add("常勤非常勤区分");
		headers.add("証明書氏名(漢字)");
		headers.add("証明書氏名(カナ)");
		headers.add("証明書氏名(英字)");
		headers.add("教職員氏名(略称)");
		headers.add("教職員氏名(英字)");
		headers.add("教職員設置");
		headers.add("教職員所属1");
		headers.add("教職員所属2");
		headers.add("教職員所属3");
		headers.add("教職員所属4");
		headers.add("教職員所属5");
		headers.add("教職員身分コード");
		headers.add("教職員役職コード1");
		headers.add("教職員役職コード2");
		headers.add("教職員役職コード3");
		headers.add("専門分野コード");
		headers.add("取得学位コード");
		headers.add("学位分野");
		headers.add("教員前職コード");
		headers.add("教員出身学校コード");
		headers.add("教員学歴コード");
		headers.add("本務先設置者コード");
		headers.add("本務先名");
		headers.add("本務職業コード");
		headers.add("本務職名");
		headers.add("本務先連絡先");
		headers.add("職員部署コード1");
		headers.add("職員部署コード2");
		headers.add("職員部署コード3");
		headers.add("メールアドレス");
		// This is the same insertion point as in the student header, directly before the deletion
		// flag, so changes to getPswdKojin shift both headers alike.
		headers.addAll(getPswdKojin());
		headers.add("削除フラグ");
		return headers;
	}

	/**
	 * パスワード・個人情報のCSVヘッダーを取得
	 * @return パスワード・個人情報CSVヘッダー
	 */
	protected static List<String> getPswdKojin() {
		// Returns 26 names: the login account columns, the personal name, birth and contact
		// columns, and the ID-card columns. It has no deletion flag of its own because the calling
		// headers add one after it. Being protected, it can also be reached from the same package.
		List<String> headers = new ArrayList<String>();
		headers.add("システム種別");
		headers.add("ユーザID");
		// 個人管理番号 is added here and again four entries later, and both entries stay in the list.
		headers.add("個人管理番号");
		headers.add("パスワード");
		headers.add("パスワード変更強制フラグ");
		headers.add("停止フラグ");
		headers.add("個人管理番号");
		headers.add("氏名(漢字)");
		headers.add("氏名(カナ)");
		headers.add("氏名(英字)");
		headers.add("旧氏名(漢字)");
		headers.add("旧氏名(カナ)");
		headers.add("旧氏名(英字)");
		headers.add("生年月日");
		headers.add("性別区分");
		headers.add("外国籍区分");
		headers.add("国籍");
		headers.add("本籍");
		headers.add("携帯電話1");
		headers.add("携帯電話2");
		headers.add("携帯アドレス1");
		headers.add("携帯アドレス2");
		headers.add("身分証身分番号");
		headers.add("身分証発行回数");
		headers.add("身分証発行年月日");
		headers.add("身分証有効年月日");
		return headers;
	}


	/**
	 * S_GAKRISYUのCSVヘッダーを取得
	 * @return 学生履修CSVヘッダー
	 */
	public static List<String> getSGakrisyuHeader() {
		// Returns 6 names: the student management number, the lecture key, the curriculum code and
		// the deletion flag.
		List<String> headers = new ArrayList<String>();
		headers.add("学生管理番号");
		headers.add("履修年度");
		headers.add("セメスタ期");
		headers.add("講義コード");
		headers.add("カリキュラムコード");
		headers.add("削除フラグ");
		return headers;
	}

}
