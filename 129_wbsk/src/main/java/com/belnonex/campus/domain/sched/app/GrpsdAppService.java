package com.belnonex.campus.domain.sched.app;

import com.belnonex.campus.domain.sched.bean.FindGrpsdRequest;
import com.belnonex.campus.domain.sched.bean.FindGrpsdResponse;

import java.util.List;

/**
 * グループスケジュールの App層サービス<br>
 * 
 */
public interface GrpsdAppService {

    /**
     * グループスケジュール一覧を検索します。
     * 
     * @param request リクエスト
     * @return グループスケジュール一覧
     */
    List<FindGrpsdResponse> findGrpsdList(FindGrpsdRequest request);

    /**
     * グループスケジュールコードのグループスケジュールが存在するかを判定します。
     * 
     * @param grpsdcd グループスケジュールコード
     * @return 存在する場合true
     */
    boolean existGrpsd(String grpsdcd);

}
