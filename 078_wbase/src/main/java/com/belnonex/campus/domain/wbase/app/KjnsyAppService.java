package com.belnonex.campus.domain.wbase.app;

import com.belnonex.campus.domain.Kjnsy;
import com.belnonex.campus.domain.wbase.bean.FindKjnsyRequest;
import com.belnonex.campus.domain.wbase.bean.FindKjnsyResponse;

import java.util.List;

/**
 * <p>system : 学務システムI/Fシステム</p>
 * <p>title : 学生マスタアプリケーションインタフェース</p>
 * <p>describe : 今年度学年な休講掲示サービス</p>
 * <br>
 */
public interface KjnsyAppService {


    /**
     * 学生マスタ取得
     *
     * @param kjnsyucd 学生学籍番号
     * @return 学生マスタ
     * @throws IllegalArgumentException 引数チェックに異常があった場合
     */
    Kjnsy findByPrimaryKey(String kjnsyucd) throws IllegalArgumentException;

    /**
     * 学生マスタ存否確認
     *
     * @param kjnsyucd 学生学籍番号
     * @return true 存在 false 存在しない
     * @throws IllegalArgumentException 引数チェックに異常があった場合
     */
    boolean existKjnsy(String kjnsyucd) throws IllegalArgumentException;

    /**
     * 学生マスタ一覧取得
     *
     * @param request 要求情報
     *
     * @return 学生マスタ列
     * @throws IllegalArgumentException 引数チェックに異常があった場合
     */
    List<FindKjnsyResponse> findKjnsyList(FindKjnsyRequest request) throws IllegalArgumentException;
}
