package com.belnonex.campus.system.kyomu.sknj.skjp.dao;

import com.belnonex.campus.system.kyomu.sknj.skjp.bean.SknjSkjpRequest;
import com.belnonex.campus.system.kyomu.sknj.skjp.bean.SknjSkjpResponse;

import java.util.List;

/**
 *
 * 授業荷重電算化対応実施要領表編集業務DAOインターフェース<br>
 * <p>
 * 授業荷重電算化対応実施要領表編集業務DAOインターフェース。<br>
 * </p>
 *
 */
public interface SknjSkjpDAO {


    /**
     * <p>
     * 概要：検索処理<br>
     * 科目別専任・非常勤兼担教員分を全体的に検索する。<br>
     * </p>
     *
     * @param request 要求オブジェクト
     * @return 取得レコード一覧
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public List<SknjSkjpResponse> findSknjSkjpList(SknjSkjpRequest request) throws IllegalArgumentException;

    /**
     * <p>
     * 概要：件数取得。<br>
     * 件数検索処理<br>
     * 科目別専任・非常勤兼担教員分を全体的に検索する。<br>
     * </p>
     *
     * @param request 要求オブジェクト
     * @return 科目別専任・非常勤兼担教員情報件数
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public Integer countSknjSkjpList(SknjSkjpRequest request) throws IllegalArgumentException;



}
