/*
 * Edits one commuting entry held in a JKjtus object: the constructor fills the form from the
 * object, the user picks a commuting means and then enters either a distance or the 1, 3 and 6
 * month fares, and one of three buttons closes the dialog. Decide checks the means combo box,
 * copies every field back into that same JKjtus through mappingJKjtus and disposes. Cancel and the
 * window close box set cancelFlg, and Delete sets deleteFlg after a confirmation. The two flags
 * record which path closed the dialog, and their public getters expose them once it is gone.
 */
package com.belnonex.campus.system.jkcmn.kojn.ktuu.ui.swing;

import com.belnonex.campus.domain.JKjtus;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * Components are built lazily by their getters: each getter creates its field on the first call
 * and returns the same instance after that. The panels, listeners and mapping code can therefore
 * call a getter in any order and always reach one shared component.
 */
public class KojnKtuuKjtusDialog extends CDialog implements StateVerifiable{

    private static final long serialVersionUID = 4258308408368046869L;
    /**
     * Set only by the Delete button after the user confirms; it stays false on Cancel and on
     * Decide.
     */
    private boolean deleteFlg;
    /**
     * Set by the Cancel button and by the window closing event. Decide leaves it false, so when
     * both this and deleteFlg are false the entry was accepted.
     */
    private boolean cancelFlg;
    private CPanel baseContentPanel = null;
    private JSplitPane splitPane = null;
    private CPanel mainPanel = null;
    private CPanel tuukinsyudanPanel = null;
    private CItemLabel tukincdItemLabel = null;
    private CItemLabel tukinsttItemLabel = null;
    private CItemLabel tukinendItemLabel = null;
    private CItemLabel kyoriItemLabel = null;
    private CItemLabel kng1monItemLabel = null;
    private CItemLabel kng3monItemLabel = null;
    private CItemLabel kng6monItemLabel = null;
    private CodeComboBox tukincdComboBox = null;
    private CTextField tukinsttTextField = null;
    private CTextField tukinendTextField = null;
    private NumTextField kyoriNumTextField = null;
    private NumTextField kng1monNumTextField = null;
    private NumTextField kng3monNumTextField = null;
    private NumTextField kng6monNumTextField = null;

    /**
     * The entry being edited. The constructors read it to fill the form, and mappingJKjtus writes
     * into this same object rather than building a new one.
     */
    private JKjtus jKjtus;
    private MessagePanel messagePanel = null;
    private CButton cancelButton = null;
    private CButton deleteButton = null;
    private CButton decideButton = null;
    /**
     * When false, initialize hides the Delete button, so the dialog offers only Cancel and Decide.
     */
    private boolean deleteButtonHyojiFlg;
    public KojnKtuuKjtusDialog(JKjtus jKjtus , boolean deleteButtonHyojiFlg) {
        super();
        setJKjtus(jKjtus);
        // The flag must be stored before initialize, because initialize reads it to decide whether
        // to hide Delete. The mapping into components runs last because it needs the components
        // that initialize creates.
        setDeleteButtonHyojiFlg(deleteButtonHyojiFlg);
        initialize();
        // JKjtusの内容を各コンポーネントにマッピングする
        SwingUtil.mappingComponentFromResponse(getJKjtus(), this);
    }
    public KojnKtuuKjtusDialog(JKjtus jKjtus, Frame owner , boolean deleteButtonHyojiFlg) {
        super(owner);
        setJKjtus(jKjtus);
        // Same order of steps as the other constructor, with the owner frame passed to the
        // superclass.
        setDeleteButtonHyojiFlg(deleteButtonHyojiFlg);
        initialize();
        // JKjtusの内容を各コンポーネントにマッピングする
        SwingUtil.mappingComponentFromResponse(getJKjtus(), this);
    }
    /**
     * This method initializes this
     *
     */
    public void initialize() {
        this.setSize(363, 357);
        // The fixed 363 by 357 size leaves room for the 359 by 327 split pane placed at the
        // origin.
        this.setResizable(false);
        this.setTitle(MessageManager.getMessage(getLocale(), "kojnktuu.tsuukinsettei.dialog.title"));
        this.setContentPane(getBaseContentPanel());
        // ウィンドウを閉じるボタンへの処理
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // Closing through the title bar counts as a cancel, so the flags come out the same
                // as with the Cancel button.
                setCancelFlg(true);
            }
        });
        // 削除ボタンを表示しない場合
        if(!isDeleteButtonHyojiFlg()){
            // The button is still added to the layout but made invisible, so Decide keeps its
            // fixed position.
            getDeleteButton().setVisible(false);
        }
    }
    /**
     * baseContentPaneを生成
     *
     * @return baseContentPane
     */
    public CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getSplitPane(), null);
        }
        return baseContentPanel;
    }
    /**
     * splitPaneを生成
     *
     * @return splitPane
     */
    public JSplitPane getSplitPane() {
        if (splitPane == null) {
            splitPane = new JSplitPane();
            // The divider at 253 gives the form and buttons the top 253 pixels. Of the 327 pixel
            // height this leaves 70 pixels, after the 4 pixel divider, for the message panel where
            // verification errors appear.
            splitPane.setDividerLocation(253);
            splitPane.setBounds(new Rectangle(0, 0, 359, 327));
            splitPane.setTopComponent(getMainPanel());
            splitPane.setBottomComponent(getMessagePanel());
            splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            splitPane.setDividerSize(4);
            splitPane.setEnabled(false);// splitを動かない様にする。
        }
        return splitPane;
    }
    /**
     * mainPanelを生成
     *
     * @return mainPanel
     */
    public CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            // The means panel fills the top. The three buttons share one row at y 219 below it:
            // Cancel at x 9, Delete at x 114 and Decide at x 198.
            mainPanel.add(getTuukinsyudanPanel(), null);
            mainPanel.add(getCancelButton(), null);
            mainPanel.add(getDeleteButton(), null);
            mainPanel.add(getDecideButton(), null);
        }
        return mainPanel;
    }
    /**
     * tuukinsyudanPanelを生成
     *
     * @return tuukinsyudanPanel
     */
    public CPanel getTuukinsyudanPanel() {
        if (tuukinsyudanPanel == null) {
            tuukinsyudanPanel = new CPanel();
            // The panel spans x 9 to 348 and y 6 to 213, so it ends just above the button row at
            // 219.
            tuukinsyudanPanel.setLocation(new Point(9, 6));
            tuukinsyudanPanel.setSize(new Dimension(339, 207));
            // フレーム枠に表示される文字列を設定する
            tuukinsyudanPanel.setTitleLetterMessage("kojnktuu.tsuukinsyudan.title");
            // Rows sit 27 pixels apart from y 15 to 177, with labels at x 6 and inputs at x 93, in
            // the same order as they are added here.
            tuukinsyudanPanel.add(getTukincdItemLabel());
            tuukinsyudanPanel.add(getTukincdComboBox());
            tuukinsyudanPanel.add(getTukinsttItemLabel());
            tuukinsyudanPanel.add(getTukinsttTextField());
            tuukinsyudanPanel.add(getTukinendItemLabel());
            tuukinsyudanPanel.add(getTukinendTextField());
            tuukinsyudanPanel.add(getKyoriItemLabel());
            tuukinsyudanPanel.add(getKyoriNumTextField());
            tuukinsyudanPanel.add(getKng1monItemLabel());
            tuukinsyudanPanel.add(getKng1monNumTextField());
            tuukinsyudanPanel.add(getKng3monItemLabel());
            tuukinsyudanPanel.add(getKng3monNumTextField());
            tuukinsyudanPanel.add(getKng6monItemLabel());
            tuukinsyudanPanel.add(getKng6monNumTextField());
        }
        return tuukinsyudanPanel;
    }
    /**
     * tukincdItemLabelを生成
     *
     * @return tukincdItemLabel
     */
    public CItemLabel getTukincdItemLabel() {
        if (tukincdItemLabel == null) {
            tukincdItemLabel = new CItemLabel();
            tukincdItemLabel.setLocation(new Point(6, 15));
            // Uses the same message key as the panel's frame title, so the title and the first row
            // read alike.
            tukincdItemLabel.setMessage("kojnktuu.tsuukinsyudan.title");
        }
        return tukincdItemLabel;
    }
    /**
     * tukincdComboBoxを生成
     *
     * @return tukincdComboBox
     */
    public CodeComboBox getTukincdComboBox() {
        if (tukincdComboBox == null) {
            tukincdComboBox = new CodeComboBox();
            tukincdComboBox.setLocation(new Point(93, 15));
            tukincdComboBox.setSize(new Dimension(141, 21));
            // The empty first item allows a state with no selection, which the item listener below
            // handles as unselected.
            tukincdComboBox.setDisplayFirstEmptyItem(true);
            tukincdComboBox.setName(MessageManager.getMessage("kojnktuu.tsuukinsyudan.title"));
            tukincdComboBox.setCodeCategory(KubunJkcmn.CODE_TSUKINSYUDAN);
            tukincdComboBox.setMappingPropertyName("tukincd");
            tukincdComboBox.setInputRequired(true);
            tukincdComboBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // This runs on every item event, deselection included, because the state
                    // change is not checked, so the enabled state always follows the current
                    // selection. With nothing selected, all four numeric fields are disabled and
                    // cleared, so a later selection starts with them empty.
                    if (!getTukincdComboBox().isSelected()) {
                        // 未選択時
                        SwingUtil.setEnabledToComponents(false, new Component[]{getKng1monNumTextField(),getKng3monNumTextField(),getKng6monNumTextField(),getKyoriNumTextField()});
                        SwingUtil.clearState(getKng1monNumTextField());
                        SwingUtil.clearState(getKng3monNumTextField());
                        SwingUtil.clearState(getKng6monNumTextField());
                        SwingUtil.clearState(getKyoriNumTextField());
                    }else{
                        // 選択時
                        boolean enabled = Boolean.TRUE;
                        // The cdkan01 value of the selected code decides the layout. A value
                        // matching TSUKINSYUBETSU_YOGU is handled by the distance field, and any
                        // other value by the three fare fields.
                        String cdkan01 = getTukincdComboBox().getSelectedCode().getCdkan01();
                        if(KubunJkcmn.TSUKINSYUBETSU_YOGU.valueEquals(cdkan01)){
                            // 用具通勤
                            enabled = Boolean.FALSE;
                            SwingUtil.clearState(getKng1monNumTextField());
                            SwingUtil.clearState(getKng3monNumTextField());
                            SwingUtil.clearState(getKng6monNumTextField());
                        }else{
                            // 1,3,6ヶ月定期
                            SwingUtil.clearState(getKyoriNumTextField());
                        }
                        // Example: choosing a means whose cdkan01 matches YOGU leaves enabled
                        // false, so the three fare fields are disabled and the distance field is
                        // enabled. Any other means gives the reverse, and whichever side becomes
                        // disabled has just been cleared, so distance and fares are never both
                        // filled.
                        getKng1monNumTextField().setEnabled(enabled);
                        getKng3monNumTextField().setEnabled(enabled);
                        getKng6monNumTextField().setEnabled(enabled);
                        getKyoriNumTextField().setEnabled(!enabled);
                    }
                }
            });
        }
        return tukincdComboBox;
    }
    /**
     * tukinstt_itemLabelを生成
     *
     * @return tukinstt_itemLabel
     */
    public CItemLabel getTukinsttItemLabel() {
        if (tukinsttItemLabel == null) {
            tukinsttItemLabel = new CItemLabel();
            tukinsttItemLabel.setLocation(new Point(6, 42));
            tukinsttItemLabel.setMessage("jKjtus.tukinstt");
        }
        return tukinsttItemLabel;
    }
    /**
     * tukinstt_textFieldを生成
     *
     * @return tukinstt_textField
     */
    public CTextField getTukinsttTextField() {
        if (tukinsttTextField == null) {
            tukinsttTextField = new CTextField();
            tukinsttTextField.setMessage(getTukinsttItemLabel().getMessage());
            tukinsttTextField.setLocation(new Point(93, 42));
            tukinsttTextField.setSize(new Dimension(225, 21));
            //全角半角混合可
            tukinsttTextField.setKanjiInputMode(true);
            // Limited to 20 characters, with the kanji input mode set just above; the tukinend
            // field below uses the same settings.
            tukinsttTextField.setLimitLength(20);
            tukinsttTextField.setMappingPropertyName("tukinstt");
        }
        return tukinsttTextField;
    }
    /**
     * tukinend_itemLabelを生成
     *
     * @return tukinend_itemLabel
     */
    public CItemLabel getTukinendItemLabel() {
        if (tukinendItemLabel == null) {
            tukinendItemLabel = new CItemLabel();
            tukinendItemLabel.setLocation(new Point(6, 69));
            tukinendItemLabel.setMessage("jKjtus.tukinend");
        }
        return tukinendItemLabel;
    }
    /**
     * tukinend_textFieldを生成
     *
     * @return tukinend_textField
     */
    public CTextField getTukinendTextField() {
        if (tukinendTextField == null) {
            tukinendTextField = new CTextField();
            tukinendTextField.setMessage(getTukinendItemLabel().getMessage());
            tukinendTextField.setLocation(new Point(93, 69));
            tukinendTextField.setSize(new Dimension(225, 21));
            //全角半角混合可
            tukinendTextField.setKanjiInputMode(true);
            tukinendTextField.setLimitLength(20);
            tukinendTextField.setMappingPropertyName("tukinend");
        }
        return tukinendTextField;
    }
    /**
     * kyori_itemLabelを生成
     *
     * @return kyori_itemLabel
     */
    public CItemLabel getKyoriItemLabel() {
        if (kyoriItemLabel == null) {
            kyoriItemLabel = new CItemLabel();
            kyoriItemLabel.setLocation(new Point(6, 96));
            kyoriItemLabel.setMessage("kojnktuu.ilabel.kyori");
        }
        return kyoriItemLabel;
    }
    /**
     * kyori_NumTextFieldを生成
     *
     * @return kyori_NumTextField
     */
    public NumTextField getKyoriNumTextField() {
        if (kyoriNumTextField == null) {
            kyoriNumTextField = new NumTextField();
            kyoriNumTextField.setLocation(new Point(93, 96));
            kyoriNumTextField.setSize(new Dimension(81,21));
            kyoriNumTextField.setComma(true);	// カンマを表示する。
            kyoriNumTextField.setName(getKyoriItemLabel().getMessage());	//入力チェック時のメッセージ用
            //小数点以下の設定をする。
            kyoriNumTextField.setAfterTheDecimalPoint(2);
            kyoriNumTextField.setMin(new BigDecimal("0"));
            kyoriNumTextField.setMax(new BigDecimal("999.99"));
            // Bound with setMappingPropertyName like the text fields, while the three fare fields
            // use setMappingFromPropertyName; mappingJKjtus writes all four back explicitly either
            // way.
            kyoriNumTextField.setMappingPropertyName("kyori");
        }
        return kyoriNumTextField;
    }
    /**
     * kng1mon_itemLabelを生成
     *
     * @return kng1mon_itemLabel
     */
    public CItemLabel getKng1monItemLabel() {
        if (kng1monItemLabel == null) {
            kng1monItemLabel = new CItemLabel();
            kng1monItemLabel.setLocation(new Point(6, 123));
            kng1monItemLabel.setMessage("jKjtus.kng1mon");
        }
        return kng1monItemLabel;
    }
    /**
     * kng1mon_NumTextFieldを生成
     *
     * @return kng1mon_NumTextField
     */
    public NumTextField getKng1monNumTextField() {
        if (kng1monNumTextField == null) {
            kng1monNumTextField = new NumTextField();
            kng1monNumTextField.setLocation(new Point(93, 123));
            kng1monNumTextField.setSize(new Dimension(81,21));
            kng1monNumTextField.setComma(true);	// カンマを表示する。
            kng1monNumTextField.setName(getKng1monItemLabel().getMessage());	//入力チェック時のメッセージ用
            // The range is 0 to 999999. Unlike the distance field, setAfterTheDecimalPoint is not
            // called here, and mappingJKjtus reads this text with Integer.parseInt.
            kng1monNumTextField.setMin(new BigDecimal("0"));
            kng1monNumTextField.setMax(new BigDecimal("999999"));
            kng1monNumTextField.setMappingFromPropertyName("kng1mon");
        }
        return kng1monNumTextField;
    }
    /**
     * kng3mon_itemLabelを生成
     *
     * @return kng3mon_itemLabel
     */
    public CItemLabel getKng3monItemLabel() {
        if (kng3monItemLabel == null) {
            kng3monItemLabel = new CItemLabel();
            kng3monItemLabel.setLocation(new Point(6, 150));
            kng3monItemLabel.setMessage("jKjtus.kng3mon");
        }
        return kng3monItemLabel;
    }
    /**
     * kng3mon_NumTextFieldを生成
     *
     * @return kng3mon_NumTextField
     */
    public NumTextField getKng3monNumTextField() {
        if (kng3monNumTextField == null) {
            kng3monNumTextField = new NumTextField();
            kng3monNumTextField.setLocation(new Point(93, 150));
            kng3monNumTextField.setSize(new Dimension(81,21));
            kng3monNumTextField.setComma(true);	// カンマを表示する。
            kng3monNumTextField.setName(getKng3monItemLabel().getMessage());	//入力チェック時のメッセージ用
            kng3monNumTextField.setMin(new BigDecimal("0"));
            kng3monNumTextField.setMax(new BigDecimal("999999"));
            kng3monNumTextField.setMappingFromPropertyName("kng3mon");
        }
        return kng3monNumTextField;
    }
    /**
     * kng6mon_itemLabelを生成
     *
     * @return kng6mon_itemLabel
     */
    public CItemLabel getKng6monItemLabel() {
        if (kng6monItemLabel == null) {
            kng6monItemLabel = new CItemLabel();
            kng6monItemLabel.setLocation(new Point(6, 177));
            kng6monItemLabel.setMessage("jKjtus.kng6mon");
        }
        return kng6monItemLabel;
    }
    /**
     * kng6mon_NumTextFieldを生成
     *
     * @return kng6mon_NumTextField
     */
    public NumTextField getKng6monNumTextField() {
        if (kng6monNumTextField == null) {
            kng6monNumTextField = new NumTextField();
            kng6monNumTextField.setLocation(new Point(93, 177));
            kng6monNumTextField.setSize(new Dimension(81,21));
            kng6monNumTextField.setComma(true);	// カンマを表示する。
            kng6monNumTextField.setName(getKng6monItemLabel().getMessage());	//入力チェック時のメッセージ用
            kng6monNumTextField.setMin(new BigDecimal("0"));
            kng6monNumTextField.setMax(new BigDecimal("999999"));
            kng6monNumTextField.setMappingFromPropertyName("kng6mon");
        }
        return kng6monNumTextField;
    }
    /**
     * 「キャンセル」ボタン
     *
     */
    public CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setMessage("button.cancel");
            cancelButton.setLocation(new Point(9, 219));
            cancelButton.setSize(new Dimension(75, 24));
            // Not focusable, so clicking it does not take keyboard focus away from the input
            // fields; Delete is set up the same way.
            cancelButton.setFocusable(false);
            // クリックイベント
            cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The flag is set before dispose, so it is already true for anything that
                    // reacts to the dialog closing.
                    setCancelFlg(true);
                    KojnKtuuKjtusDialog.this.dispose();
                }
            });
        }
        return cancelButton;
    }
    /**
     * 「削除」ボタン
     *
     */
    public CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setMessage("button.delete");
            deleteButton.setLocation(new Point(114, 219));
            deleteButton.setSize(new Dimension(75, 24));
            deleteButton.setFocusable(false);
            // クリックイベント
            deleteButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Asks for confirmation with Yes and No. JOptionPane.OK_OPTION and YES_OPTION
                    // share the value 0, so the test below passes only for Yes. No, or closing the
                    // prompt, leaves the dialog open with no flag changed.
                    int result = JOptionPane.showConfirmDialog(getContentPane(),MessageManager.getMessage("delete.dialog.message"),
                            MessageManager.getMessage("delete.dialog.title"), JOptionPane.YES_NO_OPTION);
                    if(result==JOptionPane.OK_OPTION){
                        setDeleteFlg(true);
                        KojnKtuuKjtusDialog.this.dispose();
                    }
                }
            });
        }
        return deleteButton;
    }

    /**
     * 「決定」ボタン
     *
     */
    public CButton getDecideButton() {
        if (decideButton == null) {
            decideButton = new CButton();
            decideButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            decideButton.setLocation(new Point(198, 219));
            decideButton.setMessage("button.ok");
            // クリックイベント
            decideButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    decideAction();
                }
            });
        }

        return decideButton;
    }
    /**
     * 「決定」ボタンのアクション
     */
    public void decideAction() {
        // On failure the dialog stays open and the JKjtus is untouched. verify has already added
        // its messages to the message panel before the error dialog appears.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        } else {
            // マッピング処理
            mappingJKjtus();
            dispose();
        }
    }
    /**
     * 画面の入力内容をJKjtusにマッピングする。
     */
    public void mappingJKjtus(){
    	// The selected code's number becomes tukincd, or null when the selected code carries none.
    	if(getTukincdComboBox().getSelectedCode().getComp_id().getCodeNo()!=null){
    		getJKjtus().setTukincd(getTukincdComboBox().getSelectedCode().getComp_id().getCodeNo());
    	} else{
    		getJKjtus().setTukincd(null);
    	}
    	// The text fields are copied as given, and a null text stores null rather than keeping the
    	// entry's old value.
    	if(getTukinsttTextField().getText()!=null){
    		getJKjtus().setTukinstt(getTukinsttTextField().getText());
    	}else{
    		getJKjtus().setTukinstt(null);
    	}
    	if(getTukinendTextField().getText()!=null){
    		getJKjtus().setTukinend(getTukinendTextField().getText());
    	}else{
    		getJKjtus().setTukinend(null);
    	}

        // The distance is taken as the field's own value rather than parsed from text, so its
        // decimals carry over.
        getJKjtus().setKyori(getKyoriNumTextField().getValue());
        try{
        	// The fares are parsed from the field text: "3000" becomes the integer 3000. Text that
        	// parseInt rejects, such as an empty string, stores null instead of failing the whole
        	// mapping.
        	getJKjtus().setKng1mon(Integer.parseInt(getKng1monNumTextField().getText()));
        }catch(NumberFormatException e){
        	getJKjtus().setKng1mon(null);
        }
        try{
        	getJKjtus().setKng3mon(Integer.parseInt(getKng3monNumTextField().getText()));
        }catch(NumberFormatException e){
        	getJKjtus().setKng3mon(null);
        }
        try{
        	getJKjtus().setKng6mon(Integer.parseInt(getKng6monNumTextField().getText()));
        }catch(NumberFormatException e){
        	getJKjtus().setKng6mon(null);
        }
    }
    /**
     * verifyのオーバーライド
     *
     * @return boolean
     */
    @Override
    public boolean verify(MessageViewer messageViewer){
        boolean result;
        // Only the means combo box is checked here; the numeric fields are not passed to
        // verifyStates.
        result = SwingUtil.verifyStates(messageViewer, new Component[]{getTukincdComboBox()});
        if (!result) {
            // On failure a further error message is added to the message panel. It is built from
            // the tukincd error key, takes another message as its argument and is attached to the
            // combo box.
            getMessagePanel().addMessage(new MessageObject[]{
                    MessageUtil.createMessage(getTukincdComboBox(),MessageManager.getMessage("kojnktuu.errormsg.tukincd", MessageManager.getMessage("jKyryh.teksttdy")), MessageLevel.ERROR)});
        }

        return result;
    }
    /**
     * messagePanelを生成
     *
     * @return messagePanel
     */
    public MessagePanel getMessagePanel() {
        if (this.messagePanel == null) {
            this.messagePanel = new MessagePanel();
            // The panel shows the same message viewer that decideAction passes to verify, so
            // verification messages appear in the lower part of the split pane.
            this.messagePanel.setMessageViewer(getMessageViewer());
        }
        return this.messagePanel;
    }
    public boolean isDeleteFlg() {
        return deleteFlg;
    }
    public void setDeleteFlg(boolean deleteFlg) {
        this.deleteFlg = deleteFlg;
    }
    public boolean isCancelFlg() {
        return cancelFlg;
    }
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }
    public JKjtus getJKjtus() {
        return jKjtus;
    }
    public void setJKjtus(JKjtus jKjtus) {
        // Replacing the entry after construction does not refill the form, since only the
        // constructors copy the entry into the components.
        this.jKjtus = jKjtus;
    }
    public void setDeleteButtonHyojiFlg(boolean deleteButtonHyojiFlg) {
        this.deleteButtonHyojiFlg = deleteButtonHyojiFlg;
    }
    public boolean isDeleteButtonHyojiFlg() {
        return deleteButtonHyojiFlg;
    }


}
