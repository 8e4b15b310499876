package com.belnonex.campus.system.gakno.gkno.skzu.app;

import com.belnonex.campus.domain.entity.HCyrrk;
import com.belnonex.campus.system.gakno.gkno.skzu.bean.GknoSkzuKjkozResponse;
import com.belnonex.campus.system.gakno.gkno.skzu.bean.GknoSkzuRequest;
import com.belnonex.campus.system.gakno.gkno.skzu.bean.GknoSkzuResponse;

import java.util.List;

/**
 * findKjkozList returns one response here, while the DAO lookup returns a list. updateHCyrrk takes
 * a whole list and reports one boolean, while the DAO updates one entity at a time and returns a
 * row count.
 */
public interface GknoSkzuAppService
{
    /**
     * 学校保育料口座情報List取得
     *
     * @param request 学校保育料口座情報List取得request
     * @return 学校保育料口座情報List取得response
     * @throws IllegalArgumentException
     */
    List<GknoSkzuResponse> findGknoSkzuResponseList(GknoSkzuRequest request) throws IllegalArgumentException;

    /**
     * 口座情報取得
     *
     * @param kojinId 個人ＩＤ
     * @param kozrenno 口座連番
     * @return 口座情報response
     * @throws IllegalArgumentException
     */
    GknoSkzuKjkozResponse findKjkozList(Integer kojinId, Integer kozrenno) throws IllegalArgumentException;

    /**
     * 保育料在籍情報更新
     *
     * @param hCyrrkList 保育料在籍情報リスト
     * @return 成功有無
     * @throws IllegalArgumentException
     */
    boolean updateHCyrrk(List<HCyrrk> hCyrrkList) throws IllegalArgumentException;

}
