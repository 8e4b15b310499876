package com.belnonex.campus.system.kyosy.kysy.kyot.dao;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.framework.data.DataAccessException;
import com.belnonex.campus.framework.data.PropertyValueException;

/**
 * DAOインタフェース（kysy.kyotパッケージ用）
 */
public interface KysyKyotDAO {

    /**
     * 教職員詳細情報登録
     *
     * @param kyosy 登録する教職員情報(リクエスト)
     * @throws IllegalArgumentException
     * @throws PropertyValueException
     */
    public void createKyosy(Kyosy kyosy) throws IllegalArgumentException, PropertyValueException;

    /**
     * 教職員詳細情報更新
     *
     * @param kyosy 更新する教職員情報(リクエスト)
     * @throws IllegalArgumentException
     * @throws DataAccessException
     */
    public void updateKyosy(Kyosy kyosy) throws IllegalArgumentException, DataAccessException;
}
