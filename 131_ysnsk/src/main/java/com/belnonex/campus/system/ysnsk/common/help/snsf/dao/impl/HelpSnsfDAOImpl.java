/*
 * Looks up applications for the application search help. It rejects a null request, adds category
 * values to the request through two helper utilities, then runs the mapped statement
 * HelpSnsf.findHSinseList.
 */
package com.belnonex.campus.system.ysnsk.common.help.snsf.dao.impl;

import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.domain.common.ysnsk.util.YSRequestUtil;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHSinseListRequest;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.common.help.snsf.bean.HelpSnsfResponse;
import com.belnonex.campus.system.ysnsk.common.help.snsf.dao.HelpSnsfDAO;

import java.util.List;

/**
 * 申請検索ヘルプDAO
 */
public class HelpSnsfDAOImpl extends AbstractMybatisDAO implements HelpSnsfDAO {

    /**
     * 申請情報を取得する。<br>
     * 件数上限(maxResults)が指定されている場合はその件数までを返す。
     * @param findHSinseListRequest 検索条件
     * @return 申請情報リスト
     * @throws IllegalArgumentException 入力引数が不正
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HelpSnsfResponse> findHSinseList(FindHSinseListRequest findHSinseListRequest)
            throws IllegalArgumentException {
        Assert.notNull(findHSinseListRequest, "findHSinseListRequestにnullを指定することはできません");
        // Adds the phase category values to the request so the statement can read them. This must
        // happen before the query runs.
        HJRequestUtil.setKubunParam(findHSinseListRequest, KubunYsnskCategory.PHASE);
        // This is a second helper that writes more condition values onto the same request object,
        // so the caller's request is changed by this call.
        YSRequestUtil.setYwbsyConSQLParamKubun(findHSinseListRequest);
        // The request is passed twice: once as the statement parameter, and once as the range
        // source that the javadoc's maxResults limit refers to.
        return (List<HelpSnsfResponse>) queryForList("HelpSnsf.findHSinseList", findHSinseListRequest, findHSinseListRequest);
    }
}
