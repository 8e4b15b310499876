/*
 * Shows a fixed-size titled information area with two caption-and-value label pairs, one for the
 * period and one for the display format. Each component is built lazily by its getter on first
 * call and cached in its field, so later calls return the same instance. The constructor runs
 * initialize, which builds the information panel, and that build in turn creates and adds the four
 * labels. Caption labels take their text from message keys, while the two value labels carry no
 * text and are reachable through public getters.
 */
package com.belnonex.campus.system.jikan.sist.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 予約対象情報表示 タブ基本情報パネル
 *
 */
public class YoyakuTaisyoBasicInfoPanel extends CPanel{

    private static final long serialVersionUID = 7647607161898578306L;

    private CPanel basicInfoPanel;
    private CItemLabel kikanILabel;
    private CLabel kikanLabel;
    private CItemLabel hyojiKeisikiILabel;
    private CLabel hyojiKeisikiLabel;

    /**
     * コンストラクタ
     */
    public YoyakuTaisyoBasicInfoPanel(){
        // 初期化
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize(){

        // The outer size is 930 by 60, and the information panel inside it is bounded to 925 by
        // 55.
        this.setSize(new Dimension(930, 60));

        // 基本情報パネル
        this.add(getBasicInfoPanel(), null);

    }

    /**
     * 基本情報パネル取得
     *
     * @return
     */
    public CPanel getBasicInfoPanel(){
        if(this.basicInfoPanel == null){
            this.basicInfoPanel = new CPanel();
            this.basicInfoPanel.setBounds(new Rectangle(0, 0, 925, 55));
            // The argument is a message key resolved for the title, not literal title text.
            this.basicInfoPanel.setTitleLetterMessage("yoyakuTaisyo.basicInfo.title");
            // The labels are created and added only inside this null check, so they appear once,
            // on the first call of this getter.
            this.add(getKikanILabel(), null);
            this.add(getKikanLabel(), null);
            this.add(getHyojiKeisikiILabel(), null);
            this.add(getHyojiKeisikiLabel(), null);
        }
        return this.basicInfoPanel;
    }

    /**
     * 期間項目名ラベル
     * 
     * @return
     */
    protected CItemLabel getKikanILabel(){
        if(this.kikanILabel == null){
            this.kikanILabel = new CItemLabel();
            this.kikanILabel.setLocation(11, 20);
            this.kikanILabel.setMessage("yoyakuTaisyo.basicInfo.label.kikan");
        }
        return this.kikanILabel;
    }

    /**
     * 期間ラベル
     * 
     * @return
     */
    public CLabel getKikanLabel(){
        if(this.kikanLabel == null){
            this.kikanLabel = new CLabel();
            // The value label starts at x 98, just right of its caption at x 11, and ends at 98 +
            // 188 = 286, where the next caption begins.
            this.kikanLabel.setLocation(new Point(98, 20));
            this.kikanLabel.setSize(new Dimension(188, 21));
        }
        return this.kikanLabel;
    }

    /**
     * 表示形式項目名ラベル
     *
     * @return
     */
    protected CItemLabel getHyojiKeisikiILabel(){
        if(this.hyojiKeisikiILabel == null){
            this.hyojiKeisikiILabel = new CItemLabel();
            this.hyojiKeisikiILabel.setLocation(286, 20);
            this.hyojiKeisikiILabel.setMessage("yoyakuTaisyo.basicInfo.label.hyojiKeisiki");
        }
        return this.hyojiKeisikiILabel;
    }

    /**
     * 表示形式ラベル
     *
     * @return
     */
    public CLabel getHyojiKeisikiLabel(){
        if(this.hyojiKeisikiLabel == null){
            this.hyojiKeisikiLabel = new CLabel();
            // The value label starts at x 371 and, with width 550, ends at 921, just inside the
            // 925-wide information panel.
            this.hyojiKeisikiLabel.setLocation(new Point(371, 20));
            this.hyojiKeisikiLabel.setSize(new Dimension(550, 21));
        }
        return this.hyojiKeisikiLabel;
    }

}
