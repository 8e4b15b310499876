package com.belnonex.campus.domain.common.jikan.util;

/**
 * 
 * 状態を更新可能なインタフェースです。<br/>
 * 
 *
 */
public interface StateRefreshable {

    /**
     * 状態を更新します。<br/>
     */
    void refresh();
}
