package com.belnonex.campus.domain.sched.dao;

import com.belnonex.campus.domain.Gtcnt;
import com.belnonex.campus.domain.GtcntPK;
import com.belnonex.campus.domain.sched.bean.GtcntRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * グループ担当部DAO.<br>
 *
 */
public interface GtcntDAO extends GenericDAO<Gtcnt, GtcntPK> {
    
    /**
     * グループ担当部を検索する.<br>
     * @param request リクエスト
     * @return グループ担当部が入ったListオブジェクト
     * @throws IllegalArgumentException リクエストにnull が指定された場合
     */
    List<Gtcnt> findGtcntList(GtcntRequest request) throws IllegalArgumentException;
}
