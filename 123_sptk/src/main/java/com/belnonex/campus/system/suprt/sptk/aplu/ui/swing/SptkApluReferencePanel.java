/*
 * Shows a label next to a grid of seven checkboxes, one for each kind of reference information,
 * all enabled and checked at the start. The checkboxes sit in two columns at x 0 and 150, with
 * rows at y 0, 27, 54 and 81; the attachment box is alone on the last row. getSelectedItems reads
 * each box's selected state directly and returns the matching enum constants in its own fixed
 * order.
 */
package com.belnonex.campus.system.suprt.sptk.aplu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * 対象情報パネル
 *
 */
public class SptkApluReferencePanel extends CPanel {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1958181479374089334L;

    /**
     * 対象画面項目ラベル
     */
    private CItemLabel referenceItemLabel;

    /**
     * 対象チェックボックスグループパネル
     */
    private CPanel referencePanel;

    /**
     * 共通項目チェックボックス
     */
    private CCheckBox baseCheckBox;

    /**
     * 申請項目チェックボックス
     */
    private CCheckBox sinseitemCheckBox;

    /**
     * 詳細情報チェックボックス
     */
    private CCheckBox detailInfoCheckBox;

    /**
     * 対象チェックボックス
     */
    private CCheckBox targetCheckBox;

    /**
     * 添付チェックボックス
     */
    private CCheckBox tenpuCheckBox;

    /**
     * 帳票項目チェックボックス
     */
    private CCheckBox headerFooterCheckBox;

    /**
     * 承認情報チェックボックス
     */
    private CCheckBox syoninCheckBox;

    /**
     * 対象情報列挙です。
     */
    protected enum REFERENCE_INFO {

        /* 共通項目 */
        BASE,

        /* 申請項目 */
        SINSE_ITEM,

        /* 詳細情報 */
        DETAIL_INFO,

        /* 対象情報 */
        TARGET,

        /* 帳票項目 */
        HEADER_FOOTER,

        /* 承認情報。 */
        SYOUNIN,

        /* 添付情報。 */
        TENPU,
    }

    /**
     * コンストラクタ
     */
    public SptkApluReferencePanel() {
        super();
        initialize();
    }

    /**
     * {@inheritDoc}
     */
    public void initialize() {
        // Sets both the size and the preferred size to 388x105, which makes the panel keep that
        // footprint in a parent that uses either one.
        this.setSize(new Dimension(388, 105));
        this.setPreferredSize(new Dimension(388, 105));
        this.add(getReferenceItemLabel(), null);
        this.add(getReferencePanel(), null);
    }

    /**
     * 対象画面項目ラベル
     *
     * @return 対象画面項目ラベル
     */
    public CItemLabel getReferenceItemLabel() {
        if (referenceItemLabel == null) {
            referenceItemLabel = new CItemLabel();
            referenceItemLabel.setLocation(new Point(0, 0));
            referenceItemLabel.setMessage("sptkaplu.label.targetinfo");
        }
        return referenceItemLabel;
    }

    /**
     * 対象チェックボックスグループパネル
     *
     * @return 対象チェックボックスグループパネル
     */
    public CPanel getReferencePanel() {
        if (referencePanel == null) {
            referencePanel = new CPanel();
            // Starts at x 87, to the right of the label, and its 300x104 box holds two
            // 150-pixel-wide columns and four 27-pixel rows.
            referencePanel.setBounds(new Rectangle(87, 0, 300, 104));
            referencePanel.add(getBaseCheckBox(), null);
            referencePanel.add(getSinseitemCheckBox(), null);
            referencePanel.add(getDetailInfoCheckBox(), null);
            referencePanel.add(getTargetCheckBox(), null);
            referencePanel.add(getHeaderFooterCheckBox(), null);
            referencePanel.add(getSyoninCheckBox(), null);
            referencePanel.add(getTenpuCheckBox(), null);
        }
        return referencePanel;
    }

    /**
     * 共通項目チェックボックス
     *
     * @return 共通項目チェックボックス
     */
    public CCheckBox getBaseCheckBox() {
        if (baseCheckBox == null) {
            baseCheckBox = new CCheckBox();
            baseCheckBox.setLocation(new Point(0, 0));
            baseCheckBox.setEnabled(true);
            baseCheckBox.setSelected(true);
            baseCheckBox.setMessage("sptkaplu.label.baseinfo");
            baseCheckBox.setSize(new Dimension(150, 21));
            baseCheckBox.setCheckedValue(REFERENCE_INFO.BASE);
        }
        return baseCheckBox;
    }

    /**
     * 申請項目チェックボックス
     *
     * @return 申請項目チェックボックス
     */
    public CCheckBox getSinseitemCheckBox() {
        if (sinseitemCheckBox == null) {
            sinseitemCheckBox = new CCheckBox();
            sinseitemCheckBox.setLocation(new Point(150, 0));
            sinseitemCheckBox.setEnabled(true);
            sinseitemCheckBox.setSelected(true);
            sinseitemCheckBox.setMessage("sptkaplu.label.iteminfo");
            sinseitemCheckBox.setSize(new Dimension(150, 21));
            sinseitemCheckBox.setCheckedValue(REFERENCE_INFO.SINSE_ITEM);
        }
        return sinseitemCheckBox;
    }

    /**
     * 詳細情報チェックボックス
     *
     * @return 詳細情報チェックボックス
     */
    public CCheckBox getDetailInfoCheckBox() {
        if (detailInfoCheckBox == null) {
            detailInfoCheckBox = new CCheckBox();
            detailInfoCheckBox.setLocation(new Point(0, 27));
            detailInfoCheckBox.setEnabled(true);
            detailInfoCheckBox.setSelected(true);
            detailInfoCheckBox.setMessage("sptkaplu.label.deinfo");
            detailInfoCheckBox.setSize(new Dimension(150, 21));
            detailInfoCheckBox.setCheckedValue(REFERENCE_INFO.DETAIL_INFO);
        }
        return detailInfoCheckBox;
    }

    /**
     * 対象チェックボックス
     *
     * @return 対象チェックボックス
     */
    public CCheckBox getTargetCheckBox() {
        if (targetCheckBox == null) {
            targetCheckBox = new CCheckBox();
            targetCheckBox.setLocation(new Point(150, 27));
            targetCheckBox.setEnabled(true);
            targetCheckBox.setSelected(true);
            targetCheckBox.setMessage("sptkaplu.label.target");
            targetCheckBox.setSize(new Dimension(150, 21));
            targetCheckBox.setCheckedValue(REFERENCE_INFO.TARGET);
        }
        return targetCheckBox;
    }

    /**
     * 添付情報チェックボックス
     *
     * @return 添付情報チェックボックス
     */
    public CCheckBox getTenpuCheckBox() {
        if (tenpuCheckBox == null) {
            tenpuCheckBox = new CCheckBox();
            tenpuCheckBox.setLocation(new Point(0, 81));
            tenpuCheckBox.setEnabled(true);
            tenpuCheckBox.setSelected(true);
            tenpuCheckBox.setMessage("sptkaplu.label.ata");
            // This box is 154 pixels wide, unlike the 150 used by the others, and it can be wider
            // because nothing sits beside it on the last row.
            tenpuCheckBox.setSize(new Dimension(154, 21));
            tenpuCheckBox.setCheckedValue(REFERENCE_INFO.TENPU);
        }
        return tenpuCheckBox;
    }

    /**
     * 帳票項目チェックボックス
     *
     * @return 帳票項目チェックボックス
     */
    public CCheckBox getHeaderFooterCheckBox() {
        if (headerFooterCheckBox == null) {
            headerFooterCheckBox = new CCheckBox();
            headerFooterCheckBox.setLocation(new Point(0, 54));
            headerFooterCheckBox.setEnabled(true);
            headerFooterCheckBox.setSelected(true);
            headerFooterCheckBox.setMessage("sptkaplu.label.hf");
            headerFooterCheckBox.setSize(new Dimension(150, 21));
            headerFooterCheckBox.setCheckedValue(REFERENCE_INFO.HEADER_FOOTER);
        }
        return headerFooterCheckBox;
    }

    /**
     * 承認情報チェックボックス。
     *
     * @return 承認情報チェックボックス。
     */
    public CCheckBox getSyoninCheckBox() {
    	if (syoninCheckBox == null) {
    		syoninCheckBox = new CCheckBox();
    		syoninCheckBox.setLocation(new Point(150, 54));
    		syoninCheckBox.setEnabled(true);
    		syoninCheckBox.setSelected(true);
    		syoninCheckBox.setMessage("sptkaplu.label.syonin");
    		// At 149 pixels wide, this right-column box ends at x 299, inside the 300-pixel group
    		// panel.
    		syoninCheckBox.setSize(new Dimension(149, 21));
    		syoninCheckBox.setCheckedValue(REFERENCE_INFO.SYOUNIN);
    	}
    	return syoninCheckBox;
    }

    /**
     * 選択された項目を取得します。
     *
     * @return 選択された項目
     */
    public REFERENCE_INFO[] getSelectedItems() {
        // Returns an empty array when no box is checked, and never returns null.
        List<REFERENCE_INFO> selected = new ArrayList<REFERENCE_INFO>();
        // 共通項目
        if (getBaseCheckBox().isSelected()) {
            selected.add(REFERENCE_INFO.BASE);
        }
        // 申請項目
        if (getSinseitemCheckBox().isSelected()) {
            selected.add(REFERENCE_INFO.SINSE_ITEM);
        }
        // 詳細情報
        if (getDetailInfoCheckBox().isSelected()) {
            selected.add(REFERENCE_INFO.DETAIL_INFO);
        }
        // 対象情報
        if (getTargetCheckBox().isSelected()) {
            selected.add(REFERENCE_INFO.TARGET);
        }
        // 添付ファイル
        if (getTenpuCheckBox().isSelected()) {
            selected.add(REFERENCE_INFO.TENPU);
        }
        // 帳票項目
        if (getHeaderFooterCheckBox().isSelected()) {
            selected.add(REFERENCE_INFO.HEADER_FOOTER);
        }
        // 承認情報
        if (getSyoninCheckBox().isSelected()) {
            selected.add(REFERENCE_INFO.SYOUNIN);
        }
        // Passing an array already sized to the list lets toArray fill it directly and return a
        // typed REFERENCE_INFO array.
        return selected.toArray(new REFERENCE_INFO[selected.size()]);
    }
}
