/*
 * Stacks four sub-panels vertically in a 288-wide panel to form one block of inputs. Each child is
 * built lazily by its getter and given a fixed position, and initialize adds them from top to
 * bottom. Mapping to a request passes the direct children to SwingUtil and returns the same
 * request object. clear calls SwingUtil.clearState on the children. There is no response mapping
 * here because this panel implements RequestMapper only.
 */
package com.belnonex.campus.system.kyosy.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 教員情報・所属部署・役職・担当所属をまとめたパネル。<br>
 * 
 */
public class KyosySyokuinPanel extends CPanel implements RequestMapper {

    /**
     * serialVersionUID。
     */
    private static final long serialVersionUID = -3996702883305426109L;

    /** 教員情報パネル。 */
    private KyosyJyokinPanel kyosyJyokinPanel = null;

    /** 教員所属部署パネル。 */
    private KyosySyobsyPanel kyosySyobsyPanel = null;

    /** 教員役職パネル。 */
    private KyosySyoykPanel kyosySyoykPanel = null;

    /** 担当所属パネル */
    private SyozkPanel syozkPanel = null;

    /**
     * コンストラクタ。<br>
     * 
     */
    public KyosySyokuinPanel() {
        super();
        initialize();
    }

    /**
     * 初期化メソッド。<br>
     * 
     */
    protected void initialize() {
        this.setLocation(new Point(0, 0));
        // The size is 288 × 319, and its origin is fixed at (0, 0) so a parent can place it
        // directly.
        this.setSize(new Dimension(288, 319));
        // The three row panels sit at y 0, 27 and 54, each 21 high followed by a 6 px gap (21 + 6
        // = 27), and SyozkPanel starts at y 81.
        add(getKyosyJyokinPanel(), null);
        add(getKyosySyobsyPanel(), null);
        add(getKyosySyoykPanel(), null);
        add(getSyozkPanel(), null);
    }

    @Override
    public void clear() {
        // Each direct child is cleared through SwingUtil instead of CPanel's clear, which reaches
        // the sub-panels' own clear logic.
        SwingUtil.clearState(this.getComponents());
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The return value of SwingUtil is not used; the caller gets back the same request
        // instance it passed in, filled in place.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /**
     * 担当所属パネルを返します。
     * @return 担当所属パネル
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            // At y 81, SyozkPanel sits directly below the役職 row, which ends at 54 + 21 = 75, with
            // the usual 6 px gap.
            syozkPanel.setLocation(new Point(0, 81));
            // The display type is set before the panel is added, so SyozkPanel is configured with
            // KYOSY from the moment it appears.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
        }
        return syozkPanel;
    }

    /** 教員情報パネルを取得します。
     * 
     * @return 教員情報パネル。 
     */
    protected KyosyJyokinPanel getKyosyJyokinPanel() {
        if (kyosyJyokinPanel == null) {
            kyosyJyokinPanel = new KyosyJyokinPanel();
            kyosyJyokinPanel.setLocation(new Point(0, 0));
        }
        return kyosyJyokinPanel;
    }

    /** 教員所属部署パネルを取得します。
     * 
     * @return 教員所属部署パネル。 */

    protected KyosySyobsyPanel getKyosySyobsyPanel() {
        if (kyosySyobsyPanel == null) {
            kyosySyobsyPanel = new KyosySyobsyPanel();
            // This is the second row: y 27 follows the first row's 21 px height plus a 6 px gap.
            kyosySyobsyPanel.setLocation(new Point(0, 27));
        }
        return kyosySyobsyPanel;
    }

    /** 教員役職パネルを取得します。
     * 
     * @return 教員役職パネル。 */
    protected KyosySyoykPanel getKyosySyoykPanel() {
        if (kyosySyoykPanel == null) {
            kyosySyoykPanel = new KyosySyoykPanel();
            // This is the third row: 27 + 21 + 6 = 54.
            kyosySyoykPanel.setLocation(new Point(0, 54));
        }
        return kyosySyoykPanel;
    }

}
