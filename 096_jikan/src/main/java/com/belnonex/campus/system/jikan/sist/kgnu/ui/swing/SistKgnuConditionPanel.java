/*
 * Lays out the search condition row for facility authorities. It holds a kind choice between
 * facility and classroom, mapped to sstbunkn, and a required authority-group code combo box,
 * mapped to stkgngcd. Each part is created lazily by its getter and placed at fixed coordinates
 * within a 600x21 area. initialize adds the parts left to right, and the group panel's getter
 * pulls in both radio buttons.
 */
package com.belnonex.campus.system.jikan.sist.kgnu.ui.swing;

import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 施設群情報コンディションパネル.<br>
 *
 */
public class SistKgnuConditionPanel extends CPanel {

    /**
     * for serialVersionUID.
     */
    private static final long serialVersionUID = 3558318450324631574L;

    /** 種別ラベル.*/
    private CItemLabel sstbunknIlabel;
    /** 種別選択ラジオボタングループパネル.*/
    private ExclusiveButtonGroupPanel sstbunknGroupPanel;
    /** 施設表示ラジオボタン.*/
    private KubunRadioButton sisetRadioButton;
    /** 教室表示ラジオボタン.*/
    private KubunRadioButton kyostRadioButton;
    /** 施設権限表示ラベル.*/
    private CItemLabel stkgngcdIlabel;
    /** 施設権限選択コンボボックス.*/
    private CodeComboBox stkgngcdComboBox;

    /**
     * Default constructor.
     */
    public SistKgnuConditionPanel() {
        super();
        initialize();
    }

    /**
     * 初期化処理.
     */
    protected void initialize() {
        // The parts fit across the width: label 0–111, kind group 117–228, label 240–351, and
        // combo 356–600, since 356 + 244 = 600.
        setSize(new Dimension(600, 21));
        this.add(getSstbunknIlabel());
        this.add(getSstbunknGroupPanel());
        this.add(getStkgngcdIlabel());
        this.add(getStkgngcdComboBox());
    }

    /**
     * 種別ラベル取得.
     * @return CItemLabel sstbunknIlabel.
     */
    protected CItemLabel getSstbunknIlabel() {
        if (this.sstbunknIlabel == null) {
            this.sstbunknIlabel = new CItemLabel();
            sstbunknIlabel.setLocation(new Point(0, 0));
            sstbunknIlabel.setSize(new Dimension(111, 21));
            sstbunknIlabel.setMessage("sistkgnu.ilabel.condition.sstbunkn");
        }
        return sstbunknIlabel;
    }

    /**
     * 種別選択ラジオボタングループパネルを取得.
     * @return ExclusiveButtonGroupPanel sstbunknGroupPanel.
     */
    protected ExclusiveButtonGroupPanel getSstbunknGroupPanel() {
        if (this.sstbunknGroupPanel == null) {
            this.sstbunknGroupPanel = new ExclusiveButtonGroupPanel();
            sstbunknGroupPanel.setLocation(new Point(117, 0));
            sstbunknGroupPanel.setSize(new Dimension(111, 21));
            // The group takes the kind label's message as its name, so both carry the same value.
            sstbunknGroupPanel.setName(getSstbunknIlabel().getMessage());
            sstbunknGroupPanel.add(getSisetRadioButton());
            sstbunknGroupPanel.add(getKyostRadioButton());
            // The facility button is the group's default and is also selected when it is built.
            // The kind therefore starts at facility before any response is mapped.
            sstbunknGroupPanel.setDefaultSelectedButton(getSisetRadioButton());
            sstbunknGroupPanel.setMappingPropertyName("sstbunkn");
        }
        return sstbunknGroupPanel;
    }

    /**
     * 施設ラジオボタン取得.
     * @return KubunRadioButton sisetRadioButton.
     */
    protected KubunRadioButton getSisetRadioButton() {
        if (this.sisetRadioButton == null) {
            // Each button displays the name of its kind value rather than the code.
            this.sisetRadioButton = new KubunRadioButton();
            sisetRadioButton.setLocation(new Point(5, 1));
            sisetRadioButton.setSize(new Dimension(50, 19));
            sisetRadioButton.setKubun(KubunJikan.SISETSYUBETU_SISET);
            sisetRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            sisetRadioButton.setSelected(true);
        }
        return sisetRadioButton;
    }

    /**
     * 教室ラジオボタン取得.
     * @return KubunRadioButton kyostRadioButton.
     */
    protected KubunRadioButton getKyostRadioButton() {
        if (this.kyostRadioButton == null) {
            this.kyostRadioButton = new KubunRadioButton();
            kyostRadioButton.setLocation(new Point(65, 1));
            kyostRadioButton.setSize(new Dimension(50, 19));
            kyostRadioButton.setKubun(KubunJikan.SISETSYUBETU_KYOST);
            kyostRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
        }
        return kyostRadioButton;
    }

    /**
     * 施設権限ラベルを取得.
     * @return CItemLabel stkgngcdIlabel.
     */
    protected CItemLabel getStkgngcdIlabel() {
        if (this.stkgngcdIlabel == null) {
            this.stkgngcdIlabel = new CItemLabel();
            stkgngcdIlabel.setLocation(new Point(240, 0));
            stkgngcdIlabel.setSize(new Dimension(111, 21));
            stkgngcdIlabel.setMessage("sistkgnu.ilabel.condition.stkgngcd");
        }
        return stkgngcdIlabel;
    }

    /**
     * 施設権限選択コンボボックスを取得.
     * @return CodeComboBox stkgngcdComboBox.
     */
    protected CodeComboBox getStkgngcdComboBox() {
        if (this.stkgngcdComboBox == null) {
            this.stkgngcdComboBox = new CodeComboBox();
            stkgngcdComboBox.setLocation(new Point(356, 0));
            stkgngcdComboBox.setSize(new Dimension(244, 21));
            // Items come from the authority-group code category and are shown in the CODNAM_R
            // display type. Items marked as not for display are skipped.
            stkgngcdComboBox.setCodeCategory(KubunJikan.CODE_SISET_KENGEN_GROUP);
            // An empty first item lets the combo start with no group chosen, while
            // setInputRequired marks a choice as mandatory.
            stkgngcdComboBox.setDisplayFirstEmptyItem(true);
            stkgngcdComboBox.setCodeDisplayType((DisplayType) CodeDisplayType.CODNAM_R);
            stkgngcdComboBox.setIgnoreNonDisplay(true);
            stkgngcdComboBox.setName(getStkgngcdIlabel().getMessage());
            stkgngcdComboBox.setInputRequired(true);
            // The property name stkgngcd matches the getStkgngcd accessor on
            // SistKgnuConditionBean, from which the authority setting panel reads the group code.
            stkgngcdComboBox.setMappingPropertyName("stkgngcd");
        }
        return stkgngcdComboBox;
    }

}
