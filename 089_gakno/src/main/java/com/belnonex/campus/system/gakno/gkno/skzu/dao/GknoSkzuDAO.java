package com.belnonex.campus.system.gakno.gkno.skzu.dao;

import com.belnonex.campus.domain.entity.HCyrrk;
import com.belnonex.campus.system.gakno.gkno.skzu.bean.GknoSkzuKjkozResponse;
import com.belnonex.campus.system.gakno.gkno.skzu.bean.GknoSkzuRequest;
import com.belnonex.campus.system.gakno.gkno.skzu.bean.GknoSkzuResponse;

import java.util.List;

/**
 * Lookups return lists, and an empty list means nothing matched. The update works on a single
 * entity and returns the number of affected rows, so 0 means no row was changed.
 */
public interface GknoSkzuDAO
{

    /**
     * 学校保育料口座情報List取得
     *
     * @param request 学校保育料口座情報List取得request
     * @return 学校保育料口座情報List取得response
     */
    List<GknoSkzuResponse> findGknoSkzuResponseList(GknoSkzuRequest request);


    /**
     * 口座情報List取得
     *
     * @param kojinId 個人ＩＤ
     * @param kozrenno 口座連番
     * @return 口座情報List
     */
    List<GknoSkzuKjkozResponse> findKjkozList(Integer kojinId, Integer kozrenno);

    /**
     * 保育料在籍情報更新
     *
     * @param hCyrrk 保育料在籍情報
     * @return 影響行数
     */
    int updateHCyrrk(HCyrrk hCyrrk);
}
