/*
 * Print batch that writes vouchers as CSV. start sets the expected count from the count statement.
 * execute reads the vouchers and turns each detail row, together with its voucher's header fields,
 * into one string record. A voucher with three details therefore gives three records. Nulls become
 * empty strings throughout, so every record has the same 29 columns.
 */
package com.belnonex.campus.system.kaike.niji.dnpp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kaike.niji.dnpp.app.NijiDnppPrintBatch;
import com.belnonex.campus.system.kaike.niji.dnpp.bean.NijiDnppDetailResponse;
import com.belnonex.campus.system.kaike.niji.dnpp.bean.NijiDnppRequest;
import com.belnonex.campus.system.kaike.niji.dnpp.bean.NijiDnppResponse;
import com.belnonex.campus.system.kaike.niji.dnpp.dao.NijiDnppDAO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 伝票出力の一括出力を行うバッチです。伝票の見出し（借方・貸方合計）と明細1行を1レコードとして出力します。
 */
public class NijiDnppPrintBatchImpl extends AbstractPrintBatch implements NijiDnppPrintBatch {

    /** 伝票出力DAO */
    private NijiDnppDAO nijiDnppDAO;

    @Override
    public void start() {
        super.start();
        // The expected total is the number of vouchers, not of detail rows, which matches
        // countUp(list.size()) in execute.
        setExpectedResults(getNijiDnppDAO().countNijiDnppList(getRequest()), true);
    }

    @Override
    public BatchResult execute() {
        NijiDnppRequest request = getRequest();
        // Must run before the find below, which pages only when the request's max results is set.
        setPagingCount(request);
        List<NijiDnppResponse> list = getNijiDnppDAO().findNijiDnppList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (NijiDnppResponse denpy : list) {
            // A voucher with no detail rows produces no record at all, yet it is still counted
            // below.
            for (NijiDnppDetailResponse row : denpy.getDetailResponseList()) {
                List<String> record = new ArrayList<String>();
                // Column 1 is the print title, repeated on every record.
                record.add(StringUtils.defaultString(getPrintTitle()));
                // The voucher date is written as year/month/day separated by slashes; a null date
                // gives an empty column.
                record.add(denpy.getDenpyody() == null ? "" : new SimpleDateFormat("yyyy/MM/dd").format(denpy.getDenpyody()));
                record.add(StringUtils.defaultString(denpy.getDenpyono()));
                record.add(StringUtils.defaultString(denpy.getDnpsbtcd()));
                record.add(StringUtils.defaultString(denpy.getDnpbricd()));
                record.add(StringUtils.defaultString(denpy.getShtanicd()));
                record.add(denpy.getDnphansu() == null ? "" : denpy.getDnphansu().toString());
                // The debit total, credit total and detail count go through toString so that
                // amounts keep plain digits.
                record.add(toString(denpy.getKariyen()));
                record.add(toString(denpy.getKasiyen()));
                record.add(toString(denpy.getMeisaisu()));
                record.add(StringUtils.defaultString(row.getTaisykkn()));
                record.add(StringUtils.defaultString(row.getUnkamkcd()));
                record.add(StringUtils.defaultString(row.getBumoncd()));
                record.add(StringUtils.defaultString(row.getBmnabncd()));
                record.add(StringUtils.defaultString(row.getMstky1cd()));
                record.add(StringUtils.defaultString(row.getMstekyo1()));
                record.add(StringUtils.defaultString(row.getMstky2cd()));
                record.add(StringUtils.defaultString(row.getMstekyo2()));
                record.add(StringUtils.defaultString(row.getSiharacd()));
                record.add(StringUtils.defaultString(row.getShrnamR()));
                record.add(StringUtils.defaultString(row.getKinyuucd()));
                record.add(StringUtils.defaultString(row.getHonstncd()));
                record.add(StringUtils.defaultString(row.getHstnamR()));
                record.add(StringUtils.defaultString(row.getYknsmkcd()));
                record.add(StringUtils.defaultString(row.getKouzaNo()));
                record.add(StringUtils.defaultString(row.getKmgnamK()));
                record.add(StringUtils.defaultString(row.getSyhzeicd()));
                record.add(StringUtils.defaultString(row.getHojokncd()));
                record.add(StringUtils.defaultString(row.getDnpyoyen()));
                csvDataList.add(record);
            }
        }
        // All records read by this run are written in one call, after both loops finish.
        writeCSV(csvDataList);
        // This counts vouchers, not records. Two vouchers with three details each write 6 records
        // but add 2.
        countUp(list.size());

        return next();
    }

    private static String toString(BigDecimal value) {
        // toPlainString avoids scientific notation; for example, 1E+3 is written as 1000.
        return value == null ? "" : value.toPlainString();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected NijiDnppRequest getRequest() {
        // Any other application request type fails here with ClassCastException. Both start and
        // execute read the request this way.
        return (NijiDnppRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 伝票出力DAOを取得します。
     * @return {@link #nijiDnppDAO}
     */
    public NijiDnppDAO getNijiDnppDAO() {
        return nijiDnppDAO;
    }

    /**
     * 伝票出力DAOを設定します。
     * @param nijiDnppDAO 設定する {@link #nijiDnppDAO}
     */
    @DAO
    public void setNijiDnppDAO(NijiDnppDAO nijiDnppDAO) {
        this.nijiDnppDAO = nijiDnppDAO;
    }
}
