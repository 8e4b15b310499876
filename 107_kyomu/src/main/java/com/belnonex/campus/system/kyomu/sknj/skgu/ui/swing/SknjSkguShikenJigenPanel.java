/*
 * Edits the exam-period (試験時限) entries of one Skgrp and shows them in a table with a from-time and
 * a to-time for each row. mappingFromResponse takes the Skgrp, copies its Sknjj collection into
 * sknjjList, sorts and displays it, and records a snapshot for isChanged. The add button checks
 * the chosen code, builds a new Sknjj from the group's key and the code's time fields, adds it to
 * both the group and sknjjList, re-sorts, and then narrows the exam-period combo boxes on the
 * lecture-period tab of the enclosing SknjSkguPanel. Row deletion takes the reverse path. verify
 * checks each row's time order first and then looks for overlapping rows.
 */
package com.belnonex.campus.system.kyomu.sknj.skgu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Skgrp;
import com.belnonex.campus.domain.Sknjj;
import com.belnonex.campus.domain.SknjjPK;
import com.belnonex.campus.domain.Sknkj;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.TimeComboBoxPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.kyomu.sknj.common.ui.swing.ShikenJigenCodeFilter;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.lang.StringUtils;

/**
 * Implements ResponseMapper to receive the Skgrp, StateChangeChecker to report unsaved edits, and
 * StateVerifiable to check the table's times before saving.
 */
public class SknjSkguShikenJigenPanel extends CPanel implements ResponseMapper,
StateChangeChecker, StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = -442299369815084968L;

    /** 試験時限リストテーブル用カラム幅 （設定リスト） */
    private static final int[] COLSIZE_SHIKENJIGENLIST = {21, 302, 402, 98, 98};
    /**試験時限コードカラムNo*/
    private static final int TABLE_SHIKENJIGEN_COLUMNNO = 1;
    /**時限時間from カラムNo*/
    private static final int TABLE_JIGENJIKAN_FROM_COLUMNNO = 3;
    /**時限時間to カラムNo*/
    private static final int TABLE_JIGENJIKAN_TO_COLUMNNO = 4;

    // 試験時限 ラベル
    private CItemLabel shikenJigenLabel;
    // 試験時限設定エリアの試験時限コンボボックス
    private CodeComboBox shikenJigenCdComboBox;
    // 試験時限リストテーブルのスクロールペイン
    private CTableScrollPane shikenJigenListTableScrollPane;
    // 試験時限リストテーブル
    private CListTable<Sknjj> shikenJigenListTable;
    // 試験時限設定エリアの追加ボタン
    private CButton addButton;

    /**
     * Set only by mappingFromResponse, and the add and remove paths dereference it, so data must
     * be mapped before a row is added or deleted. sknjjList holds the same Sknjj objects as this
     * group's sknjjs collection, in a separate sorted list that drives the table.
     */
    private Skgrp selectedData;
    // 設定された試験時間一覧
    private List<Sknjj> sknjjList = new ArrayList<Sknjj>();

    /** 状態チェック */
    private BeanListStateChangedChecker<Sknjj> stateChangedChecker;

    /**
     * インスタンスを構築します。
     */
    public SknjSkguShikenJigenPanel() {
        super();
        // The component getters build lazily, so initialize creates the whole component tree on
        // first use.
        initialize();
    }

    /**
     * このコンポーネントを初期化します。
     */
    protected void initialize() {
        add(getShikenJigenLabel());
        add(getShikenJigenCdComboBox());
        add(getAddButton(), null);
        add(getShikenJigenListTableScrollPane());
        // Runs after the table exists so its column model has the five columns: delete button,
        // code, name, from-time and to-time.
        resizingShikenJigenListTable();
    }

    /**
     * 試験時限ラベルをを構築して戻します。
     *
     * @return 試験時限ラベル
     */
    protected CItemLabel getShikenJigenLabel() {
        // Each getter creates its component once and returns the cached instance on later calls.
        if (shikenJigenLabel == null) {
            shikenJigenLabel = new CItemLabel();
            shikenJigenLabel.setLocation(new Point(9, 6));
            shikenJigenLabel.setMessage("sknjskgu.title.sknjgcd");
        }
        return shikenJigenLabel;
    }

    /**
     * 試験時限コンボボックスを構築して戻します。
     *
     * @return 試験時限コンボボックス
     */
    protected CodeComboBox getShikenJigenCdComboBox() {
        if (shikenJigenCdComboBox == null) {
            shikenJigenCdComboBox = new CodeComboBox();
            shikenJigenCdComboBox.setLocation(new Point(96, 6));
            shikenJigenCdComboBox.setCodeCategory(KubunKyomu.CODE_SIKENJIGEN);
            // The leading empty item lets the combo sit unselected, which verifyAddShikenJigen
            // treats as an input error.
            shikenJigenCdComboBox.setDisplayFirstEmptyItem(true);
        }
        return shikenJigenCdComboBox;
    }

    /**
     * 試験時限追加ボタンを構築して戻します。
     *
     * @return 追加ボタン
     */
    protected CButton getAddButton() {
        if (addButton == null) {
            addButton = new CButton();
            addButton.setLocation(new Point(809, 3));
            addButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ADD);
            addButton.setSize(new Dimension(100, 24));
            addButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            addButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    execAddButtonAction();
                }
            });
        }
        return addButton;
    }

    /**
     * 試験時限追加ボタンを押下した際の処理を行います。
     * <p>妥当性チェックをし、問題がなければ追加処理を行います。</p>
     */
    protected void execAddButtonAction() {
        // Clears messages from an earlier attempt so the dialog shows only this attempt's errors.
        getMessageViewer().clear();
        if (!verifyAddShikenJigen()) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Non-null here because verifyAddShikenJigen has confirmed a selection.
        Code code = getShikenJigenCdComboBox().getSelectedCode();

        // 試験時限PKの設定
        SknjjPK addSknjjPK = new SknjjPK();
        // The new key takes the four key parts of the current group and only the period code from
        // the chosen Code.
        addSknjjPK.setRisyunen(selectedData.getComp_id().getRisyunen());
        addSknjjPK.setSemekikn(selectedData.getComp_id().getSemekikn());
        addSknjjPK.setSknkikn(selectedData.getComp_id().getSknkikn());
        addSknjjPK.setSkngrpcd(selectedData.getComp_id().getSkngrpcd());
        addSknjjPK.setSknjgcd(code.getComp_id().getCodeNo());

        //　コードの時限時間を試験時限に設定されたFrom、Toに振り分ける
        Sknjj addSknjj = new Sknjj();
        addSknjj.setComp_id(addSknjjPK);
        // The first two characters are taken as the hour and the last two as the minute, so a
        // cdkan01 of "0930" gives skjgjiF 9 and skjgfnF 30. A null or non-digit value makes
        // Integer.valueOf throw NumberFormatException.
        addSknjj.setSkjgjiF(Integer.valueOf(StringUtils.left(code.getCdkan01(), 2)));
        addSknjj.setSkjgfnF(Integer.valueOf(StringUtils.right(code.getCdkan01(), 2)));
        addSknjj.setSkjgjiT(Integer.valueOf(StringUtils.left(code.getCdkan02(), 2)));
        addSknjj.setSkjgfnT(Integer.valueOf(StringUtils.right(code.getCdkan02(), 2)));

        // Adding first and then sorting shows the new row in code order. Clearing the combo and
        // refiltering the other tab keep both views in line with the new list.
        addSikenJigen(addSknjj);
        sortShikenJigenListTable();
        getShikenJigenCdComboBox().clear();
        filteringKougiJigenSknjgcdComboBox();
    }

    /**
     * 講義時限登録タブの試験時限コンボボックスのフィルタリングを行います
     * <p>設定された試験時限の値のみを表示するようにフィルタします</p>
     */
    protected void filteringKougiJigenSknjgcdComboBox() {

        // Collects the codes currently configured on this panel; only these stay selectable on the
        // lecture-period tab.
        List<String> sknjgcds = new ArrayList<String>();
        for (Sknjj sknjj : sknjjList) {
            sknjgcds.add(sknjj.getComp_id().getSknjgcd());
        }

        // The cast and the calls after it rely on this panel being placed inside an SknjSkguPanel.
        SknjSkguPanel sknjSkguPanel = (SknjSkguPanel) SwingUtil.getParent(SknjSkguPanel.class, this);
        CListTable<Sknkj> kougiJigenListTable = sknjSkguPanel.getKougiJigenPanel().getKougiJigenListTable();
        for (int i = 0; i < kougiJigenListTable.getDataList().size(); i++) {
            // Column 3 of the lecture-period table holds a CodeComboBox for each row.
            CodeComboBox shikenJigen = (CodeComboBox) kougiJigenListTable.getValueAt(i, 3);
            Code selectedCode = shikenJigen.getSelectedCode();
            // Resetting the category rebuilds the combo's items, so the earlier selection is saved
            // beforehand and restored only when its code is still in the allowed list.
            shikenJigen.setCodeCategory(KubunKyomu.CODE_SIKENJIGEN, new ShikenJigenCodeFilter(sknjgcds));
            if (sknjgcds.contains(selectedCode.getComp_id().getCodeNo())) {
                shikenJigen.setSelectedCode(selectedCode);
            }
        }
    }

    /**
     * 試験時限追加時の妥当性チェックを行います。
     * <p>未選択でないか、一覧と重複しないかのチェックを行います。</p>
     * <p>
     * 対応errorcode：
     * </p>
     * <ul>
     * <li>sknjskgu.msg.shikenjigeninputerror:未選択のエラー</li>
     * <li>sknjskgu.msg.shikenjigenuniqueerr:一覧と重複エラー</li>
     * </ul>
     *
     * @return チェック結果
     */
    protected boolean verifyAddShikenJigen() {
        // Stays true unless a check fails; result &= false just sets it to false.
        boolean result = true;

        // 試験時限が選択されていない場合
        if (!getShikenJigenCdComboBox().isSelected()) {
            MessageUtil.addErrorMessage(
                    getMessageViewer(),
                    getShikenJigenCdComboBox(),
                    MessageManager.getMessage("sknjskgu.msg.shikenjigeninputerror", new Object[] {}),
                    new Object[] {});
            result &= false;
        }

        // 未選択ではないとき
        if (result) {
            // 重複チェック
            Set<String> currentSknjgcds = new HashSet<String>();
            // For example, if codes 01 and 03 are listed, choosing 03 fails and choosing 02
            // passes.
            for (Sknjj sknjj : sknjjList) {
                currentSknjgcds.add(sknjj.getComp_id().getSknjgcd());
            }
            Code code = getShikenJigenCdComboBox().getSelectedCode();
            if (currentSknjgcds.contains(code.getComp_id().getCodeNo())) {
                MessageUtil.addErrorMessage(
                        getMessageViewer(),
                        getShikenJigenCdComboBox(),
                        MessageManager.getMessage("sknjskgu.msg.shikenjigenuniqueerr", new Object[] {}),
                        new Object[] { code.getComp_id().getCodeNo() });
                result &= false;

            }
        }
        return result;
    }

    /**
     * 指定された試験時限一覧に試験時限を追加します。
     *
     * @param sknjj 試験時限
     */
    protected void addSikenJigen(Sknjj sknjj) {
        // mappingFromResponse made sknjjList a copy, so the new entry has to be added to both
        // collections.
        selectedData.getSknjjs().add(sknjj);
        sknjjList.add(sknjj);
    }

    /**
     * 試験時限リストテーブルのスクロールペインを構築して戻します。
     *
     * @return 試験時限リストテーブルのスクロールペイン
     */
    protected CTableScrollPane getShikenJigenListTableScrollPane() {
        if (shikenJigenListTableScrollPane == null) {
            shikenJigenListTableScrollPane = new CTableScrollPane();
            shikenJigenListTableScrollPane.setLocation(new Point(6, 36));
            shikenJigenListTableScrollPane.setSize(new Dimension(907, 233));
            // The table goes inside this scroll pane; the table getter links back to it through
            // setPane.
            shikenJigenListTableScrollPane.setViewportView(getShikenJigenListTable());
        }
        return shikenJigenListTableScrollPane;
    }

    /**
     * 試験時限リストテーブルを構築して戻します。
     *
     * @return 試験時限リストテーブル
     */
    protected CListTable<Sknjj> getShikenJigenListTable() {
        if (shikenJigenListTable == null) {
            // The field is assigned before setPane calls back into the scroll-pane getter, so that
            // nested call gets this instance instead of building a second table.
            shikenJigenListTable = new CListTable<Sknjj>();
            shikenJigenListTable.setAutoResizeColumnWidth(true);
            shikenJigenListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            shikenJigenListTable.setEnabled(true);
            shikenJigenListTable.setSortable(false);
            shikenJigenListTable.getTableHeader().setReorderingAllowed(false);
            shikenJigenListTable.setRequestFocusEnabled(true);
            shikenJigenListTable.setOpaque(true);
            shikenJigenListTable.setColumnSelectionAllowed(false);
            shikenJigenListTable.setShowGrid(true);
            shikenJigenListTable.setShowHorizontalLines(true);
            shikenJigenListTable.setShowVerticalLines(true);
            shikenJigenListTable.setSize(new Dimension(899, 80));
            shikenJigenListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            shikenJigenListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            shikenJigenListTable.setPane(getShikenJigenListTableScrollPane());

            // The selected row index is used directly as an index into sknjjList. This depends on
            // the table rows staying in sknjjList order, which sortShikenJigenListTable keeps.
            shikenJigenListTable.addDeleteButton("sknjskgu.title.delete", "delete", new CListSelectedListener[] { new CListSelectedListener() {
                @Override
                public void selected(CListSelectedEvent e) {
                    int selectedRow = getShikenJigenListTable().getSelectedRow();
                    removeSikenJigen(selectedRow);
                }
            } });
            // Both the code column and the name column read comp_id.sknjgcd; addCodeItem shows the
            // code's name from the exam-period category.
            shikenJigenListTable.addItem("sknjskgu.title.sknjgcd",
                    "comp_id.sknjgcd");
            shikenJigenListTable.addCodeItem(
                    "sknjskgu.title.sknjgmei", "comp_id.sknjgcd",
                    KubunKyomu.CODE_SIKENJIGEN);
            shikenJigenListTable.addInputItem("sknjskgu.title.skjgj_f", "skjgjiF",
                    new InputComponentCreator<Sknjj>() {
                        @Override
                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<Sknjj> operator, Sknjj data) {
                            // Each row gets its own hour/minute panel, bound to the skjgjiF and
                            // skjgfnF properties of that row's Sknjj.
                            return createJikanTimeComboBoxPanel("skjgjiF", "skjgfnF");
                        }
                    });
            shikenJigenListTable.addInputItem("sknjskgu.title.skjgj_t", "skjgjiT",
                    new InputComponentCreator<Sknjj>() {
                        @Override
                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<Sknjj> operator, Sknjj data) {
                            // The to-time panel is bound to skjgjiT and skjgfnT.
                            return createJikanTimeComboBoxPanel("skjgjiT", "skjgfnT");
                        }
                    });
        }
        // Runs on every call to the getter, not only when the table is first created, so column
        // widths are reapplied each time.
        shikenJigenListTable.setColumnWidth(COLSIZE_SHIKENJIGENLIST);
        return shikenJigenListTable;
    }

    /**
     * 時分指定コンボボックスパネルを構築して戻します。
     * <p>マッピングプロパティ名はDBカラム名です。</p>
     *
     * @param hourPropertyName 時マッピングプロパティ名
     * @param minutePropertyName 分マッピングプロパティ名
     * @return 時分指定コンボボックスパネル
     */
    protected TimeComboBoxPanel createJikanTimeComboBoxPanel(String hourPropertyName, String minutePropertyName) {
        TimeComboBoxPanel jikanTimeComboBoxPanel = new TimeComboBoxPanel();
        // With no empty item, every row's panel always holds a time, so getTime can be compared
        // directly in the checks.
        jikanTimeComboBoxPanel.setDisplayFirstEmptyItem(false);
        jikanTimeComboBoxPanel.setHourMappingPropertyName(hourPropertyName);
        jikanTimeComboBoxPanel.setMinuteMappingPropertyName(minutePropertyName);
        return jikanTimeComboBoxPanel;
    }

    /**
     * 試験時限リストテーブルの幅を合わせます。<br />
     */
    protected void resizingShikenJigenListTable() {
        // Expects at least as many columns as entries in COLSIZE_SHIKENJIGENLIST.
        for (int i = 0; i < COLSIZE_SHIKENJIGENLIST.length; i++) {
            getShikenJigenListTable().getColumnModel().getColumn(i)
                    .setPreferredWidth(COLSIZE_SHIKENJIGENLIST[i]);
        }
    }

    /**
     * 試験時限リストテーブルの並べ替えを行います。
     */
    protected void sortShikenJigenListTable() {
        // Commits pending cell edits before the list is reordered and reloaded. The sort compares
        // sknjgcd as strings, so "10" comes before "9".
        getShikenJigenListTable().commit();
        Collections.sort(sknjjList, new BeanComparator("comp_id.sknjgcd"));
        getShikenJigenListTable().setDataList(new ArrayList<Sknjj>());
        getShikenJigenListTable().setDataList(sknjjList);
        resizingShikenJigenListTable();
    }


    /**
     * {@inheritDoc}
     * <p>
     * 試験時限の一覧情報を取得する部分
     * </p>
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A null response is rejected before the cast.
        Assert.notNull(response, "responseにnullは指定できません");
        selectedData = (Skgrp) response;
        if (selectedData.getSknjjs() != null) {
            // Copying keeps this panel's sorted list separate from the group's own collection.
            sknjjList = new ArrayList<Sknjj>(selectedData.getSknjjs());
        } else {
            // 試験時限がない場合は空のリストを用意しておく
            sknjjList = new ArrayList<Sknjj>();
        }
        sortShikenJigenListTable();

        // 試験グループ情報の子のチェックでは試験グループ情報へのリファレンスを評価しない
        stateChangedChecker = new BeanListStateChangedChecker<Sknjj>();
        stateChangedChecker.addIgonorePropertyNames(new String[] {"skgrp"});
        stateChangedChecker.setBeforeBeanList(sknjjList);
        return response;
    }

    /**
     * 指定された試験時限を試験時限一覧から削除します。
     *
     * @param index 試験時限一覧における試験時限の位置
     */
    protected void removeSikenJigen(int index) {
        // The index comes from the table selection; with no row selected it is -1 and List.get
        // throws IndexOutOfBoundsException.
        Sknjj sknjj = sknjjList.get(index);
        Assert.notNull(sknjj, "指定の試験時限時間帯情報がありません");

        // テーブルから削除
        getShikenJigenListTable().removeData(index);
        // 試験グループの試験時限一覧から削除
        selectedData.getSknjjs().remove(sknjj);

        // 講義時限登録タブの試験時限コンボボックスをフィルタリングする
        filteringKougiJigenSknjgcdComboBox();

    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isChanged() {
        // The checker is null until data has been mapped, so nothing counts as changed before
        // that.
        if (stateChangedChecker != null) {
            // テーブルの編集状態をコミットしてデータを取得
            getShikenJigenListTable().commit();
            // Committing first writes any in-progress combo edits into the beans, so they take
            // part in the comparison.
            return stateChangedChecker.isChanged(getShikenJigenListTable().getDataList());
        }
        return false;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        //時限時間from/toの妥当性チェック
        if (!verifyJigenJikanFromTo(messageViewer)) {
            // The overlap check runs only when every row passes the time-order check.
            return false;
        }
        return verifyJigenjikanDuplicate(messageViewer);
    }

    /**
     * 設定された試験時限時間Fromのコンボ値が時限時間Toの時刻コンボ値よりも後でないことのチェック
     * @param messageViewer
     * @return 妥当性エラーなしの場合trueを返す
     *
     * エラーコード　sknjskgu.msg.jigentimefromtoerror
     */
    protected boolean verifyJigenJikanFromTo(MessageViewer messageViewer) {

        boolean result = true;

        // Equal from and to times pass; only a from-time later than the to-time is an error.
        for (int i = 0; i < getShikenJigenListTable().getDataList().size(); i++) {
            TimeComboBoxPanel jigenJikanFrom = (TimeComboBoxPanel) getShikenJigenListTable().getValueAt(i,
                    TABLE_JIGENJIKAN_FROM_COLUMNNO);
            TimeComboBoxPanel jigenJikanTo = (TimeComboBoxPanel) getShikenJigenListTable().getValueAt(i,
                    TABLE_JIGENJIKAN_TO_COLUMNNO);
            if (jigenJikanFrom.getTime() > jigenJikanTo.getTime()) {
                // The error is attached to the to-time panel, and the row's code is passed as the
                // message argument.
                MessageUtil.addErrorMessage(messageViewer, jigenJikanTo,
                        MessageManager.getMessage("sknjskgu.msg.jigentimefromtoerror", new Object[] {}),
                        new Object[] { (String) getShikenJigenListTable().getValueAt(i, TABLE_SHIKENJIGEN_COLUMNNO) });
                // The loop keeps going after an error so that every bad row gets a message.
                result &= false;
            }
        }

        return result;
    }

    /**
     * 開始時刻、終了時刻が重複していないかチェック
     *
     * 2行目以降の各行をそれより前の行と比較し、時間帯が重なる場合はエラーとする
     * （一方の終了時刻と他方の開始時刻が同じだけの場合は重複としない）
     * エラーコード　sknjskgu.msg.jigentimeduplierror
     */
    protected boolean verifyJigenjikanDuplicate(MessageViewer messageViewer) {
        boolean result = true;

        // Each row i is compared with every row before it, so each unordered pair is checked once.
        for (int i = 1; i < getShikenJigenListTable().getDataList().size(); i++) {
            TimeComboBoxPanel checkFrom = (TimeComboBoxPanel) getShikenJigenListTable().getValueAt(i,
                    TABLE_JIGENJIKAN_FROM_COLUMNNO);
            TimeComboBoxPanel checkTo = (TimeComboBoxPanel) getShikenJigenListTable().getValueAt(i,
                    TABLE_JIGENJIKAN_TO_COLUMNNO);

            for (int j = 0; j < i; j++) {
                TimeComboBoxPanel targetFrom = (TimeComboBoxPanel) getShikenJigenListTable().getValueAt(j,
                        TABLE_JIGENJIKAN_FROM_COLUMNNO);
                TimeComboBoxPanel targetTo = (TimeComboBoxPanel) getShikenJigenListTable().getValueAt(j,
                        TABLE_JIGENJIKAN_TO_COLUMNNO);

                // Reports a conflict when row i's start lies strictly inside row j, when its end
                // does, or when row i covers row j (identical rows included). With row j at
                // 9:00–10:30, a row i of 10:30–12:00 fails all three tests and passes, while
                // 10:00–11:00 meets the first test and fails.
                if ((targetFrom.getTime() < checkFrom.getTime() && checkFrom.getTime() < targetTo.getTime())
                        || (targetFrom.getTime() < checkTo.getTime() && checkTo.getTime() < targetTo.getTime())
                        || checkFrom.getTime() <= targetFrom.getTime() && targetTo.getTime() <= checkTo.getTime()) {
                    MessageUtil.addErrorMessage(messageViewer, checkTo,
                            MessageManager.getMessage("sknjskgu.msg.jigentimeduplierror", new Object[] {}),
                            new Object[] { (String) getShikenJigenListTable().getValueAt(i, TABLE_SHIKENJIGEN_COLUMNNO) });
                    result &= false;
                    // Stops at the first conflict for a row, so each row gets at most one overlap
                    // message.
                    break;
                }
            }

        }

        return result;
    }

}
