/*
 * Computes provisional execution amounts for purpose-usable amount records from an application's
 * before and after amounts, and does not save them. control picks the lists to apply from the
 * calculation type. apply finds each key first in a per-call map, then through the DAO, and
 * otherwise creates a record set to zero. A key is therefore read at most once per call, and all
 * its amounts add up on one object. The returned list keeps the order in which keys were first
 * seen.
 */
package com.belnonex.campus.system.ysnsk.common.app.impl;

import com.belnonex.campus.domain.entity.HMojsk;
import com.belnonex.campus.domain.entity.HMojskKey;
import com.belnonex.campus.domain.ysnsk.dao.HMojskDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.ysnsk.common.app.MojskCalculationType;
import com.belnonex.campus.system.ysnsk.common.app.MojskControlAppService;
import com.belnonex.campus.system.ysnsk.common.bean.MojskControlRequest;
import com.belnonex.campus.system.ysnsk.common.bean.MojskControlResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 目的使用可能金額制御処理。
 * <p>
 * 申請の変更前・変更後の消化使用金額から、目的使用可能金額(H_MOJSK)の仮執行額を求める。
 * 加算は変更後を足し、減算は変更前を引き、置換えは変更前を引いて変更後を足す。
 * 結果の目的使用可能金額は申請の更新（SinseAppService）で登録・更新される。
 * </p>
 */
public class MojskControlAppServiceImpl implements MojskControlAppService {

    /** 目的使用可能金額DAO */
    private HMojskDAO hMojskDAO;

    @Override
    public MojskControlResponse control(List<MojskControlRequest> beforeList1, List<MojskControlRequest> afterList1,
            MojskCalculationType calculationType) throws IllegalArgumentException {
        // A null type fails here, before any DAO lookup.
        Assert.notNull(calculationType, "calculationTypeにnullを指定することはできません");

        // One record per key is shared by both passes, so a replace nets the before and after
        // amounts on the same object; this relies on HMojskKey equality to merge requests with the
        // same key.
        Map<HMojskKey, HMojsk> map = new LinkedHashMap<HMojskKey, HMojsk>();
        // Every type except ADD returns the before amounts, and every type except SUBTRACT
        // consumes the after amounts, so a type that is neither runs both, before first. Example:
        // stored 1000, before 300, after 500 gives 1000 - 300 + 500 = 1200.
        if (!MojskCalculationType.ADD.equals(calculationType)) {
            // 減算・置換え：変更前の金額を戻す
            apply(map, beforeList1, false);
        }
        if (!MojskCalculationType.SUBTRACT.equals(calculationType)) {
            // 加算・置換え：変更後の金額を消化する
            apply(map, afterList1, true);
        }

        MojskControlResponse response = new MojskControlResponse();
        // The records are only collected here; the caller must save them.
        response.setHMojskList(new ArrayList<HMojsk>(map.values()));
        return response;
    }

    /**
     * 要求リストの金額を目的使用可能金額の仮執行額に足す（引く）。
     * キー項目が欠けた要求は目的使用可能金額を持たないため対象外。
     */
    private void apply(Map<HMojskKey, HMojsk> map, List<MojskControlRequest> list, boolean add) {
        // A null list adds nothing, so the side that the type does not use may be passed as null.
        if (list == null) {
            return;
        }
        for (MojskControlRequest request : list) {
            // A request without an amount or any key part is skipped, because an incomplete key
            // cannot name a record.
            if (request.getKingaku() == null || request.getMobunId() == null || request.getKaisyocd() == null
                || request.getKaikenen() == null || request.getSkmnthkn() == null) {
                continue;
            }
            HMojskKey pk = new HMojskKey();
            PropertyUtil.copyProperty(pk, request);
            HMojsk mojsk = map.get(pk);
            if (mojsk == null) {
                // The DAO is queried only the first time a key appears in this call.
                mojsk = getHMojskDAO().findByPrimaryKey(pk);
                if (mojsk == null) {
                    // When nothing is stored yet, a new record starts with provisional and actual
                    // amounts of zero.
                    mojsk = new HMojsk();
                    PropertyUtil.copyProperty(mojsk, pk);
                    mojsk.setKrsikyen(BigDecimal.ZERO);
                    mojsk.setJisekyen(BigDecimal.ZERO);
                }
                map.put(pk, mojsk);
            }
            // A null provisional amount counts as zero so the arithmetic below does not fail.
            BigDecimal krsikyen = mojsk.getKrsikyen() == null ? BigDecimal.ZERO : mojsk.getKrsikyen();
            // With 1000 stored and a request of 200, adding gives 1200 and subtracting gives 800;
            // nothing here stops the result from going below zero.
            mojsk.setKrsikyen(add ? krsikyen.add(request.getKingaku()) : krsikyen.subtract(request.getKingaku()));
        }
    }

    public HMojskDAO getHMojskDAO() {
        return hMojskDAO;
    }

    @DAO
    public void setHMojskDAO(HMojskDAO hMojskDAO) {
        this.hMojskDAO = hMojskDAO;
    }
}
