/*
 * A Swing dialog lets the user pick time-slot rows for one header column, adjust each row's start
 * and end time, and confirm the choice after overlap and permission checks. The constructor splits
 * the DTO's detail rows into hyojiList (the table's rows), nowSelectList (rows that start checked)
 * and copyMesaiList (detail rows kept outside the table), then builds the component tree lazily
 * through the getter methods. A row whose column 0 holds null instead of a checkbox is one that
 * isYoyakuzumi flags, and every table loop relies on that null to skip it. The select button
 * rewrites the checked rows, validates them, and on success stores a merged list in
 * newYoyakuJikanList and clears cancelFlg; closing the dialog sets cancelFlg instead.
 */
package com.belnonex.campus.system.jikan.sist.common.ui.swing;

import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.KStyykviw;
import com.belnonex.campus.domain.KStyymviw;
import com.belnonex.campus.domain.KStyymviwPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.jikan.KubunJikanCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CFixedColumnTable;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.jikan.common.help.eksf.app.HelpEksfYoyakuTaisyoAppService;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuCheckAppService;
import com.belnonex.campus.system.jikan.sist.common.bean.KengenWarningCheckBean;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuJikantaiInfoDTO;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoJokyoRightHeaderResponse;
import com.belnonex.campus.system.jikan.sist.common.util.HyojikeisikiType;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * <p>
 * 施設予約時間帯画面（予約）
 * </p>
 *
 */
public class YoyakuJikantaiDialog extends CDialog implements StateVerifiable {

    /**
     * Written into a row's risyunen by sentakuBtnAction to mark it as chosen here; the detail
     * column's operator compares against it to show the "selected" text instead of the row's own
     * detail.
     */
    public static final Integer SELECTED_MARK = 9999;

    private static final long serialVersionUID = -8388434995916973064L;

    /**
     * Row height in pixels for the list table, matching the 21-pixel height given to each row
     * checkbox.
     */
    private static final Integer JOKYOLISTTABLE_COLUMN_HEIGHT = 21;

    /**
     * One width per table column, in the order the columns are added: the three fixed columns
     * (checkbox 20, date 100, time range 217) and then the ten scrolling columns, thirteen in all.
     */
    private final int[] columnWidth = new int[] {
        20, 100, 217, 100, 100, 100, 100, 200, 150, 200, 200, 100, 200 };

    private YoyakuJikantaiInfoPanel infoPanel;

    private CButton allSelectBtn;

    private CButton allKaijyoBtn;

    private CPanel itiranListPanel;

    private CFixedColumnTable<YoyakuInfoResponse> jokyoListFixedTable;

    /**
     * Scratch reference reassigned by several methods; it only holds whichever row checkbox was
     * last created or touched, so no state depends on its value between calls.
     */
    private CCheckBox itiranAllChangeCheckBox;

    private CPanel jikantaiAllModPanel;

    private CItemLabel jikantaiAllModLabel;

    private TimeComboBoxFromToPanel jikantaiAllModComboBox;

    private CButton allModButton;

    private CButton closeButton;

    private CButton sentakuButton;

    private JSplitPane mainSplitPane;

    private CPanel mainPanel;

    private CPanel baseContentPane;

    private MessagePanel messagePanel;

    /**
     * Stays false until a close path sets it true; the select button sets it back to false after a
     * successful selection.
     */
    private boolean cancelFlg;

    /** 施設予約時間帯情報DTO */
    private YoyakuJikantaiInfoDTO yoyakuInfoDTO;

    /** 表示対象リスト */
    private List<YoyakuInfoResponse> hyojiList;

    /** 選択したものリスト */
    private List<YoyakuInfoResponse> newYoyakuJikanList = new ArrayList<YoyakuInfoResponse>();

    /** 現在選択中のリスト */
    private List<YoyakuInfoResponse> nowSelectList;

    /** 明細リスト */
    private List<YoyakuInfoResponse> copyMesaiList;

    /**
     * Row the caller passed as already selected; when present, isYoyakuzumi ignores the row with
     * the same key, and its hmKStyymPK is copied onto newly selected rows.
     */
    private YoyakuInfoResponse selectYoyaku;

    /**
     * コンストラクタ.
     *
     * @param owner 親
     */
    public YoyakuJikantaiDialog(Frame owner) {
        // Builds no content: yoyakuInfoDTO and the lists stay null and initialize is not called.
        super();
    }

    /**
     * コンストラクタ.
     *
     * @param owner 親
     * @param yoyakuJikantaiInfoDTO DTO
     */
    public YoyakuJikantaiDialog(Frame owner, YoyakuJikantaiInfoDTO yoyakuJikantaiInfoDTO) {
        super();
        // The constructor order matters: hyojiList must be set before initialize, because building
        // the table reads it for rows, colors and checkboxes.
        this.yoyakuInfoDTO = yoyakuJikantaiInfoDTO;
        selectYoyaku = yoyakuJikantaiInfoDTO.getSelectYoyaku();
        List<YoyakuInfoResponse> list = yoyakuJikantaiInfoDTO.getMesai().getYoyakuInfoResponseList();
        YoyakuTaisyoJokyoRightHeaderResponse header = yoyakuJikantaiInfoDTO.getHeader();
        // The id set is looked up by the header's column number; with no entry for that column the
        // rows keep the application data they came with.
        Set<Long> sstyykids = yoyakuJikantaiInfoDTO.getMesai().getSstyykidMap().get(header.getColNo());
        if (sstyykids != null) {
            List<YoyakuInfoResponse> yoyakuInfoList =//
                getHelpEksfYoyakuTaisyoAppService().createHyojiList(header.getSisetucd(), sstyykids);

            // 申請情報を入れる
            for (YoyakuInfoResponse res : list) {
                for (YoyakuInfoResponse target : yoyakuInfoList) {
                    // Rows are matched on the id value: the detail row's id is boxed with
                    // Long.valueOf so equals compares numbers, and a match copies the service
                    // row's kStyykviw and applicant name onto the detail row.
                    if (Long.valueOf(res.getkStyymviw().getSstyykid()).equals(target.getkStyykviw().getSstyykid())) {
                        res.setkStyykviw(target.getkStyykviw());
                        res.setSinseNm(target.getSinseNm());
                    }
                }
            }
            yoyakuJikantaiInfoDTO.getMesai().setYoyakuInfoResponseList(list);
        }
        // copyMesaiList starts as the same list object as the DTO's detail list; removeTargetList
        // later replaces it with a new filtered list, leaving the DTO's list unchanged.
        copyMesaiList = list;
        // 隙間なし予約リスト
        List<YoyakuInfoResponse> noSukimaHyojiList = //
        YoyakuJikantaiUtil.createHyojiList(list, header, yoyakuJikantaiInfoDTO.getFurikaeMap());
        // The rows built from the detail list become the initial selection that
        // setItiranListTableCheckOn checks.
        this.nowSelectList = noSukimaHyojiList;

        // 前後空き時間予約リスト
        List<YoyakuInfoResponse> sukimaHyojiList = //
        YoyakuJikantaiUtil.createSukimaList(header, noSukimaHyojiList);
        // The list widened by createSukimaList is what the table displays, so it can hold more
        // rows than nowSelectList.
        this.hyojiList = sukimaHyojiList;

        // 元のリストから表示対象のリストを削除
        removeTargetList(sukimaHyojiList);
        initialize();
    }

    /**
     * 初期化処理.
     */
    protected void initialize() {
        // Components below are placed by absolute location and size, so these dimensions must stay
        // in step with their coordinates.
        setSize(770, 570);
        // Calling getBaseContentPane builds the whole component tree, including the table fed from
        // hyojiList.
        setContentPane(getBaseContentPane());
        setTitle(MessageManager.getMessage("yoyakuJikantai.dialog.title"));

        addWindowListener(new WindowAdapter() {

            // Closing through the window frame counts as a cancel, same as the close button.
            public void windowClosing(WindowEvent e) {
                YoyakuJikantaiDialog.this.dispose();
                YoyakuJikantaiDialog.this.setCancelFlg(true);
            }
        });
        // 共通情報パネル設定
        getInfoPanel().setYoyakuJikantaiInfoPanel(yoyakuInfoDTO);
        // Runs after the table exists, since it reads the checkboxes already created for each row.
        setItiranListTableCheckOn();
    }

    /**
     * ベース表示パネルBaseContentPaneを返します。.
     *
     * @return ベース表示パネルBaseContentPane
     */
    protected CPanel getBaseContentPane() {

        if (baseContentPane == null) {

            baseContentPane = new CPanel();
            baseContentPane.add(getMainSplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * メイン画面を分割するMainSplitPaneを返します。.
     *
     * @return メイン画面を分割するMainSplitPane
     */
    protected JSplitPane getMainSplitPane() {

        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setDividerLocation(460);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerSize(4);
            // Disabled so the divider stays at 460 pixels and the message panel keeps its place
            // below the main panel.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(942, 685));
            mainSplitPane.setTopComponent(getMainPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return mainSplitPane;
    }

    /**
     * メインパネル画面のMainPanelを返します。.
     *
     * @return メインパネル画面のMainPanel
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getInfoPanel(), null);
            mainPanel.add(getAllSelectBtn(), null);
            mainPanel.add(getAllKaijyoBtn(), null);
            mainPanel.add(getItiranListPanel(), null);
            mainPanel.add(getJikantaiAllModPanel(), null);
            mainPanel.add(getCloseButton(), null);
            mainPanel.add(getSentakuButton(), null);
        }
        return mainPanel;
    }

    /**
     * 共通情報パネルInfoPanelを返します。.
     *
     * @return 共通情報パネルInfoPanel
     */
    protected YoyakuJikantaiInfoPanel getInfoPanel() {

        if (infoPanel == null) {

            infoPanel = new YoyakuJikantaiInfoPanel();
            infoPanel.setLocation(4, 4);
        }
        return infoPanel;
    }

    /**
     * 全て選択ボタンAllSelectBtnを返します。.
     *
     * @return 全て選択ボタンAllSelectBtn
     */
    protected CButton getAllSelectBtn() {

        if (allSelectBtn == null) {

            allSelectBtn = new CButton();
            allSelectBtn.setSize(new Dimension(75, 24));
            allSelectBtn.setLocation(6, 82);
            allSelectBtn.setMessage("yoyakuJikantai.dialog.button.allselect");
            allSelectBtn.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {

                    // Rows without a checkbox (those isYoyakuzumi flags) return null and are
                    // skipped, so they are never selected.
                    for (int row = 0; row < getJokyoListFixedTable().getTable().getRowCount(); row++) {
                        if (getXRowsCheckBox(row) != null) {
                            itiranAllChangeCheckBox = getXRowsCheckBox(row);
                            itiranAllChangeCheckBox.setSelected(true);
                        }
                    }
                    // Repaint is needed because the checkboxes are table cell values, not live
                    // components, so changing them does not redraw the table.
                    getJokyoListFixedTable().repaint();
                }
            });
        }
        return allSelectBtn;
    }

    /**
     * 全て解除ボタンAllKaijyoBtnを返します。.
     *
     * @return 全て解除ボタンAllKaijyoBtn
     */
    protected CButton getAllKaijyoBtn() {

        if (allKaijyoBtn == null) {

            allKaijyoBtn = new CButton();
            allKaijyoBtn.setSize(new Dimension(75, 24));
            allKaijyoBtn.setLocation(new Point(90, 82));
            allKaijyoBtn.setMessage("yoyakuJikantai.dialog.button.allclear");
            allKaijyoBtn.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {

                    // Same walk as the select-all button, clearing each existing checkbox; rows
                    // without a checkbox are left alone.
                    for (int row = 0; row < getJokyoListFixedTable().getTable().getRowCount(); row++) {
                        if (getXRowsCheckBox(row) != null) {
                            itiranAllChangeCheckBox = getXRowsCheckBox(row);
                            itiranAllChangeCheckBox.setSelected(false);
                        }
                    }
                    getJokyoListFixedTable().repaint();
                }
            });
        }
        return allKaijyoBtn;
    }

    /**
     * 一覧リストパネルItiranListPanelを返します。.
     *
     * @return 一覧リストパネルItiranListPanel
     */
    protected CPanel getItiranListPanel() {

        if (itiranListPanel == null) {

            itiranListPanel = new CPanel();
            itiranListPanel.setLocation(5, 112);
            itiranListPanel.setSize(752, 255);
            itiranListPanel.add(getJokyoListFixedTable(), null);
        }
        return itiranListPanel;
    }

    /**
     * 状況一覧テーブルJokyoListFixedTableを表示プロパティに従ってテーブルを設定して返します。.
     *
     * @return 表示プロパティによるテーブル
     */
    protected CFixedColumnTable<YoyakuInfoResponse> getJokyoListFixedTable() {
        if (jokyoListFixedTable == null) {
            jokyoListFixedTable = new CFixedColumnTable<YoyakuInfoResponse>();
            jokyoListFixedTable.setLocation(0, 0);
            jokyoListFixedTable.setSize(750, 250);
            jokyoListFixedTable.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
            jokyoListFixedTable.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            // Single selection only concerns the highlighted row; which rows are chosen is decided
            // by the checkboxes in column 0.
            jokyoListFixedTable.getTable().setRowSelectionAllowed(true);
            jokyoListFixedTable.getTable().setSelectionMode(//
            ListSelectionModel.SINGLE_SELECTION);
            jokyoListFixedTable.getTable().setRowHeight(JOKYOLISTTABLE_COLUMN_HEIGHT);
            // The first three columns (checkbox, date, time range) must be added first, because
            // setFixedColumns(3) below pins exactly the first three and other code reads the
            // checkbox at column 0 and the time panel at column 2.
            addFixedColumn(jokyoListFixedTable.getTable());
            jokyoListFixedTable.getTable().addItem(//
            "yoyakuJikantai.dialog.label.shimeiC", "kStyykviw.shimeiC");
            jokyoListFixedTable.getTable().addKubunItem(//
            "yoyakuJikantai.dialog.label.ryusyakn", "kStyykviw.ryusyakn", KubunJikanCategory.RIYOUSYAKIND);
            jokyoListFixedTable.getTable().addKubunItem(//
            "yoyakuJikantai.dialog.label.stykjtkn", "kStyymviw.stykjtkn", KubunJikanCategory.SISETYOYAKSTATUS);
            jokyoListFixedTable.getTable().addCodeItem(//
            "yoyakuJikantai.dialog.label.rsvsyucd", "kStyykviw.rsvsyucd", KubunJikan.CODE_RIYOUKIND);
            jokyoListFixedTable.getTable().addItem(//
            "yoyakuJikantai.dialog.label.rsdetail", new DefaultPropertyOperator<YoyakuInfoResponse>() {

                @Override
                public String getProperty(YoyakuInfoResponse obj) {

                    // Order of tests: no application data gives an empty cell, a row marked with
                    // SELECTED_MARK gives the "selected" message, a row without kougicd shows
                    // rsdetail, and any other row shows rsunamR.
                    KStyykviw res = obj.getkStyykviw();
                    if (res == null) {
                        return "";
                    }
                    if (res.getRisyunen() != null && res.getRisyunen().equals(SELECTED_MARK)) {
                        return MessageManager.getMessage("HelpEksf.table.colmn.msg.selected");
                    } else if (res.getKougicd() == null) {
                        return StringUtil.nullToEmpty(res.getRsdetail());
                    }
                    return StringUtil.nullToEmpty(res.getRsunamR());
                }
            });
            jokyoListFixedTable.getTable().addItem(//
            "yoyakuJikantai.dialog.label.phoneNo", "kStyykviw.phoneNo");
            jokyoListFixedTable.getTable().addItem(//
            "yoyakuJikantai.dialog.label.mailAdd", "kStyykviw.mailAdd");
            jokyoListFixedTable.getTable().addItem(//
            "yoyakuJikantai.dialog.label.bikotxt", "kStyykviw.bikoutxt");
            jokyoListFixedTable.getTable().addItem(//
            "yoyakuJikantai.dialog.label.sinssyShimeiC", "sinseNm");
            jokyoListFixedTable.getTable().addItem(//
            "yoyakuJikantai.dialog.label.remark", "kStyykviw.remark");
            jokyoListFixedTable.getTable().setColumnWidth(columnWidth);
            // Pins the checkbox, date and time range columns so they stay visible while the other
            // columns scroll sideways.
            jokyoListFixedTable.setFixedColumns(3);
            // The table takes hyojiList as its data, so row index i in the table is index i in
            // hyojiList, which getFindResultAllChangeCheckBox, getYoyakuzumiList and
            // sentakuBtnAction all rely on.
            jokyoListFixedTable.getTable().setDataList(hyojiList);

            // 予約済みの場合文字色を赤にする
            Map<Integer, Color> rowForeColorMap = new HashMap<Integer, Color>();
            for (int i = 0; i < hyojiList.size(); i++) {

                // Rows that isYoyakuzumi flags get red text; these are also the rows whose
                // checkbox cell is null.
                boolean yoyakuZumi = isYoyakuzumi(hyojiList.get(i).getkStyykviw(), hyojiList.get(i).getkStyymviw());
                if (yoyakuZumi) {
                    rowForeColorMap.put(i, Color.RED);
                }
            }
            // The same color map goes to the table, the row header and the content view so the
            // fixed and scrolling parts of a red row match.
            jokyoListFixedTable.getTable().setRowFgColorMap(rowForeColorMap);
            jokyoListFixedTable.getRowHeader().setRowFgColorMap(rowForeColorMap);
            jokyoListFixedTable.getContent().setRowFgColorMap(rowForeColorMap);
            jokyoListFixedTable.getTable().repaint();
        }
        return jokyoListFixedTable;
    }

    /**
     * 詳細リストテーブルの固定列項目を追加.
     *
     * @param table テーブルコンポーネント
     */
    protected void addFixedColumn(CListTable<YoyakuInfoResponse> table) {

        // 選択チェックボックス
        table.addItem("", new SelectCheckBoxOperator<YoyakuInfoResponse>() {

            // Called for each row; a null result leaves that row without a checkbox, which the
            // rest of the dialog reads as "not selectable".
            protected CCheckBox createCheckBox(int row) {

                return getFindResultAllChangeCheckBox(row);
            }
        });

        // 実施日表示
        table.addItem(
            "yoyakuJikantai.dialog.label.date", new DefaultPropertyOperator<YoyakuInfoResponse>() {

            public String getProperty(YoyakuInfoResponse o) {

                // The date comes from the row's key, so every row must have a kStyymviw with a
                // key.
                return DateUtil.convertDateToString(o.getkStyymviw().getComp_id().getSstyykdy());
            }
        });

        // Only in the JIKAN display mode does column 2 hold an editable TimeComboBoxFromToPanel;
        // in other modes it is plain text, so casts of column 2 to a panel are only valid in JIKAN
        // mode.
        if (HyojikeisikiType.JIKAN.equals(getYoyakuInfoDTO().getFindRequest().getHyojikeisikiRadio())) {
            table.addInputItem("yoyakuJikantai.dialog.label.jikantai", "",
                new InputComponentCreator<YoyakuInfoResponse>() {

                    public JComponent create(int row, String property,
                        ItemPropertyOperator<YoyakuInfoResponse> op, YoyakuInfoResponse data) {

                        // Each row gets its own panel, preset from the row's start and end time
                        // and locked for rows that isYoyakuzumi flags.
                        return createTimeComboJigenSiteBtnPanel(row, data);
                    }
                });
        } else {
            table.addItem("yoyakuJikantai.dialog.label.jikantai", new DefaultPropertyOperator<YoyakuInfoResponse>() {

                public String getProperty(YoyakuInfoResponse o) {

                    return SisetuCommonUtil.getListTableJikantai(o.getkStyymviw());
                }
            });
        }
    }

    /**
     * 時間帯一括変更用パネルJikantaiAllModPanelを返します。.
     *
     * @return 時間帯一括変更用パネルJikantaiAllModPanel
     */
    protected CPanel getJikantaiAllModPanel() {

        if (jikantaiAllModPanel == null) {

            jikantaiAllModPanel = new CPanel();
            jikantaiAllModPanel.setSize(new Dimension(752, 55));
            jikantaiAllModPanel.setLocation(new Point(4, 370));
            jikantaiAllModPanel.setTitleLetterMessage("yoyakuJikantai.dialog.title.allmod");
            jikantaiAllModPanel.add(getJikantaiAllModLabel(), null);
            jikantaiAllModPanel.add(getJikantaiPanelAllModPanel(), null);
            jikantaiAllModPanel.add(getAllModButton(), null);
            // Shown only in JIKAN mode, which is the only mode where column 2 holds panels that
            // the bulk change can write into.
            jikantaiAllModPanel.setVisible(HyojikeisikiType.JIKAN.equals(//
                getYoyakuInfoDTO().getFindRequest().getHyojikeisikiRadio()));
        }
        return jikantaiAllModPanel;
    }

    /**
     * 時間帯一括変更用ラベルJikantaiAllModLabelを返します。.
     *
     * @return 時間帯一括変更用ラベルJikantaiAllModLabel
     */
    protected CItemLabel getJikantaiAllModLabel() {

        if (jikantaiAllModLabel == null) {

            jikantaiAllModLabel = new CItemLabel();
            jikantaiAllModLabel.setLocation(13, 20);
            jikantaiAllModLabel.setMessage("yoyakuJikantai.dialog.jikantai.allmod");
        }
        return jikantaiAllModLabel;
    }

    /**
     * 時間帯一括変更用コンボボックスJikantaiAllModComboBoxを返します。.
     *
     * @return 時間帯一括変更用コンボボックスJikantaiAllModComboBox
     */
    protected TimeComboBoxFromToPanel getJikantaiPanelAllModPanel() {

        if (jikantaiAllModComboBox == null) {

            // The panel's minute steps come from the same setting as the per-row panels, so the
            // bulk values fit every row's panel.
            TimeComboBoxFromToPanel.MINUTE_INTERVAL interval = getMinuteInterval();
            jikantaiAllModComboBox = new TimeComboBoxFromToPanel(interval);
            jikantaiAllModComboBox.setFromToComboBoxAllChangeDisplayFirstEmptyItem(false);
            jikantaiAllModComboBox.setLocation(105, 20);
            YoyakuTaisyoJokyoRightHeaderResponse header = yoyakuInfoDTO.getHeader();
            // Preset from the header's start and end time; for example "0900" and "1200" give
            // {"09", "00", "12", "00"}.
            String[] seTime = getSeTime(header.getStime(), header.getEtime());
            jikantaiAllModComboBox.setFromToComboBoxAllSelectedItem(seTime);
        }
        return jikantaiAllModComboBox;
    }

    /**
     * 時間帯一括変更用ボタンAllModButtonを返します。.
     *
     * @return 時間帯一括変更用ボタンAllModButton
     */
    protected CButton getAllModButton() {

        if (allModButton == null) {

            allModButton = new CButton();
            allModButton.setSize(new Dimension(150, 24));
            allModButton.setLocation(new Point(330, 18));
            allModButton.setMessage("yoyakuJikantai.dialog.button.allmod");
            // Marked UNCOMMIT because it only changes the on-screen time panels; rows are not
            // updated until the select button is pressed.
            allModButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            allModButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {

                    allModBtnAction();
                }
            });
        }
        return allModButton;
    }

    /**
     * 閉じるボタンCloseButtonを返します。.
     *
     * @return 閉じるボタンCloseButton
     */
    protected CButton getCloseButton() {

        if (closeButton == null) {

            closeButton = new CButton();
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.setLocation(new Point(6, 430));
            closeButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {

                    // Disposing without touching newYoyakuJikanList; the caller tells this close
                    // apart from a selection only through cancelFlg.
                    YoyakuJikantaiDialog.this.dispose();
                    YoyakuJikantaiDialog.this.setCancelFlg(true);
                }
            });
        }
        return closeButton;
    }

    /**
     * 選択決定ボタンを返します。.
     *
     * @return 選択決定ボタン
     */
    protected CButton getSentakuButton() {

        if (sentakuButton == null) {

            sentakuButton = new CButton();
            sentakuButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            sentakuButton.setSize(new Dimension(100, 24));
            sentakuButton.setLocation(new Point(654, 430));
            sentakuButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {

                    sentakuBtnAction();
                }
            });
        }
        return sentakuButton;
    }

    /**
     * メッセージパネルMessagePanelを返します。.
     *
     * @return メッセージパネルMessagePanel
     */
    protected MessagePanel getMessagePanel() {

        if (messagePanel == null) {

            messagePanel = new MessagePanel();
            // Registering the panel as the message viewer lets getMessageViewer show the
            // validation errors added by the verify methods.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * この画面で作成したノーマルMapのキーを返します。.
     *
     * @param pk 施設予約時間帯管理明細ビューのキー
     * @return ノーマルMapのキー
     */
    protected String getNowSelectMapKey(KStyymviwPK pk) {

        // The key joins the formatted date, start time and end time with hyphens, so for times
        // "0900" and "1030" it ends with "-0900-1030"; the facility code is not part of it.
        String key1 = DateUtil.convertDateToString(pk.getSstyykdy());
        String key2 = pk.getStime();
        String key3 = pk.getEtime();
        return String.format("%s-%s-%s", key1, key2, key3);
    }

    /**
     * 選択状態にする.
     */
    protected void setItiranListTableCheckOn() {

        // With nowSelectList null or empty, nothing is changed and every checkbox keeps the
        // selected state given at creation.
        if (ListUtil.notEmpty(nowSelectList)) {

            // 選択対象から除外するSet
            Set<String> jyogaiSet = new HashSet<String>();
            // 表示用Listからチェックボックスのない（予約済みの）もの
            for (int row = 0; row < getJokyoListFixedTable().getTable().getRowCount(); row++) {
                // Rows without a checkbox are collected by key so that selected rows with the same
                // date and times are not counted as pre-selected.
                if (getXRowsCheckBox(row) == null) {
                    KStyymviwPK pk = //
                    getJokyoListFixedTable().getTable().getData(row).getkStyymviw().getComp_id();
                    // キーを作成
                    String key = getNowSelectMapKey(pk);
                    jyogaiSet.add(key);
                }
            }

            // 現在選択中のリストから選択用のMapを作成
            Map<String, Boolean> selectMap = new HashMap<String, Boolean>();
            for (YoyakuInfoResponse rec : nowSelectList) {
                KStyymviwPK pk = rec.getkStyymviw().getComp_id();
                // キーを作成
                String key = getNowSelectMapKey(pk);
                if (!jyogaiSet.contains(key)) {
                    selectMap.put(key, true);
                }
            }

            // When every selected key was excluded, the map is empty and the checkboxes stay at
            // their created state (all checked).
            if (!selectMap.isEmpty()) {
                // 選択済みに対象チェックオン
                for (int row = 0; row < getJokyoListFixedTable().getTable().getRowCount(); row++) {
                    KStyymviwPK pk =//
                    getJokyoListFixedTable().getTable().getData(row).getkStyymviw().getComp_id();
                    if (getXRowsCheckBox(row) != null) {
                        String key = getNowSelectMapKey(pk);
                        itiranAllChangeCheckBox = getXRowsCheckBox(row);
                        // Each checkbox is set from the map, so a row whose key is not in
                        // nowSelectList is unchecked even though it started checked.
                        itiranAllChangeCheckBox.setSelected(selectMap.containsKey(key));
                    }
                }
            }
        }
        getJokyoListFixedTable().repaint();
    }

    /**
     * 元リストから表示対象の明細を削除
     *
     * @param tableList 表示対象
     */
    protected void removeTargetList(List<YoyakuInfoResponse> tableList) {

        // 明細リストから表示対象一覧リストにあるものを削除
        List<YoyakuInfoResponse> dtoList = copyMesaiList;
        List<YoyakuInfoResponse> addList = new ArrayList<>();
        for (YoyakuInfoResponse dto : dtoList) {
            // A non-empty status means the detail row already has a status value; such rows always
            // stay in copyMesaiList.
            String stykjtkn = StringUtil.nullToEmpty(dto.getkStyymviw().getStykjtkn());
            // 無条件で入れるもの
            if (!"".equals(stykjtkn)) {
                addList.add(dto);
                continue;
            }
            // 既存と一緒の場合入れない
            boolean ariFlg = false;
            // A row without a status is dropped when its full key equals the key of any table row;
            // for example, a row for the same date and times as a shown row is removed, while one
            // with different times stays.
            for (YoyakuInfoResponse table : tableList) {
                KStyymviwPK kizonPk = table.getkStyymviw().getComp_id();
                KStyymviwPK newPk = dto.getkStyymviw().getComp_id();
                if (kizonPk.equals(newPk)) {
                    ariFlg = true;
                    break;
                }
            }
            // 表示対象にないものだけ残す
            if (!ariFlg) {
                addList.add(dto);
            }
        }
        // Replaces copyMesaiList with a new list instead of removing from the old one, so the
        // DTO's own detail list keeps every row.
        copyMesaiList = addList;
    }

    /**
     * 施設予約時間帯情報DTOを取得する。
     * 
     * @return 施設予約時間帯情報DTO
     */
    protected YoyakuJikantaiInfoDTO getYoyakuInfoDTO() {
        return yoyakuInfoDTO;
    }

    /**
     * 施設予約時間帯情報DTOを設定する。
     * 
     * @param yoyakuInfoDTO 施設予約時間帯情報DTO
     */
    protected void setYoyakuInfoDTO(YoyakuJikantaiInfoDTO yoyakuInfoDTO) {
        this.yoyakuInfoDTO = yoyakuInfoDTO;
    }

    /**
     * 表示リストを取得する。
     * 
     * @return 表示リスト
     */
    protected List<YoyakuInfoResponse> getHyojiList() {
        return hyojiList;
    }

    /**
     * 表示リストを設定する。
     * 
     * @param hyojiList 表示リスト
     */
    protected void setHyojiList(List<YoyakuInfoResponse> hyojiList) {
        this.hyojiList = hyojiList;
    }

    /**
     * 選択チェックボックス取得.
     *
     * @param row 行
     * @return チェックボックス
     */
    protected CCheckBox getXRowsCheckBox(int row) {
        // Column 0 holds either the row's checkbox or null, so a null here marks a row that cannot
        // be selected.
        Object obj = getJokyoListFixedTable().getTable().getValueAt(row, 0);
        if (obj == null) {
            return null;
        }
        return (CCheckBox) obj;
    }

    /**
     * 実施済み一覧コンボボックスパネル生成.
     *
     * @param row 行
     * @param data 選択データ
     * @return 時限パネル
     */
    protected TimeComboBoxFromToPanel createTimeComboJigenSiteBtnPanel(//
        int row, YoyakuInfoResponse data) {

        TimeComboBoxFromToPanel.MINUTE_INTERVAL interval = getMinuteInterval();
        TimeComboBoxFromToPanel panel = new TimeComboBoxFromToPanel(interval);
        // Per-row panel for column 2; it starts on the row's own start and end time.
        panel.setFromToComboBoxAllChangeDisplayFirstEmptyItem(false);

        String[] seTime = getSeTime(data);
        panel.setFromToComboBoxAllSelectedItem(seTime);
        boolean yoyakuZumi = isYoyakuzumi(data.getkStyykviw(), data.getkStyymviw());
        if (yoyakuZumi) {
            // Passing !yoyakuZumi, which is false here, disables both ends of the range so flagged
            // rows keep their times; they are also drawn red.
            panel.setFromToComboBoxAllChangeEnable(!yoyakuZumi);
            panel.setFromToComboBoxAllChangeForeground(Color.RED);
        }

        return panel;
    }

    /**
     * 予約情報から時間帯FROM時TO時時FROM分TO分の文字配列取得.
     *
     * @param res 予約情報
     * @return 時間帯FROMTO文字配列
     */
    protected String[] getSeTime(YoyakuInfoResponse res) {
        String sTime = res.getkStyymviw().getComp_id().getStime();
        String eTime = res.getkStyymviw().getComp_id().getEtime();
        return getSeTime(sTime, eTime);
    }

    /**
     * 開始時刻と終了時刻から時間帯FROM時TO時時FROM分TO分の文字配列取得.
     *
     * @param sTime 施設予約時間帯管理ビュー（開始時刻）
     * @param eTime 施設予約時間帯管理ビュー（終了時刻）
     * @return 時間帯FROMTO文字配列
     */
    protected String[] getSeTime(String sTime, String eTime) {
        // Expects times as four-digit HHMM strings; for example sTime "0930" and eTime "1100" give
        // {"09", "30", "11", "00"}, the order setFromToComboBoxAllSelectedItem takes.
        String[] result = new String[] {
            null, null, null, null };
        result[0] = sTime.substring(0, 2);
        result[1] = sTime.substring(2, 4);
        result[2] = eTime.substring(0, 2);
        result[3] = eTime.substring(2, 4);
        return result;
    }

    /**
     * 分間隔を取得する.
     *
     * @return 分間隔
     */
    protected TimeComboBoxFromToPanel.MINUTE_INTERVAL getMinuteInterval() {
        // The minute step is read from the user's environment settings under
        // KubunCommon.UNYOU_JIKANWARI and "sisetYoyakuTani", then mapped to a MINUTE_INTERVAL.
        Integer tani = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_JIKANWARI, "sisetYoyakuTani");
        return TimeComboBoxFromToPanel.MINUTE_INTERVAL.getInterval(tani.intValue());
    }

    /**
     * 予約済みかを判定します。.
     *
     * @param kStyykviw 施設予約時間帯一覧ビュー
     * @param kStyymviw 施設予約時間帯管理明細ビュー
     * @return true 予約済み、false 予約済みでない
     */
    protected boolean isYoyakuzumi(KStyykviw kStyykviw, KStyymviw kStyymviw) {

        KStyykviw rec = kStyykviw;

        // With no usable selected row, any row that has a kougicd or a shimeiC counts as taken.
        if (selectYoyaku == null//
            || selectYoyaku.getkStyymviw() == null//
            || selectYoyaku.getkStyymviw().getComp_id() == null) {

            if (!"".equals(StringUtil.nullToEmpty(rec.getKougicd()))) {
                return true;
            } else if (!"".equals(StringUtil.nullToEmpty(rec.getShimeiC()))) {
                return true;
            }
        } else if (!selectYoyaku.getkStyymviw().getComp_id().equals(kStyymviw.getComp_id())) {
            if (!"".equals(StringUtil.nullToEmpty(rec.getKougicd()))) {
                return true;
            } else if (!"".equals(StringUtil.nullToEmpty(rec.getShimeiC()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * チェックBOX取得メソッド.<br />
     *
     * @param row 行
     * @return チェックBOX
     */
    protected CCheckBox getFindResultAllChangeCheckBox(int row) {

        // Checkboxes start selected, which is why all selectable rows appear checked until
        // setItiranListTableCheckOn adjusts them.
        itiranAllChangeCheckBox = new CCheckBox();
        itiranAllChangeCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
        itiranAllChangeCheckBox.setSelected(true);
        // Uses hyojiList by row index, which works because the table's data list is hyojiList.
        boolean yoyakuzumi = isYoyakuzumi(hyojiList.get(row).getkStyykviw(), hyojiList.get(row).getkStyymviw());
        if (yoyakuzumi) {
            return null;
        }
        itiranAllChangeCheckBox.setSize(new Dimension(29, 21));
        return itiranAllChangeCheckBox;
    }

    /**
     * 一括変更ボタン押下する.
     */
    protected void allModBtnAction() {
        getMessageViewer().clear();
        boolean notErr = true;

        if (!allModButtonVerify(getMessageViewer())) {
            // Clearing the flag with &= leaves room for more checks to be combined before the
            // branch below.
            notErr &= false;
        }

        if (notErr) {

            // チェックあるの行のみやる
            for (int row : getCheckflgOnRows()) {
                setIkkatuHenkoToAll(row);
                // 再描画
                getJokyoListFixedTable().repaint();
            }
        } else {

            // On failure the messages already sit in the message panel and this only shows the
            // error notice.
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * 一括変更ボタン押下する時のチェック.
     *
     * @param messageViewer MessageViewer
     * @return true OK/false ERROR
     */
    protected boolean allModButtonVerify(MessageViewer messageViewer) {
        boolean result = true;
        // Clearing first means earlier messages from other checks do not mix with these.
        messageViewer.clear();

        // 少なくとも一つ選択必須
        if (!isChecked()) {
            MessageUtil.addErrorMessage(//
                messageViewer,
                getJokyoListFixedTable().getTable(),
                MessageManager.getMessage(//
                    "input.select.message", "yoyakuJikantai.dialog.error.ikkatuhenkoutarget"));
            result &= false;
        }

        // Both checks always run, so an empty selection and an invalid bulk time range can be
        // reported together.
        result &= SwingUtil.verifyStates(//
            messageViewer, new Component[] {
                getJikantaiPanelAllModPanel() });

        return result;
    }

    /**
     * チェックあるかのチェックをします。.
     *
     * @return true OK/false ERROR
     */
    protected boolean isChecked() {

        // Returns at the first checked box; rows with a null cell are skipped.
        for (int i = 0; i < getJokyoListFixedTable().getTable().getRowCount(); i++) {
            Object obj = getJokyoListFixedTable().getTable().getValueAt(i, 0);
            if (obj != null) {
                if (((CCheckBox) obj).isSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * あるチェックフラグの行を取得する。
     *
     * @return あるチェックフラグの行
     */
    protected List<Integer> getCheckflgOnRows() {

        List<Integer> checkflgOnRows = new ArrayList<Integer>();

        // 選択行を取得
        for (int row = 0; row < getJokyoListFixedTable().getTable().getRowCount(); row++) {
            // Row indexes returned are table rows and, since the table shows hyojiList, also
            // hyojiList indexes.
            if (getXRowsCheckBox(row) != null) {
                if (getXRowsCheckBox(row).isSelected()) {

                    checkflgOnRows.add(row);
                }
            }
        }

        return checkflgOnRows;
    }

    /**
     * 予約済みリスト.
     *
     * @return 予約済みリスト
     */
    protected List<YoyakuInfoResponse> getYoyakuzumiList() {

        List<YoyakuInfoResponse> resultList = new ArrayList<>();

        for (int row = 0; row < getJokyoListFixedTable().getTable().getRowCount(); row++) {
            // Rows without a checkbox are exactly those isYoyakuzumi flagged when the table was
            // built.
            if (getXRowsCheckBox(row) == null) {
                resultList.add(hyojiList.get(row));
            }
        }
        return resultList;
    }

    /**
     * 一括変更ボタン押下する
     *
     * @param row 行
     */
    protected void setIkkatuHenkoToAll(int row) {
        // The four combo values (start hour, start minute, end hour, end minute) are copied as
        // they are into the row's panel in column 2.
        Object[] selectTimes = jikantaiAllModComboBox.getFromToComboBoxAllSelectedItem();
        // Column 2 holds a TimeComboBoxFromToPanel only in JIKAN mode; this is reached only from
        // the bulk change panel, which is visible only in that mode.
        TimeComboBoxFromToPanel panel = (TimeComboBoxFromToPanel) getSCompornent(row, 2);
        panel.setFromToComboBoxAllSelectedItem(selectTimes);
    }

    /**
     * 施設共通コンポーネント取得.
     * 
     * @param row 行数
     * @param col 列数
     * @return コンポーネント
     */
    protected Object getSCompornent(int row, int col) {
        return getJokyoListFixedTable().getTable().getValueAt(row, col);
    }

    /**
     * 選択決定ボタン押下する.
     */
    @SuppressWarnings("unchecked")
    protected void sentakuBtnAction() {

        List<Integer> newListRowNo = new ArrayList<>();
        List<YoyakuInfoResponse> newList = new ArrayList<>();
        // チェックあるの行のみやる
        for (int row : getCheckflgOnRows()) {
            // In JIKAN mode the times shown in the row's panel are written back into the row's
            // key; for example {"09", "30", "11", "00"} becomes stime "0930" and etime "1100".
            if (HyojikeisikiType.JIKAN.equals(getYoyakuInfoDTO().getFindRequest().getHyojikeisikiRadio())) {
                // 時間帯の開始終了時間セット
                TimeComboBoxFromToPanel panel = (TimeComboBoxFromToPanel) getSCompornent(row, 2);
                Object[] time = panel.getFromToComboBoxAllSelectedItem();
                String sTime = time[0].toString() + time[1].toString();
                String eTime = time[2].toString() + time[3].toString();
                // These writes and the clearing below change the hyojiList rows themselves and
                // happen before sentakuButtonVerify runs.
                hyojiList.get(row).getkStyymviw().getComp_id().setStime(sTime);
                hyojiList.get(row).getkStyymviw().getComp_id().setEtime(eTime);
            }

            // ダミーデータ設定
            hyojiList.get(row).getkStyykviw().setRisyunen(SELECTED_MARK);
            hyojiList.get(row).getkStyymviw().setSstyykid(0L);
            hyojiList.get(row).getkStyymviw().setStykjtkn(null);
            hyojiList.get(row).getkStyykviw().setRiyouId(null);
            hyojiList.get(row).getkStyykviw().setShimeiC(null);
            hyojiList.get(row).getkStyykviw().setRyusyakn(null);
            hyojiList.get(row).getkStyykviw().setRsvsyucd(null);
            hyojiList.get(row).getkStyykviw().setRsdetail(null);
            hyojiList.get(row).getkStyykviw().setPhoneNo(null);
            hyojiList.get(row).getkStyykviw().setMailAdd(null);
            hyojiList.get(row).getkStyykviw().setBikoutxt(null);
            hyojiList.get(row).getkStyykviw().setRemark(null);
            hyojiList.get(row).setSinseNm(null);

            // Row numbers are kept in step with newList so the checks can reach each row's panel
            // in column 2.
            newListRowNo.add(row);
            newList.add(hyojiList.get(row));
        }

        // 変更か新規かでkStyymPKが空白かどうか判断するため、選択時は予約時に設定されている
        // kStyymPKを選択した場合につけとく
        if (selectYoyaku != null) {
            // Copies the selected row's hmKStyymPK onto every new row, so each result row carries
            // that key.
            for (YoyakuInfoResponse res : newList) {
                res.setHmKStyymPK(selectYoyaku.getHmKStyymPK());
            }
        }

        // 選択決定チェック
        if (sentakuButtonVerify(getMessageViewer(), newList, newListRowNo)) {
            
            // Only detail rows outside the table and with an empty status are carried into the
            // result, each with its applicant name cleared.
            List<YoyakuInfoResponse> kizonNewList = new ArrayList<>();
            //　申請してしない元の新規明細
            for (YoyakuInfoResponse rec : copyMesaiList) {
                // 新規のデータだけ
                if (StringUtil.isEmpty(rec.getkStyymviw().getStykjtkn())) {
                    // 申請情報を除く（リスト表示対象のリセット）
                    rec.setSinseNm(null);
                    kizonNewList.add(rec);
                }
            }
            // 時間帯リストと新規リストに重複するものを除く
            List<YoyakuInfoResponse> newList2 = removeDoituList(kizonNewList,newList);            
            // The remaining selected rows are combined with the existing rows through
            // getYoyakuInfoResponseSasikomi, and that result becomes newYoyakuJikanList.
            kizonNewList = SisetuCommonUtil.getYoyakuInfoResponseSasikomi(kizonNewList,newList2);
            this.newYoyakuJikanList =  (List<YoyakuInfoResponse>)kizonNewList;

            // ダイアログクローズ
            dispose();
            // A successful selection clears cancelFlg, which a caller reads to tell it apart from
            // closing.
            setCancelFlg(false);
        } else {

            // On failure the dialog stays open with the messages in the message panel.
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * 新規リストに重複リストがあれば除外
     * 
     * @param kizonList 新規リスト
     * @param doituList 重複リスト
     * @return 重複リスト除外する
     */
    protected List<YoyakuInfoResponse> removeDoituList(List<YoyakuInfoResponse> kizonList, 
            List<YoyakuInfoResponse> doituList) {
        List<YoyakuInfoResponse> resultList = new ArrayList<>();
        // Keeps each row of doituList that matches no kizonList row; for example, with one
        // existing 0900-1000 row on the same facility and date, a selected 0900-1000 row is
        // dropped and a 1000-1100 row is kept.
        for (YoyakuInfoResponse k : doituList) {
            if (!isDoitu(k, kizonList)) {
                resultList.add(k);
            }
        }       
        return resultList;
    }

    /**
     * @param k YoyakuInfoResponse
     * @param kizonList List<YoyakuInfoResponse>
     * @return 重複 true
     */
    protected boolean isDoitu(YoyakuInfoResponse k, List<YoyakuInfoResponse> kizonList) {

        String s1 = k.getkStyymviw().getComp_id().getSisetucd();
        String tf1 = k.getkStyymviw().getComp_id().getStime();
        String tt1 = k.getkStyymviw().getComp_id().getEtime();
        // Dates are compared as formatted strings, so two dates that DateUtil formats the same
        // count as equal.
        String d1 = DateUtil.convertDateToString(k.getkStyymviw().getComp_id().getSstyykdy());

        for (YoyakuInfoResponse r : kizonList) {
            String s2 = r.getkStyymviw().getComp_id().getSisetucd();
            String tf2 = r.getkStyymviw().getComp_id().getStime();
            String tt2 = r.getkStyymviw().getComp_id().getEtime();
            String d2 = DateUtil.convertDateToString(r.getkStyymviw().getComp_id().getSstyykdy());

            // A match needs all four parts equal: facility code, start time, end time and
            // formatted date.
            if (s1.equals(s2) //
                && tf1.equals(tf2)//
                && tt1.equals(tt2)//
                && d1.equals(d2)) {
                return true;
            }
        }
        
        return false;
    }

    /**
     * 選択決定時のチェック.
     *
     * @param messageViewer MessageViewer
     * @param newList 選択リスト
     * @param newListRowNo 選択行
     * @return true OK、false ERROR
     */
    protected boolean sentakuButtonVerify(//
        MessageViewer messageViewer, List<YoyakuInfoResponse> newList, List<Integer> newListRowNo) {

        boolean result = false;
        // 時限重複チェック
        result = sentakuButtonVerifyJikanJufuku(messageViewer, newList, newListRowNo);
        if (result) {
            // 減免使用権限チェック
            result &= sentakuButtonVerifyCheckKengen(messageViewer, newList, newListRowNo);
        }

        return result;
    }

    /**
     * 選択決定時の時限重複チェック.
     *
     * @param messageViewer MessageViewer
     * @param newList 選択リスト
     * @param newListRowNo 選択番号リスト
     * @return true OK、false ERROR
     */
    @SuppressWarnings("unchecked")
    protected boolean sentakuButtonVerifyJikanJufuku(//
        MessageViewer messageViewer, List<YoyakuInfoResponse> newList, List<Integer> newListRowNo) {
        boolean result = true;
        // Clearing here also removes messages from an earlier allModBtnAction call.
        messageViewer.clear();

        if (newList.size() == 0) {
            // With nothing checked the check passes at once, so the select button then closes the
            // dialog with only the existing unapplied rows.
            return result;
        }

        if (HyojikeisikiType.JIKAN.equals(getYoyakuInfoDTO().getFindRequest().getHyojikeisikiRadio())) {
            // チェックあるの行のみやる
            for (int i = 0; i < newListRowNo.size(); i++) {
                int no = newListRowNo.get(i);
                TimeComboBoxFromToPanel panel = (TimeComboBoxFromToPanel) getSCompornent(no, 2);
                // Each checked row's time panel is verified, stopping at the first failure; the
                // overlap checks below still run and can add more messages.
                result &= SwingUtil.verifyStates(messageViewer, new Component[] { panel });
                if (!result) {
                    break;
                }
            }
        }

        // 選んだリストと既存リスト（選んだ場合リストに含まれないもの）と一緒に比較
        // 既存リスト
        List<YoyakuInfoResponse> kizonNewList = new ArrayList<>();
        // 予約済みリスト
        List<YoyakuInfoResponse> kizonYoyakuzumiList = new ArrayList<>();
        // Sorts every detail row of the DTO into kizonYoyakuzumiList (taken slots) or kizonNewList
        // (unapplied slots) before the new selection is added.
        for (YoyakuInfoResponse k : yoyakuInfoDTO.getMesai().getYoyakuInfoResponseList()) {
            // 自分や予約済みのを除く
            // 予約申請済みの場合まだ予約済みにしない→除去しない
            if (!"".equals(StringUtil.nullToEmpty(k.getkStyykviw().getKougicd()))) {
                // A row with a kougicd always counts as taken.
                kizonYoyakuzumiList.add(k);
                continue;
            }
            // 申請済みでも未でも予約者も申請者も場合入れない
            if (!StringUtil.isEmpty(k.getkStyymviw().getStykjtkn())) {

                if (selectYoyaku != null) {

                    List<YoyakuInfoResponse> yoyakuzumiList = getYoyakuzumiList();
                    List<YoyakuInfoResponse> newSelectList = new ArrayList<>();
                    if (ListUtil.notEmpty(yoyakuzumiList)) {
                        for (YoyakuInfoResponse selectRes : nowSelectList) {
                            for (YoyakuInfoResponse yoyakuRes : yoyakuzumiList) {
                                // A select row is added once for each taken row with a different
                                // key, so it can appear several times; addKizonNewList only asks
                                // whether any entry differs, so repeats do not change its result.
                                if (!selectRes.getkStyymviw().getComp_id().equals(yoyakuRes.getkStyymviw().getComp_id())) {
                                    newSelectList.add(selectRes);
                                }
                            }
                        }
                    } else {
                        newSelectList = nowSelectList;
                    }

                    addKizonNewList(kizonNewList, newSelectList, k);
                    // 自分のほかの予約済み
                    if (selectYoyaku.getkStyymviw() != null && //
                        selectYoyaku.getkStyymviw().getComp_id() != null) {

                        // With a selected row, only rows whose key differs from it are counted as
                        // taken, so the selected row does not clash with itself.
                        if (!selectYoyaku.getkStyymviw().getComp_id().equals(k.getkStyymviw().getComp_id())) {
                            kizonYoyakuzumiList.add(k);
                        }
                    } else {
                        kizonYoyakuzumiList.add(k);
                    }
                } else {
                    kizonYoyakuzumiList.add(k);
                }
            } else if (!isDoitu(k, newList)) {

                // 入っている申請状況空白だけ入れる
                if (ListUtil.notEmpty(nowSelectList)) {
                    addKizonNewList(kizonNewList, nowSelectList, k);
                } else {
                    kizonNewList.add(k);
                }
            }
        }

        // 選択リストを追加
        kizonNewList.addAll(newList);

        if (!SisetuCommonUtil.isJikanJufuku(kizonNewList)) {
            MessageUtil.addErrorMessage(//
                messageViewer,
                getJokyoListFixedTable().getTable(),
                MessageManager.getMessage("yoyakuJikantai.dialog.error.itiran.jufuku"));
            result &= false;
        }

        // A false result from the two-list isJikanJufuku call, taking the unapplied and new rows
        // against the taken rows, adds the already-taken error.
        if (!SisetuCommonUtil.isJikanJufuku(kizonNewList, kizonYoyakuzumiList)) {
            MessageUtil.addErrorMessage(//
                messageViewer,
                getJokyoListFixedTable().getTable(),
                MessageManager.getMessage("yoyakuJikantai.dialog.error.itiran.yoyakuzumi"));
            result &= false;
        }
        return result;
    }

    /**
     * @param kizonNewList List of YoyakuInfoResponse
     * @param selectList List of YoyakuInfoResponse
     * @param yoyakuInfo　YoyakuInfoResponse
     */
    protected void addKizonNewList(
        List<YoyakuInfoResponse> kizonNewList,
        List<YoyakuInfoResponse> selectList,
        YoyakuInfoResponse yoyakuInfo) {

        String meisaiSisetucd = yoyakuInfo.getkStyymviw().getComp_id().getSisetucd();
        Date meisaiSstyykdy = yoyakuInfo.getkStyymviw().getComp_id().getSstyykdy();
        String meisaiStime = yoyakuInfo.getkStyymviw().getComp_id().getStime();
        String meisaiEtime = yoyakuInfo.getkStyymviw().getComp_id().getEtime();

        boolean addFlg = false;

        // addFlg turns true when any selectList entry differs from the detail row in facility,
        // date or times; for example, a list holding only a match leaves it false, while a match
        // plus one other row sets it true.
        for (YoyakuInfoResponse selectInfo : selectList) {
            String selectSisetucd = selectInfo.getkStyymviw().getComp_id().getSisetucd();
            Date selectSstyykdy = selectInfo.getkStyymviw().getComp_id().getSstyykdy();
            String selectStime = selectInfo.getkStyymviw().getComp_id().getStime();
            String selectEtime = selectInfo.getkStyymviw().getComp_id().getEtime();
            if (//
            meisaiSisetucd.equals(selectSisetucd)//
                && meisaiStime.equals(selectStime)//
                && meisaiEtime.equals(selectEtime)//
                && DateUtil.equals(selectSstyykdy, meisaiSstyykdy)) {

                // A matching entry is skipped and does not reset addFlg set by an earlier entry.
                continue;
            }
            addFlg = true;
        }

        // The row is added only when some entry differed and the row has no update number; an
        // empty selectList never adds it.
        if (addFlg && yoyakuInfo.getkStyymviw().getUpdateno() == null) {
            kizonNewList.add(yoyakuInfo);
        }
    }

    /**
     * 選択決定時の施設減免使用権限・警告時のチェック.<br />
     * @param messageViewer MessageViewer
     * @param newList 選択リスト
     * @param newListRowNo 選択行
     * @return true OK、false ERROR
     */
    protected boolean sentakuButtonVerifyCheckKengen(//
        MessageViewer messageViewer, List<YoyakuInfoResponse> newList, List<Integer> newListRowNo) {

        boolean kengenflg = true;

        // Every selected row is checked without stopping at the first failure, so one message is
        // added per row that fails.
        for (YoyakuInfoResponse res : newList) {
            KStyymviw kstyym = res.getkStyymviw();
            KengenWarningCheckBean kengenWarningCheckBean = new KengenWarningCheckBean();
            kengenWarningCheckBean.setSstyykdy(kstyym.getComp_id().getSstyykdy());
            kengenWarningCheckBean.setSisetucd(kstyym.getComp_id().getSisetucd());
            kengenWarningCheckBean.setStime(kstyym.getComp_id().getStime());
            kengenWarningCheckBean.setEtime(kstyym.getComp_id().getEtime());
            // 施設の減免使用権限を持っているか-施設申請
            kengenWarningCheckBean.setSstkgnkns(//
            new String[] { KubunJikan.SISETKENGEN_SINSEI.getValue() });
            kengenWarningCheckBean.setTaisyId(getLoginUserKyosyId());
            kengenWarningCheckBean.setRyusyakn(KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue());
            //　減免チェック
            if (!getYoyakuCheckAppService().isKengenOk(kengenWarningCheckBean)) {
                KSiset siset = getYoyakuInfoDTO().getMesai().getkSiset();
                String sstyykdy = DateUtil.convertDateToString(kstyym.getComp_id().getSstyykdy());
                // The message is built from the row's formatted date, its time range, the campus
                // and tateya code names of the DTO's facility, and the facility's sstnamR.
                String jikantai =//
                convertTimeFromTo(kstyym.getComp_id().getStime(), kstyym.getComp_id().getEtime());
                String campusName = getCodeNamR(KubunCommon.CODE_CAMPUS, siset.getCampuscd());
                String tateyaName = getCodeNamR(KubunCommon.CODE_TATEYA, siset.getTateyacd());

                MessageUtil.addErrorMessage(//
                    messageViewer,
                    getJokyoListFixedTable().getTable(),
                    MessageManager.getMessage("yoyakuJikantai.dialog.error.kengen"),
                    sstyykdy,
                    jikantai,
                    campusName,
                    tateyaName,
                    siset.getSstnamR());

                kengenflg = false;
            }
        }

        return kengenflg;
    }

    /**
     * コード名略称から取得メソッド.
     * @param codeKubun 区分
     * @param codeNo コード番号
     * @return コード名略称
     */
    protected String getCodeNamR(Kubun codeKubun, String codeNo) {

        // An empty code yields the unknown-code label instead of a lookup.
        if (StringUtil.isEmpty(codeNo)) {
            return MessageManager.getMessage("KyKrComn.label.unknownCode");
        }

        return CodeUtil.getCodnamR(codeKubun, codeNo, false);
    }

    /**
     * ログイン教職員IDを取得する.<br />
     * 
     * @return ログイン教職員ID
     */
    protected Integer getLoginUserKyosyId() {
        // Assumes the current user object is a KikanUser; its taisyId is sent as the target id of
        // the permission check.
        KikanUser user = ((KikanUser) UserManager.get());
        return user.getTaisyId();
    }

    /**
     * 時間帯FROM - TO時分フォーマットへ変換
     *
     * @param from 開始時刻
     * @param to 終了時刻
     * @return 時間帯
     */
    protected static String convertTimeFromTo(String from, String to) {

        // Splits two HHMM strings into hour and minute parts for the message; for example "0900"
        // and "1030" give "09", "00", "10", "30".
        return MessageManager.getMessage(
            "yoyakuJikantai.dialog.error.timeFromTo",
            from.substring(0, 2),
            from.substring(2, 4),
            to.substring(0, 2),
            to.substring(2, 4));
    }

    /**
     * 施設予約チェックAppService取得.<br />
     *
     * @return 施設予約チェックAppService
     */
    protected YoyakuCheckAppService getYoyakuCheckAppService() {

        // The service is looked up in the registry on each call rather than kept in a field.
        return (YoyakuCheckAppService) ApplicationServiceRegistry.getServiceObject(YoyakuCheckAppService.class);
    }

    /**
     * cancelFlgを設定します。.
     *
     * @param cancelFlg cancelFlg
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /*
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // The dialog adds no state check of its own; it only clears the viewer and reports
        // success.
        messageViewer.clear();
        return true;
    }

    /**
     * cancelFlgを返します。.
     *
     * @return cancelFlg
     */
    public boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * 施設予約対象選択AppService取得.
     *
     * @return 施設予約対象選択AppService
     */
    protected HelpEksfYoyakuTaisyoAppService getHelpEksfYoyakuTaisyoAppService() {

        // Looked up on each call; the constructor uses it once to fetch application data for the
        // header column's ids.
        return (HelpEksfYoyakuTaisyoAppService) ApplicationServiceRegistry.getServiceObject(HelpEksfYoyakuTaisyoAppService.class);
    }

    /**
     * 新しく選択した予約時間帯リストを取得.<br />
     *
     * @return 新しく選択した予約時間帯リスト
     */
    public List<YoyakuInfoResponse> getNewYoyakuJikanList() {
        // Empty until a successful selection replaces it with the merged list; closing leaves it
        // unchanged.
        return newYoyakuJikanList;
    }

    /**
     * 新しく選択した予約時間帯リストを設定します.<br />
     *
     * @param newYoyakuJikanList 新しく選択した予約時間帯リスト
     */
    public void setNewYoyakuJikanList(List<YoyakuInfoResponse> newYoyakuJikanList) {
        this.newYoyakuJikanList = newYoyakuJikanList;
    }

    /**
     * copyMesaiListを取得する。
     * 
     * @return copyMesaiList
     */ 
    public List<YoyakuInfoResponse> getCopyMesaiList() {
        // After construction this holds the detail rows that are not shown in the table;
        // sentakuBtnAction draws the existing unapplied rows from it.
        return copyMesaiList;
    }

    /**
     * copyMesaiListを設定する。
     * 
     * @param copyMesaiList copyMesaiList
     */ 
    public void setCopyMesaiList(List<YoyakuInfoResponse> copyMesaiList) {
        this.copyMesaiList = copyMesaiList;
    }
}
