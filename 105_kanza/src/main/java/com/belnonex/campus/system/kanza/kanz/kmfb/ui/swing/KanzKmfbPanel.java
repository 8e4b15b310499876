/*
 * Specializes the shared idob screen for kmfb by retitling the target tab and adding three parts
 * to the inherited movement-info panel: a keizokkn label, a Yes/No radio group and a
 * KanzKmfbIdobPanel. It also limits that panel's update-type combo to a single entry. Construction
 * runs initialize, which calls the parent's initialize before the title and components are set. At
 * execution the overridden hooks supply the kmfb service from the registry, the selected keizokkn
 * value, and an HSsnid filled from the movement-info panel's components, while the HSsnms hook
 * adds nothing.
 */
package com.belnonex.campus.system.kanza.kanz.kmfb.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.kanz.idob.app.KanzIdobAppService;
import com.belnonex.campus.system.kanza.kanz.idob.bean.KanzIdobExecuteRequest;
import com.belnonex.campus.system.kanza.kanz.idob.ui.swing.KanzIdobPanel;
import com.belnonex.campus.system.kanza.kanz.kmfb.app.KanzKmfbAppService;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;

/**
 * kmfbPanel。<br>
 *
 */
public class KanzKmfbPanel extends KanzIdobPanel {
    /** serialVersionUID */
    private static final long serialVersionUID = -7530044578684930247L;

    /** 資産分類パネル */
    private KanzKmfbIdobPanel idobPanel;

    /** 継続処理ラベル */
    private CItemLabel keizokknItemLabel;

    /** 継続処理の選択グループ */
    private ExclusiveButtonGroupPanel keizokknButtonGroupPanel;

    /** 継続処理有ボタン */
    private KubunRadioButton keizokknRadioButtonYes;

    /** 継続処理無ボタン */
    private KubunRadioButton keizokknRadioButtonNo;

    /**
     * コンストラクタ。
     */
    public KanzKmfbPanel() {
        super();
        initialize();
    }

    @Override
    protected void initialize() {
        super.initialize();
        this.setTitleAtTaisyPanel(
            MessageManager.getMessage("kanzkmfb.tabtitle.taisy", new Object[] { KubunKanza.IDOKINKN_SSNKFR.getName() }));
        initializeComponents();
    }

    /**
     * Componentを初期化します。<br>
     */
    protected void initializeComponents() {
        // 継続処理のコンポーネント列を移動情報パネルに追加
        this.getIdouInfoPanel().add(getKeizokknItemLabel());
        // The label at (6,96) and the group at (93,96) share one row, with the group starting to
        // the right of the label.
        this.getIdouInfoPanel().add(getKeizokknButtonGroupPanel());
        // idobPanelを移動情報パネルに追加
        this.getIdouInfoPanel().add(getIdobPanel());
        // 固資更新処理区分コンボにセットする列に、"固資更新"をセット
        List<Kubun> list = new ArrayList<Kubun>();
        // The list passed to resetSsnidoknList holds this one entry only.
        list.add(KubunKanza.SSNIDOKN_KMKFR);
        // 移動情報パネルの「移動情報更新処理区分」コンボボックスを設定
        this.getIdouInfoPanel().getSsnidoComPanel().resetSsnidoknList(list);
    }

    /**
     * @return 資産分類パネル
     */
    protected KanzKmfbIdobPanel getIdobPanel() {
        if (idobPanel == null) {
            idobPanel = new KanzKmfbIdobPanel();
            // These bounds replace the (316,15,290,129) set in KanzKmfbIdobPanel.initialize,
            // because they are applied after its constructor returns, so the panel ends up one
            // pixel further left and one pixel taller.
            idobPanel.setBounds(new Rectangle(315, 15, 290, 130));
        }
        return idobPanel;
    }

    /**
     * @return 継続処理ラベル
     */
    protected CItemLabel getKeizokknItemLabel() {
        if (keizokknItemLabel == null) {
            keizokknItemLabel = new CItemLabel();
            keizokknItemLabel.setLocation(new Point(6, 96));
            // 継続処理
            keizokknItemLabel.setMessage("kanzkmfb.ilabel.keizokkn");
        }
        return keizokknItemLabel;
    }

    /**
     * @return 継続処理の選択グループ
     */
    protected ExclusiveButtonGroupPanel getKeizokknButtonGroupPanel() {
        if (keizokknButtonGroupPanel == null) {
            keizokknButtonGroupPanel = new ExclusiveButtonGroupPanel() {
                /** serialVersionUID */
                private static final long serialVersionUID = -5983154427182431493L;

                // Both mapping methods return their argument untouched, so through them this group
                // writes nothing into a request and reads nothing from a response; the selected
                // value is read by getKeizokkn instead.
                @Override
                public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
                    return response;
                }

                @Override
                public <T> T mappingToRequest(T request) throws IllegalArgumentException {
                    return request;
                }
            };
            // The 201x21 bounds leave room for both radio buttons, each placed at y=3 with a
            // height of 15.
            keizokknButtonGroupPanel.setBounds(new Rectangle(93, 96, 201, 21));
            keizokknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));

            keizokknButtonGroupPanel.add(getKeizokknRadioButtonYes());
            keizokknButtonGroupPanel.add(getKeizokknRadioButtonNo());
            // Calling the label getter here creates the label and sets its message if it does not
            // exist yet, so the group's name takes the label's text whichever getter runs first.
            keizokknButtonGroupPanel.setName(getKeizokknItemLabel().getText());
            // 初期選択されるコンポーネント
            keizokknButtonGroupPanel.setDefaultSelectedButton(getKeizokknRadioButtonYes());
        }
        return keizokknButtonGroupPanel;
    }

    /**
     * @return 継続するボタン
     */
    protected KubunRadioButton getKeizokknRadioButtonYes() {
        if (keizokknRadioButtonYes == null) {
            keizokknRadioButtonYes = new KubunRadioButton();
            keizokknRadioButtonYes
                .setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12
                    .getIntValue(), 15));
            keizokknRadioButtonYes.setKubunDisplayType(KubunDisplayType.NAME);
            keizokknRadioButtonYes.setKubun(KubunHojin.KEIZOKKN_YES);
            // Yes starts selected, matching the default selected button set on the group, so
            // getKeizokkn has a selection to read from the start.
            keizokknRadioButtonYes.setSelected(true);
        }
        return keizokknRadioButtonYes;
    }

    /**
     * @return 継続しないボタン
     */
    protected KubunRadioButton getKeizokknRadioButtonNo() {
        if (keizokknRadioButtonNo == null) {
            keizokknRadioButtonNo = new KubunRadioButton();
            // Uses the same y, width and height as the Yes button; only the x constant differs.
            keizokknRadioButtonNo
                .setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12
                    .getIntValue(), 15));
            keizokknRadioButtonNo.setKubunDisplayType(KubunDisplayType.NAME);
            keizokknRadioButtonNo.setKubun(KubunHojin.KEIZOKKN_NO);
        }
        return keizokknRadioButtonNo;
    }

    /**
     * kmfb連携のApplicationServiceを取得します。<br>
     *
     * @return KanzIdobAppService
     */
    @Override
    protected KanzIdobAppService getKanzIdobAppService() {
        // KanzKmfbAppService extends KanzIdobAppService, so the cast to the parent interface
        // matches that hierarchy.
        return (KanzIdobAppService) ApplicationServiceRegistry.getServiceObject(KanzKmfbAppService.class);
    }

    /**
     * 継続処理区分を取得します。<br>
     *
     * @return 継続処理区分
     */
    @Override
    protected String getKeizokkn() {
        // 選択中の継続処理ボタンの値を取得
        return (String) ((KubunRadioButton) getKeizokknButtonGroupPanel().getSelectedButton()).getValue();
    }

    /**
     * 移動情報更新に必要な情報を取得します。<br>
     *
     * @param request
     *            移動情報更新リクエスト
     */
    @Override
    protected void mappingToRequestForHSsnid(KanzIdobExecuteRequest request) {

        // A fresh HSsnid is built on every call, so values from an earlier execution are not
        // carried over.
        HSsnid ssnid = new HSsnid();
        // 移動情報更新に必要な情報を取得
        for (Component component : getIdouInfoPanel().getComponents()) {
            // Every direct child of the movement-info panel is offered to the mapper, including
            // the label, the keizokkn group and the KanzKmfbIdobPanel added in
            // initializeComponents.
            SwingUtil.mappingComponentToRequest(ssnid, component);
        }
        // The request receives the HSsnid only after all components have been mapped into it.
        request.setSsnid(ssnid);
    }

    /**
     * 移動情報更新に必要な情報を取得します。<br>
     *
     * @param request
     *            移動情報更新リクエスト
     */
    @Override
    protected void mappingToRequestForHSsnms(KanzIdobExecuteRequest request) {
        // 何もしない
    }
}
