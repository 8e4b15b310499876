/*
 * Builds a fixed-layout form with three groups, named naika, tanto and sonota, and a saikensa
 * group with one check box. Each of the three groups pairs a KubunComboBox with a 100-character
 * text area. Lazy getters create each component once, and initialize pulls the whole tree into
 * existence by adding the four group panels. When a group's combo box changes, setSyoknText fills
 * that group's text area with a default string read from the user environment, or clears it.
 * verify, mappingToRequest and mappingFromResponse hand this panel's direct children to SwingUtil,
 * and the two mapping methods act only on MKenko objects.
 */
package com.belnonex.campus.system.kenko.kenk.kenu.ui.swing;

import com.belnonex.campus.domain.MKenko;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.domain.common.kenko.KubunKenkoCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.util.EmptyKubun;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Acts as a validator and as a two-way mapper between its components and an MKenko, so a hosting
 * screen can check input, copy it into a request and fill the form from a response.
 */
public class KenkKenuKenkoInfo2Panel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper {

    private static final long serialVersionUID = -6837565433360193665L;

    /**
     * Every component field stays null until its getter first runs; the getter then creates and
     * configures it and returns that same instance on every later call, so always reach components
     * through the getters rather than the fields.
     */
    private CPanel naikaPanel;

    private CItemLabel nikakkknItemLabel;

    private KubunComboBox nikakkknComboBox;

    private CItemLabel naikasknItemLabel;

    private CScrollPane naikasknScrollPane;

    private CTextArea naikasknTextArea;

    private CPanel tantoPanel;

    private CItemLabel tantkkknItemLabel;

    private KubunComboBox tantkkknComboBox;

    private CItemLabel tantosknItemLabel;

    private CScrollPane tantosknScrollPane;

    private CTextArea tantosknTextArea;

    private CPanel sonotaPanel;

    private CItemLabel sontkkknItemLabel;

    private KubunComboBox sontkkknComboBox;

    private CItemLabel sonotsknItemLabel;

    private CScrollPane sonotsknScrollPane;

    private CTextArea sonotsknTextArea;

    private CPanel saikensaPanel;

    private CItemLabel saiknflgItemLabel;

    private CCheckBox saiknflgCheckBox;

    /**
     * This is the default constructor
     */
    public KenkKenuKenkoInfo2Panel() {
        super();
        // initialize runs inside the constructor, so the complete component tree, including the
        // combo box listeners, exists as soon as the panel is constructed.
        initialize();
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    protected void initialize() {
        // The groups are placed by absolute coordinates. Each 81-pixel-high group starts 6 pixels
        // below the previous one: 6+81+6 gives 93, 93+81+6 gives 180, and 180+81+6 gives 267. The
        // 42-pixel saikensa group ends at 309, inside the 385-pixel height.
        this.setSize(new Dimension(921, 385));
        // The order of these add calls is the order in which getComponents returns the groups to
        // verify and to the two mapping methods.
        this.add(getNaikaPanel(), null);
        this.add(getTantoPanel(), null);
        this.add(getSonotaPanel(), null);
        this.add(getSaikensaPanel(), null);

    }

    /**
     * This method initializes naikaPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getNaikaPanel() {
        // Asking for the group also creates its label, combo box, scroll pane and text area,
        // because each add call goes through the child's lazy getter.
        if (naikaPanel == null) {
            naikaPanel = new CPanel();
            naikaPanel.setLocation(new Point(9, 6));
            naikaPanel.setSize(new Dimension(436, 81));
            naikaPanel.setTitleLetterMessage("kenkkenu.title.naika");
            naikaPanel.add(getNikakkknItemLabel(), null);
            naikaPanel.add(getNikakkknComboBox(), null);
            naikaPanel.add(getNaikasknItemLabel(), null);
            naikaPanel.add(getNaikasknScrollPane(), null);
        }
        return naikaPanel;
    }

    /**
     * This method initializes nikakkknItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getNikakkknItemLabel() {
        if (nikakkknItemLabel == null) {
            nikakkknItemLabel = new CItemLabel();
            nikakkknItemLabel.setLocation(new Point(6, 15));
            nikakkknItemLabel.setMessage("kenkkenu.ilabel.nikakkkn");
        }
        return nikakkknItemLabel;
    }

    /**
     * This method initializes nikakkknComboBox
     * 
     * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox
     */
    protected KubunComboBox getNikakkknComboBox() {
        if (nikakkknComboBox == null) {
            nikakkknComboBox = new KubunComboBox();
            // The combo box and the scroll pane below both start at x=93, so the inputs line up in
            // one column to the right of the labels at x=6.
            nikakkknComboBox.setLocation(new Point(93, 15));
            nikakkknComboBox.setSize(new Dimension(201, 21));
            nikakkknComboBox.setMessage("kenkkenu.label.ijyoari");
            // This property name is what the SwingUtil mapping calls receive to connect this combo
            // box with the matching MKenko property. A typo here would silently leave the value
            // out of the request and response.
            nikakkknComboBox.setMappingPropertyName("nikakkkn");
            // The component name is taken from the label's displayed text. getNikakkknItemLabel
            // creates the label if needed, so this works no matter which getter runs first.
            nikakkknComboBox.setName(getNikakkknItemLabel().getText());
            // The list holds the SEIJYOUIJYOU category with an empty first entry. setSyoknText
            // treats an EmptyKubun selection the same way as the abnormal choice.
            nikakkknComboBox.setKubunCategory(KubunKenkoCategory.SEIJYOUIJYOU);
            nikakkknComboBox.setDisplayFirstEmptyItem(true);
            nikakkknComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // The listener does not check e.getStateChange, so it runs for every item
                    // event on this combo box. That is harmless because setSyoknText reads the
                    // current selection and a second call leaves the text as the first call set
                    // it.
                    setSyoknText(getNikakkknComboBox(), getNaikasknTextArea());
                }
            });
        }
        return nikakkknComboBox;
    }

    /**
     * This method initializes naikasknItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getNaikasknItemLabel() {
        if (naikasknItemLabel == null) {
            naikasknItemLabel = new CItemLabel();
            naikasknItemLabel.setLocation(new Point(6, 42));
            naikasknItemLabel.setMessage("kenkkenu.ilabel.naikaskn");
        }
        return naikasknItemLabel;
    }

    /**
     * This method initializes naikasknScrollPane
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane
     */
    protected CScrollPane getNaikasknScrollPane() {
        if (naikasknScrollPane == null) {
            naikasknScrollPane = new CScrollPane();
            naikasknScrollPane.setLocation(new Point(93, 42));
            naikasknScrollPane.setSize(new Dimension(321, 30));
            // The vertical scroll bar is always shown, so the 30-pixel-high box keeps the same
            // width whether or not the text overflows.
            naikasknScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            naikasknScrollPane.setViewportView(getNaikasknTextArea());
        }
        return naikasknScrollPane;
    }

    /**
     * This method initializes naikasknTextArea
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextArea
     */
    protected CTextArea getNaikasknTextArea() {
        if (naikasknTextArea == null) {
            naikasknTextArea = new CTextArea();
            // The text area, not the scroll pane, carries the mapping property name, so the
            // mapping reads and writes the text itself.
            naikasknTextArea.setMappingPropertyName("naikaskn");
            naikasknTextArea.setName(getNaikasknItemLabel().getText());
            naikasknTextArea.setLineWrap(true);
            naikasknTextArea.setWrapStyleWord(true);
            // The 100-character limit applies to typed input. The default text that setSyoknText
            // inserts does not pass through any check in this class.
            naikasknTextArea.setLimitLength(100);
            naikasknTextArea.setKanjiInputMode(true);
        }
        return naikasknTextArea;
    }

    /**
     * This method initializes tantoPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getTantoPanel() {
        // Same structure as the naika group, shifted down to y=93. Only the message keys, the
        // property names and the text area wired to the listener differ.
        if (tantoPanel == null) {
            tantoPanel = new CPanel();
            tantoPanel.setLocation(new Point(9, 93));
            tantoPanel.setSize(new Dimension(436, 81));
            tantoPanel.setTitleLetterMessage("kenkkenu.title.tanto");
            tantoPanel.add(getTantkkknItemLabel(), null);
            tantoPanel.add(getTantkkknComboBox(), null);
            tantoPanel.add(getTantosknItemLabel(), null);
            tantoPanel.add(getTantosknScrollPane(), null);
        }
        return tantoPanel;
    }

    /**
     * This method initializes tantkkknItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getTantkkknItemLabel() {
        if (tantkkknItemLabel == null) {
            tantkkknItemLabel = new CItemLabel();
            tantkkknItemLabel.setLocation(new Point(6, 15));
            tantkkknItemLabel.setMessage("kenkkenu.ilabel.tantkkkn");
        }
        return tantkkknItemLabel;
    }

    /**
     * This method initializes tantkkknComboBox
     * 
     * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox
     */
    protected KubunComboBox getTantkkknComboBox() {
        if (tantkkknComboBox == null) {
            tantkkknComboBox = new KubunComboBox();
            tantkkknComboBox.setLocation(new Point(93, 15));
            tantkkknComboBox.setSize(new Dimension(201, 21));
            tantkkknComboBox.setMessage("kenkkenu.label.ijyoari");
            tantkkknComboBox.setMappingPropertyName("tantkkkn");
            tantkkknComboBox.setName(getTantkkknItemLabel().getText());
            tantkkknComboBox.setKubunCategory(KubunKenkoCategory.SEIJYOUIJYOU);
            tantkkknComboBox.setDisplayFirstEmptyItem(true);
            tantkkknComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // Each listener passes its own group's combo box and its own group's text
                    // area. Pairing them wrongly would write or clear the default text in another
                    // group.
                    setSyoknText(getTantkkknComboBox(), getTantosknTextArea());
                }
            });
        }
        return tantkkknComboBox;
    }

    /**
     * This method initializes tantosknItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getTantosknItemLabel() {
        if (tantosknItemLabel == null) {
            tantosknItemLabel = new CItemLabel();
            tantosknItemLabel.setLocation(new Point(6, 42));
            tantosknItemLabel.setMessage("kenkkenu.ilabel.tantoskn");
        }
        return tantosknItemLabel;
    }

    /**
     * This method initializes tantosknScrollPane
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane
     */
    protected CScrollPane getTantosknScrollPane() {
        if (tantosknScrollPane == null) {
            tantosknScrollPane = new CScrollPane();
            tantosknScrollPane.setLocation(new Point(93, 42));
            tantosknScrollPane.setSize(new Dimension(321, 30));
            tantosknScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            tantosknScrollPane.setViewportView(getTantosknTextArea());
        }
        return tantosknScrollPane;
    }

    /**
     * This method initializes tantosknTextArea
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextArea
     */
    protected CTextArea getTantosknTextArea() {
        if (tantosknTextArea == null) {
            tantosknTextArea = new CTextArea();
            tantosknTextArea.setMappingPropertyName("tantoskn");
            tantosknTextArea.setName(getTantosknItemLabel().getText());
            tantosknTextArea.setLineWrap(true);
            tantosknTextArea.setWrapStyleWord(true);
            tantosknTextArea.setLimitLength(100);
            tantosknTextArea.setKanjiInputMode(true);
        }
        return tantosknTextArea;
    }

    /**
     * This method initializes sonotaPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getSonotaPanel() {
        if (sonotaPanel == null) {
            sonotaPanel = new CPanel();
            // Third group, at y=180. It is configured identically apart from its keys and property
            // names.
            sonotaPanel.setLocation(new Point(9, 180));
            sonotaPanel.setSize(new Dimension(436, 81));
            sonotaPanel.setTitleLetterMessage("kenkkenu.title.sonota");
            sonotaPanel.add(getSontkkknItemLabel(), null);
            sonotaPanel.add(getSontkkknComboBox(), null);
            sonotaPanel.add(getSonotsknItemLabel(), null);
            sonotaPanel.add(getSonotsknScrollPane(), null);
        }
        return sonotaPanel;
    }

    /**
     * This method initializes sontkkknItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSontkkknItemLabel() {
        if (sontkkknItemLabel == null) {
            sontkkknItemLabel = new CItemLabel();
            sontkkknItemLabel.setLocation(new Point(6, 15));
            sontkkknItemLabel.setMessage("kenkkenu.ilabel.sontkkkn");
        }
        return sontkkknItemLabel;
    }

    /**
     * This method initializes sontkkknComboBox
     * 
     * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox
     */
    protected KubunComboBox getSontkkknComboBox() {
        if (sontkkknComboBox == null) {
            sontkkknComboBox = new KubunComboBox();
            sontkkknComboBox.setLocation(new Point(93, 15));
            sontkkknComboBox.setSize(new Dimension(201, 21));
            sontkkknComboBox.setMessage("kenkkenu.label.ijyoari");
            sontkkknComboBox.setMappingPropertyName("sontkkkn");
            sontkkknComboBox.setName(getSontkkknItemLabel().getText());
            sontkkknComboBox.setKubunCategory(KubunKenkoCategory.SEIJYOUIJYOU);
            sontkkknComboBox.setDisplayFirstEmptyItem(true);
            sontkkknComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // Wired to the sonota text area, following the same pattern as the other two
                    // groups.
                    setSyoknText(getSontkkknComboBox(), getSonotsknTextArea());
                }
            });
        }
        return sontkkknComboBox;
    }

    /**
     * This method initializes sonotsknItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSonotsknItemLabel() {
        if (sonotsknItemLabel == null) {
            sonotsknItemLabel = new CItemLabel();
            sonotsknItemLabel.setLocation(new Point(6, 42));
            sonotsknItemLabel.setMessage("kenkkenu.ilabel.sonotskn");
        }
        return sonotsknItemLabel;
    }

    /**
     * This method initializes sonotsknScrollPane
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane
     */
    protected CScrollPane getSonotsknScrollPane() {
        if (sonotsknScrollPane == null) {
            sonotsknScrollPane = new CScrollPane();
            sonotsknScrollPane.setLocation(new Point(93, 42));
            sonotsknScrollPane.setSize(new Dimension(321, 30));
            sonotsknScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            sonotsknScrollPane.setViewportView(getSonotsknTextArea());
        }
        return sonotsknScrollPane;
    }

    /**
     * This method initializes sonotsknTextArea
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextArea
     */
    protected CTextArea getSonotsknTextArea() {
        if (sonotsknTextArea == null) {
            sonotsknTextArea = new CTextArea();
            sonotsknTextArea.setMappingPropertyName("sonotskn");
            sonotsknTextArea.setName(getSonotsknItemLabel().getText());
            sonotsknTextArea.setLineWrap(true);
            sonotsknTextArea.setWrapStyleWord(true);
            sonotsknTextArea.setLimitLength(100);
            sonotsknTextArea.setKanjiInputMode(true);
        }
        return sonotsknTextArea;
    }

    /**
     * This method initializes saikensaPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getSaikensaPanel() {
        if (saikensaPanel == null) {
            saikensaPanel = new CPanel();
            // The saikensa group is half the height of the others (42 pixels) because it holds
            // only a label and a check box.
            saikensaPanel.setLocation(new Point(9, 267));
            saikensaPanel.setSize(new Dimension(436, 42));
            saikensaPanel.setTitleLetterMessage("kenkkenu.title.saikensa");
            saikensaPanel.add(getSaiknflgItemLabel(), null);
            saikensaPanel.add(getSaiknflgCheckBox(), null);
        }
        return saikensaPanel;
    }

    /**
     * This method initializes saiknflgItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSaiknflgItemLabel() {
        if (saiknflgItemLabel == null) {
            saiknflgItemLabel = new CItemLabel();
            saiknflgItemLabel.setLocation(new Point(6, 15));
            saiknflgItemLabel.setMessage("kenkkenu.ilabel.saiknflg");
        }
        return saiknflgItemLabel;
    }

    /**
     * This method initializes saiknflgCheckBox
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getSaiknflgCheckBox() {
        if (saiknflgCheckBox == null) {
            saiknflgCheckBox = new CCheckBox();
            saiknflgCheckBox.setLocation(new Point(93, 15));
            saiknflgCheckBox.setSize(new Dimension(141, 21));
            saiknflgCheckBox.setMessage("kenkkenu.label.saiknflg");
            saiknflgCheckBox.setMappingPropertyName("saiknflg");
            saiknflgCheckBox.setName(getSaiknflgItemLabel().getText());
            // When checked, the box maps to the value of KubunCommon.TAISYOU_YES. When unchecked
            // it maps to null, so an unticked box has no separate "no" code.
            saiknflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            saiknflgCheckBox.setUncheckedValue(null);
            // Starting unselected means a freshly built form maps null for saiknflg until the user
            // ticks the box or a response sets it.
            saiknflgCheckBox.setSelected(false);
        }
        return saiknflgCheckBox;
    }

    /**
     * 所見欄に初期値の文字列を設定します。<br>
     * 正常を選択した場合、所見欄が空であれば初期値を設定する。<br>
     * 異常または空区分を選択した場合、所見欄が初期値のままか空であればブランクにする。
     * 
     * @param kkknComboBox
     * @param syoknTextArea
     */
    protected void setSyoknText(KubunComboBox kkknComboBox, CTextArea syoknTextArea) {
        // Three cases are handled: abnormal or empty clears the text, normal fills it, and any
        // other selection leaves the text area untouched.
        Kubun selectedKubun = kkknComboBox.getSelectedKubun();
        // 選択区分が「異常」 or 「空区分」の場合
        if (KubunKenko.SEIJYOUIJYOU_IJYOU.equals(selectedKubun) || EmptyKubun.getInstance().equals(selectedKubun)) {
            // 所見の初期値に変更がなされていなければ所見をブランク
            if (getSyoknSyoki().equals(syoknTextArea.getText()) || StringUtil.isEmpty(syoknTextArea.getText())) {
                // The text is cleared only when it still equals the default string or is empty, so
                // anything the user typed survives. For example, with default D, picking normal on
                // an empty box gives D, and picking abnormal then clears it. If the user had
                // edited the text to X, picking abnormal keeps X.
                syoknTextArea.setText(null);
            }
        }
        // 選択区分が「正常」の場合
        else if (KubunKenko.SEIJYOUIJYOU_SEIJYOU.equals(selectedKubun)) {
            // 所見欄に何も入力されていなければ所見の初期値をセット
            if (StringUtil.isEmpty(syoknTextArea.getText())) {
                // The default is inserted only into an empty box, so switching back to normal
                // never overwrites the user's text. A box cleared by an abnormal choice gets the
                // default again.
                syoknTextArea.setText(getSyoknSyoki());
            }
        }
    }

    /**
     * 所見の初期値を環境設定から取得します。
     * 
     * @return 所見の初期値
     */
    protected String getSyoknSyoki() {
        // The default is read from the environment on every call rather than cached, so filling
        // and comparing always use the environment's current value for the key "syoknsyoki".
        return UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, "syoknsyoki");
    }

    /** @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer) 入力チェック。 */
    public boolean verify(MessageViewer messageViewer) {
        // getComponents returns only the four group panels added in initialize. Which nested
        // inputs are actually checked depends on SwingUtil.verifyStates.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // A null request or any non-MKenko object is returned unchanged, so this panel can sit on
        // screens whose request type is different without failing.
        if (request == null || !(request instanceof MKenko)) {
            return request;
        }
        // The mapping result is cast back to T. Since only MKenko instances reach this line, the
        // cast matches the type the caller passed in, which is why the unchecked warning is
        // suppressed.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The same guard as in mappingToRequest: null or non-MKenko responses come back untouched
        // and leave the components as they are.
        if (response == null || !(response instanceof MKenko)) {
            return response;
        }
        // Filling components from the response may change combo box selections. That fires the
        // item listeners, so setSyoknText can insert or clear default text right after the mapped
        // values arrive.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }

}
