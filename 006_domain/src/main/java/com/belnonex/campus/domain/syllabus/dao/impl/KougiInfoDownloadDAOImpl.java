/*
 * Exports the selected lecture records and their related child rows into six per-table CSV files
 * inside a per-request folder under the syllabus work directory, then archives that folder as a
 * ZIP. The expected call order is composeDir, composeKougiData, createZip and finally
 * removeTempFile. Every step finds its files from the bean alone: the folder is
 * bean.getFileName(), and each file is a table prefix plus getFileNameBase() plus an extension.
 * For Excel downloads, createZip first turns each CSV into an .xls file and deletes the CSV.
 * composeKougiData and createZip each open the DataLoggerUtil log file for the run and close it in
 * finally.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SJikky;
import com.belnonex.campus.domain.syllabus.SJknwr;
import com.belnonex.campus.domain.syllabus.SKogisyll;
import com.belnonex.campus.domain.syllabus.SKogitnto;
import com.belnonex.campus.domain.syllabus.SKogiwrky;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKougiPK;
import com.belnonex.campus.domain.syllabus.SKougiadd;
import com.belnonex.campus.domain.syllabus.SKoukm;
import com.belnonex.campus.domain.syllabus.SSyllaply;
import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.KougiDataDownloadBean;
import com.belnonex.campus.domain.syllabus.bean.KougiRequest;
import com.belnonex.campus.domain.syllabus.bean.SyllabusDownloadRequest;
import com.belnonex.campus.domain.syllabus.bean.ZipArchiveRequest;
import com.belnonex.campus.domain.syllabus.dao.KougiInfoDownloadDAO;
import com.belnonex.campus.domain.syllabus.dao.SKougiDAO;
import com.belnonex.campus.domain.syllabus.dao.ZipFileDAO;
import com.belnonex.campus.domain.syllabus.exception.ZipArchiveException;
import com.belnonex.campus.domain.syllabus.util.CSVEntityMappingRepository;
import com.belnonex.campus.domain.syllabus.util.CSVHeaderUtil;
import com.belnonex.campus.domain.syllabus.util.CSVMappingUtil;
import com.belnonex.campus.domain.syllabus.util.CSVWriter;
import com.belnonex.campus.domain.syllabus.util.DataLoggerUtil;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CSVReader;
import com.belnonex.campus.framework.util.MessageManager;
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
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.io.FileUtils;

/**
 * Keeps no per-download state in its fields, only the injected collaborators and one shared
 * timestamp formatter, so each bean describes one download completely.
 */
public class KougiInfoDownloadDAOImpl implements KougiInfoDownloadDAO {
    
    private static final Logger logger = Logger.getLogger(KougiInfoDownloadDAOImpl.class);
    
    /** 削除フラグ (OFF) */
    private static final String DELETE_FLG_OFF = "0";
    
    /** 拡張子 */
    private static final String CSV_EXTENSION = ".csv";
    /**
     * Used for the workbooks that createZip builds from the CSV files; composeKougiData itself
     * only ever writes .csv files.
     */
    private static final String EXCEL_EXTENSION = ".xls";
    private static final String ZIP_EXTENSION = ".zip";

    /** テーブル定義 */
    private static final String TABLE_S_KOUGI = "S_KOUGI";
    /**
     * These names go into the log rows, so each row count or error can be traced to the CSV it
     * concerns.
     */
    private static final String TABLE_KOGIWRKY = "S_KOGIWRKY";
    private static final String TABLE_KOGITNTO = "S_KOGITNTO";
    private static final String TABLE_JKNWR = "S_JKNWR";
    private static final String TABLE_JIKKY = "S_JIKKY";
    private static final String TABLE_KOUKM = "S_KOUKM";

    // メッセージ表示用フォーマット
    private static final String LOG_FORMAT_NORMALEND = "正常終了 %d件";
    /**
     * Logged instead of a count when a table produced zero rows for a lecture; the abnormal format
     * below is filled with the throwable's toString.
     */
    private static final String LOG_FORMAT_RECORD_NONE = "該当レコードなし";
    private static final String LOG_FORMAT_ABNORMALEND = "異常終了-(%s)";

    /**
     * Produces the 14-digit year-to-second timestamp that writeLog puts in the first column of
     * each log row.
     */
    private SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
    
    /**
     * Collaborators supplied through the annotated setters at the end of the class; they are
     * dereferenced without null checks.
     */
    private DataFileManager dataFileManager;
    private SKougiDAO kougiDAO;
    private ZipFileDAO zipFileDAO;

    /**
     * フォルダを作成する.
     * 
     * @return 作成できたかどうか
     */
    @Override
    public boolean composeDir(KougiDataDownloadBean bean) {
        logger.debug("◆  ルートフォルダを構成");
        File workDir = getWorkDir();
        File tempDir = new File(workDir, bean.getFileName());
        // Returns true only when the folder did not exist and mkdirs succeeded, so a leftover
        // folder with the same name gives false; getTempDir, used later, creates the folder
        // silently instead.
        boolean ret = !tempDir.exists() && tempDir.mkdirs();
        logger.debug("◆  dir[%s]:[%s]", tempDir.getPath(), ret);
        return ret;
    }

    /**
     * 講義情報データを取得する.
     */
    @Override
    public void composeKougiData(KougiDataDownloadBean bean) {
        // Declared outside the try so that the finally block can close whichever writers were
        // opened before a failure.
        CSVWriter kougiWriter = null;
        CSVWriter kogiwrkyWriter = null;
        CSVWriter kogitntoWriter = null;
        CSVWriter jknwrWriter = null;
        CSVWriter jikkyWriter = null;
        CSVWriter koukmWriter = null;
        // Excelダウンロード処理
        boolean isExcel = false;
        // The flag only changes how CSVMappingUtil formats values; this method still writes CSV,
        // and the Excel conversion happens later in createZip.
        if(isExcelDownload(bean)) {
            isExcel = true;
        }
        // The same encoding property is used by openLogger and by createZip's CSV reader, so
        // writing and re-reading stay consistent; a missing or unknown charset name makes
        // Charset.forName throw inside the try.
        String encoding = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_CSV_ENCODING.getValue());
        try {
            // ログファイルOpen
            openLogger(bean.getLogFileName());
            // フォルダ取得
            File tempDir = getTempDir(bean.getFileName());
            // CSVライター作成
            kougiWriter = new CSVWriter(getCSVFile(tempDir, bean.getKougiFileName(), bean).getPath(), true, Charset.forName(encoding));
            kogiwrkyWriter = new CSVWriter(getCSVFile(tempDir, bean.getKogiwrkyFileName(), bean).getPath(), true, Charset.forName(encoding));
            kogitntoWriter = new CSVWriter(getCSVFile(tempDir, bean.getKogitntoFileName(), bean).getPath(), true, Charset.forName(encoding));
            jknwrWriter = new CSVWriter(getCSVFile(tempDir, bean.getJknwrFileName(), bean).getPath(), true, Charset.forName(encoding));
            jikkyWriter = new CSVWriter(getCSVFile(tempDir, bean.getJikkyFileName(), bean).getPath(), true, Charset.forName(encoding));
            koukmWriter = new CSVWriter(getCSVFile(tempDir, bean.getKoukmFileName(), bean).getPath(), true, Charset.forName(encoding));
            // ヘッダー書き込み（CSV）
            writeHeader(kougiWriter, getCSVFile(tempDir, bean.getKougiFileName(), bean).length(), CSVHeaderUtil.getSKougiHeader());
            writeHeader(kogiwrkyWriter, getCSVFile(tempDir, bean.getKogiwrkyFileName(), bean).length(), CSVHeaderUtil.getSKogiwrkyHeader());
            writeHeader(kogitntoWriter, getCSVFile(tempDir, bean.getKogitntoFileName(), bean).length(), CSVHeaderUtil.getSKogitntoHeader());
            writeHeader(jknwrWriter, getCSVFile(tempDir, bean.getJknwrFileName(), bean).length(), CSVHeaderUtil.getSJknwrHeader());
            writeHeader(jikkyWriter, getCSVFile(tempDir, bean.getJikkyFileName(), bean).length(), CSVHeaderUtil.getSJikkyHeader());
            writeHeader(koukmWriter, getCSVFile(tempDir, bean.getKoukmFileName(), bean).length(), CSVHeaderUtil.getSKoukmHeader());
            // 講義リスト取得
            List<SKougi> kougiList = findSKougiList(bean);
            
            // CSVを書き込む
            for (SKougi kougi : kougiList) {
                // Each lecture writes to all six files in a fixed order; the first exception stops
                // the loop, leaving earlier lectures' rows in the files.
                writeKougiInfoCSV(kougi, kougiWriter, kogiwrkyWriter, kogitntoWriter, jknwrWriter, jikkyWriter, koukmWriter, isExcel);
            }
            
        } catch (Exception e) {
            // ログを書き込む
            writeCSVErrorLog(null, "", e);
            File zipFile = new File(getWorkDir(), bean.getFileName() + ".zip");
            throw new FileIOException("SB-00015", e, zipFile);
        } finally {
            // Runs on success and failure alike, closing all six writers and then the data log
            // opened above.
            IOUtil.close(kougiWriter);
            IOUtil.close(kogiwrkyWriter);
            IOUtil.close(kogitntoWriter);
            IOUtil.close(jknwrWriter);
            IOUtil.close(jikkyWriter);
            IOUtil.close(koukmWriter);
            // ログファイルCLOSE
            DataLoggerUtil.close();
        }
    }

    /**
     * Excelファイルのヘッダーを出力する.
     * @param length   ファイル長さ
     * @param headers  ヘッダー配列
     * @param tempDir  フォルダ
     * @param filePath ファイルパス
     */
    protected void writeHeader(long length, List<String> headers, File tempDir, String filePath) {
        List<List<String>> datas = new ArrayList<>();
        // Excel variant: only for an empty file does it write a workbook holding a single header
        // row on a sheet named "test", capped by the maxrownum message property; otherwise it
        // writes nothing.
        if (length == 0) {
            datas.add(headers);
            // ヘッダーを出力する
            ExcelUtil.writeExcelFile(datas, filePath, "test", true,
                    Integer.valueOf(MessageManager.getMessage("csvfilesavedialog.value.maxrownum")));
        }
    }

    /**
     * CSVファイルのヘッダーを出力する.
     * @param writer   CSVライター
     * @param length   ファイル長さ
     * @param headers  ヘッダー配列
     */
    protected void writeHeader(CSVWriter writer, long length, List<String> headers) {
        List<List<String>> datas = new ArrayList<>();
        // For a non-empty file the list stays empty and an empty batch is passed to the writer.
        if (length == 0) {
            datas.add(headers);
        }
        writer.write(datas);
    }

    /**
     * CSVファイルを取得する.
     * @param tempDir  フォルダ
     * @param headName ヘッダー
     * @return CSVファイル
     */
    protected File getCSVFile(File tempDir, String headName, KougiDataDownloadBean bean) {
        // Example: prefix P and base B in folder D give D/PB.csv; getExcelFile gives D/PB.xls for
        // the same inputs.
        return new File(tempDir, headName + bean.getFileNameBase() + CSV_EXTENSION);
    }

    /**
     * Excelファイルを取得する.
     * @param tempDir  フォルダ
     * @param headName ヘッダー
     * @return Excelファイル
     */
    protected File getExcelFile(File tempDir, String headName, KougiDataDownloadBean bean) {
        return new File(tempDir, headName + bean.getFileNameBase() + EXCEL_EXTENSION);
    }

    /**
     * 講義情報リストで取得する。
     * @param bean 講義情報データダウンロードBEAN
     * @return 講義情報リスト
     */
    protected List<SKougi> findSKougiList(KougiDataDownloadBean bean) {
        KougiRequest request = new KougiRequest();
        List<String> kougiPKList = new ArrayList<>();
        // Year and term are overwritten on every loop pass, so the request carries the last
        // target's values while the codes of all targets are collected; for targets (Y,T,K1) and
        // (Y,T,K2) it sends year Y, term T and codes [K1, K2].
        for (KougiBean target : bean.getTargets()) {
            request.setRisyunen(target.getIntRisyunen());
            request.setSemekikn(target.getSemekikn());
            kougiPKList.add(target.getKougicd());
        }
        request.setKougicds(kougiPKList.toArray(new String[] {}));
        // 講義リスト取得
        return kougiDAO.findSkougiListByKougicds(request);
    }

    /**
     * 内容を出力する.
     * @param kougi           講義情報
     * @param kougiWriter     講義情報出力ライター
     * @param kogiwrkyWriter  講義ワーキンググループ出力ライター
     * @param kogitntoWriter  講義担当教員出力ライター
     * @param jknwrWriter     授業情報出力ライター
     * @param jikkyWriter     授業実形態情報出力ライター
     * @param koukmWriter     講座詳細ライター
     * @param isExcel         Excelファイルの場合
     * @throws Exception       エラー発生
     */
    protected void writeKougiInfoCSV(SKougi kougi, 
                                     CSVWriter kougiWriter, 
                                     CSVWriter kogiwrkyWriter, 
                                     CSVWriter kogitntoWriter, 
                                     CSVWriter jknwrWriter, 
                                     CSVWriter jikkyWriter, 
                                     CSVWriter koukmWriter, 
                                     boolean isExcel) throws Exception {
        // Writes exactly one lecture row and then its child rows to the five other writers; the
        // Jikky rows are reached through the lecture's Jknwr entries.
        logger.info("CSV書き込み 履修年度[%d] セメスタ期[%s] 講義コード[%s]",
                kougi.getComp_id().getRisyunen(),
                kougi.getComp_id().getSemekikn(),
                kougi.getComp_id().getKougicd());
        // 講義レコード作成
        writeKougi(kougi, kougiWriter, isExcel);

        // 講義ワーキンググループ情報作成
        writeKogiwrky(kougi, kogiwrkyWriter, isExcel);

        // 講義担当教員情報作成
        writeKogitnto(kougi, kogitntoWriter, isExcel);

        // 授業区分作成
        writeJknwr(kougi, jknwrWriter, isExcel);

        // 授業実形態情報作成
        writeJikky(kougi, jikkyWriter, isExcel);

        // 講座詳細作成
        writeKoukm(kougi, koukmWriter, isExcel);
    }
    
    /**
     * 講義情報レコードを出力する.
     * @param kougi       講義情報レコード
     * @param kougiWriter 講義情報出力ライター
     * @param isExcel     Excelファイルの場合
     * @throws Exception  エラー発生
     */
    protected void writeKougi(SKougi kougi, CSVWriter kougiWriter, boolean isExcel) throws Exception {
        try {
            List<List<String>> kougiCSVDatas = new ArrayList<>();
            // One lecture becomes one row: its own mapped columns, then columns from one
            // SKougiadd, one SSyllaply and one SKogisyll, then the delete flag.
            List<String> kougiData = CSVMappingUtil.convertEntityToCSV(kougi, CSVEntityMappingRepository.getSKougiMappingDefinition(), isExcel);
            
            SKougiadd kougiadd = null;
            Set<SKougiadd> kougiadds = kougi.getSKougiadds();
            // Only the first element the set's iterator returns is used; an empty set is replaced
            // by a new blank entity, so the row always keeps the same number of columns.
            if (kougiadds.size() > 0) {
                Iterator<SKougiadd> ite = kougiadds.iterator();
                kougiadd = ite.next();
            } else {
                kougiadd = new SKougiadd();
            }
            
            kougiData.addAll(CSVMappingUtil.convertEntityToCSV(kougiadd,
                    CSVEntityMappingRepository.getSKougiaddMappingDefinition(), isExcel));
            
            SSyllaply sylaply = null;
            Set<SSyllaply> syllaplys = kougi.getSSyllaplys();
            if (syllaplys.size() > 0) {
                Iterator<SSyllaply> ite = syllaplys.iterator();
                sylaply = ite.next();
            } else {
                sylaply = new SSyllaply();
            }
            
            kougiData.addAll(CSVMappingUtil.convertEntityToCSV(sylaply, 
                    CSVEntityMappingRepository.getSSyllaplyMappingDefinition(), isExcel));

            SKogisyll kogisyll = null;
            Set<SKogisyll> kogisylls = kougi.getSKogisylls();
            if (kogisylls.size() > 0) {
                Iterator<SKogisyll> ite = kogisylls.iterator();
                kogisyll = ite.next();
            } else {
                kogisyll = new SKogisyll();
            }

            kougiData.addAll(CSVMappingUtil.convertEntityToCSV(kogisyll, 
                    CSVEntityMappingRepository.getSKogisyllMappingDefinition(), isExcel));

            // Added after all mapped columns, so it is always the last field of the lecture row.
            kougiData.add(DELETE_FLG_OFF);
            kougiCSVDatas.add(kougiData);

            // 書き込み
            kougiWriter.write(kougiCSVDatas);
            // ログ
            this.writeCSVInfoLog(kougi, TABLE_S_KOUGI, kougiCSVDatas.size());
        } catch (Exception e) {
            // ログを書き込む
            writeCSVErrorLog(kougi, TABLE_S_KOUGI, e.getCause());
            throw e;
        }
    }

    /**
     * 講義ワーキンググループ担当者情報を出力する.
     * @param kougi           講義情報レコード
     * @param kogiwrkyWriter  講義ワーキンググループ出力ライター
     * @param isExcel         Excelファイルの場合
     * @throws Exception       エラー発生
     */
    protected void writeKogiwrky(SKougi kougi, CSVWriter kogiwrkyWriter, boolean isExcel) throws Exception {
        try {
            // 講義ワーキンググループ情報作成
            Set<SKogiwrky> kogiwrkies = kougi.getSKogiwrkies();
            // createCSVDataLine turns each entity in the set into one row carrying the delete
            // flag; an empty set yields zero rows, which is logged as no matching record.
            List<List<String>> kogiwrkyCSVDatas = CSVMappingUtil.createCSVDataLine(kogiwrkies, CSVEntityMappingRepository.getSKogiwrkyMappingDefinition(), DELETE_FLG_OFF, isExcel);
            // 書き込み
            kogiwrkyWriter.write(kogiwrkyCSVDatas);
            // ログ
            this.writeCSVInfoLog(kougi, TABLE_KOGIWRKY, kogiwrkyCSVDatas.size());
        } catch (Exception e) {
            // ログを書き込む
            writeCSVErrorLog(kougi, TABLE_KOGIWRKY, e.getCause());
            throw e;
        }
    }

    /**
     * 講義担当教員情報を出力する.
     * @param kougi           講義情報レコード
     * @param kogitntoWriter  講義担当教員出力ライター
     * @param isExcel         Excelファイルの場合
     * @throws Exception       エラー発生
     */
    protected void writeKogitnto(SKougi kougi, CSVWriter kogitntoWriter, boolean isExcel) throws Exception {
        try {
            // 講義担当教員情報作成
            Set<SKogitnto> kogitntos = kougi.getSKogitntos();
            List<List<String>> kogitntoCSVDatas = CSVMappingUtil.createCSVDataLine(kogitntos, CSVEntityMappingRepository.getSKogitntoMappingDefinition(), DELETE_FLG_OFF, isExcel);
            // 書き込み
            kogitntoWriter.write(kogitntoCSVDatas);
            // ログ
            this.writeCSVInfoLog(kougi, TABLE_KOGITNTO, kogitntoCSVDatas.size());
        } catch (Exception e) {
            // ログを書き込む
            writeCSVErrorLog(kougi, TABLE_KOGITNTO, e.getCause());
            throw e;
        }
    }

    /**
     * 授業区分を出力する.
     * @param kougi        講義情報レコード
     * @param jknwrWriter  授業区分出力ライター
     * @param isExcel      Excelファイルの場合
     * @throws Exception    エラー発生
     */
    protected void writeJknwr(SKougi kougi, CSVWriter jknwrWriter, boolean isExcel) throws Exception {
        try {
            // 授業区分作成
            Set<SJknwr> jknwrs = kougi.getSJknwrs();
            List<List<String>> jknwrCSVDatas = CSVMappingUtil.createCSVDataLine(jknwrs, CSVEntityMappingRepository.getSJknwrMappingDefinition(), DELETE_FLG_OFF, isExcel);
            // 書き込み
            jknwrWriter.write(jknwrCSVDatas);
            // ログ
            this.writeCSVInfoLog(kougi, TABLE_JKNWR, jknwrCSVDatas.size());
        } catch (Exception e) {
            // ログを書き込む
            writeCSVErrorLog(kougi, TABLE_JKNWR, e.getCause());
            throw e;
        }
    }

    /**
     * 授業実形態情報を出力する.
     * @param kougi        講義情報レコード
     * @param jikkyWriter  授業実形態情報出力ライター
     * @param isExcel      Excelファイルの場合
     * @throws Exception    エラー発生
     */
    protected void writeJikky(SKougi kougi, CSVWriter jikkyWriter, boolean isExcel) throws Exception {
        try {
            // 授業実形態情報情報作成 
            Set<SJknwr> jknwrs = kougi.getSJknwrs();
            List<List<String>> jikkyCSVDatas = new ArrayList<>();
            for (SJknwr jknwr : jknwrs) {
                Set<SJikky> jikkys = jknwr.getSJikkies();
                jikkyCSVDatas.addAll(CSVMappingUtil.createCSVDataLine(jikkys, CSVEntityMappingRepository.getSJikkyMappingDefinition(), DELETE_FLG_OFF, isExcel));
            }
            // 書き込み
            jikkyWriter.write(jikkyCSVDatas);
            // ログ
            this.writeCSVInfoLog(kougi, TABLE_JIKKY, jikkyCSVDatas.size());
        } catch (Exception e) {
            // ログを書き込む
            writeCSVErrorLog(kougi, TABLE_JIKKY, e.getCause());
            throw e;
        }
    }

    /**
     * 講座詳細情報を出力する.
     * @param kougi        講義情報レコード
     * @param koukmWriter  講座詳細出力ライター
     * @param isExcel      Excelファイルの場合
     * @throws Exception    エラー発生
     */
    protected void writeKoukm(SKougi kougi, CSVWriter koukmWriter, boolean isExcel) throws Exception {
        try {
            // 講座詳細作成
            Set<SKoukm> koukms = kougi.getSKoukms();
            List<List<String>> koukmCSVDatas = CSVMappingUtil.createCSVDataLine(koukms, CSVEntityMappingRepository.getSKoukmMappingDefinition(), DELETE_FLG_OFF, isExcel);
            // 書き込み
            koukmWriter.write(koukmCSVDatas);
            // ログ
            this.writeCSVInfoLog(kougi, TABLE_KOUKM, koukmCSVDatas.size());
        } catch (Exception e) {
            // ログを書き込む
            writeCSVErrorLog(kougi, TABLE_KOUKM, e.getCause());
            throw e;
        }
    }

    /**
     * ZIPファイルを作成する.
     */
    @Override
    public FileResponse createZip(KougiDataDownloadBean bean) {
        logger.debug("◆  ZIPファイルを作成");
        FileResponse res = new FileResponse();
        // Dirname取得
        String dirname = bean.getFileName();
        // フォルダ取得
        File tempDir = getTempDir(dirname);
        // Excelダウンロードの場合、CSVファイルからExcelファイルを作成する。
        if(isExcelDownload(bean)) {
            // Conversion runs before the try below, so a failure in reading, writing or deleting
            // here propagates without a data-log entry.
            String sheetName = "";
            // 講義Sheetを作成する
            Integer maxRowNum = Integer.valueOf(SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_EXCEL_FILE_MAXROWNUM.getValue()));
            String encoding = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_CSV_ENCODING.getValue());
            CSVReader csvReader = CSVReader.getCSVReaderByFilePath(getCSVFile(tempDir, bean.getKougiFileName(), bean).getPath());
            csvReader.setEncoding(encoding);
            List<List<String>> dataList = csvReader.read();
            sheetName = bean.getKougiFileName() + bean.getFileNameBase();
            // Each workbook gets one sheet named prefix + fileNameBase, with the row cap taken
            // from the syllabus property.
            ExcelUtil.writeExcelFile(dataList, getExcelFile(tempDir, bean.getKougiFileName(), bean).getPath(), sheetName, true, maxRowNum);
            File csvFile = new File(tempDir, bean.getKougiFileName() + bean.getFileNameBase() + CSV_EXTENSION);
            // The CSV is deleted once its workbook is written, so the archive does not hold both
            // formats of the same table.
            removeFiles(csvFile);

            // 講義担当教員Sheetを作成する
            csvReader = CSVReader.getCSVReaderByFilePath(getCSVFile(tempDir, bean.getKogitntoFileName(), bean).getPath());
            csvReader.setEncoding(encoding);
            dataList = csvReader.read();
            sheetName = bean.getKogitntoFileName() + bean.getFileNameBase();
            ExcelUtil.writeExcelFile(dataList, getExcelFile(tempDir, bean.getKogitntoFileName(), bean).getPath(), sheetName, true, maxRowNum);
            csvFile = new File(tempDir, bean.getKogitntoFileName() + bean.getFileNameBase() + CSV_EXTENSION);
            removeFiles(csvFile);
            
            // 講義ワーキンググループSheetを作成する
            csvReader = CSVReader.getCSVReaderByFilePath(getCSVFile(tempDir, bean.getKogiwrkyFileName(), bean).getPath());
            csvReader.setEncoding(encoding);
            dataList = csvReader.read();
            sheetName = bean.getKogiwrkyFileName() + bean.getFileNameBase();
            ExcelUtil.writeExcelFile(dataList, getExcelFile(tempDir, bean.getKogiwrkyFileName(), bean).getPath(), sheetName, true, maxRowNum);
            csvFile = new File(tempDir, bean.getKogiwrkyFileName() + bean.getFileNameBase() + CSV_EXTENSION);
            removeFiles(csvFile);
            
            // 講座詳細Sheetを作成する
            csvReader = CSVReader.getCSVReaderByFilePath(getCSVFile(tempDir, bean.getKoukmFileName(), bean).getPath());
            csvReader.setEncoding(encoding);
            dataList = csvReader.read();
            sheetName = bean.getKoukmFileName() + bean.getFileNameBase();
            ExcelUtil.writeExcelFile(dataList, getExcelFile(tempDir, bean.getKoukmFileName(), bean).getPath(), sheetName, true, maxRowNum);
            csvFile = new File(tempDir, bean.getKoukmFileName() + bean.getFileNameBase() + CSV_EXTENSION);
            removeFiles(csvFile);

            // 授業実形態Sheetを作成する
            csvReader = CSVReader.getCSVReaderByFilePath(getCSVFile(tempDir, bean.getJikkyFileName(), bean).getPath());
            csvReader.setEncoding(encoding);
            dataList = csvReader.read();
            sheetName = bean.getJikkyFileName() + bean.getFileNameBase();
            ExcelUtil.writeExcelFile(dataList, getExcelFile(tempDir, bean.getJikkyFileName(), bean).getPath(), sheetName, true, maxRowNum);
            csvFile = new File(tempDir, bean.getJikkyFileName() + bean.getFileNameBase() + CSV_EXTENSION);
            removeFiles(csvFile);
            
            // 授業区分Sheetを作成する
            csvReader = CSVReader.getCSVReaderByFilePath(getCSVFile(tempDir, bean.getJknwrFileName(), bean).getPath());
            csvReader.setEncoding(encoding);
            dataList = csvReader.read();
            sheetName = bean.getJknwrFileName() + bean.getFileNameBase();
            ExcelUtil.writeExcelFile(dataList, getExcelFile(tempDir, bean.getJknwrFileName(), bean).getPath(), sheetName, true, maxRowNum);
            csvFile = new File(tempDir, bean.getJknwrFileName() + bean.getFileNameBase() + CSV_EXTENSION);
            removeFiles(csvFile);
        }

        // The log is opened only after conversion and is closed in finally whether or not the
        // archive succeeds.
        try {
            // ログファイルOpen
            openLogger(bean.getLogFileName());
            ZipArchiveRequest zipReq = new ZipArchiveRequest();
            // フォルダ設定
            zipReq.setArchiveFile(tempDir);
            // 出力ZIPファイルを設定する
            zipReq.setOutputFile(new File(getWorkDir(), dirname + ZIP_EXTENSION));
            // ZIPファイル作成
            FileResponse fileBean = zipFileDAO.createZip(zipReq);
            File zipFile = fileBean.getFile();
            res.setFile(zipFile);
        } catch (ZipArchiveException e) {
            // 根本原因の例外を探す
            Throwable throwable = e;
            // Follows getCause until it reaches the innermost throwable, which is what gets
            // logged; the original ZipArchiveException is still rethrown unchanged.
            while (throwable != null) {
                if (throwable.getCause() != null) {
                    throwable = throwable.getCause(); 
                } else {
                    break;
                } 
            }
            logger.debug("Zip圧縮中にエラー発生 %s", throwable);
            // ログを書き込む
            writeCSVErrorLog(null, "", throwable);
            throw e;
        } catch (Exception e) {
            logger.debug("Zip圧縮中にエラー発生 %s", e);
            // ログを書き込む
            writeCSVErrorLog(null, "", e);
            // Any other failure is wrapped with an empty message key and the temp folder as the
            // file.
            throw new FileIOException("", e, tempDir);
        } finally {
            // ログファイルCLOSE
            DataLoggerUtil.close();
        }
        return res;
    }

    /**
     * 一時ファイルを削除する.<br>
     */
    @Override 
    public void removeTempFile(KougiDataDownloadBean bean) {
        logger.debug("◆  一時フォルダ、ZIPファイルを削除");
        // Dirname取得
        String dirname = bean.getFileName();
        // 一時フォルダ検索
        File tempDir = getTempDir(dirname);
        // ZIPファイル取得
        File zipFile = new File(getWorkDir(), bean.getFileName() + ".zip");
        // ZIPファイルを削除
        removeFiles(zipFile);
        // ファイルを削除
        removeFiles(tempDir);
    }
    
    /**
     * ルートフォルダを取得する.
     * @return ルートフォルダ
     */
    protected File getWorkDir() {
        // Looked up again on every call; Assert.notEmpty rejects an unconfigured path before any
        // File is built.
        String attvalue = getDataFileManager().getDataFileDirPathByFileCategoryId(KubunCommon.FILECATEGORYID_SYLLABUS_WORK_DIR.getValue());
        // ルートディレクトリ取得
        Assert.notEmpty(attvalue);
        File workDir = new File(attvalue);
        if(!workDir.exists()) {
            // A failed mkdirs is only logged, and the File is still returned, so a later write is
            // where the missing folder surfaces.
            if(workDir.mkdirs()) {
                logger.debug("◆  workDir[%s]", workDir.getPath());
            } else {
                logger.error("フォルダが作成できませんでした[%s]", workDir.getPath());
            }
        }
        return workDir;
    }

    /**
     * 一時フォルダを取得する.
     * @return 一時フォルダ
     */
    protected File getTempDir(String filename) {
        // ルートフォルダ取得
        File workDir = getWorkDir();
        // 一時フォルダー取得
        File tempDir = new File(workDir, filename);
        // Creates the folder on demand, so createZip and removeTempFile also work when composeDir
        // found it already present.
        if(!tempDir.exists()) {
            if(tempDir.mkdirs()) {
                logger.debug("◆  tempDir[%s]", tempDir.getPath());
            } else {
                logger.error("フォルダが作成できませんでした[%s]", tempDir.getPath());
            }
        }
        return tempDir;
    }
    
    /**
     * ファイルを削除する. <br>
     * @param tempDir ファイル
     */
    protected void removeFiles(File tempDir) {
        // Missing paths are ignored, and a failed delete is logged rather than thrown, so cleanup
        // never stops the calling flow.
        if (tempDir.exists()) {
            if (tempDir.isFile()) {
                if (!tempDir.delete()) {
                    logger.error("ファイルが削除できませんでした[%s]", tempDir.getPath());
                }
            } else if (tempDir.isDirectory()) {
                try {
                    // Commons IO deletes the folder recursively, so every CSV and workbook inside
                    // it is removed as well.
                    FileUtils.deleteDirectory(tempDir);
                } catch (IOException e) {
                    logger.error(e, "フォルダが削除できませんでした[%s]", tempDir.getPath());
                }
            }
        }
    }
    
    /**
     * ログファイルOPEN.
     */
    protected void openLogger(String filename) {
        // The log file goes in the configured log directory and uses the CSV encoding property as
        // its charset.
        String dir = getDataFileManager().getDataFileDirPathByFileCategoryId(KubunCommon.FILECATEGORYID_SYLLABUS_LOGFILE_DIR.getValue());
        String charset = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_CSV_ENCODING.getValue());
        DataLoggerUtil.open(dir, filename, charset);
    }
    
    /**
     * ログ書き込み処理.
     * @param kougi     講義情報
     * @param tableName テーブル名
     * @param count     件数
     */
    protected void writeCSVInfoLog(SKougi kougi, String tableName, int count) {
        String message = "";
        // Any count of zero or less is logged as no matching record; for example a count of 3
        // gives "正常終了 3件".
        if(count > 0) {
            message = String.format(LOG_FORMAT_NORMALEND, count);
        } else {
            message = LOG_FORMAT_RECORD_NONE;
        }
        writeLog(kougi, tableName, message);
        logger.info("テーブル名[%s] %s", tableName, message);
    }
    
    /**
     * エラーログ書き込み処理.
     * @param kougi 講義情報
     * @param tableName テーブル名
     */
    protected void writeCSVErrorLog(SKougi kougi, String tableName, Throwable error) {
        // %s formats the throwable with its toString, so a null cause gives "異常終了-(null)".
        String message = String.format(LOG_FORMAT_ABNORMALEND, error);
        writeLog(kougi, tableName, message);
        logger.warn("テーブル名[%s] %s", tableName, message);
    }
    
    /**
     * ログ書き込み処理.
     * @param kougi 講義情報
     * @param msgs  メッセージ
     */
    protected void writeLog(SKougi kougi, String... msgs) {
        // Each log row holds the timestamp, the current user id, the year, term and lecture code
        // (three blanks when kougi is null), and then each message, here the table name followed
        // by the result text.
        List<String> log = new ArrayList<>();
        // 0:日時
        log.add(df.format(new Date()));
        // 1:ユーザID
        log.add(UserManager.get().getId());
        if (kougi != null) {
            SKougiPK pk = kougi.getComp_id();
            // 2:履修年度
            log.add(pk.getRisyunen().toString());
            // 3:セメスタ期
            log.add(pk.getSemekikn());
            // 4:講義コード
            log.add(pk.getKougicd());
        } else {
            log.add("");
            log.add("");
            log.add("");
        }
        if (msgs != null) {
            for (String msg : msgs) {
                log.add(msg);
            }
        }
        DataLoggerUtil.writeLog(log);
    }

    /**
     * Excelかどうかのチェック. <br>
     * @param bean ダウンロードファイル情報
     * @return true:Excelの場合、false:Excelじゃない場合
     */
    protected boolean isExcelDownload(KougiDataDownloadBean bean) {
        // Reference comparison works because TYPE is an enum constant; any other download type
        // means CSV.
        return bean.getDownloadType() == SyllabusDownloadRequest.TYPE.EXCEL;
    }
    
    public DataFileManager getDataFileManager() {
        return dataFileManager;
    }
    @ApplicationService
    public void setDataFileManager(DataFileManager dataFileManager) {
        this.dataFileManager = dataFileManager;
    }
    
    protected SKougiDAO getSKougiDAO() {
        return kougiDAO;
    }
    @DAO
    public void setSKougiDAO(SKougiDAO kougiDAO) {
        this.kougiDAO = kougiDAO;
    }
 
    protected ZipFileDAO getZipFileDAO() {
        return zipFileDAO;
    }
    @DAO
    public void setZipFileDAO(ZipFileDAO zipFileDAO) {
        this.zipFileDAO = zipFileDAO;
    }
}
