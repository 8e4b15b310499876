/*
 * Builds the staff basic-information section of the target condition dialog. It holds a staff
 * number field and three panels from the kyosy package, laid out with absolute bounds. When the
 * staff type in KyosyKyosyoPanel changes, changeKyosyoPanel shows and enables either the teacher
 * or the staff detail section of the owning search panel. That owner is not passed to the
 * constructor; it must be given through setTaisyJokenSearchKyosyPanel, and until then changes of
 * type have no effect.
 */
package com.belnonex.campus.system.jikan.sist.common.skgg.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyJyokinPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyKyosyoPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyTaisyflgPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * <b> 対象条件サブウィンドウの教員情報画面クラスです。 </b>
 * 
 * <dd>
 * 対象条件サブウィンドウの教員情報画面
 */
public class SkggTaisyJokenKyosyBaseInfoPanel extends CPanel {

    private static final long serialVersionUID = 1849085830492604824L;

    private CItemLabel staffnoItemLabel;
    private StaffNoVariousPanel staffNoVariousPanel;
    private KyosyKyosyoPanel kyosyKyosyoPanel;
    private KyosyTaisyflgPanel kyosyTaisyflgPanel;
    private KyosyJyokinPanel kyosyJyokinPanel;
    /**
     * Back-reference to the owning search panel, null until the setter is called;
     * changeKyosyoPanel reads its detail sections through it.
     */
    private SkggTaisyJokenSearchKyosyPanel taisyJokenSearchKyosyPanel;

    /**
     * 対象条件サブウィンドウの教員情報画面の新しいインスタンスを構築します。
     */
    public SkggTaisyJokenKyosyBaseInfoPanel() {
        initialize();
    }

    /**
     * @return taisyJokenSearchKyosyPanel
     */
    public SkggTaisyJokenSearchKyosyPanel getTaisyJokenSearchKyosyPanel() {
        return taisyJokenSearchKyosyPanel;
    }

    /**
     * @param taisyJokenSearchKyosyPanel
     *            設定する taisyJokenSearchKyosyPanel
     */
    public void setTaisyJokenSearchKyosyPanel(SkggTaisyJokenSearchKyosyPanel taisyJokenSearchKyosyPanel) {
        this.taisyJokenSearchKyosyPanel = taisyJokenSearchKyosyPanel;
    }

    /**
     * 教職員詳細情報の画面切替
     */
    protected void changeKyosyoPanel() {
        // The change listener can fire before the back-reference is set, for example during
        // construction, so a null owner means nothing is toggled.
        if (getTaisyJokenSearchKyosyPanel() != null) {
            // true only when the selected type equals the teacher constant. Then the teacher
            // details are shown and enabled and the staff details hidden and disabled. Any other
            // selection, including none, does the opposite.
            boolean flg = isKyouinknSelected();

            // 教員情報
            getTaisyJokenSearchKyosyPanel().getKyoinDetailInfo().setVisible(flg);
            getTaisyJokenSearchKyosyPanel().getKyoinDetailInfo().setEnabled(flg);

            // 職員情報
            getTaisyJokenSearchKyosyPanel().getSyokuinDetailInfo().setVisible(!flg);
            getTaisyJokenSearchKyosyPanel().getSyokuinDetailInfo().setEnabled(!flg);
        }
    }

    /**
     * This method initializes KyosyJyokinPanel
     * 
     * @return KyosyJyokinPanel
     */
    protected KyosyJyokinPanel getKyosyJyokinPanel() {
        if (kyosyJyokinPanel == null) {
            kyosyJyokinPanel = new KyosyJyokinPanel();
            // Rows sit at y 15, 42 and 69 inside the 95-pixel-high panel; this one fills the third
            // row.
            kyosyJyokinPanel.setBounds(new Rectangle(6, 69, 289, 22));
        }
        return kyosyJyokinPanel;
    }

    /**
     * This method initializes KyosyKyosyoPanel
     * 
     * @return KyosyKyosyoPanel
     */
    protected KyosyKyosyoPanel getKyosyKyosyoPanel() {
        if (kyosyKyosyoPanel == null) {
            kyosyKyosyoPanel = new KyosyKyosyoPanel();
            kyosyKyosyoPanel.setBounds(new Rectangle(6, 42, 246, 21));
            // Every change of staff type re-runs the toggle, keeping the detail sections in step
            // with the selection.
            kyosyKyosyoPanel.addChangeListener(new javax.swing.event.ChangeListener() {
                public void stateChanged(javax.swing.event.ChangeEvent e) {
                    changeKyosyoPanel();
                }
            });
        }
        return kyosyKyosyoPanel;
    }

    /**
     * This method initializes KyosyTaisyflgPanel
     * 
     * @return KyosyTaisyflgPanel
     */
    protected KyosyTaisyflgPanel getKyosyTaisyflgPanel() {
        if (kyosyTaisyflgPanel == null) {
            kyosyTaisyflgPanel = new KyosyTaisyflgPanel();
            kyosyTaisyflgPanel.setBounds(new Rectangle(257, 42, 288, 21));
        }
        return kyosyTaisyflgPanel;
    }

    /**
     * 教員検索条件概要パネルのコンポーネントです。
     */
    protected CItemLabel getStaffnoItemLabel() {
        if (staffnoItemLabel == null) {
            staffnoItemLabel = new CItemLabel();
            staffnoItemLabel.setLocation(new Point(6, 15));
            staffnoItemLabel.setMessage("taisyjoken.ilabel.staffno");
        }
        return staffnoItemLabel;
    }

    /**
     * 教員検索条件概要パネルのコンポーネントです。
     */
    protected StaffNoVariousPanel getStaffNoVariousPanel() {
        if (staffNoVariousPanel == null) {
            staffNoVariousPanel = new StaffNoVariousPanel();
            staffNoVariousPanel.setLocation(new Point(93, 15));
            // The name comes from the label text, so the label is created first if needed.
            staffNoVariousPanel.setName(getStaffnoItemLabel().getText());
            // The mode combo box is mapped under the property name "mode".
            staffNoVariousPanel.getModeComboBox().setMappingPropertyName("mode");
        }
        return staffNoVariousPanel;
    }

    /**
     * 初期化を行います。
     */
    protected void initialize() {
        this.setTitleLetterMessage("taisyjoken.title.baseinfo");
        this.setSize(new Dimension(544, 95));
        this.add(getStaffnoItemLabel());
        this.add(getStaffNoVariousPanel());
        this.add(getKyosyKyosyoPanel());
        this.add(getKyosyTaisyflgPanel());
        this.add(getKyosyJyokinPanel());
    }

    /**
     * 教職員区分が「教員」にあるかを確認するメソッドです
     * 
     * @return Kyousyoの選択状態
     */
    protected boolean isKyouinknSelected() {
        // The constant is on the left, so a null selection yields false instead of throwing.
        return (KubunCommon.KYOUSYOKUIN_KYOUIN).equals(getKyosyKyosyoPanel().getSelectedKyosyokn());
    }
}
