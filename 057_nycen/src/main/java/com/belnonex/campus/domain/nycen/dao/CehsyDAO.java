package com.belnonex.campus.domain.nycen.dao;

import com.belnonex.campus.domain.NCehsy;
import com.belnonex.campus.domain.NCehsyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 平均審査結果DAO
 *
 */
public interface CehsyDAO extends GenericDAO<NCehsy, NCehsyPK> {

    /**
     * 年度を条件とし、平均審査結果を一括削除します。<BR>
     *
     * @param siganId
     *            年度
     * @throws IllegalArgumentException
     *             引数がnullの場合
     */
    void deleteCehsyBySiganId(Integer siganId) throws IllegalArgumentException;

    /**
     * 主キーを条件とし、平均審査結果を取得します。<BR>
     * 該当する平均審査結果を平均審査結果系順番の昇順で返します。<BR>
     *
     * @param request
     *            平均種別抽出Key
     * @return 平均審査結果リスト
     * @throws IllegalArgumentException
     *             引数がnullの場合
     */
    List<NCehsy> findCehsyList(NCehsy request) throws IllegalArgumentException;

    /**
     * 年度IDに該当する平均審査結果系順番の最大値を返します。<br>
     * 存在しない場合、0が返ります。
     *
     * @param siganId
     *            年度ID
     * @return 平均審査結果系順番の最大値
     * @throws IllegalArgumentException
     *             引数がnullの場合
     */
    Integer getMaxHeijyuno(Integer siganId) throws IllegalArgumentException;

}
