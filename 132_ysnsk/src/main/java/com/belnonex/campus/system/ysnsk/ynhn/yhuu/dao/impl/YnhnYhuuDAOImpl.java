/*
 * Runs the YnhnYhuu MyBatis statements that the budget-round service uses: a list query, the copy
 * statements that fill a new round's data, the amount delete, and the count of confirmed amounts.
 * The copy methods all take one YnhnYhuuUpdateMoysnRequest and check nothing themselves. The
 * delete and count methods assert their key fields before reaching the database.
 */
package com.belnonex.campus.system.ysnsk.ynhn.yhuu.dao.impl;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.hojin.bean.HojnHMoysnUpdateRequest;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.system.ysnsk.ynhn.yhuu.bean.YnhnYhuuFindKakuteiHMysnsCntRequest;
import com.belnonex.campus.system.ysnsk.ynhn.yhuu.bean.YnhnYhuuFindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.yhuu.bean.YnhnYhuuUpdateMoysnRequest;
import com.belnonex.campus.system.ysnsk.ynhn.yhuu.bean.YnhnYhuuYosanInfoResponse;
import com.belnonex.campus.system.ysnsk.ynhn.yhuu.dao.YnhnYhuuDAO;

import java.util.List;

/**
 * 予算回管理のDAO実装クラスです。
 */
public class YnhnYhuuDAOImpl extends AbstractMybatisDAO implements YnhnYhuuDAO {

    @SuppressWarnings("unchecked")
    @Override
    public List<YnhnYhuuYosanInfoResponse> findYosanInfoList(YnhnYhuuFindRequest findRequest) throws IllegalArgumentException {
        Assert.notNull(findRequest, "findRequestにnullを指定することはできません");
        // The request is passed a second time to the three-argument queryForList. The unchecked
        // cast relies on the statement's result mapping.
        return (List<YnhnYhuuYosanInfoResponse>) queryForList("YnhnYhuu.findYosanInfoList", findRequest, findRequest);
    }

    @Override
    public int updateSinseiyenCopy(YnhnYhuuUpdateMoysnRequest updateMoysnRequest) {
        // Returns the updated row count. The service ignores it, so a copy that touches no rows
        // goes unreported.
        return update("YnhnYhuu.updateSinseiyenCopy", updateMoysnRequest);
    }

    @Override
    public int updateMysnsShime(YnhnYhuuUpdateMoysnRequest updateMoysnRequest) {
        return update("YnhnYhuu.updateMysnsShime", updateMoysnRequest);
    }

    @Override
    public void insertHMoysnList(YnhnYhuuUpdateMoysnRequest updateMoysnRequest) {
        // insert hands nothing back to the caller, so the number of items copied is not visible
        // from here.
        insert("YnhnYhuu.insertHMoysnList", updateMoysnRequest);
    }

    @Override
    public void insertHMysnsList(YnhnYhuuUpdateMoysnRequest updateMoysnRequest) {
        insert("YnhnYhuu.insertHMysnsList", updateMoysnRequest);
    }

    @Override
    public int deleteHMysns(HojnHMoysnUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Company, year and structure code are required, but yosanNo is not checked. This lets the
        // service delete the amounts of every round by passing a null round number.
        Assert.notNull(request.getKaisyocd(), "kaisyocdにnullを指定することはできません");
        Assert.notNull(request.getKaikenen(), "kaikenenにnullを指定することはできません");
        Assert.notNull(request.getYsntkecd(), "ysntkecdにnullを指定することはできません");
        return delete("YnhnYhuu.deleteHMysns", request);
    }

    @Override
    public Long findKakuteiHMysnsCnt(YnhnYhuuFindKakuteiHMysnsCntRequest findKakuteiHMysnsCntRequest)
            throws IllegalArgumentException {
        Assert.notNull(findKakuteiHMysnsCntRequest, "findKakuteiHMysnsCntRequestにnullを指定することはできません");
        // Only year and company are required; ysntkecd and yosanNo may be null.
        Assert.notNull(findKakuteiHMysnsCntRequest.getKaikenen(), "kaikenenにnullを指定することはできません");
        Assert.notNull(findKakuteiHMysnsCntRequest.getKaisyocd(), "kaisyocdにnullを指定することはできません");
        // The request object is modified with the TAISYOU category parameters before the query, so
        // the caller's object leaves this method changed.
        HJRequestUtil.setKubunParam(findKakuteiHMysnsCntRequest, new KubunCategory[] {KubunCommonCategory.TAISYOU});
        // The result is cast to Long, and the service treats a null result as no confirmed
        // amounts.
        return (Long) queryForObject("YnhnYhuu.findKakuteiHMysnsCnt", findKakuteiHMysnsCntRequest);
    }
}
