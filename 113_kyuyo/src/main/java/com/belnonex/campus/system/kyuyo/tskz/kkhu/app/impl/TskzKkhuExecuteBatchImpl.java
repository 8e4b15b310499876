/*
 * Batch that writes each selected staff member's newly decided grade into the
 * retirement-foundation records from the request's reference date. start loads the targets once
 * into the list field and reports their count; execute then walks that list, looks up the record
 * valid on the reference date, applies the grade through reflect, flushes, and logs one success or
 * failure line per person. execute relies on start having filled list first.
 */
package com.belnonex.campus.system.kyuyo.tskz.kkhu.app.impl;

import com.belnonex.campus.domain.JTskzd;
import com.belnonex.campus.domain.JTskzdPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkysy.dao.JTskzdDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.system.kyuyo.tskz.kkhu.app.TskzKkhuExecuteBatch;
import com.belnonex.campus.system.kyuyo.tskz.kkhu.bean.TskzKkhuLogResponse;
import com.belnonex.campus.system.kyuyo.tskz.kkhu.bean.TskzKkhuLogResponse.RESULT_TYPE;
import com.belnonex.campus.system.kyuyo.tskz.kkhu.bean.TskzKkhuRequest;
import com.belnonex.campus.system.kyuyo.tskz.kkhu.bean.TskzKkhuResponse;
import com.belnonex.campus.system.kyuyo.tskz.kkhu.dao.TskzKkhuDAO;

import java.util.Date;
import java.util.List;

/**
 * 定時改定反映処理バッチです。<br>
 * 対象年の定時決定(J_TSKTKTBL)の等級を、定時基準年月日から退職財団情報(J_TSKZDTBL)に反映します。
 * その日に有効な退職財団情報がその日から始まっていれば等級を書き換え、それより前から続いていれば
 * 前日で終了し、その日から同じ内容で等級だけを替えた退職財団情報を作成します。
 * その日に有効な退職財団情報の無い教職員は反映しません。
 */
public class TskzKkhuExecuteBatchImpl extends AbstractBatch implements TskzKkhuExecuteBatch {

    /** 定時改定反映処理DAO */
    private TskzKkhuDAO tskzKkhuDAO;

    /** 退職財団情報DAO */
    private JTskzdDAO jtskzdDAO;

    /** 反映する教職員 */
    private List<TskzKkhuResponse> list;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 反映する教職員を取得し、その件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        list = getTskzKkhuDAO().findTskzKkhuList(getRequest());
        // The expected total is the number of targets, including those that later fail for lack of
        // a valid record.
        setExpectedResults(list.size(), true);
    }

    /**
     * 教職員ごとに定時決定の等級を退職財団情報に反映します。
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        Date kijundy = getRequest().getTekiydy();
        // The reference date is checked in execute, so a missing date stops the run before any
        // record is touched.
        Assert.notNull(kijundy, "tekiydyにnullを指定することはできません");
        int count = 0;
        for (TskzKkhuResponse row : list) {
            TskzKkhuLogResponse log = new TskzKkhuLogResponse();
            log.setKysykNo(row.getKysykNo());
            log.setShimeiC(row.getShimeiC());
            // The record is looked up by the target's personal ID and the reference date.
            JTskzd jtskzd = getJTskzdDAO().findJTskzd(row.getKojinId(), kijundy);
            if (jtskzd == null) {
                log.setResultType(RESULT_TYPE.FAIL);
            } else {
                reflect(jtskzd, kijundy, row.getToukyu());
                // Each person's update and insert are written out before moving on, rather than
                // held in the session until the run ends.
                getTskzKkhuDAO().sessionFlush();
                log.setResultType(RESULT_TYPE.SUCCESS);
                count++;
            }
            outputResultLog(log);
        }
        // Only successes are counted, so this can be less than the expected total set in start.
        countUp(count);

        return next();
    }

    /**
     * 退職財団情報に等級を反映します。
     *
     * @param jtskzd 定時基準年月日に有効な退職財団情報
     * @param kijundy 定時基準年月日
     * @param toukyu 等級
     */
    protected void reflect(final JTskzd jtskzd, final Date kijundy, final String toukyu) {
        // Exact equality of the record's start date and the reference date means the record
        // already begins on that day, so the grade is overwritten in place and no new record is
        // created.
        if (jtskzd.getComp_id().getTeksttdy().compareTo(kijundy) == 0) {
            jtskzd.setToukyu(toukyu);
            getJTskzdDAO().update(jtskzd);
            return;
        }
        // Otherwise the record is split: for a record running from day 1 to day 100 and reference
        // day 40, the old record becomes day 1 to 39 and a new one runs day 40 to 100 with the
        // same foundation number and type codes but the new grade.
        JTskzd next = new JTskzd();
        next.setComp_id(new JTskzdPK(jtskzd.getComp_id().getKojinId(), kijundy));
        next.setTekenddy(jtskzd.getTekenddy());
        next.setTsykzdno(jtskzd.getTsykzdno());
        next.setGakosbcd(jtskzd.getGakosbcd());
        next.setKysksbcd(jtskzd.getKysksbcd());
        next.setToukyu(toukyu);
        // The old end date has already been copied to next, so shortening this record only now
        // keeps the two periods adjacent without overlap.
        jtskzd.setTekenddy(DateUtil.getChangedDate(kijundy, -1));
        getJTskzdDAO().update(jtskzd);
        getJTskzdDAO().create(next);
    }

    /**
     * 反映結果をログに出力します。
     *
     * @param log 反映結果
     */
    protected void outputResultLog(final TskzKkhuLogResponse log) {
        // Any result type other than SUCCESS, including an unset one, prints the failure message.
        String result = RESULT_TYPE.SUCCESS.equals(log.getResultType())
                ? MessageManager.getMessage("tskzkkhu.result.success")
                : MessageManager.getMessage("tskzkkhu.result.fail");
        batchLogger.info(MessageManager.getMessage("tskzkkhu.msg.result"), log.getKysykNo(), log.getShimeiC(), result);
    }

    /**
     * 実行条件を取得します。
     * @return 実行条件
     */
    protected TskzKkhuRequest getRequest() {
        return (TskzKkhuRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 定時改定反映処理DAO
     */
    public TskzKkhuDAO getTskzKkhuDAO() {
        return tskzKkhuDAO;
    }

    /**
     * @param tskzKkhuDAO 定時改定反映処理DAO
     */
    @DAO
    public void setTskzKkhuDAO(final TskzKkhuDAO tskzKkhuDAO) {
        this.tskzKkhuDAO = tskzKkhuDAO;
    }

    /**
     * @return 退職財団情報DAO
     */
    public JTskzdDAO getJTskzdDAO() {
        return jtskzdDAO;
    }

    /**
     * @param jtskzdDAO 退職財団情報DAO
     */
    @DAO
    public void setJTskzdDAO(final JTskzdDAO jtskzdDAO) {
        this.jtskzdDAO = jtskzdDAO;
    }
}
