/*
 * Lists and updates allocated balances. findHKsbabList reads the rows and keeps one per group of
 * year, asset kind, allocation basis and source department, then pages that reduced list.
 * findHKsbabListByHKsbab rebuilds the request from a chosen row's four key values to fetch every
 * destination department row of its group. update writes the edited rows one by one and rolls the
 * transaction back when any row is no longer there.
 */
package com.belnonex.campus.system.kanza.kzmg.anzu.app.impl;

import com.belnonex.campus.domain.entity.HKsbab;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.system.kanza.common.UnyouKanzaiProps;
import com.belnonex.campus.system.kanza.common.util.KZKengenUtil;
import com.belnonex.campus.system.kanza.kzmg.anzu.app.KzmgAnzuAppService;
import com.belnonex.campus.system.kanza.kzmg.anzu.bean.KzmgAnzuRequest;
import com.belnonex.campus.system.kanza.kzmg.anzu.dao.KzmgAnzuDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * 按分残高更新のアプリケーションサービス実装クラスです。
 * 按分残高(H_KSBABTBL)は年度・資産種類・按分基準・按分元部門ごとに、按分先部門の行を持ちます。
 */
public class KzmgAnzuAppServiceImpl implements KzmgAnzuAppService {

    /** 按分残高DAO */
    private KzmgAnzuDAO kzmgAnzuDAO;

    /**
     * 条件に合う按分残高を、年度・資産種類・按分基準・按分元部門ごとに1行（先頭の按分先部門の行）で返します。
     * {@inheritDoc}
     */
    @Override
    public List<HKsbab> findHKsbabList(KzmgAnzuRequest request) throws IllegalArgumentException {
        // A null request is rejected before the authority parameters are written into it.
        Assert.notNull(request, "requestにnullを指定することはできません");
        KZKengenUtil.setParametersForAuthority(request, UnyouKanzaiProps.SSRKGSKN);
        List<HKsbab> list = new ArrayList<HKsbab>();
        HKsbab last = null;
        // Only the first row of each run of consecutive rows with the same group key is kept, so
        // rows of one group must come back next to each other; for example rows (A,dest1),
        // (A,dest2), (B,dest1) become (A,dest1), (B,dest1), while (A), (B), (A) would keep three
        // rows.
        for (HKsbab row : getKzmgAnzuDAO().findHKsbabList(request)) {
            if (last == null || !sameGroup(last, row)) {
                list.add(row);
                last = row;
            }
        }
        // 検索件数の範囲は按分元部門ごとの行に適用する
        return ListUtil.page(list, request.getFirstResult(), request.getMaxResults());
    }

    /**
     * 指定された行と同じ年度・資産種類・按分基準・按分元部門の、按分先部門ごとの行を返します。
     * {@inheritDoc}
     */
    @Override
    public List<HKsbab> findHKsbabListByHKsbab(HKsbab hKsbb) throws IllegalArgumentException {
        Assert.notNull(hKsbb, "hKsbbにnullを指定することはできません");
        // Only the four group key fields are set, so every other condition on the new request
        // stays at its default.
        KzmgAnzuRequest request = new KzmgAnzuRequest();
        request.setKaikenen(hKsbb.getKaikenen());
        request.setSsnsricd(hKsbb.getSsnsricd());
        request.setBmnabncd(hKsbb.getBmnabncd());
        request.setMotbmncd(hKsbb.getMotbmncd());
        // Authority parameters are not added here, unlike findHKsbabList.
        return getKzmgAnzuDAO().findHKsbabList(request);
    }

    /**
     * 変更された今期額・今期累計額を行ごとに更新します。
     * 他で更新・削除された行があれば（排他エラー）何も保存せずにfalseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean update(String systemkn, Integer kaikenen, List<HKsbab> hKsbabList) throws IllegalArgumentException {
        Assert.notNull(hKsbabList, "hKsbabListにnullを指定することはできません");
        for (HKsbab hKsbab : hKsbabList) {
            // An update count of zero marks the row as changed or removed elsewhere; the rollback
            // also undoes the rows already updated in this loop.
            if (getKzmgAnzuDAO().updateHKsbab(hKsbab) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        // Reached only when every row was updated; an empty list also returns true.
        return true;
    }

    /**
     * Compares the four group key fields; the destination department is not compared, which is
     * what folds a group's rows into one.
     */
    private boolean sameGroup(HKsbab a, HKsbab b) {
        return equal(a.getKaikenen(), b.getKaikenen()) && equal(a.getSsnsricd(), b.getSsnsricd())
                && equal(a.getBmnabncd(), b.getBmnabncd()) && equal(a.getMotbmncd(), b.getMotbmncd());
    }

    private boolean equal(Object a, Object b) {
        // Null-safe equality: two nulls are equal, and a null never equals a non-null value.
        return a == null ? b == null : a.equals(b);
    }

    public KzmgAnzuDAO getKzmgAnzuDAO() {
        return kzmgAnzuDAO;
    }

    @DAO
    public void setKzmgAnzuDAO(KzmgAnzuDAO kzmgAnzuDAO) {
        this.kzmgAnzuDAO = kzmgAnzuDAO;
    }
}
