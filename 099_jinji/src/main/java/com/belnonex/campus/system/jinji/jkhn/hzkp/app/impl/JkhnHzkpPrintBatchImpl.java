/*
 * Prints the 配属表 as CSV. start sets the expected total from the DAO count; execute then reads all
 * matching rows with the same request. Each row gets the request-level title, creation date,
 * effective date and output type, followed by the staff fields. Whether the role columns are
 * filled depends on the output type, because the DAO selects them only for the 役職 output.
 */
package com.belnonex.campus.system.jinji.jkhn.hzkp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.jinji.jkhn.hzkp.app.JkhnHzkpPrintBatch;
import com.belnonex.campus.system.jinji.jkhn.hzkp.bean.JkhnHzkpRequest;
import com.belnonex.campus.system.jinji.jkhn.hzkp.bean.JkhnHzkpResponse;
import com.belnonex.campus.system.jinji.jkhn.hzkp.dao.JkhnHzkpDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 配属表の印刷バッチ。
 * 適用日に有効な教職員を所属ごとに、身分別または役職別に帳票CSVへ出力します。
 */
public class JkhnHzkpPrintBatchImpl extends AbstractPrintBatch implements JkhnHzkpPrintBatch {

    /** 配属表DAO */
    private JkhnHzkpDAO jkhnHzkpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count and the list share the DAO's FROM and WHERE building with the same 役職 switch,
        // so the expected total equals the rows written.
        setExpectedResults(getJkhnHzkpDAO().countJkhnHzkpList(getRequest()), true);
    }

    /**
     * 行を帳票CSVに出力します。
     * 列: 帳票タイトル、作成日、適用日、出力種別、教職員番号、氏名、カナ氏名、設置、所属1～5、所属名、
     * 教職員区分、身分、常勤区分、在職区分、採用日、役職コード、兼務フラグ
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final JkhnHzkpRequest request = getRequest();
        final List<JkhnHzkpResponse> list = getJkhnHzkpDAO().findJkhnHzkpList(request);
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (final JkhnHzkpResponse response : list) {
            final List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            // These three columns come from the request, so every row of one print repeats them.
            record.add(format(request.getSaksedy()));
            record.add(format(request.getTekiyody()));
            // A null output type writes an empty column; otherwise the enum constant's name is
            // written, such as YAKSHOK.
            record.add(request.getOutputType() == null ? "" : request.getOutputType().name());
            record.add(StringUtils.defaultString(response.getKysykNo()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getShimeiK()));
            record.add(StringUtils.defaultString(response.getKsetticd()));
            record.add(StringUtils.defaultString(response.getKsyzkcd1()));
            record.add(StringUtils.defaultString(response.getKsyzkcd2()));
            record.add(StringUtils.defaultString(response.getKsyzkcd3()));
            record.add(StringUtils.defaultString(response.getKsyzkcd4()));
            record.add(StringUtils.defaultString(response.getKsyzkcd5()));
            record.add(StringUtils.defaultString(response.getKszknamr()));
            record.add(StringUtils.defaultString(response.getKyosyokn()));
            record.add(StringUtils.defaultString(response.getMibunCd()));
            record.add(StringUtils.defaultString(response.getJyokinkn()));
            record.add(StringUtils.defaultString(response.getZaisykkn()));
            record.add(format(response.getSaiyody()));
            // yaksykcd and kenmuflg are selected only in the 役職 output; in other outputs the DAO
            // does not set them, and defaultString prints them empty.
            record.add(StringUtils.defaultString(response.getYaksykcd()));
            record.add(StringUtils.defaultString(response.getKenmuflg()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Progress is counted once, for the whole list, after the CSV is written.
        countUp(list.size());

        return next();
    }

    /**
     * 日付を文字列にします。
     * @param date 日付
     * @return 日付文字列(nullなら空文字)
     */
    private String format(final Date date) {
        // A null date gives an empty column instead of being passed to DateUtil.
        return date == null ? "" : DateUtil.convertDateToString(date);
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected JkhnHzkpRequest getRequest() {
        // Throws ClassCastException if the batch was started with any other request type.
        return (JkhnHzkpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 配属表DAOを取得します。
     * @return {@link #jkhnHzkpDAO}
     */
    public JkhnHzkpDAO getJkhnHzkpDAO() {
        return jkhnHzkpDAO;
    }

    /**
     * 配属表DAOを設定します。
     * @param jkhnHzkpDAO 設定する {@link #jkhnHzkpDAO}
     */
    @DAO
    public void setJkhnHzkpDAO(JkhnHzkpDAO jkhnHzkpDAO) {
        this.jkhnHzkpDAO = jkhnHzkpDAO;
    }
}
