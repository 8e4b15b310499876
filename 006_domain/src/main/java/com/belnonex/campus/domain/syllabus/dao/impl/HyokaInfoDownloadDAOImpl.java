/*
 * Builds a CSV of lecture evaluation results for the lectures listed in a HyokaDataDownloadBean,
 * then zips it and cleans up. Every step works under a work folder taken from DataFileManager. A
 * subfolder named after the bean's file name holds the CSV, and a sibling file with that name plus
 * .zip holds the archive. composeDir makes the subfolder, composeHyokaData writes the CSV into it,
 * createZip archives the subfolder, and removeTempFile deletes both the archive and the subfolder.
 * composeHyokaData and createZip each open the DataLoggerUtil result log at the start and close it
 * in their finally block, and writeLog writes to that open log.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SHyokafmt;
import com.belnonex.campus.domain.syllabus.SHyokakmk;
import com.belnonex.campus.domain.syllabus.SHyokrslt;
import com.belnonex.campus.domain.syllabus.SKogitnto;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKougiPK;
import com.belnonex.campus.domain.syllabus.SKougiadd;
import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.HyokaDataDownloadBean;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.ZipArchiveRequest;
import com.belnonex.campus.domain.syllabus.comparator.shyokakmk.SHyokakmkSortNoComparator;
import com.belnonex.campus.domain.syllabus.comparator.shyokrslt.SHyokrsltSeqnoComparator;
import com.belnonex.campus.domain.syllabus.dao.HyokaInfoDownloadDAO;
import com.belnonex.campus.domain.syllabus.dao.SHyokafmtDAO;
import com.belnonex.campus.domain.syllabus.dao.SKougiDAO;
import com.belnonex.campus.domain.syllabus.dao.ZipFileDAO;
import com.belnonex.campus.domain.syllabus.exception.DataNotFoundException;
import com.belnonex.campus.domain.syllabus.exception.ZipArchiveException;
import com.belnonex.campus.domain.syllabus.util.CSVWriter;
import com.belnonex.campus.domain.syllabus.util.DataLoggerUtil;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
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
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.io.FileUtils;

/**
 * <pre>
 * 講義評価CSV用データ取得DAO
 * </pre>
 */
public class HyokaInfoDownloadDAOImpl implements HyokaInfoDownloadDAO {
	/** ロガー */
	private static final Logger logger = Logger
			.getLogger(HyokaInfoDownloadDAOImpl.class);

	/** ヘッダー履修年度 */
	private static final String HEADER_RISYUNEN = "履修年度";

	/** ヘッダーセメスタ期 */
	private static final String HEADER_SEMEKIKN = "セメスタ期";

	/** ヘッダー講義コード */
	private static final String HEADER_KOUGICD = "講義コード";

	/** ヘッダー講義科目名（正式名称） */
	private static final String HEADER_RSUNAMC = "講義科目名（正式名称）";

	/** ヘッダー担当教員名 */
	private static final String HEADER_SYONAMC = "担当教員名";

	/** ヘッダー評価フォーマット番号 */
	private static final String HEADER_HYOFMNUM = "評価フォーマット番号";

	/** ヘッダー評価フォーマット名 */
	private static final String HEADER_HYOFMNAM = "評価フォーマット名";

	/** ヘッダー評価者連番 */
	private static final String HEADER_SEQNO = "評価者連番";

	/** ヘッダーフォーマット評価値 */
	private static final String HEADER_FORMAT_HYOVALUE = "%d項目目の評価値";

	/** ヘッダーフォーマット自由入力内容 */
	private static final String HEADER_FORMAT_HYONAIYO = "%d項目目の自由入力内容";

	/** ヘッダーフォーマット備考１ */
	private static final String HEADER_FORMAT_YOBI1 = "%d項目目の備考１";

	/** ヘッダーフォーマット備考２ */
	private static final String HEADER_FORMAT_YOBI2 = "%d項目目の備考２";

	/** ヘッダーフォーマット備考３ */
	private static final String HEADER_FORMAT_YOBI3 = "%d項目目の備考３";

	/**  CSV拡張子 */
	private static final String CSV_EXTENSION = ".csv";

	/**  ZIP拡張子 */
	private static final String ZIP_EXTENSION = ".zip";

	/** ログフォーマット成功 */
	private static final String LOG_FORMAT_NORMALEND = "正常終了 %d件";

	/** ログフォーマット0件 */
	private static final String LOG_FORMAT_RECORD_NONE = "該当レコードなし";

	/** ログフォーマット例外 */
	private static final String LOG_FORMAT_ABNORMALEND = "異常終了-(%s)";

	/** 評価項目取得例外 */
	private static final String NOT_FOUND_SHYOKAKMK = "講義評価入力項目が見つかりません";

	/**
	 * Timestamp format for the first column of every log line; one instance is shared by all
	 * writeLog calls.
	 */
	private SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");

	/** DataFileManager Service */
	private DataFileManager dataFileManager;

	/** 講義DAO */
	private SKougiDAO kougiDAO;

	/** 評価フォーマットDAO */
	private SHyokafmtDAO hyokafmtDAO;

	/** ZIPファイルDAO */
	private ZipFileDAO zipFileDAO;

	/** {@inheritDoc} **/
	@Override
	public boolean composeDir(HyokaDataDownloadBean bean) {
		logger.debug("◆  ルートフォルダを構成", new Object[0]);
		// ワークフォルダ取得
		File workDir = getWorkDir();

		// Returns true only when the folder was absent and mkdirs created it; a folder that
		// already exists gives false, so the caller can tell a fresh folder from one left by an
		// earlier run.
		File tempDir = new File(workDir, bean.getFileName());
		boolean ret = tempDir.exists() == false && tempDir.mkdirs();
		logger.debug("◆  dir[%s]:[%s]", tempDir.getPath(), ret);
		return ret;
	}

	/** {@inheritDoc} **/
	@Override
	public void composeHyokaData(HyokaDataDownloadBean bean) {
		logger.debug("■ HyokaInfoDownloadDAOImpl.composeCyosaData #start");
		CSVWriter writer = null;

		// Any failure inside is rethrown as FileIOException with code SB-00015 and the ZIP path;
		// the writer and the log are closed in finally on every path.
		try {
			openLogger(bean.getLogFileName());

			File tempDir = getTempDir(bean.getFileName());

			// CSVファイル作成
			String encoding = null;
			// The CSV is named after the bean's file name plus .csv and uses the encoding from the
			// SYLUNPRP_CSV_ENCODING property, the same one openLogger uses for the log.
			File csvFile = new File(tempDir, bean.getFileName() + CSV_EXTENSION);
			encoding = SyllabusUnprpUtil
					.getProperty(KubunSyllabus.SYLUNPRP_CSV_ENCODING.getValue());
			writer = new CSVWriter(csvFile.getPath(), true,
					Charset.forName(encoding));

			List<List<String>> csvDatas = new ArrayList<List<String>>();

			// 講義リストを取得
			List<SKougi> kougis = findSKougiList(bean);

			SHyokafmt hyokafmt = null;
			List<SHyokakmk> hyokakmks = null;
			// The format and its sorted item list are looked up from the first lecture only and
			// reused for every later lecture, so every row's evaluation columns follow that first
			// format's item order.
			for (SKougi kougi : kougis) {
				if (hyokakmks == null) {
					// フォーマット取得
					hyokafmt = getSHyokafmt(kougi);

					// 講義評価項目一覧取得
					hyokakmks = getSHyokakmks(hyokafmt);
					// An empty item list is logged with the lecture and format and then thrown as
					// DataNotFoundException; its catch below does not log it a second time.
					if (hyokakmks.size() == 0) {
						String message = String.format(LOG_FORMAT_ABNORMALEND,
								NOT_FOUND_SHYOKAKMK);
						// error ログ書く
						writeLog(kougi, hyokafmt, message);

						// 例外
						throw new DataNotFoundException(NOT_FOUND_SHYOKAKMK, kougi);

					}
				}
				// The header is added once, before the first lecture's rows, and only while the
				// target file is still empty; File.length is also 0 for a file that does not exist
				// yet.
				if (csvFile.length() == 0 && csvDatas.size() == 0) {
					// ヘダーを追加
					csvDatas.add(createHeader(hyokakmks));
				}

				// CSVデータを追加
				csvDatas = createCsvData(csvDatas, kougi, hyokafmt, hyokakmks);
			}

			// Rows are gathered in memory and written in a single call, so a failure earlier in
			// the loop means this method writes no rows.
			writer.write(csvDatas);

		} catch (DataNotFoundException e) {
			File zipFile = new File(getWorkDir(), bean.getFileName()
					+ ZIP_EXTENSION);
			throw new FileIOException("SB-00015", e, zipFile);
		} catch (Exception e) {
			// Other exceptions are logged with blank lecture and format columns before being
			// wrapped.
			writeCSVErrorLog(null, null, e);
			File zipFile = new File(getWorkDir(), bean.getFileName()
					+ ZIP_EXTENSION);
			throw new FileIOException("SB-00015", e, zipFile);
		} finally {
			IOUtil.close(writer);// close
			// ログクローズ
			DataLoggerUtil.close();
		}
		logger.debug("■ HyokaInfoDownloadDAOImpl.composeCyosaData #end");
	}

	/** 講義の評価フォーマット番号を取得する。 */
	protected String getHyofmnum(SKougi kougi) {
		// Copies the lecture's SKougiadd set into a list and uses its first element; an empty set
		// makes get(0) throw IndexOutOfBoundsException, and with several entries the one used
		// depends on the set's iteration order.
		SKougiadd kougiadd = new ArrayList<SKougiadd>(kougi.getSKougiadds())
				.get(0);
		String hyofmnum = kougiadd.getHyofmnum();
		return hyofmnum;
	}

	/** 表示順にソートした評価項目一覧を取得する。 */
	protected List<SHyokakmk> getSHyokakmks(SHyokafmt hyokafmt) {
		// Sorts a copy, so the entity's own collection keeps its order.
		List<SHyokakmk> hyokakmks = new ArrayList<SHyokakmk>(
				hyokafmt.getSHyokakmks());
		Collections.sort(hyokakmks, SHyokakmkSortNoComparator.getInstance());
		return hyokakmks;
	}

	/** 評価者連番順にソートした講義評価結果を取得する。 */
	protected List<SHyokrslt> getSHyokrslts(SKougi kougi) {
		// createCsvData relies on this order placing each evaluator's records next to each other
		// when it detects row breaks.
		List<SHyokrslt> hyokrslts = new ArrayList<SHyokrslt>(
				kougi.getSHyokrslts());
		Collections.sort(hyokrslts, SHyokrsltSeqnoComparator.getInstance());
		return hyokrslts;
	}

	/** 講義の評価フォーマットを取得する。 */
	protected SHyokafmt getSHyokafmt(SKougi kougi) {
		SHyokafmt hyokafmt = hyokafmtDAO.findSHyokafmt(getHyofmnum(kougi));
		return hyokafmt;
	}

	/** CSVヘッダーを作成する。 */
	protected List<String> createHeader(List<SHyokakmk> hyokakmks) {
		List<String> csvHeaderData = new ArrayList<String>();
		csvHeaderData.add(HEADER_RISYUNEN);
		csvHeaderData.add(HEADER_SEMEKIKN);
		csvHeaderData.add(HEADER_KOUGICD);
		csvHeaderData.add(HEADER_RSUNAMC);
		csvHeaderData.add(HEADER_SYONAMC);
		csvHeaderData.add(HEADER_HYOFMNUM);
		csvHeaderData.add(HEADER_HYOFMNAM);
		csvHeaderData.add(HEADER_SEQNO);

		// Eight fixed columns are followed by five columns per item, numbered from 1; with three
		// items the header has 8 + 3 × 5 = 23 columns, which matches the rows that setBaseCsvData
		// and setHyokaCsvData build.
		for (int i = 0; i < hyokakmks.size(); i++) {
			csvHeaderData.add(String.format(HEADER_FORMAT_HYOVALUE, i + 1));
			csvHeaderData.add(String.format(HEADER_FORMAT_HYONAIYO, i + 1));
			csvHeaderData.add(String.format(HEADER_FORMAT_YOBI1, i + 1));
			csvHeaderData.add(String.format(HEADER_FORMAT_YOBI2, i + 1));
			csvHeaderData.add(String.format(HEADER_FORMAT_YOBI3, i + 1));
		}
		logger.debug("header [%s]", csvHeaderData);
		return csvHeaderData;
	}

	/** 講義の評価結果を評価者連番ごとのCSV行として追加する。 */
	protected List<List<String>> createCsvData(List<List<String>> csvDatas,
			SKougi kougi, SHyokafmt hyokafmt, List<SHyokakmk> hyokakmks) {

		// 講義評価結果ソート済みデータを取得
		List<SHyokrslt> hyokrslts = getSHyokrslts(kougi);
		// The count here and in the final result log is records, not rows: two evaluators who each
		// answered three items give 6 records but only 2 rows.
		logger.info("■講義コード[%s] 評価フォーマット番号[%s] 講義評価結果レコード数[%d]",
				kougi.getComp_id().getKougicd(), hyokafmt.getHyofmnum(),
				hyokrslts.size());

		// 評価者連番ブレイク用
		String prevSeqno = "";
		// 基本データ部
		List<String> csvData = new ArrayList<String>();
		// 評価データ部
		Map<String, List<String>> hyokaMap = new HashMap<String, List<String>>();
		// 講義評価結果データ:評価者連番の順
		for (SHyokrslt hyokrslt : hyokrslts) {
			// A change of sequence number starts a new row. For records (seqno 1, item A), (1, B),
			// (2, A), the row for 1 is completed and appended here when 2 arrives, and the row for
			// 2 is appended after the loop.
			if (prevSeqno.equals(hyokrslt.getComp_id().getSeqno()) == false) {
				logger.debug("評価者連番[%s]→[%s]", prevSeqno, hyokrslt.getComp_id()
						.getSeqno());

				// 評価者連番ブレイク
				prevSeqno = hyokrslt.getComp_id().getSeqno();

				// Skipped for the first record, because no row has been started yet.
				if (csvData.size() > 0) {
					// 評価データ
					setHyokaCsvData(csvData, hyokaMap, hyokakmks);
					// 行リストに追加
					csvDatas.add(csvData);
					csvData = new ArrayList<String>();
					hyokaMap = new HashMap<String, List<String>>();
				}

				// 行（1評価者連番）単位のCSVデータ
				// 基本データ
				setBaseCsvData(csvData, kougi, hyokafmt, hyokrslt);
			}
			// Every record, including the one that started the row, goes into the current
			// evaluator's map.
			addHyokaDataMap(hyokaMap, hyokrslt);
		}

		// 最後のデータの処理
		if (hyokrslts.size() > 0) {
			// 評価データ
			setHyokaCsvData(csvData, hyokaMap, hyokakmks);
			// 行リストに追加
			csvDatas.add(csvData);
		}
		// 処理結果ログ
		writeCSVInfoLog(kougi, hyokafmt, hyokrslts.size());

		// Returns the list that was passed in, with this lecture's rows appended.
		return csvDatas;
	}

	/** 行の基本データ列を設定する。 */
	protected void setBaseCsvData(List<String> csvData, SKougi kougi,
			SHyokafmt hyokafmt, SHyokrslt hyokrslt) {
		// 履修年度
		csvData.add(String.valueOf(kougi.getComp_id().getRisyunen()));
		// セメスタ期
		csvData.add(KubunCommonCategory.SEMESTER
				.getKubun(kougi.getComp_id().getSemekikn()).getName());
		// 講義コード
		csvData.add(kougi.getComp_id().getKougicd());
		// 講義科目名（正式名称）
		csvData.add(StringUtil.nullToEmpty(kougi.getRsunamC()));

		// 担当教員
		StringBuilder syonamCs = new StringBuilder();
		// Names are joined by putting the delimiter before each name and then dropping the first
		// character. With the delimiter ',' and teachers A and B, ',A,B' becomes 'A,B'. A lecture
		// with no teachers gives an empty column.
		Set<SKogitnto> kogitntos = kougi.getSKogitntos();
		for (SKogitnto kogitnto : kogitntos) {
			syonamCs.append(getDelimiter());
			syonamCs.append(kogitnto.getSKyosy().getSyonamC());
		}
		csvData.add(syonamCs.length() > 0 ? syonamCs.substring(1) : "");

		// 評価フォーマット番号
		csvData.add(StringUtil.nullToEmpty(hyokafmt.getHyofmnum()));
		// 評価フォーマット名
		csvData.add(StringUtil.nullToEmpty(hyokafmt.getHyofmnam()));
		// 評価者連番
		csvData.add(hyokrslt.getComp_id().getSeqno());
	}

	/** 担当教員名の区切り文字を取得する。 */
	protected String getDelimiter() {
		// Read from the syllabus property on every call, once per teacher, and it must be
		// non-empty.
		String attvalue = SyllabusUnprpUtil
				.getProperty(KubunSyllabus.SYLUNPRP_PROG_DOWNLOAD_TANTOU_DERIM
						.getValue());
		Assert.notEmpty(attvalue);
		return attvalue;
	}

	/** 評価データ列を評価項目の表示順に設定する。 */
	protected void setHyokaCsvData(List<String> csvData,
			Map<String, List<String>> hyokaMap, List<SHyokakmk> hyokakmks) {
		// Each item adds exactly five columns in display order, matching the header. Items the
		// evaluator did not answer get five empty strings, and map entries whose item number is
		// not in the list are not written.
		for (SHyokakmk hyokakmk : hyokakmks) {
			// CSV行データを取出す
			List<String> hyokaData = hyokaMap.get(hyokakmk.getComp_id()
					.getHyokmnum());

			logger.debug(" 表示順[%d] 評価項目番号[%s] 評価CSV[%s]",
					hyokakmk.getSortNo(), hyokakmk.getComp_id().getHyokmnum(),
					hyokaData);
			if (hyokaData != null) {
				// データ列を追加
				csvData.addAll(hyokaData);
			} else {
				// 読み飛ばすデータ列を追加
				for (int i = 0; i < 5; i++) {
					csvData.add("");
				}
			}
		}
		logger.debug(" CSVデータ[%s]", csvData);
	}

	/** 評価項目番号ごとに評価データを格納する。 */
	protected void addHyokaDataMap(Map<String, List<String>> hyokaMap,
			SHyokrslt hyokrslt) {
		// 評価 CSVデータ用
		List<String> hyokaData = new ArrayList<String>();
		// A null value becomes an empty string. The five entries follow the header order: value,
		// free text, then notes 1 to 3. The map is keyed by item number, so a later record for the
		// same item in one evaluator's group replaces the earlier one.
		hyokaData
				.add(hyokrslt.getHyovalue() != null ? String.valueOf(hyokrslt
						.getHyovalue()) : "");
		hyokaData.add(StringUtil.nullToEmpty(hyokrslt.getHyonaiyo()));
		hyokaData.add(StringUtil.nullToEmpty(hyokrslt.getYobi1()));
		hyokaData.add(StringUtil.nullToEmpty(hyokrslt.getYobi2()));
		hyokaData.add(StringUtil.nullToEmpty(hyokrslt.getYobi3()));

		// Mapに評価データを格納
		hyokaMap.put(hyokrslt.getComp_id().getHyokmnum(), hyokaData);
	}

	/** 対象講義の一覧を取得する。 */
	protected List<SKougi> findSKougiList(HyokaDataDownloadBean bean) {
		// Builds one key per target from year, semester and lecture code and loads them all in one
		// DAO call; the CSV rows follow the order of the returned list.
		List<SKougiPK> kougiPKList = new ArrayList<SKougiPK>();
		for (KougiBean target : bean.getTargets()) {
			SKougiPK kougiPK = new SKougiPK();
			kougiPK.setRisyunen(target.getIntRisyunen());
			kougiPK.setSemekikn(target.getSemekikn());
			kougiPK.setKougicd(target.getKougicd());
			kougiPKList.add(kougiPK);
		}
		return kougiDAO.findSkougiByPKList(kougiPKList);
	}

	/** {@inheritDoc} **/
	@Override
	public FileResponse createZip(HyokaDataDownloadBean bean) {
		logger.debug("◆  ZIPファイルを作成", new Object[0]);
		FileResponse res = new FileResponse();
		String dirname = bean.getFileName();
		// getTempDir creates the folder if it is missing, so the folder exists to be archived even
		// if no CSV was written into it.
		File tempDir = getTempDir(dirname);
		try {
			openLogger(bean.getLogFileName());
			ZipArchiveRequest zipReq = new ZipArchiveRequest();
			zipReq.setArchiveFile(tempDir);
			// The archive is written next to the temp folder as the file name plus .zip, the same
			// path composeHyokaData reports on failure and removeTempFile deletes.
			zipReq.setOutputFile(new File(getWorkDir(), dirname + ZIP_EXTENSION));

			FileResponse fileBean = zipFileDAO.createZip(zipReq);
			File zipFile = fileBean.getFile();
			res.setFile(zipFile);
		} catch (ZipArchiveException e) {
			Throwable throwable = e;
			// エラーログの詳細内容の取得のために例外Causeをたどって該当の例外を取得する。
			while (throwable != null && throwable.getCause() != null) {
				throwable = throwable.getCause();
			}
			logger.debug("Zip圧縮中にエラー発生 %s", throwable);
			// エラーログの出力
			writeCSVErrorLog(null, null, throwable);
			throw e;
		} catch (Exception e) {
			logger.debug("Zip圧縮中にエラー発生 %s", e);
			// エラーログの出力
			writeCSVErrorLog(null, null, e);
			// Other failures are wrapped with an empty message code and the temp folder.
			throw new FileIOException("", e, tempDir);
		} finally {
			// ログ close
			DataLoggerUtil.close();

		}
		return res;
	}

	/** {@inheritDoc} **/
	@Override
	public void removeTempFile(HyokaDataDownloadBean bean) {
		logger.debug("◆  一時フォルダ、ZIPファイルを削除", new Object[0]);
		String dirname = bean.getFileName();
		// getTempDir recreates the folder if it is already gone, so it briefly exists again before
		// removeFiles deletes it.
		File tempDir = getTempDir(dirname);
		File zipFile = new File(getWorkDir(), bean.getFileName() + ZIP_EXTENSION);
		removeFiles(zipFile);
		removeFiles(tempDir);
	}

	/**
	 * ワークフォルダを取得する。
	 */
	protected File getWorkDir() {
		String attvalue = getDataFileManager()
				.getDataFileDirPathByFileCategoryId(
						KubunCommon.FILECATEGORYID_SYLLABUS_WORK_DIR.getValue());
		// The configured path must be non-empty. A failed mkdirs is only logged and the File is
		// still returned, so that failure only shows up in later file operations.
		Assert.notEmpty(attvalue);

		File workDir = new File(attvalue);
		if (workDir.exists() == false) {
			if (workDir.mkdirs()) {
				logger.debug("◆  workDir[%s]", workDir.getPath());
			} else {
				logger.error("フォルダが作成できませんでした[%s]", workDir.getPath());
			}
		}
		return workDir;
	}

	/**
	 * 一時ファイル格納先フォルダを取得する。
	 */
	protected File getTempDir(String filename) {
		// ワークフォルダ取得
		File workDir = getWorkDir();

		File tempDir = new File(workDir, filename);
		if (tempDir.exists() == false) {
			if (tempDir.mkdirs()) {
				logger.debug("◆  tempDir[%s]", tempDir.getPath());
			} else {
				logger.error("フォルダが作成できませんでした[%s]", tempDir.getPath());
			}
		}
		return tempDir;
	}

	/** ファイルまたはフォルダを削除する。 */
	protected void removeFiles(File tempDir) {
		// A missing path is ignored, and delete failures are logged rather than thrown, so they do
		// not reach the caller of removeTempFile.
		if (tempDir.exists()) {
			if (tempDir.isFile()) {
				if (tempDir.delete() == false) {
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
	}

	/**
	 * ロガーのオープンを行う。
	 * 
	 * @param filename
	 *            ファイル名
	 */
	protected void openLogger(String filename) {
		// Opens the result log in the log folder with the CSV encoding; each caller closes it
		// through DataLoggerUtil.close in its finally block.
		String dir = getDataFileManager().getDataFileDirPathByFileCategoryId(
				KubunCommon.FILECATEGORYID_SYLLABUS_LOGFILE_DIR.getValue());
		String charset = SyllabusUnprpUtil
				.getProperty(KubunSyllabus.SYLUNPRP_CSV_ENCODING.getValue());
		DataLoggerUtil.open(dir, filename, charset);
	}

	/** 処理結果ログを出力する。 */
	protected void writeCSVInfoLog(SKougi kougi, SHyokafmt hyokafmt, int count) {
		String message = "";
		// Zero records still writes a line, with the no-records message in place of a count.
		if (count > 0) {
			message = String.format(LOG_FORMAT_NORMALEND, count);
		} else {
			message = LOG_FORMAT_RECORD_NONE;
		}
		writeLog(kougi, hyokafmt, message);
	}

	/** エラーログを出力する。 */
	protected void writeCSVErrorLog(SKougi kougi, SHyokafmt hyokafmt,
			Throwable error) {
		// %s formats the Throwable with toString, so the message shows its class and message.
		String message = String.format(LOG_FORMAT_ABNORMALEND, error);
		writeLog(kougi, hyokafmt, message);
	}

	/** ログを1行出力する。 */
	protected void writeLog(SKougi kougi, SHyokafmt hyokafmt, String... msgs) {
		// ログ書く
		List<String> line = new ArrayList<String>();
		// Columns are the yyyyMMddHHmmss processing time, the current user ID, year, semester,
		// lecture code, format number, format name, then each message. A missing lecture or format
		// leaves blank columns, so lines with the same number of messages keep the same column
		// count.
		line.add(df.format(new Date())); // 処理日時
		line.add(UserManager.get().getId()); // 利用者ID
		if (kougi != null) {
			line.add(String.valueOf(kougi.getComp_id().getRisyunen().intValue())); // 履修年度
			line.add(kougi.getComp_id().getSemekikn()); 		// セメスタ期
			line.add(kougi.getComp_id().getKougicd()); 		// 講義コード
		} else {
			line.add("");
			line.add("");
			line.add("");
		}
		if (hyokafmt != null) {
			line.add(hyokafmt.getHyofmnum()); 	// 評価フォーマット番号
			line.add(hyokafmt.getHyofmnam()); 		// 評価フォーマット名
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
	 * @return dataFileManager
	 */
	public DataFileManager getDataFileManager() {
		return dataFileManager;
	}

	/**
	 * @param dataFileManager
	 *            セットする dataFileManager
	 */
	@ApplicationService
	public void setDataFileManager(DataFileManager dataFileManager) {
		this.dataFileManager = dataFileManager;
	}

	/**
	 * kougiDAO is used only by findSKougiList.
	 */
	@DAO
	public void setSKougiDAO(SKougiDAO kougiDAO) {
		this.kougiDAO = kougiDAO;
	}

	/**
	 * hyokafmtDAO is used only by getSHyokafmt.
	 */
	@DAO
	public void setSHyokafmtDAO(SHyokafmtDAO hyokafmtDAO) {
		this.hyokafmtDAO = hyokafmtDAO;
	}

	/**
	 * zipFileDAO is used only by createZip.
	 */
	@DAO
	public void setZipFileDAO(ZipFileDAO zipFileDAO) {
		this.zipFileDAO = zipFileDAO;
	}

}
