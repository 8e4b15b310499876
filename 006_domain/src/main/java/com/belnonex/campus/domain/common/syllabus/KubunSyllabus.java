/*
 * Defines a single enum whose constants are the fixed strings of the syllabus domain: code-master
 * kinds, SYL_SETTEI attribute keys, their camel-case property names, column names, and status or
 * flag values. Each constant is the exact string the code compares or stores. Each constant pairs
 * its Java name with its raw value. getDefinedName exposes the Java name, which also keys the
 * KubunMessage lookups for names and short names. getValue returns the raw value, and valueEquals
 * matches against it. Values repeat across groups ("0", "1" and "2" recur, and RISYUNEN appears
 * twice), so only the constant identifies meaning. EMPTY answers its names locally, and isEmpty
 * tests identity with it.
 */
package com.belnonex.campus.domain.common.syllabus;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Locale;

/**
 * 区分の一覧。 区分という名前だがenumなので、ENUMと作成している。</br>
 */
public enum KubunSyllabus implements Item, Kubun {

	// =========================================================================
	// 空白
	/**
	 * 空白
	 */
	EMPTY("") {
		// EMPTY's body overrides the four naming methods so that its name and short name come back
		// as empty strings directly, never reaching KubunMessage. No message entry keyed by EMPTY
		// is needed. toString on EMPTY therefore prints an empty name field.
		@Override
		public String getName() {
			return "";
		}

		// The locale argument is ignored, so EMPTY yields the same empty name in every locale. The
		// shared version below forwards the locale to KubunMessage instead.
		@Override
		public String getName(Locale locale) {
			return "";
		}

		// Short names follow the same rule. The enum-level getShortName would ask KubunMessage
		// using the defined name "EMPTY", but this body answers locally with an empty string.
		@Override
		public String getShortName() {
			return "";
		}

		// The locale is not consulted here either, so a screen rendering EMPTY in any language
		// receives an empty string rather than a lookup result.
		@Override
		public String getShortName(Locale locale) {
			return "";
		}

	},

	// =========================================================================
	// コード
	/**
	 * コード：開講時期
	 */
	CODE_KAIKOJIKI("SB001"),

	/**
	 * コード：曜日
	 */
	CODE_YOBI("SB002"),

	/**
	 * コード：時限
	 */
	CODE_JIGEN("SB003"),

	/**
	 * コード：対象年次
	 */
	CODE_GRADE("SB004"),

	/**
	 * コード：教室
	 */
	CODE_KYOSITSU("SB005"),

	/**
	 * コード：履修区分
	 */
	CODE_HISSEN("SB006"),

	/**
	 * コード：他学科科目・他学部科目
	 */
	CODE_OHGAKKI("SB007"),

	/**
	 * コード：キャンパスマスタ
	 */
	CODE_CAMPUS("SB008"),

	/**
	 * コード：配当期
	 */
	CODE_HAITOUKI("SB009"),

	/**
	 * コード：学部マスタ
	 */
	CODE_GAKUBU("SB010"),

	/**
	 * コード:科目区分
	 */
	CODE_KAMBUNKN("SB011"),

	/**
	 * コード：小分類コード
	 */
	CODE_MIBUNCD("SB012"),

	/**
	 * コード：科目コード文字列→科目コード数値変換用
	 */
	CODE_CONVSTRTONUM("SB801"),

	/**
	 * コード：編集可対象テーブル
	 */
	CODE_TARGETTABLE("SB901"),

	/**
	 * コード：コード種別
	 */
	CODE_CODESYUBETU("SB902"),

	/**
	 * コード：講義コード履歴コード種別
	 */
	CODE_CONVKOUGICD("SB903"),

	/**
	 * コード：編集可対象テーブル（学部）
	 */
	CODE_TARGETTABLE_CAMPUS("SB904"),

	/**
	 * コード：授業参照->講義情報詳細（学部）初期表示シラバスコード種別
	 */
	CODE_CODESYUBETU_CAMPUS("SB905"),

	/**
	 * コード：講義コード→シラバスコード変換用
	 */
	CODE_CONVSYLLCD("SB906"),

	// ------------------------------------------------------------------------
	// システム設定値（SYL_TANTOUKOUGIのコード値）
	/**
	 * システム設定値：Ver1.0 開講時期
	 */
	V1CODE_KAIKOJIKI("404"),

	/**
	 * システム設定値：Ver1.0 時限
	 */
	V1CODE_JIGEN("405"),

	/**
	 * システム設定値：Ver1.0 年次
	 */
	V1CODE_GRADE("106"),

	/**
	 * システム設定値：Ver1.0 履修区分
	 */
	V1CODE_HISSEN("402"),

	/**
	 * システム設定値：Ver1.0 キャンパス
	 */
	V1CODE_CAMPUS("301"),

	// ------------------------------------------------------------------------
	// システム設定値（CAM_KOUGI_LIKETBLのコード値）
	/**
	 * システム設定値：Ver1.0 開講時期
	 */
	CSCODE_KAIKOJIKI("730"),

	/**
	 * システム設定値：Ver1.0 時限
	 */
	CSCODE_JIGEN("650"),

	/**
	 * システム設定値：Ver1.0 年次
	 */
	CSCODE_GRADE("170"),

	/**
	 * システム設定値：Ver1.0 配当期
	 */
	CSCODE_HAITOUKI("740"),

	/**
	 * システム設定値：Ver1.0 所属
	 */
	CSCODE_SYOZK("150"),

	// =========================================================================
	// SYL_SETTEI系のキー
	/**
	 * 属性名：授業登録にあるシラバスの英語チェック
	 */
	SYLSET_ATT_INPUT_ENG_FLG("inp.engflg"),

	/**
	 * 属性名：講義・科目名知のコントロール区分
	 */
	SYLSET_ATT_KOGINAME("kogname.kn"),

	/**
	 * 属性名：OPACリンクURL
	 */
	SYLSET_ATT_OPAC_LINK("opclnk.url"),

	/**
	 * 属性名：シラバスの展開ディレクトリ
	 */
	SYLSET_ATT_SYLDIR("syldir"),

	/**
	 * 属性名：運用開始年度
	 */
	SYLSET_ATT_UNYOST_NEN("unyost.nen"),

	/**
	 * 属性名：シラバス検索年度
	 */
	SYLSET_ATT_KENSAK_NEN("kensak.nen"),

	/**
	 * 属性名：シラバス登録年度
	 */
	SYLSET_ATT_REGIST_NEN("regist.nen"),

	/**
	 * 属性名：申請
	 */
	SYLSET_ATT_SYLLABUS_APPLY("syllabus.apply"),

	/**
	 * 属性名：授業情報編集での学期表示のフラグ
	 */
	SYLSET_ATT_SEMEKI_DISPFLG("semeki.dispflg"),

	/**
	 * 属性名：統合の利用
	 */
	SYLSET_ATT_TOGO_DISPFLG("togo.dispflg"),

	/**
	 * 属性名：XMLファイルのフォーマット文字コード
	 */
	SYLSET_ATT_SYLLABUS_XML_ENCODE("syllabus.xml.encode"),

	/**
	 * 属性名：シラバス入力項目タグ定義ファイル
	 */
	SYLSET_ATT_SYLLABUS_INPUT_TAG("syllabus.inp.tag"),

	/**
	 * 属性名：授業情報編集画面でのコピーの利用可否
	 */
	SYLSET_ATT_SYLLABUS_COPY_FLG("syllabus.copyflg"),

	/**
	 * 属性名：シラバス添付ファイル画像拡張子
	 */
	SYLSET_ATT_SYLLABUS_ATTACH_IMG_EXTENSION("syllabus.attach.img.extension"),

	/**
	 * 属性名：シラバス添付ファイルパス
	 */
	SYLSET_ATT_SYLLABUS_ATTACH_DIR("syllabus.attach.dir"),

	/**
	 * 属性名：シラバス添付ファイルURL
	 */
	SYLSET_ATT_SYLLABUS_ATTACH_WEBURL("syllabus.attach.weburl"),

	/**
	 * 属性名：シラバスの添付ファイル使用可否
	 */
	SYLSET_ATT_SYLLABUS_ATTACH_FLG("syllabus.attach.flg"),

	/**
	 * 属性名：シラバスの添付ファイル表示フラグ
	 */
	SYLSET_ATT_SYLLABUS_ATTACH_REFFLG("syllabus.attach.refflg"),

	/**
	 * 属性名：シラバス添付ファイル文字コード
	 */
	SYLSET_ATT_SYLLABUS_ATTACH_ENCODING("syllabus.attach.encoding"),

	/**
	 * 属性名：シラバス添付ファイル画像Max件数
	 */
	SYLSET_ATT_SYLLABUS_ATTACH_IMG_MAXNUM("syllabus.attach.i.maxnum"),

	/**
	 * 属性名：シラバス添付ファイル画像Maxファイルサイズ
	 */
	SYLSET_ATT_SYLLABUS_ATTACH_IMG_MAXSIZE("syllabus.attach.i.maxsize"),

	/**
	 * 属性名：シラバス添付ファイル画像備考Max文字数
	 */
	SYLSET_ATT_SYLLABUS_ATTACH_IMG_NOTE_MAXLEN("syllabus.attach.i.note.maxlen"),

	/**
	 * 属性名：シラバス添付ファイル資料Max件数
	 */
	SYLSET_ATT_SYLLABUS_ATTACH_DOC_MAXNUM("syllabus.attach.d.maxnum"),

	/**
	 * 属性名：シラバス添付ファイル資料Maxファイルサイズ
	 */
	SYLSET_ATT_SYLLABUS_ATTACH_DOC_MAXSIZE("syllabus.attach.d.maxsize"),

	/**
	 * 属性名：シラバス添付ファイル資料備考Max文字数
	 */
	SYLSET_ATT_SYLLABUS_ATTACH_DOC_NOTE_MAXLEN("syllabus.attach.d.note.maxlen"),

	/**
	 * 属性名：CSV ZIPファイルUploadMaxファイルサイズ（MB）
	 */
	SYLSET_ATT_SYLLABUS_UPLOAD_MAXSIZE("syllabus.upload.maxsize"),

	/**
	 * 属性名：OPT_KYOIN_KIHONテーブルの教員名に「（　）」が存在する場合の()の有無
	 */
	SYLSET_ATT_SYLLABUS_BKNM_PARENTHESES_ST("syllabus.bknm.parentheses.st"),

	/**
	 * 属性名：OPT_KYOIN_KIHONテーブルの教員名に「（　）」が存在する場合の()の有無
	 */
	SYLSET_ATT_SYLLABUS_BKNM_PARENTHESES_ED("syllabus.bknm.parentheses.ed"),

	/**
	 * 属性名：オフィスアワー入力フラグ
	 */
	SYLSET_ATT_OHINPUT_USEFLG("ohinput.useflg"),

	/**
	 * 属性名：オフィスアワー入力回数
	 */
	SYLSET_ATT_OHINPUT_NUM("ohinput.num"),

	/**
	 * 属性名：成績評価入力フラグ
	 */
	SYLSET_ATT_ISINPUT_USEFLG("isinput.useflg"),

	/**
	 * 属性名：演習室
	 */
	SYLSET_ATT_KYOADD_OFFICERM("office.kyoadd.officerm"),

	/**
	 * 属性名：連絡先電話番号
	 */
	SYLSET_ATT_KYOADD_TELNUM("office.kyoadd.telnum"),

	/**
	 * 属性名：電子メールアドレス
	 */
	SYLSET_ATT_KYOADD_EMAIL("office.kyoadd.email"),

	/**
	 * 属性名：備考
	 */
	SYLSET_ATT_KYOADD_BIKO("office.kyoadd.biko"),

	/**
	 * 属性名：予備1
	 */
	SYLSET_ATT_KYOADD_YOBI1("office.kyoadd.yobi1"),

	/**
	 * 属性名：予備2
	 */
	SYLSET_ATT_KYOADD_YOBI2("office.kyoadd.yobi2"),

	/**
	 * 属性名：予備3
	 */
	SYLSET_ATT_KYOADD_YOBI3("office.kyoadd.yobi3"),

	/**
	 * 属性名：予備4
	 */
	SYLSET_ATT_KYOADD_YOBI4("office.kyoadd.yobi4"),

	/**
	 * 属性名：予備5
	 */
	SYLSET_ATT_KYOADD_YOBI5("office.kyoadd.yobi5"),

	/**
	 * 属性名：オフィスアワー時間帯等文言
	 */
	SYLSET_ATT_KYOOFFICE_JIGENETC("office.kyooffice.jigenetc"),

	/**
	 * 属性名：オフィスアワー予備1ヘッダ
	 */
	SYLSET_ATT_KYOOFFICE_YOBI1("office.kyooffice.yobi1"),

	/**
	 * 属性名：オフィスアワー予備2ヘッダ
	 */
	SYLSET_ATT_KYOOFFICE_YOBI2("office.kyooffice.yobi2"),

	/**
	 * 属性名：オフィスアワー予備3ヘッダ
	 */
	SYLSET_ATT_KYOOFFICE_YOBI3("office.kyooffice.yobi3"),

	/**
	 * 属性名：オフィスアワー画面表示方法
	 */
	SYLSET_ATT_OFFICE_LINK_FLG("office.link.flg"),

	/**
	 * 属性名：定常処理オフィスアワー画面利用フラグ
	 */
	SYLSET_ATT_JYOKINKN_OH_USEFLG("jyokinkn.oh.useflg"),

	/**
	 * 属性名：プログラムダウンロード文字コード
	 */
	SYLSET_ATT_DOWNLOAD_ENCODING("download.encoding"),

	/**
	 * 属性名：プログラムダウンロードファイル出力フラグ
	 */
	SYLSET_ATT_DOWNLOAD_FILE("download.file"),

	/**
	 * 属性名：教員プログラムダウンロード列区切り文字
	 */
	SYLSET_ATT_DOWNLOAD_TANTOU_DERIM("download.tantou.derim"),

	/**
	 * 属性名：退職抜きダウンロードフラグ
	 */
	SYLSET_ATT_TAISHOKU_NO_FLG("taishoku.no.flg"),

	/**
	 * 属性名：督促の利用
	 */
	SYLSET_ATT_TOKUSOKU_USEFLG("tokusoku.useflg"),

	/**
	 * 属性名：メール送信先ホスト名
	 */
	SYLSET_ATT_SYL_MAIL_HOST("syllabus.mail.host"),

	/**
	 * 属性名：メール送信時のエンコード方式
	 */
	SYLSET_ATT_SYL_MAIL_ENCODING("syllabus.mail.encoding"),

	/**
	 * 属性名：シラバスメール送信元アドレス
	 */
	SYLSET_ATT_SYL_MAIL_FROM("syllabus.mail.from"),

	/**
	 * 属性名：シラバスメール送信先アドレス（BCC)
	 */
	SYLSET_ATT_SYL_MAIL_BCC("syllabus.mail.bcc"),

	/**
	 * 属性名：シラバスメール送信元アドレス　個人名
	 */
	SYLSET_ATT_SYL_MAIL_PERSONAL("syllabus.mail.personal"),

	/**
	 * 属性名：メールタイトル
	 */
	SYLSET_ATT_SYL_MAIL_TITLE("syllabus.mail.title"),

	/**
	 * 属性名：メール本文の署名に付けるシステム名
	 */
	SYLSET_ATT_SYL_MAIL_NAMEEND("syllabus.mail.nameend"),

	/**
	 * メール本文ヘッダー１<br>
	 * 例：教員さま
	 */
	SYLSET_ATT_SYL_MAIL_HEADER1("syllabus.mail.header1"),

	/**
	 * メール本文ヘッダー２<br>
	 * 例：このメールは、シラバス編集システムより送信されています。<br>
	 * 　　受講者人数をご確認の上、次の科目の講義シラバス登録をお願いします。
	 */
	SYLSET_ATT_SYL_MAIL_HEADER2("syllabus.mail.header2"),

	/**
	 * メール本文文面１<br>
	 * 例：年度
	 */
	SYLSET_ATT_SYL_MAIL_MSG1("syllabus.mail.msg1"),

	/**
	 * メール本文文面２<br>
	 * 例：学期
	 */
	SYLSET_ATT_SYL_MAIL_MSG2("syllabus.mail.msg2"),

	/**
	 * メール本文文面３<br>
	 * 例：科目ナンバー
	 */
	SYLSET_ATT_SYL_MAIL_MSG3("syllabus.mail.msg3"),

	/**
	 * メール本文フッター<br>
	 * 例：シラバス編集システム<br>
	 * （このメールは自動的に生成・送信されています。このメールアドレスは送信専用です。）
	 */
	SYLSET_ATT_SYL_MAIL_FOOTER("syllabus.mail.footer"),

	/**
	 * 属性名：未入力・入力中科目一覧メール送信SEQ列
	 */
	SYLSET_ATT_SYL_MAIL_SEQ("syllabus.mail.seq"),

	/**
	 * 属性名：未入力・入力中科目一覧メール送信学期列
	 */
	SYLSET_ATT_SYL_MAIL_SEMESTER("syllabus.mail.semester"),

	/**
	 * 属性名：未入力・入力中科目一覧メール送信講義コード列
	 */
	SYLSET_ATT_SYL_MAIL_KOUGICD("syllabus.mail.kougicd"),

	/**
	 * 属性名：未入力・入力中科目一覧メール送信講義名列
	 */
	SYLSET_ATT_SYL_MAIL_KOUGINM("syllabus.mail.kouginm"),

	/**
	 * 属性名：未入力・入力中科目一覧メール送信状態列
	 */
	SYLSET_ATT_SYL_MAIL_STATE("syllabus.mail.state"),

	/**
	 *  授業参照->講義情報詳細 ヘルプリンク利用フラグ
	 */
	SYLSET_ATT_KOUGI_HELP_USE("kougi.help.useflg"),

	/**
	 * 属性名：シラバス作業フォルダ
	 */
	SYLSET_ATT_SYLLABUS_WORK_DIR("syllabus.work.dir"),

	/**
	 * 属性名：ＣＳＳフォルダ
	 */
	SYLSET_ATT_SYLLABUS_CSS_DIR("syllabus.css.dir"),

	/**
	 * 属性名：画像フォルダ
	 */
	SYLSET_ATT_SYLLABUS_IMG_DIR("syllabus.img.dir"),

	/**
	 * 属性名：Zip作成時の文字コード
	 */
	SYLSET_ATT_SYLLABUS_ZIP_ENCODE("syllabus.zip.encode"),

	/**
	 * 属性名：ログファイル出力先
	 */
	SYLSET_ATT_SYLLABUS_LOGFILE_DIR("syllabus.logfile.dir"),

	/**
	 * 属性名：授業検索画面 カリキュラム（分野）表示フラグ
	 */
	SYLSET_ATT_CRCLM_BUNYA_DISPFLG("crclm.bunya.dispflg"),

	/**
	 * 属性名：シラバス掲示板記事Maxスレッド件数
	 */
	SYLSET_ATT_SYLLABUS_BBS_THREAD_MAX("syllabus.bbs.thread.max"),

	/**
	 * 属性名：掲示板通知メール利用の有無
	 */
	SYLSET_ATT_SYLLABUS_BBS_MAIL_USEFLG("syllabus.bbs.mail.useflg"),

	/**
	 * 属性名：最終配布回表示期間
	 */
	SYLSET_ATT_REPORT_NUM("report.num"),

	/**
	 * 属性名：授業情報編集＞要約・副題Max文字数
	 */
	SYLSET_ATT_YOFUKSHU_NAIYO_MAXLEN("yofukshu.naiyo.maxlen"),

	/**
	 * 属性名：授業参照>掲示板＞記事Max文字数
	 */
	SYLSET_ATT_BBS_TITLE_MAXLEN("bbs.title.maxlen"),

	/**
	 * 属性名：授業参照＞掲示板＞氏名Max文字数
	 */
	SYLSET_ATT_BBS_USERNAME_MAXLEN("bbs.username.maxlen"),

	/**
	 * 属性名：授業参照＞掲示板＞本文Max文字数
	 */
	SYLSET_ATT_BBS_NAIYO_MAXLEN("bbs.naiyo.maxlen"),

	/**
	 * 属性名：授業情報編集＞講義資料－成績管理配布資料）－Max件数
	 */
	SYLSET_ATT_REPORT_ATTACH_MAXNUM("report.attach.maxnum"),

	/**
	 * 属性名：授業情報編集＞講義資料－成績管理配布資料－Max添付ファイルサイズ
	 */
	SYLSET_ATT_REPORT_ATTACH_MAXSIZE("report.attach.maxsize"),

	/**
	 * 属性名：成績登録(提出物)の参照ＰＤＦ添付ファイルパス
	 */
	SYLSET_ATT_REPORT_ATTACH_DIR("report.attach.dir"),

	/**
	 * 属性名：授業情報編集＞要約・副題＞要約－Max件数
	 */
	SYLSET_ATT_YOSHU_ATTACH_MAXNUM("yoshu.attach.maxnum"),

	/**
	 * 属性名：授業情報編集＞要約・副題＞要約－Max添付ファイルサイズ
	 */
	SYLSET_ATT_YOSHU_ATTACH_MAXSIZE("yoshu.attach.maxsize"),

	/**
	 * 属性名：授業情報編集＞要約・副題＞副題－Max件数
	 */
	SYLSET_ATT_FUKUSHU_ATTACH_MAXNUM("fukushu.attach.maxnum"),

	/**
	 * 属性名：授業情報編集＞要約・副題＞副題－Max添付ファイルサイズ
	 */
	SYLSET_ATT_FUKUSHU_ATTACH_MAXSIZE("fukushu.attach.maxsize"),

	/**
	 * 属性名：要約・副題 添付ファイルパス
	 */
	SYLSET_ATT_YOFUKSHU_ATTACH_DIR("yofukshu.attach.dir"),

	/**
	 * 属性名：掲示板通知メールタイトル
	 */
	SYLSET_ATT_SYL_BBS_MAIL_TITLE("syllabus.bbs.mail.title"),

	/**
	 * 属性名：掲示板通知送信元アドレス
	 */
	SYLSET_ATT_SYL_BBS_MAIL_FROM("syllabus.bbs.mail.from"),

	/**
	 * 属性名：掲示板通知送信元アドレス　個人名
	 */
	SYLSET_ATT_SYL_BBS_MAIL_PERSONAL("syllabus.bbs.mail.personal"),

	/**
	 * メール本文ヘッダー１<br>
	 * 例：教員さま
	 */
	SYLSET_ATT_SYL_BBS_MAIL_HEADER1("syllabus.bbs.mail.header1"),

	/**
	 * メール本文ヘッダー２<br>
	 * 例：このメールは、シラバス編集システムより送信されています。<br>
	 * 　　受講者人数をご確認の上、次の科目の講義シラバス登録をお願いします。
	 */
	SYLSET_ATT_SYL_BBS_MAIL_HEADER2("syllabus.bbs.mail.header2"),

	/**
	 * メール本文フッター<br>
	 * 例：シラバス編集システム<br>
	 * （このメールは自動的に生成・送信されています。このメールアドレスは送信専用です。）
	 */
	SYLSET_ATT_SYL_BBS_MAIL_FOOTER("syllabus.bbs.mail.footer"),

	/**
	 * 属性名：掲示板通知メール送信SEQ列
	 */
	SYLSET_ATT_SYL_BBS_MAIL_SEQ("syllabus.bbs.mail.seq"),

	/**
	 * 属性名：掲示板通知メール送信理修列
	 */
	SYLSET_ATT_SYL_BBS_MAIL_RSUNAM("syllabus.bbs.mail.rsunam"),

	/**
	 * 属性名：掲示板書き込み区分
	 */
	SYLSET_ATT_SYL_BBS_WRITE_KN("syllabus.bbs.write.kn"),

	/**
	 * 属性名：掲示板投稿者利用
	 */
	SYLSET_ATT_SYL_BBS_KYOIN_USE("syllabus.bbs.kyoin.use"),

	/**
	 * 属性名：授業情報編集 講義資料－成績管理・配布資料 記事Max文字数
	 */
	SYLSET_ATT_REPORT_NAIYO_MAXLEN("report.naiyo.maxlen"),

	/**
	 * 属性名：授業情報編集 講義資料－成績管理・配布資料 設問Max文字数
	 */
	SYLSET_ATT_REPORT_NAME_MAXLEN("report.name.maxlen"),

	/**
	 * 属性名：授業情報編集 講義資料－成績管理・配布資料 対象者（登録）Max文字数
	 */
	SYLSET_ATT_REPORT_TARGETNAME_MAXLEN("report.targetname.maxlen"),

	/**
	 * 属性名：SYL_SETTEI UPLOAD機能データ内容MaxByte数
	 */
	SYLSET_ATT_SYLSETUPDATE_ATTVALUE_MAXLEN("sylsetupdate.attvalue.maxlen"),

	/**
	 * 属性名： 担当者メニュー表示 講義名称表示桁数指定
	 */
	SYLSET_ATT_TANTOULIST_SIZE_TOGO("tantoulist.size.togo"),

	/**
	 * 属性名： 担当者メニュー表示 講義コード表示桁数指定
	 */
	SYLSET_ATT_TANTOULIST_SIZE_NO("tantoulist.size.no"),

	/**
	 * 属性名： 担当者メニュー表示 カリキュラム表示桁数指定
	 */
	SYLSET_ATT_TANTOULIST_SIZE_CRCLUM("tantoulist.size.crclum"),

	/**
	 * 属性名： 担当者メニュー表示 学期略称表示桁数指定
	 */
	SYLSET_ATT_TANTOULIST_SIZE_SEMESTER("tantoulist.size.semester"),

	/**
	 * 属性名： 担当者メニュー表示 科目ナンバー表示桁数指定
	 */
	SYLSET_ATT_TANTOULIST_SIZE_KOUGICD("tantoulist.size.kougicd"),

	/**
	 * 属性名： 担当者メニュー表示 Excelアップロード表示桁数指定
	 */
	SYLSET_ATT_TANTOULIST_SIZE_EXECL("tantoulist.size.excel"),

	/**
	 * 属性名： 担当者メニュー表示 理修略称 表示桁数指定
	 */
	SYLSET_ATT_TANTOULIST_SIZE_RSUNAM("tantoulist.size.rsunam"),

	/**
	 * 属性名： 担当者メニュー表示 曜日時限表示桁数指定
	 */
	SYLSET_ATT_TANTOULIST_SIZE_YOBIJIGEN("tantoulist.size.yobijigen"),

	/**
	 * 属性名： 担当者メニュー表示 PDF表示桁数指定
	 */
	SYLSET_ATT_TANTOULIST_SIZE_PDF("tantoulist.size.pdf"),

	/**
	 * 属性名： 担当者メニュー表示 登録可能期間 表示桁数指定
	 */
	SYLSET_ATT_TANTOULIST_SIZE_TOROKUKIKAN("tantoulist.size.torokukikan"),

	/**
	 * 属性名： 担当者メニュー表示 状態 表示桁数指定
	 */
	SYLSET_ATT_TANTOULIST_SIZE_STATE("tantoulist.size.state"),

	/**
	 * 属性名： 担当者メニュー表示 更新有無 表示桁数指定
	 */
	SYLSET_ATT_TANTOULIST_SIZE_UPDATE("tantoulist.size.update"),

	/**
	 * 属性名： 担当者メニュー表示 備考 表示桁数指定
	 */
	SYLSET_ATT_TANTOULIST_SIZE_BIKO("tantoulist.size.biko"),

	/**
	 * 属性名： 統合メニュー表示 対象学期表示桁数指定
	 */
	SYLSET_ATT_TOGO_SIZE_TARGET("togo.size.target"),

	/**
	 * 属性名： 統合メニュー表示 対象カリキュラム表示桁数指定
	 */
	SYLSET_ATT_TOGO_SIZE_CRCLUMTARGET("togo.size.crclumtarget"),

	/**
	 * 属性名： 統合メニュー表示 カリキュラム表示桁数指定
	 */
	SYLSET_ATT_TOGO_SIZE_CRCLUM("togo.size.crclum"),

	/**
	 * 属性名： 統合メニュー表示 学期略称表示桁数指定
	 */
	SYLSET_ATT_TOGO_SIZE_SEMESTER("togo.size.semester"),

	/**
	 * 属性名： 統合メニュー表示 科目ナンバー表示桁数指定
	 */
	SYLSET_ATT_TOGO_SIZE_KOUGICD("togo.size.kougicd"),

	/**
	 * 属性名： 統合メニュー表示 理修略称表示桁数指定
	 */
	SYLSET_ATT_TOGO_SIZE_RSUNAM("togo.size.rsunam"),

	/**
	 * 属性名： 統合メニュー表示 曜日時限表示桁数指定
	 */
	SYLSET_ATT_TOGO_SIZE_YOBIJIGEN("togo.size.yobijigen"),

	/**
	 * 属性名： 統合メニュー表示 状態表示桁数指定
	 */
	SYLSET_ATT_TOGO_SIZE_STATE("togo.size.state"),

	/**
	 * 属性名： シラバスEXCELアップロードリスト表示　SEQ
	 */
	SYLSET_ATT_SYLEXCEL_UPLOAD_LIST_NO("exceluploadlist.size.no"),

	/**
	 * 属性名： シラバスEXCELアップロードリスト表示　対象シラバス
	 */
	SYLSET_ATT_SYLEXCEL_UPLOAD_LIST_TARGET("exceluploadlist.size.target"),

	/**
	 * 属性名： シラバスEXCELアップロードリスト表示　申請
	 */
	SYLSET_ATT_SYLEXCEL_UPLOAD_LIST_APPLY("exceluploadlist.size.apply"),

	/**
	 * 属性名： シラバスEXCELアップロードリスト表示　カリキュラム年度
	 */
	SYLSET_ATT_SYLEXCEL_UPLOAD_LIST_NENDO("exceluploadlist.size.nendo"),

	/**
	 * 属性名： シラバスEXCELアップロードリスト表示　学期
	 */
	SYLSET_ATT_SYLEXCEL_UPLOAD_LIST_SEMESTER("exceluploadlist.size.semester"),

	/**
	 * 属性名： シラバスEXCELアップロードリスト表示　コード
	 */
	SYLSET_ATT_SYLEXCEL_UPLOAD_LIST_KOUGICD("exceluploadlist.size.kougicd"),

	/**
	 * 属性名： シラバスEXCELアップロードリスト表示　理修略称
	 */
	SYLSET_ATT_SYLEXCEL_UPLOAD_LIST_RSUNAM("exceluploadlist.size.rsunam"),

	/**
	 * 属性名： シラバスEXCELアップロードリスト表示　取込詳細
	 */
	SYLSET_ATT_SYLEXCEL_UPLOAD_LIST_DETAIL("exceluploadlist.size.detail"),

	/**
	 * 属性名：シラバス索引作成時のサーラルデータ保存ディレクトリ
	 */
	SYLSET_ATT_SYLINDEXDIR("sylindexdir"),

	/**
	 * 属性名：Nutch検索設定ファイル
	 */
	SYLSET_ATT_NUTCH_DEF_PATH("nutch.def.path"),

	/**
	 * 属性名：Nutchサイトファイル
	 */
	SYLSET_ATT_NUTCH_SITE_PATH("nutch.site.path"),

	/**
	 * 属性名：数値に変換する講義コードの定数値
	 */
	SYLSET_ATT_KOUGICD_CONV_CHAR("kougicd.conv.char"),

	/**
	 * 属性名：評価版（単独・学科）Max表示スレッド数
	 */
	SYLSET_ATT_HYOKA_THREAD_MAX("hyoka.thread.max"),

	/**
	 * 属性名：評価版（単独・学科）星評価（Max：1）評価開始
	 */
	SYLSET_ATT_HYOKA_STAR_FROM("hyoka.star.from"),

	/**
	 * 属性名：評価版（単独・学科）星評価（Max：1）評価終了
	 */
	SYLSET_ATT_HYOKA_STAR_TO("hyoka.star.to"),

	/**
	 * 属性名：評価版（単独・学科）Max記事文字数
	 */
	SYLSET_ATT_HYOKA_NAIYO_MAXLEN("hyoka.naiyo.maxlen"),

	/**
	 * 属性名：評価版（単独・学科） チャート等URL
	 */
	SYLSET_ATT_HYOKA_CHART_WEBURL("hyoka.chart.weburl"),

	/**
	 * 属性名：評価版（単独・学科） チャート等表示PATH
	 */
	SYLSET_ATT_HYOKA_CHART_ATTACH_DIR("hyoka.chart.attach.dir"),

	// ---------------------------
	// 定期調査（GPA連携）関連
	/**
	 * 属性名：定期調査（GPA連携）<br>
	 * 科目コードデリミタ文字列
	 */
	SYLSET_ATT_CYOSAKMK_DERIM("cyosakmk.derim"),

	// ---------------------------
	// 教員・学生ID変換関連
	/**
	 * 属性名：教員・学生ID変換<br>
	 * 変換使用フラグ
	 */
	SYLSET_ATT_ID_CONVERT_FLG("id.convert.flg"),

	/**
	 * 属性名：教員・学生ID変換<br>
	 * 教員PG実行者ID
	 */
	SYLSET_ATT_ASDPG_PGOPE_ID_KYOSY("asdpg.pgope.id.kyosy"),

	/**
	 * 属性名：教員・学生ID変換<br>
	 * 学生PG実行者ID
	 */
	SYLSET_ATT_ASDPG_PGOPE_ID_GAKSE("asdpg.pgope.id.gakse"),

	/**
	 * シラバスカメラコネクター接続DB
	 */
	SYLSET_ATT_CAMJ_DB("camj.db"),

	/**
	 * シラバスダウンロード文字コード
	 */
	SYLSET_ATT_CSV_ENCODING("csv.encoding"),

	/**
	 * 教員写真表示ディレクトリ
	 */
	SYLSET_ATT_KYOSY_IMG_DIR("kyosy.img.dir"),

	/**
	 * 教員写真利用
	 */
	SYLSET_ATT_KYOSY_IMG_USEFLG("kyosy.img.useflg"),

	/**
	 * 教員写真表示利用学期フラグ
	 */
	SYLSET_ATT_KYOSY_IMG_SYL_USEFLG("kyosy.img.syl.useflg"),

	/**
	 * 教員写真Web URL
	 */
	SYLSET_ATT_KYOSY_IMG_WEBURL("kyosy.img.weburl"),

	/**
	 * シラバスカウンター機能利用
	 */
	SYLSET_ATT_SYLLABUS_COUNTER_USEFLG("syllabus.counter.useflg"),

	/**
	 * 【学部】授業参照->講義情報詳細 学部選択利用フラグ
	 */
	SYLSET_ATT_GAKUBU_SELECT_USEFLG("gakubu.select.useflg"),

	/**
	 * 【学部】授業参照->講義情報詳細 カリキュラム（年度）選択
	 */
	SYLSET_ATT_CRCLUMNEN_SELECT_USEFLG("crclumnen.select.useflg"),

	/**
	 * 【学部】授業参照->講義情報詳細 学部選択 講義検索からの戻りの判断
	 */
	SYLSET_ATT_GAKUBU_RETURN_KOUGISEARCH("gakubu.return.kougisearch"),

	/**
	 * 【学部】授業参照->講義情報詳細 学部選択 カリキュラム検索からの戻りの判断
	 */
	SYLSET_ATT_GAKUBU_RETURN_CRCLUMSEARCH("gakubu.return.crclumsearch"),

	/**
	 * 【学部】授業参照->講義情報詳細 カリキュラム（年度）:開始
	 */
	SYLSET_ATT_CRCLUM_NENDO_BEGIN("crclum.nendo.begin"),

	/**
	 * 【学部】授業参照->講義情報詳細 カリキュラム（年度）:終了
	 */
	SYLSET_ATT_CRCLUM_NENDO_END("crclum.nendo.end"),

	/**
	 * 「情報紹介」の担当者検索リンク表示設定
	 */
	SYLSET_ATT_KYOIN_SEARCH_USEFLG("kyosy.search.useflg"),

	/**
	 * シラバス入力 使用言語（英語入力用）
	 */
	SYLSET_ATT_SYLLABUS_INPUT_STATE_ENGFLG("syllabus.input.state.engflg"),

	/**
	 * 教員名カナデータ使用フラグ
	 */
	SYLSET_ATT_KYONAMKANA_FLG("kyonamkana.flg"),

	/**
	 * 教員名カナデータ兼任教員スタートキー
	 */
	SYLSET_ATT_KYONAMKANA_KKL("kyonamkana.kkl"),

	/**
	 * 教員名カナデータ兼任教員終了キー
	 */
	SYLSET_ATT_KYONAMKANA_KKR("kyonamkana.kkr"),

	/**
	 * 期間連携設定テーブルの設定値：対象年度
	 */
	SYLSET_ATT_KIKANRENKEI_NENDO("kikanrenkei.nendo"),

	/**
	 * 期間連携設定テーブルの設定値：教員担当教務情報（教務情報）：担当者区分
	 */
	SYLSET_ATT_KIKANRENKEI_KINYUTANTO("kikanrenkei.kinyutanto"),

	/**
	 * 期間連携設定テーブルの設定値：教員担当教務情報（授業参照）：担当者区分
	 */
	SYLSET_ATT_KIKANRENKEI_KOUGITANTO("kikanrenkei.kougitanto"),

	/**
	 * 期間連携設定テーブルの設定値：：カリキュラム年度所属区分
	 */
	SYLSET_ATT_KIKANRENKEI_CRNENSYOZK("kikanrenkei.crnensyozk"),

	/**
	 * 期間連携設定テーブルの設定値：対象ディレクトリ
	 */
	SYLSET_ATT_KIKANRENKEI_DIR("kikanrenkei.dir"),

	/**
	 * 期間連携設定テーブルの設定値：連携対象外人クラス講義接頭辞
	 */
	SYLSET_ATT_KIKANRENKEI_EXCLUDE_KOUGIPREFIX("kikanrenkei.exclude.kougi"),

	/**
	 * 期間連携設定テーブルの設定値：連携対象外人クラスカリキュラム接頭辞
	 */
	SYLSET_ATT_KIKANRENKEI_EXCLUDE_CRCLMPREFIX("kikanrenkei.exclude.crclm"),

	/**
	 * 期間連携設定テーブルの設定値：生徒番号オフセット
	 */
	SYLSET_ATT_KIKANRENKEI_SEITONUM_OFFSET("kikanrenkei.seitonum.offset"),
	
	/**
	 * TA科目表示
	 */
	SYLSET_ATT_TAGAKB_DISPFLG("tagakb.dispflg"),

	/**
	 * 授業参照>講義実施ページボタン利用可否
	 */
	SYLSET_ATT_KOGIWRKY_SEARCH_USEFLG("kogiwrky.search.useflg"),

	/**
	 * オフィスアワーコピーボタン利用可否
	 */
	SYLSET_ATT_COPY_OH_USEFLG("copy.oh.useflg"),

	/**
	 * シラバスプログラムダウンロード列区切り文字
	 */
	SYLSET_ATT_SYLDOWNLOAD_DERIM("syldownload.derim"),

	/**
	 * オフィスアワー・学生調査ダウンロード列区切り文字
	 */
	SYLSET_ATT_OFFICEDOWNLOAD_DERIM("officedownload.derim"),

	/**
	 * カリキュラム擬似表示対象 利用可否
	 */
	SYLSET_ATT_CRCLM_LIKE_WEB_USEFLG("crclm.like.web.useflg"),

	/**
	 * カリキュラム擬似表示対象 管理画面利用可否
	 */
	SYLSET_ATT_CRCLM_LIKE_KANRI_USEFLG("crclm.like.kanri.useflg"),

	/**
	 * 科目表示順追記文字
	 */
	SYLSET_ATT_DCSORTNO_ADDCHAR("dcsortno.addchar"),

	/**
	 * 教員所属検索 利用可否
	 */
	SYLSET_ATT_KYOSYSYOZK_LIKE_USEFLG("kyosysyozk.like.useflg"),

	/**
	 * 教員所属検索 Excelデータ
	 */
	SYLSET_ATT_KYOSYSYOZK_LIKE_DATA("kyosysyozk.like.data"),

	/**
	 * シラバスCSVアップロード文字コード
	 */
	SYLSET_ATT_SYLLABUS_CSV_ENCODE("syllabus.csv.encode"),

	/**
	 * シラバスExcelファイルMax行数
	 */
	SYLSET_ATT_EXCEL_FILE_MAXROWNUM("excel.file.maxrownum"),

	/**
	 * 開講時期での検索フラグ
	 */
	SYLSET_ATT_KAIKO_KENSAKU_DISP_FLG("kaiko.kensaku.disp.flg"),

	/**
	 * 科目コードでの検索フラグ
	 */
	SYLSET_ATT_KOUGICODE_KENSAKU_DISP_FLG("kougicode.kensaku.disp.flg"),

	/**
	 * 曜日・時限での検索フラグ
	 */
	SYLSET_ATT_YOBI_KENSAKU_DISP_FLG("yobi.kensaku.disp.flg"),

	/**
	 * シラバス授業登録 開講時期での担当検索フラグ
	 */
	SYLSET_ATT_KAIKO_TANTO_DISP_FLG("kaiko.tanto.disp.flg"),

	/**
	 * シラバス授業登録 科目コードでの担当検索フラグ
	 */
	SYLSET_ATT_KOUGICODE_TANTO_DISP_FLG("kougicode.tanto.disp.flg"),

	/**
	 * シラバス授業登録 曜日・時限での担当検索フラグ
	 */
	SYLSET_ATT_YOBI_TANTO_DISP_FLG("yobi.tanto.disp.flg"),

	/**
	 * 管理者の開講時期フラグ
	 */
	SYLSET_ATT_KAIKO_DISP_FLG("kaiko.disp.flg"),

	/**
	 * お気に入りフラグ
	 */
	SYLSET_ATT_FAVORITE_DISPFLG("favorite.dispflg"),

	/**
	 * シラバス(一括印刷) 印刷対象情報選択の表示フラグ
	 */
	SYLSET_ATT_SYLPRINT_INFO_DISPFLG("sylprint.info.dispflg"),

	/**
	 * シラバス(一括印刷) シラバス確認画面の表示フラグ
	 */
	SYLSET_ATT_SYLPRINT_CONFIRM_DISPFLG("sylprint.confirm.dispflg"),

	/**
	 * シラバス(一括印刷) ダウンロードの表示フラグ
	 */
	SYLSET_ATT_SYLPRINT_UPDATE_DISPFLG("sylprint.update.dispflg"),

	/**
	 * シラバス(PDF一括ダウンロード) 出力対象情報選択の表示フラグ
	 */
	SYLSET_ATT_SYLPDFPRINT_INFO_DISPFLG("sylpdfprint.info.dispflg"),

	/**
	 * シラバス(PDF一括ダウンロード) シラバス確認画面の表示フラグ
	 */
	SYLSET_ATT_SYLPDFPRINT_CONFIRM_DISPFLG("sylpdfprint.confirm.dispflg"),

	/**
	 * シラバス(PDF一括ダウンロード) ダウンロードの表示フラグ
	 */
	SYLSET_ATT_SYLPDFPRINT_UPDATE_DISPFLG("sylpdfprint.update.dispflg"),

	/**
	 *・シラバス(PDF一括ダウンロード) 教員単位の抽出項目の表示フラグ
	 */
	SYLSET_ATT_SYLPDFPRINT_TANTO_DISPFLG("sylpdfprint.tanto.dispflg"),

	/**
	 * 属性値: 帳票出力ディレクトリ
	 */
	SYLSET_ATT_SYLLABUS_JASPER_DIR("syllabus.jasper.dir"),

	/**
	 * 属性値: シラバスPDFカバー識別パス
	 */
	SYLSET_ATT_SYLLABUS_PDFCOVER_PATH("syllabus.pdfcover.path"),

	/**
	 * 属性値: シラバスPDFカバー利用
	 */
	SYLSET_ATT_SYLLABUS_PDFCOVER_USEFLG("syllabus.pdfcover.useflg"),

	/**
	 * 属性値: 授業内容識別パス
	 */
	SYLSET_ATT_SYLLABUS_JASPERCONTENTS_PATH("syllabus.jaspercontents.path"),

	/**
	 * 属性値: 授業内容利用
	 */
	SYLSET_ATT_SYLLABUS_JASPERCONTENTS_USEFLG("syllabus.jaspercontents.useflg"),

	/**
	 * 属性名：担当教務情報・担当者系利用可否
	 */
	SYLSET_ATT_USERCRCLUM_SELECT_USEFLG("usercrclum.select.useflg"),

	/**
	 * プログラムダウンロード学生登録・教員登録の行区切り文字
	 */
	SYLSET_ATT_PDF_DOWNLOAD_DERIM("pdf.download.derim"),

	/**
	 * プログラムダウンロード学生登録・教員登録の行数
	 */
	SYLSET_ATT_PDF_DOWNLOAD_LINENUM("pdf.download.linenum"),

	/**
	 * 時間数(4,30)固定フラグ
	 */
	SYLSET_ATT_JIKANNUM_FIXFLG("jikannum.fixflg"),

	/**
	 * PDF一括ダウンロード表示可否フラグ
	 */
	SYLSET_ATT_SYLPDFDOWNLOAD_DISPFLG("sylpdfdownload.dispflg"),

	// =========================================================================
	// SYLUNPRP系のプロパティ名
	SYLUNPRP_INPUT_ENGFLG("inpEngflg"),
	/**
	 * The SYLUNPRP constants carry camel-case property names whose words mirror the dotted
	 * SYL_SETTEI keys above; for example, kognameKn sits beside kogname.kn. They have no Javadoc
	 * of their own, so the matching SYLSET_ATT comment is the nearest description. The string must
	 * be copied exactly, because valueEquals compares case-sensitively.
	 */
	SYLUNPRP_KOGINAMEKN("kognameKn"),
	SYLUNPRP_OPACLINK_URL("opclnkUrl"),
	/**
	 * These three year properties drop the dot from unyost.nen, kensak.nen and regist.nen and stay
	 * entirely lower case. kognameKn, by contrast, capitalises its second word, so no single
	 * conversion rule turns every key into its property name.
	 */
	SYLUNPRP_UNYOSTNEN("unyostnen"),
	SYLUNPRP_KENSAKNEN("kensaknen"),
	SYLUNPRP_REGISTNEN("registnen"),
	SYLUNPRP_SYLLABUS_APPLY("syllabusApply"),
	SYLUNPRP_SEMEKI_DISPFLG("semekiDispflg"),
	/**
	 * togoUseflg sits beside the key togo.dispflg: the property says Useflg where the key says
	 * dispflg. TOGO_USE_OFF and TOGO_USE_ON further down hold "0" and "1" for the same merge-use
	 * setting.
	 */
	SYLUNPRP_TOGO_USEFLG("togoUseflg"),
	SYLUNPRP_SYLLABUS_XML_ENCODE("syllabusXmlEncode"),
	SYLUNPRP_SYLLABUS_CSV_ENCODE("syllabusCsvEncode"),
	/**
	 * The abbreviation inp from syllabus.inp.tag is kept as Inp, and the syllabus prefix is
	 * retained. Code building property names from keys has to follow this list literally rather
	 * than derive them.
	 */
	SYLUNPRP_SYLLABUS_INPUT_TAG("syllabusInpTag"),
	SYLUNPRP_SYLLABUS_COPY_USEFLG("syllabusCopyUseflg"),
	SYLUNPRP_SYLLABUS_ATTACH_IMG_EXTENSION("syllabusAttachImgExtension"),
	SYLUNPRP_SYLLABUS_ATTACH_FLG("syllabusAttachFlg"),
	SYLUNPRP_SYLLABUS_ATTACH_REFFLG("syllabusAttachRefflg"),
	SYLUNPRP_SYLLABUS_ATTACH_ENCODING("syllabusAttachEncoding"),
	/**
	 * Six properties cover attachment limits: a maximum count, maximum size and maximum note
	 * length for images, then the same three for documents. They mirror syllabus.attach.i.* and
	 * syllabus.attach.d.*, where the constant names of the SYL_SETTEI entries already read IMG and
	 * DOC.
	 */
	SYLUNPRP_SYLLABUS_ATTACH_IMG_MAXNUM("syllabusAttachImgMaxnum"),
	SYLUNPRP_SYLLABUS_ATTACH_IMG_MAXSIZE("syllabusAttachImgMaxsize"),
	SYLUNPRP_SYLLABUS_ATTACH_IMG_NOTE_MAXLEN("syllabusAttachImgNoteMaxlen"),
	SYLUNPRP_SYLLABUS_ATTACH_DOC_MAXNUM("syllabusAttachDocMaxnum"),
	SYLUNPRP_SYLLABUS_ATTACH_DOC_MAXSIZE("syllabusAttachDocMaxsize"),
	SYLUNPRP_SYLLABUS_ATTACH_DOC_NOTE_MAXLEN("syllabusAttachDocNoteMaxlen"),
	SYLUNPRP_SYLLABUS_UPLOAD_MAXSIZE("syllabusUploadMaxsize"),
	/**
	 * St and Ed parallel syllabus.bknm.parentheses.st and .ed. Both SYL_SETTEI constants share
	 * identical Javadoc, so only the St or Ed suffix tells the two settings apart.
	 */
	SYLUNPRP_SYLLABUS_BKNM_PARENTHESES_ST("syllabusBknmParenthesesSt"),
	SYLUNPRP_SYLLABUS_BKNM_PARENTHESES_ED("syllabusBknmParenthesesEd"),
	/**
	 * Some property strings depart from the key text. officeInputUseflg and officeInputNum stand
	 * beside ohinput.useflg and ohinput.num, and cyosaInputUseflg stands beside isinput.useflg.
	 * Pairing a key with its property therefore needs this list, not a mechanical conversion.
	 */
	SYLUNPRP_OFFICE_INPUT_USEFLG("officeInputUseflg"),
	SYLUNPRP_OFFICE_INPUT_NUM("officeInputNum"),
	SYLUNPRP_CYOSA_INPUT_USEFLG("cyosaInputUseflg"),
	SYLUNPRP_OFFICE_KYOADD_OFFICERM("officeKyoaddOfficerm"),
	SYLUNPRP_OFFICE_KYOADD_TELNUM("officeKyoaddTelnum"),
	SYLUNPRP_OFFICE_KYOADD_EMAIL("officeKyoaddEmail"),
	SYLUNPRP_OFFICE_KYOADD_BIKO("officeKyoaddBiko"),
	SYLUNPRP_OFFICE_KYOADD_YOBI1("officeKyoaddYobi1"),
	SYLUNPRP_OFFICE_KYOADD_YOBI2("officeKyoaddYobi2"),
	SYLUNPRP_OFFICE_KYOADD_YOBI3("officeKyoaddYobi3"),
	SYLUNPRP_OFFICE_KYOADD_YOBI4("officeKyoaddYobi4"),
	SYLUNPRP_OFFICE_KYOADD_YOBI5("officeKyoaddYobi5"),
	SYLUNPRP_OFFICE_KYOOFFICE_JIGENETC("officeKyoofficeJigenetc"),
	SYLUNPRP_OFFICE_KYOOFFICE_YOBI1("officeKyoofficeYobi1"),
	SYLUNPRP_OFFICE_KYOOFFICE_YOBI2("officeKyoofficeYobi2"),
	SYLUNPRP_OFFICE_KYOOFFICE_YOBI3("officeKyoofficeYobi3"),
	SYLUNPRP_OFFICE_LINK_FLG("officeLinkflg"),
	SYLUNPRP_JYOKINKN_OH_USEFLG("jyokinknOhUseflg"),
	/**
	 * The three progDownload properties add a prog prefix absent from download.encoding,
	 * download.file and download.tantou.derim. The constant names likewise read PROG_DOWNLOAD,
	 * while the SYL_SETTEI constants read DOWNLOAD.
	 */
	SYLUNPRP_PROG_DOWNLOAD_ENCODING("progDownloadEncoding"),
	SYLUNPRP_PROG_DOWNLOAD_FILE("progDownloadFile"),
	SYLUNPRP_PROG_DOWNLOAD_TANTOU_DERIM("progDownloadTantouDerim"),
	/**
	 * taishokuDispflg sits beside the key taishoku.no.flg. The words differ, and TAISHOKU_DISP_OFF
	 * and TAISHOKU_DISP_ON later hold "0" and "1" for a retirement display flag.
	 */
	SYLUNPRP_TAISHOKU_DISPFLG("taishokuDispflg"),
	SYLUNPRP_TOKUSOKU_USEFLG("tokusokuUseflg"),
	/**
	 * The eighteen syllabusMail properties, from Host to State, follow the syllabus.mail.* keys
	 * one for one and in the same order: host, encoding, from, bcc, personal, title, nameend, two
	 * headers, three messages, footer, then the seq, semester, kougicd, kouginm and state columns.
	 */
	SYLUNPRP_SYLLABUS_MAIL_HOST("syllabusMailHost"),
	SYLUNPRP_SYLLABUS_MAIL_ENCODING("syllabusMailEncoding"),
	SYLUNPRP_SYLLABUS_MAIL_FROM("syllabusMailFrom"),
	SYLUNPRP_SYLLABUS_MAIL_BCC("syllabusMailBcc"),
	SYLUNPRP_SYLLABUS_MAIL_PERSONAL("syllabusMailPersonal"),
	SYLUNPRP_SYLLABUS_MAIL_TITLE("syllabusMailTitle"),
	SYLUNPRP_SYLLABUS_MAIL_NAMEEND("syllabusMailNameend"),
	SYLUNPRP_SYLLABUS_MAIL_HEADER1("syllabusMailHeader1"),
	SYLUNPRP_SYLLABUS_MAIL_HEADER2("syllabusMailHeader2"),
	SYLUNPRP_SYLLABUS_MAIL_MSG1("syllabusMailMsg1"),
	SYLUNPRP_SYLLABUS_MAIL_MSG2("syllabusMailMsg2"),
	SYLUNPRP_SYLLABUS_MAIL_MSG3("syllabusMailMsg3"),
	SYLUNPRP_SYLLABUS_MAIL_FOOTER("syllabusMailFooter"),
	SYLUNPRP_SYLLABUS_MAIL_SEQ("syllabusMailSeq"),
	SYLUNPRP_SYLLABUS_MAIL_SEMESTER("syllabusMailSemester"),
	SYLUNPRP_SYLLABUS_MAIL_KOUGICD("syllabusMailKougicd"),
	SYLUNPRP_SYLLABUS_MAIL_KOUGINM("syllabusMailKouginm"),
	SYLUNPRP_SYLLABUS_MAIL_STATE("syllabusMailState"),
	/**
	 * kougiHelpDispflg sits beside kougi.help.useflg, again swapping use for disp.
	 * KOUGI_HELP_USE_OFF and KOUGI_HELP_USE_ON later carry the "0" and "1" values named for
	 * help-link use.
	 */
	SYLUNPRP_KOUGI_HELP_DISPFLG("kougiHelpDispflg"),
	SYLUNPRP_SYLLABUS_ZIP_ENCODE("syllabusZipEncode"),
	SYLUNPRP_CRCLM_BUNYA_DISPFLG("crclmBunyaDispflg"),
	/**
	 * The report, yofukshu, yoshu, fukushu and bbs properties are grouped by feature here. The
	 * matching SYL_SETTEI keys appear in a different order, so the two lists cannot be paired by
	 * position.
	 */
	SYLUNPRP_REPORT_NUM("reportNum"),
	SYLUNPRP_REPORT_ATTACH_MAXNUM("reportAttachMaxnum"),
	SYLUNPRP_REPORT_ATTACH_MAXSIZE("reportAttachMaxsize"),
	SYLUNPRP_REPORT_NAIYO_MAXLEN("reportNaiyoMaxlen"),
	SYLUNPRP_REPORT_NAME_MAXLEN("reportNameMaxlen"),
	SYLUNPRP_REPORT_TARGETNAME_MAXLEN("reportTargetnameMaxlen"),
	SYLUNPRP_YOFUKSHU_NAIYO_MAXLEN("yofukshuNaiyoMaxlen"),
	SYLUNPRP_YOSHU_ATTACH_MAXNUM("yoshuAttachMaxnum"),
	SYLUNPRP_YOSHU_ATTACH_MAXSIZE("yoshuAttachMaxsize"),
	SYLUNPRP_FUKUSHU_ATTACH_MAXNUM("fukushuAttachMaxnum"),
	SYLUNPRP_FUKUSHU_ATTACH_MAXSIZE("fukushuAttachMaxsize"),
	SYLUNPRP_BBS_TITLE_MAXLEN("bbsTitleMaxlen"),
	SYLUNPRP_BBS_USERNAME_MAXLEN("bbsUsernameMaxlen"),
	SYLUNPRP_BBS_NAIYO_MAXLEN("bbsNaiyoMaxlen"),
	SYLUNPRP_BBS_THREAD_MAX("bbsThreadMax"),
	SYLUNPRP_BBS_WRITE_KN("bbsWriteKn"),
	SYLUNPRP_BBS_KYOIN_USEFLG("bbsKyoinUseflg"),
	SYLUNPRP_BBS_MAIL_USEFLG("bbsMailUseflg"),
	SYLUNPRP_BBS_MAIL_TITLE("bbsMailTitle"),
	SYLUNPRP_BBS_MAIL_FROM("bbsMailFrom"),
	SYLUNPRP_BBS_MAIL_PERSONAL("bbsMailPersonal"),
	SYLUNPRP_BBS_MAIL_HEADER1("bbsMailHeader1"),
	SYLUNPRP_BBS_MAIL_HEADER2("bbsMailHeader2"),
	SYLUNPRP_BBS_MAIL_FOOTER("bbsMailFooter"),
	SYLUNPRP_BBS_MAIL_SEQ("bbsMailSeq"),
	SYLUNPRP_BBS_MAIL_RSUNAM("bbsMailRsunam"),
	/**
	 * Thirteen tantoulistSize properties and then eight togoSize properties follow. Each mirrors a
	 * tantoulist.size.* or togo.size.* key ending in the same word, such as Torokukikan for
	 * tantoulist.size.torokukikan. The string, not the constant name, is what getValue returns and
	 * valueEquals matches.
	 */
	SYLUNPRP_TANTOULIST_SIZE_TOGO("tantoulistSizeTogo"),
	SYLUNPRP_TANTOULIST_SIZE_NO("tantoulistSizeNo"),
	SYLUNPRP_TANTOULIST_SIZE_CRCLUM("tantoulistSizeCrclum"),
	SYLUNPRP_TANTOULIST_SIZE_SEMESTER("tantoulistSizeSemester"),
	SYLUNPRP_TANTOULIST_SIZE_KOUGICD("tantoulistSizeKougicd"),
	SYLUNPRP_TANTOULIST_SIZE_EXECL("tantoulistSizeExcel"),
	SYLUNPRP_TANTOULIST_SIZE_RSUNAM("tantoulistSizeRsunam"),
	SYLUNPRP_TANTOULIST_SIZE_YOBIJIGEN("tantoulistSizeYobijigen"),
	SYLUNPRP_TANTOULIST_SIZE_PDF("tantoulistSizePdf"),
	SYLUNPRP_TANTOULIST_SIZE_TOROKUKIKAN("tantoulistSizeTorokukikan"),
	SYLUNPRP_TANTOULIST_SIZE_STATE("tantoulistSizeState"),
	SYLUNPRP_TANTOULIST_SIZE_UPDATE("tantoulistSizeUpdate"),
	SYLUNPRP_TANTOULIST_SIZE_BIKO("tantoulistSizeBiko"),
	SYLUNPRP_TOGO_SIZE_TARGET("togoSizeTarget"),
	SYLUNPRP_TOGO_SIZE_CRCLUMTARGET("togoSizeCrclumtarget"),
	SYLUNPRP_TOGO_SIZE_CRCLUM("togoSizeCrclum"),
	SYLUNPRP_TOGO_SIZE_SEMESTER("togoSizeSemester"),
	SYLUNPRP_TOGO_SIZE_KOUGICD("togoSizeKougicd"),
	SYLUNPRP_TOGO_SIZE_RSUNAM("togoSizeRsunam"),
	SYLUNPRP_TOGO_SIZE_YOBIJIGEN("togoSizeYobijigen"),
	SYLUNPRP_TOGO_SIZE_STATE("togoSizeState"),
	/**
	 * The eight strings keep the prefix exceluploadlistSize, matching keys such as
	 * exceluploadlist.size.no, even though these constants and their SYL_SETTEI counterparts are
	 * named SYLEXCEL_UPLOAD_LIST.
	 */
	SYLUNPRP_SYLEXCEL_UPLOAD_LIST_NO("exceluploadlistSizeNo"),
	SYLUNPRP_SYLEXCEL_UPLOAD_LIST_TARGET("exceluploadlistSizeTarget"),
	SYLUNPRP_SYLEXCEL_UPLOAD_LIST_APPLY("exceluploadlistSizeApply"),
	SYLUNPRP_SYLEXCEL_UPLOAD_LIST_NENDO("exceluploadlistSizeNendo"),
	SYLUNPRP_SYLEXCEL_UPLOAD_LIST_SEMESTER("exceluploadlistSizeSemester"),
	SYLUNPRP_SYLEXCEL_UPLOAD_LIST_KOUGICD("exceluploadlistSizeKougicd"),
	SYLUNPRP_SYLEXCEL_UPLOAD_LIST_RSUNAM("exceluploadlistSizeRsunam"),
	SYLUNPRP_SYLEXCEL_UPLOAD_LIST_DETAIL("exceluploadlistSizeDetail"),
	SYLUNPRP_KOUGICD_CONV_CHAR("kougicdConvChar"),
	/**
	 * The hyoka properties parallel hyoka.thread.max, hyoka.star.from, hyoka.star.to and
	 * hyoka.naiyo.maxlen. StarFrom and StarTo name the two ends of the star-rating setting
	 * described on their SYL_SETTEI constants.
	 */
	SYLUNPRP_HYOKA_THREAD_MAX("hyokaThreadMax"),
	SYLUNPRP_HYOKA_STAR_FROM("hyokaStarFrom"),
	SYLUNPRP_HYOKA_STAR_TO("hyokaStarTo"),
	SYLUNPRP_HYOKA_NAIYO_MAXLEN("hyokaNaiyo_maxlen"),
	SYLUNPRP_CYOSA_KMK_DERIM("cyosaKmkDerim"),
	SYLUNPRP_ID_CONVERTFLG("idConvertflg"),
	SYLUNPRP_ASDPG_PGOPE_ID_KYOSY("asdpgPgopeIdKyosy"),
	SYLUNPRP_ASDPG_PGOPE_ID_GAKSE("asdpgPgopeIdGakse"),
	SYLUNPRP_CAMJDB("camjdb"),
	SYLUNPRP_CSV_ENCODING("csvEncoding"),
	SYLUNPRP_KYOSY_IMG_USEFLG("kyosyImgUseflg"),
	SYLUNPRP_KYOSY_IMG_SYL_USEFLG("kyosyImgSylUseflg"),
	SYLUNPRP_SYLLABUS_COUNTER_USEFLG("syllabusCounterUseflg"),
	SYLUNPRP_GAKUBU_SELECT_USEFLG("gakubuSelectUseflg"),
	SYLUNPRP_CRCLUMNEN_SELECT_USEFLG("crclumnenSelectUseflg"),
	SYLUNPRP_GAKUBU_RETURN_KOUGISEARCH("gakubuReturnKougisearch"),
	SYLUNPRP_GAKUBU_RETURN_CRCLUMSEARCH("gakubuReturnCrclumsearch"),
	/**
	 * Begin and End name the start and end of a curriculum year setting, per the SYL_SETTEI
	 * Javadoc. The enum only names them and imposes no ordering or range check between the two
	 * values.
	 */
	SYLUNPRP_CRCLUM_NENDO_BEGIN("crclumNendoBegin"),
	SYLUNPRP_CRCLUM_NENDO_END("crclumNendoEnd"),
	SYLUNPRP_KYOIN_SEARCH_USEFLG("kyosySearchUseflg"),
	SYLUNPRP_SYLLABUS_INPUT_STATE_ENGFLG("syllabusInputStateEngflg"),
	SYLUNPRP_KYONAMKANA_FLG("kyonamkanaFlg"),
	SYLUNPRP_KYONAMKANA_KKL("kyonamkanaKkl"),
	SYLUNPRP_KYONAMKANA_KKR("kyonamkanaKkr"),
	SYLUNPRP_SYLSETUPDATE_ATTVALUE_MAXLEN("sylsetupdateAttvalueMaxlen"),
	/**
	 * The kikanrenkei properties mirror the kikanrenkei.* keys. The Exclude pair shortens the
	 * constant-name suffixes KOUGIPREFIX and CRCLMPREFIX to Kougi and Crclm, exactly as the dotted
	 * keys kikanrenkei.exclude.kougi and kikanrenkei.exclude.crclm do.
	 */
	SYLUNPRP_KIKANRENKEI_NENDO("kikanrenkeiNendo"),
	SYLUNPRP_KIKANRENKEI_KINYUTANTO("kikanrenkeiKinyutanto"),
	SYLUNPRP_KIKANRENKEI_KOUGITANTO("kikanrenkeiKougitanto"),
	SYLUNPRP_KIKANRENKEI_CRNENSYOZK("kikanrenkeiCrnensyozk"),
	SYLUNPRP_KIKANRENKEI_EXCLUDE_KOUGIPREFIX("kikanrenkeiExcludeKougi"),
	SYLUNPRP_KIKANRENKEI_EXCLUDE_CRCLMPREFIX("kikanrenkeiExcludeCrclm"),
	SYLUNPRP_KIKANRENKEI_SEITONUM_OFFSET("kikanrenkeiSeitonumOffset"),
	SYLUNPRP_TAGAKB_USEFLG("tagakbUseflg"),
	SYLUNPRP_KOGIWRKY_SEARCH_USEFLG("kogiwrkySearchUseflg"),
	SYLUNPRP_OFFICE_COPY_USEFLG("officeCopyUseflg"),
	SYLUNPRP_SYLDOWNLOAD_DERIM("syldownloadDerim"),
	SYLUNPRP_OFFICEDOWNLOAD_DERIM("officedownloadDerim"),
	SYLUNPRP_CRCLM_LIKE_WEB_USEFLG("crclmLikeWebUseflg"),
	SYLUNPRP_CRCLM_LIKE_KANRI_USEFLG("crclmLikeKanriUseflg"),
	SYLUNPRP_DCSORTNO_ADDCHAR("dcsortnoAddchar"),
	SYLUNPRP_KYOSYSYOZK_LIKE_USEFLG("kyosysyozkLikeUseflg"),
	SYLUNPRP_KYOSYSYOZK_LIKE_DATA("kyosysyozkLikeData"),
	SYLUNPRP_EXCEL_FILE_MAXROWNUM("excelFileMaxrownum"),
	/**
	 * The search flags come as kaiko, kougicode and yobi entries in kensaku and tanto variants,
	 * plus kaikoDispflg for the administrator flag. They mirror the *.kensaku.disp.flg and
	 * *.tanto.disp.flg keys and kaiko.disp.flg.
	 */
	SYLUNPRP_KAIKO_KENSAKU_DISPFLG("kaikoKensakuDispflg"),
	SYLUNPRP_KAIKO_TANTO_DISPFLG("kaikoTantoDispflg"),
	SYLUNPRP_KAIKO_DISPFLG("kaikoDispflg"),
	SYLUNPRP_KOUGICODE_KENSAKU_DISPFLG("kougicodeKensaku_dispflg"),
	SYLUNPRP_KOUGICODE_TANTO_DISPFLG("kougicodeTantoDispflg"),
	SYLUNPRP_YOBI_KENSAKU_DISPFLG("yobiKensakuDispflg"),
	SYLUNPRP_YOBI_TANTO_DISPFLG("yobiTantoDispflg"),
	SYLUNPRP_FAVORITE_DISPFLG("favoriteDispflg"),
	/**
	 * The print and PDF-print display flags follow the sylprint.* and sylpdfprint.* keys in the
	 * same info, confirm, update order. The PDF set has a fourth member, tanto, which the print
	 * set does not.
	 */
	SYLUNPRP_SYLPRINT_INFO_DISPFLG("sylprintInfoDispflg"),
	SYLUNPRP_SYLPRINT_CONFIRM_DISPFLG("sylprintConfirmDispflg"),
	SYLUNPRP_SYLPRINT_UPDATE_DISPFLG("sylprintUpdateDispflg"),
	SYLUNPRP_SYLPDFPRINT_INFO_DISPFLG("sylpdfprintInfoDispflg"),
	SYLUNPRP_SYLPDFPRINT_CONFIRM_DISPFLG("sylpdfprintConfirmDispflg"),
	SYLUNPRP_SYLPDFPRINT_UPDATE_DISPFLG("sylpdfprintUpdateDispflg"),
	SYLUNPRP_SYLPDFPRINT_TANTO_DISPFLG("sylpdfprintTantoDispflg"),
	SYLUNPRP_SYLLABUS_PDFCOVER_USEFLG("syllabusPdfcoverUseflg"),
	SYLUNPRP_SYLLABUS_JASPERCONTENTS_USEFLG("syllabusJaspercontentsUseflg"),
	SYLUNPRP_USERCRCLUM_SELECT_USEFLG("usercrclumSelectUseflg"),
	SYLUNPRP_JIKANNUM_FIXFLG("jikannumFixflg"),
	SYLUNPRP_SYLPDFDOWNLOAD_DERIM("sylpdfdownload_derim"),
	SYLUNPRP_SYLPDFDOWNLOAD_LINENUM("sylpdfdownload_linenum"),
	SYLUNPRP_SYLPDFDOWNLOAD_DISPFLG("sylpdfdownload_dispflg"),
	/**
	 * excelCellHeight, sylDownloadDesign and hyouDetailsDispflg have no SYLSET_ATT constant with
	 * matching words in this enum, so the enum describes them only through these names.
	 */
	SYLUNPRP_EXCEL_HEIGHT_CELL("excelCellHeight"),
	SYLUNPRP_DOWNLOAD_DESIGN("sylDownloadDesign"),
	SYLUNPRP_HYOU_DETAILS_DISPFLG("hyouDetailsDispflg"),
	
	// =========================================================================
	// SYL_LIMITKOUGI系：カラム名が実際の値
	/**
	 * 権限制御：履修年度
	 */
	SYLLKMOK_KOUGI_RISYUNEN("RISYUNEN"),

	/**
	 * 権限制御：セメキ区分名
	 */
	SYLLKMOK_KOUGI_SEMEKIKN("SEMEKIKN"),

	/**
	 * 権限制御：講義コード
	 */
	SYLLKMOK_KOUGI_KOUGICD("KOUGICD"),

	/**
	 * 権限制御：講義名
	 */
	SYLLKMOK_KOUGI_KOUGINAME("KOUGINAME"),

	/**
	 * 権限制御：講義期間（例．９ー１２）
	 */
	SYLLKMOK_KOUGI_KOUGIKIKAN("KOUGIKIKAN"),

	/**
	 * 権限制御：講義名（英語）
	 */
	SYLLKMOK_KOUGI_KOUGINAME_E("KOUGINAME_E"),

	/**
	 * 権限制御：講義名（略）　
	 */
	SYLLKMOK_KOUGI_KOUGINAME_R("KOUGINAME_R"),

	/**
	 * 権限制御：講義名（カナ）
	 */
	SYLLKMOK_KOUGI_KOUGINAME_K("KOUGINAME_K"),

	/**
	 * 権限制御：科目名（略）
	 */
	SYLLKMOK_KOUGI_KAMOKUNAME_R("KAMOKUNAME_R"),

	/**
	 * 権限制御：科目名（カナ）
	 */
	SYLLKMOK_KOUGI_KAMOKUNAME_K("KAMOKUNAME_K"),

	/**
	 * 権限制御：科目名（英語）
	 */
	SYLLKMOK_KOUGI_KAMOKUNAME_E("KAMOKUNAME_E"),

	/**
	 * 権限制御：他学科科目/他学部科目情報
	 */
	SYLLKMOK_KOUGI_KAIKOINFO("KAIKOINFO"),

	/**
	 * 権限制御：キャンパス
	 */
	SYLLKMOK_KOUGI_CAMPUS("CAMPUS"),

	/**
	 * 権限制御：主担当
	 */
	SYLLKMOK_KOUGI_TANTOKYO("TANTOKYO"),

	/**
	 * 権限制御：主担当(英字表)
	 */
	SYLLKMOK_KOUGI_TANTOKYO_E("TANTOKYO_E"),

	/**
	 * 権限制御：カリキュラム
	 */
	SYLLKMOK_KOUGI_CURRICULUM("CURRICULUM"),

	/**
	 * 権限制御：全カリキュラム
	 */
	SYLLKMOK_KOUGI_ALL_CURRI("ALL.CURRI"),

	/**
	 * 権限制御：分野
	 */
	SYLLKMOK_KOUGI_BUNYA("BUNYA"),

	/**
	 * 権限制御：対象年次
	 */
	SYLLKMOK_KOUGI_GRADE("GRADE"),

	/**
	 * 権限制御：単位数
	 */
	SYLLKMOK_KOUGI_TANI("TANI"),

	/**
	 * 権限制御：必選
	 */
	SYLLKMOK_KOUGI_HISSEN("HISSEN"),

	/**
	 * 権限制御：科目区分
	 */
	SYLLKMOK_KOUGI_KAMBUNKNNAME("KAMBUNKNNAME"),

	/**
	 * 権限制御：使用小分類
	 */
	SYLLKMOK_KOUGI_MIBUNNAME("MIBUNNAME"),

	/**
	 * 権限制御：備考１
	 */
	SYLLKMOK_KOUGI_BIKO_01("BIKO_01"),

	/**
	 * 権限制御：備考２
	 */
	SYLLKMOK_KOUGI_BIKO_02("BIKO_02"),

	/**
	 * 権限制御：備考３
	 */
	SYLLKMOK_KOUGI_BIKO_03("BIKO_03"),

	/**
	 * 権限制御：備考４
	 */
	SYLLKMOK_KOUGI_BIKO_04("BIKO_04"),

	/**
	 * 権限制御：備考５
	 */
	SYLLKMOK_KOUGI_BIKO_05("BIKO_05"),

	/**
	 * 権限制御：備考６
	 */
	SYLLKMOK_KOUGI_BIKO_06("BIKO_06"),

	/**
	 * 権限制御：備考７
	 */
	SYLLKMOK_KOUGI_BIKO_07("BIKO_07"),

	/**
	 * 権限制御：備考８
	 */
	SYLLKMOK_KOUGI_BIKO_08("BIKO_08"),

	/**
	 * 権限制御：備考９
	 */
	SYLLKMOK_KOUGI_BIKO_09("BIKO_09"),

	/**
	 * 権限制御：備考１０
	 */
	SYLLKMOK_KOUGI_BIKO_10("BIKO_10"),

	/**
	 * 権限制御：更新日時
	 */
	SYLLKMOK_KOUGI_UPDATE("UPDATE"),

	// =========================================================================
	// SYL_LIMITKOUGI系：値
	/**
	 * 権限制御：制御項目区分（0:科目名全項目）
	 */
	SYLLKMOK_KOMOKUKN_KOUGI("0"),

	/**
	 * 権限制御：制御項目区分（1:要約・副題XML情報）
	 */
	SYLLKMOK_KOMOKUKN_XML("1"),

	/**
	 * 権限制御：制御項目区分（2:要約・副題定型情報）
	 */
	SYLLKMOK_KOMOKUKN_TEXT("2"),

	/**
	 * 権限制御：制御項目区分（3:画像情報）
	 */
	SYLLKMOK_KOMOKUKN_IMG("3"),

	/**
	 * 権限制御：制御項目区分（4:資料情報）
	 */
	SYLLKMOK_KOMOKUKN_DOC("4"),

	/**
	 * 権限制御：制御項目区分（9:システム全体制御）
	 */
	SYLLKMOK_KOMOKUKN_NONE("9"),

	// -------------------------------------------------------------------------
	// SYL_LIMITKOUGI系：値
	/**
	 * 権限制御：制御項目区分（0:連番）
	 */
	SYLLKMKR_INPKMKBN_SEQUENCE("0"),

	/**
	 * 権限制御：制御項目区分（1:テキストエリア）
	 */
	SYLLKMKR_INPKMKBN_TEXTAREA("1"),

	/**
	 * 権限制御：制御項目区分（2:テキスト）
	 */
	SYLLKMKR_INPKMKBN_TEXT("2"),

	// ==========================================================================
	// ATCHFILEテーブル系値
	/**
	 * 添付ファイルテーブル 機能名 シラバス添付ファイル機能(0:シラバス添付)
	 */
	ATCHFILE_FUNCTYPE_SYLLABUS_ATTACH("0"),

	/**
	 * 添付ファイルテーブル 機能名 シラバス添付ファイル機能(1:要約・副題添付)
	 */
	ATCHFILE_FUNCTYPE_YOFUKSHU_ATTACH("1"),

	/**
	 * 添付ファイルテーブル 機能名 シラバス添付ファイル機能(2:成績提出物)
	 */
	ATCHFILE_FUNCTYPE_REPORT_ATTACH("2"),

	/**
	 * 添付ファイルテーブル 機能名 シラバス添付ファイル機能(3:評価版チャート等)
	 */
	ATCHFILE_FUNCTYPE_HYOKACHART_ATTACH("3"),

	// ==========================================================================
	// SYLSEARCHテーブル系値

	/**
	 * 授業検索の検索種類(0:通常検索)
	 */
	SEARCH_FUNCTYPE_NORMAL("0"),

	/**
	 * 授業検索の検索種類(1:コピー)
	 */
	SEARCH_FUNCTYPE_COPY("1"),

	/**
	 * 授業検索の検索種類(2:プログラム)
	 */
	SEARCH_FUNCTYPE_PROG("2"),

	// ==========================================================================
	// SYL_ATCHFILEテーブル系値

	/**
	 * シラバス添付ファイル区分(0:画像)
	 */
	SYLLATCH_FILETYPE_IMG("0"),

	/**
	 * シラバス添付ファイル区分(1:資料)
	 */
	SYLLATCH_FILETYPE_DOC("1"),

	// ==========================================================================
	// SYL_TEXTテーブル系値

	/**
	 * 書籍名
	 */
	SYLLTEXT_COLUMN_BKNM_C("BKNM_C"),

	/**
	 * 著者名
	 */
	SYLLTEXT_COLUMN_AUTHNM_C("AUTHNM_C"),

	/**
	 * 出版社
	 */
	SYLLTEXT_COLUMN_PUBLNM_C("PUBLNM_C"),

	/**
	 * ISBN
	 */
	SYLLTEXT_COLUMN_ISBN("ISBNNM"),

	/**
	 * 出版年
	 */
	SYLLTEXT_COLUMN_SYUPNNEN("SYUPNNEN"),

	/**
	 * 書籍名（滅人取込用）
	 */
	SYLLTEXT_COLUMN_YOBI1_C("YOBI1_C"),

	/**
	 * 出版年（滅人取込用）
	 */
	SYLLTEXT_COLUMN_YOBI2_C("YOBI2_C"),

	/**
	 * 著者名（滅人取込用）
	 */
	SYLLTEXT_COLUMN_YOBI3_C("YOBI3_C"),

	// ==========================================================================
	// 授業登録XML内情報キー値
	/**
	 * タグ:シラバス情報属性 年度
	 */
	SYLXML_KOUGI_ATT_RISYUNEN("RISYUNEN"),

	/**
	 * タグ:シラバス情報属性 学期
	 */
	SYLXML_KOUGI_ATT_SEMEKIKN("SEMEKIKN"),

	/**
	 * タグ:シラバス情報属性 科目ナンバー
	 */
	SYLXML_KOUGI_ATT_KOUGICD("KOUGICD"),

	/**
	 * タグ:授業情報属性 理修略称
	 */
	SYLXML_KOUGI_ATT_RSUNAM_C("RSUNAM_C"),

	/**
	 * タグ:授業情報属性 所属略称
	 */
	SYLXML_KOUGI_ATT_SYONAM_C("SYONAM_C"),

	// ==========================================================================
	// SYL_KYOSYOKNテーブル系値

	/**
	 * 教員所属区分 1:管理者
	 */
	KYOSYOKN_ADMIN("1"),

	/**
	 * 教員所属区分 2:教員
	 */
	KYOSYOKN_KYOIN("2"),

	/**
	 * 教員所属区分 3:職員
	 */
	KYOSYOKN_SYOKUIN("3"),

	/**
	 * 教員所属区分 4:学生
	 */
	KYOSYOKN_GAKUSEI("4"),

	// ==========================================================================
	// SYL_INPTANTOUKOUGIテーブル系値

	/**
	 * 学生所属区分 0:未申請
	 */
	SYLLAPLY_UNEDIT("0"),

	/**
	 * 学生所属区分 1:保存
	 */
	SYLLAPLY_SAVE("1"),

	/**
	 * 学生所属区分 2:申請中
	 */
	SYLLAPLY_APPLY("2"),

	// ==========================================================================
	// SYL_JOHOTANI系値

	/**
	 * シラバスの申請チェック判別 0:一覧⇒OFF、授業情報詳細⇒ON
	 */
	SEARCH_APPLYKN_APPLY("0"),

	/**
	 * シラバスの申請チェック判別 1:一覧⇒ON、授業情報詳細⇒ON
	 */
	SEARCH_APPLYKN_SELECT("1"),

	/**
	 * シラバスの申請チェック判別 2:一覧⇒OFF、授業情報詳細⇒OFF
	 */
	SEARCH_APPLYKN_NONE("2"),

	// ==========================================================================
	// SYL_SETTEI系値

	/**
	 * シラバス講義名・科目名知コントロール区分 0:講義名(KOUGINAME)
	 */
	KOGNAMEKN_KOUGI("0"),

	/**
	 * シラバス講義名・科目名知コントロール区分 1:科目名(KAMOKUNAME)
	 */
	KOGNAMEKN_KAMOKU("1"),

	/**
	 * 他学科科目／他学部科目 設定値「自学科」
	 */
	KAIKOKN_JIGAKUBU("1"),

	/**
	 * 他学科科目／他学部科目 設定値「他学科・他学部」
	 */
	KAIKOKN_TAGAKUBU("2"),

	/**
	 *  学期の表示フラグ（SEMEKIDSP） 0:表示OFF
	 */
	SEMESTER_DISP_OFF("0"),

	/**
	 *  学期の表示フラグ（SEMEKIDSP） 1:表示ON
	 */
	SEMESTER_DISP_ON("1"),

	/**
	 * 退職利用可否フラグ 0:表示OFF
	 */
	TAISHOKU_DISP_OFF("0"),

	/**
	 * 退職利用可否フラグ 1:表示ON
	 */
	TAISHOKU_DISP_ON("1"),

	/**
	 * 退職区分 0:退職
	 */
	TAISHOKU_NO("0"),

	/**
	 * 退職区分 1:未退職
	 */
	TAISHOKU_YES("1"),

	/**
	 * カリキュラム分野表示 0:表示OFF
	 */
	CRCLM_BUNYA_DISP_OFF("0"),

	/**
	 * カリキュラム分野表示 1:表示ON
	 */
	CRCLM_BUNYA_DISP_ON("1"),

	/**
	 * 統合機能の利用可否の値 0:使用しない
	 */
	TOGO_USE_OFF("0"),

	/**
	 * 統合機能の利用可否の値 1:使用する
	 */
	TOGO_USE_ON("1"),

	/**
	 * 統合区分（TOGOKN） 統合なし
	 */
	TOGO_TOGONASHI(""),

	/**
	 * 統合区分（TOGOKN） 統合はもと
	 */
	TOGO_TOGOMOTO("1"),

	/**
	 * 統合区分（TOGOKN） 統合は統合中科目のシラバスを使う
	 */
	TOGO_TOGOCHU("2"),

	/**
	 * 事前統合区分（JIZENTOGOKN） 事前統合なし
	 */
	JIZENTOGOKN_TOGONASHI(""),

	/**
	 * 事前統合区分（JIZENTOGOKN） 事前統合中
	 */
	JIZENTOGOKN_TOGOCHU("1"),

	/**
	 * シラバス状態:0:未登録
	 */
	SYLSTATE_MIKINYU("0"),

	/**
	 * シラバス状態:1:未着手
	 */
	SYLSTATE_MICHAKUSYU("1"),

	/**
	 * シラバス状態:2:入力済み
	 */
	SYLSTATE_KINYUZUMI("2"),

	/**
	 * シラバス状態:3:保存中
	 */
	SYLSTATE_HOZON("3"),

	/**
	 * シラバス状態:4:完了
	 */
	SYLSTATE_KANRYO("4"),

	/**
	 * シラバス状態:5:機関外入力
	 */
	SYLSTATE_KIKANGAI("5"),

	/**
	 * シラバス状態:6:統合済み（統合もと）
	 */
	SYLSTATE_TOGOCHU("6"),

	/**
	 * シラバス状態:7:事前統合済み
	 */
	SYLSTATE_ZIZENTOGO("7"),

	/**
	 * シラバス状態:8:統合済み（その他）
	 */
	SYLSTATE_TOGOMOTOETC("8"),

	/**
	 * シラバス状態:9:統合済み（その他）
	 */
	SYLSTATE_TOGOCHUETC("9"),

	/**
	 * シラバス状態:10:統合なし
	 */
	SYLSTATE_TOGONO("10"),

	/**
	 * シラバス状態:11:統合なし（その他）
	 */
	SYLSTATE_TOGONOETC("11"),

	/**
	 * シラバス言語（JPN_ENG）
	 */
	SYL_INPUT_LANG_NONE("0"),	//未選択(表示しない場合)

	/**
	 * シラバス言語（JPN_ENG）
	 */
	SYL_INPUT_LANG_JAPANESE("1"),	//日本語入力

	/**
	 * シラバス言語（JPN_ENG）
	 */
	SYL_INPUT_LANG_ENGLISH("2"),		//英語入力

	/**
	 * シラバスアップロード状況（UPLOADKEKKA）
	 */
	SYL_UPLOAD_STATE_OK("0"),			//正常

	/**
	 * シラバスアップロード状況（UPLOADKEKKA）
	 */
	SYL_UPLOAD_STATE_ERR_HEADER("1"),	//項目見出し異常

	/**
	 * シラバスアップロード状況（UPLOADKEKKA）
	 */
	SYL_UPLOAD_STATE_ERR_KOUGI("2"),	//講義検索

	/**
	 * シラバスアップロード状況（UPLOADKEKKA）
	 */
	SYL_UPLOAD_STATE_ERR_OTHER("3"),		//その他

	/**
	 * シラバスアップロード状況（UPLOADKEKKA）
	 */
	SYL_UPLOAD_STATE_ERR_TANTO("4"),		//担当講義以外

	/**
	 * シラバスアップロード状況（UPLOADKEKKA）
	 */
	SYL_UPLOAD_STATE_ERR_APPLY("5"),		//申請中

	/**
	 * シラバスアップロード状況（UPLOADKEKKA）
	 */
	SYL_UPLOAD_STATE_ERR_PERIOD("6"),	//授業登録受付期間外

	/**
	 * シラバスアップロード状況（UPLOADKEKKA）
	 */
	SYL_UPLOAD_STATE_ERR_TOGO("7"),		//統合対象講義

	/**
	 * シラバスアップロード状況（UPLOADKEKKA）
	 */
	SYL_UPLOAD_STATE_ERR_MAXLENGTH("8"),	//文字列の項目が最大長を超えている

	/**
	 * シラバスアップロード状況（UPLOADKEKKA）
	 */
	SYL_UPLOAD_STATE_ERR_REQUIRED("9"),	//必須項目が設定されていない

	/**
	 * シラバスアップロード状況（UPLOADKEKKA）
	 */
	SYL_UPLOAD_STATE_ERR_NOTTANTO("10"),		//授業担当者が入っていない

	// ==========================================================================
	// SYL_KOUGIシリーズ系
	/**
	 * シラバスCSVダウンロードの状況（DOWNLOADKEKKA）
	 */
	SYL_DOWNLOAD_STATE_OK("0"),			//正常

	/**
	 * シラバスCSVダウンロードの状況（DOWNLOADKEKKA）
	 */
	SYL_DOWNLOAD_STATE_ERR_KOUGI("1"),	//講義検索

	/**
	 * シラバスCSVダウンロードの状況（DOWNLOADKEKKA）
	 */
	SYL_DOWNLOAD_STATE_ERR_SYLLKMOK("2"),	//講義検索

	/**
	 * シラバスCSVダウンロードの状況（DOWNLOADKEKKA）
	 */
	SYL_DOWNLOAD_STATE_ERR_OTHER("3"),		//その他

	// ==========================================================================
	// 各種区分値
	JYOKINKN_JYOKIN("0"),
	/**
	 * This undocumented block holds small value sets, mostly "0" and "1" pairs. JYOKINKN_JYOKIN
	 * and JYOKINKN_HIJYOKIN use the same digits as V1_JYOKINKN_JYOKIN and V1_JYOKINKN_HIJYOKIN and
	 * as JYOKIN_SENNIN and JYOKIN_HIJYOKIN below, yet all are distinct constants with distinct
	 * message keys.
	 */
	JYOKINKN_HIJYOKIN("1"),
	/**
	 * This set has a single member. Its value "0" equals that of many other constants, so a stored
	 * "0" means CRCULM_ETC only when the caller already knows which column it came from.
	 */
	CRCULM_ETC("0"),
	/**
	 * Completion flags: MIKANRYO is "0" and KANRYO is "1". The CYOSA_INPUT pair that follows uses
	 * the identical layout.
	 */
	OFFICEHOUR_INPUT_MIKANRYO("0"),
	OFFICEHOUR_INPUT_KANRYO("1"),
	CYOSA_INPUT_MIKANRYO("0"),
	CYOSA_INPUT_KANRYO("1"),
	/**
	 * Copy scope: ONLY is "0" and ALL is "1". These are separate from SYLCOPY_USE_OFF and
	 * SYLCOPY_USE_ON, which reuse the digits for an on/off switch.
	 */
	SYLCOPY_TARGET_ONLY("0"),
	SYLCOPY_TARGET_ALL("1"),
	CYOSA_TARGET_OFF("0"),
	CYOSA_TARGET_ON("1"),
	/**
	 * This set has three values: NASI "0", ARI "1" and SAIHENSYU_KANOU "2". A check that treats it
	 * as a two-state flag cannot tell the last two apart from a plain non-zero test.
	 */
	SYLLAPLY_COMPLETE_NASI("0"),
	SYLLAPLY_COMPLETE_ARI("1"),
	SYLLAPLY_COMPLETE_SAIHENSYU_KANOU("2"),
	SYLCOPY_USE_OFF("0"),
	SYLCOPY_USE_ON("1"),
	SYLENG_USE_OFF("0"),
	SYLENG_USE_ON("1"),
	/**
	 * "1" marks a required item, the same value HYOKA_INPREQFL_REQUIRED and
	 * CYOSA_INPREQFL_REQUIRED hold further down. Those two groups define only the required value
	 * and no counterpart for "0".
	 */
	SYLLKMKR_INPREQFL_NOT_REQUIRED("0"),
	SYLLKMKR_INPREQFL_REQUIRED("1"),
	OFFICEHOUR_USE_OFF("0"),
	OFFICEHOUR_USE_ON("1"),
	/**
	 * Office-hour limit levels run NONE "0", LOGIN "1", ALL "2". In BBS_USE, by contrast, ALL is
	 * "9", so ALL carries no common value across these groups.
	 */
	OFFICEHOUR_LIML_NONE("0"),
	OFFICEHOUR_LIML_LOGIN("1"),
	OFFICEHOUR_LIML_ALL("2"),
	/**
	 * For the edit flag, NG is "0" and OK is "1". In the delete flag that follows, "1" is DELETE
	 * and "0" is NONE.
	 */
	KOUGIBBS_EDITFL_NG("0"),
	KOUGIBBS_EDITFL_OK("1"),
	KOUGIBBS_DELFL_NONE("0"),
	KOUGIBBS_DELFL_DELETE("1"),
	CYOSA_USE_OFF("0"),
	CYOSA_USE_ON("1"),
	TOKUSOKU_USE_OFF("0"),
	TOKUSOKU_USE_ON("1"),
	KOUGI_HELP_USE_OFF("0"),
	KOUGI_HELP_USE_ON("1"),
	/**
	 * Twelve HTML download message selectors are numbered "0" through "11" with no gaps, one per
	 * declaration, in the order written.
	 */
	HTML_DOWNLOAD_MSG_NOTFOUND("0"),
	HTML_DOWNLOAD_MSG_NO("1"),
	HTML_DOWNLOAD_MSG_RSUNAM("2"),
	HTML_DOWNLOAD_MSG_CRCLUM("3"),
	HTML_DOWNLOAD_MSG_SEMESTER("4"),
	HTML_DOWNLOAD_MSG_YJIGEN("5"),
	HTML_DOWNLOAD_MSG_KYONAM("6"),
	HTML_DOWNLOAD_MSG_EXPLANETION1("7"),
	HTML_DOWNLOAD_MSG_EXPLANETION2("8"),
	HTML_DOWNLOAD_MSG_RESULT_EXPLANETION1("9"),
	HTML_DOWNLOAD_MSG_RESULT_EXPLANETION2("10"),
	HTML_DOWNLOAD_MSG_RESULT_EXPLANETION3("11"),
	/**
	 * Visibility levels are NONE "0", RISYU "1", LOGIN "2" and ALL "9". YOSYU_USE repeats these
	 * exactly, and HYOKA_USE adds TANTO as "3", so ALL is "9" in all three groups.
	 */
	BBS_USE_NONE("0"),
	BBS_USE_RISYU("1"),
	BBS_USE_LOGIN("2"),
	BBS_USE_ALL("9"),
	/**
	 * Write permission reverses the BBS_USE ordering: ON is "0", LOGIN "1", RISYU "2". RISYU is
	 * therefore "2" here but "1" in BBS_USE, so values cannot be carried from one group to the
	 * other.
	 */
	BBS_WRITE_USE_ON("0"),
	BBS_WRITE_USE_LOGIN("1"),
	BBS_WRITE_USE_RISYU("2"),
	/**
	 * Mail notification modes: OFF "0", CREATE "1", ALL "2". These are the values set apart from
	 * the syllabus.bbs.mail.useflg key, which only names the setting.
	 */
	BBS_MAIL_USE_OFF("0"),
	BBS_MAIL_USE_CREATE("1"),
	BBS_MAIL_USE_ALL("2"),
	YOSYU_USE_NONE("0"),
	YOSYU_USE_RISYU("1"),
	YOSYU_USE_LOGIN("2"),
	YOSYU_USE_ALL("9"),
	RISYU_NO("0"),
	RISYU_YES("1"),
	PRESENT_NO("0"),
	PRESENT_YES("1"),
	/**
	 * Username authority: NONE "0", KYOSY "1", GAKSE "2". These digits differ from the KYOSYOKN
	 * values, where KYOIN is "2" and GAKUSEI is "4".
	 */
	BBS_USERNAME_AUTH_NONE("0"),
	BBS_USERNAME_AUTH_KYOSY("1"),
	BBS_USERNAME_AUTH_GAKSE("2"),
	/**
	 * Unlike its neighbours, this holds the two-digit text "15" rather than a one-digit code. A
	 * caller needing it as a number must parse getValue().
	 */
	YOFUKSHU_NUM("15"),
	/**
	 * YOSHU is "0" and FUKSHU is "1". ATCHFILE_FUNCTYPE_YOFUKSHU_ATTACH is also "1" but belongs to
	 * the attachment function group, not this one.
	 */
	YOFUKSHUKN_YOSHU("0"),
	YOFUKSHUKN_FUKSHU("1"),
	SYLSET_DISP_OFF("0"),
	SYLSET_DISP_ON("1"),
	/**
	 * HYOKA_USE matches BBS_USE and YOSYU_USE for NONE, RISYU, LOGIN and ALL, and inserts TANTO as
	 * "3", a value the other two groups do not define.
	 */
	HYOKA_USE_NONE("0"),
	HYOKA_USE_RISYU("1"),
	HYOKA_USE_LOGIN("2"),
	HYOKA_USE_TANTO("3"),
	HYOKA_USE_ALL("9"),
	HYOKAIN_USE_OFF("0"),
	HYOKAIN_USE_ON("1"),
	/**
	 * Import modes: ADD "0", UPDATE "1", ADDUPDATE "2". The combined mode has its own value rather
	 * than being expressed through the other two.
	 */
	IMPORT_TYPE_MODE_ADD("0"),
	IMPORT_TYPE_MODE_UPDATE("1"),
	IMPORT_TYPE_MODE_ADDUPDATE("2"),
	/**
	 * Upload results run "0" to "20" with no gaps. "0" is OK, "1" and "2" are FILE_START and
	 * FILE_END, and every value from "3" upward is an ERR_ constant, so success corresponds to OK
	 * alone.
	 */
	KOUGIDATA_UPLOAD_STATE_OK("0"),
	KOUGIDATA_UPLOAD_STATE_FILE_START("1"),
	KOUGIDATA_UPLOAD_STATE_FILE_END("2"),
	KOUGIDATA_UPLOAD_STATE_ERR_COLUMN("3"),
	KOUGIDATA_UPLOAD_STATE_ERR_NENDO("4"),
	KOUGIDATA_UPLOAD_STATE_ERR_PRIMARYKEY("5"),
	KOUGIDATA_UPLOAD_STATE_ERR_KEYDUPLICATE("6"),
	KOUGIDATA_UPLOAD_STATE_ERR_KEYEXIST("7"),
	KOUGIDATA_UPLOAD_STATE_ERR_ESSENTIAL("8"),
	KOUGIDATA_UPLOAD_STATE_ERR_CODE("9"),
	KOUGIDATA_UPLOAD_STATE_ERR_TERM("10"),
	KOUGIDATA_UPLOAD_STATE_ERR_DATEPATTERN("11"),
	KOUGIDATA_UPLOAD_STATE_ERR_NUMERIC("12"),
	KOUGIDATA_UPLOAD_STATE_ERR_DBOPERATION("13"),
	KOUGIDATA_UPLOAD_STATE_ERR_KOJINTBLDUP("14"),
	KOUGIDATA_UPLOAD_STATE_ERR_PASWDTBLDUP("15"),
	KOUGIDATA_UPLOAD_STATE_ERR_PERAUTBLDUP("16"),
	KOUGIDATA_UPLOAD_STATE_ERR_SYSADTBLEXT("17"),
	KOUGIDATA_UPLOAD_STATE_ERR_ALREADYEXIST("18"),
	KOUGIDATA_UPLOAD_STATE_ERR_KYOSYOID("19"),
	KOUGIDATA_UPLOAD_STATE_ERR_LIMITLENGTH("20"),
	/**
	 * File types "0" to "5" form their own one-digit sequence. They do not equal the TARGET_TABLE
	 * codes, which are two-digit strings such as "10" for KOUGI and "11" for KOGIWRKY.
	 */
	KOUGIDATA_FILE_TYPE_KOUGIINFO("0"),
	KOUGIDATA_FILE_TYPE_SKOGIWRKY("1"),
	KOUGIDATA_FILE_TYPE_SKOGITNTO("2"),
	KOUGIDATA_FILE_TYPE_SJKNWR("3"),
	KOUGIDATA_FILE_TYPE_SJIKKY("4"),
	KOUGIDATA_FILE_TYPE_SKOUKM("5"),

	// ==========================================================================
	/**
	 * 特殊欄フラグ「ポイント」
	 */
	SYTANFLG_ON("1"),

	/**
	 * 科目特殊欄フラグ（シラバス利用可否:2）
	 */
	SYUKYFLG_ON("1"),

	// ==========================================================================
	// SYL_INPUTTANTOU系値

	/**
	 * 入力制限可能対象テーブル:01:教員情報
	 */
	TARGET_TABLE_KYOSY("01"),

	/**
	 * 入力制限可能対象テーブル:02:学生情報
	 */
	TARGET_TABLE_GAKSE("02"),

	/**
	 * 入力制限可能対象テーブル:03:所属
	 */
	TARGET_TABLE_SYOZK("03"),

	/**
	 * 入力制限可能対象テーブル:04:カリキュラム
	 */
	TARGET_TABLE_CRCLM("04"),

	/**
	 * 入力制限可能対象テーブル:05:分野
	 */
	TARGET_TABLE_BUNYA("05"),

	/**
	 * 入力制限可能対象テーブル:06:コード
	 */
	TARGET_TABLE_CODE("06"),

	/**
	 * 入力制限可能対象テーブル:07:学生履修
	 */
	TARGET_TABLE_GAKRISYU("07"),

	/**
	 * 入力制限可能対象テーブル:08:評価フォーマット
	 */
	TARGET_TABLE_HYOKAFMT("08"),

	/**
	 * 入力制限可能対象テーブル:09:評価項目
	 */
	TARGET_TABLE_HYOKAKMK("09"),

	/**
	 * 入力制限可能対象テーブル:10:講義
	 */
	TARGET_TABLE_KOUGI("10"),

	/**
	 * 入力制限可能対象テーブル:11:講義実施ページ
	 */
	TARGET_TABLE_KOGIWRKY("11"),

	/**
	 * 入力制限可能対象テーブル:12:講義担当者
	 */
	TARGET_TABLE_KOGITNTO("12"),

	/**
	 * 入力制限可能対象テーブル:13:授業内で取り扱う用語
	 */
	TARGET_TABLE_JKNWR("13"),

	/**
	 * 入力制限可能対象テーブル:14:授業内用語所属情報
	 */
	TARGET_TABLE_JIKKY("14"),

	/**
	 * 入力制限可能対象テーブル:15:講義実施写真
	 */
	TARGET_TABLE_KOUKM("15"),

	/**
	 * 入力制限可能対象テーブル:16:連携所属
	 */
	TARGET_TABLE_RENSYZK("16"),

	// ==========================================================================
	/**
	 * 入力制限可能対象テーブル（学部）:01:教員情報
	 */
	CAMPUS_TARGET_TABLE_KYOSY("01"),

	/**
	 * 入力制限可能対象テーブル（学部）:02:学生情報
	 */
	CAMPUS_TARGET_TABLE_GAKSE("02"),

	/**
	 * 入力制限可能対象テーブル（学部）:03:所属
	 */
	CAMPUS_TARGET_TABLE_SYOZK("03"),

	/**
	 * 入力制限可能対象テーブル（学部）:04:カリキュラム
	 */
	CAMPUS_TARGET_TABLE_CRCLM("04"),

	/**
	 * 入力制限可能対象テーブル（学部）:05:分野
	 */
	CAMPUS_TARGET_TABLE_BUNYA("05"),

	/**
	 * 入力制限可能対象テーブル（学部）:06:コード
	 */
	CAMPUS_TARGET_TABLE_CODE("06"),

	/**
	 * 入力制限可能対象テーブル（学部）:07:学生履修
	 */
	CAMPUS_TARGET_TABLE_GAKRISYU("07"),

	// ==========================================================================
	// SYLSEARCHKEY系値
	/**
	 * シラバス検索キーワード検索条件（0:Ｏｒ （初期値））
	 */
	SYLSEARCH_KEYWORD_OR("0"),

	/**
	 * シラバス検索キーワード検索条件（1:And）
	 */
	SYLSEARCH_KEYWORD_AND("1"),

	// ==========================================================================
	// SYL_HYOKAKMKテーブル系値
	/**
	 * 評価項目（入力必須）
	 */
	HYOKA_INPREQFL_REQUIRED("1"),

	/**
	 * 評価項目（コメントフラグ OFF)
	 */
	HYOKA_COMNT_FL_OFF("0"),

	/**
	 * 評価項目（コメントフラグ ON)
	 */
	HYOKA_COMNT_FL_ON("1"),

	/**
	 * 評価項目（項目区分 0:評価値）
	 */
	HYOKA_KOMOKU_VALUE("0"),

	/**
	 * 評価項目（項目区分 1:評価値+評価内容）
	 */
	HYOKA_KOMOKU_VALUENAIYO("1"),

	/**
	 * 評価項目（項目区分 2:評価内容）
	 */
	HYOKA_KOMOKU_NAIYO("2"),

	// ==========================================================================
	// SYL_CYOSAKMKテーブル系値
	/**
	 * 定期アンケート調査（入力必須）
	 */
	CYOSA_INPREQFL_REQUIRED("1"),

	// ==========================================================================
	/**
	 * シラバスCSVアップロード状況
	 */
	SYLCSV_UPLOAD_STATE_OK("0"),				//正常

	/**
	 * シラバスCSVアップロード状況
	 */
	SYLCSV_UPLOAD_STATE_ERR_YEAR("1"),			//年度異常

	/**
	 * シラバスCSVアップロード状況
	 */
	SYLCSV_UPLOAD_STATE_ERR_KOUGIKEY("2"),		//講義キー

	/**
	 * シラバスCSVアップロード状況
	 */
	SYLCSV_UPLOAD_STATE_ERR_RSUNAM("3"),		//理修略称名

	/**
	 * シラバスCSVアップロード状況
	 */
	SYLCSV_UPLOAD_STATE_ERR_EXIST("4"),			//登録済データが存在

	/**
	 * シラバスCSVアップロード状況
	 */
	SYLCSV_UPLOAD_STATE_ERR_NOTEXIST("5"),		//登録データが存在しない

	/**
	 * シラバスCSVアップロード状況
	 */
	SYLCSV_UPLOAD_STATE_ERR_REQUIRED("6"),		//必須項目エラー

	/**
	 * シラバスCSVアップロード状況
	 */
	SYLCSV_UPLOAD_STATE_ERR_MAXLENGTH("7"),		//最大長エラー

	/**
	 * シラバスCSVアップロード状況
	 */
	SYLCSV_UPLOAD_STATE_ERR_DB("8"),			//DB更新エラー

	/**
	 * シラバスCSVアップロード状況
	 */
	SYLCSV_UPLOAD_STATE_ERR_ALLBLANK("9"),		//すべて空白のエラー

	/**
	 * シラバスCSVアップロード状況
	 */
	SYLCSV_UPLOAD_STATE_ERR_OTHER("10"),			//その他エラー

	// =========================================================================
	// SYL_AUTHEXCLUDE系値
	/**
	 * データ制限制約の値（有効）
	 */
	AUTH_REC_ON("1"),

	// =========================================================================
	// 講義実施ページワークファイル系値
	/**
	 * 講義実施ページワークファイルEXPORT_TYPE列 成績評価
	 */
	KOGIWRKY_EXPORT_TYPE_SEISEKI("0"),

	/**
	 * 講義実施ページワークファイルEXPORT_TYPE列 授業内講師
	 */
	KOGIWRKY_EXPORT_TYPE_JKNWRSYTAN("1"),

	/**
	 * 講義実施ページワークファイルEXPORT_TYPE列 授業内用語
	 */
	KOGIWRKY_EXPORT_TYPE_JKNWRTANTO("2"),

	// =========================================================================
	// システム定数値
	/**
	 * システム定数値 シラバスXMLデータ連携DB種別 Ver2.0
	 */
	RENKEI_DB_V2("1"),

	/**
	 * システム定数値 シラバスXMLデータ連携DB種別 Ver1.0
	 */
	RENKEI_DB_V1("2"),

	/**
	 * システム定数値 シラバスXMLデータ連携DB種別 カリキュラムサーバ
	 */
	RENKEI_DB_CS("3"),

	/**
	 * システム定数値 シラバスXMLデータ連携DB種別 カスタマイズ
	 */
	RENKEI_DB_CUST("4"),

	/**
	 * システム定数値 差分抽出区分 未使用又は差分なし
	 */
	SEARCH_DIFFERENCE_NONE("0"),

	/**
	 * システム定数値 差分抽出区分 差分あり(追加・削除)
	 */
	SEARCH_DIFFERENCE_ADDDEL("1"),

	/**
	 * システム定数値 差分抽出区分 差分あり(追加)
	 */
	SEARCH_DIFFERENCE_ADD("2"),

	/**
	 * システム定数値 差分抽出区分 差分あり(削除)
	 */
	SEARCH_DIFFERENCE_DEL("3"),

	/**
	 * システム定数値 教員写真利用フラグ 利用しない
	 */
	KYOSY_IMG_USE_NONE("0"),

	/**
	 * システム定数値 教員写真利用フラグ 授業参照のみ使用
	 */
	KYOSY_IMG_USE_SEARCH("1"),

	/**
	 * システム定数値 教員写真利用フラグ 業務管理のみ使用
	 */
	KYOSY_IMG_USE_OFFICE("2"),

	/**
	 * システム定数値 教員写真利用フラグ 全て利用する
	 */
	KYOSY_IMG_USE_ALL("3"),

	/**
	 * システム定数値 教員写真利用学期フラグ OFF
	 */
	KYOSY_IMG_USE_OFF("0"),

	/**
	 * システム定数値 教員写真利用学期フラグ シラバス利用学期フラグのONのみ
	 */
	KYOSY_IMG_USE_SYTANON("1"),

	/**
	 * システム定数値 教員写真利用学期フラグ 全てON
	 */
	KYOSY_IMG_USE_ALLON("2"),

	/**
	 * システム定数値 シラバスカウンター利用 利用しない
	 */
	SYLLABUS_COUNTER_USE_NONE("0"),

	/**
	 * システム定数値 シラバスカウンター利用 表示のみ
	 */
	SYLLABUS_COUNTER_USE_VIEW("1"),

	/**
	 * システム定数値 シラバスカウンター利用 表示及び参照回数のカウントアップ
	 */
	SYLLABUS_COUNTER_USE_COUNTUP("2"),

	/**
	 * システム定数値 教員サイト「授業担当者の変更」画面からの担当者検索ボタン表示 表示する(全て)
	 */
	KYOIN_SEARCH_USEFLG_ALL("0"),

	/**
	 * システム定数値 教員サイト「授業担当者の変更」画面からの担当者検索ボタン表示 実施責任(講義担当者の区分が0 or 1)のみ
	 */
	KYOIN_SEARCH_USEFLG_KOGITNTO("1"),

	/**
	 * システム定数値 期間連携設定テーブルのデータ種別コード 開講時期
	 */
	KIKANRENKEI_DATA_CODE_KAIKOJIKI("06:SB001"),

	/**
	 * システム定数値 期間連携設定テーブルのデータ種別コード 時限
	 */
	KIKANRENKEI_DATA_CODE_JIGEN("06:SB003"),

	/**
	 * システム定数値 期間連携設定テーブルのデータ種別コード 対象年次
	 */
	KIKANRENKEI_DATA_CODE_TAISYO("06:SB004"),

	/**
	 * システム定数値 期間連携設定テーブルのデータ種別コード 教室
	 */
	KIKANRENKEI_DATA_CODE_KYOSITSU("06:SB005"),

	/**
	 * システム定数値 期間連携設定テーブルのデータ種別コード 履修区分
	 */
	KIKANRENKEI_DATA_CODE_HISSEN("06:SB006"),

	/**
	 * システム定数値 期間連携設定テーブルのデータ種別コード キャンパス
	 */
	KIKANRENKEI_DATA_CODE_CAMPUS("06:SB008"),

	/**
	 * システム定数値 期間連携設定テーブルのデータ種別コード 配当期
	 */
	KIKANRENKEI_DATA_CODE_HAITOKI("06:SB009"),

	/**
	 * システム定数値 期間連携設定テーブルのデータ種別コード 教員
	 */
	KIKANRENKEI_DATA_KYOSY("01"),

	/**
	 * システム定数値 期間連携設定テーブルのデータ種別コード 講義
	 */
	KIKANRENKEI_DATA_KOUGI("10"),

	/**
	 * システム定数値 期間連携設定テーブルのデータ種別コード 講義実施ページ
	 */
	KIKANRENKEI_DATA_KOGIWRKY("11"),

	/**
	 * システム定数値 期間連携設定テーブルのデータ種別コード 講義担当者
	 */
	KIKANRENKEI_DATA_KOGITNTO("12"),

	/**
	 * システム定数値 期間連携設定テーブルのデータ種別コード 授業内用語
	 */
	KIKANRENKEI_DATA_JKNWR("13"),

	/**
	 * システム定数値 期間連携設定テーブルのデータ種別コード 授業内用語所属情報
	 */
	KIKANRENKEI_DATA_JIKKY("14"),

	/**
	 * システム定数値 期間連携設定テーブルのデータ種別コード 所属
	 */
	KIKANRENKEI_DATA_SYOZK("03"),

	/**
	 * システム定数値 期間連携設定テーブルのデータ種別コード カリキュラム
	 */
	KIKANRENKEI_DATA_CRCLM("04"),

	/**
	 * システム定数値 期間連携設定テーブルのデータ種別コード 分野
	 */
	KIKANRENKEI_DATA_BUNYA("05"),

	/**
	 * システム定数値 期間連携設定テーブルのデータ種別コード 講義写真
	 */
	KIKANRENKEI_DATA_KOUKM("15"),

	/**
	 * システム定数値 期間連携設定テーブルのデータ種別コード 学生情報
	 */
	KIKANRENKEI_DATA_GAKSE("02"),

	/**
	 * システム定数値 期間連携設定テーブルのデータ種別コード 学生履修
	 */
	KIKANRENKEI_DATA_GAKRISYU("07"),

	/**
	 * システム定数値 期間連携設定テーブルの「教員担当教務情報（教務情報）」：担当者区分 成績登録担当
	 */
	KIKANRENKEI_TANTO_SEISEKITANTO("0"),

	/**
	 * システム定数値 期間連携設定テーブルの「教員担当教務情報（教務情報）」：担当者区分 授業内用語担当
	 */
	KIKANRENKEI_TANTO_SYUTANTO("1"),

	/**
	 * システム定数値 期間連携設定テーブルの「教員担当教務情報（教務情報）」：担当者区分 対象外
	 */
	KIKANRENKEI_TANTO_ALL("2"),

	/**
	 * システム定数値 期間連携設定テーブルの「カリキュラム年度所属区分」：カリキュラム年度所属区分
	 */
	KIKANRENKEI_CRNENSYOZK_NONE("0"),

	/**
	 * システム定数値 期間連携設定テーブルの「カリキュラム年度所属区分」：カリキュラム年度所属区分
	 */
	KIKANRENKEI_CRNENSYOZK_CRCLMNEN("1"),

	/**
	 * システム定数値 期間連携設定テーブルの「カリキュラム年度所属区分」
	 */
	KIKANRENKEI_CRNENSYOZK_SYOZOKU("2"),

	/**
	 * システム定数値 期間連携設定テーブルの「カリキュラム年度所属区分」
	 */
	KIKANRENKEI_CRNENSYOZK_BOTH("3"),

	// -------------------------------------------------------------------------
	/**
	 * システム定数値 データ取込形式 Ver1.0 所属区分：教員(01)
	 */
	V1_SYOBUNKN_KYOUIN("1"),

	/**
	 * システム定数値 データ取込形式 Ver1.0 所属区分：職員(02)
	 */
	V1_SYOBUNKN_SYOKUIN("2"),

	/**
	 * システム定数値 データ取込形式 Ver1.0 所属区分：非常勤(03)
	 */
	V1_SYOBUNKN_HEININ("3"),

	/**
	 * システム定数値 データ取込形式 Ver1.0 常勤非常勤区分：常勤(0)
	 */
	V1_JYOKINKN_JYOKIN("0"),

	/**
	 * システム定数値 データ取込形式 Ver1.0 常勤非常勤区分：本務(1)
	 */
	V1_JYOKINKN_HIJYOKIN("1"),

	/**
	 * システム定数値 データ取込形式 Ver1.0 退職非職員区分：非職員(9)
	 */
	V1_TAISYFLG_TAISYOKU("1"),

	/**
	 * システム定数値 データ取込形式 Ver1.0 所属なし利用区分：OFF
	 */
	V1_TASYZKKN_OFF("0"),

	/**
	 * システム定数値 データ取込形式 Ver1.0 所属なし利用区分：ON
	 */
	V1_TASYZKKN_ON("1"),
	// -------------------------------------------------------------------------
	/**
	 * システム定数値 データ取込形式 カリキュラムサーバ 分野区分 分野
	 */
	CS_BUNYAKN("1"),

	/**
	 * システム定数値 データ取込形式 カリキュラムサーバ 分野区分 教養・系列
	 */
	CS_KEIRETUKN("2"),

	/**
	 * システム定数値 データ取込形式 カリキュラムサーバ 所属分類 教員
	 */
	CS_SYOBUNKN_KYOUIN("1"),

	/**
	 * システム定数値 データ取込形式 カリキュラムサーバ 所属分類 職員
	 */
	CS_SYOBUNKN_SYOKUIN("2"),

	/**
	 * システム定数値 データ取込形式 カリキュラムサーバ 所属分類 非常勤
	 */
	CS_SYOBUNKN_HEININ("3"),

	/**
	 * システム定数値 データ取込形式 カリキュラムサーバ 専任非専任区分 専任
	 */
	CS_SENNINKN_SENNIN("0"),

	/**
	 * システム定数値 データ取込形式 カリキュラムサーバ 専任非専任区分 非専任
	 */
	CS_SENNINKN_KENNIN("1"),

	/**
	 * システム定数値 データ取込形式 カリキュラムサーバ 退職非職員区分： 退職者
	 */
	CS_TAISYFLG_TAISYOKU("1"),

	// -------------------------------------------------------------------------
	/**
	 * システム定数値 教員の在籍情報 Ver1.0 在籍(0)
	 */
	V1_ZAISEKI_YES("0"),

	/**
	 * システム定数値 教員の在籍情報 Ver1.0 在籍以外(9)
	 */
	V1_ZAISEKI_NO("1"),

	/**
	 * システム定数値 教員の在籍情報 Ver2.0 在籍(9)
	 */
	V2_ZAISEKI_YES("0"),

	/**
	 * システム定数値 教員の在籍情報 Ver2.0 在籍以外(9)
	 */
	V2_ZAISEKI_NO("1"),

	/**
	 * システム定数値 教員の在籍情報 カリキュラムサーバ 在籍(0)
	 */
	CS_ZAISEKI_YES("0"),

	/**
	 * システム定数値 教員の在籍情報 カリキュラムサーバ 在籍以外(9)
	 */
	CS_ZAISEKI_NO("1"),

	// -------------------------------------------------------------------------
	/**
	 * システム定数値 授業参照->講義回実施ページ講義回利用可否フラグ 授業参照画面において使用しない。
	 */
	KYOIN_SEARCH_KOGIWRKY_USE_ALL("0"),

	/**
	 * システム定数値 授業参照->講義回実施ページ講義回利用可否フラグ
	 * 授業参照画面において、講義実施データの文科コードが「000」のデータが取得された場合のみ使用。
	 */
	KYOIN_SEARCH_KOGIWRKY_USE_DIKOU("1"),

	/**
	 * システム定数値 授業参照->講義回実施ページ講義回利用可否フラグ
	 * 授業参照画面において、講義実施ペーデータの文科コードが「000」の場合、また取得されなくても使用。
	 */
	KYOIN_SEARCH_KOGIWRKY_USE_PROGRESSKYOIN("2"),

	/**
	 * システム定数値 授業参照->講義回実施ページ講義回利用可否フラグ
	 * 教員系サイトにおいて、講義実施データの文科コードが「000」のみ使用。
	 */
	KYOIN_SEARCH_KOGIWRKY_USE_DIKOUKYOIN("3"),

	/**
	 * システム定数値 定常処理設定のFROM→TO転送パターン 常勤(0)
	 */
	JYOKIN_SENNIN("0"),

	/**
	 * システム定数値 定常処理設定のFROM→TO転送パターン 非常勤(1)
	 */
	JYOKIN_HIJYOKIN("1"),

	/**
	 * システム定数値 定常処理設定のFROM→TO転送パターン 退職非職員(9)
	 */
	TAISYFLG_TAISYOKU("1");

	/**
	 * 区分の名称を取得するクラス。
	 */
	private static final KubunMessage MESSAGE = KubunMessage.getInstance();

	/**
	 * データベース上に格納する値。
	 */
	private final String value;

	/**
	 * コンストラクタ。
	 */
	private KubunSyllabus(String value) {
		// 引数がnullでないこと
		Assert.notNull(value);
		// 引数セット
		this.value = value;
	}

	// =========================================================================

	@Override
	public String getDefinedName() {
		// Enum.toString returns the declared constant name, for example "CODE_YOBI". Calling
		// this.toString() here instead would recurse without end, because the overriding toString
		// below calls getDefinedName.
		return super.toString();
	}

	/**
	 * Display names are looked up in KubunMessage using the defined name as the key. Renaming a
	 * constant therefore changes the key sent to the lookup. EMPTY never reaches this method
	 * because its body overrides it.
	 */
	@Override
	public String getName() {
		// 名称の取得要求。
		return MESSAGE.getName(getDefinedName());
	}

	/**
	 * This is the same lookup with an explicit locale, passed unchanged to KubunMessage. How an
	 * absent locale or key resolves is decided inside that lookup, not here.
	 */
	@Override
	public String getName(Locale locale) {
		// 名称の取得要求。
		return MESSAGE.getName(getDefinedName(), locale);
	}

	/**
	 * Short names come from a separate KubunMessage lookup keyed the same way, so a constant's
	 * short name and full name are independent entries.
	 */
	public String getShortName() {
		// 略称の取得要求。
		return MESSAGE.getShortName(getDefinedName());
	}

	/**
	 * The locale-aware short name uses the defined name as the key and passes the locale straight
	 * through, mirroring getName(Locale).
	 */
	public String getShortName(Locale locale) {
		// 略称の取得要求。
		return MESSAGE.getShortName(getDefinedName(), locale);
	}

	/**
	 * Returns the raw string fixed at construction after the constructor's non-null assertion. For
	 * example, CODE_YOBI gives "SB002" and CSCODE_GRADE gives "170", while EMPTY, TOGO_TOGONASHI
	 * and JIZENTOGOKN_TOGONASHI give "".
	 */
	@Override
	public String getValue() {
		return value;
	}

	/**
	 * The category is not stored on the constant. Each call asks
	 * KubunSyllabusCategory.getCategoryByStatic with this constant, and toString reads the
	 * category's defined name from the result.
	 */
	public KubunCategory getCategory() {

		// 区分のカテゴリを取得する
		return KubunSyllabusCategory.getCategoryByStatic(this);
	}

	/**
	 * Compares an incoming string with this constant's value. Anything StringUtil.isEmpty reports
	 * as empty returns false before any comparison. As a result, constants whose value is "", such
	 * as EMPTY or JIZENTOGOKN_TOGONASHI, never match through this method.
	 */
	@Override
	public boolean valueEquals(String value) {

		// 検索値の未入力チェック
		if (StringUtil.isEmpty(value)) {
			// 何も検索対象がない場合はfalseを返す。
			return false;
		}

		// 所持するパラメータと比較
		if (value.equals(getValue())) {
			// The match is exact and case-sensitive: "sb002" does not match CODE_YOBI's "SB002".
			// "0" matches every constant holding "0", so true confirms the value only, not which
			// group the caller meant.
			return true;
		}

		// This is reached for any non-empty string that differs from the value, for example
		// "SB003" tested against CODE_YOBI.
		return false;
	}

	// =========================================================================
	// 定義名・名称・値・カテゴリを含む文字列を返す。
	@Override
	public String toString() {

		// For example, CODE_YOBI prints as KubunSyllabus[CODE_YOBI](name=<message
		// name>,value=SB002,category=<category defined name>), with name and category filled by
		// the two lookups. EMPTY prints name= with nothing after it, because its getName returns
		// "".
		return String.format("KubunSyllabus[%s](name=%s,value=%s,category=%s)", getDefinedName(), getName(), getValue(),
				getCategory().getDefinedName());
	}

	/**
	 * This is an identity test against EMPTY only. TOGO_TOGONASHI and JIZENTOGOKN_TOGONASHI also
	 * hold "" as their value yet return false here, so isEmpty does not inspect the value.
	 */
	public boolean isEmpty() {

		// == is enough because each enum constant exists as exactly one instance, so reference
		// identity is the same as equality.
		return this == KubunSyllabus.EMPTY;
	}

}
