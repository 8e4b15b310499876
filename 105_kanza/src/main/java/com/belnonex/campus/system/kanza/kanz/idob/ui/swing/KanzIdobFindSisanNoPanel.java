/*
 * Builds a two-row search-condition panel and maps its values to and from beans: row one pairs an
 * item label with a SisanNoVariousPanel, and row two pairs another label with an
 * OldSisanNoVariousPanel. Each child is created lazily by its getter and cached in a field. As a
 * result, initialize, which adds the children in order, and any later getter call share the same
 * instance. Both mapping methods pass the panel's direct children to SwingUtil and return the same
 * bean object they were given.
 */
package com.belnonex.campus.system.kanza.kanz.idob.ui.swing;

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
 * 資産番号および旧資産番号の検索選択条件
 * 
 */
public class KanzIdobFindSisanNoPanel extends CPanel implements RequestMapper, ResponseMapper {
    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = -2755192785884098321L;
    
    /**
     * 資産番号入力ラベル
     */
    private CItemLabel sisanNoItemLabel;
    
    /**
     * 資産番号種類別入力パネル
     */
    private SisanNoVariousPanel sisanNoVariousPanel;
    
    /**
     * 旧資産番号入力ラベル
     */
    private CItemLabel oldSisanNoItemLabel;
    
    /**
     * 旧資産番号種類別入力パネル
     */
    private OldSisanNoVariousPanel oldSisanNoVariousPanel;
    
    /**
     * コンストラクタ
     */
    public KanzIdobFindSisanNoPanel() {
        this.initialize();
    }

    /**
     * コンポーネントを初期化する
     */
    protected void initialize() {
        // The fixed 615 by 72 bounds hold two rows, at y 15 and y 42. The 459-wide input panels
        // start at x 93, so their right edge falls at 552, inside the panel.
        this.setBounds(new Rectangle(0, 0, 615, 72));
        this.setPreferredSize(new Dimension(615, 72));
        this.setTitleLetterMessage("kanzidob.ptitle.sisanNoinfo");

        // Each row is added as label then input. The mapping methods below receive the children in
        // this getComponents order.
        this.add(this.getSisanNoItemLabel());
        this.add(this.getSisanNoVariousPanel());
        this.add(this.getOldSisanNoItemLabel());
        this.add(this.getOldSisanNoVariousPanel());
    }
    
    /**
     * 資産番号入力ラベルを取得する
     * @return 資産番号入力ラベル
     */
    protected CItemLabel getSisanNoItemLabel() {
        // The label is built and positioned only on the first call; every later call returns the
        // cached label.
        if (this.sisanNoItemLabel == null) {
            this.sisanNoItemLabel = new CItemLabel();
            this.sisanNoItemLabel.setMessage("kanzidob.ilabel.sisanNo");
            this.sisanNoItemLabel.setLocation(new Point(6, 15));
        }
        return this.sisanNoItemLabel;
    }
    
    /**
     * 資産番号種類別入力パネルを取得する
     * @return 資産番号種類別入力パネル
     */
    protected SisanNoVariousPanel getSisanNoVariousPanel() {
        if (this.sisanNoVariousPanel == null) {
            this.sisanNoVariousPanel = new SisanNoVariousPanel();
            this.sisanNoVariousPanel.setSize(new Dimension(459, 21));
            this.sisanNoVariousPanel.setLocation(new Point(93, 15));
        }
        return this.sisanNoVariousPanel;
    }
    
    /**
     * 旧資産番号入力ラベルを取得する
     * @return 旧資産番号入力ラベル
     */
    protected CItemLabel getOldSisanNoItemLabel() {
        if (this.oldSisanNoItemLabel == null) {
            this.oldSisanNoItemLabel = new CItemLabel();
            this.oldSisanNoItemLabel.setMessage("kanzidob.ilabel.oldssnno");
            this.oldSisanNoItemLabel.setLocation(new Point(6, 42));
        }
        return this.oldSisanNoItemLabel;
    }
    
    /**
     * 旧資産番号種類別入力パネルを取得する
     * @return 旧資産番号種類別入力パネル
     */
    protected OldSisanNoVariousPanel getOldSisanNoVariousPanel() {
        if (this.oldSisanNoVariousPanel == null) {
            this.oldSisanNoVariousPanel = new OldSisanNoVariousPanel();
            this.oldSisanNoVariousPanel.setSize(new Dimension(459, 21));
            this.oldSisanNoVariousPanel.setLocation(new Point(93, 42));
            // Unlike the row-one panel, this panel has its search button hidden. The row-one panel
            // keeps whatever visibility SisanNoVariousPanel gives it.
            this.oldSisanNoVariousPanel.setSearchButtonVisible(false);
        }
        return this.oldSisanNoVariousPanel;
    }
    
    /**
     * 保持されているBeanのプロパティに値を設定して戻す
     * @param <T> 要求のGenericsタイプ
     * @param requestObject 要求Bean
     * @return 要求Bean
     * @throws IllegalArgumentException
     */
    public <T> T mappingToRequest(T requestObject) throws IllegalArgumentException {
        // getComponents returns only the direct children added in initialize, so the two input
        // panels and two labels are passed as whole components. The bean passed in is returned as
        // the same object, so calls can be chained.
        SwingUtil.mappingComponentsToRequest(requestObject, this.getComponents());
        return requestObject;
    }

    /**
     * 渡されたBeanのプロパティに値を設定して戻す
     * @param <T> 応答のGenericsタイプ
     * @param responseObject 応答Bean
     * @return 応答Bean
     * @throws IllegalArgumentException
     */
    public <T> T mappingFromResponse(T responseObject) throws IllegalArgumentException {
        // This uses the same child list as mappingToRequest, in the other direction. The response
        // bean is returned as given.
        SwingUtil.mappingComponentsFromResponse(responseObject, this.getComponents());
        return responseObject;
    }
}
