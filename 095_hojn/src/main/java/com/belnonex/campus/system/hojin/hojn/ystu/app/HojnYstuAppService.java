package com.belnonex.campus.system.hojin.hojn.ystu.app;

import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.system.hojin.hojn.ystu.bean.HojnYstuRequest;
import com.belnonex.campus.system.hojin.hojn.ystu.bean.HojnYstuUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.ystu.bean.HojnYstuYstlvResponse;

import java.util.List;

/**
 * 免許・資格情報Serviceです。
 * 
 * 
 */
public interface HojnYstuAppService {

    /**
     * 免許・資格検索<br>
     * 検索条件から免許・資格情報エンティティリスト取得する。
     * 
     * @param requestBean 免許・資格管理検索リクエストBean
     * @return 免許・資格エンティティリスト
     * @throws IllegalArgumentException 不正な引数
     */
    List<HYsntk> findHYsntkList(HojnYstuRequest requestBean) throws IllegalArgumentException;

    /**
     * 免許・資格レイアウトResponse取得<br>
     * 検索条件からレイアウト用のResponseリスト取得する。
     * 
     * @param requestBean 免許資格管理検索リクエストBean
     * @throws IllegalArgumentException 不正な引数
     * @return responseBeanList　免許・資格レイアウトResponse用Beanリスト
     */
    List<HojnYstuYstlvResponse> findHojnYstuYstlvResponseList(HojnYstuRequest requestBean)
            throws IllegalArgumentException;

    /**
     * 免許・資格マスタの更新<br>
     * 
     * @param updateRequest 免許・資格更新リクエスト
     * @return 成功/失敗
     * @throws IllegalArgumentException 不正な引数
     */
    boolean update(HojnYstuUpdateRequest updateRequest) throws IllegalArgumentException;

    /**
     * 免許・資格の削除<br>
     * 
     * @param deleteEntity 免許・資格エンティティ
     * @return 成功／失敗
     * @throws IllegalArgumentException 不正な引数
     */
    boolean delete(HYsntk deleteEntity) throws IllegalArgumentException;

    /**
     * 提携先コードと入試資格種類が一致する免許・資格エンティティを取得する。
     * 
     * @param kaisyocd 提携先コード
     * @param in_sixy 入試資格種類
     * @return 免許・資格エンティティ
     * @throws IllegalArgumentException 不正な引数
     */
    HYsntk findHYsntk(String kaisyocd, String in_sixy) throws IllegalArgumentException;
}
