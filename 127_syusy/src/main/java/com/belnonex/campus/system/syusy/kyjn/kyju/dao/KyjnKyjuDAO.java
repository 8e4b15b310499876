package com.belnonex.campus.system.syusy.kyjn.kyju.dao;

import com.belnonex.campus.domain.kyuji.bean.FindKyujiListRequest;
import com.belnonex.campus.system.syusy.kyjn.kyju.bean.KyjnKyjuReqResBean;

import java.util.List;

/**
 * 求人一覧の検索を行うDAOです。
 */
public interface KyjnKyjuDAO {

    /**
     * 条件を満たしている求人一覧を抽出します。
     * 
     * @param findKyujiListRequest 検索条件
     * @return 検索結果
     * @throws IllegalArgumentException
     */
    List<KyjnKyjuReqResBean> findKyujiList(FindKyujiListRequest findKyujiListRequest) throws IllegalArgumentException;
}
