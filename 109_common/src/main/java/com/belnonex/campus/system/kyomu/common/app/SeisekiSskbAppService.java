package com.belnonex.campus.system.kyomu.common.app;

import com.belnonex.campus.domain.hante.bean.SiskSyukeiRequest;
import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kyomu.common.bean.SeisekiSskbGakseCountResponse;

import java.util.List;

/**
 * 成績管理　SSKB処理（バッチ）　アプリケーションサービスインタフェースクラス。
 *<br>
 *
 */
public interface SeisekiSskbAppService extends
        GenericBatchApplicationService<SiskSyukeiRequest> {

	/**
     * ● 処理条件に合致する対象学生を学籍カリキュラム別に件数集計して返す。
     *<br>入力:	SiskSyukeiRequest<br>
     * @param requestParam 入力パラメータ
     * @return 「学籍カリキュラム別の対象件数」のリスト
     * @throws IllegalArgumentException requestParam が null
     */
    public List<SeisekiSskbGakseCountResponse> findGakseCount(final SiskSyukeiRequest requestParam) throws IllegalArgumentException;

}
