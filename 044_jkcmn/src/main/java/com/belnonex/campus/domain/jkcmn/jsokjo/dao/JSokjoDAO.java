package com.belnonex.campus.domain.jkcmn.jsokjo.dao;

import com.belnonex.campus.domain.JSokjo;
import com.belnonex.campus.domain.JSokjoPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * JKDomain JSokjo関連のData Access Object
 * 
 *
 */
public interface JSokjoDAO extends GenericDAO<JSokjo, JSokjoPK> {

    /**
     * JSOKJOをjsokjoPKに該当する条件で取得します。<br>
     * <ul>
     * <li>jsokjoPK.kojsyucd JSOKJO.KOJSYUCD に一致（nullの場合は条件なし）</li>
     * <li>jsokjoPK.kojkaicd JSOKJO.KOJKAICD に一致（nullの場合は条件なし）</li>
     * </ul>
     *
     * @param jsokjoPK 一覧取得条件PK
     * @return List{@link JSokjo} - Object
     * @throws IllegalArgumentException jsokjoPKにnullが設定された場合
     */
    public List<JSokjo> findJSokjoList(JSokjoPK jsokjoPK) throws IllegalArgumentException;

}
