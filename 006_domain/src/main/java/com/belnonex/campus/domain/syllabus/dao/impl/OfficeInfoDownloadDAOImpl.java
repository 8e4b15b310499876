/*
 * Exports teachers' office-hour and contact information for a download year as one CSV file, then
 * zips it and removes the working files. composeOfficeData looks up each target teacher, their
 * office/contact record and their office-hour rows through the injected DAOs, and turns each
 * teacher into one CSV row. All the methods agree on locations derived from the bean's file name:
 * a temp folder under the syllabus work directory holds "<name>.csv", and createZip archives that
 * folder to "<name>.zip" beside it. removeTempFile deletes both of these. A static DataLoggerUtil
 * log is opened and then closed around the CSV and zip steps, and each row or failure is appended
 * to it, so writeLog only works between openLogger and DataLoggerUtil.close.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SKyoadinf;
import com.belnonex.campus.domain.syllabus.SKyooffhr;
import com.belnonex.campus.domain.syllabus.SKyosy;
import com.belnonex.campus.domain.syllabus.app.SylCommonAppService;
import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.domain.syllabus.bean.OfficeDataDownloadBean;
import com.belnonex.campus.domain.syllabus.bean.ZipArchiveRequest;
import com.belnonex.campus.domain.syllabus.dao.OfficeInfoDownloadDAO;
import com.belnonex.campus.domain.syllabus.dao.SKyoadinfDAO;
import com.belnonex.campus.domain.syllabus.dao.SKyooffhrDAO;
import com.belnonex.campus.domain.syllabus.dao.SKyosyDAO;
import com.belnonex.campus.domain.syllabus.dao.SylCommonDAO;
import com.belnonex.campus.domain.syllabus.dao.ZipFileDAO;
import com.belnonex.campus.domain.syllabus.exception.DataNotFoundException;
import com.belnonex.campus.domain.syllabus.exception.ZipArchiveException;
import com.belnonex.campus.domain.syllabus.util.CSVWriter;
import com.belnonex.campus.domain.syllabus.util.DataLoggerUtil;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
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
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;

public class OfficeInfoDownloadDAOImpl implements OfficeInfoDownloadDAO {
    // ---------------------------------------------------- Logger
    private static final Logger logger = Logger.getLogger(OfficeInfoDownloadDAOImpl.class);

    // ---------------------------------------------------- 定数変数
    private static final String CSV_EXTENSION = ".csv";
    /**
     * Appended to the bean's file name to form the archive path; composeOfficeData, createZip and
     * removeTempFile all build the same "<work dir>/<name>.zip" with it.
     */
    private static final String ZIP_EXTENSION = ".zip";

    /**
     * CSV column titles, in the order createHeader emits them; createOfficeCsvData adds values in
     * the same order.
     */
    private static final String HEADER_RISYUNEN = "履修年度";
    private static final String HEADER_KYOSYOID = "教職員管理番号";
    private static final String HEADER_STAFFNO = "教職員番号";
    private static final String HEADER_SYONAMC = "教員名称";
    private static final String HEADER_SZKNAMC = "所属";
    private static final String HEADER_TAISYFLG = "退職区分";
    private static final String HEADER_KYOSYOKN = "教職員区分";
    private static final String HEADER_JYOKINKN = "専任・非常勤";
    private static final String HEADER_GAKYOBIJIGEN = "学期、曜日、時間、時限、場所など";
    private static final String HEADER_OFFICERM = "研究室";
    private static final String HEADER_TELNUM = "電話番号";
    private static final String HEADER_EMAIL = "E-Mail";
    private static final String HEADER_BIKO = "備考";
    
    /**
     * Final message columns of a log line; the abnormal-end format gets the Throwable's toString
     * through String.format.
     */
    private static final String LOG_FORMAT_NORMALEND = "正常終了";
    private static final String LOG_FORMAT_RECORD_NONE = "該当レコードなし";
    private static final String LOG_FORMAT_ABNORMALEND = "異常終了-(%s)";
    
    private static final String LINE_FEED = "\n";
    private static final String SPACE = " ";
    
    /**
     * Timestamp pattern for the first column of every log line written by writeLog; the instance
     * is shared by all calls on this object.
     */
    private SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    
    /**
     * Collaborators injected through the annotated setters below; none are created here, so every
     * method assumes they were set before use.
     */
    private DataFileManager dataFileManager;
    private SKyosyDAO kyosyDAO;
    private SKyoadinfDAO kyoadinfDAO;
    private SKyooffhrDAO kyooffhrDAO;
    private ZipFileDAO zipFileDAO;
    private SylCommonDAO sylCommonDAO;
    
    public OfficeInfoDownloadDAOImpl() {
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.domain.syllabus.dao.OfficeInfoDownloadDAO#composeOfficeData(
     * com.belnonex.campus.domain.syllabus.bean.OfficeDataDownloadBean)
     */
    @Override
    public void composeOfficeData(OfficeDataDownloadBean bean) {
        // Reads every target teacher, builds one CSV row each, and writes all rows in a single
        // write call at the end. A failure partway therefore leaves no rows from this call
        // written, and any exception is reported as a FileIOException with code SB-00015 carrying
        // the zip path.
        logger.debug("■ OfficeInfoDownloadDAOImpl.composeOfficeData #start");
        CSVWriter writer = null;
        
        try {
            // ログファイル オープン
            openLogger(bean.getLogFileName());
            
            // CSVファイル 文字コード
            String encoding = SyllabusUnprpUtil.getProperty(
                                             KubunSyllabus.SYLUNPRP_CSV_ENCODING.getValue());
            
            // 一時フォルダ取得
            File tempDir = this.getTempDir(bean.getFileName());
            // 各CSVファイル取得で共通で使用
            File csvFile = new File(tempDir, bean.getFileName() + CSV_EXTENSION);
            // The CSV goes into the temp folder, which getTempDir creates if needed, so the zip
            // step later finds it under the same name.
            writer = new CSVWriter(csvFile.getPath(), true, Charset.forName(encoding));
            // CSVData(ヘッダ含む)
            List<List<String>> csvDatas = new ArrayList<List<String>>();
            
            // 作成対象データ分ループ
            for (KyosyBean kyosyBean : bean.getTargets()) {
                
                // 履修年度を指定
                kyosyBean.setRisyunen(bean.getDownloadNendo());
                
                SKyosy kyosy = new SKyosy();
                kyosy = kyosyDAO.findSKyosy(kyosyBean);
                
                // 研究室・連絡先情報
                SKyoadinf kyoadinf = kyoadinfDAO.findSKyoadinfByOfficehour(kyosyBean);
                // A teacher without a contact record still gets a row: an empty SKyoadinf has null
                // fields, which createOfficeCsvData turns into blank columns.
                if(kyoadinf == null) {
                    kyoadinf = new SKyoadinf();
                }
                // オフィスアワー
                List<SKyooffhr> kyooffhrs = kyooffhrDAO.findSKyooffhrs(kyosyBean.getRisyunen(),
                                                              kyosyBean.getKyosyoid());
                if(kyooffhrs == null || kyooffhrs.size() < 0) {
                    kyooffhrs = new ArrayList<SKyooffhr>();
                }
                // ヘッダをcsvDataに適用
                if(bean.isWriteHeaderCSV()) {
                    // The header is added only while the bean's flag is set, and the flag is then
                    // cleared, so repeated calls with the same bean produce a single header row.
                    csvDatas.add(this.createHeader());
                    bean.setWriteHeaderCSV(false);
                }
                // CSV1行分のデータを作成
                csvDatas = this.createCsvData(csvDatas, kyosy, kyoadinf, kyooffhrs);

            }
            // Csvファイル出力
            writer.write(csvDatas);   
            
        // DB中身無しの場合の例外
        } catch (DataNotFoundException e) {
            // A not-found condition is reported with the same code and zip path as other failures,
            // but unlike them it writes no error line to the data log.
            File zipFile = new File(this.getWorkDir(), bean.getFileName() + ZIP_EXTENSION);
            throw new FileIOException("SB-00015", e, zipFile); 
            
        } catch(Exception e) {
            // エラー発生で中断する場合 | エラーログ書き込み
            this.writeCSVErrorLog(null, null, e);
            // The error is logged before rethrowing because the finally block closes the data log,
            // after which nothing more can be written to it.
            File zipFile = new File(this.getWorkDir(), bean.getFileName() + ZIP_EXTENSION);
            throw new FileIOException("SB-00015", e, zipFile);
        } finally {
            // Both the CSV writer and the static data log are closed on success and on failure
            // alike.
            IOUtil.close(writer);
            DataLoggerUtil.close();
        }
        logger.debug("■ OfficeInfoDownloadDAOImpl.composeOfficeData #end");
    }

    /**
     * CSVのヘッダを作成
     */
    protected List<String> createHeader() {
        // One title per column, matching the value order built in createOfficeCsvData.
        List<String> csvHeaderData = new ArrayList<String>();
        csvHeaderData.add(HEADER_RISYUNEN);
        csvHeaderData.add(HEADER_KYOSYOID);
        csvHeaderData.add(HEADER_STAFFNO);
        csvHeaderData.add(HEADER_SYONAMC);
        csvHeaderData.add(HEADER_SZKNAMC);
        csvHeaderData.add(HEADER_TAISYFLG);
        csvHeaderData.add(HEADER_KYOSYOKN);
        csvHeaderData.add(HEADER_JYOKINKN);
        csvHeaderData.add(HEADER_GAKYOBIJIGEN);
        csvHeaderData.add(HEADER_OFFICERM);
        csvHeaderData.add(HEADER_TELNUM);
        csvHeaderData.add(HEADER_EMAIL);
        csvHeaderData.add(HEADER_BIKO);
        return csvHeaderData;
    }

    /**
     * 引数のデータをもとにCSVデータを作成
     * @param csvDatas CSVデータ
     * @throws Exception 
     */
    protected List<List<String>> createCsvData(List<List<String>> csvDatas, SKyosy kyosy, SKyoadinf kyoadinf, 
                                       List<SKyooffhr> kyooffhrs) throws Exception {

        // Appends to and returns the same list the caller passed, so the caller's reassignment
        // keeps one growing list. A log line is written for every row added.
        csvDatas.add(this.createOfficeCsvData(kyosy, kyoadinf, kyooffhrs));
        // ログ書き込み
        this.writeCSVInfoLog(kyosy, kyoadinf, kyooffhrs != null);
        
        return csvDatas;
    }

    /** CSV1行分のデータを作成
     *
     * @param kyosy 教員情報
     * @param kyoadinf 研究室・連絡先情報
     * @param kyooffhrs オフィスアワー情報
     * @return csvData
     */
    protected List<String> createOfficeCsvData(SKyosy kyosy, SKyoadinf kyoadinf, 
                                             List<SKyooffhr> kyooffhrs) throws Exception {
        
        // The service and both code maps are fetched again on every row; the maps translate term
        // and weekday codes into display names for the office-hour column.
        SylCommonAppService appsvc = (SylCommonAppService) ApplicationServiceRegistry.getServiceObject(
                                                                SylCommonAppService.class);
        // 時期コード
        Map<String, Code> jkikanMap = appsvc.getCodeMap(KubunSyllabus.CODE_OHGAKKI, true);
        // 曜日コード
        Map<String, Code> yobiMap   = appsvc.getCodeMap(KubunSyllabus.CODE_YOBI, true); 
        
        // 区切り文字: 設定無しの場合は改行
        String derim = this.getOfficeDownloadDerim();
        // An empty or missing separator setting falls back to a newline, so several office-hour
        // entries end up as separate lines inside one CSV cell.
        if(StringUtil.isEmpty(derim)) {
            derim = LINE_FEED;
        }
        
        List<String> csvData = new ArrayList<String>();
        
        // 履修年度 Nullチェック
        if(kyoadinf.getComp_id() != null) {
            // The year comes from the contact record's key, not from the target bean, so a teacher
            // without a contact record gets a blank year.
            csvData.add(String.valueOf(kyoadinf.getComp_id().getRisyunen()));
        } else {
            csvData.add("");
        }
        // 教職員管理番号
        csvData.add(String.valueOf(kyosy.getKyosyoid()));
        // 教職員番号
        csvData.add(kyosy.getStaffNo());
        // 教員名称
        csvData.add(kyosy.getSyonamC());
        // 所属
        if(kyosy.getSSyozk() != null) {
            // Affiliation name, blank when the teacher has no affiliation object or its name is
            // null.
            csvData.add(StringUtil.nullToEmpty(kyosy.getSSyozk().getSzknamC()));
        } else {
            csvData.add("");
        }
        // 退職区分
        if(kyosy.getTaisyflg() != null 
                && kyosy.getTaisyflg().equals(KubunSyllabus.TAISYFLG_TAISYOKU.getValue())) {
            // Only the retired value is spelled out; any other flag, including null, gives a
            // single space rather than an empty string.
            csvData.add(KubunSyllabus.TAISYFLG_TAISYOKU.getName());
        } else {
            csvData.add(SPACE);
        }
        //教職員 区分
        if(kyosy.getKyosyokn().equals(KubunCommon.KYOUSYOKUIN_KYOUIN.getValue())) {
            csvData.add(KubunCommon.KYOUSYOKUIN_KYOUIN.getName());
        } else if(kyosy.getKyosyokn().equals(KubunCommon.KYOUSYOKUIN_SYOKUIN.getValue())) {
            csvData.add(KubunCommon.KYOUSYOKUIN_SYOKUIN.getName());
        }else if(kyosy.getKyosyokn().equals(KubunCommon.KYOUSYOKUIN_HEININ.getValue())) {
            csvData.add(KubunCommon.KYOUSYOKUIN_HEININ.getName());
        }
        
        // 常勤・非常勤区分 Jyokinkn
        if(kyosy.getJyokinkn() != null) { 
            // Full-time and part-time codes become their display names; a null code gives an empty
            // column.
            if(kyosy.getJyokinkn().equals(KubunSyllabus.JYOKIN_SENNIN.getValue())) {
                csvData.add(KubunSyllabus.JYOKIN_SENNIN.getName());
            } else if(kyosy.getJyokinkn().equals(KubunSyllabus.JYOKIN_HIJYOKIN.getValue())) {
                csvData.add(KubunSyllabus.JYOKIN_HIJYOKIN.getName());
            }
        } else {
            csvData.add("");
        }
        // 学期、曜日、時間、時限、場所
        StringBuilder gakYobiJigen = new StringBuilder();
        // Counts entries already written so that the separator goes only between entries, never
        // before the first one or after the last.
        int kyooffhrCnt = 0;
        for(SKyooffhr kyooffhr : kyooffhrs) {
            // 次のデータがあるなら区切り文字を追加する
            if (0 < kyooffhrCnt) {
                gakYobiJigen.append(derim);
            }
            // 学期区分 Jkikancd
            if (StringUtil.notEmpty(kyooffhr.getJkikancd())) {
                // Each part is added only when present. For example, with two entries, where the
                // first has a term mapping to T, a weekday mapping to W and a period text P, and
                // the second has only a weekday mapping to V, the cell becomes "T W P" + separator
                // + "V ", including the trailing space after V.
                gakYobiJigen.append(this.getCodeMapValue(jkikanMap, kyooffhr.getJkikancd()));
                gakYobiJigen.append(SPACE);
            }
            // 曜日 Yobikn
            if (StringUtil.notEmpty(kyooffhr.getYobikn())) {
                gakYobiJigen.append(this.getCodeMapValue(yobiMap, kyooffhr.getYobikn()));
                gakYobiJigen.append(SPACE);
            }
            //時限/その他
            if (StringUtil.notEmpty(kyooffhr.getJigenetc())) {
                gakYobiJigen.append(kyooffhr.getJigenetc());
            }
            kyooffhrCnt++;
        }
        // No office-hour rows leave the builder empty, giving an empty cell.
        csvData.add(StringUtil.nullToEmpty(gakYobiJigen.toString()));
        // 研究室
        csvData.add(StringUtil.nullToEmpty(kyoadinf.getOfficerm()));
        // 電話番号
        csvData.add(StringUtil.nullToEmpty(kyoadinf.getTelnum()));
        // email
        csvData.add(StringUtil.nullToEmpty(kyoadinf.getEmail()));
        // 備考
        csvData.add(StringUtil.nullToEmpty(kyoadinf.getBiko()));
        
        logger.debug("CSVデータ[%s]", csvData);
        
        return csvData;
    }

    protected String getCodeMapValue(Map<String, Code> map, String key) {
        // An unknown code gives an empty string instead of a lookup error, so unmapped terms or
        // weekdays disappear from the text while the space after them is still appended.
        return map.containsKey(key) ? map.get(key).getCodnamC() : "";
    }

    /**
     * 設定値ファイルより、区切り文字を取得.
     * @return 区切り文字
     */
    protected String getOfficeDownloadDerim() {
        // The separator is read from the syllabus property file on every call, so a changed
        // setting takes effect without rebuilding this object.
        return SyllabusUnprpUtil.getProperty(
                KubunSyllabus.SYLUNPRP_OFFICEDOWNLOAD_DERIM.getValue());
    }

    
    /* (非 Javadoc)
     * @see com.belnonex.campus.domain.syllabus.dao.OfficeInfoDownloadDAO#
     *      composeDir(com.belnonex.campus.domain.syllabus.bean.OfficeDataDownloadBean)
     */
    @Override
    public boolean composeDir(OfficeDataDownloadBean bean) {
        // Creates the temp folder for a new download. The result is true only if the folder did
        // not already exist and mkdirs succeeded.
        logger.debug("◆  ルートフォルダを構成");
        boolean ret=false;
        
        File workDir = this.getWorkDir();

        File tempDir = new File(workDir, bean.getFileName());
        // The exists check short-circuits, so an existing folder gives false without calling
        // mkdirs.
        ret = (!tempDir.exists() && tempDir.mkdirs());
        logger.debug("◆  dir[%s]:[%s]", tempDir.getPath(), ret);
            
        return ret;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.domain.syllabus.dao.OfficeInfoDownloadDAO#
     *      createZip(com.belnonex.campus.domain.syllabus.bean.OfficeDataDownloadBean)
     */
    @Override
    public FileResponse createZip(OfficeDataDownloadBean bean) {
        // Archives the whole temp folder into "<name>.zip" in the work directory and returns that
        // file; a log is opened for the duration so failures can be recorded.
        logger.debug("◆  ZIPファイルを作成");
        FileResponse res = new FileResponse();

        // 一時フォルダ
        String dirname = bean.getFileName();
        File tempDir = this.getTempDir(dirname);
        
        try {
            
            // ログファイル オープン
            this.openLogger(bean.getLogFileName());
            
            // ZIP化
            ZipArchiveRequest zipReq = new ZipArchiveRequest();
            zipReq.setArchiveFile(tempDir);
            zipReq.setOutputFile(new File(this.getWorkDir(),  dirname + ZIP_EXTENSION));
            
            FileResponse fileBean = zipFileDAO.createZip(zipReq);
            File zipFile = fileBean.getFile();
            res.setFile(zipFile);
            
        } catch(ZipArchiveException e) {
            // 実際の発生ファイル特定
            Throwable throwable = e;
            // Follows getCause to the innermost exception, e.g. wrapper → I/O error → no cause
            // stops at the I/O error, so the log names the underlying failure.
            while(throwable != null && throwable.getCause() != null) {
                throwable = throwable.getCause();
            }
            
            logger.debug("Zip圧縮中にエラー発生 %s", throwable);
            this.writeCSVErrorLog(null, null, throwable);
            // The original archive exception is rethrown unchanged; only the log shows the root
            // cause.
            throw e;
            
        } catch(Exception e) {
            
            logger.debug("Zip圧縮中にエラー発生 %s", e);
            this.writeCSVErrorLog(null, null, e);
            
            // Any other failure is wrapped with an empty message code and the temp folder as the
            // related file.
            throw new FileIOException("", e, tempDir);
        } finally {
            
            DataLoggerUtil.close();
        }
        
        return res;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.domain.syllabus.dao.OfficeInfoDownloadDAO#
     *      removeTempFile(com.belnonex.campus.domain.syllabus.bean.OfficeDataDownloadBean)
     */
    @Override
    public void removeTempFile(OfficeDataDownloadBean bean) {
        // Deletes the zip first and then the temp folder, both derived from the bean's file name;
        // paths that do not exist are skipped.
        logger.debug("◆  一時フォルダ、ZIPファイルを削除");

        // 一時フォルダ
        String dirname = bean.getFileName();
        // getTempDir creates the folder if it is missing, so it may create a folder only to have
        // it deleted on the next line.
        File tempDir = this.getTempDir(dirname);
        File zipFile = new File(this.getWorkDir(),  bean.getFileName() + ZIP_EXTENSION);
        
        this.removeFiles(zipFile);
        this.removeFiles(tempDir);
    }

    /**
     * 作業フォルダ取得.
     *   なければ作成する
     */
    protected File getWorkDir() {
        
        // The work directory path comes from the data file manager's syllabus work-dir category
        // and must not be empty, or the assertion fails.
        String attvalue = getDataFileManager().getDataFileDirPathByFileCategoryId(KubunCommon.FILECATEGORYID_SYLLABUS_WORK_DIR.getValue());
        Assert.notEmpty(attvalue);
        File workDir = new File(attvalue);
        // A failed mkdirs is only logged; the File is still returned, so later file writes are
        // where such a failure would surface.
        if (!workDir.exists()) {
            if(workDir.mkdirs()) {
                logger.debug("◆  workDir[%s]", workDir.getPath());
            } else {
                logger.error("フォルダが作成できませんでした[%s]", workDir.getPath());
            }
        }
        return workDir;
    }
    /**
     * 一時フォルダ取得.
     *   なければ作成する
     */
    protected File getTempDir(String filename) {
        // The temp folder is a subfolder of the work directory named after the bean's file name,
        // created with any missing parents.
        File workDir = this.getWorkDir();

        File tempDir = new File(workDir, filename);
        if (!tempDir.exists()) {
            if(tempDir.mkdirs()) {
                logger.debug("◆  tempDir[%s]", tempDir.getPath());
            } else {
                logger.error("フォルダが作成できませんでした[%s]", tempDir.getPath());
            }
        }
        return tempDir;
    }

    /**
     * ファイル削除.
     * @param tempDir 対象フォルダ、ファイル
     */
    protected void removeFiles(File tempDir) {
        // 一時ファイル削除.
        if(tempDir.exists()) {
            // Plain files are deleted directly, and folders are deleted recursively through
            // FileUtils; failures in either case are only logged, not thrown.
            if(tempDir.isFile()) {
                if(!tempDir.delete()) {
                    logger.error("ファイルが削除できませんでした[%s]", tempDir.getPath());
                }
            } else if(tempDir.isDirectory()) {
                try {
                    FileUtils.deleteDirectory(tempDir);
                } catch (IOException e) {
                    logger.error(e, "フォルダが削除できませんでした[%s]", tempDir.getPath());
                }
            }
        }
    }

    /**
     * ログオープン
     * @param filename ログファイル名
     */
    protected void openLogger(String filename) {
        // Log files go to the directory registered for the syllabus log-file category and use the
        // same encoding as the CSV.
        String dir = getDataFileManager().
                       getDataFileDirPathByFileCategoryId(
                       KubunCommon.FILECATEGORYID_SYLLABUS_LOGFILE_DIR.getValue());
        // CSVファイル 文字コード
        String charset = SyllabusUnprpUtil.getProperty(
                                        KubunSyllabus.SYLUNPRP_CSV_ENCODING.getValue());
                       
        // The data log is static state inside DataLoggerUtil; callers pair this with
        // DataLoggerUtil.close in a finally block.
        DataLoggerUtil.open(dir, filename, charset);
    }

    /**
     * ログ書き込み (情報):完了時正常終了/該当レコード無し
     */
    protected void writeCSVInfoLog(SKyosy kyosy, SKyoadinf kyoadinf, boolean isPrint) {

        // The message is chosen only by the flag, so the kyosy and kyoadinf arguments affect only
        // the identifying columns.
        String message = "";
        if(isPrint) {
            message = LOG_FORMAT_NORMALEND;
        } else {
            message = LOG_FORMAT_RECORD_NONE;
        }
        
        this.writeLog(kyosy, kyoadinf, message);
    }
    
    /**
     * ログ書き込み (エラー):例外時エラーログ出力
     */
    protected void writeCSVErrorLog(SKyosy kyosy, SKyoadinf kyoadinf, Throwable error) {
        
        // For example, an IOException with message m produces "異常終了-(java.io.IOException: m)".
        String message = String.format(LOG_FORMAT_ABNORMALEND, error);
        
        this.writeLog(kyosy, kyoadinf, message);
    }
    
    /**
     * Builds one log record: timestamp, current user id, contact-record year, staff number,
     * teacher name, then each message. Missing teacher or contact data become empty columns, so
     * every record has the same leading positions.
     */
    protected void writeLog(SKyosy kyosy, SKyoadinf kyoadinf, String ... msgs) {
        // 1レコード：データ項目を格納する
        List<String> line = new ArrayList<String>();

        line.add(df.format(new Date()));
        // The user id comes from UserManager's current user, so a user must be in context whenever
        // a log line is written.
        line.add(UserManager.get().getId());
        
        if(kyoadinf != null && kyoadinf.getComp_id() != null) {
            line.add(String.valueOf(kyoadinf.getComp_id().getRisyunen()));
        } else {
            line.add("");
        }
        if(kyosy != null) {
            line.add(kyosy.getStaffNo());
            line.add(kyosy.getSyonamC());
        } else {
            line.add("");
            line.add("");
        }
        if(msgs != null) {
            for(String msg: msgs) {
                line.add(msg);
            }
        }
        
        // ログ書き込み
        DataLoggerUtil.writeLog(line);
    }

    /**
     * @return dataFileManager
     */
    public DataFileManager getDataFileManager() {
        // Also used internally by getWorkDir and openLogger to resolve directory paths.
        return dataFileManager;
    }

    /**
     * @param dataFileManager セットする dataFileManager
     */
    @ApplicationService
    public void setDataFileManager(DataFileManager dataFileManager) {
        // Marked for injection by the application-service mechanism; the DAO setters below use the
        // @DAO marker instead.
        this.dataFileManager = dataFileManager;
    }

    /**
     * @param kyosyDAO セットする kyosyDAO
     */
    @DAO
    public void setSKyosyDAO(SKyosyDAO kyosyDAO) {
        // Used to load each teacher's main record in composeOfficeData.
        this.kyosyDAO = kyosyDAO;
    }

    /**
     * @param kyoadinfDAO セットする kyoadinfDAO
     */
    @DAO
    public void setSkyoadinfDAO(SKyoadinfDAO kyoadinfDAO) {
        // Used to load a teacher's office/contact record for the download year.
        this.kyoadinfDAO = kyoadinfDAO;
    }

    /**
     * @param kyooffhrDAO セットする kyooffhrDAO
     */
    @DAO
    public void setSKyooffhrDAO(SKyooffhrDAO kyooffhrDAO) {
        // Used to load the office-hour rows for a year and staff id.
        this.kyooffhrDAO = kyooffhrDAO;
    }

    /**
     * @param zipFileDAO セットする zipFileDAO
     */
    @DAO
    public void setZipFileDAO(ZipFileDAO zipFileDAO) {
        // Performs the actual archiving for createZip.
        this.zipFileDAO = zipFileDAO;
    }

    /**
     * @param sylCommonDAO セットする sylCommonDAO
     */
    @DAO
    public void setSylCommonDAO(SylCommonDAO sylCommonDAO) {
        // Held here and exposed through the getter below; no other method in this class calls it.
        this.sylCommonDAO = sylCommonDAO;
    }

    /**
     * @return sylCommonDAO
     */
    public SylCommonDAO getSylCommonDAO() {
        return sylCommonDAO;
    }

}
