package com.belnonex.campus.system.ysnsk.ysmg.myku.app;

import com.belnonex.campus.domain.entity.HMykgs;
import com.belnonex.campus.domain.entity.HMykgsKey;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuListRequest;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuListResponse;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuMocodRequest;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuMocodResponse;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuRequest;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuResponse;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuUpdateRequest;

import java.util.List;

/**
 *
 * 免許区分情報サービスクラス。
 *
 *
 */
public interface YsmgMykuAppService {
    /**
     * 免許区分情報一覧
     * @param ysmgMykuListRequest 免許区分情報一覧要求
     * @return 免許区分情報一覧応答List
     * @throws IllegalArgumentException 例外
     */
    List<YsmgMykuListResponse> findYsmgMykuList(YsmgMykuListRequest ysmgMykuListRequest) throws IllegalArgumentException;

    /**
     * 免許区分情報検索
     * @param ysmgMykuRequest 免許区分情報検索要求
     * @return 免許区分情報検索応答
     * @throws IllegalArgumentException 例外
     */
    YsmgMykuResponse findYsmgMyku(YsmgMykuRequest ysmgMykuRequest) throws IllegalArgumentException;

    /**
     * 免許科目検索
     * @param hMykgsKey 免許科目キー
     * @return 免許科目リスト
     * @throws IllegalArgumentException 例外
     */
    List<HMykgs> findHMykgsList(HMykgsKey hMykgsKey) throws IllegalArgumentException;

    /**
     * 科目情報一覧
     * @param ysmgMykuMocodRequest 科目情報一覧要求
     * @return 科目情報一覧応答List
     * @throws IllegalArgumentException 例外
     */
    List<YsmgMykuMocodResponse> findHMocodList(YsmgMykuMocodRequest ysmgMykuMocodRequest) throws IllegalArgumentException;

    /**
     * 免許区分情報更新
     * @param ysmgMykuUpdateRequest 免許区分更新要求
     * @return 更新結果
     * @throws IllegalArgumentException 例外
     */
    boolean update(YsmgMykuUpdateRequest ysmgMykuUpdateRequest) throws IllegalArgumentException;

    /**
     * 免許区分情報削除
     * @param ysmgMykuUpdateRequest 免許区分削除要求
     * @return 更新結果
     * @throws IllegalArgumentException 例外
     */
    boolean delete(YsmgMykuUpdateRequest ysmgMykuUpdateRequest) throws IllegalArgumentException;
}
