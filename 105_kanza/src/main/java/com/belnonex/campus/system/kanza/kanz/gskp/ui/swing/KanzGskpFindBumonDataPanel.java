/*
 * Lays out a titled panel that holds a single department tree panel and copies values between that
 * child and a request or response object. The tree is created lazily by its getter, which
 * initialize calls, and it is built once from the current user's environment. Both mapping methods
 * pass only the panel's direct children to SwingUtil.
 */
package com.belnonex.campus.system.kanza.kanz.gskp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnOutputStBumonTreePanel;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 月別減価償却一覧表パネルクラス
 */
public class KanzGskpFindBumonDataPanel extends CPanel implements ResponseMapper, RequestMapper
{

    private static final long serialVersionUID = 4950443255618827402L;

    /**
     * 部門ツリーパネル
     */
    private HojnOutputStBumonTreePanel bumonTreePanel;

    
    /**
     * KanzGskpFindBumonDataPanelのインスタンスを作成します。
     */
    public KanzGskpFindBumonDataPanel()
    {
        super();
        initialize();
    }


    /**
     * KanzGskpFindBumonDataPanelの初期化処理を行います。
     */
    protected void initialize()
    {
        // Bounds and preferred size are both 304 by 265. The tree's own bounds (x 6, y 15, 289 by
        // 241) fit inside this area.
        this.setBounds(new Rectangle(0, 0, 304, 265));
        this.setPreferredSize(new Dimension(304, 265));
        this.setTitleLetterMessage("kanzgskp.ptitle.abnmotbumoninfo");
        this.add(getBumonTreePanel());
    }


    /**
     * 部門ツリーパネルを取得します。
     * @return bumonTreePanel
     */
    public HojnOutputStBumonTreePanel getBumonTreePanel()
    {
        // The tree is created only on the first call and later calls return the same instance, so
        // the build call below runs just once.
        if(bumonTreePanel == null)
        {
            bumonTreePanel = new HojnOutputStBumonTreePanel();
            bumonTreePanel.setBounds(new Rectangle(6, 15, 289, 241));
            bumonTreePanel.setInputRequired(true);
            User user = UserManager.get();
            // The tree is built for the company code read from the user environment under
            // UNYOU_KANZAI with key kaisyocd, together with the UNYOU_KANZAI and SYSTEM_KZ values.
            bumonTreePanel.build(user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "kaisyocd"),
                    KubunCommon.UNYOU_KANZAI.getValue(),
                    KubunCommon.SYSTEM_KZ.getValue());
        }

        return bumonTreePanel;
    }

    /** 
     * コンポーネントの値をリクエストオブジェクトに変換します。
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException
    {
        // getComponents returns only direct children, which here is the tree panel alone. The
        // request is filled in place and the same object is returned.
        SwingUtil.mappingComponentsToRequest(request,
                this.getComponents());
        return request;
    }

    /** 
     * レスポンスオブジェクトの値をコンポーネントに変換します。
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException
    {
        // The object SwingUtil returns is cast to T without a check.
        return (T)SwingUtil.mappingComponentsFromResponse(response,
                this.getComponents());
    }
}
