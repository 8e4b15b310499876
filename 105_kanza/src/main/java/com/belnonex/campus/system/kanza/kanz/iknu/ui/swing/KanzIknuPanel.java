/*
 * Asset-move screen that updates move information, built on KanzIdouPanel. It adds a
 * KanzIknuIdouPanel to the move-info tab and narrows the move type to SSNIDOKN_IKAN and the move
 * method to IDOHOUKN_FUKU. Each update builds two rows from the selected move record (number n).
 * The minus row, n+1, reverses that record's amounts. The plus row, n+2, adds the amounts back
 * under the new department, person in charge and location. verify also needs at least one of those
 * three fields, and both table-update flags return false.
 */
package com.belnonex.campus.system.kanza.kanz.iknu.ui.swing;

import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSsnms;
import com.belnonex.campus.domain.entity.HSykyk;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouMinusSisanRequest;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouPlusSisanRequest;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouUpdateRequest;
import com.belnonex.campus.system.kanza.kanz.idou.ui.swing.KanzIdouInfoPanel;
import com.belnonex.campus.system.kanza.kanz.idou.ui.swing.KanzIdouPanel;

import java.awt.Component;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * KANZ資産移動による移動情報更新処理画面クラス。
 */
public class KanzIknuPanel extends KanzIdouPanel {
    private static final long serialVersionUID = 2905566699264562873L;

    /**
     * 移動情報入力パネル
     */
    private KanzIknuIdouPanel idouPanel;

    /**
     * デフォルトコンストラクタ
     */
    public KanzIknuPanel() {
        initialize();
    }

    /**
     * 初期化。
     */
    @Override
    protected void initialize() {
    	// The base setup runs before the title and the extra panel are added.
    	super.initialize();
        setTitleAtTaisyPanel(
                MessageManager.getMessage("kanziknu.tabtitle.taisy",
                        new Object[] {KubunKanza.IDOKINKN_SSNIKN.getName()}));

        initializeComponents();
    }

    /**
     * 各コンポーネント初期化
     */
    protected void initializeComponents() {
        getShisanIdouTabbedPane().getIdouInfoPanel().add(getIdouPanel());

        // Only SSNIDOKN_IKAN is offered as the move type.
        List<Kubun> list = new ArrayList<Kubun>();
        list.add(KubunKanza.SSNIDOKN_IKAN);
        getShisanIdouTabbedPane().getIdouInfoPanel().getSsnidoComPanel().resetSsnidoknList(list);

        // Only IDOHOUKN_FUKU is offered as the move method in the detail panel.
        List<Kubun> idohouknList = new ArrayList<Kubun>();
        idohouknList.add(KubunKanza.IDOHOUKN_FUKU);
        getShisanIdouTabbedPane().getMeisaiPanel().resetIdohoukn(idohouknList);
    }

    /**
     * 移動情報入力パネルを取得
     * @return 移動情報入力パネル。
     */
    protected KanzIknuIdouPanel getIdouPanel() {
        if (idouPanel == null) {
            idouPanel = new KanzIknuIdouPanel();
            // Set after construction, these bounds replace the (0, 0, 290, 184) the panel gives
            // itself.
            idouPanel.setBounds(new java.awt.Rectangle(309, 0, 290, 183));
        }
        return idouPanel;
    }

    /**
     * {@inheritDoc}
     * @param messageViewer MessageViewer
     * @return 画面入力検証結果(成功:true  失敗:false)
     */
    @Override
    public boolean verify(final MessageViewer messageViewer) {
        boolean result = true;

        // &= does not short-circuit, so both checks run and both messages are reported.
        result &= super.verify(messageViewer);
        result &= verifySsnIknInfo(messageViewer);

        return result;
    }

    /**
     * 資産移動得情報の検証結果を返す。
     * 全ての項目に入力がない場合エラーとする。
     *
     * @param messageViewer エラーメッセージビュー
     *
     * @return 検証成功時：true、検証失敗時：false
     */
    protected boolean verifySsnIknInfo(final MessageViewer messageViewer) {

        // Starts false and ORs in each field; any one filled field makes the check pass.
        boolean result = false;

        result |=  StringUtil.notEmpty(getIdouPanel().getBusyocdPanel()
                                                     .getSinglePanel()
                                                     .getInputedValue());
        result |=  StringUtil.notEmpty(getIdouPanel().getTantoucdPanel()
                                                     .getSinglePanel()
                                                     .getInputedValue());
        // Only the campus combo box is checked; building and room alone do not count.
        result |=  getIdouPanel().getCampusTatemnKyositComPanel()
                                 .getCampuscdComboBox()
                                 .isInputed();

        if (!result) {
            // The message is attached to the department code field.
            MessageUtil.addErrorMessage(
                    messageViewer,
                    getIdouPanel().getBusyocdPanel()
                                  .getSinglePanel(),
                    "kanziknu.error.message.noinput");
        }

        return result;
    }

    /**
     * マイナス行のUpdateリクエストにマッピング
     * @param request リクエスト
     */
    @Override
    protected void mappingUpdateToRequestMinus(final KanzIdouUpdateRequest request) {

        // The minus row carries an empty HSisan, so it holds no asset identity, unlike the plus
        // row.
        KanzIdouMinusSisanRequest minusSisanRequest = new KanzIdouMinusSisanRequest();
        FindSsnIdoResponse idoResponse = getSelectResponse().getSsnIdoResponse();

        //資産情報
        minusSisanRequest.setSisan(new HSisan());

        //資産移動情報
        minusSisanRequest.setSsnid(createUpdateHSsnidMinus());

        //KANZ資産有効情報
        HSykyk sykyk = new HSykyk();
        // The selected record's active data is copied first, and the numbers below then overwrite
        // fields of the copy.
        PropertyUtil.copyProperty(sykyk, idoResponse.getSykyk());

        sykyk.setSsnidId(idoResponse.getSsnidId());
        // Matches the minus HSsnid's number: for a selected record 3 this is 4.
        sykyk.setSsnidono(idoResponse.getSsnidono() + 1);

        // The minus row's active data takes the move year, and both amounts below are zeroed.
        sykyk.setKaikenen(this.getIdounen());
        sykyk.setZgstkyen(0L);
        sykyk.setZgruiyen(0L);

        minusSisanRequest.setSykyk(sykyk);

        request.setMinusSisanRequest(minusSisanRequest);
    }

    /**
     * マイナス行のHSsnidリクエストを返す。
     * @return HSsnid
     */
    protected HSsnid createUpdateHSsnidMinus() {
        // Reads the selected record each time, so a record must be selected before the update is
        // mapped.
        FindSsnIdoResponse idoResponse = getSelectResponse().getSsnIdoResponse();
        KanzIdouInfoPanel idoPanel = getShisanIdouTabbedPane().getIdouInfoPanel();

        HSsnid ssnid = new HSsnid();
        // The selected HSsnid is used as a template, and the following lines overwrite parts of
        // it.
        PropertyUtil.copyProperty(ssnid, getSelectResponse().getSsnIdoResponse().getSsnid());

        // Minus row number: selected number + 1, e.g. 3 → 4.
        ssnid.setSsnidono(idoResponse.getSsnidono() + 1);

        // The move date and type come from the move-info panel after the copy, so the copy cannot
        // overwrite them.
        SwingUtil.mappingComponentsToRequest(ssnid, new Component[] {
                idoPanel.getSsnidodyPanel(),
                idoPanel.getSsnidoComPanel()
                });

        // Marks this row as a decrease.
        ssnid.setSsnzgnkn(KubunKanza.SSNZGNKN_GENSY.getValue());

        // 前のデータの反対符号を設定
        ssnid.setSyutkyen(idoResponse.getZgstkyen().negate().longValue());
        // Each amount takes the opposite sign: 120000 becomes -120000, and quantity 2 becomes -2.
        ssnid.setGnkruyen(idoResponse.getZgruiyen().negate().longValue());
        ssnid.setZgsykyen(idoResponse.getSykykyen().negate().longValue());
        ssnid.setSuuryou(-1 * idoResponse.getSuuryou());

        // Area is negated only when present; otherwise the value copied from the template stays.
        if (null != idoResponse.getMenseki()) {
            ssnid.setMenseki(idoResponse.getMenseki().negate());
        }

        // Links the rows: this row moves from the selected record (3) and points to the plus row
        // (5).
        ssnid.setIdmotId(idoResponse.getSsnidId());
        ssnid.setIdmotino(idoResponse.getSsnidono());

        ssnid.setIdsakId(idoResponse.getSsnidId());
        ssnid.setIdsakino(idoResponse.getSsnidono() + 2);

        return ssnid;
    }

    /**
     * プラス行のUpdateリクエストにマッピング
     * @param request リクエスト
     */
    @Override
    protected void mappingUpdateToRequestPlus(final KanzIdouUpdateRequest request) {

        // The plus row carries the asset's identity: its id, update number and row id.
        KanzIdouPlusSisanRequest plusSisanRequest = new KanzIdouPlusSisanRequest();
        FindSsnIdoResponse idoResponse = getSelectResponse().getSsnIdoResponse();

        //資産情報
        HSisan sisan = new HSisan();
        sisan.setSisanId(idoResponse.getSisanId());
        sisan.setUpdateno(idoResponse.getUpdateno());
        sisan.setRowid(idoResponse.getRowid());

        plusSisanRequest.setSisan(sisan);

        //資産移動情報
        plusSisanRequest.setSsnid(createUpdateHSsnidPlus());

        //KANZ資産有効情報
        HSykyk sykyk = new HSykyk();
        // The active data is copied again; unlike the minus row, its amounts keep their copied
        // values.
        PropertyUtil.copyProperty(sykyk, getSelectResponse().getSsnIdoResponse().getSykyk());

        sykyk.setSsnidId(idoResponse.getSsnidId());
        // Plus row number: selected number + 2, e.g. 3 → 5.
        sykyk.setSsnidono(idoResponse.getSsnidono() + 2);

        sykyk.setKaikenen(this.getIdounen());

        plusSisanRequest.setSykyk(sykyk);

        //資産情報(表題行)
        HSsnms ssnms = new HSsnms();
        // The new department, person in charge and location from the input panel go into the
        // HSsnms of the plus row.
        SwingUtil.mappingComponentsToRequest(ssnms, new Component[] {
                getIdouPanel().getBusyocdPanel(),
                getIdouPanel().getTantoucdPanel(),
                getIdouPanel().getCampusTatemnKyositComPanel()
                });
        plusSisanRequest.setSsnms(ssnms);

        request.setPlusSisanRequest(plusSisanRequest);
    }

    /**
     * プラス行のHSsnidリクエストを返す。
     * @return HSsnid
     */
    protected HSsnid createUpdateHSsnidPlus() {
        FindSsnIdoResponse idoResponse = getSelectResponse().getSsnIdoResponse();
        KanzIdouInfoPanel idoPanel = getShisanIdouTabbedPane().getIdouInfoPanel();

        HSsnid ssnid = new HSsnid();
        PropertyUtil.copyProperty(ssnid, getSelectResponse().getSsnIdoResponse().getSsnid());

        // Selected number + 2, the same number the minus row names as its move-to.
        ssnid.setSsnidono(idoResponse.getSsnidono() + 2);

        SwingUtil.mappingComponentsToRequest(ssnid, new Component[] {
                idoPanel.getSsnidodyPanel(),
                idoPanel.getSsnidoComPanel()
                });

        // Marks this row as an increase.
        ssnid.setSsnzgnkn(KubunKanza.SSNZGNKN_ZOUKA.getValue());

        // Only these two amounts are set, with the original sign; quantity, area and the rest keep
        // their copied values.
        ssnid.setSyutkyen(idoResponse.getZgstkyen().longValue());
        ssnid.setGnkruyen(idoResponse.getZgruiyen().longValue());

        ssnid.setIdmotId(idoResponse.getSsnidId());
        // Points back to the minus row (n+1); the move-to fields keep whatever the template held.
        ssnid.setIdmotino(idoResponse.getSsnidono() + 1);

        return ssnid;
    }

    /**
     * 資産移動処理をする場合に物件テーブルを全て更新する必要の有無。
     * @return true : 更新する必要あり。false : 更新する必要なし。
     */
    @Override
    public boolean isDeleteTableForAll() {
        // This screen returns false here.
        return false;
    }

    /**
     * 資産移動処理をする場合に減損損失のみ物件テーブルを更新する必要の有無。
     * @return true : 更新する必要あり。false : 更新する必要なし。
     */
    @Override
    public boolean isUpdateTableForPart() {
        // This screen returns false here as well.
        return false;
    }
}
