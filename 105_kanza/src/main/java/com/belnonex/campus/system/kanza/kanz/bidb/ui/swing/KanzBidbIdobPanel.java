/*
 * Builds the input panel for the details of a department transfer: a department combo box, a
 * bmnabncd code combo box, a section code panel, a person-in-charge panel and a building/classroom
 * panel. Each component is created lazily by its getter on first call, and the same instance is
 * returned afterwards. The constructor calls initialize, which adds every component through these
 * getters. mappingToRequest routes a target by its type: an HSsnid receives the department and
 * bmnabncd values, an HSsnms receives the section, person-in-charge and building/classroom values,
 * and any other object is returned unchanged.
 */
package com.belnonex.campus.system.kanza.kanz.bidb.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSsnms;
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

import java.awt.Component;
import java.util.List;

/**
 * [感材]部門異動ワークフロー 異動情報入力パネルです。<BR>
 *
 */
public class KanzBidbIdobPanel extends CPanel implements RequestMapper {

    private static final long serialVersionUID = 2900217875730806951L;

    /** 部門コードのラベル。 */
    private CItemLabel bumonItemLabel = null;

    /** 部門コードのコンボボックス。 */
    private BumoncdComboBox bumonComboBox = null;

    /** bmnabncd項目のラベル。 */
    private CItemLabel bmnabncdItemLabel = null;

    /** bmnabncd項目のコンボボックス。 */
    private CodeComboBox bmnabncdComboBox = null;

    /** 部署コードのラベル。 */
    private CItemLabel busyocdItemLabel = null;
    
    /** 部署コードの入力パネル。 */
    private HojnCodePanel busyocdPanel = null;

    /** 担当者のラベル。 */
    private CItemLabel tantsynoItemLabel = null;

    /** 担当者の入力パネル。 */
    private TantsynoPanel tantsynoPanel = null;

    /** 建物・教室パネル。 */
    private CampusTatemnKyositComPanel campusTatemnKyositComPanel = null;


    /**
     * [感材]部門異動ワークフロー 異動情報入力パネルのコンストラクタです。<BR>
     *
     */
    public KanzBidbIdobPanel() {
        // Components are built and added during construction, so the panel is fully populated as
        // soon as it exists.
        initialize();
    }


    /**
     * 初期化処理
     * 
    */
    protected void initialize() {

        // Children are placed by explicit coordinates in two rows at y=0 and y=27. Labels sit at
        // x=0 in the left column and x=309 in the right column, with their inputs at x=87 and
        // x=398; the building/classroom panel starts at y=54 under the right column.
        this.setBounds(new java.awt.Rectangle(0,0,602,129));
        this.add(getBumonItemLabel());
        this.add(getBumonComboBox());
        this.add(getBmnabncdItemLabel());
        this.add(getBmnabncdComboBox());
        this.add(getBusyocdItemLabel());
        this.add(getBusyocdPanel());
        this.add(getTantsynoItemLabel());
        this.add(getTantsynoPanel());
        this.add(getCampusTatemnKyositComPanel());

    }

    /**
     * 部門コードのラベルを取得します。
     * 
     * @return 部門コードのラベル
    */
    protected CItemLabel getBumonItemLabel() {
        if (bumonItemLabel == null) {
            bumonItemLabel = new CItemLabel();
            bumonItemLabel.setLocation(new java.awt.Point(0,0));
            bumonItemLabel.setMessage("kanzbidb.ilabel.bumoncd");
        }
        return bumonItemLabel;
    }

    /**
     * 部門コードのコンボボックスを取得します。
     * 
     * @return 部門コードのコンボボックス
    */
    protected BumoncdComboBox getBumonComboBox() {
        if (bumonComboBox == null) {
            // The department list is restricted by the KZ system kubun and the kanzai operation
            // kubun. Its entries are filled later through buildList, which the enclosing workflow
            // panel calls after a search.
            bumonComboBox = new BumoncdComboBox(KubunCommon.SYSTEM_KZ.getValue(), KubunCommon.UNYOU_KANZAI.getValue());
            bumonComboBox.setBounds(new java.awt.Rectangle(87,0,203,21));
            // The field is required, and the leading empty item means no department is
            // preselected.
            bumonComboBox.setInputRequired(true);
            bumonComboBox.setDisplayFirstEmptyItem(true);
            bumonComboBox.setMappingPropertyName("bumoncd");
            // The name comes from the label text. Calling the label getter here creates the label
            // if it does not exist yet, so the getters work in any call order.
            bumonComboBox.setName(getBumonItemLabel().getText());
        }
        return bumonComboBox;
    }

    /**
     * bmnabncd項目のラベルを取得します。
     * 
     * @return bmnabncd項目のラベル
    */
    protected CItemLabel getBmnabncdItemLabel() {
        if (bmnabncdItemLabel == null) {
            bmnabncdItemLabel = new CItemLabel();
            bmnabncdItemLabel.setMessage("kanzbidb.ilabel.bmnabncd");
            bmnabncdItemLabel.setLocation(new java.awt.Point(0,27));
        }
        return bmnabncdItemLabel;
    }

    /**
     * bmnabncd項目のコンボボックスを取得します。
     * 
     * @return bmnabncd項目のコンボボックス
    */
    protected CodeComboBox getBmnabncdComboBox() {
        if (bmnabncdComboBox == null) {
            bmnabncdComboBox = new CodeComboBox();
            // The width and height come from shared HJConst layout constants rather than literals,
            // unlike the department combo box.
            bmnabncdComboBox.setBounds(new java.awt.Rectangle(87,27,HJConst.COMBO_WIDTH_3.getIntValue(),HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            bmnabncdComboBox.setDisplayFirstEmptyItem(true);
            bmnabncdComboBox.setName(getBmnabncdItemLabel().getText());
            bmnabncdComboBox.setMappingPropertyName("bmnabncd");
            // コード一覧の先頭に「コード未設定」の項目を追加する
            List<Code> codeList = CodeUtil.getCodeList(KubunHojin.CODE_ZAIKJY, true);
            // The added entry has a null first key part, and its value and short name both come
            // from the TEISUKN_CODENOSET kubun. Inserting it at index 0 places it ahead of the
            // CODE_ZAIKJY codes and below the empty item enabled above.
            Code code = new Code();
            code.setComp_id(new CodePK(null, KubunHojin.TEISUKN_CODENOSET.getValue()));
            code.setCodnamR(KubunHojin.TEISUKN_CODENOSET.getName());
            codeList.add(0, code);
            bmnabncdComboBox.setCodeList(codeList);
        }
        return bmnabncdComboBox;
    }

    /**
     * 部署コードのラベルを取得します。
     * 
     * @return 部署コードのラベル
    */
    protected CItemLabel getBusyocdItemLabel() {
        if (busyocdItemLabel == null) {
            busyocdItemLabel = new CItemLabel();
            busyocdItemLabel.setMessage("kanzbidb.ilabel.busyocd");
            busyocdItemLabel.setLocation(new java.awt.Point(309,0));
        }
        return busyocdItemLabel;
    }

    /**
     * 部署コードの入力パネルを取得します。
     * 
     * @return 部署コードの入力パネル
    */
    protected HojnCodePanel getBusyocdPanel() {
        if (busyocdPanel == null) {
            // The panel looks up CODE_SYOKUINBUSYO codes and uses the label text as its name.
            busyocdPanel = new HojnCodePanel(KubunCommon.CODE_SYOKUINBUSYO, getBusyocdItemLabel().getText());
            busyocdPanel.setBounds(new java.awt.Rectangle(398,0,201,21));
            // Two property names are given, busyocd and codnamR, so the code and its name are
            // mapped separately.
            busyocdPanel.setMappingPropertyName("busyocd" , "codnamR");
            // Typed section codes are limited to 6 characters.
            busyocdPanel.getSinglePanel().getInputTextField().setLimitLength(6);
            busyocdPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return busyocdPanel;
    }

    /**
     * 担当者ラベル を取得します。
     * 
     * @return 担当者ラベル
    */
    protected CItemLabel getTantsynoItemLabel() {
        if (tantsynoItemLabel == null) {
            tantsynoItemLabel = new CItemLabel();
            tantsynoItemLabel.setMessage("kanzbidb.ilabel.tantsyno");
            tantsynoItemLabel.setLocation(new java.awt.Point(309,27));
        }
        return tantsynoItemLabel;
    }

    /**
     * 担当者の入力パネルを取得します。
     * 
     * @return 担当者の入力パネル
    */
    protected TantsynoPanel getTantsynoPanel() {
        if (tantsynoPanel == null) {
            tantsynoPanel = new TantsynoPanel();
            tantsynoPanel.setBounds(new java.awt.Rectangle(398,27,288,21));
            // Typed person-in-charge numbers are limited to 10 characters, and lookups use the
            // kanzai operation kubun, the same as the section panel.
            tantsynoPanel.getSinglePanel().getInputTextField().setLimitLength(10);
            tantsynoPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
            
        }
        return tantsynoPanel;
    }
    
    /**
     * 「建物・教室」パネルを返却します。
     * @return 「建物・教室」パネル
     */
    protected CampusTatemnKyositComPanel getCampusTatemnKyositComPanel() {
        if ( campusTatemnKyositComPanel == null ) {
            campusTatemnKyositComPanel = new CampusTatemnKyositComPanel();
            // The panel is 76 pixels tall and sits below the section and person-in-charge rows.
            campusTatemnKyositComPanel.setBounds(new java.awt.Rectangle(309,54,290,76));
        }
        return campusTatemnKyositComPanel;
    }


    /** 
     * 画面入力項目からリクエストDTOへ値を移し替えます。<BR>
     * 
     * @param <T> マッピング対象オブジェクトのクラス
     * @param target マッピング対象オブジェクト
     * @return 入力項目が設定されたマッピング対象オブジェクトを返します。
     * @throws IllegalArgumentException 入力項目からリクエストDTOへの値の移し替えに失敗した場合
     */
    public <T> T mappingToRequest(T target) throws IllegalArgumentException {

        // A null target fails both instanceof checks and is returned as null, with nothing mapped.
        if (target instanceof HSsnid) {
            mappingToRequestForHSsnid((HSsnid) target);
        } else if (target instanceof HSsnms) {
            mappingToRequestForHSsnms((HSsnms) target);
        }
        return target;
    }

    /**
     * 画面入力項目からリクエストDTOへ値を移し替えます。<BR>
     * 処理対象ID：HSsnid
     * 
     * @param target マッピング対象オブジェクト
     * @throws IllegalArgumentException 入力項目からリクエストDTOへの値の移し替えに失敗した場合
     */
    protected void mappingToRequestForHSsnid(HSsnid target) throws IllegalArgumentException {
        // Only the department and bmnabncd combo boxes feed HSsnid. The other inputs are ignored
        // for this type.
        SwingUtil.mappingComponentsToRequest(target, new Component[] { getBumonComboBox(), getBmnabncdComboBox() });
    }

    /**
     * 画面入力項目からリクエストDTOへ値を移し替えます。<BR>
     * 処理対象ID：HSsnms
     * 
     * @param target マッピング対象オブジェクト
     * @throws IllegalArgumentException 入力項目からリクエストDTOへの値の移し替えに失敗した場合
     */
    protected void mappingToRequestForHSsnms(HSsnms target) throws IllegalArgumentException {
        // Only the section, person-in-charge and building/classroom panels feed HSsnms. The two
        // combo boxes are left out.
        SwingUtil.mappingComponentsToRequest(target, new Component[] { getBusyocdPanel(), getTantsynoPanel(),
                getCampusTatemnKyositComPanel() });
    }

}
