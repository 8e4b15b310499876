/*
 * Builds a downloadable archive of lecture data: each requested lecture is loaded either from the
 * campus V1 tables or from the syllabus S_KOUGI tables, and its rows are appended to six CSV files
 * in a per-request temp folder under the work directory. composeDir must run first, because it
 * fills the shared log path, work path and CSV encoding that every later step reads.
 * composeKougiData then writes the CSVs. createZip can turn each CSV into an .xls sheet, and it
 * zips the folder. removeTempFile deletes the folder and the zip. Each table write, whether it
 * succeeds or fails, also adds one line to the request's log file. V1 course allocations are
 * filtered by the curriculum selection carried on the request bean.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SKogisyll;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKougiPK;
import com.belnonex.campus.domain.syllabus.SKougiadd;
import com.belnonex.campus.domain.syllabus.SSyllaply;
import com.belnonex.campus.domain.syllabus.bean.CrclmszkBean;
import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.KougiDataDownloadBean;
import com.belnonex.campus.domain.syllabus.bean.SimpleLogDataBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusDownloadRequest;
import com.belnonex.campus.domain.syllabus.bean.ZipArchiveRequest;
import com.belnonex.campus.domain.syllabus.camjv1.V1Jikan;
import com.belnonex.campus.domain.syllabus.camjv1.V1Jkyo;
import com.belnonex.campus.domain.syllabus.camjv1.V1Jtant;
import com.belnonex.campus.domain.syllabus.camjv1.V1Kamok;
import com.belnonex.campus.domain.syllabus.camjv1.V1Kougi;
import com.belnonex.campus.domain.syllabus.camjv1.V1KougiPK;
import com.belnonex.campus.domain.syllabus.camjv1.V1Koukm;
import com.belnonex.campus.domain.syllabus.camjv1.V1Kyosy;
import com.belnonex.campus.domain.syllabus.dao.CampusV1KougiDAO;
import com.belnonex.campus.domain.syllabus.dao.CampusV1KougiExtractDAO;
import com.belnonex.campus.domain.syllabus.dao.LogDataDAO;
import com.belnonex.campus.domain.syllabus.dao.SKougiDAO;
import com.belnonex.campus.domain.syllabus.dao.SylCommonDAO;
import com.belnonex.campus.domain.syllabus.dao.ZipFileDAO;
import com.belnonex.campus.domain.syllabus.exception.ZipArchiveException;
import com.belnonex.campus.domain.syllabus.util.CSVEntityMappingRepository;
import com.belnonex.campus.domain.syllabus.util.CSVHeaderUtil;
import com.belnonex.campus.domain.syllabus.util.CSVMappingUtil;
import com.belnonex.campus.domain.syllabus.util.CSVWriter;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CSVReader;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.excel.ExcelUtil;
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.io.FileUtils;

/**
 * 既存講義データ一括抽出 講義データダウンロード　DAO実装クラス<br>
 *
 */
public class CampusV1KougiExtractDAOImpl implements CampusV1KougiExtractDAO {

	// ロガー
	private static final Logger logger = Logger.getLogger(CampusV1KougiExtractDAOImpl.class);

	// 削除フラグ
	private static final String DELETE_FLG_OFF = "0";
	/**
	 * Last column of a lecture row. V1 lectures get DELETE_FLG_OFF and S_KOUGI lectures get this
	 * value; the other five CSVs only ever write DELETE_FLG_OFF.
	 */
	private static final String DELETE_FLG_ON = "1";

	// 拡張子
	private static final String CSV_EXTENSION = ".csv";
	/**
	 * In Excel mode createZip writes one file with this extension per CSV and then deletes that
	 * CSV.
	 */
	private static final String EXCEL_EXTENSION = ".xls";
	/**
	 * The archive path is the work directory plus the bean's file name plus this extension.
	 * removeTempFile deletes the same path.
	 */
	private static final String ZIP_EXTENSION = ".zip";

	// テーブル名
	private static final String TABLE_S_KOUGI = "S_KOUGI";
	/**
	 * Table names appear only in log lines, where they show which CSV a success or failure message
	 * belongs to.
	 */
	private static final String TABLE_KOGIWRKY = "S_KOGIWRKY";
	private static final String TABLE_KOGITNTO = "S_KOGITNTO";
	private static final String TABLE_JKNWR = "S_JKNWR";
	private static final String TABLE_JIKKY = "S_JIKKY";
	private static final String TABLE_KOUKM = "S_KOUKM";

	/**
	 * writeCSVInfoLog fills this with the row count minus one. For example, four collected rows
	 * log 正常終了 3件.
	 */
	private static final String LOG_FORMAT_NORMALEND = "正常終了 %d件";

	/**
	 * Logged instead when a write collected zero or one row.
	 */
	private static final String LOG_FORMAT_RECORD_NONE = "該当レコードなし";

	/**
	 * Filled with the throwable's toString. A null throwable gives 異常終了-(null).
	 */
	private static final String LOG_FORMAT_ABNORMALEND = "異常終了-(%s)";

	// 日付フォーマット
	private SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmm");
	/**
	 * Timestamp that opens every log line. The df field above is used only for Date values written
	 * into CSV cells.
	 */
	private SimpleDateFormat logDf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

	// シラバスファイルマネージャー
	private DataFileManager dataFileManager;

	// 既存講義DAO
	private CampusV1KougiDAO campusKougiDAO;
	// S_KOUGIDAO
	private SKougiDAO sylKougiDAO;

	// zipファイル作成用DAO
	private ZipFileDAO zipFileDAO;

	// ログデータ出力用
	private LogDataDAO logDataDAO;

	// 共通DAO
	private SylCommonDAO sylCommonDAO;

	// ログファイル出力先
	private String logdirpath;

	// ワークファイル出力先
	private String workdirpath;

	// 文字コード
	private String encoding;

	/**
	 * ルートフォルダを構成します。
	 */
	@Override
	public boolean composeDir(KougiDataDownloadBean bean) {

		// Must run before any other method of this class. It sets logdirpath, workdirpath and
		// encoding, which getWorkDir, the writers' Charset.forName calls and writeLog all read.
		logger.debug("◆  ルートフォルダを構成");

		// ログファイル用フォルダを取得
		this.logdirpath = this.getDataFileManager().getDataFileDirPathByFileCategoryId(
				KubunCommon.FILECATEGORYID_SYLLABUS_LOGFILE_DIR.getValue());
		// Both directories are looked up by file category id. The work directory holds the
		// per-request temp folders and the zip files.
		this.workdirpath = this.getDataFileManager().getDataFileDirPathByFileCategoryId(
				KubunCommon.FILECATEGORYID_SYLLABUS_WORK_DIR.getValue());

		// 文字コードを取得
		this.encoding = SyllabusUnprpUtil
				.getProperty(KubunSyllabus.SYLUNPRP_CSV_ENCODING.getValue());

		// ワークディレクトリを取得
		File workDir = this.getWorkDir();
		// zipルートフォルダを作成
		File tempDir = new File(workDir, bean.getFileName());

		// True only when the folder did not exist yet and mkdirs succeeded. A folder that already
		// exists under the same file name gives false and is left as it is.
		boolean ret = !tempDir.exists() && tempDir.mkdirs();
		logger.debug("◆  dir[%s]:[%s]", tempDir.getPath(), ret);

		return ret;
	}

	/**
	 * Loads every target lecture in bean order and hands it to writeKougiInfoCSV. Any failure,
	 * from loading or from writing, is logged again with no lecture and an empty table name. It is
	 * then rethrown as FileIOException code SB-00015 naming the temp folder, so lectures after the
	 * failing one are not written.
	 */
	@Override
	public void composeKougiData(KougiDataDownloadBean bean) {

		try {

			logger.debug("◆  type[%s]", bean.getCrclmszkType());
			// The curriculum selections are only joined and logged here. The filtering itself
			// happens in writeKoukm and getDCrclmMax.
			for (CrclmszkBean crclmszk : bean.getCrclmszks()) {

				String crclumcd = "";

				// Codes are joined with no separator, unlike the keys built by getCrclmszkString.
				// A null part is appended as the text null.
				crclumcd = crclumcd + crclmszk.getSettiCd();
				crclumcd = crclumcd + crclmszk.getGakubucd();
				crclumcd = crclumcd + crclmszk.getGakkaCd();
				crclumcd = crclumcd + crclmszk.getSenkoucd();
				crclumcd = crclumcd + crclmszk.getCoursecd();
				crclumcd = crclumcd + crclmszk.getCrclmnen();

				logger.debug("◆  cszk[%s]", crclumcd);

			}

			for (KougiBean target : bean.getTargets()) {

				Object kougi = null;

				// isCampusDB picks the source: the V1 campus lecture table or the syllabus S_KOUGI
				// table. Both are keyed by year, semester and lecture code.
				if (target.isCampusDB()) {

					V1KougiPK kougiPK = new V1KougiPK(target.getIntRisyunen(), target.getSemekikn(), target.getKougicd());
					// The result is passed on as a plain Object and each writer branches on
					// instanceof. If the DAO returns null, every writer adds at most its header,
					// and the log lines carry blank key columns.
					kougi = this.campusKougiDAO.findV1Kougi(kougiPK);

					logger.debug("◆  cam:kougi[%s,%s,%s]", kougiPK.getRisyunen(), kougiPK.getSemekikn(),
							kougiPK.getKougicd());
				} else {

					SKougiPK kougiPK = new SKougiPK(target.getIntRisyunen(), target.getSemekikn(), target.getKougicd());
					kougi = this.sylKougiDAO.findSKougiByPK(kougiPK);

					logger.debug("◆  syl:kougi[%s,%s,%s]", kougiPK.getRisyunen(), kougiPK.getSemekikn(),
							kougiPK.getKougicd());
				}

				// Called once per lecture, so each of the six CSVs grows by this lecture's rows.
				this.writeKougiInfoCSV(bean, kougi);
			}
		} catch (Exception e) {

			// エラーログ出力
			this.writeCSVErrorLog(bean, null, "", e);
			// The exception names this request's temp folder, not a single CSV.
			File filename = new File(this.getWorkDir(), bean.getFileName());
			throw new FileIOException("SB-00015", e, filename);
		}
	}

	/**
	 * The path is the bean's head name, then the common base name, then .csv. createZip rebuilds
	 * the same names to find the files.
	 */
	protected File getCSVFile(File tempDir, String headName, KougiDataDownloadBean bean) {
		return new File(tempDir, headName + bean.getFileNameBase() + CSV_EXTENSION);
	}

	/**
	 * Same naming as getCSVFile but with .xls, so each Excel file takes the place of its CSV in
	 * the archive.
	 */
	protected File getExcelFile(File tempDir, String headName, KougiDataDownloadBean bean) {
		return new File(tempDir, headName + bean.getFileNameBase() + EXCEL_EXTENSION);
	}

	/**
	 * Fixed order of the six table writers. Each one opens, appends to and closes its own CSV. A
	 * failure in one writer stops the rest for this lecture, and the CSVs already written keep
	 * their rows.
	 */
	@Override
	public void writeKougiInfoCSV(KougiDataDownloadBean bean, Object kougi) throws Exception {

		this.writeKougi(bean, kougi);
		this.writeKogiwrky(bean, kougi);
		this.writeKogitnto(bean, kougi);
		this.writeJknwr(bean, kougi);
		this.writeJikky(bean, kougi);
		this.writeKoukm(bean, kougi);
	}

	/**
	 * Writes one lecture row. Both branches produce the S_KOUGI columns, then further columns,
	 * then the flag. For a V1 lecture, the S_KOUGI part is padded and partly overwritten from the
	 * chosen allocation. Fifteen request values follow, then blanks for the application and
	 * syllabus parts. For S_KOUGI, the supplement, application and syllabus entities are converted
	 * in turn.
	 */
	protected void writeKougi(KougiDataDownloadBean bean, Object kougi) throws Exception {

		CSVWriter writer = null;
		// Passed to the entity-to-CSV conversion. Only this lecture CSV passes it; the other
		// writers convert without it.
		boolean isExcel = false;

		if (this.isExcelDownload(bean)) {
			isExcel = true;
		}

		try {

			// 一時ディレクトリ取得
			File tempDir = this.getTempDir(bean.getFileName());
			// CSVファイル
			File csvFile = this.getCSVFile(tempDir, bean.getKougiFileName(), bean);
			// writerにファイルパスを渡す
			writer = new CSVWriter(csvFile.getPath(), true, Charset.forName(this.encoding));

			// 講義情報データ
			List<List<String>> datas = new ArrayList<List<String>>();

			// ヘッダー部出力
			if (csvFile.length() == 0) {
				// The header is added only while the file is still empty. This lets later calls
				// for further lectures append rows under a single header; the other five writers
				// follow the same rule.
				datas.add(CSVHeaderUtil.getSKougiHeader());
			}

			if (kougi instanceof V1Kougi) {

				// 既存講義
				List<String> rec = CSVMappingUtil.convertEntityToCSV(kougi,
						CSVEntityMappingRepository.getCampusV1KougiMappingDefinition(), isExcel);

				// Number of blanks needed to stretch the V1 mapping to the S_KOUGI column count.
				// For example, with 30 S_KOUGI items and 20 V1 items, ten empty cells are added.
				int max = CSVEntityMappingRepository.getSKougiMappingDefinition().getItemMappingList().size();
				max -= CSVEntityMappingRepository.getCampusV1KougiMappingDefinition().getItemMappingList().size();

				// 余白作成
				for (int i = 0; i < max; i++) {
					rec.add("");
				}

				// 講義を使用している科目配当が競合した場合の判定を行う。
				V1Koukm koukm = this.getDCrclmMax(bean, (V1Kougi) kougi);
				// getDCrclmMax picks one allocation when the lecture belongs to several curricula.
				// When none passes the selection, both values are null and the subject cells below
				// stay empty.
				V1Kamok kamok = (koukm != null) ? koukm.getV1kamok() : null;

				// カリキュラムコード
				String crclumcd = this.getCrclumcd(koukm);
				// Positions 18 to 23 are overwritten in the padded row. The S_KOUGI mapping must
				// therefore have at least 24 items, otherwise set throws
				// IndexOutOfBoundsException.
				rec.set(18, crclumcd);
				// 科目番号連番
				rec.set(19, "1");
				// 科目名漢字
				rec.set(20, (kamok == null) ? "" : this.toString(kamok.getKamnamC(), kamok.getKamnamc2()));
				// 科目名カナ
				rec.set(21, (kamok == null) ? "" : this.toString(kamok.getKamnamK()));
				// 科目名英数字
				rec.set(22, (kamok == null) ? "" : this.toString(kamok.getKamnamE(), kamok.getKamname2()));
				// 授業時数
				rec.set(23, (kougi == null) ? "" : this.toString(((V1Kougi) kougi).getJikansuu()));

				// 開講状態区分
				rec.add(this.toString(bean.getFormnum()));
				// 表出力形式
				rec.add(this.toString(bean.getHyofmnum()));
				// 登録開始日
				rec.add(this.toString(bean.getTorokuF()));
				// 登録終了日
				rec.add(this.toString(bean.getTorokuT()));
				// 公開開始日
				rec.add(this.toString(bean.getKokaiF()));
				// 公開終了日
				rec.add(this.toString(bean.getKokaiT()));
				// 評価開始日
				rec.add(this.toString(bean.getHyokaF()));
				// 評価終了日
				rec.add(this.toString(bean.getHyokaT()));
				// 非公開開始日
				rec.add(this.toString(bean.getHkokaiF()));
				// 非公開終了日
				rec.add(this.toString(bean.getHkokaiT()));
				// 余習区分
				rec.add(this.toString(bean.getYosyunum()));
				// 余習区分時間区分
				rec.add(this.toString(bean.getYosyuKn()));
				// コメント投稿可否
				rec.add(this.toString(bean.getBbsKn()));
				// 評価項目区分
				rec.add(this.toString(bean.getHyokaKn()));
				// 評価対象の非公開区分
				rec.add(this.toString(bean.getHyokainKn()));

				// 空値
				max = 0;
				// Blanks cover the application and syllabus parts, for which a V1 lecture has no
				// data. This keeps the flag in the same last column as in S_KOUGI rows.
				max += CSVEntityMappingRepository.getSSyllaplyMappingDefinition().getItemMappingList().size();
				max += CSVEntityMappingRepository.getSKogisyllMappingDefinition().getItemMappingList().size();

				// 余白作成
				for (int i = 0; i < max; i++) {
					rec.add("");
				}

				// 登録フラグ
				rec.add(DELETE_FLG_OFF);

				datas.add(rec);
			} else if (kougi instanceof SKougi) {

				// シラバス講義データ
				List<String> rec = CSVMappingUtil.convertEntityToCSV(kougi,
						CSVEntityMappingRepository.getSKougiMappingDefinition(), isExcel);

				SKougiadd kougiadd;
				// Each related set is checked the same way: when it is empty, a new empty entity
				// is converted so the row keeps its full width. Otherwise the common DAO picks the
				// one entity to export.
				if (((SKougi) kougi).getSKougiadds().size() > 0) {
					// 講義補足情報再設
					kougiadd = this.sylCommonDAO.getOneKougiadd((SKougi) kougi);
				} else {
					// 初期化
					kougiadd = new SKougiadd();
				}

				// 講義補足情報追加
				rec.addAll(CSVMappingUtil.convertEntityToCSV(kougiadd,
						CSVEntityMappingRepository.getSKougiaddMappingDefinition(), isExcel));

				SSyllaply sylaply;
				if (((SKougi) kougi).getSSyllaplys().size() > 0) {
					// シラバス申請情報再設
					sylaply = this.sylCommonDAO.getOneSyllaply((SKougi) kougi);
				} else {
					// 初期化
					sylaply = new SSyllaply();
				}

				// シラバス申請情報追加
				rec.addAll(CSVMappingUtil.convertEntityToCSV(sylaply,
						CSVEntityMappingRepository.getSSyllaplyMappingDefinition(), isExcel));

				SKogisyll kogisyll;
				if (((SKougi) kougi).getSKogisylls().size() > 0) {
					// シラバス講義情報再設
					kogisyll = this.sylCommonDAO.getOneKogisyll((SKougi) kougi);
				} else {
					// 初期化
					kogisyll = new SKogisyll();
				}

				// シラバス講義情報追加
				rec.addAll(CSVMappingUtil.convertEntityToCSV(kogisyll,
						CSVEntityMappingRepository.getSKogisyllMappingDefinition(), isExcel));

				// 登録フラグ
				rec.add(DELETE_FLG_ON);

				// 要素追加
				datas.add(rec);
			}

			// CSVに書き込み
			writer.write(datas);
			// ログ出力
			this.writeCSVInfoLog(bean, kougi, TABLE_S_KOUGI, datas.size());

		} catch (Exception e) {
			// ログ出力
			this.writeCSVErrorLog(bean, kougi, TABLE_S_KOUGI, e.getCause());
			// The log text is built from the exception's cause, not the exception itself. The
			// original exception is rethrown unchanged.
			throw e;
		} finally {
			// Reached on success and on failure, including when the CSVWriter constructor failed
			// and writer is still null.
			IOUtil.close(writer);
		}
	}

	/**
	 * Writes lecture staff rows, one per teacher, for V1 lectures only; an S_KOUGI lecture adds no
	 * rows. The request's export type decides which teachers are taken.
	 */
	protected void writeKogiwrky(KougiDataDownloadBean bean, Object kougi) throws Exception {

		CSVWriter writer = null;

		try {

			// 一時ディレクトリ取得
			File tempDir = this.getTempDir(bean.getFileName());
			// CSVファイル
			File csvFile = this.getCSVFile(tempDir, bean.getKogiwrkyFileName(), bean);
			// writerにファイルパスを渡す
			writer = new CSVWriter(csvFile.getPath(), true, Charset.forName(this.encoding));

			// 講義担当者データ
			List<List<String>> datas = new ArrayList<List<String>>();

			// ヘッダー部出力
			if (csvFile.length() == 0) {
				datas.add(CSVHeaderUtil.getSKogiwrkyHeader());
			}

			if (kougi instanceof V1Kougi) {

				// 抽出処理
				String kogiwrkyKn = bean.getKogiwrkyKn();

				// SEISEKI mode uses only the teacher held directly on the lecture, and a lecture
				// without one writes nothing. An export type matching none of the three modes
				// writes no rows.
				if (KubunSyllabus.KOGIWRKY_EXPORT_TYPE_SEISEKI.valueEquals(kogiwrkyKn)) {

					// 成績登録担当教員の講義担当者のみ
					V1Kyosy kyosy = ((V1Kougi) kougi).getKyosy();

					if (kyosy != null) {

						List<String> csv = new ArrayList<String>();
						// 履修年度
						csv.add(((V1Kougi) kougi).getComp_id().getRisyunen().toString());
						// 学期
						csv.add(((V1Kougi) kougi).getComp_id().getSemekikn());
						// 科目番号
						csv.add(((V1Kougi) kougi).getComp_id().getKougicd());
						// 教員管理番号
						csv.add(kyosy.getStaffnum());
						// 講義担当者区分
						csv.add(DELETE_FLG_OFF);

						datas.add(csv);
					}
				} else if (KubunSyllabus.KOGIWRKY_EXPORT_TYPE_JKNWRSYTAN.valueEquals(kogiwrkyKn)
						|| KubunSyllabus.KOGIWRKY_EXPORT_TYPE_JKNWRTANTO.valueEquals(kogiwrkyKn)) {

					// 主担当または全時間割教員の講義担当者のみ
					Map<Integer, V1Kyosy> kyosyMap = new HashMap<Integer, V1Kyosy>();

					// V1時間別担当Set
					Set<V1Jtant> jtants = ((V1Kougi) kougi).getJtants();

					for (V1Jtant jtant : jtants) {

						// JKNWRSYTAN keeps only per-period assignments flagged as main teacher.
						// JKNWRTANTO keeps all of them.
						boolean sytanflg = KubunCommon.TAISYOU_YES.valueEquals(jtant.getSyutankn());

						// 担当種別
						if (KubunSyllabus.KOGIWRKY_EXPORT_TYPE_JKNWRSYTAN.valueEquals(kogiwrkyKn) && !sytanflg) {
							continue;
						}

						// V1教員
						V1Kyosy kyosy = jtant.getKyosy();

						// Keyed by teacher number, so a teacher assigned to several periods gives
						// one row. The rows follow HashMap iteration order, not period order.
						kyosyMap.put(kyosy.getSyokunum(), kyosy);
					}

					Set<Integer> keys = kyosyMap.keySet();
					for (Integer key : keys) {

						List<String> csv = new ArrayList<String>();
						// 履修年度
						csv.add(((V1Kougi) kougi).getComp_id().getRisyunen().toString());
						// 学期
						csv.add(((V1Kougi) kougi).getComp_id().getSemekikn());
						// 科目番号
						csv.add(((V1Kougi) kougi).getComp_id().getKougicd());
						// 教員管理番号
						csv.add(kyosyMap.get(key).getStaffnum());
						// 講義担当者区分
						csv.add(DELETE_FLG_OFF);

						datas.add(csv);
					}
				}
			} else if (kougi instanceof SKougi) {}

			// CSVに書き込み
			writer.write(datas);
			// ログ出力
			this.writeCSVInfoLog(bean, kougi, TABLE_KOGIWRKY, datas.size());

		} catch (Exception e) {
			// ログ出力
			this.writeCSVErrorLog(bean, kougi, TABLE_KOGIWRKY, e.getCause());
			throw e;
		} finally {
			IOUtil.close(writer);
		}
	}

	/**
	 * Writes one teacher-order row per distinct teacher across the lecture's period assignments.
	 * The row carries the main-teacher class of the assignment kept for that teacher.
	 */
	protected void writeKogitnto(KougiDataDownloadBean bean, Object kougi) throws Exception {

		CSVWriter writer = null;

		try {

			// 一時ディレクトリ取得
			File tempDir = this.getTempDir(bean.getFileName());
			// CSVファイル
			File csvFile = this.getCSVFile(tempDir, bean.getKogitntoFileName(), bean);
			// writerにファイルパスを渡す
			writer = new CSVWriter(csvFile.getPath(), true, Charset.forName(this.encoding));

			// 講義担任順データ
			List<List<String>> datas = new ArrayList<List<String>>();

			// ヘッダー部出力
			if (csvFile.length() == 0) {
				datas.add(CSVHeaderUtil.getSKogitntoHeader());
			}

			if (kougi instanceof V1Kougi) {

				Map<Integer, V1Jtant> jtantMap = new HashMap<Integer, V1Jtant>();

				// V1時間別担当Set
				Set<V1Jtant> jtants = ((V1Kougi) kougi).getJtants();

				for (V1Jtant jtant : jtants) {

					// V1教員
					V1Kyosy kyosy = jtant.getKyosy();
					// 担当種別
					boolean isSyutan = KubunCommon.TAISYOU_YES.valueEquals(jtant.getSyutankn());
					logger.debug("◆  Kogitnto[%s,%s]", kyosy.getSyokunum(), jtant.getSyutankn());

					// 未登録の教員、または主担当なら上書き
					boolean put = false;
					// The first assignment seen for a teacher is kept, and a later one replaces it
					// only if it is marked main. For example, (T1 not main), (T1 main), (T1 not
					// main) leaves the main one. So the row shows main whenever any period of that
					// teacher has it.
					put |= !jtantMap.containsKey(kyosy.getSyokunum());
					put |= jtantMap.containsKey(kyosy.getSyokunum()) && isSyutan;

					if (put) {

						jtantMap.put(kyosy.getSyokunum(), jtant);
					}
				}

				Set<Integer> keys = jtantMap.keySet();
				for (Integer key : keys) {

					List<String> csv = new ArrayList<String>();
					// 履修年度
					csv.add(((V1Kougi) kougi).getComp_id().getRisyunen().toString());
					// 学期
					csv.add(((V1Kougi) kougi).getComp_id().getSemekikn());
					// 科目番号
					csv.add(((V1Kougi) kougi).getComp_id().getKougicd());
					// 教員管理番号
					csv.add(jtantMap.get(key).getKyosy().getStaffnum());
					// 担任（主担任）区分
					csv.add(this.toString(jtantMap.get(key).getSyutankn()));
					csv.add(DELETE_FLG_OFF);
					csv.add(DELETE_FLG_OFF);

					datas.add(csv);
				}
			} else if (kougi instanceof SKougi) {
			}

			// CSVに書き込み
			writer.write(datas);
			// ログ出力
			this.writeCSVInfoLog(bean, kougi, TABLE_KOGITNTO, datas.size());

		} catch (Exception e) {
			// ログ出力
			this.writeCSVErrorLog(bean, kougi, TABLE_KOGITNTO, e.getCause());
			throw e;
		} finally {
			IOUtil.close(writer);
		}
	}

	/**
	 * One row per V1 period: the V1 period mapping, padded with blanks up to the S_JKNWR column
	 * count, then the flag.
	 */
	protected void writeJknwr(KougiDataDownloadBean bean, Object kougi) throws Exception {

		CSVWriter writer = null;

		try {

			// 一時ディレクトリ取得
			File tempDir = this.getTempDir(bean.getFileName());
			// CSVファイル
			File csvFile = this.getCSVFile(tempDir, bean.getJknwrFileName(), bean);
			// writerにファイルパスを渡す
			writer = new CSVWriter(csvFile.getPath(), true, Charset.forName(this.encoding));

			// 講義授業時限データ
			List<List<String>> datas = new ArrayList<List<String>>();

			// ヘッダー部出力
			if (csvFile.length() == 0) {
				datas.add(CSVHeaderUtil.getSJknwrHeader());
			}

			if (kougi instanceof V1Kougi) {

				// If the V1 mapping were the longer one, max would be negative and the padding
				// loop would add nothing.
				int max = CSVEntityMappingRepository.getSJknwrMappingDefinition().getItemMappingList().size();
				max -= CSVEntityMappingRepository.getCampusV1JikanMappingDefinition().getItemMappingList().size();

				// V1時間
				Set<V1Jikan> jikans = ((V1Kougi) kougi).getJikans();

				for (V1Jikan jikan : jikans) {

					// Uses the two-argument conversion, without the Excel flag that the lecture
					// CSV passes.
					List<String> data = CSVMappingUtil.convertEntityToCSV(jikan,
							CSVEntityMappingRepository.getCampusV1JikanMappingDefinition());
					for (int i = 0; i < max; i++) {
						data.add("");
					}
					data.add(DELETE_FLG_OFF);

					datas.add(data);
				}
			} else if (kougi instanceof SKougi) {}

			// CSVに書き込み
			writer.write(datas);
			// ログ出力
			this.writeCSVInfoLog(bean, kougi, TABLE_JKNWR, datas.size());

		} catch (Exception e) {
			// ログ出力
			this.writeCSVErrorLog(bean, kougi, TABLE_JKNWR, e.getCause());
			throw e;
		} finally {
			IOUtil.close(writer);
		}
	}

	/**
	 * Rows for the rooms of every V1 period, built in one call per period with DELETE_FLG_OFF
	 * handed along.
	 */
	protected void writeJikky(KougiDataDownloadBean bean, Object kougi) throws Exception {

		CSVWriter writer = null;

		try {

			// 一時ディレクトリ取得
			File tempDir = this.getTempDir(bean.getFileName());
			// CSVファイル
			File csvFile = this.getCSVFile(tempDir, bean.getJikkyFileName(), bean);
			// writerにファイルパスを渡す
			writer = new CSVWriter(csvFile.getPath(), true, Charset.forName(this.encoding));

			// 講義実教室データ
			List<List<String>> datas = new ArrayList<List<String>>();

			// ヘッダー部出力
			if (csvFile.length() == 0) {
				datas.add(CSVHeaderUtil.getSJikkyHeader());
			}

			if (kougi instanceof V1Kougi) {

				// V1時間
				Set<V1Jikan> jikans = ((V1Kougi) kougi).getJikans();

				// V1時間を繰り返し
				for (V1Jikan jikan : jikans) {

					// V1教室
					Set<V1Jkyo> jkyosts = jikan.getJkyosts();

					List<List<String>> list = CSVMappingUtil.createCSVDataLine(jkyosts,
							CSVEntityMappingRepository.getCampusV1JkyostMappingDefinition(), DELETE_FLG_OFF);
					datas.addAll(list);
				}
			} else if (kougi instanceof SKougi) {}

			// CSVに書き込み
			writer.write(datas);
			// ログ出力
			this.writeCSVInfoLog(bean, kougi, TABLE_JIKKY, datas.size());

		} catch (Exception e) {
			// ログ出力
			this.writeCSVErrorLog(bean, kougi, TABLE_JIKKY, e.getCause());
			throw e;
		} finally {
			IOUtil.close(writer);
		}
	}

	/**
	 * One row per V1 course allocation that passes the curriculum selection, carrying the
	 * subject's names and attributes. An allocation without a subject leaves those cells empty.
	 */
	protected void writeKoukm(KougiDataDownloadBean bean, Object kougi) throws Exception {

		CSVWriter writer = null;

		try {

			// 一時ディレクトリ取得
			File tempDir = this.getTempDir(bean.getFileName());
			// CSVファイル
			File csvFile = this.getCSVFile(tempDir, bean.getKoukmFileName(), bean);
			// writerにファイルパスを渡す
			writer = new CSVWriter(csvFile.getPath(), true, Charset.forName(this.encoding));

			// 講義科目配当データ
			List<List<String>> datas = new ArrayList<List<String>>();

			// ヘッダー部出力
			if (csvFile.length() == 0) {
				datas.add(CSVHeaderUtil.getSKoukmHeader());
			}

			if (kougi instanceof V1Kougi) {

				// チェック用カリキュラムコード
				Set<String> crclmszks = this.getCrclmszkString(bean);

				// V1講義科目
				Set<V1Koukm> koukms = ((V1Kougi) kougi).getKoukms();

				for (V1Koukm koukm : koukms) {

					V1Kamok kamok = koukm.getV1kamok();

					// Allocations outside the selected curriculum keys are skipped. With selection
					// type NONE, every allocation passes.
					if (!this.isCrclmszk(bean.getCrclmszkType(), crclmszks, koukm)) {
						continue;
					}

					// カリキュラムコード
					String crclumcd = this.getCrclumcd(koukm);

					List<String> csv = new ArrayList<String>();
					// カリキュラムコード
					csv.add(crclumcd);
					// 履修年度
					csv.add(koukm.getComp_id().getRisyunen().toString());
					// 学期
					csv.add(koukm.getComp_id().getSemekikn());
					// 科目番号
					csv.add(koukm.getComp_id().getKougicd());
					// 科目番号連番
					csv.add("1");
					// 科目コード
					csv.add((kamok == null) ? "" : this.toString(kamok.getComp_id().getKamokucd()));
					// 科目名漢字
					csv.add((kamok == null) ? "" : this.toString(kamok.getKamnamC()));
					// 科目名半角カナ
					csv.add((kamok == null) ? "" : this.toString(kamok.getKamnamc2()));
					// 科目名ローマ字
					csv.add((kamok == null) ? "" : this.toString(kamok.getKamnamR()));
					// 科目名カナ
					csv.add((kamok == null) ? "" : this.toString(kamok.getKamnamK()));
					// 科目名英数字
					csv.add((kamok == null) ? "" : this.toString(kamok.getKamnamE()));
					// 科目名R半角英数カナ
					csv.add((kamok == null) ? "" : this.toString(kamok.getKamname2()));
					// 分野校種
					csv.add((kamok == null) ? "" : this.toString(kamok.getBunyacd()));
					// 科目分類区分
					csv.add((kamok == null) ? "" : this.toString(kamok.getKambunkn()));
					// 科目分類コード
					csv.add((kamok == null) ? "" : this.toString(kamok.getKambuncd()));
					// 開講年次
					csv.add((kamok == null) ? "" : this.toString(kamok.getGradecd()));
					// 最高開講年次
					csv.add((kamok == null) ? "" : this.toString(kamok.getMaxgrdcd()));
					// 単位数
					csv.add((kamok == null) ? "" : this.toString(kamok.getTani()));
					// 他学部種別
					csv.add((kamok == null) ? "" : this.convertTasyzkkn(kamok.getTasyzkkn()));
					// 他学部種別コード
					csv.add("");
					// 登録フラグ
					csv.add(DELETE_FLG_OFF);

					datas.add(csv);
				}
			} else if (kougi instanceof SKougi) {}

			// CSVに書き込み
			writer.write(datas);
			// ログ出力
			this.writeCSVInfoLog(bean, kougi, TABLE_KOUKM, datas.size());

		} catch (Exception e) {
			// ログ出力
			this.writeCSVErrorLog(bean, kougi, TABLE_KOUKM, e.getCause());
			throw e;
		} finally {
			IOUtil.close(writer);
		}
	}

	/**
	 * カリキュラムコードリスト取得
	 */
	protected Set<String> getCrclmszkString(KougiDataDownloadBean bean) {

		// チェック用カリキュラムコード
		Set<String> set = new HashSet<String>();

		// Builds lookup keys in the same shape that isCrclmszk builds from an allocation: the year
		// alone, the five organisation codes joined by underscores, or those five plus the year.
		// For example, codes 1, 02, 03, 04, 05 and year 2020 give 1_02_03_04_05_2020 in BOTH mode.
		// Any other type returns an empty set.
		if (KubunSyllabus.KIKANRENKEI_CRNENSYOZK_CRCLMNEN.valueEquals(bean.getCrclmszkType())) {

			for (CrclmszkBean rec : bean.getCrclmszks()) {

				// Year keys use toString, matching the allocation's year converted the same way in
				// isCrclmszk.
				set.add(rec.getCrclmnen().toString());
			}
		} else if (KubunSyllabus.KIKANRENKEI_CRNENSYOZK_SYOZOKU.valueEquals(bean.getCrclmszkType())) {

			for (CrclmszkBean rec : bean.getCrclmszks()) {

				String crclumcd = rec.getSettiCd();
				crclumcd = crclumcd + "_" + rec.getGakubucd();
				crclumcd = crclumcd + "_" + rec.getGakkaCd();
				crclumcd = crclumcd + "_" + rec.getSenkoucd();
				crclumcd = crclumcd + "_" + rec.getCoursecd();

				set.add(crclumcd);
			}
		} else if (KubunSyllabus.KIKANRENKEI_CRNENSYOZK_BOTH.valueEquals(bean.getCrclmszkType())) {

			for (CrclmszkBean rec : bean.getCrclmszks()) {

				String crclumcd = rec.getSettiCd();
				crclumcd = crclumcd + "_" + rec.getGakubucd();
				crclumcd = crclumcd + "_" + rec.getGakkaCd();
				crclumcd = crclumcd + "_" + rec.getSenkoucd();
				crclumcd = crclumcd + "_" + rec.getCoursecd();
				crclumcd = crclumcd + "_" + rec.getCrclmnen();

				set.add(crclumcd);
			}
		}

		return set;
	}

	/**
	 * カリキュラムコードを判定します。
	 *
	 * @param crclmszkType
	 * @param crclmszks
	 * @param koukm
	 * @return booelan true 該当あり
	 */
	protected boolean isCrclmszk(String crclmszkType, Set<String> crclmszks, V1Koukm koukm) {

		boolean ret = false;

		// NONE accepts every allocation without looking at the set. An unknown type accepts none,
		// so writeKoukm writes no rows and getDCrclmMax returns null.
		if (KubunSyllabus.KIKANRENKEI_CRNENSYOZK_NONE.valueEquals(crclmszkType)) {

			ret = true;
		} else if (KubunSyllabus.KIKANRENKEI_CRNENSYOZK_CRCLMNEN.valueEquals(crclmszkType)) {

			ret = crclmszks.contains(koukm.getComp_id().getCrclmnen().toString());
		} else if (KubunSyllabus.KIKANRENKEI_CRNENSYOZK_SYOZOKU.valueEquals(crclmszkType)) {

			// This key layout must stay identical to getCrclmszkString, otherwise no allocation
			// could match.
			String crclumcd = koukm.getComp_id().getSettiCd();
			crclumcd = crclumcd + "_" + koukm.getComp_id().getGakubucd();
			crclumcd = crclumcd + "_" + koukm.getComp_id().getGakkaCd();
			crclumcd = crclumcd + "_" + koukm.getComp_id().getSenkoucd();
			crclumcd = crclumcd + "_" + koukm.getComp_id().getCoursecd();

			ret = crclmszks.contains(crclumcd);
		} else if (KubunSyllabus.KIKANRENKEI_CRNENSYOZK_BOTH.valueEquals(crclmszkType)) {

			String crclumcd = koukm.getComp_id().getSettiCd();
			crclumcd = crclumcd + "_" + koukm.getComp_id().getGakubucd();
			crclumcd = crclumcd + "_" + koukm.getComp_id().getGakkaCd();
			crclumcd = crclumcd + "_" + koukm.getComp_id().getSenkoucd();
			crclumcd = crclumcd + "_" + koukm.getComp_id().getCoursecd();
			crclumcd = crclumcd + "_" + koukm.getComp_id().getCrclmnen();

			ret = crclmszks.contains(crclumcd);
		}

		return ret;
	}

	/**
	 * 他学部種別を変換します。
	 *
	 * @param tasyzkkn
	 * @return 他学部種別
	 */
	protected String convertTasyzkkn(String tasyzkkn) {

		String ret = new String();

		// Empty values, as StringUtil.isEmpty judges them, and the value 0 map to own-faculty.
		// Every other code, including unexpected ones, maps to other-faculty.
		if (StringUtil.isEmpty(tasyzkkn) || tasyzkkn.equals("0")) {

			ret = KubunSyllabus.KAIKOKN_JIGAKUBU.getValue();
		} else {

			ret = KubunSyllabus.KAIKOKN_TAGAKUBU.getValue();
		}

		return ret;
	}

	/**
	 * zipを作成
	 */
	@Override
	public FileResponse createZip(KougiDataDownloadBean bean) {

		// In Excel mode, each of the six CSVs is read back in the configured encoding. It is
		// written as an .xls sheet named after the file, capped at the configured maximum row
		// count, and then the CSV is deleted. The folder is then zipped. The conversion runs
		// outside the try block, so a failure there is not written to the request's log file by
		// this method.
		logger.debug("◆  ZIPファイルを作成");

		FileResponse res = new FileResponse();

		String dirname = bean.getFileName();
		// zipルートフォルダを作成
		File tempDir = this.getTempDir(dirname);

		// Excelダウンロードの場合はExcelファイルを作成
		if (this.isExcelDownload(bean)) {

			// シート名
			String sheetName = "";
			// Excel最大行数
			Integer maxRowNum = Integer
					.valueOf(SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_EXCEL_FILE_MAXROWNUM.getValue()));

			// 講義情報
			CSVReader csvReader = CSVReader.getCSVReaderByFilePath( //
					this.getCSVFile(tempDir, bean.getKougiFileName(), bean).getPath());
			// 文字コード指定
			csvReader.setEncoding(this.encoding);

			// The order here differs from writeKougiInfoCSV. Each file is handled on its own, so
			// only the names have to match.
			List<List<String>> dataList = csvReader.read();
			sheetName = bean.getKougiFileName() + bean.getFileNameBase();

			ExcelUtil.writeExcelFile(dataList, //
					this.getExcelFile(tempDir, bean.getKougiFileName(), bean).getPath(), sheetName, true, maxRowNum);

			// CSVファイルを削除
			File csvFile = new File(tempDir, bean.getKougiFileName() + bean.getFileNameBase() + CSV_EXTENSION);
			// Deleting the CSV leaves only the .xls version in the folder that gets archived.
			this.removeFiles(csvFile);

			// 授業担任順
			csvReader = CSVReader.getCSVReaderByFilePath( //
					this.getCSVFile(tempDir, bean.getKogitntoFileName(), bean).getPath());
			// 文字コード指定
			csvReader.setEncoding(this.encoding);

			dataList = csvReader.read();
			sheetName = bean.getKogitntoFileName() + bean.getFileNameBase();

			ExcelUtil.writeExcelFile(dataList, //
					this.getExcelFile(tempDir, bean.getKogitntoFileName(), bean).getPath(), sheetName, true, maxRowNum);

			// CSVファイルを削除
			csvFile = new File(tempDir, bean.getKogitntoFileName() + bean.getFileNameBase() + CSV_EXTENSION);
			this.removeFiles(csvFile);

			// 授業時間別教員
			csvReader = CSVReader.getCSVReaderByFilePath( //
					this.getCSVFile(tempDir, bean.getKogiwrkyFileName(), bean).getPath());
			// 文字コード指定
			csvReader.setEncoding(this.encoding);

			dataList = csvReader.read();
			sheetName = bean.getKogiwrkyFileName() + bean.getFileNameBase();

			ExcelUtil.writeExcelFile(dataList, //
					this.getExcelFile(tempDir, bean.getKogiwrkyFileName(), bean).getPath(), sheetName, true, maxRowNum);

			// CSVファイルを削除
			csvFile = new File(tempDir, bean.getKogiwrkyFileName() + bean.getFileNameBase() + CSV_EXTENSION);
			this.removeFiles(csvFile);

			// 講義科目配当
			csvReader = CSVReader.getCSVReaderByFilePath( //
					this.getCSVFile(tempDir, bean.getKoukmFileName(), bean).getPath());
			// 文字コード指定
			csvReader.setEncoding(this.encoding);

			dataList = csvReader.read();
			sheetName = bean.getKoukmFileName() + bean.getFileNameBase();

			ExcelUtil.writeExcelFile(dataList, //
					this.getExcelFile(tempDir, bean.getKoukmFileName(), bean).getPath(), sheetName, true, maxRowNum);

			// CSVファイルを削除
			csvFile = new File(tempDir, bean.getKoukmFileName() + bean.getFileNameBase() + CSV_EXTENSION);
			this.removeFiles(csvFile);

			// 講義授業時間実教室
			csvReader = CSVReader.getCSVReaderByFilePath( //
					this.getCSVFile(tempDir, bean.getJikkyFileName(), bean).getPath());
			// 文字コード指定
			csvReader.setEncoding(this.encoding);

			dataList = csvReader.read();
			sheetName = bean.getJikkyFileName() + bean.getFileNameBase();

			ExcelUtil.writeExcelFile(dataList, //
					this.getExcelFile(tempDir, bean.getJikkyFileName(), bean).getPath(), sheetName, true, maxRowNum);

			// CSVファイルを削除
			csvFile = new File(tempDir, bean.getJikkyFileName() + bean.getFileNameBase() + CSV_EXTENSION);
			this.removeFiles(csvFile);

			// 授業授業時間
			csvReader = CSVReader.getCSVReaderByFilePath( //
					this.getCSVFile(tempDir, bean.getJknwrFileName(), bean).getPath());
			// 文字コード指定
			csvReader.setEncoding(this.encoding);

			dataList = csvReader.read();
			sheetName = bean.getJknwrFileName() + bean.getFileNameBase();

			ExcelUtil.writeExcelFile(dataList, //
					this.getExcelFile(tempDir, bean.getJknwrFileName(), bean).getPath(), sheetName, true, maxRowNum);

			// CSVファイルを削除
			csvFile = new File(tempDir, bean.getJknwrFileName() + bean.getFileNameBase() + CSV_EXTENSION);
			this.removeFiles(csvFile);
		}

		try {

			// zipファイルを作成
			ZipArchiveRequest zipReq = new ZipArchiveRequest();

			zipReq.setArchiveFile(tempDir);
			// The zip is written next to the temp folder, not inside it, so the folder being
			// archived never contains its own output.
			zipReq.setOutputFile(new File(this.getWorkDir(), dirname + ZIP_EXTENSION));

			// The caller receives a fresh FileResponse that holds only the file from the zip DAO's
			// response.
			FileResponse fileBean = this.zipFileDAO.createZip(zipReq);
			File zipFile = fileBean.getFile();

			res.setFile(zipFile);

			return res;
		} catch (ZipArchiveException e) {

			// 根本原因を取得
			Throwable throwable = e;
			// Walks to the deepest cause for the log line; the original ZipArchiveException is
			// still the one rethrown.
			while (throwable != null && throwable.getCause() != null) {

				throwable = throwable.getCause();
			}

			logger.debug("Zip圧縮中にエラー発生 %s", throwable);
			this.writeCSVErrorLog(bean, null, "", throwable);

			throw e;
		} catch (Exception e) {

			logger.debug("Zip圧縮中にエラー発生 %s", e);
			// エラーログ出力
			this.writeCSVErrorLog(bean, null, "", e);

			// Any other failure is wrapped in FileIOException with an empty code and the temp
			// folder.
			throw new FileIOException("", e, tempDir);
		}
	}

	/**
	 * 一時フォルダ、一時ファイルを削除
	 *
	 */
	@Override
	public void removeTempFile(KougiDataDownloadBean bean) {

		// Deletes the zip first, then the temp folder with everything in it. A missing path is
		// skipped, and a failed delete is only logged.
		logger.debug("◆  一時フォルダ、ZIPファイルを削除");

		String dirname = bean.getFileName();
		File tempDir = this.getTempDir(dirname);
		File zipFile = new File(this.getWorkDir(), bean.getFileName() + ZIP_EXTENSION);

		// 一時フォルダ、一時ファイルを削除
		this.removeFiles(zipFile);
		this.removeFiles(tempDir);
	}

	/**
	 * ワークディレクトリを取得します。
	 *
	 * @return ワークディレクトリ
	 */
	@Override
	public File getWorkDir() {

		// ワークディレクトリ
		File workDir = new File(this.workdirpath);

		// ディレクトリ存在チェック
		if (!workDir.exists()) {

			// Creates the work directory on demand. A failed mkdirs is only logged and the File is
			// returned anyway, so the error surfaces at the first write. workdirpath must already
			// have been set by composeDir.
			if (workDir.mkdirs()) {
				logger.debug("◆  workDir[%s]", workDir.getPath());
			} else {
				logger.error("フォルダが作成できませんでした[%s]", workDir.getPath());
			}
		}

		return workDir;
	}

	/**
	 * 一時ディレクトリを取得します。
	 *
	 * @param filename ディレクトリ名
	 * @return 一時フォルダ
	 */
	protected File getTempDir(String filename) {

		// ワークディレクトリ
		File workDir = this.getWorkDir();
		// 一時フォルダ
		File tempDir = new File(workDir, filename);

		// Same create-on-demand rule for the per-request folder. Every writer calls this, so the
		// folder exists even when composeDir returned false.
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
	 * 一時フォルダ、一時ファイルを削除します。
	 *
	 */
	protected void removeFiles(File tempDir) {

		// Takes a file or a directory. A directory is removed recursively through commons-io, and
		// an IOException is logged, not thrown.
		if (tempDir.exists()) {

			if (tempDir.isFile()) {

				if (!tempDir.delete()) {

					logger.error("ファイルが削除できませんでした[%s]", tempDir.getPath());
				}
			} else if (tempDir.isDirectory()) {

				try {

					FileUtils.deleteDirectory(tempDir);
				} catch (IOException e) {

					// エラーはログ出力のみ
					logger.error(e, "フォルダが削除できませんでした[%s]", tempDir.getPath());
				}
			}
		}
	}

	/**
	 * CSV出力情報ログを出力
	 *
	 */
	protected void writeCSVInfoLog(KougiDataDownloadBean bean, Object kougi, String tableName, int count) {

		String message = "";
		// The count is datas.size(), which includes the header row when one was added. For
		// example, a header plus two rows gives 3 and logs 正常終了 2件, while a size of 0 or 1 logs no
		// records.
		if (count > 1) {
			message = String.format(LOG_FORMAT_NORMALEND, (count - 1));
		} else {
			message = LOG_FORMAT_RECORD_NONE;
		}
		this.writeLog(bean.getLogFileName(), kougi, tableName, message);

		logger.info("テーブル名[%s] %s", tableName, message);
	}

	/**
	 * CSV出力エラーログを出力
	 *
	 */
	@Override
	public void writeCSVErrorLog(KougiDataDownloadBean bean, Object kougi, String tableName, Throwable error) {

		// Also called with a null lecture and an empty table name for failures not tied to one
		// table.
		String message = String.format(LOG_FORMAT_ABNORMALEND, error);
		this.writeLog(bean.getLogFileName(), kougi, tableName, message);

		logger.warn("テーブル名[%s] %s", tableName, message);
	}

	/**
	 * ログ出力
	 *
	 */
	protected void writeLog(String logFileName, Object kougi, String... msgs) {

		// Log line layout: timestamp, current user id, then year, semester and lecture code (or
		// three blanks when there is no lecture), then the messages. The table writers pass the
		// table name and the message as those messages.
		Assert.notNull(msgs);

		List<String> line = new ArrayList<String>();
		line.add(this.logDf.format(new Date()));
		// UserManager.get() is dereferenced directly, so a current user must exist in the calling
		// context.
		line.add(UserManager.get().getId());

		if (kougi != null) {
			// A non-null lecture of neither type adds no key columns, so such a line is three
			// columns shorter.
			if (kougi instanceof V1Kougi) {

				V1Kougi target = (V1Kougi) kougi;
				// 履修年度
				line.add(String.valueOf(target.getComp_id().getRisyunen().intValue()));
				// 学期
				line.add(target.getComp_id().getSemekikn());
				// 科目番号
				line.add(target.getComp_id().getKougicd());
			} else if (kougi instanceof SKougi) {

				SKougi target = (SKougi) kougi;
				// 履修年度
				line.add(String.valueOf(target.getComp_id().getRisyunen().intValue()));
				// 学期
				line.add(target.getComp_id().getSemekikn());
				// 科目番号
				line.add(target.getComp_id().getKougicd());
			}
		} else {
			line.add("");
			line.add("");
			line.add("");
		}

		for (String msg : msgs) {
			line.add(msg);
		}

		SimpleLogDataBean log = new SimpleLogDataBean();

		log.setLogFilename(logFileName);
		log.setData(line);

		// Written with the log directory and encoding that composeDir set.
		this.logDataDAO.writeSimpleLogData(log, this.logdirpath, this.encoding);
	}

	/**
	 * 科目配当が競合した場合の判定を行う。
	 *
	 */
	protected V1Koukm getDCrclmMax(KougiDataDownloadBean bean, V1Kougi kougi) {

		// 結果
		V1Koukm ret = null;

		// Picks one allocation among those that pass the curriculum selection. Own-faculty beats
		// other-faculty, and between two of the same kind the larger curriculum code wins,
		// compared as strings. Returns null when the set is null or nothing passes.
		Set<V1Koukm> koukms = kougi.getKoukms();

		if (koukms != null) {

			// チェック用カリキュラムコード
			Set<String> crclmszks = this.getCrclmszkString(bean);

			for (V1Koukm koukm : koukms) {

				if (!this.isCrclmszk(bean.getCrclmszkType(), crclmszks, koukm)) {
					continue;
				}

				if (ret != null) {

					// 現在の科目
					V1Kamok retkam = ret.getV1kamok();

					// 比較科目
					V1Kamok kamok = koukm.getV1kamok();

					// 自学部開講とするか判定
					boolean isJigakubuRet = KubunSyllabus.KAIKOKN_JIGAKUBU
							.valueEquals(this.convertTasyzkkn(retkam.getTasyzkkn()));
					boolean isJigakubuKoukm = KubunSyllabus.KAIKOKN_JIGAKUBU
							.valueEquals(this.convertTasyzkkn(kamok.getTasyzkkn()));

					// 優先度判定（自学部開講　＞　他学部開講）
					if (isJigakubuRet && !isJigakubuKoukm) {
						// If the current pick is own-faculty and the candidate is other-faculty,
						// the current pick stays. In the reverse case both checks are skipped and
						// the candidate replaces it.
						continue;
					}

					// カリキュラムコード判定（値が大きい方）
					String retcrccd = this.getCrclumcd(ret);
					String crclumcd = this.getCrclumcd(koukm);

					// 自学部／他学部区分が同じ
					if (isJigakubuRet == isJigakubuKoukm) {

						// Equal or larger codes replace the current pick, so among equal codes the
						// last one in set order wins. compareTo is lexicographic: 1020304052019
						// loses to 1020304052020, but a code starting with 9 would beat one
						// starting with 10.
						if (retcrccd.compareTo(crclumcd) > 0) {
							continue;
						}
					}
				}

				ret = koukm;
			}
		}

		return ret;
	}

	/**
	 * Joins the six key parts with no separator, so 1, 02, 03, 04, 05 and 2020 give 1020304052020.
	 * A null allocation gives an empty string, which writeKougi then writes as the curriculum
	 * code.
	 */
	protected String getCrclumcd(V1Koukm koukm) {

		// カリキュラムコード
		String crclumcd = new String();

		if (koukm != null) {

			crclumcd = crclumcd + koukm.getComp_id().getSettiCd();
			crclumcd = crclumcd + koukm.getComp_id().getGakubucd();
			crclumcd = crclumcd + koukm.getComp_id().getGakkaCd();
			crclumcd = crclumcd + koukm.getComp_id().getSenkoucd();
			crclumcd = crclumcd + koukm.getComp_id().getCoursecd();
			crclumcd = crclumcd + koukm.getComp_id().getCrclmnen();
		}

		return crclumcd;
	}

	/**
	 * toStringユーティリティ
	 *
	 */
	protected String toString(Object obj, Object obj2) {

		// Each part goes through the one-argument toString, so a null part adds nothing. This
		// joins the two kanji or the two English subject-name fields.
		StringBuilder ret = new StringBuilder();
		ret.append(this.toString(obj));
		ret.append(this.toString(obj2));

		return ret.toString();
	}

	/**
	 * toStringユーティリティ
	 *
	 */
	protected String toString(Object obj) {

		String ret = "";

		if (obj != null) {

			if (obj instanceof Date) {

				// Dates use the yyyyMMddHHmm pattern of df. Other values use their own toString,
				// and null gives an empty string.
				ret = this.df.format(obj);
			} else {

				ret = obj.toString();
			}
		}

		return ret;
	}

	/**
	 * Excelダウンロードか判定
	 *
	 * @param bean
	 * @return boolean true：Excel
	 */
	protected boolean isExcelDownload(KougiDataDownloadBean bean) {

		// Identity comparison on the download type enum. Any other type, or null, means CSV
		// output.
		return bean.getDownloadType() == SyllabusDownloadRequest.TYPE.EXCEL;
	}

	/**
	 * シラバスファイルマネージャーのゲッター
	 *
	 * @return シラバスファイルマネージャー
	 */
	public DataFileManager getDataFileManager() {
		return this.dataFileManager;
	}

	/**
	 * シラバスファイルマネージャーのセッター
	 *
	 * @param dataFileManager シラバスファイルマネージャー
	 */
	@ApplicationService
	public void setDataFileManager(DataFileManager dataFileManager) {
		// Setter injection. Every collaborator set below must be in place before composeDir and
		// the writers run.
		this.dataFileManager = dataFileManager;
	}

	/**
	 * 既存講義DAOのセッター
	 *
	 * @param dao 既存講義DAO
	 */
	@DAO
	public void setCampusKougiDAO(CampusV1KougiDAO dao) {
		// Used only for the V1 lecture lookups in composeKougiData.
		this.campusKougiDAO = dao;
	}

	/**
	 * S_KOUGIDAOのセッター
	 *
	 * @param kougiDAO
	 */
	@DAO
	public void setSylKougiDAO(SKougiDAO kougiDAO) {
		// Used only for the S_KOUGI lecture lookups in composeKougiData.
		this.sylKougiDAO = kougiDAO;
	}

	/**
	 * @param zipFileDAO セットする zipFileDAO
	 */
	@DAO
	public void setZipFileDAO(ZipFileDAO zipFileDAO) {
		// Only createZip uses it.
		this.zipFileDAO = zipFileDAO;
	}

	/**
	 * @param logDataDAO セットする logDataDAO
	 */
	@ApplicationService
	public void setLogDataDAO(LogDataDAO logDataDAO) {
		// Receives every info and error line built by writeLog.
		this.logDataDAO = logDataDAO;
	}

	/**
	 * @param dao セットする dao
	 */
	@DAO
	public void setSylCommonDAO(SylCommonDAO dao) {
		// Supplies the single supplement, application and syllabus entity for each S_KOUGI row.
		this.sylCommonDAO = dao;
	}

}
