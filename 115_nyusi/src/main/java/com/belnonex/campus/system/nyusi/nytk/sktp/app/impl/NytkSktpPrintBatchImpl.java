/*
 * Builds the summary-table CSV, with one row per aggregation unit of the chosen type. start()
 * sorts the pass/fail judgment codes into four arrays by their cdkan01 category and sets the
 * expected row count. execute() gets one condition bean per row from the DAO and writes twelve key
 * columns and twelve applicant counts for each. createRecord reads the arrays that start() fills,
 * so start() must run first. For the SEDTK unit, every exam division is read unpaged and merged by
 * schedule code, and execute reports the merged row count itself.
 */
package com.belnonex.campus.system.nyusi.nytk.sktp.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.batch.BatchState;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.nyusi.nytk.sktp.app.NytkSktpPrintBatch;
import com.belnonex.campus.system.nyusi.nytk.sktp.bean.NytkSktpCountRequest;
import com.belnonex.campus.system.nyusi.nytk.sktp.bean.NytkSktpRequest;
import com.belnonex.campus.system.nyusi.nytk.sktp.bean.NytkSktpRequest.SYUKEI_TANI_TYPE;
import com.belnonex.campus.system.nyusi.nytk.sktp.dao.NytkSktpDAO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 総括表の印刷バッチ実装クラスです。
 * <p>
 * 集計単位(入試系統・区分日程・日程・所属)の行ごとに、志願・欠席失格・失格・受験・合格・補欠合格・手続・補欠手続・
 * 辞退・未手続・入学・補欠入学の人数を帳票CSVに出力します。
 * 合格・補欠合格・失格は、合否判定コードの合否区分(cdkan01)で判定コードを分けて数えます。
 */
public class NytkSktpPrintBatchImpl extends AbstractPrintBatch implements NytkSktpPrintBatch {

    /** 総括表DAO */
    private NytkSktpDAO nytkSktpDAO;

    /** 合格の判定コード */
    private String[] gokakuCds;

    /** 補欠合格の判定コード */
    private String[] hoketsuCds;

    /** 合格・補欠合格の判定コード */
    private String[] gokakuHoketsuCds;

    /** 失格の判定コード */
    private String[] sikkakuCds;

    /**
     * 印刷対象の件数を設定し、判定コードを合否区分で分けます。
     */
    @Override
    public void start() {
        super.start();
        NytkSktpRequest request = getRequest();
        List<String> gokaku = new ArrayList<String>();
        List<String> hoketsu = new ArrayList<String>();
        List<String> sikkaku = new ArrayList<String>();
        // Each code goes to a bucket by its cdkan01 value. GOKAKU and TUIKA go to pass, HOKETUGO
        // goes to substitute pass and SIKKAKU goes to disqualified. A code with any other value
        // lands in no array, so no code-filtered count includes it.
        for (Code nycod : CodeUtil.getCodeList(KubunNyusi.CODE_GOHIHANTEI, false)) {
            String gohhi = nycod.getCdkan01();
            if (KubunNyusi.GOHHI_GOKAKU.valueEquals(gohhi) || KubunNyusi.GOHHI_TUIKA.valueEquals(gohhi)) {
                gokaku.add(nycod.getComp_id().getCodeNo());
            } else if (KubunNyusi.GOHHI_HOKETUGO.valueEquals(gohhi)) {
                hoketsu.add(nycod.getComp_id().getCodeNo());
            } else if (KubunNyusi.GOHHI_SIKKAKU.valueEquals(gohhi)) {
                sikkaku.add(nycod.getComp_id().getCodeNo());
            }
        }
        // An array may be empty. The DAO's code-filtered counts then return 0 without running a
        // query.
        gokakuCds = gokaku.toArray(new String[gokaku.size()]);
        hoketsuCds = hoketsu.toArray(new String[hoketsu.size()]);
        sikkakuCds = sikkaku.toArray(new String[sikkaku.size()]);
        // Pass codes come first, then substitute codes: pass {A,B} with substitute {C} gives
        // {A,B,C}. The withdrawal and not-yet-processed counts use this array.
        List<String> both = new ArrayList<String>(gokaku);
        both.addAll(hoketsu);
        gokakuHoketsuCds = both.toArray(new String[both.size()]);

        // NYKEI counts exam-system rows and SYOZK counts distinct affiliation rows. Any other
        // non-SEDTK type counts exam divisions. SEDTK stays null because its row count is known
        // only after execute merges the divisions.
        Integer expected;
        if (SYUKEI_TANI_TYPE.NYKEI.equals(request.getSyukeiTaniType())) {
            expected = getNytkSktpDAO().countNykeiList(request);
        } else if (SYUKEI_TANI_TYPE.SYOZK.equals(request.getSyukeiTaniType())) {
            expected = getNytkSktpDAO().countNykeiSyozkList(request);
        } else if (SYUKEI_TANI_TYPE.SEDTK.equals(request.getSyukeiTaniType())) {
            expected = null;
        } else {
            expected = getNytkSktpDAO().countNysedList(request);
        }
        if (expected != null) {
            setExpectedResults(expected, true);
        }
    }

    /**
     * 総括表の帳票CSVを出力します。
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        NytkSktpRequest request = getRequest();
        List<NytkSktpCountRequest> list;
        boolean wholeList = false;
        // Paged units call setPagingCount before the find, and each find method passes the request
        // to HibernateUtil.setPagingCount.
        if (SYUKEI_TANI_TYPE.NYKEI.equals(request.getSyukeiTaniType())) {
            setPagingCount(request);
            list = getNytkSktpDAO().findNykeiCountRequestList(request);
        } else if (SYUKEI_TANI_TYPE.SYOZK.equals(request.getSyukeiTaniType())) {
            setPagingCount(request);
            list = getNytkSktpDAO().findNykeiSyozkCountRequestList(request);
        } else if (SYUKEI_TANI_TYPE.SEDTK.equals(request.getSyukeiTaniType())) {
            // 日程単位は入試区分の日程でまとめるため、入試区分を全件読みます
            request.setFirstResult(null);
            // With paging cleared, a schedule whose divisions would fall on two pages is merged
            // once, not split into duplicate rows.
            request.setMaxResults(null);
            list = toSedtkList(getNytkSktpDAO().findNysedCountRequestList(request));
            wholeList = true;
        } else {
            setPagingCount(request);
            list = getNytkSktpDAO().findNysedCountRequestList(request);
        }

        // Rows are written in list order, one per condition bean.
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (NytkSktpCountRequest count : list) {
            csvDataList.add(createRecord(request, count));
        }
        writeCSV(csvDataList);
        if (wholeList) {
            // 日程単位は全件を一度に出力するため、その行数を予定件数・処理件数として返します
            BatchResult result = endProcess();
            // When endProcess ends in any state other than NORMALEND, its result is returned
            // unchanged.
            return BatchState.NORMALEND.equals(result.getState())
                    ? new BatchResult(BatchState.NORMALEND, list.size(), list.size()) : result;
        }
        // Adds this page's row count to the processed count before moving on.
        countUp(list.size());
        return next();
    }

    /**
     * 入試区分の集計条件を日程ごとの集計条件にまとめます。
     */
    protected List<NytkSktpCountRequest> toSedtkList(List<NytkSktpCountRequest> nysedList) {
        // Keys are kept in first-seen order, which follows the division-code order of the input.
        // defaultString turns a null schedule into "", so every division without a schedule merges
        // into one row. For example, divisions 01(S1), 02(S1) and 03(null) give two rows, S1 and
        // "".
        Map<String, NytkSktpCountRequest> map = new LinkedHashMap<String, NytkSktpCountRequest>();
        for (NytkSktpCountRequest nysed : nysedList) {
            String sedtkcd = StringUtils.defaultString(nysed.getSedtkcd());
            if (!map.containsKey(sedtkcd)) {
                // Only the year and schedule code are copied. The division code stays unset, so
                // counts cover every division of the schedule, and the name column prints empty.
                NytkSktpCountRequest count = new NytkSktpCountRequest();
                count.setNyusinen(nysed.getNyusinen());
                // 日程のない入試区分は空の日程とし、その入試区分の志願者だけを数えます
                count.setSedtkcd(sedtkcd);
                map.put(sedtkcd, count);
            }
        }
        return new ArrayList<NytkSktpCountRequest>(map.values());
    }

    /**
     * 1行分の帳票データを作成します。
     */
    protected List<String> createRecord(NytkSktpRequest request, NytkSktpCountRequest count) {
        // The twelve key columns come first, with null written as an empty string.
        List<String> record = new ArrayList<String>();
        record.add(count.getNyusinen() == null ? "" : count.getNyusinen().toString());
        record.add(StringUtils.defaultString(count.getSettiCd()));
        record.add(StringUtils.defaultString(count.getSyozkcd1()));
        record.add(StringUtils.defaultString(count.getSyozkcd2()));
        record.add(StringUtils.defaultString(count.getSyozkcd3()));
        record.add(StringUtils.defaultString(count.getSyozkcd4()));
        record.add(StringUtils.defaultString(count.getSyozkcd5()));
        record.add(StringUtils.defaultString(count.getNyusedcd()));
        record.add(StringUtils.defaultString(count.getNyugabcd()));
        record.add(StringUtils.defaultString(count.getNyugakcd()));
        record.add(StringUtils.defaultString(count.getSedtkcd()));
        record.add(StringUtils.defaultString(count.getSednamC()));

        // One bean carries the code array into every code-filtered call, so the order of the
        // setHanteicds calls decides which codes each count uses. countSign, countKesskSikkak and
        // countJyuken ignore the array.
        NytkSktpDAO dao = getNytkSktpDAO();
        record.add(String.valueOf(dao.countSign(request, count)));
        record.add(String.valueOf(dao.countKesskSikkak(count)));
        count.setHanteicds(sikkakuCds);
        record.add(String.valueOf(dao.countSikkak(count)));
        record.add(String.valueOf(dao.countJyuken(request, count)));
        count.setHanteicds(gokakuCds);
        record.add(String.valueOf(dao.countGohkak(count)));
        count.setHanteicds(hoketsuCds);
        record.add(String.valueOf(dao.countHoketsuGohkak(count)));
        // The pass codes are set again because the call before this one left substitute codes on
        // the bean.
        count.setHanteicds(gokakuCds);
        record.add(String.valueOf(dao.countTetzk(count)));
        count.setHanteicds(hoketsuCds);
        record.add(String.valueOf(dao.countHoketsuTetzk(count)));
        // The combined array serves both countJitai and countMittzk.
        count.setHanteicds(gokakuHoketsuCds);
        record.add(String.valueOf(dao.countJitai(count)));
        record.add(String.valueOf(dao.countMittzk(count)));
        count.setHanteicds(gokakuCds);
        record.add(String.valueOf(dao.countNyugak(count)));
        count.setHanteicds(hoketsuCds);
        // The bean keeps the substitute codes after this method returns.
        record.add(String.valueOf(dao.countHoketsuNyugak(count)));
        return record;
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected NytkSktpRequest getRequest() {
        // Throws ClassCastException if the application request is of another type.
        return (NytkSktpRequest) getBatchRequest().getApplicationRequest();
    }

    public NytkSktpDAO getNytkSktpDAO() {
        return nytkSktpDAO;
    }

    @DAO
    public void setNytkSktpDAO(NytkSktpDAO nytkSktpDAO) {
        this.nytkSktpDAO = nytkSktpDAO;
    }
}
