/*
 * Builds a CSV of teachers' survey results for one download year, writes it into a per-request
 * temporary folder, zips that folder, and removes the folder and archive afterwards. The request
 * bean's file name names the temp folder under the work directory, the CSV inside it and the ZIP
 * beside it, so composeCyosaData must run before createZip, and removeTempFile deletes both. Each
 * public step that logs opens the shared DataLoggerUtil log itself and closes it in a finally
 * block, and every log row starts with a timestamp and the current user id.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SChosrslt;
import com.belnonex.campus.domain.syllabus.SCyosafmt;
import com.belnonex.campus.domain.syllabus.SCyosakmk;
import com.belnonex.campus.domain.syllabus.SKyoipkkn;
import com.belnonex.campus.domain.syllabus.SKyosy;
import com.belnonex.campus.domain.syllabus.bean.CyosaDataDownloadBean;
import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.ZipArchiveRequest;
import com.belnonex.campus.domain.syllabus.dao.CyosaInfoDownloadDAO;
import com.belnonex.campus.domain.syllabus.dao.SCyosafmtDAO;
import com.belnonex.campus.domain.syllabus.dao.SCyosakmkDAO;
import com.belnonex.campus.domain.syllabus.dao.SKyoipkknDAO;
import com.belnonex.campus.domain.syllabus.dao.SKyosyDAO;
import com.belnonex.campus.domain.syllabus.dao.ZipFileDAO;
import com.belnonex.campus.domain.syllabus.exception.DataNotFoundException;
import com.belnonex.campus.domain.syllabus.exception.ZipArchiveException;
import com.belnonex.campus.domain.syllabus.util.CSVWriter;
import com.belnonex.campus.domain.syllabus.util.DataLoggerUtil;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.file.DataFileManager;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.commons.io.FileUtils;

/**
 * <p>
 * 教員調査結果をCSVに出力する ＤＡＯクラス
 */
public class CyosaInfoDownloadDAOImpl implements CyosaInfoDownloadDAO {
	/**
	 * ロガー
	 */
	private static final Logger logger = Logger.getLogger(CyosaInfoDownloadDAOImpl.class);

	/**
	 * CSV拡張子
	 */
	private static final String CSV_EXTENSION = ".csv";

	/**
	 * ZIP拡張子
	 */
	private static final String ZIP_EXTENSION = ".zip";

	/**
	 * ヘッダー固定カラム
	 */
	private static final String HEADER_RISYUNEN = "履修年度";
	/**
	 * Fixed header cells; createCyosaCsvData fills the same five leading columns in this order.
	 */
	private static final String HEADER_STAFFNO = "教職員番号";
	private static final String HEADER_SYONAMC = "教員名";
	private static final String HEADER_CYOFMNUM = "調査フォーマット番号";
	private static final String HEADER_CYOFMNAM = "調査フォーマット名";

	/**
	 * ログファイルフォーマット
	 */
	private static final String LOG_FORMAT_NORMALEND = "正常終了";
	private static final String LOG_FORMAT_RECORD_NONE = "該当レコードなし";
	/**
	 * The %s receives either NOT_FOUND_SCYOSAKMK or the caught Throwable in its string form.
	 */
	private static final String LOG_FORMAT_ABNORMALEND = "異常終了-(%s)";

	/**
	 * 調査票項目が見つかりません
	 */
	private static final String NOT_FOUND_SCYOSAKMK = "調査票項目が見つかりません";

	/**
	 * データ部のカラム数
	 */
	private static final int DATA_COLUMN_NUM = 30;

	/**
	 * 日付フォーマット
	 */
	private SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
	/**
	 * データファイルマネージャー
	 */
	private DataFileManager dataFileManager;

	/**
	 * sKyosyDAO
	 */
	private SKyosyDAO kyosyDAO;

	/**
	 * SKyoipkknDAO
	 */
	private SKyoipkknDAO kyoipkknDAO;

	/**
	 * SCyosafmtDAO
	 */
	private SCyosafmtDAO cyosafmtDAO;

	/**
	 * SCyosakmkDAO
	 */
	private SCyosakmkDAO cyosakmkDAO;

	/**
	 * ZipFileDAO
	 */
	private ZipFileDAO zipFileDAO;

	/**
	 * CSVファイルを作成します
	 *
	 * @param bean
	 */
	@Override
	public void composeCyosaData(CyosaDataDownloadBean bean) {
		logger.debug("■ CyosaInfoDownloadDAOImpl.composeCyosaData #start");

		CSVWriter writer = null;
		try {
			// ログファイルオープン
			openLogger(bean.getLogFileName());

			// getTempDir creates workDir/<fileName> if needed; the CSV is written there as
			// <fileName>.csv, in the encoding taken from the same syllabus property that
			// openLogger uses.
			File tempDir = getTempDir(bean.getFileName());
			File csvFile = new File(tempDir, bean.getFileName() + CSV_EXTENSION);
			String encoding = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_CSV_ENCODING.getValue());
			writer = new CSVWriter(csvFile.getPath(), true, Charset.forName(encoding));

			// Every row is collected in memory and written in a single call after the loop, so a
			// failure part way through skips the write entirely.
			List<List<String>> csvDatas = new ArrayList<List<String>>();

			// 教員リスト取得
			List<SKyosy> kyosys = kyosyDAO.findSKyosyList(bean.getTargets());

			// 調査フォーマット項目取得
			SCyosafmt cyosafmt = null;
			List<SCyosakmk> cyosakmks = null;

			for (SKyosy kyosy : kyosys) {
				// The format and its items are fetched only while cyosafmt is still null, from the
				// current teacher's SKyoipkkn for the download year; once found they are reused
				// for every later teacher, so all rows share that first format.
				if (cyosafmt == null) {
					SKyoipkkn kyoipkkn = new SKyoipkkn();
					kyoipkkn = kyoipkknDAO.findSKyoipkknByPK(kyosy.getKyosyoid(), bean.getDownloadNendo());

					cyosafmt = cyosafmtDAO.findSCyosafmt(kyoipkkn.getCyofmnum());
					cyosakmks = getCyosakmks(kyoipkkn);
					// An empty item list is logged as abnormal with this teacher and format, then
					// thrown; the first catch below wraps it without logging it a second time.
					if (cyosakmks.size() == 0) {
						// 異常終了でロギング後、例外を投げ処理を抜ける
						String message = String.format(LOG_FORMAT_ABNORMALEND, NOT_FOUND_SCYOSAKMK);
						writeLog(kyosy, cyosafmt, message);
						throw new DataNotFoundException(NOT_FOUND_SCYOSAKMK , kyosy);
					}
				}

				// ヘッダ行作成
				if (!bean.isWriteHeaderCSV()) {
					// The header is added only while the bean's writeHeaderCSV flag is false, and
					// the flag is then set so it is written once; a bean that arrives with the
					// flag already set gets no header.
					csvDatas.add(createHeader(cyosakmks));
					bean.setWriteHeaderCSV(true);
				}

				// CSV出力データ作成
				csvDatas = createCsvData(csvDatas, bean, kyosy, cyosafmt, cyosakmks);
			}
			// CSV出力
			writer.write(csvDatas);

		} catch (DataNotFoundException e){
			// Both failure paths rethrow as FileIOException with code SB-00015, pointing at the
			// ZIP path workDir/<fileName>.zip.
			File zipFile = new File(this.getWorkDir(), bean.getFileName() + ZIP_EXTENSION);
			throw new FileIOException("SB-00015", e, zipFile);
		} catch (Exception e) {
			// Any other failure is first recorded in the data log with blank teacher and format
			// columns.
			writeCSVErrorLog(null, null, e);

			File zipFile = new File(this.getWorkDir(), bean.getFileName() + ZIP_EXTENSION);
			throw new FileIOException("SB-00015", e, zipFile);
		} finally {
			// Runs on success and failure alike, closing the CSV writer and the data log opened at
			// the start.
			IOUtil.close(writer);
			// ログファイルクローズ
			DataLoggerUtil.close();
		}

		logger.debug("■ CyosaInfoDownloadDAOImpl.composeCyosaData #end");

	}

	/**
	 * 調査項目を取得します
	 *
	 * @param kyoipkkn
	 * @return
	 */
	protected List<SCyosakmk> getCyosakmks(SKyoipkkn kyoipkkn) {
		// Items are looked up by the format number alone, so every teacher sharing a format gets
		// the same item list.
		String cyofmnum = kyoipkkn.getCyofmnum();
		List<SCyosakmk> cyosakmks = cyosakmkDAO.findSCyosakmkListByCyofmnum(cyofmnum);
		return cyosakmks;
	}

	/**
	 * 調査フォーマット番号を取得します
	 *
	 * @param kyoipkkn
	 * @return
	 */
	protected String getCyofmnum(SKyoipkkn kyoipkkn) {
		String cyofmnum = kyoipkkn.getCyofmnum();
		return cyofmnum;
	}

	/**
	 * 教員情報から対象履修年度の調査結果を取得
	 *
	 * @param risyunen
	 * @param kyosy
	 * @return
	 */
	protected SChosrslt getTargetSChosrslt(Integer risyunen, SKyosy kyosy) {
		// Returns the first result in the teacher's set whose risyunen equals the given year, or
		// null when none matches; risyunen must not be null, since intValue is called on it.
		SChosrslt chosrslt = null;
		Set<SChosrslt> chosrslts = kyosy.getSChosrslts();
		for (SChosrslt tmpChosrslt : chosrslts) {
			if (risyunen.intValue() == tmpChosrslt.getComp_id().getRisyunen().intValue()) {
				chosrslt = tmpChosrslt;
				break;
			}
		}

		return chosrslt;
	}

	/**
	 * ヘッダ文字列を生成します
	 *
	 * @param cyosakmks
	 * @return
	 */
	protected List<String> createHeader(List<SCyosakmk> cyosakmks) {
		List<String> csvHeaderData = new ArrayList<String>();
		csvHeaderData.add(HEADER_RISYUNEN);
		csvHeaderData.add(HEADER_STAFFNO);
		csvHeaderData.add(HEADER_SYONAMC);
		csvHeaderData.add(HEADER_CYOFMNUM);
		csvHeaderData.add(HEADER_CYOFMNAM);

		// cnt ends one past the item count, so padding fills the item area up to DATA_COLUMN_NUM:
		// with 12 items cnt is 13, 18 blanks follow and the row has 5 + 30 = 35 cells; with more
		// than 30 items no padding is added and the row grows longer.
		int cnt = 1;
		for (SCyosakmk cyosakmk : cyosakmks) {
			// A null item name becomes an empty header cell.
			csvHeaderData.add(StringUtil.nullToEmpty(cyosakmk.getCyokmnmc()));
			cnt++;
		}

		for (int i = cnt; i <= DATA_COLUMN_NUM; i++) {
			csvHeaderData.add("");
		}
		return csvHeaderData;
	}

	/**
	 * CSV出力用データを作成します
	 *
	 * @param csvDatas
	 * @param bean
	 * @param kyosy
	 * @param cyosafmt
	 * @param cyosakmks
	 * @return
	 * @throws Exception
	 */
	protected List<List<String>> createCsvData(List<List<String>> csvDatas, CyosaDataDownloadBean bean,
			SKyosy kyosy, SCyosafmt cyosafmt, List<SCyosakmk> cyosakmks) throws Exception {
		// A teacher with no result for the download year gets no row but is still logged, as
		// record-none instead of normal end.
		SChosrslt chosrslt = this.getTargetSChosrslt(bean.getDownloadNendo(), kyosy);
		// CSV出力用データ作成
		if (chosrslt != null) {
			csvDatas.add(createCyosaCsvData(cyosafmt, chosrslt, cyosakmks, kyosy));
		}
		// CSV出力結果をログ出力
		writeCSVInfoLog(kyosy, cyosafmt, (chosrslt != null));
		return csvDatas;
	}

	/**
	 * 調査フォーマット項目情報のCSV編集を行う
	 *
	 * @param cyofm
	 *            調査フォーマットレコード
	 * @param cyores
	 *            調査結果レコード
	 * @param cyokms
	 *            調査票項目レコードリスト
	 * @param kyosy
	 *            教員レコード
	 * @return 1行分のCSV出力用の List
	 * @throws Exception
	 */
	protected List<String> createCyosaCsvData(SCyosafmt cyofm, SChosrslt cyores,
			List<SCyosakmk> cyokms, SKyosy kyosy) throws Exception {

		// Uses the same layout as createHeader so each value sits under its item's name: five
		// fixed cells, one per item in list order, then blanks up to DATA_COLUMN_NUM.
		List<String> csvData = new ArrayList<String>();

		// String.valueOf renders a null year or staff number as the text null, unlike the
		// nullToEmpty calls used for the format cells.
		csvData.add(String.valueOf(cyores.getComp_id().getRisyunen()));
		csvData.add(String.valueOf(kyosy.getStaffNo()));
		csvData.add(kyosy.getSyonamC());
		csvData.add(StringUtil.nullToEmpty(cyofm.getCyofmnum()));
		csvData.add(StringUtil.nullToEmpty(cyofm.getCyofmnam()));

		int cnt = 1;
		for (SCyosakmk cyokm : cyokms) {
			// 設問項目毎の調査結果取得
			String val = getCyosaResult(cyokm, cyores);
			csvData.add(StringUtil.nullToEmpty(val));
			cnt++;
		}
		for (int i = cnt; i <= DATA_COLUMN_NUM; i++) {
			csvData.add("");
		}

		logger.debug("CSVデータ[%s]", csvData);

		return csvData;
	}

	/**
	 * 調査結果データ取得
	 *
	 * @param cyokm
	 *            調査票項目レコード
	 * @param cyores
	 *            調査結果レコード
	 * @return 調査結果の値
	 * @throws Exception
	 */
	protected String getCyosaResult(SCyosakmk cyokm, SChosrslt cyores) throws Exception {
		String val = "";

		try {
			// An item without datacol yields an empty cell; otherwise datacol is converted to a
			// column number and read from the result, and any failure is logged with the format
			// number and rethrown, which composeCyosaData turns into a FileIOException.
			if (cyokm.getDatacol() != null) {
				val = getCyosaResult(cyores, Integer.valueOf(cyokm.getDatacol()));
			}
		} catch (Exception e) {
			logger.error("調査票入力項目設定エラー フォーマット番号[%s] error[%s]", cyokm
					.getComp_id().getCyofmnum(), e);
			throw e;
		}

		return val;

	}

	/**
	 * 調査結果オブジェクトから指定列の値を取得する
	 *
	 * @param cyores
	 *            調査結果オブジェクト
	 * @param no
	 *            列番号（1から）
	 * @return 指定列の値
	 */
	protected String getCyosaResult(SChosrslt cyores, Integer no) {

		// no の桁数を合わせるためにフォーマットする（data01,,,,data30）
		String propName = String.format("data%02d", no);

		// The number is zero-padded to two digits to form the property name, so 7 reads data07 and
		// 30 reads data30, and the value is fetched by that name from the result object as a
		// String.
		String val = (String) PropertyUtil.getProperty(cyores, propName, String.class);
		return val;
	}

	/**
	 * フォルダを作成します
	 *
	 * @param bean
	 * @return
	 */
	@Override
	public boolean composeDir(CyosaDataDownloadBean bean) {
		logger.debug("◆  ルートフォルダを構成");
		File workDir = getWorkDir();
		File tempDir = new File(workDir, bean.getFileName());
		// Returns false when the folder already exists, otherwise the outcome of mkdirs;
		// getWorkDir has already created the work directory if it was missing.
		boolean ret = tempDir.exists() ? false : tempDir.mkdirs();
		logger.debug("◆  dir[%s]:[%s]", tempDir.getPath(), ret);
		return ret;
	}

	/**
	 * ZIPファイルを作成します
	 *
	 * @param bean
	 * @return
	 */
	@Override
	public FileResponse createZip(CyosaDataDownloadBean bean) {
		logger.debug("◆  ZIPファイルを作成");

		FileResponse res  = new FileResponse();
		String dirname = bean.getFileName();
		// getTempDir creates the folder if absent, so an empty folder is zipped when
		// composeCyosaData has not run first.
		File tempDir = getTempDir(dirname);
		try {
			// ログファイルオープン
			openLogger(bean.getLogFileName());

			ZipArchiveRequest zipReq = new ZipArchiveRequest();
			zipReq.setArchiveFile(tempDir);
			// The archive is written beside the temp folder as workDir/<fileName>.zip, and the
			// returned response carries only the file from zipFileDAO's result.
			zipReq.setOutputFile(new File(getWorkDir(), dirname + ZIP_EXTENSION));

			FileResponse fileBean = zipFileDAO.createZip(zipReq);
			File zipFile = fileBean.getFile();

			res.setFile(zipFile);
		} catch (ZipArchiveException e) {
			// Walks the cause chain to its deepest Throwable, which is logged and written to the
			// data log, while the original ZipArchiveException is rethrown unchanged.
			Throwable throwable = e;
			// 例外の末端を取得する
			while (true) {
				if (throwable == null || throwable.getCause() == null) {
					break;
				}
				throwable = throwable.getCause();
			}
			logger.debug("Zip圧縮中にエラー発生 %s", throwable);

			// ログCSVへエラー出力
			writeCSVErrorLog(null, null, throwable);
			throw e;
		}catch (Exception e) {
			logger.debug("Zip圧縮中にエラー発生 %s", e);

			// ログCSVへエラー出力
			writeCSVErrorLog(null, null, e);
			// Other failures are wrapped in a FileIOException with an empty code and the temp
			// folder.
			throw new FileIOException("", e, tempDir);
		} finally {
			// ログファイルクローズ
			DataLoggerUtil.close();
		}

		return res;
	}

	/**
	 * 一時フォルダとZIPファイルを削除します
	 *
	 * @param bean
	 */
	@Override
	public void removeTempFile(CyosaDataDownloadBean bean) {
		logger.debug("◆  一時フォルダ、ZIPファイルを削除");
		String dirname = bean.getFileName();
		// getTempDir recreates the folder if it is already gone, so it exists just before
		// removeFiles deletes it; the ZIP is removed first, then the folder with all its contents.
		File tempDir = getTempDir(dirname);
		File zipFile = new File(this.getWorkDir(), bean.getFileName() + ZIP_EXTENSION);
		removeFiles(zipFile);
		removeFiles(tempDir);

	}

	/**
	 * ルートフォルダーを取得します
	 *
	 * @return
	 */
	protected File getWorkDir() {
		// The path comes from the data file manager's syllabus work category and must not be
		// empty; a folder that cannot be created is only logged, and the File is returned
		// regardless.
		String attvalue = getDataFileManager().getDataFileDirPathByFileCategoryId(
				KubunCommon.FILECATEGORYID_SYLLABUS_WORK_DIR.getValue());
		Assert.notEmpty(attvalue);

		File workDir = new File(attvalue);
		if (!workDir.exists()) {
			if (workDir.mkdirs()) {
				logger.debug("◆  workDir[%s]", workDir.getPath());
			} else {
				logger.error("フォルダが作成できませんでした[%s]", workDir.getPath());
			}
		}
		return workDir;
	}

	/**
	 * 一時フォルダーを取得します。存在しない場合は作成します。
	 *
	 * @param filename
	 * @return
	 */
	protected File getTempDir(String filename) {
		// Same create-if-missing rule as getWorkDir, applied to workDir/<filename>; a creation
		// failure is logged, not thrown.
		File workDir = getWorkDir();
		File tempDir = new File(workDir, filename);
		if (!tempDir.exists()) {
			if (tempDir.mkdirs()) {
				logger.debug("◆  tempDir[%s]", tempDir.getPath());
			} else {
				logger.error("フォルダが作成できませんでした[%s]", tempDir.getPath());
			}
		}
		return tempDir;
	}

	/**
	 * ファイルを削除します
	 *
	 * @param tempDir
	 */
	protected void removeFiles(File tempDir) {
		// A missing path is a no-op; a file is deleted directly and a directory recursively with
		// its contents, and either failure is logged rather than thrown.
		if (!tempDir.exists()) {
			return;
		}

		if (tempDir.isFile()) {
			if (!tempDir.delete()) {
				logger.error("ファイルが削除できませんでした[%s]", tempDir.getPath());
			}
		} else if (tempDir.isDirectory()) {
			try {
				FileUtils.deleteDirectory(tempDir);
			} catch (IOException e) {
				logger.error(e, "フォルダが削除できませんでした[%s]", tempDir.getPath());
			}
		}
	}

	/**
	 * 調査データのログ出力を開きます
	 */
	protected void openLogger(String filename) {
		// The log goes to the syllabus log file category's directory, in the same encoding as the
		// CSV; writeLog appends to it until the callers' finally blocks call DataLoggerUtil.close.
		String dir = getDataFileManager().getDataFileDirPathByFileCategoryId(
				KubunCommon.FILECATEGORYID_SYLLABUS_LOGFILE_DIR.getValue());

		// CSVエンコーディング
		String charset = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_CSV_ENCODING.getValue());

		DataLoggerUtil.open(dir, filename, charset);
	}

	/**
	 * 調査データのログに処理結果を出力する。
	 *
	 * @param kyosy
	 * @param cyofm
	 * @param isPrint
	 */
	protected void writeCSVInfoLog(SKyosy kyosy, SCyosafmt cyofm,
			boolean isPrint) {
		String message = "";

		// isPrint true means a CSV row was produced for the teacher.
		if (isPrint) {
			message = LOG_FORMAT_NORMALEND;
		} else {
			message = LOG_FORMAT_RECORD_NONE;
		}

		writeLog(kyosy, cyofm, message);

	}

	/**
	 * 調査データのログにエラーログを出力する。
	 *
	 * @param kyosy
	 * @param cyofm
	 * @param error 例外
	 */
	protected void writeCSVErrorLog(SKyosy kyosy, SCyosafmt cyofm, Throwable error) {
		// The throwable appears through its string form inside the abnormal-end format.
		String message = String.format(LOG_FORMAT_ABNORMALEND, error);

		writeLog(kyosy, cyofm, message);

	}

	/**
	 * 調査データのログに出力する。
	 *
	 * @param kyosy
	 * @param cyofm
	 * @param msgs メッセージ
	 */
	protected void writeLog(SKyosy kyosy, SCyosafmt cyofm, String... msgs) {

		// Each row is timestamp (yyyyMMddHHmmss), user id, staff number, teacher name, format
		// number, format name, then the messages; a null teacher or format yields two empty cells
		// each, so the columns stay aligned.
		List<String> line = new ArrayList<String>();
		line.add(df.format(new Date()));
		line.add(UserManager.get().getId());

		if (kyosy != null) {
			line.add(kyosy.getStaffNo());
			line.add(kyosy.getSyonamC());
		} else {
			line.add("");
			line.add("");
		}

		if (cyofm != null) {
			line.add(cyofm.getCyofmnum());
			line.add(cyofm.getCyofmnam());
		} else {
			line.add("");
			line.add("");
		}

		if (msgs != null) {
			for (String msg : msgs) {
				line.add(msg);
			}
		}

		DataLoggerUtil.writeLog(line);
	}

	/**
	 * データファイルマネージャーを取得します
	 *
	 * @return the dataFileManager
	 */
	public DataFileManager getDataFileManager() {
		return dataFileManager;
	}

	/**
	 * データファイルマネージャーを設定します
	 *
	 * @param dataFileManager
	 *            the dataFileManager to set
	 */
	@ApplicationService
	public void setDataFileManager(DataFileManager dataFileManager) {
		this.dataFileManager = dataFileManager;
	}

	/**
	 * sKyosyDAO
	 *
	 * @param kyosyDAO
	 */
	@DAO
	public void setSKyosyDAO(SKyosyDAO kyosyDAO) {
		this.kyosyDAO = kyosyDAO;
	}

	/**
	 * sCyosafmtDAO
	 *
	 * @param cyosafmtDAO
	 */
	@DAO
	public void setSCyosafmtDAO(SCyosafmtDAO cyosafmtDAO) {
		this.cyosafmtDAO = cyosafmtDAO;
	}

	/**
	 * sCyosakmkDAO
	 *
	 * @param cyosakmkDAO
	 */
	@DAO
	public void setSCyosakmkDAO(SCyosakmkDAO cyosakmkDAO) {
		this.cyosakmkDAO = cyosakmkDAO;
	}

	/**
	 * zipFileDAO
	 *
	 * @param zipFileDAO
	 */
	@DAO
	public void setZipFileDAO(ZipFileDAO zipFileDAO) {
		this.zipFileDAO = zipFileDAO;
	}

	/**
	 * sKyoipkknDAO
	 *
	 * @param kyoipkknDAO
	 */
	@DAO
	public void setSKyosyDAO(SKyoipkknDAO kyoipkknDAO) {
		// This overload of setSKyosyDAO takes an SKyoipkknDAO and fills kyoipkknDAO, which
		// composeCyosaData uses to find the teacher's format number.
		this.kyoipkknDAO = kyoipkknDAO;
	}

}
