package com.belnonex.campus.system.ysnsk.ysmg.myku.dao;

import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuListRequest;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuListResponse;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuMkykgResponse;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuMocodRequest;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuMocodResponse;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuRequest;

import java.util.List;

/**
 * YsmgMykuDAO
 * 予算枠管理情報
 */
public interface YsmgMykuDAO {

    /**
     * 予算枠管理情報の一覧(予算枠情報)を検索する。
     * @param request YsmgMykuListRequest
     * @return List<YsmgMykuListResponse>
     */
    List<YsmgMykuListResponse> findYsmgMykuList(YsmgMykuListRequest request) throws IllegalArgumentException;

    /**
     * 予算枠管理情報の一覧(枠＆款＆項)を検索する。
     * @param request YsmgMykuRequest
     * @return List<YsmgMykuMkykgResponse>
     */
    List<YsmgMykuMkykgResponse> findMkykgList(YsmgMykuRequest request) throws IllegalArgumentException;

    /**
     * 予算枠管理情報の一覧(目＆節＆細＆子)を検索する。
     * @param request YsmgMykuMocodRequest
     * @return List<YsmgMykuMocodResponse>
     */
    List<YsmgMykuMocodResponse> findHMocodList(YsmgMykuMocodRequest request) throws IllegalArgumentException;
}
