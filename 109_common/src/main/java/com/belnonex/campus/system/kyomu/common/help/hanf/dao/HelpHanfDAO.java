package com.belnonex.campus.system.kyomu.common.help.hanf.dao;

import com.belnonex.campus.domain.Hanjy;
import com.belnonex.campus.system.kyomu.common.help.hanf.bean.HelpHanfRequest;

import java.util.List;

/**
 * <p>
 * 反復情報ヘルプDAOインターフェース
 * </p>
 *
 *
 */
public interface HelpHanfDAO {

    /**
     * <p>
     * 反復情報リストを取得する
     * </p>
     *
     * @param helpHanfRequest
     * @return List<Hanjy>
     * @throws IllegalArgumentException
     */
    public List<Hanjy> findHanjyList(HelpHanfRequest helpHanfRequest) throws IllegalArgumentException;

}
