package com.belnonex.campus.system.sylbs.slbs.msdd.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

/**
 * エクスポートタブ用スーパクラスです。
 */
public abstract class SlbsMsddBasePanel extends CPanel implements StateClearable, RequestMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = -341400430968386679L;

    /**
     * 検索処理を実行します。
     * 
     * @return 検索件数
     * @see #findVerify
     * @see #mappingToRequest
     */
    public abstract int find();

    /**
     * 実行処理です。
     * 
     * @return リクエストID
     */
    public abstract long exec();

    /**
     * 検索ボタンが押下されたときの画面の入力チェックを行います。
     * 
     * @param messageViewer
     *            メッセージ情報
     * @return チェック結果(boolean)
     */
    public boolean findVerify(MessageViewer messageViewer) {
        // The default accepts all input. Subclasses override it to add checks and report errors
        // through messageViewer.
        return true;
    }

    /**
     * 実行ボタンが押下されたときの画面の入力チェックを行います。
     * 
     * @param messageViewer
     *            メッセージ情報
     * @return チェック結果(boolean)
     */
    public boolean execVerify(MessageViewer messageViewer) {
        // Same default for exec. Both export panels override it to reject an empty target list.
        return true;
    }

}
