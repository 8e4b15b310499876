package com.belnonex.campus.system.kyotu.cmst.msgu.dao;

import com.belnonex.campus.domain.Hstai;
import com.belnonex.campus.domain.Mltai;
import com.belnonex.campus.system.kyotu.cmst.msgu.bean.CmstMsguGakseResponse;
import com.belnonex.campus.system.kyotu.cmst.msgu.bean.CmstMsguKyosyResponse;

import java.util.Collection;
import java.util.List;

/**
 * [CmstMsguDAO]
 */
public interface CmstMsguDAO {
    /**
     * [学生情報を取得する]
     *
     * @param gakseId
     * @return
     * @throws IllegalArgumentException
     */
    List<CmstMsguGakseResponse> findGakseList(Integer gakseId)
            throws IllegalArgumentException;

    /**
     * [学籍番号リストから学生情報を取得する]
     *
     * @param gaksenos
     * @return
     * @throws IllegalArgumentException
     */
    List<CmstMsguGakseResponse> findGakseListByGaksenos(List<String> gaksenos)
            throws IllegalArgumentException;

    /**
     * [教職員情報を取得する]
     *
     * @param kyosyoId
     * @return
     * @throws IllegalArgumentException
     */
    List<CmstMsguKyosyResponse> findKyosyList(Integer kyosyoId)
            throws IllegalArgumentException;

    /**
     * [職員番号リストから教職員情報を取得する]
     *
     * @param staffnos
     * @return
     * @throws IllegalArgumentException
     */
    List<CmstMsguKyosyResponse> findKyosyListByStaffNos(List<String> staffnos)
            throws IllegalArgumentException;

    /**
     * [配信済みを作成]
     *
     * @param hstais
     * @throws IllegalArgumentException
     */
    void createHstais(Collection<Hstai> hstais) throws IllegalArgumentException;

    /**
     * [メール送信対象レコードを作成]
     *
     * @param mltais
     * @throws IllegalArgumentException
     */
    void createMltais(Collection<Mltai> mltais) throws IllegalArgumentException;
}
