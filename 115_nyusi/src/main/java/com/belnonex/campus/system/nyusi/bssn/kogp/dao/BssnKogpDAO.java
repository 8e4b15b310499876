package com.belnonex.campus.system.nyusi.bssn.kogp.dao;

import com.belnonex.campus.system.nyusi.bssn.kogp.bean.BssnKogpRequest;
import com.belnonex.campus.system.nyusi.bssn.kogp.bean.BssnKogpResponse;

import java.util.List;

/**
 * 説明：
 * 　出身高校別学生情報一覧表データベースアクセスインターフェースです。
 *
 *
 */
public interface BssnKogpDAO {
    /**
     * 説明：
     * 高校出身者基本学生情報一覧表対象学生の件数を取得します。<br>
     * @param request リクエスト
     * @return 対象学生の件数
     */
    Integer countBssnKogpList(BssnKogpRequest request) throws IllegalArgumentException ;

    /**
     * 説明：
     * 出身高校の件数を取得します。<br>
     * @param request リクエスト
     * @return 出身高校の件数
     */
    Integer countKoukoList(BssnKogpRequest request) throws IllegalArgumentException ;

    /**
     * 説明：
     * 高校出身者基本学生情報一覧表のリストを取得します。<br>
     * @param request リクエスト
     * @return 高校出身者基本学生情報一覧表のリスト
     */
    List<BssnKogpResponse> findBssnKogpList(BssnKogpRequest request) throws IllegalArgumentException ;

}
