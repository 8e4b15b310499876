package com.belnonex.campus.system.kyuyo.nnch.khru.app;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.system.kyuyo.nnch.khru.bean.NnchKhruJSykojRequest;
import com.belnonex.campus.system.kyuyo.nnch.khru.bean.NnchKhruJSykojResponse;

import java.util.List;

/**
 * 控除保険料累積管理のアプリケーションサービス
 */
public interface NnchKhruAppService {

    /**
     * 検索条件に該当する教職員一覧を取得します。
     * @param request 検索条件
     * @return 教職員一覧
     * @throws IllegalArgumentException パラメータが不正な場合
     */
    List<JKysykBaseResponse> findNnchKhruList(FindJKysykListRequest request) throws IllegalArgumentException;

    /**
     * 個人・処理年・年調生保申告計上区分に該当する保険料控除一覧を取得します。
     * @param request 検索条件
     * @return 保険料控除一覧
     * @throws IllegalArgumentException パラメータが不正な場合
     */
    List<NnchKhruJSykojResponse> findNnchKhruJSykoj(NnchKhruJSykojRequest request) throws IllegalArgumentException;
}
