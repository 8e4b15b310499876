package com.belnonex.campus.domain.haisn.dao;

import com.belnonex.campus.domain.Tsykh;
import com.belnonex.campus.domain.TsykhPK;
import com.belnonex.campus.domain.haisn.bean.FindTsykhListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 回答者毎情報DAOクラス
 *
 */
public interface TsykhDAO extends GenericDAO<Tsykh, TsykhPK>{

    /**
     * 条件に従って、回答者毎情報のリストを取得します
     *
     * @param request リクエスト
     * @return 回答者毎情報リスト
     * @throws IllegalArgumentException request に null が指定された場合
     */
    List<Tsykh> findTsykhList(FindTsykhListRequest request) throws IllegalArgumentException;
}
