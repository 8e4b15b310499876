/*
 * A dialog for editing one question item held in a TSnkmk entity. It has an item-name field, a
 * group of four answer-type radio buttons, and a detail area where selectDetailInfoPanel shows the
 * panel for the chosen type and hides the other three. The constructor builds the component tree
 * through lazy getters. It then adjusts which components are enabled for the operation mode and
 * loads the entity's values into the components. Each of OK, delete, cancel and the window close
 * sets the two outcome flags and then disposes the dialog, so the caller can read the outcome
 * afterwards. The caller can copy edited values back with mappingToRequest and get the removed
 * choices with getRemoveTSnselPKList.
 */
package com.belnonex.campus.system.suprt.sptk.aplu.ui.swing;

import com.belnonex.campus.domain.TSnkmk;
import com.belnonex.campus.domain.TSnselPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.suprt.KubunSuprt;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JSplitPane;

/**
 * アプリ項目詳細画面のクラスです。
 *
 */
public class SptkApluSnkmkDialog extends CDialog
    implements StateVerifiable, RequestMapper, ResponseMapper {

    private static final long serialVersionUID = 8431510692371123370L;

    private JSplitPane mainSplitPane;
    private CPanel mainPanel;
    private MessagePanel messagePanel;
    private CItemLabel komoknamItemLabel;
    private CTextField komoknamTextField;
    private ExclusiveButtonGroupPanel answerknExclusiveButtonGroupPanel;
    private CRadioButton answerknTextAreaRadioButton;
    private CRadioButton answerknSelectRadioButton;
    private CRadioButton answerknCheckboxRadioButton;
    private CPanel syosaiInfoPanel;
    private SptkApluSnkmkSingleTextPanel sptkApluAnketSingleTextPanel;
    private SptkApluSnkmkMultiTextPanel sptkApluAnketMultiTextPanel;
    private SptkApluSnkmkVariableSelectionPanel sptkApluSnkmkVariableSelectionPanel;
    private SptkApluSnkmkDisplayOnlyPanel sptkApluSnkmkDisplayOnlyPanel;
    private CButton deleteButton;

    /** キャンセルボタン */
    private CButton cancelButton;

    /** OKボタン */
    private CButton okButton;

    /**
     * Outcome flags, both false until the dialog closes, and always set together just before
     * dispose. Cancel and window close give cancel=true, delete=false. Delete gives false/true. A
     * verified OK gives false/false.
     */
    private boolean cancelflg;
    private boolean deleteflg;

    private CRadioButton answerknTextRadioButton;
    private CPanel answerknPanel;
    /**
     * コンストラクタです。
     * @param frame 親フレーム
     * @param opeTyep 操作モード
     * @param tsnkmk アプリアンケート項目情報
     * @category コンストラクタ
     */
    public SptkApluSnkmkDialog(Frame frame, SptkApluTabSnkmkPanel.OPE_TYEP opeTyep, TSnkmk tsnkmk) {
        super(frame);
        // Requires the entity's composite key to be set, and checks it before any component is
        // built.
        Assert.notNull(tsnkmk.getComp_id(), "tsnkmk.getComp_id()にnullを指定することはできません");
        initialize();
        // This must run before mappingFromResponse. In ADD mode it writes the default answer type
        // and display-item kind into tsnkmk, and the next line reads them back into the radio
        // group and detail panels.
        changeComponentsState(opeTyep, tsnkmk);
        mappingFromResponse(tsnkmk);
    }

    /**
     * The four mode checks are independent ifs. A mode that matches none of them leaves every
     * component in its default enabled state.
     */
    protected void changeComponentsState(SptkApluTabSnkmkPanel.OPE_TYEP opeTyep, TSnkmk tsnkmk) {
        if (opeTyep.equals(SptkApluTabSnkmkPanel.OPE_TYEP.ADD)) {
            getDeleteButton().setEnabled(false);
            // Mutates the caller's entity, so a new item starts as the text answer type.
            tsnkmk.setAnswerkn(KubunCommon.KAITOUSYURUI_TEXT.getValue());
            tsnkmk.setDskmkKn(KubunSuprt.HYOJIKOUMOKU_CODESYUBETU.getValue());
            // 新規追加時は「テキスト」の詳細パネルを表示する
            selectDetailInfoPanel(getAnswerknTextRadioButton());

        }
        if (opeTyep.equals(SptkApluTabSnkmkPanel.OPE_TYEP.UPDATE_KOUMOKUONLY)) {
            // Only the item name stays editable in this mode. The answer type and detail panels
            // are disabled, and OK is enabled explicitly.
            SwingUtil.setEnabledToComponents(false, new Component[] { getSyosaiInfoPanel(), getAnswerknPanel() });
            getDeleteButton().setEnabled(false);
            getOkButton().setEnabled(true);
        }
        if (opeTyep.equals(SptkApluTabSnkmkPanel.OPE_TYEP.UPDATE_ALL)) {
            SwingUtil.setEnabledToComponents(true, new Component[] { getKomoknamTextField(), getSyosaiInfoPanel(), getAnswerknPanel(), getDeleteButton(), getCancelButton(), getOkButton() });
        }
        if (opeTyep.equals(SptkApluTabSnkmkPanel.OPE_TYEP.REFERENCE)) {
            // Read-only mode: only the cancel button is left enabled.
            SwingUtil.setEnabledToComponents(false, new Component[] { getKomoknamTextField(), getSyosaiInfoPanel(), getAnswerknPanel(), getDeleteButton(), getOkButton() });
        }
    }

    /**
     * 画面を初期化します。
     *
     */
    protected void initialize() {
        // The children are placed with fixed coordinates (buttons at y=360, message area below the
        // divider at 390), so this size is chosen to fit those bounds.
        this.setSize(new Dimension(586, 521));
        this.setContentPane(getMainSplitPane());
        this.setTitle(MessageManager.getMessage("sptkaplu.dialog.title"));
        // Closing the window counts as cancel, so the caller never sees a delete or OK outcome
        // from the title-bar close.
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                setCancelflg(true);
                setDeleteflg(false);
                dispose();
            }
        });
    }


    /**
     * 画面全体を構成するコンポーネントを格納する
     * スプリットペインを返します。
     *
     * @return スプリットペイン
     */
    protected JSplitPane getMainSplitPane() {
        // Each getter in this class builds its component on the first call and returns the cached
        // instance afterwards. Calls from constructors, listeners and mapping therefore all share
        // the same objects.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setDividerLocation(390);
            // Disabling the split pane keeps the divider fixed at 390, with the form on top and
            // the messages below.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setTopComponent(getMainPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return mainSplitPane;
    }

    /**
     * 画面のメインパネルを返します。
     *
     * @return メインパネル
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            // The label must be created before the text field, because getKomoknamTextField reads
            // the komoknamItemLabel field directly rather than through its getter.
            mainPanel.add(getKomoknamItemLabel(), null);
            mainPanel.add(getKomoknamTextField(), null);
            mainPanel.add(getAnswerknPanel(), null);
            mainPanel.add(getSyosaiInfoPanel(), null);
            mainPanel.add(getOkButton(), null);
            mainPanel.add(getDeleteButton(), null);
            mainPanel.add(getCancelButton(), null);
        }
        return mainPanel;
    }

    /**
     * メッセージパネルを返します。
     *
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
        }
        return messagePanel;
    }

    /**
     * 項目名ラベルを返します。
     *
     * @return 項目名ラベル
     */
    protected CItemLabel getKomoknamItemLabel() {
        if (komoknamItemLabel == null) {
            komoknamItemLabel = new CItemLabel();
            komoknamItemLabel.setLocation(new Point(6, 6));
            komoknamItemLabel.setSize(new Dimension(81, 21));
            komoknamItemLabel.setMessage("sptkaplu.ilabel.itemname");
        }
        return komoknamItemLabel;
    }

    /**
     * 項目名テキストフィールドを返します。
     *
     * @return 項目名テキストフィールド
     */
    protected CTextField getKomoknamTextField() {
        if (komoknamTextField == null) {
            komoknamTextField = new CTextField();
            // Binds this field to the entity property "komoknam" for both mapping directions. The
            // field is limited to 500 characters.
            komoknamTextField.setMappingPropertyName("komoknam");
            komoknamTextField.setMaxLength(500);
            komoknamTextField.setLocation(new Point(93, 6));
            komoknamTextField.setSize(new Dimension(481, 21));
            komoknamTextField.setInputRequired(true);
            komoknamTextField.setKanjiInputMode(true);
            // The field's name comes from the label text, so the label has to exist at this point.
            komoknamTextField.setName(komoknamItemLabel.getText());
        }
        return komoknamTextField;
    }

    /**
     * 回答種類ボタングループのパネルを返します。
     *
     * @return 回答種類ボタングループパネル
     */
    protected ExclusiveButtonGroupPanel getAnswerknExclusiveButtonGroupPanel() {
        if (answerknExclusiveButtonGroupPanel == null) {
            answerknExclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
            // The four buttons are stacked at y = 0, 27, 54 and 81, each 21 high, which fills the
            // 102-pixel height.
            answerknExclusiveButtonGroupPanel.setBounds(new Rectangle(6, 15, 199, 102));
            answerknExclusiveButtonGroupPanel.add(getAnswerknTextRadioButton(), null);
            answerknExclusiveButtonGroupPanel.add(getAnswerknTextAreaRadioButton(), null);
            answerknExclusiveButtonGroupPanel.add(getAnswerknSelectRadioButton(), null);
            answerknExclusiveButtonGroupPanel.add(getAnswerknCheckboxRadioButton(), null);
            // The group maps the selected button's value to and from the entity's answerkn
            // property.
            answerknExclusiveButtonGroupPanel.setMappingPropertyName("answerkn");
            answerknExclusiveButtonGroupPanel.setDefaultSelectedButton(getAnswerknTextRadioButton());
            answerknExclusiveButtonGroupPanel.addChangeListener(new javax.swing.event.ChangeListener() {
                public void stateChanged(javax.swing.event.ChangeEvent e) {

                    // The source is cast to the radio button whose state changed. Only a source
                    // that is now selected switches the detail panel.
                    CRadioButton button = (CRadioButton)e.getSource();
                    if (button.isSelected()) {
                        selectDetailInfoPanel(button);
                    }
                }
            });
        }
        return answerknExclusiveButtonGroupPanel;
    }

    /**
     * 回答種類「テキストエリア」ラジオボタンを返します。
     *
     * @return 回答種類「テキストエリア」ラジオボタン
     */
    protected CRadioButton getAnswerknTextAreaRadioButton() {
        if (answerknTextAreaRadioButton == null) {
            answerknTextAreaRadioButton = new CRadioButton();
            answerknTextAreaRadioButton.setBounds(new Rectangle(0, 27, 184, 21));
            answerknTextAreaRadioButton.setText(KubunCommon.KAITOUSYURUI_TEXTAREA.getName());
            // This value, not the label text, is what the group writes to answerkn.
            answerknTextAreaRadioButton.setValue(KubunCommon.KAITOUSYURUI_TEXTAREA.getValue());
        }
        return answerknTextAreaRadioButton;
    }

    /**
     * 回答種類「選択」ラジオボタンを返します。
     *
     * @return 回答種類「選択」ラジオボタン
     */
    protected CRadioButton getAnswerknSelectRadioButton() {
        if (answerknSelectRadioButton == null) {
            answerknSelectRadioButton = new CRadioButton();
            answerknSelectRadioButton.setBounds(new Rectangle(0, 54, 184, 21));
            answerknSelectRadioButton.setText(KubunCommon.KAITOUSYURUI_SELECT.getName());
            answerknSelectRadioButton.setValue(KubunCommon.KAITOUSYURUI_SELECT.getValue());
        }
        return answerknSelectRadioButton;
    }

    /**
     * 回答種類「表示のみ」ラジオボタンを返します。
     *
     * @return 回答種類「表示のみ」ラジオボタン
     */
    protected CRadioButton getAnswerknCheckboxRadioButton() {
        if (answerknCheckboxRadioButton == null) {
            answerknCheckboxRadioButton = new CRadioButton();
            answerknCheckboxRadioButton.setBounds(new Rectangle(0, 81, 184, 21));
            // The label text comes from a message key, while the value is the display-only kind.
            // selectDetailInfoPanel pairs this button with the display-only panel.
            answerknCheckboxRadioButton.setText(MessageManager.getMessage("sptkaplu.cchecbox.disponly"));
            answerknCheckboxRadioButton.setValue(KubunCommon.KAITOUSYURUI_HYOJI.getValue());
        }
        return answerknCheckboxRadioButton;
    }

    /**
     * 詳細情報のパネルを返します。
     *
     * @return 詳細情報のパネル
     */
    protected CPanel getSyosaiInfoPanel() {
        if (syosaiInfoPanel == null) {
            syosaiInfoPanel = new CPanel();
            // All four detail panels are added at the same origin (9,18), so they overlap and only
            // visibility decides which one the user sees.
            syosaiInfoPanel.setBounds(new Rectangle(226, 34, 349, 320));
            syosaiInfoPanel.setTitleLetterMessage("sptkaplu.panel.title");
            syosaiInfoPanel.add(getSptkApluAnketSingleTextPanel(), null);
            syosaiInfoPanel.add(getSptkApluAnketMultiTextPanel(), null);
            syosaiInfoPanel.add(getSptkApluAnketOptionPanel(), null);
            syosaiInfoPanel.add(getSptkApluAnketLabelPanel(), null);
        }
        return syosaiInfoPanel;
    }

    /**
     * 詳細情報「テキスト」パネルを返します。
     *
     * @return 詳細情報「テキスト」パネル
     */
    protected SptkApluSnkmkSingleTextPanel getSptkApluAnketSingleTextPanel() {
        if (sptkApluAnketSingleTextPanel == null) {
            sptkApluAnketSingleTextPanel = new SptkApluSnkmkSingleTextPanel();
            sptkApluAnketSingleTextPanel.setBounds(new Rectangle(9, 18, 232, 60));
            // Each detail panel starts hidden and becomes visible only through
            // selectDetailInfoPanel.
            sptkApluAnketSingleTextPanel.setVisible(false);
        }
        return sptkApluAnketSingleTextPanel;
    }

    /**
     * 詳細情報「テキストエリア」パネルを返します。
     *
     * @return 詳細情報「テキストエリア」パネル
     */
    protected SptkApluSnkmkMultiTextPanel getSptkApluAnketMultiTextPanel() {
        if (sptkApluAnketMultiTextPanel == null) {
            sptkApluAnketMultiTextPanel = new SptkApluSnkmkMultiTextPanel();
            sptkApluAnketMultiTextPanel.setBounds(new Rectangle(9, 18, 232, 77));
            sptkApluAnketMultiTextPanel.setVisible(false);
        }
        return sptkApluAnketMultiTextPanel;
    }

    /**
     * 詳細情報「選択」パネルを返します。
     *
     * @return 詳細情報「選択」パネル
     */
    protected SptkApluSnkmkVariableSelectionPanel getSptkApluAnketOptionPanel() {
        if (sptkApluSnkmkVariableSelectionPanel == null) {
            sptkApluSnkmkVariableSelectionPanel = new SptkApluSnkmkVariableSelectionPanel();
            sptkApluSnkmkVariableSelectionPanel.setBounds(new Rectangle(9, 18, 336, 296));
            sptkApluSnkmkVariableSelectionPanel.setVisible(false);
        }
        return sptkApluSnkmkVariableSelectionPanel;
    }

    /**
     * 詳細情報「表示のみ」パネルを返します。
     *
     * @return 詳細情報「表示のみ」パネル
     */
    protected SptkApluSnkmkDisplayOnlyPanel getSptkApluAnketLabelPanel() {
        if (sptkApluSnkmkDisplayOnlyPanel == null) {
            sptkApluSnkmkDisplayOnlyPanel = new SptkApluSnkmkDisplayOnlyPanel();
            sptkApluSnkmkDisplayOnlyPanel.setBounds(new Rectangle(9, 18, 336, 223));
            // Hiding this panel clears its contents (see its setVisible). This call during
            // construction, and every switch to another answer type, discard its text.
            sptkApluSnkmkDisplayOnlyPanel.setVisible(false);
        }
        return sptkApluSnkmkDisplayOnlyPanel;
    }

    /**
     * 削除ボタンを返します。
     *
     * @return 削除ボタン
     */
    protected CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setLocation(new Point(6, 360));
            deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
            deleteButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Delete closes the dialog at once and skips verification.
                    setCancelflg(false);
                    setDeleteflg(true);
                    dispose();
                }
            });
        }
        return deleteButton;
    }

    /**
     * キャンセルボタンを返します。
     *
     * @return キャンセルボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(333, 360));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    setCancelflg(true);
                    setDeleteflg(false);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * Okボタンを返します。
     *
     * @return okボタン
     */
    protected CButton getOkButton() {
        if (okButton == null) {
            okButton = new CButton();
            okButton.setLocation(new Point(423, 360));
            okButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            okButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // verify writes its messages into the message panel. On failure an error
                    // dialog is shown, the dialog stays open and the flags keep their previous
                    // values.
                    if (!verify(getMessagePanel())) {
                        SwingUtil.showErrorInfoDialog(SptkApluSnkmkDialog.this);
                        return;
                    }
                    setCancelflg(false);
                    setDeleteflg(false);
                    dispose();
                }
            });
        }
        return okButton;
    }
    /**
     * cancelflgを取得します。
     * @return cancelflg
     */
    public boolean isCancelflg() {
        return cancelflg;
    }

    /**
     * cancelflgを設定します。
     * @param cancelflg cancelflg
     */
    public void setCancelflg(boolean cancelflg) {
        this.cancelflg = cancelflg;
    }

    /**
     * deleteflgを取得します。
     * @return deleteflg
     */
    public boolean isDeleteflg() {
        return deleteflg;
    }

    /**
     * deleteflgを設定します。
     * @param deleteflg deleteflg
     */
    public void setDeleteflg(boolean deleteflg) {
        this.deleteflg = deleteflg;
    }

    /**
     * 選択された回答種類に対応する詳細情報パネルを表示します。
     *
     * @param button 選択された回答種類ラジオボタン
     */
    protected void selectDetailInfoPanel(CRadioButton button) {
        // The four checks compare against the cached button instances. For example, choosing the
        // select button shows the option panel and hides the other three, and hiding the
        // display-only panel also clears its text.
        if (button.equals(getAnswerknTextRadioButton())) {
            getSptkApluAnketSingleTextPanel().setVisible(true);
            getSptkApluAnketMultiTextPanel().setVisible(false);
            getSptkApluAnketOptionPanel().setVisible(false);
            getSptkApluAnketLabelPanel().setVisible(false);
        }
        if (button.equals(getAnswerknTextAreaRadioButton())) {
            getSptkApluAnketSingleTextPanel().setVisible(false);
            getSptkApluAnketMultiTextPanel().setVisible(true);
            getSptkApluAnketOptionPanel().setVisible(false);
            getSptkApluAnketLabelPanel().setVisible(false);
        }
        if (button.equals(getAnswerknSelectRadioButton())) {
            getSptkApluAnketSingleTextPanel().setVisible(false);
            getSptkApluAnketMultiTextPanel().setVisible(false);
            getSptkApluAnketOptionPanel().setVisible(true);
            getSptkApluAnketLabelPanel().setVisible(false);
            getSptkApluAnketOptionPanel().repaint();
        }
        if (button.equals(getAnswerknCheckboxRadioButton())) {
            getSptkApluAnketSingleTextPanel().setVisible(false);
            getSptkApluAnketMultiTextPanel().setVisible(false);
            getSptkApluAnketOptionPanel().setVisible(false);
            getSptkApluAnketLabelPanel().setVisible(true);
        }
        // Repaints the container where the four panels overlap, after their visibility has
        // changed.
        getSyosaiInfoPanel().repaint();
    }

    /**
     * 本画面の各種項目の検証を行います。
     *
     * @param messageViewer メッセージ表示領域
     * @return 各種項目の検証結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // Earlier messages are cleared first, so the viewer shows only this run's results.
        messageViewer.clear();
        // The option panel is verified only when the select answer type is chosen. The other
        // detail panels are never verified here.
        if (getAnswerknSelectRadioButton().isSelected()) {
            return SwingUtil.verifyStates(
                messageViewer,
                new Component[] {getKomoknamTextField(), getSptkApluAnketOptionPanel() });
        } else {
            return SwingUtil.verifyStates(
                messageViewer,
                new Component[] {getKomoknamTextField() });
        }
    }

    /**
     * リクエストへマッピングします。
     *
     * @param request マッピング先のリクエスト
     *
     * @return リクエスト
     *
     * @exception IllegalArgumentException 自身がインプリメントしているインターフェイスでのマッピングが出来なかった場合発生
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The answer type is written first, then the detail values, and the item name last.
        getAnswerknExclusiveButtonGroupPanel().mappingToRequest(request);
        // This first pass maps all four detail panels, hidden ones included.
        SwingUtil.mappingComponentsToRequest(request, getSyosaiInfoPanel().getComponents());
        // The second pass maps only the visible panel. If a hidden panel and the visible one map
        // the same property, the visible panel's value is written last and wins.
        for (Component comp : getSyosaiInfoPanel().getComponents()) {
            if (comp.isVisible()) {
                SwingUtil.mappingComponentsToRequest(request, new Component[] {comp});
            }
        }
        getKomoknamTextField().mappingToRequest(request);
        return request;
    }

    /**
     * レスポンスからマッピングします。
     *
     * @param response マッピング元のレスポンス
     * @return レスポンス
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The answer type is loaded first so that the group's selected button reflects the
        // response before the matching panel is chosen.
        getAnswerknExclusiveButtonGroupPanel().mappingFromResponse(response);
        // The panel is switched before the detail values are loaded. The display-only panel's
        // clear-on-hide therefore happens before the new values arrive, not after.
        selectDetailInfoPanel((CRadioButton)getAnswerknExclusiveButtonGroupPanel().getSelectedButton());
        SwingUtil.mappingComponentsFromResponse(response, getSyosaiInfoPanel().getComponents());
        getKomoknamTextField().mappingFromResponse(response);
        return response;
    }

    /**
     * This is the default button, selected at creation and placed at the top of the group.
     */
    protected CRadioButton getAnswerknTextRadioButton() {
        if (answerknTextRadioButton == null) {
            answerknTextRadioButton = new CRadioButton();
            answerknTextRadioButton.setText(KubunCommon.KAITOUSYURUI_TEXT.getName());
            answerknTextRadioButton.setValue(KubunCommon.KAITOUSYURUI_TEXT.getValue());
            answerknTextRadioButton.setSelected(true);
            answerknTextRadioButton.setBounds(new Rectangle(0, 0, 180, 21));
        }
        return answerknTextRadioButton;
    }
    /**
     * It wraps the radio group in a titled panel, so changeComponentsState can enable or disable
     * the whole answer-type choice as one component.
     */
    private CPanel getAnswerknPanel() {
        if (answerknPanel == null) {
            answerknPanel = new CPanel();
            answerknPanel.setBounds(new Rectangle(9, 34, 212, 126));
            answerknPanel.setTitleLetterMessage("sptkaplu.panel.titlesyurui");
            answerknPanel.add(getAnswerknExclusiveButtonGroupPanel(), null);
        }
        return answerknPanel;
    }
/**
     * 削除選択肢リストを返します。
     * @return 削除選択肢リスト
     */
    public List<TSnselPK> getRemoveTSnselPKList() {
        // Delegates to the list panel inside the option panel, which collects the keys of the
        // choices removed there.
        return getSptkApluAnketOptionPanel().getSptkApluTabSnselListPanel().getRemoveTSnselPKList();
    }
}
