/*
 * Builds a per-request download of lecture data. For each requested lecture it loads either a
 * V2Kougi or an SKougi entity and appends rows to six CSV files in a temporary folder under the
 * work directory. It then optionally turns each CSV into an .xls file, zips the folder, and
 * removes the folder and the zip on request. composeDir must be called first, because it fills the
 * shared fields logdirpath, workdirpath and encoding that every writer, getWorkDir and writeLog
 * read. Each table writer opens its CSV in append mode, writes a header only while the file is
 * still empty, and adds a success or error line to the request's log file. The writers branch on
 * the lecture's runtime type: V2Kougi can add rows to all six files, SKougi adds a row only to the
 * lecture file, and any other value or null adds only headers.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SKogisyll;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKougiPK;
import com.belnonex.campus.domain.syllabus.SKougiadd;
import com.belnonex.campus.domain.syllabus.SSyllaply;
import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.KougiDataDownloadBean;
import com.belnonex.campus.domain.syllabus.bean.SimpleLogDataBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusDownloadRequest;
import com.belnonex.campus.domain.syllabus.bean.ZipArchiveRequest;
import com.belnonex.campus.domain.syllabus.camjv2.V2Crkmr;
import com.belnonex.campus.domain.syllabus.camjv2.V2Jikan;
import com.belnonex.campus.domain.syllabus.camjv2.V2Jikky;
import com.belnonex.campus.domain.syllabus.camjv2.V2Jiktt;
import com.belnonex.campus.domain.syllabus.camjv2.V2Kougi;
import com.belnonex.campus.domain.syllabus.camjv2.V2KougiPK;
import com.belnonex.campus.domain.syllabus.camjv2.V2Koukm;
import com.belnonex.campus.domain.syllabus.camjv2.V2Kyosy;
import com.belnonex.campus.domain.syllabus.dao.CampusV2KougiDAO;
import com.belnonex.campus.domain.syllabus.dao.CampusV2KougiExtractDAO;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.io.FileUtils;

/**
 * <PRE>
 * 機能概要:シラバス講義データ_新　Info
 * </PRE>
 */
public class CampusV2KougiExtractDAOImpl implements CampusV2KougiExtractDAO {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(CampusV2KougiExtractDAOImpl.class);
    /**
     * Value written as the last column of each row built here: "0" for rows from V2 entities and
     * "1" for SKougi lecture rows.
     */
    private static final String DELETE_FLG_OFF = "0";
    private static final String DELETE_FLG_ON = "1";
    private static final String CSV_EXTENSION = ".csv";
    private static final String EXCEL_EXTENSION = ".xls";
    private static final String ZIP_EXTENSION = ".zip";
    /**
     * Table names serve only as labels in log lines and are never used in a query here.
     */
    private static final String TABLE_S_KOUGI = "S_KOUGI";
    private static final String TABLE_KOGIWRKY = "S_KOGIWRKY";
    private static final String TABLE_KOGITNTO = "S_KOGITNTO";
    private static final String TABLE_JKNWR = "S_JKNWR";
    private static final String TABLE_JIKKY = "S_JIKKY";
    private static final String TABLE_KOUKM = "S_KOUKM";
    /**
     * The count is formatted with %d, and the abnormal-end text embeds the throwable through %s,
     * which uses its toString.
     */
    private static final String LOG_FORMAT_NORMALEND = "正常終了 %d件";
    private static final String LOG_FORMAT_RECORD_NONE = "該当レコードなし";
    private static final String LOG_FORMAT_ABNORMALEND = "異常終了-(%s)";

    /**
     * df formats Date values in toString as year, month, day, hour and minute with no separators;
     * logDf timestamps each log line down to seconds.
     */
    private SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmm");
    private SimpleDateFormat logDf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

    /** DataFileManager */
    private DataFileManager dataFileManager;

    /**
     * Collaborators are injected through the annotated setters at the end of the class; none is
     * created here.
     */
    private CampusV2KougiDAO campusKougiDAO;
    private SKougiDAO sylKougiDAO;
    private ZipFileDAO zipFileDAO;
    private LogDataDAO logDataDAO;
    private SylCommonDAO sylCommonDAO;

    /**
     * These are set by composeDir, or by the plain setters, and are read by every later call. If
     * they are unset, getWorkDir and the CSVWriter charset lookup have no path or encoding to use.
     */
    private String logdirpath;
    private String workdirpath;
    private String encoding;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean composeDir(final KougiDataDownloadBean bean) {
        logger.debug("◆  ルートフォルダを構成");

        // Both folders are resolved from file-category IDs and kept in fields, so that later calls
        // in the same download use the same locations.
        logdirpath = getDataFileManager().getDataFileDirPathByFileCategoryId(KubunCommon.FILECATEGORYID_SYLLABUS_LOGFILE_DIR.getValue());
        workdirpath = getDataFileManager().getDataFileDirPathByFileCategoryId(KubunCommon.FILECATEGORYID_SYLLABUS_WORK_DIR.getValue());
        // The CSV encoding comes from a syllabus property and is used both for writing CSVs and
        // for reading them back in createZip.
        encoding = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_CSV_ENCODING.getValue());

        // getWorkDir creates the work folder if it is missing, so only the per-request folder
        // below it is handled here.
        File workDir = getWorkDir();
        File tempDir = new File(workDir, bean.getFileName());

        // Returns true only when the folder did not exist and mkdirs succeeded. Because of
        // short-circuit evaluation, an existing folder with the same name gives false without
        // calling mkdirs, and its contents are left untouched.
        boolean ret = !tempDir.exists() && tempDir.mkdirs();
        logger.debug("◆  dir[%s]:[%s]", tempDir.getPath(), ret);
        return ret;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void composeKougiData(final KougiDataDownloadBean bean) {
        // Any exception from any lecture ends the whole loop. Rows already appended for earlier
        // lectures stay in the CSV files.
        try {
            // パラメータに含まれる各講義ごとに講義情報を書き込み
            for (KougiBean target : bean.getTargets()) {
                // Held as Object so that each writer can choose its conversion by instanceof. A
                // null result from a DAO therefore produces header-only output.
                Object kougi = null;

                // 講義情報を取得する
                if (target.isCampusDB()) {
                    V2KougiPK kougiPK = new V2KougiPK(target.getIntRisyunen(), target.getSemekikn(), target.getKougicd());
                    kougi = campusKougiDAO.findV2Kougi(kougiPK);
                    logger.debug("◆  cam:kougi[%s,%s,%s]",
                            kougiPK.getRisyunen(), kougiPK.getSemekikn(), kougiPK.getKougicd());
                } else {
                    SKougiPK kougiPK = new SKougiPK(target.getIntRisyunen(), target.getSemekikn(), target.getKougicd());
                    kougi = sylKougiDAO.findSKougiByPK(kougiPK);
                    logger.debug("◆  syl:kougi[%s,%s,%s]",
                            kougiPK.getRisyunen(), kougiPK.getSemekikn(), kougiPK.getKougicd());
                }

                // A lecture is written to all six files before the next one is loaded, so rows for
                // the same lecture appear in the same order in every file.
                writeKougiInfoCSV(bean, kougi);
            }
        } catch (Exception e) {
            // A null lecture and an empty table name make the log line carry three blank key
            // columns. The rethrown FileIOException points at the request's temp folder path.
            writeCSVErrorLog(bean, null, "", e);
            File filename = new File(getWorkDir(), bean.getFileName());
            throw new FileIOException("SB-00015", e, filename);
        }
    }

    /**
     * CSVファイルを取得する
     * @param tempDir tmpディレクトリ
     * @param headName ファイル名の先頭部分
     * @param bean KougiDataDownloadBean
     * @return File CSVファイル
     */
    protected File getCSVFile(final File tempDir, final String headName, final KougiDataDownloadBean bean) {
        // The file name is prefix plus base plus extension; for example, prefix "K" and base "_x"
        // give "K_x.csv" inside tempDir.
        return new File(tempDir, headName + bean.getFileNameBase() + CSV_EXTENSION);
    }

    /**
     * Excelファイルを取得する
     * @param tempDir tmpディレクトリ
     * @param headName ファイル名の先頭部分
     * @param bean KougiDataDownloadBean
     * @return File Excelファイル
     */
    protected File getExcelFile(final File tempDir, final String headName, final KougiDataDownloadBean bean) {
        // Same naming as getCSVFile but with .xls. createZip uses it so that each Excel file pairs
        // with the CSV it was read from.
        return new File(tempDir, headName + bean.getFileNameBase() + EXCEL_EXTENSION);
    }

    /**
     * 指定された講義をCSVファイルに書き込む。
     * @param bean KougiDataDownloadBean
     * @param kougi 対象の講義
     * @exception Exception 例外
     */
    @Override
    public void writeKougiInfoCSV(final KougiDataDownloadBean bean, final Object kougi) throws Exception {
        // 講義情報
        writeKougi(bean, kougi);
        // 講義担当教員
        writeKogiwrky(bean, kougi);
        // 講義担当者
        writeKogitnto(bean, kougi);
        // 時間割
        writeJknwr(bean, kougi);
        // 時間割教室
        writeJikky(bean, kougi);
        // 講義科目
        writeKoukm(bean, kougi);
    }

    /**
     * 指定されたS_KOUGIの情報をCSVに書き込む。
     * @param bean KougiDataDownloadBean
     * @param kougi 対象の講義
     * @exception Exception 例外
     */
    protected void writeKougi(final KougiDataDownloadBean bean, final Object kougi) throws Exception {

        CSVWriter writer = null;
        boolean isExcel = false;
        // isExcel is passed to convertEntityToCSV so that values can be formatted for the later
        // Excel conversion, which rereads this CSV.
        if (isExcelDownload(bean)) {
            isExcel = true;
        }

        try {

            // CSVファイル（講義情報）を取得
            File tempDir = getTempDir(bean.getFileName());
            // getTempDir recreates the request folder if it is missing, so this step does not
            // depend on composeDir having created it.
            File csvFile = getCSVFile(tempDir, bean.getKougiFileName(), bean);
            // The true argument opens the file for appending, which lets every lecture in the loop
            // add to the same file.
            writer = new CSVWriter(csvFile.getPath(), true, Charset.forName(encoding));

            // データ行を作成する
            List<List<String>> datas = new ArrayList<List<String>>();

            // ファイルサイズが無いときは、ヘッダ作成
            if (csvFile.length() == 0) {
                // File.length is 0 for an empty or not-yet-existing file, so only the first
                // lecture writes the header and later appends skip it.
                datas.add(CSVHeaderUtil.getSKougiHeader());
            }

            // 変換対象のデータ型によって変換処理を分ける
            if (kougi instanceof V2Kougi) {

                // 講義情報部分の編集
                List<String> rec = CSVMappingUtil.convertEntityToCSV(
                    kougi, CSVEntityMappingRepository.getCampusV2KougiMappingDefinition(), isExcel);

                // シラバス項目分、空文字を設定
                int max = CSVEntityMappingRepository.getSKougiMappingDefinition().getItemMappingList().size()
                        - CSVEntityMappingRepository.getCampusV2KougiMappingDefinition().getItemMappingList().size();

                // Pads the V2 row up to the S_KOUGI column count so that both sources share one
                // header. For example, 30 S_KOUGI items and 20 V2 items add 10 blanks; a
                // difference of zero or less adds none.
                for (int i = 0; i < max; i++) {
                    rec.add("");
                }

                // 優先するカリキュラム科目情報
                V2Crkmr crkmr = getDCrclmMax((V2Kougi) kougi);

                // 対象各所に文字を設定する
                rec.set(18, crkmr == null ? "" : crkmr.getComp_id().getCrclumcd()); // カリキュラムCD
                // Positions 18 to 22 of the padded row take the curriculum subject chosen by
                // getDCrclmMax, and all stay blank when it returns null. The row must hold at
                // least 24 entries, or set throws.
                rec.set(19, crkmr == null ? "" : toString(crkmr.getSortNo())); // 順序
                // Two name parts are joined with no separator. For example, "A" and null give "A",
                // because toString turns null into an empty string.
                rec.set(20, crkmr == null ? "" : toString(crkmr.getKamnamC(), crkmr.getKamnamc2()));
                rec.set(21, crkmr == null ? "" : toString(crkmr.getKamnamK()));
                rec.set(22, crkmr == null ? "" : toString(crkmr.getKamnamE(), crkmr.getKamname2()));
                // The hour count comes from the lecture itself rather than from the curriculum
                // subject.
                rec.set(23, kougi == null ? "" : toString(((V2Kougi) kougi).getJikannum())); // 時間数

                // ダウンロード条件の各項目を設定
                rec.add(toString(bean.getFormnum()));
                // Together with formnum above, these fifteen request values follow the padded
                // S_KOUGI columns. Null becomes an empty string and a Date uses the df pattern.
                rec.add(toString(bean.getHyofmnum()));
                rec.add(toString(bean.getTorokuF()));
                rec.add(toString(bean.getTorokuT()));
                rec.add(toString(bean.getKokaiF()));
                rec.add(toString(bean.getKokaiT()));
                rec.add(toString(bean.getHyokaF()));
                rec.add(toString(bean.getHyokaT()));
                rec.add(toString(bean.getHkokaiF()));
                rec.add(toString(bean.getHkokaiT()));
                rec.add(toString(bean.getYosyunum()));
                rec.add(toString(bean.getYosyuKn()));
                rec.add(toString(bean.getBbsKn()));
                rec.add(toString(bean.getHyokaKn()));
                rec.add(toString(bean.getHyokainKn()));

                // シラバス追加項目分、空文字を設定
                // シラバス配布項目の項目数を加算
                max = 0;
                // One blank is added for each SSyllaply item and then each SKogisyll item, the
                // same order in which the SKougi branch converts those entities.
                max += CSVEntityMappingRepository.getSSyllaplyMappingDefinition().getItemMappingList().size();
                // シラバス講義設計項目の項目数を加算
                max += CSVEntityMappingRepository.getSKogisyllMappingDefinition().getItemMappingList().size();
                for (int i = 0; i < max; i++) {
                    rec.add("");
                }
                // Marks campus-derived rows with "0", while SKougi rows end with "1" instead.
                rec.add(DELETE_FLG_OFF);
                datas.add(rec);
            }
            // kougi instanceof SKougiの場合
            else if (kougi instanceof SKougi) {

                // 講義情報部分の編集
                List<String> rec = CSVMappingUtil.convertEntityToCSV(
                    kougi, CSVEntityMappingRepository.getSKougiMappingDefinition(), isExcel);

                // SKougiaddのデータ取得。なければnew。
                SKougiadd kougiadd;
                // The single related row is fetched only when the lecture's collection is
                // non-empty. Otherwise a new entity is converted, so that part of the row still
                // gets its columns.
                if (((SKougi) kougi).getSKougiadds().size() > 0) {
                    kougiadd = sylCommonDAO.getOneKougiadd((SKougi) kougi);
                } else {
                    kougiadd = new SKougiadd();
                }

                // 講義情報（S_KOUGIadd）部分の編集
                rec.addAll(CSVMappingUtil.convertEntityToCSV(
                    kougiadd, CSVEntityMappingRepository.getSKougiaddMappingDefinition(), isExcel));

                // SSyllaplyのデータ取得。なければnew。
                SSyllaply sylaply;
                // Same pattern as above for the distribution record.
                if (((SKougi) kougi).getSSyllaplys().size() > 0) {
                    sylaply = sylCommonDAO.getOneSyllaply((SKougi) kougi);
                } else {
                    sylaply = new SSyllaply();
                }

                // シラバス配布（SYLLAPLY）部分の編集
                rec.addAll(CSVMappingUtil.convertEntityToCSV(
                    sylaply, CSVEntityMappingRepository.getSSyllaplyMappingDefinition(), isExcel));

                // SKogisyllのデータ取得。なければnew。
                SKogisyll kogisyll;
                // Same pattern as above for the lecture design record.
                if (((SKougi) kougi).getSKogisylls().size() > 0) {
                    kogisyll = sylCommonDAO.getOneKogisyll((SKougi) kougi);
                } else {
                    kogisyll = new SKogisyll();
                }

                // シラバス講義設計（SKOGISYLL）部分の編集
                rec.addAll(CSVMappingUtil.convertEntityToCSV(
                    kogisyll, CSVEntityMappingRepository.getSKogisyllMappingDefinition(), isExcel));

                // SKougi rows end with DELETE_FLG_ON, unlike every V2-derived row.
                rec.add(DELETE_FLG_ON);
                datas.add(rec);
            }
            // データ行を書き込み
            writer.write(datas);
            // ログを出力する
            writeCSVInfoLog(bean, kougi, TABLE_S_KOUGI, datas.size());
        } catch (Exception e) {
            // エラー情報をログファイルに出力する
            writeCSVErrorLog(bean, kougi, TABLE_S_KOUGI, e.getCause());
            // Rethrowing lets composeKougiData's handler run as well. A failure therefore produces
            // one log line naming the table here and a second one without a table there.
            throw e;
        } finally {
            // リソースを解放する
            IOUtil.close(writer);
        }
    }

    /**
     * 指定されたKOGIWRKYの情報をCSVに書き込む。
     * @param bean KougiDataDownloadBean
     * @param kougi 対象の講義
     * @exception Exception 例外
     */
    protected void writeKogiwrky(final KougiDataDownloadBean bean, final Object kougi) throws Exception {

        CSVWriter writer = null;

        try {
            // CSVファイル（講義担当教員）を取得
            File tempDir = getTempDir(bean.getFileName());
            File csvFile = getCSVFile(tempDir, bean.getKogiwrkyFileName(), bean);
            writer = new CSVWriter(csvFile.getPath(), true, Charset.forName(encoding));

            // データ行を作成する
            List<List<String>> datas = new ArrayList<List<String>>();

            // ファイルサイズが無いときは、ヘッダ作成
            if (csvFile.length() == 0) {
                datas.add(CSVHeaderUtil.getSKogiwrkyHeader());
            }

            // 講義担当教員情報を取得
            // 変換対象のデータ型によって変換処理を分ける
            if (kougi instanceof V2Kougi) {

                // The mode decides the rows. SEISEKI gives one row for the lecture's own teacher,
                // JKNWRSYTAN gives timetable teachers whose sytanflg equals TAISYOU_YES,
                // JKNWRTANTO gives every timetable teacher, and any other value gives no rows.
                String kogiwrkyKn = bean.getKogiwrkyKn();

                // 成績責任教員のみの場合
                if (KubunSyllabus.KOGIWRKY_EXPORT_TYPE_SEISEKI.valueEquals(kogiwrkyKn)) {
                    // 講義に紐づく成績責任教員
                    V2Kyosy kyosy = ((V2Kougi) kougi).getKyosy();
                    // Row layout: year, semester period, lecture code, staff number, delete flag
                    // "0".
                    List<String> csv = new ArrayList<String>();
                    csv.add(((V2Kougi) kougi).getComp_id().getRisyunen().toString()); // 履修年
                    csv.add(((V2Kougi) kougi).getComp_id().getSemekikn());
                    csv.add(((V2Kougi) kougi).getComp_id().getKougicd()); // 講義CD
                    csv.add(kyosy.getStaffNo()); // 担当教員_職員NO
                    csv.add(DELETE_FLG_OFF); // 削除フラグ
                    // データ行に追加
                    datas.add(csv);
                    // JKNWRの授業担当教員、またはJKNWRの担当教員の場合
                } else if (KubunSyllabus.KOGIWRKY_EXPORT_TYPE_JKNWRSYTAN.valueEquals(kogiwrkyKn)
                        || KubunSyllabus.KOGIWRKY_EXPORT_TYPE_JKNWRTANTO.valueEquals(kogiwrkyKn)) {

                    // Keying by kyosyoid collapses a teacher who appears in several timetable
                    // slots into one row. HashMap iteration leaves the row order undefined.
                    Map<Integer, V2Kyosy> kyosyMap = new HashMap<Integer, V2Kyosy>();
                    // 講義に紐づく各時間割の担当教員を取得
                    Set<V2Jikan> jikans = ((V2Kougi) kougi).getJikans();
                    for (V2Jikan jikan : jikans) {
                        Set<V2Jiktt> jiktts = jikan.getJiktts();
                        for (V2Jiktt jiktt : jiktts) {
                            // 授業担当教員かどうか
                            boolean sytanflg = KubunCommon.TAISYOU_YES.valueEquals(jiktt.getSytanflg());
                            // 授業担当教員のみの場合、講義担当教員テーブルに当該講義に紐づく授業担当教員を出力
                            if (KubunSyllabus.KOGIWRKY_EXPORT_TYPE_JKNWRSYTAN.valueEquals(kogiwrkyKn) && !sytanflg) {
                                // Skipped only in the JKNWRSYTAN mode; JKNWRTANTO keeps every
                                // teacher regardless of the flag.
                                continue;
                            }

                            V2Kyosy kyosy = jiktt.getKyosy();
                            kyosyMap.put(kyosy.getKyosyoid(), kyosy);
                        }
                    }

                    // One row is produced per distinct teacher id collected above.
                    Set<Integer> keys = kyosyMap.keySet();
                    for (Integer key : keys) {
                        List<String> csv = new ArrayList<String>();
                        csv.add(((V2Kougi) kougi).getComp_id().getRisyunen().toString()); // 履修年
                        csv.add(((V2Kougi) kougi).getComp_id().getSemekikn());
                        csv.add(((V2Kougi) kougi).getComp_id().getKougicd()); // 講義CD
                        csv.add(kyosyMap.get(key).getStaffNo()); // 担当教員_職員NO
                        csv.add(DELETE_FLG_OFF); // 削除フラグ
                        // データ行に追加
                        datas.add(csv);
                    }
                }
            }

            // データ行を書き込み
            writer.write(datas);
            // ログを出力する
            writeCSVInfoLog(bean, kougi, TABLE_KOGIWRKY, datas.size());
        } catch (Exception e) {
            // エラーログを記録する
            writeCSVErrorLog(bean, kougi, TABLE_KOGIWRKY, e.getCause());
            // After logging with the table name, the exception propagates to composeKougiData,
            // which stops processing further lectures.
            throw e;
        } finally {
            // リソースを開放する
            IOUtil.close(writer);
        }
    }

    /**
     * 指定されたKOGITNTOの情報をCSVに書き込む。
     * @param bean KougiDataDownloadBean
     * @param kougi 対象の講義
     * @exception Exception 例外
     */
    protected void writeKogitnto(final KougiDataDownloadBean bean, final Object kougi) throws Exception {

        // Writes one row per distinct teacher across all of the lecture's timetables, together
        // with the teacher's main flag.
        CSVWriter writer = null;

        try {
            // CSVファイル（講義担当者）を取得
            File tempDir = getTempDir(bean.getFileName());
            File csvFile = getCSVFile(tempDir, bean.getKogitntoFileName(), bean);
            writer = new CSVWriter(csvFile.getPath(), true, Charset.forName(encoding));

            // データ行を作成する
            List<List<String>> datas = new ArrayList<List<String>>();

            // ファイルサイズが無いときは、ヘッダ作成
            if (csvFile.length() == 0) {
                datas.add(CSVHeaderUtil.getSKogitntoHeader());
            }

            // 時間割に紐づく教員を講義担当者として出力
            if (kougi instanceof V2Kougi) {
                // Map<教員ID, 時間割担当>
                Map<Integer, V2Jiktt> jikttMap = new HashMap<Integer, V2Jiktt>();

                // For each teacher id, the map keeps the slot whose sytanflg is written out later.
                Set<V2Jikan> jikans = ((V2Kougi) kougi).getJikans();
                for (V2Jikan jikan : jikans) {
                    // 時間割に紐づく担当教員を取得
                    Set<V2Jiktt> jiktts = jikan.getJiktts();
                    for (V2Jiktt jiktt : jiktts) {
                        V2Kyosy kyosy = jiktt.getKyosy();
                        boolean isSyutan = KubunCommon.TAISYOU_YES.valueEquals(jiktt.getSytanflg());
                        logger.debug("◆  Kogitnto[%s,%s]",
                                kyosy.getKyosyoid(), jiktt.getSytanflg());

                        // 未登録の教員、または主担当の場合は登録（上書き）する
                        boolean put = false;
                        // Stores a slot when the teacher is new, or replaces it when this slot is
                        // flagged TAISYOU_YES. For example, flags "no, yes, no" for one teacher
                        // leave the second slot stored, because the third is neither new nor
                        // flagged.
                        put |= !jikttMap.containsKey(kyosy.getKyosyoid());
                        put |= jikttMap.containsKey(kyosy.getKyosyoid()) && isSyutan;
                        if (put) {
                            jikttMap.put(kyosy.getKyosyoid(), jiktt);
                        }
                    }
                }

                // データ行を作成
                Set<Integer> keys = jikttMap.keySet();
                for (Integer key : keys) {
                    List<String> csv = new ArrayList<String>();
                    csv.add(((V2Kougi) kougi).getComp_id().getRisyunen().toString()); // 履修年
                    csv.add(((V2Kougi) kougi).getComp_id().getSemekikn());
                    csv.add(((V2Kougi) kougi).getComp_id().getKougicd()); // 講義CD
                    csv.add(jikttMap.get(key).getKyosy().getStaffNo()); // 教員_職員No
                    // The flag comes from the kept slot, so a teacher with any flagged slot is
                    // written as flagged.
                    csv.add(toString(jikttMap.get(key).getSytanflg())); // 主担当フラグ
                    // A constant "0" column precedes the delete flag; it is not taken from the
                    // data.
                    csv.add("0");
                    csv.add("0"); // 削除フラグ

                    datas.add(csv);
                }
            }

            // データ行を書き込み
            writer.write(datas);
            // ログを出力する
            writeCSVInfoLog(bean, kougi, TABLE_KOGITNTO, datas.size());
        } catch (Exception e) {
            // エラーログを記録する
            writeCSVErrorLog(bean, kougi, TABLE_KOGITNTO, e.getCause());
            throw e;
        } finally {
            // リソースを開放する
            IOUtil.close(writer);
        }
    }

    /**
     * 指定されたJKNWRの情報をCSVに書き込む。
     * @param bean KougiDataDownloadBean
     * @param kougi 対象の講義
     * @exception Exception 例外
     */
    protected void writeJknwr(final KougiDataDownloadBean bean, final Object kougi) throws Exception {

        // Writes one row per timetable entry of a V2 lecture, using the campus timetable mapping
        // definition.
        CSVWriter writer = null;

        try {
            // CSVファイル（時間割）を取得
            File tempDir = getTempDir(bean.getFileName());
            File csvFile = getCSVFile(tempDir, bean.getJknwrFileName(), bean);
            writer = new CSVWriter(csvFile.getPath(), true, Charset.forName(encoding));

            // データ行を作成する
            List<List<String>> datas = new ArrayList<List<String>>();

            // ファイルサイズが無いときは、ヘッダ作成
            if (csvFile.length() == 0) {
                datas.add(CSVHeaderUtil.getSJknwrHeader());
            }

            /*
             * 変換対象のデータ型によって変換処理を分ける
             */
            if (kougi instanceof V2Kougi) {
                // createCSVDataLine converts the set with the mapping and receives DELETE_FLG_OFF
                // as the delete-flag value.
                Set<V2Jikan> jikans = ((V2Kougi) kougi).getJikans();
                datas.addAll(CSVMappingUtil.createCSVDataLine(jikans,
                    CSVEntityMappingRepository.getCampusV2JikanMappingDefinition(), DELETE_FLG_OFF));
            }

            // データ行を書き込み
            writer.write(datas);
            // ログを出力する
            writeCSVInfoLog(bean, kougi, TABLE_JKNWR, datas.size());
        } catch (Exception e) {
            // エラーログを記録する
            writeCSVErrorLog(bean, kougi, TABLE_JKNWR, e.getCause());
            throw e;
        } finally {
            // リソースを開放する
            IOUtil.close(writer);
        }
    }

    /**
     * 指定されたJIKKYの情報をCSVに書き込む。
     * @param bean KougiDataDownloadBean
     * @param kougi 対象の講義
     * @exception Exception 例外
     */
    protected void writeJikky(final KougiDataDownloadBean bean, final Object kougi) throws Exception {

        CSVWriter writer = null;

        try {
            // CSVファイル（時間割教室）を取得
            File tempDir = getTempDir(bean.getFileName());
            File csvFile = getCSVFile(tempDir, bean.getJikkyFileName(), bean);
            writer = new CSVWriter(csvFile.getPath(), true, Charset.forName(encoding));

            // データ行を作成する
            List<List<String>> datas = new ArrayList<List<String>>();

            // ファイルサイズが無いときは、ヘッダ作成
            if (csvFile.length() == 0) {
                datas.add(CSVHeaderUtil.getSJikkyHeader());
            }

            // 変換対象のデータ型によって変換処理を分ける
            if (kougi instanceof V2Kougi) {
                // 時間割ごとに教室情報を出力
                Set<V2Jikan> jikans = ((V2Kougi) kougi).getJikans();
                // Room rows from every timetable are flattened into one list, so the file does not
                // group rows by timetable.
                for (V2Jikan jikan : jikans) {
                    Set<V2Jikky> jikkys = jikan.getJikkies();
                    datas.addAll(CSVMappingUtil.createCSVDataLine(jikkys,
                        CSVEntityMappingRepository.getCampusV2JikkyMappingDefinition(), DELETE_FLG_OFF));
                }
            }

            // データ行を書き込み
            writer.write(datas);
            // ログを出力する
            writeCSVInfoLog(bean, kougi, TABLE_JIKKY, datas.size());
        } catch (Exception e) {
            // エラーログを記録する
            writeCSVErrorLog(bean, kougi, TABLE_JIKKY, e.getCause());
            throw e;
        } finally {
            // リソースを開放する
            IOUtil.close(writer);
        }
    }

    /**
     * 指定されたKOUKMの情報をCSVに書き込む。
     * @param bean KougiDataDownloadBean
     * @param kougi 対象の講義
     * @exception Exception 例外
     */
    protected void writeKoukm(final KougiDataDownloadBean bean, final Object kougi) throws Exception {

        // Writes one row per course link of a V2 lecture, with 21 columns: six key and code
        // fields, fourteen curriculum subject fields and the delete flag.
        CSVWriter writer = null;

        try {
            // CSVファイル（講義開講科目）を取得
            File tempDir = getTempDir(bean.getFileName());
            File csvFile = getCSVFile(tempDir, bean.getKoukmFileName(), bean);
            writer = new CSVWriter(csvFile.getPath(), true, Charset.forName(encoding));

            // データ行を作成する
            List<List<String>> datas = new ArrayList<List<String>>();

            // ファイルサイズが無いときは、ヘッダ作成
            if (csvFile.length() == 0) {
                datas.add(CSVHeaderUtil.getSKoukmHeader());
            }

            // データ行を編集する
            if (kougi instanceof V2Kougi) {
                // 各講義開講科目レコード
                Set<V2Koukm> koukms = ((V2Kougi) kougi).getKoukms();
                // Each link contributes a row even when it has no curriculum subject; in that case
                // the fourteen subject columns are blank.
                for (V2Koukm koukm : koukms) {
                    // 講義開講科目に紐づくカリキュラム科目のデータ
                    V2Crkmr crkmr = koukm.getCrkmr();
                    // データ行を作成する
                    List<String> csv = new ArrayList<String>();
                    // Curriculum code, year, semester period and lecture code come from the link's
                    // composite key, not from the lecture.
                    csv.add(koukm.getComp_id().getCrclumcd()); // カリキュラムCD
                    csv.add(koukm.getComp_id().getRisyunen().toString()); // 履修年
                    csv.add(koukm.getComp_id().getSemekikn());
                    csv.add(koukm.getComp_id().getKougicd()); // 講義CD
                    csv.add(toString(koukm.getKamsyucd())); // 科目種別CD
                    csv.add(toString(koukm.getKamokucd())); // 科目CD
                    csv.add(crkmr == null ? "" : toString(crkmr.getKamnamC()));
                    csv.add(crkmr == null ? "" : toString(crkmr.getKamnamc2()));
                    csv.add(crkmr == null ? "" : toString(crkmr.getKamnamR()));
                    csv.add(crkmr == null ? "" : toString(crkmr.getKamnamK()));
                    csv.add(crkmr == null ? "" : toString(crkmr.getKamnamE()));
                    csv.add(crkmr == null ? "" : toString(crkmr.getKamname2()));
                    csv.add(crkmr == null ? "" : toString(crkmr.getBunyacd())); // 分野CD
                    csv.add(crkmr == null ? "" : toString(crkmr.getKambunkn()));
                    csv.add(crkmr == null ? "" : toString(crkmr.getKambuncd()));
                    csv.add(crkmr == null ? "" : toString(crkmr.getGradecd())); // 学年CD
                    csv.add(crkmr == null ? "" : toString(crkmr.getMaxgrdcd())); // 最大学年CD
                    csv.add(crkmr == null ? "" : toString(crkmr.getTani())); // 単位
                    csv.add(crkmr == null ? "" : toString(crkmr.getKaikoKn())); // 開講区分
                    csv.add(crkmr == null ? "" : toString(crkmr.getSortNo())); // 順序
                    csv.add(DELETE_FLG_OFF); // 削除フラグ

                    datas.add(csv);
                }
            }
            // データ行を書き込み
            writer.write(datas);
            // ログを出力する
            writeCSVInfoLog(bean, kougi, TABLE_KOUKM, datas.size());
        } catch (Exception e) {
            // エラーログを記録する
            writeCSVErrorLog(bean, kougi, TABLE_KOUKM, e.getCause());
            throw e;
        } finally {
            // リソースを開放する
            IOUtil.close(writer);
        }
    }

    /**
     * ZIPファイルを作成する。
     */
    @Override
    public FileResponse createZip(final KougiDataDownloadBean bean) {

        // Converts the six CSVs to Excel when requested, then zips the request folder. The Excel
        // steps run outside the try, so their exceptions are not written to the request log here.
        logger.debug("◆  ZIPファイルを作成");
        FileResponse res = new FileResponse();

        // パラメータから情報を取得
        String dirname = bean.getFileName();
        File tempDir = getTempDir(dirname);

        // Excelダウンロードの場合、CSVのテキストをExcelに整形、CSVを削除
        if (isExcelDownload(bean)) {
            // Each sheet is named with the same prefix plus base as its file.
            String sheetName = "";
            // The row limit comes from a property and goes to every writeExcelFile call. A
            // non-numeric value makes Integer.valueOf throw before any conversion.
            Integer maxRowNum = Integer.valueOf(SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_EXCEL_FILE_MAXROWNUM.getValue()));

            // Excel出力
            CSVReader csvReader = CSVReader.getCSVReaderByFilePath(getCSVFile(tempDir, bean.getKougiFileName(), bean).getPath());
            // The CSV is read back with the same encoding used when it was written.
            csvReader.setEncoding(encoding);
            List<List<String>> dataList = csvReader.read();
            sheetName = bean.getKougiFileName() + bean.getFileNameBase();
            // The .xls file is written beside the CSV, with the name built by getExcelFile.
            ExcelUtil.writeExcelFile(dataList, getExcelFile(tempDir, bean.getKougiFileName(), bean).getPath(), sheetName, true, maxRowNum);

            File csvFile = new File(tempDir, bean.getKougiFileName() + bean.getFileNameBase() + CSV_EXTENSION);
            // The CSV is removed after conversion so that the zip holds only the Excel version of
            // this table. The same read, write and remove steps repeat for the other five tables.
            removeFiles(csvFile);

            csvReader = CSVReader.getCSVReaderByFilePath(getCSVFile(tempDir, bean.getKogitntoFileName(), bean).getPath());
            csvReader.setEncoding(encoding);
            dataList = csvReader.read();
            sheetName = bean.getKogitntoFileName() + bean.getFileNameBase();
            ExcelUtil.writeExcelFile(dataList, getExcelFile(tempDir, bean.getKogitntoFileName(), bean).getPath(), sheetName, true, maxRowNum);

            csvFile = new File(tempDir, bean.getKogitntoFileName() + bean.getFileNameBase() + CSV_EXTENSION);
            removeFiles(csvFile);

            csvReader = CSVReader.getCSVReaderByFilePath(getCSVFile(tempDir, bean.getKogiwrkyFileName(), bean).getPath());
            csvReader.setEncoding(encoding);
            dataList = csvReader.read();
            sheetName = bean.getKogiwrkyFileName() + bean.getFileNameBase();
            ExcelUtil.writeExcelFile(dataList, getExcelFile(tempDir, bean.getKogiwrkyFileName(), bean).getPath(), sheetName, true, maxRowNum);

            csvFile = new File(tempDir, bean.getKogiwrkyFileName() + bean.getFileNameBase() + CSV_EXTENSION);
            removeFiles(csvFile);

            csvReader = CSVReader.getCSVReaderByFilePath(getCSVFile(tempDir, bean.getKoukmFileName(), bean).getPath());
            csvReader.setEncoding(encoding);
            dataList = csvReader.read();
            sheetName = bean.getKoukmFileName() + bean.getFileNameBase();
            ExcelUtil.writeExcelFile(dataList, getExcelFile(tempDir, bean.getKoukmFileName(), bean).getPath(), sheetName, true, maxRowNum);

            csvFile = new File(tempDir, bean.getKoukmFileName() + bean.getFileNameBase() + CSV_EXTENSION);
            removeFiles(csvFile);

            csvReader = CSVReader.getCSVReaderByFilePath(getCSVFile(tempDir, bean.getJikkyFileName(), bean).getPath());
            csvReader.setEncoding(encoding);
            dataList = csvReader.read();
            sheetName = bean.getJikkyFileName() + bean.getFileNameBase();
            ExcelUtil.writeExcelFile(dataList, getExcelFile(tempDir, bean.getJikkyFileName(), bean).getPath(), sheetName, true, maxRowNum);

            csvFile = new File(tempDir, bean.getJikkyFileName() + bean.getFileNameBase() + CSV_EXTENSION);
            removeFiles(csvFile);

            csvReader = CSVReader.getCSVReaderByFilePath(getCSVFile(tempDir, bean.getJknwrFileName(), bean).getPath());
            csvReader.setEncoding(encoding);
            dataList = csvReader.read();
            sheetName = bean.getJknwrFileName() + bean.getFileNameBase();
            ExcelUtil.writeExcelFile(dataList, getExcelFile(tempDir, bean.getJknwrFileName(), bean).getPath(), sheetName, true, maxRowNum);

            csvFile = new File(tempDir, bean.getJknwrFileName() + bean.getFileNameBase() + CSV_EXTENSION);
            removeFiles(csvFile);
        }

        try {
            // 一時フォルダをZIP圧縮
            ZipArchiveRequest zipReq = new ZipArchiveRequest();
            // The whole request folder is archived as folder name plus .zip in the work directory,
            // beside the folder rather than inside it.
            zipReq.setArchiveFile(tempDir);
            zipReq.setOutputFile(new File(getWorkDir(), dirname + ZIP_EXTENSION));

            // ZIP圧縮
            FileResponse fileBean = zipFileDAO.createZip(zipReq);

            // 返却用データ格納
            File zipFile = fileBean.getFile();
            // Only the file from the zip result is copied into the returned response.
            res.setFile(zipFile);

            return res;
        } catch (ZipArchiveException e) {
            // エラー発生時のログ格納（根本原因を記録）
            Throwable throwable = e;
            // Walks to the deepest cause. The loop ends at the first throwable with no cause, and
            // a ZipArchiveException without a cause is logged as itself.
            while (throwable != null && throwable.getCause() != null) {
                throwable = throwable.getCause();
            }
            logger.debug("Zip圧縮中にエラー発生 %s", throwable);
            writeCSVErrorLog(bean, null, "", throwable);
            // The original ZipArchiveException is rethrown unchanged; only the log line shows the
            // root cause.
            throw e;
        } catch (Exception e) {
            // エラー発生時のログ格納
            logger.debug("Zip圧縮中にエラー発生 %s", e);
            writeCSVErrorLog(bean, null, "", e);
            // Any other exception is logged and wrapped in a FileIOException with an empty message
            // ID and the temp folder.
            throw new FileIOException("", e, tempDir);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeTempFile(final KougiDataDownloadBean bean) {
        // Deletes the zip first and then the request folder. Missing items are skipped by
        // removeFiles, and failures are only logged.
        logger.debug("◆  一時フォルダ、ZIPファイルを削除");

        // パラメータから情報を取得
        String dirname = bean.getFileName();
        File tempDir = getTempDir(dirname);

        // 一時フォルダ、ZIPファイルを削除
        File zipFile = new File(getWorkDir(), bean.getFileName() + ZIP_EXTENSION);
        removeFiles(zipFile);
        removeFiles(tempDir);
    }

    /**
     * 作業ディレクトリを取得する。
     * @return 作業ディレクトリを表すディレクトリ
     */
    @Override
    public File getWorkDir() {

        // Called on every write through getTempDir. If mkdirs fails it only logs an error and
        // still returns the File, so callers may get a folder that does not exist.
        File workDir = new File(workdirpath);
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
     * 一時ファイル用のディレクトリ(tmp)を取得する。
     * @param filename ファイル名
     * @return File 一時ファイルディレクトリ
     */
    protected File getTempDir(final String filename) {

        File workDir = getWorkDir();

        // The request folder name comes straight from the bean; a missing folder is recreated
        // here, with the same log-only handling on failure.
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
     * 指定されたファイルを削除する。
     * <PRE>
     *   ファイルまたはディレクトリを削除する。
     *   ディレクトリを削除する場合は、ディレクトリにあるファイルも削除される。
     * </PRE>
     * @param tempDir 削除するファイル
     */
    protected void removeFiles(final File tempDir) {
        // A path that does not exist is ignored. A file is deleted directly, and a folder is
        // removed recursively with Commons IO deleteDirectory.
        if (tempDir.exists()) {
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
    }

    /**
     * ログ書き込み(正常)。
     * @param bean KogiDataDownloadBean
     * @param kougi 処理対象講義のOBJ
     * @param tableName テーブル名
     * @param count 件数
     */
    protected void writeCSVInfoLog(final KougiDataDownloadBean bean, final Object kougi,
            final String tableName, final int count) {

        String message = "";
        // A count of 0 or less gives the no-record message; otherwise the count is formatted into
        // the normal-end message.
        if (count > 0) {
            message = String.format(LOG_FORMAT_NORMALEND, count);
        } else {
            message = LOG_FORMAT_RECORD_NONE;
        }

        // The same message goes both to the request's log file through writeLog and to the
        // application logger at info level.
        writeLog(bean.getLogFileName(), kougi, tableName, message);
        logger.info("テーブル名[%s] %s", tableName, message);
    }

    /**
     * ログ書き込み(エラー)。
     * @param bean KogiDataDownloadBean
     * @param kougi 処理対象講義のOBJ
     * @param tableName テーブル名
     * @param error Throwable
     */
    @Override
    public void writeCSVErrorLog(final KougiDataDownloadBean bean, final Object kougi,
            final String tableName, final Throwable error) {

        // A null error is formatted as the text "null" rather than raising an exception here.
        String message = String.format(LOG_FORMAT_ABNORMALEND, error);

        writeLog(bean.getLogFileName(), kougi, tableName, message);
        logger.warn("テーブル名[%s] %s", tableName, message);
    }

    /**
     * 共通ログファイル出力。
     * @param logFileName ログファイル名
     * @param kougi 対象のビーン
     * @param msgs メッセージ
     */
    protected void writeLog(final String logFileName, final Object kougi, final String... msgs) {

        // Checks only that the varargs array is not null; individual null messages are still added
        // as entries.
        Assert.notNull(msgs);

        List<String> line = new ArrayList<String>();

        // システム日時を設定する
        line.add(logDf.format(new Date()));
        // ログイン情報。UserManager.get().getId()
        line.add(UserManager.get().getId());

        // A null lecture adds three blank key columns. A non-null object of another type adds
        // none, so its line is three columns shorter.
        if (kougi != null) {
            // V2Kougi型の場合
            if (kougi instanceof V2Kougi) {
                V2Kougi target = (V2Kougi) kougi;
                // The year is written as a plain int string through intValue.
                line.add(String.valueOf(target.getComp_id().getRisyunen().intValue()));
                line.add(target.getComp_id().getSemekikn());
                line.add(target.getComp_id().getKougicd());
            } else if (kougi instanceof SKougi) {
                // SKougi型の場合
                SKougi target = (SKougi) kougi;
                line.add(String.valueOf(target.getComp_id().getRisyunen().intValue()));
                line.add(target.getComp_id().getSemekikn());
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

        // Written through logDataDAO with the log folder and encoding captured by composeDir.
        logDataDAO.writeSimpleLogData(log, logdirpath, encoding);
    }


    /**
     * 講義開講科目から優先するカリキュラム科目を取得する。
     * 自学部開講を優先し、同条件の場合はカリキュラムCDの大きいものを採用する。
     * @param kougi 入力値
     * @return カリキュラム科目のData
     */
    protected V2Crkmr getDCrclmMax(final V2Kougi kougi) {
        // Prefers subjects whose kaikoKn is KAIKOKN_JIGAKUBU, then the larger crclumcd by string
        // comparison, and returns null when no link has a subject.
        V2Crkmr ret = null;
        Set<V2Koukm> koukms = kougi.getKoukms();
        if (koukms != null) {
            for (V2Koukm koukm : koukms) {
                V2Crkmr crkmr = koukm.getCrkmr();

                // The first non-null subject is taken without comparison, and null subjects are
                // never chosen.
                if (ret != null && crkmr != null) {
                    // 自学部が存在する場合は、自学部を優先
                    boolean isJigakubuRet = KubunSyllabus.KAIKOKN_JIGAKUBU.valueEquals(ret.getKaikoKn());
                    boolean isJigakubuKoukm = KubunSyllabus.KAIKOKN_JIGAKUBU.valueEquals(crkmr.getKaikoKn());
                    // && binds tighter than ||. The current choice is kept when only it is
                    // JIGAKUBU, or when both have the same status and its code compares greater.
                    // For example, A(JIGAKUBU,"010"), B(other,"020"), C(JIGAKUBU,"030") keep A
                    // over B, then switch to C.
                    if (isJigakubuRet && !isJigakubuKoukm
                            || isJigakubuRet == isJigakubuKoukm
                            && ret.getComp_id().getCrclumcd().compareTo(crkmr.getComp_id().getCrclumcd()) > 0) {
                        continue;
                    }
                }
                if (crkmr != null) {
                    ret = crkmr;
                }
            }
        }
        return ret;
    }

    /**
     * 文字列の結合を行う.
     * @param obj 変換元のオブジェクト1
     * @param obj2 変換元のオブジェクト2
     * @return 変換後の文字列
     */
    protected String toString(final Object obj, final Object obj2) {
        // Each part is converted by toString(Object) before joining, so null parts add nothing;
        // for example, null and null give an empty string.
        StringBuilder ret = new StringBuilder();
        ret.append(toString(obj));
        ret.append(toString(obj2));
        return ret.toString();
    }

    /**
     * 文字列型に変換を行う.
     * @param obj 変換元のオブジェクト
     * @return 変換後の文字列
     */
    protected String toString(final Object obj) {
        // Null becomes an empty string, a Date uses the df pattern, and any other object uses its
        // own toString.
        String ret = "";
        if (obj != null) {
            if (obj instanceof Date) {
                ret = df.format(obj);
            } else {
                ret = obj.toString();
            }
        }
        return ret;
    }

    /**
     * 処理種別がExcelかどうか判定する
     * @param bean KogiDataDownloadBean
     * @return true:Excel判定 <> CSV
     */
    protected boolean isExcelDownload(final KougiDataDownloadBean bean) {
        // An enum constant comparison, so any download type other than EXCEL, including null, is
        // treated as CSV.
        return bean.getDownloadType() == SyllabusDownloadRequest.TYPE.EXCEL;
    }

    /**
     * サービス.
     * @return DataFileManager
     */
    public DataFileManager getDataFileManager() {
        return dataFileManager;
    }

    /**
     * サービス.
     * @param dataFileManager dataFileManager
     */
    @ApplicationService
    public void setDataFileManager(final DataFileManager dataFileManager) {
        this.dataFileManager = dataFileManager;
    }

    /**
     * キャンパス講義DAOを設定する.
     * @param dao dao
     */
    @DAO
    public void setCampusKougiDAO(final CampusV2KougiDAO dao) {
        this.campusKougiDAO = dao;
    }

    /**
     * シラバス講義DAOを設定する.
     * @param kougiDAO kougiDAO
     */
    @DAO
    public void setSylKougiDAO(final SKougiDAO kougiDAO) {
        this.sylKougiDAO = kougiDAO;
    }

    /**
     * ZIPファイルDAOを設定する.
     * @param zipFileDAO zipFileDAO
     */
    @DAO
    public void setZipFileDAO(final ZipFileDAO zipFileDAO) {
        this.zipFileDAO = zipFileDAO;
    }

    /**
     * ログデータDAOを設定する.
     * @param logDataDAO LogDataDAO
     */
    @ApplicationService
    public void setLogDataDAO(final LogDataDAO logDataDAO) {
        this.logDataDAO = logDataDAO;
    }

    /**
     * SYL 共通 DAOを設定する.
     * @param dao dao
     */
    @DAO
    public void setSylCommonDAO(final SylCommonDAO dao) {
        this.sylCommonDAO = dao;
    }

    /**
     * SYL 共通 DAOを取得する.
     * @return SYL 共通 DAO
     */
    public SylCommonDAO getSylCommonDAO() {
        return sylCommonDAO;
    }

    /**
     * ファイルエンコード
     * @return エンコード種類
     */
    public String getEncoding() {
        return encoding;
    }

    /**
     * ファイルエンコード
     * @param encoding エンコード種類
     */
    public void setEncoding(final String encoding) {
        // composeDir overwrites this value from the syllabus property, so a value set here lasts
        // only until the next composeDir call.
        this.encoding = encoding;
    }

    /**
     * ログファイルパス
     * @return ログファイルパス
     */
    public String getLogdirpath() {
        return logdirpath;
    }

    /**
     * ログファイルパス
     * @param logdirpath ログファイルパス
     */
    public void setLogdirpath(final String logdirpath) {
        // composeDir replaces this path with the log folder from DataFileManager.
        this.logdirpath = logdirpath;
    }

    /**
     * ワークフォルダ
     * @return ワークフォルダ
     */
    public String getWorkdirpath() {
        return workdirpath;
    }

    /**
     * ワークフォルダ
     * @param workdirpath ワークフォルダ
     */
    public void setWorkdirpath(final String workdirpath) {
        // composeDir replaces this path as well. getWorkDir and getTempDir build every folder from
        // it.
        this.workdirpath = workdirpath;
    }
}
