package com.belnonex.campus.domain.sched.dao;

import com.belnonex.campus.domain.Grpsd;
import com.belnonex.campus.domain.sched.bean.FindGrpsdRequest;
import com.belnonex.campus.domain.sched.bean.FindGrpsdResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * グーループスケジュールDAO.<br>
 *
 */
public interface GrpsdDAO extends GenericDAO<Grpsd, String>{
    
    /**
     * グーループスケジュール一覧を検索する.<br>
     * @param request リクエスト
     * @return グーループスケジュールNoリスト
     * @throws IllegalArgumentException リクエストにnull が指定された場合
     */
    public List<FindGrpsdResponse> findGrpsdList(FindGrpsdRequest request) throws IllegalArgumentException;
}
