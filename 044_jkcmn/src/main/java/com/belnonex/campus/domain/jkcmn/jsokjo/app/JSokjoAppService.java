package com.belnonex.campus.domain.jkcmn.jsokjo.app;

import com.belnonex.campus.domain.JSokjo;
import com.belnonex.campus.domain.JSokjoPK;

import java.util.List;

/**
 * JKDomain 共通 JSokjo関連のApplication Service
 * 
 *
 */
public interface JSokjoAppService {

    /**
     * JSOKJOをjsokjoPKに該当する条件で取得します。<br>
     * <ul>
     * <li>jsokjoPK.kojsyucd JSOKJO.KOJSYUCD に一致（nullの場合は条件なし）</li>
     * <li>jsokjoPK.kojkaicd JSOKJO.KOJKAICD に一致（nullの場合は条件なし）</li>
     * </ul>
     *
     *
     * @param jsokjoPK 一覧取得条件PK
     * @return List{@link JSokjo} - Object
     * @throws IllegalArgumentException jsokjoPKにnullが設定された場合
     */
    public List<JSokjo> findJSokjoList(JSokjoPK jsokjoPK) throws IllegalArgumentException;

    /**
     * JSokjoPK（複数列キー）に該当するJSokjoを一件取得します。
     * 
     * @param jsokjoPK PK
     * @return JSokjo{@link JSokjo} -{@link Object} jsokjoを取得した場合。なければnull。
     * @throws IllegalArgumentException jsokjoPKにnullが設定された場合
     */
    public JSokjo findUniqueJSokjoByPrimaryKey(JSokjoPK jsokjoPK) throws IllegalArgumentException;

    /**
     * JSokjoオブジェクトを登録します。
     * 
     *
     * @param jsokjo JSokjo
     *
     * @throws IllegalArgumentException jsokjoにnullが設定された場合
     */
    public void createJSokjo(JSokjo jsokjo) throws IllegalArgumentException;
    
    /**
     * JSokjoオブジェクトを更新します。
     * 
     *
     * @param jsokjo JSokjo
     *
     * @throws IllegalArgumentException jsokjoにnullが設定された場合
     */
    public void updateJSokjo(JSokjo jsokjo) throws IllegalArgumentException;
    
    /**
     * JSokjoオブジェクトを削除します。
     * 
     *
     * @param jsokjo JSokjo
     *
     * @throws IllegalArgumentException jsokjoにnullが設定された場合
     */
    public void deleteJSokjo(JSokjo jsokjo) throws IllegalArgumentException;
}
