package com.belnonex.campus.domain.nysei.dao;

import com.belnonex.campus.domain.NNysei;
import com.belnonex.campus.domain.NNyseiPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 志願入試情報テーブルを操作するDAOインタフェース
 */
public interface NyseiDAO extends GenericDAO<NNysei, NNyseiPK> {

    /**
     * 志願IDで、志願入試情報EntityのListが存在するかを検証する。
     * @param siganId 必須です。nullは指定できません。
     * @return true:志願入試情報EntityのListが存在する。false:志願入試情報EntityのListが存在しない。
     * @exception IllegalArgumentException siganIdがnullの場合
     */
    boolean isExistNyseiBySiganId(Integer siganId) throws IllegalArgumentException;

    /**
     * 志願入試情報テーブルを削除する。
     * @param siganId 必須です。nullは指定できません。
     * @param sikenkn 必須です。nullは指定できません。
     * @exception IllegalArgumentException siganIdまたはsikenknがnullの場合
     */
    void deleteNysei(Integer siganId, String sikenkn) throws IllegalArgumentException;

    /**
     * 志願IDとsikenknで、志願入試情報EntityのListが存在するかを検証する。
     * @param siganId 必須です。nullは指定できません。
     * @param sikenkn 必須です。nullは指定できません。
     * @return true:志願入試情報EntityのListが存在する。false:志願入試情報EntityのListが存在しない。
     * @exception IllegalArgumentException siganIdまたはsikenknがnullの場合
     */
    boolean isExistNyseiBySiganIdSikenkn(Integer siganId, String sikenkn) throws IllegalArgumentException;

}
