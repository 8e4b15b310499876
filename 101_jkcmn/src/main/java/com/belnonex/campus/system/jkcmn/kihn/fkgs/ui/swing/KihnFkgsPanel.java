/*
 * Drives a search-and-edit screen for JFrgp records: the top of a split pane holds a conditions
 * tab and an edit tab built from five sub-panels, and the bottom holds a result table. A search
 * fills jfrgpsList, which is shared by reference with the table; picking a row goes through
 * canMoveNext and selectJFrgpsAt, which reloads the record and passes it to setJFrgpsInfo to fill
 * every sub-panel. setJFrgpsInfo also sets updateJFrgps and updateJFrgptList, which
 * mappingToRequest and deleteAction later send to KihnFkgsAppService.updateKihnFkgs. The create
 * dialog instead leaves updateJFrgps null, so the same request path registers a new record using
 * the kubun kept in frkmdakn. editstate and beforeJFrgpsListSelectedRow track the mode and the
 * fallback row across these calls.
 */
package com.belnonex.campus.system.jkcmn.kihn.fkgs.ui.swing;

import com.belnonex.campus.domain.HGkkoz;
import com.belnonex.campus.domain.JFrgp;
import com.belnonex.campus.domain.JFrgpt;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkysy.app.JFrgpsAppService;
import com.belnonex.campus.domain.jkysy.app.JFrgptAppService;
import com.belnonex.campus.domain.jkysy.app.JKHGkkozAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.kihn.fkgs.app.KihnFkgsAppService;
import com.belnonex.campus.system.jkcmn.kihn.fkgs.bean.KihnFkgsUpdateRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * <P>
 * 基本機能 振込グループ設定パネル
 * </P>
 */
public class KihnFkgsPanel extends CPanel implements RequestMapper, StateVerifiable,
        StateChangeChecker, FunctionMenuBarGettable, CListSelectedChangeListener,
        CListTableHeaderClickListener {

    /** serial version UID. */
    private static final long serialVersionUID = 4172429750287969600L;

    /** logger. */
    private static final Logger logger = Logger.getLogger(KihnFkgsPanel.class);

    /** 振込グループ一覧 列サイズ. */
    private static final int[] COLSIZE_FRKMGPLIST = new int[] {130, 132, 230, 230, 230};

    /**
     * <P>
     * 処理種別を表す列挙型。<BR>
     * <BR>
     * </P>
     */
    protected enum OPERATION_TYPE {
        /** 新規登録. */
        ENTRY,

        /** 更新. */
        UPDATE
    }

    /** パネル最上位に配置するメインスプリットペイン. */
    private JSplitPane mainSplitPane;

    /** メインタブパネル. */
    private CTabbedPane bodyTabbedPane;

    /** 検索条件パネル. */
    private CPanel conditionPanel;

    /** 振込グループキー項目パネル. */
    private CPanel khnkenskPanel;

    /** 振込グループコード ラベル. */
    private CItemLabel frkmgpcdLabel;

    /** 振込グループコード 入力テキスト. */
    private CTextField frkmgpcdTextField;

    /** 新規作成 ボタン. */
    private CButton newButton;

    /** クリア（条件） ボタン. */
    private CButton clearButton;

    /** 検索開始 ボタン. */
    private CButton findButton;

    /** 振込グループ登録・更新パネル. */
    private CPanel frkmgpPanel;

    /** 振込グループ基本情報パネル. */
    private KihnFkgsKihonPanel kihnFkgsKihonPanel;

    /** 振込グループ下位タブタブパネル. */
    private CTabbedPane frkmgpTabbedPane;

    /** 振込グループ銀行タブ下位タブパネル. */
    private KihnFkgsGinkoPanel kihnFkgsGinkoPanel;

    /** 振込グループ郵便局タブ下位タブパネル. */
    private KihnFkgsYubinkyokuPanel kihnFkgsYubinkyokuPanel;

    /** 振込グループ経由銀行タブ下位タブパネル. */
    private KihnFkgsKeiyuGinkoPanel kihnFkgsKeiyuGinkoPanel;

    /** 振込グループ対象タブタブパネル. */
    private KihnFkgsTaisyoPanel kihnFkgsTaisyoPanel;

    /** カウントラベル. */
    private CLabel countLabel;

    /** ＜＜前 ボタン. */
    private CButton preButton;

    /** ＞＞次 ボタン. */
    private CButton nextButton;

    /** 更新 ボタン. */
    private CButton updateButton;

    /** 登録 ボタン. */
    private CButton createButton;

    /** 振込グループ一覧パネル. */
    private CPanel frkmgpListPanel;

    /** 検索結果パネル. */
    private CPanel frkmgpListHeaderPanel;

    /** 検索結果ラベル. */
    private CLabel frkmgpListHeaderCountLabel;

    /** 一覧表示ボタン. */
    private CButton displayListButton;

    /** 振込グループ一覧スクロールペイン. */
    private CTableScrollPane frkmgpListScrollPane;

    /** 振込グループ一覧 帳票テーブル. */
    private CListTable<JFrgp> frkmgpListTable;

    /** 基本機能 振込グループ設定 アプリケーションサービスオブジェクト. */
    private KihnFkgsAppService kihnFkgsAppService;

    /** アプリケーションサービスオブジェクト 振込グループ設定情報. */
    private JFrgpsAppService jfrgpsAppService;

    /** アプリケーションサービスオブジェクト 振込グループ対象情報. */
    private JFrgptAppService jfrgptAppService;

    /** アプリケーションサービスオブジェクト ファームバンキング口座情報. */
    private JKHGkkozAppService hgkkozAppService;

    /** 検索結果上限値チェック機能. */
    private FindResultLimitter findResultLimitter;

    /** 振込グループコード 検証Document. */
    private VerificationDocument frkmgpcdVerificationDocument;

    /** 振込グループ設定情報リスト. */
    private List<JFrgp> jfrgpsList;

    /** 更新対象 振込グループ設定情報. */
    private JFrgp updateJFrgps;

    /** 更新対象 振込グループ対象情報リスト. */
    private List<JFrgpt> updateJFrgptList;

    /** 変更前 振込グループモード選択行番号. */
    private int beforeJFrgpsListSelectedRow;

    /** 処理タイプ. */
    private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;

    /** 削除メニューアイテム. */
    private JMenuItem delMenuItem;

    /** 登録時の振込データ作成区分. */
    private String frkmdakn;

    /**
     * This method initialises this.
     */
    public KihnFkgsPanel() {
        // Builds the whole component tree at once, so fields such as createButton, preButton and
        // countLabel exist before any method uses them directly.
        initialize();
    }

    /**
     * パネルを初期化する.
     */
    private void initialize() {
        this.setName("");
        this.setAutoscrolls(true);
        this.setSize(new Dimension(952, 573));
        this.setLocation(new Point(0, 0));
        // Adding the split pane calls every lazy getter in turn; changeOperationType reads the
        // button fields without getters and depends on this having run first.
        this.add(getMainSplitPane(), null);
        // 帳票一覧
        setJFrgpsList(new ArrayList<JFrgp>());
        // Keeps the edit tab unusable until a record is loaded or the create dialog succeeds.
        setFrkmgpTabPanelEnabled(false);
        // Resets the remaining state: editstate becomes UPDATE, the fallback row becomes -1 and
        // the conditions tab is selected.
        clear();
    }

    /**
     * メイン JSplitPane を返す。<br>
     * 
     * @return JSplitPane
     */
    private JSplitPane getMainSplitPane() {
        // Same lazy pattern as every getter here: the component is built once and reused on later
        // calls.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setBounds(new Rectangle(0, 0, 952, 573));
            mainSplitPane.setDividerSize(5);
            // Disabling the pane stops the user from dragging the divider, so only
            // changeToJFrgpsListDisplayMode and changeToBasicDisplayMode move it.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getFrkmgpListPanel());
            // 440 is the basic-mode position; isBasicDisplayMode treats any location other than 1
            // as basic, so this starting value counts as basic.
            mainSplitPane.setDividerLocation(440);
        }
        return mainSplitPane;
    }

    /**
     * メインタブパネルを返す。<br>
     * 
     * @return CTabbedPane
     */
    private CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            // Tab order is relied on elsewhere: index 0 is the conditions tab (selected by
            // findAction and clear) and index 1 is the edit tab (tested by menuItemChangeaction).
            bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("振込グループ", null, getFrkmgpPanel(), null);
            bodyTabbedPane.setEnabledComponent(getConditionPanel(), true);
            // The edit tab stays disabled until setFrkmgpTabPanelEnabled(true) is called after a
            // load or a create.
            bodyTabbedPane.setEnabledComponent(getFrkmgpPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 検索条件パネルを返す。<br>
     * 
     * @return CPanel パネル
     */
    private CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // The key-item panel and the three buttons are placed on the conditions tab through
            // their own bounds.
            conditionPanel.add(getKhnkenskPanel(), null);
            conditionPanel.add(getNewButton(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 振込グループキー項目パネルを返す。<br>
     * 
     * @return CPanel パネル
     */
    private CPanel getKhnkenskPanel() {
        if (khnkenskPanel == null) {
            // The label must be created before the text field, because getFrkmgpcdTextField copies
            // the label's text into the field's name.
            frkmgpcdLabel = new CItemLabel();
            frkmgpcdLabel.setBounds(new Rectangle(6, 15, 81, 21));
            frkmgpcdLabel.setMessage("kihnfkgs.ilabel.frkmgpcd");
            khnkenskPanel = new CPanel();
            khnkenskPanel.setBounds(new Rectangle(9, 6, 767, 45));
            khnkenskPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "kihnfkgs.title.baseinfo"));
            khnkenskPanel.add(frkmgpcdLabel, null);
            khnkenskPanel.add(getFrkmgpcdTextField(), null);
        }
        return khnkenskPanel;
    }

    /**
     * 振込グループコード 入力テキストを返す。<br>
     * 
     * @return CTextField テキスト
     */
    private CTextField getFrkmgpcdTextField() {
        if (frkmgpcdTextField == null) {
            frkmgpcdTextField = new CTextField();
            frkmgpcdTextField.setBounds(new Rectangle(93, 15, 30, 21));
            // getFrkmgpcdVerificationDocument calls getFrkmgpcdTextField back; because the field
            // was assigned just above, that call returns the existing instance instead of
            // recursing.
            frkmgpcdTextField.setDocument(getFrkmgpcdVerificationDocument());
            frkmgpcdTextField.setAsciiInputMode(true);
            // Gives the field the label text as its name.
            frkmgpcdTextField.setName(frkmgpcdLabel.getText());
        }
        return frkmgpcdTextField;
    }

    /**
     * 振込グループコード 検証Documentを返す。<br>
     * 
     * @return VerificationDocument 検証Document
     */
    protected VerificationDocument getFrkmgpcdVerificationDocument() {
        if (frkmgpcdVerificationDocument == null) {
            frkmgpcdVerificationDocument = new VerificationDocument();
            // Turns on length checking, so the code field accepts at most two units as counted by
            // the document.
            frkmgpcdVerificationDocument.setCheckLength(true);
            // バイト文字数
            frkmgpcdVerificationDocument.setLimitLength(2);
            // Links the document back to its field; this works only because the field already
            // exists when this getter is reached from setDocument.
            frkmgpcdVerificationDocument.setJTextComponent(getFrkmgpcdTextField());
        }
        return frkmgpcdVerificationDocument;
    }

    /**
     * 新規作成ボタンを返す。<br>
     * 
     * @return CButton ボタン
     */
    private CButton getNewButton() {
        if (newButton == null) {
            newButton = new CButton();
            newButton.setBounds(new Rectangle(783, 13, 150, 24));
            // Registration always starts from the dialog opened here, never from the conditions
            // tab itself.
            newButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            newButton.setMessage("kkhnsydu.button.create");
            newButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The dialog method clears the search conditions and results first, so any
                    // pending list is discarded.
                    showKihnFkgsCreateDialog();
                }
            });
        }
        return newButton;
    }

    /**
     * クリア（条件）ボタンを返す。<br>
     * 
     * @return CButton ボタン
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("kihnfkgs.button.clear");
            clearButton.setBounds(new Rectangle(699, 380, 75, 24));
            // Clicking clear resets the whole panel through clear(), not just the code field.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索開始ボタンを返す。<br>
     * 
     * @return CButton ボタン
     */
    private CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setMessage("kihnfkgs.button.find");
            findButton.setBounds(new Rectangle(783, 380, 150, 24));
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Runs the search using only the code text field as the condition.
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 振込グループ登録・更新パネルを返す。<br>
     * 
     * @return CPanel パネル
     */
    private CPanel getFrkmgpPanel() {
        if (frkmgpPanel == null) {
            // countLabel shows a placeholder until changePreNextButtonDisplay writes a value such
            // as "3 / 5".
            countLabel = new CLabel();
            countLabel.setBounds(new Rectangle(123, 380, 81, 24));
            countLabel.setText("*/*");
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
            frkmgpPanel = new CPanel();
            frkmgpPanel.add(getKihnFkgsKihonPanel(), null);
            frkmgpPanel.add(getFrkmgpTabbedPane(), null);
            frkmgpPanel.add(getPreButton(), null);
            frkmgpPanel.add(countLabel, null);
            frkmgpPanel.add(getNextButton(), null);
            // The update and create buttons share the same bounds; changeOperationType makes only
            // one of them visible at a time.
            frkmgpPanel.add(getUpdateButton(), null);
            frkmgpPanel.add(getCreateButton(), null);
        }
        return frkmgpPanel;
    }

    /**
     * 振込グループ基本情報パネルを返す。<br>
     * 
     * @return KihnFkgsKihonPanel 振込グループ基本情報パネル
     */
    private KihnFkgsKihonPanel getKihnFkgsKihonPanel() {
        if (kihnFkgsKihonPanel == null) {
            kihnFkgsKihonPanel = new KihnFkgsKihonPanel();
            kihnFkgsKihonPanel.setBounds(new Rectangle(9, 6, 924, 45));
        }
        return kihnFkgsKihonPanel;
    }

    /**
     * 振込グループ下位タブタブパネルを返す。<br>
     * 
     * @return CTabbedPane 下位タブタブパネル
     */
    private CTabbedPane getFrkmgpTabbedPane() {
        if (frkmgpTabbedPane == null) {
            frkmgpTabbedPane = new CTabbedPane();
            frkmgpTabbedPane.setBounds(new Rectangle(9, 56, 924, 291));
            // These four tabs are scanned in order by isChanged; any tab implementing
            // StateChangeChecker takes part in the unsaved-change check.
            frkmgpTabbedPane.addTab("銀行", null, getKihnFkgsGinkoPanel(), null);
            frkmgpTabbedPane.addTab("郵便局", null, getKihnFkgsYubinkyokuPanel(), null);
            frkmgpTabbedPane.addTab("郵便局振込経由銀行", null, getKihnFkgsKeiyuGinkoPanel(), null);
            frkmgpTabbedPane.addTab("振込対象", null, getKihnFkgsTaisyoPanel(), null);
        }
        return frkmgpTabbedPane;
    }

    /**
     * 振込グループ銀行タブ下位タブパネルを返す。<br>
     * 
     * @return KihnFkgsGinkoPanel 下位タブタブパネル
     */
    private KihnFkgsGinkoPanel getKihnFkgsGinkoPanel() {
        if (kihnFkgsGinkoPanel == null) {
            kihnFkgsGinkoPanel = new KihnFkgsGinkoPanel();
            // The bank sub-panel is the only one given a reference to the enclosing tabbed pane.
            kihnFkgsGinkoPanel.setTabbedPane(getFrkmgpTabbedPane());
        }
        return kihnFkgsGinkoPanel;
    }

    /**
     * 振込グループ郵便局タブ下位タブパネルを返す。<br>
     * 
     * @return KihnFkgsYubinkyokuPanel 下位タブタブパネル
     */
    private KihnFkgsYubinkyokuPanel getKihnFkgsYubinkyokuPanel() {
        if (kihnFkgsYubinkyokuPanel == null) {
            kihnFkgsYubinkyokuPanel = new KihnFkgsYubinkyokuPanel();
        }
        return kihnFkgsYubinkyokuPanel;
    }

    /**
     * 振込グループ経由銀行タブ下位タブパネルを返す。<br>
     * 
     * @return KihnFkgsKeiyuGinkoPanel 下位タブタブパネル
     */
    private KihnFkgsKeiyuGinkoPanel getKihnFkgsKeiyuGinkoPanel() {
        if (kihnFkgsKeiyuGinkoPanel == null) {
            kihnFkgsKeiyuGinkoPanel = new KihnFkgsKeiyuGinkoPanel();
        }
        return kihnFkgsKeiyuGinkoPanel;
    }

    /**
     * 振込グループ対象タブタブパネルを返す。<br>
     * 
     * @return KihnFkgsTaisyoPanel 下位タブタブパネル
     */
    private KihnFkgsTaisyoPanel getKihnFkgsTaisyoPanel() {
        if (kihnFkgsTaisyoPanel == null) {
            kihnFkgsTaisyoPanel = new KihnFkgsTaisyoPanel();
        }
        return kihnFkgsTaisyoPanel;
    }

    /**
     * left navigate button.
     * 
     * @return CButton
     */
    private CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setBounds(new Rectangle(9, 380, 108, 24));
            preButton.setMessage("button.pre.jfrgps");
            // The icon path comes from a message key and is loaded as a class resource.
            preButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("button.previous.img"))));
            preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            preButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // canMoveNext asks for confirmation only if there are unsaved edits; the move
                    // then goes to the previous view row, and the button is disabled on row 0, so
                    // row minus one is never negative.
                    if (canMoveNext()) {
                        int selectedRow = getFrkmgpListTable().getSelectedRow();
                        selectJFrgpsAt(selectedRow - 1);
                    }
                }
            });
        }

        return preButton;
    }

    /**
     * right navigate button.
     * 
     * @return CButton
     */
    private CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setBounds(new Rectangle(210, 380, 108, 24));
            nextButton.setMessage("button.next.jfrgps");
            nextButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("button.next.img"))));
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    if (canMoveNext()) {
                        int selectedRow = getFrkmgpListTable().getSelectedRow();
                        // Moves to the next view row. changePreNextButtonDisplay disables this
                        // button on the last row, which keeps row plus one inside the list.
                        selectJFrgpsAt(selectedRow + 1);
                    }
                }
            });
        }

        return nextButton;
    }

    /**
     * 更新ボタンを返す。<br>
     * 
     * @return CButton ボタン
     */
    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setBounds(new Rectangle(783, 380, 150, 24));
            updateButton.setMessage("kihnfkgs.button.update");
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The update path asks no confirmation before verifying; it first checks
                    // isChanged.
                    updateAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 登録ボタン<br>
     * 
     * @return CButton ボタン
     */
    private CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setBounds(new Rectangle(783, 380, 150, 24));
            createButton.setType(CButton.BUTTON_TYPE.COMMIT);
            createButton.setMessage("button.register");
            createButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The create path skips the change check and goes straight to verification.
                    createAction();
                }
            });
        }
        return createButton;
    }

    /**
     * 帳票一覧パネルを返す。<br>
     * 
     * @return CPanel 帳票一覧
     */
    private CPanel getFrkmgpListPanel() {
        if (frkmgpListPanel == null) {
            frkmgpListPanel = new CPanel();
            // In BorderLayout the NORTH header takes its preferred height of 25 across the full
            // width, and the table scroll pane fills the rest.
            frkmgpListPanel.setLayout(new BorderLayout());
            frkmgpListPanel.add(getFrkmgpListHeaderPanel(), BorderLayout.NORTH);
            frkmgpListPanel.add(getFrkmgpListScrollPane(), BorderLayout.CENTER);
        }
        return frkmgpListPanel;
    }

    /**
     * 帳票一覧見出しパネル.
     * 
     * @return CPanel
     */
    private CPanel getFrkmgpListHeaderPanel() {
        if (frkmgpListHeaderPanel == null) {
            frkmgpListHeaderCountLabel = new CLabel();
            frkmgpListHeaderCountLabel.setBounds(new Rectangle(5, 5, 86, 16));
            // The initial count text comes from a message with zero; setCountText later replaces
            // it with its own fixed format.
            frkmgpListHeaderCountLabel.setText(MessageManager.getMessage(getLocale(),
                    "find.result.count.title", 0));
            frkmgpListHeaderPanel = new CPanel();
            // The width of 1 has no effect under BorderLayout NORTH; only the height of 25 is
            // used.
            frkmgpListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            frkmgpListHeaderPanel.add(frkmgpListHeaderCountLabel, null);
            frkmgpListHeaderPanel.add(getDisplayListButton(), null);
        }
        return frkmgpListHeaderPanel;
    }

    /**
     * 一覧表示ボタンを返す。<br>
     * 
     * @return CButton ボタン
     */
    private CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setBounds(new Rectangle(95, 5, 36, 16));
            displayListButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage(getLocale(), "kihnfkgs.img.select_prev"))));
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            // Stays disabled until setJFrgpsList receives at least one row.
            displayListButton.setEnabled(false);
            displayListButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Toggles between list mode, where the divider sits at 1 and the table gets
                    // the full height, and basic mode, which restores the earlier divider
                    // position.
                    if (isBasicDisplayMode()) {
                        changeToJFrgpsListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    /**
     * 帳票一覧スクロールペイン.
     * 
     * @return JScrollPane
     */
    private JScrollPane getFrkmgpListScrollPane() {
        if (frkmgpListScrollPane == null) {
            frkmgpListScrollPane = new CTableScrollPane();
            frkmgpListScrollPane.setViewportView(getFrkmgpListTable());
        }
        return frkmgpListScrollPane;
    }

    /**
     * 振込グループ一覧 帳票テーブル.
     * 
     * @return CListTable
     */
    private CListTable<JFrgp> getFrkmgpListTable() {
        if (frkmgpListTable == null) {
            frkmgpListTable = new CListTable<JFrgp>();
            // Single selection makes getSelectedRow name the one row that the edit tab shows.
            frkmgpListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // The first three columns read bean properties by name; the kubun column shows the
            // code through the given category.
            frkmgpListTable.addItem("kihnfkgs.ilabel.frkmgpcd", "frkmgpcd");
            frkmgpListTable.addKubunItem("kihnfkgs.ilabel.frkmdakn", "frkmdakn",
                    KubunJkcmnCategory.FURIKOMIDATASIYOU);
            frkmgpListTable.addItem("kihnfkgs.ilabel.frgnamc", "frgnamC");
            // The two account columns are computed, not stored: each time the table asks for a
            // cell value, getKoznamC looks up the account through the service.
            frkmgpListTable.addItem("kihnfkgs.ilabel.gakozgcd",
                    new DefaultPropertyOperator<JFrgp>() {
                        @Override
                        public Object getProperty(JFrgp jfrgp) {
                            return getKoznamC(jfrgp.getGakozgcd());
                        }
                    });
            frkmgpListTable.addItem("kihnfkgs.ilabel.gakozycd",
                    new DefaultPropertyOperator<JFrgp>() {
                        @Override
                        public Object getProperty(JFrgp jfrgp) {
                            return getKoznamC(jfrgp.getGakozycd());
                        }
                    });
            // The five widths apply to the five columns in order, for example 130 for the code
            // column and 230 for each of the last three.
            frkmgpListTable.setColumnWidth(COLSIZE_FRKMGPLIST);
            // This panel handles row selection through selectedChange and header clicks through
            // tableHeaderClick.
            frkmgpListTable.addListSelectedChangeListener(this);
            frkmgpListTable.addListTableHeaderClickListener(this);
        }
        return frkmgpListTable;
    }

    /**
     * 現在選択している行の処理を行う（振込グループが変更不可の場合、変更前のものを選択する）。<br>
     * 
     * @param nextSelectedRow 選択行
     */
    protected void selectNowSelectedRow(int nextSelectedRow) {
        // If there are no unsaved edits, or the user agrees to drop them, the clicked row is
        // loaded. Otherwise the table selection goes back to beforeJFrgpsListSelectedRow. Example:
        // the user edits row 2, clicks row 5 and answers No, so row 2 is selected again and the
        // form keeps the edits.
        if (canMoveNext()) {
            selectJFrgpsAt(nextSelectedRow);
        } else {
            int rowIndex = getBeforeJFrgpsListSelectedRow();
            getFrkmgpListTable().setCListRowSelectionInterval(rowIndex);
        }
    }

    /**
     * 検索結果上限値チェック機能を返す.
     * 
     * @return FindResultLimitter 検索結果上限値チェック機能
     */
    protected FindResultLimitter getFindResultLimitter() {
        if (findResultLimitter == null) {
            // The limiter is created on first use and caps how many search results findJFrgpsList
            // keeps.
            findResultLimitter = new FindResultLimitterForJinkyu();
        }
        return findResultLimitter;
    }

    /**
     * 基本機能 振込グループ設定 アプリケーションサービスオブジェクトを返す.
     * 
     * @return KihnFkgsAppService
     */
    protected KihnFkgsAppService getKihnFkgsAppService() {
        if (kihnFkgsAppService == null) {
            // Looks up the service in the registry once and keeps it for later calls; the three
            // getters below do the same.
            kihnFkgsAppService = (KihnFkgsAppService) ApplicationServiceRegistry
                    .getServiceObject(KihnFkgsAppService.class);
        }
        return kihnFkgsAppService;
    }

    /**
     * アプリケーションサービスオブジェクト 振込グループ設定情報を返す.
     * 
     * @return JFrgpsAppService
     */
    protected JFrgpsAppService getJFrgpsAppService() {
        if (jfrgpsAppService == null) {
            jfrgpsAppService = (JFrgpsAppService) ApplicationServiceRegistry
                    .getServiceObject(JFrgpsAppService.class);
        }
        return jfrgpsAppService;
    }

    /**
     * アプリケーションサービスオブジェクト 振込グループ対象情報を返す.
     * 
     * @return JFrgptAppService
     */
    protected JFrgptAppService getJFrgptAppService() {
        if (jfrgptAppService == null) {
            jfrgptAppService = (JFrgptAppService) ApplicationServiceRegistry
                    .getServiceObject(JFrgptAppService.class);
        }
        return jfrgptAppService;
    }

    /**
     * アプリケーションサービスオブジェクト ファームバンキング口座情報を返す.
     * 
     * @return JKHGkkozAppService
     */
    protected JKHGkkozAppService getHgkkozAppService() {
        if (hgkkozAppService == null) {
            hgkkozAppService = (JKHGkkozAppService) ApplicationServiceRegistry
                    .getServiceObject(JKHGkkozAppService.class);
        }
        return hgkkozAppService;
    }

    /**
     * 基本設定項目設定ダイアログを表示する.<br>
     */
    private void showKihnFkgsCreateDialog() {
        // 検索条件と一覧情報を初期化する
        this.clear();

        // The dialog is owned by the frame that contains this panel.
        Frame frame = SwingUtil.getParentFrame(this);
        KihnFkgsCreateDialog dialog = new KihnFkgsCreateDialog(frame);
        // 画面の中央に表示する
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // Because the dialog is modal, setVisible blocks until it closes, so the result read on
        // the next line is already final.
        dialog.setModal(true);
        dialog.setVisible(true);
        // Only the Update result continues; any other result leaves the panel in the cleared
        // state.
        if (dialog.getDialogResult().equals(KihnFkgsCreateDialog.DialogResult.Update)) {
            // JFrgp更新処理を行う
            JFrgp jfrgps = new JFrgp();
            jfrgps.setFrkmgpcd(dialog.getFrkmgpcd());
            jfrgps.setFrkmdakn(dialog.getFrkmdakn());
            setJFrgpsInfo(jfrgps);
            // Must come after setJFrgpsInfo, which assigns updateJFrgps; setting it to null is
            // what makes mappingToRequest build a create request instead of an update.
            updateJFrgps = null;
            // Enables the edit tab so the new record can be entered.
            setFrkmgpTabPanelEnabled(true);
            // 登録モード
            editstate = OPERATION_TYPE.ENTRY;
            // Shows the create button and hides update, the navigation buttons and the count
            // label.
            changeOperationType(OPERATION_TYPE.ENTRY);
            getBodyTabbedPane().setSelectedComponent(getFrkmgpPanel());
            // With -1 the previous button is disabled. clear() emptied the list, so its size minus
            // one is also -1 and the next button is disabled too; the count label is hidden
            // because the list is empty.
            changePreNextButtonDisplay(-1);
            // Always starts on the bank tab.
            getFrkmgpTabbedPane().setSelectedIndex(0);
            getKihnFkgsKihonPanel().requestFocus();
        }
    }

    /**
     * 検索実行を行う。<br>
     */
    protected void findAction() {
        // Clearing messages before the search keeps any excess-count message that findJFrgpsList
        // adds during this call.
        getMessageViewer().clear();
        // タブパネルをクリアする
        getKihnFkgsKihonPanel().clear();
        getKihnFkgsGinkoPanel().clear();
        getKihnFkgsYubinkyokuPanel().clear();
        getKihnFkgsKeiyuGinkoPanel().clear();
        getKihnFkgsTaisyoPanel().clear();
        // 帳票情報の取得
        setJFrgpsList(findJFrgpsList());
        // With no hits a dialog is shown and the conditions tab reselected. With one hit that row
        // is opened right away. With more hits the table is only filled and the user picks a row.
        if (getJFrgpsList().size() == 0) {
            // 条件一致なし
            SwingUtil.showNoSearchResultDialog(this);
            // 検索条件タブに遷移
            getBodyTabbedPane().setSelectedIndex(0);
        } else if (getJFrgpsList().size() == 1) {
            // 該当件数が1件の時、単一レコードの表示を行う
            selectJFrgpsAt(0);
        }
    }

    /**
     * メニュー 削除ボタン押下イベント.
     */
    protected void deleteAction() {
        // 削除確認ダイアログの表示
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(),
                "kihnfkgs.msg.delete"), MessageManager
                .getMessage(getLocale(), "delete.dialog.title"), JOptionPane.YES_NO_OPTION);
        // 止めるを選択時、処理を中止する
        if (result != JOptionPane.YES_OPTION) {
            // Any answer other than Yes, including closing the dialog, cancels the delete.
            return;
        }

        // The view row is used later to choose which row to show next. The model index is what
        // removeData needs when the table is sorted differently from the list.
        int selectedRow = getSelectedIndex();
        int selectedModelIndex = getSelectedIndex(selectedRow);
        try {
            // The request deletes the JFrgp and JFrgpt list last loaded by setJFrgpsInfo, that is,
            // the record currently shown in the edit tab.
            KihnFkgsUpdateRequest updateRequest = new KihnFkgsUpdateRequest();
            // 削除情報をセットする
            updateRequest.setDeleteJFrgps(updateJFrgps);
            // 振込グループ対象情報
            updateRequest.setDeleteJFrgptList(updateJFrgptList);
            // サービスを実行する
            getKihnFkgsAppService().updateKihnFkgs(updateRequest);
            // 削除完了ダイアログの表示
            JOptionPane.showMessageDialog(this, MessageManager.getMessage(getLocale(),
                    "delete.dialog.result.message"), MessageManager.getMessage(getLocale(),
                    "delete.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
            // 削除した場合、一覧から当該対象を削除する
            getFrkmgpListTable().removeData(selectedModelIndex);
            // The count shown is taken from the table after the row is removed.
            setCountText(getFrkmgpListTable().getRowCount());
            // 該当件数0件の時、非活性にする
            if (getJFrgpsList().size() == 0) {
                // When nothing is left, the edit tab is disabled and the conditions tab shown.
                // Otherwise a neighbor is opened. Example: with three rows, deleting view row 2
                // leaves two, so row 1 is selected; deleting row 0 selects row 0 again, which now
                // holds the former row 1.
                setFrkmgpTabPanelEnabled(false);
                // 条件パネルを表示する
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
                // 処理を終了する
                return;
            }
            // 表示する振込グループを決定する
            if (selectedRow >= getJFrgpsList().size()) {
                // 選択行が削除されたので、前の振込グループを選択する
                selectJFrgpsAt(selectedRow - 1);
            } else {
                // 同じ位置の振込グループを選択する
                selectJFrgpsAt(selectedRow);
            }
            // 振込グループ登録・更新パネルを表示する
            if (getJFrgpsList().size() == 1) {
                // selectJFrgpsAt returns early without switching tabs when the reloaded record is
                // missing; this switches tabs anyway when one row remains.
                getBodyTabbedPane().setSelectedComponent(getFrkmgpPanel());
            }
        } catch (StaleObjectStateException e) {
            // 排他エラーダイアログの表示
            SwingUtil.showExclusiveErrorDialog(this);
            // Both conflict exceptions are handled the same way: a dialog, then either a reload of
            // the same row or, if the user keeps unsaved edits, a return to the fallback row.
            selectNowSelectedRow(selectedRow);

        } catch (ConstraintViolationException e) {
            // 排他エラーダイアログの表示
            SwingUtil.showExclusiveErrorDialog(this);
            selectNowSelectedRow(selectedRow);
        }
    }

    /**
     * 更新ボタン押下イベント.
     */
    protected void updateAction() {
        // 変更なしの場合、終了
        if (!isChanged()) {
            // With no changes, nothing is verified or sent; only an information dialog is shown.
            JOptionPane.showMessageDialog(this, MessageManager.getMessage(getLocale(),
                    "update.dialog.notedit.message"), MessageManager.getMessage(getLocale(),
                    "update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        // 入力チェックを行う
        if (!verify(getMessageViewer())) {
            // verify has already written the detailed errors to the message viewer; this dialog
            // only signals that they exist.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 更新確認ダイアログの表示
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(),
                "update.dialog.message"), MessageManager
                .getMessage(getLocale(), "update.dialog.title"), JOptionPane.YES_NO_OPTION);
        // 止めるを選択時、処理を中止する
        if (result != JOptionPane.YES_OPTION) {
            // Any answer other than Yes ends the update with nothing sent.
            return;
        }

        // Both rows are view indexes taken before the save. nextRow feeds the "next update" choice
        // below, for example row 3 moves on to row 4.
        int selectedRow = getSelectedIndex();
        int nextRow = selectedRow + 1;
        // The request is built from a copy of updateJFrgps filled by every sub-panel. After a
        // successful save, the table row is updated in place before any dialog appears.
        try {
            // リクエストBeanの生成
            KihnFkgsUpdateRequest updateRequest = new KihnFkgsUpdateRequest();
            // リクエストBeanに値を設定する
            updateRequest = mappingToRequest(updateRequest);
            // サービスを実行する
            getKihnFkgsAppService().updateKihnFkgs(updateRequest);
            // 更新した情報で再表示する
            repaintSelectedpdate(updateRequest);
            // 更新完了ダイアログの表示
            if (nextRow >= getFrkmgpListTable().getRowCount()) {
                // 最後の処理
                JOptionPane.showMessageDialog(this, MessageManager.getMessage(getLocale(),
                        "update.dialog.result.message"), MessageManager.getMessage(getLocale(),
                        "update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
                // 同じ位置の振込グループを選択する
                selectJFrgpsAt(selectedRow);
                // After the last row there is no "next" choice: the same row is reloaded from the
                // service so the form shows the stored values.
                return;
            }
            // 次へ更新の選択ボタン
            Object[] option =
                    new Object[] {
                            MessageManager.getMessage(getLocale(), "button.agree"),
                            MessageManager.getMessage(getLocale(), "kihnfkgs.button.nextUpdate")
                    };
            // showOptionDialog returns the index of the chosen option: 0 for agree, 1 for next
            // update, and CLOSED_OPTION (-1) if the dialog is closed, which falls through to
            // reloading the same row.
            result = JOptionPane.showOptionDialog(this, MessageManager.getMessage(getLocale(),
                    "update.dialog.result.message"), MessageManager.getMessage(getLocale(),
                    "update.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
                    JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
            if (result == 1) {
                // Moves straight to the next row without the unsaved-change prompt, since the
                // edits were just saved.
                selectJFrgpsAt(nextRow);
                return;
            }
            // 同じ位置の振込グループを選択する
            selectJFrgpsAt(selectedRow);

        } catch (StaleObjectStateException e) {
            // 排他エラーダイアログの表示
            SwingUtil.showExclusiveErrorDialog(this);
            // After a conflict the current row is reloaded, so the form shows what is stored now
            // and the unsaved input is replaced.
            selectJFrgpsAt(selectedRow);

        } catch (ConstraintViolationException e) {
            // 排他エラーダイアログの表示
            SwingUtil.showExclusiveErrorDialog(this);
            selectJFrgpsAt(selectedRow);
        }
    }

    /**
     * 更新後部分的に表示するを行う.
     * 
     * @param response リクエストBean
     */
    private void repaintSelectedpdate(KihnFkgsUpdateRequest response) {
        // Looks up the row object in the table through its model index, so the right row is
        // changed even when the view is sorted.
        int index = getSelectedIndex();
        int modelIndex = getSelectedIndex(index);
        // The row object is changed in place; only the name and the two account codes are copied
        // from the saved JFrgp, and the other columns keep their values.
        JFrgp jfrgp = getFrkmgpListTable().getData(modelIndex);
        // 登録、更新された値で書き換える
        jfrgp.setFrgnamC(response.getUpdateJFrgps().getFrgnamC());
        jfrgp.setGakozgcd(response.getUpdateJFrgps().getGakozgcd());
        jfrgp.setGakozycd(response.getUpdateJFrgps().getGakozycd());
        // 一覧情報を再表示
        getFrkmgpListTable().showRow(modelIndex);
    }

    /**
     * 登録実行する。
     */
    protected void createAction() {
        // 入力チェックを行う
        if (!verify(getMessageViewer())) {
            // Create mode checks only verify; no change check runs before it.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 登録確認ダイアログの表示
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(),
                "create.dialog.message"), MessageManager
                .getMessage(getLocale(), "create.dialog.title"), JOptionPane.YES_NO_OPTION);
        // 止めるを選択時、処理を中止する
        if (result != JOptionPane.YES_OPTION) {
            // Any answer other than Yes ends the create with nothing sent.
            return;
        }
        // mappingToRequest sees updateJFrgps as null here and so sets the create JFrgp using the
        // kubun chosen in the dialog.
        try {
            // リクエストBeanの生成
            KihnFkgsUpdateRequest updateRequest = new KihnFkgsUpdateRequest();
            // リクエストBeanに値を設定する
            updateRequest = mappingToRequest(updateRequest);
            // サービスを実行する
            getKihnFkgsAppService().updateKihnFkgs(updateRequest);
            // 登録完了ダイアログの表示
            Object[] option =
                    new Object[] {
                            MessageManager.getMessage(getLocale(), "button.agree"),
                            MessageManager.getMessage(getLocale(), "create.dialog.next.message")
                    };
            // Option 1 opens the create dialog again, which clears the panel first. Option 0, or
            // closing the dialog (-1), returns to the conditions tab and clears the panel.
            int result1 =
                    JOptionPane.showOptionDialog(this, MessageManager.getMessage(getLocale(),
                            "create.dialog.result.message"), MessageManager.getMessage(getLocale(),
                            "create.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
                            JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
            // Starts the next registration.
            if (result1 == 1) {
                // 次の登録作業を行う
                showKihnFkgsCreateDialog();
            } else {
                // Disables the edit tab and returns to the conditions tab before clearing the
                // panel.
                setFrkmgpTabPanelEnabled(false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
                clear();
            }
        } catch (StaleObjectStateException e) {
            // 排他エラーダイアログの表示
            SwingUtil.showExclusiveErrorDialog(this);

        } catch (ConstraintViolationException e) {
            // 排他エラーダイアログの表示
            SwingUtil.showExclusiveErrorDialog(this);
        }
    }

    /**
     * 選択中の行を返す。<br>
     * 
     * @return int 行
     */
    protected int getSelectedIndex() {
        // Returns a view row, or -1 when nothing is selected.
        return getFrkmgpListTable().getSelectedRow();
    }

    /**
     * 選択中の行の一覧モデルでのindexを返す。<br>
     * 
     * @param listIndex 選択中の行
     * @return int 選択中の行の一覧モデルでのindex
     */
    protected int getSelectedIndex(int listIndex) {
        // Converts a view row to a row of the underlying list; the two differ once the table has
        // been sorted.
        return getFrkmgpListTable().modelIndex(listIndex);
    }

    /**
     * <GLl>振込グループを選択で状態で表示する。</GLl>
     * <P>
     * 
     * </P>
     * 
     * @param rowIndex int
     */
    protected void selectJFrgpsAt(int rowIndex) {
        // Callers that use this form always get a warning when the record no longer exists.
        selectJFrgpsAt(rowIndex, true);
    }

    /**
     * <GLl>振込グループを選択で状態で表示する。</GLl>
     * <P>
     * 
     * </P>
     * 
     * @param rowIndex 選択行
     * @param isShowMsg 該当データが存在しない場合にメッセージを表示するか
     */
    protected void selectJFrgpsAt(int rowIndex, boolean isShowMsg) {
        // 該当する振込グループ設定情報を取得する
        getFrkmgpListTable().setCListRowSelectionInterval(rowIndex);
        // The model index is used on jfrgpsList because that list is the same instance given to
        // the table in setJFrgpsList.
        int listIndex = getFrkmgpListTable().modelIndex(rowIndex);
        JFrgp jfrgps = (JFrgp) getJFrgpsList().get(listIndex);

        // The record is fetched again by its code, so the form shows the stored state rather than
        // the snapshot taken at search time.
        JFrgp reloadJFrgp =
                getJFrgpsAppService().findUniqueJFrgpsByPrimaryKey(jfrgps.getFrkmgpcd());
        // A null result means the code was not found: the table selection has already moved, but
        // the form and updateJFrgps keep the previous record.
        if (reloadJFrgp == null) {
            // 振込グループが存在しない場合
            if (isShowMsg) {
                JOptionPane.showMessageDialog(this, MessageManager.getMessage(getLocale(),
                        "kihnfkgs.error.notExist"), MessageManager.getMessage(getLocale(),
                        "find.result.title"), JOptionPane.WARNING_MESSAGE);
            }
            // Returns without changing the mode or the navigation buttons.
            return;
        }
        // Makes the reloaded object updateJFrgps, so the next mappingToRequest builds an update
        // from a copy of it.
        setJFrgpsInfo(reloadJFrgp);
        // 更新モードに変更する
        changeOperationType(OPERATION_TYPE.UPDATE);
        // 下位コンポネントを表示する
        setFrkmgpTabPanelEnabled(true);
        // 帳票登録・更新を表示する
        getBodyTabbedPane().setSelectedComponent(getFrkmgpPanel());
        // 基本表示に戻す
        if (!isBasicDisplayMode()) {
            // Restores the edit area if the table was expanded, so the loaded record is visible.
            changeToBasicDisplayMode();
        }
        // Also records rowIndex as the fallback row used by selectNowSelectedRow when a later move
        // is refused.
        changePreNextButtonDisplay(rowIndex);
        // 最初のタブを選択する
        getFrkmgpTabbedPane().setSelectedIndex(0);
        // Focus starts on the basic-info sub-panel.
        getKihnFkgsKihonPanel().requestFocus();
        // Clears messages left over from an earlier verification of another record.
        getMessageViewer().clear();
    }

    /**
     * 処理種別の変更を行う。<br>
     * 
     * @param state 処理種別
     */
    protected void changeOperationType(OPERATION_TYPE state) {
        // Only the button layout changes here; editstate is left as it is and is set only by the
        // create dialog and clear().
        if (state == OPERATION_TYPE.ENTRY) {
            createButton.setVisible(true);
            updateButton.setVisible(false);
            preButton.setVisible(false);
            nextButton.setVisible(false);
            // The count label is hidden in ENTRY mode because there is no list position to show.
            countLabel.setVisible(false);
        } else if (state == OPERATION_TYPE.UPDATE) {
            createButton.setVisible(false);
            updateButton.setVisible(true);
            preButton.setVisible(true);
            nextButton.setVisible(true);
            countLabel.setVisible(true);

        }
    }

    /**
     * 振込グループ一覧リストを返す。<br>
     * 
     * @return List 振込グループ一覧リスト
     */
    protected List<JFrgp> findJFrgpsList() {
        // Starts empty, so a code that is not found yields zero results instead of null.
        List<JFrgp> responseList = new ArrayList<JFrgp>();
        String frkmgpcd = getFrkmgpcdTextField().getText();
        // A typed code means an exact primary-key lookup that gives zero or one row; an empty
        // field lists every record.
        if (StringUtil.notEmpty(frkmgpcd)) {
            JFrgp jfrgps = getJFrgpsAppService().findUniqueJFrgpsByPrimaryKey(frkmgpcd);
            if (jfrgps != null) {
                responseList.add(jfrgps);
            }
        } else {
            responseList = getJFrgpsAppService().findAllJFrgpsList();
        }
        // 最大表示件数以上か確認
        if (!getFindResultLimitter().adjust(responseList)) {
            // Reports that the limit was exceeded, passing the maximum count as the message
            // parameter.
            addErrorMessage(null, "excess.error.message", new Object[] {getFindResultLimitter()
                    .getFindMaxCount()});
            // Keeps only the first maximum-count entries. Example: with a limit of 100 and 130
            // hits, entries 0 to 99 are copied and the other 30 dropped.
            List<JFrgp> list = new ArrayList<JFrgp>();
            for (int i = 0; i < getFindResultLimitter().getFindMaxCount().intValue(); i++) {
                list.add(responseList.get(i));
            }
            responseList = list;
        }
        return responseList;
    }

    /**
     * 振込グループ一覧リストを返す。<br>
     * 
     * @return List 振込グループ一覧リスト
     */
    protected List<JFrgp> getJFrgpsList() {
        // Returns the live list that the table also holds, so changes made through either are seen
        // by both.
        return jfrgpsList;
    }

    /**
     * 振込グループ一覧リストを設定する。<br>
     * 
     * @param jfrgpsList 振込グループ一覧リスト
     */
    protected void setJFrgpsList(List<JFrgp> jfrgpsList) {
        // The same list instance goes to the table, and column widths are reapplied after each
        // data change. The argument must not be null, because size() is read below.
        this.jfrgpsList = jfrgpsList;
        // 一覧にデータをセットする
        getFrkmgpListTable().setDataList(jfrgpsList);
        // 列幅を再設定する
        getFrkmgpListTable().setColumnWidth(COLSIZE_FRKMGPLIST);
        // 一覧ボタンを有効にする
        getDisplayListButton().setEnabled(jfrgpsList.size() > 0);
        // Updates the header count; this method is also how clear() resets it to zero.
        setCountText(jfrgpsList.size());
    }

    /**
     * 検索結果件数を表示する.
     * 
     * @param count 件数
     */
    protected void setCountText(int count) {
        // Writes the count in a fixed format, replacing the message-based text set when the header
        // was built.
        frkmgpListHeaderCountLabel.setText(String.format("検索結果[%s件]", count));
    }

    /**
     * <GLl>スキーマ振込グループ情報を設定する。</GLl>
     * <P>
     * 
     * @param jfrgps 振込グループ
     */

    protected void setJFrgpsInfo(JFrgp jfrgps) {
        // Each call replaces updateJFrgps with the given object and reloads updateJFrgptList by
        // code. deleteAction sends these two fields and mappingToRequest copies updateJFrgps, so
        // both always refer to the last record passed here. Four sub-panels get the JFrgp itself,
        // while the target tab gets the code, kubun and the JFrgpt list.
        String frkmgpcd = jfrgps.getFrkmgpcd();
        // 登録時の区分を保持する
        String tmpFrkmdakn = jfrgps.getFrkmdakn();
        // Keeps the kubun so that mappingToRequest can set it on a new record in create mode.
        setFrkmdakn(tmpFrkmdakn);
        // 振込グループ設定情報リストに更新対象として保持する
        updateJFrgps = jfrgps;
        // 振込グループ対象情報の取得
        updateJFrgptList = getJFrgptAppService().findJFrgptList(frkmgpcd);
        // 基本情報の設定
        getKihnFkgsKihonPanel().setJFrgps(jfrgps);
        // 銀行タブの設定
        getKihnFkgsGinkoPanel().setJFrgps(jfrgps);
        // 郵便局タブの設定
        getKihnFkgsYubinkyokuPanel().setJFrgps(jfrgps);
        // 経由銀行タブの設定
        getKihnFkgsKeiyuGinkoPanel().setJFrgps(jfrgps);
        // 振込対象タブの設定
        getKihnFkgsTaisyoPanel().setFrkmgpcdJFrgptList(frkmgpcd, tmpFrkmdakn, updateJFrgptList);
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Clears first, so the viewer holds only the results of this run.
        messageViewer.clear();

        // The non-short-circuit &= runs every sub-panel's check even after one fails, so all
        // errors show at once while any single failure still makes the result false.
        result &= getKihnFkgsKihonPanel().verify(messageViewer);
        result &= getKihnFkgsGinkoPanel().verify(messageViewer);
        result &= getKihnFkgsYubinkyokuPanel().verify(messageViewer);
        result &= getKihnFkgsKeiyuGinkoPanel().verify(messageViewer);
        result &= getKihnFkgsTaisyoPanel().verify(messageViewer);

        return result;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The argument must be a KihnFkgsUpdateRequest; any other type fails this cast with a
        // ClassCastException.
        KihnFkgsUpdateRequest updateRequest = (KihnFkgsUpdateRequest) request;
        // In create mode a new empty JFrgp is filled. In update mode the loaded record is copied,
        // so the sub-panels write into the copy and updateJFrgps stays as loaded if the save is
        // cancelled or fails.
        JFrgp jfrgps = new JFrgp();
        if (updateJFrgps != null) {
            jfrgps = getCopyJFrgps(updateJFrgps);
        }
        // 基本部のリクエストBeanに値設定
        getKihnFkgsKihonPanel().mappingToRequest(jfrgps);
        // 銀行タブのリクエストBeanに値設定
        getKihnFkgsGinkoPanel().mappingToRequest(jfrgps);
        // 郵便局タブのリクエストBeanに値設定
        getKihnFkgsYubinkyokuPanel().mappingToRequest(jfrgps);
        // 経由銀行のリクエストBeanに値設定
        getKihnFkgsKeiyuGinkoPanel().mappingToRequest(jfrgps);
        // 対象タブのリクエストBeanに値設定
        getKihnFkgsTaisyoPanel().mappingToRequest(request);
        // 登録の場合は、登録時の振込データ作成区分で設定する
        if (updateJFrgps == null) {
            // In create mode the kubun kept from the create dialog overwrites whatever the
            // sub-panels wrote.
            jfrgps.setFrkmdakn(getFrkmdakn());
            updateRequest.setCreateJFrgps(jfrgps);
        } else {
            // In update mode the filled copy becomes the update JFrgp; the target tab has already
            // put its data on the request itself.
            updateRequest.setUpdateJFrgps(jfrgps);
        }
        // Returns the same object that was passed in, now filled.
        return request;
    }

    /**
     * <GLl>画面データに変更が存在しているかチェックする。</GLl>
     * <P>
     * 
     * </P>
     * 
     * @return true:変更あり／false:変更なし
     */
    @Override
    public boolean isChanged() {
        // An empty list counts as unchanged. In create mode clear() has emptied the list, so this
        // reports no change there and canMoveNext never prompts.
        if (getJFrgpsList().size() == 0) {
            return false;
        }
        // The basic-info panel is checked on its own because it is not one of the sub-tabs.
        if (getKihnFkgsKihonPanel().isChanged()) {
            return true;
        }
        // 状態チェックを行う
        for (int index = 0; index < getFrkmgpTabbedPane().getTabCount(); index++) {
            // 振込グループ下位タブを取得する
            Component tab = getFrkmgpTabbedPane().getComponentAt(index);
            // Tabs that do not implement StateChangeChecker are skipped; the first changed tab
            // ends the scan with true.
            if ((tab instanceof StateChangeChecker)
                    && ((StateChangeChecker) tab).isChanged() == true) {
                return true;
            }
        }
        return false;
    }

    /**
     * 変更前 振込グループモード選択 行番号を返す.
     * 
     * @return int 変更前 振込グループモード選択 行番号
     */
    protected int getBeforeJFrgpsListSelectedRow() {
        // Holds -1 after clear() and in create mode; otherwise the last row shown or last
        // re-sorted.
        return beforeJFrgpsListSelectedRow;
    }

    /**
     * 変更前 振込グループモード選択 行番号を設定する.
     * 
     * @param beforeJFrgpsListSelectedRow 変更前 振込グループモード選択 行番号
     */
    protected void setBeforeJFrgpsListSelectedRow(int beforeJFrgpsListSelectedRow) {
        this.beforeJFrgpsListSelectedRow = beforeJFrgpsListSelectedRow;
    }

    /**
     * 基本設定項目表示中かを返す（一覧表示時は分割位置が1になる）.
     * 
     * @return true:基本設定項目表示／false:一覧表示
     */
    protected boolean isBasicDisplayMode() {
        // List mode is exactly a divider at 1; any other position, such as the starting 440,
        // counts as basic.
        return getMainSplitPane().getDividerLocation() != 1;
    }

    /**
     * 基本設定項目表示を行う.
     */
    protected void changeToBasicDisplayMode() {
        // 前の表示位置に戻す
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        // JSplitPane keeps the position held before the last move, so coming back from 1 restores,
        // for example, 440. The icon here is loaded from a fixed resource path.
        getDisplayListButton().setIcon(
                new ImageIcon(KihnFkgsPanel.class.getResource("/img/select_prev.gif")));
    }

    /**
     * <GLl>振込グループ一覧表示を行う。</GLl>
     * <P>
     * 
     * </P>
     */
    protected void changeToJFrgpsListDisplayMode() {
        // A divider at 1 collapses the edit area and gives the table almost the full height;
        // isBasicDisplayMode tests for this value.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(
                new ImageIcon(KihnFkgsPanel.class.getResource("/img/select_next.gif")));
    }

    /**
     * 前後ボタンの表示状態を制御する.
     * 
     * @param rowIndex 選択行
     */
    protected void changePreNextButtonDisplay(int rowIndex) {
        // The row is stored first, so it becomes the fallback for selectNowSelectedRow.
        setBeforeJFrgpsListSelectedRow(rowIndex);
        // 前ボタンの表示設定
        if (rowIndex <= 0) {
            // Row 0 or -1 has nothing before it, so the previous button is disabled and its
            // tooltip emptied.
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            // The tooltip shows the code of the neighboring view row, mapped to the list through
            // the model index so sorting is respected.
            int modelIndex = getFrkmgpListTable().modelIndex(rowIndex - 1);
            JFrgp jfrgps = (JFrgp) getJFrgpsList().get(modelIndex);
            getPreButton().setToolTipText(jfrgps.getFrkmgpcd());
            getPreButton().setEnabled(true);
        }
        // 後ろボタンの表示設定
        if (rowIndex == getJFrgpsList().size() - 1) {
            // The next button is disabled only when rowIndex is exactly the last position.
            // Example: with 5 rows, row 4 disables it and row 2 shows row 3's code.
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);

        } else {
            int modelIndex = getFrkmgpListTable().modelIndex(rowIndex + 1);
            JFrgp jfrgps = (JFrgp) getJFrgpsList().get(modelIndex);
            getNextButton().setToolTipText(jfrgps.getFrkmgpcd());
            getNextButton().setEnabled(true);
        }
        if (getJFrgpsList().size() > 0) {
            // Shows a 1-based position, for example row 2 of 5 shows "3 / 5".
            countLabel.setText(String.format("%s / %s", rowIndex + 1, getJFrgpsList().size()));
            countLabel.setVisible(true);
        } else {
            // With an empty list the position is hidden.
            countLabel.setVisible(false);
        }
    }

    /*
     * 振込グループ登録・更新パネルを活性化する.
     */
    protected void setFrkmgpTabPanelEnabled(boolean enabled) {
        // Looks up the edit tab by component rather than a fixed index, then enables or disables
        // its header.
        int index = getBodyTabbedPane().indexOfComponent(getFrkmgpPanel());
        getBodyTabbedPane().setEnabledAt(index, enabled);
    }

    /**
     * 変更時、選択別行を選択可能かを返す
     * 
     * @return true:処理可能／false:処理不能
     */
    protected boolean canMoveNext() {
        // Without changes the move is always allowed. With changes, Yes lets the move go ahead and
        // the next load overwrites the edits; No or closing the dialog blocks it.
        if (isChanged()) {
            int result =
                    JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(),
                            "kihnfkgs.move.dialog.msg"), MessageManager.getMessage(getLocale(),
                            "move.dialog.title"), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;

    }

    /**
     * 口座情報のコード名称を返す.
     * 
     * @param gakkozcd 口座コード
     * @return String コード名称
     */
    protected String getKoznamC(String gakkozcd) {
        // A null code or an unknown account both give null, which leaves the cell empty; each call
        // is a separate service lookup.
        if (gakkozcd != null) {
            HGkkoz hgkkoz = getHgkkozAppService().findUniqueHGkkozByPrimaryKey(gakkozcd);
            if (hgkkoz != null) {
                return hgkkoz.getKoznamC();
            }
        }
        return null;
    }

    /**
     * 振込グループ設定情報のコピーを返す.
     * 
     * @param jfrgps JFrgp
     * @return JFrgp コピー
     */
    protected JFrgp getCopyJFrgps(JFrgp jfrgps) {
        // Copies the bean properties into a new JFrgp through PropertyUtils. Any exception is
        // logged and the new object is still returned.
        JFrgp copyJFrgps = new JFrgp();
        try {
            PropertyUtils.copyProperties(copyJFrgps, jfrgps);
        } catch (Exception e) {
            logger.fatal(e, "振込グループ設定情報のコピー処理で異常が発生しました。");
        }
        return copyJFrgps;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
     */
    @Override
    public void clear() {
        // The base class clear runs first, then this panel's own state is reset.
        super.clear();
        getMessageViewer().clear();
        getBodyTabbedPane().setSelectedIndex(0);
        // UPDATE is the state after every clear, so ENTRY lasts only from the create dialog until
        // the next clear.
        editstate = OPERATION_TYPE.UPDATE;
        setFrkmgpTabPanelEnabled(false);
        // -1 means there is no fallback row.
        setBeforeJFrgpsListSelectedRow(-1);
        // An empty list resets the table, disables the list button and sets the count to zero.
        setJFrgpsList(new ArrayList<JFrgp>());
        // 各パネルをクリアする
        getKihnFkgsKihonPanel().clear();
        getKihnFkgsGinkoPanel().clear();
        getKihnFkgsYubinkyokuPanel().clear();
        getKihnFkgsKeiyuGinkoPanel().clear();
        getKihnFkgsTaisyoPanel().clear();
    }

    /**
     * メニューバーを返す.
     */
    public JMenuBar getMenuBar() {
        // Each call builds a new bar and menu but reuses the same delete item.
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("jkcmnmenu.menu.edit"));
        menu.add(getDelMenuItem());
        // The delete item's enabled state is worked out again every time the menu opens.
        menu.addMenuListener(new MenuListener() {

            public void menuSelected(MenuEvent e) {
                menuItemChangeaction();
            }

            // Closing or cancelling the menu changes nothing.
            public void menuDeselected(MenuEvent e) {
            }

            public void menuCanceled(MenuEvent e) {
            }
        });
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * 編集メニューを切り替える
     */
    public void menuItemChangeaction() {
        // Delete is enabled only when the edit tab (index 1) is selected and editstate is UPDATE.
        // Example: after the create dialog editstate is ENTRY, so the item stays disabled even on
        // the edit tab.
        if ((getBodyTabbedPane().getSelectedIndex() == 1) && (editstate == OPERATION_TYPE.UPDATE)) {
            getDelMenuItem().setEnabled(true);
        } else {
            getDelMenuItem().setEnabled(false);
        }
    }

    /**
     * 削除メニューを返す.
     * 
     * @return JMenuItem 削除メニュー
     */
    public JMenuItem getDelMenuItem() {
        // There is one shared item, disabled until menuItemChangeaction enables it.
        if (delMenuItem == null) {
            delMenuItem = new JMenuItem();
            delMenuItem.setText(MessageManager.getMessage("kihnfkgs.menuitem.delete"));
            delMenuItem.setEnabled(false);
            delMenuItem.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Runs deleteAction, which asks for confirmation before sending anything.
                    deleteAction();
                }
            });
        }
        return delMenuItem;
    }

    /**
     * （非 Javadoc）
     * 
     * @see com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener#selectedChange(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
     */
    public void selectedChange(CListSelectedEvent e) {
        // Passes the view index from the event, so canMoveNext can refuse the move and restore the
        // fallback row.
        selectNowSelectedRow(e.getViewIndex());
    }

    /**
     * （非 Javadoc）
     * 
     * @see com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener#tableHeaderClick(java.awt.event.MouseEvent)
     */
    public void tableHeaderClick(MouseEvent e) {
        // Sorting from a header can move the selected row to a new view position, so its neighbors
        // and its count are recomputed.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        // With no selection (-1) nothing is recomputed.
        if (rowIndex >= 0) {
            // 前後ボタンの表示状態を更新する
            changePreNextButtonDisplay(rowIndex);
            // Also stores the new view position as the fallback row.
            setBeforeJFrgpsListSelectedRow(rowIndex);
        }
    }

    /**
     * 登録時の振込データ作成区分を返す.
     * 
     * @return String 振込データ作成区分
     */
    protected String getFrkmdakn() {
        // Used only when mappingToRequest builds a create request.
        return frkmdakn;
    }

    /**
     * 登録時の振込データ作成区分を設定する.
     * 
     * @param frkmdakn 振込データ作成区分
     */
    protected void setFrkmdakn(String frkmdakn) {
        // Set from each JFrgp that passes through setJFrgpsInfo.
        this.frkmdakn = frkmdakn;
    }
}
