/*
 * Lays out a search-condition panel with four label/input rows: a delivery date range, a delivery
 * status panel, an inspection date range and an inspection status panel. Each child is created
 * lazily by its getter at a fixed position. Labels sit at x=6 and inputs at x=93, and rows are 27
 * pixels apart starting at y=6. The two date range panels map their from/to values to the request
 * properties nounyudyF/nounyudyT and kensyudyF/kensyudyT, and take their display names from the
 * matching label text. Verification and mapping in both directions go to SwingUtil with the
 * panel's direct children. The six setSelected methods forward a boolean to the matching check box
 * in the delivery or inspection status panel.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;

public class BupinNouhinKensyuConditionPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -7014636198190080941L;
    private CItemLabel nouhindyItemLabel;
    private DateTextFieldFromToPanel nouhindyFromToPanel;
    private CItemLabel noujyokyoItemLabel;
    private NouhinJyokyoPanel nouhinjyokyoPanel;
    private CItemLabel kensyudyItemLabel;
    private DateTextFieldFromToPanel kensyudyFromToPanel;
    private CItemLabel kenjyoknItemLabel;
    private KensyuJyokyoPanel kensyujyokyoPanel;

    /**
     * コンストラクタ
     */
    public BupinNouhinKensyuConditionPanel() {
        super();
        initialize();
    }

    protected void initialize() {
        // The height of 114 leaves room for the last row, which starts at y=87 (6 + 3 × 27), plus
        // its field height and a margin.
        this.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 114));
        // Labels and inputs are added in row order. Each getter builds its component on its first
        // call, so this is where all eight children are created.
        this.add(getNouhindyItemLabel(), null);
        this.add(getNouhindyFromToPanel(), null);
        this.add(getNoujyokyoItemLabel(), null);
        this.add(getNouhinjyokyoPanel(), null);
        this.add(getKensyudyItemLabel(), null);
        this.add(getKensyudyFromToPanel(), null);
        this.add(getKenjyoknItemLabel(), null);
        this.add(getKensyuJyokyoPanel(), null);
    }

    /**
     * 納品日ラベルを返します。
     *
     * @return 納品日ラベル
     */
    protected CItemLabel getNouhindyItemLabel() {
        if (nouhindyItemLabel == null) {
            nouhindyItemLabel = new CItemLabel();
            nouhindyItemLabel.setLocation(new java.awt.Point(6, 6));
            nouhindyItemLabel.setMessage("BupinNouhinKensyuConditionPanel.ilabel.nouhindy");
        }
        return nouhindyItemLabel;
    }

    /**
     * 納品予定日FromToパネルを返します。
     *
     * @return 納品予定日FromToパネル
     */
    protected DateTextFieldFromToPanel getNouhindyFromToPanel() {
        if (nouhindyFromToPanel == null) {
            nouhindyFromToPanel = new DateTextFieldFromToPanel();
            // The range sits in the same row as its label (y=6), at the input column x=93, and is
            // 216 pixels wide.
            nouhindyFromToPanel.setLocation(new java.awt.Point(93, 6));
            nouhindyFromToPanel.setSize(new java.awt.Dimension(216, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            nouhindyFromToPanel.setMappingPropertyNameFromDate("nounyudyF");
            nouhindyFromToPanel.setMappingPropertyNameToDate("nounyudyT");
            // The label getter is called first so that the label exists, with its message applied,
            // before its text is read. The range takes the label text as its own name, and the
            // label text plus the from or to message as the name of each end.
            nouhindyFromToPanel.setName(getNouhindyItemLabel().getText());
            nouhindyFromToPanel.setNameFromDate(getNouhindyItemLabel().getText()
                                                + MessageManager.getMessage("BupinNouhinKensyuConditionPanel.label.from", new Object[0]));
            nouhindyFromToPanel.setNameToDate(getNouhindyItemLabel().getText()
                                              + MessageManager.getMessage("BupinNouhinKensyuConditionPanel.label.to", new Object[0]));
            // The era used for these dates is derived from the budget-execution operation setting.
            // The inspection range uses the same setting, so both ranges show dates alike.
            nouhindyFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
        }
        return nouhindyFromToPanel;
    }

    /**
     * 納品状況ラベルを返します。
     *
     * @return 納品状況ラベル
     */
    protected CItemLabel getNoujyokyoItemLabel() {
        if (noujyokyoItemLabel == null) {
            noujyokyoItemLabel = new CItemLabel();
            noujyokyoItemLabel.setLocation(new java.awt.Point(6, 33));
            noujyokyoItemLabel.setMessage("BupinNouhinKensyuConditionPanel.ilabel.noujyokn");
        }
        return noujyokyoItemLabel;
    }

    /**
     * 納品状況パネルを返します。
     *
     * @return 納品状況パネル
     */
    protected NouhinJyokyoPanel getNouhinjyokyoPanel() {
        if (nouhinjyokyoPanel == null) {
            nouhinjyokyoPanel = new NouhinJyokyoPanel();
            // Only the position is set here; the status panel's size and check boxes come from its
            // own class.
            nouhinjyokyoPanel.setLocation(new java.awt.Point(93, 33));
        }
        return nouhinjyokyoPanel;
    }

    /**
     * 検収予定日ラベルを返します。
     *
     * @return 検収予定日ラベル
     */
    protected CItemLabel getKensyudyItemLabel() {
        if (kensyudyItemLabel == null) {
            kensyudyItemLabel = new CItemLabel();
            kensyudyItemLabel.setLocation(new java.awt.Point(6, 60));
            kensyudyItemLabel.setMessage("BupinNouhinKensyuConditionPanel.ilabel.kensyudy");
        }
        return kensyudyItemLabel;
    }

    /**
     * 検収予定日FromToパネルを返します。
     *
     * @return 検収予定日FromToパネル
     */
    protected DateTextFieldFromToPanel getKensyudyFromToPanel() {
        if (kensyudyFromToPanel == null) {
            kensyudyFromToPanel = new DateTextFieldFromToPanel();
            kensyudyFromToPanel.setLocation(new java.awt.Point(93, 60));
            kensyudyFromToPanel.setSize(new java.awt.Dimension(216, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Mirrors the delivery range one row lower (y=60) and maps its ends to kensyudyF and
            // kensyudyT.
            kensyudyFromToPanel.setMappingPropertyNameFromDate("kensyudyF");
            kensyudyFromToPanel.setMappingPropertyNameToDate("kensyudyT");
            kensyudyFromToPanel.setName(getKensyudyItemLabel().getText());
            kensyudyFromToPanel.setNameFromDate(getKensyudyItemLabel().getText()
                                                + MessageManager.getMessage("BupinNouhinKensyuConditionPanel.label.from", new Object[0]));
            kensyudyFromToPanel.setNameToDate(getKensyudyItemLabel().getText()
                                              + MessageManager.getMessage("BupinNouhinKensyuConditionPanel.label.to", new Object[0]));
            kensyudyFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
        }
        return kensyudyFromToPanel;
    }

    /**
     * 検収状況ラベルを返します。
     *
     * @return 検収状況ラベル
     */
    protected CItemLabel getKenjyoknItemLabel() {
        if (kenjyoknItemLabel == null) {
            kenjyoknItemLabel = new CItemLabel();
            kenjyoknItemLabel.setLocation(new java.awt.Point(6, 87));
            kenjyoknItemLabel.setMessage("BupinNouhinKensyuConditionPanel.ilabel.kenjyokn");
        }
        return kenjyoknItemLabel;
    }

    /**
     * 検収状況パネルを返します。
     *
     * @return 検収状況パネル
     */
    protected KensyuJyokyoPanel getKensyuJyokyoPanel() {
        if (kensyujyokyoPanel == null) {
            kensyujyokyoPanel = new KensyuJyokyoPanel();
            kensyujyokyoPanel.setLocation(new java.awt.Point(93, 87));
        }
        return kensyujyokyoPanel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Hands SwingUtil the eight direct children of this panel. What is checked inside each
        // child is decided by SwingUtil and the child components.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Uses the same child array as verify, so the request receives values under the property
        // names set on those children, such as the four date range ends.
        return (T)SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The reverse of mappingToRequest: fills the same children from the response object and
        // returns SwingUtil's result, cast to the caller's type.
        return (T)SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }

    /**
     * 未納品チェックボックスを選択又は解除します。
     *
     * @param selected true:チェックを付ける
     *                 false:チェックを外す
     */
    public void setSelectedNouhinjyokyMiCheckBox(boolean selected) {
        // The six setters share one pattern. Each reaches its status panel through the lazy getter
        // and passes the flag straight through, with no checks of its own.
        this.getNouhinjyokyoPanel().setSelectedMiCheckBox(selected);
    }

    /**
     * 一部納品チェックボックスを選択又は解除します。
     *
     * @param selected true:チェックを付ける
     *                 false:チェックを外す
     */
    public void setSelectedNouhinjyokyoIchibuCheckBox(boolean selected) {
        this.getNouhinjyokyoPanel().setSelectedIchibuCheckBox(selected);
    }

    /**
     * 納品済チェックボックスを選択又は解除します。
     *
     * @param selected true:チェックを付ける
     *                 false:チェックを外す
     */
    public void setSelectedNouhinjyokyoSumiCheckBox(boolean selected) {
        this.getNouhinjyokyoPanel().setSelectedSumiCheckBox(selected);
    }

    /**
     * 未検収チェックボックスを選択又は解除します。
     *
     * @param selected true:チェックを付ける
     *                 false:チェックを外す
     */
    public void setSelectedKensyujyokyMiCheckBox(boolean selected) {
        // These are the inspection counterparts of the three delivery setters and target the
        // status panel in the fourth row (y=87).
        this.getKensyuJyokyoPanel().setSelectedMiCheckBox(selected);
    }

    /**
     * 一部検収チェックボックスを選択又は解除します。
     *
     * @param selected true:チェックを付ける
     *                 false:チェックを外す
     */
    public void setSelectedKensyujyokyoIchibuCheckBox(boolean selected) {
        this.getKensyuJyokyoPanel().setSelectedIchibuCheckBox(selected);
    }

    /**
     * 検収済チェックボックスを選択又は解除します。
     *
     * @param selected true:チェックを付ける
     *                 false:チェックを外す
     */
    public void setSelectedKensyujyokyoSumiCheckBox(boolean selected) {
        this.getKensyuJyokyoPanel().setSelectedSumiCheckBox(selected);
    }
}
