/*
 * Shows one selected jikan (an SskkKhjuResponse) in a header and its schedule rows
 * (SskkKhjuScheduleMergedResponse) in a sortable table, and lets the user flag rows through the
 * kyuko, hokou and henko buttons and dialogs before saving them all with updateSchedule.
 * mappingFromResponse loads everything: it stores the jikan, fills the header, fetches the rows
 * from SskkKhjuAppService and snapshots the jgknrNo set and the change checkers. Every edit
 * changes the table's own data list in memory and then calls mappingScheduleListTable, which
 * re-sorts the list and resets the buttons; nothing is persisted until updateAction. The previous
 * and next buttons move the parent's jikan table selection after canMoveNextKougi has checked
 * isChanged, so setParentPanel must be called before any button is used.
 */
package com.belnonex.campus.system.sseki.sskk.khju.ui.swing;

import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.sseki.KubunSseki;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_ATTRIBUTE;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.sseki.sskk.khju.app.SskkKhjuAppService;
import com.belnonex.campus.system.sseki.sskk.khju.bean.SskkKhjuResponse;
import com.belnonex.campus.system.sseki.sskk.khju.bean.SskkKhjuScheduleMergedResponse;
import com.belnonex.campus.system.sseki.sskk.khju.ui.swing.SskkKhjuAbstractDialog.OPERATION_TYPE;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;
import org.apache.commons.collections.comparators.NullComparator;

/**
 * <pre> SskkKhjuSettingInfoPanel</pre>
 * <P>概要 ： 授業計画の休講・補講・変更を設定するためのパネル。</P>
 */
public class SskkKhjuSettingInfoPanel extends CPanel implements ResponseMapper, StateChangeChecker, CListSelectedListener, CListSelectedChangeListener {
    /* Serial Version UID */
    private static final long serialVersionUID = -8260088565732157937L;
    // ---------------------------------------------------------------------
    // ■定数
    // ---------------------------------------------------------------------
    /** 列の幅の設定値 */
    private static final int[] COLSIZE = {15, 100, 90, 581, 120};
    /** 授業計画Noセットから除外するjgknrNo */
    private static final Long JGKNRNO_NORMAL = 0L;
    // ---------------------------------------------------------------------
    // ■フィールド
    // ---------------------------------------------------------------------
    /** 授業情報パネル */
    private CPanel kougiInfoPanel;
    /** 履修年度表示パネル */
    private SskkKhjuRisyunenDisplayPanel risyunenDisplayPanel;
    /** コードアイテムラベル */
    private CItemLabel kougicdItemLabel;
    /** コードラベル */
    private CLabel kougicdLabel;
    /** 名称アイテムラベル */
    private CItemLabel rsunamRItemLabel;
    /** 名称ラベル */
    private CLabel rsunamRLabel;
    /** 担当アイテムラべル */
    private CItemLabel ssktantoItemLabel;
    /** 担当ラべル */
    private CLabel ssktantoLabel;
    /** 期間コードアイテムラベル */
    private CItemLabel kkikancdItemLabel;
    /** 期間コードラベル */
    private CLabel kkikancdLabel;
    /** 時間割アイテムラベル */
    private CItemLabel jikanwariItemLabel;
    /** 時間割ラベル */
    private CLabel jikanwariLabel;
    /** 休講ボタン */
    private CButton kyukoButton;
    /** 補講ボタン */
    private CButton hokouButton;
    /** 変更ボタン */
    private CButton henkoButton;
    /** 詳細パネル */
    private CPanel scheduleListPanel;
    /**
     * Scroll pane that holds scheduleListTable; built lazily by getScheduleListScrollPane and
     * placed inside scheduleListPanel.
     */
    private CTableScrollPane scheduleListScrollPane;
    /** スケジュールリストテーブル */
    private CListTable<SskkKhjuScheduleMergedResponse> scheduleListTable;
    /** 前講義ボタン */
    private CButton beforeKougiButton;
    /** 講義カウントラベル */
    private CLabel kougiCountLabel;
    /** 次講義ボタン */
    private CButton nextKougiButton;
    /** 更新ボタン */
    private CButton updateButton;
    /** 選択中の授業情報 */
    private SskkKhjuResponse selectedJikan;
    /** 選択中の授業計画No情報 */
    private Set<Long> selectedJgknrNoSet;
    /** State変化チェッカー */
    private BeanListStateChangedChecker<SskkKhjuScheduleMergedResponse> stateChangedChecker;
    /** 担当教員List用のState変化チェッカー */
    private Map<SskkKhjuScheduleMergedResponse, BeanListStateChangedChecker<Kyost>> stateChangedCheckerMap;
    /** 親パネル */
    private SskkKhjuPanel parentPanel;
    
    // ---------------------------------------------------------------------
    // ■コンストラクタ
    // ---------------------------------------------------------------------
    /**
     * <pre>SskkKhjuSettingInfoPanelのコンストラクタ</pre>
     */
    public SskkKhjuSettingInfoPanel() {
        // All child components are created lazily by their getters, so this call builds the whole
        // component tree, including scheduleListTable and its columns.
        initialize();
    }
    
    // ---------------------------------------------------------------------
    // ■パブリック/プロテクテッドメソッド
    // ---------------------------------------------------------------------
    /**
     * <pre>インスタンスの初期化処理を行います。</pre>
     */
    protected void initialize() {
        // Gives this panel a bevel border before the children are added.
        setBevelBorder(true);
        // Each getter here builds its component on its first call and places it at the fixed
        // location set inside that getter; the order of these adds only decides the order of
        // children.
        add(getKougiInfoPanel());
        add(getKyukoButton());
        add(getHokouButton());
        add(getHenkoButton());
        add(getScheduleListPanel());
        add(getBeforeKougiButton());
        add(getKougiCountLabel());
        add(getNextKougiButton());
        add(getUpdateButton());
    }
    
    /**
     * <pre>授業情報パネルのGetterメソッド</pre>
     * @return 取得した授業情報パネル
     */
    protected CPanel getKougiInfoPanel() {
        // Built only on the first call; every later call returns the same instance, so initialize
        // and mappingFromResponse work on the same header panel.
        if (kougiInfoPanel == null) {
            kougiInfoPanel = new CPanel();
            kougiInfoPanel.setLocation(new Point(9, 6));
            kougiInfoPanel.setSize(new Dimension(924, 73));
            // The title text comes from the message key, not from a literal string.
            kougiInfoPanel.setTitleLetterMessage("sskkkhju.title.kougiinfo");
            // The value labels added below carry mapping property names, so
            // SwingUtil.mappingComponentsFromResponse in mappingFromResponse fills them from the
            // selected SskkKhjuResponse by walking this panel's children.
            kougiInfoPanel.add(getRisyunenDisplayPanel());
            kougiInfoPanel.add(getKougicdItemLabel());
            kougiInfoPanel.add(getKougicdLabel());
            kougiInfoPanel.add(getRsunamRItemLabel());
            kougiInfoPanel.add(getRsunamRLabel());
            kougiInfoPanel.add(getSsktantoItemLabel());
            kougiInfoPanel.add(getSsktantoLabel());
            kougiInfoPanel.add(getKkikancdItemLabel());
            kougiInfoPanel.add(getKkikancdLabel());
            kougiInfoPanel.add(getJikanwariItemLabel());
            kougiInfoPanel.add(getJikanwariLabel());
        }
        return kougiInfoPanel;
    }
    
    /**
     * <pre>履修年度表示パネルのGetterメソッド</pre>
     * @return 取得した履修年度表示パネル
     */
    protected SskkKhjuRisyunenDisplayPanel getRisyunenDisplayPanel() {
        if (risyunenDisplayPanel == null) {
            risyunenDisplayPanel = new SskkKhjuRisyunenDisplayPanel();
            risyunenDisplayPanel.setLocation(new Point(6, 15));
            // Binds this display panel to the risyunen and semekikn properties of the response
            // that is mapped into the header.
            risyunenDisplayPanel.setMappingName("risyunen", "semekikn");
        }
        return risyunenDisplayPanel;
    }
    
    /**
     * <pre>コードアイテムラベルのGetterメソッド</pre>
     * @return 取得したコードアイテムラベル
     */
    protected CItemLabel getKougicdItemLabel() {
        if (kougicdItemLabel == null) {
            kougicdItemLabel = new CItemLabel();
            kougicdItemLabel.setLocation(new Point(213, 15));
            kougicdItemLabel.setSize(new Dimension(81, 21));
            // Item labels only show a caption from a message key; the value beside each one is a
            // separate CLabel.
            kougicdItemLabel.setMessage("sskkkhju.ilabel.kougicd");
        }
        return kougicdItemLabel;
    }
    
    /**
     * <pre>コードラベルのGetterメソッド</pre>
     * @return 取得したコードラベル
     */
    protected CLabel getKougicdLabel() {
        if (kougicdLabel == null) {
            kougicdLabel = new CLabel();
            kougicdLabel.setLocation(new Point(300, 15));
            kougicdLabel.setSize(new Dimension(111, 21));
            // The mapping name makes the header mapping copy the response's kougicd value into
            // this label.
            kougicdLabel.setMappingFromPropertyName("kougicd");
        }
        return kougicdLabel;
    }
    
    /**
     * <pre>名称アイテムラベルのGetterメソッド</pre>
     * @return 取得した名称アイテムラベル
     */
    protected CItemLabel getRsunamRItemLabel() {
        if (rsunamRItemLabel == null) {
            rsunamRItemLabel = new CItemLabel();
            rsunamRItemLabel.setLocation(new Point(420, 15));
            rsunamRItemLabel.setMessage("sskkkhju.ilabel.rsunamr");
        }
        return rsunamRItemLabel;
    }
    
    /**
     * <pre>名称ラベルのGetterメソッド</pre>
     * @return 取得した名称ラベル
     */
    protected CLabel getRsunamRLabel() {
        if (rsunamRLabel == null) {
            rsunamRLabel = new CLabel();
            rsunamRLabel.setLocation(new Point(507, 15));
            rsunamRLabel.setSize(new Dimension(210, 21));
            // Filled from the rsunamR property during the header mapping.
            rsunamRLabel.setMappingFromPropertyName("rsunamR");
        }
        return rsunamRLabel;
    }
    
    /**
     * <pre>担当アイテムラべルのGetterメソッド</pre>
     * @return 取得した担当アイテムラべル
     */
    protected CItemLabel getSsktantoItemLabel() {
        if (ssktantoItemLabel == null) {
            ssktantoItemLabel = new CItemLabel();
            ssktantoItemLabel.setLocation(new Point(6, 42));
            ssktantoItemLabel.setMessage("sskkkhju.ilabel.ssktanto");
        }
        return ssktantoItemLabel;
    }
    
    /**
     * <pre>担当ラべルのGetterメソッド</pre>
     * @return 取得した担当ラべル
     */
    protected CLabel getSsktantoLabel() {
        if (ssktantoLabel == null) {
            ssktantoLabel = new CLabel();
            ssktantoLabel.setLocation(new Point(91, 42));
            ssktantoLabel.setSize(new Dimension(111, 21));
            // Filled from the ssktantoR property during the header mapping.
            ssktantoLabel.setMappingFromPropertyName("ssktantoR");
        }
        return ssktantoLabel;
    }
    
    /**
     * <pre>期間コードアイテムラベルのGetterメソッド</pre>
     * @return 取得した期間コードアイテムラベル
     */
    protected CItemLabel getKkikancdItemLabel() {
        if (kkikancdItemLabel == null) {
            kkikancdItemLabel = new CItemLabel();
            kkikancdItemLabel.setLocation(new Point(213, 42));
            kkikancdItemLabel.setMessage("sskkkhju.ilabel.kkikancd");
        }
        return kkikancdItemLabel;
    }
    
    /**
     * <pre>期間コードラベルのGetterメソッド</pre>
     * @return 取得した期間コードラベル
     */
    protected CLabel getKkikancdLabel() {
        if (kkikancdLabel == null) {
            kkikancdLabel = new CLabel();
            kkikancdLabel.setLocation(new Point(300, 42));
            // No mapping property is set here, so the header mapping leaves this label alone;
            // mappingFromResponse sets its text instead, from the code list lookup of kkikancd.
            kkikancdLabel.setSize(new Dimension(111, 21));
        }
        return kkikancdLabel;
    }
    
    /**
     * <pre>時間割アイテムラベルのGetterメソッド</pre>
     * @return 取得した時間割アイテムラベル
     */
    protected CItemLabel getJikanwariItemLabel() {
        if (jikanwariItemLabel == null) {
            jikanwariItemLabel = new CItemLabel();
            jikanwariItemLabel.setLocation(new Point(420, 42));
            jikanwariItemLabel.setMessage("sskkkhju.ilabel.jikanwari");
        }
        return jikanwariItemLabel;
    }
    
    /**
     * <pre>時間割ラベルのGetterメソッド</pre>
     * @return 取得した時間割ラベル
     */
    protected CLabel getJikanwariLabel() {
        if (jikanwariLabel == null) {
            jikanwariLabel = new CLabel();
            jikanwariLabel.setLocation(new Point(507, 42));
            jikanwariLabel.setSize(new Dimension(405, 21));
            // Filled from jikanwariName; it is the widest header value label at 405 pixels.
            jikanwariLabel.setMappingFromPropertyName("jikanwariName");
        }
        return jikanwariLabel;
    }
    
    /**
     * <pre>休講ボタンのGetterメソッド</pre>
     * @return 取得した休講ボタン
     */
    protected CButton getKyukoButton() {
        if (kyukoButton == null) {
            kyukoButton = new CButton();
            kyukoButton.setLocation(new Point(580, 85));
            kyukoButton.setSize(new Dimension(111, 24));
            kyukoButton.setMessage("sskkkhju.button.kyuko");
            // Pressing the button runs kyukoAction.
            kyukoButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    kyukoAction();
                }
                
            });
        }
        return kyukoButton;
    }
    
    /**
     * <pre>「休講」ボタン押下時の処理を行います。</pre>
     */
    protected void kyukoAction() {
        // The confirm dialog is parented to the parent panel. Any answer other than Yes, including
        // closing the dialog, leaves the rows unchanged.
        int result = JOptionPane.showConfirmDialog(this.getParentPanel()
                , MessageManager.getMessage("sskkkhju.msg.kyukoD")
                , MessageManager.getMessage("sskkkhju.title.kyukoD")
                , JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {
            // The selected view row is turned into its data object through getViewData, because
            // sorting can make view order differ from list order. No dialog opens here: the flag
            // is set directly, and createKyukoDialog is used only when an already flagged row is
            // opened through selected.
            SskkKhjuScheduleMergedResponse response = getScheduleListTable().getViewData(getScheduleListTable().getSelectedRow());
            response.setKyukoflg(KubunCommon.TAISYOU_YES.getValue());
            // Nothing is added to the list; the same list is re-mapped so that the status column
            // and the sort order pick up the new kyukoflg. The re-map also disables the kyuko and
            // henko buttons again.
            mappingScheduleListTable(getScheduleList());
        }
    }
    
    /**
     * <pre>SskkKhjuKyukoDialogを生成します。</pre>
     * @param response 対象のスケジュール情報
     * @return 生成したダイアログ
     */
    protected SskkKhjuKyukoDialog createKyukoDialog(SskkKhjuScheduleMergedResponse response) {
        // setModal is called before setVisible(true), so setVisible blocks until the dialog
        // closes. That lets the caller read isCancelFlg and isDeleteFlg on the returned dialog
        // straight away.
        SskkKhjuKyukoDialog dialog = new SskkKhjuKyukoDialog(getSelectedJikan(), response, SwingUtil.getParentFrame(this));
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        return dialog;
    }
    
    /**
     * <pre>補講ボタンのGetterメソッド</pre>
     * @return 取得した補講ボタン
     */
    protected CButton getHokouButton() {
        if (hokouButton == null) {
            hokouButton = new CButton();
            hokouButton.setLocation(new Point(700, 85));
            hokouButton.setSize(new Dimension(111, 24));
            hokouButton.setMessage("sskkkhju.button.hokou");
            // Pressing the button runs hokouAction.
            hokouButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    hokouAction();
                }
                
            });
        }
        return hokouButton;
    }
    
    /**
     * <pre>「補講」ボタン押下時の処理を行います。</pre>
     */
    protected void hokouAction() {
        // Opens the dialog in ENTRY mode on a fresh row built by createNewHokou. Cancelling leaves
        // the list unchanged.
        SskkKhjuHokouDialog dialog = createHokouDialog(OPERATION_TYPE.ENTRY, createNewHokou());
        if (dialog.isCancelFlg())
            return;
        List<SskkKhjuScheduleMergedResponse> scheduleList = getScheduleList();
        // getScheduleList returns the table's own data list, so the new row is appended to that
        // list in place. mappingScheduleListTable then sorts it into position. The new row gets no
        // entry in stateChangedCheckerMap.
        scheduleList.add(dialog.getSchedule());
        mappingScheduleListTable(scheduleList);
    }
    
    /**
     * <pre>選択中の授業情報から新規の補講スケジュールを生成します。</pre>
     * @return 生成したスケジュール情報
     */
    protected SskkKhjuScheduleMergedResponse createNewHokou() {
        // Copies the four key parts of the selected jikan (risyunen, semekikn, kougicd, jikanNo),
        // which are the same parts findScheduleList puts into a JikanPK. getSelectedJikan must be
        // non-null here, or these calls throw a NullPointerException.
        SskkKhjuScheduleMergedResponse response = new SskkKhjuScheduleMergedResponse();
        response.setRisyunen(getSelectedJikan().getRisyunen());
        response.setSemekikn(getSelectedJikan().getSemekikn());
        response.setKougicd(getSelectedJikan().getKougicd());
        response.setJikanNo(getSelectedJikan().getJikanNo());
        return response;
    }
    
    /**
     * <pre>SskkKhjuHokouDialogを生成します。</pre>
     * @param type オペレーションタイプ
     * @param response 対象のスケジュール情報
     * @return 生成したダイアログ
     */
    protected SskkKhjuHokouDialog createHokouDialog(OPERATION_TYPE type, SskkKhjuScheduleMergedResponse response) {
        // Same modal pattern as createKyukoDialog; type tells the dialog whether it is entering a
        // new row (ENTRY) or editing an existing one (UPDATE).
        SskkKhjuHokouDialog dialog = new SskkKhjuHokouDialog(type, getSelectedJikan(), response, SwingUtil.getParentFrame(this));
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        return dialog;
    }
    
    /**
     * <pre>変更ボタンのGetterメソッド</pre>
     * @return 取得した変更ボタン
     */
    protected CButton getHenkoButton() {
        if (henkoButton == null) {
            henkoButton = new CButton();
            henkoButton.setLocation(new Point(820, 85));
            henkoButton.setSize(new Dimension(111, 24));
            henkoButton.setMessage("sskkkhju.button.henko");
            // Pressing the button runs henkoAction.
            henkoButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    henkoAction();
                }
                
            });
        }
        return henkoButton;
    }
    
    /**
     * <pre>「変更」ボタン押下時の処理を行います。</pre>
     */
    protected void henkoAction() {
        // Like kyukoAction, it resolves the selected view row to its data object. The henko button
        // is enabled only by selectedChange for a row with none of the three flags set.
        SskkKhjuScheduleMergedResponse response = getScheduleListTable().getViewData(getScheduleListTable().getSelectedRow());
        SskkKhjuHenkoDialog dialog = createHenkoDialog(OPERATION_TYPE.ENTRY, response);
        if (dialog.isCancelFlg())
            return;
        List<SskkKhjuScheduleMergedResponse> scheduleList = getScheduleList();
        // List.remove(Object) removes the first element that is equal to the dialog's original
        // row. If none matches, nothing is removed, but the new schedule is still added.
        scheduleList.remove(dialog.getSchedule());
        scheduleList.add(dialog.getNewSchedule());
        mappingScheduleListTable(scheduleList);
    }
    
    /**
     * <pre>SskkKhjuHenkoDialogを生成します。</pre>
     * @param type オペレーションタイプ
     * @param response 対象のスケジュール情報
     * @return 生成したダイアログ
     */
    protected SskkKhjuHenkoDialog createHenkoDialog(OPERATION_TYPE type, SskkKhjuScheduleMergedResponse response) {
        SskkKhjuHenkoDialog dialog = new SskkKhjuHenkoDialog(type, getSelectedJikan(), response, SwingUtil.getParentFrame(this));
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        return dialog;
    }
    
    /**
     * <pre>詳細情報パネルのGetterメソッド</pre>
     * @return 取得した詳細パネル
     */
    protected CPanel getScheduleListPanel() {
        if (scheduleListPanel == null) {
            scheduleListPanel = new CPanel();
            // Holds the scroll pane at the CENTER position; the 924-pixel width matches the header
            // panel above.
            scheduleListPanel.setLocation(new Point(9, 110));
            scheduleListPanel.setSize(new Dimension(924, 244));
            scheduleListPanel.setTitleLetterMessage("sskkkhju.title.schedule");
            scheduleListPanel.add(getScheduleListScrollPane(), BorderLayout.CENTER);
        }
        return scheduleListPanel;
    }
    
    /**
     * <pre>スケジュールリストスクロールパネルのGetterメソッド</pre>
     * @return 取得したスケジュールリストスクロールパネル
     */
    protected CTableScrollPane getScheduleListScrollPane() {
        if (scheduleListScrollPane == null) {
            scheduleListScrollPane = new CTableScrollPane();
            scheduleListScrollPane.setLocation(new Point(9, 15));
            // The 907-pixel width is just wider than the 906 pixels that the five COLSIZE widths
            // add up to (15+100+90+581+120).
            scheduleListScrollPane.setSize(new Dimension(907, 220));
            scheduleListScrollPane.setViewportView(getScheduleListTable());
        }
        return scheduleListScrollPane;
    }
    
    /**
     * <pre>スケジュールリストテーブルのGetterメソッド</pre>
     * @return 取得したスケジュールリストテーブル
     */
    protected CListTable<SskkKhjuScheduleMergedResponse> getScheduleListTable() {
        if (scheduleListTable == null) {
            // The table is assigned to the field before any columns are added. That lets
            // addSelectButton call getScheduleListTable below and receive this same instance,
            // rather than building a second table.
            scheduleListTable = new CListTable<SskkKhjuScheduleMergedResponse>();
            scheduleListTable.setAutoResizeColumnWidth(true);
            scheduleListTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
            scheduleListTable.setColumnSelectionAllowed(false);
            scheduleListTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            scheduleListTable.setOpaque(true);
            scheduleListTable.setRequestFocusEnabled(true);
            // Only one row can be selected, so getSelectedRow names the single row that
            // kyukoAction and henkoAction act on.
            scheduleListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            scheduleListTable.setShowGrid(true);
            scheduleListTable.setShowHorizontalLines(true);
            scheduleListTable.setShowVerticalLines(true);
            // Because users can sort the table, row indices are always passed through getViewData
            // before the data object is used.
            scheduleListTable.setSortable(true);
            scheduleListTable.setUseStripe(true);
            // Registers this panel as the double-click listener, so opening a row runs selected().
            scheduleListTable.addListDClickListener(this);
            // Registers selectedChange, which enables or disables the three action buttons when
            // the selection moves.
            scheduleListTable.addListSelectedChangeListener(this);
            // Adds the first column, which holds a select button per row; the button uses this
            // panel as its listener, so it also ends up in selected().
            addSelectButton("", "select", this);
            scheduleListTable.addItem("sskkkhju.label.kaikoudycolumn", new DefaultPropertyOperator<SskkKhjuScheduleMergedResponse>() {
                @Override
                public Object getProperty(SskkKhjuScheduleMergedResponse data) {
                    // The date pattern itself is read from a message key, so the display format
                    // can change without touching code.
                    return DateUtil.getCustomFormatDate(data.getKaikoudy(), MessageManager.getMessage("sskkkhju.label.kaikoudycolumnformat"));
                }
            });
            // Shows jigencd through the code list KubunSseki.CODE_JIGEN, not as the raw value.
            scheduleListTable.addCodeItem("sskkkhju.label.jigencdcolumn", "jigencd", KubunSseki.CODE_JIGEN);
            scheduleListTable.addItem("sskkkhju.label.kyostcolumn", new DefaultPropertyOperator<SskkKhjuScheduleMergedResponse>() {
                @Override
                public Object getProperty(SskkKhjuScheduleMergedResponse data) {
                    // Joins the names of every assigned kyost into one cell.
                    return getKyostName(data);
                }
            });
            scheduleListTable.addItem("sskkkhju.label.statuscolumn", new DefaultPropertyOperator<SskkKhjuScheduleMergedResponse>() {
                @Override
                public Object getProperty(SskkKhjuScheduleMergedResponse data) {
                    // Builds a fresh label, with icon and text, each time the cell value is
                    // requested.
                    return createIconLabel(data);
                }
            });
            // ﾃｰﾌﾞﾙの列幅を変更する｡
            scheduleListTable.setColumnWidth(COLSIZE);
        }
        return scheduleListTable;
    }
    
    /**
     * {@inheritDoc}<br>
     * 選択されたリスト項目[<CODE>scheduleListTable</CODE>]の種類
     * によって編集用のダイアログを開きます。
     * <ul>
     * <li>選択した項目が[休講]の場合、編集用のダイアログを開きます</li>
     * <li>選択した項目が[補講]の場合、編集用のダイアログを開きます</li>
     * <li>選択した項目が[変更]の場合、編集用のダイアログを開きます</li>
     * </ul>
     * @see com.belnonex.campus.system.common.ui.swing.CListSelectedListener#selected(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
     */
    public void selected(CListSelectedEvent e) {
        // The event source is the row object. The flags are checked in a fixed priority: kyukoflg,
        // then hokouflg, then jkngoflg. For example, a row with both kyukoflg and hokouflg set
        // opens only the kyuko dialog. A row with none of them set opens nothing.
        SskkKhjuScheduleMergedResponse response = (SskkKhjuScheduleMergedResponse) e.getSource();
        if (KubunCommon.TAISYOU_YES.valueEquals(response.getKyukoflg())) {
            selectedKyuko(response);
        } else if (KubunCommon.TAISYOU_YES.valueEquals(response.getHokouflg())) {
            selectedHokou(response);
        } else if (KubunCommon.TAISYOU_YES.valueEquals(response.getJkngoflg())) {
            selectedHenko(response);
        }
    }
    
    /**
     * <pre>休講の授業計画をクリックして表示する処理を行います。</pre>
     * @param response 休講の授業計画
     */
    protected void selectedKyuko(SskkKhjuScheduleMergedResponse response) {
        // A cancel returns at once. A delete clears kyukoflg on the dialog's schedule, turning the
        // row back into a plain row, and re-maps the list. Closing without delete or cancel
        // changes nothing on screen.
        SskkKhjuKyukoDialog dialog = createKyukoDialog(response);
        if (dialog.isCancelFlg())
            return;
        if (dialog.isDeleteFlg()) {
            dialog.getSchedule().setKyukoflg(null);
            mappingScheduleListTable(getScheduleList());
        }
    }
    
    /**
     * <pre>補講の授業計画をクリックして表示する処理を行います。</pre>
     * @param response 補講の授業計画
     */
    protected void selectedHokou(SskkKhjuScheduleMergedResponse response) {
        // UPDATE mode edits the existing row. A delete takes the row out of the list entirely.
        // Otherwise the list is re-mapped so that edits the dialog made to the row show and the
        // sort order is refreshed.
        SskkKhjuHokouDialog dialog = createHokouDialog(OPERATION_TYPE.UPDATE, response);
        if (dialog.isCancelFlg())
            return;
        if (dialog.isDeleteFlg()) {
            List<SskkKhjuScheduleMergedResponse> scheduleList = getScheduleList();
            scheduleList.remove(dialog.getSchedule());
            mappingScheduleListTable(scheduleList);
        } else {
            mappingScheduleListTable(getScheduleList());
        }
    }
    
    /**
     * <pre>変更の授業計画をクリックして表示する処理を行います。</pre>
     * @param response 変更の授業計画
     */
    protected void selectedHenko(SskkKhjuScheduleMergedResponse response) {
        // A delete removes the changed row and puts its linked jknmeSchedule back in the list with
        // jknmeflg cleared. jknmeflg is cleared before the add, so the restored row goes back into
        // the table as it is re-sorted.
        SskkKhjuHenkoDialog dialog = createHenkoDialog(OPERATION_TYPE.UPDATE, response);
        if (dialog.isCancelFlg())
            return;
        if (dialog.isDeleteFlg()) {
            List<SskkKhjuScheduleMergedResponse> scheduleList = getScheduleList();
            scheduleList.remove(dialog.getSchedule());
            dialog.getSchedule().getJknmeSchedule().setJknmeflg(null);
            scheduleList.add(dialog.getSchedule().getJknmeSchedule());
            mappingScheduleListTable(scheduleList);
        } else {
            mappingScheduleListTable(getScheduleList());
        }
    }
    
    /**
     * {@inheritDoc}<br>
     * 選択した項目が[休講]の場合、以下のように有効/無効にします。
     * <ul>
     * <li>休講ボタン→無効</li>
     * <li>補講ボタン→有効</li>
     * <li>変更ボタン→無効</li>
     * </ul>
     * 選択した項目が[補講]の場合、以下のように有効/無効にします。
     * <ul>
     * <li>休講ボタン→無効</li>
     * <li>補講ボタン→有効</li>
     * <li>変更ボタン→無効</li>
     * </ul>
     * 選択した項目が[変更]の場合、以下のように有効/無効にします。
     * <ul>
     * <li>休講ボタン→無効</li>
     * <li>補講ボタン→有効</li>
     * <li>変更ボタン→無効</li>
     * </ul>
     * それ以外の場合、全てのボタンを有効にします。
     * @see com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener#selectedChange(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
     */
    public void selectedChange(CListSelectedEvent e) {
        // The three flags are tested in the same priority as in selected(). Every flagged row
        // leaves only hokou enabled, which is the same state mappingScheduleListTable sets; only a
        // row with no flag enables all three buttons.
        SskkKhjuScheduleMergedResponse response = (SskkKhjuScheduleMergedResponse) e.getSource();
        if (KubunCommon.TAISYOU_YES.valueEquals(response.getKyukoflg())) {
            // 休講データ
            setEnabledButton(false, true, false);
        } else if (KubunCommon.TAISYOU_YES.valueEquals(response.getHokouflg())) {
            // 補講データ
            setEnabledButton(false, true, false);
        } else if (KubunCommon.TAISYOU_YES.valueEquals(response.getJkngoflg())) {
            // 変更データ
            setEnabledButton(false, true, false);
        } else {
            // 通常データ
            setEnabledButton(true, true, true);
        }
    }
    
    /**
     * <pre>ボタンの有効/無効設定をします。</pre>
     * @param kyuko 休講ボタンを有効・無効化する
     * @param hokou 補講ボタンを有効・無効化する
     * @param henko 変更ボタンを有効・無効化する
     */
    protected void setEnabledButton(boolean kyuko, boolean hokou, boolean henko) {
        // Always sets all three buttons together; callers pass the full state each time.
        getKyukoButton().setEnabled(kyuko);
        getHokouButton().setEnabled(hokou);
        getHenkoButton().setEnabled(henko);
    }
    
    /**
     * <pre>選択ボタンを追加します。</pre>
     * @param columnName 列名
     * @param command コマンド名
     * @param listeners ListTableに追加するListener.
     */
    protected void addSelectButton(String columnName, String command, CListSelectedListener... listeners) {
        // The column width passed here is the icon's width, so the select column fits its icon.
        // The later setColumnWidth(COLSIZE) call sets the widths of all five columns again.
        SskkKhjuSelectButtonOperator<SskkKhjuScheduleMergedResponse> operator = new SskkKhjuSelectButtonOperator<SskkKhjuScheduleMergedResponse>("sskkkhju.button.select", command, listeners);
        Icon icon = operator.getIcon();
        getScheduleListTable().addItem("", operator, false, icon.getIconWidth());
    }
    
    /**
     * <pre>担当教員の担当教員名を取得します。</pre>
     * @param response Scheduleパックレスポンス
     * @return 編集された担当教員名
     */
    protected String getKyostName(SskkKhjuScheduleMergedResponse response) {
        // Collects kstnamR in the order of getKyostList and joins the names with a delimiter read
        // from a message key. getKyostList must be non-null.
        List<String> kstnamRList = new ArrayList<String>();
        for (Kyost kyost : response.getKyostList()) {
            kstnamRList.add(kyost.getKstnamR());
        }
        return StringUtil.collectionToDelimitedList(kstnamRList, MessageManager.getMessage("sskkkhju.label.delimiter"));
    }
    
    /**
     * <pre>状態のアイコンを作成します。</pre>
     * @param response Scheduleパックレスポンス
     * @return 編集された状態アイコン
     */
    protected CLabel createIconLabel(SskkKhjuScheduleMergedResponse response) {
        // Uses the same flag priority as selected and selectedChange. Each flagged state loads its
        // icon from a classpath path stored under a message key; a plain row shows text only, with
        // no icon.
        CLabel label = new CLabel();
        if (KubunCommon.TAISYOU_YES.valueEquals(response.getKyukoflg())) {
            // 休講データ
            label.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("sskkkhju.img.kyuko"))));
            label.setText(MessageManager.getMessage("sskkkhju.label.kyuko"));
        } else if (KubunCommon.TAISYOU_YES.valueEquals(response.getHokouflg())) {
            // 補講データ
            label.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("sskkkhju.img.hokou"))));
            label.setText(MessageManager.getMessage("sskkkhju.label.hokou"));
        } else if (KubunCommon.TAISYOU_YES.valueEquals(response.getJkngoflg())) {
            // 変更データ
            label.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("sskkkhju.img.henko"))));
            label.setText(MessageManager.getMessage("sskkkhju.label.henko"));
        } else {
            // 通常データ
            label.setIcon(null);
            label.setText(MessageManager.getMessage("sskkkhju.label.tsujo"));
        }
        return label;
    }
    
    /**
     * <pre>スケジュールリストに値を設定します。</pre>
     * @param scheduleList スケジュールリスト
     */
    protected void mappingScheduleListTable(List<SskkKhjuScheduleMergedResponse> scheduleList) {
        // The selection is lost when the list is reloaded, so the buttons go back to the
        // hokou-only state. The table is emptied first, then the list is sorted in place, then set
        // again. The list passed in is often the table's own data list.
        setEnabledButton(false, true, false);
        getScheduleListTable().setDataList(new ArrayList<SskkKhjuScheduleMergedResponse>());
        sortScheduleList(scheduleList);
        // Sets the sorted list back as the table data; column widths are applied again after that.
        getScheduleListTable().setDataList(scheduleList);
        // ﾃｰﾌﾞﾙの列幅を変更する｡
        getScheduleListTable().setColumnWidth(COLSIZE);
    }
    
    /**
     * <pre>スケジュールリストをソートします。</pre>
     * @param scheduleList スケジュールリスト
     */
    @SuppressWarnings("unchecked")
    protected void sortScheduleList(List<SskkKhjuScheduleMergedResponse> scheduleList) {
        
        // Rows are ordered by kaikoudy, then jigencd, then jgknrNo. Only jgknrNo has a
        // NullComparator, which puts null after any value, so kaikoudy and jigencd must be
        // non-null on every row. Example: (D,2,5), (D,2,null), (D,1,7) sort to (D,1,7), (D,2,5),
        // (D,2,null).
        ComparatorChain comparatorChain = new ComparatorChain();
        // 開講日、時限コード、授業計画Noの順でソートします。
        comparatorChain.addComparator(new BeanComparator("kaikoudy"));
        comparatorChain.addComparator(new BeanComparator("jigencd"));
        comparatorChain.addComparator(new BeanComparator("jgknrNo", new NullComparator()));
        // Collections.sort is stable, so rows equal on all three keys keep their relative order.
        Collections.sort(scheduleList, comparatorChain);
    }
    
    /**
     * <pre>前講義ボタンのGetterメソッド</pre>
     * @return 取得した前講義ボタン
     */
    protected CButton getBeforeKougiButton() {
        if (beforeKougiButton == null) {
            beforeKougiButton = new CButton();
            beforeKougiButton.setLocation(new Point(9, 360));
            beforeKougiButton.setSize(new Dimension(106, 24));
            beforeKougiButton.setMessage("sskkkhju.button.pre_kougi");
            // Both the icon path and the caption come from message keys.
            beforeKougiButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("sskkkhju.img.pre_kougi"))));
            beforeKougiButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // If canMoveNextKougi returns false, for example when the user answers No to
                    // the discard prompt, the selection stays where it is.
                    if (canMoveNextKougi()) {
                        // The index is the selected row in the parent's jikan list table, not in
                        // this panel's schedule table. changePreNextButtonDisplay enables this
                        // button only when that index is above 0.
                        int selectedRow = getSelectedJikanIndex();
                        int preRow = selectedRow - 1;
                        assert preRow < getJikanListTable().getRowCount();
                        // Moves the parent's selection one row up.
                        getParentPanel().selectJikanAt(preRow);
                    }
                }
            });
        }
        return beforeKougiButton;
    }
    
    /**
     * <pre>講義カウントラベルのGetterメソッド</pre>
     * @return 取得した講義カウントラベル
     */
    protected CLabel getKougiCountLabel() {
        if (kougiCountLabel == null) {
            kougiCountLabel = new CLabel();
            kougiCountLabel.setLocation(new Point(120, 360));
            kougiCountLabel.setSize(new Dimension(56, 26));
            // Shows the "n / total" text set in changePreNextButtonDisplay, centred.
            kougiCountLabel.setHorizontalAlignment(SwingConstants.CENTER);
            
        }
        return kougiCountLabel;
    }
    
    /**
     * <pre>次講義ボタンのGetterメソッド</pre>
     * @return 取得した次講義ボタン
     */
    protected CButton getNextKougiButton() {
        if (nextKougiButton == null) {
            nextKougiButton = new CButton();
            nextKougiButton.setLocation(new Point(183, 360));
            nextKougiButton.setSize(new Dimension(106, 24));
            nextKougiButton.setMessage("sskkkhju.button.next_kougi");
            nextKougiButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("sskkkhju.img.next_kougi"))));
            // LEADING puts the text before the icon, the reverse of the previous-lecture button.
            nextKougiButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextKougiButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Uses the same unsaved-change check as the previous button before moving one
                    // row down in the parent's jikan list.
                    if (canMoveNextKougi()) {
                        int selectedRow = getSelectedJikanIndex();
                        int nextRow = selectedRow + 1;
                        assert nextRow < getJikanListTable().getRowCount();
                        getParentPanel().selectJikanAt(nextRow);
                    }
                }
            });
        }
        return nextKougiButton;
    }
    
    /**
     * <pre>更新ボタンのGetterメソッド</pre>
     * @return 取得した更新ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(783, 360));
            // The UPDATE attribute sets up the button's standard update appearance instead of a
            // message key.
            updateButton.setAttribute(BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateAction();
                }
            });
        }
        return updateButton;
    }
    
    /**
     * <pre>「更新」ボタン押下時の処理を行います。</pre>
     */
    protected void updateAction() {
        // Nothing is saved unless the user answers Yes.
        int result = JOptionPane.showConfirmDialog(this.getParentPanel()
                , MessageManager.getMessage("sskkkhju.msg.update")
                , MessageManager.getMessage("sskkkhju.title.update")
                , JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION)
            return;
        try {
            // Sends the whole current list, edits included, together with the jgknrNo set captured
            // when the jikan was loaded; the set is not rebuilt from the edited list. Only
            // StaleObjectStateException is caught here; any other exception reaches the caller.
            getSskkKhjuAppService().updateSchedule(getScheduleList(), getSelectedJgknrNoSet());
        } catch (StaleObjectStateException e) {
            // On a stale-object error, any shown messages are cleared, the exclusive-update error
            // dialog appears, and the method returns without re-selecting the jikan.
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        
        // 更新に成功したので次講義を表示しますか？
        int selectedRow = getSelectedJikanIndex();
        // Re-selects the same row in the parent's jikan table after the save.
        getParentPanel().selectJikanAt(selectedRow);
        int nextRow = selectedRow + 1;
        // If the saved jikan is the last row, only the result message is shown. For example, with
        // 4 rows and selectedRow 3, nextRow is 4, which is not less than 4.
        if (nextRow >= getJikanListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this.getParentPanel()
                    , MessageManager.getMessage("sskkkhju.msg.updateresultD")
                    , MessageManager.getMessage("sskkkhju.title.updateresultD")
                    , JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        Object[] option = new Object[] {
                MessageManager.getMessage("sskkkhju.button.agree"),
                MessageManager.getMessage("sskkkhju.msg.nextkougiD")};
        // The option dialog offers two buttons whose captions come from message keys; option[0] is
        // the default.
        result = JOptionPane.showOptionDialog(this.getParentPanel()
                , MessageManager.getMessage("sskkkhju.msg.updateresultD")
                , MessageManager.getMessage("sskkkhju.title.updateresultD")
                , JOptionPane.DEFAULT_OPTION
                , JOptionPane.INFORMATION_MESSAGE
                , null
                , option
                , option[0]);
        // Index 1 is the second option, which moves to the next jikan. Index 0, or -1 when the
        // dialog is closed, stays on the current jikan.
        if (result == 1) {
            getParentPanel().selectJikanAt(nextRow);
        } else {
            return;
        }
    }
    
    /**
     * <pre>「前講義」「次講義」ボタンの状態表示を変更します。</pre>
     * @param kougiListIndex 表示更新の基準値(テーブルのインデックス)
     */
    protected void changePreNextButtonDisplay(int kougiListIndex) {
        // 前講義
        if (kougiListIndex == 0) {
            // Index 0 has no previous row, so the button is disabled and its tooltip is cleared.
            getBeforeKougiButton().setToolTipText("");
            getBeforeKougiButton().setEnabled(false);
        } else {
            // The tooltip shows the kougicd of the neighbouring row in the parent's table view
            // order.
            SskkKhjuResponse kougi = getJikanListTable().getViewData(kougiListIndex - 1);
            getBeforeKougiButton().setToolTipText(kougi.getKougicd());
            getBeforeKougiButton().setEnabled(true);
        }
        
        // 次講義
        if (kougiListIndex == (getParentPanel().getJikanList().size()) - 1) {
            // The next button is disabled when the index is the last position in the parent's
            // jikan list.
            getNextKougiButton().setToolTipText("");
            getNextKougiButton().setEnabled(false);
        } else {
            SskkKhjuResponse kougi = getJikanListTable().getViewData(kougiListIndex + 1);
            getNextKougiButton().setToolTipText(kougi.getKougicd());
            getNextKougiButton().setEnabled(true);
        }
        // カウンタ
        if (getParentPanel().getJikanList().size() > 0) {
            // The counter is 1-based; for example, index 2 in a list of 5 shows "3 / 5". With an
            // empty list the label is hidden.
            getKougiCountLabel().setText(String.format("%s / %s", kougiListIndex + 1, getParentPanel().getJikanList().size()));
            getKougiCountLabel().setVisible(true);
        } else {
            getKougiCountLabel().setVisible(false);
        }
    }
    
    /**
     * <pre>他のデータに移動可能か判定して返します。</pre>
     * @return 他データに移動可能:true
     */
    protected boolean canMoveNextKougi() {
        // Moving is allowed without asking when no jikan is loaded, when the parent table has
        // exactly one row, or when isChanged reports no change. Only otherwise is the user asked
        // to confirm discarding changes.
        if (getSelectedJikan() == null)
            return true;
        if (getJikanListTable().getRowCount() == 1)
            return true;
        if (!isChanged())
            return true;
        int result = JOptionPane.showConfirmDialog(this.getParentPanel()
                , MessageManager.getMessage("sskkkhju.msg.moveD")
                , MessageManager.getMessage("sskkkhju.title.moveD")
                , JOptionPane.YES_NO_OPTION);
        return (result == JOptionPane.YES_OPTION);
    }
    
    
    /**
     * {@inheritDoc}<br>
     * 以下を確認して変更状態を判定します。
     * <ul>
     * <li>テーブル内のデータ変更チェック</li>
     * <li>担当教員リストの変更チェック</li>
     * </ul>
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        // Short-circuits: the kyost checkers run only when the row-list checker reports no change.
        // After clear, the list checker is the object from BeanListStateChangedChecker.getNull().
        return getStateChangedChecker().isChanged(getScheduleList()) || isChangedKyost();
    }
    
    /**
     * <pre>内部的に保持している担当教員リストの変更状態を返します。</pre>
     * @return 担当教員リストに変更がある:true
     */
    protected boolean isChangedKyost() {
        // Walks the entries rather than looking up by key, so every row loaded by
        // mappingFromResponse is checked. Rows removed since then are still checked; rows added
        // since then have no entry.
        for (Map.Entry<SskkKhjuScheduleMergedResponse, BeanListStateChangedChecker<Kyost>> entry : getStateChangedCheckerMap().entrySet()) {
            if (entry.getValue().isChanged(entry.getKey().getKyostList()))
                return true;
        }
        return false;
    }
    
    /**
     * <pre>選択されている行のインデックスを取得します。</pre>
     * @return 選択中の授業の内部的なインデックス
     */
    protected int getSelectedJikanIndex() {
        // Reads the selection from the parent's table, so the parent must already be set.
        return getJikanListTable().getSelectedRow();
    }
    
    /**
     * {@inheritDoc}<br>
     * 以下をクリア
     * <ul>
     * <li>選択状態の授業情報</li>
     * <li>選択中の授業計画No</li>
     * <li>テーブル内のデータ変更チェック</li>
     * <li>授業計画に紐づく担当教員リストの変更チェック</li>
     * <li>スケジュールテーブルのデータリスト</li>
     * </ul>
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#clear()
     */
    public void clear() {
        // The three setters turn null into empty defaults (an empty set, the getNull checker and
        // an empty map), so later calls do not meet null fields. A null selected jikan makes
        // canMoveNextKougi allow a move without asking.
        super.clear();
        setSelectedJikan(null);
        setSelectedJgknrNoSet(null);
        setStateChangedChecker(null);
        setStateChangedCheckerMap(null);
        getScheduleListTable().setDataList(new ArrayList<SskkKhjuScheduleMergedResponse>());
        getScheduleListTable().setColumnWidth(COLSIZE);
    }
    
    /**
     * {@inheritDoc}<br>
     * 授業表示パネルに対してパックレスポンスコンテナのマッピングを行います。
     * <ul>
     * <li>選択中の授業情報</li>
     * <li>期間コードをコードマスタよりコード名称に変換して表示</li>
     * <li>スケジュールテーブルのデータリストを授業計画リストテーブルに設定</li>
     * <li>選択状態によってボタンの活性・非活性を切り替え</li>
     * <li>授業計画Noをセットに保持</li>
     * <li>授業計画のテーブルデータ変更チェッカー</li>
     * <li>全ての授業計画に関して担当教員リストの変更チェッカー</li>
     * </ul>
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Any response that is not an SskkKhjuResponse is ignored and returned unchanged.
        if (response instanceof SskkKhjuResponse) {
            // 授業情報を設定
            SskkKhjuResponse jikan = (SskkKhjuResponse) response;
            // The jikan is stored first because createNewHokou and the dialogs read it later
            // through getSelectedJikan.
            setSelectedJikan(jikan);
            // 授業情報を設定
            SwingUtil.mappingComponentsFromResponse(jikan, new Component[] {getKougiInfoPanel()});
            // 期間コードの名称を設定
            getKkikancdLabel().setText(CodeUtil.getCodnamR(KubunSseki.CODE_KIKAN, jikan.getKkikancd()));
            // データリストを設定
            mappingScheduleListTable(findScheduleList(jikan));
            // Overrides the state set by mappingScheduleListTable: hokou is enabled only when the
            // loaded list has rows, and kyuko and henko stay disabled until a row is selected.
            setEnabledButton(false, ListUtil.notEmpty(getScheduleList()), false);
            // The jgknrNo set and the checkers below are built after the list is set and sorted,
            // so they capture the loaded state before any edit. updateAction later sends this set
            // with the save.
            setSelectedJgknrNoSet(createJgknrNoSet(getScheduleList()));
            // 変更チェッカーを設定
            setStateChangedChecker(new BeanListStateChangedChecker<SskkKhjuScheduleMergedResponse>(getScheduleList()));
            // 授業計画に紐づく担当教員リストの変更チェッカーを設定
            setStateChangedCheckerMap(null);
            // setStateChangedCheckerMap(null) has just installed a fresh empty map, so each load
            // starts with exactly one kyost checker per loaded row.
            for (SskkKhjuScheduleMergedResponse schedule : getScheduleList()) {
                getStateChangedCheckerMap().put(schedule, createKyostStateChangedChecker(schedule));
            }
        }
        return response;
    }
    
    /**
     * <pre>
     * 選択された授業から授業計画リストを取得します。
     * </pre>
     * @param response 選択された授業情報
     * @return 授業計画リスト
     */
    protected List<SskkKhjuScheduleMergedResponse> findScheduleList(SskkKhjuResponse response) {
        // Builds the key from the same four fields that createNewHokou copies; the service call
        // runs each time a jikan is mapped.
        JikanPK jikanPK = new JikanPK();
        jikanPK.setRisyunen(response.getRisyunen());
        jikanPK.setSemekikn(response.getSemekikn());
        jikanPK.setKougicd(response.getKougicd());
        jikanPK.setJikanNo(response.getJikanNo());
        return getSskkKhjuAppService().findScheduleList(jikanPK);
    }
    
    /**
     * <pre>授業計画リストから0以外のjgknrNoをセットで得ます。</pre>
     * @param scheduleList 授業計画リスト
     * @return jgknrNoセット
     */
    protected Set<Long> createJgknrNoSet(List<SskkKhjuScheduleMergedResponse> scheduleList) {
        // Skips rows whose jgknrNo equals 0L, and duplicate values collapse. Example: [0, 12, 12,
        // 7] gives {12, 7}. A null jgknrNo does not equal 0L, so null is added.
        Set<Long> jgknrNoSet = new HashSet<Long>();
        for (SskkKhjuScheduleMergedResponse response : scheduleList) {
            if (JGKNRNO_NORMAL.equals(response.getJgknrNo()))
                continue;
            jgknrNoSet.add(response.getJgknrNo());
        }
        return jgknrNoSet;
    }
    
    /**
     * <pre>
     * 授業計画に紐づいている授業計画担当教員リストの変更チェッカーを生成します。
     * </pre>
     * @param schedule 授業計画
     * @return 担当教員リストの変更チェッカー
     */
    protected BeanListStateChangedChecker<Kyost> createKyostStateChangedChecker(SskkKhjuScheduleMergedResponse schedule) {
        BeanListStateChangedChecker<Kyost> checker = new BeanListStateChangedChecker<Kyost>();
        // Only the kyositcd property is compared, so a kyost list counts as changed only when its
        // kyositcd values differ.
        checker.setPropertyNames(new String[] { "kyositcd" });
        // The row's current kyostList becomes the before state, and isChangedKyost later compares
        // the row's list against it.
        checker.setBeforeBeanList(schedule.getKyostList());
        return checker;
    }
    
    /**
     * 業務ロジックを取得します。
     * @return サービスオブジェクト
     */
    protected SskkKhjuAppService getSskkKhjuAppService() {
        // The service is fetched from the registry on every call and is not cached in a field.
        return (SskkKhjuAppService) ApplicationServiceRegistry.getServiceObject(SskkKhjuAppService.class);
    }
    
    /**
     * <pre>選択中の授業情報を取得します。</pre>
     * @return 選択中の授業情報
     */
    public SskkKhjuResponse getSelectedJikan() {
        return selectedJikan;
    }
    
    /**
     * <pre>選択中の授業情報を設定します。</pre>
     * @param selectedJikan 選択中の授業情報
     */
    public void setSelectedJikan(SskkKhjuResponse selectedJikan) {
        this.selectedJikan = selectedJikan;
    }
    
    /**
     * <pre>選択中の授業計画No情報を取得します。</pre>
     * @return 選択中の授業計画No情報
     */
    public Set<Long> getSelectedJgknrNoSet() {
        return selectedJgknrNoSet;
    }
    
    /**
     * <pre>選択中の授業計画No情報を設定します。</pre>
     * @param selectedJgknrNoSet 選択中の授業計画No情報
     */
    public void setSelectedJgknrNoSet(Set<Long> selectedJgknrNoSet) {
        // Null is replaced by a new empty set, so once this setter has run the getter never
        // returns null.
        if (selectedJgknrNoSet == null) {
            this.selectedJgknrNoSet = new HashSet<Long>();
            return;
        }
        this.selectedJgknrNoSet = selectedJgknrNoSet;
    }
    
    /**
     * <pre>スケジュールリストを取得します。
     * </pre>
     * @return スケジュールリスト
     */
    protected List<SskkKhjuScheduleMergedResponse> getScheduleList() {
        // Returns the table's own data list, so callers that add to or remove from it change the
        // table's data directly.
        return getScheduleListTable().getDataList();
    }
    
    /**
     * <pre>Stateの変更状態をチェックするチェッカを取得します。</pre>
     * @return Stateの変更状態をチェックするチェッカ
     */
    protected BeanListStateChangedChecker<SskkKhjuScheduleMergedResponse> getStateChangedChecker() {
        return stateChangedChecker;
    }
    
    /**
     * <pre>Stateの変更状態をチェックするチェッカを設定します。</pre>
     * @param stateChangedChecker Stateの変更状態をチェックするチェッカ
     */
    protected void setStateChangedChecker(BeanListStateChangedChecker<SskkKhjuScheduleMergedResponse> stateChangedChecker) {
        if (stateChangedChecker == null) {
            // Null is replaced by the getNull checker, so once this setter has run isChanged
            // always has an object to call.
            this.stateChangedChecker = BeanListStateChangedChecker.getNull();
            return;
        }
        this.stateChangedChecker = stateChangedChecker;
    }
    
    /**
     * <pre>担当教員List用のState変化チェッカーを取得します。</pre>
     * @return 担当教員List用のState変化チェッカー
     */
    protected Map<SskkKhjuScheduleMergedResponse, BeanListStateChangedChecker<Kyost>> getStateChangedCheckerMap() {
        return stateChangedCheckerMap;
    }
    
    /**
     * <pre>担当教員List用のState変化チェッカーを設定します。</pre>
     * @param stateChangedCheckerMap 担当教員List用のState変化チェッカー
     */
    protected void setStateChangedCheckerMap(Map<SskkKhjuScheduleMergedResponse, BeanListStateChangedChecker<Kyost>> stateChangedCheckerMap) {
        if (stateChangedCheckerMap == null) {
            // Null is replaced by a new empty HashMap, which mappingFromResponse then fills with
            // one entry per row.
            this.stateChangedCheckerMap = new HashMap<SskkKhjuScheduleMergedResponse, BeanListStateChangedChecker<Kyost>>();
            return;
        }
        this.stateChangedCheckerMap = stateChangedCheckerMap;
    }
    
    /**
     * <pre>親パネルを取得します。</pre>
     * @return 親パネル
     */
    protected SskkKhjuPanel getParentPanel() {
        return parentPanel;
    }
    
    /**
     * <pre>親パネルを設定します。</pre>
     * @param parentPanel 親パネル
     */
    protected void setParentPanel(SskkKhjuPanel parentPanel) {
        // Must be called before any of the previous, next, update or action buttons are used,
        // since they all call through the parent panel.
        this.parentPanel = parentPanel;
    }
    
    /**
     * <pre>親パネルから授業計画リストテーブルを取得します。</pre>
     * @return 授業計画リストテーブル
     */
    protected CListTable<SskkKhjuResponse> getJikanListTable() {
        // The jikan list table belongs to the parent; this panel only reads its rows and its
        // selected row.
        return getParentPanel().getJikanListTable();
    }
    
}
