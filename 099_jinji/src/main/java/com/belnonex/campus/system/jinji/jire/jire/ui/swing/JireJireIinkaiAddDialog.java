/*
 * Swing dialog for entering or editing one JIinkj row, the record behind the iinkaicd, iinyakcd
 * and jirjiycd combos, whose period starts on the fixed haturedy and ends on an optional tekenddy.
 * Both constructors hand the caller's bean, JHatri lists and selected JireJireResponse to init,
 * which stores them, builds the lazily created components and pre-fills the inputs from an
 * existing JIinkj. The decide button runs verify, which checks required input, date order and
 * period overlap with the same iinkaicd. The overlap check uses the in-memory JHatri lists,
 * iinkaiIdoList and, for an already numbered jhatri, a JHatriAppService query. On success
 * mappingToResponse writes the inputs into the bean's JIinkj, creating it with nextIinjinum if
 * absent, and the dialog disposes itself. The caller then reads getDialogResult (Cancel, Insert,
 * Update or Delete) and finds the edited JIinkj on the bean it passed in.
 */
package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.JIinkj;
import com.belnonex.campus.domain.JIinkjPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JHatriAppService;
import com.belnonex.campus.domain.jkysy.bean.JHatriRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireIinkaiIdoBean;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireResponse;
import com.belnonex.campus.system.jinji.jire.jire.ui.swing.JireJireJireiDialog.DialogResult;
import com.belnonex.campus.system.jinji.jire.jire.ui.swing.JireJireJireiDialog.OPERATION_TYPE;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

/**
 * 委員会異動（追加）ダイアログ
 */
public class JireJireIinkaiAddDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = -3007771547673218488L;

    /** 適用期間ラベル */
    private CItemLabel kikastdyLabel;

    /** 〜ラベル */
    private CLabel fromtoLabel;

    /** 適用開始日ラベル */
    private CLabel teksttdyLabel1;

    /** 委員会コンボボックス */
    private CodeComboBox newIinkaicdComboBox;

    /** 委員会ラベル */
    private CItemLabel newIinkaicdLabel;

    /** 役職コンボボックス */
    private CodeComboBox newIinyakcdComboBox;

    /** 役職ラベル */
    private CItemLabel newIinyakcdLabel;

    /** 発令事由ラベル */
    private CItemLabel jirjiycdLabel;

    /** 発令事由コンボボックス */
    private CodeComboBox jirjiycdComboBox;

    /** 適用終了日テキスト */
    private DateTextFieldPanel tekenddyTextField;

    /** 取消ボタン */
    private CButton cancelButton;

    /** 削除ボタン */
    private CButton deleteButton;

    /** 決定ボタン */
    private CButton updateButton;

    /** ダイアログ本体パネル */
    private CPanel baseContentPanel;

    /** ボディSplitPane */
    private JSplitPane bodySplitPane;

    /** 入力パネル */
    private CPanel jireiPane;

    /** エラー情報表示パネル */
    private MessagePanel messagePanel;

    /** 起動種別 */
    private OPERATION_TYPE type;

    /** ダイアログ終了ステータス */
    private DialogResult dialogResult = DialogResult.Cancel;

    /**
     * 委員会異動(自動異動)Bean
     */
    private JireJireIinkaiIdoBean iinkaiIdoBean;

    /**
     * 発令日
     */
    private Date haturedy;

    /**
     * 新規作成時に採番する委員会異動の番号
     */
    private int nextIinjinum;

    /** 適用開始日 */
    private Date teksttdy;

    /** 参照モード */
    private boolean referenceMode;

    /** 委員会異動リスト */
    private List<JireJireIinkaiIdoBean> iinkaiIdoList = new ArrayList<JireJireIinkaiIdoBean>();

    /** 追加発令データリスト */
    private List<JHatri> insertJHatriList = new ArrayList<JHatri>();

    /** 削除発令データリスト */
    private List<JHatri> deleteJHatriList = new ArrayList<JHatri>();

    /** 更新発令データリスト */
    private List<JHatri> updateJHatriList = new ArrayList<JHatri>();

    /** 教育職員情報レスポンス */
    private JireJireResponse selectedKysyk;

    /** 発令データ */
    private JHatri jhatri;

    /**
     * コンストラクタ。
     * @param owner 親画面
     * @param type 起動種別
     * @param iinkaiIdoBean 委員会異動(自動異動)Bean
     * @param haturedy 発令日
     * @param referenceMode 参照モード
     * @param nextIinjinum 新規作成時に採番する委員会異動の番号
     * @param iinkaiIdoList 委員会異動リスト
     * @param insertJHatriList 追加発令データリスト
     * @param deleteJHatriList 削除発令データリスト
     * @param updateJHatriList 更新発令データリスト
     * @param selectedKysyk 教育職員情報レスポンス
     * @param jhatri 発令データ
     */
    public JireJireIinkaiAddDialog(Frame owner, OPERATION_TYPE type, JireJireIinkaiIdoBean iinkaiIdoBean,
        Date haturedy, boolean referenceMode, int nextIinjinum, List<JireJireIinkaiIdoBean> iinkaiIdoList, List<JHatri> insertJHatriList,
        List<JHatri> deleteJHatriList, List<JHatri> updateJHatriList, JireJireResponse selectedKysyk, JHatri jhatri) {
        // This constructor also takes nextIinjinum, which mappingToResponse uses as the key number
        // only when the bean has no JIinkj yet.
        super(owner);
        setNextIinjinum(nextIinjinum);
        init(type, iinkaiIdoBean, haturedy, referenceMode, iinkaiIdoList, insertJHatriList, deleteJHatriList,
            updateJHatriList, selectedKysyk, jhatri);
    }

    /**
     * コンストラクタ。
     * @param owner 親画面
     * @param type 起動種別
     * @param iinkaiIdoBean 委員会異動(自動異動)Bean
     * @param haturedy 発令日
     * @param referenceMode 参照モード
     * @param iinkaiIdoList 委員会異動リスト
     * @param insertJHatriList 追加発令データリスト
     * @param deleteJHatriList 削除発令データリスト
     * @param updateJHatriList 更新発令データリスト
     * @param selectedKysyk 教育職員情報レスポンス
     * @param jhatri 発令データ
     */
    public JireJireIinkaiAddDialog(Frame owner, OPERATION_TYPE type, JireJireIinkaiIdoBean iinkaiIdoBean,
        Date haturedy, boolean referenceMode, List<JireJireIinkaiIdoBean> iinkaiIdoList, List<JHatri> insertJHatriList,
        List<JHatri> deleteJHatriList, List<JHatri> updateJHatriList, JireJireResponse selectedKysyk, JHatri jhatri) {
        // This constructor leaves nextIinjinum at its default of 0, so a JIinkj created by
        // mappingToResponse through this dialog would get iinjinum 0.
        super(owner);
        init(type, iinkaiIdoBean, haturedy, referenceMode, iinkaiIdoList, insertJHatriList, deleteJHatriList,
            updateJHatriList, selectedKysyk, jhatri);
    }

    /**
     * 画面初期化処理。
     * @param type 起動種別
     * @param iinkaiIdoBean 委員会異動(自動異動)Bean
     * @param haturedy 発令日
     * @param referenceMode 参照モード
     * @param iinkaiIdoList 委員会異動リスト
     * @param insertJHatriList 追加発令データリスト
     * @param deleteJHatriList 削除発令データリスト
     * @param updateJHatriList 更新発令データリスト
     * @param selectedKysyk 教育職員情報レスポンス
     * @param jhatri 発令データ
     */
    protected void init(OPERATION_TYPE type, JireJireIinkaiIdoBean iinkaiIdoBean, Date haturedy,
            boolean referenceMode, List<JireJireIinkaiIdoBean> iinkaiIdoList, List<JHatri> insertJHatriList,
            List<JHatri> deleteJHatriList, List<JHatri> updateJHatriList, JireJireResponse selectedKysyk, JHatri jhatri) {
        // setType also shows or hides the delete button, creating it on first call, so its
        // visibility is fixed before the layout is built.
        setType(type);
        setIinkaiIdoBean(iinkaiIdoBean);
        // haturedy must be stored before initialize, because building the layout reaches
        // getTeksttdyLabel1, which formats getHaturedy() into the label text.
        setHaturedy(haturedy);
        setReferenceMode(referenceMode);
        // The lists are stored by reference, so verify later sees whatever the caller's lists hold
        // at the moment the decide button is pressed.
        setIinkaiIdoList(iinkaiIdoList);
        setInsertJHatriList(insertJHatriList);
        setDeleteJHatriList(deleteJHatriList);
        setUpdateJHatriList(updateJHatriList);
        setSelectedKysyk(selectedKysyk);
        setJhatri(jhatri);
        // Builds the whole component tree through the lazy getters; everything below this line may
        // assume the combos and fields exist.
        initialize();
        // The start date is always haturedy; setTeksttdy also rewrites the start date label so the
        // label and the value used by verify agree.
        setTeksttdy(getHaturedy());
        // Pre-fills only when the bean already carries a JIinkj whose iinidokn equals
        // IINKAIIDO_TSUIKA; a null JIinkj or any other kind leaves the inputs empty. The bean
        // itself must not be null, as it is dereferenced here.
        if (getIinkaiIdoBean().getJiinkj() != null
            && KubunJkcmn.IINKAIIDO_TSUIKA.valueEquals(getIinkaiIdoBean().getJiinkj().getIinidokn())) {
            // The stored end date is copied only for UPDATE; for ENTRY the end field starts empty
            // even when the bean carries an end date.
            if (OPERATION_TYPE.UPDATE.equals(getOperationType())) {
                getTekenddyTextField().setDate(getIinkaiIdoBean().getJiinkj().getTekenddy());
            }
            getNewIinkaicdComboBox().setSelectedCode(getIinkaiIdoBean().getJiinkj().getIinkaicd());
            getNewIinyakcdComboBox().setSelectedCode(getIinkaiIdoBean().getJiinkj().getIinyakcd());
            getJirjiycdComboBox().setSelectedCode(getIinkaiIdoBean().getJiinkj().getJirjiycd());
        }
        // Reference mode disables every input plus the delete and decide buttons, leaving cancel
        // as the only way to close with a button, and the result stays Cancel.
        if (isReferenceMode()) {
            SwingUtil.setEnabledToComponentsExceptedLabel(false, getTekenddyTextField(), getNewIinkaicdComboBox(),
                getNewIinyakcdComboBox(), getJirjiycdComboBox());
            getDeleteButton().setEnabled(false);
            getUpdateButton().setEnabled(false);
        }
    }

    /**
     * 初期化処理。
     */
    protected void initialize() {
        // Closing by the window frame only hides the dialog and does not touch dialogResult, so
        // the caller then sees Cancel unless a button set something else first.
        setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        // The dialog size is fixed and not resizable because every child below is placed with
        // explicit bounds; the split pane is 402 by 226 inside this 406 by 256 window.
        setBounds(new Rectangle(0, 0, 406, 256));
        setResizable(false);
        setTitle(MessageManager.getMessage(getLocale(), "jirejire.dialogtitle.iinkai"));
        setContentPane(getBaseContentPanel());
    }

    /**
     * 本体ContentPanelの取得処理。
     * @return 本体ContentPanel
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * ボディSplitPaneの取得処理。
     * @return ボディSplitPane
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            // The divider at 152 gives the input panel the upper part and the message panel the
            // rest; disabling the split pane keeps the user from dragging the divider.
            bodySplitPane.setDividerLocation(152);
            bodySplitPane.setBounds(new Rectangle(0, 0, 402, 226));
            bodySplitPane.setEnabled(false);
            bodySplitPane.setTopComponent(getJireiContentPane());
            bodySplitPane.setBottomComponent(getMessagePanel());
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return bodySplitPane;
    }

    /**
     * 入力ContentPanelの取得処理。
     * @return 入力ContentPanel
     */
    protected CPanel getJireiContentPane() {
        // Labels are created inline here rather than in getters, so newIinkaicdLabel exists only
        // once this block runs.
        if (jireiPane == null) {
            // Input rows sit at y = 9, 36, 63 and 90 and the buttons at 117, each step being 27
            // pixels, a 21 pixel row plus a 6 pixel gap.
            fromtoLabel = new CLabel();
            fromtoLabel.setBounds(new Rectangle(229, 9, 28, 21));
            fromtoLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.label.fromto"));
            fromtoLabel.setHorizontalAlignment(SwingConstants.CENTER);
            jirjiycdLabel = new CItemLabel();
            jirjiycdLabel.setText(MessageManager.getMessage(getLocale(), "jIinkj.jirjiycd"));
            jirjiycdLabel.setLocation(new Point(9, 90));
            jirjiycdLabel.setSize(new Dimension(81, 21));
            newIinyakcdLabel = new CItemLabel();
            newIinyakcdLabel.setText(MessageManager.getMessage(getLocale(), "jIinkj.iinyakcd"));
            newIinyakcdLabel.setLocation(new Point(9, 63));
            newIinyakcdLabel.setSize(new Dimension(81, 21));
            // newIinkaicdLabel must be created before getNewIinkaicdComboBox is first called
            // below, because that getter names the combo from this label's text.
            newIinkaicdLabel = new CItemLabel();
            newIinkaicdLabel.setText(MessageManager.getMessage(getLocale(), "jIinkj.iinkaicd"));
            newIinkaicdLabel.setLocation(new Point(9, 36));
            newIinkaicdLabel.setSize(new Dimension(81, 21));
            kikastdyLabel = new CItemLabel();
            kikastdyLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.ilabel.iinkai.tekiyokikan"));
            kikastdyLabel.setSize(new Dimension(81, 21));
            kikastdyLabel.setLocation(new Point(9, 9));
            jireiPane = new CPanel();
            jireiPane.add(kikastdyLabel, null);
            jireiPane.add(fromtoLabel, null);
            jireiPane.add(newIinkaicdLabel, null);
            jireiPane.add(newIinyakcdLabel, null);
            jireiPane.add(jirjiycdLabel, null);
            jireiPane.add(getTeksttdyLabel1(), null);
            jireiPane.add(getTekenddyTextField(), null);
            jireiPane.add(getNewIinkaicdComboBox(), null);
            jireiPane.add(getNewIinyakcdComboBox(), null);
            jireiPane.add(getJirjiycdComboBox(), null);
            jireiPane.add(getCancelButton(), null);
            jireiPane.add(getDeleteButton(), null);
            jireiPane.add(getUpdateButton(), null);
        }
        return jireiPane;
    }

    /**
     * エラー情報表示Panelの取得処理。
     * @return エラー情報表示Panel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
        }
        return messagePanel;
    }

    /**
     * 適用開始日ラベルの取得処理。
     * @return 適用開始日ラベル
     */
    protected CLabel getTeksttdyLabel1() {
        if (teksttdyLabel1 == null) {
            teksttdyLabel1 = new CLabel();
            teksttdyLabel1.setPreferredSize(new Dimension(127, 25));
            teksttdyLabel1.setLocation(new Point(96, 9));
            teksttdyLabel1.setSize(new Dimension(127, 21));
            // This initial text is replaced by setTeksttdy during init; both show the same
            // haturedy.
            teksttdyLabel1.setText(DateUtil.convertDateToString(getHaturedy()));
        }
        return teksttdyLabel1;
    }

    /**
     * 適用終了日テキストの取得処理。
     * @return 適用終了日テキスト
     */
    protected DateTextFieldPanel getTekenddyTextField() {
        if (tekenddyTextField == null) {
            tekenddyTextField = new DateTextFieldPanel(true);
            tekenddyTextField.setBounds(new Rectangle(260, 9, 127, 21));
            tekenddyTextField.setPreferredSize(new Dimension(124, 22));
            // The name given here is the field name inserted into the range error message built in
            // verify.
            tekenddyTextField.getDateTextField().setName(MessageManager.getMessage(getLocale(), "jirejire.ilabel.kikaendy"));
            tekenddyTextField.getDateTextField().setMaxDateShow(false);
            // Era and format come from JKDateUtil, so the end date is shown and parsed the same
            // way as other dates in this module.
            tekenddyTextField.setEraType(JKDateUtil.getEraType());
            tekenddyTextField.setFormatType(JKDateUtil.getFormatType());
        }
        return tekenddyTextField;
    }

    /**
     * 委員会コードコンボの取得処理。
     * @return 委員会コードコンボボックス
     */
    protected CodeComboBox getNewIinkaicdComboBox() {
        if (newIinkaicdComboBox == null) {
            newIinkaicdComboBox = new CodeComboBox();
            newIinkaicdComboBox.setBounds(new Rectangle(96, 36, 260, 21));
            // The combo offers codes from the CODE_IINKAI category, and its selected code number
            // is what verify compares against stored iinkaicd values.
            newIinkaicdComboBox.setCodeCategory(KubunJkcmn.CODE_IINKAI);
            newIinkaicdComboBox.setDisplayFirstEmptyItem(true);
            newIinkaicdComboBox.setMappingPropertyName("iinkaicd");
            // Of the three combos only this one is input-required; verify passes it to
            // SwingUtil.verifyStates together with the end date field.
            newIinkaicdComboBox.setInputRequired(true);
            newIinkaicdComboBox.setName(newIinkaicdLabel.getText());
        }
        return newIinkaicdComboBox;
    }

    /**
     * 委員会役職コードコンボの取得処理。
     * @return 委員会役職コードコンボボックス
     */
    protected CodeComboBox getNewIinyakcdComboBox() {
        if (newIinyakcdComboBox == null) {
            newIinyakcdComboBox = new CodeComboBox();
            newIinyakcdComboBox.setBounds(new Rectangle(96, 63, 260, 21));
            // No input-required flag is set here, so the iinyakcd combo is optional; the same
            // holds for the jirjiycd combo.
            newIinyakcdComboBox.setCodeCategory(KubunJkcmn.CODE_IINKAIYAKUSYOKU);
            newIinyakcdComboBox.setDisplayFirstEmptyItem(true);
            // The mapping property name matches the JIinkj iinyakcd value that init reads back
            // into this combo.
            newIinyakcdComboBox.setMappingPropertyName("iinyakcd");
        }
        return newIinyakcdComboBox;
    }

    /**
     * 発令事由コードコンボの取得処理（委員会向けの事由のみ表示）。
     * @return 発令事由コードコンボボックス
     */
    protected CodeComboBox getJirjiycdComboBox() {
        if (jirjiycdComboBox == null) {
            jirjiycdComboBox = new CodeComboBox();
            jirjiycdComboBox.setBounds(new Rectangle(96, 90, 260, 21));
            // The filter keeps only codes whose cdkan01 equals JIREI_IINKAI; every other code of
            // the CODE_HATSUREIJIYU category is hidden from the list.
            jirjiycdComboBox.setCodeCategory(KubunJkcmn.CODE_HATSUREIJIYU, new Filter<Code>() {
                @Override
                public boolean accept(Code code) {
                    if (KubunJkcmn.JIREI_IINKAI.valueEquals((code.getCdkan01()))) {
                        return true;
                    }
                    return false;
                }
            });
            jirjiycdComboBox.setDisplayFirstEmptyItem(true);
            jirjiycdComboBox.setMappingPropertyName("jirjiycd");
        }
        return jirjiycdComboBox;
    }

    /**
     * 取消ボタンの取得処理。
     * @return 取消ボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setMessage("jirejire.button.cancel");
            cancelButton.setLocation(new Point(9, 117));
            cancelButton.setSize(new Dimension(75, 24));
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Cancel sets Cancel explicitly and disposes without mapping, so the bean's
                    // JIinkj is left unchanged.
                    setDialogResult(DialogResult.Cancel);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 削除ボタンの取得処理。
     * @return 削除ボタン
     */
    protected CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setMessage("jirejire.button.delete");
            deleteButton.setLocation(new Point(163, 117));
            deleteButton.setSize(new Dimension(75, 24));
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The delete result is set only on YES; NO or closing the confirmation leaves
                    // this dialog open and unchanged. Delete does not modify the bean, so removing
                    // the row is left to the caller that reads the result.
                    int result = JOptionPane.showConfirmDialog(JireJireIinkaiAddDialog.this,
                        MessageManager.getMessage(getLocale(), "delete.dialog.message"),
                        MessageManager.getMessage(getLocale(), "delete.dialog.title"),
                        JOptionPane.YES_NO_OPTION);
                    if (result == JOptionPane.YES_OPTION) {
                        setDialogResult(DialogResult.Delete);
                        dispose();
                    }
                }
            });
        }
        return deleteButton;
    }

    /**
     * 決定ボタンの取得処理。
     * @return 決定ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setMessage("jirejire.button.determine");
            updateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            updateButton.setLocation(new Point(244, 117));
            updateButton.setSize(new Dimension(150, 24));
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // verify clears and refills the message panel; on failure the error dialog is
                    // shown and this dialog stays open for correction.
                    if (verify(getMessagePanel())) {
                        // Only ENTRY yields Insert; every other operation type yields Update.
                        if (OPERATION_TYPE.ENTRY.equals(getOperationType())) {
                            setDialogResult(DialogResult.Insert);
                        } else {
                            setDialogResult(DialogResult.Update);
                        }
                        // Mapping happens before dispose so the bean already holds the entered
                        // values when the caller reads the result.
                        mappingToResponse();
                        dispose();
                    } else {
                        SwingUtil.showErrorInfoDialog(JireJireIinkaiAddDialog.this);
                    }
                }
            });
        }
        return updateButton;
    }

    /**
     * ダイアログ結果の設定処理 <BR/>
     * @param dialogResult ダイアログ終了ステータス
     */
    protected void setDialogResult(DialogResult dialogResult) {
        this.dialogResult = dialogResult;
    }

    /**
     * ダイアログ終了ステータスの取得処理。
     * @return ダイアログ終了ステータス
     */
    public DialogResult getDialogResult() {
        // Returns Cancel until a button sets another value; read it after the dialog has closed.
        return dialogResult;
    }

    /**
     * TYPEの取得処理。
     * @return TYPE
     */
    protected OPERATION_TYPE getOperationType() {
        return type;
    }

    /**
     * TYPEの設定処理。
     * @param type TYPE
     */
    protected void setType(OPERATION_TYPE type) {
        this.type = type;
        // The delete button is offered for every operation type except ENTRY.
        if (OPERATION_TYPE.ENTRY.equals(getOperationType())) {
            getDeleteButton().setVisible(false);
        } else {
            getDeleteButton().setVisible(true);
        }
    }

    /**
     * {@inheritDoc}
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // result is overwritten by the required check below; later checks can only turn it to
        // false, so all errors are gathered in one pass.
        boolean result = true;
        // エラー情報表示Panelを初期化
        messageViewer.clear();

        // 必須チェック
        result = SwingUtil.verifyStates(messageViewer, getTekenddyTextField(), getNewIinkaicdComboBox());

        // 矛盾チェック
        if (getTekenddyTextField().getDate() != null && getTekenddyTextField().getDate().compareTo(getTeksttdy()) < 0) {
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(getTekenddyTextField(), MessageManager
                .getMessage(getLocale(), "range.error.message", getTekenddyTextField().getDateTextField().getName()), MessageLevel.ERROR));
        }

        // 終了日を取得
        Date tekenddy = getTekenddyTextField().getDate();
        // An empty end date stands for an open period and is treated as DateUtil.getMaximumDate(),
        // the same value mappingToResponse stores for it.
        if (tekenddy == null) {
            tekenddy = DateUtil.getMaximumDate();
        }

        // 委員会異動期間内に、別に委員会異動が存在するかをチェック
        boolean jiinkjExistFlg = false;
        // Once a match is found, later JHatri entries are skipped; entries whose JIinkjs is null
        // are ignored.
        for (JHatri tmpJHatri : getInsertJHatriList()) {
            if (!jiinkjExistFlg && tmpJHatri.getJIinkjs() != null) {
                jiinkjExistFlg = isExistJIinkj(tmpJHatri, tekenddy);
            }
        }
        for (JHatri tmpJHatri : getUpdateJHatriList()) {
            if (!jiinkjExistFlg && tmpJHatri.getJIinkjs() != null) {
                jiinkjExistFlg = isExistJIinkj(tmpJHatri, tekenddy);
            }
        }
        // For each bean with a JIinkj, a match needs the same iinkaicd, haturedy on or before
        // tekenddy, and a stored tekenddy on or after teksttdy. The stored tekenddy must not be
        // null here, and the loop stops at the first match.
        for (JireJireIinkaiIdoBean tmpBean : getIinkaiIdoList()) {
            if (tmpBean.getJiinkj() != null) {
                if (StringUtil.nullToEmpty(tmpBean.getJiinkj().getIinkaicd()).equals(getNewIinkaicdComboBox().getSelectedCode().getComp_id().getCodeNo())
                    && getHaturedy().compareTo(tekenddy) <= 0
                    && tmpBean.getJiinkj().getTekenddy().compareTo(getTeksttdy()) >= 0) {
                    jiinkjExistFlg = true;
                    break;
                }
            }

        }
        // The server is queried only when the current jhatri already has a hatureno and the
        // in-memory checks found nothing.
        if (getJhatri().getHatureno() != null && !jiinkjExistFlg) {
            String iinkaicd = getNewIinkaicdComboBox().getSelectedCode().getComp_id().getCodeNo();
            JHatriRequest jiinkjRequest = new JHatriRequest();
            // The query is limited to the selected person's kojinid and kyosyoid, to the
            // SINGI_MI_SYONIN singikn value and to the chosen iinkaicd. Its date bounds are the
            // same two dates as the local checks.
            jiinkjRequest.setKojinid(getSelectedKysyk().getKojinId());
            jiinkjRequest.setKyosyoid(getSelectedKysyk().getKyosyoid());
            jiinkjRequest.setSingikn(KubunJkcmn.SINGI_MI_SYONIN.getValue());
            jiinkjRequest.setIinkaicd(iinkaicd);
            jiinkjRequest.setJiinkjTeksttdyLe(tekenddy);
            jiinkjRequest.setJiinkjTekenddyGe(getTeksttdy());
            // Rows under haturenos from the delete and update lists and under the current jhatri
            // are excluded. Deleted ones no longer count, and the others were already checked from
            // memory above.
            jiinkjRequest.setNotHaturenos(getDeleteUpdateHaturenoList().toArray(new Long[0]));

            // Any returned row counts as an overlap.
            if (getJHatriAppService().findJHatriList(jiinkjRequest).size() > 0) {
                jiinkjExistFlg = true;
            }
        }

        // All overlap sources produce one error, attached to the iinkaicd combo.
        if (jiinkjExistFlg) {
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(getNewIinkaicdComboBox(), MessageManager
                .getMessage(getLocale(), "jirejire.error.jiinkj.exists"), MessageLevel.ERROR));
        }

        return result;
    }

    /**
     * 画面情報の委員会異動レスポンスへのマッピング処理。
     * @throws IllegalArgumentException 例外
     */
    protected void mappingToResponse() throws IllegalArgumentException {
        // A missing JIinkj is created with key iinjinum = nextIinjinum, filled, and only then
        // attached to the bean; an existing one is updated in place.
        if (getIinkaiIdoBean().getJiinkj() == null) {
            JIinkjPK jiinkjPK = new JIinkjPK();
            jiinkjPK.setIinjinum(getNextIinjinum());
            JIinkj jiinkj = new JIinkj();
            jiinkj.setComp_id(jiinkjPK);
            mappingToResponse(jiinkj);
            getIinkaiIdoBean().setJiinkj(jiinkj);
        } else {
            mappingToResponse(getIinkaiIdoBean().getJiinkj());
        }
    }

    /**
     * 画面情報の委員会異動レスポンスへのマッピング処理。
     * @param jiinkj JIinkj
     */
    protected void mappingToResponse(JIinkj jiinkj) {
        // The kind is always set to IINKAIIDO_TSUIKA, which is the condition init uses to pre-fill
        // the inputs when the dialog is reopened on this bean.
        jiinkj.setIinidokn(KubunJkcmn.IINKAIIDO_TSUIKA.getValue());
        jiinkj.setTeksttdy(getHaturedy());
        // An empty end date is stored as DateUtil.getMaximumDate(), matching the value verify used
        // for the overlap check.
        if (getTekenddyTextField().getDate() == null) {
            jiinkj.setTekenddy(DateUtil.getMaximumDate());
        } else {
            jiinkj.setTekenddy(getTekenddyTextField().getDate());
        }
        // The three combos are mapped by their mapping property names, iinkaicd, iinyakcd and
        // jirjiycd, onto jiinkj.
        SwingUtil.mappingComponentsToRequest(jiinkj, getNewIinkaicdComboBox(), getNewIinyakcdComboBox(), getJirjiycdComboBox());
    }

    /**
     * 委員会異動(自動異動)Beanの取得処理。
     * @return Bean 委員会異動(自動異動)Bean
     */
    protected JireJireIinkaiIdoBean getIinkaiIdoBean() {
        return iinkaiIdoBean;
    }

    /**
     * 委員会異動(自動異動)Beanの設定処理。
     * @param bean iinkaiIdoBean
     */
    protected void setIinkaiIdoBean(JireJireIinkaiIdoBean bean) {
        this.iinkaiIdoBean = bean;
    }

    /**
     * 発令日の取得処理。
     * @return haturedy 発令日
     */
    protected Date getHaturedy() {
        return haturedy;
    }

    /**
     * 発令日の設定処理。
     * @param haturedy 発令日
     */
    protected void setHaturedy(Date haturedy) {
        this.haturedy = haturedy;
    }

    /**
     * 新規作成時に採番する委員会異動の番号の取得処理。
     * @return nextIinjinum 新規作成時に採番する委員会異動の番号
     */
    protected int getNextIinjinum() {
        return nextIinjinum;
    }

    /**
     * 新規作成時に採番する委員会異動の番号の設定処理。
     * @param nextIinjinum 新規作成時に採番する委員会異動の番号
     */
    protected void setNextIinjinum(int nextIinjinum) {
        this.nextIinjinum = nextIinjinum;
    }

    /**
     * 適用開始日の取得処理。
     * @return 適用開始日
     */
    protected Date getTeksttdy() {
        return teksttdy;
    }

    /**
     * 適用開始日の設定処理。
     * @param teksttdy 適用開始日
     */
    protected void setTeksttdy(Date teksttdy) {
        this.teksttdy = teksttdy;
        // The label is updated with the field, so any later change of the start date also changes
        // what is displayed.
        getTeksttdyLabel1().setText(DateUtil.convertDateToString(teksttdy));
    }

    /**
     * 参照モードの取得処理。
     * @return referenceMode 参照モード
     */
    protected boolean isReferenceMode() {
        return referenceMode;
    }

    /**
     * 参照モードの設定処理。
     * @param referenceMode 参照モード
     */
    protected void setReferenceMode(boolean referenceMode) {
        this.referenceMode = referenceMode;
    }

    /**
     * 委員会異動リストの取得処理。
     * @return 委員会異動リスト
     */
    public List<JireJireIinkaiIdoBean> getIinkaiIdoList() {
        return iinkaiIdoList;
    }

    /**
     * 委員会異動リストの設定処理。
     * @param iinkaiIdoList 委員会異動リスト
     */
    public void setIinkaiIdoList(List<JireJireIinkaiIdoBean> iinkaiIdoList) {
        this.iinkaiIdoList = iinkaiIdoList;
    }

    /**
     * 追加発令データリストの取得処理。
     * @return 追加発令データリスト
     */
    public List<JHatri> getInsertJHatriList() {
        return insertJHatriList;
    }

    /**
     * 追加発令データリストの設定処理。
     * @param insertJHatriList 追加発令データリスト
     */
    public void setInsertJHatriList(List<JHatri> insertJHatriList) {
        this.insertJHatriList = insertJHatriList;
    }

    /**
     * 削除発令データリストの取得処理。
     * @return deleteJHatriList 削除発令データリスト
     */
    public List<JHatri> getDeleteJHatriList() {
        return deleteJHatriList;
    }

    /**
     * 削除発令データリストの設定処理。
     * @param deleteJHatriList 削除発令データリスト
     */
    public void setDeleteJHatriList(List<JHatri> deleteJHatriList) {
        this.deleteJHatriList = deleteJHatriList;
    }

    /**
     * 更新発令データリストの取得処理。
     * @return 更新発令データリスト
     */
    public List<JHatri> getUpdateJHatriList() {
        return updateJHatriList;
    }

    /**
     * 更新発令データリストの設定処理。
     * @param updateJHatriList 更新発令データリスト
     */
    public void setUpdateJHatriList(List<JHatri> updateJHatriList) {
        this.updateJHatriList = updateJHatriList;
    }

    /**
     * 教育職員情報レスポンスの取得処理。
     * @return 教育職員情報レスポンス
     */
    public JireJireResponse getSelectedKysyk() {
        return selectedKysyk;
    }

    /**
     * 教育職員情報レスポンスの設定処理。
     * @param selectedKysyk 教育職員情報レスポンス
     */
    public void setSelectedKysyk(JireJireResponse selectedKysyk) {
        this.selectedKysyk = selectedKysyk;
    }

    /**
     * 発令データの取得処理。
     * @return 発令データ
     */
    public JHatri getJhatri() {
        return jhatri;
    }

    /**
     * 発令データの設定処理。
     * @param jhatri 発令データ
     */
    public void setJhatri(JHatri jhatri) {
        this.jhatri = jhatri;
    }

    /**
     * 削除と更新の発令番号リストの取得処理。
     * @return 削除と更新の発令番号リスト
     */
    protected List<Long> getDeleteUpdateHaturenoList() {
        // Builds the haturenos excluded from the server overlap query: all from the delete list,
        // all from the update list, then the current jhatri's when it is not null.
        List<Long> deleteHaturenoList = new ArrayList<Long>();
        for (JHatri tmpJhatri : getDeleteJHatriList()) {
            deleteHaturenoList.add(tmpJhatri.getHatureno());
        }
        for (JHatri tmpJhatri : getUpdateJHatriList()) {
            deleteHaturenoList.add(tmpJhatri.getHatureno());
        }
        if (getJhatri().getHatureno() != null) {
            deleteHaturenoList.add(getJhatri().getHatureno());
        }

        return deleteHaturenoList;
    }

    /**
     * 発令データ内に、選択した委員会で期間の重なる委員会異動が存在するかをチェックする。
     * @param jhatri 発令データ
     * @param tekenddy 適用終了日
     * @return 存在する場合true
     */
    protected boolean isExistJIinkj(JHatri jhatri, Date tekenddy) {
        // Uses the same inclusive overlap rule as verify; each JIinkj in the list must have
        // non-null start and end dates, and the first match returns true.
        for (JIinkj jiinkj : jhatri.getJIinkjs()) {
            if (StringUtil.nullToEmpty(jiinkj.getIinkaicd()).equals(getNewIinkaicdComboBox().getSelectedCode().getComp_id().getCodeNo())
                && jiinkj.getTeksttdy().compareTo(tekenddy) <= 0
                && jiinkj.getTekenddy().compareTo(getTeksttdy()) >= 0) {
                return true;
            }
        }
        return false;
    }

    protected JHatriAppService getJHatriAppService() {
        // The service is looked up from ApplicationServiceRegistry on every call rather than kept
        // in a field.
        return (JHatriAppService) ApplicationServiceRegistry.getServiceObject(JHatriAppService.class);
    }

}
