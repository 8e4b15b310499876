/*
 * Builds a one-row search-condition strip with three parts. The first is a year spinner mapped to
 * syurynen. The second is a bordered group holding a checkbox mapped to zanznyenZeroFlg, and the
 * third is another bordered group holding a checkbox mapped to sykjytkn. Every component is
 * created on first request by its getter and cached, and initialize adds them left to right.
 * mappingToRequest hands the panel's direct children to SwingUtil and returns that call's result
 * cast to the request type, so the two checkboxes are passed inside their group panels.
 */
package com.belnonex.campus.system.kanza.kanz.idob.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;

/**
 * 異動：検索パネル：年度・0円・状況条件
 * 
 */
public class KanzIdobFindSykykPanel extends CPanel implements RequestMapper {
    /** SerialVersionUID */
    private static final long serialVersionUID = -8392276929272136323L;

    /** 年度ラベル */
    private CItemLabel syurynenItemLabel;
    
    /** 年度スピナー */
    private YearSpinnerPanel syurynenSpinnerPanel;
    
    /** 年度表示ラベル */
    private CLabel syurynenLabel;
    
    /** 0円条件ラベル */
    private CItemLabel zanznyenZeroItemLabel;
    
    /** 0円条件グループパネル */
    private CPanel zanznyenZeroPanel;
    
    /** 0円条件チェックボックス */
    private CCheckBox zanznyenZeroCheckBox;
    
    /** 状況ラベル */
    private CItemLabel sykjytknItemLabel;
    
    /** 状況グループパネル */
    private CPanel sykjytknPanel;
    
    /** 状況チェックボックス */
    private CCheckBox sykjytknCheckBox;

    /**
     * コンストラクタ
     */
    public KanzIdobFindSykykPanel() {
        this.initialize();
    }

    /**
     * コンポーネントの初期化
     */
    protected void initialize() {
        // A width of 930 holds three label-plus-input pairs spaced 310 apart. Labels sit at x 6,
        // 316 and 626 and inputs at 93, 403 and 713, so each input starts 87 px after its label,
        // and the last 201-wide group ends at 914.
        this.setSize(new Dimension(930, 45));
        this.add(getSyurynenItemLabel());
        this.add(getSyurynenSpinnerPanel());
        this.add(getSyurynenLabel());
        this.add(getZanznyenZeroItemLabel());
        this.add(getZanznyenZeroPanel());
        // Only the group panels are added here. Their checkboxes are added inside the group
        // getters, so they are not direct children of this panel.
        this.add(this.getSykjytknItemLabel());
        this.add(this.getSykjytknPanel());
        this.setTitleLetterMessage("kanzidob.ptitle.sykykinfo");
    }

    /**
     * 年度ラベル
     * @return 年度ラベル
     */
    protected CItemLabel getSyurynenItemLabel() {
        if (this.syurynenItemLabel == null) {
            this.syurynenItemLabel = new CItemLabel();
            this.syurynenItemLabel.setLocation(new Point(6, 15));
            this.syurynenItemLabel.setMessage("kanzidob.ilabel.syurynen");
        }
        return this.syurynenItemLabel;
    }
    
    /**
     * 年度スピナー
     * @return 年度スピナー
     */
    protected YearSpinnerPanel getSyurynenSpinnerPanel() {
        // Unlike the ssnidonen spinner, this spinner is not marked input-required and is given no
        // starting year, so it keeps whatever default YearSpinnerPanel has.
        if (this.syurynenSpinnerPanel == null) {
            this.syurynenSpinnerPanel = new YearSpinnerPanel();
            this.syurynenSpinnerPanel.setLocation(new Point(93, 15));
            this.syurynenSpinnerPanel.setMappingPropertyName("syurynen");
            // Taking the name from the label's text pulls in the label getter first. That getter
            // sets the message on creation, so the text is in place before it is read.
            this.syurynenSpinnerPanel.setName(this.getSyurynenItemLabel().getText());
            this.syurynenSpinnerPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return this.syurynenSpinnerPanel;
    }
    
    /**
     * 年度表示ラベル
     * @return 年度表示ラベル
     */
    protected CLabel getSyurynenLabel() {
        if (this.syurynenLabel == null) {
            this.syurynenLabel = new CLabel();
            // Placed at x 146, just right of the spinner at x 93. This is the same offset the
            // ssnidonen panel uses for its trailing label.
            this.syurynenLabel.setBounds(new Rectangle(146, 15, 50, 21));
            this.syurynenLabel.setMessage("kanzidob.label.nendo");
        }
        return this.syurynenLabel;
    }
    
    /**
     * 0円条件ラベル
     * @return 0円条件ラベル
     */
    protected CItemLabel getZanznyenZeroItemLabel() {
        if (this.zanznyenZeroItemLabel == null) {
            this.zanznyenZeroItemLabel = new CItemLabel();
            this.zanznyenZeroItemLabel.setMessage("kanzidob.ilabel.zanznyenzero");
            this.zanznyenZeroItemLabel.setLocation(new Point(316, 15));
        }
        return this.zanznyenZeroItemLabel;
    }

    /**
     * 0円条件グループパネル
     * @return 0円条件グループパネル
     */
    protected CPanel getZanznyenZeroPanel() {
        if (this.zanznyenZeroPanel == null) {
            this.zanznyenZeroPanel = new CPanel();
            // Bounds run from x 403 to 604, matching the input column of this pair. The 1 px gray
            // border frames the single checkbox.
            this.zanznyenZeroPanel.setBounds(new Rectangle(403, 15, 201, 21));
            this.zanznyenZeroPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            this.zanznyenZeroPanel.add(this.getZanznyenZeroCheckBox());
        }
        return this.zanznyenZeroPanel;
    }
    
    /**
     * 0円条件チェックボックス
     * @return 0円条件チェックボックス
     */
    protected CCheckBox getZanznyenZeroCheckBox() {
        if (this.zanznyenZeroCheckBox == null) {
            this.zanznyenZeroCheckBox = new CCheckBox();
            // These coordinates are relative to the group panel: 6 px in and 1 px down inside its
            // 21 px height.
            this.zanznyenZeroCheckBox.setBounds(new Rectangle(6, 1, 81, 19));
            this.zanznyenZeroCheckBox.setMessage("kanzidob.label.zeroyen");
            this.zanznyenZeroCheckBox.setMappingPropertyName("zanznyenZeroFlg");
            // Maps a boolean: checked gives true and unchecked gives false. The box starts
            // cleared.
            this.zanznyenZeroCheckBox.setCheckedValue(true);
            this.zanznyenZeroCheckBox.setUncheckedValue(false);
            this.zanznyenZeroCheckBox.setSelected(false);
        }
        return this.zanznyenZeroCheckBox;
    }
    
    /**
     * 状況ラベルを取得する
     * @return 状況ラベル
     */
    protected CItemLabel getSykjytknItemLabel() {
        if (this.sykjytknItemLabel == null) {
            this.sykjytknItemLabel = new CItemLabel();
            this.sykjytknItemLabel.setLocation(new Point(626, 15));
            this.sykjytknItemLabel.setMessage("kanzidob.ilabel.sykykstatus");
        }
        return this.sykjytknItemLabel;
    }
    
    /**
     * 状況グループパネルを取得する
     * @return 状況グループパネル
     */
    protected CPanel getSykjytknPanel() {
        if (this.sykjytknPanel == null) {
            this.sykjytknPanel = new CPanel();
            this.sykjytknPanel.setBounds(new Rectangle(713, 15, 201, 21));
            this.sykjytknPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            this.sykjytknPanel.add(getSykjytknCheckBox());
        }
        return this.sykjytknPanel;
    }
    
    /**
     * 状況チェックボックスを取得する
     * @return 状況チェックボックス
     */
    protected CCheckBox getSykjytknCheckBox() {
        if (this.sykjytknCheckBox == null) {
            this.sykjytknCheckBox = new CCheckBox();
            // At 180 px this box is wider than the zero-yen box's 81 px, but still inside the 201
            // px group.
            this.sykjytknCheckBox.setBounds(new Rectangle(6, 1, 180, 19));
            this.sykjytknCheckBox.setMessage("kanzidob.label.sykykafter");
            this.sykjytknCheckBox.setMappingPropertyName("sykjytkn");
            // Checked maps the SYKJYTKN_SYKZUMI value. Unchecked maps null rather than false,
            // unlike the zero-yen box, and the box starts cleared.
            this.sykjytknCheckBox.setCheckedValue(KubunKanza.SYKJYTKN_SYKZUMI.getValue());
            this.sykjytknCheckBox.setUncheckedValue(null);
            this.sykjytknCheckBox.setSelected(false);
        }
        return this.sykjytknCheckBox;
    }

    /**
     * 保持されているBeanのプロパティに値を設定し戻す。
     * @param <T> 要求のGenericsタイプ
     * @param requestObject 要求Bean
     * @return 要求Bean
     * @throws IllegalArgumentException
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T requestObject) throws IllegalArgumentException {
        // Unlike the sibling panels, this returns the result of SwingUtil cast to T, which is the
        // cast the unchecked suppression covers. The components passed are those added in
        // initialize, with each checkbox reached only through its group panel.
        return (T) SwingUtil.mappingComponentsToRequest(requestObject, this.getComponents()); // NOPMD
    }
}
