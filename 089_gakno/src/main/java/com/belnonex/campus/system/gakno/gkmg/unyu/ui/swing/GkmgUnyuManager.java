/*
 * Ties the operation-condition screen together by supplying a new GkmgUnyuBean to hold the
 * conditions, a new GkmgUnyuTabbedPane to edit them, and KubunCommon.UNYOU_GAKUNOU as the
 * business-type code.
 */
package com.belnonex.campus.system.gakno.gkmg.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.bean.UnyouBean;
import com.belnonex.campus.system.common.ui.swing.UnyouManager;
import com.belnonex.campus.system.gakno.gkmg.unyu.bean.GkmgUnyuBean;

/**
 * <pre>
 * 工程マスタチェックリスト実行
 * </pre>
 */
public class GkmgUnyuManager implements UnyouManager {

    /**
     * 運用条件ビーンを生成します。
     */
    @Override
    public UnyouBean createBean() {

        // Each call returns a new bean, so separate callers never share condition values.
        return new GkmgUnyuBean();
    }

    /**
     * 運用条件タブペインを返します。
     */
    @Override
    public CTabbedPane createUnyouTabbedPane() {
        return new GkmgUnyuTabbedPane();
    }

    /**
     * 業務区分定数を返します。
     */
    @Override
    public Kubun getMangrKn() {
        return KubunCommon.UNYOU_GAKUNOU;
    }
}
