package com.belnonex.campus.system.syusy.sinr.iktb.dao;

import com.belnonex.campus.system.syusy.sinr.iktb.bean.SinrIktbGakseCountResponse;
import com.belnonex.campus.system.syusy.sinr.iktb.bean.SinrIktbGakseListResponse;
import com.belnonex.campus.system.syusy.sinr.iktb.bean.SinrIktbRequest;

import java.util.List;

/**
 * 進路活動取組登録Daoクラス.
 */
public interface SinrIktbDAO {

    /**
     * 該当の修学年の学年ごとの学生数を取得する.
     * @param request 取得条件
     * @return 取得リスト
     * @throws IllegalArgumentException 引数不正時例外
     */
    public List<SinrIktbGakseCountResponse> findGakseCountList(final SinrIktbRequest request) throws IllegalArgumentException;

    /**
     * 該当の修学年の学生数を取得する.
     * @param request 取得条件
     * @return 取得リスト
     * @throws IllegalArgumentException 引数不正時例外
     */
    public List<SinrIktbGakseListResponse> findGakseList(final SinrIktbRequest request) throws IllegalArgumentException;

    /**
     * 選択された修学年格式の情報を登録する.
     * @param syozkIdList 該当学年の所属リスト
     * @param syusyNen  修学年
     * @param nendo     年度
     * @throws IllegalArgumentException 引数不正時例外
     */
    public void createSinroEntries(final List<Integer> syozkIdList, final Integer syusyNen, final String nendo) throws IllegalArgumentException;

    /**
     * 選択された修学年格式の情報を削除する.
     * @param syozkIdList 該当学年の所属リスト
     * @param syusyNen  修学年
     * @param nendo     年度
     * @throws IllegalArgumentException 引数不正時例外
     */
    public void deleteSinroEntries(final List<Integer> syozkIdList, final Integer syusyNen, final String nendo) throws IllegalArgumentException;
}
