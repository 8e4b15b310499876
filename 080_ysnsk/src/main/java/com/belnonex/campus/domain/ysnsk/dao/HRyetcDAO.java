package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HRyetc;
import com.belnonex.campus.domain.entity.HRyetcKey;

import java.util.List;

/**
 * 旅費実績(旅費外用)
 *
 */
public interface HRyetcDAO {

    /**
     * 旅費実績情報を登録する。<br>
     * 
     * @param  ryetc RyetcRyetc
     */
    void insert(HRyetc ryetc);

    /**
     * 旅費実績情報を情報を更新する<br>
     * 
     * @param  ryetc RyetcRyetc
     * @return 更新数
     */
    int update(HRyetc ryetc);

    /**
     * 旅費実績情報を情報を削除する<br>
     * 
     * @param  ryetc RyetcRyetc
     * @return 更新数
     */
    int delete(HRyetc ryetc);

    /**
     * 旅費実績情報を取得する。<br>
     * 
     * @param  key Key (not null)
     * @return 旅費実績情報
     * @throws IllegalArgumentException keyがnullの場合
     */
    List<HRyetc> findList(HRyetcKey key)
        throws IllegalArgumentException;

    /**
     * 旅費実績情報を削除する。<br>
     * 
     * @param  sinseiIid 申請ID (not null)
     * @throws IllegalArgumentException SinseiIidがnullの場合
     */
    void deleteBySinseiid(Integer sinseiIid)
        throws IllegalArgumentException;

}
