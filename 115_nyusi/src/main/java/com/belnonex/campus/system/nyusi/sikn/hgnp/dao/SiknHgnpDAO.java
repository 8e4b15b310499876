package com.belnonex.campus.system.nyusi.sikn.hgnp.dao;

import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.system.nyusi.sikn.hgnp.bean.SiknHgnpPrintListRequest;

import java.util.List;

/**
 * 併願者一覧表のDAOインターフェースです。
 */
public interface SiknHgnpDAO {

    /**
     * 併願者(併願種別の範囲で2件以上出願している個人)の出願情報の件数を取得します。
     * @param request 印刷条件
     * @return 件数
     * @throws IllegalArgumentException requestが<code>null</code>の時
     */
    Integer countHeiganSgnjyList(SiknHgnpPrintListRequest request) throws IllegalArgumentException;

    /**
     * 併願者(併願種別の範囲で2件以上出願している個人)の出願情報を、個人ごとにまとめて取得します。
     * @param request 印刷条件
     * @return 出願情報のリスト
     * @throws IllegalArgumentException requestが<code>null</code>の時
     */
    List<NSgnjy> findHeiganSgnjyList(SiknHgnpPrintListRequest request) throws IllegalArgumentException;
}
