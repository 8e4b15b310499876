package com.belnonex.campus.system.kyuyo.gtji.msnf.ui.swing;

import com.belnonex.campus.system.kyuyo.gtji.msnf.bean.GtjiMsnfMesaiRequest;

/**
 * パネルインターフェース<br/>
 *
 */
public interface GtjiMsnfPanelInterface {


    /**
     * 明細一覧を表示
     * @param gtjiMsnfMesaiRequest 検索条件
     */
    void print(GtjiMsnfMesaiRequest gtjiMsnfMesaiRequest);

}
