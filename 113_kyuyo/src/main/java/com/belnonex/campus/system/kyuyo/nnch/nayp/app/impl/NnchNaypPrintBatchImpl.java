/*
 * Prints the name-matching checklist as CSV, built from the same list the name-matching screen
 * uses. start() registers the expected row count. execute() reads the list again, turns each row
 * into twelve string columns, writes them all at once and counts them before returning the
 * parent's next step.
 */
package com.belnonex.campus.system.kyuyo.nnch.nayp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyuyo.nnch.nayp.app.NnchNaypPrintBatch;
import com.belnonex.campus.system.kyuyo.nnch.nayp.bean.NnchNaypRequest;
import com.belnonex.campus.system.kyuyo.nnch.nayu.bean.NnchNayuResponse;
import com.belnonex.campus.system.kyuyo.nnch.nayu.dao.NnchNayuDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 名寄せチェックリストの印刷バッチです。<br>
 * 対象年の教職員を氏名(カナ)・生年月日の順に、年調処理者（年中対）とともに帳票CSVに出力します。
 */
public class NnchNaypPrintBatchImpl extends AbstractPrintBatch implements NnchNaypPrintBatch {

    /** 名寄せDAO */
    private NnchNayuDAO nnchNayuDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // super.start() runs first so the parent is set up before the expected count, taken from
        // the DAO's full search, is registered.
        setExpectedResults(getNnchNayuDAO().countNnchNaypList(getRequest()), true);
    }

    /**
     * 行を帳票CSVに出力します。<br>
     * 列: 帳票タイトル、対象年、氏名(カナ)、生年月日、性別、氏名、教職員番号、身分、所属、税表区分、年調対象、年中対
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final NnchNaypRequest request = getRequest();
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (NnchNayuResponse row : getNnchNayuDAO().findNnchNaypList(request)) {
            final List<String> record = new ArrayList<String>();
            // Every column but the birthday passes through defaultString, so null values print as
            // empty strings and each record keeps twelve columns; the title and target year repeat
            // on every row.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(request.getTaisyonen()));
            record.add(StringUtils.defaultString(row.getShimeiK()));
            // The birthday is the only column formatted through DateUtil rather than
            // defaultString.
            record.add(DateUtil.convertDateToString(row.getBirthday()));
            record.add(StringUtils.defaultString(row.getSeibetkn()));
            record.add(StringUtils.defaultString(row.getShimeiC()));
            record.add(StringUtils.defaultString(row.getKysykNo()));
            record.add(StringUtils.defaultString(row.getMibunCd()));
            record.add(StringUtils.defaultString(row.getKszknamr()));
            record.add(StringUtils.defaultString(row.getTekizekn()));
            record.add(StringUtils.defaultString(row.getNennoflg()));
            record.add(StringUtils.defaultString(row.getNenKysykNo()));
            csvDataList.add(record);
        }
        // All rows are gathered first and written in one call; the count added next equals the
        // number of records written, which is zero for an empty list.
        writeCSV(csvDataList);
        countUp(csvDataList.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected NnchNaypRequest getRequest() {
        // The application request must be an NnchNaypRequest, or this cast throws
        // ClassCastException.
        return (NnchNaypRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 名寄せDAO
     */
    public NnchNayuDAO getNnchNayuDAO() {
        return nnchNayuDAO;
    }

    /**
     * @param nnchNayuDAO 名寄せDAO
     */
    @DAO
    public void setNnchNayuDAO(final NnchNayuDAO nnchNayuDAO) {
        this.nnchNayuDAO = nnchNayuDAO;
    }
}
