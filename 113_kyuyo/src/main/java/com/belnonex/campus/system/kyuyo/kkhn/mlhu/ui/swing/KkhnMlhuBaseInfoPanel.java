/*
 * Builds an input panel typed to Haisn with a labelled multi-line text area and a labelled
 * single-line text field. The constructor runs initialize, which adds four components through
 * getters. Each getter creates its component on the first call and returns the same instance
 * afterwards. The text area is never added directly; it reaches the panel as the viewport view of
 * the scroll pane. Each input carries a mapping property name, naiyou or homepage, under which its
 * value is bound.
 */
package com.belnonex.campus.system.kyuyo.kkhn.mlhu.ui.swing;

import com.belnonex.campus.domain.Haisn;
import com.belnonex.campus.framework.ui.swing.GenericPanel;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.CTextField;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.ScrollPaneConstants;

/**
 *
 * KkhnMlhuBaseInfoPanel.java
 *
 */
public class KkhnMlhuBaseInfoPanel extends GenericPanel<Haisn> {

    private static final long serialVersionUID = -1869056970865734444L;

    private CItemLabel naiyouItemLabel;

    private CItemLabel homepageItemLabel;

    private CScrollPane naiyouScrollPane;

    private CTextArea naiyouTextArea;

    private CTextField homepageTextField;


    /**
     * コンストラクタ.
     */
    public KkhnMlhuBaseInfoPanel() {
        super(Haisn.class);
        // initialize is protected and runs inside the constructor, so an override in a subclass
        // executes before that subclass's own field initializers.
        initialize();
    }



    /**
     * 画面初期化.
     */
    protected void initialize() {
        // Components sit at fixed points. The scroll pane spans x 93 to 913 (93 + 820), inside the
        // 925 width, and y 6 to 161 (6 + 155). That leaves a 6 pixel gap above the homepage row at
        // y 167.
        this.setSize(new Dimension(925, 219));
        this.add(getNaiyouItemLabel(), null);
        this.add(getHomepageItemLabel(), null);
        this.add(getNaiyouScrollPane(), null);
        this.add(getHomepageTextField(), null);
    }

    /**
     * 内容ラベル.
     * @return naiyouLabel
     */
    protected CItemLabel getNaiyouItemLabel() {
        if (naiyouItemLabel == null) {
            naiyouItemLabel = new CItemLabel();
            naiyouItemLabel.setLocation(new Point(6, 6));
            naiyouItemLabel.setMessage("kkhnmlhu.ilabel.naiyou");
        }
        return naiyouItemLabel;
    }

    /**
     * Homepageラベル.
     * @return homepageItemLabel
     */
    protected CItemLabel getHomepageItemLabel() {
        if (homepageItemLabel == null) {
            homepageItemLabel = new CItemLabel();
            homepageItemLabel.setLocation(new Point(6, 167));
            homepageItemLabel.setMessage("kkhnmlhu.ilabel.homepage");
        }
        return homepageItemLabel;
    }

    /**
     * 内容Scroll.
     * @return naiyouScrollPane
     */
    protected CScrollPane getNaiyouScrollPane() {
        if (naiyouScrollPane == null) {
            naiyouScrollPane = new CScrollPane();
            naiyouScrollPane.setLocation(new Point(93, 6));
            naiyouScrollPane.setSize(new Dimension(820, 155));
            // Keeping the vertical bar always visible stops the viewport width from changing when
            // the text grows past the visible height.
            naiyouScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            naiyouScrollPane.setViewportView(getNaiyouTextArea());
        }
        return naiyouScrollPane;
    }

    /**
     * 内容Area.
     * @return naiyouTextArea
     */
    protected CTextArea getNaiyouTextArea() {
        if (naiyouTextArea == null) {
            naiyouTextArea = new CTextArea();
            // The label getter runs first, so the label exists with its message key set before its
            // text is read as this component's name.
            naiyouTextArea.setName(getNaiyouItemLabel().getText());
            naiyouTextArea.setMappingPropertyName("naiyou");
            naiyouTextArea.setKanjiInputMode(true);
            naiyouTextArea.setLimitLength(800);
            naiyouTextArea.setInputRequired(true);

        }
        return naiyouTextArea;
    }


    /**
     * Homepage入力.
     * @return homepageTextField
     */
    protected CTextField getHomepageTextField() {
        if (homepageTextField == null) {
            homepageTextField = new CTextField();
            homepageTextField.setLocation(new Point(93, 167));
            homepageTextField.setSize(new Dimension(448, 21));
            homepageTextField.setAsciiInputMode(true);
            homepageTextField.setName(getHomepageItemLabel().getText());
            homepageTextField.setLimitLength(200);
            homepageTextField.setMappingPropertyName("homepage");
        }
        return homepageTextField;
    }


}
