/*
 * Lets the user pick a start code and an end code from two CodeComboBoxes of category
 * KubunCommon.CODE_TODOFUKEN, separated by a "～" label, and checks the pair. initialize places the
 * three components at fixed bounds and creates the combo boxes lazily through their getters. The
 * constructor then gives the panel a display name from the message bundle, which verify inserts
 * into its range error. verify checks each box on its own, then rejects a pair whose end code
 * orders before its start code.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 出身都道府県の範囲指定パネルです。<p>
 *
 */
public class TodofkenFromToPanel extends CPanel implements StateVerifiable {
    //  CHECKSTYLE:OFF

    private static final long serialVersionUID = -4823957251606947742L;

    // CHECKSTYLE:ON
    private static final String BETWEEN = "～";

    /** 出身都道府県開始  */
    private CodeComboBox todofkenFromCodeComboBox;

    /** 範囲文字  */
    private CLabel waveDashLabel;

    /** 出身都道府県終了  */
    private CodeComboBox todofkenToCodeComboBox;

    /**
     * コンストラクタです。<p>
     * <p>
     */
    public TodofkenFromToPanel() {
        this.initialize();

        // The name is set after initialize, so it is in place before any verify call; a non-empty
        // name selects the named variant of the range error message.
        this.setName(MessageManager.getMessage("todofken.name.default"));
    }

    /**
     * 初期化を行います。<p>
     *
     */
    protected void initialize() {
        waveDashLabel = new CLabel();
        // Layout in pixels: the start box spans x 0–141, this label x 147–168 and the end box x
        // 175–316, which is why the panel width is 316.
        waveDashLabel.setBounds(new Rectangle(147, 0, 21, 21));
        waveDashLabel.setHorizontalTextPosition(CLabel.CENTER);
        waveDashLabel.setText(BETWEEN);
        waveDashLabel.setHorizontalAlignment(CLabel.CENTER);
        this.setSize(new Dimension(316, 21));
        // Adding through the getters means initialize and setMappingPropertyNames work on the same
        // lazily built instances.
        this.add(getTodofkenFromCodeComboBox(), null);
        this.add(waveDashLabel, null);
        this.add(getTodofkenToCodeComboBox(), null);
    }

    /**
     * 出身都道府県開始を獲得します。<p>
     *
     * @return 出身都道府県開始
     */
    protected CodeComboBox getTodofkenFromCodeComboBox() {
        // The first call builds and configures the box; later calls return that same instance.
        if (todofkenFromCodeComboBox == null) {
            todofkenFromCodeComboBox = new CodeComboBox();
            todofkenFromCodeComboBox.setBounds(new Rectangle(0, 0, 141, 21));
            todofkenFromCodeComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
            // This is the default request property, which setMappingPropertyNames can replace.
            todofkenFromCodeComboBox.setMappingPropertyName("kouadrcdFrom");
            todofkenFromCodeComboBox.setDisplayFirstEmptyItem(true);
        }
        return todofkenFromCodeComboBox;
    }

    /**
     * 出身都道府県終了を獲得します。<p>
     *
     * @return 出身都道府県終了
     */
    protected CodeComboBox getTodofkenToCodeComboBox() {
        if (todofkenToCodeComboBox == null) {
            todofkenToCodeComboBox = new CodeComboBox();
            todofkenToCodeComboBox.setBounds(new Rectangle(175, 0, 141, 21));
            todofkenToCodeComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
            // This is the end-side default, paired with "kouadrcdFrom" on the start box.
            todofkenToCodeComboBox.setMappingPropertyName("kouadrcdTo");
            todofkenToCodeComboBox.setDisplayFirstEmptyItem(true);
        }
        return todofkenToCodeComboBox;
    }

    /**
     * 開始／終了のマッピングプロパティ名を指定します。<p>
     *
     * @param fromName 開始プロパティ名
     * @param toName 終了プロパティ名
     */
    public void setMappingPropertyNames(String fromName, String toName) {
        // Goes through the getters, so it works even before initialize has built the boxes; it
        // replaces the kouadrcdFrom and kouadrcdTo defaults.
        this.getTodofkenFromCodeComboBox().setMappingPropertyName(fromName);
        this.getTodofkenToCodeComboBox().setMappingPropertyName(toName);
    }

    /**
     * 内容の検証を行います。<p>
     *
     * @param messageViewer メッセージ表示子
     * @return 内容の検証に問題なければtrue、問題があればfalse
     */
    public boolean verify(MessageViewer messageViewer) {
        // The first box that fails returns false at once, leaving its own messages in the viewer,
        // and the range is never compared.
        if (!this.getTodofkenFromCodeComboBox().verify(messageViewer)) {
            return false;
        }

        if (!this.getTodofkenToCodeComboBox().verify(messageViewer)) {
            return false;
        }

        // The range rule applies only when both ends are chosen; if either is unselected, the pair
        // passes here.
        if (getTodofkenFromCodeComboBox().isSelected() && getTodofkenToCodeComboBox().isSelected()) {
            // Compares the code numbers of the two selected codes. With start 13 and end 01 the
            // result is negative and the check fails; equal codes give zero and pass.
            if (getTodofkenToCodeComboBox().getSelectedCode().getComp_id().getCodeNo().compareTo(
                    getTodofkenFromCodeComboBox().getSelectedCode().getComp_id().getCodeNo()) < 0) {
                // With no panel name, the generic message is used; otherwise the name is inserted
                // into the message. Either way the error is attached to the start box.
                if (StringUtil.isEmpty(getName())) {
                    addErrorMessage(this.getTodofkenFromCodeComboBox(),
                            MessageManager.getMessage("todofken.msg.fromtoerror"));
                } else {
                    addErrorMessage(this.getTodofkenFromCodeComboBox(),
                            MessageManager.getMessage("todofken.msg.fromtoerrorwithname", this.getName()));
                }
                return false;
            }
        }

        return true;
    }
}
