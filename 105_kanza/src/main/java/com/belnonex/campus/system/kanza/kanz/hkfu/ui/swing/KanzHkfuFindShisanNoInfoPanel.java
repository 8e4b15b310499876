/*
 * Builds the asset-number part of the search form as two rows, one for the asset number and one
 * for the old asset number, each a label beside a variable-length number panel. Components are
 * created lazily by their getters and placed at fixed coordinates. mappingToRequest() and
 * mappingFromResponse() both pass the panel's components to SwingUtil, so the same fields fill a
 * search request and are written from a response.
 */
package com.belnonex.campus.system.kanza.kanz.hkfu.ui.swing;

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
 * 資産削除/訂正資産番号情報パネルです。
 */
public class KanzHkfuFindShisanNoInfoPanel extends CPanel implements RequestMapper, ResponseMapper {

    private static final long serialVersionUID = 1581825520853731950L;

    /**
     * 資産番号ラベル
     */
    private CItemLabel sisanNoItemLabel;

    /**
     * 資産番号可変長パネル
     */
    private SisanNoVariousPanel sisanNoVariousPanel;

    /**
     * 旧資産番号ラベル
     */
    private CItemLabel oldSisanNoItemLabel;

    /**
     * 旧資産番号可変長パネル
     */
    private OldSisanNoVariousPanel oldSisanNoVariousPanel;

    /**
     * デフォルトコンストラクタです。
     */
    public KanzHkfuFindShisanNoInfoPanel() {
        initialize();
    }

    /**
     * 画面の初期化処理を実施します。
     */
    protected void initialize() {

        // The 615 x 72 size holds two rows at y = 15 and 42, 27 pixels apart. The 459-wide number
        // panels start at x = 93 and end at 552.
        setBounds(new Rectangle(0, 0, 615, 72));
        setPreferredSize(new Dimension(615, 72));

        setTitleLetterMessage("kanzhkfu.ptitle.sisanNoinfo");

        // Each label is added with its field, top row first, and this is the order in which
        // getComponents() returns them to the mapping methods.
        add(getSisanNoItemLabel());
        add(getSisanNoVariousPanel());
        add(getOldSisanNoItemLabel());
        add(getOldSisanNoVariousPanel());
    }

    /**
     * 資産番号ラベルを返却します。
     * @return 資産番号ラベル
     */
    protected CItemLabel getSisanNoItemLabel() {
        if (this.sisanNoItemLabel == null) {
            this.sisanNoItemLabel = new CItemLabel();
            this.sisanNoItemLabel.setMessage("kanzhkfu.ilabel.sisanNo");
            this.sisanNoItemLabel.setLocation(new Point(6, 15));
        }
        return this.sisanNoItemLabel;
    }

    /**
     * 資産番号可変パネルを返却します。
     * @return 資産番号可変パネル
     */
    protected SisanNoVariousPanel getSisanNoVariousPanel() {
        if (this.sisanNoVariousPanel == null) {
            this.sisanNoVariousPanel = new SisanNoVariousPanel();
            this.sisanNoVariousPanel.setBounds(new Rectangle(93, 15, 459, 21));
        }
        return this.sisanNoVariousPanel;
    }

    /**
     * 旧資産番号ラベルを返却します。
     * @return 旧資産番号ラベル
     */
    protected CItemLabel getOldSisanNoItemLabel() {
        if (this.oldSisanNoItemLabel == null) {
            this.oldSisanNoItemLabel = new CItemLabel();
            this.oldSisanNoItemLabel.setMessage("kanzhkfu.ilabel.oldssnno");
            this.oldSisanNoItemLabel.setLocation(new Point(6, 42));
        }
        return this.oldSisanNoItemLabel;
    }

    /**
     * 旧資産番号可変パネルを返却します。
     * @return 旧資産番号可変パネル
     */
    protected OldSisanNoVariousPanel getOldSisanNoVariousPanel() {
        if (this.oldSisanNoVariousPanel == null) {
            this.oldSisanNoVariousPanel = new OldSisanNoVariousPanel();
            this.oldSisanNoVariousPanel.setBounds(new Rectangle(93, 42, 459, 21));
            // The old-number row hides its search button, so only the number inputs remain.
            this.oldSisanNoVariousPanel.setSearchButtonVisible(false);
        }
        return this.oldSisanNoVariousPanel;
    }

    /**
     * {@inheritDoc}
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies the components' values into the request. The unchecked cast back to T assumes
        // SwingUtil returns the object it was handed.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * {@inheritDoc}
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(T)
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Works in the reverse direction over the same components, writing values from the
        // response into them, with the same unchecked cast.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }
}
