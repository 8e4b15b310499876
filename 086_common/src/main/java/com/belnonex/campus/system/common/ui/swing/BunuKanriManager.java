package com.belnonex.campus.system.common.ui.swing;

import java.awt.Container;

/**
 * 部署管理インターフェース。<br>
 * 部署管理を処理する。<br>
 */
public interface BunuKanriManager {

    /**
     * パーツの初期化。<br>
     * @param summary パーツを載せるコンテナ
     */
    void addComponentsToContainer(Container summary);

}
