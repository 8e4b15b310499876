/*
 * Builds the detail-entry panel for the evaluation part of a class table: a score-range subpanel,
 * two kubun combo boxes, Web and one more flag check box, a group of three usage check boxes, and
 * a sort number spinner. Each child is created lazily by its getter on first call, and initialize
 * calls those getters in a fixed order to place everything at absolute positions. Changing the
 * seisekkn combo box runs seisekknChangeAction, which enables or clears the tuisi, saisi and Web
 * check boxes together. The panel's direct children are handed to SwingUtil for input checks and
 * for copying values to a request or from a response, each keyed by the mapping property names set
 * in the getters.
 */
package com.belnonex.campus.system.kyomu.crcl.hyou.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * クラス表（評価情報）の詳細項目を入力する「CrclHyouHyokaDetailInfoPanel」。
 * 
 */
public class CrclHyouHyokaDetailInfoPanel extends CPanel implements
        StateVerifiable, RequestMapper, ResponseMapper {
    /**
     * Fixed serialization version number for this panel class.
     */
    private static final long serialVersionUID = 1215039438920513096L;
    /**
     * Score from/to subpanel; like every field below it stays null until its getter first runs, so
     * code should go through the getter rather than read the field.
     */
    private CrclHyouToktenFromToPanel toktenFromToPanel;
    private CItemLabel syutokknItemLabel;
    private KubunComboBox syutokknComboBox;
    private CItemLabel seisekknItemLabel;
    private KubunComboBox seisekknComboBox;
    private CItemLabel webssflgItemLabel;
    private CCheckBox webssflgCheckBox;
    private CItemLabel sminjflgItemLabel;
    private CCheckBox sminjflgCheckBox;
    private CItemLabel sortNoItemLabel;
    private NumberIntegerSpinner sortNoSpinner;
    private CItemLabel riyoutaisyouItemLabel;
    private ButtonGroupPanel riyoutaisyouButtonGroupPanel;
    /**
     * The next three check boxes are not added to this panel directly; they live inside
     * riyoutaisyouButtonGroupPanel.
     */
    private CCheckBox teikiflgCheckBox;
    private CCheckBox tuisiflgCheckBox;
    private CCheckBox saisiflgCheckBox;

    /**
     * デフォルトコンストラクタ。
     * 新しくインスタンスを構築します。
     */
    public CrclHyouHyokaDetailInfoPanel() {
        super();
        // Builds and adds all child components; nothing is created before this call.
        initialize();
    }

    /**
     * このコンポーネントの初期化を行います。
     */
    protected void initialize() {
        // Labels sit at x=6 and inputs at x=93, one row every 27 px from y=42 to y=177. With 21 px
        // inputs the last row ends at 177+21=198, inside the 207 px height.
        this.setSize(new Dimension(459, 207));
        this.setPreferredSize(new Dimension(459, 207));
        this.setTitleLetterMessage("crclhyou.title.hyokainfo.detailinfo");
        // Each getter creates its component on first call, so this order only decides the order of
        // getComponents(), which verify and the mapping methods walk.
        add(getToktenFromToPanel(), null);
        add(getSyutokknItemLabel(), null);
        add(getSyutokknComboBox(), null);
        add(getSeisekknItemLabel(), null);
        add(getSeisekknComboBox(), null);
        add(getWebssflgItemLabel(), null);
        add(getWebssflgCheckBox(), null);
        add(getSminjflgItemLabel(), null);
        add(getSminjflgCheckBox(), null);
        add(getRiyoutaisyouItemLabel(), null);
        add(getRiyoutaisyouButtonGroupPanel(), null);
        add(getSortNoItemLabel(), null);
        add(getSortNoSpinner(), null);
    }

    /**
     * このコンポーネントで使用されている<code>toktenFromToPanel</code>を返します。
     * 
     * @return <code>toktenFromToPanel</code>
     */
    protected CrclHyouToktenFromToPanel getToktenFromToPanel() {
        // Lazy creation: the first call builds and positions the subpanel, and later calls return
        // the same instance.
        if (toktenFromToPanel == null) {
            toktenFromToPanel = new CrclHyouToktenFromToPanel();
            toktenFromToPanel.setLocation(new Point(6, 15));
        }
        return toktenFromToPanel;
    }

    /**
     * このコンポーネントで使用されている<code>syutokknItemLabel</code>を返します。
     * 
     * @return <code>syutokknItemLabel</code>
     */
    protected CItemLabel getSyutokknItemLabel() {
        if (syutokknItemLabel == null) {
            syutokknItemLabel = new CItemLabel();
            syutokknItemLabel.setLocation(new Point(6, 42));
            syutokknItemLabel
                    .setMessage("crclhyou.ilabel.hyokainfo.syutokkn");
        }
        return syutokknItemLabel;
    }

    /**
     * このコンポーネントで使用されている<code>syutokknComboBox</code>を返します。
     * 
     * @return <code>syutokknComboBox</code>
     */
    protected KubunComboBox getSyutokknComboBox() {
        if (syutokknComboBox == null) {
            syutokknComboBox = new KubunComboBox();
            syutokknComboBox.setLocation(new Point(93, 42));
            syutokknComboBox.setSize(new Dimension(201, 21));
            // The SYUTOKU category decides which kubun entries this combo box offers.
            syutokknComboBox.setKubunCategory(KubunKyomuCategory.SYUTOKU);
            // "syutokkn" is the property name used when this value is copied to a request or from
            // a response.
            syutokknComboBox.setMappingPropertyName("syutokkn");
            // The component name is taken from the label's text, so it relies on the label getter
            // having already run setMessage. Calling the getter here ensures the label exists and
            // is configured.
            syutokknComboBox.setName(getSyutokknItemLabel().getText());
            // Marked required, so verification can reject the panel when nothing is selected.
            syutokknComboBox.setInputRequired(true);
        }
        return syutokknComboBox;
    }

    /**
     * このコンポーネントで使用されている<code>seisekknItemLabel</code>を返します。
     * 
     * @return <code>seisekknItemLabel</code>
     */
    protected CItemLabel getSeisekknItemLabel() {
        if (seisekknItemLabel == null) {
            seisekknItemLabel = new CItemLabel();
            seisekknItemLabel.setLocation(new Point(6, 69));
            seisekknItemLabel
                    .setMessage("crclhyou.ilabel.hyokainfo.seisekkn");
        }
        return seisekknItemLabel;
    }

    /**
     * このコンポーネントで使用されている<code>seisekknComboBox</code>を返します。
     * 
     * @return <code>seisekknComboBox</code>
     */
    protected KubunComboBox getSeisekknComboBox() {
        if (seisekknComboBox == null) {
            seisekknComboBox = new KubunComboBox();
            seisekknComboBox.setLocation(new Point(93, 69));
            seisekknComboBox.setSize(new Dimension(201, 21));
            // The SEISEKI category supplies this box's entries, and its selection drives the
            // enabling of the Web, tuisi and saisi check boxes.
            seisekknComboBox.setKubunCategory(KubunKyomuCategory.SEISEKI);
            seisekknComboBox.setMappingPropertyName("seisekkn");
            seisekknComboBox.setName(getSeisekknItemLabel().getText());
            seisekknComboBox.setInputRequired(true);
            // Each state change of the combo box re-applies seisekknChangeAction, so the flag
            // check boxes follow the current selection.
            seisekknComboBox.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    seisekknChangeAction();
                }
            });
        }
        return seisekknComboBox;
    }

    /**
     * 成績区分が取消の場合、追試・再試・Web成績の各チェックボックスを
     * 無効化して選択を解除し、それ以外の場合は有効化します。
     */
    public void seisekknChangeAction() {
        // equals is called on the constant, so a null selection from getSelectedKubun() does not
        // throw and falls to the else branch, which enables the boxes.
        if (KubunKyomu.SEISEKI_TORIKESI.equals(getSeisekknComboBox()
                .getSelectedKubun())) {
            // Disabling alone would keep a ticked box ticked; clearing the selection below makes
            // each box report its unchecked value, null, on mapping. teikiflg is left untouched.
            getTuisiflgCheckBox().setEnabled(false);
            getSaisiflgCheckBox().setEnabled(false);
            getWebssflgCheckBox().setEnabled(false);
            getTuisiflgCheckBox().setSelected(false);
            getSaisiflgCheckBox().setSelected(false);
            getWebssflgCheckBox().setSelected(false);
        } else {
            // Re-enabling does not restore earlier ticks; boxes cleared while SEISEKI_TORIKESI was
            // selected stay unticked until the user ticks them again.
            getTuisiflgCheckBox().setEnabled(true);
            getSaisiflgCheckBox().setEnabled(true);
            getWebssflgCheckBox().setEnabled(true);
        }
    }

    /**
     * このコンポーネントで使用されている<code>webssflgItemLabel</code>を返します。
     * 
     * @return <code>webssflgItemLabel</code>
     */
    protected CItemLabel getWebssflgItemLabel() {
        if (webssflgItemLabel == null) {
            webssflgItemLabel = new CItemLabel();
            webssflgItemLabel.setLocation(new Point(6, 96));
            webssflgItemLabel
                    .setMessage("crclhyou.ilabel.hyokainfo.webssflg");
        }
        return webssflgItemLabel;
    }

    /**
     * このコンポーネントで使用されている<code>webssflgCheckBox</code>を返します。
     * 
     * @return <code>webssflgCheckBox</code>
     */
    protected CCheckBox getWebssflgCheckBox() {
        if (webssflgCheckBox == null) {
            webssflgCheckBox = new CCheckBox();
            webssflgCheckBox.setLocation(new Point(93, 96));
            webssflgCheckBox.setSize(new Dimension(141, 21));
            // "webssflg" is the property this check box maps to in the request and the response.
            webssflgCheckBox.setMappingPropertyName("webssflg");
            webssflgCheckBox.setName(getWebssflgItemLabel().getText());
            webssflgCheckBox
                    .setMessage("crclhyou.msg.hyokainfo.webssflg");
            // When ticked, the box maps to the value of KubunCommon.TAISYOU_YES. When unticked, it
            // maps to null, so only two values ever flow through it.
            webssflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES
                    .getValue());
            webssflgCheckBox.setUncheckedValue(null);
            // Starts unticked, so a new entry maps webssflg to null until the user ticks it.
            webssflgCheckBox.setSelected(false);
        }
        return webssflgCheckBox;
    }

    /**
     * このコンポーネントで使用されている<code>sminjflgItemLabel</code>を返します。
     * 
     * @return <code>sminjflgItemLabel</code>
     */
    protected CItemLabel getSminjflgItemLabel() {
        if (sminjflgItemLabel == null) {
            sminjflgItemLabel = new CItemLabel();
            sminjflgItemLabel.setLocation(new Point(6, 123));
            sminjflgItemLabel
                    .setMessage("crclhyou.ilabel.hyokainfo.sminjflg");
        }
        return sminjflgItemLabel;
    }

    /**
     * このコンポーネントで使用されている<code>sminjflgCheckBox</code>を返します。
     * 
     * @return <code>sminjflgCheckBox</code>
     */
    protected CCheckBox getSminjflgCheckBox() {
        if (sminjflgCheckBox == null) {
            sminjflgCheckBox = new CCheckBox();
            sminjflgCheckBox.setLocation(new Point(93, 123));
            sminjflgCheckBox.setSize(new Dimension(141, 21));
            sminjflgCheckBox.setMappingPropertyName("sminjflg");
            sminjflgCheckBox.setName(getWebssflgItemLabel().getText());
            sminjflgCheckBox
                    .setMessage("crclhyou.msg.hyokainfo.sminjflg");
            // Same two-value mapping as the Web box: TAISYOU_YES's value when ticked and null
            // otherwise, starting unticked.
            sminjflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES
                    .getValue());
            sminjflgCheckBox.setUncheckedValue(null);
            sminjflgCheckBox.setSelected(false);
        }
        return sminjflgCheckBox;
    }

    /**
     * このコンポーネントで使用されている<code>riyoutaisyouItemLabel</code>を返します。
     * 
     * @return <code>riyoutaisyouItemLabel</code>
     */
    protected CItemLabel getRiyoutaisyouItemLabel() {
        if (riyoutaisyouItemLabel == null) {
            riyoutaisyouItemLabel = new CItemLabel();
            riyoutaisyouItemLabel.setLocation(new Point(6, 150));
            riyoutaisyouItemLabel
                    .setMessage("crclhyou.ilabel.hyokainfo.riyoutaisyou");
        }
        return riyoutaisyouItemLabel;
    }

    /**
     * このコンポーネントで使用されている<code>riyoutaisyouButtonGroupPanel</code>を返します。
     * 
     * @return <code>riyoutaisyouButtonGroupPanel</code>
     */
    protected ButtonGroupPanel getRiyoutaisyouButtonGroupPanel() {
        if (riyoutaisyouButtonGroupPanel == null) {
            riyoutaisyouButtonGroupPanel = new ButtonGroupPanel();
            riyoutaisyouButtonGroupPanel.setLocation(new Point(93, 150));
            // Holds the three usage check boxes in one row: at x=3, 76 and 146, the last one ends
            // at 146+55=201, inside the 212 px width.
            riyoutaisyouButtonGroupPanel.setSize(new Dimension(212, 21));
            riyoutaisyouButtonGroupPanel
                    .add(getTeikiflgCheckBox(), null);
            riyoutaisyouButtonGroupPanel
                    .add(getTuisiflgCheckBox(), null);
            riyoutaisyouButtonGroupPanel
                    .add(getSaisiflgCheckBox(), null);
            // The group as a whole is marked required, so verification covers the teiki, tuisi and
            // saisi selections together rather than each box alone.
            riyoutaisyouButtonGroupPanel.setInputRequired(true);
            // The name comes from the usage label's text, so messages about this group use that
            // label's wording.
            riyoutaisyouButtonGroupPanel.setName(getRiyoutaisyouItemLabel()
                    .getText());

        }
        return riyoutaisyouButtonGroupPanel;
    }

    /**
     * このコンポーネントで使用されている<code>teikiflgCheckBox</code>を返します。
     * 
     * @return <code>teikiflgCheckBox</code>
     */
    protected CCheckBox getTeikiflgCheckBox() {
        if (teikiflgCheckBox == null) {
            teikiflgCheckBox = new CCheckBox();
            // Coordinates are relative to the button group panel, not to this panel.
            teikiflgCheckBox.setLocation(new Point(3, 3));
            teikiflgCheckBox.setSize(new Dimension(74, 15));
            teikiflgCheckBox.setMappingPropertyName("teikiflg");
            teikiflgCheckBox
                    .setMessage("crclhyou.msg.hyokainfo.teikiflg");
            teikiflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES
                    .getValue());
            teikiflgCheckBox.setUncheckedValue(null);
            // The only check box that starts ticked. seisekknChangeAction never disables or clears
            // it.
            teikiflgCheckBox.setSelected(true);
        }
        return teikiflgCheckBox;
    }

    /**
     * このコンポーネントで使用されている<code>tuisiflgCheckBox</code>を返します。
     * 
     * @return <code>tuisiflgCheckBox</code>
     */
    protected CCheckBox getTuisiflgCheckBox() {
        if (tuisiflgCheckBox == null) {
            tuisiflgCheckBox = new CCheckBox();
            // Neither this box nor saisiflg gets a setName call, unlike the boxes placed directly
            // on this panel.
            tuisiflgCheckBox.setLocation(new Point(76, 3));
            tuisiflgCheckBox.setSize(new Dimension(55, 15));
            tuisiflgCheckBox.setMappingPropertyName("tuisiflg");
            tuisiflgCheckBox
                    .setMessage("crclhyou.msg.hyokainfo.tuisiflg");
            tuisiflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES
                    .getValue());
            tuisiflgCheckBox.setUncheckedValue(null);
            // Starts unticked and is cleared again whenever the SEISEKI_TORIKESI kubun is
            // selected.
            tuisiflgCheckBox.setSelected(false);
        }
        return tuisiflgCheckBox;
    }

    /**
     * このコンポーネントで使用されている<code>saisiflgCheckBox</code>を返します。
     * 
     * @return <code>saisiflgCheckBox</code>
     */
    protected CCheckBox getSaisiflgCheckBox() {
        if (saisiflgCheckBox == null) {
            saisiflgCheckBox = new CCheckBox();
            saisiflgCheckBox.setLocation(new Point(146, 3));
            saisiflgCheckBox.setSize(new Dimension(55, 15));
            saisiflgCheckBox.setMappingPropertyName("saisiflg");
            saisiflgCheckBox
                    .setMessage("crclhyou.msg.hyokainfo.saisiflg");
            saisiflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES
                    .getValue());
            saisiflgCheckBox.setUncheckedValue(null);
            saisiflgCheckBox.setSelected(false);
        }
        return saisiflgCheckBox;
    }

    /**
     * このコンポーネントで使用されている<code>sortNoItemLabel</code>を返します。
     * 
     * @return <code>sortNoItemLabel</code>
     */
    protected CItemLabel getSortNoItemLabel() {
        if (sortNoItemLabel == null) {
            sortNoItemLabel = new CItemLabel();
            sortNoItemLabel.setLocation(new Point(6, 177));
            sortNoItemLabel
                    .setMessage("crclhyou.ilabel.hyokainfo.sortNo");
        }
        return sortNoItemLabel;
    }

    /**
     * このコンポーネントで使用されている<code>sortNoSpinner</code>を返します。
     * 
     * @return <code>sortNoSpinner</code>
     */
    protected NumberIntegerSpinner getSortNoSpinner() {
        if (sortNoSpinner == null) {
            // Constructed with the arguments null, 1, 9999 and 1. Unlike the combo boxes it is not
            // marked input required.
            sortNoSpinner = new NumberIntegerSpinner(null, 1, 9999, 1);
            sortNoSpinner.setLocation(new Point(93, 177));
            sortNoSpinner.setSize(new Dimension(51, 21));
            // "sortNo" is the mapped property name; the spinner's value is copied under it.
            sortNoSpinner.setMappingPropertyName("sortNo");
            sortNoSpinner.setName(getSortNoItemLabel().getText());
        }
        return sortNoSpinner;
    }

    /**
     * Returns SwingUtil's verdict over this panel's direct children, passing messageViewer so that
     * it can report the problems it finds. Nested components such as the three usage boxes are
     * reached only if SwingUtil descends into their container.
     */
    public boolean verify(MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies values from this panel's direct children into request by their mapping property
        // names. The result is cast back to T without a check, so callers get whatever object
        // SwingUtil returns.
        return (T) SwingUtil.mappingComponentsToRequest(request, this
                .getComponents());
    }

    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        // Fills this panel's direct children from response by their mapping property names. A
        // value set on the seisekkn combo box this way may raise a change event, which re-applies
        // the enabling rules to the flag boxes.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this
                .getComponents());
    }
}
