/*
 * Swing input panel for the department, person in charge and campus/building/room of a
 * move-information update. Each getter builds its component on the first call and keeps it, so
 * every later call returns the same instance. initialize places the components in three rows at y
 * = 0, 27 and 54. mappingToRequest copies the values from the three input panels into the request,
 * and only when that request is an HSsnms. Any other request object comes back unchanged.
 */
package com.belnonex.campus.system.kanza.kanz.iknb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HSsnms;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.CampusTatemnKyositComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCodePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.TantsynoPanel;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * KANZ移動情報更新処理用の移動情報入力パネル。
 */
public class KanzIknbIdobPanel extends CPanel implements RequestMapper {

    private static final long serialVersionUID = -5285394627045471378L;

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
     * デフォルトコンストラクタ
     */
    public KanzIknbIdobPanel() {
        // Building and adding the components here means a new panel is laid out as soon as it is
        // created.
        initialize();
    }

    /**
     * 初期化。
     */
    protected void initialize() {
        // KanzIknbPanel.getIdobPanel calls setBounds again after construction, so these bounds are
        // replaced by (315, 15, 290, 130) on that screen.
        setBounds(new Rectangle(316, 15, 304, 129));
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

        // The label is created on the first call only, so initialize and getBusyocdPanel share one
        // instance.
        if (busyocdItemLabel == null) {
            busyocdItemLabel = new CItemLabel();
            busyocdItemLabel.setMessage("kanziknb.ilabel.busyocd");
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
            // The code panel is created with the label's text, so the label getter runs first and
            // creates the label if needed; the code category is CODE_SYOKUINBUSYO.
            busyocdPanel = new HojnCodePanel(KubunCommon.CODE_SYOKUINBUSYO, getBusyocdItemLabel().getText());
            busyocdPanel.setBounds(new Rectangle(87, 0, 201, 21));
            // These property names decide which request properties the entered code and its name
            // are written to when mappingToRequest runs.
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
            tantsynoItemLabel.setMessage("kanziknb.ilabel.tantsyno");
            // Rows are 21 px high and 27 px apart, so this second row starts at y = 27, 6 px below
            // the first.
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
            // The combination panel fills the third row, y = 54 to 130.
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
        // For any type other than HSsnms nothing is mapped and the request is returned as passed,
        // with no exception raised here.
        if (request instanceof HSsnms) {
            // Only the three input panels are mapped; the labels are left out.
            SwingUtil.mappingComponentsToRequest(request, new Component[] {
                getBusyocdPanel(),
                getTantoucdPanel(),
                getCampusTatemnKyositComPanel(),
            });
        }
        return request;
    }


}
