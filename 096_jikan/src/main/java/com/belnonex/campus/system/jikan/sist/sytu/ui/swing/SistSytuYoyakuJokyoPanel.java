/*
 * Builds a two-tab Swing panel: one tab shows a SinseNaiyoTabPanel, the other holds three action
 * buttons above a sortable, multi-select table of YoyakuInfoResponse rows. Button enablement is
 * recomputed from the row count, the selected model rows and each row's stykjtkn whenever the
 * selection changes or the table is edited. The buttons open modal dialogs
 * (SistSytuItibuYoyakKosinDialog or YoyakuTaisyoDialog), and their results are merged back into
 * the table and into shared working lists: yoyakuKohoList, yoyakuDelList and yoyakuSyuseDelList.
 * The owning SistSytuResultPanel and other callers read and replace these lists, sstyykid and
 * initKStyymList through plain accessors, and the dialogs receive whatever values were last set.
 */
package com.belnonex.campus.system.jikan.sist.sytu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.KStyyk;
import com.belnonex.campus.domain.KStyykviw;
import com.belnonex.campus.domain.KStyym;
import com.belnonex.campus.domain.KStyymPK;
import com.belnonex.campus.domain.KStyymviw;
import com.belnonex.campus.domain.KStyymviwPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.jikan.KubunJikanCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.NumberFormatPropertyOperator;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindResponse;
import com.belnonex.campus.system.jikan.sist.common.ui.swing.SinseNaiyoTabPanel;
import com.belnonex.campus.system.jikan.sist.common.ui.swing.SisetuCommonUtil;
import com.belnonex.campus.system.jikan.sist.common.ui.swing.YoyakuTaisyoDialog;
import com.belnonex.campus.system.jikan.sist.sytu.app.SistSytuAppService;
import com.belnonex.campus.system.jikan.sist.sytu.bean.SistSytuFindResponse;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;
import org.apache.commons.collections.comparators.NullComparator;

/**
 * 「予約状況パネル」
 */
public class SistSytuYoyakuJokyoPanel<E> extends CPanel implements StateVerifiable,
        CListSelectedChangeListener {

    private static final long serialVersionUID = 6496130662128526033L;

    /** 一覧の列サイズ */
    private final Integer[] columnSize = new Integer[] { 20, 140, 130, 140, 140, 190,
            60, 60, 60, 110, 160 };

    /** 予約明細情報パネル */
    private CPanel yoyakuMeisaiJohoPanel;

    /** 一部取消ボタン */
    private CButton itibuSyuseBtn;
    /** 予約取消ボタン */
    private CButton yoyakuSyuseBtn;
    /** 予約追加ボタン */
    private CButton yoyakuAddBtn;

    /** 予約一覧パネル */
    private CPanel yoyakuMeisaiListPanel;
    /** 予約一覧スクロールペイン */
    private CTableScrollPane yoyakuMeisaiListScrollPane;

    /** 予約一覧テーブル */
    private CListTable<YoyakuInfoResponse> yoyakuMeisaiListTable;

    /** 申請基本情報タブ */
    private CTabbedPane sinseNaiyoTabbedPane;

    /** 申請基本情報タブ */
    private SinseNaiyoTabPanel sinseNaiyoTabPanel;

    /** 親パネル */
    private SistSytuResultPanel parentPanel;

    /** 予約候補一覧 */
    private List<YoyakuInfoResponse> yoyakuKohoList = new ArrayList<YoyakuInfoResponse>();

    /** 予約済み一覧 */
    private List<YoyakuInfoResponse> yoyakuZumiList = new ArrayList<YoyakuInfoResponse>();

    /** 予約削除一覧 */
    private List<YoyakuInfoResponse> yoyakuDelList = new ArrayList<YoyakuInfoResponse>();

    /** 予約取消済み一覧 */
    private List<YoyakuInfoResponse> yoyakuSyuseDelList = new ArrayList<YoyakuInfoResponse>();

    /** 初期施設予約日リスト */
    private List<KStyym> initKStyymList = new ArrayList<KStyym>();

    /** 利用申請ID */
    private Long sstyykid;

    /** 更新データチェックチェッカ */
    private transient BeanListStateChangedChecker<KStyyk> stateChangedChecker;

    /** 変更チェッカ(施設基本情報) */
    private transient BeanListStateChangedChecker<KSiset> stateChangedCheckerKSiset;
    /** 変更チェッカ(メイン利用画面) */
    private transient BeanListStateChangedChecker<KStyykviw> stateChangedCheckerKStyykviw;
    /** 変更チェッカ(利用予約画面) */
    private transient BeanListStateChangedChecker<KStyymviw> stateChangedCheckerKStyymviw;

    /**
     * コンストラクタ
     * @param mappingPropertyNames マッピングするプロパティ名配列
     * @param parentPanel parentPanel
     */
    public SistSytuYoyakuJokyoPanel(String[] mappingPropertyNames,
            SistSytuResultPanel parentPanel) {
        // The parent panel is stored before anything else. mappingPropertyNames is only
        // null-checked here and is not kept by this class.
        setParentPanel(parentPanel);
        Assert.notNull(mappingPropertyNames, "mappingPropertyNamesにnullを指定することはできません");
        initialize();
    }

    /**
     * Adding the tabbed pane triggers the lazy getters, so the whole component tree is built here,
     * table included. The button state is then computed on the empty table: listSize is 0 and no
     * rows are selected, so selectMeisai 0 equals selectKyakka 0. Both cancel buttons start
     * disabled and only the add button is enabled.
     */
    private void initialize() {
        this.add(getSinseNaiyoTabbedPane(), null);
        setYoyakusinseJohoBtnEnable();
    }

    /**
     * 予約明細情報パネルを取得します。
     * @return 予約明細情報パネル
     */
    public CPanel getYoyakuMeisaiJohoPanel() {
        // Built once on first call and reused. Children are placed with explicit locations and
        // sizes rather than by a layout manager.
        if (yoyakuMeisaiJohoPanel == null) {
            yoyakuMeisaiJohoPanel = new CPanel();
            yoyakuMeisaiJohoPanel.setLocation(new Point(9, 4));
            yoyakuMeisaiJohoPanel.setSize(new Dimension(926, 350));
            // The three buttons share width 190 at x 315, 515 and 715, leaving 10-pixel gaps. They
            // sit at y 10, above the list panel at y 41.
            yoyakuMeisaiJohoPanel.add(getItibuSyuseBtn(), null);
            yoyakuMeisaiJohoPanel.add(getYoyakuSyuseBtn(), null);
            yoyakuMeisaiJohoPanel.add(getYoyakuAddBtn(), null);
            yoyakuMeisaiJohoPanel.add(getYoyakuMeisaiListPanel(), null);
        }
        return yoyakuMeisaiJohoPanel;
    }

    /**
     * 一部取り消しボタンを取得します。
     * @return 一部取消ボタン
     */
    protected CButton getItibuSyuseBtn() {
        if (itibuSyuseBtn == null) {
            itibuSyuseBtn = new CButton();
            itibuSyuseBtn.setSize(new Dimension(190, 24));
            itibuSyuseBtn.setLocation(315, 10);
            itibuSyuseBtn.setMessage("sistSytu.button.itibuSyuse");
            // Each press goes to itibuSyuseBtnActionPerformd, which reads the current table
            // selection at that moment.
            itibuSyuseBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    itibuSyuseBtnActionPerformd();
                }
            });
        }
        return itibuSyuseBtn;
    }

    /**
     * 予約取消ボタンを取得します。
     * @return 予約取消ボタン
     */
    protected CButton getYoyakuSyuseBtn() {
        if (yoyakuSyuseBtn == null) {
            yoyakuSyuseBtn = new CButton();
            yoyakuSyuseBtn.setSize(new Dimension(190, 24));
            yoyakuSyuseBtn.setLocation(515, 10);
            yoyakuSyuseBtn.setMessage("sistSytu.button.yoyakuSyuse");
            yoyakuSyuseBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    displayYoyakuTaisyoSentakuDialogSyuse();
                }
            });
        }
        return yoyakuSyuseBtn;
    }

    /**
     * 予約追加ボタンを取得します。
     * @return 予約追加ボタン
     */
    protected CButton getYoyakuAddBtn() {
        if (yoyakuAddBtn == null) {
            yoyakuAddBtn = new CButton();
            yoyakuAddBtn.setSize(new Dimension(190, 24));
            yoyakuAddBtn.setLocation(715, 10);
            yoyakuAddBtn.setMessage("sistSytu.button.yoyakuAdd");
            yoyakuAddBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    displayYoyakuTaisyoSentakuDialogAdd();
                }
            });
        }
        return yoyakuAddBtn;
    }

    /**
     * 予約一覧パネルを取得します。
     * @return 予約一覧パネル
     */
    protected CPanel getYoyakuMeisaiListPanel() {
        if (yoyakuMeisaiListPanel == null) {
            yoyakuMeisaiListPanel = new CPanel();
            yoyakuMeisaiListPanel.setLocation(15, 41);
            yoyakuMeisaiListPanel.setSize(908, 350);
            yoyakuMeisaiListPanel.add(getYoyakuMeisaiListScrollPane(), null);
        }
        return yoyakuMeisaiListPanel;
    }

    /**
     * 予約一覧スクロールペインを取得します。
     * @return  予約一覧スクロールペイン
     */
    protected CTableScrollPane getYoyakuMeisaiListScrollPane() {
        if (yoyakuMeisaiListScrollPane == null) {
            yoyakuMeisaiListScrollPane = new CTableScrollPane();
            yoyakuMeisaiListScrollPane.setLocation(0, 0);
            yoyakuMeisaiListScrollPane.setSize(890, 277);

            // Setting the viewport calls getYoyakuMeisaiListTable, so the table and its columns
            // are created the first time this scroll pane is requested.
            yoyakuMeisaiListScrollPane.setViewportView(getYoyakuMeisaiListTable());

        }

        return yoyakuMeisaiListScrollPane;
    }

    /**
     * 予約一覧テーブルを取得します。
     * @return 予約一覧テーブル
     */
    public CListTable<YoyakuInfoResponse> getYoyakuMeisaiListTable() {
        if (yoyakuMeisaiListTable == null) {
            // The field is assigned before addColumnListTable runs. That method calls this getter
            // again, and because the field is already non-null it gets the same instance back
            // instead of recursing without end.
            yoyakuMeisaiListTable = new CListTable<YoyakuInfoResponse>();

            yoyakuMeisaiListTable.setEnabled(true);
            yoyakuMeisaiListTable.setOpaque(true);
            yoyakuMeisaiListTable.setRequestFocusEnabled(true);
            yoyakuMeisaiListTable.setColumnSelectionAllowed(false);
            // Several rows can be selected at once. setYoyakusinseJohoBtnEnable and the
            // partial-cancel handler both count the selected rows.
            yoyakuMeisaiListTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            yoyakuMeisaiListTable.setShowGrid(true);
            yoyakuMeisaiListTable.setShowHorizontalLines(true);
            yoyakuMeisaiListTable.setShowVerticalLines(true);
            yoyakuMeisaiListTable.setCursor(new java.awt.Cursor(Cursor.DEFAULT_CURSOR));
            yoyakuMeisaiListTable.setAutoResizeColumnWidth(false);
            yoyakuMeisaiListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            yoyakuMeisaiListTable.setCellSelectionEnabled(false);
            yoyakuMeisaiListTable.setRowSelectionAllowed(true);
            // With sorting on, the view order can differ from the model order. For this reason
            // other methods use getSelectedModelRows with getData, or getSelectedRow with
            // getViewData, and never mix the two kinds of index.
            yoyakuMeisaiListTable.setSortable(true);
            yoyakuMeisaiListTable.getTableHeader().setReorderingAllowed(true);
            // Adds exactly 11 columns, and the width loop below indexes them by position. A column
            // added here therefore needs a matching entry in columnSize, or getColumn fails for
            // the missing index.
            addColumnListTable();

            // 列幅のサイズ設定
            for (int i = 0; i < columnSize.length; i++) {
                // Column i gets columnSize[i] as its preferred width. For example, column 0 (the
                // delete button) gets 20 and column 5 (sstnamR) gets 190. Auto column sizing was
                // switched off so these widths apply.
                yoyakuMeisaiListTable.getColumnModel().getColumn(i).setPreferredWidth(
                        columnSize[i]);
            }

            // マウスクリックリスナ追加
            yoyakuMeisaiListTable.addMouseListener(new MouseAdapter() {
                // Only handles left clicks on empty space, where there is no selected row.
                // Enabling the buttons is left to selectedChange.
                public void mouseClicked(MouseEvent e) {
                    clickedYoyakuMeisaiListTableAction(e);
                }
            });

            // 選択変更リスナ追加
            yoyakuMeisaiListTable.addListSelectedChangeListener(this);
        }
        return yoyakuMeisaiListTable;
    }

    /**
     * 予約一覧テーブルに表示項目を追加します。
     */
    protected void addColumnListTable() {
        // This is the same table instance under construction, returned from the lazy getter
        // without rebuilding it.
        CListTable<YoyakuInfoResponse> meisaiTbl = getYoyakuMeisaiListTable();

        // 削除ボタン
        meisaiTbl.addInputItem("sistSytuMeisaiList.label.delete", "delete",
                new InputComponentCreator<YoyakuInfoResponse>() {
                    // Called per row to build the cell editor component. The row's stykjtkn
                    // decides the result: createDeleteButton returns null for any status other
                    // than empty, SISETYOYAKSTATUS_SINSEI or SISETYOYAKSTATUS_SYONIN, and such
                    // rows get no delete button.
                    public JComponent create(int row, String propertyName,
                            ItemPropertyOperator<YoyakuInfoResponse> operator, YoyakuInfoResponse data) {
                        CButton deleteButton = createDeleteButton(data.getkStyymviw()
                                .getStykjtkn());
                        if (deleteButton == null) {
                            return null;
                        }
                        return deleteButton;
                    }
                });

        // Shows the comp_id.sstyykdy date of each row's kStyymviw as text formatted by DateUtil.
        meisaiTbl.addItem("sistSytuMeisaiList.label.date",
                new DefaultPropertyOperator<YoyakuInfoResponse>() {
                    public String getProperty(YoyakuInfoResponse response) {
                        return DateUtil.convertDateToString(response.getkStyymviw()
                                .getComp_id().getSstyykdy());
                    }
                });
        meisaiTbl.addItem("sistSytuMeisaiList.label.jikantai",
                new DefaultPropertyOperator<YoyakuInfoResponse>() {
                    public String getProperty(YoyakuInfoResponse response) {
                        // Time-band text for the row is produced by SisetuCommonUtil from the
                        // whole kStyymviw.
                        return SisetuCommonUtil.getListTableJikantai(response.getkStyymviw());
                    }
                });
        meisaiTbl.addItem("sistSytuMeisaiList.label.campuscd",
                new DefaultPropertyOperator<YoyakuInfoResponse>() {
                    public String getProperty(YoyakuInfoResponse response) {
                        // A null campus code shows the unknown-code label instead of being passed
                        // to CodeUtil.getCodnamR.
                        if (response.getkSiset().getCampuscd() == null) {
                            return MessageManager.getMessage("KyKrComn.label.unknownCode");
                        }
                        return CodeUtil.getCodnamR(KubunCommon.CODE_CAMPUS, response.getkSiset()
                                .getCampuscd(), false);
                    }
                });
        meisaiTbl.addItem("sistSytuMeisaiList.label.tateyacd",
                new DefaultPropertyOperator<YoyakuInfoResponse>() {
                    public String getProperty(YoyakuInfoResponse response) {
                        // Same null handling as the campus column, applied to the tateya code.
                        if (response.getkSiset().getTateyacd() == null) {
                            return MessageManager.getMessage("KyKrComn.label.unknownCode");
                        }
                        return CodeUtil.getCodnamR(KubunCommon.CODE_TATEYA, response.getkSiset()
                                .getTateyacd(), false);
                    }
                });
        // Reads the nested bean path kSiset.sstnamR directly, with no custom operator.
        meisaiTbl.addItem("sistSytuMeisaiList.label.sstnamR", "kSiset.sstnamR");

        meisaiTbl.addItem("sistSytuMeisaiList.label.syuyoJy",
                new NumberFormatPropertyOperator("kSiset.syuyoJy"), 4);

        meisaiTbl.addItem("sistSytuMeisaiList.label.syuyoSk",
                new NumberFormatPropertyOperator("kSiset.syuyoSk"), 4);

        meisaiTbl.addItem("sistSytuMeisaiList.label.kosyo",
                new DefaultPropertyOperator<YoyakuInfoResponse>() {
                    @Override
                    public Object getProperty(YoyakuInfoResponse info) {
                        // Shows a fixed message when kosyotxt is non-empty and a blank cell
                        // otherwise, so the text itself never appears in the table.
                        if (StringUtil.notEmpty(info.getkSiset().getKosyotxt())) {
                            return MessageManager
                                    .getMessage("KyKrComn.message.kosyotxt.isnotempty");
                        }
                        return "";
                    }
                }, SwingConstants.CENTER);

        // Displays stykjtkn through the SISETYOYAKSTATUS category, not as the raw value.
        meisaiTbl.addKubunItem("sistSytuMeisaiList.label.stykjtkn", "kStyymviw.stykjtkn",
                KubunJikanCategory.SISETYOYAKSTATUS);

        meisaiTbl.addItem("sistSytuMeisaiList.label.rsvsyucd",
                new DefaultPropertyOperator<YoyakuInfoResponse>() {

                    public String getProperty(YoyakuInfoResponse info) {

                        // Any null on the path to rsvsyucd yields a blank cell rather than an
                        // exception.
                        if (info != null && info.getkStyymviw() != null
                                && info.getkStyymviw().getRsvsyucd() != null) {

                            String rsvsyucd = info.getkStyymviw().getRsvsyucd();

                            Code code = CodeUtil.getCode(KubunJikan.CODE_RIYOUKIND, rsvsyucd);

                            // A name is shown only when all three of these hold: the code exists,
                            // its cdkan08 equals TAISYOU_YES, and the row's stykjtkn is
                            // SISETYOYAKSTATUS_KYAKKA. For example, a row whose code has cdkan08
                            // TAISYOU_YES but whose status is SISETYOYAKSTATUS_SINSEI shows a
                            // blank. A missing code or an empty cdkan08 also gives a blank.
                            if (code == null
                                    || "".equals(StringUtil.nullToEmpty(code.getCdkan08()))) {
                                return "";
                            } else if (KubunCommon.TAISYOU_YES.getValue().equals(
                                    code.getCdkan08())
                                    && KubunJikan.SISETYOYAKSTATUS_KYAKKA.getValue().equals(
                                            info.getkStyymviw().getStykjtkn())) {
                                return StringUtil.nullToEmpty(code.getCodnamR());
                            } else {
                                return "";
                            }

                        }

                        return "";
                    }
                });
    }

    /**
     * 申請内容タブ
     */
    protected CTabbedPane getSinseNaiyoTabbedPane() {
        // The first tab holds the shared SinseNaiyoTabPanel, which the partial-cancel dialog
        // copies from. The second tab holds the button-and-table panel.
        if (sinseNaiyoTabbedPane == null) {
            sinseNaiyoTabbedPane = new CTabbedPane();
            sinseNaiyoTabbedPane.setLocation(new Point(8, 7));
            sinseNaiyoTabbedPane.setSize(new Dimension(924, 353));
            sinseNaiyoTabbedPane.addTab("sistSytu.title.sinseNaiyo", getSinseNaiyoTabPanel());
            sinseNaiyoTabbedPane.addTab("sistsytu.title.yoyakuMeisaiJoho",
                    getYoyakuMeisaiJohoPanel());
        }
        return sinseNaiyoTabbedPane;
    }

    /**
     * 作業リストの一括クリアを行います。
     */
    public void clearWorkList() {
        // Replaces the four working lists with new empty lists. yoyakuZumiList, sstyykid and the
        // table contents stay as they are, and any reference a caller obtained earlier keeps
        // pointing at the old list.
        yoyakuKohoList = new ArrayList<YoyakuInfoResponse>();
        yoyakuSyuseDelList = new ArrayList<YoyakuInfoResponse>();
        yoyakuDelList = new ArrayList<YoyakuInfoResponse>();
        initKStyymList = new ArrayList<KStyym>();
    }

    /**
     * 親パネルを取得します。
     * @return 親パネル
     */
    public SistSytuResultPanel getParentPanel() {
        return parentPanel;
    }

    /**
     * 申請基本情報タブを取得します。
     * @return 申請基本情報タブ
     */
    public SinseNaiyoTabPanel getSinseNaiyoTabPanel() {
        if (sinseNaiyoTabPanel == null) {
            sinseNaiyoTabPanel = new SinseNaiyoTabPanel();
        }
        return sinseNaiyoTabPanel;
    }

    /**
     * 予約済み更新対象リストを取得します。
     * @return 予約済み更新対象リスト
     */
    public List<YoyakuInfoResponse> getUpdateTaisyoList() {
        // Returns, in model order, the table rows whose stykjtkn is null or empty. These are the
        // original row objects, unlike getMiyoyakuList, which wraps them in new responses.
        List<YoyakuInfoResponse> resultList = new ArrayList<YoyakuInfoResponse>();

        List<YoyakuInfoResponse> updateList = getYoyakuMeisaiListTable().getDataList();
        for (int i = 0; i < updateList.size(); i++) {
            String stykjtkn = StringUtil.nullToEmpty(updateList.get(i).getkStyymviw()
                    .getStykjtkn());
            if ("".equals(stykjtkn)) {
                resultList.add(updateList.get(i));
            }
        }

        return resultList;
    }

    /**
     * 親パネルをセットします。
     * @param parentPanel parentPanel
     */
    public void setParentPanel(SistSytuResultPanel parentPanel) {
        this.parentPanel = parentPanel;
    }

    /**
     * 予約状況ボタンの操作可不可を設定します。
     */
    public void setYoyakusinseJohoBtnEnable() {
        // With exactly one row, selection is ignored: both cancel buttons follow only whether that
        // row is SISETYOYAKSTATUS_KYAKKA, and add stays enabled.
        int listSize = getYoyakuMeisaiListTable().getDataList().size();
        if (listSize == 1) {
            YoyakuInfoResponse response = getYoyakuMeisaiListTable().getData(0);
            String stykjtkn = StringUtil.nullToEmpty(response.getkStyymviw().getStykjtkn());
            if (KubunJikan.SISETYOYAKSTATUS_KYAKKA.getValue().equals(stykjtkn)) {
                getItibuSyuseBtn().setEnabled(false);
                getYoyakuSyuseBtn().setEnabled(false);
            } else {
                getItibuSyuseBtn().setEnabled(true);
                getYoyakuSyuseBtn().setEnabled(true);
            }
            getYoyakuAddBtn().setEnabled(true);
            return;
        }

        // Model indices are used so that getData returns the right row even after the user has
        // sorted the table.
        int[] selectRows = getYoyakuMeisaiListTable().getSelectedModelRows();

        int selectMeisai = selectRows.length;
        int selectKyakka = 0;

        for (int row : selectRows) {
            YoyakuInfoResponse rec = getYoyakuMeisaiListTable().getData(row);
            String stykjtkn = StringUtil.nullToEmpty(rec.getkStyymviw().getStykjtkn());
            if (KubunJikan.SISETYOYAKSTATUS_KYAKKA.getValue().equals(
                    StringUtil.nullToEmpty(stykjtkn))) {
                selectKyakka++;
            }
        }

        getItibuSyuseBtn().setEnabled(true);
        getYoyakuSyuseBtn().setEnabled(true);
        getYoyakuAddBtn().setEnabled(true);
        // The rules are tested in order, after first enabling all three buttons. Example with
        // three rows: nothing selected disables both cancel buttons. Two selected rows that are
        // both SISETYOYAKSTATUS_KYAKKA give 2 equal to 2, which also disables both. One KYAKKA
        // plus one other leaves 2 - 1 = 1, so both stay enabled. Three non-KYAKKA rows leave 3 >=
        // 2, so only the partial-cancel button stays enabled. An empty table reaches the second
        // rule with 0 equal to 0.
        if (listSize != 0 && selectMeisai == 0) {
            // 一覧にデータが存在しているが選択されていない場合は一部取消と予約取消ボタンはグレーアウト
            getItibuSyuseBtn().setEnabled(false);
            getYoyakuSyuseBtn().setEnabled(false);
        } else if (selectMeisai == selectKyakka) {
            // 選択した予約が全て却下の場合は一部取消と予約取消ボタンはグレーアウト
            getItibuSyuseBtn().setEnabled(false);
            getYoyakuSyuseBtn().setEnabled(false);
        } else if (selectMeisai - selectKyakka >= 2) {
            // 選択した予約が複数の場合は一部取消のみ活性
            getYoyakuSyuseBtn().setEnabled(false);
        }
    }

    /**
     * 予約明細のテーブルをクリックした場合
     * @param e マウスイベント
     */
    protected void clickedYoyakuMeisaiListTableAction(MouseEvent e) {

        // This handler only ever disables buttons. Enabling them happens in
        // setYoyakusinseJohoBtnEnable.
        if (SwingUtilities.isLeftMouseButton(e)) {
            int selectedRow = yoyakuMeisaiListTable.getSelectedRow();
            if (selectedRow < 0) {
                // 選択なしの場合、グレーアウト
                getItibuSyuseBtn().setEnabled(false);
                getYoyakuSyuseBtn().setEnabled(false);
            }
        }
    }

    /**
     * 予約済み一覧を予約一覧テーブルに設定します。
     */
    public void setYoyakuSinseListTableList() {
        // Puts yoyakuZumiList into the table, so set it through setYoyakuZumiList first. The
        // button state is not recomputed here.
        getYoyakuMeisaiListTable().setDataList(yoyakuZumiList);
    }

    /**
     * {@inheritDoc}
     */

    public boolean verify(MessageViewer messageViewer) {
        // Always returns false and does not use messageViewer.
        return false;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener#selectedChange(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
     */
    public void selectedChange(CListSelectedEvent e) {
        // Every selection change in the table recomputes the three buttons' enabled state.
        setYoyakusinseJohoBtnEnable();
    }

    /**
     * 一部取消ボタン押下時の処理
     */
    private void itibuSyuseBtnActionPerformd() {
        // Old messages are cleared first, so the error collected below is the only one shown if
        // the selection is rejected.
        getMessageViewer().clear();

        boolean emptyFlg = false;
        boolean kyakkaFlg = false;

        List<YoyakuInfoResponse> selectList = new ArrayList<YoyakuInfoResponse>();
        List<YoyakuInfoResponse> infoList = getYoyakuMeisaiListTable().getDataList();

        // With a single row, that row is passed on whatever its status or selection. The button is
        // already disabled when that row is SISETYOYAKSTATUS_KYAKKA.
        if (infoList.size() == 1) {
            selectList.add(getYoyakuMeisaiListTable().getData(0));
        } else {
            // binarySearch finds i only if rows is in ascending order. Each model row is then put
            // into one of three groups: selected rows that are not KYAKKA, selected KYAKKA rows,
            // or unselected rows with an empty status.
            int[] rows = getYoyakuMeisaiListTable().getSelectedModelRows();
            // 一部取消モード更新対象の選択
            for (int i = 0; i < infoList.size(); i++) {
                // Example: A is selected with a non-empty, non-KYAKKA status, B is selected and
                // KYAKKA, and C is unselected with an empty status. selectList becomes [A], and
                // both kyakkaFlg and emptyFlg are set, so the user sees both confirmations below.
                if (Arrays.binarySearch(rows, i) >= 0) {
                    if (!KubunJikan.SISETYOYAKSTATUS_KYAKKA.getValue().equals(
                            StringUtil.nullToEmpty(getYoyakuMeisaiListTable().getData(i)
                                    .getkStyymviw().getStykjtkn()))) {
                        selectList.add(getYoyakuMeisaiListTable().getData(i));
                    } else {
                        kyakkaFlg = true;
                    }
                } else {
                    if (StringUtil.isEmpty(getYoyakuMeisaiListTable().getData(i)
                            .getkStyymviw().getStykjtkn())) {
                        emptyFlg = true;
                    }
                }
            }
        }

        // Nothing left to pass to the dialog, for instance when every selected row is KYAKKA, so
        // an error is shown and no dialog opens.
        if (selectList.size() == 0) {
            addErrorMessage(null, MessageManager
                    .getMessage("sistsytu.notselectitibu.message"));
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Asks for confirmation when unselected empty-status rows exist or deletions are pending
        // in yoyakuDelList. Answering anything but YES aborts with no change.
        if (emptyFlg || yoyakuDelList.size() != 0) {
            int result = JOptionPane.showConfirmDialog(this, MessageManager
                    .getMessage("sistsytu.notupdate.message"), MessageManager
                    .getMessage("sistsytu.notupdate.title"), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return;
            }
        }

        // A separate confirmation covers selected KYAKKA rows, which were left out of selectList.
        if (kyakkaFlg) {
            int result = JOptionPane.showConfirmDialog(this, MessageManager
                    .getMessage("sistsytu.itibu.dialog.message"), MessageManager
                    .getMessage("sistsytu.itibu.dialog.title"), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return;
            }
        }

        // 一部取消モーダルダイアログ追加
        SistSytuItibuYoyakKosinDialog dialog = new SistSytuItibuYoyakKosinDialog();

        // 選択した明細をダイアログに設定
        dialog.getYoyakuMeisaiListTable().setDataList(selectList);
        // 申請基本情報画面に表示する申請基本情報を設定
        dialog.getSinseNaiyoTabPanel().setSinseNaiyoTabPanel(getSinseNaiyoTabPanel());
        // 更新前の申請基本情報の利用申請IDを設定
        dialog.setOldSstyykid(sstyykid);
        // 初期状態予約日リストを設定
        dialog.setInitKStyymList(initKStyymList);
        // setModal must come before setVisible, so that setVisible blocks until the dialog closes
        // and the result checks below read the finished state.
        dialog.setLocationRelativeTo(SwingUtil.getParentFrame(this));
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // On cancel, nothing in this panel or its parent changes. Otherwise the dialog's
        // bunkatugoList replaces the parent's result table and row 0 is selected there, which
        // needs parentPanel to be set. The buttons are then recomputed.
        if (dialog.isCancelFlg()) {
            // キャンセルの場合は戻る。
            return;
        }

        // メイン画面の分割一覧表に項目が追加された状態にする
        List<SistSytuFindResponse> bunkatugoList = dialog.getBunkatugoList();
        // 分割後の一覧を結果一覧に設定
        parentPanel.setResultListTableSetDataList(bunkatugoList);
        // 0行目を選択状態にする.
        parentPanel.selectItemAt(0);

        // 一部取消ボタンの操作可不可を切り替え
        setYoyakusinseJohoBtnEnable();
    }

    /**
     * 予約取消ボタン押下時の処理
     */
    protected void displayYoyakuTaisyoSentakuDialogSyuse() {
        // Old messages are cleared so that only errors from this action appear.
        getMessageViewer().clear();

        List<YoyakuInfoResponse> nowMeisaiList = getYoyakuMeisaiListTable().getDataList();

        // If no usable row is found, selectMeisaiInfo stays this fresh instance. The check below
        // treats a null getkStyymviw() as "nothing selected".
        YoyakuInfoResponse selectMeisaiInfo = new YoyakuInfoResponse();
        // With a single row, that row is used whether or not it is selected.
        if (nowMeisaiList.size() == 1) {
            selectMeisaiInfo = nowMeisaiList.get(0);
        } else {
            // Only the first selected row in selection order that is not SISETYOYAKSTATUS_KYAKKA
            // is used; any further selected rows are ignored by this action.
            int[] rows = getYoyakuMeisaiListTable().getSelectedModelRows();
            // 却下以外を修正対象に絞り込む
            for (int row : rows) {
                if (!KubunJikan.SISETYOYAKSTATUS_KYAKKA.getValue().equals(
                        StringUtil.nullToEmpty(nowMeisaiList.get(row).getkStyymviw()
                                .getStykjtkn()))) {
                    selectMeisaiInfo = nowMeisaiList.get(row);
                    break;
                }
            }
        }

        if (selectMeisaiInfo.getkStyymviw() == null) {
            addErrorMessage(null, MessageManager.getMessage("sistsytu.notselectsyusei.message"));
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 予約候補リストを作成
        List<YoyakuInfoResponse> kohoList = getMiyoyakuList(nowMeisaiList);
        // 選択した施設予約日の状態が確定の状態の場合は、
        // 予約対象選択ダイアログに渡す予約候補リストに含める
        if (StringUtil.notEmpty(selectMeisaiInfo.getkStyymviw().getStykjtkn())) {
            // The candidates are the rows with an empty stykjtkn, wrapped by getMiyoyakuList. A
            // selected row with an empty status is already among them, so the selected row is
            // added only when its status is non-empty.
            kohoList.add(selectMeisaiInfo);
        }

        // 予約対象選択ダイアログに渡すパラメータ用
        YoyakuInfoResponse newSelectMeisaiInfo = new YoyakuInfoResponse();
        // The dialog gets copies of the selection, the candidates and both deletion lists, so
        // edits made in a dialog that is later cancelled do not reach this panel's rows or lists.
        List<YoyakuInfoResponse> newKohoList = new ArrayList<YoyakuInfoResponse>();
        List<YoyakuInfoResponse> newYoyakuDelList = new ArrayList<YoyakuInfoResponse>();
        List<YoyakuInfoResponse> newYoyakuSyuseDelList = new ArrayList<YoyakuInfoResponse>();

        // Each copy gets its own KStyykviw, KStyymviw and comp_id objects; copyProperty decides
        // how any other nested values are carried over.
        copyYoyakuInfoResponse(newSelectMeisaiInfo, selectMeisaiInfo);
        copyYoyakuInfoResponseList(newKohoList, kohoList);
        copyYoyakuInfoResponseList(newYoyakuDelList, yoyakuDelList);
        copyYoyakuInfoResponseList(newYoyakuSyuseDelList, yoyakuSyuseDelList);

        // This constructor also receives the selected row, unlike the add path, which passes only
        // the candidate and deletion lists.
        YoyakuTaisyoDialog dialog = new YoyakuTaisyoDialog(null, newSelectMeisaiInfo, newKohoList,
                newYoyakuDelList, newYoyakuSyuseDelList);
        dialog.setLocationRelativeTo(SwingUtil.getParentFrame(this));
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // On cancel, the table and the working lists keep their state from before the dialog
        // opened.
        if (dialog.isCancelFlg()) {
            return;
        }

        // Flattens the dialog's groups into rows and attaches a freshly loaded KSiset to each one.
        List<YoyakuInfoResponse> newList = getDialogResultList(dialog.getResultList());

        // 選択した申請情報が確定済みの場合は取消済みリストに追加
        // リストから選択した申請情報削除
        // 利用申請明細を編集
        if (StringUtil.isEmpty(newList.get(0).getkStyymviw().getStykjtkn())) {
            // Reached only when the first result row has an empty stykjtkn, which needs the dialog
            // to return at least one row for get(0). A selected row whose status is non-empty is
            // recorded in yoyakuSyuseDelList before it is removed from the list.
            if (StringUtil.notEmpty(selectMeisaiInfo.getkStyymviw().getStykjtkn())) {
                yoyakuSyuseDelList.add(selectMeisaiInfo);
            }

            // First all empty-status candidates are dropped, since the dialog's result replaces
            // them. Then the selected row is removed by comp_id equality; this second step only
            // matters when the selected row's status was non-empty.
            nowMeisaiList = getDeleteMiyoyakuList(nowMeisaiList);
            nowMeisaiList = getDeleteSelectList(nowMeisaiList, selectMeisaiInfo);

            // SisetuCommonUtil merges the dialog's new rows into the remaining list. The resulting
            // order comes from that utility, not from this class.
            List<YoyakuInfoResponse> addNewList = SisetuCommonUtil
                    .getYoyakuInfoResponseSasikomi(nowMeisaiList, newList);

            // The table and yoyakuKohoList are given the same list object, so later table edits
            // and readers of getYoyakuKohoList work on that one list.
            getYoyakuMeisaiListTable().setDataList(addNewList);
            yoyakuKohoList = addNewList;
        }

        // 一部取消ボタンの操作可不可を切り替え
        setYoyakusinseJohoBtnEnable();
    }

    /**
     * 一覧の内容をコピーします
     * @param newResponse 先
     * @param response 元
     */
    protected void copyYoyakuInfoResponse(YoyakuInfoResponse newResponse,
            YoyakuInfoResponse response) {
        // The target's own nested objects are replaced with new instances, so the caller must pass
        // a response whose getkStyymviw() is non-null.
        KStyykviw kStyykviw = new KStyykviw();
        KStyymviw kStyymviw = new KStyymviw();
        KStyymviwPK kStyymviwPk = new KStyymviwPK();

        // 各情報をコピー
        PropertyUtil.copyProperty(newResponse, response);
        PropertyUtil.copyProperty(kStyykviw, response.getkStyykviw());
        PropertyUtil.copyProperty(kStyymviw, response.getkStyymviw());
        PropertyUtil.copyProperty(kStyymviwPk, response.getkStyymviw().getComp_id());
        // The copied primary key is attached to the new KStyymviw, so the copy does not share its
        // comp_id with the source.
        kStyymviw.setComp_id(kStyymviwPk);
        newResponse.setkStyykviw(kStyykviw);
        newResponse.setkStyymviw(kStyymviw);
    }

    /**
     * 一覧の内容をコピーします
     * @param newResponseList 先
     * @param responseList 元
     */
    protected void copyYoyakuInfoResponseList(List<YoyakuInfoResponse> newResponseList,
            List<YoyakuInfoResponse> responseList) {
        // Appends one copy per source entry in the same order; whatever newResponseList already
        // holds is kept.
        for (YoyakuInfoResponse response : responseList) {
            YoyakuInfoResponse newResponse = new YoyakuInfoResponse();
            copyYoyakuInfoResponse(newResponse, response);
            newResponseList.add(newResponse);
        }
    }

    /**
     * 予約追加ボタン押下時の処理
     */
    protected void displayYoyakuTaisyoSentakuDialogAdd() {
        // Old messages are cleared before the dialog opens, as in the other button handlers.
        getMessageViewer().clear();

        List<YoyakuInfoResponse> allMeisaiList = getYoyakuMeisaiListTable().getDataList();

        // 未予約リストを作成
        List<YoyakuInfoResponse> kohoList = getMiyoyakuList(allMeisaiList);

        // Unlike the cancel path, this passes the candidate list built here together with the
        // panel's own yoyakuDelList and yoyakuSyuseDelList objects, not copies of them.
        YoyakuTaisyoDialog dialog = new YoyakuTaisyoDialog(null, kohoList, yoyakuDelList,
                yoyakuSyuseDelList);
        dialog.setLocationRelativeTo(SwingUtil.getParentFrame(this));
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // On cancel, the table and the working lists keep their state from before the dialog
        // opened.
        if (dialog.isCancelFlg()) {
            return;
        }

        List<YoyakuInfoResponse> newList = getDialogResultList(dialog.getResultList());

        // Rows with a non-empty status are kept, and the old empty-status candidates are replaced
        // in full by the dialog's result.
        allMeisaiList = getDeleteMiyoyakuList(allMeisaiList);

        List<YoyakuInfoResponse> addNewList = new ArrayList<YoyakuInfoResponse>();
        addNewList.addAll(allMeisaiList);
        addNewList.addAll(newList);

        // ソートする
        ComparatorChain chain = new ComparatorChain();
        // Rows are ordered by date, start time and end time, then by sortNo, campuscd and tateyacd
        // with nulls placed after other values, then by sisetucd. The date, time and sisetucd keys
        // have no null handling, so every row needs those values.
        NullComparator nullComparator = new NullComparator();
        chain.addComparator(new BeanComparator("kStyymviw.comp_id.sstyykdy"));
        chain.addComparator(new BeanComparator("kStyymviw.comp_id.stime"));
        chain.addComparator(new BeanComparator("kStyymviw.comp_id.etime"));
        chain.addComparator(new BeanComparator("kSiset.sortNo", nullComparator));
        chain.addComparator(new BeanComparator("kSiset.campuscd", nullComparator));
        chain.addComparator(new BeanComparator("kSiset.tateyacd", nullComparator));
        chain.addComparator(new BeanComparator("kSiset.sisetucd"));

        // Sorts the merged list in place. The same list object then becomes both the table data
        // and yoyakuKohoList.
        Collections.sort(addNewList, chain);
        getYoyakuMeisaiListTable().setDataList(addNewList);
        yoyakuKohoList = addNewList;

        // 一部取消ボタンの操作可不可を切り替え
        setYoyakusinseJohoBtnEnable();

    }

    /**
     * 削除ボタンを作成
     * @param stykjtkn 施設予約状態
     * @return 削除ボタン
     */
    private CButton createDeleteButton(String stykjtkn) {
        // A null stykjtkn counts as empty. Only empty, SISETYOYAKSTATUS_SINSEI and
        // SISETYOYAKSTATUS_SYONIN rows get a button; any other status returns null, which leaves
        // the cell without a component.
        String s = StringUtil.nullToEmpty(stykjtkn);
        if (!"".equals(s) && !s.equals(KubunJikan.SISETYOYAKSTATUS_SINSEI.getValue()) && !s
                .equals(KubunJikan.SISETYOYAKSTATUS_SYONIN.getValue())) {
            return null;
        }
        CButton button = new CButton();

        // The icon path comes from a message resource, and the button is sized exactly to the
        // icon's width and height.
        ImageIcon icon = new ImageIcon(getClass().getResource(
                MessageManager.getMessage("button.delete.img")));
        button.setIcon(icon);
        button.setPreferredSize(new Dimension(icon.getIconWidth(), icon.getIconHeight()));
        button.setSize(icon.getIconWidth(), icon.getIconHeight());

        // The action deletes the table's currently selected row, not a row captured when the
        // button was made.
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                yoyakuSinseListTableRowDelete();
            }
        });

        return button;
    }

    /**
     * ダイアログで選択した情報をリストから削除
     * @param nowMeisaiList 選択リスト
     * @param selectMeisaiInfo 選択した情報
     */
    private List<YoyakuInfoResponse> getDeleteSelectList(List<YoyakuInfoResponse> nowMeisaiList,
            YoyakuInfoResponse selectMeisaiInfo) {
        // Removes every row whose comp_id equals the selected row's comp_id, keeping the order of
        // the others. The input list itself is not modified.
        List<YoyakuInfoResponse> resultList = new ArrayList<YoyakuInfoResponse>();
        List<YoyakuInfoResponse> copyList = new ArrayList<YoyakuInfoResponse>(nowMeisaiList);
        for (YoyakuInfoResponse response : copyList) {
            KStyymviwPK selectPk = selectMeisaiInfo.getkStyymviw().getComp_id();
            KStyymviwPK nowPk = response.getkStyymviw().getComp_id();
            if (selectPk.equals(nowPk)) {
                continue;
            }

            resultList.add(response);
        }

        return resultList;
    }

    /**
     * ダイアログで変換したリストを一画面のリストに変換
     * @param dialogResultList 変換リスト
     * @return 一画面の分割取消情報のリスト
     */
    private List<YoyakuInfoResponse> getDialogResultList(
            List<YoyakuTaisyoFindResponse> dialogResultList) {
        // Each dialog group contributes its rows in order. Every row gets its KSiset reloaded by
        // sisetucd through the application service, which means one lookup per row.
        List<YoyakuInfoResponse> resultList = new ArrayList<YoyakuInfoResponse>();
        List<YoyakuTaisyoFindResponse> copyList = new ArrayList<YoyakuTaisyoFindResponse>(
                dialogResultList);
        for (YoyakuTaisyoFindResponse findResponse : copyList) {
            for (YoyakuInfoResponse infoResponse : findResponse.getYoyakuInfoResponseList()) {
                resultList.add(infoResponse);
                KSiset kSiset = getSistSytuAppService().findByPrimaryKey(
                        infoResponse.getkStyymviw().getComp_id().getSisetucd());
                // The entry at the last index is the infoResponse added just above, so the KSiset
                // is set on the dialog's own row object.
                resultList.get(resultList.size() - 1).setkSiset(kSiset);
            }

        }

        return resultList;
    }

    /**
     * 予約候補リストを作成
     * @param allMeisaiList 一画面の分割一覧
     * @return 予約候補リスト
     */
    private List<YoyakuInfoResponse> getMiyoyakuList(List<YoyakuInfoResponse> allMeisaiList) {
        // Each row with an empty stykjtkn gets a new wrapper that carries only five properties.
        // The nested view, KSiset and key objects remain shared with the table rows.
        List<YoyakuInfoResponse> resultList = new ArrayList<YoyakuInfoResponse>();
        List<YoyakuInfoResponse> kohoList = new ArrayList<YoyakuInfoResponse>(allMeisaiList);

        for (YoyakuInfoResponse response : kohoList) {
            String stykjtkn = StringUtil.nullToEmpty(response.getkStyymviw().getStykjtkn());

            if (!"".equals(stykjtkn)) {
                continue;
            }

            // 必要な項目のみを持つ候補情報を作成
            YoyakuInfoResponse kohoInfo = new YoyakuInfoResponse();
            kohoInfo.setkStyykviw(response.getkStyykviw());
            kohoInfo.setkStyymviw(response.getkStyymviw());
            kohoInfo.setkSiset(response.getkSiset());
            kohoInfo.setSinseNm(response.getSinseNm());
            kohoInfo.setHmKStyymPK(response.getHmKStyymPK());
            resultList.add(kohoInfo);
        }

        return resultList;
    }

    /**
     * 未予約の明細を除いたリストを作成
     * @param nowMeisaiList 現在の一覧
     * @return 未予約の明細を除いたリスト
     */
    private List<YoyakuInfoResponse> getDeleteMiyoyakuList(List<YoyakuInfoResponse> nowMeisaiList) {
        // The complement of getMiyoyakuList: returns the original rows whose stykjtkn is
        // non-empty, in their existing order.
        List<YoyakuInfoResponse> resultList = new ArrayList<YoyakuInfoResponse>();
        List<YoyakuInfoResponse> copyList = new ArrayList<YoyakuInfoResponse>(nowMeisaiList);

        for (YoyakuInfoResponse response : copyList) {
            String stykjtkn = StringUtil.nullToEmpty(response.getkStyymviw().getStykjtkn());

            if ("".equals(stykjtkn)) {
                continue;
            }

            resultList.add(response);
        }

        return resultList;
    }

    /**
     * 選択した行の削除
     */
    private void yoyakuSinseListTableRowDelete() {
        // getSelectedRow is a view index, so getViewData is used to fetch the row the user
        // actually sees at that position after sorting.
        Integer selectedRow = getYoyakuMeisaiListTable().getSelectedRow();
        YoyakuInfoResponse response = getYoyakuMeisaiListTable().getViewData(selectedRow);

        // A row with status SISETYOYAKSTATUS_SYONIN gets a different confirmation message key from
        // every other row.
        String message = "sistsytu.delete.dialog.message";
        if (KubunJikan.SISETYOYAKSTATUS_SYONIN.getValue().equals(
                StringUtil.nullToEmpty(response.getkStyymviw().getStykjtkn()))) {
            message = "sistsytu.dialog.deletemessage";
        }

        if (JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(), message),
                MessageManager.getMessage(getLocale(), "sistsytu.delete.dialog.title"),
                JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {

            // A row with a non-empty status is recorded for deletion. An empty-status row that
            // carries an HmKStyymPK is handled below, and an empty-status row without one is only
            // removed from the table.
            if (!"".equals(StringUtil.nullToEmpty(response.getkStyymviw().getStykjtkn()))) {
                yoyakuDelList.add(response);
            } else if (response.getHmKStyymPK() != null) {

                // Builds keys from the pending deletions out of sstyykdy, stime, etime, sisetucd
                // and sstyykid. Set lookup depends on KStyymPK equality.
                Set<KStyymPK> kStyymPkSet = new HashSet<KStyymPK>();
                for (YoyakuInfoResponse delResponse : yoyakuDelList) {
                    KStyymviw kStyyumviw = delResponse.getkStyymviw();

                    KStyymPK kStyymPk = new KStyymPK(kStyyumviw.getComp_id().getSstyykdy(),
                            kStyyumviw.getComp_id().getStime(), kStyyumviw.getComp_id().getEtime(),
                            kStyyumviw.getComp_id().getSisetucd(), kStyyumviw.getSstyykid());

                    kStyymPkSet.add(kStyymPk);
                }

                // If HmKStyymPK is not pending yet, the yoyakuSyuseDelList entry with the same key
                // is added to yoyakuDelList, and it also stays in yoyakuSyuseDelList. Example:
                // deleting a row whose HmKStyymPK matches an entry S in yoyakuSyuseDelList puts S
                // into yoyakuDelList, but only the first time, because the set check stops it
                // being added twice.
                if (!kStyymPkSet.contains(response.getHmKStyymPK())) {
                    for (YoyakuInfoResponse syuseResponse : yoyakuSyuseDelList) {
                        KStyymviw kStyyumviw = syuseResponse.getkStyymviw();

                        KStyymPK kStyymPk = new KStyymPK(kStyyumviw.getComp_id().getSstyykdy(),
                                kStyyumviw.getComp_id().getStime(),
                                kStyyumviw.getComp_id().getEtime(), kStyyumviw.getComp_id()
                                        .getSisetucd(), kStyyumviw.getSstyykid());

                        if (kStyymPk.equals(response.getHmKStyymPK())) {
                            yoyakuDelList.add(syuseResponse);
                            break;
                        }
                    }
                }
            }
            // Every confirmed delete removes the row from the table, whichever list bookkeeping
            // was done above, and then recomputes the buttons.
            getYoyakuMeisaiListTable().removeData(response);

            setYoyakusinseJohoBtnEnable();
        }
    }

    /**
     * @return yoyakuKohoList
     */
    public List<YoyakuInfoResponse> getYoyakuKohoList() {
        // After an add or cancel action, this is the same list object that the table shows.
        return yoyakuKohoList;
    }

    /**
     * @param yoyakuKohoList セットする yoyakuKohoList
     */
    public void setYoyakuKohoList(List<YoyakuInfoResponse> yoyakuKohoList) {
        this.yoyakuKohoList = yoyakuKohoList;
    }

    /**
     * @return yoyakuZumiList
     */
    public List<YoyakuInfoResponse> getYoyakuZumiList() {
        return yoyakuZumiList;
    }

    /**
     * @param yoyakuZumiList セットする yoyakuZumiList
     */
    public void setYoyakuZumiList(List<YoyakuInfoResponse> yoyakuZumiList) {
        // The new list reaches the table only when setYoyakuSinseListTableList is called.
        this.yoyakuZumiList = yoyakuZumiList;
    }

    /**
     * @return yoyakuDelList
     */
    public List<YoyakuInfoResponse> getYoyakuDeleteList() {
        // Read by callers as the pending deletions. The delete, cancel and add actions all feed
        // this list.
        return yoyakuDelList;
    }

    /**
     * @param yoyakuDelList セットする yoyakuDelList
     */
    public void setYoyakuDelList(List<YoyakuInfoResponse> yoyakuDelList) {
        this.yoyakuDelList = yoyakuDelList;
    }

    /**
     * @return yoyakuSyuseDelList
     */
    public List<YoyakuInfoResponse> getYoyakuSyuseDelList() {
        // Holds rows recorded by the cancel action when the selected row had a non-empty status.
        // Row deletion looks up keys in this list.
        return yoyakuSyuseDelList;
    }

    /**
     * @param yoyakuSyuseDelList セットする yoyakuSyuseDelList
     */
    public void setYoyakuSyuseDelList(List<YoyakuInfoResponse> yoyakuSyuseDelList) {
        this.yoyakuSyuseDelList = yoyakuSyuseDelList;
    }

    /**
     * @return initKStyymList
     */
    public List<KStyym> getInitKStyymList() {
        // Passed as-is to the partial-cancel dialog; this panel does not read it otherwise.
        return initKStyymList;
    }

    /**
     * @param initKStyymList セットする initKStyymList
     */
    public void setInitKStyymList(List<KStyym> initKStyymList) {
        this.initKStyymList = initKStyymList;
    }

    /**
     * @return sstyykid
     */
    public Long getSstyykid() {
        // Passed to the partial-cancel dialog through setOldSstyykid.
        return sstyykid;
    }

    /**
     * @param sstyykid セットする sstyykid
     */
    public void setSstyykid(Long sstyykid) {
        this.sstyykid = sstyykid;
    }

    /**
     * 施設予約状態チェッカを取得します。
     * @return 施設予約状態チェッカ
     */
    public BeanListStateChangedChecker<KStyyk> getStateChangedChecker() {
        // The four checkers are only stored and returned here; no other code in this class uses
        // them.
        return stateChangedChecker;
    }

    /**
     * 施設予約状態チェッカを設定します。
     * @param stateChangedChecker 施設予約状態チェッカ
     */
    public void setStateChangedChecker(
            BeanListStateChangedChecker<KStyyk> stateChangedChecker) {
        this.stateChangedChecker = stateChangedChecker;
    }

    /**
     * @return stateChangedCheckerKSiset
     */
    public BeanListStateChangedChecker<KSiset> getStateChangedCheckerKSiset() {
        return stateChangedCheckerKSiset;
    }

    /**
     * @param stateChangedCheckerKSiset セットする stateChangedCheckerKSiset
     */
    public void setStateChangedCheckerKSiset(
            BeanListStateChangedChecker<KSiset> stateChangedCheckerKSiset) {
        this.stateChangedCheckerKSiset = stateChangedCheckerKSiset;
    }

    /**
     * @return stateChangedCheckerKStyykviw
     */
    public BeanListStateChangedChecker<KStyykviw> getStateChangedCheckerKStyykviw() {
        return stateChangedCheckerKStyykviw;
    }

    /**
     * @param stateChangedCheckerKStyykviw セットする stateChangedCheckerKStyykviw
     */
    public void setStateChangedCheckerKStyykviw(
            BeanListStateChangedChecker<KStyykviw> stateChangedCheckerKStyykviw) {
        this.stateChangedCheckerKStyykviw = stateChangedCheckerKStyykviw;
    }

    /**
     * @return stateChangedCheckerKStyymviw
     */
    public BeanListStateChangedChecker<KStyymviw> getStateChangedCheckerKStyymviw() {
        return stateChangedCheckerKStyymviw;
    }

    /**
     * @param stateChangedCheckerKStyymviw セットする stateChangedCheckerKStyymviw
     */
    public void setStateChangedCheckerKStyymviw(
            BeanListStateChangedChecker<KStyymviw> stateChangedCheckerKStyymviw) {
        this.stateChangedCheckerKStyymviw = stateChangedCheckerKStyymviw;
    }

    /**
     * Looks up the service from the registry on every call. getDialogResultList calls it once for
     * each result row.
     */
    protected SistSytuAppService getSistSytuAppService() {
        return ApplicationServiceRegistry.getServiceObject(SistSytuAppService.class);
    }
}
