package com.belnonex.campus.system.gakse.gkse.gksu.app;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.system.gakse.common.bean.GkseGksuRequest;

import java.util.List;

/**
 * 学籍情報登録APサービス
 * 
 */
public interface GkseGksuAppService {

    /**
     * 学籍情報の一覧を取得する
     * 
     * @param request
     *            検索条件
     * @return 学籍情報リスト
     * @throws IllegalArgumentException
     */
    List<GakseResponse> findPartialGakseList(FindGakseListRequest request) throws IllegalArgumentException;

    /**
     * 学籍を取得する
     * 
     * @param gakseId
     *            学籍ID
     * @return 学籍エンティティ（存在しない場合はnull）
     */
    Gakse findGakse(Integer gakseId);

    /**
     * 学籍のパスワードリストを取得する
     * 
     * @param kojinId
     *            個人ID
     * @param gakseId
     *            学籍ID
     * @return パスワードリスト
     */
    List<Paswd> findPaswdList(Integer kojinId, Integer gakseId);

    /**
     * 学籍情報を新規登録する
     * 
     * @param request
     *            登録する学籍情報
     * @return 登録した学籍の学籍ID
     * @throws IllegalArgumentException
     */
    Integer createGakseInfo(GkseGksuRequest request) throws IllegalArgumentException;

    /**
     * 学籍情報を更新する
     * 
     * @param request
     *            更新する学籍情報
     * @throws IllegalArgumentException
     */
    void updateGakseInfo(GkseGksuRequest request) throws IllegalArgumentException;
}
