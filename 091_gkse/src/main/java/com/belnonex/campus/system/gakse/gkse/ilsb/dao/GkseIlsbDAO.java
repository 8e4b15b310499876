package com.belnonex.campus.system.gakse.gkse.ilsb.dao;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.system.gakse.gkse.ilsb.bean.GkseIlsbRequest;

import java.util.List;

/**
 * 学籍情報一覧 DAOインタフェース。
 *
 */
public interface GkseIlsbDAO {

    /**
     * 学籍情報一覧情報の件数取得します。
     * @param request 学籍情報一覧情報取得リクエスト
     * @return 件数
     * @throws IllegalArgumentException リクエストが無効な場合
     */
    Integer countGkseIlsbList(GkseIlsbRequest request) throws IllegalArgumentException;

    /**
     * 学籍情報一覧情報のリストを取得します
     * 
     * @param request 学籍情報一覧取得リクエスト
     * @return 学籍情報一覧List
     * @throws IllegalArgumentException リクエストが無効な場合
     */
    List<Gakse> findGkseIlsbList(GkseIlsbRequest request) throws IllegalArgumentException;

}
