/*
 * Thin MyBatis DAO for the year copy. Seven count methods pass a year to a YsmgYknb statement
 * through count. Seven insert methods pass the whole request to the matching statement through
 * copy. count and copy hold the null checks, so every public method follows the same rules.
 */
package com.belnonex.campus.system.ysnsk.ysmg.yknb.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.yknb.bean.HojnYknbRequest;
import com.belnonex.campus.system.ysnsk.ysmg.yknb.dao.YsmgYknbDAO;

/**
 * 予算管理／限界額（年度コピー）のＤＡＯ実装クラスです。<br/>
 * 件数はその年度（会計年度）の行数、挿入はコピー元年度の行をコピー先年度の行として追加します。
 */
public class YsmgYknbDAOImpl extends AbstractMybatisDAO implements YsmgYknbDAO {

    @Override
    public Integer countHMkykg(Integer partabid) throws IllegalArgumentException {
        return count("YsmgYknb.countHMkykg", partabid);
    }

    @Override
    public Integer countHMykgs(Integer partabid) throws IllegalArgumentException {
        return count("YsmgYknb.countHMykgs", partabid);
    }

    @Override
    public Integer countHSkolv(Integer partabid) throws IllegalArgumentException {
        return count("YsmgYknb.countHSkolv", partabid);
    }

    @Override
    public Integer countHKsklv(Integer partabid) throws IllegalArgumentException {
        return count("YsmgYknb.countHKsklv", partabid);
    }

    @Override
    public Integer countHKskjy(Integer partabid) throws IllegalArgumentException {
        return count("YsmgYknb.countHKskjy", partabid);
    }

    @Override
    public Integer countHMbhnk(Integer partabid) throws IllegalArgumentException {
        return count("YsmgYknb.countHMbhnk", partabid);
    }

    @Override
    public Integer countHMbhms(Integer partabid) throws IllegalArgumentException {
        return count("YsmgYknb.countHMbhms", partabid);
    }

    @Override
    public void insertHMkykgList(HojnYknbRequest hojnyknbReq) throws IllegalArgumentException {
        copy("YsmgYknb.insertHMkykgList", hojnyknbReq);
    }

    @Override
    public void insertHMykgsList(HojnYknbRequest hojnyknbReq) throws IllegalArgumentException {
        copy("YsmgYknb.insertHMykgsList", hojnyknbReq);
    }

    @Override
    public void insertHSkolvList(HojnYknbRequest hojnyknbReq) throws IllegalArgumentException {
        copy("YsmgYknb.insertHSkolvList", hojnyknbReq);
    }

    @Override
    public void insertHKsklvList(HojnYknbRequest hojnyknbReq) throws IllegalArgumentException {
        copy("YsmgYknb.insertHKsklvList", hojnyknbReq);
    }

    @Override
    public void insertHKskjyList(HojnYknbRequest hojnyknbReq) throws IllegalArgumentException {
        copy("YsmgYknb.insertHKskjyList", hojnyknbReq);
    }

    @Override
    public void insertHMbhnkList(HojnYknbRequest hojnyknbReq) throws IllegalArgumentException {
        copy("YsmgYknb.insertHMbhnkList", hojnyknbReq);
    }

    @Override
    public void insertHMbhmsList(HojnYknbRequest hojnyknbReq) throws IllegalArgumentException {
        copy("YsmgYknb.insertHMbhmsList", hojnyknbReq);
    }

    /** その年度の件数を返します。 */
    private Integer count(String id, Integer nendo) {
        Assert.notNull(nendo, "nendoにnullを指定することはできません");
        // The statement's result is cast to Integer; a null result reaches check in the service,
        // which treats it as no data.
        return (Integer) queryForObject(id, nendo);
    }

    /** コピー元年度の行をコピー先年度に挿入します。 */
    private void copy(String id, HojnYknbRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Both years are required, because the statement reads rows of one year and writes them as
        // the other.
        Assert.notNull(request.getCopyFromNen(), "copyFromNenにnullを指定することはできません");
        Assert.notNull(request.getCopyToNen(), "copyToNenにnullを指定することはできません");
        // The inherited insert's result is not used, so the number of copied rows is not reported.
        insert(id, request);
    }
}
