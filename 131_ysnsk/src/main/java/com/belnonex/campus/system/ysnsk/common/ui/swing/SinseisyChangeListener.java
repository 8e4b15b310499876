package com.belnonex.campus.system.ysnsk.common.ui.swing;

/**
 * 申請種類変更イベントをリスナで実装するためのインターフェース
 * 
 */
public interface SinseisyChangeListener {
    /**
     * 申請種類がかわった際のイベント
     */
    public void sinseisyChanged();
}
