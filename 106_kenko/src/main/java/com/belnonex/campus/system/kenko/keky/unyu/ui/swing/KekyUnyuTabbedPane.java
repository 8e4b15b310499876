/*
 * Holds the single settings tab for health operations and sends request and response mapping to
 * its child components through SwingUtil.
 */
package com.belnonex.campus.system.kenko.keky.unyu.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;

/**
 * 
 * 健康運用のタブペインクラス
 *  
 */
public class KekyUnyuTabbedPane extends CTabbedPane 
                                implements RequestMapper, ResponseMapper {

    /** シリアルバージョンUID. */
    private static final long serialVersionUID = 3783375813893950167L;
    
    /** 運用パネル1 */
    private KekyUnyuUnyou1Panel kekyUnyuUnyou1Panel;
    
    /**
     * コンストラクタ
     */
    public KekyUnyuTabbedPane() {
        initialize();
    }

    /**
     * 初期化処理を行う。
     */
    private void initialize() {
        // The title is a message key, with no icon or tooltip; the panel is built here through its
        // getter.
        addTab("kekyunyu.tab.unyou1", null, 
        		getKekyUnyuUnyou1Panel(), null);
    }
    
    /**
     * 運用パネル1 を返します。
     *
     * @return 運用パネル1
     */
    protected KekyUnyuUnyou1Panel getKekyUnyuUnyou1Panel() {
        // Lazy creation means the panel added in initialize and the one returned to later callers
        // are the same instance.
        if (kekyUnyuUnyou1Panel == null) {
        	kekyUnyuUnyou1Panel = new KekyUnyuUnyou1Panel();
        }
        return kekyUnyuUnyou1Panel;
    }

    @Override
    public <T> T mappingToRequest(T request)
            throws IllegalArgumentException {
        // Hands this pane's direct child components to SwingUtil and returns its result with an
        // unchecked cast to the caller's type.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }
    
    @Override
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }
}
