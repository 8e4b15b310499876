package com.belnonex.campus.framework.ui.swing;

import java.awt.Component;

/**
 *   コンポーネント単位でのマッピング処理のインターフェイスです。
 * <p>
 *
 */
public interface ComponentMapper {

    /**
     * 受け付け判定
     * 
     * @param component
     * @return 受け付け判定(trueの場合、受け付け)
     */
    public abstract boolean accept(Component component);

    /**
     * マッピング処理
     * 
     * @param request
     * @param component
     * @return リターン時のオブジェクト
     */
    public abstract <T> T mapping(T request, Component component)
            throws IllegalArgumentException;

}
