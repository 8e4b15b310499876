/*
 * Reads budget-item rows and their per-year hierarchy levels through MyBatis, and deletes levels.
 * Both reads first pass the request through HJRequestUtil.setParamTeisukn. The delete fixes
 * ysnsyocd to KubunHojin.TEISUKN_NULLYSNSYO.
 */
package com.belnonex.campus.system.hojin.hojn.ystu.dao.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.entity.HYstlv;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.ystu.bean.HojnYstuRequest;
import com.belnonex.campus.system.hojin.hojn.ystu.bean.HojnYstuYstlvResponse;
import com.belnonex.campus.system.hojin.hojn.ystu.dao.HojnYstuDAO;

import java.util.List;

/**
 * 予算項目(HojnYstu)のDAO実装クラスです。予算項目は保険証番号が未設定（定数）の行です。
 */
public class HojnYstuDAOImpl extends AbstractMybatisDAO implements HojnYstuDAO {

    /**
     * 会社・予算項目コード（前方一致）・名称（漢字、部分一致）で、検索件数の範囲内で会社・予算項目コード順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HYsntk> findHYsntkList(final HojnYstuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // setParamTeisukn changes the caller's request in place, and it must run before the query
        // so the statement sees what it sets.
        HJRequestUtil.setParamTeisukn(request);
        return (List<HYsntk>) queryForList("HojnYstu.findHYsntkList", request, request);
    }

    /**
     * 予算項目の階層を会計年度ごとにまとめ、階層ごとにその目的管理コードを使う目的分類の件数を添えて取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HojnYstuYstlvResponse> findHojnYstuYstlvResponseList(final HojnYstuRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Unlike the list search, this read requires both the company code and the item code.
        Assert.notNull(request.getKaisyocd(), "kaisyocdにnullを指定することはできません");
        Assert.notNull(request.getYsntkecd(), "ysntkecdにnullを指定することはできません");
        HJRequestUtil.setParamTeisukn(request);
        return (List<HojnYstuYstlvResponse>) queryForList("HojnYstu.findHojnYstuYstlvResponseList", request);
    }

    /**
     * 予算項目の階層を削除します。会計年度がnullの場合は全年度を削除します。
     * {@inheritDoc}
     */
    @Override
    public int delteHYstlv(final String kaisyocd, final String ysntkecd, final Integer kaisonum)
            throws IllegalArgumentException {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ysntkecd, "ysntkecdにnullを指定することはできません");
        HYstlv hystlv = new HYstlv();
        hystlv.setKaisyocd(kaisyocd);
        hystlv.setYsntkecd(ysntkecd);
        // Fixing ysnsyocd limits the delete to rows holding this constant, not every row for the
        // company and item code.
        hystlv.setYsnsyocd(KubunHojin.TEISUKN_NULLYSNSYO.getValue());
        // kaisonum is not checked and is stored as kaikenen as given, null included.
        hystlv.setKaikenen(kaisonum);
        // The statement comes from the h_ystlvtbl namespace, not from HojnYstu like the reads.
        return delete("h_ystlvtbl.deleteHYstlv", hystlv);
    }
}
