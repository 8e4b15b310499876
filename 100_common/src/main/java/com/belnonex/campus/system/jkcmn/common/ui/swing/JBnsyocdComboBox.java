/*
 * Fills a BeanListComboBox with JBunsy records fetched from the service using a fixed
 * classification kubun, the current syosaikn and the display flag value KubunCommon.HYOUJI_YES. By
 * default each entry shows bunnamC and comp_id.jbnsyocd, and the request mapping uses
 * comp_id.jbnsyocd. Changing the display type or the syosaikn rebuilds the whole list, service
 * query included.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.JBunsy;
import com.belnonex.campus.domain.JBunsyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.jbunsy.app.JBunsyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.BeanPropertiesDisplayType;

import java.util.ArrayList;
import java.util.List;

/**
 * 分類選択用のコンポーネント
 * 
 * 
 *  
 */
public class JBnsyocdComboBox extends BeanListComboBox<JBunsy> implements StateClearable, RequestMapper,
        StateVerifiable {

    private static final long serialVersionUID = -7626984793762802684L;

    /**
     * [0..1] 表示タイプ
     */
    private BeanPropertiesDisplayType<JBunsy> type;

    /**
     * デフォルトの表示タイプ
     */
    private final BeanPropertiesDisplayType<JBunsy> defaultType = new BeanPropertiesDisplayType<JBunsy>("bunnamC",
            new String[] { "comp_id.jbnsyocd" });

    /**
     * デフォルトの変換先プロパティ名
     */
    private final String defaultToItemProperty = "comp_id.jbnsyocd";

    /**
     * 分類コードリスト
     */
    private List<JBunsy> jbnsyocdList;

    /**
     * 小細分区分
     */
    private String syosaikn = "00";

    /**
     * デフォルトコンストラクタ
     */
    public JBnsyocdComboBox() {
        // The combo box is built with a null type and a syosaikn of "00", so the default display
        // type is used.
        super();

        // コンボボックスを組み立てる
        makeJBnsyocdListComboBox();
    }

    /**
     * デフォルトのコンポーネントを新規作成する
     */
    public void makeJBnsyocdListComboBox() {
        // 表示するプロパティを指定
        if (type == null) {
            // A null type falls back to the default display of bunnamC plus comp_id.jbnsyocd.
            setDisplayType(this.defaultType);
        } else {
            setDisplayType(this.getType());
        }
        // リクエストオブジェクトのプロパティ名を指定
        setMappingToItemPropertyName(this.defaultToItemProperty);

        // 検索条件を設定
        JBunsyPK pk = new JBunsyPK();
        // 分類区分
        pk.setBunsyokn(KubunJkcmn.BUNSYUKN_JIREI.getValue());
        // 小細分区分
        pk.setSyosaikn(this.getSyosaikn());

        jbnsyocdList = new ArrayList<JBunsy>();

        // The service result replaces the list on every rebuild; the previous contents are not
        // kept.
        jbnsyocdList = getJBunsyAppService().findJBunsyList(pk, KubunCommon.HYOUJI_YES.getValue());

        // コンポーネントにデータをセット
        super.setBeanList(jbnsyocdList);

    }

    /**
     * 分類名の表示タイプを取得します。
     * 
     * @return 分類名の表示タイプ
     */
    public BeanPropertiesDisplayType<JBunsy> getType() {
        return type;
    }

    /**
     * 表示タイプを指定します。<BR> 指定しない場合はデフォルトタイプが指定されます。
     * 
     * @param type
     *            表示タイプ
     */
    public void setType(BeanPropertiesDisplayType<JBunsy> type) {
        this.type = type;
        // Setting the type re-queries the service as well as changing the display.
        makeJBnsyocdListComboBox();
    }

    /**
     * 小細分区分を設定する
     * @param syosaikn 小細分区分
     */
    public void setSyosaikn(String syosaikn) {
        this.syosaikn = syosaikn;
        // Each new syosaikn triggers a fresh service query, since it is part of the search key.
        makeJBnsyocdListComboBox();
    }

    /**
     * @return syosaikn 小細分区分を戻す
     */
    public String getSyosaikn() {
        return syosaikn;
    }

    /**
     * 分類アプリケーションサービスを取得する
     * @return 分類アプリケーションサービス
     */
    protected JBunsyAppService getJBunsyAppService() {
        // The service is looked up on every call. The method is protected, so a subclass can
        // return a different service.
        return (JBunsyAppService) ApplicationServiceRegistry.getServiceObject(JBunsyAppService.class);
    }

}
