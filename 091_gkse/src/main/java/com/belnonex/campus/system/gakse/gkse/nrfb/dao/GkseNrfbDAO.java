package com.belnonex.campus.system.gakse.gkse.nrfb.dao;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.system.gakse.gkse.nrfb.bean.GkseNrfbRequest;

import java.util.List;

/**
 * <p>[処理名] 年度終了処理DAOインタフェース</p>
 * <p>[クラス名] GkseNrfbDAO</p>
 * <p>[機能概要] <br></p>
 */
public interface GkseNrfbDAO {

    /**
     * <p>[メソッド概要]次年度不参加学生リスト取得処理</p>
     * <p>[ 備 考]</p>
     * @param param パラメーター
     * @return 次年度不参加学生リスト
     * @throws IllegalArgumentException 不正な引数が検出された場合に発生する例外
     */
    List<Gakse> findNextNoregFinishList(GkseNrfbRequest param)
    throws IllegalArgumentException;

    /**
     * <p>[メソッド概要]次年度不参加学生数取得処理</p>
     * <p>[ 備 考]</p>
     * @param param パラメーター
     * @return 次年度不参加学生数
     * @throws IllegalArgumentException 不正な引数が検出された場合に発生する例外
     */
    Integer countNextNoregFinishList(GkseNrfbRequest param)
    throws IllegalArgumentException;
}
