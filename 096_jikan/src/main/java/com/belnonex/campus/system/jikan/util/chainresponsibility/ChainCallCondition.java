package com.belnonex.campus.system.jikan.util.chainresponsibility;

/**
 * チェーン呼び出し条件列挙型です。
 * <p>このチェーン呼び出し条件を指示することで以下の動作が実現可能です。</p>
 * <ul>
 *   <li>{@link #STOP_RESULT_NG}, {@link #STOP_RESULT_OK}...チェーン呼び出しの途中でオブジェクト自身の結果(戻り値がtrueなど)が条件を満たす時にチェーン呼び出しを中断できます。</li>
 *   <li>{@link #SKIP_STATE_NG}, {@link #SKIP_STATE_OK}...現時点での同一優先度のチェーンメンバ全体の結果の状態によって自身の呼び出しをスキップできます。</li>
 * </ul>
 * <p>結果の状態とは、それまでに呼び出されたオブジェクトの戻り値の論理積のことです。</p>
 * {@link com.belnonex.campus.system.jikan.util.chainresponsibility.AbstractChainResponsibility}
 * 
 */
public enum ChainCallCondition {
    
    /** デフォルト状態 */
    DEFAULT,
    
    /** それまでの結果の状態がNGなら自身の呼び出しを行わない */
    SKIP_STATE_NG,
    
    /** それまでの結果の状態がOKなら自身の呼び出しを行わない */
    SKIP_STATE_OK,
    
    /** 戻り値がfalseの場合にチェーン呼び出しを中断 */
    STOP_RESULT_NG,
    
    /** 戻り値がtrueの場合にチェーン呼び出しを中断 */
    STOP_RESULT_OK;

}
