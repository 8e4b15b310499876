/*
 * Displays the stored benefit records in a table on a single tab, lets the user choose one row as
 * the processing target, and adds, edits or deletes rows through a modal dialog before saving them
 * in one step. On first build the table loads the records from JSksetAppService into jsksetList
 * and keeps a property copy in beforeJSksetList. Radio selections exist only as buttons until
 * mappingToJSkset writes them into each record's gaitoflg, so it runs before every redisplay and
 * before saving. Saving checks the change flag, runs verify, numbers the rows, asks for
 * confirmation, sends the current and snapshot lists to the service, and then reloads.
 */
package com.belnonex.campus.system.kyuyo.skyu.stsu.ui.swing;

import com.belnonex.campus.domain.JSkset;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkysy.app.JSksetAppService;
import com.belnonex.campus.domain.jkysy.bean.JSksetRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * isChanged serves StateChangeChecker and reports the panel's own change flag; selected serves
 * CListSelectedListener and opens the edit dialog when a row is double-clicked.
 */
public class SkyuStsuPanel extends SyrdyMenuPanel implements StateChangeChecker,
        CListSelectedListener {
    private static final long serialVersionUID = -1335941402732292694L;
	
	private static final Logger logger = Logger.getLogger(SkyuStsuPanel.class);

    // テーブルの列サイズ
    private static final int[] COLSIZE_SYRDYLIST = { 10, 80, 140, 140, 140, 140,
            140, 120 };

    //タブ
    private CTabbedPane bodyTabbedPane;
    private CPanel sokyuPanel;

    //ボタン
    private CButton updateButton;

    private CButton listCreateButton;

    // 給与情報一覧
    private CTableScrollPane syrdyListScrollPane;

    private CListTable<JSkset> syrdyListTable;

    /**
     * Rebuilt on every dispJSkset call, so the radio buttons made for one display of the table
     * never share a group with those of an earlier display.
     */
    private ButtonGroup selectGroup;

    /**
     * Holds the rows shown in the table, in display order; row i of the table is element i of this
     * list, and mappingToJSkset and verify rely on that.
     */
    private List<JSkset> jsksetList;
    
    /**
     * Property copy of the rows as they were last loaded; taisyoAction compares against it and the
     * service receives it alongside the edited rows.
     */
    private List<JSkset> beforeJSksetList;

    /**
     * Collects the numbered rows to send on save; clear() and initialize() replace it with a new
     * empty list.
     */
    private List<JSkset> createJSksetList;

    // データ更新フラグ
    private boolean dataChangeFlg;
    
    /**
     * Passed to the dialog with setType: ENTRY when a new row is created, UPDATE when an existing
     * row is opened.
     */
    protected static enum OPERATION_TYPE {
        ENTRY, UPDATE 
    }    
    /** 
     * This is the default constructor
     */
    public SkyuStsuPanel() {
        // Builds the whole component tree at once; building the table loads the records from the
        // service, so constructing the panel already makes a service call.
        initialize();
    }

    /**
     * This method initializes this
     */
    private void initialize() {

        setBounds(new Rectangle(0, 0, 952, 573));
        // getBodyTabbedPane creates the tab, its panel, the create button and the table in a chain
        // of lazy getters.
        add(getBodyTabbedPane(), null);
        add(getUpdateButton(), null);

        // 共通メッセージ初期化
        getMessageViewer().clear();
        // Starts with an empty list so makeCreateUpdateList can add to it on the first save.
        setCreateJSksetList(new ArrayList<JSkset>());
    }

    /** 支給情報画面のタブ表示 */
    private CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {

            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 530));
            bodyTabbedPane.setName("");
            bodyTabbedPane.setToolTipText("");
            // 1 is SwingConstants.TOP, so the tab header sits above the content.
            bodyTabbedPane.setTabPlacement(1);
            bodyTabbedPane.addTab(MessageManager.getMessage(getLocale(), "skyustsu.title.sokyu"), null,
                    getSokyuPanel(), null);

        }
        return bodyTabbedPane;
    }

    /** 支給タブ */
    private CPanel getSokyuPanel() {
        if (sokyuPanel == null) {
        	sokyuPanel = new CPanel();
        	sokyuPanel.add(getListCreateButton(), null);
        	sokyuPanel.add(getSyrdyListScrollPane(), null);
        }
        return sokyuPanel;
    }

    private CButton getListCreateButton() {
        if (listCreateButton == null) {
            listCreateButton = new CButton();
            listCreateButton.setBounds(new Rectangle(783, 6, 150, 24));
            listCreateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            listCreateButton.setText(MessageManager.getMessage(getLocale(), "skyustsu.button.create"));
            listCreateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    createAction();
                }
            });
        }
        return listCreateButton;
    }
    
    protected void createAction() {
        // Copies the current radio choice into gaitoflg first, because dispJSkset below rebuilds
        // the buttons from gaitoflg and would otherwise lose the user's pick.
        mappingToJSkset();
        SkyuStsuDialog skyustsuDialog = null;
        Frame parentFrame = SwingUtil.getParentFrame(this);
        if (parentFrame != null) {
            // The dialog is given the whole current list, not a copy, so rows added here appear in
            // the same list the table shows.
            skyustsuDialog = new SkyuStsuDialog(getJsksetList(), parentFrame);
        } else {
            skyustsuDialog = new SkyuStsuDialog(getJsksetList());
        }
        skyustsuDialog.setType(OPERATION_TYPE.ENTRY);
        skyustsuDialog.setLocationRelativeTo(this);
        skyustsuDialog.toFront();
        skyustsuDialog.setModal(true);
        skyustsuDialog.setVisible(true);
        
        // 閉じるボタン押下時以外に、リスト内容の変更を画面に反映する。
        if (!skyustsuDialog.isCancelFlg()) {
            // A record from a dialog that was not cancelled is appended to the end, after the rows
            // loaded in sort order.
            getJsksetList().add(skyustsuDialog.getJskset());
        }
        
        // The change flag is only ever set to true here; a cancelled or unchanged dialog leaves
        // its earlier value.
        if (skyustsuDialog.isUpdateFlg()) {
            // 変更データの存在フラグを設定
            setDataChangeFlg(true);
        }
        
        // Redisplays from jsksetList, which makes a new button group and new radio buttons from
        // each record's gaitoflg.
        dispJSkset();
    }
    
    protected void mappingToJSkset() {
        // 処理対処リストに一時保管
        for (int i = 0; i < getSyrdyListTable().getRowCount(); i++) {
            // Relies on the table's row order matching jsksetList, which holds because dispJSkset
            // gives the table this same list.
            JSkset jskset = (JSkset) getJsksetList().get(i);
            CRadioButton taisyoRadioButton = (CRadioButton) getSyrdyListTable().getValueAt(i, 1);
            // 対象情報のみをOnとする。
            jskset.setGaitoflg("");
            if (taisyoRadioButton.isSelected()) {
                jskset.setGaitoflg(KubunCommon.FLAG_ON.getValue());
            }
        }
    }

    /** 支給情報リスト */
    private CTableScrollPane getSyrdyListScrollPane() {
        if (syrdyListScrollPane == null) {
            syrdyListScrollPane = new CTableScrollPane();
            syrdyListScrollPane.setBounds(new Rectangle(9, 36, 927, 471));
            syrdyListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            syrdyListScrollPane.setViewportView(getSyrdyListTable());
        }
        return syrdyListScrollPane;
    }

    private CListTable<JSkset> getSyrdyListTable() {
        if (syrdyListTable == null) {
            // The field is assigned before resetTable, initJSksetList and dispJSkset run at the
            // end of this block; those methods call getSyrdyListTable again and get this instance
            // instead of entering this branch a second time.
            syrdyListTable = new CListTable<JSkset>();
            syrdyListTable.removeAll();
            syrdyListTable.setSortable(false);

            // Column 0 holds the select button, so the radio column below is column 1, which is
            // the index getValueAt uses elsewhere. COLSIZE_SYRDYLIST has eight widths: this
            // column, the radio column and six data columns.
            syrdyListTable.addSelectButton("", "select", this);

            syrdyListTable.addItem("skyustsu.tableheader.syoritai", 
                    new DefaultPropertyOperator<JSkset>() {
                        public Object getProperty(JSkset data) {
                            // 処理対象ラジオボタン
                            CRadioButton rbn = new CRadioButton();
                            // doClick runs before the button joins the group and before any
                            // listener is added, so marking the stored target on display fires no
                            // taisyoAction and does not set the change flag.
                            if (KubunCommon.FLAG_ON.valueEquals(
                                    data.getGaitoflg())) {
                                // チェック表示
                                rbn.doClick();
                            }
                            rbn.setHorizontalAlignment(SwingConstants.CENTER);
                            // The action command is the button's position in the group at the time
                            // it is created, so the first button made gets "0", the next "1", and
                            // so on.
                            rbn.setActionCommand(String.valueOf(selectGroup
                                    .getButtonCount()));
                            // Joining the shared group makes Swing deselect any other button in it
                            // when this one is selected, so each display has at most one target.
                            selectGroup.add(rbn);
                            rbn.addFocusListener(new FocusAdapter() {
                                public void focusGained(FocusEvent e) {
                                    getSyrdyListTable().updateUI();
                                }
                            });
                            // A user click repaints the table and then lets taisyoAction decide
                            // whether the target has really changed.
                            rbn.addActionListener(new ActionListener() {
                                public void actionPerformed(ActionEvent e) {
                                    getSyrdyListTable().repaint();
                                    taisyoAction(e);
                                }
                            });
                            return rbn;
                        }
                    });

            syrdyListTable.addItem(MessageManager.getMessage(getLocale(), "skyustsu.ilabel.kysostt"),
                    new DefaultPropertyOperator<JSkset>() {
                        public Object getProperty(JSkset data) {
                            String kyskstdy = "";
                            // A null date shows as an empty cell; any other date is shown as year
                            // and month only. The next three columns follow the same rule.
                            if (data.getKyskstdy() != null) {
                                kyskstdy = JKDateUtil.convertDateToFormattedString(
                                        data.getKyskstdy(),
                                        DateUtil.DisplayType.YEAR_MONTH);
                            }
                            return kyskstdy;
                        }
                    }, 0);

            syrdyListTable.addItem(MessageManager.getMessage(getLocale(), "skyustsu.ilabel.kysoend"),
                    new DefaultPropertyOperator<JSkset>() {
                        public Object getProperty(JSkset data) {
                            String kyskendy = "";
                            if (data.getKyskendy() != null) {
                                kyskendy = JKDateUtil.convertDateToFormattedString(
                                        data.getKyskendy(),
                                        DateUtil.DisplayType.YEAR_MONTH);
                            }
                            return kyskendy;
                        }
                    }, 0);

            syrdyListTable.addItem(MessageManager.getMessage(getLocale(), "skyustsu.ilabel.sysostt"),
                    new DefaultPropertyOperator<JSkset>() {
                        public Object getProperty(JSkset data) {
                            String syskstdy = "";
                            if (data.getSyskstdy() != null) {
                                syskstdy = JKDateUtil.convertDateToFormattedString(
                                        data.getSyskstdy(),
                                        DateUtil.DisplayType.YEAR_MONTH);
                            }
                            return syskstdy;
                        }
                    }, 0);

            syrdyListTable.addItem(MessageManager.getMessage(getLocale(), "skyustsu.ilabelsysoend"),
                    new DefaultPropertyOperator<JSkset>() {
                        public Object getProperty(JSkset data) {
                            String syskendy = "";
                            if (data.getSyskendy() != null) {
                                syskendy = JKDateUtil.convertDateToFormattedString(
                                        data.getSyskendy(),
                                        DateUtil.DisplayType.YEAR_MONTH);
                            }
                            return syskendy;
                        }
                    }, 0);

            syrdyListTable.addItem("skyustsu.tableheader.skytaiym",
                    new DefaultPropertyOperator<JSkset>() {
                        public Object getProperty(JSkset data) {
                            return JKDateUtil.convertDateToFormattedString(data
                                    .getSksyrtdy(),
                                    DateUtil.DisplayType.YEAR_MONTH);
                        }
                    }, 0);

            syrdyListTable.addItem(MessageManager.getMessage(getLocale(), "skyustsu.ilabel.sokyukubun"),
                    new DefaultPropertyOperator<JSkset>() {
                        public Object getProperty(JSkset data) {
                            // Shows the display name of the category value that matches the
                            // record's benefit code.
                            return KubunJkcmnCategory.SHIKYU.getKubun(
                                    data.getSksikykn()).getName();
                        }
                    }, 0);

            syrdyListTable.setMouseMotion(true);

            // Double-clicking a row calls selected on this panel with that row's record as the
            // event source.
            syrdyListTable.addListDClickListener(this);

            // 情報表示
            resetTable();
            // 情報
            initJSksetList();
            // 表示処理
            dispJSkset();
        }
        return syrdyListTable;
    }

    /** 変更イベント制御 */
    public void selected(CListSelectedEvent e) {
        // Saves the radio state before the dialog opens so that the redisplay afterwards keeps the
        // user's target.
        mappingToJSkset();
        // The event source is the JSkset of the clicked row, and this exact object is what may
        // later be removed from the list.
        constructUpdateDialog((JSkset) e.getSource());
        dispJSkset();
    }

    /**
     * <p>
     * 処理対象に選択されている行の番号を返します。選択が無い場合は-1を返します。
     * </p>
     * 
     * @return 選択行の番号
     */
    protected int getSelectedTaisyoIndex() {
        // Scans from the top and returns the first selected row; with the shared button group at
        // most one should be selected.
        for (int i = 0; i < getSyrdyListTable().getRowCount(); i++) {
            // Column 1 holds the radio button made by the processing-target column.
            CRadioButton taisyoRadioButton = (CRadioButton) getSyrdyListTable().getValueAt(i, 1);
            if (taisyoRadioButton.isSelected()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * <p>
     * 給与ダイアログを生成します。
     * </p>
     * 
     * @param jskset
     */
    protected void constructUpdateDialog(JSkset jskset) {
        SkyuStsuDialog skyustsuDialog = null;
        Frame parentFrame = SwingUtil.getParentFrame(this);
        if (parentFrame != null) {
            // Unlike creation, update passes the selected record together with the full list.
            skyustsuDialog = new SkyuStsuDialog(jskset, getJsksetList(), parentFrame);
        } else {
            skyustsuDialog = new SkyuStsuDialog(jskset, getJsksetList());
        }
        skyustsuDialog.setLocationRelativeTo(this);
        skyustsuDialog.setType(OPERATION_TYPE.UPDATE);
        skyustsuDialog.toFront();
        skyustsuDialog.setModal(true);
        skyustsuDialog.setVisible(true);
        // Removal is by object, so the deleted row is the same instance that was passed to the
        // dialog.
        if (skyustsuDialog.isDeleteFlg()) {
            getJsksetList().remove(jskset);
        }
        // Only the dialog's update flag marks the panel as changed; a dialog closed without
        // updates leaves the flag as it was.
        if (skyustsuDialog.isUpdateFlg()) {
            // 変更データの存在フラグを設定
            setDataChangeFlg(true);
        }
    }

    // 給与情報の更新ボタン
    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setBounds(new Rectangle(783, 540, 150, 24));
            updateButton.setText(MessageManager.getMessage(getLocale(), "skyustsu.button.update"));
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateJSyrdyAction();
                }
            });
        }
        return updateButton;
    }
    
    /** 更新アクション */
    protected void updateJSyrdyAction() {
        // 共通メッセージクリア
        getMessageViewer().clear();
        // 変更有無チェック
        if (!isChanged()) {
            // 変化が無い場合
            getMessageViewer().addMessage(
                    new MessageObject[] { MessageUtil
                            .createMessage(this, MessageManager.getMessage("skyustsu.msg.notupdate"), MessageLevel.ERROR) });
            // Nothing has changed since the last load, so nothing is sent; the error dialog shows
            // the message just added.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 参照チェック
        if (!verify()) {
            // verify has already placed its message in the viewer.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }      
        
        // verify reads the radio buttons directly, so the selection is copied into gaitoflg only
        // after it has passed.
        mappingToJSkset();
        
        // Numbers the rows and fills the list that updateJSkset sends.
        makeCreateUpdateList();
        
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage(getLocale(), "update.dialog.message"),
                MessageManager.getMessage(getLocale(), "update.dialog.title"), JOptionPane.YES_NO_OPTION);

        if (result == JOptionPane.YES_OPTION) {
            // Runs only after the user answers yes; with no the edited rows stay on screen.
            boolean updateFlg = updateJSkset();
            if (updateFlg) {
                JOptionPane.showMessageDialog(this,
                        MessageManager.getMessage(getLocale(), "update.dialog.result.message"),
                        MessageManager.getMessage(getLocale(), "update.dialog.result.title"),
                        JOptionPane.INFORMATION_MESSAGE);
            }
            // クリア処理
            clear();
        }
    }

    /**
     * クリア
     */
    public void clear() {

        // 共通メッセージクリア
        getMessageViewer().clear();

        // 各種フラグ、変数初期化
        setCreateJSksetList(new ArrayList<JSkset>());

        // Called between clearing the save list and reloading the rows.
        reconfigureSyrdyMenu();

        // 情報
        initJSksetList();

        dispJSkset();

    }

    public boolean isChanged() {
        // The change test is just the flag set by the dialogs and by taisyoAction; it is not a
        // field-by-field comparison with the snapshot.
        return isDataChangeFlg();
    }

    /** @return the dataChangeFlg */
    public boolean isDataChangeFlg() {
        return dataChangeFlg;
    }

    /** @param dataChangeFlg
     *            the dataChangeFlg to set */
    public void setDataChangeFlg(boolean dataChangeFlg) {
        this.dataChangeFlg = dataChangeFlg;
    }

    /** 参照チェック
     * 
     * @return true:エラーなし false:エラーあり */
    protected boolean verify() {
        // 共通メッセージクリア
        if (getMessageViewer() != null) {
            // Messages are cleared only when a viewer exists; the code after this calls
            // getMessageViewer without that check.
            getMessageViewer().clear();
        }
        boolean result = true;
        // 入力Verify
        // 1.対象
        int index = getSelectedTaisyoIndex();
        // No row selected as the target is an error on the table itself, and the later checks are
        // skipped.
        if (index == -1) {
            addErrorMessage(getSyrdyListTable(), MessageManager.getMessage("skyustsu.msg.indispensableError"));
            return false;
        }      
        
        // （現支給情報一覧に、支給対象年度・支給区分が重複するデータが存在しないこと） 
        // 2.重複    
        for (int i=0; i < getJsksetList().size(); i++) {
            // Compares every pair of rows once, stopping at the first conflict, so at most one
            // message is shown. With three rows the pairs are (1,2), (1,3) and (2,3), reported
            // with 1-based row numbers.
            Boolean firstFlge = true;
            // The inner loop starts at g = i, and the flag is still true on that first pass, so a
            // row is never compared with itself; every check requires it to be false.
            for (int g=i; g < getJsksetList().size(); g++) {
                // 支給対象年度・支給区分重複
                if (getJsksetList().get(i).getSksyrtdy().equals(getJsksetList().get(g).getSksyrtdy())
                        && getJsksetList().get(i).getSksikykn().equals(getJsksetList().get(g).getSksikykn()) && !firstFlge) {
                    result = false;
                    getMessageViewer().addMessage(new MessageObject[]{MessageUtil
                            .createMessage(this, MessageManager.getMessage(getLocale(),
                                    "skyustsu.msg.juhukuError", new Object[] { (i + 1), (g + 1)}), MessageLevel.ERROR)});
                    return result;
                }
                
                // 経過措置開始日と経過措置終了日が重複する場合NG
                if (((getJsksetList().get(i).getKyskstdy() != null) && (getJsksetList().get(g).getKyskstdy() != null))
                        && ((getJsksetList().get(i).getKyskstdy().compareTo(getJsksetList().get(g).getKyskendy()) <= 0) 
                                && (getJsksetList().get(i).getKyskendy().compareTo(getJsksetList().get(g).getKyskstdy()) >= 0)) && !firstFlge) {
                    // Two ranges conflict when each starts no later than the other ends, so a
                    // range that ends in the same month another begins counts as overlapping. The
                    // check runs only when both rows have a start value.
                    result = false;
                    getMessageViewer().addMessage(new MessageObject[]{MessageUtil
                            .createMessage(this, MessageManager.getMessage(getLocale(),
                                    "skyustsu.msg.kyjuhukuError", new Object[] { (i + 1), (g + 1)}), MessageLevel.ERROR) });
                    return result;
                }
                
                // 標準報酬始適用月と標準報酬終適用月が重複する場合NG  
                if (((getJsksetList().get(i).getSyskstdy() != null) && (getJsksetList().get(g).getSyskstdy() != null))
                        && (getJsksetList().get(i).getSyskstdy().compareTo(getJsksetList().get(g).getSyskendy()) <= 0) 
                        && (getJsksetList().get(i).getSyskendy().compareTo(getJsksetList().get(g).getSyskstdy()) >= 0)  && !firstFlge) {
                    // Same closed-range rule as above, applied to the standard-remuneration start
                    // and end months.
                    result = false;
                    getMessageViewer().addMessage(new MessageObject[]{MessageUtil
                            .createMessage(this, MessageManager.getMessage(getLocale(),
                                    "skyustsu.msg.syjuhukuError", new Object[] { (i + 1), (g + 1)}), MessageLevel.ERROR) });
                    return result;
                }    
                // Set after the g = i pass, so from the next g onward real pairs are compared.
                firstFlge = false;
            }   
        }
        return result;
    }

    /** 給与データの更新 */
    protected boolean updateJSkset() {
        try {
            
            JSksetRequest request = new JSksetRequest();
            SortItemList sort =new SortItemList();
            sort.add(new SortItem("sksyrtdy","",SortItem.ORDER.DESC));
            sort.add(new SortItem("sksikykn",""));
            request.setSort(sort);

            // Sends the numbered current rows and the snapshot taken at load; the sort request
            // built above is not passed to the service.
            getJSksetAppService().updateJSkset(getCreateJSksetList(), getBeforeJSksetList());
        } catch (StaleObjectStateException e) {
            // 排他エラー表示
            SwingUtil.showExclusiveErrorDialog(this);
            // Both a stale object and a constraint violation show the same exclusive-error dialog
            // and report failure; the caller still runs clear() afterwards and reloads.
            return false;
        } catch(ConstraintViolationException e) {
            // 排他エラー表示
            SwingUtil.showExclusiveErrorDialog(this);
            return false;         
        }
        return true;
    }

    /** 給与データの連番更新 */
    protected void makeCreateUpdateList() {
        // Numbers rows by display order starting at 1, so three rows become 1, 2 and 3; rows added
        // in the dialog, which sit at the end, get the highest numbers.
        int renban = 1;
        for (JSkset jskset : getJsksetList()) {
            jskset.setSkrenban(renban);
            // The list is appended to, not replaced; clear() after a confirmed save gives it a new
            // empty list.
            getCreateJSksetList().add(jskset);
            renban = renban + 1;
        }
    }

    protected String integerToString(Integer num) {
        // Null gives an empty string; otherwise the plain decimal form, so 12 gives "12".
        if (num == null) {
            return "";
        }
        return String.valueOf(num);
    }

    public List<JSkset> getJsksetList() {
        return jsksetList;
    }

    public void setJsksetList(List<JSkset> jsksetList) {
        this.jsksetList = jsksetList;
    }

	public List<JSkset> getBeforeJSksetList() {
		return beforeJSksetList;
	}

	public void setBeforeJSksetList(List<JSkset> beforeJSksetList) {
		this.beforeJSksetList = beforeJSksetList;
	}

	public List<JSkset> getCreateJSksetList() {
		return createJSksetList;
	}

	public void setCreateJSksetList(List<JSkset> createJSksetList) {
		this.createJSksetList = createJSksetList;
	}
	
    /** テーブル情報の初期化
     */
    protected void resetTable() {
        // DataListを初期化
        getSyrdyListTable().editCellAt(0, 0);
        // Puts in an empty list before widths are set; dispJSkset then puts in the real list.
        getSyrdyListTable().setDataList(new ArrayList<JSkset>());
        getSyrdyListTable().setColumnWidth(COLSIZE_SYRDYLIST);
    }

    /** 給与データの表示 */
    protected void dispJSkset() {

        // information of データをリセット
        resetTable();

        // ボタングループ
        selectGroup = new ButtonGroup();

        // The table displays jsksetList itself, not a copy, so adding to or removing from the list
        // changes what the next redisplay shows.
        getSyrdyListTable().setDataList(getJsksetList());
        getSyrdyListTable().setColumnWidth(COLSIZE_SYRDYLIST);
    }

    /** アクションを処理します。 */
    protected void taisyoAction(ActionEvent e) {

        //変更は処理対象のkeyが変更された時
        Integer skrenban = getGaitoflgJSksetPK();
        // The stored target's sequence number comes from the load snapshot; if no stored row was a
        // target, any click counts as a change.
        if (skrenban != null) {
            int index = getSelectedTaisyoIndex();
            if (index == -1) {
                return;
            }
            // A change is noted only when the selected row's number differs from the stored one.
            // For example, stored target 2 and a click on the row numbered 3 set the flag.
            // Clicking back to row 2 does not clear it, and a row with no number always counts as
            // different.
            if (!(skrenban).equals(getJsksetList().get(index).getSkrenban())) {
                // 変更データの存在フラグを設定
                setDataChangeFlg(true);
            }            
        } else {
            // 変更データの存在フラグを設定
            setDataChangeFlg(true);
        }
    }

    /** 支給リスト情報を取得します。 */
    protected void initJSksetList() {
        // A fresh list replaces the old one, so records added or deleted in dialogs but never
        // saved are dropped on reload.
        List<JSkset> newJSksetList = new ArrayList<JSkset>();
        JSksetRequest request = new JSksetRequest();
        SortItemList sort =new SortItemList();
        sort.add(new SortItem("sksyrtdy","",SortItem.ORDER.DESC));
        sort.add(new SortItem("sksikykn",""));
        request.setSort(sort);
        // Rows come from the service sorted by sksyrtdy descending, then by sksikykn.
        for (JSkset jskset : getJSksetAppService().findJSksetList(request)) {
            newJSksetList.add(jskset);
        }
        // 変更されていないので、画面データ変更フラグ初期化
        setDataChangeFlg(false);
        // The flag is reset here because the rows now match what is stored.
        setJsksetList(newJSksetList);
        // 差分管理プロパティを設定
        setBeforeBean();
    }

    /** 現時点の支給データのコピーを作成する */
    protected void setBeforeBean() {

        // The snapshot keeps one entry per row in the same order as jsksetList.
        List<JSkset> newBeforeJSksetList = new ArrayList<JSkset>();

        for (JSkset jskset : getJsksetList()) {
            JSkset beforeJSkset = new JSkset();
            // A null row still gets an empty JSkset, so the snapshot stays the same length as the
            // list.
            if (jskset != null) {
                try {
                    PropertyUtils.copyProperties(beforeJSkset, jskset);
                } catch (Exception e) {
                    // A failed copy is logged and the empty or partly filled object is still added
                    // to the snapshot.
                    logger.fatal(e, "差額遡及プロパティのコピー処理で異常が発生しました");
                }
            }
            // copyProperties copies property values one level deep, so later edits to the rows'
            // own fields do not change the snapshot, but nested objects are shared.
            newBeforeJSksetList.add(beforeJSkset);
        }
        setBeforeJSksetList(newBeforeJSksetList);
    }

    /** 処理対象の主キー
     * @return */
    protected Integer getGaitoflgJSksetPK() {
        // Returns the sequence number of the first snapshot row marked FLAG_ON, or null when none
        // is.
        for(JSkset beforeJSkset : getBeforeJSksetList()) {
            if (KubunCommon.FLAG_ON.valueEquals(beforeJSkset.getGaitoflg())) {
                return beforeJSkset.getSkrenban();
            }
        }
        return null;
    }


    protected JSksetAppService getJSksetAppService() {
        // Looks the service up in the registry on every call instead of caching it.
        return (JSksetAppService) ApplicationServiceRegistry
                .getServiceObject(JSksetAppService.class);
    }

}
