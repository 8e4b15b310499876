/*
 * Batch that reflects approved 申請 into student data one page at a time. start sets the expected
 * total from the DAO count. Each execute call reads one page of 申請 and picks an updater by each
 * 申請's student-information category. It logs and skips any 申請 whose category cannot be reflected,
 * then counts the page and returns next(). The DAO and the updater factory are injected through
 * the setters and used by both steps.
 */
package com.belnonex.campus.system.suprt.sptk.sntb.app.impl;

import com.belnonex.campus.domain.TSngak;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.suprt.KubunSuprt;
import com.belnonex.campus.domain.common.suprt.KubunSuprtCategory;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.suprt.sptk.sntb.app.SptkSntbExecuteBatch;
import com.belnonex.campus.system.suprt.sptk.sntb.app.SptkSntbGakseUpdaterFactory;
import com.belnonex.campus.system.suprt.sptk.sntb.bean.SptkSntbRequest;
import com.belnonex.campus.system.suprt.sptk.sntb.dao.SptkSntbDAO;

import java.util.Date;
import java.util.List;

/**
 * 申請一括反映バッチ(画面、SptkSntbExecuter から起動)。<br>
 * 承認済みの学生情報申請の内容を、申請の学生情報区分ごとの更新処理で申請者の学生の情報に反映します。
 */
public class SptkSntbExecuteBatchImpl extends AbstractBatch implements SptkSntbExecuteBatch {

    /** 申請一括反映DAO */
    private SptkSntbDAO sptkSntbDAO;

    /** 学生情報更新処理のファクトリ */
    private SptkSntbGakseUpdaterFactory sptkSntbGakseUpdaterFactory;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 反映対象の申請数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The total is counted once with the same request that execute pages through, after the
        // base class start has run.
        setExpectedResults(getSptkSntbDAO().countSngakList(getRequest()), true);
    }

    /**
     * 1ページ分の申請を学生の情報に反映します。
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        SptkSntbRequest request = getRequest();
        // Paging must be set on the request before findSngakList runs, so only the current page is
        // read.
        setPagingCount(request);
        // One timestamp serves the whole page: the request's torikmdy if it is set, otherwise the
        // current system date.
        Date updateDate = request.getTorikmdy() != null ? request.getTorikmdy() : DateUtil.getNowSystemDate();
        // The list of reflectable categories is fetched once per page, not once per 申請.
        List<KubunSuprt> availables = getSptkSntbGakseUpdaterFactory().getAvailableKubunList();
        List<TSngak> sngakList = getSptkSntbDAO().findSngakList(request);
        for (TSngak sngak : sngakList) {
            String gakinfkn = sngak.getTSinse().getGakinfkn();
            // A null or unknown gakinfkn yields no kubun instead of an exception.
            KubunSuprt kubun = gakinfkn != null && KubunSuprtCategory.GAKUSEJOHO.containsKubun(gakinfkn)
                    ? (KubunSuprt) KubunSuprtCategory.GAKUSEJOHO.getKubun(gakinfkn) : null;
            // A skipped 申請 is only logged with its number and category code, and nothing is
            // written for it.
            if (kubun == null || !availables.contains(kubun)) {
                batchLogger.warn(MessageManager.getMessage("sptksntb.msg.notavailable",
                        new Object[] { sngak.getSinseino(), gakinfkn }));
                continue;
            }
            // A new updater is built for each 申請, and buildUpdater checks the category again.
            getSptkSntbGakseUpdaterFactory().buildUpdater(kubun).update(sngak, updateDate);
        }
        // Counts every fetched 申請, skipped ones included.
        countUp(sngakList.size());
        return next();
    }

    /**
     * リクエストを取得します。
     * @return リクエスト
     */
    protected SptkSntbRequest getRequest() {
        // Casts the generic application request, so the batch must be started with a
        // SptkSntbRequest.
        return (SptkSntbRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 申請一括反映DAO
     */
    public SptkSntbDAO getSptkSntbDAO() {
        return sptkSntbDAO;
    }

    /**
     * @param sptkSntbDAO 申請一括反映DAO
     */
    @DAO
    public void setSptkSntbDAO(SptkSntbDAO sptkSntbDAO) {
        this.sptkSntbDAO = sptkSntbDAO;
    }

    /**
     * @return 学生情報更新処理のファクトリ
     */
    public SptkSntbGakseUpdaterFactory getSptkSntbGakseUpdaterFactory() {
        return sptkSntbGakseUpdaterFactory;
    }

    /**
     * @param sptkSntbGakseUpdaterFactory 学生情報更新処理のファクトリ
     */
    @ApplicationService
    public void setSptkSntbGakseUpdaterFactory(SptkSntbGakseUpdaterFactory sptkSntbGakseUpdaterFactory) {
        this.sptkSntbGakseUpdaterFactory = sptkSntbGakseUpdaterFactory;
    }
}
