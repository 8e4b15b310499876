package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * マテリアライズドビューのDAOです。
 * 
 */
public interface GenericMViewDAO<T, PK> extends
        GenericDAO<T, PK> {

    /**
     * マテリアライズドビューをリフレッシュして最新化します。
     */
    void refreshMaterializedView();

    /**
     * マテリアライズドビューをリフレッシュして最新化します。
     * 
     * @param viewName
     *            リフレッシュ対象（マテリアライズドビューの名前）を指定
     */
    void refreshMaterializedView(String viewName);
}
