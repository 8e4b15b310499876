/*
 * Application service for the asset management year copy. checkExsitData counts the rows each
 * chosen target already has in the copy-to year and turns every non-zero count into a message. The
 * copy itself runs in KzmgYknbExecuteBatch, which the generic batch base class starts.
 */
package com.belnonex.campus.system.kanza.kzmg.yknb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.hojin.hojn.yknb.bean.HojnYknbRequest;
import com.belnonex.campus.system.hojin.hojn.yknb.dao.HojnYknbDAO;
import com.belnonex.campus.system.kanza.kzmg.yknb.app.KzmgYknbAppService;
import com.belnonex.campus.system.kanza.kzmg.yknb.app.KzmgYknbExecuteBatch;

import java.util.ArrayList;
import java.util.List;

/**
 * （管財）年度コピーのアプリケーションサービスです。<br/>
 * コピー先年度の既存データの確認と、年度コピーバッチの起動を行います。
 */
public class KzmgYknbAppServiceImpl extends GenericBatchApplicationServiceImpl<HojnYknbRequest, KzmgYknbExecuteBatch>
        implements KzmgYknbAppService {

    /** 年度コピーDAO */
    private HojnYknbDAO hojnYknbDAO;

    /**
     * コンストラクタ。
     */
    public KzmgYknbAppServiceImpl() {
        super(KzmgYknbExecuteBatch.class);
    }

    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KANZAI;
    }

    /**
     * コピー対象ごとに、コピー先年度にデータが既にあるかを調べ、あるもののメッセージを返します。
     * {@inheritDoc}
     */
    @Override
    public List<String> checkExsitData(HojnYknbRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Every count is taken for the copy-to year only.
        Integer nendo = request.getCopyToNen();
        List<String> errList = new ArrayList<String>();
        // A target matching none of the three kinds is ignored, and a target listed twice adds its
        // messages twice.
        for (String target : request.getTargetList()) {
            if (KubunKanza.FKSTSYKN_BUMON.valueEquals(target)) {
                // The department target checks two tables, so it can add up to two messages.
                check(errList, getHojnYknbDAO().countHBmnlv(nendo), "部門レベル");
                check(errList, getHojnYknbDAO().countHBumon(nendo), "部門マスタ");
            } else if (KubunKanza.FKSTSYKN_ZAIKJ.valueEquals(target)) {
                check(errList, getHojnYknbDAO().countHZaikj(nendo), "在庫学内");
            } else if (KubunKanza.FKSTSYKN_BMABN.valueEquals(target)) {
                check(errList, getHojnYknbDAO().countHBmabn(nendo), "在庫管理部門");
            }
        }
        // An empty list means none of the checked tables has rows for the copy-to year.
        return errList;
    }

    /** 件数が1件以上ならメッセージを加えます。 */
    private void check(List<String> errList, Integer count, String name) {
        // A null count is treated like zero. Example: a count of 3 adds one message naming that
        // table, and a count of 0 adds nothing.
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

    /**
     * バッチは対象を一度に処理するため、ページングを設定しません。
     * @param request リクエスト
     */
    @Override
    protected void setPagingCount(HojnYknbRequest request) {
    }
}
