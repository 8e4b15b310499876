package com.belnonex.campus.system.kyuyo.gtji.gthu.app;

import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.system.kyuyo.common.bean.FukuhimokuJHendoResponse;
import com.belnonex.campus.system.kyuyo.common.bean.ShisyutsuHimokuMeiskBean;
import com.belnonex.campus.system.kyuyo.gtji.gthu.bean.GtjiGthuFukuhimokuRequest;
import com.belnonex.campus.system.kyuyo.gtji.gthu.bean.GtjiGthuMeiskRequest;

import java.util.List;

/**
 * 個別給実行App
 */
public interface GtjiGthuAppService {
    /**
     * 個別給実回数リスト表示用取得処理
     * @param meiskRequest 明細用リクエスト
     * @return 個別給実回数リスト
     */
    public List<ShisyutsuHimokuMeiskBean> findGtjiGthuKaisuRowHeaderList(GtjiGthuMeiskRequest meiskRequest) throws IllegalArgumentException;
    /**
     * 個別給実額リスト表示用取得処理
     * @param meiskRequest 明細用リクエスト
     * @return 個別給実額リスト
     */
    public List<ShisyutsuHimokuMeiskBean> findGtjiGthuKingakuRowHeaderList(GtjiGthuMeiskRequest meiskRequest) throws IllegalArgumentException;
    /**
     * 個別給実反映処理
     * @param insertList インサートリスト
     * @param updateList 更新リスト
     * @param deleteList デリートリスト
     */
    public void updateJHendo(List<JHendo> insertList, List<JHendo> updateList, List<JHendo> deleteList) throws IllegalArgumentException;
    /**
     * 個別給実超過リスト取得処理
     * @param flist 福利厚生リクエストデータ
     * @return 福利厚生超過リスト
     */
    public List<FukuhimokuJHendoResponse> findFukuhimokuJHendoList(GtjiGthuFukuhimokuRequest flist) throws IllegalArgumentException;
}
