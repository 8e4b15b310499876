/*
 * DAO for the goods purchase application list and item information, with statements in the
 * BupnSinu namespace. The list search adds the shared phase values to the request. The item search
 * first puts a code category map and a location level map under the request's kubun, then returns
 * every item for the application.
 */
package com.belnonex.campus.system.ysnsk.bupn.sinu.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHBupinListRequest;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.bupn.knip.dao.impl.AbstractYsnskListDAO;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuFindResponse;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuHinmeiInfoRequest;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuHinmeiInfoResponse;
import com.belnonex.campus.system.ysnsk.bupn.sinu.dao.BupnSinuDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 物品購入申請の申請一覧・品目情報のDAO実装クラス。<br>
 * ステートメントは名前空間「BupnSinu」に定義されている。
 */
public class BupnSinuDAOImpl extends AbstractMybatisDAO implements BupnSinuDAO {

    /**
     * 物品の申請を検索する（申請番号順）。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<BupnSinuFindResponse> findSinseList(FindHBupinListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The phase values go onto the caller's request, and the request also serves as the range
        // source.
        AbstractYsnskListDAO.putPhase(request);
        return (List<BupnSinuFindResponse>) queryForList("BupnSinu.findSinseList", request, request);
    }

    /**
     * 申請の品目（部品明細）を、部署名・担当者・設置場所名・目的名とともに検索する（明細番号順）。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<BupnSinuHinmeiInfoResponse> findBupnmeList(BupnSinuHinmeiInfoRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The application ID is required because the item statement is keyed by it.
        Assert.notNull(request.getSinseiid(), "sinseiidにnullを指定することはできません");
        // The statement reads one code category value under kubun.codeKn.busyo. A new map replaces
        // any earlier entry.
        Map<String, String> codeKn = new HashMap<String, String>();
        codeKn.put("busyo", KubunCommon.CODE_SYOKUINBUSYO.getValue());
        request.getKubun().put("codeKn", codeKn);
        // These are the same three location level keys as in BupnNhkuDAOImpl, placed under
        // kubun.bsylvlkn.
        Map<String, String> bsylvlkn = new HashMap<String, String>();
        bsylvlkn.put("campus", KubunHojin.BSYLVLKN_CAMPUS.getValue());
        bsylvlkn.put("tatemn", KubunHojin.BSYLVLKN_TATEMN.getValue());
        bsylvlkn.put("kyosit", KubunHojin.BSYLVLKN_KYOSIT.getValue());
        request.getKubun().put("bsylvlkn", bsylvlkn);
        // No range argument is passed, so all items for the application are returned. Calling
        // again with the same request overwrites both kubun entries.
        return (List<BupnSinuHinmeiInfoResponse>) queryForList("BupnSinu.findBupnmeList", request);
    }
}
