/*
 * Lays out two rows of sisan number criteria, a SisanNoVariousPanel and an OldSisanNoVariousPanel,
 * each with an item label, in a 615x72 panel. The constructor calls initialize, which adds each
 * component through a lazy getter that builds it once. mappingToRequest copies the inputs into a
 * request and mappingFromResponse fills the inputs from a response; both hand the panel's direct
 * children to SwingUtil and return the object they were given.
 */
package com.belnonex.campus.system.kanza.kanz.idou.ui.swing;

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
 * 
 * <p>
 * 固定資産-系共通部分.資産No指定コンポーネント
 * </p>
 * 
 */
public class KanzIdouFindSisanNoPanel extends CPanel implements RequestMapper, ResponseMapper {

    /* serialVersionUID */
    private static final long  serialVersionUID = -2755192785884098321L;

    /* Subcomponents */
    private CItemLabel         sisanNoItemLabel;
    private SisanNoVariousPanel      sisanNoVariousPanel;
    private CItemLabel         oldSisanNoItemLabel;
    private OldSisanNoVariousPanel   oldSisanNoVariousPanel;

    /**
     * This is the default constructor
     */
    public KanzIdouFindSisanNoPanel() {

        initialize();
    }

    /**
     * This method initializes this
     * 
     */
    protected void initialize() {

        // The 72-pixel height fits the two rows at y=15 and y=42.
        this.setBounds(new Rectangle(0, 0, 615, 72));
        this.setPreferredSize(new Dimension(615, 72));
        this.setTitleLetterMessage("kanzidou.ptitle.sisanNoinfo");

        this.add(getSisanNoItemLabel());
        this.add(getSisanNoVariousPanel());
        this.add(getOldSisanNoItemLabel());
        this.add(getOldSisanNoVariousPanel());
    }

    /**
     * This method initializes sisanNoItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSisanNoItemLabel() {

        if (sisanNoItemLabel == null) {
            sisanNoItemLabel = new CItemLabel();
            sisanNoItemLabel.setMessage("kanzidou.ilabel.sisanNo");
            sisanNoItemLabel.setLocation(new Point(6, 15));
        }
        return sisanNoItemLabel;
    }

    /**
     * This method initializes sisanNoVariousPanel
     * 
     * @return com.belnonex.campus.system.kanza.common.ui.swing.SisanNoVariousPanel
     */
    protected SisanNoVariousPanel getSisanNoVariousPanel() {

        if (sisanNoVariousPanel == null) {
            sisanNoVariousPanel = new SisanNoVariousPanel();
            // Both number panels are 459x21 at x=93, so they end at x=552, inside the 615-pixel
            // width.
            sisanNoVariousPanel.setSize(new Dimension(459, 21));
            sisanNoVariousPanel.setLocation(new Point(93, 15));
        }
        return sisanNoVariousPanel;
    }

    /**
     * This method initializes oldSisanNoItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getOldSisanNoItemLabel() {

        if (oldSisanNoItemLabel == null) {
            oldSisanNoItemLabel = new CItemLabel();
            oldSisanNoItemLabel.setMessage("kanzidou.ilabel.oldssnno");
            oldSisanNoItemLabel.setLocation(new Point(6, 42));
        }
        return oldSisanNoItemLabel;
    }

    /**
     * This method initializes oldSisanNoVariousPanel
     * 
     * @return com.belnonex.campus.system.kanza.common.ui.swing.OldSisanNoVariousPanel
     */
    protected OldSisanNoVariousPanel getOldSisanNoVariousPanel() {

        if (oldSisanNoVariousPanel == null) {
            oldSisanNoVariousPanel = new OldSisanNoVariousPanel();
            oldSisanNoVariousPanel.setSize(new Dimension(459, 21));
            oldSisanNoVariousPanel.setLocation(new Point(93, 42));
            // The old-number row hides its search button, while the current-number row keeps its
            // default.
            oldSisanNoVariousPanel.setSearchButtonVisible(false);
        }
        return oldSisanNoVariousPanel;
    }

    /**
     * <p>
     * コンポーネントをリクエストにマッピングする
     * </p>
     * 
     * @param request
     *            リクエスト
     * @return 入力内容をマッピングしたリクエスト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // The request is filled in place and the same instance is returned.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /**
     * <p>
     * コンポーネントをレスポンスからマッピングする
     * </p>
     * 
     * @param response
     *            レスポンス
     * @return レスポンス
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Runs the other way: values are read from the response into the child components, and the
        // response itself is returned.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        return response;
    }
}
