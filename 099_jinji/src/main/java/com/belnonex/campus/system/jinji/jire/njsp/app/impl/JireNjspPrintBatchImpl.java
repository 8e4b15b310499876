/*
 * Print batch that writes the 任用心得 as report CSV, grouped by page break. start loads the rows
 * already split into groups by the DAO and sets the expected count to the sum of the group sizes.
 * execute numbers the groups from 1 and writes one record per row carrying that number. It
 * advances progress per group and writes all records in one writeCSV call, and it needs start to
 * have run first.
 */
package com.belnonex.campus.system.jinji.jire.njsp.app.impl;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.jinji.jire.njsp.app.JireNjspPrintBatch;
import com.belnonex.campus.system.jinji.jire.njsp.bean.JireNjspRequest;
import com.belnonex.campus.system.jinji.jire.njsp.bean.JireNjspResponse;
import com.belnonex.campus.system.jinji.jire.njsp.dao.JireNjspDAO;

/**
 * 任用心得の印刷バッチ。
 * 発令年月日に異動する教職員ごとに、現在と異動後の部署、職位、役職を帳票CSVに出力します。
 */
public class JireNjspPrintBatchImpl extends AbstractPrintBatch implements JireNjspPrintBatch {

    /** 任用心得DAO */
    private JireNjspDAO jireNjspDAO;

    /** 改ページ単位の出力する行 */
    private List<List<JireNjspResponse>> list;

    /**
     * 出力する行を取得し、その件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // Each inner list is one page group formed by the DAO when a page-break value changes.
        list = getJireNjspDAO().findJireNjspList(getRequest());
        // For example, groups of 3 and 2 rows give an expected count of 5.
        int count = 0;
        for (List<JireNjspResponse> group : list) {
            count += group.size();
        }
        setExpectedResults(count, true);
    }

    /**
     * 行を帳票CSVに出力します。
     * 列: 帳票タイトル、改ページ番号、発令年月日、内示年月日、氏名、カナ氏名、部署1～5、職位、役職、
     * 異動後の部署1～5、職位、役職
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final JireNjspRequest request = getRequest();
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        // page is incremented before the group is written, so the first group is 1. Every record
        // of the nth group carries n as its page-break number.
        int page = 0;
        for (final List<JireNjspResponse> group : list) {
            page++;
            for (final JireNjspResponse response : group) {
                final List<String> record = new ArrayList<String>();
                record.add(StringUtils.defaultString(getPrintTitle()));
                record.add(String.valueOf(page));
                // Both dates come from the request, so they repeat on every record.
                record.add(DateUtil.convertDateToString(request.getHaturedy()));
                record.add(DateUtil.convertDateToString(request.getNaijidy()));
                record.add(StringUtils.defaultString(response.getShimeiC()));
                record.add(StringUtils.defaultString(response.getShimeiK()));
                // The current department, position and role come first. They stay empty when
                // setPrevious found no record valid on the previous day.
                record.add(StringUtils.defaultString(response.getBusyocd1()));
                record.add(StringUtils.defaultString(response.getBusyocd2()));
                record.add(StringUtils.defaultString(response.getBusyocd3()));
                record.add(StringUtils.defaultString(response.getBusyocd4()));
                record.add(StringUtils.defaultString(response.getBusyocd5()));
                record.add(StringUtils.defaultString(response.getSyokucd()));
                record.add(StringUtils.defaultString(response.getYakucd()));
                // The after-transfer values are those valid on the appointment date.
                record.add(StringUtils.defaultString(response.getIdobusyocd1()));
                record.add(StringUtils.defaultString(response.getIdobusyocd2()));
                record.add(StringUtils.defaultString(response.getIdobusyocd3()));
                record.add(StringUtils.defaultString(response.getIdobusyocd4()));
                record.add(StringUtils.defaultString(response.getIdobusyocd5()));
                record.add(StringUtils.defaultString(response.getIdosyokucd()));
                record.add(StringUtils.defaultString(response.getIdoyakucd()));
                csvDataList.add(record);
            }
            // Progress advances one group at a time, and all of it happens before the CSV is
            // written.
            countUp(group.size());
        }
        writeCSV(csvDataList);

        // Returns whatever the parent's next reports as the batch result.
        return next();
    }

    /**
     * 印刷条件を取得します。
     * @return 印刷条件
     */
    protected JireNjspRequest getRequest() {
        // The application request held by the batch request is cast to this batch's request type.
        return (JireNjspRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 任用心得DAOを取得します。
     * @return {@link #jireNjspDAO}
     */
    public JireNjspDAO getJireNjspDAO() {
        return jireNjspDAO;
    }

    /**
     * 任用心得DAOを設定します。
     * @param jireNjspDAO 設定する {@link #jireNjspDAO}
     */
    @DAO
    public void setJireNjspDAO(JireNjspDAO jireNjspDAO) {
        this.jireNjspDAO = jireNjspDAO;
    }
}
