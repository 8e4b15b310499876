/*
 * MyBatis data access for the payment request screens. Each method checks its argument, builds the
 * parameter object and runs a statement in the ShriSinu namespace. Map parameters are used where a
 * statement needs named values beyond a single bean, and findBupnmeList simply delegates to
 * findBupnmeRenkeiList.
 */
package com.belnonex.campus.system.ysnsk.shri.sinu.dao.impl;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuBupinInfoResponse;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuBupnmeInfoResponse;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuFindRequest;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuFindResponse;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuKnyRnkDialogRequest;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuSirmeRequest;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuSirmeResponse;
import com.belnonex.campus.system.ysnsk.shri.sinu.dao.ShriSinuDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支払依頼申請の検索・編集のDAO実装クラス。<br>
 * ステートメントは名前空間「ShriSinu」に定義されている。
 */
public class ShriSinuDAOImpl extends AbstractMybatisDAO implements ShriSinuDAO {

    /**
     * 支払依頼の申請を検索する（申請番号順）。
     * @param request 検索条件
     * @return 申請一覧
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<ShriSinuFindResponse> findSinseList(ShriSinuFindRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The statement sees the request under key r and the application kind under sinssykn, so
        // it lists only payment request applications.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("r", request);
        params.put("sinssykn", KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI.getValue());
        // Like findBupinList, this call also passes the request as a third argument to
        // queryForList, which findShrimeList does not.
        return queryForList("ShriSinu.findSinseList", params, request);
    }

    /**
     * 申請の支払明細を目的名とともに検索する（明細番号順）。
     * @param request 申請ID
     * @return 支払明細
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<ShriSinuSirmeResponse> findShrimeList(ShriSinuSirmeRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The request bean itself is the parameter; findSiraiInfo fills its company and year
        // before making this call.
        return queryForList("ShriSinu.findShrimeList", request);
    }

    /**
     * 支払依頼が連携する物品申請の物品明細（品名）を検索する。
     * @param request 物品申請の申請ID
     * @return 品名一覧
     */
    @Override
    public List<ShriSinuBupnmeInfoResponse> findBupnmeList(ShriSinuSirmeRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Only the application id is used, and a null detail number asks for the items of all
        // details.
        return findBupnmeRenkeiList(request.getSinseiid(), null);
    }

    /**
     * 支払依頼に連携できる物品（検収条件に合う未払の物品）を検索する。
     * @param request 検索条件
     * @return 物品一覧
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<ShriSinuBupinInfoResponse> findBupinList(ShriSinuKnyRnkDialogRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return queryForList("ShriSinu.findBupinList", request, request);
    }

    /**
     * 支払依頼の明細が連携する申請の一覧を検索する。
     * @param sinseiid 支払依頼の申請ID
     * @return 連携申請一覧
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<ShriSinuFindResponse> findBupnRenkeiList(Integer sinseiid) throws IllegalArgumentException {
        Assert.notNull(sinseiid, "sinseiidにnullを指定することはできません");
        Map<String, Object> params = new HashMap<String, Object>();
        // The id is wrapped in a map so the statement can refer to it by the name sinseiid.
        params.put("sinseiid", sinseiid);
        return queryForList("ShriSinu.findBupnRenkeiList", params);
    }

    /**
     * 物品申請の明細の品名を検索する。
     * @param sihsinse 物品申請ID
     * @param meisaino 明細番号（nullは全明細）
     * @return 品名一覧
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<ShriSinuBupnmeInfoResponse> findBupnmeRenkeiList(Integer sihsinse, Integer meisaino) throws IllegalArgumentException {
        // The application id must not be null, but meisaino may be null.
        Assert.notNull(sihsinse, "sihsinseにnullを指定することはできません");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sinseiid", sihsinse);
        // Null is put into the map as it is, and by this method's contract it means all details.
        params.put("meisaino", meisaino);
        return queryForList("ShriSinu.findBupnmeRenkeiList", params);
    }
}
