/*
 * Shows a modal-style form for one JYaksk record and either creates a new one (start date
 * editable, delete hidden) or edits an existing one (start date shown read-only, delete shown, a
 * snapshot kept for change detection). mappingFromResponse copies the record into the components.
 * The confirm button calls mappingToRequest to write them back into jYaksyk, then runs verify
 * (per-component checks, start/end order, overlap against jYaksykList) and isChanged. The outcome
 * is left behind when the dialog is disposed: deleteFlg after a confirmed delete, cancelFlg after
 * cancel or window close, neither flag after a successful confirm, with the edited values in
 * jYaksyk.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.JYaksk;
import com.belnonex.campus.domain.JYakskPK;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.HelpSyozkSearchButton;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JKSyozkComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * 役職入力ダイヤログ。
 * 
 */
public class KojnKjnuYakusyokuDialog extends AbstractKojnKjnuDialog implements
        StateVerifiable, StateChangeChecker, ResponseMapper, RequestMapper {

    /**
     * シリアルバージョンUID。
     */
    private static final long serialVersionUID = -6523366035273378542L;

    /** 削除フラグ */
    private boolean deleteFlg;

    /** 取消フラグ */
    private boolean cancelFlg;

    /** 主コンテントペイン */
    private CPanel baseContentPane = null;

    /** 区割パネール */
    private JSplitPane splitPane = null;

    /** 業務内容表示パネル */
    private CPanel yaksykContentPane = null;

    /** メッセージパネール */
    private MessagePanel messagePanel = null;

    /** 適用期間 ラベル */
    private CItemLabel kikanItemLabel = null;

    /** 適用期間(開始日) 入力欄 */
    private DateTextFieldPanel teksttdyTextField = null;

    /** 適用期間(開始日) ラベル */
    private DateLabel teksttdyLabel = null;

    /** 適用期間(終了日) */
    private DateTextFieldPanel tekenddyTextField = null;

    /** 「から」 ラベル */
    private CLabel karaLabel = null;

    /** 役職コード ラベル */
    private CItemLabel yaksykcdItemLabel = null;

    /** 役職コード */
    private CodeComboBox yaksykcdComboBox = null;

    /** 所属コード ラベル */
    private CItemLabel syozkItemLabel = null;

    /** 所属コード */
    private JKSyozkComboBox syozkComboBox = null;

    /** ヘルプ所属検索ボタン */
    private HelpSyozkSearchButton helpSyozkSearchButton = null;

    /** 兼務フラグ ラベル */
    private CItemLabel kenmuItemLabel = null;

    /** 兼務フラグ  */
    private CCheckBox kenmuCheckBox = null;

    /** キャンセルボタン */
    private CButton cancelButton = null;

    /** 確定ボタン */
    private CButton updateButton = null;

    /** 削除ボタン */
    private CButton deleteButton = null;

    /** 長さチェック用 Verification Document */
    private VerificationDocument syobatnyVerificationDocument;

    /**   教員兼務  */
    private JYaksk jYaksyk;

    /**  前教員兼務  */
    private JYaksk beforeJYaksyk;
    
    /**   教員兼務  */
    private List<JYaksk> jYaksykList;
    
    /** 更新チェック */
    private BeanStateChangedChecker<JYaksk> stateChangeChecker;

    /**
     * コンストラクタ
     * @param addYaksykNo 追加する役職番号
     * @param yaksykList 教員兼務リスト
     */
    public KojnKjnuYakusyokuDialog(Integer addYaksykNo, List<JYaksk> yaksykList) {
        // Add-mode construction order matters: the list and a fresh record are set before
        // initialize builds the components, and setAddYakskInfo runs last because it toggles
        // components that initialize creates.
        super();
        this.setJYaksykList(yaksykList);
        this.setJYaksyk(new JYaksk());
        // The new record needs a comp_id before mappingToRequest runs, because that method writes
        // the start date straight into getJYaksyk().getComp_id().
        getJYaksyk().setComp_id(new JYakskPK(0, addYaksykNo,null));
        initialize();
        // No snapshot or state checker is created here, so beforeJYaksyk stays null and isChanged
        // always reports a change for a new entry.
        setAddYakskInfo();
    }

    /**
     * コンストラクタ
     * @param addYaksykNo 追加する役職番号
     * @param yaksykList 教員兼務リスト
     * @param owner  親 Frame オブジェクト。
     */
    public KojnKjnuYakusyokuDialog(Integer addYaksykNo, List<JYaksk> yaksykList, Frame owner) {
        super(owner);
        this.setJYaksykList(yaksykList);
        this.setJYaksyk(new JYaksk());
        getJYaksyk().setComp_id(new JYakskPK(0, addYaksykNo,null));
        initialize();
        setAddYakskInfo();
    }
    
    /**
     * コンストラクタ
     * @param updateJYaksyk 教員兼務 <code>JYaksk</code> 
     * @param yaksykList 教員兼務リスト
     */
    public KojnKjnuYakusyokuDialog(JYaksk updateJYaksyk, List<JYaksk> yaksykList) {
        super();
        this.setJYaksykList(yaksykList);
        this.setJYaksyk(updateJYaksyk);
        initialize();
        setJYakskInfo();
        setStateChangeChecker(new BeanStateChangedChecker<JYaksk>());
        getStateChangeChecker().setBeforeBean(getBeforeJYaksyk());
    }

    /**
     * コンストラクタ
     * @param updateJYaksyk 教員兼務 <code>JYaksk</code> 
     * @param yaksykList 教員兼務リスト
     * @param owner  親 Frame オブジェクト。
     */
    public KojnKjnuYakusyokuDialog(JYaksk updateJYaksyk, List<JYaksk> yaksykList, Frame owner) {
        super(owner);
        this.setJYaksykList(yaksykList);
        this.setJYaksyk(updateJYaksyk);
        initialize();
        setJYakskInfo();
        setStateChangeChecker(new BeanStateChangedChecker<JYaksk>());
        getStateChangeChecker().setBeforeBean(getBeforeJYaksyk());
    }
    
    /***
     * 既存教員兼務項目の表示をセットする。
     */
    protected void setJYakskInfo() {
        // The start-date text field and the start-date label sit at the same position (96, 9);
        // exactly one is made visible, and verify and mappingToRequest pick their source by
        // checking which one is visible.
        getDeleteButton().setVisible(true);
        getTeksttdyTextField().setVisible(false);
        getTeksttdyLabel().setVisible(true);
        
        //教員兼務情報を表示する。
        mappingFromResponse(getJYaksyk());
        //教員兼務情報を一時的に保存する。
        setBeforeJYaksyk(new JYaksk());
        // The snapshot is a separate JYaksk filled from jYaksyk after the form is populated;
        // isChanged later compares the re-mapped jYaksyk against it.
        PropertyUtil.copyProperty(getBeforeJYaksyk(),getJYaksyk());
    }
    
    /***
     * 教員兼務の追加項目の表示をセットする。
     */
    protected void setAddYakskInfo() {
        // Add-mode counterpart of setJYakskInfo: the start date is typed in and there is nothing
        // yet to delete.
        getDeleteButton().setVisible(false);
        getTeksttdyTextField().setVisible(true);
        getTeksttdyLabel().setVisible(false);
    }

    /**
     * 初期化。
     */
    protected void initialize() {
        // The fixed size matches the split pane below (509 x 229) plus the window frame, and
        // resizing is off because every component is placed at absolute coordinates.
        setSize(513, 259);
        setResizable(false);
        setTitle(MessageManager.getMessage("kojnkjnu.yakusyoku.dialog.title"));
        setContentPane(getBaseContentPane());
        // Closing through the window frame sets cancelFlg, so it reads the same as pressing the
        // cancel button.
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                setCancelFlg(true);
            }
        });
    }

    /**
     * 主コンテントペイン
     */
    protected CPanel getBaseContentPane() {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getSplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * 区割パネール。
     */
    protected JSplitPane getSplitPane() {
        if (splitPane == null) {
            splitPane = new JSplitPane();
            // A divider at 155 gives the input fields the upper part of the 229-high pane and
            // leaves the rest for the message panel. setEnabled(false) keeps the user from
            // dragging it.
            splitPane.setDividerLocation(155);
            splitPane.setSize(new Dimension(509, 229));
            splitPane.setTopComponent(getYaksykContentPane());
            splitPane.setBottomComponent(getMessagePanel());
            splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            splitPane.setDividerSize(4);
            splitPane.setEnabled(false);
        }
        return splitPane;
    }

    /**
     * 業務内容表示パネル。
     */
    protected CPanel getYaksykContentPane() {
        // Everything added to this panel is visited by mappingFromResponse and mappingToRequest
        // through getComponents(), so a new input added here takes part in mapping unless it is
        // excluded in those loops.
        if (yaksykContentPane == null) {
            yaksykContentPane = new CPanel();
            yaksykContentPane.add(getKikanItemLabel(), null);
            yaksykContentPane.add(getKaraLabel(), null);
            yaksykContentPane.add(getYaksykcdItemLabel(), null);
            yaksykContentPane.add(getSyozkItemLabel(), null);
            yaksykContentPane.add(getKenmuItemLabel(), null);
            yaksykContentPane.add(getTeksttdyTextField(), null);
            yaksykContentPane.add(getTeksttdyLabel(), null);
            yaksykContentPane.add(getTekenddyTextField(), null);
            yaksykContentPane.add(getYaksykcdComboBox(), null);
            yaksykContentPane.add(getSyozkComboBox(), null);
            yaksykContentPane.add(getHelpSyozkSearchButton(), null);
            yaksykContentPane.add(getKenmuCheckBox(), null);
            yaksykContentPane.add(getCancelButton(), null);
            yaksykContentPane.add(getUpdateButton(), null);
            yaksykContentPane.add(getDeleteButton(), null);
        }
        return yaksykContentPane;
    }
    
    /**
     * 適用期間ラベル。
     */
    protected CItemLabel getKikanItemLabel() {
        if (kikanItemLabel == null) {
            kikanItemLabel = new CItemLabel();
            kikanItemLabel.setLocation(new Point(9, 9));
            kikanItemLabel.setSize(new Dimension(81, 21));
            kikanItemLabel.setMessage("kojnkjnu.ilabel.yaksykkikan");
        }
        return kikanItemLabel;
    }
    
    /**
     * 「から」ラベル。
     */
    protected CLabel getKaraLabel() {
        if (karaLabel == null) {
            karaLabel = new CLabel();
            karaLabel.setLocation(new Point(229, 9));
            karaLabel.setSize(new Dimension(15, 21));
            karaLabel.setMessage("label.fromto");
        }
        return karaLabel;
    }

    /**
     * 役職コードラベル。
     */
    protected CItemLabel getYaksykcdItemLabel() {
        if (yaksykcdItemLabel == null) {
            yaksykcdItemLabel = new CItemLabel();
            yaksykcdItemLabel.setLocation(new Point(9, 36));
            yaksykcdItemLabel.setSize(new Dimension(81, 21));
            yaksykcdItemLabel.setMessage("kojnkjnu.ilabel.yaksykcd");
        }
        return yaksykcdItemLabel;
    }

    /**
     * 所属コードラベル。
     */
    protected CItemLabel getSyozkItemLabel() {
        if (syozkItemLabel == null) {
            syozkItemLabel = new CItemLabel();
            syozkItemLabel.setLocation(new Point(9, 63));
            syozkItemLabel.setSize(new Dimension(81, 21));
            syozkItemLabel.setMessage("kojnkjnu.ilabel.syozkcd");
        }
        return syozkItemLabel;
    }

    /**
     * 兼務フラグラベル。
     */
    protected CItemLabel getKenmuItemLabel() {
        if (kenmuItemLabel == null) {
            kenmuItemLabel = new CItemLabel();
            kenmuItemLabel.setLocation(new Point(9, 90));
            kenmuItemLabel.setSize(new Dimension(81, 21));
            kenmuItemLabel.setMessage("kojnkjnu.ilabel.kenmuflg");
        }
        return kenmuItemLabel;
    }
    
    /**
     * 適用期間（開始日）入力欄。
     */
    protected DateTextFieldPanel getTeksttdyTextField() {
        if (teksttdyTextField == null) {
            // The field is marked required twice, through its verification document and through
            // setInputRequired, so an empty start date fails the per-component checks run by
            // verify.
            teksttdyTextField = new DateTextFieldPanel(true);
            teksttdyTextField.setLocation(new Point(96, 9));
            teksttdyTextField.setSize(new Dimension(127, 21));
            teksttdyTextField.getDateTextField().getDateTextFieldVerificationDocument()
                    .setCheckRequired(true);
            teksttdyTextField.setEraType(JKDateUtil.getEraType());
            teksttdyTextField.setFormatType(JKDateUtil.getFormatType());
            teksttdyTextField.getDateTextField().setName(
                    MessageManager.getMessage("jYaksk.teksttdy"));
            // This mapping name points into the key object; mappingToRequest skips this field in
            // its generic loop and sets comp_id.teksttdy by hand.
            teksttdyTextField.setMappingPropertyName("comp_id.teksttdy");
            teksttdyTextField.setInputRequired(true);
        }
        return teksttdyTextField;
    }
    
    /**
     * 適用期間（開始日）ラベル。
     */
    protected DateLabel getTeksttdyLabel() {
        if (teksttdyLabel == null) {
            teksttdyLabel = new DateLabel();
            // Same location and size as the start-date text field, so the two can swap places
            // without moving anything else.
            teksttdyLabel.setLocation(new Point(96, 9));
            teksttdyLabel.setSize(new Dimension(127, 21));
            // mappingFromResponse leaves this label out of its generic loop and sets its date
            // directly from comp_id.
            teksttdyLabel.setMappingFromPropertyName("comp_id.teksttdy");
        }
        return teksttdyLabel;
    }
    
    /**
     * 適用期間（終了日）入力欄。
     */
    protected DateTextFieldPanel getTekenddyTextField() {
        if (tekenddyTextField == null) {
            tekenddyTextField = new DateTextFieldPanel(true);
            tekenddyTextField.setLocation(new Point(250, 9));
            tekenddyTextField.setSize(new Dimension(127, 21));
            tekenddyTextField.setEraType(JKDateUtil.getEraType());
            tekenddyTextField.setFormatType(JKDateUtil.getFormatType());
            tekenddyTextField.getDateTextField().setName(
                    MessageManager.getMessage("jYaksk.tekenddy"));
            // The end date is not required; an empty value reaches the record as null and
            // mappingToRequest then replaces it with DateUtil.getMaximumDate().
            tekenddyTextField.setMappingPropertyName("tekenddy");
        }
        return tekenddyTextField;
    }
    
    /**
     * 役職コード。
     */
    protected CodeComboBox getYaksykcdComboBox() {
        if (yaksykcdComboBox == null) {
            yaksykcdComboBox = new CodeComboBox();
            yaksykcdComboBox.setLocation(new Point(96, 36));
            yaksykcdComboBox.setSize(new Dimension(211, 21));
            // An empty first item lets the combo start with nothing selected, and setInputRequired
            // makes that empty choice fail verification.
            yaksykcdComboBox.setDisplayFirstEmptyItem(true);
            yaksykcdComboBox.setMappingPropertyName("yaksykcd");
            yaksykcdComboBox.setName(getYaksykcdItemLabel().getText());
            yaksykcdComboBox.setCodeCategory(KubunCommon.CODE_KYOSYOYAKUSYOKU);
            yaksykcdComboBox.setInputRequired(true);
        }
        return yaksykcdComboBox;
    }

    /**
     * 所属コード。
     */
    protected JKSyozkComboBox getSyozkComboBox() {
        if (syozkComboBox == null) {
            // No mapping property name is set: the combo's value is a composite SyozkPK, which
            // both mapping methods handle by hand.
            syozkComboBox = new JKSyozkComboBox();
            syozkComboBox.setLocation(new Point(96, 63));
            syozkComboBox.setSize(new Dimension(371, 21));
            syozkComboBox.setDisplayFirstEmptyItem(true);
        }
        return syozkComboBox;
    }

    /**
     * ヘルプ所属検索ボタン。
     */
    protected HelpSyozkSearchButton getHelpSyozkSearchButton() {
        if (helpSyozkSearchButton == null) {
            helpSyozkSearchButton = new HelpSyozkSearchButton();
            helpSyozkSearchButton.setLocation(new Point(475, 63));
            helpSyozkSearchButton.setSize(new Dimension(21, 20));
            // Linking the combo means a choice made through the search button is applied to this
            // combo, which is the value mappingToRequest reads.
            helpSyozkSearchButton.setSyozkComboBox(getSyozkComboBox());
        }
        return helpSyozkSearchButton;
    }
    
    /**
     * 兼務フラグチェクボックス。
     */
    protected CCheckBox getKenmuCheckBox() {
        if (kenmuCheckBox == null) {
            kenmuCheckBox = new CCheckBox();
            kenmuCheckBox.setLocation(new Point(96, 90));
            kenmuCheckBox.setSize(new Dimension(121, 21));
            kenmuCheckBox.setMessage("kojnkjnu.ilabel.kenmuflg");
            // Ticked maps kenmuflg to the TAISYOU_YES value and unticked maps it to null, so the
            // record never holds an explicit "no" value for this flag.
            kenmuCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            kenmuCheckBox.setUncheckedValue(null);
            kenmuCheckBox.setMappingPropertyName("kenmuflg");
        }
        return kenmuCheckBox;
    }

    /**
     * 取消ボタン。
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            // 取消ボタン
            cancelButton = new CButton();
            // メッセージ
            cancelButton.setMessage("button.cancel");
            cancelButton.setLocation(new Point(9, 125));
            cancelButton.setSize(new Dimension(75, 24));
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The flag is set before dispose so that it already reads true once the dialog
                    // has closed.
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return cancelButton;
    }
    
    /**
     * 確定ボタン。
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            // Confirm order: components to record, then verify, then the change check; dispose is
            // reached only if both pass, and on failure the dialog stays open with the messages in
            // the message panel.
            updateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            updateButton.setMessage("button.determine");
            updateButton.setLocation(new Point(344, 125));
            updateButton.setSize(new Dimension(150, 24));
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    //画面入力内容をJYakskオブジェクトにバインドする。
                    mappingToRequest(getJYaksyk());
                    //チェック
                    if (!verify(getMessagePanel())) {
                        // verify has already written its messages into the message panel, and this
                        // call only raises the error notice.
                        SwingUtil.showErrorInfoDialog(KojnKjnuYakusyokuDialog.this);
                        return;
                    }
                    //更新チェック
                    if (!isChanged()) {
                        // In add mode isChanged always returns true, so this "not edited" warning
                        // can only appear when editing an existing record.
                        MessageUtil.addWarnMessage(
                            getMessagePanel(),
                            this, 
                            MessageManager.getMessage("update.dialog.notedit.message"));
                        SwingUtil.showErrorInfoDialog(KojnKjnuYakusyokuDialog.this);
                        return;
                    }
                    //教員兼務ダイヤログをクローズする。
                    dispose();
                }
            });

        }

        return updateButton;
    }
    
    /**
     * 削除ボタン。
     */
    protected CButton getDeleteButton() {
        if (deleteButton == null) {
            // 削除ボタン
            deleteButton = new CButton();
            deleteButton.setMessage("button.delete");
            deleteButton.setLocation(new Point(259, 125));
            deleteButton.setSize(new Dimension(75, 25));
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Only a Yes answer sets deleteFlg and closes the dialog; No, or closing the
                    // confirmation box, leaves the edit dialog open with nothing changed.
                    int result = JOptionPane.showConfirmDialog(
                            getYaksykContentPane(), MessageManager
                                    .getMessage("delete.dialog.message"),
                            MessageManager.getMessage("delete.dialog.title"),
                            JOptionPane.YES_NO_OPTION);

                    if (result == JOptionPane.YES_OPTION) {
                        setDeleteFlg(true);
                        dispose();
                    }

                }

            });
        }

        return deleteButton;
    }
    
    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // The results are combined with &= rather than returned early, so all three checks run and
        // every failure adds its message in the same pass.
        boolean result = true;
        // メッセージをクリアーする。
        messageViewer.clear();
        // すべてのコンポーネントをチェックする。コンポーネントごとの依存チェックも実行される。
        result &= SwingUtil.verifyStates(messageViewer, getComponents());
        //適用期間の前後チェックを実行する。
        Component fromComp;
        // In add mode the editable text field is the start-date source; in edit mode it is the
        // read-only label.
        if(getTeksttdyTextField().isVisible()){
            fromComp = getTeksttdyTextField();
        } else {
            fromComp = getTeksttdyLabel();
        }
        // Overlap checking relies on getJYaksyk() already holding the current input, which the
        // update button ensures by mapping before it calls verify.
        result &= dateFromToVerify(messageViewer, fromComp);
        //教員兼務重複チェック
        result &= !existEqualsKey(messageViewer, getJYaksyk());
        return result;
    }
    
    /**
     * 同じ項目が存在するかどうかをチェックする。
     * @param messageViewer
     * @param updateJYaksk
     * @return
     */
    protected boolean existEqualsKey(MessageViewer messageViewer,
            JYaksk updateJYaksk) {
        // Returns true when a conflict is found, which is why verify negates the result.
        boolean result = false;
        //教員兼務リストから同じ役職・所属で適用期間が重なるデータが存在するかどうかをチェックする。
        for (JYaksk yaksyk : getJYaksykList()) {
            // An entry is skipped if it has the same comp_id as the record being checked, so an
            // edited record is not compared with itself, or if its yaksykcd differs. Null codes
            // are treated as empty strings, so two null codes count as equal.
            if (yaksyk.getComp_id().equals(updateJYaksk.getComp_id())
                    || !StringUtil.nullToEmpty(updateJYaksk.getYaksykcd()).
                    equals(StringUtil.nullToEmpty(yaksyk.getYaksykcd()))) {
                continue;
            }
            // The settiCd and syozkcd1 to syozkcd5 values of both records are built into SyozkPK
            // objects, so the organisation match is decided by SyozkPK.equals.
            SyozkPK pk1 = new SyozkPK(updateJYaksk.getSettiCd(),
                    updateJYaksk.getSyozkcd1(), updateJYaksk.getSyozkcd2(),
                    updateJYaksk.getSyozkcd3(), updateJYaksk.getSyozkcd4(),
                    updateJYaksk.getSyozkcd5());
            SyozkPK pk2 = new SyozkPK(yaksyk.getSettiCd(),
                    yaksyk.getSyozkcd1(), yaksyk.getSyozkcd2(), yaksyk
                            .getSyozkcd3(), yaksyk.getSyozkcd4(), yaksyk
                            .getSyozkcd5());
            // The first entry with the same yaksykcd, the same SyozkPK and an overlapping period
            // adds one error and ends the loop, so at most one overlap message is shown.
            if (pk1.equals(pk2) && dateCheck(updateJYaksk, yaksyk)) {
                MessageUtil.addErrorMessage(messageViewer, this,
                        MessageManager.getMessage("kojnkjnu.newyaksk.error"));
                result = true;
                break;
            }
        }
        return result;
    }
    
    /**
     * 適用期間が重なるかどうかをチェックする。
     * @param updateJYaksk
     * @param yaksyk
     * @return
     */
    protected boolean dateCheck(JYaksk updateJYaksk, JYaksk yaksyk) {
        // Periods are inclusive at both ends and compared after DateUtil.adjustDate. Example:
        // existing 10–20 and new 15–30 matches the first test (10 ≤ 15 and 20 ≥ 15); new 25–30
        // fails all three tests, so no overlap.
        Date tabTeksttdy = yaksyk.getComp_id().getTeksttdy();
        Date updateTeksttdy = updateJYaksk.getComp_id().getTeksttdy();
        Date tabTekenddy = yaksyk.getTekenddy();
        Date updateTekenddy = updateJYaksk.getTekenddy();
        // A missing end date on the record being checked is treated as open-ended by substituting
        // the maximum date.
        if(updateTekenddy==null){
            updateTekenddy = DateUtil.getMaximumDate();
        }
        // Case 1: the new start date lies inside the existing period.
        if (DateUtil.adjustDate(tabTeksttdy).compareTo(
                DateUtil.adjustDate(updateTeksttdy)) <= 0
                && DateUtil.adjustDate(tabTekenddy).compareTo(
                        DateUtil.adjustDate(updateTeksttdy)) >= 0) {
            return true;
        }
        // Case 2: the new end date lies inside the existing period.
        if (DateUtil.adjustDate(tabTeksttdy).compareTo(
                DateUtil.adjustDate(updateTekenddy)) <= 0
                && DateUtil.adjustDate(tabTekenddy).compareTo(
                        DateUtil.adjustDate(updateTekenddy)) >= 0) {
            return true;
        }
        // Case 3: the existing period starts no later than the new end and ends no earlier than
        // the new start. Example: existing 12–18 and new 10–20 gives 12 ≤ 20 and 18 ≥ 10, so it
        // returns true.
        if (DateUtil.adjustDate(tabTeksttdy).compareTo(
                DateUtil.adjustDate(updateTekenddy)) <= 0
                && DateUtil.adjustDate(tabTekenddy).compareTo(
                        DateUtil.adjustDate(updateTeksttdy)) >= 0) {
            return true;
        }
        // Reached only when the existing period lies wholly before or wholly after the new one.
        return false;
    }

    /**
     * メッセージパネール。
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // This panel is the bottom half of the split pane and is the viewer the update button
            // passes to verify, so validation messages appear beneath the inputs.
            messagePanel.setMessageViewer(getMessageViewer());
        }
        return messagePanel;
    }

    /**
     * 削除フラグ
     */
    protected boolean isDeleteFlg() {
        // True only after the user confirmed the delete prompt.
        return deleteFlg;
    }

    /**
     * 削除フラグ
     * @param deleteFlg 削除フラグ
     */
    protected void setDeleteFlg(boolean deleteFlg) {
        this.deleteFlg = deleteFlg;
    }

    /**
     * 取消フラグ
     */
    protected boolean isCancelFlg() {
        // True after the cancel button or closing the window; it stays false after a successful
        // confirm or a delete.
        return cancelFlg;
    }

    /**
     * 取消フラグ
     * @param cancelFlg 取消フラグ。
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * 長さチェック用 Verification Document を取得する。
     * 
     * @return Verification Document。
     */
    protected VerificationDocument getSyobatnyVerificationDocument() {
        // Created on first request, with length checking on and a limit of 100.
        if (syobatnyVerificationDocument == null) {
            syobatnyVerificationDocument = new VerificationDocument();
            syobatnyVerificationDocument.setCheckLength(true);
            syobatnyVerificationDocument.setLimitLength(100);
        }
        return syobatnyVerificationDocument;
    }

    /**
     * @return jYaksyk を戻す。
     */
    protected JYaksk getJYaksyk() {
        return jYaksyk;
    }

    /**
     * @param yaksyk jYaksyk を設定する。
     */
    protected void setJYaksyk(JYaksk yaksyk) {
        jYaksyk = yaksyk;
    }

    /**
     * @return beforejYaksyk を戻す。
     */
    protected JYaksk getBeforeJYaksyk() {
        return beforeJYaksyk;
    }

    /**
     * @param beforejYaksyk beforejYaksyk を設定する。
     */
    protected void setBeforeJYaksyk(JYaksk beforejYaksyk) {
        this.beforeJYaksyk = beforejYaksyk;
    }

    /**
     * @return jYaksykList を戻す。
     */
    protected List<JYaksk> getJYaksykList() {
        return jYaksykList;
    }

    /**
     * @param yaksykList jYaksykList を設定する。
     */
    protected void setJYaksykList(List<JYaksk> yaksykList) {
        // The list is stored as passed in, not copied, and existEqualsKey reads it each time
        // verify runs.
        jYaksykList = yaksykList;
    }

    /**
     * @return stateChangeChecker を戻す。
     */
    protected BeanStateChangedChecker<JYaksk> getStateChangeChecker() {
        return stateChangeChecker;
    }

    /**
     * @param stateChangeChecker stateChangeChecker を設定する。
     */
    protected void setStateChangeChecker(
            BeanStateChangedChecker<JYaksk> stateChangeChecker) {
        // Set only by the edit-mode constructors, so it is null in add mode; isChanged returns
        // before using it in that case.
        this.stateChangeChecker = stateChangeChecker;
    }
    
    /**
     * 適用期間の開始日が終了日以前かどうかをチェックする。
     * @param messageViewer 
     * @param fromComp 
     * @return
     */
    protected boolean dateFromToVerify(
            MessageViewer messageViewer, Component fromComp) {
        // Either date being null passes this check; a missing start date is reported instead by
        // the required-field checks in verify.
        boolean result = true;
        Date fromDate = null, toDate;
        Component requestFocusComp = null;
        // Focus goes to the start field when it is editable; in edit mode the label cannot take
        // input, so the error is attached to the end-date field instead.
        if (fromComp instanceof DateTextFieldPanel) {
            DateTextFieldPanel fromDateTextField = (DateTextFieldPanel) fromComp;
            fromDate = fromDateTextField.getDate();
            requestFocusComp = fromDateTextField;
        } else if (fromComp instanceof DateLabel) {
            DateLabel fromDateLabel = (DateLabel) fromComp;
            fromDate = fromDateLabel.getDate();
            requestFocusComp = getTekenddyTextField();
        }
        // The end date is always read from the text field, whatever component supplied the start
        // date.
        toDate = getTekenddyTextField().getDate();
        // Only a start strictly after the end fails. Example: start 20, end 10 compares as greater
        // than 0 and gives an error naming the period label, while start and end on the same day
        // pass.
        if (fromDate != null && toDate != null
                && DateUtil.adjustDate(fromDate).compareTo(
                        DateUtil.adjustDate(toDate)) > 0) {
            MessageUtil.addErrorMessage(messageViewer,
                    requestFocusComp, MessageManager
                            .getMessage("search.label.fromtoerrorwithname"),
                    new Object[] { getKikanItemLabel().getText() });
            result = false;
        }
        return result;
    }
    
    /* (非 Javadoc)
     * @see AbstractKojnKjnuDialog#changeDisplayReference()
     */
    protected void changeDisplayReference() {
        // The parent's switch runs first, then this method hides confirm and delete and enables
        // cancel, so a read-only dialog can still be closed.
        super.changeDisplayReference();
        //通常コントロールに切り替える
        SwingUtil.setVisibleToComponents(
                false, 
                new Component[] { getUpdateButton(), getDeleteButton() });

        SwingUtil.setEnabledToComponents(
                true,
                new Component[] { getCancelButton() });
    }
    
    /**
     * 更新チェック
     * @return
     */
    public boolean isChanged() {
        // The form is mapped into jYaksyk on every call, so the comparison always uses what is
        // currently on screen.
        mappingToRequest(getJYaksyk());
        // A null snapshot means add mode, where any input counts as a change.
        if (getBeforeJYaksyk() == null) {
            return true;
        }
        // Compares the re-mapped jYaksyk with the snapshot taken in setJYakskInfo.
        return getStateChangeChecker().isChanged(getJYaksyk());
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        // For a JYaksk, the start-date label and the organisation combo are set by hand: the label
        // from comp_id.teksttdy, and the combo from a SyozkPK built from settiCd and syozkcd1 to
        // syozkcd5.
        if (response instanceof JYaksk) {
            JYaksk data = (JYaksk) response;
            getTeksttdyLabel().setDate(data.getComp_id().getTeksttdy());
            SyozkPK syozkPK = new SyozkPK(
                    data.getSettiCd(), data.getSyozkcd1(), data.getSyozkcd2(),
                    data.getSyozkcd3(), data.getSyozkcd4(), data.getSyozkcd5());
            getSyozkComboBox().setSelectedSyozk(syozkPK);
        }
        // Those two hand-set components are left out so the generic mapping does not overwrite
        // them; every other component in the content pane, the start-date text field included, is
        // mapped by its property name.
        List<Component> comps = new ArrayList<Component>();
        for (Component component : getYaksykContentPane().getComponents()) {
            if(!component.equals(getSyozkComboBox()) && !component.equals(getTeksttdyLabel())){
                comps.add(component);
            }
        }
        return (T) SwingUtil.mappingComponentsFromResponse(response,
                comps.toArray(new Component[0]));
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        
        // The start date is always written into getJYaksyk(), whatever object is passed in, taken
        // from whichever start component is visible.
        if(getTeksttdyTextField().isVisible()){
            getJYaksyk().getComp_id().setTeksttdy(getTeksttdyTextField().getDate());
        } else {
            getJYaksyk().getComp_id().setTeksttdy(getTeksttdyLabel().getDate());
        }
        // The organisation key comes from the combo's selected entry and is copied onto the
        // request by property, giving the request its organisation codes.
        SyozkPK syozkPK = getSyozkComboBox().getSelectedSyozk().getComp_id();
        if(request instanceof JYaksk){
            JYaksk yaksyk = (JYaksk)request;
            PropertyUtil.copyProperty(yaksyk, syozkPK);
        }
        // The combo and both start-date components are excluded because their values have just
        // been set by hand above.
        List<Component> comps = new ArrayList<Component>();
        for (Component component : getYaksykContentPane().getComponents()) {
            if(!component.equals(getSyozkComboBox()) && 
                    !component.equals(getTeksttdyLabel()) && 
                    !component.equals(getTeksttdyTextField())){
                comps.add(component);
            }
        }
        SwingUtil.mappingComponentsToRequest(request,
                comps.toArray(new Component[0]));
        if(request instanceof JYaksk){
            JYaksk yaksyk = (JYaksk)request;
            // An empty end date is stored as the maximum date, so after mapping the record always
            // holds an end date that dateCheck can compare.
            if(yaksyk.getTekenddy()==null){
                yaksyk.setTekenddy(DateUtil.getMaximumDate());
            }
        }
        return request;
    }

}
