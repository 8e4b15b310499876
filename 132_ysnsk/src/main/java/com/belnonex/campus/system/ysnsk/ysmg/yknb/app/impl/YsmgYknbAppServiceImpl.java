/*
 * Front end for the year-copy batch. checkExsitData counts rows already in the target year for
 * each chosen copy target and returns one message per table that has data. The batch class passed
 * to the superclass constructor is YsmgYknbExecuteBatch. Each target kind checks the same tables
 * that the batch copies for it. HojnYknbDAO serves the first three kinds and YsmgYknbDAO the last
 * three.
 */
package com.belnonex.campus.system.ysnsk.ysmg.yknb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.hojin.hojn.yknb.bean.HojnYknbRequest;
import com.belnonex.campus.system.hojin.hojn.yknb.dao.HojnYknbDAO;
import com.belnonex.campus.system.ysnsk.ysmg.yknb.app.YsmgYknbAppService;
import com.belnonex.campus.system.ysnsk.ysmg.yknb.app.YsmgYknbExecuteBatch;
import com.belnonex.campus.system.ysnsk.ysmg.yknb.dao.YsmgYknbDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * 予算管理／限界額（年度コピー）のアプリケーションサービスです。<br/>
 * コピー先年度の既存データの確認と、年度コピーバッチの起動を行います。
 */
public class YsmgYknbAppServiceImpl extends GenericBatchApplicationServiceImpl<HojnYknbRequest, YsmgYknbExecuteBatch>
        implements YsmgYknbAppService {

    /** 年度コピーDAO */
    private HojnYknbDAO hojnYknbDAO;

    /** 予算管理／限界額DAO */
    private YsmgYknbDAO ysmgYknbDAO;

    /**
     * コンストラクタ。
     */
    public YsmgYknbAppServiceImpl() {
        // Hands the batch interface to the generic batch service superclass.
        super(YsmgYknbExecuteBatch.class);
    }

    @Override
    public Kubun getUnyouKubun() {
        // Returns the operation division reported for this service.
        return KubunCommon.UNYOU_YOSANSHIKKOU;
    }

    /**
     * コピー対象ごとに、コピー先年度にデータが既にあるかを調べ、あるもののメッセージを返します。
     * {@inheritDoc}
     */
    @Override
    public List<String> checkExsitData(HojnYknbRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Only the target year is counted; the source year is not checked.
        Integer nendo = request.getCopyToNen();
        List<String> errList = new ArrayList<String>();
        // A target that matches none of the six kinds adds no message.
        for (String target : request.getTargetList()) {
            if (KubunYsnsk.FKSTSYKN_KAIUN.valueEquals(target)) {
                check(errList, getHojnYknbDAO().countHKaiun(nendo), "会社運用情報");
            } else if (KubunYsnsk.FKSTSYKN_BUMON.valueEquals(target)) {
                check(errList, getHojnYknbDAO().countHBmnlv(nendo), "部門レベル");
                check(errList, getHojnYknbDAO().countHBumon(nendo), "部門マスタ");
            } else if (KubunYsnsk.FKSTSYKN_MOKTK.valueEquals(target)) {
                check(errList, getHojnYknbDAO().countHMocod(nendo), "目的コード");
                check(errList, getHojnYknbDAO().countHYstlv(nendo), "予算単位レベル");
            } else if (KubunYsnsk.FKSTSYKN_MKYKG.valueEquals(target)) {
                // A kind with several tables can add several messages; e.g. if both counts here
                // are above zero, two messages are added.
                check(errList, getYsmgYknbDAO().countHMkykg(nendo), "予算限界額");
                check(errList, getYsmgYknbDAO().countHMykgs(nendo), "予算限界額明細");
            } else if (KubunYsnsk.FKSTSYKN_SKOLV.valueEquals(target)) {
                check(errList, getYsmgYknbDAO().countHSkolv(nendo), "執行レベル");
                check(errList, getYsmgYknbDAO().countHKsklv(nendo), "科目執行レベル");
                check(errList, getYsmgYknbDAO().countHKskjy(nendo), "科目執行条件");
            } else if (KubunYsnsk.FKSTSYKN_MBHNK.valueEquals(target)) {
                check(errList, getYsmgYknbDAO().countHMbhnk(nendo), "予算枠変更");
                check(errList, getYsmgYknbDAO().countHMbhms(nendo), "予算枠変更明細");
            }
        }
        return errList;
    }

    /** 件数が1件以上ならメッセージを加えます。 */
    private void check(List<String> errList, Integer count, String name) {
        // A null count is treated as no data.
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

    public YsmgYknbDAO getYsmgYknbDAO() {
        return ysmgYknbDAO;
    }

    @DAO
    public void setYsmgYknbDAO(YsmgYknbDAO ysmgYknbDAO) {
        this.ysmgYknbDAO = ysmgYknbDAO;
    }

    /**
     * バッチは対象を一度に処理するため、ページングを設定しません。
     * @param request リクエスト
     */
    @Override
    protected void setPagingCount(HojnYknbRequest request) {
    }
}
