/*
 * Edits, for each content name of a menu, the authority flag, the narrowing flag with its target
 * persons, and the display flag of each button, then turns those edits into an update request.
 * setFindWbskMenuResult loads maps keyed by content name and, unless copying, snapshots them for
 * change detection. mappingFromKjskg fills the components for one name, and mappingToKjskg writes
 * them back, so it must run before another name is shown. setKjskgInfoToUpdateRequest compares the
 * maps with the snapshots and fills the create, update and delete lists. The parent panel must be
 * set before mapping, because its access IP text area is mapped with these fields.
 */
package com.belnonex.campus.system.wbase.wbsk.menu.ui.swing;

import com.belnonex.campus.domain.Kjnkg;
import com.belnonex.campus.domain.KjnkgPK;
import com.belnonex.campus.domain.Kjsbt;
import com.belnonex.campus.domain.KjsbtPK;
import com.belnonex.campus.domain.Kjskg;
import com.belnonex.campus.domain.KjskgPK;
import com.belnonex.campus.domain.Kjsmn;
import com.belnonex.campus.domain.Tsykh;
import com.belnonex.campus.domain.TsykhPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.domain.wbase.app.BtnopAppService;
import com.belnonex.campus.domain.wbase.bean.FindBtnopRequest;
import com.belnonex.campus.domain.wbase.bean.FindBtnopResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.wbase.common.help.kstf.ui.swing.HelpKstfDialog;
import com.belnonex.campus.system.wbase.wbsk.menu.bean.WbskMenuAuthResponse;
import com.belnonex.campus.system.wbase.wbsk.menu.bean.WbskMenuBtnAuthResponse;
import com.belnonex.campus.system.wbase.wbsk.menu.bean.WbskMenuResponse;
import com.belnonex.campus.system.wbase.wbsk.menu.bean.WbskMenuUpdateRequest;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.beanutils.BeanComparator;

/**
 * メニュー一覧タブ権限情報パネル.
 *
 */
public class WbskMenuKengenInfoTabPanel extends CPanel implements CListSelectedListener {

    private static final long serialVersionUID = -1585710764562623071L;

    /** 対象者一覧列幅 */
    private static final int[] COLSIZE_KBTST = { 30, 100, 280, 50 };

    /** ボタン表示情報一覧列幅 */
    private static final int[] COLSIZE_KJSBT = { 430, 50 };

    /** 権限フラグラベル */
    private CItemLabel kengenItemLabel = null;

    /** 権限フラグ */
    private ExclusiveButtonGroupPanel kengenknPanel = null;

    /** 権限フラグOn */
    private CRadioButton kengenOn = null;

    /** 権限フラグOff */
    private CRadioButton kengenOff = null;

    /** 絞込みラベル */
    private CItemLabel kbtstItemLabel = null;

    /** 絞込み */
    private CCheckBox kbtstCheckBox = null;

    /** 絞込み情報パネル */
    private CPanel kbtstAuthPanel = null;

    /** 全削除ボタン */
    private CButton deleteAllButton = null;

    /** 対象者追加ボタン */
    private CButton kojinAddButton = null;

    /** 対象者情報 スクロール */
    private CTableScrollPane kbtstAuthTableScrollPane = null;

    /** 対象者情報 */
    private CListTable<WbskMenuAuthResponse> kbtstAuthListTable = null;

    /** ボタン表示情報パネル */
    private CPanel kjsbtAuthPanel = null;

    /** ボタン表示情報 スクロール */
    private CTableScrollPane kjsbtAuthTableScrollPane = null;

    /** ボタン表示情報 */
    private CListTable<WbskMenuBtnAuthResponse> kjsbtAuthListTable = null;

    /** ボタン表示情報説明ラベル */
    private CLabel kjsbtInfoLabel = null;

    /** 機能種別コード */
    private String kjnsyucd = null;

    /** デバイス区分 */
    private String devicekn = null;

    /** 表示中の内容名 */
    private String viewContenam = null;

    /** MAP（key:内容名, value:機能一覧情報） */
    private Map<String, Kjskg> kjskgMap = null;
    
    /** MAP（key:内容名, value:機能権限情報一覧） */
    private Map<String, List<WbskMenuAuthResponse>> kjnkgMap = null;

    /** 機能ボタン一覧 */
    private List<Kjsbt> kjsbtList = null;

    /** MAP（key:内容名, value:機能ボタン一覧（画面表示用）） */
    private Map<String, List<WbskMenuBtnAuthResponse>> kjsbtMap = null;

    /** 機能一覧情報チェッカーマップ */
    private Map<String, BeanStateChangedChecker<Kjskg>> kjskgCheckerMap = null;

    /** 機能権限情報チェッカーマップ */
    private Map<String, BeanListStateChangedChecker<WbskMenuAuthResponse>> kjnkgCheckerMap = null;

    /** 親のメニュー一覧パネル */
    private WbskMenuPanel parentPanel = null;

    /**
     * コンストラクタ.
     */
    public WbskMenuKengenInfoTabPanel() {
        // Builds and adds the top-level components. Each getter creates its component on the first
        // call and returns the same instance afterwards, so later calls from action and mapping
        // methods reuse these components.
        initialize();
    }

    /**
     * 初期化処理.
     */
    protected void initialize() {
        // Fixed panel size; each child component gets fixed coordinates and a size in its own
        // getter.
        this.setSize(new Dimension(525, 439));
        this.add(getKengenItemLabel());
        this.add(getKengenknPanel());
        this.add(getKbtstItemLabel());
        this.add(getKbtstCheckBox());
        this.add(getKbtstAuthPanel());
        this.add(getKjsbtAuthPanel());
    }

// 権限情報エリア
    /**
     * 権限ラベル取得.
     *
     * @return 権限ラベル
     */
    protected CItemLabel getKengenItemLabel() {
        if (this.kengenItemLabel == null) {
            this.kengenItemLabel = new CItemLabel();
            this.kengenItemLabel.setLocation(new Point(6, 6));
            this.kengenItemLabel.setSize(new Dimension(111, 21));
            this.kengenItemLabel.setMessage("wbskmenu.ilabel.kengen");
        }
        return this.kengenItemLabel;
    }

    /**
     * 権限フラグパネル取得.
     *
     * @return 権限フラグパネル
     */
    protected ExclusiveButtonGroupPanel getKengenknPanel() {
        if (this.kengenknPanel == null) {
            this.kengenknPanel = new ExclusiveButtonGroupPanel();
            this.kengenknPanel.setBounds(new Rectangle(117, 6, 400, 21));
            this.kengenknPanel.add(getKengenOn());
            this.kengenknPanel.add(getKengenOff());
            // The property name ties this group to the kengenkn property of the Kjskg that
            // mappingToKjskg and mappingFromKjskg pass to SwingUtil.
            this.kengenknPanel.setMappingPropertyName("kengenkn");
            // The On button is the default selection.
            this.kengenknPanel.setDefaultSelectedButton(getKengenOn());
        }
        return this.kengenknPanel;
    }

    /**
     * 権限フラグ(ON)取得.
     *
     * @return 権限フラグ(ON)
     */
    protected CRadioButton getKengenOn() {
        if (this.kengenOn == null) {
            this.kengenOn = new CRadioButton();
            this.kengenOn.setBounds(new Rectangle(5, 1, 170, 19));
            this.kengenOn.setMessage("wbskmenu.label.alluseraddkengen");
            // Selecting this button gives the group the FLAG_ON value; the Off button below gives
            // FLAG_OFF.
            this.kengenOn.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return this.kengenOn;
    }

    /**
     * 権限フラグ(OFF)取得.
     *
     * @return 権限フラグ(OFF)
     */
    protected CRadioButton getKengenOff() {
        if (this.kengenOff == null) {
            this.kengenOff = new CRadioButton();
            this.kengenOff.setBounds(new Rectangle(180, 1, 190, 19));
            this.kengenOff.setMessage("wbskmenu.label.alluserremovekengen");
            this.kengenOff.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return this.kengenOff;
    }

    /**
     * 絞込みラベル取得.
     *
     * @return 絞込みラベル
     */
    protected CItemLabel getKbtstItemLabel() {
        if (this.kbtstItemLabel == null) {
            this.kbtstItemLabel = new CItemLabel();
            this.kbtstItemLabel.setLocation(new Point(6, 33));
            this.kbtstItemLabel.setSize(new Dimension(111, 21));
            this.kbtstItemLabel.setMessage("wbskmenu.ilabel.kbtst");
        }
        return this.kbtstItemLabel;
    }

    /**
     * 絞込み取得.
     *
     * @return 絞込み
     */
    protected CCheckBox getKbtstCheckBox() {
        if (this.kbtstCheckBox == null) {
            this.kbtstCheckBox = new CCheckBox();
            this.kbtstCheckBox.setLocation(new Point(117, 33));
            this.kbtstCheckBox.setSize(new Dimension(300, 21));
            this.kbtstCheckBox.setMessage("wbskmenu.label.kbtst");
            // When checked, kbtstflg becomes TAISYOU_YES; when unchecked, it becomes null.
            // isUpdateKjskg and setUpdateInfoToKjskg test only for TAISYOU_YES, so anything else
            // means narrowing is off.
            this.kbtstCheckBox.setMappingPropertyName("kbtstflg");
            this.kbtstCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.kbtstCheckBox.setUncheckedValue(null);
            // Each state change reported by the box shows or hides the target-person panel through
            // changedKbtstCheckBoxAction.
            this.kbtstCheckBox.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    changedKbtstCheckBoxAction();
                }
            });
        }
        return this.kbtstCheckBox;
    }

    /**
     * 絞込み情報パネル取得.
     *
     * @return 絞込み情報パネル
     */
    protected CPanel getKbtstAuthPanel() {
        if (this.kbtstAuthPanel == null) {
            this.kbtstAuthPanel = new CPanel();
            this.kbtstAuthPanel.setLocation(new Point(3, 60));
            this.kbtstAuthPanel.setSize(new Dimension(518, 257));
            this.kbtstAuthPanel.setTitleLetterMessage("wbskmenu.title.kbtst");
            // Starts disabled and hidden; changedKbtstCheckBoxAction switches both together,
            // following the narrowing box.
            this.kbtstAuthPanel.setEnabledAllComponents(false);
            this.kbtstAuthPanel.setVisible(false);
            this.kbtstAuthPanel.add(getDeleteAllButton());
            this.kbtstAuthPanel.add(getKojinAddButton());
            this.kbtstAuthPanel.add(getKbtstAuthTableScrollPane());
            this.kbtstAuthPanel.setVisible(false);
        }
        return this.kbtstAuthPanel;

    }

    /**
     * 全削除ボタン取得.
     *
     * @return 全削除ボタン
     */
    protected CButton getDeleteAllButton() {
        if (this.deleteAllButton == null) {
            this.deleteAllButton = new CButton();
            this.deleteAllButton.setLocation(new Point(276, 15));
            this.deleteAllButton.setSize(new Dimension(75, 24));
            this.deleteAllButton.setMessage("wbskmenu.button.alldelete");
            this.deleteAllButton.setMargin(new Insets(1, 1, 1, 1));
            // Asks for confirmation and then empties the target-person table.
            this.deleteAllButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteAllButtonAction();
                }
            });
        }
        return this.deleteAllButton;
    }

    /**
     * 対象者追加ボタン取得.
     *
     * @return 対象者追加ボタン
     */
    protected CButton getKojinAddButton() {
        if (this.kojinAddButton == null) {
            this.kojinAddButton = new CButton();
            this.kojinAddButton.setLocation(new Point(357, 15));
            this.kojinAddButton.setMessage("wbskmenu.button.kojinadd");
            this.kojinAddButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            // Opens the person help dialog and appends the chosen persons.
            this.kojinAddButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    addKojinAddButtonAction();
                }
            });
        }
        return this.kojinAddButton;
    }

    /**
     * 対象者情報スクロール取得.
     *
     * @return 対象者一覧スクロール
     */
    protected CTableScrollPane getKbtstAuthTableScrollPane() {
        if (this.kbtstAuthTableScrollPane == null) {
            this.kbtstAuthTableScrollPane = new CTableScrollPane();
            this.kbtstAuthTableScrollPane.setLocation(new Point(9, 45));
            this.kbtstAuthTableScrollPane.setViewportView(getKbtstAuthListTable());
            this.kbtstAuthTableScrollPane.setSize(new Dimension(501, 203));
        }
        return this.kbtstAuthTableScrollPane;
    }

    /**
     * 対象者情報一覧取得.
     *
     * @return 対象者一覧
     */
    protected CListTable<WbskMenuAuthResponse> getKbtstAuthListTable() {
        if (this.kbtstAuthListTable == null) {
            this.kbtstAuthListTable = new CListTable<WbskMenuAuthResponse>();
            this.kbtstAuthListTable.setRowSelectionAllowed(true);
            this.kbtstAuthListTable.setColumnSelectionAllowed(false);
            this.kbtstAuthListTable.setEnabled(true);
            this.kbtstAuthListTable.setRequestFocusEnabled(true);
            this.kbtstAuthListTable.setOpaque(true);
            this.kbtstAuthListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            this.kbtstAuthListTable.setShowGrid(true);
            this.kbtstAuthListTable.setShowHorizontalLines(true);
            this.kbtstAuthListTable.setShowVerticalLines(true);
            this.kbtstAuthListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            this.kbtstAuthListTable.setAutoResizeColumnWidth(false);
            // With sorting and column reordering off, rows stay in the order set by setDataList,
            // and the column indexes used for the widths below match the order in which items are
            // added.
            this.kbtstAuthListTable.setSortable(false);
            this.kbtstAuthListTable.getTableHeader().setReorderingAllowed(false);
            // Column 0 holds a delete button. Clicking it calls selected on this panel, which
            // removes that row.
            this.kbtstAuthListTable.addDeleteButton("wbskmenu.label.delete", "delete", new CListSelectedListener[] { this });
            this.kbtstAuthListTable.addItem("wbskmenu.label.taisyono", "taisyono");
            this.kbtstAuthListTable.addItem("wbskmenu.label.shimei", "tsynamC");
            // Each row's kengenkn is edited through a new check box from createAuthFlagCheckBox.
            this.kbtstAuthListTable.addInputItem("wbskmenu.label.kengen", "kengenkn",
                    new InputComponentCreator<WbskMenuAuthResponse>() {
                        public JComponent create(int row, String propertyName, ItemPropertyOperator<WbskMenuAuthResponse> operator, WbskMenuAuthResponse data) {
                            return createAuthFlagCheckBox();
                        }
                    });
            // Widths are applied by index to the four columns added above: delete, number, name
            // and authority. The array length must match the column count. A longer array makes
            // getColumn fail on a missing index, and a shorter one leaves later columns at their
            // default width.
            for (int i = 0; i < COLSIZE_KBTST.length; i++) {
                this.kbtstAuthListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_KBTST[i]);
            }
        }
        return this.kbtstAuthListTable;
    }

// ボタン表示情報エリア
    /**
     * ボタン表示情報パネル取得.
     *
     * @return ボタン表示情報パネル
     */
    protected CPanel getKjsbtAuthPanel() {
        if (kjsbtAuthPanel == null) {
            kjsbtAuthPanel = new CPanel();
            kjsbtAuthPanel.setLocation(new Point(3, 319));
            kjsbtAuthPanel.setSize(new Dimension(518, 124));
            kjsbtAuthPanel.setTitleLetterMessage("wbskmenu.title.kjsbt");
            kjsbtAuthPanel.add(getKjsbtAuthTableScrollPane());
            kjsbtAuthPanel.add(getKjsbtInfoLabel());
        }
        return this.kjsbtAuthPanel;
    }

    /**
     * ボタン表示情報スクロール取得.
     *
     * @return ボタン表示情報スクロール
     */
    protected CTableScrollPane getKjsbtAuthTableScrollPane() {
        if (this.kjsbtAuthTableScrollPane == null) {
            this.kjsbtAuthTableScrollPane = new CTableScrollPane();
            this.kjsbtAuthTableScrollPane.setLocation(new Point(9, 15));
            this.kjsbtAuthTableScrollPane.setViewportView(getKjsbtAuthListTable());
            this.kjsbtAuthTableScrollPane.setSize(new Dimension(501, 84));
        }
        return this.kjsbtAuthTableScrollPane;
    }

    /**
     * ボタン表示情報一覧取得.
     *
     * @return ボタン表示情報一覧
     */
    protected CListTable<WbskMenuBtnAuthResponse> getKjsbtAuthListTable() {
        if (this.kjsbtAuthListTable == null) {
            this.kjsbtAuthListTable = new CListTable<WbskMenuBtnAuthResponse>();
            this.kjsbtAuthListTable.setRowSelectionAllowed(true);
            this.kjsbtAuthListTable.setColumnSelectionAllowed(false);
            this.kjsbtAuthListTable.setEnabled(true);
            this.kjsbtAuthListTable.setRequestFocusEnabled(true);
            this.kjsbtAuthListTable.setOpaque(true);
            this.kjsbtAuthListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            this.kjsbtAuthListTable.setShowGrid(true);
            this.kjsbtAuthListTable.setShowHorizontalLines(true);
            this.kjsbtAuthListTable.setShowVerticalLines(true);
            this.kjsbtAuthListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            this.kjsbtAuthListTable.setAutoResizeColumnWidth(false);
            this.kjsbtAuthListTable.setSortable(false);
            this.kjsbtAuthListTable.getTableHeader().setReorderingAllowed(false);
            // Only the display name is shown. The button name that identifies the row stays in the
            // bean and is what createBtnAuthList and setUpdateInfoToKjsbt match on.
            this.kjsbtAuthListTable.addItem("wbskmenu.label.hyojinam", "hyojinam");
            this.kjsbtAuthListTable.addInputItem("wbskmenu.label.kengen", "kengenkn",
                    new InputComponentCreator<WbskMenuBtnAuthResponse>() {
                        public JComponent create(int row, String propertyName, ItemPropertyOperator<WbskMenuBtnAuthResponse> operator, WbskMenuBtnAuthResponse data) {
                            return createAuthFlagCheckBox();
                        }
                    });
            // The same index rule as the target-person table, here for two columns: display name
            // and authority.
            for (int i = 0; i < COLSIZE_KJSBT.length; i++) {
                this.kjsbtAuthListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_KJSBT[i]);
            }
        }
        return this.kjsbtAuthListTable;
    }

    /**
     * ボタン表示情報説明ラベル取得.
     *
     * @return ボタン表示情報説明ラベル
     */
    protected CLabel getKjsbtInfoLabel() {
        if (this.kjsbtInfoLabel == null) {
            this.kjsbtInfoLabel = new CLabel();
            this.kjsbtInfoLabel.setBounds(new Rectangle(9, 100, 421, 21));
            this.kjsbtInfoLabel.setMessage("wbskmenu.label.kjsbtInfo");
        }
        return this.kjsbtInfoLabel;
    }

// 各種処理
    /**
     * 権限フラグチェックボックス作成.
     *
     * @return 権限フラグチェックボックス
     */
    protected CCheckBox createAuthFlagCheckBox() {
        // A new box is made on each call. Checked means FLAG_ON and unchecked means FLAG_OFF,
        // unlike the narrowing box, whose unchecked value is null.
        CCheckBox authFlagCheckBox = new CCheckBox();
        authFlagCheckBox.setMappingPropertyName("kengenkn");
        authFlagCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
        authFlagCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
        authFlagCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
        return authFlagCheckBox;
    }

    /**
     * 絞込みチェックボックス変更アクション.
     */
    protected void changedKbtstCheckBoxAction() {
        // Enabled state and visibility follow the box together. Unchecking hides the list without
        // clearing it, but while narrowing is off, setUpdateInfoToKjskg ignores the list and turns
        // every person row off.
        if (getKbtstCheckBox().isSelected()) {
            getKbtstAuthPanel().setEnabledAllComponents(true);
            getKbtstAuthPanel().setVisible(true);
        } else {
            getKbtstAuthPanel().setEnabledAllComponents(false);
            getKbtstAuthPanel().setVisible(false);
        }
    }

    /**
     * 全削除ボタンアクション.
     */
    protected void deleteAllButtonAction() {
        // Clears the message viewer before asking.
        getMessageViewer().clear();

        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("wbskmenu.msg.deletekbtstD", new Object[0]),
                MessageManager.getMessage("wbskmenu.title.deleteD", new Object[0]),
                JOptionPane.YES_NO_OPTION);

        // Any answer other than Yes, including closing the dialog, leaves the list unchanged.
        if (result != JOptionPane.YES_OPTION){
            return;
        }

        // Only the table is emptied here. The stored person rows are turned off later:
        // mappingToKjskg stores this empty list, and setUpdateInfoToKjskg sets kngstflg to
        // FLAG_OFF on every existing Kjnkg that no row matches.
        getKbtstAuthListTable().setDataList(new ArrayList<WbskMenuAuthResponse>());
    }

    /**
     * 対象者追加ボタンアクション.
     */
    protected void addKojinAddButtonAction() {
        getMessageViewer().clear();

        // The dialog is modal, so setVisible blocks until it closes and the selection can be read
        // directly afterwards. Persons already in the table are passed as the list that cannot be
        // selected, which keeps duplicates out of the table.
        HelpKstfDialog dialog = new HelpKstfDialog(SwingUtil.getParentFrame(this));
        dialog.setKjnsyucd(getKjnsyucd());
        dialog.setExceptedTsykhList(createExceptedTsykhList());
        dialog.setLocationRelativeTo(SwingUtilities.getRootPane(this));
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // An empty selection, as when nothing is chosen, adds nothing.
        if (ListUtil.isEmpty(dialog.getSelectedTsykhList())) {
            return;
        }

        List<WbskMenuAuthResponse> newList = new ArrayList<WbskMenuAuthResponse>();
        // Copies the identifying and display fields; kengenkn is not set here. The pair taisyId
        // and taisyokn is what setUpdateInfoToKjskg matches against existing Kjnkg rows, and
        // kojinId becomes the key of any new Kjnkg.
        for (Tsykh tsykh : dialog.getSelectedTsykhList()) {
            WbskMenuAuthResponse response = new WbskMenuAuthResponse();
            response.setTaisyono(tsykh.getTaisyono());
            response.setTsynamC(tsykh.getTsynamC());
            response.setTaisyId(tsykh.getComp_id().getTaisyId());
            response.setTaisyokn(tsykh.getComp_id().getTaisyokn());
            response.setKojinId(tsykh.getKojinId());
            newList.add(response);
        }
        // Appends to the rows already shown instead of replacing them.
        getKbtstAuthListTable().addDataList(newList);
    }

    /**
     * 対象者ヘルプダイアログで選択できないリスト作成.
     *
     * @return 対象者
     */
    protected List<Tsykh> createExceptedTsykhList() {
        // Only the TsykhPK fields taisyId and taisyokn are filled, the same pair used to identify
        // a person elsewhere in this panel. An empty table gives an empty list.
        List<Tsykh> tsykhList = new ArrayList<Tsykh>();
        List<WbskMenuAuthResponse> tableList = getKbtstAuthListTable().getDataList();
        for (WbskMenuAuthResponse response : tableList){
            Tsykh tsykh = new Tsykh();
            tsykh.setComp_id(new TsykhPK());
            tsykh.getComp_id().setTaisyId(response.getTaisyId());
            tsykh.getComp_id().setTaisyokn(response.getTaisyokn());
            tsykhList.add(tsykh);
        }
        return tsykhList;
    }

    /**
     * 対象者一覧の行削除.
     *
     * @param e {@link CListSelectedEvent}
     */
    public void selected(CListSelectedEvent e) {
        // Commits the table before removing the row at the event's view index. This is the same
        // commit-then-read order that mappingToKjskg uses.
        getKbtstAuthListTable().commit();
        getKbtstAuthListTable().removeData(e.getViewIndex());
    }

    /**
     * メニュー一覧取得結果を設定.
     *
     * @param response メニュー一覧取得結果
     * @param copy 登録時複写フラグ
     */
    public void setFindWbskMenuResult(WbskMenuResponse response, boolean copy) {
        // Starts from fresh maps and no displayed name, so nothing from an earlier load survives.
        // Button lists are rebuilt from the service, and mappingToKjskg does nothing until
        // mappingFromKjskg sets a name again.
        setViewContenam(null);
        setKjskgMap(new HashMap<String, Kjskg>());
        setKjnkgMap(new HashMap<String, List<WbskMenuAuthResponse>>());
        setKjsbtMap(new HashMap<String, List<WbskMenuBtnAuthResponse>>());
        setKjskgCheckerMap(new HashMap<String, BeanStateChangedChecker<Kjskg>>());
        setKjnkgCheckerMap(new HashMap<String, BeanListStateChangedChecker<WbskMenuAuthResponse>>());
        for (Kjskg kjskg : response.getKjskgList()) {
            List<WbskMenuAuthResponse> kjnkgList = new ArrayList<WbskMenuAuthResponse>();
            // Only Kjnkg rows whose kngstflg is FLAG_ON become table rows. Rows that are off stay
            // in kjskg.getKjnkgs, where setUpdateInfoToKjskg can turn them back on if the same
            // person is added again.
            Iterator ite = kjskg.getKjnkgs().iterator();
            while (ite.hasNext()) {
                Kjnkg kjnkg = (Kjnkg) ite.next();
                if ((KubunCommon.FLAG_ON.valueEquals(kjnkg.getKngstflg()))) {
                    WbskMenuAuthResponse kjnkgResponse = new WbskMenuAuthResponse();
                    kjnkgResponse.setTaisyId(kjnkg.getKjstr().getTaisyId());
                    kjnkgResponse.setTaisyono(kjnkg.getKjstr().getTaisyono());
                    kjnkgResponse.setTaisyokn(kjnkg.getKjstr().getTaisyokn());
                    kjnkgResponse.setTsynamC(kjnkg.getKjstr().getTsynamC());
                    kjnkgResponse.setKengenkn(kjnkg.getKengenkn());
                    kjnkgResponse.setKojinId(kjnkg.getComp_id().getKojinId());
                    kjnkgList.add(kjnkgResponse);
                }
            }
            // Rows are ordered by taisyono; for example, taisyono values 3, 1, 2 are shown as 1,
            // 2, 3.
            Collections.sort(kjnkgList, new BeanComparator("taisyono"));

            getKjskgMap().put(kjskg.getComp_id().getContenam(), kjskg);
            getKjnkgMap().put(kjskg.getComp_id().getContenam(), kjnkgList);
            // In copy mode no snapshots are taken. isUpdateKjskg then finds no checker and reports
            // every content name as changed, so all of them are written to the request.
            if (!copy) {
                getKjskgCheckerMap().put(kjskg.getComp_id().getContenam(),
                        new BeanStateChangedChecker<Kjskg>(kjskg));
                // Snapshot of the person rows that were turned on, compared in isUpdateKjskg only
                // while narrowing is on.
                getKjnkgCheckerMap().put(kjskg.getComp_id().getContenam(),
                        new BeanListStateChangedChecker<WbskMenuAuthResponse>(kjnkgList.toArray(new WbskMenuAuthResponse[0])));
            }
        }
        // Kept as loaded; createBtnAuthList, setUpdateInfoToKjsbt and the copy branch of
        // setKjskgInfoToUpdateRequest filter or copy it by content name.
        setKjsbtList(response.getKjsbtList());
    }

    /**
     * 機能種別コードを取得.
     *
     * @return 機能種別コード
     */
    public String getKjnsyucd() {
        return this.kjnsyucd;
    }

    /**
     * 機能種別コードを設定.
     *
     * @param kjnsyucd 機能種別コード
     */
    public void setKjnsyucd(String kjnsyucd) {
        this.kjnsyucd = kjnsyucd;
    }

    /**
     * デバイス区分を取得.
     *
     * @return デバイス区分
     */
    public String getDevicekn() {
        return this.devicekn;
    }

    /**
     * デバイス区分を設定.
     *
     * @param devicekn デバイス区分
     */
    public void setDevicekn(String devicekn) {
        this.devicekn = devicekn;
    }

    /**
     * 画面表示中の内容名を取得.
     *
     * @return 内容名
     */
    protected String getViewContenam() {
        return this.viewContenam;
    }

    /**
     * 画面表示中の内容名を設定.
     *
     * @param viewContenam 内容名
     */
    protected void setViewContenam(String viewContenam) {
        this.viewContenam = viewContenam;
    }

    /**
     * 機能権限情報一覧を取得.
     *
     * @return 機能権限情報一覧
     */
    protected Map<String, List<WbskMenuAuthResponse>> getKjnkgMap() {
        return this.kjnkgMap;
    }

    /**
     * 機能権限情報一覧を設定.
     *
     * @param kjnkgMap 機能権限情報一覧
     */
    protected void setKjnkgMap(Map<String, List<WbskMenuAuthResponse>> kjnkgMap) {
        this.kjnkgMap = kjnkgMap;
    }

    /**
     * MAP（key:内容名, value:機能一覧情報）を設定.
     *
     * @param kjskgMap MAP（key:内容名, value:機能一覧情報）
     */
    protected void setKjskgMap(Map<String, Kjskg> kjskgMap) {
        this.kjskgMap = kjskgMap;
    }

    /**
     * MAP（key:内容名, value:機能一覧情報）を取得.
     *
     * @return MAP（key:内容名, value:機能一覧情報）
     */
    protected Map<String, Kjskg> getKjskgMap() {
        return this.kjskgMap;
    }

    /**
     * 機能ボタン一覧を取得
     * @return 機能ボタン一覧
     */
    public List<Kjsbt> getKjsbtList() {
        return kjsbtList;
    }

    /**
     * 機能ボタン一覧を設定.
     * @param kjsbtList 機能ボタン一覧
     */
    public void setKjsbtList(List<Kjsbt> kjsbtList) {
        this.kjsbtList = kjsbtList;
    }

    /**
     * 表示ボタン一覧（画面表示用）を取得.
     * @return 表示ボタン一覧（画面表示用）
     */
    public Map<String, List<WbskMenuBtnAuthResponse>> getKjsbtMap() {
        return kjsbtMap;
    }

    /**
     * 表示ボタン一覧（画面表示用）を設定.
     * @param kjsbtMap 表示ボタン一覧（画面表示用）
     */
    public void setKjsbtMap(Map<String, List<WbskMenuBtnAuthResponse>> kjsbtMap) {
        this.kjsbtMap = kjsbtMap;
    }

    /**
     * 機能一覧チェックマップを設定.
     *
     * @param kjskgCheckerMap 機能一覧チェックマップ
     */
    protected void setKjskgCheckerMap(Map<String, BeanStateChangedChecker<Kjskg>> kjskgCheckerMap) {
        this.kjskgCheckerMap = kjskgCheckerMap;
    }

    /**
     * 機能一覧チェックマップを取得.
     *
     * @return 機能一覧チェックマップ
     */
    protected Map<String, BeanStateChangedChecker<Kjskg>> getKjskgCheckerMap() {
        return this.kjskgCheckerMap;
    }

    /**
     * 機能権限情報チェックマップを設定.
     *
     * @param kjnkgCheckerMap 機能権限情報チェックマップ
     */
    protected void setKjnkgCheckerMap(Map<String, BeanListStateChangedChecker<WbskMenuAuthResponse>> kjnkgCheckerMap) {
        this.kjnkgCheckerMap = kjnkgCheckerMap;
    }

    /**
     * 機能権限情報チェックマップを取得.
     *
     * @return 機能権限情報チェックマップ
     */
    protected Map<String, BeanListStateChangedChecker<WbskMenuAuthResponse>> getKjnkgCheckerMap() {
        return this.kjnkgCheckerMap;
    }

    /**
     * 機能一覧情報へマッピング.
     */
    public void mappingToKjskg() {
        // No name is displayed, either before the first mappingFromKjskg or after it was given a
        // missing name, so there is nothing to store.
        if (StringUtil.isEmpty(getViewContenam())) {
            return;
        }
        Kjskg kjskg = getKjskgMap().get(getViewContenam());
        // Writes the authority group, the narrowing box and the access IP text area of the
        // parent's display tab into the displayed Kjskg. setParentPanel must have been called
        // first, because getParentPanel is dereferenced here.
        SwingUtil.mappingComponentsToRequest(kjskg, new Component[] {
                getKengenknPanel(),
                getKbtstCheckBox(),
                getParentPanel().getDisplayInfoTabPanel().getAccessipTextArea(),
                });
        // Each table is committed before its list is read, and the list is stored under the
        // displayed name. A button list enters kjsbtMap only here, and that entry is what makes
        // setUpdateInfoToKjsbt handle the name later.
        getKbtstAuthListTable().commit();
        getKjnkgMap().put(getViewContenam(), getKbtstAuthListTable().getDataList());

        getKjsbtAuthListTable().commit();
        getKjsbtMap().put(getViewContenam(), getKjsbtAuthListTable().getDataList());
    }

    /**
     * 機能一覧情報からマッピング.
     *
     * @param contenam 内容名
     * @param exist 存在するかどうか
     */
    public void mappingFromKjskg(String contenam, boolean exist) {
        // A name that does not exist, or an empty name, clears the displayed name, so a following
        // mappingToKjskg stores nothing. The components keep their previous values.
        if (!exist || StringUtil.isEmpty(contenam)) {
            setViewContenam(null);
            return;
        }

        // First visit to a name with no loaded row: an empty-keyed Kjskg and an empty person list
        // are added. No checker exists for this name, so isUpdateKjskg returns true and
        // setUpdateInfoToKjskg sends the Kjskg to the create list.
        if (!getKjskgMap().containsKey(contenam)) {
            Kjskg kjskg = new Kjskg();
            kjskg.setComp_id(new KjskgPK());
            getKjskgMap().put(contenam, kjskg);
            getKjnkgMap().put(contenam, new ArrayList<WbskMenuAuthResponse>());
        }

        Kjskg kjskg = getKjskgMap().get(contenam);
        List<WbskMenuAuthResponse> kjnkgList = getKjnkgMap().get(contenam);
        SwingUtil.mappingComponentsFromResponse(kjskg, new Component[] {
                getKengenknPanel(),
                getKbtstCheckBox(),
                getParentPanel().getDisplayInfoTabPanel().getAccessipTextArea(),
                });
        // The table shows the list held in the map; mappingToKjskg later stores the table's list
        // back under the same name.
        getKbtstAuthListTable().setDataList(kjnkgList);

        List<WbskMenuBtnAuthResponse> btnList = null;
        // Button rows are built from the service until mappingToKjskg has stored a list for this
        // name; after that, the edited list is reused.
        if (!getKjsbtMap().containsKey(contenam)) {
            btnList = createBtnAuthList(contenam);
        } else {
            btnList = getKjsbtMap().get(contenam);
        }
        getKjsbtAuthListTable().setDataList(btnList);
        // Set last, so mappingToKjskg writes back only after every component shows this name's
        // data.
        setViewContenam(contenam);
    }

    /**
     * ボタン表示情報一覧を生成する
     * @param contenam 内容名
     * @return ボタン表示情報一覧
     */
    protected List<WbskMenuBtnAuthResponse> createBtnAuthList(String contenam) {
        List<WbskMenuBtnAuthResponse> resultList = new ArrayList<WbskMenuBtnAuthResponse>();
        // Asks the button service for the buttons of this content name on the panel's current
        // device.
        FindBtnopRequest request = new FindBtnopRequest();
        request.setContenam(contenam);
        request.setDevicekn(getDevicekn());
        List<FindBtnopResponse> btnList = getBtnopAppService().findBtnopList(request);
        // Indexes this name's loaded Kjsbt rows by button name.
        Map<String, Kjsbt> tempKjsbtMap = new HashMap<String, Kjsbt>();
        for (Kjsbt kjsbt : getKjsbtList()) {
            if (StringUtil.equals(contenam, kjsbt.getComp_id().getContenam())) {
                tempKjsbtMap.put(kjsbt.getComp_id().getBtnNam(), kjsbt);
            }
        }
        // Each button from the service becomes one row. A stored Kjsbt row supplies btnopekn;
        // without one, the row defaults to FLAG_ON. For example, service buttons A and B with a
        // stored row for A whose btnopekn is FLAG_OFF give A off and B on. Stored rows for buttons
        // the service does not return are not shown.
        for (FindBtnopResponse btnResponse : btnList) {
            WbskMenuBtnAuthResponse viewResponse = new WbskMenuBtnAuthResponse();
            viewResponse.setBtnNam(btnResponse.getBtnNam());
            viewResponse.setHyojinam(btnResponse.getHyojinam());
            if (tempKjsbtMap.containsKey(btnResponse.getBtnNam())) {
                viewResponse.setKengenkn(tempKjsbtMap.get(btnResponse.getBtnNam()).getBtnopekn());
            } else {
                viewResponse.setKengenkn(KubunCommon.FLAG_ON.getValue());
            }
            resultList.add(viewResponse);
        }
        return resultList;
    }

    /**
     * 画面情報をリクエストへマッピング.
     *
     * @param request リクエスト
     * @param kjsmnList メニューに紐づくメニュー項目一覧
     * @param copy 登録時複写フラグ
     */
    public void setKjskgInfoToUpdateRequest(WbskMenuUpdateRequest request, List<Kjsmn> kjsmnList, boolean copy) {
        // Tracks names already handled, so a content name used by several menu items is processed
        // once.
        Set<String> checkContent = new HashSet<String>();
        for (Kjsmn kjsmn : kjsmnList) {
            // Items of type MENU_SYU_LINK and items without a content name are skipped.
            if (KubunWbase.MENU_SYU_LINK.valueEquals(kjsmn.getMenukn()) || StringUtil.isEmpty(kjsmn.getContenam())) {
                continue;
            } else if (checkContent.contains(kjsmn.getContenam())) {
                continue;
            }

            // Kjskg and its person rows go into the request only when new or changed. Buttons are
            // passed to setUpdateInfoToKjsbt for every name, which handles only names with a
            // stored button list.
            if (isUpdateKjskg(kjsmn.getContenam())) {
                setUpdateInfoToKjskg(request, kjsmn.getContenam());
            }
            setUpdateInfoToKjsbt(request, kjsmn.getContenam(), copy);

            checkContent.add(kjsmn.getContenam());
        }
        // Map entries for names that no remaining menu item refers to are deleted only when they
        // carry an updateno; entries with a null updateno are left out of the request.
        Set<String> keySet = getKjskgMap().keySet();
        for (String key : keySet) {
            if (checkContent.contains(key)) {
                continue;
            } else if ((getKjskgMap().get(key)).getUpdateno() != null) {
                request.getDeleteKjskgList().add(getKjskgMap().get(key));
            }
        }
        // When copying, the loaded button rows of names that were never mapped back, and so have
        // no kjsbtMap entry, go to the create list as loaded. Names that were mapped back were
        // already handled in setUpdateInfoToKjsbt.
        if (copy) {
            for (Kjsbt kjsbt : getKjsbtList()) {
                if (!getKjsbtMap().containsKey(kjsbt.getComp_id().getContenam())) {
                    request.getCreateKjsbtList().add(kjsbt);
                }
            }
        }
    }

    /**
     * 機能一覧を更新するかどうかを判断する.
     *
     * @param contenam 選択した内容名
     * @return true:更新, false:非更新
     */
    protected boolean isUpdateKjskg(String contenam) {
        // Decision order: no Kjskg gives false; no snapshot, for a new name or in copy mode, gives
        // true; a changed Kjskg gives true; with narrowing on, a changed person list gives true.
        // With narrowing off, edits to the person list alone count as no change.
        Kjskg kjskg = getKjskgMap().get(contenam);
        if (kjskg == null) {
            return false;
        }
        if (!getKjskgCheckerMap().containsKey(contenam)) {
            return true;
        }
        BeanStateChangedChecker<Kjskg> kjskgChecker = getKjskgCheckerMap().get(contenam);
        if (kjskgChecker.isChanged(kjskg)) {
            return true;
        }
        if (KubunCommon.TAISYOU_YES.valueEquals(kjskg.getKbtstflg())) {
            List<WbskMenuAuthResponse> kjnkgList = getKjnkgMap().get(contenam);
            BeanListStateChangedChecker<WbskMenuAuthResponse> kjnkgChecker = getKjnkgCheckerMap().get(contenam);
            if (kjnkgChecker.isChanged(kjnkgList.toArray(new WbskMenuAuthResponse[0]))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 機能一覧情報を更新情報に設定.
     *
     * @param request リクエスト情報
     * @param contenam 内容名
     */
    protected void setUpdateInfoToKjskg(WbskMenuUpdateRequest request, String contenam) {
        Kjskg kjskg = getKjskgMap().get(contenam);

        // Every existing Kjnkg is first turned off and given the Kjskg's kengenkn, so persons no
        // longer in the table end up off rather than deleted. When getKjnkgs is null, the start
        // list stays empty.
        List<Kjnkg> kjnkgList = new ArrayList<Kjnkg>();
        if (kjskg.getKjnkgs() != null) {
            Iterator ite = kjskg.getKjnkgs().iterator();
            while (ite.hasNext()) {
                Kjnkg kjnkg = (Kjnkg) ite.next();
                kjnkg.setKngstflg(KubunCommon.FLAG_OFF.getValue());
                kjnkg.setKengenkn(kjskg.getKengenkn());
                kjnkgList.add(kjnkg);
            }

            // 機能権限情報はリクエストのマップで別途渡す
            kjskg.setKjnkgs(null);
        }

        // With narrowing on, each table row is matched to an existing Kjnkg by taisyId and
        // taisyokn through its Kjstr, and a match is turned back on with the row's kengenkn.
        if (KubunCommon.TAISYOU_YES.valueEquals(kjskg.getKbtstflg())) {
            List<Kjnkg> newKjnkgList = new ArrayList<Kjnkg>();
            List<WbskMenuAuthResponse> kjnkgResponseList = getKjnkgMap().get(contenam);
            for (WbskMenuAuthResponse kjnkgResponse : kjnkgResponseList) {
                boolean find = false;
                for (Kjnkg kjnkg : kjnkgList) {
                    if ((kjnkg.getKjstr().getTaisyId().equals(kjnkgResponse.getTaisyId()))
                            && kjnkg.getKjstr().getTaisyokn().equals(kjnkgResponse.getTaisyokn())) {
                        kjnkg.setKngstflg(KubunCommon.FLAG_ON.getValue());
                        kjnkg.setKengenkn(kjnkgResponse.getKengenkn());
                        find = true;
                        break;
                    }
                }
                // An unmatched row becomes a new Kjnkg keyed by kjnsyucd and devicekn of the find
                // request, this content name and the row's kojinId. For example, stored persons P
                // and Q with table rows Q and R give P off, Q on, and a new R on.
                if (!find) {
                    Kjnkg kjnkg  = new Kjnkg();
                    kjnkg.setComp_id(new KjnkgPK());
                    kjnkg.getComp_id().setKjnsyucd(request.getFindRequest().getKjnsyucd());
                    kjnkg.getComp_id().setDevicekn(request.getFindRequest().getDevicekn());
                    kjnkg.getComp_id().setContenam(contenam);
                    kjnkg.getComp_id().setKojinId(kjnkgResponse.getKojinId());
                    kjnkg.setKngstflg(KubunCommon.FLAG_ON.getValue());
                    kjnkg.setKengenkn(kjnkgResponse.getKengenkn());
                    newKjnkgList.add(kjnkg);
                }
            }
            kjnkgList.addAll(newKjnkgList);
        }

        // The combined list goes into the request under this name, in place of the Kjnkg set that
        // was cleared from kjskg above.
        request.getKjnkgMap().put(contenam, kjnkgList);

        // An empty kjnsyucd in the key marks a Kjskg made in mappingFromKjskg. Its key is filled
        // from the find request before it goes to the create list; a Kjskg with a filled key goes
        // to the update list.
        if (StringUtil.isEmpty(kjskg.getComp_id().getKjnsyucd())) {
            kjskg.getComp_id().setKjnsyucd(request.getFindRequest().getKjnsyucd());
            kjskg.getComp_id().setDevicekn(request.getFindRequest().getDevicekn());
            kjskg.getComp_id().setContenam(contenam);
            request.getCreateKjskgList().add(kjskg);
        } else {
            request.getUpdateKjskgList().add(kjskg);
        }
    }

    /**
     * 機能ボタン情報を更新情報に設定.
     *
     * @param request リクエスト情報
     * @param contenam 内容名
     * @param copy 登録時複写フラグ
     */
    protected void setUpdateInfoToKjsbt(WbskMenuUpdateRequest request, String contenam, boolean copy) {
        // Names whose button list was never stored by mappingToKjskg are skipped; in copy mode,
        // setKjskgInfoToUpdateRequest copies their loaded rows instead.
        if (!getKjsbtMap().containsKey(contenam)) {
            return;
        }
        // In copy mode this map stays empty, so loaded rows are ignored and every button that is
        // off yields a new row.
        Map<String, Kjsbt> tempKjsbtMap = new HashMap<String, Kjsbt>();
        if (!copy) {
            for (Kjsbt kjsbt : getKjsbtList()) {
                if (StringUtil.equals(contenam, kjsbt.getComp_id().getContenam())){
                    tempKjsbtMap.put(kjsbt.getComp_id().getBtnNam(), kjsbt);
                }
            }
        }

        List<WbskMenuBtnAuthResponse> btnList = getKjsbtMap().get(contenam);
        // A button that is on with a stored row causes a delete. A button that is off without a
        // stored row causes a create with FLAG_OFF. The other two cases need nothing. For example,
        // with a stored row for A and a table showing A on and B off, A's row is deleted and a row
        // for B is created.
        for (WbskMenuBtnAuthResponse btnResponse : btnList) {
            if (KubunCommon.FLAG_ON.valueEquals(btnResponse.getKengenkn())) {
                if (tempKjsbtMap.containsKey(btnResponse.getBtnNam())) {
                    request.getDeleteKjsbtList().add(tempKjsbtMap.get(btnResponse.getBtnNam()));
                }
            } else {
                if (!tempKjsbtMap.containsKey(btnResponse.getBtnNam())) {
                    Kjsbt kjsbt = new Kjsbt();
                    kjsbt.setComp_id(new KjsbtPK());
                    // The new key uses this panel's kjnsyucd and devicekn fields, whereas new
                    // Kjnkg rows take these values from the request's find request.
                    kjsbt.getComp_id().setKjnsyucd(getKjnsyucd());
                    kjsbt.getComp_id().setContenam(contenam);
                    kjsbt.getComp_id().setDevicekn(getDevicekn());
                    kjsbt.getComp_id().setBtnNam(btnResponse.getBtnNam());
                    kjsbt.setBtnopekn(KubunCommon.FLAG_OFF.getValue());
                    request.getCreateKjsbtList().add(kjsbt);
                }
            }
        }
    }

    /**
     * 親のメニュー一覧パネル取得.
     *
     * @return 親のメニュー一覧パネル
     */
    protected WbskMenuPanel getParentPanel() {
        return this.parentPanel;
    }

    /**
     * 親のメニュー一覧パネルを設定.
     *
     * @param parentPanel 親のメニュー一覧パネル
     */
    protected void setParentPanel(WbskMenuPanel parentPanel) {
        this.parentPanel = parentPanel;
    }

    /**
     * ボタン制御サービス取得.
     *
     * @return ボタン制御サービス
     */
    protected BtnopAppService getBtnopAppService() {
        // Looked up from the registry on every call rather than held in a field.
        return (BtnopAppService) ApplicationServiceRegistry.getServiceObject(BtnopAppService.class);
    }
}
