/*
 * Builds a fixed 290 by 184 pixel input pane of labelled fields and copies their values into a
 * request object. Each child is created lazily by its getter on first call and cached in a field,
 * so every later call returns the same placed instance. Several inputs carry mapping property
 * names, which mappingToRequest hands to SwingUtil along with the pane's direct children. Each
 * input takes its name from its label's text, and its getter calls the label getter itself, so the
 * label always exists before the input is named.
 */
package com.belnonex.campus.system.kanza.kanz.bidu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.BumoncdComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.CampusTatemnKyositComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCodePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.TantsynoPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

/**
 * 移動入力部ペイン
 */
public class KanzBiduIdouPanel extends CPanel implements RequestMapper {
    /**
     *<p>概要：一意のIDを定義する、シリアルバージョンUID</p>
     */
    private static final long serialVersionUID = 3434331691017567578L;

    /**
     *<p>概要：部門ラベル。</p>
     */
    private CItemLabel bumonItemLabel;

    /**
     *<p>概要：部門コードコンボボックス。</p>
     */
    private BumoncdComboBox bumonComboBox;
    /**
     *<p>概要：部門省略名コードラベル。</p>
     */
    private CItemLabel bmnabncdItemLabel;
    /**
     *<p>概要：部門省略名コードコンボボックス。</p>
     */
    private CodeComboBox bmnabncdComboBox;
    /**
    *<p>概要：作業場所コードラベル。</p>
    */
   private CItemLabel busyocdItemLabel;

   /**
    *<p>概要：作業場所コード入力パネル。</p>
    */
   private HojnCodePanel busyocdPanel;
   /**
    *<p>概要：教職員番号ラベル。</p>
    */
   private CItemLabel tantsynoItemLabel;

   /**
    *<p>概要：教職員番号入力パネル。</p>
    */
   private TantsynoPanel tantsynoPanel;

   /**
    *<p>概要：建物教室入力ペイン。</p>
    */
   private CampusTatemnKyositComPanel campusTatemnKyositComPanel;
    /**
     * KanzBiduIdouPanel コンストラクタ
     */
    public KanzBiduIdouPanel() {
        super();
        // Calling initialize here builds every child at construction, so getters used from outside
        // later return components that are already placed.
        initialize();
    }

    /**
     * 画面の構成を行う.
     */
    protected void initialize() {
        // Labels sit at x 0 and inputs at x 87 in rows at y 0, 27, 54 and 81. The building/room
        // pane then fills y 108 to 184, which matches this height.
        setBounds(new Rectangle(0, 0, 290, 184));
        add(getBumonItemLabel());
        add(getBumonComboBox());
        add(getBmnabncdItemLabel());
        add(getBmnabncdComboBox());
        add(getBusyocdItemLabel());
        add(getBusyocdPanel());
        add(getTantsynoItemLabel());
        add(getTantsynoPanel());
        // The order of these add calls sets the order of getComponents, which mappingToRequest
        // walks.
        add(getCampusTatemnKyositComPanel());
    }

    /**
     * 部門名ラベルを取得する。
     *
     * @return bumonItemLabel
     */
    protected CItemLabel getBumonItemLabel() {
        if (bumonItemLabel == null) {
            bumonItemLabel = new CItemLabel();
            bumonItemLabel.setLocation(new Point(0, 0));
            // The text resolved from this message key is reused as the name of the department
            // combo box.
            bumonItemLabel.setMessage("kanzbidu.ilabel.bumoncd");
        }
        return bumonItemLabel;
    }

    /**
     * 部門コードコンボボックスを取得する。
     *
     * @return bumonComboBox
     */
    public BumoncdComboBox getBumonComboBox() {
        if (bumonComboBox == null) {
            // The combo box is constructed with two division values from KubunCommon, the same
            // KANZAI use value that the code panels below receive.
            bumonComboBox = new BumoncdComboBox(KubunCommon.SYSTEM_KZ.getValue(),
                    KubunCommon.UNYOU_KANZAI.getValue());
            bumonComboBox.setBounds(new Rectangle(87, 0, 203, 21));
            bumonComboBox.setInputRequired(true);
            // Together with setInputRequired, the leading empty item means nothing is selected
            // until the user picks a department.
            bumonComboBox.setDisplayFirstEmptyItem(true);
            bumonComboBox.setMappingPropertyName("bumoncd");
            bumonComboBox.setName(getBumonItemLabel().getText());
        }
        return bumonComboBox;
    }

    /**
     * 部門省略名ラベルを取得する
     * 
     * @return 部門省略名ラベル
     */
    protected CItemLabel getBmnabncdItemLabel() {
        if (bmnabncdItemLabel == null) {
            bmnabncdItemLabel = new CItemLabel();
            bmnabncdItemLabel.setMessage("kanzbidu.ilabel.bmnabncd");
            bmnabncdItemLabel.setLocation(new Point(0, 27));
        }
        return bmnabncdItemLabel;
    }

    /**
     * 部門省略名コードコンボボックスを取得する
     * 
     * @return 部門省略名コードコンボボックス
     */
    protected CodeComboBox getBmnabncdComboBox() {
        if (bmnabncdComboBox == null) {
            bmnabncdComboBox = new CodeComboBox();
            // Width and height come from HJConst constants, while the other rows use literal
            // sizes.
            bmnabncdComboBox.setBounds(new Rectangle(87, 27, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            bmnabncdComboBox.setDisplayFirstEmptyItem(true);
            bmnabncdComboBox.setName(getBmnabncdItemLabel().getText());
            bmnabncdComboBox.setMappingPropertyName("bmnabncd");
            // The returned list must accept inserts, because an entry is added at index 0 below.
            List<Code> codeList = CodeUtil.getCodeList(KubunHojin.CODE_ZAIKJY, true);
            Code code = new Code();
            // The extra entry's key has a null first part and TEISUKN_CODENOSET's value as its
            // second part. Its short name comes from the same constant.
            code.setComp_id(new CodePK(null, KubunHojin.TEISUKN_CODENOSET.getValue()));
            code.setCodnamR(KubunHojin.TEISUKN_CODENOSET.getName());
            // Inserted at index 0, so the combo box shows the empty item first, then this entry,
            // then the fetched codes.
            codeList.add(0, code);
            bmnabncdComboBox.setCodeList(codeList);
        }
        return bmnabncdComboBox;
    }
    

    /**
     * 作業場所コードラベルを取得する。
     *
     * @return busyocdItemLabel
     */
    protected CItemLabel getBusyocdItemLabel() {
        if (busyocdItemLabel == null) {
            busyocdItemLabel = new CItemLabel();
            busyocdItemLabel.setMessage("kanzbidu.ilabel.busyocd");
            busyocdItemLabel.setLocation(new Point(0, 54));
        }
        return busyocdItemLabel;
    }
    /**
     * 作業場所コード入力パネルを取得する。
     *
     * @return busyocdPanel
     */
    protected HojnCodePanel getBusyocdPanel() {
        if (busyocdPanel == null) {
            // Built for the CODE_SYOKUINBUSYO code kind, with the label text passed as its display
            // name.
            busyocdPanel = new HojnCodePanel(KubunCommon.CODE_SYOKUINBUSYO, getBusyocdItemLabel().getText());
            busyocdPanel.setBounds(new Rectangle(87, 54, 201, 21));
            // One panel maps two request properties, busyocd and codnamR.
            busyocdPanel.setMappingPropertyName("busyocd", "codnamR");
            // Typed input is capped at 6 characters.
            busyocdPanel.getSinglePanel().getInputTextField().setLimitLength(6);
            busyocdPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return busyocdPanel;
    }

    /**
     * 教職員番号ラベルを取得する。
     * 
     * @return 教職員番号ラベル
     */
    protected CItemLabel getTantsynoItemLabel() {
        if (tantsynoItemLabel == null) {
            tantsynoItemLabel = new CItemLabel();
            tantsynoItemLabel.setMessage("kanzbidu.ilabel.tantsyno");
            tantsynoItemLabel.setLocation(new Point(0, 81));
        }
        return tantsynoItemLabel;
    }
    /**
     * 教職員番号入力パネルを取得する。
     *
     * @return tantsynoPanel
     */
    protected TantsynoPanel getTantsynoPanel() {
        if (tantsynoPanel == null) {
            tantsynoPanel = new TantsynoPanel();
            tantsynoPanel.setBounds(new Rectangle(87, 81, 288, 21));
            // Typed input is capped at 10 characters. No mapping property name is set on this
            // panel here.
            tantsynoPanel.getSinglePanel().getInputTextField().setLimitLength(10);
            tantsynoPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return tantsynoPanel;
    }

    /**
     * 建物教室ＫＹＳＴＣＯＭ入力フイールドを取得する。
     * 
     * @return 建物教室ＫＹＳＴＣＯＭ入力フイールド
     */
    protected CampusTatemnKyositComPanel getCampusTatemnKyositComPanel() {
        if (campusTatemnKyositComPanel == null) {
            campusTatemnKyositComPanel = new CampusTatemnKyositComPanel();
            // Spans the full pane width and the remaining 76 pixels below the four input rows.
            campusTatemnKyositComPanel.setBounds(new Rectangle(0, 108, 290, 76));
        }
        return campusTatemnKyositComPanel;
    }
    /**
     * リクエストにコンポーネントをマッピングする.
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // SwingUtil fills the given request from the direct children. Its result is cast back to T
        // without a check, so the caller receives its own request type.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }
}
