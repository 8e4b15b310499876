package com.belnonex.campus.domain.sched.app;

import com.belnonex.campus.domain.Calnd;
import com.belnonex.campus.domain.sched.bean.FindCalndRequest;
import com.belnonex.campus.domain.sched.bean.FindCalndResponse;

import java.util.List;

/**
 * カレンダの App層サービス<br>
 * 
 */
public interface CalndAppService {

    /**
     * カレンダコードでカレンダを返します。
     * 
     * @param calndcd カレンダコード
     * @return カレンダ、存在しない場合はnull
     */
    Calnd findUniqueCalndByPrimaryKey(String calndcd);

    /**
     * カレンダ一覧を検索します。
     * 
     * @param request リクエスト
     * @return カレンダ一覧
     */
    List<FindCalndResponse> findCalndList(FindCalndRequest request);

}
