/*
 * Runs a Swing screen for company visit records: a vertical split pane with a search-condition tab
 * and an edit tab on top and a result table below. findDataList maps the condition panel into a
 * FindKigyHouuRequest, adds the selected business number and a result limit, and asks
 * KigyHouuAppService for the list. findData re-reads a list row by its key. displayNewDialog fills
 * the edit tab from a modal dialog's response. createData and updateData save the edit tab and
 * commit the two attached-file labels. createdPK is shared between createData, updateData and
 * convertSelectedDataToListData, so the list row of a new record gets the key the service
 * returned.
 */
package com.belnonex.campus.system.syusy.kigy.houu.ui.swing;

import com.belnonex.campus.domain.SHomonPK;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TokkiBikouPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.TaisyouKubunDisplayType;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyBaseSearchPanel;
import com.belnonex.campus.system.syusy.kigy.houu.app.KigyHouuAppService;
import com.belnonex.campus.system.syusy.kigy.houu.app.KigyHouuNonJigyoException;
import com.belnonex.campus.system.syusy.kigy.houu.bean.FindKigyHouuRequest;
import com.belnonex.campus.system.syusy.kigy.houu.bean.KigyHouuReqResBean;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * The Class KigyHouuPanel.
 */
public class KigyHouuPanel
        extends
        AbstractRegisterPanel<KigyHouuReqResBean, FindKigyHouuRequest, KigyHouuReqResBean> {

    /**
     * The Constant serialVersionUID.
     */
    private static final long serialVersionUID = -8733614820957599315L;

    /**
     * Root component. It is built lazily by getMainSplitPane and added to this panel in
     * initialize.
     */
    private JSplitPane mainSplitPane;

    private CTabbedPane mainTabbedPane;

    private CPanel conditionPanel;

    private CPanel homonInfoPanel;

    private KigyBaseSearchPanel conditionBaseInfoPanel;

    private KigyHouuConditionOutaiPanel conditionOutaiPanel;

    private KigyHouuKigyoBaseInfoPanel kigyoBaseInfoPanel;

    private KigyHouuKigyoSaiyoInfoPanel kigyoSaiyouInfoPanel;

    private KigyHouuKigyoHomonRaihouTokkiPanel kigyoHomonRaihouTokkiInfoPanel;

    private KigyHouuKigyoOutaiInfoPanel kigyoOutaiInfoPanel;

    private CButton createButton;

    private CButton clearButton;

    private CButton searchButton;

    private CPanel homonListPanel;

    private CPanel homonListHeaderPanel;

    private CTableScrollPane homonListScrollPane;

    private CLabel homonListHeaderCountLabel;

    private CButton displayListButton;

    private CTabbedPane outaiInfoTabbedPane;

    private CButton entryButton;

    private CButton updateButton;

    /**
     * Result table whose rows are KigyHouuReqResBean objects. It is built once by getDataListTable
     * and shown inside homonListScrollPane.
     */
    private CListTable<KigyHouuReqResBean> homonListTable;

    private CButton preButton;

    private CButton nextButton;

    private CLabel countLabel;

    /**
     * Fourth tab of outaiInfoTabbedPane, typed to the same bean class as the rest of the screen.
     */
    private TokkiBikouPanel<KigyHouuReqResBean> tokkiBikouPanel;

    // 追加登録された企業訪問　主キー 保持
    private SHomonPK createdPK;

    /**
     * This is the default constructor.
     */
    public KigyHouuPanel() {
        // The base constructor runs first, then initialize builds and adds the component tree. No
        // component field has an initializer, so nothing resets the components initialize creates.
        super();
        initialize();
    }

    /**
     * This method initializes this.
     */
    protected void initialize() {
        // The panel is 952x573. The split pane placed at (1, 0) with size 950x573 fits inside it
        // with a pixel to spare on each side.
        setSize(new Dimension(952, 573));

        setLocation(new Point(0, 0));
        add(getMainSplitPane(), null);
        // Replaces the inherited delete menu item's text with this screen's own message.
        getDelMenuItem().setText(
                MessageManager.getMessage("kigyhouu.menuitem.delete"));

        // The limiter is created here from the inherited maximum count. findDataList relies on it
        // being non-null, so initialize must run before any search.
        findResultLimitter = new FindResultLimitter(getFindMaxCount());
    }

    /**
     * This method initializes mainSplitPane.
     * 
     * @return javax.swing.JSplitPane
     */
    @Override
    protected JSplitPane getMainSplitPane() {
        // Every getter in this class follows the same lazy pattern: build on the first call, then
        // return the same instance. Code can therefore call a getter many times, as
        // getMainTabbedPane does with getConditionPanel, and still refer to one component.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // The divider sits 414 pixels from the top and is 5 pixels thick. With a height of
            // 573, about 154 pixels are left for the result list below.
            mainSplitPane.setDividerLocation(414);
            mainSplitPane.setDividerSize(5);
            mainSplitPane.setTopComponent(getMainTabbedPane());
            mainSplitPane.setBottomComponent(getHomonListPanel());
        }
        return mainSplitPane;
    }

    /**
     * This method initializes mainTabbedPane.
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
     */
    @Override
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setPreferredSize(new Dimension(78, 48));
            mainTabbedPane.setEnabled(true);
            mainTabbedPane.setTabPlacement(JTabbedPane.TOP);
            // Tab titles are passed as message keys.
            mainTabbedPane.addTab("kigyhouu.maintab.label.search",
                    getConditionPanel());
            mainTabbedPane.addTab("kigyhouu.maintab.label.homon",
                    getEditPanel());
            // The search tab starts enabled and the edit tab disabled, so only searching is
            // possible when the screen opens.
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            mainTabbedPane.setEnabledComponent(getEditPanel(), false);

        }
        return mainTabbedPane;
    }

    /**
     * This method initializes conditionPanel.
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    @Override
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            // Children of this panel are placed with explicit locations and sizes. The 1x1
            // preferred size keeps the panel from asking the tabbed pane for more space.
            conditionPanel = new CPanel();
            conditionPanel
                    .setPreferredSize(new Dimension(1, 1));
            conditionPanel
                    .setBevelBorder(true);
            // Every input added here is also the source of SwingUtil.mappingComponentToRequest in
            // findDataList. A new condition field added to this panel feeds the search request.
            conditionPanel.add(getConditionBaseInfoPanel(), null);
            conditionPanel.add(getConditionOutaiPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getSearchButton(), null);
            conditionPanel.add(getCreateButton(), null);
        }
        return conditionPanel;
    }

    /**
     * This method initializes homonInfoPanel.
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    @Override
    protected CPanel getEditPanel() {
        if (homonInfoPanel == null) {
            // The edit panel is both the target of the dialog response mapping in displayNewDialog
            // and the source of getUpdateRequest. Its children must match fields of
            // KigyHouuReqResBean for those mappings to carry data.
            homonInfoPanel = new CPanel();
            homonInfoPanel
                    .setPreferredSize(new Dimension(1, 1));
            homonInfoPanel
                    .setBevelBorder(true);
            homonInfoPanel.setEnabled(true);
            homonInfoPanel.add(getKigyoBaseInfoPanel(), null);
            homonInfoPanel.add(getOutaiInfoTabbedPane(), null);
            homonInfoPanel.add(getEntryButton(), null);
            homonInfoPanel.add(getUpdateButton(), null);
            homonInfoPanel.add(getPreButton(), null);
            homonInfoPanel.add(getNextButton(), null);
            homonInfoPanel.add(getCountLabel(), null);
        }
        return homonInfoPanel;
    }

    /**
     * This method initializes countLabel.
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    @Override
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            // The record counter sits between the navigation buttons. The previous button spans x
            // 9 to 129, this label spans 135 to 191, and the next button starts at 198.
            countLabel.setLocation(new Point(135, 357));
            countLabel.setSize(new Dimension(56, 24));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return countLabel;
    }

    /**
     * This method initializes conditionBaseInfoPanel.
     * 
     * @return com.belnonex.campus.system.syusy.common.ui.swing.KigyBaseSearchPanel
     */
    protected KigyBaseSearchPanel getConditionBaseInfoPanel() {
        if (conditionBaseInfoPanel == null) {
            conditionBaseInfoPanel = new KigyBaseSearchPanel();
            // The base search panel spans x 9 to 775 and y 6 to 116. The create button at x 781
            // sits just to its right, and the response-condition panel starts 10 pixels below it
            // at y 126.
            conditionBaseInfoPanel.setLocation(new Point(9, 6));
            conditionBaseInfoPanel.setSize(new Dimension(766, 110));
        }
        return conditionBaseInfoPanel;
    }

    /**
     * This method initializes conditionOutaiPanel.
     */
    protected KigyHouuConditionOutaiPanel getConditionOutaiPanel() {
        if (conditionOutaiPanel == null) {
            conditionOutaiPanel = new KigyHouuConditionOutaiPanel();
            // At y 126 with height 215 this panel ends at y 341, just above the clear and search
            // buttons at y 351.
            conditionOutaiPanel.setLocation(new Point(9, 126));
            conditionOutaiPanel.setSize(new Dimension(924, 215));
        }
        return conditionOutaiPanel;
    }

    /**
     * This method initializes createButton.
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    @Override
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setLocation(new Point(781, 13));
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
        }
        return createButton;
    }

    /**
     * create new Houu
     */
    @Override
    protected void displayNewDialog(DIALOG_TYPE dialogType) {

        // ダイアログの表示
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // The dialog is owned by the frame that contains this panel and centred on this panel.
        KigyHouuNewHouuDialog dialog = new KigyHouuNewHouuDialog(parentFrame);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // Modality is set before setVisible, so setVisible blocks until the dialog closes. Without
        // it, the cancel flag and response below would be read while the dialog is still open.
        dialog.setModal(true);
        dialog.setVisible(true);
        // 初回訪問登録の実行
        if (!dialog.isCancelFlg()) {

            // 入力パネルのクリア
            if (dialogType.equals(DIALOG_TYPE.NEW)) {
                // Inputs are cleared only for DIALOG_TYPE.NEW. Other dialog types keep the current
                // edit-panel values, and the response mapping below writes over them.
                clear();
            }
            // 入力パネルのタイトルを「新規データ登録」に変更
            changeOperationType(OPERATION_TYPE.ENTRY);

            // 初回訪問登録のレスポンスで各パネルを初期表示する
            KigyHouuReqResBean response = dialog.getResponse();

            // The response is written into the edit panel's components and then stored as both the
            // selected and the edited data. This happens before moving to the edit tab, so that
            // tab opens already filled.
            SwingUtil.mappingComponentFromResponse(response, getEditPanel());

            setSelectedData(response);
            setEditData(response);
            // 編集画面の各パネルの内容を新のものに設定
            moveToEditPanel();
        }
    }

    /**
     * This method initializes clearButton.
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    @Override
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 351));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
        }
        return clearButton;
    }

    /**
     * This method initializes searchButton.
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    @Override
    protected CButton getSearchButton() {
        if (searchButton == null) {
            searchButton = new CButton();
            searchButton.setLocation(new Point(783, 351));
            searchButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
        }
        return searchButton;
    }

    /**
     * SearchButtonクリック時呼び出しされる。
     */
    @Override
    protected List<KigyHouuReqResBean> findDataList() {
        // A fresh request is built on every search, so no condition carries over from an earlier
        // search.
        FindKigyHouuRequest request = new FindKigyHouuRequest();

        // Condition components are copied into request fields by SwingUtil.
        SwingUtil.mappingComponentToRequest(request, getConditionPanel());

        // 事業綱目の設定
        request.setJigyonum(getConditionBaseInfoPanel()
                .getKigyoJigyoCodeSearchComboPanel().getSelectedJigyoNum());

        // The limit is applied last, after every condition is set. Its value comes from the
        // maximum count given to the limiter in initialize.
        findResultLimitter.setCount(request);

        // The service result is returned as-is to the caller that fills the result table.
        return getKigyHouuService().findHomonList(request);
    }

    /**
     * This method initializes homonListPanel.
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getHomonListPanel() {
        if (homonListPanel == null) {
            homonListPanel = new CPanel();
            // Under BorderLayout the header takes its preferred height at the top and the scroll
            // pane fills the remaining space.
            homonListPanel.setLayout(new BorderLayout());
            homonListPanel.add(getHomonListHeaderPanel(), BorderLayout.NORTH);
            homonListPanel.add(getHomonListScrollPane(), BorderLayout.CENTER);
        }
        return homonListPanel;
    }

    /**
     * This method initializes homonListHeaderPanel.
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getHomonListHeaderPanel() {
        if (homonListHeaderPanel == null) {
            homonListHeaderPanel = new CPanel();
            // BorderLayout.NORTH uses only the preferred height (25). The width of 1 is stretched
            // to the panel's width.
            homonListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            homonListHeaderPanel.add(getDataListHeaderCountLabel(), null);
            homonListHeaderPanel.add(getDisplayListButton(), null);
        }
        return homonListHeaderPanel;
    }

    /**
     * This method initializes homonListHeaderCountLabel.
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    @Override
    protected CLabel getDataListHeaderCountLabel() {
        if (homonListHeaderCountLabel == null) {
            homonListHeaderCountLabel = new CLabel();
            homonListHeaderCountLabel.setBounds(new Rectangle(5, 5, 107, 16));
            // The count label starts at zero results until a search runs.
            homonListHeaderCountLabel.setMessageWithParams(
                    "find.message.findresult", Integer.valueOf(0));
        }
        return homonListHeaderCountLabel;
    }

    /**
     * This method initializes homonListScrollPane.
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
     */
    protected CTableScrollPane getHomonListScrollPane() {
        if (homonListScrollPane == null) {
            homonListScrollPane = new CTableScrollPane();
            homonListScrollPane.setPreferredSize(new Dimension(450, 418));
            homonListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0,
                    0, 0));
            // homonListScrollPane is assigned before getDataListTable is called. getDataListTable
            // calls back into this getter through setPane, and the cross call then returns the
            // existing pane instead of building a second one or recursing.
            homonListScrollPane.setViewportView(getDataListTable());
        }
        return homonListScrollPane;
    }

    /**
     * This method initializes displayListButton.
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    @Override
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setBounds(new Rectangle(114, 6, 36, 16));
            // The icon is loaded from the classpath root. getResource returns null if the image is
            // missing.
            displayListButton.setIcon(new ImageIcon(getClass().getResource(
                    "/img/select_prev.gif")));
            // The list button starts disabled.
            displayListButton.setEnabled(false);
        }
        return displayListButton;
    }

    /**
     * This method initializes kigyoBaseInfoPanel.
     * 
     * @return com.belnonex.campus.system.syusy.kigy.houu.ui.swing.KigyHouuKigyoBaseInfoPanel
     */
    protected KigyHouuKigyoBaseInfoPanel getKigyoBaseInfoPanel() {
        if (kigyoBaseInfoPanel == null) {
            kigyoBaseInfoPanel = new KigyHouuKigyoBaseInfoPanel();
            kigyoBaseInfoPanel.setPreferredSize(new Dimension(78, 48));
            kigyoBaseInfoPanel.setBevelBorder(true);
            // The title is given as a message key.
            kigyoBaseInfoPanel
                    .setTitleLetterMessage("kigyhouu.base.label.title");

        }
        return kigyoBaseInfoPanel;
    }

    /**
     * This method initializes outaiInfoTabbedPane.
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
     */
    protected CTabbedPane getOutaiInfoTabbedPane() {
        if (outaiInfoTabbedPane == null) {
            outaiInfoTabbedPane = new CTabbedPane();
            // The tab pane spans y 108 to 355, leaving y 357 free for the navigation, count, entry
            // and update controls below it.
            outaiInfoTabbedPane.setLocation(new Point(9, 108));
            outaiInfoTabbedPane.setSize(new Dimension(928, 247));
            outaiInfoTabbedPane.setPreferredSize(new Dimension(78, 110));
            // Tab order is response, recruitment, visit and arrival notes, then remarks.
            outaiInfoTabbedPane.addTab("kigyhouu.outaitab.label.outai",
                    getKigyoOutaiInfoPanel());
            outaiInfoTabbedPane.addTab("kigyhouu.outaitab.label.saiyou",
                    getKigyoSaiyouInfoPanel());
            outaiInfoTabbedPane.addTab("kigyhouu.outaitab.label.horai",
                    getKigyoHomonRaihouTokkiInfoPanel());
            outaiInfoTabbedPane.addTab("panel.titlemsg.tokkibikou",
                    getTokkiBikouPanel());
        }
        return outaiInfoTabbedPane;
    }

    /**
     * This method initializes kigyoSaiyouInfoPanel.
     */
    protected KigyHouuKigyoSaiyoInfoPanel getKigyoSaiyouInfoPanel() {
        if (kigyoSaiyouInfoPanel == null) {
            kigyoSaiyouInfoPanel = new KigyHouuKigyoSaiyoInfoPanel();
            // A 1x1 preferred size lets the tab pane, not the panel's content, decide the size.
            kigyoSaiyouInfoPanel
                    .setPreferredSize(new Dimension(1, 1));
            kigyoSaiyouInfoPanel.setBevelBorder(true);
        }
        return kigyoSaiyouInfoPanel;
    }

    /**
     * This method initializes kigyoHomonRaihouTokkiInfoPanel.
     */
    protected KigyHouuKigyoHomonRaihouTokkiPanel
            getKigyoHomonRaihouTokkiInfoPanel() {
        if (kigyoHomonRaihouTokkiInfoPanel == null) {
            kigyoHomonRaihouTokkiInfoPanel =
                    new KigyHouuKigyoHomonRaihouTokkiPanel();
            // Sized and bordered the same way as the other tab panels.
            kigyoHomonRaihouTokkiInfoPanel.setPreferredSize(new Dimension(1, 1));
            kigyoHomonRaihouTokkiInfoPanel.setBevelBorder(true);

        }
        return kigyoHomonRaihouTokkiInfoPanel;
    }

    /**
     * This method initializes kigyoOutaiInfoPanel.
     * 
     * @return com.belnonex.campus.system.syusy.kigy.houu.ui.swing.KigyHouuKigyoOutaiInfoPanel
     */
    protected KigyHouuKigyoOutaiInfoPanel getKigyoOutaiInfoPanel() {
        if (kigyoOutaiInfoPanel == null) {
            kigyoOutaiInfoPanel = new KigyHouuKigyoOutaiInfoPanel();
            // This panel also holds the two file labels that commitAttachedFile commits after
            // every create or update.
            kigyoOutaiInfoPanel.setPreferredSize(new Dimension(1, 1));
            kigyoOutaiInfoPanel.setBevelBorder(true);

        }

        return kigyoOutaiInfoPanel;
    }

    /**
     * This method initializes entryButton.
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    @Override
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            // Entry and update buttons are placed at the same point (785, 357), so both occupy one
            // spot in the edit panel.
            entryButton.setLocation(new Point(785, 357));
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);

        }
        return entryButton;
    }

    /**
     * This method initializes updateButton.
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    @Override
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(785, 357));
            // Same location as the entry button.
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
        }
        return updateButton;
    }

    @Override
    protected KigyHouuReqResBean getUpdateRequest() {
        // A new bean is filled from the edit panel's direct child components. Fields with no
        // matching component keep the bean's defaults.
        KigyHouuReqResBean request = new KigyHouuReqResBean();
        SwingUtil.mappingComponentsToRequest(request, getEditPanel()
                .getComponents());
        return request;
    }

    // Request=Response
    @Override
    protected KigyHouuReqResBean findData(KigyHouuReqResBean dataBean) {

        // The full record is re-read from the service by the row's key instead of using the list
        // row. The company and business names are then copied from the list row onto the result.
        // If the service returns null, no copy happens and null is returned.
        KigyHouuReqResBean bean =
                getKigyHouuService().findHomon(dataBean.getComp_id());
        if (bean != null) {
            bean.setKignamC(dataBean.getKignamC());
            bean.setJignamC(dataBean.getJignamC());
        }
        return bean;
    }

    @Override
    protected boolean deleteData() {
        // The delete always reports success. A failure surfaces only as an exception thrown by the
        // service.
        getKigyHouuService().deleteKigyHouu(getSelectedData());
        return true;
    }

    @Override
    protected CListTable<KigyHouuReqResBean> getDataListTable() {
        if (homonListTable == null) {

            // Builds the table once and ties it back to its scroll pane before adding columns.
            homonListTable = new CListTable<KigyHouuReqResBean>();
            homonListTable
                    .setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            homonListTable.setEnabled(true);
            homonListTable.setRequestFocusEnabled(true);
            homonListTable.setOpaque(true);
            homonListTable.setColumnSelectionAllowed(false);
            // Single selection means at most one row, and so one bean, is the selected data at a
            // time.
            homonListTable
                    .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            homonListTable.setShowGrid(true);
            homonListTable.setShowHorizontalLines(true);
            homonListTable.setShowVerticalLines(true);
            homonListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // Calls getHomonListScrollPane while homonListTable is already assigned. The cross
            // call from that getter therefore gets this table instead of building another.
            homonListTable.setPane(getHomonListScrollPane());

            // Seven columns, each pairing a message key with a KigyHouuReqResBean field name.
            homonListTable.addItem("kigyhouu.table.column.kyujinen", "kyujinen");
            // The visit date is shown in Christian-era form.
            homonListTable.addDateItem("kigyhouu.table.column.homondy",
                    "homondy", DateUtil.EraType.CHRISTIAN_ERA);
            homonListTable.addItem("kigyhouu.table.column.kignamC", "kignamC");
            homonListTable.addItem("kigyhouu.table.column.jignamC", "jignamC");
            // Code values are shown through kubun categories. Visit type uses the HOUMONRAIHOU
            // category.
            homonListTable.addKubunItem("kigyhouu.table.column.homonkn",
                    "homonkn", KubunSyusyCategory.HOUMONRAIHOU);
            homonListTable
                    .addItem("kigyhouu.table.column.taiounam", "taiounam");
            // The publish flag uses the common TAISYOU category, with its two values shown as the
            // open and closed labels from the messages.
            homonListTable.addKubunItem("kigyhouu.table.column.kokaiflg",
                    "kokaiflg", KubunCommonCategory.TAISYOU,
                    new TaisyouKubunDisplayType(MessageManager.getMessage(
                            "kigyobaseinfo.label.kokaiflgOpen"), MessageManager
                            .getMessage("kigyobaseinfo.label.kokaiflgClose")));

        }
        return homonListTable;
    }

    /**
     * This method initializes preButton.
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    @Override
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(9, 357));
            // Both navigation buttons are 120 wide. The previous button covers x 9 to 129, and the
            // next button at x 198 covers 198 to 318.
            preButton.setSize(new Dimension(120, 24));
            preButton.setMessage("kigyhouu.label.prebutton");
            preButton.setIcon(new ImageIcon(getClass().getResource(
                    "/img/i_arrowl.gif")));
        }
        return preButton;
    }

    /**
     * This method initializes nextButton.
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    @Override
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new Point(198, 357));
            nextButton.setSize(new Dimension(120, 24));
            nextButton.setMessage("kigyhouu.label.nextbutton");
            nextButton.setIcon(new ImageIcon(getClass().getResource(
                    "/img/i_arrowr.gif")));
            // LEADING puts the text before the icon on the next button. The previous button keeps
            // the default text position relative to its icon.
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return nextButton;
    }

    protected KigyHouuAppService getKigyHouuService() {
        // The service is fetched from the registry on every call. This class keeps no reference to
        // it.
        return ApplicationServiceRegistry
                .getServiceObject(KigyHouuAppService.class);
    }

    /**
     * get tokki bikou panel
     */
    protected TokkiBikouPanel<KigyHouuReqResBean> getTokkiBikouPanel() {
        if (tokkiBikouPanel == null) {
            // The remarks panel is given the bean class so it works on KigyHouuReqResBean data.
            tokkiBikouPanel =
                    new TokkiBikouPanel<KigyHouuReqResBean>(
                            KigyHouuReqResBean.class);
        }
        return tokkiBikouPanel;
    }

    @Override
    protected KigyHouuReqResBean convertSelectedDataToListData(
            KigyHouuReqResBean selectedData) {
        // The passed object is changed in place. After createData the key returned by the service
        // replaces the row's key. After updateData, createdPK is null and the row is returned
        // unchanged.
        if (createdPK != null) {
            selectedData.setComp_id(createdPK);
        }
        return selectedData;
    }

    @Override
    public boolean verifyEdit(MessageViewer messageViewer) {
        // The inherited checks run first. Only if they pass is the service asked whether the
        // business shown in the base panel exists.
        if (!super.verifyEdit(messageViewer)) {
            return false;
        }

        // 事業IDチェック
        if (!getKigyHouuService()
                .isJigyoExist(getKigyoBaseInfoPanel().getDisplayJigyoPK())) {
            // A missing business adds the same message key used in addEntryErrorActionMessage and
            // stops the save.
            addErrorMessage(this, "kigyhouu.dialog.kigyjigy.message");
            return false;
        }

        return true;
    }

    @Override
    protected void createData(KigyHouuReqResBean request) {
        // The new key is stored for convertSelectedDataToListData. Attached files are committed
        // only after the service call returns, so an exception from createKigyHouu leaves them
        // uncommitted.
        createdPK = getKigyHouuService().createKigyHouu(request);
        // 添付ファイル処理
        commitAttachedFile();
    }

    @Override
    protected void updateData(KigyHouuReqResBean request) {
        // Attached files are committed only if the update does not throw.
        getKigyHouuService().updateKigyHouu(request);
        // Clearing the key after an update stops convertSelectedDataToListData from stamping a key
        // from an earlier create onto this record.
        createdPK = null;
        // 添付ファイル処理
        commitAttachedFile();
    }

    /**
     * Add Message for Action with Error.
     * 
     * @param e
     */
    @Override
    protected void addEntryErrorActionMessage(Exception e) {
        // Only KigyHouuNonJigyoException gets a message here. Every other exception type adds
        // nothing in this method.
        if (!(e instanceof KigyHouuNonJigyoException)) {
            return;
        }
        addErrorMessage(this, "kigyhouu.dialog.kigyjigy.message");
    }

    /**
     * 追加ファイルの処理．
     */
    protected void commitAttachedFile() {
        // The two file labels are committed in order. If the first commit throws, the second is
        // not committed.
        getKigyoOutaiInfoPanel().getFilenam1Label().commit();
        getKigyoOutaiInfoPanel().getFilenam2Label().commit();

    }

}
