package com.belnonex.campus.system.hojin.hojn.mktu.dao;

import com.belnonex.campus.system.hojin.hojn.mktu.bean.HojnMktuMocodResponse;
import com.belnonex.campus.system.hojin.hojn.mktu.bean.HojnMktuRequest;

import java.util.List;

/**
 * DAOインタフェース。
 *
 * @see HojnMktuMocodResponse
 */
public interface HojnMktuDAO {

    /**
     * 一覧情報を取得します。
     */
    List<HojnMktuMocodResponse> findHojnMktuMocodResponseList(HojnMktuRequest hojnMktuRequest)
            throws IllegalArgumentException;
}
