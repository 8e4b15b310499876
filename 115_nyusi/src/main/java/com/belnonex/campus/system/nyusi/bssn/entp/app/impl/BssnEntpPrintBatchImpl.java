/*
 * Batch that writes the 本推薦様式 CSV with one row per applicant. start resolves the default address
 * type onto the request and then sets the expected count from the DAO count. execute loads the
 * current page of rows, turns each into 29 strings in the fixed column order, writes them, counts
 * them and hands control on through next(). Both methods read the same request object from the
 * batch request, so the address type resolved in start also applies to the search in execute.
 */
package com.belnonex.campus.system.nyusi.bssn.entp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.nyusi.bssn.entp.app.BssnEntpPrintBatch;
import com.belnonex.campus.system.nyusi.bssn.entp.bean.BssnEntpRequest;
import com.belnonex.campus.system.nyusi.bssn.entp.bean.BssnEntpResponse;
import com.belnonex.campus.system.nyusi.bssn.entp.dao.BssnEntpDAO;
import com.belnonex.campus.system.nyusi.sign.common.app.impl.AbstractSignGenJyusyPrintBatch;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 入試管理システム - 本推薦様式出力バッチ.
 * 出力対象の志願者ごとに1行を帳票CSVに出力します。
 * 列: 入試年度、選抜区分、選抜区分名、学部、学科、受験番号、氏名、氏名カナ、性別、出願状況、会場、
 * 出身校コード、出身校名、出身校所在地、高校課程、高校学科、卒業年月、評定平均、予備校名、大学名、提携校名、機関名、
 * 郵便番号、都道府県、住所1～4、電話番号
 */
public class BssnEntpPrintBatchImpl extends AbstractSignGenJyusyPrintBatch implements BssnEntpPrintBatch {

    /** 本推薦様式DAO */
    private BssnEntpDAO bssnEntpDAO;

    /**
     * 印刷対象の件数を設定します。住所種別が未指定の場合は現住所(住所種別のうちcdkan01がFLAG_ONの最初のコード、
     * 無ければ住所種別の先頭のコード)とします。
     */
    @Override
    public void start() {
        super.start();
        // The address type is resolved before counting so that the count and the later search use
        // the same code.
        getRequest().setGenJyusycd(getGenJyusycd(getRequest().getGenJyusycd()));
        setExpectedResults(getBssnEntpDAO().countBssnEntpList(getRequest()), true);
    }

    /**
     * 本推薦様式の帳票CSVを出力します。
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        BssnEntpRequest request = getRequest();
        // Paging is set on the request before the search so that the DAO call below uses it.
        setPagingCount(request);
        List<BssnEntpResponse> list = getBssnEntpDAO().findBssnEntpList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (BssnEntpResponse r : list) {
            List<String> record = new ArrayList<String>();
            // Null numbers become empty strings, and defaultString does the same for null text.
            // This way every record has exactly 29 cells in the same positions.
            record.add(r.getNyusinen() == null ? "" : r.getNyusinen().toString());
            record.add(StringUtils.defaultString(r.getNyusedcd()));
            record.add(StringUtils.defaultString(r.getSednamC()));
            record.add(StringUtils.defaultString(r.getNyugabcd()));
            record.add(StringUtils.defaultString(r.getNyugakcd()));
            record.add(StringUtils.defaultString(r.getJyukenno()));
            record.add(StringUtils.defaultString(r.getShimeiC()));
            record.add(StringUtils.defaultString(r.getShimeiK()));
            record.add(StringUtils.defaultString(r.getSeibetkn()));
            record.add(StringUtils.defaultString(r.getEntjyokn()));
            record.add(StringUtils.defaultString(r.getKainamR()));
            record.add(StringUtils.defaultString(r.getKoukoucd()));
            record.add(StringUtils.defaultString(r.getKounamC()));
            record.add(StringUtils.defaultString(r.getKouadrcd()));
            record.add(StringUtils.defaultString(r.getKoukatcd()));
            record.add(StringUtils.defaultString(r.getKougakcd()));
            record.add(StringUtils.defaultString(r.getKousotdy()));
            record.add(r.getHyoteavg() == null ? "" : r.getHyoteavg().toString());
            record.add(StringUtils.defaultString(r.getYobnamC()));
            record.add(StringUtils.defaultString(r.getDainamC()));
            record.add(StringUtils.defaultString(r.getTeinamC()));
            record.add(StringUtils.defaultString(r.getKinnamC()));
            record.add(StringUtils.defaultString(r.getZipCd()));
            record.add(StringUtils.defaultString(r.getTdfknCd()));
            record.add(StringUtils.defaultString(r.getJyusyo1()));
            record.add(StringUtils.defaultString(r.getJyusyo2()));
            record.add(StringUtils.defaultString(r.getJyusyo3()));
            record.add(StringUtils.defaultString(r.getJyusyo4()));
            record.add(StringUtils.defaultString(r.getPhoneNo()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Advances the progress count by the number of rows written in this step.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected BssnEntpRequest getRequest() {
        // The application request must be a BssnEntpRequest, or the cast fails.
        return (BssnEntpRequest) getBatchRequest().getApplicationRequest();
    }

    public BssnEntpDAO getBssnEntpDAO() {
        return bssnEntpDAO;
    }

    @DAO
    public void setBssnEntpDAO(BssnEntpDAO bssnEntpDAO) {
        this.bssnEntpDAO = bssnEntpDAO;
    }
}
