/*
 * Builds the asset-number block of a find screen. The first row holds a label and a multi-field
 * asset-number panel; the second holds a label and an old asset-number panel with its search
 * button hidden. initialize sets the 615 by 72 size and title, then adds the four components
 * through lazy getters that build once and cache. Request and response mapping pass this panel's
 * direct children to SwingUtil; this class sets no mapping property names itself.
 */
package com.belnonex.campus.system.kanza.kanz.kdcp.ui.swing;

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
 * 資産NoパネルのView層です。
 * 
 */
public class KanzKdcpFindSisanNoPanel extends CPanel implements RequestMapper, ResponseMapper {

    /** シリアルID。 */
    private static final long serialVersionUID = -1002458540022886327L;

    /** 資産Noラベル。 */
    private CItemLabel sisanNoItemLabel;

    /** 資産No（各種）パネル。 */
    private SisanNoVariousPanel sisanNoVariousPanel;

    /** 旧資産Noラベル。 */
    private CItemLabel oldSisanNoItemLabel;

    /** 旧資産No（各種）パネル。 */
    private OldSisanNoVariousPanel oldSisanNoVariousPanel;

    /**
     * このクラスの新しいインスタンスを構築します。
     */
    public KanzKdcpFindSisanNoPanel() {
        super();
        initialize();

    }

    /**
     * コンポーネントの初期化を扱います。
     */
    private void initialize() {
        // Labels sit at x 6 and the 459-pixel-wide panels at x 93, ending at x 552 inside the
        // 615-pixel width; the two rows are at y 15 and 42.
        this.setBounds(new Rectangle(0, 0, 615, 72));
        this.setPreferredSize(new Dimension(615, 72));
        this.setTitleLetterMessage("kanzkdcp.ptitle.sisanNoinfo");
        this.add(getSisanNoItemLabel());
        this.add(getSisanNoVariousPanel());
        this.add(getOldSisanNoItemLabel());
        this.add(getOldSisanNoVariousPanel());
    }

    /**
     * 資産Noラベルの取得処理です。
     * @return 資産Noラベル
     */
    protected CItemLabel getSisanNoItemLabel() {
        if (sisanNoItemLabel == null) {
            sisanNoItemLabel = new CItemLabel();
            sisanNoItemLabel.setMessage("kanzkdcp.ilabel.sisanNo");
            sisanNoItemLabel.setLocation(new java.awt.Point(6, 15));
        }
        return sisanNoItemLabel;
    }

    /**
     * 資産No（各種）パネルの取得処理です。
     * @return 資産No（各種）パネル
     */
    protected SisanNoVariousPanel getSisanNoVariousPanel() {
        if (sisanNoVariousPanel == null) {
            sisanNoVariousPanel = new SisanNoVariousPanel();
            sisanNoVariousPanel.setSize(new Dimension(459, 21));
            sisanNoVariousPanel.setLocation(new Point(93, 15));
        }
        return sisanNoVariousPanel;
    }

    /**
     * 旧資産Noラベルの取得処理です。
     * @return 旧資産Noラベル
     */
    protected CItemLabel getOldSisanNoItemLabel() {
        if (oldSisanNoItemLabel == null) {
            oldSisanNoItemLabel = new CItemLabel();
            oldSisanNoItemLabel.setMessage("kanzkdcp.ilabel.oldssnno");
            oldSisanNoItemLabel.setLocation(new java.awt.Point(6, 42));
        }
        return oldSisanNoItemLabel;
    }

    /**
     * 旧資産No（各種）パネルの取得処理です。
     * @return 旧資産No（各種）パネル
     */
    protected OldSisanNoVariousPanel getOldSisanNoVariousPanel() {
        if (oldSisanNoVariousPanel == null) {
            oldSisanNoVariousPanel = new OldSisanNoVariousPanel();
            oldSisanNoVariousPanel.setSize(new Dimension(459, 21));
            oldSisanNoVariousPanel.setLocation(new Point(93, 42));
            // Only the old asset-number panel hides its search button; the current asset-number
            // panel keeps its defaults.
            oldSisanNoVariousPanel.setSearchButtonVisible(false);
        }
        return oldSisanNoVariousPanel;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The request and this panel's direct child components are passed to SwingUtil, and the
        // same request object is returned.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The value SwingUtil returns is not used here; the response object that was passed in is
        // returned unchanged as a reference.
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        return response;
    }

} // class end
