/*
 * Shows facility reservation rows in a table with a fixed selection column and per-row editable
 * cells for application status, reservation kind and reservation detail, and adds a bulk-edit area
 * that copies chosen values into every checked row. A row is editable and checkable only when its
 * facility code is in the approval facility set and its status is the application value; other
 * rows get a null checkbox and disabled inputs. The set from setSyoninSisetucds must be in place
 * before setDataList, because building each row's checkbox and inputs calls isYuko, which reads
 * that set. Status and kind selections drive enabling through the setInitKrsvsyucdAndKrsdetail
 * overloads: only a rejected status enables the kind combo, and only a kind whose cdkan01 is the
 * yes value enables the detail field. setListRsdetailData copies the edited cell values back into
 * the response objects by row index.
 */
package com.belnonex.campus.system.jikan.sist.syku.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.KStyymviw;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.jikan.KubunJikanCategory;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.EmptyKubun;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CFixedColumnTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.jikan.common.util.DateUtilXXX;
import com.belnonex.campus.system.jikan.sist.syku.bean.SistSykuSelectResponse;
import com.belnonex.campus.system.jikan.util.ExCodeUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * 時間割－施設予約一覧検索の、「予約明細」タブパネルクラスです。
 *
 */
@SuppressWarnings("PMD.TooManyFields")
public class SistSykuYoyakuMeisaiTabPanel extends CTabPanel {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 7293593744769104193L;

    /** 固定カラム数 */
    private static final int FIXED_SIZE = 3;

    /**
     * 施設予約一覧のチェックボックスカラムIndex
     */
    private static final int CHECKBOX_COLNO = 0;

    /**
     * 施設予約一覧の申請状態カラムIndex
     */
    private static final int STYKJTKN_COLNO = 6;

    /**
     * 施設予約一覧の予約種類カラムIndex
     */
    private static final int RSVSYUCD_COLNO = 7;

    /**
     * 施設予約一覧の予約の詳細カラムIndex
     */
    private static final int RSDETAIL_COLNO = 8;

    /** 全選択ボタン */
    private CButton allSelectBtn;

    /** 全解除ボタン */
    private CButton allKaijyoBtn;

    /** 検索結果リストを格納しているパネル */
    private CPanel yoyakuMeisaiPanel;

    /** 施設予約情報の一覧を表示するテーブル */
    private CFixedColumnTable<SistSykuSelectResponse> yoyakuMeisaiTable;

    /** 行選択チェックボックス */
    private CCheckBox findResultAllChangeCheckBox;

    /** 一括変更パネル */
    private CPanel stykjtknAllModPanel;

    /** 申請状態一括変更ラベル */
    private CItemLabel stykjtknAllModLabel;

    /** 申請状態一括変更コンボボックス */
    private KubunComboBox stykjtknAllModComboBox;

    /** 予約種類一括変更ラベル */
    private CItemLabel rsvsyucdAllModLabel;

    /** 予約種類一括変更コンボボックス */
    private CodeComboBox rsvsyucdAllModComboBox;

    /** 予約の詳細一括変更ラベル */
    private CItemLabel rsdetailAllModLabel;

    /** 予約の詳細一括変更テキスト */
    private CTextField rsdetailAllModTextField;

    /** 全選択フラグ */
    private boolean allCheckflg;

    /** 一括変更ボタン */
    private CButton allModButton;

    /** 承認施設コード */
    private Set<String> syoninSisetucds;
    /**
     * 時間割－施設予約一覧検索のコンストラクタです。
     */
    public SistSykuYoyakuMeisaiTabPanel() {
        // Builds the whole component tree at once; lazy getters create each child on first use, so
        // later calls return the same instances.
        initialize();
    }

    /**
     * 時間割－施設予約一覧検索の初期化を行います。<br/>
     *
     */
    protected void initialize() {
        // 共通処理
        setBevelBorder(false);
        // Adds the result table panel before the bulk-edit panel; the bulk panel's setup ends by
        // refreshing enabling, which repaints the table, so the table must already exist.
        setSize(new Dimension(940, 546));
        add(getAllSelectBtn(), null);
        add(getAllKaijyoBtn(), null);
        add(getFindResultListPanel(), null);
        add(getStykjtknAllModPanel(), null);

    }

    /**
     * 「全選択ボタン」を取得します。<br/>
     *
     * @return 「全選択ボタン」
     */
    protected CButton getAllSelectBtn() {
        if (allSelectBtn == null) {
            allSelectBtn = new CButton();
            allSelectBtn.setLocation(14, 5);
            allSelectBtn.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            allSelectBtn.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Rows whose reservation is not valid have a null checkbox cell and are
                    // skipped, so only checkable rows become selected.
                    for (int row = 0; row < getDataList().size(); row++) {
                        if (getXRowsCheckBox(row) != null) {
                            // The shared field is reused only as a temporary holder for the
                            // checkbox being changed; each row's checkbox is the component stored
                            // in the table cell.
                            findResultAllChangeCheckBox = getXRowsCheckBox(row);
                            findResultAllChangeCheckBox.setSelected(true);
                        }

                    }
                    // The checkboxes are drawn by the table, so it must repaint for the changed
                    // selection to appear.
                    getYoyakuMeisaiTable().repaint();
                }
            });
        }
        return allSelectBtn;
    }

    /**
     * 「全解除ボタン」を取得します。<br/>
     *
     * @return 「全解除ボタン」
     */
    protected CButton getAllKaijyoBtn() {
        if (allKaijyoBtn == null) {
            allKaijyoBtn = new CButton();
            allKaijyoBtn.setLocation(new Point(128, 5));
            allKaijyoBtn.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            allKaijyoBtn.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Mirror of the select-all handler: clears the selection of every non-null row
                    // checkbox and skips invalid rows.
                    for (int row = 0; row < getDataList().size(); row++) {
                        if (getXRowsCheckBox(row) != null) {
                            findResultAllChangeCheckBox = getXRowsCheckBox(row);
                            findResultAllChangeCheckBox.setSelected(false);
                        }

                    }
                    getYoyakuMeisaiTable().repaint();
                }
            });
        }
        return allKaijyoBtn;
    }

    /**
     * 「検索結果パネル」を取得します。<br/>
     *
     * @return 「検索結果パネル」
     */
    protected CPanel getFindResultListPanel() {
        if (yoyakuMeisaiPanel == null) {
            yoyakuMeisaiPanel = new CPanel();
            yoyakuMeisaiPanel.setLocation(new Point(5, 20));
            yoyakuMeisaiPanel.setSize(new Dimension(905, 186));
            // The table is created here on first use, so adding this panel also builds the table
            // and its columns.
            yoyakuMeisaiPanel.add(getYoyakuMeisaiTable(), null);
        }
        return yoyakuMeisaiPanel;
    }

    /**
     * 「検索結果リスト」を取得します。<br/>
     *
     * @return 「検索結果リスト」
     */
    protected CFixedColumnTable<SistSykuSelectResponse> getYoyakuMeisaiTable() {
        if (yoyakuMeisaiTable == null) {
            // The field is set before the column setup below, and the helpers then call
            // getYoyakuMeisaiTable again; that re-entrant call returns this instance instead of
            // building a second table.
            yoyakuMeisaiTable = new CFixedColumnTable<SistSykuSelectResponse>();
            yoyakuMeisaiTable.setLocation(new Point(9, 15));
            yoyakuMeisaiTable.setSize(new Dimension(895, 168));
            yoyakuMeisaiTable
                    .setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            yoyakuMeisaiTable
                    .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

            yoyakuMeisaiTable.getTable().setRowSelectionAllowed(true);
            yoyakuMeisaiTable.getTable().setColumnSelectionAllowed(false);
            // Single selection means the row listeners on the status and kind combos refresh at
            // most one row, the one getSelectedModelRow reports.
            yoyakuMeisaiTable.getTable().setSelectionMode(
                    ListSelectionModel.SINGLE_SELECTION);
            yoyakuMeisaiTable.getTable().setRowHeight(
                21);
            yoyakuMeisaiTable.getTable().setAutoResizeMode(
                    JTable.AUTO_RESIZE_OFF);
            // Column order fixed here defines the index constants: 0 checkbox, 1 date, 2 time
            // band, 3 campus, 4 building, 5 facility name, 6 status, 7 kind, 8 detail, 9 approval
            // date, 10 approver.
            rebuildYoyakuMeisaiTable();
            adjustmentSisetsuYoyakuInfoTable();
            getYoyakuMeisaiTable().buildTable();
            // Freezes the first three columns (checkbox, date, time band) so they stay visible
            // while the rest scroll horizontally.
            yoyakuMeisaiTable.setFixedColumns(FIXED_SIZE);
        }
        return yoyakuMeisaiTable;
    }

    /**
     * 「施設予約情報一覧テーブル」を編集します。<br/>
     */
    protected void rebuildYoyakuMeisaiTable() {
        // 行選択チェックボックス
        yoyakuMeisaiTable.getTable().addItem("",
                new SelectCheckBoxOperator<SistSykuSelectResponse>() {
                    /**
                     * 当列に編集可能なチェックボックスを生成します。<br/>
                     *
                     * @param row 行
                     * @return 有効な予約の場合は選択チェックボックス、それ以外はnull
                     */
                    protected CCheckBox createCheckBox(int row) {
                        // Returns null for rows that are not valid reservations, which leaves the
                        // cell without a checkbox; every later lookup of column 0 treats null as
                        // "not selectable".
                        return getFindResultAllChangeCheckBox(getYoyakuMeisaiTable()
                                .getTable().getData(row));
                    }
                });
        // 日付
        yoyakuMeisaiTable.getTable().addItem("sistsyku.label.date",
                new DefaultPropertyOperator<SistSykuSelectResponse>() {
                    /**
                     * 文字列に変換します。<br/>
                     *
                     * @param obj 施設予約明細一覧表Response
                     * @return 日付
                     */
                    @Override
                    public String getProperty(SistSykuSelectResponse obj) {
                        return DateUtil.convertDateToString(obj.getkStyymviw().getComp_id()
                                .getSstyykdy());
                    }
                });
        // 時間帯
        yoyakuMeisaiTable.getTable().addItem("sistsyku.label.jikantai",
                new DefaultPropertyOperator<SistSykuSelectResponse>() {
                    /**
                     * 文字列に変換します。<br/>
                     *
                     * @param obj 施設予約明細一覧表Response
                     * @return 時間帯
                     */
                    @Override
                    public String getProperty(SistSykuSelectResponse obj) {
                        return getJikantai(obj.getkStyymviw());
                    }
                });
        // キャンパスコード
        yoyakuMeisaiTable.getTable().addItem("sistsyku.label.campuscd",
                new DefaultPropertyOperator<SistSykuSelectResponse>() {
                    /**
                     * 文字列に変換します。<br/>
                     *
                     * @param obj 施設予約明細一覧表Response
                     * @return キャンパス名称
                     */
                    @Override
                    public String getProperty(SistSykuSelectResponse obj) {
                        // A missing campus code shows the shared unknown-code label instead of
                        // looking up a name.
                        if (obj.getkSiset().getCampuscd() == null) {
                            return MessageManager.getMessage(
                                    "KyKrComn.label.unknownCode",
                                    new Object[0]);
                        }
                        // Otherwise the short name of the campus code is shown through the code
                        // table lookup.
                        return CodeUtil.getCodnamR(KubunCommon.CODE_CAMPUS, obj.getkSiset()
                                .getCampuscd(), false);
                    }
                });
        // 建屋
        yoyakuMeisaiTable.getTable().addItem("sistsyku.label.tateyacd",
                new DefaultPropertyOperator<SistSykuSelectResponse>() {

                    /**
                     * 文字列に変換します。<br/>
                     *
                     * @param obj 施設予約明細一覧表Response
                     * @return 建屋名称
                     */
                    @Override
                    public String getProperty(SistSykuSelectResponse obj) {
                        // Same pattern as the campus column: null code gives the unknown-code
                        // label, otherwise the building short name.
                        if (obj.getkSiset().getTateyacd() == null) {
                            return MessageManager.getMessage(
                                    "KyKrComn.label.unknownCode",
                                    new Object[0]);
                        }
                        return CodeUtil.getCodnamR(KubunCommon.CODE_TATEYA, obj.getkSiset()
                                .getTateyacd(), false);
                    }
                });
        // 施設名称
        yoyakuMeisaiTable.getTable().addItem("sistsyku.label.sstnamR", "kSiset.sstnamR");

        // 申請状態
        yoyakuMeisaiTable.getTable().addInputItem("sistsyku.label.stykjtkn",
                "stykjtkn", new InputComponentCreator<SistSykuSelectResponse>() {
                    @Override
                    public JComponent create(int row, String propertyName,
                            ItemPropertyOperator<SistSykuSelectResponse> operator,
                            SistSykuSelectResponse value) {
                        // A new combo is created for each row so its item filter and enabled state
                        // can depend on that row's response.
                        return getStykjtknComboBox(value, row);
                    }
                });

        // 予約種類
        yoyakuMeisaiTable.getTable().addInputItem("sistsyku.label.krsvsyucd",
                "rsvsyucd", new InputComponentCreator<SistSykuSelectResponse>() {
                    @Override
                    public JComponent create(int row, String propertyName,
                            ItemPropertyOperator<SistSykuSelectResponse> operator,
                            SistSykuSelectResponse value) {
                        // Kind combo for the row, disabled unless the row is a valid reservation.
                        return getKrsvsyucdComboBox(value);
                    }
                });

        // 予約の詳細
        yoyakuMeisaiTable.getTable().addInputItem("sistsyku.label.krsdetail",
                "rsdetail", new InputComponentCreator<SistSykuSelectResponse>() {
                    @Override
                    public JComponent create(int row, String propertyName,
                            ItemPropertyOperator<SistSykuSelectResponse> operator,
                            SistSykuSelectResponse value) {
                        // Detail field for the row, disabled unless the row is a valid
                        // reservation.
                        return getkrsdetailTextField(value);
                    }
                });

        // 承認日付
        yoyakuMeisaiTable.getTable().addItem("sistsyku.label.updatedy",
                new DefaultPropertyOperator<SistSykuSelectResponse>() {
                    /**
                     * 文字列に変換します。<br/>
                     *
                     * @param obj 施設予約明細一覧表Response
                     * @return 承認日付
                     */
                    @Override
                    public String getProperty(SistSykuSelectResponse obj) {
                        // The approval date is shown only once the status is approved or rejected;
                        // other statuses give an empty cell.
                        if (isSyoninOrKyakka(obj.getkStyymviw().getStykjtkn())) {
                            return DateUtil.convertDateToString(obj.getkStyymviw().getUpdatedy());
                        } else {
                            return "";
                        }
                    }
                });
        // 承認者
        yoyakuMeisaiTable.getTable().addItem("sistsyku.label.syoninNm",
                new DefaultPropertyOperator<SistSykuSelectResponse>() {
                    /**
                     * 文字列に変換します。<br/>
                     *
                     * @param obj 施設予約明細一覧表Response
                     * @return 承認者
                     */
                    @Override
                    public String getProperty(SistSykuSelectResponse obj) {
                        // The approver name follows the same rule as the approval date, so both
                        // cells appear or disappear together.
                        if (isSyoninOrKyakka(obj.getkStyymviw().getStykjtkn())) {
                            return obj.getSyoninNm();
                        } else {
                            return "";
                        }
                    }
                });
    }

    /**
     * 「申請状態コンボボックス」を取得します。<br/>
     *
     * @return 申請状態コンボボックス
     *
     */
    protected KubunComboBox getStykjtknComboBox(final SistSykuSelectResponse response,
            final Integer row) {
        // Row status combo, bound to the response's status property and required, with an empty
        // first item.
        KubunComboBox comboBox = new KubunComboBox();
        comboBox.setPreferredSize(new Dimension(33, 21));
        comboBox.setMappingPropertyName("kStyymviw.stykjtkn");
        comboBox.setInputRequired(true);
        comboBox.setDisplayFirstEmptyItem(true);
        comboBox.setMessage("sistsyku.label.stykjtkn");
        // The filter hides the withdrawal-type values depending on this row's current status; see
        // isStykjtknComboHyojiKubun.
        comboBox.setKubunCategory(KubunJikanCategory.SISETYOYAKSTATUS,
                new Filter<Kubun>() {
                    @Override
                    public boolean accept(Kubun value) {
                        return isStykjtknComboHyojiKubun(response, value);
                    }
                });

        comboBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                // 施設一覧
                final int rows = getYoyakuMeisaiTable().getTable()
                        .getSelectedModelRow();
                // getSelectedModelRow gives a negative value when no row is selected, in which
                // case nothing is refreshed; otherwise the selected row's kind and detail enabling
                // is recalculated.
                if (rows >= 0) {
                    // 予約種類/詳細の設定
                    setInitKrsvsyucdAndKrsdetail(rows);

                }
            }
        });
        // Invalid reservations keep the combo visible but locked.
        comboBox.setEnabled(isYuko(response.getkStyymviw()));
        return comboBox;
    }

    /**
     * 「予約種類コンボボックス」を取得します。<br/>
     *
     * @return 予約種類コンボボックス
     *
     */
    public CodeComboBox getKrsvsyucdComboBox(final SistSykuSelectResponse response) {
        CodeComboBox krsvsyucdComboBox = new CodeComboBox();
        krsvsyucdComboBox.setPreferredSize(new Dimension(200, 21));
        krsvsyucdComboBox.setMessage("sistsyku.label.rsvsyucdk");
        // Only kind codes whose cdkan08 is the yes value are offered, the same filter the bulk
        // kind combo uses.
        krsvsyucdComboBox.setCodeCategory(KubunJikan.CODE_RIYOUKIND,
                new Filter<Code>() {
                    @Override
                    public boolean accept(Code o) {
                        return isKrsvsyucdComboHyojiCode(o);
                    }
                });
        krsvsyucdComboBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // 施設一覧
                final int rows = getYoyakuMeisaiTable().getTable()
                        .getSelectedModelRow();
                // Same refresh as the status combo: recalculates detail enabling for the table's
                // selected row after the kind changes.
                if (rows >= 0) {
                    // 予約種類/詳細の設定
                    setInitKrsvsyucdAndKrsdetail(rows);

                }

            }
        });
        krsvsyucdComboBox.setDisplayFirstEmptyItem(true);
        krsvsyucdComboBox.setInputRequired(true);
        krsvsyucdComboBox.setMappingPropertyName("kStyymviw.rsvsyucd");
        // Enabled only for valid reservations; setInitKrsvsyucdAndKrsdetail later narrows this
        // further by status.
        krsvsyucdComboBox.setEnabled(isYuko(response.getkStyymviw()));
        return krsvsyucdComboBox;
    }

    /**
     * 「予約の詳細 テキストフィールド」を取得します。<br/>
     *
     * @return 予約の詳細 テキストフィールド
     *
     */
    public CTextField getkrsdetailTextField(final SistSykuSelectResponse response) {
        CTextField krsdetailTextField = new CTextField();
        krsdetailTextField.setSize(new Dimension(44, 30));
        // Detail text is capped at 250 characters, matching the bulk detail field.
        krsdetailTextField.setLimitLength(250);
        krsdetailTextField.setKanjiInputMode(true);
        krsdetailTextField.setInputRequired(true);
        krsdetailTextField.setMappingPropertyName("kStyymviw.rsdetail");
        // The field name is the resolved label text, so validation messages can refer to the field
        // by its label.
        krsdetailTextField.setName(MessageManager.getMessage(
                "sistsyku.label.krsdetail", new Object[] {}));
        krsdetailTextField.setEnabled(isYuko(response.getkStyymviw()));
        return krsdetailTextField;
    }

    /**
     * 「検索/テーブル」カラム幅を調整します。<br/>
     *
     */
    protected void adjustmentSisetsuYoyakuInfoTable() {
        // 各列幅を設定する
        getYoyakuMeisaiTable().getTable().setColumnWidth(
                new int[] {20,80,80,80,80,80,90,100,100,80,87});
    }

    /**
     * 時間帯を取得します。
     *
     * @return 文字列
     */
    protected String getJikantai(final KStyymviw response) {
        // Start and end times come from the view's composite key and are joined into one
        // time-range string by DateUtilXXX.
        String sTime = response.getComp_id().getStime();
        String eTime = response.getComp_id().getEtime();
        return DateUtilXXX.convertTimeFromTo(sTime, eTime);
    }

    /**
     * 「申請状態一括変更PANEL」を取得します。<br/>
     *
     * @return 「申請状態一括変更PANEL」
     */
    protected CPanel getStykjtknAllModPanel() {
        if (stykjtknAllModPanel == null) {
            stykjtknAllModPanel = new CPanel();
            stykjtknAllModPanel.setSize(new Dimension(900, 110));
            stykjtknAllModPanel.setLocation(new Point(10, 210));
            stykjtknAllModPanel.setTitleLetterMessage("sistsyku.title.stykjtkn.allmod");
            stykjtknAllModPanel.add(getStykjtknAllModLabel(), null);
            stykjtknAllModPanel.add(getStykjtknAllModComboBox(), null);
            stykjtknAllModPanel.add(getRsvsyucdAllModLabel(), null);
            stykjtknAllModPanel.add(getRsvsyucdAllModComboBox(), null);
            stykjtknAllModPanel.add(getRsdetailAllModLabel(), null);
            stykjtknAllModPanel.add(getRsdetailAllModTextField(), null);
            stykjtknAllModPanel.add(getAllModButton(), null);
            // Runs once the bulk combos exist so that, with no status chosen yet, the bulk kind
            // combo and detail field start out disabled.
            setInitKrsvsyucdAndKrsdetail();
        }
        return stykjtknAllModPanel;
    }

    /**
     * 「申請状態一括変更ラベル」を取得します。<br/>
     *
     * @return 「申請状態一括変更ラベル」
     */
    protected CItemLabel getStykjtknAllModLabel() {
        if (stykjtknAllModLabel == null) {
            stykjtknAllModLabel = new CItemLabel();
            stykjtknAllModLabel.setLocation(13, 20);
            stykjtknAllModLabel.setMessage("sistsyku.label.stykjtkn.allmod");
        }
        return stykjtknAllModLabel;
    }

    /**
     * 「申請状態一括変更コンボボックス」を取得します。<br/>
     *
     * @return 「申請状態一括変更コンボボックス」
     */
    protected KubunComboBox getStykjtknAllModComboBox() {
        if (stykjtknAllModComboBox == null) {
            stykjtknAllModComboBox = new KubunComboBox();
            // Bound both ways to the property "yoyakujotai" of whatever bean the framework maps
            // this panel to.
            stykjtknAllModComboBox.setMappingToPropertyName("yoyakujotai");
            stykjtknAllModComboBox.setMappingPropertyName("yoyakujotai");
            stykjtknAllModComboBox.setSize(new Dimension(87, 21));
            stykjtknAllModComboBox.setLocation(new Point(100, 20));
            // Offers only the application, approved and rejected values; see
            // isIkkatuStykjtknComboHyojiKubun.
            stykjtknAllModComboBox.setKubunCategory(
                    KubunJikanCategory.SISETYOYAKSTATUS, new Filter<Kubun>() {
                        @Override
                        public boolean accept(Kubun value) {
                            return isIkkatuStykjtknComboHyojiKubun(value);
                        }
                    });
            stykjtknAllModComboBox.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Changing the bulk status re-evaluates whether the bulk kind combo and detail
                    // field may be used.
                    setInitKrsvsyucdAndKrsdetail();
                }
            });
        }
        return stykjtknAllModComboBox;
    }

    /**
     * 「予約種類一括変更ラベル」を取得します。<br/>
     *
     * @return 「予約種類一括変更ラベル」
     */
    protected CItemLabel getRsvsyucdAllModLabel() {
        if (rsvsyucdAllModLabel == null) {
            rsvsyucdAllModLabel = new CItemLabel();
            rsvsyucdAllModLabel.setMessage("sistsyku.label.rsvsyucd.allmod");
            rsvsyucdAllModLabel.setLocation(13, 45);
        }
        return rsvsyucdAllModLabel;
    }

    /**
     * 「予約種類一括変更コンボボックス」を取得します。<br/>
     *
     * @return 「予約種類一括変更コンボボックス」
     */
    public CodeComboBox getRsvsyucdAllModComboBox() {
        if (rsvsyucdAllModComboBox == null) {
            rsvsyucdAllModComboBox = new CodeComboBox();
            rsvsyucdAllModComboBox.setInputRequired(true);
            rsvsyucdAllModComboBox.setCodeCategory(KubunJikan.CODE_RIYOUKIND,
                    new Filter<Code>() {
                        @Override
                        public boolean accept(Code o) {
                            // Uses the same cdkan08 filter as the row kind combos, so bulk and row
                            // combos offer the same codes.
                            return isKrsvsyucdComboHyojiCode(o);
                        }
                    });
            rsvsyucdAllModComboBox.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    setInitKrsvsyucdAndKrsdetail();
                }
            });
            // Reads the label field directly rather than through its getter, so
            // getRsvsyucdAllModLabel must run first; getStykjtknAllModPanel adds the label before
            // this combo.
            rsvsyucdAllModComboBox
                    .setName(rsvsyucdAllModLabel.getText());
            rsvsyucdAllModComboBox.setSize(new Dimension(201, 21));
            rsvsyucdAllModComboBox.setLocation(new Point(100, 45));
            rsvsyucdAllModComboBox.setDisplayFirstEmptyItem(true);
            rsvsyucdAllModComboBox
                    .setName(rsvsyucdAllModLabel.getText());
        }
        return rsvsyucdAllModComboBox;
    }

    /**
     * 「予約の詳細一括変更ラベル」を取得します。<br/>
     *
     * @return 「予約の詳細一括変更ラベル」
     */
    protected CItemLabel getRsdetailAllModLabel() {
        if (rsdetailAllModLabel == null) {
            rsdetailAllModLabel = new CItemLabel();
            rsdetailAllModLabel.setMessage("sistsyku.label.krsdetail.allmod");
            rsdetailAllModLabel.setLocation(13, 73);
        }
        return rsdetailAllModLabel;
    }

    /**
     * 「予約の詳細一括変更 テキストフィールド」を取得します。<br/>
     *
     * @return 予約の詳細一括変更 テキストフィールド
     */
    public CTextField getRsdetailAllModTextField() {
        if (rsdetailAllModTextField == null) {
            rsdetailAllModTextField = new CTextField();
            // Same 250-character limit as the per-row detail field.
            rsdetailAllModTextField.setLimitLength(250);
            rsdetailAllModTextField.setSize(new Dimension(785, 21));
            rsdetailAllModTextField.setLocation(new Point(100, 73));
            rsdetailAllModTextField.setKanjiInputMode(true);
            rsdetailAllModTextField.setInputRequired(true);
            rsdetailAllModTextField
                    .setMessage("sistsyku.label.krsdetail.allmod");
        }
        return rsdetailAllModTextField;
    }

    /**
     * 「一括変更ボタン」を取得します。<br/>
     *
     * @return 「一括変更ボタン」
     */
    protected CButton getAllModButton() {
        if (allModButton == null) {
            allModButton = new CButton();
            allModButton.setLocation(new Point(735, 20));
            allModButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_MOD);
            allModButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // チェックあるとき
                    if (allModButtonVerify(getMessageViewer())) {
                        // 全選択フラグ
                        setAllCheckflg(true);
                        // Passed as false to every row, so setIkkatuHenkoToAll decides each row's
                        // status only from whether the bulk value was found among that row's
                        // items.
                        final boolean errFlg;
                        errFlg = false;
                        // チェックされた行ごと
                        for (Integer element : getCheckflgOnRows()) {
                            int rows = element;
                            // 一括変更時の画面への値設定
                            setIkkatuHenkoToAll(rows, errFlg);
                            getYoyakuMeisaiTable().repaint();
                        }
                    }
                }
            });
        }
        return allModButton;
    }

    /**
     * テーブル一覧の検証を行います。<br/>
     *
     * @param messageViewer MessageViewerクラスのメンバ
     *
     * @return 「TRUE」：　正常
     * @return 「FALSE」：　エラー
     */
    public boolean verifyListTable(MessageViewer messageViewer) {
        // Clears earlier messages, then checks each row's status, kind and detail components in
        // turn.
        boolean result = true;
        messageViewer.clear();
        for (int row = 0; row < getDataList().size(); row++) {
            final KubunComboBox kubunComboBox = (KubunComboBox) this
                    .getCellCompornent(row, STYKJTKN_COLNO);
            final CodeComboBox codeComboBox = (CodeComboBox) this
                    .getCellCompornent(row, RSVSYUCD_COLNO);
            final CTextField textField = (CTextField) this.getCellCompornent(
                    row, RSDETAIL_COLNO);
            // Accumulating with &= and breaking means the first invalid row ends the check, so
            // messages come from at most one row.
            result &= SwingUtil.verifyStates(messageViewer,
                    new Component[] {kubunComboBox, codeComboBox, textField });
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * 一括変更の検証を行います。<br/>
     *
     * @param messageViewer MessageViewerクラスのメンバ
     *
     * @return 「TRUE」：　正常
     * @return 「FALSE」：　エラー
     */
    public boolean allModButtonVerify(MessageViewer messageViewer) {
        boolean result = true;
        boolean noError = true;
        boolean noWarn = true;
        messageViewer.clear();

        // A missing selection is only a warning and is recorded before the field checks, so both
        // kinds of message can be shown together.
        if (!isChecked()) {
            MessageUtil.addWarnMessage(messageViewer, getYoyakuMeisaiTable(),
                    MessageManager.getMessage("input.select.message",
                            "sistsyku.error.ikkatuhenkoutarget"));
            noWarn = false;
        }

        // Validates the three bulk inputs; the required flags that setInitKrsvsyucdAndKrsdetail
        // toggles decide which of them must be filled.
        noError = noError
                && SwingUtil.verifyStates(messageViewer, new Component[] {
                        getStykjtknAllModComboBox(), getRsvsyucdAllModComboBox(),
                        getRsdetailAllModTextField() });

        // Errors win over warnings: with an error the error dialog is shown and false returned;
        // with only the warning the warning dialog is shown and false returned; otherwise true.
        if (!noError) {
            SwingUtil.showErrorInfoDialog(this);
            result = noError;
        } else if (!noWarn) {
            SwingUtil.showWarnInfoDialog(this);
            result = noWarn;
        }

        return result;
    }

    /**
     * 入力項目をクリアします。<br/>
     */
    public void clear() {

        // Clears only the bulk-edit inputs; the table rows and their checkboxes are left as they
        // are.
        SwingUtil.clearState(getStykjtknAllModPanel());

    }

    /**
     * チェックあるの行を取得します。
     *
     * @return チェックあるの行
     */
    public List<Integer> getCheckflgOnRows() {
        // チェックあるの行
        List<Integer> checkflgOnRows = new ArrayList<Integer>();
        // Collects indexes of checked rows in ascending order; rows with a null checkbox (invalid
        // reservations) are never included.
        for (int row = 0; row < getDataList().size(); row++) {
            if (getXRowsCheckBox(row) != null) {
                if (getXRowsCheckBox(row).isSelected()) {
                    checkflgOnRows.add(row);
                }
            }
        }
        return checkflgOnRows;
    }

    /**
     * 指定の行、列のコンポーネントを取得します。<br/>
     *
     * @param intRow 指定の行
     * @param intCol 指定の列
     *
     * @return 指定セルのコンポーネント
     */
    public Object getCellCompornent(int intRow, int intCol) {
        // For input columns the cell value is the component itself, which is why callers cast it
        // to a combo, text field or checkbox.
        return getYoyakuMeisaiTable().getTable().getValueAt(intRow, intCol);
    }

    /**
     * 複選択するチェックボックスを取得します。<br/>
     *
     * @param row 指定行
     *
     * @return 複選択するチェックボックス
     */
    public CCheckBox getXRowsCheckBox(int row) {
        // Column 0 is the selection column, the same as CHECKBOX_COLNO; null means the row is not
        // selectable.
        return (CCheckBox) getYoyakuMeisaiTable().getTable().getValueAt(row, 0);
    }

    /**
     * 全選択フラグを設定します。<br/>
     *
     */
    public void setAllCheckflg(boolean allCheckflg) {
        // Set to true by the bulk-change button before rows are updated.
        this.allCheckflg = allCheckflg;
    }

    /**
     * 全選択フラグを取得します。<br/>
     *
     * @return 「TRUE」：　全選択
     * @return 「FALSE」：　全選択しない
     */
    public boolean isAllCheckflg() {
        return allCheckflg;
    }

    /**
     * 指定のDataListるデータをテーブルにセットし、テーブルを構築。
     *
     * @param dataList 施設予約明細一覧
     */
    public void setDataList(List<SistSykuSelectResponse> dataList) {
        // The row components are created for the new data, so setSyoninSisetucds must already have
        // been called for isYuko to decide each row's checkbox and enabling.
        this.getYoyakuMeisaiTable().getTable().setDataList(dataList);
        // Widths are applied again for each new data list.
        adjustmentSisetsuYoyakuInfoTable();
        // 申請状態のコンポネント設定
        setDefaultListTableEnable();

        // Rebuilds the table after each row's enabling has been set.
        getYoyakuMeisaiTable().buildTable();
    }

    /**
     * テーブルのデータを取得
     *
     * @return テーブルのデータ
     */
    public List<SistSykuSelectResponse> getDataList() {
        return getYoyakuMeisaiTable().getTable().getDataList();
    }

    /**
     * テーブルに設定値が設定されていないとき、デフォルト表示します。<br/>
     */
    public void setDefaultListTableEnable() {

        // For each row, commits it in the table and then applies the status and kind enabling
        // rules, so rows start with the correct fields usable.
        List<SistSykuSelectResponse> list = getDataList();
        for (int row = 0; row < list.size(); row++) {

            getYoyakuMeisaiTable().getTable().commit(row);
            setInitKrsvsyucdAndKrsdetail(row);
            getYoyakuMeisaiTable().repaint();

        }
        getYoyakuMeisaiTable().repaint();

    }

    /**
     * 一括変更時、指定行へ一括変更の値を設定します。<br/>
     *
     * @param row
     * @param errFlg
     */
    public void setIkkatuHenkoToAll(final int row, boolean errFlg) {
        // 申請状態
        Kubun kubun = getStykjtknAllModComboBox().getSelectedKubun();
        // err ends true only when the loop finishes without finding the bulk status among this
        // row's combo items.
        boolean err = false;
        // An empty bulk status leaves every row's status untouched; only the kind and detail steps
        // below may still apply.
        if (kubun != EmptyKubun.getInstance()) {
            int cnt = ((KubunComboBox) getCellCompornent(row,
                    STYKJTKN_COLNO)).getItemCount();
            for (int i = 0; i < cnt; i++) {
                String s = ((KubunComboBox) getCellCompornent(row,
                        STYKJTKN_COLNO)).getItemAt(i).toString();
                // 施設一覧の申請状態コンポボックス
                if (!"".equals(s) && kubun.getValue().equals(s.substring(0, 1))) {
                    err = false;
                    break;
                } else {
                    // 予約種類
                    ((CodeComboBox) getCellCompornent(row, RSVSYUCD_COLNO))
                            .setSelectedIndex(0);

                    // 予約の詳細
                    ((CTextField) getCellCompornent(row, RSDETAIL_COLNO))
                            .setText("");
                    err = true;
                }

            }

            // With errFlg false, as the bulk button passes, only err counts: not found sets the
            // status to the blank first item (index 0), found selects the bulk status.
            if (errFlg && err) {
                // 空ブランクにする
                ((KubunComboBox) getCellCompornent(row, STYKJTKN_COLNO))
                        .setSelectedIndex(0);
            } else if (errFlg && !err) {

                ((KubunComboBox) getCellCompornent(row, STYKJTKN_COLNO))
                        .setSelectedKubun(kubun);
            } else if (!errFlg && err) {

                ((KubunComboBox) getCellCompornent(row, STYKJTKN_COLNO))
                        .setSelectedIndex(0);
            } else if (!errFlg && !err) {

                ((KubunComboBox) getCellCompornent(row, STYKJTKN_COLNO))
                        .setSelectedKubun(kubun);
            }

        }

        // 予約種類
        Code code = getRsvsyucdAllModComboBox().getSelectedCode();
        // The kind step is skipped when the selected bulk code has no code number.
        if (code.getComp_id().getCodeNo() != null) {
            Kubun kryKn = ((KubunComboBox) getCellCompornent(row, STYKJTKN_COLNO))
                    .getSelectedKubun();
            // 施設一覧の申請状態が「却下」の場合
            if (KubunJikan.SISETYOYAKSTATUS_KYAKKA.getValue()
                    .equals(kryKn.getValue())) {
                ((CodeComboBox) getCellCompornent(row, RSVSYUCD_COLNO))
                        .setSelectedCode(code);
            }

            // 施設一覧の予約種類
            Code krycd = ((CodeComboBox) getCellCompornent(row, RSVSYUCD_COLNO))
                    .getSelectedCode();
            // The bulk detail is copied only when the row's kind has needDetail set to yes, and an
            // empty or null bulk text never overwrites a row's detail.
            if (krycd != null && KubunCommon.TAISYOU_YES.valueEquals(ExCodeUtil
                    .getCDKANValue(krycd, "needDetail"))) {
                // 詳細入力必要な場合のみ、「予約の詳細一括変更」の入力値を設定
                String text = getRsdetailAllModTextField().getText();
                if (!"".equals(StringUtil.nullToEmpty(text))) {
                    ((CTextField) getCellCompornent(row, RSDETAIL_COLNO))
                            .setText(text);
                }

            }

        }
        // Re-applies the enabling rules last; if the row's kind has no yes value in cdkan01, the
        // detail field is disabled and cleared even if text was just copied into it.
        setInitKrsvsyucdAndKrsdetail(row);

    }

    /**
     * テーブル各行の申請状態、予約種類、予約の詳細を一覧データへ設定します。<br/>
     */
    public void setListRsdetailData(final List<SistSykuSelectResponse> tableList) {
        // The list must match the table row for row, since values are read from cell components by
        // the same index.
        for (int row = 0; row < tableList.size(); row++) {
            // 申請状態
            Kubun kubun = ((KubunComboBox) getCellCompornent(row, STYKJTKN_COLNO))
                    .getSelectedKubun();
            // 予約種類
            CodeComboBox comboBox = (CodeComboBox) getCellCompornent(row,
                    RSVSYUCD_COLNO);
            // 予約の詳細
            CTextField rsdetailText = (CTextField) getCellCompornent(row,
                    RSDETAIL_COLNO);

            String kubunData = kubun.getValue();
            // A kind with no code number is stored as an empty string, as is a null detail text;
            // the status value is stored as returned by getSelectedKubun.
            String codeData = StringUtil.nullToEmpty(comboBox.getSelectedCode().getComp_id()
                            .getCodeNo());
            String textData = StringUtil.nullToEmpty(rsdetailText.getText());

            tableList.get(row).getkStyymviw().setStykjtkn(kubunData);
            tableList.get(row).getkStyymviw().setRsvsyucd(codeData);
            tableList.get(row).getkStyymviw().setRsdetail(textData);

        }
    }

    /**
     * 「全選択チェックボックス」を取得します。<br/>
     *
     * @return 「全選択チェックボックス」
     */
    protected CCheckBox getFindResultAllChangeCheckBox(
        final SistSykuSelectResponse response) {
        // A fresh checkbox is made for each row and the shared field is left pointing at the last
        // one created.
        findResultAllChangeCheckBox = new CCheckBox();
        findResultAllChangeCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
        // 有効な予約の場合のみチェックボックスを返す
        boolean yuko = isYuko(response.getkStyymviw());
        // Invalid reservations get null rather than a disabled checkbox, which is what every null
        // check on column 0 depends on.
        if (yuko) {
            findResultAllChangeCheckBox.setSize(new Dimension(29, 21));
            return findResultAllChangeCheckBox;
        } else {
            return null;
        }

    }

    /**
     * 施設予約有効か判定する。<br/>
     * @param kStyymviw K_Styymviw
     * @return 判定Flg
     */
    public boolean isYuko(KStyymviw kStyymviw) {
        // 承認対象施設で、申請状態が「申請」の場合のみ有効
        String stykjtkn = StringUtil.nullToEmpty(kStyymviw.getStykjtkn());
        // A null status becomes an empty string, so it never equals the application value and the
        // row is treated as invalid. The approval facility set is read directly, so it must have
        // been set before this is called.
        if (getSyoninSisetucds().contains(
                kStyymviw.getComp_id().getSisetucd())
                && KubunJikan.SISETYOYAKSTATUS_SINSEI
                        .valueEquals(stykjtkn)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * チェックされた行が存在するか判定します。<br/>
     *
     * @return チェックされた行がある場合true
     */
    protected boolean isChecked() {
        boolean checkFlg = false;
        for (int i = 0; i < getDataList().size(); i++) {

            // Stops at the first selected checkbox; rows with a null checkbox are ignored.
            CCheckBox checkBox = (CCheckBox) getYoyakuMeisaiTable().getTable()
                    .getValueAt(i, CHECKBOX_COLNO);
            if (checkBox != null && checkBox.isSelected()) {
                checkFlg = true;
                break;
            }
        }
        return checkFlg;

    }

    /**
     * 申請状態の情報を検証します。<br/>
     *
     * @param messageViewer MessageViewerクラスのメンバ
     *
     * @return 「TRUE」：　正常
     * @return 「FALSE」：　エラー
     */
    protected boolean verifstykjtknJoho(MessageViewer messageViewer) {

        // 全行において、申請状態、予約種類、予約の詳細の入力チェックを行う
        for (int i = 0; i < getDataList().size(); i++) {
            // 申請状態
            KubunComboBox stykjtknComboBox = (KubunComboBox) getCellCompornent(i,
                    STYKJTKN_COLNO);
            // 予約種類
            CodeComboBox rsvsyucdComboBox = (CodeComboBox) getCellCompornent(i,
                    RSVSYUCD_COLNO);
            // 予約の詳細
            CTextField rsdetailTextField = (CTextField) getCellCompornent(i,
                    RSDETAIL_COLNO);

            // Only the first failing row and field is reported: a message is added and false
            // returned at once. The viewer is not cleared here.
            if (!stykjtknComboBox.isInputed()) {
                MessageUtil.addErrorMessage(messageViewer, stykjtknComboBox,
                        MessageManager
                                .getMessage("sistsyku.error.noselect.stykjtkn"));
                return false;
            } else if (KubunJikan.SISETYOYAKSTATUS_KYAKKA.getValue()
                    .equals(stykjtknComboBox.getSelectedKubun().getValue())) {

                // For a rejected status the kind is required; for any other status the kind and
                // detail are not checked.
                if (!rsvsyucdComboBox.isInputed()) {
                    MessageUtil.addErrorMessage(messageViewer, rsvsyucdComboBox,
                            MessageManager
                                    .getMessage("sistsyku.error.noselect.rsvsyucd"));
                    return false;
                } else {
                    Code code = rsvsyucdComboBox.getSelectedCode();
                    // A kind whose needDetail value is yes requires non-empty detail text; this
                    // check uses needDetail, while field enabling uses cdkan01.
                    if (code != null && KubunCommon.TAISYOU_YES
                            .valueEquals(ExCodeUtil.getCDKANValue(code,
                                    "needDetail"))

                    ) {

                        if ("".equals(rsdetailTextField.getText())) {

                            MessageUtil.addErrorMessage(messageViewer,
                                    rsdetailTextField, MessageManager
                                            .getMessage("sistsyku.error.noinput.rsdetail"));
                            return false;

                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     *「予約種類コンボボックス」の表示フラグが立っている場合、使用を許可する。コンボボックスの内容
     * @param code コード
     * @return 判定Flog
     */
    protected boolean isKrsvsyucdComboHyojiCode(Code code) {
        // Codes appear in the kind combos only when their cdkan08 equals the yes value.
        return KubunCommon.TAISYOU_YES
                .valueEquals(code.getCdkan08());
    }

    /**
     * 「一括変更コンボボックス」の選択値を制御します。
     * @param kubun 区分
     * @return BOOLEAN　true | false
     *
     */
    protected boolean isIkkatuStykjtknComboHyojiKubun(final Kubun kubun) {
        String value = kubun.getValue();
        // The bulk status list is limited to application, approved and rejected, so withdrawal
        // values can never be applied in bulk.
        return KubunJikan.SISETYOYAKSTATUS_SINSEI.valueEquals(value)
                    || KubunJikan.SISETYOYAKSTATUS_SYONIN.valueEquals(value)
                    || KubunJikan.SISETYOYAKSTATUS_KYAKKA.valueEquals(value);
    }

    /**
     * 「申請状態コンボボックス」の選択値を制御します。<br/>
     *
     * @param kubun 区分
     * @param response 施設一覧
     * @return BOOLEAN　true | false
     *
     */
    protected boolean isStykjtknComboHyojiKubun(
            final SistSykuSelectResponse response, final Kubun kubun) {
        // 申請状態が「承認(取消取下)」である場合、選択値「取下」を表示しない
        if (KubunJikan.SISETYOYAKSTATUS_SYONIN_TORKES.valueEquals(response
                .getkStyymviw().getStykjtkn())) {
            // Example: for a row whose status is approved-with-withdrawal, withdrawal is hidden
            // but approved-with-withdrawal stays available; for a row in any other status both are
            // hidden.
            if (KubunJikan.SISETYOYAKSTATUS_TORKES.valueEquals(kubun
                    .getValue())) {
                return false;
            }

        } else {
            // それ以外の場合、選択値「取下」「承認(取消取下)」を表示しない

            if (KubunJikan.SISETYOYAKSTATUS_TORKES.valueEquals(kubun
                    .getValue())
                    || KubunJikan.SISETYOYAKSTATUS_SYONIN_TORKES
                            .valueEquals(kubun.getValue())) {
                return false;
            }

        }
        // Every value not excluded above is shown.
        return true;
    }

    /**
     * 一括変更欄の申請状態、予約種類に応じて、予約種類と予約の詳細の入力可否を設定します。
     */
    protected void setInitKrsvsyucdAndKrsdetail() {

        // 申請状態
        final Kubun kubun = this.getStykjtknAllModComboBox().getSelectedKubun();
        CodeComboBox comboBox = getRsvsyucdAllModComboBox();
        // A rejected bulk status enables and requires the bulk kind combo; any other status
        // disables, unrequires and clears it.
        setKrsdetailSiyo(kubun, comboBox);
        comboBox.repaint();

        // 予約種類
        Code code = getRsvsyucdAllModComboBox().getSelectedCode();
        CTextField textField = getRsdetailAllModTextField();
        // The detail field is usable only if that kind's cdkan01 is the yes value.
        setKrsdetailSiyo(code, textField);
        textField.repaint();
        getYoyakuMeisaiTable().repaint();
    }

    /**
     * 指定行の申請状態、予約種類に応じて、予約種類と予約の詳細の入力可否を設定します。
     *
     * @param row Table.行
     */
    protected void setInitKrsvsyucdAndKrsdetail(final int row) {

        // 申請状態
        final Kubun kubun = ((KubunComboBox) getCellCompornent(row,
                STYKJTKN_COLNO)).getSelectedKubun();
        CodeComboBox comboBox = (CodeComboBox) getCellCompornent(row,
                RSVSYUCD_COLNO);
        CTextField textField = (CTextField) getCellCompornent(row,
                RSDETAIL_COLNO);
        getYoyakuMeisaiTable().repaint();
        // A null checkbox marks an invalid reservation; its kind and detail stay disabled and not
        // required whatever the status says.
        CCheckBox c = (CCheckBox) getCellCompornent(row, CHECKBOX_COLNO);
        
        if (c == null) {
            comboBox.setEnabled(false);
            comboBox.setInputRequired(false);
            textField.setEnabled(false);
            textField.setInputRequired(false);
        } else {

            // Valid rows follow the same two rules as the bulk area: the status gates the kind
            // combo, then the remaining kind gates the detail field.
            setKrsdetailSiyo(kubun, comboBox);

            // 予約種類
            Code code = ((CodeComboBox) getCellCompornent(row, RSVSYUCD_COLNO))
                    .getSelectedCode();
            setKrsdetailSiyo(code, textField);

        }

        comboBox.repaint();
        textField.repaint();

    }

    /**
     * 「予約の詳細」設定判断
     *
     * @param code コード
     * @param textField テキストボックス
     */
    protected void setKrsdetailSiyo(final Code code, CTextField textField) {
        boolean siyo = false;

        // A null code or a cdkan01 other than the yes value disables the field.
        if (code != null && KubunCommon.TAISYOU_YES
                .valueEquals(code.getCdkan01())) {
            siyo = true;
        }
        if (siyo) {
            textField.setEnabled(true);
            textField.setInputRequired(true);
        } else {
            textField.setEnabled(false);
            textField.setInputRequired(false);
            // Clearing on disable keeps stale detail text from being saved once the field no
            // longer applies.
            textField.clear();
        }
    }

    /**
     * 「予約種類コンボボックス」設定判断
     *
     * @param kubun 区分
     * @param comboBox コンボボックス
     */
    protected void setKrsdetailSiyo(final Kubun kubun, CodeComboBox comboBox) {

        boolean siyo = false;
        // Only the rejected status enables the kind combo; null or any other status disables and
        // clears it.
        if (kubun != null && KubunJikan.SISETYOYAKSTATUS_KYAKKA.getValue()
                .equals(kubun.getValue())) {
            siyo = true;
        }
        if (siyo) {
            comboBox.setEnabled(true);
            comboBox.setInputRequired(true);
        } else {
            comboBox.setEnabled(false);
            comboBox.setInputRequired(false);
            comboBox.clear();
        }
    }

    /**
     * 申請状態が承認または却下であるか判定します。
     *
     * @param stykjtkn 申請状態
     *
     * @return 承認または却下の場合true
     */
    protected boolean isSyoninOrKyakka(final String stykjtkn) {
        // Both the approval date and approver columns use this to decide whether to show a value.
        return KubunJikan.SISETYOYAKSTATUS_SYONIN.valueEquals(stykjtkn)
                || KubunJikan.SISETYOYAKSTATUS_KYAKKA
                        .valueEquals(stykjtkn);
    }

    /**
     * 承認施設コードを取得します。<br/>
     *
     * @return 承認施設コード
     */
    public Set<String> getSyoninSisetucds() {
        // Holds the facility codes whose reservations may be edited on this panel; null until
        // setSyoninSisetucds is called.
        return syoninSisetucds;
    }

    /**
     * 承認施設コードを設定します。<br/>
     *
     * @param syoninSisetucds 承認施設コード
     */
    public void setSyoninSisetucds(final Set<String> syoninSisetucds) {
        // The given set is stored as is and read by isYuko whenever row components are built.
        this.syoninSisetucds = syoninSisetucds;
    }

}
