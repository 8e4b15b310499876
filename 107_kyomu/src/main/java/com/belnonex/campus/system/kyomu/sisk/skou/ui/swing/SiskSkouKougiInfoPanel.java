/*
 * Shows a read-only summary of one lecture for the attendance screen: a year and term sub-panel,
 * plus caption and value label pairs for lecture code, abbreviated name, main instructor and
 * period. The constructor builds and adds every component once. init(kogi) then clears all
 * children and, for a non-null lecture, writes each field into its value label. For the period it
 * shows the code's short name from CodeUtil instead of the raw code. clear() is the reset step
 * shared by init and any StateClearable caller.
 */
package com.belnonex.campus.system.kyomu.sisk.skou.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenDisplayPanel;
import com.belnonex.campus.system.kyomu.sisk.skou.bean.SiskSkouKougiResponse;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 出欠情報参照・入力 講義情報パネル
 */
public class SiskSkouKougiInfoPanel extends CPanel implements StateClearable
{

    private static final long serialVersionUID = 2191769898323280575L;

    /**
     * Caption labels are created directly in initialize, and their text comes from message keys
     * rather than from the lecture.
     */
    private CItemLabel rsunamRItemLabel;
    private CItemLabel ssktantoItemLabel;
    private CItemLabel kikanItemLabel;

    /**
     * Value labels are built lazily by their getters and are given text in this class only by
     * init.
     */
    private CLabel rsunamRLabel;
    private CLabel ssktantoLabel;
    private CLabel kikanLabel;

    private CItemLabel kougicdItemLabel;
    private CLabel kougicdLabel;

    private RisyunenDisplayPanel risyunenDisplayPanel;

    public SiskSkouKougiInfoPanel()
    {
        initialize();
    }

    /**
     * Places components on two rows with absolute positions, captions at y=15 and y=42. Each value
     * label sits 87 pixels right of its caption, or 127 for the name; for example, the code
     * caption is at x=213 and its value at x=300.
     */
    protected void initialize()
    {
        // 講義コード
        kougicdItemLabel = new CItemLabel();
        kougicdItemLabel.setLocation(new Point(213, 15));
        kougicdItemLabel.setMessage("siskskou.label.kougicd");
        // 講義略名
        rsunamRItemLabel = new CItemLabel();
        rsunamRItemLabel.setLocation(new Point(420, 15));
        rsunamRItemLabel.setSize(new Dimension(121, 21));
        rsunamRItemLabel.setMessage("siskskou.label.rsunamR");
        // 主担当
        ssktantoItemLabel = new CItemLabel();
        ssktantoItemLabel.setLocation(new Point(6, 42));
        ssktantoItemLabel.setMessage("siskskou.label.ssktanto");
        // 期間
        kikanItemLabel = new CItemLabel();
        kikanItemLabel.setLocation(new Point(213, 42));
        kikanItemLabel.setMessage("siskskou.label.kikan");

        // 自分のプロパティ
        setLocation(new Point(0, 0));
        // A size of 925 by 73 fits both rows. The widest row ends at x=757, which is the name
        // label at 547 plus its width of 210.
        setSize(new Dimension(925, 73));
        setTitleLetterMessage("siskskou.label.kougiinfo");

        // addにより貼り付け
        // 履修年度・開講時期
        add(getRisyunenDisplayPanel(), null);
        // 講義コード
        add(kougicdItemLabel, null);
        add(getKougicdLabel(), null);
        // 講義略名
        add(rsunamRItemLabel, null);
        add(getRsunamRLabel(), null);
        // 主担当
        add(ssktantoItemLabel, null);
        add(getSsktantoLabel(), null);
        // 期間
        add(kikanItemLabel, null);
        add(getKikanLabel(), null);
    }

    /**
     * 講義コード表示ラベル
     */
    protected CLabel getKougicdLabel()
    {
        // The label is created only on the first call, so initialize and init both work on the
        // same instance.
        if (kougicdLabel == null)
        {
            kougicdLabel = new CLabel();
            kougicdLabel.setLocation(new Point(300, 15));
            kougicdLabel.setSize(new Dimension(81, 21));
        }
        return kougicdLabel;
    }

    /**
     * 講義略名表示ラベル
     */
    protected CLabel getRsunamRLabel()
    {
        if (rsunamRLabel == null)
        {
            rsunamRLabel = new CLabel();
            rsunamRLabel.setLocation(new Point(547, 15));
            rsunamRLabel.setSize(new Dimension(210, 21));
        }
        return rsunamRLabel;
    }

    /**
     * 主担当名表示ラベル
     */
    protected CLabel getSsktantoLabel()
    {
        if (ssktantoLabel == null)
        {
            ssktantoLabel = new CLabel();
            ssktantoLabel.setLocation(new Point(93, 42));
            ssktantoLabel.setSize(new Dimension(111, 21));
        }
        return ssktantoLabel;
    }

    /**
     * 期間表示ラベル
     */
    protected CLabel getKikanLabel()
    {
        if (kikanLabel == null)
        {
            kikanLabel = new CLabel();
            kikanLabel.setLocation(new Point(300, 42));
            kikanLabel.setSize(new Dimension(81, 21));
        }
        return kikanLabel;
    }

    /**
     * 履修年度・開講時期用表示パネル
     */
    protected RisyunenDisplayPanel getRisyunenDisplayPanel()
    {
        if (risyunenDisplayPanel == null)
        {
            risyunenDisplayPanel = new RisyunenDisplayPanel();
            risyunenDisplayPanel.setLocation(new Point(6, 15));
            // Binds the sub-panel to the risyu.risyunen and risyu.semekikn property names, but
            // init still sets both values directly.
            risyunenDisplayPanel.setMappingName("risyu.risyunen", "risyu.semekikn");
        }
        return risyunenDisplayPanel;
    }

    /**
     * Expects kogi's kikancd to resolve in the CODE_KIKAN table, because the short name is read
     * straight off the lookup result.
     */
    protected void init(SiskSkouKougiResponse kogi)
    {
        // Clearing first means that a null lecture leaves the panel blank instead of still showing
        // the previously displayed lecture.
        clear();
        // 講義が選択されている場合
        if (kogi != null)
        {
            // 履修年度
            getRisyunenDisplayPanel().setRisyunen(kogi.getRisyunen());
            // 開講時期
            getRisyunenDisplayPanel().setSemekikn(kogi.getSemekikn());
            // 講義コード
            getKougicdLabel().setText(kogi.getKougicd());
            // 講義略名
            getRsunamRLabel().setText(kogi.getRsunamR());
            // 主担当名
            getSsktantoLabel().setText(kogi.getShimeiC());
            // 期間
            getKikanLabel().setText(CodeUtil.getCode(KubunKyomu.CODE_KIKAN, kogi.getKikancd()).getCodnamR());
        }
    }

    @Override
    public void clear()
    {
        // getComponents yields only the panel's direct children, so the year and term sub-panel
        // reaches clearState as a single component.
        SwingUtil.clearState(getComponents());
    }

}
