package com.belnonex.campus.framework.ui.swing;

/**
 *   画面表示用文字列変換のためのフレームワークのインターフェイス.
 * 
 * このクラスを実装することによって画面表示用の文字列を {@link ComponentsToStringForDisplayConverter#convertToString(Object)}
 * 内で取得できる。
 * <p>
 *
 */
public interface DisplayableComponent {

    /**
     * 画面表示用の文字列を返す.
     * 
     * 
     * @return 画面表示用文字列
     */
    public String toStringForDisplay();

}
