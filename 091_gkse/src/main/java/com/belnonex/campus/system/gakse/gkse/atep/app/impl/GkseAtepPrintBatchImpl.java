/*
 * Prints student address labels as report CSV rows, reusing the student query and address choice
 * of GkseJyupPrintBatchImpl. start rewrites unqualified sort keys to the gakse alias before
 * running the parent start. execute loads the matching students and reloads each one with its
 * addresses. It builds a nine-column row for each student who has an address of the requested
 * type, pads the front with blank rows up to the start position, then writes the CSV and counts
 * the loaded students. findGakseName and withKeisyo build the name text.
 */
package com.belnonex.campus.system.gakse.gkse.atep.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.common.ui.swing.AtepNameOutputMode;
import com.belnonex.campus.system.gakse.common.bean.GakseJyusyAtenaMode;
import com.belnonex.campus.system.gakse.common.bean.GakseJyusyRequest;
import com.belnonex.campus.system.gakse.gkse.atep.app.GkseAtepPrintBatch;
import com.belnonex.campus.system.gakse.gkse.jyup.app.impl.GkseJyupPrintBatchImpl;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 宛名シール(学生宛)の印刷バッチ。
 * 出力条件に該当する学生のうち、指定の住所種別の住所がある学生を1人1ラベルとして帳票CSVに出力します。
 * 学生の抽出と住所の選び方は学生名簿印刷（{@link GkseJyupPrintBatchImpl}）と同じです。
 * 開始位置の指定がある場合は、その手前のラベル分の空行を先頭に出力します。
 */
public class GkseAtepPrintBatchImpl extends GkseJyupPrintBatchImpl implements GkseAtepPrintBatch {

    /** 1ラベルの列数 */
    private static final int COLUMN_COUNT = 9;

    /**
     * 画面の並び順の学籍番号(gaksekno)を学生の別名付きにしてから、印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        GakseJyusyRequest request = getRequest();
        // With no sort condition the request is left unchanged.
        if (request.getSort() != null) {
            SortItemList sort = new SortItemList();
            for (SortItem item : request.getSort().getSortItemList()) {
                // A key without a dot gets the alias, so "gaksekno" becomes "gakse.gaksekno". A
                // key that already has a path, such as "syozk.id.x", is kept as is.
                sort.add(item.getItem().indexOf('.') < 0
                        ? new SortItem("gakse." + item.getItem(), item.getDisplayName(), item.getOrder()) : item);
            }
            // The rewritten list replaces the original before super.start, so the parent's count
            // uses the qualified keys.
            request.setSort(sort);
        }
        super.start();
    }

    /**
     * 学生の宛名ラベルを帳票CSVに出力します。
     * 列: 郵便番号、住所1～4、宛名1、宛名2、電話番号、学籍番号
     * <ul>
     * <li>学生: 宛名1に学生の氏名（氏名(一般)または氏名(証明書)）と敬称</li>
     * <li>自由設定: 宛名1に住所の居住者名と敬称</li>
     * <li>連名: 宛名1に住所の居住者名と敬称、宛名2に学生の氏名と敬称</li>
     * </ul>
     * 電話番号は電話番号出力の指定がある場合だけ出力します。
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        GakseJyusyRequest request = getRequest();
        // All matching students are read at once, since the application service sets no paging.
        List<Gakse> list = getGakseDAO().findGakseList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (Gakse row : list) {
            // Each student is reloaded with their addresses, which costs one lookup per listed
            // student.
            Gakse gakse = getGakseAppService().findUniqueGakseJyusiesInfo(row.getGaksekno());
            Jyusy jyusy = findJyusy(gakse, request.getJyusyucd());
            // Students without an address of the requested type get no label, so there is no empty
            // row for them.
            if (jyusy == null) {
                continue;
            }
            // Both name forms are built before the mode is checked, and each is empty when its
            // source name is empty.
            String gakseName = withKeisyo(findGakseName(gakse, request.getShimeiOutputMode()), request);
            String kyoName = withKeisyo(jyusy.getKyonamC(), request);
            GakseJyusyAtenaMode mode = request.getAtenaMode();
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(jyusy.getZipCd()));
            record.add(StringUtils.defaultString(jyusy.getJyusyo1()));
            record.add(StringUtils.defaultString(jyusy.getJyusyo2()));
            record.add(StringUtils.defaultString(jyusy.getJyusyo3()));
            record.add(StringUtils.defaultString(jyusy.getJyusyo4()));
            // The free-setting mode uses only the resident name and the joint-name mode uses both.
            // Any other mode, null included, prints the student's name alone.
            if (GakseJyusyAtenaMode.SELECT.equals(mode)) {
                record.add(kyoName);
                record.add("");
            } else if (GakseJyusyAtenaMode.RENMEI.equals(mode)) {
                record.add(kyoName);
                record.add(gakseName);
            } else {
                record.add(gakseName);
                record.add("");
            }
            // The phone column is filled only when the flag equals the ON value; otherwise it
            // stays empty so every row has nine columns.
            record.add(KubunCommon.FLAG_ON.valueEquals(request.getTelOutputFlg())
                    ? StringUtils.defaultString(jyusy.getPhoneNo()) : "");
            record.add(StringUtils.defaultString(gakse.getGaksekno()));
            csvDataList.add(record);
        }
        // Padding is added only when there is at least one label, so an empty result writes no
        // rows at all.
        if (!csvDataList.isEmpty()) {
            // 開始位置より前のラベルは空行で埋める
            List<List<String>> blankList = new ArrayList<List<String>>();
            // For example, position 3 gives two blank rows and the first label lands in the third
            // slot. A position of 1 or less adds none.
            for (int i = 1; i < request.getPosition(); i++) {
                List<String> blank = new ArrayList<String>();
                for (int j = 0; j < COLUMN_COUNT; j++) {
                    blank.add("");
                }
                blankList.add(blank);
            }
            // The blank rows are inserted at index 0, ahead of every label.
            csvDataList.addAll(0, blankList);
        }
        writeCSV(csvDataList);
        // The count is the number of students read, including those skipped for having no address.
        countUp(list.size());

        return next();
    }

    /**
     * 学生の氏名を返します。氏名(証明書)の指定がある場合は証明書用の氏名、それ以外は個人の氏名です。
     * @param gakse 学生
     * @param mode 氏名出力モード
     * @return 氏名
     */
    protected String findGakseName(Gakse gakse, AtepNameOutputMode mode) {
        // The certificate mode uses the certificate name. Any other mode, null included, uses the
        // personal name.
        if (AtepNameOutputMode.SYOMEI.equals(mode)) {
            return gakse.getSyomeiC();
        }
        return gakse.getKojin().getShimeiC();
    }

    /**
     * 氏名に敬称を付けます。氏名が無い場合は空文字です。
     * @param name 氏名
     * @param request 出力条件（敬称区分、敬称任意入力）
     * @return 敬称付きの氏名
     */
    protected String withKeisyo(String name, GakseJyusyRequest request) {
        // An empty or null name gives an empty string, so a label never shows an honorific on its
        // own.
        if (StringUtils.isEmpty(name)) {
            return "";
        }
        String keisyo = "";
        // Honorific types 1 and 2 come from message resources and the "other" type uses the free
        // input. Any other value adds nothing.
        if (GakseJyusyRequest.KEISYO_TYPE.SAMA.equals(request.getKeisyo())) {
            keisyo = MessageManager.getMessage("gkseatep.label.samakeisyou");
        } else if (GakseJyusyRequest.KEISYO_TYPE.DONO.equals(request.getKeisyo())) {
            keisyo = MessageManager.getMessage("gkseatep.label.donokeisyou");
        } else if (GakseJyusyRequest.KEISYO_TYPE.SONOTA.equals(request.getKeisyo())) {
            keisyo = StringUtils.defaultString(request.getInputKeisyo());
        }
        // A non-empty honorific is joined with one space, so name N and honorific K give "N K".
        return StringUtils.isEmpty(keisyo) ? name : name + " " + keisyo;
    }
}
