/*
 * Shows a labelled group of three check boxes for the 追／再区分 codes TEIKI, TSUISI and SAISI, and
 * moves the selection between the UI and a WbstSskbFindRequest. Getters build each component
 * lazily, and initialize adds the label and the group, which pulls in all three boxes.
 * mappingToRequest writes the checked values as a list to the tuisaikns property.
 * mappingFromResponse ticks each box whose value that property contains, and clear restores the
 * default with TEIKI checked. A request or response of any other type passes through unchanged.
 */
package com.belnonex.campus.system.kyomu.wbst.sstb.ui.swing;

import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 追／再区分領域のパネルです。
 *
 *
 */
public class WbstSstbTuisaiknsPanel extends
                                    CPanel implements
                                    StateVerifiable,
                                    RequestMapper, ResponseMapper {

    private static final long serialVersionUID = 5733625022968018644L;

    private CItemLabel tuisaiknItemLabel = null;

    private ButtonGroupPanel tuisaiknButtonGroupPanel = null;

    private CCheckBox teikiCheckBox = null;

    private CCheckBox tsuisiCheckBox = null;

    private CCheckBox saisiCheckBox = null;

    /**
     * This is the default constructor
     */
    public WbstSstbTuisaiknsPanel() {
        // There is no explicit super() call; the implicit no-arg superclass constructor runs
        // before initialize builds the children.
        initialize();
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    protected void initialize() {
        this.setSize(new Dimension(292, 21));
        this.setPreferredSize(new Dimension(261, 21));
        // Adding the label first means it exists before the group panel copies its text as the
        // group's name.
        this.add(getTuisaiknItemLabel(), null);
        this.add(getTuisaiknButtonGroupPanel(), null);
    }

    /**
     * This method initializes tuisaiknItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getTuisaiknItemLabel() {
        if (tuisaiknItemLabel == null) {
            tuisaiknItemLabel = new CItemLabel();
            tuisaiknItemLabel.setLocation(new Point(0, 0));
            // The label's text is set from this message key, and getTuisaiknButtonGroupPanel then
            // reuses that text as the group's name.
            tuisaiknItemLabel.setMessage("wbstsstb.ilabel.tuisaikn");
        }
        return tuisaiknItemLabel;
    }

    /**
     * This method initializes tuisaiknButtonGroupPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel
     */
    protected ButtonGroupPanel getTuisaiknButtonGroupPanel() {
        if (tuisaiknButtonGroupPanel == null) {
            tuisaiknButtonGroupPanel = new ButtonGroupPanel();
            tuisaiknButtonGroupPanel.setLocation(new Point(87, 0));
            tuisaiknButtonGroupPanel.setSize(new Dimension(198, 21));
            // Reads the label text once, at creation, so a later change to the label does not
            // rename the group.
            tuisaiknButtonGroupPanel.setName(getTuisaiknItemLabel().getText());
            tuisaiknButtonGroupPanel.add(getTeikiCheckBox(), null);
            tuisaiknButtonGroupPanel.add(getTsuisiCheckBox(), null);
            tuisaiknButtonGroupPanel.add(getSaisiCheckBox(), null);
            // Marks the group as needing input; verify passes this panel's children, this group
            // among them, to SwingUtil.verifyStates.
            tuisaiknButtonGroupPanel.setInputRequired(true);
        }
        return tuisaiknButtonGroupPanel;
    }

    /**
     * This method initializes teikiCheckBox
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getTeikiCheckBox() {
        if (teikiCheckBox == null) {
            teikiCheckBox = new CCheckBox();
            teikiCheckBox.setLocation(new Point(3, 3));
            teikiCheckBox.setSize(new Dimension(81, 15));
            // The box shows the code's name and, when checked, stands for the code's value.
            teikiCheckBox
                    .setMessage(KubunKyomu.TSUISAISI_TEIKI.getName());
            teikiCheckBox
                    .setCheckedValue(KubunKyomu.TSUISAISI_TEIKI.getValue());
            // TEIKI is the only box checked on creation, and clear checks it again.
            teikiCheckBox.setSelected(true);
        }
        return teikiCheckBox;
    }

    /**
     * This method initializes tsuisiCheckBox
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getTsuisiCheckBox() {
        if (tsuisiCheckBox == null) {
            tsuisiCheckBox = new CCheckBox();
            // Starts at x 84, where the 81-wide TEIKI box ends; SAISI likewise starts at 135 = 84
            // + 51, and all three boxes fit in the 198-wide group.
            tsuisiCheckBox.setLocation(new Point(84, 3));
            tsuisiCheckBox.setSize(new Dimension(51, 15));
            tsuisiCheckBox.setMessage(KubunKyomu.TSUISAISI_TSUISI
                    .getName());
            tsuisiCheckBox.setCheckedValue(KubunKyomu.TSUISAISI_TSUISI
                    .getValue());
        }
        return tsuisiCheckBox;
    }

    /**
     * This method initializes saisiCheckBox
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getSaisiCheckBox() {
        if (saisiCheckBox == null) {
            saisiCheckBox = new CCheckBox();
            saisiCheckBox.setLocation(new Point(135, 3));
            saisiCheckBox.setSize(new Dimension(51, 15));
            saisiCheckBox.setMessage(KubunKyomu.TSUISAISI_SAISI
                    .getName());
            saisiCheckBox.setCheckedValue(KubunKyomu.TSUISAISI_SAISI
                    .getValue());
        }
        return saisiCheckBox;
    }


    /**
     * 状態を検証します。
     * @param viewer 検証結果通知用インタフェース
     * @return 検証OKの場合true・それ以外false.
     */
    public boolean verify(MessageViewer viewer) {
        // Checks only this panel's direct children, which are the label and the button group.
        return SwingUtil.verifyStates(viewer, getComponents());
    }

    /**
     * <p>
     * RequestオブジェクトにUI情報を設定します。
     * </p>
     *
     * @param request 設定対象のリクエスト
     * @return 設定対象のリクエスト
     *
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        //リクエストがWbstSskbFindRequestだったら
        if (request instanceof WbstSskbFindRequest) {

            //リクエストのtuisaikns項目に選択された追／再区分を設定する。
            PropertyUtil.setProperty(request, "tuisaikns", this.getSelectedTuisaikns());

        }

        // Returns the object it received: a WbstSskbFindRequest has been changed in place, and any
        // other type is left untouched.
        return request;
    }

    /**
     * 選択された追／再区分を返します。
     * @return 選択された追／再区分
     */
    public List<String> getSelectedTuisaikns(){

        // A new list is built on each call, with values added in the fixed order TEIKI, TSUISI,
        // SAISI whatever order the boxes were clicked in. The list is empty when nothing is
        // checked. Example: with TEIKI and SAISI checked, the result holds the TEIKI value and
        // then the SAISI value.
        List<String> selected = new ArrayList<String>();
        if (this.getTeikiCheckBox().isSelected()) {
            selected.add(KubunKyomu.TSUISAISI_TEIKI.getValue());
        }
        if (this.getTsuisiCheckBox().isSelected()) {
            selected.add(KubunKyomu.TSUISAISI_TSUISI.getValue());
        }
        if (this.getSaisiCheckBox().isSelected()) {
            selected.add(KubunKyomu.TSUISAISI_SAISI.getValue());
        }
        return selected;
    }


    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {

        // Only a WbstSskbFindRequest is read, so the unchecked List cast below applies to that
        // type alone.
        if (response instanceof WbstSskbFindRequest) {

            // The property is read as a raw List and cast to List<String>; this unchecked cast is
            // why the method carries @SuppressWarnings.
            List<String> tuisaikns = (List<String>) PropertyUtil.getProperty(response, "tuisaikns",
                    List.class);

            // 追/再区分を設定
            getTeikiCheckBox().setSelected(tuisaikns.contains(KubunKyomu.TSUISAISI_TEIKI.getValue()));
            // Each box is set on or off, so a box whose value is absent is cleared even if it was
            // checked before. Example: a list holding only the TSUISI value leaves TSUISI checked
            // and TEIKI and SAISI cleared.
            getTsuisiCheckBox().setSelected(tuisaikns.contains(KubunKyomu.TSUISAISI_TSUISI.getValue()));
            getSaisiCheckBox().setSelected(tuisaikns.contains(KubunKyomu.TSUISAISI_SAISI.getValue()));

        }

        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {

        // The base clear runs first, so checking TEIKI afterwards is the final state and the base
        // clear cannot undo it.
        super.clear();

        getTeikiCheckBox().setSelected(true);

    }

}
