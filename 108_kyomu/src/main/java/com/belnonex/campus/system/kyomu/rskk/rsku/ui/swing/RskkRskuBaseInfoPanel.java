/*
 * Swing panel for a course record's basic fields: its code shown read-only, a required name field,
 * and a public/non-public flag chosen with two radio buttons. mappingFromResponse fills the
 * components by property name and then snapshots the displayed kartenam and kokaiflg. isChanged
 * rebuilds a WRskrt from the components and compares it with that snapshot. mappingToRequest
 * writes the same component values into the WRskrt carried by an update request.
 */
package com.belnonex.campus.system.kyomu.rskk.rsku.ui.swing;

import com.belnonex.campus.domain.WRskrt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuUpdateRequest;

import javax.swing.BorderFactory;

public class RskkRskuBaseInfoPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker {

    private static final long serialVersionUID = -68052208770840201L;

    private static final Logger logger = Logger.getLogger(RskkRskuBaseInfoPanel.class);

    private CItemLabel rsykrtcdItemLabel = null;
    private CLabel rsykrtcdLabel = null;
    private CItemLabel kartenamItemLabel = null;
    private CTextField kartenamTextField = null;
    private CItemLabel kokaiflgItemLabel = null;
    private ExclusiveButtonGroupPanel kokaiflgPanel = null;
    private KubunRadioButton kokaiRadioButton = null;
    private KubunRadioButton hikokaiRadioButton = null;

    /**
     * Starts as a null checker so isChanged works before the first response has been mapped.
     */
    private BeanStateChangedChecker<WRskrt> stateChangedChecker = BeanStateChangedChecker.getNull();


    public RskkRskuBaseInfoPanel() {
        initialize();
    }

    /**
     * The adding order only affects component order; every child sets its own location.
     */
    protected void initialize() {
        this.setTitleLetterMessage("rskkrsku.title.baseinfo");
        this.setLocation(new java.awt.Point(10,5));
        this.setSize(new java.awt.Dimension(924,97));
        this.add(getRsykrtcdItemLabel());
        this.add(getRsykrtcdLabel());
        this.add(getKokaiflgItemLabel());
        this.add(getKokaiflgPanel());
        this.add(getKartenamItemLabel());
        this.add(getKartenamTextField());
    }

    protected CItemLabel getRsykrtcdItemLabel() {
        if (rsykrtcdItemLabel == null) {
            rsykrtcdItemLabel = new CItemLabel();
            rsykrtcdItemLabel.setLocation(new java.awt.Point(6,15));
            rsykrtcdItemLabel.setMessage("rskkrsku.ilabel.rsykrtcd");
        }
        return rsykrtcdItemLabel;
    }

    /**
     * The code label uses setMappingFromPropertyName, unlike the name field and the flag panel,
     * which use setMappingPropertyName.
     */
    protected CLabel getRsykrtcdLabel() {
        if (rsykrtcdLabel == null) {
            rsykrtcdLabel = new CLabel();
            rsykrtcdLabel.setLocation(new java.awt.Point(93,15));
            rsykrtcdLabel.setSize(new java.awt.Dimension(141,21));
            rsykrtcdLabel.setMappingFromPropertyName("rsykrtcd");
        }
        return rsykrtcdLabel;
    }

    protected CItemLabel getKartenamItemLabel() {
        if (kartenamItemLabel == null) {
            kartenamItemLabel = new CItemLabel();
            kartenamItemLabel.setLocation(new java.awt.Point(6,42));
            kartenamItemLabel.setMessage("rskkrsku.ilabel.kartenam");
        }
        return kartenamItemLabel;
    }

    /**
     * The name is required, limited to 100 characters and opened in kanji input mode.
     */
    protected CTextField getKartenamTextField() {
        if (kartenamTextField == null) {
            kartenamTextField = new CTextField();
            kartenamTextField.setLocation(new java.awt.Point(93,42));
            kartenamTextField.setSize(new java.awt.Dimension(254,21));
            kartenamTextField.setMessage("rskkrsku.ilabel.kartenam");
            kartenamTextField.setMappingPropertyName("kartenam");
            kartenamTextField.setKanjiInputMode(true);
            kartenamTextField.setInputRequired(true);
            kartenamTextField.setLimitLength(100);
        }
        return kartenamTextField;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        Assert.isTrue(request instanceof RskkRskuUpdateRequest);

        RskkRskuUpdateRequest updateRequest = (RskkRskuUpdateRequest) request;
        // Values are written into the WRskrt held by the request, not onto the request object
        // itself.
        SwingUtil.mappingComponentsToRequest(updateRequest.getRskrt(), this.getComponents());

        return request;
    }


    /**
     * {@inheritDoc}
     */
    public boolean isChanged() {
        // Compares a freshly built WRskrt reflecting the current screen against the snapshot taken
        // when the response was mapped.
        boolean status = stateChangedChecker.isChanged(getPresentRskrt());

        logger.debug("isChanged = %s", new Object[] {status});

        return status;
    }

    /**
     * Maps the current component values onto a new, empty WRskrt, so only the mapped properties
     * are filled and everything else stays at its default.
     */
    protected WRskrt getPresentRskrt() {
        WRskrt rskrt = new WRskrt();

        return (WRskrt) SwingUtil.mappingComponentsToRequest(rskrt, this.getComponents());
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // Components are filled from the response's properties by their mapping property names.
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());

        // 変更判定ツールの初期化
        stateChangedChecker = new BeanStateChangedChecker<WRskrt>();
        // Only kartenam and kokaiflg are compared, so the read-only code never counts as a change.
        stateChangedChecker.setPropertyNames(new String[] {"kartenam", "kokaiflg"});
        // The baseline is read back from the components rather than taken from the response, so
        // calling isChanged right after mapping compares the same screen values and reports no
        // change.
        stateChangedChecker.setBeforeBean(getPresentRskrt());

        return response;
    }


    protected CItemLabel getKokaiflgItemLabel() {
        if (kokaiflgItemLabel == null) {
            kokaiflgItemLabel = new CItemLabel();
            kokaiflgItemLabel.setLocation(new java.awt.Point(396,15));
            kokaiflgItemLabel.setMessage("rskkrsku.ilabel.kokaiflg");
        }
        return kokaiflgItemLabel;
    }

    protected ExclusiveButtonGroupPanel getKokaiflgPanel() {
        if (kokaiflgPanel == null) {
            kokaiflgPanel = new ExclusiveButtonGroupPanel();
            kokaiflgPanel.setLocation(new java.awt.Point(486,15));
            kokaiflgPanel.setSize(new java.awt.Dimension(142,21));
            kokaiflgPanel.setMappingPropertyName("kokaiflg");
            // Calling getKokaiflgItemLabel here creates the item label if needed, so its text is
            // available as the panel's name.
            kokaiflgPanel.setName(this.getKokaiflgItemLabel().getText());
            kokaiflgPanel.setBorder(BorderFactory.createLineBorder(java.awt.Color.gray, 1));
            kokaiflgPanel.add(getKokaiRadioButton());
            kokaiflgPanel.add(getHikokaiRadioButton());
            // Non-public is preselected, and the group is still marked as required input.
            kokaiflgPanel.setDefaultSelectedButton(getHikokaiRadioButton());
            kokaiflgPanel.setInputRequired(true);
        }
        return kokaiflgPanel;
    }

    protected KubunRadioButton getKokaiRadioButton() {
        if (kokaiRadioButton == null) {
            kokaiRadioButton = new KubunRadioButton();
            kokaiRadioButton.setLocation(new java.awt.Point(5,4));
            kokaiRadioButton.setSize(new java.awt.Dimension(64,14));
            kokaiRadioButton.setMessage("rskkrsku.label.kokai");
            // Selecting this button stores the FLAG_ON value in kokaiflg.
            kokaiRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return kokaiRadioButton;
    }

    protected KubunRadioButton getHikokaiRadioButton() {
        if (hikokaiRadioButton == null) {
            hikokaiRadioButton = new KubunRadioButton();
            hikokaiRadioButton.setLocation(new java.awt.Point(72,4));
            hikokaiRadioButton.setSize(new java.awt.Dimension(64,14));
            hikokaiRadioButton.setMessage("rskkrsku.label.hikokai");
            // Selecting this button stores the FLAG_OFF value in kokaiflg, which matches the
            // panel's default selection.
            hikokaiRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return hikokaiRadioButton;
    }

}
