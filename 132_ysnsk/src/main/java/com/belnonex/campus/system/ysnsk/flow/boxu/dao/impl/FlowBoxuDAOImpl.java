/*
 * MyBatis-backed reads for the workflow boxes. Each method asserts its required inputs, then runs
 * one mapped statement in the FlowBoxu namespace and casts the untyped result, which is why the
 * class suppresses unchecked warnings.
 */
package com.belnonex.campus.system.ysnsk.flow.boxu.dao.impl;

import com.belnonex.campus.domain.entity.HSirme;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.flow.boxu.bean.FlowBoxuDirsyoResponse;
import com.belnonex.campus.system.ysnsk.flow.boxu.bean.FlowBoxuSinseRequest;
import com.belnonex.campus.system.ysnsk.flow.boxu.bean.FlowBoxuSinseResponse;
import com.belnonex.campus.system.ysnsk.flow.boxu.dao.FlowBoxuDAO;

import java.util.List;

/**
 * 承認・確認ボックスDAO実装クラス
 */
@SuppressWarnings("unchecked")
public class FlowBoxuDAOImpl extends AbstractMybatisDAO implements FlowBoxuDAO {

    /**
     * 指定した教職員を代理承認者とする教職員（代理承認の対象者）を取得します。
     * {@inheritDoc}
     */
    @Override
    public List<FlowBoxuDirsyoResponse> findDairiSyoninList(Integer kyosyoId) throws IllegalArgumentException {
        Assert.notNull(kyosyoId, "kyosyoIdにnullを指定することはできません");
        // The cast is unchecked, so a statement whose result type is not FlowBoxuDirsyoResponse
        // fails only later, when an element is read.
        return (List<FlowBoxuDirsyoResponse>) queryForList("FlowBoxu.findDairiSyoninList", kyosyoId);
    }

    /**
     * ワークフローボックス（送受信区分・教職員）の申請件数を取得します。
     * {@inheritDoc}
     */
    @Override
    public Integer countSinseInfo(FlowBoxuSinseRequest sinseRequest) throws IllegalArgumentException {
        Assert.notNull(sinseRequest, "sinseRequestにnullを指定することはできません");
        // Both values are required because together they select one person's box; the statement is
        // never run when either is null.
        Assert.notNull(sinseRequest.getSoujyukn(), "soujyuknにnullを指定することはできません");
        Assert.notNull(sinseRequest.getKyosyoid(), "kyosyoidにnullを指定することはできません");
        // The mapped statement must return an Integer; any other numeric type would fail this cast
        // with ClassCastException.
        return (Integer) queryForObject("FlowBoxu.countSinseInfo", sinseRequest);
    }

    /**
     * ワークフローボックス（送受信区分・教職員）の申請一覧を取得します。
     * {@inheritDoc}
     */
    @Override
    public List<FlowBoxuSinseResponse> findSinseInfoList(FlowBoxuSinseRequest sinseRequest)
            throws IllegalArgumentException {
        Assert.notNull(sinseRequest, "sinseRequestにnullを指定することはできません");
        Assert.notNull(sinseRequest.getSoujyukn(), "soujyuknにnullを指定することはできません");
        Assert.notNull(sinseRequest.getKyosyoid(), "kyosyoidにnullを指定することはできません");
        return (List<FlowBoxuSinseResponse>) queryForList("FlowBoxu.findSinseInfoList", sinseRequest);
    }

    /**
     * 申請の請求明細を明細番号順に取得します。
     * {@inheritDoc}
     */
    @Override
    public List<HSirme> findHSirmeBySinseiid(Integer sinseiid) throws IllegalArgumentException {
        Assert.notNull(sinseiid, "sinseiidにnullを指定することはできません");
        // Ordering by detail number depends on the mapped statement, since no sorting is done
        // here.
        return (List<HSirme>) queryForList("FlowBoxu.findHSirmeBySinseiid", sinseiid);
    }
}
