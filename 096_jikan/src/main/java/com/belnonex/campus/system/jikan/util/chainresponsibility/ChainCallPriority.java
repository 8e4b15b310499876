package com.belnonex.campus.system.jikan.util.chainresponsibility;

/**
 * チェーン呼び出しの優先順位列挙型です。
 * <p>コンポーネント同士のイベント連携をとる場合等、こちらで優先度をつけることが可能です。</p>
 * <p>定義順に呼び出しが行われます。</p>
 * {@link com.belnonex.campus.system.jikan.util.chainresponsibility.AbstractChainResponsibility}
 * 
 */
public enum ChainCallPriority {

    /** 1番目の呼び出し */
    FIRST,
    
    /** 中間-第1 */
    MIDDLE_FIRST,
    
    /** 中間 */
    MIDDLE,
    
    /** 中間-第2 */
    MIDDLE_LOW,
    
    /** 最後の呼び出し */
    LOW

}
