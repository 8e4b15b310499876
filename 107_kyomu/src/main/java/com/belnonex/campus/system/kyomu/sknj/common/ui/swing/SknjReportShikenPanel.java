/*
 * Builds a fixed-layout form with three free-text rows and one row pairing a date field with an
 * hour/minute combo, and copies their values to and from request and response beans. The getters
 * create each component lazily on first call, so initialize() and the mapping methods can call
 * them in any order and still share one instance per field. Most fields travel through the generic
 * SwingUtil mapping by their mapping property names. The date under "tsytkgdy" is then converted
 * by hand in both directions, so a Date on screen becomes an unformatted Christian-era string in
 * the bean and back.
 */
package com.belnonex.campus.system.kyomu.sknj.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.TimeComboBoxPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * Row layout rule: each label sits at x 0 and its field at x 87, with rows placed 41 pixels apart
 * (0, 41, 82, 123) so a 35-pixel-high scroll pane leaves a 6-pixel gap.
 */
public class SknjReportShikenPanel extends CPanel implements RequestMapper, ResponseMapper {
    private static final long serialVersionUID = -1505253229027145831L;

    private CItemLabel kadaiLabel;
    private CScrollPane kadaiTextAreaScrollPane;
    private CTextArea kadaiTextArea;

    private CItemLabel keishikiLabel;
    private CScrollPane keishikiTextAreaScrollPane;
    private CTextArea keishikiTextArea;

    private CItemLabel teisyutuSakiLabel;
    private CScrollPane teisyutuSakiTextAreaScrollPane;
    private CTextArea teisyutuSakiTextArea;

    /**
     * The date panel and time panel together form one value spread over three bean properties:
     * "tsytkgdy" for the day, "tsytkgji" for the hour and "tsytkgfn" for the minute.
     */
    private CItemLabel teisyutuKigenLabel;
    private DateTextFieldPanel teisyutuKigenDatePanel;
    private TimeComboBoxPanel teisyutuKigenTimePanel;

    /**
     * This is the default constructor
     */
    public SknjReportShikenPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     *
     */
    protected void initialize() {
        this.setLocation(new Point(0, 0));
        // Width 903 equals the field column start 87 plus the 816-pixel width of each scroll pane,
        // so the text rows reach exactly to the right edge.
        this.setSize(new Dimension(903, 183));
        this.add(getKadaiLabel());
        this.add(getKadaiTextAreaScrollPane());

        this.add(getKeishikiLabel());
        this.add(getKeishikiTextAreaScrollPane());

        this.add(getTeisyutuSakiLabel());
        this.add(getTeisyutuSakiTextAreaScrollPane());

        this.add(getTeisyutuKigenLabel());
        this.add(getTeisyutuKigenDatePanel());
        this.add(getTeisyutuKigenTimePanel());
    }

    protected CItemLabel getKadaiLabel() {
        if (kadaiLabel == null) {
            kadaiLabel = new CItemLabel();
            kadaiLabel.setLocation(new Point(0, 0));
            kadaiLabel.setMessage("sknjreport.title.reportkadai");
        }
        return kadaiLabel;
    }

    protected CScrollPane getKadaiTextAreaScrollPane() {
        if (kadaiTextAreaScrollPane == null) {
            kadaiTextAreaScrollPane = new CScrollPane();
            kadaiTextAreaScrollPane.setLocation(new Point(87, 0));
            kadaiTextAreaScrollPane.setSize(new Dimension(816, 35));
            kadaiTextAreaScrollPane.setViewportView(getKadaiTextArea());
        }
        return kadaiTextAreaScrollPane;
    }

    protected CTextArea getKadaiTextArea() {
        if (kadaiTextArea == null) {
            kadaiTextArea = new CTextArea();
            kadaiTextArea.setMappingPropertyName("rprtkadi");
            // Calling getKadaiLabel() here creates and configures the label if needed, so the
            // field's name is taken from the label text whichever getter runs first.
            kadaiTextArea.setName(getKadaiLabel().getText());
            kadaiTextArea.setKanjiInputMode(true);
            // Input is capped at 400 characters and may be left empty, because setInputRequired is
            // false.
            kadaiTextArea.setLimitLength(400);
            kadaiTextArea.setInputRequired(false);
            kadaiTextArea.setCheckRegularExpression(true);
            // rejects text containing a literal backslash followed by 'n'
            kadaiTextArea.setRegexp("((?!\\\\n)(?s).)*");
        }
        return kadaiTextArea;
    }

    protected CItemLabel getKeishikiLabel() {
        if (keishikiLabel == null) {
            keishikiLabel = new CItemLabel();
            keishikiLabel.setLocation(new Point(0, 41));
            keishikiLabel.setMessage("sknjreport.title.reportkeishiki");
        }
        return keishikiLabel;
    }

    protected CScrollPane getKeishikiTextAreaScrollPane() {
        if (keishikiTextAreaScrollPane == null) {
            keishikiTextAreaScrollPane = new CScrollPane();
            keishikiTextAreaScrollPane.setLocation(new Point(87, 41));
            keishikiTextAreaScrollPane.setSize(new Dimension(816, 35));
            keishikiTextAreaScrollPane.setViewportView(getKeishikiTextArea());
        }
        return keishikiTextAreaScrollPane;
    }

    protected CTextArea getKeishikiTextArea() {
        if (keishikiTextArea == null) {
            keishikiTextArea = new CTextArea();
            keishikiTextArea.setMappingPropertyName("rprttype");
            keishikiTextArea.setName(getKeishikiLabel().getText());
            keishikiTextArea.setKanjiInputMode(true);
            keishikiTextArea.setLimitLength(400);
            keishikiTextArea.setInputRequired(false);
            keishikiTextArea.setCheckRegularExpression(true);
            // rejects text containing a literal backslash followed by 'n'
            keishikiTextArea.setRegexp("((?!\\\\n)(?s).)*");
        }
        return keishikiTextArea;
    }

    protected CItemLabel getTeisyutuSakiLabel() {
        if (teisyutuSakiLabel == null) {
            teisyutuSakiLabel = new CItemLabel();
            teisyutuSakiLabel.setLocation(new Point(0, 82));
            teisyutuSakiLabel.setMessage("sknjreport.title.teisyutusaki");
        }
        return teisyutuSakiLabel;
    }

    protected CScrollPane getTeisyutuSakiTextAreaScrollPane() {
        if (teisyutuSakiTextAreaScrollPane == null) {
            teisyutuSakiTextAreaScrollPane = new CScrollPane();
            teisyutuSakiTextAreaScrollPane.setLocation(new Point(87, 82));
            teisyutuSakiTextAreaScrollPane.setSize(new Dimension(816, 35));
            teisyutuSakiTextAreaScrollPane.setViewportView(getTeisyutuSakiTextArea());
        }
        return teisyutuSakiTextAreaScrollPane;
    }

    protected CTextArea getTeisyutuSakiTextArea() {
        if (teisyutuSakiTextArea == null) {
            teisyutuSakiTextArea = new CTextArea();
            teisyutuSakiTextArea.setMappingPropertyName("tsytssak");
            teisyutuSakiTextArea.setName(getTeisyutuSakiLabel().getText());
            teisyutuSakiTextArea.setKanjiInputMode(true);
            teisyutuSakiTextArea.setLimitLength(400);
            teisyutuSakiTextArea.setInputRequired(false);
            teisyutuSakiTextArea.setCheckRegularExpression(true);
            // rejects text containing a literal backslash followed by 'n'
            teisyutuSakiTextArea.setRegexp("((?!\\\\n)(?s).)*");
        }
        return teisyutuSakiTextArea;
    }

    protected CItemLabel getTeisyutuKigenLabel() {
        if (teisyutuKigenLabel == null) {
            teisyutuKigenLabel = new CItemLabel();
            teisyutuKigenLabel.setLocation(new Point(0, 123));
            teisyutuKigenLabel.setMessage("sknjreport.title.teisyutukigen");
        }
        return teisyutuKigenLabel;
    }

    protected DateTextFieldPanel getTeisyutuKigenDatePanel() {
        if (teisyutuKigenDatePanel == null) {
            teisyutuKigenDatePanel = new DateTextFieldPanel();
            // The date field starts at x 87 like the text fields, and the time panel follows at x
            // 190 on the same row.
            teisyutuKigenDatePanel.setLocation(new Point(87, 123));
            teisyutuKigenDatePanel.setMappingPropertyName("tsytkgdy");
            // Unlike the text areas, which use setName, the date panel gets the label text through
            // setMessage.
            teisyutuKigenDatePanel.setMessage(getTeisyutuKigenLabel().getText());
        }
        return teisyutuKigenDatePanel;
    }

    protected TimeComboBoxPanel getTeisyutuKigenTimePanel() {
        if (teisyutuKigenTimePanel == null) {
            teisyutuKigenTimePanel = new TimeComboBoxPanel();
            teisyutuKigenTimePanel.setLocation(new Point(190, 123));
            teisyutuKigenTimePanel.setSize(new Dimension(98, 21));
            // The leading empty item lets hour and minute stay unselected, so a day can be entered
            // without a time.
            teisyutuKigenTimePanel.setDisplayFirstEmptyItem(true);
            teisyutuKigenTimePanel.setHourMappingPropertyName("tsytkgji");
            teisyutuKigenTimePanel.setMinuteMappingPropertyName("tsytkgfn");
        }
        return teisyutuKigenTimePanel;
    }

    /**
     * Enables or disables the deadline time panel.
     * @param isEnabled true to enable, false to disable
     */
    public void setTeisyutuKigenTimePanelEnabled(boolean isEnabled) {
        // Goes through the getter, so calling this before initialize() has finished still creates
        // the time panel rather than failing on a null field.
        getTeisyutuKigenTimePanel().setEnabled(isEnabled);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Fails fast on a null bean before any component is touched.
        Assert.notNull(request, "request\u306bnull\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093");
        // Generic mapping covers the text areas and the hour/minute combos. The date panel is
        // handed to getPartOfComponents so that its value is written separately below.
        SwingUtil.mappingComponentsToRequest(request, this.getPartOfComponents(new Component[] {
                this.getTeisyutuKigenDatePanel()
        }));

        // Runs after the generic mapping, so the explicit value always ends up as the final
        // "tsytkgdy" on the request.
        if (this.getTeisyutuKigenDatePanel().getDate() != null) {
            final String tsytkgdy = DateUtil.convertDateToUnFormattedString(this.getTeisyutuKigenDatePanel().getDate(),
                    DateUtil.EraType.CHRISTIAN_ERA);
            PropertyUtil.setProperty(request, "tsytkgdy", tsytkgdy);
        } else {
            // Writing null instead of skipping the property makes an empty date field clear any
            // value the bean already held.
            PropertyUtil.setProperty(request, "tsytkgdy", null);
        }

        return request;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "response\u306bnull\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093");

        SwingUtil.mappingComponentsFromResponse(response, this.getPartOfComponents(new Component[] {
                this.getTeisyutuKigenDatePanel()
        }));

        // The property is read as a String. Both null and the empty string fall to clear(), so a
        // missing day leaves the date field blank rather than showing an old date.
        final String tsytkgdy = (String) PropertyUtil.getProperty(response, "tsytkgdy", String.class);
        if (StringUtil.notEmpty(tsytkgdy)) {
            this.getTeisyutuKigenDatePanel().setDate(DateUtil.convertStringToDate(tsytkgdy));
        } else {
            this.getTeisyutuKigenDatePanel().clear();
        }
        return response;
    }

}
