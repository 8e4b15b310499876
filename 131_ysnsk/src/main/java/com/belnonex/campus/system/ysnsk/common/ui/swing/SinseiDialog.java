/*
 * Swing dialog that shows one HSinseInfoResponse under one SYORI_TYPE and lets the user act on it.
 * It holds a route combo box, a rireki table of phase rows with their syoninsy, a syoninRireki
 * table, a viewer table and a comments field. The constructor stores its arguments and calls
 * initialize, which reads the login user's kyosyoid, builds every component through lazy getters,
 * and hides or disables components according to SYORI_TYPE. Selecting a route fills the three
 * tables: for SINSEI from the route's HPhase, HPhjys, HPhsyo and HPhyak definitions, for every
 * other type from the rows stored for the sinseiid. Each commit button runs verify (SINSEI and
 * SYOUNIN also run zanCheck), asks for confirmation and disposes; mappingToRequest then copies
 * table rows into a SinseUpdateRequest, and isCancelFlg tells a cancel apart from a commit.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.domain.entity.HPhase;
import com.belnonex.campus.domain.entity.HPhaseKey;
import com.belnonex.campus.domain.entity.HPhjys;
import com.belnonex.campus.domain.entity.HPhjysKey;
import com.belnonex.campus.domain.entity.HPhsyoKey;
import com.belnonex.campus.domain.entity.HPhyak;
import com.belnonex.campus.domain.entity.HPhyakKey;
import com.belnonex.campus.domain.entity.HRoute;
import com.belnonex.campus.domain.entity.HSyort;
import com.belnonex.campus.domain.entity.HVwkak;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;
import com.belnonex.campus.domain.ysnsk.app.HBskgsAppService;
import com.belnonex.campus.domain.ysnsk.app.HPhaseAppService;
import com.belnonex.campus.domain.ysnsk.app.HPhjysAppService;
import com.belnonex.campus.domain.ysnsk.app.HPhyakAppService;
import com.belnonex.campus.domain.ysnsk.app.HRouteAppService;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHSyortListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.HPhsyoInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.HSnrrkInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.HSyortInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.HViewrInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.HVwkakInfoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kyosy.common.help.kyof.ui.swing.HelpKyofDialog;
import com.belnonex.campus.system.ysnsk.common.app.PhaseConditionConfigurationService;
import com.belnonex.campus.system.ysnsk.common.app.ZanCheckAppService;
import com.belnonex.campus.system.ysnsk.common.bean.MojskControlRequest;
import com.belnonex.campus.system.ysnsk.common.bean.SinseUpdateRequest;
import com.belnonex.campus.system.ysnsk.common.bean.ZanCheckRequest;
import com.belnonex.campus.system.ysnsk.common.bean.ZanCheckResponse;
import com.belnonex.campus.system.ysnsk.common.util.PhaseCondition;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Widgets live in fields that their getters create and configure on first call. The
 * HSinseInfoResponse, SYORI_TYPE, login kyosyoid and dairi settings are plain fields that the
 * constructor sets once. StateVerifiable is met by verify, which dispatches on SYORI_TYPE.
 * mappingToRequest and isCancelFlg are the public results other code can read from the dialog.
 */
public class SinseiDialog extends CDialog implements StateVerifiable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = -4495426404078702329L;

    /** 進捗テーブル列サイズ. */
    private static final int[] COLSIZE_RIREKI = { 42, 42, 125, 101, 125, 140, 170, 125 };
    /** 履歴テーブル列サイズ. */
    private static final int[] COLSIZE_SYONINRIREKI = { 42, 125, 125, 125, 125, 328,  81,  81 };
    /** 閲覧者テーブル列サイズ. */
    private static final int[] COLSIZE_VIEWER = { 90, 125, 100, 430, 125 };

    /** 進捗 列番号. */
    private static final int COLINDEX_PROGRESS = 0;
    /** 処理番号 列番号. */
    private static final int COLINDEX_SYORINUM = 1;
    /** フェーズ 列番号. */
    private static final int COLINDEX_PHASE = 8;
    /** フェーズ名称 列番号. */
    private static final int COLINDEX_PHASENAM = 2;
    /** コメント 列番号. */
    private static final int COLINDEX_COMMENTS = 6;

    /** MAXフェーズ. */
    private static final String MAX_PHASE = "99";
    /** GROUPNO_MAX. */
    private static final int GROUPNO_MAX = 99;

    /** String型. */
    private static final String TYPE_STRING = "String";
    /** Integer型. */
    private static final String TYPE_INTEGER = "Integer";
    /** BigDecimal型. */
    private static final String TYPE_BIGDECIMAL = "BigDecimal";

    /**
     * SYORI_TYPE (処理タイプ)
     */
    protected static enum SYORI_TYPE {
        /**
         * Each constant selects one branch in initialize, getDialogTitle, verify and
         * mappingToRequest. REFER has no branch in verify or mappingToRequest, so for it verify
         * returns true and the request is left untouched; getDialogTitle sends KAKUNIN and any
         * unlisted value to its final else.
         */
        SINSEI, SYOUNIN, KYAKKA, KAKUNIN, REFER, SENDBACK
    };

    /** baseContentPane object cache. */
    private CPanel baseContentPane;

    /** bodySplitPane object cache. */
    private JSplitPane bodySplitPane;

    /** mainPanel object cache. */
    private CPanel mainPanel;

    /** routeCdPanel object cache. */
    private CPanel routeCdPanel;

    /** routeCdItemLabel object cache. */
    private CItemLabel routeCdItemLabel;

    /** routeCdComboBox object cache. */
    private BeanListComboBox<HRoute> routeCdComboBox;

    /** remarkItemLabel object cache. */
    private CItemLabel remarkItemLabel;

    /** remarkTextField object chace. */
    private CLabel remarkTextField;

    /** sintyokuRirekiTabbedPane object cache. */
    private CTabbedPane sintyokuRirekiTabbedPane;

    /** rirekiPanel object cache. */
    private CPanel rirekiPanel;

    /** rirekiTableScrollPane object cache. */
    private CTableScrollPane rirekiTableScrollPane;

    /** rirekiListTable object cache. */
    private RirekiVerticalMergedTable<HSyortInfoResponse> rirekiListTable;

    /** nextButtonGroupPanel object cache. */
    private ExclusiveButtonGroupPanel nextButtonGroupPanel;

    /** nextRadioButton object cache. */
    private CRadioButton nextRadioButton;

    /** finishRadioButton object cache. */
    private CRadioButton finishRadioButton;

    /** outRouteButton object cache. */
    private CButton outRouteButton;

    /** syoninRirekiPanel object cache. */
    private CPanel syoninRirekiPanel;

    /** syoninRirekiTableScrollPane object cache. */
    private CTableScrollPane syoninRirekiTableScrollPane;

    /** syoninRirekiListTable object cache. */
    private CListTable<HSnrrkInfoResponse> syoninRirekiListTable;

    /** viewerPanel object cache. */
    private CPanel viewerPanel;

    /** viewerTableScrollPane object cache. */
    private CTableScrollPane viewerTableScrollPane;

    /** viewerListTable object cache. */
    private CListTable<HVwkakInfoResponse> viewerListTable;

    /** commentsPanel object cache. */
    private CPanel commentsPanel;

    /** commentsItemLabel object cache. */
    private CItemLabel commentsItemLabel;

    /** commentsTextField object cache. */
    private CTextField commentsTextField;

    /** messagePanel object cache. */
    private MessagePanel messagePanel;

    /** closeButton object cache. */
    private CButton closeButton;

    /** cancelButton object cache. */
    private CButton cancelButton;

    /** sinseiButton object cache. */
    private CButton sinseiButton;

    /** syouninButton object cache. */
    private CButton syouninButton;

    /** kakuninButton object cache. */
    private CButton kakuninButton;

    /** kyakkaButton object cache. */
    private CButton kyakkaButton;

    /** sendbackButton object cache. */
    private CButton sendbackButton;

    /** キャンセルしたかどうかのフラグ */
    private boolean cancelFlg;

    /** ログインユーザの教職員ID */
    private Integer loginUserKyosyoid;

    /** 新制情報の所属部署 */
    private String sybsycd;

    /** 処理タイプ */
    private SYORI_TYPE syoriType;

    /** 選択されている新制情報 */
    private HSinseInfoResponse hSinseInfo;

    /** 残チェック指定リスト */
    private List<ZanCheckRequest> zanCheckRequestList;

    /** 残チェック前備考指定リスト */
    private List<MojskControlRequest> beforeMojskList;

    /** ルート条件マップ */
    private Map<String, List<Object>> routeConditionMap;

    /** 代理承認フラグ */
    private boolean dairiSyoninflg;

    /** 代理承認者教職員id */
    private Integer dirsyKyosyoid;

    /**
     * コンストラクタ.
     */
    public SinseiDialog() {
        // Delegates with every reference argument null and dairiSyoninflg false.
        this(null, null, null, null, null, false, null);
    }

    /**
     * コンストラクタ.
     * @param syoriType 処理タイプ
     * @param sinseInfo 選択されている新制情報
     */
    public SinseiDialog(SYORI_TYPE syoriType, HSinseInfoResponse sinseInfo) {
        // With this form the zanCheck lists, routeConditionMap and dirsyKyosyoid are null and
        // dairiSyoninflg is false. A null routeConditionMap makes isEffectivePhase count every
        // condition as unmet, so getSyortListByRouteCd keeps only phases that have no HPhjys rows
        // at all.
        this(syoriType, sinseInfo, null, null, null, false, null);
    }

    /**
     * コンストラクタ.
     * @param syoriType 処理タイプ
     * @param sinseInfo 選択されている新制情報
     * @param zanCheckRequestList 残チェック指定リスト
     * @param beforeMojskList 残チェック前備考指定リスト
     * @param routeConditionMap ルート条件マップ
     * @param dairiSyoninflg 代理承認フラグ
     * @param dirsyKyosyoid 代理承認者教職員id
     */
    public SinseiDialog(SYORI_TYPE syoriType, HSinseInfoResponse sinseInfo,
            List<ZanCheckRequest> zanCheckRequestList, List<MojskControlRequest> beforeMojskList,
            Map<String, List<Object>> routeConditionMap, boolean dairiSyoninflg, Integer dirsyKyosyoid) {
        // All seven fields are stored before initialize runs. Building the route combo box inside
        // initialize reads syoriType and hSinseInfo, and the status methods read dairiSyoninflg
        // and dirsyKyosyoid through getNowHSyortInfo.
        setSyoriType(syoriType);
        setHSinseInfo(sinseInfo);
        setZanCheckRequestList(zanCheckRequestList);
        setRouteConditionMap(routeConditionMap);
        setDairiSyoninflg(dairiSyoninflg);
        setDirsyKyosyoid(dirsyKyosyoid);
        setBeforeMojskList(beforeMojskList);
        initialize();
    }

    /**
     * 初期化処理.
     */
    protected void initialize() {
        // 初期データの取得
        KikanUser user = (KikanUser) UserManager.get();
        // The login user's kyosyoid is resolved once from UserManager's current KikanUser.
        // getNowHSyortInfo, getNowHVwkakInfo and the dirsyoid written on SYOUNIN, KYAKKA and
        // SENDBACK rows all compare against or copy this cached value.
        setLoginUserKyosyoid(getYsnskComAppService().findKyosyoidByKojinId(user.getKojinId()));
        // sybsycd is the starting point that getJyotySyoninsyList walks upward from when an HPhyak
        // rule has jyotyflg set.
        setSybsycd(getHSinseInfo().getSybsycd());

        // Size is fixed; every child below is placed with setLocation and setSize inside
        // bodySplitPane's 918 by 683 area.
        setSize(new Dimension(920, 713));
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // Building the content pane creates the whole component tree in one pass. Creating the
        // route combo box already loads its choices and may preselect initRouteCd before the
        // SYORI_TYPE branch below runs.
        setContentPane(getBaseContentPane());
        setTitle(getDialogTitle());

        // Closing the window from its frame is handled like the cancel button: the dialog is
        // disposed and cancelFlg is set, so a closed dialog reads as cancelled.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                dispose();
                setCancelFlg(true);
            }
        });

        // 選択されたルートと処理タイプによってコンポーネントの状態を設定
        if (SYORI_TYPE.SINSEI.equals(getSyoriType())) {
            // 新制
            setComponentsStatusSinsei();
        } else if (SYORI_TYPE.SYOUNIN.equals(getSyoriType())) {
            // 承認
            SwingUtil.mappingComponentFromResponse(getHSinseInfo(), getRouteCdComboBox());
            // For every type but SINSEI, the stored routeCd is mapped into the combo box before
            // any component is shown or hidden. setComponentsStatusSyounin looks for the user's
            // row in the rireki table, and only routeCdComboBoxItemStateChanged fills that table.
            setComponentsStatusSyounin();
        } else if (SYORI_TYPE.KYAKKA.equals(getSyoriType())) {
            // 却下
            SwingUtil.mappingComponentFromResponse(getHSinseInfo(), getRouteCdComboBox());
            // Same order as the SYOUNIN branch: route first, then the status method.
            setComponentsStatusKyakka();
        } else if (SYORI_TYPE.KAKUNIN.equals(getSyoriType())) {
            // 確認
            SwingUtil.mappingComponentFromResponse(getHSinseInfo(), getRouteCdComboBox());
            setComponentsStatusKakunin();
        } else if (SYORI_TYPE.REFER.equals(getSyoriType())) {
            // 進捗参照
            SwingUtil.mappingComponentFromResponse(getHSinseInfo(), getRouteCdComboBox());
            setComponentsStatusRefer();
        } else if (SYORI_TYPE.SENDBACK.equals(getSyoriType())) {
            // 差し戻し
            SwingUtil.mappingComponentFromResponse(getHSinseInfo(), getRouteCdComboBox());
            // SENDBACK follows the same order; its status method also makes the comment required.
            setComponentsStatusSendback();
        }
    }

    /**
     * baseContentPane を取得します。
     * @return baseContentPane
     */
    protected CPanel getBaseContentPane() {
        // Only the split pane is added, so everything visible sits either in mainPanel above the
        // divider or in the message panel below it.
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getBodySplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * bodySplitPane を取得します。
     * @return bodySplitPane
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            // The divider is fixed at 609 and setEnabled(false) stops it being dragged, so the
            // message panel keeps the bottom strip: 683 minus 609 minus the 4-pixel divider leaves
            // 70 pixels.
            bodySplitPane.setDividerSize(4);
            bodySplitPane.setDividerLocation(609);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(918, 683));
            bodySplitPane.setTopComponent(getMainPanel());
            // getMessagePanel also registers the panel as the dialog's MessageViewer, so this call
            // is what gives the button actions a viewer from getMessageViewer.
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * mainPanel を取得します。
     * @return mainPanel
     */
    protected CPanel getMainPanel() {
        // The five commit buttons sinsei, syounin, kyakka, kakunin and sendback are all placed at
        // point 758,574. Each setComponentsStatus method except the REFER one leaves exactly one
        // of them visible. The REFER method hides all five.
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getRouteCdPanel());
            mainPanel.add(getSintyokuRirekiTabbedPane());
            mainPanel.add(getViewerPanel());
            mainPanel.add(getCommentsPanel());
            mainPanel.add(getCloseButton());
            mainPanel.add(getCancelButton());
            mainPanel.add(getSinseiButton());
            mainPanel.add(getSyouninButton());
            mainPanel.add(getKyakkaButton());
            mainPanel.add(getKakuninButton());
            mainPanel.add(getSendbackButton());
        }
        return mainPanel;
    }

    /**
     * routeCdPanel を取得します。
     * @return routeCdPanel
     */
    protected CPanel getRouteCdPanel() {
        if (routeCdPanel == null) {
            routeCdPanel = new CPanel();
            routeCdPanel.setTitleLetterMessage("sinsedialog.ptitle.routeCd");
            routeCdPanel.setLocation(new Point(9, 6));
            routeCdPanel.setSize(new Dimension(900, 72));
            routeCdPanel.add(getRouteCdItemLabel());
            routeCdPanel.add(getRouteCdComboBox());
            routeCdPanel.add(getRemarkItemLabel());
            routeCdPanel.add(getRemarkTextField());
        }
        return routeCdPanel;
    }

    /**
     * routeCdItemLabel を取得します。
     * @return routeCdItemLabel
     */
    protected CItemLabel getRouteCdItemLabel() {
        if (routeCdItemLabel == null) {
            routeCdItemLabel = new CItemLabel();
            routeCdItemLabel.setLocation(new Point(6, 15));
            routeCdItemLabel.setMessage("sinsedialog.ilabel.routeCd");
        }
        return routeCdItemLabel;
    }

    /**
     * routeCdComboBox を取得します。
     * @return routeCdComboBox
     */
    protected BeanListComboBox<HRoute> getRouteCdComboBox() {
        // The combo box lists HRoute beans by routenam and maps its value through routeCd on both
        // the request bean and the item beans. It shows a blank first entry;
        // routeCdComboBoxItemStateChanged treats a combo box that is not isInputed as having no
        // route.
        if (routeCdComboBox == null) {
            routeCdComboBox = new BeanListComboBox<HRoute>();
            routeCdComboBox.setLocation(new Point(93, 15));
            routeCdComboBox.setSize(new Dimension(
                    HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            routeCdComboBox.setMessage(getRouteCdItemLabel().getMessage());
            routeCdComboBox.setEnabled(true);
            routeCdComboBox.setInputRequired(true);
            routeCdComboBox.setPropertyNameForDisplay("routenam");
            routeCdComboBox.setMappingPropertyName("routeCd");
            routeCdComboBox.setMappingToItemPropertyName("routeCd");
            routeCdComboBox.setDisplayFirstEmptyItem(true);
            routeCdComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // Only SELECTED events reach the handler, so the tables are rebuilt once for
                    // each newly chosen item and not again on deselection.
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        routeCdComboBoxItemStateChanged();
                    }
                }
            });
            // ルート一覧を取得
            createHRouteComboBox();
        }
        return routeCdComboBox;
    }

    /**
     * routeCdComboBox の選択状態変更時の処理を行います。
     */
    protected void routeCdComboBoxItemStateChanged() {
        // ルート選択時に状態をクリア
        SwingUtil.clearState(getMainPanel().getPartOfComponents(getRouteCdPanel()));
        // 各テーブルの列幅を更新
        getRirekiListTable().setColumnWidth(COLSIZE_RIREKI);
        // Before any reload, the state of the components that getPartOfComponents returns for the
        // route panel is cleared. The widths of all three tables are then set again from the
        // COLSIZE arrays, and they are reapplied once more after the tables are refilled.
        getSyoninRirekiListTable().setColumnWidth(COLSIZE_SYONINRIREKI);
        getViewerListTable().setColumnWidth(COLSIZE_VIEWER);

        // 未選択の場合は処理を中断
        if (!getRouteCdComboBox().isInputed()) {
            // Choosing the blank entry only clears the remark and stops; the tables stay as the
            // reset above left them and no phase rows are built.
            getRemarkTextField().setText(null);
            return;
        }

        // Each HRoute returned for the chosen routeCd writes its remark in turn, so with several
        // matches the last one's remark stays; an empty result leaves the label unchanged.
        for (HRoute route : getHRouteAppService().findList(((HRoute) getRouteCdComboBox().getSelectedBean()).getRouteCd())) {
            getRemarkTextField().setText(route.getRemark());
        }

        // SINSEI builds rows from the route definition of the chosen route. Every other type reads
        // the rows already stored for the sinseiid, keyed by the HSinseInfoResponse's own routeCd
        // rather than the combo selection.
        if (SYORI_TYPE.SINSEI.equals(getSyoriType())) {
            // 新制
            initializeSinseiTable();
        } else {
            // 新制以外
            initializeSyouninOrKakuninOrReferTable();
        }
    }

    /**
     * remarkItemLabel を取得します。
     * @return remarkItemLabel
     */
    protected CItemLabel getRemarkItemLabel() {
        if (remarkItemLabel == null) {
            remarkItemLabel = new CItemLabel();
            remarkItemLabel.setLocation(new Point(6, 42));
            remarkItemLabel.setMessage("sinsedialog.ilabel.remark");
        }
        return remarkItemLabel;
    }

    /**
     * remarkTextField を取得します。
     * @return remarkTextField
     */
    protected CLabel getRemarkTextField() {
        // The remark is shown in a CLabel, so it cannot be edited; routeCdComboBoxItemStateChanged
        // is the only code in the dialog that sets its text.
        if (remarkTextField == null) {
            remarkTextField = new CLabel();
            remarkTextField.setLocation(new Point(93, 42));
            remarkTextField.setSize(801, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            remarkTextField.setMessage(getRemarkItemLabel().getText());
        }
        return remarkTextField;
    }

    /**
     * 進捗履歴TabbedPaneを取得します。
     * @return 進捗履歴TabbedPane
     */
    private CTabbedPane getSintyokuRirekiTabbedPane() {
        if (sintyokuRirekiTabbedPane == null) {
            sintyokuRirekiTabbedPane = new CTabbedPane();
            sintyokuRirekiTabbedPane.setLocation(new Point(9, 80));
            sintyokuRirekiTabbedPane.setSize(new Dimension(900, 313));
            sintyokuRirekiTabbedPane.setTabPlacement(JTabbedPane.TOP);
            // The first tab holds the rireki table with the next/finish radio buttons and the
            // ROUTE_OUTSIDE button; the second tab holds the syoninRireki table.
            sintyokuRirekiTabbedPane.addTab("sinsedialog.tabtitle.sintyoku", getRirekiPanel());
            sintyokuRirekiTabbedPane.addTab("sinsedialog.tabtitle.rireki", getSyoninRirekiPanel());
        }
        return sintyokuRirekiTabbedPane;
    }

    /**
     * 進捗タブのpanelを取得します。
     * @return 進捗タブのpanel
     */
    protected CPanel getRirekiPanel() {
        if (rirekiPanel == null) {
            rirekiPanel = new CPanel();
            rirekiPanel.setLocation(new Point(0, 0));
            rirekiPanel.setSize(new Dimension(900, 303));
            // Children are placed absolutely in the 900 by 303 panel: the table spans y 6 to 255
            // (6 plus 249), with the radio group at y 262 and the button at y 261 below it.
            rirekiPanel.add(getRirekiTableScrollPane(), null);
            rirekiPanel.add(getNextButtonGroupPanel(), null);
            rirekiPanel.add(getOutRouteButton(), null);
        }
        return rirekiPanel;
    }

    /**
     * rirekiTableScrollPane を取得します。
     * @return rirekiTableScrollPane
     */
    protected CTableScrollPane getRirekiTableScrollPane() {
        if (rirekiTableScrollPane == null) {
            rirekiTableScrollPane = new CTableScrollPane();
            rirekiTableScrollPane.setLocation(new Point(3, 6));
            rirekiTableScrollPane.setSize(new Dimension(888, 249));
            // The vertical scroll bar is always shown, so the viewport width and the room for the
            // fixed column widths stay the same as rows are added.
            rirekiTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            rirekiTableScrollPane.setViewportView(getRirekiListTable());
        }
        return rirekiTableScrollPane;
    }

    /**
     * rirekiListTable を取得します。
     * @return rirekiListTable
     */
    protected RirekiVerticalMergedTable<HSyortInfoResponse> getRirekiListTable() {
        if (rirekiListTable == null) {
            // The inner RirekiVerticalMergedTable lets ROUTE_OUTSIDE rows opt out of merging and
            // lets rows be tinted through its renderer. initializeRirekiTable adds the nine
            // columns once, here.
            rirekiListTable = new RirekiVerticalMergedTable<HSyortInfoResponse>();

            initializeRirekiTable(rirekiListTable);
        }
        return rirekiListTable;
    }

    /**
     * 進捗テーブルを初期化します。
     * @param listTable テーブル
     */
    protected void initializeRirekiTable(RirekiVerticalMergedTable<HSyortInfoResponse> listTable) {
        // Column 8 (phase) is passed as the compared column, and columns 0, 1, 2 and 8 as the
        // merged ones, to VerticalMergedTable. The indices follow the addItem order below:
        // progress is 0, syorinum 1, phasenam 2, comments 6 and phase 8. Adding, removing or
        // reordering a column means updating the COLINDEX constants.
        Set<Integer> equalCols = new HashSet<Integer>();
        equalCols.add(COLINDEX_PHASE);
        listTable.setEqualColumns(equalCols);

        Set<Integer> mergedCols = new HashSet<Integer>();
        mergedCols.add(COLINDEX_PROGRESS);
        mergedCols.add(COLINDEX_SYORINUM);
        mergedCols.add(COLINDEX_PHASE);
        mergedCols.add(COLINDEX_PHASENAM);
        listTable.setMergedColumns(mergedCols);

        // Header reordering and auto-resize are off, so view column indices stay equal to the
        // COLINDEX constants and the COLSIZE_RIREKI widths are used as given.
        listTable.setShowHorizontalLines(true);
        listTable.setShowVerticalLines(true);
        listTable.getTableHeader().setReorderingAllowed(false);
        listTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        listTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
        // Rows are 42 pixels high, the same as the 42 by 42 label from getProgressLabel; the
        // comments column is top-aligned within that height by the renderer.
        listTable.setRowHeight(42);
        listTable.setSortable(false);
        listTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The progress column is an input item so that each row can carry a component: a delete
        // button for an unsaved ROUTE_OUTSIDE row, the progress icon for the row in progress, or
        // nothing.
        listTable.addInputItem("sinsedialog.columnhead.progress", "progress",
                new InputComponentCreator<HSyortInfoResponse>() {
            public JComponent create(int row, String propertyName,
                                     ItemPropertyOperator<HSyortInfoResponse> operator,
                                     HSyortInfoResponse data) {
                return getRirekiTableColProgress(data, row);
            }
        });
        listTable.addItem("sinsedialog.columnhead.syorinum", "syorinum", JLabel.CENTER);
        listTable.addItem("sinsedialog.columnhead.phasenam", "phasenam");
        // Shows the CODE_KYOSYOYAKUSYOKU short name of the row's sksyakcd through
        // getRirekiTableColYaksyknm.
        listTable.addItem("sinsedialog.columnhead.yaksyknm", new DefaultPropertyOperator<HSyortInfoResponse>() {
            @Override
            public Object getProperty(HSyortInfoResponse data) {
                return getRirekiTableColYaksyknm(data);
            }
        });
        listTable.addItem("sinsedialog.columnhead.syoninsy", new HTMLDisplayableComponentPropertyOperator<HSyortInfoResponse>() {
            public Object getProperty(HSyortInfoResponse data) {
                return getRirekiTableColSyoninsy(data);
            }
        });
        listTable.addItem("sinsedialog.columnhead.syoninkn", new HTMLDisplayableComponentPropertyOperator<HSyortInfoResponse>() {
            public Object getProperty(HSyortInfoResponse data) {
                return getRirekiTableColSyoninkn(data);
            }
        }, JLabel.CENTER);
        listTable.addItem("sinsedialog.columnhead.comments", new HTMLDisplayableComponentPropertyOperator<HSyortInfoResponse>() {
            public Object getProperty(HSyortInfoResponse data) {
                return getRirekiTableColComments(data);
            }
        });
        listTable.addItem("sinsedialog.columnhead.syoridy", new DefaultPropertyOperator<HSyortInfoResponse>() {
            public Object getProperty(HSyortInfoResponse data) {
                // syonindy is formatted with the era that ExtendDateUtil returns for
                // UNYOU_YOSANSHIKKOU; the syoninRireki and viewer tables format their dates the
                // same way.
                return DateUtil.convertTimeStampToString(data.getSyonindy(),
                        ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
            }
        });
        // Shows the phase value, or the phaseoutside label for ROUTE_OUTSIDE rows;
        // RirekiVerticalMergedTable compares this cell with the same label to keep those rows
        // unmerged.
        listTable.addItem("sinsedialog.columnhead.phase", new HTMLDisplayableComponentPropertyOperator<HSyortInfoResponse>() {
            public Object getProperty(HSyortInfoResponse data) {
                return getRirekiTableColPhase(data);
            }
        }, JLabel.CENTER);
        // Widths are applied last, once all columns exist.
        listTable.setColumnWidth(COLSIZE_RIREKI);
    }

    /**
     * 次ルートフェーズに移るグループパネルを取得します。
     * @return 次ルートフェーズに移るグループパネル
     */
    protected ExclusiveButtonGroupPanel getNextButtonGroupPanel() {
        if (nextButtonGroupPanel == null) {
            nextButtonGroupPanel = new ExclusiveButtonGroupPanel();
            // The group makes the two radio buttons exclusive; setDefaultSelectedButton names next
            // as the default, matching its setSelected(true).
            nextButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            nextButtonGroupPanel.setLocation(new Point(8, 262));
            nextButtonGroupPanel.setSize(new Dimension(395, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            nextButtonGroupPanel.add(getNextRadioButton(), null);
            nextButtonGroupPanel.add(getFinishRadioButton(), null);
            // ボタンのデフォルト選択値の設定
            nextButtonGroupPanel.setDefaultSelectedButton(getNextRadioButton());
        }
        return nextButtonGroupPanel;
    }

    /**
     * 次フェーズに移るラジオボタンを取得します。
     * @return 次フェーズに移るラジオボタン
     */
    protected CRadioButton getNextRadioButton() {
        if (nextRadioButton == null) {
            nextRadioButton = new CRadioButton();
            nextRadioButton.setLocation(new Point(HJConst.TOGGLEBUTTON_X.getIntValue(), 1));
            nextRadioButton.setSize(new Dimension(190, 18));
            nextRadioButton.setSelected(true);
            nextRadioButton.setMessage("sinsedialog.radio.next");

            // The listener runs on both selection and deselection, so switching buttons refreshes
            // the ROUTE_OUTSIDE button from both radio listeners.
            nextRadioButton.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    nextRadioButtontemStateChanged();
                }
            });
        }
        return nextRadioButton;
    }

    /**
     * 次フェーズに移るラジオボタン状態変化のイベントを設定します。
     */
    protected void nextRadioButtontemStateChanged() {
        // The ROUTE_OUTSIDE button is enabled exactly while next is selected;
        // finishRadioButtontemStateChanged sets the same rule from the finish side.
        getOutRouteButton().setEnabled(getNextRadioButton().isSelected());
    }

    /**
     * 進捗終了ラジオボタンを取得します。
     * @return 進捗終了ラジオボタン
     */
    protected CRadioButton getFinishRadioButton() {
        if (finishRadioButton == null) {
            finishRadioButton = new CRadioButton();
            finishRadioButton.setLocation(new Point(199, 1));
            finishRadioButton.setSize(new Dimension(190, 18));
            finishRadioButton.setMessage("sinsedialog.radio.finish");

            finishRadioButton.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    finishRadioButtontemStateChanged();
                }
            });
        }
        return finishRadioButton;
    }

    /**
     * 進捗終了ラジオボタン状態変化のイベントを設定します。
     */
    protected void finishRadioButtontemStateChanged() {
        // Selecting finish drops a ROUTE_OUTSIDE row that has not been saved, recognised by an
        // empty rowid on the last row, where outRouteButtonAction appends it. Example: rows for
        // phases 1 to 3 plus an unsaved row for phase 4; row index 3 has no rowid and is removed.
        if (getFinishRadioButton().isSelected()) {
            int lastIndex = getRirekiListTable().getRowCount() - 1;
            if (StringUtil.isEmpty(getRirekiListTable().getData(lastIndex).getRowid())) {
                deleteButtonAction(lastIndex);
            }
        }
        // This runs after deleteButtonAction, which re-enables the ROUTE_OUTSIDE button, so the
        // button ends disabled while finish is selected.
        getOutRouteButton().setEnabled(!getFinishRadioButton().isSelected());
    }

    /**
     * ルート外ボタンを取得します。
     * @return ルート外ボタン
     */
    protected CButton getOutRouteButton() {
        if (outRouteButton == null) {
            outRouteButton = new CButton();
            outRouteButton.setLocation(new Point(743, 261));
            outRouteButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            outRouteButton.setMessage("sinsedialog.button.outroute");
            outRouteButton.setShortCutKey(MessageManager.getMessage("sinsedialog.button.outroute.shortcut").charAt(0));
            outRouteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    outRouteButtonAction();
                }
            });
        }
        return outRouteButton;
    }

    /**
     * ルート外ボタンの押下時の処理を設定します。
     */
    protected void outRouteButtonAction() {
        // ダイアログを作成
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // HelpKyofDialog is opened relative to this dialog in SINGLE selection mode; its selected
        // list is read right after setVisible returns.
        HelpKyofDialog dialog = new HelpKyofDialog(parentFrame);
        dialog.setLocationRelativeTo(getRootPane());
        dialog.setSelectionMode(SearchResultSelectionMode.SINGLE);
        dialog.toFront();
        // モーダルな表示とします
        dialog.setVisible(true);

        // ダイアログでキャンセルを選択した場合は何もしない
        if (dialog.getSelectedKyosyList().size() == 0) {
            // An empty selection ends the action with no row added.
            return;
        }

        // The new row is built from the first selected Kyosy: routekn ROUTE_OUTSIDE, syoninsy,
        // staffNo and shimeiC from it, and no rowid. The missing rowid marks the row as unsaved
        // for getRirekiTableColProgress and finishRadioButtontemStateChanged.
        HSyortInfoResponse hSyortInfo = new HSyortInfoResponse();
        hSyortInfo.setSinseiid(getHSinseInfo().getSinseiid());
        hSyortInfo.setRoutekn(KubunYsnsk.ROUTE_OUTSIDE.getValue());
        hSyortInfo.setSyoninsy(dialog.getSelectedKyosyList().get(0).getKyosyoid());
        hSyortInfo.setStaffNo(dialog.getSelectedKyosyList().get(0).getStaffNo());
        hSyortInfo.setShimeiC(dialog.getSelectedKyosyList().get(0).getKojin().getShimeiC());
        // sksyakcd takes the first non-null of ksyakcd1, ksyakcd2 and ksyakcd3; with all three
        // null it stays unset.
        if (dialog.getSelectedKyosyList().get(0).getKsyakcd1() != null) {
            hSyortInfo.setSksyakcd(dialog.getSelectedKyosyList().get(0).getKsyakcd1());
        } else if (dialog.getSelectedKyosyList().get(0).getKsyakcd2() != null) {
            hSyortInfo.setSksyakcd(dialog.getSelectedKyosyList().get(0).getKsyakcd2());
        } else if (dialog.getSelectedKyosyList().get(0).getKsyakcd3() != null) {
            hSyortInfo.setSksyakcd(dialog.getSelectedKyosyList().get(0).getKsyakcd3());
        }

        // The phase is one past the user's current row, e.g. current phase "3" gives "4".
        // getOutRouteNextphase needs getNowHSyortInfo to find a row; setComponentsStatusSyounin
        // hides this button when it finds none, and every other status method hides it too.
        hSyortInfo.setPhase(getOutRouteNextphase());

        // When the next/finish group is hidden, rows with withoutflg TAISYOU_YES and rows at or
        // past the new phase are greyed. With a new phase of 4, rows for phases 4 and 5 turn grey
        // while 1 to 3 keep their striping. The new row is appended after this loop, so it never
        // enters the map.
        if (!getNextButtonGroupPanel().isVisible()) {
            Map<Integer, Color> colorMap = new HashMap<Integer, Color>();
            for (int i = 0; i < getRirekiListTable().getRowCount(); i++) {
                // Both phases go through Integer.valueOf, so every row's phase must be a decimal
                // string or NumberFormatException is thrown; the next phase is recomputed on each
                // pass from the same current row.
                int phase = Integer.valueOf(getRirekiListTable().getData(i).getPhase());
                int nextphase = Integer.valueOf(getOutRouteNextphase());
                if (KubunCommon.TAISYOU_YES.valueEquals(getRirekiListTable().getData(i).getWithoutflg())
                        || phase >= nextphase) {
                    colorMap.put(i, Color.GRAY);
                }
            }
            getRirekiListTable().setRowBgColorMap(colorMap);
        }
        getRirekiListTable().addData(hSyortInfo);
        // Disabling the button allows one pending ROUTE_OUTSIDE row at a time; deleteButtonAction
        // enables it again when that row is removed.
        getOutRouteButton().setEnabled(false);
        // Scrolls so that the appended row, now the last one, is in view.
        setScrollRectToVisibleAscent(getRirekiListTable().getRowCount() - 1);
    }

    /**
     * 承認履歴パネルを取得します。
     * @return 承認履歴パネル
     */
    protected CPanel getSyoninRirekiPanel() {
        if (syoninRirekiPanel == null) {
            syoninRirekiPanel = new CPanel();
            syoninRirekiPanel.setLocation(new Point(0, 0));
            syoninRirekiPanel.setSize(new Dimension(900, 303));
            syoninRirekiPanel.add(getSyoninRirekiTableScrollPane(), null);
        }
        return syoninRirekiPanel;
    }

    /**
     * 承認履歴テーブルスクロールパネルを取得します。
     * @return 承認履歴テーブルスクロールパネル
     */
    protected CTableScrollPane getSyoninRirekiTableScrollPane() {
        if (syoninRirekiTableScrollPane == null) {
            syoninRirekiTableScrollPane = new CTableScrollPane();
            syoninRirekiTableScrollPane.setLocation(new Point(3, 6));
            syoninRirekiTableScrollPane.setSize(new Dimension(888, 249));
            syoninRirekiTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            syoninRirekiTableScrollPane.setViewportView(getSyoninRirekiListTable());
        }
        return syoninRirekiTableScrollPane;
    }

    /**
     * 承認履歴リストテーブルを取得します。
     * @return 承認履歴リストテーブル
     */
    protected CListTable<HSnrrkInfoResponse> getSyoninRirekiListTable() {
        // Stored HSnrrkInfoResponse rows are shown as number, date, syoninkn name, shimeiC,
        // dairiShimeiC, comments, phase and routekn name. Sorting is off, so rows keep the order
        // in which the service returns them.
        if (syoninRirekiListTable == null) {
            syoninRirekiListTable = new CListTable<HSnrrkInfoResponse>();
            syoninRirekiListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            syoninRirekiListTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
            syoninRirekiListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
            syoninRirekiListTable.setSortable(false);
            // The first column shows synrrkno under an empty header.
            syoninRirekiListTable.addItem("", "synrrkno");
            syoninRirekiListTable.addItem("sinsedialog.columnhead.syoridy", new DefaultPropertyOperator<HSnrrkInfoResponse>() {
                public Object getProperty(HSnrrkInfoResponse data) {
                    return DateUtil.convertTimeStampToString(data.getSyonindy(),
                            ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
                }
            });
            // syoninkn and routekn codes are shown as names from the SYONIN and ROUTE kubun
            // categories.
            syoninRirekiListTable.addKubunItem("sinsedialog.columnhead.syoninkn", "syoninkn", KubunYsnskCategory.SYONIN);
            syoninRirekiListTable.addItem("sinsedialog.columnhead.syorisy", "shimeiC");
            syoninRirekiListTable.addItem("sinsedialog.columnhead.dirsyorisy", "dairiShimeiC");
            syoninRirekiListTable.addItem("sinsedialog.columnhead.comments", "comments");
            // As in the rireki table, ROUTE_OUTSIDE rows show the phaseoutside label instead of a
            // phase, right-aligned.
            syoninRirekiListTable.addItem("sinsedialog.columnhead.phase", new HTMLDisplayableComponentPropertyOperator<HSnrrkInfoResponse>() {
                public Object getProperty(HSnrrkInfoResponse data) {
                    return getSyoninRirekiTableColPhase(data);
                }
            }, JLabel.RIGHT);
            syoninRirekiListTable.addKubunItem("sinsedialog.columnhead.route", "routekn", KubunYsnskCategory.ROUTE);
            syoninRirekiListTable.setColumnWidth(COLSIZE_SYONINRIREKI);
        }
        return syoninRirekiListTable;
    }

    /**
     * 閲覧者パネルを取得します。
     * @return 閲覧者パネル
     */
    protected CPanel getViewerPanel() {
        if (viewerPanel == null) {
            viewerPanel = new CPanel();
            viewerPanel.setTitleLetterMessage("sinsedialog.ptitle.viewer");
            viewerPanel.setLocation(new Point(9, 396));
            viewerPanel.setSize(new Dimension(900, 126));
            viewerPanel.add(getViewerTableScrollPane(), null);
        }
        return viewerPanel;
    }

    /**
     * viewerTableScrollPaneテーブルスクロールパネルを取得します。
     * @return viewerTableScrollPaneテーブルスクロールパネル
     */
    protected CTableScrollPane getViewerTableScrollPane() {
        if (viewerTableScrollPane == null) {
            viewerTableScrollPane = new CTableScrollPane();
            viewerTableScrollPane.setLocation(new Point(6, 15));
            viewerTableScrollPane.setSize(new Dimension(888, 102));
            viewerTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            viewerTableScrollPane.setViewportView(getViewerListTable());
        }
        return viewerTableScrollPane;
    }

    /**
     * 閲覧者リストテーブルを取得します。
     * @return 閲覧者リストテーブル
     */
    protected CListTable<HVwkakInfoResponse> getViewerListTable() {
        if (viewerListTable == null) {
            viewerListTable = new CListTable<HVwkakInfoResponse>();

            // The field is assigned before initializeViewrTable runs because that method
            // configures viewerListTable directly rather than through this getter.
            initializeViewrTable();
        }
        return viewerListTable;
    }

    /**
     * 閲覧者テーブルを初期化します。
     */
    protected void initializeViewrTable() {
        // Works on the field, so it may run only after getViewerListTable has assigned it. The
        // five columns, staffNo, shimeiC, the kakunin mark, comments and the date, line up with
        // the five widths in COLSIZE_VIEWER.
        viewerListTable.setShowHorizontalLines(true);
        viewerListTable.setShowVerticalLines(true);
        viewerListTable.getTableHeader().setReorderingAllowed(false);
        viewerListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        viewerListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        viewerListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
        viewerListTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
        viewerListTable.addItem("sinsedialog.columnhead.staffNo", "staffNo");
        viewerListTable.addItem("sinsedialog.columnhead.viewernm", "shimeiC");
        // The mark column shows text only for rows whose kakuflg is TAISYOU_YES, through
        // getViewrTableColSyoninkn.
        viewerListTable.addItem("sinsedialog.columnhead.syoninkn",
                new HTMLDisplayableComponentPropertyOperator<HVwkakInfoResponse>() {
                    public Object getProperty(HVwkakInfoResponse data) {
                        return getViewrTableColSyoninkn(data);
                    }
                },
                JLabel.CENTER);
        viewerListTable.addItem("sinsedialog.columnhead.comments", "comments");
        viewerListTable.addItem("sinsedialog.columnhead.kakunndy", new DefaultPropertyOperator<HVwkakInfoResponse>() {
            public Object getProperty(HVwkakInfoResponse data) {
                return DateUtil.convertTimeStampToString(data.getSyonindy(),
                        ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
            }
        });
        viewerListTable.setColumnWidth(COLSIZE_VIEWER);
    }

    /**
     * コメントパネルを取得します。
     * @return コメントパネル
     */
    protected CPanel getCommentsPanel() {
        if (commentsPanel == null) {
            commentsPanel = new CPanel();
            commentsPanel.setTitleLetterMessage("sinsedialog.ptitle.comments");
            commentsPanel.setLocation(new Point(9, 524));
            commentsPanel.setSize(new Dimension(900, 45));
            commentsPanel.add(getCommentsItemLabel(), null);
            commentsPanel.add(getCommentsTextField(), null);
        }
        return commentsPanel;
    }

    /**
     * commentsItemLabel を取得します。
     * @return commentsItemLabel
     */
    protected CItemLabel getCommentsItemLabel() {
        if (commentsItemLabel == null) {
            commentsItemLabel = new CItemLabel();
            commentsItemLabel.setLocation(new Point(6, 15));
            commentsItemLabel.setMessage("sinsedialog.ilabel.comments");
        }
        return commentsItemLabel;
    }

    /**
     * commentsTextField を取得します。
     * @return commentsTextField
     */
    protected CTextField getCommentsTextField() {
        if (commentsTextField == null) {
            commentsTextField = new CTextField();
            commentsTextField.setLocation(new Point(93, 15));
            commentsTextField.setSize(new Dimension(YSConst.TEXT_ZEN_WIDTH_60.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The mapping property comments is the name that SwingUtil.mappingComponentToRequest
            // is given when the build methods copy this text into an HSyort or HVwkak.
            commentsTextField.setMappingPropertyName("comments");
            commentsTextField.setKanjiInputMode(true);
            // Input is limited to 80 characters, in kanji input mode.
            commentsTextField.setLimitLength(80);
            commentsTextField.setMessage(getCommentsItemLabel().getMessage());
        }
        return commentsTextField;
    }

    /**
     * closeButton を取得します。
     * @return closeButton
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(11, 574));
            // Only setComponentsStatusRefer leaves this button visible; every other status method
            // hides it.
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.setFocusable(true);
            closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    closeButtonAction();
                }
            });
        }
        return closeButton;
    }

    /**
     * closeButtonの押下時の処理を設定します。
     */
    protected void closeButtonAction() {
        // Unlike cancel, this does not set cancelFlg, so REFER dialogs read false afterwards.
        this.dispose();
    }

    /**
     * cancelButton を取得します。
     * @return cancelButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(674, 574));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * cancelButtonの押下時の処理を設定します。
     */
    protected void cancelButtonAction() {
        // cancelFlg is set only here and in the windowClosing handler; commit buttons and the
        // close button leave it false.
        this.dispose();

        // キャンセルボタンを押下したことを示すフラグをtrueに変更
        setCancelFlg(true);
    }

    /**
     * sinseiButtonを取得します。
     * @return sinseiButton
     */
    protected CButton getSinseiButton() {
        if (sinseiButton == null) {
            sinseiButton = new CButton();
            sinseiButton.setLocation(new Point(758, 574));
            sinseiButton.setType(CButton.BUTTON_TYPE.COMMIT);
            sinseiButton.setMessage("sinsedialog.button.sinsei");
            sinseiButton.setShortCutKey(MessageManager.getMessage("sinsedialog.button.sinsei.shortcut").charAt(0));
            sinseiButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    sinseiButtonAction();
                }
            });
        }
        return sinseiButton;
    }

    /**
     * 新制ボタンの押下時の処理を設定します。
     */
    protected void sinseiButtonAction() {
        // 入力値のチェックを実施
        getMessageViewer().clear();
        // The message viewer is cleared just before this, so verify, which goes to verifySinsei
        // for this type, and zanCheck report only this attempt.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 残チェックを実施
        AbstractSinseEditPanel.ZANCHECKRESULT_TYPE zanCheckResult =
            zanCheck(getMessageViewer());
        // NG from zanCheck stops with the error dialog. WARN asks with the warning texts, OK with
        // the normal sinsei texts; the dialog stays open unless the answer is yes.
        if (AbstractSinseEditPanel.ZANCHECKRESULT_TYPE.NG.equals(zanCheckResult)) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        } else if (AbstractSinseEditPanel.ZANCHECKRESULT_TYPE.WARN.equals(zanCheckResult)) {
            int result = JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage("sinsedialog.warn.dialog.message"),
                    MessageManager.getMessage("sinsedialog.warn.dialog.title"),
                    JOptionPane.YES_NO_OPTION);
            // JOptionPane.OK_OPTION and YES_OPTION are both 0, so this test accepts the yes button
            // of a YES_NO prompt; no, or closing the prompt, keeps the dialog open.
            if (result != JOptionPane.OK_OPTION) {
                return;
            }
        } else {
            int result = JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage("sinsedialog.sinsei.dialog.message"),
                    MessageManager.getMessage("sinsedialog.sinsei.dialog.title"),
                    JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.OK_OPTION) {
                return;
            }
        }
        // 入力内容が正しければダイアログを閉じます。
        dispose();
    }

    /**
     * 承認ボタンを取得します。
     * @return 承認ボタン
     */
    protected CButton getSyouninButton() {
        if (syouninButton == null) {
            syouninButton = new CButton();
            syouninButton.setLocation(new Point(758, 574));
            syouninButton.setType(CButton.BUTTON_TYPE.COMMIT);
            syouninButton.setMessage("sinsedialog.button.syounin");
            syouninButton.setShortCutKey(MessageManager.getMessage("sinsedialog.button.syounin.shortcut").charAt(0));
            syouninButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    syouninButtonAction();
                }
            });
        }
        return syouninButton;
    }

    /**
     * 承認ボタンの押下時の処理を設定します。
     */
    protected void syouninButtonAction() {
        // 入力値のチェックを実施
        getMessageViewer().clear();
        // Same sequence as sinseiButtonAction, with verifySyounin and the syounin message keys.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 残チェックを実施
        AbstractSinseEditPanel.ZANCHECKRESULT_TYPE zanCheckResult =
            zanCheck(getMessageViewer());
        // An NG result shows the collected zanCheck errors and keeps the dialog open.
        if (AbstractSinseEditPanel.ZANCHECKRESULT_TYPE.NG.equals(zanCheckResult)) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        } else if (AbstractSinseEditPanel.ZANCHECKRESULT_TYPE.WARN.equals(zanCheckResult)) {
            int result = JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage("sinsedialog.syounin.warn.dialog.message"),
                    MessageManager.getMessage("sinsedialog.syounin.warn.dialog.title"),
                    JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.OK_OPTION) {
                return;
            }
        } else {
            int result = JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage("sinsedialog.syounin.dialog.message"),
                    MessageManager.getMessage("sinsedialog.syounin.dialog.title"),
                    JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.OK_OPTION) {
                return;
            }
        }
        // 入力内容が正しければダイアログを閉じます。
        dispose();
    }

    /**
     * 却下ボタンを取得します。
     * @return 却下ボタン
     */
    protected CButton getKyakkaButton() {
        if (kyakkaButton == null) {
            kyakkaButton = new CButton();
            kyakkaButton.setLocation(new Point(758, 574));
            kyakkaButton.setType(CButton.BUTTON_TYPE.COMMIT);
            kyakkaButton.setMessage("sinsedialog.button.kyakka");
            kyakkaButton.setShortCutKey(MessageManager.getMessage("sinsedialog.button.kyakka.shortcut").charAt(0));
            kyakkaButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    kyakkaButtonAction();
                }
            });
        }
        return kyakkaButton;
    }

    /**
     * 却下ボタンの押下時の処理を設定します。
     */
    protected void kyakkaButtonAction() {
        // 入力値のチェックを実施
        getMessageViewer().clear();
        // KYAKKA runs only verify and a confirmation, with no zanCheck; disposing leaves cancelFlg
        // false.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("sinsedialog.kyakka.dialog.message"),
                MessageManager.getMessage("sinsedialog.kyakka.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.OK_OPTION) {
            return;
        }
        // 入力内容が正しければダイアログを閉じます。
        dispose();
    }

    /**
     * 差し戻しボタンを取得します。
     * @return 差し戻しボタン
     */
    protected CButton getSendbackButton() {
        if (sendbackButton == null) {
            sendbackButton = new CButton();
            sendbackButton.setLocation(new Point(758, 574));
            sendbackButton.setType(CButton.BUTTON_TYPE.COMMIT);
            sendbackButton.setMessage("sinsedialog.button.sendback");
            sendbackButton.setShortCutKey(MessageManager.getMessage("sinsedialog.button.sendback.shortcut").charAt(0));
            sendbackButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    sendbackButtonAction();
                }
            });
        }
        return sendbackButton;
    }

    /**
     * 差し戻しボタンの押下時の処理を設定します。
     */
    protected void sendbackButtonAction() {
        // 入力値のチェックを実施
        getMessageViewer().clear();
        // SENDBACK runs only verify and a confirmation, with no zanCheck.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("sinsedialog.sendback.dialog.message"),
                MessageManager.getMessage("sinsedialog.sendback.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.OK_OPTION) {
            return;
        }
        // 入力内容が正しければダイアログを閉じます。
        dispose();
    }

    /**
     * 確認ボタンを取得します。
     * @return 確認ボタン
     */
    protected CButton getKakuninButton() {
        if (kakuninButton == null) {
            kakuninButton = new CButton();
            kakuninButton.setLocation(new Point(758, 574));
            kakuninButton.setType(CButton.BUTTON_TYPE.COMMIT);
            kakuninButton.setMessage("sinsedialog.button.kakunin");
            kakuninButton.setShortCutKey(MessageManager.getMessage("sinsedialog.button.kakunin.shortcut").charAt(0));
            kakuninButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    kakuninButtonAction();
                }
            });
        }
        return kakuninButton;
    }

    /**
     * 確認ボタンの押下時の処理を設定します。
     */
    protected void kakuninButtonAction() {
        // 入力値のチェックを実施
        getMessageViewer().clear();
        // KAKUNIN runs only verify and a confirmation, with no zanCheck.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("sinsedialog.kakunin.dialog.message"),
                MessageManager.getMessage("sinsedialog.kakunin.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.OK_OPTION) {
            return;
        }
        // 入力内容が正しければダイアログを閉じます。
        dispose();
    }

    /**
     * messagePanel を取得します。
     * @return messagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Creating the panel also makes it the dialog's MessageViewer, which every button
            // action clears and fills through getMessageViewer.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * ルートコンボボックスの選択肢を生成します。<br/>
     * 新制処理の場合は申請可能なルートのみ、それ以外の場合は全ルートを設定します。<br/>
     */
    protected void createHRouteComboBox() {
        List<HRoute> list = new ArrayList<HRoute>();
        // 選択できるルート
        List<String> routeCdList = new ArrayList<String>();
        String initRouteCd = null;
        // The allowed routeCds and the initial routeCd both come from HBskgsAppService for the
        // HSinseInfoResponse's sybsycd and sinssykn.
        routeCdList.addAll(getHBskgsAppService().findRouteCdList(getHSinseInfo().getSybsycd(),
                getHSinseInfo().getSinssykn()));
        initRouteCd = getHBskgsAppService().findInitRouteCd(getHSinseInfo().getSybsycd(),
                getHSinseInfo().getSinssykn());

        // 新制処理の場合は選択可能なルートのみ、それ以外の場合は全ルートを設定する
        for (HRoute route : getHRouteAppService().findList(null)) {
            // For SINSEI only routes listed in routeCdList are offered. Other types offer every
            // route from findList(null), so a stored routeCd can be shown even when it is not in
            // routeCdList.
            if (SYORI_TYPE.SINSEI.equals(getSyoriType())) {
                // 新制の場合
                if (!routeCdList.contains(route.getRouteCd())) {
                    continue;
                }
            }
            list.add(route);
        }

        getRouteCdComboBox().setBeanList(list);

        // 選択値をセット
        if (StringUtil.notEmpty(initRouteCd)) {
            // initRouteCd is preselected when it is not empty; for the other types initialize then
            // maps the stored routeCd over it.
            getRouteCdComboBox().setSelectedProperty(initRouteCd);
        }
    }

    /**
     * 新制処理の場合の進捗、承認履歴、閲覧者テーブルの情報を作成して設定します。
     */
    protected void initializeSinseiTable() {
        // Rows come from the route selected in the combo box; getSyortListByRouteCd returns them
        // in numeric phase order, with one row per syoninsy.
        List<HSyortInfoResponse> syortList = getSyortListByRouteCd(
                ((HRoute) getRouteCdComboBox().getSelectedBean()).getRouteCd());
        getRirekiListTable().setDataList(syortList);

        // 承認不要フェーズは灰色にする
        Map<Integer, Color> colorMap = new HashMap<Integer, Color>();
        for (int i = 0; i < syortList.size(); i++) {
            // Map keys are the table's row indexes, read through the renderer's getRowBgColor;
            // rows not in the map keep the striped colours.
            if (KubunCommon.TAISYOU_YES.valueEquals(syortList.get(i).getWithoutflg())) {
                colorMap.put(i, Color.GRAY);
            }
        }
        getRirekiListTable().setRowBgColorMap(colorMap);

        getRirekiListTable().setColumnWidth(COLSIZE_RIREKI);

        List<HSnrrkInfoResponse> snrrkList = new ArrayList<HSnrrkInfoResponse>();
        // An HSinseInfoResponse without a sinseiid has no stored syoninRireki rows, so that table
        // stays empty.
        if (getHSinseInfo().getSinseiid() != null) {
            snrrkList = getYsnskComAppService().findHSnrrkListBySinseiid(getHSinseInfo().getSinseiid());
        }
        if (!snrrkList.isEmpty()) {
            getSyoninRirekiListTable().addDataList(snrrkList);
        }
        getSyoninRirekiListTable().setColumnWidth(COLSIZE_SYONINRIREKI);

        // Viewers are the route's HViewr rows, each copied property by property into a new
        // HVwkakInfoResponse.
        getViewerListTable().setDataList(getHVwkakListByHViewrList(
                getYsnskComAppService().findHViewrListByRouteCd(
                        ((HRoute) getRouteCdComboBox().getSelectedBean()).getRouteCd())));
        getViewerListTable().setColumnWidth(COLSIZE_VIEWER);
    }

    /**
     * 新制処理以外の場合の進捗、承認履歴、閲覧者テーブルの情報を作成して設定します。
     */
    protected void initializeSyouninOrKakuninOrReferTable() {
        // 選択されたルートのHSyortリストを設定する（承認不要の行は除き、処理番号を振り直す）
        FindHSyortListRequest request = new FindHSyortListRequest();
        request.setSinseiid(getHSinseInfo().getSinseiid());
        // The stored routeCd is used here, not the combo box's selection.
        request.setRouteCd(getHSinseInfo().getRouteCd());
        List<HSyortInfoResponse> syortList = getYsnskComAppService().findHSyortList(request);
        // Rows are sorted by routekn and then by numeric phase before renumbering, so syorinum
        // follows that order.
        sortHSyortList(syortList);

        List<HSyortInfoResponse> list = new ArrayList<HSyortInfoResponse>();
        // Rows with withoutflg TAISYOU_YES are dropped and the rest are renumbered from 1.
        // Example: stored rows for phases 1, 2 and 3 with phase 2 flagged become two rows,
        // syorinum 1 and 2.
        int syorinum = 1;
        for (HSyortInfoResponse res : syortList) {
            if (!KubunCommon.TAISYOU_YES.valueEquals(res.getWithoutflg())) {
                res.setSyorinum(syorinum);
                list.add(res);
                syorinum++;
            }
        }
        getRirekiListTable().setDataList(list);
        getRirekiListTable().setColumnWidth(COLSIZE_RIREKI);

        List<HSnrrkInfoResponse> snrrkList = getYsnskComAppService().findHSnrrkListBySinseiid(
                getHSinseInfo().getSinseiid());
        if (!snrrkList.isEmpty()) {
            getSyoninRirekiListTable().addDataList(snrrkList);
        }
        getSyoninRirekiListTable().setColumnWidth(COLSIZE_SYONINRIREKI);

        // Viewers are the HVwkak rows stored for the sinseiid, with their stored kakuflg and
        // comments.
        getViewerListTable().setDataList(
                getYsnskComAppService().findHVwkakListBySinseiid(getHSinseInfo().getSinseiid()));
        getViewerListTable().setColumnWidth(COLSIZE_VIEWER);
    }

    /**
     * HPhase型のリストをPhaseでソートします
     * @param phaseList List型(HPhase)のphaseリスト
     */
    protected void sortHPhaseList(List<HPhase> phaseList) {
        Collections.sort(phaseList, new Comparator<HPhase>() {
            public int compare(HPhase o1, HPhase o2) {
                // Phases are strings compared as integers, so "10" sorts after "9", which a text
                // sort would reverse; a non-numeric phase throws NumberFormatException.
                return Integer.valueOf(o1.getPhase()).compareTo(Integer.valueOf(o2.getPhase()));
            }
        });
    }

    /**
     * HSyortInfoResponse型のリストをRouteknとPhaseでソートします。
     * @param syortList List型(HSyortInfoResponse)の進捗リスト
     */
    protected void sortHSyortList(List<HSyortInfoResponse> syortList) {
        Collections.sort(syortList, new Comparator<HSyortInfoResponse>() {
            public int compare(HSyortInfoResponse o1, HSyortInfoResponse o2) {
                // Rows are grouped by routekn compared as text, then ordered by numeric phase
                // within each routekn; every row's routekn must be non-null.
                if (!o1.getRoutekn().equals(o2.getRoutekn())) {
                    return o1.getRoutekn().compareTo(o2.getRoutekn());
                }
                return Integer.valueOf(o1.getPhase()).compareTo(Integer.valueOf(o2.getPhase()));
            }
        });
    }

    /**
     * テーブルを指定行の位置までスクロールします。
     * @param row 指定の行
     */
    protected void setScrollRectToVisibleAscent(int row) {
        // Takes the cell rectangle of column 0, including spacing, scrolls it into view and
        // repaints the table.
        Rectangle rectangle = getRirekiListTable().getCellRect(row, 0, true);
        getRirekiListTable().scrollRectToVisible(rectangle);
        getRirekiListTable().repaint();
    }

    /**
     * 残チェックを行います。
     *
     * @param messageViewer エラーメッセージ
     * @return 残チェック実施選択型
     */
    protected AbstractSinseEditPanel.ZANCHECKRESULT_TYPE zanCheck(MessageViewer messageViewer) {
        // Both lists given to the constructor are passed to ZanCheckAppService unchanged.
        List<ZanCheckRequest> list = getZanCheckRequestList();
        AbstractSinseEditPanel.ZANCHECKRESULT_TYPE result =
            AbstractSinseEditPanel.ZANCHECKRESULT_TYPE.OK;
        // Results combine so that NG beats WARN and WARN beats OK. A KAHIKN_FUKA response adds an
        // error and forces NG; any other response with a non-empty message adds a warning and sets
        // WARN unless NG is already set. Responses [warning, FUKA, warning] move OK to WARN to NG,
        // and it stays NG; no responses give OK.
        for (ZanCheckResponse zanCheck : getZanCheckAppService().check(list, getBeforeMojskList())) {
            // Each message is formatted from the response's moknamR and message.
            String message = MessageManager.getMessage("sinsedialog.msg.zancheck",
                    new Object[] { zanCheck.getMoknamR(), zanCheck.getMessage() });
            if (KubunHojin.KAHIKN_FUKA.valueEquals(zanCheck.getKahikn())) {
                MessageUtil.addErrorMessage(messageViewer, null, message);
                result = AbstractSinseEditPanel.ZANCHECKRESULT_TYPE.NG;
            } else {
                if (StringUtil.notEmpty(zanCheck.getMessage())) {
                    MessageUtil.addWarnMessage(messageViewer, null, message);
                    if (!AbstractSinseEditPanel.ZANCHECKRESULT_TYPE.NG.equals(result)) {
                        result = AbstractSinseEditPanel.ZANCHECKRESULT_TYPE.WARN;
                    }
                }
            }
        }
        return result;
    }

    /**
     * 代理承認かどうかを判定します。
     * @return true:代理承認、false:通常承認
     */
    protected boolean isDirsySyoninsy() {
        // Without a sinseiid there are no stored rows to match, so the answer is false.
        if (getHSinseInfo().getSinseiid() == null) {
            return false;
        }

        if (!isDairiSyoninflg()) {
            return false;
        }

        FindHSyortListRequest request = new FindHSyortListRequest();
        request.setRouteCd(getHSinseInfo().getRouteCd());
        request.setSinseiid(getHSinseInfo().getSinseiid());

        // True only for a stored row whose syoninsy is dirsyKyosyoid, whose phase equals nowphase
        // and whose syoninkn is empty. Its routekn must also match isOutRoute: ROUTE_OUTSIDE when
        // the table holds any such row, ROUTE_NORMAL otherwise.
        for (HSyortInfoResponse data : getYsnskComAppService().findHSyortList(request)) {
            if (getDirsyKyosyoid().equals(data.getSyoninsy())
                    && data.getPhase().equals(getHSinseInfo().getNowphase())
                    && StringUtil.isEmpty(data.getSyoninkn())
                    && ((isOutRoute() && KubunYsnsk.ROUTE_OUTSIDE.valueEquals(data.getRoutekn()))
                            || (!isOutRoute() && KubunYsnsk.ROUTE_NORMAL.valueEquals(data.getRoutekn())))) {
                return true;
            }
        }
        return false;
    }

    /**
     * フェーズが有効か判定します。
     * @param phjysList フェーズ条件リスト
     * @return true:有効 false:無効
     */
    protected boolean isEffectivePhase(List<HPhjys> phjysList) {

        // HPhjys rows are grouped by groupno. Within a group every condition must hold, and the
        // phase is effective as soon as one group passes.
        Map<Integer, List<HPhjys>> map = new HashMap<Integer, List<HPhjys>>();

        // フェーズ条件が設定されていない場合は有効とする
        if (phjysList.size() == 0) {
            // A phase with no conditions is effective.
            return true;
        }

        // 項目グループ毎にまとめる
        for (HPhjys data : phjysList) {
            if (!map.containsKey(data.getGroupno())) {
                map.put(data.getGroupno(), new ArrayList<HPhjys>());
            }
            map.get(data.getGroupno()).add(data);
        }

        boolean result = false;

        // Groups are tried as 1, 2, 3 and so on up to GROUPNO_MAX (99), stopping at the first
        // missing number. With groups 1, 2 and 4, only 1 and 2 are examined; a group numbered 0 is
        // never examined.
        for (int i = 0; i < GROUPNO_MAX; i++) {
            if (!map.containsKey(i + 1)) {
                break;
            }

            List<HPhjys> list = map.get(i + 1);
            int dataCount = 0;
            int okCount = 0;
            for (HPhjys data : list) {
                dataCount++;
                // A condition whose jyoknprp is absent from routeConditionMap, or any condition
                // when the map is null, is not counted in okCount, so its group fails.
                if (getRouteConditionMap() != null
                        && getRouteConditionMap().containsKey(data.getJyoknprp())) {
                    List<Object> valueList = getRouteConditionMap().get(data.getJyoknprp());
                    if (checkValue(data, valueList)) {
                        okCount++;
                    }
                }
            }
            // Example: group 1 has three conditions and two match, so 3 is not 2 and group 2 is
            // tried; if both of group 2's conditions match, the phase is effective.
            if (dataCount == okCount) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * 値比較を行います。
     * @param phjys フェーズ条件
     * @param valueList リスト
     * @return true:条件に一致 false:条件に一致しない
     */
    protected boolean checkValue(HPhjys phjys, List<Object> valueList) {
        // A jyoknprp with no PhaseCondition entry passes without checking. Type "String" uses text
        // matching; any other configured type goes to numeric comparison.
        Map<String, PhaseCondition> map = getPhaseConditionConfigurationService().getPhaseConditionMap();

        if (!map.containsKey(phjys.getJyoknprp())) {
            // 未設定の場合はtrue
            return true;
        }

        String type = map.get(phjys.getJyoknprp()).getType();
        boolean result = false;
        if (TYPE_STRING.equals(type)) {
            result = checkValueTypeString(phjys, valueList);
        } else {
            result = checkValueTypeNumber(phjys, valueList, type);
        }

        return result;
    }

    /**
     * String型用の値比較を行います。
     * @param phjys フェーズ条件
     * @param valueList リスト
     * @return true:条件に一致 false:条件に一致しない
     */
    protected boolean checkValueTypeString(HPhjys phjys, List<Object> valueList) {
        // Matches when any value in the list satisfies the operator; an empty list never matches.
        // EQUAL uses jyoknval.equals(value), so a non-String value such as an Integer never
        // matches; INCLUDE looks for jyoknval inside StringUtil.nullToEmpty(value). Other
        // operators never match here.
        for (Object value : valueList) {
            // 「=」の場合
            if (KubunYsnsk.OPERATOR_EQUAL.valueEquals(phjys.getJyoknope())) {
                if (phjys.getJyoknval().equals(value)) {
                    return true;
                }
            }
            // 「含む」の場合
            if (KubunYsnsk.OPERATOR_INCLUDE.valueEquals(phjys.getJyoknope())) {
                if (StringUtil.nullToEmpty(value).indexOf(phjys.getJyoknval()) != -1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Number型用の値比較を行います。
     * @param phjys フェーズ条件
     * @param valueList リスト
     * @param type 型
     * @return true:条件に一致 false:条件に一致しない
     */
    protected boolean checkValueTypeNumber(HPhjys phjys, List<Object> valueList, String type) {
        // jyoknval is the first operand and the input value the second, so each test reads from
        // the condition's side: LESS matches when jyoknval is larger. Example: jyoknval "100" with
        // value 50 compares as 1, so LESS, LESS_OR_EQUAL and NOT_EQUAL match and GREATER does not.
        // One matching value in the list is enough.
        for (Object value : valueList) {
            // 「=」の場合
            if (KubunYsnsk.OPERATOR_EQUAL.valueEquals(phjys.getJyoknope())) {
                if (compareToTypeNumber(phjys.getJyoknval(), value, type) == 0) {
                    return true;
                }
            }
            // 「＜」の場合
            if (KubunYsnsk.OPERATOR_LESS.valueEquals(phjys.getJyoknope())) {
                if (compareToTypeNumber(phjys.getJyoknval(), value, type) > 0) {
                    return true;
                }
            }
            // 「＞」の場合
            if (KubunYsnsk.OPERATOR_GREATER.valueEquals(phjys.getJyoknope())) {
                if (compareToTypeNumber(phjys.getJyoknval(), value, type) < 0) {
                    return true;
                }
            }
            // 「≦」の場合
            if (KubunYsnsk.OPERATOR_LESS_OR_EQUAL.valueEquals(phjys.getJyoknope())) {
                if (compareToTypeNumber(phjys.getJyoknval(), value, type) >= 0) {
                    return true;
                }
            }
            // 「≧」の場合
            if (KubunYsnsk.OPERATOR_GREATER_OR_EQUAL.valueEquals(phjys.getJyoknope())) {
                if (compareToTypeNumber(phjys.getJyoknval(), value, type) <= 0) {
                    return true;
                }
            }
            // 「≠」の場合
            if (KubunYsnsk.OPERATOR_NOT_EQUAL.valueEquals(phjys.getJyoknope())) {
                if (compareToTypeNumber(phjys.getJyoknval(), value, type) != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Number型用の値サイズの比較を行います。
     * @param value1 値１
     * @param value2 値２
     * @param type 型
     * @return 0:値１＝値２ 1:値１＞値２ -1:値１＜値２
     */
    protected int compareToTypeNumber(Object value1, Object value2, String type) {
        // いずれかがnullの場合、nullではない価を大きい値として判定する
        if (value1 == null) {
            // A null first operand compares as -1 even when the second is also null; a null second
            // operand with a non-null first compares as 1.
            return -1;
        }
        if (value2 == null) {
            return 1;
        }

        // Both sides go through String.valueOf and are parsed as Integer or BigDecimal according
        // to type, and text that does not parse throws NumberFormatException. BigDecimal.compareTo
        // ignores scale, so "1.0" and "1.00" compare as 0.
        String strValue1 = String.valueOf(value1);
        String strValue2 = String.valueOf(value2);
        if (TYPE_INTEGER.equals(type)) {
            return Integer.valueOf(strValue1).compareTo(Integer.valueOf(strValue2));
        }
        if (TYPE_BIGDECIMAL.equals(type)) {
            return (new BigDecimal(strValue1)).compareTo(new BigDecimal(strValue2));
        }
        // Any other type compares as 0, so only EQUAL, LESS_OR_EQUAL and GREATER_OR_EQUAL can
        // match for it.
        return 0;
    }

    /**
     * 登録用のBeanにテーブルとコンポーネントのマッピングを行います。
     *
     * @param request 登録用のBean
     * @param syonindy 承認日
     */
    public void mappingToRequest(SinseUpdateRequest request, Date syonindy) {
        // 新制の場合
        if (SYORI_TYPE.SINSEI.equals(getSyoriType())) {
            // SINSEI copies the chosen route into the HSinse bean and replaces both row lists with
            // what the rireki and viewer tables currently hold.
            SwingUtil.mappingComponentToRequest(request.getHSinse(), getRouteCdComboBox());
            request.setHSyortList(getSinseiHSyortList());
            request.setHVwkakList(getSinseiHVwkakList());
        }

        // 承認処理の場合
        if (SYORI_TYPE.SYOUNIN.equals(getSyoriType())) {
            // SYOUNIN replaces the row list with the rows built from the user's current row, plus
            // any pending ROUTE_OUTSIDE row.
            request.setHSyortList(getSyouninHSyortList(syonindy, request));
        }

        // 却下処理の場合
        if (SYORI_TYPE.KYAKKA.equals(getSyoriType())) {
            request.setHSyortList(getKyakkaHSyortList(syonindy));
        }
        // 確認処理の場合
        if (SYORI_TYPE.KAKUNIN.equals(getSyoriType())) {
            // KAKUNIN appends to the request's existing HVwkak list, so that list must already
            // exist; REFER matches no branch and leaves the request as it was.
            request.getHVwkakList().add(getKakuninHVwkak(syonindy));
        }
        // 差し戻し処理の場合
        if (SYORI_TYPE.SENDBACK.equals(getSyoriType())) {
            request.setHSyortList(getSendbackHSyortList(syonindy, request));
        }
    }

    /**
     * 新制処理の場合の進捗テーブルからHSyortリストを生成します。
     *
     * @return HSyortリスト
     */
    protected List<HSyort> getSinseiHSyortList() {
        List<HSyort> returnList = new ArrayList<HSyort>();
        for (HSyortInfoResponse data : getRirekiListTable().getDataList()) {
            // Rows without a syoninsy, such as phases that found none in getSyortListByRouteCd,
            // are not saved. Each saved row gets the HSinseInfoResponse's sinseiid and
            // ROUTE_NORMAL.
            if (data.getSyoninsy() == null) {
                continue; // 承認しないフェーズのため行追加を行わない
            }
            HSyort hSyort = new HSyort();
            PropertyUtil.copyProperty(hSyort, data);
            hSyort.setSinseiid(getHSinseInfo().getSinseiid());
            hSyort.setRoutekn(KubunYsnsk.ROUTE_NORMAL.getValue());
            returnList.add(hSyort);
        }
        return returnList;
    }

    /**
     * 新制処理の場合の閲覧者テーブルからHVwkakリストを生成します。
     *
     * @return HVwkakリスト
     */
    protected List<HVwkak> getSinseiHVwkakList() {
        List<HVwkak> returnList = new ArrayList<HVwkak>();
        for (HVwkakInfoResponse data : getViewerListTable().getDataList()) {
            HVwkak hVwkak = new HVwkak();
            // Every viewer row is saved, each with the HSinseInfoResponse's sinseiid.
            PropertyUtil.copyProperty(hVwkak, data);
            hVwkak.setSinseiid(getHSinseInfo().getSinseiid());
            returnList.add(hVwkak);
        }
        return returnList;
    }

    /**
     * 承認処理の場合の進捗テーブルからHSyortリストを生成します。
     *
     * @param syonindy 承認日
     * @param request 登録用のBean
     * @return HSyortリスト
     */
    protected List<HSyort> getSyouninHSyortList(Date syonindy, SinseUpdateRequest request) {
        List<HSyort> returnList = new ArrayList<HSyort>();
        // 次ルートフェーズに移るの選択時
        if (isOutRoute() && getNextRadioButton().isSelected()) {
            HSyortInfoResponse hSyortInfo =
                getRirekiListTable().getData(getRirekiListTable().getRowCount() - 1);
            HSyort hSyort = new HSyort();
            PropertyUtil.copyProperty(hSyort, hSyortInfo);
            returnList.add(hSyort);
        }
        HSyort hSyort = new HSyort();
        // The user's current row, or with dairiSyoninflg the row of dirsyKyosyoid, gets the typed
        // comment, the given date and SYONIN_SYONIN, plus dirsyoid set to the login kyosyoid when
        // dairiSyoninflg is on. Without such a row, only the ROUTE_OUTSIDE row, if any, is
        // returned.
        HSyortInfoResponse nowHSyortInfo = getNowHSyortInfo();
        if (nowHSyortInfo != null) {
            PropertyUtil.copyProperty(hSyort, nowHSyortInfo);
            SwingUtil.mappingComponentToRequest(hSyort, getCommentsTextField());
            hSyort.setSyonindy(syonindy);
            hSyort.setSyoninkn(KubunYsnsk.SYONIN_SYONIN.getValue());
            if (isDairiSyoninflg()) {
                hSyort.setDirsyoid(getLoginUserKyosyoid());
            }
            returnList.add(hSyort);
        }
        return returnList;
    }

    /**
     * 却下処理の場合の進捗テーブルからHSyortリストを生成します。
     *
     * @param syonindy 承認日
     * @return HSyortリスト
     */
    protected List<HSyort> getKyakkaHSyortList(Date syonindy) {
        List<HSyort> returnList = new ArrayList<HSyort>();
        HSyort hSyort = new HSyort();
        // Same build with SYONIN_KYAKKA; the list holds at most that one row.
        HSyortInfoResponse nowHSyortInfo = getNowHSyortInfo();
        if (nowHSyortInfo != null) {
            PropertyUtil.copyProperty(hSyort, nowHSyortInfo);
            SwingUtil.mappingComponentToRequest(hSyort, getCommentsTextField());
            hSyort.setSyonindy(syonindy);
            hSyort.setSyoninkn(KubunYsnsk.SYONIN_KYAKKA.getValue());
            if (isDairiSyoninflg()) {
                hSyort.setDirsyoid(getLoginUserKyosyoid());
            }
            returnList.add(hSyort);
        }
        return returnList;
    }

    /**
     * 差し戻し処理の場合の進捗テーブルからHSyortリストを生成します。
     *
     * @param syonindy 承認日
     * @param request 登録用のBean
     * @return HSyortリスト
     */
    protected List<HSyort> getSendbackHSyortList(Date syonindy, SinseUpdateRequest request) {
        List<HSyort> returnList = new ArrayList<HSyort>();
        HSyort hSyort = new HSyort();
        // The first part matches the KYAKKA build, with SYONIN_SASHIMODOSHI.
        HSyortInfoResponse nowHSyortInfo = getNowHSyortInfo();
        if (nowHSyortInfo != null) {
            PropertyUtil.copyProperty(hSyort, nowHSyortInfo);
            SwingUtil.mappingComponentToRequest(hSyort, getCommentsTextField());
            hSyort.setSyonindy(syonindy);
            hSyort.setSyoninkn(KubunYsnsk.SYONIN_SASHIMODOSHI.getValue());
            if (isDairiSyoninflg()) {
                hSyort.setDirsyoid(getLoginUserKyosyoid());
            }
            returnList.add(hSyort);
        }
        // The loop records the phase of the last row before the first row on nowphase. nowphase
        // passes through Integer.valueOf, so "03" matches a row phase "3". Example: row phases 1,
        // 1, 2, 3 with nowphase "3" stop at index 3 with phase "2"; if the first row is already on
        // nowphase, phase stays null and nothing more is added.
        String phase = null;
        for (int i = 0; i < getRirekiListTable().getDataList().size(); i++) {
            if (String.valueOf(Integer.valueOf(request.getHSinse().getNowphase())).equals(
                    getRirekiListTable().getDataList().get(i).getPhase())) {
                break;
            }
            phase = getRirekiListTable().getDataList().get(i).getPhase();
        }
        // Every row of that earlier phase that has a syoninsy and a rowid has its comments,
        // dirsyoid, syonindy, syoninkn and syoninsy cleared and is added. These are the rireki
        // table's own HSyortInfoResponse objects, so the table data changes too; the raw List cast
        // is what lets them into a list typed for HSyort.
        if (!String.valueOf(Integer.valueOf(request.getHSinse().getNowphase())).equals(phase) && (phase != null)) {
            for (HSyortInfoResponse data : getRirekiListTable().getDataList()) {
                if (data.getPhase().equals(phase)
                        && data.getSyoninsy() != null && data.getRowid() != null) {
                    data.setComments(null);
                    data.setDirsyoid(null);
                    data.setSyonindy(null);
                    data.setSyoninkn(null);
                    data.setSyoninsy(null);
                    ((List) returnList).add(data);
                }
            }
        }
        return returnList;
    }

    /**
     * 確認処理の場合の閲覧者テーブルからHVkwakを生成します。
     *
     * @param syonindy 承認日
     * @return HVkwak
     */
    protected HVwkak getKakuninHVwkak(Date syonindy) {
        // Copies the viewer row for the login kyosyoid, then adds the typed comment, the given
        // date and kakuflg TAISYOU_YES.
        HVwkak hVwkak = new HVwkak();
        HVwkakInfoResponse hVwkakInfo = getNowHVwkakInfo();
        PropertyUtil.copyProperty(hVwkak, hVwkakInfo);
        SwingUtil.mappingComponentToRequest(hVwkak, getCommentsTextField());
        hVwkak.setSyonindy(syonindy);
        hVwkak.setKakuflg(KubunCommon.TAISYOU_YES.getValue());
        return hVwkak;
    }

    /**
     * 進捗テーブルから現在行を取得します。
     *
     * @return 進捗テーブルの現在行データ
     */
    protected HSyortInfoResponse getNowHSyortInfo() {
        // Returns the first row, in table order, that is in progress and whose syoninsy is the
        // login kyosyoid or, with dairiSyoninflg on, dirsyKyosyoid. Returns null when none
        // matches; the build methods and setComponentsStatusSyounin test for that null.
        for (HSyortInfoResponse data : getRirekiListTable().getDataList()) {
            if (KubunCommon.TAISYOU_YES.valueEquals(data.getProgress())
                    && data.getSyoninsy().equals(getLoginUserKyosyoid())) {
                return data;
            }
            if (isDairiSyoninflg()
                && KubunCommon.TAISYOU_YES.valueEquals(data.getProgress())
                        && data.getSyoninsy().equals(getDirsyKyosyoid())) {
                return data;
            }
        }
        return null;
    }

    /**
     * 閲覧者テーブルから現在行を取得します。
     *
     * @return 閲覧者テーブルの現在行データ
     */
    protected HVwkakInfoResponse getNowHVwkakInfo() {
        // First viewer row whose viewer is the login kyosyoid, or null.
        for (HVwkakInfoResponse hVwkak : getViewerListTable().getDataList()) {
            if (hVwkak.getViewer().equals(getLoginUserKyosyoid())) {
                return hVwkak;
            }
        }
        return null;
    }

    /**
     * ルートと前画面で保持したルート情報から、進捗テーブルに表示するSyortリストを取得します。
     *
     * @param routeCd ルートコード
     * @return SyortList
     */
    protected List<HSyortInfoResponse> getSyortListByRouteCd(String routeCd) {
        List<HSyortInfoResponse> list = new ArrayList<HSyortInfoResponse>();

        // ルートCDからフェーズリストを取得
        HPhaseKey key = new HPhaseKey();
        // The route's HPhase rows are sorted numerically by phase before numbering.
        key.setRouteCd(routeCd);
        List<HPhase> hPhaseList = getHPhaseAppService().findList(key);
        sortHPhaseList(hPhaseList);
        // num is the syorinum shared by all rows of one phase and advances only for phases that
        // are added. Example: phases 1, 2 and 3 with phase 2 failing its conditions give syorinum
        // 1 for phase 1 and 2 for phase 3.
        Integer num = 1;

        for (HPhase data: hPhaseList) {
            List<KyosyBean> kyosyBeanList = new ArrayList<KyosyBean>();
            HSyortInfoResponse syortInfo = new HSyortInfoResponse();
            syortInfo.setPhase(data.getPhase());
            syortInfo.setPhasenam(data.getPhasenam());
            syortInfo.setRoutekn(KubunYsnsk.ROUTE_NORMAL.getValue());
            syortInfo.setSyorinum(num);

            HPhjysKey hPhjysKey = new HPhjysKey();
            hPhjysKey.setRouteCd(data.getRouteCd());
            hPhjysKey.setPhase(data.getPhase());
            // フェーズ条件を満たさない場合は対象外
            if (!isEffectivePhase(getHPhjysAppService().findList(hPhjysKey))) {
                // continue skips num++, so a phase that fails its conditions uses no number.
                continue;
            }

            // 一覧取得
            Map<Integer, KyosyBean> kyosyBeanMap = new HashMap<Integer, KyosyBean>();
            // HPhsyo entries go in first and HPhyak entries are merged after. setHPhsyoSyoninsy
            // overwrites map entries unconditionally, while setHPhyakSyoninsy applies priority
            // rules and keeps entries that carry hksyakkn, so swapping the two calls changes which
            // entry wins.
            setHPhsyoSyoninsy(data.getRouteCd(), data.getPhase(), kyosyBeanMap);
            setHPhyakSyoninsy(data.getRouteCd(), data.getPhase(), kyosyBeanMap);
            Set<Integer> keySet = kyosyBeanMap.keySet();
            for (Integer kyosyoid : keySet) {
                KyosyBean kyosyBean = kyosyBeanMap.get(kyosyoid);
                kyosyBeanList.add(kyosyBean);
            }
            // Each syoninsy becomes a copy of the phase row plus its KyosyBean properties, sorted
            // by staffNo; the rows share phase and syorinum so the merged columns can span them.
            if (kyosyBeanList.size() > 0) {
                // 職員番号順にソートする
                ComparatorChain comp = new ComparatorChain();
                comp.addComparator(new BeanComparator("staffNo"));
                Collections.sort(kyosyBeanList, comp);

                for (KyosyBean kyosyBean : kyosyBeanList) {
                    HSyortInfoResponse syortInfo2 = new HSyortInfoResponse();
                    PropertyUtil.copyProperty(syortInfo2, syortInfo);
                    PropertyUtil.copyProperty(syortInfo2, kyosyBean);
                    syortInfo2.setSyoninsy(kyosyBean.getKyosyoid());
                    list.add(syortInfo2);
                }
            } else {
                // 承認者のいない承認不要フェーズは対象外とする
                if (KubunCommon.TAISYOU_YES.valueEquals(data.getNextphkn())) {
                    syortInfo.setWithoutflg(KubunCommon.TAISYOU_YES.getValue());
                    continue;
                } else {
                    list.add(syortInfo);
                }
            }
            num++;
        }
        return list;
    }

    /**
     * ダイアログタイトルを取得します。<br/>
     * 処理タイプによって取得するタイトルを変更します。<br/>
     *
     * @return ダイアログタイトル
     */
    protected String getDialogTitle() {
        // The title key follows SYORI_TYPE; KAKUNIN and any unmatched value use the kakunin key.
        if (SYORI_TYPE.SINSEI.equals(getSyoriType())) {
            return MessageManager.getMessage(getLocale(), "sinsedialog.dtitle.sinsei");
        } else if (SYORI_TYPE.SYOUNIN.equals(getSyoriType())) {
            return MessageManager.getMessage(getLocale(), "sinsedialog.dtitle.syounin");
        } else if (SYORI_TYPE.KYAKKA.equals(getSyoriType())) {
            return MessageManager.getMessage(getLocale(), "sinsedialog.dtitle.kyakka");
        } else if (SYORI_TYPE.REFER.equals(getSyoriType())) {
            return MessageManager.getMessage(getLocale(), "sinsedialog.dtitle.progress");
        } else if (SYORI_TYPE.SENDBACK.equals(getSyoriType())) {
            return MessageManager.getMessage(getLocale(), "sinsedialog.dtitle.sendback");
        } else {
            return MessageManager.getMessage(getLocale(), "sinsedialog.dtitle.kakunin");
        }
    }

    /**
     * フェーズ役職指定の承認者を取得します。
     *
     * @param routeCd ルートコード
     * @param phase フェーズ
     * @param kyosyBeanMap 承認者Map
     */
    protected void setHPhyakSyoninsy(String routeCd, String phase, Map<Integer, KyosyBean> kyosyBeanMap) {
        // For each HPhyak rule of the route and phase: with jyotyflg TAISYOU_YES, holders of
        // sksyakcd are searched from sybsycd upward; otherwise every Kyosy that findKyosyList
        // returns for that ksyakcd is taken.
        List<Kyosy> kyosyList = new ArrayList<Kyosy>();
        HPhyakKey phyakKey = new HPhyakKey();
        phyakKey.setRouteCd(routeCd);
        phyakKey.setPhase(phase);
        for (HPhyak phyak : getHPhyakAppService().findList(phyakKey)) {
            if (KubunCommon.TAISYOU_YES.valueEquals(phyak.getJyotyflg())) {
                kyosyList.addAll(getJyotySyoninsyList(phyak.getSksyakcd()));
            } else {
                FindKyosyListRequest request = new FindKyosyListRequest();
                request.setKsyakcd(phyak.getSksyakcd());
                List<Kyosy> workKyosyList = getKyosyAppService().findKyosyList(request);
                // Of the three ksyakcd slots, the first that equals the rule's sksyakcd is kept
                // and the other two are nulled on the returned Kyosy objects, so the bean below
                // takes that slot's code as sksyakcd.
                for (Kyosy data : workKyosyList) {
                    if (phyak.getSksyakcd().equals(data.getKsyakcd1())) {
                        data.setKsyakcd2(null);
                        data.setKsyakcd3(null);
                    } else if (phyak.getSksyakcd().equals(data.getKsyakcd2())) {
                        data.setKsyakcd1(null);
                        data.setKsyakcd3(null);
                    } else if (phyak.getSksyakcd().equals(data.getKsyakcd3())) {
                        data.setKsyakcd1(null);
                        data.setKsyakcd2(null);
                    }

                }
                kyosyList.addAll(workKyosyList);
            }
        }
        // Each Kyosy becomes a KyosyBean whose sksyakcd is its first non-null slot and whose
        // hksyakkn is null.
        for (Kyosy data : kyosyList) {
            KyosyBean kyosyBean = new KyosyBean();
            PropertyUtil.copyProperty(kyosyBean, data);
            kyosyBean.setShimeiC(data.getKojin().getShimeiC());
            if (data.getKsyakcd1() != null) {
                kyosyBean.setSksyakcd(data.getKsyakcd1());
            } else if (data.getKsyakcd2() != null) {
                kyosyBean.setSksyakcd(data.getKsyakcd2());
            } else if (data.getKsyakcd3() != null) {
                kyosyBean.setSksyakcd(data.getKsyakcd3());
            }
            kyosyBean.setHksyakkn(null);
            kyosyBean.setKsyakcd1(data.getKsyakcd1());
            kyosyBean.setKsyakcd2(data.getKsyakcd2());
            kyosyBean.setKsyakcd3(data.getKsyakcd3());

            // The first bean for a kyosyoid is stored as it is.
            if (!kyosyBeanMap.containsKey(kyosyBean.getKyosyoid())) {
                kyosyBeanMap.put(kyosyBean.getKyosyoid(), kyosyBean);
                continue;
            }
            KyosyBean containKyosyBean = kyosyBeanMap.get(kyosyBean.getKyosyoid());

            // An existing entry with hksyakkn came from setHPhsyoSyoninsy and is never replaced
            // here.
            if (containKyosyBean.getHksyakkn() != null) {
                continue;
            }

            // Entries from setHPhsyoSyoninsy have all three slots cleared, so one without hksyakkn
            // is replaced by this bean; any other entry with no slot is replaced the same way.
            if (containKyosyBean.getKsyakcd1() == null
                    && containKyosyBean.getKsyakcd2() == null
                    && containKyosyBean.getKsyakcd3() == null) {
                // 役職コード未設定の既存データを置き換える
                kyosyBeanMap.put(kyosyBean.getKyosyoid(), kyosyBean);
                continue;
            }

            // Slot 1 ranks first, then 2, then 3. A slot 1 entry stays; a slot 2 entry is replaced
            // only by a slot 1 bean; a slot 3 entry by a slot 1 or slot 2 bean. Example: a
            // kyosyoid found first through slot 3 and later through slot 1 ends with the slot 1
            // bean and its sksyakcd.
            if (containKyosyBean.getKsyakcd1() != null) {
               // HIT時更新処理なし
               continue;
            }

            if (containKyosyBean.getKsyakcd2() != null) {
                if (kyosyBean.getKsyakcd1() != null) {
                    // 役職コード1を優先
                    kyosyBeanMap.put(kyosyBean.getKyosyoid(), kyosyBean);
                }
                continue;
            }

            if (containKyosyBean.getKsyakcd3() != null) {
                if (kyosyBean.getKsyakcd1() != null
                     || kyosyBean.getKsyakcd2() != null) {
                    //優先順 役職コード1 or 役職コード2 その他の役職コードには更新処理を行わない
                    kyosyBeanMap.put(kyosyBean.getKyosyoid(), kyosyBean);
                }
                continue;
            }
        }
    }

    /**
     * 上位部署を含めた承認者リストを取得します。
     *
     * @param ksyakcd 役職コード
     * @return 教員リスト
     */
    protected List<Kyosy> getJyotySyoninsyList(String ksyakcd) {

        // sumiSybsycds records every sybsycd already searched, so the upward walk stops if it
        // reaches one again.
        List<Kyosy> kyosyList = new ArrayList<Kyosy>();
        Set<String> sumiSybsycds = new HashSet<String>();

        // 所属部署を起点に上位部署を辿って教職員をリストに追加
        addJyotySyoninsyList(getSybsycd(), ksyakcd, kyosyList, sumiSybsycds, getSybsycd());

        return kyosyList;
    }

    /**
     * 上位部署の承認者を再帰的にリストへ追加します。
     *
     * @param sybsycd 所属部署
     * @param ksyakcd 役職コード
     * @param kyosyList 教員リスト
     * @param sumiSybsycds 検索済み所属部署
     * @param baseSybsycd 基準となる部署コード
     */
    protected void addJyotySyoninsyList(String sybsycd, String ksyakcd,
            List<Kyosy> kyosyList, Set<String> sumiSybsycds, String baseSybsycd) {

        // 基準所属と一致する場合はまず自所属を検索
        if (sybsycd.equals(baseSybsycd)) {
            // Only the first call, where sybsycd equals the base, searches the starting sybsycd
            // itself; each later level is searched by its caller before recursing.
            findKyosyBySybsycd(sybsycd, ksyakcd, kyosyList, sumiSybsycds);
        }

        // 上位部署の部署コードを取得
        String jyouiBsycd = CodeUtil.getCode(KubunCommon.CODE_SYOKUINBUSYO, sybsycd).getCdkan02();

        // The parent is cdkan02 of the CODE_SYOKUINBUSYO entry, and the walk goes on while a
        // parent exists and has not been searched. With A under B, B under C and C with no parent,
        // A, B and C are searched; with A and B naming each other, A and B are searched and the
        // walk stops.
        if (!StringUtil.isEmpty(jyouiBsycd)
                && !sumiSybsycds.contains(jyouiBsycd)) {
            findKyosyBySybsycd(jyouiBsycd, ksyakcd, kyosyList, sumiSybsycds);
            addJyotySyoninsyList(jyouiBsycd, ksyakcd, kyosyList, sumiSybsycds, baseSybsycd);
        } else {
            return;
        }
    }

    /**
     * 所属部署を指定し、一致する教員を検索してリストに追加します
     *
     * @param sybsycd 所属部署
     * @param ksyakcd 役職コード
     * @param kyosyList 教員リスト
     * @param sumiSybsycds 検索済み所属部署
     */
    private void findKyosyBySybsycd(String sybsycd, String ksyakcd,
            List<Kyosy> kyosyList, Set<String> sumiSybsycds) {

        FindKyosyListRequest request = new FindKyosyListRequest();
        request.setSyobsycd(sybsycd);
        // A Kyosy is taken when a ksyakcd slot equals ksyakcd and the sybsycd slot with the same
        // number equals this sybsycd. Slots are tried 1, 2, 3; the first matching pair is kept and
        // the other two ksyakcd slots are nulled. Example: slot 1 holds the code under another
        // sybsycd and slot 2 holds it here, so slot 2 is kept.
        for (Kyosy data : getKyosyAppService().findKyosyList(request)) {
            if (ksyakcd.equals(data.getKsyakcd1())
                    && sybsycd.equals(data.getSybsycd1())) {
                data.setKsyakcd2(null);
                data.setKsyakcd3(null);
                kyosyList.add(data);
            } else if (ksyakcd.equals(data.getKsyakcd2())
                    && sybsycd.equals(data.getSybsycd2())) {
                data.setKsyakcd1(null);
                data.setKsyakcd3(null);
                kyosyList.add(data);
            } else if (ksyakcd.equals(data.getKsyakcd3())
                    && sybsycd.equals(data.getSybsycd3())) {
                data.setKsyakcd1(null);
                data.setKsyakcd2(null);
                kyosyList.add(data);
            }
        }
        // Marked as searched even when no Kyosy matched.
        sumiSybsycds.add(sybsycd);
    }

    /**
     * フェーズ承認者（個別指定）を取得します。
     *
     * @param routeCd ルートコード
     * @param phase フェーズ
     * @param kyosyBeanMap 承認者Map
     */
    protected void setHPhsyoSyoninsy(String routeCd, String phase, Map<Integer, KyosyBean> kyosyBeanMap) {

        HPhsyoKey phsyoKey = new HPhsyoKey();
        phsyoKey.setRouteCd(routeCd);
        phsyoKey.setPhase(phase);
        // Each HPhsyo row becomes a bean keyed by its syoninsy. sksyakcd is taken from the slot
        // that hksyakkn names (KSKYAKKN_KSYAK1, 2 or 3) and all three slot fields are cleared; a
        // later row for the same kyosyoid overwrites an earlier one.
        for (HPhsyoInfoResponse phsyo : getYsnskComAppService().findHPhsyoList(phsyoKey)) {
            KyosyBean kyosyBean = new KyosyBean();
            PropertyUtil.copyProperty(kyosyBean, phsyo);
            kyosyBean.setKyosyoid(phsyo.getSyoninsy());
            if (phsyo.getHksyakkn() != null) {
                if (phsyo.getHksyakkn().equals(KubunYsnsk.KSKYAKKN_KSYAK1.getValue())) {
                    kyosyBean.setSksyakcd(phsyo.getKsyakcd1());
                } else if (phsyo.getHksyakkn().equals(KubunYsnsk.KSKYAKKN_KSYAK2.getValue())) {
                    kyosyBean.setSksyakcd(phsyo.getKsyakcd2());
                } else if (phsyo.getHksyakkn().equals(KubunYsnsk.KSKYAKKN_KSYAK3.getValue())) {
                    kyosyBean.setSksyakcd(phsyo.getKsyakcd3());
                }
            } else {
                kyosyBean.setSksyakcd(null);
            }
            // Keeping hksyakkn is what stops setHPhyakSyoninsy from replacing the entry.
            kyosyBean.setHksyakkn(phsyo.getHksyakkn());
            kyosyBean.setKsyakcd1(null);
            kyosyBean.setKsyakcd2(null);
            kyosyBean.setKsyakcd3(null);
            kyosyBeanMap.put(kyosyBean.getKyosyoid(), kyosyBean);
        }
    }

    /**
     * 選択されたルートの閲覧者を生成します。<br/>
     *
     * @param list ルートの閲覧者リスト
     * @return List型(HVwkakInfoResponse)
     */
    protected List<HVwkakInfoResponse> getHVwkakListByHViewrList(List<HViewrInfoResponse> list) {
        // Copies each HViewrInfoResponse, in list order, into a new HVwkakInfoResponse.
        List<HVwkakInfoResponse> returnList = new ArrayList<HVwkakInfoResponse>();
        for (HViewrInfoResponse data : list) {
            HVwkakInfoResponse vwkakInfo = new HVwkakInfoResponse();
            PropertyUtil.copyProperty(vwkakInfo, data);
            returnList.add(vwkakInfo);
        }
        return returnList;
    }

    /**
     * 進捗テーブルの進捗列を設定します。
     * 「ルート外」かつ行IDが存在しない場合は削除ボタンを追加します。
     *
     * @param data 進捗テーブルの値
     * @param index 行番号
     * @return JComponent
     */
    protected JComponent getRirekiTableColProgress(HSyortInfoResponse data, int index) {

        // A ROUTE_OUTSIDE row with an empty rowid is one added in this dialog and not yet saved,
        // so it gets a delete button bound to its row index.
        if (KubunYsnsk.ROUTE_OUTSIDE.valueEquals(data.getRoutekn())
                && StringUtil.isEmpty(data.getRowid())) {
            return getDeleteButton(index);
        }

        // Rows whose progress is not TAISYOU_YES get an empty cell.
        if (!KubunCommon.TAISYOU_YES.valueEquals(data.getProgress())) {
            // 進捗中の行のみ進捗ラベルを返却
            return null;
        }
        return getProgressLabel();
    }

    /**
     * 削除ボタンを生成します。
     * @param index 行のインデックス
     * @return 削除ボタン
     */
    protected CButton getDeleteButton(int index) {
        // The icon is loaded from the class path at the location given by the button.delete.img
        // message; the listener deletes the row at the index captured when the button was made.
        CButton button = new CButton();
        ImageIcon icon = new ImageIcon(getClass().getResource(
                MessageManager.getMessage("button.delete.img")));
        Image image = icon.getImage();
        icon.setImage(image);
        button.setIcon(icon);
        button.setPreferredSize(new Dimension(21, 21));
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                deleteButtonAction(index);
            }
        });
        return button;
    }

    /**
     * 削除ボタンを押下した際に進捗テーブルを更新します。<br/>
     * @param index 削除する行番号
     */
    protected void deleteButtonAction(int index) {
        // After removal, while the next/finish group is hidden, the grey map is rebuilt from
        // withoutflg alone, which drops the phase-based grey set by outRouteButtonAction. The
        // ROUTE_OUTSIDE button is enabled again so another syoninsy can be chosen.
        getRirekiListTable().removeData(index);
        if (!getNextButtonGroupPanel().isVisible()) {
            Map<Integer, Color> colorMap = new HashMap<Integer, Color>();
            for (int i = 0; i < getRirekiListTable().getRowCount(); i++) {
                if (KubunCommon.TAISYOU_YES.valueEquals(getRirekiListTable().getData(i).getWithoutflg())) {
                    colorMap.put(i, Color.GRAY);
                }
            }
            getRirekiListTable().setRowBgColorMap(colorMap);
        }
        getRirekiListTable().repaint();
        getOutRouteButton().setEnabled(true);
    }

    /**
     * 新制処理チェックメソッドを実施します。
     *
     * @param messageViewer 入力チェック時のメッセージを表示するMessageViewer
     * @return チェック結果
     */
    protected boolean verifySinsei(MessageViewer messageViewer) {
        // The route panel is checked first, where the combo box is input-required. Then every row
        // not flagged withoutflg must have a syoninsy; each missing one adds its own error naming
        // the phase, and all are reported together because the loop does not stop.
        boolean result = true;
        // 登録画面（ルート）のチェック
        result &= SwingUtil.verifyStates(messageViewer, getRouteCdPanel());

        // 進捗テーブルにチェック
        for (HSyortInfoResponse data : getRirekiListTable().getDataList()) {
            // 承認不要では無い且つ、承認者が未定
            if (!KubunCommon.TAISYOU_YES.valueEquals(data.getWithoutflg())
                    && data.getSyoninsy() == null) {
                MessageUtil.addErrorMessage(messageViewer, null, "sinsedialog.msg.notexistssyoninsy", data.getPhase());
                result &= false;
            }
        }
        return result;
    }

    /**
     * 承認処理の入力チェックメソッドを実施します。<br/>
     *
     * @param messageViewer 入力チェック時のメッセージを表示するMessageViewer
     * @return チェック結果
     */
    protected boolean verifySyounin(MessageViewer messageViewer) {
        // An enabled ROUTE_OUTSIDE button while next is selected means no ROUTE_OUTSIDE row has
        // been added yet, because adding one disables the button; the comments panel is checked as
        // well.
        boolean result = true;

        // 次ルートフェーズに移る場合にルート外の承認者が未選択ならNG
        if (getNextButtonGroupPanel().isVisible()
                && getNextRadioButton().isSelected()
                && getOutRouteButton().isEnabled()) {
            MessageUtil.addErrorMessage(messageViewer, null, "sinsedialog.msg.syoninsyrequired");
            result &= false;
        }

        result &= SwingUtil.verifyStates(messageViewer, getCommentsPanel());

        return result;
    }

    /**
     * 却下処理の入力チェックメソッドを実施します。<br/>
     *
     * @param messageViewer 入力チェック時のメッセージを表示するMessageViewer
     * @return チェック結果
     */
    protected boolean verifyKyakka(MessageViewer messageViewer) {
        boolean result = true;

        // KYAKKA checks only the comments panel, whose field setComponentsStatusKyakka made
        // input-required.
        result &= SwingUtil.verifyStates(messageViewer, getCommentsPanel());

        return result;
    }

    /**
     * 確認処理の入力チェックメソッドを実施します。<br/>
     *
     * @param messageViewer 入力チェック時のメッセージを表示するMessageViewer
     * @return チェック結果
     */
    protected boolean verifyKakunin(MessageViewer messageViewer) {
        boolean result = true;

        // For KAKUNIN the comment field is not made required, so an empty comment can pass.
        result &= SwingUtil.verifyStates(messageViewer, getCommentsPanel());

        return result;
    }

    /**
     * 差し戻し処理の入力チェックメソッドを実施します。<br/>
     *
     * @param messageViewer 入力チェック時のメッセージを表示するMessageViewer
     * @return チェック結果
     */
    protected boolean verifySendback(MessageViewer messageViewer) {
        boolean result = true;

        // SENDBACK checks the comments panel, whose field setComponentsStatusSendback made
        // input-required.
        result &= SwingUtil.verifyStates(messageViewer, getCommentsPanel());

        return result;
    }

    /**
     * 進捗ラベルを作成して返します。
     * @return 進捗ラベル
     */
    protected CLabel getProgressLabel() {
        // A new 42 by 42 label is made on each call, with its icon loaded from the location given
        // by the sinsedialog.img.progress message.
        CLabel label = new CLabel();
        ImageIcon icon = new ImageIcon(getClass().getResource(
                MessageManager.getMessage("sinsedialog.img.progress")));
        Image image = icon.getImage();
        icon.setImage(image);
        label.setIcon(icon);
        label.setSize(new Dimension(42, 42));
        label.setHorizontalAlignment(JLabel.CENTER);
        return label;
    }

    /**
     * 進捗テーブルのフェーズ列を設定します。
     *
     * @param data 進捗テーブルの値
     * @return 表示文字列
     */
    protected String getRirekiTableColPhase(HSyortInfoResponse data) {
        // ROUTE_OUTSIDE rows show the phaseoutside label, which the merged table also tests for.
        if (KubunYsnsk.ROUTE_OUTSIDE.valueEquals(data.getRoutekn())) {
            return MessageManager.getMessage("sinsedialog.label.phaseoutside");
        }
        return data.getPhase();
    }

    /**
     * 承認履歴テーブルのフェーズ列を設定します。
     *
     * @param data 承認履歴テーブルの値
     * @return 表示文字列
     */
    protected String getSyoninRirekiTableColPhase(HSnrrkInfoResponse data) {
        if (KubunYsnsk.ROUTE_OUTSIDE.valueEquals(data.getRoutekn())) {
            return MessageManager.getMessage("sinsedialog.label.phaseoutside");
        }
        return data.getPhase();
    }

    /**
     * 進捗テーブルの役職名列を設定します。
     *
     * @param data 進捗テーブルの値
     * @return 設定する文字列
     */
    protected String getRirekiTableColYaksyknm(HSyortInfoResponse data) {
        StringBuilder sb = new StringBuilder();
        // The short name of sksyakcd from CODE_KYOSYOYAKUSYOKU.
        sb.append(CodeUtil.getCodnamR(KubunCommon.CODE_KYOSYOYAKUSYOKU, data.getSksyakcd()));
        return sb.toString();
    }

    /**
     * 進捗テーブルの承認者列を設定します。
     *
     * @param data 進捗テーブルの値
     * @return 表示文字列
     */
    protected String getRirekiTableColSyoninsy(HSyortInfoResponse data) {
        // With a staffNo, the cell shows staffNo and shimeiC. Without one, a row not flagged
        // withoutflg shows the notexistssyoninsy text, and a flagged row shows an empty string.
        if (StringUtil.notEmpty(data.getStaffNo())) {
            return MessageManager.getMessage("sinsedialog.label.syoninsy",
                    data.getStaffNo(), data.getShimeiC());
        } else if (!KubunCommon.TAISYOU_YES.valueEquals(data.getWithoutflg())) {
            return MessageManager.getMessage("sinsedialog.label.notexistssyoninsy");
        }
        return "";
    }

    /**
     * 進捗テーブルの承認欄列を設定します。
     *
     * @param data 進捗テーブルの値
     * @return 表示文字列
     */
    protected String getRirekiTableColSyoninkn(HSyortInfoResponse data) {
        // Rows with no syoninkn show nothing. Otherwise the cell shows the syoninkn name from the
        // SYONIN category; when dirsyoid is set, that Kyosy is looked up through KyosyAppService
        // on each call and its shimeiC is shown too.
        if (StringUtil.isEmpty(data.getSyoninkn())) {
            return null;
        }
        if (data.getDirsyoid() == null) {
            return MessageManager.getMessage("sinsedialog.label.syoninkn",
                KubunYsnskCategory.SYONIN.getKubun(data.getSyoninkn()).getName());
        }
        Kyosy dairiKyosy = getKyosyAppService().findUniqueKyosyByKyosyoId(data.getDirsyoid());
        return MessageManager.getMessage("sinsedialog.label.dairisyoninkn",
                KubunYsnskCategory.SYONIN.getKubun(data.getSyoninkn()).getName(),
                dairiKyosy.getKojin().getShimeiC());
    }

    /**
     * 進捗テーブルのコメント列を設定します。
     *
     * @param data 進捗テーブルの値
     * @return 表示文字列
     */
    protected String getRirekiTableColComments(HSyortInfoResponse data) {
        // A null comment becomes an empty string before formatting.
        return MessageManager.getMessage("sinsedialog.label.comments", StringUtil.nullToEmpty(data.getComments()));
    }

    /**
     * 閲覧者テーブルの区分列を設定します。
     *
     * @param data 閲覧者テーブルの値
     * @return 表示文字列
     */
    protected String getViewrTableColSyoninkn(HVwkakInfoResponse data) {
        // 確認済みじゃ無い場合は何も表示しない
        if (!KubunCommon.TAISYOU_YES.valueEquals(data.getKakuflg())) {
            return null;
        }
        return MessageManager.getMessage("sinsedialog.label.kakunin");
    }

    /**
     * 新制処理用のコンポーネントの状態設定を行います。<br/>
     */
    protected void setComponentsStatusSinsei() {
        // SINSEI keeps the route combo box enabled together with the cancel and sinsei buttons,
        // and hides the radio group, the ROUTE_OUTSIDE button, the comments panel, close and the
        // other commit buttons.
        SwingUtil.setVisibleToComponents(false,
                getNextButtonGroupPanel(),
                getOutRouteButton(),
                getCommentsPanel(),
                getCloseButton(),
                getSyouninButton(),
                getKyakkaButton(),
                getKakuninButton(),
                getSendbackButton());
    }

    /**
     * 承認処理用のコンポーネントの状態設定を行います。<br/>
     */
    protected void setComponentsStatusSyounin() {
        // SYOUNIN locks the route and leaves the comments panel, cancel and syounin visible.
        SwingUtil.setEnabledToComponents(false,
                getRouteCdComboBox());

        SwingUtil.setVisibleToComponents(false,
                getCloseButton(),
                getSinseiButton(),
                getKyakkaButton(),
                getKakuninButton(),
                getSendbackButton());

        // 作成した進捗テーブル情報からログインユーザの最新フェーズの情報を取得します。
        HSyortInfoResponse nowHSyortInfo = getNowHSyortInfo();
        // The ROUTE_OUTSIDE button shows when the user's row has outrutkn KYOKA_YES. The
        // next/finish group shows only when, in addition, the table already holds a ROUTE_OUTSIDE
        // row.
        if (nowHSyortInfo != null) {
            SwingUtil.setVisibleToComponents(KubunYsnsk.KYOKA_YES.valueEquals(nowHSyortInfo.getOutrutkn()),
                    getOutRouteButton());
            SwingUtil.setVisibleToComponents(KubunYsnsk.KYOKA_YES.valueEquals(nowHSyortInfo.getOutrutkn())
                    && isOutRoute(),
                    getNextButtonGroupPanel());
            // The phase is compared as text with "99": "99" selects finish and disables both
            // controls, while "98", and "100", which sorts before "99" as text, do not.
            if (nowHSyortInfo.getPhase().compareTo(MAX_PHASE) >= 0) {
                getFinishRadioButton().setSelected(true);
                SwingUtil.setEnabledToComponents(false,
                        getNextButtonGroupPanel(),
                        getOutRouteButton());
            }
        } else {
            // Without a current row for the user, neither control is shown.
            SwingUtil.setVisibleToComponents(false,
                    getNextButtonGroupPanel(),
                    getOutRouteButton());
        }
    }

    /**
     * 却下処理用のコンポーネントの状態設定を行います。<br/>
     */
    protected void setComponentsStatusKyakka() {
        SwingUtil.setEnabledToComponents(false,
                getRouteCdComboBox());

        SwingUtil.setVisibleToComponents(false,
                getNextButtonGroupPanel(),
                getOutRouteButton(),
                getCloseButton(),
                getSinseiButton(),
                getSyouninButton(),
                getKakuninButton(),
                getSendbackButton());

        // KYAKKA makes the comment required; verifyKyakka checks it through the comments panel.
        getCommentsTextField().setInputRequired(true);
    }

    /**
     * 確認処理用のコンポーネントの状態設定を行います。<br/>
     */
    protected void setComponentsStatusKakunin() {
        SwingUtil.setEnabledToComponents(false,
                getRouteCdComboBox());

        // KAKUNIN keeps the comments panel visible but leaves the comment optional.
        SwingUtil.setVisibleToComponents(false,
                getNextButtonGroupPanel(),
                getOutRouteButton(),
                getCloseButton(),
                getSinseiButton(),
                getSyouninButton(),
                getKyakkaButton(),
                getSendbackButton());
    }

    /**
     * 進捗参照処理用のコンポーネントの状態設定を行います。<br/>
     */
    protected void setComponentsStatusRefer() {
        SwingUtil.setEnabledToComponents(false,
                getRouteCdComboBox());

        // REFER hides every input and action except the close button, leaving the tables to read.
        SwingUtil.setVisibleToComponents(false,
                getNextButtonGroupPanel(),
                getOutRouteButton(),
                getCommentsPanel(),
                getCancelButton(),
                getSinseiButton(),
                getSyouninButton(),
                getKyakkaButton(),
                getKakuninButton(),
                getSendbackButton());
    }

    /**
     * 差し戻し処理用のコンポーネントの状態設定を行います。<br/>
     */
    protected void setComponentsStatusSendback() {
        SwingUtil.setEnabledToComponents(false,
                getRouteCdComboBox());

        SwingUtil.setVisibleToComponents(false,
                getNextButtonGroupPanel(),
                getOutRouteButton(),
                getCloseButton(),
                getSinseiButton(),
                getSyouninButton(),
                getKakuninButton(),
                getKyakkaButton());

        // SENDBACK makes the comment required; verifySendback checks it.
        getCommentsTextField().setInputRequired(true);
    }

    /**
     * ルート外に移動したかどうかを返します。
     * @return true:ルート外に移動
     */
    public boolean isOutRoute() {
        // True when any row, stored or just added by outRouteButtonAction, is ROUTE_OUTSIDE.
        for (HSyortInfoResponse data : getRirekiListTable().getDataList()) {
            if (KubunYsnsk.ROUTE_OUTSIDE.valueEquals(data.getRoutekn())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 現在のフェーズ番号+1を取得します。
     *
     * @return 次フェーズ番号
     */
    protected String getOutRouteNextphase() {
        // Parses the current row's phase as an integer and adds one: "3" gives "4", and "09" gives
        // "10".
        return String.valueOf(Integer.valueOf(getNowHSyortInfo().getPhase()) + 1);
    }

    /**
     * キャンセルボタン押下時のフラグを取得します。
     *
     * @return フラグ
     */
    public boolean isCancelFlg() {
        // True only after the cancel button or a window close; the commit buttons and the close
        // button leave it false.
        return cancelFlg;
    }

    /**
     * キャンセルボタン押下時のフラグを設定します。
     *
     * @param cancelFlg フラグ
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * ログインユーザの教職員IDを取得します。
     *
     * @return ログインユーザの教職員ID
     */
    protected Integer getLoginUserKyosyoid() {
        return loginUserKyosyoid;
    }

    /**
     * ログインユーザの教職員IDを設定します。
     *
     * @param loginUserKyosyoid ログインユーザの教職員ID
     */
    protected void setLoginUserKyosyoid(Integer loginUserKyosyoid) {
        this.loginUserKyosyoid = loginUserKyosyoid;
    }

    /**
     * 所属部署を取得します。
     *
     * @return sybsycd 所属部署
     */
    public String getSybsycd() {
        // Set once in initialize from the HSinseInfoResponse and read by getJyotySyoninsyList as
        // the base sybsycd.
        return sybsycd;
    }

    /**
     * 所属部署を設定します。
     *
     * @param sybsycd 所属部署
     */
    public void setSybsycd(String sybsycd) {
        this.sybsycd = sybsycd;
    }

    /**
     * 処理タイプを取得します。
     *
     * @return 処理タイプ
     */
    protected SYORI_TYPE getSyoriType() {
        return syoriType;
    }

    /**
     * 処理タイプを設定します。
     *
     * @param syoriType 処理タイプ
     */
    protected void setSyoriType(SYORI_TYPE syoriType) {
        this.syoriType = syoriType;
    }

    /**
     * 新制情報を取得します。
     *
     * @return 新制情報
     */
    protected HSinseInfoResponse getHSinseInfo() {
        return hSinseInfo;
    }

    /**
     * 新制情報を設定します。
     *
     * @param sinseInfo 新制情報
     */
    protected void setHSinseInfo(HSinseInfoResponse sinseInfo) {
        this.hSinseInfo = sinseInfo;
    }

    /**
     * 残チェック指定リストを取得します。
     *
     * @return 残チェック指定リスト
     */
    protected List<ZanCheckRequest> getZanCheckRequestList() {
        // Null when either of the shorter constructors is used; passed to ZanCheckAppService as it
        // is.
        return zanCheckRequestList;
    }

    /**
     * 残チェック指定リストを設定します。
     *
     * @param zanCheckRequestList 残チェック指定リスト
     */
    protected void setZanCheckRequestList(List<ZanCheckRequest> zanCheckRequestList) {
        this.zanCheckRequestList = zanCheckRequestList;
    }

    /**
     * 残チェック前備考を取得します。
     *
     * @return 残チェック前備考リスト
     */
    protected List<MojskControlRequest> getBeforeMojskList() {
        return beforeMojskList;
    }

    /**
     * 残チェック前備考を設定します。
     *
     * @param beforeMojskList 残チェック前備考リスト
     */
    protected void setBeforeMojskList(List<MojskControlRequest> beforeMojskList) {
        this.beforeMojskList = beforeMojskList;
    }

    /**
     * ルート条件マップを取得します。
     *
     * @return ルート条件マップ
     */
    protected Map<String, List<Object>> getRouteConditionMap() {
        // Keyed by jyoknprp. Each list holds the input values that checkValue tests, and any one
        // of them can satisfy a condition.
        return routeConditionMap;
    }

    /**
     * ルート条件マップを設定します。
     *
     * @param routeConditionMap ルート条件マップ
     */
    protected void setRouteConditionMap(Map<String, List<Object>> routeConditionMap) {
        this.routeConditionMap = routeConditionMap;
    }

    /**
     * 代理承認フラグを取得します。
     *
     * @return 代理承認フラグ
     */
    public boolean isDairiSyoninflg() {
        // When true, getNowHSyortInfo also accepts rows of dirsyKyosyoid, and each SYOUNIN, KYAKKA
        // or SENDBACK row records the login kyosyoid as dirsyoid.
        return dairiSyoninflg;
    }

    /**
     * 代理承認フラグを設定します。
     *
     * @param dairiSyoninflg 代理承認フラグ
     */
    public void setDairiSyoninflg(boolean dairiSyoninflg) {
        this.dairiSyoninflg = dairiSyoninflg;
    }

    /**
     * 代理承認者教職員IDを取得します。
     *
     * @return 代理承認者教職員ID
     */
    public Integer getDirsyKyosyoid() {
        return dirsyKyosyoid;
    }

    /**
     * 代理承認者教職員IDを設定します。
     *
     * @param dirsyKyosyoid 代理承認者教職員ID
     */
    public void setDirsyKyosyoid(Integer dirsyKyosyoid) {
        this.dirsyKyosyoid = dirsyKyosyoid;
    }

    /**
     * ApplicationServiceRegistryからYsnskComAppServiceを取得します。
     *
     * @return YsnskComAppService
     */
    protected YsnskComAppService getYsnskComAppService() {
        // Each service getter asks ApplicationServiceRegistry on every call; the dialog keeps no
        // reference.
        return ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }

    /**
     * ApplicationServiceRegistryからHRouteAppServiceを取得します。
     *
     * @return HRouteAppService
     */
    protected HRouteAppService getHRouteAppService() {
        return ApplicationServiceRegistry.getServiceObject(HRouteAppService.class);
    }

    /**
     * ApplicationServiceRegistryからHPhaseAppServiceを取得します。
     *
     * @return HPhaseAppService
     */
    protected HPhaseAppService getHPhaseAppService() {
        return ApplicationServiceRegistry.getServiceObject(HPhaseAppService.class);
    }

    /**
     * ApplicationServiceRegistryからHPhjysAppServiceを取得します。
     *
     * @return HPhjysAppService
     */
    protected HPhjysAppService getHPhjysAppService() {
        return ApplicationServiceRegistry.getServiceObject(HPhjysAppService.class);
    }

    /**
     * ApplicationServiceRegistryからHPhyakAppServiceを取得します。
     *
     * @return HPhyakAppService
     */
    protected HPhyakAppService getHPhyakAppService() {
        return ApplicationServiceRegistry.getServiceObject(HPhyakAppService.class);
    }

    /**
     * ApplicationServiceRegistryからKyosyAppServiceを取得します。
     *
     * @return KyosyAppService
     */
    protected KyosyAppService getKyosyAppService() {
        return ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
    }

    /**
     * ApplicationServiceRegistryからHBskgsAppServiceを取得します。
     *
     * @return HBskgsAppService
     */
    protected HBskgsAppService getHBskgsAppService() {
        return ApplicationServiceRegistry.getServiceObject(HBskgsAppService.class);
    }

    /**
     * ApplicationServiceRegistryからPhaseConditionConfigurationServiceを取得します。
     *
     * @return PhaseConditionConfigurationService
     */
    protected PhaseConditionConfigurationService getPhaseConditionConfigurationService() {
        return ApplicationServiceRegistry.getServiceObject(PhaseConditionConfigurationService.class);
    }

    /**
     * ApplicationServiceRegistryからZanCheckAppServiceを取得します。
     *
     * @return ZanCheckAppService
     */
    protected ZanCheckAppService getZanCheckAppService() {
        return ApplicationServiceRegistry.getServiceObject(ZanCheckAppService.class);
    }

    /**
     * 処理タイプに応じた入力チェックを行います。<br/>
     * エラーが発生した場合は{@link MessageViewer MessageViewer}へ追加します。
     *
     * @param messageViewer 入力チェック時のメッセージを表示するMessageViewer
     * @return チェック結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // Only the branch for the current SYORI_TYPE runs; REFER and a null type match none and
        // return true.
        boolean result = true;
        if (SYORI_TYPE.SINSEI.equals(getSyoriType())) {
            result &= verifySinsei(messageViewer);
        } else if (SYORI_TYPE.SYOUNIN.equals(getSyoriType())) {
            result &= verifySyounin(messageViewer);
        } else if (SYORI_TYPE.KYAKKA.equals(getSyoriType())) {
            result &= verifyKyakka(messageViewer);
        } else if (SYORI_TYPE.KAKUNIN.equals(getSyoriType())) {
            result &= verifyKakunin(messageViewer);
        } else if (SYORI_TYPE.SENDBACK.equals(getSyoriType())) {
            result &= verifySendback(messageViewer);
        }
        return result;
    }

    /**
     * 教員情報のソート判定に使用するBeanです。
     */
    public class KyosyBean {

        /** 教職員ID */
        private Integer kyosyoid;
        /** 職員番号 */
        private String staffNo;
        /** 氏名 */
        private String shimeiC;
        /** 役職コード */
        private String sksyakcd;
        /** 役職区分コード1 */
        private String ksyakcd1;
        /** 役職区分コード2 */
        private String ksyakcd2;
        /** 役職区分コード3 */
        private String ksyakcd3;
        /** 補助科目区分 */
        private String hksyakkn;

        /**
         * 教職員IDを取得します。
         *
         * @return 教職員
         */
        public Integer getKyosyoid() {
            return kyosyoid;
        }

        /**
         * 教職員IDを設定します。
         *
         * @param kyosyoid 教職員
         */
        public void setKyosyoid(Integer kyosyoid) {
            this.kyosyoid = kyosyoid;
        }

        /**
         * 職員番号を取得します。
         *
         * @return 職員番号
         */
        public String getStaffNo() {
            return staffNo;
        }

        /**
         * 職員番号をセットします。
         *
         * @param staffNo 職員番号
         */
        public void setStaffNo(String staffNo) {
            this.staffNo = staffNo;
        }

        /**
         * 氏名を取得します。
         *
         * @return 氏名
         */
        public String getShimeiC() {
            return shimeiC;
        }

        /**
         * 氏名をセットします。
         *
         * @param shimeiC 氏名
         */
        public void setShimeiC(String shimeiC) {
            this.shimeiC = shimeiC;
        }

        /**
         * 役職コードを取得します。
         *
         * @return 役職コード
         */
        public String getSksyakcd() {
            return sksyakcd;
        }

        /**
         * 役職コードをセットします。
         *
         * @param sksyakcd 役職コード
         */
        public void setSksyakcd(String sksyakcd) {
            this.sksyakcd = sksyakcd;
        }

        /**
         * 役職区分コード1を取得します。
         *
         * @return 役職区分コード1
         */
        public String getKsyakcd1() {
            return ksyakcd1;
        }

        /**
         * 役職区分コード1をセットします。
         *
         * @param ksyakcd1 役職区分コード1
         */
        public void setKsyakcd1(String ksyakcd1) {
            this.ksyakcd1 = ksyakcd1;
        }

        /**
         * 役職区分コード2を取得します。
         *
         * @return 役職区分コード2
         */
        public String getKsyakcd2() {
            return ksyakcd2;
        }

        /**
         * 役職区分コード2をセットします。
         *
         * @param ksyakcd2 役職区分コード2
         */
        public void setKsyakcd2(String ksyakcd2) {
            this.ksyakcd2 = ksyakcd2;
        }

        /**
         * 役職区分コード3を取得します。
         *
         * @return 役職区分コード3
         */
        public String getKsyakcd3() {
            return ksyakcd3;
        }

        /**
         * 役職区分コード3をセットします。
         *
         * @param ksyakcd3 役職区分コード3
         */
        public void setKsyakcd3(String ksyakcd3) {
            this.ksyakcd3 = ksyakcd3;
        }

        /**
         * 補助科目区分を取得します。
         *
         * @return 補助科目区分
         */
        public String getHksyakkn() {
            return hksyakkn;
        }

        /**
         * 補助科目区分をセットします。
         *
         * @param hksyakkn 補助科目区分
         */
        public void setHksyakkn(String hksyakkn) {
            this.hksyakkn = hksyakkn;
        }

        /**
         * Equality and hash use kyosyoid alone, so two beans for the same Kyosy with different
         * slots are equal; the merge in setHPhyakSyoninsy keys its map by the same id.
         */
        @Override
        public boolean equals(Object other) {
            // null and other types are unequal because instanceof fails for them.
            if (!(other instanceof KyosyBean)) {
                return false;
            }
            KyosyBean castOther = (KyosyBean) other;
            return new EqualsBuilder().append(this.kyosyoid, castOther.kyosyoid).isEquals();
        }

        @Override
        public int hashCode() {
            return new HashCodeBuilder().append(kyosyoid).toHashCode();
        }
    }

    /**
     * 進捗テーブルの表示色に特化したクラスです。
     * @param <T> 行毎データ(行情報)のBean
     */
    public class RirekiVerticalMergedTable<T> extends VerticalMergedTable<T> {

        /**
         * serialVersionUID.
         */
        private static final long serialVersionUID = -2199638796077626869L;

        /** セルレンダラ. */
        private TableCellRenderer stripedCellRenderer;

        /**
         * Rows whose phase cell holds the phaseoutside label never merge with their neighbours, so
         * each ROUTE_OUTSIDE row stands alone. Negative row or column indexes skip the check and
         * go straight to the base class.
         */
        @Override
        public boolean isMulticell(int row, int col) {
            if (row > -1 && col > -1) {
                Object o = getCellObject(row, COLINDEX_PHASE);
                if (MessageManager.getMessage("sinsedialog.label.phaseoutside").equals(o)) {
                    return false;
                }
            }
            return super.isMulticell(row, col);
        }

        /**
         * The same exemption applies to filler cells.
         */
        @Override
        public boolean isFiller(int row, int col) {
            if (row > -1 && col > -1) {
                Object o = getCellObject(row, COLINDEX_PHASE);
                if (MessageManager.getMessage("sinsedialog.label.phaseoutside").equals(o)) {
                    return false;
                }
            }
            return super.isFiller(row, col);
        }

        /**
         * One renderer instance serves every cell; the wrapped renderer is swapped in on each call
         * before the instance is returned.
         */
        protected TableCellRenderer getStripedCellRendrer(
                TableCellRenderer renderer) {
            if (stripedCellRenderer == null) {
                stripedCellRenderer = new ProgressStripedCellRenderer();
            }
            ((ProgressStripedCellRenderer) stripedCellRenderer).setTableCellRenderer(renderer);
            return stripedCellRenderer;
        }

        /**
         * 進捗テーブル用のセルデータ表示に特化したクラスです。
         */
        protected class ProgressStripedCellRenderer implements TableCellRenderer {

            /** テーブルセルレンダラ. */
            private TableCellRenderer tableCellRenderer;

            /**
             * コンストラクタ.
             */
            public ProgressStripedCellRenderer() {
            }

            /**
             * テーブルセルレンダラを返却します.
             * 
             * @return TableCellRenderer テーブルセルレンダラ
             */
            protected TableCellRenderer getTableCellRenderer() {
                return tableCellRenderer;
            }

            /**
             * テーブルセルレンダラを設定します.
             * 
             * @param tableCellRenderer テーブルセルレンダラ
             */
            protected void setTableCellRenderer(TableCellRenderer tableCellRenderer) {
                this.tableCellRenderer = tableCellRenderer;
            }

            /**
             * 選択中セルかを判定します.
             * 
             * @param isSelected 選択か否か true:選択中
             * @param row 行
             * @param column 列
             * @return boolean 判定結果
             */
            protected boolean isSelected(boolean isSelected, int row, int column) {
                // A cell counts as selected when Swing says so, or, with cross selection on, when
                // its row or its column is among the selected ones.
                if (isSelected) {
                    return true;
                } else if (isUseCrossSelection()) {
                    int[] rows = getSelectedRows();
                    for (int i : rows) {
                        if (i == row) {
                            return true;
                        }
                    }
                    int[] columns = getSelectedColumns();
                    for (int i : columns) {
                        if (i == column) {
                            return true;
                        }
                    }
                }
                return false;
            }

            /**
             * {@inheritDoc}
             * <p>
             *  選択行は選択時色、非選択行は行毎に色を交互に切り替えて返します。
             */
            public Component getTableCellRendererComponent(JTable table, Object value,
                    boolean isSelected, boolean hasFocus, int row, int column) {

                // The wrapped renderer builds the component; only colours and vertical alignment
                // are changed afterwards.
                Component comp =
                        tableCellRenderer.getTableCellRendererComponent(
                                table, value, isSelected, hasFocus, row, column);
                if (comp instanceof JComponent) {
                    JComponent jComp = (JComponent) comp;
                    if (isSelected(isSelected, row, column)) {
                        jComp.setForeground(table.getSelectionForeground());
                        // Selected cells use the row's selected colour, or pale yellow (RGB 255,
                        // 255, 204) when none is set.
                        Color bgColor = getSelectedRowBgColor(row);
                        if (bgColor == null) {
                            bgColor = new Color(255, 255, 204);
                        }
                        jComp.setBackground(bgColor);
                    } else {
                        jComp.setForeground(table.getForeground());
                        // Unselected cells use the row colour map, such as the grey of skipped
                        // rows. Otherwise even rows are white and odd rows RGB 245, 245, 245, so
                        // row 0 is white and row 1 light grey.
                        Color bgColor = getRowBgColor(row);
                        if (bgColor == null) {
                            if (row % 2 == 0) {
                                bgColor = new Color(255, 255, 255);
                            } else {
                                bgColor = new Color(245, 245, 245);
                            }
                        }
                        jComp.setBackground(bgColor);
                    }
                    // Only DefaultTableCellRenderer components are realigned; that class extends
                    // JLabel, so the cast in setVerticalAlignment holds.
                    if (jComp instanceof DefaultTableCellRenderer) {
                        setVerticalAlignment(jComp, column);
                    }
                }
                return comp;
            }

            /**
             * セルの垂直位置を設定します。
             * @param jComp セル
             * @param column 列
             */
            protected void setVerticalAlignment(JComponent jComp, int column) {
                // The comments column, index 6, is top-aligned so its text starts at the top of
                // the 42-pixel row; every other column is centred.
                if (column == COLINDEX_COMMENTS) {
                    ((JLabel) jComp).setVerticalAlignment(JLabel.TOP);
                } else {
                    ((JLabel) jComp).setVerticalAlignment(JLabel.CENTER);
                }
            }
        }
    }
}
