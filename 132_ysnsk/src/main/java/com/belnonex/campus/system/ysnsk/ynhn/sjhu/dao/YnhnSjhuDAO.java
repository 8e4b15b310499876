package com.belnonex.campus.system.ysnsk.ynhn.sjhu.dao;

import com.belnonex.campus.system.ysnsk.ynhn.sjhu.bean.YnhnSjhuFindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sjhu.bean.YnhnSjhuFindResponse;
import com.belnonex.campus.system.ysnsk.ynhn.sjhu.bean.YnhnSjhuUpdateRequest;

import java.util.List;

/**
 * 概算払請求データアクセスオブジェクト
 */
public interface YnhnSjhuDAO {
    /**
     * 概算払請求対象概算払情報の取得<br />
     *
     * @param request
     *            概算払請求対象概算払検索要求
     * @return 概算払請求対象概算払情報一覧
     * @throws IllegalArgumentException
     * @see YnhnSjhuFindRequest
     * @see YnhnSjhuFindResponse */
    List<YnhnSjhuFindResponse> findYnhnSjhuList(final YnhnSjhuFindRequest request) throws IllegalArgumentException;

    /**
     * 概算払申請情報更新<br />
     *
     * @param request
     *            概算払請求情報更新要求
     * @return 更新成功件数
     * @see YnhnSjhuUpdateRequest */
    int updateHMoysn(final YnhnSjhuUpdateRequest request);

    /**
     * 概算払請求情報更新<br />
     *
     * @param request
     *            概算払請求情報更新要求
     * @return 更新成功件数
     * @see YnhnSjhuUpdateRequest */
    int updateHMysns(final YnhnSjhuUpdateRequest request);

    /**
     * 概算払申請情報登録<br />
     *
     * @param request
     *            概算払請求情報更新要求
     * @return 更新成功件数
     * @see YnhnSjhuUpdateRequest */
    int insertHMoysn(final YnhnSjhuUpdateRequest request);

    /**
     * 概算払請求情報登録<br />
     *
     * @param request
     *            概算払請求情報更新要求
     * @return 更新成功件数
     * @see YnhnSjhuUpdateRequest */
    int insertHMysns(final YnhnSjhuUpdateRequest request);

}
