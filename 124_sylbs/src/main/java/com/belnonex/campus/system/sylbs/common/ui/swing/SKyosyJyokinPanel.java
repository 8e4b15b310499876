/*
 * Offers the same two-check-box condition filter as SKyosyKyoyaJyokinNonTitlePanel, but puts a
 * caption label from the jyokinkn.label.senninhijyokin message in front of the boxes, so the boxes
 * move right. initialize builds the label directly and the boxes through their lazy getters.
 * mappingToRequest then reads the box fields and writes the codes of the ticked boxes as a String
 * array into the jyokinkns request property. clear unchecks both boxes and leaves the label alone.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 教員条件のパネル
 *
 */
public class SKyosyJyokinPanel extends CPanel implements RequestMapper, StateClearable {

    private static final long serialVersionUID = 4219400945395243059L;

    /**
     * Property name that mappingToRequest writes, exposed through getMappingToPropertyName.
     */
    private String mappingToPropertyName = "jyokinkns";

    /**
     * ログ出力
     */
    protected static final Logger logger = Logger.getLogger(SKyosyJyokinPanel.class);

    // Swingコンポーネント
    private CItemLabel jyokinknLabel;

    private CCheckBox senninCheckBox;

    private CCheckBox hijyokinCheckBox;


    public SKyosyJyokinPanel() {
        super();
        initialize();
    }

    /**
     * 各コンポーネントの初期化及び配置を行います。
     */
    protected void initialize() {
        // The label is created here rather than lazily, so it exists only once initialize has run.
        // It spans x=0 to 81, and its text comes from the message key.
        jyokinknLabel = new CItemLabel();
        jyokinknLabel.setMessage("jyokinkn.label.senninhijyokin");
        jyokinknLabel.setLocation(new java.awt.Point(0,0));
        jyokinknLabel.setSize(new java.awt.Dimension(81,21));
        this.add(jyokinknLabel, null);


        this.setSize(205, 21);
        this.setPreferredSize(new java.awt.Dimension(205,21));
        // The getters build the boxes on first use, so adding them here also creates them before
        // mappingToRequest reads the fields.
        this.add(getSenninCheckBox(), null);
        this.add(getHijyokinCheckBox(), null);

    }

    /**
     * 処理対象のパラメータへマッピングを行います。
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Gathers the checked values of the ticked boxes in fixed order. For example, with only
        // hijyokin ticked the array is the single JYOKINKN_HIJYOKIN code, and with none ticked it
        // is empty.
        List<String> jyokinkns = new ArrayList<String>();

        if (senninCheckBox.isSelected()) {
            jyokinkns.add(senninCheckBox.getCheckedValue().toString());
        }
        if (hijyokinCheckBox.isSelected()) {
            jyokinkns.add(hijyokinCheckBox.getCheckedValue().toString());
        }

        // Writes the codes as a String[] under jyokinkns, replacing any earlier value on the
        // request.
        PropertyUtil.setProperty(request, getMappingToPropertyName(), jyokinkns.toArray(new String[0]));

        return request;
    }
    
    /**
     * 選択された選任条件を取得します。
     * @return 選択された条件フラグ
     */
    public String getSelectedSenninflg() {
        if (getSenninCheckBox().isSelected()) {
            return "";
        } else {
            return MessageManager.getMessage(KubunSyllabus.JYOKINKN_JYOKIN.getValue());
        }
    }
    
    /**
     * 選択された非常勤条件を取得します。
     * @return 選択された条件フラグ
     */
    public String getSelectedHijyokinflg() {
        if (getHijyokinCheckBox().isSelected()) {
            return "";
        } else {
            return MessageManager.getMessage(KubunSyllabus.JYOKINKN_HIJYOKIN.getValue());
        }

    }
    
    /**
     * パネル内の入力状態をクリアします。
     */
    public void clear() {
        // Unticking both boxes makes the next mapping write an empty array.
        getSenninCheckBox().setSelected(false);
        getHijyokinCheckBox().setSelected(false);
    }

    public CCheckBox getSenninCheckBox() {
        if (senninCheckBox == null) {
            // Lazily created once, so every caller gets the same instance.
            senninCheckBox = new CCheckBox();
            senninCheckBox.setText(MessageManager.getMessage(getLocale(), "jyokinkn.label.sennin"));
            senninCheckBox.setSize(new java.awt.Dimension(50,21));
            // Placed at x=87, which is six pixels past the 81-wide caption. The 50-wide box ends
            // at 137.
            senninCheckBox.setLocation(new java.awt.Point(87,0));
            // This code is the value sent for a ticked box. An unticked box holds an empty string.
            senninCheckBox.setCheckedValue(KubunSyllabus.JYOKINKN_JYOKIN.getValue());
            senninCheckBox.setUncheckedValue("");
            senninCheckBox.setActionCommand("");
            senninCheckBox.setEnabled(true);
        }
        return senninCheckBox;
    }

    public CCheckBox getHijyokinCheckBox() {
        if (hijyokinCheckBox == null) {
            hijyokinCheckBox = new CCheckBox();
            hijyokinCheckBox.setText(MessageManager.getMessage(getLocale(), "jyokinkn.label.hijyokin"));
            hijyokinCheckBox.setSize(new java.awt.Dimension(70,21));
            // Starts at x=140, three pixels after the sennin box ends.
            hijyokinCheckBox.setLocation(new java.awt.Point(140,0));
            // The JYOKINKN_HIJYOKIN code is what mappingToRequest sends when this box is ticked.
            hijyokinCheckBox.setCheckedValue(KubunSyllabus.JYOKINKN_HIJYOKIN.getValue());
            hijyokinCheckBox.setUncheckedValue("");
            hijyokinCheckBox.setActionCommand("");
            hijyokinCheckBox.setEnabled(true);
        }
        return hijyokinCheckBox;
    }

    public String getMappingToPropertyName() {
        return mappingToPropertyName;
    }

}
