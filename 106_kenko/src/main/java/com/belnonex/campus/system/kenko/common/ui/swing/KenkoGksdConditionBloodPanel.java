/*
 * Builds a fixed two-column form of blood test items, each row pairing a CItemLabel caption with
 * an input, and binds it to request and response objects. The constructor runs initialize, which
 * adds every component through its getter. Each getter creates its component on the first call,
 * places it, and keeps it in a field, so later calls return that same instance. Most inputs are
 * KenkoGksdIjoPanel rows that get a mapping prefix; two are CodeComboBox lists that get a single
 * mapping property name. Request mapping, response mapping and verification all pass the panel's
 * direct children to SwingUtil, so only components added in initialize take part.
 */
package com.belnonex.campus.system.kenko.common.ui.swing;

import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * All three interface methods hand the whole child array from getComponents to SwingUtil. A
 * component therefore joins mapping and verification just by being added in initialize, and drops
 * out if its add call is removed.
 */
public class KenkoGksdConditionBloodPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper {

    private static final long serialVersionUID = -2909448663806692035L;
    /**
     * Every component field starts null and is filled by its matching getter on first use. Label
     * and input fields alternate, so each label field is followed by the input it captions on
     * screen.
     */
    private CItemLabel sekkekyLabel = null;
    private KenkoGksdIjoPanel skkekyIjoPanel = null;
    private CItemLabel hakkekyLabel = null;
    private KenkoGksdIjoPanel hakekkyIjoPanel = null;
    private CItemLabel hemoguroLabel = null;
    private KenkoGksdIjoPanel hemoguroIjoPanel = null;
    private CItemLabel hematkritLabel = null;
    private KenkoGksdIjoPanel hematokritIjoPanel = null;
    private CItemLabel mcvLabel = null;
    private KenkoGksdIjoPanel mcvIjoPanel = null;
    private CItemLabel mchLabel = null;
    private KenkoGksdIjoPanel mchIjoPanel = null;
    private CItemLabel mchcLabel = null;
    private KenkoGksdIjoPanel mchcIjoPanel = null;
    private CItemLabel koutyuLabel = null;
    private KenkoGksdIjoPanel koutyuIjoPanel = null;
    private CItemLabel rinpaLabel = null;
    private KenkoGksdIjoPanel rinpaIjoPanel = null;
    private CItemLabel kousanLabel = null;
    private KenkoGksdIjoPanel kousanIjoPanel = null;
    private CItemLabel kouenkiLabel = null;
    private KenkoGksdIjoPanel koenkiIjoPanel = null;
    private CItemLabel tankyuLabel = null;
    private KenkoGksdIjoPanel tankyuIjoPanel = null;
    private CItemLabel kessyoLabel = null;
    private KenkoGksdIjoPanel kessyIjoPanel = null;
    private CItemLabel rdwLabel = null;
    private KenkoGksdIjoPanel rdwIjoPanel = null;
    private CItemLabel gotLabel = null;
    private KenkoGksdIjoPanel gotIjoPanel = null;
    private CItemLabel gptLabel = null;
    private KenkoGksdIjoPanel gptIjoPanel = null;
    private CItemLabel ganmmaGptLabel = null;
    private KenkoGksdIjoPanel gammaGptIjoPanel = null;
    private CItemLabel hbsLabel = null;
    /**
     * The two CodeComboBox fields differ from the other inputs: each binds one mapping property
     * name and draws its entries from a KubunKenko code category rather than using a
     * KenkoGksdIjoPanel prefix.
     */
    private CodeComboBox hbsComboBox = null;
    private CItemLabel hsvLabel = null;
    private CodeComboBox hsvComboBox = null;
    private CItemLabel crpLabel = null;
    private KenkoGksdIjoPanel crpIjoPanel = null;
    private CItemLabel soukoreLabel = null;
    private KenkoGksdIjoPanel soukoreIjoPanel = null;

    /**
     * This is the default constructor
     */
    public KenkoGksdConditionBloodPanel() {
        // In Java, super() runs first, then the field initializers set every component field to
        // null, and only then does initialize run. Because of that order, the "= null"
        // initializers cannot wipe out the components initialize creates.
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // Position (6, 8) is relative to the parent container. The 920 by 368 size holds both
        // columns: the right-hand inputs end at x = 546 + 360 = 906.
        this.setLocation(new Point(6, 8));
        this.setSize(new Dimension(920, 368));
        // Each add calls a getter, which builds the component on first use, so this method is what
        // creates the form. The add order also fixes the order of the getComponents array that
        // SwingUtil receives. Labels are added as well, so SwingUtil sees them alongside the
        // inputs.
        this.add(getSekkekyLabel(), null);
        this.add(getSkkekyIjoPanel(), null);
        this.add(getHakkekyLabel(), null);
        this.add(getHakekkyIjoPanel(), null);
        this.add(getHemoguroLabel(), null);
        this.add(getHemoguroIjoPanel(), null);
        this.add(getHematkritLabel(), null);
        this.add(getHematokritIjoPanel(), null);
        this.add(getMCVLabel(), null);
        this.add(getMCVIjoPanel(), null);
        this.add(getMCHLabel(), null);
        this.add(getMCHIjoPanel(), null);
        this.add(getMCHCLabel(), null);
        this.add(getMCHCIjoPanel(), null);
        this.add(getKoutyuLabel(), null);
        this.add(getKoutyuIjoPanel(), null);
        this.add(getRinpaLabel(), null);
        this.add(getRinpaIjoPanel(), null);
        this.add(getKousanLabel(), null);
        this.add(getKousanIjoPanel(), null);
        this.add(getKouenkiLabel(), null);
        this.add(getKoenkiIjoPanel(), null);
        this.add(getTankyuLabel(), null);
        this.add(getTankyuIjoPanel(), null);
        this.add(getKessyoLabel(), null);
        this.add(getKessyIjoPanel(), null);
        this.add(getRdwLabel(), null);
        this.add(getRdwIjoPanel(), null);
        this.add(getGotLabel(), null);
        this.add(getGotIjoPanel(), null);
        this.add(getGptLabel(), null);
        this.add(getGptIjoPanel(), null);
        this.add(getGanmmaGptLabel(), null);
        this.add(getGammaGptIjoPanel(), null);
        this.add(getHbsLabel(), null);
        this.add(getHbsComboBox(), null);
        this.add(getHsvLabel(), null);
        this.add(getHsvComboBox(), null);
        this.add(getCrpLabel(), null);
        this.add(getCrpIjoPanel(), null);
        this.add(getSoukoreLabel(), null);
        this.add(getSoukoreIjoPanel(), null);
    }

    /**
     * This method initializes sekkekyLabel
     */
    public CItemLabel getSekkekyLabel() {
        // Null check for lazy creation: only the first call builds and configures the label, and
        // every later call returns the cached one. Callers outside the class and initialize
        // therefore share one instance.
        if (sekkekyLabel == null) {
            sekkekyLabel = new CItemLabel();
            // Left-column captions sit at x = 6 and their inputs at x = 92. Rows step down 27
            // pixels at a time, giving y = 6, 33, 60, 87, 114, 141, 168.
            sekkekyLabel.setLocation(new Point(6, 6));
            sekkekyLabel.setMessage("kenkogksd.ilabel.sekeky");
        }
        return sekkekyLabel;
    }

    /**
     * This method initializes skkekyIjoPanel
     */
    public KenkoGksdIjoPanel getSkkekyIjoPanel() {
        if (skkekyIjoPanel == null) {
            skkekyIjoPanel = new KenkoGksdIjoPanel();
            // Each KenkoGksdIjoPanel row is 360 by 21, so a left-column row ends at x = 92 + 360 =
            // 452. That leaves a gap before the right-hand captions at x = 459.
            skkekyIjoPanel.setBounds(new Rectangle(92, 6, 360, 21));
            // The prefix goes to KenkoGksdIjoPanel for its property mapping. Changing it changes
            // which request and response properties this row reads and writes through SwingUtil.
            skkekyIjoPanel.setMappingPropertyNamePreffix("rbc");
        }
        return skkekyIjoPanel;
    }

    /**
     * This method initializes hakkekyLabel
     */
    public CItemLabel getHakkekyLabel() {
        if (hakkekyLabel == null) {
            hakkekyLabel = new CItemLabel();
            hakkekyLabel.setLocation(new Point(6, 33));
            hakkekyLabel.setMessage("kenkogksd.ilabel.hakeky");
        }
        return hakkekyLabel;
    }

    /**
     * This method initializes hakekkyIjoPanel
     */
    public KenkoGksdIjoPanel getHakekkyIjoPanel() {
        if (hakekkyIjoPanel == null) {
            hakekkyIjoPanel = new KenkoGksdIjoPanel();
            hakekkyIjoPanel.setBounds(new Rectangle(92, 33, 360, 21));
            // Like every KenkoGksdIjoPanel getter, this one sets only bounds and a prefix. Any
            // fields inside the row come from KenkoGksdIjoPanel itself.
            hakekkyIjoPanel.setMappingPropertyNamePreffix("wbc");
        }
        return hakekkyIjoPanel;
    }

    /**
     * This method initializes hemoguroLabel
     */
    public CItemLabel getHemoguroLabel() {
        if (hemoguroLabel == null) {
            hemoguroLabel = new CItemLabel();
            hemoguroLabel.setLocation(new Point(6, 60));
            hemoguroLabel.setMessage("kenkogksd.ilabel.hemo");
        }
        return hemoguroLabel;
    }

    /**
     * This method initializes hemoguroIjoPanel
     */
    public KenkoGksdIjoPanel getHemoguroIjoPanel() {
        if (hemoguroIjoPanel == null) {
            hemoguroIjoPanel = new KenkoGksdIjoPanel();
            hemoguroIjoPanel.setBounds(new Rectangle(92, 60, 360, 21));
            // Each row needs its own prefix string. If two rows shared one, they would map to the
            // same request and response properties.
            hemoguroIjoPanel.setMappingPropertyNamePreffix("hgb");
        }
        return hemoguroIjoPanel;
    }

    /**
     * This method initializes hematkritLabel
     */
    public CItemLabel getHematkritLabel() {
        if (hematkritLabel == null) {
            hematkritLabel = new CItemLabel();
            hematkritLabel.setLocation(new Point(6, 87));
            hematkritLabel.setMessage("kenkogksd.ilabel.hema");
        }
        return hematkritLabel;
    }

    /**
     * This method initializes hematokritIjoPanel
     */
    public KenkoGksdIjoPanel getHematokritIjoPanel() {
        if (hematokritIjoPanel == null) {
            hematokritIjoPanel = new KenkoGksdIjoPanel();
            hematokritIjoPanel.setBounds(new Rectangle(92, 87, 360, 21));
            hematokritIjoPanel.setMappingPropertyNamePreffix("hct");
        }
        return hematokritIjoPanel;
    }

    /**
     * This method initializes mcvLabel
     */
    public CItemLabel getMCVLabel() {
        if (mcvLabel == null) {
            mcvLabel = new CItemLabel();
            mcvLabel.setLocation(new Point(6, 114));
            mcvLabel.setMessage("kenkogksd.ilabel.mcv");
        }
        return mcvLabel;
    }

    /**
     * This method initializes mcvIjoPanel
     */
    public KenkoGksdIjoPanel getMCVIjoPanel() {
        if (mcvIjoPanel == null) {
            mcvIjoPanel = new KenkoGksdIjoPanel();
            // Same left-column x = 92 as the rows above. The y of 114 continues the 27-pixel step
            // from 87.
            mcvIjoPanel.setBounds(new Rectangle(92, 114, 360, 21));
            mcvIjoPanel.setMappingPropertyNamePreffix("mcv");
        }
        return mcvIjoPanel;
    }

    /**
     * This method initializes mchLabel
     */
    public CItemLabel getMCHLabel() {
        if (mchLabel == null) {
            mchLabel = new CItemLabel();
            mchLabel.setLocation(new Point(6, 141));
            mchLabel.setMessage("kenkogksd.ilabel.mch");
        }
        return mchLabel;
    }

    /**
     * This method initializes mchIjoPanel
     */
    public KenkoGksdIjoPanel getMCHIjoPanel() {
        if (mchIjoPanel == null) {
            mchIjoPanel = new KenkoGksdIjoPanel();
            mchIjoPanel.setBounds(new Rectangle(92, 141, 360, 21));
            mchIjoPanel.setMappingPropertyNamePreffix("mch");
        }
        return mchIjoPanel;
    }

    /**
     * This method initializes mchcLabel
     */
    public CItemLabel getMCHCLabel() {
        if (mchcLabel == null) {
            mchcLabel = new CItemLabel();
            mchcLabel.setLocation(new Point(6, 168));
            mchcLabel.setMessage("kenkogksd.ilabel.mchc");
        }
        return mchcLabel;
    }

    /**
     * This method initializes mchcIjoPanel
     */
    public KenkoGksdIjoPanel getMCHCIjoPanel() {
        if (mchcIjoPanel == null) {
            mchcIjoPanel = new KenkoGksdIjoPanel();
            mchcIjoPanel.setBounds(new Rectangle(92, 168, 360, 21));
            // Last of the evenly spaced left rows, at y = 168. The next row below it starts at
            // 194.
            mchcIjoPanel.setMappingPropertyNamePreffix("mchc");
        }
        return mchcIjoPanel;
    }

    /**
     * This method initializes koutyuLabel
     */
    public CItemLabel getKoutyuLabel() {
        if (koutyuLabel == null) {
            koutyuLabel = new CItemLabel();
            // The step here is 26 (168 to 194), not 27. Later left rows go back to a 27 step: 194,
            // 221, 248.
            koutyuLabel.setLocation(new Point(6, 194));
            koutyuLabel.setMessage("kenkogksd.ilabel.kotyu");
        }
        return koutyuLabel;
    }

    /**
     * This method initializes koutyuIjoPanel
     */
    public KenkoGksdIjoPanel getKoutyuIjoPanel() {
        if (koutyuIjoPanel == null) {
            koutyuIjoPanel = new KenkoGksdIjoPanel();
            koutyuIjoPanel.setBounds(new Rectangle(92, 194, 360, 21));
            // The caption key and this mapping prefix are set separately. A row's on-screen text
            // and its bound property name do not have to match.
            koutyuIjoPanel.setMappingPropertyNamePreffix("neut");
        }
        return koutyuIjoPanel;
    }

    /**
     * This method initializes rinpaLabel
     */
    public CItemLabel getRinpaLabel() {
        if (rinpaLabel == null) {
            rinpaLabel = new CItemLabel();
            rinpaLabel.setLocation(new Point(6, 221));
            rinpaLabel.setMessage("kenkogksd.ilabel.rinp");
        }
        return rinpaLabel;
    }

    /**
     * This method initializes rinpaIjoPanel
     */
    public KenkoGksdIjoPanel getRinpaIjoPanel() {
        if (rinpaIjoPanel == null) {
            rinpaIjoPanel = new KenkoGksdIjoPanel();
            rinpaIjoPanel.setBounds(new Rectangle(92, 221, 360, 21));
            rinpaIjoPanel.setMappingPropertyNamePreffix("lymp");
        }
        return rinpaIjoPanel;
    }

    /**
     * This method initializes kousanLabel
     */
    public CItemLabel getKousanLabel() {
        if (kousanLabel == null) {
            kousanLabel = new CItemLabel();
            kousanLabel.setLocation(new Point(6, 248));
            kousanLabel.setMessage("kenkogksd.ilabel.kosan");
        }
        return kousanLabel;
    }

    /**
     * This method initializes kousanIjoPanel
     */
    public KenkoGksdIjoPanel getKousanIjoPanel() {
        if (kousanIjoPanel == null) {
            kousanIjoPanel = new KenkoGksdIjoPanel();
            kousanIjoPanel.setBounds(new Rectangle(92, 248, 360, 21));
            // Final left-column input at y = 248. With a height of 21 it ends at y = 269.
            kousanIjoPanel.setMappingPropertyNamePreffix("acid");
        }
        return kousanIjoPanel;
    }

    /**
     * This method initializes kouenkiLabel
     */
    public CItemLabel getKouenkiLabel() {
        if (kouenkiLabel == null) {
            kouenkiLabel = new CItemLabel();
            // The right column starts here: captions at x = 459, inputs at x = 546, and y starting
            // again at 6. This lines each right-hand row up with the left row of the same height.
            kouenkiLabel.setLocation(new Point(459, 6));
            kouenkiLabel.setMessage("kenkogksd.ilabel.koen");
        }
        return kouenkiLabel;
    }

    /**
     * This method initializes koenkiIjoPanel
     */
    public KenkoGksdIjoPanel getKoenkiIjoPanel() {
        if (koenkiIjoPanel == null) {
            koenkiIjoPanel = new KenkoGksdIjoPanel();
            koenkiIjoPanel.setBounds(new Rectangle(546, 6, 360, 21));
            koenkiIjoPanel.setMappingPropertyNamePreffix("baso");
        }
        return koenkiIjoPanel;
    }

    /**
     * This method initializes tankyuLabel
     */
    public CItemLabel getTankyuLabel() {
        if (tankyuLabel == null) {
            tankyuLabel = new CItemLabel();
            tankyuLabel.setLocation(new Point(459, 33));
            tankyuLabel.setMessage("kenkogksd.ilabel.tankyu");
        }
        return tankyuLabel;
    }

    /**
     * This method initializes tankyuIjoPanel
     */
    public KenkoGksdIjoPanel getTankyuIjoPanel() {
        if (tankyuIjoPanel == null) {
            tankyuIjoPanel = new KenkoGksdIjoPanel();
            tankyuIjoPanel.setBounds(new Rectangle(546, 33, 360, 21));
            // Right-column rows follow the left spacing at first: y = 6, 33, 60, 87.
            tankyuIjoPanel.setMappingPropertyNamePreffix("mono");
        }
        return tankyuIjoPanel;
    }

    /**
     * This method initializes kessyoLabel
     */
    public CItemLabel getKessyoLabel() {
        if (kessyoLabel == null) {
            kessyoLabel = new CItemLabel();
            kessyoLabel.setLocation(new Point(459, 60));
            kessyoLabel.setMessage("kenkogksd.ilabel.kessy");
        }
        return kessyoLabel;
    }

    /**
     * This method initializes kessyIjoPanel
     */
    public KenkoGksdIjoPanel getKessyIjoPanel() {
        if (kessyIjoPanel == null) {
            kessyIjoPanel = new KenkoGksdIjoPanel();
            kessyIjoPanel.setBounds(new Rectangle(546, 60, 360, 21));
            kessyIjoPanel.setMappingPropertyNamePreffix("plat");
        }
        return kessyIjoPanel;
    }

    /**
     * This method initializes rdwLabel
     */
    public CItemLabel getRdwLabel() {
        if (rdwLabel == null) {
            rdwLabel = new CItemLabel();
            rdwLabel.setLocation(new Point(459, 87));
            rdwLabel.setMessage("kenkogksd.ilabel.rdw");
        }
        return rdwLabel;
    }

    /**
     * This method initializes rdwIjoPanel
     */
    public KenkoGksdIjoPanel getRdwIjoPanel() {
        if (rdwIjoPanel == null) {
            rdwIjoPanel = new KenkoGksdIjoPanel();
            rdwIjoPanel.setBounds(new Rectangle(546, 87, 360, 21));
            rdwIjoPanel.setMappingPropertyNamePreffix("rdw");
        }
        return rdwIjoPanel;
    }

    /**
     * This method initializes gotLabel
     */
    public CItemLabel getGotLabel() {
        if (gotLabel == null) {
            gotLabel = new CItemLabel();
            // The right column steps 26 here (87 to 113), so from this row on it sits one pixel
            // above the matching left rows: 113 against 114, 140 against 141, 167 against 168.
            gotLabel.setLocation(new Point(459, 113));
            gotLabel.setMessage("kenkogksd.ilabel.got");
        }
        return gotLabel;
    }

    /**
     * This method initializes gotIjoPanel
     */
    public KenkoGksdIjoPanel getGotIjoPanel() {
        if (gotIjoPanel == null) {
            gotIjoPanel = new KenkoGksdIjoPanel();
            gotIjoPanel.setBounds(new Rectangle(546, 113, 360, 21));
            gotIjoPanel.setMappingPropertyNamePreffix("got");
        }
        return gotIjoPanel;
    }

    /**
     * This method initializes gptLabel
     */
    public CItemLabel getGptLabel() {
        if (gptLabel == null) {
            gptLabel = new CItemLabel();
            gptLabel.setLocation(new Point(459, 140));
            gptLabel.setMessage("kenkogksd.ilabel.gpt");
        }
        return gptLabel;
    }

    /**
     * This method initializes gptIjoPanel
     */
    public KenkoGksdIjoPanel getGptIjoPanel() {
        if (gptIjoPanel == null) {
            gptIjoPanel = new KenkoGksdIjoPanel();
            gptIjoPanel.setBounds(new Rectangle(546, 140, 360, 21));
            gptIjoPanel.setMappingPropertyNamePreffix("gpt");
        }
        return gptIjoPanel;
    }

    /**
     * This method initializes ganmmaGptLabel
     */
    public CItemLabel getGanmmaGptLabel() {
        if (ganmmaGptLabel == null) {
            ganmmaGptLabel = new CItemLabel();
            ganmmaGptLabel.setLocation(new Point(459, 167));
            ganmmaGptLabel.setMessage("kenkogksd.ilabel.ggpt");
        }
        return ganmmaGptLabel;
    }

    /**
     * This method initializes gammaGptIjoPanel
     */
    public KenkoGksdIjoPanel getGammaGptIjoPanel() {
        if (gammaGptIjoPanel == null) {
            gammaGptIjoPanel = new KenkoGksdIjoPanel();
            gammaGptIjoPanel.setBounds(new Rectangle(546, 167, 360, 21));
            // The mapping prefix is "ggtp", as written. Mapping uses this literal string, not the
            // field or caption name.
            gammaGptIjoPanel.setMappingPropertyNamePreffix("ggtp");
        }
        return gammaGptIjoPanel;
    }

    /**
     * This method initializes hbsLabel
     */
    public CItemLabel getHbsLabel() {
        if (hbsLabel == null) {
            hbsLabel = new CItemLabel();
            // Unlike most labels, which only get setLocation, this one gets full bounds of 81 by
            // 21. It ends at x = 540, just before the combo box at 546.
            hbsLabel.setBounds(new Rectangle(459, 194, 81, 21));
            hbsLabel.setMessage("kenkogksd.ilabel.hbs");
        }
        return hbsLabel;
    }

    /**
     * This method initializes hbsComboBox
     */
    public CodeComboBox getHbsComboBox() {
        if (hbsComboBox == null) {
            hbsComboBox = new CodeComboBox();
            // The combo is 141 wide, so it ends at x = 687 and is narrower than the 360-wide rows
            // around it.
            hbsComboBox.setBounds(new Rectangle(546, 194, 141, 21));
            // A combo box binds one whole property, "hbs", rather than a prefix. setCodeCategory
            // chooses which KubunKenko code list supplies its entries.
            hbsComboBox.setMappingPropertyName("hbs");
            hbsComboBox.setCodeCategory(KubunKenko.CODE_HBSKEKKA);
            // setDisplayFirstEmptyItem(true) is requested for both combo boxes in this panel.
            hbsComboBox.setDisplayFirstEmptyItem(true);
        }
        return hbsComboBox;
    }

    /**
     * This method initializes hsvLabel
     */
    public CItemLabel getHsvLabel() {
        if (hsvLabel == null) {
            hsvLabel = new CItemLabel();
            // The same explicit 81 by 21 bounds as the other combo caption. It sits at y = 220, a
            // 26 step below 194.
            hsvLabel.setBounds(new Rectangle(459, 220, 81, 21));
            hsvLabel.setMessage("kenkogksd.ilabel.hsc");
        }
        return hsvLabel;
    }

    /**
     * This method initializes hsvComboBox
     */
    public CodeComboBox getHsvComboBox() {
        if (hsvComboBox == null) {
            hsvComboBox = new CodeComboBox();
            hsvComboBox.setBounds(new Rectangle(546, 220, 141, 21));
            // The bound property is "hcv", even though the field and getter are named hsv. Request
            // and response mapping use "hcv".
            hsvComboBox.setMappingPropertyName("hcv");
            // The code category is KubunKenko.CODE_HCVKEKKA, which matches the "hcv" property name
            // rather than the field name.
            hsvComboBox.setCodeCategory(KubunKenko.CODE_HCVKEKKA);
            hsvComboBox.setDisplayFirstEmptyItem(true);
        }
        return hsvComboBox;
    }

    /**
     * This method initializes crpLabel
     */
    public CItemLabel getCrpLabel() {
        if (crpLabel == null) {
            crpLabel = new CItemLabel();
            crpLabel.setLocation(new Point(459, 247));
            crpLabel.setMessage("kenkogksd.ilabel.crp");
        }
        return crpLabel;
    }

    /**
     * This method initializes crpIjoPanel
     */
    public KenkoGksdIjoPanel getCrpIjoPanel() {
        if (crpIjoPanel == null) {
            crpIjoPanel = new KenkoGksdIjoPanel();
            // The right column returns to a 27 step (220 to 247), and the input stays at x = 546,
            // width 360.
            crpIjoPanel.setBounds(new Rectangle(546, 247, 360, 21));
            crpIjoPanel.setMappingPropertyNamePreffix("crp");
        }
        return crpIjoPanel;
    }

    /**
     * This method initializes soukoreLabel
     */
    public CItemLabel getSoukoreLabel() {
        if (soukoreLabel == null) {
            soukoreLabel = new CItemLabel();
            // Bottom caption of the right column, at y = 274. It is the lowest component in the
            // panel.
            soukoreLabel.setLocation(new Point(459, 274));
            soukoreLabel.setMessage("kenkogksd.ilabel.soukore");
        }
        return soukoreLabel;
    }

    /**
     * This method initializes soukoreIjoPanel
     */
    public KenkoGksdIjoPanel getSoukoreIjoPanel() {
        if (soukoreIjoPanel == null) {
            soukoreIjoPanel = new KenkoGksdIjoPanel();
            soukoreIjoPanel.setBounds(new Rectangle(546, 274, 360, 21));
            // Last row: y = 274 plus height 21 ends at 295, well inside the panel height of 368.
            soukoreIjoPanel.setMappingPropertyNamePreffix("tch");
        }
        return soukoreIjoPanel;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The unchecked cast returns whatever SwingUtil gives back, typed as the caller's T. Every
        // child from getComponents is passed, labels included. Any IllegalArgumentException from
        // SwingUtil propagates to the caller.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The reverse of mappingToRequest: SwingUtil fills the components from the response using
        // the same prefixes and property names. Its result is cast back to T.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The boolean comes straight from SwingUtil.verifyStates over all children. Any messages
        // about invalid states go to the supplied messageViewer.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }
}
