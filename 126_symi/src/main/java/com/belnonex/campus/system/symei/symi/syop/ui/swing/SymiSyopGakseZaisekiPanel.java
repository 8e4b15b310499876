/*
 * Adapts the shared student enrollment panel for this report. The constructor fixes which
 * checkboxes can be used. clear, setHizaisekiSelected and mappingFromResponse each run the
 * parent's handling first and then disable the year spinner again. mappingToRequest reduces the
 * enrolled and non-enrolled boxes to one enrollment class and copies the selected status lists
 * onto the request by property name.
 */
package com.belnonex.campus.system.symei.symi.syop.ui.swing;

import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.symei.symi.syop.bean.SymiSyopRequest;

/**
 * SymiSyopGakseZaisekiPanelクラス。
 * 
 */
public class SymiSyopGakseZaisekiPanel extends GakseZaisekiPanel {

    private static final long serialVersionUID = 7486822077527397870L;

    /**
     * コンストラクタ。
     */
    public SymiSyopGakseZaisekiPanel() {
        super();
        getZaisekiCheckBox().setEnabled(true);
        // Only the enrolled box itself stays enabled; the tsujyo, kyugak, teigak and ryugak boxes
        // under it are locked.
        getTsujyoCheckBox().setEnabled(false);
        getKyugakCheckBox().setEnabled(false);
        getTeigakCheckBox().setEnabled(false);
        getRyugakCheckBox().setEnabled(false);
        // The non-enrolled box starts checked, while its sotgyo, taigak, jyosek and tensek boxes
        // are disabled below.
        getHizaisekiCheckBox().setSelected(true);
        getSotgyoCheckBox().setEnabled(false);
        getTaigakCheckBox().setEnabled(false);
        getJyosekCheckBox().setEnabled(false);
        getTensekCheckBox().setEnabled(false);
        // The year spinner and both of its labels start disabled. Each override below disables the
        // spinner again after its parent call.
        getNendoSpinner().setEnabled(false);
        getNendoLabel().setEnabled(false);
        getNendoLabel1().setEnabled(false);
    }

    /**
     * 非在籍関連のCheckBoxを有効・無効にします。
     * 
     * @param flg
     *            true：有効 false：無効
     */
    @Override
    public void setHizaisekiSelected(boolean flg) {
        // The parent toggles the non-enrolled controls from flg; the spinner is then forced off
        // whatever flg was.
        super.setHizaisekiSelected(flg);
        getNendoSpinner().setEnabled(false);
    }

    @Override
    public void clear() {
        // After the parent reset, the sotgyo, taigak, jyosek and tensek boxes are checked again,
        // and the spinner is turned off as in the constructor.
        super.clear();
        getSotgyoCheckBox().setSelected(true);
        getTaigakCheckBox().setSelected(true);
        getJyosekCheckBox().setSelected(true);
        getTensekCheckBox().setSelected(true);
        getNendoSpinner().setEnabled(false);
    }

    /**
     * アプリケーションサービスにリクエストに、パラメータを設定します。
     * 
     * @param <T>
     *            リクエスト
     * @param request
     *            証明書発行枚数統計資料リクエストオブジェクト
     * @return 設定値が含まれたリクエストオブジェクト
     * @exception IllegalArgumentException
     *                リクエストオブジェクトが証明書発行枚数統計資料リクエストクラスではない場合
     * @see com.belnonex.campus.system.symei.symi.syop.ui.swing.SymiSyopPanel#printSymiSyopList()
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Rejects any request that is not a SymiSyopRequest before the properties below are
        // written by name.
        Assert.isTrue(request instanceof SymiSyopRequest
            , "リクエストオブジェクトが証明書発行枚数統計資料リクエストクラスではありません");

        // zaikn is set only when exactly one box is checked. Enrolled only gives ZAISEKI_YES, and
        // non-enrolled only gives ZAISEKI_NO. Both checked, or neither, leave zaikn untouched,
        // which is null on a fresh request.
        if (getZaisekiCheckBox().isSelected() && !getHizaisekiCheckBox().isSelected()) {
            PropertyUtil.setProperty(request, "zaikn", KubunGakse.ZAISEKI_YES.getValue());
        }
        if (!getZaisekiCheckBox().isSelected() && getHizaisekiCheckBox().isSelected()) {
            PropertyUtil.setProperty(request, "zaikn", KubunGakse.ZAISEKI_NO.getValue());
        }
        
        // The two selected status lists are copied whatever state the two top-level boxes are in.
        PropertyUtil.setProperty(request, "zaisekkns", getSelectedZaisekkns());
        PropertyUtil.setProperty(request, "hizaisekkns", getSelectedHiZaisekkns());
        return request;
    }

    /**
     * リスポンスの内容をGUIコンポーネントに設定します。
     * 
     * @param <T>
     *            リスポンス
     * @param response
     *            証明書発行枚数統計資料リスポンスオブジェクト
     * @return リスポンスオブジェクト
     */

    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The parent fills the components from the response; the spinner is then disabled again
        // and the same object is handed back.
        super.mappingFromResponse(response);
        getNendoSpinner().setEnabled(false);
        return response;

    }

}
