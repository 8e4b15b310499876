/*
 * Extracts lecture records into six per-table CSV files inside a temporary folder for one request,
 * optionally turns them into Excel files, zips the folder, and appends a line per table to a
 * simple log file. Each record comes either from the CS tables or from the syllabus SKougi table.
 * Calls must follow this order: composeDir, then composeKougiData (which loads each target and
 * calls writeKougiInfoCSV), then createZip, then removeTempFile. composeDir must run first because
 * it fills the log directory, work directory and encoding fields that every later step reads. Each
 * writer reopens its CSV file for every target and adds a header only while the file is empty, so
 * all targets of one request build up in the same six files. Every write ends in writeCSVInfoLog,
 * or in writeCSVErrorLog followed by a rethrow.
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
import com.belnonex.campus.domain.syllabus.cs.CSUkamok;
import com.belnonex.campus.domain.syllabus.cs.CSUkougi;
import com.belnonex.campus.domain.syllabus.cs.CSUkysyk;
import com.belnonex.campus.domain.syllabus.cs.CSUrkamk;
import com.belnonex.campus.domain.syllabus.cs.CSUrkamkPK;
import com.belnonex.campus.domain.syllabus.cs.CSUtaisy;
import com.belnonex.campus.domain.syllabus.dao.CampusCSKougiExtractDAO;
import com.belnonex.campus.domain.syllabus.dao.CampusCSUkougiDAO;
import com.belnonex.campus.domain.syllabus.dao.CampusCSUkysykDAO;
import com.belnonex.campus.domain.syllabus.dao.CampusCSUrkamkDAO;
import com.belnonex.campus.domain.syllabus.dao.CampusCSUtaisyDAO;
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
import java.util.List;

import org.apache.commons.io.FileUtils;

/**
 * CS授業情報抽出のDAO実装クラス
 */
public class CampusCSKougiExtractDAOImpl implements CampusCSKougiExtractDAO {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(CampusCSKougiExtractDAOImpl.class);

    /** 削除フラグ : 0 */
    private static final String DELETE_FLG_OFF = "0";

    /** 削除フラグ : 1 */
    private static final String DELETE_FLG_ON = "1";

    /** 出力ファイル 拡張子 */
    private static final String CSV_EXTENSION = ".csv";
    private static final String EXCEL_EXTENSION = ".xls";
    private static final String ZIP_EXTENSION = ".zip";

    /** テーブル名 */
    private static final String TABLE_S_KOUGI = "S_KOUGI";
    private static final String TABLE_KOGIWRKY = "S_KOGIWRKY";
    private static final String TABLE_KOGITNTO = "S_KOGITNTO";
    private static final String TABLE_JKNWR = "S_JKNWR";
    private static final String TABLE_JIKKY = "S_JIKKY";
    private static final String TABLE_KOUKM = "S_KOUKM";

    /** ログメッセージのフォーマット */
    private static final String LOG_FORMAT_NORMALEND = "正常終了 %d件";
    /**
     * writeCSVInfoLog uses this when no data row was counted. The %d format above receives the
     * entry count minus one.
     */
    private static final String LOG_FORMAT_RECORD_NONE = "該当レコードなし";
    private static final String LOG_FORMAT_ABNORMALEND = "異常終了-(%s)";

    /** 日付フォーマット */
    private SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmm");

    /**
     * Formats the timestamp that starts every line written by writeLog. The df field above is used
     * only by toString for Date values, which gives twelve-digit year-to-minute text.
     */
    private SimpleDateFormat logDf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

    /**
     * composeDir uses this to resolve the log and work directory paths. It is injected through
     * setDataFileManager.
     */
    private DataFileManager dataFileManager;

    /** The CS科目DAO */
    private CampusCSUrkamkDAO campusUrkamkDAO;

    /** The CS科目教員DAO */
    private CampusCSUkysykDAO campusUkysykDAO;

    /** The CS科目講義DAO */
    private CampusCSUkougiDAO campusUkougiDAO;

    /** The CS対象授業DAO */
    private CampusCSUtaisyDAO campusUtaisyDAO;

    /** The Vlab授業DAO */
    private SKougiDAO sylKougiDAO;

    /** The ZIPファイルDAO */
    private ZipFileDAO zipFileDAO;

    /** The ログデータDAO */
    private LogDataDAO logDataDAO;

    /** The SYLVIAデータ取得共通DAO */
    private SylCommonDAO sylCommonDAO;

    /**
     * composeDir sets this and writeLog passes it as the log file directory. It stays null until
     * composeDir has run.
     */
    private String logdirpath;

    /**
     * composeDir sets this, and getWorkDir builds every temp folder and zip path from it. If
     * composeDir has not run, new File receives a null path and throws NullPointerException.
     */
    private String workdirpath;

    /**
     * composeDir reads this from a property. It is the charset name for every CSV writer and
     * reader and for the log file. Charset.forName rejects a null or unknown name, so CSV writing
     * fails without it.
     */
    private String encoding;

    @Override
    public boolean composeDir(KougiDataDownloadBean bean) {
        logger.debug("◆  ルートフォルダを構成", new Object[0]);
        // The two directory paths and the encoding are kept in fields that every later call on
        // this object shares. That is why this method must come before any write, zip or log step.
        logdirpath = getDataFileManager().getDataFileDirPathByFileCategoryId(
                KubunCommon.FILECATEGORYID_SYLLABUS_LOGFILE_DIR.getValue());
        workdirpath = getDataFileManager().getDataFileDirPathByFileCategoryId(
                KubunCommon.FILECATEGORYID_SYLLABUS_WORK_DIR.getValue());
        encoding = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_CSV_ENCODING.getValue());

        // getWorkDir also creates the work folder when it is missing.
        File workDir = getWorkDir();
        File tempDir = new File(workDir, bean.getFileName());
        // Returns true only when the folder for this request did not exist and mkdirs created it.
        // If a folder with the same name already exists, the result is false and that folder is
        // left untouched.
        boolean ret = (!tempDir.exists() && tempDir.mkdirs());
        logger.debug("◆  dir[%s]:[%s]", tempDir.getPath(), ret);
        return ret;
    }

    @Override
    public void composeKougiData(KougiDataDownloadBean bean) {
        try {
            logger.debug("◆  type[%s]", bean.getCrclmszkType());
            // This loop only logs each curriculum selection as one concatenated code. The values
            // are not used anywhere else in this method.
            for (CrclmszkBean crclmszk : bean.getCrclmszks()) {
                String crclumcd = "";
                crclumcd += crclmszk.getSettiCd();
                crclumcd += crclmszk.getGakubucd();
                crclumcd += crclmszk.getGakkaCd();
                crclumcd += crclmszk.getSenkoucd();
                crclumcd += crclmszk.getCoursecd();
                crclumcd += crclmszk.getCrclmnen();
                logger.debug("◆  cszk[%s]", crclumcd);
            }

            // Each target is loaded from one of two sources: the CS subject table, keyed by year
            // and code, or the syllabus lecture table, keyed by year, semester and code.
            for (KougiBean target : bean.getTargets()) {
                Object kougi = null;
                if (target.isCampusDB()) {
                    CSUrkamkPK urkamkPK = new CSUrkamkPK();
                    urkamkPK.setKaikonen(target.getIntRisyunen());
                    urkamkPK.setRkamokcd(target.getKougicd());
                    // If the lookup returns null, kougi stays null. The writers then match neither
                    // instanceof branch and add at most the header. writeCSVInfoLog records the
                    // no-record message with three blank key columns.
                    kougi = getCampusCSUrkamkDAO().findUrkamk(urkamkPK);
                    logger.debug("◆  cam:kougi[%s,%s]", urkamkPK.getKaikonen(), urkamkPK.getRkamokcd());
                } else {
                    // A syllabus target also needs its semester, which the CS key does not have.
                    SKougiPK kougiPK = new SKougiPK(target.getIntRisyunen(), target.getSemekikn(), target.getKougicd());
                    kougi = getSylKougiDAO().findSKougiByPK(kougiPK);
                    logger.debug("◆  syl:kougi[%s,%s,%s]", kougiPK.getRisyunen(), kougiPK.getSemekikn(),
                            kougiPK.getKougicd());
                }
                // All six CSV files are appended for one target before the next target is loaded,
                // in the fixed order of writeKougiInfoCSV.
                writeKougiInfoCSV(bean, kougi);
            }
        } catch (Exception e) {
            // Any failure stops the remaining targets. The failure is logged once more, without a
            // target or table name, on top of any per-table line a writer already wrote. It is
            // then wrapped with message id SB-00015 and the request's temp folder path.
            writeCSVErrorLog(bean, null, "", e);
            File filename = new File(getWorkDir(), bean.getFileName());
            throw new FileIOException("SB-00015", e, filename);
        }
    }

    /**
     * The file name is the per-table prefix followed by the request's base name. For example,
     * prefix P and base B give PB.csv inside tempDir.
     */
    protected File getCSVFile(File tempDir, String headName, KougiDataDownloadBean bean) {
        return new File(tempDir, headName + bean.getFileNameBase() + CSV_EXTENSION);
    }

    /**
     * This builds the same stem as getCSVFile with the .xls extension, so in createZip each Excel
     * file takes the place of the CSV file it was read from.
     */
    protected File getExcelFile(File tempDir, String headName, KougiDataDownloadBean bean) {
        return new File(tempDir, headName + bean.getFileNameBase() + EXCEL_EXTENSION);
    }

    /**
     * Writes the six tables in a fixed order. A failure in one writer is thrown straight out.
     * Later files then get no rows for this target, while earlier files keep the rows already
     * written.
     */
    @Override
    public void writeKougiInfoCSV(KougiDataDownloadBean bean, Object kougi) throws Exception {
        /** 1)S_KOUGI */
        writeKougi(bean, kougi);

        /** 2)S_KOGIWRKY */
        writeKogiwrky(bean, kougi);

        /** 3)S_KOGITNTO */
        writeKogitnto(bean, kougi);

        /** 4)S_JKNWR */
        writeJknwr(bean, kougi);

        /** 5)S_JIKKY */
        writeJikky(bean, kougi);

        /** 6)S_KOUKM */
        writeKoukm(bean, kougi);
    }

    /**
     * Writes one S_KOUGI row per target, laid out in blocks: the SKougi mapping, then the add
     * block, then the SSyllaply and SKogisyll blocks, then a delete flag. CS records fill only
     * parts of these blocks and pad the rest with empty strings.
     */
    protected void writeKougi(KougiDataDownloadBean bean, Object kougi) throws Exception {
        CSVWriter writer = null;
        boolean isExcel = false;
        // The Excel flag is passed into every mapping conversion below.
        if (isExcelDownload(bean)) {
            isExcel = true;
        }
        try {
            File tempDir = getTempDir(bean.getFileName());
            File csvFile = getCSVFile(tempDir, bean.getKougiFileName(), bean);
            // The writer is opened on every call and closed in finally, so each target reopens the
            // same file. The header is added only while the file length is still zero.
            writer = new CSVWriter(csvFile.getPath(), true, Charset.forName(encoding));
            List<List<String>> datas = new ArrayList<List<String>>();
            if (csvFile.length() == 0) {
                datas.add(CSVHeaderUtil.getSKougiHeader());
            }

            if (kougi instanceof CSUrkamk) {
                List<String> rec = CSVMappingUtil.convertEntityToCSV(kougi,
                        CSVEntityMappingRepository.getCampusCSKougiMappingDefinition(), isExcel);
                // The CS record has no semester, so the fixed semester value is inserted at index
                // 1, right after the year.
                rec.add(1, KubunCommon.SEMESTER_HARU.getValue());
                // Pads the row up to the SKougi mapping size, assuming one value per mapping item.
                // For example, a 40-item SKougi mapping and a 20-item CS mapping give 40 - (20 +
                // 1) = 19 empty columns. If the difference is zero or negative, no padding is
                // added.
                int max = CSVEntityMappingRepository.getSKougiMappingDefinition().getItemMappingList().size();
                max -= (CSVEntityMappingRepository.getCampusCSKougiMappingDefinition().getItemMappingList().size() + 1);
                for (int i = 0; i < max; i++) {
                    rec.add("");
                }
                // 対象授業が無い場合は、空データを設定
                CSUtaisy utaisy = getDCrclmMax((CSUrkamk) kougi);
                // The subject master is read only through the chosen curriculum entry, so a
                // missing entry leaves the names empty.
                CSUkamok ukamok = (utaisy != null) ? utaisy.getUkamok() : null;
                String crclumcd = getCrclumcd(utaisy);
                // Indexes 18 to 23 are overwritten in place. The padded row must therefore already
                // hold at least 24 entries, or set throws IndexOutOfBoundsException.
                rec.set(18, crclumcd); // カリキュラム単位コード
                rec.set(19, "1"); // カリキュラム配当年次
                rec.set(20, (ukamok == null) ? "" : toString(ukamok.getKamnamC())); // 中国語
                rec.set(21, (ukamok == null) ? "" : toString(ukamok.getKamnamK())); // 講義科目名（一般名称）
                rec.set(22, (ukamok == null) ? "" : toString(ukamok.getKamnamE())); // 英語 
                rec.set(23, (kougi == null) ? "" : toString(((CSUrkamk) kougi).getRjikanno()));
                // Fifteen request-level settings are appended after the SKougi-sized block, in the
                // position where the SKougi branch places the SKougiadd columns. Date values
                // become yyyyMMddHHmm text through toString.
                rec.add(toString(bean.getFormnum()));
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
                // The SSyllaply and SKogisyll blocks have no CS source, so their full widths are
                // filled with empty strings.
                max = 0;
                max += CSVEntityMappingRepository.getSSyllaplyMappingDefinition().getItemMappingList().size();
                max += CSVEntityMappingRepository.getSKogisyllMappingDefinition().getItemMappingList().size();
                for (int i = 0; i < max; i++) {
                    rec.add("");
                }
                // CS rows carry delete flag 0, and syllabus rows carry flag 1.
                rec.add(DELETE_FLG_OFF);
                datas.add(rec);
            } else if (kougi instanceof SKougi) {
                List<String> rec = CSVMappingUtil.convertEntityToCSV(kougi,
                        CSVEntityMappingRepository.getSKougiMappingDefinition(), isExcel);
                SKougiadd kougiadd;
                // Each child block uses the single-row lookup of SylCommonDAO only when the
                // matching collection is non-empty. Otherwise a new empty entity is mapped so that
                // the block still yields its columns.
                if (((SKougi) kougi).getSKougiadds().size() > 0) {
                    kougiadd = getSylCommonDAO().getOneKougiadd((SKougi) kougi);
                } else {
                    kougiadd = new SKougiadd();
                }
                rec.addAll(CSVMappingUtil.convertEntityToCSV(kougiadd,
                        CSVEntityMappingRepository.getSKougiaddMappingDefinition(), isExcel));
                SSyllaply sylaply;
                if (((SKougi) kougi).getSSyllaplys().size() > 0) {
                    // This follows the same rule as the add block: load one row when children
                    // exist, otherwise use a blank entity.
                    sylaply = getSylCommonDAO().getOneSyllaply((SKougi) kougi);
                } else {
                    sylaply = new SSyllaply();
                }
                rec.addAll(CSVMappingUtil.convertEntityToCSV(sylaply,
                        CSVEntityMappingRepository.getSSyllaplyMappingDefinition(), isExcel));
                SKogisyll kogisyll;
                if (((SKougi) kougi).getSKogisylls().size() > 0) {
                    kogisyll = getSylCommonDAO().getOneKogisyll((SKougi) kougi);
                } else {
                    kogisyll = new SKogisyll();
                }
                rec.addAll(CSVMappingUtil.convertEntityToCSV(kogisyll,
                        CSVEntityMappingRepository.getSKogisyllMappingDefinition(), isExcel));
                rec.add(DELETE_FLG_ON);
                datas.add(rec);
            }
            // write is called even when datas is empty, for example for a null kougi on a file
            // that already has its header.
            writer.write(datas);
            // The count passed in includes the header entry when this call added one.
            writeCSVInfoLog(bean, kougi, TABLE_S_KOUGI, datas.size());
        } catch (Exception e) {
            // The cause is logged, not the exception itself. The original exception is then
            // rethrown to writeKougiInfoCSV.
            writeCSVErrorLog(bean, kougi, TABLE_S_KOUGI, e.getCause());
            throw e;
        } finally {
            IOUtil.close(writer);
        }
    }

    /**
     * Writes one S_KOGIWRKY row per staff member of a CS record, chosen by the request's
     * kogiwrkyKn setting. Syllabus records add no rows, so only a header can be written for them.
     */
    protected void writeKogiwrky(KougiDataDownloadBean bean, Object kougi) throws Exception {
        CSVWriter writer = null;
        try {
            File tempDir = getTempDir(bean.getFileName());
            File csvFile = getCSVFile(tempDir, bean.getKogiwrkyFileName(), bean);
            writer = new CSVWriter(csvFile.getPath(), true, Charset.forName(encoding));
            List<List<String>> datas = new ArrayList<List<String>>();
            if (csvFile.length() == 0) {
                datas.add(CSVHeaderUtil.getSKogiwrkyHeader());
            }

            if (kougi instanceof CSUrkamk) {
                List<CSUkysyk> ukysykList = null;
                // There are three modes. The first queries only the main field through
                // getUkysykList. The second queries all ten fields. The third uses the single
                // staff entity linked from the record, which gives zero or one row.
                if (KubunSyllabus.KIKANRENKEI_TANTO_SYUTANTO.valueEquals(bean.getKogiwrkyKn())) {
                    // 主担任科目の取出
                    ukysykList = getUkysykList((CSUrkamk) kougi, true);
                } else if (KubunSyllabus.KIKANRENKEI_TANTO_ALL.valueEquals(bean.getKogiwrkyKn())) {
                    // 全担任科目の取出
                    ukysykList = getUkysykList((CSUrkamk) kougi, false);
                } else {
                    // 無しの取出
                    ukysykList = new ArrayList<CSUkysyk>();
                    // A null link produces no row for this target.
                    CSUkysyk ukysyk = ((CSUrkamk) kougi).getUkysyk();
                    if (ukysyk != null) {
                        ukysykList.add(ukysyk);
                    }
                }
                for (CSUkysyk ukysyk : ukysykList) {
                    List<String> csv = new ArrayList<String>();
                    // Row layout: year, fixed semester, subject code, staff number and delete flag
                    // 0.
                    csv.add(((CSUrkamk) kougi).getComp_id().getKaikonen().toString());
                    csv.add(KubunCommon.SEMESTER_HARU.getValue());
                    csv.add(((CSUrkamk) kougi).getComp_id().getRkamokcd());
                    csv.add(ukysyk.getStaffnum());
                    csv.add(DELETE_FLG_OFF);
                    datas.add(csv);
                }
            } else if (kougi instanceof SKougi) {
            }
            writer.write(datas);
            writeCSVInfoLog(bean, kougi, TABLE_KOGIWRKY, datas.size());
        } catch (Exception e) {
            writeCSVErrorLog(bean, kougi, TABLE_KOGIWRKY, e.getCause());
            throw e;
        } finally {
            IOUtil.close(writer);
        }
    }

    /**
     * Writes S_KOGITNTO rows for a CS record in two passes. The first pass takes staff from all
     * ten fields and puts 1 in the fifth column. The second pass takes staff from the nine kogft
     * fields and puts 0 there.
     */
    protected void writeKogitnto(KougiDataDownloadBean bean, Object kougi) throws Exception {
        CSVWriter writer = null;
        try {
            File tempDir = getTempDir(bean.getFileName());
            File csvFile = getCSVFile(tempDir, bean.getKogitntoFileName(), bean);
            writer = new CSVWriter(csvFile.getPath(), true, Charset.forName(encoding));
            List<List<String>> datas = new ArrayList<List<String>>();
            if (csvFile.length() == 0) {
                datas.add(CSVHeaderUtil.getSKogitntoHeader());
            }

            if (kougi instanceof CSUrkamk) {
                List<CSUkysyk> ukysykList = getUkysykList((CSUrkamk) kougi, false);
                for (CSUkysyk ukysyk : ukysykList) {
                    List<String> csv = new ArrayList<String>();
                    csv.add(((CSUrkamk) kougi).getComp_id().getKaikonen().toString());
                    csv.add(KubunCommon.SEMESTER_HARU.getValue());
                    csv.add(((CSUrkamk) kougi).getComp_id().getRkamokcd());
                    csv.add(ukysyk.getStaffnum());
                    csv.add("1");
                    csv.add(DELETE_FLG_OFF);
                    csv.add(DELETE_FLG_OFF);
                    datas.add(csv);
                }
                // getUkysykList called with false already queries the kogft fields. A staff member
                // found through them therefore gets one row from each pass: once with 1 and once
                // with 0.
                ukysykList = getUkysykListForFukutanto((CSUrkamk) kougi);
                for (CSUkysyk ukysyk : ukysykList) {
                    List<String> csv = new ArrayList<String>();
                    csv.add(((CSUrkamk) kougi).getComp_id().getKaikonen().toString());
                    csv.add(KubunCommon.SEMESTER_HARU.getValue());
                    csv.add(((CSUrkamk) kougi).getComp_id().getRkamokcd());
                    csv.add(ukysyk.getStaffnum());
                    csv.add(DELETE_FLG_OFF);
                    csv.add(DELETE_FLG_OFF);
                    csv.add(DELETE_FLG_OFF);
                    datas.add(csv);
                }
            } else if (kougi instanceof SKougi) {
            }
            writer.write(datas);

            writeCSVInfoLog(bean, kougi, TABLE_KOGITNTO, datas.size());
        } catch (Exception e) {
            writeCSVErrorLog(bean, kougi, TABLE_KOGITNTO, e.getCause());
            throw e;
        } finally {
            IOUtil.close(writer);
        }
    }

    /**
     * Writes one S_JKNWR row per lecture entry of the CS record. The lecture code is split: all
     * but its last character fill the code column, and the last character fills the next column.
     */
    protected void writeJknwr(KougiDataDownloadBean bean, Object kougi) throws Exception {
        CSVWriter writer = null;
        try {
            File tempDir = getTempDir(bean.getFileName());
            File csvFile = getCSVFile(tempDir, bean.getJknwrFileName(), bean);
            writer = new CSVWriter(csvFile.getPath(), true, Charset.forName(encoding));
            List<List<String>> datas = new ArrayList<List<String>>();
            if (csvFile.length() == 0) {
                datas.add(CSVHeaderUtil.getSJknwrHeader());
            }

            if (kougi instanceof CSUrkamk) {
                // Entries come from the CS lecture DAO in the order it returns them. An empty list
                // gives no rows.
                List<CSUkougi> ukougis = getCampusCSUkougiDAO().findUkougiList((CSUrkamk) kougi);
                for (CSUkougi ukougi : ukougis) {
                    List<String> csv = new ArrayList<String>();
                    csv.add(ukougi.getComp_id().getKaikonen().toString());
                    csv.add(KubunCommon.SEMESTER_HARU.getValue());
                    csv.add(getKougicd(ukougi)); // 連絡コード
                    csv.add(getJikanRenban(ukougi)); // （連絡の為，桁移動して　具体的には「MMMMMMMTT」のMに合わせてTを詰める）
                    // The empty-string columns have no CS source. They act as placeholders so that
                    // later values stay in their positions.
                    csv.add(ukougi.getKogkkncd());
                    csv.add("");
                    csv.add(ukougi.getKogwekkn());
                    csv.add(ukougi.getKogjgncd());
                    csv.add("");
                    csv.add("");
                    csv.add(ukougi.getKogsyucd());
                    csv.add(DELETE_FLG_OFF);
                    datas.add(csv);
                    logger.debug("◆  Jknwr[%s,%s]", getKougicd(ukougi), getJikanRenban(ukougi));
                }
            } else if (kougi instanceof SKougi) {
            }

            writer.write(datas);
            writeCSVInfoLog(bean, kougi, TABLE_JKNWR, datas.size());
        } catch (Exception e) {
            writeCSVErrorLog(bean, kougi, TABLE_JKNWR, e.getCause());
            throw e;
        } finally {
            IOUtil.close(writer);
        }
    }

    /**
     * Uses the same lecture entries and the same code split as writeJknwr, and adds the room code.
     * The CS lecture DAO is queried again here rather than sharing the list.
     */
    protected void writeJikky(KougiDataDownloadBean bean, Object kougi) throws Exception {
        CSVWriter writer = null;
        try {
            File tempDir = getTempDir(bean.getFileName());
            File csvFile = getCSVFile(tempDir, bean.getJikkyFileName(), bean);
            writer = new CSVWriter(csvFile.getPath(), true, Charset.forName(encoding));
            List<List<String>> datas = new ArrayList<List<String>>();
            if (csvFile.length() == 0) {
                datas.add(CSVHeaderUtil.getSJikkyHeader());
            }

            if (kougi instanceof CSUrkamk) {
                // The same findUkougiList call as in writeJknwr yields one row per entry.
                List<CSUkougi> ukougis = getCampusCSUkougiDAO().findUkougiList((CSUrkamk) kougi);
                for (CSUkougi ukougi : ukougis) {
                    List<String> csv = new ArrayList<String>();
                    csv.add(ukougi.getComp_id().getKaikonen().toString());
                    csv.add(KubunCommon.SEMESTER_HARU.getValue());
                    csv.add(getKougicd(ukougi)); // 連絡コード
                    csv.add(getJikanRenban(ukougi)); // （連絡の為，桁移動して　具体的には「MMMMMMMTT」のMに合わせてTを詰める）
                    // A null room code becomes an empty string.
                    csv.add(toString(ukougi.getKogromcd())); // 教室コード
                    csv.add("");
                    csv.add(DELETE_FLG_OFF);
                    datas.add(csv);
                }
            } else if (kougi instanceof SKougi) {
            }

            writer.write(datas);
            writeCSVInfoLog(bean, kougi, TABLE_JIKKY, datas.size());
        } catch (Exception e) {
            writeCSVErrorLog(bean, kougi, TABLE_JIKKY, e.getCause());
            throw e;
        } finally {
            IOUtil.close(writer);
        }
    }

    /**
     * Writes one S_KOUKM row for every curriculum entry that matches the subject, not only the
     * entry getDCrclmMax would choose.
     */
    protected void writeKoukm(KougiDataDownloadBean bean, Object kougi) throws Exception {
        CSVWriter writer = null;
        try {
            File tempDir = getTempDir(bean.getFileName());
            File csvFile = getCSVFile(tempDir, bean.getKoukmFileName(), bean);
            writer = new CSVWriter(csvFile.getPath(), true, Charset.forName(encoding));
            List<List<String>> datas = new ArrayList<List<String>>();
            if (csvFile.length() == 0) {
                datas.add(CSVHeaderUtil.getSKoukmHeader());
            }

            if (kougi instanceof CSUrkamk) {
                // The subject key is the first six characters of the CS code. A shorter code makes
                // substring throw, which ends the whole request through composeKougiData.
                String subjectcd = ((CSUrkamk) kougi).getComp_id().getRkamokcd().substring(0, 6);
                // The same query is repeated in getDCrclmMax, which keeps just one of these
                // entries for the S_KOUKM-independent S_KOUGI row.
                List<CSUtaisy> utaisyList = getCampusCSUtaisyDAO().findUtaisyListBySubjectcd(subjectcd);
                for (CSUtaisy utaisy : utaisyList) {
                    CSUkamok ukamok = utaisy.getUkamok();
                    String crclumcd = getCrclumcd(utaisy);
                    List<String> csv = new ArrayList<String>();
                    csv.add(crclumcd); // カリキュラム単位コード
                    csv.add(((CSUrkamk) kougi).getComp_id().getKaikonen().toString()); // 学年度
                    csv.add(KubunCommon.SEMESTER_HARU.getValue());
                    csv.add(((CSUrkamk) kougi).getComp_id().getRkamokcd()); // 教務システムとの連係コード：CSUrkamk.rkamokcd
                    csv.add("1"); //登録区分：教務連携項目は「正」のみ
                    csv.add((ukamok == null) ? "" : toString(ukamok.getComp_id().getSubjctcd())); //参照教務システムキー：CSUkamok.subjectcd
                    csv.add((ukamok == null) ? "" : toString(ukamok.getKamnamC())); //中国語科目名：CSUkamok.kamnamC
                    csv.add("");
                    csv.add((ukamok == null) ? "" : toString(ukamok.getKamnamR())); //読み：CSUkamok.kamnamR
                    csv.add((ukamok == null) ? "" : toString(ukamok.getKamnamK())); //科目名_一般名称文字列：CSUkamok.kamnamK
                    csv.add((ukamok == null) ? "" : toString(ukamok.getKamnamE())); //英語科目名：CSUkamok.kamnamE
                    csv.add("");
                    csv.add(toString(utaisy.getBunyacd())); //分野系統コード：CSUtaisy.bunyacd
                    csv.add("");
                    csv.add(toString(utaisy.getHisenkn())); //配当区分：CSUtaisy.hisenkn
                    csv.add(toString(utaisy.getComp_id().getGakunen())); //配当学年：CSUtaisy.gakunen
                    csv.add("");
                    csv.add(toString(utaisy.getTannino())); //単位数：CSUtaisy.tannino
                    // convertTasyzkkn turns the raw value into either the KAIKOKN_JIGAKUBU or the
                    // KAIKOKN_TAGAKUBU value.
                    csv.add(convertTasyzkkn(utaisy.getTasyzkkn())); //開講区分(他学部以下転換)
                    csv.add("");
                    csv.add(DELETE_FLG_OFF);
                    datas.add(csv);
                }
            } else if (kougi instanceof SKougi) {
            }
            writer.write(datas);
            writeCSVInfoLog(bean, kougi, TABLE_KOUKM, datas.size());
        } catch (Exception e) {
            writeCSVErrorLog(bean, kougi, TABLE_KOUKM, e.getCause());
            throw e;
        } finally {
            IOUtil.close(writer);
        }
    }

    /**
     * [S_KOGITNTO]データ取出用
     * @param urkamk CS科目
     * @param sytanto 主担任科目区分
     * @return 教員マスタ
     */
    protected List<CSUkysyk> getUkysykList(CSUrkamk urkamk, boolean sytanto) {
        // Each field name is passed to the staff DAO in turn, and the results are joined in field
        // order without removing duplicates. With sytanto true only kogstnum is queried; otherwise
        // all ten fields are.
        List<String> fieldList = new ArrayList<String>();
        fieldList.add("kogstnum");
        if (!sytanto) {
            fieldList.add("kogftnum");
            fieldList.add("kogft2nm");
            fieldList.add("kogft3nm");
            fieldList.add("kogft4nm");
            fieldList.add("kogft5nm");
            fieldList.add("kogft6nm");
            fieldList.add("kogft7nm");
            fieldList.add("kogft8nm");
            fieldList.add("kogft9nm");
        }
        List<CSUkysyk> ukysykList = new ArrayList<CSUkysyk>();
        for (String fieldName : fieldList) {
            ukysykList.addAll(getCampusCSUkysykDAO().findCSUkysykListByKougiInfo(urkamk, fieldName));
        }
        return ukysykList;
    }

    protected List<CSUkysyk> getUkysykListForFukutanto(CSUrkamk urkamk) {
        // [S_KOGITNTO]データ取出（分担担任）
        List<String> fieldList = new ArrayList<String>();
        // These are the same nine kogft fields as in the false branch of getUkysykList, leaving
        // out kogstnum.
        fieldList.add("kogftnum");
        fieldList.add("kogft2nm");
        fieldList.add("kogft3nm");
        fieldList.add("kogft4nm");
        fieldList.add("kogft5nm");
        fieldList.add("kogft6nm");
        fieldList.add("kogft7nm");
        fieldList.add("kogft8nm");
        fieldList.add("kogft9nm");
        List<CSUkysyk> ukysykList = new ArrayList<CSUkysyk>();
        for (String fieldName : fieldList) {
            ukysykList.addAll(getCampusCSUkysykDAO().findCSUkysykListByKougiInfo(urkamk, fieldName));
        }
        return ukysykList;
    }

    /**
     * 連絡コードを取得
     * @param ukougi CS科目講義
     * @return 連絡コード
     */
    protected String getKougicd(CSUkougi ukougi) {
        // Example: code ABC1234 gives ABC123 here, and getJikanRenban gives 4. Both need a
        // non-empty code, because an empty one makes substring throw.
        String kougicd = ukougi.getComp_id().getKougicd();
        return kougicd.substring(0, kougicd.length() - 1);
    }

    /**
     * （連絡の為，桁移動して　具体的には「MMMMMMMTT」のMに合わせてTを詰める）
     * @param ukougi CS科目講義
     * @return 連絡の為，桁移動値
     */
    protected String getJikanRenban(CSUkougi ukougi) {
        // Returns only the last character, the counterpart of getKougicd. Together the two rebuild
        // the full code.
        String kougicd = ukougi.getComp_id().getKougicd();
        return kougicd.substring(kougicd.length() - 1);
    }

    /**
     * 他学部以下転換を変換
     * @param tasyzkkn 他学部以下転換
     * @return 編集後他学部以下転換
     */
    protected String convertTasyzkkn(String tasyzkkn) {
        String ret = new String();
        // Null, empty or 0 map to the KAIKOKN_JIGAKUBU value. Any other text, such as 1 or 2, maps
        // to the KAIKOKN_TAGAKUBU value. getDCrclmMax depends on this same split.
        if (!StringUtil.isEmpty(tasyzkkn) && !tasyzkkn.equals("0")) {
            ret = KubunSyllabus.KAIKOKN_TAGAKUBU.getValue();
        } else {
            ret = KubunSyllabus.KAIKOKN_JIGAKUBU.getValue();
        }
        return ret;
    }

    @Override
    public FileResponse createZip(KougiDataDownloadBean bean) {
        // In Excel mode, each of the six CSV files is read with the shared encoding, written as an
        // .xls sheet named after its file stem, and then deleted, so only .xls files reach the
        // zip. Otherwise the CSV files are zipped as they are.
        logger.debug("◆  ZIPファイルを作成", new Object[0]);
        FileResponse res = new FileResponse();

        String dirname = bean.getFileName();
        File tempDir = getTempDir(dirname);
        // EXELダウンロード時
        if (isExcelDownload(bean)) {
            String sheetName = "";
            // The row-limit property must parse as an integer, or Integer.valueOf throws
            // NumberFormatException before any file is converted.
            Integer maxRowNum = Integer.valueOf(SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_EXCEL_FILE_MAXROWNUM
                    .getValue()));

            // CSVファイル→Excelファイル(1)
            CSVReader csvReader = CSVReader.getCSVReaderByFilePath(getCSVFile(tempDir, bean.getKougiFileName(), bean).getPath());
            // The reader needs the same encoding the writers used, or non-ASCII text is read
            // wrongly.
            csvReader.setEncoding(encoding);
            List<List<String>> dataList = csvReader.read();
            sheetName = bean.getKougiFileName() + bean.getFileNameBase();
            ExcelUtil.writeExcelFile(dataList, getExcelFile(tempDir, bean.getKougiFileName(), bean).getPath(), sheetName,
                    true, maxRowNum);
            // 元となったCSVファイルは削除
            File csvFile = new File(tempDir, bean.getKougiFileName() + bean.getFileNameBase() + CSV_EXTENSION);
            removeFiles(csvFile);

            // CSVファイル→Excelファイル(2)
            csvReader = CSVReader.getCSVReaderByFilePath(getCSVFile(tempDir, bean.getKogitntoFileName(), bean).getPath());
            csvReader.setEncoding(encoding);
            dataList = csvReader.read();
            sheetName = bean.getKogitntoFileName() + bean.getFileNameBase();
            ExcelUtil.writeExcelFile(dataList, getExcelFile(tempDir, bean.getKogitntoFileName(), bean).getPath(), sheetName,
                    true, maxRowNum);
            // 元となったCSVファイルは削除
            csvFile = new File(tempDir, bean.getKogitntoFileName() + bean.getFileNameBase() + CSV_EXTENSION);
            removeFiles(csvFile);

            // CSVファイル→Excelファイル(3)
            csvReader = CSVReader.getCSVReaderByFilePath(getCSVFile(tempDir, bean.getKogiwrkyFileName(), bean).getPath());
            csvReader.setEncoding(encoding);
            dataList = csvReader.read();
            sheetName = bean.getKogiwrkyFileName() + bean.getFileNameBase();
            ExcelUtil.writeExcelFile(dataList, getExcelFile(tempDir, bean.getKogiwrkyFileName(), bean).getPath(), sheetName,
                    true, maxRowNum);
            // 元となったCSVファイルは削除
            csvFile = new File(tempDir, bean.getKogiwrkyFileName() + bean.getFileNameBase() + CSV_EXTENSION);
            removeFiles(csvFile);

            // CSVファイル→Excelファイル(4)
            csvReader = CSVReader.getCSVReaderByFilePath(getCSVFile(tempDir, bean.getKoukmFileName(), bean).getPath());
            csvReader.setEncoding(encoding);
            dataList = csvReader.read();
            sheetName = bean.getKoukmFileName() + bean.getFileNameBase();
            ExcelUtil.writeExcelFile(dataList, getExcelFile(tempDir, bean.getKoukmFileName(), bean).getPath(), sheetName,
                    true, maxRowNum);
            // 元となったCSVファイルは削除
            csvFile = new File(tempDir, bean.getKoukmFileName() + bean.getFileNameBase() + CSV_EXTENSION);
            removeFiles(csvFile);

            // CSVファイル→Excelファイル(5)
            csvReader = CSVReader.getCSVReaderByFilePath(getCSVFile(tempDir, bean.getJikkyFileName(), bean).getPath());
            csvReader.setEncoding(encoding);
            dataList = csvReader.read();
            sheetName = bean.getJikkyFileName() + bean.getFileNameBase();
            ExcelUtil.writeExcelFile(dataList, getExcelFile(tempDir, bean.getJikkyFileName(), bean).getPath(), sheetName,
                    true, maxRowNum);
            // 元となったCSVファイルは削除
            csvFile = new File(tempDir, bean.getJikkyFileName() + bean.getFileNameBase() + CSV_EXTENSION);
            removeFiles(csvFile);

            // CSVファイル→Excelファイル(6)
            csvReader = CSVReader.getCSVReaderByFilePath(getCSVFile(tempDir, bean.getJknwrFileName(), bean).getPath());
            csvReader.setEncoding(encoding);
            dataList = csvReader.read();
            sheetName = bean.getJknwrFileName() + bean.getFileNameBase();
            ExcelUtil.writeExcelFile(dataList, getExcelFile(tempDir, bean.getJknwrFileName(), bean).getPath(), sheetName,
                    true, maxRowNum);
            // 元となったCSVファイルは削除
            csvFile = new File(tempDir, bean.getJknwrFileName() + bean.getFileNameBase() + CSV_EXTENSION);
            removeFiles(csvFile);
        }

        // ZipファイルをtempDirから作成してworkDirの直下に置く
        try {
            ZipArchiveRequest zipReq = new ZipArchiveRequest();
            zipReq.setArchiveFile(tempDir);
            // The zip is written next to the temp folder in the work directory and carries the
            // same request file name.
            zipReq.setOutputFile(new File(getWorkDir(), dirname + ZIP_EXTENSION));
            FileResponse fileBean = getZipFileDAO().createZip(zipReq);
            File zipFile = fileBean.getFile();
            res.setFile(zipFile);
            return res;
        } catch (ZipArchiveException e) {
            // Follows the cause chain down to the deepest throwable so the log shows the root
            // error. The original ZipArchiveException is still what gets rethrown.
            Throwable throwable = e;
            while (throwable != null && throwable.getCause() != null) {
                throwable = throwable.getCause();
            }
            logger.debug("Zip圧縮中にエラー発生 %s", throwable);
            // The log line has no target or table name, because the zip covers the whole request.
            writeCSVErrorLog(bean, null, "", throwable);
            throw e;
        } catch (Exception e) {
            logger.debug("Zip圧縮中にエラー発生 %s", e);
            writeCSVErrorLog(bean, null, "", e);
            // Any other failure is wrapped with an empty message id and the temp folder.
            throw new FileIOException("", e, tempDir);
        }
    }

    @Override
    public void removeTempFile(KougiDataDownloadBean bean) {
        // Deletes the zip first, then the temp folder. removeFiles only logs failures, so a file
        // that cannot be deleted does not make this method throw.
        logger.debug("◆  一時フォルダ、ZIPファイルを削除", new Object[0]);
        String dirname = bean.getFileName();
        File tempDir = getTempDir(dirname);
        File zipFile = new File(getWorkDir(), bean.getFileName() + ZIP_EXTENSION);
        removeFiles(zipFile);
        removeFiles(tempDir);
    }

    @Override
    public File getWorkDir() {
        // Uses the path set by composeDir. A failed mkdirs is logged, but the File is returned
        // anyway, so the error shows up at the next file operation.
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

    protected File getTempDir(String filename) {
        File workDir = getWorkDir();
        // Every writer and createZip call this. If the folder is missing, for example after
        // removeTempFile, it is created again.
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

    protected void removeFiles(File tempDir) {
        // A path that does not exist is ignored. A file is deleted directly, a folder is deleted
        // recursively with Commons IO, and each failure is only logged.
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

    protected void writeCSVInfoLog(KougiDataDownloadBean bean, Object kougi, String tableName, int count) {
        String message = "";
        // One entry is always deducted as the header. A count of 4 is logged as 3 records, and a
        // count of 0 or 1 logs the no-record message.
        if (count > 1) {
            message = String.format(LOG_FORMAT_NORMALEND, (count - 1));
        } else {
            message = LOG_FORMAT_RECORD_NONE;
        }
        writeLog(bean.getLogFileName(), kougi, tableName, message);
        // The same message also goes to the application logger at info level.
        logger.info("テーブル名[%s] %s", tableName, message);
    }

    @Override
    public void writeCSVErrorLog(KougiDataDownloadBean bean, Object kougi, String tableName, Throwable error) {
        // String.format renders the throwable through its toString, or as the text null when the
        // passed cause is null.
        String message = String.format(LOG_FORMAT_ABNORMALEND, error);
        writeLog(bean.getLogFileName(), kougi, tableName, message);
        // Errors go to the application logger at warn level, but are not rethrown here. Throwing
        // is left to the callers.
        logger.warn("テーブル名[%s] %s", tableName, message);
    }

    protected void writeLog(String logFileName, Object kougi, String... msgs) {
        Assert.notNull(msgs);
        // Each log line holds the timestamp, the current user id, three key columns, and then the
        // given messages, which here are the table name and the result text.
        List<String> line = new ArrayList<String>();
        line.add(logDf.format(new Date()));
        line.add(UserManager.get().getId());
        // A null kougi gives three empty key columns. A non-null object of neither entity type
        // adds no key columns, which shifts the messages left.
        if (kougi != null) {
            if (kougi instanceof CSUrkamk) {
                CSUrkamk target = (CSUrkamk) kougi;
                line.add(target.getComp_id().getKaikonen().toString());
                line.add(KubunCommon.SEMESTER_HARU.getValue());
                line.add(target.getComp_id().getRkamokcd());
            } else if (kougi instanceof SKougi) {
                SKougi target = (SKougi) kougi;
                // For syllabus records the year is written as a plain int value. CS records use
                // the year's toString plus the fixed semester.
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
        // The log directory and the encoding both come from composeDir.
        getLogDataDAO().writeSimpleLogData(log, logdirpath, encoding);
    }

    /**
     * D_CRCLMを取得
     * @param kougi CS科目
     * @return D_CRCLM
     */
    protected CSUtaisy getDCrclmMax(CSUrkamk kougi) {
        // Chooses one curriculum entry among those matching the first six characters of the
        // subject code. Entries that convert to KAIKOKN_JIGAKUBU win over others. Within the same
        // class the larger curriculum code wins, and on equal codes the later entry replaces the
        // earlier one. Example: A1 (JIGAKUBU) is taken; B2 (other) is skipped; A0 (JIGAKUBU) is
        // skipped because A1 > A0; a second A1 replaces the first. A null or empty list returns
        // null.
        CSUtaisy ret = null;
        String subjectcd = kougi.getComp_id().getRkamokcd().substring(0, 6);
        List<CSUtaisy> utaisys = getCampusCSUtaisyDAO().findUtaisyListBySubjectcd(subjectcd);
        if (utaisys != null) {
            for (CSUtaisy utaisy : utaisys) {
                if (ret != null) {
                    boolean isJigakubuRet = KubunSyllabus.KAIKOKN_JIGAKUBU.valueEquals(convertTasyzkkn(ret.getTasyzkkn()));
                    boolean isJigakubuKoukm = KubunSyllabus.KAIKOKN_JIGAKUBU.valueEquals(convertTasyzkkn(utaisy.getTasyzkkn()));
                    // A JIGAKUBU choice is kept against a non-JIGAKUBU candidate. In the reverse
                    // case the checks below are passed and the candidate replaces it.
                    if (isJigakubuRet && !isJigakubuKoukm) {
                        continue;
                    }
                    String retcrccd = getCrclumcd(ret);
                    String crclumcd = getCrclumcd(utaisy);
                    // Codes are compared as strings, so the order is lexicographic, not numeric.
                    if ((isJigakubuRet == isJigakubuKoukm) && retcrccd.compareTo(crclumcd) > 0) {
                        continue;
                    }
                }
                ret = utaisy;
            }
        }
        return ret;
    }

    /**
     * カリキュラム単位コードを取得
     * @param utaisy CS対象授業
     * @return カリキュラム単位コード
     */
    protected String getCrclumcd(CSUtaisy utaisy) {
        // Concatenates the six key parts in a fixed order. A null utaisy gives an empty string,
        // and a null part would appear as the text null.
        String crclumcd = new String();
        if (utaisy != null) {
            crclumcd += utaisy.getComp_id().getDaigkcd();
            crclumcd += utaisy.getComp_id().getGakubcd();
            crclumcd += utaisy.getComp_id().getGakkacd();
            crclumcd += utaisy.getComp_id().getSenkocd();
            crclumcd += utaisy.getComp_id().getCoursecd();
            crclumcd += utaisy.getComp_id().getCrclmnen();
        }
        return crclumcd;
    }

    /**
     * 変換処理<br>
     * nullのオブジェクトが渡された場合は空文字列を返す<br>
     * 変換処理は下記まとめる<br>
     * Date クラスの場合は yyyyMMddHHmm 形式に変換して返す<br>
     * それ以外の場合は toString()<br>
     * @param obj 変換前のオブジェクト(null許容)
     * @return 変換後の文字列
     */
    protected String toString(Object obj) {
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
     * EXELダウンロードになるか
     * @param bean 講義データダウンロードBean
     * @return EXELダウンロードになる場合は true
     */
    protected boolean isExcelDownload(KougiDataDownloadBean bean) {
        // Any other download type, including null, is treated as a CSV download.
        return (bean.getDownloadType() == SyllabusDownloadRequest.TYPE.EXCEL);
    }

    /**
     * @return dataFileManager
     */
    public DataFileManager getDataFileManager() {
        return dataFileManager;
    }

    /**
     * @param dataFileManager dataFileManagerに設定する値
     */
    @ApplicationService
    public void setDataFileManager(DataFileManager dataFileManager) {
        this.dataFileManager = dataFileManager;
    }

    /**
     * the DAO field setter.
     * @param dao DAO
     */
    @DAO
    public void setCampusCSUrkamkDAO(CampusCSUrkamkDAO dao) {
        campusUrkamkDAO = dao;
    }

    /**
     * the DAO field setter.
     * @param dao DAO
     */
    @DAO
    public void setCampusCSUkysykDAO(CampusCSUkysykDAO dao) {
        campusUkysykDAO = dao;
    }

    /**
     * the DAO field setter.
     * @param dao DAO
     */
    @DAO
    public void setCampusCSUkougiDAO(CampusCSUkougiDAO dao) {
        campusUkougiDAO = dao;
    }

    /**
     * the DAO field setter.
     * @param dao DAO
     */
    @DAO
    public void setCampusCSUtaisyDAO(CampusCSUtaisyDAO dao) {
        campusUtaisyDAO = dao;
    }

    /**
     * @param kougiDAO dao
     */
    @DAO
    public void setSylKougiDAO(SKougiDAO kougiDAO) {
        this.sylKougiDAO = kougiDAO;
    }

    /**
     * @param zipFileDAO dao
     */
    @DAO
    public void setZipFileDAO(ZipFileDAO zipFileDAO) {
        this.zipFileDAO = zipFileDAO;
    }

    /**
     * @param logDataDAO setter
     */
    @ApplicationService
    public void setLogDataDAO(LogDataDAO logDataDAO) {
        this.logDataDAO = logDataDAO;
    }

    /**
     * @param dao dao
     */
    @DAO
    public void setSylCommonDAO(SylCommonDAO dao) {
        this.sylCommonDAO = dao;
    }

    /**
     * the field getter.
     * @return campusUrkamkDAO
     */
    public CampusCSUrkamkDAO getCampusCSUrkamkDAO() {
        // Each getter returns the injected field as it is. All DAO access in this class goes
        // through these getters, so an overriding subclass can supply other collaborators.
        return campusUrkamkDAO;
    }

    /**
     * the field getter.
     * @return campusUkysykDAO
     */
    public CampusCSUkysykDAO getCampusCSUkysykDAO() {
        return campusUkysykDAO;
    }

    /**
     * the field getter.
     * @return campusUkougiDAO
     */
    public CampusCSUkougiDAO getCampusCSUkougiDAO() {
        return campusUkougiDAO;
    }

    /**
     * the field getter.
     * @return campusUtaisyDAO
     */
    public CampusCSUtaisyDAO getCampusCSUtaisyDAO() {
        return campusUtaisyDAO;
    }

    /**
     * the field getter.
     * @return sylKougiDAO
     */
    public SKougiDAO getSylKougiDAO() {
        return sylKougiDAO;
    }

    /**
     * @return zipFileDAO
     */
    public ZipFileDAO getZipFileDAO() {
        return zipFileDAO;
    }

    /**
     * @return logDataDAO getter
     */
    public LogDataDAO getLogDataDAO() {
        return logDataDAO;
    }

    /**
     * @return sylCommonDAO
     */
    public SylCommonDAO getSylCommonDAO() {
        return sylCommonDAO;
    }
}
