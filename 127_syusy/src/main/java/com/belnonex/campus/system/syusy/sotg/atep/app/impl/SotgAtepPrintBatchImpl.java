/*
 * Writes graduate address labels to form CSV, one ten-value record per graduate. The target list
 * is resolved once and cached in a field: start reads it to set the expected count, and execute
 * reuses it, so the DAO query, when it is needed, runs only once. For each graduate, the addressee
 * mode decides the name columns, names get an honorific from the request, and a flag decides the
 * phone column. After all records are built, blank label rows for the start position are added
 * through KyjnAtepPrintBatchImpl before writing.
 */
package com.belnonex.campus.system.syusy.sotg.atep.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.dao.GakseDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.common.ui.swing.AtepNameOutputMode;
import com.belnonex.campus.system.gakse.common.bean.GakseJyusyAtenaMode;
import com.belnonex.campus.system.syusy.kyjn.atep.app.impl.KyjnAtepPrintBatchImpl;
import com.belnonex.campus.system.syusy.sotg.atep.app.SotgAtepPrintBatch;
import com.belnonex.campus.system.syusy.sotg.atep.bean.PrintSotgAtepRequest;
import com.belnonex.campus.system.syusy.sotg.atep.bean.SotgAtepListResponse;
import com.belnonex.campus.system.syusy.sotg.atep.dao.SotgAtepDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 宛名シール(卒業生宛)の印刷バッチ実装クラス。<br>
 * 画面で選ばれた卒業生（印刷対象一覧）を1人1ラベルとして帳票CSVに出力します。
 * 開始位置の指定がある場合は、その手前のラベル分の空行を先頭に出力します。
 */
public class SotgAtepPrintBatchImpl extends AbstractPrintBatch implements SotgAtepPrintBatch {

    /** 1ラベルの列数 */
    private static final int COLUMN_COUNT = 10;

    /** 宛名シール(卒業生宛)DAO */
    private SotgAtepDAO sotgAtepDAO;

    /** 学生DAO */
    private GakseDAO gakseDAO;

    /** 印刷対象 */
    private List<SotgAtepListResponse> targetList;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // Calling getTargetList here fills the cache, so execute prints exactly the rows that were
        // counted.
        setExpectedResults(getTargetList().size(), true);
    }

    /**
     * 卒業生の宛名ラベルを帳票CSVに出力します。
     * 列: 郵便番号、住所1～4、宛名1、宛名2、電話番号、学籍番号、備考
     * <ul>
     * <li>学生: 宛名1に卒業生の氏名（氏名(一般)または氏名(証明書)）と敬称</li>
     * <li>自由設定: 宛名1に住所の居住者名と敬称</li>
     * <li>連名: 宛名1に住所の居住者名と敬称、宛名2に卒業生の氏名と敬称</li>
     * </ul>
     * 電話番号は電話番号出力の指定がある場合だけ出力します。
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        PrintSotgAtepRequest request = getRequest();
        List<SotgAtepListResponse> list = getTargetList();
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (SotgAtepListResponse row : list) {
            // The graduate name is resolved for every row, so in certificate-name mode each row
            // makes one GakseDAO lookup, whatever the addressee mode.
            String sotgName = withKeisyo(findSotgName(row, request.getShimeiOutputMode()), request);
            String kyoName = withKeisyo(row.getKyonamC(), request);
            GakseJyusyAtenaMode mode = request.getAtenaMode();
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(row.getZipCd()));
            record.add(StringUtils.defaultString(row.getJyusyo1()));
            record.add(StringUtils.defaultString(row.getJyusyo2()));
            record.add(StringUtils.defaultString(row.getJyusyo3()));
            record.add(StringUtils.defaultString(row.getJyusyo4()));
            // SELECT puts the resident name in name 1; RENMEI puts the resident in name 1 and the
            // graduate in name 2; any other mode, including null, puts the graduate in name 1.
            // Each branch adds two values, so the record keeps ten columns.
            if (GakseJyusyAtenaMode.SELECT.equals(mode)) {
                record.add(kyoName);
                record.add("");
            } else if (GakseJyusyAtenaMode.RENMEI.equals(mode)) {
                record.add(kyoName);
                record.add(sotgName);
            } else {
                record.add(sotgName);
                record.add("");
            }
            // The phone is printed only when the flag matches the on value; otherwise the column
            // is kept but left empty.
            record.add(KubunCommon.FLAG_ON.valueEquals(request.getTelOutputFlg())
                    ? StringUtils.defaultString(row.getPhoneNo()) : "");
            record.add(StringUtils.defaultString(row.getGaksekno()));
            record.add(StringUtils.defaultString(request.getBikouText()));
            csvDataList.add(record);
        }
        // The padding is added after the data records are built and before writing, so it goes
        // into the same CSV; the start position comes from the request.
        KyjnAtepPrintBatchImpl.addBlankLabels(csvDataList, request.getPosition(), COLUMN_COUNT);
        writeCSV(csvDataList);
        // Counts only the graduates, not the blank labels.
        countUp(list.size());

        return next();
    }

    /**
     * 印刷対象を返します。画面で選ばれた一覧があればそれを、なければ出力条件で抽出した卒業生です。
     * @return 印刷対象
     */
    protected List<SotgAtepListResponse> getTargetList() {
        // The null check on the field makes the lookup lazy and one-time; a list chosen on screen
        // always takes priority over the DAO query.
        if (targetList == null) {
            targetList = getRequest().getPrintTargetList();
            // Only a null list triggers the DAO; an empty list from the screen is kept and prints
            // no labels.
            if (targetList == null) {
                targetList = getSotgAtepDAO().findPrintTargetSotugyoList(getRequest());
            }
        }
        return targetList;
    }

    /**
     * 卒業生の氏名を返します。氏名(証明書)の指定がある場合は学生の証明書用の氏名、それ以外は個人の氏名です。
     * @param row 卒業生
     * @param mode 氏名出力モード
     * @return 氏名
     */
    protected String findSotgName(SotgAtepListResponse row, AtepNameOutputMode mode) {
        if (AtepNameOutputMode.SYOMEI.equals(mode)) {
            // Makes one lookup per row by student number; if no student is found the name is null,
            // and withKeisyo turns it into an empty string.
            Gakse gakse = getGakseDAO().findUniqueGakseByGaksekno(row.getGaksekno());
            return gakse == null ? null : gakse.getSyomeiC();
        }
        return row.getShimeiC();
    }

    /**
     * 氏名に敬称を付けます。氏名が無い場合は空文字です。
     * @param name 氏名
     * @param request 出力条件（敬称の選択、敬称任意入力）
     * @return 敬称付きの氏名
     */
    protected String withKeisyo(String name, PrintSotgAtepRequest request) {
        // A null or empty name gives an empty string with no honorific, so a missing name never
        // prints an honorific on its own.
        if (StringUtils.isEmpty(name)) {
            return "";
        }
        String keisyo = "";
        // The three choices are checked in this order and the first true one wins; if none is set,
        // the name is returned without an honorific.
        if (request.isExternalsState()) {
            keisyo = MessageManager.getMessage("sotgatep.radioitem.keisyo.externals");
        } else if (request.isMessrsState()) {
            keisyo = MessageManager.getMessage("sotgatep.radioitem.keisyo.messrs");
        } else if (request.isOthersState()) {
            keisyo = StringUtils.defaultString(request.getInputKeisyo());
        }
        // Name and honorific are joined with one space, e.g. name "A" with honorific "B" gives "A
        // B"; an empty honorific returns the name unchanged.
        return StringUtils.isEmpty(keisyo) ? name : name + " " + keisyo;
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected PrintSotgAtepRequest getRequest() {
        // The application request must be the PrintSotgAtepRequest submitted by the print service;
        // any other type fails here with a ClassCastException.
        return (PrintSotgAtepRequest) getBatchRequest().getApplicationRequest();
    }

    public SotgAtepDAO getSotgAtepDAO() {
        return sotgAtepDAO;
    }

    @DAO
    public void setSotgAtepDAO(SotgAtepDAO sotgAtepDAO) {
        this.sotgAtepDAO = sotgAtepDAO;
    }

    public GakseDAO getGakseDAO() {
        return gakseDAO;
    }

    @DAO
    public void setGakseDAO(GakseDAO gakseDAO) {
        this.gakseDAO = gakseDAO;
    }
}
