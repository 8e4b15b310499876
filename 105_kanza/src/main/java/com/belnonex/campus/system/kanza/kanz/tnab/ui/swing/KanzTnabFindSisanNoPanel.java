/*
 * Builds the asset-number search panel with two rows, current asset number and old asset number,
 * and copies values in both directions. mappingToRequest passes the panel's direct children to
 * SwingUtil to fill a request. mappingFromResponse passes the same children to SwingUtil to fill
 * them from a response. Both methods return the object they were given.
 */
package com.belnonex.campus.system.kanza.kanz.tnab.ui.swing;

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
 * 固定資産台帳転勤異動 の資産NOのパネル
 */
public class KanzTnabFindSisanNoPanel extends CPanel implements RequestMapper, ResponseMapper{

    private static final long serialVersionUID = -1002458540022886327L;
    // 資産NOラベル
    private CItemLabel sisanNoItemLabel;

    // 資産番号
    private SisanNoVariousPanel sisanNoVariousPanel;

    // 旧資産NO
    private CItemLabel oldSisanNoItemLabel;

    // 旧資産NO
    private OldSisanNoVariousPanel oldSisanNoVariousPanel;

    /**
     * This is the default constructor.
     */
    public KanzTnabFindSisanNoPanel() {
        super();
        // initialize runs after the CPanel constructor, so children are added to a fully built
        // panel.
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // At 615 pixels this panel is about twice the 304 width of the other search panels. Each
        // number input starts at x 93 and is 459 wide, so it ends at x 552.
        setBounds(new Rectangle(0, 0, 615, 72));
        setPreferredSize(new Dimension(615, 72));
        setTitleLetterMessage("kanztnab.ptitle.sisanNoinfo");
        // The add order is the order getComponents returns, and both mapping methods walk the
        // children in that order.
        add(getSisanNoItemLabel());
        add(getSisanNoVariousPanel());
        add(getOldSisanNoItemLabel());
        add(getOldSisanNoVariousPanel());
    }

    /**
     * 資産NOラベルを返す。
     *
     * @return 資産NOラベル
     */
    protected CItemLabel getSisanNoItemLabel() {
        if (sisanNoItemLabel == null) {
            sisanNoItemLabel = new CItemLabel();
            sisanNoItemLabel.setMessage("kanztnab.ilabel.sisanNo");
            // The two rows, at y 15 and y 42, are 27 pixels apart and fit inside the 72-pixel
            // panel height.
            sisanNoItemLabel.setLocation(new Point(6, 15));
        }
        return sisanNoItemLabel;
    }

    /**
     * 資産番号
     *
     * @return 資産番号
     */
    protected SisanNoVariousPanel getSisanNoVariousPanel() {
        if (sisanNoVariousPanel == null) {
            sisanNoVariousPanel = new SisanNoVariousPanel();
            // No mapping property name is set on the number panels in this class.
            sisanNoVariousPanel.setSize(new Dimension(459, 21));
            sisanNoVariousPanel.setLocation(new Point(93, 15));
        }
        return sisanNoVariousPanel;
    }

    /**
     * 旧資産NOラベル
     *
     * @return 旧資産NOラベル
     */
    protected CItemLabel getOldSisanNoItemLabel() {
        if (oldSisanNoItemLabel == null) {
            oldSisanNoItemLabel = new CItemLabel();
            oldSisanNoItemLabel.setMessage("kanztnab.ilabel.oldssnno");
            oldSisanNoItemLabel.setLocation(new Point(6, 42));
        }
        return oldSisanNoItemLabel;
    }

    /**
     * 旧資産NO入力パネル（検索ボタン非表示）
     *
     * @return 旧資産NO入力パネル
     */
    protected OldSisanNoVariousPanel getOldSisanNoVariousPanel() {
        if (oldSisanNoVariousPanel == null) {
            // Created once, then sized like the current-number panel so that both rows line up.
            oldSisanNoVariousPanel = new OldSisanNoVariousPanel();
            oldSisanNoVariousPanel.setSize(new Dimension(459, 21));
            oldSisanNoVariousPanel.setLocation(new Point(93, 42));
            // Hides the old-number panel's search button; the current-number panel keeps its
            // default.
            oldSisanNoVariousPanel.setSearchButtonVisible(false);
        }
        return oldSisanNoVariousPanel;
    }

    /*
     * (非 Javadoc)
     *
     * @see
     * com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T
     * request)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Request化
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        // 応答
        return request;
    }

    /*
     * (非 Javadoc)
     *
     * @see
     * com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse
     * (T response)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // コンポーネント＆＆プロパティに割り当て
        SwingUtil.mappingComponentsFromResponse(response, getComponents());

        // 応答
        return response;
    }

}
