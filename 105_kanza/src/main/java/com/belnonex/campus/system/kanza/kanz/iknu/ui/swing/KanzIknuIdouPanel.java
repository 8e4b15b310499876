/*
 * Move-information input panel for the asset-move screen. It has the same three inputs and labels
 * as the update screen's panel, but different message keys and size. Components are created lazily
 * by their getters, each getter building its component on the first call, and are laid out in rows
 * at y = 0, 27 and 54. mappingToRequest passes every child component, labels included, to
 * SwingUtil whatever the request type.
 */
package com.belnonex.campus.system.kanza.kanz.iknu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.CampusTatemnKyositComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCodePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.TantsynoPanel;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * KANZ資産移動処理画面の移動情報入力パネル。
 */
public class KanzIknuIdouPanel extends CPanel implements RequestMapper {

    private static final long serialVersionUID = -6009748809588991014L;

    /**
     * 移動担当部門名ラベル。
     */
    private CItemLabel busyocdItemLabel;

    /**
     * 移動担当部門入力パネル。
     */
    private HojnCodePanel busyocdPanel;

    /**
     * 移動担当者名称ラベル。
     */
    private CItemLabel tantsynoItemLabel;

    /**
     * 移動担当者名称入力パネル。
     */
    private TantsynoPanel tantsynoPanel;

    /**
     * キャンパス建物教室コンビネーションパネル。
     */
    private CampusTatemnKyositComPanel campusTatemnKyositComPanel;

    /**
     * デフォルトコンストラクタ。
     */
    public KanzIknuIdouPanel() {
        // The constructor builds and adds all components, so a new panel is ready to show.
        initialize();
    }

    /**
     * 初期化。
     */
    protected void initialize() {

        // KanzIknuPanel.getIdouPanel later replaces these bounds with (309, 0, 290, 183).
        setBounds(new Rectangle(0, 0, 290, 184));
        add(getBusyocdItemLabel());
        add(getBusyocdPanel());
        add(getTantsynoItemLabel());
        add(getTantoucdPanel());
        add(getCampusTatemnKyositComPanel());
    }

    /**
     * 移動担当部門名ラベルを取得。
     * @return 移動担当部門名ラベル。
     */
    protected CItemLabel getBusyocdItemLabel() {

        // The label is created on the first call only, so the same instance is shared with
        // getBusyocdPanel.
        if (busyocdItemLabel == null) {
            busyocdItemLabel = new CItemLabel();
            busyocdItemLabel.setMessage("kanziknu.ilabel.busyocd");
            busyocdItemLabel.setLocation(new Point(0, 0));
        }
        return busyocdItemLabel;
    }

    /**
     * 移動担当部門入力パネルを取得。
     * @return 移動担当部門入力パネル。
     */
    protected HojnCodePanel getBusyocdPanel() {

        if (busyocdPanel == null) {
            // The code panel takes the label's text, so the label getter runs first; the code
            // category is CODE_SYOKUINBUSYO.
            busyocdPanel = new HojnCodePanel(KubunCommon.CODE_SYOKUINBUSYO, getBusyocdItemLabel().getText());
            busyocdPanel.setBounds(new Rectangle(87, 0, 201, 21));
            // These names choose the request properties that receive the department code and its
            // name.
            busyocdPanel.setMappingPropertyName("busyocd", "codnamR");
            // Department code input is limited to 6 characters.
            busyocdPanel.getSinglePanel().getInputTextField().setLimitLength(6);
            busyocdPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return busyocdPanel;
    }

    /**
     * 移動担当者名称ラベルを取得。
     * @return 移動担当者名称ラベル。
     */
    protected CItemLabel getTantsynoItemLabel() {

        if (tantsynoItemLabel == null) {
            tantsynoItemLabel = new CItemLabel();
            tantsynoItemLabel.setMessage("kanziknu.ilabel.tantsyno");
            // Placed at y = 27, one 21 px row plus a 6 px gap below the department row.
            tantsynoItemLabel.setLocation(new Point(0, 27));
        }
        return tantsynoItemLabel;
    }

    /**
     * 移動担当者入力パネルを取得。
     * @return 移動担当者入力パネル。
     */
    protected TantsynoPanel getTantoucdPanel() {

        if (tantsynoPanel == null) {
            tantsynoPanel = new TantsynoPanel();
            tantsynoPanel.setBounds(new Rectangle(87, 27, 201, 21));
            // Person-in-charge input is limited to 10 characters.
            tantsynoPanel.getSinglePanel().getInputTextField().setLimitLength(10);
            tantsynoPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return tantsynoPanel;
    }

    /**
     * キャンパス建物教室コンビネーションパネルを取得。
     * @return キャンパス建物教室コンビネーションパネル。
     */
    protected CampusTatemnKyositComPanel getCampusTatemnKyositComPanel() {

        if (campusTatemnKyositComPanel == null) {
            campusTatemnKyositComPanel = new CampusTatemnKyositComPanel();
            // The third row runs from y = 54 to 130.
            campusTatemnKyositComPanel.setBounds(new Rectangle(0, 54, 290, 76));
        }
        return campusTatemnKyositComPanel;
    }

    /**
     * リクエストへの変換。
     * @param request リクエスト
     * @return 変換後リクエスト
     * @throws IllegalArgumentException 指定されたリクエストでの変換に失敗した場合
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // There is no type check here, unlike the update screen's panel: every child is mapped and
        // the result of SwingUtil is cast back to T unchecked.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }
}
