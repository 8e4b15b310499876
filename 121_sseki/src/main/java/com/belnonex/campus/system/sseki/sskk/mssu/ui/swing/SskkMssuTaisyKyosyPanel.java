/*
 * Staff tab of the target-condition dialog: a check box decides whether the staff base-info
 * section is shown, and that section holds a staff number input. Values move between the child
 * components and a KessekiSendFindKyosyRequest through SwingUtil, which matches the mapping
 * property names "useCheckFlag" and "staffNoMode". The owning dialog calls setJokenVisible once
 * after loading so visibility matches the check box, and a click on the box repeats it.
 */
package com.belnonex.campus.system.sseki.sskk.mssu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;
import com.belnonex.campus.system.sseki.common.bean.KessekiSendFindKyosyRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *
 * 出席簿対象条件画面教職員パネル
 *
 */
public class SskkMssuTaisyKyosyPanel extends CPanel implements StateVerifiable,RequestMapper {

    private static final long serialVersionUID = -5100317106091020696L;

    private CCheckBox useCheckBox;

    private CPanel kyosyBaseInfoPanel;

    private CItemLabel staffNoItemLabel;

    private StaffNoVariousPanel staffNoVariousPanel;

    /**
     * コンストラクタ。
     *
     */
    public SskkMssuTaisyKyosyPanel() {
        initialize();
    }

    protected void initialize() {
        add(getUseCheckBox());
        add(getKyosyBaseInfoPanel());
    }

    /**
     * Ticked maps to TAISYOU_YES's value and unticked to an empty string. Each click re-runs
     * setJokenVisible, so the base-info section follows the box.
     */
    protected CCheckBox getUseCheckBox() {
        if (useCheckBox == null) {
            useCheckBox = new CCheckBox();
            useCheckBox.setLocation(new Point(9, 6));
            useCheckBox.setMessage("sskkmssu.label.usecheckflag");
            useCheckBox.setMappingPropertyName("useCheckFlag");
            useCheckBox.setSize(new Dimension(203, 17));
            useCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            useCheckBox.setUncheckedValue("");
            useCheckBox.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    setJokenVisible();
                }
            });
        }
        return useCheckBox;
    }

    protected CPanel getKyosyBaseInfoPanel() {
        if (kyosyBaseInfoPanel == null) {
            kyosyBaseInfoPanel = new CPanel();
            kyosyBaseInfoPanel.setBounds(new Rectangle(6, 30, 610, 45));
            kyosyBaseInfoPanel.setTitleLetterMessage("sskkmssu.title.baseinfo");
            kyosyBaseInfoPanel.add(getStaffNoItemLabel());
            kyosyBaseInfoPanel.add(getStaffNoVariousPanel());
        }
        return kyosyBaseInfoPanel;
    }

    protected CItemLabel getStaffNoItemLabel() {
        if (staffNoItemLabel == null) {
            staffNoItemLabel = new CItemLabel();
            staffNoItemLabel.setLocation(new Point(6, 15));
            staffNoItemLabel.setMessage("sskkmssu.ilabel.staffno");
        }
        return staffNoItemLabel;
    }

    /**
     * The component name is copied from the staff number label's text, and only the mode combo box
     * is given a mapping name here.
     */
    protected StaffNoVariousPanel getStaffNoVariousPanel() {
        if (staffNoVariousPanel == null) {
            staffNoVariousPanel = new StaffNoVariousPanel();
            staffNoVariousPanel.setLocation(new Point(93, 15));
            staffNoVariousPanel.setName(getStaffNoItemLabel().getText());
            staffNoVariousPanel.getModeComboBox().setMappingPropertyName("staffNoMode");
        }
        return staffNoVariousPanel;
    }

    /**
     * Only visibility changes: hiding the section leaves any staff number already entered in
     * place.
     */
    public void setJokenVisible() {
        if (getUseCheckBox().isSelected()) {
            getKyosyBaseInfoPanel().setVisible(true);
        } else {
            getKyosyBaseInfoPanel().setVisible(false);
        }
    }

    /**
     *
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Rejects any request that is not a KessekiSendFindKyosyRequest before mapping;
        // mappingToRequestCondition skips this because its parameter type already fixes it.
        Assert.isTrue(request instanceof KessekiSendFindKyosyRequest, "request\u304cFindKyosyListRequest\u3067\u306f\u3042\u308a\u307e\u305b\u3093");
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    public KessekiSendFindKyosyRequest mappingToRequestCondition(KessekiSendFindKyosyRequest request) {
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    public KessekiSendFindKyosyRequest mappingFromResponseCondition(KessekiSendFindKyosyRequest response) {
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        return response;
    }

    /**
     *
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // The staff number panel is given the same viewer before the states are checked, so it can
        // report into it too; unlike the dialog's verify, this one does not clear the viewer
        // first.
        getStaffNoVariousPanel().setMessageViewer(messageViewer);
        return com.belnonex.campus.framework.ui.swing.SwingUtil.verifyStates(messageViewer, getComponents());
    }
}
