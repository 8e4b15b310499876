/*
 * Dialog for picking one accounting subject (HKikmk) from a tree, or for choosing "none" through
 * the radio pair. The constructor checks the company and ledger codes, builds the layout through
 * lazy getters, loads the tree and hands it to the search control panel. Caret changes in the
 * search field filter the tree and refresh it. Tree selection updates the enabled state of the
 * select button. A double-click or the select button records the choice, clears the cancel flag
 * and disposes the dialog. After the dialog closes, callers read isCancelFlg and then
 * getSelectHKikmk.
 */
package com.belnonex.campus.system.kaike.common.help.ksif.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.hojin.app.HKikmkAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;

/**
 * 科目選択ツリーダイアログです。
 * 
 */
public class HelpKsifDialog extends CDialog {

    /** serialVersionUID */
    private static final long serialVersionUID = -8641082606182099676L;

    /** ベースコンテントパネル */
    private CPanel baseContentPanel;

    /** ボディスプリットパネル */
    private JSplitPane bodySplitPane;

    /** メインパネル */
    private CPanel mainPanel;

    /** メッセージパネル */
    private MessagePanel messagePanel;

    /** 経理科目ラベル */
    private CItemLabel ksikmkItemLabel;

    /** 経理科目ボタングループパネル */
    private ExclusiveButtonGroupPanel ksikmkButtonGroupPanel;

    /** 記号制定「有」ラジオボタン */
    private KubunRadioButton setteiknYesRadioButton;

    /** 記号制定「無」ラジオボタン */
    private KubunRadioButton setteiknNoRadioButton;

    /** 経理科目例文字列ラベル */
    private CItemLabel ksinamItemLabel;

    /** 科目構成パネル */
    private CPanel kamokStructPanel;



    /** 経理科目ツリーコントロールパネル */
    private HelpKsifTreeControlPanel treeControlPanel;

    /** 経理科目構成(科目ツリー)パネル */
    private HelpKsifTreePanel helpKsifTreePanel;

    /** 閉じるボタン */
    private CButton closeButton;

    /** 決定ボタン */
    private CButton selectButton;

    /** 科目コード */
    private HKikmk selectHKikmk;

    /** キャンセルフラグ */
    private boolean cancelFlg = true;

    /**
     * 科目選択ツリーダイアログを生成します。
     * 
     * @param frame
     *            親フレーム
     * @param kaisyocd
     *            会社コード
     * @param ksnsyocd
     *            経理正本
     * @param selectHKikmk
     *            選択科目
     */
    public HelpKsifDialog(Frame frame, String kaisyocd, String ksnsyocd, HKikmk selectHKikmk) {
        // The parent frame goes to CDialog first, as Java requires. Only the two codes are
        // asserted non-null; selectHKikmk may be null and is passed straight to the tree panel as
        // the initial selection.
        super(frame);

        // 引数の検証
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ksnsyocd, "ksnsyocdにnullを指定することはできません");

        // initialize must run first so that the layout owns the tree panel and control panel
        // created by the lazy getters. initHKikmkTree then fills those same instances.
        initialize();
        initHKikmkTree(kaisyocd, ksnsyocd, selectHKikmk);
    }

    /**
     * ツリーダイアログを初期化します。
     * 
     */
    protected void initialize() {
        // The fixed 481x488 size leaves room for the 477x458 split pane set up in
        // getBodySplitPane.
        setSize(481, 488);
        setTitle(MessageManager.getMessage("helpksif.dtitle.title"));
        setContentPane(getBaseContentPanel());
    }

    /**
     * ツリーのデータをセットします。
     * 
     * @param kaisyocd
     *            会社コード
     * @param ksnsyocd
     *            経理正本
     * @param selectHKikmk
     *            選択科目
     */
    protected void initHKikmkTree(String kaisyocd, String ksnsyocd, HKikmk selectHKikmk) {

        // The tree panel loads the subjects for the company and ledger codes and preselects
        // selectHKikmk.
        getHelpKsifTreePanel().initHKikmkTree(kaisyocd, ksnsyocd, selectHKikmk);
        // The control panel filters against this master tree. Until this call, typing in the
        // search field has no tree to act on.
        getTreeControlPanel().setMasterTree(getHelpKsifTreePanel().getHelpKsifTree());
    }

    /**
     * ベースコンテントペインを取得します。
     * 
     * @return ベースコンテントペイン
     */
    protected CPanel getBaseContentPanel() {
        // Every getter in this class creates its component on the first call and returns the same
        // instance afterwards. Listeners and enable logic rely on this to reach the components
        // that are actually displayed.
        if (baseContentPanel == null) {

            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * ボディスプリットペインを取得します。
     * 
     * @return ボディスプリットペイン
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            // The divider sits fixed at 384 pixels and cannot be dragged, because the pane is
            // disabled. The subject controls stay on top and the message panel below.
            bodySplitPane.setDividerLocation(384);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(477, 458));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * メインペインを取得します。
     * 
     * @return メインペイン
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();

            mainPanel.add(getKsikmkItemLabel());
            mainPanel.add(getKsikmkButtonGroupPanel());
            mainPanel.add(getKsinamItemLabel());
            // Only the control panel's text field is placed on screen; the control panel itself is
            // used just for its filtering logic.
            mainPanel.add(getTreeControlPanel().getTextField());
            mainPanel.add(getKamokStructPanel());

            mainPanel.add(getCloseButton());
            mainPanel.add(getSelectButton());
        }
        return mainPanel;
    }

    /**
     * メッセージパネルを取得します。
     * 
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers the panel as the dialog's message viewer as soon as it is created, so
            // messages have a destination before anything uses it.
            setMessageViewer(messagePanel);
        }

        return messagePanel;
    }

    /**
     * 経理科目ラベルを取得します。
     * 
     * @return 経理科目ラベル
     */
    protected CItemLabel getKsikmkItemLabel() {
        if (ksikmkItemLabel == null) {
            ksikmkItemLabel = new CItemLabel();
            ksikmkItemLabel.setLocation(new Point(9, 9));
            ksikmkItemLabel.setMessage("helpksif.ilabel.hkikmk");
        }
        return ksikmkItemLabel;
    }

    /**
     * 経理科目ボタングループパネルを取得します。
     * 
     * @return 経理科目ボタングループパネル
     */
    protected ExclusiveButtonGroupPanel getKsikmkButtonGroupPanel() {
        if (ksikmkButtonGroupPanel == null) {
            ksikmkButtonGroupPanel = new ExclusiveButtonGroupPanel();
            // Components are placed at absolute pixel bounds. The y values 9, 36, 63 and 349 stack
            // the rows of the main panel.
            ksikmkButtonGroupPanel.setBounds(new Rectangle(96, 9, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ksikmkButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            ksikmkButtonGroupPanel.add(getSetteiknYesRadioButton());
            ksikmkButtonGroupPanel.add(getSetteiknNoRadioButton());
            // Both radio buttons share one exclusive group, so selecting one deselects the other.
            ksikmkButtonGroupPanel.setDefaultSelectedButton(getSetteiknNoRadioButton());
        }
        return ksikmkButtonGroupPanel;
    }

    /**
     * 記号制定「有」ラジオボタンを取得します。
     * 
     * @return 記号制定「有」ラジオボタン
     */
    protected KubunRadioButton getSetteiknYesRadioButton() {
        if (setteiknYesRadioButton == null) {
            setteiknYesRadioButton = new KubunRadioButton();
            setteiknYesRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            // The tree and search field start enabled, because ksikmkRadioButtonAction runs only
            // on a button action event, not at construction.
            setteiknYesRadioButton.setSelected(true);
            setteiknYesRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            setteiknYesRadioButton.setKubun(KubunHojin.SETTEIKN_YES);
            setteiknYesRadioButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Choosing "yes" enables the search field and tree.
                    ksikmkRadioButtonAction(true);
                }
            });
        }
        return setteiknYesRadioButton;
    }

    /**
     * 記号制定「無」ラジオボタンを取得します。
     * 
     * @return 記号制定「無」ラジオボタン
     */
    protected KubunRadioButton getSetteiknNoRadioButton() {
        if (setteiknNoRadioButton == null) {
            setteiknNoRadioButton = new KubunRadioButton();
            setteiknNoRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            setteiknNoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            setteiknNoRadioButton.setKubun(KubunHojin.SETTEIKN_NO);
            setteiknNoRadioButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Choosing "no" disables the search field and tree. In that mode
                    // selectedAction returns a null subject.
                    ksikmkRadioButtonAction(false);
                }
            });
        }
        return setteiknNoRadioButton;
    }

    /**
     * 経理科目例文字列ラベルを取得します。
     * 
     * @return 経理科目例文字列ラベル
     */
    protected CItemLabel getKsinamItemLabel() {
        if (ksinamItemLabel == null) {
            ksinamItemLabel = new CItemLabel();
            ksinamItemLabel.setMessage("helpksif.ilabel.hkikmkfind");
            ksinamItemLabel.setLocation(new Point(9, 36));
        }
        return ksinamItemLabel;
    }

    /**
     * 経理科目ツリーを制御します。
     * 
     * @return ツリーダイアログコントロールパネル
     */
    protected HelpKsifTreeControlPanel getTreeControlPanel() {
        if (treeControlPanel == null) {
            treeControlPanel = new HelpKsifTreeControlPanel();
            // The search field gets a fixed position and starts empty. The control panel's name
            // comes from the search label text, and kanji input mode is switched on for the field.
            treeControlPanel.getTextField().setBounds(new Rectangle(96, 36, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            treeControlPanel.getTextField().setText("");
            treeControlPanel.setName(getKsinamItemLabel().getText());
            treeControlPanel.getTextField().setKanjiInputMode(true);
            // HelpKsifTreeControlPanel filters the tree before notifying this listener. The
            // listener then asks the tree panel to fire a change event so the view follows the
            // filtered result.
            treeControlPanel.addCaretListener(new HelpKsifCaretListener() {

                @Override
                public void caretChanged() {

                    // getHelpKsifTreePanel returns the same instance that initHKikmkTree
                    // populated.
                    getHelpKsifTreePanel().createChangeEvent();
                }
            });
        }
        return treeControlPanel;
    }

    /**
     * 経理科目構成パネルを取得します。
     * 
     * @return 経理科目構成パネル
     */
    protected CPanel getKamokStructPanel() {
        if (kamokStructPanel == null) {
            kamokStructPanel = new CPanel();
            kamokStructPanel.setTitleLetterMessage("helpksif.ptitle.kamokstruct");
            kamokStructPanel.setBounds(new Rectangle(9, 63, HJConst.PANEL_WIDTH_12.getIntValue(), 270));
            kamokStructPanel.add(getHelpKsifTreePanel());
        }
        return kamokStructPanel;
    }

    /**
     * 経理科目構成ツリーパネルを取得します。
     * 
     * @return 経理科目構成ツリーパネル
     */
    protected HelpKsifTreePanel getHelpKsifTreePanel() {
        if (helpKsifTreePanel == null) {
            helpKsifTreePanel = new HelpKsifTreePanel();
            helpKsifTreePanel.setLocation(new Point(6, 15));
            // A single selection only re-evaluates whether the select button may be enabled. A
            // double-click commits the choice at once through selectedAction.
            helpKsifTreePanel.addDblClickListener(new HelpKsifSelectionListener() {

                @Override
                public void selected() {
                    selectedButtionEnableChange();
                }

                @Override
                public void dblClicked() {
                    selectedAction();
                }
            });
        }
        return helpKsifTreePanel;
    }

    /**
     * 閉じるボタンを取得します。
     * 
     * @return 閉じるボタン
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(9, 349));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    closeButtonAction();
                }
            });
        }
        return closeButton;
    }

    /**
     * 決定ボタンを取得します。
     * 
     * @return 決定ボタン
     */
    protected CButton getSelectButton() {
        if (selectButton == null) {
            selectButton = new CButton();
            selectButton.setLocation(new Point(318, 349));
            selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            // The button starts disabled and is enabled only by selectedButtionEnableChange, after
            // a selection or a radio change.
            selectButton.setEnabled(false);
            selectButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return selectButton;
    }

    /**
     * 経理科目サービスインスタンスを取得します。
     * 
     * @return 経理科目サービスインスタンス
     */
    protected HKikmkAppService getHKikmkAppService() {
        // The service is looked up from the registry on every call; no reference is kept in the
        // dialog.
        return (HKikmkAppService) ApplicationServiceRegistry.getServiceObject(HKikmkAppService.class);
    }



    /**
     * 選択中の科目を取得します。
     * 
     * @return 選択中の科目
     */
    public HKikmk getSelectHKikmk() {
        // Holds the subject chosen by selectedAction, or null when "no" was chosen. The value is
        // meaningful only when isCancelFlg returns false.
        return selectHKikmk;
    }

    /**
     * 選択中の科目をセットします。
     * 
     * @param selectHKikmk 選択中の科目
     */
    protected void setSelectHKikmk(HKikmk selectHKikmk) {
        this.selectHKikmk = selectHKikmk;
    }

    /**
     * キャンセルフラグをセット
     * 
     * @param cancelFlg キャンセルフラグ
     */
    protected void setCancelFlg(boolean cancelFlg) {
        // cancelFlg starts true, and within this class only selectedAction sets it to false.
        // Closing through the close button therefore reports a cancel.
        this.cancelFlg = cancelFlg;
    }

    /**
     * キャンセルフラグ 閉じるボタンが押された時のキャンセルフラグを返します
     * 
     * @return cancelFlg
     */
    public boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * 経理科目ラジオボタン切替時に、検索欄とツリーの有効・無効を切り替えます。
     * 
     * @param buttonFlg 有効にする場合true
     */
    protected void ksikmkRadioButtonAction(boolean buttonFlg) {

        // Every input tied to the tree is toggled together: label, search field, frame panel,
        // scrollbar, wheel scrolling and the tree itself. Disabling the tree alone would still let
        // it scroll.
        getKsinamItemLabel().setEnabled(buttonFlg);
        getTreeControlPanel().getTextField().setEnabled(buttonFlg);
        getKamokStructPanel().setEnabled(buttonFlg);
        getHelpKsifTreePanel().getVerticalScrollBar().setEnabled(buttonFlg);
        getHelpKsifTreePanel().setWheelScrollingEnabled(buttonFlg);
        getHelpKsifTreePanel().getHelpKsifTree().setEnabled(buttonFlg);
        // A change event is fired so the tree panel redraws in its new enabled state.
        getHelpKsifTreePanel().createChangeEvent();

        // The select-button state is recomputed last, because it depends on which radio button is
        // now selected.
        selectedButtionEnableChange();
        return;
    }

    /**
     * 閉じるボタンのアクション
     * 
     */
    protected void closeButtonAction() {
        // dispose is called without touching cancelFlg, so the caller sees the dialog as
        // cancelled.
        dispose();
    }

    /**
     * 決定ボタンのアクション
     * 
     */
    protected void determineButtonAction() {
        selectedAction();
    }

    /**
     * 科目ノードが選択された時のアクション
     * 
     */
    protected void nodeSelectedAction() {
        selectedButtionEnableChange();
    }

    /**
     * 科目ノードがダブルクリックされた時のアクション
     * 
     */
    protected void nodeDblClickedAction() {
        selectedAction();
    }

    /**
     * 選択ボタンのイネーブル変更
     * 
     */
    protected void selectedButtionEnableChange() {

        // With "yes" selected, the button is enabled only when a non-root node is selected.
        // Example: no selection gives disabled, the root node gives disabled, and any other node
        // gives enabled. With "no" selected, the button is always enabled, because a null subject
        // is then a valid result.
        if (getSetteiknYesRadioButton().isSelected()) {
            if (getHelpKsifTreePanel().getHelpKsifTree().getSelectedNode() == null) {
                getSelectButton().setEnabled(false);
            } else if (getHelpKsifTreePanel().isSelectedRootNode()) {
                // 選択ボタンは選択できないように設定する。
                getSelectButton().setEnabled(false);
            } else {
                getSelectButton().setEnabled(true);
            }
        } else {
            getSelectButton().setEnabled(true);
        }
    }

    /**
     * ダブルクリックもしくは決定ボタン選択時のアクション
     * 
     */
    protected void selectedAction() {

        // The flag is cleared before dispose so that the caller, resuming after the modal dialog
        // closes, reads false.
        setCancelFlg(false);

        // In "yes" mode, the chosen HKikmk is the user bean of the selected HelpKsifTreeNode. In
        // "no" mode, null is stored so the caller clears its subject.
        if (getSetteiknYesRadioButton().isSelected()) {
            // 記号制定されている場合
            setSelectHKikmk((HKikmk) ((HelpKsifTreeNode) getHelpKsifTreePanel().getHelpKsifTree().getSelectedNode()).getUserBean());
        } else {
            // 記号制定されていない場合は検索ボタンのコンポーネントにnull値を渡す
            setSelectHKikmk(null);
        }

        // Disposing closes the dialog, so a modal setVisible(true) in the caller returns.
        dispose();
    }

}
