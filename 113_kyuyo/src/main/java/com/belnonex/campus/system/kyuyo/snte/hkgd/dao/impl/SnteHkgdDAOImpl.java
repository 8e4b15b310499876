/*
 * Fills in the shared DAO's hooks for the CSV download: ten teacher columns, a new
 * SnteHkgdResponse per row, and the year and two filter flags read straight from the request.
 */
package com.belnonex.campus.system.kyuyo.snte.hkgd.dao.impl;

import com.belnonex.campus.system.kyuyo.snte.hkgd.bean.SnteHkgdRequest;
import com.belnonex.campus.system.kyuyo.snte.hkgd.bean.SnteHkgdResponse;
import com.belnonex.campus.system.kyuyo.snte.hkgd.dao.SnteHkgdDAO;

import java.util.List;

/**
 * 月額変更決定CSV出力のDAO実装です。<br>
 * 検索は {@link AbstractSnteHkgdDAOImpl} が行います。
 */
public class SnteHkgdDAOImpl extends AbstractSnteHkgdDAOImpl<SnteHkgdRequest, SnteHkgdResponse> implements SnteHkgdDAO {

    /**
     * 教職員の選択項目を設定します。
     */
    public SnteHkgdDAOImpl() {
        // Ten teacher items plus the 58 fixed ones give 68 columns per row, in the order the
        // download batch writes them after the year.
        super(new String[][] {{"kysyk_no", "kysykNo"}, {"shimei_c", "shimeiC"}, {"shimei_k", "shimeiK"},
            {"ksetticd", "ksetticd"}, {"ksyzkcd1", "ksyzkcd1"}, {"ksyzkcd2", "ksyzkcd2"}, {"ksyzkcd3", "ksyzkcd3"},
            {"ksyzkcd4", "ksyzkcd4"}, {"ksyzkcd5", "ksyzkcd5"}, {"kszknamc", "kszknamc"}, });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int countSnteHkgdList(final SnteHkgdRequest condition) throws IllegalArgumentException {
        // Counts without paging, unlike the search below.
        return countList(condition);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SnteHkgdResponse> findSnteHkgdList(final SnteHkgdRequest condition) throws IllegalArgumentException {
        return findList(condition);
    }

    /**
     * Returns a fresh bean each time, since findList fills one response per result row.
     */
    @Override
    protected SnteHkgdResponse newResponse() {
        return new SnteHkgdResponse();
    }

    /**
     * A null year here makes createQuery reject the condition.
     */
    @Override
    protected Integer getSyorinen(final SnteHkgdRequest condition) {
        return condition.getSyorinen();
    }

    /**
     * Decides whether the hkiboflg filter is added to the WHERE clause.
     */
    @Override
    protected boolean isHokenketeiFlg(final SnteHkgdRequest condition) {
        return condition.isHokenketeiFlg();
    }

    /**
     * Decides whether the tantk_go comparison filter is added to the WHERE clause.
     */
    @Override
    protected boolean isTokyusaFlg(final SnteHkgdRequest condition) {
        return condition.isTokyusaFlg();
    }
}
