/*
 * Reads every sheet of an uploaded syllabus workbook into one ExcelReadBean per sheet and tags
 * each bean with upload check states. readExcelWorkbock loads the file through Apache POI.
 * readExcelSheet then splits each sheet into header rows, which fill the lecture key and upload
 * metadata, and data rows, which fill a SyllabusMap keyed as item tag, slot index and sub-field
 * tag. checkExcelReadBean runs the system checks first. Only if they record nothing does it run
 * the error checks and the required-input check, and it adds the OK state when the set stays
 * empty. The lecture and the item master come from the two injected services, which must be set
 * before any read.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SKogisyll;
import com.belnonex.campus.domain.syllabus.SKogiwrky;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SSyllaply;
import com.belnonex.campus.domain.syllabus.SSyllkmkr;
import com.belnonex.campus.domain.syllabus.SSyllkmok;
import com.belnonex.campus.domain.syllabus.SyllabusData;
import com.belnonex.campus.domain.syllabus.SyllabusMap;
import com.belnonex.campus.domain.syllabus.app.SKougiAppService;
import com.belnonex.campus.domain.syllabus.app.SylCommonAppService;
import com.belnonex.campus.domain.syllabus.app.SyllabusExcelUploadAppService;
import com.belnonex.campus.domain.syllabus.bean.ExcelReadBean;
import com.belnonex.campus.domain.syllabus.bean.ExcelUploadBean;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * 授業要覧Excelファイルからレコードを読み込む。
 * 
 */
public class SyllabusExcelUploadAppServiceImpl implements SyllabusExcelUploadAppService {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(SyllabusExcelUploadAppServiceImpl.class);

    /** KMKTAGC_KEIKAKU */
    private static final String KMKTAGC_KEIKAKU = "KEIKAKU";

    /**
     * Marker value of a sub-field's inpreqkn for the all-input check. With it, every slot of a
     * required sub-field must be filled, and checkRequired widens the item's checked slot count to
     * its full inpkmnum.
     */
    private static final String INPREQKN_ALL_INPUT_CHECK = "1";

    /** 講義Service */
    private SKougiAppService kougiAppService;

    /** 授業要覧共通Service */
    private SylCommonAppService sylCommonAppService;

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public List<ExcelReadBean> readExcelWorkbock(ExcelUploadBean bean) throws IOException {

        logger.debug("◆ExcelDownloadAppServiceImpl.readExcelWorkbock() #init");
        // The bean and its path are both required; Assert stops the read before any file is
        // opened.
        Assert.notNull(bean, "beanにnullを指定する事はできません.");

        Assert.notNull(bean.getPath(), "workbookにnullを指定する事はできません.");

        List<ExcelReadBean> ret = new ArrayList<ExcelReadBean>();

        FileInputStream fis = null;
        try {
            fis = new FileInputStream(bean.getPath());

            // ワークブックオブジェクトを生成
            Workbook workbook = readWorkbook(bean.getPath().toString());

            // ワークブックからシート毎にループ
            int sheetMax = workbook.getNumberOfSheets();
            // Sheets are read in workbook order and numbered from 1 through setSheetRenban, so the
            // result list keeps that order. A workbook with no sheets returns an empty list, and a
            // sheet that throws is logged and left out, so the list can be shorter than the sheet
            // count.
            for (int i = 0; i < sheetMax; i++) {
                String sheetName = workbook.getSheetName(i);
                logger.debug("◆  sheet(%s/%s)[%s]", i + 1, sheetMax, sheetName);
                // This outer try catches failures while reading one sheet, such as a non-numeric
                // RISYUNEN or KYOINCD header value in setHeaderData, so one bad sheet does not
                // stop the rest.
                try {
                    // シート毎のオブジェクトを生成
                    // シートをロード
                    Sheet sheet = workbook.getSheetAt(i);

                    // Excelファイルの読込
                    ExcelReadBean readbean = readExcelSheet(sheet);
                    readbean.setSheetName(sheetName);
                    readbean.setSheetRenban(i + 1);

                    // A failure inside the checks becomes ERR_OTHER on the bean, which is still
                    // returned. Because the check state is a LinkedHashSet, states added before
                    // the failure stay in front of ERR_OTHER, and OK is never added.
                    try {
                        // データの妥当性チェック
                        checkExcelReadBean(readbean, bean.getKyosyoid(), bean.isAdmin());
                    } catch (Exception e) {
                        // その他のエラーの場合
                        readbean.getCheckState().add(KubunSyllabus.SYL_UPLOAD_STATE_ERR_OTHER);
                        logger.debug(e, "◆  エラー[その他]");
                    }

                    // 結果を格納
                    ret.add(readbean);
                } catch (Exception e) {
                    // Sheet読み込みの例外処理
                    logger.error(e, "シート[%s]の読み込みに失敗しました.", sheetName);
                }
            }
        } finally {
            // A failure from readWorkbook happens outside the per-sheet try, so it leaves this
            // method after this close runs.
            IOUtil.close(fis);
        }

        logger.debug("◆ExcelDownloadAppServiceImpl.readExcelWorkbock() #end");

        return ret;
    }

    /**
     * ワークブックを読み込みます。
     * 
     * @param filePath
     *            ファイル名（絶対パス）
     * @throws FileIOException
     *             読込に失敗した場合。
     */
    protected Workbook readWorkbook(String filePath) {
        Assert.notNull(filePath, "filePathにnullを指定することはできません");

        // The path must be non-null and name an existing file before any stream is opened.
        Assert.isTrue(new File(filePath).exists(), String.format("指定されたファイルは存在する必要があります[filePath=%s]", filePath));

        Workbook workbook = null;
        InputStream fis = null;

        try {
            fis = new BufferedInputStream(new FileInputStream(filePath));
            // WorkbookFactory.create detects the workbook format from the stream's leading bytes,
            // so one path loads either Excel format.
            workbook = WorkbookFactory.create(fis);
        } catch (Exception e) {
            e.printStackTrace();
            // Any load failure, including content POI cannot parse, is rethrown as FileIOException
            // with message code FW-00054 and the file. The stack trace is also printed to standard
            // error.
            throw new FileIOException("FW-00054", e, new File(filePath));
        } finally {
            IOUtil.close(fis);
        }
        return workbook;
    }

    /**
     * シートを読み込みます。
     * 
     * @param sheet
     *            シートオブジェクト
     */
    protected ExcelReadBean readExcelSheet(Sheet sheet) {

        ExcelReadBean bean = new ExcelReadBean();
        bean.setKougiKey(new KougiBean());
        bean.setSylmap(new SyllabusMap());
        // A fresh key, map and check-state set are created so the setters and checks can add to
        // them without null tests. The LinkedHashSet keeps states in insertion order and drops
        // repeats.
        bean.setCheckState(new LinkedHashSet<>());

        // Rows are walked by index from first to last. getRow creates any missing row, so blank
        // rows still reach the handlers, where their cells read as empty strings.
        for (int rowno = sheet.getFirstRowNum(); rowno <= sheet.getLastRowNum(); rowno++) {

            Row row = getRow(sheet, rowno);

            // Row indexes are zero-based, so the first ten rows hold header pairs and every later
            // row is a data row. A header keyword placed at index 10 or later is treated as data
            // and so never fills the header.
            if (rowno < 10) {
                // ヘッダ情報を読み込む
                setHeaderData(bean, row);
            } else {
                // 授業要覧情報を読み込む
                setSyllabusData(bean, row);
            }
        }
        return bean;
    }

    /**
     * ヘッダ情報を読み込む。
     * 
     * @param bean
     *            読み込み結果Bean
     * @param row
     *            読み込み対象行
     */
    protected void setHeaderData(ExcelReadBean bean, Row row) {

        // Column A holds the header keyword and column B its value. Rows with an unknown or empty
        // keyword are ignored, and a later row with the same keyword overwrites the earlier value.
        String att1 = getStringCellValue(row, 0);
        String att2 = getStringCellValue(row, 1);

        if (att1.equals("RISYUNEN")) {
            // new Integer throws NumberFormatException for a non-numeric or empty value. A numeric
            // cell already arrives here as whole-number text from getStringCellValue.
            bean.getKougiKey().setIntRisyunen(new Integer(att2));
        } else if (att1.equals("SEMEKIKN")) {
            bean.getKougiKey().setSemekikn(att2);
        } else if (att1.equals("KOUGICD")) {
            bean.getKougiKey().setKougicd(att2);
        } else if (att1.equals("STATUS")) {
            bean.setStatus(att2);
        } else if (att1.equals("KYOINCD")) {
            // Parsed the same way as RISYUNEN, so a non-integer teacher code makes the whole sheet
            // fail and drop out of the result.
            bean.setKyoincd(new Integer(att2));
        } else if (att1.equals("LANG")) {
            bean.setLang(att2);
        } else if (att1.equals("DATE")) {
            // DATE is kept as text; a date-formatted cell arrives as year/month/day from
            // getStringCellValue.
            bean.setDate(att2);
        }

    }

    /**
     * 授業要覧情報を読み込む。
     * 
     * @param bean
     *            読み込み結果Bean
     * @param row
     *            読み込み対象行
     */
    protected void setSyllabusData(ExcelReadBean bean, Row row) {

        SyllabusMap sylmap = bean.getSylmap();
        String att1 = getStringCellValue(row, 0);
        String att2 = getStringCellValue(row, 1);
        String att3 = getStringCellValue(row, 2);

        // Rows without an item tag in column A or a record number in column B carry no syllabus
        // text and are skipped. This also covers the empty rows that getRow creates.
        if (StringUtil.isEmpty(att1) || StringUtil.isEmpty(att2)) {
            return;
        }

        // 対象セルの位置および項目(KMKRL_XX)を読み込む
        for (String kmkr : att3.split(",")) {
            String[] locate = kmkr.split("\\^");
            if (locate.length == 2) {
                // The key uses the same layout getSylmapKey builds: item tag, zero-based slot,
                // sub-field tag. Record number 2 therefore lands in slot 1, which is what the
                // checks read.
                String key = att1 + "." + getRenban(att2) + "." + locate[1];
                String value = getStringCellValue(row, Integer.valueOf(locate[0]) - 1);

                sylmap.putSylText(new SyllabusData(key, value));
            }
        }
        return;
    }

    /**
     * 取出レコードIDから連番を求める。
     * 
     * @param att2
     *            取出レコードID
     * @return 連番
     */
    protected String getRenban(String att2) {

        // An empty id yields an empty slot text. Otherwise the id is shifted down by one, so "1"
        // gives "0" and "3" gives "2". Text that is not an integer, such as "1.5", throws
        // NumberFormatException.
        String renban = "";
        if (StringUtil.notEmpty(att2)) {
            int i = Integer.valueOf(att2) - 1;
            renban = String.valueOf(i);
        }
        return renban;
    }

    /**
     * Cellオブジェクトから文字列値を取得する。
     * 
     * @param row
     *            読込の行オブジェクト
     * @param colno
     *            読込の列番号
     * @return 文字列値
     */
    protected String getStringCellValue(Row row, int colno) {
        // getCell creates a missing cell, so every column read returns a string and never null.
        Cell cell = getCell(row, colno);

        String result = null;

        // Each cell type is turned into text. A formula cell yields its formula text, not its
        // computed value, and an error cell yields its numeric error code.
        int type = cell.getCellType();
        if (type == Cell.CELL_TYPE_BLANK) {

            // 空
            result = "";

        } else if (type == Cell.CELL_TYPE_BOOLEAN) {

            // ブーリアン
            result = cell.getBooleanCellValue() ? "true" : "false";

        } else if (type == Cell.CELL_TYPE_ERROR) {

            // エラー
            result = String.valueOf(cell.getErrorCellValue());

        } else if (type == Cell.CELL_TYPE_FORMULA) {

            // 関数
            result = cell.getCellFormula();

        } else if (type == Cell.CELL_TYPE_NUMERIC) {
            // 数値

            double value = cell.getNumericCellValue();
            // Date-formatted numbers become year/month/day with no zero padding. Calendar.MONTH is
            // zero-based, hence the +1.
            if (HSSFDateUtil.isCellDateFormatted(cell)) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(HSSFDateUtil.getJavaDate(value));
                result = String.valueOf(cal.get(Calendar.YEAR)) + "/" + (cal.get(Calendar.MONTH) + 1) + "/"
                        + cal.get(Calendar.DATE);

            } else {
                // Other numbers are cast to int, which drops any fraction toward zero, so 12.9
                // reads as "12"; values beyond the int range are clamped to its limits.
                result = String.valueOf((int) value);
            }

        } else if (type == Cell.CELL_TYPE_STRING) {
            // 文字列

            result = cell.getStringCellValue();
        }

        // Any type not matched above leaves null, which becomes an empty string. trim then strips
        // surrounding whitespace from every result.
        if (result == null) {
            result = "";
        }
        return result.trim();
    }

    /**
     * データの妥当性チェック。
     */
    protected void checkExcelReadBean(ExcelReadBean bean, Integer kyosyoid, boolean adminFlg) {

        // システムエラ
        SKougi kougi = checkSystemErrors(bean);

        // The error and warning checks need the lecture found by checkSystemErrors, so they run
        // only when it recorded no state. When a system check fails, kougi may be null.
        if (bean.getCheckState().size() == 0) {

            // エラーチェック
            checkErrors(bean, kougi, kyosyoid, adminFlg);

            // 警告チェック
            checkWarnings(bean, kougi);

        }

        // エラー無し
        if (bean.getCheckState().size() == 0) {
            // OK is added only when no check recorded a state, so it never appears alongside an
            // error or the required-input state.
            bean.getCheckState().add(KubunSyllabus.SYL_UPLOAD_STATE_OK);
        }

    }

    /**
     * システムエラーを判定する。
     * 
     * @param bean
     *            読み込みBean
     * @return 講義Entity SKougi
     */
    protected SKougi checkSystemErrors(ExcelReadBean bean) {

        SKougi kougi = null;

        // All seven header values must have been read. The strings must be non-empty, while
        // RISYUNEN, KYOINCD and DATE only need to be non-null, so an empty DATE value still
        // passes.
        boolean header = true;

        // ヘッダ情報未出力チェック
        header &= bean.getKougiKey().getRisyunen() != null;
        header &= StringUtil.notEmpty(bean.getKougiKey().getSemekikn());
        header &= StringUtil.notEmpty(bean.getKougiKey().getKougicd());
        header &= StringUtil.notEmpty(bean.getStatus());
        header &= bean.getKyoincd() != null;
        header &= StringUtil.notEmpty(bean.getLang());
        header &= bean.getDate() != null;

        // A missing header value stops the checks before any service is called and returns null.
        if (!header) {
            bean.getCheckState().add(KubunSyllabus.SYL_UPLOAD_STATE_ERR_HEADER);
            logger.debug("◆  エラー[ヘッダ無し]");

            // 処理中断
            return kougi;
        }

        // 担当講義の取得
        kougi = getKougiAppService().findTantouKougi(bean.getKougiKey());
        // The lecture is looked up by the header key; when none is found, ERR_KOUGI is recorded
        // and null is returned.
        if (kougi == null) {
            bean.getCheckState().add(KubunSyllabus.SYL_UPLOAD_STATE_ERR_KOUGI);
            logger.debug("◆  エラー[講義無し]");

            // 処理中断
            return kougi;
        }

        // 授業要覧項目マスタの取得
        List<SSyllkmok> syllkmoks = getSylCommonAppService().findSyllkmoks(kougi);
        // A lecture with no item master rows cannot be checked field by field, so ERR_OTHER is
        // recorded. The lecture is still returned, but the recorded state makes checkExcelReadBean
        // skip the rest.
        if (syllkmoks == null || syllkmoks.size() == 0) {
            bean.getCheckState().add(KubunSyllabus.SYL_UPLOAD_STATE_ERR_OTHER);
            logger.debug("◆  エラー[その他]");

            // 処理中断
            return kougi;
        }

        return kougi;
    }

    /**
     * エラーをチェックする。
     * 
     * @param bean
     *            読み込みBean
     * @param kougi
     *            講義Entity SKougi
     * @param kyosyoid
     *            教員ID
     * @param adminFlg
     *            教務フラグ
     */
    protected void checkErrors(ExcelReadBean bean, SKougi kougi, Integer kyosyoid, boolean adminFlg) {

        // 講義Wrkyチェック
        checkKogiwrkis(bean, kougi, kyosyoid, adminFlg);

        // 提出状況チェック
        checkApply(bean, kougi, adminFlg);

        // 期間チェック
        checkPeriod(bean, kougi, adminFlg);

        // 統合チェック
        checkTogo(bean, kougi);

        // 最大文字数チェック
        checkMaxlength(bean, kougi);
    }

    /**
     * 警告をチェックする。
     * 
     * @param bean
     *            読み込みBean
     * @param kougi
     *            講義Entity SKougi
     */
    protected void checkWarnings(ExcelReadBean bean, SKougi kougi) {

        // 必須項目未入力チェック
        checkRequired(bean, kougi);
    }

    /**
     * 講義Wrkyチェック
     * 
     * @param bean
     *            読み込みBean
     * @param kougi
     *            講義Entity SKougi
     * @param kyosyoid
     *            教員ID
     * @param adminFlg
     *            教務フラグ
     */
    protected void checkKogiwrkis(ExcelReadBean bean, SKougi kougi, Integer kyosyoid, boolean adminFlg) {

        // wrky becomes true when any assigned entry's teacher id equals kyosyoid. equals is called
        // on the entity's id, so a null kyosyoid never matches.
        boolean wrky = false;
        Set<SKogiwrky> kogiwrkies = kougi.getSKogiwrkies();
        // Non-admin uploads must come from one of the lecture's assigned teachers. Admins skip
        // that test but still fail when the lecture has no assigned teacher at all.
        if (!adminFlg) {
            // 担当教員チェック
            if (kogiwrkies != null) {
                for (SKogiwrky kogiwrky : kogiwrkies) {
                    wrky |= kogiwrky.getComp_id().getKyosyoid().equals(kyosyoid);
                }
            }

            // A null or empty assignment set leaves wrky false, so a non-admin then gets ERR_TANTO
            // rather than ERR_NOTTANTO.
            if (!wrky) {
                bean.getCheckState().add(KubunSyllabus.SYL_UPLOAD_STATE_ERR_TANTO);
                logger.debug("◆  エラー[記入担当教員じゃない]");
            }

        } else if (kogiwrkies == null || kogiwrkies.size() == 0) {
            bean.getCheckState().add(KubunSyllabus.SYL_UPLOAD_STATE_ERR_NOTTANTO);
            logger.debug("◆  エラー[記入担当教員がいない]");
        }

    }

    /**
     * 提出状況チェック
     * 
     * @param bean
     *            読み込みBean
     * @param kougi
     *            講義Entity SKougi
     * @param adminFlg
     *            教務フラグ
     */
    protected void checkApply(ExcelReadBean bean, SKougi kougi, boolean adminFlg) {
        // 授業要覧提出状況フラグ
        String att = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_SYLLABUS_APPLY.getValue());
        // The lock applies only when the submission-status property equals SYLLAPLY_COMPLETE_ARI.
        // A submission record whose applyKn equals SYLLAPLY_APPLY then blocks non-admin uploads
        // with ERR_APPLY, while admins and lectures without a submission record pass.
        if (StringUtil.notEmpty(att) && att.equals(KubunSyllabus.SYLLAPLY_COMPLETE_ARI.getValue())) {
            SSyllaply syllaply = getSylCommonAppService().getOneSyllaply(kougi);
            if (syllaply != null && StringUtil.notEmpty(syllaply.getApplyKn())
                    && syllaply.getApplyKn().equals(KubunSyllabus.SYLLAPLY_APPLY.getValue()) && !adminFlg) {
                bean.getCheckState().add(KubunSyllabus.SYL_UPLOAD_STATE_ERR_APPLY);
                logger.debug("◆  エラー[完了済み]");
            }
        }

    }

    /**
     * 期間チェック
     * 
     * @param bean
     *            読み込みBean
     * @param kougi
     *            講義Entity SKougi
     * @param adminFlg
     *            教務フラグ
     */
    protected void checkPeriod(ExcelReadBean bean, SKougi kougi, boolean adminFlg) {

        // 期間チェック
        if (!getSylCommonAppService().isInPeriod(kougi) && !adminFlg) {
            // isInPeriod is asked first even for admins, but only non-admins outside the entry
            // period get ERR_PERIOD.
            bean.getCheckState().add(KubunSyllabus.SYL_UPLOAD_STATE_ERR_PERIOD);
            logger.debug("◆  エラー[記入期間外]");
        }
    }

    /**
     * 統合チェック
     * 
     * @param bean
     *            読み込みBean
     * @param kougi
     *            講義Entity SKougi
     */
    protected void checkTogo(ExcelReadBean bean, SKougi kougi) {

        // This merge check has no admin bypass, unlike the period and submission checks. A
        // syllabus record whose togokn equals TOGO_TOGOCHU rejects the sheet for everyone, and a
        // missing record passes.
        SKogisyll kogisyll = getSylCommonAppService().getOneKogisyll(kougi);

        if (kogisyll != null && StringUtil.notEmpty(kogisyll.getTogokn())
                && kogisyll.getTogokn().equals(KubunSyllabus.TOGO_TOGOCHU.getValue())) {
            bean.getCheckState().add(KubunSyllabus.SYL_UPLOAD_STATE_ERR_TOGO);
            logger.debug("◆  エラー[統合されている]");
        }

    }

    /**
     * 最大文字数チェック
     * 
     * @param bean
     *            読み込みBean
     * @param kougi
     *            講義Entity SKougi
     */
    protected void checkMaxlength(ExcelReadBean bean, SKougi kougi) {

        // error stays set once any field is too long, and only one ERR_MAXLENGTH is added however
        // many fields exceed their limit.
        boolean error = false;

        // 英語かな入力が可能かのチェック
        boolean isInputEngFlg = getSylCommonAppService().isInputEngFlg();

        SyllabusMap data = bean.getSylmap();

        // 項目マスタ情報の取得
        List<SSyllkmok> list = getSylCommonAppService().findSyllkmoks(kougi);
        // The item master is fetched again for the same lecture. Each item has inpkmnum slots, and
        // each slot has every one of the item's sub-fields.
        for (SSyllkmok syllkmok : list) {

            // Slots run from 0 to inpkmnum-1, matching the slots setSyllabusData derives from
            // record ids 1 to inpkmnum. Keys for higher record ids are not length-checked.
            for (int i = 0; i < syllkmok.getInpkmnum(); i++) {

                // アップロード項目の場合のみ処理
                if (!isUploadKomokukn(syllkmok)) {
                    continue;
                }

                Set<SSyllkmkr> syllkmkrs = syllkmok.getSSyllkmkrs();
                for (SSyllkmkr syllkmkr : syllkmkrs) {

                    Integer maxlength = syllkmkr.getInpmaxln();
                    // 最大文字数が設定されている場合
                    if (maxlength != null) {
                        String kmktagc = syllkmok.getKmktagC();
                        // For example, item K, slot 0 and sub-field tag x give K.0.x. A key
                        // missing from the map reads as empty and so never exceeds the limit.
                        String key = kmktagc + "." + String.valueOf(i) + "." + syllkmkr.getKmktagC();
                        String text = getSyllabusMapText(data, key);
                        // The limit is inclusive: with inpmaxln 100, a 100-character text passes
                        // and 101 fails. Length counts Java chars.
                        if (maxlength < text.length()) {
                            error = true;
                            // break leaves only the sub-field loop. The slot and item loops keep
                            // running, but nothing can clear error once it is set.
                            break;
                        }
                        // 英語かな入力が可能な場合
                        if (isInputEngFlg) {
                            key = kmktagc + "." + String.valueOf(i) + "." + syllkmkr.getKmktagE();
                            text = getSyllabusMapText(data, key);
                            if (maxlength < text.length()) {
                                error = true;
                                break;
                            }
                        }
                    }
                }
            }
        }

        if (error) {
            bean.getCheckState().add(KubunSyllabus.SYL_UPLOAD_STATE_ERR_MAXLENGTH);
            logger.debug("◆  エラー[文字数オーバー]");
        }
    }

    /**
     * 必須項目未入力チェック
     * 
     * @param bean
     *            読み込みBean
     * @param kougi
     *            講義Entity SKougi
     */
    protected void checkRequired(ExcelReadBean bean, SKougi kougi) {

        SyllabusMap sylmap = bean.getSylmap();
        // Items outside the upload kinds are skipped. The first item with any missing entry
        // records ERR_REQUIRED and ends the scan.
        List<SSyllkmok> syllkmokList = getSylCommonAppService().findSyllkmoks(kougi);
        // 項目マスタ情報から入力可能最大数を取得
        // Key:項目マスタ.タグ名（和名）_[C|E] Value:入力可能最大数
        Map<String, Integer> inputMaxMap = createInputMaxMap(kougi, syllkmokList, sylmap);

        for (SSyllkmok syllkmok : syllkmokList) {
            if (!isUploadKomokukn(syllkmok)) {
                continue;
            }

            // [項目マスタ.入力区分]が'全入力チェックあり'の場合、
            // 決め打ちでK_MK_XX_KNを「日本語かな入力：入力可能最大数」「英語かな入力：入力可能最大数」とする
            if (isInpreqknAllInputCheck(syllkmok)) {
                // Overriding both counts with inpkmnum makes getRequiredErrSyllkmok test every
                // slot of the item instead of only up to the last filled one.
                inputMaxMap.put(syllkmok.getKmktagC() + "_C", syllkmok.getInpkmnum());
                inputMaxMap.put(syllkmok.getKmktagC() + "_E", syllkmok.getInpkmnum());
            }

            Set<String> errSet = getRequiredErrSyllkmok(kougi, syllkmok, sylmap, inputMaxMap);

            // This warning goes into the same check-state set as the errors, so a sheet that gets
            // it is not marked OK.
            if (errSet.size() != 0) {
                bean.getCheckState().add(KubunSyllabus.SYL_UPLOAD_STATE_ERR_REQUIRED);
                logger.debug("◆  エラー[必須項目未入力]");
                break;
            }
        }
    }

    /**
     * 項目マスタ情報から入力可能最大数を取得
     * 
     * @param kougi
     *            講義モデル
     * @param syllkmokList
     *            項目マスタモデルリスト
     * @param sylmap
     *            シラバスMap
     * @return Key:項目マスタ.タグ名（和名）_[C|E] Value:入力可能最大数
     */
    protected Map<String, Integer> createInputMaxMap(SKougi kougi, List<SSyllkmok> syllkmokList, SyllabusMap sylmap) {

        // LinkedHashMap keeps item order. Each item gets both a _C and an _E entry, so lookups for
        // items of the same list always find a value.
        Map<String, Integer> inputMaxMap = new LinkedHashMap<String, Integer>();

        for (SSyllkmok syllkmok : syllkmokList) {
            int maxIndexC = 0;
            int maxIndexE = 0;
            // Within each slot, any free-input sub-field with text moves the count to slot+1. For
            // example, inpkmnum 5 with Japanese text only in slots 0 and 2 gives _C 3, and an item
            // with no text gives 0. Sub-fields of other input kinds never move the count.
            for (int i = 0; i < syllkmok.getInpkmnum(); i++) {
                for (SSyllkmkr syllkmkr : syllkmok.getSSyllkmkrs()) {

                    // 入力区分が自由入力でない場合は対象外
                    if (!isInputInpkmkbn(syllkmkr.getInpkmkbn())) {
                        continue;
                    }

                    // true builds the Japanese key and false the English one. The English count is
                    // taken whether or not English input is enabled.
                    if (!sylmap.isBlankSylText(getSylmapKey(syllkmok, syllkmkr, i, true))) {
                        // 現在位置を設定（含ゼロインデックス）
                        maxIndexC = i + 1;
                    }
                    if (!sylmap.isBlankSylText(getSylmapKey(syllkmok, syllkmkr, i, false))) {
                        // 現在位置を設定（含ゼロインデックス）
                        maxIndexE = i + 1;
                    }
                }
            }
            inputMaxMap.put(syllkmok.getKmktagC() + "_C", maxIndexC);
            inputMaxMap.put(syllkmok.getKmktagC() + "_E", maxIndexE);
        }

        return inputMaxMap;
    }

    /**
     * 自由入力に該当するかどうかを判定
     * 
     * @param inpkmkbn
     *            入力区分
     * @return 自由入力に該当する場合は<code>true</code>
     */
    protected boolean isInputInpkmkbn(String inpkmkbn) {
        // Only text-area and text sub-fields count as free input. Other kinds are neither counted
        // as filled nor checked as required.
        return KubunSyllabus.SYLLKMKR_INPKMKBN_TEXTAREA.valueEquals(inpkmkbn) || //
                KubunSyllabus.SYLLKMKR_INPKMKBN_TEXT.valueEquals(inpkmkbn);
    }

    /**
     * 必須項目未入力 項目マスタリストを取得する。
     * 
     * @param kougi
     *            講義モデル
     * @param syllkmok
     *            項目マスタモデル
     * @param sylmap
     *            シラバスMap
     * @param inputMaxMap
     *            項目マスタ情報から入力可能最大数を取得したMap
     *            <ul>
     *            <li>Key:項目マスタ.タグ名（和名）_[C|E]
     *            <li>Value:入力可能最大数
     *            </ul>
     * @return 必須項目未入力 項目マスタリスト
     */
    protected Set<String> getRequiredErrSyllkmok(SKougi kougi, SSyllkmok syllkmok, SyllabusMap sylmap, Map<String, Integer> inputMaxMap) {

        // Unboxing the map values needs an entry for this item, which createInputMaxMap supplies
        // for every item it was given. The counts limit the test to slots up to the last filled
        // one: with _C 3, only slots 0 to 2 are tested and trailing empty slots are not reported.
        // This holds unless getInpkmnum substitutes the lecture's hour count. A fully empty item
        // gives 0 here and is caught by getAllRequiredErrSyllkmok instead.
        Set<String> resultSet = new LinkedHashSet<String>();

        // 日本語かな入力（C）
        int inpnumC = getInpkmnum(kougi, syllkmok, inputMaxMap.get(syllkmok.getKmktagC() + "_C"));
        // 英語かな入力（E）
        int inpnumE = getInpkmnum(kougi, syllkmok, inputMaxMap.get(syllkmok.getKmktagC() + "_E"));

        // 日本語かな入力（C）項目マスタに対するKEY
        // 英語かな入力（E）項目マスタに対するKEY
        for (SSyllkmkr syllkmkr : syllkmok.getSSyllkmkrs()) {

            // 必須ではない、又は入力区分が自由入力(テキストエリア、テキスト)でない場合、処理しない
            if (!isRequiredKomoku(syllkmkr) || !isInputInpkmkbn(syllkmkr.getInpkmkbn())) {
                continue;
            }

            // 日本語
            Set<String> reqErr = getRequiredErrSyllkmkr(syllkmok, syllkmkr, sylmap, inpnumC, true);
            // Japanese keys are always tested; English keys are tested only when isInputEnglish
            // holds for the item.
            resultSet.addAll(reqErr);

            // 英語
            if (isInputEnglish(syllkmok)) {

                reqErr = getRequiredErrSyllkmkr(syllkmok, syllkmkr, sylmap, inpnumE, false);
                resultSet.addAll(reqErr);
            }

        }

        // 必須・全入力チェックあり・前詰め全未入力チェック
        resultSet.addAll(getAllRequiredErrSyllkmok(kougi, syllkmok, sylmap));

        return resultSet;
    }

    /**
     * 必須項目未入力 項目マスタリストを取得する。
     * 
     * @param syllkmok
     *            項目マスタモデル
     * @param syllkmkr
     *            追加項目支援テキストモデル
     * @param sylmap
     *            シラバスMap
     * @param inpkmnum
     *            入力項目数
     * @param isJp
     *            日本語入力であればtrue、英語入力であればfalse
     * @return 必須項目未入力 Setオブジェクト
     */
    protected Set<String> getRequiredErrSyllkmkr(SSyllkmok syllkmok, SSyllkmkr syllkmkr, SyllabusMap sylmap, int inpkmnum, boolean isJp) {

        // With inpreqkn "1", every blank slot is reported. Otherwise the sub-field is reported
        // only when all inpkmnum slots are blank: 3 of 3 blank reports three keys, while 2 of 3
        // reports none. With inpkmnum 0 the set is empty and nothing is reported.
        Set<String> resultSet = new LinkedHashSet<String>();

        // Map(Set)にデータがあるかどうかのチェック
        Set<String> tmpSet = new LinkedHashSet<String>();

        // MAPキーを作成し、値を探す
        for (int i = 0; i < inpkmnum; i++) {
            String sylmapKey = getSylmapKey(syllkmok, syllkmkr, i, isJp);
            if (sylmap.isBlankSylText(sylmapKey)) {
                tmpSet.add(sylmapKey);
            }
        }

        // NULLまたは1パターン
        if (INPREQKN_ALL_INPUT_CHECK.equals(syllkmkr.getInpreqkn())) {
            // 全入力チェックあり（表示順連動しない）

            // 一つでも未入力があるとエラーとする
            resultSet.addAll(tmpSet); // 入力項目数個数分キーが作られるので全キー登録
        } else {
            // 全入力チェックなし（表示順連動）

            // 連動する場合には、個数分 すべて未入力でなければならない
            if (inpkmnum == tmpSet.size()) {
                resultSet.addAll(tmpSet); // 全キー登録
            }

        }

        return resultSet;
    }

    /**
     * 必須、かつすべて未入力に該当する項目マスタリストを取得する。
     * 
     * @param kougi
     *            講義モデル
     * @param syllkmok
     *            項目マスタモデル
     * @param sylmap
     *            シラバスMap
     * @return 必須、かつすべて未入力に該当する項目マスタリスト
     */
    protected Set<String> getAllRequiredErrSyllkmok(SKougi kougi, SSyllkmok syllkmok, SyllabusMap sylmap) {

        Set<String> resultSet = new LinkedHashSet<String>();

        // isInpreqfl turns true when any sub-field of the item is required; without it, the item
        // is never reported here.
        boolean isInpreqfl = false;

        // 項目マスタに対する入力数
        int inpkmnum = getInpkmnum(kougi, syllkmok, syllkmok.getInpkmnum());

        // 日本語かな入力（未入力の項目をカウント）
        int countC = 0;
        // 英語かな入力（未入力の項目をカウント）
        int countE = 0;
        // 日本語かな入力（C）項目マスタに対するKEY
        // 英語かな入力（E）項目マスタに対するKEY
        for (SSyllkmkr syllkmkr : syllkmok.getSSyllkmkrs()) {

            // 追加項目支援テキストの必須を確認
            if (isRequiredKomoku(syllkmkr)) {
                isInpreqfl = true;
            }

            // カウント
            countC += getRequiredErrSyllkmkrCount(syllkmok, syllkmkr, sylmap, inpkmnum, true);

            // カウント
            if (isInputEnglish(syllkmok)) {
                countE += getRequiredErrSyllkmkrCount(syllkmok, syllkmkr, sylmap, inpkmnum, false);
            }
        }

        // countC counts blank slots over every sub-field, and sub-fields that are not free input
        // always count as blank. It therefore reaches inpkmnum times the sub-field count only when
        // no free-input slot has text; for example, inpkmnum 2 with three sub-fields needs countC
        // 6.
        if (isInpreqfl && countC == inpkmnum * syllkmok.getSSyllkmkrs().size()) {
            // 必須項目であり、かつ、すべて未入力の場合
            resultSet.add(syllkmok.getKmktagC() + "_C");
        }

        // countE stays 0 when isInputEnglish is false, so the _E key is then added only when that
        // product is 0.
        if (isInpreqfl && countE == inpkmnum * syllkmok.getSSyllkmkrs().size()) {
            // 必須項目であり、かつ、すべて未入力の場合
            resultSet.add(syllkmok.getKmktagC() + "_E");
        }

        return resultSet;
    }

    /**
     * 未入力項目数を取得する。
     * 
     * @param syllkmok
     *            項目マスタモデル
     * @param syllkmkr
     *            追加項目支援テキストモデル
     * @param sylmap
     *            シラバスMap
     * @param inpkmnum
     *            入力項目数
     * @param isJp
     *            日本語入力であればtrue、英語入力であればfalse
     * @return 未入力項目数
     */
    protected int getRequiredErrSyllkmkrCount(SSyllkmok syllkmok, SSyllkmkr syllkmkr, SyllabusMap sylmap, int inpkmnum, boolean isJp) {

        int count = 0;

        // MAPキーを作成し、値を探す
        for (int i = 0; i < inpkmnum; i++) {

            // MAPキーを作成
            String sylmapKey = getSylmapKey(syllkmok, syllkmkr, i, isJp);

            // 入力項目に対しての追加支援テキストの存在チェック
            if (!isInputInpkmkbn(syllkmkr.getInpkmkbn()) || sylmap.isBlankSylText(sylmapKey)) {
                // A sub-field that is not free input counts as blank in every slot. Otherwise only
                // blank slots count, so inpkmnum 3 with text in one slot returns 2.
                count++;
            }

        }

        return count;
    }

    /**
     * 計画かつ授業時間数固定の場合は講義.授業時間数を返却し（未設定の場合は入力数）、その他の分野ではそのまま指定された入力数を返す。
     * 
     * @param kougi
     *            講義モデル
     * @param syllkmok
     *            項目マスタモデル
     * @param inputMax
     *            項目マスタに対する入力数
     * @return 入力数
     */
    protected int getInpkmnum(SKougi kougi, SSyllkmok syllkmok, int inputMax) {

        // 授業時間数の表示フラグ
        String fixFlg = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_JIKANNUM_FIXFLG.getValue());

        // 計画の実施授業数の場合は、講義.授業時間数を採用
        if (KMKTAGC_KEIKAKU.equals(syllkmok.getKmktagC()) && KubunCommon.TAISYOU_YES.valueEquals(fixFlg)) {

            // For the KEIKAKU item, when the hour-count fix property equals TAISYOU_YES, the
            // lecture's jikannum replaces the given count, so the required checks cover that many
            // slots whatever was filled. inputMax is passed to ValueUtil.convertWhenNull for a
            // null hour count.
            return (Integer) ValueUtil.convertWhenNull(kougi.getJikannum(), inputMax);

        } else {
            return inputMax;
        }
    }

    /**
     * シラバスMAPに格納されている値取得時のキーを作成
     * 
     * @param syllkmok
     *            項目マスタモデル
     * @param syllkmkr
     *            追加項目支援マスタモデル
     * @param index
     *            KEY
     * @param isJp
     *            日本語入力であればtrue、英語入力であればfalse
     * @return シラバスMAPに格納されている値取得時のキー
     */
    protected String getSylmapKey(SSyllkmok syllkmok, SSyllkmkr syllkmkr, int index, boolean isJp) {

        String kmktagName = isJp ? syllkmkr.getKmktagC() : syllkmkr.getKmktagE();

        // For example, item tag K, slot 1 and Japanese sub-field tag x give K.1.x, the same layout
        // setSyllabusData writes.
        return syllkmok.getKmktagC() + "." + String.valueOf(index) + "." + kmktagName;
    }

    /**
     * 必須項目判定
     * 
     * @param syllkmkr
     *            追加項目支援テキストモデル
     * @return 必須項目の場合はtrue、その他はfalse
     */
    protected boolean isRequiredKomoku(SSyllkmkr syllkmkr) {
        return KubunSyllabus.SYLLKMKR_INPREQFL_REQUIRED.valueEquals(syllkmkr.getInpreqfl());
    }

    /**
     * 英語入力判定
     * 
     * @param syllkmok
     *            項目マスタモデル
     * @return 英語入力の場合trueを返す
     */
    protected boolean isInputEnglish(SSyllkmok syllkmok) {
        // 英語かな入力が可能かのチェック
        boolean isInputEngFlg = getSylCommonAppService().isInputEngFlg();
        // 入力項目であるかのチェック
        boolean isInputEngKmk = KubunSyllabus.SYLLKMOK_KOMOKUKN_XML.valueEquals(syllkmok.getKomokukn());

        // Both the service-wide English flag and the item being of the SYLLKMOK_KOMOKUKN_XML kind
        // must hold. The service is asked on every call.
        return isInputEngFlg & isInputEngKmk;
    }

    /**
     * アップロード項目であるかどうかを判定
     * 
     * @param syllkmok
     *            項目マスタモデル
     * @return true:アップロード項目である、false:アップロード項目ではない
     */
    protected boolean isUploadKomokukn(SSyllkmok syllkmok) {

        boolean inputkmk = false;

        // XML and TEXT kinds are upload items; every other kind is skipped by the length and
        // required checks.
        inputkmk |= KubunSyllabus.SYLLKMOK_KOMOKUKN_XML.valueEquals(syllkmok.getKomokukn());
        inputkmk |= KubunSyllabus.SYLLKMOK_KOMOKUKN_TEXT.valueEquals(syllkmok.getKomokukn());

        return inputkmk;
    }

    /**
     * 追加項目支援テキストの項目必須区分が「1」であるもの１件でも存在する場合は、「全入力チェックあり」と判断する
     * 
     * @param syllkmok
     *            項目マスタモデル
     * @return 追加項目支援テキストの項目必須区分が「1」であるもの１件でも存在する場合は<code>true</code>
     */
    protected boolean isInpreqknAllInputCheck(SSyllkmok syllkmok) {

        // Returns on the first sub-field whose inpreqkn is "1"; an item with no sub-fields returns
        // false.
        for (SSyllkmkr syllkmkr : syllkmok.getSSyllkmkrs()) {

            if (INPREQKN_ALL_INPUT_CHECK.equals(syllkmkr.getInpreqkn())) {
                return true;
            }
        }
        return false;
    }

    /**
     * シラバスオブジェクトのMapから、文字列を取得する。
     * 
     * @param sylmap
     *            シラバスMap
     * @param key
     *            キー
     * @return 文字列
     */
    protected String getSyllabusMapText(SyllabusMap sylmap, String key) {

        SyllabusData data = sylmap.getSylText(key);

        // A key absent from the map gives an empty string instead of null, so callers can take its
        // length directly.
        return data == null ? "" : data.getText();

    }

    /**
     * セルオブジェクトを取得する。
     * 
     * @param row
     *            読込の行オブジェクト
     * @param colno
     *            読込の列番号
     * @return セルオブジェクト
     */
    protected Cell getCell(Row row, int colno) {
        Cell cell = row.getCell(colno);
        // A missing cell is created in the in-memory row, so callers never receive null and the
        // new cell reads as blank.
        return cell == null ? row.createCell(colno) : cell;
    }

    /**
     * 行オブジェクトを取得する。
     * 
     * @param sheet
     *            読込のシートオブジェクト
     * @param rowno
     *            読込の行番号
     * @return 行オブジェクト
     */
    protected Row getRow(Sheet sheet, int rowno) {
        Row row = sheet.getRow(rowno);
        // A missing row is created in the in-memory sheet, so readExcelSheet can pass every index
        // in range to its handlers.
        return row == null ? sheet.createRow(rowno) : row;
    }

    /**
     * 講義Serviceを取得する。
     * 
     * @return 講義Service
     */
    public SKougiAppService getKougiAppService() {
        return kougiAppService;
    }

    /**
     * 講義AppServiceを設定する。
     * 
     * @param kougiAppService
     *            講義AppService
     */
    @ApplicationService
    public void setKougiAppService(SKougiAppService kougiAppService) {
        // Both services must be set before any read, since the checks call them without null
        // tests.
        this.kougiAppService = kougiAppService;
    }

    /**
     * 授業要覧共通Serviceを取得する。
     * 
     * @return 授業要覧共通Service
     */
    public SylCommonAppService getSylCommonAppService() {
        return sylCommonAppService;
    }

    /**
     * 授業要覧共通Serviceを設定する。
     * 
     * @param sylCommonAppService
     *            授業要覧共通Service
     */
    @ApplicationService
    public void setSylCommonAppService(SylCommonAppService sylCommonAppService) {
        this.sylCommonAppService = sylCommonAppService;
    }
}
