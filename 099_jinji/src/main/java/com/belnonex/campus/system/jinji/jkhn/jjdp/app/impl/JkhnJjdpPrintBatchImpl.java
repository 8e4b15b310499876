/*
 * Prints the 人事台帳 as form CSV. start asks the DAO only for the row count, to set the expected
 * total. execute then runs the full list query and builds one record per 任免履歴 row: fixed columns
 * come from the row and its address, followed by two joined columns for the contracts and roles
 * valid on the 適用日. All records are written in one call and then counted.
 */
package com.belnonex.campus.system.jinji.jkhn.jjdp.app.impl;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JYaksk;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.jinji.jkhn.jjdp.app.JkhnJjdpPrintBatch;
import com.belnonex.campus.system.jinji.jkhn.jjdp.bean.JkhnJjdpRequest;
import com.belnonex.campus.system.jinji.jkhn.jjdp.bean.JkhnJjdpResponse;
import com.belnonex.campus.system.jinji.jkhn.jjdp.dao.JkhnJjdpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 人事台帳の印刷バッチ。
 * 適用日に有効な教員ごとに、基本情報・現住所・現在の契約(所属)・現在の役職を帳票CSVの1行に出力します。
 */
public class JkhnJjdpPrintBatchImpl extends AbstractPrintBatch implements JkhnJjdpPrintBatch {

    /** 人事台帳DAO */
    private JkhnJjdpDAO jkhnJjdpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count here and the list in execute are separate queries built from the same FROM and
        // WHERE, so they agree as long as the data does not change between them.
        setExpectedResults(getJkhnJjdpDAO().countJkhnJjdpList(getRequest()), true);
    }

    /**
     * 行を帳票CSVに出力します。
     * 列: 帳票タイトル、適用日、教職員番号、氏名、カナ氏名、生年月日、性別、採用日、所属名、身分、
     * 郵便番号、住所1～3、電話番号、現在の所属(設置/所属1、契約ごとに「;」区切り)、現在の役職(「;」区切り)
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final JkhnJjdpRequest request = getRequest();
        final List<JkhnJjdpResponse> list = getJkhnJjdpDAO().findJkhnJjdpList(request);
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (final JkhnJjdpResponse response : list) {
            final JAgmtr agmtr = response.getKeyakInfo();
            // A missing address is replaced by an empty Jyusy, so the five address columns are
            // read from that object instead of from null.
            final Jyusy jyusy = response.getJyusyInfo() == null ? new Jyusy() : response.getJyusyInfo();
            final List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(DateUtil.convertDateToString(request.getYukoKijundy()));
            record.add(StringUtils.defaultString(agmtr.getKysykNo()));
            record.add(StringUtils.defaultString(agmtr.getShimeiC()));
            record.add(StringUtils.defaultString(agmtr.getShimeiK()));
            record.add(DateUtil.convertDateToString(agmtr.getBirthday()));
            record.add(StringUtils.defaultString(agmtr.getSeibetkn()));
            record.add(DateUtil.convertDateToString(agmtr.getSaiyody()));
            record.add(StringUtils.defaultString(agmtr.getKszknamc()));
            record.add(StringUtils.defaultString(agmtr.getMibunCd()));
            record.add(StringUtils.defaultString(jyusy.getZipCd()));
            record.add(StringUtils.defaultString(jyusy.getJyusyo1()));
            record.add(StringUtils.defaultString(jyusy.getJyusyo2()));
            record.add(StringUtils.defaultString(jyusy.getJyusyo3()));
            record.add(StringUtils.defaultString(jyusy.getPhoneNo()));
            // Each contract becomes 設置/所属1, kept in the DAO's keyakNo order; a null part is left
            // empty, so a contract with 設置 A and no 所属1 gives A/.
            final List<String> syozk = new ArrayList<String>();
            for (final JKeyak keyak : response.getNowKeyakInfoList()) {
                syozk.add(StringUtils.defaultString(keyak.getSettiCd()) + "/"
                        + StringUtils.defaultString(keyak.getSyozkcd1()));
            }
            // Joined with semicolons: two contracts give A/1;B/2, and no current contract gives an
            // empty column.
            record.add(StringUtils.join(syozk, ";"));
            final List<String> yaksk = new ArrayList<String>();
            // Role codes keep the DAO's yaksykno order and are joined the same way, so a single
            // role gives just its code.
            for (final JYaksk y : response.getNowYakskInfoList()) {
                yaksk.add(StringUtils.defaultString(y.getYaksykcd()));
            }
            record.add(StringUtils.join(yaksk, ";"));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected JkhnJjdpRequest getRequest() {
        // Casts the application request carried by the batch request to the 人事台帳 request type.
        return (JkhnJjdpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 人事台帳DAOを取得します。
     * @return {@link #jkhnJjdpDAO}
     */
    public JkhnJjdpDAO getJkhnJjdpDAO() {
        return jkhnJjdpDAO;
    }

    /**
     * 人事台帳DAOを設定します。
     * @param jkhnJjdpDAO 設定する {@link #jkhnJjdpDAO}
     */
    @DAO
    public void setJkhnJjdpDAO(JkhnJjdpDAO jkhnJjdpDAO) {
        this.jkhnJjdpDAO = jkhnJjdpDAO;
    }
}
