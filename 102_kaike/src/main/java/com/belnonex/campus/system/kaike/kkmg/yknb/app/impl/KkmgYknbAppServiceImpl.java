/*
 * Service for the accounting year copy. Before the batch runs, checkExsitData counts the rows
 * already in the copy-to year for each chosen target and collects one message per table that has
 * data. Launching the batch is left to the generic batch service, with KkmgYknbExecuteBatch as the
 * batch type. The FKSTSYKN_KKABN target is counted through KkmgYknbDAO and all others through
 * HojnYknbDAO, using the same target-to-table mapping as the batch.
 */
package com.belnonex.campus.system.kaike.kkmg.yknb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.hojin.hojn.yknb.bean.HojnYknbRequest;
import com.belnonex.campus.system.hojin.hojn.yknb.dao.HojnYknbDAO;
import com.belnonex.campus.system.kaike.kkmg.yknb.app.KkmgYknbAppService;
import com.belnonex.campus.system.kaike.kkmg.yknb.app.KkmgYknbExecuteBatch;
import com.belnonex.campus.system.kaike.kkmg.yknb.dao.KkmgYknbDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * （会計）予定差引のアプリケーションサービスです。<br/>
 * コピー先年度の既存データの確認と、年度コピーバッチの起動を行います。
 */
public class KkmgYknbAppServiceImpl extends GenericBatchApplicationServiceImpl<HojnYknbRequest, KkmgYknbExecuteBatch>
        implements KkmgYknbAppService {

    /** 年度コピーDAO */
    private HojnYknbDAO hojnYknbDAO;

    /** H_KKABN用DAO */
    private KkmgYknbDAO kkmgYknbDAO;

    /**
     * コンストラクタ。
     */
    public KkmgYknbAppServiceImpl() {
        // The batch interface class tells the generic base which batch type this service works
        // with.
        super(KkmgYknbExecuteBatch.class);
    }

    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KAIKEI;
    }

    /**
     * コピー対象ごとに、コピー先年度にデータが既にあるかを調べ、あるもののメッセージを返します。
     * {@inheritDoc}
     */
    @Override
    public List<String> checkExsitData(HojnYknbRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Every count uses the copy-to year; the copy-from year is not checked here.
        Integer nendo = request.getCopyToNen();
        List<String> errList = new ArrayList<String>();
        // Targets matching none of the classification values are skipped without a message. A
        // target listed twice is checked twice, so it can add duplicate messages. An empty target
        // list returns an empty list.
        for (String target : request.getTargetList()) {
            if (KubunKaike.FKSTSYKN_KAIUN.valueEquals(target)) {
                check(errList, getHojnYknbDAO().countHKaiun(nendo), "会社運用情報");
            } else if (KubunKaike.FKSTSYKN_BUMON.valueEquals(target)) {
                // The department and purpose-code targets each check two tables, so one target can
                // add up to two messages.
                check(errList, getHojnYknbDAO().countHBmnlv(nendo), "部門レベル");
                check(errList, getHojnYknbDAO().countHBumon(nendo), "部門マスタ");
            } else if (KubunKaike.FKSTSYKN_ZAIKJ.valueEquals(target)) {
                check(errList, getHojnYknbDAO().countHZaikj(nendo), "在庫学内");
            } else if (KubunKaike.FKSTSYKN_BMABN.valueEquals(target)) {
                check(errList, getHojnYknbDAO().countHBmabn(nendo), "在庫管理部門");
            } else if (KubunKaike.FKSTSYKN_KKABN.valueEquals(target)) {
                check(errList, getKkmgYknbDAO().countHKkabn(nendo), "在庫経営");
            } else if (KubunKaike.FKSTSYKN_MOKTK.valueEquals(target)) {
                check(errList, getHojnYknbDAO().countHMocod(nendo), "目的コード");
                check(errList, getHojnYknbDAO().countHYstlv(nendo), "予算単位レベル");
            }
        }
        return errList;
    }

    /** 件数が1件以上ならメッセージを加えます。 */
    private void check(List<String> errList, Integer count, String name) {
        // A null count is treated as no data. For example, counts of 0 and 3 for the two
        // department tables add one message, for the table with 3 rows.
        if (count != null && count.intValue() > 0) {
            errList.add("コピー先年度に" + name + "のデータが既に存在します。");
        }
    }

    public HojnYknbDAO getHojnYknbDAO() {
        return hojnYknbDAO;
    }

    @DAO
    public void setHojnYknbDAO(HojnYknbDAO hojnYknbDAO) {
        this.hojnYknbDAO = hojnYknbDAO;
    }

    public KkmgYknbDAO getKkmgYknbDAO() {
        return kkmgYknbDAO;
    }

    @DAO
    public void setKkmgYknbDAO(KkmgYknbDAO kkmgYknbDAO) {
        this.kkmgYknbDAO = kkmgYknbDAO;
    }

    /**
     * バッチは対象を一度に処理するため、ページングを設定しません。
     * @param request リクエスト
     */
    @Override
    protected void setPagingCount(HojnYknbRequest request) {
    }
}
