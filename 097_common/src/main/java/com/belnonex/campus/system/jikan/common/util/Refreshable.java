package com.belnonex.campus.system.jikan.common.util;

/**
 * このインターフェースを実装したクラスは、参照しているクラスのオブジェクトの値が変更されることによって、自身が持つデータが変更された場合に、値を最新の状態に更新することを可能にする。
 */
@SuppressWarnings("javadoc")
public interface Refreshable {

    /**
     * データの参照元からデータを取得し、自身の値を更新する。
     */
    void refresh();

}
