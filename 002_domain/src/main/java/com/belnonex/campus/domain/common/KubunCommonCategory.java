/*
 * Groups the KubunCommon values into named categories, one enum constant per category, each
 * holding its values in the order they are listed. At class initialisation every constant copies
 * its values into an array and a map keyed by each value's getValue(). Callers then look up a
 * value string, test membership by string or by Kubun instance, or find the owning category of a
 * Kubun through getCategoryByStatic, which scans the constants in declaration order. Display names
 * are not stored here: they are fetched from the shared KubunMessage under the key "CATEGORY."
 * plus the constant's name.
 */
package com.belnonex.campus.domain.common;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 汎用区分カテゴリを表す列挙型です。
 */
public enum KubunCommonCategory implements Item, KubunCategory {
	/** 空 */
	EMPTY(KubunCommon.EMPTY),

	/** 表示非表示 */
	HYOUJI(KubunCommon.HYOUJI_NO, KubunCommon.HYOUJI_YES),

	/** システムコード */
	SYSTEM(KubunCommon.SYSTEM_GK, KubunCommon.SYSTEM_KM, KubunCommon.SYSTEM_KW, KubunCommon.SYSTEM_PO,
			KubunCommon.SYSTEM_KO, KubunCommon.SYSTEM_WK, KubunCommon.SYSTEM_WB, KubunCommon.SYSTEM_SO,
			KubunCommon.SYSTEM_SU, KubunCommon.SYSTEM_NY, KubunCommon.SYSTEM_SN, KubunCommon.SYSTEM_JW,
			KubunCommon.SYSTEM_SG, KubunCommon.SYSTEM_DS, KubunCommon.SYSTEM_KN, KubunCommon.SYSTEM_UN,
			KubunCommon.SYSTEM_GH, KubunCommon.SYSTEM_SB, KubunCommon.SYSTEM_SC, KubunCommon.SYSTEM_SV,
			KubunCommon.SYSTEM_SS, KubunCommon.SYSTEM_HJ, KubunCommon.SYSTEM_KK, KubunCommon.SYSTEM_KZ,
			KubunCommon.SYSTEM_YS, KubunCommon.SYSTEM_RG, KubunCommon.SYSTEM_GN, KubunCommon.SYSTEM_JK,
			KubunCommon.SYSTEM_JJ, KubunCommon.SYSTEM_KY, KubunCommon.SYSTEM_KS, KubunCommon.SYSTEM_KE,
			KubunCommon.SYSTEM_SK, KubunCommon.SYSTEM_MF, KubunCommon.SYSTEM_GB),

	/** サブシステムコード */
	SUBSYSTEM(KubunCommon.SUBSYSTEM_GK),

	/**
	 * UNYOU has no doc comment; its values are kept in the listed order, which getKubuns
	 * reproduces, and they are resolved by the string each one returns from getValue().
	 */
	UNYOU(KubunCommon.UNYOU_NYUSI, KubunCommon.UNYOU_GAKUMU, KubunCommon.UNYOU_GAKUMUWEB, KubunCommon.UNYOU_RISYUKARTE,
			KubunCommon.UNYOU_KYOUTSU, KubunCommon.UNYOU_KYOUTSUWEB, KubunCommon.UNYOU_WEBBASE, KubunCommon.UNYOU_HOUJIN,
			KubunCommon.UNYOU_KAIKEI, KubunCommon.UNYOU_KANZAI, KubunCommon.UNYOU_JINKYU,
			KubunCommon.UNYOU_YOSANSHIKKOU, KubunCommon.UNYOU_GAKUNOU, KubunCommon.UNYOU_SYUSYOKU,
			KubunCommon.UNYOU_SYUSYOKUWEB, KubunCommon.UNYOU_PORTAL, KubunCommon.UNYOU_JIKANWARI, KubunCommon.UNYOU_KENKOU,
			KubunCommon.UNYOU_CHART, KubunCommon.UNYOU_SUPPORT, KubunCommon.UNYOU_SYLLABUS, KubunCommon.UNYOU_SYUSSEKI,
			KubunCommon.UNYOU_ALL, KubunCommon.UNYOU_KINOU),

	/** 有効無効区分 */
	YUKRECKN(KubunCommon.YUKRECKN_YUKO, KubunCommon.YUKRECKN_MUKO),

	/** 性別区分 */
	SEX(KubunCommon.SEX_MAN, KubunCommon.SEX_WOMAN),

	/** 外国籍区分 */
	GAIKOKUSEKI(KubunCommon.GAIKOKUSEKI_NIHON, KubunCommon.GAIKOKUSEKI_OTHER),

	/** 対象区分 */
	TAISYOU(KubunCommon.TAISYOU_YES),

	/**
	 * SEMESTER holds HARU then AKI; it is a separate category from SEIDO, so a lookup by value
	 * only finds these two here.
	 */
	SEMESTER(KubunCommon.SEMESTER_HARU, KubunCommon.SEMESTER_AKI),

	/** 汎用フラグONOFF */
	FLAG(KubunCommon.FLAG_ON, KubunCommon.FLAG_OFF),

	/** シーケンス区分 */
	SEQUENCE(KubunCommon.SEQUENCE_KOJIN, KubunCommon.SEQUENCE_GAKUSEI),

	/** 設置主体 */
	SETTISYU(KubunCommon.SETTISYU_GAKKOHOUJIN, KubunCommon.SETTISYU_DAIGAKU, KubunCommon.SETTISYU_TANKI,
			KubunCommon.SETTISYU_KOUSEN, KubunCommon.SETTISYU_KOUKOU, KubunCommon.SETTISYU_TYUGAK,
			KubunCommon.SETTISYU_SYOGAK, KubunCommon.SETTISYU_YOTIEN, KubunCommon.SETTISYU_SENMON,
			KubunCommon.SETTISYU_OTHER),

	/** 教職員 */
	KYOUSYOKUIN(KubunCommon.KYOUSYOKUIN_KYOUIN, KubunCommon.KYOUSYOKUIN_SYOKUIN, KubunCommon.KYOUSYOKUIN_HEININ),

	/** 常勤区分 */
	JYOKIN(KubunCommon.JYOKIN_YES, KubunCommon.JYOKIN_NO),

	/** 国公私立区分 */
	KOKKOSIRITU(KubunCommon.KOKKOSIRITU_KOKU, KubunCommon.KOKKOSIRITU_KOU, KubunCommon.KOKKOSIRITU_SHI,
			KubunCommon.KOKKOSIRITU_OTHER),

	/** 所在区分 */
	SYOZAI(KubunCommon.SYOZAI_KOKUNAI, KubunCommon.SYOZAI_KAIGAI),

	/** システム種別 */
	SYSTEMSYU(KubunCommon.SYSTEMSYU_KIKAN, KubunCommon.SYSTEMSYU_WEB),

	/** バッチ種別 */
	BATCHTYPE(KubunCommon.BATCHTYPE_ONLINE, KubunCommon.BATCHTYPE_OFFLINE, KubunCommon.BATCHTYPE_PRINT),

	/** 処理状況 */
	PROCESSSTATE(KubunCommon.PROCESSSTATE_WAITING, KubunCommon.PROCESSSTATE_RUNNING, KubunCommon.PROCESSSTATE_STOPPING,
			KubunCommon.PROCESSSTATE_NORMALEND, KubunCommon.PROCESSSTATE_TERMINATED, KubunCommon.PROCESSSTATE_USERERROR,
			KubunCommon.PROCESSSTATE_ABNORMALEND),

	/** 経歴種別 */
	KEIREKI(KubunCommon.KEIREKI_GAKUREKI, KubunCommon.KEIREKI_SYOKUREKI),

	/** 入学種別 */
	NYUGAKU(KubunCommon.NYUGAKU_NYU, KubunCommon.NYUGAKU_HEN, KubunCommon.NYUGAKU_SAI, KubunCommon.NYUGAKU_GAKUSHI,
			KubunCommon.NYUGAKU_KAISHI, KubunCommon.NYUGAKU_OTHER),

	/** 学歴形態 */
	GAKUREKI(KubunCommon.GAKUREKI_KOUKOU, KubunCommon.GAKUREKI_TANKI, KubunCommon.GAKUREKI_DAI_TA,
			KubunCommon.GAKUREKI_DAI_HON, KubunCommon.GAKUREKI_DAI_TYU, KubunCommon.GAKUREKI_SENSYU,
			KubunCommon.GAKUREKI_SENMON, KubunCommon.GAKUREKI_KOUSEN, KubunCommon.GAKUREKI_SYAKAI,
			KubunCommon.GAKUREKI_OTHER),

	/** 機能 */
	KINOU(KubunCommon.KINOU_UPDATE, KubunCommon.KINOU_REFERENCE, KubunCommon.KINOU_DOWNLOAD, KubunCommon.KINOU_PRINT,
			KubunCommon.KINOU_BATCH, KubunCommon.KINOU_UPLOAD, KubunCommon.KINOU_OFFLINE),

	/** 定数種別 */
	TEISU(KubunCommon.TEISU_MENUMI, KubunCommon.TEISU_SYOZK, KubunCommon.TEISU_SYUKEI, KubunCommon.TEISU_KAMSYU,
			KubunCommon.TEISU_JOKEN, KubunCommon.TEISU_KOJINSYU, KubunCommon.TEISU_GROUPSCHEDULE,
			KubunCommon.TEISU_FOLDERMI),

	/** 設置者 */
	SETTISYA(KubunCommon.SETTISYA_KOKU, KubunCommon.SETTISYA_TODOFUKEN, KubunCommon.SETTISYA_ITI,
			KubunCommon.SETTISYA_TYOU, KubunCommon.SETTISYA_SON, KubunCommon.SETTISYA_KUMIAI, KubunCommon.SETTISYA_SHI,
			KubunCommon.SETTISYA_OTHER),

	/** 高校種別 */
	KOUKOUSYU(KubunCommon.KOUKOUSYU_KOUTOU, KubunCommon.KOUKOUSYU_TYUUYOU, KubunCommon.KOUKOUSYU_MOU,
			KubunCommon.KOUKOUSYU_ROU, KubunCommon.KOUKOUSYU_YOUGO, KubunCommon.KOUKOUSYU_SENMON,
			KubunCommon.KOUKOUSYU_NINTEI, KubunCommon.KOUKOUSYU_OTHER),

	/** 賞罰種別 */
	SYOUBATSU(KubunCommon.SYOUBATSU_SYOU, KubunCommon.SYOUBATSU_BATSU),

	/** バッチ結果種別 */
	BATCHRESULT(KubunCommon.BATCHRESULT_PRINT, KubunCommon.BATCHRESULT_DOWNLOAD_DATA,
			KubunCommon.BATCHRESULT_PRINTER_CLASS, KubunCommon.BATCHRESULT_PRINT_SERVER,
			KubunCommon.BATCHRESULT_DOWNLOAD_DATASTYLE),

	/** 制度区分 */
	SEIDO(KubunCommon.SEIDO_SEMESTER, KubunCommon.SEIDO_GAKUNEN),

	/** 資格 */
	SHIKAKU(KubunCommon.SHIKAKU_KYOSYOKU, KubunCommon.SHIKAKU_SONOTA),

	/** 教職員権限操作権限 */
	OPERATE(KubunCommon.OPERATE_UPDATE, KubunCommon.OPERATE_REFERENCE, KubunCommon.OPERATE_NG),

	/** 教職員権限 */
	KYOSYOKUINKENGEN(KubunCommon.KYOSYOKUINKENGEN_KOJIN, KubunCommon.KYOSYOKUINKENGEN_KYOSYOKUINSYOSAI,
			KubunCommon.KYOSYOKUINKENGEN_KYOIN, KubunCommon.KYOSYOKUINKENGEN_SYOKUIN,
			KubunCommon.KYOSYOKUINKENGEN_RENRAKU, KubunCommon.KYOSYOKUINKENGEN_JYUSYO,
			KubunCommon.KYOSYOKUINKENGEN_SONOTAJYUSYO, KubunCommon.KYOSYOKUINKENGEN_SHIKAKU,
			KubunCommon.KYOSYOKUINKENGEN_KEIREKI, KubunCommon.KYOSYOKUINKENGEN_MIBUNSYO,
			KubunCommon.KYOSYOKUINKENGEN_PASSWORD_KIKAN, KubunCommon.KYOSYOKUINKENGEN_PASSWORD_WEB,
			KubunCommon.KYOSYOKUINKENGEN_EXTEND, KubunCommon.KYOSYOKUINKENGEN_HIJYOKIN,
			KubunCommon.KYOSYOKUINKENGEN_YAKUWARI),

	/** テーブル区分 */
	TABLE(KubunCommon.TABLE_GAKSE, KubunCommon.TABLE_NSGNJY, KubunCommon.TABLE_NAOSJY, KubunCommon.TABLE_NBOSYU,
			KubunCommon.TABLE_KYOSY, KubunCommon.TABLE_SKIGYO, KubunCommon.TABLE_SEVENT, KubunCommon.TABLE_MKENKO,
			KubunCommon.TABLE_MHKNRY, KubunCommon.TABLE_HSISAN, KubunCommon.TABLE_HBUPIN, KubunCommon.TABLE_HRYOHI,
			KubunCommon.TABLE_HSIRAI, KubunCommon.TABLE_KJKIBO, KubunCommon.TABLE_KJKKMK, KubunCommon.TABLE_KJKOMA,
			KubunCommon.TABLE_KOUKO, KubunCommon.TABLE_KSISET),

	/** 入力方式区分 */
	NYURYOKU(KubunCommon.NYURYOKU_TYOKUSETSU, KubunCommon.NYURYOKU_CODE, KubunCommon.NYURYOKU_NUMBER,
			KubunCommon.NYURYOKU_DATE, KubunCommon.NYURYOKU_KUBUN),

	/** 認証結果 */
	AUTH_RESULT(KubunCommon.AUTH_RESULT_OK, KubunCommon.AUTH_RESULT_USER_NOTFOUND,
			KubunCommon.AUTH_RESULT_ILLEGAL_PASSWORD, KubunCommon.AUTH_RESULT_PROCESS_ERROR,
			KubunCommon.AUTH_RESULT_CONNECT_ERROR, KubunCommon.AUTH_RESULT_STOPPING,
			KubunCommon.AUTH_RESULT_OTHER_ERROR),

	/** 回答種類 */
	KAITOUSYURUI(KubunCommon.KAITOUSYURUI_TEXT, KubunCommon.KAITOUSYURUI_TEXTAREA, KubunCommon.KAITOUSYURUI_SELECT,
			KubunCommon.KAITOUSYURUI_DANKAIHYOKA, KubunCommon.KAITOUSYURUI_CHECKBOX, KubunCommon.KAITOUSYURUI_HYOJI),

	/** 回答表示形式 */
	KAITOUHYOJIKEISIKI(KubunCommon.KAITOUHYOJIKEISIKI_DROPDOWN, KubunCommon.KAITOUHYOJIKEISIKI_RADIOBUTTON,
			KubunCommon.KAITOUHYOJIKEISIKI_CHECKBOX),

	/** IME制御 */
	IMESEIGYO(KubunCommon.IMESEIGYO_ON, KubunCommon.IMESEIGYO_OFF),

	/** 学生集計区分 */
	GAKSESYUKEI(KubunCommon.GAKSESYUKEI_GAKSEI, KubunCommon.GAKSESYUKEI_KYUGAK, KubunCommon.GAKSESYUKEI_CHOKA,
			KubunCommon.GAKSESYUKEI_NENREI, KubunCommon.GAKSESYUKEI_NYUGAK, KubunCommon.GAKSESYUKEI_SYAKAI,
			KubunCommon.GAKSESYUKEI_GAIKOK, KubunCommon.GAKSESYUKEI_HNENNYU, KubunCommon.GAKSESYUKEI_KOUSOTSU,
			KubunCommon.GAKSESYUKEI_TODOFUKEN, KubunCommon.GAKSESYUKEI_SIGAN, KubunCommon.GAKSESYUKEI_SINRO,
			KubunCommon.GAKSESYUKEI_SANGYOU, KubunCommon.GAKSESYUKEI_SYOKUGYOU),

	/** 配信状況 */
	HAISHINJYOKYO(KubunCommon.HAISHINJYOKYO_MISYORI, KubunCommon.HAISHINJYOKYO_SYORITYU,
			KubunCommon.HAISHINJYOKYO_HAISHINZUMI, KubunCommon.HAISHINJYOKYO_ERROR),

	/** 役割所属区分 */
	YAKUWARISYOZK(KubunCommon.YAKUWARISYOZK_TEISU),

	/** 権限カテゴリ */
	KENGENCATEGORY(KubunCommon.KENGENCATEGORY_GAKUSEI, KubunCommon.KENGENCATEGORY_KYOSYOKUIN,
			KubunCommon.KENGENCATEGORY_SIGAN, KubunCommon.KENGENCATEGORY_BOSYU, KubunCommon.KENGENCATEGORY_KIGYOU,
			KubunCommon.KENGENCATEGORY_JINKYUKOJIN),

	/** 暦表示種別 */
	ERATYPE(KubunCommon.ERATYPE_JAPANESE, KubunCommon.ERATYPE_CHRISTIAN, KubunCommon.ERATYPE_CHRISTIAN_ENG),

	/** メールＩＤ */
	MAILID(KubunCommon.MAILID_KYOTUMAIL, KubunCommon.MAILID_WRSYTBLUMAIL, KubunCommon.MAILID_WSKKSINUMAIL,
			KubunCommon.MAILID_CHANGEKOUGIMAIL, KubunCommon.MAILID_KYOMUMAIL, KubunCommon.MAILID_KENKOMAIL,
			KubunCommon.MAILID_FURIKOMITSUUTI, KubunCommon.MAILID_WORKFLOWMAIL, KubunCommon.MAILID_SKKOSHMUMAIL,
			KubunCommon.MAILID_MSGFWMAIL, KubunCommon.MAILID_MESSAGEMAIL, KubunCommon.MAILID_KYOMUMESSAGEMAIL,
			KubunCommon.MAILID_SYUSYOKUMAIL, KubunCommon.MAILID_KIBOUMAIL, KubunCommon.MAILID_SSEKIMAIL),

	/** メッセージＩＤ */
	MSGID(KubunCommon.MSGID_KYOTUMSG, KubunCommon.MSGID_KYOMUMSG, KubunCommon.MSGID_KENKOMSG),

	/** メール配信区分 */
	MAILHAISIN(KubunCommon.MAILHAISIN_HIHAISIN, KubunCommon.MAILHAISIN_KINKYUHAISIN,
			KubunCommon.MAILHAISIN_YAKANHAISIN),

	/** メニュー別運用・停止 */
	MENUTOKUBETUUNYOU(KubunCommon.MENUTOKUBETUUNYOU_UNYOU, KubunCommon.MENUTOKUBETUUNYOU_TEISI),

	/** 対象者 */
	TAISYOSYA(KubunCommon.TAISYOSYA_GAKSE, KubunCommon.TAISYOSYA_SIGAN, KubunCommon.TAISYOSYA_KYOSY,
			KubunCommon.TAISYOSYA_TRHKS, KubunCommon.TAISYOSYA_HOGSY, KubunCommon.TAISYOSYA_KIGYO,
			KubunCommon.TAISYOSYA_SINNY),

	/**
	 * FILECATEGORYID is the longest list in the enum; containsKubun(Kubun) scans map values
	 * linearly, so getCategoryByStatic spends the most time on this category when a Kubun belongs
	 * to a later one.
	 */
	FILECATEGORYID(KubunCommon.FILECATEGORYID_PRINT_PDF, KubunCommon.FILECATEGORYID_PRINT_CSV,
			KubunCommon.FILECATEGORYID_PRINT_MEDIA, KubunCommon.FILECATEGORYID_PRINT_MERGE_RESULT,
			KubunCommon.FILECATEGORYID_PRINT_XLS, KubunCommon.FILECATEGORYID_PRINT_XLS_FORMAT,
			KubunCommon.FILECATEGORYID_UPLOAD_FORMAT, KubunCommon.FILECATEGORYID_DOWNLOAD_CSV,
			KubunCommon.FILECATEGORYID_DOWNLOAD_CSVSTYLE, KubunCommon.FILECATEGORYID_DOWNLOAD_FIXEDLENGTH,
			KubunCommon.FILECATEGORYID_DOWNLOAD_DEF, KubunCommon.FILECATEGORYID_DOWNLOAD_JYOKEN,
			KubunCommon.FILECATEGORYID_DOWNLOAD_ILIS, KubunCommon.FILECATEGORYID_MAIL_WORK,
			KubunCommon.FILECATEGORYID_MAIL_JOB, KubunCommon.FILECATEGORYID_WEBREFRESH_DEF,
			KubunCommon.FILECATEGORYID_PHOTO_GAKSE, KubunCommon.FILECATEGORYID_PHOTO_OBOG,
			KubunCommon.FILECATEGORYID_PHOTO_KYOSY, KubunCommon.FILECATEGORYID_KOUGI_JYOKEN,
			KubunCommon.FILECATEGORYID_PRINT_JYUKOUSYA_PDF, KubunCommon.FILECATEGORYID_PRINT_SEISEKI_PDF,
			KubunCommon.FILECATEGORYID_KIGYO_JYOKEN, KubunCommon.FILECATEGORYID_ATTACH_KYUJI,
			KubunCommon.FILECATEGORYID_ATTACH_HOMON, KubunCommon.FILECATEGORYID_ATTACH_EVENT,
			KubunCommon.FILECATEGORYID_ATTACH_HASIN, KubunCommon.FILECATEGORYID_ATTACH_INTRN,
			KubunCommon.FILECATEGORYID_ATTACH_INTERNSHIP, KubunCommon.FILECATEGORYID_ATTACH_SYUKATSU,
			KubunCommon.FILECATEGORYID_PHOTO_GAKSE_CHART, KubunCommon.FILECATEGORYID_ATTACH_SYOKEN,
			KubunCommon.FILECATEGORYID_ATTACH_REPORT_GAKSE, KubunCommon.FILECATEGORYID_ATTACH_REPORT_BUNSEKI,
			KubunCommon.FILECATEGORYID_SHINSEI_JYOKEN, KubunCommon.FILECATEGORYID_ATTACH_SHINSEI_GAKSEI,
			KubunCommon.FILECATEGORYID_ATTACH_SHINSEI, KubunCommon.FILECATEGORYID_ATTACH_ENQUETE,
			KubunCommon.FILECATEGORYID_ENTAI_JYOKEN, KubunCommon.FILECATEGORYID_ATTACH_FURIKOMITSUUTI,
			KubunCommon.FILECATEGORYID_ATTACH_SNTFL, KubunCommon.FILECATEGORYID_ATTACH_SINFI,
			KubunCommon.FILECATEGORYID_ATTACH_MYNFI, KubunCommon.FILECATEGORYID_PHOTO_SISAN,
			KubunCommon.FILECATEGORYID_RENKEI_MESSAGE_SEND, KubunCommon.FILECATEGORYID_RENKEI_MESSAGE_RECV,
			KubunCommon.FILECATEGORYID_ATTACH_OSHIRASE, KubunCommon.FILECATEGORYID_ATTACH_YOBIDASI,
			KubunCommon.FILECATEGORYID_ATTACH_DENGON, KubunCommon.FILECATEGORYID_ATTACH_KOKAIOSHIRASE_INFO,
			KubunCommon.FILECATEGORYID_ATTACH_KOKAIOSHIRASE_EVE, KubunCommon.FILECATEGORYID_ATTACH_SYUSYOKU_OSHIRASE,
			KubunCommon.FILECATEGORYID_ATESAKI_JYOKEN, KubunCommon.FILECATEGORYID_KJNSY_JYOKEN,
			KubunCommon.FILECATEGORYID_GSJKN_JYOKEN, KubunCommon.FILECATEGORYID_CALENDAR_JYOKEN,
			KubunCommon.FILECATEGORYID_ATTACH_KOUGIRENRAKU, KubunCommon.FILECATEGORYID_ATTACH_REPORTKADAI,
			KubunCommon.FILECATEGORYID_ATTACH_REPORTTEISYUTU, KubunCommon.FILECATEGORYID_ATTACH_CABINET,
			KubunCommon.FILECATEGORYID_CABINET_JYOKEN, KubunCommon.FILECATEGORYID_KESSEKI_MESSG_JYOKEN,
			KubunCommon.FILECATEGORYID_ABNORMALEND_FILE, KubunCommon.FILECATEGORYID_NORMALEND_FILE,
			KubunCommon.FILECATEGORYID_PHOTO_KYOST, KubunCommon.FILECATEGORYID_KIBOU_CONDITION,
			KubunCommon.FILECATEGORYID_JYUGYO_HAITA_CONDITION, KubunCommon.FILECATEGORYID_UNI_GAKSE_RENKEI_FILE,
			KubunCommon.FILECATEGORYID_UNI_GAKSE_RENKEI_LOG_FILE, KubunCommon.FILECATEGORYID_SYLLABUS_DIR,
			KubunCommon.FILECATEGORYID_SYLLABUS_WORK_DIR, KubunCommon.FILECATEGORYID_SYLLABUS_ATTACH_DIR,
			KubunCommon.FILECATEGORYID_SYLLABUS_JASPER_DIR, KubunCommon.FILECATEGORYID_SYLLABUS_JASPER_CONTENTS_PATH,
			KubunCommon.FILECATEGORYID_SYLLABUS_PDF_COVER_PATH, KubunCommon.FILECATEGORYID_SYLLABUS_LOGFILE_DIR,
			KubunCommon.FILECATEGORYID_SYLLABUS_CSS_DIR, KubunCommon.FILECATEGORYID_SYLLABUS_IMG_DIR,
			KubunCommon.FILECATEGORYID_SYLLABUS_INDEX_DIR, KubunCommon.FILECATEGORYID_NUTCH_DEF_PATH,
			KubunCommon.FILECATEGORYID_NUTCH_SITE_PATH, KubunCommon.FILECATEGORYID_KYOSY_IMG_DIR,
			KubunCommon.FILECATEGORYID_HYOKA_CHART_ATTACH_DIR, KubunCommon.FILECATEGORYID_REPORT_ATTACH_DIR,
			KubunCommon.FILECATEGORYID_YOFUKSHU_ATTACH_DIR, KubunCommon.FILECATEGORYID_EXCEL_TEMPLATE_FILE,
			KubunCommon.FILECATEGORYID_SISTSKGU_JYOKEN, KubunCommon.FILECATEGORYID_KAISAI_JYOKEN,
			KubunCommon.FILECATEGORYID_JDYSJDYU_IKKATUDATA, KubunCommon.FILECATEGORYID_ATTACH_YSNSASIHIKIBO),

	/**
	 * SYOZKKAISO lists SETTI followed by SYOZK1 to SYOZK4; getKubuns returns them in that same
	 * order, so callers can rely on the array order.
	 */
	SYOZKKAISO(KubunCommon.SYOZKKAISO_SETTI, KubunCommon.SYOZKKAISO_SYOZK1, KubunCommon.SYOZKKAISO_SYOZK2,
			KubunCommon.SYOZKKAISO_SYOZK3, KubunCommon.SYOZKKAISO_SYOZK4),

	/** 連携結果 */
	RENKEI_RESULT(KubunCommon.RENKEI_RESULT_100, KubunCommon.RENKEI_RESULT_200, KubunCommon.RENKEI_RESULT_300,
			KubunCommon.RENKEI_RESULT_301, KubunCommon.RENKEI_RESULT_302, KubunCommon.RENKEI_RESULT_400,
			KubunCommon.RENKEI_RESULT_401, KubunCommon.RENKEI_RESULT_402, KubunCommon.RENKEI_RESULT_403,
			KubunCommon.RENKEI_RESULT_404, KubunCommon.RENKEI_RESULT_405, KubunCommon.RENKEI_RESULT_410,
			KubunCommon.RENKEI_RESULT_411, KubunCommon.RENKEI_RESULT_412, KubunCommon.RENKEI_RESULT_413,
			KubunCommon.RENKEI_RESULT_414, KubunCommon.RENKEI_RESULT_415, KubunCommon.RENKEI_RESULT_416,
			KubunCommon.RENKEI_RESULT_417, KubunCommon.RENKEI_RESULT_418, KubunCommon.RENKEI_RESULT_419,
			KubunCommon.RENKEI_RESULT_420, KubunCommon.RENKEI_RESULT_421, KubunCommon.RENKEI_RESULT_422,
			KubunCommon.RENKEI_RESULT_423, KubunCommon.RENKEI_RESULT_424, KubunCommon.RENKEI_RESULT_425,
			KubunCommon.RENKEI_RESULT_426, KubunCommon.RENKEI_RESULT_427, KubunCommon.RENKEI_RESULT_428,
			KubunCommon.RENKEI_RESULT_429, KubunCommon.RENKEI_RESULT_430, KubunCommon.RENKEI_RESULT_431,
			KubunCommon.RENKEI_RESULT_432, KubunCommon.RENKEI_RESULT_433, KubunCommon.RENKEI_RESULT_434,
			KubunCommon.RENKEI_RESULT_435, KubunCommon.RENKEI_RESULT_436, KubunCommon.RENKEI_RESULT_437,
			KubunCommon.RENKEI_RESULT_438, KubunCommon.RENKEI_RESULT_440, KubunCommon.RENKEI_RESULT_441,
			KubunCommon.RENKEI_RESULT_442, KubunCommon.RENKEI_RESULT_443, KubunCommon.RENKEI_RESULT_444,
			KubunCommon.RENKEI_RESULT_445, KubunCommon.RENKEI_RESULT_446, KubunCommon.RENKEI_RESULT_447,
			KubunCommon.RENKEI_RESULT_448, KubunCommon.RENKEI_RESULT_449),

	/** 操作(連携) */
	RENKEI_OPERATION(KubunCommon.RENKEI_OPERATION_CREATE, KubunCommon.RENKEI_OPERATION_UPDATE,
			KubunCommon.RENKEI_OPERATION_DELETE),

	/** 認証情報(連携) */
	RENKEI_NINSYO(KubunCommon.RENKEI_NINSYO_BASIC),

	/** 曜日*/
	YOBI(KubunCommon.YOBI_MON, KubunCommon.YOBI_TSU, KubunCommon.YOBI_WED, KubunCommon.YOBI_THE, KubunCommon.YOBI_FRI,
			KubunCommon.YOBI_SAT, KubunCommon.YOBI_SUN, KubunCommon.YOBI_OTHER),

	/**
	 * コード表の区分一覧です。
	 */
	CODE(KubunCommon.CODE_TODOFUKEN, KubunCommon.CODE_KOKUMEI, KubunCommon.CODE_GRADE, KubunCommon.CODE_JYUSYOSYUBETU,
			KubunCommon.CODE_SYOUBATSU, KubunCommon.CODE_KYOUINMIBUN, KubunCommon.CODE_KYOSYOYAKUSYOKU,
			KubunCommon.CODE_KYOUINSENMON, KubunCommon.CODE_KYOUINGAKUI, KubunCommon.CODE_SYOKUINBUSYO,
			KubunCommon.CODE_ZOKUGARA, KubunCommon.CODE_KYOUINZENSYOKU, KubunCommon.CODE_KYOUINSYUSSINKOU,
			KubunCommon.CODE_KYOUINGAKUREKI, KubunCommon.CODE_HONMUSETTI, KubunCommon.CODE_HONMUSYOKU,
			KubunCommon.CODE_GAKUNAISHIKAKU, KubunCommon.CODE_IPPANSHIKAKU, KubunCommon.CODE_GAKUI,
			KubunCommon.CODE_SYOZKBUSYO, KubunCommon.CODE_SYOZKKAN, KubunCommon.CODE_YAKUWARI, KubunCommon.CODE_CAMPUS,
			KubunCommon.CODE_TATEYA, KubunCommon.CODE_SETSUBI, KubunCommon.CODE_OBOGJYOTAI,
			KubunCommon.CODE_ZAISYAJYOKYO, KubunCommon.CODE_KOUKOUKATEI, KubunCommon.CODE_KOUKOUGAKKA,
			KubunCommon.CODE_COMMONEXTEND01, KubunCommon.CODE_COMMONEXTEND02, KubunCommon.CODE_COMMONEXTEND03,
			KubunCommon.CODE_COMMONEXTEND04, KubunCommon.CODE_COMMONEXTEND05, KubunCommon.CODE_COMMONEXTEND06,
			KubunCommon.CODE_COMMONEXTEND07, KubunCommon.CODE_COMMONEXTEND08, KubunCommon.CODE_COMMONEXTEND09,
			KubunCommon.CODE_COMMONEXTEND10, KubunCommon.CODE_COMMONEXTEND11, KubunCommon.CODE_COMMONEXTEND12,
			KubunCommon.CODE_COMMONEXTEND13, KubunCommon.CODE_COMMONEXTEND14, KubunCommon.CODE_COMMONEXTEND15,
			KubunCommon.CODE_COMMONEXTEND16, KubunCommon.CODE_COMMONEXTEND17, KubunCommon.CODE_COMMONEXTEND18,
			KubunCommon.CODE_COMMONEXTEND19, KubunCommon.CODE_COMMONEXTEND20);

	/**
	 * Enum constants are constructed before this static field is assigned, so the constructor must
	 * not use MESSAGE; only the instance getters read it, after class initialisation has
	 * completed.
	 */
	private static final KubunMessage MESSAGE = KubunMessage.getInstance();

	/** カテゴリに属する区分を保持します。 */
	private final KubunCommon[] kubuns;
	/** 区分の値と区分のペアを保持します。（value→区分） */
	private final Map<String, KubunCommon> kubunMap;

	/**
	 * Runs once per constant during class initialisation; the varargs array is the listed values
	 * in source order and becomes the category's fixed contents.
	 */
	private KubunCommonCategory(final KubunCommon... kubuns) {
		// The Java assert only runs when assertions are enabled with -ea, so the non-null check
		// that follows is the one that always applies.
		assert (kubuns != null);
		// An empty category is rejected here, so each constant, including EMPTY with its single
		// value, owns at least one value.
		Assert.isTrue(kubuns.length > 0);
		// The varargs array is stored directly; it is never handed out, because getKubuns returns
		// a copy instead.
		this.kubuns = kubuns;
		// A HashMap is enough because the map is filled only here and read afterwards; the
		// category's order is kept by the array, not the map.
		this.kubunMap = new HashMap<>();
		for (final KubunCommon kubun : this.kubuns) {
			// Keys come from each value's getValue(); if two values in one category returned the
			// same string, the later one would replace the earlier in the map while both stay in
			// the array.
			this.kubunMap.put(kubun.getValue(), kubun);
		}
	}

	/**
	 * Returns the constant's own identifier, such as "HYOUJI", and it is the base that getValue
	 * and getMessageKey build on.
	 */
	@Override
	public String getDefinedName() {
		// super.toString() is Enum's version, which yields the declared name; calling
		// this.toString() instead would recurse, since the overridden toString calls
		// getDefinedName through getValue.
		return super.toString();
	}

	/**
	 * Resolves the name through the message key, for example "CATEGORY.SEX" for SEX, in whatever
	 * locale KubunMessage uses when none is passed.
	 */
	public String getName() {
		return MESSAGE.getName(this.getMessageKey());
	}

	/**
	 * Same key as getName(), but the caller picks the locale instead of leaving the choice to
	 * KubunMessage.
	 */
	public String getName(final Locale locale) {
		return MESSAGE.getName(this.getMessageKey(), locale);
	}

	/**
	 * Uses the same "CATEGORY." key as getName, asking KubunMessage for its short form of the
	 * name.
	 */
	public String getShortName() {
		return MESSAGE.getShortName(this.getMessageKey());
	}

	/**
	 * The locale-specific variant of getShortName, again keyed by getMessageKey.
	 */
	public String getShortName(final Locale locale) {
		return MESSAGE.getShortName(this.getMessageKey(), locale);
	}

	/**
	 * A category's value is its declared name, so HYOUJI.getValue() is "HYOUJI"; renaming a
	 * constant changes this value and its message key together.
	 */
	public String getValue() {
		return this.getDefinedName();
	}

	/**
	 * Returns a fresh array on every call so callers cannot reorder or replace the category's own
	 * entries; the elements themselves are the same objects.
	 */
	public Kubun[] getKubuns() {
		// The runtime array type is KubunCommon[] even though it is returned as Kubun[], so
		// storing any other Kubun implementation into the result throws ArrayStoreException.
		final KubunCommon[] newKubuns = new KubunCommon[this.kubuns.length];
		System.arraycopy(this.kubuns, 0, newKubuns, 0, this.kubuns.length);
		return newKubuns;
	}

	/**
	 * Resolves a value string to its KubunCommon within this category only; the same string under
	 * another category is not found here.
	 */
	@Override
	public Kubun getKubun(final String value) throws IllegalArgumentException {
		// The explicit check matters because HashMap accepts a null key, so without it a null
		// value would reach containsKey as an ordinary lookup.
		Assert.notNull(value, "valueにnullを指定することはできません");
		// An unknown value fails this assertion instead of returning null, so callers that may
		// pass values from outside the category should test containsKubun(String) first.
		Assert.isTrue(this.kubunMap.containsKey(value));
		return this.kubunMap.get(value);
	}

	/**
	 * Non-failing counterpart of getKubun: null is still rejected, but an unknown string just
	 * yields false.
	 */
	public boolean containsKubun(final String value) throws IllegalArgumentException {
		Assert.notNull(value, "valueにnullを指定することはできません");
		return this.kubunMap.containsKey(value);
	}

	/**
	 * Membership by instance; unlike the string overload it does not consult getValue, so it
	 * answers whether this exact Kubun was listed here.
	 */
	public boolean containsKubun(final Kubun kubun) throws IllegalArgumentException {
		Assert.notNull(kubun, "kubunにnullを指定することはできません");
		// containsValue walks every map entry and compares with equals, so the cost grows with the
		// category size, for example the long FILECATEGORYID list.
		return this.kubunMap.containsValue(kubun);
	}

	/**
	 * 区分からカテゴリを取得する際に、静的メソッドを呼び出すためのユーティリティメソッドです。<br />
	 * <strong>本メソッドはパッケージプライベートのため、フレームワーク内からの利用に限定して下さい。</strong>
	 * @param kubun 区分
	 * @return 区分カテゴリ
	 * @throws IllegalArgumentException 区分が空、または区分カテゴリが見つからない場合
	 */
	static final KubunCategory getCategoryByStatic(final Kubun kubun) throws IllegalArgumentException {
		// A null Kubun is rejected up front; containsKubun would reject it anyway, but this fails
		// before any category is scanned.
		Assert.notNull(kubun);
		// values() returns a new copy of the constants array on every call, in declaration order,
		// starting with EMPTY and ending with CODE.
		final KubunCommonCategory[] categories = KubunCommonCategory.values();
		// The first category that contains the Kubun wins, so if one value were listed under two
		// constants, the earlier-declared category would be returned.
		for (final KubunCommonCategory category : categories) {
			if (category.containsKubun(kubun)) {
				return category;
			}
		}
		// Reached when no category lists the Kubun, for example a KubunCommon value that was never
		// added to any constant above; the message reports its declared name.
		throw new IllegalArgumentException(String.format(
				"区分[%s]に該当するカテゴリが見つかりません。区分定義に誤りがある可能性があります。",
				kubun.getDefinedName()));
	}

	/**
	 * The result includes the localised name, so building this string performs a KubunMessage
	 * lookup through getName.
	 */
	@Override
	public String toString() {
		// For SEX this produces KubunCommonCategory[SEX](name=..., value=SEX), where the name part
		// is whatever KubunMessage returns for "CATEGORY.SEX".
		return String.format("KubunCommonCategory[%s](name=%s,value=%s)", this.getDefinedName(), this.getName(), this
				.getValue());
	}

	/**
	 * Every name lookup uses this prefix plus the declared name, for example "CATEGORY.YOBI", so
	 * message resources must carry one entry per constant in this form.
	 */
	String getMessageKey() {
		return "CATEGORY." + this.getDefinedName();
	}
}
