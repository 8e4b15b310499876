/*
 * Writes the insurance-deduction list CSV, one record per row from the DAO. start registers the
 * DAO's row count as the expected results. execute parses the processing year, loads the rows,
 * writes the request's header line only when there are rows, and builds each record from a
 * 14-element row of 13 staff columns followed by the JNchko entity. The processing year decides
 * which deduction column is written and whether a residence start date column is appended, so the
 * header supplied by the screen must follow the same rule.
 */
package com.belnonex.campus.system.kyuyo.nnch.hkjp.app.impl;

import com.belnonex.campus.domain.JNchko;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractNoDataCheckCSVDownloadBatch;
import com.belnonex.campus.system.kyuyo.nnch.hkjp.app.NnchHkjpDownloadBatch;
import com.belnonex.campus.system.kyuyo.nnch.hkjp.bean.NnchHkjpRequest;
import com.belnonex.campus.system.kyuyo.nnch.hkjp.dao.NnchHkjpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 保険料等控除一覧表出力のダウンロードバッチです。<br>
 * 画面が渡すCSVヘッダ項目の行に続けて、教職員ごとの処理年の年末調整控除を一行ずつCSVに出力します。
 * 列は画面のCSVヘッダと同じく処理年で変わります（2007年以降は地震保険料・地震保険料控除額、それより前は長期損害保険料・
 * 損害保険料控除額、2009年以降は居住開始年月日を加える）。
 */
public class NnchHkjpDownloadBatchImpl extends AbstractNoDataCheckCSVDownloadBatch implements NnchHkjpDownloadBatch {

    /** ファイルID */
    private static final String FILE_ID = "NnchHkjp";

    /** 保険料等控除一覧表DAO */
    private NnchHkjpDAO nnchHkjpDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFileId() {
        return FILE_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 出力対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        setExpectedResults(getNnchHkjpDAO().countNnchHkjpList(getRequest()), true);
    }

    /**
     * 行をCSVに出力します。
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final NnchHkjpRequest request = getRequest();
        // The year must be numeric, or parseInt throws NumberFormatException before any row is
        // read.
        final int year = Integer.parseInt(request.getSyoritdyNen());
        final List<Object[]> list = getNnchHkjpDAO().findNnchHkjpList(request);
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        // Unlike the header rule in the summary batch, no header is written when there are no
        // rows.
        if (!list.isEmpty() && request.getCsvHeaderItemList() != null && !request.getCsvHeaderItemList().isEmpty()) {
            csvDataList.add(new ArrayList<String>(request.getCsvHeaderItemList()));
        }
        for (Object[] row : list) {
            final List<String> record = new ArrayList<String>();
            // Copies row[0] to row[5], from staff number through the employment status code, with
            // null written as empty.
            for (int i = 0; i < 6; i++) {
                record.add(StringUtils.defaultString((String) row[i]));
            }
            // The employment status code in row[5] is also written as its name, so the CSV holds
            // both the code and the name.
            String zaisykkn = (String) row[5];
            // A null or unknown code gives an empty name instead of an exception.
            record.add(zaisykkn == null || !KubunJkcmnCategory.ZAISYOKU.containsKubun(zaisykkn) ? ""
                    : KubunJkcmnCategory.ZAISYOKU.getKubun(zaisykkn).getName());
            // Copies the remaining staff columns row[6] to row[12], from the establishment code
            // through the department name.
            for (int i = 6; i < 13; i++) {
                record.add(StringUtils.defaultString((String) row[i]));
            }
            // Index 13 holds the entity that NnchHkjpDAOImpl selects after its 13 staff items.
            JNchko jnchko = (JNchko) row[13];
            record.add(jnchko.getComp_id().getSyorinen());
            // Always 13 values; only the eighth depends on the year, choosing the earthquake
            // premium deduction from 2007 and the property insurance deduction before then.
            for (Integer value : new Integer[] {jnchko.getNewsehok(), jnchko.getOldsehok(), jnchko.getKaigohgk(),
                jnchko.getNewkjngk(), jnchko.getKojnnkgk(), jnchko.getSehokjgk(), jnchko.getChosnhgk(),
                year >= 2007 ? jnchko.getJsnhkjgk() : jnchko.getSonhkjgk(), jnchko.getSksyahor(),
                jnchko.getKonknhor(), jnchko.getSkkyosik(), jnchko.getHaigsogk(), jnchko.getJyusyukj(), }) {
                // A null amount is written as an empty string, not as 0.
                record.add(value == null ? "" : value.toString());
            }
            // From 2009 each record has one more column, and a null residence start date still
            // fills it with an empty string.
            if (year >= 2009) {
                record.add(jnchko.getKyjustdy() == null ? "" : DateUtil.convertDateToString(jnchko.getKyjustdy()));
            }
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Reports the number of rows actually written, excluding the header.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected NnchHkjpRequest getRequest() {
        return (NnchHkjpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 保険料等控除一覧表DAO
     */
    public NnchHkjpDAO getNnchHkjpDAO() {
        return nnchHkjpDAO;
    }

    /**
     * @param nnchHkjpDAO 保険料等控除一覧表DAO
     */
    @DAO
    public void setNnchHkjpDAO(final NnchHkjpDAO nnchHkjpDAO) {
        this.nnchHkjpDAO = nnchHkjpDAO;
    }
}
