/*
 * Lets the user pick two kubun values for an NNysed record from combo boxes, each beside its
 * caption, in a titled panel 304 by 126. Both combo boxes are built once from the constructor and
 * bound through the mapping property names censknkn and censskkn. The same components serve both
 * directions: mappingFromResponse loads a record into them and mappingToRequest writes the
 * selections back into an NNysed. verify passes the state check of every direct child to
 * SwingUtil.
 */
package com.belnonex.campus.system.nyusi.nyky.nsdu.ui.swing;

import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 入試制度情報共有DU：DNC詳細情報パネル<br>
 */
public class NykyNsduDNCSyosaiInfoPanel extends CPanel implements
    StateVerifiable, RequestMapper, ResponseMapper {

    /** シリアルバージョン番号 */
    private static final long serialVersionUID = 4436886149076357464L;

    private CItemLabel dncsknknItemLabel = null;

    private KubunComboBox dncsknknComboBox = null;

    private CItemLabel dncsskknItemLabel = null;

    private KubunComboBox dncsskknComboBox = null;

    /** コンストラクタ */
    public NykyNsduDNCSyosaiInfoPanel() {
        super();
        initialize();
    }

    /** 
     * initialize
     * 
     */
    protected void initialize() {
        this.setSize(new Dimension(304, 126));
        this.setTitleLetterMessage("nykynsdu.title.dncsyosaiinfo");
        // The combo boxes are added before their captions, but each combo getter calls the
        // matching label getter itself, so the label already exists with its message text when the
        // combo box reads it.
        this.add(getDncsknknComboBox(), null);
        this.add(getDncsskknComboBox(), null);
        this.add(getDncsknknItemLabel(), null);
        this.add(getDncsskknItemLabel(), null);
    }

    /**
     * getDncsknknItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getDncsknknItemLabel() {
        if (dncsknknItemLabel == null) {
            dncsknknItemLabel = new CItemLabel();
            dncsknknItemLabel.setLocation(6, 15);
            dncsknknItemLabel.setMessage("nykynsdu.ilabel.dncsknkn");
        }
        return dncsknknItemLabel;
    }

    /**
     * getDncsskknItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getDncsskknItemLabel() {
        if (dncsskknItemLabel == null) {
            dncsskknItemLabel = new CItemLabel();
            dncsskknItemLabel.setMessage("nykynsdu.ilabel.dncsskkn");
            dncsskknItemLabel.setLocation(6, 42);
        }
        return dncsskknItemLabel;
    }

    /**
     * getDncsknknComboBox
     * 
     * @return KubunComboBox
     */
    protected KubunComboBox getDncsknknComboBox() {
        if (dncsknknComboBox == null) {
            dncsknknComboBox = new KubunComboBox();
            dncsknknComboBox.setBounds(new Rectangle(93, 14, 200, 21));
            dncsknknComboBox.setMappingPropertyName("censknkn");
            // The name is copied from the caption's text at creation time, so it holds the text
            // that setMessage produced then; later changes to the caption are not carried over.
            dncsknknComboBox.setName(this.getDncsknknItemLabel().getText());
            // The two boxes differ only in position, mapping name and this category; the second
            // box uses DNCSEISYU, so swapping the constants swaps what the two boxes are loaded
            // with.
            dncsknknComboBox.setKubunCategory(KubunNyusiCategory.DNCSIKEN);
            dncsknknComboBox.setDisplayFirstEmptyItem(true);

        }
        return dncsknknComboBox;
    }

    /**
     * getDncsskknComboBox
     * 
     * @return KubunComboBox
     */
    protected KubunComboBox getDncsskknComboBox() {
        if (dncsskknComboBox == null) {
            dncsskknComboBox = new KubunComboBox();
            // This box sits at y 42, 28 pixels below the first box at y 14, and lines up with its
            // caption at (6, 42).
            dncsskknComboBox.setBounds(new Rectangle(93, 42, 200, 21));
            dncsskknComboBox.setMappingPropertyName("censskkn");
            dncsskknComboBox.setName(this.getDncsskknItemLabel().getText());
            dncsskknComboBox
            .setKubunCategory(KubunNyusiCategory.DNCSEISYU);
            dncsskknComboBox.setDisplayFirstEmptyItem(true);
        }
        return dncsskknComboBox;
    }

    /**
     * @param <T> request
     * @return T T
     * @throws IllegalArgumentException IllegalArgumentException
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only an NNysed is accepted; anything else fails this assertion before any combo box
        // value is written into the request.
        Assert.isTrue(request instanceof NNysed, "リクエストオブジェクトがDNC詳細情報ではありません"
        );
        // The reference passed in is returned, not a result from SwingUtil, so any mapping has to
        // take effect on that object itself.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /**
     * @param <T> response
     * @return T T
     * @throws IllegalArgumentException IllegalArgumentException
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.isTrue(response instanceof NNysed, "レスポンスオブジェクトがDNC詳細情報ではありません"
        );
        // The same NNysed check as the request side applies, then the selections are loaded from
        // the response's censknkn and censskkn values.
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        return response;
    }

    /**
     * verify
     * 
     * @param messageViewer
     * @return boolean
     */
    public boolean verify(MessageViewer messageViewer) {
        // The viewer is passed straight through and is not cleared here, unlike in the dialog's
        // verify, so this method leaves earlier messages in it as they are.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }
} //  @jve:visual-info  decl-index=0 visual-constraint="10,10"
