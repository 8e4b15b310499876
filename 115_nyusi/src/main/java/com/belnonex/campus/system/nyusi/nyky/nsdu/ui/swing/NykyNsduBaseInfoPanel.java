/*
 * Shows two read-only values of an NNysed record, each paired with a caption, in a titled panel
 * sized 941 by 46. The constructor builds and adds the four child components once through getters
 * that create them lazily. mappingFromResponse then fills the two value labels from a response,
 * linked by the property paths comp_id.nyusinen and comp_id.nyusedcd. This panel only maps from a
 * response. It has no request mapping and no verify step.
 */
package com.belnonex.campus.system.nyusi.nyky.nsdu.ui.swing;

import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenLabel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 入試制度情報共有DU：基本情報パネル<br>
 */
public class NykyNsduBaseInfoPanel extends CPanel implements ResponseMapper {

    /** シリアルバージョン番号 */
    private static final long serialVersionUID = -6528115732240155182L;

    private CItemLabel nyusinenItemLabel = null;

    private NyusinenLabel nyusinenLabel = null;

    private CItemLabel nyusedcdItemLabel = null;

    private CLabel nyusedcdLabel = null;

    /** コンストラクタ */
    public NykyNsduBaseInfoPanel() {
        super();
        // initialize runs inside the constructor, so every getter below has produced its component
        // before any caller can map a response into the panel.
        initialize();
    }

    /** 
     * initialize
     * 
     */
    protected void initialize() {
        this.setTitleLetterMessage("nykynsdu.title.baseinfo");
        this.setName("");
        this.setSize(new Dimension(941, 46));
        this.setLocation(new Point(9, 9));
        // Each getter creates its component on the first call and returns the same instance
        // afterwards, so the component added here and any later lookup through the getter are one
        // object.
        this.add(getNyusinenItemLabelLabel(), null);
        this.add(getNyusinenLabel(), null);
        this.add(getNyusedcdItemLabel(), null);
        this.add(getNyusedcdLabel(), null);
    }

    /**
     * getNyusedcdItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getNyusedcdItemLabel() {
        if (nyusedcdItemLabel == null) {
            nyusedcdItemLabel = new CItemLabel();
            nyusedcdItemLabel.setLocation(new Point(180, 15));
            nyusedcdItemLabel.setMessage("nykynsdu.ilabel.nyuseicd");
        }
        return nyusedcdItemLabel;
    }

    /**
     * getNyusedcdLabel
     * 
     * @return CLabel
     */
    protected CLabel getNyusedcdLabel() {
        if (nyusedcdLabel == null) {
            nyusedcdLabel = new CLabel();
            // The dotted mapping path names the nyusedcd value nested under the response's
            // comp_id, and this property name is what links the label to the data during mapping.
            nyusedcdLabel.setMappingFromPropertyName("comp_id.nyusedcd");
            nyusedcdLabel.setBounds(new Rectangle(267, 15, 111, 21));
        }
        return nyusedcdLabel;
    }

    /** 
     * getNyusinenItemLabelLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getNyusinenItemLabelLabel() {
        if (nyusinenItemLabel == null) {
            nyusinenItemLabel = new CItemLabel();
            nyusinenItemLabel.setLocation(new Point(6, 15));
            nyusinenItemLabel.setMessage("nykynsdu.ilabel.nyusinen");
        }
        return nyusinenItemLabel;
    }

    /**
     * getNyusinenLabel
     * 
     * @return NyusinenLabel
     */
    protected NyusinenLabel getNyusinenLabel() {
        if (nyusinenLabel == null) {
            nyusinenLabel = new NyusinenLabel();
            // It uses the same comp_id nesting as the code label; size and location are set
            // separately and together give an 81 by 21 box at (93, 15), beside the caption at x 6.
            nyusinenLabel.setMappingFromPropertyName("comp_id.nyusinen");
            nyusinenLabel.setSize(new Dimension(81, 21));
            nyusinenLabel.setLocation(new Point(93, 15));
        }
        return nyusinenLabel;
    }

    /**
     * @param <T> response
     * @return T T
     * @throws IllegalArgumentException IllegalArgumentException
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The type check runs before any component is touched, so a response that is not an NNysed
        // fails here and SwingUtil is never called.
        Assert.isTrue(response instanceof NNysed, "レスポンスオブジェクトが入試制度情報ではありません"
        );
        // getComponents returns only this panel's direct children, which are the four labels added
        // in initialize; only the two value labels have a mapping path set.
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        return response;
    }

} //  @jve:visual-info  decl-index=0 visual-constraint="10,10"
