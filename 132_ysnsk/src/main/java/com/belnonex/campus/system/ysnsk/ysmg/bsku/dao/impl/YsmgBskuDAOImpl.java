/*
 * Reads one department application-authority header and, if it exists, attaches its detail rows
 * found with the same request. Callers get either null or a header with its detail list filled.
 */
package com.belnonex.campus.system.ysnsk.ysmg.bsku.dao.impl;

import com.belnonex.campus.domain.entity.HBskgs;
import com.belnonex.campus.domain.entity.HBsskg;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.ysmg.bsku.bean.YsmgBskuHBsskgRequest;
import com.belnonex.campus.system.ysnsk.ysmg.bsku.dao.YsmgBskuDAO;

import java.util.List;

/**
 * 部門申請権限設定のDAO実装クラスです。
 */
@SuppressWarnings("unchecked")
public class YsmgBskuDAOImpl extends AbstractMybatisDAO implements YsmgBskuDAO {

    /**
     * ＜Ｈ部門申請権限＞と、申請権限区分の＜Ｈ部門申請権限明細＞を取得します。
     *
     * @param request 所属コード、申請種別、申請権限区分
     * @return ＜Ｈ部門申請権限＞(明細付き)、存在しない場合null
     */
    @Override
    public HBsskg findHBsskgInfo(YsmgBskuHBsskgRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // busyoCd and sinssykn must be non-null. If either is missing, IllegalArgumentException is
        // thrown before any query runs.
        Assert.notNull(request.getBusyoCd(), "busyoCdにnullを指定することはできません");
        Assert.notNull(request.getSinssykn(), "sinssyknにnullを指定することはできません");

        HBsskg bsskg = (HBsskg) queryForObject("ysmgbsku.findHBsskg", request);
        // Details are queried only for a found header, so a missing header costs one query and
        // returns null.
        if (bsskg != null) {
            bsskg.setHBskgsList((List<HBskgs>) queryForList("ysmgbsku.findHBskgsList", request));
        }
        return bsskg;
    }

}
