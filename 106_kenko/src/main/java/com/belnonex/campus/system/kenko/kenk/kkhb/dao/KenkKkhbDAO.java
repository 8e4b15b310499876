package com.belnonex.campus.system.kenko.kenk.kkhb.dao;

import com.belnonex.campus.system.kenko.kenk.kkhb.bean.KenkKkhbGakseCountResponse;
import com.belnonex.campus.system.kenko.kenk.kkhb.bean.KenkKkhbGakseResponse;
import com.belnonex.campus.system.kenko.kenk.kkhb.bean.KenkKkhbRequest;

import java.util.List;

/**
 * 健康調査表情報DAO
 */
public interface KenkKkhbDAO {

    /**
     * 健康調査対象の学生件数を取得する。
     *
     * @param request 検索条件
     * @return 取得した学生の件数
     * @throws IllegalArgumentException IllegalArgumentExceptionが発生した場合
     */
    Integer countKenkKkhbGakse(KenkKkhbRequest request) throws IllegalArgumentException;

    /**
     * 所属別学生数リストを取得する。
     *
     * @param request 検索パラメータ
     * @return 取得した所属別学生数リスト
     * @throws IllegalArgumentException IllegalArgumentExceptionが発生した場合
     */
    List<KenkKkhbGakseCountResponse> findGakseCountList(KenkKkhbRequest request) throws IllegalArgumentException;

    /**
     * 学生リストを取得する。
     * @param request 検索条件
     * @return 取得した学生リスト
     * @throws IllegalArgumentException IllegalArgumentExceptionが発生した場合
     */
    List<KenkKkhbGakseResponse> findGakseList(KenkKkhbRequest request) throws IllegalArgumentException;
}
