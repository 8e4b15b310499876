/*
 * Builds a Swing panel with absolute positioning that collects two from/to periods, two selector
 * panels and a staff target choice, then copies them into a request bean. Each child component is
 * created lazily by its getter, so all code reaches components through the getters. The staff
 * target has three parts: an add button that opens a modal dialog whose picks replace the table
 * rows, an all-staff checkbox, and the table. Ticking the checkbox empties the table and disables
 * the button. mappingToRequest writes the input panels' values and then sets targetKyosy to null
 * for all staff, or to a list copied from the table rows.
 */
package com.belnonex.campus.system.sylbs.slbs.kknu.ui.swing;

import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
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
import com.belnonex.campus.system.sylbs.common.bean.KyosyTargetBean;
import com.belnonex.campus.system.sylbs.common.ui.swing.CyofmnumPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.IstgtFlPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.PeriodFromToInputPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

public class SlbsKknuCyosaPanel extends CPanel implements StateClearable, StateVerifiable, RequestMapper{

    private static final long serialVersionUID = 8584350966984810527L;

    private PeriodFromToInputPanel ohiptPeriodFromToInputPanel;
    private PeriodFromToInputPanel isiptPeriodFromToInputPanel;
    private IstgtFlPanel istgtFlPanel;
    private CyofmnumPanel cyofmnumPanel;
    private CButton kyosyAddButton;
    private CCheckBox allTargetCheckBox;
    private CScrollPane kyosyScrollPane;
    private CListTable<KyosyTargetBean> kyosyTable;

    public SlbsKknuCyosaPanel() {
        initialize();
    }

    protected void initialize() {
        setTitleLetterMessage("slbskknu.title.cyosa");

        // Children are placed by the bounds set in their getters. The left rows start at y 21, 48,
        // 75 and 102, 27 px apart, and the lowest ends at 123, inside the 132 px height.
        setSize(new Dimension(952, 132));

        add(getOhiptPeriodFromToInputPanel(), null);
        add(getIsiptPeriodFromToInputPanel(), null);
        add(getIstgtFlPanel(), null);
        add(getCyofmnumPanel(), null);
        add(getKyosyAddButton(), null);
        add(getAllTargetCheckBox(), null);
        add(getKyosyScrollPane(), null);
    }

    @Override
    public void clear() {
        getOhiptPeriodFromToInputPanel().clear();
        getIsiptPeriodFromToInputPanel().clear();
        getIstgtFlPanel().clear();
        getCyofmnumPanel().clear();
        getKyosyTable().clear();
        getAllTargetCheckBox().clear();

        // Re-applies the checkbox's resulting state after the reset, so the add button's enabled
        // flag and the table match it.
        changeAllTargetCheckBoxTask();
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The &= assignment always evaluates its right side, so the second period panel is still
        // verified and can report its messages when the first fails; && would skip it.
        boolean result = true;

        result &= getOhiptPeriodFromToInputPanel().verify(messageViewer);
        result &= getIsiptPeriodFromToInputPanel().verify(messageViewer);

        return result;
    }

    @Override
    public <T> T mappingToRequest(T req) throws IllegalArgumentException {
        // Only these four panels are mapped generically; the staff target is written separately
        // below because the table and checkbox are not in this array.
        SwingUtil.mappingComponentsToRequest(req,
                new Component[]{getOhiptPeriodFromToInputPanel(), getIsiptPeriodFromToInputPanel(),
                getIstgtFlPanel(), getCyofmnumPanel()});

        if (getAllTargetCheckBox().isSelected()) {
            // null stands for all staff being targeted
            PropertyUtil.setProperty(req, "targetKyosy", null);
        } else {
            // An unticked box with no rows gives an empty list, not null, so the request can tell
            // "nobody chosen" apart from "all staff".
            PropertyUtil.setProperty(req, "targetKyosy", getTargetKyosyBeanList());
        }

        return req;
    }

    /**
     * Makes a fresh KyosyBean for each table row by property copy, in table order. An empty table
     * gives an empty list, never null. It reads the field directly; the field is already set once
     * the constructor returns, because initialize() builds the scroll pane, which creates the
     * table.
     */
    protected List<KyosyBean> getTargetKyosyBeanList() {
        List<KyosyBean> list = new ArrayList<KyosyBean>();
        List<KyosyTargetBean> dataList = kyosyTable.getDataList();

        for (KyosyTargetBean data : dataList) {
            KyosyBean rec = new KyosyBean();
            PropertyUtil.copyProperty(rec, data);
            list.add(rec);
        }

        return list;
    }

    protected PeriodFromToInputPanel getOhiptPeriodFromToInputPanel() {
        if (ohiptPeriodFromToInputPanel == null) {
            // The second and third arguments are the property names for the from and to values of
            // this period.
            ohiptPeriodFromToInputPanel = new PeriodFromToInputPanel("slbskknu.label.ohipt",
                "ohiptFr",
                "ohiptTo");
            ohiptPeriodFromToInputPanel.setBounds(new Rectangle(9, 21, 555, 21));
        }
        return ohiptPeriodFromToInputPanel;
    }

    protected PeriodFromToInputPanel getIsiptPeriodFromToInputPanel() {
        if (isiptPeriodFromToInputPanel == null) {
            isiptPeriodFromToInputPanel = new PeriodFromToInputPanel("slbskknu.label.isipt",
                "isiptFr",
                "isiptTo");
            isiptPeriodFromToInputPanel.setBounds(new Rectangle(9, 48, 555, 21));
        }
        return isiptPeriodFromToInputPanel;
    }

    protected IstgtFlPanel getIstgtFlPanel() {
        if (istgtFlPanel == null) {
            istgtFlPanel = new IstgtFlPanel();
            istgtFlPanel.setBounds(new Rectangle(9, 75, 168, 21));
            istgtFlPanel.setDisplayFirstEmptyItem(true);
        }
        return istgtFlPanel;
    }

    protected CyofmnumPanel getCyofmnumPanel() {
        if (cyofmnumPanel == null) {
            cyofmnumPanel = new CyofmnumPanel();
            cyofmnumPanel.setBounds(new Rectangle(9, 102, 198, 21));
            cyofmnumPanel.setDisplayFirstEmptyItem(true);
        }
        return cyofmnumPanel;
    }

    protected CButton getKyosyAddButton() {
        if (kyosyAddButton == null) {
            kyosyAddButton = new CButton();
            kyosyAddButton.setLocation(600, 21);
            kyosyAddButton.setMessage("slbskknu.button.kyosy");
            kyosyAddButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            kyosyAddButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    execKyosyAddButtonTask();
                }
            });
        }
        return kyosyAddButton;
    }

    protected void execKyosyAddButtonTask() {
        // The frame is null when the panel is not yet inside a Frame; the dialog is then built
        // without an owner.
        Frame parentFrame = SwingUtil.getParentFrame(this);

        SlbsKknuKyosyDialog dialog;
        if (parentFrame != null) {
            dialog = new SlbsKknuKyosyDialog(parentFrame);
        } else {
            dialog = new SlbsKknuKyosyDialog();
        }

        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // Modality is set before setVisible(true), so that call blocks until the dialog closes and
        // isCancelFlg can be read straight after it.
        dialog.setModal(true);
        dialog.setVisible(true);

        // On cancel the existing rows stay as they were.
        if (!dialog.isCancelFlg()) {
            // Replace the table contents with the staff chosen in the dialog
            getKyosyTable().clear();

            getKyosyTable().setDataList(dialog.getTargetBeanList());
        }
    }


    protected CCheckBox getAllTargetCheckBox() {
        if (allTargetCheckBox == null) {
            allTargetCheckBox = new CCheckBox();
            allTargetCheckBox.setMessage("slbskknu.label.allKyosy");
            allTargetCheckBox.setBounds(new Rectangle(759, 21, 150, 21));
            // Starts unticked, so the add button starts enabled and the table can be filled.
            allTargetCheckBox.setSelected(false);
            allTargetCheckBox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    changeAllTargetCheckBoxTask();
                }
            });
        }
        return allTargetCheckBox;
    }

    /**
     * When ticked, disabling the button and emptying the table keeps the table from contradicting
     * the all-staff choice. When unticked, the button is enabled again, but the table stays empty
     * until the dialog is used.
     */
    protected void changeAllTargetCheckBoxTask(){
        if (getAllTargetCheckBox().isSelected()) {
            getKyosyAddButton().setEnabled(false);
            getKyosyTable().clear();
        } else {
            getKyosyAddButton().setEnabled(true);
        }
    }

    protected CScrollPane getKyosyScrollPane() {
        if (kyosyScrollPane == null) {
            kyosyScrollPane = new CScrollPane();
            kyosyScrollPane.setBounds(new Rectangle(600, 48, 300, 75));
            kyosyScrollPane.setViewportView(getKyosyTable());
        }
        return kyosyScrollPane;
    }

    protected CListTable<KyosyTargetBean> getKyosyTable() {
        if(kyosyTable == null) {
            kyosyTable = new CListTable<KyosyTargetBean>();
            // Each column pairs a message key for its header with the bean property it displays.
            kyosyTable.addItem("slbsmsdd.label.syozk", "szknamR");
            kyosyTable.addItem("slbsmsdd.label.staffno", "staffNo");
            kyosyTable.addItem("slbsmsdd.label.name", "syonamC");
            kyosyTable.setAutoResizeColumnWidth(false);
        }
        return kyosyTable;
    }

    /**
     * @return true when neither all staff nor any individual staff member is targeted
     */
    public boolean isNoneTarget() {
        // For example, an unticked box with an empty table gives true, while a ticked box gives
        // false whatever the table holds. Each call builds a fresh list from the table rows.
        boolean ret = true;

        ret &= !getAllTargetCheckBox().isSelected();
        ret &= getTargetKyosyBeanList().isEmpty();

        return ret;
    }
}
