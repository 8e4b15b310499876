/*
 * Ties BssnGkbtSyoriknPanel to UploadBssnGkbtRequest by passing both classes to the generic upload
 * panel factory, which then supplies this panel and request type for the upload.
 */
package com.belnonex.campus.system.nyusi.bssn.gkbt.ui.swing;

import com.belnonex.campus.system.common.upload.ui.swing.GenericUploadSyoriknPanelFactoryImpl;
import com.belnonex.campus.system.nyusi.bssn.gkbt.bean.UploadBssnGkbtRequest;

/**
 * パッケージ：com.belnonex.campus.system.nyusi.bssn.gkbt.ui.swing<br>
 * クラス名：一般入試出願者情報登録アップロード処理選択パネルファクトリクラス<br>
 * 種別：ファクトリクラス<br>
 * 用途：一般入試出願者情報登録アップロード表処理選択パネル実装用<br>
 * 機能：一般入試出願者情報登録アップロード処理選択パネルクラスを返す<br>
 */
public class BssnGkbtSyoriknPanelFactoryImpl extends GenericUploadSyoriknPanelFactoryImpl<BssnGkbtSyoriknPanel, UploadBssnGkbtRequest> {

    /**
     * 一般入試出願者情報登録アップロード処理選択パネルファクトリクラスコンストラクタ
     */
    public BssnGkbtSyoriknPanelFactoryImpl() {
        // The order is panel class first, then request class, as the generic type parameters
        // require.
        super(BssnGkbtSyoriknPanel.class, UploadBssnGkbtRequest.class);
    }

}
