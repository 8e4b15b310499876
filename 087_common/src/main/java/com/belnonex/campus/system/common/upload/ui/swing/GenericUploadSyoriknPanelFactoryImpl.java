package com.belnonex.campus.system.common.upload.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.frameworkx.upload.UploadRequest;

/**
 * <p>
 * 業務処理パネルを生成するFactoryクラスです。<br>
 * 業務処理パネルをユースケース別に作成し、{@link UploadSyoriknPanelFactory}を付け替えることにより
 * 動的に各パネルを生成する事が出来ます。<br>
 * </p>
 *
 */
public class GenericUploadSyoriknPanelFactoryImpl<P, R> implements UploadSyoriknPanelFactory {

    /** 業務処理パネルクラスです。 */
    private Class<P> panelClazz;

    /** 業務Requestクラスです。 */
    private Class<R> requestClazz;

    /**
     * <p>
     * コンストラクタ。<br>
     * </p>
     * @param panelClazz 業務処理パネルクラス
     * @param requestClazz 業務Requestクラス
     */
    public GenericUploadSyoriknPanelFactoryImpl(Class<P> panelClazz, Class<R> requestClazz) {
        // Neither class is checked for null here; a null class fails only later, when
        // createRequest or createExtendPanel calls getName().
        this.panelClazz = panelClazz;
        this.requestClazz = requestClazz;
    }

    /**
     * <p>
     * 業務リクエストを生成して返す。<br>
     * </p>
     * @return 業務リクエスト
     */
    @Override
    public UploadRequest createRequest() {
        // R is unbounded, so the compiler does not check requestClazz; it must still be an
        // UploadRequest type to match this result.
        return ObjectUtil.getInstance(this.requestClazz.getName(), UploadRequest.class);
    }

    /**
     * <p>
     * 業務処理パネルを生成して返す。<br>
     * </p>
     * @return 業務処理パネル
     */
    @Override
    public CPanel createExtendPanel() {
        // The same applies to panelClazz: it must be a CPanel type.
        return ObjectUtil.getInstance(this.panelClazz.getName(), CPanel.class);
    }
}
