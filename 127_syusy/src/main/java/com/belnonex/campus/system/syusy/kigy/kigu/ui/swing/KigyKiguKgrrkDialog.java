/*
 * Provides a Swing dialog for company name records: a panel bound to an SKigyo for the new names,
 * and a panel bound to an SKgrrk for the old names, change kind, change date and remark. Each
 * constructor stores the display mode, operation type and data objects before calling
 * initialize(), because setDisplayAndOperation() reads them to choose size, layout, title, visible
 * buttons and which object fills the fields. The lazy getters build the component tree on first
 * use. The OK, delete and cancel handlers and window closing set cancelFlg and deleteFlg, and the
 * caller reads them and the mapped objects after dispose().
 */
package com.belnonex.campus.system.syusy.kigy.kigu.ui.swing;

import com.belnonex.campus.domain.SKgrrk;
import com.belnonex.campus.domain.SKgrrkPK;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.syusy.common.ui.swing.BikouPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * 企業・機器-旧企業情報画面用ダイアログ。<br>
 *
 */
public class KigyKiguKgrrkDialog extends CDialog {

    private static final long serialVersionUID = -4493114464787566710L;

    private JSplitPane mainSplitPane;

    private CPanel mainPanel;

    private CPanel newInfoPanel;

    private CItemLabel newKignamCItemLabel;

    private CItemLabel newKignamRItemLabel;

    private CItemLabel newKignamTItemLabel;

    private CItemLabel newKignamKItemLabel;

    private CItemLabel newKignamEItemLabel;

    private CTextField newKignamCTextField;

    private CTextField newKignamRTextField;

    private CTextField newKignamTTextField;

    private CTextField newKignamKTextField;

    private CTextField newKignamETextField;

    private CPanel oldInfoPanel;

    private CItemLabel oldKignamCItemLabel;

    private CItemLabel oldKignamRItemLabel;

    private CItemLabel oldKignamTItemLabel;

    private CItemLabel oldKignamKItemLabel;

    private CItemLabel oldKignamEItemLabel;

    private CItemLabel oldHenkouknItemLabel;

    private CItemLabel oldHenkoudyItemLabel;

    private CItemLabel oldRemarkItemLabel;

    private CTextField oldKignamCTextField;

    private CTextField oldKignamRTextField;

    private CTextField oldKignamTTextField;

    private CTextField oldKignamKTextField;

    private CTextField oldKignamETextField;

    private KubunComboBox oldHenkouknKubunComboBox;

    private DateTextFieldPanel oldHenkoudyDateTextFieldPanel;

    private BikouPanel oldRemarkPanel;

    private CPanel buttonPanel;

    private CButton okButton;

    private CButton deleteButton;

    private CButton copyButton;

    private CButton cancelButton;

    private MessagePanel messagePanel;

    /**
     * Chosen by the constructor and read by setDisplayAndOperation(), verify() and the OK handler;
     * null only with the no-argument constructor, which makes verify() take its last branch.
     */
    private DISPLAY_MODE displayMode;

    /**
     * Read only in the OLDKIGYO_ONLY branch of setDisplayAndOperation(); in other modes it has no
     * effect on the screen.
     */
    private KGRRK_OPERATION_TYPE operationType;

    /**
     * Set true only by the delete button; every other way of closing sets it false, so true means
     * the caller should delete the record in kgrrk.
     */
    private boolean deleteFlg;

    /**
     * Set true by the cancel button and by closing the window; OK and delete set it false, so
     * after dispose() both flags false means the OK input was verified and mapped.
     */
    private boolean cancelFlg;

    /**
     * Source of the prefilled name fields and, unless the mode is OLDKIGYO_ONLY, the target the OK
     * handler writes the new panel into; the SKgrrk constructor leaves it null.
     */
    private SKigyo kigyo;

    /**
     * Target the OK handler writes the old panel into in every mode, and the source of the fields
     * for KGRRK_UPDATE.
     */
    private SKgrrk kgrrk;

    /**
     * 画面表示モードを指定するタイプです。
     *
     */
    public static enum DISPLAY_MODE{
        /** 新企業情報-旧企業情報 */ NEWKIGYO_AND_OLDKIGYO,
        /** 新企業情報                      */ NEWKIGYO_ONLY,
        /** 旧企業情報                      */ OLDKIGYO_ONLY,
    }

    /**
     * 旧企業情報更新タイプを指定するタイプです。
     *
     */
    public static enum KGRRK_OPERATION_TYPE{
        /** 旧企業情報登録                             */ KGRRK_ENTRY,
        /** 旧企業情報更新（削除可能）       */ KGRRK_UPDATE,
        /** 旧企業情報更新（削除不可能）    */ KGRRK_NOTUPDATE
    }

    /**
     * コンストラクタです。<br>
     *
     */
    public KigyKiguKgrrkDialog(){
        // No mode or type is set here, so setDisplayAndOperation() matches none of its branches:
        // the content pane is built and the optional buttons hidden, but no size or title is set
        // and no fields are filled.
        initialize();
    }

    /**
     * コンストラクタです。<br>
     *
     * @param frame
     * @param displayMode
     * @param operationType
     * @param kigyo
     */
    public KigyKiguKgrrkDialog(Frame frame, DISPLAY_MODE displayMode, KGRRK_OPERATION_TYPE operationType, SKigyo kigyo){
        super(frame);
        setDisplayMode(displayMode);
        setOperationType(operationType);
        setKigyo(kigyo);
        // A fresh SKgrrk with an empty primary key object is made so the OK handler always has a
        // record to map the old panel into when the caller passes only the company.
        setKgrrk(new SKgrrk());
        getKgrrk().setComp_id(new SKgrrkPK());
        // initialize() must come after the setters above, since setDisplayAndOperation() branches
        // on the mode and type and maps from kigyo.
        initialize();
    }

    /**
     * コンストラクタです。<br>
     *
     * @param frame
     * @param displayMode
     * @param operationType
     * @param kgrrk
     */
    public KigyKiguKgrrkDialog(Frame frame, DISPLAY_MODE displayMode, KGRRK_OPERATION_TYPE operationType, SKgrrk kgrrk){
        super(frame);
        setDisplayMode(displayMode);
        setOperationType(operationType);
        // Only kgrrk is set; kigyo stays null, and only OLDKIGYO_ONLY mode skips every read and
        // write of kigyo made by the OK handler and setDisplayAndOperation().
        setKgrrk(kgrrk);
        initialize();
    }

    /**
     * 初期化処理を行います。<br>
     *
     */
    protected void initialize(){
        // Builds the layout for the current mode before the dialog is made non-resizable, since
        // the sizes set there are fixed pixel sizes matched to the component bounds.
        setDisplayAndOperation();
        setResizable(false);
        // Closing the window by its frame is handled exactly like the cancel button, so a caller
        // sees cancelFlg true and no data mapped.
        addWindowListener(new WindowAdapter() {
            @Override
			public void windowClosing(WindowEvent e) {
                setCancelFlg(true);
                setDeleteFlg(false);
                dispose();
            };
        });
    }

    /**
     * 画面表示モード、オペレーションタイプに応じて、コンポーネント初期化を行います。<br>
     *
     */
    protected void setDisplayAndOperation(){
        // Calling getMainSplitPane() creates the whole component tree through the lazy getters,
        // including the message panel that verify() later uses.
        setContentPane(getMainSplitPane());

        // Both optional buttons start hidden; only OLDKIGYO_ONLY shows one of them, copy for
        // KGRRK_ENTRY and delete for KGRRK_UPDATE.
        getCopyButton().setVisible(false);
        getDeleteButton().setVisible(false);

        if(DISPLAY_MODE.NEWKIGYO_AND_OLDKIGYO.equals(getDisplayMode())){
            // Both panels are stacked: the new panel is 156 high from y 6, so the old panel starts
            // at 164; the old panel is 275 high, ending at 439, so the buttons sit at 441, and 441
            // plus the 27-high button row gives 468, just under the divider at 470.
            setSize(new Dimension(536, 580));
            getNewInfoPanel().setLocation(new Point(6,6));
            getOldInfoPanel().setLocation(new Point(6,164));
            getButtonPanel().setLocation(new Point(0,441));
            getMainSplitPane().setDividerLocation(470);
            setTitle(MessageManager.getMessage("kigykigu.kgrrk.title.new"));
            // The change date defaults to today, and the old name fields are filled from the
            // current company so the old record starts as a copy of the names being replaced.
            getOldHenkoudyDateTextFieldPanel().setDate(DateUtil.getNowSystemDate());
            mappingFromResponseBySKigyoForOldKigyoInfo();

        }else if(DISPLAY_MODE.NEWKIGYO_ONLY.equals(getDisplayMode())){
            // Only the new panel shows: it ends at 6+156=162, so the buttons go to 166, and
            // 166+27=193 fits under the divider at 195.
            setSize(new Dimension(536, 305));
            getNewInfoPanel().setLocation(new Point(6,6));
            getOldInfoPanel().setVisible(false);
            getButtonPanel().setLocation(new Point(0,166));
            getMainSplitPane().setDividerLocation(195);
            setTitle(MessageManager.getMessage("kigykigu.kgrrk.title.new"));
            // In this mode the current company names fill the new panel for editing; the old panel
            // is hidden and left empty.
            mappingFromResponseBySKigyoForNewKigyoInfo();

        }else if(DISPLAY_MODE.OLDKIGYO_ONLY.equals(getDisplayMode())){
            // Only the old panel shows: it ends at 6+275=281, so the buttons go to 285, and
            // 285+27=312 fits under the divider at 314.
            setSize(new Dimension(536, 424));
            getNewInfoPanel().setVisible(false);
            getOldInfoPanel().setLocation(new Point(6,6));
            getButtonPanel().setLocation(new Point(0,285));
            getMainSplitPane().setDividerLocation(314);

            // KGRRK_NOTUPDATE matches neither branch, so in that case no title is set, no extra
            // button is shown and the fields are not filled.
            if(KGRRK_OPERATION_TYPE.KGRRK_ENTRY.equals(getOperationType())){
                setTitle(MessageManager.getMessage("kigykigu.kgrrk.title.old.entry"));
                getCopyButton().setVisible(true);

            }else if(KGRRK_OPERATION_TYPE.KGRRK_UPDATE.equals(getOperationType())){
                setTitle(MessageManager.getMessage("kigykigu.kgrrk.title.old.update"));
                getDeleteButton().setVisible(true);
                // Fills every old-panel component, including change kind, date and remark, from
                // the record passed to the constructor.
                mappingFromResponseBySKgrrk();
            }
        }
    }

    /**
     * 旧企業情報に対するコンポーネントのマッピングを実施します。<br>
     *
     */
    protected void mappingFromResponseBySKigyoForOldKigyoInfo(){
        // Only the five old name fields are passed, so the change kind, change date and remark
        // keep their current values; the copy button reuses this to overwrite just the names.
        SwingUtil.mappingComponentsFromResponse(getKigyo(),
                new Component[]{getOldKignamCTextField(),getOldKignamRTextField(),
                getOldKignamTTextField(),getOldKignamKTextField(),getOldKignamETextField()});
    }

    /**
     * 新企業情報に対するコンポーネントのマッピングを実施します。<br>
     *
     */
    protected void mappingFromResponseBySKigyoForNewKigyoInfo(){
        // Fills the five new name fields from the company; nothing else in the dialog is touched.
        SwingUtil.mappingComponentsFromResponse(getKigyo(),
                new Component[]{getNewKignamCTextField(),getNewKignamRTextField(),
                getNewKignamTTextField(),getNewKignamKTextField(),getNewKignamETextField()});
    }

    /**
     * kgrrkに対するコンポーネントのマッピングを実施します。<br>
     *
     */
    protected void mappingFromResponseBySKgrrk(){
        // Passes the whole old panel, so all of its input components, names as well as change
        // kind, date and remark, are filled from kgrrk.
        SwingUtil.mappingComponentsFromResponse(getKgrrk(), new Component[]{getOldInfoPanel()});
    }

    /**
     *  以降は各コンポーネントのgetterとなります。<br>
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            // Disabling the split pane keeps the user from dragging the divider that
            // setDisplayAndOperation() places for each mode.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setTopComponent(getMainPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setDividerSize(5);
        }
        return mainSplitPane;
    }

    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            // All three sub panels are always added; the unused one is hidden with
            // setVisible(false) rather than left out, and positions come from setBounds and
            // setLocation calls in the getters and in setDisplayAndOperation().
            mainPanel.add(getNewInfoPanel(), null);
            mainPanel.add(getOldInfoPanel(), null);
            mainPanel.add(getButtonPanel(), null);
        }
        return mainPanel;
    }

    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers this panel as the dialog's message viewer, which verify() clears and hands
            // to SwingUtil.verifyStates.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    protected CPanel getNewInfoPanel() {
        if (newInfoPanel == null) {
            newInfoPanel = new CPanel();
            newInfoPanel.setTitleLetterMessage("kigykigu.kgrrk.panel.new");
            // The 156 height holds five rows 27 pixels apart starting at y 18; the last row ends
            // at 126+21=147.
            newInfoPanel.setBounds(new Rectangle(6, 6, 514, 156));
            newInfoPanel.add(getNewKignamCItemLabel(), null);
            newInfoPanel.add(getNewKignamRItemLabel(), null);
            newInfoPanel.add(getNewKignamTItemLabel(), null);
            newInfoPanel.add(getNewKignamKItemLabel(), null);
            newInfoPanel.add(getNewKignamEItemLabel(), null);
            newInfoPanel.add(getNewKignamCTextField(), null);
            newInfoPanel.add(getNewKignamRTextField(), null);
            newInfoPanel.add(getNewKignamTTextField(), null);
            newInfoPanel.add(getNewKignamKTextField(), null);
            newInfoPanel.add(getNewKignamETextField(), null);
        }
        return newInfoPanel;
    }

    protected CItemLabel getNewKignamCItemLabel() {
        if (newKignamCItemLabel == null) {
            newKignamCItemLabel = new CItemLabel();
            newKignamCItemLabel.setBounds(new Rectangle(9, 18, 111, 21));
            // The label text comes from a message key, and each field's name is later taken from
            // its label's text, so labels are created and set before their fields.
            newKignamCItemLabel.setMessage("kigykigu.kgrrk.label.new.kignamC");
        }
        return newKignamCItemLabel;
    }

    protected CItemLabel getNewKignamRItemLabel() {
        if (newKignamRItemLabel == null) {
            newKignamRItemLabel = new CItemLabel();
            newKignamRItemLabel.setBounds(new Rectangle(9, 45, 111, 21));
            newKignamRItemLabel.setMessage("kigykigu.kgrrk.label.new.kignamR");
        }
        return newKignamRItemLabel;
    }

    protected CItemLabel getNewKignamTItemLabel() {
        if (newKignamTItemLabel == null) {
            newKignamTItemLabel = new CItemLabel();
            newKignamTItemLabel.setBounds(new Rectangle(9, 72, 111, 21));
            newKignamTItemLabel.setMessage("kigykigu.kgrrk.label.new.kignamT");
        }
        return newKignamTItemLabel;
    }

    protected CItemLabel getNewKignamKItemLabel() {
        if (newKignamKItemLabel == null) {
            newKignamKItemLabel = new CItemLabel();
            newKignamKItemLabel.setBounds(new Rectangle(9, 99, 111, 21));
            newKignamKItemLabel.setMessage("kigykigu.kgrrk.label.new.kignamK");
        }
        return newKignamKItemLabel;
    }

    protected CItemLabel getNewKignamEItemLabel() {
        if (newKignamEItemLabel == null) {
            newKignamEItemLabel = new CItemLabel();
            newKignamEItemLabel.setBounds(new Rectangle(9, 126, 111, 21));
            newKignamEItemLabel.setMessage("kigykigu.kgrrk.label.new.kignamE");
        }
        return newKignamEItemLabel;
    }

    protected CTextField getNewKignamCTextField() {
        if (newKignamCTextField == null) {
            newKignamCTextField = new CTextField();
            newKignamCTextField.setBounds(new Rectangle(126, 18, 380, 21));
            newKignamCTextField.setMappingPropertyName("kignamC");
            // The name is read from the label after setMessage(), so the field carries the same
            // text the user sees beside it.
            newKignamCTextField.setName(getNewKignamCItemLabel().getText());
            newKignamCTextField.setKanjiInputMode(true);
            newKignamCTextField.setLimitLength(35);
            newKignamCTextField.setInputRequired(true);
            // When the first name field loses focus and the second required name field is empty,
            // the second is filled with the same text; for example, leaving this field holding X
            // with the second field blank puts X there too, while any text already in the second
            // field is left alone.
            newKignamCTextField.addFocusListener(new FocusAdapter() {
                @Override
				public void focusLost(FocusEvent e) {
                    if(StringUtil.isEmpty(getNewKignamRTextField().getText())){
                        getNewKignamRTextField().setText(getNewKignamCTextField().getText());
                    }
                }
            });
        }
        return newKignamCTextField;
    }

    protected CTextField getNewKignamRTextField() {
        if (newKignamRTextField == null) {
            newKignamRTextField = new CTextField();
            newKignamRTextField.setBounds(new Rectangle(126, 45, 380, 21));
            newKignamRTextField.setMappingPropertyName("kignamR");
            newKignamRTextField.setName(getNewKignamRItemLabel().getText());
            newKignamRTextField.setKanjiInputMode(true);
            newKignamRTextField.setLimitLength(35);
            newKignamRTextField.setInputRequired(true);
        }
        return newKignamRTextField;
    }

    protected CTextField getNewKignamTTextField() {
        if (newKignamTTextField == null) {
            newKignamTTextField = new CTextField();
            newKignamTTextField.setBounds(new Rectangle(126, 72, 380, 21));
            newKignamTTextField.setMappingPropertyName("kignamT");
            newKignamTTextField.setName(getNewKignamTItemLabel().getText());
            newKignamTTextField.setKanjiInputMode(true);
            newKignamTTextField.setLimitLength(35);
        }
        return newKignamTTextField;
    }

    protected CTextField getNewKignamKTextField() {
        if (newKignamKTextField == null) {
            newKignamKTextField = new CTextField();
            newKignamKTextField.setBounds(new Rectangle(126, 99, 380, 21));
            newKignamKTextField.setMappingPropertyName("kignamK");
            newKignamKTextField.setName(getNewKignamKItemLabel().getText());
            // This field switches kanji input off and katakana input on, allows up to 50
            // characters and checks that the content is full-width katakana.
            newKignamKTextField.setKanjiInputMode(false);
            newKignamKTextField.setKatakanaInputMode(true);
            newKignamKTextField.setLimitLength(50);
            newKignamKTextField.setCheckFullKatakana(true);
        }
        return newKignamKTextField;
    }

    protected CTextField getNewKignamETextField() {
        if (newKignamETextField == null) {
            newKignamETextField = new CTextField();
            newKignamETextField.setBounds(new Rectangle(126, 126, 380, 21));
            newKignamETextField.setMappingPropertyName("kignamE");
            newKignamETextField.setName(getNewKignamEItemLabel().getText());
            // This field accepts only ASCII characters, with ASCII input mode on and up to 100
            // characters, longer than the 35 allowed in the kanji name fields.
            newKignamETextField.setCheckAsciiChars(true);
            newKignamETextField.setLimitLength(100);
            newKignamETextField.setAsciiInputMode(true);
        }
        return newKignamETextField;
    }

    protected CPanel getOldInfoPanel() {
        if (oldInfoPanel == null) {
            oldInfoPanel = new CPanel();
            oldInfoPanel.setTitleLetterMessage("kigykigu.kgrrk.panel.old");
            // The 275 height holds eight rows; the remark panel starts at 207 and is 57 high,
            // ending at 264.
            oldInfoPanel.setBounds(new Rectangle(6, 6, 514, 275));
            oldInfoPanel.add(getOldKignamCItemLabel(), null);
            oldInfoPanel.add(getOldKignamRItemLabel(), null);
            oldInfoPanel.add(getOldKignamTItemLabel(), null);
            oldInfoPanel.add(getOldKignamKItemLabel(), null);
            oldInfoPanel.add(getOldKignamEItemLabel(), null);
            oldInfoPanel.add(getOldHenkouknItemLabel(), null);
            oldInfoPanel.add(getOldHenkoudyItemLabel(), null);
            oldInfoPanel.add(getOldRemarkItemLabel(), null);
            oldInfoPanel.add(getOldKignamCTextField(), null);
            oldInfoPanel.add(getOldKignamRTextField(), null);
            oldInfoPanel.add(getOldKignamTTextField(), null);
            oldInfoPanel.add(getOldKignamKTextField(), null);
            oldInfoPanel.add(getOldKignamETextField(), null);
            oldInfoPanel.add(getOldHenkouknKubunComboBox(), null);
            oldInfoPanel.add(getOldHenkoudyDateTextFieldPanel(), null);
            oldInfoPanel.add(getOldRemarkPanel(), null);
        }
        return oldInfoPanel;
    }

    protected CItemLabel getOldKignamCItemLabel() {
        if (oldKignamCItemLabel == null) {
            oldKignamCItemLabel = new CItemLabel();
            oldKignamCItemLabel.setBounds(new Rectangle(9, 18, 111, 21));
            oldKignamCItemLabel.setMessage("kigykigu.kgrrk.label.old.kignamC");
        }
        return oldKignamCItemLabel;
    }

    protected CItemLabel getOldKignamRItemLabel() {
        if (oldKignamRItemLabel == null) {
            oldKignamRItemLabel = new CItemLabel();
            oldKignamRItemLabel.setBounds(new Rectangle(9, 45, 111, 21));
            oldKignamRItemLabel.setMessage("kigykigu.kgrrk.label.old.kignamR");
        }
        return oldKignamRItemLabel;
    }

    protected CItemLabel getOldKignamTItemLabel() {
        if (oldKignamTItemLabel == null) {
            oldKignamTItemLabel = new CItemLabel();
            oldKignamTItemLabel.setBounds(new Rectangle(9, 72, 111, 21));
            oldKignamTItemLabel.setMessage("kigykigu.kgrrk.label.old.kignamT");
        }
        return oldKignamTItemLabel;
    }

    protected CItemLabel getOldKignamKItemLabel() {
        if (oldKignamKItemLabel == null) {
            oldKignamKItemLabel = new CItemLabel();
            oldKignamKItemLabel.setBounds(new Rectangle(9, 99, 111, 21));
            oldKignamKItemLabel.setMessage("kigykigu.kgrrk.label.old.kignamK");
        }
        return oldKignamKItemLabel;
    }

    protected CItemLabel getOldKignamEItemLabel() {
        if (oldKignamEItemLabel == null) {
            oldKignamEItemLabel = new CItemLabel();
            oldKignamEItemLabel.setBounds(new Rectangle(9, 126, 111, 21));
            oldKignamEItemLabel.setMessage("kigykigu.kgrrk.label.old.kignamE");
        }
        return oldKignamEItemLabel;
    }

    protected CItemLabel getOldHenkouknItemLabel() {
        if (oldHenkouknItemLabel == null) {
            oldHenkouknItemLabel = new CItemLabel();
            oldHenkouknItemLabel.setBounds(new Rectangle(9, 153, 111, 21));
            oldHenkouknItemLabel.setMessage("kigykigu.kgrrk.label.old.henkoukn");
        }
        return oldHenkouknItemLabel;
    }

    protected CItemLabel getOldHenkoudyItemLabel() {
        if (oldHenkoudyItemLabel == null) {
            oldHenkoudyItemLabel = new CItemLabel();
            oldHenkoudyItemLabel.setBounds(new Rectangle(9, 180, 111, 21));
            oldHenkoudyItemLabel.setMessage("kigykigu.kgrrk.label.old.henkoudy");
        }
        return oldHenkoudyItemLabel;
    }

    protected CItemLabel getOldRemarkItemLabel() {
        if (oldRemarkItemLabel == null) {
            oldRemarkItemLabel = new CItemLabel();
            oldRemarkItemLabel.setBounds(new Rectangle(9, 207, 111, 21));
            oldRemarkItemLabel.setMessage("kigykigu.kgrrk.label.old.remark");
        }
        return oldRemarkItemLabel;
    }

    protected CTextField getOldKignamCTextField() {
        if (oldKignamCTextField == null) {
            oldKignamCTextField = new CTextField();
            oldKignamCTextField.setBounds(new Rectangle(126, 18, 380, 21));
            oldKignamCTextField.setMappingPropertyName("kignamC");
            oldKignamCTextField.setName(getOldKignamCItemLabel().getText());
            oldKignamCTextField.setKanjiInputMode(true);
            oldKignamCTextField.setLimitLength(35);
            oldKignamCTextField.setInputRequired(true);
            // Same rule as the new panel: leaving this field with the second old name field empty
            // copies this text into it.
            oldKignamCTextField.addFocusListener(new FocusAdapter() {
                @Override
				public void focusLost(FocusEvent e) {
                    if(StringUtil.isEmpty(getOldKignamRTextField().getText())){
                        getOldKignamRTextField().setText(getOldKignamCTextField().getText());
                    }
                }
            });
        }
        return oldKignamCTextField;
    }

    protected CTextField getOldKignamRTextField() {
        if (oldKignamRTextField == null) {
            oldKignamRTextField = new CTextField();
            oldKignamRTextField.setBounds(new Rectangle(126, 45, 380, 21));
            oldKignamRTextField.setMappingPropertyName("kignamR");
            oldKignamRTextField.setName(getOldKignamRItemLabel().getText());
            oldKignamRTextField.setKanjiInputMode(true);
            oldKignamRTextField.setLimitLength(35);
            oldKignamRTextField.setInputRequired(true);
        }
        return oldKignamRTextField;
    }

    protected CTextField getOldKignamTTextField() {
        if (oldKignamTTextField == null) {
            oldKignamTTextField = new CTextField();
            oldKignamTTextField.setBounds(new Rectangle(126, 72, 380, 21));
            oldKignamTTextField.setMappingPropertyName("kignamT");
            oldKignamTTextField.setName(getOldKignamTItemLabel().getText());
            oldKignamTTextField.setKanjiInputMode(true);
            oldKignamTTextField.setLimitLength(35);
        }
        return oldKignamTTextField;
    }

    protected CTextField getOldKignamKTextField() {
        if (oldKignamKTextField == null) {
            oldKignamKTextField = new CTextField();
            oldKignamKTextField.setBounds(new Rectangle(126, 99, 380, 21));
            oldKignamKTextField.setMappingPropertyName("kignamK");
            oldKignamKTextField.setName(getOldKignamKItemLabel().getText());
            // As in the new panel, katakana input replaces kanji input, with a 50-character limit
            // and a full-width katakana check.
            oldKignamKTextField.setKanjiInputMode(false);
            oldKignamKTextField.setKatakanaInputMode(true);
            oldKignamKTextField.setLimitLength(50);
            oldKignamKTextField.setCheckFullKatakana(true);
        }
        return oldKignamKTextField;
    }

    protected CTextField getOldKignamETextField() {
        if (oldKignamETextField == null) {
            oldKignamETextField = new CTextField();
            oldKignamETextField.setBounds(new Rectangle(126, 126, 380, 21));
            oldKignamETextField.setMappingPropertyName("kignamE");
            oldKignamETextField.setName(getOldKignamEItemLabel().getText());
            // ASCII-only input, up to 100 characters, matching the new panel's field of the same
            // property.
            oldKignamETextField.setCheckAsciiChars(true);
            oldKignamETextField.setLimitLength(100);
            oldKignamETextField.setAsciiInputMode(true);
        }
        return oldKignamETextField;
    }

    protected KubunComboBox getOldHenkouknKubunComboBox() {
        if (oldHenkouknKubunComboBox == null) {
            oldHenkouknKubunComboBox = new KubunComboBox();
            oldHenkouknKubunComboBox.setBounds(new Rectangle(126, 153, 168, 21));
            // Choices come from the SYAMEIHENKOUKN category; the leading empty item means nothing
            // is chosen at first, and the required flag makes verification fail until the user
            // picks one.
            oldHenkouknKubunComboBox.setKubunCategory(KubunSyusyCategory.SYAMEIHENKOUKN);
            oldHenkouknKubunComboBox.setInputRequired(true);
            oldHenkouknKubunComboBox.setDisplayFirstEmptyItem(true);
            oldHenkouknKubunComboBox.setMappingPropertyName("henkoukn");
            oldHenkouknKubunComboBox.setName(getOldHenkouknItemLabel().getText());
        }
        return oldHenkouknKubunComboBox;
    }

    protected DateTextFieldPanel getOldHenkoudyDateTextFieldPanel() {
        if (oldHenkoudyDateTextFieldPanel == null) {
            oldHenkoudyDateTextFieldPanel = new DateTextFieldPanel();
            oldHenkoudyDateTextFieldPanel.setBounds(new Rectangle(126, 180, 168, 21));
            // Required, and given today's date only in NEWKIGYO_AND_OLDKIGYO mode; in the other
            // modes it starts empty unless filled from kgrrk.
            oldHenkoudyDateTextFieldPanel.setInputRequired(true);
            oldHenkoudyDateTextFieldPanel.setMappingPropertyName("henkoudy");
            oldHenkoudyDateTextFieldPanel.setName(getOldHenkoudyItemLabel().getText());
        }
        return oldHenkoudyDateTextFieldPanel;
    }

    protected BikouPanel getOldRemarkPanel() {
        if (oldRemarkPanel == null) {
            oldRemarkPanel = new BikouPanel();
            oldRemarkPanel.setBounds(new Rectangle(126, 207, 380, 57));
            // The input settings, name and mapping property go on the panel's inner text area,
            // which holds the remark of up to 500 characters in kanji input mode.
            oldRemarkPanel.getBikouTextArea().setKanjiInputMode(true);
            oldRemarkPanel.getBikouTextArea().setLimitLength(500);
            oldRemarkPanel.getBikouTextArea().setName(getOldRemarkItemLabel().getText());
            oldRemarkPanel.getBikouTextArea().setMappingPropertyName("remark");
        }
        return oldRemarkPanel;
    }

    protected CPanel getButtonPanel() {
        if (buttonPanel == null) {
            buttonPanel = new CPanel();
            // The y of 168 here is replaced in every recognised mode by the setLocation call in
            // setDisplayAndOperation(); the 536 width matches the dialog width.
            buttonPanel.setBounds(new Rectangle(0, 168, 536, 27));
            buttonPanel.add(getOkButton(), null);
            buttonPanel.add(getCopyButton(), null);
            buttonPanel.add(getDeleteButton(), null);
            buttonPanel.add(getCancelButton(), null);
        }
        return buttonPanel;
    }

    protected CButton getOkButton() {
        if (okButton == null) {
            okButton = new CButton();
            okButton.setLocation(new Point(368, 0));
            okButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            okButton.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    // Failed verification shows the error dialog and returns, leaving the dialog
                    // open, both flags unchanged and no data mapped.
                    if (!verify()) {
                        SwingUtil.showErrorInfoDialog(KigyKiguKgrrkDialog.this);
                        return;
                    }
                    // The new panel is written into kigyo except in OLDKIGYO_ONLY mode, where it
                    // is hidden and kigyo may be null.
                    if(!DISPLAY_MODE.OLDKIGYO_ONLY.equals(getDisplayMode())){
                        SwingUtil.mappingComponentsToRequest(getKigyo(), new Component[]{getNewInfoPanel()});
                    }
                    // The old panel is written into kgrrk in every mode, then both flags are
                    // cleared to mark the result as a confirmed entry.
                    SwingUtil.mappingComponentsToRequest(getKgrrk(), new Component[]{getOldInfoPanel()});
                    setCancelFlg(false);
                    setDeleteFlg(false);
                    dispose();
                }
            });
        }
        return okButton;
    }

    protected CButton getCopyButton() {
        if (copyButton == null) {
            copyButton = new CButton();
            copyButton.setLocation(new Point(90, 0));
            copyButton.setSize(new Dimension(171, 24));
            copyButton.setMessage("kigykigu.kgrrk.button.copy");
            copyButton.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    // Overwrites the five old name fields with the current company names, dropping
                    // anything typed into them; change kind, date and remark stay as they are.
                    mappingFromResponseBySKigyoForOldKigyoInfo();
                }
            });
        }
        return copyButton;
    }

    protected CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setLocation(new Point(287, 0));
            deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
            // Not focusable, so keyboard focus traversal skips it.
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    // Delete closes at once without verification or mapping; the caller sees
                    // deleteFlg true and cancelFlg false and acts on kgrrk as it was passed in.
                    setCancelFlg(false);
                    setDeleteFlg(true);
                    dispose();
                }
            });
        }
        return deleteButton;
    }

    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(9, 0));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    // Same outcome as closing the window: cancelFlg true, deleteFlg false, and
                    // neither kigyo nor kgrrk written to.
                    setCancelFlg(true);
                    setDeleteFlg(false);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     *  チェック処理です。<br>
     * @return
     */
    protected boolean verify(){
        // Messages from an earlier attempt are cleared first so only the results of this check are
        // shown.
        getMessageViewer().clear();
        if(DISPLAY_MODE.NEWKIGYO_ONLY.equals(getDisplayMode())){
            // Only the visible panel is checked in the single-panel modes, so required fields in
            // the hidden panel cannot block OK.
            return SwingUtil.verifyStates(getMessageViewer(),
                        new Component[]{getNewInfoPanel()});

        }else if(DISPLAY_MODE.OLDKIGYO_ONLY.equals(getDisplayMode())){
            return SwingUtil.verifyStates(getMessageViewer(),
                        new Component[]{getOldInfoPanel()});

        }else {
            // NEWKIGYO_AND_OLDKIGYO, and a null mode, check the dialog's own top-level components,
            // which include both info panels.
            return SwingUtil.verifyStates(getMessageViewer(), getComponents());
        }
    }

    /**
     * kgrrkを返します。
     *
     * @return kgrrk
     */
    public SKgrrk getKgrrk() {
        return kgrrk;
    }

    /**
     * kgrrkを設定します。
     *
     * @param kgrrk
     *            kgrrk
     */
    public void setKgrrk(SKgrrk kgrrk) {
        this.kgrrk = kgrrk;
    }

    /**
     * kigyoを返します。
     *
     * @return kigyo
     */
    public SKigyo getKigyo() {
        return kigyo;
    }

    /**
     * kigyoを設定します。
     *
     * @param kigyo
     *            kigyo
     */
    public void setKigyo(SKigyo kigyo) {
        this.kigyo = kigyo;
    }

    /**
     * deleteFlgを返します。
     *
     * @return deleteFlg
     */
    public boolean isDeleteFlg() {
        return deleteFlg;
    }

    /**
     * deleteFlgを設定します。
     *
     * @param deleteFlg
     *            deleteFlg
     */
    public void setDeleteFlg(boolean deleteFlg) {
        this.deleteFlg = deleteFlg;
    }

    /**
     * cancelFlgを返します。
     *
     * @return cancelFlg
     */
    public boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * cancelFlgを設定します。
     *
     * @param cancelFlg
     *            cancelFlg
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * displayModeを返します。
     *
     * @return displayMode
     */
    public DISPLAY_MODE getDisplayMode() {
        return displayMode;
    }

    /**
     * displayModeを設定します。
     *
     * @param displayMode
     *            displayMode
     */
    public void setDisplayMode(DISPLAY_MODE displayMode) {
        this.displayMode = displayMode;
    }

    /**
     * operationTypeを返します。
     *
     * @return operationType
     */
    public KGRRK_OPERATION_TYPE getOperationType() {
        return operationType;
    }

    /**
     * operationTypeを設定します。
     *
     * @param operationType
     *            operationType
     */
    public void setOperationType(KGRRK_OPERATION_TYPE operationType) {
        this.operationType = operationType;
    }
}
