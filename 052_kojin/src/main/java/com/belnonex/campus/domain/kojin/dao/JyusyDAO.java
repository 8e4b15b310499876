package com.belnonex.campus.domain.kojin.dao;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 住所エンティティのDAOインターフェース
 *
 */
public interface JyusyDAO extends GenericDAO<Jyusy, JyusyPK> {

    /**
     * <p>
     * 引数に指定した個人IDを持つ住所情報を削除するメソッドです。 存在しない場合でもExceptionを挙げずに0件削除で正常終了します。
     * </p>
     *
     * @param kojinId 個人ID
     * @throws IllegalArgumentException 個人IDがnullの場合
     */
    void deleteByKojinId(Integer kojinId) throws IllegalArgumentException;

    /**
     * <p>
     * 引数に指定した個人IDを持つ現住所情報のうちid_jsが最大のもの= 最新の住所情報をを取得するメソッドです。
     * </p>
     *
     * @param kojinId 個人ID
     * @return 現住所情報
     * @throws IllegalArgumentException 個人IDがnullの場合
     */
    Jyusy findLatestGenJyusyo(Integer kojinId) throws IllegalArgumentException;
}
