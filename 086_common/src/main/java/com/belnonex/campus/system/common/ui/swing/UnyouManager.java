package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.bean.UnyouBean;

/**
 * 運用マネージャーインターフェース.
 * 
 */
public interface UnyouManager {

    /**
     * 機能区分取得.
     * @return 機能区分
     */
    Kubun getMangrKn();

    /**
     * 運用管理タブ生成.
     * @return CTabbedPane
     */
    CTabbedPane createUnyouTabbedPane();

    /**
     * 運用マネージャーのBeanを生成する.
     * 運用マネージャーのモデル情報となる運用Beanを生成する.<br>
     * 実装クラス側は、対応したBeanを生成して返す.必要に応じては初期値を設定しておく.
     * 
     * @return 運用マネージャーのBean
     */
    UnyouBean createBean();
}
