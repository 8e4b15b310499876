package com.belnonex.campus.framework.util;

import java.io.Serializable;

/**
 * 検索条件のラッパーインターフェースです。
 * <p>
 * 検索条件本体へのアクセス方法を提供します。JavaBeanなどでそのままリクエストとして使用出来ない場合、このインターフェースを実装してください。
 * </p>
 */
public interface FindRequestWrapper{
    
    /**
     * ラップしていると見なすオブジェクトを返します。
     * <p>
     * オブジェクトへのアクセス方法は、実装クラスにより異なります。 </p>
     * 
     * @return 検索条件本体
     */
    public Serializable getFindRequest();
}
