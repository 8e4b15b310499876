/*
 * Keeps the list of route rows (HKeiro beans) for a travel-expense application and shows them in a
 * table that can be edited. mappingFromResponse loads the rows and takes a snapshot that isChanged
 * later compares against, and mappingToRequest copies the table's current list into the update
 * request. Rows can be added through a dialog, imported from the Expert route dialog (each detail
 * converted to one row), edited by double-click, or deleted with a delete-button column. After
 * every such change, recalcTotal pushes new totals to the enclosing RyohSinuEditPanel.
 * isTabEnabled decides whether the delete column, the matching column widths and the add and
 * Expert buttons are present.
 */
package com.belnonex.campus.system.ysnsk.ryoh.sinu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.domain.entity.HKeiro;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.function.FunctionUtil;
import com.belnonex.campus.system.hojin.common.help.expf.bean.HelpExpfDetailResponse;
import com.belnonex.campus.system.hojin.common.help.expf.bean.HelpExpfResponse;
import com.belnonex.campus.system.hojin.common.help.expf.ui.swing.HelpExpfDialog;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.ysnsk.common.ui.swing.AbstractSinseTabPanel;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuRyohiResponse;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuUpdateRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 旅費申請の経路パネルです。
 */
public class RyohSinuKeiroPanel extends AbstractSinseTabPanel implements CListSelectedListener, StateChangeChecker,
        PropertyChangeListener {

    private static final long serialVersionUID = -473713324516233726L;

    /** 操作：削除 */
    private static final String DELETE_COMMAND = "delete";

    /** 列サイズ */
    private static final int[] COLSIZE = { YSConst.TABLE_ROW_HIGHT.getIntValue(), 100, 100, 40, 100, 90, 90, 40, 90, 100, 100, 80, 80,
            300 };

    /** 列サイズ（照会） */
    private static final int[] COLSIZE_REFER = { 101, 110, 40, 110, 90, 90, 40, 90, 100, 100, 80, 80, 300 };

    /** 上記含 */
    private static final String JKINC = "上記含";

    /** 定期券指定：する */
    private static final String TASSIGN = "1";

    private CButton                   expertButton;
    private CButton                   displayListButton;
    private CButton                   createButton;
    private CTableScrollPane          keiroListTableScrollPane;
    /**
     * Created on first call to getKeiroListTable, which the scroll-pane getter and many actions
     * reach, so code should use that getter rather than this field.
     */
    private CListTable<HKeiro>        keiroListTable;

    /**
     * Holds a placeholder from getNull until mappingFromResponse installs a checker loaded with
     * the fetched rows; isChanged always delegates to whichever checker is current.
     */
    private BeanListStateChangedChecker<HKeiro> stateChangeChecker = BeanListStateChangedChecker.getNull();

    /**
     * Notified by displayListButtonActionChangeEvent each time the list button is pressed, after
     * the table has been resized.
     */
    private List<ChangeListener> changeListeners = new ArrayList<ChangeListener>();
    /**
     * syupatti and mokutkti are filled only by propertyChange and passed as initial station values
     * to the Expert dialog; they stay null until a matching event arrives.
     */
    private String syupatti;
    private String mokutkti;

    /**
     * コンストラクタです。
     */
    public RyohSinuKeiroPanel() {
        initialize();
    }

    /**
     * 初期化します。
     */
    protected void initialize() {
        // The scroll-pane getter creates and configures the table as a side effect, so the table
        // exists before resizeTableCol runs.
        add(getDisplayListButton(), null);
        add(getExpertButton(), null);
        add(getCreateButton(), null);
        add(getKeiroListTableScrollPane(), null);
        resizeTableCol();
    }

    /** 一覧表示ボタンを取得します */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("ryohsinu.button.displaylist"))));
            displayListButton.setLocation(new Point(6, 6));
            displayListButton.setSize(new Dimension(36, 16));
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            displayListButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    displayListButtonAction(e);
                }
            });
        }
        return displayListButton;
    }

    /** 一覧表示ボタンのアクション */
    protected void displayListButtonAction(ActionEvent e) {
        // A height of 131 is the collapsed size that normalComponents sets, and displayComponents
        // sets 298. The pane starts at 104 high, so the first press takes the else branch and sets
        // 131. After that, presses alternate between 298 and 131. mappingFromResponse also
        // collapses the pane to 131.
        if (getKeiroListTableScrollPane().getSize().getHeight() == 131) {
            displayComponents();
        } else {
            normalComponents();
        }
        // Listeners are told after either branch, so they see the pane's new size.
        displayListButtonActionChangeEvent(e);
    }

    /**
     * 経路一覧を縮小します。
     */
    protected void normalComponents() {
        // This exact height is what displayListButtonAction tests to decide the next toggle, so
        // changing it here means changing that check too.
        getKeiroListTableScrollPane().setSize(new Dimension(599, 131));
        getDisplayListButton().setIcon(
                new ImageIcon(getClass().getResource(MessageManager.getMessage("ryohsinu.button.displaylist"))));
    }

    /**
     * 経路一覧を拡大します。
     */
    protected void displayComponents() {
        getKeiroListTableScrollPane().setSize(new Dimension(599, 298));
        getDisplayListButton().setIcon(
                new ImageIcon(getClass().getResource(MessageManager.getMessage("ryohsinu.button.closelist"))));
    }

    /** 一覧表示ボタンのアクションと同期して起動する独自のChangeEvent */
    protected void displayListButtonActionChangeEvent(ActionEvent e) {
        // Each listener gets its own ChangeEvent whose source is the button's ActionEvent;
        // listeners run in the order they were added.
        for (ChangeListener listener : this.changeListeners) {
            listener.stateChanged(new ChangeEvent(e));
        }
    }

    /**
     * 一覧表示ボタンのアクションと同期して起動するChangeEventを追加します。
     */
    public void addChangeListener(ChangeListener listener) {
        // No duplicate check is made, so a listener added twice is notified twice per press.
        this.changeListeners.add(listener);
    }

    /**
     * Expert経路取込ボタンを取得します。
     */
    protected CButton getExpertButton() {
        if (expertButton == null) {
            expertButton = new CButton();
            expertButton.setLocation(new Point(294, 6));
            expertButton.setMessage("ryohsinu.button.expert");
            expertButton.setShortCutKey(MessageManager.getMessage("ryohsinu.button.expert.shortcut").charAt(0));
            expertButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            expertButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    expertButtonAction();
                }
            });
        }
        return expertButton;
    }

    /** Expert経路取込ボタンのアクション */
    protected void expertButtonAction() {
        Component parent = FunctionUtil.getParent(this);
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // The dialog receives the applicant from the edit panel's application-info panel, so this
        // panel must sit inside a RyohSinuEditPanel.
        HelpExpfDialog dialog = new HelpExpfDialog(parentFrame, getEditPanel().getSinseInfoPanel().getSinseisy(),
                KubunCommon.UNYOU_YOSANSHIKKOU);
        dialog.setLocationRelativeTo(parent);
        // The dialog's date is prefilled from the start of the travel period only when that field
        // holds a date; otherwise the dialog keeps its own default.
        Date date = getEditPanel().getRyohiInfo1Panel().getKikandyFromToPanel().getDateTextFieldPanelFrom()
                .getDateTextField().getDate();
        if (date != null) {
            dialog.getDateTextFieldPanel().setDate(date);
        }
        dialog.setStationFromInival(syupatti);
        dialog.setStationToInival(mokutkti);
        dialog.toFront();
        // Because the dialog is modal, setVisible blocks until it closes, and the result can be
        // read right after.
        dialog.setModal(true);
        dialog.setVisible(true);
        // A cancelled dialog leaves the table and totals untouched.
        if (!dialog.isCancelflg()) {
            HelpExpfResponse expertInfo = dialog.getSelectedKeiroResponse();
            // Expert経路情報をHKeiro情報に変換
            List<HKeiro> hKeiroList = convertToHKeiroListFromExpertInfo(expertInfo);
            // 画面表示
            if (HelpExpfDialog.SYORI_TYPE.CHANGE.equals(dialog.getSyoriType())) {
                getKeiroListTable().setDataList(hKeiroList);
            } else {
                getKeiroListTable().addDataList(hKeiroList);
            }
            resizeTableCol();
            recalcTotal();
        }
    }

    /**
     * ExpertのHelpExpfResponse情報をHKeiroListに変換します。
     *
     * @param expertInfo HelpExpfResponse情報
     * @return 旅費経路情報
     */
    protected List<HKeiro> convertToHKeiroListFromExpertInfo(HelpExpfResponse expertInfo) {
        // Builds one row per detail, in the order the details arrive. Every row shares the
        // response's target date and round-trip setting, and is marked as Expert-imported.
        List<HKeiro> hKeiroList = new ArrayList<HKeiro>();
        for (HelpExpfDetailResponse detail : expertInfo.getDetailList()) {
            HKeiro keiro = new HKeiro();
            keiro.setIdody(expertInfo.getTargetDate());
            keiro.setIdosyudn(detail.getLinecpnm());
            keiro.setIdokknF(detail.getStationf());
            keiro.setOufukukn(getYsnskOufukkn(expertInfo.getOufukkn()));
            keiro.setIdokknT(detail.getStationt());
            // A null amount means no fare applies; in that case the leg may instead be flagged as
            // included in the row above. A zero amount leaves the field unset, so the table shows
            // the formatted null rather than 0. Any other amount is stored.
            BigDecimal jyousyken = getJyousyken(detail);
            if (jyousyken != null) {
                if (!BigDecimal.ZERO.equals(jyousyken)) {
                    keiro.setJousyken(jyousyken);
                }
            } else if (detail.getJkincflg()) {
                keiro.setJkincflg(KubunCommon.TAISYOU_YES.getValue());
            }
            // Follows the same null, zero and nonzero rules as the fare above, using the separate
            // included flag for this charge.
            BigDecimal tokkyuken = getTokkyuken(detail);
            if (tokkyuken != null) {
                if (!BigDecimal.ZERO.equals(tokkyuken)) {
                    keiro.setTokkyken(tokkyuken);
                }
            } else if (detail.getTkincflg()) {
                keiro.setTkincflg(KubunCommon.TAISYOU_YES.getValue());
            }
            // The amount is recomputed from the same detail via getTotal, so it is the sum of the
            // two amounts stored above; absent parts count as zero.
            keiro.setKingaku(getTotal(detail));
            // The type lookups walk back through earlier legs when this leg is flagged as
            // included, so an included leg carries the type of the leg it belongs to.
            keiro.setJousyubt(getJousyubt(detail, expertInfo.getDetailList()));
            keiro.setSeksyubt(getSeksyubt(detail, expertInfo.getDetailList()));
            keiro.setKyori(detail.getDist());
            keiro.setTeikiflg(getTeikiflg(detail));
            keiro.setExprnflg(KubunCommon.TAISYOU_YES.getValue());
            hKeiroList.add(keiro);
        }
        return hKeiroList;
    }

    /**
     * 往復区間を取得します。
     *
     * @param expertValue expertの往復区間
     * @return 予算執行の往復区間
     */
    protected String getYsnskOufukkn(String expertValue) {
        // Only the Expert one-way value maps to one-way; every other value becomes a round trip.
        if (KubunHojin.EXPERT_OUFUKU_KATAMICHI.valueEquals(expertValue)) {
            return KubunYsnsk.OUFUKU_KATAMICHI.getValue();
        } else {
            return KubunYsnsk.OUFUKU_OUFUKU.getValue();
        }
    }

    /**
     * 上乗券の処理
     *
     * @param detail HelpExpfDetailResponse
     * @return 上乗券運賃
     */
    protected BigDecimal getJyousyken(HelpExpfDetailResponse detail) {
        // 上乗券
        Integer jyousyken = null;
        // The plain fare is used only when the type map is empty. With a non-empty map, an empty
        // type gives null, and a type missing from the map also gives null, since the map returns
        // nothing for it.
        if (detail.getJousyubtMap().isEmpty()) {
            // 無い場合は実運賃を使用
            jyousyken = detail.getFare();
        } else if (!StringUtil.isEmpty(detail.getJousyubt())) {
            // 上乗券種別が設定されている場合はMapから取得
            jyousyken = (Integer) detail.getJousyubtMap().get(detail.getJousyubt());
        }
        // For example, an empty map with a fare of 1320 returns 1320, while a map holding a type
        // with no entry for this leg returns null.
        return jyousyken == null ? null : new BigDecimal(jyousyken);
    }

    /**
     * 特急券の処理
     *
     * @param detail HelpExpfDetailResponse
     * @return 特急券運賃
     */
    protected BigDecimal getTokkyuken(HelpExpfDetailResponse detail) {
        // An empty type means this charge does not apply, and callers treat the null as absent;
        // otherwise the amount is the map entry for the type.
        if (StringUtil.isEmpty(detail.getSeksyubt())) {
            return null;
        }
        return new BigDecimal((Integer) detail.getSeksyubtMap().get(detail.getSeksyubt()));
    }

    /**
     * 合計の処理
     *
     * @param detail HelpExpfDetailResponse
     * @return 合計
     */
    protected BigDecimal getTotal(HelpExpfDetailResponse detail) {
        // For example, a fare of 1320 plus a charge of 1760 gives 3080, and a leg with neither
        // gives 0.
        BigDecimal total = new BigDecimal("0");
        BigDecimal jyousyken = getJyousyken(detail);
        if (jyousyken != null) {
            total = total.add(jyousyken);
        }
        BigDecimal tokkyuken = getTokkyuken(detail);
        if (tokkyuken != null) {
            total = total.add(tokkyuken);
        }
        return total;
    }

    /**
     * 上乗券種別の処理
     *
     * @param detail HelpExpfDetailResponse
     * @return 上乗券種別
     */
    protected String getJousyubt(HelpExpfDetailResponse detail, List<HelpExpfDetailResponse> detailList) {
        // Recurses backwards while the flag is set, stopping at the first leg without it or at the
        // first leg in the list. For legs A, B (flagged) and C (flagged), C returns A's type.
        // indexOf finds the first element equal to the detail.
        if (detail.getJkincflg()) {
            int index = detailList.indexOf(detail) - 1;
            if (index >= 0) {
                return getJousyubt(detailList.get(index), detailList);
            }
        }
        return detail.getJousyubt();
    }

    /**
     * 特急券種別
     *
     * @param detail HelpExpfDetailResponse
     * @return 特急券種別
     */
    protected String getSeksyubt(HelpExpfDetailResponse detail, List<HelpExpfDetailResponse> detailList) {
        // Uses the same backward walk as getJousyubt, but with the other included flag and type.
        if (detail.getTkincflg()) {
            int index = detailList.indexOf(detail) - 1;
            if (index >= 0) {
                return getSeksyubt(detailList.get(index), detailList);
            }
        }
        return detail.getSeksyubt();
    }

    /**
     * 定期指定の処理
     *
     * @param detail HelpExpfDetailResponse
     * @return 定期指定
     */
    protected String getTeikiflg(HelpExpfDetailResponse detail) {
        // Either of the two designation fields set to "1" marks the row as a commuter-pass leg.
        // Otherwise the result is an empty string, not null, which the table column shows as
        // blank.
        if (TASSIGN.equals(detail.getTassignf()) || TASSIGN.equals(detail.getTassignc())) {
            return KubunCommon.TAISYOU_YES.getValue();
        }
        return "";
    }

    /** 「追加」ボタンを取得します */
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setLocation(new Point(453, 6));
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            createButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    createButtonAction();
                }
            });
        }
        return createButton;
    }

    /** 新規ボタンのアクション */
    protected void createButtonAction() {
        // The empty bean is handed to the dialog, which fills it in place; the bean is added to
        // the table only when the dialog is not cancelled.
        HKeiro keiro = new HKeiro();
        Component parent = FunctionUtil.getParent(this);
        Frame parentFrame = SwingUtil.getParentFrame(this);
        RyohSinuKeiroDialog dialog = new RyohSinuKeiroDialog(parentFrame, keiro,
                MessageManager.getMessage("ryohsinu.dtitle.newkeiro"));

        // When the tab is read-only, the dialog is opened in display mode.
        dialog.setDisplayEnabled(isTabEnabled());

        dialog.setLocationRelativeTo(parent);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        if (!dialog.isCancelFlg()) {
            getKeiroListTable().addData(keiro);
            // buildList runs after addData so that the new row appears in the table.
            getKeiroListTable().buildList();
            resizeTableCol();
            recalcTotal();
        }
    }

    /**
     * 合計額、請求合計、精算額を再計算します
     */
    protected void recalcTotal() {
        // The transport total label is set before calcGrandTotal because, per the comment below,
        // the grand total is worked out from the displayed route value. The settlement amount is
        // recalculated only in settlement mode.
        RyohSinuEditPanel editPanel = getEditPanel();

        // 旅費経路リストをもとに交通費合計を再計算します。
        List<HKeiro> keiroList = getKeiroListTable().getDataList();
        BigDecimal koutuTotal = editPanel.getTotal(keiroList);
        editPanel.getKoutsuLabel().setValue(koutuTotal);
        // 経路表示値をもとに合計額を再計算します。
        BigDecimal grandTotal = editPanel.calcGrandTotal();
        editPanel.getTotalLabel().setValue(grandTotal);
        // 精算であれば概算に登録されている額と合計額から精算額を再計算します。
        if (editPanel.isSeisan()) {
            editPanel.calcSeisan();
        }
    }

    /** 経路一覧テーブル表示を包含するスクロールペインを取得します */
    protected CTableScrollPane getKeiroListTableScrollPane() {
        if (keiroListTableScrollPane == null) {
            keiroListTableScrollPane = new CTableScrollPane();
            keiroListTableScrollPane.setLocation(new Point(6, 36));
            // The pane starts 104 high, which is neither toggle size; the first press of the list
            // button then sets it to 131.
            keiroListTableScrollPane.setSize(new Dimension(599, 104));
            // This is where the table is first created, because getKeiroListTable builds it
            // lazily.
            keiroListTableScrollPane.setViewportView(getKeiroListTable());
            keiroListTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
            keiroListTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

            // 更新権限の有無で列サイズを切り替える
            if (isTabEnabled()) {
                getKeiroListTable().setColumnWidth(COLSIZE);
            } else {
                getKeiroListTable().setColumnWidth(COLSIZE_REFER);
            }
        }
        return keiroListTableScrollPane;
    }

    /** 経路一覧テーブルを取得します */
    protected CListTable<HKeiro> getKeiroListTable() {
        if (keiroListTable == null) {
            keiroListTable = new CListTable<HKeiro>();
            // ダブルクリックリスナーの追加
            keiroListTable.addListDClickListener(this);
            // テーブル構成と内容の設定
            initializeKeiroListTable(keiroListTable);
        }
        return keiroListTable;
    }

    /** 経路一覧テーブル構成の定義と内容の設定を行います */
    protected void initializeKeiroListTable(CListTable<HKeiro> keiroListTable) {
        // テーブル初期化
        keiroListTable.clearAll();
        // テーブルのサイズが固定的になるようオートリサイズを無効にする
        keiroListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // ソートを無効にする
        keiroListTable.setSortable(false);
        // 更新権限がある場合のみリストボタン追加
        if (isTabEnabled()) {
            // Only editable tabs get this leading button column. That is why COLSIZE has fourteen
            // widths, the first equal to the row height, while COLSIZE_REFER has thirteen for the
            // thirteen data columns added below.
            keiroListTable.addDeleteButton("", DELETE_COMMAND, new CListSelectedListener[] { this });
        }

        keiroListTable.addItem("ryohsinu.columnhead.idosyudn", "idosyudn");
        keiroListTable.addItem("ryohsinu.columnhead.idokknF", "idokknF");
        // The stored round-trip code is shown by its category name rather than as the raw value.
        keiroListTable.addItem("ryohsinu.columnhead.oufukukn", new DefaultPropertyOperator<HKeiro>() {
            public Object getProperty(HKeiro data) {
                return KubunYsnskCategory.OUFUKU.getKubun(data.getOufukukn()).getName();
            }
        }, SwingConstants.CENTER);
        keiroListTable.addItem("ryohsinu.columnhead.idokknT", "idokknT");
        // The "上記含" text replaces the amount whenever the row is flagged as included in the row
        // above.
        keiroListTable.addItem("ryohsinu.columnhead.jousyken", new DefaultPropertyOperator<HKeiro>() {
            public Object getProperty(HKeiro data) {
                return getJousyken(data);
            }
        }, SwingConstants.RIGHT);
        keiroListTable.addItem("ryohsinu.columnhead.tokkyken", new DefaultPropertyOperator<HKeiro>() {
            public Object getProperty(HKeiro data) {
                return getTokkyken(data);
            }
        }, SwingConstants.RIGHT);
        // A row marked as a commuter-pass leg shows the marker text from the messages; any other
        // value shows blank.
        keiroListTable.addItem("ryohsinu.columnhead.teikiflg", new DefaultPropertyOperator<HKeiro>() {
            public Object getProperty(HKeiro data) {
                if (KubunCommon.TAISYOU_YES.valueEquals(data.getTeikiflg())) {
                    return MessageManager.getMessage("ryohsinu.columnhead.maru");
                }
                return "";
            }
        }, SwingConstants.CENTER);
        keiroListTable.addItem("ryohsinu.columnhead.kingaku", new NumberPropertyOperator("kingaku"));
        keiroListTable.addItem("ryohsinu.columnhead.jousyubt", "jousyubt");
        // Expert-imported rows set only the type text and never this code, so for them the
        // fallback branch shows the raw type.
        keiroListTable.addItem("ryohsinu.columnhead.seksyukn", new DefaultPropertyOperator<HKeiro>() {
            public Object getProperty(HKeiro data) {
                if (StringUtil.notEmpty(data.getSeksyukn())) {
                    return KubunYsnskCategory.SEKISYUBETU.getKubun(data.getSeksyukn()).getName();
                } else {
                    // 区分が未設定の場合は席種別を直接表示する
                    return data.getSeksyubt();
                }
            }
        });
        // A null distance shows blank; otherwise the value is suffixed with km, so a distance of
        // 12 shows as "12km".
        keiroListTable.addItem("ryohsinu.columnhead.kyori", new DefaultPropertyOperator<HKeiro>() {
            public Object getProperty(HKeiro data) {
                if (data.getKyori() == null) {
                    return "";
                }
                return String.format("%skm", data.getKyori());
            }
        }, SwingConstants.RIGHT);
        // The date column is formatted with the era setting looked up for the budget-execution
        // operation.
        keiroListTable.addDateItem("ryohsinu.columnhead.idody", "idody", ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
        keiroListTable.addItem("ryohsinu.columnhead.remark", "remark");
        // リサイズ
        resizeTableCol();

        // Rows and header use the same height constant as the first width in COLSIZE, so the
        // button column is square.
        keiroListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
        keiroListTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
    }

    /** 上乗券の表記 */
    protected Object getJousyken(HKeiro keiro) {
        // The included flag takes priority, so any stored amount is hidden while the flag is set.
        if (KubunCommon.TAISYOU_YES.valueEquals(keiro.getJkincflg())) {
            return JKINC;
        } else {
            return HJNumberUtil.convertToNumberFormatString(keiro.getJousyken(), true);
        }
    }

    /** 特急券の表記 */
    protected Object getTokkyken(HKeiro keiro) {
        if (KubunCommon.TAISYOU_YES.valueEquals(keiro.getTkincflg())) {
            return JKINC;
        } else {
            return HJNumberUtil.convertToNumberFormatString(keiro.getTokkyken(), true);
        }
    }

    /**
     * Validation is delegated to the panel's direct child components.
     */
    public boolean verify(MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Any request type other than RyohSinuUpdateRequest is rejected through Assert before the
        // cast.
        Assert.isTrue(request instanceof RyohSinuUpdateRequest, "requestがRyohSinuUpdateRequestのインスタンスではありません。");
        RyohSinuUpdateRequest updateRequest = (RyohSinuUpdateRequest) request;
        // 編集した旅費経路をマッピング
        updateRequest.setHKeiroList(getKeiroListTable().getDataList());
        return request;
    }

    /**
     * The response is cast unchecked, so a type other than RyohSinuRyohiResponse raises a
     * ClassCastException.
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // 旅費経路一覧テーブルに表示
        List<HKeiro> hKeiroList = ((RyohSinuRyohiResponse) response).getHKeiroList();
        // The columns are rebuilt before data is set, so the delete column matches the current
        // isTabEnabled state.
        initializeKeiroListTable(getKeiroListTable());
        getKeiroListTable().setDataList(hKeiroList);
        resizeTableCol();

        // 変更チェック用の初期化
        stateChangeChecker = new BeanListStateChangedChecker<HKeiro>();
        // Only these properties are compared by isChanged, so an edit to any other HKeiro property
        // does not count as a change.
        stateChangeChecker.setPropertyNames(new String[] { "idody", "idosyudn", "idokknF", "idokknT", "oufukukn", "jousyken",
                "jkincflg", "tokkyken", "tkincflg", "kingaku", "jousyubt", "seksyukn", "seksyubt", "kyori", "teikiflg", "remark" });
        // The loaded list becomes the baseline; later adds, deletes and edits are judged against
        // it.
        stateChangeChecker.setBeforeBeanList(hKeiroList);

        // 拡大表示しているなら結果取得のタイミングで縮小しておく
        normalComponents();

        return response;
    }

    /** 列サイズを調整します */
    protected void resizeTableCol() {
        // 更新権限の有無で列サイズを切り替える
        if (isTabEnabled()) {
            // Must stay in step with the delete-column rule in initializeKeiroListTable, or the
            // widths shift by one column.
            getKeiroListTable().setColumnWidth(COLSIZE);
        } else {
            getKeiroListTable().setColumnWidth(COLSIZE_REFER);
        }
    }

    @Override
    public void selected(CListSelectedEvent e) {
        // 対象テーブルから選択されたデータを取得
        HKeiro keiro = (HKeiro) e.getSource();

        // The delete command comes from the button column; any other command, such as a
        // double-click, opens the edit dialog for that row.
        if (RyohSinuKeiroPanel.DELETE_COMMAND.equals(e.getCommand())) {
            // 旅費経路一覧より行削除
            getKeiroListTable().removeData(keiro);
            getKeiroListTable().repaint();
            // 旅費経路の変更を再計算に反映します。
            recalcTotal();
        } else {
            displayDialog(keiro);
        }
    }

    /**
     * 経路詳細ダイアログを表示する。
     *
     * @param keiro 表示対象の経路詳細
     */
    protected void displayDialog(final HKeiro keiro) {
        Component parent = FunctionUtil.getParent(this);
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // The dialog is given the row's own bean, so an accepted edit shows up once the list is
        // rebuilt below.
        RyohSinuKeiroDialog dialog = new RyohSinuKeiroDialog(parentFrame, keiro,
                MessageManager.getMessage("ryohsinu.dtitle.editkeiro"));

        dialog.setDisplayEnabled(isTabEnabled());
        // データをセットする。
        dialog.mappingFromResponse(keiro);

        dialog.setLocationRelativeTo(parent);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        // On acceptance the table is rebuilt and widths reapplied before the totals are
        // recalculated from the edited rows.
        if (!dialog.isCancelFlg()) {
            getKeiroListTable().buildList(); // 再描画
            resizeTableCol();
            // 旅費経路の変更を再計算に反映します。
            recalcTotal();
        }
    }

    /**
     * 旅費情報入力内容を管理するパネルです。<br>
     * このパネルが所有する関連パネルへのアクセサのために使用します。
     *
     * @return 旅費情報入力内容を管理するパネル
     */
    protected RyohSinuEditPanel getEditPanel() {
        // Looks up the nearest RyohSinuEditPanel ancestor and casts it; callers rely on this panel
        // being placed inside one.
        return (RyohSinuEditPanel) SwingUtil.getParent(RyohSinuEditPanel.class, this);
    }

    @Override
    public boolean isChanged() {
        return stateChangeChecker.isChanged(getKeiroListTable().getDataList());
    }

    /** 画面表示用に表示部品構成を変更します */
    protected void changeDisplayReference() {
        // In view-only mode both action buttons are hidden; the list toggle button stays visible.
        SwingUtil.setVisibleToComponents(false, this.getExpertButton(), this.getCreateButton());
    }

    protected void changeInputEnable() {
        // 追加ボタンを表示し、Expert用URLが設定されている場合のみExpertボタンを表示する
        SwingUtil.setVisibleToComponents(true, this.getCreateButton());
        // The Expert button is shown only when the user's environment holds a non-empty experturl.
        if (StringUtil.notEmpty(getExpertUrl())) {
            this.getExpertButton().setVisible(true);
        } else {
            this.getExpertButton().setVisible(false);
        }

    }

    /**
     * Expert外部サービス用のURLを取得します。
     *
     * @return Expert外部サービス用URL
     */
    protected String getExpertUrl() {
        // The URL is read from the user environment under the budget-execution operation key; null
        // is returned when the key is absent.
        User user = UserManager.get();
        if (user.getEnv().hasKey(KubunCommon.UNYOU_YOSANSHIKKOU, "experturl")) {
            return user.getEnv().getString(KubunCommon.UNYOU_YOSANSHIKKOU, "experturl");
        } else {
            return null;
        }
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Only the two named properties are stored; events for any other property are ignored.
        if (evt.getPropertyName().equals("syupatti")) {
            syupatti = (String) evt.getNewValue();
        } else if (evt.getPropertyName().equals("mokutkti")) {
            mokutkti = (String) evt.getNewValue();
        }
    }
}
