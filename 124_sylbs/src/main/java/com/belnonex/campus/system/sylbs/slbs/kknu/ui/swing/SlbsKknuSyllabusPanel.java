/*
 * Builds a Swing panel that collects syllabus settings from child input panels and a list of
 * target kougi records, then copies them into a request object. Each child component is created
 * lazily by its getter with fixed bounds, and initialize adds them all once. mappingToRequest
 * copies the child panels into the request through SwingUtil, then sets "targetKougi" to null when
 * the all-kougi checkbox is selected, or otherwise to a list built from the table rows. The add
 * button opens a modal dialog whose confirmed selection replaces the table rows. Checking the
 * all-kougi checkbox disables that button and empties the table, and clear resets every child and
 * then re-applies that checkbox rule.
 */
package com.belnonex.campus.system.sylbs.slbs.kknu.ui.swing;

import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.KougiExtBean;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.sylbs.common.app.CommonAppService;
import com.belnonex.campus.system.sylbs.common.bean.KougiDataTargetBean;
import com.belnonex.campus.system.sylbs.common.ui.swing.ApplyKnPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.BbsKnPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.FormnumPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.HyofmnumPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.HyokaKnPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.HyokainKnPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.JikannumPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.PeriodFromToInputPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.YosyuKnPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.YosyunumPanel;
import com.belnonex.campus.system.sylbs.common.util.ApplyKnPanelFilter;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

/**
 * The StateClearable, StateVerifiable and RequestMapper contracts are met by clear, verify and
 * mappingToRequest. These work through the lazy getters below, never through the fields directly.
 */
public class SlbsKknuSyllabusPanel extends
        CPanel implements StateClearable, StateVerifiable,
        RequestMapper {
    /** シリアルバージョンID */
    private static final long serialVersionUID = -7118427347141748286L;

    /**
     * 科目一覧部の列幅。
     */
    private static final int[] KOUGI_COLSIZE = { 125, 115, 60, 100 };

    /**
     * Each component field stays null until its getter first runs. initialize calls every getter,
     * so after construction none of these fields is null.
     */
    private FormnumPanel formnumPanel;

    private PeriodFromToInputPanel torokuPeriodFromToInputPanel;

    private PeriodFromToInputPanel kokaiPeriodFromToInputPanel;

    private ApplyKnPanel applyKnPanel;

    private JikannumPanel jikannumPanel;

    private YosyuKnPanel yosyuKnPanel;

    private YosyunumPanel yosyunumPanel;

    private BbsKnPanel bbsKnPanel;

    private HyokaKnPanel hyokaKnPanel;

    private PeriodFromToInputPanel hyokaPeriodFromToInputPanel;

    private HyofmnumPanel hyofmnumPanel;

    private HyokainKnPanel hyokainKnPanel;

    private PeriodFromToInputPanel hkokaiPeriodFromToInputPanel;

    private CButton kougiAddButton;

    private CCheckBox allTargetCheckBox;

    private CScrollPane kougiScrollPane;

    private CListTable<KougiDataTargetBean> kougiTable;

    /**
     * Child components exist only after initialize, so nothing may call the other methods on a
     * half-built panel before this returns.
     */
    public SlbsKknuSyllabusPanel() {
        super();
        initialize();
    }

    /**
     * Positions come from the setBounds calls in each getter, not from the add order. Adding the
     * scroll pane also creates kougiTable as a side effect, and later code reads that field
     * directly.
     */
    protected void initialize() {
        this.setTitleLetterMessage("slbskknu.title.syllabus");
        this.setSize(new Dimension(952, 300));
        this.add(getFormnumPanel(), null);
        this.add(getTorokuPeriodFromToInputPanel(), null);
        this.add(getKokaiPeriodFromToInputPanel(), null);
        this.add(getApplyKnPanel(), null);
        this.add(getJikannumPanel(), null);
        this.add(getYosyuKnPanel(), null);
        this.add(getYosyunumPanel(), null);
        this.add(getBbsKnPanel(), null);
        this.add(getHyokaKnPanel(), null);
        this.add(getHyokainKnPanel(), null);
        this.add(getHyokaPeriodFromToInputPanel(), null);
        this.add(getHkokaiPeriodFromToInputPanel(), null);
        this.add(getHyofmnumPanel(), null);
        this.add(getKougiAddButton(), null);
        this.add(getAllTargetCheckBox(), null);
        this.add(getKougiScrollPane(), null);
    }

    /**
     * The calls run in this order. The table is emptied and the checkbox cleared first, then
     * changeAllTargetCheckBoxTask recomputes the add button's enabled state from the checkbox as
     * it is left. Without that last call, the button could stay disabled from an earlier checked
     * state.
     */
    @Override
    public void clear() {
        this.getFormnumPanel().clear();
        this.getTorokuPeriodFromToInputPanel().clear();
        this.getKokaiPeriodFromToInputPanel().clear();
        this.getApplyKnPanel().clear();
        this.getJikannumPanel().clear();
        this.getYosyuKnPanel().clear();
        this.getYosyunumPanel().clear();
        this.getBbsKnPanel().clear();
        this.getHyokaKnPanel().clear();
        this.getHyokainKnPanel().clear();
        this.getHyokaPeriodFromToInputPanel().clear();
        this.getHkokaiPeriodFromToInputPanel().clear();
        this.getHyofmnumPanel().clear();
        this.getKougiTable().clear();
        this.getAllTargetCheckBox().clear();
        this.changeAllTargetCheckBoxTask();
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        result &= this.getTorokuPeriodFromToInputPanel().verify(
                messageViewer);
        result &= this.getKokaiPeriodFromToInputPanel().verify(
                messageViewer);
        result &= this.getHyokaPeriodFromToInputPanel().verify(
                messageViewer);
        result &= this.getHkokaiPeriodFromToInputPanel().verify(
                messageViewer);

        return result;
    }

    @Override
    public <T> T mappingToRequest(T req) throws IllegalArgumentException {
        // Thirteen child panels are passed here. The checkbox and the table are left out because
        // targetKougi is set separately below.
        SwingUtil.mappingComponentsToRequest(req, new Component[] { this
                .getFormnumPanel(), this.getTorokuPeriodFromToInputPanel(),
                this.getKokaiPeriodFromToInputPanel(), this
                        .getApplyKnPanel(), this.getJikannumPanel(), this
                        .getYosyuKnPanel(),
                this.getYosyunumPanel(), this.getBbsKnPanel(), this
                        .getHyokaKnPanel(),
                this.getHyokainKnPanel(), this
                        .getHyokaPeriodFromToInputPanel(), this
                        .getHkokaiPeriodFromToInputPanel(), this
                        .getHyofmnumPanel() });

        // 全科目対象の場合
        if (getAllTargetCheckBox().isSelected()) {
            // Null marks "all kougi", while an unchecked box with an empty table yields an empty
            // list instead. Readers of the request can therefore tell the two cases apart.
            PropertyUtil.setProperty(req, "targetKougi", null);
        } else {
            PropertyUtil.setProperty(req, "targetKougi",
                    this.getTargetKougiBeanList());
        }

        return req;
    }

    /**
     * For each table row, in row order, a fresh KougiExtBean receives the row's properties by
     * name, and its KougiBean is collected. An empty table gives an empty list, never null.
     */
    protected List<KougiBean> getTargetKougiBeanList() {
        List<KougiBean> list = new ArrayList<KougiBean>();
        // This reads the field rather than the getter. It relies on initialize having created the
        // table through getKougiScrollPane.
        List<KougiDataTargetBean> dataList = kougiTable.getDataList();

        for (KougiDataTargetBean data : dataList) {
            KougiExtBean rec = new KougiExtBean();

            // 授業情報の再コピー
            PropertyUtil.copyProperty(rec, data);

            list.add(rec.getKougiBean());
        }
        return list;
    }

    /**
     * @return 講義Panelを戻します。
     */
    protected FormnumPanel getFormnumPanel() {
        // Each getter follows the same pattern: create on first call, set bounds and options, then
        // return the same instance afterward. setDisplayFirstEmptyItem(true) is applied to the
        // selection panels that should offer a blank first choice.
        if (formnumPanel == null) {
            formnumPanel = new FormnumPanel();
            formnumPanel.setBounds(new Rectangle(9, 21, 198, 21));
            formnumPanel.setDisplayFirstEmptyItem(true);
            formnumPanel.setItemLabelMessage("slbskknu.label.formnum");
        }
        return formnumPanel;
    }

    /**
     * @return 登録期間Panelを戻します。
     */
    protected PeriodFromToInputPanel getTorokuPeriodFromToInputPanel() {
        if (torokuPeriodFromToInputPanel == null) {
            // The first argument is a message key for the label, and the next two are names given
            // to the two ends of the period. The period rows stack 27 pixels apart: 48, 75, and
            // later 210, 237.
            torokuPeriodFromToInputPanel = new PeriodFromToInputPanel(
                    "slbskknu.label.toroku", "torokuF", "torokuT");
            torokuPeriodFromToInputPanel.setBounds(new Rectangle(9, 48, 555,
                    21));
        }
        return torokuPeriodFromToInputPanel;
    }

    /**
     * @return 公開期間Panelを戻します。
     */
    protected PeriodFromToInputPanel getKokaiPeriodFromToInputPanel() {
        if (kokaiPeriodFromToInputPanel == null) {
            kokaiPeriodFromToInputPanel = new PeriodFromToInputPanel(
                    "slbskknu.label.kokai", "kokaiF", "kokaiT");
            kokaiPeriodFromToInputPanel.setBounds(new Rectangle(9, 75, 555,
                    21));
        }
        return kokaiPeriodFromToInputPanel;
    }

    /**
     * @return 申請Panelを戻します。
     */
    protected ApplyKnPanel getApplyKnPanel() {
        if (applyKnPanel == null) {
            applyKnPanel = new ApplyKnPanel();
            applyKnPanel.setBounds(new Rectangle(9, 102, 168, 21));
            // The service is looked up once, during construction. Visibility therefore reflects
            // isApplyUse() at that moment only and is not re-read later.
            CommonAppService appsvc = (CommonAppService) ApplicationServiceRegistry
                    .getServiceObject(CommonAppService.class);
            applyKnPanel.setVisible(appsvc.isApplyUse());
            applyKnPanel.setDisplayFirstEmptyItem(true);
            applyKnPanel.setFilter(new ApplyKnPanelFilter());
        }
        return applyKnPanel;
    }

    /**
     * @return 時間数panelを戻します。
     */
    protected JikannumPanel getJikannumPanel() {
        if (jikannumPanel == null) {
            jikannumPanel = new JikannumPanel();
            // The x of 213 places this panel to the right of the formnum panel: 9 + 198 = 207,
            // plus a 6-pixel gap.
            jikannumPanel.setBounds(new Rectangle(213, 21, 168, 21));
        }
        return jikannumPanel;
    }

    /**
     * @return 要趣旨Panelを戻します。
     */
    protected YosyuKnPanel getYosyuKnPanel() {
        if (yosyuKnPanel == null) {
            yosyuKnPanel = new YosyuKnPanel();
            yosyuKnPanel.setBounds(new Rectangle(9, 129, 168, 21));
            yosyuKnPanel.setDisplayFirstEmptyItem(true);
        }
        return yosyuKnPanel;
    }

    /**
     * @return 要趣旨文字数Panelを戻します。
     */
    protected YosyunumPanel getYosyunumPanel() {
        if (yosyunumPanel == null) {
            yosyunumPanel = new YosyunumPanel();
            // The x of 183 equals 9 + 168 + 6, which puts this panel beside the 168-wide yosyuKn
            // panel on the same row. The hyokainKn panel uses the same offset.
            yosyunumPanel.setBounds(new Rectangle(183, 129, 168, 21));
        }
        return yosyunumPanel;
    }

    /**
     * @return 掲示板Panelを戻します。
     */
    protected BbsKnPanel getBbsKnPanel() {
        if (bbsKnPanel == null) {
            bbsKnPanel = new BbsKnPanel();
            bbsKnPanel.setBounds(new Rectangle(9, 156, 168, 21));
            bbsKnPanel.setDisplayFirstEmptyItem(true);
        }
        return bbsKnPanel;
    }

    /**
     * @return 評価区分Panelを戻します。
     */
    protected HyokaKnPanel getHyokaKnPanel() {
        if (hyokaKnPanel == null) {
            hyokaKnPanel = new HyokaKnPanel();
            hyokaKnPanel.setBounds(new Rectangle(9, 183, 168, 21));
            hyokaKnPanel.setDisplayFirstEmptyItem(true);
        }
        return hyokaKnPanel;
    }

    /**
     * @return 評価区分Panelを戻します。
     */
    protected HyokainKnPanel getHyokainKnPanel() {
        if (hyokainKnPanel == null) {
            hyokainKnPanel = new HyokainKnPanel();
            hyokainKnPanel.setBounds(new Rectangle(183, 183, 168, 21));
            hyokainKnPanel.setDisplayFirstEmptyItem(true);
        }
        return hyokainKnPanel;
    }

    /**
     * @return 評価期間Panelを戻します。
     */
    protected PeriodFromToInputPanel getHyokaPeriodFromToInputPanel() {
        if (hyokaPeriodFromToInputPanel == null) {
            hyokaPeriodFromToInputPanel = new PeriodFromToInputPanel(
                    "slbskknu.label.hyoka", "hyokaF", "hyokaT");
            hyokaPeriodFromToInputPanel.setBounds(new Rectangle(9, 210, 555,
                    21));
        }
        return hyokaPeriodFromToInputPanel;
    }

    /**
     * @return 他受講者の評価表示期間Panelを戻します。
     */
    protected PeriodFromToInputPanel getHkokaiPeriodFromToInputPanel() {
        if (hkokaiPeriodFromToInputPanel == null) {
            hkokaiPeriodFromToInputPanel = new PeriodFromToInputPanel(
                    "slbskknu.label.hkokai", "hkokaiF", "hkokaiT");
            hkokaiPeriodFromToInputPanel.setBounds(new Rectangle(9, 237,
                    555, 21));
        }
        return hkokaiPeriodFromToInputPanel;
    }

    /**
     * @return 評価方法Panelを戻します。
     */
    protected HyofmnumPanel getHyofmnumPanel() {
        if (hyofmnumPanel == null) {
            hyofmnumPanel = new HyofmnumPanel();
            hyofmnumPanel.setBounds(new Rectangle(9, 264, 198, 21));
            hyofmnumPanel.setDisplayFirstEmptyItem(true);
        }
        return hyofmnumPanel;
    }

    protected CButton getKougiAddButton() {
        if (kougiAddButton == null) {
            kougiAddButton = new CButton();
            kougiAddButton.setLocation(600, 21);
            kougiAddButton.setMessage("slbskknu.button.kougi");
            kougiAddButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            kougiAddButton
                    .addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(
                                ActionEvent e) {
                            // The work is kept in a separate protected method so the button and
                            // any subclass share a single entry point.
                            execKougiAddButtonTask();
                        }
                    });
        }
        return kougiAddButton;
    }

    /**
     * The dialog is owned by the enclosing frame when one is found; otherwise it has no owner. The
     * table changes only when the dialog closes without cancel.
     */
    protected void execKougiAddButtonTask() {
        // 科目一覧ダイアログの直接生成
        Frame parentFrame = SwingUtil.getParentFrame(this);
        SlbsKknuKougiDialog dialog;
        if (parentFrame != null) {
            dialog = new SlbsKknuKougiDialog(
                    parentFrame);
        } else {
            dialog = new SlbsKknuKougiDialog();
        }

        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // Modality must be set before setVisible(true) so that the call blocks until the dialog
        // closes. If the order were reversed, isCancelFlg and the selection would be read before
        // the user had chosen anything.
        dialog.setModal(true);
        dialog.setVisible(true);

        // 正常に選択されている場合
        if (!dialog.isCancelFlg()) {
            // Clearing first makes the dialog's list replace the earlier rows, however setDataList
            // treats existing data. A cancelled dialog leaves the table untouched.
            this.getKougiTable().clear();
            this.getKougiTable().setDataList(dialog.getTargetBeanList());
        }
    }

    protected CCheckBox getAllTargetCheckBox() {
        if (allTargetCheckBox == null) {
            allTargetCheckBox = new CCheckBox();
            allTargetCheckBox
                    .setMessage("slbskknu.label.allKougi");
            allTargetCheckBox.setBounds(new Rectangle(759, 21, 150, 21));
            // The box starts unchecked, matching the enabled add button and the non-null
            // targetKougi path in mappingToRequest.
            allTargetCheckBox.setSelected(false);
            allTargetCheckBox
                    .addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(
                                ActionEvent e) {
                            changeAllTargetCheckBoxTask();
                        }
                    });
        }
        return allTargetCheckBox;
    }

    /**
     * When the box is checked, the table is emptied so that stale rows cannot be sent or counted
     * by isNoneTarget. When it is unchecked, only the button is re-enabled, and the table stays
     * empty until the dialog is used again.
     */
    protected void changeAllTargetCheckBoxTask() {
        if (getAllTargetCheckBox().isSelected()) {
            // 追加ボタンを無効化
            getKougiAddButton().setEnabled(false);
            // テーブルをクリア
            getKougiTable().clear();
        } else {
            // 追加ボタンを有効化
            getKougiAddButton().setEnabled(true);
        }
    }

    /**
     * @return 科目一覧ScrollPaneを戻します。
     */
    protected CScrollPane getKougiScrollPane() {
        if (kougiScrollPane == null) {
            kougiScrollPane = new CScrollPane();
            // The pane sits below the add button, which is at (600, 21). It is 300 wide, while the
            // column widths add up to 400, so columns extend past the visible width.
            kougiScrollPane.setBounds(new Rectangle(600, 48, 300, 231));
            kougiScrollPane.setViewportView(getKougiTable());
        }
        return kougiScrollPane;
    }

    /**
     * @return 科目一覧Tableを戻します。
     */
    protected CListTable<KougiDataTargetBean> getKougiTable() {
        if (kougiTable == null) {
            kougiTable = new CListTable<KougiDataTargetBean>();
            // Each addItem pairs a header message key with the row-bean property shown in that
            // column. There are four columns, matching the four entries of KOUGI_COLSIZE.
            kougiTable.addItem(
                    "slbskknu.kougi.dialog.label.kougicd", "kougicd");
            kougiTable.addItem(
                    "slbskknu.kougi.dialog.label.kouginame", "rsunamC");
            kougiTable.addItem(
                    "slbskknu.kougi.dialog.label.gakki", "kkikan");
            kougiTable.addItem(
                    "slbskknu.kougi.dialog.label.tantou", "kogitnto");

            // 列幅の調整
            kougiTable.setAutoResizeColumnWidth(false);
            // Column i takes KOUGI_COLSIZE[i]. The array length must not exceed the number of
            // columns added above, or getColumn fails for the extra index.
            for (int i = 0; i < KOUGI_COLSIZE.length; i++) {
                kougiTable.getColumnModel().getColumn(i).setPreferredWidth(
                        KOUGI_COLSIZE[i]);
            }
        }
        return kougiTable;
    }

    /**
     * <p>
     * 対象科目が選択されていないことを検証する。
     * </p>
     *
     * @return
     *             <p>
     *             対象科目が選択されていない場合はtrueを、それ以外はfalseを戻します。
     *             </p>
     * */
    public boolean isNoneTarget() {
        // The result is true only when the box is unchecked and the built list is empty. For
        // example, a checked box returns false regardless of the table, and an unchecked box with
        // three rows also returns false.
        boolean ret = true;
        ret &= !getAllTargetCheckBox().isSelected();
        // The full list is built just to test emptiness. Because &= does not short-circuit, this
        // runs even when the first check already made ret false.
        ret &= this.getTargetKougiBeanList().isEmpty();
        return ret;
    }
}
