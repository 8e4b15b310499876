/*
 * Writes company address labels as report CSV rows, one 13-column row per office. start sets the
 * expected result count from the target list, and execute reads the same cached list, so both see
 * the same offices. For each office, execute picks the office or company address and phone by
 * address type. It fills the name columns up to the chosen name type, adds the honorific to the
 * last of them, then appends the codes and the remark. addBlankLabels then puts empty rows in
 * front so printing starts at the requested label position, and the rows are written and counted.
 */
package com.belnonex.campus.system.syusy.kyjn.atep.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.syusy.kyjn.atep.app.KyjnAtepPrintBatch;
import com.belnonex.campus.system.syusy.kyjn.atep.bean.KyjnAtepKigyoJigyoResponse;
import com.belnonex.campus.system.syusy.kyjn.atep.bean.PrintKyjnAtepRequest;
import com.belnonex.campus.system.syusy.kyjn.atep.dao.KyjnAtepDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 宛名シール(企業宛)の印刷バッチ実装クラス。<br>
 * 画面で選ばれた事業所（印刷対象一覧）を1事業所1ラベルとして帳票CSVに出力します。
 * 開始位置の指定がある場合は、その手前のラベル分の空行を先頭に出力します。
 */
public class KyjnAtepPrintBatchImpl extends AbstractPrintBatch implements KyjnAtepPrintBatch {

    /** 住所タイプ: 事業所住所（画面のコンボボックスの並び 0） */
    private static final int ADDRESS_JIGYO = 0;

    /** 宛名タイプ: 担当者名（画面のコンボボックスの並び 0 企業名、1 事業所名、2 部署名、3 担当者名） */
    private static final int ATENA_TANTO = 3;

    /** 1ラベルの列数 */
    private static final int COLUMN_COUNT = 13;

    /** 宛名シール(企業宛)DAO */
    private KyjnAtepDAO kyjnAtepDAO;

    /** 印刷対象 */
    private List<KyjnAtepKigyoJigyoResponse> targetList;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // Reading the target list here caches it in targetList, so execute works on the same list
        // that was counted.
        setExpectedResults(getTargetList().size(), true);
    }

    /**
     * 事業所の宛名ラベルを帳票CSVに出力します。
     * 列: 郵便番号、住所1～4（住所タイプの事業所または企業の住所）、宛名1（企業名）、宛名2（事業所名）、
     * 宛名3（部署名）、宛名4（担当者名）、電話番号、企業コード、事業所番号、備考<br>
     * 宛名は宛名タイプの項目まで出力し、最後の宛名に敬称を付けます。電話番号は電話番号出力の指定がある場合だけ
     * 出力します。
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        PrintKyjnAtepRequest request = getRequest();
        List<KyjnAtepKigyoJigyoResponse> list = getTargetList();
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (KyjnAtepKigyoJigyoResponse row : list) {
            // Address type 0 selects the office address and office phone; any other value selects
            // the company's.
            boolean jigyoAddress = request.getAddressType() == ADDRESS_JIGYO;
            List<String> record = new ArrayList<String>();
            // defaultString turns null into an empty string, so every label keeps its column
            // positions in the CSV.
            record.add(StringUtils.defaultString(jigyoAddress ? row.getJigzipCd() : row.getZipCd()));
            record.add(StringUtils.defaultString(jigyoAddress ? row.getJigjyusyo1() : row.getJyusyo1()));
            record.add(StringUtils.defaultString(jigyoAddress ? row.getJigjyusyo2() : row.getJyusyo2()));
            record.add(StringUtils.defaultString(jigyoAddress ? row.getJigjyusyo3() : row.getJyusyo3()));
            record.add(StringUtils.defaultString(jigyoAddress ? row.getJigjyusyo4() : row.getJyusyo4()));
            // Name columns in fixed order: company, office, department, contact person; an index
            // into this array equals the name type value.
            String[] names = {row.getKignamC(), row.getJignamC(), row.getTanbusyo(), row.getTannamC() };
            // Clamps the name type to 0..3. For example, type 1 gives last = 1: the company name
            // as is, the office name with honorific, and department and contact person left blank.
            // Type 7 acts as 3, and a negative type acts as 0.
            int last = Math.max(0, Math.min(request.getAtenaType(), ATENA_TANTO));
            for (int i = 0; i < names.length; i++) {
                if (i < last) {
                    record.add(StringUtils.defaultString(names[i]));
                } else if (i == last) {
                    // Only the last printed name gets the honorific; if that name is empty the
                    // column stays empty, with no bare honorific.
                    record.add(withKeisyo(names[i], request));
                } else {
                    record.add("");
                }
            }
            // The phone column is filled only when the phone output flag equals FLAG_ON; otherwise
            // it is empty, so the row still has 13 columns.
            record.add(KubunCommon.FLAG_ON.valueEquals(request.getTelOutputFlg())
                    ? StringUtils.defaultString(jigyoAddress ? row.getJigtelno() : row.getKigtelno()) : "");
            record.add(StringUtils.defaultString(row.getKigyoucd()));
            record.add(StringUtils.defaultString(row.getJigyonum()));
            // The same remark text from the request goes on every label.
            record.add(StringUtils.defaultString(request.getBikouText()));
            csvDataList.add(record);
        }
        // Blank rows are added after the loop so the label rows keep their order. For example,
        // position 3 puts two empty 13-column rows in front.
        addBlankLabels(csvDataList, request.getPosition(), COLUMN_COUNT);
        writeCSV(csvDataList);
        // Counts only real labels, not the blank padding rows.
        countUp(list.size());
        return next();
    }

    /**
     * ラベルがある場合は、開始位置より前のラベルを空行で埋めます。宛名シール(卒業生宛)も使います。
     * @param csvDataList ラベルの行
     * @param position 開始位置
     * @param columnCount 1ラベルの列数
     */
    public static void addBlankLabels(List<List<String>> csvDataList, int position, int columnCount) {
        // With no labels nothing is padded, so an empty target list yields an empty CSV whatever
        // the position.
        if (!csvDataList.isEmpty()) {
            List<List<String>> blankList = new ArrayList<List<String>>();
            // Positions are 1-based: position 1 or below adds no rows, and position n adds n - 1.
            for (int i = 1; i < position; i++) {
                List<String> blank = new ArrayList<String>();
                for (int j = 0; j < columnCount; j++) {
                    blank.add("");
                }
                blankList.add(blank);
            }
            // Inserting at index 0 puts all blanks ahead of the labels in one step.
            csvDataList.addAll(0, blankList);
        }
    }

    /**
     * 印刷対象を返します。画面で選ばれた一覧があればそれを、なければ出力条件で抽出した事業所です。
     * @return 印刷対象
     */
    protected List<KyjnAtepKigyoJigyoResponse> getTargetList() {
        // Resolved once and cached; later calls return the same list object.
        if (targetList == null) {
            targetList = getRequest().getPrintTargetList();
            // Only a null list falls back to the DAO search; an empty selected list stays empty
            // and prints nothing.
            if (targetList == null) {
                targetList = getKyjnAtepDAO().findPrintTargetKigyoList(getRequest());
            }
        }
        return targetList;
    }

    /**
     * 宛名に敬称を付けます。宛名が無い場合は空文字です。
     * @param name 宛名
     * @param request 出力条件（敬称の選択、その他の敬称）
     * @return 敬称付きの宛名
     */
    protected String withKeisyo(String name, PrintKyjnAtepRequest request) {
        // A null or empty name yields an empty string without honorific.
        if (StringUtils.isEmpty(name)) {
            return "";
        }
        String keisyo = "";
        // The checks run in order, so if several states are true the first wins: externals, then
        // messrs, then the others text.
        if (request.isExternalsState()) {
            keisyo = MessageManager.getMessage("kyjnatep.radioitem.keisyo.externals");
        } else if (request.isMessrsState()) {
            keisyo = MessageManager.getMessage("kyjnatep.radioitem.keisyo.messrs");
        } else if (request.isOthersState()) {
            keisyo = StringUtils.defaultString(request.getOthersText());
        }
        // The honorific is joined with a single space; an empty others text leaves the name
        // unchanged.
        return StringUtils.isEmpty(keisyo) ? name : name + " " + keisyo;
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected PrintKyjnAtepRequest getRequest() {
        // The cast relies on the application request being a PrintKyjnAtepRequest.
        return (PrintKyjnAtepRequest) getBatchRequest().getApplicationRequest();
    }

    public KyjnAtepDAO getKyjnAtepDAO() {
        return kyjnAtepDAO;
    }

    @DAO
    public void setKyjnAtepDAO(KyjnAtepDAO kyjnAtepDAO) {
        this.kyjnAtepDAO = kyjnAtepDAO;
    }
}
