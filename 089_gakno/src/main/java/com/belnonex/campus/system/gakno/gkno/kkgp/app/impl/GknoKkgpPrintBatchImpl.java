/*
 * Writes the basic amount report CSV. start() registers the result of the count query as the
 * expected total. execute() first reads the header list of subject and breakdown codes to build a
 * name lookup. It then reads the body list and writes one 19-column row per body record. The year
 * and collection unit on each row come from the request, and the breakdown short name comes from
 * the lookup.
 */
package com.belnonex.campus.system.gakno.gkno.kkgp.app.impl;

import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.gakno.gkno.kkgp.app.GknoKkgpPrintBatch;
import com.belnonex.campus.system.gakno.gkno.kkgp.bean.GknoKkgpBodyResponse;
import com.belnonex.campus.system.gakno.gkno.kkgp.bean.GknoKkgpHeaderResponse;
import com.belnonex.campus.system.gakno.gkno.kkgp.bean.GknoKkgpRequest;
import com.belnonex.campus.system.gakno.gkno.kkgp.dao.GknoKkgpDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 基本金額一覧表の印刷バッチ。
 * 出力条件に該当する基本金額(学年条件割当の科目・内訳ごとの金額)を1件1行で帳票CSVに出力します。
 */
public class GknoKkgpPrintBatchImpl extends AbstractPrintBatch implements GknoKkgpPrintBatch {

    /** 基本金額一覧表DAO */
    private GknoKkgpDAO gknoKkgpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The expected count comes from a separate count statement, not from the body list size
        // counted up in execute(). If the two statements filter differently, the expected and
        // processed counts differ.
        setExpectedResults(getGknoKkgpDAO().countGknoKkgpList(getRequest()), true);
    }

    /**
     * 基本金額を帳票CSVに出力します。内訳名称はヘッダ情報(科目・内訳の一覧)から引きます。
     * 列: 帳票タイトル、徴収年度、徴収単位コード、徴収時期コード、収納期限日、設置、所属1～5、学年、入学年度、入学学期、
     * 入学時標準修業年限、科目コード、内訳コード、内訳略称、基本金額
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        GknoKkgpRequest request = getRequest();
        // Maps the subject code, a tab and the breakdown code to the breakdown short name. For
        // example, subject "01" with breakdown "02" gives the key "01\t02". The tab keeps pairs
        // such as "1"+"12" and "11"+"2" apart.
        Map<String, String> names = new HashMap<String, String>();
        for (GknoKkgpHeaderResponse header : getGknoKkgpDAO().findGknoKkgpHeaderList(request)) {
            // If two headers share a code pair, the later one's name is kept, because put replaces
            // the earlier value.
            names.put(header.getCyokmkcd() + "\t" + header.getCyouwkcd(), header.getCuwnamR());
        }
        List<GknoKkgpBodyResponse> list = getGknoKkgpDAO().findGknoKkgpBodyList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GknoKkgpBodyResponse r : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            // The year and collection unit are taken from the request, not the row, so they are
            // identical on every row. A null year gives an empty column.
            record.add(request.getCyosynen() == null ? "" : request.getCyosynen().toString());
            record.add(StringUtils.defaultString(request.getCytanicd()));
            record.add(StringUtils.defaultString(r.getCysykicd()));
            record.add(DateUtil.convertDateToString(r.getSyukgndy()));
            record.add(StringUtils.defaultString(r.getSettiCd()));
            record.add(StringUtils.defaultString(r.getSyozkcd1()));
            record.add(StringUtils.defaultString(r.getSyozkcd2()));
            record.add(StringUtils.defaultString(r.getSyozkcd3()));
            record.add(StringUtils.defaultString(r.getSyozkcd4()));
            record.add(StringUtils.defaultString(r.getSyozkcd5()));
            record.add(StringUtils.defaultString(r.getGradeCd()));
            record.add(r.getNyugknen() == null ? "" : r.getNyugknen().toString());
            record.add(StringUtils.defaultString(r.getNgksemkn()));
            record.add(r.getNygkstnd() == null ? "" : r.getNygkstnd().toString());
            record.add(StringUtils.defaultString(r.getCyokmkcd()));
            record.add(StringUtils.defaultString(r.getCyouwkcd()));
            // The key is built exactly as above, so a null code becomes "null" on both sides and
            // still matches. A body row with no matching header gets an empty name column, because
            // get returns null and defaultString turns it into "".
            record.add(StringUtils.defaultString(names.get(r.getCyokmkcd() + "\t" + r.getCyouwkcd())));
            // A null amount becomes an empty column. Any other value is written with toString.
            record.add(r.getKihonyen() == null ? "" : r.getKihonyen().toString());
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // The processed count is the body list size, since every body row is written.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GknoKkgpRequest getRequest() {
        // The cast requires the batch to be started with a GknoKkgpRequest.
        return (GknoKkgpRequest) getBatchRequest().getApplicationRequest();
    }

    public GknoKkgpDAO getGknoKkgpDAO() {
        return gknoKkgpDAO;
    }

    /**
     * The DAO field stays null until this setter runs, and both start() and execute() depend on
     * it.
     */
    @DAO
    public void setGknoKkgpDAO(GknoKkgpDAO gknoKkgpDAO) {
        this.gknoKkgpDAO = gknoKkgpDAO;
    }
}
