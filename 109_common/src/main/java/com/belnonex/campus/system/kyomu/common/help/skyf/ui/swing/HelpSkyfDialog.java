/*
 * Extends the Kyosy help dialog into a search fixed to one skngrpcd. A caller passes risyunen,
 * semekikn, sknkikn and skngrpcd through setDefaultValue, which also shows the code in a locked
 * combo box. On search, findKyosyList copies the form into a HelpSkyfRequest through
 * mappingToRequest, adds the four stored values and the limit from a FindResultLimitterForKyotu,
 * and sends the request to the HelpSkyfAppService taken from the registry. Clearing resets the
 * form but restores the fixed code.
 */
package com.belnonex.campus.system.kyomu.common.help.skyf.ui.swing;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.FindResultLimitterForKyotu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.kyomu.common.help.skyf.app.HelpSkyfAppService;
import com.belnonex.campus.system.kyomu.common.help.skyf.bean.HelpSkyfRequest;
import com.belnonex.campus.system.kyosy.common.help.kyof.ui.swing.HelpKyofDialog;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

public class HelpSkyfDialog extends HelpKyofDialog implements StateClearable, StateVerifiable, RequestMapper,
        CListSelectedListener {

    private static final long serialVersionUID = 1838901194962827666L;

    /**
     * Created in initialize; it supplies maxResults in mappingToRequest and sets the count on each
     * request before the service call.
     */
    private FindResultLimitter findResultLimitter;

    /**
     * Starts empty; getSelectedShimeiC joins its entries with commas.
     */
    private String[] selectedShimeiCs = new String[]{};

    /**
     * The four fixed conditions are stored by setDefaultValue and copied into every request; they
     * stay null until that call.
     */
    private Integer risyunen;

    private String semekikn;

    private String sknkikn;

    private String skngrpcd;

    private CItemLabel skngrpcdItemLabel;

    private CodeComboBox skngrpcdComboBox;

    private CPanel findKyosyPanel;


    private CButton clearButton;

    public HelpSkyfDialog() {
        super();
        initialize();
    }

    public HelpSkyfDialog(Frame owner) {
        super(owner);
        initialize();
    }

    @Override
    protected void initialize() {
        // The parent sets up its components first, and the lines below then resize and move them.
        // The search and selection buttons share a row at y 519, and the divider sits at 578.
        super.initialize();
        this.findResultLimitter = new FindResultLimitterForKyotu();

        this.setSize(474, 686);
        this.getMainSplitPane().setSize(new Dimension(466, 652));
        this.getMainSplitPane().setDividerLocation(578);
        this.getFindKyosyButton().setLocation(new Point(301, 519));
        this.getClearButton().setLocation(new Point(217, 519));
        this.getCloseButton().setLocation(new Point(9, 519));
        this.getKyosyListPane().setSize(new Dimension(452, 509));
        this.getSelectKyosyButton().setLocation(new Point(301, 519));
        this.getBackToFindButton().setLocation(new Point(142, 519));
        this.getClearButton2().setLocation(new Point(9, 519));
    }

    @Override
    protected CPanel getFindKyosyPanel() {
        if (findKyosyPanel == null) {
            findKyosyPanel = super.getFindKyosyPanel();
            // Both panels move down to y 144 so the skngrpcd label and combo box fit in the row at
            // y 117.
            this.getKyosyKyouinPanel().setLocation(new Point(9, 144));
            this.getKyosySyokuinPanel().setLocation(new Point(9, 144));

            findKyosyPanel.add(getSkngrpcdItemLabel(), null);
            findKyosyPanel.add(getSkngrpcdComboBox(), null);
        }
        return findKyosyPanel;
    }


    protected CItemLabel getSkngrpcdItemLabel() {
        if (skngrpcdItemLabel == null) {
            skngrpcdItemLabel = new CItemLabel();
            skngrpcdItemLabel.setLocation(new Point(9, 117));
            skngrpcdItemLabel.setMessage("helpskyf.ilabel.skngrpcd");
        }
        return skngrpcdItemLabel;
    }


    protected CodeComboBox getSkngrpcdComboBox() {
        if (skngrpcdComboBox == null) {
            skngrpcdComboBox = new CodeComboBox();
            skngrpcdComboBox.setLocation(new Point(96, 117));
            skngrpcdComboBox.setSize(new Dimension(201, 21));
            // Items come from the code category KubunKyomu.CODE_SIKENGROUP, led by an empty item;
            // the mapping name ties the selection to the request property skngrpcd.
            skngrpcdComboBox.setCodeCategory(KubunKyomu.CODE_SIKENGROUP);
            skngrpcdComboBox.setDisplayFirstEmptyItem(true);
            skngrpcdComboBox.setMappingPropertyName("skngrpcd");
        }
        return skngrpcdComboBox;
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // initialize replaces this location, moving the button to x 217, y 519.
            clearButton.setLocation(new Point(217, 492));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The order matters: the result tab is disabled first, then the form is
                    // cleared and the fixed code restored, and only then does changeKyosyoPanel
                    // run.
                    getFindKyosyTabbedPane().setEnabledComponent(getResultKyosyPanel(), false);
                    clearAction();
                    changeKyosyoPanel();
                }
            });
        }
        return clearButton;
    }

    public void clearAction() {
        SwingUtil.clearState(this.getComponents());
        // clearState resets the child components, which includes the combo box, so the code from
        // setDefaultValue is selected again here and the box stays locked.
        getSkngrpcdComboBox().setSelectedCode(skngrpcd);
        getSkngrpcdComboBox().setEnabled(false);

    }

    protected String getSelectedShimeiC() {
        return StringUtil.stringArrayToDelimitedList(selectedShimeiCs, ",");
    }

    protected List<Kyosy> findKyosyList() {
        // The service is looked up on each search, and Assert.state stops the search if none is
        // registered.
        HelpSkyfAppService helpSkyfAppService = (HelpSkyfAppService) ApplicationServiceRegistry
                .getServiceObject(HelpSkyfAppService.class);
        Assert.state(helpSkyfAppService != null);
        HelpSkyfRequest request = this.mappingToRequest(new HelpSkyfRequest());
        // The request is fully mapped before the limiter sets its count on it.
        findResultLimitter.setCount(request);
        return helpSkyfAppService.findSkgrpKyosyList(request);
    }


    public void setDefaultValue(Integer risyunen, String semekikn, String sknkikn, String skngrpcd) {

        // All four values are required; a null fails here before any field changes.
        Assert.notNull(risyunen, "risyunenにnullは指定できません");
        Assert.notNull(semekikn, "semekiknにnullは指定できません");
        Assert.notNull(sknkikn, "sknkiknにnullは指定できません");
        Assert.notNull(skngrpcd, "skngrpcdにnullは指定できません");

        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.sknkikn = sknkikn;
        this.skngrpcd = skngrpcd;
        // The combo box shows the given code but is disabled, so the user cannot pick another
        // group.
        getSkngrpcdComboBox().setSelectedCode(skngrpcd);
        getSkngrpcdComboBox().setEnabled(false);
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The parent maps the form first. The values set after this call replace anything it wrote
        // under the same names, so the stored skngrpcd overrides the combo box. If setDefaultValue
        // was never called, these four properties are set to null.
        super.mappingToRequest(request);

        PropertyUtil.setProperty(request, "maxResults", findResultLimitter.getFindMaxCount());
        PropertyUtil.setProperty(request, "maxResults", findResultLimitter.getFindMaxCount());
        PropertyUtil.setProperty(request, "risyunen", risyunen);
        PropertyUtil.setProperty(request, "semekikn", semekikn);
        PropertyUtil.setProperty(request, "sknkikn", sknkikn);
        PropertyUtil.setProperty(request, "skngrpcd", skngrpcd);


        return request;
    }
}
