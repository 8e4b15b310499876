/*
 * Print batch that writes one nine-column CSV row for each KysyAtepResponse the DAO returns for
 * the request. start records the expected total from the DAO's count query. Each execute call sets
 * paging on the request, fetches that page, writes it with writeCSV and adds its size with
 * countUp, then returns next(). On the first non-empty page only, blank rows are written ahead of
 * the data so that labels begin at the requested position.
 */
package com.belnonex.campus.system.kyosy.kysy.atep.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyosy.common.bean.KyosyJyusyAtenaMode;
import com.belnonex.campus.system.kyosy.kysy.atep.app.KysyAtepPrintBatch;
import com.belnonex.campus.system.kyosy.kysy.atep.bean.KysyAtepRequest;
import com.belnonex.campus.system.kyosy.kysy.atep.bean.KysyAtepResponse;
import com.belnonex.campus.system.kyosy.kysy.atep.dao.KysyAtepDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 教職員住所宛名ラベル作成の印刷バッチ。
 * 出力条件に該当する教職員のうち、指定の住所種別の住所がある教職員を住所ごとに1ラベルとして帳票CSVに出力します。
 * 開始位置の指定がある場合は、その手前のラベル分の空行を先頭に出力します。
 */
public class KysyAtepPrintBatchImpl extends AbstractPrintBatch implements KysyAtepPrintBatch {

    /** 1ラベルの列数 */
    private static final int COLUMN_COUNT = 9;

    /** 教職員宛名差込DAO */
    private KysyAtepDAO kysyAtepDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The expected total comes from a separate count query on the same request; the blank
        // lead-in rows are counted neither here nor by countUp.
        setExpectedResults(getKysyAtepDAO().countKyosyAtenaList(getRequest()), true);
    }

    /**
     * 教職員の宛名ラベルを帳票CSVに出力します。
     * 列: 郵便番号、住所1～4、宛名1、宛名2、電話番号、職員番号
     * <ul>
     * <li>教職員: 宛名1に教職員の氏名と敬称</li>
     * <li>自由設定: 宛名1に住所の居住者名と敬称</li>
     * <li>連名: 宛名1に住所の居住者名と敬称、宛名2に教職員の氏名と敬称</li>
     * </ul>
     * 電話番号は電話番号出力の指定がある場合だけ出力します。
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        KysyAtepRequest request = getRequest();
        setPagingCount(request);
        // This is read after setPagingCount, so it sees the firstResult that call leaves on the
        // request; a null or zero firstResult counts as the first page.
        boolean firstPage = request.getFirstResult() == null || request.getFirstResult().intValue() == 0;

        List<KysyAtepResponse> list = getKysyAtepDAO().findKyosyAtenaList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        // Blank rows are written once, on the first page, and only when it has data. For example,
        // position 3 runs i = 1 and 2, giving two blank rows, so the first label lands in the
        // third slot; position 1 or less writes none.
        if (firstPage && !list.isEmpty()) {
            // 開始位置より前のラベルは空行で埋める
            for (int i = 1; i < request.getPosition(); i++) {
                List<String> blank = new ArrayList<String>();
                for (int j = 0; j < COLUMN_COUNT; j++) {
                    blank.add("");
                }
                csvDataList.add(blank);
            }
        }
        for (KysyAtepResponse response : list) {
            String kyosyName = withKeisyo(response.getShimeiC(), request);
            String kyoName = withKeisyo(response.getKyonamC(), request);
            KyosyJyusyAtenaMode mode = request.getAtenaMode();
            List<String> record = new ArrayList<String>();
            // defaultString turns each null field into an empty cell, so every row keeps all nine
            // columns.
            record.add(StringUtils.defaultString(response.getZipCd()));
            record.add(StringUtils.defaultString(response.getJyusyo1()));
            record.add(StringUtils.defaultString(response.getJyusyo2()));
            record.add(StringUtils.defaultString(response.getJyusyo3()));
            record.add(StringUtils.defaultString(response.getJyusyo4()));
            // Any mode other than SELECT and RENMEI, null included, takes the shimeiC branch. Both
            // names already carry keisyo from withKeisyo before the branch.
            if (KyosyJyusyAtenaMode.SELECT.equals(mode)) {
                record.add(kyoName);
                record.add("");
            } else if (KyosyJyusyAtenaMode.RENMEI.equals(mode)) {
                record.add(kyoName);
                record.add(kyosyName);
            } else {
                record.add(kyosyName);
                record.add("");
            }
            // The phone cell is filled only when telOutputFlg equals FLAG_ON; otherwise it is an
            // empty cell, so the column count stays the same.
            record.add(KubunCommon.FLAG_ON.valueEquals(request.getTelOutputFlg())
                    ? StringUtils.defaultString(response.getPhoneNo()) : "");
            record.add(StringUtils.defaultString(response.getStaffNo()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 氏名に敬称を付けます。氏名が無い場合は空文字です。
     * @param name 氏名
     * @param request 出力条件（敬称区分、敬称任意入力）
     * @return 敬称付きの氏名
     */
    protected String withKeisyo(String name, KysyAtepRequest request) {
        // A missing shimeiC therefore leaves its name cell empty in RENMEI mode, rather than
        // showing the keisyo on its own.
        if (StringUtils.isEmpty(name)) {
            return "";
        }
        String keisyo = "";
        // SAMA, DONO and SENSE take their keisyo text from message keys, and SONOTA uses
        // inputKeisyo with null treated as empty. Any other value leaves no keisyo.
        if (KysyAtepRequest.KEISYO_TYPE.SAMA.equals(request.getKeisyo())) {
            keisyo = MessageManager.getMessage("kysyatep.label.samakeisyou");
        } else if (KysyAtepRequest.KEISYO_TYPE.DONO.equals(request.getKeisyo())) {
            keisyo = MessageManager.getMessage("kysyatep.label.donokeisyou");
        } else if (KysyAtepRequest.KEISYO_TYPE.SENSE.equals(request.getKeisyo())) {
            keisyo = MessageManager.getMessage("kysyatep.label.sensekeisyou");
        } else if (KysyAtepRequest.KEISYO_TYPE.SONOTA.equals(request.getKeisyo())) {
            keisyo = StringUtils.defaultString(request.getInputKeisyo());
        }
        // The name and keisyo are joined with one space, so name A with keisyo B gives "A B"; an
        // empty keisyo returns the name alone.
        return StringUtils.isEmpty(keisyo) ? name : name + " " + keisyo;
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected KysyAtepRequest getRequest() {
        // The application request must be a KysyAtepRequest; any other type fails here with a
        // ClassCastException.
        return (KysyAtepRequest) getBatchRequest().getApplicationRequest();
    }

    public KysyAtepDAO getKysyAtepDAO() {
        return kysyAtepDAO;
    }

    @DAO
    public void setKysyAtepDAO(KysyAtepDAO kysyAtepDAO) {
        this.kysyAtepDAO = kysyAtepDAO;
    }
}
