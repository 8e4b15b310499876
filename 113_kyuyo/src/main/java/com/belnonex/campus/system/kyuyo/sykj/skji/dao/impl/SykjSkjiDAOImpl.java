/*
 * Lists staff matching the request by delegating to the inherited findKyosyList, with no extra
 * joins or conditions.
 */
package com.belnonex.campus.system.kyuyo.sykj.skji.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.system.kyuyo.sykj.skji.bean.SykjSkjiRequest;
import com.belnonex.campus.system.kyuyo.sykj.skji.dao.SykjSkjiDAO;

import java.util.List;

/**
 * 諸控除一括入力のDAO実装です。<br>
 * 検索条件に合う教職員を検索します（諸控除は画面が教職員ごとに取得します）。
 */
public class SykjSkjiDAOImpl extends JKyosyDAOImpl implements SykjSkjiDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JKysykBaseResponse> findSykjSkjiList(final SykjSkjiRequest request) throws IllegalArgumentException {
        // Returns the inherited result unchanged.
        return super.findKyosyList(request);
    }
}
