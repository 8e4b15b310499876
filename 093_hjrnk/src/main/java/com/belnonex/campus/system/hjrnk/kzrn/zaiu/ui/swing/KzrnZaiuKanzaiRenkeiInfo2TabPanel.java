/*
 * Builds a tab panel of three labelled drop-downs in rows at y 6, 33 and 60, with labels at x 6
 * and boxes at x 93, all boxes sharing one width and height taken from HJConst. The first box
 * offers a fixed list of kubun values plus one extra entry, and the other two draw their options
 * from code categories. Each box is tagged with a mapping property name and named after its
 * label's text. Every component is created lazily by its getter, so initialize just adds what the
 * getters return, and isInputed reports whether any box has a selection.
 */
package com.belnonex.campus.system.hjrnk.kzrn.zaiu.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.common.kanza.KubunKanzaCategory;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 施設・設備情報タブパネルです。
 *
 */
public class KzrnZaiuKanzaiRenkeiInfo2TabPanel extends CTabPanel {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -7529531033795627125L;

    /** 資産区分ラベル */
    private CItemLabel zaisanknItemLabel;
    /** 資産区分コンボボックス */
    private KubunComboBox zaisanknComboBox;
    /** 資産項目ラベル */
    private CItemLabel ssnstkcdItemLabel;
    /** 資産項目コンボボックス */
    private CodeComboBox ssnstkcdComboBox;
    /** 資産科目ラベル */
    private CItemLabel ssngrpcdItemLabel;
    /** 資産科目コンボボックス */
    private CodeComboBox ssngrpcdComboBox;

    /**
     * コンストラクタ
     */
    public KzrnZaiuKanzaiRenkeiInfo2TabPanel() {
        // All children are built here, during construction.
        initialize();
    }

    /**
     * 該当クラスを初期化します。
     */
    protected void initialize() {
        // Same 453 by 164 size as the sibling tab panels.
        setSize(new Dimension(453, 164));
        add(getZaisanknItemLabel());
        add(getZaisanknComboBox());
        add(getSsnstkcdItemLabel());
        add(getSsnstkcdComboBox());
        add(getSsngrpcdItemLabel());
        add(getSsngrpcdComboBox());
    }

    /**
     * 資産区分ラベルを取得します。
     *
     * @return 資産区分ラベル
     */
    protected CItemLabel getZaisanknItemLabel() {
        // Lazy creation: the label is built once, and later calls, including those from the combo
        // getter, reuse it.
        if (zaisanknItemLabel == null) {
            zaisanknItemLabel = new CItemLabel();
            zaisanknItemLabel.setLocation(new Point(6, 6));
            zaisanknItemLabel.setMessage("kzrnzaiu.ilabel.zaisankn");
        }
        return zaisanknItemLabel;
    }

    /**
     * 資産区分コンボボックスを取得します。
     *
     * @return 資産区分コンボボックス
     */
    protected KubunComboBox getZaisanknComboBox() {
        if (zaisanknComboBox == null) {
            zaisanknComboBox = new KubunComboBox();
            // Row one: x 93 leaves room for the label at x 6, and width and height come from
            // shared HJConst values.
            zaisanknComboBox.setBounds(new Rectangle(93, 6, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The option list is built only once, when the box is first created.
            zaisanknComboBox.setKubunList(createZaisanknList());
            // An empty first entry gives the box an unselected state, which isInputed checks
            // through isSelected.
            zaisanknComboBox.setDisplayFirstEmptyItem(true);
            zaisanknComboBox.setMappingPropertyName("zaisankn");
            // Calling the label getter here ensures the label exists and has its message set
            // before its text is read, whatever order the getters are first called in.
            zaisanknComboBox.setName(getZaisanknItemLabel().getText());
        }
        return zaisanknComboBox;
    }

    /**
     * 資産区分のコンボボックスアイテムリストを作成します。
     *
     * @return 資産区分アイテムリスト
     */
    protected List<Kubun> createZaisanknList() {
        // The array from the category is copied into a new ArrayList because Arrays.asList returns
        // a fixed-size list, and the add below would otherwise throw
        // UnsupportedOperationException.
        List<Kubun> zaisanknList = new ArrayList<>(Arrays.asList(KubunKanzaCategory.ZAISANKN.getKubuns()));
        // Appended last, so if the category yields 4 kubuns the list has 5, with this one at the
        // end.
        zaisanknList.add(KubunHojin.TEISUKN_CODENOSET);
        return zaisanknList;
    }

    /**
     * 資産項目ラベルを取得します。
     *
     * @return 資産項目ラベル
     */
    protected CItemLabel getSsnstkcdItemLabel() {
        if (ssnstkcdItemLabel == null) {
            ssnstkcdItemLabel = new CItemLabel();
            // Second row, 27 pixels below the first (6 to 33).
            ssnstkcdItemLabel.setLocation(new Point(6, 33));
            ssnstkcdItemLabel.setMessage("kzrnzaiu.ilabel.ssnstkcd");
        }
        return ssnstkcdItemLabel;
    }

    /**
     * 資産項目コンボボックスを取得します。
     *
     * @return 資産項目コンボボックス
     */
    protected CodeComboBox getSsnstkcdComboBox() {
        if (ssnstkcdComboBox == null) {
            ssnstkcdComboBox = new CodeComboBox();
            ssnstkcdComboBox.setBounds(new Rectangle(93, 33, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Options come from this code category rather than from a fixed list.
            ssnstkcdComboBox.setCodeCategory(KubunKanza.CODE_SSNSTK);
            ssnstkcdComboBox.setDisplayFirstEmptyItem(true);
            ssnstkcdComboBox.setMappingPropertyName("ssnstkcd");
            ssnstkcdComboBox.setName(getSsnstkcdItemLabel().getText());
        }
        return ssnstkcdComboBox;
    }

    /**
     * 資産科目ラベルを取得します。
     *
     * @return 資産科目ラベル
     */
    protected CItemLabel getSsngrpcdItemLabel() {
        if (ssngrpcdItemLabel == null) {
            ssngrpcdItemLabel = new CItemLabel();
            // The setters run in a different order than for the other labels, which does not
            // change the result.
            ssngrpcdItemLabel.setMessage("kzrnzaiu.ilabel.ssngrpcd");
            ssngrpcdItemLabel.setLocation(new Point(6, 60));
        }
        return ssngrpcdItemLabel;
    }

    /**
     * 資産科目コンボボックスを取得します。
     *
     * @return 資産科目コンボボックス
     */
    protected CodeComboBox getSsngrpcdComboBox() {
        if (ssngrpcdComboBox == null) {
            ssngrpcdComboBox = new CodeComboBox();
            // setLocation plus setSize gives the same bounds the other two boxes get from a single
            // setBounds call.
            ssngrpcdComboBox.setLocation(new Point(93, 60));
            ssngrpcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ssngrpcdComboBox.setName(getSsngrpcdItemLabel().getText());
            ssngrpcdComboBox.setMappingPropertyName("ssngrpcd");
            ssngrpcdComboBox.setDisplayFirstEmptyItem(true);
            ssngrpcdComboBox.setCodeCategory(KubunKanza.CODE_SSNGRP);
        }
        return ssngrpcdComboBox;
    }

    /**
     * 入力されているか判定します。
     *
     * @return true: 入力あり false: 入力なし
     */
    protected boolean isInputed() {
        // True when any of the three boxes has a selection; evaluation stops at the first one that
        // does.
        return getZaisanknComboBox().isSelected()
                || getSsnstkcdComboBox().isSelected()
                || getSsngrpcdComboBox().isSelected();
    }
}
