/*
 * Combo box that lists department-level entries, loaded through ZbskZmsrAppService.findBmnlvlList
 * from three keys: the kaisyocd code, the kaikenen year and the bmnlvlkn classification. Every
 * setter for these keys, and initialize, calls repaintComboBox. That method clears the items and
 * runs the query only when all three keys are present, then fills both the combo and
 * findBmnlvlResultList. mappingToRequest copies the four codes of the selected entry into a
 * ZbskZmsrRequest. mappingFromResponse does the reverse: it selects the first entry whose four
 * codes match the request.
 */
package com.belnonex.campus.system.kaike.zbsk.zmsr.ui.swing;

import com.belnonex.campus.domain.kaike.common.bean.FindBmnlvlListResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kaike.zbsk.zmsr.app.ZbskZmsrAppService;
import com.belnonex.campus.system.kaike.zbsk.zmsr.bean.ZbskZmsrFindBmnlvlResponse;
import com.belnonex.campus.system.kaike.zbsk.zmsr.bean.ZbskZmsrRequest;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * 部門レベルコンボボックス
 */
public class ZbskZmsrBmnlvlComboBox extends CComboBox {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -1094978790215715429L;
    /**
     * 開校所在地コード
     */
    private String kaisyocd;
    /**
     * 開校年度
     */
    private Integer kaikenen;
    /**
     * 部門レベル区分
     */
    private String bmnlvlkn;
    /**
     * 財務分析アプリケーションサービス
     */
    private ZbskZmsrAppService zbskZmsrAppService;
    /**
     * 部門レベルの検索結果
     */
    private List<ZbskZmsrFindBmnlvlResponse> findBmnlvlResultList = new ArrayList<ZbskZmsrFindBmnlvlResponse>();

    /**
     * コンストラクタ
     */
    public ZbskZmsrBmnlvlComboBox() {
        // With this constructor the three keys are still null, so the first repaint leaves the
        // combo empty until the keys are set.
        initialize();
    }

    /**
     * コンストラクタ
     * 
     * @param kaisyocd
     *            校地コード
     * @param kaikenen
     *            校地開校年度
     * @param bmnlvlkn
     *            部門レベル区分
     */
    public ZbskZmsrBmnlvlComboBox(String kaisyocd, Integer kaikenen,
            String bmnlvlkn) {
        // The keys must be assigned before initialize, because the repaint at the end of
        // initialize reads them to decide whether to query.
        this.kaisyocd = kaisyocd;
        this.kaikenen = kaikenen;
        this.bmnlvlkn = bmnlvlkn;
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // bounds
        setBounds(new Rectangle(403, 42, 201, 21));
        // DisplayFirstEmptyItemを変更する
        setDisplayFirstEmptyItem(false);
        // 財務分析アプリケーションサービスの初期化
        setZbskZmsrAppService((ZbskZmsrAppService) ApplicationServiceRegistry
                .getServiceObject(ZbskZmsrAppService.class));
        // The service must be assigned before this call, because the repaint queries it when all
        // three keys are non-empty. When any key is missing, the combo is only cleared.
        repaintComboBox();
    }

    /**
     * 再描画
     */
    protected void repaintComboBox() {
        // 全部消す
        removeAllItems();
        // 開校所在地コードと開校年度、部門レベル区分が存在する場合
        if (StringUtil.notEmpty(getKaisyocd()) && getKaikenen() != null
                && StringUtil.notEmpty(getBmnlvlkn())) {
            // コンボボックスに値を設定する
            setFindBmnlvlResultList(getZbskZmsrAppService().findBmnlvlList(
                    getKaisyocd(), getKaikenen(), getBmnlvlkn()));
        }
    }

    /**
     * リクエストへのマッピング
     * 
     * @param request
     *            財務分析業務のリクエスト
     * @return リクエスト
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Codes are copied only when the target is a ZbskZmsrRequest and an entry is chosen;
        // otherwise the request is returned unchanged.
        if (request instanceof ZbskZmsrRequest && isInputed()) {
            ZbskZmsrFindBmnlvlResponse res = (ZbskZmsrFindBmnlvlResponse) getSelectedItem();
            ((ZbskZmsrRequest) request).setKaitnicd(res.getKaitnicd());
            ((ZbskZmsrRequest) request).setGakkoucd(res.getGakkoucd());
            ((ZbskZmsrRequest) request).setUwkbm1cd(res.getUwkbm1cd());
            ((ZbskZmsrRequest) request).setUwkbm2cd(res.getUwkbm2cd());
        }
        return request;
    }

    /**
     * レスポンスからのマッピング
     * 
     * @param response
     *            財務分析業務のレスポンス
     * @return レスポンス
     */
    @Override
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        // Scans the items in order and compares all four codes with the request's codes, with null
        // request codes treated as empty strings.
        for (int idx = 0; idx < this.getItemCount(); idx++) {
            boolean result = true;
            ZbskZmsrFindBmnlvlResponse comp = (ZbskZmsrFindBmnlvlResponse) this
                    .getItemAt(idx);

            result &= comp.getKaitnicd().equals(
                    StringUtil.nullToEmpty(((ZbskZmsrRequest) response)
                            .getKaitnicd()));
            result &= comp.getGakkoucd().equals(
                    StringUtil.nullToEmpty(((ZbskZmsrRequest) response)
                            .getGakkoucd()));
            result &= comp.getUwkbm1cd().equals(
                    StringUtil.nullToEmpty(((ZbskZmsrRequest) response)
                            .getUwkbm1cd()));
            result &= comp.getUwkbm2cd().equals(
                    StringUtil.nullToEmpty(((ZbskZmsrRequest) response)
                            .getUwkbm2cd()));
            // Stops at the first item whose four codes all match. If no item matches, the current
            // selection is left unchanged.
            if (result) {
                this.setSelectedIndex(idx);
                break;
            }
        }
        return response;
    }

    /**
     * 開校所在地コードの取得
     * 
     * @return 開校所在地コード
     */
    protected String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 開校所在地コードの設定
     * 
     * @param kaisyocd
     *            開校所在地コード
     */
    protected void setKaisyocd(String kaisyocd) {
        // Changing any key reloads the items at once, so setting the three keys one after another
        // can trigger up to three clears, and a query on each call once all three are present.
        this.kaisyocd = kaisyocd;
        repaintComboBox();
    }

    /**
     * 開校年度を返します。
     * 
     * @return 開校年度
     */
    protected Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 開校年度を設定します。
     * 
     * @param kaikenen
     *            開校年度
     */
    protected void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
        repaintComboBox();
    }

    /**
     * 部門レベル区分を返します。
     * 
     * @return 部門レベル区分
     */
    protected String getBmnlvlkn() {
        return bmnlvlkn;
    }

    /**
     * 部門レベル区分を設定します。
     * 
     * @param bmnlvlkn
     *            部門レベル区分
     */
    protected void setBmnlvlkn(String bmnlvlkn) {
        this.bmnlvlkn = bmnlvlkn;
        repaintComboBox();
    }

    /**
     * 財務分析アプリケーションサービスを返します。
     * 
     * @return 財務分析アプリケーションサービス
     */
    protected ZbskZmsrAppService getZbskZmsrAppService() {
        return zbskZmsrAppService;
    }

    /**
     * 財務分析アプリケーションサービスを設定します。
     * 
     * @param zbskZmsrAppService
     *            財務分析アプリケーションサービス
     */
    protected void setZbskZmsrAppService(
            ZbskZmsrAppService zbskZmsrAppService) {
        this.zbskZmsrAppService = zbskZmsrAppService;
    }

    /**
     * 部門レベルの検索結果を返します。
     * 
     * @return 部門レベルの検索結果
     */
    protected List<ZbskZmsrFindBmnlvlResponse> getFindBmnlvlResultList() {
        return findBmnlvlResultList;
    }

    /**
     * 部門レベルの検索結果を設定します。
     * 
     * @param findBmnlvlResultList
     *            部門レベルの検索結果
     */
    protected void setFindBmnlvlResultList(
            List<FindBmnlvlListResponse> findBmnlvlResultList) {
        // The items are not cleared here; the combo relies on repaintComboBox having called
        // removeAllItems first. Each entry is wrapped once and the same object goes into both the
        // list and the combo, so list index and item index stay aligned.
        this.findBmnlvlResultList = new ArrayList<ZbskZmsrFindBmnlvlResponse>();
        for (FindBmnlvlListResponse result : findBmnlvlResultList) {
            ZbskZmsrFindBmnlvlResponse response = new ZbskZmsrFindBmnlvlResponse(
                    result);
            getFindBmnlvlResultList().add(response);
            this.addItem(response);
        }
    }

}
