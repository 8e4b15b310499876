/*
 * Edits the per-person amounts stored in JHndkj records for one chosen calculation item and one
 * payroll processing date. A search on the condition tab copies that tab's component values into a
 * GtjiKmhuRequest and loads rows from GtjiKmhuAppService. It fills a four-column table whose last
 * cell is an editable NumTextField and keeps copies of each row's JHndkj as a search-time
 * snapshot. Rows can be removed, or added through GtjiKmhuCreateDialog; on update, makeUpdateData
 * compares the rows with the snapshot by composite key to build create, update and delete lists,
 * which go to the service in one call before the search is rerun. kyosyList and the table model
 * must stay row-aligned, because amounts are read from the model by index and paired with the
 * kyosyList entry at the same index.
 */
package com.belnonex.campus.system.kyuyo.gtji.kmhu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JHndkj;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.domain.jkysy.bean.JSyrdyRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KsnkmkcdKskmsycdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.gtji.kmhu.app.GtjiKmhuAppService;
import com.belnonex.campus.system.kyuyo.gtji.kmhu.bean.GtjiKmhuRequest;
import com.belnonex.campus.system.kyuyo.gtji.kmhu.bean.GtjiKmhuResponse;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 変動控除入力パネル
 */
public class GtjiKmhuPanel extends SyrdyMenuPanel implements MessageViewerSettable, StateVerifiable, StateClearable, StateChangeChecker {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(GtjiKmhuPanel.class);

    private static final long serialVersionUID = -2340222710284338632L;

    /** 変動控除一覧のカラムサイズ */
    private static final int[] COLSIZE_KMHULIST = new int[] {100,
                                                             200,
                                                             200,
                                                             100};

    /**
     * Two tabs, search conditions and the editable result list; the second stays disabled until
     * find() enables it.
     */
    private CTabbedPane bodyTabbedPane;
    private CPanel conditionPanel;
    private CPanel kmhuHendoPanel;

    private KojinFindConditionBasePanel kojinFindConditionBasePanel;
    private CButton findButton;
    private CButton clearButton;
    private CPanel syosaiInfPanel;
    /**
     * Header of the result tab that shows the item chosen at search time; its labels are kept in
     * fields so they can be rewritten after each search.
     */
    private CPanel hndkjBasePanel;
    private MibunCdPanel mibunCdPanel;
    private JyokinknPanel jyokinknPanel;
    private ZaisykknPanel zaisykknPanel;
    /**
     * Show the names of the selected item and sub-item; setKyosyBaseInfo fills them after a
     * search.
     */
    private CLabel ksnkmkcdCLabel;
    private CLabel kskmsycdCLabel;
    private CItemLabel ksnkmkcdLabel;
    private CItemLabel kskmsycdLabel;
    /**
     * Shows the payment-timing text with its month, built by getStrShiharaiJiki.
     */
    private CLabel remarkDispLabel;
    private CPanel kmhuListPanel;

    ////////////////////////////////////////////////////////////////////////
    // 協力者リスト
    private List<GtjiKmhuResponse> kyosyList = new ArrayList<GtjiKmhuResponse>();

    /**
     * 削除
     */
    private CButton deleteButton;

    /**
     * 作成
     */
    private CButton createButton;

    /**
     * 協力者リスト
     */
    private CTableScrollPane kmhuListTableScrollPane;

    /**
     * 協力者リストテーブルモデル
     */
    private DefaultTableModel kmhuListTableModel;

    /**
     * クリア
     */
    private CButton kmhuListClearButton;

    /**
     * 更新
     */
    private CButton updateButton;
    private CPanel taisyInfPanel;
    private KsnkmkcdKskmsycdPanel ksnkmkcdPanel;
    /**
     * Single-selection view over kmhuListTableModel; delete() uses its selected row index directly
     * as an index into both the model and kyosyList.
     */
    private CTable kmhuListTable;
    private CPanel syozkInfoPanel;
    private SyozkPanel syozkPanel;

    /** 検索件数 */
    private Integer kyosyCount;

    /**
     * 変動控除
     */
    private List<JHndkj> jhndkjList = new ArrayList<JHndkj>();    

    /**
     * 変動控除（検索時点）
     */
    private List<JHndkj> oldjhndkjList = new ArrayList<JHndkj>();   
    
    /**
     * 変動控除追加
     */
    private List<JHndkj> createJHndkjList = new ArrayList<JHndkj>();   

    /**
     * 変動控除更新
     */
    private List<JHndkj> updateJHndkjList = new ArrayList<JHndkj>();   

    /**
     * 変動控除削除
     */
    private List<JHndkj> deleteJHndkjList = new ArrayList<JHndkj>();   
    
    /** 前月給与締日 */
    private JSyrdy zengetsuJsyrdy;
    
    /** 前前月給与締日 */
    private JSyrdy zenzengetsuJsyrdy;
    
    /**
     * 処理種類定数。
     */
    protected static enum OPERATION_TYPE { 
                /** 登録 */
                ENTRY,
                                                /** 更新 */
                UPDATE};
    
    /**
     * This is the default constructor
     */
    public GtjiKmhuPanel() {
        super();
        // Building the tab pane reaches getKsnkmkcdPanel, which reads getSyrdyMenu().getJsyrdy(),
        // so the superclass menu state must already be available during construction.
        initialize();
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize() {
        this.setName("");
        this.setSize(new Dimension(952, 573));
        this.setLocation(new Point(0, 0));
        this.setAutoscrolls(true); 
        this.add(getBodyTabbedPane(), null);
    }

    /*
     * 給与処理日の状態をチェックする.
     */
    public boolean verify(MessageViewer messageViewer) {
        // Errors are collected rather than returned early, so the viewer lists every failing check
        // at once.
        boolean result = true;
        messageViewer.clear();
        // &= keeps a false from the inherited processing-date check even when the checks below
        // pass.
        result &= verifyJsyrdy(messageViewer);
        // Both previous dates are set by find(); a null here means none was found, and
        // getSelectSyrdy would then give null for items paid one or two months later.
        if (getZengetsuJsyrdy() == null) {
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(this,
                    MessageManager.getMessage(getLocale(), "c.errormsg.zen.jsyrdy"), MessageLevel.ERROR));
        }
        if (getZenzengetsuJsyrdy() == null) {
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(this,
                    MessageManager.getMessage(getLocale(), "c.errormsg.zenzen.jsyrdy"), MessageLevel.ERROR));
        }
        // The service must also find a processing date with the togsyflg flag on; when it finds
        // none, only the summary message below is added.
        JSyrdy jsyrdy = getJSyrdyAppService().findJSyrdyByTogsyflgOn();
        if (jsyrdy == null) {
            result = false;
        }
        // The summary error is written through getMessageViewer() rather than through the viewer
        // passed in.
        if (!result) {
            getMessageViewer().addMessage(MessageUtil.createMessage(this,
                    MessageManager.getMessage(getLocale(), "c.jsyrdy.update.error"), MessageLevel.ERROR));
        }
        return result;
    }
    
    /*
     * 変動控除情報が更新されているかチェックする.
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        // Throwaway lists are used so that checking for changes never disturbs the pending create,
        // update and delete lists held in the fields.
        List<JHndkj> createList = new ArrayList<JHndkj>();
        List<JHndkj> updateList = new ArrayList<JHndkj>();
        List<JHndkj> deleteList = new ArrayList<JHndkj>();
        makeUpdateData(createList, updateList, deleteList);
        
        // Any entry in any of the three lists counts as a change; for example, one edited amount
        // gives one update entry and returns true.
        if(createList.size() > 0
        || updateList.size() > 0
        || deleteList.size() > 0) {
            return true;
        } else {
            return false;         
        }
    }
    
    /**
     * 追加・変更・削除データを作成。
     * @param createList 追加リスト
     * @param updateList 更新リスト
     * @param deleteList 削除リスト
     */
    protected void makeUpdateData(List<JHndkj> createList, List<JHndkj> updateList, List<JHndkj> deleteList) {

        // Worked example: snapshot keys A and B, rows A (edited from 100 to 200) and C. A goes to
        // the update list with 200, B goes to the delete list and C goes to the create list. Each
        // flag records whether an inner search found a match and is reset after every outer
        // iteration.
        boolean dataExistFlg = false;
        boolean existFlg = false;
        // The caller's lists are cleared first, so repeated calls rebuild them from scratch rather
        // than accumulate entries.
        createList.clear();
        updateList.clear();
        deleteList.clear();
        // 更新データ準備
        for (int j = 0; j < getOldJHndkjList().size(); j++) {
            // First pass: for each snapshot record, find the row with the same composite key; i
            // ends as that row's index, which is also its model row because kyosyList and the
            // model are kept in step.
            int i = 0;
            while (i < getKyosyList().size()) {
                if (!getOldJHndkjList().get(j).getComp_id().equals(getKyosyList().get(i).getJhndkj().getComp_id())) {
                    i++;
                } else {
                    existFlg = true;
                    // Column 3 holds the NumTextField made in
                    // convertKyosyToObjectArrayForDisplayKyosyList; its current text is the amount
                    // the user sees.
                    NumTextField kingaku = (NumTextField)getKmhuListTableModel().getValueAt(i, 3);
                    BigDecimal kngkValue = getKingaku(kingaku.getText().toString());
                    // An update is queued when the text no longer parses or the parsed amount
                    // differs numerically. compareTo makes 100 and 100.00 equal. Example: snapshot
                    // 100 and field 250 give an update copy valued 250.
                    if (kngkValue == null
                    || getOldJHndkjList().get(j).getValue().compareTo(kngkValue) != 0) {
                        // The new value goes on a copy, so the row's own JHndkj and the snapshot
                        // record stay unchanged.
                        JHndkj tmpJhndkj = getCopyJHndkj(getKyosyList().get(i).getJhndkj());
                        tmpJhndkj.setValue(kngkValue);
                        updateList.add(tmpJhndkj);
                    }
                    // The first matching key ends the search, so each snapshot record pairs with
                    // at most one row.
                    break;
                }
            }
            // 既存データで存在しないものを削除リストに設定
            if (!existFlg) {
                // A snapshot key with no matching row means the row was removed through delete();
                // the snapshot copy itself is queued for deletion.
                deleteList.add(getOldJHndkjList().get(j));
            }
            existFlg = false;
        }

        // 登録データ準備
        for (int j = 0; j < getKyosyList().size(); j++) {
            // Second pass: a row whose key is not in the snapshot was added after the search, for
            // example through create(), and is queued for creation with its current amount.
            for (int i = 0; i < getOldJHndkjList().size(); i++) {
                if (getKyosyList().get(j).getJhndkj().getComp_id().equals(getOldJHndkjList().get(i).getComp_id())) {
                    dataExistFlg = true;
                    break;
                }
            }
            if (!dataExistFlg) {
                NumTextField kingaku = (NumTextField)getKmhuListTableModel().getValueAt(j, 3);
                // Unparsable text gives null here, so updateHndkjAction runs nonSetValue
                // beforehand to reject rows with empty or zero amounts.
                BigDecimal kngkValue = getKingaku(kingaku.getText().toString());
                JHndkj tmpJhndkj = getCopyJHndkj(getKyosyList().get(j).getJhndkj());
                tmpJhndkj.setValue(kngkValue);
                createList.add(tmpJhndkj);
            }
            dataExistFlg = false;
        }
    }
    
    /**
     * 文字列を金額に変換します。変換できない場合はnullを返します。
     * @param kingaku
     * @return BigDecimal
     */
    protected BigDecimal getKingaku(String kingaku){
        // BigDecimal accepts plain decimal text with an optional sign and exponent; any other text
        // throws, and the catch turns that into null, which makeUpdateData treats as a changed
        // amount.
        try {
            BigDecimal kngkValue = new BigDecimal(kingaku);
            return kngkValue;
        } catch (Exception e) {
            return null;
        }
    }
    
    /**
     * This method initializes bodyTabbedPane	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane	
     */
    private CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            bodyTabbedPane.setName("");
            bodyTabbedPane.setToolTipText("");
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            // Tab 0 holds the conditions and tab 1 the result list; setEnabled finds a tab by its
            // component, not by a fixed index.
            bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("変動控除", null, getKmhuHendoPanel(), null);
            // The result tab starts disabled; find() enables and selects it after a search, and
            // clear() disables it again.
            bodyTabbedPane.setEnabledComponent(getKmhuHendoPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * This method initializes conditionPanel	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
     */
    private CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // Every direct child added here is passed to mappingToRequest, so sub-panels on this
            // panel feed the search request.
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiInfPanel(), null);
            conditionPanel.add(getTaisyInfPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
            
        }
        return conditionPanel;
    }

    /**
     * This method initializes kmhuHendoPanel	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
     */
    private CPanel getKmhuHendoPanel() {
        if (kmhuHendoPanel == null) {
            kmhuHendoPanel = new CPanel();
            // The list clear and update buttons use the same bounds as the condition tab's clear
            // and find buttons, so both tabs show their buttons in the same place.
            kmhuHendoPanel.add(getHndkjBasePanel(), null);
            kmhuHendoPanel.add(getKmhuListPanel(), null);
            kmhuHendoPanel.add(getKmhuListClearButton(), null);
            kmhuHendoPanel.add(getUpdateButton(), null);
        }
        return kmhuHendoPanel;
    }

    /**
     * 個人検索条件基本パネルを取得します。
     * 
     * @return 個人検索条件基本パネル
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * This method initializes syosaiInfPanel	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
     */
    private CPanel getSyosaiInfPanel() {
        if (syosaiInfPanel == null) {
            syosaiInfPanel = new CPanel();
            syosaiInfPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "gtjikmhu.title.detailinfo"));
            syosaiInfPanel.setBounds(new Rectangle(319, 80, 304, 414));
            syosaiInfPanel.add(getMibunCdPanel(), null);
            syosaiInfPanel.add(getJyokinknPanel(), null);
            syosaiInfPanel.add(getZaisykknPanel(), null);
        }
        return syosaiInfPanel;
    }

    /**
     * This method initializes mibunCdPanel	
     * 	
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel	
     */
    private MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
        }
        return mibunCdPanel;
    }

    /**
     * This method initializes jyokinknPanel	
     * 	
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel	
     */
    private JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * This method initializes zaisykknPanel	
     * 	
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel	
     */
    private ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.BPattern);
            // Starts with 在職 selected, and clear() restores the same selection after it clears the
            // condition state.
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
            zaisykknPanel.setNenShitei(false);
            zaisykknPanel.setNenShiteiSaiyo(false);
        }
        return zaisykknPanel;
    }    
    
    /**
     * Drops unsaved additions, deletions and edits in the list tab by searching again after the
     * user confirms.
     */
    public void kmhuClear() {
        int result =
                JOptionPane.showConfirmDialog(
                                      getKmhuHendoPanel(),
                                      MessageManager.getMessage("clear.dialog.message"),
                                      MessageManager.getMessage("clear.dialog.title"),
                                      JOptionPane.YES_NO_OPTION);
        // JOptionPane.OK_OPTION and YES_OPTION share one value, so this branch runs when the user
        // answers Yes.
        if (result == JOptionPane.OK_OPTION) {
            getKmhuListTable().editCellAt(0, 4);
            // find() reruns the search with the current conditions and rebuilds both the rows and
            // the snapshot.
            find();
        }
    }

    /**
     * Returns both tabs to their starting state: empty list, disabled result tab, cleared messages
     * and cleared conditions.
     */
    public void clear() {
        // resetFlg false also clears the snapshot inside setKyosyList; the explicit clear below
        // leaves it empty either way.
        setKyosyList(new ArrayList<GtjiKmhuResponse>(), false);
        setEnabled(getBodyTabbedPane(), getKmhuHendoPanel(), false);
        getMessageViewer().clear();
        SwingUtil.clearState(getConditionPanel());
        getOldJHndkjList().clear();

        // 在職取込
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        // 給与処理メニューパネルもリセット
        reconfigureSyrdyMenu();
    }

    /**
     * This method initializes clearButton	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CButton	
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setText(MessageManager.getMessage(getLocale(), "gtjikmhu.button.clear"));
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * This method initializes findButton	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CButton	
     */
    private CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setText(MessageManager.getMessage(getLocale(), "gtjikmhu.button.find"));
            findButton.setBounds(new Rectangle(783, 513, 150, 24));
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    find();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索条件の入力チェック
     * 
     * @return true：OK、false：NG
     */
    protected boolean verify() {
        if (getMessageViewer() != null) {
            getMessageViewer().clear();
        }
        // A message viewer must be set before searching, because the error messages below are
        // added through getMessageViewer().
        boolean result = true;
        // 個人検索条件
        if (!getKojinFindConditionBasePanel().verify(getMessageViewer())) {
            result = false;
        }
        // Both the item and sub-item combo boxes need a selection, since setKyosyBaseInfo,
        // getKesnkmcd and getSelectSyrdy read the selected values after the search.
        if (!ksnkmkcdPanel.getKsnkmkcdComboBox().isSelected()) {
            result = false;
            getMessageViewer().addMessage(MessageUtil.createMessage(ksnkmkcdPanel.getKsnkmkcdComboBox(),
                    MessageManager.getMessage("input.required.message",
                            MessageManager.getMessage("gtjikmhu.ilabel.ksnkmkcd")), MessageLevel.ERROR));
        }
        if (!ksnkmkcdPanel.getKskmsycdComboBox().isSelected()) {
            result = false;
            getMessageViewer().addMessage(MessageUtil.createMessage(ksnkmkcdPanel.getKskmsycdComboBox(),
                    MessageManager.getMessage("input.required.message",
                            MessageManager.getMessage("gtjikmhu.ilabel.kskmsycd")), MessageLevel.ERROR));
        }
        return result;
    }

    /**
     * @return kyosyList
     */
    protected List<GtjiKmhuResponse> getKyosyList() {
        return kyosyList;
    }    

    /**
     * 検索します。
     */
    private void find() {
        if (verify()) {
            // Pending lists left from an earlier update attempt are dropped before new rows load.
            getUpdateJHndkjList().clear();
            getCreateJHndkjList().clear();
            getDeleteJHndkjList().clear();
            // The previous date comes from the menu's current date and the date before it comes
            // from that result, so this order is required; findKyosyList then picks one of the
            // three dates through getSelectSyrdy.
            setZengetsuJsyrdy(findPrevJsyrdy(getSyrdyMenu().getJsyrdy()));
            setZenzengetsuJsyrdy(findPrevJsyrdy(getZengetsuJsyrdy()));
            // resetFlg false makes the freshly loaded rows the new snapshot for later comparison.
            setKyosyList(findKyosyList(), false);
            if (getKyosyList().size() < 0) {
                SwingUtil.showNoSearchResultDialog(this);
                return;
            }
            setEnabled(getBodyTabbedPane(), getKmhuHendoPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getKmhuHendoPanel());
            getMessageViewer().clear();
            // The labels take their values from the condition tab's combo boxes, which verify()
            // required to have a selection.
            setKyosyBaseInfo();
        } else {
            // The messages added by verify() are already in the viewer when this dialog appears.
            SwingUtil.showErrorInfoDialog(this);
        }
    }
    
    /**
     * 協力者情報の基本情報をラベルに設定します。
     * 
     */
    protected void setKyosyBaseInfo() {
        ksnkmkcdCLabel.setText(getKsnkmkcdPanel().getKsnkmkcdComboBox().getSelectedCode().getCodnamR());
        kskmsycdCLabel.setText(getKsnkmkcdPanel().getKskmsycdComboBox().getSelectedJkkval().getKskmsnam());        
        // The remark shows when the chosen item is paid, with a month that getStrShiharaiJiki
        // works out from the processing date.
        remarkDispLabel.setText(MessageManager.getMessage(getStrShiharaiJiki(getKsnkmkcdPanel().getKskmsycdComboBox().getKsnkmkcd())));
    }

    /**
     * This method initializes hndkjBasePanel	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
     */
    private CPanel getHndkjBasePanel() {
        if (hndkjBasePanel == null) {
            // The labels are created here and stored in fields because setKyosyBaseInfo writes to
            // them; the constructor reaches this getter through the tab pane, before any search.
            ksnkmkcdLabel = new CItemLabel();
            ksnkmkcdLabel.setBounds(new Rectangle(6, 15, 81, 21));
            ksnkmkcdLabel.setText(MessageManager.getMessage(getLocale(), "gtjikmhu.ilabel.ksnkmkcd"));
            ksnkmkcdCLabel = new CLabel();
            ksnkmkcdCLabel.setBounds(new Rectangle(93, 15, 150, 21));
            kskmsycdLabel = new CItemLabel();
            kskmsycdLabel.setBounds(new Rectangle(249, 15, 81, 21));
            kskmsycdLabel.setText(MessageManager.getMessage(getLocale(), "gtjikmhu.ilabel.kskmsycd"));
            kskmsycdCLabel = new CLabel();
            kskmsycdCLabel.setBounds(new Rectangle(336, 15, 150, 21));
            remarkDispLabel = new CLabel();
            remarkDispLabel.setBounds(new Rectangle(723, 15, 111, 21));
            hndkjBasePanel = new CPanel();
            hndkjBasePanel.setTitleLetter(MessageManager.getMessage(getLocale(), "gtjikmhu.title.baseinfo"));
            hndkjBasePanel.setBounds(new Rectangle(9, 6, 924, 45));
            hndkjBasePanel.add(ksnkmkcdLabel, null);
            hndkjBasePanel.add(ksnkmkcdCLabel, null);
            hndkjBasePanel.add(kskmsycdLabel, null);
            hndkjBasePanel.add(kskmsycdCLabel, null);
            hndkjBasePanel.add(remarkDispLabel, null);
        }
        return hndkjBasePanel;
    }

    /**
     * This method initializes kmhuListPanel	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
     */
    private CPanel getKmhuListPanel() {
        if (kmhuListPanel == null) {
            kmhuListPanel = new CPanel();
            kmhuListPanel.setBounds(new Rectangle(9, 53, 924, 456));
            kmhuListPanel.add(getDeleteButton(), null);
            kmhuListPanel.add(getCreateButton(), null);
            kmhuListPanel.add(getKmhuListTableScrollPane(), null);
        }
        return kmhuListPanel;
    }

    /**
     * 協力者一覧取得。
     * @return 協力者一覧
     */
    protected List<GtjiKmhuResponse> findKyosyList() {
        // Fails at once if no GtjiKmhuAppService is registered.
        Assert.state(getGtjiKmhuService() != null);
        // Values of the condition-tab components are copied into a new request.
        GtjiKmhuRequest request = mappingToRequest(new GtjiKmhuRequest());
        // The processing date depends on the selected item's payment timing, so find() must
        // already have set the previous dates.
        request.setJSyrdy(getSelectSyrdy());
        request.setYukoKijundy(getSelectSyrdy().getKijunDy());
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        return getGtjiKmhuService().findGtjiKmhuList(request);
   }
    
    /**
     * 協力者一覧アプリケーションサービスを取得します。
     * 
     * @return 協力者一覧アプリケーションサービス
     */
    public GtjiKmhuAppService getGtjiKmhuService() {
        // The service is looked up in the registry on every call rather than cached.
        return (GtjiKmhuAppService) ApplicationServiceRegistry.getServiceObject(GtjiKmhuAppService.class);
    }

    /**
     * 処理日情報アプリケーションサービスを取得します。
     * 
     * @return 処理日情報アプリケーションサービス
     */
    public JSyrdyAppService getJSyrdyAppService() {
        return (JSyrdyAppService) ApplicationServiceRegistry.getServiceObject(JSyrdyAppService.class);
    }
    
    /**
     * 指定されたフィールドにコンポーネントからの値を設定します。
     * 
     * @param <T> フィールドの型
     * @param request フィールドインスタンス
     * @return 与えられたフィールドインスタンスT
     * @throws IllegalArgumentException 指定されたインスタンスのフィールド型と、パネルに貼り付いたフィールドの型が異なる場合にスローされます
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Reads only the direct children of the condition panel and returns the same instance it
        // was given, so the call can be chained.
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
        return request;
    }    

    /**
     * 協力者一覧を設定します。
     * 
     * @param resultKyosyList 協力者一覧
     * @param resetFlg trueの場合、検索時点の変動控除情報を保持し直さない
     */
    protected void setKyosyList(List<GtjiKmhuResponse> resultKyosyList, boolean resetFlg) {
        // The list is kept by reference; delete() and create() change it afterwards and rely on it
        // staying aligned with the model rows.
        this.kyosyList = resultKyosyList;
        // The model is emptied before rows are added again, so passing the current list, as
        // delete() does, rebuilds every row from its entries.
        getKmhuListTableModel().setRowCount(0);
        getKmhuListTable().removeAllRows();
        for (GtjiKmhuResponse kyosy : resultKyosyList) {
            // Each row gets a new NumTextField set from its entry's JHndkj value, so text typed
            // into the old fields is lost unless it is copied into the entries first.
            getKmhuListTableModel().addRow(convertKyosyToObjectArrayForDisplayKyosyList(kyosy));
        }
        // With resetFlg false the snapshot is replaced by copies of the incoming rows; with true
        // it is kept, so rows removed since the search still show up as deletions.
        if (!resetFlg) {
            getOldJHndkjList().clear();
            for (int i = 0; i < resultKyosyList.size(); i++) {
                // Copies are stored, so later setValue calls on row entries, as in delete(), do
                // not change the snapshot.
                getOldJHndkjList().add(getCopyJHndkj(resultKyosyList.get(i).getJhndkj()));
            }
        }
        // The list panel title shows the model's row count after the rebuild; for example, 12
        // loaded rows show 12.
        setKyosyCountText(getKmhuListTableModel().getRowCount());
        // kmhuListPanel is read directly here, so getKmhuListPanel must already have created it;
        // that happens while the constructor builds the tabs.
        kmhuListPanel.setTitleLetter(MessageManager.getMessage(getLocale()
                , "gtjikmhu.label.resultCount", new Object[] { kyosyCount }));
    }
    
    /**
     * 変動控除情報をコピーします。
     * 
     * @param response 変動控除情報
     * @return 複写した変動控除情報
     */
    protected JHndkj getCopyJHndkj(JHndkj response) {

        //Responseの複写
        JHndkj copyResponse = new JHndkj();
        // copyProperties copies readable properties to writable ones by reference, so nested
        // objects such as the composite key are shared with the source; on failure the error is
        // logged and a possibly partly filled copy is returned.
        try {
            PropertyUtils.copyProperties(copyResponse, response);
        } catch (Exception e) {
            logger.fatal(e, "変動控除情報のコピー処理で異常が発生しました。");
        }        
        return copyResponse;
    }    

    /**
     * 協力者件数を設定します。
     * 
     * @param count 協力者件数
     */
    protected void setKyosyCountText(int count) {
        this.kyosyCount = count;
    }  
    

    /**
     * 協力者情報を表示用Listに変換して取得します。
     * @param response 協力者情報
     * @return convertedList 協力者情報
     */
    protected Object[] convertKyosyToObjectArrayForDisplayKyosyList(GtjiKmhuResponse response) {
        // Cells are added in the order of the model's headers: number, the two name columns, then
        // the amount.
        List<Object> convertedList = new ArrayList<Object>();
        
        // The wrapper makes the first cell render the number through toString while keeping a
        // reference back to the row's response.
        KysykNoColumnValue kysykNo = new KysykNoColumnValue(response);
        convertedList.add(kysykNo);
        convertedList.add(response.getShimeiK());
        convertedList.add(response.getShimeiC());
                
        //金額を入力する項目
        NumTextField num2 = new NumTextField();
        // The amount field accepts -999999 through 999999, allows a minus sign and shows comma
        // grouping.
        num2.setMax(new BigDecimal("999999"));
        num2.setMin(new BigDecimal("-999999"));
        num2.setInputMinusFlg(true);
        num2.setComma(true);
        // A null value leaves the field empty, and nonSetValue later reports such a row as an
        // error.
        if (response.getJhndkj().getValue() != null) {
            num2.setValue(response.getJhndkj().getValue());
        }
        // When focus leaves the field, updateUI is called on the table so it refreshes its display
        // after the edit.
        num2.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                getKmhuListTable().updateUI();
            }
        });     
        convertedList.add(num2);
        return convertedList.toArray(new Object[0]);
    }
    
    /**
     * 指定されたComponentのオブジェクトが所属するタブのenabledを設定します。
     * 
     * @param tabbedPane タブ
     * @param component enabledを設定する対象のコンポーネント
     * @param enabled enabledフラグ
     */
    protected void setEnabled(CTabbedPane tabbedPane, Component component, boolean enabled) {
        // Arguments are asserted so misuse fails at once; an index of -1 means the component is
        // not a tab of this pane.
        Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
        Assert.notNull(component, "componentにnullを指定することはできません");
        int index = tabbedPane.indexOfComponent(component);
        Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
        tabbedPane.setEnabledAt(index, enabled);
    }

    /**
     * 協力者リストテーブルの番号セルのデータクラスです。
     *
     */
    protected static final class KysykNoColumnValue {

        /** 協力者 */
        private final GtjiKmhuResponse gtjikmhuresponse;

        /**
         * インスタンス生成。
         * 
         * @param gtjikmhuresponse 協力者
         */
        public KysykNoColumnValue(GtjiKmhuResponse gtjikmhuresponse) {
            this.gtjikmhuresponse = gtjikmhuresponse;
        }
        
        /**
         * @return gtjikmhuresponse
         */
        public GtjiKmhuResponse getGtjikmhuresponse() {
            return gtjikmhuresponse;
        }

        /**
         * @return 協力者の番号
         * 
         * @see java.lang.Object#toString()
         */
        public String toString() {
            // A null number renders as an empty cell rather than as the text null.
            if (getGtjikmhuresponse().getKysykNo() != null) {
                return getGtjikmhuresponse().getKysykNo();
            } else {
                return "";
            }            
        }
    }

    /**
     * 文字列をIntegerへ変換
     * @param str 文字列
     * @return value Integer
     */
    protected Integer getIntegerValue(String str) {
        // Empty text gives null; any other text must be a plain base-10 integer for
        // Integer.valueOf to accept it.
        if (StringUtil.notEmpty(str)) {
            return Integer.valueOf(str);
        } else {
            return null;
        }
    }
    
    /**
     * This method initializes deleteButton	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CButton	
     */
    private CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setText(MessageManager.getMessage(getLocale(), "gtjikmhu.button.delete"));
            deleteButton.setBounds(new Rectangle(684, 15, 75, 24));
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    delete();
                }
            });
        }
        return deleteButton;
    }

    /**
     * 協力者リストテーブルで選択されたレコードを削除します。
     * 
     */
    private void delete() {
        // getSelectedRow gives -1 when nothing is selected; otherwise the view row index is used
        // directly for both the model and kyosyList.
        int selectedRow = getKmhuListTable().getSelectedRow();
        if (selectedRow == -1) {
            JOptionPane.showMessageDialog(this, MessageManager.getMessage(getLocale(), 
                    "gtjikmhu.delnonselecterror.message"),
                    MessageManager.getMessage(getLocale(), "delete.dialog.title"),
                    JOptionPane.WARNING_MESSAGE);
        } else {
            int result =
                JOptionPane.showConfirmDialog(
                                      getKmhuHendoPanel(),
                                      MessageManager.getMessage("delete.dialog.message"),
                                      MessageManager.getMessage("delete.dialog.title"),
                                      JOptionPane.YES_NO_OPTION);
            
            if (result == JOptionPane.OK_OPTION) {
                //今の入力値を変動控除情報に設定
                for (int i = 0; i < getKmhuListTableModel().getRowCount(); i++) {
                    // Before the rebuild, each row's current text is saved into its entry's
                    // JHndkj, because setKyosyList recreates the fields from those values. For
                    // example, a row edited to 300 but not saved still shows 300 after another row
                    // is deleted.
                    GtjiKmhuResponse response = getKyosyList().get(i);
                    //金額
                    NumTextField kingaku = (NumTextField) getKmhuListTableModel().getValueAt(i, 3);
                    response.getJhndkj().setValue(getKingaku(kingaku.getText().toString()));
                }
                // The row is removed from the model and then from kyosyList at the same index,
                // keeping the two aligned.
                getKmhuListTableModel().removeRow(selectedRow);
                getKyosyList().remove(selectedRow);        
                // resetFlg true keeps the search-time snapshot, so makeUpdateData later finds the
                // removed key and queues it for deletion.
                setKyosyList(getKyosyList(), true);
            }
        }
    }    
    
    /**
     * This method initializes createButton	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CButton	
     */
    private CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setBounds(new Rectangle(768, 15, 150, 24));
            createButton.setText(MessageManager.getMessage(getLocale(), "gtjikmhu.button.create"));
            createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            createButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    create();
                }
            });
        }
        return createButton;
    }

    /**
     * 変動控除情報の作成ダイアログを表示します。ダイアログの入力値は表示済み変動控除情報に追加されます。
     * 
     */
    private void create() {
        
        GtjiKmhuCreateDialog gtjiKmhuCreateDialog = null;
        // The dialog is owned by the enclosing frame when there is one; otherwise the constructor
        // without an owner is used.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        if (parentFrame != null) {
            // The dialog receives the live list and model, together with the keys of the
            // processing date chosen by getSelectSyrdy and the selected item codes.
            gtjiKmhuCreateDialog = new GtjiKmhuCreateDialog(getKyosyList(), getKmhuListTableModel()
                    , getSelectSyrdy().getComp_id().getSyorinen()
                    , getSelectSyrdy().getComp_id().getSyoritdy()
                    , getSelectSyrdy().getComp_id().getShikyukn()
                    , getSelectSyrdy().getSyouyokn()
                    , getSelectSyrdy().getKijunDy()
                    , getKesnkmcd()
                    , getKskmsycd()
                    , parentFrame);
        } else {
            gtjiKmhuCreateDialog = new GtjiKmhuCreateDialog(getKyosyList(), getKmhuListTableModel()
                    , getSelectSyrdy().getComp_id().getSyorinen()
                    , getSelectSyrdy().getComp_id().getSyoritdy()
                    , getSelectSyrdy().getComp_id().getShikyukn()
                    , getSelectSyrdy().getSyouyokn()
                    , getSelectSyrdy().getKijunDy()
                    , getKesnkmcd()
                    , getKskmsycd());
        }
        gtjiKmhuCreateDialog.setLocationRelativeTo(this);
        gtjiKmhuCreateDialog.toFront();
        // Making the dialog modal before setVisible makes setVisible block until the dialog
        // closes, so its result can be read right afterwards.
        gtjiKmhuCreateDialog.setModal(true);
        gtjiKmhuCreateDialog.setVisible(true);
        //キャンセルされていないときのみ、入力値を協力者リストに追加
        if (!gtjiKmhuCreateDialog.isCancelFlg()) {
            // Added entries go into kyosyList and the model in the same order, keeping them
            // aligned; they are not in the snapshot, so makeUpdateData treats them as creations.
            List<GtjiKmhuResponse> response = gtjiKmhuCreateDialog.getAddKyosykList();
            for (int i = 0; i < response.size(); i++) {
                getKyosyList().add(response.get(i));
                getKmhuListTableModel().addRow(convertKyosyToObjectArrayForDisplayKyosyList(response.get(i)));
            }
        }          
    }
    
    /**
     * This method initializes kmhuListTableScrollPane	
     * 	
     * @return javax.swing.JScrollPane	
     */
    private JScrollPane getKmhuListTableScrollPane() {
        if (kmhuListTableScrollPane == null) {
            kmhuListTableScrollPane = new CTableScrollPane();
            kmhuListTableScrollPane.setBounds(new Rectangle(6, 45, 912, 401));
            kmhuListTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            kmhuListTableScrollPane.setViewportView(getKmhuListTable());
        }
        return kmhuListTableScrollPane;
    }

    /**
     * 協力者リストのテーブルを表示します。
     * 
     * @return テーブル
     */
    private CTable getKmhuListTable() {
        if (kmhuListTable == null) {
        
            // The table is built on the shared model, so rows added to the model show up here
            // directly.
            kmhuListTable = new CTable(getKmhuListTableModel());
            kmhuListTable.setEnabled(true);
            kmhuListTable.setOpaque(true);
            kmhuListTable.setRequestFocusEnabled(true);
            kmhuListTable.setColumnSelectionAllowed(false);
            kmhuListTable.setShowGrid(true);
            kmhuListTable.setShowHorizontalLines(true);
            kmhuListTable.setShowVerticalLines(true);
            kmhuListTable.setCellSelectionEnabled(false);
            kmhuListTable.setRowSelectionAllowed(true);
            // Single selection matches delete(), which acts on one selected row.
            kmhuListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            kmhuListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            kmhuListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            // The four widths in COLSIZE_KMHULIST map to the model's four columns in order.
            for (int i = 0; i < COLSIZE_KMHULIST.length; i++) {           
                kmhuListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_KMHULIST[i]);
            }
        }
        return kmhuListTable;
    }

    /**
     * kmhuListTableModelの取得
     * 
     * @return kmhuListTableModel
     */
    private DefaultTableModel getKmhuListTableModel() {
        if (kmhuListTableModel == null) {
            // Column 3 is the amount column that makeUpdateData, delete() and nonSetValue read by
            // index, so the header order must match the row arrays built for display.
            kmhuListTableModel = new DefaultTableModel();
            kmhuListTableModel.addColumn(MessageManager.getMessage(getLocale(), "gtjikmhu.tableheader.kysykNo"));
            kmhuListTableModel.addColumn(MessageManager.getMessage(getLocale(), "gtjikmhu.tableheader.shimeiK"));
            kmhuListTableModel.addColumn(MessageManager.getMessage(getLocale(), "gtjikmhu.tableheader.shimeiC"));
            kmhuListTableModel.addColumn(MessageManager.getMessage(getLocale(), "gtjikmhu.tableheader.kojtogetu"));
                        
            kmhuListTableModel.addTableModelListener(new TableModelListener(){
                public void tableChanged(TableModelEvent e) {
                }
            });
        }
        return kmhuListTableModel;
    }

    /**
     * This method initializes kmhuListClearButton	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CButton	
     */
    private CButton getKmhuListClearButton() {
        if (kmhuListClearButton == null) {
            kmhuListClearButton = new CButton();
            kmhuListClearButton.setText(MessageManager.getMessage(getLocale(), "gtjikmhu.button.clear"));
            kmhuListClearButton.setBounds(new Rectangle(699, 513, 75, 24));
            kmhuListClearButton.setFocusable(false);
            kmhuListClearButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    kmhuClear();
                }
            });
        }
        return kmhuListClearButton;
    }

    /**
     * The three pending lists are filled by makeUpdateData in updateHndkjAction and cleared after
     * a successful save or a new search.
     */
    public List<JHndkj> getCreateJHndkjList() {
        return createJHndkjList;
    }

    public List<JHndkj> getDeleteJHndkjList() {
        return deleteJHndkjList;
    }

    public List<JHndkj> getUpdateJHndkjList() {
        return updateJHndkjList;
    }

    public void setCreateJHndkjList(List<JHndkj> createJHndkjList) {
        this.createJHndkjList = createJHndkjList;
    }

    public void setDeleteJHndkjList(List<JHndkj> deleteJHndkjList) {
        this.deleteJHndkjList = deleteJHndkjList;
    }

    public void setUpdateJHndkjList(List<JHndkj> updateJHndkjList) {
        this.updateJHndkjList = updateJHndkjList;
    }

    /**
     * @return jhndkjList
     */
    protected List<JHndkj> getJHndkjList() {
        return jhndkjList;
    }

    /**
     * @return oldjhndkjList
     */
    protected List<JHndkj> getOldJHndkjList() {
        return oldjhndkjList;
    }
    
    protected void updateJHndkj() {
        // All three lists are sent in one service call; updateHndkjAction turns a
        // StaleObjectStateException or ConstraintViolationException from it into an
        // exclusive-update error dialog.
        getGtjiKmhuService().updateJHndkj(getCreateJHndkjList(), getUpdateJHndkjList(), getDeleteJHndkjList());
    }

    /**
     * 空計算項目、計算項目が０円のあるかチェックする
     * @return true：問題なし、false：問題あり
     */
    private boolean nonSetValue() {
        // Clears earlier messages, then reports every empty or zero amount with a 1-based row
        // number; for example, an empty third row gives a message with 3.
        boolean result = true;
        getMessageViewer().clear();
        for (int i = 0; i < getKmhuListTableModel().getRowCount(); i++) {
            NumTextField setteiValueTextField = (NumTextField) getKmhuListTableModel().getValueAt(i, 3);
            if (StringUtil.isEmpty(setteiValueTextField.getText())) {

                getMessageViewer().addMessage(MessageUtil.createMessage(this, 
                        MessageManager.getMessage(getLocale(), "gtjikmhu.range.value.error", new Object[] {(i + 1)} ),
                        MessageLevel.ERROR));
                result = false;
            } else if (getIntegerValue(setteiValueTextField.getText()).intValue() == 0){
                getMessageViewer().addMessage(MessageUtil.createMessage(this, 
                        MessageManager.getMessage(getLocale(), "gtjikmhu.range.value.error", new Object[] {(i + 1)} ),
                        MessageLevel.ERROR));
                result = false;                
            }
        }
        return result;
    }

    /**
     * Checks run in this order: amounts, processing dates, then whether anything changed; only
     * then does the method ask for confirmation and save.
     */
    protected void updateHndkjAction() {

        // 変動控除の設定項目チェック
        if (!nonSetValue()) {
            // Each failed check ends the action after showing the messages gathered in the viewer.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 変動控除のチェック
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        
        // 更新が無し場合
        if (!isChanged()) {
            getMessageViewer().addMessage(MessageUtil.createMessage(this,
                    MessageManager.getMessage(getLocale(), "gtjikmhu.msg.notupdate"), MessageLevel.ERROR));
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        
        // 確認メッセージ
        int result = JOptionPane.showConfirmDialog(
                getKmhuHendoPanel(), 
                MessageManager.getMessage(getLocale(), "update.dialog.message"),
                MessageManager.getMessage(getLocale(), "update.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.OK_OPTION) {
            return;
        }
        
        // The pending lists are rebuilt only after confirmation, from the table as it is at that
        // moment.
        makeUpdateData(getCreateJHndkjList(), getUpdateJHndkjList(), getDeleteJHndkjList());
        
        try {
            // 変動控除更新
            updateJHndkj();

            // The lists are cleared only after a successful call; after a caught exception they
            // keep the attempted changes until find() clears them below.
            getCreateJHndkjList().clear();
            getUpdateJHndkjList().clear();
            getDeleteJHndkjList().clear();
            
            // 処理結果メッセージ
            JOptionPane.showMessageDialog(
                    getKmhuHendoPanel(), 
                    MessageManager.getMessage(getLocale(), "update.dialog.result.message"),
                    MessageManager.getMessage(getLocale(), "update.dialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);

        } catch (StaleObjectStateException e) {
            // A stale version and a constraint violation show the same exclusive-update dialog;
            // any other exception leaves the method before the reload.
            SwingUtil.showExclusiveErrorDialog(this);
        } catch (ConstraintViolationException e) {
            SwingUtil.showExclusiveErrorDialog(this);
        }
        getKmhuListTable().editCellAt(0, 4);
        // The search reruns whether or not the save succeeded, replacing the rows and the snapshot
        // with the server's current data.
        find();
        
    }    

    /**
     * This method initializes updateButton	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CButton	
     */
    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setBounds(new Rectangle(783, 513, 150, 24));
            updateButton.setText(MessageManager.getMessage(getLocale(), "gtjikmhu.button.update"));
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    updateHndkjAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * This method initializes taisyInfPanel	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
     */
    private CPanel getTaisyInfPanel() {
        if (taisyInfPanel == null) {
            taisyInfPanel = new CPanel();
            taisyInfPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "gtjikmhu.title.taisyinfo"));
            taisyInfPanel.setBounds(new Rectangle(629, 80, 304, 414));
            taisyInfPanel.add(getKsnkmkcdPanel(), null);
        }
        return taisyInfPanel;
    }

    /**
     * This method initializes ksnkmkcdPanel	
     * 	
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.KsnkmkcdKskmsycdPanel	
     */
    private KsnkmkcdKskmsycdPanel getKsnkmkcdPanel() {
        if (ksnkmkcdPanel == null) {
            ksnkmkcdPanel = new KsnkmkcdKskmsycdPanel();
            ksnkmkcdPanel.setBounds(new Rectangle(6, 15, 290, 48));
            // The item combo lists only codes that getKaisuFilter accepts, and the sub-item combo
            // is dated to the menu's current processing date, so the menu must hold a JSyrdy when
            // this runs.
            ksnkmkcdPanel.getKsnkmkcdComboBox().setCodeCategory(KubunJkcmn.CODE_KEISANKOUMOKU
                                                                , getKaisuFilter());
            ksnkmkcdPanel.getKskmsycdComboBox().setDate(getSyrdyMenu().getJsyrdy().getKijunDy());
            
        }
        return ksnkmkcdPanel;
    }
    
    /**
     * This method initializes  syozkInfoPanel	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
     */
    private CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);        
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 414));
        
        }
        return syozkInfoPanel;
    }
    
    /**
     * This method initializes syozkPanel	
     * 	
     * @return com.belnonex.campus.system.common.ui.swing.SyozkPanel	
     */
    private SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }
    

    /**
     * 前月の給与処理日を設定します。
     * 
     * @param zengetsuJsyrdy 給与処理日
     */
    public void setZengetsuJsyrdy(JSyrdy zengetsuJsyrdy) {
        // find() sets this before the list search; getSelectSyrdy and verify(MessageViewer) read
        // it.
        this.zengetsuJsyrdy = zengetsuJsyrdy;
    }
    
    /**
     * 前月の給与処理日を取得します。
     * 
     * @return 給与処理日
     */
    public JSyrdy getZengetsuJsyrdy() {
        return zengetsuJsyrdy;
    }
    
    /**
     * 前前月の給与処理日を設定します。
     * 
     * @param zenzengetsuJsyrdy 給与処理日
     */
    public void setZenzengetsuJsyrdy(JSyrdy zenzengetsuJsyrdy) {
        // Derived in find() from the previous processing date, so it stays null whenever that one
        // is null.
        this.zenzengetsuJsyrdy = zenzengetsuJsyrdy;
    }
    
    /**
     * 前前月の給与処理日を取得します。
     * 
     * @return 給与処理日
     */
    public JSyrdy getZenzengetsuJsyrdy() {
        return zenzengetsuJsyrdy;
    }
    
    /**
     * 指定された給与処理日の前回の給与処理日を検索します。
     * 
     * @param jsyrdy 給与処理日
     * @return 前回の給与処理日
     */
    protected JSyrdy findPrevJsyrdy(JSyrdy jsyrdy) {
        // A null input gives null, so when the previous date is missing find() also leaves the one
        // before it null, and verify(MessageViewer) reports both.
        if (jsyrdy == null) {
            return null;
        }
        JSyrdyRequest request = new JSyrdyRequest();
        request.setSyoritdy(jsyrdy.getComp_id().getSyoritdy());
        // The payment categories come from getTaisyoShikyukns, so monthly and
        // monthly-with-year-end dates are searched as one sequence.
        request.setShikyukns(getTaisyoShikyukns(jsyrdy));
        request.setSortFlg(false);
        request.setJsyrdyPK(jsyrdy.getComp_id());
        return getJSyrdyAppService().findJSyrdyByNextJSyrdy(request);
    }
    
    protected String[] getTaisyoShikyukns(JSyrdy jsyrdy) {
        String taisyoShiukyukn = jsyrdy.getComp_id().getShikyukn();
        // Either monthly category returns both values; for example, a date in SHIKYU_GETSUJINENCHO
        // gives the values of SHIKYU_GETSUJI and SHIKYU_GETSUJINENCHO. Any other category returns
        // only itself.
        if (KubunJkcmn.SHIKYU_GETSUJI.valueEquals(taisyoShiukyukn)
                || KubunJkcmn.SHIKYU_GETSUJINENCHO.valueEquals(taisyoShiukyukn)) {
            return new String[] {KubunJkcmn.SHIKYU_GETSUJI.getValue(),
                    KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue()};
        } else {
            return new String[] {taisyoShiukyukn};
        }
    }
    
    /**
     * 支払区分が控除かつ明細種別が変動金額の計算項目を対象とするフィルタ
     * 
     * @return フィルタ
     */
    protected Filter<Code> getKaisuFilter() {
        return new Filter<Code>() {
            public boolean accept(Code code) {
                // Codes missing either attribute are rejected before any comparison is made.
                if (code.getCdkan01() == null
                || code.getCdkan04() == null) {
                    return false;
                }
                // Only codes whose cdkan01 matches SHIHARAI_KOJO and whose cdkan04 matches
                // MEISAISYUBETSU_HENDO_KINGAKU are offered in the item combo.
                if (KubunJkcmn.SHIHARAI_KOJO.valueEquals(code.getCdkan01())
                && KubunJkcmn.MEISAISYUBETSU_HENDO_KINGAKU.valueEquals(code.getCdkan04())) { 
                    return true;
                } else {
                    return false;
                }
            }
        };
    }

    /**
     * 支払時期表記メッセージを取得します。
     * 
     * @param kesnkmcd 計算項目コード
     * @return 支払時期メッセージ
     */
    protected String getStrShiharaiJiki(String kesnkmcd) {
        
        Code code = CodeUtil.getCode(KubunJkcmn.CODE_KEISANKOUMOKU, kesnkmcd);
        String message = "";

        // Starts from the month of the menu's processing date, not from the date chosen by
        // getSelectSyrdy.
        int month = DateUtil.getMonth(getSyrdyMenu().getJsyrdy().getComp_id().getSyoritdy());
        
        // cdkan02 of the item code picks the message key and how many months to step back: none,
        // one or two.
        if (KubunJkcmn.SHIHARAIJIKI_TOGETSU.valueEquals(code.getCdkan02())) {
            message = "gtjikmhu.label.togetsu";
        } else if (KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.valueEquals(code.getCdkan02())) {
            month = month -1;
            message = "gtjikmhu.label.yokugetsu";
        } else if (KubunJkcmn.SHIHARAIJIKI_YOKUYOKUGETSU.valueEquals(code.getCdkan02())) {
            month = month -2;
            message = "gtjikmhu.label.yokuyokugetsu";
        } 
        
        // Wraps into the previous year. For example, month 1 with YOKUYOKUGETSU gives 1 - 2 = -1,
        // then 12 + (-1) = 11; month 2 with YOKUGETSU gives 1 with no wrap.
        if (month <= 0) {
            month = 12 + month;
        }
        
        return MessageManager.getMessage(message, new Object[]{month});
    }
    
    /**
     * 対象情報で選択した計算項目コードを取得します。
     * 
     * @return 計算項目コード
     */
    private String getKesnkmcd() {
        // Read from the sub-item combo's selected value, whose composite key holds both the item
        // and the sub-item codes.
        return getKsnkmkcdPanel().getKskmsycdComboBox().getSelectedJkkval().getComp_id().getKsnkmkcd();
    }

    /**
    * 対象情報で選択したkskmsycdを取得します。
    * 
    * @return kskmsycd
    */
   private String getKskmsycd() {
       return getKsnkmkcdPanel().getKskmsycdComboBox().getSelectedJkkval().getComp_id().getKskmsycd();
   }

   /**
    * 選択した計算項目の支払時期に応じた給与処理日を取得します。
    * 
    * @return 給与処理日
    */
   private JSyrdy getSelectSyrdy() {
       // Uses the same cdkan02 timing as getStrShiharaiJiki. Items paid the next month use the
       // previous processing date, items paid two months later use the one before that, and any
       // other item uses the menu's current date; with YOKUGETSU, for example, rows load for
       // zengetsuJsyrdy.
       Code code = CodeUtil.getCode(KubunJkcmn.CODE_KEISANKOUMOKU, getKesnkmcd());
       JSyrdy jsyrdy = getSyrdyMenu().getJsyrdy();
       if (KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.valueEquals(code.getCdkan02())) {
           // Gives null if find() found no matching previous date, which verify(MessageViewer)
           // reports before an update.
           jsyrdy = getZengetsuJsyrdy();
       } else if (KubunJkcmn.SHIHARAIJIKI_YOKUYOKUGETSU.valueEquals(code.getCdkan02())) {
           jsyrdy = getZenzengetsuJsyrdy();
       }
       return jsyrdy;
   }
}
