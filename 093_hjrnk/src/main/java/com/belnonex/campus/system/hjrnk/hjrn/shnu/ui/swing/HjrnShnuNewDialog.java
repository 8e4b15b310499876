/*
 * Dialog for a new entry: the user picks a system, a material pattern and a target kind, and the
 * dialog checks the pick and hands it back to the caller. Choosing a system reloads the pattern
 * and target combo boxes. Choosing a pattern under the GNSYS system shows the extra subject, grade
 * and study-field inputs that the pattern's HSwksj rows allow. The determine button runs verify,
 * which checks the visible inputs and asks HjrnShnuAppService for an existing matching entry; only
 * when verify passes is cancelFlg cleared and the dialog closed. The caller reads isCancelFlg and,
 * when it is false, calls mappingToRequest to copy the choice into an HjrnShnuResponse.
 */
package com.belnonex.campus.system.hjrnk.hjrn.shnu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.gakno.KubunGaknoCategory;
import com.belnonex.campus.domain.common.hjrnk.KubunHjrnk;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.common.kanza.KubunKanzaCategory;
import com.belnonex.campus.domain.entity.HSwksj;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hjrnk.hjrn.shnu.app.HjrnShnuAppService;
import com.belnonex.campus.system.hjrnk.hjrn.shnu.bean.HjrnShnuFindSwhnptRequest;
import com.belnonex.campus.system.hjrnk.hjrn.shnu.bean.HjrnShnuFindSwhnptResponse;
import com.belnonex.campus.system.hjrnk.hjrn.shnu.bean.HjrnShnuResponse;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;

/**
 * 納入指定画面＞所要・納入時期指定の新規選択ダイアログです。
 */
public class HjrnShnuNewDialog extends CDialog implements StateVerifiable, RequestMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = 660887350840442974L;

    /** 自システムプロパティキー設定値 ホストコード */
    private static final String KNPRP_KEY_HJNSYSKN = "hjnsyskn";

    /** 父兄用時間割科目区分リスト */
    private static List<String> syozokSwktskmknList = new ArrayList<String>();
    static {
        // Allow-list for the syozk combo box: swhnptnComboBoxAction offers only these six
        // SWKTSKMKN values, and of those only the ones that also appear in the selected pattern's
        // HSwksj rows.
        syozokSwktskmknList.add(KubunGakno.SWKTSKMKN_SETTI_CD.getValue());
        syozokSwktskmknList.add(KubunGakno.SWKTSKMKN_SYOZKCD1.getValue());
        syozokSwktskmknList.add(KubunGakno.SWKTSKMKN_SYOZKCD2.getValue());
        syozokSwktskmknList.add(KubunGakno.SWKTSKMKN_SYOZKCD3.getValue());
        syozokSwktskmknList.add(KubunGakno.SWKTSKMKN_SYOZKCD4.getValue());
        syozokSwktskmknList.add(KubunGakno.SWKTSKMKN_SYOZKCD5.getValue());
    }

    /** baseContentPanel */
    private CPanel baseContentPanel;

    /** bodySplitPane */
    private JSplitPane bodySplitPane;

    /** mainPanel */
    private CPanel mainPanel;

    /** systemItemLabel：システム */
    private CItemLabel systemItemLabel;

    /** systemComboBox：システム */
    private KubunComboBox systemComboBox;

    /** swhnptnItemLabel：納入資材パターン */
    private CItemLabel swhnptnItemLabel;

    /** swhnptnComboBox：納入資材パターン */
    private CodeComboBox swhnptnComboBox;

    /** swhnTaisyItemLabel：所要・納入時期指定対象 */
    private CItemLabel swhnTaisyItemLabel;

    /** swhnTaisyComboBox：所要・納入時期指定対象 */
    private KubunComboBox swhnTaisyComboBox;

    /** cyokmkItemLabel：課題調べ学習用科目 */
    private CItemLabel cyokmkItemLabel;

    /** cyokmkComboBox：課題調べ学習用科目 */
    private KubunComboBox cyokmkComboBox;

    /** syozkItemLabel：父兄用時間割科目 */
    private CItemLabel syozkItemLabel;

    /** syozkComboBox：父兄用時間割科目 */
    private KubunComboBox syozkComboBox;

    /** gakunenItemLabel：学年 */
    private CItemLabel gakunenItemLabel;

    /** gakunenGroupPanel: 学年対象グループ */
    private ExclusiveButtonGroupPanel gakunenGroupPanel;

    /** gaknenTaisyRadioButton：学年対象ラジオボタン */
    private KubunRadioButton gaknenTaisyRadioButton;

    /** gaknenNoTaisyRadioButton：学年対象外ラジオボタン */
    private KubunRadioButton gaknenNoTaisyRadioButton;

    /** gaksyItemLabel：学習分野 */
    private CItemLabel gaksyItemLabel;

    /** gaksyGroupPanel: 学習分野対象グループ */
    private ExclusiveButtonGroupPanel gaksyGroupPanel;

    /** gaksyTaisyRadioButton：学習分野対象ラジオボタン */
    private KubunRadioButton gaksyTaisyRadioButton;

    /** gaksyNoTaisyRadioButton：学習分野対象外ラジオボタン */
    private KubunRadioButton gaksyNoTaisyRadioButton;

    /** cancelButton */
    private CButton cancelButton;

    /** determineButton */
    private CButton determineButton;

    /** messagePanel */
    private MessagePanel messagePanel;

    /** ダイアログキャンセルフラグ */
    private boolean cancelFlg = true;

    /**
     * HjrnShnuNewDialog
     */
    public HjrnShnuNewDialog() {
        super();
        // initialize runs after the superclass constructor, and every component it touches is
        // created lazily by its getter on first access.
        initialize();
    }

    /**
     * HjrnShnuNewDialog
     * 
     * @param owner : 親コンポーネント
     */
    public HjrnShnuNewDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        setSize(new Dimension(HJConst.D_PANEL_WIDTH.getIntValue(), 356));
        setTitle(MessageManager.getMessage("hjrnshnu.dtitle.newswhn"));
        setContentPane(getBaseContentPanel());
        // With no system selected yet, this only resets and empties the pattern and target combo
        // boxes.
        changeComboBoxContents();
        //学年・父兄
        switchCompVisibled(false);
    }

    /**
     * baseContentPanelを返します。
     * 
     * @return baseContentPanel
     */
    protected CPanel getBaseContentPanel() {
        // Created once; later calls return the same panel, already holding the split pane.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * bodySplitPaneを返します。
     * 
     * @return bodySplitPane
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            bodySplitPane.setDividerLocation(255);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(310, 329));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
            // Disabling the split pane keeps the divider fixed at 255, so the user cannot resize
            // the message area below the form.
            bodySplitPane.setEnabled(false);
        }
        return bodySplitPane;
    }

    /**
     * mainPanelを返します。
     * 
     * @return mainPanel
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            // Each getter builds its component on first call, including its position and
            // listeners, so this is where the whole form is wired up.
            mainPanel.add(getSystemItemLabel());
            mainPanel.add(getSystemComboBox());
            mainPanel.add(getSwhnptnItemLabel());
            mainPanel.add(getSwhnptnComboBox());
            mainPanel.add(getSwhnTaisyItemLabel());
            mainPanel.add(getSwhnTaisyComboBox());
            mainPanel.add(getCyokmkItemLabel());
            mainPanel.add(getCyokmkComboBox());
            mainPanel.add(getSyozkItemLabel());
            mainPanel.add(getSyozkComboBox());
            mainPanel.add(getGakunenItemLabel());
            mainPanel.add(getGakunenGroupPanel());
            mainPanel.add(getGaksyItemLabel());
            mainPanel.add(getGaksyGroupPanel());
            mainPanel.add(getCancelButton());
            mainPanel.add(getDetermineButton());
        }
        return mainPanel;
    }

    /**
     * systemItemLabelを返します。
     * 
     * @return systemItemLabel
     */
    protected CItemLabel getSystemItemLabel() {
        if (systemItemLabel == null) {
            systemItemLabel = new CItemLabel();
            systemItemLabel.setLocation(new Point(9, 9));
            systemItemLabel.setMessage("hjrnshnu.ilabel.system");
        }
        return systemItemLabel;
    }

    /**
     * systemComboBoxを返します。
     * 
     * @return systemComboBox
     */
    protected KubunComboBox getSystemComboBox() {
        if (systemComboBox == null) {
            systemComboBox = new KubunComboBox();
            systemComboBox.setLocation(new Point(96, 9));
            systemComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The combo box takes its name from the label text of the matching item label.
            systemComboBox.setName(getSystemItemLabel().getMessage());
            // "systemkn" is the property name that SwingUtil.mappingComponentsToRequest uses in
            // verify to copy this selection into HjrnShnuFindSwhnptRequest.
            systemComboBox.setMappingPropertyName("systemkn");
            systemComboBox.setDisplayFirstEmptyItem(true);
            systemComboBox.setInputRequired(true);
            // Read once when the box is built; it is final so the anonymous filter can capture it.
            // A kubun is offered only if its value is in this set and SystemInstallUtil reports
            // the matching SYSTEM kubun as installed, so an empty set leaves no system to choose.
            final Set<String> knprpHjnsyskn = getHjnsysknFromKnprp();
            systemComboBox.setKubunCategory(KubunHojinCategory.HJNSYSKN, new Filter<Kubun>() {
                public boolean accept(Kubun kubun) {
                    return knprpHjnsyskn.contains(kubun.getValue()) && SystemInstallUtil.existSystem(KubunCommonCategory.SYSTEM.getKubun(kubun.getValue()));
                }
            });
            systemComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // A selection change fires DESELECTED for the old item and SELECTED for the
                    // new one; reacting only to SELECTED reloads the dependent boxes once per
                    // change.
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        changeComboBoxContents();
                    }
                }
            });
        }
        return systemComboBox;
    }

    /**
     * swhnptnItemLabelを返します。
     * 
     * @return swhnptnItemLabel
     */
    protected CItemLabel getSwhnptnItemLabel() {
        if (swhnptnItemLabel == null) {
            swhnptnItemLabel = new CItemLabel();
            swhnptnItemLabel.setLocation(new Point(9, 36));
            swhnptnItemLabel.setMessage("hjrnshnu.ilabel.swhnptn");
        }
        return swhnptnItemLabel;
    }

    /**
     * swhnptnComboBoxを返します。
     * 
     * @return swhnptnComboBox
     */
    protected CodeComboBox getSwhnptnComboBox() {
        if (swhnptnComboBox == null) {
            swhnptnComboBox = new CodeComboBox();
            swhnptnComboBox.setLocation(new Point(96, 36));
            swhnptnComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            swhnptnComboBox.setName(getSwhnptnItemLabel().getMessage());
            // Mapped as "swhnptcd" when verify builds the duplicate-check request.
            swhnptnComboBox.setMappingPropertyName("swhnptcd");
            swhnptnComboBox.setInputRequired(true);
            swhnptnComboBox.setDisplayFirstEmptyItem(true);
            swhnptnComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // swhnptnComboBoxAction casts the event source back to CodeComboBox, so this
                    // listener must stay on this box.
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        swhnptnComboBoxAction(e);
                    }
                }
            });
        }
        return swhnptnComboBox;
    }

    /**
     * swhnTaisyItemLabelを返します。
     * 
     * @return swhnTaisyItemLabel
     */
    protected CItemLabel getSwhnTaisyItemLabel() {
        if (swhnTaisyItemLabel == null) {
            swhnTaisyItemLabel = new CItemLabel();
            swhnTaisyItemLabel.setLocation(new Point(9, 63));
            swhnTaisyItemLabel.setMessage("hjrnshnu.ilabel.swhntaisy");
        }
        return swhnTaisyItemLabel;
    }

    /**
     * swhnTaisyComboBoxを返します。
     * 
     * @return swhnTaisyComboBox
     */
    protected KubunComboBox getSwhnTaisyComboBox() {
        if (swhnTaisyComboBox == null) {
            swhnTaisyComboBox = new KubunComboBox();
            swhnTaisyComboBox.setLocation(new Point(96, 63));
            swhnTaisyComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            swhnTaisyComboBox.setName(getSwhnTaisyItemLabel().getMessage());
            // Mapped as "swhntskn" in the duplicate-check request.
            swhnTaisyComboBox.setMappingPropertyName("swhntskn");
            swhnTaisyComboBox.setInputRequired(true);
            swhnTaisyComboBox.setDisplayFirstEmptyItem(true);
            swhnTaisyComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // Only the GNSYS system uses the subject box, so target changes under any
                    // other system leave the extra controls alone.
                    if (e.getStateChange() == ItemEvent.SELECTED
                        && KubunHojin.HJNSYSKN_GNSYS.valueEquals(getSystemkn())) {
                        swhnTaisyComboBoxAction();
                    }
                }
            });
        }
        return swhnTaisyComboBox;
    }

    /**
     * cyokmkItemLabelを返します。
     * 
     * @return cyokmkItemLabel
     */
    protected CItemLabel getCyokmkItemLabel() {
        if (cyokmkItemLabel == null) {
            cyokmkItemLabel = new CItemLabel();
            cyokmkItemLabel.setLocation(new Point(9, 90));
            cyokmkItemLabel.setMessage("hjrnshnu.ilabel.cyokmk");
        }
        return cyokmkItemLabel;
    }

    /**
     * cyokmkComboBoxを返します。
     * 
     * @return cyokmkComboBox
     */
    protected KubunComboBox getCyokmkComboBox() {
        if (cyokmkComboBox == null) {
            cyokmkComboBox = new KubunComboBox();
            cyokmkComboBox.setLocation(new Point(96, 90));
            cyokmkComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            cyokmkComboBox.setName(getCyokmkItemLabel().getMessage());
            cyokmkComboBox.setDisplayFirstEmptyItem(true);
            // Required, but verify passes only visible components to the state check, so the
            // requirement applies only while swhnTaisyComboBoxAction shows this box.
            cyokmkComboBox.setInputRequired(true);
        }
        return cyokmkComboBox;
    }

    /**
     * syozkItemLabelを返します。
     * 
     * @return syozkItemLabel
     */
    protected CItemLabel getSyozkItemLabel() {
        if (syozkItemLabel == null) {
            syozkItemLabel = new CItemLabel();
            syozkItemLabel.setLocation(new Point(9, 117));
            syozkItemLabel.setMessage("hjrnshnu.ilabel.syozk");
        }
        return syozkItemLabel;
    }

    /**
     * syozkComboBoxを返します。
     * 
     * @return syozkComboBox
     */
    protected KubunComboBox getSyozkComboBox() {
        if (syozkComboBox == null) {
            syozkComboBox = new KubunComboBox();
            syozkComboBox.setLocation(new Point(96, 117));
            syozkComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // It has no name, mapping property or required flag, so this box is optional;
            // mappingToRequest reads it only when a kubun is selected.
            syozkComboBox.setDisplayFirstEmptyItem(true);
        }
        return syozkComboBox;
    }

    /**
     * gakunenItemLabelを返します。
     * 
     * @return gakunenItemLabel
     */
    protected CItemLabel getGakunenItemLabel() {
        if (gakunenItemLabel == null) {
            gakunenItemLabel = new CItemLabel();
            gakunenItemLabel.setLocation(new Point(9, 144));
            gakunenItemLabel.setMessage("hjrnshnu.ilabel.grade");
        }
        return gakunenItemLabel;
    }

    /**
     * gakunenGroupPanelを返します。
     * 
     * @return gakunenGroupPanel
     */
    protected ExclusiveButtonGroupPanel getGakunenGroupPanel() {
        if (gakunenGroupPanel == null) {
            gakunenGroupPanel = new ExclusiveButtonGroupPanel();
            gakunenGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            gakunenGroupPanel.setLocation(new Point(96, 144));
            gakunenGroupPanel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Both radio groups use the same mapping property name "inputType".
            gakunenGroupPanel.setMappingPropertyName("inputType");
            gakunenGroupPanel.add(getGaknenTaisyRadioButton());
            gakunenGroupPanel.add(getGaknenNoTaisyRadioButton());
            // The "no" button is both the default and initially selected, so the grade is left out
            // unless the user picks "yes".
            gakunenGroupPanel.setDefaultSelectedButton(getGaknenNoTaisyRadioButton());
            getGaknenNoTaisyRadioButton().setSelected(true);
        }
        return gakunenGroupPanel;
    }

    /**
     * gaknenTaisyRadioButtonを返します。
     * 
     * @return gaknenTaisyRadioButton
     */
    protected KubunRadioButton getGaknenTaisyRadioButton() {
        if (gaknenTaisyRadioButton == null) {
            gaknenTaisyRadioButton = new KubunRadioButton();
            gaknenTaisyRadioButton.setLocation(new Point(HJConst.TOGGLEBUTTON_X.getIntValue(), 3));
            gaknenTaisyRadioButton.setSize(new Dimension(HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            gaknenTaisyRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            // mappingToRequest checks only whether this button is selected; it does not read the
            // kubun set here.
            gaknenTaisyRadioButton.setKubun(KubunHojin.TAIHTIKN_YES);
        }
        return gaknenTaisyRadioButton;
    }

    /**
     * gaknenNoTaisyRadioButtonを返します。
     * 
     * @return gaknenNoTaisyRadioButton
     */
    protected KubunRadioButton getGaknenNoTaisyRadioButton() {
        if (gaknenNoTaisyRadioButton == null) {
            gaknenNoTaisyRadioButton = new KubunRadioButton();
            gaknenNoTaisyRadioButton.setLocation(new Point(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3));
            gaknenNoTaisyRadioButton.setSize(new Dimension(HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            gaknenNoTaisyRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            gaknenNoTaisyRadioButton.setKubun(KubunHojin.TAIHTIKN_NO);
        }
        return gaknenNoTaisyRadioButton;
    }

    /**
     * gaksyItemLabelを返します。
     * 
     * @return gaksyItemLabel
     */
    protected CItemLabel getGaksyItemLabel() {
        if (gaksyItemLabel == null) {
            gaksyItemLabel = new CItemLabel();
            gaksyItemLabel.setLocation(new Point(9, 171));
            gaksyItemLabel.setMessage("hjrnshnu.ilabel.gakusy");
        }
        return gaksyItemLabel;
    }

    /**
     * gaksyGroupPanelを返します。
     * 
     * @return gaksyGroupPanel
     */
    protected ExclusiveButtonGroupPanel getGaksyGroupPanel() {
        if (gaksyGroupPanel == null) {
            gaksyGroupPanel = new ExclusiveButtonGroupPanel();
            gaksyGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            gaksyGroupPanel.setLocation(new Point(96, 171));
            gaksyGroupPanel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            gaksyGroupPanel.setMappingPropertyName("inputType");
            gaksyGroupPanel.add(getGaksyTaisyRadioButton());
            gaksyGroupPanel.add(getGaksyNoTaisyRadioButton());
            gaksyGroupPanel.setDefaultSelectedButton(getGaksyNoTaisyRadioButton());
            // As with the grade group, "no" starts selected, so the study field is left out unless
            // the user picks "yes".
            getGaksyNoTaisyRadioButton().setSelected(true);
        }
        return gaksyGroupPanel;
    }

    /**
     * gaksyTaisyRadioButtonを返します。
     * 
     * @return gaksyTaisyRadioButton
     */
    protected KubunRadioButton getGaksyTaisyRadioButton() {
        if (gaksyTaisyRadioButton == null) {
            gaksyTaisyRadioButton = new KubunRadioButton();
            gaksyTaisyRadioButton.setLocation(new Point(HJConst.TOGGLEBUTTON_X.getIntValue(), 3));
            gaksyTaisyRadioButton.setSize(new Dimension(HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            gaksyTaisyRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            gaksyTaisyRadioButton.setKubun(KubunHojin.TAIHTIKN_YES);
        }
        return gaksyTaisyRadioButton;
    }

    /**
     * gaksyNoTaisyRadioButtonを返します。
     * 
     * @return gaksyNoTaisyRadioButton
     */
    protected KubunRadioButton getGaksyNoTaisyRadioButton() {
        if (gaksyNoTaisyRadioButton == null) {
            gaksyNoTaisyRadioButton = new KubunRadioButton();
            gaksyNoTaisyRadioButton.setLocation(new Point(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3));
            gaksyNoTaisyRadioButton.setSize(new Dimension(HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            gaksyNoTaisyRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            gaksyNoTaisyRadioButton.setKubun(KubunHojin.TAIHTIKN_NO);
        }
        return gaksyNoTaisyRadioButton;
    }

    /**
     * swhnptnComboBoxのアクション処理。
     * 
     * @param e : ItemEvent
     */
    protected void swhnptnComboBoxAction(ItemEvent e) {
        // The extra controls exist only for GNSYS; under any other system all eight are hidden and
        // no rows are loaded.
        if (!KubunHojin.HJNSYSKN_GNSYS.valueEquals(getSystemkn())) {
            switchCompVisibled(false);
            return;
        }
        CodeComboBox combobox = (CodeComboBox) e.getSource();
        // Choosing the empty first item also fires SELECTED; isSelected is then false, and the
        // extra controls are hidden.
        if (!combobox.isSelected()) {
            switchCompVisibled(false);
            return;
        }
        // Everything is shown first and then narrowed: swhnTaisyComboBoxAction hides the subject
        // box unless the target is KASI, and the lines below hide the groups the pattern does not
        // use. Calling switchCompVisibled(true) after them would undo that.
        switchCompVisibled(true);
        swhnTaisyComboBoxAction();
        String swhnptnCd = combobox.getSelectedCode().getComp_id().getCodeNo();
        // Rows for the selected pattern code; final so that the filter below can capture it.
        final List<HSwksj> hswksjList = getHjrnShnuAppService().findHSwksjList(swhnptnCd);
        // Example: if the rows hold SYOZKCD2 and GRADE_CD, this box offers only SYOZKCD2, the
        // grade group is shown and the study-field group is hidden.
        getSyozkComboBox().setKubunCategory(KubunGaknoCategory.SWKTSKMKN, new Filter<Kubun>() {
            public boolean accept(Kubun kubun) {
                if (syozokSwktskmknList.contains(kubun.getValue())) {
                    return containsSwtskmkn(hswksjList, kubun.getValue());
                }
                return false;
            }
        });
        // Each group is shown only when the pattern's rows contain its SWKTSKMKN value.
        boolean gakunenVisible = containsSwtskmkn(hswksjList, KubunGakno.SWKTSKMKN_GRADE_CD.getValue());
        getGakunenItemLabel().setVisible(gakunenVisible);
        getGakunenGroupPanel().setVisible(gakunenVisible);
        boolean gaksyVisible = containsSwtskmkn(hswksjList, KubunGakno.SWKTSKMKN_GAKSYUCD.getValue());
        getGaksyItemLabel().setVisible(gaksyVisible);
        getGaksyGroupPanel().setVisible(gaksyVisible);
    }

    /**
     * swhnTaisyComboBoxのアクション処理。
     */
    protected void swhnTaisyComboBoxAction() {
        // True only when a target is selected and it equals SWHNTSKN_KASI; any other target, or
        // none, hides the subject box.
        boolean isCyokmk = getSwhnTaisyComboBox().isSelected()
            && KubunGakno.SWHNTSKN_KASI.valueEquals(getSwhnTaisyComboBox().getSelectedKubun().getValue());
        getCyokmkItemLabel().setVisible(isCyokmk);
        getCyokmkComboBox().setVisible(isCyokmk);
        // This method also runs from the target listener, so it loads the pattern's rows itself; a
        // pattern selection therefore queries the service twice.
        if (isCyokmk && getSwhnptnComboBox().isSelected()) {
            String swhnptnCd = getSwhnptnComboBox().getSelectedCode().getComp_id().getCodeNo();
            final List<HSwksj> hswksjList = getHjrnShnuAppService().findHSwksjList(swhnptnCd);
            // Offers only CYOKMKCD and CYOUWKCD, and of those only the ones found in the pattern's
            // rows; if neither is present, no subject kubun can be chosen.
            getCyokmkComboBox().setKubunCategory(KubunGaknoCategory.SWKTSKMKN, new Filter<Kubun>() {
                public boolean accept(Kubun kubun) {
                    if (!KubunGakno.SWKTSKMKN_CYOKMKCD.valueEquals(kubun.getValue())
                        && !KubunGakno.SWKTSKMKN_CYOUWKCD.valueEquals(kubun.getValue())) {
                        return false;
                    }
                    return containsSwtskmkn(hswksjList, kubun.getValue());
                }
            });
        }
    }

    /**
     * 納入時除リストに「指定対象」が含まれるかを判断します。
     * 
     * @param hswksjList : 納入時除リスト
     * @param targetSwtskmkn : 指定対象
     * @return 含まれている場合true
     * @see HSwksj
     */
    protected boolean containsSwtskmkn(List<HSwksj> hswksjList, String targetSwtskmkn) {
        // Linear scan that stops at the first match; an empty list returns false.
        for (HSwksj hswksj : hswksjList) {
            if (hswksj.getSwtskmkn().equals(targetSwtskmkn)) {
                return true;
            }
        }
        return false;
    }

    /**
     * cancelButtonを返します。
     * 
     * @return cancelButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(61, 225));
            // The CANCEL attribute sets how the framework presents the button; the click handling
            // is attached below.
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * determineButtonを返します。
     * 
     * @return determineButton
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(145, 225));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * messagePanelを返します。
     * 
     * @return messagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * cancelFlgを返します。
     * 
     * @return cancelFlg
     */
    public boolean isCancelFlg() {
        // Stays true unless determineButtonAction passes verify.
        return cancelFlg;
    }

    /**
     * cancelFlgを設定します。
     * 
     * @param cancelFlg : cancelFlg
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * cancelButtonのアクション処理。
     */
    protected void cancelButtonAction() {
        // Set explicitly so the caller treats the dialog as cancelled.
        setCancelFlg(true);
        dispose();
    }

    /**
     * determineButtonのアクション処理。
     */
    protected void determineButtonAction() {
        // On failure the errors stay in the message panel, the dialog stays open and cancelFlg is
        // not changed.
        if (!verify(getMessagePanel())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // Cleared before dispose so the caller sees false once the dialog has closed.
        setCancelFlg(false);
        dispose();
    }

    /**
     * システム区分の選択値を返します。
     * 
     * @return システム区分
     */
    protected String getSystemkn() {
        // Returns null when no kubun is selected.
        if (getSystemComboBox().isSelected()) {
            return getSystemComboBox().getSelectedKubun().getValue();
        }
        return null;
    }

    /**
     * 検証処理。 入力項目チェック、重複チェックを行います。
     * 
     * @param messageViewer : メッセージビューア
     * @return 検証結果(true=検証OK、false=検証エラー)
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Cleared first so that messages from an earlier attempt do not remain.
        messageViewer.clear();
        // &= keeps a failure once it is found; the duplicate check below can only turn the result
        // false.
        result &= SwingUtil.verifyStates(messageViewer, getValidComponets());
        // The duplicate check needs all three keys; when one is missing, only the per-component
        // result is returned, and the check above reports the missing input.
        if (!getSystemComboBox().isSelected()
            || !getSwhnptnComboBox().isSelected()
            || !getSwhnTaisyComboBox().isSelected()) {
            return result;
        }
        // Copies the three selections into the request by their mapping property names: systemkn,
        // swhnptcd and swhntskn.
        HjrnShnuFindSwhnptRequest request = (HjrnShnuFindSwhnptRequest) SwingUtil.mappingComponentsToRequest(
            new HjrnShnuFindSwhnptRequest(),
            new Component[] { getSystemComboBox(), getSwhnptnComboBox(), getSwhnTaisyComboBox() });
        // Any returned row means the combination is already registered; null and an empty list
        // both pass.
        List<HjrnShnuFindSwhnptResponse> findResponseList = getHjrnShnuAppService().findSwhnptList(request);
        if (findResponseList != null && !findResponseList.isEmpty()) {
            // 既に重複レコードが登録されております。
            MessageUtil.addErrorMessage(messageViewer, null, "hjrnshnu.msg.duplicate");
            result = false;
        }
        return result;
    }

    /**
     * 表示中のコンポーネントを入力チェック対象として返します。 レイアウトの位置が異なる場合は、このメソッドをオーバーライドしてください。
     * 
     * @return 入力チェック対象のコンポーネント
     * @see SwingUtil#verifyStates(MessageViewer, Component[])
     */
    protected Component[] getValidComponets() {
        // Hidden controls are left out so that their required flags are not checked while they
        // cannot be filled in.
        List<Component> compList = new ArrayList<Component>();
        for (Component comp : getComponents()) {
            if (comp.isVisible()) {
                compList.add(comp);
            }
        }
        return compList.toArray(new Component[compList.size()]);
    }

    /**
     * システムの選択によって、下記のコンボボックスの objects を変更します。
     * <ul>
     * <li>{@literal 納入資材パターン} {@link #getSwhnptnComboBox()}
     * <li>{@literal 所要・納入時期指定対象} {@link #getSwhnTaisyComboBox()}
     * </ul>
     */
    protected void changeComboBoxContents() {
        // Both dependent boxes are reset and emptied on every call, so an old pattern or target
        // never stays selected after the system changes.
        SwingUtil.clearState(getSwhnptnComboBox());
        SwingUtil.clearState(getSwhnTaisyComboBox());
        getSwhnptnComboBox().removeAllItems();
        getSwhnTaisyComboBox().removeAllItems();
        if (getSystemComboBox().isSelected()) {
            String systemkn = getSystemComboBox().getSelectedKubun().getValue();
            // Only patterns whose cdkan01 equals the selected system are offered.
            getSwhnptnComboBox().setCodeList(getSwkptnCodeList(systemkn));
            // For a system other than GNSYS or KZSYS the category is null, and the target box is
            // left with no kubun.
            KubunCategory swhntsknCategory = getSwhntsknCategory(systemkn);
            // サポートなしシステムの選択ものは「所要・納入時期指定対象」はnull
            if (swhntsknCategory != null) {
                getSwhnTaisyComboBox().setKubunCategory(swhntsknCategory);
            }
        }
    }

    /**
     * {@link KubunHjrnk#CODE_SWHNPT}からcdkan01が引数指定したシステムと同じコードのリストを返します。
     * 
     * @param systemkn : システム区分
     * @return {@link KubunHjrnk#CODE_SWHNPT}のリスト
     */
    protected List<Code> getSwkptnCodeList(String systemkn) {
        // Fetches every CODE_SWHNPT code, then drops those whose cdkan01 differs. Iterator.remove
        // avoids a ConcurrentModificationException during the loop. systemkn must not be null,
        // since equals is called on it.
        List<Code> swkptnCodeList = CodeUtil.getCodeList(KubunHjrnk.CODE_SWHNPT, true);
        Iterator<Code> ite = swkptnCodeList.iterator();
        while (ite.hasNext()) {
            Code swkptnCode = (Code) ite.next();
            if (!systemkn.equals(swkptnCode.getCdkan01())) {
                ite.remove();
            }
        }
        return swkptnCodeList;
    }

    /**
     * システムのKubunCategoryを返します。
     * 
     * @param systemkn : システム区分
     * @return {@link KubunCategory}
     */
    protected KubunCategory getSwhntsknCategory(String systemkn) {
        // GNSYS maps to the Gakno target category and KZSYS to the Kanza one; any other value,
        // including null, yields null.
        if (KubunHojin.HJNSYSKN_GNSYS.valueEquals(systemkn)) {
            return KubunGaknoCategory.SWHNTSKN;
        } else if (KubunHojin.HJNSYSKN_KZSYS.valueEquals(systemkn)) {
            return KubunKanzaCategory.SWHNTSKN;
        }
        return null;
    }

    /**
     * 環境設定プロパティから「ホストコード」に設定されたシステムのKubunSetを返します。
     * 
     * @return ホストシステムコード区分
     */
    protected Set<String> getHjnsysknFromKnprp() {
        Set<String> hjnsysknSet = new HashSet<String>();
        // Read from the current user's environment under UNYOU_KINOU; when the key is absent, the
        // empty set is returned.
        EnvProperties prp = UserManager.get().getEnv();
        if (prp.hasKey(KubunCommon.UNYOU_KINOU, KNPRP_KEY_HJNSYSKN)) {
            String[] hjnsyskns = prp.getStringArray(KubunCommon.UNYOU_KINOU, KNPRP_KEY_HJNSYSKN);
            // Duplicate values in the property collapse into one entry of the set.
            hjnsysknSet.addAll(Arrays.asList(hjnsyskns));
        }
        return hjnsysknSet;
    }

    /**
     * HjrnShnuAppServiceを返します。
     * 
     * @return HjrnShnuAppService
     */
    protected HjrnShnuAppService getHjrnShnuAppService() {
        // Looked up in the registry on each call rather than cached in a field.
        return (HjrnShnuAppService) ApplicationServiceRegistry.getServiceObject(HjrnShnuAppService.class);
    }

    /**
     * 「課題調べ学習用科目」と「父兄用時間割科目」、「学年」と「学習分野」の表示状態を切替します。(true=表示、false=非表示)
     * 
     * @param status : 表示状態
     */
    protected void switchCompVisibled(boolean status) {
        // All eight components are switched together; swhnptnComboBoxAction then narrows
        // visibility per pattern.
        getCyokmkItemLabel().setVisible(status);
        getCyokmkComboBox().setVisible(status);
        getSyozkItemLabel().setVisible(status);
        getSyozkComboBox().setVisible(status);
        getGakunenItemLabel().setVisible(status);
        getGakunenGroupPanel().setVisible(status);
        getGaksyItemLabel().setVisible(status);
        getGaksyGroupPanel().setVisible(status);
    }

    /**
     * 引数のrequestに入力したデータをセットします。
     * 
     * @param request : HjrnShnuResponse
     * @return 値がセットされた引数のrequest
     * @throws IllegalArgumentException : 引数のrequestがHjrnShnuResponseでない場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Any request type other than HjrnShnuResponse is rejected before a component is read.
        Assert.isTrue(request instanceof HjrnShnuResponse, "requestの型が不正です。");
        HjrnShnuFindSwhnptResponse swhnpInfo = new HjrnShnuFindSwhnptResponse();
        // Reads the system, pattern and target selections without checking isSelected, so it
        // expects verify to have passed; all three boxes are required.
        String systemkn = getSystemComboBox().getSelectedKubun().getValue();
        swhnpInfo.setSystemkn(systemkn);
        Code swhnptnCode = getSwhnptnComboBox().getSelectedCode();
        // The code number, both names and cdkan02 to cdkan05 and cdkan08 of the selected pattern
        // code are copied into the response.
        swhnpInfo.setCodeCd(swhnptnCode.getComp_id().getCodeNo());
        swhnpInfo.setCodnamC(swhnptnCode.getCodnamC());
        swhnpInfo.setCodnamR(swhnptnCode.getCodnamR());
        swhnpInfo.setKaisyocd(swhnptnCode.getCdkan02());
        swhnpInfo.setDnpsbtcd(swhnptnCode.getCdkan03());
        swhnpInfo.setDnpbricd(swhnptnCode.getCdkan04());
        swhnpInfo.setSwkkskkn(swhnptnCode.getCdkan05());
        swhnpInfo.setSwsktskn(swhnptnCode.getCdkan08());
        swhnpInfo.setSwhntskn(getSwhnTaisyComboBox().getSelectedKubun().getValue());
        // Example: GNSYS with target KARI, syozk SYOZKCD1 and grade "yes" on a visible group gives
        // [GAKKOZCD, SYOZKCD1, GRADE_CD].
        if (KubunHojin.HJNSYSKN_GNSYS.valueEquals(systemkn)) {
            List<String> list = new LinkedList<String>();
            // A KARI target always adds the fixed GAKKOZCD; any other target adds the value chosen
            // in the subject box.
            if (KubunGakno.SWHNTSKN_KARI.valueEquals(getSwhnTaisyComboBox().getSelectedKubun().getValue())) {
                list.add(KubunGakno.SWKTSKMKN_GAKKOZCD.getValue());
            } else {
                list.add(getCyokmkComboBox().getSelectedKubun().getValue());
            }
            if (getSyozkComboBox().isSelected()) {
                list.add(getSyozkComboBox().getSelectedKubun().getValue());
            }
            // The visibility check keeps a "yes" left over from a pattern that has since hidden
            // the group from reaching the list.
            if (getGakunenGroupPanel().isVisible() && getGaknenTaisyRadioButton().isSelected()) {
                list.add(KubunGakno.SWKTSKMKN_GRADE_CD.getValue());
            }
            if (getGaksyGroupPanel().isVisible() && getGaksyTaisyRadioButton().isSelected()) {
                list.add(KubunGakno.SWKTSKMKN_GAKSYUCD.getValue());
            }
            swhnpInfo.setSwtskmknList(list);
        } else if (KubunHojin.HJNSYSKN_KZSYS.valueEquals(systemkn)) {
            List<String> list = new LinkedList<String>();
            if (getSwhnTaisyComboBox().isSelected()) {
                list.add(KubunKanza.SWKTSKMKN_SSNKMKKN.getValue());
            }
            swhnpInfo.setSwtskmknList(list);
        }
        ((HjrnShnuResponse) request).setSwhnptResponse(swhnpInfo);
        // Returns the same instance that was passed in, now holding the response.
        return request;
    }
}
