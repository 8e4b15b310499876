package com.belnonex.campus.domain.haisn.dao;

import com.belnonex.campus.domain.Haisn;
import com.belnonex.campus.domain.haisn.bean.FindHaisnListRequest;
import com.belnonex.campus.domain.haisn.bean.HaisnResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 配信情報DAOクラス
 *
 */
public interface HaisnDAO extends GenericDAO<Haisn, Integer> {

    /**
     * 条件に従って、配信情報のリストを取得します
     *
     * @param request リクエスト
     * @return 配信情報リスト
     * @throws IllegalArgumentException request に null が指定された場合
     */
    List<HaisnResponse> findHaisnList(FindHaisnListRequest request) throws IllegalArgumentException;

}
