/*
 * Provides a Swing screen for searching, creating, copying, updating and deleting PCbnet records
 * through PtlkCasuAppService. The top of a vertical split pane holds a condition tab and an edit
 * tab, and the bottom holds the result list. A search maps the condition tab into a
 * FindPCbnetListRequest, caps the result through a FindResultLimitter and fills the list. Picking
 * a row reloads that record by its cabnetcd and maps it into the edit tab. Which components map to
 * or from a bean depends on the tab that is selected, so every path selects the edit tab before
 * showing a record. The fields selectedBean, cbnetDetailResponse, responseList, beforeSelectedRow,
 * editstate and createCopyFlg are shared by all actions, and unsaved edits are found by comparing
 * the edit tab with a snapshot taken when the record was mapped in.
 */
package com.belnonex.campus.system.prtal.ptlk.casu.ui.swing;

import com.belnonex.campus.domain.PCbnet;
import com.belnonex.campus.domain.PCbtjy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.prtal.FindResultLimitterForPortal;
import com.belnonex.campus.domain.prtal.bean.FindPCbnetListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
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
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.prtal.ptlk.casu.app.PtlkCasuAppService;
import com.belnonex.campus.system.prtal.ptlk.common.ui.swing.CabnetcdVariousPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * ログ機能選択画面<br>
 * 
 * ログ機能の編集および作成を行う。<br>
 * 
 */
public class PtlkCasuPanel extends CPanel implements StateVerifiable, FunctionMenuBarGettable, CListSelectedChangeListener, CListTableHeaderClickListener,
        StateChangeChecker, RequestMapper, ResponseMapper {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 7096033135371704068L;

    /** ロガーインスタンス */
    private static final Logger logger = Logger.getLogger(PtlkCasuPanel.class);

    /**
     * 明細　列幅の指定
     */
    private static final int[] COLSIZE = { 150, 712 };

    /** DIALOG_TYPE */
    protected enum DIALOG_TYPE {
        /**
         * The create button passes NEW to displayNewCbnetDialog, and processAfterEntry passes
         * CONTINUE when the user chooses to register another record right away.
         */
        NEW, CONTINUE
    };

    /** OPERATION_TYPE */
    protected enum OPERATION_TYPE {
        /**
         * ENTRY shows the register button, and UPDATE shows the update, previous, next, count and
         * copy controls instead, as set in changeOperationType. The delete menu item is enabled
         * only in UPDATE while the edit tab is selected.
         */
        ENTRY, UPDATE
    };

    /** メインSplit */
    private JSplitPane mainSplitPane;
    /** BodyTab */
    private CTabbedPane bodyTabbedPane;
    /** 条件パネル */
    private CPanel conditionPanel;
    /** 基本情報パネル */
    private CPanel basePanel;
    /** 出力場所コード */
    private CItemLabel fCabnetcdItemLabel;
    /** 出力場所コード */
    private CabnetcdVariousPanel cabnetcdVariousPanel;
    /** 出力場所名 */
    private MultiSearchFieldPanel cbnetnamMultiSearchFieldPanel;
    /** 明細パネル */
    private CPanel cbnetListPanel;
    /** 明細ヘッダパネル */
    private CPanel searchResultListHeaderPanel;
    /** 検索結果スクロールペイン */
    private CTableScrollPane searchResultTableScrollPane;
    /** 検索結果リストテーブル */
    private CListTable<PCbnet> searchResultListTable;
    /** ヘッダ件数 */
    private CLabel headerCountLabel;
    /** 一覧表示ボタン */
    private CButton displayListButton;
    /** クリア */
    private CButton clearButton;
    /** 検索 */
    private CButton findButton;
    /** 新規ボタン */
    private CButton newCbnetButton;
    /** 編集パネル */
    private CPanel updatePanel;
    /** ログ診断基本情報パネル */
    private CPanel ptlkCasuBaseInfoPanel;
    /** CbnetcdItemLabel */
    private CItemLabel cabnetcdItemLabel;
    /** Cbnetcd */
    private CLabel cabnetcdLabel;
    /** CbnetnamItemLabel */
    private CItemLabel cbnetnamItemLabel;
    /** Cbnetnam */
    private CTextField cbnetnamTextField;
    /** ログ診断タブパネル */
    private PtlkCasuCbnetTabbedPane ptlkCasuTabbedPanel;
    /** OpenFlgItemLabel */
    private CItemLabel openFlgItemLabel;
    /** OpenFlg */
    private CCheckBox openFlgCheckBox;
    /** 複写作成 */
    private CButton createCopyButton;
    /** 更新ボタン */
    private CButton updateButton;
    /** 登録ボタン */
    private CButton entryButton;
    /** 前 */
    private CButton preButton;
    /** 件数ラベル */
    private CLabel countLabel;
    /** 次 */
    private CButton nextButton;
    /** 削除項目 */
    private JMenuItem delMenuItem;

    /** 検索上限数セットクラス */
    private FindResultLimitter findResultLimitter;

    /** 明細一覧 */
    private List<PCbnet> responseList;
    /** 選択中BEAN */
    private PCbnet selectedBean;
    /** 出力場所詳細Response */
    private PCbnet cbnetDetailResponse;
    /** 明細リスト変更前の選択位置 */
    private int beforeSelectedRow;
    /** 編集状態 */
    private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;
    /** ビーン変更チェッカ */
    private BeanStateChangedChecker<PCbnet> stateChangedChecker = BeanStateChangedChecker.getNull();
    /** 複写作成フラグ 複写作成時はtrue */
    private boolean createCopyFlg;

    /**
     * コンストラクタ
     */
    public PtlkCasuPanel() {
        // Every component is built lazily by its getter. initialize wires them together and sets
        // the starting state.
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // Building the split pane pulls in, through the getters, both tabs, every button and the
        // result table.
        add(getMainSplitPane());
        // The edit tab starts disabled. It is enabled only after a record is selected, created or
        // copied.
        getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), false);
        // The limiter is used in two places: findCbnetInfoList passes it the request before the
        // query, and setOperationList calls adjust on every list it shows.
        findResultLimitter = new FindResultLimitterForPortal();
        // Shows a count of zero in the list header before any search has run.
        setSearchResultCount(0);
        // COLSIZE gives 150 and 712 pixels, in that order, to the two columns added in
        // getSearchResultListTable.
        getSearchResultListTable().setColumnWidth(COLSIZE);
        // With no selected bean at start, isChanged returns false and canMoveNextCbnet lets the
        // first selection through without a prompt.
        setSelectedBean(null);
        // Nothing is loaded yet, so getJokenIdList and the delete path must not run before a
        // record has been mapped in.
        setCbnetDetailResponse(null);
    }

    /**
     * MainSplit取得
     * 
     * @return Split
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            // The tabs go on top and the result list goes below.
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // 412 is the starting divider position. changeToListDisplayMode moves the divider to
            // 1, and changeToBasicDisplayMode restores the split pane's last divider location,
            // which is usually the position in use before list mode.
            mainSplitPane.setDividerLocation(412);
            // Disabled so the divider can't be dragged. Its position then changes only through the
            // display-mode button and the switch back in selectOperationAt.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getCbnetListPanel());
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setDividerSize(5);
        }
        return mainSplitPane;
    }

    /**
     * BodyTabbedPane取得
     * 
     * @return tabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            // The condition tab is added first and the edit tab second, so the edit tab has index
            // 1. menuItemChangeaction tests for exactly that index.
            bodyTabbedPane.addTab("ptlkcasu.tabtitle.condition", getConditionPanel());
            bodyTabbedPane.addTab("ptlkcasu.tabtitle.ptlkcasu", getUpdatePanel());
        }
        return bodyTabbedPane;
    }

    /**
     * 条件パネル取得
     * 
     * @return 条件パネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            conditionPanel.add(getBasePanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
            // The new button sits on the condition tab next to the search buttons.
            conditionPanel.add(getNewCbnetButton());
        }
        return conditionPanel;
    }

    /**
     * 基本情報パネル取得
     * 
     * @return 基本情報パネル
     */
    protected CPanel getBasePanel() {
        if (basePanel == null) {
            basePanel = new CPanel();
            basePanel.setTitleLetterMessage("ptlkcasu.ptitle.baseinfo");
            basePanel.setLocation(new Point(9, 6));
            basePanel.setSize(new Dimension(766, 72));
            basePanel.add(getFCabnetcdItemLabel());
            basePanel.add(getCabnetcdVariousPanel());
            basePanel.add(getCbnetnamMultiSearchFieldPanel());
        }
        return basePanel;
    }

    /**
     * 出力場所コード取得
     * 
     * @return 出力場所コード
     */
    protected CItemLabel getFCabnetcdItemLabel() {
        if (fCabnetcdItemLabel == null) {
            fCabnetcdItemLabel = new CItemLabel();
            fCabnetcdItemLabel.setLocation(new Point(6, 15));
            fCabnetcdItemLabel.setMessage("ptlkcasu.ilabel.cabnetcd");
        }
        return fCabnetcdItemLabel;
    }

    /**
     * 出力場所コード取得
     * 
     * @return 出力場所コード
     */
    protected CabnetcdVariousPanel getCabnetcdVariousPanel() {
        if (cabnetcdVariousPanel == null) {
            cabnetcdVariousPanel = new CabnetcdVariousPanel();
            cabnetcdVariousPanel.setLocation(new Point(93, 15));
            cabnetcdVariousPanel.setSize(new Dimension(354, 21));
            // The lookup button of the cabnetcd panel is hidden here. Only the typed value is
            // mapped into the request and checked by verify.
            cabnetcdVariousPanel.setSearchButtonVisible(false);
        }
        return cabnetcdVariousPanel;
    }

    /**
     * 出力場所名取得
     * 
     * @return 出力場所名
     */
    protected MultiSearchFieldPanel getCbnetnamMultiSearchFieldPanel() {
        if (cbnetnamMultiSearchFieldPanel == null) {
            cbnetnamMultiSearchFieldPanel = new MultiSearchFieldPanel();
            cbnetnamMultiSearchFieldPanel.setLocation(new Point(3, 39));
            cbnetnamMultiSearchFieldPanel.setSize(new Dimension(427, 26));
            // The panel's text is mapped to the cbnetnam property of the FindPCbnetListRequest
            // built in findCbnetInfoList.
            cbnetnamMultiSearchFieldPanel.setMappingToPropertyName("cbnetnam");
            cbnetnamMultiSearchFieldPanel.setLabelText("ptlkcasu.ilabel.cbnetnam");
            // The name is matched by partial match unless the user picks another search type.
            cbnetnamMultiSearchFieldPanel.setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
            cbnetnamMultiSearchFieldPanel.getSearchTextField().setKanjiInputMode(true);
        }
        return cbnetnamMultiSearchFieldPanel;
    }

    /**
     * 検索結果クリアボタン取得
     * 
     * @return 検索結果クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 354));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Resets the list, the selection, the copy flag and the messages, and disables
                    // the edit tab. See clear.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索ボタン取得
     * 
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 354));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    getMessageViewer().clear();
                    // Validates the condition tab, then runs the search and shows the rows.
                    executeFindResponseListAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 新規ボタン取得
     * 
     * @return 新規ボタン
     */
    protected CButton getNewCbnetButton() {
        if (newCbnetButton == null) {
            newCbnetButton = new CButton();
            newCbnetButton.setLocation(new Point(781, 13));
            newCbnetButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            newCbnetButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    getMessageViewer().clear();
                    // Opens the modal dialog that asks for the cabnetcd of a new record.
                    displayNewCbnetDialog(DIALOG_TYPE.NEW);
                }
            });
        }
        return newCbnetButton;
    }

    /**
     * 編集パネル取得
     * 
     * @return 編集パネル
     */
    protected CPanel getUpdatePanel() {
        if (updatePanel == null) {
            updatePanel = new CPanel();
            updatePanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            updatePanel.add(getPtlkCasuBaseInfoPanel());
            // The copy button sits on the edit tab, so a copy always starts from the record shown
            // there.
            updatePanel.add(getCreateCopyButton());
            updatePanel.add(getPtlkCasuTabbedPanel());
            updatePanel.add(getUpdateButton());
            updatePanel.add(getEntryButton());
            updatePanel.add(getPreButton());
            updatePanel.add(getCountLabel());
            updatePanel.add(getNextButton());
        }
        return updatePanel;
    }

    /**
     * ログ機能基本情報パネル取得
     * 
     * @return ログ機能基本情報パネル
     */
    protected CPanel getPtlkCasuBaseInfoPanel() {
        if (ptlkCasuBaseInfoPanel == null) {
            ptlkCasuBaseInfoPanel = new CPanel();
            ptlkCasuBaseInfoPanel.setLocation(new Point(9, 6));
            ptlkCasuBaseInfoPanel.setSize(new Dimension(716, 72));
            ptlkCasuBaseInfoPanel.setTitleLetterMessage("ptlkcasu.ptitle.baseinfo");
            ptlkCasuBaseInfoPanel.add(getCabnetcdItemLabel());
            ptlkCasuBaseInfoPanel.add(getCabnetcdLabel());
            ptlkCasuBaseInfoPanel.add(getCbnetnamCItemLabel());
            ptlkCasuBaseInfoPanel.add(getCbnetnamTextField());
            ptlkCasuBaseInfoPanel.add(getOpenFlgItemLabel());
            ptlkCasuBaseInfoPanel.add(getOpenFlgCheckBox());
        }
        return ptlkCasuBaseInfoPanel;
    }

    /**
     * 出力場所コードラベル取得
     * 
     * @return 出力場所コードラベル
     */
    protected CItemLabel getCabnetcdItemLabel() {
        if (cabnetcdItemLabel == null) {
            cabnetcdItemLabel = new CItemLabel();
            cabnetcdItemLabel.setLocation(new Point(6, 15));
            cabnetcdItemLabel.setMessage("ptlkcasu.ilabel.cabnetcd");
        }
        return cabnetcdItemLabel;
    }

    /**
     * 出力場所コード取得
     * 
     * @return 出力場所コード
     */
    protected CLabel getCabnetcdLabel() {
        if (cabnetcdLabel == null) {
            cabnetcdLabel = new CLabel();
            cabnetcdLabel.setLocation(new Point(93, 15));
            cabnetcdLabel.setSize(new Dimension(151, 21));
            // Filled from the loaded bean's cabnetcd. displayCreateCopyDialog reads its text as
            // the code of the record to copy.
            cabnetcdLabel.setMappingFromPropertyName("cabnetcd");
        }
        return cabnetcdLabel;
    }

    /**
     * 出力場所名ラベル取得
     * 
     * @return 出力場所名ラベル
     */
    protected CItemLabel getCbnetnamCItemLabel() {
        if (cbnetnamItemLabel == null) {
            cbnetnamItemLabel = new CItemLabel();
            cbnetnamItemLabel.setLocation(new Point(6, 42));
            cbnetnamItemLabel.setMessage("ptlkcasu.ilabel.cbnetnam");
        }
        return cbnetnamItemLabel;
    }

    /**
     * 出力場所名テキスト取得
     * 
     * @return 出力場所名テキスト
     */
    protected CTextField getCbnetnamTextField() {
        if (cbnetnamTextField == null) {
            cbnetnamTextField = new CTextField();
            cbnetnamTextField.setLocation(new Point(93, 42));
            cbnetnamTextField.setSize(new Dimension(418, 21));
            cbnetnamTextField.setMessage(getCbnetnamCItemLabel().getMessage());
            // Caps cbnetnam at 50 characters and marks it required. This field is the one verify
            // checks while the edit tab is selected.
            cbnetnamTextField.setLimitLength(50);
            cbnetnamTextField.setKanjiInputMode(true);
            cbnetnamTextField.setInputRequired(true);
            cbnetnamTextField.setMappingPropertyName("cbnetnam");
        }
        return cbnetnamTextField;
    }

    /**
     * OpenFlgItemLabel取得
     * 
     * @return OpenFlgItemLabel
     */
    protected CItemLabel getOpenFlgItemLabel() {
        if (openFlgItemLabel == null) {
            openFlgItemLabel = new CItemLabel();
            openFlgItemLabel.setLocation(new Point(527, 42));
            openFlgItemLabel.setMessage("ptlkcasu.ilabel.openflg");
            openFlgItemLabel.setToolTipText(MessageManager.getMessage("ptlkcasu.tooltip.openflg"));
        }
        return openFlgItemLabel;
    }

    /**
     * OpenFlgCheckBox取得
     * 
     * @return OpenFlgCheckBox
     */
    protected CCheckBox getOpenFlgCheckBox() {
        if (openFlgCheckBox == null) {
            openFlgCheckBox = new CCheckBox();
            openFlgCheckBox.setLocation(new Point(614, 42));
            openFlgCheckBox.setSize(new Dimension(51, 21));
            openFlgCheckBox.setMessage(getOpenFlgItemLabel().getText());
            openFlgItemLabel.setToolTipText(MessageManager.getMessage("ptlkcasu.tooltip.openflg"));
            // When checked, openFlg is mapped as the value of KubunCommon.TAISYOU_YES. When
            // unchecked it is mapped as null. The change checker compares openFlg too.
            openFlgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            openFlgCheckBox.setUncheckedValue(null);
            openFlgCheckBox.setMappingPropertyName("openFlg");
        }
        return openFlgCheckBox;
    }

    /**
     * 複写作成ボタン取得
     * 
     * @return 複写作成ボタン
     */
    protected CButton getCreateCopyButton() {
        if (createCopyButton == null) {
            createCopyButton = new CButton();
            createCopyButton.setLocation(new Point(781, 13));
            // The copy button's type is UNCOMMIT.
            createCopyButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            createCopyButton.setMessage("ptlkcasu.button.createcopy");
            createCopyButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Opens the copy dialog for the cabnetcd currently shown in the edit tab.
                    displayCreateCopyDialog();
                }
            });
        }
        return createCopyButton;
    }

    /**
     * ログ診断タブパネル取得
     * 
     * @return ログ診断タブパネル
     */
    protected PtlkCasuCbnetTabbedPane getPtlkCasuTabbedPanel() {
        if (ptlkCasuTabbedPanel == null) {
            ptlkCasuTabbedPanel = new PtlkCasuCbnetTabbedPane();
            ptlkCasuTabbedPanel.setLocation(new Point(9, 80));
        }
        return ptlkCasuTabbedPanel;
    }

    /**
     * 更新ボタン取得
     * 
     * @return 更新ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            // The update and entry buttons share one position. changeOperationType makes only one
            // of them visible at a time.
            updateButton.setLocation(new Point(783, 354));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateCbnetAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 登録ボタン取得
     * 
     * @return 登録ボタン
     */
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            entryButton.setLocation(new Point(783, 354));
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            entryButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    entryCbnetAction();
                }
            });
        }
        return entryButton;
    }

    /**
     * 前ボタン取得
     * 
     * @return 前ボタン
     */
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(9, 354));
            preButton.setSize(new Dimension(131, 24));
            preButton.setMessage("ptlkcasu.button.cbnetprev");
            // The icon path comes from a message key and is resolved as a resource relative to
            // this class.
            preButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("ptlkcasu.img.button.previous"))));
            preButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Passing true steps to the previous row.
                    moveButtonAction(true);
                }
            });
        }
        return preButton;
    }

    /**
     * 件数ラベル取得
     * 
     * @return 件数ラベル
     */
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setLocation(new Point(142, 354));
            countLabel.setSize(new Dimension(55, 24));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return countLabel;
    }

    /**
     * 次ボタン取得
     * 
     * @return 次ボタン
     */
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new Point(199, 354));
            nextButton.setSize(new Dimension(131, 24));
            nextButton.setMessage("ptlkcasu.button.cbnetnext");
            nextButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("ptlkcasu.img.button.next"))));
            // Puts the text before the icon, the reverse of the previous button.
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Passing false steps to the next row.
                    moveButtonAction(false);
                }
            });
        }
        return nextButton;
    }

    /**
     * 検索結果パネル取得
     * 
     * @return 検索結果パネル
     */
    protected CPanel getCbnetListPanel() {
        if (cbnetListPanel == null) {
            cbnetListPanel = new CPanel();
            cbnetListPanel.setLayout(new BorderLayout());
            // The list panel fills the lower side of the split pane below the header strip.
            cbnetListPanel.setPreferredSize(new Dimension(1, 25));
            cbnetListPanel.add(getSearchResultListHeaderPanel(), BorderLayout.NORTH);
            cbnetListPanel.add(getSearchResultTableScrollPane(), BorderLayout.CENTER);
        }
        return cbnetListPanel;
    }

    /**
     * 検索結果ヘッダパネル取得
     * 
     * @return 検索結果ヘッダパネル
     */
    protected CPanel getSearchResultListHeaderPanel() {
        if (searchResultListHeaderPanel == null) {
            searchResultListHeaderPanel = new CPanel();
            searchResultListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            searchResultListHeaderPanel.add(getHeaderCountLabel());
            searchResultListHeaderPanel.add(getDisplayListButton());
        }
        return searchResultListHeaderPanel;
    }

    /**
     * ヘッダ件数ラベル取得
     * 
     * @return ヘッダ件数ラベル
     */
    protected CLabel getHeaderCountLabel() {
        if (headerCountLabel == null) {
            headerCountLabel = new CLabel();
            headerCountLabel.setLocation(new Point(5, 5));
            headerCountLabel.setSize(new Dimension(107, 16));
        }
        return headerCountLabel;
    }

    /**
     * 一覧表示ボタン取得
     * 
     * @return 一覧表示ボタン
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setLocation(new Point(114, 6));
            displayListButton.setSize(new Dimension(36, 16));
            displayListButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("ptlkcasu.button.img"))));
            // Stays disabled until setOperationList shows at least one row.
            displayListButton.setEnabled(false);
            displayListButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Toggles between the two split positions. List mode is recognised by the
                    // divider sitting at 1.
                    if (isBasicDisplayMode()) {
                        changeToListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    /**
     * 検索結果テーブルスクロールペイン取得
     * 
     * @return 検索結果テーブルスクロールペイン
     */
    protected CTableScrollPane getSearchResultTableScrollPane() {
        if (searchResultTableScrollPane == null) {
            searchResultTableScrollPane = new CTableScrollPane();
            searchResultTableScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            searchResultTableScrollPane.setViewportView(getSearchResultListTable());
        }
        return searchResultTableScrollPane;
    }

    /**
     * 検索結果リストテーブル取得
     * 
     * @return 検索結果リストテーブル
     */
    protected CListTable<PCbnet> getSearchResultListTable() {
        if (searchResultListTable == null) {
            searchResultListTable = new CListTable<PCbnet>();
            searchResultListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            searchResultListTable.setAutoResizeColumnWidth(false);
            searchResultListTable.setEnabled(true);
            searchResultListTable.setRequestFocusEnabled(true);
            searchResultListTable.setOpaque(true);
            searchResultListTable.setColumnSelectionAllowed(false);
            // Single selection, so getSelectedRow identifies the one record being edited.
            searchResultListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            searchResultListTable.setShowGrid(true);
            searchResultListTable.setShowHorizontalLines(true);
            searchResultListTable.setShowVerticalLines(true);
            searchResultListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            searchResultListTable.setPane(getSearchResultTableScrollPane());
            // Row changes arrive in selectedChange and header clicks arrive in tableHeaderClick.
            searchResultListTable.addListSelectedChangeListener(this);
            searchResultListTable.addListTableHeaderClickListener(this);
            // Each column takes a header message key and the PCbnet property it displays.
            searchResultListTable.addItem("ptlkcasu.columnhead.cabnetcd", "cabnetcd");
            searchResultListTable.addItem("ptlkcasu.columnhead.cbnetnam", "cbnetnam");
        }
        return searchResultListTable;
    }

    /**
     * 新規作成ダイアログ表示
     * 
     * @param type DIALOG_TYPE
     */
    protected void displayNewCbnetDialog(DIALOG_TYPE type) {
        // The dialog is parented to the enclosing frame when one is found. Otherwise it is created
        // without an owner.
        Frame parentFrame = SwingUtil.getParentFrame(this);

        PtlkCasuNewCbntDialog dialog = null;
        if (parentFrame != null) {
            dialog = new PtlkCasuNewCbntDialog(parentFrame);
        } else {
            dialog = new PtlkCasuNewCbntDialog();
        }
        // ダイアログを画面の中央に配置
        dialog.setLocationRelativeTo(this);
        // ダイアログを先頭に
        dialog.toFront();
        // ダイアログを操作不可にする
        dialog.setModal(true);
        // The dialog is modal, so this call returns only after the dialog closes, and the cancel
        // flag read below is final.
        dialog.setVisible(true);

        // On confirm the screen is cleared and put in ENTRY mode, and the edit tab is selected
        // before the bean is mapped in. mappingFromResponse fails while the condition tab is
        // selected.
        if (dialog.isCancelFlg() == false) {
            clear();
            changeOperationType(OPERATION_TYPE.ENTRY);
            getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), true);
            getBodyTabbedPane().setSelectedComponent(getUpdatePanel());
            // The new bean carries only the typed cabnetcd. The same object becomes both the
            // selected bean and the detail response, so entry writes the edit tab's values into
            // it.
            PCbnet bean = new PCbnet();
            bean.setCabnetcd(dialog.getCabnetcdTextField().getText());
            setSelectedBean(bean);
            setEditCbnetInfo(bean);
        } else {
            // On cancel nothing is selected and the condition tab is shown again.
            setSelectedBean(null);
            getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * 検索
     */
    protected void executeFindResponseListAction() {
        // The find button lives on the condition tab, so verify checks the cabnetcd panel there.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Drops the previous selection before the list is replaced.
        setSelectedBean(null);
        // findCbnetInfoList maps the condition tab and runs the query. setOperationList applies
        // the limit and fills the table.
        setOperationList(findCbnetInfoList());

        if (getResponseList().size() == 0) {
            // The no-result dialog only informs the user. The empty list is still set, and the
            // edit tab is disabled in the else branch below.
            SwingUtil.showNoSearchResultDialog(this);
        }

        // 明細が1件だけの場合はそのまま選択
        if (getResponseList().size() == 1) {
            // With exactly one hit the record is opened straight away. selectOperationAt loads it
            // and switches to the edit tab.
            selectOperationAt(0);
        } else {
            // With zero hits or several hits, the edit tab stays disabled until the user picks a
            // row.
            getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), false);
        }
    }

    /**
     * 登録ボタンイベント
     */
    protected void entryCbnetAction() {
        // Validates the edit tab's cbnetnam field. Saving stops here when the field fails.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 確認メッセージ
        int confirmResult = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("ptlkcasu.dialog.msg.commit"), MessageManager
                .getMessage("ptlkcasu.dialog.title.commit"), JOptionPane.YES_NO_OPTION);
        // Any answer but Yes, including closing the dialog, cancels without saving.
        if (confirmResult != JOptionPane.YES_OPTION) {
            return;
        }

        // mappingToRequest returns the object it was given, so cbnet is the held detail response
        // itself, carrying the edit tab's values.
        PCbnet cbnet = mappingToRequest(getCbnetDetailResponse());
        try {
            // The record is saved together with the two request maps taken from the tab pane.
            getPtlkCasuAppService().entryPCbnetInfo(cbnet, getPtlkCasuTabbedPanel().getJokenGakseRequestMap(),
                    getPtlkCasuTabbedPanel().getJokenKyosyRequestMap());
        } catch (ConstraintViolationException e) {
            // A ConstraintViolationException is reported as a duplicate, and the message shows the
            // selected bean's cabnetcd. The screen keeps its input.
            getMessageViewer().clear();
            addErrorMessage(null, MessageManager.getMessage("ptlkcasu.msg.errorunique", getSelectedBean().getCabnetcd()));
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Only a successful save reaches the list update and the follow-up dialog.
        processAfterEntry(cbnet);
    }

    /**
     * 更新ボタンイベント
     */
    protected void updateCbnetAction() {
        // Validates the edit tab's cbnetnam field before asking for confirmation.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 確認メッセージ
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("ptlkcasu.dialog.msg.update"),
                MessageManager.getMessage("ptlkcasu.dialog.title.update"), JOptionPane.YES_NO_OPTION);
        // Any answer but Yes cancels the update.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // 更新前の条件番号リストを取得（更新後に取得するとすでに更新されたリストになっている）
        List<Integer> jokenIdList = getJokenIdList();

        // As in entry, cbnet is the detail response itself, carrying the edit tab's values.
        PCbnet cbnet = mappingToRequest(getCbnetDetailResponse());
        // 条件ファイルのファイルIDリスト抽出
        List<String> fileIdList = getPtlkCasuAppService().findCbtjyFileIdList(cbnet.getCabnetcd());

        // The condition file ids were read before this call. They reach deleteJokenFile only when
        // the update succeeds.
        try {
            getPtlkCasuAppService().updatePCbnetInfo(cbnet, getPtlkCasuTabbedPanel().getJokenGakseRequestMap(),
                    getPtlkCasuTabbedPanel().getJokenKyosyRequestMap(), jokenIdList);
        } catch (StaleObjectStateException e) {

            // 排他エラーダイアログを表示
            getMessageViewer().clear();
            // A stale version and a constraint violation both end with the exclusive-error dialog.
            // No files are removed and the edits stay on screen.
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (ConstraintViolationException e) {

            // 排他エラーダイアログを表示
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // 使用していないファイルを削除
        getPtlkCasuAppService().deleteJokenFile(fileIdList);

        // Writes the result back into the list row and offers to move on to the next record.
        processAfterUpdate();
    }

    /**
    * PrevかNextボタンクリック時の動作。
    *
    * @param isPreButtonAction 前ボタン選択時はtrue
    */
    protected void moveButtonAction(boolean isPreButtonAction) {
        // 入力があった場合、未更新ダイアログを表示
        if (canMoveNextCbnet()) {
            // changePreNextButtonDisplay disables previous on the first row and next on the last
            // row, so newRow stays in range. For example, from row 2, previous gives 1 and next
            // gives 3.
            int selectedRow = getSelectedCbnetIndex();
            int newRow = selectedRow + 1; // Next時
            if (isPreButtonAction) {
                newRow = selectedRow - 1; // Prev時
            }
            // This check runs only when assertions are enabled, and it tests only the upper bound.
            assert newRow < getSearchResultListTable().getRowCount();
            selectOperationAt(newRow);
        }
    }

    /**
     * 複写作業ボタンイベント
     */
    protected void displayCreateCopyDialog() {
        // The flag is reset first, so a cancelled copy leaves it false.
        setCreateCopyFlg(false);
        Frame parentFrame = SwingUtil.getParentFrame(this);

        PtlkCasuCreateCopyCbnetDialog dialog = null;
        if (parentFrame != null) {
            // The code of the record to copy is read from the edit tab's label.
            dialog = new PtlkCasuCreateCopyCbnetDialog(parentFrame, getCabnetcdLabel().getText());
        } else {
            dialog = new PtlkCasuCreateCopyCbnetDialog(getCabnetcdLabel().getText());
        }
        // ダイアログを画面の中央に配置
        dialog.setLocationRelativeTo(this);
        // ダイアログを先頭に
        dialog.toFront();
        // ダイアログを操作不可にする
        dialog.setModal(true);
        // The dialog is modal, so execution continues here only after it closes.
        dialog.setVisible(true);

        // On confirm the screen is cleared and put in ENTRY mode, and the copied record is mapped
        // in and kept as the selected bean. While the flag is set, getJokenIdList returns an empty
        // list and processAfterEntry shows a single OK message.
        if (dialog.isCancelFlg() == false) {
            clear();
            changeOperationType(OPERATION_TYPE.ENTRY);

            // 複写画面に作成された PCbnet の情報を表示
            setEditCbnetInfo(dialog.getCopiedCbnetInfo()); // 画面コンポーネントにマッピング
            setSelectedBean(dialog.getCopiedCbnetInfo()); // DB操作のため
            setCreateCopyFlg(true);
        }
    }

    /**
     * 情報のクリア
     */
    @Override
    public void clear() {
        // CPanel's own clear runs first, then this panel's own state is reset.
        super.clear();
        getMessageViewer().clear();
        getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), false);
        // Setting an empty list also zeroes the header count and disables the display-mode button.
        setOperationList(new ArrayList<PCbnet>());
        setSelectedBean(null);
        // Ends any copy in progress, so a later save behaves as a plain entry.
        setCreateCopyFlg(false);
    }

    /** {@inheritDoc} */
    public boolean isChanged() {
        // 編集前のレスポンスと比べてBEAN内容が変更されているかどうか確認する
        // ただし編集欄にBEANが一つもセットされていないときはfalseを返す
        if (getSelectedBean() == null) {
            return false;
        }

        // Both checks always run. A change in either one marks the screen as changed.
        boolean result = false;
        // getPresentCbnet writes the edit tab into the detail response. The checker then compares
        // cbnetnam, openFlg and setsumei with the snapshot taken in mappingFromResponse.
        if (stateChangedChecker.isChanged(getPresentCbnet())) {
            result = true;
        }

        // タブパネルの変更有無
        if (getPtlkCasuTabbedPanel().isChanged()) {
            // The tab pane reports its own changes, which the bean comparison does not cover.
            result = true;
        }

        // Logs the result at debug level.
        logger.debug("isChanged = %s", result);
        return result;
    }

    /** {@inheritDoc} */
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared so only this check's errors are shown.
        messageViewer.clear();
        // The fields checked follow the selected tab: the cabnetcd panel on the condition tab, the
        // cbnetnam field on the edit tab.
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            return SwingUtil.verifyStates(messageViewer, new Component[] { getCabnetcdVariousPanel() });
        } else {
            return SwingUtil.verifyStates(messageViewer, new Component[] { getCbnetnamTextField() });
        }

    }

    /** {@inheritDoc} */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            // On the condition tab each child component is mapped separately.
            SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
        } else {
            // On the edit tab the whole edit panel is passed as a single component.
            SwingUtil.mappingComponentsToRequest(request, new Component[] { getUpdatePanel() });
        }
        // The same object comes back. Entry and update rely on this to treat it as the detail
        // response.
        return request;
    }

    /** {@inheritDoc} */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            // Mapping a response into the condition tab is not supported. Every caller selects the
            // edit tab before calling this.
            Assert.fail("異常な画面遷移が行われています。");
        } else {
            // Fills the edit tab's components from the response.
            SwingUtil.mappingComponentsFromResponse(response, new Component[] { getUpdatePanel() });
            // 変更有無チェックの設定
            stateChangedChecker = new BeanStateChangedChecker<PCbnet>();
            // Only these three properties count as bean changes. The tab pane's changes are
            // checked separately in isChanged.
            stateChangedChecker.setPropertyNames("cbnetnam", "openFlg", "setsumei");
            stateChangedChecker.setBeforeBean(getPresentCbnet());
        }
        return response;
    }

    /** {@inheritDoc} */
    public void selectedChange(CListSelectedEvent e) {
        // リストテーブルのセレクト変更イベント
        selectOperation(e.getViewIndex());
    }

    /** {@inheritDoc} */
    public void tableHeaderClick(MouseEvent e) {
        // The click comes from the table header, and the header's table gives the currently
        // selected row.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        // -1 means no row is selected, and then nothing is updated.
        if (rowIndex >= 0) {
            // The previous and next tooltips and the count are recomputed for the index the table
            // now reports for the selected row. That index also becomes the one selectOperation
            // restores.
            changePreNextButtonDisplay(rowIndex);
            beforeSelectedRow = rowIndex;
        }
    }

    /**
     * 出力場所検索
     * 
     * @return List 出力場所List
     */
    protected List<PCbnet> findCbnetInfoList() {
        // The request is mapped from the condition tab because the search is started from that
        // tab.
        FindPCbnetListRequest request = mappingToRequest(new FindPCbnetListRequest());
        // The limiter receives the request before the service is queried.
        findResultLimitter.setCount(request);
        // The service returns the list that setOperationList then caps and shows.
        return getPtlkCasuAppService().findPCbnetList(request);
    }

    /**
     * 入力後処理
     * 
     * @param cbnet 登録したログ診断情報
     */
    protected void processAfterEntry(PCbnet cbnet) {
        // Copies the saved code and name onto the selected bean and appends it, so the new record
        // appears as a row.
        getSelectedBean().setCabnetcd(cbnet.getCabnetcd());
        getSelectedBean().setCbnetnam(cbnet.getCbnetnam());
        getResponseList().add(getSelectedBean());
        // Setting the list again reapplies the limiter and refreshes the table and the header
        // count.
        setOperationList(getResponseList());

        if (isCreateCopyFlg()) {
            // A copy gets a single OK message and ends with no selection.
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("ptlkcasu.dialog.msg.commitresult"),
                    MessageManager.getMessage("ptlkcasu.dialog.title.commitresult"), JOptionPane.INFORMATION_MESSAGE);
            setCreateCopyFlg(false);
            setSelectedBean(null);
        } else {
            // Option 0 is OK and option 1 is register next.
            Object[] option = { MessageManager.getMessage("ptlkcasu.button.agree"),
                    MessageManager.getMessage("ptlkcasu.dialog.msg.commitnext") };
            int createResult = JOptionPane.showOptionDialog(this, MessageManager
                    .getMessage("ptlkcasu.dialog.msg.commitresult"), MessageManager
                    .getMessage("ptlkcasu.dialog.title.commitresult"), JOptionPane.DEFAULT_OPTION,
                    JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

            // 続けて登録が選択された場合は新規作成ダイアログを表示
            if (createResult == 1) {
                // Returns early, so the tab state set by the new dialog is kept instead of being
                // reset below.
                displayNewCbnetDialog(DIALOG_TYPE.CONTINUE);
                return;
            }
        }
        // After OK the edit tab is disabled and the condition tab is shown.
        getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), false);
        getBodyTabbedPane().setSelectedComponent(getConditionPanel());
    }

    /**
     * 更新後処理
     */
    protected void processAfterUpdate() {
        // Reads the view row of the record just saved.
        int selectedRow = getSelectedCbnetIndex();
        // 更新結果を表リストに反映
        updateCbnetListRow(selectedRow);
        // Reloading the row maps the saved record back in, which also refreshes the change
        // snapshot.
        selectOperationAt(selectedRow);
        // 後続行の有無を判定
        int nextRow = selectedRow + 1;
        // The last row has no next record, so only a plain message is shown. For example, with 5
        // rows and row 4 saved, nextRow is 5, which is not below 5.
        if (nextRow >= getSearchResultListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage("ptlkcasu.dialog.msg.updateresult"),
                    MessageManager.getMessage("ptlkcasu.dialog.title.updateresult"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        // Option 1 of these is next.
        Object[] option = { MessageManager.getMessage("ptlkcasu.button.agree"),
                MessageManager.getMessage("ptlkcasu.button.next") };
        int result = JOptionPane.showOptionDialog(this,
                MessageManager.getMessage("ptlkcasu.dialog.msg.updateresult"),
                MessageManager.getMessage("ptlkcasu.dialog.title.updateresult"), JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
        // 次へが選択された場合は次の明細を選択
        if (result == 1) {
            // Moves to the following row without the unsaved-changes check, since the record was
            // just saved.
            selectOperationAt(nextRow);
        }
    }

    /**
     * 編集中の状態変更
     * 
     * @param state STATE
     */
    protected void changeOperationType(OPERATION_TYPE state) {
        // Every control below is shown for UPDATE and hidden for ENTRY, except the entry button,
        // which works the other way round.
        boolean updateType = (state == OPERATION_TYPE.UPDATE);
        getEntryButton().setVisible(!updateType);
        getUpdateButton().setVisible(updateType);
        getPreButton().setVisible(updateType);
        getNextButton().setVisible(updateType);
        getCountLabel().setVisible(updateType);
        // Copying is offered only for an existing record, not for one being entered.
        getCreateCopyButton().setVisible(updateType);
        // menuItemChangeaction reads this value to decide whether delete is enabled.
        editstate = state;
    }

    /**
     * 変更前の選択業務インデックス
     * 
     * @return index int
     */
    protected int getBeforeSelectedRowIndex() {
        return beforeSelectedRow;
    }

    /**
     * 基本表示モードに変更
     */
    protected void changeToBasicDisplayMode() {
        // getLastDividerLocation gives the position before the last change, normally the one in
        // use before list mode moved the divider to 1.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage("ptlkcasu.button.selectprev"))));
    }

    /**
     * リスト表示モードに変更
     */
    protected void changeToListDisplayMode() {
        // A divider at 1 hides the tabs and gives the list the whole height. isListDisplayMode
        // relies on this exact value.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage("ptlkcasu.button.selectnext"))));
    }

    /**
     * 表示モードが基本表示ならtrue
     * 
     * @return boolean
     */
    protected boolean isBasicDisplayMode() {
        return !(isListDisplayMode());
    }

    /**
     * 表示モードがリスト表示ならtrue
     * 
     * @return boolean
     */
    protected boolean isListDisplayMode() {
        // Any divider position other than 1 counts as basic mode.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 選択中の明細のインデックス取得
     * 
     * @return 選択中の行番号
     */
    protected int getSelectedCbnetIndex() {
        // Returns a view index, or -1 when no row is selected.
        return getSearchResultListTable().getSelectedRow();
    }

    /**
     * リストテーブル選択(候補の)
     * 
     * @param listIndex 一覧のインデックス値
     */
    protected void selectOperation(int listIndex) {
        // 別のログ機能が選択された場合、未コミットダイアログ表示
        if (canMoveNextCbnet()) {
            // Moves on when no unsaved change would be lost or when the user agrees to discard it.
            selectOperationAt(listIndex);
        } else {
            // 未コミットダイアログでNoが選択された場合、選択行をもとに戻す
            getSearchResultListTable().setCListRowSelectionInterval(getBeforeSelectedRowIndex());
            // 前後ボタンの表示を元に戻す
            changePreNextButtonDisplay(getBeforeSelectedRowIndex());
        }
    }

    /**
     * 指定したインデックスのログ機能を選択する。
     * 
     * @param listIndex 選択するログ機能のインデックス
     */
    protected void selectOperationAt(int listIndex) {
        // Clears messages left from the previous record.
        getMessageViewer().clear();
        // Remembered so that a move refused in selectOperation can return the selection here.
        beforeSelectedRow = listIndex;
        changePreNextButtonDisplay(listIndex);

        getSearchResultListTable().setCListRowSelectionInterval(listIndex);
        // The row's bean becomes the selected bean. The detail is reloaded by its cabnetcd instead
        // of being taken from the list.
        setSelectedBean((PCbnet) getSearchResultListTable().getViewData(listIndex));
        PCbnet detailInfo = getPtlkCasuAppService().findPCbnetByPrimaryKey(getSelectedBean().getCabnetcd());

        // A record no longer found is removed from the list and a neighbouring row is tried
        // instead. Each retry has one row fewer, so the recursion ends by the time the list is
        // empty.
        if (detailInfo == null) {
            // 存在しないエラーダイアログを表示
            SwingUtil.showNotExistErrorDialog(this);
            getMessageViewer().clear();
            // リストから削除
            getSearchResultListTable().removeViewData(listIndex);
            setSearchResultCount(getSearchResultListTable().getRowCount());
            // For example, with 3 rows, if row 2 is gone, 2 rows remain and row 1 is tried. If row
            // 1 is gone, row 1 is tried again and now holds the former row 2.
            if (getSearchResultListTable().getRowCount() <= listIndex) {
                // 最終行以上のインデックスを指定された場合
                if (getSearchResultListTable().getRowCount() == 0) {
                    // 件数が0件の場合は、条件入力画面に戻す
                    getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), false);
                    getBodyTabbedPane().setSelectedComponent(getConditionPanel());
                    setSearchResultCount(getSearchResultListTable().getRowCount());
                } else {
                    // The removed row was the last one, so the row above is tried.
                    selectOperationAt(listIndex - 1);
                }
            } else {
                // The same index now holds the row that followed the removed one.
                selectOperationAt(listIndex);
            }
            // The recursive call has already set the screen for whichever row it reached.
            return;
        }

        // UPDATE mode and the edit tab are set before mapping, because mappingFromResponse rejects
        // the condition tab.
        changeOperationType(OPERATION_TYPE.UPDATE);
        getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), true);
        getBodyTabbedPane().setSelectedComponent(getUpdatePanel());
        // リスト表示モードの場合、基本表示モードに切り替え
        if (isListDisplayMode()) {
            // A record chosen from the full-height list is shown with the tabs visible again.
            changeToBasicDisplayMode();
        }
        // リスト詳細を明細欄に表示
        setEditCbnetInfo(detailInfo);
    }

    /**
     * Prev,Nextボタンの表示を変更する。
     * 
     * @param listIndex インデックス
     */
    protected void changePreNextButtonDisplay(int listIndex) {
        // listIndex = 0のときは前のログ機能は存在しない
        if (listIndex == 0) {
            // The first row has no previous record.
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            // Each tooltip shows the neighbouring row's cabnetcd.
            getPreButton().setToolTipText(((PCbnet) getSearchResultListTable().getViewData(listIndex - 1)).getCabnetcd());
            getPreButton().setEnabled(true);
        }
        
        // The last row is found by the responseList size. For example, index 2 of 3 disables next.
        if (listIndex == getResponseList().size() - 1) {
            // listIndex が resultlist.size - 1のときは次のログ機能は存在しない
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            getNextButton().setToolTipText(((PCbnet) getSearchResultListTable().getViewData(listIndex + 1)).getCabnetcd());
            getNextButton().setEnabled(true);
        }
        // 件数表示
        if (getResponseList().size() > 0) {
            // Shows a 1-based position. For example, index 0 of 3 reads 1 / 3.
            setCount(listIndex + 1, getResponseList().size());
            getCountLabel().setVisible(true);
        } else {
            getCountLabel().setVisible(false);
        }
    }

    /**
     * ログ機能一覧を設定する。
     * 
     * @param resultOperationList 設定したい一覧
     */
    protected void setOperationList(List<PCbnet> resultOperationList) {
        // 検索結果の上限制御
        if (!findResultLimitter.adjust(resultOperationList)) {
            // When adjust returns false, a warning with the limiter's maximum count is added. The
            // list is still shown as adjust left it.
            addWarnMessage(null, "ptlkcasu.msg.error.excess", findResultLimitter.getFindMaxCount());
        }
        // Kept as responseList, which the count, previous/next and delete logic read.
        responseList = resultOperationList;

        getSearchResultListTable().setDataList(responseList);
        if (responseList.size() > 0) {
            // The display-mode toggle is only useful when the list has rows.
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }
        setSearchResultCount(responseList.size());
    }

    /**
     * ヘッダーにログ機能一覧件数をセットする。
     * 
     * @param count ログ機能一覧件数
     */
    protected void setSearchResultCount(int count) {
        // The count is passed as the parameter of the header message.
        getHeaderCountLabel().setMessageWithParams("ptlkcasu.label.findresult", count);
    }

    /**
     * 次のログ機能選択画面へ遷移可能かを判定し、遷移可能の場合は true を、遷移不可の場合は false を戻す。<br>
     * 次のログ機能選択画面へ遷移する際、現在のログ機能選択画面の状態がすでに「変更済」になっている場合、確認ダイアログを出し、処理を継続するかどうかを判定する。
     * 
     * @return 遷移処理を継続する場合は true、継続しない場合は falseを返す
     */
    protected boolean canMoveNextCbnet() {
        //　確認ダイアログを表示する条件
        //　・選択ログ機能が null でない
        //　・リストに複数件存在する場合
        //　・元レスポンスと画面情報が異なる場合
        if (getSelectedBean() == null || getSearchResultListTable().getRowCount() == 1 || !this.isChanged()) {
            // No prompt is shown when nothing is selected, when the list has exactly one row, or
            // when the screen is unchanged.
            return true;
        } else {
            // 確認ダイアログ表示
            int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("ptlkcasu.dialog.msg.move"),
                    MessageManager.getMessage("ptlkcasu.dialog.title.move"), JOptionPane.YES_NO_OPTION);
            // Yes discards the edits and moves on. Any other answer keeps the current record.
            if (result == JOptionPane.YES_OPTION) {
                return true; // 次のログ機能へ遷移
            } else {
                return false; // 何もしない
            }
        }
    }

    /**
     * 件数をセットする
     * 
     * @param current int
     * @param total int
     */
    protected void setCount(int current, int total) {
        // For example, 2 and 5 give the text "2 / 5".
        getCountLabel().setText(String.format("%s / %s", current, total));
    }

    /**
     * CbnetリストのCurrentRow更新
     * 
     * @param index 選択行のIndex
     */
    protected void updateCbnetListRow(int index) {
        // The view index is converted with modelIndex before the row's bean is read through
        // getData.
        int modelIndex = getSearchResultListTable().modelIndex(index);
        PCbnet response = (PCbnet) getSearchResultListTable().getData(modelIndex);
        // Only the code and the name are copied from the saved detail, the two values the list
        // columns show.
        response.setCabnetcd(getCbnetDetailResponse().getCabnetcd());
        response.setCbnetnam(getCbnetDetailResponse().getCbnetnam());
        // Redraws the changed row so the list shows the new name.
        getSearchResultListTable().showRow(modelIndex);
    }

    /**
     * メニューバー取得
     * 
     * @return メニューバー
     */
    public JMenuBar getMenuBar() {
        // A new bar and menu are built on each call, but the delete item is one shared lazy
        // instance.
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("ptlkcasu.menu.edit", new Object[0]));
        menu.add(getDelMenuItem());
        menu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                // Enablement is recomputed each time the menu opens, so it follows the current tab
                // and mode.
                menuItemChangeaction();
            }

            public void menuDeselected(MenuEvent e) {

            }

            public void menuCanceled(MenuEvent e) {

            }
        });
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * メニュー活性化変更
     */
    protected void menuItemChangeaction() {
        // 更新画面の場合、活性化する
        if (getBodyTabbedPane().getSelectedIndex() == 1 && editstate == OPERATION_TYPE.UPDATE) {
            // Index 1 is the edit tab, which was added second in getBodyTabbedPane.
            getDelMenuItem().setEnabled(true);
        } else {
            getDelMenuItem().setEnabled(false);
        }
    }

    /**
     * 削除項目
     * 
     * @return 削除項目
     */
    protected JMenuItem getDelMenuItem() {
        if (delMenuItem == null) {
            delMenuItem = new JMenuItem();
            delMenuItem.setText(MessageManager.getMessage("ptlkcasu.menu.editdel", new Object[0]));
            // Stays disabled until the menu is opened while an existing record is being edited.
            delMenuItem.setEnabled(false);
            delMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteCbnetAction();
                }
            });
        }
        return delMenuItem;
    }

    /**
     * 削除処理
     */
    protected void deleteCbnetAction() {
        // Clears old messages before the delete is confirmed.
        getMessageViewer().clear();

        // 確認メッセージ   
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("ptlkcasu.dialog.msg.delete"),
                MessageManager.getMessage("ptlkcasu.dialog.title.delete"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // The code is read before deletion so the file lookups and the later file removal can
        // still use it.
        String cabnetcd = getCbnetDetailResponse().getCabnetcd();
        // ファイルのファイルIDリスト抽出
        List<String> fileIdList = getPtlkCasuAppService().findCbfilFileIdList(cabnetcd);

        // 条件ファイルのファイルIDリスト抽出
        List<String> jokenFileIdList = getPtlkCasuAppService().findCbtjyFileIdList(cabnetcd);

        try {
            // The condition ids come from getJokenIdList, which is empty while createCopyFlg is
            // set.
            getPtlkCasuAppService().deletePCbnetInfo(getCbnetDetailResponse(), getJokenIdList());
        } catch (StaleObjectStateException e) {
            // 排他エラーダイアログを表示
            getMessageViewer().clear();
            // A stale version and a constraint violation both end with the exclusive-error dialog,
            // and no files are removed.
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (ConstraintViolationException e) {
            // 排他エラーダイアログを表示
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // ファイル・条件ファイルを削除（DB削除完了後に実行）
        getPtlkCasuAppService().deleteCbnetFile(cabnetcd, fileIdList, jokenFileIdList);

        // The result message is shown before the row is removed from the list.
        JOptionPane.showMessageDialog(this, MessageManager.getMessage("ptlkcasu.dialog.msg.delresult"),
                MessageManager.getMessage("ptlkcasu.dialog.title.delresult"), JOptionPane.INFORMATION_MESSAGE);

        // 選択されていたログ機能のインデックス
        int selectedKjnsyuIndex = getSelectedCbnetIndex();
        // リストからレコードを削除する
        getSearchResultListTable().removeViewData(selectedKjnsyuIndex);
        // The header count follows responseList after the row is removed. For example, deleting
        // index 2 of 3 selects index 1, while deleting index 0 selects index 0, which now holds
        // the former second row.
        setSearchResultCount(getResponseList().size());

        // リストが0件になったら編集画面を表示しない
        if (getResponseList().size() == 0) {
            // With no rows left the edit tab is disabled and the condition tab is shown.
            getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            return;
        } else if (selectedKjnsyuIndex >= getResponseList().size()) {
            // 選択されていたのが最後の行だったら一行上に移動する
            selectOperationAt(selectedKjnsyuIndex - 1);
        } else {
            // 選択されていたのが最後の行でなかったら、そのまま、下の行が選択される。
            // つまり listIndexのみ変わらず。
            selectOperationAt(selectedKjnsyuIndex);
        }
        if (getResponseList().size() == 1) {
            // With a single record left, the edit tab is selected again.
            getBodyTabbedPane().setSelectedComponent(getUpdatePanel());
        }
    }

    /**
     * 条件ID取得
     * 
     * @return jokenIdList 条件MSTのJokenIDList
     */
    protected List<Integer> getJokenIdList() {
        // Stays empty in copy mode, so update and delete send no condition ids taken from the
        // copied record.
        List<Integer> jokenIdList = new ArrayList<Integer>();

        if (!isCreateCopyFlg()) {
            for (PCbtjy cbtjy : getCbnetDetailResponse().getPCbtjies()) {
                // Otherwise the Jkmst joken id of each PCbtjy in the loaded detail is added, in
                // the detail's order.
                jokenIdList.add(cbtjy.getJkmst().getJokenId());
            }
        }
        return jokenIdList;
    }

    /**
     * @return 選択中BEAN
     */
    protected PCbnet getSelectedBean() {
        return selectedBean;
    }

    /**
     * @param selectedBean 選択中BEAN
     */
    protected void setSelectedBean(PCbnet selectedBean) {
        this.selectedBean = selectedBean;
    }

    /**
     * @return 出力場所詳細response
     */
    protected PCbnet getCbnetDetailResponse() {
        return cbnetDetailResponse;
    }

    /**
     * @param cbnetDetailResponse 出力場所詳細response
     */
    protected void setCbnetDetailResponse(PCbnet cbnetDetailResponse) {
        this.cbnetDetailResponse = cbnetDetailResponse;
    }

    /**
     * 編集する出力場所情報を設定する。
     * 
     * @param detailResponse 設定したい出力場所情報
     */
    protected void setEditCbnetInfo(PCbnet detailResponse) {

        // The detail is stored first because mappingFromResponse reads it back through
        // getPresentCbnet to build the snapshot.
        setCbnetDetailResponse(detailResponse);
        mappingFromResponse(detailResponse);
    }

    /**
     * ログ機能対象を取得する。
     * 
     * @return ログ機能対象一覧
     */
    protected List<PCbnet> getResponseList() {
        return responseList;
    }

    /**
     * 編集画面の情報を出力場所詳細モデルに反映して取得する。
     * 
     * @return 画面の情報を反映した出力場所モデル
     */
    protected PCbnet getPresentCbnet() {

        // Writes the edit tab's values onto the held detail response and returns the mapped
        // result. isChanged and mappingFromResponse both use it.
        return (PCbnet) SwingUtil.mappingComponentsToRequest(getCbnetDetailResponse(), getUpdatePanel()
                .getComponents());
    }

    /**
     * 複写作成フラグ 複写作成時はtrue
     * 
     * @return boolean
     */
    protected boolean isCreateCopyFlg() {
        return createCopyFlg;
    }

    /**
     * 複写作成フラグ 複写作成時はtrue
     * 
     * @param createCopyFlg true:複写作成モード
     */
    protected void setCreateCopyFlg(boolean createCopyFlg) {
        this.createCopyFlg = createCopyFlg;
    }

    /**
     * ログ機能選択画面App取得
     * 
     * @return PtlkCasuAppService App
     */
    protected PtlkCasuAppService getPtlkCasuAppService() {
        // The service is looked up from the registry on each call rather than held in a field.
        return (PtlkCasuAppService) ApplicationServiceRegistry.getServiceObject(PtlkCasuAppService.class);
    }

}
