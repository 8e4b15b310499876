/*
 * Swing panel that lists linked ShriSinuFindResponse records in a single-selection table and lets
 * the user add records or delete them. The renkei button opens a modal ShriSinuKnyRenkeiDialog,
 * passing the sinseiid of every row already listed as the excluded key list. Records picked in the
 * dialog are sent to ShriSinuAppService.findBupnmeSiraiInfo, and the returned sirme rows are
 * appended to the sihme panel's table before the enclosing ShriSinuEditPanel receives them through
 * setKonyuRenkei. The enabled flag decides whether the button and a delete column appear, and
 * every call to setEnabled or mappingFromResponse rebuilds the table columns. The sihme panel must
 * be supplied through its setter, and the panel must sit inside a ShriSinuEditPanel, before rows
 * are added or deleted.
 */
package com.belnonex.campus.system.ysnsk.shri.sinu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.function.FunctionUtil;
import com.belnonex.campus.system.ysnsk.common.app.MokutekiAppService;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseinoCooperativePanel;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.shri.sinu.app.ShriSinuAppService;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuBupinInfoResponse;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuBupnmeSiraiRequest;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuFindResponse;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuSiraiResponse;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;

public class ShriSinuRenkeiInfoPanel extends CPanel implements ResponseMapper,
        CListSelectedListener {
    private static final long serialVersionUID = 3929458324395861667L;

    /** ユーザ環境設定のキー */
    private static final String BUPNSHSUKIHONCOPY = "bupnshsukihoncopy";

    /**
     * Passed to addDeleteButton as the button's command and matched in selected(), so both places
     * must use this same constant.
     */
    private static final String DELETE_COMMAND = "delete";

    /**
     * テーブル幅
     */
    private static final int TABLESIZE = 911;

    /**
     * Column widths used while enabled: six entries, the first of which (21) is the delete-button
     * column.
     */
    private static final int[] COLSIZE1 = new int[] { 21, 92, 390, 90, 150, 150 };

    /**
     * Five widths for the layout without a delete column; the second entry is 411, which is 390
     * plus the 21 freed by the missing delete column.
     */
    private static final int[] COLSIZE2 = new int[] { 92, 411, 90, 150, 150 };

    private CButton renkeiButton;

    private CTableScrollPane sihrenkeiListTableScrollPane;

    private CListTable<ShriSinuFindResponse> sihrenkeiListTable;

    /**
     * Shadows the component's own enabled state and is read through isEnabled; it starts as false,
     * so the table built by the constructor has no delete column.
     */
    private boolean enabled;

    /**
     * Injected from outside through setShriSinuSihmePanel; it stays null until then, and both
     * renkeiButtonAction and addRenkeiData dereference it.
     */
    private ShriSinuSihmePanel shriSinuSihmePanel;

    /**
     * This is the default constructor
     */
    public ShriSinuRenkeiInfoPanel() {
        // Runs while enabled is still false, so the first build of the table uses the five-column
        // layout.
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        setLocation(new Point(0, 0));
        add(getRenkeiButton(), null);
        add(getSihrenkeiListTableScrollPane(), null);
    }

    /**
     * This method initializes renkeiButton
     *
     */
    public CButton getRenkeiButton() {
        // Created lazily, so every caller shares a single button instance.
        if (renkeiButton == null) {
            renkeiButton = new CButton();
            renkeiButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            renkeiButton.setLocation(new Point(767, 6));
            renkeiButton.setMessage("shrisinu.button.create");
            // The shortcut key is the first character of the message text, so an empty message
            // would make charAt throw.
            renkeiButton.setShortCutKey(MessageManager.getMessage(
                    "shrisinu.button.konyurnkinfo.shortcut").charAt(0));
            renkeiButton.setFocusable(false);
            renkeiButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    renkeiButtonAction();
                }
            });
        }
        return renkeiButton;
    }

    /**
     * This method initializes sihrenkeiListTableScrollPane
     *
     */
    protected CTableScrollPane getSihrenkeiListTableScrollPane() {
        if (sihrenkeiListTableScrollPane == null) {
            sihrenkeiListTableScrollPane = new CTableScrollPane();
            sihrenkeiListTableScrollPane.setLocation(new Point(6, 36));
            sihrenkeiListTableScrollPane
                    .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            sihrenkeiListTableScrollPane
                    .setViewportView(getSihrenkeiListTable());
            sihrenkeiListTableScrollPane.setSize(new Dimension(TABLESIZE, 123));
        }
        return sihrenkeiListTableScrollPane;
    }

    /**
     * This method initializes sihrenkeiListTable
     *
     */
    protected CListTable<ShriSinuFindResponse> getSihrenkeiListTable() {
        // Created only once; later rebuilds of its columns reuse this same instance through
        // initializeSihrenkeiListTable.
        if (sihrenkeiListTable == null) {
            sihrenkeiListTable = new CListTable<ShriSinuFindResponse>();
            sihrenkeiListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            sihrenkeiListTable.setAutoResizeColumnWidth(false);
            initializeSihrenkeiListTable(sihrenkeiListTable);
        }
        return sihrenkeiListTable;
    }

    /**
     * sihrenkeiListTableの初期化を行う
     *
     * @param sihrenkeiListTable
     *            連携情報用のテーブル
     */
    protected void initializeSihrenkeiListTable(
            CListTable<ShriSinuFindResponse> sihrenkeiListTable) {
        // This method runs again on every enable switch and on every response mapping, and it adds
        // all columns each time, so the table is cleared first.
        sihrenkeiListTable.clearAll();
        sihrenkeiListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sihrenkeiListTable
                .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        sihrenkeiListTable.setEnabled(true);
        sihrenkeiListTable.setAutoResizeColumnWidth(false);
        sihrenkeiListTable.setColumnSelectionAllowed(false);
        sihrenkeiListTable.setRowSelectionAllowed(true);
        sihrenkeiListTable.setSortable(false);
        sihrenkeiListTable.getTableHeader().setReorderingAllowed(false);
        sihrenkeiListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        // The delete column exists only in enabled mode; this panel registers itself as the
        // listener, so clicks arrive in selected() carrying DELETE_COMMAND.
        if (isEnabled()) {
            sihrenkeiListTable.addDeleteButton("", DELETE_COMMAND,
                    new CListSelectedListener[] { this });
        }
        // The sinseino cell gets a fresh SinseinoCooperativePanel from createSinseinoPanel for
        // every row, regardless of the row data.
        sihrenkeiListTable
                .addInputItem(MessageManager
                        .getMessage("shrisinu.columnhead.sinseino"), "sinseino",
                        new InputComponentCreator<ShriSinuFindResponse>() {
                            @Override
                            public JComponent create(int row,
                                    String propertyName,
                                    ItemPropertyOperator<ShriSinuFindResponse> operator,
                                    ShriSinuFindResponse data) {
                                return createSinseinoPanel();
                            }
                        });
        sihrenkeiListTable.addItem("shrisinu.columnhead.gaiyo", "gaiyou");
        sihrenkeiListTable.addItem("shrisinu.columnhead.sinseidy",
                new DefaultPropertyOperator<ShriSinuFindResponse>() {

                    @Override
                    public Object getProperty(ShriSinuFindResponse data) {
                        // The date is formatted by ExtendDateUtil using the UNYOU_YOSANSHIKKOU
                        // kubun rather than being shown as a raw value.
                        return ExtendDateUtil.convertDateToString(data
                                .getSinseidy(),
                                KubunCommon.UNYOU_YOSANSHIKKOU);
                    }
                });
        sihrenkeiListTable.addItem("shrisinu.columnhead.sinseinm", "shimeiC");
        sihrenkeiListTable.addItem("shrisinu.columnhead.kihyounm", "kihyounm");
        sihrenkeiListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
        sihrenkeiListTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT
                .getIntValue());

        // Widths are applied last, after all columns exist, because the array length must match
        // the column count: six with the delete column and five without it.
        resizeTableCol();
    }

    /**
     * Each panel is owned by the enclosing edit panel and is fixed to the KOUNYUUKAGAI application
     * kind in KINOUCHANGE_REFER mode.
     */
    protected SinseinoCooperativePanel createSinseinoPanel() {
        SinseinoCooperativePanel sinseinoPanel = new SinseinoCooperativePanel();
        sinseinoPanel.setOwnerPanel(getEditPanel());
        sinseinoPanel.setSinssykn(KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI
                .getValue());
        sinseinoPanel.setKinouChange(KubunYsnsk.KINOUCHANGE_REFER.getValue());
        return sinseinoPanel;
    }

    /**
     * テーブルの列幅を変更する。
     */
    protected void resizeTableCol() {
        // For example, while enabled the six columns receive 21, 92, 390, 90, 150 and 150 pixels;
        // while disabled the five columns receive 92, 411, 90, 150 and 150.
        if (isEnabled()) {
            getSihrenkeiListTable().setColumnWidth(COLSIZE1);
        } else {
            getSihrenkeiListTable().setColumnWidth(COLSIZE2);
        }
    }

    /**
     * Rebuilds the columns and then replaces the rows with the response's renkei list; Assert
     * rejects a null response or a response of another type before the table is touched.
     */
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        Assert.notNull(response, "responseにnullを指定することはできません");
        Assert.isTrue(response instanceof ShriSinuSiraiResponse,
                "responseがShriSinuSiraiResponseでありません");
        initializeSihrenkeiListTable(getSihrenkeiListTable());
        ShriSinuSiraiResponse siraiInfo = (ShriSinuSiraiResponse) response;
        getSihrenkeiListTable().setDataList(siraiInfo.getRenkeiList());
        return response;
    }

    protected MokutekiAppService getMokutekiAppService() {
        return (MokutekiAppService) ApplicationServiceRegistry
                .getServiceObject(MokutekiAppService.class);
    }

    /*
     * @see com.belnonex.campus.system.common.ui.swing.CListSelectedListener#selected(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
     */
    public void selected(CListSelectedEvent e) {
        // The event source is cast to the row object; any command other than DELETE_COMMAND is
        // ignored.
        ShriSinuFindResponse response = (ShriSinuFindResponse) e.getSource();
        if (DELETE_COMMAND.equals(e.getCommand())) {
            removeData(response);
        }
    }

    /**
     * The row is removed and repainted first, and only then is the edit panel handed the removed
     * record, its total recalculated and the sihme panel's buttons refreshed, so those steps see
     * the reduced table.
     */
    protected void removeData(ShriSinuFindResponse response) {
        getSihrenkeiListTable().removeData(response);
        getSihrenkeiListTable().repaint();
        getEditPanel().setSihmeDel(response);
        getEditPanel().recalcTotal();
        getEditPanel().getSihmeInfoPanel().setButtonEnabled();
    }

    protected void renkeiButtonAction() {
        // Collects the sinseiid of every row currently in the table; the dialog receives this list
        // as its excluded keys.
        List<Integer> exceptedHBpnmeKeyList = new ArrayList<Integer>();
        for (ShriSinuFindResponse data : getSihrenkeiListTable().getDataList()) {
            Integer key = data.getSinseiid();
            exceptedHBpnmeKeyList.add(key);
        }
        ShriSinuKnyRenkeiDialog dialog = null;
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // When no parent frame is found, the dialog is built with the owner-less constructor; both
        // paths pass the same kaikenen.
        if (parentFrame != null) {
            dialog = new ShriSinuKnyRenkeiDialog(parentFrame,
                    getHSinseInfo().getKaikenen());
        } else {
            dialog = new ShriSinuKnyRenkeiDialog(getHSinseInfo().getKaikenen());
        }

        dialog.setTitle(MessageManager.getMessage(getLocale(),
                "shrisinu.dtitle.renkei"));

        dialog.toFront();
        // Modality is set before setVisible(true), so that call blocks until the dialog closes and
        // the selection read afterwards reflects the user's choice.
        dialog.setModal(true);
        dialog.setLocationRelativeTo(FunctionUtil.getParent(this));
        dialog.setExceptedHBpnmeKeyList(exceptedHBpnmeKeyList);
        dialog.setKaisyocd(getHSinseInfo().getKaisyocd());
        dialog.setKaikenen(getHSinseInfo().getKaikenen());
        dialog.setSinseiid(getShriSinuSihmePanel().getSinseiid());
        dialog.setVisible(true);
        // An empty selection, for example after the user cancels, leads to no service call at all.
        if (dialog.getSelectedBpnmeList().size() > 0) {
            addRenkeiData(dialog.getSelectedBpnmeList());
        }
    }

    /**
     * Reads the value afresh on each call from the edit panel's sinse info panel, so it always
     * reflects the current header data.
     */
    protected HSinseInfoResponse getHSinseInfo() {
        return getEditPanel().getSinseInfoPanel().getHSinseInfo();
    }

    /**
     * Sends the sinseiid of each picked record to the service and merges the result into the sihme
     * panel. This panel's own table rows are not changed here; the picked list and the response
     * are passed on to the edit panel at the end.
     */
    protected void addRenkeiData(List<ShriSinuBupinInfoResponse> bupinList) {
        List<Integer> sinseidList = new ArrayList<Integer>();
        for (ShriSinuBupinInfoResponse bupinres : bupinList) {
            sinseidList.add(bupinres.getSinseiid());
        }
        // ユーザ情報取得
        User user = UserManager.get();
        // ユーザ環境から設定値の取得
        String bupnsinukihoncopy = user.getEnv().getString(
                KubunCommon.UNYOU_YOSANSHIKKOU, BUPNSHSUKIHONCOPY);

        ShriSinuBupnmeSiraiRequest request = new ShriSinuBupnmeSiraiRequest();
        request.setKaisyocd(getHSinseInfo().getKaisyocd());
        request.setKaikenen(getHSinseInfo().getKaikenen());
        request.setSinseidList(sinseidList);
        // The copy flag is true only when the setting is FLAG_ON and this table has no rows yet;
        // with the setting on and two rows already listed, it is sent as false.
        request.setBupinCopyflg(KubunCommon.FLAG_ON.valueEquals(bupnsinukihoncopy)
                && getSihrenkeiListTable().getDataList().isEmpty());
        ShriSinuSiraiResponse response = getShriSinuAppService()
                .findBupnmeSiraiInfo(request);

        // The returned rows are appended first, then renumbered by setMeisaino, and only after
        // that is the total recalculated, so the total covers the new rows.
        getShriSinuSihmePanel().getSihmeListTable().addDataList(
                response.getSirmeList());
        getShriSinuSihmePanel().setMeisaino();
        getShriSinuSihmePanel().recalcTotal();
        resizeTableCol();
        getEditPanel().setKonyuRenkei(bupinList, response);
    }

    /**
     * Stores the flag before rebuilding, because initializeSihrenkeiListTable and resizeTableCol
     * read it through isEnabled.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            changeDisplayReference();
        } else {
            changeInputEnable();
        }
    }

    /**
     * 参照用に表示を変更する。
     */
    protected void changeDisplayReference() {
        // Hides the button and rebuilds the table, which drops the delete column because enabled
        // is now false.
        SwingUtil.setVisibleToComponents(false, getRenkeiButton());
        initializeSihrenkeiListTable(getSihrenkeiListTable());
    }

    /**
     * 入力用に表示を変更する。
     */
    protected void changeInputEnable() {
        // Shows the button and rebuilds the table with the delete column and the six-entry width
        // set.
        SwingUtil.setVisibleToComponents(true, getRenkeiButton());
        initializeSihrenkeiListTable(getSihrenkeiListTable());
    }

    /**
     * Returns this panel's own flag, not the component's built-in enabled state.
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Found by walking up the component hierarchy, so the result depends on where the panel is
     * placed.
     */
    protected ShriSinuEditPanel getEditPanel() {
        return (ShriSinuEditPanel) SwingUtil.getParent(ShriSinuEditPanel.class,
                this);
    }

    public ShriSinuSihmePanel getShriSinuSihmePanel() {
        return shriSinuSihmePanel;
    }

    public void setShriSinuSihmePanel(ShriSinuSihmePanel shriSinuSihmePanel) {
        this.shriSinuSihmePanel = shriSinuSihmePanel;
    }

    /**
     * Looked up from the registry on every call; no reference to the service is cached.
     */
    protected ShriSinuAppService getShriSinuAppService() {
        return (ShriSinuAppService) ApplicationServiceRegistry
                .getServiceObject(ShriSinuAppService.class);
    }
}
