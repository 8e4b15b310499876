package com.belnonex.campus.system.hojin.hojn.bsyu.dao;

import com.belnonex.campus.system.hojin.hojn.bsyu.bean.HojnBsyuRequest;
import com.belnonex.campus.system.hojin.hojn.bsyu.bean.HojnBsyuResponse;

import java.util.List;

/**
 * 予算事業情報DAOインタフェース。
 * 
 * 
 */
public interface HojnBsyuDAO {

    /**
     * アクセスできる校舎一覧を取得します。
     * 
     * @param request 予算事業情報取得用リクエストBean
     * @return アクセスできる校舎一覧
     */
    List<HojnBsyuResponse> findCampusList(HojnBsyuRequest request);

}
