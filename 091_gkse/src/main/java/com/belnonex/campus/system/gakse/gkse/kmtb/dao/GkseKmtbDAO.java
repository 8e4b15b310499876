package com.belnonex.campus.system.gakse.gkse.kmtb.dao;

import com.belnonex.campus.system.gakse.gkse.kmtb.bean.GkseKmtbGakseResponse;
import com.belnonex.campus.system.gakse.gkse.kmtb.bean.GkseKmtbRequest;

import java.util.List;

/**
 * 科目系統群判定 における DAO です。
 */
public interface GkseKmtbDAO {

    /**
     * 科目系統群判定が未実施で対象となる学生リストを取得
     * @param gkseKmtbRequest GkseKmtbRequest
     * @return List<GkseKmtbGakseResponse>
     */
    public List<GkseKmtbGakseResponse> findMiHanteiGakseList(
            GkseKmtbRequest gkseKmtbRequest) throws IllegalArgumentException,
            IllegalStateException;

    /**
     * 科目系統群判定対象学生数の取得
     * @param gkseKmtbRequest GkseKmtbRequest
     * @return int カウント
     */
    public int countTargetGakseList(GkseKmtbRequest gkseKmtbRequest)
            throws IllegalArgumentException, IllegalStateException;

    /**
     * 科目系統群判定データを取得します。
     * @param gkseKmtbRequest GkseKmtbRequest
     * @return List<GkseKmtbGakseResponse>
     */
    public List<GkseKmtbGakseResponse> findNextTargetGakseList(
            GkseKmtbRequest gkseKmtbRequest) throws IllegalArgumentException,
            IllegalStateException;

}
