package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.HStbsy;

import java.util.List;

/**
 * deleteHstbsy and findHStbsyList both key on stbsy_cd alone, and neither declares
 * IllegalArgumentException.
 */
public interface HStbsyDAO {

    /**
     * Ｈ．卒高
     * @param hStbsy Ｈ．卒高
     */
    public void insert(HStbsy hStbsy);

    /**
     * Ｈ．卒高
     * @param hStbsy Ｈ．卒高
     * @return int
     */
    public int update(HStbsy hStbsy);

    /**
     * Ｈ．卒高
     * @param hStbsy Ｈ．卒高
     * @return int
     */
    public int delete(HStbsy hStbsy);

    /**
     * Ｈ．卒高
     * 【説明】：指定されたコードに紐づく情報を削除します。
     * @param stbsy_cd コード
     * @return int 削除件数
     */
    public int deleteHstbsy(String stbsy_cd);

    /**
     * Ｈ．卒高
     * @param stbsy_cd コード
     * @return List<HStbsy> 卒高リスト
     */
    public List<HStbsy> findHStbsyList(String stbsy_cd);

}
