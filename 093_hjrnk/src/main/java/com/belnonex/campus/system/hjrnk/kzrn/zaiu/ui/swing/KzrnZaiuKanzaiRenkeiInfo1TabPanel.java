/*
 * Builds a fixed-size tab panel holding two composite selector panels and reports whether the user
 * has entered anything in either of them. Each child is created lazily by its getter, which also
 * fixes its location, so initialize only has to call the getters and add what they return.
 */
package com.belnonex.campus.system.hjrnk.kzrn.zaiu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.CampusTatemnComPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SsnsricdComPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 班情報タブパネルです。
 *
 */
public class KzrnZaiuKanzaiRenkeiInfo1TabPanel extends CTabPanel {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 5321908826518725291L;

    /** 所属センターコンボボックス */
    private SsnsricdComPanel ssnsricdComPanel;
    /** 校舎コンボボックス */
    private CampusTatemnComPanel campusTatemnComPanel;

    /**
     * コンストラクタ
     */
    public KzrnZaiuKanzaiRenkeiInfo1TabPanel() {
        // Children are built during construction, so they exist before the panel is shown or
        // queried.
        initialize();
    }

    /**
     * 該当クラスを初期化します。
     */
    protected void initialize() {
        setSize(new Dimension(453, 164));
        // Placement comes from each getter's setLocation: the second child sits at y 114, 108
        // pixels below the first at y 6.
        add(getSsnsricdComPanel());
        add(getCampusTatemnComPanel());
    }

    /**
     * 所属センターコンボボックスを取得します。
     *
     * @return SsnsricdComPanel
     */
    protected SsnsricdComPanel getSsnsricdComPanel() {
        // Later calls return the same instance, so isInputed reads the very component the user
        // edits.
        if (ssnsricdComPanel == null) {
            ssnsricdComPanel = new SsnsricdComPanel();
            ssnsricdComPanel.setLocation(new Point(6, 6));
        }
        return ssnsricdComPanel;
    }

    /**
     * 校舎コンボボックスを取得します。
     *
     * @return CampusTatemnComPanel
     */
    protected CampusTatemnComPanel getCampusTatemnComPanel() {
        if (campusTatemnComPanel == null) {
            campusTatemnComPanel = new CampusTatemnComPanel();
            campusTatemnComPanel.setLocation(new Point(6, 114));
        }
        return campusTatemnComPanel;
    }

    /**
     * 入力されているか判定します。
     *
     * @return true: 入力あり false: 入力なし
     */
    protected boolean isInputed() {
        // True if either child holds a value; when the first already reports a selection, the
        // second is not evaluated.
        return getSsnsricdComPanel().getSsnsricdComboBox().isSelected()
                || getCampusTatemnComPanel().getCampuscdComboBox().isInputed();
    }
}
