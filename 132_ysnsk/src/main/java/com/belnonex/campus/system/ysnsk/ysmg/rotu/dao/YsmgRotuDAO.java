package com.belnonex.campus.system.ysnsk.ysmg.rotu.dao;

import com.belnonex.campus.domain.entity.HRoute;
import com.belnonex.campus.system.ysnsk.ysmg.rotu.bean.YsmgRotuFindRequest;

import java.util.List;

/**
 * ルート用DAOインターフェース
 */
public interface YsmgRotuDAO {

    /**
     * ルート情報の一覧を取得する。
     * 
     * @param ysmgRotuFindRequest {@link YsmgRotuFindRequest}
     * @return {@link List<HRoute>}
     * @throws IllegalArgumentException IllegalArgumentException
     */
    public List<HRoute> findHRouteList(YsmgRotuFindRequest ysmgRotuFindRequest) throws IllegalArgumentException;

    /**
     * ルートコードに該当するHSinse情報の件数を取得する。
     * 
     * @param routeCd ルートコード
     * @return {@link Long}
     * @throws IllegalArgumentException IllegalArgumentException
     */
    public Long findHSinseCountByRouteCd(String routeCd) throws IllegalArgumentException;
    
    /**
     * 使用されているフェーズの最大値を求める。
     * 
     * @param routeCd ルートコード
     */
    String findUsedMaxPhase(String routeCd) throws IllegalArgumentException;
}
