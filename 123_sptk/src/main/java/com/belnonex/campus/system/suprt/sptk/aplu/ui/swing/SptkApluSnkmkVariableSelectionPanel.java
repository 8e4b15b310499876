/*
 * Builds the form for a selection-type item: a required checkbox, an item-type combo, a shared
 * slot holding either a code-category combo or a tabbed choice list, and three radio buttons for
 * how answers are displayed. Changing the item type calls changeDskmkKnPanelVisible, which shows
 * one of the two views that both sit at y 54. The code combo's category list comes from the user's
 * environment settings when they name one. The mapping methods hand the direct children to
 * SwingUtil. verify checks the list panel and both combos, and the code combo skips its own check
 * while hidden.
 */
package com.belnonex.campus.system.suprt.sptk.aplu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.suprt.KubunSuprt;
import com.belnonex.campus.domain.common.suprt.KubunSuprtCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * 選択肢マスタ 
 * 変数選択エリア
 * 
 */
public class SptkApluSnkmkVariableSelectionPanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable {

    private static final long serialVersionUID = -5989394462343529810L;
    
    
    /**
     * 環境設定のキー(コード分類).
     */
    private static final String KNPRP_KEY_CODE = "code";

    /**
     * コード分類区分(KubunCommon).
     */
    private static final String KUBUNCATEGORYNAME_CODE = "CODE";
    
    /**
     * ラベル(コード分類).
     */
    private CItemLabel codeKnItemLabel;
    
    /**
     * ラベル(必須区分).
     */
    private CItemLabel hissuKnItemLabel;
    
    /**
     * ラベル(項目タイプ).
     */
    private CItemLabel dskmkKnItemLabel;
    
    /**
     * KubunComboBox(コード分類).
     */
    private KubunComboBox codeKnCodeComboBox;
    
    /**
     * チェックボックス(必須区分).
     */
    private CCheckBox hissuKnCheckBox;
    
    /**
     * KubunComboBox(項目タイプ).
     */
    private KubunComboBox dskmkKnKubunComboBox;
    
    /**
     * 回答表示形式.
     */
    private ExclusiveButtonGroupPanel ansdisknExclusiveButtonGroupPanel;
    
    /**
     * ドロップダウン(回答表示形式).
     */
    private CRadioButton ansdisknDropRadioButton;
    
    /**
     * ラジオボタン(回答表示形式).
     */
    private CRadioButton ansdisknRadioRadioButton;
    
    /**
     * チェックボタン(回答表示形式).
     */
    private CRadioButton ansdisknCheckRadioButton;
    
    /**
     * タブ付きリスト.
     */
    private SptkApluTabSnselListPanel sptkApluTabSnselListPanel;
    
    /**
     * 項目分類(共通区分).
     */
    private KubunCategory codeKubunCategory;

    /**
     * コンストラクタ.
     */
    public SptkApluSnkmkVariableSelectionPanel() {
        initialize();
    }

    /**
     * 画面初期化.
     */
    protected void initialize() {
        // Sets size only. The list panel and the code combo share the third row at y 54, and the
        // answer-format group sits below the list panel from y 196.
        setSize(new Dimension(336, 296));
        this.add(getHissuKnItemLabel(), null);
        this.add(getHissuKnCheckBox(), null);
        this.add(getDskmkKnItemLabel(), null);
        this.add(getDskmkKnKubunComboBox(), null);
        // getCodeKnItemLabel must run before getCodeKnCodeComboBox, because the combo reads the
        // label field directly for its name. This add order makes sure it does.
        this.add(getCodeKnItemLabel(), null);
        this.add(getCodeKnCodeComboBox(), null);
        // The list panel is created hidden, so at first the code row is the view that shows in the
        // shared slot.
        this.add(getSptkApluTabSnselListPanel(), null);
        this.add(getAnsdisknExclusiveButtonGroupPanel(), null);
    }

    /**
     * ラベル(必須区分)を取得.
     * @return ラベル(必須区分)
     */
    protected CItemLabel getHissuKnItemLabel() {
        if (hissuKnItemLabel == null) {
            hissuKnItemLabel = new CItemLabel();
            hissuKnItemLabel.setSize(new Dimension(81, 21));
            hissuKnItemLabel.setLocation(new Point(0, 0));
            hissuKnItemLabel.setMessage("sptkaplu.ilabel.hissukn");
        }
        return hissuKnItemLabel;
    }

    /**
     * チェックボックス(必須区分)を取得.
     * 
     * @return CheckBox(必須区分)
     */
    protected CCheckBox getHissuKnCheckBox() {
        if (hissuKnCheckBox == null) {
        	hissuKnCheckBox = new CCheckBox();
        	hissuKnCheckBox.setMappingPropertyName("hissuKn");
        	hissuKnCheckBox.setMessage("sptkaplu.ilabel.hissu");
        	hissuKnCheckBox.setUncheckedValue(null);
        	hissuKnCheckBox.setLocation(new Point(84, 0));
        	hissuKnCheckBox.setSize(new Dimension(176, 21));
        	// A ticked box maps the TAISYOU_YES value to hissuKn, and an unticked box maps null.
        	hissuKnCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
        }
        return hissuKnCheckBox;
    }

    /**
     * ラベル(項目タイプ)を取得.
     * @return ラベル(項目タイプ)
     */
    protected CItemLabel getDskmkKnItemLabel() {
        if (dskmkKnItemLabel == null) {
        	dskmkKnItemLabel = new CItemLabel();
        	dskmkKnItemLabel.setSize(new Dimension(81, 21));
        	dskmkKnItemLabel.setLocation(new Point(0, 27));
        	dskmkKnItemLabel.setMessage("sptkaplu.ilabel.itemtype");
        }
        return dskmkKnItemLabel;
    }

    /**
     * KubunComboBox(項目タイプ)を取得.
     * 
     * @return KubunComboBox(項目タイプ)
     */
    protected KubunComboBox getDskmkKnKubunComboBox() {
        if (dskmkKnKubunComboBox == null) {
        	dskmkKnKubunComboBox = new KubunComboBox();
        	// Item-type entries come from KubunSuprtCategory.HYOJIKOUMOKU, with an empty entry
        	// first.
        	dskmkKnKubunComboBox.setKubunCategory(KubunSuprtCategory.HYOJIKOUMOKU);
        	dskmkKnKubunComboBox.setDisplayFirstEmptyItem(true);
        	dskmkKnKubunComboBox.setInputRequired(true);
        	// Reads the label through its getter, so this works whichever getter is called first.
        	dskmkKnKubunComboBox.setName(getDskmkKnItemLabel().getText());
        	dskmkKnKubunComboBox.setMappingPropertyName("dskmkKn");
        	dskmkKnKubunComboBox.setLocation(new Point(87, 27));
        	dskmkKnKubunComboBox.setSize(new Dimension(226, 21));
        	// Every item event on this combo re-reads the selected entry and switches the shared
        	// slot to match it.
        	dskmkKnKubunComboBox.addItemListener(new ItemListener() {
	            @Override
	            public void itemStateChanged(ItemEvent e) {
	                String dskmkKn = getDskmkKnKubunComboBox().getSelectedKubun().getValue();
	                changeDskmkKnPanelVisible(dskmkKn);
	            }
            });
        }
        return dskmkKnKubunComboBox;
    }

    /**
     * 表示項目区分値に従ってコード分類・回答一覧の表示を切り替える.
     * 
     * @param dskmkKn 表示項目区分値
     */
    protected void changeDskmkKnPanelVisible(String dskmkKn) {
        // Only two item types switch the view. CODESYUBETU shows the code row and hides the list,
        // and KOBETUSETTEI hides the code row and shows the list. Any other value leaves whatever
        // is shown as it is.
        if (KubunSuprt.HYOJIKOUMOKU_CODESYUBETU.valueEquals(dskmkKn)) {
            getCodeKnItemLabel().setVisible(true);
            getCodeKnCodeComboBox().setVisible(true);
            getSptkApluTabSnselListPanel().setVisible(false);
        } else if (KubunSuprt.HYOJIKOUMOKU_KOBETUSETTEI.valueEquals(dskmkKn)) {
            getCodeKnItemLabel().setVisible(false);
            // Clears the code combo as it is hidden, so a code picked under the other item type
            // does not stay selected in it.
            getCodeKnCodeComboBox().clear();
            getCodeKnCodeComboBox().setVisible(false);
            getSptkApluTabSnselListPanel().setVisible(true);
        }
    }

    /**
     * ラベル(コード分類)を取得.
     * @return ラベル(コード分類)
     */
    protected CItemLabel getCodeKnItemLabel() {
        if (codeKnItemLabel == null) {
            codeKnItemLabel = new CItemLabel();
            codeKnItemLabel.setSize(new Dimension(81, 21));
            codeKnItemLabel.setLocation(new Point(0, 54));
            codeKnItemLabel.setMessage("sptkaplu.ilabel.codebunrui");
        }
        return codeKnItemLabel;
    }

    /**
     * KubunComboBox(コード分類)を取得.
     * 
     * @return KubunComboBox(コード分類)
     */
    protected KubunComboBox getCodeKnCodeComboBox() {
        if (codeKnCodeComboBox == null) {
        	// While hidden, verify returns true without checking. The input-required flag set
        	// below therefore applies only when the code row is visible.
        	codeKnCodeComboBox = new KubunComboBox() {
                private static final long serialVersionUID = -5500820133697207876L;

                /**
                 * 非表示の場合は検証しない.
                 */
                @Override
                public boolean verify(MessageViewer messageViewer) {
                    if (!super.isVisible()) {
                        return true;
                    }
                    return super.verify(messageViewer);
                }  
            };
            
            // コード分類
        	codeKnCodeComboBox.setDisplayFirstEmptyItem(true);
        	// The category is resolved through getCodeKubunCategory, which reads the environment
        	// only once per panel.
        	codeKnCodeComboBox.setKubunCategory(getCodeKubunCategory());
        	codeKnCodeComboBox.setMappingPropertyName("codeKn");
        	codeKnCodeComboBox.setBounds(new Rectangle(87, 54, 226, 21));
        	// Uses the field, not the getter, so codeKnItemLabel must already exist here.
        	// initialize and changeDskmkKnPanelVisible both create the label first.
        	codeKnCodeComboBox.setName(codeKnItemLabel.getText());
        	codeKnCodeComboBox.setInputRequired(true);
        }
        return codeKnCodeComboBox;
    }

    /**
     * コード分類の区分情報を取得する.
     * 
     * @return コード分類の区分情報
     */
    protected KubunCategory getCodeKubunCategory() {
        if (codeKubunCategory == null) {
            // The cached value is computed only on the first call. With no current user, or no
            // "code" key under UNYOU_KINOU, the fixed KubunCommonCategory.CODE is used instead.
            if (UserManager.get() != null && UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, KNPRP_KEY_CODE)) {
                String[] codeKubunCategoryNames = UserManager.get().getEnv().getStringArray(KubunCommon.UNYOU_KINOU, KNPRP_KEY_CODE);
                // The names listed under the environment key are merged into one category called
                // CODE.
                codeKubunCategory = KubunUtil.createMergedKubunCategory(KUBUNCATEGORYNAME_CODE, codeKubunCategoryNames);                
            } else {
                codeKubunCategory = KubunCommonCategory.CODE;
            }
        }
        return codeKubunCategory;
    }
    
    /**
     * 回答表示形式.
     * 
     * @return ExclusiveButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getAnsdisknExclusiveButtonGroupPanel() {
        if (ansdisknExclusiveButtonGroupPanel == null) {
            ansdisknExclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
            // The group spans y 196 to 296, ending at the panel's 296 height. Its buttons use the
            // group's own coordinates at y 18, 42 and 69.
            ansdisknExclusiveButtonGroupPanel.setBounds(new Rectangle(0, 196, 331, 100));
            ansdisknExclusiveButtonGroupPanel.setTitleLetterMessage("sptkaplu.ilabel.itemsyu");
            ansdisknExclusiveButtonGroupPanel.add(getAnsdisknDropRadioButton(), null);
            ansdisknExclusiveButtonGroupPanel.add(getAnsdisknRadioRadioButton(), null);
            ansdisknExclusiveButtonGroupPanel.add(getAnsdisknCheckRadioButton(), null);
            // The selected button's value, one of the three KAITOUHYOJIKEISIKI values, maps to
            // dstypKn.
            ansdisknExclusiveButtonGroupPanel.setMappingPropertyName("dstypKn");
            // Dropdown is the default choice, and the dropdown button is also created already
            // selected.
            ansdisknExclusiveButtonGroupPanel.setDefaultSelectedButton(getAnsdisknDropRadioButton());
        }
        return ansdisknExclusiveButtonGroupPanel;
    }
    
    /**
     * ドロップダウン(回答表示形式).
     * 
     * @return ドロップダウン(回答表示形式)
     */
    protected CRadioButton getAnsdisknDropRadioButton() {
        if (ansdisknDropRadioButton == null) {
            ansdisknDropRadioButton = new CRadioButton();
            ansdisknDropRadioButton.setBounds(new Rectangle(9, 18, 170, 21));
            // The dropdown caption comes from a message key, while the other two buttons show
            // their Kubun names.
            ansdisknDropRadioButton.setText(MessageManager.getMessage("sptkaplu.ilabel.combo"));
            ansdisknDropRadioButton.setValue(KubunCommon.KAITOUHYOJIKEISIKI_DROPDOWN.getValue());
            ansdisknDropRadioButton.setSelected(true);

        }
        return ansdisknDropRadioButton;
    }
    
    /**
     * ラジオボタン(回答表示形式).
     * 
     * @return ラジオボタン(回答表示形式)
     */
    protected CRadioButton getAnsdisknRadioRadioButton() {
        if (ansdisknRadioRadioButton == null) {
            ansdisknRadioRadioButton = new CRadioButton();
            ansdisknRadioRadioButton.setBounds(new Rectangle(9, 42, 172, 22));
            ansdisknRadioRadioButton.setText(KubunCommon.KAITOUHYOJIKEISIKI_RADIOBUTTON.getName());
            ansdisknRadioRadioButton.setValue(KubunCommon.KAITOUHYOJIKEISIKI_RADIOBUTTON.getValue());
        }
        return ansdisknRadioRadioButton;
    }
    
    /**
     * チェックボタン(回答表示形式).
     * 
     * @return チェックボタン(回答表示形式)
     */
    protected CRadioButton getAnsdisknCheckRadioButton() {
        if (ansdisknCheckRadioButton == null) {
            ansdisknCheckRadioButton = new CRadioButton();
            ansdisknCheckRadioButton.setBounds(new Rectangle(9, 69, 187, 22));
            ansdisknCheckRadioButton.setText(KubunCommon.KAITOUHYOJIKEISIKI_CHECKBOX.getName());
            ansdisknCheckRadioButton.setValue(KubunCommon.KAITOUHYOJIKEISIKI_CHECKBOX.getValue());
        }
        return ansdisknCheckRadioButton;
    }
    
    
    /**
     * 画面をクリアする.
     */
    @Override
    public void clear() {
        // Adds nothing to CPanel's clear. setVisible(false) calls it before hiding.
        super.clear();
        
    }
    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only direct children are passed. The radio buttons sit inside the group panel, which
        // carries the dstypKn mapping, and the list panel goes in as a single component.
        return SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        return SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        
    }

    /**
     * 状態が有効であるか検証する.
     * 
     * @return 状態が有効な場合にtrue、そうでない場合にfalse
     */
    public boolean verify(MessageViewer messageViewer) {
        // The hissuKn checkbox is not included. The code combo passes while hidden through its own
        // override, and what the list panel checks is decided in that class.
        return SwingUtil.verifyStates(messageViewer, new Component[]{getSptkApluTabSnselListPanel()
        		, getCodeKnCodeComboBox(), getDskmkKnKubunComboBox()});
    }

    @Override
    public void setVisible(boolean aFlag) {
        // clear runs before hiding, as in the text panels.
        if (!aFlag) {
            this.clear();
        }
        super.setVisible(aFlag);
    }

    /**
     * タブ付きリストを取得をします。
     * @return SptkApluTabSnselListPanel 
     */
    public SptkApluTabSnselListPanel getSptkApluTabSnselListPanel() {
        if (sptkApluTabSnselListPanel == null) {
            sptkApluTabSnselListPanel = new SptkApluTabSnselListPanel();
            // Shares the y 54 slot with the code row and starts hidden, so it appears only once
            // KOBETUSETTEI is chosen.
            sptkApluTabSnselListPanel.setLocation(new Point(0, 54));
            sptkApluTabSnselListPanel.setSize(new Dimension(336, 140));
            
            // 初期状態は非表示
            sptkApluTabSnselListPanel.setVisible(false);

        }
        return sptkApluTabSnselListPanel;
    }

}
