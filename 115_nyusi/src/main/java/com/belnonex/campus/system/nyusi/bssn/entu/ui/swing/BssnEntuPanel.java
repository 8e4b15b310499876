/*
 * Builds a Swing screen with a tabbed editor on top and a result table below, used to search
 * NAosjy records, pick one from the table and edit it, or start a new one from a dialog and
 * register it. Search input on the condition tab is turned into a FindAosjyListRequest, sent to
 * BssnEntuAppService, and the returned BssnEntuResponse rows fill the table. Picking a row reloads
 * the full NAosjy by its id and pushes it into the base info panel and the mapper tabs of the
 * entry tabbed pane; saving walks the same panels the other way before calling
 * createOrUpdateAosjy. The current NAosjy, the row list, the last selected row and the
 * ENTRY/UPDATE mode are shared by the buttons, menus and list listeners, so a list must be set
 * before a row is selected, and a record must be selected before update, delete or a number
 * change. A user environment flag under UNYOU_KINOU with key "entry" decides whether the
 * registration and editing controls are shown and enabled.
 */
package com.belnonex.campus.system.nyusi.bssn.entu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.FindResultLimitterForNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.domain.sgnjy.bean.FindAosjyListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunction;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunctionEvent;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunctionListener;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.JyusyPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.RenrakuPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.ShikakuPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.nyusi.bssn.entu.app.BssnEntuAppService;
import com.belnonex.campus.system.nyusi.bssn.entu.bean.BssnEntuResponse;
import com.belnonex.campus.system.nyusi.common.exception.DuplicateAosjyJyukennoException;
import com.belnonex.campus.system.nyusi.common.ui.swing.EntryJyokyoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.EntryJyukennoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.EntrynoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.KaijoComboBox;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.common.util.NyusiUtil;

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
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

import org.apache.commons.beanutils.BeanComparator;

/**
 * 出願情報の検索・登録・更新を行うパネルです。
 */
public class BssnEntuPanel extends CPanel implements CListTableHeaderClickListener,
        RequestMapper, StateVerifiable, StateChangeChecker, CListSelectedChangeListener, FunctionMenuBarGettable,
        CooperativeFunction<NAosjy>  {
	
    private static final long serialVersionUID = 7835278413079594576L;
    /**
     * Key looked up in the user environment under KubunCommon.UNYOU_KINOU. Its flag value controls
     * whether the commit and update buttons are visible (changeOperationType) and whether editing
     * inputs, the new button and the menu items are usable (changeDisplayEnabled).
     */
    private static final String ENTRY = "entry"; 
    private static final Logger logger = Logger.getLogger(BssnEntuPanel.class);

    /** メイン分割パネル */
    private JSplitPane mainSplitPane;

    /** 上部：条件入力と出願欄入力  */
    private CTabbedPane bodyTabbedPane;

    /**　条件入力タブ*/
    private CPanel conditionPanel;

    /**　出願タブ*/
    private CPanel aosjyPnel;

    /** 件数表示ラベル */
    private CLabel countLabel;

    /** 出願検索リスト  */
    private CPanel aosjyListPanel;

    /** 出願検索リストヘッダパネル  */
    private CPanel aosjyListHeaderPanel;

    /** 出願検索リストヘッダ：検索結果件数表示ラベル  */
    private CLabel aosjyListHeaderCountLabel;

    /** 出願検索リストヘッダー：表示切替ボタン */
    private CButton displayListButton;

    /** 出願検索リストスクロールペイン */
    private CTableScrollPane aosjyListScrollPane;

    /** 出願検索リスト */
    private CListTable<BssnEntuResponse> aosjyListTable;

    /** クリアボタン */
    private CButton clearButton;

    /** 検索ボタン */
    private CButton findButton;

    /** 前のボタン */
    private CButton preButton;

    /** 次のボタン */
    private CButton nextButton;

    /** 更新ボタン */
    private CButton updateButton;

    /** 登録ボタン */
    private CButton entryButton;

    /** 新規出願ボタン */
    private CButton newAosjyButton;

    /** 基本情報（人）検索部パネル */
    private CPanel baseInfoFindPanel;

    /** 受験番号検索----項目名欄 */
    private CItemLabel jyukennoItemLabel;

    /** 入試系統検索部パネル */
    private CPanel nykeiInfoBFindPanel;

    /** 入試系統検索部----小パネル */
    private NykeiInfoPanel nykeiInfoFindPanel;

    /** 受験番号検索----各種テキストフィールド */
    private EntryJyukennoVariousPanel jyukennoVariousPanel;

    /** エントリーNO検索----各種テキストフィールド */
    private EntrynoVariousPanel entrynoVariousPanel;

    /** エントリーNO検索----項目名欄  */
    private CItemLabel entryNoItemLabel;

    /** 氏名検索テキストフィールド */
    private MultiSearchFieldPanel shimeiFindTextField;

    /** 詳細条件検索パネル */
    private CPanel detailInfoPanel;

    /** 会場条件検索----コンボボックス */
    private KaijoComboBox kaijoComboBox;

    /** 合否結果条件検索----コンボボックス */
    private CodeComboBox hanteKekkaComboBox;

    /** 出願基本情報パネル */
    private BssnEntuAosjyBaseInfoPanel bssnEntuAosjyBaseInfoPanel;

    /** 詳細条件検索----会場項目名欄  */
    private CItemLabel kaijyoCItemLabel;

    /** 詳細条件検索----合否結果項目名欄  */
    private CItemLabel gohkekCItemLabel;

    /** 拡張条件検索パネル */
    private ExtendFindPanel extendFindPanel;

    /** 出願リスト */
    private List<BssnEntuResponse> aosjyList = new ArrayList<BssnEntuResponse>();

    /** 以前に選択した出願検索リストの行 */
    private int beforeSelectedRow;

    /** 編集中の出願オブジェクト */
    private NAosjy selectedNAosjy;

    /** 選択したエントリーNO */
    private String selectedEntryNo;

    /** 選択した受験番号 */
    private String selectedJyukenno;

    /**　件数上限設定クラス */
    private FindResultLimitterForNyusi findResultLimitterForNyusi = new FindResultLimitterForNyusi();

    /**　登録した出願IDを保持する */
    private Integer createdSiganId;

    /**　状態 */
    private OPERATION_TYPE state;

    /**
     * Edit menu item that removes the selected record through the service. It is created disabled,
     * and menuItemChangeaction enables it only while the entry tab is shown in UPDATE mode.
     */
    private JMenuItem delMenuItem;

    /**
     * Radio item that is selected by default. While it is selected, genrouSetting recomputes
     * genroukn from the graduation year-month on every save.
     */
    private JRadioButtonMenuItem genrouConvertOnMenuItem;

    /**
     * Counterpart of the genrou "on" item. getMenuBar puts the two items in one ButtonGroup, so
     * selecting this one turns the recomputation off.
     */
    private JRadioButtonMenuItem genrouConvertOffMenuItem;

    /**
     * Opens BssnEntuJyukennoDialog for the selected record. menuItemChangeaction enables it only
     * while the entry tab is the selected tab.
     */
    private JMenuItem changeJyukennoMenuItem;

    /**　出願系情報タブ */
    private EntryTabbedPane aosjyTabbedPane;

    /**　エントリー状況パネル */
    private EntryJyokyoPanel entryJyokyoPanel;

    /**　評価換算メニュー */
    private JRadioButtonMenuItem hyokaConvertOnMenuItem;

    /**　評価換算メニュー */
    private JRadioButtonMenuItem hyokaConvertOffMenuItem;

    /** 今回の検索リクエストを保持する。 */
    private FindAosjyListRequest currentRequest;

    /**
     * The single cooperating listener. It is set, removed and notified under this panel's monitor,
     * and fireOperationFinished skips the call while it is null.
     */
    private CooperativeFunctionListener<NAosjy> listener;

    /**
     * ENTRY shows only the commit button. UPDATE shows the update button, the previous/next
     * buttons and the count label. The stored value is also read by menuItemChangeaction to decide
     * whether delete is allowed.
     */
    enum OPERATION_TYPE {
        ENTRY, UPDATE
    }

    /**
     * NEW clears every input and the result list before the dialog's settings are applied.
     * CONTINUE keeps them, which lets entryAosjyAction keep the row it has just appended.
     */
    enum DIALOG_TYPE {
        NEW, CONTINUE
    }

    /**
     * コンストラクタ
     */
    public BssnEntuPanel() {
        // The whole component tree is built eagerly here, through initialize and the lazy getters
        // it reaches.
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // Fixed pixel layout: the panel and its children use absolute locations and sizes rather
        // than a layout manager, except the list panel.
        this.setSize(new Dimension(952, 573));
        // Adding the split pane triggers creation of every child through the getters, so later
        // calls in initialize find the components already built.
        this.add(getMainSplitPane(), null);
        // Applies the user's "entry" flag once at start-up. It must run after the tree exists,
        // because it disables the base info panel and hides buttons and menu items.
        changeDisplayEnabled();
        // Seed for the row restored by selectNowSelectedRow when the user declines to leave an
        // edited record.
        this.beforeSelectedRow = 1;
        this.findResultLimitterForNyusi = new FindResultLimitterForNyusi();
    }

    /**
     * メイン分割パネル取得
     * 
     * @return メイン分割パネル
     */
    protected JSplitPane getMainSplitPane() {
        // Lazy getter pattern used throughout: the first call builds the component and every later
        // call returns the same instance, so handlers that call getters repeatedly always reach
        // one widget.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // The top editor gets 414 px. isAosjyListDisplayMode treats a divider at exactly 1 as
            // "list maximised", so any other location counts as basic mode.
            mainSplitPane.setDividerLocation(414);
            mainSplitPane.setDividerSize(5);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getAosjyListPanel());
            // A disabled JSplitPane ignores mouse drags on its divider, so only the display toggle
            // button moves it, through setDividerLocation.
            mainSplitPane.setEnabled(false);
        }
        return mainSplitPane;
    }

    /**
     * 上部：条件入力と出願欄入力
     * 
     * @return 上部：条件入力と出願欄入力
     */
    protected CTabbedPane getBodyTabbedPane() {
        // The tab titles are message keys. The entry tab starts disabled and is enabled only when
        // a record is selected or a new one is started from the dialog.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(CTabbedPane.TOP);
            bodyTabbedPane.addTab("bssnentu.title.conditiontab", getConditionPanel());
            bodyTabbedPane.addTab("bssnentu.title.resulttab", getAosjyPnel());
            bodyTabbedPane.setEnabledComponent(getAosjyPnel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * {@link BssnEntuAppService}を取得します。
     */
    protected BssnEntuAppService getBssnEntuAppService() {
        // The service is looked up from the registry on every call rather than held in a field.
        // findAoAosjyList asserts that the lookup is not null.
        return (BssnEntuAppService) ApplicationServiceRegistry.getServiceObject(BssnEntuAppService.class);
    }

    /**
     * 条件入力タブ
     * 
     * @return 条件入力タブ
     */
    protected CPanel getConditionPanel() {
        // findAoAosjyList and mappingToRequest pass this panel's children to
        // SwingUtil.mappingComponentsToRequest, so the components placed here are the source of
        // the search request.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);// ベベルの設定
            conditionPanel.add(getBaseInfoFindPanel(), null);
            conditionPanel.add(getNykeiInfoBFindPanel(), null);
            conditionPanel.add(getDetailInfoPanel(), null);
            conditionPanel.add(getExtendFindPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
            conditionPanel.add(getNewAosjyButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 出願欄タブ
     * 
     * @return 出願欄タブ
     */
    protected CPanel getAosjyPnel() {
        // Holds the record editor: base info on top, the entry tabbed pane below, and a row of
        // navigation and save buttons.
        if (aosjyPnel == null) {
            aosjyPnel = new CPanel();
            // ベベルの設定
            aosjyPnel.setBevelBorder(true);
            aosjyPnel.add(getBssnEntuAosjyBaseInfoPanel(), null);
            aosjyPnel.add(getAosjyTabbedPane(), null);
            aosjyPnel.add(getPreButton(), null);
            aosjyPnel.add(getCountLabel(), null);
            aosjyPnel.add(getNextButton(), null);
            aosjyPnel.add(getUpdateButton(), null);
            aosjyPnel.add(getEntryButton(), null);
            // The tabbed pane gets the same evaluation-conversion menu item that hyokaSetting
            // reads, so both see one shared toggle.
            getAosjyTabbedPane().setHyokaConvertOnMenuItem(getHyokaConvertOnMenuItem());
        }
        return aosjyPnel;
    }

    /**
     * 件数ラベル
     * 
     * @return 件数ラベル
     */
    protected CLabel getCountLabel() {
        // Shows "current / total" as written by changePreNextButtonDisplay. changeOperationType
        // hides it in ENTRY mode.
        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setLocation(new Point(176, 357));
            countLabel.setSize(new Dimension(58, 24));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return countLabel;
    }

    /**
     * 新規出願ボタン
     * 
     * @return 新規出願ボタン
     */
    protected CButton getNewAosjyButton() {
        if (newAosjyButton == null) {
            newAosjyButton = new CButton();
            newAosjyButton.setLocation(new Point(781, 16));
            // The CREATE attribute sets the button's standard look. The button sits in the
            // condition tab next to clear and find.
            newAosjyButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            newAosjyButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Stale messages from an earlier search or save are cleared before the dialog
                    // opens.
                    getMessageViewer().clear();
                    displayNewAosjyDialog(BssnEntuPanel.DIALOG_TYPE.NEW);
                }
            });
        }
        return newAosjyButton;
    }

    /**
     * 新規出願ダイアログを画面に表示します
     */
    protected void displayNewAosjyDialog(DIALOG_TYPE dialogType) {
        // The modal dialog blocks in setVisible until the user closes it. After that, isCancelFlg
        // and mappingToRequest read what was chosen.
        BssnEntuNewAosjyDialog dialog = null;
        Frame parentFrame = SwingUtil.getParentFrame(this);
        dialog = new BssnEntuNewAosjyDialog(parentFrame);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // setModal must come before setVisible. Otherwise setVisible returns at once and the code
        // below would read the dialog before the user has answered.
        dialog.setModal(true);
        dialog.setVisible(true);

        // キャンセルでなければ入力された系統設定で入力制御へ遷移する
        if (!dialog.isCancelFlg()) {
            // 新規の場合、すべての入力をクリアする
            if (dialogType.equals(DIALOG_TYPE.NEW)) {
                // clear() also empties the result list and drops the selected record, so a NEW
                // start loses any search result on screen.
                clear();
            }

            // 出願情報を取得、出願の系統情報をマッピング
            NAosjy aosjy = new NAosjy();
            // The new NAosjy has no id yet. The dialog's chosen settings are copied into it, and
            // setEditAosjy then shows it and makes it the selected record that createAosjy later
            // saves.
            dialog.mappingToRequest(aosjy);
            setEditAosjy(aosjy);

            // 出願パネルを有効にする。
            getBodyTabbedPane().setEnabledComponent(getAosjyPnel(), true);
            getBodyTabbedPane().setSelectedComponent(getAosjyPnel());
            // 登録モードへ移行
            changeOperationType(OPERATION_TYPE.ENTRY);
        } else {
            // On cancel the editor is locked and the condition tab is shown. This also happens
            // when a CONTINUE start after a registration is cancelled.
            getBodyTabbedPane().setEnabledComponent(getAosjyPnel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * Stores the mode, then shows the control set for it. The trailing user check can still hide
     * both save buttons afterwards.
     */
    protected void changeOperationType(OPERATION_TYPE state) {
        this.state = state;
        if (state == BssnEntuPanel.OPERATION_TYPE.ENTRY) {
            getEntryButton().setVisible(true);
            getUpdateButton().setVisible(false);
            getPreButton().setVisible(false);
            getNextButton().setVisible(false);
            getCountLabel().setVisible(false);
        } else if (state == BssnEntuPanel.OPERATION_TYPE.UPDATE) {
            getEntryButton().setVisible(false);
            getUpdateButton().setVisible(true);
            getPreButton().setVisible(true);
            getNextButton().setVisible(true);
            getCountLabel().setVisible(true);
        }
        User user = UserManager.get();
        // The save buttons are hidden only when the "entry" key exists and its value is not
        // FLAG_ON. If the key is absent the buttons stay as the mode set them, whereas
        // changeDisplayEnabled treats an absent key as off.
        if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, ENTRY)
                && !KubunCommon.FLAG_ON.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_KINOU, ENTRY))) {
            SwingUtil.setVisibleToComponents(false, new Component[] { getEntryButton(), getUpdateButton() });
        }
    }

    /**
     * 更新ボタン
     * 
     * @return 更新ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            // Shares its position with the commit button. changeOperationType keeps only one of
            // the two visible at a time.
            updateButton.setLocation(new Point(783, 357));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateAosjyAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 更新ボタンアクションです。
     */
    protected void updateAosjyAction() {
        // 入力チェック
        if (!verify(this.getMessageViewer())) {
            // verify has already filled the message viewer. This only raises the dialog that
            // points the user to those messages.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 更新ダイアログ表示
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("update.daialog.message"),
                MessageManager.getMessage("update.daialog.title"), JOptionPane.YES_NO_OPTION);
        // Any answer other than Yes, including closing the dialog, leaves the record unsaved and
        // the screen unchanged.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // 更新
        try {
            // Exceptions from the mapping steps or the service call surface here. Only the three
            // caught types are turned into dialogs; anything else propagates to the event thread.
            updateAosjy();
        } catch (StaleObjectStateException e) {
            // A StaleObjectStateException (the stored record changed since it was loaded) is
            // reported as an exclusive-access error. The edits stay on screen.
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (DuplicateAosjyJyukennoException e) {
            getMessageViewer().clear();
            // The duplicate exam-number error from the service replaces the messages left by
            // verify, so only this message is shown.
            MessageUtil.addErrorMessage(getMessageViewer(), null, "bssnentu.msg.dupulicate");
            SwingUtil.showErrorInfoDialog(this);
            return;
        } catch (IllegalArgumentException e) {
            // IllegalArgumentException is reported with the same exclusive-access dialog as a
            // stale record.
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // 選択行更新
        int selectedRow = getSelectedAosjyIndex();
        // The view row is refreshed from the in-memory record just saved, so the table matches
        // without running a new search.
        updateAosjyListRow(selectedRow);
        // 画面の再更新
        selectAosjAt(selectedRow);
        
        // 次の出願があるかどうかの確認
        int nextRow = selectedRow + 1;
        // Example: with 5 rows and row 4 saved, nextRow is 5, which is not below 5, so only the
        // plain completion message appears and there is no offer to move on.
        if (nextRow >= getAosjyListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this, 
                    MessageManager.getMessage("update.daialog.result.message"), 
                    MessageManager.getMessage("update.daialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        // 次の出願選択を選択
        Object[] option = { MessageManager.getMessage("agree.button"),
                MessageManager.getMessage("bssnentu.msg.nextsigan") };
        // Option 0 is the agree button and option 1 means "next". Closing the dialog returns -1,
        // which stays on the current row.
        result = JOptionPane.showOptionDialog(this,
                MessageManager.getMessage("update.daialog.result.message"),
                MessageManager.getMessage("update.daialog.result.title"), JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
        if (result == 1) {
            selectAosjAt(nextRow);
        } else {
            return;
        }
    }

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex
     * .campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clears the viewer first so that each call reports only its own findings.
        messageViewer.clear();
        boolean result = true;
        // 条件入力エリアの場合
        if (getBodyTabbedPane().getSelectedComponent() == this.getConditionPanel()) {
            // 受験番号クロスチェック
            result &= SwingUtil.verifyStates(messageViewer, new Component[] { getJyukennoVariousPanel() });
            // エントリー番号クロスチェック
            result &= SwingUtil.verifyStates(messageViewer, new Component[] { getEntrynoVariousPanel() });
            // 入試系統クロスチェック
            result &= SwingUtil.verifyStates(messageViewer, new Component[] { this.getNykeiInfoFindPanel() });

            return result;

        }
        // Duplicate check for the edited record: a non-empty exam number already stored for the
        // same nyusinen is an error, unless it equals the selected record's own jyukenno. Example:
        // the label shows "123", the service finds "123", and the record holds "123": no error. If
        // the record holds "456": error.
        if (StringUtil.notEmpty(getBssnEntuAosjyBaseInfoPanel().getJyukennoLabel().getText())
                && getBssnEntuAppService().isExistAosjyByJyukenno(getSelectedNAosjy().getNyusinen(),
                        getBssnEntuAosjyBaseInfoPanel().getJyukennoLabel().getText())) {
            // This equality is what lets an unchanged number pass, since the service would
            // otherwise find the record itself.
            if (!getBssnEntuAosjyBaseInfoPanel().getJyukennoLabel().getText().equals(getSelectedNAosjy().getJyukenno())) {
                addErrorMessage(null, MessageManager.getMessage("bssnentu.msg.existjyukennoerror"));
                result &= false;
            }
        }

        // Verification of the base panel and the tabs runs even after a duplicate error, so all
        // messages are collected in one pass.
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { this.getBssnEntuAosjyBaseInfoPanel(),
                getAosjyTabbedPane() });
        return result;
    }

    /**
     * index is a view row. It is converted to the model row because header sorting can reorder the
     * view, then the saved values are copied into that row's BssnEntuResponse and buildList
     * redraws the table.
     */
    protected void updateAosjyListRow(int index) {
        // Without this conversion a sorted table would have the wrong row overwritten.
        int modelIndex = getAosjyListTable().modelIndex(index);
        BssnEntuResponse response = getAosjyListTable().getData(modelIndex);
        response.setEntryNo(getSelectedNAosjy().getEntryNo());
        response.setJyukenno(getSelectedNAosjy().getJyukenno());
        response.setShimeiK(getSelectedNAosjy().getNSgnkh().getKojin().getShimeiK());
        response.setNyugabcd(getSelectedNAosjy().getNyugabcd());
        response.setNyugabcd(getSelectedNAosjy().getNyugabcd());
        response.setEntjyokn(getSelectedNAosjy().getEntjyokn());
        getAosjyListTable().buildList();
    }

    /**
     * Copies the screen into the selected NAosjy before persisting it. The base panel goes first,
     * then every tab that maps requests.
     */
    protected void updateAosjy() {
        // 基本情報を反映
        getBssnEntuAosjyBaseInfoPanel().mappingToRequest(getSelectedNAosjy());
        // 出願入力各種系のリクエストを生成
        for (int index = 0; index < getAosjyTabbedPane().getTabCount(); index++) {
            Component tab = getAosjyTabbedPane().getComponentAt(index);
            if (tab instanceof RequestMapper) {
                // JyusyPanel, RenrakuPanel and ShikakuPanel tabs write into the record's NSgnkh;
                // the other mapper tabs write into the NAosjy itself. A new tab must be placed in
                // the right branch here, in createAosjy and in setEditAosjy.
                if (tab instanceof JyusyPanel || tab instanceof RenrakuPanel || tab instanceof ShikakuPanel) {
                    ((RequestMapper) tab).mappingToRequest(getSelectedNAosjy().getNSgnkh());
                } else {
                    ((RequestMapper) tab).mappingToRequest(getSelectedNAosjy());
                }
            }
        }

        // 現住所系統組成しない場合は画面に入力されたものを更新する
        genrouSetting();
        // 総合評価換算しない場合は画面に入力されたものを更新する
        hyokaSetting();
        // The conversions above run after all mapping, so when their "on" items are selected they
        // overwrite genroukn and thyokacd taken from the screen. Service exceptions propagate to
        // updateAosjyAction.
        getBssnEntuAppService().createOrUpdateAosjy(getSelectedNAosjy());
    }

    /**
     * 総合評価換算設定
     */
    protected void hyokaSetting() {
        // The second argument is passed as true to CodeUtil.getCodeList. The conversion is skipped
        // when the item is off or the list is null or empty, and then thyokacd keeps the screen
        // value.
        List<Code> sougouhyokacdList = CodeUtil.getCodeList(KubunNyusi.CODE_SOUGOUHYOUKA, true);
        if (getHyokaConvertOnMenuItem().isSelected() && sougouhyokacdList != null && sougouhyokacdList.size() > 0) {
            // 設定されたコード順にソートします。
            Collections.sort(sougouhyokacdList, new BeanComparator("comp_id.codeNo"));

            NAosjy aosjy = getSelectedNAosjy();

            // Example: code A covers 80 to 100 and code B covers 60 to 79. A gokeiten of 85
            // assigns A's codeNo. A gokeiten of 50 matches neither, so thyokacd is left unchanged.
            for (Code code : sougouhyokacdList) {
                if (getTokutenCompare(code, aosjy)) {
                    aosjy.setThyokacd(code.getComp_id().getCodeNo());
                    break;
                }
            }

        }
    }

    /**
     * 入力された得点を比較する
     * @param code 得点範囲を持つ総合評価コード
     * @param aosjy 出願情報
     * @return 合計点がコードの範囲内の場合true
     */
    public boolean getTokutenCompare(Code code, NAosjy aosjy) {
        // Treats cdkan01 as an inclusive lower bound and cdkan02 as an inclusive upper bound on
        // gokeiten. A missing bound leaves that side open.
        boolean result = true;
        // A code with no bounds at all, or a record with no total, never matches. This keeps
        // unbounded codes from catching every score.
        if ((code.getCdkan01() == null && code.getCdkan02() == null) || aosjy.getGokeiten() == null) {
            return false;
        }
        if (code.getCdkan01() != null) {
            // The bounds are parsed into BigDecimal. compareTo ignores scale, so a bound of 60
            // matches a total of 60.0. Example: lower 60 with no upper bound rejects 59.5 and
            // accepts 60.
            result &= (new BigDecimal(code.getCdkan01())).compareTo(aosjy.getGokeiten()) <= 0;
        } else {
            result &= true;
        }
        if (code.getCdkan02() != null) {
            result &= aosjy.getGokeiten().compareTo(new BigDecimal(code.getCdkan02())) <= 0;
        } else {
            result &= true;
        }
        return result;
    }

    /**
     * 現住所系統設定
     */
    protected void genrouSetting() {
        // Runs only when the genrou "on" radio item is selected, which is the default.
        if (getGenrouConvertOnMenuItem().isSelected()) {
            NSgnkh sgnkh = getSelectedNAosjy().getNSgnkh();

            if (sgnkh.getKousotdy() != null) {
                // A day part of 01 is appended so that a year-month value in kousotdy becomes a
                // full date string for DateUtil. A null kousotdy skips the conversion.
                Date kousotdy = DateUtil.convertStringToDate(sgnkh.getKousotdy() + "/01");
                Kubun genroukn = NyusiUtil.genrouConvert(sgnkh.getComp_id().getNyusinen(), kousotdy);
                // When NyusiUtil.genrouConvert finds no category, the genroukn mapped from the
                // screen is kept.
                if (genroukn != null) {
                    sgnkh.setGenroukn(genroukn.getValue());
                }
            }
        }
    }

    /**
     * 登録ボタン
     * 
     * @return 登録ボタン
     */
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            // Shares its position with the update button; changeOperationType shows only one of
            // them.
            entryButton.setLocation(new Point(783, 357));
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            entryButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    entryAosjyAction();
                }
            });
        }
        return entryButton;
    }

    protected void entryAosjyAction() {
        // 入力チェック
        if (!verify(this.getMessageViewer())) {
            // Unlike the update path, a failed check here shows a plain message dialog instead of
            // the error info dialog.
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage("inputError.dialog.message"),
                    MessageManager.getMessage("commit.daialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        // 登録ダイアログ表示
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("commit.daialog.message"),
                MessageManager.getMessage("commit.daialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // 登録処理
        try {
            // Only the duplicate exam-number exception is handled. Other failures propagate, and
            // no row is added to the list.
            createAosjy();

        } catch (DuplicateAosjyJyukennoException e) {
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), null, "bssnentu.msg.dupulicate");
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
       
        // 登録後、選択画面の再表示
        getSelectedNAosjy().setAsignId(createdSiganId);
        // 選択行更新
        setEditAosjy(getSelectedNAosjy());
        // The record must carry NNykei with NNysed, since the conversion reads sednamR and the
        // code keys through them.
        aosjyList.add(convertAosjyEntityToBssnEntuResponse(getSelectedNAosjy()));
        // リスト反映
        setAosjyList(aosjyList);

        // 次の新規出願画面情報を表示するかを確認
        Object[] option = { MessageManager.getMessage("agree.button"),
                MessageManager.getMessage("commit.daialog.next.message") };
        int result1 = JOptionPane.showOptionDialog(this,
                MessageManager.getMessage("commit.daialog.result.message"),
                MessageManager.getMessage("commit.daialog.result.title"),
                JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
        // Option 1 ("register next") opens the dialog in CONTINUE mode, keeping the list with the
        // new row. Any other answer locks the editor and returns to the condition tab.
        if (result1 == 1) {
            displayNewAosjyDialog(DIALOG_TYPE.CONTINUE);
        } else {
            getBodyTabbedPane().setEnabledComponent(getAosjyPnel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * 出願情報を出願一覧に出力する
     * @param aosjy 出願情報
     */
    protected BssnEntuResponse convertAosjyEntityToBssnEntuResponse(NAosjy aosjy) {
        // Builds the table row from the full record: id, numbers and name from the record and its
        // NSgnkh, and the NNysed name and code keys from NNykei.
        BssnEntuResponse aosjyResponse = new BssnEntuResponse();
        aosjyResponse.setAsignId(aosjy.getAsignId());
        aosjyResponse.setEntryNo(aosjy.getEntryNo());
        aosjyResponse.setJyukenno(aosjy.getJyukenno());
        aosjyResponse.setShimeiK(aosjy.getNSgnkh().getKojin().getShimeiK());
        aosjyResponse.setSednamR(aosjy.getNNykei().getNNysed().getSednamR());
        aosjyResponse.setNyugabcd(aosjy.getNNykei().getComp_id().getNyugabcd());
        aosjyResponse.setNyugakcd(aosjy.getNNykei().getComp_id().getNyugakcd());
        aosjyResponse.setEntjyokn(aosjy.getEntjyokn());
        return aosjyResponse;
    }

    /**
     * 出願情報を作成します。
     */
    protected void createAosjy() {
        // 基本情報を反映
        getBssnEntuAosjyBaseInfoPanel().mappingToRequest(getSelectedNAosjy());
        // 出願入力各種系のリクエストを生成
        for (int index = 0; index < getAosjyTabbedPane().getTabCount(); index++) {
            Component tab = getAosjyTabbedPane().getComponentAt(index);
            if (tab instanceof RequestMapper) {
                if (tab instanceof JyusyPanel || tab instanceof RenrakuPanel || tab instanceof ShikakuPanel) {
                    ((RequestMapper) tab).mappingToRequest(getSelectedNAosjy().getNSgnkh());
                } else {
                    ((RequestMapper) tab).mappingToRequest(getSelectedNAosjy());
                }
            }
        }

        // 現住所系統組成しない場合は画面に入力されたものを更新する
        genrouSetting();
        // 総合評価換算しない場合は画面に入力されたものを更新する
        hyokaSetting();
        // createdSiganId is read right after this call. A duplicate exception skips the
        // assignment, and the caller then returns early.
        createdSiganId = getBssnEntuAppService().createOrUpdateAosjy(getSelectedNAosjy());
    }

    /**
     * 前へボタン
     * 
     * @return 前へボタン
     */
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(9, 357));
            preButton.setSize(new Dimension(160, 24));
            preButton.setMessage("bssnentu.button.pre_sigan");
            // The icon path is itself looked up from the message resources, then resolved against
            // this class's package.
            preButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("bssnentu.img.prev_sigan"))));
            preButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Pending edits are confirmed before moving. Declining keeps the current
                    // record and row.
                    if (canMoveNextAosjy()) {
                        int selectedRow = getSelectedAosjyIndex();
                        // changePreNextButtonDisplay disables this button on row 0, so in normal
                        // use preRow is at least 0.
                        int preRow = selectedRow - 1;
                        assert preRow < getAosjyListTable().getRowCount();
                        // 選択行更新
                        selectAosjAt(preRow);
                    }
                }
            });
        }
        return preButton;
    }

    /**
     * 次へボタン
     * 
     * @return 次へボタン
     */
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new Point(243, 357));
            nextButton.setSize(new Dimension(160, 24));
            nextButton.setMessage("bssnentu.button.next_sigan");
            nextButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("bssnentu.img.next_sigan"))));
            // The text is placed before the icon, so the arrow ends up on the outer side,
            // mirroring the previous button.
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    if (canMoveNextAosjy()) {
                        int selectedRow = getSelectedAosjyIndex();
                        // The button is disabled on the last row, so nextRow stays inside the
                        // table in normal use.
                        int nextRow = selectedRow + 1;
                        assert (nextRow) < getAosjyListTable().getRowCount();
                        // 選択行更新
                        selectAosjAt(nextRow);
                    }
                }
            });
        }
        return nextButton;
    }

    /**
     * クリアボタン
     * 
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 354));
            // Clears the conditions, the result list and the selection without asking, even when
            // the editor holds unsaved changes.
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 入力内容と出願リストをクリアします。
     */
    public void clear() {
        // After the CPanel-level clear, the editor is locked, messages and component states are
        // reset, and the list is emptied. That disables the display toggle and sets the count to
        // 0.
        super.clear();
        // 出願入力パネルを操作不可にする。
        getBodyTabbedPane().setEnabledComponent(getAosjyPnel(), false);
        getMessageViewer().clear();
        SwingUtil.clearState(this.getComponents());
        setAosjyList(new ArrayList<BssnEntuResponse>());
        // Dropping the selected record makes isChanged return false, so no "discard changes"
        // prompt follows a clear.
        setSelectedNAosjy(null);
    }

    /**
     * 検索ボタン
     * 
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 354));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    findAction();
                }
            });
        }

        return findButton;
    }

    protected void findAction() {
        // 入力チェック
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }

        // 検索処理
        setSelectedNAosjy(null);
        // findAoAosjyList also returns an empty list when the service throws
        // IllegalArgumentException, so that case is reported as "no results".
        if (!findAoAosjyList().isEmpty()) {
            // 出願検索結果が１件の場合、詳細表示
            if (getAosjyList().size() == 1) {
                // A single hit is opened straight in the editor in UPDATE mode. With several hits
                // the user picks a row from the table.
                selectAosjAt(0);
            } else {
                // 出願入力パネルを操作不可にする。
                getBodyTabbedPane().setEnabledComponent(getAosjyPnel(), false);
            }
        } else {
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
            // 出願入力パネルを操作不可にする。
            getBodyTabbedPane().setEnabledComponent(getAosjyPnel(), false);
        }
    }

    /**
     * 選択しようとしている出願が変更を保留してもよいか判断し、保留してもよい場合に出願を選択します。
     * 
     * @param selectedRow 選択しようとしている出願の表示行
     */
    protected void selectNowSelectedRow(int selectedRow) {
        // Called from the table's selection listener. If the user keeps pending edits, the table
        // selection is forced back to the previous row and the navigation buttons are redrawn for
        // it.
        if (this.canMoveNextAosjy()) {
            this.selectAosjAt(selectedRow);
        } else {
            // 選択させない
            getAosjyListTable().setCListRowSelectionInterval(getBeforeSelectedAosjyIndex());
            this.changePreNextButtonDisplay(getBeforeSelectedAosjyIndex());
        }
    }

    /**
     * 選択した行を取得します
     * 
     * @return 選択した行
     */
    protected int getBeforeSelectedAosjyIndex() {
        // Row last passed to selectAosjAt or recorded after a header click. It is used to undo a
        // declined selection change.
        return this.beforeSelectedRow;
    }

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener#
     * selectedChange
     * (com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
     */
    public void selectedChange(CListSelectedEvent e) {
        // 選択している行を選択する
        selectNowSelectedRow(e.getViewIndex());
    }

    /**
     * Returns the list field itself, not a copy. findAction and selectAosjAt read its size.
     */
    protected List<BssnEntuResponse> getAosjyList() {
        return aosjyList;
    }

    /**
     * 出願一覧を取得します。
     * @return 出願一覧
     */
    protected List<BssnEntuResponse> findAoAosjyList() {
        // Each search builds a new request kept in currentRequest, filled from every component of
        // the condition tab.
        Assert.state(getBssnEntuAppService() != null);

        currentRequest = new FindAosjyListRequest();
        SwingUtil.mappingComponentsToRequest(currentRequest, getConditionPanel().getComponents());
        // The limiter sees the request before the query. setAosjyList later checks the result
        // against the same limiter through adjust.
        findResultLimitterForNyusi.setCount(currentRequest);
        List<BssnEntuResponse> list = new ArrayList<BssnEntuResponse>();
        try {
            list = getBssnEntuAppService().findAosjyList(currentRequest);
            setAosjyList(list);
        } catch (IllegalArgumentException e) {
            // On this exception the table is left as it was and an empty list is returned to
            // findAction.
            e.printStackTrace();
        }
        return list;
    }

    /*
     * (non-Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest
     * (java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Maps the condition tab and then the entry tab components into a FindAosjyListRequest.
        // Any other request type is returned untouched.
        logger.debug("リクエストへのマッピングを開始します。");
        if (request instanceof FindAosjyListRequest) {
            Assert.isTrue(request instanceof FindAosjyListRequest, "リクエストオブジェクトが入試制度情報ではありません");
            SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
            logger.debug("リクエストへのマッピングを完了しました。");
        }
        if (request instanceof FindAosjyListRequest) {
            Assert.isTrue(request instanceof FindAosjyListRequest, "リクエストオブジェクトが入試制度情報ではありません");
            SwingUtil.mappingComponentsToRequest(request, getAosjyPnel().getComponents());
            logger.debug("リクエストへのマッピングを完了しました。");
        }
        return request;
    }

    /**
     * 出願リストを設定します。
     * @param resultAosjyList 設定する出願リスト
     */
    protected void setAosjyList(List<BssnEntuResponse> resultAosjyList) {
        // When adjust reports false, a warning carrying the limiter's maximum count is added to
        // the messages, and the list is still shown.
        if (!findResultLimitterForNyusi.adjust(resultAosjyList)) {
            this.addWarnMessage(null, "excess.error.message", new Object[] { findResultLimitterForNyusi.getFindMaxCount() });
        }
        // Keeps the caller's list object. entryAosjyAction relies on this when it appends to
        // aosjyList and passes it back.
        aosjyList = resultAosjyList;

        getAosjyListTable().setDataList(aosjyList);
        // The display toggle is only usable when there is at least one row to show.
        if (resultAosjyList.size() > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }
        // 出願リストの一覧件数表示
        setAosjyCountText(getAosjyListTable().getRowCount());
    }

    /**
     * 出願リストヘッダの件数表示ラベルに表示文字列を設定します。
     * @param count 出願の数
     */
    protected void setAosjyCountText(int count) {
        // The count is filled into the message's placeholder, for example 12 rows gives that
        // message with 12 inserted.
        getAosjyListHeaderCountLabel().setMessageWithParams("bssnentu.label.findresult", new Object[] { count });
    }

    /**
     * 選択した出願を取得し編集対象にする
     * @param aosjyListIndex 選択した出願の行
     */
    protected void selectAosjAt(int aosjyListIndex) {
        // 選択した行を保持
        beforeSelectedRow = aosjyListIndex;
        
        // 選択されたリクエスト情報を設定
        Assert.isTrue(aosjyListIndex < getAosjyList().size());
        getAosjyListTable().setCListRowSelectionInterval(aosjyListIndex);
        changePreNextButtonDisplay(aosjyListIndex);
        // The row is read in view order, so a sorted table yields the record the user sees at that
        // position.
        BssnEntuResponse response = getAosjyListTable().getViewData(aosjyListIndex);
        Integer siganId = response.getAsignId();
        // The full record is always reloaded by id, so edits made elsewhere since the search are
        // picked up.
        NAosjy aosjy = getBssnEntuAppService().findAosjy(siganId);
        // Only a record marked YUKRECKN_YUKO is opened. A missing record, or one with another
        // value, is treated as deleted.
        if (aosjy != null && KubunCommon.YUKRECKN_YUKO.valueEquals(aosjy.getYukreckn())) {
            setSelectedNAosjy(aosjy);
            // The mode is set before the panels are filled, so the update button and navigation
            // controls are visible when the data appears.
            changeOperationType(OPERATION_TYPE.UPDATE);
            getBodyTabbedPane().setEnabledComponent(getAosjyPnel(), true); // 出願入力パネルを操作可能にする。
            getBodyTabbedPane().setSelectedComponent(getAosjyPnel()); // 出願入力パネルを表示する。
            // If the list is maximised, the editor is brought back so the opened record can be
            // seen.
            if (isAosjyListDisplayMode()) {
                changeToBasicDisplayMode();
            }
            setEditAosjy(aosjy);
        } else {
            // 出願情報が削除された場合、エラーを発生させる
            getMessageViewer().clear();

            // エラーダイアログの表示
            SwingUtil.showNotExistErrorDialog(this);

            // 削除された出願を一覧から除く
            getAosjyListTable().removeViewData(aosjyListIndex);
            setAosjyCountText(getAosjyListTable().getRowCount());

            // 出願が0件の場合、条件入力部分を表示して、出願入力部分を無効にする
            if (getAosjyListTable().getRowCount() == 0) {
                getBodyTabbedPane().setEnabledComponent(getAosjyPnel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else {
                // 選択位置の出願を削除後、選択位置＞最大件数の場合
                if (aosjyListIndex >= getAosjyListTable().getRowCount()) {
                    // 選択位置 -1
                    selectAosjAt(aosjyListIndex - 1);
                } else {
                    // 削除後の次を選択
                    selectAosjAt(aosjyListIndex);
                }

            }
        }
    }

    /**
     * 出願リストを非表示にし、出願検索リスト以外を最大表示します。
     */
    protected void changeToBasicDisplayMode() {
        // 最大化時のlocationに戻す
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(new ImageIcon(BssnEntuPanel.this.getClass().getResource(MessageManager.getMessage("bssnentu.img.preview"))));
    }

    /** 前へか次へボタンの表示を変化させます。
     * @param signListIndex 現在選択された出願
     */
    protected void changePreNextButtonDisplay(int signListIndex) {
        // 現在選択されている出願が一番前の場合
        if (signListIndex == 0) {
            // Row 0 has nothing before it, so the previous button is disabled and loses its
            // tooltip.
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            // The tooltip previews the entry number of the neighbouring row in view order, which
            // is the row the button would open.
            getPreButton().setToolTipText(getAosjyListTable().getViewData(signListIndex - 1).getEntryNo());
            getPreButton().setEnabled(true);
        }
        // 現在選択されている出願が一番後ろの場合
        if (signListIndex == getAosjyList().size() - 1) {
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            getNextButton().setToolTipText(getAosjyListTable().getViewData(signListIndex + 1).getEntryNo());
            getNextButton().setEnabled(true);
        }

        if (getAosjyListTable().getDataList().size() > 0) {
            //現在選択されている学生の連番
            int selectedGakseNo = getAosjyListTable().getSelectedRow() + 1;
            getCountLabel().setText(String.format("%s / %s", selectedGakseNo, getAosjyListTable().getDataList().size()));
            getCountLabel().setVisible(true);
        } else {
            getCountLabel().setVisible(false);
        }
    }

    /**
     * 出願検索リストパネル
     * 
     * @return 出願検索リストパネル
     */
    protected CPanel getAosjyListPanel() {
        if (aosjyListPanel == null) {
            aosjyListPanel = new CPanel();
            // BorderLayout lets the table take all remaining height below the 25 px header strip.
            aosjyListPanel.setLayout(new BorderLayout());
            aosjyListPanel.add(getAosjyListHeaderPanel(), BorderLayout.NORTH);
            aosjyListPanel.add(getAosjyListScrollPane(), BorderLayout.CENTER);
        }
        return aosjyListPanel;
    }

    /**
     * すべてのアクション系のコンポーネントをロックする
     * 
     * @param enabled ロックを行うかどうか
     */
    protected void allActionEnabled(boolean enabled) {
        this.getFindButton().setEnabled(enabled);
        this.getNewAosjyButton().setEnabled(enabled);
        this.getClearButton().setEnabled(enabled);
    }

    protected void setEditAosjy(NAosjy aosjy) {
        // Requires a non-null aosjy, since its NSgnkh, entry number and exam number are read
        // below.
        getBssnEntuAosjyBaseInfoPanel().mappingFromResponse(aosjy);
        // 出願入力各種系に出願情報を反映
        for (int index = 0; index < getAosjyTabbedPane().getTabCount(); index++) {
            Component tab = getAosjyTabbedPane().getComponentAt(index);
            if (tab instanceof ResponseMapper) {
                // Same panel split as the save path: JyusyPanel, RenrakuPanel and ShikakuPanel
                // tabs read the NSgnkh, and the other response-mapper tabs read the NAosjy.
                if (tab instanceof JyusyPanel || tab instanceof RenrakuPanel || tab instanceof ShikakuPanel) {
                    ((ResponseMapper) tab).mappingFromResponse(aosjy.getNSgnkh());
                } else {
                    ((ResponseMapper) tab).mappingFromResponse(aosjy);
                }
            }
        }
        // The shown record becomes the selected one, which isChanged, verify, the save paths and
        // the menus all use.
        this.setSelectedNAosjy(aosjy);
        this.setSelectedEntryNo(aosjy.getEntryNo());
        this.setSelectedJyukenno(aosjy.getJyukenno());
    }

    /**
     * 出願検索リストヘッダパネル
     * 
     * @return 出願検索リストヘッダパネル
     */
    protected CPanel getAosjyListHeaderPanel() {
        if (aosjyListHeaderPanel == null) {
            aosjyListHeaderPanel = new CPanel();
            // Only the height matters here. The width is taken from the BorderLayout NORTH slot.
            aosjyListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            aosjyListHeaderPanel.add(getAosjyListHeaderCountLabel(), null);
            aosjyListHeaderPanel.add(getDisplayListButton(), null);
        }
        return aosjyListHeaderPanel;
    }

    /**
     * 出願検索リストヘッダの検索結果件数表示ラベル
     * 
     * @return 出願検索リストヘッダの検索結果件数表示ラベル
     */
    protected CLabel getAosjyListHeaderCountLabel() {
        if (aosjyListHeaderCountLabel == null) {
            aosjyListHeaderCountLabel = new CLabel();
            aosjyListHeaderCountLabel.setBounds(new Rectangle(5, 5, 107, 16));
            // Starts at a count of 0 before any search.
            aosjyListHeaderCountLabel.setMessageWithParams("bssnentu.title.findresult", new Object[]{0});
        }
        return aosjyListHeaderCountLabel;
    }

    /**
     * 出願検索リストヘッダの表示切替ボタン
     * 
     * @return 出願検索リストヘッダの表示切替ボタン
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setIcon(new ImageIcon(BssnEntuPanel.this.getClass().getResource(MessageManager.getMessage("bssnentu.img.preview"))));
            displayListButton.setBounds(new Rectangle(114, 6, 36, 16));
            // Disabled until setAosjyList receives a non-empty list.
            displayListButton.setEnabled(false);
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            displayListButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 基本情報の表示○出願検索リストの表示
                    if (isBasicDisplayMode()) {
                        changeToAosjyListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }

            });
        }
        return displayListButton;
    }

    /**
     * 基本情報の表示モード中か判定します。
     * 
     * @return 基本情報の表示モード中の場合true。<br>
     *         そうでなければfalseを返します。
     */
    protected boolean isBasicDisplayMode() {
        return !isAosjyListDisplayMode();
    }

    /**
     * 出願検索リストの表示モード中か判定します。
     * 
     * @return 出願検索リストの表示モード中の場合true。<br>
     *         そうでなければfalseを返します。
     */
    protected boolean isAosjyListDisplayMode() {
        // Exactly 1 means list mode. A divider dragged or set anywhere else counts as basic mode.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 出願検索リストを最大表示し、出願情報部分を非表示にします。
     */
    protected void changeToAosjyListDisplayMode() {
        // 基本情報部分を最小に
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(new ImageIcon(BssnEntuPanel.this.getClass().getResource(MessageManager.getMessage("bssnentu.img.next"))));
    }

    /**
     * 出願リストスクロールペイン
     * 
     * @return 出願リストスクロールペイン
     */
    protected CTableScrollPane getAosjyListScrollPane() {
        if (aosjyListScrollPane == null) {
            aosjyListScrollPane = new CTableScrollPane();
            // An empty border so the table sits flush inside the list panel.
            aosjyListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            aosjyListScrollPane.setViewportView(getAosjyListTable());
        }
        return aosjyListScrollPane;
    }

    /**
     * 出願リストテーブル
     * 
     * @return 出願リストテーブル
     */
    protected CListTable<BssnEntuResponse> getAosjyListTable() {
        if (aosjyListTable == null) {
            aosjyListTable = new CListTable<BssnEntuResponse>();
            aosjyListTable.setEnabled(true);
            aosjyListTable.setRequestFocusEnabled(true);
            aosjyListTable.setOpaque(true);
            aosjyListTable.setColumnSelectionAllowed(false);
            // Single selection keeps one current row, which the previous/next logic and
            // selectAosjAt depend on.
            aosjyListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            aosjyListTable.setShowGrid(true);
            aosjyListTable.setShowHorizontalLines(true);
            aosjyListTable.setShowVerticalLines(true);
            aosjyListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            aosjyListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            aosjyListTable.setMinimumSize(new Dimension(668, 90));
            // 表示項目設定
            aosjyListTable.addItem("bssnentu.ilabel.entryNo", "entryNo");
            aosjyListTable.addItem("bssnentu.ilabel.jyukenno", "jyukenno");
            aosjyListTable.addItem("bssnentu.ilabel.shimeiK", "shimeiK");
            aosjyListTable.addItem("bssnentu.label.nykei", new DefaultPropertyOperator<BssnEntuResponse>() {
                public Object getProperty(BssnEntuResponse data) {
                    // Built at render time from sednamR and the code names of nyugabcd and
                    // nyugakcd, separated by full-width spaces. The year is read from the search
                    // panel on each render, so changing that year changes how existing rows
                    // display.
                    return String.format("%s　%s　%s", data.getSednamR(),
                            NyusiCodeUtil.getCodnamR(getNykeiInfoFindPanel().getNendo(), KubunNyusi.CODE_NYUSIGAKUBU, data.getNyugabcd()),
                            NyusiCodeUtil.getCodnamR(getNykeiInfoFindPanel().getNendo(), KubunNyusi.CODE_NYUSIGAKKA, data.getNyugakcd()));
                }
            });
            // Displays entjyokn through the ENTRYJYOKYO category rather than as a raw value.
            aosjyListTable.addKubunItem("bssnentu.ilabel.entjyokn", "entjyokn", KubunNyusiCategory.ENTRYJYOKYO);
            // Built after all columns are added. The panel then listens for row selection and for
            // header clicks that re-sort the table.
            aosjyListTable.buildList();
            aosjyListTable.addListSelectedChangeListener(this);
            aosjyListTable.addListTableHeaderClickListener(this);
        }
        return aosjyListTable;
    }

    /**
     * 基本情報検索部輸パネル
     * 
     * @return 基本情報検索部輸パネル
     */
    protected CPanel getBaseInfoFindPanel() {
        if (baseInfoFindPanel == null) {
            baseInfoFindPanel = new CPanel();
            baseInfoFindPanel.setLocation(new Point(9, 9));
            // 一般設定
            baseInfoFindPanel.setSize(new Dimension(766, 97));
            // タイトル設定
            baseInfoFindPanel.setTitleLetterMessage("bssnentu.title.baseinfofind");
            // 受験番号設定
            baseInfoFindPanel.add(getJyukennoItemLabel(), null);
            // The search buttons of both number panels are hidden; the search runs only through
            // the find button.
            baseInfoFindPanel.add(getJyukennoVariousPanel(), null);
            baseInfoFindPanel.add(getEntryNoItemLabel(), null);
            baseInfoFindPanel.add(getEntrynoVariousPanel(), null);

            // The name field sits below the two number rows inside the same titled group.
            baseInfoFindPanel.add(getShimeiFindTextField(), null);
        }
        return baseInfoFindPanel;
    }

    /**
     * 入試系統検索部輸パネル
     * 
     * @return 入試系統検索部輸パネル
     */
    protected CPanel getNykeiInfoBFindPanel() {
        if (nykeiInfoBFindPanel == null) {
            nykeiInfoBFindPanel = new CPanel();
            nykeiInfoBFindPanel.setLocation(new Point(9, 108));
            // 一般設定
            nykeiInfoBFindPanel.setSize(new Dimension(304, 153));
            // タイトル設定
            nykeiInfoBFindPanel.setTitleLetterMessage("bssnentu.label.nykei");
            // The inner system picker also supplies the year used to render the table's system
            // column.
            nykeiInfoBFindPanel.add(getNykeiInfoFindPanel(), null);
        }
        return nykeiInfoBFindPanel;
    }

    /**
     * 入試系統検索部----小パネル
     * 
     * @return 入試系統検索部----小パネル
     */
    protected NykeiInfoPanel getNykeiInfoFindPanel() {
        if (nykeiInfoFindPanel == null) {
            nykeiInfoFindPanel = new NykeiInfoPanel();
            nykeiInfoFindPanel.setLocation(new Point(6, 15));
            // 有効フラグ対象設定
            nykeiInfoFindPanel.setAoryflg(KubunCommon.TAISYOU_YES.getValue());
            nykeiInfoFindPanel.initNykeiInfoPanel();
        }
        return nykeiInfoFindPanel;
    }

    /**
     * 受験番号検索----項目名欄
     * 
     * @return 受験番号検索----項目名欄
     */
    protected CItemLabel getJyukennoItemLabel() {
        if (jyukennoItemLabel == null) {
            jyukennoItemLabel = new CItemLabel();
            jyukennoItemLabel.setLocation(new Point(6, 15));
            jyukennoItemLabel.setMessage("bssnentu.ilabel.jyukenno");
        }
        return jyukennoItemLabel;
    }

    /**
     * 受験番号検索----各種テキストフィールド
     * 
     * @return 受験番号検索----各種テキストフィールド
     */
    protected EntryJyukennoVariousPanel getJyukennoVariousPanel() {
        if (jyukennoVariousPanel == null) {
            jyukennoVariousPanel = new EntryJyukennoVariousPanel();
            jyukennoVariousPanel.setLocation(new Point(93, 15));
            // Only the input fields are used; the panel's own search button is hidden.
            jyukennoVariousPanel.setSearchButtonVisible(false);
        }
        return jyukennoVariousPanel;
    }

    /**
     * 氏名検索テキストフィールド
     * 
     * @return 氏名検索テキストフィールド
     */
    protected MultiSearchFieldPanel getShimeiFindTextField() {
        if (shimeiFindTextField == null) {
            shimeiFindTextField = new MultiSearchFieldPanel();
            shimeiFindTextField.setLocation(new Point(3, 65));
            shimeiFindTextField.setSize(new Dimension(445, 26));
            // Maps to the request property "shimei". Input is limited to 20 characters.
            shimeiFindTextField.setMappingToPropertyName("shimei");
            shimeiFindTextField.setLabelText("bssnentu.ilabel.shimei");
            shimeiFindTextField.setToolTipText("bssnentu.msg.shimeiToolTip");
            shimeiFindTextField.getSearchTextField().setLimitLength(20);
        }
        return shimeiFindTextField;
    }

    /**
     * 詳細条件検索パネル
     * 
     * @return 詳細条件検索パネル
     */
    protected CPanel getDetailInfoPanel() {
        if (detailInfoPanel == null) {
            detailInfoPanel = new CPanel();
            detailInfoPanel.setLocation(new Point(319, 108));
            // 一般設定
            detailInfoPanel.setSize(new Dimension(304, 153));
            // タイトル設定
            detailInfoPanel.setTitleLetterMessage("bssnentu.label.syosai");
            // 会場------項目名欄設定
            detailInfoPanel.add(getKaijyoCItemLabel(), null);
            // 会場コンボボックス
            detailInfoPanel.add(getKaijyoComboBox(), null);
            // エントリ―状況コンボボックス設定
            detailInfoPanel.add(getEntryJyokyoPanel(), null);
            // 合否結果------項目名欄設定
            detailInfoPanel.add(getGohkekCItemLabel(), null);
            // 合否結果------コンボボックス設定
            detailInfoPanel.add(getGohikekComboBox(), null);

        }
        return detailInfoPanel;
    }

    /**
     * 拡張条件検索パネル
     * 
     * @return 拡張条件検索パネル
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // The extension fields are bound to the TABLE_NAOSJY table category.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_NAOSJY);
            extendFindPanel.setLocation(new Point(629, 108));
            // 一般設定
            extendFindPanel.setSize(new Dimension(304, 153));
            // タイトル設定
            extendFindPanel.setTitleLetterMessage("bssnentu.title.extended");
        }
        return extendFindPanel;
    }

    /**
     * 会場項目名欄
     * 
     * @return 会場項目名欄
     */
    protected CItemLabel getKaijyoCItemLabel() {
        if (kaijyoCItemLabel == null) {
            kaijyoCItemLabel = new CItemLabel();
            kaijyoCItemLabel.setLocation(new Point(6, 15));
            kaijyoCItemLabel.setMessage("bssnentu.ilabel.kaijyocd");
        }
        return kaijyoCItemLabel;
    }

    /**
     * 会場コンボボックス
     * 
     * @return 会場コンボボックス
     */
    protected KaijoComboBox getKaijyoComboBox() {
        if (kaijoComboBox == null) {
            kaijoComboBox = new KaijoComboBox();
            kaijoComboBox.setBounds(new Rectangle(93, 15, 201, 21));
            // Maps to request property "kaijyocd". The empty first item allows the search to leave
            // the venue unset.
            kaijoComboBox.setMappingPropertyName("kaijyocd");
            kaijoComboBox.setDisplayFirstEmptyItem(true);

        }
        return kaijoComboBox;
    }

    /**
     * 合否結果項目名欄
     * 
     * @return 合否結果項目名欄
     */
    protected CItemLabel getGohkekCItemLabel() {
        if (gohkekCItemLabel == null) {
            gohkekCItemLabel = new CItemLabel();
            gohkekCItemLabel.setLocation(new Point(6, 123));
            gohkekCItemLabel.setPreferredSize(new Dimension(81, 21));
            gohkekCItemLabel.setMessage("bssnentu.ilabel.enthancd");
        }
        return gohkekCItemLabel;
    }

    /**
     * 合否結果コンボボックス
     * 
     * @return 合否結果コンボボックス
     */
    protected CodeComboBox getGohikekComboBox() {
        if (hanteKekkaComboBox == null) {
            hanteKekkaComboBox = new CodeComboBox();
            hanteKekkaComboBox.setBounds(new Rectangle(93, 123, 201, 21));
            // Maps to request property "enthancd", with choices from the CODE_SYUTSUGANHANTEI code
            // category.
            hanteKekkaComboBox.setMappingPropertyName("enthancd");
            hanteKekkaComboBox.setDisplayFirstEmptyItem(true);
            hanteKekkaComboBox.setCodeCategory(KubunNyusi.CODE_SYUTSUGANHANTEI);
        }
        return hanteKekkaComboBox;
    }

    /**
     * 出願基本情報パネル
     * 
     * @return 出願基本情報パネル
     */
    protected BssnEntuAosjyBaseInfoPanel getBssnEntuAosjyBaseInfoPanel() {
        if (bssnEntuAosjyBaseInfoPanel == null) {
            bssnEntuAosjyBaseInfoPanel = new BssnEntuAosjyBaseInfoPanel();
            bssnEntuAosjyBaseInfoPanel.setLocation(new Point(9, 9));
        }
        return bssnEntuAosjyBaseInfoPanel;
    }

    /**
     * 各種ヘッダータブ
     * 
     * @return 各種ヘッダータブ
     */
    protected EntryTabbedPane getAosjyTabbedPane() {
        if (aosjyTabbedPane == null) {
            aosjyTabbedPane = new EntryTabbedPane();
            aosjyTabbedPane.setLocation(new Point(9, 107));
            aosjyTabbedPane.setSize(new Dimension(923, 220));
            // The tabs receive the base info panel so they can work with it.
            aosjyTabbedPane.setAosjyBasePanelToTabs(getBssnEntuAosjyBaseInfoPanel());
        }
        return aosjyTabbedPane;
    }

    /**
     * エントリーNOの項目名欄
     * 
     * @return エントリーNOの項目名欄
     */
    protected CItemLabel getEntryNoItemLabel() {
        if (entryNoItemLabel == null) {
            entryNoItemLabel = new CItemLabel();
            entryNoItemLabel.setLocation(new Point(6, 42));
            entryNoItemLabel.setMessage("bssnentu.ilabel.entryNo");
        }
        return entryNoItemLabel;
    }

    /**
     * エントリーNO検索----各種テキストフィールド
     * 
     * @return エントリーNO検索----各種テキストフィールド
     */
    protected EntrynoVariousPanel getEntrynoVariousPanel() {
        if (entrynoVariousPanel == null) {
            entrynoVariousPanel = new EntrynoVariousPanel();
            entrynoVariousPanel.setBounds(new Rectangle(93, 42, 354, 21));
            entrynoVariousPanel.setSearchButtonVisible(false);
            // The entry number panel is given the label's text as its input field name.
            entrynoVariousPanel.setInputTextFieldName(getEntryNoItemLabel().getText());
        }
        return entrynoVariousPanel;
    }

    /**
     * 修正中の出願がある場合に、次の出願に変更してもよいかを確認しその回答を返します。
     * 
     * @return 次の出願に移っても良い場合true。<br>
     *         そうでなければfalseを返します。
     */
    protected boolean canMoveNextAosjy() {
        // With no pending edits this returns true without a prompt. With edits, only Yes allows
        // the move, and the edits are then discarded.
        if (this.isChanged()) {
            int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("bssnentu.msg.move"),
                    MessageManager.getMessage("bssnentu.title.move"), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        // nullの場合 判断しない
        if (getSelectedNAosjy() == null) {
            // With no selected record there is nothing to compare, so a search result alone never
            // counts as changed.
            return false;
        }
        if (getBssnEntuAosjyBaseInfoPanel().isChanged()) {
            return true;
        }
        // 出願入力各種系の変更を確認
        for (int index = 0; index < getAosjyTabbedPane().getTabCount(); index++) {
            Component tab = getAosjyTabbedPane().getComponentAt(index);
            // Only tabs implementing StateChangeChecker are asked. The first changed one ends the
            // scan.
            if (tab instanceof StateChangeChecker) {
                if (((StateChangeChecker) tab).isChanged()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 現在選択中の出願行インデックスを返します。
     * 
     * @return 現在選択中の出願行インデックス
     */
    protected int getSelectedAosjyIndex() {
        // A view row index as reported by the table, used directly by the navigation and save
        // paths.
        return getAosjyListTable().getSelectedRow();
    }

    /**
     * @return the selectedNAosjy
     */
    public NAosjy getSelectedNAosjy() {
        return selectedNAosjy;
    }

    /**
     * @param selectedNAosjy 設定する selectedNAosjy
     */
    public void setSelectedNAosjy(NAosjy selectedNAosjy) {
        this.selectedNAosjy = selectedNAosjy;
    }

    /**
     * @return the 選択したエントリーNO
     */
    public String getSelectedEntryNo() {
        return selectedEntryNo;
    }

    /**
     * @param selectedEntryNo 選択したエントリーNO
     */
    public void setSelectedEntryNo(String selectedEntryNo) {
        this.selectedEntryNo = selectedEntryNo;
    }

    /**
     * @return 選択した受験番号
     */
    public String getSelectedJyukenno() {
        return selectedJyukenno;
    }

    /**
     * @param selectedJyukenno 選択した受験番号
     */
    public void setSelectedJyukenno(String selectedJyukenno) {
        this.selectedJyukenno = selectedJyukenno;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener#tableHeaderClick(java.awt.event.MouseEvent)
     */
    public void tableHeaderClick(MouseEvent e) {
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        // Sorting moves rows, so the selected row's new view index is re-read. The navigation
        // buttons and beforeSelectedRow are then realigned to it.
        int rowIndex = tableHeader.getTable().getSelectedRow();
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
            beforeSelectedRow = rowIndex;
        }
    }

    /**
     * Each call builds a new bar, new menus and new button groups around the same shared menu
     * items. Their enabled and visible states therefore carry over between bars.
     */
    public JMenuBar getMenuBar() {
        JMenuBar menuBar = new JMenuBar();
        // 編集メニュー
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("bssnentu.menu.edit"));
        menu.add(getDelMenuItem());
        menu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                // The enabled state of delete and number change is recomputed every time the edit
                // menu opens.
                menuItemChangeaction();
            }

            public void menuDeselected(MenuEvent e) {
            }

            public void menuCanceled(MenuEvent e) {
            }
        });

        // オプションメニュー
        JMenu optionMenu = new JMenu();
        optionMenu.setText(MessageManager.getMessage("bssnentu.menu.option"));
        optionMenu.add(getChangeJyukennoMenuItem());
        optionMenu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                // The option menu runs the same refresh, since it holds the number-change item.
                menuItemChangeaction();
            }

            public void menuDeselected(MenuEvent e) {
            }

            public void menuCanceled(MenuEvent e) {
            }
        });

        // 現住所系統組成メニュー
        JMenu genrouMenu = new JMenu();
        genrouMenu.setText(MessageManager.getMessage("bssnentu.menu.genrouconvert"));
        genrouMenu.add(getGenrouConvertOnMenuItem());
        genrouMenu.add(getGenrouConvertOffMenuItem());
        genrouMenu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
            }

            public void menuDeselected(MenuEvent e) {
            }

            public void menuCanceled(MenuEvent e) {
            }
        });

        // 評価換算メニュー
        JMenu hyokaMenu = new JMenu();
        hyokaMenu.setText(MessageManager.getMessage("bssnentu.menu.hyokaconvert"));
        hyokaMenu.add(getHyokaConvertOnMenuItem());
        hyokaMenu.add(getHyokaConvertOffMenuItem());
        hyokaMenu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
            }

            public void menuDeselected(MenuEvent e) {
            }

            public void menuCanceled(MenuEvent e) {
            }
        });

        menuBar.add(menu);
        menuBar.add(optionMenu);
        menuBar.add(genrouMenu);
        menuBar.add(hyokaMenu);

        // The groups make each on/off pair mutually exclusive.
        ButtonGroup genrouButtonGroup = new ButtonGroup();
        genrouButtonGroup.add(getGenrouConvertOnMenuItem());
        genrouButtonGroup.add(getGenrouConvertOffMenuItem());

        ButtonGroup hyokaButtonGroup = new ButtonGroup();
        hyokaButtonGroup.add(getHyokaConvertOnMenuItem());
        hyokaButtonGroup.add(getHyokaConvertOffMenuItem());
        return menuBar;
    }

    /**
     * 評価換算適用メニュー
     * 
     * @return 評価換算適用メニュー
     */
    public JRadioButtonMenuItem getHyokaConvertOnMenuItem() {
        if (hyokaConvertOnMenuItem == null) {
            hyokaConvertOnMenuItem = new JRadioButtonMenuItem();
            hyokaConvertOnMenuItem.setText(MessageManager.getMessage("bssnentu.menuitem.hyokaconverton"));
            // Selected by default, so evaluation conversion applies unless the user picks off.
            hyokaConvertOnMenuItem.setSelected(true);
        }
        return hyokaConvertOnMenuItem;
    }

    /**
     * 評価換算不適用メニュー
     * 
     * @return 評価換算不適用メニュー
     */
    public JRadioButtonMenuItem getHyokaConvertOffMenuItem() {
        if (hyokaConvertOffMenuItem == null) {
            hyokaConvertOffMenuItem = new JRadioButtonMenuItem();
            hyokaConvertOffMenuItem.setText(MessageManager.getMessage("bssnentu.menuitem.hyokauconvertoff"));
        }
        return hyokaConvertOffMenuItem;
    }

    /**
     * 各種編集メニューの状態を更新する
     */
    public void menuItemChangeaction() {
        // Both items need the entry tab, and delete additionally needs UPDATE mode. On the
        // condition tab both are disabled.
        if (getBodyTabbedPane().getSelectedComponent().equals(getAosjyPnel())) {
            if (this.state == BssnEntuPanel.OPERATION_TYPE.UPDATE) {
                this.getDelMenuItem().setEnabled(true);
            }
            this.getChangeJyukennoMenuItem().setEnabled(true);
        } else {
            this.getDelMenuItem().setEnabled(false);
            this.getChangeJyukennoMenuItem().setEnabled(false);
        }
    }

    /**
     * @return 出願削除メニュー
     */
    public JMenuItem getDelMenuItem() {
        if (delMenuItem == null) {
            delMenuItem = new JMenuItem();
            delMenuItem.setText(MessageManager.getMessage("bssnentu.menuitem.delete"));
            // Starts disabled until menuItemChangeaction sees the entry tab in UPDATE mode.
            delMenuItem.setEnabled(false);
            delMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteSignjyAction();
                }
            });
        }
        return delMenuItem;
    }

    /**
     * @return 受験番号変更メニュー
     */
    public JMenuItem getChangeJyukennoMenuItem() {
        if (changeJyukennoMenuItem == null) {
            changeJyukennoMenuItem = new JMenuItem();
            changeJyukennoMenuItem.setText(MessageManager.getMessage("bssnentu.menuitem.changejyukenno"));
            changeJyukennoMenuItem.setEnabled(false);
            changeJyukennoMenuItem.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    changeJyukennoAction();
                }
            });
        }
        return changeJyukennoMenuItem;
    }

    protected void changeJyukennoAction() {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        BssnEntuJyukennoDialog dialog = null;
        // Falls back to the no-argument dialog constructor when no parent frame is found.
        if (parentFrame != null) {
            dialog = new BssnEntuJyukennoDialog(parentFrame);
        } else {
            dialog = new BssnEntuJyukennoDialog();
        }
        dialog.setOldJyukenno(getBssnEntuAosjyBaseInfoPanel().getJyukennoLabel().getText());
        // Requires a selected record with NNykei; the dialog gets its nyusinen along with the
        // current number.
        dialog.setNyusinen(getSelectedNAosjy().getNNykei().getComp_id().getNyusinen());

        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // Only the label changes here. The new number is checked by verify and saved by the next
        // update or registration.
        if (!dialog.isCancelFlg()) {
            getBssnEntuAosjyBaseInfoPanel().getJyukennoLabel().setText(dialog.getJyukenno());
        }
    }

    /**
     * 現住所系統適用メニュー
     * 
     * @return 現住所系統適用メニュー
     */
    public JRadioButtonMenuItem getGenrouConvertOnMenuItem() {
        if (genrouConvertOnMenuItem == null) {
            genrouConvertOnMenuItem = new JRadioButtonMenuItem();
            genrouConvertOnMenuItem.setText(MessageManager.getMessage("bssnentu.menuitem.genrouconverton"));
            // Selected by default, so genroukn is recomputed on save unless the user picks off.
            genrouConvertOnMenuItem.setSelected(true);
        }
        return genrouConvertOnMenuItem;
    }

    /**
     * 現住所系統不適用メニュー
     * 
     * @return 現住所系統不適用メニュー
     */
    public JRadioButtonMenuItem getGenrouConvertOffMenuItem() {
        if (genrouConvertOffMenuItem == null) {
            genrouConvertOffMenuItem = new JRadioButtonMenuItem();
            genrouConvertOffMenuItem.setText(MessageManager.getMessage("bssnentu.menuitem.genrouconvertoff"));
        }
        return genrouConvertOffMenuItem;
    }

    /**
     * 出願削除メニュー選択時の処理です。
     */
    protected void deleteSignjyAction() {
        getMessageViewer().clear();

        // 出願を削除しますか？
        int result0 = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("bssnentu.dialog.delete"),
                MessageManager.getMessage("bssnentu.dialogtitle.delete"), JOptionPane.YES_NO_OPTION);
        // Anything other than Yes leaves the record untouched.
        if (result0 != JOptionPane.YES_OPTION) {
            return;
        }

        // 関連する入学生情報が存在する場合は削除しない
        NAosjy aosjy = getSelectedNAosjy();
        // A record with any NAoseis entries is refused, and nothing is sent to the service.
        if (aosjy.getNAoseis() != null && aosjy.getNAoseis().size() > 0) {
            addErrorMessage(null, MessageManager.getMessage("bssnentu.errornysei.delete"));
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        try {
            // 論理削除を行う
            getBssnEntuAppService().updateYukrecknForAosjy(aosjy);
        } catch (StaleObjectStateException e) {
            // A stale record means another session changed it first. The error is shown and the
            // row stays in the list.
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // 出願を削除しました。
        JOptionPane.showMessageDialog(this,
                MessageManager.getMessage("bssnentu.success.delete",
                        new Object[] { getBssnEntuAosjyBaseInfoPanel().getNykeiInfoDisplayLabel().getText() }),
                MessageManager.getMessage("bssnentu.successtitle.delete"), JOptionPane.INFORMATION_MESSAGE);
        // The view row is kept for choosing the next selection, and the row itself is removed by
        // its model index.
        int index = getAosjyListTable().getSelectedRow();
        getAosjyListTable().removeData(getAosjyListTable().getSelectedModelRow());

        // Example with 4 rows: deleting row 1 leaves 3 and selects row 1, which is the former row
        // 2. Deleting row 3 leaves 3, equal to the index, so row 2 is selected.
        if (getAosjyListTable().getDataList().size() > index) {
            selectAosjAt(index);
        } else if (getAosjyListTable().getDataList().isEmpty()) {
            // すべて削除されたので、条件入力パネルを表示
            getBodyTabbedPane().setEnabledComponent(getConditionPanel(), true);
            getBodyTabbedPane().setEnabledComponent(getAosjyPnel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        } else if (getAosjyListTable().getDataList().size() == index) {
            selectAosjAt(index - 1);
        }
    }

    protected void changeDisplayEnabled() {
        // Defaults to false, so a user without the "entry" key gets a read-only screen.
        boolean entry = false;
        User user = UserManager.get();
        if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, ENTRY)) {
            entry = KubunCommon.FLAG_ON.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_KINOU, ENTRY));
        }
        // Inputs of the base info panel are enabled or disabled with the flag, while its labels
        // are left as they are.
        SwingUtil.setEnabledToComponentsExceptedLabel(entry, new Component[] { getBssnEntuAosjyBaseInfoPanel() });
        // The new button and every editing or conversion menu item are hidden together with the
        // flag.
        getNewAosjyButton().setVisible(entry);
        getDelMenuItem().setVisible(entry);
        getGenrouConvertOnMenuItem().setVisible(entry);
        getGenrouConvertOffMenuItem().setVisible(entry);
        getHyokaConvertOnMenuItem().setVisible(entry);
        getHyokaConvertOffMenuItem().setVisible(entry);
        getChangeJyukennoMenuItem().setVisible(entry);
    }

    /**
     * エントリー状況パネル
     * @return 　エントリー状況パネル
     */
    protected EntryJyokyoPanel getEntryJyokyoPanel() {
        if (entryJyokyoPanel == null) {
            entryJyokyoPanel = new EntryJyokyoPanel();
            // Placed under the venue row in the detail condition group.
            entryJyokyoPanel.setLocation(new Point(6, 42));
        }
        return entryJyokyoPanel;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.CooperativeFunction#setFunctionListener(com.belnonex.campus.system.common.ui.swing.CooperativeFunctionListener)
     */
    public synchronized void setFunctionListener(CooperativeFunctionListener<NAosjy> listener) {
        // Only one listener is kept; setting another replaces it.
        this.listener = listener;
    }

    /**
     * リスナーの通信を行う
     * @param event 編集対象のNAOSJYクラスを持つイベント
     */
    public synchronized void fireOperationFinished(CooperativeFunctionEvent<NAosjy> event) {
        // Notifies the current listener, if any, of the finished operation.
        if (listener != null) {
            listener.operationFinished(event);
        }
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.CooperativeFunction#removeFunctionListener()
     */
    public synchronized void removeFunctionListener() {
        // After removal, fireOperationFinished notifies nobody.
        listener = null;
    }

    /**
     * 連携機能エントリーからこのメソッドを呼び出すことで、画面を処理します。
     * @param response 連携機能から渡された出願
     */
    public void initCooperative(BssnEntuResponse response) {
        // Shows exactly the given row, then opens it through the normal selection path, which
        // reloads the record from the service.
        List<BssnEntuResponse> list = new ArrayList<BssnEntuResponse>();
        list.add(response);
        // リストを更新
        setAosjyList(list);
        // 選択行を選択
        selectAosjAt(0);
        // The condition tab is disabled, so the screen stays on the handed-over record with no way
        // to search.
        getBodyTabbedPane().setEnabledComponent(getConditionPanel(), false);
    }

}
