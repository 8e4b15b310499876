/*
 * Shows the students found for one qualification in a table. Each row carries a target check box,
 * an application state combo box and an application year spinner, and edited states are written
 * back through the application service. The bulk-change panel copies one state and year into every
 * checked row, and the select-all and clear-all buttons set every check box. On update, after the
 * user confirms, each row becomes a student-qualification entity and goes into a save list or a
 * clear list. Control then returns to the enclosing condition panel. The qualification code must
 * be set before updating, because it is part of every entity key.
 */
package com.belnonex.campus.system.kyomu.sikk.kssu.ui.swing;

import com.belnonex.campus.domain.Skksn;
import com.belnonex.campus.domain.SkksnPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.kyomu.sikk.kssu.app.SikkKssuAppService;
import com.belnonex.campus.system.kyomu.sikk.kssu.bean.SikkKssuResponse;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * 教職員資格申請結果更新パネルです。<br>
 * 検索された学生ごとに申請状態と申請年を更新します。
 */
public class SikkKssuUpdatePanel extends CPanel {

    private static final long serialVersionUID = 3316409257283174935L;

    /** 各カラムの幅（対象、学籍番号、氏名、在籍区分、学年、所属、申請状態、申請年） */
    private static final int[] GAKSE_COL_SIZE = {22, 90, 160, 60, 50, 250, 90, 90};

    /** 対象チェックボックスのカラム位置 */
    private static final int GAKSE_COL_TARGET = 0;

    /** 申請状態コンボボックスのカラム位置 */
    private static final int GAKSE_COL_SIKKJOKN = 6;

    /** 申請年パネルのカラム位置 */
    private static final int GAKSE_COL_SINSENEN = 7;

    /** 資格コード */
    private String shikakcd;

    /** 件数ラベル */
    private CLabel resultCountLabel;

    /** 学生一覧スクロールペイン */
    private CTableScrollPane gakseListScrollPane;

    /** 学生一覧テーブル */
    private CListTable<SikkKssuResponse> gakseListTable;

    /** 全選択ボタン */
    private CButton allSelectButton;

    /** 全解除ボタン */
    private CButton allCancelButton;

    /** 一括変更パネル */
    private CPanel allModPanel;

    /** 一括変更申請状態コンボボックス */
    private KubunComboBox allModShikakuJyotaiKnComboBox;

    /** 一括変更申請年パネル */
    private YearSpinnerPanel allModSinseinenPanel;

    /** 一括変更ボタン */
    private CButton allModButton;

    /** 更新ボタン */
    private CButton updateButton;

    /**
     * デフォルトコンストラクタです。
     */
    public SikkKssuUpdatePanel() {
        super();
        // initialize runs from the constructor, so any subclass override runs before that
        // subclass's own field initializers.
        initialize();
    }

    /**
     * コンポーネントの初期化をします。
     */
    protected void initialize() {
        // Each getter creates its component once, on the first call, and reuses it afterwards.
        this.add(getResultCountLabel(), null);
        this.add(getGakseListScrollPane(), null);
        this.add(getAllSelectButton(), null);
        this.add(getAllCancelButton(), null);
        this.add(getAllModPanel(), null);
        this.add(getUpdateButton(), null);
    }

    /**
     * 資格コードを設定します。
     * @param shikakcd 資格コード
     */
    public void setShikakcd(String shikakcd) {
        // makeUpdateEntityList uses this code as part of every entity key, so it must be set
        // before the update button is used.
        this.shikakcd = shikakcd;
    }

    /**
     * resultCountLabel プロパティを返します。
     * @return CLabel
     */
    protected CLabel getResultCountLabel() {
        if (resultCountLabel == null) {
            resultCountLabel = new CLabel();
            resultCountLabel.setLocation(new Point(14, 9));
            resultCountLabel.setSize(new Dimension(253, 16));
        }
        return resultCountLabel;
    }

    /**
     * gakseListScrollPane プロパティを返します。
     * @return CTableScrollPane
     */
    protected CTableScrollPane getGakseListScrollPane() {
        if (gakseListScrollPane == null) {
            gakseListScrollPane = new CTableScrollPane();
            gakseListScrollPane.setLocation(new Point(9, 30));
            gakseListScrollPane.setSize(new Dimension(924, 380));
            // The table becomes the scroll pane's view, so the table is created here on the first
            // call.
            gakseListScrollPane.setViewportView(getGakseListTable());
        }
        return gakseListScrollPane;
    }

    /**
     * gakseListTable プロパティを返します。
     * @return CListTable
     */
    protected CListTable<SikkKssuResponse> getGakseListTable() {
        if (gakseListTable == null) {
            gakseListTable = new CListTable<SikkKssuResponse>();
            gakseListTable.setShowGrid(true);
            gakseListTable.setSortable(false);
            gakseListTable.setRowHeight(25);
            // The getValueAt calls below use fixed column positions 0, 6 and 7, so columns must
            // not be moved.
            gakseListTable.getTableHeader().setReorderingAllowed(false);
            // Column 0 holds a fresh centered check box per row, which GAKSE_COL_TARGET reads.
            gakseListTable.addItem("", new SelectCheckBoxOperator<SikkKssuResponse>() {
                @Override
                protected CCheckBox createCheckBox(int row) {
                    CCheckBox checkBox = new CCheckBox();
                    checkBox.setHorizontalAlignment(SwingConstants.CENTER);
                    return checkBox;
                }
            });
            gakseListTable.addItem("gakse.gaksekno", "gaksekno");
            gakseListTable.addItem("kojin.shimeiC", "shimeiC");
            // The enrollment category is shown by its name, and the grade code is shown through
            // the grade code list.
            gakseListTable.addKubunItem("gakse.zaisekkn", "zaisekkn",
                    KubunGakseCategory.ZAISEKIJYO, KubunDisplayType.NAME);
            gakseListTable.addCodeItem("gakse.gradeCd", "gradeCd", KubunCommon.CODE_GRADE);
            // The header uses the affiliation message key, but the cell shows the abbreviated name
            // szknamR.
            gakseListTable.addItem("gakse.syozk", "szknamR");
            // Column 6 gets a new state combo box per row, bound to sikkjokn through its mapping
            // property name.
            gakseListTable.addInputItem("sikkkssu.title.sinseijoutai", "sikkjokn",
                    new InputComponentCreator<SikkKssuResponse>() {
                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<SikkKssuResponse> operator, SikkKssuResponse data) {
                            return createShikakuJyotaiKnComboBox();
                        }
                    });
            gakseListTable.addInputItem("sikkkssu.title.sinsenen", "sinsenen",
                    new InputComponentCreator<SikkKssuResponse>() {
                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<SikkKssuResponse> operator, SikkKssuResponse data) {
                            YearSpinnerPanel yearPanel = new YearSpinnerPanel();
                            // The mapping property name binds this row's spinner to sinsenen, the
                            // year shown in column 7.
                            yearPanel.setMappingPropertyName("sinsenen");
                            return yearPanel;
                        }
                    });
            // GAKSE_COL_SIZE must have one width per column, eight in all, because getColumn fails
            // for an index past the last column.
            for (int i = 0; i < GAKSE_COL_SIZE.length; i++) {
                gakseListTable.getColumnModel().getColumn(i).setPreferredWidth(GAKSE_COL_SIZE[i]);
            }
        }
        return gakseListTable;
    }

    /**
     * 申請状態コンボボックスを生成します。
     * @return 申請状態コンボボックス（空欄は未申請）
     */
    protected KubunComboBox createShikakuJyotaiKnComboBox() {
        KubunComboBox comboBox = new KubunComboBox();
        // The leading empty item stands for not applied, which makeUpdateEntityList treats as "no
        // state selected".
        comboBox.setDisplayFirstEmptyItem(true);
        comboBox.setKubunCategory(KubunKyomuCategory.SHIKAKUJYOTAI);
        comboBox.setMappingPropertyName("sikkjokn");
        return comboBox;
    }

    /**
     * 教職員資格申請結果更新対象学生を一覧に表示します。
     * @param sinseGakseList 教職員資格申請結果更新対象学生リスト
     */
    public void displaySinseGakseList(List<SikkKssuResponse> sinseGakseList) {
        // The table is cleared before the new list is set, so rows and input components from an
        // earlier search are dropped.
        getGakseListTable().clear();
        getGakseListTable().setDataList(sinseGakseList);
        getGakseListTable().repaint();
    }

    /**
     * allSelectButton プロパティを返します。
     * @return CButton
     */
    protected CButton getAllSelectButton() {
        if (allSelectButton == null) {
            allSelectButton = new CButton();
            allSelectButton.setLocation(new Point(9, 415));
            allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            allSelectButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    changeStateAllCheckBox(true);
                }
            });
        }
        return allSelectButton;
    }

    /**
     * allCancelButton プロパティを返します。
     * @return CButton
     */
    protected CButton getAllCancelButton() {
        if (allCancelButton == null) {
            allCancelButton = new CButton();
            allCancelButton.setLocation(new Point(123, 415));
            allCancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            allCancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    changeStateAllCheckBox(false);
                }
            });
        }
        return allCancelButton;
    }

    /**
     * 全行の対象チェックボックスの選択状態を変更します。
     * @param check 選択状態
     */
    protected void changeStateAllCheckBox(boolean check) {
        // getValueAt returns the row's check box component itself, so setting it changes the
        // selection directly.
        for (int i = 0; i < getGakseListTable().getRowCount(); i++) {
            ((CCheckBox) getGakseListTable().getValueAt(i, GAKSE_COL_TARGET)).setSelected(check);
        }
        // A repaint shows the changed check boxes, since they were set without going through the
        // table model.
        getGakseListTable().repaint();
    }

    /**
     * allModPanel プロパティを返します。
     * @return CPanel
     */
    protected CPanel getAllModPanel() {
        if (allModPanel == null) {
            allModPanel = new CPanel();
            allModPanel.setLocation(new Point(9, 445));
            allModPanel.setSize(new Dimension(924, 45));
            allModPanel.setTitleLetterMessage("sikkkssu.title.allmodinfo");
            CItemLabel jyotaiLabel = new CItemLabel();
            jyotaiLabel.setLocation(new Point(6, 15));
            jyotaiLabel.setMessage("sikkkssu.title.sinseijoutai");
            CItemLabel sinsenenLabel = new CItemLabel();
            sinsenenLabel.setLocation(new Point(237, 15));
            sinsenenLabel.setMessage("sikkkssu.title.sinsenen");
            allModPanel.add(jyotaiLabel, null);
            allModPanel.add(getAllModShikakuJyotaiKnComboBox(), null);
            allModPanel.add(sinsenenLabel, null);
            allModPanel.add(getAllModSinseinenPanel(), null);
            allModPanel.add(getAllModButton(), null);
        }
        return allModPanel;
    }

    /**
     * 一括変更申請状態コンボボックスを返します。
     * @return KubunComboBox
     */
    protected KubunComboBox getAllModShikakuJyotaiKnComboBox() {
        if (allModShikakuJyotaiKnComboBox == null) {
            // This uses the same factory as the row combo boxes, so its list and its empty item
            // match theirs.
            allModShikakuJyotaiKnComboBox = createShikakuJyotaiKnComboBox();
            allModShikakuJyotaiKnComboBox.setLocation(new Point(93, 15));
            allModShikakuJyotaiKnComboBox.setSize(new Dimension(135, 21));
        }
        return allModShikakuJyotaiKnComboBox;
    }

    /**
     * 一括変更申請年パネルを返します。
     * @return YearSpinnerPanel
     */
    protected YearSpinnerPanel getAllModSinseinenPanel() {
        if (allModSinseinenPanel == null) {
            allModSinseinenPanel = new YearSpinnerPanel();
            allModSinseinenPanel.setLocation(new Point(324, 15));
        }
        return allModSinseinenPanel;
    }

    /**
     * allModButton プロパティを返します。
     * @return CButton
     */
    protected CButton getAllModButton() {
        if (allModButton == null) {
            allModButton = new CButton();
            allModButton.setLocation(new Point(479, 15));
            allModButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_MOD);
            allModButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    changeAllUpdateState();
                }
            });
        }
        return allModButton;
    }

    /**
     * 対象チェック済みの行の申請状態と申請年を一括変更の値に変更します。
     */
    protected void changeAllUpdateState() {
        // Only checked rows change: for example, with rows 0 and 2 checked, the bulk state and
        // year go into those two rows and row 1 keeps its values.
        for (int i = 0; i < getGakseListTable().getRowCount(); i++) {
            if (((CCheckBox) getGakseListTable().getValueAt(i, GAKSE_COL_TARGET)).isSelected()) {
                ((KubunComboBox) getGakseListTable().getValueAt(i, GAKSE_COL_SIKKJOKN))
                        .setSelectedKubun(getAllModShikakuJyotaiKnComboBox().getSelectedKubun());
                ((YearSpinnerPanel) getGakseListTable().getValueAt(i, GAKSE_COL_SINSENEN))
                        .setYear(getAllModSinseinenPanel().getYear());
            }
        }
        getGakseListTable().repaint();
    }

    /**
     * updateButton プロパティを返します。
     * @return CButton
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(785, 510));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 更新ボタン押下時処理です。<br>
     * 確認後に更新し、検索条件タブへ戻ります。
     */
    protected void updateAction() {
        // Old messages are cleared before the confirm dialog, so any later messages come from this
        // update only.
        getMessageViewer().clear();
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage(getLocale(), "siskskou.update.message"),
                MessageManager.getMessage(getLocale(), "siskskou.update.title"),
                JOptionPane.YES_NO_OPTION);
        // No, or closing the dialog, returns without building or saving anything.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        List<Skksn> createAndUpdateKssuList = new ArrayList<Skksn>();
        List<Skksn> deleteKssuList = new ArrayList<Skksn>();
        // Both lists start empty, and makeUpdateEntityList fills them from the current table
        // contents.
        makeUpdateEntityList(createAndUpdateKssuList, deleteKssuList);
        // The save runs only after the user confirms; the result message and the return to the
        // condition tab follow it.
        getSikkKssuAppService().createOrUpdateOrDeleteSkksn(createAndUpdateKssuList, deleteKssuList);
        JOptionPane.showMessageDialog(this, MessageManager.getMessage("update.daialog.result.message"));
        ((SikkKssuPanel) SwingUtilities.getAncestorOfClass(SikkKssuPanel.class, this)).displayConditionPanel();
    }

    /**
     * 一覧の各行から更新対象の資格関係を作成します。<br>
     * 申請状態を選択した行は登録・更新リストへ、申請状態を空欄（未申請）に戻した行は削除リストへ入れます。
     * @param createAndUpdateKssuList 登録・更新リスト
     * @param deleteKssuList 削除リスト
     */
    protected void makeUpdateEntityList(List<Skksn> createAndUpdateKssuList, List<Skksn> deleteKssuList) {
        for (int i = 0; i < getGakseListTable().getRowCount(); i++) {
            // The data row and the input components are read at the same index i, which keeps each
            // entity matched to its student.
            SikkKssuResponse res = getGakseListTable().getData(i);
            KubunComboBox comboBox = (KubunComboBox) getGakseListTable().getValueAt(i, GAKSE_COL_SIKKJOKN);
            // The entity copies the loaded judgment fields and dates, so saving it keeps them
            // along with the new state.
            Skksn skksn = new Skksn(new SkksnPK(res.getGakseId(), shikakcd), res.getHanteikn(),
                    res.getMikomikn(), res.getSyumkmDy(), res.getSyutkDy());
            // A row with a state chosen goes to the save list, together with the year from its
            // spinner.
            if (comboBox.isSelected()) {
                skksn.setSikkjokn(comboBox.getSelectedKubun().getValue());
                skksn.setSinsenen(((YearSpinnerPanel) getGakseListTable().getValueAt(i, GAKSE_COL_SINSENEN))
                        .getYear());
                createAndUpdateKssuList.add(skksn);
            } else if (StringUtil.notEmpty(res.getSikkjokn())) {
                deleteKssuList.add(skksn);
            }
        }
    }

    /**
     * 教職員資格申請結果更新のアプリケーションサービスを取得します。
     * @return SikkKssuAppService
     */
    protected SikkKssuAppService getSikkKssuAppService() {
        // The service is looked up from the registry on each call instead of being stored in a
        // field.
        return (SikkKssuAppService) ApplicationServiceRegistry.getServiceObject(SikkKssuAppService.class);
    }
}
