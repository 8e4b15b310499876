/*
 * Hosts one field base-info panel, built without dialog mode, together with the tree context it
 * needs: the root and selected nodes set by the caller, and the field code captured when a Bunya
 * is shown. Mapping is delegated to SwingUtil over the child panel, and mappingFromResponse also
 * records the shown field code. verify then refuses a change of field code on a node that has
 * children. setRootNode and setSelectedNode must be called before the init methods and verify. The
 * init methods install the tree filters and disable the study-course combo when the selected field
 * is already referenced by course data.
 */
package com.belnonex.campus.system.kyomu.crcl.crcu.ui.swing;

import com.belnonex.campus.domain.Bunya;
import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crkam;
import com.belnonex.campus.domain.Crtkm;
import com.belnonex.campus.domain.Haita;
import com.belnonex.campus.domain.Zente;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.crcl.crcu.app.CrclCrcuAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * 分野情報タブパネルです.
 */
public class CrclCrcuBunyaInfoTabPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = 5710070884711382185L;

    /** ハイフン */
    private static final String HYPHEN = "-";

    /** 分野基本情報パネル */
    private CrclCrcuBunyaBaseInfoPanel bunyaBaseInfoPanel;

    /** ルートノード */
    private CrclCrcuTreeNode rootNode;

    /** 選択したノード */
    private CrclCrcuTreeNode selectedNode;

    /** 画面表示時の分野コード */
    private String beforeBunyacd;

    /**
     * CrclCrcuBunyaInfoTabPanel コンストラクタ
     */
    public CrclCrcuBunyaInfoTabPanel() {
        super();
        initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        this.setSize(new Dimension(525, 439));
        this.add(getBunyaBaseInfoPanel(), null);
    }

    /**
     * 分野基本情報パネルを返します.
     * 
     * @return 分野基本情報パネル
     */
    protected CrclCrcuBunyaBaseInfoPanel getBunyaBaseInfoPanel() {
        if (bunyaBaseInfoPanel == null) {
            // Built with the default constructor, so useDialog is false and the tree filters keep
            // the selected node's own values.
            bunyaBaseInfoPanel = new CrclCrcuBunyaBaseInfoPanel();
            bunyaBaseInfoPanel.setLocation(new Point(3, 3));
        }
        return bunyaBaseInfoPanel;
    }

    /**
     * rootNodeを返します.
     * 
     * @return rootNode
     */
    public CrclCrcuTreeNode getRootNode() {
        return rootNode;
    }

    /**
     * rootNodeを設定します.
     * 
     * @param aRootNode rootNode
     */
    public void setRootNode(CrclCrcuTreeNode aRootNode) {
        rootNode = aRootNode;
    }

    /**
     * selectedNodeを返します.
     * 
     * @return selectedNode
     */
    public CrclCrcuTreeNode getSelectedNode() {
        return selectedNode;
    }

    /**
     * selectedNodeを設定します.
     * 
     * @param aSelectedNode selectedNode
     */
    public void setSelectedNode(CrclCrcuTreeNode aSelectedNode) {
        selectedNode = aSelectedNode;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        boolean result = true;

        // Messages from an earlier check are cleared before this check adds its own.
        messageViewer.clear();

        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getBunyaBaseInfoPanel() });

        // The child-node rule runs only when the widget checks pass, and it reads selectedNode's
        // child count. Example: a node with two children shown with code B01 and now set to B02
        // gets the leafexisterr error on the field-code combo. With no children, or with an empty
        // beforeBunyacd, the change is allowed.
        if (result) {
            // ノードに子ノードを持っている（＝末端の分野ではない）かつ画面表示時の分野コードと変更後の分野コードが異なる場合はエラー
            if (selectedNode.getChildCount() > 0 && StringUtil.notEmpty(getBeforeBunyacd())
                    && !getBunyaBaseInfoPanel().getSelectedBunyacd().equals(getBeforeBunyacd())) {
                MessageUtil.addErrorMessage(messageViewer, getBunyaBaseInfoPanel().getBunyacdComboBox(),
                        MessageManager.getMessage("crclcrcu.msg.leafexisterr"), new Object[] {});
                result &= false;
            }
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert.isTrue(request instanceof Bunya, "リクエストオブジェクトがコード(分野系列)情報ではありません");
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.isTrue(response instanceof Bunya, "レスポンスオブジェクトがコード(分野系列)情報ではありません");
        // The shown code is recorded before the widgets are filled, so verify can compare the
        // current selection against it.
        this.setBeforeBunyacd(((Bunya) response).getBunyacd());
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

    /**
     * beforeBunyacdを返します.
     * 
     * @return beforeBunyacd
     */
    public String getBeforeBunyacd() {
        return beforeBunyacd;
    }

    /**
     * beforeBunyacdを設定します.
     * 
     * @param aString 画面表示時の分野コード
     */
    public void setBeforeBunyacd(String aString) {
        beforeBunyacd = aString;
    }

    /**
     * 分野コードコンボボックスを初期化します.
     */
    public void initBunyacdComboBox() {
        // 分野レベルを持たないノードでは分野コードコンボボックスを初期化しない
        if (selectedNode != null && selectedNode.getBunyaLevel() > 0) {
            // The node's level is passed on, and acceptAction uses it to choose which code flag
            // must be on.
            getBunyaBaseInfoPanel().initBunyacdComboBox(selectedNode.getBunyaLevel(), getRootNode(), getSelectedNode());
        }
    }

    /**
     * 修得過程開始年度コンボボックスを初期化します.
     * 
     * @param aCrclm 課程
     */
    public void initTsyozkknComboBox(Crclm aCrclm) {
        // ノード未選択時は初期化しない
        if (selectedNode != null) {
            getBunyaBaseInfoPanel().initTsyozkknComboBox(getRootNode(), getSelectedNode());
            // The combo is disabled while the selected field's course start is referenced, so the
            // value cannot be changed then.
            getBunyaBaseInfoPanel().getTsyozkknComboBox().setEnabled(!existsUseTsyzk(aCrclm));
        }
    }

    /**
     * 選択された分野コードが何処かで利用されているかを返します.
     * 
     * @param aCrclm 課程
     * @return true/false
     */
    protected boolean existsUseTsyzk(Crclm aCrclm) {
        // 修得過程開始が設定されていないなら処理を抜ける
        if (StringUtil.isEmpty(selectedNode.getBunya().getTsyozkkn())) {
            // An empty tsyozkkn returns false at once, leaving the combo enabled without calling
            // the service.
            return false;
        }

        // Both keys come from the selected node's Bunya, and every service lookup below uses this
        // pair. The checks stop at the first hit, in this order: koukm, sykkm, the haita pairs,
        // the zente pairs, then risyu, fkekm and fkelg.
        String crclumcd = selectedNode.getBunya().getComp_id().getCrclumcd();
        String bunyacd = selectedNode.getBunya().getBunyacd();

        if (this.getCrclCrcuService().existsKoukm(crclumcd, bunyacd)) {
            return true;
        }

        if (this.getCrclCrcuService().existsSykkm(crclumcd, bunyacd)) {
            return true;
        }

        // 配当の科目種別と科目コードが同じなら利用されている
        for (Haita haita : aCrclm.getHaitas()) {
            // Each haita's subject kind and subject code pair is compared against the selected
            // node's Crtkm list.
            if (this.existsCrtkm(haita.getComp_id().getKamsyucd(), haita.getComp_id().getKamokucd())) {
                return true;
            }
        }
        // 前提条件の科目種別と科目コードが同じなら利用されている
        for (Crkam crkam : aCrclm.getCrkams()) {
            for (Zente zente : crkam.getZentes()) {
                // Each prerequisite of each crkam is compared the same way through its limit
                // subject kind and code.
                if (this.existsCrtkm(zente.getComp_id().getLmtkmksy(), zente.getComp_id().getLmtkmkcd())) {
                    return true;
                }
            }
        }

        if (this.getCrclCrcuService().existsRisyu(crclumcd, bunyacd)) {
            return true;
        }
        if (this.getCrclCrcuService().existsFkekm(crclumcd, bunyacd)) {
            return true;
        }
        if (this.getCrclCrcuService().existsFkelg(crclumcd, bunyacd)) {
            return true;
        }

        return false;
    }

    /**
     * 同じ科目種別と科目コードがListにあるかを返します.
     * 
     * @param aKamsyucd 科目種別
     * @param aKamokucd 科目コード
     * @return true/false
     */
    protected boolean existsCrtkm(String aKamsyucd, String aKamokucd) {
        // A pair matches only when both parts equal a Crtkm's composite id; the list is read from
        // the selected node on each call.
        for (Crtkm crtkm : this.getSelectedNode().getCrtkmList()) {
            if (aKamsyucd.equals(crtkm.getComp_id().getKamsyucd()) &&
                    aKamokucd.equals(crtkm.getComp_id().getKamokucd())) {
                return true;
            }
        }
        return false;
    }

    /**
     * キーを作成して返します.
     * 
     * @param aCrclumcd カリキュラムコード
     * @param aBunyacd 分野コード
     * @return key
     */
    protected String createKey(String aCrclumcd, String aBunyacd) {
        // Example: crclumcd C01 and bunyacd B02 give C01-B02; StringBuilder appends a null part as
        // the text null.
        StringBuilder sb = new StringBuilder();
        sb.append(aCrclumcd);
        sb.append(HYPHEN);
        sb.append(aBunyacd);

        return sb.toString();
    }

    /**
     * 課程設定サービスを返します.
     * 
     * @return 課程設定サービス
     */
    protected CrclCrcuAppService getCrclCrcuService() {
        // Looked up from the registry on every call rather than held in a field.
        return (CrclCrcuAppService) ApplicationServiceRegistry.getServiceObject(CrclCrcuAppService.class);
    }
}
