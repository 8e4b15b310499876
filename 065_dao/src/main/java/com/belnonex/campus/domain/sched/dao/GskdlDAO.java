package com.belnonex.campus.domain.sched.dao;

import com.belnonex.campus.domain.Gskdl;
import com.belnonex.campus.domain.GskdlPK;
import com.belnonex.campus.domain.sched.bean.FindGskdlRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * グループスケジュール個人条件DAO.<br>
 *
 */
public interface GskdlDAO extends GenericDAO<Gskdl, GskdlPK>{
    
    /**
     * グループスケジュールに含まれる対象者の個人IDリストを検索する.<br>
     * @param request リクエスト
     * @return 対象者の個人IDリスト
     * @throws IllegalArgumentException リクエストにnull が指定された場合
     */   
    public List<Integer> findGskdlKojinIdList(FindGskdlRequest request) throws IllegalArgumentException;

}
