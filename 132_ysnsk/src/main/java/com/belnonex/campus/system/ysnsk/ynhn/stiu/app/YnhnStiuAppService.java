package com.belnonex.campus.system.ysnsk.ynhn.stiu.app;

import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHMocodListRequest;
import com.belnonex.campus.system.ysnsk.ynhn.stiu.bean.YnhnStiuFindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.stiu.bean.YnhnStiuSateiRequest;
import com.belnonex.campus.system.ysnsk.ynhn.stiu.bean.YnhnStiuSateiResponse;
import com.belnonex.campus.system.ysnsk.ynhn.stiu.bean.YnhnStiuUpdateRequest;

import java.util.List;

/**
 * アプリ層のサービスinterface. 予算査定登録の検索・更新処理を行う
 *
 */
public interface YnhnStiuAppService {

    /**
     * 検索条件の予算体系が存在するかを判定
     *
     * @param findRequest [M]検索条件
     * @return [O]存在する場合はtrue
     */
    boolean isExsitYosanTaikei(YnhnStiuFindRequest findRequest);

    /**
     * 費目／目的一覧を検索
     *
     * @param request [M]リクエストデータ
     * @return [O]データ無の場合は空のリスト
     */
    List<HMocod> findHMocodList(FindHMocodListRequest request);

    /**
     * 選択した費目／目的の査定情報を検索
     *
     * @param request [M]リクエストデータ
     * @return [O]データ無の場合は空のリスト
     */
    List<YnhnStiuSateiResponse> findSateiList(YnhnStiuSateiRequest request);

    /**
     * 階層が1の場合の査定情報を検索
     *
     * @param request [M]リクエストデータ
     * @return [O]データ無の場合は空のリスト
     */
    List<YnhnStiuSateiResponse> findKaiso1SateiList(YnhnStiuSateiRequest request);

    /**
     * 査定情報を更新（予算項目・予算申請の削除と登録）
     *
     * @param updateRequest [M]更新リクエスト
     * @return [O]排他エラーの場合はfalse
     */
    boolean updateSateiInfo(YnhnStiuUpdateRequest updateRequest);

}
