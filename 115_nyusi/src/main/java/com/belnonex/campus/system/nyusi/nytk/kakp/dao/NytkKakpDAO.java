package com.belnonex.campus.system.nyusi.nytk.kakp.dao;

import com.belnonex.campus.system.nyusi.nytk.kakp.bean.NytkKakpAppRequest;
import com.belnonex.campus.system.nyusi.nytk.kakp.bean.NytkKakpCountResponse;
import com.belnonex.campus.system.nyusi.nytk.kakp.bean.NytkKakpGaibuSyozkResponse;
import com.belnonex.campus.system.nyusi.nytk.kakp.bean.NytkKakpRequest;

import java.util.List;

/**
 * 入学志願者受験者数確認表(NYTKKAKP)DAO定義（ｶｽﾀﾑ）
 */
public interface NytkKakpDAO {

    /**
     * 外部組織を過去5年分に絞込んで件数を取得します。<br />
     */
    Integer countSyozkGaibuInFiveYearPast(NytkKakpRequest request);

    /**
     * 外部組織コード・名称を過去5年分に絞込んで取得します。<br />
     */
    List<NytkKakpGaibuSyozkResponse> findSyozkGaibuInFiveYearPast(NytkKakpRequest request);

    /**
     * 集計範囲・集計詳細別での志願者・受験者数の取得します。<br />
     */
    List<NytkKakpCountResponse> countSgnjyCountYearSummary(NytkKakpRequest request, NytkKakpAppRequest appRequest);

}
