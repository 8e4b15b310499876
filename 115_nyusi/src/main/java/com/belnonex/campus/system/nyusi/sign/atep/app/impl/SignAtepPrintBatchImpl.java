/*
 * Writes one eight-column address-label row per applicant matching the request. start() first
 * resolves the address type, so the count and the list use the same type. execute() then builds
 * the rows and, when there is data, prepends blank rows so printing begins at the requested label
 * position. withKeisyo adds the chosen honorific to each name.
 */
package com.belnonex.campus.system.nyusi.sign.atep.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.nyusi.sign.atep.app.SignAtepPrintBatch;
import com.belnonex.campus.system.nyusi.sign.atep.bean.SignAtepRequest;
import com.belnonex.campus.system.nyusi.sign.atep.bean.SignAtepResponse;
import com.belnonex.campus.system.nyusi.sign.atep.dao.SignAtepDAO;
import com.belnonex.campus.system.nyusi.sign.common.app.impl.AbstractSignGenJyusyPrintBatch;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.lang.StringUtils;

/**
 * 宛名シール(出願者宛)の印刷バッチ.
 * 出力条件に該当する出願者を1人1ラベルとして帳票CSVに出力します。
 * 開始位置の指定がある場合は、その手前のラベル分の空行を先頭に出力します。
 */
public class SignAtepPrintBatchImpl extends AbstractSignGenJyusyPrintBatch implements SignAtepPrintBatch {

    /** 1ラベルの列数 */
    private static final int COLUMN_COUNT = 8;

    /** 宛名シール印刷DAO */
    private SignAtepDAO signAtepDAO;

    /**
     * 印刷対象の件数を設定します。住所種別が未指定の場合は現住所(住所種別のうちcdkan01がFLAG_ONの最初のコード、
     * 無ければ住所種別の先頭のコード)とします。
     */
    @Override
    public void start() {
        super.start();
        // getGenJyusycd resolves the address type before counting, so countSignAtepList and
        // findSignAtepList see the same code.
        getRequest().setGenJyusycd(getGenJyusycd(getRequest().getGenJyusycd()));
        setExpectedResults(getSignAtepDAO().countSignAtepList(getRequest()), true);
    }

    /**
     * 出願者の宛名ラベルを帳票CSVに出力します。
     * 列: 郵便番号、住所1～4、氏名(敬称付き)、電話番号(電話番号出力の指定がある場合)、受験番号(受験番号印字の指定がある場合)
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        SignAtepRequest request = getRequest();
        List<SignAtepResponse> list = getSignAtepDAO().findSignAtepList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (SignAtepResponse r : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(r.getZipCd()));
            record.add(StringUtils.defaultString(r.getJyusyo1()));
            record.add(StringUtils.defaultString(r.getJyusyo2()));
            record.add(StringUtils.defaultString(r.getJyusyo3()));
            record.add(StringUtils.defaultString(r.getJyusyo4()));
            record.add(withKeisyo(r.getShimeiC(), request));
            // An empty string stands in for an unrequested phone or exam number, so every row
            // keeps eight columns.
            record.add(KubunCommon.FLAG_ON.valueEquals(request.getTelOutputFlg())
                    ? StringUtils.defaultString(r.getPhoneNo()) : "");
            record.add(request.isJukebanInjiCheckbox() ? StringUtils.defaultString(r.getJyukenno()) : "");
            csvDataList.add(record);
        }
        // Blank rows are added only when there is data, so an empty result writes no rows.
        if (!csvDataList.isEmpty()) {
            // 開始位置より前のラベルは空行で埋める
            List<List<String>> blankList = new ArrayList<List<String>>();
            // Position is 1-based: position 3 adds two blank rows, and position 1 or less adds
            // none.
            for (int i = 1; i < request.getPosition(); i++) {
                List<String> blank = new ArrayList<String>();
                for (int j = 0; j < COLUMN_COUNT; j++) {
                    blank.add("");
                }
                blankList.add(blank);
            }
            csvDataList.addAll(0, blankList);
        }
        writeCSV(csvDataList);
        // Only applicant rows are counted; blank filler rows are not.
        countUp(list.size());

        return next();
    }

    /**
     * 氏名に敬称を付けます。氏名が無い場合は空文字です。
     * @param name 氏名
     * @param request 出力条件（敬称、敬称任意入力）
     * @return 敬称付きの氏名
     */
    protected String withKeisyo(String name, SignAtepRequest request) {
        // A null or empty name returns "" and takes no honorific.
        if (StringUtils.isEmpty(name)) {
            return "";
        }
        String keisyo = "";
        // SAMA and DONO take their text from message resources. SONOTA uses the free input, and
        // any other value, including null, adds no honorific.
        if (SignAtepRequest.KEISYO_TYPE.SAMA.equals(request.getKeisyou())) {
            keisyo = MessageManager.getMessage("signatep.label.samakeisyou");
        } else if (SignAtepRequest.KEISYO_TYPE.DONO.equals(request.getKeisyou())) {
            keisyo = MessageManager.getMessage("signatep.label.donokeisyou");
        } else if (SignAtepRequest.KEISYO_TYPE.SONOTA.equals(request.getKeisyou())) {
            keisyo = StringUtils.defaultString(request.getInputKeisyo());
        }
        // An empty honorific leaves the name unchanged; otherwise name and honorific are joined by
        // one space.
        return StringUtils.isEmpty(keisyo) ? name : name + " " + keisyo;
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SignAtepRequest getRequest() {
        return (SignAtepRequest) getBatchRequest().getApplicationRequest();
    }

    public SignAtepDAO getSignAtepDAO() {
        return signAtepDAO;
    }

    @DAO
    public void setSignAtepDAO(SignAtepDAO signAtepDAO) {
        this.signAtepDAO = signAtepDAO;
    }
}
