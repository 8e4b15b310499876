/*
 * MyBatis DAO for budget applications. It combines thin finders that assert a non-null request and
 * run one YnhnSinb statement, a lookup that returns the ID for new purpose classifications, and
 * two deletes. Both deletes share deleteByMobunId, which removes budget or attachment rows one ID
 * group at a time.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sinb.dao.impl;

import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.entity.HYstlv;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHYsntkListRequest;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbFindMokutekiRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbFindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbHMocodRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbHMocodResponse;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbMobunIdRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbMobunResponse;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbMoysnRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbMoysnResponse;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbYsnDeleteRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.dao.YnhnSinbDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 予算申請のDAO実装クラスです。<br>
 * ステートメントは名前空間「YnhnSinb」に定義されている。
 */
@SuppressWarnings("unchecked")
public class YnhnSinbDAOImpl extends AbstractMybatisDAO implements YnhnSinbDAO {

    @Override
    public List<YnhnSinbMobunResponse> findMobunList(YnhnSinbFindRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return (List<YnhnSinbMobunResponse>) queryForList("YnhnSinb.findMobunList", request);
    }

    @Override
    public Long findMobunId() {
        // Returns the single value of YnhnSinb.findMobunId. The batch calls it once per new node,
        // so all of that node's hierarchy rows share the value.
        return (Long) queryForObject("YnhnSinb.findMobunId");
    }

    @Override
    public List<HMocod> findMokutekiList(YnhnSinbFindMokutekiRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return (List<HMocod>) queryForList("YnhnSinb.findMokutekiList", request);
    }

    @Override
    public void deleteHMoysnList(YnhnSinbYsnDeleteRequest request) throws IllegalArgumentException {
        // Both deletes build the same parameter map, so each statement must accept kaisyocd,
        // kaikenen, yosanNo and mobunIdList.
        deleteByMobunId("YnhnSinb.deleteHMoysnList", request);
    }

    @Override
    public void deleteHMynfiList(YnhnSinbYsnDeleteRequest request) throws IllegalArgumentException {
        deleteByMobunId("YnhnSinb.deleteHMynfiList", request);
    }

    /**
     * 目的分類IDのまとまりごとに削除します（登録前の目的分類のIDはnullなので除きます）。
     */
    private void deleteByMobunId(String id, YnhnSinbYsnDeleteRequest request) {
        // A null request fails fast, while a null group list means there is nothing to delete and
        // returns without touching the database.
        Assert.notNull(request, "requestにnullを指定することはできません");
        if (request.getUnitMobunIdList() == null) {
            return;
        }
        for (YnhnSinbMobunIdRequest unit : request.getUnitMobunIdList()) {
            List<Long> mobunIdList = new ArrayList<Long>();
            // Nulls are stripped per group, and a group left empty is skipped so the statement
            // never receives an empty ID list. Example: group [null, 7, null] deletes with [7],
            // while group [null] issues no delete.
            for (Long mobunId : unit.getMobunIdList()) {
                if (mobunId != null) {
                    mobunIdList.add(mobunId);
                }
            }
            if (mobunIdList.isEmpty()) {
                continue;
            }
            // The target budget taisyoYosan is passed under the key yosanNo. A fresh map per group
            // means one delete statement per non-empty group.
            Map<String, Object> param = new HashMap<String, Object>();
            param.put("kaisyocd", request.getKaisyocd());
            param.put("kaikenen", request.getKaikenen());
            param.put("yosanNo", request.getTaisyoYosan());
            param.put("mobunIdList", mobunIdList);
            delete(id, param);
        }
    }

    @Override
    public List<YnhnSinbMoysnResponse> findMoysnList(YnhnSinbMoysnRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return (List<YnhnSinbMoysnResponse>) queryForList("YnhnSinb.findMoysnList", request);
    }

    @Override
    public List<HYstlv> findHYstlvList(FindHYsntkListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return (List<HYstlv>) queryForList("YnhnSinb.findHYstlvList", request);
    }

    @Override
    public List<YnhnSinbHMocodResponse> findHMocodList(YnhnSinbHMocodRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return (List<YnhnSinbHMocodResponse>) queryForList("YnhnSinb.findHMocodList", request);
    }
}
