/*
 * Builds a Swing screen for searching, creating, updating and deleting internship records (SIntrn)
 * on top of AbstractRegisterPanel. A fixed vertical split holds a tabbed area with a
 * search-condition tab and an edit tab at the top, and a result list below it. Each component
 * getter creates its component once, caches it in a field and wires its children, so the first
 * getter call builds that part of the tree. Searches map the condition components into a
 * FindIntrnListRequest, capped by findResultLimitter, and send it to IntnIntuAppService. Loading,
 * creating and updating a record also go through that service, and each save commits the
 * attachment fields. A new record starts from a modal company-search dialog that supplies the
 * company code.
 */
package com.belnonex.campus.system.syusy.intn.intu.ui.swing;

import com.belnonex.campus.domain.SIntrn;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TokkiBikouPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.syusy.common.help.bean.HelpKigfKigyoResponse;
import com.belnonex.campus.system.syusy.common.help.ui.swing.HelpKigfDialog;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel;
import com.belnonex.campus.system.syusy.intn.intu.app.IntnIntuAppService;
import com.belnonex.campus.system.syusy.intn.intu.bean.FindIntrnListRequest;
import com.belnonex.campus.system.syusy.intn.intu.bean.IntnIntuReqResBean;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * 
 * インターンシップ情報画面。<br>
 * <br>
 * 
 */
public class IntnIntuPanel extends
        AbstractRegisterPanel<IntnIntuReqResBean, FindIntrnListRequest, SIntrn> {

    private static final long serialVersionUID = 3203146859329603145L;
    /**
     * Every component field below starts null and is only set inside its own getter, so other code
     * should use the getter rather than the field, which may still be null.
     */
    private JSplitPane mainSplitPane;
    private CTabbedPane mainTabbedPane;
    private CPanel conditionPanel;
    private CPanel editPanel;
    private CPanel conditionBaseInfoPanel;
    private IntnIntuSearchPanel intnIntuSearchPanel;
    private CButton createButton;
    private CTabbedPane extendInfoTabbedPane;
    private IntnIntuSyosaiInfoPanel intnIntuSyosaiInfoPanel;
    private IntnIntuBosyuGakubuPanel intnIntuBosyuGakubuPanel;
    private IntnIntuTmpFilePanel intnIntuTmpFilePanel;
    private CButton preButton;
    private CButton nextButton;
    private CLabel countLabel;
    private IntnIntuKikanPanel intnIntuKikanPanel;
    private IntnIntuGaksePanel intnIntuGaksePanel;
    private TokkiBikouPanel<IntnIntuReqResBean> tokkiBikouPanel;
    private CButton searchButton;
    private CButton clearButton;
    private CButton entryButton;
    private CButton updateButton;
    private IntnIntuBaseInfoPanel intnIntuBaseInfoPanel;
    private CPanel searchResultListPanel;
    private CPanel intrnDataListHeaderPanel;
    private CLabel dataListHeaderCountLabel;
    private CButton displayListButton;
    private CTableScrollPane intrnDataListTableScrollPane;
    /**
     * Rows are IntnIntuReqResBean list beans, not full SIntrn records; findData loads the full
     * record by its sequence number.
     */
    private CListTable<IntnIntuReqResBean> intrnDataListTable;

    public IntnIntuPanel() {
        // initialize builds the whole component tree at construction time through the lazy
        // getters.
        initialize();
    }

    /**
     * [解説] getMainSplitPane()で各パネルを生成し、配置します。
     * また、右クリック用のメニューに削除項目の文字を適用します。
     */
    protected void initialize() {
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(952, 573));
        // Adding the split pane is what triggers construction of every child panel, since
        // getMainSplitPane calls the tab and result-list getters.
        this.add(getMainSplitPane(), null);
        // The delete menu item comes from the base class; only its label is replaced here, using a
        // message key.
        getDelMenuItem().setText(
                MessageManager.getMessage("intunintu.menuitem.delete"));
        // findResultLimitter is not declared here; it is created from getFindMaxCount and must
        // exist before findDataList runs.
        findResultLimitter = new FindResultLimitter(getFindMaxCount());
    }

    /**
     * [解説] メインのスプリットを取得します。
     * 
     * @return mainSplitPane
     */
    @Override
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 0));
            // At 950 wide with a 1-pixel offset, the split pane fits inside the 952-pixel panel.
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane
                    .setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerSize(5);
            // With the divider at 425 and a divider size of 5, the result list gets 573 - 425 - 5
            // = 143 pixels of height. Disabling the pane keeps the user from dragging the divider.
            mainSplitPane.setDividerLocation(425);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getMainTabbedPane());
            mainSplitPane.setBottomComponent(getSearchResultListPanel());
        }
        return mainSplitPane;
    }

    /**
     * [解説] メインパネルを配置したタブペインを取得します。
     * 
     * 
     * @return mainTabbedPane
     */
    @Override
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            // Tab order matters: index 0 is the search-condition tab and index 1 is the edit tab.
            // displayNewDialog selects index 0 when the user cancels.
            mainTabbedPane.addTab("title.find", getConditionPanel());
            mainTabbedPane.addTab("intunintu.tabtitle.intrninfo",
                    getEditPanel());
        }
        return mainTabbedPane;
    }

    /**
     * [解説] 検索条件の画面を取得します。
     */
    @Override
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // The search request is mapped from this panel's components in findDataList, so
            // anything added here becomes a source for search conditions.
            conditionPanel.add(getConditionBaseInfoPanel(), null);
            conditionPanel.add(getSearchButton(), null);
            conditionPanel.add(getCreateButton(), null);
            conditionPanel.add(getClearButton(), null);
        }
        return conditionPanel;
    }

    /**
     * [解説] 基本情報パネルを取得します。
     */
    protected IntnIntuBaseInfoPanel getIntnIntuBaseInfoPanel() {
        // This base info panel belongs to the edit tab, not the condition tab. moveToEditPanel
        // calls its changeState.
        if (intnIntuBaseInfoPanel == null) {
            intnIntuBaseInfoPanel = new IntnIntuBaseInfoPanel();
        }
        return intnIntuBaseInfoPanel;
    }

    /**
     * [解説] 検索条件の基本情報パネルを生成して取得します。
     */
    protected CPanel getConditionBaseInfoPanel() {
        if (conditionBaseInfoPanel == null) {
            conditionBaseInfoPanel = new CPanel();
            conditionBaseInfoPanel.setLocation(new Point(9, 6));
            conditionBaseInfoPanel.setSize(new Dimension(608, 295));
            // The border title is given as a message key, not as display text.
            conditionBaseInfoPanel.setTitleLetterMessage("panel.titlemsg.baseinfo");
            conditionBaseInfoPanel.add(getIntnIntuSearchPanel(), null);
        }
        return conditionBaseInfoPanel;
    }

    /**
     * [解説] 検索条件の入力パネルを取得します。
     */
    protected IntnIntuSearchPanel getIntnIntuSearchPanel() {
        if (intnIntuSearchPanel == null) {
            intnIntuSearchPanel = new IntnIntuSearchPanel();
            // The bounds, ending at x=482 and y=283, stay inside the 608x295 condition base panel.
            intnIntuSearchPanel.setBounds(new Rectangle(9, 18, 473, 265));
        }
        return intnIntuSearchPanel;
    }

    /**
     * [解説] 拡張情報タブペインを生成して取得します。
     */
    protected CTabbedPane getExtendInfoTabbedPane() {
        if (extendInfoTabbedPane == null) {
            extendInfoTabbedPane = new CTabbedPane();
            // This pane spans y=136 to 367, which keeps it clear of the navigation and save
            // buttons placed at y=371.
            extendInfoTabbedPane.setBounds(new Rectangle(9, 136, 922, 231));
            extendInfoTabbedPane.addTab("intunintu.tabtitle.syosai",
                    getIntnIntuSyosaiInfoPanel());
            extendInfoTabbedPane.addTab("intunintu.tabtitle.bosyugakubu",
                    getIntnIntuBosyuGakubuPanel());
            extendInfoTabbedPane.addTab("intunintu.tabtitle.tmpfile",
                    getIntnIntuTmpFilePanel());
            extendInfoTabbedPane.addTab("intunintu.tabtitle.kikanbsy",
                    getIntnIntuKikanPanel());
            extendInfoTabbedPane.addTab("intunintu.tabtitle.gakse",
                    getIntnIntuGaksePanel());
            extendInfoTabbedPane.addTab("intunintu.tabtitle.tokkibikou",
                    getTokkiBikouPanel());
        }
        return extendInfoTabbedPane;
    }

    /**
     * [解説] 詳細情報のパネルを取得します。
     */
    protected IntnIntuSyosaiInfoPanel getIntnIntuSyosaiInfoPanel() {
        if (intnIntuSyosaiInfoPanel == null) {
            intnIntuSyosaiInfoPanel = new IntnIntuSyosaiInfoPanel();
        }
        return intnIntuSyosaiInfoPanel;
    }

    /**
     * [解説] 募集学部のパネルを取得します。
     */
    protected IntnIntuBosyuGakubuPanel getIntnIntuBosyuGakubuPanel() {
        if (intnIntuBosyuGakubuPanel == null) {
            intnIntuBosyuGakubuPanel = new IntnIntuBosyuGakubuPanel();
        }
        return intnIntuBosyuGakubuPanel;
    }

    /**
     * [解説] 添付ファイルのパネルを取得します。
     */
    protected IntnIntuTmpFilePanel getIntnIntuTmpFilePanel() {
        if (intnIntuTmpFilePanel == null) {
            intnIntuTmpFilePanel = new IntnIntuTmpFilePanel();
        }
        return intnIntuTmpFilePanel;
    }

    /**
     * [解説] 期間別募集状況のパネルを取得します。
     */
    protected IntnIntuKikanPanel getIntnIntuKikanPanel() {
        if (intnIntuKikanPanel == null) {
            intnIntuKikanPanel = new IntnIntuKikanPanel();
        }
        return intnIntuKikanPanel;
    }

    /**
     * [解説] 学生採用実績のパネルを取得します。
     */
    protected IntnIntuGaksePanel getIntnIntuGaksePanel() {
        if (intnIntuGaksePanel == null) {
            intnIntuGaksePanel = new IntnIntuGaksePanel();
            // The listener is attached inside the null check, so it is registered once. The nested
            // getter call is safe because the field is already assigned.
            getIntnIntuGaksePanel().getAddGakseButton().addActionListener(
                    new ActionListener() {

                        @Override
                        public void actionPerformed(ActionEvent e) {
                            // The faculty codes selected on the recruiting-faculty tab are copied
                            // into a list and handed to the student panel before its dialog opens.
                            // The dialog therefore sees the current selection. The list order
                            // follows the set's iteration order.
                            List<String> list = new ArrayList<String>(
                                    getIntnIntuBosyuGakubuPanel()
                                            .getGakubuPanel()
                                            .getSelectedGakubuCodeValueSet());
                            getIntnIntuGaksePanel().setIntnSyusyocdList(list);
                            getIntnIntuGaksePanel().displayGakseDialog();
                        }
                    });
        }
        return intnIntuGaksePanel;
    }

    /**
     * [解説] 特記備考のパネルを取得します。
     */
    protected TokkiBikouPanel<IntnIntuReqResBean> getTokkiBikouPanel() {
        if (tokkiBikouPanel == null) {
            // The panel is told the bean class it will read and write.
            tokkiBikouPanel = new TokkiBikouPanel<IntnIntuReqResBean>(
                    IntnIntuReqResBean.class);
        }
        return tokkiBikouPanel;
    }

    /**
     * [解説] 検索結果表示のパネルを生成して取得します。
     */
    protected CPanel getSearchResultListPanel() {
        if (searchResultListPanel == null) {
            searchResultListPanel = new CPanel();
            searchResultListPanel.setLayout(new BorderLayout());
            // Under BorderLayout the header takes only its preferred height at the top, and the
            // table scroll pane fills all remaining space.
            searchResultListPanel.add(getIntrnDataListHeaderPanel(),
                    BorderLayout.NORTH);
            searchResultListPanel.add(getIntrnDataListTableScrollPane(),
                    BorderLayout.CENTER);
        }
        return searchResultListPanel;
    }

    /**
     * [解説] 検索結果のヘッダ部分のパネルを生成して取得します。
     */
    protected CPanel getIntrnDataListHeaderPanel() {
        if (intrnDataListHeaderPanel == null) {
            intrnDataListHeaderPanel = new CPanel();
            // Only the height of 25 has an effect here. A NORTH component is stretched to the
            // container's width, so the width of 1 is ignored.
            intrnDataListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            intrnDataListHeaderPanel.add(getDataListHeaderCountLabel(), null);
            intrnDataListHeaderPanel.add(getDisplayListButton(), null);
        }
        return intrnDataListHeaderPanel;
    }

    /**
     * [解説] 検索結果ヘッダ部分のラベルを取得します。
     */
    @Override
    protected CLabel getDataListHeaderCountLabel() {
        if (dataListHeaderCountLabel == null) {
            dataListHeaderCountLabel = new CLabel();
            dataListHeaderCountLabel.setBounds(new Rectangle(5, 5, 107, 16));
            // The header starts by showing the result-count message with a count of 0, before any
            // search.
            dataListHeaderCountLabel.setMessageWithParams(
                    "find.message.findresult", 0);
        }
        return dataListHeaderCountLabel;
    }

    /**
     * [解説] 前回の検索条件ボタンを取得します。
     */
    @Override
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setBounds(new Rectangle(114, 6, 36, 16));
            // 0 is SwingConstants.CENTER.
            displayListButton.setHorizontalAlignment(0);
            displayListButton.setIcon(new ImageIcon(getClass().getResource(
                    "/img/select_prev.gif")));
            // The button starts disabled. Nothing in this class enables it.
            displayListButton.setEnabled(false);
        }
        return displayListButton;
    }

    /**
     * [解説] 検索結果のテーブルを設定するスクロールペインを取得します。
     */
    protected CTableScrollPane getIntrnDataListTableScrollPane() {
        if (intrnDataListTableScrollPane == null) {
            intrnDataListTableScrollPane = new CTableScrollPane();
            intrnDataListTableScrollPane.setBorder(BorderFactory
                    .createEmptyBorder(0, 0, 0, 0));
            // The scroll pane and the table refer to each other through their getters. Each field
            // is assigned before the cross-call, so whichever getter runs first, the other returns
            // the already-created instance and there is no endless recursion.
            intrnDataListTableScrollPane.setViewportView(getDataListTable());
        }
        return intrnDataListTableScrollPane;
    }

    /**
     * [解説] 検索結果表示のテーブルを取得します。
     */
    @Override
    protected CListTable<IntnIntuReqResBean> getDataListTable() {
        if (intrnDataListTable == null) {
            intrnDataListTable = new CListTable<IntnIntuReqResBean>();
            intrnDataListTable.setMinimumSize(new Dimension(668, 90));
            intrnDataListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            intrnDataListTable.setEnabled(true);
            intrnDataListTable.setRequestFocusEnabled(true);
            intrnDataListTable.setOpaque(true);
            intrnDataListTable.setColumnSelectionAllowed(false);
            // Only one row can be selected at a time, which matches the single selected record
            // that findData and deleteData work on.
            intrnDataListTable
                    .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            intrnDataListTable.setShowGrid(true);
            intrnDataListTable.setShowHorizontalLines(true);
            intrnDataListTable.setShowVerticalLines(true);
            intrnDataListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            intrnDataListTable.setPane(getIntrnDataListTableScrollPane());
            // Columns appear in the order they are added. Computed columns use a
            // DefaultPropertyOperator, and plain columns name a bean property.
            intrnDataListTable.addItem("intunintu.label.syusynen",
                    new DefaultPropertyOperator<IntnIntuReqResBean>("") {

                        @Override
                        public Object getProperty(IntnIntuReqResBean data) {
                            // With start year A and end year B, the cell shows A, the
                            // wavedash.label text, then B. With no end year it shows A followed by
                            // the wavedash.label text only, which marks an open-ended range.
                            if (data.getSyunenT() != null) {
                                return data.getSyunenF()
                                        + MessageManager
                                                .getMessage("wavedash.label")
                                        + data.getSyunenT();
                            } else {
                                return data.getSyunenF()
                                        + MessageManager
                                                .getMessage("wavedash.label");
                            }
                        }
                    });
            intrnDataListTable.addItem("intunintu.label.kokaiflg",
                    new DefaultPropertyOperator<IntnIntuReqResBean>("") {

                        @Override
                        public Object getProperty(IntnIntuReqResBean data) {
                            // The open label is shown whenever StringUtil.notEmpty accepts the
                            // flag, and the closed label otherwise. The flag's actual content is
                            // not checked beyond that test.
                            return StringUtil.notEmpty(data.getKokaiflg()) ? MessageManager
                                    .getMessage("kokaiflgopen.label")
                                    : MessageManager
                                            .getMessage("kokaiflgclose.label");
                        }
                    });
            // These string arguments are bean property names and must match IntnIntuReqResBean's
            // properties. kignamC is the one that convertSelectedDataToListData fills by a service
            // lookup.
            intrnDataListTable.addItem("intunintu.label.kigyoucd", "kigyoucd");
            intrnDataListTable.addItem("intunintu.label.kignam", "kignamC");
            intrnDataListTable.addItem("intunintu.label.dantainm", "dantainm");
            intrnDataListTable.addItem("intunintu.label.sectionname", "section");
            intrnDataListTable.addItem("intunintu.label.inttheme", "inttheme");
            intrnDataListTable.addItem("intunintu.label.mkkkn",
                    new DefaultPropertyOperator<IntnIntuReqResBean>("") {

                        @Override
                        public Object getProperty(IntnIntuReqResBean data) {
                            // The recruiting period is built the same way as the year column, but
                            // each date is formatted with DateUtil.convertDateToString. A missing
                            // end date leaves the range open after the wave-dash text.
                            if (data.getMkkknT() != null) {
                                return DateUtil.convertDateToString(data
                                        .getMkkknF())
                                        + MessageManager
                                                .getMessage("wavedash.label")
                                        + DateUtil.convertDateToString(data
                                                .getMkkknT());
                            } else {
                                return DateUtil.convertDateToString(data
                                        .getMkkknF())
                                        + MessageManager
                                                .getMessage("wavedash.label");
                            }
                        }
                    });
            intrnDataListTable.addItem("intunintu.label.taninintei",
                    new DefaultPropertyOperator<IntnIntuReqResBean>("") {

                        @Override
                        public Object getProperty(IntnIntuReqResBean data) {
                            // Credit recognition follows the same notEmpty pattern, showing the on
                            // label or the off label.
                            return StringUtil.notEmpty(data.getTaniflg()) ? MessageManager
                                    .getMessage("on.label")
                                    : MessageManager.getMessage("off.label");
                        }
                    });
        }
        return intrnDataListTable;
    }

    @Override
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // The clear and search buttons share the bottom row of the condition tab at y=371, and
            // the create button sits at the top right at y=9.
            clearButton.setLocation(new Point(699, 371));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
        }
        return clearButton;
    }

    @Override
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setLocation(new Point(783, 9));
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
        }
        return createButton;
    }

    @Override
    protected CButton getSearchButton() {
        if (searchButton == null) {
            searchButton = new CButton();
            searchButton.setLocation(new Point(783, 371));
            searchButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
        }
        return searchButton;
    }

    @Override
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            // The entry and update buttons are given the same location in the edit panel.
            entryButton.setLocation(new Point(780, 371));
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
        }
        return entryButton;
    }

    @Override
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(780, 371));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
        }
        return updateButton;
    }

    /**
     * 前のデータへの移動ボタンを取得します。
     */
    @Override
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(8, 371));
            // The icon path itself is read from the message bundle, so the arrowl.img key must
            // name a resource that getResource can find on the classpath.
            preButton.setMessage("intunintu.button.pre");
            preButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("arrowl.img"))));
        }
        return preButton;
    }

    /**
     * [解説] 次のデータへの移動ボタンを取得します。
     */
    @Override
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new Point(225, 371));
            nextButton.setMessage("intunintu.button.next");
            nextButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("arrowr.img"))));
            // LEADING places the text before the icon, so the right arrow follows the label. The
            // previous button keeps the default placement.
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return nextButton;
    }

    /**
     * [解説] 編集中のデータが 全体の何件目かを表示するラベルを生成して取得します。
     */
    @Override
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            // At x=163 the label sits between the previous button at x=8 and the next button at
            // x=225.
            countLabel.setLocation(new Point(163, 371));
            countLabel.setSize(new Dimension(56, 24));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return countLabel;
    }

    @Override
    protected void createData(SIntrn request) {
        Assert.notNull(getAppService(), "getAppService()がnullです");
        // The service returns the new sequence number, which is written back into the request so
        // the caller's SIntrn carries its key. The attachment commit runs only after createIntrn
        // returns, so an exception from the service skips it.
        Integer newseqno = getAppService().createIntrn(request);
        request.setIntseqno(newseqno);
        commitAttachedFile();
    }

    @Override
    protected boolean deleteData() {
        Assert.notNull(getAppService());
        // The selected record is passed to the service. The method always returns true, so a
        // failure can only surface as an exception.
        getAppService().deleteIntrn(getSelectedData());
        return true;
    }

    @Override
    protected void updateData(SIntrn request) {
        Assert.notNull(getAppService(), "getAppService()がnullです");
        getAppService().updateIntrn(request);
        // The attachment commit runs only after updateIntrn returns, as in createData.
        commitAttachedFile();
    }

    @Override
    protected void displayNewDialog(AbstractRegisterPanel.DIALOG_TYPE dialogType) {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        HelpKigfDialog helpDialog = new HelpKigfDialog(parentFrame);
        helpDialog.setSelectionMode(SearchResultSelectionMode.SINGLE);
        helpDialog.setSearchMode(HelpKigfDialog.SEARCH_MODE.KIGYOU);
        helpDialog.setLocationRelativeTo(this);
        helpDialog.toFront();
        // setModal(true) comes before setVisible(true), so setVisible blocks until the dialog
        // closes. The cancel flag and the selection are read only after that.
        helpDialog.setModal(true);
        helpDialog.setVisible(true);
        if (!helpDialog.isCancelFlg()) {
            // Only the NEW dialog type clears the screen first. Other types keep the current
            // screen contents and then switch to entry mode the same way.
            if (dialogType.equals(AbstractRegisterPanel.DIALOG_TYPE.NEW)) {
                // 新規作成ボタン押下時と企業情報ヘルプの選択時の処理を１つにまとめる
                clear();
            }
            changeOperationType(OPERATION_TYPE.ENTRY);
            SIntrn intrn = new SIntrn();
            // The default recruitment year may be null when the user or the setting is absent.
            intrn.setSyunenF(getSyusynenDefaultValue());
            // The three child collections start as empty sets rather than null.
            intrn.setSIntgks(new HashSet<>());
            intrn.setSIntkks(new HashSet<>());
            intrn.setSIntszs(new HashSet<>());
            // The dialog's result rows are scanned for the one whose company code equals the
            // selected result, and the first match wins. If no row matches, kigyoucd stays null.
            for (int i = 0; i < helpDialog.getResultListTable().getRowCount(); i++) {
                HelpKigfKigyoResponse dialogRes = (HelpKigfKigyoResponse) helpDialog
                        .getResultListTable().getData(i);
                if (dialogRes.getKigyoucd().equals(
                        helpDialog.getSelectedResult())) {
                    intrn.setKigyoucd(dialogRes.getKigyoucd());
                    break;
                }
            }
            // The new record becomes both the selected data and the edit data before the edit tab
            // is shown.
            setSelectedData(intrn);
            setEditData(intrn);
            moveToEditPanel();
        } else {
            // On cancel, the edit tab is disabled and the search-condition tab is selected.
            setEnabled(getMainTabbedPane(), getEditPanel(), false);
            getMainTabbedPane().setSelectedIndex(0);
            return;
        }
    }

    /**
     * ユーザ環境から就職年度のデフォルト値を取得します。設定がない場合はnullを返します。
     */
    protected Integer getSyusynenDefaultValue() {
        User user = UserManager.get();
        // A null user and a missing syusynen key under KubunCommon.UNYOU_SYUSYOKU both lead to a
        // null result.
        if (user != null
                && user.getEnv().hasKey(KubunCommon.UNYOU_SYUSYOKU, "syusynen")) {
            return user.getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU,
                    "syusynen");
        }
        return null;
    }

    @Override
    protected SIntrn findData(IntnIntuReqResBean dataBean) {
        Assert.notNull(dataBean, "dataBeanがnullです");
        // List rows without a sequence number are rejected, because the full record is fetched by
        // that number alone.
        Assert.isTrue(dataBean.getIntseqno() != null,
                "インターンシップ連番がnullです");
        Assert.notNull(getAppService(), "アプリケーションサービス取得に失敗しました");
        return getAppService().findIntrn(dataBean.getIntseqno());
    }

    @Override
    protected List<IntnIntuReqResBean> findDataList() {
        FindIntrnListRequest request = new FindIntrnListRequest();
        // The condition panel's components are mapped into the request. Then the limiter, built
        // from getFindMaxCount, sets its count on the request before the service call.
        SwingUtil.mappingComponentsToRequest(request,
                getConditionPanel().getComponents());
        findResultLimitter.setCount(request);
        return getAppService().findIntrnList(request);
    }

    protected IntnIntuAppService getAppService() {
        // The service is looked up in the registry on every call and is not cached in a field.
        return (IntnIntuAppService) ApplicationServiceRegistry
                .getServiceObject(IntnIntuAppService.class);
    }

    /**
     * [解説] 編集のパネルを取得します。
     */
    @Override
    protected CPanel getEditPanel() {
        if (editPanel == null) {
            editPanel = new CPanel();
            // getUpdateRequest maps from this panel's components, so the fields placed here define
            // what a save sends.
            editPanel.add(getCountLabel(), null);
            editPanel.add(getIntnIntuBaseInfoPanel(), null);
            editPanel.add(getExtendInfoTabbedPane(), null);
            editPanel.add(getPreButton(), null);
            editPanel.add(getNextButton(), null);
            editPanel.add(getEntryButton(), null);
            editPanel.add(getUpdateButton(), null);
        }
        return editPanel;
    }

    @Override
    protected SIntrn getUpdateRequest() {
        SIntrn intrn = new SIntrn();
        // The sequence number is copied from the selected data before the components are mapped.
        // For a record started through displayNewDialog, the selected data has no number yet, so
        // intseqno stays null here.
        intrn.setIntseqno(getSelectedData().getIntseqno());
        SwingUtil.mappingComponentsToRequest(intrn, getEditPanel()
                .getComponents());
        return intrn;
    }

    @Override
    protected void moveToEditPanel() {
        // The base class's move runs first, and then the base info panel refreshes its state for
        // the new operation mode.
        super.moveToEditPanel();
        getIntnIntuBaseInfoPanel().changeState();
    }

    @Override
    protected IntnIntuReqResBean convertSelectedDataToListData(
            SIntrn selectedData) {
        IntnIntuReqResBean res = new IntnIntuReqResBean();
        // Matching properties are copied from the record into the list bean. The company name is
        // then fetched by the copied company code, because the kignamC column displays it.
        PropertyUtil.copyProperty(res, selectedData);
        res.setKignamC(getAppService().findKignamC(res.getKigyoucd()));
        return res;
    }

    protected void commitAttachedFile() {
        // Both filename fields on the attachment tab are committed. createData and updateData call
        // this after their service call succeeds.
        getIntnIntuTmpFilePanel().getFilenam1TextField().commit();
        getIntnIntuTmpFilePanel().getFilenam2TextField().commit();
    }

}
