/*
 * Shows and edits up to five images for a facility through one photo container that fills the tab.
 * When the template hands it a facility response, initialize clears the container and loads the
 * facility's stored image records from the application service, or loads nothing when the response
 * has no name. Change detection is delegated entirely to the container, and mappingToRequest
 * commits changed photos under keys built from the facility code before writing the resulting file
 * ids and an edit flag into the request.
 */
package com.belnonex.campus.system.jikan.jikn.sstu.ui.swing;

import com.belnonex.campus.domain.KSstim;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.jikan.common.ui.swing.PhotoLabelContainerPanel;
import com.belnonex.campus.system.jikan.jikn.sstu.app.JiknSstuAppService;
import com.belnonex.campus.system.jikan.jikn.sstu.bean.JiknSstuResponse;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * 施設画像タブパネル
 */
public class JiknSstuSisetuimsTabPanel extends
        JiknSstuTabPanelTemplate<List<KSstim>> {

    /**
     * Caps the container at five photos through setMaxItem.
     */
    protected final static Integer PHOTO_MAX_ITEM = 5;

    private static final long serialVersionUID = -2346382036551357616L;

    /**
     * 画像表示用CLabelコンテナ
     */
    private PhotoLabelContainerPanel photoLabelContainerPanel;

    /**
     * コンストラクタ
     */
    public JiknSstuSisetuimsTabPanel() {
        this.initialize();
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    @Override
    public boolean isChanged() {
        // Overrides the template so changes are judged by the photo container rather than by the
        // bean snapshot taken in setTargetSisetu.
        return getPhotoLabelContainerPanel().isChanged();
    }

    /**
     * ChangeChecker生成用CraeteBeanオブジェクトの生成
     *
     * @return ChangeCheker生成用CreateBeanオブジェクト
     */
    @Override
    protected List<KSstim> createBean() {
        // An empty list serves as the snapshot bean; the template's getPresentData maps this tab's
        // components into it.
        return new ArrayList<KSstim>();
    }

    /**
     * サービスを取得します。
     *
     * @return JiknSstuAppService サービス
     */
    protected JiknSstuAppService getJiknKStuAppService() {
        return (JiknSstuAppService) ApplicationServiceRegistry.getServiceObject(JiknSstuAppService.class);
    }

    /**
     * PhotoLabelContainerPanelの取得
     *
     * @return photoLabelContainerPanel
     */
    protected PhotoLabelContainerPanel getPhotoLabelContainerPanel() {

        if (this.photoLabelContainerPanel == null) {

            this.photoLabelContainerPanel = new PhotoLabelContainerPanel();
            this.photoLabelContainerPanel
                    .setPhotoFileCategoryId(KubunCommon.FILECATEGORYID_PHOTO_KYOST);
            // Photo file ids are bound through the imgfilid property, and each thumbnail is shown
            // at 135x150 pixels.
            this.photoLabelContainerPanel.setPhotoMappingPropertyName("imgfilid");
            this.photoLabelContainerPanel.setPhotoEditable(true);
            this.photoLabelContainerPanel.setPhotoHeight(150);
            this.photoLabelContainerPanel.setPhotoWidth(135);
            this.photoLabelContainerPanel.setMaxItem(PHOTO_MAX_ITEM);
            this.photoLabelContainerPanel.setMainPanel(this);

        }
        return this.photoLabelContainerPanel;
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        this.setLayout(new BorderLayout(6, 6));
        this.add(this.getPhotoLabelContainerPanel(), BorderLayout.CENTER);
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.system.jikan.jikn.sstu.ui.swing.
     * JiknSstuTabPanelTemplate
     * #initialize(com.belnonex.campus.system.jikan.jikn.sstu.bean.JiknSstuResponse)
     */
    @Override
    protected void initialize(JiknSstuResponse jiknSstuResponse) {

        // *************************************************************************
        // 取得済みのbeanを
        // この変数に格納してます。
        // *************************************************************************

        List<KSstim> kSstims = new ArrayList<KSstim>();

        // レスポンスBeanに名前がnullでないこと（登録がある）を確認します。
        if (jiknSstuResponse.getSstnamC() != null) {

            // 施設画像を取得して格納します。

            kSstims = getJiknKStuAppService().findKSstims(jiknSstuResponse.getSisetucd());
        }

        // *************************************************************************
        // タブが持つコンポーネントの初期化をします。
        // *************************************************************************
        this.getPhotoLabelContainerPanel().clear();
        // A response with a null name leaves kSstims empty, so the container is simply cleared;
        // clearing before mapping keeps the previous facility's photos from remaining.
        this.getPhotoLabelContainerPanel().mappingFromResponse(kSstims);

    }

    /**
     * Requires setTargetSisetu to have run, since the keys are built from the target response's
     * facility code.
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        List<String> fileIdList = new ArrayList<String>();

        // When nothing changed, no commit or delete happens and fileIdList stays empty.
        if (this.getPhotoLabelContainerPanel().isChanged()) { // 対象パネルの変更状態確認

            List<String> keyList = new ArrayList<String>();
            int maxImageNo = this.getPhotoLabelContainerPanel().getPhotoCount();

            for (int i = 0; i < maxImageNo; i++) {
                // Keys are the facility code, a hyphen and the zero-based position: with code S01
                // and three photos they are S01-0, S01-1 and S01-2.
                keyList.add(String.format("%s-%d", this.getTargetJiknSstuResponse().getSisetucd(), i)); // キー配列生成
            }

            if (!keyList.isEmpty()) {
                this.getPhotoLabelContainerPanel().commitAll(keyList); // キー配列でコミットする
                fileIdList = this.getPhotoLabelContainerPanel().getFileIds();
            } else {
                // A changed container holding no photos yields no keys, so all images are deleted
                // and fileIdList stays empty.
                this.getPhotoLabelContainerPanel().deleteAll();
            }
        }

        PropertyUtil.setProperty(request, "fileIdList", fileIdList);
        // isChanged is queried again after commitAll or deleteAll, so the flag reflects the
        // container's state after those calls.
        PropertyUtil.setProperty(request, "fileEditFlg", this.getPhotoLabelContainerPanel()
                .isChanged());

        return request;
    }

}
