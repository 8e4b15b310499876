/*
 * Provides a Swing screen for searching, creating, updating and deleting HGkkoz records keyed by
 * gakkozcd, together with the HUsecd rows that link each record to use-system values. The upper
 * tab pane holds a search-condition tab and a maintenance tab. The lower list table shows the
 * search results. Selecting a row loads the record into the maintenance tab. The new, commit,
 * update and delete actions all go through HojnGkzuAppService. Unsaved edits are detected by
 * comparing the screen against a snapshot held in stateChangedChecker and against
 * useSystemTableisCheckedIndexList, and the user is asked to confirm before leaving a changed
 * record. Every component is built lazily by its getter, and initialize builds the whole tree, so
 * the commit and update buttons exist before changeOperationType touches them.
 */
package com.belnonex.campus.system.hojin.hojn.gkzu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.FindResultLimitterForHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.entity.HGkkoz;
import com.belnonex.campus.domain.entity.HUsecd;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.KinyuComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.validation.HJFullKatakanaValidator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.gkzu.app.HojnGkzuAppService;
import com.belnonex.campus.system.hojin.hojn.gkzu.bean.HojnGkzuReqRes;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

/**
 * Implements RowSwitchable through next, previous, getCurrentNo and getTotalNo, which work on the
 * list table's selection. Implements StateVerifiable through verify and FunctionMenuBarGettable
 * through getMenuBar. The header panel receives this panel as its first constructor argument.
 */
public class HojnGkzuPanel extends CPanel implements FunctionMenuBarGettable, RowSwitchable, StateVerifiable {

    /** 前回状態チェッカー */
    private static BeanStateChangedChecker<HGkkoz> stateChangedChecker;

    /** 検索結果リミッタ */
    private static FindResultLimitter findResultLimitter;

    /** シリアルバージョンID */
    private static final long serialVersionUID = -6797022634336935870L;

    /** メインパネルスプリットペイン */
    private JSplitPane mainSplitPane;

    /** Body側タブペイン */
    private CTabbedPane bodyTabbedPane;

    /** 条件入力タブペイン */
    private CPanel conditionPanel;

    /** 対象口座情報タブペイン */
    private CPanel taisyPanel;

    /** 基本情報枠パネル(検索条件) */
    private CPanel baseInfoConBorderPanel;

    /** 学校コードアイテムラベル(条件) */
    private CItemLabel gakkozCdConItemLabel;

    /** 学校コードテキストフィールド(条件) */
    private CTextField gakkozCdConTextField;

    /** 口座情報枠パネル(検索条件) */
    private CPanel serchkozInfoBorderPanel;

    /** 金融機関検索パネル(条件) */
    private KinyuComPanel kinyuComConPanel;

    /** 基本情報枠パネル */
    private CPanel baseInfoBorderPanel;

    /** 学校コードアイテムラベル */
    private CItemLabel gakkozCdItemLabel;

    /** 学校コードラベル */
    private CLabel gakkozCdLabel;

    /** 口座名枠パネル */
    private CPanel kozNameBorderPanel;

    /** 口座名(漢字)アイテムラベル */
    private CItemLabel koznamCItemLabel;

    /** 口座名(漢字)テキストフィールド */
    private CTextField koznamCTextField;

    /** 口座名(略称)アイテムラベル */
    private CItemLabel koznamRItemLabel;

    /** 口座名(略称)テキストフィールド */
    private CTextField koznamRTextField;

    /** 口座名(カナ)アイテムラベル */
    private CItemLabel koznamKItemLabel;

    /** 口座名(カナ)テキストフィールド */
    private CTextField koznamKTextField;

    /** 口座情報枠パネル */
    private CPanel kozInfoBorderPanel;

    /** 金融機関検索パネル */
    private KinyuComPanel kinyuComPanel;

    /** 預金種目アイテムラベル */
    private CItemLabel yknsmkCdItemLabel;

    /** 預金種目コンボボックス */
    private CodeComboBox yknsmkCdComboBox;

    /** 口座番号アイテムラベル */
    private CItemLabel kouzaNoItemLabel;

    /** 口座番号テキストフィールド */
    private CTextField kouzaNoTextField;

    /** 口座名義人(漢字)アイテムラベル */
    private CItemLabel kmgnamCItemLabel;

    /** 口座名義人(漢字)テキストフィールド */
    private CTextField kmgnamCTextField;

    /** 口座名義人(略称)アイテムラベル */
    private CItemLabel kmgnamRItemLabel;

    /** 口座名義人(略称)テキストフィールド */
    private CTextField kmgnamRTextField;

    /** 口座名義人(カナ)アイテムラベル */
    private CItemLabel kmgnamKItemLabel;

    /** 口座名義人(カナ)テキストフィールド */
    private CTextField kmgnamKTextField;

    /** 口座開設区分アイテムラベル **/
    private CItemLabel koznewKnItemLabel;

    /**
     * Exclusive group that holds the three koznewkn radio buttons; it is mapped to and from the
     * "koznewkn" property.
     */
    private ExclusiveButtonGroupPanel koznewKnPanel;

    /**
     * Radio button carrying the KubunHojin.KOZNEWKN_FIRST value; it is the group's default
     * selection.
     */
    private CRadioButton koznewKnNewRadioButton;

    /**
     * Radio button carrying the KubunHojin.KOZNEWKN_HENKO value.
     */
    private CRadioButton koznewKnChengeRadioButton;

    /**
     * Radio button carrying the KubunHojin.KOZNEWKN_OTHER value.
     */
    private CRadioButton koznewKnOtherRadioButton;

    /** 振替停止区分アイテムラベル **/
    private CItemLabel frkmstKnItemLabel;

    /**
     * Exclusive group for the three frkmstkn radio buttons; it is mapped to the "frkmstkn"
     * property and defaults to the FRKMSTKN_DENSIN button.
     */
    private ExclusiveButtonGroupPanel frkmstKnPanel;

    /**
     * Radio button carrying FRKMSTKN_YUBIN, placed third (x=171) in the group.
     */
    private CRadioButton frkmstKnPostRadioButton;

    /**
     * Radio button carrying FRKMSTKN_DENSIN, placed first (x=1) and selected by default.
     */
    private CRadioButton frkmstKnTelcomRadioButton;

    /**
     * Radio button carrying FRKMSTKN_BUNSYO, placed second (x=86) in the group.
     */
    private CRadioButton frkmstKnDocumentTRadioButton;

    /** 委託者コードアイテムラベル **/
    private CItemLabel itaksyCdItemLabel;

    /**
     * ASCII-only field of at most 10 characters, mapped to "itaksycd".
     */
    private CTextField itaksyCdTextField;

    /** 口座有効期限アイテムラベル **/
    private CItemLabel kkynolenItemLabel;

    /**
     * Integer spinner mapped to "kkynolen"; it starts at 0 and runs from 0 to 10 in steps of 1.
     */
    private NumberIntegerSpinner kkynolenSpinner;

    /**
     * Label shown to the right of the kkynolen spinner; its text comes from the
     * "hojngkzu.label.kkynolen" message.
     */
    private CLabel kkynolenLabel;

    /** 新規ボタン */
    private CButton createButton;

    /** 検索ボタン */
    private CButton findButton;

    /** クリアボタン */
    private CButton clearButton;

    /** 預金者一覧パネル */
    private CPanel gkkozListPanel;

    /** 預金者一覧ヘッダーパネル */
    private SearchListHeaderComPanel serchListHeaderComPanel;

    /** Button登録 */
    private CButton commitButton;

    /** Button更新 */
    private CButton updateButton;

    /** 学校コード毎の口座情報テーブルサイズ */
    private final int[] colSIZE = {52, 256, 128, 128, 66, 66, 235};

    /** 預金者一覧テーブル */
    private CListTable<HojnGkzuReqRes> gkkozListTable;

    /** 預金者一覧テーブルスクロールペイン */
    private CTableScrollPane gkkozListScrollPane;

    /** 選択された行 */
    private int beforeSelectedRow;

    /** 預金者リスト */
    private List<HojnGkzuReqRes> hgkkozList;

    /** 利用システム枠パネル */
    private CPanel useSystemBorderPanel;

    /** 利用システム分類表示スクロールパネル */
    private CTableScrollPane useSystemScrollPane;

    /** 利用システム分類表示テーブル */
    private CTable useSystemTable;

    /** 利用システム分類表示テーブルモデル */
    private DefaultTableModel useSystemTableModel;

    /** 利用システム分類リスト */
    private List<Kubun> useSystemKubunList;

    /** 利用システム情報リスト */
    private List<HUsecd> husecdResponseList;

    /** 識別区分(学校)値 */
    private final String codeKn = KubunHojin.CODSBTKN_GKKOZ.getValue();

    /** 削除メニューアイテム */
    private JMenuItem delMenuItem;

    /** 編集状態 */
    private OperationType editstate = OperationType.INSERT;

    /** 学校コードテーブル行ビーン */
    private HGkkoz hgkkoz;

    /** 利用システムテーブルチェックインデックス */
    private List<Integer> useSystemTableisCheckedIndexList;

    /**
     * default constructor.
     */
    public HojnGkzuPanel() {
        // Building happens in the constructor, so every lazily created component exists before any
        // action listener can run.
        initialize();
    }

    /**
     * 画面初期化処理
     */
    private void initialize() {
        // 前回変更状態チェックビーン
        stateChangedChecker = new BeanStateChangedChecker<HGkkoz>();
        // The panel size comes from the shared HJConst layout constants rather than from a layout
        // manager.
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Adding the split pane triggers the whole lazy getter chain: tabs, both tab contents,
        // buttons and the list table are all created here.
        add(getMainSplitPane());
        // 選択された行
        beforeSelectedRow = 1;
        // The limiter is a static field, so every HojnGkzuPanel instance shares the instance
        // created by the most recent constructor call.
        findResultLimitter = new FindResultLimitterForHojin();
    }

    /**
     * スプリットペイン作成
     * 
     * @return jSplitPane
     */
    private JSplitPane getMainSplitPane() {
        // The null check makes this getter idempotent. getSerchListHeaderComPanel calls it again
        // while it is still being built, and that call returns the same half-configured pane
        // instead of creating a second one.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            //分割線を水平或いは垂直方向にするか
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            //ディバイダのロケーション設定
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            //位置設定
            mainSplitPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            //サイズ設定
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
                    .getIntValue()));
            //分割線の幅設定
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
            //分割線を移動不可にする
            mainSplitPane.setEnabled(false);
            // The top holds the condition and maintenance tabs. The bottom holds the search-result
            // list with its header.
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            // The divider position is fixed at HJConst.DIVIDER_LOCATION because setEnabled(false)
            // above stops the user from dragging it.
            mainSplitPane.setBottomComponent(getGkkozListPanel());
        }
        return mainSplitPane;
    }

    /**
     * タブ付きペイン作成
     * 
     * @return CTabbedPane
     */
    private CTabbedPane getBodyTabbedPane() {
        // Tab order matters: the condition panel is index 0 and the maintenance panel is index 1,
        // and menuItemChangeaction tests getSelectedIndex() == 1.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.addTab("hojngkzu.tabtitle.findcondition", getConditionPanel());
            bodyTabbedPane.addTab("hojngkzu.tabtitle.kouzainfo", getTaisyPanel());
            // The maintenance tab starts disabled and is enabled only when a record is loaded by
            // selectGkkozAt or a new entry is started in createButtonAction.
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 条件入力パネル作成
     * 
     * @return CPanel
     */
    private CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // Only gakkozcd and the KinyuComPanel placed here feed the search request built in
            // findGkkozList.
            conditionPanel.add(getBaseInfoBorderPanel());
            conditionPanel.add(getSerchKozInfoBorderPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
            conditionPanel.add(getCreateButton());
        }
        return conditionPanel;
    }

    /**
     * 基本情報枠生成(検索条件)
     * 
     * @return CPanel
     */
    private CPanel getBaseInfoBorderPanel() {
        if (baseInfoConBorderPanel == null) {
            baseInfoConBorderPanel = new CPanel();
            baseInfoConBorderPanel.setTitleLetter(MessageManager.getMessage("hojngkzu.ptitle.baseinfo"));
            baseInfoConBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_12.getIntValue(), 45));
            baseInfoConBorderPanel.add(getGakkozCdConItemLabel());
            baseInfoConBorderPanel.add(getGakkozCdConTextField());
        }
        return baseInfoConBorderPanel;
    }

    /**
     * 学校コードアイテムラベル作成(検索条件)
     * 
     * @return CItemLabel
     */
    private CItemLabel getGakkozCdConItemLabel() {
        if (gakkozCdConItemLabel == null) {
            gakkozCdConItemLabel = new CItemLabel();
            gakkozCdConItemLabel.setMessage("hojngkzu.ilabel.gakkozcd");
            gakkozCdConItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
        }
        return gakkozCdConItemLabel;
    }

    /**
     * 学校コードテキストフィールド作成(検索条件)
     * 
     * @return CTextField
     */
    private CTextField getGakkozCdConTextField() {
        if (gakkozCdConTextField == null) {
            gakkozCdConTextField = new CTextField();
            // Condition-side gakkozcd field: ASCII input, at most 4 characters, mapped to the
            // "gakkozcd" request property.
            gakkozCdConTextField.setBounds(new Rectangle(93, 15, 42, 21));
            gakkozCdConTextField.setMappingPropertyName("gakkozcd");
            gakkozCdConTextField.setName(getGakkozCdConItemLabel().getText());
            gakkozCdConTextField.setAsciiInputMode(true);
            gakkozCdConTextField.setLimitLength(4);
        }
        return gakkozCdConTextField;
    }

    /**
     * 口座情報枠作成(条件) 金融機関パネルのみ
     * 
     * @return CPanel
     */
    private CPanel getSerchKozInfoBorderPanel() {
        if (serchkozInfoBorderPanel == null) {
            serchkozInfoBorderPanel = new CPanel();
            serchkozInfoBorderPanel.setTitleLetter(MessageManager.getMessage("hojngkzu.ptitle.kozinfo"));
            serchkozInfoBorderPanel.setBounds(new Rectangle(9, 53, HJConst.PANEL_WIDTH_12.getIntValue(), 72));
            serchkozInfoBorderPanel.add(getKinyuComConPanel());
        }
        return serchkozInfoBorderPanel;
    }

    /**
     * 金融機関パネル作成(条件)
     * 
     * @return KinyuComPanel
     */
    private KinyuComPanel getKinyuComConPanel() {
        if (kinyuComConPanel == null) {
            kinyuComConPanel = new KinyuComPanel();
            // This KinyuComPanel is a separate instance from the maintenance tab's kinyuComPanel,
            // so search conditions and edited values never share state.
            kinyuComConPanel.setLocation(6, 15);
        }
        return kinyuComConPanel;
    }

    /**
     * 新規ボタン作成
     * 
     * @return CButton
     */
    private CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            createButton.setLocation(new Point(HJConst.CREATEBUTTON_X.getIntValue(), HJConst.CREATEBUTTON_NOSPLIT_Y
                    .getIntValue()));
            // Pressing the button starts a fresh entry in NEW mode, which clears the screen first;
            // commitAction reuses the same path in CONTINUE mode.
            createButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    createButtonAction(DialogType.NEW); //新規ボタン押下
                }
            });
        }
        return createButton;
    }

    /**
     * 新規ボタン押下
     */
    private void createButtonAction(DialogType mode) {
        // Opens HojnGkzuDialog, which the caller uses to obtain the gakkozcd for a new record.
        // Modality is set before setVisible, so setVisible blocks until the dialog closes and the
        // cancel flag can be read right after.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        HojnGkzuDialog hojnGkzuDialog = new HojnGkzuDialog(parentFrame);
        hojnGkzuDialog.setLocationRelativeTo(getConditionPanel());
        hojnGkzuDialog.toFront();
        hojnGkzuDialog.setModal(true);
        // Execution resumes here only after the user closes the modal dialog.
        hojnGkzuDialog.setVisible(true);
        //キャンセルフラグ確認
        if (!hojnGkzuDialog.getCancelFlg()) {
            // In NEW mode the whole screen and the list are cleared and beforeSelectedRow becomes
            // -1, so no list row counts as selected. CONTINUE mode skips this because commitAction
            // has already cleared the maintenance panel and kept the list.
            if (DialogType.NEW.equals(mode)) {
                //新規の場合のみクリア、連続入力の場合はCONTINUEモード
                clearButtonAction();
                beforeSelectedRow = -1;
            }
            //更新ボタン非表示
            changeOperationType(OperationType.INSERT);
            //学校コード
            getGakkozCdLabel().setText(hojnGkzuDialog.getGakkozCdTextField().getText());
            //口座情報タブを選択、選択可能に
            getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
            // The maintenance tab is made selectable and shown, with the gakkozcd label filled
            // from the dialog's text field.
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
            // A non-null empty HGkkoz makes isChanged perform a real comparison for the new entry
            // instead of returning false.
            hgkkoz = new HGkkoz();
            //前回変更状態チェックビーン(空)にセット
            HGkkoz gkkoz = new HGkkoz();
            // The snapshot is built from the freshly cleared screen. An untouched entry therefore
            // compares equal, and only later typing counts as a change.
            mappingToHGkkoz(gkkoz);
            stateChangedChecker.setBeforeBean(gkkoz);
            // An empty index list matches the all-unchecked use-system table, so the check-box
            // comparison in isChanged starts out unchanged.
            useSystemTableisCheckedIndexList = new ArrayList<Integer>();
        } else {
            // On cancel the user goes back to the condition tab and the maintenance tab is locked
            // again.
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

    /**
     * クリアボタン作成
     * 
     * @return CButton
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
                    HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Clears messages, the maintenance panel, the whole panel, the snapshot, the
                    // list table and the use-system check boxes.
                    clearButtonAction(); //クリアボタン押下
                }
            });
        }
        return clearButton;
    }

    /**
     * クリアボタン押下
     */
    private void clearButtonAction() {
        // Messages are cleared first so that warnings from an earlier search or verify do not
        // survive the reset.
        getMessageViewer().clear();
        //対象口座パネルをクリア
        getTaisyPanel().clear();
        //すべてのコンポーネントをクリア
        clear();
        //前回変更状態チェックビーン初期化
        stateChangedChecker = new BeanStateChangedChecker<HGkkoz>();
        //タブペインを選択不可に
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        //学校コードテーブルを初期化
        initializeGkkozListTable();
        //利用システムチェックボックスを非選択
        refleshUseSystemTableModel();
    }

    /**
     * 検索ボタン生成
     * 
     * @return CButton
     */
    private CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
                    .getIntValue()));
            findButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索ボタン押下
     */
    private void findButtonAction() {
        // Each search starts by clearing messages and locking the maintenance tab, so a previously
        // loaded record cannot be edited against a new result list.
        getMessageViewer().clear();
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        //選択中の学校口座をクリア
        hgkkoz = null;
        //学校コードリスト取得
        hgkkozList = findGkkozList();
        //検索リミット処理
        if (!findResultLimitter.adjust(hgkkozList)) {
            // adjust returns false when the result list goes over the configured maximum; the
            // warning then shows that maximum as its only message argument.
            addWarnMessage(null, "hojngkzu.excess.error.message", new Object[] { findResultLimitter.getFindMaxCount() });
        }
        //学校コードリストを学校コードテーブルへセット
        getGkkozListTable().setDataList(hgkkozList);
        // No row is selected after the list is replaced, so the remembered selection is reset to
        // -1.
        beforeSelectedRow = -1;

        // Zero results show a "no result" dialog. Exactly one result is loaded at once through
        // selectGkkozAt(0). Two or more wait for the user to pick a row.
        if (hgkkozList.isEmpty()) {
            //０件
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        } else if (hgkkozList.size() == 1) {
            //1件
            selectGkkozAt(0);
        }
        //前へ、次へ
        getSerchListHeaderComPanel().updateControls();
    }

    /**
     * リクエストBeanを生成した後に画面の入力値をリクエストBeanにセット
     */
    private List<HojnGkzuReqRes> findGkkozList() {
        //リクエストパラメータ
        HojnGkzuReqRes request = new HojnGkzuReqRes();
        // Copies the condition fields into the request by their mapping property names (for
        // example "gakkozcd").
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getGakkozCdConTextField(),
                getKinyuComConPanel(), });
        // The limiter writes its count into the request before the query runs; the same limiter
        // later checks the returned list in findButtonAction.
        findResultLimitter.setCount(request);
        // The service result becomes hgkkozList, and findButtonAction calls isEmpty and size on
        // it.
        return getHojnGkzuService().findGkkozList(request);
    }

    /**
     * 預金者リストパネル生成
     * 
     * @return CPanel
     */
    private CPanel getGkkozListPanel() {
        if (gkkozListPanel == null) {
            gkkozListPanel = new CPanel();
            gkkozListPanel.setLayout(new BorderLayout());
            gkkozListPanel.add(getSerchListHeaderComPanel(), BorderLayout.NORTH);
            // The header sits above the scroll pane. It is given this panel, the split pane and
            // the list table, and its updateControls call follows each change of selection or row
            // count.
            gkkozListPanel.add(getGkkozListScrollPane(), BorderLayout.CENTER);
        }
        return gkkozListPanel;
    }

    /**
     * 検索、リストタイトルヘッダーパネル生成
     * 
     * @return SearchListHeaderComPanel
     */
    private SearchListHeaderComPanel getSerchListHeaderComPanel() {
        if (serchListHeaderComPanel == null) {
            // getMainSplitPane is called again while the split pane is being built; its null check
            // makes it return the existing instance.
            serchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getGkkozListTable());
            serchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return serchListHeaderComPanel;
    }

    /**
     * 預金者一覧スクロールペイン生成
     * 
     * @return CTableScrollPane
     */
    private CTableScrollPane getGkkozListScrollPane() {
        if (gkkozListScrollPane == null) {
            gkkozListScrollPane = new CTableScrollPane();
            gkkozListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            gkkozListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            // The vertical scrollbar is always shown and the horizontal one only when the fixed
            // column widths exceed the view, because auto-resize is turned off.
            gkkozListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            gkkozListScrollPane.setViewportView(getGkkozListTable());
        }
        return gkkozListScrollPane;
    }

    /**
     * 預金者一覧テーブル作成
     * 
     * @return CListTable
     */
    private CListTable<HojnGkzuReqRes> getGkkozListTable() {
        if (gkkozListTable == null) {
            gkkozListTable = new CListTable<HojnGkzuReqRes>();
            gkkozListTable.setColumnSelectionAllowed(false);
            gkkozListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            gkkozListTable.setAutoResizeColumnWidth(false);
            // initializeGkkozListTable reads the gkkozListTable field directly rather than through
            // this getter, so it must run after the field is assigned above.
            initializeGkkozListTable();
            //選択された行をセット
            gkkozListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                // Every change of selection goes through gkkozListTableAction, which can veto the
                // move when the maintenance tab holds unsaved edits.
                public void selectedChange(CListSelectedEvent e) {
                    //選択された行
                    gkkozListTableAction(e.getViewIndex());
                }
            });
            //テーブルヘッダークリックリスナー追加
            gkkozListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                // A header click only records the current selection and refreshes the header
                // controls.
                public void tableHeaderClick(MouseEvent e) {
                    //ヘッダークリックイベント
                    gkkozListTableHeaderAction(e);
                }
            });
        }
        return gkkozListTable;
    }

    /**
     * 預金者一覧テーブル初期化
     */
    private void initializeGkkozListTable() {
        //検索結果リストテーブル項目追加
        gkkozListTable.clearAll();
        //学校コード
        gkkozListTable.addItem("hojngkzu.columnhead.gakkozcd", "gakkozcd");
        //口座名(漢字)
        gkkozListTable.addItem("hojngkzu.columnhead.koznamC", "koznamC");
        //金融機関
        gkkozListTable.addCodeItem("hojngkzu.columnhead.kinyuucd", "kinyuucd", KubunHojin.CODE_KINYUU);
        //本支店
        gkkozListTable.addItem("hojngkzu.columnhead.honstncd", "honstncd");
        //預金種目
        gkkozListTable.addCodeItem("hojngkzu.columnhead.yknsmkcd", "yknsmkcd", KubunHojin.CODE_YKNSMK);
        //口座番号
        gkkozListTable.addItem("hojngkzu.columnhead.kouzaNo", "kouzaNo");
        //口座名義人(カナ)
        gkkozListTable.addItem("hojngkzu.columnhead.kmgnamK", "kmgnamK");
        //レイアウトの調整
        for (int i = 0; i < colSIZE.length; i++) {
            // colSIZE holds seven widths in the same order as the seven columns added above: 52
            // for gakkozcd, 256 for koznamC and so on up to 235 for kmgnamK. Adding a column
            // without adding a width leaves that column at its default width.
            gkkozListTable.getColumnModel().getColumn(i).setPreferredWidth(colSIZE[i]);
        }
    }

    /**
     * テーブルをクリックする時の動作
     * 
     * @param viewIndex
     */
    protected void gkkozListTableAction(int viewIndex) {
        /** 移動可否のチェック処理 */
        if (canMoveNextHKkngk()) {
            // The move is allowed, so old messages are dropped and the clicked row is loaded.
            getMessageViewer().clear();
            selectGkkozAt(viewIndex);
        } else {

            // The move was refused. If a row was selected before (beforeSelectedRow >= 0), the
            // table selection is put back on that row so it still matches the record on screen.
            if (getBeforeSelectedGkkozIndex() >= 0)
            //現在テーブルの最後の選択行が保存される
            {
                // For example, with row 2 loaded and edited, clicking row 5 and answering No
                // re-selects row 2.
                getGkkozListTable().setCListRowSelectionInterval(getBeforeSelectedGkkozIndex());
            } else {
                // No earlier row exists (beforeSelectedRow is -1), so the click's selection is
                // simply removed and focus goes to the first component.
                getGkkozListTable().removeRowSelectionInterval(viewIndex, viewIndex);
                // Focus moves back into the panel so the user can keep editing the unsaved entry.
                SwingUtil.focusFirstComponent(this);
            }
        }
        //前へ、次へ
        getSerchListHeaderComPanel().updateControls();
    }

    /** 次の預金者情報を移動チェック処理 */
    protected boolean canMoveNextHKkngk() {
        // A confirmation is shown only when isChanged reports unsaved edits; an unchanged or
        // unloaded record always allows the move.
        if (isChanged()) {
            int result = JOptionPane.showConfirmDialog(this, MessageManager
                    .getMessage("hojngkzu.move.dialog.message"), MessageManager
                    .getMessage("hojngkzu.move.dialog.title"), JOptionPane.YES_NO_OPTION);
            // Any answer other than Yes, including closing the dialog, keeps the current record.
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * リストヘッダーをクリックする時の動作
     * 
     * @param e
     */
    protected void gkkozListTableHeaderAction(MouseEvent e) {
        // The source of a header click is the JTableHeader, which gives access to the list table.
        JTableHeader tableHeader = (JTableHeader)e.getSource();
        //選択された行
        int rowIndex = tableHeader.getTable().getSelectedRow();
        //選択された行
        beforeSelectedRow = rowIndex;

        // Header controls are refreshed only when a row is selected; -1 means nothing is selected.
        if (rowIndex >= 0) {
            getSerchListHeaderComPanel().updateControls();
        }
    }

    /** 選択された学校コードの詳細表示 */
    protected boolean selectGkkozAt(int gkkozListIndex) {
        //選択された行
        beforeSelectedRow = gkkozListIndex;
        //選択された行
        getGkkozListTable().setCListRowSelectionInterval(gkkozListIndex);
        //選択された預金者の学校コードで預金者選択テーブルより取得
        String gakkozcd = getGkkozListTable().getViewData(gkkozListIndex).getGakkozcd();
        //選択された学校コードをDB検索で取得
        hgkkoz = getHojnGkzuService().findHGkkoztblByGakkozcd(gakkozcd);

        //hgkkoz == null の場合
        if (hgkkoz == null) {
            // No HGkkoz was found for the clicked gakkozcd. The error is shown in a dialog, and
            // the message viewer is cleared before and after so only this message appears.
            getMessageViewer().clear();
            // The error uses the "hojin.msg.nodata" message with no arguments.
            MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage("hojin.msg.nodata"),
                    new Object[0]);
            SwingUtil.showErrorInfoDialog(this);
            getMessageViewer().clear();
            //行を削除
            getGkkozListTable().removeViewData(gkkozListIndex);
            //テーブルの行数が0の場合
            if (getGkkozListTable().getRowCount() == 0) {
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else {
                // Once the missing row is removed, the next selection stays at the same index, or
                // moves back one index if the removed row was the last. For example, with 3 rows
                // and index 2 missing, 2 rows remain, 2 >= 2 holds, and index 1 is selected. This
                // repeats for each further missing row.
                if (gkkozListIndex >= getGkkozListTable().getRowCount()) {
                    //前選択
                    selectGkkozAt(gkkozListIndex - 1);
                } else {
                    //同位置選択
                    selectGkkozAt(gkkozListIndex);
                }
            }
            // Returns false so callers such as updateButtonAction stop, because the row they
            // expected no longer exists. The value returned by the recursive selection call is not
            // used.
            return false;
        }

        //学校コードによって口座情報タブの口座テーブルに対する選択
        setEditGakkoz(gakkozcd);
        //更新状態
        //更新ボタン表示
        changeOperationType(OperationType.UPDATE);
        // Once the record is loaded, the UPDATE state shows the update button, and the maintenance
        // tab is enabled and brought to the front.
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        //口座情報のタブをフォーカス状態にする
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
        //前または次へ表示変更
        getSerchListHeaderComPanel().changeDisplayModeForSelectedTable();
        // True means hgkkoz now holds the freshly read record and the screen shows it.
        return true;
    }

    /**
     * 学校コードによって口座情報タブの口座テーブルに対する選択
     * 
     * @param gakkozcd
     */
    protected void setEditGakkoz(String gakkozcd) {
        //メンテナンス開始時の前のデータを全部取り出す
        //前回変更状態チェックビーンにセット
        stateChangedChecker.setBeforeBean(hgkkoz);
        //フィールドに値をセットする
        SwingUtil.mappingComponentsFromResponse(hgkkoz, new Component[] { getGakkozCdLabel(), getKoznamCTextField(),
                getKoznamRTextField(), getKoznamKTextField(), getKinyuComPanel(), getYknsmkCdComboBox(),
                getKouzaNoTextField(), getKmgnamCTextField(), getKmgnamRTextField(), getKmgnamKTextField(),
                getKoznewKnNewRadioButton(), getKoznewKnChengeRadioButton(), getKoznewKnOtherRadioButton(),
                getFrkmstKnPostRadioButton(), getFrkmstKnTelcomRadioButton(), getFrkmstKnDocumentTRadioButton(),
                getItaksyCdTextField(), getKkynolenSpinner() });
        //利用システムテーブルの編集を解除
        getUseSystemTable().removeEditor();
        //利用システム分類取得
        husecdResponseList = getHUsecdList(gakkozcd);
        //利用システムチェックインデックス
        useSystemTableisCheckedIndexList = new ArrayList<Integer>();
        //ループ用
        int i = 0;

        //利用システム分類ループ
        for (Kubun kubun : getUseSystemKubunList()) {
            //チェックボックス
            CCheckBox box = new CCheckBox();
            // A new unchecked check box is placed in every row first, so a check left from the
            // previously shown record never carries over.
            getUseSystemTable().setValueAt(box, i, 0);
            //利用システム情報チェックボックスループ
            for (HUsecd husecdtbl : husecdResponseList) {
                //値が一致の場合
                if (kubun.getValue().equals(husecdtbl.getUsesyskn())) {
                    //true
                    box.setSelected(true);
                    // Row i is checked when any HUsecd has usesyskn equal to the value of the i-th
                    // entry in getUseSystemKubunList. For example, with values [A, B, C] and rows
                    // for B only, just row 1 is checked and the index list becomes [1].
                    getUseSystemTable().setValueAt(box, i, 0);
                    //利用システムチェックインデックスリストに追加
                    useSystemTableisCheckedIndexList.add(i);
                }
            }
            // The row index advances together with the use-system list, because table rows are
            // added in that same list order in getUseSystemTableModel.
            i++;
        }
    }

    /**
     * 対象口座情報パネル生成
     * 
     * @return 対象口座情報パネル
     */
    private CPanel getTaisyPanel() {
        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            // verify checks only the direct children of this panel: base info, name, use-system,
            // account info and the commit and update buttons.
            taisyPanel.add(getBaseInfoPanel2());
            taisyPanel.add(getKozNamePanel());
            taisyPanel.add(getUseSystemPanel());
            taisyPanel.add(getKozInfoPanel());
            taisyPanel.add(getEntryButton());
            taisyPanel.add(getUpdateButton());
        }
        return taisyPanel;
    }

    /**
     * 基本情報枠生成(メンテナンス パネル)
     * 
     * @return CPanel
     */
    private CPanel getBaseInfoPanel2() {
        if (baseInfoBorderPanel == null) {
            baseInfoBorderPanel = new CPanel();
            baseInfoBorderPanel.setTitleLetter(MessageManager.getMessage("hojngkzu.ptitle.baseinfo"));
            // All four maintenance frames are 459 (486 - 27) wide; the account frame starts at
            // x=474, beside the others.
            baseInfoBorderPanel.setBounds(new Rectangle(9, 6, 486 - 27, 45));
            baseInfoBorderPanel.add(getGakkozCd2());
            baseInfoBorderPanel.add(getGakkozCdLabel());
        }
        return baseInfoBorderPanel;
    }

    /**
     * 学校コードアイテムラベル生成(メンテナンス パネル)
     * 
     * @return CItemLabel
     */
    private CItemLabel getGakkozCd2() {
        if (gakkozCdItemLabel == null) {
            gakkozCdItemLabel = new CItemLabel();
            gakkozCdItemLabel.setMessage("hojngkzu.ilabel.gakkozcd");
            gakkozCdItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
        }
        return gakkozCdItemLabel;
    }

    /**
     * 学校コードラベル生成(メンテナンス パネル)
     * 
     * @return CLabel
     */
    private CLabel getGakkozCdLabel() {
        if (gakkozCdLabel == null) {
            gakkozCdLabel = new CLabel();
            gakkozCdLabel.setBounds(new Rectangle(91, 15, 42, 21));
            gakkozCdLabel.setMappingFromPropertyName("gakkozcd");
        }
        return gakkozCdLabel;
    }

    /**
     * 口座名枠作成
     * 
     * @return CPanel
     */
    private CPanel getKozNamePanel() {
        if (kozNameBorderPanel == null) {
            kozNameBorderPanel = new CPanel();
            kozNameBorderPanel.setTitleLetter(MessageManager.getMessage("hojngkzu.ptitle.name"));
            kozNameBorderPanel.setBounds(new Rectangle(9, 53, 486 - 27, 69 + 30));
            kozNameBorderPanel.add(getKoznamCItemLabel());
            kozNameBorderPanel.add(getKoznamCTextField());
            kozNameBorderPanel.add(getKoznamRItemLabel());
            kozNameBorderPanel.add(getKoznamRTextField());
            kozNameBorderPanel.add(getKoznamKItemLabel());
            kozNameBorderPanel.add(getKoznamKTextField());
        }
        return kozNameBorderPanel;
    }

    /**
     * 口座名(漢字)アイテムラベル生成
     * 
     * @return CItemLabel
     */
    private CItemLabel getKoznamCItemLabel() {
        if (koznamCItemLabel == null) {
            koznamCItemLabel = new CItemLabel();
            koznamCItemLabel.setMessage("hojngkzu.ilabel.koznamC");
            koznamCItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
        }
        return koznamCItemLabel;
    }

    /**
     * 口座名(漢字)テキストフィールド生成
     * 
     * @return CTextField
     */
    private CTextField getKoznamCTextField() {
        if (koznamCTextField == null) {
            koznamCTextField = new CTextField();
            koznamCTextField.setBounds(new Rectangle(93, 15, 256, 21));
            koznamCTextField.setName(getKoznamCItemLabel().getText());
            koznamCTextField.setMappingPropertyName("koznamC");
            koznamCTextField.setKanjiInputMode(true);
            koznamCTextField.setInputRequired(true);
            koznamCTextField.setLimitLength(20);
        }
        return koznamCTextField;
    }

    /**
     * 口座名(略称)アイテムラベル生成
     * 
     * @return CItemLabel
     */
    private CItemLabel getKoznamRItemLabel() {
        if (koznamRItemLabel == null) {
            koznamRItemLabel = new CItemLabel();
            koznamRItemLabel.setMessage("hojngkzu.ilabel.koznamR");
            koznamRItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
        }
        return koznamRItemLabel;
    }

    /**
     * 口座名(略称)テキストフィールド生成
     * 
     * @return CTextField
     */
    private CTextField getKoznamRTextField() {
        if (koznamRTextField == null) {
            koznamRTextField = new CTextField();
            koznamRTextField.setBounds(new Rectangle(93, 42, 128, 21));
            koznamRTextField.setName(getKoznamRItemLabel().getText());
            koznamRTextField.setMappingPropertyName("koznamR");
            koznamRTextField.setKanjiInputMode(true);
            koznamRTextField.setLimitLength(10);
            koznamRTextField.setInputRequired(true);
            // Links the short-name field to the kanji-name field through setOriginTextField; it is
            // required and limited to 10 characters.
            koznamRTextField.setOriginTextField(getKoznamCTextField());
        }
        return koznamRTextField;
    }

    /**
     * 口座名(カナ)アイテムラベル生成
     * 
     * @return CItemLabel
     */
    private CItemLabel getKoznamKItemLabel() {
        if (koznamKItemLabel == null) {
            koznamKItemLabel = new CItemLabel();
            koznamKItemLabel.setMessage("hojngkzu.ilabel.koznamK");
            koznamKItemLabel.setBounds(new Rectangle(6, 69, 81, 21));
        }
        return koznamKItemLabel;
    }

    /**
     * 口座名(カナ)テキストフィールド生成
     * 
     * @return CTextField
     */
    private CTextField getKoznamKTextField() {
        if (koznamKTextField == null) {
            koznamKTextField = new CTextField();
            koznamKTextField.setBounds(new Rectangle(93, 69, 256, 21));
            koznamKTextField.setMappingPropertyName("koznamK");
            koznamKTextField.setKatakanaInputMode(true);
            koznamKTextField.setLimitLength(40);
            // Full-width katakana only, at most 40 characters, not required; the kmgnamK field
            // also sets an HJFullKatakanaValidator.
            koznamKTextField.setCheckFullKatakana(true);
            koznamKTextField.setName(getKoznamKItemLabel().getText());
        }
        return koznamKTextField;
    }

    /**
     * 利用システム枠作成
     * 
     * @return CPanel
     */
    private CPanel getUseSystemPanel() {
        if (useSystemBorderPanel == null) {
            useSystemBorderPanel = new CPanel();
            useSystemBorderPanel.setTitleLetter(MessageManager.getMessage("hojngkzu.ptitle.usesystem"));
            useSystemBorderPanel.setLocation(new Point(9, 154));
            useSystemBorderPanel.setSize(new Dimension(486 - 27, 183));
            // The scroll pane sits at (6, 15) inside this 459 x 183 frame at (9, 154).
            useSystemBorderPanel.add(getUseSystemScrollPane());
        }
        return useSystemBorderPanel;
    }

    /**
     * 利用システムペイン生成
     * 
     * @return CTableScrollPane
     */
    private CTableScrollPane getUseSystemScrollPane() {
        if (useSystemScrollPane == null) {
            useSystemScrollPane = new CTableScrollPane();
            useSystemScrollPane.setBounds(6, 15, 343, 108);
            useSystemScrollPane.setViewportView(getUseSystemTable());
        }
        return useSystemScrollPane;
    }

    /**
     * 利用システム表示テーブル生成
     * 
     * @return CTable
     */
    private CTable getUseSystemTable() {
        if (useSystemTable == null) {
            // The table model is created before the table, so its rows (one per entry of
            // getUseSystemKubunList) exist when the column widths are set.
            useSystemTable = new CTable(getUseSystemTableModel());
            //テーブル表示列の順番を変更ができるかどうかを設定することを許可しない。
            useSystemTable.getTableHeader().setReorderingAllowed(false);
            //ヘッダの幅の設定
            useSystemTable.setTableHeaderHeight(21);
            //テーブル行の高さ
            useSystemTable.setRowHeight(21);
            //列の幅の設定
            useSystemTable.getColumnModel().getColumn(0).setPreferredWidth(21);
            // Column 0 (21 px) holds the check box and column 1 (320 px) the use-system name,
            // about the 343 px width of the scroll pane.
            useSystemTable.getColumnModel().getColumn(1).setPreferredWidth(320);
        }
        return useSystemTable;
    }

    /**
     * 利用システム表示テーブルモデル生成
     * 
     * @return DefaultTableModel
     */
    private DefaultTableModel getUseSystemTableModel() {
        if (useSystemTableModel == null) {
            useSystemTableModel = new DefaultTableModel();
            // The first column has an empty header because it holds only check boxes.
            useSystemTableModel.addColumn("");
            useSystemTableModel.addColumn(MessageManager.getMessage("hojngkzu.columnhead.usesystem"));

            for (Kubun kubun : getUseSystemKubunList()) {
                // Each row pairs a new centred unchecked check box with the entry's name. Row i
                // always matches getUseSystemKubunList().get(i), and mappingToHUsecdList,
                // isChanged and setEditGakkoz all rely on that order.
                useSystemTableModel.addRow(new Object[] { getTaisyoCheckBox(), kubun.getName() });
            }
        }
        return useSystemTableModel;
    }

    /**
     * 利用システム表示テーブルモデルリロード
     */
    private void refleshUseSystemTableModel() {
        // Rows are never added or removed after the model is built, so replacing each check box
        // with a new unchecked one resets every row.
        for (int i = 0; i < getUseSystemKubunList().size(); i++) {
            //チェックボックスの設定
            useSystemTableModel.setValueAt(getTaisyoCheckBox(), i, 0);
        }
    }

    /**
     * 利用システムリストの設定
     * 
     * @return List of Kubun
     */
    private List<Kubun> getUseSystemKubunList() {
        // Built once and cached, so the list, and therefore the table rows, are fixed for the life
        // of this panel.
        if (useSystemKubunList == null) {
            useSystemKubunList = new ArrayList<Kubun>();
            KubunCategory kubunCategory = KubunHojinCategory.HJNSYSKN;
            for (Kubun kubun : kubunCategory.getKubuns()) {
                //インストール対象システムが取れていない場合、すべて表示
                if (SystemInstallUtil.getInstalledSystemsInfo().isEmpty()) {
                    // When no installed-system information is available, every HJNSYSKN entry is
                    // listed.
                    useSystemKubunList.add(kubun);
                } else {
                    //利用システム種別を判断、合致した場合に表示
                    if (SystemInstallUtil.existSystem(KubunCommonCategory.SYSTEM.getKubun(kubun.getValue()))) {
                        // Otherwise an entry is kept only when its value, looked up in the common
                        // SYSTEM category, names an installed system.
                        useSystemKubunList.add(kubun);
                    }
                }
            }
        }
        return useSystemKubunList;
    }

    /**
     * チェックボックス生成
     * 
     * @return CCheckBox
     */
    private CCheckBox getTaisyoCheckBox() {
        // A new check box is created on every call, so no two rows or resets share one check box
        // instance.
        CCheckBox taisyoCheckBox = new CCheckBox();
        taisyoCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
        return taisyoCheckBox;
    }

    /**
     * 口座情報枠作成(メンテナンス パネル)
     * 
     * @return CPanel
     */
    private CPanel getKozInfoPanel() {
        if (kozInfoBorderPanel == null) {
            kozInfoBorderPanel = new CPanel();
            kozInfoBorderPanel.setTitleLetter(MessageManager.getMessage("hojngkzu.ptitle.kozinfo"));
            // The account frame is 331 (324 + 7) tall to fit its rows, which are spaced 27 px
            // apart from y=15 to y=285.
            kozInfoBorderPanel.setBounds(new Rectangle(474, 6, 486 - 27, 324 + 7));
            kozInfoBorderPanel.add(getKinyuComPanel());
            kozInfoBorderPanel.add(getYknsmkCdItemLabel());
            kozInfoBorderPanel.add(getYknsmkCdComboBox());
            kozInfoBorderPanel.add(getKouzaNoItemLabel());
            kozInfoBorderPanel.add(getKouzaNoTextField());
            kozInfoBorderPanel.add(getKmgnamCItemLabel());
            kozInfoBorderPanel.add(getKmgnamCTextField());
            kozInfoBorderPanel.add(getKmgnamRItemLabel());
            kozInfoBorderPanel.add(getKmgnamRTextField());
            kozInfoBorderPanel.add(getKmgnamKItemLabel());
            kozInfoBorderPanel.add(getKmgnamKTextField());
            kozInfoBorderPanel.add(getKoznewKnItemLabel());
            kozInfoBorderPanel.add(getKozNewPanel());
            kozInfoBorderPanel.add(getFrkmstKnItemLabel());
            kozInfoBorderPanel.add(getFrkmstKnPanel());
            kozInfoBorderPanel.add(getItaksyCdItemLabel());
            kozInfoBorderPanel.add(getItaksyCdTextField());
            kozInfoBorderPanel.add(getKkynolenItemLabel());
            kozInfoBorderPanel.add(getKkynolenSpinner());
            kozInfoBorderPanel.add(getKkynolenLabel());
        }
        return kozInfoBorderPanel;
    }

    /**
     * 金融機関パネル生成(メンテナンス パネル)
     * 
     * @return KinyuComPanel
     */
    private KinyuComPanel getKinyuComPanel() {
        if (kinyuComPanel == null) {
            kinyuComPanel = new KinyuComPanel();
            // Same location as the condition panel's KinyuComPanel, but inside the account frame.
            kinyuComPanel.setLocation(6, 15);
        }
        return kinyuComPanel;
    }

    /**
     * 預金種目アイテムラベル生成
     * 
     * @return CItemLabel
     */
    private CItemLabel getYknsmkCdItemLabel() {
        if (yknsmkCdItemLabel == null) {
            yknsmkCdItemLabel = new CItemLabel();
            yknsmkCdItemLabel.setMessage("hojngkzu.ilabel.yknsmkcd");
            yknsmkCdItemLabel.setBounds(new Rectangle(6, 69, 81, 21));
        }
        return yknsmkCdItemLabel;
    }

    /**
     * 預金種目コンボボックス生成
     * 
     * @return CodeComboBox
     */
    private CodeComboBox getYknsmkCdComboBox() {
        if (yknsmkCdComboBox == null) {
            yknsmkCdComboBox = new CodeComboBox();
            yknsmkCdComboBox.setBounds(new Rectangle(93, 69, 201, 21));
            yknsmkCdComboBox.setCodeCategory(KubunHojin.CODE_YKNSMK);
            // Shows an empty first item, so the yknsmkcd code can be left unselected.
            yknsmkCdComboBox.setDisplayFirstEmptyItem(true);
            yknsmkCdComboBox.setMappingPropertyName("yknsmkcd");
            yknsmkCdComboBox.setName(getYknsmkCdItemLabel().getText());
        }
        return yknsmkCdComboBox;
    }

    /**
     * 口座番号アイテムラベル生成
     * 
     * @return CItemLabel
     */
    private CItemLabel getKouzaNoItemLabel() {
        if (kouzaNoItemLabel == null) {
            kouzaNoItemLabel = new CItemLabel();
            kouzaNoItemLabel.setMessage("hojngkzu.ilabel.kouzaNo");
            kouzaNoItemLabel.setBounds(new Rectangle(6, 96, 81, 21));
        }
        return kouzaNoItemLabel;
    }

    /**
     * 口座番号アイテムテキストフィールド生成
     * 
     * @return CTextField
     */
    private CTextField getKouzaNoTextField() {
        if (kouzaNoTextField == null) {
            kouzaNoTextField = new CTextField();
            kouzaNoTextField.setBounds(new Rectangle(93, 96, 47, 21));
            kouzaNoTextField.setMappingPropertyName("kouzaNo");
            kouzaNoTextField.setAsciiInputMode(true);
            // At most 7 characters, ASCII input with ASCII character checking.
            kouzaNoTextField.setLimitLength(7);
            kouzaNoTextField.setCheckAsciiChars(true);
            kouzaNoTextField.setName(getKouzaNoItemLabel().getText());
        }
        return kouzaNoTextField;
    }

    /**
     * 口座名義人(漢字)アイテムラベル生成
     * 
     * @return CItemLabel
     */
    private CItemLabel getKmgnamCItemLabel() {
        if (kmgnamCItemLabel == null) {
            kmgnamCItemLabel = new CItemLabel();
            kmgnamCItemLabel.setMessage("hojngkzu.ilabel.kmgnamC");
            kmgnamCItemLabel.setBounds(new Rectangle(6, 123, 81, 21));
        }
        return kmgnamCItemLabel;
    }

    /**
     * 口座名義人(漢字)テキストフィールド生成
     * 
     * @return CTextField
     */
    private CTextField getKmgnamCTextField() {
        if (kmgnamCTextField == null) {
            kmgnamCTextField = new CTextField();
            kmgnamCTextField.setBounds(new Rectangle(93, 123, 256, 21));
            kmgnamCTextField.setMappingPropertyName("kmgnamC");
            kmgnamCTextField.setKanjiInputMode(true);
            kmgnamCTextField.setName(getKmgnamCItemLabel().getText());
            kmgnamCTextField.setLimitLength(20);
        }
        return kmgnamCTextField;
    }

    /**
     * 口座名義人(略称)アイテムラベル生成
     * 
     * @return CItemLabel
     */
    private CItemLabel getKmgnamRItemLabel() {
        if (kmgnamRItemLabel == null) {
            kmgnamRItemLabel = new CItemLabel();
            kmgnamRItemLabel.setMessage("hojngkzu.ilabel.kmgnamR");
            kmgnamRItemLabel.setBounds(new Rectangle(6, 150, 81, 21));
        }
        return kmgnamRItemLabel;
    }

    /**
     * 口座名義人(略称)テキストフィールド生成
     * 
     * @return CTextField
     */
    private CTextField getKmgnamRTextField() {
        if (kmgnamRTextField == null) {
            kmgnamRTextField = new CTextField();
            kmgnamRTextField.setBounds(new Rectangle(93, 150, 128, 21));
            kmgnamRTextField.setMappingPropertyName("kmgnamR");
            kmgnamRTextField.setName(getKmgnamRItemLabel().getText());
            kmgnamRTextField.setKanjiInputMode(true);
            kmgnamRTextField.setLimitLength(10);
            // Links the kmgnamR field to the kmgnamC field as its origin field; neither field is
            // marked required.
            kmgnamRTextField.setOriginTextField(getKmgnamCTextField());
        }
        return kmgnamRTextField;
    }

    /**
     * 口座名義人(カナ)アイテムラベル生成
     * 
     * @return CItemLabel
     */
    private CItemLabel getKmgnamKItemLabel() {
        if (kmgnamKItemLabel == null) {
            kmgnamKItemLabel = new CItemLabel();
            kmgnamKItemLabel.setMessage("hojngkzu.ilabel.kmgnamK");
            kmgnamKItemLabel.setBounds(new Rectangle(6, 177, 81, 21));
        }
        return kmgnamKItemLabel;
    }

    /**
     * 口座名義人(カナ)テキストフィールド生成
     * 
     * @return CTextField
     */
    private CTextField getKmgnamKTextField() {
        if (kmgnamKTextField == null) {
            kmgnamKTextField = new CTextField();
            kmgnamKTextField.setBounds(new Rectangle(93, 177, 256, 21));
            kmgnamKTextField.setMappingPropertyName("kmgnamK");
            kmgnamKTextField.setKatakanaInputMode(true);
            kmgnamKTextField.setLimitLength(40);
            kmgnamKTextField.setCheckFullKatakana(true);
            // Besides the full-katakana check, values are checked by the HJFullKatakanaValidator
            // set here.
            kmgnamKTextField.setFullKatakanaValidator(new HJFullKatakanaValidator());
            kmgnamKTextField.setName(getKmgnamKItemLabel().getText());
        }
        return kmgnamKTextField;
    }

    /**
     * 口座開設区分アイテムラベル生成
     * 
     * @return CItemLabel
     */
    private CItemLabel getKoznewKnItemLabel() {
        if (koznewKnItemLabel == null) {
            koznewKnItemLabel = new CItemLabel();
            koznewKnItemLabel.setMessage("hojngkzu.ilabel.koznewkn");
            koznewKnItemLabel.setBounds(new Rectangle(6, 204, 81, 21));
        }
        return koznewKnItemLabel;
    }

    /**
     * 口座開設区分ラジオボタン生成
     * 
     * @return ExclusiveButtonGroupPanel
     */
    private ExclusiveButtonGroupPanel getKozNewPanel() {
        if (koznewKnPanel == null) {
            koznewKnPanel = new ExclusiveButtonGroupPanel();
            koznewKnPanel.setBounds(new Rectangle(93, 204, 256, 21));
            koznewKnPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));

            // 追加
            koznewKnPanel.add(getKoznewKnNewRadioButton(), getKoznewKnNewRadioButton().getName());
            koznewKnPanel.add(getKoznewKnChengeRadioButton(), getKoznewKnChengeRadioButton().getName());
            koznewKnPanel.add(getKoznewKnOtherRadioButton(), getKoznewKnOtherRadioButton().getName());
            // The KOZNEWKN_FIRST button is the group's default, and the group's selected value
            // maps to "koznewkn".
            koznewKnPanel.setDefaultSelectedButton(getKoznewKnNewRadioButton());
            koznewKnPanel.setMappingPropertyName("koznewkn");
            koznewKnPanel.setName(getKoznewKnItemLabel().getText());

        }
        return koznewKnPanel;
    }

    /** 口座開設初回 */
    private CRadioButton getKoznewKnNewRadioButton() {
        if (koznewKnNewRadioButton == null) {
            koznewKnNewRadioButton = new CRadioButton();
            koznewKnNewRadioButton.setText(KubunHojin.KOZNEWKN_FIRST.getName());
            koznewKnNewRadioButton.setValue(KubunHojin.KOZNEWKN_FIRST.getValue());
            koznewKnNewRadioButton.setBounds(new Rectangle(1, 1, 80, 19));
        }
        return koznewKnNewRadioButton;
    }

    /** 口座開設変更 */
    private CRadioButton getKoznewKnChengeRadioButton() {
        if (koznewKnChengeRadioButton == null) {
            koznewKnChengeRadioButton = new CRadioButton();
            koznewKnChengeRadioButton.setText(KubunHojin.KOZNEWKN_HENKO.getName());
            koznewKnChengeRadioButton.setValue(KubunHojin.KOZNEWKN_HENKO.getValue());
            koznewKnChengeRadioButton.setBounds(new Rectangle(86, 1, 80, 19));
        }
        return koznewKnChengeRadioButton;
    }

    /** 口座開設その他 */
    private CRadioButton getKoznewKnOtherRadioButton() {
        if (koznewKnOtherRadioButton == null) {
            koznewKnOtherRadioButton = new CRadioButton();
            koznewKnOtherRadioButton.setText(KubunHojin.KOZNEWKN_OTHER.getName());
            koznewKnOtherRadioButton.setValue(KubunHojin.KOZNEWKN_OTHER.getValue());
            koznewKnOtherRadioButton.setBounds(new Rectangle(171, 1, 80, 19));
        }
        return koznewKnOtherRadioButton;
    }

    /**
     * 振替停止区分アイテムラベル生成
     * 
     * @return CItemLabel
     */
    private CItemLabel getFrkmstKnItemLabel() {
        if (frkmstKnItemLabel == null) {
            frkmstKnItemLabel = new CItemLabel();
            frkmstKnItemLabel.setMessage("hojngkzu.ilabel.frkmstkn");
            frkmstKnItemLabel.setBounds(new Rectangle(6, 231, 81, 21));
        }
        return frkmstKnItemLabel;
    }

    /**
     * 振替停止区分ラジオボタン生成
     * 
     * @return ExclusiveButtonGroupPanel
     */
    private ExclusiveButtonGroupPanel getFrkmstKnPanel() {
        if (frkmstKnPanel == null) {
            frkmstKnPanel = new ExclusiveButtonGroupPanel();
            frkmstKnPanel.setBounds(new Rectangle(93, 231, 256, 21));
            frkmstKnPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));

            // 追加
            frkmstKnPanel.add(getFrkmstKnTelcomRadioButton());
            // Buttons are added in the order DENSIN, BUNSYO, YUBIN, matching their x positions 1,
            // 86 and 171.
            frkmstKnPanel.add(getFrkmstKnDocumentTRadioButton());
            frkmstKnPanel.add(getFrkmstKnPostRadioButton());
            // The DENSIN button is the default selection; unlike the koznewkn group, this group
            // gets no name from its item label.
            frkmstKnPanel.setDefaultSelectedButton(getFrkmstKnTelcomRadioButton());
            frkmstKnPanel.setMappingPropertyName("frkmstkn");
        }
        return frkmstKnPanel;
    }

    /** 振替停止電信(通信) */
    private CRadioButton getFrkmstKnTelcomRadioButton() {
        if (frkmstKnTelcomRadioButton == null) {
            frkmstKnTelcomRadioButton = new CRadioButton();
            frkmstKnTelcomRadioButton.setText(KubunHojin.FRKMSTKN_DENSIN.getName());
            frkmstKnTelcomRadioButton.setValue(KubunHojin.FRKMSTKN_DENSIN.getValue());
            frkmstKnTelcomRadioButton.setBounds(new Rectangle(1, 1, 80, 19));
        }
        return frkmstKnTelcomRadioButton;
    }

    /** 振替停止郵便 */
    private CRadioButton getFrkmstKnPostRadioButton() {
        if (frkmstKnPostRadioButton == null) {
            frkmstKnPostRadioButton = new CRadioButton();
            frkmstKnPostRadioButton.setText(KubunHojin.FRKMSTKN_YUBIN.getName());
            frkmstKnPostRadioButton.setValue(KubunHojin.FRKMSTKN_YUBIN.getValue());
            frkmstKnPostRadioButton.setBounds(new Rectangle(171, 1, 80, 19));
        }
        return frkmstKnPostRadioButton;
    }

    /** 振替停止文書 */
    private CRadioButton getFrkmstKnDocumentTRadioButton() {
        if (frkmstKnDocumentTRadioButton == null) {
            frkmstKnDocumentTRadioButton = new CRadioButton();
            frkmstKnDocumentTRadioButton.setText(KubunHojin.FRKMSTKN_BUNSYO.getName());
            frkmstKnDocumentTRadioButton.setValue(KubunHojin.FRKMSTKN_BUNSYO.getValue());
            frkmstKnDocumentTRadioButton.setBounds(new Rectangle(86, 1, 80, 19));
        }
        return frkmstKnDocumentTRadioButton;
    }

    /**
     * 委託者コードアイテムラベル生成
     * 
     * @return CItemLabel
     */
    private CItemLabel getItaksyCdItemLabel() {
        if (itaksyCdItemLabel == null) {
            itaksyCdItemLabel = new CItemLabel();
            itaksyCdItemLabel.setMessage("hojngkzu.ilabel.itaksycd");
            itaksyCdItemLabel.setBounds(new Rectangle(6, 258, 81, 21));
        }
        return itaksyCdItemLabel;
    }

    /**
     * 委託者コードテキストフィールド生成
     * 
     * @return CTextField
     */
    private CTextField getItaksyCdTextField() {
        if (itaksyCdTextField == null) {
            itaksyCdTextField = new CTextField();
            itaksyCdTextField.setBounds(new Rectangle(93, 258, 65, 21));
            itaksyCdTextField.setMappingPropertyName("itaksycd");
            itaksyCdTextField.setAsciiInputMode(true);
            itaksyCdTextField.setLimitLength(10);
            itaksyCdTextField.setCheckAsciiChars(true);
            itaksyCdTextField.setName(getItaksyCdItemLabel().getText());
        }
        return itaksyCdTextField;
    }

    /**
     * 口座有効期限アイテムラベル生成
     * 
     * @return CItemLabel
     */
    private CItemLabel getKkynolenItemLabel() {
        if (kkynolenItemLabel == null) {
            kkynolenItemLabel = new CItemLabel();
            kkynolenItemLabel.setMessage("hojngkzu.ilabel.kkynolen");
            kkynolenItemLabel.setBounds(new Rectangle(6, 285, 81, 21));
        }
        return kkynolenItemLabel;
    }

    /**
     * 口座有効期限スピナー生成
     * 
     * @return NumberIntegerSpinner
     */
    private NumberIntegerSpinner getKkynolenSpinner() {
        if (kkynolenSpinner == null) {
            // Arguments are initial value 0, minimum 0, maximum 10 and step 1.
            kkynolenSpinner = new NumberIntegerSpinner(0, 0, 10, 1);
            kkynolenSpinner.setBounds(new Rectangle(93, 285, 34, 21));
            kkynolenSpinner.setMappingPropertyName("kkynolen");
            kkynolenSpinner.setName(getKkynolenItemLabel().getText());
        }
        return kkynolenSpinner;
    }

    /**
     * 口座有効期限ラベル生成
     * 
     * @return CLabel
     */
    private CLabel getKkynolenLabel() {
        if (kkynolenLabel == null) {
            kkynolenLabel = new CLabel();
            kkynolenLabel.setMessage("hojngkzu.label.kkynolen");
            kkynolenLabel.setBounds(new Rectangle(129, 285, 24, 21));
        }
        return kkynolenLabel;
    }

    /**
     * 利用システムリスト取得
     * 
     * @param gakkozcd
     * @return List of HUsecd
     */
    private List<HUsecd> getHUsecdList(String gakkozcd) {
        // The search key is built from the gakkozcd label and codsbtkn; setEditGakkoz fills that
        // label just before calling this method.
        HUsecd key = new HUsecd();
        // The key takes its code from the label text, not from the gakkozcd parameter; both hold
        // the same value when called from setEditGakkoz.
        key.setCodeCd(getGakkozCdLabel().getText());
        key.setCodsbtkn(codeKn);
        // The returned HUsecd rows are matched against the use-system list by usesyskn.
        return getHojnGkzuService().findHUsecdList(key);
    }

    /**
     * 登録ボタン生成(メンテナンス パネル)
     * 
     * @return CButton
     */
    private CButton getEntryButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            commitButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
                    .getIntValue()));
            commitButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    commitAction(); //登録ボタン押下
                }
            });
        }
        return commitButton;
    }

    /**
     * 登録ボタン押下
     */
    private void commitAction() {
        // Any verification error stops the commit before the confirmation dialog appears.
        if (!(verify(getMessageViewer()))) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        //Yesがじゃない場合
        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("hojngkzu.commit.dialog.message"), MessageManager
                .getMessage("hojngkzu.commit.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Anything but Yes, including closing the dialog, cancels the commit with nothing written.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        //画面の入力値をhGkkozにマッピン
        HGkkoz newHgkkoz = new HGkkoz();
        // A new bean is filled from the screen. hgkkoz is not touched, because a new entry has no
        // loaded record.
        mappingToHGkkoz(newHgkkoz);
        //画面の入力値をHUsecdListにマッピン
        List<HUsecd> husecdList = new ArrayList<HUsecd>();
        // One HUsecd is collected for each checked use-system row.
        mappingToHUsecdList(husecdList);
        //登録サービス
        if (!getHojnGkzuService().createGkzuPanel(newHgkkoz, husecdList)) {
            // A false result from the service is reported as an exclusive-control error, and the
            // screen stays as it is so the user can retry.
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
            return;
        }
        // The new row is added to the list from the screen values, so no new search is needed.
        insertDispGkkozListTable();
        //初期化
        hgkkoz = null;
        //連続入力チェック
        Object[] option = {
                MessageManager.getMessage("hojngkzu.button.agree"),
                MessageManager.getMessage("hojngkzu.commit.dialog.next.message"),
        };
        // Option 0 (agree) ends entry. Option 1 starts another new entry. Closing the dialog
        // returns -1, which is handled like option 0.
        result = JOptionPane.showOptionDialog(this, MessageManager
                .getMessage("hojngkzu.commit.dialog.result.message"), MessageManager
                .getMessage("hojngkzu.commit.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
        // Continuing entry first resets the maintenance panel, the check boxes and the snapshot,
        // then reopens the dialog in CONTINUE mode, which keeps the list table.
        if (result == 1) {
            getTaisyPanel().clear();
            refleshUseSystemTableModel();
            //前回変更状態チェックビーン初期化
            stateChangedChecker = new BeanStateChangedChecker<HGkkoz>();
            // createButtonAction resets hgkkoz and the snapshot again if the dialog is confirmed,
            // or returns to the condition tab if it is cancelled.
            createButtonAction(DialogType.CONTINUE);
        } else {
            // Finishing entry returns to the condition tab and locks the maintenance tab until a
            // row is selected.
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

    /**
     * 画面の入力値を HGkkoz にマッピング
     * 
     * @param hgkkoz
     * @return HGkkoz
     */
    protected HGkkoz mappingToHGkkoz(HGkkoz hgkkoz) {
        //学校コード
        hgkkoz.setGakkozcd(getGakkozCdLabel().getText());

        // gakkozcd is taken from the label above because the maintenance tab shows it only as a
        // label. The other fields are copied by their mapping property names.
        SwingUtil.mappingComponentsToRequest(hgkkoz, new Component[] { getKoznamCTextField(), getKoznamRTextField(),
                getKoznamKTextField(), getKinyuComPanel(), getYknsmkCdComboBox(), getKouzaNoTextField(),
                getKmgnamCTextField(), getKmgnamRTextField(), getKmgnamKTextField(), getKoznewKnNewRadioButton(),
                getKoznewKnChengeRadioButton(), getKoznewKnOtherRadioButton(), getFrkmstKnPostRadioButton(),
                getFrkmstKnTelcomRadioButton(), getFrkmstKnDocumentTRadioButton(), getItaksyCdTextField(),
                getKkynolenSpinner() });
        // Returns the same bean it was given, now filled from the screen.
        return hgkkoz;
    }

    /**
     * 画面の入力値を HUsecdList にマッピング
     * 
     * @param husecdList
     * @return husecdList
     */
    protected List<HUsecd> mappingToHUsecdList(List<HUsecd> husecdList) {

        // Walks the table rows in the same order as the use-system list. Each column-0 cell must
        // hold a JCheckBox, which every code path that writes that column places there.
        for (int i = 0; i < getUseSystemKubunList().size(); i++) {
            //チェックボックスの設定
            JCheckBox checkBox = (JCheckBox)getUseSystemTable().getValueAt(i, 0);

            // Only checked rows produce an HUsecd, so unchecked systems are left out of the list
            // passed to the service.
            if (checkBox.isSelected()) {
                HUsecd husecd = new HUsecd();
                //学校コード
                husecd.setCodeCd(getGakkozCdLabel().getText());
                //識別区分(学校)
                husecd.setCodsbtkn(codeKn);
                //利用システム
                husecd.setUsesyskn(getUseSystemKubunList().get(i).getValue());
                // Each row's code comes from the gakkozcd label, codsbtkn from codeKn, and
                // usesyskn from the matching use-system entry.
                husecdList.add(husecd);
            }
        }
        return husecdList;
    }

    /**
     * 学校コードテーブルに行追加
     */
    private void insertDispGkkozListTable() {
        //学校コードリクエスト
        HojnGkzuReqRes newHojnGkzuReqRes = new HojnGkzuReqRes();
        //学校コード
        newHojnGkzuReqRes.setGakkozcd(getGakkozCdLabel().getText());
        //口座名(漢字),金融機関,預金種目,口座番号,口座名義人(カナ)
        SwingUtil.mappingComponentsToRequest(newHojnGkzuReqRes, new Component[] { getKoznamCTextField(),
                getKinyuComPanel(), getYknsmkCdComboBox(), getKouzaNoTextField(), getKmgnamKTextField() });
        // When a branch is selected in the KinyuComPanel, honstncd on the list row is overwritten
        // with that branch's HstnamC.
        if (getKinyuComPanel().getHonstncdComboBoxSelectedBean() != null) {
            //本支店
            //(候補があり且つその中に該当の名前が存在する場合)
            newHojnGkzuReqRes
                    .setHonstncd(getKinyuComPanel().getHonstncdComboBoxSelectedBean().getHstnamC());
        }
        //学校コードの値を学校コードテーブルに追加
        getGkkozListTable().addData(newHojnGkzuReqRes);
        //前へ、次へ
        getSerchListHeaderComPanel().updateControls();
    }

    /**
     * 更新ボタン作成
     * 
     * @return CButton
     */
    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
                    .getIntValue()));
            updateButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    updateButtonAction(); //更新ボタン押下
                }
            });
        }
        return updateButton;
    }

    /**
     * 更新ボタン押下
     */
    private void updateButtonAction() {
        // Update follows the same verify-then-confirm order as commit.
        if (!(verify(getMessageViewer()))) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        //Yesがじゃない場合
        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("hojngkzu.update.dialog.message"), MessageManager
                .getMessage("hojngkzu.update.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Declining leaves hgkkoz and the screen untouched.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        //画面の入力値をhGkkozにマッピン
        mappingToHGkkoz(hgkkoz);
        //利用システムチェックによって、HUsecdリストを生成する
        List<HUsecd> husecdInsertList = new ArrayList<HUsecd>();
        //画面の入力値をHusecdリストにマッピン(利用システムチェックボックスの選択状態は評価して、情報がある場合に)
        mappingToHUsecdList(husecdInsertList);
        //更新サービス
        if (!getHojnGkzuService().updateGkzuPanel(hgkkoz, husecdInsertList)) {
            // A false result from the service is reported as an exclusive-control error, and the
            // screen keeps its edits.
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
            return;
        }
        //学校コードの値を学校コードテーブルに更新
        //学校コードテーブルの選択位置
        int selectedRow = getGkkozListTable().getSelectedRow();
        //選択された学校コードをDB検索で取得
        if (!selectGkkozAt(selectedRow)) {
            // selectGkkozAt reloads the record from the service and takes a new snapshot. If the
            // record has disappeared, the row is already removed and nothing more is done.
            return;
        }

        //学校コードの値を学校コードテーブルに更新
        updateDispGkkozListTable(selectedRow);
        //連続更新チェック処理
        if (getSerchListHeaderComPanel().isCanMoveNext()) {
            // The continue option is offered only when the header panel reports a next row exists.
            // Otherwise a plain information dialog is shown.
            Object[] option = {
                    MessageManager.getMessage("hojngkzu.button.agree"),
                    MessageManager.getMessage("hojngkzu.update.dialog.next.message"),
            };
            // Option 1 moves on to the following row, and a closed dialog (-1) stays on the
            // current one.
            result = JOptionPane.showOptionDialog(this, MessageManager
                    .getMessage("hojngkzu.update.dialog.result.message"), MessageManager
                    .getMessage("hojngkzu.update.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
                    JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
            // The next row is loaded directly without the unsaved-change check, since the current
            // record was just saved and reloaded.
            if (result == 1) {
                selectGkkozAt(selectedRow + 1);
                getSerchListHeaderComPanel().updateControls();
            }
        } else {
            // The last row gets the same result message but no continue choice.
            JOptionPane.showMessageDialog(this, MessageManager
                    .getMessage("hojngkzu.update.dialog.result.message"), MessageManager
                    .getMessage("hojngkzu.update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
        }

    }

    /**
     * 学校コードの値を学校コードテーブルに更新
     */
    private void updateDispGkkozListTable(int updateRowIndex) {
        //学校コードリクエスト
        HojnGkzuReqRes newHojnGkzuReqRes = getGkkozListTable().getViewData(updateRowIndex);
        //学校コード
        newHojnGkzuReqRes.setGakkozcd(getGakkozCdLabel().getText());
        //口座名(漢字),金融機関,預金種目,口座番号,口座名義人(カナ)
        SwingUtil.mappingComponentsToRequest(newHojnGkzuReqRes, new Component[] { getKoznamCTextField(),
                getKinyuComPanel(), getYknsmkCdComboBox(), getKouzaNoTextField(), getKmgnamKTextField() });
        // As in insertDispGkkozListTable, a selected branch puts its HstnamC into honstncd on the
        // list row.
        if (getKinyuComPanel().getHonstncdComboBoxSelectedBean() != null) {
            //本支店
            //(候補があり且つその中に該当の名前が存在する場合)
            newHojnGkzuReqRes
                    .setHonstncd(getKinyuComPanel().getHonstncdComboBoxSelectedBean().getHstnamC());
        }
        // The row's data object was changed in place, so the view index is converted to a model
        // index before asking the table to show that row.
        getGkkozListTable().showRow(getGkkozListTable().modelIndex(updateRowIndex));
    }

    /**
     * メニューバー作成
     * @return JMenuBar
     */
    public JMenuBar getMenuBar() {
        // A new menu bar is built on each call, but every build shares the single delete item from
        // getDelMenuItem.
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("hojngkzu.menu.edit"));
        menu.add(getDelMenuItem());
        // The delete item's enabled state is recomputed each time the menu opens rather than kept
        // in step with every state change.
        menu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                menuItemChangeaction();
            }

            public void menuDeselected(MenuEvent e) {
            }

            public void menuCanceled(MenuEvent e) {
            }
        });
        // The menu bar holds one edit menu whose only item is delete.
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * 削除メニューアイテム作成
     * 
     * @return JMenuItem
     */
    private JMenuItem getDelMenuItem() {
        if (delMenuItem == null) {
            delMenuItem = new JMenuItem();
            delMenuItem.setText(MessageManager.getMessage("hojngkzu.menu.delete"));
            //修正状態のみに有効化にする
            delMenuItem.setEnabled(false);
            // The item starts disabled, and only menuItemChangeaction enables it.
            delMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteAction(); //削除メニュー押下
                }
            });
        }
        return delMenuItem;
    }

    /**
     * 削除アクション
     */
    private void deleteAction() {
        //Yesがじゃない場合
        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("hojngkzu.delete.dialog.message"), MessageManager
                .getMessage("hojngkzu.delete.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Anything but Yes cancels the delete.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // Messages are cleared only after the user confirms.
        getMessageViewer().clear();
        //削除サービス
        if (!getHojnGkzuService().deleteGkzuPanel(hgkkoz)) {
            // A false result from the service is reported as an exclusive-control error, and the
            // list is left unchanged.
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        JOptionPane.showMessageDialog(getTaisyPanel(), MessageManager
                .getMessage("hojngkzu.delete.dialog.result.message"), MessageManager
                .getMessage("hojngkzu.delete.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
        //選択学校コードの行を削除
        //学校コードテーブルの選択位置
        int selectedRow = getGkkozListTable().getSelectedRow();
        //行を削除
        getGkkozListTable().removeViewData(selectedRow);
        // hgkkoz is cleared so isChanged sees nothing to compare while the next row is chosen.
        hgkkoz = null;

        //リロード
        if (getGkkozListTable().getRowCount() == 0) {
            //タブペインを選択不可に
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            return;
        } else {
            //同位置選択
            if (selectedRow >= getGkkozListTable().getRowCount()) {
                //前選択
                selectGkkozAt(selectedRow - 1);
            } else {
                //同位置選択
                selectGkkozAt(selectedRow);
            }
        }
        //前へ、次へ
        getSerchListHeaderComPanel().updateControls();
    }

    /**
     * メニューバークリックアクション
     */
    private void menuItemChangeaction() {
        //対象口座情報タブかつ、修正状態かつ、振替口座は削除非許可
        if ((getBodyTabbedPane().getSelectedIndex() == 1)
                && (editstate == OperationType.UPDATE)
                && !(KubunHojin.TEISUKN_FRIKOZ.valueEquals(hgkkoz.getGakkozcd()))) {
            // Delete is enabled only when the maintenance tab (index 1) is showing, a loaded
            // record is in UPDATE state, and its gakkozcd differs from the
            // KubunHojin.TEISUKN_FRIKOZ value. The left-to-right checks reach hgkkoz only when the
            // first two conditions hold.
            getDelMenuItem().setEnabled(true);
        } else {
            getDelMenuItem().setEnabled(false);
        }
    }

    /** サービスを取得します */
    private HojnGkzuAppService getHojnGkzuService() {
        // The service is looked up from the registry on every call instead of being kept in a
        // field.
        return (HojnGkzuAppService)ApplicationServiceRegistry.getServiceObject(HojnGkzuAppService.class);
    }

    /** (non-Javadoc)
     * 画面を検証する。
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable
     * #verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // The viewer is cleared first, so only this run's errors are shown.
        messageViewer.clear();
        // Only components inside the maintenance panel are checked; the condition fields are never
        // validated here.
        return SwingUtil.verifyStates(messageViewer, getTaisyPanel().getComponents());
    }

    /**
     * 登録・更新ボタンの表示制御のため、状態を設定する
     */
    private void changeOperationType(OperationType state) {
        // The commit and update buttons share one location, so exactly one of them is visible. The
        // state stored in editstate also drives menuItemChangeaction.
        if (state == OperationType.INSERT) {
            commitButton.setVisible(true);
            updateButton.setVisible(false);
            editstate = OperationType.INSERT;
        } else if (state == OperationType.UPDATE) {
            // Any state other than INSERT or UPDATE leaves both the buttons and editstate
            // unchanged.
            commitButton.setVisible(false);
            updateButton.setVisible(true);
            editstate = OperationType.UPDATE;
        }
    }

    /** 
     * 前に選択された学校コードのリストテーブル上に実際の行を返します
     * @return 前に選択された行
     */
    private int getBeforeSelectedGkkozIndex() {
        // Returns -1 after a search, NEW-mode entry or header reset with no selection; otherwise
        // the last index recorded by selectGkkozAt or a header click.
        return beforeSelectedRow;
    }

    /**
     * メンテナンスエリアは変化したかどうかのチェック処理
     */
    private boolean isChanged() {
        // With no loaded or new record there is nothing to compare, so the screen never counts as
        // changed.
        if (hgkkoz == null) {
            return false;
        }

        //画面の変更を初めのbeanにセット
        hgkkoz.setGakkozcd(getGakkozCdLabel().getText());

        // The current screen values are written into hgkkoz itself, and the checker then compares
        // that bean against the snapshot taken when the record was loaded or started.
        SwingUtil.mappingComponentsToRequest(hgkkoz, new Component[] { getKoznamCTextField(), getKoznamRTextField(),
                getKoznamKTextField(), getKinyuComPanel(), getYknsmkCdComboBox(), getKouzaNoTextField(),
                getKmgnamCTextField(), getKmgnamRTextField(), getKmgnamKTextField(), getKoznewKnNewRadioButton(),
                getKoznewKnChengeRadioButton(), getKoznewKnOtherRadioButton(), getFrkmstKnPostRadioButton(),
                getFrkmstKnTelcomRadioButton(), getFrkmstKnDocumentTRadioButton(), getItaksyCdTextField(),
                getKkynolenSpinner() });

        // The currently checked rows are gathered in ascending order, the same order setEditGakkoz
        // uses for its snapshot list.
        List<Integer> afterUseSystemTableCheckIndex = new ArrayList<Integer>();

        for (int i = 0; i < getUseSystemKubunList().size(); i++) {
            //チェックボックスの設定
            JCheckBox checkBox = (JCheckBox)getUseSystemTable().getValueAt(i, 0);

            // For example, snapshot [1] with rows 1 and 2 now checked gives [1, 2], which differs,
            // so the screen counts as changed even when every text field is untouched.
            if (checkBox.isSelected()) {
                afterUseSystemTableCheckIndex.add(i);
            }
        }
        //初めのbeanと比べて、違いがあったらtrueを返す
        return (stateChangedChecker.isChanged(hgkkoz))
                | !(afterUseSystemTableCheckIndex.equals(useSystemTableisCheckedIndexList));
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#next()
     */
    public void next() {
        // Moves through gkkozListTableAction so the unsaved-change check still applies; with row 2
        // selected, row 3 is requested.
        gkkozListTableAction(getGkkozListTable().getSelectedRow() + 1);

    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#previous()
     */
    public void previous() {
        // Moves back one row through the same checked path; with row 2 selected, row 1 is
        // requested.
        gkkozListTableAction(getGkkozListTable().getSelectedRow() - 1);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getCurrentNo()
     */
    public Integer getCurrentNo() {
        // Converts the zero-based selection to a one-based position, so no selection (-1) gives 0.
        return getGkkozListTable().getSelectedRow() + 1;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getTotalNo()
     */
    public Integer getTotalNo() {
        // The total is the list table's current row count, which drops as rows are deleted or
        // removed as missing.
        return getGkkozListTable().getRowCount();
    }

}
