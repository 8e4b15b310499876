/*
 * Shows four check boxes inside one ButtonGroupPanel, one for each of the four KubunSuprt
 * SYONINJOTAI states. getSyoninjotaiKubuns turns the ticked boxes into an array of their code
 * values. mappingToRequest writes that array to the request's jyotaikns property. verify runs
 * SwingUtil's state checks on the group panel alone. The getters build the components lazily, and
 * initialize triggers them during construction.
 */
package com.belnonex.campus.system.suprt.common.ui.swing;

import com.belnonex.campus.domain.common.suprt.KubunSuprt;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * [共通] 承認状況区分 チェックボックスパネル.
 */
public class JyotaicdCheckBoxPanel extends CPanel implements RequestMapper, StateClearable, StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1016517992328506995L;

    /**
     * Each field is null until its getter runs. The group panel getter creates all four check
     * boxes.
     */
    private ButtonGroupPanel jyotaiGroupPanel = null;
    private CCheckBox sinseichuCheckBox = null;
    private CCheckBox syoninchuCheckBox = null;
    private CCheckBox syoninzumiCheckBox = null;
    private CCheckBox sashimodoshiCheckBox = null;

    /**
     * コンストラクタ.
     */
    public JyotaicdCheckBoxPanel() {
        super();
        this.initialize();
    }

    /**
     * 初期化.
     */
    protected void initialize() {
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(330, 21));
        // The size and the preferred size are both 330x21, so the panel keeps the same footprint
        // whether a layout uses its size or its preferred size.
        this.setPreferredSize(new Dimension(330, 21));
        this.add(this.getJyotaiGroupPanel(), null);
    }

    /**
     * 承認状況グループパネルを取得します.<br>
     * チェックボックス４個（申請中、承認処理中、承認済、差戻）が含まれています.
     * @return 承認状況グループパネル
     */
    public ButtonGroupPanel getJyotaiGroupPanel() {
        if (this.jyotaiGroupPanel == null) {
            this.jyotaiGroupPanel = new ButtonGroupPanel();
            this.jyotaiGroupPanel.setLocation(new Point(0, 0));
            // The group panel is 310 wide, and the last box ends at x = 294 (218 + 76), so all
            // four boxes fit inside it.
            this.jyotaiGroupPanel.setSize(new Dimension(310, 21));
            // The boxes sit side by side at x = 0, 68, 154 and 218. The add order does not affect
            // the order of values in getSyoninjotaiKubuns.
            this.jyotaiGroupPanel.add(this.getSinseichuCheckBox(), null);
            this.jyotaiGroupPanel.add(this.getSyoninchuCheckBox(), null);
            this.jyotaiGroupPanel.add(this.getSyoninzumiCheckBox(), null);
            this.jyotaiGroupPanel.add(this.getSashimodoshiCheckBox(), null);
            // 承認状況
            this.jyotaiGroupPanel.setName(MessageManager.getMessage("sptksnsu.ilabel.sinseijyotai"));
        }
        return this.jyotaiGroupPanel;
    }

    /**
     * 承認状況[申請中]チェックボックスを取得します.
     * @return 申請中チェックボックス
     */
    public CCheckBox getSinseichuCheckBox() {
        if (this.sinseichuCheckBox == null) {
            this.sinseichuCheckBox = new CCheckBox();
            this.sinseichuCheckBox.setLocation(new Point(0, 3));
            this.sinseichuCheckBox.setSize(new Dimension(64, 15));
            // Every box starts unticked, so getSyoninjotaiKubuns returns an empty array until the
            // user ticks one.
            this.sinseichuCheckBox.setSelected(false);
            this.sinseichuCheckBox.setEnabled(true);
            // The caption comes from getName() of the same KubunSuprt constant whose getValue()
            // goes into the request.
            this.sinseichuCheckBox.setText(KubunSuprt.SYONINJOTAI_SINSETYU.getName());
        }
        return this.sinseichuCheckBox;
    }

    /**
     * 承認状況[承認処理中]チェックボックスを取得します.
     * @return 承認処理中チェックボックス
     */
    public CCheckBox getSyoninchuCheckBox() {
        if (this.syoninchuCheckBox == null) {
            this.syoninchuCheckBox = new CCheckBox();
            this.syoninchuCheckBox.setLocation(new Point(68, 3));
            this.syoninchuCheckBox.setSize(new Dimension(86, 15));
            this.syoninchuCheckBox.setSelected(false);
            this.syoninchuCheckBox.setEnabled(true);
            this.syoninchuCheckBox.setText(KubunSuprt.SYONINJOTAI_SYONINSYORITYU.getName());
        }
        return this.syoninchuCheckBox;
    }

    /**
     * 承認状況[承認済]チェックボックスを取得します.
     * @return 承認済チェックボックス
     */
    public CCheckBox getSyoninzumiCheckBox() {
        if (this.syoninzumiCheckBox == null) {
            this.syoninzumiCheckBox = new CCheckBox();
            this.syoninzumiCheckBox.setLocation(new Point(154, 3));
            this.syoninzumiCheckBox.setSize(new Dimension(64, 15));
            this.syoninzumiCheckBox.setSelected(false);
            this.syoninzumiCheckBox.setEnabled(true);
            this.syoninzumiCheckBox.setText(KubunSuprt.SYONINJOTAI_SYONINZUMI.getName());
        }
        return this.syoninzumiCheckBox;
    }

    /**
     * 承認状況[差戻]チェックボックスを取得します.
     * @return 差戻チェックボックス
     */
    public CCheckBox getSashimodoshiCheckBox() {
        if (this.sashimodoshiCheckBox == null) {
            this.sashimodoshiCheckBox = new CCheckBox();
            this.sashimodoshiCheckBox.setLocation(new Point(218, 3));
            this.sashimodoshiCheckBox.setSize(new Dimension(76, 15));
            this.sashimodoshiCheckBox.setSelected(false);
            this.sashimodoshiCheckBox.setEnabled(true);
            this.sashimodoshiCheckBox.setText(KubunSuprt.SYONINJOTAI_SASIMODOSI.getName());
        }
        return this.sashimodoshiCheckBox;
    }

    public boolean verify(MessageViewer messages) {
        // Only the group panel is checked here, not the other children of this panel.
        return SwingUtil.verifyStates(messages, new Component[] {this.getJyotaiGroupPanel()});
    }

    /**
     * 申請中チェックボックスの状態を返します.
     * @return 申請中が選択されていれば<code>true</code>
     */
    public boolean isSinseichu() {
        return this.getSinseichuCheckBox().isSelected();
    }

    /**
     * 差戻チェックボックスの状態を返します.
     * @return 差戻が選択されていれば<code>true</code>
     */
    public boolean isSashimodoshi() {
        return this.getSashimodoshiCheckBox().isSelected();
    }

    /**
     * 承認処理中チェックボックスの状態を返します.
     * @return 承認処理中が選択されていれば<code>true</code>
     */
    public boolean isSyoninchu() {
        return this.getSyoninchuCheckBox().isSelected();
    }

    /**
     * 承認済チェックボックスの状態を返します.
     * @return 承認済が選択されていれば<code>true</code>
     */
    public boolean isSyoninzumi() {
        return this.getSyoninzumiCheckBox().isSelected();
    }

    /**
     * 承認状況区分を返します.
     * @return 承認状況区分
     */
    public String[] getSyoninjotaiKubuns() {
        // Values are appended in a fixed order (SINSETYU, SYONINSYORITYU, SYONINZUMI, SASIMODOSI),
        // whatever order the boxes were ticked in. For example, ticking the third box and then the
        // first gives [SINSETYU value, SYONINZUMI value]. With nothing ticked, the result is an
        // empty array, not null.
        List<String> selected = new ArrayList<String>();
        if (this.isSinseichu()) {
            selected.add(KubunSuprt.SYONINJOTAI_SINSETYU.getValue());
        }
        if (this.isSyoninchu()) {
            selected.add(KubunSuprt.SYONINJOTAI_SYONINSYORITYU.getValue());
        }
        if (this.isSyoninzumi()) {
            selected.add(KubunSuprt.SYONINJOTAI_SYONINZUMI.getValue());
        }
        if (this.isSashimodoshi()) {
            selected.add(KubunSuprt.SYONINJOTAI_SASIMODOSI.getValue());
        }
        return selected.toArray(new String[0]);
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // 承認状況区分を取得しリクエストに設定
            PropertyUtil.setProperty(request, "jyotaikns", this.getSyoninjotaiKubuns());
        } catch (Exception e) {
            // Any exception from PropertyUtil is rethrown as the IllegalArgumentException this
            // method declares, with the original kept as the cause.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
        return request;
    }

}
