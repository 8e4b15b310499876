/*
 * Lets the user pick a 社会福祉単位 code and shows a nested 分類番号 panel beneath it. The unit combo is a
 * HojnYwkgnComComboBox over CODE_SSNSRI codes, built with the 社会福祉経理 value read from the user's 運用
 * environment. When a unit is selected, its code number is handed to the nested panel's
 * setSbrdaiList to fill the 大分類 list. The panel's direct children are mapped to and from request
 * or response objects through SwingUtil.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComComboBox;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * 社会福祉単位ComboBox用Panel
 *
 */
public class SsnsricdComPanel extends CPanel implements ResponseMapper, RequestMapper {

    private static final long serialVersionUID = 3796808884983047427L;

    /** 社会福祉単位ラベル */
    private CItemLabel ssnsricdItemLabel;

    /** 社会福祉単位ComboBox */
    private HojnYwkgnComComboBox ssnsricdComboBox;

    /** 分類番号Panel */
    private SsnbricdComPanel ssnbricdComPanel;

    /**
     * デフォルトコンストラクタ
     */
    public SsnsricdComPanel() {
        super();
        initialize();
    }

    /**
     * 画面構成を生成する。
     */
        protected void initialize() {
        // Height 102 fits the 27-pixel top row plus the 75-pixel nested panel placed at y 27.
        setBounds(new Rectangle(0, 0, 288, 102));
        add(getSsnsricdItemLabel());
        add(getSsnsricdComboBox());
        add(getSsnbricdComPanel());
        // The three classification combos start disabled. After setup, this class only calls
        // setSbrdaiList on the nested panel and never enables them itself.
        getSsnbricdComPanel().getSbrdaiComboBox().setEnabled(false);
        getSsnbricdComPanel().getSbrcyuComboBox().setEnabled(false);
        getSsnbricdComPanel().getSbrsyoComboBox().setEnabled(false);
    }

        /**
         * 社会福祉単位ラベル
         * @return 社会福祉単位ラベルを返す。
         */
        protected CItemLabel getSsnsricdItemLabel() {
            if (ssnsricdItemLabel == null) {
                ssnsricdItemLabel = new CItemLabel();
                ssnsricdItemLabel.setMessage("ssnsricdcom.ilabel.ssnsri");
                ssnsricdItemLabel.setLocation(new Point(0, 0));
            }
            return ssnsricdItemLabel;
        }

        /**
         * 社会福祉単位HojnYwkgnComComboBoxを取得する。
         * @return 社会福祉単位HojnYwkgnComComboBoxを返す。
         */
        public HojnYwkgnComComboBox getSsnsricdComboBox() {
            if (ssnsricdComboBox == null) {
                // Because the constructor calls initialize, which builds this combo, the user's
                // environment must be available through UserManager when the panel is constructed.
                ssnsricdComboBox = new HojnYwkgnComComboBox(this.getUnprpSsrkgskn());
                ssnsricdComboBox.setLocation(new Point(87, 0));
                ssnsricdComboBox.setName(getSsnsricdItemLabel().getText());
                ssnsricdComboBox.setMappingPropertyName("ssnsricd");
                ssnsricdComboBox.setDisplayFirstEmptyItem(true);
                // Uses the same CODE_SSNSRI category whose code numbers are passed on to the
                // nested panel.
                ssnsricdComboBox.setHYwkgnCodeCategory(KubunKanza.CODE_SSNSRI);

                ssnsricdComboBox.addItemListener(new ItemListener() {
                    public void itemStateChanged(ItemEvent e) {
                        ssnsricdComboBoxAction(e);
                    }
                });
            }
            return ssnsricdComboBox;
        }

        /**
         * 分類番号Panel
         * @return 分類番号Panelを返す。
         */
        public SsnbricdComPanel getSsnbricdComPanel() {
            if (ssnbricdComPanel == null) {
                ssnbricdComPanel = new SsnbricdComPanel();
                ssnbricdComPanel.setBounds(new Rectangle(0, 27, 288, 75));
            }
            return ssnbricdComPanel;
        }

        /**
         * 社会福祉単位コンボボックスのアクションリスナー <br>
         * 選択された社会福祉単位のコード番号に応じて、分類番号Panelの大分類リストを設定する。
         * @param e アイテムイベント
         */
        protected void ssnsricdComboBoxAction(ItemEvent e) {
            // Only SELECTED events are handled, so the 大分類 list is set once per change and not
            // again for the deselected entry.
            if (e.getStateChange() == ItemEvent.SELECTED) {
                // The nested panel receives the selected code's number from its composite id, not
                // the displayed text.
                String ssnsricd = getSsnsricdComboBox().getSelectedCode().getComp_id().getCodeNo();
                getSsnbricdComPanel().setSbrdaiList(ssnsricd);
            }
        }

        /**
         * ユーザの運用環境から「社会福祉経理」を取得する。
         * @return 「社会福祉経理」を返す。
         */
        protected String getUnprpSsrkgskn() {
            // Reads the "ssrkgskn" entry of the UNYOU_KANZAI section of the current user's
            // environment.
            return UserManager.get().getEnv().getString(KubunCommon.UNYOU_KANZAI, "ssrkgskn");
        }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Covers the label, the unit combo and the nested panel as direct children; the combo maps
        // to the "ssnsricd" property.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }
}
