package com.belnonex.campus.system.kaike.common.app;

import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.hojin.common.bean.FindHMocodListRequest;

import java.util.List;

/**
 * 出身校科目取得アプリケーションサービスインタフェース。
 */
public interface KaikMobunComAppService {
    /**
     * 母文情報読み込みメソッド。
     * @param hyjkubnt 表示区分
     * @param systemkt システム区分 
     * @param orderby バインド
     * @return 母文のコード/漢字名リスト
     * @throws IllegalArgumentException 
     */
    List<HYsntk> findHYsntk(String hyjkubnt, String systemkt, Integer orderby)
                            throws IllegalArgumentException;
    
    /**
     * 母文情報読み込みメソッド。
     * @param request 条件
     * @return 母文のコード/漢字名リスト
     * @throws IllegalArgumentException 
     */
    List<HMocod> findHMocodList(FindHMocodListRequest request)
                            throws IllegalArgumentException;
}
