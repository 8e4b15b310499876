package com.belnonex.campus.system.gakse.gkse.idou.app;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;

import java.util.List;

/**
 * 学籍異動アプリケーションクラスのインターフェイスです。
 * <p/>
 *
 * @see Idrrk
 */
public interface GkseIdouAppService {

    /**
     * 学籍異動情報を検索します。<br/>
     *
     * @param gakseId 学籍ID
     * @return 学籍異動情報
     */
    Gakse findIdrrk(final Integer gakseId);

    /**
     * 学籍異動情報の新規挿入処理を行います。<br/>
     *
     * @param idrrk 異動レコード登録データ
     * @return 学籍異動情報
     */
    Gakse createIdrrk(final Idrrk idrrk);

    /**
     * 学籍異動情報の更新処理を行います。<br/>
     *
     * @param idrrk 異動レコード登録データ
     * @return 学籍異動情報
     */
    Gakse updateIdrrk(Idrrk idrrk);

    /**
     * 学籍異動情報の削除処理を行います。<br/>
     *
     * @param idrrk 異動レコード登録データ
     * @return 学籍異動情報
     */
    Gakse deleteIdrrk(final Idrrk idrrk);

    /**
     * 学生情報を検索します。<br/>
     *
     * @param param FindGakseListRequest
     * @return GakseResponseのリスト
     * @throws IllegalArgumentException 引数不正が発生した場合にスローされます。
     */
    List<GakseResponse> findPartialGakseList(FindGakseListRequest param) throws IllegalArgumentException;

    /**
     * 学籍が存在するかを判定します。<br/>
     *
     * @param gakseId 学籍ID
     * @return 該当学籍が存在する場合はtrue
     * @throws IllegalArgumentException 引数不正が発生した場合にスローされます。
     */
    boolean existsGakse(Integer gakseId) throws IllegalArgumentException;
}
