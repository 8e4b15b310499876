/*
 * Builds a fixed-layout search-condition panel with five rows. Each row has a message-keyed label
 * at x 6 and its input at x 93: the hachudy date range, the hachusk code panel, the htynam text
 * field, the sihara code panel and the shrnam text field. Each child is built once by its lazy
 * getter and added to the panel by initialize, which the constructor runs. verify and
 * mappingToRequest both work from getComponents(), so only what initialize added is checked or
 * copied. Each input reaches the request through the mapping property name set in its getter.
 */
package com.belnonex.campus.system.ysnsk.bupn.nhku.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.SiharacdVariousPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 発注情報条件指定パネルクラス
 * 
 */
public class BupnNhkuHachuConditionPanel extends CPanel implements StateVerifiable, RequestMapper {

    private static final long serialVersionUID = 3948311522812406473L;

    /// 発注日（発注日 ラベル）
    private CItemLabel hachudyItemLabel = null;

    /// 発注日（発注日 日付ＦＲＯＭＴＯパネル）
    private DateTextFieldFromToPanel hachudyFromToPanel = null;

    /// 発注先コード（発注先コード ラベル）
    private CItemLabel hachuskItemLabel = null;

    /// 発注先コード（物品発注先コード汎用パネル）
    private SiharacdVariousPanel hachuskVariousPanel = null;

    /// 発注先名（発注先名 ラベル）
    private CItemLabel htynamItemLabel = null;

    /// 発注先名（発注先名 テキストフィールド）
    private CTextField htynamTextField = null;

    /// 支払先コード（支払先 ラベル）
    private CItemLabel siharaItemLabel = null;

    /// 支払先コード（物品発注支払先コード汎用パネル）
    private SiharacdVariousPanel siharaVariousPanel = null;

    /// 支払先名（支払先名 ラベル）
    private CItemLabel shrnamItemLabel = null;

    /// 支払先名（支払先名 テキストフィールド）
    private CTextField shrnamTextField = null;

    /**
     * Constructor
     */
    public BupnNhkuHachuConditionPanel() {
        super();
        // The getters only build components; without this call the panel stays empty, and verify
        // and mappingToRequest would see no children.
        initialize();
    }

    protected void initialize() {
        // Height 153 fits five rows 27 pixels apart, at y 15, 42, 69, 96 and 123, and leaves 30
        // pixels below the top of the last row.
        this.setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue(), 153));
        this.setTitleLetterMessage("bupnnhku.ptitle.hachucond");
        // Each label is added before its input, in row order from top to bottom. The input getters
        // fetch their own label, so they do not depend on this order.
        this.add(getHachudyItemLabel(), null);
        this.add(getHachudyFromToPanel(), null);
        this.add(getHachuskItemLabel(), null);
        this.add(getHachuskVariousPanel(), null);
        this.add(getHtynamItemLabel(), null);
        this.add(getHtynamTextField(), null);
        this.add(getSiharaItemLabel(), null);
        this.add(getSiharaVariousPanel(), null);
        this.add(getShrnamItemLabel(), null);
        this.add(getShrnamTextField(), null);

    }

    /**
     * Every label getter follows one pattern: it creates the label on the first call, sets its
     * position and message key, caches it in the field and returns that same instance afterwards.
     * The inputs read their names from these labels' text.
     */
    protected CItemLabel getHachudyItemLabel() {
        if (hachudyItemLabel == null) {
            hachudyItemLabel = new CItemLabel();
            hachudyItemLabel.setLocation(new Point(6, 15));
            hachudyItemLabel.setMessage("bupnnhku.ilabel.condhachudy");
        }
        return hachudyItemLabel;
    }

    protected DateTextFieldFromToPanel getHachudyFromToPanel() {
        if (hachudyFromToPanel == null) {
            hachudyFromToPanel = new DateTextFieldFromToPanel();
            hachudyFromToPanel.setLocation(new Point(93, 15));
            hachudyFromToPanel.setSize(new Dimension(216, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The start and end dates map to hattyudyF and hattyudyT. Their display names are the
            // label text followed by the from and To messages, while the panel as a whole takes
            // the bare label text.
            hachudyFromToPanel.setMappingPropertyNameFromDate("hattyudyF");
            hachudyFromToPanel.setMappingPropertyNameToDate("hattyudyT");
            hachudyFromToPanel.setName(getHachudyItemLabel().getText());
            hachudyFromToPanel.setNameFromDate(getHachudyItemLabel().getText()
                + MessageManager.getMessage("sinsecondition.label.from"));
            hachudyFromToPanel.setNameToDate(getHachudyItemLabel().getText()
                + MessageManager.getMessage("sinsecondition.label.To"));
            // The era type is derived from KubunCommon.UNYOU_YOSANSHIKKOU through ExtendDateUtil;
            // both code panels are constructed with the same constant.
            hachudyFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
        }
        return hachudyFromToPanel;
    }

    protected CItemLabel getHachuskItemLabel() {
        if (hachuskItemLabel == null) {
            hachuskItemLabel = new CItemLabel();
            hachuskItemLabel.setLocation(new Point(6, 42));
            hachuskItemLabel.setMessage("bupnnhku.ilabel.condhachusak");
        }
        return hachuskItemLabel;
    }

    /**
     * Each sub-panel of the various panel maps to its own request property. The multi panel and
     * the file panel both write kounyucds, so either one fills the same property. The dialog
     * title reuses the label text.
     */
    protected SiharacdVariousPanel getHachuskVariousPanel() {
        if (hachuskVariousPanel == null) {
            hachuskVariousPanel = new SiharacdVariousPanel(KubunCommon.UNYOU_YOSANSHIKKOU);
            // Width 354 runs from x 93 to x 447; the sihara panel below uses the same bounds moved
            // down to y 96.
            hachuskVariousPanel.setBounds(new Rectangle(93, 42, 354, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            hachuskVariousPanel.getForwardPanel().setMappingPropertyName("kounyucd");
            hachuskVariousPanel.getMultiPanel().setMappingPropertyName("kounyucds");
            hachuskVariousPanel.getFromToPanel().getFromPanel().setMappingPropertyName("kounyucdFrom");
            hachuskVariousPanel.getFromToPanel().getToPanel().setMappingPropertyName("kounyucdTo");
            hachuskVariousPanel.getFilePanel().setMappingToPropertyName("kounyucds");
            hachuskVariousPanel.setDialogTitle(getHachuskItemLabel().getText());
        }
        return hachuskVariousPanel;
    }

    protected CItemLabel getHtynamItemLabel() {
        if (htynamItemLabel == null) {
            htynamItemLabel = new CItemLabel();
            htynamItemLabel.setLocation(new Point(6, 69));
            htynamItemLabel.setMessage("bupnnhku.ilabel.condhtynam");
        }
        return htynamItemLabel;
    }

    /**
     * The field's name is taken from the label text, and its value maps to knynamC. Kanji input
     * mode is switched on for this field.
     */
    protected CTextField getHtynamTextField() {
        if (htynamTextField == null) {
            htynamTextField = new CTextField();
            htynamTextField.setLocation(new Point(93, 69));
            htynamTextField.setSize(HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            htynamTextField.setEnabled(true);
            htynamTextField.setName(getHtynamItemLabel().getText());
            htynamTextField.setMappingPropertyName("knynamC");
            htynamTextField.setKanjiInputMode(true);
        }
        return htynamTextField;
    }

    protected CItemLabel getSiharaItemLabel() {
        if (siharaItemLabel == null) {
            siharaItemLabel = new CItemLabel();
            siharaItemLabel.setLocation(new Point(6, 96));
            siharaItemLabel.setMessage("bupnnhku.ilabel.condsihara");
        }
        return siharaItemLabel;
    }

    /**
     * Mirrors the hachusk panel one row lower at y 96, using the siharacd family of properties.
     * siharacd holds the single code, siharacdFrom and siharacdTo hold the range, and siharacds is
     * written by both the multi and the file sub-panel.
     */
    protected SiharacdVariousPanel getSiharaVariousPanel() {
        if (siharaVariousPanel == null) {
            siharaVariousPanel = new SiharacdVariousPanel(KubunCommon.UNYOU_YOSANSHIKKOU);
            siharaVariousPanel.setBounds(new Rectangle(93, 96, 354, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            siharaVariousPanel.getForwardPanel().setMappingPropertyName("siharacd");
            siharaVariousPanel.getMultiPanel().setMappingPropertyName("siharacds");
            siharaVariousPanel.getFromToPanel().getFromPanel().setMappingPropertyName("siharacdFrom");
            siharaVariousPanel.getFromToPanel().getToPanel().setMappingPropertyName("siharacdTo");
            siharaVariousPanel.getFilePanel().setMappingToPropertyName("siharacds");
            siharaVariousPanel.setDialogTitle(getSiharaItemLabel().getText());
        }
        return siharaVariousPanel;
    }

    protected CItemLabel getShrnamItemLabel() {
        if (shrnamItemLabel == null) {
            shrnamItemLabel = new CItemLabel();
            shrnamItemLabel.setLocation(new Point(6, 123));
            shrnamItemLabel.setMessage("bupnnhku.ilabel.condshrnam");
        }
        return shrnamItemLabel;
    }

    /**
     * Mirrors the htynam field on the bottom row at y 123: same TEXT_ZEN_WIDTH_20 size, name taken
     * from its label, kanji input on, and its value mapped to shrnamC.
     */
    protected CTextField getShrnamTextField() {
        if (shrnamTextField == null) {
            shrnamTextField = new CTextField();
            shrnamTextField.setLocation(new Point(93, 123));
            shrnamTextField.setSize(HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            shrnamTextField.setEnabled(true);
            shrnamTextField.setName(getShrnamItemLabel().getText());
            shrnamTextField.setMappingPropertyName("shrnamC");
            shrnamTextField.setKanjiInputMode(true);
        }
        return shrnamTextField;
    }

    /**
     * Passes the messageViewer and the direct children from getComponents(), labels included, to
     * SwingUtil.verifyStates and returns its boolean unchanged.
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * The cast to T is unchecked under erasure. If SwingUtil returned an object that is not a T,
     * the ClassCastException would appear at the caller's assignment rather than here.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }
}
