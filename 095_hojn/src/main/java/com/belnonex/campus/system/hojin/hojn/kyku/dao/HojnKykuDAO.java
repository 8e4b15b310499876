package com.belnonex.campus.system.hojin.hojn.kyku.dao;

import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuFindRequest;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuHKywkgResponse;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuRequest;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuResponse;

import java.util.List;

/**
 * 会計役割権限登録のDAOインタフェースです。
 */
public interface HojnKykuDAO {

    /**
     * 業務権限(H_KYWKGTBL)の会社と役割の組み合わせの一覧を検索します。
     *
     * @param request 検索条件
     * @return 会社と役割の組み合わせの一覧
     * @throws IllegalArgumentException 引数が不正の場合
     */
    List<HojnKykuResponse> findSearchList(HojnKykuRequest request) throws IllegalArgumentException;

    /**
     * 会社の予算体系(H_YSNTKTBL)すべてを、役割の業務権限（あれば）とともに検索します。
     *
     * @param request 検索条件
     * @return 予算体系の業務権限の一覧
     * @throws IllegalArgumentException 引数が不正の場合
     */
    List<HojnKykuHKywkgResponse> findHYsntkList(HojnKykuFindRequest request) throws IllegalArgumentException;

    /**
     * 会社の運用科目(H_UNKMKTBL)すべてを、役割の業務権限（あれば）とともに検索します。
     *
     * @param request 検索条件
     * @return 運用科目の業務権限の一覧
     * @throws IllegalArgumentException 引数が不正の場合
     */
    List<HojnKykuHKywkgResponse> findHUnkmkList(HojnKykuFindRequest request) throws IllegalArgumentException;

    /**
     * 会社の部門(H_BUMONTBL)すべてを、役割の業務権限（あれば）とともに検索します。
     *
     * @param request 検索条件
     * @return 部門の業務権限の一覧
     * @throws IllegalArgumentException 引数が不正の場合
     */
    List<HojnKykuHKywkgResponse> findHBumonList(HojnKykuFindRequest request) throws IllegalArgumentException;
}
