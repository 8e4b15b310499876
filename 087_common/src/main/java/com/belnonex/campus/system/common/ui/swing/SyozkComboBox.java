/*
 * Combo box listing Syozk records fetched through SyozkAppService with the current
 * FindSyozkListRequest, shown as text chosen by a SyozkDisplayType. syozkList holds the records in
 * the same order as the visible items, offset by one when an empty first item is displayed, and
 * selection is translated between the two by index. Setting a request fetches and repaints at
 * once. mappingFromResponse and mappingToRequest move the selected Syozk between the component and
 * response or request objects.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.syozk.app.SyozkAppService;
import com.belnonex.campus.domain.syozk.bean.FindSyozkListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.Filter;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * 所属情報のコンボボックスです。
 */
public class SyozkComboBox extends CComboBox {

    /** serialVersionUID */
    private static final long serialVersionUID = -7801782022555782822L;
    /** 所属アプリケーションサービス */
    private SyozkAppService service;
    /** 所属情報リスト */
    private List<Syozk> syozkList;
    /** 所属一覧検索リクエストDTO */
    private FindSyozkListRequest findSyozkRequest = new FindSyozkListRequest();
    // Default value.
    private SyozkDisplayType syozkDisplayType = SyozkDisplayType.SZKNAM_C;

    /**
     * インスタンスを生成します。
     */
    public SyozkComboBox() {
        super(false);
        initialize();
    }

    private void initialize() {
        // The service must be looked up before setFindSyozkRequest below, because that call
        // already queries it through findSyozkList.
        this.service = (SyozkAppService) ApplicationServiceRegistry.getServiceObject(SyozkAppService.class);
        this.setBounds(new Rectangle(0, 0, 406, 21));
        // Runs an initial search with an empty request so that syozkList is filled before any
        // repaint or selection.
        this.setFindSyozkRequest(new FindSyozkListRequest());
    }

    /**
     * 所属情報のフィルターリング結果の所属情報リストを取得します。
     * 
     * @param filter 所属情報のフィルター(nullの場合はフィルターリングしない)
     * @return 所属情報のフィルターリング結果の所属情報リスト
     */
    protected List<Syozk> findSyozkList(Filter<Syozk> filter) {

        List<Syozk> list = service.findSyozkList(findSyozkRequest);

        // フィルターを指定した場合
        if (filter != null) {

            List<Syozk> result = new ArrayList<Syozk>();
            for (Syozk syozk : list) {
                if (filter.accept(syozk)) {
                    result.add(syozk);
                }
            }
            // The filtered list replaces syozkList, so index lookups in getSelectedSyozk line up
            // with the filtered items.
            syozkList = result;

        } else {
            // フィルターなしの場合は検索結果をそのまま使用します。
            syozkList = list;
        }
        return syozkList;
    }

    /**
     * 所属情報リストの読み込みを実行します。
     */
    protected void loadSyozkList() {

        // 所属一覧を検索します。
        this.syozkList = service.findSyozkList(findSyozkRequest);
        // コンボボックスの項目を全削除します。
        this.removeAllItems();

        // 空項目を表示する場合、空項目を追加します。
        if (isDisplayFirstEmptyItem()) {
            // The empty item takes position 0, which shifts every Syozk item down by one in the
            // selection index.
            addFirstEmptyItem();
        }
        // 所属一覧をコンボボックスに設定します。
        for (Syozk syozk : syozkList) {
            // This reload applies no filter, so the full search result replaces any list that was
            // filtered through setFindSyozkRequest.
            addItem(makeObject(syozkDisplayType.display(syozk)));
        }
    }

    private Object makeObject(final String item) {
        // Wraps the display text in an object whose toString returns that text, so the combo box
        // shows the string while selection is resolved by index rather than by the item itself.
        return (new Object() {

            @Override
            public String toString() {
                return item;
            }
        });
    }

    /**
     * 所属情報リストを再描画します。
     */
    public void repaintSyozkList() {
        // Rebuilds the items from the current syozkList without a new search; a display type
        // changed through setSyozkDisplayType only shows up here, because that setter does not
        // repaint.
        this.removeAllItems();

        // 空項目を表示する場合、空項目を追加します。
        if (isDisplayFirstEmptyItem()) {
            addFirstEmptyItem();
        }
        for (Syozk syozk : syozkList) {
            addItem(makeObject(syozkDisplayType.display(syozk)));
        }
    }

    /**
     * @return 所属一覧検索リクエストDTO
     */
    public FindSyozkListRequest getFindSyozkRequest() {
        return findSyozkRequest;
    }

    /**
     * @param findSyozkRequest 所属一覧検索リクエストDTO
     */
    public void setFindSyozkRequest(FindSyozkListRequest findSyozkRequest) {
        this.setFindSyozkRequest(findSyozkRequest, null);
    }

    /**
     * フィルターを指定して所属一覧検索リクエストを設定します。
     * 
     * @param findSyozkRequest 所属一覧検索リクエストDTO
     * @param filter 所属情報のフィルター
     */
    public void setFindSyozkRequest(FindSyozkListRequest findSyozkRequest, Filter<Syozk> filter) {
        this.findSyozkRequest = findSyozkRequest;
        // Fetches first and then repaints, so the items reflect the new request and filter.
        this.findSyozkList(filter);
        this.repaintSyozkList();
    }

    /**
     * @return 所属情報表示タイプ
     */
    public SyozkDisplayType getSyozkDisplayType() {
        return syozkDisplayType;
    }

    /**
     * @param syozkDisplayType 所属情報表示タイプ
     */
    public void setSyozkDisplayType(SyozkDisplayType syozkDisplayType) {
        this.syozkDisplayType = syozkDisplayType;
    }

    /**
     * @return 所属情報リスト
     */
    public List<Syozk> getSyozkList() {
        return syozkList;
    }

    /**
     * @param syozkList 所属情報リスト
     */
    public void setSyozkList(List<Syozk> syozkList) {
        this.syozkList = syozkList;
        this.repaintSyozkList();
    }

    /**
     * 選択されている所属情報を返却します。
     * 
     * @return 選択されている所属情報(未選択の場合はnull)
     */
    public Syozk getSelectedSyozk() {
        if (isInputed()) {
            // 選択されたインデックスを確認する
            int index = getSelectedIndex();

            // 一番上の項目が空項目の場合は一つ繰り下げる
            if (isDisplayFirstEmptyItem()) {
                // Example: with the empty item shown, visible index 3 maps to syozkList index 2,
                // and choosing the empty item (index 0) gives -1, which returns null.
                index = index - 1;
            }
            // インデックス不正な場合は何も選択していないとみなす。
            if (!(index < 0) && (index < syozkList.size())) {
                return syozkList.get(index);
            }
        }
        return null;
    }

    /**
     * 引数の所属情報を選択します。 引数の所属情報が所属情報リストに存在しない場合は、マッピングエラーを表示します。
     * 
     * @param syozk 所属情報
     */
    public void setSelectedSyozk(Syozk syozk) {
        // 事前にマッピングエラーの表示を消去しておく。
        this.removeMappingFailureMessage();

        for (int i = 0; i < syozkList.size(); i++) {

            Syozk item = syozkList.get(i);
            // A match is decided by Syozk.equals, and the first equal element wins.
            if (item.equals(syozk)) {
                int index = i;
                // 空項目を表示する場合は、インデックスを一つ繰り下げる
                if (isDisplayFirstEmptyItem()) {
                    index = index + 1;
                }
                // Shifted by one to skip the empty first item; for example, list position 0
                // becomes item 1.
                this.setSelectedIndex(index);
                return;
            }
        }
        // Reached only when no element equals the argument; this method leaves the current
        // selection as it was.
        this.displayMappingFailureMessage();
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.component.CComboBox#setDisplayFirstEmptyItem(boolean)
     */
    @Override
    public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
        super.setDisplayFirstEmptyItem(displayFirstEmptyItem);
        // Repaints so the empty first item is added or removed at once, keeping the index offset
        // used by selection in step with the items.
        repaintSyozkList();
    }

    // ***********************************************************************************
    // 以下からはプロパティのマッピングメソッドです。所属情報を基準にして各種プロパティの設定を行ないます。
    // ***********************************************************************************

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // レスポンスから所属情報を取得し、選択する。
        Syozk syozk = (Syozk) getMappingPropertyNameHelper().getFromResponse(response, Syozk.class);
        // Selects the Syozk taken from the response through the mapping helper, and shows the
        // mapping error if it is not in syozkList.
        setSelectedSyozk(syozk);
        return response;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // 選択されている所属情報を取得する。
        Syozk syozk = getSelectedSyozk();
        // 取得した所属情報をリクエストプロパティに設定する。
        getMappingPropertyNameHelper().setToRequest(request, syozk);
        // The request now carries the selected Syozk, or null when nothing or only the empty item
        // is selected.
        return request;
    }

}
