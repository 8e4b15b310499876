/*
 * Turns syllabus CSV upload events into CSV log rows and writes them to a log file in a directory
 * found through the data file manager. Each bean becomes one row of write time, login id, message
 * level and a message. The message is built by using the bean's check kubun to pick a message
 * template, then filling it with the CSV row number, key info and extra info, in an order that
 * differs per kubun. getCSVUploadLogMsgLevel maps the same kubun values to the strings info, warn
 * or err, but writing uses the level already held in the bean. The data file manager must be set
 * before any write.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.app.KougiUploadLogDataAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiUploadLogDataBean;
import com.belnonex.campus.domain.syllabus.util.CSVWriter;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.frameworkx.file.DataFileManager;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KougiUploadLogDataAppServiceImpl implements KougiUploadLogDataAppService {

	/**
	 * These three strings are the only values getCSVUploadLogMsgLevel returns, besides the empty
	 * string for an unlisted kubun.
	 */
	private static final String LOG_LEVEL_INFO = "info";

	private static final String LOG_LEVEL_WARN = "warn";

	private static final String LOG_LEVEL_ERR = "err";

	/**
	 * Used only by getLogdir, which reads the log directory from it on each write.
	 */
	private DataFileManager dataFileManager;


	/**
	 * シラバスログファイルに単一のログを出力する。
	 */
	@Override
	public void writeLogData(KougiUploadLogDataBean bean) {
		Assert.notNull(bean);
		// Wraps the single bean in a one-element list so that both overloads share one path for
		// naming, encoding and closing the file.
		List<KougiUploadLogDataBean> list = new ArrayList<KougiUploadLogDataBean>();
		list.add(bean);
		writeLogData(list);
	}

	/**
	 * シラバスログファイルに複数のログを出力する。
	 */
	@Override
	public void writeLogData(List<KougiUploadLogDataBean> list) {
		Assert.notNull(list);

		List<List<String>> dataList = new ArrayList<List<String>>();

		// The file name comes from the first bean only. Every row in one call goes to that file,
		// even if a later bean names a different one.
		String filename = null;
		for (KougiUploadLogDataBean logdata : list) {
			if (filename == null) {
				filename = logdata.getLogfilename();
			}
			// All rows are built before the file is opened. A failure while mapping, such as a
			// null check kubun, therefore throws before any file is touched.
			dataList.add(this.mappingToDataList(logdata));
		}

		CSVWriter writer = null;
		try {
			// The encoding name comes from a syllabus property. Charset.forName throws if that
			// name is unknown, and the file is then never opened.
			String encoding = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_CSV_ENCODING.getValue());
			writer = new CSVWriter(getLogdir() + "/" + filename, true, Charset.forName(encoding));
			writer.write(dataList);

		} finally {
			// Runs in finally so the writer is closed even when the write throws.
			IOUtil.close(writer);
		}
	}

	/**
	 * シラバスログを書き込むときのデータリストを作成する。
	 * シラバスのCSVファイルアップロードライン毎のログを書き込む時に使用する。
	 */
	protected List<String> mappingToDataList(KougiUploadLogDataBean logdata) {
		List<String> list = new ArrayList<String>();

		// A new formatter is made on each call because SimpleDateFormat is not thread-safe. The
		// time stamped is the moment of writing, not the moment of the event.
		SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		list.add(format.format(new Date()));
		// A null login id or level becomes an empty string, so every row keeps four columns: time,
		// login id, level, message.
		list.add(this.nullCheck(logdata.getLoginId()));
		list.add(this.nullCheck(logdata.getLogMsgLevel()));

		list.add(this.createCSVUploadLogMessage(logdata));

		return list;
	}

	/**
	 * アップロードログメッセージを作成します。
	 */
	@Override
	public String createCSVUploadLogMessage(KougiUploadLogDataBean logdata) {

		// The cast throws ClassCastException if the bean holds a Kubun of another type. A null
		// kubun fails on the next line.
		KubunSyllabus checkKubun = (KubunSyllabus) logdata.getCheckKubun();

		// The kubun's name serves as the message key. If no branch below matches, this name is
		// returned as is, with nothing filled in.
		String logMessage = checkKubun.getName();
		List<String> moreInfo  = new ArrayList<String>();

		
		if (KubunSyllabus.KOUGIDATA_UPLOAD_STATE_OK.valueEquals(checkKubun.getValue())) {

			// The OK case passes two arguments. For row 5 with key info "K1", the arguments are
			// {"5", "K1"}.
			moreInfo.add(String.valueOf(logdata.getCsvRow()));
			moreInfo.add(logdata.getKeyInfo());
			logMessage = MessageManager.getMessage(logMessage, moreInfo.toArray());

		} else if (KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_COLUMN.valueEquals(checkKubun.getValue())) {
			//入力ログ：異常（カラムの数の不一致）
			logMessage = MessageManager.getMessage(logMessage, logdata.getMoreInfoList().toArray());

		} else if (KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_NENDO.valueEquals(checkKubun.getValue())) {
			//入力ログ：異常（年度の不一致）
			moreInfo.add(String.valueOf(logdata.getCsvRow()));
			// The list is spread as separate arguments after the row number, with no key info.
			// Here the list must not be null, because addAll throws on null.
			moreInfo.addAll(logdata.getMoreInfoList());
			logMessage = MessageManager.getMessage(logMessage, moreInfo.toArray());

		} else if (KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_PRIMARYKEY.valueEquals(checkKubun.getValue())) {
			//入力ログ：異常（主キー）
			logMessage = MessageManager.getMessage(logMessage, new Object[]{logdata.getCsvRow()});

		} else if (KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_KEYDUPLICATE.valueEquals(checkKubun.getValue()) ||
				KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_ALREADYEXIST.valueEquals(checkKubun.getValue())) {
			//アップロード：異常（主キーの重複排除 または 講義データに既に存在）
			moreInfo.add(String.valueOf(logdata.getCsvRow()));
			moreInfo.add(logdata.getKeyInfo());
			// In the duplicate and already-exists cases the extra list is optional. When present,
			// its items follow the row and key as separate arguments.
			if (logdata.getMoreInfoList() != null) {
				moreInfo.addAll(logdata.getMoreInfoList());
			}
			logMessage = MessageManager.getMessage(logMessage, moreInfo.toArray());

		} else if (KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_KEYEXIST.valueEquals(checkKubun.getValue())) {
			//入力ログ：異常（主キーのマスタ不存在チェック）
			moreInfo.add(String.valueOf(logdata.getCsvRow()));
			moreInfo.add(logdata.getKeyInfo());
			logMessage = MessageManager.getMessage(logMessage, moreInfo.toArray());

		} else if (KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_ESSENTIAL.valueEquals(checkKubun.getValue())) {
			//入力ログ：異常（必須項目のチェック）
			moreInfo.add(String.valueOf(logdata.getCsvRow()));
			moreInfo.add(logdata.getKeyInfo());
			// The whole list becomes one argument through List.toString. For example, ["a", "b"]
			// gives "[a, b]", and a null list gives "". The code, term, numeric, date and length
			// branches below build their arguments the same way.
			moreInfo.add(logdata.getMoreInfoList() == null ? "" : logdata.getMoreInfoList().toString());
			logMessage = MessageManager.getMessage(logMessage, moreInfo.toArray());

		} else if (KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_CODE.valueEquals(checkKubun.getValue())) {
			//アップロード：異常（マスタ不存在チェック）
			moreInfo.add(String.valueOf(logdata.getCsvRow()));
			moreInfo.add(logdata.getKeyInfo());
			moreInfo.add(logdata.getMoreInfoList() == null ? "" : logdata.getMoreInfoList().toString());
			logMessage = MessageManager.getMessage(logMessage, moreInfo.toArray());

		} else if (KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_TERM.valueEquals(checkKubun.getValue())) {
			//アップロード：異常（マスタ不存在チェック（時間割コード））
			moreInfo.add(String.valueOf(logdata.getCsvRow()));
			moreInfo.add(logdata.getKeyInfo());
			moreInfo.add(logdata.getMoreInfoList() == null ? "" : logdata.getMoreInfoList().toString());
			logMessage = MessageManager.getMessage(logMessage, moreInfo.toArray());

		} else if (KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_NUMERIC.valueEquals(checkKubun.getValue())) {
			//アップロード：異常（数値項目のチェック）
			moreInfo.add(String.valueOf(logdata.getCsvRow()));
			moreInfo.add(logdata.getKeyInfo());
			moreInfo.add(logdata.getMoreInfoList() == null ? "" : logdata.getMoreInfoList().toString());
			logMessage = MessageManager.getMessage(logMessage, moreInfo.toArray());

		} else if (KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_DATEPATTERN.valueEquals(checkKubun.getValue())) {
			//アップロード：異常（日付項目のチェック）
			moreInfo.add(String.valueOf(logdata.getCsvRow()));
			moreInfo.add(logdata.getKeyInfo());
			moreInfo.add(logdata.getMoreInfoList() == null ? "" : logdata.getMoreInfoList().toString());
			logMessage = MessageManager.getMessage(logMessage, moreInfo.toArray());

		} else if (KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_DBOPERATION.valueEquals(checkKubun.getValue())) {
			//アップロード：異常（DB操作）
			moreInfo.add(String.valueOf(logdata.getCsvRow()));
			moreInfo.add(logdata.getKeyInfo());
			// For DB operation errors the list is spread as separate arguments after row and key.
			// A null list throws here.
			moreInfo.addAll(logdata.getMoreInfoList());
			logMessage = MessageManager.getMessage(logMessage, moreInfo.toArray());

		} else if (KubunSyllabus.KOUGIDATA_UPLOAD_STATE_FILE_START.valueEquals(checkKubun.getValue())) {
			//アップロード：開始（ファイル名）
			logMessage = MessageManager.getMessage(logMessage, logdata.getMoreInfoList().toArray());

		} else if (KubunSyllabus.KOUGIDATA_UPLOAD_STATE_FILE_END.valueEquals(checkKubun.getValue())) {
			//アップロード：終了
			logMessage = MessageManager.getMessage(logMessage, logdata.getMoreInfoList().toArray());


		} else if (KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_KOJINTBLDUP.valueEquals(checkKubun.getValue()) ||
				KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_PASWDTBLDUP.valueEquals(checkKubun.getValue()) ||
				KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_PERAUTBLDUP.valueEquals(checkKubun.getValue())) {
			//アップロード：異常（個人情報テーブルの有無チェック、パスワードテーブルの有無チェック、権限テーブルの有無チェック）
			moreInfo.add(String.valueOf(logdata.getCsvRow()));
			// Only the row and key are passed. Any extra list is ignored for these three table
			// checks.
			moreInfo.add(logdata.getKeyInfo());
			logMessage = MessageManager.getMessage(logMessage, moreInfo.toArray());

		} else if (KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_SYSADTBLEXT.valueEquals(checkKubun.getValue())) {
			//アップロード：異常（システム管理者存在チェック）
			moreInfo.add(String.valueOf(logdata.getCsvRow()));
			moreInfo.add(logdata.getKeyInfo());
			logMessage = MessageManager.getMessage(logMessage, moreInfo.toArray());
		} else if (KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_KYOSYOID.valueEquals(checkKubun.getValue())) {
			//入力ログ：異常（教材IDの採番のチェック）
			moreInfo.add(String.valueOf(logdata.getCsvRow()));
			// The row number is followed by the spread list, with no key info. A null list throws.
			moreInfo.addAll(logdata.getMoreInfoList());
			logMessage = MessageManager.getMessage(logMessage, moreInfo.toArray());
		} else if (KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_LIMITLENGTH.valueEquals(checkKubun.getValue())) {
			//アップロード：異常（文字数制限チェック（項目の文字数が制限を超えてないかチェック））
			moreInfo.add(String.valueOf(logdata.getCsvRow()));
			moreInfo.add(logdata.getKeyInfo());
			moreInfo.add(logdata.getMoreInfoList() == null ? "" : logdata.getMoreInfoList().toString());
			logMessage = MessageManager.getMessage(logMessage, moreInfo.toArray());
		}

		// Holds either the filled-in message or, for an unmatched kubun, the bare kubun name.
		return logMessage;
	}


	/**
	 * 文字列がnullの場合は""に変更して返す。
	 */
	protected String nullCheck(String val) {
		return val != null ? val : "";
	}

	/**
	 * シラバスログディレクトリを取得します。
	 */
	protected String getLogdir() {
		// The directory is looked up on every write rather than cached. Assert.notEmpty stops the
		// write when no directory is set up for the syllabus log category.
		String value = this.getDataFileManager().getDataFileDirPathByFileCategoryId(
				KubunCommon.FILECATEGORYID_SYLLABUS_LOGFILE_DIR.getValue());
		Assert.notEmpty(value);
		return value;
	}

	/**
	 * ログメッセージレベルを取得します。
	 */
	@Override
	public String getCSVUploadLogMsgLevel(Kubun kubun) {
		
		// Stays empty for any kubun value not named in the three groups below.
		String level = "";
		
		// Each group compares kubun.getValue() against the listed constants. A null kubun throws
		// before any comparison.
		if (KubunSyllabus.KOUGIDATA_UPLOAD_STATE_FILE_START.valueEquals(kubun.getValue()) ||
				KubunSyllabus.KOUGIDATA_UPLOAD_STATE_FILE_END.valueEquals(kubun.getValue()) ||
				KubunSyllabus.KOUGIDATA_UPLOAD_STATE_OK.valueEquals(kubun.getValue())) {
			//開始、終了、正常の場合は、インフォログにする。
			level = LOG_LEVEL_INFO;

		} else if (KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_KEYDUPLICATE.valueEquals(kubun.getValue()) ||
				KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_ALREADYEXIST.valueEquals(kubun.getValue()) ||
				KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_KEYEXIST.valueEquals(kubun.getValue()) ||
				KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_KOJINTBLDUP.valueEquals(kubun.getValue()) ||
				KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_PASWDTBLDUP.valueEquals(kubun.getValue()) ||
				KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_PERAUTBLDUP.valueEquals(kubun.getValue()) ||
				KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_SYSADTBLEXT.valueEquals(kubun.getValue())) {
			//ログメッセージレベルをワーニングにする。
			level = LOG_LEVEL_WARN;

		} else if (KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_COLUMN.valueEquals(kubun.getValue()) ||
				KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_NENDO.valueEquals(kubun.getValue()) ||
				KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_PRIMARYKEY.valueEquals(kubun.getValue()) ||
				KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_ESSENTIAL.valueEquals(kubun.getValue()) ||
				KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_CODE.valueEquals(kubun.getValue()) ||
				KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_TERM.valueEquals(kubun.getValue()) ||
				KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_DATEPATTERN.valueEquals(kubun.getValue()) ||
				KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_NUMERIC.valueEquals(kubun.getValue()) ||
				KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_DBOPERATION.valueEquals(kubun.getValue()) ||
				KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_KYOSYOID.valueEquals(kubun.getValue())) {
			//ログメッセージレベルをエラーにする。
			level = LOG_LEVEL_ERR;
		}

		return level;
	}

	public DataFileManager getDataFileManager() {
		return dataFileManager;
	}

	@ApplicationService
	public void setDataFileManager(DataFileManager dataFileManager) {
		this.dataFileManager = dataFileManager;
	}

}
