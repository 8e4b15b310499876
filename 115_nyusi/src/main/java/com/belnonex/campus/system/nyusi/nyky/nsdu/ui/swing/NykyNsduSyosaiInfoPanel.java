/*
 * Builds a titled panel of four checkboxes and one code drop-down, maps them to and from an NNysed
 * record, and blocks certain flag changes during an update. Checkbox listeners couple the
 * controls: one enables or clears the drop-down, and two others disable each other.
 * mappingFromResponse sets the drop-down's code category, loads the values and keeps the loaded
 * record as a baseline. verify rebuilds a record from the current controls and, when the
 * caller-set edit state is UPDATE, compares two flags against that baseline and consults
 * NykeiAppService.
 */
package com.belnonex.campus.system.nyusi.nyky.nsdu.ui.swing;

import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.nyset.app.NykeiAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.nyusi.nyky.nsdu.ui.swing.NykyNsduPanel.OPERATION_TYPE;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class NykyNsduSyosaiInfoPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper {
    private static final long             serialVersionUID = 8512550046414916804L;
    private CItemLabel                    dncItemLabel;
    private CItemLabel                    skn2ItemLabel;
    private CItemLabel                    aotestItemLabel;
    private CItemLabel                    toukeidataItemLabel;
    private CCheckBox                     toukeidataCheckBox;
    private CCheckBox                     skn2flgCheckBox;
    private CItemLabel                    sedtkcdItemLabel;
    private CodeComboBox                  sedtkcdComboBox;
    private CCheckBox                     aoryflgCheckBox;
    private CCheckBox                     dncryflgCheckBox;
    /**
     * Baseline record for verify, set by mappingFromResponse or setSelectedNysed. In UPDATE mode
     * verify dereferences it, so a record must have been loaded first.
     */
    private NNysed                        selectedNysed;
    /**
     * Set by the caller; only OPERATION_TYPE.UPDATE makes verify do more than return true.
     */
    private OPERATION_TYPE                editstate;

    public NykyNsduSyosaiInfoPanel() {
        super();
        initialize();
    }

    /**
     * Labels are created eagerly here, and controls come through their getters. Rows run 27 pixels
     * apart from y 15 to y 123, and the last one ends at y 144 inside the 156-pixel panel.
     */
    protected void initialize() {
        sedtkcdItemLabel = new CItemLabel();
        sedtkcdItemLabel.setLocation(6, 15);
        sedtkcdItemLabel.setMessage("nykynsdu.ilabel.sedtkcd");
        aotestItemLabel = new CItemLabel();
        aotestItemLabel.setMessage("nykynsdu.ilabel.aotest");
        aotestItemLabel.setBounds(new Rectangle(6, 96, 81, 21));
        skn2ItemLabel = new CItemLabel();
        skn2ItemLabel.setLocation(6, 42);
        skn2ItemLabel.setMessage("nykynsdu.ilabel.skn2");
        dncItemLabel = new CItemLabel();
        dncItemLabel.setLocation(6, 123);
        dncItemLabel.setMessage("nykynsdu.ilabel.dnc");
        toukeidataItemLabel = new CItemLabel();
        toukeidataItemLabel.setMessage("nykynsdu.ilabel.tkdata");
        toukeidataItemLabel.setLocation(new Point(6, 69));
        this.setSize(new Dimension(304, 156));
        this.setTitleLetterMessage("nykynsdu.title.syosaiinfo");
        this.add(dncItemLabel, null);
        this.add(skn2ItemLabel, null);
        this.add(sedtkcdItemLabel, null);
        this.add(aotestItemLabel, null);
        this.add(toukeidataItemLabel, null);
        this.add(getSedtkcdComboBox(), null);
        this.add(getSsknoflgCheckBox(), null);
        this.add(getRsnoflgCheckBox(), null);
        this.add(getAoryflgCheckBox(), null);
        this.add(getDncryflgCheckBox(), null);
    }

    /**
     * Returns toukeidataCheckBox, the third-row box mapped to tkcntflg. When checked it carries
     * KubunCommon.TAISYOU_YES's value; when unchecked it carries an empty string.
     */
    protected CCheckBox getRsnoflgCheckBox() {
        if (toukeidataCheckBox == null) {
            toukeidataCheckBox = new CCheckBox();
            toukeidataCheckBox.setBounds(new Rectangle(93, 69, 80, 21));
            toukeidataCheckBox.setMessage("nykynsdu.label.riyou");
            toukeidataCheckBox.setMappingPropertyName("tkcntflg");
            toukeidataCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            toukeidataCheckBox.setUncheckedValue("");
            // Ticking the box enables the drop-down. Unticking clears the drop-down before
            // disabling it, so the disabled drop-down keeps no selection.
            toukeidataCheckBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    if (toukeidataCheckBox.isSelected()) {
                        getSedtkcdComboBox().setEnabled(true);
                    } else {
                        getSedtkcdComboBox().clear();
                        getSedtkcdComboBox().setEnabled(false);
                    }
                }
            });
        }
        return toukeidataCheckBox;
    }

    /**
     * Returns skn2flgCheckBox, the second-row box mapped to skn2flg. It has no listener, but
     * verify watches it for changes in UPDATE mode.
     */
    protected CCheckBox getSsknoflgCheckBox() {
        if (skn2flgCheckBox == null) {
            skn2flgCheckBox = new CCheckBox();
            skn2flgCheckBox.setBounds(new Rectangle(93, 42, 80, 21));
            skn2flgCheckBox.setMessage("nykynsdu.label.riyou");
            skn2flgCheckBox.setMappingPropertyName("skn2flg");
            skn2flgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            skn2flgCheckBox.setUncheckedValue("");
        }
        return skn2flgCheckBox;
    }

    /**
     * Besides serving outside callers, this is called by verify on a fresh NNysed to capture the
     * current control values.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert.isTrue(request instanceof NNysed, "リクエストオブジェクトが入試制度情報ではありません");
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /**
     * The code category is set before mapping, so the drop-down is already configured for
     * KubunNyusi.CODE_SEIDOTOUKEI when the stored value is applied. The response is then kept as
     * the baseline for verify.
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.isTrue(response instanceof NNysed, "レスポンスオブジェクトが入試制度情報ではありません");
        this.getSedtkcdComboBox().setCodeCategory(KubunNyusi.CODE_SEIDOTOUKEI);
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        setSelectedNysed((NNysed) response);
        return response;
    }

    /**
     * No code category is given here; mappingFromResponse assigns it. The drop-down's enabled
     * state is driven by the tkcntflg checkbox listener.
     */
    protected CodeComboBox getSedtkcdComboBox() {
        if (sedtkcdComboBox == null) {
            sedtkcdComboBox = new CodeComboBox();
            sedtkcdComboBox.setSize(new Dimension(156, 21));
            sedtkcdComboBox.setLocation(new Point(93, 15));
            sedtkcdComboBox.setMappingPropertyName("sedtkcd");
            sedtkcdComboBox.setDisplayFirstEmptyItem(true);
        }
        return sedtkcdComboBox;
    }

    /**
     * The stored skn2flg and aoryflg, passed through StringUtil.nullToEmpty, are compared with the
     * values just read from the checkboxes. If either differs and NykeiAppService.exists reports a
     * match for the baseline's nyusinen and nyusedcd, an error is attached and false is returned.
     * For example, a baseline skn2flg equal to TAISYOU_YES's value with the box now unticked
     * counts as a change, so the lookup runs.
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        NNysed nowNysed = mappingToRequest(new NNysed());
        if (OPERATION_TYPE.UPDATE.equals(getEditstate())) {
            if (!StringUtil.nullToEmpty(getSelectedNysed().getSkn2flg()).equals(nowNysed.getSkn2flg())
                    || !StringUtil.nullToEmpty(getSelectedNysed().getAoryflg()).equals(nowNysed.getAoryflg())) {
                if (getNykeiAppService().exists(getSelectedNysed().getComp_id().getNyusinen(),
                        getSelectedNysed().getComp_id().getNyusedcd())) {
                    // When both flags changed, only the skn2flg checkbox gets the message, because
                    // this branch is tested first.
                    if (!StringUtil.nullToEmpty(getSelectedNysed().getSkn2flg()).equals(nowNysed.getSkn2flg())) {
                        addErrorMessage(getSsknoflgCheckBox(), "nykynsdu.msg.flgerror", new Object[0]);
                    } else {
                        addErrorMessage(getAoryflgCheckBox(), "nykynsdu.msg.flgerror", new Object[0]);
                    }
                    result = false;
                }
            }
        }
        return result;
    }

    protected CCheckBox getAoryflgCheckBox() {
        if (aoryflgCheckBox == null) {
            aoryflgCheckBox = new CCheckBox();
            aoryflgCheckBox.setMessage("nykynsdu.label.riyou");
            aoryflgCheckBox.setMappingPropertyName("aoryflg");
            aoryflgCheckBox.setUncheckedValue("");
            aoryflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            aoryflgCheckBox.setBounds(new Rectangle(93, 96, 80, 21));
            // aoryflg and dncryflg exclude each other: ticking either box disables the other, and
            // unticking re-enables it.
            aoryflgCheckBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    if (aoryflgCheckBox.isSelected()) {
                        getDncryflgCheckBox().setEnabled(false);
                    } else {
                        getDncryflgCheckBox().setEnabled(true);
                    }
                }
            });
        }
        return aoryflgCheckBox;
    }

    /**
     * Checkbox mapped to dncryflg; unlike aoryflg, verify does not compare it with the baseline.
     */
    protected CCheckBox getDncryflgCheckBox() {
        if (dncryflgCheckBox == null) {
            dncryflgCheckBox = new CCheckBox();
            dncryflgCheckBox.setMessage("nykynsdu.label.riyou");
            dncryflgCheckBox.setMappingPropertyName("dncryflg");
            dncryflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            dncryflgCheckBox.setUncheckedValue("");
            dncryflgCheckBox.setBounds(new Rectangle(93, 123, 80, 21));
            dncryflgCheckBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    if (dncryflgCheckBox.isSelected()) {
                        getAoryflgCheckBox().setEnabled(false);
                    } else {
                        getAoryflgCheckBox().setEnabled(true);
                    }
                }
            });
        }
        return dncryflgCheckBox;
    }

    /**
     * Looks the service up in ApplicationServiceRegistry on every call; verify reaches it only
     * after a flag change is detected.
     */
    protected NykeiAppService getNykeiAppService() {
        return (NykeiAppService) ApplicationServiceRegistry.getServiceObject(NykeiAppService.class);
    }

    public NNysed getSelectedNysed() {
        return selectedNysed;
    }

    public void setSelectedNysed(NNysed selectedNysed) {
        this.selectedNysed = selectedNysed;
    }

    public OPERATION_TYPE getEditstate() {
        return editstate;
    }

    public void setEditstate(OPERATION_TYPE editstate) {
        this.editstate = editstate;
    }

}
