/*
 * Swing dialog that saves the current download request as a named search condition (a Jkmst
 * record), either as a new record or by updating or deleting an existing one. Constructors fix the
 * processing type and, for an update, the record before initialize builds the lazily created
 * component tree; update constructors then copy the record's values into the fields. A department
 * selector splits one code list into a public and a non-public table, and while the taisyflg check
 * box is checked the public table becomes the record's Jkbsy set. On register or update,
 * mappingToRequest fills a Jkmst from the fields, the logged-in user and a newly stored file id,
 * the JkmstAppService persists it, and the dialog is disposed; isCancelflg lets the caller tell a
 * plain close apart.
 */
package com.belnonex.campus.system.common.download.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Jkbsy;
import com.belnonex.campus.domain.JkbsyPK;
import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.joken.app.JkmstAppService;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * ダウンロード検索条件の保存Dialog。<br />
 */
public class DownloadSearchPreserveDialog extends CDialog implements RequestMapper, ResponseMapper, StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = -1739129824540970530L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(DownloadSearchPreserveDialog.class);

    /**
     * 各処理タイプのenum。<br />
     */
    public static enum SYORI_TYPE {

        /** 新規登録   */
        CREATE("kikandownpreserve.title.new"),

        /** 修正        */
        UPDATE("kikandownpreserve.title.update");

        /** 名称    */
        private final String name;

        /**
         * 各処理種別の名称をメッセージから取得する。<br />
         *
         * @param message メッセージキー
         */
        private SYORI_TYPE(String message) {
            // The display name is looked up through MessageManager once, when the enum constants
            // are initialized, so the message resource must be loadable at that point and later
            // changes to it are not picked up.
            this.name = MessageManager.getMessage(message);
        }

        /**
         * 各処理種別enumの名称を取得する。<br />
         *
         * @return 名称
         */
        public String toString() {
            // Returns the resolved message rather than the constant name; initialize passes this
            // value to setTitle, so the dialog title shows the new-entry or update caption.
            return name;
        }
    }

    /**
     * カラムサイズ<br />
     */
    private static final int[] DEFAULT_COL_SIZE = new int[] { 30, 50, 20 };

    /** 条件Panel */
    private CPanel conditionPanel;

    /** 上下Splitter */
    private JSplitPane mainSplitPane;

    /** Base情報エリア */
    private CPanel baseInfoPanel;

    /** 検索条件名ラベル */
    private CItemLabel jokennamItemLabel;

    /** 検索条件名フィールド */
    private CTextField jokennamTextField;

    /** Memoラベル */
    private CItemLabel jkmemoItemLabel;

    /** Memoフィールド */
    private CTextField jkmemoTextField;

    /** メッセージエリア */
    private MessagePanel messagePanel;

    /** 全部署ラベル */
    private CItemLabel allTaisyflgItemLabel;

    /** 全部処チェクボックス */
    private CCheckBox allTaisyflgCheckBox;

    /** 所属選択 */
    private CPanel selectBusyoPanel;

    /** ターゲット制御パネル */
    private TargetPanel<Code> targetPanel;

    /** 登録ボタン */
    private CButton entryButton;

    /** 更新ボタン */
    private CButton updateButton;

    /** 閉じるボタン */
    private CButton closeButton;

    /** 削除ボタン */
    private CButton deleteButton;

    /** ターゲット所属一覧へのボタン */
    private CButton publicBusyoButton;

    /** 処理種別 */
    private SYORI_TYPE syorikn;

    /** 編集データ */
    private Jkmst dispJkmst;

    /** 一般公開されていない所属一覧 */
    private List<Code> nonTargetCodeList = new ArrayList<Code>();

    /** 一般公開される所属一覧 */
    private List<Code> targetCodeList = new ArrayList<Code>();

    /** 保存時のコードリスト */
    private List<String> jkbsySybsyocdList = new ArrayList<String>();

    /** 保存時のリクエスト */
    private DownloadRequest storeRequest;

    /** キャンセルフラグ */
    private boolean cancelflg;

    /** ログインユーザーの所属コード一覧 */
    private List<String> syobsycdList = new ArrayList<String>();

    /**
     * ダウンロード検索条件保存Dialogのコンストラクタです。<br />
     */
    public DownloadSearchPreserveDialog(DownloadRequest request) {
        // The type must be set before initialize, which reads it for the title and the button
        // visibility; no Jkmst is set, so divideCodeList puts every department into the non-public
        // table.
        setSyorikn(SYORI_TYPE.CREATE);
        setSyobsycdList(syobsycdList);
        initialize();
        setStoreRequest(request);
    }

    /**
     * ダウンロード検索条件保存Dialogのコンストラクタです。<br />
     */
    public DownloadSearchPreserveDialog(Jkmst jkmst, DownloadRequest request) {
        // The Jkmst must be set before initialize because building the target panel calls
        // divideCodeList, which reads it to fill the public table; mappingFromResponse must come
        // after initialize because it copies the record into components that only exist once
        // built.
        setSyorikn(SYORI_TYPE.UPDATE);
        setDispJkmst(jkmst);
        initialize();
        mappingFromResponse(getDispJkmst());
        setStoreRequest(request);
    }

    /**
     * ダウンロード検索条件保存Dialogのコンストラクタです。<br />
     */
    public DownloadSearchPreserveDialog(Frame owner, DownloadRequest request) {
        // Same order as the owner-less creation constructor, with the frame handed to CDialog
        // first, as Java requires of a super call.
        super(owner);
        setSyorikn(SYORI_TYPE.CREATE);
        initialize();
        setStoreRequest(request);
    }

    /**
     * ダウンロード検索条件保存Dialogのコンストラクタです。<br />
     */
    public DownloadSearchPreserveDialog(Frame owner, Jkmst jkmst, DownloadRequest request) {
        // Same order as the owner-less update constructor: type and record first, then the
        // component tree, then the record's values into the fields.
        super(owner);
        setSyorikn(SYORI_TYPE.UPDATE);
        setDispJkmst(jkmst);
        initialize();
        mappingFromResponse(getDispJkmst());
        setStoreRequest(request);
    }

    /**
     * Componentの初期化を行う。<br />
     */
    protected void initialize() {
        // The getter chain started by getConditionPanel creates every component, the target panel
        // and its department lists included, so the code service is first called from here.
        setLocation(new Point(0, 0));
        setSize(new Dimension(901, 603));
        setContentPane(getConditionPanel());
        setTitle(getSyorikn().toString());

        // Closing through the window frame behaves like the close button: the dialog is disposed
        // and the cancel flag set. A completed register, update or delete disposes without
        // touching the flag, which is how a caller tells the two apart.
        addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent e) {
                dispose();
                setCancelflg(true);
            }

        });

        // 所属選択を初期状態で非活性
        SwingUtil.setEnabledToComponentsExceptedLabel(false, getSelectBusyoPanel());

        // ボタンの表示非表示
        setVisibled(getSyorikn().equals(SYORI_TYPE.CREATE));
    }

    /**
     * ボタンの表示非表示を設定する。<br />
     *
     * @param visible true:新規登録/false:修正削除
     */
    public void setVisibled(boolean visible) {
        // true shows only the register button, false shows update and delete; register and update
        // share the position (735, 468), so exactly one of them is visible at a time.
        getDeleteButton().setVisible(!visible);
        getEntryButton().setVisible(visible);
        getUpdateButton().setVisible(!visible);
    }

    /**
     * 条件Panelを取得する。<br />
     */
    protected CPanel getConditionPanel() {

        // Built once on first call; every component getter below follows the same lazy pattern, so
        // repeated calls return the same instance.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getMainSplitPane(), null);
        }

        return conditionPanel;
    }

    /**
     * 上下Splitterを取得する。<br />
     */
    protected JSplitPane getMainSplitPane() {
        // Disabling the split pane keeps the divider fixed at 499 pixels, with the form on top and
        // the message area below.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(0, 0));
            mainSplitPane.setSize(new Dimension(900, 573));
            mainSplitPane.setDividerLocation(499);
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getBaseInfoPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }

        return mainSplitPane;
    }

    /**
     * Base情報エリアを取得する。<br />
     */
    protected CPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {

            // The three labels are created before their field and check box getters run, because
            // getJokennamTextField and getJkmemoTextField copy their label's message; calling
            // those getters before this block would find a null label.
            jokennamItemLabel = new CItemLabel();
            jokennamItemLabel.setLocation(new Point(6, 9));
            jokennamItemLabel.setMessage("kikandownpreserve.ilabel.conditionNam"); //検索条件名

            allTaisyflgItemLabel = new CItemLabel();
            allTaisyflgItemLabel.setLocation(new Point(348, 9));
            allTaisyflgItemLabel.setMessage("kikandownpreserve.ilabel.allPublic"); //全部処を対象とする

            jkmemoItemLabel = new CItemLabel();
            jkmemoItemLabel.setLocation(new Point(6, 36));
            jkmemoItemLabel.setMessage("kikandownpreserve.ilabel.memo"); //備考

            baseInfoPanel = new CPanel();
            baseInfoPanel.add(jokennamItemLabel, null);
            baseInfoPanel.add(getJokennamTextField(), null);
            baseInfoPanel.add(allTaisyflgItemLabel, null);
            baseInfoPanel.add(getAllTaisyflgCheckBox(), null);
            baseInfoPanel.add(jkmemoItemLabel, null);
            baseInfoPanel.add(getJkmemoTextField(), null);
            baseInfoPanel.add(getSelectBusyoPanel(), null);
            baseInfoPanel.add(getDeleteButton(), null);
            baseInfoPanel.add(getCloseButton(), null);
            baseInfoPanel.add(getEntryButton(), null);
            baseInfoPanel.add(getUpdateButton(), null);
        }

        return baseInfoPanel;
    }

    /**
     * 検索条件名テキストエリアを取得する。<br />
     */
    protected CTextField getJokennamTextField() {
        if (jokennamTextField == null) {
            jokennamTextField = new CTextField();
            jokennamTextField.setLocation(new Point(93, 9));
            jokennamTextField.setSize(new Dimension(250, 21));
            // The name is the only input flagged as required; the memo field below leaves that
            // setting off.
            jokennamTextField.setInputRequired(true);
            jokennamTextField.setMessage(jokennamItemLabel.getMessage());
            // The mapping property name is the key by which mappingToRequest and
            // mappingFromResponse, through SwingUtil, pair this field with the Jkmst property of
            // the same name.
            jokennamTextField.setMappingPropertyName("jokennam");
            // Both the name and the memo are limited to 20 characters and open in kanji input
            // mode.
            jokennamTextField.setLimitLength(20);
            jokennamTextField.setKanjiInputMode(true);
        }

        return jokennamTextField;
    }

    /**
     * Memoフィールドを取得する。<br />
     */
    protected CTextField getJkmemoTextField() {
        if (jkmemoTextField == null) {
            jkmemoTextField = new CTextField();
            jkmemoTextField.setSize(new Dimension(334, 21));
            jkmemoTextField.setLocation(new Point(93, 36));
            jkmemoTextField.setMessage(jkmemoItemLabel.getMessage());
            jkmemoTextField.setMappingPropertyName("jkmemo");
            jkmemoTextField.setLimitLength(20);
            jkmemoTextField.setKanjiInputMode(true);
        }

        return jkmemoTextField;
    }

    /**
     * メッセージエリアを取得する。<br />
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();

            // Registering the panel as the dialog's message viewer sends the errors collected by
            // verify and addErrorMessage to the lower half of the split pane.
            setMessageViewer(messagePanel);
        }

        return messagePanel;
    }

    /**
     * 全部処のチェックボックスを取得する。<br />
     */
    protected CCheckBox getAllTaisyflgCheckBox() {
        if (allTaisyflgCheckBox == null) {
            allTaisyflgCheckBox = new CCheckBox();
            allTaisyflgCheckBox.setSize(new Dimension(244, 21));
            allTaisyflgCheckBox.setLocation(new Point(435, 9));
            allTaisyflgCheckBox.setMessage("kikandownpreserve.checkbox.publicbusyo"); //全部処にのみ公開する
            allTaisyflgCheckBox.setMappingPropertyName("taisyflg");
            // When checked the mapped taisyflg value is the FLAG_ON code; when unchecked it is
            // null, so an unchecked box writes null into the Jkmst rather than an off value.
            allTaisyflgCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            allTaisyflgCheckBox.setUncheckedValue(null);
            allTaisyflgCheckBox.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    // Each state change is forwarded to getAllTaisyflgCheckBoxAction, which keeps
                    // the department selector in step with the box.
                    getAllTaisyflgCheckBoxAction(e);

                }
            });
        }

        return allTaisyflgCheckBox;
    }

    /**
     * 全部処のチェックボックスのアクションを実施する。<br />
     */
    protected void getAllTaisyflgCheckBoxAction(ItemEvent e) {
        // チェック状態に応じて所属選択を活性/非活性
        getSelectBusyoPanel().setEnabled(e.getStateChange() == ItemEvent.SELECTED);
        // The button that regroups departments is usable only while the box is checked, matching
        // the selector panel.
        getPublicBusyoButton().setEnabled(e.getStateChange() == ItemEvent.SELECTED);

        // On check, the first row of the public table is selected, or failing that the first row
        // of the non-public table; if both tables are empty the target panel is disabled again.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            // 所属セレクタを活性
            getTargetPanel().setEnabled(true);
            // 対象所属リストに値があれば選択状態に
            if (0 < getTargetPanel().getTargetListTable().getRowCount()) {
                getTargetPanel().getTargetListTable().setRowSelectionInterval(0, 0);
            } else if (0 < getTargetPanel().getNotTargetListTable().getRowCount()) {
                // 対象外所属リストあれば選択状態に
                getTargetPanel().getNotTargetListTable().setRowSelectionInterval(0, 0);
            } else {
                // いずれも値が無い場合
                getTargetPanel().setEnabled(false);
            }

        } else {
            // On uncheck, all selected rows in both tables are cleared before the panel is
            // disabled; the row-count guards keep an empty table from being given -1 as the end of
            // the interval.
            if (0 < getTargetPanel().getTargetListTable().getRowCount()) {
                getTargetPanel().getTargetListTable()
                        .removeRowSelectionInterval(0, getTargetPanel().getTargetListTable().getRowCount() - 1);
            }
            if (0 < getTargetPanel().getNotTargetListTable().getRowCount()) {
                getTargetPanel().getNotTargetListTable()
                        .removeRowSelectionInterval(0, getTargetPanel().getNotTargetListTable().getRowCount() - 1);
            }
            // 所属セレクタを非活性
            getTargetPanel().setEnabled(false);
        }
    }

    /**
     * 所属選択パネルを取得する。<br />
     */
    protected CPanel getSelectBusyoPanel() {
        if (selectBusyoPanel == null) {
            selectBusyoPanel = new CPanel();
            selectBusyoPanel.setLocation(new Point(6, 63));
            selectBusyoPanel.setSize(new Dimension(882, 399));
            selectBusyoPanel.setTitleLetterMessage("kikandownpreserve.title.selectbusyo"); //所属選択
            selectBusyoPanel.add(getTargetPanel(), null);
            selectBusyoPanel.add(getPublicBusyoButton(), null);
        }

        return selectBusyoPanel;
    }

    /**
     * TargetPanelを取得する。<br />
     *
     */
    protected TargetPanel<Code> getTargetPanel() {

        if (targetPanel == null) {

            // Built once; the items added below give three columns in this order: department code,
            // short name and an own-department marker, which the three widths in DEFAULT_COL_SIZE
            // match by index.
            targetPanel = new TargetPanel<Code>(866, 332, 108,true);
            targetPanel.setLocation(new Point(6, 20));
            targetPanel.addItem("kikandownpreserve.listtitle.busyocd", "comp_id.codeNo"); //所属コード
            targetPanel.addItem("kikandownpreserve.listtitle.busyo", "codnamR"); //所属名
            targetPanel.addItem("kikandownpreserve.listtitle.jibusyoflg", new DefaultPropertyOperator<Code>() {

                public Object getProperty(Code data) {
                    // Shows the own-department text when the row's code is one of the logged-in
                    // user's department codes and an empty string otherwise; getSyobsycdList is
                    // called for each row and fetches from the service only while its list is null
                    // or empty.
                    if (getSyobsycdList().contains(data.getComp_id().getCodeNo())) {
                        return MessageManager.getMessage("kikandownpreserve.ilabel.jibusyo"); //自部署
                    } else
                        return "";
                }
            }, 0);
            targetPanel.setMessageForTergetLabel("kikandownpreserve.listlabel.publicbusyo"); //一般公開する部署　
            targetPanel.setMessageForNotTergetLabel("kikandownpreserve.listlabel.nonpublicbusyo"); //一般公開しない部署　
            targetPanel.setMessageForTergetCountLabel("kikandownpreserve.label.count"); //件　
            targetPanel.setMessageForNotTergetCountLabel("kikandownpreserve.label.notcount"); //件　
            // The lists must be split before they are handed to the tables; for an update this
            // relies on the constructor having set dispJkmst before initialize.
            divideCodeList();
            targetPanel.setDataListForNotTargetTable(getNonTargetCodeList());
            targetPanel.setDataListForTargetTable(getTargetCodeList());

            // カラムサイズの設定
            for (int index = 0; index < DEFAULT_COL_SIZE.length; index++) {
                // Widths are applied by index to both tables; DEFAULT_COL_SIZE must have no more
                // entries than the tables have columns, since getColumn fails for an index past
                // the last column.
                targetPanel.getTargetListTable().getColumnModel().getColumn(index).setPreferredWidth(DEFAULT_COL_SIZE[index]);
                targetPanel.getNotTargetListTable().getColumnModel().getColumn(index).setPreferredWidth(DEFAULT_COL_SIZE[index]);
            }
        }

        return targetPanel;
    }

    /**
     * 所属コードを2つのリストに分ける。<br />
     */
    protected void divideCodeList() {
        // Loads every code of the CODE_SYOKUINBUSYO category from the code service; each loaded
        // code then lands in exactly one of the two lists.
        List<Code> codeList = getCodeAppService().findAllCodeList(KubunCommon.CODE_SYOKUINBUSYO, true);

        List<Code> nonTargetList = new ArrayList<Code>();
        List<Code> targetList = new ArrayList<Code>();
        // Without a loaded record, which is the new-entry case, no department starts as public.
        if (getDispJkmst() == null) {
            for (Code code : codeList) {
                nonTargetList.add(code);

            }
        } else {

            // For an existing record the saved Jkbsy department codes decide the split: with saved
            // codes A and C and loaded codes A, B, C, the public list gets A and C and the
            // non-public list gets B, in the service's order. Saved codes absent from the loaded
            // list do not appear in either table.
            setJkbsySybsyocdList(getDispJkmst().getJkbsies());
            for (Code code : codeList) {
                if (getJkbsySybsyocdList().contains(code.getComp_id().getCodeNo())) {
                    targetList.add(code);
                } else {
                    nonTargetList.add(code);
                }

            }
        }
        // Replaces the field references; getTargetPanel passes these lists to the tables right
        // after this call.
        setNonTargetCodeList(nonTargetList);
        setTargetCodeList(targetList);

    }

    /**
     * 所属コードを格納する。<br />
     */
    protected void setJkbsySybsyocdList(Set<Jkbsy> jkbsySet) {
        // Cleared first so that a repeated call reflects only the given set; the sybsyocd from
        // each Jkbsy's comp_id becomes one list entry.
        jkbsySybsyocdList.clear();
        for (Jkbsy jkbsy : jkbsySet) {
            jkbsySybsyocdList.add(jkbsy.getComp_id().getSybsyocd());
        }
    }

    /**
     * 所属コードを取得。<br />
     */
    protected List<String> getJkbsySybsyocdList() {
        return this.jkbsySybsyocdList;
    }

    /**
     * 対象外の所属リストを取得。<br />
     */
    public List<Code> getNonTargetCodeList() {
        return this.nonTargetCodeList;
    }

    /**
     * 対象外の所属リストを設定する。<br />
     */
    public void setNonTargetCodeList(List<Code> nonTargetCodeList) {
        this.nonTargetCodeList = nonTargetCodeList;
    }

    /**
     * 対象所属リストを取得。<br />
     */
    public List<Code> getTargetCodeList() {
        return this.targetCodeList;
    }

    /**
     * 対象所属リストを設定する。<br />
     */
    public void setTargetCodeList(List<Code> targetCodeList) {
        this.targetCodeList = targetCodeList;
    }

    /**
     * 登録ボタンを取得する。<br />
     */
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            entryButton.setLocation(new Point(735, 468));
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            entryButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    entryAction();
                }
            });
        }

        return entryButton;
    }

    /**
     * 登録処理を行う。<br />
     */
    protected void entryAction() {
        // Validation runs before the confirmation, so the user is never asked to confirm input
        // that would be rejected; on failure the collected messages are shown in an error dialog
        // and nothing is saved.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);

            return;
        }

        // Any answer other than yes, including closing the confirmation box, leaves the dialog
        // open and unchanged.
        int result = JOptionPane.showConfirmDialog(getBaseInfoPanel(),
                MessageManager.getMessage("kikandownpreserve.msg.commitD"), //新規登録しますか？
                MessageManager.getMessage("kikandownpreserve.title.commitD"), //新規登録
                JOptionPane.YES_NO_OPTION);

        // Cancelの場合
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // Only a ConstraintViolationException is handled, reported with the uniqueness error
        // message, and the dialog stays open so the input can be changed; any other exception from
        // the service propagates out of the event handler.
        try {
            createJkmstRelation();
        } catch (ConstraintViolationException e) {
            addErrorMessage(this, MessageManager.getMessage("kikandownpreserve.msg.errorunique")); // 重複エラー
            SwingUtil.showErrorInfoDialog(this);

            return;
        }

        // After success the dialog is disposed without setting the cancel flag, so isCancelflg
        // stays false.
        JOptionPane.showMessageDialog(this,
                MessageManager.getMessage("kikandownpreserve.msg.commitresultD"), //新規登録処理が完了しました。
                MessageManager.getMessage("kikandownpreserve.title.commitresultD"), //新規登録完了
                JOptionPane.INFORMATION_MESSAGE);

        // 表示を閉じる
        dispose();

    }

    /**
     * 検索条件の登録処理を行う。<br />
     */
    protected void createJkmstRelation() {

        // mappingToRequest also stores the download request as a file and puts its id in the
        // Jkmst, so the file is written before createJkmstRelation is called.
        final Jkmst jkmst = mappingToRequest(new Jkmst());

        final Integer jokenId = getJkmstAppService().createJkmstRelation(jkmst);

        // The record is reloaded by the id the service returns, so dispJkmst holds the persisted
        // state rather than the mapped request object.
        setDispJkmst(getJkmstAppService().findByPrimaryKey(jokenId));
    }

    /**
     * 更新ボタンを取得する。<br />
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(735, 468));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    updateAction();
                }
            });
        }

        return updateButton;
    }

    /**
     * 更新処理を行う。<br />
     */
    protected void updateAction() {
        // Same validate, confirm, save and close sequence as entryAction, with the update
        // messages.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);

            return;
        }

        final int result = JOptionPane.showConfirmDialog(getBaseInfoPanel(),
                MessageManager.getMessage("kikandownpreserve.msg.updateD"), //保存しますか？
                MessageManager.getMessage("kikandownpreserve.title.updateD"), //保存
                JOptionPane.YES_NO_OPTION);

        // Cancelの場合
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // A StaleObjectStateException means the record was changed elsewhere after it was loaded;
        // the exclusive-control error dialog is shown and the dialog stays open. Constraint
        // violations are not caught here.
        try {
            updateJkmstRelation();
        } catch (StaleObjectStateException objectException) {
            SwingUtil.showExclusiveErrorDialog(this);

            return;
        }

        JOptionPane.showMessageDialog(this,
                MessageManager.getMessage("kikandownpreserve.msg.updateresultD"), //保存処理が完了しました。
                MessageManager.getMessage("kikandownpreserve.title.updateresultD"), //保存完了
                JOptionPane.INFORMATION_MESSAGE);

        // 表示を閉じる
        dispose();
    }

    /**
     * 保存処理を行う。<br />
     */
    protected void updateJkmstRelation() {
        // The form is mapped onto the loaded record itself, keeping its jokenId and any property
        // no component maps, so dispJkmst already holds the edited values even if the update then
        // fails.
        final Jkmst jkmst = mappingToRequest(getDispJkmst());

        getJkmstAppService().updateJkmstRelation(jkmst);

        // Reloads by jokenId so that dispJkmst reflects what the service saved.
        setDispJkmst(getJkmstAppService().findByPrimaryKey(jkmst.getJokenId()));
    }

    /**
     * 閉じるボタンを取得する。<br />
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(654, 468));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Disposes without saving and marks the dialog as cancelled for the caller.
                    dispose();
                    setCancelflg(true);
                }
            });
        }

        return closeButton;
    }

    /**
     * 削除ボタンを取得する。<br />
     */
    protected CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setLocation(new Point(9, 468));
            deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
            deleteButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    deleteAction();
                }
            });
        }

        return deleteButton;
    }

    /**
     * 削除処理を行う。<br />
     */
    protected void deleteAction() {
        // Delete skips verify, because deleteJkmstRelation works from dispJkmst and not from the
        // fields, so the message area is cleared here instead.
        getMessageViewer().clear();

        final int result = JOptionPane.showConfirmDialog(getBaseInfoPanel(),
                MessageManager.getMessage("kikandownpreserve.msg.deleteD"), //検索条件を削除しますか？
                MessageManager.getMessage("kikandownpreserve.title.deleteD"), //検索条件を削除
                JOptionPane.YES_NO_OPTION);

        // Cancelの場合
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // Both a concurrent change and a constraint violation keep the dialog open; the latter is
        // reported with the jygykogu.msg.updateerr message.
        try {
            deleteJkmstRelation();
        } catch (StaleObjectStateException objectException) {
            SwingUtil.showExclusiveErrorDialog(this);

            return;
        } catch (ConstraintViolationException e) {
            addErrorMessage(this, MessageManager.getMessage("jygykogu.msg.updateerr")); // 制約違反エラー
            SwingUtil.showErrorInfoDialog(this);

            return;
        }

        JOptionPane.showMessageDialog(this,
                MessageManager.getMessage("kikandownpreserve.msg.deleteresultD"), //該当データを削除しました。
                MessageManager.getMessage("kikandownpreserve.title.deleteresultD"), //削除完了
                JOptionPane.INFORMATION_MESSAGE);

        // 表示を閉じる
        dispose();

    }

    /**
     * 表示中の検索条件を削除する。<br />
     */
    protected void deleteJkmstRelation() {
        // Deletes the record as loaded, not as re-mapped from the fields, then clears dispJkmst so
        // the dialog no longer holds the removed row.
        getJkmstAppService().deleteJkmstRelation(getDispJkmst());

        setDispJkmst(null);
    }

    /**
     * ターゲット所属一覧へのボタンを取得する。<br />
     */
    protected CButton getPublicBusyoButton() {
        if (publicBusyoButton == null) {
            publicBusyoButton = new CButton();
            publicBusyoButton.setLocation(new Point(750, 366));
            publicBusyoButton.setSize(new Dimension(123, 24));
            publicBusyoButton.setMessage("kikandownpreserve.button.publicbusyo"); //一般公開対象へ
            publicBusyoButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    publicBusyoAction();
                }
            });
        }

        return publicBusyoButton;
    }

    /**
     * ターゲット所属一覧へ移動。<br />
     */
    protected void publicBusyoAction() {
        // The target panel is committed first, as verify also does before it calls getTargetData.
        getTargetPanel().commit();

        List<Code> publicList = new ArrayList<Code>();
        List<Code> nonPublicList = new ArrayList<Code>();

        // Every department is redistributed from both tables regardless of where the user placed
        // it: the logged-in user's own departments become public and all others non-public. With
        // own codes {A}, public [A, B] and non-public [C], the result is public [A] and non-public
        // [C, B], since the non-public table is processed first.
        List<Code> nontargetList = getTargetPanel().getNotTargetData();
        List<Code> targetList = getTargetPanel().getTargetData();

        // 自部署を公開対象、それ以外を非公開に振り分ける
        devideCodeListByCdkan01(nontargetList, publicList, nonPublicList);
        devideCodeListByCdkan01(targetList, publicList, nonPublicList);

        // Both tables are emptied before the regrouped lists are loaded.
        getTargetPanel().getTargetListTable().clear();
        getTargetPanel().getNotTargetListTable().clear();

        getTargetPanel().setDataListForTargetTable(publicList);
        getTargetPanel().setDataListForNotTargetTable(nonPublicList);

    }

    /**
     * 自部署かどうかで所属コードを振り分ける。<br />
     */
    protected void devideCodeListByCdkan01(List<Code> targetList, List<Code> publicList, List<Code> nonPublicList) {
        for (Code code : targetList) {
            // Membership is tested by code number against getSyobsycdList; the input list is only
            // read, and matches are appended to publicList or nonPublicList in input order.
            if (getSyobsycdList().contains(code.getComp_id().getCodeNo())) {
                publicList.add(code);
            } else {
                nonPublicList.add(code);
            }
        }

    }

    /**
     * 編集データを設定する。<br />
     */
    protected void setDispJkmst(Jkmst dispJkmst) {
        this.dispJkmst = dispJkmst;
    }

    /**
     * 編集データを取得する。<br />
     */
    public Jkmst getDispJkmst() {
        return this.dispJkmst;
    }

    /**
     * 処理種別を取得する。<br />
     */
    public SYORI_TYPE getSyorikn() {
        return syorikn;
    }

    /**
     * 処理種別を設定する。<br />
     */
    public void setSyorikn(SYORI_TYPE syorikn) {
        this.syorikn = syorikn;
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Component values are copied first; the Jkmst properties set below then replace anything
        // the components mapped to the same properties.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        if (request instanceof Jkmst) {
            Jkmst jkmst = (Jkmst) request;
            // The current user is cast to KikanUser, so this mapping requires a KikanUser to be
            // logged in; any other User type raises ClassCastException.
            jkmst.setKinounam(((KikanUser)UserManager.get()).getKinounam()); // 機能名称
            
            Kyosy kyosy = new Kyosy();
            
            FindKyosyListRequest requestKyosy = new FindKyosyListRequest();
            requestKyosy.setKojinId(((KikanUser) UserManager.get()).getKojinId());
            // Takes the Kyosy object id of the last entry the service returns for the user's
            // kojinId; an empty result makes get(-1) throw IndexOutOfBoundsException, and nothing
            // is saved.
            List<Kyosy> kyosyList = getKyosyAppService().findKyosyList(requestKyosy);
            kyosy.setKyosyoid(kyosyList.get(kyosyList.size() - 1).getKyosyoid());
            // Only the id and an update number of 0 are set on this newly built Kyosy, which the
            // Jkmst then refers to.
            kyosy.setUpdateno(0);
            jkmst.setKyosy(kyosy);  // 教師オブジェクトID
            // Each call stores the download request anew and puts the returned file id in the
            // record, so every register or update writes a new file.
            jkmst.setFileId(storeAction()); // ファイルID 
        }

        // Runs for any request type; mappingToRequestJkbsy itself checks for Jkmst.
        mappingToRequestJkbsy(request);

        return request;
    }

    /**
     * ファイル保存。<br />
     */
    protected String storeAction() {
        // Stores storeRequest under the FILECATEGORYID_DOWNLOAD_JYOKEN category and returns the id
        // string the file manager assigns.
        return getObjectFileManager().store(getStoreRequest(), KubunCommon.FILECATEGORYID_DOWNLOAD_JYOKEN.getValue());
    }

    /**
     * 所属マッピング。<br />
     */
    protected <T> T mappingToRequestJkbsy(T request) throws IllegalArgumentException {
        // The department set is replaced only while the box is checked; when unchecked, an updated
        // record keeps the Jkbsy set it was loaded with, and a new record gets no set assigned
        // here.
        if (getAllTaisyflgCheckBox().isSelected() && request instanceof Jkmst) {
            Set<Jkbsy> jkbsySet = new HashSet<Jkbsy>();
            // One Jkbsy per code in the public table, carrying only the department code in its
            // key; with public codes A and C the record gets the two entries A and C.
            for (Code code : getTargetPanel().getTargetData()) {
                Jkbsy jkbsy = new Jkbsy();
                JkbsyPK jkbsyPK = new JkbsyPK();
                jkbsyPK.setSybsyocd(code.getComp_id().getCodeNo());
                jkbsy.setComp_id(jkbsyPK);
                jkbsySet.add(jkbsy);
            }

            ((Jkmst) request).setJkbsies(jkbsySet);
        }
        return request;
    }

    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Copies the object's properties into the components by mapping property name; the update
        // constructors call this once initialize has built them.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());

        return response;
    }

    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Earlier messages are cleared so only the errors of this run are shown.
        messageViewer.clear();
        // The field checks and the department check both run before returning, so every error is
        // collected in one pass rather than stopping at the first.
        result &= SwingUtil.verifyStates(messageViewer, getComponents());

        if (getAllTaisyflgCheckBox().isSelected()) {
            // With the box checked at least one department must be in the public table; with it
            // unchecked the tables are not examined.
            getTargetPanel().commit();
            if (getTargetPanel().getTargetData().isEmpty()) {
                // 最低限1つは選択してください
                addErrorMessage(getTargetPanel(), "kikandownpreserve.msg.targetempty");
                result &= false;
            }
        }

        return result;
    }

    /**
     * 検索条件サービスを取得する。<br />
     */
    protected JkmstAppService getJkmstAppService() {
        // Looks the service up from the registry on every call rather than caching it, logging a
        // fixed debug message first; the three service getters below follow the same pattern.
        logger.debug("\u691c\u7d22\u6761\u4ef6\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30b5\u30fc\u30d3\u30b9\u51e6\u7406\u306e\u5b9f\u884c\u3092\u4f9d\u983c\u3057\u307e\u3059");
        return (JkmstAppService) ApplicationServiceRegistry.getServiceObject(JkmstAppService.class);
    }

    /**
     * コードサービスを取得する。<br />
     */
    protected CodeAppService getCodeAppService() {
        logger.debug("\u30b3\u30fc\u30c9\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30b5\u30fc\u30d3\u30b9\u51e6\u7406\u306e\u5b9f\u884c\u3092\u4f9d\u983c\u3057\u307e\u3059");

        return (CodeAppService) ApplicationServiceRegistry.getServiceObject(CodeAppService.class);
    }

    /**
     * オブジェクトファイルマネージャーのサービスを取得。<br />
     */
    protected ObjectFileManager getObjectFileManager() {
        logger.debug("\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30d5\u30a1\u30a4\u30eb\u30de\u30cd\u30fc\u30b8\u30e3\u30b5\u30fc\u30d3\u30b9\u51e6\u7406\u306e\u5b9f\u884c\u3092\u4f9d\u983c\u3057\u307e\u3059");
        return (ObjectFileManager) ApplicationServiceRegistry.getServiceObject(ObjectFileManager.class);
    }

    /**
     * 教職員サービスを取得。<br />
     */
    protected KyosyAppService getKyosyAppService() {
        logger.debug("\u6559\u8077\u54e1\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30b5\u30fc\u30d3\u30b9\u51e6\u7406\u306e\u5b9f\u884c\u3092\u4f9d\u983c\u3057\u307e\u3059");
        return (KyosyAppService) ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
    }

    /**
     * 保存時のリクエストを取得する。<br />
     */
    public DownloadRequest getStoreRequest() {
        return storeRequest;
    }

    /**
     * 保存時のリクエストを設定。<br />
     */
    public void setStoreRequest(DownloadRequest storeRequest) {
        this.storeRequest = storeRequest;
    }

    /**
     * キャンセルのフラグを取得。<br />
     */
    public boolean isCancelflg() {
        // Within this class it becomes true only through the close button or the window closing;
        // it stays false while the dialog is open and after a successful register, update or
        // delete.
        return cancelflg;
    }

    /**
     * キャンセルのフラグを定義。<br />
     */
    public void setCancelflg(boolean cancelflg) {
        this.cancelflg = cancelflg;
    }

    /**
     * ログインユーザーの所属コード一覧を取得する。未取得の場合はサービスから取得する。<br />
     */
    public List<String> getSyobsycdList() {
        // Loaded lazily; an empty list counts as not loaded, so for a user with no department
        // codes every access calls the service again, including each call from the marker column's
        // getProperty. With no logged-in user the current list is returned unchanged.
        if (syobsycdList == null || syobsycdList.isEmpty()) {
            final User user = UserManager.get();
            if (user != null) {
                final Integer kojinId = ((KikanUser)user).getKojinId();
                // The cast requires the logged-in user to be a KikanUser; the service's list
                // replaces the field.
                syobsycdList = getKyosyAppService().getSybsycdListByKojinId(kojinId);
            }
        }
        return syobsycdList;
    }

    /**
     * ログインユーザーの所属コード一覧を設定する。<br />
     */
    public void setSyobsycdList(List<String> syobsycdList) {
        this.syobsycdList = syobsycdList;
    }
}
