package com.belnonex.campus.domain.nycen.dao;

import com.belnonex.campus.domain.NCeskm;
import com.belnonex.campus.domain.NCeskmPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 試験科目DAO<br>
 *
 */
public interface CeskmDAO extends GenericDAO<NCeskm, NCeskmPK> {

    /**
     * 主キーを条件とし、試験科目を削除します。
     *
     * @param ceskmPK
     *            試験科目主キー
     * @throws IllegalArgumentException
     *             引数がnullの場合
     */
    void deleteCeskmWithNyukei(NCeskmPK ceskmPK) throws IllegalArgumentException;

    /**
     * 試験科目を取得します。
     * 入試年度、入試枠コード、センター科目のcenkamknに該当する該当する試験科目リストを返します
     *
     * @param request
     *            試験科目抽出Key
     * @return 試験科目リスト
     * @throws IllegalArgumentException
     *             引数がnullの場合
     */
    List<NCeskm> findCeskmList(NCeskmPK request) throws IllegalArgumentException;
}
