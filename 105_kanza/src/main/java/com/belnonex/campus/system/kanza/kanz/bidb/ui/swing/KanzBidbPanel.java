/*
 * Specialises the inherited transfer workflow panel for department transfers by adding a
 * continue-processing choice and a department input panel to the shared transfer info area. Child
 * components are built lazily by their getters and cached in fields, so each is created once, on
 * its first request. Searching runs the inherited search and then rebuilds the department combo
 * list. On execution, the request gets an HSsnid filled from every component of the info panel and
 * an HSsnms filled only from the department input panel. The backing service is looked up in the
 * registry under the department-specific service class.
 */
package com.belnonex.campus.system.kanza.kanz.bidb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSsnms;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.kanz.bidb.app.KanzBidbAppService;
import com.belnonex.campus.system.kanza.kanz.idob.app.KanzIdobAppService;
import com.belnonex.campus.system.kanza.kanz.idob.bean.KanzIdobExecuteRequest;
import com.belnonex.campus.system.kanza.kanz.idob.ui.swing.KanzIdobPanel;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;

/**
* [感材]部門異動ＷＦ業務パネル<BR>
*
*/
public class KanzBidbPanel extends KanzIdobPanel {

    private static final long serialVersionUID = 4372576378860264400L;

    /** [感材]部門異動ＷＦ異動情報入力パネル */
    private KanzBidbIdobPanel idouPanel;

    /** 継続処理区分（ラベル） */
    private CItemLabel keizokknItemLabel;

    /** 継続処理区分（ボタングループパネル） */
    private ExclusiveButtonGroupPanel keizokknButtonGroupPanel;

    /** 継続処理区分（ラジオボタン（する）） */
    private KubunRadioButton keizokknRadioButtonYes;

    /** 継続処理区分（ラジオボタン（しない）） */
    private KubunRadioButton keizokknRadioButtonNo;

    /**
      * [感材]部門異動ワークフロー 業務パネルのコンストラクタです。<BR>
      */
    public KanzBidbPanel() {
        initialize();
    }

    /**
     * 初期化処理を定義します。
     */
    @Override
    protected void initialize() {
        super.initialize();
        // The tab title is a formatted message whose argument is the display name of the
        // IDOKINKN_SSNBID category. The child components are added after the inherited setup,
        // which provides the info panel they go into.
        setTitleAtTaisyPanel(MessageManager.getMessage("kanzbidb.tabtitle.taisy", new Object[] { KubunKanza.IDOKINKN_SSNBID.getName() }));

        initializeComponents();
    }

    /**
     * 各コンポーネントの初期化処理を定義します。
     */
    protected void initializeComponents() {
        // Label, button group and input panel are placed by the coordinates each getter sets with
        // setBounds.
        getIdouInfoPanel().add(getKeizokknItemLabel());
        getIdouInfoPanel().add(getKeizokknButtonGroupPanel());
        getIdouInfoPanel().add(getIdouPanel());

        // The transfer-kind list is replaced by a list holding only SSNIDOKN_BMNID, so this screen
        // offers no other kind.
        List<Kubun> ssnidoknList = new ArrayList<Kubun>();
        ssnidoknList.add(KubunKanza.SSNIDOKN_BMNID);
        getIdouInfoPanel().getSsnidoComPanel().resetSsnidoknList(ssnidoknList);
    }

    /**
     * 異動情報入力パネルを取得します。
     * @return 異動情報入力パネル
     */
    protected KanzBidbIdobPanel getIdouPanel() {
        // Created on the first call; later calls return the same instance, so its bounds are set
        // once.
        if (idouPanel == null) {
            idouPanel = new KanzBidbIdobPanel();
            idouPanel.setBounds(new java.awt.Rectangle(315, 15, 602, 130));
        }
        return idouPanel;
    }

    /**
     * 継続処理区分ラベルを返却します。
     * @return 継続処理区分ラベル
     */
    protected CItemLabel getKeizokknItemLabel() {
        // The message key is resolved by setMessage, and its resulting text later names the button
        // group panel.
        if (keizokknItemLabel == null) {
            keizokknItemLabel = new CItemLabel();
            keizokknItemLabel.setLocation(new java.awt.Point(6, 96));
            keizokknItemLabel.setMessage("kanzbidb.ilabel.keizokkn");
        }
        return keizokknItemLabel;
    }

    /**
     * 継続処理区分ボタングループパネルを取得します。
     * @return 継続処理区分ボタングループパネル
     */
    @SuppressWarnings( {"serial", "unchecked" })
    protected ExclusiveButtonGroupPanel getKeizokknButtonGroupPanel() {
        if (keizokknButtonGroupPanel == null) {
            // Both mapping overrides return the target untouched, so this panel's own mapping
            // hooks copy nothing; the selected value is read through getKeizokkn instead.
            keizokknButtonGroupPanel = new ExclusiveButtonGroupPanel() {
                private static final long serialVersionUID = 8274871523457886347L;

                @Override
                public <T> T  mappingFromResponse(T target) throws IllegalArgumentException {
                    return target;
                }
                @Override
                public <T> T mappingToRequest(T target) throws IllegalArgumentException {
                    return target;
                }
            };
            keizokknButtonGroupPanel.setBounds(new java.awt.Rectangle(93, 96, 201, 21));
            keizokknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            keizokknButtonGroupPanel.add(getKeizokknRadioButtonYes());
            keizokknButtonGroupPanel.add(getKeizokknRadioButtonNo());
            keizokknButtonGroupPanel.setMappingPropertyName("keizokkn");
            // Calling getKeizokknItemLabel here creates the label first if needed, so the name is
            // taken from its resolved message text.
            keizokknButtonGroupPanel.setName(getKeizokknItemLabel().getText());
            // "Yes" is both the default button and initially selected, so a fresh screen starts
            // with continue-processing chosen.
            keizokknButtonGroupPanel.setDefaultSelectedButton(getKeizokknRadioButtonYes());
        }
        return keizokknButtonGroupPanel;
    }

    /**
     * 継続処理区分（する）ラジオボタンを返却します。
     * @return 継続処理区分（する）ラジオボタン
     */
    @SuppressWarnings( {"serial", "unchecked" })
    protected KubunRadioButton getKeizokknRadioButtonYes() {
        if (keizokknRadioButtonYes == null) {
            keizokknRadioButtonYes = new KubunRadioButton();
            // Both buttons share y=3, height 15 and the same width constant; the "No" button
            // differs only by its x constant, placing the two side by side.
            keizokknRadioButtonYes.setBounds(new java.awt.Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            keizokknRadioButtonYes.setKubunDisplayType(KubunDisplayType.NAME);
            keizokknRadioButtonYes.setKubun(KubunHojin.KEIZOKKN_YES);
            keizokknRadioButtonYes.setSelected(true);
        }
        return keizokknRadioButtonYes;
    }

    /**
     * 継続処理区分（しない）ラジオボタンを返却します。
     * @return 継続処理区分（しない）ラジオボタン
     */
    @SuppressWarnings( {"serial", "unchecked" })
    protected KubunRadioButton getKeizokknRadioButtonNo() {
        if (keizokknRadioButtonNo == null) {
            keizokknRadioButtonNo = new KubunRadioButton();
            keizokknRadioButtonNo.setBounds(new java.awt.Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            keizokknRadioButtonNo.setKubunDisplayType(KubunDisplayType.NAME);
            keizokknRadioButtonNo.setKubun(KubunHojin.KEIZOKKN_NO);
        }
        return keizokknRadioButtonNo;
    }

    /**
     *　検索処理を定義します。
     */
    @Override
    protected void findButtonAction() {
        super.findButtonAction();
        // Runs after the inherited search. The department list is built from the company code
        // found under the "kaisyocd" key of the UNYOU_KANZAI environment and from the transfer
        // year getIdounen returns at that moment.
        getIdouPanel().getBumonComboBox().buildList(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KANZAI, "kaisyocd"), getIdounen());
    }

    /**
     * [感材]異動ワークフロー 業務APIを取得します。<BR>
     * 
     * @return [感材]異動ワークフロー 業務APIを返します。
     * @see com.belnonex.campus.system.kanza.kanz.idob.app.KanzIdobAppService
     */
    @Override
    protected KanzIdobAppService getKanzIdobAppService() {
        // The service registered under KanzBidbAppService is cast to the inherited type; a
        // registered object of another type would throw ClassCastException here.
        return (KanzIdobAppService) ApplicationServiceRegistry
                .getServiceObject(KanzBidbAppService.class);
    }

    /**
     * 継続処理区分を取得します。
     * @return 継続処理区分
     */
    @SuppressWarnings("unchecked")
    @Override
    protected String getKeizokkn() {
        // The selected button must be a KubunRadioButton whose value is a String; the result is
        // the value of the KEIZOKKN_YES or KEIZOKKN_NO category set on the chosen button.
        return (String) ((KubunRadioButton) getKeizokknButtonGroupPanel().getSelectedButton()).getValue();
    }

    /**
     * 画面入力項目からリクエストへ値を移し替えます。<BR>
     * 処理対象ID：HSsnid
     * 
     * @param target マッピング対象オブジェクト
     */
    @Override
    protected void mappingToRequestForHSsnid(KanzIdobExecuteRequest target) {
        // A new HSsnid is filled from each direct child of the info panel in order, covering the
        // inherited fields as well as the label, button group and department panel added here.
        HSsnid ssnid = new HSsnid();
        for (Component component : getIdouInfoPanel().getComponents()) {
            SwingUtil.mappingComponentToRequest(ssnid, component);
        }
        target.setSsnid(ssnid);
    }

    /**
     * 画面入力項目からリクエストへ値を移し替えます。<BR>
     * 処理対象ID：HSsnms
     * 
     * @param target マッピング対象オブジェクト
     */
    @Override
    protected void mappingToRequestForHSsnms(KanzIdobExecuteRequest target) {
        HSsnms ssnms = new HSsnms();
        // Unlike HSsnid, HSsnms is filled only from the department input panel, not from the whole
        // info panel.
        SwingUtil.mappingComponentToRequest(ssnms, getIdouPanel());
        target.setSsnms(ssnms);
    }

}
