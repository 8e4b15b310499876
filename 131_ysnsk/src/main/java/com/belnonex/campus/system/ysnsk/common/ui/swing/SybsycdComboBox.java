/*
 * Combo box listing pension department beans from HSinbsAppService, loaded once when it is built
 * and shown through SybsycdDisplayType. The selected item's busyoCd is taken as the value, under
 * the same property name in both directions.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.entity.HSinbs;
import com.belnonex.campus.domain.ysnsk.app.HSinbsAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;

import java.util.List;

/**
 * 年金所属部署コード一覧を表示するコンボボックスです。
 * 
 * setMappingPropertyName メソッドで指定した id の値を
 * setMappingToPropertyName メソッドで指定した値として設定します。
 * 
 * 
 * 表示対象 : 年金所属部署コード・略称
 * 表示順  : サーバ側にて設定された順序に従います。
 */
public class SybsycdComboBox extends BeanListComboBox<HSinbs> {
    private static final long serialVersionUID = -2043552454387346172L;

    /**
     * 年金所属部署コード一覧コンボボックスを構築します。
     */
    public SybsycdComboBox() {
        super();
        initialize();
    }

    /**
     * 年金所属部署コード一覧コンボボックスを初期化します。
     */
    protected void initialize() {
        // 表示タイプ設定
        setDisplayType(new SybsycdDisplayType<HSinbs>());
        // マッピングプロパティ名設定
        setMappingToItemPropertyName("busyoCd");
        // The same name is used for both request and response, so busyoCd flows in and out
        // unchanged.
        setMappingPropertyName("busyoCd");
        // データ読込
        List<HSinbs> sinbsList = getHSinbsAppService().findSinbsList();
        // The list is read only during construction; later changes on the server are not picked up
        // by this instance.
        setBeanList(sinbsList);
    }

    /**
     * 年金所属部署コード用アプリケーションサービスを取得します。
     * 
     * @return 年金所属部署コード用アプリケーションサービス
     */
    protected HSinbsAppService getHSinbsAppService() {
        // Resolved from the registry on each call.
        return ApplicationServiceRegistry.getServiceObject(HSinbsAppService.class);
    }
}
