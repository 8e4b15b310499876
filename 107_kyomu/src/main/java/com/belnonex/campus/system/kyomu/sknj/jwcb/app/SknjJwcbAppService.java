package com.belnonex.campus.system.kyomu.sknj.jwcb.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.BunsyoResponse;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.SknjJwbcSkngrpKougiCountResponse;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.SknjJwcbRequest;

import java.util.List;

/**<br>
 * 授業支援システム（エラーチェック・帳票出力の一括処理）のアプリケーションサービスです<br>
 *
 */
public interface SknjJwcbAppService extends
                      GenericPrintBatchApplicationService<SknjJwcbRequest>{

    /**
     * 試験グループごとの講義数を取得します。<br>
     * @return 試験グループ別講義数モデルのリスト<br>
     */
    public List<SknjJwbcSkngrpKougiCountResponse> findSkngrpKougiCountList(SknjJwcbRequest request) throws IllegalArgumentException;

    /**
     * 文書情報を取得します。<br>
     * @return 文書情報
     */
    public BunsyoResponse getBunsyo(SknjJwcbRequest request) throws IllegalArgumentException;

    /**
     * 一括管理（バッチ）を実行します。
     * @param reqModel リクエスト
     * @return batchId バッチID
     */
    public Long executeBatch(SknjJwcbRequest reqModel) throws IllegalArgumentException;

}
