package com.belnonex.campus.system.hjrnk.gnrn.gndb.app;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.frameworkx.batch.BatchAppServiceMarker;
import com.belnonex.campus.system.hjrnk.gnrn.gndb.bean.GnrnGndbRequest;

import java.util.List;

/**
 * 伝票取込（汎用）一括処理アプリケーションサービス
 */
public interface GnrnGndbAppService extends BatchAppServiceMarker {

    /**
     * 指定された条件で伝票取込の一括処理を実行します。
     *
     * @param request リクエスト
     * @return 一括処理の結果ID
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public Long executeBatch(GnrnGndbRequest request) throws IllegalArgumentException;

    /**
     * 会社CDに紐付く入力パターンのコードリストを取得します。
     *
     * @param kaisyocd 会社CD
     * @return 入力パターンのコードリスト
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public List<Code> findSwkptList(String kaisyocd) throws IllegalArgumentException;

}
