/*
 * Maintains Bunsy records in a Swing panel: a vertical split puts a tabbed area (search conditions
 * and a detail editor) above a result table. A search maps the condition components into a
 * FindBunsyListRequest, calls CmstBunuAppService and loads the capped result into the table.
 * Choosing a row re-reads that record by key, fills the editor and snapshots the Bunsy and its
 * Bunte for change checks. Update, entry after the new-key dialog and the delete menu item map the
 * editor back into a Bunsy, call the service, then refresh table and selection. A BunuManager
 * taken from the user's environment adds search fields, columns and a management panel.
 */
package com.belnonex.campus.system.kyotu.cmst.bunu.ui.swing;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.BunsyPK;
import com.belnonex.campus.domain.Bunte;
import com.belnonex.campus.domain.codes.request.FindBunsyListRequest;
import com.belnonex.campus.domain.common.FindResultLimitterForUnyou;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CFileFilter;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.io.SimpleFileNameConverter;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.AttachedFilePanel;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.BeanPropertiesDisplayType;
import com.belnonex.campus.system.common.ui.swing.BunuManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.DefaultBunuManager;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.kyotu.cmst.bunu.app.CmstBunuAppService;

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
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 文系マスタのフォームクラス
 *
 */
public class CmstBunuPanel extends CPanel
        implements StateVerifiable, RequestMapper, FunctionMenuBarGettable,
        CListSelectedChangeListener, CListTableHeaderClickListener, StateChangeChecker {

    private static final long serialVersionUID = -6474722311915380805L;

    /** システム区分キー */
    private static final String KNPRP_KEY_SYSTEMKN = "systemkn";

    /**
     * 表示する文系リスト
     */
    private List<Bunsy> bunsyList = new ArrayList<Bunsy>();

    /**  スプリットペイン */
    private JSplitPane mainSplitPane;
    /**  タブペイン */
    private CTabbedPane bodyTabbedPane;

    /**  検索条件の画面 */
    private CPanel conditionPanel;
    private CButton clearButton;
    private CButton findButton;
    private CButton newBunsyButton;
    private CPanel findBasePanel;
    private CItemLabel systemknFindItemLabel;
    private CLabel systemknFindLabel;
    private CItemLabel bunsyuknFindItemLabel;
    private CItemLabel bunsyocdItemLabel;
    private MultiSearchFieldPanel bunnamFindPanel;

    /**
     *  文系詳細の画面
     */
    private CPanel bunsyInfoPanel;
    private CButton updateButton;
    private CButton entryButton;
    private CButton preButton;
    private CLabel countLabel;
    private CButton nextButton;
    private CPanel systemInfoPanel;
    private CPanel bunsyBasePanel;
    private CItemLabel bunsycdItemLabel;
    private CLabel bunsycdLabel;
    private CItemLabel systemknItemLabel;
    private CLabel systemknLabel;
    private CItemLabel bunsyuknItemLabel;
    private CLabel bunsyuknLabel;
    private CItemLabel bunnamCItemLabel;
    private CTextField bunnamCTextField;
    private CItemLabel bunnamRItemLabel;
    private CTextField bunnamRTextField;
    private CPanel bunteiInfoPanel;
    private CItemLabel bunteicdItemLabel;
    private BeanListComboBox<Bunte> bunteicdComboBox;
    private CItemLabel bunteiFItemLabel;
    private AttachedFilePanel bunteiAttachedFilePanel;

    /**
     * 文系リスト画面
     */
    private CPanel bunsyListPanel;
    private CTableScrollPane bunsyTableScrollPane;
    private CPanel bunsyListHeaderPanel;
    private CLabel headerCountLabel;
    private CButton displayListButton;
    private CListTable<Bunsy> bunsyListTable;

    /** 直近に選択された文系 */
    private int beforeSelectedRow;

    /** 選択文系マスタ */
    private Bunsy selectedBunsy;
    
    /** 削除メニュー */
    private JMenuItem delMenuItem;

    /** 変更チェック用のインスタンス */
    private transient BeanListStateChangedChecker<Bunsy> stateChangedChecker;

    /**
     * Companion to stateChangedChecker for the Bunte attached to the edited Bunsy. isChanged ORs
     * both checkers, so an edit to either object counts as a change. It is rebuilt in clear,
     * setEditBunsy and entryBunsyAction together with the Bunsy checker.
     */
    private transient BeanListStateChangedChecker<Bunte> stateChangedCheckerBunte;

    /** 対象件数が多すぎるのをチェックするクラス */
    private FindResultLimitter findResultLimitter;

    /**  項目などをかきかえるためのマネージャークラスの宣言 */
    private transient BunuManager manager;

    // 画面上の処理状態
    private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;
    
    /**
     * Bunte choices for the combo box. The service fills this list only while it is empty, and
     * only when the combo box is first built, so it is read once per panel.
     */
    private List<Bunte> bunteList = new ArrayList<Bunte>();

    /**
     * 画面上の処理状態
     */
    enum OPERATION_TYPE {

        /** 登録 */
        ENTRY,

        /** 更新 */
        UPDATE

    };

    /**
     * ダイアログの種類
     */
    enum DIALOG_TYPE {
        /** 新規登録 */
        NEW,

        /** 継続 */
        CONTINUE
    };

    /**
     * このコンポーネントを初期化する
     */
    public CmstBunuPanel() {
        // Child components are built lazily through their getters, so this single call constructs
        // the whole component tree.
        initialize();
    }

    /**
     * このコンポーネントを初期化する
     */
    protected void initialize() {
        setSize(new Dimension(952, 573));
        // Adding the split pane pulls in every tab, panel and the result table, and through
        // getBunuManager also the manager's own components; the last-selected row then starts at
        // -1, meaning nothing has been chosen yet.
        add(getMainSplitPane(), null);
        // 直近に選択された文系番号
        beforeSelectedRow = -1;
        // 取得可能な最大件数
        findResultLimitter = new FindResultLimitterForUnyou();
    }

    /**
     * メインスプリットペインを取得します。（「縦方向」）
     *
     * @return メインスプリットペイン
     */
    protected JSplitPane getMainSplitPane() {
        // The top half holds the tabs and the bottom half the result list. The divider starts at
        // 380; isBunsyListDisplayMode treats location 1 as list mode, and changeToBasicDisplayMode
        // goes back to the last divider location.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setPreferredSize(new Dimension(452, 498));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(380);
            mainSplitPane.setDividerSize(4);
            // A disabled JSplitPane does not let the user drag the divider, so its position
            // changes only through the two display-mode methods.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getBunsyListPanel());
        }
        return mainSplitPane;
    }

    /**
     * タブコンポーネントを取得します。
     *
     * @return タブコンポーネント
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Tab titles are passed as message keys. The detail tab starts disabled and is enabled
        // only after a row is opened or a key is accepted in the new-key dialog.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.addTab("cmstbunu.title.maintab", getConditionPanel());
            bodyTabbedPane.addTab("cmstbunu.title.resulttab", getBunsyInfoPanel());
            bodyTabbedPane.setEnabledComponent(getConditionPanel(), true);
            bodyTabbedPane.setEnabledComponent(getBunsyInfoPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 検索画面のコンポーネントを取得します。
     *
     * @return 検索画面のコンポーネント
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getFindBasePanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
            conditionPanel.add(getNewBunsyButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 検索項目を取得します。
     *
     * @return 検索項目
     */
    protected CPanel getFindBasePanel() {
        // Besides its own labels, this panel hosts the manager's bunsyukn and bunsyocd components,
        // so the search fields depend on which BunuManager getBunuManager returned.
        // mappingToRequest later reads values back from every component in this panel.
        if (findBasePanel == null) {
            findBasePanel = new CPanel();
            findBasePanel.setLocation(new Point(9, 6));
            findBasePanel.setSize(new Dimension(459, 129));
            findBasePanel.setTitleLetterMessage("cmstbunu.title.basepanel");
            findBasePanel.add(getSystemknFindItemLabel(), null);
            findBasePanel.add(getSystemknFindLabel(), null);
            findBasePanel.add(getBunsyuknFindItemLabel(), null);
            findBasePanel.add(getBunuManager().getBunsyuknComponent(), null);
            findBasePanel.add(getBunsyocdItemLabel(), null);
            findBasePanel.add(getBunuManager().getBunsyocdComponent(), null);
            findBasePanel.add(getBunnamFindPanel(), null);
        }
        return findBasePanel;
    }

    /**
     * システム区分項目を取得します。
     *
     * @return システム区分項目
     */
    protected CItemLabel getSystemknFindItemLabel() {
        if (systemknFindItemLabel == null) {
            systemknFindItemLabel = new CItemLabel();
            systemknFindItemLabel.setLocation(new Point(6, 15));
            systemknFindItemLabel.setMessage("cmstbunu.ilabel.systemkn");
        }
        return systemknFindItemLabel;
    }

    /**
     * 文系区分項目を取得します。
     *
     * @return 文系区分項目
     */
    protected CItemLabel getBunsyuknFindItemLabel() {
        if (bunsyuknFindItemLabel == null) {
            bunsyuknFindItemLabel = new CItemLabel();
            bunsyuknFindItemLabel.setLocation(new Point(6, 42));
            bunsyuknFindItemLabel.setMessage("cmstbunu.ilabel.bunsyukn");
        }
        return bunsyuknFindItemLabel;
    }

    /**
     * 文系項目を取得します。
     *
     * @return 文系項目
     */
    protected CItemLabel getBunsyocdItemLabel() {
        if (bunsyocdItemLabel == null) {
            bunsyocdItemLabel = new CItemLabel();
            bunsyocdItemLabel.setLocation(new Point(6, 69));
            // The label's message comes from the manager, the same source getBunsycdItemLabel uses
            // on the detail tab.
            bunsyocdItemLabel.setMessage(getBunuManager().getBunsyocdItemLabelMessage());
        }
        return bunsyocdItemLabel;
    }

    /**
     * クリアボタン
     *
     * @return clearButton
     */
    protected CButton getClearButton() {
        // Shares its position with the find button on the condition tab; clicking it runs clear.
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 318));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        clear();
                    }
                });
        }
        return clearButton;
    }

    /**
     * 画面上の内容をクリアします。
     */
    public void clear() {
        // Resets the panel to its startup state: an empty result list, which also disables the
        // list-size button and sets the header count to 0, a disabled detail tab, no messages and
        // no selection.
        setBunsyList(new ArrayList<Bunsy>());
        getBodyTabbedPane().setEnabledComponent(getBunsyInfoPanel(), false);
        getMessageViewer().clear();
        SwingUtil.clearState(getComponents());
        // Fresh checkers built from blank beans replace any snapshot of an earlier edit. Together
        // with selectedBunsy being set to null below, isChanged then returns false until
        // setEditBunsy takes a new snapshot.
        stateChangedChecker = new BeanListStateChangedChecker<Bunsy>(new Bunsy[] { new Bunsy() });
        stateChangedCheckerBunte = new BeanListStateChangedChecker<Bunte>(new Bunte[] { new Bunte() });
        // The manager reapplies its column setup to the table after SwingUtil.clearState has reset
        // the components.
        getBunuManager().setTableItems(getBunsyListTable());
        getDelMenuItem().setEnabled(false);
        setSelectedBunsy(null);
        // The superclass clear runs last, after this panel's own state has been reset.
        super.clear();
    }

    /**
     * 検索ボタン
     *
     * @return FtButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 318));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        findBunsyAction();
                    }
                });
        }
        return findButton;
    }

    /**
     * 文系検索処理
     *
     */
    protected void findBunsyAction() {
        // verify checks only the tab currently shown, which is the condition panel when the search
        // is started from it.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        FindBunsyListRequest request = mappingToRequest(new FindBunsyListRequest());
        // The limiter writes its count into the request before the search; setBunsyList checks the
        // returned list against the same limiter.
        findResultLimitter.setCount(request);
        // The selection is dropped before new results arrive, so no record from the previous
        // search stays attached to the editor.
        setSelectedBunsy(null);
        setBunsyList(getCmstBunuService().findBunsyList(request));
        if ((getBunsyList() == null) || (getBunsyList().size() == 0)) {
            SwingUtil.showNoSearchResultDialog(this);
        }
        // Exactly one hit is opened in the detail tab at once. For zero or several hits the user
        // picks from the table; for example 3 results leave the detail tab disabled until a row is
        // clicked.
        if (getBunsyList().size() == 1) {
            //　一件のみの場合
            selectBunsyAt(0);
        } else {
            // ０件又は複数件の場合
            getBodyTabbedPane().setEnabledComponent(getBunsyInfoPanel(), false);
        }
    }

    /**
     * 検索項目にリクエストマッピングをします。
     *
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // ベースパネルのマッピング
        SwingUtil.mappingComponentsToRequest(request, new Component[] {
            getFindBasePanel()
        });
        // The manager then adds its own condition values to the same request.
        getBunuManager().mappingFindToRequest(request);
        // The system code is set only for a FindBunsyListRequest; any other request type comes
        // back with just the component and manager mappings.
        if (request instanceof FindBunsyListRequest) {
          FindBunsyListRequest findrequest = (FindBunsyListRequest) request;  // 検索条件をrequestにマッピング
          findrequest.setSystemkn(getSystemkn().getValue());
        }
        return request;
    }

    /**
     * 更新項目にリクエストマッピングをします。
     *
     */
    protected <T> T mappingToUpdateRequest(T request) throws IllegalArgumentException {
        // The key is rebuilt from three sources: the system code from the user's environment,
        // bunsyukn from the currently selected key, and the code shown in bunsycdLabel. This needs
        // selectedBunsy to be non-null. An argument that is not a Bunsy is returned unchanged.
        if (request instanceof Bunsy) {
            Bunsy bunsy = (Bunsy) request;
            BunsyPK bunsyPK = new BunsyPK();
            bunsyPK.setSystemkn(getSystemkn().getValue());
            bunsyPK.setBunsyukn(getSelectedBunsyPK().getBunsyukn());
            bunsyPK.setBunsyocd(getBunsycdLabel().getText());
            bunsy.setComp_id(bunsyPK);
            // ベースパネルと管理情報パネルのマッピング
            SwingUtil.mappingComponentsToRequest(bunsy, new Component[] {
                getBunnamCTextField(),
                getBunnamRTextField(),
                getBunteiAttachedFilePanel(),
                getBunuManager().getBunsyKanriPanel(),
            });
            // The Bunte set on the Bunsy is a new bean holding only the combo box's bunteicd, with
            // update number 0, not the Bunte that was loaded with the record.
            Bunte bunte = SwingUtil.mappingComponentsToRequest(new Bunte(), new Component[] {
                getBunteicdComboBox()}
            );
            bunte.setUpdateno(0);
            bunsy.setBunte(bunte);
        }
        return request;
    }

    /**
     * 文系名の検索条件入力パネルです。
     *
     * @return MultiSearchFieldPanel
     */
    protected MultiSearchFieldPanel getBunnamFindPanel() {
        if (bunnamFindPanel == null) {
            bunnamFindPanel = new MultiSearchFieldPanel();
            bunnamFindPanel.setLocation(new Point(3, 93));
            // The panel's value goes into the request property bunnam when mappingToRequest walks
            // the base panel.
            bunnamFindPanel.setMappingToPropertyName("bunnam");
            bunnamFindPanel.setLabelText("cmstbunu.ilabel.bunnam");
            bunnamFindPanel.setToolTipText("cmstbunu.tooltip.bunnam");
        }
        return bunnamFindPanel;
    }

    /**
     * システム区分ラベルを取得します。
     *
     * @return systemknLabel
     */
    protected CLabel getSystemknFindLabel() {
        if (systemknFindLabel == null) {
            systemknFindLabel = new CLabel();
            systemknFindLabel.setLocation(new Point(93, 15));
            systemknFindLabel.setSize(new Dimension(144, 21));
            // The text is taken once, when the label is built, from the system Kubun derived from
            // the user's environment.
            systemknFindLabel.setText(getSystemkn().getName());
        }
        return systemknFindLabel;
    }

    /**
     * 更新ボタン
     *
     * @return CButton
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(783, 318));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        updateBunsyAction();
                    }
                });
        }
        return updateButton;
    }

    /**
     * 選択文系の内容更新処理
     *
     */
    protected void updateBunsyAction() {
        // Validation failures stop here, before the confirm dialog is shown.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 更新して良いかの確認をする
        int result = JOptionPane.showConfirmDialog(this,
            MessageManager.getMessage("cmstbunu.dialog.update", new Object[0]),
            MessageManager.getMessage("cmstbunu.title.update", new Object[0]),
            JOptionPane.YES_NO_OPTION);
        // キャンセルされた場合
        if (result != JOptionPane.OK_OPTION) {
            // A No answer or a closed dialog returns here without saving: with YES_NO_OPTION only
            // Yes yields 0, the value shared with OK_OPTION, while closing yields CLOSED_OPTION.
            return;
        }
        // A StaleObjectStateException from the service means the stored record changed after it
        // was read; the editor and table are left as they are and only the exclusive-error dialog
        // is shown.
        try {
            // 更新
            updateBunsy();
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            // 更新時以外の他ユーザによる排他エラーの場合
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // ファイルの更新
        getBunteiAttachedFilePanel().commit();
        // 行の再選択をする
        selectBunsyAt(getSelectedBunsyIndex());
        // テーブルの選択行を更新する
        updateBunsyListRow(getSelectedBunsyIndex());
        // 選択中の文系番号
        int selectedRow = getSelectedBunsyIndex();
        // 次の文系番号
        int nextRow = selectedRow + 1;
        // The steps after the save run in a fixed order: the attached file is committed,
        // selectBunsyAt reloads the saved record and retakes the change snapshots, and only then
        // does updateBunsyListRow copy the reloaded values into the table row. With 5 rows and row
        // 4 selected, nextRow is 5, which passes this test, so only the plain result message is
        // shown.
        if (nextRow >= getBunsyListTable().getRowCount()) {
            // 次へが選択肢に出てこない場合
            JOptionPane.showMessageDialog(this,
                MessageManager.getMessage("cmstbunu.dialog.upresult", new Object[0]),
                MessageManager.getMessage("cmstbunu.title.upresult", new Object[0]),
                JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        // 「次へ」の選択肢がある場合、選択肢にOK表示とする
        Object[] option = {
            MessageManager.getMessage("cmstbunu.button.agree", new Object[0]),
            MessageManager.getMessage("cmstbunu.msg.nextbunsy", new Object[0])
        };
        // The second option moves on to the next row; option[0] is the default button.
        result =
            JOptionPane.showOptionDialog(
                this,
                MessageManager.getMessage("cmstbunu.dialog.upresult", new Object[0]),
                MessageManager.getMessage("cmstbunu.title.upresult", new Object[0]),
                JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE,
                null,
                option,
                option[0]);
        // Index 1 is the second option. Choosing the first option, or closing the dialog
        // (CLOSED_OPTION, -1), keeps the current row selected.
        if (result == 1) {
            // 「次へ」を選択するのボタンが押下された場合
            selectBunsyAt(nextRow);
            return;
        }
    }

    /**
     * テーブルの選択行を更新します。
     *
     * @param index 選択行
     */
    protected void updateBunsyListRow(int index) {
        // The view index is turned into a model index because header clicks can sort the table, so
        // view order and model order may differ.
        int modelIndex = getBunsyListTable().modelIndex(index);
        Bunsy bunsy = getBunsyListTable().getData(modelIndex);
        // Values are copied field by field from selectedBunsy into the bean already held by the
        // table, so the row shows the reloaded record without the bean being replaced; the row's
        // Bunsy must already have a comp_id and a Bunte.
        bunsy.getComp_id().setSystemkn(getSelectedBunsyPK().getSystemkn());
        bunsy.getComp_id().setBunsyocd(getSelectedBunsyPK().getBunsyocd());
        bunsy.getComp_id().setBunsyukn(getSelectedBunsyPK().getBunsyukn());
        bunsy.setBunnamC(getSelectedBunsy().getBunnamC());
        bunsy.setBunnamR(getSelectedBunsy().getBunnamR());
        bunsy.setBunteiF(getSelectedBunsy().getBunteiF());
        bunsy.getBunte().setBunteicd(getSelectedBunsy().getBunte().getBunteicd());
        // 文系リストの行をセット
        getBunsyListTable().showRow(modelIndex);
    }

    /**
     * 選択文系の情報を更新する
     *
     */
    protected void updateBunsy() {
        // selectedBunsy is overwritten with the mapped bean before the service call, so the
        // editor's current values are what gets sent; any exception from the service goes up to
        // updateBunsyAction.
        selectedBunsy = mappingToUpdateRequest(getSelectedBunsy());
        getCmstBunuService().updateBunsy(selectedBunsy);
    }

    /**
     * 新規作成ボタン
     *
     * @return CButton
     */
    protected CButton getNewBunsyButton() {
        // Opens the new-key dialog in NEW mode; accepting that dialog clears the panel before the
        // entry form appears.
        if (newBunsyButton == null) {
            newBunsyButton = new CButton();
            newBunsyButton.setLocation(new Point(783, 6));
            newBunsyButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            newBunsyButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        // Old messages are cleared before the dialog opens.
                        getMessageViewer().clear();
                        displayNewBunsyDialog(DIALOG_TYPE.NEW);
                    }
                });
        }
        return newBunsyButton;
    }

    /**
     * カウントラベル
     *
     * @return countLabel
     */
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            // Its text, in the form current / total, is set by changePreNextButtonDisplay.
            countLabel.setLocation(new Point(117, 314));
            countLabel.setSize(new Dimension(58, 26));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return countLabel;
    }

    /**
     * 文系詳細画面
     *
     * @return bunsyInfoPanel
     */
    protected CPanel getBunsyInfoPanel() {
        // Holds the detail editor. The entry and update buttons share one position, and
        // changeOperationType shows only one of them at a time.
        if (bunsyInfoPanel == null) {
            bunsyInfoPanel = new CPanel();
            bunsyInfoPanel.setBevelBorder(true);
            bunsyInfoPanel.add(getSystemInfoPanel(), null);
            bunsyInfoPanel.add(getBunsyBasePanel(), null);
            bunsyInfoPanel.add(getBunteiInfoPanel(), null);
            // The manager's management panel sits on this tab; it is also mapped in
            // mappingToUpdateRequest and initialised in setEditBunsy.
            bunsyInfoPanel.add(getBunuManager().getBunsyKanriPanel(), null);
            bunsyInfoPanel.add(getPreButton(), null);
            bunsyInfoPanel.add(getNextButton(), null);
            bunsyInfoPanel.add(getUpdateButton(), null);
            bunsyInfoPanel.add(getEntryButton(), null);
            bunsyInfoPanel.add(getCountLabel(), null);
        }
        return bunsyInfoPanel;
    }

    /**
     * システム情報表示パネル
     *
     * @return systemInfoPanel
     */
    protected CPanel getSystemInfoPanel() {
        if (systemInfoPanel == null) {
            systemInfoPanel = new CPanel();
            systemInfoPanel.setLocation(new Point(9, 6));
            systemInfoPanel.setSize(new Dimension(924, 45));
            systemInfoPanel.setTitleLetterMessage("cmstbunu.title.systeminfo");
            systemInfoPanel.add(getSystemknItemLabel(), null);
            systemInfoPanel.add(getSystemknLabel(), null);
        }
        return systemInfoPanel;
    }

    /**
     * システム区分項目を取得します。
     *
     * @return システム区分項目
     */
    protected CItemLabel getSystemknItemLabel() {
        if (systemknItemLabel == null) {
            systemknItemLabel = new CItemLabel();
            systemknItemLabel.setLocation(new Point(6, 15));
            systemknItemLabel.setMessage("cmstbunu.ilabel.systemkn");
        }
        return systemknItemLabel;
    }

    /**
     * システム区分ラベルを取得します。
     *
     * @return systemknLabel
     */
    protected CLabel getSystemknLabel() {
        if (systemknLabel == null) {
            systemknLabel = new CLabel();
            systemknLabel.setLocation(new Point(93, 15));
            // Filled by initBunsyBasePanel with the system Kubun name of the edited key.
            systemknLabel.setSize(new Dimension(360, 21));
        }
        return systemknLabel;
    }

    /**
     * 文系マスタ情報パネル
     *
     * @return bunsyBasePanel
     */
    protected CPanel getBunsyBasePanel() {
        if (bunsyBasePanel == null) {
            bunsyBasePanel = new CPanel();
            bunsyBasePanel.setLocation(new Point(9, 51));
            bunsyBasePanel.setSize(new Dimension(459, 125));
            bunsyBasePanel.setTitleLetterMessage("cmstbunu.title.basepanel");
            bunsyBasePanel.add(getBunsyuknItemLabel(), null);
            bunsyBasePanel.add(getBunsyuknLabel(), null);
            bunsyBasePanel.add(getBunsycdItemLabel(), null);
            bunsyBasePanel.add(getBunsycdLabel(), null);
            // The manager may supply no extra name label, in which case nothing is added here.
            if (null != getBunuManager().getCodnamCLabel()) {
                bunsyBasePanel.add(getBunuManager().getCodnamCLabel(), null);
            }
            bunsyBasePanel.add(getBunnamCItemLabel(), null);
            bunsyBasePanel.add(getBunnamCTextField(), null);
            bunsyBasePanel.add(getBunnamRItemLabel(), null);
            bunsyBasePanel.add(getBunnamRTextField(), null);
        }
        return bunsyBasePanel;
    }

    /**
     * 文系定義表示パネル
     *
     * @return bunteiInfoPanel
     */
    protected CPanel getBunteiInfoPanel() {
        if (bunteiInfoPanel == null) {
            bunteiInfoPanel = new CPanel();
            bunteiInfoPanel.setLocation(new Point(474, 51));
            bunteiInfoPanel.setSize(new Dimension(459, 125));
            bunteiInfoPanel.setTitleLetterMessage("cmstbunu.title.bunteinfo");
            bunteiInfoPanel.add(getBunteicdItemLabel(), null);
            bunteiInfoPanel.add(getBunteicdComboBox(), null);
            bunteiInfoPanel.add(getBunteiFItemLabel(), null);
            bunteiInfoPanel.add(getBunteiAttachedFilePanel(), null);
        }
        return bunteiInfoPanel;
    }

    /**
     * 文系リスト検索結果のテーブルです。
     *
     * @return CPanel
     */
    protected CPanel getBunsyListPanel() {
        if (bunsyListPanel == null) {
            bunsyListPanel = new CPanel();
            bunsyListPanel.setLayout(new BorderLayout());
            bunsyListPanel.add(getBunsyListHeaderPanel(), BorderLayout.NORTH);
            bunsyListPanel.add(getBunsyTableScrollPane(), BorderLayout.CENTER);
        }
        return bunsyListPanel;
    }

    /**
     * 文系リストのヘッダ部ペイン
     *
     * @return CPanel
     */
    protected CPanel getBunsyListHeaderPanel() {
        if (bunsyListHeaderPanel == null) {
            bunsyListHeaderPanel = new CPanel();
            // Only the height of 25 matters, since BorderLayout.NORTH stretches the header to the
            // panel's width.
            bunsyListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            bunsyListHeaderPanel.add(getHeaderCountLabel(), null);
            bunsyListHeaderPanel.add(getDisplayListButton(), null);
        }
        return bunsyListHeaderPanel;
    }

    /**
     * 文系リスト件数表示ラベル
     *
     * @return CLabel
     */
    protected CLabel getHeaderCountLabel() {
        if (headerCountLabel == null) {
            headerCountLabel = new CLabel();
            headerCountLabel.setLocation(new Point(12, 6));
            headerCountLabel.setSize(new Dimension(102, 16));
            // Starts with a count of 0; setBunsyCountText replaces the parameter after each change
            // to the list.
            headerCountLabel.setMessageWithParams("cmstbunu.label.findresult", new Object[] { 0 });
        }
        return headerCountLabel;
    }

    /**
     * 表示サイズ変更ボタン
     *
     * @return CButton
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setLocation(new Point(119, 7));
            displayListButton.setSize(new Dimension(36, 16));
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            // The icon path is read from a message resource and loaded from the classpath relative
            // to this class. The selectprev icon marks basic mode; changeToBunsyListDisplayMode
            // switches it to selectnext.
            displayListButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("cmstbunu.img.selectprev", new Object[0]))));
            // Stays disabled until setBunsyList receives a non-empty list.
            displayListButton.setEnabled(false);
            displayListButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        // Each click flips between basic mode and list mode, judged by the current
                        // divider location.
                        if (isBasicDisplayMode()) {
                            changeToBunsyListDisplayMode();
                        } else {
                            changeToBasicDisplayMode();
                        }
                    }
                });
        }
        return displayListButton;
    }

    /**
     * 文系リスト検索結果のテーブル、スクロールペインです。
     *
     * @return CTableScrollPane
     */
    protected CTableScrollPane getBunsyTableScrollPane() {
        if (bunsyTableScrollPane == null) {
            bunsyTableScrollPane = new CTableScrollPane();
            bunsyTableScrollPane.setViewportView(getBunsyListTable());
        }
        return bunsyTableScrollPane;
    }

    /**
     * 文系リスト検索結果のテーブルです。
     *
     * @return CListTable
     */
    protected CListTable<Bunsy> getBunsyListTable() {
        if (bunsyListTable == null) {
            // The panel registers itself for row-selection and header-click events, which arrive
            // at selectedChange and tableHeaderClick.
            bunsyListTable = new CListTable<Bunsy>();
            // ---- TableHeader設定 ----
            setTableOption(bunsyListTable);
            // Columns come from the manager; clear applies them again after a reset.
            this.getBunuManager().setTableItems(bunsyListTable);
            // ---- イベントリスナー設定 ----
            bunsyListTable.addListSelectedChangeListener(this);
            bunsyListTable.addListTableHeaderClickListener(this);
        }
        return bunsyListTable;
    }

    /**
     * テーブルオプションの設定
     *
     * @param listTable テーブル
     */
    protected void setTableOption(CListTable<Bunsy> listTable) {
        // Row-only single selection is what the rest of the panel relies on: getSelectedBunsyIndex
        // reads one selected row and the previous/next buttons step one row at a time.
        listTable.setSize(new Dimension(950, 160));
        listTable.setEnabled(true);
        listTable.setRequestFocusEnabled(true);
        listTable.setOpaque(true);
        // true:レコード
        // ,false:項目単位
        listTable.setColumnSelectionAllowed(false);
        listTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
        listTable.setAutoResizeColumnWidth(false);
        // グリッドはTrueにする
        listTable.setShowGrid(true);
        listTable.setShowHorizontalLines(true);
        listTable.setShowVerticalLines(true);
        // セル選択はfalseにする
        listTable.setCellSelectionEnabled(false);
        // レコード選択可能させる
        listTable.setRowSelectionAllowed(true);
        // 縞模様
        listTable.setUseStripe(true);
        // 単一選択
        listTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        listTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        listTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    }

    /**
     * 文系名(カナ)ラベルを新規作成します。
     *
     * @return CItemLabel
     */
    protected CItemLabel getBunnamCItemLabel() {
        if (bunnamCItemLabel == null) {
            bunnamCItemLabel = new CItemLabel();
            bunnamCItemLabel.setLocation(new Point(6, 69));
            bunnamCItemLabel.setMessage("cmstbunu.ilabel.bunnamC");
        }
        return bunnamCItemLabel;
    }

    /**
     * 文系名(カナ)を新規作成します。
     *
     * @return CTextField
     */
    protected CTextField getBunnamCTextField() {
        if (bunnamCTextField == null) {
            bunnamCTextField = new CTextField();
            bunnamCTextField.setLocation(new Point(93, 69));
            bunnamCTextField.setSize(new Dimension(360, 21));
            bunnamCTextField.setMessage("cmstbunu.ilabel.bunnamC");
            // setMappingPropertyName ties the field to the Bunsy property bunnamC, used both when
            // loading in initBunsyBasePanel and when saving in mappingToUpdateRequest.
            bunnamCTextField.setMappingPropertyName("bunnamC");
            bunnamCTextField.setKanjiInputMode(true);
            // Required and limited to 30 characters; verify reports the field when it is empty.
            bunnamCTextField.setInputRequired(true);
            bunnamCTextField.setLimitLength(30);
        }
        return bunnamCTextField;
    }

    /**
     * 文系名(略称)ラベルを新規作成します。
     *
     * @return CItemLabel
     */
    protected CItemLabel getBunnamRItemLabel() {
        if (bunnamRItemLabel == null) {
            bunnamRItemLabel = new CItemLabel();
            bunnamRItemLabel.setLocation(new Point(6, 96));
            bunnamRItemLabel.setMessage("cmstbunu.ilabel.bunnamR");
        }
        return bunnamRItemLabel;
    }

    /**
     * 文系名(略称)を新規作成します。
     *
     * @return bunnamRTextField
     */
    protected CTextField getBunnamRTextField() {
        if (bunnamRTextField == null) {
            bunnamRTextField = new CTextField();
            bunnamRTextField.setLocation(new Point(93, 96));
            bunnamRTextField.setSize(new Dimension(360, 21));
            bunnamRTextField.setMessage("cmstbunu.ilabel.bunnamR");
            bunnamRTextField.setMappingPropertyName("bunnamR");
            bunnamRTextField.setKanjiInputMode(true);
            bunnamRTextField.setInputRequired(true);
            // The short name is limited to 10 characters, against 30 for the full name, and is
            // also required.
            bunnamRTextField.setLimitLength(10);
            bunnamRTextField.setOriginTextField(getBunnamCTextField());
        }
        return bunnamRTextField;
    }

    /**
     * 文系区分を新規作成します。
     *
     * @return bunsyuknItemLabel
     */
    protected CItemLabel getBunsyuknItemLabel() {
        if (bunsyuknItemLabel == null) {
            bunsyuknItemLabel = new CItemLabel();
            bunsyuknItemLabel.setLocation(new Point(6, 15));
            bunsyuknItemLabel.setMessage("cmstbunu.ilabel.bunsyukn");
        }
        return bunsyuknItemLabel;
    }

    /**
     * 文系区分ラベルを新規作成します。
     *
     * @return bunsyuknLabel
     */
    protected CLabel getBunsyuknLabel() {
        if (bunsyuknLabel == null) {
            bunsyuknLabel = new CLabel();
            bunsyuknLabel.setLocation(new Point(93, 15));
            bunsyuknLabel.setSize(new Dimension(360, 21));
        }
        return bunsyuknLabel;
    }

    /**
     * 文系コードを新規作成します。
     *
     * @return bunsycdItemLabel
     */
    protected CItemLabel getBunsycdItemLabel() {
        if (bunsycdItemLabel == null) {
            bunsycdItemLabel = new CItemLabel();
            bunsycdItemLabel.setLocation(new Point(6, 42));
            bunsycdItemLabel.setMessage(getBunuManager().getBunsyocdItemLabelMessage());
        }
        return bunsycdItemLabel;
    }

    /**
     * 文系コードラベルを新規作成します。
     *
     * @return bunsycdLabel
     */
    protected CLabel getBunsycdLabel() {
        if (bunsycdLabel == null) {
            bunsycdLabel = new CLabel();
            bunsycdLabel.setLocation(new Point(93, 42));
            bunsycdLabel.setSize(new Dimension(38, 21));
            // The nested property path fills this label from the key's bunsyocd.
            // mappingToUpdateRequest reads its text back as the key's code, so the label must hold
            // the right code before any save.
            bunsycdLabel.setMappingFromPropertyName("comp_id.bunsyocd");
        }
        return bunsycdLabel;
    }

    /**
     * 文チラシ画像ラベルを新規作成します。
     *
     * @return bunteiFItemLabel
     */
    protected CItemLabel getBunteiFItemLabel() {
        if (bunteiFItemLabel == null) {
            bunteiFItemLabel = new CItemLabel();
            bunteiFItemLabel.setLocation(new Point(6, 42));
            bunteiFItemLabel.setSize(new Dimension(90, 21));
            bunteiFItemLabel.setMessage("cmstbunu.ilabel.bunteiF");
        }
        return bunteiFItemLabel;
    }

    /**
     * 文チラシ画像を新規作成します。
     *
     * @return bunteiAttachedFilePanel
     */
    protected AttachedFilePanel getBunteiAttachedFilePanel() {
        if (bunteiAttachedFilePanel == null) {
            bunteiAttachedFilePanel = new AttachedFilePanel();
            bunteiAttachedFilePanel.setLocation(new Point(99, 42));
            bunteiAttachedFilePanel.setSize(new Dimension(356, 21));
            bunteiAttachedFilePanel.setMappingPropertyName("bunteiF");
            // The file category is the user's function name, or an empty string for users that are
            // not KikanUser.
            bunteiAttachedFilePanel.setFileCategoryId(getKinounam());
            bunteiAttachedFilePanel.setFileFilterList(createFileFilterList());
            // Both size limits come from message resources and must parse as numbers; otherwise
            // Long.valueOf or Integer.valueOf throws NumberFormatException while the panel is
            // being built.
            bunteiAttachedFilePanel.setFileUpperSize(Long.valueOf(MessageManager.getMessage("cmstbunu.long.limitFileSize", new Object[0])));
            bunteiAttachedFilePanel.setFileNameUpperSize(Integer.valueOf(MessageManager.getMessage("cmstbunu.long.filename", new Object[0])));
            bunteiAttachedFilePanel.setInputRequired(true);
            bunteiAttachedFilePanel.setLabelName("cmstbunu.ilabel.bunteiF");
            bunteiAttachedFilePanel.setAllFileFilterRemoveFlg(getAllFileFilterRemoveFlg());
            bunteiAttachedFilePanel.setFileNameConverter(new SimpleFileNameConverter(true));
        }
        return bunteiAttachedFilePanel;
    }

    /**
     * 機能名を生成します。
     *
     * @return String
     */
    protected String getKinounam() {
        // Only a KikanUser supplies a function name; any other user, or no user at all, yields an
        // empty string.
        User user = UserManager.get();
        if (user != null && user instanceof KikanUser) {
            KikanUser kikanUser = (KikanUser) user;
            return kikanUser.getKinounam();
        }
        return "";
    }

    /**
     * すべて許可ファイルフィルタを削除します。
     *
     * @return true：削除、false:追加
     */
    protected boolean getAllFileFilterRemoveFlg() {
        // Boolean.valueOf gives true only for the text true in any letter case; a missing key or
        // any other text gives false.
        if (MessageManager.hasMessage("cmstbunu.bool.allFileFlg")) {
            return Boolean.valueOf(MessageManager.getMessage("cmstbunu.bool.allFileFlg", new Object[0]));
        }
        return false;
    }

    /**
     * ファイルフィルタを生成します。
     *
     * @return List<CFileFilter>
     */
    protected List<CFileFilter> createFileFilterList() {

        // Builds one filter for each configured extension item in the range from countStart,
        // inclusive, to countEnd, exclusive. Both default to 0, so with neither key present the
        // list stays empty.
        List<CFileFilter> filterList = new ArrayList<CFileFilter>();
        int start = 0;
        int end = 0;

        if (MessageManager.hasMessage("cmstbunu.int.countStart")) {
            start = Integer.valueOf(MessageManager.getMessage("cmstbunu.int.countStart", new Object[0]));
        }
        if (MessageManager.hasMessage("cmstbunu.int.countEnd")) {
            end = Integer.valueOf(MessageManager.getMessage("cmstbunu.int.countEnd", new Object[0]));
        }

        // For example countStart 1 and countEnd 4 look up item1, item2 and item3. An index with no
        // key is skipped, and when end is not above start no item is read.
        for (int i = start; i < end; i++) {
            if (MessageManager.hasMessage("cmstbunu.extens.item" + i)) {
                String item = MessageManager.getMessage("cmstbunu.extens.item" + i, new Object[0]);
                // The item text becomes the suffix of two message keys, one for the filter
                // description and one for its extension.
                filterList.add(new CFileFilter("filefilter.descript." + item, new String[] { "filefilter.extension." + item }));
            }
        }
        return filterList;
    }

    /**
     * 文系定義コードを取得します。
     *
     * @return bunteicdItemLabel
     */
    protected CItemLabel getBunteicdItemLabel() {
        if (bunteicdItemLabel == null) {
            bunteicdItemLabel = new CItemLabel();
            bunteicdItemLabel.setLocation(new Point(6, 15));
            bunteicdItemLabel.setSize(new Dimension(90, 21));
            bunteicdItemLabel.setMessage("cmstbunu.ilabel.bunteicd");
        }
        return bunteicdItemLabel;
    }

    /**
     * 文系定義コードを取得します。
     *
     * @return bunteicdComboBox
     */
    @SuppressWarnings("unchecked")
	protected BeanListComboBox<Bunte> getBunteicdComboBox() {
        if (bunteicdComboBox == null) {
            bunteicdComboBox = new BeanListComboBox<Bunte>();
            bunteicdComboBox.setLocation(new Point(99, 15));
            bunteicdComboBox.setSize(new Dimension(350, 21));
            bunteicdComboBox.setMessage("cmstbunu.ilabel.bunteicd");
            // Entries are displayed by buntenam together with bunteicd, and the chosen bean's
            // bunteicd is what is mapped to and from the Bunte property of the same name.
            bunteicdComboBox.setPropertyNameForDisplay("buntenam");
            bunteicdComboBox.setMappingToItemPropertyName("bunteicd");
            bunteicdComboBox.setMappingToPropertyName("bunteicd");
            bunteicdComboBox.setDisplayType(new BeanPropertiesDisplayType("buntenam", new String[] {
                 "bunteicd"}
            ));
            // The service is called only when no Bunte list is held yet, and only while the combo
            // box is being built.
            if (bunteList == null || bunteList.isEmpty()) {
                bunteList = getCmstBunuService().findAllBunteList();
            }
            bunteicdComboBox.setBeanList(bunteList);
            bunteicdComboBox.setInputRequired(true);
        }
        return bunteicdComboBox;
    }

    /**
     * 登録ボタン
     *
     * @return entryButton
     */
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            entryButton.setLocation(new Point(783, 318));
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            entryButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        entryBunsyAction();
                    }
                });
        }
        return entryButton;
    }

    /**
     * 新規作成場合の登録処理
     *
     */
    protected void entryBunsyAction() {
        // Validation covers the detail tab, because entry is started from there.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        int result;
        // 登録していいかの確認をする
        result = JOptionPane.showConfirmDialog(this,
            MessageManager.getMessage("cmstbunu.dialog.commit", new Object[0]),
            MessageManager.getMessage("cmstbunu.title.commit", new Object[0]),
            JOptionPane.YES_NO_OPTION);
        // キャンセルされた場合
        if (result != JOptionPane.OK_OPTION) {
            // Only Yes continues; No or closing the dialog leaves the entry form untouched.
            return;
        }
        // データベースに登録を行います。
        try {
            // 文系を新規作成する
            createBunsy();
        } catch (ConstraintViolationException e) {
            // A ConstraintViolationException is shown as a uniqueness error whose text comes from
            // the manager, filled with the system name, the bunsyukn name and bunsyocd of the
            // selected key; nothing is added to the list.
            getMessageViewer().clear();
            // 一意制約エラーの場合
            String msg = getBunuManager().getUniqueErrorMessage();
            String systemknName = KubunCommonCategory.SYSTEM.getKubun(getSelectedBunsyPK().getSystemkn()).getName();
            String bunsyuknName = getBunuManager().getKubunCategory().getKubun(getSelectedBunsyPK().getBunsyukn()).getName();
            String bunsyocd = getSelectedBunsyPK().getBunsyocd();
            addErrorMessage(this, msg, new Object[] {
                systemknName, bunsyuknName, bunsyocd
            });
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // ファイルの登録
        getBunteiAttachedFilePanel().commit();
        // After a successful create the file is committed, the saved bean is appended, and
        // setBunsyList runs again, which refreshes the table, the header count and the list-size
        // button and applies the limiter once more.
        bunsyList.add(getSelectedBunsy());
        // 文系リストをセットする
        setBunsyList(bunsyList);
        // 変更チェックを無効にする
        stateChangedChecker = BeanListStateChangedChecker.getNull();
        // Both checkers are swapped for getNull instances in place of snapshots of the entry form.
        stateChangedCheckerBunte = BeanListStateChangedChecker.getNull();
        // 「次へ」を選択するのボタンが表示
        Object[] option = {
            MessageManager.getMessage("cmstbunu.button.agree", new Object[0]),
            MessageManager.getMessage("cmstbunu.dialog.nextmsg", new Object[0])
        };
        result = JOptionPane.showOptionDialog(this,
            MessageManager.getMessage("cmstbunu.dialog.commitresult", new Object[0]),
            MessageManager.getMessage("cmstbunu.title.commitresult", new Object[0]),
            JOptionPane.DEFAULT_OPTION,
            JOptionPane.INFORMATION_MESSAGE,
            null, option, option[0]);
        // The second option reopens the dialog with CONTINUE, passing the key just saved. The
        // first option, or closing the dialog, goes back to the condition tab with the detail tab
        // disabled.
        if (result == 1) {
            // 「続けて登録」ダイアログの表示
            displayNewBunsyDialog(DIALOG_TYPE.CONTINUE);
        } else {
            getBodyTabbedPane().setEnabledComponent(getBunsyInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * 文系を新規作成します。
     *
     */
    protected void createBunsy() {
        // A key must already be set by displayNewBunsyDialog, since mappingToUpdateRequest reads
        // bunsyukn from it.
        Assert.notNull(getSelectedBunsy(), "selectedBunsyにnullを指定することはできません。");
        // 選択文系の情報を更新する
        selectedBunsy = mappingToUpdateRequest(getSelectedBunsy());
        getCmstBunuService().createBunsy(selectedBunsy);
    }

    /**
     * 文系リスト表示モードかどうかを応答します。
     *
     * @return true:文系リストが表示されています。
     */
    protected boolean isBunsyListDisplayMode() {
        // List mode means the divider has been pushed to location 1, nearly hiding the tabs; any
        // other location counts as basic mode.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 基本情報(通常)表示モードかどうかを応答します。
     *
     * @return true:基本情報(通常)が表示されています。
     */
    protected boolean isBasicDisplayMode() {
        return !isBunsyListDisplayMode();
    }

    /**
     * 基本情報(通常)表示モードに変更する。
     * @see #changeToBunsyListDisplayMode()
     */
    protected void changeToBasicDisplayMode() {
        // getLastDividerLocation gives the location before the last change, so after a switch to 1
        // this restores, for example, 380.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("cmstbunu.img.selectprev", new Object[0]))));
    }

    /**
     * 文系リスト表示モードに変更する。
     * @see #changeToBasicDisplayMode()
     */
    protected void changeToBunsyListDisplayMode() {
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("cmstbunu.img.selectnext", new Object[0]))));
    }

    /**
     * 画面下部で選択していた選択行にカーソルを戻す
     * @param selectedRow
     */
    protected void selectNowSelectedRowBunsy(int selectedRow) {
        // Runs when the user clicks a row. With no unsaved edits, or when the user agrees to leave
        // them, the clicked row is opened; otherwise the selection is put back on the previous row
        // so that table and editor keep showing the same record.
        if (canMoveNextBunsy()) {
            // 文系詳細を選択する
            selectBunsyAt(selectedRow);
        } else {
            // 移動を停止する場合
            if (getBeforeSelectedBunsyIndex() == -1) {
                // 初めて選択する列の場合、
                getBunsyListTable().removeRowSelectionInterval(selectedRow, selectedRow);
                // With no earlier row (the stored index is -1) there is nothing to go back to, so
                // the clicked row is just deselected and focus moves to the first component.
                SwingUtil.focusFirstComponent(this);
                return;
            }
            // 選択列を元の選択列に戻す
            getBunsyListTable().setCListRowSelectionInterval(getBeforeSelectedBunsyIndex());
            // The buttons and count label are recomputed for the restored row.
            changePreNextButtonDisplay(getBeforeSelectedBunsyIndex());
        }
    }

    /**
     * 文系リストから表示する文系を選択する
     *
     * @param bunsyListIndex 選択したい文系リスト上のインデックス値
     */
    protected void selectBunsyAt(int bunsyListIndex) {
        // 削除メニューを有効にする
        getDelMenuItem().setEnabled(true);
        // The stored row is updated first, so a later refused move returns here. The index is a
        // view index and the key is read with getViewData, so sorting does not change which record
        // is loaded.
        beforeSelectedRow = bunsyListIndex;
        Assert.isTrue(bunsyListIndex < getBunsyList().size());
        // テーブルの選択行を設定する
        getBunsyListTable().setCListRowSelectionInterval(bunsyListIndex);
        // ﾎﾞﾀﾝの表示を変更する
        changePreNextButtonDisplay(bunsyListIndex);
        BunsyPK bunsyPK = getBunsyListTable().getViewData(bunsyListIndex).getComp_id();
        // The record is re-read from the service instead of being taken from the table, so the
        // editor always starts from the stored values.
        Bunsy bunsy = getCmstBunuService().findByPrimaryKey(bunsyPK);
        if (bunsy == null) {
            getMessageViewer().clear();
            // データが削除されている際
            SwingUtil.showNotExistErrorDialog(this);
            // テーブルから対象のデータを削除する
            getBunsyListTable().removeViewData(bunsyListIndex);
            // 検索件数をセットする
            setBunsyCountText(getBunsyListTable().getRowCount());
            // After a missing record is dropped the method calls itself: with 3 rows and index 2
            // gone, 2 rows remain and index 1 is opened; with index 0 of 3 gone, index 0 now holds
            // the former second row. Each call removes at most one row, so this ends when a row
            // loads or the table is empty.
            if (getBunsyListTable().getRowCount() == 0) {
                getBodyTabbedPane().setEnabledComponent(getBunsyInfoPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else if (bunsyListIndex >= getBunsyListTable().getRowCount()) {
                // 最後の情報を削除した場合はデータが選択されないため、最後の選択の一行前にレコードを選択する
                selectBunsyAt(bunsyListIndex - 1);
            } else {
                selectBunsyAt(bunsyListIndex);
            }
            return;
        }
        // 選択文系を保持する
        setSelectedBunsy(bunsy);
        // 編集ボタンに変更する
        changeOperationType(OPERATION_TYPE.UPDATE);
        // 文系詳細画面に切り替える
        getBodyTabbedPane().setEnabledComponent(getBunsyInfoPanel(), true);
        // The bean and UPDATE mode are set before setEditBunsy fills the editor and takes the
        // change snapshots, which must come last.
        getBodyTabbedPane().setSelectedComponent(getBunsyInfoPanel());
        // 文系リスト表示モードの場合は基本表示に戻す
        if (isBunsyListDisplayMode()) {
            changeToBasicDisplayMode();
        }
        // 編集対象の文系を設定する
        setEditBunsy(getSelectedBunsy());
    }

    /**
     * 前の文系へ移動します。
     *
     * @return preButton
     */
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(6, 315));
            preButton.setSize(new Dimension(103, 26));
            preButton.setMessage("cmstbunu.button.pre_bunsy");
            preButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("cmstbunu.img.pre_bunsy", new Object[0]))));
            preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            preButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        // Moves up one row after the unsaved-change check. At row 0
                        // changePreNextButtonDisplay has disabled this button, so preRow is not
                        // negative in normal use.
                        if (canMoveNextBunsy()) {
                            // 選択中の文系インデックス値
                            int selectedRow = getSelectedBunsyIndex();
                            // 前の文系インデックス値
                            int preRow = selectedRow - 1;
                            // A Java assert statement is checked only when assertions are enabled
                            // for the JVM.
                            assert preRow < getBunsyListTable().getRowCount();
                            selectBunsyAt(preRow);
                        }
                    }
                });
        }
        return preButton;
    }

    /**
     * 次の文系へ移動します。
     *
     * @return nextButton
     */
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new Point(183, 315));
            nextButton.setSize(new Dimension(103, 26));
            nextButton.setMessage("cmstbunu.button.next_bunsy");
            nextButton.setIcon(new ImageIcon(
                getClass().getResource(MessageManager.getMessage("cmstbunu.img.next_bunsy", new Object[0]))));
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        // Same pattern one row down; the button is disabled on the last row.
                        if (canMoveNextBunsy()) {
                            // 選択中の文系インデックス値
                            int selectedRow = getSelectedBunsyIndex();
                            // 次の文系インデックス値
                            int nextRow = selectedRow + 1;
                            assert nextRow < getBunsyListTable().getRowCount();
                            selectBunsyAt(nextRow);
                        }
                    }
                });
        }
        return nextButton;
    }

    /**
     * 前の文系、次文系ボタンの文系名の変更をする
     *
     * @param bunsyListIndex インデックス値
     */
    protected void changePreNextButtonDisplay(int bunsyListIndex) {
        // 先頭の文系が選択されている場合
        if (bunsyListIndex == 0) {
            // Tooltips show the neighbouring rows' bunsyocd. With 3 rows and index 0, the previous
            // button is disabled with an empty tooltip, the next button shows row 1's code and the
            // label reads 1 / 3; with index 2 only the previous button is enabled and the label
            // reads 3 / 3.
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            Bunsy bunsy = getBunsyListTable().getViewData(bunsyListIndex - 1);
            getPreButton().setToolTipText(bunsy.getComp_id().getBunsyocd());
            getPreButton().setEnabled(true);
        }
        // 最後の文系が選択されている場合
        if (bunsyListIndex == getBunsyList().size() - 1) {
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            Bunsy bunsy = getBunsyListTable().getViewData(bunsyListIndex + 1);
            getNextButton().setToolTipText(bunsy.getComp_id().getBunsyocd());
            getNextButton().setEnabled(true);
        }
        // The count label is hidden when the list is empty.
        if (getBunsyList().size() > 0) {
            getCountLabel().setText(String.format("%s / %s", bunsyListIndex + 1, getBunsyList().size()));
            getCountLabel().setVisible(true);
        } else {
            getCountLabel().setVisible(false);
        }
    }

    /**
     * 前の文系、次の文系選択時に、画面変更チェックをする。
     *
     * @return true:画面遷移する, false:画面遷移しない
     */
    protected boolean canMoveNextBunsy() {
        // Returns true when nothing has changed; otherwise the user is asked, and only Yes allows
        // the move.
        if (isChanged()) {
            // 変更ありの場合、移動するかを確認する
            int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("cmstbunu.dialog.noChange", new Object[0]),
                MessageManager.getMessage("cmstbunu.title.movedaialog", new Object[0]),
                JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.OK_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * 画面変更チェッククラス
     */
    public boolean isChanged() {
        // Builds a fresh Bunsy from the editor through getPresentBunsy and compares it, and its
        // Bunte, with the snapshots taken in setEditBunsy. Without a selected record it returns
        // false without reading the editor, because getPresentBunsy needs selectedBunsy for the
        // key.
        boolean result = false;
        if (getSelectedBunsy() != null) {
            result |= stateChangedChecker.isChanged(new Bunsy[] { getPresentBunsy() });
            result |= stateChangedCheckerBunte.isChanged(new Bunte[] { getPresentBunsy().getBunte() });
            return result;
        }
        return result;
    }

    /**
     * ヘッダパネルに件数を表示します。
     *
     * @param count 件数
     */
    protected void setBunsyCountText(int count) {
        // The message key takes the count as its only parameter.
        getHeaderCountLabel().setMessageWithParams("cmstbunu.label.findresult", new Object[] { count });
    }

    /**
     * 選択中の文系インデックス値を取得します。
     *
     * @return インデックス値
     */
    protected int getSelectedBunsyIndex() {
        // This is a view index, so after sorting it can differ from the model position;
        // updateBunsyListRow converts it.
        return getBunsyListTable().getSelectedRow();
    }

    /**
     * 前回選択していた文系インデックス値を取得します。
     *
     * @return インデックス値
     */
    protected int getBeforeSelectedBunsyIndex() {
        return beforeSelectedRow;
    }

    /**
     * マネージャークラスを取得します。
     *
     */
    protected BunuManager getBunuManager() {
        // Built once and cached. The default manager is replaced when the user's environment holds
        // a value under UNYOU_KINOU for the current system code; that value is passed to
        // ObjectUtil.getInstance with BunuManager.class. With an empty system code the lookup is
        // skipped. Whichever manager is kept then receives the system Kubun.
        if (manager == null) {
            manager = new DefaultBunuManager();
            User user = UserManager.get();
            if (StringUtil.notEmpty(getSystemkn().getValue()))
              if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, getSystemkn().getValue())) {
                  String panel = user.getEnv().getString(KubunCommon.UNYOU_KINOU, getSystemkn().getValue());
                  manager = ObjectUtil.getInstance(panel, BunuManager.class);
              }
            // マネージャークラスにパラメータをセット
            manager.setSystemkn(getSystemkn());
        }
        return manager;
    }

    /**
     * 表リストのセルが選択された時のイベントです。
     */
    public void selectedChange(CListSelectedEvent e) {
        // The event's view index goes through the unsaved-change check before any row is opened.
        selectNowSelectedRowBunsy(e.getViewIndex());
    }

    /**
     * 文系新規作成ダイアログを表示します。
     *
     * @param dialogType ダイアログの種類
     *         （DIALOG_TYPE.NEW：新規作成
     *           DIALOG_TYPE.CONTINUE：続けて登録）
     */
    protected void displayNewBunsyDialog(DIALOG_TYPE dialogType) {
        // CONTINUE hands the current key to the dialog and NEW does not; both kinds use the parent
        // frame when one is found.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        CmstBunuNewDialog dialog = null;
        if (dialogType.equals(DIALOG_TYPE.CONTINUE)) {
            if (parentFrame != null) {
                dialog = new CmstBunuNewDialog(parentFrame, getSelectedBunsyPK(), getBunuManager());
            } else {
                dialog = new CmstBunuNewDialog(getSelectedBunsyPK(), getBunuManager());
            }
        } else {
            if (parentFrame != null) {
                dialog = new CmstBunuNewDialog(parentFrame, getBunuManager());
            } else {
                dialog = new CmstBunuNewDialog(getBunuManager());
            }
        }
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // setModal comes before setVisible, so setVisible blocks until the dialog closes and the
        // cancel flag and key can be read right after it.
        dialog.setModal(true);
        dialog.setVisible(true);
        if (!dialog.isCancelFlg()) {
            // キャンセルフラグがfalseの場合、表示する
            // 新規作成の場合、画面を初期化する
            if (DIALOG_TYPE.NEW.equals(dialogType)) {
                // Only a NEW dialog resets the panel, including the result list and the stored
                // row; CONTINUE keeps the list built up by earlier entries. clear also drops
                // selectedBunsy, which is replaced just below.
                beforeSelectedRow = -1;
                changeOperationType(OPERATION_TYPE.ENTRY);
                clear();
            }
            // 新しく入力された主キーを設定する
            BunsyPK bunsyPK = dialog.getBunsyPK();
            // The new bean holds only the key from the dialog; setEditBunsy loads it into the
            // editor and snapshots it, so change checks start from this state.
            Bunsy bunsy = new Bunsy();
            bunsy.setComp_id(bunsyPK);
            setSelectedBunsy(bunsy);
            // 文系詳細画面に切り替える
            getBodyTabbedPane().setSelectedComponent(getBunsyInfoPanel());
            getBodyTabbedPane().setEnabledComponent(getBunsyInfoPanel(), true);
            // 編集対象の文系を設定する
            setEditBunsy(getSelectedBunsy());
        } else {
            // キャンセルフラグがtrueの場合、元の画面に戻す
            getBodyTabbedPane().setEnabledComponent(getBunsyInfoPanel(), false);
            // On cancel the detail tab is disabled, for CONTINUE as well, and the condition tab is
            // shown.
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * 画面上のコンポーネントの入力値妥当性確認をします。
     *
     * @param messageViewer メッセージビューワ
     * @return true：妥当性確認に問題なし、false：妥当性確認に問題あり
     */
    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();
        // Only the tab currently shown is validated, so a search ignores the editor and a save
        // ignores the conditions. The viewer is cleared first so earlier messages do not mix with
        // these results.
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            return SwingUtil.verifyStates(messageViewer, new Component[] {
                getConditionPanel()
            });
        } else {
            return SwingUtil.verifyStates(messageViewer, new Component[] {
                getBunsyInfoPanel()
            });
        }
    }

    /**
     * ボタンの表示を切り替えます。
     *
     * @param state 処理状態
     */
    protected void changeOperationType(OPERATION_TYPE state) {
        // ENTRY shows only the entry button; UPDATE shows the update button plus the previous,
        // next and count controls. editstate is read by menuItemChangeAction to decide whether
        // deletion is allowed.
        this.getEntryButton().setVisible(state == OPERATION_TYPE.ENTRY);
        this.getUpdateButton().setVisible(state == OPERATION_TYPE.UPDATE);
        this.getPreButton().setVisible(state == OPERATION_TYPE.UPDATE);
        this.getNextButton().setVisible(state == OPERATION_TYPE.UPDATE);
        this.getCountLabel().setVisible(state == OPERATION_TYPE.UPDATE);
        editstate = state;
    }

    /**
     * 編集対象のデータを作成します。
     *
     * @param bunsy 編集対象
     */
    protected void setEditBunsy(Bunsy bunsy) {
        // 管理情報パネルの初期化
        getBunuManager().initBunsyKanriInfoPanel(bunsy.getComp_id().getBunsyukn());
        // 基本情報パネルの初期化
        initBunsyBasePanel(bunsy);
        // 選択文系として保持する
        setSelectedBunsy(bunsy);
        // 変更チェック機能を保持する
        stateChangedChecker = new BeanListStateChangedChecker<Bunsy>(new Bunsy[] { getPresentBunsy() });
        // The snapshots are taken last, from the screen after it has been filled, so the baseline
        // for isChanged is what the user sees rather than the bean passed in.
        stateChangedCheckerBunte = new BeanListStateChangedChecker<Bunte>(new Bunte[] { getPresentBunsy().getBunte() });
    }

    /**
     * 文系マスタ基本情報を画面に設定します。
     *
     * @param bunsy 文系
     */
    protected void initBunsyBasePanel(Bunsy bunsy) {
        // Fills the code label and both name fields from the bean, then the two Kubun names; the
        // manager maps its own fields.
        SwingUtil.mappingComponentsFromResponse(bunsy, new Component[] {
            getBunsycdLabel(),
            getBunnamCTextField(),
            getBunnamRTextField(),
        });
        getSystemknLabel().setText(KubunCommonCategory.SYSTEM.getKubun(bunsy.getComp_id().getSystemkn()).getName());
        getBunsyuknLabel().setText(getBunuManager().getKubunCategory().getKubun(bunsy.getComp_id().getBunsyukn()).getName());
        getBunuManager().mappingFromResponse(bunsy);
        // A Bunsy without a Bunte, such as the key-only bean from the new-key dialog, leaves the
        // combo box as it was.
        if (bunsy.getBunte() != null) {
            SwingUtil.mappingComponentsFromResponse(bunsy.getBunte(), new Component[] {
                    getBunteicdComboBox()
            });
        }
        SwingUtil.mappingComponentsFromResponse(bunsy, new Component[] {
            getBunteiAttachedFilePanel(),
        });
        // Focus moves to the full-name field so editing can start there.
        getBunnamCTextField().requestFocusInWindow();
    }

    /**
     *
     * @return 画面上の入力内容から作成した文系
     */
    protected Bunsy getPresentBunsy() {
        // Because mappingToUpdateRequest takes bunsyukn from the selected key, this works only
        // while selectedBunsy is set.
        Bunsy bunsy = new Bunsy();
        bunsy = mappingToUpdateRequest(bunsy);
        return bunsy;
    }

    /**
     * 文系マスタアプリケーションサービスを取得します。
     *
     * @return CmstBunuAppService
     */
    protected CmstBunuAppService getCmstBunuService() {
        // The service is looked up in the registry on every call, not kept in a field.
        return (CmstBunuAppService) ApplicationServiceRegistry.getServiceObject(CmstBunuAppService.class);
    }

    /**
     * 文系リストを取得します。
     *
     * @return bunsyList
     */
    protected List<Bunsy> getBunsyList() {
        return bunsyList;
    }

    /**
     * 文系リストを設定します。
     *
     * @param resultBunsyList リスト
     */
    protected void setBunsyList(List<Bunsy> resultBunsyList) {
        // When adjust returns false, a warning giving the maximum count is added. The list is then
        // stored and passed to the table, and the list-size button and header count follow its
        // size.
        if (!findResultLimitter.adjust(resultBunsyList)) {
            addWarnMessage(null, "cmstbunu.msg.excesserror", new Object[] { findResultLimitter.getFindMaxCount() });
        }
        bunsyList = resultBunsyList;
        getBunsyListTable().setDataList(bunsyList);
        // 表示データのサイズが０以上の場合
        if (resultBunsyList.size() > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }
        setBunsyCountText(getBunsyList().size());
    }

    /**
     * 情報詳細のヘッダ情報にシステム区分を指定します。
     *
     * @return Kubun
     */
    protected Kubun getSystemkn() {
        // Reads the system code from the user's environment under UNYOU_KINOU and the key
        // systemkn, then looks up the SYSTEM Kubun named SYSTEM_ plus that code; a code A, for
        // example, looks up SYSTEM_A. It is recomputed on every call.
        String systemkn = "";
        User user = UserManager.get();
        if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, KNPRP_KEY_SYSTEMKN)) {
            systemkn = user.getEnv().getString(KubunCommon.UNYOU_KINOU, KNPRP_KEY_SYSTEMKN);
        }
        return KubunUtil.getKubun(KubunCommonCategory.SYSTEM, "SYSTEM_" + systemkn);
    }

    /**
     * 対象の文系情報詳細を取得します。
     *
     * @return selectedBunsy
     */
    protected Bunsy getSelectedBunsy() {
        return selectedBunsy;
    }

    /**
     * 対象の主キーを取得します。
     *
     * @return BunsyPK
     */
    protected BunsyPK getSelectedBunsyPK() {
        // Requires selectedBunsy to be non-null, or a NullPointerException follows.
        return getSelectedBunsy().getComp_id();
    }

    /**
     * 対象の文系情報詳細を設定します。
     *
     * @param selectedBunsy selectedBunsy
     */
    protected void setSelectedBunsy(Bunsy selectedBunsy) {
        this.selectedBunsy = selectedBunsy;
    }

    /**
     * メニューコンポーネントの取得します。
     *
     * @return JMenuBar
     */
    public JMenuBar getMenuBar() {
    	// A new bar and menu are built on each call, but all of them share the single delete item
    	// from getDelMenuItem.
    	JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu(MessageManager.getMessage("cmstbunu.menu.edit", new Object[0]));
        menu.add(getDelMenuItem());
        menu.addMenuListener(new MenuListener() {

            @Override
            public void menuSelected(MenuEvent e) {
                menuItemChangeAction();
            }

            @Override
            public void menuDeselected(MenuEvent e) {
            }

            @Override
            public void menuCanceled(MenuEvent e) {
            }
        });
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * メニューボタンの実行や選択状態などの変更をします。
     */
    public void menuItemChangeAction() {
        // Deletion is enabled only while the detail tab is shown in UPDATE mode, so the key-only
        // entry form cannot be deleted.
        getDelMenuItem().setEnabled((getBodyTabbedPane().getSelectedComponent() == getBunsyInfoPanel() && editstate == OPERATION_TYPE.UPDATE));
    }

    /**
     * 削除メニューを返す
     *
     * @return 削除メニュー
     */
    public JMenuItem getDelMenuItem() {
        if (this.delMenuItem == null) {
            this.delMenuItem = new JMenuItem();
            this.delMenuItem.setText(MessageManager.getMessage("cmstbunu.menuitem.delete", new Object[0]));
            // Starts disabled; selectBunsyAt enables it and clear disables it.
            this.delMenuItem.setEnabled(false);
            this.delMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteBunsyAction();
                }
            });
        }
        return this.delMenuItem;
    }

    /**
     * 文系リストの列ヘッダのクリック時の処理です。
     */
    public void tableHeaderClick(MouseEvent e) {
        // After a header click the selected record may sit on a different view row. Reading the
        // selected row here and storing it as the last-selected row keeps the previous/next
        // buttons and any later selection revert aligned with the new order; with no selection
        // nothing changes.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        // 選択中の行を取得
        int rowIndex = tableHeader.getTable().getSelectedRow();
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
            // ソート後の選択行を直近の選択行として保持する
            beforeSelectedRow = rowIndex;
        }
    }

    /**
     * 文系削除処理
     *
     */
    protected void deleteBunsyAction() {
        // The manager first checks whether the selected key may be deleted, writing any reasons to
        // the viewer.
        getMessageViewer().clear();
        // 選択文系が有効かどうかの確認をします。
        if (!getBunuManager().verifyDelete(getMessageViewer(), getSelectedBunsyPK())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 削除するかの確認をする
        int result = JOptionPane.showConfirmDialog(this,
            MessageManager.getMessage("cmstbunu.dialog.delete", new Object[0]),
            MessageManager.getMessage("cmstbunu.title.delete", new Object[0]),
            JOptionPane.YES_NO_OPTION);
        // キャンセルされた場合
        if (result != JOptionPane.OK_OPTION) {
            return;
        }
        // A ConstraintViolationException is reported with a delete-error message naming the record
        // type; a StaleObjectStateException shows the exclusive-error dialog. In both cases the
        // table and selection stay as they were.
        try {
            getCmstBunuService().deleteBunsy(getSelectedBunsy());
        } catch (ConstraintViolationException e) {
            getMessageViewer().clear();
            addErrorMessage(null, "cmstbunu.msg.deleteError", new Object[] { MessageManager.getMessage("cmstbunu.label.bunsy", new Object[0]) });
            // 制約違反が発生した際
            SwingUtil.showErrorInfoDialog(this);
            return;
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            // 更新時以外の他ユーザによる排他エラーの場合
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // 選択中のインデックス
        int selectedBunsyIndex = getSelectedBunsyIndex();
        // 削除が完了しました
        JOptionPane.showMessageDialog(this,
            MessageManager.getMessage("cmstbunu.dialog.delresult", new Object[0]),
            MessageManager.getMessage("cmstbunu.title.delresult", new Object[0]),
            JOptionPane.INFORMATION_MESSAGE);
        // The index was read before the message dialog and is used to drop that view row.
        getBunsyListTable().removeViewData(selectedBunsyIndex);
        // 文系件数を設定する
        setBunsyCountText(getBunsyList().size());
        // 文系リストが０の時
        if (getBunsyList().size() == 0) {
            // With nothing left, the condition tab is shown and the detail tab and delete item are
            // disabled.
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            getBodyTabbedPane().setEnabledComponent(getBunsyInfoPanel(), false);
            getDelMenuItem().setEnabled(false);
            return;
        }

        // The same index is reopened, now holding the following record. When the index is at or
        // past the list size, the row before it is opened; an index of 3 with a size of 3, for
        // example, opens row 2.
        if (selectedBunsyIndex >= getBunsyList().size()) {
            // 最後の情報を削除した場合はデータが選択されないため、最後の選択の一行前にレコードを選択する
            selectBunsyAt(selectedBunsyIndex - 1);
        } else {
            selectBunsyAt(selectedBunsyIndex);
        }
        // 文系リストのサイズが1つの場合、文系詳細画面を表示する
        if (getBunsyList().size() == 1) {
            // When a single record remains, it is shown on the detail tab.
            getBodyTabbedPane().setSelectedComponent(getBunsyInfoPanel());
        }
    }

}
