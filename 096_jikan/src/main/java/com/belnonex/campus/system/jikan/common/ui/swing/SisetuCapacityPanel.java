/*
 * A panel that lays out five labelled NumberFromToPanel range inputs at fixed positions. The
 * normal (授業) and exam (試験) rows form a left column, and the three "other" rows form a right
 * column. Each range panel is created lazily by its getter, and initialize adds it right after its
 * label, so all five exist once construction ends. setMappingPropertyNames then forwards one
 * FROM/TO property-name pair to each panel. Every getter returns the same instance on later calls.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 施設の収容人数範囲入力パネル
 * <p>
 * 授業、試験、その他1〜3の収容人数をFROM〜TOで入力する。
 * </p>
 */
public class SisetuCapacityPanel extends CPanel {

    private static final long serialVersionUID = -2005024431276884374L;

    // 授業ラベル
    private CLabel normalLabel;

    // 試験ラベル
    private CLabel shikenLabel;

    // その他1ラベル
    private CLabel other1Label;

    // その他2ラベル
    private CLabel other2Label;

    // その他3ラベル
    private CLabel other3Label;

    // 授業の収容人数FROM〜TOパネル
    private NumberFromToPanel normalFromToPanel;

    // 試験の収容人数FROM〜TOパネル
    private NumberFromToPanel shikenFromToPanel;

    // その他1の収容人数FROM〜TOパネル
    private NumberFromToPanel other1FromToPanel;

    // その他2の収容人数FROM〜TOパネル
    private NumberFromToPanel other2FromToPanel;

    // その他3の収容人数FROM〜TOパネル
    private NumberFromToPanel other3FromToPanel;

    /**
     * コンストラクタ
     */
    public SisetuCapacityPanel() {
        initialize();
    }

    /**
     * 初期化処理
     */
    private void initialize() {
        // 568 x 80 leaves room for three rows: the third row starts at y = 54 and ends at 54 + 21
        // = 75.
        this.setSize(new Dimension(568, 80));
        this.setPreferredSize(new Dimension(568, 80));

        normalLabel = new CLabel();
        // Labels are 65 x 21, and rows are 27 px apart: 21 px of height plus a 6 px gap.
        normalLabel.setBounds(new Rectangle(0, 0, 65, 21));
        // Only a message key is passed; CLabel turns it into the label text.
        normalLabel.setMessage("KyKrComn.label.jyugyo");

        shikenLabel = new CLabel();
        shikenLabel.setBounds(new Rectangle(0, 27, 65, 21));
        shikenLabel.setMessage("KyKrComn.label.shiken");

        other1Label = new CLabel();
        // The right column starts at x = 279, with the same row offsets as the left.
        other1Label.setBounds(new Rectangle(279, 0, 65, 21));
        other1Label.setMessage("helsstf.label.other1");

        other2Label = new CLabel();
        other2Label.setBounds(new Rectangle(279, 27, 65, 21));
        other2Label.setMessage("helsstf.label.other2");

        other3Label = new CLabel();
        other3Label.setBounds(new Rectangle(279, 54, 65, 21));
        other3Label.setMessage("helsstf.label.other3");

        // Each label is added together with its range panel, and the getter creates that panel on
        // the first call.
        this.add(normalLabel, null);
        this.add(getNormalFromToPanel(), null);

        this.add(shikenLabel, null);
        this.add(getShikenFromToPanel(), null);

        this.add(other1Label, null);
        this.add(getOther1FromToPanel(), null);

        this.add(other2Label, null);
        this.add(getOther2FromToPanel(), null);

        this.add(other3Label, null);
        this.add(getOther3FromToPanel(), null);
    }

    /**
     * 授業の収容人数FROM〜TOパネルを返す。なければ作成する。
     * 
     * @return 授業の収容人数FROM〜TOパネル
     */
    public NumberFromToPanel getNormalFromToPanel() {
        if (normalFromToPanel == null) {
            normalFromToPanel = new NumberFromToPanel();
            // x = 71 is the label width 65 plus a 6 px gap; the right column uses 279 + 65 + 6 =
            // 350 the same way.
            normalFromToPanel.setLocation(71, 0);
            // The component name is the message text looked up for this key with no arguments.
            normalFromToPanel.setName(MessageManager.getMessage("helsstf.errormsg.syuyoJy", new Object[] {}));
        }
        return normalFromToPanel;
    }

    /**
     * 試験の収容人数FROM〜TOパネルを返す。なければ作成する。
     * 
     * @return 試験の収容人数FROM〜TOパネル
     */
    public NumberFromToPanel getShikenFromToPanel() {
        if (shikenFromToPanel == null) {
            shikenFromToPanel = new NumberFromToPanel();
            shikenFromToPanel.setLocation(71, 27);
            shikenFromToPanel.setName(MessageManager.getMessage("helsstf.errormsg.syuyoSk", new Object[] {}));
        }
        return shikenFromToPanel;
    }

    /**
     * その他1の収容人数FROM〜TOパネルを返す。なければ作成する。
     * 
     * @return その他1の収容人数FROM〜TOパネル
     */
    public NumberFromToPanel getOther1FromToPanel() {
        if (other1FromToPanel == null) {
            other1FromToPanel = new NumberFromToPanel();
            // Same row as other1Label, at x = 350, right after that label.
            other1FromToPanel.setLocation(350, 0);
            other1FromToPanel.setName(MessageManager.getMessage("helsstf.errormsg.syuyoT1", new Object[] {}));
        }
        return other1FromToPanel;
    }

    /**
     * その他2の収容人数FROM〜TOパネルを返す。なければ作成する。
     * 
     * @return その他2の収容人数FROM〜TOパネル
     */
    public NumberFromToPanel getOther2FromToPanel() {
        if (other2FromToPanel == null) {
            other2FromToPanel = new NumberFromToPanel();
            other2FromToPanel.setLocation(350, 27);
            other2FromToPanel.setName(MessageManager.getMessage("helsstf.errormsg.syuyoT2", new Object[] {}));
        }
        return other2FromToPanel;
    }

    /**
     * その他3の収容人数FROM〜TOパネルを返す。なければ作成する。
     * 
     * @return その他3の収容人数FROM〜TOパネル
     */
    public NumberFromToPanel getOther3FromToPanel() {
        if (other3FromToPanel == null) {
            other3FromToPanel = new NumberFromToPanel();
            // The third row at y = 54 exists only in the right column.
            other3FromToPanel.setLocation(350, 54);
            other3FromToPanel.setName(MessageManager.getMessage("helsstf.errormsg.syuyoT3", new Object[] {}));
        }
        return other3FromToPanel;
    }

    /**
     * 各FROM〜TOパネルのマッピング先プロパティ名を設定する。
     * 
     * @param normalFrom
     *            授業FROMのプロパティ名
     * @param normalTo
     *            授業TOのプロパティ名
     * @param shikenFrom
     *            試験FROMのプロパティ名
     * @param shikenTo
     *            試験TOのプロパティ名
     * @param other1From
     *            その他1FROMのプロパティ名
     * @param other1To
     *            その他1TOのプロパティ名
     * @param other2From
     *            その他2FROMのプロパティ名
     * @param other2To
     *            その他2TOのプロパティ名
     * @param other3From
     *            その他3FROMのプロパティ名
     * @param other3To
     *            その他3TOのプロパティ名
     */
    public void setMappingPropertyNames(final String normalFrom, final String normalTo, final String shikenFrom,
            final String shikenTo, final String other1From, final String other1To, final String other2From,
            final String other2To, final String other3From, final String other3To) {
        // The getters make sure each panel exists. The ten names are taken in the parameter order,
        // and each FROM/TO pair goes to its matching panel.
        getNormalFromToPanel().setMappingPropertyNames(normalFrom, normalTo);
        getShikenFromToPanel().setMappingPropertyNames(shikenFrom, shikenTo);
        getOther1FromToPanel().setMappingPropertyNames(other1From, other1To);
        getOther2FromToPanel().setMappingPropertyNames(other2From, other2To);
        getOther3FromToPanel().setMappingPropertyNames(other3From, other3To);
    }
}
