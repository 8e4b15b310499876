/*
 * Search condition panel holding one titled detail panel with two labelled ranges: a from/to year
 * spinner for the recruiting year and a from/to date field for the reception period. Each range is
 * given display names built from its label text plus message strings, and the request/response
 * property names for its from and to ends. Mapping in both directions is passed to SwingUtil along
 * with this panel's child components, so the from/to panels supply the property names kyujinenF,
 * kyujinenT, kyukekyudyF and kyukekyudyT.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerFromToPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 検索パネルです。<br>
 *
 */
public class KyujiConditionPanel extends CPanel implements RequestMapper, ResponseMapper {

    /**
     * UID
     */
    private static final long serialVersionUID = -1825442028234925523L;

    private CPanel syosaiInfoPanel;

    private CItemLabel ukekyudyItemLabel;

    private CItemLabel kyujinenItemLabel;

    private YearSpinnerFromToPanel yearSpinnerFromToPanel;

    private DateTextFieldFromToPanel dateTextFieldFromToPanel;

    /**
     * コンストラクタ
     */
    public KyujiConditionPanel() {
        super();
        initialize();
    }

    /**
     * 画面部品を初期化します。
     *
     */
    protected void initialize() {
        // The panel is 935 by 375. Its only child, the detail panel, is 304 by 369 and sits at (9,
        // 6).
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(935, 375));
        add(getSyosaiInfoPanel(), null);
    }

    /**
     * 詳細情報パネルを取得します。
     *
     * @return 詳細情報パネル
     */
    public CPanel getSyosaiInfoPanel() {
        if (syosaiInfoPanel == null) {
            syosaiInfoPanel = new CPanel();
            syosaiInfoPanel.setLocation(new Point(9, 6));
            syosaiInfoPanel.setSize(new Dimension(304, 369));
            syosaiInfoPanel.setTitleLetterMessage("panel.titlemsg.syosaiinfo");
            // The field getters below read the label text when they build their names. Each label
            // getter creates its label if needed, so the order of these adds does not affect those
            // names.
            syosaiInfoPanel.add(getKyujinenItemLabel(), null);
            syosaiInfoPanel.add(getUkekyudyItemLabel(), null);
            syosaiInfoPanel.add(getYearSpinnerFromToPanel(), null);
            syosaiInfoPanel.add(getDateTextFieldFromToPanel(), null);
        }
        return syosaiInfoPanel;
    }

    /**
     * 受付期間ラベルを取得します。
     *
     * @return 受付期間ラベル
     */
    protected CItemLabel getUkekyudyItemLabel() {
        if (ukekyudyItemLabel == null) {
            ukekyudyItemLabel = new CItemLabel();
            ukekyudyItemLabel.setLocation(new Point(9, 45));
            ukekyudyItemLabel.setMessage("kigy.common.label.ukekyudy");
        }
        return ukekyudyItemLabel;
    }

    /**
     * 求人年度ラベルを取得します。
     *
     * @return 求人年度ラベル
     */
    protected CItemLabel getKyujinenItemLabel() {
        if (kyujinenItemLabel == null) {
            kyujinenItemLabel = new CItemLabel();
            kyujinenItemLabel.setMessage("kigy.common.label.kyujinen");
            kyujinenItemLabel.setLocation(new Point(9, 18));
        }
        return kyujinenItemLabel;
    }

    /**
     * 求人年度パネルを返します。
     *
     * @return 求人年度パネル
     */
    protected YearSpinnerFromToPanel getYearSpinnerFromToPanel() {
        if (yearSpinnerFromToPanel == null) {
            yearSpinnerFromToPanel = new YearSpinnerFromToPanel();
            yearSpinnerFromToPanel.setLocation(new Point(96, 18));
            // The whole range and each spinner get names made of the label text plus a message
            // suffix. The from and to spinners use the from and to label messages, so their names
            // differ.
            yearSpinnerFromToPanel.setName(getKyujinenItemLabel().getText() + MessageManager.getMessage("kigy.common.label.kyujin"));
            yearSpinnerFromToPanel.getFromYearSpinnerPanel().setName(getKyujinenItemLabel().getText() + MessageManager.getMessage("syusy.from.label"));
            yearSpinnerFromToPanel.getToYearSpinnerPanel().setName(getKyujinenItemLabel().getText() + MessageManager.getMessage("syusy.to.label"));
            // The from year maps to the property kyujinenF and the to year maps to kyujinenT.
            yearSpinnerFromToPanel.setMappingPropertyNames("kyujinenF", "kyujinenT");
        }
        return yearSpinnerFromToPanel;
    }

    /**
     * 求人期間パネルを返します。
     *
     * @return 求人期間パネル
     */
    protected DateTextFieldFromToPanel getDateTextFieldFromToPanel() {
        if (dateTextFieldFromToPanel == null) {
            dateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            dateTextFieldFromToPanel.setLocation(new Point(96, 45));
            dateTextFieldFromToPanel.setName(getUkekyudyItemLabel().getText() + MessageManager.getMessage("kigy.common.label.kyujin"));
            // Each date name is the label text, then the from or to message, then the kyujin
            // message. The whole range uses the label text plus the kyujin message only.
            dateTextFieldFromToPanel.setNameFromDate(getUkekyudyItemLabel().getText() + MessageManager.getMessage("syusy.from.label") + MessageManager.getMessage("kigy.common.label.kyujin"));
            dateTextFieldFromToPanel.setNameToDate(getUkekyudyItemLabel().getText() + MessageManager.getMessage("syusy.to.label") + MessageManager.getMessage("kigy.common.label.kyujin"));
            // The from date maps to kyukekyudyF and the to date maps to kyukekyudyT.
            dateTextFieldFromToPanel.setMappingPropertyNameFromDate("kyukekyudyF");
            dateTextFieldFromToPanel.setMappingPropertyNameToDate("kyukekyudyT");
        }
        return dateTextFieldFromToPanel;
    }

    /**
     * {@inheritDoc}
     *
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // getComponents returns this panel's direct children, and here the only one is the detail
        // panel.
        return SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * {@inheritDoc}
     *
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        return SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }
}
