package com.belnonex.campus.domain.sgnjy.app;

import com.belnonex.campus.domain.NKouty;

import java.util.List;

/**
 * A null siganId is rejected before any lookup reaches the DAO.
 */
public interface KoutyAppService {

    /**
     * [概要] 指定の試験時間IDで有効な試験科目一覧を返却する
     * @param siganId 試験時間ID
     * @return NKOUTY 残した試験成績の検索結果
     * @throws IllegalArgumentException siganIdがnullであった場合
     */
    public List<NKouty> findByKoutyListBySiganId(Integer siganId) throws IllegalArgumentException;

}
