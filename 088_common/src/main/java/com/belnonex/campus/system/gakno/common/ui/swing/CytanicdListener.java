package com.belnonex.campus.system.gakno.common.ui.swing;

import java.util.EventListener;

/**
 * 単位コンボボックスが選択されたときの処理を実現するリスナーです。
 */
public interface CytanicdListener extends EventListener {

    /**
     * 単位コンボボックスでアイテムが選択されたときに処理を行います。
     */
    void cytanicdChanged();

}
