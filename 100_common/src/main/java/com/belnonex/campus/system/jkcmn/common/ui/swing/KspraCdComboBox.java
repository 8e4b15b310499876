/*
 * Combo box that shows the division values of a category found by passing a course-common division
 * value to the shared configuration service; it starts at a fixed size with no leading blank item.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.jkcmn.common.config.app.KsprsyknConfigurationService;
import com.belnonex.campus.system.jkcmn.common.config.bean.Ksprsykn;

import java.awt.Dimension;

/**
 * KspraCdComboBox:科目共通コンボボックスクラス.<br>
 * 
 */
public class KspraCdComboBox extends KubunComboBox {

    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = 8317951985893803709L;

    /** サービス取得 */
    private static final KsprsyknConfigurationService SERVICE = ApplicationServiceRegistry
            .getServiceObject(KsprsyknConfigurationService.class);

    /**
     * コンストラクタ.
     */
    public KspraCdComboBox() {
        super();
        this.initialize();
    }

    /**
     * 初期化処理.
     */
    private void initialize() {
        // Size 113x24 is the initial bounds; the preferred size of 34x21 is what layout managers
        // see.
        this.setSize(new Dimension(113, 24));
        this.setPreferredSize(new Dimension(34, 21));
        this.setDisplayFirstEmptyItem(false);
    }

    /**
     * 科目共通の区分から区分カテゴリをセットする.<br>
     * 
     * @param item 科目共通の区分
     */
    public void setKsprsykn(Kubun item) {

        // The argument is cast to KubunJkcmn, so any other Kubun implementation raises
        // ClassCastException; the category returned replaces what the box lists.
        Ksprsykn res = SERVICE.getKsprsykn((KubunJkcmn) item);
        this.setKubunCategory(res.getKubunCategory());
    }
}
