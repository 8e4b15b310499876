/*
 * Checks the remaining budget for an application. For one request, it reads the confirmed budget
 * and the spent amounts through the common DAO, adds back what the pre-change applications for the
 * same purpose already consumed, and subtracts the requested amount. It then reads the execution
 * level to choose between allowed, warning and refused. The list overload adds up amounts per
 * purpose ID across rows and passes each row to the single-request check, so later rows include
 * earlier rows' amounts. Both DAOs must be injected before either check is called.
 */
package com.belnonex.campus.system.ysnsk.common.app.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HSkolv;
import com.belnonex.campus.domain.entity.HSkolvKey;
import com.belnonex.campus.domain.ysnsk.common.bean.FindShikkoyenRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.ShikkoyenResponse;
import com.belnonex.campus.domain.ysnsk.common.dao.YsnskComDAO;
import com.belnonex.campus.domain.ysnsk.dao.HSkolvDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.ysnsk.common.app.ZanCheckAppService;
import com.belnonex.campus.system.ysnsk.common.bean.MojskControlRequest;
import com.belnonex.campus.system.ysnsk.common.bean.ZanCheckRequest;
import com.belnonex.campus.system.ysnsk.common.bean.ZanCheckResponse;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 残高チェック処理。
 * <p>
 * 目的（予算項目構成ID）ごとに、確定予算額から執行額（仮執行額＋実績額）を引き、変更前の申請で消化済みの金額を戻して
 * 申請金額を消化した残額と執行率を求める。残額がマイナスになる場合、執行レベルのマイナス執行許可が「なし」なら不可、
 * 「あり」なら警告とする。残額がある場合も執行率が警告執行率以上なら警告とする。
 * </p>
 */
public class ZanCheckAppServiceImpl implements ZanCheckAppService {

    /** 予算共通DAO */
    private YsnskComDAO ysnskComDAO;

    /** 執行レベルDAO */
    private HSkolvDAO hSkolvDAO;

    @Override
    public ZanCheckResponse check(ZanCheckRequest zanCheckRequest, List<MojskControlRequest> mojskList)
            throws IllegalArgumentException {
        // Only the request is required; a null mojskList is treated as having no prior
        // applications.
        Assert.notNull(zanCheckRequest, "zanCheckRequestにnullを指定することはできません");

        FindShikkoyenRequest request = new FindShikkoyenRequest();
        request.setKaisyocd(zanCheckRequest.getKaisyocd());
        request.setKaikenen(zanCheckRequest.getKaikenen());
        request.setYsntkecd(zanCheckRequest.getYsntkecd());
        request.setMobunId(zanCheckRequest.getMobunId());
        // A null result leaves budget and spent at zero, so any positive requested amount gives a
        // negative balance.
        ShikkoyenResponse shikkoyen = getYsnskComDAO().findShikkoyen(request);

        BigDecimal yosanyen = BigDecimal.ZERO;
        BigDecimal used = BigDecimal.ZERO;
        if (shikkoyen != null) {
            yosanyen = nvl(shikkoyen.getYosanyen());
            // Spent is the provisional amount plus the actual amount, with a null part counted as
            // zero.
            used = nvl(shikkoyen.getKrsikyen()).add(nvl(shikkoyen.getJisekyen()));
        }
        // 変更前の申請で消化済みの金額は戻す
        if (mojskList != null) {
            for (MojskControlRequest before : mojskList) {
                // The purpose ID must match exactly, while company code and fiscal year are
                // checked through equalsKaisyo. Every matching entry is subtracted, including
                // duplicates.
                if (before.getMobunId() != null && before.getMobunId().equals(zanCheckRequest.getMobunId())
                    && equalsKaisyo(before, zanCheckRequest)) {
                    used = used.subtract(nvl(before.getKingaku()));
                }
            }
        }
        // Example: budget 1000, spent 700, a prior application of 200 returned, request 300 gives
        // 1000 - 500 - 300 = 200.
        BigDecimal zan = yosanyen.subtract(used).subtract(nvl(zanCheckRequest.getKingaku()));

        HSkolvKey key = new HSkolvKey();
        key.setKaisyocd(zanCheckRequest.getKaisyocd());
        key.setYsntkecd(zanCheckRequest.getYsntkecd());
        key.setKaikenen(zanCheckRequest.getKaikenen());
        HSkolv skolv = getHSkolvDAO().findByPrimaryKey(key);

        ZanCheckResponse response = new ZanCheckResponse();
        response.setMoknamR(zanCheckRequest.getMoknamR());
        response.setSklvlYosanyen(yosanyen);
        response.setSklvlYsnznyen(zan);
        // The rate is set only for a positive budget, which avoids dividing by zero. Otherwise it
        // stays null and the warning branch below cannot be taken.
        if (yosanyen.signum() > 0) {
            // The rate is the consumed share of the budget, truncated to one decimal. Budget 1000
            // with balance 200 gives 800 × 100 / 1000 = 80.0, and a balance of 1 gives 99.9, not
            // 100.0.
            response.setSklvlSikkorit(yosanyen.subtract(zan).multiply(BigDecimal.valueOf(100))
                .divide(yosanyen, 1, RoundingMode.DOWN));
        }
        // Starts as allowed. Only a shortage where the execution level does not permit minus
        // execution turns it into refused.
        response.setKahikn(KubunHojin.KAHIKN_KA.getValue());
        if (skolv != null) {
            response.setSklvlZanchkkn(skolv.getZanchkkn());
            response.setSklvlKekokskr(skolv.getKekokskr());
        }

        // A zero balance is not a shortage, so it falls through to the rate check.
        if (zan.signum() < 0) {
            // 残額不足：マイナス執行が許可されていなければ不可、許可されていれば警告
            if (skolv != null && KubunYsnsk.MINUSSHIKKOKYOKA_NO.valueEquals(skolv.getZanchkkn())) {
                response.setKahikn(KubunHojin.KAHIKN_FUKA.getValue());
            }
            // The shortage is shown as a positive amount, and the message is set whether the
            // result is refused or only warned.
            response.setMessage(MessageManager.getMessage("zancheck.msg.zanfusoku", zan.negate().toPlainString()));
        } else if (skolv != null && skolv.getKekokskr() != null && response.getSklvlSikkorit() != null
            && response.getSklvlSikkorit().compareTo(BigDecimal.valueOf(skolv.getKekokskr().longValue())) >= 0) {
            // 警告執行率以上
            response.setMessage(MessageManager.getMessage("zancheck.msg.kekoku",
                response.getSklvlSikkorit().toPlainString(), skolv.getKekokskr().toString()));
        }
        return response;
    }

    @Override
    public List<ZanCheckResponse> check(List<ZanCheckRequest> zanCheckRequest, List<MojskControlRequest> mojskList)
            throws IllegalArgumentException {
        Assert.notNull(zanCheckRequest, "zanCheckRequestにnullを指定することはできません");
        List<ZanCheckResponse> list = new ArrayList<ZanCheckResponse>();
        // 同じ目的の明細は、前の行までの申請金額と合わせて消化する
        Map<Long, BigDecimal> kingakuByMobunId = new HashMap<Long, BigDecimal>();
        for (ZanCheckRequest request : zanCheckRequest) {
            ZanCheckRequest total = new ZanCheckRequest();
            // Works on a fresh copy so that overwriting the amount leaves the caller's request
            // unchanged.
            PropertyUtil.copyProperty(total, request);
            if (request.getMobunId() != null) {
                // Example: two rows for purpose 5 with 100 and 50 are checked with 100 and then
                // 150. A row without a purpose ID is checked with its own amount only.
                total.setKingaku(nvl(kingakuByMobunId.get(request.getMobunId())).add(nvl(request.getKingaku())));
                kingakuByMobunId.put(request.getMobunId(), total.getKingaku());
            }
            list.add(check(total, mojskList));
        }
        return list;
    }

    /**
     * 会社コード・会計年度が同じかを判定する。
     */
    private static boolean equalsKaisyo(MojskControlRequest before, ZanCheckRequest request) {
        // A null company code or fiscal year on the prior entry matches any request value; a
        // non-null one must be equal.
        return (before.getKaisyocd() == null || before.getKaisyocd().equals(request.getKaisyocd()))
            && (before.getKaikenen() == null || before.getKaikenen().equals(request.getKaikenen()));
    }

    /**
     * nullを0とする。
     */
    private static BigDecimal nvl(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }

    public YsnskComDAO getYsnskComDAO() {
        return ysnskComDAO;
    }

    @DAO
    public void setYsnskComDAO(YsnskComDAO ysnskComDAO) {
        this.ysnskComDAO = ysnskComDAO;
    }

    public HSkolvDAO getHSkolvDAO() {
        return hSkolvDAO;
    }

    @DAO
    public void setHSkolvDAO(HSkolvDAO hSkolvDAO) {
        this.hSkolvDAO = hSkolvDAO;
    }
}
