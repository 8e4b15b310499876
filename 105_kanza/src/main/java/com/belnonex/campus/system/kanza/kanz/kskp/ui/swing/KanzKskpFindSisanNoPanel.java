/*
 * Builds a wide panel with two asset-number rows, one for the current number and one for the old
 * number. Each row is a ready-made sub-panel placed beside its label. initialize adds the labels
 * and sub-panels through lazy getters. The mapping methods pass the panel's direct children to
 * SwingUtil, as the other search panels do. No mapping property names are set in this class.
 */
package com.belnonex.campus.system.kanza.kanz.kskp.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.OldSisanNoVariousPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SisanNoVariousPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 資産番号のパネルです。
 */
public class KanzKskpFindSisanNoPanel extends CPanel implements ResponseMapper, RequestMapper {

    /**
     * シリアルＩＤ。<br>
     * 必ず、シリアライズ化の／非シリアライズ化の互換性に注意してください。
     */
    private static final long serialVersionUID = 5499614852599919089L;

    /**
     * 資産番号
     */
    private CItemLabel sisanNoItemLabel;
    private SisanNoVariousPanel sisanNoVariousPanel;
    /**
     * 旧資産番号
     */
    private CItemLabel oldSisanNoItemLabel;
    private OldSisanNoVariousPanel oldSisanNoVariousPanel;


    /**
     * Constructor for KanzKskpFindSisanNoPanel.
     */
    public KanzKskpFindSisanNoPanel() {
        super();
        initialize();
    }

    /**
     * initialize.
     */
    protected void initialize() {
        // 615 pixels wide to fit the 459-pixel sub-panels, which start at x=93 and end at x=552.
        setBounds(new Rectangle(0, 0, 615, 72));
        setPreferredSize(new Dimension(615, 72));
        setTitleLetterMessage("kanzkskp.ptitle.sisanNoinfo");
        // Labels and sub-panels are added in pairs, current number first, then old number 27
        // pixels lower.
        add(getSisanNoItemLabel());
        add(getSisanNoVariousPanel());
        add(getOldSisanNoItemLabel());
        add(getOldSisanNoVariousPanel());
    }

    /**
     * 資産番号のitemLabelを取得します。
     *
     * @return 資産番号のitemLabel
     */
    protected CItemLabel getSisanNoItemLabel() {
        if (sisanNoItemLabel == null) {
            sisanNoItemLabel = new CItemLabel();
            sisanNoItemLabel.setMessage("kanzkskp.ilabel.sisanNo");
            sisanNoItemLabel.setLocation(new Point(6, 15));
        }
        return sisanNoItemLabel;
    }

    /**
     * 資産番号パネルの取得
     *
     * @return 資産番号パネル
     */
    protected SisanNoVariousPanel getSisanNoVariousPanel() {
        if (sisanNoVariousPanel == null) {
            sisanNoVariousPanel = new SisanNoVariousPanel();
            // Same 459 by 21 size as the old-number row, aligned at x=93.
            sisanNoVariousPanel.setSize(new java.awt.Dimension(459, 21));
            sisanNoVariousPanel.setLocation(new java.awt.Point(93, 15));

        }
        return sisanNoVariousPanel;
    }

    /**
     * 旧資産番号のitemLabelを取得します。
     *
     * @return 旧資産番号のitemLabel
     */
    protected CItemLabel getOldSisanNoItemLabel() {
        if (oldSisanNoItemLabel == null) {
            oldSisanNoItemLabel = new CItemLabel();
            oldSisanNoItemLabel.setMessage("kanzkskp.ilabel.oldssnno");
            oldSisanNoItemLabel.setLocation(new Point(6, 42));
        }
        return oldSisanNoItemLabel;
    }

    /**
     * 旧資産番号パネルの取得
     *
     * @return 旧資産番号パネル
     */
    protected OldSisanNoVariousPanel getOldSisanNoVariousPanel() {
        if (oldSisanNoVariousPanel == null) {
        	oldSisanNoVariousPanel = new OldSisanNoVariousPanel();
        	oldSisanNoVariousPanel.setSize(new java.awt.Dimension(459, 21));
        	oldSisanNoVariousPanel.setLocation(new java.awt.Point(93, 42));
        	// Only the old-number row hides its search button. The current-number row keeps the
        	// sub-panel's default.
        	oldSisanNoVariousPanel.setSearchButtonVisible(false);

        }
        return oldSisanNoVariousPanel;
    }

    /**
     * 自パネルにあるコンポーネントから、引数にあるリクエストにMappingPropertyNameをキーに値をセットする。
     *
     * @param <T> ジェネリクスマッピング用の型
     * @param request Requestインターフェースを
     * @return request
     * @throws IllegalArgumentException パラメータが無正の場合
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // Passes the request and this panel's direct children to SwingUtil, then returns the same
        // request.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /**
     * 引数のレスポンスから自パネルにあるコンポーネントへの値の再セット。
     *
     * @param <T> ジェネリクスマッピング用の型
     * @param response Responseインターフェースを
     * @throws IllegalArgumentException パラメータが無正の場合
     */
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        // Returns whatever SwingUtil returns for the response and this panel's direct children.
        return SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

}
