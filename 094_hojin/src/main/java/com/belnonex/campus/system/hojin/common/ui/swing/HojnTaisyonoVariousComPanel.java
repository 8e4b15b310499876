/*
 * Shows one target-number input at a time and forwards request mapping, response mapping and
 * validation to whichever of its three search panels is visible. The three panels are for student,
 * staff and applicant numbers. setTaisyokn picks the label message and the visible panel, and the
 * three mapping methods each look up that panel through getAvailableVariousPanel. All three panels
 * get the same mapping property names, so the request properties are named the same whatever kind
 * of target is chosen. Call setTaisyokn before mapping; otherwise the lookup takes the first
 * visible panel in add order.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.JyukennoVariousPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;

public class HojnTaisyonoVariousComPanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable {

    private static final long serialVersionUID = 345988898860114569L;

    // 対象者番号アイテムラベル
    private CItemLabel taisyonoItemLabel;

    // 学生の学籍番号バリアスパネル
    private GakseknoVariousPanel gakseknoVariousPanel;

    // 教職員番号バリアスパネル
    private StaffNoVariousPanel staffNoVariousPanel;

    // 受験番号バリアスパネル
    private JyukennoVariousPanel jyukennoVariousPanel;

    /**
     * コンストラクタ.
     */
    public HojnTaisyonoVariousComPanel() {
        this.initialize();
    }

    /**
     * 各コンポーネントの初期化.
     */
    private void initialize() {
        // The width fits the label (x 0 to 81), a 6-pixel gap, and a search panel from x 87 of
        // width 354: 87 + 354 = 441.
        this.setSize(new Dimension(441, 21));
        this.setPreferredSize(new Dimension(441, 21));
        this.add(getTaisyonoItemLabel());
        // The add order matters: getAvailableVariousPanel walks getComponents in this order, so if
        // several panels were visible the student panel would win.
        this.add(getGakseknoVariousPanel());
        this.add(getStaffNoVariousPanel());
        this.add(getJyukennoVariousPanel());
    }

    /**
     * 対象者番号アイテムラベル.
     * @return 対象者番号アイテムラベル
     */
    private CItemLabel getTaisyonoItemLabel() {
        if (this.taisyonoItemLabel == null) {
            this.taisyonoItemLabel = new CItemLabel();
            this.taisyonoItemLabel.setBounds(new Rectangle(0, 0, 81, 21));
        }
        return this.taisyonoItemLabel;
    }

    /**
     * 学生の学籍番号バリアスパネル.
     * @return 学生の学籍番号バリアスパネル
     */
    private GakseknoVariousPanel getGakseknoVariousPanel() {
        if (this.gakseknoVariousPanel == null) {
            this.gakseknoVariousPanel = new GakseknoVariousPanel();
            // All three search panels use the same bounds and sit on top of each other, so only
            // their visibility decides which one is shown.
            this.gakseknoVariousPanel.setBounds(new Rectangle(87, 0, 354, 21));
            this.gakseknoVariousPanel.setSearchButtonToolTipText(null);
            // The property names are set only once, when the panel is first created, because this
            // getter builds it only while the field is null.
            this.setMappingPropertyNameToVariousPanel(gakseknoVariousPanel);
        }
        return this.gakseknoVariousPanel;
    }

    /**
     * 教職員番号バリアスパネル.
     * @return 教職員番号バリアスパネル
     */
    private StaffNoVariousPanel getStaffNoVariousPanel() {
        if (this.staffNoVariousPanel == null) {
            this.staffNoVariousPanel = new StaffNoVariousPanel();
            this.staffNoVariousPanel.setBounds(new Rectangle(87, 0, 354, 21));
            this.staffNoVariousPanel.setSearchButtonToolTipText(null);
            this.setMappingPropertyNameToVariousPanel(staffNoVariousPanel);
        }
        return this.staffNoVariousPanel;
    }

    /**
     * 受験番号バリアスパネル.
     * @return 受験番号バリアスパネル
     */
    private JyukennoVariousPanel getJyukennoVariousPanel() {
        if (this.jyukennoVariousPanel == null) {
            this.jyukennoVariousPanel = new JyukennoVariousPanel();
            this.jyukennoVariousPanel.setBounds(new Rectangle(87, 0, 354, 21));
            this.jyukennoVariousPanel.setSearchButtonToolTipText(null);
            this.setMappingPropertyNameToVariousPanel(jyukennoVariousPanel);
        }
        return this.jyukennoVariousPanel;
    }

    /**
     * 対象者区分を設定 画面の対象者区分によって、呼び出すバリアスパネルは異なる <br>
     *
     * @param taisyokn 対象者区分
     */
    public void setTaisyokn(Kubun taisyokn) {
        // A null target kind falls into the student branch, so students are the default. A kind
        // that matches none of the three branches leaves the label and the visibility unchanged.
        if (taisyokn == null || taisyokn.equals(KubunHojin.TAISYOKN_GAKSE)) {
            getTaisyonoItemLabel().setMessage("hojntaisyonovariouscompanel.ilabel.gaksekno");
            getGakseknoVariousPanel().setVisible(true);
            getStaffNoVariousPanel().setVisible(false);
            getJyukennoVariousPanel().setVisible(false);
        } else if (taisyokn.equals(KubunHojin.TAISYOKN_KYOSY)) {
            getTaisyonoItemLabel().setMessage("hojntaisyonovariouscompanel.ilabel.staffNo");
            getGakseknoVariousPanel().setVisible(false);
            getStaffNoVariousPanel().setVisible(true);
            getJyukennoVariousPanel().setVisible(false);
        } else if (taisyokn.equals(KubunHojin.TAISYOKN_SIGAN)) {
            getTaisyonoItemLabel().setMessage("hojntaisyonovariouscompanel.ilabel.jyukenno");
            getGakseknoVariousPanel().setVisible(false);
            getStaffNoVariousPanel().setVisible(false);
            getJyukennoVariousPanel().setVisible(true);
        }
    }

    /**
     * バリアスパネルに対してリクエストプロパティ名を設定する.<br />
     * 対象者を表すリクエストプロパティ:taisyono <br />
     * 対象者複数を表すリクエストプロパティ:taisyonos <br />
     * 対象者範囲Fromを表すリクエストプロパティ:taisyonoFrom <br />
     * 対象者範囲Toを表すリクエストプロパティ:taisyonoTo <br />
     * 対象者モードを表すリクエストプロパティ:taisyonoMode <br />
     * ファイルモード用のファイルを表すリクエストプロパティ:taisyonos <br />
     *
     * @param variousPanel バリアスパネル
     */
    protected void setMappingPropertyNameToVariousPanel(AbstractVariousPanel variousPanel) {
        // The multi-value panel and the file panel share the name taisyonos, so both put their
        // values into the same request property.
        variousPanel.getModeComboBox().setMappingPropertyName("taisyonoMode");
        variousPanel.getForwardPanel().setMappingPropertyName("taisyono");
        variousPanel.getMultiPanel().setMappingPropertyName("taisyonos");
        variousPanel.getFromToPanel().getFromPanel().setMappingPropertyName("taisyonoFrom");
        variousPanel.getFromToPanel().getToPanel().setMappingPropertyName("taisyonoTo");
        variousPanel.getFilePanel().setMappingToPropertyName("taisyonos");
    }

    /**
     * 対象者区分によって表示されているバリアスパネルを取得する.
     *
     * @return 対象者区分によって表示されているバリアスパネルを返す
     */
    protected CPanel getAvailableVariousPanel() {
        // Only AbstractVariousPanel children are considered, so the item label is skipped. The
        // first visible one in add order is returned, or null when none is visible.
        for (Component component : getComponents()) {
            if (component instanceof AbstractVariousPanel && component.isVisible()) {
                return (AbstractVariousPanel) component;
            }
        }
        return null;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // 送信用パラメータに設定処理
        CPanel variousPanel = getAvailableVariousPanel();
        // When no panel is visible, the request is returned unchanged.
        if (variousPanel != null) {
            SwingUtil.mappingComponentToRequest(request, variousPanel);
        }
        return request;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // 受信データの表示処理
        CPanel variousPanel = getAvailableVariousPanel();
        if (variousPanel != null) {
            // As with the request, a missing visible panel leaves the response untouched.
            SwingUtil.mappingComponentFromResponse(response, variousPanel);
        }
        return response;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        CPanel variousPanel = getAvailableVariousPanel();
        if (variousPanel != null) {
            // Because result starts as true, the non-short-circuit & gives exactly the visible
            // panel's verify outcome. With no visible panel, verify returns true.
            result = SwingUtil.verifyStates(messageViewer, new Component[] { variousPanel }) & result;
        }

        return result;
    }

}
