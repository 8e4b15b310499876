/*
 * Both methods pass the WbrsKtnbRequest unchanged to the inherited KigyoDAOImpl methods, so the
 * progress count and the list the batch walks come from one selection.
 */
package com.belnonex.campus.system.syusy.wbrs.ktnb.dao.impl;

import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.kigyo.dao.impl.KigyoDAOImpl;
import com.belnonex.campus.system.syusy.wbrs.ktnb.bean.WbrsKtnbRequest;
import com.belnonex.campus.system.syusy.wbrs.ktnb.dao.WbrsKtnbDAO;

import java.util.List;

/**
 * WEB企業一括登録のDAO実装クラス。<br>
 * 対象企業は企業検索と同じ条件で抽出します。
 */
public class WbrsKtnbDAOImpl extends KigyoDAOImpl implements WbrsKtnbDAO {

    @Override
    public Integer countKigyoList(WbrsKtnbRequest request) throws IllegalArgumentException {
        return super.countKigyoList(request);
    }

    @Override
    public List<SKigyo> findKigyoList(WbrsKtnbRequest request) throws IllegalArgumentException {
        return super.findKigyoList(request);
    }
}
