/*
 * Counts and copies fiscal-year data for several tables through statements in the HojnYknb
 * namespace. Each count method runs its statement with the source year through count, which
 * rejects a null year and casts the single result to Integer. Each insert method passes the
 * request to copy, which rejects a null request or a null year before inserting. Nothing here
 * orders the calls or compares the two years.
 */
package com.belnonex.campus.system.hojin.hojn.yknb.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.yknb.bean.HojnYknbRequest;
import com.belnonex.campus.system.hojin.hojn.yknb.dao.HojnYknbDAO;

/**
 * 年度コピー処理のＤＡＯ実装クラスです。<br/>
 * 件数はその年度（会計年度）の行数、挿入はコピー元年度の行をコピー先年度の行として追加します。
 */
public class HojnYknbDAOImpl extends AbstractMybatisDAO implements HojnYknbDAO {

    /**
     * The same pattern repeats for each table, and only the statement id differs. A new table
     * needs a statement and a one-line delegate.
     */
    @Override
    public Integer countHKaiun(Integer copyFrom) throws IllegalArgumentException {
        return count("HojnYknb.countHKaiun", copyFrom);
    }

    @Override
    public Integer countHBmnlv(Integer copyFrom) throws IllegalArgumentException {
        return count("HojnYknb.countHBmnlv", copyFrom);
    }

    @Override
    public Integer countHBumon(Integer copyFrom) throws IllegalArgumentException {
        return count("HojnYknb.countHBumon", copyFrom);
    }

    @Override
    public Integer countHZaikj(Integer copyFrom) throws IllegalArgumentException {
        return count("HojnYknb.countHZaikj", copyFrom);
    }

    @Override
    public Integer countHBmabn(Integer copyFrom) throws IllegalArgumentException {
        return count("HojnYknb.countHBmabn", copyFrom);
    }

    @Override
    public Integer countHMocod(Integer copyFrom) throws IllegalArgumentException {
        return count("HojnYknb.countHMocod", copyFrom);
    }

    @Override
    public Integer countHYstlv(Integer copyFrom) throws IllegalArgumentException {
        return count("HojnYknb.countHYstlv", copyFrom);
    }

    @Override
    public void insertHKaiunList(HojnYknbRequest request) throws IllegalArgumentException {
        copy("HojnYknb.insertHKaiunList", request);
    }

    @Override
    public void insertHBmnlvList(HojnYknbRequest request) throws IllegalArgumentException {
        copy("HojnYknb.insertHBmnlvList", request);
    }

    @Override
    public void insertHBmabnList(HojnYknbRequest request) throws IllegalArgumentException {
        copy("HojnYknb.insertHBmabnList", request);
    }

    @Override
    public void insertHBumonList(HojnYknbRequest request) throws IllegalArgumentException {
        copy("HojnYknb.insertHBumonList", request);
    }

    @Override
    public void insertHYstlvList(HojnYknbRequest request) throws IllegalArgumentException {
        copy("HojnYknb.insertHYstlvList", request);
    }

    @Override
    public void insertHMocodList(HojnYknbRequest request) throws IllegalArgumentException {
        copy("HojnYknb.insertHMocodList", request);
    }

    @Override
    public void insertHZaikjList(HojnYknbRequest request) throws IllegalArgumentException {
        copy("HojnYknb.insertHZaikjList", request);
    }

    /** その年度の件数を返します。 */
    private Integer count(String id, Integer nendo) {
        Assert.notNull(nendo, "nendoにnullを指定することはできません");
        // The statement result is cast to Integer, so a statement returning another type fails
        // here with ClassCastException.
        return (Integer) queryForObject(id, nendo);
    }

    /** コピー元年度の行をコピー先年度に挿入します。 */
    private void copy(String id, HojnYknbRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Both years are checked once here, so the seven insert methods need no checks of their
        // own. Nothing checks that the two years differ.
        Assert.notNull(request.getCopyFromNen(), "copyFromNenにnullを指定することはできません");
        Assert.notNull(request.getCopyToNen(), "copyToNenにnullを指定することはできません");
        // The result of insert is discarded, so callers cannot learn from this method how many
        // rows were copied.
        insert(id, request);
    }
}
