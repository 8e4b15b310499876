/*
 * Shows and edits the exam dates (Skndy) of one exam group (Skgrp) through a From/To date pair, an
 * add button and a table with a delete column. mappingFromResponse must run first. It stores the
 * group, copies its dates into skndyList, sorts them into the table and records that list as the
 * baseline for change detection. Adding expands the checked range into one Skndy per day and
 * appends each one both to the group's own collection and to skndyList, then resorts. Deleting
 * removes a row from the table and from the group's collection. isChanged compares the table's
 * current list with the baseline.
 */
package com.belnonex.campus.system.kyomu.sknj.skgu.ui.swing;

import com.belnonex.campus.domain.Skgrp;
import com.belnonex.campus.domain.Skndy;
import com.belnonex.campus.domain.SkndyPK;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyomu.sknj.common.util.ShikenJikanwariUtil;

import java.awt.Component;
import java.awt.Cursor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;

/**
 * 試験グループ登録画面の試験期間用パネル
 * 
 * 
 */
// ******************************************************* 1.data member region
public class SknjSkguShikenKikanPanel extends CPanel implements ResponseMapper, StateChangeChecker {
    // -- static final
    private static final long serialVersionUID = 3700509664804989598L;
    /**
     * Preferred widths for the table's columns in the order they are added: first the delete
     * column, then the date column. resizingShikenKikanListTable applies them by column index 0
     * and 1, so this array must not be longer than the table's column count.
     */
    private static final int[] COLSIZE_SHIKENKIKANLIST = {21, 900};
    // -- components
    private CItemLabel shikenkikanLabel;
    private DateTextFieldPanel shikenkikanFromPanel;
    private CLabel shikenkikanNamiLabel;
    private DateTextFieldPanel shikenkikanToPanel;
    private CTableScrollPane shikenKikanListTableScrollPane;
    private CListTable<Skndy> shikenKikanListTable;
    private CButton addButton;
    // -- attritubutes
    private Skgrp selectedData;
    /**
     * Sorted working copy of the group's exam dates, and the list the table displays. Because it
     * is separate from the group's collection, sorting it leaves that collection's order alone.
     * Additions are therefore made to both.
     */
    private List<Skndy> skndyList = new ArrayList<>();
    /**
     * Created in mappingFromResponse and null until then, in which case isChanged reports false.
     */
    private BeanListStateChangedChecker<Skndy> stateChangedChecker;

    // **************************************************** 2.constructor region
    /**
     * コンストラクタ
     */
    public SknjSkguShikenKikanPanel() {
        super();
        initialize();
    }

    // ************************************************** 4.initialize() region

    /**
     * 初期化
     * 
     */
    protected void initialize() {
        this.add(getShikenkikanLabel());
        this.add(getShikenkikanFromPanel());
        this.add(getShikenkikanNamiLabel());
        this.add(getShikenkikanToPanel());
        this.add(getAddButton(), null);
        // The scroll pane getter also builds the table, so column widths can only be applied after
        // this line.
        this.add(getShikenKikanListTableScrollPane());
        resizingShikenKikanListTable();
    }

    /**
     * 試験期間ラベル
     * 
     * @return shikenkikanLabel
     * 
     */
    protected CItemLabel getShikenkikanLabel() {
        if (shikenkikanLabel == null) {
            shikenkikanLabel = new CItemLabel();
            shikenkikanLabel.setLocation(new java.awt.Point(9, 6));
            shikenkikanLabel.setMessage("sknjskgu.title.shikenkikan");
        }
        return shikenkikanLabel;
    }

    /**
     * 試験期間FROM
     * 
     * @return shikenkikanFromPanel
     * 
     */
    protected DateTextFieldPanel getShikenkikanFromPanel() {
        if (shikenkikanFromPanel == null) {
            shikenkikanFromPanel = new DateTextFieldPanel();
            shikenkikanFromPanel.setLocation(new java.awt.Point(96, 6));
            shikenkikanFromPanel.setMessage("sknjskgu.title.shikenkikanfrom");
        }
        return shikenkikanFromPanel;
    }

    /**
     * 試験期間なみラベル
     * 
     * @return shikenkikanNamiLabel
     * 
     */
    protected CLabel getShikenkikanNamiLabel() {
        if (shikenkikanNamiLabel == null) {
            shikenkikanNamiLabel = new CLabel();
            shikenkikanNamiLabel.setLocation(new java.awt.Point(199, 6));
            shikenkikanNamiLabel.setSize(new java.awt.Dimension(15, 21));
            shikenkikanNamiLabel.setMessage("sknjskgu.title.shikenkikannami");
        }
        return shikenkikanNamiLabel;
    }

    /**
     * 試験期間TO
     * 
     * @return shikenkikanToPanel
     * 
     */
    protected DateTextFieldPanel getShikenkikanToPanel() {
        if (shikenkikanToPanel == null) {
            shikenkikanToPanel = new DateTextFieldPanel();
            shikenkikanToPanel.setLocation(new java.awt.Point(220, 6));
            shikenkikanToPanel.setMessage("sknjskgu.title.shikenkikanto");
        }
        return shikenkikanToPanel;
    }

    /**
     * 追加ボタン
     * 
     * @return addButton
     * 
     */
    protected CButton getAddButton() {
        if (addButton == null) {
            addButton = new CButton();
            addButton.setLocation(new java.awt.Point(809, 3));
            addButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ADD);
            addButton.setSize(new java.awt.Dimension(100, 24));
            addButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            // コンポーネントにリスナーを追加
            addButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    execAddButtonAction();
                }
            });
        }
        return addButton;
    }

    /**
     * [追加]ボタンの処理を実行します。
     */
    protected void execAddButtonAction() {
        // Old messages are cleared first so only this attempt's errors are shown. If any check
        // fails, nothing is added.
        getMessageViewer().clear();
        // 入力チェック
        if (!this.verifyAddShikenKikan()) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 試験期間日程を追加する
        Date dateTo = getShikenkikanToPanel().getDateTextField().getDate();
        Date addDate = getShikenkikanFromPanel().getDateTextField().getDate();
        // Steps one day at a time from the From date while DateUtil.compareTo(addDate, dateTo)
        // holds, the same condition verifyAddShikenKikan used for the range. Dates cannot repeat
        // inside the loop because each pass moves one day forward.
        while (DateUtil.compareTo(addDate, dateTo)) {
            SkndyPK addSkndyPK = new SkndyPK();
            // The new key copies the group's key fields from selectedData and adds its own date,
            // so mappingFromResponse must have set selectedData first.
            addSkndyPK.setSkngrpcd(selectedData.getComp_id().getSkngrpcd());
            addSkndyPK.setSemekikn(selectedData.getComp_id().getSemekikn());
            addSkndyPK.setRisyunen(selectedData.getComp_id().getRisyunen());
            addSkndyPK.setSknkikn(selectedData.getComp_id().getSknkikn());
            addSkndyPK.setSikendy(addDate);
            Skndy addSkndy = new Skndy();
            addSkndy.setComp_id(addSkndyPK);
            // Weekday code derived from the date. The table's date column turns it into a short
            // weekday name.
            addSkndy.setYobikn(ShikenJikanwariUtil.getYobikn(addDate));
            this.addSikenKikan(addSkndy);
            addDate = DateUtil.getDateByAddDayOfMonth(addDate, 1);
        }

        // Resorts skndyList by date and reloads the table, so new rows appear in date order
        // instead of at the end.
        this.sortShikenKikanListTable();
    }

    /**
     * 試験期間追加の入力チェック
     * 
     * @return チェック結果(true：OK、false：NG)
     */
    protected boolean verifyAddShikenKikan() {
        // Collects every failure instead of stopping at the first, and each failure adds its own
        // message. The only exception is the initial component-state check, which returns at once.
        boolean result = true;

        // 初期入力チェック
        if (!SwingUtil.verifyStates(getMessageViewer(), new Component[] {getShikenkikanFromPanel(), getShikenkikanToPanel()})) {
            return false;
        }

        Date dateFrom = getShikenkikanFromPanel().getDateTextField().getDate();
        Date dateTo = getShikenkikanToPanel().getDateTextField().getDate();

        // 日付の入力チェック
        if (dateFrom == null) {
            MessageUtil.addErrorMessage(getMessageViewer(), getShikenkikanFromPanel().getDateTextField(), MessageManager.getMessage(
                    "sknjskgu.msg.shikenkikanfrominputerror", new Object[0]), new Object[0]);
            result &= false;
        }
        if (dateTo == null) {
            MessageUtil.addErrorMessage(getMessageViewer(), getShikenkikanToPanel().getDateTextField(), MessageManager.getMessage(
                    "sknjskgu.msg.shikenkikantoinputerror", new Object[0]), new Object[0]);
            result &= false;
        }

        // 日付の大小チェック
        if (result && !DateUtil.compareTo(dateFrom, dateTo)) {
            MessageUtil.addErrorMessage(getMessageViewer(), getShikenkikanToPanel().getDateTextField(), MessageManager.getMessage(
                    "sknjskgu.msg.shikenkikanfromtoerror", new Object[0]), new Object[0]);
            result &= false;
        }

        // 日付の一意チェック
        if (result) {
            // Dates already in skndyList, including ones added earlier in this session. The lookup
            // uses Date.equals, so a date matches only at the exact same instant.
            Set<Date> currentSikendys = new HashSet<>();
            for (Skndy skndy : skndyList) {
                currentSikendys.add(skndy.getComp_id().getSikendy());
            }
            Date addDate = dateFrom;
            // Checks every day of the requested range and reports each clash separately with its
            // date. For example, an existing 3 Feb inside a 1 Feb to 5 Feb request gives one error
            // naming 3 Feb and blocks the whole addition.
            while (DateUtil.compareTo(addDate, dateTo)) {
                if (currentSikendys.contains(addDate)) {
                    MessageUtil.addErrorMessage(getMessageViewer(), getShikenkikanToPanel().getDateTextField(), MessageManager
                            .getMessage("sknjskgu.msg.shikenkikanuniqueerr", new Object[0]),
                            new Object[] {DateUtil.convertDateToString(addDate)});
                    result &= false;
                }
                addDate = DateUtil.getDateByAddDayOfMonth(addDate, 1);
            }
        }

        return result;
    }

    /**
     * 試験期間を追加します。
     * 
     * @param skndy 追加する試験日情報
     */
    protected void addSikenKikan(Skndy skndy) {
        // The row goes into the group's own collection, so the mapped-in object carries the
        // change. It also goes into skndyList, which the table shows. The caller resorts
        // afterwards.
        selectedData.getSkndies().add(skndy);
        skndyList.add(skndy);
    }

    /**
     * 試験期間一覧スクロールペイン
     * 
     * @return shikenKikanListTableScrollPane
     * 
     */
    protected CTableScrollPane getShikenKikanListTableScrollPane() {
        if (shikenKikanListTableScrollPane == null) {
            shikenKikanListTableScrollPane = new CTableScrollPane();
            shikenKikanListTableScrollPane.setLocation(new java.awt.Point(6, 36));
            shikenKikanListTableScrollPane.setSize(new java.awt.Dimension(907, 233));
            // The field is set before the table is created because the table getter calls back
            // into this getter through setPane. It must find this pane there instead of building a
            // second one.
            shikenKikanListTableScrollPane.setViewportView(getShikenKikanListTable());
        }
        return shikenKikanListTableScrollPane;
    }

    /**
     * 試験期間一覧テーブル
     * 
     * @return shikenKikanListTable
     * 
     */
    protected CListTable<Skndy> getShikenKikanListTable() {
        if (shikenKikanListTable == null) {
            shikenKikanListTable = new CListTable<Skndy>();
            shikenKikanListTable.setAutoResizeColumnWidth(true);
            // Single selection keeps the delete action working on exactly one row index.
            shikenKikanListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            shikenKikanListTable.setEnabled(true);
            shikenKikanListTable.setSortable(false);
            shikenKikanListTable.getTableHeader().setReorderingAllowed(false);
            shikenKikanListTable.setRequestFocusEnabled(true);
            shikenKikanListTable.setOpaque(true);
            shikenKikanListTable.setColumnSelectionAllowed(false);
            shikenKikanListTable.setShowGrid(true);
            shikenKikanListTable.setShowHorizontalLines(true);
            shikenKikanListTable.setShowVerticalLines(true);
            shikenKikanListTable.setSize(new java.awt.Dimension(899, 80));
            shikenKikanListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            shikenKikanListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            shikenKikanListTable.setPane(getShikenKikanListTableScrollPane());
            shikenKikanListTable.addDeleteButton("sknjskgu.title.delete", "delete", new CListSelectedListener[] {new CListSelectedListener() {
                public void selected(final CListSelectedEvent e) {
                    // The selected row is used as an index into skndyList. This works because
                    // sortShikenKikanListTable hands skndyList itself to the table, so the row
                    // order and the list order match.
                    int selectedRow = getShikenKikanListTable().getSelectedRow();
                    removeSikenKikan(selectedRow);
                }
            }});
            // The only data column shows the date followed by the weekday short name in
            // parentheses, looked up from the stored yobikn code.
            shikenKikanListTable.addItem("sknjskgu.title.hizuke", new DefaultPropertyOperator<Skndy>() {
                @Override
                public Object getProperty(Skndy data) {
                    Date sikendy = data.getComp_id().getSikendy();
                    String yobikn = data.getYobikn();
                    return String.format("%s(%s)", DateUtil.convertDateToString(sikendy), KubunCommonCategory.YOBI.getKubun(yobikn)
                            .getShortName());
                }
            });
        }
        // Runs on every call to this getter, not only when the table is first built, so the widths
        // are reapplied each time the table is fetched.
        shikenKikanListTable.setColumnWidth(COLSIZE_SHIKENKIKANLIST);
        return shikenKikanListTable;
    }

    /**
     * 試験期間一覧テーブルの列幅調整
     * 
     */
    protected void resizingShikenKikanListTable() {
        for (int i = 0; i < COLSIZE_SHIKENKIKANLIST.length; i++) {
            getShikenKikanListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_SHIKENKIKANLIST[i]);
        }
    }

    /**
     * 試験期間一覧テーブルのソート
     */
    protected void sortShikenKikanListTable() {
        // BeanComparator reads the nested property comp_id.sikendy and sorts in ascending order by
        // exam date.
        Collections.sort(skndyList, new BeanComparator("comp_id.sikendy"));
        // Clears the table with an empty list, then hands it skndyList again. The table is
        // reloaded from the re-sorted list even though it already held that same instance.
        getShikenKikanListTable().setDataList(new ArrayList<Skndy>());
        getShikenKikanListTable().setDataList(skndyList);
        resizingShikenKikanListTable();
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A null response fails here before any state changes. A response that is not an Skgrp
        // fails at the cast.
        Assert.notNull(response, "responseにnullは指定できません");
        selectedData = (Skgrp) response;

        if (selectedData.getSkndies() != null) {
            // Copied into a new list so that sorting and table edits do not reorder or shrink the
            // group's own collection. A null collection becomes an empty list.
            skndyList = new ArrayList<>(selectedData.getSkndies());
        } else {
            skndyList = new ArrayList<>();
        }

        sortShikenKikanListTable();

        // 変更チェック用
        stateChangedChecker = new BeanListStateChangedChecker<>();
        // The skgrp property of each Skndy is left out of the comparison.
        stateChangedChecker.addIgonorePropertyNames(new String[] {"skgrp"});
        // The baseline for isChanged is the list just loaded and sorted, before any user edit.
        stateChangedChecker.setBeforeBeanList(skndyList);

        return response;
    }

    /**
     * 試験期間削除
     * 
     * @param index 削除する行番号
     */
    protected void removeSikenKikan(int index) {
        // Looks up the entity before the table removes the row, because afterwards the index no
        // longer points at it. The group's collection is then updated separately because skndyList
        // is only a copy of it.
        Skndy skndy = this.skndyList.get(index);
        Assert.notNull(skndy, "指定の試験グループ試験日情報がありません");
        getShikenKikanListTable().removeData(index);
        selectedData.getSkndies().remove(skndy);
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    @Override
    public boolean isChanged() {
        if (stateChangedChecker != null) {
            // Compares the table's current rows with the baseline recorded at mapping. Before any
            // mapping there is no baseline, so the answer is false.
            return stateChangedChecker.isChanged(getShikenKikanListTable().getDataList());
        }
        return false;
    }
}
