/*
 * Builds a two-row block of the search form inside a titled panel of fixed size. Each row pairs an
 * item label with an input panel: SisanNoVariousPanel on the first row and OldSisanNoVariousPanel
 * on the second. Each getter creates its child once, caches it in a field and returns the cached
 * one afterwards. initialize calls the getters to add the four children in row order. The mapping
 * methods pass this panel's direct children to SwingUtil to copy values into a request or out of a
 * response.
 */
package com.belnonex.campus.system.kanza.kanz.gmsp.ui.swing;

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
 * 資産管理：減価償却（通常）の出力条件検索画面の資産番号リスト共通パネルです。
 *
 */
public class KanzGmspFindSisanNoPanel extends CPanel implements ResponseMapper, RequestMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = 5499614852599919089L;

    /** 資産番号の項目ラベルです。 */
    private CItemLabel sisanNoItemLabel;

    /** 資産コードパネルです。 */
    private SisanNoVariousPanel sisanNoVariousPanel;

    /** 旧資産コードの項目ラベルです。 */
    private CItemLabel oldSisanNoItemLabel;

    /** 旧資産コードパネルです。 */
    private OldSisanNoVariousPanel oldSisanNoVariousPanel;

    /** 
     * コンストラクタ
     */
    public KanzGmspFindSisanNoPanel() {
        super();
        initialize();
    }

    /**
     * 画面を初期化します。
     *
     */
    protected void initialize() {
        // The rows sit at y=15 and y=42, so each 21-pixel row leaves a 6-pixel gap below it. Both
        // input panels run from x=93 to x=552, inside the 615-pixel width set here.
        setBounds(new Rectangle(0, 0, 615, 72));
        this.setPreferredSize(new Dimension(615, 72));
        setTitleLetterMessage("kanzgmsp.ptitle.sisanNoinfo");
        // Each label is added just before its input panel. This keeps the children, and so the
        // array getComponents() gives the mapping methods, in label-then-input order for each row.
        add(getSisanNoItemLabel());
        add(getSisanNoVariousPanel());
        add(getOldSisanNoItemLabel());
        add(getOldSisanNoVariousPanel());

    }

    /**
     * 資産番号ラベルを返します。<br>
     * 寸法を設定します。
     *
     * @return 資産番号ラベル
     */
    protected CItemLabel getSisanNoItemLabel() {
        if (sisanNoItemLabel == null) {
            sisanNoItemLabel = new CItemLabel();
            sisanNoItemLabel.setMessage("kanzgmsp.ilabel.sisanNo");
            sisanNoItemLabel.setLocation(new Point(6, 15));
        }
        return sisanNoItemLabel;
    }

    /**
     * 資産コードパネルを返します。
     *
     * @return 資産コードパネル
     */
    protected SisanNoVariousPanel getSisanNoVariousPanel() {
        if (sisanNoVariousPanel == null) {
            sisanNoVariousPanel = new SisanNoVariousPanel();
            // Only size and location are set here. Unlike the date and checkbox fields in the
            // sibling panels, this panel gets no mapping property name.
            sisanNoVariousPanel.setSize(new Dimension(459, 21));
            sisanNoVariousPanel.setLocation(new Point(93, 15));
        }
        return sisanNoVariousPanel;
    }

    /**
     * 旧資産コードラベルを返します。<br>
     * 寸法を設定します。
     *
     * @return 旧資産コードラベル
     */
    protected CItemLabel getOldSisanNoItemLabel() {
        if (oldSisanNoItemLabel == null) {
            oldSisanNoItemLabel = new CItemLabel();
            oldSisanNoItemLabel.setMessage("kanzgmsp.ilabel.oldssnno");
            oldSisanNoItemLabel.setLocation(new Point(6, 42));
        }
        return oldSisanNoItemLabel;
    }

    /**
     * 旧資産コードパネルを返します。
     *
     * @return 旧資産コードパネル
     */
    protected OldSisanNoVariousPanel getOldSisanNoVariousPanel() {
        if (oldSisanNoVariousPanel == null) {
            oldSisanNoVariousPanel = new OldSisanNoVariousPanel();
            oldSisanNoVariousPanel.setSize(new Dimension(459, 21));
            oldSisanNoVariousPanel.setLocation(new Point(93, 42));
            // The search button is hidden on this second row only. The first row's panel keeps
            // whatever its default setting is.
            oldSisanNoVariousPanel.setSearchButtonVisible(false);
        }
        return oldSisanNoVariousPanel;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java
     * .lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Passes the direct children to SwingUtil and returns the same request reference it was
        // given.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;   
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse
     * (java.lang .Object)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The value from SwingUtil is cast to T without a check, so a wrong type surfaces at the
        // caller's assignment.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }
}
