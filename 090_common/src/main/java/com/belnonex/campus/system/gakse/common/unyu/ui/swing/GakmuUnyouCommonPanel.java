/*
 * Builds a fixed-layout Swing panel for the academic operation settings: system type,
 * entrance-exam ON/OFF, course year, semester, the MAX and FIND counts, default sex and
 * new-student ON/OFF. Each component is built lazily by its own getter, and initialize() calls
 * those getters once, from the constructor, to add them to the panel. Values move in through
 * mappingFromResponse and out through mappingToRequest, and verify checks them; all three hand the
 * panel's direct child components to SwingUtil. The semester combo box depends on the system-type
 * radio buttons: choosing the year-based system forces and locks the semester, and this is
 * recomputed both on every change and after every response mapping.
 */
package com.belnonex.campus.system.gakse.common.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.UnyouOnOffPanel;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class GakmuUnyouCommonPanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable {

    private static final long       serialVersionUID            = -3427969588738219409L;

    private CItemLabel              seidoknItemLabel;

    /**
     * Holds the two system-type radio buttons, and its change listener is the only interactive
     * trigger for changedEnabledSemekiknComboBox.
     */
    private ExclusiveButtonGroupPanel seidoknButtonGroupPanel;

    private KubunRadioButton        seidoSemesterRadioButton;

    private KubunRadioButton        seidoGakunenRadioButton;

    private UnyouOnOffPanel         nyusiOnflgPanel;

    private CItemLabel              risyunenItemLabel;

    private YearSpinnerPanel        risyunenYearSpinnerPanel;

    private CLabel                  risyunenNendoLabel;

    private CItemLabel              semekiknItemLabel;

    /**
     * Its value and enabled state are driven by the system-type selection, not only by the user.
     */
    private KubunComboBox           semekiknComboBox;

    private CItemLabel              maxcountItemLabel;

    private NumberIntegerSpinner    maxcountSpinner;

    private CItemLabel              findcountItemLabel;

    private NumberIntegerSpinner    findcountSpinner;

    private CItemLabel              sexshokiItemLabel;

    private ExclusiveButtonGroupPanel sexshokiButtonGroupPanel;

    private KubunRadioButton        sexManRadioButton;

    private KubunRadioButton        sexWomanRadioButton;

    private UnyouOnOffPanel         sinnynayoseOnflgPanel;

    /**
     * This is the default constructor.
     */
    public GakmuUnyouCommonPanel() {
        // The parent constructor runs before initialize(), so the panel exists before any child is
        // added to it.
        super();

        // Nothing is added to the panel until this call runs, because every getter below only
        // builds its component.
        initialize();
    }

    /**
     * This method initializes this.
     * 
     */
    protected void initialize() {
        // Each getter builds its component on the first call and returns the same instance
        // afterwards. The radio buttons are built inside the group-panel getters, so they are
        // added to those group panels rather than directly here.
        add(getSeidoknItemLabel(), null);
        add(getSeidoknButtonGroupPanel(), null);
        add(getNyusiOnflgPanel(), null);
        add(getRisyunenItemLabel(), null);
        add(getRisyunenYearSpinnerPanel(), null);
        add(getRisyunenNendoLabel(), null);
        add(getSemekiknItemLabel(), null);
        add(getSemekiknComboBox(), null);
        add(getMaxcountItemLabel(), null);
        add(getMaxcountSpinner(), null);
        add(getFindcountItemLabel(), null);
        add(getFindcountSpinner(), null);
        add(getSexshokiItemLabel(), null);
        add(getSexshokiButtonGroupPanel(), null);
        add(getSinnynayoseOnflgPanel(), null);
    }

    /**
     * This method initializes seidoknItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSeidoknItemLabel() {
        // Lazy-creation pattern shared by every getter in this class: build and configure only
        // while the field is null. Rows sit 27 pixels apart (y = 6, 33, 60, 87, 114, 141, 168,
        // 195), with labels at x = 9, width 141, and inputs at x = 156.
        if (seidoknItemLabel == null) {
            seidoknItemLabel = new CItemLabel();
            seidoknItemLabel.setLocation(new Point(9, 6));
            seidoknItemLabel.setSize(new Dimension(141, 21));
            seidoknItemLabel.setMessage("gkseunyu.ilabel.seidokn");
        }
        return seidoknItemLabel;
    }

    /**
     * This method initializes seidoknButtonGroupPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getSeidoknButtonGroupPanel() {
        if (seidoknButtonGroupPanel == null) {
            seidoknButtonGroupPanel = new ExclusiveButtonGroupPanel();
            seidoknButtonGroupPanel.setLocation(new Point(156, 6));
            seidoknButtonGroupPanel.setSize(new Dimension(201, 21));
            // The property name "seidokn" matches the field of the same name in GakmuUnyouBean, as
            // does every other mapping property name in this panel.
            seidoknButtonGroupPanel.setMappingPropertyName("seidokn");
            // Semester button at x = 0 and year-based button at x = 101, each 100 wide, so both
            // fit inside the 201-pixel group width.
            seidoknButtonGroupPanel.add(getSeidoSemesterRadioButton(), null);
            seidoknButtonGroupPanel.add(getSeidoGakunenRadioButton(), null);
            // The default matches the year-based radio button, which is also the only one
            // constructed as selected.
            seidoknButtonGroupPanel.setDefaultSelectedButton(getSeidoGakunenRadioButton());
            // 制度区分：学年選択の場合、開講区分は固定値にして非活性にする
            seidoknButtonGroupPanel.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    changedEnabledSemekiknComboBox();
                }
            });
        }

        return seidoknButtonGroupPanel;
    }

    /**
     * 開講区分コンボボックスを活性制御します。
     * <ol>
     *   <li>制度区分：学年選択の場合、開講区分は固定値にして非活性にする</li> 
     * </ol>
     */
    protected void changedEnabledSemekiknComboBox() {
        // Example: the year-based button is selected, so the combo is set to SEMESTER_HARU and
        // disabled. If the user then picks the semester button, the combo is re-enabled but still
        // shows HARU until the user changes it.
        if (getSeidoGakunenRadioButton().isSelected()) {
            // The value is set before disabling, so the combo already holds HARU by the time the
            // user can no longer change it.
            getSemekiknComboBox().setSelectedKubun(KubunCommon.SEMESTER_HARU);
            getSemekiknComboBox().setEnabled(false);
        } else {
            getSemekiknComboBox().setEnabled(true);
        }
    }

    /**
     * This method initializes seidoSemesterRadioButton
     * 
     * @return com.belnonex.campus.system.common.ui.swing.KubunRadioButton
     */
    protected KubunRadioButton getSeidoSemesterRadioButton() {
        if (seidoSemesterRadioButton == null) {
            seidoSemesterRadioButton = new KubunRadioButton();
            seidoSemesterRadioButton.setLocation(new Point(0, 0));
            seidoSemesterRadioButton.setSize(new Dimension(100, 21));
            seidoSemesterRadioButton.setKubun(KubunCommon.SEIDO_SEMESTER);
            // Starts unselected so that only the year-based button is initially selected in the
            // group.
            seidoSemesterRadioButton.setSelected(false);
        }
        return seidoSemesterRadioButton;
    }

    /**
     * This method initializes seidoGakunenRadioButton
     * 
     * @return com.belnonex.campus.system.common.ui.swing.KubunRadioButton
     */
    protected KubunRadioButton getSeidoGakunenRadioButton() {
        if (seidoGakunenRadioButton == null) {
            seidoGakunenRadioButton = new KubunRadioButton();
            seidoGakunenRadioButton.setLocation(new Point(101, 0));
            seidoGakunenRadioButton.setSize(new Dimension(100, 21));
            seidoGakunenRadioButton.setKubun(KubunCommon.SEIDO_GAKUNEN);
            seidoGakunenRadioButton.setSelected(true);
        }
        return seidoGakunenRadioButton;
    }

    /**
     * This method initializes nyusiOnflgPanel
     * 
     * @return com.belnonex.campus.system.common.ui.swing.UnyouOnOffPanel
     */
    protected UnyouOnOffPanel getNyusiOnflgPanel() {
        if (nyusiOnflgPanel == null) {
            nyusiOnflgPanel = new UnyouOnOffPanel();
            nyusiOnflgPanel.setLocation(new Point(9, 33));
            // Takes three keys: the item label, the ON text and the OFF text.
            nyusiOnflgPanel.setName("gkseunyu.ilabel.nyusionflg", "gkseunyu.label.nyusion", "gkseunyu.label.nyusioff");
            nyusiOnflgPanel.setMappingPropertyName("nyusiOnflg");
            // Entrance-exam flag defaults to OFF.
            nyusiOnflgPanel.setDefaultSelectedKubun(KubunCommon.FLAG_OFF);
        }
        return nyusiOnflgPanel;
    }

    /**
     * This method initializes risyunenItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getRisyunenItemLabel() {
        if (risyunenItemLabel == null) {
            risyunenItemLabel = new CItemLabel();
            risyunenItemLabel.setLocation(new Point(9, 60));
            risyunenItemLabel.setSize(new Dimension(141, 21));
            risyunenItemLabel.setMessage("gkseunyu.ilabel.risyunen");
        }
        return risyunenItemLabel;
    }

    /**
     * This method initializes risyunenYearSpinnerPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel
     */
    protected YearSpinnerPanel getRisyunenYearSpinnerPanel() {
        if (risyunenYearSpinnerPanel == null) {
            risyunenYearSpinnerPanel = new YearSpinnerPanel();
            risyunenYearSpinnerPanel.setLocation(new Point(156, 60));
            risyunenYearSpinnerPanel.setMappingPropertyName("risyunen");
            // Calling getRisyunenItemLabel here builds the label if needed, so this name is the
            // text of the same label instance that initialize() adds.
            risyunenYearSpinnerPanel.setName(getRisyunenItemLabel().getText());
            risyunenYearSpinnerPanel.setInputRequired(true);
        }
        return risyunenYearSpinnerPanel;
    }

    /**
     * This method initializes risyunenNendoLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getRisyunenNendoLabel() {
        if (risyunenNendoLabel == null) {
            risyunenNendoLabel = new CLabel();
            // Placed at x = 213, to the right of the year spinner that starts at x = 156.
            risyunenNendoLabel.setLocation(new Point(213, 60));
            risyunenNendoLabel.setSize(new Dimension(31, 21));
            risyunenNendoLabel.setMessage("gkseunyu.label.nendo");
        }
        return risyunenNendoLabel;
    }

    /**
     * This method initializes semekiknItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSemekiknItemLabel() {
        if (semekiknItemLabel == null) {
            semekiknItemLabel = new CItemLabel();
            semekiknItemLabel.setLocation(new Point(9, 87));
            semekiknItemLabel.setSize(new Dimension(141, 21));
            semekiknItemLabel.setMessage("gkseunyu.ilabel.semekikn");
        }
        return semekiknItemLabel;
    }

    /**
     * This method initializes semekiknComboBox
     * 
     * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox
     */
    protected KubunComboBox getSemekiknComboBox() {
        if (semekiknComboBox == null) {
            semekiknComboBox = new KubunComboBox();
            semekiknComboBox.setLocation(new Point(156, 87));
            semekiknComboBox.setSize(new Dimension(61, 21));
            semekiknComboBox.setMappingPropertyName("semekikn");
            semekiknComboBox.setName(getSemekiknItemLabel().getText());
            // The SEMESTER category supplies this combo's choices, which must include
            // SEMESTER_HARU for changedEnabledSemekiknComboBox to select it.
            semekiknComboBox.setKubunCategory(KubunCommonCategory.SEMESTER);
            semekiknComboBox.setInputRequired(true);
        }
        return semekiknComboBox;
    }

    /**
     * This method initializes maxcountItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getMaxcountItemLabel() {
        if (maxcountItemLabel == null) {
            maxcountItemLabel = new CItemLabel();
            maxcountItemLabel.setLocation(new Point(9, 114));
            maxcountItemLabel.setSize(new Dimension(141, 21));
            maxcountItemLabel.setMessage("gkseunyu.ilabel.maxcount");
        }
        return maxcountItemLabel;
    }

    /**
     * This method initializes maxcountSpinner
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner
     */
    protected NumberIntegerSpinner getMaxcountSpinner() {
        if (maxcountSpinner == null) {
            // Built with the same arguments (null, 1, 99999, 1) as the FIND-count spinner, so a
            // range change must be made in both getters to keep them equal.
            maxcountSpinner = new NumberIntegerSpinner(null, Integer.valueOf(1), Integer
                    .valueOf(99999), Integer.valueOf(1));
            maxcountSpinner.setLocation(new Point(156, 114));
            maxcountSpinner.setSize(new Dimension(54, 21));
            maxcountSpinner.setMappingPropertyName("maxcount");
            // The name follows the MAX-count item label's text, in the same way as the other input
            // fields.
            maxcountSpinner.setName(getMaxcountItemLabel().getText());
            maxcountSpinner.setInputRequired(true);
        }
        return maxcountSpinner;
    }

    /**
     * This method initializes findcountItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getFindcountItemLabel() {
        if (findcountItemLabel == null) {
            findcountItemLabel = new CItemLabel();
            findcountItemLabel.setLocation(new Point(9, 141));
            findcountItemLabel.setSize(new Dimension(141, 21));
            findcountItemLabel.setMessage("gkseunyu.ilabel.findcount");
        }
        return findcountItemLabel;
    }

    /**
     * This method initializes findcountSpinner
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner
     */
    protected NumberIntegerSpinner getFindcountSpinner() {
        // Mirrors getMaxcountSpinner apart from its position, property name and label.
        if (findcountSpinner == null) {
            findcountSpinner = new NumberIntegerSpinner(null, Integer.valueOf(1), Integer
                    .valueOf(99999), Integer.valueOf(1));
            findcountSpinner.setLocation(new Point(156, 141));
            findcountSpinner.setSize(new Dimension(54, 21));
            findcountSpinner.setMappingPropertyName("findcount");
            findcountSpinner.setName(getFindcountItemLabel().getText());
            findcountSpinner.setInputRequired(true);
        }
        return findcountSpinner;
    }

    /**
     * This method initializes sexshokiItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSexshokiItemLabel() {
        if (sexshokiItemLabel == null) {
            sexshokiItemLabel = new CItemLabel();
            sexshokiItemLabel.setLocation(new Point(9, 168));
            sexshokiItemLabel.setSize(new Dimension(141, 21));
            sexshokiItemLabel.setMessage("gkseunyu.ilabel.sexshoki");
        }
        return sexshokiItemLabel;
    }

    /**
     * This method initializes sexshokiButtonGroupPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getSexshokiButtonGroupPanel() {
        if (sexshokiButtonGroupPanel == null) {
            sexshokiButtonGroupPanel = new ExclusiveButtonGroupPanel();
            sexshokiButtonGroupPanel.setLocation(new Point(156, 168));
            sexshokiButtonGroupPanel.setSize(new Dimension(201, 21));
            sexshokiButtonGroupPanel.setMappingPropertyName("sexshoki");
            // Unlike the system-type group, this group is also given a name taken from its item
            // label.
            sexshokiButtonGroupPanel.setName(getSexshokiItemLabel().getText());
            sexshokiButtonGroupPanel.add(getSexManRadioButton(), null);
            sexshokiButtonGroupPanel.add(getSexWomanRadioButton(), null);
            // Default selection is the male button, matching the only sex radio button constructed
            // as selected.
            sexshokiButtonGroupPanel.setDefaultSelectedButton(getSexManRadioButton());
        }
        return sexshokiButtonGroupPanel;
    }

    /**
     * This method initializes sexManRadioButton
     * 
     * @return com.belnonex.campus.system.common.ui.swing.KubunRadioButton
     */
    protected KubunRadioButton getSexManRadioButton() {
        if (sexManRadioButton == null) {
            sexManRadioButton = new KubunRadioButton();
            sexManRadioButton.setLocation(new Point(0, 0));
            sexManRadioButton.setSize(new Dimension(100, 21));
            sexManRadioButton.setKubun(KubunCommon.SEX_MAN);
            // Preselected so the group starts with exactly one selection, matching its default
            // button.
            sexManRadioButton.setSelected(true);
        }
        return sexManRadioButton;
    }

    /**
     * This method initializes sexWomanRadioButton
     * 
     * @return com.belnonex.campus.system.common.ui.swing.KubunRadioButton
     */
    protected KubunRadioButton getSexWomanRadioButton() {
        if (sexWomanRadioButton == null) {
            sexWomanRadioButton = new KubunRadioButton();
            sexWomanRadioButton.setLocation(new Point(101, 0));
            sexWomanRadioButton.setSize(new Dimension(100, 21));
            sexWomanRadioButton.setKubun(KubunCommon.SEX_WOMAN);
            sexWomanRadioButton.setSelected(false);
        }
        return sexWomanRadioButton;
    }

    /**
     * This method initializes sinnynayoseOnflgPanel
     * 
     * @return com.belnonex.campus.system.common.ui.swing.UnyouOnOffPanel
     */
    protected UnyouOnOffPanel getSinnynayoseOnflgPanel() {
        if (sinnynayoseOnflgPanel == null) {
            sinnynayoseOnflgPanel = new UnyouOnOffPanel();
            sinnynayoseOnflgPanel.setLocation(new Point(9, 195));
            // Same three-key form as the entrance-exam panel: item label, ON text, OFF text.
            sinnynayoseOnflgPanel.setName("gkseunyu.ilabel.sinnynayoseonflg", "gkseunyu.label.sinnynayoseon",
                    "gkseunyu.label.sinnynayoseoff");
            sinnynayoseOnflgPanel.setMappingPropertyName("sinnynayoseOnflg");
            // New-student flag defaults to OFF, like the entrance-exam flag.
            sinnynayoseOnflgPanel.setDefaultSelectedKubun(KubunCommon.FLAG_OFF);
        }
        return sinnynayoseOnflgPanel;
    }

    /**
     * Passes only this panel's direct children to SwingUtil; the radio buttons sit inside their
     * group panels and are reached through those. The result is cast unchecked back to T.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * Mapping must come first. For example, if the response holds the year-based system type, the
     * recompute that follows overwrites whatever semester was just mapped with SEMESTER_HARU and
     * disables the combo.
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        // マッピングした制度区分に合わせて開講区分コンボボックスの活性状態を制御する。
        changedEnabledSemekiknComboBox();
        return response;
    }

    /**
     * Returns SwingUtil's result over the direct child components, passing messageViewer through
     * so the checks can report to it.
     */
    public boolean verify(MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

}
