package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.jikan.bean.FindKyostRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 教養作成マスタモデル
 */
public interface KyostDAO extends GenericDAO<Kyost, String> {

    /**
     * 条件を指定して作成マスタ情報リストを取得します。
     *
     * @param request 作成マスタ情報検索用リクエスト
     * @return 作成マスタ情報のリスト
     */
    List<Kyost> findKyostList(FindKyostRequest request);

    /**
     * LMS校舎コードを取得します。
     *
     * @return LMS校舎コードのリスト
     */
    List<Code> findCampusCodeList();

    /**
     * 校舎コードを指定してLMS建屋コードを取得します。
     *
     * @param campusCode 校舎コード
     * @return LMS建屋コードのリスト
     */
    List<Code> findTateyaCodeList(String campusCode);
}
