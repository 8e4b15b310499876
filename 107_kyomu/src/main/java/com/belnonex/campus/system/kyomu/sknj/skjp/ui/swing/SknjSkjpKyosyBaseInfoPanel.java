/*
 * Builds the staff basic-information group box in three rows. The first row holds a staff-number
 * label and entry panel, the second puts the staff-category and target-flag panels side by side,
 * and the third holds the full-time category panel. Each child is created lazily by its getter and
 * cached in a field, so initialize and any later caller share one instance. Outside code listens
 * for category changes through the forwarding add method and asks whether the teaching-staff
 * category is selected.
 */
package com.belnonex.campus.system.kyomu.sknj.skjp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyJyokinPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyKyosyoPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyTaisyflgPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.event.ChangeListener;

/**
 *
 *  概要：教職員基本情報パネル<br>
 * <p>
 * 教員の基本情報を区分ごとに入力
 * </p>
 *
 */
public class SknjSkjpKyosyBaseInfoPanel extends CPanel {

    /**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1849085830492604824L;

	private CItemLabel staffnoItemLabel = null;

    private StaffNoVariousPanel staffNoVariousPanel = null;

    private KyosyKyosyoPanel kyosyKyosyoPanel = null;

    private KyosyTaisyflgPanel kyosyTaisyflgPanel = null;

    private KyosyJyokinPanel kyosyJyokinPanel = null;

    /**
     * コンストラクタ<br>
     * <p>
     * 当パネルはコンストラクタ。<br>
     * </p>
     */
    public SknjSkjpKyosyBaseInfoPanel() {
        super();
        // All child components are built and added here, so the panel is complete as soon as
        // construction returns.
        initialize();
    }


    /**
     * 概要　：　教員基本情報の各コンポーネントを<br>
     * <p>
     * 　画面に設定する。<br>
     * </p>
     *
     */
    protected void initialize() {
        // The size of 544 by 95 leaves room for three rows at y 15, 42 and 69, whose positions are
        // set in the getters below.
        this.setTitleLetterMessage("sknjskjp.title.kyosy");
        this.setSize(new Dimension(544, 95));
        this.add(getStaffnoItemLabel());
        this.add(getStaffNoVariousPanel());
        this.add(getKyosyKyosyoPanel());
        this.add(getKyosyTaisyflgPanel());
        this.add(getKyosyJyokinPanel());
    }

    /**
     * 概要　：　スタッフNO:ラベル設定<br>
     * <p>
     * 　画面に設定する。<br>
     * </p>
     *
     * @return CItemLabel
     */
    protected CItemLabel getStaffnoItemLabel() {
        // Created on first call and cached; the staff-number panel reads this label's text for its
        // own name, so both getters share this one instance.
        if (staffnoItemLabel == null) {
            staffnoItemLabel = new CItemLabel();
            staffnoItemLabel.setLocation(new Point(6, 15));
            staffnoItemLabel.setMessage("sknjskjp.ilabel.staffno");
        }
        return staffnoItemLabel;
    }

    /**
     *  職員NO
     *
     * @return StaffNoVariousPanel staffNoVariousPanel
     */
    protected StaffNoVariousPanel getStaffNoVariousPanel() {
        if (this.staffNoVariousPanel == null) {
            this.staffNoVariousPanel = new StaffNoVariousPanel();
            this.staffNoVariousPanel.setLocation(new Point(93, 15));
            // Naming the panel after the label text ties the entry to its visible caption, and the
            // mode combo box is bound to the property "mode", so its selection reaches
            // SknjSkjpRequest.setMode.
            this.staffNoVariousPanel.setName(getStaffnoItemLabel().getText());
            // モード
            this.staffNoVariousPanel.getModeComboBox().setMappingPropertyName("mode");
        }
        return this.staffNoVariousPanel;
    }

    /**
     * @return the 教職員区分 panel ( KyosyKyosyoPanel ).
     */
    protected KyosyKyosyoPanel getKyosyKyosyoPanel() {
        if (this.kyosyKyosyoPanel == null) {
            this.kyosyKyosyoPanel = new KyosyKyosyoPanel();
            // The category panel spans x 6 to 252 on row y 42, and the target-flag panel starts at
            // x 257, leaving a 5-pixel gap between the two.
            this.kyosyKyosyoPanel.setSize(246, 21);
            this.kyosyKyosyoPanel.setLocation(6, 42);

        }
        return this.kyosyKyosyoPanel;
    }

    /**
     * @param listener listener to addChangeListener
     */
    public void addKyosyKyosyoPanelChangeListener(ChangeListener listener) {
        // Goes through the getter, so the listener is attached to the same cached category panel
        // that initialize added.
        getKyosyKyosyoPanel().addChangeListener(listener);
    }

    /**
     *  概要：対象フラグパネルコンポーネント設定 <br>
     * @return KyosyTaisyflgPanel
     */

    protected KyosyTaisyflgPanel getKyosyTaisyflgPanel()
    {
    	if (this.kyosyTaisyflgPanel == null)
    	{
    		//対象フラグパネル
    		this.kyosyTaisyflgPanel = new KyosyTaisyflgPanel();
    		this.kyosyTaisyflgPanel.setSize(288, 21);
    		this.kyosyTaisyflgPanel.setLocation(257, 42);
    	}

    	return this.kyosyTaisyflgPanel;
    }

    /**
     *  概要：常勤区分パネルコンポーネント設定 <br>
     * @return KyosyJyokinPanel
     */
    protected KyosyJyokinPanel getKyosyJyokinPanel()
    {
    	if (this.kyosyJyokinPanel == null)
    	{
    		//常勤区分パネル
    		this.kyosyJyokinPanel = new KyosyJyokinPanel();
    		this.kyosyJyokinPanel.setSize(289, 22);
    		// Placed at y 69 below the category row, this 22-pixel-high panel ends at y 91, inside
    		// the 95-pixel panel height.
    		this.kyosyJyokinPanel.setLocation(6, 69);
    	}

    	return this.kyosyJyokinPanel;
    }

    /**
     * <p>
     * 概要　　：判定メソッド、判定区分が教員の場合true、教員でない場合falseを返す。<br>
     * </p>
     *
     * @return 判定結果
     */
    protected boolean isKyouinknSelected() {
        // 選択中の教職員区分が教員かどうかを返す。
        return KubunCommon.KYOUSYOKUIN_KYOUIN.equals(getKyosyKyosyoPanel()
                .getSelectedKyosyokn());
    }



}
