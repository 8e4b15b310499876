/*
 * Shows a campus combo box and a building combo box; choosing a campus loads that campus's
 * buildings from HojnComAppService. buildList fetches the campus list once at construction and
 * stores it in stbsyList before the lazy getters create the components. That query is filtered by
 * the current user's function name and role codes and by cmpkgskn. The building box starts
 * disabled and is refilled, enabled or cleared from the campus box's item listener. Request and
 * response mapping go through SwingUtil over the added children, whose combo boxes map under
 * campuscd and tatemncd.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HStbsy;
import com.belnonex.campus.domain.hojin.common.app.HojnComAppService;
import com.belnonex.campus.domain.hojin.common.bean.FindHStbsyListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

/**
 * キャンパス・棟選択パネル
 *
 */
public class CampusTatemnComPanel extends CPanel implements ResponseMapper, RequestMapper {
    private static final long serialVersionUID = -5966435452911429788L;

    /** キャンパスマスタリスト */
    private List<HStbsy> stbsyList;

    //キャンパスのラベル
    private CItemLabel campusItemLabel;
    //キャンパスのコンボボックス
    private BeanListComboBox<HStbsy> campuscdComboBox;

    //棟のラベル
    private CItemLabel tatemncdItemLabel;
    //棟のコンボボックス
    private BeanListComboBox<HStbsy> tatemncdComboBox;

    /** 運用環境判定用のキー */
    private String cmpkgskn;

    /**
     * CampusTatemnComPanel のインスタンスを生成します。
     */
    public CampusTatemnComPanel() {
        super();
        this.initialize();
    }

    /**
     * CampusTatemnComPanel のインスタンスを生成します。
     */
    public CampusTatemnComPanel(String cmpkgskn) {
        super();
        this.cmpkgskn = cmpkgskn;
        this.initialize();
    }

    /**
     * CampusTatemnComPanelを設定します。
     */
    private void initialize() {
        // Two rows of 21 pixels with a 6 pixel gap give 48 in height; labels take 81 pixels at x 0
        // and combo boxes 201 pixels at x 87, which ends at 288.
        this.setBounds(new Rectangle(0, 0, 288, 48));
        this.setPreferredSize(new Dimension(288, 48));
        // Must come before the combo box getters, since getCampuscdComboBox hands stbsyList to the
        // new combo box.
        this.buildList();
        this.add(this.getCampusItemLabel());
        this.add(this.getCampuscdComboBox());
        this.add(this.getTatemncdItemLabel());
        this.add(this.getTatemncdComboBox());
    }

    /**
     * キャンパス・棟マスタリストを組み立てます。
     */
    protected void buildList() {
        FindHStbsyListRequest request = new FindHStbsyListRequest();

        if (StringUtil.isEmpty(cmpkgskn))
            cmpkgskn = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KANZAI, "cmpkgskn");
        // The current user must be a KikanUser for this cast to succeed.
        KikanUser kikanuser = (KikanUser) UserManager.get();

        request.setKinounam(kikanuser.getKinounam());
        request.setYakuwacdList(kikanuser.getYakuwacdList());
        request.setCmpkgskn(this.cmpkgskn);
        //検索：レベル＝キャンパス
        request.setBsylvlkn(KubunHojin.BSYLVLKN_CAMPUS.getValue());
        // Only campus-level rows are requested here; building rows are fetched later per chosen
        // campus.
        this.stbsyList = this.getHojnComAppService().findHStbsyList(request);
    }

    /**
     * キャンパスラベルを取得します。
     * @return campusItemLabel
     */
    @SuppressWarnings("deprecation")
    protected CItemLabel getCampusItemLabel() {
        if (campusItemLabel == null) {
            campusItemLabel = new CItemLabel();
            campusItemLabel.setMessage("hojin.ilabel.campus");
            campusItemLabel.setBounds(0, 0, 81, 21);
        }
        return campusItemLabel;
    }

    /**
     * キャンパスコンボボックスを取得します。
     * @return campuscdComboBox
     */
    public BeanListComboBox<HStbsy> getCampuscdComboBox() {
        if (campuscdComboBox == null) {
            campuscdComboBox = new BeanListComboBox<HStbsy>();
            // The combo box is named after its label text, so the label is created first through
            // its getter.
            campuscdComboBox.setName(this.getCampusItemLabel().getText());
            campuscdComboBox.setBounds(87, 0, 201, 21);
            campuscdComboBox.setMappingPropertyName("campuscd");
            // The leading empty item lets the user choose no campus; that item is not an HStbsy,
            // so choosing it clears and disables the building box.
            campuscdComboBox.setDisplayFirstEmptyItem(true);
            campuscdComboBox.setPropertyNameForDisplay("bsynamR");
            campuscdComboBox.setMappingToItemPropertyName("campuscd");
            campuscdComboBox.setBeanList(stbsyList);
            campuscdComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    campuscdComboBoxSelectedAction(e);
                }
            });
        }
        return campuscdComboBox;
    }

    /**
     * 棟ラベルを取得します。
     * @return tatemncdItemLabel
     */
    @SuppressWarnings("deprecation")
    protected CItemLabel getTatemncdItemLabel() {
        if (tatemncdItemLabel == null) {
            tatemncdItemLabel = new CItemLabel();
            tatemncdItemLabel.setBounds(0, 27, 81, 21);
            tatemncdItemLabel.setMessage("hojin.ilabel.tatemn");
        }
        return tatemncdItemLabel;
    }

    /**
     * 棟コンボボックスを取得します。
     * @return tatemncdComboBox
     */
    @SuppressWarnings("deprecation")
    public BeanListComboBox<HStbsy> getTatemncdComboBox() {
        if (tatemncdComboBox == null) {
            tatemncdComboBox = new BeanListComboBox<HStbsy>();
            tatemncdComboBox.setName(this.getTatemncdItemLabel().getText());
            tatemncdComboBox.setBounds(new Rectangle(87, 27, 201, 21));
            tatemncdComboBox.setDisplayFirstEmptyItem(true);
            tatemncdComboBox.setMappingPropertyName("tatemncd");
            tatemncdComboBox.setPropertyNameForDisplay("bsynamR");
            tatemncdComboBox.setMappingToItemPropertyName("tatemncd");
            // Stays disabled until a campus is chosen.
            tatemncdComboBox.setEnabled(false);
        }
        return tatemncdComboBox;
    }

    /**
     * キャンパス選択時アクションです。
     * @param e
     */
    @SuppressWarnings("deprecation")
    protected void campuscdComboBoxSelectedAction(ItemEvent e) {
        // A selection change also sends a DESELECTED event for the old item; acting only on
        // SELECTED runs the query once per change.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            if (getCampuscdComboBox().getSelectedBean() instanceof HStbsy) {
                //選択したキャンパスのCD
                String campuscd = ((HStbsy) getCampuscdComboBox().getSelectedBean()).getCampuscd();
                this.createCampuscdComboBox(campuscd);
            } else {
                getTatemncdComboBox().clear();
                getTatemncdComboBox().setEnabled(false);
            }
        }
    }

    /**
     * 選択したキャンパスの棟コンボボックス作成処理です。
     * @param campuscd
     */
    protected void createCampuscdComboBox(String campuscd) {
        // Old buildings are dropped first, and the box is enabled after loading even when the
        // campus has no buildings.
        getTatemncdComboBox().clear();
        FindHStbsyListRequest request = new FindHStbsyListRequest();
        //検索：レベル＝棟
        request.setBsylvlkn(KubunHojin.BSYLVLKN_TATEMN.getValue());
        //検索：キャンパス＝選択したキャンパスのCD
        request.setCampuscd(campuscd);
        List<HStbsy> stbsyTatemnList = this.getHojnComAppService().findHStbsyList(request);
        getTatemncdComboBox().setBeanList(stbsyTatemnList);
        getTatemncdComboBox().setEnabled(true);
    }

    /**
     * HJアプリケーションサービスを取得します。
     * @return
     */
    protected HojnComAppService getHojnComAppService() {
        // Looked up from the registry on each call rather than kept in a field.
        return (HojnComAppService) ApplicationServiceRegistry.getServiceObject(HojnComAppService.class);
    }

    /**
     * オブジェクトの値に従って、パネルの内容をリクエストのプロパティに反映させます。
     * @param request リクエスト
     * @exception IllegalArgumentException リクエストにnullを指定した場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The four children added in initialize are passed; the two combo boxes are set up to map
        // under campuscd and tatemncd.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /**
     * レスポンスの内容に従って、パネルの内容を設定します。
     * @param response レスポンス
     * @exception IllegalArgumentException レスポンスにnullを指定した場合
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }

    /**
     * @return stbsyList
     */
    public List<HStbsy> getStbsyList() {
        return this.stbsyList;
    }

    /**
     * @param stbsyList セットする stbsyList
     */
    public void setStbsyList(List<HStbsy> stbsyList) {
        this.stbsyList = stbsyList;
    }

}
