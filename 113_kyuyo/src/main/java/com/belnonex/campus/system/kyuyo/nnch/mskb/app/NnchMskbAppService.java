package com.belnonex.campus.system.kyuyo.nnch.mskb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kyuyo.nnch.mskb.bean.NnchMskbJKmsaiRequest;
import com.belnonex.campus.system.kyuyo.nnch.mskb.bean.NnchMskbJKysykRequest;
import com.belnonex.campus.system.kyuyo.nnch.mskb.bean.NnchMskbJKysykResponse;
import com.belnonex.campus.system.kyuyo.nnch.mskb.bean.NnchMskbRequest;

import java.util.List;

/**
 * 年末調整計算のアプリケーションサービス
 */
public interface NnchMskbAppService extends GenericBatchApplicationService<NnchMskbRequest> {

    /**
     * 処理年・処理日付・支給区分に該当する給与明細の件数を取得します。
     * @param request 検索条件
     * @return 給与明細の件数
     * @throws IllegalArgumentException パラメータが不正な場合
     */
    long countNnchMskbJKmsaiList(NnchMskbJKmsaiRequest request) throws IllegalArgumentException;

    /**
     * 検索条件に該当する年末調整の対象者一覧を取得します。
     * @param request 検索条件
     * @return 対象者一覧
     * @throws IllegalArgumentException パラメータが不正な場合
     */
    List<NnchMskbJKysykResponse> findNnchMskbJKysykList(NnchMskbJKysykRequest request) throws IllegalArgumentException;
}
